/*
 * Declares three parameterless void operations that every implementation must provide.
 */
package app.idling;

public interface IdlingResource {

    void release();

    void close();

    void reset();
}
