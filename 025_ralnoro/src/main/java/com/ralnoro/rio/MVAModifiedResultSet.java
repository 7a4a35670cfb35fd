/*
 * Wraps a metadata query result so it reads like a JDBC catalog result set, such as the results of
 * getColumns, getBestRowIdentifier, getPrimaryKeys, getIndexInfo, getTables and getTableTypes. A
 * constructor records a special-handling mode and sets m_columnCount for that mode. Some
 * constructors also register a SQL type for each column. Each call to next() advances the shared
 * m_rowCache and then rewrites cells of the new row in place for that mode. getMetaData reports
 * the mode's column count, and getSQLTypeString turns the rewritten type codes back into names for
 * BESTROW rows.
 */
package com.ralnoro.rio;

import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Properties;

/**
 * This class implements a modified ResultSet (e.g. for the getTables() method).
 */
public class MVAModifiedResultSet extends MVAResultSet
{
    /**
     * Mode codes passed in as specHandling. A code picks the column count in the constructors and
     * the row rewrite done in next().
     */
    static final int NONE = 0;
    static final int COLUMNS = 1;
    static final int BESTROW = 2;
    static final int PRIMARYKEYS = 3;
    static final int INDEX = 4;
    static final int PASS = 5;
    static final int TABLES = 6;
    static final int TABLETYPES = 7;

    /**
     * NONE and unknown codes set no column count here, and next() leaves their rows unchanged.
     */
    int specialHandling = NONE;
    /**
     * Sequence counter starting at 1, used for PRIMARYKEYS column 5 and INDEX column 8. It is
     * never reset, so numbering continues across every row this object reads.
     */
    short count = 1;
    Object[][] trow = null;
    String m_errorMsg = null;
    /**
     * When true, format subtype 4 becomes INTEGER (4). When false, that subtype falls through to
     * DOUBLE (8).
     */
    boolean m_coerceNumericTypes = true;

    /**
     * Package-access ResultSet constructor.
     *
     * @param hashCode
     * @param util
     * @param specHandling
     */
    public MVAModifiedResultSet(int hashCode, XUtil util, int specHandling) throws SQLException
    {
        super(hashCode, util);

        // Should decide how many columns
        // based on specialHandling hint

        specialHandling = specHandling;
        // Column counts follow the JDBC layout of each catalog call, for example 18 for getColumns
        // and 13 for getIndexInfo. NONE and unknown codes keep whatever m_columnCount the
        // superclass set.
        switch (specialHandling)
        {

            // DatabaseMetaData.getColumns(...)
            case COLUMNS:
                m_columnCount = 18;
                break;

            case BESTROW:
                m_columnCount = 8;
                break;

            case PRIMARYKEYS:
                m_columnCount = 6;
                break;

            case INDEX:
                m_columnCount = 13; // there are 13 columns in the 
                                    // result set of an index file
                break;

            case PASS:
                m_columnCount = 18; // same column count as COLUMNS
                break;
            case TABLES:
                m_columnCount = 6;
                break;
            case TABLETYPES:
                m_columnCount = 1;
                break;
            default:
                break;
        }
    }

    public MVAModifiedResultSet(int hashCode, XUtil util, int specHandling, Properties props) throws SQLException
    {
        super(hashCode, util);

        // Should decide how many columns
        // based on specialHandling hint
        if (props != null)
        {
            // Only the value "false", in any case, turns coercion off. A missing, empty or any
            // other value keeps the default of true.
            String ntc = (String) props.get("coercenumerictypes");
            if (ntc != null && ntc.length() > 0)
            {
                if (ntc.equalsIgnoreCase("false"))
                {
                    m_coerceNumericTypes = false;
                }
            }
        }

        specialHandling = specHandling;
        switch (specialHandling)
        {

            // DatabaseMetaData.getColumns(...)
            case COLUMNS:
                m_columnCount = 18;
                break;

            case BESTROW:
                m_columnCount = 8;
                break;

            case PRIMARYKEYS:
                m_columnCount = 6;
                break;

            case INDEX:
                m_columnCount = 13; // there are 13 columns in the 
                                    // result set of an index file
                break;

            case PASS:
                m_columnCount = 18; // same column count as COLUMNS
                break;
            case TABLES:
                m_columnCount = 6;
                break;
            case TABLETYPES:
                m_columnCount = 1;
                break;
            default:
                break;
        }
    }

