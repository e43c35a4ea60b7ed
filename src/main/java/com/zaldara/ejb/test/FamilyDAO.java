/*
 * Declares the persistence operations for orders, order items, people and families. Orders, items
 * and families are looked up by Integer id, while a person is looked up by a String id.
 */
package com.zaldara.ejb.test;

import com.zaldara.ejb.bean.test.Family;
import com.zaldara.ejb.bean.test.Order;
import com.zaldara.ejb.bean.test.OrderItem;
import com.zaldara.ejb.bean.test.Person;

import java.util.List;

public interface FamilyDAO {

	public void insertOrder(Order order);
	public Order updateOrder(Order order);
	
	public Order getOrderAndOrderItemByID(Integer id);
	public Person getPersonByID(String id);
	public Family getFamilyByID(Integer id);
	public OrderItem getOrderItemAndOrderByID(Integer id);
	public List<Order> getAllOrder();
}
