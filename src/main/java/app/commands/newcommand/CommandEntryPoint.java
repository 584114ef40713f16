/*
 * Entry point whose one method NewCommandBaseFragment calls on first attach.
 */
package app.commands.newcommand;

public interface CommandEntryPoint {
   void injectNewCommandFragment();
}
