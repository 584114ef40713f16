/*
 * Declares the injection method that HiltTerminalSenderService calls on its component.
 */
package app.service;

import ru.fennenia.skif.features.terminal_feature.services.TerminalSenderService;

public interface TerminalSenderServiceInjector {
    void inject(TerminalSenderService terminalSenderService);
}
