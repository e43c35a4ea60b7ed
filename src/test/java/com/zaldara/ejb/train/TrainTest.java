/*
 * Integration tests for the training DAO beans, one per entity, each running the same sequence:
 * save two rows, one by insert and one by merge, search them back with query text on alias o,
 * check that a one-row page holds the second row, update and re-read the first, count with an
 * extra condition, then delete the second and count again. Each where clause is scoped to this
 * test's own names, type, scheme or unit, so other rows stay out of the counts. The type and
 * scheme helpers store a parent first and return it with its id, which child rows then reference.
 */
package com.zaldara.ejb.train;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.zaldara.ejb.Fixtures.dept;
import static com.zaldara.ejb.Fixtures.user;

import com.zaldara.ejb.Container;
import com.zaldara.ejb.bean.sys.Dept;
import com.zaldara.ejb.bean.train.TrainConclusionStaff;
import com.zaldara.ejb.bean.train.TrainConclusionTeach;
import com.zaldara.ejb.bean.train.TrainCourse;
import com.zaldara.ejb.bean.train.TrainDoc;
import com.zaldara.ejb.bean.train.TrainScheme;
import com.zaldara.ejb.bean.train.TrainSchemeDept;
import com.zaldara.ejb.bean.train.TrainSchemeUser;
import com.zaldara.ejb.bean.train.TrainType;

import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.Test;

public class TrainTest {

	/**
	 * Maps rows to ids keeping list order, so the ordered search and the page can be compared as
	 * lists.
	 */
	private static <T> List<Integer> ids(List<T> rows, Function<T, Integer> id) {
		return rows.stream().map(id).collect(Collectors.toList());
	}

	/**
	 * Inserts a type and reads it back by name, since the searched row carries the id that callers
	 * put in where clauses; get(0) throws if nothing matched.
	 */
	private static TrainType type(String name) {
		TrainTypeDAO dao = Container.lookup("TrainTypeDAOBean");
		TrainType t = new TrainType();
		t.setTypename(name);
		dao.insertTrainType(t);
		return dao.getListBySearch("where o.typename = '" + name + "'").get(0);
	}

	/**
	 * The merge result is returned because it carries the stored id that callers use in their
	 * where clauses.
	 */
	private static TrainScheme scheme(String note) {
		TrainScheme s = new TrainScheme();
		s.setNote(note);
		s.setTeacher("teacher");
		s.setHours(8);
		return Container.<TrainSchemeDAO>lookup("TrainSchemeDAOBean").mergeTrainScheme(s);
	}

	private static TrainSchemeDept schemeDept(TrainScheme scheme, Dept dept, int persons) {
		TrainSchemeDept d = new TrainSchemeDept();
		d.setTrainscheme(scheme);
		d.setDept(dept);
		d.setPersionsum(persons);
		return d;
	}

	private static TrainConclusionStaff staffConclusion(TrainScheme scheme, String score) {
		TrainConclusionStaff c = new TrainConclusionStaff();
		c.setTrainscheme(scheme);
		c.setScore(score);
		return c;
	}

	/**
	 * Every teach conclusion gets the unit TR-teach, which trainConclusionTeaches filters on.
	 */
	private static TrainConclusionTeach teachConclusion(TrainScheme scheme, int hours) {
		TrainConclusionTeach c = new TrainConclusionTeach();
		c.setTrainscheme(scheme);
		c.setTeachunit("TR-teach");
		c.setHours(hours);
		return c;
	}

	@Test
	public void trainTypes() {
		TrainTypeDAO dao = Container.lookup("TrainTypeDAOBean");
		TrainType t = new TrainType();
		t.setTypename("TR-type-a");
		dao.insertTrainType(t);
		// The same object, renamed and merged after insert, must give a second row: the search
		// below expects two.
		t.setTypename("TR-type-b");
		dao.mergeTrainType(t);
		// The trailing space lets order by or and clauses be appended directly.
		String where = "where o.typename like 'TR-type-%' ";
		List<Integer> ids = ids(dao.getListBySearch(where + "order by o.id"), TrainType::getId);
		assertEquals(2, ids.size());
		// With one row per page, getPageList(1, 1, ...) must return only the second row of the
		// ordered search.
		assertEquals(ids.subList(1, 2), ids(dao.getPageList(1, 1, where + "order by o.id"), TrainType::getId));

		// The first row keeps the name it was inserted with; the later merge did not change it.
		t = dao.getTrainTypeByID(ids.get(0));
		assertEquals("TR-type-a", t.getTypename());
		t.setDescrib("described");
		dao.updateTrainType(t);
		assertEquals("described", dao.getTrainTypeByID(ids.get(0)).getDescrib());
		assertEquals(1, dao.getCount(where + "and o.describ = 'described'"));
		// The full list also holds other rows, so only containment of this test's ids is checked.
		assertTrue(ids(dao.getTrainTypeList(), TrainType::getId).containsAll(ids));

		// Deleting the second row leaves one match for the plain where clause.
		dao.deleteTrainType(ids.get(1));
		assertNull(dao.getTrainTypeByID(ids.get(1)));
		assertEquals(1, dao.getCount(where));
	}

