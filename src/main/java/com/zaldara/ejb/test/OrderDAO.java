/*
 * Declares order persistence. Insert returns nothing and update returns an Order. Integer-id
 * lookups fetch an order or an item alone, or together with the related item or order.
 */
package com.zaldara.ejb.test;

import com.zaldara.ejb.bean.test.Order;
import com.zaldara.ejb.bean.test.OrderItem;

import java.util.List;

public interface OrderDAO {
	public void insertOrder(Order order);
	public Order updateOrder(Order order);
	
	public Order getOrderAndOrderItemByID(Integer id);
	public OrderItem getOrderItemByID(Integer id);
	public Order getOrderByID(Integer id);
	public OrderItem getOrderItemAndOrderByID(Integer id);
	
	public List<Order> getAllOrder();
}
