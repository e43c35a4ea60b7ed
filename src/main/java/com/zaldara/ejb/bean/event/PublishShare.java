/*
 * Maps an entity in PublishShare_T that links to one InfoReport through a many-to-one foreign key,
 * with an id drawn from PublishShare_SEQ. Equality and hashing use only the id and ignore the
 * linked report.
 */
package com.zaldara.ejb.bean.event;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "PublishShare_T")
public class PublishShare implements Serializable {
	private static final long serialVersionUID = -3491146776554220574L;
	private Integer id;
	private InfoReport infoReport;

	@SequenceGenerator(name = "PublishShare_SEQUENCE", sequenceName = "PublishShare_SEQ")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "PublishShare_SEQUENCE")
	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	/**
	 * Whatever InfoReport is set here is what the foreign-key column records on flush; null leaves
	 * the column empty.
	 */
	@ManyToOne
	public InfoReport getInfoReport() {
		return infoReport;
	}

	public void setInfoReport(InfoReport infoReport) {
		this.infoReport = infoReport;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		hash += (id != null ? id.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof PublishShare)) {
			return false;
		}
		PublishShare other = (PublishShare) object;
		// Two instances with null ids count as equal, because the reference comparison is false
		// when both are null.
		if ((this.id != other.id && (this.id == null || !this.id.equals(other.id)))) {
			return false;
		}
		return true;
	}
}