	@Test
	public void trainSchemes() {
		TrainSchemeDAO dao = Container.lookup("TrainSchemeDAOBean");
		// a comes from merge and gets a department and a staff conclusion attached below; b is
		// inserted bare, so the two differ in their collections.
		TrainScheme a = scheme("TR-scheme");
		TrainScheme b = new TrainScheme();
		b.setNote("TR-scheme");
		dao.insertTrainScheme(b);
		Container.<TrainSchemeDeptDAO>lookup("TrainSchemeDeptDAOBean")
				.insertTrainSchemeDept(schemeDept(a, dept("TR-scheme-dept"), 4));
		Container.<TrainConclusionStaffDAO>lookup("TrainConclusionStaffDAOBean")
				.insertTrainConclusionStaff(staffConclusion(a, "TR-scheme-score"));
		String where = "where o.note = 'TR-scheme' ";
		List<TrainScheme> found = dao.getListBySearch(where + "order by o.id");
		assertEquals(2, found.size());
		assertEquals(a.getId(), found.get(0).getId());
		// Schemes from the search must come back with their department and conclusion collections;
		// a's entries must read back their dept name and score.
		assertEquals("TR-scheme-dept", found.get(0).getTrainSchemeDepts().iterator().next().getDept().getName());
		assertEquals("TR-scheme-score", found.get(0).getTrainConclusionStaffs().iterator().next().getScore());
		assertTrue(found.get(1).getTrainSchemeDepts().isEmpty());
		List<TrainScheme> page = dao.getPageList(1, 1, where + "order by o.id");
		assertEquals(ids(found.subList(1, 2), TrainScheme::getId), ids(page, TrainScheme::getId));
		// The page holds b alone, so both its collections are empty.
		assertTrue(page.get(0).getTrainSchemeDepts().isEmpty() && page.get(0).getTrainConclusionStaffs().isEmpty());

		TrainScheme s = found.get(0);
		s.setHours(16);
		dao.updateTrainScheme(s);
		// Hours 16 must be stored for a, and exactly one of the two schemes has it.
		assertEquals(Integer.valueOf(16), dao.getTrainSchemeByID(a.getId()).getHours());
		assertEquals(1, dao.getCount(where + "and o.hours = 16"));
		assertTrue(ids(dao.getTrainSchemeList(), TrainScheme::getId).containsAll(ids(found, TrainScheme::getId)));

		// Deleting b, which has no attached rows, leaves one scheme with the note.
		dao.deleteTrainScheme(found.get(1).getId());
		assertNull(dao.getTrainSchemeByID(found.get(1).getId()));
		assertEquals(1, dao.getCount(where));
	}

	@Test
	public void trainCourses() {
		TrainType type = type("TR-course-type");
		TrainScheme scheme = scheme("TR-course-scheme");
		TrainCourseDAO dao = Container.lookup("TrainCourseDAOBean");
		TrainCourse c = new TrainCourse();
		c.setName("TR-course-a");
		c.setTraintype(type);
		c.setTrainscheme(scheme);
		dao.insertTrainCourse(c);
		// Renamed, cleared of its scheme and merged, the course must give a second row with no
		// scheme; the first keeps both.
		c.setName("TR-course-b");
		c.setTrainscheme(null);
		dao.mergeTrainCourse(c);
		// Searches are scoped by the new type's id, so both courses and no others match.
		String where = "where o.traintype.id = " + type.getId() + " ";
		List<Integer> ids = ids(dao.getListBySearch(where + "order by o.id"), TrainCourse::getId);
		assertEquals(2, ids.size());
		assertEquals(ids.subList(1, 2), ids(dao.getPageList(1, 1, where + "order by o.id"), TrainCourse::getId));

		c = dao.getTrainCourseByID(ids.get(0));
		assertEquals("TR-course-a", c.getName());
		assertEquals("TR-course-scheme", c.getTrainscheme().getNote());
		// The link must also read back from the scheme side, through getTraincourse.
		assertEquals("TR-course-a", Container.<TrainSchemeDAO>lookup("TrainSchemeDAOBean")
				.getTrainSchemeByID(scheme.getId()).getTraincourse().getName());
		c.setName("TR-course-a2");
		dao.updateTrainCourse(c);
		assertEquals("TR-course-a2", dao.getTrainCourseByID(ids.get(0)).getName());
		assertEquals(1, dao.getCount(where + "and o.name = 'TR-course-a2'"));
		assertTrue(ids(dao.getTrainCourseList(), TrainCourse::getId).containsAll(ids));

		dao.deleteTrainCourse(ids.get(1));
		assertNull(dao.getTrainCourseByID(ids.get(1)));
		assertEquals(1, dao.getCount(where));
	}

