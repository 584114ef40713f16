/*
 * Two-valued subscription flag; isSubscribed is true only for Subscribed.
 */
package subscription;

public enum SubscriptionState {
    Unsubscribed,
    Subscribed;

    public final boolean isSubscribed() {
        return this == Subscribed;
    }
}
