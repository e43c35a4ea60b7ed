/*
 * Maps a named subject in Subject_T with an id filled from Subject_SEQ. Users reach subjects
 * through User.subjects and the User_Subject_T join table. Subject keeps no back-reference, so the
 * users of a subject must be found from the User side.
 */
package com.zaldara.ejb.bean.sys;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "Subject_T")
public class Subject implements Serializable {
	private static final long serialVersionUID = -3491146776554220574L;
	private Integer id;
	private String name;

	@SequenceGenerator(name = "Subject_SEQUENCE", sequenceName = "Subject_SEQ")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "Subject_SEQUENCE")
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

	@Override
	public int hashCode() {
		int hash = 0;
		hash += (id != null ? id.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof Subject)) {
			return false;
		}
		Subject other = (Subject) object;
		// Two unsaved subjects, whose ids are both null, compare equal, and a HashSet would keep
		// only one of them.
		if ((this.id != other.id && (this.id == null || !this.id.equals(other.id)))) {
			return false;
		}
		return true;
	}
}
