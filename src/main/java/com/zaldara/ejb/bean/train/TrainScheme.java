/*
 * Maps a training scheme in TrainScheme_T, holding the teacher, teaching unit, intention, date
 * span, status, hours, notes and operator stamp. Every association here is an inverse side. The
 * course, the teaching conclusion, the staff conclusions and the per-department rows each hold the
 * foreign key under a property named trainscheme, and this entity only mirrors them. A scheme is
 * therefore linked by setting trainscheme on those entities; adding to these sets or calling these
 * setters alone writes no column.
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
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "TrainScheme_T")
public class TrainScheme implements Serializable {
	private static final long serialVersionUID = -3491146776554220574L;
	private Integer id;
	private TrainCourse traincourse;
	private String teacher;
	private String teach_unit;
	private String intention;
	private Date startdate;
	private Date enddate;
	private String status;
	private Integer hours;
	private String note;
	private String operator;
	private Date opedate;
	/**
	 * The sets start empty rather than null, so callers can add to a new scheme before it is
	 * saved; on load the provider sets its own collection through the setter.
	 */
	private Set<TrainConclusionStaff> trainConclusionStaffs = new HashSet<TrainConclusionStaff>();
	private TrainConclusionTeach trainConclusionTeach;
	private Set<TrainSchemeDept> trainSchemeDepts = new HashSet<TrainSchemeDept>();

	@SequenceGenerator(name = "TrainScheme_SEQUENCE", sequenceName = "TrainScheme_SEQ")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "TrainScheme_SEQUENCE")
	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	/**
	 * Inverse of TrainCourse.trainscheme: it is filled when read from the database and is not kept
	 * in step with the course's setter in memory.
	 */
	@OneToOne(mappedBy = "trainscheme")
	public TrainCourse getTraincourse() {
		return traincourse;
	}

	public void setTraincourse(TrainCourse traincourse) {
		this.traincourse = traincourse;
	}

	public String getTeacher() {
		return teacher;
	}

	public void setTeacher(String teacher) {
		this.teacher = teacher;
	}

	public String getTeach_unit() {
		return teach_unit;
	}

	public void setTeach_unit(String teach_unit) {
		this.teach_unit = teach_unit;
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

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * Integer rather than int, so an unset value stays null instead of 0.
	 */
	public Integer getHours() {
		return hours;
	}

	public void setHours(Integer hours) {
		this.hours = hours;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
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

	@OneToMany(mappedBy = "trainscheme")
	public Set<TrainConclusionStaff> getTrainConclusionStaffs() {
		return trainConclusionStaffs;
	}

	public void setTrainConclusionStaffs(Set<TrainConclusionStaff> trainConclusionStaffs) {
		this.trainConclusionStaffs = trainConclusionStaffs;
	}

	@OneToOne(mappedBy = "trainscheme")
	public TrainConclusionTeach getTrainConclusionTeach() {
		return trainConclusionTeach;
	}

	public void setTrainConclusionTeach(TrainConclusionTeach trainConclusionTeach) {
		this.trainConclusionTeach = trainConclusionTeach;
	}

	@OneToMany(mappedBy = "trainscheme")
	public Set<TrainSchemeDept> getTrainSchemeDepts() {
		return trainSchemeDepts;
	}

	public void setTrainSchemeDepts(Set<TrainSchemeDept> trainSchemeDepts) {
		this.trainSchemeDepts = trainSchemeDepts;
	}

	@Override
	public int hashCode() {
		// The hash is the id's hash, or 0 before the sequence assigns an id, so a scheme's hash
		// changes when it is first persisted.
		int hash = 0;
		hash += (id != null ? id.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof TrainScheme)) {
			return false;
		}
		TrainScheme other = (TrainScheme) object;
		// The first test compares id references, so two schemes whose ids are both null are equal,
		// unlike TrainCourse. Once ids are set, equal values decide.
		if ((this.id != other.id && (this.id == null || !this.id.equals(other.id)))) {
			return false;
		}
		return true;
	}
}
