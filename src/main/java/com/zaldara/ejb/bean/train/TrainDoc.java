/*
 * Maps a training document row in TrainDoc_T. It holds a title, a description, a start-to-end date
 * span, the operator who last changed it and when, and a many-to-one link to its TrainType, whose
 * traindocs set is the inverse side. The accessors carry the mapping, so the provider goes through
 * them. The id comes from the TrainDoc_SEQ sequence on first persist.
 */
package com.zaldara.ejb.bean.train;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "TrainDoc_T")
public class TrainDoc implements Serializable {
	private static final long serialVersionUID = -3491146776554220574L;
	private Integer id;
	private String title;
	private TrainType traintype;
	private String description;
	private Date startdate;
	private Date enddate;
	private String operator;
	private Date opedate;

	@SequenceGenerator(name = "TrainDoc_SEQUENCE", sequenceName = "TrainDoc_SEQ")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "TrainDoc_SEQUENCE")
	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * Owning side of TrainType.traindocs, so filing a document under a type means setting it here.
	 */
	@ManyToOne
	public TrainType getTraintype() {
		return traintype;
	}

	public void setTraintype(TrainType traintype) {
		this.traintype = traintype;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * TemporalType.DATE keeps only the calendar day, so any time of day set here is not stored;
	 * enddate and opedate behave the same way.
	 */
	@Temporal(TemporalType.DATE)
	public Date getStartdate() {
		return startdate;
	}

	public void setStartdate(Date startdate) {
		this.startdate = startdate;
	}

	@Temporal(TemporalType.DATE)
	public Date getEnddate() {
		return enddate;
	}

	public void setEnddate(Date enddate) {
		this.enddate = enddate;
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

	@Override
	public int hashCode() {
		int hash = 0;
		hash += (id != null ? id.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof TrainDoc)) {
			return false;
		}
		TrainDoc other = (TrainDoc) object;
		// A different instance equals this one only when both carry the same non-null id; an
		// unsaved document equals only itself.
		if ((this != other && (this.id == null || !this.id.equals(other.id)))) {
			return false;
		}
		return true;
	}
}
