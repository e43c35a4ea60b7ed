/*
 * Tests the system DAOs for consigns, departments, duties, items, modules, post groups, replies,
 * roles, subjects, suggestions and users, each created by insert and merge and then read, updated
 * and deleted. Tests pick out their rows by a Sys- name or staff number, or by ids at or above a
 * floor taken from a new row or from the current maximum id. ids drops every id below that floor,
 * so a whole-table list shrinks to this test's rows as long as they got the newest ids. Several
 * tests rename a row with updateName and then check paging in name order, so the renamed row
 * changes position.
 */
package com.zaldara.ejb.sys;

import static java.util.stream.Collectors.toList;
import static java.util.stream.Collectors.toSet;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zaldara.ejb.Container;
import com.zaldara.ejb.bean.sys.Consign;
import com.zaldara.ejb.bean.sys.Dept;
import com.zaldara.ejb.bean.sys.Duty;
import com.zaldara.ejb.bean.sys.Item;
import com.zaldara.ejb.bean.sys.Modules;
import com.zaldara.ejb.bean.sys.PostGroup;
import com.zaldara.ejb.bean.sys.Reply;
import com.zaldara.ejb.bean.sys.Role;
import com.zaldara.ejb.bean.sys.Subject;
import com.zaldara.ejb.bean.sys.Suggest;
import com.zaldara.ejb.bean.sys.User;

import java.sql.Date;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.function.Function;

import org.junit.Test;

public class SysTest {

	/**
	 * Keeps the ids at or above from, in the DAO's order; ids [4, 10, 11] with from 10 give [10,
	 * 11], and from 0 keeps all ids that are not negative.
	 */
	private static <T> List<Integer> ids(List<T> rows, Function<T, Integer> id, int from) {
		return rows.stream().map(id).filter(i -> i >= from).collect(toList());
	}

	private static Set<String> staffnums(Collection<User> users) {
		return users.stream().map(User::getStaffnum).collect(toSet());
	}

	private static Dept dept(String name) {
		Dept d = new Dept();
		d.setName(name);
		d.setLeve("2");
		return d;
	}

	private static Role role(String name, String type, String level) {
		Role r = new Role();
		r.setName(name);
		r.setType(type);
		r.setDatacontrollevel(level);
		return r;
	}

	private static Subject subject(String name) {
		Subject s = new Subject();
		s.setName(name);
		return s;
	}

	private static User user(String staffnum, Dept dept) {
		User u = new User();
		u.setStaffnum(staffnum);
		u.setDept(dept);
		u.setType("A");
		return u;
	}

	/**
	 * A null user leaves the group with no members.
	 */
	private static PostGroup postGroup(String name, User user) {
		PostGroup g = new PostGroup();
		g.setName(name);
		if (user != null) g.getUsers().add(user);
		return g;
	}

	@Test
	public void consigns() {
		ConsignDAO dao = Container.lookup("ConsignDAOBean");
		// The merged consign's id is the floor, and the consign inserted after it is expected to
		// get a higher id.
		int a = dao.mergeConsign(new Consign()).getId();
		dao.insertConsign(new Consign());
		String where = "where o.id >= " + a + " order by o.id";
		List<Integer> ids = ids(dao.getListBySearch(where), Consign::getId, a);
		assertEquals(2, ids.size());
		assertEquals(ids, ids(dao.getConsignList(), Consign::getId, a));
		assertEquals(ids.subList(1, 2), ids(dao.getPageList(1, 1, where), Consign::getId, a));
		assertEquals(2, dao.getCount(where));
		dao.deleteConsign(a);
		assertNull(dao.getConsignByID(a));
		assertNotNull(dao.getConsignByID(ids.get(1)));
	}

