/*
 * Exercises the event-investigation DAOs obtained from Container: risk reason and risk source
 * relations, investigation reports, sets and set objects, day, week and month reports, share
 * objects and risk sources, plus one workflow across sets, objects and reports. The helpers either
 * build unsaved beans (set, obj, reason, sor) or persist them through the DAOs (savedSet, report),
 * and each test passes the persisted results onward. Each test tags its rows with its own event or
 * master id in the 91xxx range, an ITR-/ITW- process prefix or a Fixtures staff number, so its
 * where clauses select only its own rows. Entities with no column a test can filter on are found
 * by comparing the id lists before and after an insert, through added. Most tests run the same
 * order: create by insert and merge, read back through list, search, count and page, update, then
 * delete and check what is left.
 */
package com.zaldara.ejb.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.zaldara.ejb.Fixtures.dept;
import static com.zaldara.ejb.Fixtures.sql;
import static com.zaldara.ejb.Fixtures.user;

import com.zaldara.ejb.Container;
import com.zaldara.ejb.bean.event.*;
import com.zaldara.ejb.bean.sys.Dept;
import com.zaldara.ejb.bean.sys.User;

import java.sql.Date;
import java.util.Collection;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import org.junit.Test;

public class InvestigationTest {

	/**
	 * Builds an unsaved set for the event with parent 0 and a to-date one day after the operation
	 * date; eventInvestSets later changes each of these fields so its update can be seen.
	 */
	private static EventInvestSet set(int eventId, User u) {
		EventInvestSet s = new EventInvestSet();
		s.setEvent_id(eventId);
		s.setParent_id(0);
		s.setTodate(Date.valueOf("2026-01-02"));
		s.setOper_date(Date.valueOf("2026-01-01"));
		s.setUser(u);
		return s;
	}

	/**
	 * The result of insertEventInvestSet is not used, so the row is read back by event id to get
	 * its generated id. Only the first match is taken, so every caller passes an event id that no
	 * other test inserts (91401, 91402, 91501, 91502).
	 */
	private static EventInvestSet savedSet(int eventId, User u) {
		EventInvestSetDAO dao = Container.lookup("EventInvestSetDAOBean");
		dao.insertEventInvestSet(set(eventId, u));
		return dao.getListBySearch("where o.event_id = " + eventId).get(0);
	}

	/**
	 * addAll is called on the object's own report collection, so the bean must start with that
	 * collection non-null; passing no reports leaves it empty.
	 */
	private static EventInvestSetObject obj(EventInvestSet s, Dept d, EventInvestReport... reports) {
		EventInvestSetObject o = new EventInvestSetObject();
		o.setEventInvestSet(s);
		o.setInvesSetExDept(d);
		o.getEventInvestReports().addAll(List.of(reports));
		return o;
	}

	private static EveRiskReasonRelate reason(int master, int related, String categary) {
		EveRiskReasonRelate r = new EveRiskReasonRelate();
		r.setMaster_id(master);
		r.setRelated_id(related);
		r.setCategary(categary);
		return r;
	}

	/**
	 * The category is always "S"; eveRiskSorRelates counts rows with category 'S' after changing
	 * one of its two rows to "T", which is why it expects 1.
	 */
	private static EveRiskSorRelate sor(int master, int related, EveRiskReasonRelate... reasons) {
		EveRiskSorRelate s = new EveRiskSorRelate();
		s.setMaster_id(master);
		s.setRelated_id(related);
		s.setCategary("S");
		s.getEveRiskReasonRelates().addAll(List.of(reasons));
		return s;
	}

