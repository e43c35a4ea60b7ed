/*
 * Maps a student in Student_T with an id from Student_SEQ and the teachers linked to that student.
 * The teachers set is the inverse of Teacher.students, so Teacher_Student_T rows are written only
 * from the Teacher side, and a teacher added here alone is not stored.
 */
package com.zaldara.ejb.bean.test;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "Student_T")
public class Student implements Serializable {
	private static final long serialVersionUID = -3491146776554220574L;
	private Integer id;
	/**
	 * Initialised empty so that a new Student returns no null from getTeachers, and the getter
	 * returns this same set.
	 */
	private Set<Teacher> teachers = new HashSet<Teacher>();

	@SequenceGenerator(name = "Student_SEQUENCE", sequenceName = "Student_SEQ")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "Student_SEQUENCE")
	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	@ManyToMany(mappedBy = "students")
	public Set<Teacher> getTeachers() {
		return teachers;
	}

	public void setTeachers(Set<Teacher> teachers) {
		this.teachers = teachers;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		hash += (id != null ? id.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof Student)) {
			return false;
		}
		Student other = (Student) object;
		if ((this.id != other.id && (this.id == null || !this.id.equals(other.id)))) {
			return false;
		}
		return true;
	}
}
