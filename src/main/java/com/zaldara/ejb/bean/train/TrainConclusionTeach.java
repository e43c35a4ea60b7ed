/*
 * Maps a teaching conclusion in TrainConclusionTeach_T. It holds a one-to-one link to a
 * TrainScheme, an intention, start and end dates, a teaching unit, hours, conclusion text, a note,
 * a status, and the operator and operation date. The link's foreign key lives in this table, and
 * each date column keeps only the day. The id comes from TrainConclusionTeach_SEQ and is the sole
 * basis of equals and hashCode.
 */
package com.zaldara.ejb.bean.train;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "TrainConclusionTeach_T")
public class TrainConclusionTeach implements Serializable {
	private static final long serialVersionUID = -3491146776554220574L;
	private Integer id;
	/**
	 * One-to-one rather than many-to-one, so JPA treats the scheme as linked to at most one such
	 * row. The foreign key sits in this table and no cascade is set.
	 */
	private TrainScheme trainscheme;
	private String intention;
	private Date startdate;
	private Date enddate;
	private String teachunit;
	/**
	 * A nullable Integer, so an unset value is stored as NULL rather than 0, and callers that sum
	 * hours must handle null.
	 */
	private Integer hours;
	private String conclusion;
	private String note;
	private String status;
	private String operator;
	/**
	 * Only the day survives a round trip, so a value set at 15:30 reads back at midnight of that
	 * day.
	 */
	private Date opedate;

	@SequenceGenerator(name = "TrainConclusionTeach_SEQUENCE", sequenceName = "TrainConclusionTeach_SEQ")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "TrainConclusionTeach_SEQUENCE")
	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	@OneToOne
	public TrainScheme getTrainscheme() {
		return trainscheme;
	}

	public void setTrainscheme(TrainScheme trainscheme) {
		this.trainscheme = trainscheme;
	}

	public String getIntention() {
		return intention;
	}

	public void setIntention(String intention) {
		this.intention = intention;
	}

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

	public String getTeachunit() {
		return teachunit;
	}

	public void setTeachunit(String teachunit) {
		this.teachunit = teachunit;
	}

	public Integer getHours() {
		return hours;
	}

	public void setHours(Integer hours) {
		this.hours = hours;
	}

	public String getConclusion() {
		return conclusion;
	}

	public void setConclusion(String conclusion) {
		this.conclusion = conclusion;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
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
		// A null id hashes to 0, and an assigned id hashes to its own value, for example 12 to 12.
		hash += (id != null ? id.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof TrainConclusionTeach)) {
			return false;
		}
		TrainConclusionTeach other = (TrainConclusionTeach) object;
		if ((this.id != other.id && (this.id == null || !this.id.equals(other.id)))) {
			return false;
		}
		return true;
	}
}
