/*
 * Integration tests for the event and information-report beans and their child and lookup tables,
 * all obtained by name from Container. A class-level setup takes users and departments from shared
 * fixtures and stores one report level, and every test uses these. Builder methods make unsaved
 * entities. The newX helpers insert one entity and read it back by a unique title or code to get
 * the stored row with its id. Each test creates rows through insert and merge, finds them by
 * search or list, updates one and deletes one, using distinctive prefixes or id ranges to separate
 * its rows from other stored data.
 */
package com.zaldara.ejb.event;

import static java.util.stream.Collectors.toList;
import static java.util.stream.Collectors.toSet;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.zaldara.ejb.Fixtures.dept;
import static com.zaldara.ejb.Fixtures.user;

import com.zaldara.ejb.Container;
import com.zaldara.ejb.bean.event.AssessItem;
import com.zaldara.ejb.bean.event.Event;
import com.zaldara.ejb.bean.event.EventAircraft;
import com.zaldara.ejb.bean.event.EventAircrew;
import com.zaldara.ejb.bean.event.EventDuty;
import com.zaldara.ejb.bean.event.EventFlight;
import com.zaldara.ejb.bean.event.EventLose;
import com.zaldara.ejb.bean.event.EventProNotify;
import com.zaldara.ejb.bean.event.InfoReport;
import com.zaldara.ejb.bean.event.PhaseType;
import com.zaldara.ejb.bean.event.PublishShare;
import com.zaldara.ejb.bean.event.ReportLevel;
import com.zaldara.ejb.bean.event.ReportObject;
import com.zaldara.ejb.bean.event.ReportReceiver;
import com.zaldara.ejb.bean.event.ReportType;
import com.zaldara.ejb.bean.event.SafeWeekReport;
import com.zaldara.ejb.bean.sys.Dept;
import com.zaldara.ejb.bean.sys.User;

import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.Test;

public class EventTest {
	/**
	 * One timestamp is shared by all builders, so every date field written in this class has the
	 * same value.
	 */
	private static final Date DAY = new Date();
	/**
	 * Set once in setUp and shared by all tests; event() attaches both users, and report()
	 * attaches the operator.
	 */
	private static User producer, operator;
	private static ReportLevel level;
	private static Dept dept1, dept2;
	/**
	 * These are non-static fields, so they are looked up again each time JUnit creates the
	 * instance for a test method.
	 */
	private final EventDAO events = Container.lookup("EventDAOBean");
	private final InfoReportDAO reports = Container.lookup("InfoReportDAOBean");
	private final ReportTypeDAO types = Container.lookup("ReportTypeDAOBean");

	@BeforeClass
	public static void setUp() {
		producer = user("EvtTestProd");
		operator = user("EvtTestOper");
		// The level is stored before any test runs because event() assigns it to every event it
		// builds.
		level = level("eT0", "EventTest");
		Container.<ReportLevelDAO>lookup("ReportLevelDAOBean").insertReportLevel(level);
		dept1 = dept("EvtTestDept1");
		dept2 = dept("EvtTestDept2");
	}

	private static ReportLevel level(String cd, String name) {
		ReportLevel l = new ReportLevel();
		l.setLevel_cd(cd);
		l.setLevel_name(name);
		l.setOperator("EvtTest");
		l.setOper_date(DAY);
		return l;
	}

	private static Event event(String title) {
		Event e = new Event();
		e.setEvent_title(title);
		e.setEvent_describ("describ");
		e.setReason("reason");
		e.setCity("PEK");
		e.setEvent_date(DAY);
		e.setOper_date(DAY);
		e.setEventLevel(level);
		e.setProduceruser(producer);
		e.setUser(operator);
		e.setProcessstatus("1");
		e.setStatus("0");
		return e;
	}

	/**
	 * The result of insertEvent is not used; the row is read back by its title, which must be
	 * unique among stored events for get(0) to be the new one.
	 */
	private Event newEvent(String title) {
		events.insertEvent(event(title));
		return events.getListBySearch("where o.event_title = '" + title + "'").get(0);
	}