	/** A report whose one risk source relation (master id = master) holds one risk reason relation. */
	private static EventInvestReport report(String process, int master) {
		// The reason is merged first, then a source holding the merged reason, then a report
		// holding the merged source. Each parent links the instance that merge returned, not the
		// one built here, and the returned report is what callers delete or match later.
		EveRiskReasonRelateDAO reasons = Container.lookup("EveRiskReasonRelateDAOBean");
		EveRiskSorRelateDAO sors = Container.lookup("EveRiskSorRelateDAOBean");
		EventInvestReportDAO reports = Container.lookup("EventInvestReportDAOBean");
		EventInvestReport r = new EventInvestReport();
		r.setProcess(process);
		r.getEveRiskSorRelates().add(sors.mergeEveRiskSorRelate(sor(master, 1, reasons.mergeEveRiskReasonRelate(reason(master, 1, "R")))));
		return reports.mergeEventInvestReport(r);
	}

	/**
	 * Sorting makes comparisons independent of the order the DAO returns rows, e.g. related ids
	 * [92002, 92001] become [92001, 92002].
	 */
	private static <T> List<Integer> ids(Collection<T> rows, Function<T, Integer> id) {
		return rows.stream().map(id).sorted().collect(Collectors.toList());
	}

	/** Ids of the rows of a key-only entity that insert adds to the list. */
	private static <T> List<Integer> added(Supplier<List<T>> list, Function<T, Integer> id, Runnable insert) {
		// The snapshot is taken before insert runs; afterwards only ids missing from it are kept,
		// so before [3, 5] and after [3, 5, 8] give [8]. Results are sorted by ids, so with two
		// new rows the lower id comes first.
		List<Integer> before = ids(list.get(), id);
		insert.run();
		return ids(list.get(), id).stream().filter(i -> !before.contains(i)).collect(Collectors.toList());
	}

	@Test
	public void eveRiskReasonRelates() {
		// insert and merge both create a row under master 91001, and the sorted related ids must
		// show both.
		EveRiskReasonRelateDAO dao = Container.lookup("EveRiskReasonRelateDAOBean");
		dao.insertEveRiskReasonRelate(reason(91001, 92001, "A"));
		dao.mergeEveRiskReasonRelate(reason(91001, 92002, "B"));
		List<EveRiskReasonRelate> rows = dao.getEveRiskReasonRelateListByMasterID(91001);
		assertEquals(List.of(92001, 92002), ids(rows, EveRiskReasonRelate::getRelated_id));

		// The later by-related-id check expects this row to be the 92002 one, so the by-master
		// list must come back in creation order.
		EveRiskReasonRelate r = rows.get(1);
		r.setCategary("C");
		dao.mergeEveRiskReasonRelate(r);
		assertEquals("C", dao.getEveRiskReasonRelateByID(r.getId()).getCategary());
		// The type argument " C " carries spaces yet must find the row stored as "C", so the DAO
		// is expected to trim it.
		assertEquals(r.getId(), dao.getEveRiskReasonRelateListByMasterIDAndType(91001, " C ").get(0).getId());
		assertEquals(r.getId(), dao.getEveRiskReasonRelateListByRelatedID(92002).get(0).getId());
		// containsAll goes through the beans' equals, so rows loaded in separate calls must
		// compare equal.
		assertTrue(dao.getEveRiskReasonRelateList().containsAll(rows));
		assertEquals(2, dao.getListBySearch("where o.master_id = 91001").size());

		// Only the "A" row matches the clause; the 92002 row, now "C", stays and keeps master
		// 91001 present.
		dao.deleteEveRiskReasonRelates("where o.master_id = 91001 and o.categary = 'A'");
		assertFalse(dao.exist("where o.master_id = 91001 and o.categary = 'A'"));
		assertTrue(dao.exist("where o.master_id = 91001"));
	}

