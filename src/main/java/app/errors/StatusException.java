/*
 * Checked exception that pairs a numeric status code and status text with a cause, and leaves its
 * own exception message null.
 */
package app.errors;

public final class StatusException extends Exception {
    private final int statusCode;
    private final String statusMessage;

    public StatusException(
        String statusMessage, Throwable throwable, int statusCode
    ) {
        super(null, throwable);
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }
}
