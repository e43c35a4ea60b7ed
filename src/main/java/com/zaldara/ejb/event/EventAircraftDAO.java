/*
 * Declares insert, merge, delete and lookup for event aircraft records keyed by int ID. No update
 * is declared.
 */
package com.zaldara.ejb.event;

import com.zaldara.ejb.bean.event.EventAircraft;

import java.util.List;

/**
 * @Description: 事件-飞机
 */
public interface EventAircraftDAO {
    void insertEventAircraft(EventAircraft eventAircraft);

    void mergeEventAircraft(EventAircraft eventAircraft);

    void deleteEventAircraft(int eventAircraftID);

    EventAircraft getEventAircraftByID(int eventAircraftID);
    List<EventAircraft> getEventAircraftList();

    /**
     * Batch deletion selects its rows with a filter string instead of an ID.
     */
    void deleteBatch(String sqlwhere);
}
