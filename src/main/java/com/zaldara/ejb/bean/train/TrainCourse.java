/*
 * Maps one course row in TrainCourse_T. Each course has a sequence-generated id, a name, a
 * one-to-one link to a TrainScheme and a many-to-one link to a TrainType. This class owns both
 * foreign keys, so setting trainscheme or traintype here is what writes those columns. The mapping
 * annotations sit on the getters, so the provider reads and writes state through these accessors.
 */
package com.zaldara.ejb.bean.train;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "TrainCourse_T")
public class TrainCourse implements Serializable {
	private static final long serialVersionUID = -3491146776554220574L;
	private Integer id;
	private String name;
	private TrainScheme trainscheme;
	private TrainType traintype;

	@SequenceGenerator(name = "TrainCourse_SEQUENCE", sequenceName = "TrainCourse_SEQ")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "TrainCourse_SEQUENCE")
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

	/**
	 * Owning side of the link whose inverse is TrainScheme.traincourse; the scheme's setter alone
	 * writes nothing.
	 */
	@OneToOne
	public TrainScheme getTrainscheme() {
		return trainscheme;
	}

	public void setTrainscheme(TrainScheme trainscheme) {
		this.trainscheme = trainscheme;
	}

	@ManyToOne
	public TrainType getTraintype() {
		return traintype;
	}

	public void setTraintype(TrainType traintype) {
		this.traintype = traintype;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		hash += (id != null ? id.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof TrainCourse)) {
			return false;
		}
		TrainCourse other = (TrainCourse) object;
		// Identity is the id: a distinct instance with a null id equals nothing but itself, so two
		// unsaved courses never match.
		if ((this != other && (this.id == null || !this.id.equals(other.id)))) {
			return false;
		}
		return true;
	}
}
