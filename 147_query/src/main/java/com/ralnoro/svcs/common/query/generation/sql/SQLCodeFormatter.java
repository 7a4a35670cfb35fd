package com.ralnoro.svcs.common.query.generation.sql;

import com.ralnoro.svcs.common.query.generation.CodeFormatter;

/**
 * Binds the SQL keyword tables to CodeFormatter so callers pass only the code and the line limit.
 */
public class SQLCodeFormatter {

	/**
	 * This member is the list of SQL keywords passed to the code formatter.
	 */
	public static final String[] SQL_KEYWORDS = new String[] {
		"CONNECT"
		, "EXECUTE"
		, "SELECT"
		, "CASE"
		, "WHEN"
		, "THEN"
		, "ELSE"
		, "END"
		, "CREATE"
		, "ALTER"
		, "DELETE"
		, "UPDATE"
		, "INSERT"
		, "DESCRIBE"
		, "VALUES"
		, "SET"
		, "DROP"
		, "ADD"
		, "FROM"
		, "USING"
		, "WHERE"
		, "ORDER"
		, "HAVING"
		, "AS"
		, "DISTINCT"
		, "GROUP"
		, "BY"
		, "JOIN"
		, "FULL"
		, "LEFT"
		, "RIGHT"
		, "INNER"
		, "OUTER"
		, "INTO"
		, "LIMIT"
		, "CROSS"
		, "ON"
		, "QUIT;"
		, "RUN;"
		, "UNION"
		, "INTERSECTION"
		, "EXCEPT"
		, "WITH"
		, "DISCONNECT"
	} ;

	/**
	 * This member is the list of SQL keywords that start a keyword pair.
	 */
	public static final String[] SQL_KEYWORD_PAIR_STARTS = new String[] {
		"ORDER"
		, "GROUP"
		, "FULL"
		, "LEFT"
		, "RIGHT"
		, "INNER"
		, "OUTER"
		, "CROSS"
		, "DISCONNECT"
	} ;

	/**
	 * lineLimit is passed on unchanged; how it bounds line length is decided by CodeFormatter.
	 */
	public static String formatGeneratedCode(String code, int lineLimit) {
		return (CodeFormatter.formatGeneratedCode(code, lineLimit, SQL_KEYWORDS, SQL_KEYWORD_PAIR_STARTS));
	}

}
