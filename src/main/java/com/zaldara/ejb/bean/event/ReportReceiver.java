/*
 * Maps an entity in ReportReceiver_T that pairs one InfoReport with one Dept via two many-to-one
 * foreign keys, identified by an id from ReportReceiver_SEQ. Dept reads these rows back through
 * its reportReceivers set.
 */
package com.zaldara.ejb.bean.event;

import com.zaldara.ejb.bean.sys.Dept;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "ReportReceiver_T")
public class ReportReceiver implements Serializable {
	private static final long serialVersionUID = -3491146776554220574L;
	private Integer id;
	private InfoReport infoReport;
	private Dept dept;

	@SequenceGenerator(name = "ReportReceiver_SEQUENCE", sequenceName = "ReportReceiver_SEQ")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "ReportReceiver_SEQUENCE")
	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	@ManyToOne
	public InfoReport getInfoReport() {
		return infoReport;
	}

	public void setInfoReport(InfoReport infoReport) {
		this.infoReport = infoReport;
	}

	/**
	 * This property owns the Dept link, since Dept.reportReceivers is mapped by "dept". Adding a
	 * row only to that set changes nothing in the database.
	 */
	@ManyToOne
	public Dept getDept() {
		return dept;
	}

	public void setDept(Dept dept) {
		this.dept = dept;
	}

	@Override
	public int hashCode() {
		// The hash depends on the id alone, so it moves from 0 to the id value once persisting
		// assigns one.
		int hash = 0;
		hash += (id != null ? id.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof ReportReceiver)) {
			return false;
		}
		ReportReceiver other = (ReportReceiver) object;
		if ((this.id != other.id && (this.id == null || !this.id.equals(other.id)))) {
			return false;
		}
		return true;
	}
}
