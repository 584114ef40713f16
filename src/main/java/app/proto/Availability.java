/*
 * Maps the wire numbers of an availability field to enum constants for the protobuf-lite runtime,
 * and back again. forNumber is the single lookup: the value map and the verifier both delegate to
 * it, so only 0, 1 and 2 resolve and any other number, -1 included, gives null. UNRECOGNIZED
 * stands for numbers outside that set and has no usable number of its own.
 */
package app.proto;

import com.google.protobuf.Internal;

public enum Availability implements Internal.EnumLite {

    NOT_AVAILABLE(0),
    AVAILABLE(1),
    BLOCKED(2),
    /**
     * Carries -1 only as a placeholder; getNumber throws for it instead of returning that value.
     */
    UNRECOGNIZED(-1);

    public static final int AVAILABLE_VALUE = 1;
    public static final int BLOCKED_VALUE = 2;
    public static final int NOT_AVAILABLE_VALUE = 0;
    private static final Internal.EnumLiteMap<Availability> internalValueMap = new Internal.EnumLiteMap() {
        @Override
        public final Availability findValueByNumber(int i) {
            return Availability.forNumber(i);
        }
    };
    private final int value;

    public static final class AvailabilityVerifier implements Internal.EnumVerifier {
        public static final AvailabilityVerifier INSTANCE = new AvailabilityVerifier();

        /**
         * True exactly for 0, 1 and 2, so a caller can tell known numbers from unknown ones.
         */
        @Override
        public final boolean isInRange(int i) {
            return Availability.forNumber(i) != null;
        }
    }

    private Availability(int i) {
        this.value = i;
    }

    /**
     * Example: forNumber(2) returns BLOCKED, while forNumber(3) and forNumber(-1) return null.
     */
    public static Availability forNumber(int i) {
        if (i == 0) {
            return NOT_AVAILABLE;
        }
        if (i == 1) {
            return AVAILABLE;
        }
        if (i != 2) {
            return null;
        }
        return BLOCKED;
    }

    public static Internal.EnumLiteMap<Availability> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return AvailabilityVerifier.INSTANCE;
    }

    @Deprecated
    public static Availability valueOf(int i) {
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