	@Test
	public void trainDocs() {
		TrainType type = type("TR-doc-type");
		TrainDocDAO dao = Container.lookup("TrainDocDAOBean");
		TrainDoc d = new TrainDoc();
		d.setTitle("TR-doc-a");
		d.setTraintype(type);
		// Here merge comes first and its result a carries the id; d is then renamed and inserted
		// as the second row, which must sort after a.
		TrainDoc a = dao.mergeTrainDoc(d);
		d.setTitle("TR-doc-b");
		dao.insertTrainDoc(d);
		String where = "where o.traintype.id = " + type.getId() + " ";
		List<Integer> ids = ids(dao.getListBySearch(where + "order by o.id"), TrainDoc::getId);
		assertEquals(2, ids.size());
		assertEquals(ids.subList(1, 2), ids(dao.getPageList(1, 1, where + "order by o.id"), TrainDoc::getId));
		assertEquals(a.getId(), ids.get(0));

		d = dao.getTrainDocByID(a.getId());
		assertEquals("TR-doc-type", d.getTraintype().getTypename());
		d.setDescription("described");
		dao.updateTrainDoc(d);
		assertEquals("described", dao.getTrainDocByID(a.getId()).getDescription());
		assertEquals(1, dao.getCount(where + "and o.description = 'described'"));
		assertTrue(ids(dao.getTrainDocList(), TrainDoc::getId).containsAll(ids));

		dao.deleteTrainDoc(ids.get(1));
		assertNull(dao.getTrainDocByID(ids.get(1)));
		assertEquals(1, dao.getCount(where));
	}

	@Test
	public void trainConclusionStaffs() {
		TrainScheme scheme = scheme("TR-staff-scheme");
		TrainConclusionStaffDAO dao = Container.lookup("TrainConclusionStaffDAOBean");
		// Scores are strings; 80 goes in by merge and becomes the first row, 90 by insert.
		TrainConclusionStaff a = dao.mergeTrainConclusionStaff(staffConclusion(scheme, "80"));
		dao.insertTrainConclusionStaff(staffConclusion(scheme, "90"));
		String where = "where o.trainscheme.id = " + scheme.getId() + " ";
		List<Integer> ids = ids(dao.getListBySearch(where + "order by o.id"), TrainConclusionStaff::getId);
		assertEquals(2, ids.size());
		assertEquals(ids.subList(1, 2), ids(dao.getPageList(1, 1, where + "order by o.id"), TrainConclusionStaff::getId));
		assertEquals(a.getId(), ids.get(0));

		TrainConclusionStaff c = dao.getTrainConclusionStaffByID(a.getId());
		assertEquals("TR-staff-scheme", c.getTrainscheme().getNote());
		c.setScore("85");
		dao.updateTrainConclusionStaff(c);
		assertEquals("85", dao.getTrainConclusionStaffByID(a.getId()).getScore());
		// Both the new score 85 and the scheme must match for the count to be one.
		assertEquals(1, dao.getCount(where + "and o.score = '85'"));
		assertTrue(ids(dao.getTrainConclusionStaffList(), TrainConclusionStaff::getId).containsAll(ids));

		dao.deleteTrainConclusionStaff(ids.get(1));
		assertNull(dao.getTrainConclusionStaffByID(ids.get(1)));
		assertEquals(1, dao.getCount(where));
	}

	@Test
	public void trainConclusionTeaches() {
		TrainScheme scheme = scheme("TR-teach-scheme");
		TrainConclusionTeachDAO dao = Container.lookup("TrainConclusionTeachDAOBean");
		TrainConclusionTeach a = dao.mergeTrainConclusionTeach(teachConclusion(scheme, 6));
		// The second conclusion has no scheme, so the searches below filter on the shared teach
		// unit rather than the scheme id.
		dao.insertTrainConclusionTeach(teachConclusion(null, 7));
		String where = "where o.teachunit = 'TR-teach' ";
		List<Integer> ids = ids(dao.getListBySearch(where + "order by o.id"), TrainConclusionTeach::getId);
		assertEquals(2, ids.size());
		assertEquals(ids.subList(1, 2), ids(dao.getPageList(1, 1, where + "order by o.id"), TrainConclusionTeach::getId));
		assertEquals(a.getId(), ids.get(0));

		TrainConclusionTeach c = dao.getTrainConclusionTeachByID(a.getId());
		assertEquals("TR-teach-scheme", c.getTrainscheme().getNote());
		c.setHours(12);
		dao.updateTrainConclusionTeach(c);
		assertEquals(Integer.valueOf(12), dao.getTrainConclusionTeachByID(a.getId()).getHours());
		assertEquals(1, dao.getCount(where + "and o.hours = 12"));
		assertTrue(ids(dao.getTrainConclusionTeachList(), TrainConclusionTeach::getId).containsAll(ids));

		dao.deleteTrainConclusionTeach(ids.get(1));
		assertNull(dao.getTrainConclusionTeachByID(ids.get(1)));
		assertEquals(1, dao.getCount(where));
	}

