/*
 * Maps a staff member in User_T. The key is an assigned staff number rather than a sequence value,
 * and the row also carries contact details, a password, status, type, a department, and sets of
 * roles and subjects. User owns both many-to-many links: User_Role_T stores staffnum against
 * roleid, and User_Subject_T stores staffnum against subjectid. PostGroup's join table also points
 * at staffnum. Equality and hashing use staffnum, which is known before persisting, unlike the
 * sequence ids of the other entities here.
 */
package com.zaldara.ejb.bean.sys;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "User_T")
public class User implements Serializable {
	private static final long serialVersionUID = -3491146776554220574L;
	/**
	 * Primary key set by the caller. There is no generator, and the column is NOT NULL with a
	 * length of 12, so the value must be set before persist and must fit in 12 characters.
	 */
	private String staffnum;
	/**
	 * Many users can share one department. JPA names the default foreign key column from the
	 * property name dept and Dept's key column.
	 */
	private Dept dept;
	private String describ;
	private String email;
	private Date opeDate;
	private String operator;
	/**
	 * Stored in a plain column exactly as given, and this entity neither hashes nor checks it.
	 */
	private String passwd;
	private String phone;
	private String sex;
	private String staffname;
	private String status;
	private String type;
	/**
	 * Owning side of Role.users: adding a Role here is what writes a User_Role_T row on flush.
	 */
	private Set<Role> roles = new HashSet<Role>();
	/**
	 * Also the owning side, and Subject has no matching collection, so this set is the only
	 * in-memory path from a user to their subjects.
	 */
	private Set<Subject> subjects = new HashSet<Subject>();

	@Id
	@Column(nullable = false, length = 12)
	public String getStaffnum() {
		return staffnum;
	}

	public void setStaffnum(String staffnum) {
		this.staffnum = staffnum;
	}

	@ManyToOne
	public Dept getDept() {
		return dept;
	}

	public void setDept(Dept dept) {
		this.dept = dept;
	}

	public String getDescrib() {
		return describ;
	}

	public void setDescrib(String describ) {
		this.describ = describ;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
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

	public String getPasswd() {
		return passwd;
	}

	public void setPasswd(String passwd) {
		this.passwd = passwd;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getStaffname() {
		return staffname;
	}

	public void setStaffname(String staffname) {
		this.staffname = staffname;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	@ManyToMany
	@JoinTable(name = "User_Role_T", joinColumns = @JoinColumn(name = "staffnum"), inverseJoinColumns = @JoinColumn(name = "roleid"))
	public Set<Role> getRoles() {
		return roles;
	}

	public void setRoles(Set<Role> roles) {
		this.roles = roles;
	}

	@ManyToMany
	@JoinTable(name = "User_Subject_T", joinColumns = @JoinColumn(name = "staffnum"), inverseJoinColumns = @JoinColumn(name = "subjectid"))
	public Set<Subject> getSubjects() {
		return subjects;
	}

	public void setSubjects(Set<Subject> subjects) {
		this.subjects = subjects;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		// Uses String.hashCode of the staff number, and a null staffnum hashes to 0.
		hash += (staffnum != null ? staffnum.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof User)) {
			return false;
		}
		User other = (User) object;
		if ((this.staffnum != other.staffnum && (this.staffnum == null || !this.staffnum.equals(other.staffnum)))) {
			return false;
		}
		return true;
	}
}
