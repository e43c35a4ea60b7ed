package com.zaldara.ejb;

import com.zaldara.ejb.bean.sys.Dept;
import com.zaldara.ejb.bean.sys.User;
import com.zaldara.ejb.sys.DeptDAO;
import com.zaldara.ejb.sys.UserDAO;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;

/** Departments and users that the tests hang their rows on, made through the beans. */
public final class Fixtures {

	public static Dept dept(String name) {
		DeptDAO dao = Container.lookup("DeptDAOBean");
		Dept d = new Dept();
		d.setName(name);
		dao.insertDept(d);
		return dao.getListBySearch("where o.name = '" + name + "'").get(0);
	}

	/** A user whose name is its staff number. */
	public static User user(String staffnum) {
		User u = new User();
		u.setStaffnum(staffnum);
		u.setStaffname(staffnum);
		Container.<UserDAO>lookup("UserDAOBean").insertPerson(u);
		return u;
	}

	/** For rows that no interface writes: runs the statements on the tests' database. */
	public static void sql(String... statements) throws SQLException {
		try (Connection c = DriverManager.getConnection("jdbc:h2:mem:zaldara", "sa", ""); Statement s = c.createStatement()) {
			for (String statement : statements) s.execute(statement);
		}
	}
}
