/*
 * Writes analytics events to logcat under the Analytics tag. An event is an array of typed keys,
 * each a small value class around one string. Every event line also prints the user keys last
 * stored by setUserProperties. That list sits in a volatile field and is replaced whole, so
 * logEvent on any thread reads either the old list or the new one, never a half-built one; before
 * the first setUserProperties call it is empty.
 */
package search;

import java.util.Objects;

public final class SearchKeys {

  public static final SearchKeys INSTANCE = new SearchKeys();

  /**
   * Base of the key kinds; it has no members, so a key's kind is told only by its subclass.
   */
  public abstract static class Key {

    public static final class From extends Key {
      public final String value;

      public From(String value) {
        this.value = value;
      }

      @Override
      public final boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        // instanceof on the exact final subclass means keys of different kinds never match, e.g.
        // From("x") does not equal To("x") though both wrap "x".
        if (!(o instanceof From)) {
          return false;
        }
        From other = (From) o;
        // Objects.equals lets two keys holding null compare equal.
        return Objects.equals(value, other.value);
      }

      @Override
      public final int hashCode() {
        // value is dereferenced here, so a key built with null throws NullPointerException once
        // hashed, e.g. as a HashSet element.
        return value.hashCode();
      }

      @Override
      public final String toString() {
        // This form is what appears inside event log lines, e.g. From(value=A).
        return "From(value=" + value + ')';
      }
    }

    public static final class To extends Key {
      public final String value;

      public To(String value) {
        this.value = value;
      }

      @Override
      public final boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        if (!(o instanceof To)) {
          return false;
        }
        To other = (To) o;
        return Objects.equals(value, other.value);
      }

      @Override
      public final int hashCode() {
        return value.hashCode();
      }

      @Override
      public final String toString() {
        return "To(value=" + value + ')';
      }
    }

    public static final class Value extends Key {
      public final String value;

      public Value(String value) {
        this.value = value;
      }

      @Override
      public final boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        if (!(o instanceof Value)) {
          return false;
        }
        Value other = (Value) o;
        return Objects.equals(value, other.value);
      }

      @Override
      public final int hashCode() {
        return value.hashCode();
      }

      @Override
      public final String toString() {
        return "Value(value=" + value + ')';
      }
    }

    public static final class Server extends Key {
      public final String value;

      public Server(String value) {
        this.value = value;
      }

      @Override
      public final boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        if (!(o instanceof Server)) {
          return false;
        }
        Server other = (Server) o;
        return Objects.equals(value, other.value);
      }

      @Override
      public final int hashCode() {
        return value.hashCode();
      }

      @Override
      public final String toString() {
        return "Server(value=" + value + ')';
      }
    }

    public static final class CompanyId extends Key {
      public final String value;

      public CompanyId(String value) {
        this.value = value;
      }

      @Override
      public final boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        if (!(o instanceof CompanyId)) {
          return false;
        }
        CompanyId other = (CompanyId) o;
        return Objects.equals(value, other.value);
      }

      @Override
      public final int hashCode() {
        return value.hashCode();
      }

      @Override
      public final String toString() {
        return "CompanyId(value=" + value + ')';
      }
    }

    public static final class UserId extends Key {
      public final String value;

      public UserId(String value) {
        this.value = value;
      }

      @Override
      public final boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        if (!(o instanceof UserId)) {
          return false;
        }
        UserId other = (UserId) o;
        return Objects.equals(value, other.value);
      }

      @Override
      public final int hashCode() {
        return value.hashCode();
      }

      @Override
      public final String toString() {
        return "UserId(value=" + value + ')';
      }
    }

    /**
     * ScreenName is the key that logScreen wraps a screen name in.
     */
    public static final class ScreenName extends Key {
      public final String value;

      public ScreenName(String value) {
        this.value = value;
      }

      @Override
      public final boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        if (!(o instanceof ScreenName)) {
          return false;
        }
        ScreenName other = (ScreenName) o;
        return Objects.equals(value, other.value);
      }

      @Override
      public final int hashCode() {
        return value.hashCode();
      }

      @Override
      public final String toString() {
        return "ScreenName(value=" + value + ')';
      }
    }

    public static final class Name extends Key {
      public final String value;

      public Name(String value) {
        this.value = value;
      }

      @Override
      public final boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        if (!(o instanceof Name)) {
          return false;
        }
        Name other = (Name) o;
        return Objects.equals(value, other.value);
      }

      @Override
      public final int hashCode() {
        return value.hashCode();
      }

      @Override
      public final String toString() {
        return "Name(value=" + value + ')';
      }
    }
  }

  private static final String TAG = "Analytics";

  /**
   * User, company and server keys set on sign-in; every event line carries them.
   */
  private static volatile java.util.List<Key> userProperties = java.util.Collections.emptyList();

  /**
   * Logs one event made of the given keys (a screen name, a from/to pair, a name/value pair) to
   * logcat. Analytics stays inside the app.
   */
  public static void logEvent(Key... keys) {
    // Arrays.toString prints the keys in call order; logEvent(new Key.From("A"), new Key.To("B"))
    // before any user keys are set logs "event [From(value=A), To(value=B)] user []", and with no
    // keys the event part is "[]".
    android.util.Log.i(TAG, "event " + java.util.Arrays.toString(keys) + " user " + userProperties);
  }

  /**
   * Logs that the screen with this name was opened.
   */
  public static void logScreen(String screenName) {
    // A screen visit is an ordinary event with a single ScreenName key.
    logEvent(new Key.ScreenName(screenName));
  }

  /**
   * Remembers the keys that describe the signed-in user for later events.
   */
  public static void setUserProperties(Key... keys) {
    // The array is cloned because varargs may pass in the caller's own array, which the caller
    // could change later; the unmodifiable wrapper blocks writes through the stored list, and the
    // volatile write publishes it to other threads. Calling with no keys stores an empty list.
    userProperties = java.util.Collections.unmodifiableList(java.util.Arrays.asList(keys.clone()));
    android.util.Log.i(TAG, "user " + userProperties);
  }
}
