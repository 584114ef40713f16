/*
 * Stores a target, a string and a list so that, when invoked with a Continuation, it can pass all
 * of them to one of two replaceAll routines chosen by kind.
 */
package app.data.dao;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class TemplateDispatchLambda implements Function1 {
    public final int kind;
    public final Object target;
    public final String arg;
    public final List list;

    public TemplateDispatchLambda(Object owner, String arg, List list, int i) {
        this.kind = i;
        this.target = owner;
        this.arg = arg;
        this.list = list;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 calls ReportTemplateDaoDefaults with a ReportTemplateDaoImpl; any other value
        // calls CommandDaoDefaults and casts the target to UnitsGroupDaoImpl, so a mismatched
        // target throws ClassCastException.
        switch (kind) {
            case 0:
                return ReportTemplateDaoDefaults.replaceAll((ReportTemplateDaoImpl) this.target, this.arg, this.list, (Continuation) obj);
            default:
                return CommandDaoDefaults.replaceAll((UnitsGroupDaoImpl) this.target, this.arg, this.list, (Continuation) obj);
        }
    }
}
