/*
 * Maps one row of the Air_Type_T table to an aircraft type code, its description and a
 * one-character status, with JPA reading the mapping from the annotated getters. Equality, hashing
 * and toString all rest on the code alone, so two instances with the same code match whatever
 * their other fields hold.
 */
package com.zaldara.ejb.bean.common;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "Air_Type_T")
public class AircraftType implements Serializable {
	private static final long serialVersionUID = -3491146776554220574L;
	private String aircraft_tp_cd;
	private String aircraft_desc;
	private String status;
	
	

	/**
	 * The code is the primary key and is assigned by the caller, since no generator is declared;
	 * it must be set before persisting and fit in 16 characters.
	 */
	@Id
	@Column(nullable = false, length = 16)
	public String getAircraft_tp_cd() {
		return aircraft_tp_cd;
	}

	public void setAircraft_tp_cd(String aircraft_tp_cd) {
		this.aircraft_tp_cd = aircraft_tp_cd;
	}
	
	@Column(nullable = false, length = 500)
	public String getAircraft_desc() {
		return aircraft_desc;
	}

	public void setAircraft_desc(String aircraft_desc) {
		this.aircraft_desc = aircraft_desc;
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

		hash += (aircraft_tp_cd != null ? aircraft_tp_cd.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {

		if (!(object instanceof AircraftType)) {
			return false;
		}
		AircraftType other = (AircraftType) object;

		if ((this.aircraft_tp_cd != other.aircraft_tp_cd && (this.aircraft_tp_cd == null || !this.aircraft_tp_cd
				.equals(other.aircraft_tp_cd)))) {
			return false;
		}
		return true;

	}

	@Override
	public String toString() {
		return getClass().getName() + "[aircraft_tp_cd=" + aircraft_tp_cd + "]";
	}
}
