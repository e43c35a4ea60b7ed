/*
 * Declares persistence for event aircrew records keyed by int ID. It adds a batch delete that
 * takes a filter string.
 */
package com.zaldara.ejb.event;

import com.zaldara.ejb.bean.event.EventAircrew;

import java.util.List;

/**
 * @Description: 事件机组表
 */
public interface EventAircrewDAO {
	void insertEventAircrew(EventAircrew eventAircrew);
	
	void mergeEventAircrew(EventAircrew eventAircrew);
	
	void deleteEventAircrew(int eventAircrewID);
	
	EventAircrew getEventAircrewByID(int eventAircrewID);
	
	List<EventAircrew> getEventAircrewList();
	
	void updateEventAircrew(EventAircrew eventAircrew);

	void deleteBatch(String sqlwhere);
}
