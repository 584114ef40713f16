/*
 * Declares one method that fills the dependencies of an Application instance.
 */
package app.di;

import ru.fennenia.skif.application.Application;

public interface ApplicationInjector {

  public abstract void inject(Application arg0);

}
