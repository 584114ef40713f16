/*
 * Declares the method through which HiltTerminalService injects a TerminalService.
 */
package app.service;

import ru.fennenia.skif.features.terminal_feature.services.TerminalService;

public interface TerminalServiceInjector {
    void inject(TerminalService terminalService);
}
