/*
 * Maps a training category in TrainType_T with a type name, a describ text and an operator stamp,
 * and exposes the courses and documents filed under it. Both sets are inverse sides of the
 * traintype property on TrainCourse and TrainDoc. They reflect what those rows point at when
 * loaded, and changes made only to these sets are not written.
 */
package com.zaldara.ejb.bean.train;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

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
@Table(name = "TrainType_T")
public class TrainType implements Serializable {
	private static final long serialVersionUID = -3491146776554220574L;
	private Integer id;
	private String typename;
	private String describ;
	private String operator;
	private Date opedate;
	/**
	 * Initialised empty so a new type can be filled in memory without null checks.
	 */
	private Set<TrainCourse> traincourses = new HashSet<TrainCourse>();
	private Set<TrainDoc> traindocs = new HashSet<TrainDoc>();

	@SequenceGenerator(name = "TrainType_SEQUENCE", sequenceName = "TrainType_SEQ")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "TrainType_SEQUENCE")
	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getTypename() {
		return typename;
	}

	public void setTypename(String typename) {
		this.typename = typename;
	}

	public String getDescrib() {
		return describ;
	}

	public void setDescrib(String describ) {
		this.describ = describ;
	}

	public String getOperator() {
		return operator;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	@Temporal(TemporalType.DATE)
	public Date getOpedate() {
		return opedate;
	}

	public void setOpedate(Date opedate) {
		this.opedate = opedate;
	}

	@OneToMany(mappedBy = "traintype")
	public Set<TrainCourse> getTraincourses() {
		return traincourses;
	}

	public void setTraincourses(Set<TrainCourse> traincourses) {
		this.traincourses = traincourses;
	}

	@OneToMany(mappedBy = "traintype")
	public Set<TrainDoc> getTraindocs() {
		return traindocs;
	}

	public void setTraindocs(Set<TrainDoc> traindocs) {
		this.traindocs = traindocs;
	}

	@Override
	public int hashCode() {
		// The hash is 0 while the id is null and the id's hash after persisting.
		int hash = 0;
		hash += (id != null ? id.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof TrainType)) {
			return false;
		}
		TrainType other = (TrainType) object;
		// Id references are compared first, so two types with null ids count as equal, unlike
		// TrainCourse and TrainDoc; otherwise the id values decide.
		if ((this.id != other.id && (this.id == null || !this.id.equals(other.id)))) {
			return false;
		}
		return true;
	}
}
