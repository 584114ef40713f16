package app.navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

/**
 * Builds the fragment of a screen; the same call FragmentScreen makes on its screens.
 */
public interface FragmentCreator {
    Fragment createFragment(FragmentFactory factory);
}
