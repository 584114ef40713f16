/*
 * Callbacks for a map panel's actions, value changes and text translation.
 */
package app.maps;

public interface MapActionListener {
    void onCancel();

    void onConfirm();

    void onDismiss();

    void onRefresh();

    void onReset();

    void onValuesChanged(String str, String str2);

    String translate(String str);
}
