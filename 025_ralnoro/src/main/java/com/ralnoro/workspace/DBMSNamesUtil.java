package com.ralnoro.workspace;

import com.ralnoro.metadata.remote.Column;
import com.ralnoro.metadata.remote.DataTable;
import com.ralnoro.metadata.remote.Index;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.PhysicalTable;

import java.rmi.RemoteException;

/**
 * Determines if Quotation marks are needed for a dbms column name.
 */
public class DBMSNamesUtil
{

	/**
	 * The Class is resolved once and cached in dbmsNamesUtilClass. That field has no initializer,
	 * so it keeps the value set here.
	 */
	private static WAdminResource bundle = WAdminResource
			.getBundle(DBMSNamesUtil.dbmsNamesUtilClass == null ? (dbmsNamesUtilClass = classForName("com.ralnoro.workspace.DBMSNamesUtil"))
					: DBMSNamesUtil.dbmsNamesUtilClass);
	static Class dbmsNamesUtilClass;

	private DBMSNamesUtil()
	{
		// should never be instantiated
	}

	/**
	 * Return just the table name of the libname.tablename pair
	 * 
	 * @param librefTable
	 * @return String The table name.
	 */
	public static String getTableNamePart(String librefTable)
	{
		// Splits at the first dot: "lib.a.b" gives "a.b". A null argument throws
		// NullPointerException.
		int index = librefTable.indexOf(".");
		if (index < 0)
			return librefTable;
		return librefTable.substring(index + 1);
	}

	/**
	 * Return just the libref pair of the libname.tablename pair.
	 * 
	 * @param librefTable
	 * @return String The libref part.
	 */
	public static String getLibrefPart(String librefTable)
	{
		// "lib.a.b" gives "lib". A name with no dot has an empty libref.
		int index = librefTable.indexOf(".");
		if (index < 0)
			return "";
		return librefTable.substring(0, index);
	}

	/**
	 * Determines if the table requires quoted names. If so, provide the
	 * necessary quotation marks and return.
	 * 
	 * @param val
	 *          the name to quote
	 * @return String The DBMS value.
	 * @throws MdException
	 */
	public static String getQuotedString(String val, DataTable p,
			boolean usePassThru) throws MdException, RemoteException
	{
		// For a table that needs no quoting, val comes back unchanged. Otherwise pass-through
		// gives "abc" and no pass-through gives "abc"n.
		if (isTableQuoted(p))
			return getQuotedString(val, usePassThru);
		return val;
	}

	public static String getQuotedColumnName(Column c,
			boolean updateQuoteValues, boolean usePassThru) throws MdException,
			RemoteException
	{
		return getQuotedColumnName(c, c.getTable(), updateQuoteValues, usePassThru);
	}

	public static String getQuotedColumnName(Column c, DataTable p,
			boolean updateQuoteValues, boolean usePassThru) throws MdException,
			RemoteException
	{
		return getQuotedName(c.getSASColumnName(), p, updateQuoteValues,
				usePassThru);
	}

	public static String getQuotedTableName(PhysicalTable t,
			boolean updateQuoteValues, boolean usePassThru) throws MdException,
			RemoteException
	{
		return getQuotedName(t.getSASTableName(), t, updateQuoteValues,
				usePassThru);
	}

	public static String getQuotedIndexName(Index i, boolean updateQuoteValues,
			boolean usePassThru) throws MdException, RemoteException
	{
		return getQuotedName(i.getName(), i.getOwningPhysicalTable(),
				updateQuoteValues, usePassThru);
	}

	public static String getQuotedName(String val, DataTable p,
			boolean updateQuoteValues, boolean usePassThru) throws MdException,
			RemoteException
	{
		String retVal = val;

		// With pass-through, the table decides whether to quote. Without it, the name always
		// becomes a name literal. If updateQuoteValues is false, the name is returned as given.
		if (usePassThru && updateQuoteValues)
			retVal = getQuotedString(retVal, p, usePassThru);
		else if (updateQuoteValues)
			retVal = getQuotedString(retVal, usePassThru);

		return retVal;
	}

	public static String getQuotedName(String val, boolean isTableQuotable,
			boolean updateQuoteValues, boolean usePassThru) throws MdException,
			RemoteException
	{
		String retVal = val;

		// With pass-through the name is double quoted only when
		// the table requires quoted names.

		if (usePassThru && isTableQuotable && updateQuoteValues)
			retVal = getQuotedString(retVal, usePassThru);

		// Without pass-through the name becomes a quoted
		// string followed by "n".

		else if (!usePassThru && updateQuoteValues)
			retVal = getQuotedString(retVal, usePassThru);

		return retVal;
	}

	public static boolean isTableQuoted(DataTable p) throws MdException,
			RemoteException
	{

		String spChar = DBMSNamesPropertyHandler
				.getSpecCharPropertyValue(p);
		String pc = DBMSNamesPropertyHandler
				.getCasePropertyValue(p);

		// The table needs quoting when either the special-character or the case property is "Y",
		// compared case-insensitively.
		return (spChar.compareToIgnoreCase("Y") == 0 || pc
				.compareToIgnoreCase("Y") == 0);
	}

	public static String getQuotedString(String val, DataTable p)
			throws MdException, RemoteException
	{
		// The non-pass-through form: a quoted table gives "abc"n, and any other table returns val
		// unchanged.
		return getQuotedString(val, p, false);
	}

	public static String getQuotedString(String val, PhysicalTable t)
			throws MdException, RemoteException
	{
		return getQuotedString(val, t, false);
	}
	
	public static String getQuotedString(String name) throws MdException,
			RemoteException
	{
		String qChar;

		if (name == null || name.length() <= 0)
			return ""; // nothing to quote if the string is blank or null

		// Names are delimited with double quotes, unless they contain a
		// double quote or end with %, in which case single quotes are used.
		qChar = "\"";

		// Examples: abc gives "abc", a"b gives 'a"b', and sales% gives 'sales%'. A name containing
		// both quote kinds cannot be delimited, so it is rejected.
		if (name.indexOf("\"") > -1 || name.substring(name.length() - 1).equals("%"))
		{
			if (name.indexOf("'") != -1)
			{
				throw new MdException(bundle
						.getString("DBMSNamesUtil.InvalidTableName.txt"));
			}

			qChar = "'";
		}

		name = qChar + name.trim() + qChar;

		return name;
	}

	public static String getQuotedString(String val, boolean usePassThru)
			throws MdException, RemoteException
	{
		String retVal;

		if (val == null || val.length() <= 0)
			return ""; // nothing to quote if the string is blank

		if (!usePassThru)
		{
			retVal = getQuotedString(val);
			// Example: abc becomes "abc"n, and a"b becomes 'a"b'n.
			retVal += "n"; // name literal suffix
		}
		else
		{
			String qChar = "\"";
			// Pass-through always uses double quotes: abc becomes "abc".
			retVal = qChar + val.trim() + qChar;
		}
		return (retVal);
	}

	static Class classForName(String s)
	{
		try
		{
			return Class.forName(s);
		}
		catch (ClassNotFoundException classnotfoundexception)
		{
			// A missing class surfaces as an Error, with the original exception kept as its cause.
			throw (NoClassDefFoundError) (new NoClassDefFoundError()).initCause(classnotfoundexception);
		}
	}
}
