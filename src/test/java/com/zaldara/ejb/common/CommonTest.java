/*
 * Runs insert, merge, update, lookup, listing and delete through the remote DAO beans for
 * AircraftType, AirportChn, Base, Attache and Relate. The helpers give each entity codes or owner
 * ids (AT-, QY, QZ, 9101, 9201) apart from other tests' rows. The database is shared for the whole
 * run, so list results are filtered or queried by those values before asserting. AircraftType,
 * AirportChn and Base rows are looked up by their codes; Attache and Relate rows get generated ids
 * that the tests read back.
 */
package com.zaldara.ejb.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zaldara.ejb.Container;
import com.zaldara.ejb.bean.common.AircraftType;
import com.zaldara.ejb.bean.common.AirportChn;
import com.zaldara.ejb.bean.common.Attache;
import com.zaldara.ejb.bean.common.Base;
import com.zaldara.ejb.bean.common.Relate;

import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.Test;

public class CommonTest {

	private static AircraftType aircraftType(String code, String desc) {
		AircraftType t = new AircraftType();
		t.setAircraft_tp_cd(code);
		t.setAircraft_desc(desc);
		t.setStatus("1");
		return t;
	}

	private static AirportChn airport(String city, String name) {
		AirportChn a = new AirportChn();
		a.setCity(city);
		a.setCity_name(name);
		a.setKnd("D");
		return a;
	}

	private static Base base(String code, String name) {
		Base b = new Base();
		b.setBase(code);
		b.setBase_name(name);
		b.setStatus("1");
		return b;
	}

	private static Attache attache(String name) {
		Attache a = new Attache();
		a.setUse_id(9101);
		a.setUse_type("CMT");
		a.setDoc_name(name);
		a.setDoc_size("1k");
		a.setDoc_path("/att/" + name);
		a.setOperator("tester");
		return a;
	}

	private static Relate relate(int related, String type) {
		Relate r = new Relate();
		r.setMaster_id(9201);
		r.setRelated_id(related);
		r.setCategary(type);
		return r;
	}

	/**
	 * Maps rows to their ids in list order, so result order can be compared.
	 */
	private static <T> List<Integer> ids(List<T> rows, Function<T, Integer> id) {
		return rows.stream().map(id).collect(Collectors.toList());
	}

	@Test
	public void aircraftTypes() {
		AircraftTypeDAO dao = Container.lookup("AircraftTypeDAOBean");
		dao.insertAircraftType(aircraftType("AT-B737", "Boeing 737"));
		// mergeAircraftType is expected to add AT-A320 as a new row.
		dao.mergeAircraftType(aircraftType("AT-A320", "Airbus A320"));
		// A fresh object carrying an existing code updates that row, so the description becomes
		// Boeing 737-800.
		dao.updateAircraftType(aircraftType("AT-B737", "Boeing 737-800"));

		assertEquals("Boeing 737-800", dao.getAircraftTypeByAircraftTypeID("AT-B737").getAircraft_desc());
		List<String> codes = dao.getAircraftTypeList().stream().map(AircraftType::getAircraft_tp_cd)
				.filter(c -> c.startsWith("AT-")).collect(Collectors.toList());
		// Expected in code order, A320 before B737, although B737 was inserted first.
		assertEquals(List.of("AT-A320", "AT-B737"), codes);

		dao.deleteAircraftType("AT-A320");
		assertNull(dao.getAircraftTypeByAircraftTypeID("AT-A320"));
	}

	@Test
	public void airports() {
		AirportChnDAO dao = Container.lookup("AirportChnDAOBean");
		dao.insertAirportChn(airport("QYB", "Beta"));
		dao.mergeAirportChn(airport("QYA", "Alpha"));
		AirportChn a = airport("QYB", "Beta Intl");
		a.setCs("CS");
		// cs is set only on the update, so the second assertion shows that update writes fields
		// the insert left empty.
		dao.updateAirportChn(a);

		assertEquals("Beta Intl", dao.getAirportChnByID("QYB").getCity_name());
		assertEquals("CS", dao.getAirportChnByID("QYB").getCs());
		List<String> cities = dao.getAirportChnList().stream().map(AirportChn::getCity)
				.filter(c -> c.startsWith("QY")).collect(Collectors.toList());
		assertEquals(List.of("QYA", "QYB"), cities);

		dao.deleteAirportChn("QYA");
		assertNull(dao.getAirportChnByID("QYA"));
	}