	private static InfoReport report(String title) {
		InfoReport r = new InfoReport();
		r.setReport_title(title);
		r.setProcessstatus("1");
		r.setStatus("0");
		r.setReport_status("0");
		r.setOccur_date(DAY);
		r.setOper_date(DAY);
		r.setUser(operator);
		return r;
	}

	private InfoReport newReport(String title) {
		reports.insertInfoReport(report(title));
		return reports.getInfoReportListBySearch("where o.report_title = '" + title + "'").get(0);
	}

	private static ReportType type(String cd, String tp) {
		ReportType t = new ReportType();
		t.setType_cd(cd);
		t.setType_tp(tp);
		// Each type is built as a top-level entry with parent id "0" and its code reused as the
		// description.
		t.setParent_id("0");
		t.setDescrib(cd);
		t.setOperator("EvtTest");
		t.setOper_date(DAY);
		return t;
	}

	private ReportType newType(String cd) {
		types.insertReportType(type(cd, "1"));
		return types.getListBySearch("where o.type_cd = '" + cd + "'").get(0);
	}

	/**
	 * A PhaseType has no fields set here, so the new row is found by removing the rows that
	 * existed before the insert; removeAll matches rows by equals.
	 */
	private static PhaseType newPhase(PhaseTypeDAO dao) {
		List<PhaseType> before = dao.getPhaseTypeList();
		dao.insertPhaseType(new PhaseType());
		List<PhaseType> after = dao.getPhaseTypeList();
		after.removeAll(before);
		return after.get(0);
	}

	@Test
	public void reportLevels() {
		ReportLevelDAO dao = Container.lookup("ReportLevelDAOBean");
		dao.insertReportLevel(level("eT1", "minor"));
		dao.mergeReportLevel(level("eT2", "major"));
		// The update is given a fresh object that carries an existing code, so level_cd identifies
		// the row; eT1's name changes from minor to serious.
		dao.updateReportLevel(level("eT1", "serious"));
		assertEquals("serious", dao.getReportLevelByLevelCd("eT1").getLevel_name());
		// The regex keeps only this test's two codes, and the list is expected to hold them in the
		// order eT1, eT2.
		assertEquals(List.of("eT1", "eT2"), dao.getReportLevelList().stream().map(ReportLevel::getLevel_cd)
				.filter(c -> c.matches("eT[12]")).collect(toList()));
		dao.deleteReportLevel("eT2");
		assertNull(dao.getReportLevelByLevelCd("eT2"));
	}

	@Test
	public void reportTypes() {
		types.insertReportType(type("EvtRtA", "1"));
		// B differs from A in its code and in type_tp "U" instead of "1"; of the two, only B is
		// expected from getOnlyReportTypeList below.
		types.mergeReportType(type("EvtRtB", "U"));
		List<ReportType> mine = types.getListBySearch("where o.type_cd like 'EvtRt%' order by o.id");
		assertEquals(List.of("EvtRtA", "EvtRtB"), mine.stream().map(ReportType::getType_cd).collect(toList()));
		ReportType a = mine.get(0);
		a.setDescrib("changed");
		types.updateReportType(a);
		assertEquals("changed", types.getReportTypeByID(a.getId()).getDescrib());
		assertTrue(types.getReportTypeList().containsAll(mine));
		assertEquals(List.of(mine.get(1)), types.getOnlyReportTypeList().stream().filter(mine::contains).collect(toList()));
		types.deleteReportType(a.getId());
		// After A is deleted, only B remains under the EvtRt prefix.
		assertEquals(List.of(mine.get(1)), types.getListBySearch("where o.type_cd like 'EvtRt%'"));
	}

	private static AssessItem item(String num, String content) {
		AssessItem i = new AssessItem();
		i.setItem_num(num);
		i.setBase("PEK");
		i.setContent(content);
		i.setOperator("EvtTest");
		i.setOper_date(DAY);
		return i;
	}

