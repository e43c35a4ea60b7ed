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
    
    InfoReport updateInfoReportProcessStatus(Integer infoReportID, String processStatus, String submitterComment);
    
    InfoReport mergeInfoReportUpreplel(InfoReport infoReport);

    //信息报告-批量更新
    Integer mergeBatchEventUpreplel(String eventId);
    
    Integer deleteBatchInfoReport(String infoReportCode, User user, Date date);
    
    void deleteInfoReport(int infoReportID);

    InfoReport getInfoReportByID(int infoReportID);

    List<InfoReport> getInfoReportList();

    void updateInfoReport(InfoReport infoReport);

    List<InfoReport> getInfoReportListBySearch(String findValue);

    List<InfoReport> getPageList(int page, int limit, String search);

    int getCount(String search);
}
