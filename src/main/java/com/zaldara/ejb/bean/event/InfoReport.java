/*
 * Maps one information report in Info_Rep_T using JPA property access. It links the report to the
 * creating User, and to report types through a join table that this side owns. It also holds
 * objects, receivers and publish shares, each of which points back to the report. Several
 * one-character string columns hold status codes, and dates are stored without time of day. A new
 * instance starts with four empty sets, and identity rests on the sequence-generated id alone.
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
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "Info_Rep_T")
public class InfoReport implements Serializable {

    private static final long serialVersionUID = -3491146776554220574L;
    private Integer id;//主键
    private String report_title;//上报名称
    private String report_describ;//上报事件描述
    private String report_describ2;//原因分析及总结
    private Date occur_date;//上报事件发生日期
    private User user; //创建人
    private String report_note;//备注
    private String processstatus;//处理类别：1 - 信息报告、2 - 安全问题 、4 - 整改单、8 - 预警信息
    private String status;//是否需要上报局方,1-需要,0-不需要
    private Date upreportdate;//上报局方时间
    private Date report_date;//上报日期
    private int upreplel;//文件等级
    private Date oper_date;//操作时间
    private String report_status;//情报提交状态 0 暂存 1提交
    private Set<ReportType> reportTypes;//事件种类
    private Set<ReportObject> reportObjects;//事件对象
    private Set<ReportReceiver> reportReceivers;//接收人
    private Set<PublishShare> publishShares;

    /**
     * Empty sets let a new report gather types and children before it is saved.
     */
    public InfoReport() {
        this.reportTypes = new HashSet<ReportType>();
        this.reportObjects = new HashSet<ReportObject>();
        this.reportReceivers = new HashSet<ReportReceiver>();
        this.publishShares = new HashSet<PublishShare>();
    }

    /**
     * The InfoReport_SEQ sequence supplies the id at persist, so the id is null until then.
     */
    @SequenceGenerator(name = "InfoReport_SEQUENCE", sequenceName = "InfoReport_SEQ")
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "InfoReport_SEQUENCE")
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    @Column(nullable = false, length = 200)
    public String getReport_title() {
        return report_title;
    }

    public void setReport_title(String report_title) {
        this.report_title = report_title;
    }
    @Column(length=2000)
    public String getReport_describ2() {
		return report_describ2;
	}

	public void setReport_describ2(String report_describ2) {
		this.report_describ2 = report_describ2;
	}

	@Column(length=2000)
    public String getReport_describ() {
        return report_describ;
    }

    public void setReport_describ(String report_describ) {
        this.report_describ = report_describ;
    }

    /**
     * processstatus and status are both required columns of at most one character, so each holds a
     * single code character rather than a combination.
     */
    @Column(nullable = false, length = 1)
    public String getProcessstatus() {
        return processstatus;
    }

    public void setProcessstatus(String processstatus) {
        this.processstatus = processstatus;
    }

    @Column(nullable = false, length = 1)
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Column(length = 1)
    public int getUpreplel() {
        return upreplel;
    }

    public void setUpreplel(int upreplel) {
        this.upreplel = upreplel;
    }

    /**
     * upreportdate and report_date may both be null, unlike occur_date and oper_date, which are
     * required.
     */
    @Temporal(TemporalType.DATE)
    public Date getUpreportdate() {
        return upreportdate;
    }

    public void setUpreportdate(Date upreportdate) {
        this.upreportdate = upreportdate;
    }

    /**
     * Only the calendar date is kept; any time of day is dropped when the row is stored.
     */
    @Column(nullable = false)
    @Temporal(TemporalType.DATE)
    public Date getOccur_date() {
        return occur_date;
    }

    public void setOccur_date(Date occur_date) {
        this.occur_date = occur_date;
    }

    /**
     * This side owns the many-to-many link: rows in IRep_RepT pair irepid with this report's key
     * and reptid with the type's key. Persisting a report also persists any new ReportType in the
     * set.
     */
    @ManyToMany(cascade = {CascadeType.PERSIST, CascadeType.REFRESH}, fetch = FetchType.LAZY)
    @JoinTable(name = "IRep_RepT",
    joinColumns = {@JoinColumn(name = "irepid")},
    inverseJoinColumns = {@JoinColumn(name = "reptid")})
    public Set<ReportType> getReportTypes() {
        return reportTypes;
    }

    public void setReportTypes(Set<ReportType> reportTypes) {
        this.reportTypes = reportTypes;
    }

    /**
     * The producer foreign key is required and only REFRESH cascades, so the User must already
     * exist when the report is saved.
     */
    @ManyToOne(cascade = {CascadeType.REFRESH}, optional = false)
    @JoinColumn(name = "producer")
    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    @Column(length = 2000)
    public String getReport_note() {
        return report_note;
    }

    public void setReport_note(String report_note) {
        this.report_note = report_note;
    }

    @Temporal(TemporalType.DATE)
    public Date getReport_date() {
        return report_date;
    }

    public void setReport_date(Date report_date) {
        this.report_date = report_date;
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
     * report_status is a required column, so even a report that has not been submitted must carry
     * a status code.
     */
    @Column(nullable = false, length = 1)
    public String getReport_status() {
        return report_status;
    }

    public void setReport_status(String report_status) {
        this.report_status = report_status;
    }

    /**
     * Like the receivers and shares below, each ReportObject owns its link through its infoReport
     * property. Adding to this set without setting that property stores no link, and removing this
     * report does not cascade to the children.
     */
    @OneToMany(mappedBy = "infoReport", cascade = {CascadeType.REFRESH}, fetch = FetchType.LAZY)
    @OrderBy("id ASC")
    public Set<ReportObject> getReportObjects() {
        return reportObjects;
    }

    public void setReportObjects(Set<ReportObject> reportObjects) {
        this.reportObjects = reportObjects;
    }

    @OneToMany(mappedBy = "infoReport", cascade = {CascadeType.REFRESH}, fetch = FetchType.LAZY)
    @OrderBy("id ASC")
    public Set<ReportReceiver> getReportReceivers() {
        return reportReceivers;
    }

    public void setReportReceivers(Set<ReportReceiver> reportReceivers) {
        this.reportReceivers = reportReceivers;
    }

    @OneToMany(mappedBy = "infoReport", cascade = {CascadeType.REFRESH}, fetch = FetchType.LAZY)
    @OrderBy("id ASC")
    public Set<PublishShare> getPublishShares() {
        return publishShares;
    }

    public void setPublishShares(Set<PublishShare> publishShares) {
        this.publishShares = publishShares;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // The hash is 0 before the id is assigned and the id value after; for example, id 15 gives
        // 15.
        hash += (id != null ? id.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof InfoReport)) {
            return false;
        }
        InfoReport other = (InfoReport) object;
        // Two unsaved reports, both with null ids, compare equal; otherwise the ids must match.
        if ((this.id == null && other.id != null) || (this.id != null && !this.id.equals(other.id))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Prints only the class name and id, so the lazy collections are not touched.
        return getClass().getName() + "[id=" + id + "]";
    }
}
