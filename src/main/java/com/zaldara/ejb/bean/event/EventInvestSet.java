/*
 * Maps one investigation setup row in Event_IntSet_T. JPA uses property access here because the
 * mapping annotations sit on the getters. The row records two event numbers, a completion date, a
 * submit flag and the User who made it. It holds two child collections: content rows that point
 * back here and own that link, and reports that this entity owns and cascades every operation to.
 * Identity rests on the sequence-generated id alone.
 */
package com.zaldara.ejb.bean.event;

import com.zaldara.ejb.bean.sys.User;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "Event_IntSet_T")
public class EventInvestSet implements Serializable {

    private static final long serialVersionUID = -3491146776554220574L;
    private Integer id;//主键
    private Integer event_id;//事件编号
    private Integer parent_id;//被调查事件编号
    private int submitsign;//是否提交
    private Date todate;//调查完成时间
    private User user;//操作人
    private Date oper_date;//操作时间
    private Set<EventInvestSetObject> eventInvestSetObjects;//调查内容
    private Set<EventInvestReport> eventInvestReports;//调查报告

    /**
     * Starting with empty sets lets callers add children to a new instance without a null check.
     */
    public EventInvestSet() {
        this.eventInvestSetObjects = new HashSet<EventInvestSetObject>();
        this.eventInvestReports = new HashSet<EventInvestReport>();
    }

    /**
     * The EveInvesSet_SEQ database sequence supplies the id at persist, so the id stays null on a
     * new instance until then.
     */
    @SequenceGenerator(name = "EveInvesSet_SEQUENCE", sequenceName = "EveInvesSet_SEQ")
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "EveInvesSet_SEQUENCE")
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    @Column(nullable = false)
    public Integer getEvent_id() {
        return event_id;
    }

    public void setEvent_id(Integer event_id) {
        this.event_id = event_id;
    }

    @Column(nullable = false)
    public Integer getParent_id() {
        return parent_id;
    }

    public void setParent_id(Integer parent_id) {
        this.parent_id = parent_id;
    }

    /**
     * TemporalType.DATE keeps only the calendar date, so any time of day set on todate is dropped
     * when the row is stored.
     */
    @Temporal(TemporalType.DATE)
    @Column(nullable = false)
    public Date getTodate() {
        return todate;
    }

    public void setTodate(Date todate) {
        this.todate = todate;
    }

    @Column(length = 1)
    public int getSubmitsign() {
        return submitsign;
    }

    public void setSubmitsign(int submitsign) {
        this.submitsign = submitsign;
    }

    /**
     * optional = false makes producer a required foreign key. Only REFRESH cascades, so the User
     * must already be persisted before this row is saved.
     */
    @ManyToOne(cascade = {CascadeType.REFRESH}, optional = false)
    @JoinColumn(name = "producer")
    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    @Temporal(TemporalType.DATE)
    @Column(nullable = false)
    public Date getOper_date() {
        return oper_date;
    }

    public void setOper_date(Date oper_date) {
        this.oper_date = oper_date;
    }

    /**
     * The EventInvestSetObject side owns this link through its eventInvestSet property, so adding
     * to this set alone writes nothing; each child's own reference must be set.
     */
    @OneToMany(mappedBy = "eventInvestSet", cascade = {CascadeType.REFRESH}, fetch = FetchType.LAZY)
    @OrderBy("id ASC")
    public Set<EventInvestSetObject> getEventInvestSetObjects() {
        return eventInvestSetObjects;
    }

    public void setEventInvestSetObjects(Set<EventInvestSetObject> eventInvestSetObjects) {
        this.eventInvestSetObjects = eventInvestSetObjects;
    }

    /**
     * There is no mappedBy here, so this side owns the association. CascadeType.ALL carries
     * persist, merge, remove and refresh on to every report in the set.
     */
    @OneToMany(cascade = {CascadeType.ALL}, fetch = FetchType.LAZY)
    @OrderBy("id ASC")
    public Set<EventInvestReport> getEventInvestReports() {
        return eventInvestReports;
    }

    public void setEventInvestReports(Set<EventInvestReport> eventInvestReports) {
        this.eventInvestReports = eventInvestReports;
    }

    @Override
    public int hashCode() {
        // The hash is 0 while id is null and the id's own value once assigned; for example, id 42
        // gives 42.
        int hash = 0;
        hash += (id != null ? id.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof EventInvestSet)) {
            return false;
        }
        EventInvestSet other = (EventInvestSet) object;
        // Two instances with null ids compare equal, and a null id never matches a set one;
        // otherwise the ids must be equal.
        if ((this.id == null && other.id != null) || (this.id != null && !this.id.equals(other.id))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return getClass().getName() + "[id=" + id + "]";
    }
}
