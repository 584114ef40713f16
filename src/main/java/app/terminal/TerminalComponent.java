package app.terminal;

/**
 * Target type for the fragment's generated component; its one method performs the fragment's
 * injection.
 */
public interface TerminalComponent {
    void injectTerminalMainFragment();
}
