/*
 * Maps a role in Role_T with a name, a type, a data control level and the users who hold the role.
 * The users set is the inverse side of User.roles, so the User_Role_T join table is written only
 * from User, and changes made only here are not stored. The id comes from Role_SEQ, and equality
 * depends on it alone.
 */
package com.zaldara.ejb.bean.sys;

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
@Table(name = "Role_T")
public class Role implements Serializable {
	private static final long serialVersionUID = -3491146776554220574L;
	private Integer id;
	private String name;
	private String type;
	private String datacontrollevel;
	/**
	 * Starts empty so new instances return no null set. For a link to persist, also add the role
	 * to User.getRoles(), keeping both sides in step in memory.
	 */
	private Set<User> users = new HashSet<User>();

	@SequenceGenerator(name = "Role_SEQUENCE", sequenceName = "Role_SEQ")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "Role_SEQUENCE")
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

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getDatacontrollevel() {
		return datacontrollevel;
	}

	public void setDatacontrollevel(String datacontrollevel) {
		this.datacontrollevel = datacontrollevel;
	}

	@ManyToMany(mappedBy = "roles")
	public Set<User> getUsers() {
		return users;
	}

	public void setUsers(Set<User> users) {
		this.users = users;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		hash += (id != null ? id.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof Role)) {
			return false;
		}
		Role other = (Role) object;
		// Differs only when the ids differ or exactly one of them is null, and then the method
		// returns false.
		if ((this.id != other.id && (this.id == null || !this.id.equals(other.id)))) {
			return false;
		}
		return true;
	}
}
