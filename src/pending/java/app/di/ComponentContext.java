package app.di;

/**
 * Bundles the singleton, main and activity components. Arguments are stored as given, with no
 * checks.
 */
public final class ComponentContext {
  public final AppComponent mainComponent;
  public final SingletonCImpl appComponent;
  public final ActivityComponent activityComponent;

  public ComponentContext(SingletonCImpl appComponent, AppComponent mainComponent, ActivityComponent activityComponent) {
    this.appComponent = appComponent;
    this.mainComponent = mainComponent;
    this.activityComponent = activityComponent;
  }
}
