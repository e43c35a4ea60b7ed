/*
 * Declares persistence for event investigation reports keyed by int ID, with filter-string search,
 * paging and counting. A bulk delete by filter string is declared too.
 */
package com.zaldara.ejb.event;

import com.zaldara.ejb.bean.event.EventInvestReport;

import java.util.List;

/**
 * @Description: 事件调查报告
 */
public interface EventInvestReportDAO {
  void insertEventInvestReport(EventInvestReport eventInvestReport);

  /**
   * Merge returns the report, while insert and update return nothing.
   */
  EventInvestReport mergeEventInvestReport(EventInvestReport eventInvestReport);

  void deleteEventInvestReport(int eventInvestReportID);

  EventInvestReport getEventInvestReportByID(int eventInvestReportID);

  List<EventInvestReport> getEventInvestReportList();

  void updateEventInvestReport(EventInvestReport eventInvestReport);

  List<EventInvestReport> getPageList(int startRow, int pageRows, String sqlwhere);

  List<EventInvestReport> getListBySearch(String sqlwhere);

  /**
   * The filter-based delete declared next reports its outcome as a Boolean, unlike the void single
   * delete by ID.
   */
  int getCount(String sqlwhere);
  /**
   * @MethodName: deleteEventInvestReports
   * @Param: [sqlwhere]
   * @Return: java.lang.Boolean
   */
  Boolean deleteEventInvestReports(String sqlwhere);

}