    public MVAModifiedResultSet(int hashCode, XUtil util, int[] types, int specHandling) throws SQLException
    {
        this(hashCode, util, specHandling);

        // Registers a SQL type for columns 1 to numColumns in the row cache. BESTROW registers one
        // type beyond its 8 columns, so types needs at least 9 entries. COLUMNS uses types.length
        // instead of 18. Every other mode needs at least m_columnCount entries, or types[i] goes
        // out of bounds.
        int numColumns = m_columnCount;

        if (specHandling == BESTROW)
        {
            numColumns++;
        }
        else if (specHandling == COLUMNS)
        {
            numColumns = types.length;
        }
        for (int i = 0; i < numColumns; i++)
        {
            m_rowCache.setColumnType(i + 1, types[i]);
        }
    }

    public MVAModifiedResultSet(int hashCode, XUtil util, int[] types, int specHandling, Properties p)
            throws SQLException
    {
        this(hashCode, util, specHandling, p);

        // Same type registration as the non-properties form, applied after the coercion property
        // has been read.
        int numColumns = m_columnCount;

        if (specHandling == BESTROW)
        {
            numColumns++;
        }
        else if (specHandling == COLUMNS)
        {
            numColumns = types.length;
        }
        for (int i = 0; i < numColumns; i++)
        {
            m_rowCache.setColumnType(i + 1, types[i]);
        }
    }

    public MVAModifiedResultSet(int hashCode, XUtil util, Object[][] trow, int specHandling) throws SQLException
    {
        this(hashCode, util, specHandling);

        // Keeps the supplied row array; no column types are registered on this path.
        this.trow = trow;
    }