	@Test
	public void eveRiskSorRelates() {
		EveRiskReasonRelateDAO reasons = Container.lookup("EveRiskReasonRelateDAOBean");
		EveRiskSorRelateDAO dao = Container.lookup("EveRiskSorRelateDAOBean");
		// The reason is saved first, with related id 0, so the first source can hold it; the
		// second source holds no reasons.
		EveRiskReasonRelate reason = reasons.mergeEveRiskReasonRelate(reason(91101, 0, "R"));
		dao.insertEveRiskSorRelate(sor(91101, 92101, reason));
		dao.mergeEveRiskSorRelate(sor(91101, 92102));
		List<EveRiskSorRelate> rows = dao.getEveRiskSorRelateListByMasterID(91101);
		assertEquals(List.of(92101, 92102), ids(rows, EveRiskSorRelate::getRelated_id));

		EveRiskSorRelate s = rows.get(1);
		s.setCategary("T");
		dao.mergeEveRiskSorRelate(s);
		// As with reason types, the trailing space in "T " must still match the row stored as "T".
		assertEquals(s.getId(), dao.getEveRiskSorRelateListByMasterIDAndType(91101, "T ").get(0).getId());
		assertEquals(s.getId(), dao.getEveRiskSorRelateListByRelatedID(92102).get(0).getId());
		assertTrue(dao.getEveRiskSorRelateList().containsAll(rows));
		// After the second row moved to "T", only the 92101 row is still "S".
		assertEquals(1, dao.getListBySearch("where o.master_id = 91101 and o.categary = 'S'").size());
		EveRiskSorRelate withReason = dao.getEveRiskSorRelateByID(rows.get(0).getId());
		assertEquals(List.of(reason.getId()), ids(withReason.getEveRiskReasonRelates(), EveRiskReasonRelate::getId));

		// Deleting a source removes that row but not the reason it held: the reason lookup after
		// it must still succeed.
		dao.deleteEveRiskSorRelate(withReason.getId());
		assertNull(dao.getEveRiskSorRelateByID(withReason.getId()));
		assertFalse(dao.exist("where o.id = " + withReason.getId()));
		assertNotNull(reasons.getEveRiskReasonRelateByID(reason.getId()));
		// Removes the remaining "T" row for master 91101 by a where clause.
		dao.deleteEveRiskSorRelates("where o.master_id = 91101");
		assertFalse(dao.exist("where o.master_id = 91101"));
	}

	@Test
	public void eventInvestReports() {
		EventInvestReportDAO dao = Container.lookup("EventInvestReportDAOBean");
		// Report a holds one source (master 91201) with one reason; report b holds none. Both
		// processes start with ITR-, and ordering by id puts a first.
		EventInvestReport a = report("ITR-a", 91201);
		EventInvestReport b = new EventInvestReport();
		b.setProcess("ITR-b");
		dao.insertEventInvestReport(b);
		String where = "where o.process like 'ITR-%' order by o.id";
		List<EventInvestReport> rows = dao.getListBySearch(where);
		assertEquals(List.of("ITR-a", "ITR-b"), rows.stream().map(EventInvestReport::getProcess).collect(Collectors.toList()));
		// A searched report comes back with its source relations loaded.
		assertEquals(1, rows.get(0).getEveRiskSorRelates().size());

		// The search result replaces the built b so the update works on the persisted row with its
		// id.
		b = rows.get(1);
		b.setProcess("ITR-c");
		dao.updateEventInvestReport(b);
		assertEquals("ITR-c", dao.getEventInvestReportByID(b.getId()).getProcess());
		assertEquals(2, dao.getCount(where));
		// getPageList takes a row offset and then a row count: offset 1 and count 1 over [a, b]
		// give [b] alone. Replies in SysTest shows the same with offset 1 and count 2.
		assertEquals(List.of(b), dao.getPageList(1, 1, where));
		assertTrue(dao.getEventInvestReportList().containsAll(rows));
		// The source and reason ids are read from a fresh load of a before it is deleted, so both
		// can be looked up once the report is gone.
		EveRiskSorRelate sor = dao.getEventInvestReportByID(a.getId()).getEveRiskSorRelates().iterator().next();
		EveRiskReasonRelate reason = sor.getEveRiskReasonRelates().iterator().next();

		// Deleting a report must also remove its source relation and that source's reason, unlike
		// deleting a source directly, which keeps the reason.
		dao.deleteEventInvestReport(a.getId());
		assertNull(dao.getEventInvestReportByID(a.getId()));
		assertFalse(Container.<EveRiskSorRelateDAO>lookup("EveRiskSorRelateDAOBean").exist("where o.id = " + sor.getId()));
		assertNull(Container.<EveRiskReasonRelateDAO>lookup("EveRiskReasonRelateDAOBean").getEveRiskReasonRelateByID(reason.getId()));
		dao.deleteEventInvestReport(b.getId());
		// b, renamed to ITR-c, still matches 'ITR-%', so a count of 0 shows that b is gone too.
		assertEquals(0, dao.getCount(where));
	}

