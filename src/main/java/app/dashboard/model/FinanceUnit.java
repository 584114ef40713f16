/*
 * Immutable record of one unit in a finance report: six string fields, with equals, hashCode and
 * toString taking all six in declaration order.
 */
package app.dashboard.model;

import kotlin.jvm.internal.Intrinsics;

public final class FinanceUnit {
    public final String name;
    public final String companyName;
    public final String terminalType;
    public final String imei;
    public final String phone1;
    public final String phone2;
    /**
     * No argument is checked for null, and every field is stored as given.
     */
    public FinanceUnit(String name, String companyName, String terminalType, String imei, String phone1, String phone2) {

        this.name = name;
        this.companyName = companyName;
        this.terminalType = terminalType;
        this.imei = imei;
        this.phone1 = phone1;
        this.phone2 = phone2;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference short-circuits to true. Otherwise each field is compared null-safely,
        // and the first mismatch returns false.
        if (this != other) {
            if (!(other instanceof FinanceUnit)) {
                return false;
            }
            FinanceUnit securityResult = (FinanceUnit) other;
            if (!Intrinsics.areEqual(this.name, securityResult.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.companyName, securityResult.companyName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.terminalType, securityResult.terminalType)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.imei, securityResult.imei)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.phone1, securityResult.phone1)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.phone2, securityResult.phone2)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running total by 31 and adds the next field's hash.
        // terminalType, imei, phone1 and phone2 count as 0 when null, so with those four null the
        // result is (name * 31 + companyName) * 923521.
        int ret = this.name.hashCode() * 31;
        int hashCode2 = (this.companyName.hashCode() + ret) * 31;
        String str3 = this.terminalType;
        int ret2 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.imei;
        int ret3 = (ret2 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.phone1;
        int ret4 = (ret3 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.phone2;
        int hashCode6 = str6 == null ? 0 : str6.hashCode();
        return ret4 + hashCode6;
    }

    @Override
    public final String toString() {
        // Renders as FinanceUnit(name=..., companyName=..., ...), where StringBuilder prints a
        // null field as null.
        StringBuilder sb = new StringBuilder("FinanceUnit(name=");
        sb.append(this.name);
        sb.append(", companyName=");
        sb.append(this.companyName);
        sb.append(", terminalType=");
        sb.append(this.terminalType);
        sb.append(", imei=");
        sb.append(this.imei);
        sb.append(", phone1=");
        sb.append(this.phone1);
        sb.append(", phone2=");
        String str = this.phone2;
        return sb.append(str).append(')').toString();
    }
}
