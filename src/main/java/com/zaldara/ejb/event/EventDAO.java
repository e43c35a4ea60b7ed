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
	
	Event updateEventProcessStatus(Integer id, String processStatus, String submitterComment);
	
	Event mergeEventUpreplel(Event event);
	/**
	 * 批量更新
	 * @Param: [eventId]
	 * @Return: java.lang.Integer
	 */
	Integer mergeBatchEventUpreplel(String eventId);
	
	Integer deleteBatchEvent(String eventId, User sysUser, Date date);

	void deleteEvent(int eventID);

	/**
	 * 伪删
	 * @Param: [eventID]
	 * @Return: void
	 */
	void delUpdateEvent(int eventID);

	Event getEventDutysByID(int eventID);

	Event getEventByID(int eventID);
	Event getEventDtysByID(int eventID);
	List<Event> getEventList();
	   
	void updateEvent(Event event);

    List<Event> getListBySearch(String name);

    List<Event> getPageList(int page, int limit,String name);
    
	int getCount(String name);

    void deleteEventAircraft(int id);

    void deleteEventAircrew(int id);

    void deleteEventFlight(int id);
 
	Event getEventAndAAFByID(int eventID);
}
