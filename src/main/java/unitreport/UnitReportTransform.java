package unitreport;

import app.chronology.report.ReportObject;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import ru.fennenia.skif.model.SkifUnit;

/**
 * Step of UnitReportFlowUseCase's flow: each emitted unit becomes the report menu's object, so a
 * report opened from the unit's sheet is built for that unit; the unit itself is passed on. It
 * never suspends, so it returns its result directly.
 */
public final class UnitReportTransform implements Function2<SkifUnit, Continuation<? super SkifUnit>, Object> {
    public final UnitReportFlowUseCase useCase;

    public UnitReportTransform(UnitReportFlowUseCase useCase, Continuation<?> completion) {
        this.useCase = useCase;
    }

    @Override
    public Object invoke(SkifUnit unit, Continuation<? super SkifUnit> continuation) {
        if (unit != null) {
            useCase.reportMenuStateHolder.menuState.setValue(new ReportObject(unit));
        }
        return unit;
    }
}
