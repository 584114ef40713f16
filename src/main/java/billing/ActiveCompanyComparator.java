/*
 * Orders Company objects so that those whose id equals the user's active company id sort ahead of
 * the rest, and all others compare equal.
 */
package billing;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

import ru.fennenia.skif.model.Company;
import ru.fennenia.skif.model.User;

import kotlin.comparisons.ComparisonsKt;

public final class ActiveCompanyComparator<T> implements Comparator {
    public final User user;

    public ActiveCompanyComparator( User user ) { this.user = user; }

    // Puts the user's active company first.
    @Override
    public final int compare( Object first, Object second ) {
        String secondId = ( ( Company ) second ).getId();
        Company activeCompany = this.user.getActiveCompany();
        Boolean areEqual =
                Intrinsics.areEqual( secondId, activeCompany != null ?
                        activeCompany.getId() :
                        null );
        String firstId = ( ( Company ) first ).getId();
        Company activeCompanyAgain = this.user.getActiveCompany();
        // Booleans compare false before true, and the second company's match goes first. If first
        // is active and second is not, compareValues(false, true) is negative and first sorts
        // earlier. Two non-matching companies give 0. With no active company, ids are compared
        // with null, so a null id counts as a match.
        return ComparisonsKt.compareValues( areEqual,
                Intrinsics.areEqual( firstId, activeCompanyAgain != null ?
                        activeCompanyAgain.getId() :
                        null ) );
    }
}
