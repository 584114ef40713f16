/*
 * Pairs a query string with a sortDesc flag as one value with field-by-field equality; the
 * no-argument form is the empty query with sortDesc false.
 */
package app.search;

import java.lang.StringBuilder;
import java.lang.StringBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class SearchQuery {
    public final String query;
    public final boolean sortDesc;

    public SearchQuery() {
        this("", false);
    }

    public SearchQuery(String str, boolean z10) {
        // A null query fails here, so query is never null.
        Intrinsics.checkNotNullParameter(str, "query");
        this.query = str;
        this.sortDesc = z10;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchQuery)) {
            return false;
        }
        SearchQuery searchQuery = (SearchQuery) other;
        if (!Intrinsics.areEqual(this.query, searchQuery.query)) {
            return false;
        }
        return this.sortDesc == searchQuery.sortDesc;
    }

    public int hashCode() {
        // Example: the default SearchQuery hashes to 0 (empty string hash 0, times 31, plus 0);
        // with sortDesc true it hashes to 1.
        int hashCode = this.query.hashCode() * 31;
        boolean z10 = this.sortDesc;
        int i10 = z10 ? 1 : 0;
        if (i10 != 0) {
            i10 = 1;
        }
        return hashCode + i10;
    }

    public String toString() {
        StringBuilder v10 = new StringBuilder("SearchQuery(query=");
        v10.append(this.query);
        v10.append(", sortDesc=");
        return v10.append(this.sortDesc).append(')').toString();
    }
}