	@Test
	public void depts() {
		DeptDAO dao = Container.lookup("DeptDAOBean");
		dao.insertDept(dept("SysDept-1"));
		dao.mergeDept(dept("SysDept-2"));
		String where = "where o.name like 'SysDept-%' order by o.name";
		List<Dept> ds = dao.getListBySearch(where);
		assertEquals(2, ds.size());
		int d1 = ds.get(0).getId(), d2 = ds.get(1).getId();
		// updateName takes the new name and then the id. Once d1 becomes SysDept-3, name order is
		// [d2, d1], so offset 1 in the page below gives d1.
		dao.updateName("SysDept-3", d1);
		Dept d = ds.get(1);
		d.setAirport("PEK");
		dao.updateDept(d);
		assertEquals("PEK", dao.getDeptByID(d2).getAirport());
		assertEquals("SysDept-3", dao.getDeptByID(d1).getName());
		// Ids from the whole list, from d1 upward, must be exactly the two new departments in id
		// order.
		assertEquals(List.of(d1, d2), ids(dao.getDeptList(), Dept::getId, d1));
		assertEquals(List.of(d1), ids(dao.getPageList(1, 1, where), Dept::getId, d1));
		dao.deleteDept(d1);
		assertNull(dao.getDeptByID(d1));
		assertEquals(1, dao.getCount(where));
	}

	@Test
	public void duties() {
		DutyDAO dao = Container.lookup("DutyDAOBean");
		Duty duty = new Duty();
		duty.setOperator("SysDuty");
		duty.setStaffnum("B");
		// The same bean is inserted with staff number B, then changed to C and merged; c is
		// expected to be a separate row from the B row.
		dao.insertDuty(duty);
		duty.setStaffnum("C");
		int c = dao.mergeDuty(duty).getId();
		String where = "where o.operator = 'SysDuty' order by o.staffnum";
		Duty b = dao.getListBySearch(where).get(0);
		b.setStaffnum("D");
		b.setItemid(7);
		dao.updateDuty(b);
		b = dao.getDutyByID(b.getId());
		// b is reloaded so its staff number and item id come from the stored row.
		assertEquals(List.of("D", 7), List.of(b.getStaffnum(), b.getItemid()));
		assertEquals(List.of(b.getId(), c), ids(dao.getDutyList(), Duty::getId, b.getId()));
		// Name order is staff number: after b becomes D, the order is [C, D], so offset 1 gives b.
		assertEquals(List.of(b.getId()), ids(dao.getPageList(1, 1, where), Duty::getId, 0));
		dao.deleteDuty(c);
		assertNull(dao.getDutyByID(c));
		assertEquals(1, dao.getCount(where));
	}

	@Test
	public void items() {
		ItemDAO dao = Container.lookup("ItemDAOBean");
		// The floor is one past the current highest id, or 1 when the table is empty, so only rows
		// created below count.
		int from = dao.getItemList().stream().mapToInt(Item::getId).max().orElse(0) + 1;
		dao.insertItem(new Item());
		dao.mergeItem(new Item());
		String where = "where o.id >= " + from + " order by o.id";
		List<Integer> ids = ids(dao.getListBySearch(where), Item::getId, from);
		assertEquals(2, ids.size());
		assertEquals(ids, ids(dao.getItemList(), Item::getId, from));
		assertEquals(ids.subList(1, 2), ids(dao.getPageList(1, 1, where), Item::getId, from));
		assertEquals(2, dao.getCount(where));
		dao.deleteItem(ids.get(0));
		assertNull(dao.getItemByID(ids.get(0)));
		assertNotNull(dao.getItemByID(ids.get(1)));
	}

	@Test
	public void modules() {
		ModulesDAO dao = Container.lookup("ModulesDAOBean");
		Modules m = new Modules();
		m.setName("SysModule-1");
		dao.insertModules(m);
		m.setName("SysModule-2");
		dao.mergeModules(m);
		// String.valueOf turns a null name into "null", which never matches the prefix, so modules
		// without a name are skipped.
		List<Modules> ms = dao.getModulesList().stream()
				.filter(x -> String.valueOf(x.getName()).startsWith("SysModule-")).collect(toList());
		assertEquals(2, ms.size());
		int m1 = ms.get(0).getId();
		m = ms.get(1);
		// m1 is renamed by id while m, loaded from the list, is renamed and merged; both new names
		// must be stored.
		dao.updateName("SysModule-3", m1);
		m.setName("SysModule-4");
		dao.mergeModules(m);
		assertEquals("SysModule-3", dao.getModulesByID(m1).getName());
		assertEquals("SysModule-4", dao.getModulesByID(m.getId()).getName());
		dao.deleteModules(m1);
		assertNull(dao.getModulesByID(m1));
	}

