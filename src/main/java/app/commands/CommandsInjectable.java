/*
 * Injection hook that HiltCommandsFragment calls on its component once, on first attach.
 */
package app.commands;

public interface CommandsInjectable {
  void inject21();
}