	@Test
	public void eventInvestSets() {
		EventInvestSetDAO dao = Container.lookup("EventInvestSetDAOBean");
		User u = user("IT-U1"), v = user("IT-U2");
		// Both calls get a new, identical bean, so insert and merge each add a row for event
		// 91301.
		dao.insertEventInvestSet(set(91301, u));
		dao.mergeEventInvestSet(set(91301, u));
		String where = "where o.event_id = 91301 order by o.id";
		List<EventInvestSet> rows = dao.getListBySearch(where);
		assertEquals(2, dao.getCount(where));
		// Offset 1 and count 1 over the two rows ordered by id give the merged one.
		assertEquals(List.of(rows.get(1)), dao.getPageList(1, 1, where));

		EventInvestSet s = rows.get(0);
		s.setParent_id(7);
		s.setSubmitsign(1);
		s.setTodate(Date.valueOf("2026-03-04"));
		s.setOper_date(Date.valueOf("2026-03-01"));
		s.setUser(v);
		dao.updateEventInvestSet(s);
		EventInvestSet got = dao.getEventInvestSetByID(s.getId());
		// A boxed expected value keeps the call on assertEquals(Object, Object), which the boxed
		// parent id needs to compile without ambiguity.
		assertEquals(Integer.valueOf(7), got.getParent_id());
		assertEquals(1, got.getSubmitsign());
		// java.sql.Date prints as yyyy-mm-dd, so one string comparison checks both dates.
		assertEquals("2026-03-04 2026-03-01", got.getTodate() + " " + got.getOper_date());
		assertEquals("IT-U2", got.getUser().getStaffnum());
		assertTrue(dao.getEventInvestSetList().containsAll(rows));

		// Deleting the first row must leave exactly the merged one for event 91301.
		dao.deleteEventInvestSet(s.getId());
		assertEquals(List.of(rows.get(1).getId()), ids(dao.getListBySearch(where), EventInvestSet::getId));
	}

	@Test
	public void eventInvestSetObjects() {
		EventInvestSetObjectDAO dao = Container.lookup("EventInvestSetObjectDAOBean");
		EventInvestSet set = savedSet(91401, user("IT-U4"));
		Dept d1 = dept("IT-D1"), d2 = dept("IT-D2");
		// Two objects point to the same saved set and department d1, one made by insert and one by
		// merge.
		dao.insertEventInvestSetObject(obj(set, d1));
		dao.mergeEventInvestSetObject(obj(set, d1));
		// The clause follows the object's set relation and compares the set's id.
		String where = "where o.eventInvestSet.id = " + set.getId() + " order by o.id";
		List<EventInvestSetObject> rows = dao.getListBySearch(where);
		assertEquals(2, dao.getCount(where));
		assertEquals(List.of(rows.get(1)), dao.getPageList(1, 1, where));

		EventInvestSetObject o = rows.get(0);
		o.setSubmitsign(1);
		o.setInvesSetExDept(d2);
		// The object moves to a second saved set (event 91402), which shows that the update
		// rewrites the relation as well as plain fields.
		o.setEventInvestSet(savedSet(91402, user("IT-U5")));
		dao.updateEventInvestSetObject(o);
		EventInvestSetObject got = dao.getEventInvestSetObjectByID(o.getId());
		assertEquals(1, got.getSubmitsign());
		assertEquals(d2.getId(), got.getInvesSetExDept().getId());
		assertEquals(Integer.valueOf(91402), got.getEventInvestSet().getEvent_id());
		assertTrue(dao.getEventInvestSetObjectList().contains(o));

		dao.deleteEventInvestSetObject(o.getId());
		// o was the only object moved to d2, so after it is deleted no object refers to d2.
		assertFalse(dao.exist("where o.invesSetExDept.id = " + d2.getId()));
		// The object still under the original set is removed by a where clause, and the call is
		// expected to report true.
		assertTrue(dao.deleteInvestSetObjects("where o.eventInvestSet.id = " + set.getId()));
		assertEquals(0, dao.getCount(where));
	}