	@Test
	public void assessItems() {
		AssessItemDAO dao = Container.lookup("AssessItemDAOBean");
		dao.insertAssessItem(item("EvtAI-1", "first"));
		dao.mergeAssessItem(item("EvtAI-2", "second"));
		// item_num acts as the key: a fresh item with number EvtAI-1 replaces the stored content.
		dao.updateAssessItem(item("EvtAI-1", "changed"));
		assertEquals("changed", dao.getAssessItemByID("EvtAI-1").getContent());
		assertEquals(List.of("EvtAI-1", "EvtAI-2"), dao.getAssessItemList().stream().map(AssessItem::getItem_num)
				.filter(n -> n.startsWith("EvtAI-")).collect(toList()));
		dao.deleteAssessItem("EvtAI-2");
		assertNull(dao.getAssessItemByID("EvtAI-2"));
	}

	@Test
	public void phaseTypes() {
		PhaseTypeDAO dao = Container.lookup("PhaseTypeDAOBean");
		List<PhaseType> before = dao.getPhaseTypeList();
		dao.insertPhaseType(new PhaseType());
		dao.mergePhaseType(new PhaseType());
		List<PhaseType> mine = dao.getPhaseTypeList();
		// Subtracting the earlier list leaves the two rows added by insert and merge.
		mine.removeAll(before);
		assertEquals(2, mine.size());
		assertEquals(mine.get(0), dao.getPhaseTypeByID(mine.get(0).getId()));
		dao.deletePhaseType(mine.get(0).getId());
		assertNull(dao.getPhaseTypeByID(mine.get(0).getId()));
	}

	@Test
	public void eventProNotifies() {
		EventProNotifyDAO dao = Container.lookup("EventProNotifyDAOBean");
		List<EventProNotify> before = dao.getEventProNotifyList();
		dao.insertEventProNotify(new EventProNotify());
		// merge returns the stored row, which must be among the two new rows found by the
		// before/after diff.
		EventProNotify merged = dao.mergeEventProNotify(new EventProNotify());
		List<EventProNotify> mine = dao.getEventProNotifyList();
		mine.removeAll(before);
		assertEquals(2, mine.size());
		assertTrue(mine.contains(merged));
		// If mine.get(0) were the merged row, the in-list would name one id and return one row, so
		// this check also proves the inserted row comes first and the diff is in ascending id
		// order.
		assertEquals(mine, dao.getListBySearch("where o.id in (" + mine.get(0).getId() + "," + merged.getId() + ") order by o.id"));
		dao.deleteEventProNotify(merged.getId());
		assertNull(dao.getEventProNotifyByID(merged.getId()));
	}

	@Test
	public void events() {
		events.insertEvent(event("EvtEvent-1"));
		// Both titles start with EvtEvent-, so the shared clause matches only these two events.
		events.mergeEvents(event("EvtEvent-2"));
		String where = "where o.event_title like 'EvtEvent-%' order by o.id";
		List<Event> evs = events.getListBySearch(where);
		assertEquals(2, evs.size());
		Event e = evs.get(0);
		e.setCity("SHA");
		events.updateEvent(e);
		// getEventDutysByID serves as the by-id read here, and the changed city must come back
		// from the store.
		assertEquals("SHA", events.getEventDutysByID(e.getId()).getCity());
		assertEquals(2, events.getCount(where));
		// With two rows, getPageList(1, 5, ...) is expected to return only the second, and
		// getPageList(2, 5, ...) to return null rather than an empty list, so the first argument
		// acts as the number of rows skipped.
		assertEquals(List.of(evs.get(1)), events.getPageList(1, 5, where));
		assertNull(events.getPageList(2, 5, where));
		assertTrue(events.getEventList().containsAll(evs));
		// delUpdateEvent does not remove the row: it is expected to set processstatus to "6", and
		// the event still appears in the final search after the other event is deleted.
		events.delUpdateEvent(e.getId());
		assertEquals("6", events.getEventDtysByID(e.getId()).getProcessstatus());
		events.deleteEvent(evs.get(1).getId());
		assertEquals(List.of(e), events.getListBySearch(where));
	}