	@Test
	public void postGroups() {
		Container.<UserDAO>lookup("UserDAOBean").insertPerson(user("SysPG1", null));
		PostGroupDAO dao = Container.lookup("PostGroupDAOBean");
		// The group gets a second, unsaved User with the staff number inserted just before, and
		// reading the group back must list SysPG1.
		dao.insertPostGroup(postGroup("SysPG-1", user("SysPG1", null)));
		int g2 = dao.mergePostGroup(postGroup("SysPG-2", null)).getId();
		String where = "where o.name like 'SysPG-%' order by o.name";
		int g1 = dao.getListBySearch(where).get(0).getId();
		assertEquals(Set.of("SysPG1"), staffnums(dao.getPostGroupByID(g1).getUsers()));
		// After the rename, name order is [SysPG-2 (g2), SysPG-3 (g1)], so offset 1 in the page
		// below gives g1.
		dao.updateName("SysPG-3", g1);
		PostGroup g = dao.getPostGroupByID(g2);
		g.setDescrib("two");
		dao.updatePostGroup(g);
		assertEquals("two", dao.getPostGroupByID(g2).getDescrib());
		assertEquals(List.of(g1, g2), ids(dao.getPostGroupList(), PostGroup::getId, g1));
		assertEquals(List.of(g1), ids(dao.getPageList(1, 1, where), PostGroup::getId, 0));
		// The batch call takes an id string, an operator and a date and is expected to report one
		// group; the group stays readable with status D and the operator's staff number.
		assertEquals(1, (int) dao.deleteBatchPostGroup(String.valueOf(g1), user("SysPGOp", null), Date.valueOf("2026-12-11")));
		g = dao.getPostGroupByID(g1);
		assertEquals(List.of("SysPG-3", "D", "SysPGOp"), List.of(g.getName(), g.getStatus(), g.getOperator()));
		dao.deletePostGroup(g2);
		assertNull(dao.getPostGroupByID(g2));
		// g1 is still stored after the batch call, so one group still matches the name pattern.
		assertEquals(1, dao.getCount(where));
	}

	@Test
	public void postGroupListsLoadTheirUsers() {
		Container.<UserDAO>lookup("UserDAOBean").insertPerson(user("SysPGL1", null));
		PostGroupDAO dao = Container.lookup("PostGroupDAOBean");
		dao.insertPostGroup(postGroup("SysPGL-1", user("SysPGL1", null)));
		// Both search methods must load the group's users, and an id below zero must give empty
		// lists.
		String where = "where o.name = 'SysPGL-1'", noRows = "where o.id < 0";
		assertEquals(Set.of("SysPGL1"), staffnums(dao.getListBySearch(where).get(0).getUsers()));
		assertEquals(Set.of("SysPGL1"), staffnums(dao.getSingListBySearch(where).get(0).getUsers()));
		assertTrue(dao.getListBySearch(noRows).isEmpty());
		assertTrue(dao.getSingListBySearch(noRows).isEmpty());
	}

	@Test
	public void replies() {
		ReplyDAO dao = Container.lookup("ReplyDAOBean");
		// Three rows come from three creation methods; the merged one, made last, is expected to
		// have the highest id.
		int a = dao.insertReturnReply(new Reply()).getId();
		dao.insertReply(new Reply());
		int c = dao.mergeReply(new Reply()).getId();
		String where = "where o.id >= " + a + " order by o.id";
		List<Integer> ids = ids(dao.getListBySearch(where), Reply::getId, a);
		assertEquals(3, ids.size());
		assertEquals(c, (int) ids.get(2));
		assertEquals(ids, ids(dao.getReplyList(), Reply::getId, a));
		// Offset 1 and count 2 over three rows give the second and third.
		assertEquals(ids.subList(1, 3), ids(dao.getPageList(1, 2, where), Reply::getId, a));
		assertEquals(3, dao.getCount(where));
		dao.deleteReply(a);
		assertNull(dao.getReplyByID(a));
		assertNotNull(dao.getReplyByID(c));
	}