    /**
     * Moves to the next row and adjusts the cached row data according to the special handling mode.
     *
     * @return boolean whether or not there is another row
     * @exception SQLException
     *                if a database access error occurs
     */
    public synchronized boolean next() throws SQLException
    {
        // If the current number of rows is equal to
        // the max rows as set by setMaxRows,
        // close the result set and report no more rows
        if (m_statement != null && m_statement.getMaxRows() != 0
                && m_rowCache.getActual() == m_statement.getMaxRows())
        {
            // Enforces the statement's maxRows before advancing. For example, with maxRows 100 and
            // 100 rows already read, the set is closed and false is returned. A maxRows of 0 means
            // no limit.
            close();
            return false;
        }

        if (specialHandling == PASS)
        {
            // PASS rows go through the superclass unchanged; only the maxRows check above applies
            // to them.
            return super.next();
        }

        // Any failure while advancing the cache is rethrown as a SQLException built from vendor
        // code 62. The cause's message is appended, and the cause is chained if it is itself a
        // SQLException.
        try
        {
            if (m_rowCache.next() == false)
            {
                return false;
            }
        }
        catch (Exception e)
        {
            MVALocalizedError.throwLocalizedException(62, null, e);
        }

        String s = null;
        // Possible modification of
        // data in rowCache for
        // some methods (e.g.
        // getColumns(); modify
        // columns 5, 8, 11)

        String sastype = null;
        switch (specialHandling)
        {
        // ResultSet for getColumns
            case COLUMNS:
                // getColumns layout: column 5 is DATA_TYPE and column 20 holds the source type
                // string. Only the exact lowercase "char" gives 12, which is the java.sql.Types
                // value of VARCHAR. Values are stored as Double.
                sastype = (String) m_rowCache.getData(20);
                if (sastype.equals("char"))
                {
                    // CHAR
                    m_rowCache.setData(5, new Double(12));
                }
                else
                {
                    String tempFormat = (String) m_rowCache.getData(19);

                    // Non-char columns take their type from the format string in column 19.
                    // Subtypes 1, 2 and 3 become DATE (91), TIME (92) and TIMESTAMP (93), and
                    // anything else becomes DOUBLE (8).
                    int subtype = Sqpformat.intepretFormat(tempFormat);

                    if (m_coerceNumericTypes)
                    {
                        switch (subtype)
                        {
                            case (1):
                                m_rowCache.setData(5, new Double(91)); // DATE
                                break;
                            case (2):
                                m_rowCache.setData(5, new Double(92)); // TIME
                                break;
                            case (3):
                                m_rowCache.setData(5, new Double(93)); // TIMESTAMP
                                break;
                            case (4):
                                m_rowCache.setData(5, new Double(4)); // INTEGER
                                break;
                            default:
                                m_rowCache.setData(5, new Double(8)); // DOUBLE
                                break;
                        }
                    }
                    else
                    {
                        // With coercion off there is no case for subtype 4, so it lands in default
                        // and becomes DOUBLE (8).
                        switch (subtype)
                        {
                            case (1):
                                m_rowCache.setData(5, new Double(91)); // DATE
                                break;
                            case (2):
                                m_rowCache.setData(5, new Double(92)); // TIME
                                break;
                            case (3):
                                m_rowCache.setData(5, new Double(93)); // TIMESTAMP
                                break;
                            default:
                                m_rowCache.setData(5, new Double(8)); // DOUBLE
                                break;
                        }
                    }
                }
                // Clears BUFFER_LENGTH (column 8) for every row.
                m_rowCache.setData(8, null);

                // Reads DATA_TYPE back through its string form, so Double 12.0 becomes "12.0" and
                // then 12. Any type other than 12 is reported as nullable: NULLABLE (column 11) is
                // set to 1 and IS_NULLABLE (column 18) to "YES". Type 12 gets 0 and "NO".
                int type = (int) Double.valueOf(m_rowCache.getData(5).toString()).doubleValue();
                if (type != 12) // not CHAR
                {
                    m_rowCache.setData(11, new Double(1));
                    m_rowCache.setData(18, "YES");
                }
                else
                {
                    m_rowCache.setData(11, new Double(0));
                    m_rowCache.setData(18, "NO");
                }
                // Clears COLUMN_DEF, SQL_DATA_TYPE and SQL_DATETIME_SUB (columns 13 to 15).
                m_rowCache.setData(13, null);
                m_rowCache.setData(14, null);
                m_rowCache.setData(15, null);

                break;
            case BESTROW:
                // getBestRowIdentifier layout: column 4 arrives holding the source type string and
                // column 9 the format. The mapping matches the COLUMNS case, but the result goes
                // to DATA_TYPE (column 3).
                sastype = (String) m_rowCache.getData(4);
                if (sastype.equals("char"))
                {
                    // CHAR
                    m_rowCache.setData(3, new Double(12));
                }
                else
                {
                    String tempFormat = (String) m_rowCache.getData(9);

                    int subtype = Sqpformat.intepretFormat(tempFormat);

                    if (m_coerceNumericTypes)
                    {
                        switch (subtype)
                        {
                            case (1):
                                m_rowCache.setData(3, new Double(91)); // DATE
                                break;
                            case (2):
                                m_rowCache.setData(3, new Double(92)); // TIME
                                break;
                            case (3):
                                m_rowCache.setData(3, new Double(93)); // TIMESTAMP
                                break;
                            case (4):
                                m_rowCache.setData(3, new Double(4)); // INTEGER
                                break;
                            default:
                                m_rowCache.setData(3, new Double(8)); // DOUBLE
                                break;
                        }
                    }
                    else
                    {
                        switch (subtype)
                        {
                            case (1):
                                m_rowCache.setData(3, new Double(91)); // DATE
                                break;
                            case (2):
                                m_rowCache.setData(3, new Double(92)); // TIME
                                break;
                            case (3):
                                m_rowCache.setData(3, new Double(93)); // TIMESTAMP
                                break;
                            default:
                                m_rowCache.setData(3, new Double(8)); // DOUBLE
                                break;
                        }
                    }
                }
                // Must run after column 3 is set, because column 4 was read as input above and is
                // now overwritten with the type name. For example, "char" gives 12 and then
                // "VARCHAR", and subtype 1 gives 91 and then "DATE".
                m_rowCache.setData(4, getSQLTypeString((int) Double.valueOf(m_rowCache.getData(3).toString())
                        .doubleValue()));
                break;

            // ResultSet for getPrimaryKeys
            case PRIMARYKEYS:
                // KEY_SEQ (column 5): a NaN becomes 0, and any other value is replaced by the
                // running counter, so rows get 1, 2, 3 in read order.
                Double w = (Double) m_rowCache.getData(5); // SEQUENCE NUMBER
                if (w.isNaN()) // SEQUENCE NUMBER
                {
                    m_rowCache.setData(5, new Double(0));
                }
                else
                {
                    m_rowCache.setData(5, new Double(count++));
                }
                break;

            // ResultSet for getIndexInfo
            case INDEX:
                // ORDINAL_POSITION (column 8) uses the same rule and the same counter as KEY_SEQ:
                // NaN becomes 0, and other rows are renumbered 1, 2, 3.
                Double s1 = (Double) m_rowCache.getData(8); // ORDINAL_POSITION
                if (s1.isNaN())
                {
                    m_rowCache.setData(8, new Double(0));
                }
                else
                {
                    m_rowCache.setData(8, new Double(count++));
                }
                break;

            // ResultSet for getTables
            case TABLES:

                // A zero in column 7 ends the result set
                Double d = (Double) m_rowCache.getData(7);
                // intValue truncates toward zero, so any value in column 7 from -0.99 to 0.99,
                // such as 0.7, ends the set. The set is closed and false is returned even if the
                // cache holds more rows, and a failing close is wrapped under vendor code 62.
                if (d.intValue() == 0)
                {
                    try
                    {
                        close();
                    }
                    catch (Exception e)
                    {
                        MVALocalizedError.throwLocalizedException(62, null, e);
                    }
                    return false;
                }

                // Report DATA members as TABLE
                s = ((String) m_rowCache.getData(4)).trim();
                // TABLE_TYPE (column 4) is compared trimmed and case-insensitively. Only "DATA" is
                // rewritten; other values keep their original padding.
                if (s.toUpperCase().equals("DATA"))
                {
                    m_rowCache.setData(4, "TABLE");
                }

                // Translate the protection flags (R, W, A) into a privilege list
                String p1 = null;
                String p2 = null;
                String p3 = null;
                String priv = null;
                // Positions 0, 1 and 2 are checked for R, W and A and joined with commas. For
                // example, "R-A" gives "READ,ALTER", "-W-" gives "WRITE", and "X--" gives null. A
                // non-empty string other than "---" needs at least three characters before
                // substring is called.
                String protect = ((String) m_rowCache.getData(6)).trim().toUpperCase();
                if (!protect.equals("---") && !protect.equals(""))
                {
                    if (protect.substring(0, 1).equals("R"))
                    {
                        p1 = "READ";
                    }
                    if (protect.substring(1, 2).equals("W"))
                    {
                        p2 = "WRITE";
                    }
                    if (protect.substring(2, 3).equals("A"))
                    {
                        p3 = "ALTER";
                    }
                    if (p1 != null)
                    {
                        priv = p1;
                    }
                    if (p2 != null)
                    {
                        if (priv != null)
                        {
                            priv = priv + "," + p2;
                        }
                        else
                        {
                            priv = p2;
                        }
                    }
                    if (p3 != null)
                    {
                        if (priv != null)
                        {
                            priv = priv + "," + p3;
                        }
                        else
                        {
                            priv = p3;
                        }
                    }
                    m_rowCache.setData(6, priv);
                }
                else
                {
                    m_rowCache.setData(6, null);
                }
                break;

            // ResultSet for tableTypes
            case TABLETYPES:
                // Set the Catalog Type to
                // be TABLE and not DATA

                s = ((String) m_rowCache.getData(1)).trim();
                // Column 1 of getTableTypes gets the same DATA-to-TABLE rewrite as TABLE_TYPE in
                // the TABLES case.
                if (s.toUpperCase().equals("DATA"))
                {
                    m_rowCache.setData(1, "TABLE");
                }
                break;
            default:
                break;
        }
        // Modes without a rewrite, including NONE, reach here with the row as read.
        return true;
    }

