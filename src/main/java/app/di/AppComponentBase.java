/*
 * Base type for the activity-level component; ActivityComponent extends it and so must supply
 * ViewModel factory data, a fragment component builder and activity injection.
 */
package app.di;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.activity.ActivityInjector;

import app.viewmodel.ViewModelFactories;

import dagger.hilt.internal.GeneratedComponent;

public abstract class AppComponentBase implements dagger.hilt.android.components.ActivityComponent, ViewModelFactories.ViewModelFactoryProvider,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent, ActivityInjector {}
