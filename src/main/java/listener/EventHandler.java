/*
 * Callback interface that receives a MapScope through onResult.
 */
package listener;

import app.map.overlay.MapScope;

public interface EventHandler {
    void onResult( MapScope mapScope );
}
