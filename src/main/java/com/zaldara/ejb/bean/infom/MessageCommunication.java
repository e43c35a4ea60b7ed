/*
 * Maps an entity in MessageCommunication_T that holds a title, sender, content, send date and the
 * strings base and documentsign, plus the PublishReceiver rows that point back to it.
 * PublishReceiver.messageCommunication holds the foreign key. The set here is only the inverse
 * view and is not written on its own. Equality and hashing use only the id from
 * MessageCommunication_SEQ.
 */
package com.zaldara.ejb.bean.infom;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "MessageCommunication_T")
public class MessageCommunication implements Serializable {
	private static final long serialVersionUID = -3491146776554220574L;
	private Integer id;
	private String msg_title;
	private String sender;
	private String content;
	private Date snddate;
	/**
	 * Defaults to an empty HashSet so callers can iterate or add without a null check.
	 */
	private Set<PublishReceiver> publishReceivers = new HashSet<PublishReceiver>();
	private String base;
	private String documentsign;

	@SequenceGenerator(name = "MessageCommunication_SEQUENCE", sequenceName = "MessageCommunication_SEQ")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "MessageCommunication_SEQUENCE")
	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getMsg_title() {
		return msg_title;
	}

	public void setMsg_title(String msg_title) {
		this.msg_title = msg_title;
	}

	public String getSender() {
		return sender;
	}

	public void setSender(String sender) {
		this.sender = sender;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	/**
	 * Only the date part is persisted, so the time within the day is not kept.
	 */
	@Temporal(TemporalType.DATE)
	public Date getSnddate() {
		return snddate;
	}

	public void setSnddate(Date snddate) {
		this.snddate = snddate;
	}

	/**
	 * Inverse side: to store a link, set messageCommunication on the PublishReceiver. Adding it
	 * only to this set leaves the database unchanged.
	 */
	@OneToMany(mappedBy = "messageCommunication")
	public Set<PublishReceiver> getPublishReceivers() {
		return publishReceivers;
	}

	public void setPublishReceivers(Set<PublishReceiver> publishReceivers) {
		this.publishReceivers = publishReceivers;
	}

	public String getBase() {
		return base;
	}

	public void setBase(String base) {
		this.base = base;
	}

	public String getDocumentsign() {
		return documentsign;
	}

	public void setDocumentsign(String documentsign) {
		this.documentsign = documentsign;
	}

	@Override
	public int hashCode() {
		// This instance hashes to 0 before persisting and to its id value after (25 for id 25), so
		// a hash-based set that held it before the id was assigned no longer finds it by hash.
		int hash = 0;
		hash += (id != null ? id.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof MessageCommunication)) {
			return false;
		}
		MessageCommunication other = (MessageCommunication) object;
		if ((this.id != other.id && (this.id == null || !this.id.equals(other.id)))) {
			return false;
		}
		return true;
	}
}
