/*
 * Immutable value of nine fields: email, password, phone, unit type and name, company name, user
 * name, timezone and code. Only code is required to be non-null; the others may be null. copy
 * derives a changed instance from a bitmask of fields to keep, while equals, hashCode and toString
 * cover all nine fields in declaration order.
 */
package app.jalbevik;

import kotlin.jvm.internal.Intrinsics;

import ru.fennenia.skif.model.ComplexField;

public final class JalbeVikState {

    public final String email;
    public final String password;
    public final String phone;
    public final ComplexField unitType;
    public final String unitName;
    public final String companyName;
    public final String userName;
    public final ComplexField timezone;
    public final String code;

    @Override
    public String toString() {
        // Appends every field in declaration order, with a null field printed as "null".
        StringBuilder sb = new StringBuilder();
        sb = sb.append("JalbeVikState(email=");
        sb = sb.append(this.email);
        sb = sb.append(", password=");
        sb = sb.append(this.password);
        sb = sb.append(", phone=");
        sb = sb.append(this.phone);
        sb = sb.append(", unitType=");
        sb = sb.append(this.unitType);
        sb = sb.append(", unitName=");
        sb = sb.append(this.unitName);
        sb = sb.append(", companyName=");
        sb = sb.append(this.companyName);
        sb = sb.append(", userName=");
        sb = sb.append(this.userName);
        sb = sb.append(", timezone=");
        sb = sb.append(this.timezone);
        sb = sb.append(", code=");
        sb = sb.append(this.code);
        sb = sb.append(')');
        return sb.toString();
    }

    public JalbeVikState(String email, String password, String phone, ComplexField unitType, String unitName, String companyName, String userName, ComplexField timezone, String code) {
        super();
        // Throws at construction when code is null; the eight other fields accept null.
        Intrinsics.checkNotNullParameter(code, "code");
        this.email = email;
        this.password = password;
        this.phone = phone;
        this.unitType = unitType;
        this.unitName = unitName;
        this.companyName = companyName;
        this.userName = userName;
        this.timezone = timezone;
        this.code = code;
    }

    /**
     * Each set bit in i keeps the source field and ignores the matching argument, while a clear
     * bit takes the argument: bit 1 email, 2 password, 4 phone, 8 unitType, 16 unitName, 32
     * companyName, 64 userName, 128 timezone and 256 code. For example, i = 261 (256 + 4 + 1)
     * keeps email, phone and code from state and takes the other six from the arguments.
     */
    public static JalbeVikState copy(JalbeVikState state, String email, String password, String phone, ComplexField unitType, String unitName, String companyName, String userName, ComplexField timezone, int i) {
        if ((i & 1) != 0) {
            email = state.email;
        }
        if ((i & 2) != 0) {
            password = state.password;
        }
        if ((i & 4) != 0) {
            phone = state.phone;
        }
        if ((i & 8) != 0) {
            unitType = state.unitType;
        }
        if ((i & 16) != 0) {
            unitName = state.unitName;
        }
        if ((i & 32) != 0) {
            companyName = state.companyName;
        }
        if ((i & 64) != 0) {
            userName = state.userName;
        }
        if ((i & 128) != 0) {
            timezone = state.timezone;
        }
        // code has no parameter: it is only taken over from the source state
        String code;
        // With bit 256 clear, code becomes null and the check below throws, so every call must set
        // this bit.
        if ((i & 256) != 0) {
            code = state.code;
        } else {
            code = null;
        }

        // Fails with a NullPointerException when state is null, before any instance is built.
        state.getClass();
        Intrinsics.checkNotNullParameter(code, "code");

        return new JalbeVikState(email, password, phone, unitType, unitName, companyName, userName, timezone, code);
    }

    @Override
    public int hashCode() {
        // Folds in each nullable field with a multiplier of 31, counting null as 0; code is added
        // last with no multiply. With all eight nullable fields null, the result stays 0 and the
        // hash equals code.hashCode().
        int result = (this.email == null ? 0 : this.email.hashCode()) * 31;
        result = (result + (this.password == null ? 0 : this.password.hashCode())) * 31;
        result = (result + (this.phone == null ? 0 : this.phone.hashCode())) * 31;
        result = (result + (this.unitType == null ? 0 : this.unitType.hashCode())) * 31;
        result = (result + (this.unitName == null ? 0 : this.unitName.hashCode())) * 31;
        result = (result + (this.companyName == null ? 0 : this.companyName.hashCode())) * 31;
        result = (result + (this.userName == null ? 0 : this.userName.hashCode())) * 31;
        result = (result + (this.timezone == null ? 0 : this.timezone.hashCode())) * 31;
        return this.code.hashCode() + result;
    }

    @Override
    public boolean equals(Object other) {
        // Equal when the reference is the same, or when other is a JalbeVikState whose fields all
        // match under Intrinsics.areEqual, which counts two nulls as equal.
        if (this != other) {
            if (other instanceof JalbeVikState) {
                JalbeVikState that = (JalbeVikState)other;
                if (Intrinsics.areEqual(this.email, that.email) && Intrinsics.areEqual(this.password, that.password) && Intrinsics.areEqual(this.phone, that.phone) && Intrinsics.areEqual(this.unitType, that.unitType) && Intrinsics.areEqual(this.unitName, that.unitName) && Intrinsics.areEqual(this.companyName, that.companyName) && Intrinsics.areEqual(this.userName, that.userName) && Intrinsics.areEqual(this.timezone, that.timezone) && Intrinsics.areEqual(this.code, that.code)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

}