    /**
     * Returns the metadata for this result set.
     * 
     * @exception SQLException
     *                may be thrown if a metadata error occurs
     * @return ResultSetMetaData - the metadata for this result set
     */
    public ResultSetMetaData getMetaData() throws SQLException
    {
        // The metadata is sized by m_columnCount, so it reports the mode's count, such as 6 for
        // TABLES, even when the cache rows carry extra columns such as 19 and 20.
        ResultSetMetaData rsmetadata = new MVAResultSetMetaData(this, m_columnCount);
        return (rsmetadata);
    }

    /**
     * Maps java.sql.Types codes to their names. Codes not listed, such as Types.OTHER, give an
     * empty string. In this class it is used only for BESTROW column 4.
     */
    String getSQLTypeString(int type)
    {
        switch (type)
        {
            case Types.BIGINT:
                return (new String("BIGINT"));

            case Types.BINARY:
                return (new String("BINARY"));

            case Types.BIT:
                return (new String("BIT"));

            case Types.CHAR:
                return (new String("CHAR"));

            case Types.DATE:
                return (new String("DATE"));

            case Types.DECIMAL:
                return (new String("DECIMAL"));

            case Types.DOUBLE:
                return (new String("DOUBLE"));

            case Types.FLOAT:
                return (new String("FLOAT"));

            case Types.INTEGER:
                return (new String("INTEGER"));

            case Types.LONGVARBINARY:
                return (new String("LONGVARBINARY"));

            case Types.LONGVARCHAR:
                return (new String("LONGVARCHAR"));

            case Types.NULL:
                return (new String("NULL"));

            case Types.NUMERIC:
                return (new String("NUMERIC"));

            case Types.REAL:
                return (new String("REAL"));

            case Types.SMALLINT:
                return (new String("SMALLINT"));

            case Types.TINYINT:
                return (new String("TINYINT"));

            case Types.TIME:
                return (new String("TIME"));

            case Types.TIMESTAMP:
                return (new String("TIMESTAMP"));

            case Types.VARBINARY:
                return (new String("VARBINARY"));

            case Types.VARCHAR:
                return (new String("VARCHAR"));
        }
        return (new String(""));
    }

}
