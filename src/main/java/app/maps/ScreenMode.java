/*
 * Two modes a screen can be in: editing or main.
 */
package app.maps;

public enum ScreenMode {
    EDIT_MODE,
    MAIN_MODE
}
