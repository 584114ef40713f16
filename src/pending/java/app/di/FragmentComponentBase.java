package app.di;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;

import rf.FragmentEntryPoint;

import util.provider.ProviderSource;

/**
 * Entry points for fragments and for building activity and retained components. A concrete
 * subclass implements all of them.
 */
public abstract class FragmentComponentBase implements FragmentEntryPoint,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint, ProviderSource {}
