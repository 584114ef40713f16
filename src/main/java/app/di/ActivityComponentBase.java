/*
 * Abstract base type with no members that only declares which Hilt and app entry points a
 * component must expose: the fragment context fix flag, the activity-retained component builder,
 * the service component builder, Application injection and the terminal state check.
 */
package app.di;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;

import app.service.CheckTerminalStateEntryPoint;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponent;

public abstract class ActivityComponentBase
    implements
        dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        GeneratedComponent,
        ApplicationInjector,
        CheckTerminalStateEntryPoint {
}
