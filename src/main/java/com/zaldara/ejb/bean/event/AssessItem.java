/*
 * Maps one row of Assess_Item_T: an item number of up to 30 characters used as the key, a
 * three-character base code, content text of up to 2000 characters, and who recorded it on which
 * day. Every column is declared not null, and equals, hashCode and toString use the item number
 * only.
 */
package com.zaldara.ejb.bean.event;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "Assess_Item_T")
public class AssessItem implements Serializable {
	private static final long serialVersionUID = -3491146776554220574L;
	private String item_num;
	private String base;
	private String content;
	private String operator;
	private Date oper_date;
	/**
	 * The item number is assigned by the caller, since no generator is declared, and must be set
	 * before persist.
	 */
	@Id
	@Column(nullable = false, length = 30)
	public String getItem_num() {
		return item_num;
	}
	public void setItem_num(String item_num) {
		this.item_num = item_num;
	}
	
	@Column(nullable = false, length = 3)
	public String getBase() {
		return base;
	}
	public void setBase(String base) {
		this.base = base;
	}
	
	@Column(nullable = false, length = 2000)
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	
	
	@Column(nullable = false, length = 30)
	public String getOperator() {
		return operator;
	}
	public void setOperator(String operator) {
		this.operator = operator;
	}
	

	/**
	 * Stored as a date only, so the time of day in the value is dropped; a null here fails the
	 * not-null column.
	 */
	@Column(nullable = false)
	@Temporal(TemporalType.DATE)
	public Date getOper_date() {
		return oper_date;
	}
	public void setOper_date(Date oper_date) {
		this.oper_date = oper_date;
	}
	@Override
	public int hashCode() {
		int hash = 0;

		hash += (this.item_num != null ? this.item_num.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {

		if (!(object instanceof AssessItem)) {
			return false;
		}
		AssessItem other = (AssessItem) object;

		if ((this.item_num != other.item_num && (this.item_num == null || !this.item_num
				.equals(other.item_num)))) {
			return false;
		}
		return true;

	}

	@Override
	public String toString() {
		return getClass().getName() + "[item_num=" + item_num + "]";
	}
}
