/*
 * Value type for a failed load: a message plus whether a retry is offered, with equality, hashing
 * and text all built from both fields.
 */
package app.player;

public final class ErrorResult implements LoadState {


    public final boolean canRetry;

    public final String message;

    public ErrorResult(String message, boolean canRetry) {
        this.message = message;
        this.canRetry = canRetry;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorResult)) {
            return false;
        }
        ErrorResult errorResult = (ErrorResult) (obj);
        String str = errorResult.message;
        // Messages are compared with String.equals, so two distinct String instances with the same
        // text count as equal.
        if (!this.message.equals(str)) {
            return false;
        }
        if (this.canRetry != errorResult.canRetry) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true. For message "x", whose hash is 120, with canRetry
        // true, the result is 120 * 31 + 1231 = 4951.
        return Boolean.hashCode(this.canRetry) + (this.message.hashCode() * 31);
    }

    public final String toString() {
        return "Error(message=" + this.message + ", canRetry=" + this.canRetry + ")";
    }
}