	private static EventAircraft aircraft(Event e) {
		EventAircraft a = new EventAircraft();
		a.setEvent(e);
		return a;
	}

	@Test
	public void eventAircraft() {
		EventAircraftDAO dao = Container.lookup("EventAircraftDAOBean");
		// Two events are needed so the aircraft row can be moved from one to the other.
		Event ev = newEvent("EvtAcft-1"), ev2 = newEvent("EvtAcft-2");
		dao.insertEventAircraft(aircraft(ev));
		dao.mergeEventAircraft(aircraft(ev));
		// Rows are picked out by their event, which belongs to this test alone, since the aircraft
		// carry no other data.
		List<EventAircraft> mine = dao.getEventAircraftList().stream().filter(a -> a.getEvent().equals(ev)).collect(toList());
		assertEquals(2, mine.size());
		EventAircraft a = mine.get(0);
		a.setEvent(ev2);
		// Here merge, not an update method, writes the changed event back.
		dao.mergeEventAircraft(a);
		assertEquals(ev2, dao.getEventAircraftByID(a.getId()).getEvent());
		// deleteBatch takes a where clause; restricting it to one id removes just that row, and
		// the other row is removed by id next.
		dao.deleteBatch("where o.id = " + a.getId());
		assertNull(dao.getEventAircraftByID(a.getId()));
		dao.deleteEventAircraft(mine.get(1).getId());
		assertNull(dao.getEventAircraftByID(mine.get(1).getId()));
	}

	private static EventAircrew crew(Event e, String num) {
		EventAircrew c = new EventAircrew();
		c.setEvent(e);
		c.setCrew_num(num);
		return c;
	}

	@Test
	public void eventAircrews() {
		EventAircrewDAO dao = Container.lookup("EventAircrewDAOBean");
		Event ev = newEvent("EvtCrew");
		dao.insertEventAircrew(crew(ev, "EvtCrewA"));
		dao.mergeEventAircrew(crew(ev, "EvtCrewB"));
		List<EventAircrew> mine = dao.getEventAircrewList().stream().filter(c -> c.getEvent().equals(ev)).collect(toList());
		assertEquals(List.of("EvtCrewA", "EvtCrewB"), mine.stream().map(EventAircrew::getCrew_num).collect(toList()));
		EventAircrew a = mine.get(0);
		a.setCrew_num("EvtCrewC");
		dao.updateEventAircrew(a);
		assertEquals("EvtCrewC", dao.getEventAircrewByID(a.getId()).getCrew_num());
		// This batch clause selects by crew number, so only crew B is removed while the renamed
		// crew A remains for deleteEventAircrew.
		dao.deleteBatch("where o.crew_num = 'EvtCrewB'");
		assertNull(dao.getEventAircrewByID(mine.get(1).getId()));
		dao.deleteEventAircrew(a.getId());
		assertNull(dao.getEventAircrewByID(a.getId()));
	}

	private static EventDuty duty(Event e, Dept d) {
		EventDuty eventDuty = new EventDuty();
		eventDuty.setEvent(e);
		eventDuty.setDept(d);
		return eventDuty;
	}

	@Test
	public void eventDuties() {
		EventDutyDAO dao = Container.lookup("EventDutyDAOBean");
		Event ev = newEvent("EvtDuty");
		dao.insertEventDuty(duty(ev, dept1));
		// Both duties reference the same event and department, yet two rows are expected, so the
		// pair is not required to be unique.
		dao.mergeEventDuty(duty(ev, dept1));
		List<EventDuty> mine = dao.getEventDutyList().stream().filter(d -> d.getEvent().equals(ev)).collect(toList());
		assertEquals(2, mine.size());
		EventDuty d = mine.get(0);
		d.setDept(dept2);
		dao.updateEventDuty(d);
		assertEquals(dept2, dao.getEventDutyByID(d.getId()).getDept());
		dao.deleteEventDuty(d.getId());
		assertNull(dao.getEventDutyByID(d.getId()));
	}

	private static EventFlight flight(Event e) {
		EventFlight f = new EventFlight();
		f.setEvent(e);
		return f;
	}

