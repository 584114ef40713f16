/*
 * Injects the terminal services. initialize wraps SenderProvider in DoubleCheck, so the
 * TerminalService and TerminalSenderService injected from one ServiceComponentImpl share a single
 * TerminalServiceRepositoryImpl. That repository is built on first use from AppComponent2's
 * preferences, database and cartApiProvider. The sender service also receives the app coroutine
 * scope.
 */
package app.di;

import ru.fennenia.skif.features.terminal_feature.services.TerminalSenderService;
import ru.fennenia.skif.features.terminal_feature.services.TerminalService;

import app.terminal.service.TerminalServiceRepositoryImpl;
import terminal.TerminalSession;

public final class ServiceComponentImpl extends ServiceComponentBase {
  public final AppComponent2 singletonComponent;

  public javax.inject.Provider<TerminalSession> terminalProvider;
  public ServiceComponentImpl(AppComponent2 singletonComponent) {
    this.singletonComponent = singletonComponent;
    initialize();
  }
  @SuppressWarnings("unchecked")
  private void initialize() {
    this.terminalProvider = dagger.internal.DoubleCheck.provider(new SenderProvider<TerminalSession>(singletonComponent));
  }
  @Override
  public void inject(TerminalService terminalService) {
    terminalService.repository = terminalProvider.get();
  }

  @Override
  public void inject(TerminalSenderService terminalSenderService) {
    terminalSenderService.repository = terminalProvider.get();
    terminalSenderService.appCoroutineScope = singletonComponent.coroutineScope.get();
  }
  /**
   * Builds a new repository on every get; only the DoubleCheck wrapper makes it shared, so using
   * this class unwrapped would give each service its own.
   */
  public static final class SenderProvider<T> implements javax.inject.Provider<T> {
    public final AppComponent2 singletonComponent;
    public SenderProvider(AppComponent2 singletonComponent) {
      this.singletonComponent = singletonComponent;
    }
    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      return (T) new TerminalServiceRepositoryImpl(singletonComponent.preferences.get(), singletonComponent.database.get(), singletonComponent.cartApiProvider.get());
    }
  }
}