	@Test
	public void eventDayReports() {
		EventDayReportDAO dao = Container.lookup("EventDayReportDAOBean");
		// EventDayReport has no field the test sets, so the merged row's id comes from merge's
		// return value and the inserted row's id comes from added.
		int a = dao.mergeEventDayReport(new EventDayReport()).getId();
		List<Integer> added = added(dao::getEventDayReportList, EventDayReport::getId,
				() -> dao.insertEventDayReport(new EventDayReport()));
		int b = added.get(0);
		assertEquals(1, added.size());
		assertEquals(Integer.valueOf(a), dao.getEventDayReportByID(a).getId());
		// The two ids are searched together and sorted, so a precedes b whenever merge produced
		// the lower id, as it ran first.
		assertEquals(List.of(a, b), ids(dao.getListBySearch("where o.id in (" + a + "," + b + ")"), EventDayReport::getId));

		// deleteRelates deletes by a where clause; here that clause matches only row a.
		dao.deleteRelates("where o.id = " + a);
		assertFalse(dao.exist("where o.id = " + a));
		dao.deleteEventDayReport(b);
		assertNull(dao.getEventDayReportByID(b));
	}

	@Test
	public void safeDayReports() {
		SafeDayReportDAO dao = Container.lookup("SafeDayReportDAOBean");
		// A day report is saved first so the safe report can hold it.
		EventDayReport day = Container.<EventDayReportDAO>lookup("EventDayReportDAOBean").mergeEventDayReport(new EventDayReport());
		User u = user("IT-U6");
		SafeDayReport r = new SafeDayReport();
		r.setUser(u);
		r.setStatus("1");
		r.getEventDayReports().add(day);
		// insertReturnSafeDayReport returns the saved row and so gives id a. The same bean is then
		// inserted again with its day reports cleared, and the later checks expect this to be a
		// second row, at index 1 when ordered by id.
		int a = dao.insertReturnSafeDayReport(r).getId();
		r.getEventDayReports().clear();
		dao.insertSafeDayReport(r);
		String where = "where o.user.staffnum = 'IT-U6' order by o.id";
		List<SafeDayReport> rows = dao.getListBySearch(where);
		// Only row a was saved while holding the day report.
		assertEquals(List.of(day.getId()), ids(dao.getSafeDayReportByID(a).getEventDayReports(), EventDayReport::getId));
		assertEquals(List.of(rows.get(1)), dao.getPageList(1, 1, where));

		SafeDayReport b = rows.get(1);
		b.setStatus("2");
		b.setOper_date(Date.valueOf("2026-05-06"));
		b.setUser(user("IT-U7"));
		dao.updateSafeDayReport(b);
		SafeDayReport got = dao.getSafeDayReportByID(b.getId());
		assertEquals("2 2026-05-06 IT-U7", got.getStatus() + " " + got.getOper_date() + " " + got.getUser().getStaffnum());
		// b's user changed to IT-U7, so only row a still matches staff number IT-U6.
		assertEquals(1, dao.getCount(where));
		b.setStatus("3");
		dao.mergeSafeDayReport(b);
		// b is found in the full list through equals, which shows that merge stored status 3.
		assertEquals("3", dao.getSafeDayReportList().stream().filter(b::equals).findFirst().get().getStatus());

		// Row a is removed by a where clause and b by id; counting both ids then gives 0.
		dao.deleteBatch("where o.id = " + a);
		dao.deleteSafeDayReport(b.getId());
		assertEquals(0, dao.getCount("where o.id in (" + a + "," + b.getId() + ")"));
	}

