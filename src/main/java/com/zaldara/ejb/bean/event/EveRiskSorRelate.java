/*
 * Maps an EveRiskSorRelate_T row with a master id, a related id and a categary, and owns a
 * one-to-many set of EveRiskReasonRelate rows kept in the RiskSor_Reason_T join table.
 * EventInvestReport in turn holds these rows through InvRep_RiskSor_T, forming a chain of join
 * tables: report, then EveRiskSorRelate, then EveRiskReasonRelate. Each link lives only in its
 * join table, so the child rows carry no pointer back.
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
@Table(name = "EveRiskSorRelate_T")
public class EveRiskSorRelate implements Serializable {
	private static final long serialVersionUID = -3491146776554220574L;
	private Integer id;
	private Integer master_id;
	private Integer related_id;
	private String categary;
	/**
	 * Empty on construction. Adding or removing elements here inserts or deletes rows in
	 * RiskSor_Reason_T when the owner is flushed.
	 */
	private Set<EveRiskReasonRelate> eveRiskReasonRelates = new HashSet<EveRiskReasonRelate>();

	@SequenceGenerator(name = "EveRiskSorRelate_SEQUENCE", sequenceName = "EveRiskSorRelate_SEQ")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "EveRiskSorRelate_SEQUENCE")
	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getMaster_id() {
		return master_id;
	}

	public void setMaster_id(Integer master_id) {
		this.master_id = master_id;
	}

	public Integer getRelated_id() {
		return related_id;
	}

	public void setRelated_id(Integer related_id) {
		this.related_id = related_id;
	}

	public String getCategary() {
		return categary;
	}

	public void setCategary(String categary) {
		this.categary = categary;
	}

	/**
	 * risksorid holds this row's id and reasonid holds the child's id. The mapping is
	 * unidirectional, so removing a child from the set deletes only the join row, not the
	 * EveRiskReasonRelate.
	 */
	@OneToMany
	@JoinTable(name = "RiskSor_Reason_T", joinColumns = @JoinColumn(name = "risksorid"), inverseJoinColumns = @JoinColumn(name = "reasonid"))
	public Set<EveRiskReasonRelate> getEveRiskReasonRelates() {
		return eveRiskReasonRelates;
	}

	public void setEveRiskReasonRelates(Set<EveRiskReasonRelate> eveRiskReasonRelates) {
		this.eveRiskReasonRelates = eveRiskReasonRelates;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		hash += (id != null ? id.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof EveRiskSorRelate)) {
			return false;
		}
		EveRiskSorRelate other = (EveRiskSorRelate) object;
		if ((this.id != other.id && (this.id == null || !this.id.equals(other.id)))) {
			return false;
		}
		return true;
	}
}
