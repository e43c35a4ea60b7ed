/*
 * Maps an entity in Dept_t that holds a name, status, operator, airport, describ, leve, an
 * operation date, a parentid number and commenemail, plus the rows of seven other entities that
 * point to it. Each of the seven sets is an inverse one-to-many: the foreign key lives in the
 * other entity, in the property named by mappedBy. Links are therefore created by setting that
 * entity's property, not by adding to a set here. Equality and hashing use only the id from
 * Dept_SEQ.
 */
package com.zaldara.ejb.bean.sys;

import com.zaldara.ejb.bean.event.EventDuty;
import com.zaldara.ejb.bean.event.EventInvestSetObject;
import com.zaldara.ejb.bean.event.ReportObject;
import com.zaldara.ejb.bean.event.ReportReceiver;
import com.zaldara.ejb.bean.event.ShareObject;
import com.zaldara.ejb.bean.train.TrainSchemeDept;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "Dept_t")
public class Dept implements Serializable {
	private static final long serialVersionUID = -3491146776554220574L;
	private Integer id;
	private String name;
	private String status;
	private String operator;
	private String airport;
	private String describ;
	private String leve;
	private Date opeDate;
	/**
	 * A plain Integer column rather than a relationship, so the mapping neither loads nor checks a
	 * Dept for this value.
	 */
	private Integer parentid;
	private String commenemail;
	/**
	 * Every set starts empty so a new Dept can be iterated or added to without null checks. On
	 * loaded instances the provider supplies its own collections through the setters.
	 */
	private Set<User> users = new HashSet<User>();
	private Set<EventDuty> eventDutys = new HashSet<EventDuty>();
	private Set<EventInvestSetObject> eventInvestSetObjects = new HashSet<EventInvestSetObject>();
	private Set<ReportObject> reportObjects = new HashSet<ReportObject>();
	private Set<ReportReceiver> reportReceivers = new HashSet<ReportReceiver>();
	private Set<ShareObject> shareObjects = new HashSet<ShareObject>();
	private Set<TrainSchemeDept> trainSchemeDepts = new HashSet<TrainSchemeDept>();

	@SequenceGenerator(name = "Dept_SEQUENCE", sequenceName = "Dept_SEQ")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "Dept_SEQUENCE")
	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getOperator() {
		return operator;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	public String getAirport() {
		return airport;
	}

	public void setAirport(String airport) {
		this.airport = airport;
	}

	public String getDescrib() {
		return describ;
	}

	public void setDescrib(String describ) {
		this.describ = describ;
	}

	public String getLeve() {
		return leve;
	}

	public void setLeve(String leve) {
		this.leve = leve;
	}

	/**
	 * The column name is fixed as opedate instead of being derived from the property, and only the
	 * date part is stored.
	 */
	@Column(name = "opedate")
	@Temporal(TemporalType.DATE)
	public Date getOpeDate() {
		return opeDate;
	}

	public void setOpeDate(Date opeDate) {
		this.opeDate = opeDate;
	}

	public Integer getParentid() {
		return parentid;
	}

	public void setParentid(Integer parentid) {
		this.parentid = parentid;
	}

	public String getCommenemail() {
		return commenemail;
	}

	public void setCommenemail(String commenemail) {
		this.commenemail = commenemail;
	}

	@OneToMany(mappedBy = "dept")
	public Set<User> getUsers() {
		return users;
	}

	public void setUsers(Set<User> users) {
		this.users = users;
	}

	@OneToMany(mappedBy = "dept")
	public Set<EventDuty> getEventDutys() {
		return eventDutys;
	}

	public void setEventDutys(Set<EventDuty> eventDutys) {
		this.eventDutys = eventDutys;
	}

	/**
	 * Mapped by invesSetExDept on EventInvestSetObject, unlike the other sets here, which use
	 * dept.
	 */
	@OneToMany(mappedBy = "invesSetExDept")
	public Set<EventInvestSetObject> getEventInvestSetObjects() {
		return eventInvestSetObjects;
	}

	public void setEventInvestSetObjects(Set<EventInvestSetObject> eventInvestSetObjects) {
		this.eventInvestSetObjects = eventInvestSetObjects;
	}

	/**
	 * Filled from the ReportObject rows whose dept property refers to this Dept.
	 */
	@OneToMany(mappedBy = "dept")
	public Set<ReportObject> getReportObjects() {
		return reportObjects;
	}

	public void setReportObjects(Set<ReportObject> reportObjects) {
		this.reportObjects = reportObjects;
	}

	@OneToMany(mappedBy = "dept")
	public Set<ReportReceiver> getReportReceivers() {
		return reportReceivers;
	}

	public void setReportReceivers(Set<ReportReceiver> reportReceivers) {
		this.reportReceivers = reportReceivers;
	}

	/**
	 * ShareObject.dept owns this link. Unlike ReportObject and ReportReceiver, ShareObject has no
	 * InfoReport link.
	 */
	@OneToMany(mappedBy = "dept")
	public Set<ShareObject> getShareObjects() {
		return shareObjects;
	}

	public void setShareObjects(Set<ShareObject> shareObjects) {
		this.shareObjects = shareObjects;
	}

	@OneToMany(mappedBy = "dept")
	public Set<TrainSchemeDept> getTrainSchemeDepts() {
		return trainSchemeDepts;
	}

	public void setTrainSchemeDepts(Set<TrainSchemeDept> trainSchemeDepts) {
		this.trainSchemeDepts = trainSchemeDepts;
	}

	@Override
	public int hashCode() {
		// The hash depends only on the id, for example 3 for id 3, and is 0 for a Dept that has
		// not yet been persisted.
		int hash = 0;
		hash += (id != null ? id.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof Dept)) {
			return false;
		}
		Dept other = (Dept) object;
		if ((this.id != other.id && (this.id == null || !this.id.equals(other.id)))) {
			return false;
		}
		return true;
	}
}
