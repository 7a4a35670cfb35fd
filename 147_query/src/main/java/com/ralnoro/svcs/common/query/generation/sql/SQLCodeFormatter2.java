package com.ralnoro.svcs.common.query.generation.sql;

import com.ralnoro.svcs.common.query.generation.CodeFormatter2;

/**
 * Variant for CodeFormatter2; unlike SQLCodeFormatter it omits "AS" and "DISCONNECT" and always
 * splits after commas.
 */
public class SQLCodeFormatter2 {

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
	} ;

	/**
	 * Whether or not the formatter splits lines after commas.
	 */
	public static final boolean SPLIT_AFTER_COMMAS = true;

	/**
	 * Same keyword tables on every call; only the code and lineLimit vary.
	 */
	public static String formatGeneratedCode(String code, int lineLimit) {
		return (CodeFormatter2.formatGeneratedCode(code, lineLimit, SQL_KEYWORDS, SQL_KEYWORD_PAIR_STARTS, SPLIT_AFTER_COMMAS));
	}

}
