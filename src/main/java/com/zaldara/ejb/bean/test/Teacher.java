package com.zaldara.ejb.bean.test;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * Maps a teacher in Teacher_T and owns the many-to-many link to Student. Teacher_Student_T stores
 * teacherid for this side and studentid for each student. Adding a Student to getStudents()
 * creates a join row on flush. No cascade is set, so each student must already be persisted or be
 * persisted separately.
 */
@Entity
@Table(name = "Teacher_T")
public class Teacher implements Serializable {
	private static final long serialVersionUID = -3491146776554220574L;
	private Integer id;
	/**
	 * Empty at construction. Mirror each addition in Student.getTeachers() to keep the in-memory
	 * graph consistent, because JPA does not update the inverse side.
	 */
	private Set<Student> students = new HashSet<Student>();

	@SequenceGenerator(name = "Teacher_SEQUENCE", sequenceName = "Teacher_SEQ")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "Teacher_SEQUENCE")
	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	@ManyToMany
	@JoinTable(name = "Teacher_Student_T", joinColumns = @JoinColumn(name = "teacherid"), inverseJoinColumns = @JoinColumn(name = "studentid"))
	public Set<Student> getStudents() {
		return students;
	}

	public void setStudents(Set<Student> students) {
		this.students = students;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		hash += (id != null ? id.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof Teacher)) {
			return false;
		}
		Teacher other = (Teacher) object;
		if ((this.id != other.id && (this.id == null || !this.id.equals(other.id)))) {
			return false;
		}
		return true;
	}
}
