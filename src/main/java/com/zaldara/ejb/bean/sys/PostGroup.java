/*
 * Maps a named group in PostGroup_T with status, airport, description, the operator and the
 * operation date, plus a many-to-many set of User members. PostGroup owns this link: the join
 * table PostGroup_User_T stores postgroupid pointing here and staffnum pointing at User's key.
 * Membership changes are therefore saved only through this side's set. Identity for equals and
 * hashCode is the sequence id.
 */
package com.zaldara.ejb.bean.sys;

import java.io.Serializable;
import java.util.Date;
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
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "PostGroup_T")
public class PostGroup implements Serializable {
	private static final long serialVersionUID = -3491146776554220574L;
	private Integer id;
	private String name;
	private String status;
	private Date opeDate;
	private String operator;
	private String airport;
	private String describ;
	/**
	 * Starts as an empty set so that getUsers returns no null on a new instance. The getter hands
	 * back this same set, so adding to it changes the mapped membership.
	 */
	private Set<User> users = new HashSet<User>();

	@SequenceGenerator(name = "PostGroup_SEQUENCE", sequenceName = "PostGroup_SEQ")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "PostGroup_SEQUENCE")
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

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	@Temporal(TemporalType.DATE)
	public Date getOpeDate() {
		return opeDate;
	}

	public void setOpeDate(Date opeDate) {
		this.opeDate = opeDate;
	}

	public String getOperator() {
		return operator;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	public String getAirport() {
		return airport;
	}

	public void setAirport(String airport) {
		this.airport = airport;
	}

	public String getDescrib() {
		return describ;
	}

	public void setDescrib(String describ) {
		this.describ = describ;
	}

	@ManyToMany
	@JoinTable(name = "PostGroup_User_T", joinColumns = @JoinColumn(name = "postgroupid"), inverseJoinColumns = @JoinColumn(name = "staffnum"))
	public Set<User> getUsers() {
		return users;
	}

	/**
	 * Replaces the whole member set, and passing null leaves getUsers returning null.
	 */
	public void setUsers(Set<User> users) {
		this.users = users;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		// The hash follows the id, which PostGroup_SEQ assigns at persist. Add groups to
		// hash-based sets only after that, because a null id hashes to 0 and the hash changes once
		// the id is set.
		hash += (id != null ? id.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof PostGroup)) {
			return false;
		}
		PostGroup other = (PostGroup) object;
		if ((this.id != other.id && (this.id == null || !this.id.equals(other.id)))) {
			return false;
		}
		return true;
	}
}
