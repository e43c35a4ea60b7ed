/*
 * Declares persistence for event investigation settings keyed by int ID, with filter-string
 * search, paging and counting. It also declares a status change by ID and a query that takes a
 * string of IDs and returns a string.
 */
package com.zaldara.ejb.event;

import com.zaldara.ejb.bean.event.EventInvestSet;

import java.util.List;

public interface EventInvestSetDAO {
  void insertEventInvestSet(EventInvestSet eventInvestSet);

  EventInvestSet mergeEventInvestSet(EventInvestSet eventInvestSet);

  void deleteEventInvestSet(int eventInvestSetID);

  EventInvestSet getEventInvestSetByID(int eventInvestSetID);

  /**
   * A second lookup on the same int key, declared beside getEventInvestSetByID.
   */
  EventInvestSet getEventInvestSetAndObjsByID(int eventInvestSetID);

  List<EventInvestSet> getEventInvestSetList();

  List<EventInvestSet> getPageList(int startRow, int pageRows, String sqlwhere);

  List<EventInvestSet> getListBySearch(String sqlwhere);

  int getCount(String sqlwhere);

  /**
   * Update returns nothing, while the status change declared next takes an Integer ID and an int
   * status and returns the EventInvestSet.
   */
  void updateEventInvestSet(EventInvestSet eventInvestSet);
  /**
   * @Param [eisID, status 改变状态]
   */
  EventInvestSet updateEisProSta(Integer eisID, int status);
  /**
   * @Description: 查询 事件调查设置表及对象表中 中 未提交的集合 返回id 拼接形式
   * @MethodName: getUnsubmitIds
   * @Param: [eventInvestSetIds]
   * @Return: java.lang.String
   */
  String getUnsubmitIds(String eventInvestSetIds);
}
