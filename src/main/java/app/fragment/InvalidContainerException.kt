package app.fragment

import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Raised when a fragment is added to a [container] that is not a FragmentContainerView.
 */
public class InvalidContainerException(
    fragment: Fragment,
    @JvmField public val container: ViewGroup,
) : FragmentException(
    fragment, "Attempting to add fragment $fragment to container $container which is not a " +
            "FragmentContainerView")
