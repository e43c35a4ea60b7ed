/*
 * Tests the SafeAim DAO on aims with base PL-aim and year 2026: level A is inserted and level B
 * merged, so ordering by level code puts A first, then both are paged, one is updated and counted,
 * and B is deleted.
 */
package com.zaldara.ejb.policy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zaldara.ejb.Container;
import com.zaldara.ejb.bean.policy.SafeAim;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

public class PolicyTest {

	private static SafeAim aim(String level, String value) {
		SafeAim a = new SafeAim();
		a.setBase("PL-aim");
		a.setLevel_CD(level);
		a.setAim_Year("2026");
		a.setAim_Value(value);
		return a;
	}

	private static List<Integer> ids(List<SafeAim> aims) {
		return aims.stream().map(SafeAim::getId).collect(Collectors.toList());
	}

	@Test
	public void safeAims() {
		SafeAimDAO dao = Container.lookup("SafeAimDAOBean");
		dao.insertSafeAim(aim("A", "0.1"));
		dao.mergeSafeAim(aim("B", "0.2"));
		// The trailing space lets "order by" or "and" clauses follow directly.
		String where = "where o.base = 'PL-aim' and o.aim_Year = '2026' ";
		List<Integer> ids = ids(dao.getListBySearch(where + "order by o.level_CD"));
		assertEquals(2, ids.size());
		// Offset 1 and count 1 over levels [A, B] give B's id.
		assertEquals(ids.subList(1, 2), ids(dao.getPageList(1, 1, where + "order by o.level_CD")));

		SafeAim a = dao.getSafeAimByID(ids.get(0));
		assertEquals("0.1", a.getAim_Value());
		a.setCur_value("0.05");
		dao.updateSafeAim(a);
		assertEquals("0.05", dao.getSafeAimByID(ids.get(0)).getCur_value());
		assertEquals(1, dao.getCount(where + "and o.cur_value = '0.05'"));
		assertTrue(ids(dao.getSafeAimList()).containsAll(ids));

		dao.deleteSafeAim(ids.get(1));
		assertNull(dao.getSafeAimByID(ids.get(1)));
		// After B is deleted, only A matches base and year.
		assertEquals(1, dao.getCount(where));
	}
}
