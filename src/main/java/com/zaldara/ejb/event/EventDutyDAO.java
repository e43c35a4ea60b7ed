/*
 * Declares insert, merge, update, delete and lookup for event duty records. Delete and lookup take
 * an int ID.
 */
package com.zaldara.ejb.event;

import com.zaldara.ejb.bean.event.EventDuty;

import java.util.List;

/**
 * @Description: 事件责任
 */
public interface EventDutyDAO {

    void insertEventDuty(EventDuty eventDuty);

    void mergeEventDuty(EventDuty eventDuty);

    void deleteEventDuty(int eventDutyID);

    EventDuty getEventDutyByID(int eventDutyID);

    List<EventDuty> getEventDutyList();

    void updateEventDuty(EventDuty eventDuty);
}
