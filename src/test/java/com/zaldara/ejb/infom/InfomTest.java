/*
 * Tests the information DAOs for message types, safe messages, message communications and publish
 * receivers: each is created by insert and merge, then read by id, search, page and count, updated
 * and deleted. Rows carry IF- prefixed names or belong to one parent row, so the where clauses see
 * only this class's data. The ids helper keeps the DAO's order, so searches add "order by o.id"
 * before positions are compared, and the merged row, created first, is expected at index 0.
 */
package com.zaldara.ejb.infom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.zaldara.ejb.Fixtures.dept;
import static com.zaldara.ejb.Fixtures.user;

import com.zaldara.ejb.Container;
import com.zaldara.ejb.bean.infom.MessageCommunication;
import com.zaldara.ejb.bean.infom.PublishReceiver;
import com.zaldara.ejb.bean.infom.SafeMessage;
import com.zaldara.ejb.bean.infom.SafeMessageType;
import com.zaldara.ejb.bean.sys.Dept;
import com.zaldara.ejb.bean.sys.User;

import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.Test;

public class InfomTest {

	/**
	 * Unlike the sorting helper in InvestigationTest, this keeps the order of the rows as given.
	 */
	private static <T> List<Integer> ids(List<T> rows, Function<T, Integer> id) {
		return rows.stream().map(id).collect(Collectors.toList());
	}

	private static SafeMessageType messageType(String name) {
		SafeMessageType t = new SafeMessageType();
		t.setType_name(name);
		return t;
	}

	/**
	 * Status starts at "1"; safeMessages changes it to "2" and counts rows with that status.
	 */
	private static SafeMessage safeMessage(String title, SafeMessageType type) {
		SafeMessage m = new SafeMessage();
		m.setMsg_title(title);
		m.setSafeMessageType(type);
		m.setContentclob("content of " + title);
		m.setStatus("1");
		return m;
	}

	private static MessageCommunication message(String title) {
		MessageCommunication m = new MessageCommunication();
		m.setMsg_title(title);
		m.setSender("IF-sender");
		m.setContent("hello");
		return m;
	}

	private static PublishReceiver receiver(MessageCommunication message, Dept dept, User staff) {
		PublishReceiver r = new PublishReceiver();
		r.setMessageCommunication(message);
		r.setPublishReceiverDept(dept);
		r.setPublishReceiverStaff(staff);
		return r;
	}

	@Test
	public void safeMessageTypes() {
		SafeMessageTypeDAO dao = Container.lookup("SafeMessageTypeDAOBean");
		dao.insertSafeMessageType(messageType("IF-type-a"));
		dao.mergeSafeMessageType(messageType("IF-type-b"));
		// Types are picked from the full list by name prefix and must be exactly the two made
		// here, with IF-type-a first as the lookup below expects.
		List<Integer> ids = dao.getSafeMessageTypeList().stream().filter(t -> t.getType_name().startsWith("IF-type-"))
				.map(SafeMessageType::getId).collect(Collectors.toList());
		assertEquals(2, ids.size());

		SafeMessageType t = dao.getSafeMessageTypeByID(ids.get(0));
		assertEquals("IF-type-a", t.getType_name());
		t.setOperator("editor");
		dao.updateSafeMessageType(t);
		assertEquals("editor", dao.getSafeMessageTypeByID(ids.get(0)).getOperator());

		dao.deleteSafeMessageType(ids.get(1));
		assertNull(dao.getSafeMessageTypeByID(ids.get(1)));
	}

