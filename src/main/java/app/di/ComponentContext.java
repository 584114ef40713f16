/*
 * Builder that takes the fragment and then creates a FragmentComponentImpl over the AppComponent2,
 * AppComponent and activity component it was given.
 */
package app.di;

public final class ComponentContext implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
  public final AppComponent mainComponent;
  public final AppComponent2 appComponent;
  public final ActivityComponent activityComponent;

  public ComponentContext(AppComponent2 appComponent, AppComponent mainComponent, ActivityComponent activityComponent) {
    this.appComponent = appComponent;
    this.mainComponent = mainComponent;
    this.activityComponent = activityComponent;
  }

  public androidx.fragment.app.Fragment fragment;

  @Override
  public final ComponentContext fragment(androidx.fragment.app.Fragment fragment) {
    // checkNotNull throws NullPointerException on a null fragment; returning this lets fragment
    // and build be chained.
    this.fragment = (androidx.fragment.app.Fragment) dagger.internal.Preconditions.checkNotNull(fragment);
    return this;
  }

  @Override
  public final FragmentComponentImpl build() {
    // Throws IllegalStateException if fragment was never set; the new component receives only the
    // three components.
    dagger.internal.Preconditions.checkBuilderRequirement(fragment, androidx.fragment.app.Fragment.class);
    return new FragmentComponentImpl(appComponent, mainComponent, activityComponent);
  }
}
