/*
 * Declares two stateless list events, Retry and Dismiss, each used through one shared INSTANCE.
 */
package app.state;

public abstract class ListEvent {

    public static final class Retry extends ListEvent {

        public static final Retry INSTANCE = new Retry();
    }

    public static final class Dismiss extends ListEvent {

        public static final Dismiss INSTANCE = new Dismiss();
    }
}
