/*
 * Declares synchronisation calls: suspending load and save of a ReportItem snapshot, a suspending
 * submit for a MapType, and flows that publish the load state as text and the paging state as
 * MapType values.
 */
package data.repository;

import kotlinx.coroutines.flow.Flow;

import app.maps.MapType;

import geo.camera.ReportItem;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface SyncRepository {

    Object loadSnapshot(Continuation<? super ReportItem> continuation);

    Object saveSnapshot(ReportItem reportItem, Continuation<? super Unit> continuation);

    Object submitData(MapType mapType, Continuation<? super Unit> continuation);

    Flow<String> getLoadState();

    Flow<MapType> getPagingState();
}
