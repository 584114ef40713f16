/*
 * Abstract outcome with three subclasses: Success carries data, Loading carries nothing, and Error
 * carries an optional message and cause. Every Error constructor chains to the masked one, which
 * sets error to null, so error is always null here and only the message can vary.
 */
package app.jalbevik;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public abstract class Result<T> {
    public static final class Success<T> extends Result<T> {
        public final T data;

        public Success(T data) {
            this.data = (T) data;
        }

        @Override
        public String toString() {
            return "Success(data=" + this.data + ')';
        }

        @Override
        public int hashCode() {
            // Null data hashes to 0, which matches equals, since two Success values with null data
            // compare equal.
            return this.data == null ? 0 : this.data.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return other instanceof Success && Intrinsics.areEqual(this.data, ((Success)other).data);
            }
        }
    }

    /**
     * Has no fields and does not override equals, so two Loading instances are equal only when
     * they are the same object.
     */
    public static final class Loading<T> extends Result<T> {
    }

    public static final class Error<T> extends Result<T> {
        public final String message;
        public final Throwable error;

        // Bit 1 of the mask drops the given message.
        public Error(String message, int mask) {
            // Error() passes mask 3, whose bit 1 is set, so its message is null; Error(message)
            // passes 0 and keeps the message.
            String msg = (mask & 1) != 0 ? null : message;
            this.message = msg;
            this.error = null;
        }

        public Error(String message) {
            this(message, 0);
        }

        public Error() {
            this(null, 3);
        }

        @Override
        public String toString() {
            return "Error(msg=" + this.message + ", error=" + this.error + ')';
        }

        @Override
        public int hashCode() {
            String msg = this.message;
            // Message hash times 31 plus the cause's hash, with null counting as 0 in both places.
            int result = (msg == null ? 0 : msg.hashCode()) * 31;
            Throwable cause = this.error;
            return result + (cause == null ? 0 : cause.hashCode());
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                if (other instanceof Error) {
                    Error that = (Error)other;
                    if (Intrinsics.areEqual(this.message, that.message) && Intrinsics.areEqual(this.error, that.error)) {
                        return true;
                    }
                }

                return false;
            }
        }
    }
}
