package com.zaldara.ejb.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.zaldara.ejb.Container;
import com.zaldara.ejb.bean.common.AircraftType;

import java.util.List;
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

	@Test
	public void aircraftTypes() {
		AircraftTypeDAO dao = Container.lookup("AircraftTypeDAOBean");
		dao.insertAircraftType(aircraftType("AT-B737", "Boeing 737"));
		dao.mergeAircraftType(aircraftType("AT-A320", "Airbus A320"));
		dao.updateAircraftType(aircraftType("AT-B737", "Boeing 737-800"));

		assertEquals("Boeing 737-800", dao.getAircraftTypeByAircraftTypeID("AT-B737").getAircraft_desc());
		List<String> codes = dao.getAircraftTypeList().stream().map(AircraftType::getAircraft_tp_cd)
				.filter(c -> c.startsWith("AT-")).collect(Collectors.toList());
		assertEquals(List.of("AT-A320", "AT-B737"), codes);

		dao.deleteAircraftType("AT-A320");
		assertNull(dao.getAircraftTypeByAircraftTypeID("AT-A320"));
	}
}
