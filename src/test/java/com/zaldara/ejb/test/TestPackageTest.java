/*
 * Integration tests that look up remote DAO beans by name and check each write against later
 * reads: orders with their items, the same order calls plus SQL-seeded families and persons on the
 * family bean, and teachers linked many-to-many with students. Each test first notes the id of its
 * first saved row or the highest existing id, then keeps only rows past that mark, so older rows
 * do not change the counts. Later steps read ids made by earlier ones, so step order matters.
 */
package com.zaldara.ejb.test;

import static java.util.stream.Collectors.toList;
import static java.util.stream.Collectors.toSet;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.zaldara.ejb.Fixtures.sql;

import com.zaldara.ejb.Container;
import com.zaldara.ejb.bean.test.Order;
import com.zaldara.ejb.bean.test.OrderItem;
import com.zaldara.ejb.bean.test.Student;
import com.zaldara.ejb.bean.test.Teacher;

import java.sql.SQLException;
import java.util.List;
import java.util.Set;

import org.junit.Test;

/** No interface writes families or persons: they are put in with SQL. */
public class TestPackageTest {

	/** Adds one new item to the order. */
	private static Order withItem(Order order) {
		// Both sides of the link are set: the item points at the order and the order's collection
		// holds the item.
		OrderItem item = new OrderItem();
		item.setOrder(order);
		order.getOrderItems().add(item);
		return order;
	}

	/**
	 * A set, so comparisons ignore the order in which items come back.
	 */
	private static Set<Integer> itemIds(Order order) {
		return order.getOrderItems().stream().map(OrderItem::getId).collect(toSet());
	}

	/**
	 * Keeps ids at or above from, in list order; the tests pass the id of their first saved order
	 * to drop older rows.
	 */
	private static List<Integer> ids(List<Order> orders, int from) {
		return orders.stream().map(Order::getOrderid).filter(i -> i >= from).collect(toList());
	}

	@Test
	public void orders() {
		OrderDAO dao = Container.lookup("OrderDAOBeanRemote");
		Order a = dao.updateOrder(withItem(withItem(new Order())));
		assertEquals(2, a.getOrderItems().size());
		dao.insertOrder(withItem(new Order()));
		// Exactly the two orders saved above must remain: a itself and the inserted one, taken as
		// added.get(1).
		List<Integer> added = ids(dao.getAllOrder(), a.getOrderid());
		assertEquals(2, added.size());
		int b = added.get(1);
		// Order b was inserted with one item; reloading it, adding one more and updating gives the
		// two items checked below.
		dao.updateOrder(withItem(dao.getOrderAndOrderItemByID(b)));

		Set<Integer> items = itemIds(dao.getOrderAndOrderItemByID(b));
		assertEquals(2, items.size());
		for (int item : items) {
			assertEquals(b, (int) dao.getOrderItemAndOrderByID(item).getOrder().getOrderid());
			assertNotNull(dao.getOrderItemByID(item));
		}
		List<Order> all = dao.getAllOrder();
		// The last order in getAllOrder must carry b's items.
		assertEquals(items, itemIds(all.get(all.size() - 1)));
		assertEquals(itemIds(a), itemIds(dao.getOrderAndOrderItemByID(a.getOrderid())));
		assertNotNull(dao.getOrderByID(a.getOrderid()));
	}

	@Test
	public void families() throws SQLException {
		FamilyDAO dao = Container.lookup("FamilyDAOBeanRemote");
		int a = dao.updateOrder(withItem(new Order())).getOrderid();
		dao.insertOrder(withItem(new Order()));
		List<Integer> added = ids(dao.getAllOrder(), a);
		assertEquals(2, added.size());
		int b = added.get(1);
		int item = itemIds(dao.getOrderAndOrderItemByID(b)).iterator().next();
		assertEquals(b, (int) dao.getOrderItemAndOrderByID(item).getOrder().getOrderid());

		// The family row goes in before the person whose family_id refers to it.
		sql("insert into Family_T(id) values(-21)",
				"insert into Person_T(staffnum, staffname, family_id) values('FamilyP1', 'Li', -21)");
		assertEquals(-21, (int) dao.getPersonByID("FamilyP1").getFamily().getId());
		assertEquals(-21, (int) dao.getFamilyByID(-21).getId());
	}

	@Test
	public void teachers() {
		TeacherDAO dao = Container.lookup("TeacherDAOBeanRemote");
		// Highest existing ids, or 0 on an empty table; only rows above them count as made by this
		// test.
		int s0 = dao.getAllStudentNoJoin().stream().mapToInt(Student::getId).max().orElse(0);
		int t0 = dao.getAllTeacherNoJoin().stream().mapToInt(Teacher::getId).max().orElse(0);
		for (int i = 0; i < 3; i++) dao.insertStudent(new Student());
		List<Student> students = dao.getAllStudentNoJoin().stream().filter(s -> s.getId() > s0).collect(toList());
		Teacher t = new Teacher();
		t.getStudents().addAll(students);
		dao.insertTeacher(t);
		dao.insertTeacher(new Teacher());
		List<Teacher> teachers = dao.getAllTeacher().stream().filter(x -> x.getId() > t0).collect(toList());
		int s1 = students.get(0).getId(), s2 = students.get(1).getId(), s3 = students.get(2).getId();
		int t1 = teachers.get(0).getId(), t2 = teachers.get(1).getId();
		assertEquals(Set.of(s1, s2, s3), studentIds(teachers.get(0)));
		assertTrue(teachers.get(1).getStudents().isEmpty());

		t = dao.getTeacherAndStudentByID(t2);
		t.getStudents().add(students.get(2));
		dao.updateTeacher(t);
		// Saving the reloaded student must keep its links to t1 and t2, as the next assertion
		// checks.
		dao.updateStudent(dao.getStudentByID(s3));
		assertEquals(Set.of(t1, t2), dao.getStudentAndTeacherByID(s3).getTeachers().stream().map(Teacher::getId).collect(toSet()));
		assertEquals(Set.of(t1), dao.getAllStudent().stream().filter(s -> s.getId() == s1)
				.flatMap(s -> s.getTeachers().stream()).map(Teacher::getId).collect(toSet()));

		// cancelStudent drops the one s1–t1 link; cancelAllStudent then clears t1's remaining
		// links but leaves t2's link to s3.
		dao.cancelStudent(s1, t1);
		assertEquals(Set.of(s2, s3), studentIds(dao.getTeacherAndStudentByID(t1)));
		dao.cancelAllStudent(t1);
		assertTrue(dao.getTeacherAndStudentByID(t1).getStudents().isEmpty());
		assertEquals(Set.of(s3), studentIds(dao.getTeacherAndStudentByID(t2)));

		// Deleting s3 must also remove it from t2's students.
		dao.deleteStudent(s3);
		assertNull(dao.getStudentByID(s3));
		assertTrue(dao.getTeacherAndStudentByID(t2).getStudents().isEmpty());
		dao.deleteTeacher(t1);
		assertNull(dao.getTeacherByID(t1));
	}

	private static Set<Integer> studentIds(Teacher teacher) {
		return teacher.getStudents().stream().map(Student::getId).collect(toSet());
	}
}
