/*
 * Declares persistence for investigation-setting objects keyed by int ID. Beyond the single-record
 * calls, it offers filter-string delete, existence, search, paging and counting, plus status
 * changes. Some of those status changes act on a single Integer ID and others on a string of IDs.
 */
package com.zaldara.ejb.event;

import com.zaldara.ejb.bean.event.EventInvestSetObject;

import java.util.List;

public interface EventInvestSetObjectDAO {
   void insertEventInvestSetObject(EventInvestSetObject eventInvestSetObject);

   EventInvestSetObject mergeEventInvestSetObject(EventInvestSetObject eventInvestSetObject);

   void deleteEventInvestSetObject(int eventInvestSetObjectID);

   EventInvestSetObject getEventInvestSetObjectByID(int eventInvestSetObjectID);

   List<EventInvestSetObject> getEventInvestSetObjectList();

   void updateEventInvestSetObject(EventInvestSetObject eventInvestSetObject);

   /**
    * Bulk removal by filter string reports a Boolean outcome, unlike the single delete by ID,
    * which returns nothing.
    */
   Boolean deleteInvestSetObjects(String sqlwhere);

   /**
    * Takes the same kind of filter string as the bulk delete.
    */
   Boolean exist(String sqlwhere);

   List<EventInvestSetObject> getListBySearch(String sqlwhere);

   List<EventInvestSetObject> getPageList(int startRow, int pageRows, String sqlwhere);

    /**
     * The count takes the same filter string as search and paging, so the two can be paired over
     * one filter.
     */
    int getCount(String sqlwhere);

    /**
     * 调查对象 单个更新操作
     * @Param [eisoID, status 改变状态]
     */
    EventInvestSetObject updateEisoProSta(Integer eisoID, int status);
   /**
    * @Description: 查询 调查对象未提交id集合（及其主表 事件调查设置未提交信息 id）
    * @MethodName: getUnsubmitSetDeptIds
    * @Param: [eventInvestSetObjectIds]
    * @Return: java.lang.String
    */
   String getUnsubmitSetDeptIds(String eventInvestSetObjectIds);
   /**
    * @Description: 调查对象state状态处理
    * @MethodName: updateBatchEisoProSta
    * @Param: [eventInvestSetObjectIds]
    * @Return: java.lang.Boolean
    */
   Boolean updateBatchEisoProSta(String eventInvestSetObjectIds);
}
