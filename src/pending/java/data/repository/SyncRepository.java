package data.repository;

import app.data.AppSettings.CompanyIdFlow;
import app.data.AppSettings.MapTypeFlow;

import app.maps.MapType;

import app.sync.ReportItem;

import og.q_2;

import sg.d_2;

public interface SyncRepository {

    /**
     * loadSnapshot and saveSnapshot exchange a single ReportItem, and their results arrive through
     * continuation.
     */
    Object loadSnapshot(d_2<? super ReportItem> continuation);

    Object saveSnapshot(ReportItem reportItem, d_2<? super q_2> continuation);

    Object submitData(MapType mapType, d_2<? super q_2> continuation);

    CompanyIdFlow getLoadState();

    MapTypeFlow getPagingState();
}
