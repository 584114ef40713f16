/*
 * Offers checkTerminalState, which the receiver reaches through the Hilt generated component.
 */
package app.service;

public interface CheckTerminalStateEntryPoint {
    void checkTerminalState();
}
