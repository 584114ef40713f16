/*
 * Maps the wire numbers of a subscription-state field to enum constants for the protobuf-lite
 * runtime, and back again. forNumber is the single lookup: the value map and the verifier both
 * delegate to it, so only 0, 1 and 2 resolve and any other number, -1 included, gives null.
 * UNRECOGNIZED stands for numbers outside that set and has no usable number of its own.
 */
package app.proto;

import com.google.protobuf.Internal;

public enum SubscriptionState implements Internal.EnumLite {

    TRIAL(0),
    REGULAR(1),
    STOPPED(2),
    /**
     * Carries -1 only as a placeholder; getNumber throws for it instead of returning that value.
     */
    UNRECOGNIZED(-1);

    public static final int REGULAR_VALUE = 1;
    public static final int STOPPED_VALUE = 2;
    public static final int TRIAL_VALUE = 0;
    private static final Internal.EnumLiteMap<SubscriptionState> internalValueMap = new Internal.EnumLiteMap() {
        @Override
        public final SubscriptionState findValueByNumber(int i) {
            return SubscriptionState.forNumber(i);
        }
    };
    private final int value;

    public static final class SubscriptionStateVerifier implements Internal.EnumVerifier {
        public static final SubscriptionStateVerifier INSTANCE = new SubscriptionStateVerifier();

        /**
         * True exactly for 0, 1 and 2, so a caller can tell known numbers from unknown ones.
         */
        @Override
        public final boolean isInRange(int i) {
            return SubscriptionState.forNumber(i) != null;
        }
    }

    private SubscriptionState(int i) {
        this.value = i;
    }

    /**
     * Example: forNumber(0) returns TRIAL, forNumber(2) returns STOPPED, and forNumber(5) returns
     * null.
     */
    public static SubscriptionState forNumber(int i) {
        if (i == 0) {
            return TRIAL;
        }
        if (i == 1) {
            return REGULAR;
        }
        if (i != 2) {
            return null;
        }
        return STOPPED;
    }

    public static Internal.EnumLiteMap<SubscriptionState> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return SubscriptionStateVerifier.INSTANCE;
    }

    @Deprecated
    public static SubscriptionState valueOf(int i) {
        return forNumber(i);
    }

    @Override
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}
