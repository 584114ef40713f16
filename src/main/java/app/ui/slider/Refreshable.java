/*
 * Callback that the Hilt component runs once on first fragment attach.
 */
package app.ui.slider;

public interface Refreshable {
  void refresh2();
}
