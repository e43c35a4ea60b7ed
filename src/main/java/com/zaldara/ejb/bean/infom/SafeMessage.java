/*
 * Maps an entity in SafeMessage_T that carries a title, description, large text body, author,
 * phone, email, base, status, operator and three dates, classified by one SafeMessageType. The
 * type link is held here as a many-to-one foreign key. SafeMessageType lists the messages through
 * its safeMessages set, which is mapped by this property. Equality and hashing use only the id
 * from SafeMessage_SEQ.
 */
package com.zaldara.ejb.bean.infom;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "SafeMessage_T")
public class SafeMessage implements Serializable {
	private static final long serialVersionUID = -3491146776554220574L;
	private Integer id;
	/**
	 * Owning side of SafeMessageType.safeMessages; setting this property is what moves a message
	 * from one type to another.
	 */
	private SafeMessageType safeMessageType;
	private String msg_title;
	private String msg_desc;
	private String contentclob;
	private String author;
	private Date pdate;
	private Date ddate;
	private String phone;
	private String email;
	private String base;
	private String status;
	private String operator;
	private Date opedate;

	@SequenceGenerator(name = "SafeMessage_SEQUENCE", sequenceName = "SafeMessage_SEQ")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SafeMessage_SEQUENCE")
	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	@ManyToOne
	public SafeMessageType getSafeMessageType() {
		return safeMessageType;
	}

	public void setSafeMessageType(SafeMessageType safeMessageType) {
		this.safeMessageType = safeMessageType;
	}

	public String getMsg_title() {
		return msg_title;
	}

	public void setMsg_title(String msg_title) {
		this.msg_title = msg_title;
	}

	public String getMsg_desc() {
		return msg_desc;
	}

	public void setMsg_desc(String msg_desc) {
		this.msg_desc = msg_desc;
	}

	/**
	 * Mapped as a large object, so the String is stored as a character LOB rather than an ordinary
	 * length-limited text column.
	 */
	@Lob
	public String getContentclob() {
		return contentclob;
	}

	public void setContentclob(String contentclob) {
		this.contentclob = contentclob;
	}

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	/**
	 * pdate, ddate and opedate are all date-only columns, so any time of day is cut off when they
	 * are written.
	 */
	@Temporal(TemporalType.DATE)
	public Date getPdate() {
		return pdate;
	}

	public void setPdate(Date pdate) {
		this.pdate = pdate;
	}

	@Temporal(TemporalType.DATE)
	public Date getDdate() {
		return ddate;
	}

	public void setDdate(Date ddate) {
		this.ddate = ddate;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getBase() {
		return base;
	}

	public void setBase(String base) {
		this.base = base;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getOperator() {
		return operator;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	@Temporal(TemporalType.DATE)
	public Date getOpedate() {
		return opedate;
	}

	public void setOpedate(Date opedate) {
		this.opedate = opedate;
	}

	@Override
	public int hashCode() {
		// The hash equals the id's value, for example 9 for id 9, and is 0 before persisting.
		int hash = 0;
		hash += (id != null ? id.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// instanceof returns false for null, so equals(null) is false without an explicit check.
		if (!(object instanceof SafeMessage)) {
			return false;
		}
		SafeMessage other = (SafeMessage) object;
		if ((this.id != other.id && (this.id == null || !this.id.equals(other.id)))) {
			return false;
		}
		return true;
	}
}