	@Test
	public void safeMonthReports() {
		SafeMonthReportDAO dao = Container.lookup("SafeMonthReportDAOBean");
		// Both rows are created inside one added call, so the sorted difference holds two ids, the
		// lower first.
		List<Integer> ids = added(dao::getSafeMonthReportList, SafeMonthReport::getId, () -> {
			dao.insertSafeMonthReport(new SafeMonthReport());
			dao.mergeSafeMonthReport(new SafeMonthReport());
		});
		assertEquals(2, ids.size());
		assertEquals(ids.get(0), dao.getSafeMonthReportByID(ids.get(0)).getId());
		// Deleting one row by id must leave the other.
		dao.deleteSafeMonthReport(ids.get(0));
		assertNull(dao.getSafeMonthReportByID(ids.get(0)));
		assertNotNull(dao.getSafeMonthReportByID(ids.get(1)));
	}

	@Test
	public void safeWeekCollects() {
		SafeWeekCollectDAO dao = Container.lookup("SafeWeekCollectDAOBean");
		// As with month reports: two new rows in one added call, then a delete of the lower id
		// that must leave the higher.
		List<Integer> ids = added(dao::getSafeWeekCollectList, SafeWeekCollect::getId, () -> {
			dao.insertSafeWeekCollect(new SafeWeekCollect());
			dao.mergeSafeWeekCollect(new SafeWeekCollect());
		});
		assertEquals(2, ids.size());
		assertEquals(ids.get(0), dao.getSafeWeekCollectByID(ids.get(0)).getId());
		dao.deleteSafeWeekCollect(ids.get(0));
		assertNull(dao.getSafeWeekCollectByID(ids.get(0)));
		assertNotNull(dao.getSafeWeekCollectByID(ids.get(1)));
	}

	@Test
	public void shareObjects() {
		ShareObjectDAO dao = Container.lookup("ShareObjectDAOBean");
		Dept d1 = dept("IT-D3"), d2 = dept("IT-D4");
		ShareObject s = new ShareObject();
		s.setDept(d1);
		// The same unsaved bean goes through insert and then merge, and the test expects two rows
		// for d1.
		dao.insertShareObject(s);
		dao.mergeShareObject(s);
		List<ShareObject> rows = dao.getShareObjectList().stream()
				.filter(o -> o.getDept() != null && d1.getId().equals(o.getDept().getId())).collect(Collectors.toList());
		assertEquals(2, rows.size());

		// The first row for d1 is moved to d2 by update, checked, then deleted by id.
		s = rows.get(0);
		s.setDept(d2);
		dao.updateShareObject(s);
		assertEquals(d2.getId(), dao.getShareObjectByID(s.getId()).getDept().getId());
		dao.deleteShareObject(s.getId());
		assertNull(dao.getShareObjectByID(s.getId()));
	}

	@Test
	public void riskSources() throws Exception {
		RiskSourceDAO dao = Container.lookup("RiskSourceDAOBean");
		// The DAO here is only read, so rows are written with plain SQL into RiskSource_T with
		// fixed ids; ordered by id, -32 comes before -31.
		int[] riskIds = { -32, -31 };
		sql("insert into RiskSource_T(id) values (" + riskIds[0] + ")", "insert into RiskSource_T(id) values (" + riskIds[1] + ")");
		String where = "where o.id in (" + riskIds[0] + "," + riskIds[1] + ") order by o.id";
		assertEquals(List.of(riskIds[0], riskIds[1]), ids(dao.getListBySearch(where), RiskSource::getId));
		assertEquals(2, dao.getCount(where));
		// Offset 1 and count 1 over [-32, -31] give [-31].
		assertEquals(List.of(riskIds[1]), ids(dao.getPageList(1, 1, where), RiskSource::getId));
		assertEquals(Integer.valueOf(riskIds[0]), dao.getRiskSourceByID(riskIds[0]).getId());
		assertTrue(dao.getRiskSourceList().containsAll(dao.getListBySearch(where)));
	}

