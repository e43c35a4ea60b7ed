package com.zaldara.ejb.event;

import com.zaldara.ejb.bean.event.EventDayReport;

import java.util.List;

/**
 * @Description: 日常报告事件
 */
public interface EventDayReportDAO {
	void insertEventDayReport(EventDayReport eventDayReport);
	
	EventDayReport mergeEventDayReport(EventDayReport eventDayReport);
	
	void deleteEventDayReport(int eventDayReportID);
	
	EventDayReport getEventDayReportByID(int eventDayReportID);
	
	List<EventDayReport> getEventDayReportList();
	   
	void updateEventDayReport(EventDayReport eventDayReport);

    List<EventDayReport>getListBySearch(String sqlwhere);
    /**
     * @Description: 删除多个日常报告事件
     * @MethodName: deleteRelates
     * @Param: [sqlwhere]
     * @Return: void
     */
    void deleteRelates(String sqlwhere);
    /**
     * @Description: 查看是否包含一个日常报告事件
     * @MethodName: exist
     * @Param: [sqlwhere]
     * @Return: java.lang.Boolean
     */
    Boolean exist(String sqlwhere);
}
