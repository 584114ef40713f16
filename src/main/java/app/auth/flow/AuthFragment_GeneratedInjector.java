package app.auth.flow;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Injector for AuthFragment. AuthFragmentBase casts its component to this type and calls it at most
 * once per fragment instance.
 */
@OriginatingElement(topLevelClass = AuthFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AuthFragment_GeneratedInjector {
    void injectAuthFragment(AuthFragment authFragment);
}
