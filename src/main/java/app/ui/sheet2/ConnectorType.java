/*
 * Chooses how TimelineConnector draws: dot below, dot above, line through, or nothing.
 */
package app.ui.sheet2;

public enum ConnectorType {
   START,
   END,
   INLINE,
   NONE;
}
