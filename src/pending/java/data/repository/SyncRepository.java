package data.repository;

import app.data.AppSettings.CompanyIdFlow;
import app.data.AppSettings.MapTypeFlow;

import app.maps.MapType;

import app.sync.ReportItem;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface SyncRepository {

    /**
     * loadSnapshot and saveSnapshot exchange a single ReportItem, and their results arrive through
     * continuation.
     */
    Object loadSnapshot(Continuation<? super ReportItem> continuation);

    Object saveSnapshot(ReportItem reportItem, Continuation<? super Unit> continuation);

    Object submitData(MapType mapType, Continuation<? super Unit> continuation);

    CompanyIdFlow getLoadState();

    MapTypeFlow getPagingState();
}