	@Test
	public void eventFlights() {
		EventFlightDAO dao = Container.lookup("EventFlightDAOBean");
		Event ev = newEvent("EvtFlt-1"), ev2 = newEvent("EvtFlt-2");
		dao.insertEventFlight(flight(ev));
		dao.mergeEventFlight(flight(ev));
		List<EventFlight> mine = dao.getEventFlightList().stream().filter(f -> f.getEvent().equals(ev)).collect(toList());
		assertEquals(2, mine.size());
		EventFlight f = mine.get(0);
		f.setEvent(ev2);
		// Unlike in eventAircraft, the move to ev2 goes through updateEventFlight.
		dao.updateEventFlight(f);
		assertEquals(ev2, dao.getEventFlightByID(f.getId()).getEvent());
		dao.deleteBatch("where o.id = " + f.getId());
		assertNull(dao.getEventFlightByID(f.getId()));
		dao.deleteEventFlight(mine.get(1).getId());
		assertNull(dao.getEventFlightByID(mine.get(1).getId()));
	}

	/**
	 * EventLose refers to its event only by a plain id, and that id is also the key that
	 * getEventLoseByID and deleteEventLose use.
	 */
	private static EventLose lose(int eventId, String deaths) {
		EventLose l = new EventLose();
		l.setEvent_id(eventId);
		l.setDeath_num(deaths);
		l.setOperator("EvtTest");
		l.setOper_date(DAY);
		return l;
	}

	@Test
	public void eventLoses() {
		EventLoseDAO dao = Container.lookup("EventLoseDAOBean");
		// Ids 970001 and 970002 fall inside the range the list filter keeps, above 970000 and
		// below 970003.
		dao.insertEventLose(lose(970002, "1"));
		// updateEventLose on 970001, which was never inserted, is expected to create the row with
		// deaths "2"; merge on 970002 then replaces "1" with "3".
		dao.updateEventLose(lose(970001, "2"));
		dao.mergeEventLose(lose(970002, "3"));
		assertEquals("2", dao.getEventLoseByID(970001).getDeath_num());
		assertEquals("3", dao.getEventLoseByID(970002).getDeath_num());
		// A second update on 970001 changes "2" to "4", and the list is expected in ascending
		// event id even though 970002 was inserted first.
		dao.updateEventLose(lose(970001, "4"));
		assertEquals(List.of(970001, 970002), dao.getEventLoseList().stream().map(EventLose::getEvent_id)
				.filter(i -> i > 970000 && i < 970003).collect(toList()));
		assertEquals("4", dao.getEventLoseByID(970001).getDeath_num());
		dao.deleteEventLose(970002);
		assertNull(dao.getEventLoseByID(970002));
	}

	@Test
	public void infoReports() {
		ReportType t = newType("EvtIrType");
		reports.insertInfoReport(report("EvtIr-1"));
		InfoReport typed = report("EvtIr-2");
		// The report's type set is modified in place before the merge, so the merged row starts
		// with exactly type t.
		typed.getReportTypes().add(t);
		reports.mergeInfoReport(typed);
		String where = "where o.report_title like 'EvtIr-%' order by o.id";
		List<InfoReport> irs = reports.getInfoReportListBySearch(where);
		// In id order, the inserted report has no types and the merged one has exactly the type
		// added to it.
		assertEquals(List.of(Set.of(), Set.of(t)), irs.stream().map(InfoReport::getReportTypes).collect(toList()));
		InfoReport r = irs.get(1);
		ReportType t2 = newType("EvtIrType2");
		r.setReport_note("changed");
		// Set.of is immutable, so it is copied into a HashSet before being handed to the entity;
		// the update must replace t with t2 rather than add to it.
		r.setReportTypes(new HashSet<>(Set.of(t2)));
		reports.updateInfoReport(r);
		InfoReport back = reports.getInfoReportByID(r.getId());
		assertEquals(List.of("changed", Set.of(t2)), List.of(back.getReport_note(), back.getReportTypes()));
		assertEquals(2, reports.getCount(where));
		// This is the same paging pattern as for events: skipping one of the two rows leaves r,
		// and skipping two gives null.
		assertEquals(List.of(r), reports.getPageList(1, 5, where));
		assertNull(reports.getPageList(2, 5, where));
		assertTrue(reports.getInfoReportList().containsAll(irs));
		reports.deleteInfoReport(irs.get(0).getId());
		assertEquals(List.of(r), reports.getInfoReportListBySearch(where));
	}

