/*
 * Declares insert, merge, update, delete and lookup for EventLose records. Delete and lookup take
 * an int ID.
 */
package com.zaldara.ejb.event;

import com.zaldara.ejb.bean.event.EventLose;

import java.util.List;

/**
 * @Description: 事件不安全行为
 */
public interface EventLoseDAO {
	void insertEventLose(EventLose eventLose);
	
	void mergeEventLose(EventLose eventLose);
	
	void deleteEventLose(int eventLoseID);
	
	EventLose getEventLoseByID(int eventLoseID);
	
	List<EventLose> getEventLoseList();
	   
	void updateEventLose(EventLose eventLose);
}
