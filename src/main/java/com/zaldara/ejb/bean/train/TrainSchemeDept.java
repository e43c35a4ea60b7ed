/*
 * Maps one Dept's share of a training scheme in TrainSchemeDept_T. It owns the foreign keys to the
 * TrainScheme and to a Dept, carries a status and the persionsum count, and is the parent of the
 * TrainSchemeUser rows. The trainSchemeUsers set is the inverse of
 * TrainSchemeUser.trainSchemeDept, so adding a user means setting that property on the
 * TrainSchemeUser.
 */
package com.zaldara.ejb.bean.train;

import com.zaldara.ejb.bean.sys.Dept;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "TrainSchemeDept_T")
public class TrainSchemeDept implements Serializable {
	private static final long serialVersionUID = -3491146776554220574L;
	private Integer id;
	private TrainScheme trainscheme;
	private Set<TrainSchemeUser> trainSchemeUsers = new HashSet<TrainSchemeUser>();
	private String status;
	/**
	 * Boxed, so an unset count is null rather than 0.
	 */
	private Integer persionsum;
	private Dept dept;

	@SequenceGenerator(name = "TrainSchemeDept_SEQUENCE", sequenceName = "TrainSchemeDept_SEQ")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "TrainSchemeDept_SEQUENCE")
	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	/**
	 * Owning side of TrainScheme.trainSchemeDepts; this property, not the scheme's set, is what
	 * writes the link.
	 */
	@ManyToOne
	public TrainScheme getTrainscheme() {
		return trainscheme;
	}

	public void setTrainscheme(TrainScheme trainscheme) {
		this.trainscheme = trainscheme;
	}

	@OneToMany(mappedBy = "trainSchemeDept")
	public Set<TrainSchemeUser> getTrainSchemeUsers() {
		return trainSchemeUsers;
	}

	public void setTrainSchemeUsers(Set<TrainSchemeUser> trainSchemeUsers) {
		this.trainSchemeUsers = trainSchemeUsers;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Integer getPersionsum() {
		return persionsum;
	}

	public void setPersionsum(Integer persionsum) {
		this.persionsum = persionsum;
	}

	@ManyToOne
	public Dept getDept() {
		return dept;
	}

	public void setDept(Dept dept) {
		this.dept = dept;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		hash += (id != null ? id.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof TrainSchemeDept)) {
			return false;
		}
		TrainSchemeDept other = (TrainSchemeDept) object;
		// A distinct instance matches only when it has the same non-null id; two unsaved rows are
		// never equal.
		if ((this != other && (this.id == null || !this.id.equals(other.id)))) {
			return false;
		}
		return true;
	}
}