	@Test
	public void safeMessages() {
		SafeMessageTypeDAO types = Container.lookup("SafeMessageTypeDAOBean");
		// The inserted type is found again by exact name because the insert call's result is not
		// used.
		types.insertSafeMessageType(messageType("IF-msg-type"));
		SafeMessageType type = types.getSafeMessageTypeList().stream()
				.filter(t -> t.getType_name().equals("IF-msg-type")).findFirst().get();

		SafeMessageDAO dao = Container.lookup("SafeMessageDAOBean");
		SafeMessage a = dao.mergeSafeMessage(safeMessage("IF-msg-a", type));
		dao.insertSafeMessage(safeMessage("IF-msg-b", type));
		// The trailing space lets "order by" or "and" clauses be appended directly.
		String where = "where o.safeMessageType.id = " + type.getId() + " ";
		List<Integer> ids = ids(dao.getListBySearch(where + "order by o.id"), SafeMessage::getId);
		assertEquals(List.of(a.getId()), ids.subList(0, 1));
		assertEquals(2, ids.size());
		// Offset 1 and count 1 over the two ordered messages give the second id, the one inserted.
		assertEquals(ids.subList(1, 2), ids(dao.getPageList(1, 1, where + "order by o.id"), SafeMessage::getId));

		SafeMessage m = dao.getSafeMessageByID(a.getId());
		assertEquals("content of IF-msg-a", m.getContentclob());
		assertEquals("IF-msg-type", m.getSafeMessageType().getType_name());
		m.setStatus("2");
		dao.updateSafeMessage(m);
		assertEquals("2", dao.getSafeMessageByID(a.getId()).getStatus());
		// Only message a was changed to status 2 in this type.
		assertEquals(1, dao.getCount(where + "and o.status = '2'"));
		assertTrue(ids(dao.getSafeMessageList(), SafeMessage::getId).containsAll(ids));

		dao.deleteSafeMessage(ids.get(1));
		assertNull(dao.getSafeMessageByID(ids.get(1)));
		assertEquals(1, dao.getCount(where));
	}

	@Test
	public void messageCommunications() {
		MessageCommunicationDAO dao = Container.lookup("MessageCommunicationDAOBean");
		MessageCommunication a = dao.mergeMessageCommunication(message("IF-mc-a"));
		dao.insertMessageCommunication(message("IF-mc-b"));
		String where = "where o.msg_title like 'IF-mc-%' ";
		List<Integer> ids = ids(dao.getListBySearch(where + "order by o.id"), MessageCommunication::getId);
		assertEquals(2, ids.size());
		assertEquals(ids.subList(1, 2), ids(dao.getPageList(1, 1, where + "order by o.id"), MessageCommunication::getId));
		assertEquals(a.getId(), ids.get(0));

		MessageCommunication m = dao.getMessageCommunicationByID(a.getId());
		assertEquals("IF-mc-a", m.getMsg_title());
		m.setContent("changed");
		dao.updateMessageCommunication(m);
		assertEquals("changed", dao.getMessageCommunicationByID(a.getId()).getContent());
		assertEquals(1, dao.getCount(where + "and o.content = 'changed'"));
		assertTrue(ids(dao.getMessageCommunicationList(), MessageCommunication::getId).containsAll(ids));

		dao.deleteMessageCommunication(ids.get(1));
		assertNull(dao.getMessageCommunicationByID(ids.get(1)));
		assertEquals(1, dao.getCount(where));
	}

	@Test
	public void publishReceivers() {
		Dept dept = dept("IF-pr-dept");
		User staff = user("IF-pr-user");
		MessageCommunication message = Container.<MessageCommunicationDAO>lookup("MessageCommunicationDAOBean")
				.mergeMessageCommunication(message("IF-pr-msg"));

		PublishReceiverDAO dao = Container.lookup("PublishReceiverDAOBean");
		dao.insertPublishReceiver(receiver(message, dept, staff));
		// The second receiver has no staff member, so the staff-number count below matches only
		// the first.
		dao.mergePublishReceiver(receiver(message, dept, null));
		String where = "where o.messageCommunication.id = " + message.getId() + " ";
		List<Integer> ids = ids(dao.getListBySearch(where + "order by o.id"), PublishReceiver::getId);
		assertEquals(2, ids.size());
		assertEquals(ids.subList(1, 2), ids(dao.getPageList(1, 1, where + "order by o.id"), PublishReceiver::getId));

		// A loaded receiver must bring back its department, staff member and message.
		PublishReceiver r = dao.getPublishReceiverByID(ids.get(0));
		assertEquals("IF-pr-dept", r.getPublishReceiverDept().getName());
		assertEquals("IF-pr-user", r.getPublishReceiverStaff().getStaffname());
		assertEquals("IF-pr-msg", r.getMessageCommunication().getMsg_title());
		r.setOperator("editor");
		dao.updatePublishReceiver(r);
		assertEquals("editor", dao.getPublishReceiverByID(ids.get(0)).getOperator());
		assertEquals(1, dao.getCount(where + "and o.publishReceiverStaff.staffnum = 'IF-pr-user'"));
		assertTrue(ids(dao.getPublishReceiverList(), PublishReceiver::getId).containsAll(ids));

		// Deleting the second receiver must leave one for the message.
		dao.deletePublishReceiver(ids.get(1));
		assertNull(dao.getPublishReceiverByID(ids.get(1)));
		assertEquals(1, dao.getCount(where));
	}
}
