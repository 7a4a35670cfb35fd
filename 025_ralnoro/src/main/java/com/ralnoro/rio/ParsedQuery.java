/*
 * Translates an SQL string that may contain ODBC brace escapes into text a SAS server accepts, and
 * records facts about the query that callers read back. The constructor does all the work once. It
 * reads the first whitespace tokens to see whether the query is a plain select-star over one
 * table, and which libref and table that is. It then runs the query through one of three sasify
 * variants chosen by an integer, and counts the unquoted question-mark markers in the result. Each
 * variant replaces the innermost brace escape again and again using the static sasfns and
 * TS_INTERVALS tables, then may shorten dotted names and rewrite column types in CREATE TABLE or
 * ALTER TABLE. buildQuery later fills those same unquoted markers, so its quote tracking must stay
 * in step with the count taken in the constructor.
 */
package com.ralnoro.rio;

import com.ralnoro.codepolicy.SASScope;

import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.StringTokenizer;

import javax.annotation.Nonnull;

/**
 * This class parses a query to determine aliases for ODBC escapes.
 */
@SASScope
final class ParsedQuery
{
	// Libnames
	private static final String WORK_LIBREF = "WORK";
	/**
	 * Chosen as the default libref over WORK only when the caller's list contains this exact
	 * uppercase string; List.contains compares with equals, so a lowercase user entry does not
	 * count.
	 */
	private static final String USER_LIBREF = "USER";
	/**
	 * Fixed once in the constructor and used as the libref whenever the query's table token has no
	 * dot, or the scan never reaches a table token.
	 */
	private final String defaultLibref;

	/**
	 * The second-to-last dot-separated part of the fourth token of a select-star query, or
	 * defaultLibref when that token has no dot or the query has fewer than four tokens.
	 */
	final String libref;
	/**
	 * The last dot-separated part of the fourth whitespace token, with one trailing semicolon
	 * removed; it stays null when the query has fewer than four tokens.
	 */
	final String tableNm;
	/**
	 * True when the first whitespace-separated token equals select in any letter case, whatever
	 * follows it.
	 */
	final boolean isSelect;
	/**
	 * Stays true only while the tokens read so far are select, *, from and one name, with nothing
	 * after the name; select * from t where x=1 clears it at the fifth token.
	 */
	final boolean useGetTable;
	/**
	 * The exact constructor argument, kept untrimmed and untranslated for getRawQuery.
	 */
	private final String rawQuery;
	/**
	 * The sasify output for this instance; the parameter count, queryReturnsResultSet and
	 * buildQuery all read this text and never rawQuery.
	 */
	private final String sasifiedQuery;

	/**
	 * Codes for the kind of brace escape, picked from the first letters of the escape body and
	 * used only as switch labels in the sasify variants; a type of 0 means the body was not
	 * recognized, and the variant then returns the statement as it stands.
	 */
	private static final int DATE_TYPE = 1;
	private static final int TIME_TYPE = 2;
	private static final int TIMESTAMP_TYPE = 3;
	private static final int FUNCTION_TYPE = 4;
	private static final int OUTER_JOIN_TYPE = 5;
	private static final int ESCAPE_TYPE = 6;

	/**
	 * Index 0 is an empty string so a month number parsed from a literal indexes the list
	 * directly: month 04 gives APR. The date and timestamp branches reject months outside 1 to 12
	 * before indexing.
	 */
	static final List<String> MONTHS =
			Collections.unmodifiableList(Arrays.asList(new String[] { "", "JAN", "FEB", "MAR", "APR", "MAY", "JUN", "JUL", "AUG", "SEP", "OCT", "NOV", "DEC" }));

	/**
	 * The number of question marks outside quoted literals in sasifiedQuery, counted once in the
	 * constructor with the same quote rule that buildQuery uses.
	 */
	private final int parameterCount;

	// Create a hash table for processing FUNCTION escapes.
	private static final Hashtable<String, funcEntry> sasfns = new Hashtable<>();

	/**
	 * Maps the ODBC interval keywords taken by TIMESTAMPADD and TIMESTAMPDIFF to SAS interval
	 * names. Lookups use the keyword exactly as written in the query, so a lowercase keyword is
	 * not found.
	 */
	private static final HashMap<String, String> TS_INTERVALS = new HashMap<>();

	/**
	 * Each ODBC scalar function is registered under an uppercase and a lowercase key that share
	 * one funcEntry. The first constructor argument is text that replaces the function name in
	 * front of the original parenthesized arguments. The second selects extra rewriting in the
	 * sasify switch, with 0 meaning none. A null name marks a function that is refused with
	 * malformedFunction. An empty name leaves only the argument list, for the special case to
	 * rebuild.
	 */
	static
	{
		// ODBC Grammar
		TS_INTERVALS.put("SQL_TSI_DAY", "DTDAY");
		// The key is present but maps to null, so get returns null and the TIMESTAMPADD and
		// TIMESTAMPDIFF branches throw the unknown-interval exception, just as for a keyword that
		// is missing.
		TS_INTERVALS.put("SQL_TSI_FRAC_SECOND", null);
		TS_INTERVALS.put("SQL_TSI_HOUR", "DTHOUR");
		TS_INTERVALS.put("SQL_TSI_MINUTE", "DTMINUTE");
		TS_INTERVALS.put("SQL_TSI_MONTH", "DTMONTH");
		TS_INTERVALS.put("SQL_TSI_QUARTER", "DTQTR");
		TS_INTERVALS.put("SQL_TSI_SECOND", "DTSECOND");
		TS_INTERVALS.put("SQL_TSI_WEEK", "DTWEEK");
		TS_INTERVALS.put("SQL_TSI_YEAR", "DTYEAR");

		/* String Fuctions */

		funcEntry entry = new funcEntry("RANK", 0);
		// With code 0 only the name changes and the argument list is copied as written: {fn
		// ascii(c)} becomes RANK(c).
		sasfns.put("ASCII", entry); // ASCII(string) : integer
		sasfns.put("ascii", entry);

		entry = new funcEntry("BYTE", 0);
		sasfns.put("CHAR", entry); // CHAR(integer) : character(null)
		sasfns.put("char", entry);

		// The empty name plus code 1 makes the sasify variants drop the parentheses and join the
		// two arguments with ||, so CONCAT(a,b) becomes a || b.
		entry = new funcEntry("", 1); // Special case
		sasfns.put("CONCAT", entry); // CONCAT(character,character) : character
		sasfns.put("concat", entry);

		entry = new funcEntry(null, 0); // DIFFERENCE is not a SAS function
		sasfns.put("DIFFERENCE", entry); // DIFFERENCE(character,character) :
											// integer
		sasfns.put("difference", entry);

		entry = new funcEntry(null, 0); // INSERT is not a SAS function
		sasfns.put("INSERT", entry); // INSERT(character,integer,integer,character)
																	// : character
		sasfns.put("insert", entry);

		// Entries with code 0 follow one pattern: lcase(x) becomes LOWCASE(x), and nested calls
		// inside x are translated first because inner braces are rewritten before outer ones.
		entry = new funcEntry("LOWCASE", 0);
		sasfns.put("LCASE", entry); // LCASE(character) : character
		sasfns.put("lcase", entry);

		// Code 2 inserts a start position of 1 before the first top-level comma, so LEFT(s,3)
		// becomes SUBSTR(s,1,3).
		entry = new funcEntry("SUBSTR", 2); // Special Case
		sasfns.put("LEFT", entry); // LEFT(character,integer) : character
		sasfns.put("left", entry);

		entry = new funcEntry("LENGTH", 0);
		sasfns.put("LENGTH", entry); // LENGTH(character) : integer
		sasfns.put("length", entry);

		// Code 20 is handled only by sasifyDefault, which swaps the first two arguments into FIND;
		// the other two variants reach their default case and throw undefinedFunction, because the
		// empty name is not null and passes the lookup check.
		entry = new funcEntry("", 20); // Special Case
		sasfns.put("LOCATE", entry); // LOCATE(character,character[,integer]) :
																	// integer
		sasfns.put("locate", entry);

		// The name opens a second parenthesis, which code 3 closes by appending one closing
		// parenthesis, so LTRIM(s) becomes TRIM(LEFT(s)).
		entry = new funcEntry("TRIM(LEFT", 3); // Special Case
		sasfns.put("LTRIM", entry); // LTRIM(character) : character
		sasfns.put("ltrim", entry);

		// Code 4 subtracts 1 just before the parenthesis that closes the call, so REPEAT(s,3)
		// becomes REPEAT(s,3-1).
		entry = new funcEntry("REPEAT", 4); // Special Case
		sasfns.put("REPEAT", entry); // REPEAT(character,integer) : character
		sasfns.put("repeat", entry);

		entry = new funcEntry("TRANWRD", 0);
		sasfns.put("REPLACE", entry); // REPLACE(character,character,character)
																	// : character
		sasfns.put("replace", entry);

		// Code 15 exists only in sasifyDefault, which rebuilds RIGHT(s,n) as a SUBSTR call
		// measured from the end of the string; the other variants refuse it as undefined.
		entry = new funcEntry("", 15); // Special case
		sasfns.put("RIGHT", entry); // RIGHT(character,integer) : character
		sasfns.put("right", entry);

		entry = new funcEntry("TRIMN", 0);
		sasfns.put("RTRIM", entry); // RTRIM(character) : character
		sasfns.put("rtrim", entry);

		entry = new funcEntry("SOUNDEX", 0);
		sasfns.put("SOUNDEX", entry); // SOUNDEX(character) : character
		sasfns.put("soundex", entry);

		// Code 5 repeats a quoted blank, so SPACE(3) becomes REPEAT(' ',(3)-1).
		entry = new funcEntry("REPEAT", 5); // Special Case SPACE is not a SAS
																				// function
		sasfns.put("SPACE", entry); // SPACE(integer) : character
		sasfns.put("space", entry);

		entry = new funcEntry("SUBSTR", 0);
		sasfns.put("SUBSTRING", entry); // SUBSTRING(character,integer,integer) :
																		// character
		sasfns.put("substring", entry);

		entry = new funcEntry("UPCASE", 0);
		sasfns.put("UCASE", entry); // UCASE(character) : character
		sasfns.put("ucase", entry);

		/* Numeric Functions */

		entry = new funcEntry("ABS", 0);
		sasfns.put("ABS", entry); // ABS(numeric_exp) : numeric_exp
		sasfns.put("abs", entry);

		entry = new funcEntry("ARCOS", 0);
		sasfns.put("ACOS", entry); // ACOS(float) : double
		sasfns.put("acos", entry);

		entry = new funcEntry("ARSIN", 0);
		sasfns.put("ASIN", entry); // ASIN(float) : double
		sasfns.put("asin", entry);

		entry = new funcEntry("ATAN", 0);
		sasfns.put("ATAN", entry); // ATAN(float) : double
		sasfns.put("atan", entry);

		entry = new funcEntry("ATAN2", 0);
		sasfns.put("ATAN2", entry); // ATAN2(float1,float2) : double
		sasfns.put("atan2", entry);

		entry = new funcEntry("CEIL", 0);
		sasfns.put("CEILING", entry); // CEILING(numeric_exp) : numeric_exp
		sasfns.put("ceiling", entry);

		entry = new funcEntry("COS", 0);
		sasfns.put("COS", entry); // COS(float) : double
		sasfns.put("cos", entry);

		entry = new funcEntry("COT", 0);
		sasfns.put("COT", entry); // COT(float) : double
		sasfns.put("cot", entry);

		// Codes 16 and 17 (DEGREES and RADIANS) are rewritten only by sasifyDefault, which
		// multiplies or divides the argument by CONSTANT('PI') and 180.0.
		entry = new funcEntry("", 16);
		sasfns.put("DEGREES", entry); // DEGREES(numeric_exp) : numeric_exp
		sasfns.put("degrees", entry);

		entry = new funcEntry("EXP", 0);
		sasfns.put("EXP", entry); // EXP(float) : double
		sasfns.put("exp", entry);

		entry = new funcEntry("FLOOR", 0);
		sasfns.put("FLOOR", entry); // FLOOR(numeric_exp) : numeric_exp
		sasfns.put("floor", entry);

		entry = new funcEntry("LOG", 0);
		sasfns.put("LOG", entry); // LOG(float) : double
		sasfns.put("log", entry);

		entry = new funcEntry("LOG10", 0);
		sasfns.put("LOG10", entry); // LOG10(float) : double
		sasfns.put("log10", entry);

		entry = new funcEntry("MOD", 0);
		sasfns.put("MOD", entry); // MOD(integer1,integer2) : integer
		sasfns.put("mod", entry);

		// Code 12 makes sasifyDefault replace the whole call, arguments included, with CONSTANT
		// ('PI'); the other variants refuse it.
		entry = new funcEntry("", 12);
		sasfns.put("PI", entry); // PI() : double
		sasfns.put("pi", entry);

		// The name is two blanks and an opening parenthesis, so POWER(x,2) first becomes   ((x,2);
		// code 6 then splits it at the top-level comma into   ((x)**(2)).
		entry = new funcEntry("  (", 6);
		sasfns.put("POWER", entry); // POWER(numeric_exp,integer) :
																// numeric_exp
		sasfns.put("power", entry);

		entry = new funcEntry("", 17);
		sasfns.put("RADIANS", entry); // RADIANS(numeric_exp) : numeric_exp
		sasfns.put("radians", entry);

		// Code 7 fills an empty argument list with 0, so RAND() becomes RANUNI(0); a given seed is
		// copied unchanged.
		entry = new funcEntry("RANUNI", 7);
		sasfns.put("RAND", entry); // RAND(integer) : float
		sasfns.put("rand", entry);

		// Code 8 rewrites the second argument as a power of ten, so ROUND(x,2) becomes
		// ROUND(x,10**-(2)).
		entry = new funcEntry("ROUND", 8);
		sasfns.put("ROUND", entry); // ROUND(numeric_exp,integer) :
																// numeric_exp
		sasfns.put("round", entry);

		entry = new funcEntry("SIGN", 0);
		sasfns.put("SIGN", entry); // SIGN(numeric_exp) : integer
		sasfns.put("sign", entry);

		entry = new funcEntry("SIN", 0);
		sasfns.put("SIN", entry); // SIN(float) : double
		sasfns.put("sin", entry);

		entry = new funcEntry("SQRT", 0);
		sasfns.put("SQRT", entry); // SQRT(float) : double
		sasfns.put("sqrt", entry);

		entry = new funcEntry("TAN", 0);
		sasfns.put("TAN", entry); // TAN(float) : double
		sasfns.put("tan", entry);

		// A null name makes every sasify variant refuse {fn truncate(...)} with malformedFunction.
		entry = new funcEntry(null, 0);
		sasfns.put("TRUNCATE", entry); // TRUNCATE(numeric_exp,integer) :
																		// numeric_exp
		sasfns.put("truncate", entry); // SAS does not have an equivalent
																		// function

		/* Date fuctions */
		entry = new funcEntry("DATE", 0);
		sasfns.put("CURDATE", entry); // CURDATE() : date
		sasfns.put("curdate", entry);

		entry = new funcEntry("TIME", 0);
		sasfns.put("CURTIME", entry); // CURTIME() : time
		sasfns.put("curtime", entry);

		// Code 9 adds a format argument before the last closing parenthesis, so DAYNAME(d) becomes
		// LEFT(PUT(d, DowName.)).
		entry = new funcEntry("LEFT(PUT", 9);
		sasfns.put("DAYNAME", entry); // DAYNAME(date) : character(null)
		sasfns.put("dayname", entry);

		entry = new funcEntry("DAY", 0);
		sasfns.put("DAYOFMONTH", entry); // DAYOFMONTH(date) : integer
		sasfns.put("dayofmonth", entry);

		entry = new funcEntry("WEEKDAY", 0);
		sasfns.put("DAYOFWEEK", entry); // DAYOFWEEK(date) : integer
		sasfns.put("dayofweek", entry);

		// Code 10 closes the MOD call opened by the name, so DAYOFYEAR(d) becomes MOD(JULDATE(d),
		// 1000).
		entry = new funcEntry("MOD(JULDATE", 10);
		sasfns.put("DAYOFYEAR", entry); // DAYOFYEAR(date) : integer
		sasfns.put("dayofyear", entry);

		entry = new funcEntry("HOUR", 0);
		sasfns.put("HOUR", entry); // HOUR(time) : integer
		sasfns.put("hour", entry);

		entry = new funcEntry("MINUTE", 0);
		sasfns.put("MINUTE", entry); // MINUTE(time) : integer
		sasfns.put("minute", entry);

		entry = new funcEntry("MONTH", 0);
		sasfns.put("MONTH", entry); // MONTH(date) : integer
		sasfns.put("month", entry);

		// Code 11 works like code 9 with a month-name format: MONTHNAME(d) becomes LEFT(PUT(d,
		// MonName.)).
		entry = new funcEntry("LEFT(PUT", 11);
		sasfns.put("MONTHNAME", entry); // MONTHNAME(date) : character(null)
		sasfns.put("monthname", entry);

		entry = new funcEntry("DATETIME", 0);
		sasfns.put("NOW", entry); // NOW() : date
		sasfns.put("now", entry);

		entry = new funcEntry("QTR", 0);
		sasfns.put("QUARTER", entry); // QUARTER(date) : integer
		sasfns.put("quarter", entry);

		entry = new funcEntry("SECOND", 0);
		sasfns.put("SECOND", entry); // SECOND(time) : integer
		sasfns.put("second", entry);

		// Codes 18 and 19 are rewritten only by sasifyDefault, into INTNX and INTCK calls using
		// the TS_INTERVALS names.
		entry = new funcEntry("", 18); // Special Case
		sasfns.put("TIMESTAMPADD", entry); // TIMESTAMPADD(interval,integer,date)
																				// : date
		sasfns.put("timestampadd", entry);

		entry = new funcEntry("", 19); // Special Case
		sasfns.put("TIMESTAMPDIFF", entry); // TIMESTAMPDIFF(interval,date,date)
																				// : integer
		sasfns.put("timestampdiff", entry);

		// Only sasifyDefault handles code 14, which appends a 'v' argument; sasifyV91 and
		// sasifyNone throw undefinedFunction for WEEK.
		entry = new funcEntry("WEEK", 14);
		sasfns.put("WEEK", entry); // WEEK(date) : integer
		sasfns.put("week", entry);

		entry = new funcEntry("YEAR", 0);
		sasfns.put("YEAR", entry); // YEAR(date) : integer
		sasfns.put("year", entry);

		/* System Functions */
		entry = new funcEntry(null, 0);
		// A null name means {fn database()} is refused by every variant.
		sasfns.put("DATABASE", entry); // DATABASE() : varchar
		sasfns.put("database", entry);

		entry = new funcEntry("COALESCE", 0);
		sasfns.put("IFNULL", entry); // IFNULL(expression,value) :
																// expression/value
		sasfns.put("ifnull", entry);

		// Code 13 makes sasifyDefault replace the whole call with a fixed double-quoted text; the
		// other variants refuse it.
		entry = new funcEntry("", 13); // Special Case
		sasfns.put("USER", entry); // USER() : varchar
		sasfns.put("user", entry);

		// Not implemented.
		entry = new funcEntry(null, 0);

		// A null name means CONVERT is refused with malformedFunction.
		sasfns.put("CONVERT", entry); // CONVERT(value,data_type) : any
		sasfns.put("convert", entry);
	}