	@Test
	public void trainSchemeDepts() {
		TrainScheme scheme = scheme("TR-sd-scheme");
		Dept dept = dept("TR-sd-dept");
		TrainSchemeDeptDAO dao = Container.lookup("TrainSchemeDeptDAOBean");
		// Insert with 3 persons, then merge a fresh object with 5, both for one scheme and dept;
		// the first row must still hold 3.
		dao.insertTrainSchemeDept(schemeDept(scheme, dept, 3));
		dao.mergeTrainSchemeDept(schemeDept(scheme, dept, 5));
		String where = "where o.trainscheme.id = " + scheme.getId() + " ";
		List<Integer> ids = ids(dao.getListBySearch(where + "order by o.id"), TrainSchemeDept::getId);
		assertEquals(2, ids.size());
		assertEquals(ids.subList(1, 2), ids(dao.getPageList(1, 1, where + "order by o.id"), TrainSchemeDept::getId));

		TrainSchemeDept d = dao.getTrainSchemeDeptByID(ids.get(0));
		assertEquals("TR-sd-dept", d.getDept().getName());
		assertEquals(Integer.valueOf(3), d.getPersionsum());
		d.setStatus("2");
		dao.updateTrainSchemeDept(d);
		assertEquals("2", dao.getTrainSchemeDeptByID(ids.get(0)).getStatus());
		// Status is a string column, so '2' is quoted; the dept id narrows the count further.
		assertEquals(1, dao.getCount(where + "and o.status = '2' and o.dept.id = " + dept.getId()));
		assertTrue(ids(dao.getTrainSchemeDeptList(), TrainSchemeDept::getId).containsAll(ids));

		dao.deleteTrainSchemeDept(ids.get(1));
		assertNull(dao.getTrainSchemeDeptByID(ids.get(1)));
		assertEquals(1, dao.getCount(where));
	}

	@Test
	public void trainSchemeUsers() {
		TrainSchemeDeptDAO depts = Container.lookup("TrainSchemeDeptDAOBean");
		TrainScheme scheme = scheme("TR-su-scheme");
		depts.insertTrainSchemeDept(schemeDept(scheme, dept("TR-su-dept"), 2));
		// The insert result is not used, so the department row is found again by its scheme; it is
		// the only one for this new scheme.
		TrainSchemeDept schemeDept = depts.getListBySearch("where o.trainscheme.id = " + scheme.getId()).get(0);
		TrainSchemeUserDAO dao = Container.lookup("TrainSchemeUserDAOBean");
		TrainSchemeUser u = new TrainSchemeUser();
		u.setTrainSchemeDept(schemeDept);
		u.setUser(user("TR-su-1"));
		dao.insertTrainSchemeUser(u);
		// Changing the user and merging the same object must add a second row; the first keeps
		// user TR-su-1.
		u.setUser(user("TR-su-2"));
		dao.mergeTrainSchemeUser(u);
		String where = "where o.trainSchemeDept.id = " + schemeDept.getId() + " ";
		List<Integer> ids = ids(dao.getListBySearch(where + "order by o.id"), TrainSchemeUser::getId);
		assertEquals(2, ids.size());
		assertEquals(ids.subList(1, 2), ids(dao.getPageList(1, 1, where + "order by o.id"), TrainSchemeUser::getId));

		u = dao.getTrainSchemeUserByID(ids.get(0));
		assertEquals("TR-su-1", u.getUser().getStaffname());
		u.setStatus("1");
		dao.updateTrainSchemeUser(u);
		assertEquals("1", dao.getTrainSchemeUserByID(ids.get(0)).getStatus());
		// The count needs the new status and the first user's staffnum together.
		assertEquals(1, dao.getCount(where + "and o.status = '1' and o.user.staffnum = 'TR-su-1'"));
		assertTrue(ids(dao.getTrainSchemeUserList(), TrainSchemeUser::getId).containsAll(ids));

		// Deleting the second user row leaves one for this department.
		dao.deleteTrainSchemeUser(ids.get(1));
		assertNull(dao.getTrainSchemeUserByID(ids.get(1)));
		assertEquals(1, dao.getCount(where));
	}
}
