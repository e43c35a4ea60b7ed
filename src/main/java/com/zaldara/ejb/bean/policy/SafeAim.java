/*
 * Maps an entity in SafeAim_T with six string columns, level_CD, documentsign, base, aim_Year,
 * aim_Value and cur_value, keyed by an id from SafeAim_SEQ. Because these are Strings, any numeric
 * ordering is left to callers, and a text comparison ranks "10" before "9". Equality and hashing
 * ignore every field except the id.
 */
package com.zaldara.ejb.bean.policy;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "SafeAim_T")
public class SafeAim implements Serializable {
	private static final long serialVersionUID = -3491146776554220574L;
	private Integer id;
	private String level_CD;
	private String documentsign;
	private String base;
	private String aim_Year;
	private String aim_Value;
	private String cur_value;

	@SequenceGenerator(name = "SafeAim_SEQUENCE", sequenceName = "SafeAim_SEQ")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SafeAim_SEQUENCE")
	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getLevel_CD() {
		return level_CD;
	}

	public void setLevel_CD(String level_CD) {
		this.level_CD = level_CD;
	}

	public String getDocumentsign() {
		return documentsign;
	}

	public void setDocumentsign(String documentsign) {
		this.documentsign = documentsign;
	}

	public String getBase() {
		return base;
	}

	public void setBase(String base) {
		this.base = base;
	}

	public String getAim_Year() {
		return aim_Year;
	}

	public void setAim_Year(String aim_Year) {
		this.aim_Year = aim_Year;
	}

	/**
	 * Returns the value as stored; no parsing or range check is applied.
	 */
	public String getAim_Value() {
		return aim_Value;
	}

	public void setAim_Value(String aim_Value) {
		this.aim_Value = aim_Value;
	}

	public String getCur_value() {
		return cur_value;
	}

	public void setCur_value(String cur_value) {
		this.cur_value = cur_value;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		hash += (id != null ? id.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof SafeAim)) {
			return false;
		}
		SafeAim other = (SafeAim) object;
		// Two unsaved instances, both with null ids, compare as equal.
		if ((this.id != other.id && (this.id == null || !this.id.equals(other.id)))) {
			return false;
		}
		return true;
	}
}
