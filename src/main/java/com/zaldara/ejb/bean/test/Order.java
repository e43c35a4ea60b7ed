/*
 * Maps an order in Order_T, keyed by orderid from Order_SEQ, together with its items. The item set
 * is the inverse of OrderItem.order, so each item's foreign key is written from OrderItem. Persist
 * and merge on an Order cascade to the items in this set, while remove does not cascade.
 */
package com.zaldara.ejb.bean.test;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "Order_T")
public class Order implements Serializable {
	private static final long serialVersionUID = -3491146776554220574L;
	private Integer orderid;
	/**
	 * Also call setOrder(this) on each item added here. Otherwise the cascade persists the item
	 * with no link back to this order.
	 */
	private Set<OrderItem> orderItems = new HashSet<OrderItem>();

	@SequenceGenerator(name = "Order_SEQUENCE", sequenceName = "Order_SEQ")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "Order_SEQUENCE")
	public Integer getOrderid() {
		return orderid;
	}

	public void setOrderid(Integer orderid) {
		this.orderid = orderid;
	}

	@OneToMany(mappedBy = "order", cascade = { CascadeType.PERSIST, CascadeType.MERGE })
	public Set<OrderItem> getOrderItems() {
		return orderItems;
	}

	public void setOrderItems(Set<OrderItem> orderItems) {
		this.orderItems = orderItems;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		// The hash depends only on orderid, so two Order objects loaded for the same row hash
		// alike.
		hash += (orderid != null ? orderid.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof Order)) {
			return false;
		}
		Order other = (Order) object;
		if ((this.orderid != other.orderid && (this.orderid == null || !this.orderid.equals(other.orderid)))) {
			return false;
		}
		return true;
	}
}