	@Test
	public void bases() {
		BaseDAO dao = Container.lookup("BaseDAOBean");
		dao.insertBase(base("QZB", "Base B"));
		dao.mergeBase(base("QZA", "Base A"));
		dao.updateBase(base("QZB", "Base B2"));

		assertEquals("Base B2", dao.getBaseByBase("QZB").getBase_name());
		List<String> codes = dao.getBaseList().stream().map(Base::getBase)
				.filter(c -> c.startsWith("QZ")).collect(Collectors.toList());
		assertEquals(List.of("QZA", "QZB"), codes);

		dao.deleteBase("QZA");
		assertNull(dao.getBaseByBase("QZA"));
	}

	@Test
	public void attaches() {
		AttacheDAO dao = Container.lookup("AttacheDAOBean");
		// The trailing space lets "order by" be appended to the same clause.
		String where = "where o.use_id = 9101 and o.use_type = 'CMT' ";
		dao.insertAttache(attache("att-a"));
		dao.mergeAttache(attache("att-b"));
		List<Integer> ids = ids(dao.getListBySearch(where + "order by o.id"), Attache::getId);
		assertEquals(2, ids.size());
		// Paging arguments (1, 1) are expected to return only the second of the two rows.
		assertEquals(ids.subList(1, 2), ids(dao.getPageList(1, 1, where + "order by o.id"), Attache::getId));

		Attache a = dao.getAttacheByID(ids.get(0));
		assertEquals("att-a", a.getDoc_name());
		a.setDoc_name("att-a2");
		dao.updateAttache(a);
		assertEquals("att-a2", dao.getAttacheByID(ids.get(0)).getDoc_name());
		assertEquals(2, dao.getCount(where));
		// getAttacheList returns every attachment in the database, so only containment is checked.
		assertTrue(ids(dao.getAttacheList(), Attache::getId).containsAll(ids));

		dao.deleteAttache(ids.get(1));
		assertNull(dao.getAttacheByID(ids.get(1)));
		assertEquals(1, dao.getCount(where));
	}

	@Test
	public void relates() {
		RelateDAO dao = Container.lookup("RelateDAOBean");
		dao.insertRelate(relate(9202, "RA"));
		dao.mergeRelate(relate(9203, "RB"));
		List<Integer> ids = ids(dao.getRelateListByMasterID(9201), Relate::getId);
		assertEquals(2, ids.size());
		assertEquals(ids.subList(1, 2), ids(dao.getRelateListByRelatedID(9203), Relate::getId));
		// The type " RB " is expected to match RB despite its surrounding spaces.
		assertEquals(ids.subList(1, 2), ids(dao.getRelateListByMasterIDAndType(9201, " RB "), Relate::getId));
		assertTrue(ids(dao.getRelateList(), Relate::getId).containsAll(ids));

		Relate r = dao.getRelateByID(ids.get(0));
		r.setCategary("RC");
		dao.updateRelate(r);
		assertEquals("RC", dao.getRelateByID(ids.get(0)).getCategary());
		// After the update, only the first row has categary RC.
		assertEquals(ids.subList(0, 1), ids(dao.getListBySearch("where o.master_id = 9201 and o.categary = 'RC'"), Relate::getId));

		dao.deleteRelate(ids.get(0));
		assertNull(dao.getRelateByID(ids.get(0)));
		assertTrue(dao.exist("where o.master_id = 9201"));
		// deleteRelates removes rows by the where clause, after which exist reports none left for
		// master 9201.
		dao.deleteRelates("where o.master_id = 9201");
		assertFalse(dao.exist("where o.master_id = 9201"));
	}
}
