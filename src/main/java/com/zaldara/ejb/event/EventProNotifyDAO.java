/*
 * Declares persistence for process notifications keyed by int ID. Merge returns the entity, and a
 * search takes a filter string.
 */
package com.zaldara.ejb.event;

import com.zaldara.ejb.bean.event.EventProNotify;

import java.util.List;

/**
 * @Description: 过程通知
 */
public interface EventProNotifyDAO {
	void insertEventProNotify(EventProNotify eventProNotify);
	
	EventProNotify mergeEventProNotify(EventProNotify eventProNotify);
	
	void deleteEventProNotify(int eventProNotifyID);
	
	EventProNotify getEventProNotifyByID(int eventProNotifyID);
	
	List<EventProNotify> getEventProNotifyList();
	/**
	 * The one filtered query here; there is no paging or counting.
	 */
	List<EventProNotify> getListBySearch(String sqlwhere);
	
	void updateEventProNotify(EventProNotify eventProNotify);
}
