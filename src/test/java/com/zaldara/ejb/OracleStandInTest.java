/*
 * Exercises the DAO beans' Oracle-specific queries against the in-memory H2 database. Each test
 * inserts rows through the beans with OSI- prefixed names or codes and finds their generated ids
 * by querying on those names. It then checks what the tree, path and batch-delete methods return.
 * The container and database are shared for the whole run, so results are filtered or keyed to the
 * rows made here.
 */
package com.zaldara.ejb;

import static org.junit.Assert.assertEquals;
import static com.zaldara.ejb.Fixtures.user;

import com.zaldara.ejb.bean.event.Event;
import com.zaldara.ejb.bean.event.InfoReport;
import com.zaldara.ejb.bean.event.ReportLevel;
import com.zaldara.ejb.bean.event.ReportType;
import com.zaldara.ejb.bean.event.SafeDayReport;
import com.zaldara.ejb.bean.sys.Dept;
import com.zaldara.ejb.bean.sys.User;
import com.zaldara.ejb.event.EventDAO;
import com.zaldara.ejb.event.InfoReportDAO;
import com.zaldara.ejb.event.ReportLevelDAO;
import com.zaldara.ejb.event.ReportTypeDAO;
import com.zaldara.ejb.event.SafeDayReportDAO;
import com.zaldara.ejb.sys.DeptDAO;

import java.sql.Date;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.Test;

/** The beans' Oracle SQL (CONNECT BY, SYS_CONNECT_BY_PATH, TO_DATE) run on H2 through the stand-in. */
public class OracleStandInTest {
	/**
	 * A fixed day passed to the batch deletes and stamped on report types; assertions compare
	 * against its date text.
	 */
	private static final Date DAY = Date.valueOf("2026-12-11");

	/**
	 * The new row is found again by its prefixed name to learn its generated id. Names must be
	 * unique within the run, since get(0) takes the first match.
	 */
	private static int dept(DeptDAO dao, String name, String leve, String airport, Integer parentid) {
		Dept d = new Dept();
		d.setName("OSI-" + name);
		d.setLeve(leve);
		d.setAirport(airport);
		d.setParentid(parentid);
		dao.insertDept(d);
		return dao.getListBySearch("where o.name = 'OSI-" + name + "'").get(0).getId();
	}

	/**
	 * Keeps only ids made by this test, in the order the DAO returned them, so Dept rows from
	 * other tests don't change the expected lists.
	 */
	private static List<Integer> mine(List<Dept> depts, List<Integer> ids) {
		return depts.stream().map(Dept::getId).filter(ids::contains).collect(Collectors.toList());
	}

	/**
	 * Each value is cast to Number and narrowed with intValue, so the comparison holds whatever
	 * numeric type the query returns.
	 */
	private static List<Integer> ints(List<?> values) {
		return values.stream().map(v -> ((Number) v).intValue()).collect(Collectors.toList());
	}

	@Test
	public void departmentTree() {
		DeptDAO dao = Container.lookup("DeptDAOBean");
		// The tree: A is a root with children B, D and E, B has child C, and F is a second root.
		// The leve and airport values differ so the filters below can tell the rows apart.
		int a = dept(dao, "A", "3", "ZZ1", null);
		int b = dept(dao, "B", "2", "ZZ1", a);
		int c = dept(dao, "C", "1", "ZZ1", b);
		int d = dept(dao, "D", "1", "ZZ2", a);
		int e = dept(dao, "E", "2", "ZZ1", a);
		int f = dept(dao, "F", "3", "ZZ3", null);
		List<Integer> all = Arrays.asList(a, b, c, d, e, f);

		// The expected lists include the start row itself: from A all five rows of its tree, from
		// B just B and C. The ancestor list of C runs root first.
		assertEquals(Arrays.asList(a, b, c, d, e), ints(dao.getChildDeptIdListByDeptId(a)));
		assertEquals(Arrays.asList(b, c), ints(dao.getChildDeptIdListByDeptId(b)));
		assertEquals(Arrays.asList(a, b, c), ints(dao.getParentDeptIdListByDeptId(c)));

		// From C, argument "1" expects the chain A, B, C plus E and F but not D, whose airport is
		// ZZ2. Argument "2" expects E gone as well. Argument "3" expects only A, B, C.
		assertEquals(Arrays.asList(a, b, c, e, f), mine(dao.getDeptListByUserDeptId(c, "1", "ZZ1"), all));
		assertEquals(Arrays.asList(a, b, c, f), mine(dao.getDeptListByUserDeptId(c, "2", "ZZ1"), all));
		assertEquals(Arrays.asList(a, b, c), mine(dao.getDeptListByUserDeptId(c, "3", "ZZ1"), all));
		// C is third in the unfiltered list and comes after A and B in the filtered one, so A and
		// B are the first two rows and nothing precedes the chain.
		assertEquals("OSI-C", dao.getDeptListByUserDeptId(c, "3", "ZZ1").get(2).getName());

		// With true and ZZ1, exactly the ZZ1 rows are expected. With false and ZZ2, D plus the two
		// roots A and F are expected.
		assertEquals(Arrays.asList(a, b, c, e), mine(dao.getDeptListByAirport(true, "ZZ1"), all));
		assertEquals(Arrays.asList(a, d, f), mine(dao.getDeptListByAirport(false, "ZZ2"), all));
	}