	@Test
	public void roles() {
		RoleDAO dao = Container.lookup("RoleDAOBean");
		dao.insertRole(role("SysRole-1", "2", "2"));
		dao.mergeRole(role("SysRole-2", "2", "2"));
		String where = "where o.name like 'SysRole-%' order by o.name";
		List<Role> rs = dao.getListBySearch(where);
		assertEquals(2, rs.size());
		int r1 = rs.get(0).getId();
		dao.updateName("SysRole-3", r1);
		Role r = rs.get(1);
		r.setType("4");
		// merge returns the stored role, which must carry the new type.
		assertEquals("4", dao.mergeRole(r).getType());
		assertEquals("SysRole-3", dao.getRoleByID(r1).getName());
		assertEquals(List.of(r1, r.getId()), ids(dao.getRoleList(), Role::getId, r1));
		// After the rename, name order is [SysRole-2, SysRole-3 (r1)], so offset 1 gives r1.
		assertEquals(List.of(r1), ids(dao.getPageList(1, 1, where), Role::getId, 0));
		dao.deleteRole(r1);
		assertNull(dao.getRoleByID(r1));
		assertEquals(1, dao.getCount(where));
	}

	@Test
	public void roleTypeAndDataControlLevelDefaultToOne() {
		RoleDAO dao = Container.lookup("RoleDAOBean");
		// Both an empty and a null type or data-control level must come back as "1", whether the
		// role is merged or inserted.
		Role merged = dao.mergeRole(role("SysDefRole-1", "", null));
		assertEquals(List.of("1", "1"), List.of(merged.getType(), merged.getDatacontrollevel()));
		dao.insertRole(role("SysDefRole-2", null, ""));
		dao.insertRole(role("SysDefRole-3", "2", "3"));
		List<Role> rs = dao.getListBySearch("where o.name like 'SysDefRole-%' order by o.name");
		// In name order, index 1 is SysDefRole-2 (null type, empty level), and index 2 keeps its
		// explicit "2" and "3".
		assertEquals(List.of("1", "1"), List.of(rs.get(1).getType(), rs.get(1).getDatacontrollevel()));
		assertEquals(List.of("2", "3"), List.of(rs.get(2).getType(), rs.get(2).getDatacontrollevel()));
	}

	@Test
	public void subjects() {
		SubjectDAO dao = Container.lookup("SubjectDAOBean");
		dao.insertSubject(subject("SysSubject-1"));
		dao.mergeSubject(subject("SysSubject-2"));
		String where = "where o.name like 'SysSubject-%' order by o.name";
		List<Subject> ss = dao.getListBySearch(where);
		assertEquals(2, ss.size());
		int s1 = ss.get(0).getId();
		Subject s = ss.get(1);
		dao.updateName("SysSubject-3", s1);
		s.setName("SysSubject-0");
		// s becomes SysSubject-0 and s1 SysSubject-3, so name order is [s, s1] and offset 1 in the
		// page below gives s1.
		dao.mergeSubject(s);
		assertEquals("SysSubject-3", dao.getSubjectByID(s1).getName());
		assertEquals(List.of(s1, s.getId()), ids(dao.getSubjectList(), Subject::getId, s1));
		assertEquals(List.of(s1), ids(dao.getPageList(1, 1, where), Subject::getId, 0));
		dao.deleteSubject(s.getId());
		assertNull(dao.getSubjectByID(s.getId()));
		assertEquals(1, dao.getCount(where));
	}

