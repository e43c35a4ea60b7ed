/*
 * Maps an EventInvestReport_T row with a process string and a set of EveRiskSorRelate rows linked
 * through the InvRep_RiskSor_T join table. EventInvestSetObject reaches reports through its own
 * join table, so a report sits between EventInvestSetObject above and EveRiskSorRelate below.
 */
package com.zaldara.ejb.bean.event;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "EventInvestReport_T")
public class EventInvestReport implements Serializable {
	private static final long serialVersionUID = -3491146776554220574L;
	private Integer id;
	/**
	 * Initialized empty. The set is owned here, so edits to it are written as inserts or deletes
	 * in InvRep_RiskSor_T.
	 */
	private Set<EveRiskSorRelate> eveRiskSorRelates = new HashSet<EveRiskSorRelate>();
	private String process;

	@SequenceGenerator(name = "EventInvestReport_SEQUENCE", sequenceName = "EventInvestReport_SEQ")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "EventInvestReport_SEQUENCE")
	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	/**
	 * invrepid holds this report's id, and risksorid holds the child's id.
	 */
	@OneToMany
	@JoinTable(name = "InvRep_RiskSor_T", joinColumns = @JoinColumn(name = "invrepid"), inverseJoinColumns = @JoinColumn(name = "risksorid"))
	public Set<EveRiskSorRelate> getEveRiskSorRelates() {
		return eveRiskSorRelates;
	}

	public void setEveRiskSorRelates(Set<EveRiskSorRelate> eveRiskSorRelates) {
		this.eveRiskSorRelates = eveRiskSorRelates;
	}

	/**
	 * process is free text, with no length or format rule in this class.
	 */
	public String getProcess() {
		return process;
	}

	public void setProcess(String process) {
		this.process = process;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		hash += (id != null ? id.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof EventInvestReport)) {
			return false;
		}
		EventInvestReport other = (EventInvestReport) object;
		if ((this.id != other.id && (this.id == null || !this.id.equals(other.id)))) {
			return false;
		}
		return true;
	}
}
