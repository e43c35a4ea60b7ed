/*
 * Stateless session bean for remote callers that stores, reads and merges Order entities and reads
 * Family, Person and OrderItem entities by key, touching associations before returning.
 */
package com.zaldara.ejb.impl.test;

import com.zaldara.ejb.bean.test.Family;
import com.zaldara.ejb.bean.test.Order;
import com.zaldara.ejb.bean.test.OrderItem;
import com.zaldara.ejb.bean.test.Person;
import com.zaldara.ejb.test.FamilyDAO;

import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

@Stateless
@Remote(FamilyDAO.class)
public class FamilyDAOBean implements FamilyDAO {

	@PersistenceContext
	protected EntityManager em;

	public void insertOrder(Order order) {
		em.persist(order);
	}

	public Order getOrderAndOrderItemByID(Integer orderid) {
		Order order = em.find(Order.class, orderid);
		if (order != null) {
			order.getOrderItems().size();
		}
		return order;
	}

	public Order updateOrder(Order order) {
		return em.merge(order);
	}

	public Family getFamilyByID(Integer familyid) {
		return em.find(Family.class, familyid);
	}

	public Person getPersonByID(String staffnum) {
		return em.find(Person.class,staffnum);
	}

	public OrderItem getOrderItemAndOrderByID(Integer orderItemid) {
		OrderItem orderItem = em.find(OrderItem.class, orderItemid);
		if (orderItem != null) {
			// A found item whose order reference is null throws NullPointerException here.
			orderItem.getOrder().getClass();
		}
		return orderItem;
	}

	public List<Order> getAllOrder() {
		Query query = em
				.createQuery("select DISTINCT o from Order o left join fetch o.orderItems order by o.orderid");
		return query.getResultList();
	}
	

}
