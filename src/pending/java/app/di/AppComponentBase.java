package app.di;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.activity.AppActivityInjector;

import app.viewmodel.ViewModelFactories;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Entry points an activity-level component has to serve. A concrete subclass implements all of
 * them.
 */
public abstract class AppComponentBase implements ViewModelFactories.ActivityFactoryEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent, AppActivityInjector {}
