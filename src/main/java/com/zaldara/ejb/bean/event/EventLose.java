/*
 * Maps the loss figures recorded for one event in Event_Lose_T, keyed by the event number itself
 * rather than a generated id. It holds three casualty counts as strings of up to 10 characters, a
 * free-text field, an operator code and the date of the last change. Equality and hashing use only
 * the key.
 */
package com.zaldara.ejb.bean.event;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "Event_Lose_T")
public class EventLose implements Serializable {

    private static final long serialVersionUID = -3491146776554220574L;
    private Integer event_id;//事件编号
    private String death_num;//死亡人数
    private String wound_num;//受伤人数
    private String light_num;//轻伤人数
    private String others;//其它
    private String operator;//用户标识
    private Date oper_date;//操作时间

    public EventLose() {
    }

    /**
     * No generator is declared, so callers must set event_id before persisting. A second row for
     * the same event number collides on the primary key.
     */
    @Id
    @Column(nullable = false)
    public Integer getEvent_id() {
        return event_id;
    }

    public void setEvent_id(Integer event_id) {
        this.event_id = event_id;
    }

    @Column(length = 10)
    public String getDeath_num() {
        return death_num;
    }

    public void setDeath_num(String death_num) {
        this.death_num = death_num;
    }

    @Column(length = 10)
    public String getWound_num() {
        return wound_num;
    }

    public void setWound_num(String wound_num) {
        this.wound_num = wound_num;
    }

    @Column(length = 10)
    public String getLight_num() {
        return light_num;
    }

    public void setLight_num(String light_num) {
        this.light_num = light_num;
    }

    @Column(length=1000)
    public String getOthers() {
        return others;
    }

    public void setOthers(String others) {
        this.others = others;
    }

    /**
     * operator is a plain code string of up to 12 characters, not a link to a User entity.
     */
    @Column(nullable = false, length = 12)
    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    @Temporal(TemporalType.DATE)
    @Column(nullable = false)
    public Date getOper_date() {
        return oper_date;
    }

    public void setOper_date(Date oper_date) {
        this.oper_date = oper_date;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // The hash is 0 while event_id is null and otherwise the number itself; for example, event
        // 7 hashes to 7.
        hash += (event_id != null ? event_id.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof EventLose)) {
            return false;
        }
        EventLose other = (EventLose) object;
        // Two instances are equal when both keys are null or both hold the same number.
        if ((this.event_id == null && other.event_id != null) || (this.event_id != null && !this.event_id.equals(other.event_id))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return getClass().getName() + "[event_id=" + event_id + "]";
    }
}
