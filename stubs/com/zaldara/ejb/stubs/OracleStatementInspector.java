package com.zaldara.ejb.stubs;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.hibernate.resource.jdbc.spi.StatementInspector;

/**
 * Stand-in for the Oracle database: rewrites the Oracle SQL that the beans send
 * and H2 (in MODE=Oracle) lacks into SQL that H2 runs with Oracle's result.
 * <ul>
 * <li>{@code select COLS from TABLE t connect by prior t.A = t.B start with COND},
 * alone or as a subquery, becomes a recursive WITH over TABLE, and
 * {@code SYS_CONNECT_BY_PATH(t.col, 'sep')} the path built along it;</li>
 * <li>{@code TO_DATE('2026-12-11', 'yy-mm-dd hh24:mi:ss')} gets the format that
 * Oracle's lenient matching reads: {@code yy} takes a 4-digit year and the
 * trailing fields that the literal lacks are dropped.</li>
 * </ul>
 * Every other statement passes unchanged. Set only by the tests and the start
 * command, as the persistence unit's hibernate.session_factory.statement_inspector.
 */
public class OracleStatementInspector implements StatementInspector {
	private static final long serialVersionUID = 1L;

	private static final Pattern CONNECT_BY = Pattern.compile(
			"select\\s+((?:(?!\\bselect\\b|\\bfrom\\b).)+?)\\s+from\\s+(\\w+)\\s+(\\w+)\\s+"
					+ "connect\\s+by\\s+prior\\s+\\3\\.(\\w+)\\s*=\\s*\\3\\.(\\w+)\\s+"
					+ "start\\s+with\\s+([^()]+?)(?=\\s*\\)|\\s+order\\s+by|\\s*$)",
			Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

	private static final Pattern PATH = Pattern.compile(
			"sys_connect_by_path\\(\\s*(\\w+)\\.(\\w+)\\s*,\\s*'([^']*)'\\s*\\)", Pattern.CASE_INSENSITIVE);

	private static final Pattern TO_DATE = Pattern.compile(
			"to_date\\(\\s*'([^']*)'\\s*,\\s*'([^']*)'\\s*\\)", Pattern.CASE_INSENSITIVE);

	private static final Pattern FIELD = Pattern.compile("[a-z]+\\d*", Pattern.CASE_INSENSITIVE);

	private static final Pattern NUMBER = Pattern.compile("\\d+");

	@Override
	public String inspect(String sql) {
		return toDate(connectBy(sql));
	}

	private static String connectBy(String sql) {
		Matcher m = CONNECT_BY.matcher(sql);
		StringBuffer out = new StringBuffer();
		int n = 0;
		while (m.find()) {
			n++;
			String cols = m.group(1), table = m.group(2), alias = m.group(3);
			String parentCol = m.group(4), childCol = m.group(5), start = m.group(6);
			String cte = "cb" + n;
			Set<String> names = new LinkedHashSet<>();
			Matcher ref = Pattern.compile("\\b" + alias + "\\.(\\w+)", Pattern.CASE_INSENSITIVE).matcher(cols);
			while (ref.find()) {
				names.add(ref.group(1));
			}
			names.add(parentCol);
			names.add(childCol);
			StringBuilder anchor = new StringBuilder(), step = new StringBuilder();
			for (String name : names) {
				anchor.append(anchor.length() == 0 ? "" : ", ").append(alias).append('.').append(name);
			}
			step.append(anchor);
			StringBuilder header = new StringBuilder(String.join(", ", names));
			Matcher path = PATH.matcher(cols);
			StringBuffer outerCols = new StringBuffer();
			int k = 0;
			while (path.find()) {
				String pathCol = "cb_path" + (++k);
				String col = alias + "." + path.group(2), sep = "'" + path.group(3) + "'";
				header.append(", ").append(pathCol);
				anchor.append(", cast(").append(sep).append(" || ").append(col).append(" as varchar)");
				step.append(", p.").append(pathCol).append(" || ").append(sep).append(" || ").append(col);
				path.appendReplacement(outerCols, Matcher.quoteReplacement(alias + "." + pathCol));
			}
			path.appendTail(outerCols);
			String rewritten = "with recursive " + cte + "(" + header + ") as (select " + anchor + " from " + table
					+ " " + alias + " where " + start + " union all select " + step + " from " + table + " " + alias
					+ " join " + cte + " p on p." + parentCol + " = " + alias + "." + childCol + ") select "
					+ outerCols + " from " + cte + " " + alias;
			m.appendReplacement(out, Matcher.quoteReplacement(rewritten));
		}
		m.appendTail(out);
		return out.toString();
	}

	private static String toDate(String sql) {
		Matcher m = TO_DATE.matcher(sql);
		StringBuffer out = new StringBuffer();
		while (m.find()) {
			String literal = m.group(1), format = m.group(2);
			Matcher number = NUMBER.matcher(literal), field = FIELD.matcher(format);
			StringBuilder matched = new StringBuilder();
			int end = 0;
			while (number.find() && field.find()) {
				String f = field.group();
				matched.append(format, end, field.start());
				matched.append(f.equalsIgnoreCase("yy") && number.group().length() == 4 ? "yyyy" : f);
				end = field.end();
			}
			m.appendReplacement(out, Matcher.quoteReplacement("to_date('" + literal + "','" + matched + "')"));
		}
		m.appendTail(out);
		return out.toString();
	}
}