	@Test
	public void investigationSetWorkflow() {
		EventInvestSetDAO sets = Container.lookup("EventInvestSetDAOBean");
		EventInvestSetObjectDAO objs = Container.lookup("EventInvestSetObjectDAOBean");
		EventInvestReportDAO reports = Container.lookup("EventInvestReportDAOBean");
		User u = user("IT-U8");
		// Two sets with the same user, for events 91501 and 91502; only s1 receives objects.
		EventInvestSet s1 = savedSet(91501, u), s2 = savedSet(91502, u);
		Dept d1 = dept("IT-D5"), d2 = dept("IT-D6");
		// Report r is held by the first object, which is for d1; the object for d2 holds no
		// report.
		EventInvestReport r = report("ITW-1", 91501);
		objs.insertEventInvestSetObject(obj(s1, d1, r));
		objs.insertEventInvestSetObject(obj(s1, d2));
		List<EventInvestSetObject> os = objs.getListBySearch("where o.eventInvestSet.id = " + s1.getId() + " order by o.id");
		// Ids are joined with ":" because the batch methods below take ids in that form.
		String oids = os.get(0).getId() + ":" + os.get(1).getId();
		EventInvestReport loaded = os.get(0).getEventInvestReports().iterator().next();
		// Loading the object must reach report, source relation and reason relation, with exactly
		// one reason at the end.
		assertEquals(1, loaded.getEveRiskSorRelates().iterator().next().getEveRiskReasonRelates().size());

		// the set with its objects and their reports
		EventInvestSet full = sets.getEventInvestSetAndObjsByID(s1.getId());
		assertEquals(ids(os, EventInvestSetObject::getId), ids(full.getEventInvestSetObjects(), EventInvestSetObject::getId));
		assertTrue(full.getEventInvestSetObjects().stream().anyMatch(o -> o.getEventInvestReports().contains(r)));

		// submitting sets
		String sids = s1.getId() + ":" + s2.getId();
		// Neither set is submitted yet, so the same id string comes back; after s1 is set to 1
		// only s2's id remains, e.g. "12:13" becomes "13".
		assertEquals(sids, sets.getUnsubmitIds(sids));
		assertEquals(1, sets.updateEisProSta(s1.getId(), 1).getSubmitsign());
		assertEquals(String.valueOf(s2.getId()), sets.getUnsubmitIds(sids));

		// submitting objects: the unsubmitted ones name their departments
		assertEquals(d1.getId() + ":" + d2.getId(), objs.getUnsubmitSetDeptIds(oids));
		// After the first object (d1) is submitted only d2 is named; the batch call then submits
		// every listed object and leaves an empty string.
		assertEquals(1, objs.updateEisoProSta(os.get(0).getId(), 1).getSubmitsign());
		assertEquals(String.valueOf(d2.getId()), objs.getUnsubmitSetDeptIds(oids));
		assertTrue(objs.updateBatchEisoProSta(oids));
		assertEquals("", objs.getUnsubmitSetDeptIds(oids));

		// deleting reports by a where clause unlinks their risk relations; a report an object holds stays
		EventInvestReport r2 = report("ITW-2", 91502);
		// r is still held by an object, so deleting it through a where clause returns false and r
		// stays; r2 is held by no object and is removed.
		assertFalse(reports.deleteEventInvestReports("where o.id = " + r.getId()));
		assertTrue(reports.deleteEventInvestReports("where o.id = " + r2.getId()));
		// Only ITW-1 is left of the reports this test created.
		assertEquals(1, reports.getCount("where o.process like 'ITW-%'"));
	}
}
