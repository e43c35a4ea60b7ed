/*
 * Maps one row of Air_Chn_T, keyed by a three-character city code, with the city's name and three
 * optional short fields. JPA reads the mapping from the annotated getters, and identity follows
 * the city code only, as equals, hashCode and toString use it and nothing else.
 */
package com.zaldara.ejb.bean.common;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "Air_Chn_T")
public class AirportChn implements Serializable{

	private static final long serialVersionUID = -3491146776554220574L;
	private String city;
	private String city_name;
	private String knd;
	private String chn_ctry;
	private String cs;
	
	
	/**
	 * The caller supplies the city code; no generator is declared, so it must be set before
	 * persist.
	 */
	@Id
	@Column(nullable = false, length = 3)
	public String getCity() {
		return city;
	}
	public void setCity(String city) {
		this.city = city;
	}
	
	@Column(nullable = false, length = 14)
	public String getCity_name() {
		return city_name;
	}
	public void setCity_name(String city_name) {
		this.city_name = city_name;
	}
	
	@Column(length = 1)
	public String getKnd() {
		return knd;
	}
	public void setKnd(String knd) {
		this.knd = knd;
	}
	
	@Column(length = 10)
	public String getChn_ctry() {
		return chn_ctry;
	}
	public void setChn_ctry(String chn_ctry) {
		this.chn_ctry = chn_ctry;
	}
	
	@Column(length = 2)
	public String getCs() {
		return cs;
	}
	public void setCs(String cs) {
		this.cs = cs;
	}
	@Override
	public int hashCode() {
		int hash = 0;

		hash += (this.city != null ? this.city.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {

		if (!(object instanceof AirportChn)) {
			return false;
		}
		AirportChn other = (AirportChn) object;

		// Two instances whose city is null compare equal here, because null != null is false,
		// which makes the whole condition false.
		if ((this.city != other.city && (this.city == null || !this.city
				.equals(other.city)))) {
			return false;
		}
		return true;

	}

	@Override
	public String toString() {
		return getClass().getName() + "[city=" + city + "]";
	}
}
