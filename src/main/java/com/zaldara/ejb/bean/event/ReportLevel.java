/*
 * Maps one event level in Rep_Level_T, keyed by an assigned code of up to three characters, with a
 * name, an operator code and a change date. Its events collection is the inverse side of the
 * eventLevel link that each Event holds. Equality follows the code alone.
 */
package com.zaldara.ejb.bean.event;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "Rep_Level_T")
public class ReportLevel implements Serializable {

    private static final long serialVersionUID = -3491146776554220574L;
    private String level_cd;//事件等级编码以数字表示,值越小等级越高
    private String level_name;//事件等级名称,包括一般、较大、重大、特急
    private String operator;//操作人
    private Date oper_date;//操作时间
    private Set<Event> events;//事件
 

    public ReportLevel() {
        this.events = new HashSet<Event>();
    }

    /**
     * The code is assigned, not generated, so it must be set before persisting and must differ
     * from every other level's code.
     */
    @Id
    @Column(nullable = false,length=3)
    public String getLevel_cd() {
        return level_cd;
    }

    public void setLevel_cd(String level_cd) {
        this.level_cd = level_cd;
    }

    @Column(nullable = false, length = 30)
    public String getLevel_name() {
        return level_name;
    }

    public void setLevel_name(String level_name) {
        this.level_name = level_name;
    }

    @Column(nullable = false, length = 12)
    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    @Column(nullable = false)
    @Temporal(TemporalType.DATE)
    public Date getOper_date() {
        return oper_date;
    }

    public void setOper_date(Date oper_date) {
        this.oper_date = oper_date;
    }

    /**
     * Each Event owns the foreign key through its eventLevel property, so adding to this set alone
     * writes nothing. Loaded events are ordered by their id.
     */
    @OneToMany(mappedBy = "eventLevel", cascade = {CascadeType.REFRESH}, fetch = FetchType.LAZY)
    @OrderBy("id ASC")
    public Set<Event> getEvents() {
        return events;
    }

    public void setEvents(Set<Event> events) {
        this.events = events;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // The hash is the code string's hash, or 0 when the code is null.
        hash += (level_cd != null ? level_cd.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof ReportLevel)) {
            return false;
        }
        ReportLevel other = (ReportLevel) object;
        // Two levels are equal when both codes are null or the strings match exactly, so case and
        // spaces count.
        if ((this.level_cd == null && other.level_cd != null) || (this.level_cd != null && !this.level_cd.equals(other.level_cd))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return getClass().getName() + "[level_cd=" + level_cd + "]";
    }
}
