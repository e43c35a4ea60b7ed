/*
 * Maps an entity in PublishReceiver_T that ties one MessageCommunication to a receiving Dept and a
 * receiving User, along with an operator string and an operation date. It is the owning side of
 * MessageCommunication.publishReceivers, so the foreign key to the message lives in this table.
 * Equality and hashing use only the id from PublishReceiver_SEQ.
 */
package com.zaldara.ejb.bean.infom;

import com.zaldara.ejb.bean.sys.Dept;
import com.zaldara.ejb.bean.sys.User;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "PublishReceiver_T")
public class PublishReceiver implements Serializable {
	private static final long serialVersionUID = -3491146776554220574L;
	private Integer id;
	private MessageCommunication messageCommunication;
	private Dept publishReceiverDept;
	private User publishReceiverStaff;
	private String operator;
	private Date oper_date;

	@SequenceGenerator(name = "PublishReceiver_SEQUENCE", sequenceName = "PublishReceiver_SEQ")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "PublishReceiver_SEQUENCE")
	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	/**
	 * Setting this property is what links the row to a message. The message's publishReceivers set
	 * is mapped by this property and only reflects the change after a reload or a matching
	 * in-memory add.
	 */
	@ManyToOne
	public MessageCommunication getMessageCommunication() {
		return messageCommunication;
	}

	public void setMessageCommunication(MessageCommunication messageCommunication) {
		this.messageCommunication = messageCommunication;
	}

	/**
	 * Foreign key to the receiving Dept; the mapping as written allows it to be null.
	 */
	@ManyToOne
	public Dept getPublishReceiverDept() {
		return publishReceiverDept;
	}

	public void setPublishReceiverDept(Dept publishReceiverDept) {
		this.publishReceiverDept = publishReceiverDept;
	}

	@ManyToOne
	public User getPublishReceiverStaff() {
		return publishReceiverStaff;
	}

	public void setPublishReceiverStaff(User publishReceiverStaff) {
		this.publishReceiverStaff = publishReceiverStaff;
	}

	public String getOperator() {
		return operator;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	/**
	 * Kept as a date only; the time part of the value is dropped on save.
	 */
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
		hash += (id != null ? id.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof PublishReceiver)) {
			return false;
		}
		PublishReceiver other = (PublishReceiver) object;
		if ((this.id != other.id && (this.id == null || !this.id.equals(other.id)))) {
			return false;
		}
		return true;
	}
}