	/**
	 * Constructor for a parsed query.
	 *
	 * @param librefs The list of libref names.
	 * @param query The query to be executed.
	 * @param sasifyVersion The version of sasify to use.
	 */
	ParsedQuery(final List<String> librefs, final String query, int sasifyVersion) throws SQLException
	{
		// A null or empty query is refused before any field is set. A query of only blanks passes
		// this check and yields no tokens, leaving tableNm null, isSelect false and useGetTable
		// true.
		if ((query == null) || (query.length() == 0))
		{
			throw new MVASQLException(MessageCode.MVAStatement_invalidQuery);
		}

		// Stored before any parsing so getRawQuery returns exactly what was passed, including
		// surrounding whitespace.
		rawQuery = query;

		// Set the default libref
		defaultLibref = (! librefs.contains(USER_LIBREF)) ? WORK_LIBREF : USER_LIBREF;

		// isSelect determines if this is a "select" statement.
		// useGetTable is true only for a plain "select * from table".
		// libref defaults to the default libref.
		String libref = defaultLibref;
		String tableNm = null;
		boolean isSelect = false;
		// Starts true and is only ever cleared; the loop condition stops reading tokens as soon as
		// the query stops matching select * from name.
		boolean useGetTable = true;

		// get the table name from the query
		StringTokenizer st = new StringTokenizer(query);
		// Position of the current token. The tokenizer splits on default whitespace only, so
		// select*from t is one token and fails the first check.
		int index = 0;

		while (st.hasMoreTokens() && (useGetTable))
		{
			String s = st.nextToken();

			switch (index)
			{
			case 0:

				// Only the first token sets isSelect, so it is independent of whether the rest
				// matches the select-star shape.
				if (s.equalsIgnoreCase("select"))
				{
					isSelect = true;
				}
				else
				{ // we must have select first
					useGetTable = false;
				}

				break;

			case 1:

				// The star must be its own token: select count(*) from t clears useGetTable here.
				if (! s.equals("*"))
				{
					// we must have "* from"
					useGetTable = false;
				}

				break;

			case 2:
				if (! s.equalsIgnoreCase("from"))
				{
					// we must have "from"
					useGetTable = false;
				}

				break;

			case 3:
				// Splits the table token on dots. For cat.lib.tab the loop below discards cat,
				// leaving libref lib and table tab; a token with no dot changes only the table
				// name and keeps the default libref.
				StringTokenizer poo = new StringTokenizer(s, ".");

				// keep only the last two name parts
				while (poo.countTokens() > 2)
				{
					poo.nextToken();
				}

				if (poo.countTokens() == 1)
				{
					// One part means no libref was written, so libref keeps the default.
					tableNm = poo.nextToken();
				}
				else
				{
					// With exactly two parts left, the first becomes the libref and the second the
					// table, so lib.cars gives libref lib and table cars.
					libref = poo.nextToken();
					tableNm = poo.nextToken();
				}
				break;

			default:

				// if we get here, we have seen : select * from
				// libname.tablename ... - no use for getTable now
				useGetTable = false;
			}
			// index counts tokens read; any token at index 4 or later clears useGetTable and ends
			// the loop.
			index++;
		}

		// The semicolon stays attached to the table token during the scan, so one trailing
		// semicolon is removed here: select * from t; gives table t. Tokens are never empty, so
		// the charAt on the last index is in range.
		if ((tableNm != null) && (tableNm.charAt(tableNm.length() - 1) == ';'))
		{
			tableNm = tableNm.substring(0, tableNm.length() - 1);
		}

		this.libref = libref;
		this.tableNm = tableNm;
		this.isSelect = isSelect;
		this.useGetTable = useGetTable;

		// The translation uses the raw query and runs after the table fields are set; nothing from
		// the token scan feeds into it.
		sasifiedQuery = sasify(query, sasifyVersion);

		int pCount = 0;
		// Holds the quote character that opened the current literal, or -1 outside any literal. A
		// quote of the other kind inside a literal does not close it.
		int inquotes = -1;
		final int length = sasifiedQuery.length();

		for (int b = 0; b < length; b++)
		{
			// A doubled quote such as 'it''s' closes and at once reopens the literal, so the state
			// is right after it.
			if ((sasifiedQuery.charAt(b) == '\'') || (sasifiedQuery.charAt(b) == '"'))
			{
				if (inquotes == -1)
				{
					inquotes = sasifiedQuery.charAt(b);
				}
				else if (inquotes == sasifiedQuery.charAt(b))
				{
					inquotes = -1;
				}
			}

			// Example: where a=? and b='?' counts 1, because the second mark sits inside a
			// literal. buildQuery fills marks with the same rule, so this count matches what it
			// replaces.
			if ((sasifiedQuery.charAt(b) == '?') && (inquotes == -1))
			{
				pCount++;
			}
		}

		parameterCount = pCount;
	}

	/**
	 * Retrieves the original query passed to the constructor.
	 *
	 * @return The original query passed to the constructor.
	 */
	@Nonnull
	public String getRawQuery()
	{
		return rawQuery;
	}

	/**
	 * Retrieves the number of parameter markers outside quotes in the translated query.
	 *
	 * @return The number of parameter markers in the translated query.
	 */
	public int getParameterCount()
	{
		return parameterCount;
	}

	/**
	 * Driver routine for conversion.
	 *
	 * @param stmt Original query
	 * @param sasifyVersion The version of sasify to use
	 * @return Translated query that the SAS server accepts
	 * @exception SQLException exception
	 */
	static String sasify(final String stmt, int sasifyVersion) throws SQLException
	{
		// Version 1 selects sasifyV91 and 2 selects sasifyNone; any other value, including 0 and
		// negative numbers, uses sasifyDefault, the only variant that handles function codes 12 to
		// 20.
		switch (sasifyVersion)
		{
		case 1:
			return sasifyV91(stmt);

		case 2:
			return sasifyNone(stmt);

		default:
			return sasifyDefault(stmt);
		}
	}

	/**
	 * Retrieves the translated query.
	 *
	 * @return The query translated for the SAS server
	 */
	public String getSasifiedQuery()
	{
		return sasifiedQuery;
	}

