/*
 * Exposes a Cicerone Router through a single getter named getContent.
 */
package uistate;

import com.github.terrakok.cicerone.Router;

public interface ContentProvider {
    Router getContent();
}
