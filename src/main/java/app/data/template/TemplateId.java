/*
 * Wraps a template id string so that it can be passed as one typed value, for example into
 * TemplateQueryHandler.createFlow. Two instances are equal when their strings are equal.
 */
package app.data.template;

import kotlin.jvm.internal.Intrinsics;

public final class TemplateId {

    public final String value;

    public TemplateId(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        String value = this.value;
        // Intrinsics.areEqual accepts nulls, so two ids that both hold null compare equal here.
        return (obj instanceof TemplateId) && Intrinsics.areEqual(value, ((TemplateId) obj).value);
    }

    @Override
    public final int hashCode() {
        // Calls value.hashCode() directly, so a TemplateId holding null throws here even though
        // equals accepts it.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "TemplateId(value=" + this.value + ")";
    }
}
