/*
 * Maps one row of Base_T: a three-character base code, its name of up to 14 characters and a
 * one-character status. JPA reads the mapping from the annotated getters, and equality, hashing
 * and toString depend on the base code alone.
 */
package com.zaldara.ejb.bean.common;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "Base_T")
public class Base implements Serializable {
	private static final long serialVersionUID = -3491146776554220574L;
	private String base;
	private String base_name;
	private String status;

	/**
	 * The code is the caller-assigned primary key; no generator is declared, so it must be set
	 * before persisting.
	 */
	@Id
	@Column(nullable = false, length = 3)
	public String getBase() {
		return base;
	}

	public void setBase(String base) {
		this.base = base;
	}

	@Column(nullable = false, length = 14)
	public String getBase_name() {
		return base_name;
	}

	public void setBase_name(String base_name) {
		this.base_name = base_name;
	}

	@Column(nullable = false, length = 1)
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	@Override
	public int hashCode() {
		int hash = 0;

		hash += (base != null ? base.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {

		if (!(object instanceof Base)) {
			return false;
		}
		Base other = (Base) object;

		if ((this.base != other.base && (this.base == null || !this.base
				.equals(other.base)))) {
			return false;
		}
		return true;

	}

	@Override
	public String toString() {
		return getClass().getName() + "[base=" + base + "]";
	}
}
