/*
 * Maps an order line in OrderItem_T with its own sequence id and a many-to-one link to Order. This
 * link holds the foreign key behind Order.orderItems.
 */
package com.zaldara.ejb.bean.test;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "OrderItem_T")
public class OrderItem implements Serializable {
	private static final long serialVersionUID = -3491146776554220574L;
	private Integer id;
	private Order order;

	@SequenceGenerator(name = "OrderItem_SEQUENCE", sequenceName = "OrderItem_SEQ")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "OrderItem_SEQUENCE")
	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	/**
	 * No cascade is set, so the referenced Order must already be managed or be persisted in the
	 * same flush.
	 */
	@ManyToOne
	public Order getOrder() {
		return order;
	}

	public void setOrder(Order order) {
		this.order = order;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		hash += (id != null ? id.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof OrderItem)) {
			return false;
		}
		OrderItem other = (OrderItem) object;
		// This test compares references first: the same instance is equal to itself, while two
		// distinct items whose ids are both null are unequal. Unsaved items therefore stay
		// separate in Order's HashSet even though both hash to 0. Once ids are set, equal values
		// match.
		if ((this != other && (this.id == null || !this.id.equals(other.id)))) {
			return false;
		}
		return true;
	}
}