	private static int reportType(ReportTypeDAO dao, String name, Integer parent) {
		ReportType t = new ReportType();
		t.setType_cd("OSI-" + name);
		t.setType_tp("U");
		t.setParent_id(String.valueOf(parent == null ? 0 : parent));
		t.setDescrib(name);
		t.setOperator("osi");
		t.setOper_date(DAY);
		dao.insertReportType(t);
		return dao.getListBySearch("where o.type_cd = 'OSI-" + name + "'").get(0).getId();
	}

	@Test
	public void reportTypePathsRunFromTheTypeUpToItsRoot() {
		ReportTypeDAO dao = Container.lookup("ReportTypeDAOBean");
		int root = reportType(dao, "root", null);
		int mid = reportType(dao, "mid", root);
		int leaf = reportType(dao, "leaf", mid);

		InfoReport report = new InfoReport();
		report.getReportTypes().add(dao.getReportTypeByID(leaf));
		Set<ReportType> described = dao.getReportTypeDescrib(Arrays.asList(report)).get(0).getReportTypes();
		// The path is built from each type's describ, not its OSI- code: leaf, then mid, then
		// root, each preceded by "->" and ending with ";</br>".
		assertEquals("->leaf->mid->root;</br>", described.iterator().next().getDescrib());

		Event event = new Event();
		event.getEventTypes().add(dao.getReportTypeByID(mid));
		described = dao.getEventTypeDescrib(Arrays.asList(event)).get(0).getEventTypes();
		assertEquals("->mid->root;</br>", described.iterator().next().getDescrib());
	}

	@Test
	public void batchDeletesStoreTheDateTheyAreGiven() {
		User producer = user("osi-prod");
		User deleter = user("osi-del");
		ReportLevel level = new ReportLevel();
		level.setLevel_cd("OSI");
		level.setLevel_name("osi");
		level.setOperator("osi");
		level.setOper_date(Date.valueOf("2020-01-01"));
		Container.<ReportLevelDAO>lookup("ReportLevelDAOBean").insertReportLevel(level);

		Event event = new Event();
		event.setEvent_title("OSI-event");
		event.setEvent_describ("d");
		event.setEvent_date(Date.valueOf("2020-01-01"));
		event.setCity("PEK");
		event.setReason("r");
		event.setEventLevel(level);
		event.setProduceruser(producer);
		event.setUser(producer);
		event.setProcessstatus("1");
		event.setStatus("1");
		event.setOper_date(Date.valueOf("2020-01-01"));
		EventDAO events = Container.lookup("EventDAOBean");
		events.insertEvent(event);
		int id = events.getListBySearch("where o.event_title = 'OSI-event'").get(0).getId();
		assertEquals(Integer.valueOf(1), events.deleteBatchEvent(String.valueOf(id), deleter, DAY));
		event = events.getEventByID(id);
		// The batch delete keeps the row: status becomes "4", oper_date becomes the given day and
		// the user becomes the deleter.
		assertEquals("4", event.getStatus());
		// Wrapping in java.sql.Date compares the day only, whatever Date subclass or time of day
		// comes back.
		assertEquals(DAY.toString(), new Date(event.getOper_date().getTime()).toString());
		assertEquals("osi-del", event.getUser().getStaffnum());

		SafeDayReportDAO days = Container.lookup("SafeDayReportDAOBean");
		SafeDayReport day = new SafeDayReport();
		day.setStatus("1");
		day.setUser(producer);
		int dayId = days.insertReturnSafeDayReport(day).getId();
		assertEquals(Integer.valueOf(1), days.deleteBatchSafeDayReport(String.valueOf(dayId), deleter, DAY));
		day = days.getSafeDayReportByID(dayId);
		assertEquals("4", day.getStatus());
		assertEquals(DAY.toString(), new Date(day.getOper_date().getTime()).toString());

		InfoReportDAO reports = Container.lookup("InfoReportDAOBean");
		InfoReport report = new InfoReport();
		report.setReport_title("OSI-report");
		report.setProcessstatus("1");
		report.setStatus("1");
		report.setReport_status("0");
		report.setOccur_date(Date.valueOf("2020-01-01"));
		report.setOper_date(Date.valueOf("2020-01-01"));
		report.setUser(producer);
		reports.insertInfoReport(report);
		int reportId = reports.getInfoReportListBySearch("where o.report_title = 'OSI-report'").get(0).getId();
		assertEquals(Integer.valueOf(1), reports.deleteBatchInfoReport(String.valueOf(reportId), deleter, DAY));
		report = reports.getInfoReportByID(reportId);
		assertEquals("4", report.getStatus());
		assertEquals(DAY.toString(), new Date(report.getOper_date().getTime()).toString());
		assertEquals("osi-del", report.getUser().getStaffnum());
	}
}
