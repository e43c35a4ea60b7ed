package com.zaldara.ejb;

import java.util.Properties;

import javax.ejb.embeddable.EJBContainer;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Starts the embedded OpenEJB container once per test run, on an in-memory H2
 * database in Oracle mode, and looks beans up by the names remote clients use.
 */
public final class Container {
	private static EJBContainer container;

	public static synchronized Context context() throws NamingException {
		if (container == null) {
			Properties p = new Properties();
			p.put("zaldaraDS", "new://Resource?type=DataSource");
			p.put("zaldaraDS.JdbcDriver", "org.h2.Driver");
			p.put("zaldaraDS.JdbcUrl", "jdbc:h2:mem:zaldara;MODE=Oracle;DB_CLOSE_DELAY=-1;INIT=CREATE OR REPLACE VIEW ALL_SEQUENCES AS SELECT SEQUENCE_NAME, MINIMUM_VALUE MIN_VALUE, MAXIMUM_VALUE MAX_VALUE, INCREMENT INCREMENT_BY FROM INFORMATION_SCHEMA.SEQUENCES");
			p.put("tomee.jpa.cdi", "false");
			p.put("zaldara.hibernate.session_factory.statement_inspector", "com.zaldara.ejb.stubs.OracleStatementInspector");
			container = EJBContainer.createEJBContainer(p);
		}
		Properties p = new Properties();
		p.put(Context.INITIAL_CONTEXT_FACTORY, "org.apache.openejb.core.LocalInitialContextFactory");
		return new InitialContext(p);
	}

	/** The bean bound under its mappedName, or under ejbName + "Remote" where it has none. */
	@SuppressWarnings("unchecked")
	public static <T> T lookup(String name) {
		try {
			return (T) context().lookup(name);
		} catch (NamingException e) {
			throw new IllegalStateException(name, e);
		}
	}
}
