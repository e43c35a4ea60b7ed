package com.zaldara.ejb.stubs;

import org.hibernate.resource.jdbc.spi.StatementInspector;

/** Stand-in for the Oracle database's SQL dialect on H2 (work in progress: passes every statement). */
public class OracleStatementInspector implements StatementInspector {
	private static final long serialVersionUID = 1L;

	@Override
	public String inspect(String sql) {
		return sql;
	}
}
