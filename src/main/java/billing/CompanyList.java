/*
 * Value holder pairing a possibly null current company with a list of companies. Equality, hash
 * and string form all use both fields.
 */
package billing;

import java.lang.StringBuilder;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ru.fennenia.skif.model.Company;

public final class CompanyList {
    public final Company current;
    public final List<Company> list;

    public CompanyList( Company company, List<Company> list ) {
        this.current = company;
        this.list = list;
    }

    @Override
    public final boolean equals( Object obj ) {
        if( this == obj )
            return true;
        if( !( obj instanceof CompanyList ) )
            return false;
        CompanyList companyList = ( CompanyList ) obj;
        // Intrinsics.areEqual is null-safe, so two lists with null current companies compare by
        // list alone.
        if( !Intrinsics.areEqual( this.current, companyList.current ) )
            return false;
        return Intrinsics.areEqual( this.list, companyList.list );
    }

    @Override
    public final int hashCode() {
        // The hash is the list's hash plus 31 times current's hash, with a null current counting
        // as 0. Example: null current with an empty list gives 1 + 0 = 1. A null list throws here.
        Company company = this.current;
        return this.list.hashCode()
                + ( ( company == null ? 0 : company.hashCode() ) * 31 );
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CompanyList(current=");
        sb.append( this.current );
        sb.append( ", list=" );
        return sb.append(this.list).append(')').toString();
    }
}
