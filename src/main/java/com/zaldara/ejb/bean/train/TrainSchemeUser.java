/*
 * Maps one User's place in a TrainSchemeDept, in TrainSchemeUser_T. It holds foreign keys to that
 * TrainSchemeDept and to a User, plus a status. It is the owning side behind
 * TrainSchemeDept.trainSchemeUsers, so this row, not the parent's set, records the link.
 */
package com.zaldara.ejb.bean.train;

import com.zaldara.ejb.bean.sys.User;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "TrainSchemeUser_T")
public class TrainSchemeUser implements Serializable {
	private static final long serialVersionUID = -3491146776554220574L;
	private Integer id;
	private TrainSchemeDept trainSchemeDept;
	private User user;
	private String status;

	@SequenceGenerator(name = "TrainSchemeUser_SEQUENCE", sequenceName = "TrainSchemeUser_SEQ")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "TrainSchemeUser_SEQUENCE")
	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	@ManyToOne
	public TrainSchemeDept getTrainSchemeDept() {
		return trainSchemeDept;
	}

	public void setTrainSchemeDept(TrainSchemeDept trainSchemeDept) {
		this.trainSchemeDept = trainSchemeDept;
	}

	/**
	 * The many-to-one mapping lets the same User appear in several rows.
	 */
	@ManyToOne
	public User getUser() {
		return user;
	}

	public void setUser(User user) {
		this.user = user;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		hash += (id != null ? id.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof TrainSchemeUser)) {
			return false;
		}
		TrainSchemeUser other = (TrainSchemeUser) object;
		// Equality is by id only: a distinct instance with a null id equals nothing else, and
		// hashCode falls back to 0 until the id is generated.
		if ((this != other && (this.id == null || !this.id.equals(other.id)))) {
			return false;
		}
		return true;
	}
}
