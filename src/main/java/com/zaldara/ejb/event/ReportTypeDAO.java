/*
 * Declares persistence for report types keyed by int ID. Besides plain ReportType lists, it
 * declares methods that take and return InfoReport or Event lists.
 */
package com.zaldara.ejb.event;

import com.zaldara.ejb.bean.event.Event;
import com.zaldara.ejb.bean.event.InfoReport;
import com.zaldara.ejb.bean.event.ReportType;

import java.util.List;

/**
 * @Description: 报告类型
 */
public interface ReportTypeDAO {

    void insertReportType(ReportType reportType);

    void mergeReportType(ReportType reportType);

    void deleteReportType(int reportTypeID);

    ReportType getReportTypeByID(int reportTypeID);

    /**
     * The filter overload of getReportTypeList returns InfoReport records, while the no-argument
     * overload returns ReportType records.
     */
    List<InfoReport> getReportTypeList(String sqlwhere);

    List<Event> getEventTypeList(String sqlwhere);

    List<ReportType> getListBySearch(String sqlwhere);

    void updateReportType(ReportType reportType);

    List<ReportType> getReportTypeList();

    List<ReportType> getOnlyReportTypeList();

    /**
     * Takes a list of InfoReport and returns a list of the same type; the Event variant below
     * mirrors it.
     */
    List<InfoReport> getReportTypeDescrib(List<InfoReport> infoReports);

    List<Event> getEventTypeDescrib(List<Event> events);
}
