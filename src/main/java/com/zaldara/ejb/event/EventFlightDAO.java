/*
 * Defines the storage operations for event flight records: insert, merge, update, delete or fetch
 * one by integer ID, list all, and batch-delete by a caller-supplied condition string.
 */
package com.zaldara.ejb.event;

import com.zaldara.ejb.bean.event.EventFlight;

import java.util.List;

/**
 * @Description: 事件航班
 */
public interface EventFlightDAO {
	void insertEventFlight(EventFlight eventFlight);
	
	void mergeEventFlight(EventFlight eventFlight);
	
	void deleteEventFlight(int eventFlightID);
	
	EventFlight getEventFlightByID(int eventFlightID);
	
	List<EventFlight> getEventFlightList();
	   
	void updateEventFlight(EventFlight eventFlight);

	/**
	 * @Description: 批量删除EventFlight 表中数据
	 * @MethodName: deleteBatch
	 * @Param: [sqlwhere]
	 * @Return: void
	 */
	void deleteBatch(String sqlwhere);
}
