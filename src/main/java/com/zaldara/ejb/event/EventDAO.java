/*
 * Declares persistence for events keyed by int ID. It covers insert, merge variants that return
 * the Event, process-status updates by ID, batch operations on an ID string, and a separate
 * delUpdateEvent delete. It also deletes child aircraft, aircrew and flight rows per event, and
 * offers filter-based search, paging and counting.
 */
package com.zaldara.ejb.event;

import com.zaldara.ejb.bean.event.Event;
import com.zaldara.ejb.bean.sys.User;

import java.sql.Date;
import java.util.List;

/**
 * @Description: 事件表
 */
public interface EventDAO {
	void insertEvent(Event event);
	
	Event mergeEvent(Event event);

	Event mergeEvents(Event event);


	
	Event updateEventProcessStatus(Integer id, String processStatus);
	
	/**
	 * This overload takes a record status along with the process status.
	 */
	Event updateEventProcessStatus(Integer id, String processStatus, String recordStatus);
	
	Event mergeEventUpreplel(Event event);
	/**
	 * 批量更新
	 * @Param: [eventIds]
	 * @Return: java.lang.Integer
	 */
	Integer mergeBatchEventUpreplel(String eventIds);
	
	/**
	 * Batch delete receives the acting User and a java.sql.Date together with the ID string, and
	 * returns an Integer.
	 */
	Integer deleteBatchEvent(String eventIds, User user, Date date);

	void deleteEvent(int eventID);

	/**
	 * 伪删
	 * @Param: [eventID]
	 * @Return: void
	 */
	void delUpdateEvent(int eventID);

	Event getEventDutysByID(int eventID);

	Event getEventByID(int eventID);
	/**
	 * A third lookup by the same int ID, alongside getEventDutysByID and getEventByID.
	 */
	Event getEventDtysByID(int eventID);
	List<Event> getEventList();
	   
	void updateEvent(Event event);

    List<Event> getListBySearch(String sqlwhere);

    List<Event> getPageList(int startRow, int pageRows,String sqlwhere);
    
	int getCount(String sqlwhere);

    /**
     * These three take the event's ID, not a child record's ID.
     */
    void deleteEventAircraft(int eventID);

    void deleteEventAircrew(int eventID);

    void deleteEventFlight(int eventID);
 
	Event getEventAndAAFByID(int eventID);
}
