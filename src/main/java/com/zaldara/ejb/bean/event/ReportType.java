/*
 * Maps one report type node in Rep_Type_T, with a sequence id, a code, a kind code and a parent
 * reference stored as a string. It is the inverse side of two many-to-many links, owned by
 * InfoReport.reportTypes and Event.eventTypes. Equality and hashing use type_cd rather than the
 * id.
 */
package com.zaldara.ejb.bean.event;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "Rep_Type_T")
public class ReportType implements Serializable {

    private static final long serialVersionUID = -3491146776554220574L;
    private Integer id;//主键
    private String type_cd;//事件类型编码,代表1级
    private String type_tp;//事件类型,值1为事件;值2为对象;值3为机型
    private String parent_id;//事件类型级联关系,形成树结构
    private String describ;//编码描述
    private String operator;//操作人
    private Date oper_date;//操作时间
    private Set<InfoReport> inforeports;//事件总结相关
    private Set<Event> events;//事件
  
    /**
     * Both inverse sets start empty on a new instance.
     */
    public ReportType() {
        this.inforeports = new HashSet<InfoReport>();
        this.events = new HashSet<Event>();
      
    }

    /**
     * The RepType_SEQ sequence fills the id at persist.
     */
    @SequenceGenerator(name = "RepType_SEQUENCE", sequenceName = "RepType_SEQ")
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "RepType_SEQUENCE")
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    @Column(nullable = false, length = 12)
    public String getType_cd() {
        return type_cd;
    }

    public void setType_cd(String type_cd) {
        this.type_cd = type_cd;
    }

    @Column(nullable = false, length = 1)
    public String getType_tp() {
        return type_tp;
    }

    public void setType_tp(String type_tp) {
        this.type_tp = type_tp;
    }

    /**
     * parent_id is a plain required column of up to 12 characters, not a mapped relation, so
     * walking the tree means looking up the parent by its value.
     */
    @Column(nullable = false, length = 12)
    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    @Column(nullable = false, length = 500)
    public String getDescrib() {
        return describ;
    }

    public void setDescrib(String describ) {
        this.describ = describ;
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
     * InfoReport owns this link through IRep_RepT, so changes made only to this set are not
     * written.
     */
    @ManyToMany(mappedBy = "reportTypes")
    public Set<InfoReport> getInforeports() {
        return inforeports;
    }

    public void setInforeports(Set<InfoReport> inforeports) {
        this.inforeports = inforeports;
    }

    /**
     * Event owns this link through its eventTypes property; this side only reflects it.
     */
    @ManyToMany(mappedBy = "eventTypes")
    public Set<Event> getEvents() {
        return events;
    }

    public void setEvents(Set<Event> events) {
        this.events = events;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Hashing on type_cd gives a hash before the id exists, and two types that share a code
        // land in the same bucket.
        hash += (type_cd != null ? type_cd.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof ReportType)) {
            return false;
        }
        ReportType other = (ReportType) object;
        // Two types with the same type_cd are equal even when their ids differ, so a HashSet such
        // as InfoReport's reportTypes keeps only one of them.
        if ((this.type_cd == null && other.type_cd != null) || (this.type_cd != null && !this.type_cd.equals(other.type_cd))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return getClass().getName() + "[type_cd=" + type_cd + "]";
    }
}
