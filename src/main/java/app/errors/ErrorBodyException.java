/*
 * Checked exception that carries an ErrorBody value and hands it back unchanged through its
 * getter.
 */
package app.errors;

import ru.fennenia.skif.model.ErrorBody;

public final class ErrorBodyException extends Exception {
    private final ErrorBody errorBody;

    public ErrorBodyException(ErrorBody errorBody) {
        this.errorBody = errorBody;
    }

    public ErrorBody getErrorBody() {
        return this.errorBody;
    }
}
