package app.di;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ServiceComponentManager;

import app.service.CheckTerminalStateEntryPoint;

import sf.ActivityEntryPoint;

import util.provider.ProviderSource;

/**
 * Also serves as ApplicationInjector and CheckTerminalStateEntryPoint, so one concrete component
 * must implement inject(Application) as well as the builder entry points.
 */
public abstract class ActivityComponentBase
    implements
        ActivityEntryPoint.Builder,
        ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        ProviderSource,
        ApplicationInjector,
        CheckTerminalStateEntryPoint {
}
