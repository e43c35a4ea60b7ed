/*
 * Maps Family_T, which holds only an id filled from Family_SEQ. The getters carry the annotations,
 * and equals and hashCode compare that id only.
 */
package com.zaldara.ejb.bean.test;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "Family_T")
public class Family implements Serializable {
	private static final long serialVersionUID = -3491146776554220574L;
	private Integer id;

	@SequenceGenerator(name = "Family_SEQUENCE", sequenceName = "Family_SEQ")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "Family_SEQUENCE")
	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		hash += (id != null ? id.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof Family)) {
			return false;
		}
		Family other = (Family) object;
		// Returns false only when the ids differ or exactly one is null. Ids 3 and 3 match, while
		// 3 and null do not.
		if ((this.id != other.id && (this.id == null || !this.id.equals(other.id)))) {
			return false;
		}
		return true;
	}
}
