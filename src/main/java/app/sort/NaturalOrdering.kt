package app.sort

/**
 * Order 0 is ascending; any other value compares b to a, giving descending.
 */
class NaturalOrdering(
    val order: Int,
) : Comparator<Comparable<Any?>> {
    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int {
        return when (order) {
            0 -> a.compareTo(b)
            else -> b.compareTo(a)
        }
    }

    /**
     * Returns the shared opposite instance, so reversing twice gives back ascending.
     */
    override fun reversed(): Comparator<Comparable<Any?>> {
        return when (order) {
            0 -> descending
            else -> ascending
        }
    }

    companion object {
        /**
         * Comparator that sorts comparable values in their natural (ascending) order.
         */
        val ascending = NaturalOrdering(0)
        /**
         * Comparator that sorts comparable values in reverse natural (descending) order.
         */
        val descending = NaturalOrdering(1)
    }
}
