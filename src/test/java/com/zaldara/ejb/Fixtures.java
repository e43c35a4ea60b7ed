package com.zaldara.ejb;

import com.zaldara.ejb.bean.sys.Dept;
import com.zaldara.ejb.bean.sys.User;
import com.zaldara.ejb.sys.DeptDAO;
import com.zaldara.ejb.sys.UserDAO;

/** Departments and users that the jobs' tests hang their rows on, made through the beans. */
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
		((UserDAO) Container.lookup("UserDAOBean")).insertPerson(u);
		return u;
	}
}
