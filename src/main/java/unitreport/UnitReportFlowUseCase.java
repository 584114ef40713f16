/*
 * Turns a unit id into a stream of report values. createFlow looks the unit up in the unit
 * repository as a Flow of SkifUnit and maps each emitted unit through UnitReportTransform. The
 * transform is given the use case itself, so it can reach the map controller and report view model
 * held here. Params wraps the id with value equality, so equal requests compare equal.
 */
package unitreport;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.jvm.internal.Intrinsics;

import app.map3.MapController;

import app.report.ReportViewModel;

import ru.fennenia.skif.model.SkifUnit;



import java.lang.StringBuilder;

import data.repository.SkifUnitRepository;

import usecase.FlowUseCase;

public final class UnitReportFlowUseCase extends FlowUseCase {
	public final MapController mapRepository;
	public final SkifUnitRepository unitDataSource;
	public final ReportViewModel reportMenuStateHolder;

	public UnitReportFlowUseCase(MapController mapRepository, SkifUnitRepository unitDataSource, ReportViewModel reportMenuStateHolder) {
		Intrinsics.checkNotNullParameter(mapRepository, "mapRepository");
		Intrinsics.checkNotNullParameter(unitDataSource, "unitDataSource");
		Intrinsics.checkNotNullParameter(reportMenuStateHolder, "reportMenuStateHolder");
		this.mapRepository = mapRepository;
		this.unitDataSource = unitDataSource;
		this.reportMenuStateHolder = reportMenuStateHolder;
	}

	@Override
	public final Flow createFlow(Object obj) {
		// Casts the untyped argument, so anything other than Params throws ClassCastException. A
		// null argument passes the cast and is then rejected by the check on the next line.
		Params params = (Params) obj;
		Intrinsics.checkNotNullParameter(params, "param");
		Flow<SkifUnit> unit = this.unitDataSource.getUnit(params.unitId);
		UnitReportTransform callNode = new UnitReportTransform(this, null);
		// map is an intermediate operator, so no unit is transformed until the returned flow is
		// collected.
		return FlowKt.map(unit, callNode);
	}

	public static final class Params {
		public final String unitId;

		public Params(String unitId) {
			this.unitId = unitId;
		}

		@Override
		public final boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			if (!(obj instanceof Params)) {
				return false;
			}
			Params param = (Params) obj;
			if (!Intrinsics.areEqual(this.unitId, param.unitId)) {
				return false;
			}
			return true;
		}

		@Override
		public final int hashCode() {
			// Hashes only the id, in step with equals. unitId must be non-null here, because a
			// null id throws NullPointerException.
			return this.unitId.hashCode();
		}

		@Override
		public final String toString() {
			return new StringBuilder("Param(unitId=").append(this.unitId).append(')').toString();
		}
	}
}