	@Test
	public void publishShares() {
		PublishShareDAO dao = Container.lookup("PublishShareDAOBean");
		InfoReport r1 = newReport("EvtPs-1"), r2 = newReport("EvtPs-2");
		PublishShare s = new PublishShare();
		s.setInfoReport(r1);
		dao.insertPublishShare(s);
		// The same unsaved object goes through insert and then merge, and two rows for r1 are
		// expected, so each call creates its own row.
		dao.mergePublishShare(s);
		List<PublishShare> mine = dao.getPublishShareList().stream().filter(p -> p.getInfoReport().equals(r1)).collect(toList());
		assertEquals(2, mine.size());
		s = mine.get(0);
		s.setInfoReport(r2);
		dao.updatePublishShare(s);
		assertEquals(r2, dao.getPublishShareByID(s.getId()).getInfoReport());
		dao.deletePublishShare(s.getId());
		assertNull(dao.getPublishShareByID(s.getId()));
	}

	@Test
	public void reportObjects() {
		ReportObjectDAO dao = Container.lookup("ReportObjectDAOBean");
		InfoReport r1 = newReport("EvtRo-1"), r2 = newReport("EvtRo-2");
		ReportObject o = new ReportObject();
		o.setInfoReport(r1);
		o.setDept(dept1);
		dao.insertReportObject(o);
		dao.mergeReportObject(o);
		List<ReportObject> mine = dao.getReportObjectList().stream().filter(row -> row.getInfoReport().equals(r1)).collect(toList());
		assertEquals(2, mine.size());
		o = mine.get(0);
		o.setInfoReport(r2);
		o.setDept(dept2);
		dao.updateReportObject(o);
		ReportObject back = dao.getReportObjectByID(o.getId());
		// Both associations are moved at once and checked together in one list comparison.
		assertEquals(List.of(r2, dept2), List.of(back.getInfoReport(), back.getDept()));
		dao.deleteReportObject(o.getId());
		assertNull(dao.getReportObjectByID(o.getId()));
	}

	@Test
	public void reportReceivers() {
		ReportReceiverDAO dao = Container.lookup("ReportReceiverDAOBean");
		InfoReport r1 = newReport("EvtRr-1"), r2 = newReport("EvtRr-2");
		ReportReceiver receiver = new ReportReceiver();
		receiver.setInfoReport(r1);
		receiver.setDept(dept1);
		dao.insertReportReceiver(receiver);
		dao.mergeReportReceiver(receiver);
		List<ReportReceiver> mine = dao.getReportReceiverList().stream().filter(row -> row.getInfoReport().equals(r1)).collect(toList());
		assertEquals(2, mine.size());
		receiver = mine.get(0);
		receiver.setInfoReport(r2);
		receiver.setDept(dept2);
		dao.updateReportReceiver(receiver);
		ReportReceiver back = dao.getReportReceiverByID(receiver.getId());
		assertEquals(List.of(r2, dept2), List.of(back.getInfoReport(), back.getDept()));
		dao.deleteReportReceiver(receiver.getId());
		assertNull(dao.getReportReceiverByID(receiver.getId()));
	}

