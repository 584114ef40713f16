/*
 * Captures the new-command screen as an immutable value: the loading flag, the chosen units, the
 * current terminal, the list of terminal types, the chosen command template and the entered
 * parameter values keyed by string. Changes are made by building a new state through copy$default,
 * which takes each field either from the old state or from its matching argument. equals and
 * hashCode cover every field, so two states with equal contents count as the same.
 */
package app.state;

import java.lang.StringBuilder;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.collections.EmptySet;
import ru.fennenia.skif.model.CommandTemplate;
import ru.fennenia.skif.model.ComplexField;
import ru.fennenia.skif.model.SkifUnit;

public final class NewCommandState {

    public final boolean loading;
    public final Set<SkifUnit> selectedUnits;
    public final ComplexField currentTerminal;
    public final List<ComplexField> terminalTypes;
    public final CommandTemplate currentCommandTemplate;
    public final Map<String, String> paramValues;

    public NewCommandState() {
        this(0);
    }

    public NewCommandState(int mask) {
        // Defaults: not loading, no units, no terminal, no types, no template and no parameters.
        this(false, EmptySet.INSTANCE, null, EmptyList.INSTANCE, null, MapsKt.emptyMap());
    }

    public NewCommandState(boolean loading, Set<SkifUnit> selectedUnits, ComplexField currentTerminal, List<ComplexField> terminalTypes, CommandTemplate commandTemplate, Map<String, String> paramValues) {
        // The three collections must be non-null; the current terminal and the template may be
        // null.
        Intrinsics.checkNotNullParameter(selectedUnits, "selectedUnits");
        Intrinsics.checkNotNullParameter(terminalTypes, "terminalTypes");
        Intrinsics.checkNotNullParameter(paramValues, "paramValues");
        this.loading = loading;
        this.selectedUnits = selectedUnits;
        this.currentTerminal = currentTerminal;
        this.terminalTypes = terminalTypes;
        this.currentCommandTemplate = commandTemplate;
        this.paramValues = paramValues;
    }

    /**
     * Each set bit in mask keeps the old state's field and ignores the matching argument: 1 is
     * loading, 2 selectedUnits, 4 currentTerminal, 8 terminalTypes, 16 the template and 32
     * paramValues. For example, mask 61 (every bit except 2) replaces only the selected units, so
     * a caller passes the new set and placeholders for the rest.
     */
    public static NewCommandState copy$default(NewCommandState newCommandState, boolean loading, Set set, ComplexField complexField, List list, CommandTemplate commandTemplate, Map map, int mask) {
        boolean newLoading;
        Set newSelectedUnits;
        ComplexField newTerminal;
        List newTerminalTypes;
        CommandTemplate newTemplate;
        Map newParamValues;
        if ((mask & 1) != 0) {
            newLoading = newCommandState.loading;
        } else {
            newLoading = loading;
        }
        if ((mask & 2) != 0) {
            newSelectedUnits = newCommandState.selectedUnits;
        } else {
            newSelectedUnits = set;
        }
        if ((mask & 4) != 0) {
            newTerminal = newCommandState.currentTerminal;
        } else {
            newTerminal = complexField;
        }
        if ((mask & 8) != 0) {
            newTerminalTypes = newCommandState.terminalTypes;
        } else {
            newTerminalTypes = list;
        }
        if ((mask & 16) != 0) {
            newTemplate = newCommandState.currentCommandTemplate;
        } else {
            newTemplate = commandTemplate;
        }
        if ((mask & 32) != 0) {
            newParamValues = newCommandState.paramValues;
        } else {
            newParamValues = map;
        }
        // Dereferences the source state so that a null one fails with NullPointerException even
        // when mask keeps no fields.
        newCommandState.getClass();
        // The chosen collections are checked again, so passing null for a collection that is being
        // replaced throws.
        Intrinsics.checkNotNullParameter(newSelectedUnits, "selectedUnits");
        Intrinsics.checkNotNullParameter(newTerminalTypes, "terminalTypes");
        Intrinsics.checkNotNullParameter(newParamValues, "paramValues");
        return new NewCommandState(newLoading, newSelectedUnits, newTerminal, newTerminalTypes, newTemplate, newParamValues);
    }

    public String toString() {
        // Lists every field in declaration order, using each value's own toString.
        StringBuilder sb = new StringBuilder("NewCommandState(loading=");
        sb.append(this.loading);
        sb.append(", selectedUnits=");
        sb.append(this.selectedUnits);
        sb.append(", currentTerminal=");
        sb.append(this.currentTerminal);
        sb.append(", terminalTypes=");
        sb.append(this.terminalTypes);
        sb.append(", currentCommandTemplate=");
        sb.append(this.currentCommandTemplate);
        sb.append(", paramValues=");
        sb.append(this.paramValues);
        sb.append(')');
        return sb.toString();
    }

    public int hashCode() {
        int terminalHash;
        boolean loading = this.loading;
        int result = loading ? 1 : 0;
        if (loading) {
            result = 1;
        }
        int unitsHash = this.selectedUnits.hashCode();
        ComplexField complexField = this.currentTerminal;
        if (complexField == null) {
            terminalHash = 0;
        } else {
            terminalHash = complexField.hashCode();
        }
        // Fields are folded in declaration order with a multiplier of 31, with nulls counting as
        // 0. For the default state, the empty set and map hash to 0 and the empty list to 1, so
        // partial is 31 and the result is 961.
        int partial = (this.terminalTypes.hashCode() + ((((result * 31) + unitsHash) * 31) + terminalHash) * 31) * 31;
        CommandTemplate commandTemplate = this.currentCommandTemplate;
        return this.paramValues.hashCode() + ((partial + (commandTemplate != null ? commandTemplate.hashCode() : 0)) * 31);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewCommandState)) {
            return false;
        }
        NewCommandState newCommandState = (NewCommandState) obj;
        // Fields are compared in the same order as in hashCode, using the null-safe
        // Intrinsics.areEqual. Collections compare by content under the List, Set and Map
        // contracts, so an empty HashSet of units equals EmptySet.
        if (this.loading != newCommandState.loading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedUnits, newCommandState.selectedUnits)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentTerminal, newCommandState.currentTerminal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.terminalTypes, newCommandState.terminalTypes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentCommandTemplate, newCommandState.currentCommandTemplate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paramValues, newCommandState.paramValues)) {
            return false;
        }
        return true;
    }
}