	boolean queryReturnsResultSet()
	{
		// Uppercased and trimmed so letter case and leading blanks do not matter; a translated
		// query starting with any other character, such as a parenthesis, returns false.
		String temp = sasifiedQuery.toUpperCase().trim();

		if (temp.indexOf("SELECT") == 0)
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	/**
	 * Helper routine. Find last token in a statement. This procedure is used by sasify, don't use it elsewhere without ensuring correct
	 * functionality.
	 *
	 * @param stmt Statement
	 * @param token Token
	 * @return Offset of the token in the statement, or -1 if not found
	 */
	static int findLastString(String stmt, String token)
	{
		// Quote flags toggle while walking backwards from the end. Each balanced literal has two
		// delimiters, so the positions between a pair count as quoted, just as in a forward scan.
		boolean singleQuote = false;
		boolean doubleQuote = false;
		int curoffset = stmt.length() - 1;
		// Index of the token's last character. Callers here pass one-character tokens, for which
		// tlen is 0: the inner loop never runs, and the offset of the last unquoted match is
		// returned.
		final int tlen = token.length() - 1;

		for (; curoffset >= 0; curoffset--)
		{
			if (stmt.charAt(curoffset) == '\'')
			{
				if (singleQuote)
				{
					singleQuote = false;
				}
				else
				{
					singleQuote = true;
				}
			}

			if (stmt.charAt(curoffset) == '"')
			{
				if (doubleQuote)
				{
					doubleQuote = false;
				}
				else
				{
					doubleQuote = true;
				}
			}

			// A quote character never matches the tokens used here, so toggling before this check
			// does not hide a match.
			if (! (singleQuote || doubleQuote))
			{
				if (stmt.charAt(curoffset) == token.charAt(tlen))
				{
					int j;

					for (j = 1; j < tlen; j++)
					{
						if (curoffset - j < 0)
						{ /* Matched to the beginning. */
							return -1;
						}

						if (stmt.charAt(curoffset - j) != token.charAt(tlen - j))
						{
							break;
						}
					}

					// For a one-character token j is 1 and tlen 0, so this always succeeds and
					// returns curoffset itself.
					if (j >= tlen)
					{
						return curoffset - tlen;
					}
				}
			}
		}

		// Reached when the token appears only inside literals or not at all, and also for an empty
		// statement.
		return -1;
	}

	/**
	 * Helper routine. Find first token in a statement. This procedure is used by sasify, don't use it elsewhere without ensuring correct
	 * functionality.
	 *
	 * @param stmt Statement
	 * @param token Token
	 * @param offset Offset to start searching at
	 * @return Offset of the token in the statement, or -1 if not found
	 */
	@SASScope
	protected static int findFirstString(String stmt, String token, int offset)
	{
		// Quote state is counted from offset, not from the start of stmt, so offset must lie
		// outside any literal for quoted text to be skipped.
		boolean singleQuote = false;
		boolean doubleQuote = false;
		int curoffset = offset;
		final int len = stmt.length();
		// Index of the token's last character; a one-character token has tlen 0 and matches on its
		// first character alone.
		final int tlen = token.length() - 1;

		// Example: searching a 'x(' (b) for an opening parenthesis from 0 returns 7, passing over
		// the one inside the literal at offset 4.
		for (; curoffset < len; curoffset++)
		{
			if (stmt.charAt(curoffset) == '\'')
			{
				if (singleQuote)
				{
					singleQuote = false;
				}
				else
				{
					singleQuote = true;
				}
			}

			if (stmt.charAt(curoffset) == '"')
			{
				if (doubleQuote)
				{
					doubleQuote = false;
				}
				else
				{
					doubleQuote = true;
				}
			}

			if (! (singleQuote || doubleQuote))
			{
				if (stmt.charAt(curoffset) == token.charAt(0))
				{
					int j;

					for (j = 1; j <= tlen; j++)
					{
						// Running off the end ends the whole search, since no later start position
						// could fit the token either.
						if (curoffset + j > len - 1)
						{
							return -1;
						}

						if (stmt.charAt(curoffset + j) != token.charAt(j))
						{
							break;
						}
					}

					// only a match of every character of the token counts
					if (j > tlen)
					{
						return curoffset;
					}
				}
			}
		}

		// -1 means no unquoted full match at or after offset.
		return -1;
	}

	/**
	 * Helper routine. This procedure is used by sasify, don't use it elsewhere without ensuring correct.
	 *
	 * @param stmt Statement
	 * @return newly sasified statement
	 */
	static String sasifyV91(String stmt) throws SQLException
	{
		// Scratch variables shared by all escape branches and by the later passes; b starts as the
		// brace offset and is reused as a search position.
		Integer temp = 0;
		int monthIndex = 0;
		String sub1 = "";
		String sub2 = "";
		String sub3 = "";
		String temps = "";
		int b = 0;
		int c = 0;
		int e = 0;
		int type = 0;

		// Trimming first means a brace that begins the statement sits at offset 0, which the loop
		// test below does not accept.
		stmt = stmt.trim();

		// find the matching brace pair
		int l;

		// The last unquoted opening brace has no brace after it, so the first closing brace after
		// it closes it, and nested escapes are rewritten innermost first. Example: select {fn
		// ucase({fn lcase(x)})} from t becomes select {fn ucase( LOWCASE(x) )} from t, then select
		// UPCASE( LOWCASE(x) ) from t. The test is greater than 0, so a brace at offset 0 ends the
		// loop untranslated.
		while ((l = findLastString(stmt, "{")) > 0)
		{
			int nested = 0;
			int i = 0;
			int inquotes = -1;

			b = l;

			// Searching from the brace offset keeps the quote count in findFirstString correct,
			// since the brace itself was found outside quotes.
			int endloc = findFirstString(stmt, "}", b);

			if (endloc == -1)
			{
				throw new MVASQLException(MessageCode.MVAStatement_malformedStatement);
			}

			e = endloc;

			// pick out the three substrings
			sub1 = stmt.substring(0, b);
			// The text before and after the escape is trimmed, and each rewrite joins the parts
			// with single blanks, so the whitespace around an escape is normalized.
			sub1 = sub1.trim();

			sub2 = stmt.substring(b + 1, e); // the string inside the {...}
			sub2 = sub2.trim();

			// A closing brace in the last position leaves no text after it, so sub3 is empty.
			if (e + 1 < stmt.length())
			{
				sub3 = stmt.substring(e + 1);
				sub3 = sub3.trim();
			}
			else
			{
				sub3 = "";
			}

			/*
			 * decide if sub2 is a date, timestamp, time, function, or j operator.
			 *
			 * The odbc spec currently ignores the exact date, time, and timestamp syntax - anybody can write d'2000-04-15' and get SUCCESS.
			 * Since we're being a little more accurate, let's throw an exception if the format is invalid.
			 */
			temps = sub2.toLowerCase();

			// The tests run in sequence and a later match overwrites an earlier one; any body
			// starting with d counts as a date, and a body starting with escape and a blank is
			// tested last, so it wins.
			type = 0;

			if ((temps.charAt(0) == 't') && (temps.charAt(1) == 's'))
				type = TIMESTAMP_TYPE; // timestamp

			if ((temps.charAt(0) == 'f') && (temps.charAt(1) == 'n'))
				type = FUNCTION_TYPE; // function

			if ((temps.charAt(0) == 't') && (temps.charAt(1) != 's'))
				type = TIME_TYPE; // probably time, ts was already eliminated

			if (temps.charAt(0) == 'd')
				type = DATE_TYPE; // date

			if ((temps.charAt(0) == 'o') && (temps.charAt(1) == 'j'))
				type = OUTER_JOIN_TYPE; // outer join

			if (temps.startsWith("escape ", 0))
				type = ESCAPE_TYPE; // escape character delim

			// Each branch rebuilds stmt from sub1, the rewritten body and sub3, and the while loop
			// then looks for the next brace in the new text.
			switch (type)
			{

			case DATE_TYPE:

				// date: extract the string between the quotes and build a
				// ddMONyyyy literal in single quotes followed by a 'd'.

				sub2 = sub2.substring(1); // chop off the 'd',
																	// rest is date
				sub2 = sub2.trim();

				// After the d is removed the body must be a quoted yyyy-mm-dd of exactly 12
				// characters with quotes at 0 and 11, as in '2000-04-15'.
				if (sub2.length() < 12)
				{
					throw new MVASQLException(MessageCode.MVAStatement_malformedDate);
				}

				if ((sub2.charAt(0) == '\'') && (sub2.charAt(11) == '\''))
				{
					// The month digits sit at offsets 6 and 7; non-digits there make the Integer
					// constructor throw NumberFormatException rather than an SQLException.
					temp = new Integer(sub2.substring(6, 8));
					monthIndex = temp.intValue();
				}
				else
				{
					throw new MVASQLException(MessageCode.MVAStatement_malformedDate);
				}

				if ((monthIndex < 1) || (monthIndex > 12))
				{
					throw new MVASQLException(MessageCode.MVAStatement_malformedDate);
				}

				// Reorders the parts as day, month name, year: d '2000-04-15' becomes
				// '15APR2000'd.
				stmt = sub1 + " '" + sub2.substring(9, 11) + MONTHS.get(monthIndex) + sub2.substring(1, 5) + "'d " + sub3;
				break;

			case TIME_TYPE:

				// time: extract the string between the quotes

				sub2 = sub2.substring(1); // chop off the 't',
																	// rest is
																	// time
				sub2 = sub2.trim();

				// After the t is removed the body must be a quoted hh:mm:ss of 10 characters with
				// quotes at 0 and 9.
				if (sub2.length() < 10)
				{
					throw new MVASQLException(MessageCode.MVAStatement_malformedTime);
				}

				if ((sub2.charAt(0) != '\'') || (sub2.charAt(9) != '\''))
				{
					throw new MVASQLException(MessageCode.MVAStatement_malformedTime);
				}

				// The quoted time is kept as written and a t suffix added: t '12:30:45' becomes
				// '12:30:45't.
				stmt = sub1 + " " + sub2.substring(0) + "t " + sub3;
				break;

			case TIMESTAMP_TYPE:
				// timestamp: extract the string between the quotes

				sub2 = sub2.substring(2); // chop off the 'ts',
																	// rest is
																	// timestamp
				sub2 = sub2.trim();

				// After ts is removed the shortest accepted body is a quoted yyyy-mm-dd hh:mm:ss
				// of 21 characters.
				if (sub2.length() < 21)
				{
					throw new MVASQLException(MessageCode.MVAStatement_malformedTimeStamp);
				}

				if (sub2.charAt(0) != '\'')
				{
					throw new MVASQLException(MessageCode.MVAStatement_malformedTimeStamp);
				}

				// look for the second apostrophe just to prove that it was
				// there

				final int k = sub2.indexOf('\'', 1);

				// k is the closing quote, which sits at 20 when no fractional seconds are given; a
				// later quote, after fractions, is also accepted.
				if (k < 20)
				{
					throw new MVASQLException(MessageCode.MVAStatement_malformedTimeStamp);
				}

				temp = new Integer(sub2.substring(6, 8));
				monthIndex = temp.intValue();

				if ((monthIndex < 1) || (monthIndex > 12))
				{
					throw new MVASQLException(MessageCode.MVAStatement_malformedTimeStamp);
				}

				// The date part is reordered and the time part, from offset 12 through the closing
				// quote, is appended after a colon: ts '2000-04-15 12:30:45' becomes
				// '15APR2000:12:30:45'dt.
				stmt = sub1 + " '" + sub2.substring(9, 11) + MONTHS.get(monthIndex) + sub2.substring(1, 5) + ":" + sub2.substring(12) + "dt "
						+ sub3;
				break;

			case ESCAPE_TYPE:
				// b is reused as the offset of the first quote in the body; the character after it
				// is the escape character and the one after that must be the closing quote, as in
				// escape '#'.
				b = sub2.indexOf('\'');

				if ((b == -1) || ((sub2.length() < (b + 2)) || (sub2.charAt(b + 2) != '\'')))
				{ // if one quote or last
																			// char not trailing end quote
					throw new MVASQLException(MessageCode.MVAStatement_malformedEscape);
				}

				final char escapeChar = sub2.charAt(b + 1);

				// The escape clause is dropped entirely and the joined text around it is
				// rescanned, so every quoted literal in the statement loses its escape characters,
				// not only the pattern beside the clause.
				temps = sub1 + " " + sub3; // scan this, splice out proper
																		// escape characters

				String newStmt = "";
				final int tempsLength = temps.length();

				i = 0;
				// Offset of the last escape character dropped; starting at -2 keeps i == curEscape
				// + 1 false at i = 0.
				int curEscape = -2;
				inquotes = -1;

				// outer loop to strip out escape chars
				for (; i < tempsLength; i++)
				{
					if ((temps.charAt(i) == '\'') || (temps.charAt(i) == '"'))
					{
						if (inquotes == -1)
						{
							inquotes = temps.charAt(i);
						}
						else if (inquotes == temps.charAt(i))
						{
							inquotes = -1;
						}
					}

					// Inside a literal an escape character is dropped unless it directly follows
					// one that was just dropped, so with # as escape 'a#_b' becomes 'a_b' and
					// 'a##b' becomes 'a#b'.
					if (((inquotes != -1) && (temps.charAt(i) == escapeChar)) && (i != (curEscape + 1)))
					{
						curEscape = i;
					}
					else
					{
						newStmt += temps.charAt(i);
					}
				}

				// The rebuilt text replaces the whole statement, and the brace loop continues on
				// it.
				stmt = newStmt.trim();
				break;

			case OUTER_JOIN_TYPE:

				sub2 = sub2.substring(2); // chop off the 'oj',
																	// rest is
																	// the join stmt
				sub2 = sub2.trim();

				// strip the "outer" out of the join statement
				temps = sub2.toUpperCase();
				// OUTER is found in an uppercased copy and cut from the original at the same
				// offset, so the case of the rest is kept: oj t1 left outer join t2 on x=y becomes
				// t1 left  join t2 on x=y.
				b = findFirstString(temps, "OUTER", 0);

				if (b == -1)
				{
					throw new MVASQLException(MessageCode.MVAStatement_malformedOuterJoin);
				}

				// Only the first OUTER in the body is removed; b + 5 skips exactly its five
				// letters.
				stmt = sub1 + " " + sub2.substring(0, b) + sub2.substring(b + 5) + " " + sub3;
				break;

			case FUNCTION_TYPE:

				sub2 = sub2.substring(2); // chop off the 'fn',
																	// rest is the
																	// function string
				sub2 = sub2.trim();
				// The first unquoted opening parenthesis ends the function name. The name must
				// touch it, because a blank before the parenthesis stays in the lookup key and no
				// key has one.
				b = findFirstString(sub2, "(", 0);

				if (b == -1)
				{
					throw new MVASQLException(MessageCode.MVAStatement_malformedFunction);
				}

				temps = sub2.substring(0, b);
				// Uppercasing the name means mixed-case spellings such as LCase are found under
				// the uppercase key.
				temps = temps.toUpperCase();

				// look up the SAS function name that was specified
				final funcEntry tempfunc = sasfns.get(temps);

				// Names missing from sasfns and names registered with a null SAS name get the same
				// malformedFunction error.
				if (tempfunc == null || tempfunc.sasFn == null)
				{
					throw new MVASQLException(MessageCode.MVAStatement_malformedFunction);
				}

				// The ODBC name is replaced by the SAS text in front of the original parenthesized
				// arguments, lcase(x) becoming LOWCASE(x); the special cases below then edit this
				// text.
				sub2 = tempfunc.sasFn + sub2.substring(b);

				if (tempfunc.specialHandling != 0)
				{
					String temp1;
					String temp2;

					switch (tempfunc.specialHandling)
					{
					case 1:
						// for CONCAT, split the two params at the first
						// "," that is not inside quotes or parens and join
						// them with "|| ". There must be two params, and
						// neither can be empty
						b = findFirstString(sub2, "(", 0);

						if (b == -1)
						{
							throw new MVASQLException(MessageCode.MVAStatement_malformedConcatFunction);
						}

						// CONCAT's name is empty, so b is 0 and the scan for a top-level comma
						// starts just inside the opening parenthesis at depth 0; parentheses of
						// nested calls raise the depth, so their commas are skipped.
						i = b + 1;
						c = -1;
						inquotes = -1;
						nested = 0;

						// look through each character from here on up
						// to the first comma (which is not inside quotes
						// or a nested function) - this is the first
						// parameter...
						for (final int length = sub2.length(); i < length; i++)
						{
							if (sub2.charAt(i) == '(')
								nested++;

							if (sub2.charAt(i) == ')')
								nested--;

							if ((sub2.charAt(i) == '\'') || (sub2.charAt(i) == '"'))
							{
								if (inquotes == -1)
								{
									inquotes = sub2.charAt(i);
								}
								else if (inquotes == sub2.charAt(i))
								{
									inquotes = -1;
								}
							}

							if ((sub2.charAt(i) == ',') && ((inquotes == -1) && (nested == 0)))
							{
								c = i; // comma offset
								break;
							}
						}

						if (c == -1)
						{
							throw new MVASQLException(MessageCode.MVAStatement_malformedFunction);
						}

						// Example: (name,'x') gives temp1 name || and temp2 'x'; the outer
						// parentheses are dropped, giving name || 'x'.
						temp1 = sub2.substring(b + 1, c) + " || ";

						// find the last ")" for the second param
						b = findLastString(sub2.substring(c + 1), ")");

						// This check only proves that some unquoted closing parenthesis follows
						// the comma; the offset used next is taken again from the whole of sub2.
						if (b == -1)
						{
							throw new MVASQLException(MessageCode.MVAStatement_malformedConcatFunction);
						}

						b = findLastString(sub2, ")");
						temp2 = sub2.substring(c + 1, b);

						// An empty second argument, as in (a,), is refused.
						if (temp2.equals(""))
						{
							throw new MVASQLException(MessageCode.MVAStatement_malformedConcatFunction);
						}

						sub2 = temp1 + temp2; // paste the two params back
																	// together
						break;

					case 2:
						// for LEFT, search for the first "," -
						// put a ",1" before it - there must be at
						// least one param.
						b = 0;
						i = 0;
						c = -1;
						inquotes = -1;
						// The depth starts at -1 because sub2 now begins with SUBSTR( and that
						// first parenthesis must bring it to 0 before a comma counts; nested calls
						// in the first argument keep their commas above 0.
						nested = -1;

						for (final int length = sub2.length(); i < length; i++)
						{
							if (sub2.charAt(i) == '(')
								nested++;

							if (sub2.charAt(i) == ')')
								nested--;

							if ((sub2.charAt(i) == '\'') || (sub2.charAt(i) == '"'))
							{
								if (inquotes == -1)
								{
									inquotes = sub2.charAt(i);
								}
								else if (inquotes == sub2.charAt(i))
								{
									inquotes = -1;
								}
							}

							if ((sub2.charAt(i) == ',') && ((inquotes == -1) && (nested == 0)))
							{
								c = i; // comma offset
								break;
							}
						}

						// A LEFT call without a top-level comma has no length argument and is
						// refused.
						if (c == -1)
						{
							throw new MVASQLException(MessageCode.MVAStatement_malformedLeftFunction);
						}

						sub2 = sub2.substring(0, c) + ",1" + sub2.substring(c); // the ",1" becomes the start
												// position parameter of SUBSTR
						break;

					case 3:
						// for LTRIM, close the paren opened by "TRIM(LEFT"
						sub2 = sub2 + ")";
						break;

					case 4:
						b = 0;
						i = 0;
						c = -1;
						inquotes = -1;
						// The depth is lowered before the test, so the match is the parenthesis
						// that closes the first one opened, the end of the REPEAT call; -1 goes
						// right before it.
						nested = 0;

						for (final int length = sub2.length(); i < length; i++)
						{
							if (sub2.charAt(i) == '(')
							{
								nested++;
							}

							if (sub2.charAt(i) == ')')
							{
								nested--;
							}

							if ((sub2.charAt(i) == '\'') || (sub2.charAt(i) == '"'))
							{
								if (inquotes == -1)
								{
									inquotes = sub2.charAt(i);
								}
								else if (inquotes == sub2.charAt(i))
								{
									inquotes = -1;
								}
							}

							if ((sub2.charAt(i) == ')') && ((inquotes == -1) && (nested == 0)))
							{
								c = i; // closing paren
								break;
							}
						}

						if (c == -1)
						{
							throw new MVASQLException(MessageCode.MVAStatement_malformedRepeatFunction);
						}

						// Example: REPEAT(s,3) becomes REPEAT(s,3-1), and REPEAT(f(a),3) keeps
						// f(a) intact because its own closing parenthesis leaves the depth at 1.
						sub2 = sub2.substring(0, c) + "-1" + sub2.substring(c);
						break;

					case 5:
						b = findFirstString(sub2, "(", 0);

						if (b == -1)
						{
							throw new MVASQLException(MessageCode.MVAStatement_malformedSpaceFunction);
						}

						// Example: REPEAT(3) becomes REPEAT(' ',(3)-1), a blank repeated by the
						// count less one.
						sub2 = sub2.substring(0, b + 1) + "' ',(" + sub2.substring(b + 1) + "-1)";
						break;

					case 6:
						b = 0;
						i = 0;
						c = -1;
						inquotes = -1;
						nested = -2; // two opening parens precede the
												// first param

						for (final int length = sub2.length(); i < length; i++)
						{
							if (sub2.charAt(i) == '(')
								nested++;

							if (sub2.charAt(i) == ')')
								nested--;

							if ((sub2.charAt(i) == '\'') || (sub2.charAt(i) == '"'))
							{
								if (inquotes == -1)
								{
									inquotes = sub2.charAt(i);
								}
								else if (inquotes == sub2.charAt(i))
								{
									inquotes = -1;
								}
							}

							if ((sub2.charAt(i) == ',') && ((inquotes == -1) && (nested == 0)))
							{
								c = i; // comma offset
								break;
							}
						}

						if (c == -1)
						{
							throw new MVASQLException(MessageCode.MVAStatement_malformedPowerFunction);
						}

						// Example:   ((x,2) becomes   ((x)**(2)); the comma is replaced by the
						// closing and opening parentheses around the power operator.
						sub2 = sub2.substring(0, c) + ")**(" + sub2.substring(c + 1) + ")";
						break;

					case 7:
						b = findFirstString(sub2, "(", 0);

						if (b == -1)
						{
							throw new MVASQLException(MessageCode.MVAStatement_malformedFunction);
						}

						// c is the last unquoted closing parenthesis; when it directly follows the
						// first opening one the argument list is empty and 0 is inserted, RANUNI()
						// becoming RANUNI(0).
						c = findLastString(sub2, ")"); // closing paren #1

						if (c == -1)
						{
							throw new MVASQLException(MessageCode.MVAStatement_malformedFunction);
						}

						if ((c - b) == 1)
						{
							// if the param is blank then put in a 0
							sub2 = sub2.substring(0, b + 1) + "0" + sub2.substring(b + 1);
						}

						break;

					case 8:
						b = 0;
						i = 0;
						c = -1;
						inquotes = -1;
						nested = -1; // the opening paren precedes the
												// first param

						for (final int length = sub2.length(); i < length; i++)
						{
							if (sub2.charAt(i) == '(')
								nested++;

							if (sub2.charAt(i) == ')')
								nested--;

							if ((sub2.charAt(i) == '\'') || (sub2.charAt(i) == '"'))
							{
								if (inquotes == -1)
								{
									inquotes = sub2.charAt(i);
								}
								else if (inquotes == sub2.charAt(i))
								{
									inquotes = -1;
								}
							}

							if ((sub2.charAt(i) == ',') && ((inquotes == -1) && (nested == 0)))
							{
								c = i; // comma offset
								break;
							}
						}

						if (c == -1)
						{
							throw new MVASQLException(MessageCode.MVAStatement_malformedRoundFunction);
						}

						// Example: ROUND(x,2) becomes ROUND(x,10**-(2)), the comma kept and the
						// second argument wrapped.
						sub2 = sub2.substring(0, c + 1) + "10**-(" + sub2.substring(c + 1) + ")";
						break;

					case 9:
						b = findLastString(sub2, ")");

						if (b == -1)
						{
							throw new MVASQLException(MessageCode.MVAStatement_malformedDayNameFunction);
						}

						// The last closing parenthesis closes PUT's argument list: LEFT(PUT(d)
						// becomes LEFT(PUT(d, DowName.)).
						sub2 = sub2.substring(0, b) + ", DowName.)" + sub2.substring(b);
						break;

					case 10:
						b = findLastString(sub2, ")");

						if (b == -1)
						{
							throw new MVASQLException(MessageCode.MVAStatement_malformedDayOfYearFunction);
						}

						// The last parenthesis is only checked for; the text is appended at the
						// end, MOD(JULDATE(d) becoming MOD(JULDATE(d), 1000).
						sub2 += ", 1000)";
						break;

					case 11:
						b = findLastString(sub2, ")");

						if (b == -1)
						{
							throw new MVASQLException(MessageCode.MVAStatement_malformedChangeMonthName);
						}

						// Same edit as for DAYNAME with a month-name format: LEFT(PUT(d) becomes
						// LEFT(PUT(d, MonName.)).
						sub2 = sub2.substring(0, b) + ", MonName.)" + sub2.substring(b);
						break;

					// In this variant codes 12 to 20 (PI, USER, WEEK, RIGHT, DEGREES, RADIANS,
					// TIMESTAMPADD, TIMESTAMPDIFF and LOCATE) land here.
					default:
						// the functions implemented here are all supported
						// functions
						throw new MVASQLException(MessageCode.MVAStatement_undefinedFunction);
					}
				}

				// Blanks around the rewritten call keep it apart from neighbouring words once the
				// trimmed parts are joined.
				stmt = sub1 + " " + sub2 + " " + sub3;
				stmt = stmt.trim();
				break;

			default:
				// An unrecognized escape body returns at once, leaving this escape and any outer
				// ones untouched and skipping the name and column-type passes.
				return stmt;
			}
		}

		// column types in CREATE TABLE and ALTER TABLE ADD/MODIFY statements
		// are rewritten as SAS numeric columns with a matching format.
		boolean scanStmt = false;

		// loop through tokens of the statement - scan for create table
		temps = stmt.toUpperCase();

		// Tokens are split on the space character only, so CREATE followed by a tab or newline
		// before TABLE is not recognized.
		StringTokenizer st = new StringTokenizer(temps, " ");

		if (st.hasMoreTokens())
		{
			final String token = st.nextToken();

			if (token.equals("CREATE") && st.hasMoreTokens())
			{
				final String token1 = st.nextToken();

				if (token1.equals("TABLE"))
				{
					scanStmt = true;
				}
			}
			else if (token.equals("ALTER") && st.hasMoreTokens())
			{
				// loop through all tokens - scan for alter table
				String token1 = st.nextToken();

				if (token1.equals("TABLE"))
				{
					while (st.hasMoreTokens())
					{
						// look for "ADD" or "MODIFY" - if it has one, it has
						// "COLUMN" next to it
						token1 = st.nextToken();

						// For ALTER TABLE any ADD or MODIFY with a token after it enables the type
						// pass; the loop stops early at ADD COLUMN or MODIFY COLUMN, but scanStmt
						// is already set either way.
						if ((token1.equals("ADD")) || (token1.equals("MODIFY")))
						{
							if (st.hasMoreTokens())
							{
								scanStmt = true;
								token1 = st.nextToken();

								if (token1.equals("COLUMN"))
									break;
							}
						}
					}
				}
			}
		}

		b = 0;
		int i = 0;
		c = -1;

		// SAS doesn't accept names with more than two parts, such as
		// 'catalog.library.table'
		int state = 0;
		// Number of dots in the current name token; dot1 holds the offset of its first dot and
		// edge the offset where the token starts.
		int dots = 0;
		int dot1 = 0;
		// Quote state for the name scan, set to the opening quote character or -1, so names inside
		// literals are never shortened.
		int inquotes = -1;
		int edge = 0;

		// Both name steps run only when the statement contains a dot somewhere.
		if (stmt.indexOf(".") != -1)
		{
			// remove extraneous space in library names
			while ((i = stmt.indexOf(" .", i)) != -1)
			{
				// lib .tab becomes lib.tab; when the dot is followed by a blank or ends the
				// statement the pair is kept and the search moves on one position. After a removal
				// i is kept, so the same offset is checked again.
				final int dotidx = stmt.indexOf(".", i);

				if (((dotidx + 1 < stmt.length()) && (stmt.charAt(dotidx + 1) != ' ')))
				{
					final String tempStmt = stmt;

					// Trim the space before the dot delimiter
					stmt = tempStmt.substring(0, i) + tempStmt.substring(i + 1);
				}
				else
				{
					i++;
				}
			}

			// loop through each letter of the statement - scan for
			// libname.tablename patterns
			i = 0;

			char curChar = ' ';

			for (; i < stmt.length(); i++)
			{
				curChar = stmt.charAt(i);

				if ((curChar == '\'') || (curChar == '"'))
				{
					if (inquotes == -1)
					{
						inquotes = curChar;
					}
					else if (inquotes == curChar)
					{
						inquotes = -1;
					}
				}

				// Letters, digits, underscore and dot make up a name token; outside quotes, any
				// other character ends it.
				if (((Character.isLetterOrDigit(curChar)) || ((curChar == '_') || (curChar == '.'))) && (inquotes == -1))
				{
					// if state is 0, we're reading the first character of a
					// token - if it's a character AND not in quotes,
					// set edge to i and increment state
					if (state == 0)
					{
						// start of new token - move edge of libname.tablename
						// up here
						dots = 0;
						edge = i;
						state = 1;
					}
					else
					{
						// we're in a token, check for "."
						if (curChar == '.')
						{
							dots++;

							if (dots == 1)
							{
								dot1 = i;
							}
						}
					}
				}
				else
				{
					// if state is 1, we've just finished reading a token
					if (state == 1)
					{
						if (dots > 1)
						{
							final String tempStmt = stmt;

							// For cat.lib.tab, edge is at c and dot1 at the first dot, so the cut
							// leaves lib.tab. i is reset so the shortened statement is scanned
							// again, which trims a four-part name one part per pass.
							stmt = tempStmt.substring(0, edge) + tempStmt.substring(dot1 + 1);
							state = 0;
							i = 0;
						}
						else
							state = 0;

						// at end of token - if we've found more than one ".",
						// drop everything from the start of the token up to
						// and including the first "."
					}
				}
			}

			// A name that runs to the end of the statement never meets a closing character inside
			// the loop, so it is trimmed here: select * from cat.lib.tab ends as select * from
			// lib.tab.
			if ((state == 1) && (dots > 1))
			{
				final String tempStmt = stmt;

				stmt = tempStmt.substring(0, edge) + tempStmt.substring(dot1 + 1);
				state = 0;
				i = 0;
			}
		}

		// Statements other than CREATE TABLE and ALTER TABLE ADD/MODIFY stop here with their names
		// shortened but their types untouched.
		if (!scanStmt)
		{
			return stmt;
		}

		// look for INTEGER in the stmt, starting at b
		b = 0;

		// findFirstString skips quoted text, and only all-uppercase or all-lowercase spellings are
		// searched, so Integer is not rewritten. A match is never at offset 0, since the statement
		// starts with CREATE or ALTER, so charAt(b - 1) stays in range.
		while (((i = findFirstString(stmt, "INTEGER", b)) != -1) || ((i = findFirstString(stmt, "integer", b)) != -1))
		{
			// EVALUATE CHAR(i-1) AND CHAR(i+7) - IF BOTH ARE SPACE,CLOSEABLEN,OR comma..
			// then replace the word with " num format=11.0 "

			b = i;

			// The word is replaced only when preceded by whitespace or an opening parenthesis and
			// followed by whitespace, a comma or a closing parenthesis, so a column named
			// integer_id is left alone. Example: (a integer, b long) becomes (a  num format=11.0 ,
			// b long) after this pass.
			if (((Character.isWhitespace(stmt.charAt(b - 1))) || (stmt.charAt(b - 1) == '(')) && ((stmt.length() > (b + 7)) && ((Character.isWhitespace(stmt.charAt(b + 7))) || ((stmt.charAt(b + 7) == ',') || (stmt.charAt(b + 7) == ')')))))
			{
				stmt = stmt.substring(0, b) + " num format=11.0 " + stmt.substring(b + 7);
				// b moves by the word's length, not the replacement's, so the search resumes
				// inside the inserted text; nothing inserted here contains INTEGER.
				b += 7;
			}
			else if (Character.isWhitespace(stmt.charAt(b - 1)) && (stmt.length() == (b + 7)))
			{
				// A type word that ends the statement has no following character to test, so it is
				// accepted when whitespace precedes it.
				stmt = stmt.substring(0, b) + " num format=11.0 ";
				b += 7;
			}
			else
				b += 7;
		}

		// look for LONG in the stmt, starting at b
		b = 0;

		// Same boundary rules as the INTEGER pass, with the four-letter word and the same numeric
		// format.
		while (((i = findFirstString(stmt, "LONG", b)) != -1) || ((i = findFirstString(stmt, "long", b)) != -1))
		{
			// EVALUATE CHAR(i-1) AND CHAR(i+4) - IF BOTH ARE SPACE,CLOSEABLEN,OR COMMA..
			// then replace the word with " num format=11.0 "

			b = i;

			if (((Character.isWhitespace(stmt.charAt(b - 1))) || (stmt.charAt(b - 1) == '(')) && ((stmt.length() > (b + 4)) && ((Character.isWhitespace(stmt.charAt(b + 4))) || ((stmt.charAt(b + 4) == ',') || (stmt.charAt(b + 4) == ')')))))
			{
				stmt = stmt.substring(0, b) + " num format=11.0 " + stmt.substring(b + 4);
				b += 4;
			}
			else if (Character.isWhitespace(stmt.charAt(b - 1)) && (stmt.length() == (b + 4)))
			{
				stmt = stmt.substring(0, b) + " num format=11.0 ";
				b += 4;
			}
			else
				b += 4;
		}

		// look for TIME in the stmt, starting at b
		b = 0;

		// The TIME pass runs before TIMESTAMP and DATETIME: in TIMESTAMP the letters after TIME
		// fail the right boundary, and in DATETIME the letter before it fails the left one, so
		// those longer words stay for their own passes.
		while (((i = findFirstString(stmt, "TIME", b)) != -1) || ((i = findFirstString(stmt, "time", b)) != -1))
		{
			// EVALUATE CHAR(i-1) AND CHAR(i+4) - IF BOTH ARE SPACE,CLOSEABLEN,OR COMMA..
			// then replace the word with " num format=time8. "

			b = i;

			if (((Character.isWhitespace(stmt.charAt(b - 1))) || (stmt.charAt(b - 1) == '(')) && ((stmt.length() > (b + 4)) && ((Character.isWhitespace(stmt.charAt(b + 4))) || ((stmt.charAt(b + 4) == ',') || (stmt.charAt(b + 4) == ')')))))
			{
				stmt = stmt.substring(0, b) + " num format=time8. " + stmt.substring(b + 4);
				// The search resumes inside the inserted text, which contains time8 right after an
				// equals sign; the boundary test rejects it because = is neither whitespace nor a
				// parenthesis.
				b += 4;
			}
			else if (Character.isWhitespace(stmt.charAt(b - 1)) && (stmt.length() == (b + 4)))
			{
				stmt = stmt.substring(0, b) + " num format=time8. ";
				b += 4;
			}
			else
				b += 4;
		}

		// look for DATE in the stmt, starting at b
		b = 0;

		// In DATETIME the DATE prefix is followed by T, so it survives this pass; the date9 text
		// inserted here is likewise skipped because it follows an equals sign.
		while (((i = findFirstString(stmt, "DATE", b)) != -1) || ((i = findFirstString(stmt, "date", b)) != -1))
		{
			// EVALUATE CHAR(i-1) AND CHAR(i+4) - IF BOTH ARE SPACE,CLOSEABLEN,OR COMMA..
			// then replace the word with " num format=date9. "

			b = i;

			if (((Character.isWhitespace(stmt.charAt(b - 1))) || (stmt.charAt(b - 1) == '(')) && ((stmt.length() > (b + 4)) && ((Character.isWhitespace(stmt.charAt(b + 4))) || ((stmt.charAt(b + 4) == ',') || (stmt.charAt(b + 4) == ')')))))
			{
				stmt = stmt.substring(0, b) + " num format=date9. " + stmt.substring(b + 4);
				b += 4;
			}
			else if (Character.isWhitespace(stmt.charAt(b - 1)) && (stmt.length() == (b + 4)))
			{
				stmt = stmt.substring(0, b) + " num format=date9. ";
				b += 4;
			}
			else
				b += 4;
		}

		// look for TIMESTAMP in the stmt, starting at b
		b = 0;

		// A TIMESTAMP written by the caller reaches this pass intact, because the TIME and DATE
		// passes both failed its boundary tests.
		while (((i = findFirstString(stmt, "TIMESTAMP", b)) != -1) || ((i = findFirstString(stmt, "timestamp", b)) != -1))
		{
			// EVALUATE CHAR(i-1) AND CHAR(i+9) - IF BOTH ARE SPACE,CLOSEABLEN,OR COMMA..
			// then replace the word with " num format=datetime19.2 "
			b = i;

			if (((Character.isWhitespace(stmt.charAt(b - 1))) || (stmt.charAt(b - 1) == '(')) && ((stmt.length() > (b + 9)) && ((Character.isWhitespace(stmt.charAt(b + 9))) || ((stmt.charAt(b + 9) == ',') || (stmt.charAt(b + 9) == ')')))))
			{
				stmt = stmt.substring(0, b) + " num format=datetime19.2 " + stmt.substring(b + 9);
				b += 9;
			}
			else if (Character.isWhitespace(stmt.charAt(b - 1)) && (stmt.length() == (b + 9)))
			{
				// At the very end of the statement the format written is datetime19. rather than
				// the datetime19.2 used above.
				stmt = stmt.substring(0, b) + " num format=datetime19. ";
				b += 9;
			}
			else
				b += 9;
		}

		// look for DATETIME in the stmt, starting at b
		b = 0;

		// Matches inside text inserted by the TIMESTAMP pass follow an equals sign and are
		// skipped, so only a caller's own DATETIME word is replaced.
		while (((i = findFirstString(stmt, "DATETIME", b)) != -1) || ((i = findFirstString(stmt, "datetime", b)) != -1))
		{
			// EVALUATE CHAR(i-1) AND CHAR(i+8) - IF BOTH ARE SPACE,CLOSEABLEN,OR COMMA..
			// then replace the word with " num format=datetime19.2 "
			b = i;

			if (((Character.isWhitespace(stmt.charAt(b - 1))) || (stmt.charAt(b - 1) == '(')) && ((stmt.length() > (b + 8)) && ((Character.isWhitespace(stmt.charAt(b + 8))) || ((stmt.charAt(b + 8) == ',') || (stmt.charAt(b + 8) == ')')))))
			{
				stmt = stmt.substring(0, b) + " num format=datetime19.2 " + stmt.substring(b + 8);
				b += 8;
			}
			else if (Character.isWhitespace(stmt.charAt(b - 1)) && (stmt.length() == (b + 8)))
			{
				stmt = stmt.substring(0, b) + " num format=datetime19. ";
				b += 8;
			}
			else
				b += 8;
		}

		// all finished - return the completed statement.
		return stmt;
	}

	/**
	 * Helper routine. This procedure is used by sasify, don't use it elsewhere without ensuring correct.
	 *
	 * @param stmt Statement
	 * @return newly sasified statement
	 */
	static String sasifyNone(String stmt) throws SQLException
	{
		// Shares the escape translation of sasifyV91 for function codes 0 to 11, but after the
		// escape loop it goes straight to the column-type pass without shortening dotted names.
		String sub1 = "";
		String sub2 = "";
		String sub3 = "";
		String temps = "";

		int b = 0;
		int c = 0;
		int e = 0;
		int type = 0;

		stmt = stmt.trim();

		// find the matching brace pair
		int l;

		// Innermost escapes are rewritten first, as in sasifyV91; the loop ends when no unquoted
		// opening brace remains past offset 0.
		while ((l = findLastString(stmt, "{")) > 0)
		{
			int nested = 0;
			int i = 0;
			int inquotes = -1;

			b = l;

			// A brace with no unquoted closing brace after it makes the whole statement fail as
			// malformed.
			int endloc = findFirstString(stmt, "}", b);

			if (endloc == -1)
			{
				throw new MVASQLException(MessageCode.MVAStatement_malformedStatement);
			}

			e = endloc;

			// pick out the three substrings
			sub1 = stmt.substring(0, b);
			sub1 = sub1.trim();

			sub2 = stmt.substring(b + 1, e); // the string inside the {...}
			sub2 = sub2.trim();

			if (e + 1 < stmt.length())
			{
				sub3 = stmt.substring(e + 1);
				sub3 = sub3.trim();
			}
			else
			{
				sub3 = "";
			}

			/*
			 * decide if sub2 is a date, timestamp, time, function, or j operator.
			 *
			 * The odbc spec currently ignores the exact date, time, and timestamp syntax - anybody can write d'2000-04-15' and get SUCCESS.
			 * Since we're being a little more accurate, let's throw an exception if the format is invalid.
			 */
			temps = sub2.toLowerCase();
			// Later tests overwrite earlier ones, so a body beginning escape and a blank is an
			// escape clause even though it was checked last.
			type = 0;

			if ((temps.charAt(0) == 't') && (temps.charAt(1) == 's'))
				type = TIMESTAMP_TYPE; // timestamp

			if ((temps.charAt(0) == 'f') && (temps.charAt(1) == 'n'))
				type = FUNCTION_TYPE; // function

			if ((temps.charAt(0) == 't') && (temps.charAt(1) != 's'))
				type = TIME_TYPE; // probably time, ts was already eliminated

			if (temps.charAt(0) == 'd')
				type = DATE_TYPE; // date

			if ((temps.charAt(0) == 'o') && (temps.charAt(1) == 'j'))
				type = OUTER_JOIN_TYPE; // outer join

			if (temps.startsWith("escape ", 0))
				type = ESCAPE_TYPE; // escape character delim

			int monthIndex = 0;

			switch (type)
			{
			case DATE_TYPE:

				// date: extract the string between the quotes and build a
				// ddMONyyyy literal in single quotes followed by a 'd'.

				sub2 = sub2.substring(1); // chop off the 'd',
																	// rest is date
				sub2 = sub2.trim();

				if (sub2.length() < 12)
				{
					throw new MVASQLException(MessageCode.MVAStatement_malformedDate);
				}

				if ((sub2.charAt(0) != '\'') || (sub2.charAt(11) != '\''))
				{ // first token should be a '
					throw new MVASQLException(MessageCode.MVAStatement_malformedDate);
				}

				// Integer.valueOf parses the two month digits; non-digits throw
				// NumberFormatException, not an SQLException. '1999-12-31' gives 12 and the
				// literal '31DEC1999'd.
				monthIndex = Integer.valueOf(sub2.substring(6, 8));

				if ((monthIndex < 1) || (monthIndex > 12))
				{
					throw new MVASQLException(MessageCode.MVAStatement_malformedDate);
				}

				stmt = sub1 + " '" + sub2.substring(9, 11) + MONTHS.get(monthIndex) + (sub2.substring(1, 5)) + "'d " + sub3;
				break;

			case TIME_TYPE:

				// time: extract the string between the quotes

				// chop off the 't'
				// rest is time
				sub2 = sub2.substring(1);
				sub2 = sub2.trim();

				if (sub2.length() < 10)
					throw new MVASQLException(MessageCode.MVAStatement_malformedTime);

				if ((sub2.charAt(0) != '\'') || (sub2.charAt(9) != '\''))
					throw new MVASQLException(MessageCode.MVAStatement_malformedTime);

				// The quoted time is copied unchanged with a t suffix.
				stmt = sub1 + " " + sub2.substring(0) + "t " + sub3;
				break;

			case TIMESTAMP_TYPE:

				// timestamp: extract the string between the quotes

				// chop off the 'ts',
				// rest is timestamp
				sub2 = sub2.substring(2);
				sub2 = sub2.trim();

				if (sub2.length() < 21)
				{
					throw new MVASQLException(MessageCode.MVAStatement_malformedTimeStamp);
				}

				if ((sub2.charAt(0) != '\''))
				{ // first token should be a '
					throw new MVASQLException(MessageCode.MVAStatement_malformedTimeStamp);
				}

				// look for the second apostrophe just to prove that it was
				// there

				final int k = sub2.indexOf('\'', 1);

				// The closing quote must be at offset 20 or later, which allows fractional seconds
				// after the time.
				if (k < 20)
					throw new MVASQLException(MessageCode.MVAStatement_malformedTimeStamp);

				monthIndex = Integer.valueOf(sub2.substring(6, 8));

				if ((monthIndex < 1) || (monthIndex > 12))
					throw new MVASQLException(MessageCode.MVAStatement_malformedTimeStamp);

				// ts '1999-12-31 23:59:59' becomes '31DEC1999:23:59:59'dt.
				stmt = sub1 + " '" + sub2.substring(9, 11) + MONTHS.get(monthIndex) + (sub2.substring(1, 5)) + ":" + sub2.substring(12)
						+ "dt " + // the rest is the time part
						sub3;

				break;

			case ESCAPE_TYPE:
				// find the quoted escape character
				b = sub2.indexOf('\'');

				// The escape body must hold a quoted single character, such as escape '#'.
				if ((b == -1) || ((sub2.length() < (b + 2)) || (sub2.charAt(b + 2) != '\'')))
				{ // if one quote or last
																			// char not trailing end quote
					throw new MVASQLException(MessageCode.MVAStatement_malformedEscape);
				}

				// current char is it
				final char escapeChar = sub2.charAt(b + 1);

				// Only the text around the escape clause is rescanned, so the clause itself
				// disappears from the statement.
				temps = sub1 + " " + sub3; // scan this, splice out proper
																		// escape characters

				String newStmt = "";
				final int tempsLength = temps.length();

				i = 0;
				int curEscape = -2;
				inquotes = -1;

				// outer loop to strip out escape chars
				for (; i < tempsLength; i++)
				{
					if ((temps.charAt(i) == '\'') || (temps.charAt(i) == '"'))
					{
						if (inquotes == -1)
						{
							inquotes = temps.charAt(i);
						}
						else if (inquotes == temps.charAt(i))
						{
							inquotes = -1;
						}
					}

					// Doubling the escape character keeps one copy of it; any other escape
					// character inside a literal is removed.
					if (((inquotes != -1) && (temps.charAt(i) == escapeChar)) && (i != (curEscape + 1)))
					{
						curEscape = i;
					}
					else
					{
						newStmt += temps.charAt(i);
					}
				}

				stmt = newStmt.trim();
				break;

			case OUTER_JOIN_TYPE:
				// chop off the 'oj'
				sub2 = sub2.substring(2);
				sub2 = sub2.trim();

				// strip the "outer" out of the join statement
				temps = sub2.toUpperCase();
				// Fails with malformedOuterJoin when the body has no unquoted OUTER.
				b = findFirstString(temps, "OUTER", 0);

				if (b == -1)
				{
					throw new MVASQLException(MessageCode.MVAStatement_malformedOuterJoin);
				}

				stmt = sub1 + " " + sub2.substring(0, b) + sub2.substring(b + 5) + " " + sub3;
				break;

			case FUNCTION_TYPE:

				sub2 = sub2.substring(2); // chop off the 'fn',
																	// rest is the
																	// function string
				sub2 = sub2.trim();
				// The function name ends at the first unquoted opening parenthesis and is looked
				// up uppercased.
				b = findFirstString(sub2, "(", 0);

				if (b == -1)
				{
					throw new MVASQLException(MessageCode.MVAStatement_malformedFunction);
				}

				temps = sub2.substring(0, b);
				temps = temps.toUpperCase();

				// look up the SAS function name that was specified
				final funcEntry tempfunc = sasfns.get(temps);

				// Unknown names and names mapped to null are both reported as malformedFunction.
				if (tempfunc == null || tempfunc.sasFn == null)
				{
					throw new MVASQLException(MessageCode.MVAStatement_malformedFunction);
				}

				// Swaps in the SAS text before the original arguments; codes 12 to 20 later fall
				// to the default case in this variant.
				sub2 = tempfunc.sasFn + sub2.substring(b);

				if (tempfunc.specialHandling != 0)
				{
					String temp1;
					String temp2;

					switch (tempfunc.specialHandling)
					{

					case 1:
						// for CONCAT, split the two params at the first
						// "," that is not inside quotes or parens and join
						// them with "|| ". There must be two params, and
						// neither can be empty
						b = findFirstString(sub2, "(", 0);

						if (b == -1)
						{
							throw new MVASQLException(MessageCode.MVAStatement_malformedConcatFunction);
						}

						// The comma search starts inside the opening parenthesis at depth 0, so
						// commas in nested calls or literals do not split the arguments.
						i = b + 1;
						c = -1;
						inquotes = -1;
						nested = 0;

						// look through each character from here on up to the
						// first comma (which is not inside quotes or a
						// nested function) - this is the first parameter...
						for (final int length = sub2.length(); i < length; i++)
						{
							if (sub2.charAt(i) == '(')
								nested++;

							if (sub2.charAt(i) == ')')
								nested--;

							if ((sub2.charAt(i) == '\'') || (sub2.charAt(i) == '"'))
							{
								if (inquotes == -1)
								{
									inquotes = sub2.charAt(i);
								}
								else if (inquotes == sub2.charAt(i))
								{
									inquotes = -1;
								}
							}

							if ((sub2.charAt(i) == ',') && ((inquotes == -1) && (nested == 0)))
							{
								c = i; // comma offset
								break;
							}
						}

						if (c == -1)
						{
							throw new MVASQLException(MessageCode.MVAStatement_malformedFunction);
						}

						// The first argument is kept as written and followed by the || operator.
						temp1 = sub2.substring(b + 1, c) + " || ";

						// find the last ")" for the second param
						b = findLastString(sub2.substring(c + 1), ")");

						if (b == -1)
						{
							throw new MVASQLException(MessageCode.MVAStatement_malformedConcatFunction);
						}

						b = findLastString(sub2, ")");
						temp2 = sub2.substring(c + 1, b);

						if (temp2.equals(""))
						{
							throw new MVASQLException(MessageCode.MVAStatement_malformedConcatFunction);
						}

						sub2 = temp1 + temp2; // paste the two params back
																	// together

						break;

					case 2:
						// for LEFT, search for the first "," -
						// put a ",1" before it - there must be at
						// least one param.
						b = 0;
						i = 0;
						c = -1;
						inquotes = -1;
						// The parenthesis after SUBSTR raises the depth from -1 to 0, so only
						// commas of the outer call count.
						nested = -1;

						for (final int length = sub2.length(); i < length; i++)
						{
							if (sub2.charAt(i) == '(')
							{
								nested++;
							}

							if (sub2.charAt(i) == ')')
							{
								nested--;
							}

							if ((sub2.charAt(i) == '\'') || (sub2.charAt(i) == '"'))
							{
								if (inquotes == -1)
								{
									inquotes = sub2.charAt(i);
								}
								else if (inquotes == sub2.charAt(i))
								{
									inquotes = -1;
								}
							}

							if ((sub2.charAt(i) == ',') && ((inquotes == -1) && (nested == 0)))
							{
								c = i; // comma offset
								break;
							}
						}

						if (c == -1)
						{
							throw new MVASQLException(MessageCode.MVAStatement_malformedLeftFunction);
						}

						sub2 = sub2.substring(0, c) + ",1" + sub2.substring(c); // the ",1" becomes the start
												// position parameter of SUBSTR
						break;

					case 3:
						// for LTRIM, close the paren opened by "TRIM(LEFT"
						sub2 = sub2 + ")";
						break;

					case 4:
						b = 0;
						i = 0;
						c = -1;
						inquotes = -1;
						// Finds the parenthesis that closes the whole call, skipping those of
						// nested calls and literals.
						nested = 0;

						for (final int length = sub2.length(); i < length; i++)
						{
							if (sub2.charAt(i) == '(')
							{
								nested++;
							}

							if (sub2.charAt(i) == ')')
							{
								nested--;
							}

							if ((sub2.charAt(i) == '\'') || (sub2.charAt(i) == '"'))
							{
								if (inquotes == -1)
								{
									inquotes = sub2.charAt(i);
								}
								else if (inquotes == sub2.charAt(i))
								{
									inquotes = -1;
								}
							}

							if ((sub2.charAt(i) == ')') && ((inquotes == -1) && (nested == 0)))
							{
								c = i; // closing paren
								break;
							}
						}

						if (c == -1)
						{
							throw new MVASQLException(MessageCode.MVAStatement_malformedRepeatFunction);
						}

						// The count argument is reduced by one, REPEAT(s,4) becoming
						// REPEAT(s,4-1).
						sub2 = sub2.substring(0, c) + "-1" + sub2.substring(c);
						break;

					case 5:
						b = findFirstString(sub2, "(", 0);

						if (b == -1)
						{
							throw new MVASQLException(MessageCode.MVAStatement_malformedSpaceFunction);
						}

						sub2 = sub2.substring(0, b + 1) + "' ',(" + sub2.substring(b + 1) + "-1)"; // repeat a blank to build
					                              // the string of spaces

						break;

					case 6:
						b = 0;
						i = 0;
						c = -1;
						inquotes = -1;
						nested = -2; // two opening parens precede the
												// first param

						for (final int length = sub2.length(); i < length; i++)
						{
							if (sub2.charAt(i) == '(')
							{
								nested++;
							}

							if (sub2.charAt(i) == ')')
							{
								nested--;
							}

							if ((sub2.charAt(i) == '\'') || (sub2.charAt(i) == '"'))
							{
								if (inquotes == -1)
								{
									inquotes = sub2.charAt(i);
								}
								else if (inquotes == sub2.charAt(i))
								{
									inquotes = -1;
								}
							}

							if ((sub2.charAt(i) == ',') && ((inquotes == -1) && (nested == 0)))
							{
								c = i; // comma offset
								break;
							}
						}

						if (c == -1)
						{
							throw new MVASQLException(MessageCode.MVAStatement_malformedPowerFunction);
						}

						sub2 = sub2.substring(0, c) + ")**(" + sub2.substring(c + 1) + ")";

						break;

					case 7:
						b = findFirstString(sub2, "(", 0);

						if (b == -1)
						{
							throw new MVASQLException(MessageCode.MVAStatement_malformedFunction);
						}

						c = findLastString(sub2, ")");

						if (c == -1)
						{
							throw new MVASQLException(MessageCode.MVAStatement_malformedFunction);
						}

						// An empty argument list gets a seed of 0, so RAND() becomes RANUNI(0).
						if ((c - b) == 1)
						{
							// if the param is blank then put in a 0
							sub2 = sub2.substring(0, b + 1) + "0" + sub2.substring(b + 1);
						}

						break;

					case 8:
						b = 0;
						i = 0;
						c = -1;
						inquotes = -1;
						// The depth starts at -1 to offset the parenthesis right after ROUND.
						nested = -1;

						for (final int length = sub2.length(); i < length; i++)
						{
							if (sub2.charAt(i) == '(')
							{
								nested++;
							}

							if (sub2.charAt(i) == ')')
							{
								nested--;
							}

							if ((sub2.charAt(i) == '\'') || (sub2.charAt(i) == '"'))
							{
								if (inquotes == -1)
								{
									inquotes = sub2.charAt(i);
								}
								else if (inquotes == sub2.charAt(i))
								{
									inquotes = -1;
								}
							}

							if ((sub2.charAt(i) == ',') && ((inquotes == -1) && (nested == 0)))
							{
								c = i; // comma offset
								break;
							}
						}

						if (c == -1)
						{
							throw new MVASQLException(MessageCode.MVAStatement_malformedRoundFunction);
						}

						// The precision becomes a power of ten: ROUND(x,1) gives
						// ROUND(x,10**-(1)).
						sub2 = sub2.substring(0, c + 1) + "10**-(" + sub2.substring(c + 1) + ")";

						break;

					case 9:
						b = findLastString(sub2, ")");

						if (b == -1)
						{
							throw new MVASQLException(MessageCode.MVAStatement_malformedDayNameFunction);
						}

						// Adds the day-name format inside the PUT call before its closing
						// parenthesis.
						sub2 = sub2.substring(0, b) + ", DowName.)" + sub2.substring(b);

						break;

					case 10:
						b = findLastString(sub2, ")");

						if (b == -1)
						{
							throw new MVASQLException(MessageCode.MVAStatement_malformedDayOfYearFunction);
						}

						// Closes the MOD call opened by the SAS name with a 1000 divisor.
						sub2 += ", 1000)";

						break;

					case 11:
						b = findLastString(sub2, ")");

						if (b == -1)
						{
							throw new MVASQLException(MessageCode.MVAStatement_malformedChangeMonthName);
						}

						// Adds the month-name format inside the PUT call before its closing
						// parenthesis.
						sub2 = sub2.substring(0, b) + ", MonName.)" + sub2.substring(b);

						break;

					// Codes 12 to 20 reach this branch in sasifyNone, so those functions are
					// refused here.
					default:
						// the functions implemented here are all supported
						// functions
						throw new MVASQLException(MessageCode.MVAStatement_undefinedFunction);
					}
				}

				stmt = sub1 + " " + sub2 + " " + sub3;
				stmt = stmt.trim();
				break;

			default:
				// An escape body of an unknown kind returns the statement at once, including any
				// untranslated outer escapes.
				return stmt;
			}
		}

		// column types in CREATE TABLE and ALTER TABLE ADD/MODIFY statements
		// are rewritten as SAS numeric columns with a matching format.
		boolean scanStmt = false;

		// loop through tokens of the statement - scan for create table
		temps = stmt.toUpperCase();

		// Only space characters separate tokens, so the keywords must be separated by spaces to be
		// recognized.
		StringTokenizer st = new StringTokenizer(temps, " ");

		if (st.hasMoreTokens())
		{
			final String token = st.nextToken();

			if (token.equals("CREATE") && st.hasMoreTokens())
			{
				final String token1 = st.nextToken();

				if (token1.equals("TABLE"))
				{
					scanStmt = true;
				}
			}
			else if (token.equals("ALTER") && st.hasMoreTokens())
			{
				// loop through all tokens - scan for alter table
				String token1 = st.nextToken();

				if (token1.equals("TABLE"))
				{
					while (st.hasMoreTokens())
					{
						// look for "ADD" or "MODIFY" - if it has one, it has
						// "COLUMN" next to it
						token1 = st.nextToken();

						if ((token1.equals("ADD")) || (token1.equals("MODIFY")))
						{
							if (st.hasMoreTokens())
							{
								scanStmt = true;
								token1 = st.nextToken();

								if (token1.equals("COLUMN"))
									break;
							}
						}
					}
				}
			}
		}

		// Anything that is not CREATE TABLE or ALTER TABLE ADD/MODIFY is returned after the escape
		// translation alone.
		if (!scanStmt)
		{
			return stmt;
		}

		// recognize type names such as CREATE TABLE foo (alpha INTEGER,...)
		// where the type name is delimited by whitespace, a comma or parens

		// look for INTEGER in the stmt, starting at b
		b = 0;
		// Declared here because this variant has no name step to declare it earlier.
		int i;

		// The same quote-aware, boundary-checked passes as in sasifyV91, in the same order, so
		// that shorter words never eat part of TIMESTAMP or DATETIME.
		while (((i = findFirstString(stmt, "INTEGER", b)) != -1) || ((i = findFirstString(stmt, "integer", b)) != -1))
		{
			// EVALUATE CHAR(i-1) AND CHAR(i+7) - IF BOTH ARE SPACE,CLOSEABLEN,OR comma..
			// then replace the word with " num format=11.0 "

			b = i;

			// Example: create table t (n integer) becomes create table t (n  num format=11.0 ).
			if (((Character.isWhitespace(stmt.charAt(b - 1))) || (stmt.charAt(b - 1) == '(')) && ((stmt.length() > (b + 7)) && ((Character.isWhitespace(stmt.charAt(b + 7))) || ((stmt.charAt(b + 7) == ',') || (stmt.charAt(b + 7) == ')')))))
			{
				stmt = stmt.substring(0, b) + " num format=11.0 " + stmt.substring(b + 7);
				b += 7;
			}
			else if (Character.isWhitespace(stmt.charAt(b - 1)) && (stmt.length() == (b + 7)))
			{
				stmt = stmt.substring(0, b) + " num format=11.0 ";
				b += 7;
			}
			else
				b += 7;
		}

		// look for LONG in the stmt, starting at b
		b = 0;

		while (((i = findFirstString(stmt, "LONG", b)) != -1) || ((i = findFirstString(stmt, "long", b)) != -1))
		{
			// EVALUATE CHAR(i-1) AND CHAR(i+4) - IF BOTH ARE SPACE,CLOSEABLEN,OR COMMA..
			// then replace the word with " num format=11.0 "

			b = i;

			if (((Character.isWhitespace(stmt.charAt(b - 1))) || (stmt.charAt(b - 1) == '(')) && ((stmt.length() > (b + 4)) && ((Character.isWhitespace(stmt.charAt(b + 4))) || ((stmt.charAt(b + 4) == ',') || (stmt.charAt(b + 4) == ')')))))
			{
				stmt = stmt.substring(0, b) + " num format=11.0 " + stmt.substring(b + 4);
				b += 4;
			}
			else if (Character.isWhitespace(stmt.charAt(b - 1)) && (stmt.length() == (b + 4)))
			{
				stmt = stmt.substring(0, b) + " num format=11.0 ";
				b += 4;
			}
			else
				b += 4;
		}

		// look for TIME in the stmt, starting at b
		b = 0;

		while (((i = findFirstString(stmt, "TIME", b)) != -1) || ((i = findFirstString(stmt, "time", b)) != -1))
		{
			// EVALUATE CHAR(i-1) AND CHAR(i+4) - IF BOTH ARE SPACE,CLOSEABLEN,OR COMMA..
			// then replace the word with " num format=time8. "

			b = i;

			if (((Character.isWhitespace(stmt.charAt(b - 1))) || (stmt.charAt(b - 1) == '(')) && ((stmt.length() > (b + 4)) && ((Character.isWhitespace(stmt.charAt(b + 4))) || ((stmt.charAt(b + 4) == ',') || (stmt.charAt(b + 4) == ')')))))
			{
				// The inserted time8 follows an equals sign, so the next search skips it.
				stmt = stmt.substring(0, b) + " num format=time8. " + stmt.substring(b + 4);
				b += 4;
			}
			else if (Character.isWhitespace(stmt.charAt(b - 1)) && (stmt.length() == (b + 4)))
			{
				stmt = stmt.substring(0, b) + " num format=time8. ";
				b += 4;
			}
			else
				b += 4;
		}

		// look for DATE in the stmt, starting at b
		b = 0;

		while (((i = findFirstString(stmt, "DATE", b)) != -1) || ((i = findFirstString(stmt, "date", b)) != -1))
		{
			// EVALUATE CHAR(i-1) AND CHAR(i+4) - IF BOTH ARE SPACE,CLOSEABLEN,OR COMMA..
			// then replace the word with " num format=date9. "

			b = i;

			if (((Character.isWhitespace(stmt.charAt(b - 1))) || (stmt.charAt(b - 1) == '(')) && ((stmt.length() > (b + 4)) && ((Character.isWhitespace(stmt.charAt(b + 4))) || ((stmt.charAt(b + 4) == ',') || (stmt.charAt(b + 4) == ')')))))
			{
				stmt = stmt.substring(0, b) + " num format=date9. " + stmt.substring(b + 4);
				b += 4;
			}
			else if (Character.isWhitespace(stmt.charAt(b - 1)) && (stmt.length() == (b + 4)))
			{
				stmt = stmt.substring(0, b) + " num format=date9. ";
				b += 4;
			}
			else
				b += 4;
		}

		// look for TIMESTAMP in the stmt, starting at b
		b = 0;

		while (((i = findFirstString(stmt, "TIMESTAMP", b)) != -1) || ((i = findFirstString(stmt, "timestamp", b)) != -1))
		{
			// EVALUATE CHAR(i-1) AND CHAR(i+9) - IF BOTH ARE SPACE,CLOSEABLEN,OR COMMA..
			// then replace the word with " num format=datetime19.2 "
			b = i;

			if (((Character.isWhitespace(stmt.charAt(b - 1))) || (stmt.charAt(b - 1) == '(')) && ((stmt.length() > (b + 9)) && ((Character.isWhitespace(stmt.charAt(b + 9))) || ((stmt.charAt(b + 9) == ',') || (stmt.charAt(b + 9) == ')')))))
			{
				stmt = stmt.substring(0, b) + " num format=datetime19.2 " + stmt.substring(b + 9);
				b += 9;
			}
			else if (Character.isWhitespace(stmt.charAt(b - 1)) && (stmt.length() == (b + 9)))
			{
				// At the end of the statement TIMESTAMP becomes a datetime19. format rather than
				// datetime19.2.
				stmt = stmt.substring(0, b) + " num format=datetime19. ";
				b += 9;
			}
			else
				b += 9;
		}

		// look for DATETIME in the stmt, starting at b
		b = 0;

		while (((i = findFirstString(stmt, "DATETIME", b)) != -1) || ((i = findFirstString(stmt, "datetime", b)) != -1))
		{
			// EVALUATE CHAR(i-1) AND CHAR(i+8) - IF BOTH ARE SPACE,CLOSEABLEN,OR COMMA..
			// then replace the word with " num format=datetime19.2 "
			b = i;

			if (((Character.isWhitespace(stmt.charAt(b - 1))) || (stmt.charAt(b - 1) == '(')) && ((stmt.length() > (b + 8)) && ((Character.isWhitespace(stmt.charAt(b + 8))) || ((stmt.charAt(b + 8) == ',') || (stmt.charAt(b + 8) == ')')))))
			{
				stmt = stmt.substring(0, b) + " num format=datetime19.2 " + stmt.substring(b + 8);
				b += 8;
			}
			else if (Character.isWhitespace(stmt.charAt(b - 1)) && (stmt.length() == (b + 8)))
			{
				stmt = stmt.substring(0, b) + " num format=datetime19. ";
				b += 8;
			}
			else
				b += 8;
		}

		// all finished - return the completed statement.
		return stmt;
	}

	/**
	 * Helper routine. This procedure is used by sasify, don't use it elsewhere without ensuring correct.
	 *
	 * @param stmt Statement
	 * @return newly sasified statement
	 */
	static String sasifyDefault(String stmt) throws SQLException
	{
		// The richest variant: besides codes 0 to 11 it rewrites codes 12 to 20, keeps dot repair
		// out of quoted literals, and then runs the same name and column-type passes as sasifyV91.
		Integer temp = 0;
		int monthIndex = 0;
		String sub1 = "";
		String sub2 = "";
		String sub3 = "";
		String temps = "";

		int b = 0;
		int c = 0;
		int e = 0;
		int type = 0;

		stmt = stmt.trim();

		// find the matching brace pair
		int l;

		// Innermost-first rewriting, as in the other variants; a brace at offset 0 of the trimmed
		// statement is not processed.
		while ((l = findLastString(stmt, "{")) > 0)
		{
			int nested = 0;
			int i = 0;
			int inquotes = -1;

			b = l;

			int endloc = findFirstString(stmt, "}", b);

			if (endloc == -1)
			{
				throw new MVASQLException(MessageCode.MVAStatement_malformedStatement);
			}

			e = endloc;

			// pick out the three substrings
			sub1 = stmt.substring(0, b);
			sub1 = sub1.trim();

			sub2 = stmt.substring(b + 1, e); // the string inside the {...}
			sub2 = sub2.trim();

			if (e + 1 < stmt.length())
			{
				sub3 = stmt.substring(e + 1);
				sub3 = sub3.trim();
			}
			else
			{
				sub3 = "";
			}

			/*
			 * decide if sub2 is a date, timestamp, time, function, or j operator.
			 *
			 * The odbc spec currently ignores the exact date, time, and timestamp syntax - anybody can write d'2000-04-15' and get SUCCESS.
			 * Since we're being a little more accurate, let's throw an exception if the format is invalid.
			 */
			temps = sub2.toLowerCase();

			type = 0;

			// Here the type tests run only for bodies of two or more characters; a shorter body
			// keeps type 0 and the default branch returns the statement unchanged.
			if (temps.length() >= 2)
			{
				if ((temps.charAt(0) == 't') && (temps.charAt(1) == 's'))
					type = TIMESTAMP_TYPE; // timestamp

				if ((temps.charAt(0) == 'f') && (temps.charAt(1) == 'n'))
					type = FUNCTION_TYPE; // function

				if ((temps.charAt(0) == 't') && (temps.charAt(1) != 's'))
					type = TIME_TYPE; // probably time, ts was already eliminated

				if (temps.charAt(0) == 'd')
					type = DATE_TYPE; // date

				if ((temps.charAt(0) == 'o') && (temps.charAt(1) == 'j'))
					type = OUTER_JOIN_TYPE; // outer join

				if (temps.startsWith("escape ", 0))
					type = ESCAPE_TYPE; // escape character delim
			}

			switch (type)
			{

			case DATE_TYPE:

				// date: extract the string between the quotes and build a
				// ddMONyyyy literal in single quotes followed by a 'd'.

				sub2 = sub2.substring(1); // chop off the 'd',
																	// rest is date
				sub2 = sub2.trim();

				if (sub2.length() < 12)
				{
					throw new MVASQLException(MessageCode.MVAStatement_malformedDate);
				}

				if ((sub2.charAt(0) == '\'') && (sub2.charAt(11) == '\''))
				{
					temp = new Integer(sub2.substring(6, 8));
					monthIndex = temp.intValue();
				}
				else
				{
					throw new MVASQLException(MessageCode.MVAStatement_malformedDate);
				}

				if ((monthIndex < 1) || (monthIndex > 12))
				{
					throw new MVASQLException(MessageCode.MVAStatement_malformedDate);
				}

				// d '2000-04-15' becomes '15APR2000'd; the month at offsets 6 and 7 picks the name
				// from MONTHS.
				stmt = sub1 + " '" + sub2.substring(9, 11) + MONTHS.get(monthIndex) + sub2.substring(1, 5) + "'d" + " " + sub3;
				break;

			case TIME_TYPE:

				// time: extract the string between the quotes

				sub2 = sub2.substring(1); // chop off the 't',
																	// rest is
																	// time
				sub2 = sub2.trim();

				if (sub2.length() < 10)
				{
					throw new MVASQLException(MessageCode.MVAStatement_malformedTime);
				}

				if ((sub2.charAt(0) != '\'') || (sub2.charAt(9) != '\''))
				{
					throw new MVASQLException(MessageCode.MVAStatement_malformedTime);
				}

				// The quoted time is kept and t appended, '08:00:00't for t '08:00:00'.
				stmt = sub1 + " " + sub2.substring(0) + "t " + sub3;
				break;

			case TIMESTAMP_TYPE:
				// timestamp: extract the string between the quotes

				sub2 = sub2.substring(2); // chop off the 'ts',
																	// rest is
																	// timestamp
				sub2 = sub2.trim();

				if (sub2.length() < 21)
				{
					throw new MVASQLException(MessageCode.MVAStatement_malformedTimeStamp);
				}

				if (sub2.charAt(0) != '\'')
				{
					throw new MVASQLException(MessageCode.MVAStatement_malformedTimeStamp);
				}

				// look for the second apostrophe just to prove that it was
				// there

				final int k = sub2.indexOf('\'', 1);

				if (k < 20)
				{
					throw new MVASQLException(MessageCode.MVAStatement_malformedTimeStamp);
				}

				temp = new Integer(sub2.substring(6, 8));
				monthIndex = temp.intValue();

				if ((monthIndex < 1) || (monthIndex > 12))
				{
					throw new MVASQLException(MessageCode.MVAStatement_malformedTimeStamp);
				}

				// The day, month name and year are rebuilt and the time part from offset 12 is
				// appended after a colon with a dt suffix.
				stmt = sub1 + " '" + sub2.substring(9, 11) + MONTHS.get(monthIndex) + sub2.substring(1, 5) + ":" + sub2.substring(12) + "dt "
						+ sub3;
				break;

			case ESCAPE_TYPE:
				// find the quoted escape character
				b = sub2.indexOf('\'');

				// The quote must be followed by one character and a second quote, as in escape
				// '#'.
				if ((b == -1) || ((sub2.length() < (b + 2)) || (sub2.charAt(b + 2) != '\'')))
				{
					throw new MVASQLException(MessageCode.MVAStatement_malformedEscape);
				}

				// current char is it
				final char escapeChar = sub2.charAt(b + 1);

				temps = sub1 + " " + sub3; // scan this, splice out proper
																		// escape characters

				String newStmt = "";
				final int tempsLength = temps.length();

				i = 0;
				int curEscape = -2;
				inquotes = -1;

				// outer loop to strip out escape chars
				for (; i < tempsLength; i++)
				{
					if ((temps.charAt(i) == '\'') || (temps.charAt(i) == '"'))
					{
						if (inquotes == -1)
						{
							inquotes = temps.charAt(i);
						}
						else if (inquotes == temps.charAt(i))
						{
							inquotes = -1;
						}
					}

					// Inside a literal, an escape character is dropped unless it follows one just
					// dropped, so 'a#_b' with escape # becomes 'a_b'.
					if (((inquotes != -1) && (temps.charAt(i) == escapeChar)) && (i != (curEscape + 1)))
					{
						curEscape = i;
					}
					else
					{
						newStmt += temps.charAt(i);
					}
				}

				stmt = newStmt.trim();
				break;

			case OUTER_JOIN_TYPE:
				// chop off the 'oj'
				sub2 = sub2.substring(2);
				sub2 = sub2.trim();

				// strip the "outer" out of the join statement
				temps = sub2.toUpperCase();
				b = findFirstString(temps, "OUTER", 0);

				if (b == -1)
				{
					throw new MVASQLException(MessageCode.MVAStatement_malformedOuterJoin);
				}

				// OUTER is found case-blind through the uppercased copy and cut by offset from the
				// original text.
				stmt = sub1 + " " + sub2.substring(0, b) + sub2.substring(b + 5) + " " + sub3;
				break;

			case FUNCTION_TYPE:

				sub2 = sub2.substring(2); // chop off the 'fn',
																	// rest is the
																	// function string
				sub2 = sub2.trim();
				b = findFirstString(sub2, "(", 0);

				if (b == -1)
				{
					throw new MVASQLException(MessageCode.MVAStatement_malformedFunction);
				}

				temps = sub2.substring(0, b);
				temps = temps.toUpperCase();

				// look up the SAS function name that was specified
				final funcEntry tempfunc = sasfns.get(temps);

				// A name absent from sasfns, or mapped to a null SAS name, is refused.
				if (tempfunc == null || tempfunc.sasFn == null)
				{
					throw new MVASQLException(MessageCode.MVAStatement_malformedFunction);
				}

				// The SAS text replaces the ODBC name; for codes 12 to 20 the branches below may
				// rebuild sub2 completely.
				sub2 = tempfunc.sasFn + sub2.substring(b);

				if (tempfunc.specialHandling != 0)
				{
					String temp1;
					String temp2;

					switch (tempfunc.specialHandling)
					{
					case 1:
						// for CONCAT, split the two params at the first
						// "," that is not inside quotes or parens and join
						// them with "|| ". There must be two params, and
						// neither can be empty
						b = findFirstString(sub2, "(", 0);

						if (b == -1)
						{
							// In this variant every CONCAT failure reports malformedFunction
							// rather than the concat-specific code.
							throw new MVASQLException(MessageCode.MVAStatement_malformedFunction);
						}

						i = b + 1;
						c = -1;
						inquotes = -1;
						nested = 0;

						// look through each character from here on up
						// to the first comma (which is not inside quotes
						// or a nested function) - this is the first
						// parameter...
						for (final int length = sub2.length(); i < length; i++)
						{
							if (sub2.charAt(i) == '(')
								nested++;

							if (sub2.charAt(i) == ')')
								nested--;

							if ((sub2.charAt(i) == '\'') || (sub2.charAt(i) == '"'))
							{
								if (inquotes == -1)
								{
									inquotes = sub2.charAt(i);
								}
								else if (inquotes == sub2.charAt(i))
								{
									inquotes = -1;
								}
							}

							if ((sub2.charAt(i) == ',') && ((inquotes == -1) && (nested == 0)))
							{
								c = i; // comma offset
								break;
							}
						}

						if (c == -1)
						{
							throw new MVASQLException(MessageCode.MVAStatement_malformedFunction);
						}

						// The first argument is kept and followed by the || operator; the outer
						// parentheses are not carried over.
						temp1 = sub2.substring(b + 1, c) + " || ";

						// find the last ")" for the second param
						b = findLastString(sub2.substring(c + 1), ")");

						if (b == -1)
						{
							throw new MVASQLException(MessageCode.MVAStatement_malformedFunction);
						}

						b = findLastString(sub2, ")");
						temp2 = sub2.substring(c + 1, b);

						if (temp2.equals(""))
						{
							throw new MVASQLException(MessageCode.MVAStatement_malformedFunction);
						}

						sub2 = temp1 + temp2; // paste the two params back
																	// together
						break;

					case 2:
						// for LEFT, search for the first "," -
						// put a ",1" before it - there must be at
						// least one param.
						b = 0;
						i = 0;
						c = -1;
						inquotes = -1;
						// The depth starts at -1 so the parenthesis after SUBSTR brings it to 0
						// before a comma counts.
						nested = -1;

						for (final int length = sub2.length(); i < length; i++)
						{
							if (sub2.charAt(i) == '(')
								nested++;

							if (sub2.charAt(i) == ')')
								nested--;

							if ((sub2.charAt(i) == '\'') || (sub2.charAt(i) == '"'))
							{
								if (inquotes == -1)
								{
									inquotes = sub2.charAt(i);
								}
								else if (inquotes == sub2.charAt(i))
								{
									inquotes = -1;
								}
							}

							if ((sub2.charAt(i) == ',') && ((inquotes == -1) && (nested == 0)))
							{
								c = i; // comma offset
								break;
							}
						}

						if (c == -1)
						{
							throw new MVASQLException(MessageCode.MVAStatement_malformedLeftFunction);
						}

						sub2 = sub2.substring(0, c) + ",1" + sub2.substring(c); // the ",1" becomes the start
												// position parameter of SUBSTR
						break;

					case 3:
						// for LTRIM, close the paren opened by "TRIM(LEFT"
						sub2 = sub2 + ")";
						break;

					case 4:
						b = 0;
						i = 0;
						c = -1;
						inquotes = -1;
						// The match is the closing parenthesis of the REPEAT call itself, where
						// the depth returns to 0.
						nested = 0;

						for (final int length = sub2.length(); i < length; i++)
						{
							if (sub2.charAt(i) == '(')
							{
								nested++;
							}

							if (sub2.charAt(i) == ')')
							{
								nested--;
							}

							if ((sub2.charAt(i) == '\'') || (sub2.charAt(i) == '"'))
							{
								if (inquotes == -1)
								{
									inquotes = sub2.charAt(i);
								}
								else if (inquotes == sub2.charAt(i))
								{
									inquotes = -1;
								}
							}

							if ((sub2.charAt(i) == ')') && ((inquotes == -1) && (nested == 0)))
							{
								c = i; // closing paren
								break;
							}
						}

						if (c == -1)
						{
							throw new MVASQLException(MessageCode.MVAStatement_malformedRepeatFunction);
						}

						sub2 = sub2.substring(0, c) + "-1" + sub2.substring(c);
						break;

					case 5:
						b = findFirstString(sub2, "(", 0);

						if (b == -1)
						{
							throw new MVASQLException(MessageCode.MVAStatement_malformedSpaceFunction);
						}

						// SPACE(n) becomes REPEAT(' ',(n)-1).
						sub2 = sub2.substring(0, b + 1) + "' ',(" + sub2.substring(b + 1) + "-1)";
						break;

					case 6:
						b = 0;
						i = 0;
						c = -1;
						inquotes = -1;
						// After the two opening parentheses of the POWER prefix the depth is 0,
						// and the first comma found there splits base from exponent.
						nested = -2; // two opening parens precede the
												// first param

						for (final int length = sub2.length(); i < length; i++)
						{
							if (sub2.charAt(i) == '(')
								nested++;

							if (sub2.charAt(i) == ')')
								nested--;

							if ((sub2.charAt(i) == '\'') || (sub2.charAt(i) == '"'))
							{
								if (inquotes == -1)
								{
									inquotes = sub2.charAt(i);
								}
								else if (inquotes == sub2.charAt(i))
								{
									inquotes = -1;
								}
							}

							if ((sub2.charAt(i) == ',') && ((inquotes == -1) && (nested == 0)))
							{
								c = i; // comma offset
								break;
							}
						}

						if (c == -1)
						{
							throw new MVASQLException(MessageCode.MVAStatement_malformedPowerFunction);
						}

						sub2 = sub2.substring(0, c) + ")**(" + sub2.substring(c + 1) + ")";
						break;

					case 7:
						b = findFirstString(sub2, "(", 0);

						if (b == -1)
						{
							throw new MVASQLException(MessageCode.MVAStatement_malformedFunction);
						}

						// Fills an empty argument list with 0; RAND(7) is copied as RANUNI(7).
						c = findLastString(sub2, ")"); // closing paren #1

						if (c == -1)
						{
							throw new MVASQLException(MessageCode.MVAStatement_malformedFunction);
						}

						if ((c - b) == 1)
						{
							// if the param is blank then put in a 0
							sub2 = sub2.substring(0, b + 1) + "0" + sub2.substring(b + 1);
						}

						break;

					case 8:
						b = 0;
						i = 0;
						c = -1;
						inquotes = -1;
						// The first comma at depth 0 separates the value from the number of
						// digits.
						nested = -1; // the opening paren precedes the
												// first param

						for (final int length = sub2.length(); i < length; i++)
						{
							if (sub2.charAt(i) == '(')
								nested++;

							if (sub2.charAt(i) == ')')
								nested--;

							if ((sub2.charAt(i) == '\'') || (sub2.charAt(i) == '"'))
							{
								if (inquotes == -1)
								{
									inquotes = sub2.charAt(i);
								}
								else if (inquotes == sub2.charAt(i))
								{
									inquotes = -1;
								}
							}

							if ((sub2.charAt(i) == ',') && ((inquotes == -1) && (nested == 0)))
							{
								c = i; // comma offset
								break;
							}
						}

						if (c == -1)
						{
							throw new MVASQLException(MessageCode.MVAStatement_malformedRoundFunction);
						}

						// The digits argument becomes a power of ten, ROUND(x,2) giving
						// ROUND(x,10**-(2)).
						sub2 = sub2.substring(0, c + 1) + "10**-(" + sub2.substring(c + 1) + ")";
						break;

					case 9:
						b = findLastString(sub2, ")");

						if (b == -1)
						{
							throw new MVASQLException(MessageCode.MVAStatement_malformedDayNameFunction);
						}

						// DAYNAME(d) ends as LEFT(PUT(d, DowName.)).
						sub2 = sub2.substring(0, b) + ", DowName.)" + sub2.substring(b);
						break;

					case 10:
						b = findLastString(sub2, ")");

						if (b == -1)
						{
							throw new MVASQLException(MessageCode.MVAStatement_malformedDayOfYearFunction);
						}

						// DAYOFYEAR(d) ends as MOD(JULDATE(d), 1000).
						sub2 += ", 1000)";
						break;

					case 11:
						b = findLastString(sub2, ")");

						if (b == -1)
						{
							throw new MVASQLException(MessageCode.MVAStatement_malformedChangeMonthName);
						}

						// MONTHNAME(d) ends as LEFT(PUT(d, MonName.)).
						sub2 = sub2.substring(0, b) + ", MonName.)" + sub2.substring(b);
						break;

					case 12:
						// The whole call, arguments included, is replaced by CONSTANT ('PI').
						sub2 = "CONSTANT ('PI')";
						break;

					case 13:
						// The whole call, arguments included, is replaced by the fixed
						// double-quoted text shown.
						sub2 = "\"&sysuserid.\"";
						break;

					case 14:
						// Drops the last character, the closing parenthesis of a well-formed call,
						// and adds a 'v' argument: WEEK(d) becomes WEEK(d, 'v').
						sub2 = sub2.substring(0, sub2.length() - 1) + ", 'v')";
						break;

					case 15:
						// RIGHT's name is empty, so sub2 is just the argument list, such as (s,3).
						// The split uses the first opening parenthesis, first comma and first
						// closing parenthesis by plain position, giving s and 3.
						final String parameter1 = sub2.substring(sub2.indexOf("(") + 1, sub2.indexOf(","));
						final String parameter2 = sub2.substring(sub2.indexOf(",") + 1, sub2.indexOf(")"));
						// Example: (s,3) becomes SUBSTR(s, length(s) + 1 -3), taking the last
						// three characters.
						sub2 = "SUBSTR(" + parameter1 + ", length(" + parameter1 + ") + 1 -" + parameter2 + ")";
						break;

					case 16:
						// Replaces the final closing parenthesis: (x) becomes (x*180.0 /
						// CONSTANT('PI')).
						sub2 = sub2.substring(0, sub2.length() - 1) + "*180.0 / CONSTANT('PI'))";
						break;

					case 17:
						// Replaces the final closing parenthesis: (x) becomes (x*CONSTANT('PI') /
						// 180.0).
						sub2 = sub2.substring(0, sub2.length() - 1) + "*CONSTANT('PI') / 180.0)";
						break;

					case 18:
						// Every parenthesis is removed and the rest split at commas with
						// surrounding blanks, so (SQL_TSI_DAY, 3, d) gives SQL_TSI_DAY, 3 and d;
						// an argument containing its own parentheses or commas is split the same
						// way.
						final List<String> params = Arrays.asList(sub2.replaceAll("[\\(\\)]", "").split("\\s*,\\s*"));
						// The keyword must be written exactly as a TS_INTERVALS key; a missing
						// keyword or SQL_TSI_FRAC_SECOND throws a plain SQLException naming it.
						final String sasInterval = TS_INTERVALS.get(params.get(0));
						if (sasInterval == null)
						{
							throw new SQLException("unknown or unsupported interval " + params.get(0));
						}
						// The count and the date swap places: (SQL_TSI_DAY, 3, d) becomes
						// INTNX('DTDAY', d, 3, 'SAME') format=datetime19.2.
						sub2 = "INTNX('" +
								sasInterval + "', " + params.get(2) + ", " + params.get(1) + ", 'SAME') format=datetime19.2";
						break;

					case 19:
						// Arguments are split as for TIMESTAMPADD; the two dates keep their order.
						final List<String> params2 = Arrays.asList(sub2.replaceAll("[\\(\\)]", "").split("\\s*,\\s*"));
						final String sasInterval2 = TS_INTERVALS.get(params2.get(0));
						if (sasInterval2 == null)
						{
							throw new SQLException("unknown or unsupported interval " + params2.get(0));
						}
						// Example: (SQL_TSI_MONTH, a, b) becomes INTCK('DTMONTH', a, b, 'C').
						sub2 = "INTCK('" +
								sasInterval2 + "', " + params2.get(1) + ", " + params2.get(2) + ", 'C')";
						break;

					case 20:
						// LOCATE takes the searched-for text first and FIND takes it second, so
						// (x, s) becomes FIND(s, x).
						final List<String> params3 = Arrays.asList(sub2.replaceAll("[\\(\\)]", "").split("\\s*,\\s*"));
						sub2 = "FIND(" + params3.get(1) + ", " + params3.get(0);
						// pass the optional start position on
						if (params3.size() == 3)
						{
							// A third argument is passed on as FIND's start position: (x, s, 2)
							// becomes FIND(s, x, 2).
							sub2 += ", " + params3.get(2);
						}
						sub2 += ")";
						break;

					default:
						// the functions implemented here are all supported
						// functions
						throw new MVASQLException(MessageCode.MVAStatement_undefinedFunction);
					}
				}

				// The rewritten call is placed between the trimmed text before and after the
				// braces, and the whole statement trimmed.
				stmt = sub1 + " " + sub2 + " " + sub3;
				stmt = stmt.trim();
				break;

			default:
				// An unrecognized or too-short escape body ends translation here with the
				// statement as it stands.
				return stmt;
			}
		}

		// column types in CREATE TABLE and ALTER TABLE ADD/MODIFY statements
		// are rewritten as SAS numeric columns with a matching format.
		boolean scanStmt = false;

		// loop through tokens of the statement - scan for create table
		temps = stmt.toUpperCase();

		// As in the other variants, keywords count only when separated by space characters.
		StringTokenizer st = new StringTokenizer(temps, " ");

		if (st.hasMoreTokens())
		{
			final String token = st.nextToken();

			if (token.equals("CREATE") && st.hasMoreTokens())
			{
				final String token1 = st.nextToken();

				if (token1.equals("TABLE"))
				{
					scanStmt = true;
				}
			}
			else if (token.equals("ALTER") && st.hasMoreTokens())
			{
				// loop through all tokens - scan for alter table
				String token1 = st.nextToken();

				if (token1.equals("TABLE"))
				{
					while (st.hasMoreTokens())
					{
						// look for "ADD" or "MODIFY" - if it has one, it has
						// "COLUMN" next to it
						token1 = st.nextToken();

						// Any ADD or MODIFY with a token after it turns on the type pass.
						if ((token1.equals("ADD")) || (token1.equals("MODIFY")))
						{
							if (st.hasMoreTokens())
							{
								scanStmt = true;
								token1 = st.nextToken();

								if (token1.equals("COLUMN"))
									break;
							}
						}
					}
				}
			}
		}

		b = 0;
		int i = 0;
		c = -1;

		// SAS doesn't accept names with more than two parts, such as
		// 'catalog.library.table'
		int state = 0; // 1 when we are reading letters (portion of a
										// token) - 0 when we're not
		int dots = 0;
		int dot1 = 0; // offset of first "." in a token
		int inquotes = -1;
		// Offsets into the current stmt; they are reset whenever a token starts, and stmt changes
		// whenever a name is shortened.
		int edge = 0; // offset of edge of library.memname token

		if (stmt.indexOf(".") != -1)
		{
			// The statement is cut at quote characters, which come back as their own tokens, so
			// the blank-before-dot repair below touches only text outside literals.
			final java.util.StringTokenizer sqlParse = new java.util.StringTokenizer(stmt, "'\"", true);

			final StringBuffer mungedStmt = new StringBuffer();

			// quoted is set by an opening quote and cleared only by the same kind of quote, so a
			// double quote inside a single-quoted literal stays part of it.
			boolean quoted = false;
			boolean isSingle = false;

			while (sqlParse.hasMoreTokens())
			{
				String x = sqlParse.nextToken();

				if (x.equals("'") || x.equals("\""))
				{
					if (!quoted)
					{
						if (x.equals("'"))
						{
							isSingle = true;
							quoted = true;
						}
						else
						{
							isSingle = false;
							quoted = true;
						}
					}
					else
					{
						if (isSingle)
						{
							if (x.equals("'"))
							{
								isSingle = false;
								quoted = false;
							}
						}
						else
						{
							if (x.equals("\""))
							{
								isSingle = false;
								quoted = false;
							}
						}
					}
				}

				i = 0;

				// An opening quote token has already set quoted and is appended unchanged; a
				// closing quote clears it, but a one-character token holds no blank-dot pair
				// anyway.
				if (!quoted)
				{
					// remove extraneous space in library names
					while ((i = x.indexOf(" .", i)) != -1)
					{
						final int dotidx = x.indexOf(".", i);

						// The blank is removed only when the dot is followed by something other
						// than whitespace, a closing parenthesis or a comma, so lib .tab becomes
						// lib.tab while a blank-separated dot stays.
						if (((dotidx + 1 < x.length()) && (x.charAt(dotidx + 1) != ' ')) && ((x.charAt(dotidx + 1) != '\n') && (x.charAt(dotidx + 1) != '\t')) && ((x.charAt(dotidx + 1) != '\f') && (x.charAt(dotidx + 1) != '\r')) && (x.charAt(dotidx + 1) != ')') && (x.charAt(dotidx + 1) != ','))
						{
							final String tempStmt = x;

							// i is not advanced after a removal, so the same offset is checked
							// again in the shortened piece.
							x = tempStmt.substring(0, i) + tempStmt.substring(i + 1); // remove the space before
						                              // the dot delimiter
						}
						else
						{
							i++;
						}
					}
				}

				// Quote tokens and literal pieces are appended unchanged, so the rebuilt text
				// keeps every quote.
				mungedStmt.append(x);
			}

			// The statement contains a dot, so the rebuilt text is never empty here.
			if (mungedStmt.length() > 0)
			{
				stmt = mungedStmt.toString();
			}

			// loop through each letter of the statement - scan for
			// libname.tablename patterns
			i = 0;

			char curChar = ' ';

			for (; i < stmt.length(); i++)
			{
				curChar = stmt.charAt(i);

				if ((curChar == '\'') || (curChar == '"'))
				{
					if (inquotes == -1)
					{
						inquotes = curChar;
					}
					else if (inquotes == curChar)
					{
						inquotes = -1;
					}
				}

				// A name token is a run of letters, digits, underscores and dots outside quotes.
				if (((Character.isLetterOrDigit(curChar)) || ((curChar == '_') || (curChar == '.'))) && (inquotes == -1))
				{
					// if state is 0, we're reading the first character of a
					// token - if it's a character AND not in quotes,
					// set edge to i and increment state
					if (state == 0)
					{
						// start of new token - move edge of libname.tablename
						// up here
						dots = 0;
						edge = i;
						state = 1;
					}
					else
					{
						// we're in a token, check for "."
						if (curChar == '.')
						{
							dots++;

							if (dots == 1)
							{
								dot1 = i;
							}
						}
					}
				}
				else
				{
					// if state is 1, we've just finished reading a token
					if (state == 1)
					{
						if (dots > 1)
						{
							final String tempStmt = stmt;

							// Drops everything from the start of the token through its first dot,
							// so cat.lib.tab becomes lib.tab; the scan then restarts on the
							// shorter statement.
							stmt = tempStmt.substring(0, edge) + tempStmt.substring(dot1 + 1);
							state = 0;
							i = 0;
						}
						else
							state = 0;

						// at end of token - if we've found more than one ".",
						// drop everything from the start of the token up to
						// and including the first "."
					}
				}
			}

			// Catches a name with two or more dots that ends the statement, which no later
			// character could close.
			if ((state == 1) && (dots > 1))
			{
				final String tempStmt = stmt;

				stmt = tempStmt.substring(0, edge) + tempStmt.substring(dot1 + 1);
				state = 0;
				i = 0;
			}
		}

		// Only CREATE TABLE and ALTER TABLE ADD/MODIFY statements go on to the column-type
		// rewrite.
		if (!scanStmt)
		{
			return stmt;
		}

		// look for INTEGER in the stmt, starting at b
		b = 0;

		// The quote-aware search skips literals; only INTEGER or integer spelled in one case is
		// found.
		while (((i = findFirstString(stmt, "INTEGER", b)) != -1) || ((i = findFirstString(stmt, "integer", b)) != -1))
		{
			// EVALUATE CHAR(i-1) AND CHAR(i+7) - IF BOTH ARE SPACE,CLOSEABLEN,OR comma..
			// then replace the word with " num format=11.0 "

			b = i;

			// Example: (a integer, b long) becomes (a  num format=11.0 , b long) here, and LONG is
			// handled by the next pass.
			if (((Character.isWhitespace(stmt.charAt(b - 1))) || (stmt.charAt(b - 1) == '(')) && ((stmt.length() > (b + 7)) && ((Character.isWhitespace(stmt.charAt(b + 7))) || ((stmt.charAt(b + 7) == ',') || (stmt.charAt(b + 7) == ')')))))
			{
				stmt = stmt.substring(0, b) + " num format=11.0 " + stmt.substring(b + 7);
				b += 7;
			}
			else if (Character.isWhitespace(stmt.charAt(b - 1)) && (stmt.length() == (b + 7)))
			{
				stmt = stmt.substring(0, b) + " num format=11.0 ";
				b += 7;
			}
			else
				b += 7;
		}

		// look for LONG in the stmt, starting at b
		b = 0;

		// LONG and long get the same numeric format as INTEGER.
		while (((i = findFirstString(stmt, "LONG", b)) != -1) || ((i = findFirstString(stmt, "long", b)) != -1))
		{
			// EVALUATE CHAR(i-1) AND CHAR(i+4) - IF BOTH ARE SPACE,CLOSEABLEN,OR COMMA..
			// then replace the word with " num format=11.0 "

			b = i;

			if (((Character.isWhitespace(stmt.charAt(b - 1))) || (stmt.charAt(b - 1) == '(')) && ((stmt.length() > (b + 4)) && ((Character.isWhitespace(stmt.charAt(b + 4))) || ((stmt.charAt(b + 4) == ',') || (stmt.charAt(b + 4) == ')')))))
			{
				stmt = stmt.substring(0, b) + " num format=11.0 " + stmt.substring(b + 4);
				b += 4;
			}
			else if (Character.isWhitespace(stmt.charAt(b - 1)) && (stmt.length() == (b + 4)))
			{
				stmt = stmt.substring(0, b) + " num format=11.0 ";
				b += 4;
			}
			else
				b += 4;
		}

		// look for TIME in the stmt, starting at b
		b = 0;

		// Running TIME before TIMESTAMP and DATETIME is safe because the boundary tests reject
		// TIME inside those longer words.
		while (((i = findFirstString(stmt, "TIME", b)) != -1) || ((i = findFirstString(stmt, "time", b)) != -1))
		{
			// EVALUATE CHAR(i-1) AND CHAR(i+4) - IF BOTH ARE SPACE,CLOSEABLEN,OR COMMA..
			// then replace the word with " num format=time8. "

			b = i;

			// The inserted text holds time8 after an equals sign, which the next search rejects at
			// the left boundary.
			if (((Character.isWhitespace(stmt.charAt(b - 1))) || (stmt.charAt(b - 1) == '(')) && ((stmt.length() > (b + 4)) && ((Character.isWhitespace(stmt.charAt(b + 4))) || ((stmt.charAt(b + 4) == ',') || (stmt.charAt(b + 4) == ')')))))
			{
				stmt = stmt.substring(0, b) + " num format=time8. " + stmt.substring(b + 4);
				b += 4;
			}
			else if (Character.isWhitespace(stmt.charAt(b - 1)) && (stmt.length() == (b + 4)))
			{
				stmt = stmt.substring(0, b) + " num format=time8. ";
				b += 4;
			}
			else
				b += 4;
		}

		// look for DATE in the stmt, starting at b
		b = 0;

		// DATE inside DATETIME is followed by T, so it is not replaced here.
		while (((i = findFirstString(stmt, "DATE", b)) != -1) || ((i = findFirstString(stmt, "date", b)) != -1))
		{
			// EVALUATE CHAR(i-1) AND CHAR(i+4) - IF BOTH ARE SPACE,CLOSEABLEN,OR COMMA..
			// then replace the word with " num format=date9. "

			b = i;

			if (((Character.isWhitespace(stmt.charAt(b - 1))) || (stmt.charAt(b - 1) == '(')) && ((stmt.length() > (b + 4)) && ((Character.isWhitespace(stmt.charAt(b + 4))) || ((stmt.charAt(b + 4) == ',') || (stmt.charAt(b + 4) == ')')))))
			{
				stmt = stmt.substring(0, b) + " num format=date9. " + stmt.substring(b + 4);
				b += 4;
			}
			else if (Character.isWhitespace(stmt.charAt(b - 1)) && (stmt.length() == (b + 4)))
			{
				stmt = stmt.substring(0, b) + " num format=date9. ";
				b += 4;
			}
			else
				b += 4;
		}

		// look for TIMESTAMP in the stmt, starting at b
		b = 0;

		// A TIMESTAMP column reaches this pass intact and is replaced with a datetime19.2 format.
		while (((i = findFirstString(stmt, "TIMESTAMP", b)) != -1) || ((i = findFirstString(stmt, "timestamp", b)) != -1))
		{
			// EVALUATE CHAR(i-1) AND CHAR(i+9) - IF BOTH ARE SPACE,CLOSEABLEN,OR COMMA..
			// then replace the word with " num format=datetime19.2 "
			b = i;

			if (((Character.isWhitespace(stmt.charAt(b - 1))) || (stmt.charAt(b - 1) == '(')) && ((stmt.length() > (b + 9)) && ((Character.isWhitespace(stmt.charAt(b + 9))) || ((stmt.charAt(b + 9) == ',') || (stmt.charAt(b + 9) == ')')))))
			{
				stmt = stmt.substring(0, b) + " num format=datetime19.2 " + stmt.substring(b + 9);
				b += 9;
			}
			else if (Character.isWhitespace(stmt.charAt(b - 1)) && (stmt.length() == (b + 9)))
			{
				// At the very end of the statement TIMESTAMP gets datetime19. instead of
				// datetime19.2.
				stmt = stmt.substring(0, b) + " num format=datetime19. ";
				b += 9;
			}
			else
				b += 9;
		}

		// look for DATETIME in the stmt, starting at b
		b = 0;

		// Any datetime text inserted by the TIMESTAMP pass follows an equals sign and is skipped,
		// so only the caller's own DATETIME word is replaced.
		while (((i = findFirstString(stmt, "DATETIME", b)) != -1) || ((i = findFirstString(stmt, "datetime", b)) != -1))
		{
			// EVALUATE CHAR(i-1) AND CHAR(i+8) - IF BOTH ARE SPACE,CLOSEABLEN,OR COMMA..
			// then replace the word with " num format=datetime19.2 "
			b = i;

			if (((Character.isWhitespace(stmt.charAt(b - 1))) || (stmt.charAt(b - 1) == '(')) && ((stmt.length() > (b + 8)) && ((Character.isWhitespace(stmt.charAt(b + 8))) || ((stmt.charAt(b + 8) == ',') || (stmt.charAt(b + 8) == ')')))))
			{
				stmt = stmt.substring(0, b) + " num format=datetime19.2 " + stmt.substring(b + 8);
				b += 8;
			}
			else if (Character.isWhitespace(stmt.charAt(b - 1)) && (stmt.length() == (b + 8)))
			{
				stmt = stmt.substring(0, b) + " num format=datetime19. ";
				b += 8;
			}
			else
				b += 8;
		}

		// all finished - return the completed statement.
		return stmt;
	}



	// Interleaved Parameters Builder

	/**
	 * Builds an interleaved query given a list of parameters used in a prepared statement.
	 *
	 * @param parameters Associated parameters for the query from the prepared statement
	 * @return Interleaved query with the parameters added
	 * @throws SQLException If a parameter is null
	 */
	String buildQuery(final String[] parameters) throws SQLException
	{
		// With no parameters the translated query is returned as it stands, even if it contains
		// markers.
		if (parameters.length == 0)
		{
			// Optimization for no replaceable parameters
			return sasifiedQuery;
		}

		final StringBuilder query = new StringBuilder();
		int b = 0;
		int e = 0;
		// The quote state and scan position e carry over from one parameter to the next, so each
		// parameter fills the next unquoted mark after the one before.
		int inquotes = -1;
		final int length = sasifiedQuery.length();

		for (int i = 0; i < parameters.length; i++)
		{
			final String parm = parameters[i];

			if (parm == null)
			{
				// ++i reports the position counted from 1: a null second parameter is reported as
				// 2. Text built so far is discarded with the exception.
				throw new MVASQLException(MessageCode.MVAPreparedStatement_substituteParamError, ++i);
			}

			for (; e < length; e++)
			{
				if ((sasifiedQuery.charAt(e) == '\'') || (sasifiedQuery.charAt(e) == '"'))
				{
					if (inquotes == -1)
					{
						inquotes = sasifiedQuery.charAt(e);
					}
					else if (inquotes == sasifiedQuery.charAt(e))
					{
						inquotes = -1;
					}
				}

				if ((sasifiedQuery.charAt(e) == '?') && (inquotes == -1))
				{
					query.append(sasifiedQuery.substring(b, e));
					// Parameter text is inserted exactly as given, with no quoting or escaping
					// added: a=? and b=? with 1 and 'x' gives a=1 and b='x'.
					query.append(parm);
					b = e + 1;
					// e is moved past the mark here because break skips the loop's own increment.
					e++;
					break;
				}
			}
		}

		// Text after the last filled mark is copied. With fewer parameters than marks the
		// remaining marks stay in the result; extra parameters are ignored, since the scan has
		// already reached the end.
		if (b < length)
		{
			query.append(sasifiedQuery.substring(b));
		}

		return query.toString();
	}
}