	@Test
	public void safeWeekReports() {
		SafeWeekReportDAO dao = Container.lookup("SafeWeekReportDAOBean");
		Event e1 = newEvent("EvtWeek-1"), e2 = newEvent("EvtWeek-2");
		SafeWeekReport w = new SafeWeekReport();
		w.getEvents().add(e1);
		dao.insertSafeWeekReport(w);
		dao.mergeSafeWeekReport(new SafeWeekReport());
		List<SafeWeekReport> rows = dao.getSafeWeekReportList();
		// The two new rows are taken from the end of the full list, which relies on that list
		// ending with the rows just created, the inserted one second to last.
		int id1 = rows.get(rows.size() - 2).getId(), id2 = rows.get(rows.size() - 1).getId();
		String where = "where o.id in (" + id1 + "," + id2 + ") order by o.id";
		assertEquals(2, dao.getCount(where));
		// Skipping one row of the two leaves id2.
		assertEquals(id2, (int) dao.getPageList(1, 1, where).get(0).getId());

		// The object first inserted is reused for the update by giving it id1; its events are
		// switched from e1 to e2.
		w.setId(id1);
		w.getEvents().add(e2);
		w.getEvents().remove(e1);
		dao.updateSafeWeekReport(w);
		// The join fetch loads the events collection in the same query, so the set can be read
		// from the returned row.
		List<SafeWeekReport> read = dao.getListBySearch("left join fetch o.events where o.id = " + id1);
		assertEquals(Set.of(e2.getId()), read.get(0).getEvents().stream().map(Event::getId).collect(toSet()));
		dao.deleteSafeWeekReport(id1);
		assertNull(dao.getSafeWeekReportByID(id1));
		// Deleting id1 leaves the merged report id2 readable.
		assertEquals(id2, (int) dao.getSafeWeekReportByID(id2).getId());
	}

	@Test
	public void eventWithTypesPhasesDutiesAndAircraftCrewsFlights() {
		ReportType t1 = newType("EvtChT1"), t2 = newType("EvtChT2");
		PhaseType p = newPhase(Container.lookup("PhaseTypeDAOBean"));
		Event e = event("EvtChildren");
		e.getEventTypes().add(t1);
		e.getPhaseTypes().add(p);
		// mergeEvent returns the stored event, whose id is used for every reload below.
		int id = events.mergeEvent(e).getId();
		// The event is reloaded before children are attached, so the duty, aircraft, crew and
		// flight rows reference a stored event.
		e = events.getEventAndAAFByID(id);
		Container.<EventDutyDAO>lookup("EventDutyDAOBean").insertEventDuty(duty(e, dept1));
		EventAircraftDAO crafts = Container.lookup("EventAircraftDAOBean");
		crafts.insertEventAircraft(aircraft(e));
		Container.<EventAircrewDAO>lookup("EventAircrewDAOBean").insertEventAircrew(crew(e, "EvtChCrew"));
		Container.<EventFlightDAO>lookup("EventFlightDAOBean").insertEventFlight(flight(e));

		e = events.getEventByID(id);
		// getEventByID is expected to bring back the type and phase sets and the one duty;
		// aircraft, crews and flights are checked through getEventAndAAFByID instead.
		assertEquals(List.of(Set.of(t1), Set.of(p), 1), List.of(e.getEventTypes(), e.getPhaseTypes(), e.getEventDutys().size()));
		// Replacing the set with t2 alone must drop t1, both in merge's result and after a fresh
		// read.
		e.setEventTypes(new HashSet<>(Set.of(t2)));
		assertEquals(Set.of(t2), events.mergeEvent(e).getEventTypes());
		assertEquals(Set.of(t2), events.getEventByID(id).getEventTypes());

		Event aaf = events.getEventAndAAFByID(id);
		assertEquals(List.of(1, 1, 1),
				List.of(aaf.getEventAircrafts().size(), aaf.getEventAircrews().size(), aaf.getEventFlights().size()));
		// These three calls take the event id and remove that event's aircraft, crews and flights;
		// the removed aircraft is also gone when looked up through its own bean.
		events.deleteEventAircraft(id);
		events.deleteEventAircrew(id);
		events.deleteEventFlight(id);
		assertNull(crafts.getEventAircraftByID(aaf.getEventAircrafts().iterator().next().getId()));
		aaf = events.getEventAndAAFByID(id);
		assertEquals(List.of(0, 0, 0),
				List.of(aaf.getEventAircrafts().size(), aaf.getEventAircrews().size(), aaf.getEventFlights().size()));
	}

