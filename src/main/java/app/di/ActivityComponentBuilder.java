/*
 * Collects what a new ActivityComponent needs. The singleton and main components come through the
 * constructor, and activity() stores the activity, rejecting null. build() passes all three on, so
 * activity() has to be called before build().
 */
package app.di;

import android.app.Activity;

import dagger.internal.Preconditions;

/**
 * Builds the activity component for one activity, under the given singleton and
 * activity-retained components.
 */
public final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
  public final AppComponent2 singletonComponent;

  public final AppComponent mainComponent;

  public Activity activity;

  public ActivityComponentBuilder(AppComponent2 singletonComponent, AppComponent mainComponent) {
    this.singletonComponent = singletonComponent;
    this.mainComponent = mainComponent;
  }

  @Override
  public final ActivityComponentBuilder activity(Activity activity) {
    this.activity = (Activity) Preconditions.checkNotNull(activity);
    return this;
  }

  @Override
  public final ActivityComponent build() {
    // Fails if activity() was never called, since the field is still null then.
    Preconditions.checkBuilderRequirement(activity, Activity.class);
    return new ActivityComponent(singletonComponent, mainComponent, activity);
  }
}
