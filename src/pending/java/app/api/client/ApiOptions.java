package app.api.client;

/**
 * ClientBuilder casts the options it receives to this type.
 */
public final class ApiOptions implements ta.a_2.c_2 {
    @Override
    public boolean equals(Object o) {
        throw null;
    }

    @Override
    public int hashCode() {
        throw null;
    }
}