	@Test
	public void suggests() {
		SuggestDAO dao = Container.lookup("SuggestDAOBean");
		// As in items, the floor is one past the highest id before the test's own rows are
		// created.
		int from = dao.getSuggestList().stream().mapToInt(Suggest::getId).max().orElse(0) + 1;
		dao.insertSuggest(new Suggest());
		dao.mergeSuggest(new Suggest());
		List<Integer> ids = ids(dao.getListBySearch("where o.id >= " + from + " order by o.id"), Suggest::getId, from);
		assertEquals(2, ids.size());
		assertEquals(ids, ids(dao.getSuggestList(), Suggest::getId, from));
		dao.deleteSuggest(ids.get(0));
		assertNull(dao.getSuggestByID(ids.get(0)));
		assertNotNull(dao.getSuggestByID(ids.get(1)));
	}

	@Test
	public void users() {
		DeptDAO depts = Container.lookup("DeptDAOBean");
		RoleDAO roles = Container.lookup("RoleDAOBean");
		SubjectDAO subjects = Container.lookup("SubjectDAOBean");
		UserDAO dao = Container.lookup("UserDAOBean");
		depts.insertDept(dept("SysUserDept"));
		roles.insertRole(role("SysUserRole", "2", "2"));
		subjects.insertSubject(subject("SysUserSubject"));
		// The department, role and subject are read back by name to get the ids the user links to.
		Dept d = depts.getListBySearch("where o.name = 'SysUserDept'").get(0);
		Role r = roles.getListBySearch("where o.name = 'SysUserRole'").get(0);
		Subject s = subjects.getListBySearch("where o.name = 'SysUserSubject'").get(0);
		User u = user("SysUser1", d);
		u.getRoles().add(r);
		u.getSubjects().add(s);
		dao.insertPerson(u);
		dao.mergePerson(user("SysUser2", d));

		// The user is loaded by staff number and must bring its department and roles.
		u = dao.getPersonByStuffnum("SysUser1");
		assertEquals("SysUserDept", u.getDept().getName());
		assertEquals(Set.of(r.getId()), u.getRoles().stream().map(Role::getId).collect(toSet()));
		List<User> inDept = dao.getUsersByDeptId(d.getId());
		// Users of the department are expected in staff-number order, and the first one must carry
		// its subjects.
		assertEquals(List.of("SysUser1", "SysUser2"), inDept.stream().map(User::getStaffnum).collect(toList()));
		assertEquals(Set.of(s.getId()), inDept.get(0).getSubjects().stream().map(Subject::getId).collect(toSet()));
		// Only SysUser1 was given the role, while both users belong to the department, so the two
		// reverse lists differ.
		assertEquals(Set.of("SysUser1"), staffnums(roles.getRoleByID(r.getId()).getUsers()));
		assertEquals(Set.of("SysUser1", "SysUser2"), staffnums(depts.getDeptByID(d.getId()).getUsers()));

		u.setStaffname("Zhang");
		u.setType("B");
		dao.updatePerson(u);
		// delUpdatePerson leaves SysUser2 in place with status D, so the search still returns both
		// users.
		dao.delUpdatePerson("SysUser2");
		String where = "where o.staffnum like 'SysUser%' order by o.staffnum";
		List<User> us = dao.getListBySearch(where);
		assertEquals(List.of("Zhang", "B"), List.of(us.get(0).getStaffname(), us.get(0).getType()));
		assertEquals("D", us.get(1).getStatus());
		// Offset 1 and count 1 in staff-number order give SysUser2; offset 0 gives SysUser1 with
		// its subjects loaded.
		assertEquals(List.of("SysUser2"), dao.getPageList(1, 1, where).stream().map(User::getStaffnum).collect(toList()));
		assertEquals(Set.of(s.getId()), dao.getPageList(0, 1, where).get(0).getSubjects().stream().map(Subject::getId).collect(toSet()));
		assertTrue(staffnums(dao.getUserList()).containsAll(Set.of("SysUser1", "SysUser2")));
		// deletePerson removes the user by staff number, leaving SysUser1 as the only match.
		dao.deletePerson("SysUser2");
		assertNull(dao.getPersonByStuffnum("SysUser2"));
		assertEquals(1, dao.getCount(where));
	}
}