	@Test
	public void processStatusAndReportUpward() {
		Event e1 = newEvent("EvtUp-1"), e2 = newEvent("EvtUp-2");
		// The two-argument form sets processstatus only, the three-argument form sets
		// processstatus and status, and an unknown id such as -1 yields null.
		assertEquals("2", events.updateEventProcessStatus(e1.getId(), "2").getProcessstatus());
		Event e = events.updateEventProcessStatus(e1.getId(), "3", "1");
		assertEquals(List.of("3", "1"), List.of(e.getProcessstatus(), e.getStatus()));
		assertNull(events.updateEventProcessStatus(-1, "2"));
		e2.setUpreplel(2);
		e2.setUpreportdate(DAY);
		// mergeEventUpreplel is expected to return the event with its upreport date set, and the
		// value 2 must read back from the store.
		assertNotNull(events.mergeEventUpreplel(e2).getUpreportdate());
		assertEquals(2, events.getEventDtysByID(e2.getId()).getUpreplel());
		// The batch call takes ids joined by commas and returns how many it changed, 2 here;
		// afterwards e2's upreplel reads 9 instead of 2 and its upreport date is null.
		assertEquals(Integer.valueOf(2), events.mergeBatchEventUpreplel(e1.getId() + "," + e2.getId()));
		e = events.getEventDtysByID(e2.getId());
		assertEquals(9, e.getUpreplel());
		assertNull(e.getUpreportdate());

		// InfoReport goes through the same sequence with the same expected values: "2", then "3"
		// and "1", null for id -1, and after reports.mergeBatchEventUpreplel a value of 9 with no
		// date.
		InfoReport r1 = newReport("EvtUp-r1"), r2 = newReport("EvtUp-r2");
		assertEquals("2", reports.updateInfoReportProcessStatus(r1.getId(), "2").getProcessstatus());
		InfoReport r = reports.updateInfoReportProcessStatus(r1.getId(), "3", "1");
		assertEquals(List.of("3", "1"), List.of(r.getProcessstatus(), r.getStatus()));
		assertNull(reports.updateInfoReportProcessStatus(-1, "2"));
		r2.setUpreplel(2);
		r2.setUpreportdate(DAY);
		assertNotNull(reports.mergeInfoReportUpreplel(r2).getUpreportdate());
		assertEquals(2, reports.getInfoReportByID(r2.getId()).getUpreplel());
		assertEquals(Integer.valueOf(2), reports.mergeBatchEventUpreplel(r1.getId() + "," + r2.getId()));
		r = reports.getInfoReportByID(r2.getId());
		assertEquals(9, r.getUpreplel());
		assertNull(r.getUpreportdate());
	}

	@Test
	public void reportsAndEventsByType() {
		ReportType t = newType("EvtByType");
		InfoReport r = report("EvtByType-r");
		r.getReportTypes().add(t);
		// The report and the event are both saved by merge with the one type in their sets, so the
		// type links to exactly one of each.
		r = reports.mergeInfoReport(r);
		Event e = event("EvtByType-e");
		e.getEventTypes().add(t);
		e = events.mergeEvent(e);
		// The clause is applied to report types: o.id selects the type, and the two lookups return
		// the reports and the events linked to it.
		String where = "where o.id = " + t.getId();
		List<InfoReport> rs = types.getReportTypeList(where);
		assertEquals(List.of(r), rs);
		assertEquals(Set.of(t), rs.get(0).getReportTypes());
		List<Event> es = types.getEventTypeList(where);
		assertEquals(List.of(e), es);
		assertEquals(Set.of(t), es.get(0).getEventTypes());
		// Loaded by id, the type exposes its inforeports and events sets, each holding the single
		// row linked above.
		ReportType full = types.getReportTypeByID(t.getId());
		assertEquals(List.of(Set.of(r), Set.of(e)), List.of(full.getInforeports(), full.getEvents()));
		// An id that matches no type gives an empty list, not null.
		assertTrue(types.getEventTypeList("where o.id = -1").isEmpty());
	}
}
