/*
 * Failure outcome of a gallery save whose equality, hash code and text form all depend only on its
 * message string.
 */
package app.gallery

class FailedResult(val message: String) : SaveToGalleryResult() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FailedResult) return false

        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        return message.hashCode()
    }

    override fun toString(): String {
        return "Failed(message=$message)"
    }
}
