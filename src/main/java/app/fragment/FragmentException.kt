package app.fragment

import androidx.fragment.app.Fragment

/**
 * Base class of exceptions raised for a specific [fragment].
 */
public abstract class FragmentException(
    @JvmField public val fragment: Fragment,
    message: String?,
) : RuntimeException(message)
