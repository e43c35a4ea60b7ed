/*
 * Declares persistence for information reports keyed by int ID. It covers a merge that returns the
 * entity, process-status updates by ID, batch operations on an ID string, and filter-based search,
 * paging and counting.
 */
package com.zaldara.ejb.event;

import com.zaldara.ejb.bean.event.InfoReport;
import com.zaldara.ejb.bean.sys.User;

import java.sql.Date;
import java.util.List;

/**
 * 信息报告表
 */
public interface InfoReportDAO {
    void insertInfoReport(InfoReport infoReport);

    InfoReport mergeInfoReport(InfoReport infoReport);

    InfoReport updateInfoReportProcessStatus(Integer infoReportID, String processStatus);
    
    /**
     * This overload takes a record status along with the process status.
     */
    InfoReport updateInfoReportProcessStatus(Integer infoReportID, String processStatus, String recordStatus);
    
    InfoReport mergeInfoReportUpreplel(InfoReport infoReport);

    //信息报告-批量更新
    Integer mergeBatchEventUpreplel(String infoReportIds);
    
    /**
     * Batch delete receives the acting User and a java.sql.Date together with the ID string, and
     * returns an Integer.
     */
    Integer deleteBatchInfoReport(String infoReportIds, User user, Date date);
    
    void deleteInfoReport(int infoReportID);

    InfoReport getInfoReportByID(int infoReportID);

    List<InfoReport> getInfoReportList();

    void updateInfoReport(InfoReport infoReport);

    List<InfoReport> getInfoReportListBySearch(String sqlwhere);

    List<InfoReport> getPageList(int startRow, int pageRows, String sqlwhere);

    int getCount(String sqlwhere);
}
