package com.ralnoro.svcs.utils;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.List;

import org.springframework.jdbc.core.SqlParameterValue;
import org.springframework.jdbc.core.StatementCreatorUtils;

/**
 * Helpers of the JDBC data access objects: binding values to statement parameters and building
 * the where clauses of ad hoc queries, whose values always go in as parameters.
 * <p>
 * A where clause is built in a buffer, each condition starting with a space and the second and
 * later ones joined with " and"; the caller prefixes " where" when the buffer is not empty, and
 * binds the collected parameter values in order.
 */
public final class JdbcUtils {

	/** The escape character of LIKE patterns made by {@link #escapeWildcards(String)}. */
	public static final char ESCAPE = '\\';

	private JdbcUtils() {
	}

	/**
	 * Binds a value to a statement parameter. Null is bound as SQL NULL of the given type; a
	 * Boolean bound to a numeric column is stored as 1 or 0; any other value is bound as its JDBC
	 * type for the given SQL type.
	 *
	 * @param index the parameter's position, from 1
	 * @param sqlType one of {@link Types}
	 */
	public static void setParameterValue(PreparedStatement ps, int index, int sqlType, Object value)
			throws SQLException {
		// Null goes through setNull with the given SQL type instead of the generic setter, so the
		// driver is told the column's type even without a value.
		if (value == null) {
			ps.setNull(index, sqlType);
		} else if (value instanceof Boolean && isNumeric(sqlType)) {
			// A Boolean bound to an exact numeric column becomes 1 or 0. For example, TRUE for a
			// NUMERIC column binds 1. Other types listed in isNumeric fall through to the generic
			// binding.
			ps.setInt(index, ((Boolean) value).booleanValue() ? 1 : 0);
		} else {
			// Spring's StatementCreatorUtils picks the setter from sqlType for every other value.
			StatementCreatorUtils.setParameterValue(ps, index, sqlType, value);
		}
	}

	/**
	 * Escapes the LIKE wildcards '%' and '_' (and the escape character itself) so they match
	 * themselves in a clause built by {@link #buildStringWhereClause}.
	 */
	public static String escapeWildcards(String value) {
		if (value == null) {
			return null;
		}
		// The 8 extra chars leave room for a few escapes; the builder grows if more are needed.
		StringBuilder sb = new StringBuilder(value.length() + 8);
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			// The escape char is escaped as well. For example, "50%_a\b" becomes "50\%\_a\\b", and
			// the LIKE matches that exact text.
			if (c == '%' || c == '_' || c == ESCAPE) {
				sb.append(ESCAPE);
			}
			sb.append(c);
		}
		return sb.toString();
	}

	/**
	 * Adds the condition "column like ?" (with {@link #ESCAPE} as LIKE escape), so a value with
	 * '%' or '_' matches as a pattern and one without matches exactly.
	 */
	public static void buildStringWhereClause(StringBuffer where, List<SqlParameterValue> parameters, String column,
			SqlParameterValue value) {
		// The " and" is appended before the condition, so only the second and later conditions get
		// it.
		doAppendAnd(where);
		where.append(' ').append(column).append(" like ? escape '").append(ESCAPE).append('\'');
		// Parameters are added in the order of their placeholders, which is the order the caller
		// binds them.
		parameters.add(value);
	}

	/**
	 * Adds a condition matching the column against any of the values ("(column like ? or column
	 * like ? ...)"); nothing matches when the list is empty.
	 */
	public static void buildStringWhereClause(StringBuffer where, List<SqlParameterValue> parameters, String column,
			List<SqlParameterValue> values) {
		doAppendAnd(where);
		// An empty list writes " 1 = 0": the clause stays valid SQL, matches no row and adds no
		// parameter. An empty "()" would not parse.
		if (values.isEmpty()) {
			where.append(" 1 = 0");
			return;
		}
		where.append(" (");
		// With two values this writes " (name like ? escape '\' or name like ? escape '\')"; the
		// parentheses keep the or inside this one condition.
		for (int i = 0; i < values.size(); i++) {
			if (i > 0) {
				where.append(" or ");
			}
			where.append(column).append(" like ? escape '").append(ESCAPE).append('\'');
		}
		where.append(')');
		// Adds one parameter per placeholder, in the list's order.
		parameters.addAll(values);
	}

	/**
	 * Adds the condition "column operator ?", for instance "stamp &gt;= ?".
	 *
	 * @param operator a comparison operator: =, &lt;&gt;, &lt;, &lt;=, &gt; or &gt;=
	 */
	public static void buildWhereClause(StringBuffer where, List<SqlParameterValue> parameters, String column,
			String operator, SqlParameterValue value) {
		// The operator goes into the SQL text rather than a parameter, so only the six comparisons
		// are accepted. The check runs before anything is appended, so a rejected call leaves
		// where and parameters unchanged.
		if (!("=".equals(operator) || "<>".equals(operator) || "<".equals(operator) || "<=".equals(operator)
				|| ">".equals(operator) || ">=".equals(operator))) {
			throw new IllegalArgumentException("Not a comparison operator: " + operator);
		}
		doAppendAnd(where);
		where.append(' ').append(column).append(' ').append(operator).append(" ?");
		parameters.add(value);
	}

	/**
	 * Joins a new condition to the ones before it. This relies on the buffer staying empty until
	 * the first condition, so the caller adds " where" only after building.
	 */
	private static void doAppendAnd(StringBuffer where) {
		if (where.length() > 0) {
			where.append(" and");
		}
	}

	/**
	 * True only for the exact numeric types listed. BIT, BOOLEAN, FLOAT, REAL and DOUBLE return
	 * false, so a Boolean for them is bound by StatementCreatorUtils.
	 */
	private static boolean isNumeric(int sqlType) {
		switch (sqlType) {
		case Types.NUMERIC:
		case Types.DECIMAL:
		case Types.INTEGER:
		case Types.SMALLINT:
		case Types.TINYINT:
		case Types.BIGINT:
			return true;
		default:
			return false;
		}
	}
}
