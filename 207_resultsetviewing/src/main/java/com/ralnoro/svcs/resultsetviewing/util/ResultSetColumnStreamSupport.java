package com.ralnoro.svcs.resultsetviewing.util;

import com.ralnoro.svcs.resultsetviewing.types.CellType;
import com.ralnoro.svcs.resultsetviewing.types.ColumnMetadataHeaderType;

import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.nio.charset.UnsupportedCharsetException;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.TimeZone;

import org.apache.log4j.Logger;

/**
 * Marshalls and unmarshalls the contents of the columns, or cells, of a 
 * result set to and from stream.
 */
public class ResultSetColumnStreamSupport 
{
    // numeric missing values
    public static final short NUMERIC_MISSING_UNDERSCORE = 0x10;
    /**
     * Codes 0x20 to 0x3A are consecutive. The letters A to Z follow the dot in order, so 'A' is
     * 0x21 and 'Z' is 0x3A.
     */
    public static final short NUMERIC_MISSING_DOT = 0x20;
    public static final short NUMERIC_MISSING_A = 0x21;
    public static final short NUMERIC_MISSING_B = 0x22;
    public static final short NUMERIC_MISSING_C = 0x23;
    public static final short NUMERIC_MISSING_D = 0x24;
    public static final short NUMERIC_MISSING_E = 0x25;
    public static final short NUMERIC_MISSING_F = 0x26;
    public static final short NUMERIC_MISSING_G = 0x27;
    public static final short NUMERIC_MISSING_H = 0x28;
    public static final short NUMERIC_MISSING_I = 0x29;
    public static final short NUMERIC_MISSING_J = 0x2A;
    public static final short NUMERIC_MISSING_K = 0x2B;
    public static final short NUMERIC_MISSING_L = 0x2C;
    public static final short NUMERIC_MISSING_M = 0x2D;
    public static final short NUMERIC_MISSING_N = 0x2E;
    public static final short NUMERIC_MISSING_O = 0x2F;
    public static final short NUMERIC_MISSING_P = 0x30;
    public static final short NUMERIC_MISSING_Q = 0x31;
    public static final short NUMERIC_MISSING_R = 0x32;
    public static final short NUMERIC_MISSING_S = 0x33;
    public static final short NUMERIC_MISSING_T = 0x34;
    public static final short NUMERIC_MISSING_U = 0x35;
    public static final short NUMERIC_MISSING_V = 0x36;
    public static final short NUMERIC_MISSING_W = 0x37;
    public static final short NUMERIC_MISSING_X = 0x38;
    public static final short NUMERIC_MISSING_Y = 0x39;
    public static final short NUMERIC_MISSING_Z = 0x3A;
    /**
     * This indicator value marks a present value in the stream. It must stay distinct from every
     * missing code.
     */
    public static final short NOT_MISSING = 0x7F;

    /**
     * A ResultSetColumnStreamSupport object is obtained through this method.
     * 
     * @return An instance of ResultSetColumnStreamSupport.
     */
    public static ResultSetColumnStreamSupport getInstance()
    {
        // Every call returns the same instance created when the class loads.
        return _instance;
    }
    
    /**
     * Singleton constructor.
     *
     */
    private ResultSetColumnStreamSupport()
    {
    }

    /**
     * The first cell content version.
     */
    public static final BigInteger CELL_CONTENT_VERSION_0 = BigInteger.ZERO;
   
    /**
     * The most recent cell content version.
     */
    public static final BigInteger CELL_CONTENT_VERSION_1 = BigInteger.ONE;
   
    /**
     * The current cell content version.
     * This version is calculated as the most recent version.
     */
    public static final BigInteger CURRENT_CELL_CONTENT_VERSION = CELL_CONTENT_VERSION_1;
   
    /**
     * Estimates the size of a cell.
     *
     * @param sqlType The column SQL type code.
     * @param obj The value in the cell.
     * @return An estimate of the size of the cell.
     */
    public int estimateSizeOfMarshalledCell(int sqlType, Object obj)
    {
        // The overloads without a version default to version 0, not CURRENT_CELL_CONTENT_VERSION.
        // A caller writing version 1 must pass it explicitly, and must read with the same version.
        int sz = estimateSizeOfMarshalledCell(sqlType, obj, CELL_CONTENT_VERSION_0);
        return sz;
    }

    /**
     * Estimates the size of a cell.
     *
     * @param sqlType The column SQL type code.
     * @param obj The value in the cell.
     * @param cellContentVersion The cell content version.  This defaults to CELL_CONTENT_VERSION_0.
     * @return An estimate of the size of the cell.
     */
    public int estimateSizeOfMarshalledCell(int sqlType, Object obj, BigInteger cellContentVersion)
    {
        int sz = 0;
        // A null version counts as version 0. Any version other than 0 or 1 is logged and
        // rejected.
        if (isCCV0(cellContentVersion))
            sz = estimateSizeOfMarshalledCell0(sqlType, obj);
        else if (CELL_CONTENT_VERSION_1.equals(cellContentVersion))
            sz = estimateSizeOfMarshalledCell1(sqlType, obj);
        else
        {
            _logger.error("Unknown cell content version "+cellContentVersion);
            throw new IllegalArgumentException();
        }
        return sz;
    }

    /**
     * Marshall the the cell onto a DataOutput object.
     *
     * @param sqlType The column SQL type code.
     * @param obj The value in the cell.
     * @param stream The stream on which the cell will be written.
     */
    public void marshallCell(int sqlType, Object obj, OutputStream stream)
        throws IOException
    {
        marshallCell(sqlType, obj, stream, CELL_CONTENT_VERSION_0);
    }
    
    /**
     * Marshall the the cell onto a DataOutput object.
     *
     * @param sqlType The column SQL type code.
     * @param obj The value in the cell.
     * @param stream The stream on which the cell will be written.
     * @param cellContentVersion The cell content version.  This defaults to CELL_CONTENT_VERSION_0.
     */
    public void marshallCell(int sqlType, Object obj, OutputStream stream, BigInteger cellContentVersion)
        throws IOException
    {
        // A stream that already implements DataOutput is written to directly. Any other stream is
        // wrapped, and the wrapper is not kept.
        DataOutput ds = stream instanceof DataOutput 
            ? (DataOutput) stream
            : new DataOutputStream(stream);

        if (isCCV0(cellContentVersion))
            marshallCell0(sqlType, obj, ds);
        else if (CELL_CONTENT_VERSION_1.equals(cellContentVersion))
            marshallCell1(sqlType, obj, ds);
        else
        {
            _logger.error("Unknown cell content version "+cellContentVersion);
            throw new IllegalArgumentException();
        }
    }

    /**
     * Unmarshalls a column.
     *
     * @param sqlType The column SQL type code.
     * @param stream The stream from which the data is read.
     * @return The value of the cell, or null for a missing value.  Also note
     * that not all column types are supported.
     * @throws IOException Thrown if an error occurs on reading.
     */
    public Object unmarshallCell(int sqlType, InputStream stream)
        throws IOException
    {
        Object obj = unmarshallCell(sqlType, stream, CELL_CONTENT_VERSION_0);
        return obj;
    }
    
    /**
     * Unmarshalls a column.
     *
     * @param sqlType The column SQL type code.
     * @param stream The stream from which the data is read.
     * @param cellContentVersion The cell content version.  This defaults to CELL_CONTENT_VERSION_0.
     * @return The value of the cell, or null for a missing value.  Also note
     * that not all column types are supported.
     * @throws IOException Thrown if an error occurs on reading.
     */
    public Object unmarshallCell(int sqlType, InputStream stream, BigInteger cellContentVersion)
        throws IOException
    {
        // The reader must use the same version and SQL type that the writer used. The format has
        // no self-description, so a mismatch misaligns every following cell.
        DataInput ds = stream instanceof DataInput 
            ? (DataInput) stream
            : new DataInputStream(stream);

        Object obj = null;

        if (isCCV0(cellContentVersion))
            obj = unmarshallCell0(sqlType, ds);
        else if (CELL_CONTENT_VERSION_1.equals(cellContentVersion))
            obj = unmarshallCell1(sqlType, ds);
        else
        {
            _logger.error("Unknown cell content version "+cellContentVersion);
            throw new IllegalArgumentException();
        }

        return obj;
    }

    /**
     * Converts a Cell to an java object.
     *
     * @param cc The column description.
     * @param cell The content and missing status of the cell.
     */
    public Object cellToObject(ColumnMetadataHeaderType cc, CellType cell)
    {
        // The metadata column name must be non-null and equal to the cell name. Otherwise an
        // exception is thrown before any parsing.
        checkColumn(cc, cell);

        int sqlType = cc.getColumnType().intValue();
        Object obj = null;
        switch (sqlType)
        {
            case Types.VARCHAR:
            case Types.CHAR:
            case Types.LONGVARCHAR:
                // String content is returned as stored. A null content stays null.
                obj = cell.getContent();
                break;
            case Types.BIT:
            case Types.BOOLEAN:
            {
                String missing = cell.getMissing();
                // A cell with any non-null missing marker yields null, whatever its content holds.
                if (missing == null)
                {
                    String content = cell.getContent();
                    obj = Boolean.valueOf(content);
                }
                break;
            }
            case Types.TINYINT:
            {
                String missing = cell.getMissing();
                if (missing == null)
                {
                    BigInteger ccv = cc.getCellContentVersion();
                    String content = cell.getContent();
                    // Version 0 writes integers with Long.toString, so an exact parse is used.
                    // Version 1 writes Double.toString, for example "42.0", so the value is parsed
                    // as a double and then truncated. For example, "42.7" gives 42.
                    obj = isCCV0(ccv)
                        ? Byte.parseByte(content)
                        : Byte.valueOf(Double.valueOf(content).byteValue()).byteValue();
                }
                break;
            }
            case Types.SMALLINT:
            {
                String missing = cell.getMissing();
                if (missing == null)
                {
                    BigInteger ccv = cc.getCellContentVersion();
                    String content = cell.getContent();
                    obj = isCCV0(ccv)
                        ? Short.parseShort(content)
                        : Short.valueOf(Double.valueOf(content).shortValue()).shortValue();
                }
                break;
            }
            case Types.INTEGER:
            {
                String missing = cell.getMissing();
                if (missing == null)
                {
                    BigInteger ccv = cc.getCellContentVersion();
                    String content = cell.getContent();
                    obj = isCCV0(ccv)
                        ? Integer.parseInt(content)
                        : Integer.valueOf(Double.valueOf(content).intValue()).intValue();
                }
                break;
            }
            case Types.BIGINT:
            {
                String missing = cell.getMissing();
                if (missing == null)
                {
                    BigInteger ccv = cc.getCellContentVersion();
                    String content = cell.getContent();
                    obj = isCCV0(ccv)
                        ? Long.parseLong(content)
                        : Long.valueOf(Double.valueOf(content).longValue()).longValue();
                }
                break;
            }
            case Types.FLOAT:
            {
                String missing = cell.getMissing();
                if (missing == null)
                {
                    String content = cell.getContent();
                    obj = Float.parseFloat(content);
                }
                break;
            }
            case Types.DOUBLE:
            {
                String missing = cell.getMissing();
                if (missing == null)
                {
                    String content = cell.getContent();
                    obj = Double.parseDouble(content);
                }
                break;
            }
            case Types.DATE:
                // This local is declared in the DATE case. Switch cases share one scope, so TIME
                // and TIMESTAMP below reuse it without redeclaring.
                String missing = cell.getMissing();
                if (missing == null)
                {
                    String content = cell.getContent();
                    try
                    {
                        // assume content is a double
                        double d = Double.parseDouble(content);
                        // Numeric DATE content is counted in days from the earlier epoch. Numeric
                        // TIME and TIMESTAMP content is counted in seconds from it.
                        long j = calcJavaDate(d, true);
                        obj = new Date(j);
                    }
                    catch (NumberFormatException nfe)
                    {
                        // not a double - use default parser
                        obj = Date.valueOf(content);
                    }
                }
                break;
            case Types.TIME:
                missing = cell.getMissing();
                if (missing == null)
                {
                    String content = cell.getContent();
                    try
                    {
                        double d = Double.parseDouble(content);
                        long j = calcJavaDate(d, false);
                        obj = new Time(j);
                    }
                    catch (NumberFormatException nfe)
                    {
                        // Text must be in hh:mm:ss form.
                        obj = Time.valueOf(content);
                    }
                }
                break;
            case Types.TIMESTAMP:
                missing = cell.getMissing();
                if (missing == null)
                {
                    String content = cell.getContent();
                    try
                    {
                        double d = Double.parseDouble(content);
                        long j = calcJavaDate(d, false);
                        obj = new Timestamp(j);
                    }
                    catch (NumberFormatException nfe)
                    {
                        // Text must be in yyyy-mm-dd hh:mm:ss[.f...] form.
                        obj = Timestamp.valueOf(content);
                    }
                }
                break;
            default:
                _logger.error("Unsupported SQL Type "+sqlType);
                throw new IllegalArgumentException();
        }
        return obj;
    }

    /**
     * Converts a Cell to a double.
     *
     * @param cc The column description.
     * @param cell The content and missing status of the cell.
     */
    public double cellToDouble(ColumnMetadataHeaderType cc, CellType cell)
    {
        checkColumn(cc, cell);

        int sqlType = cc.getColumnType().intValue();
        // Missing cells of any non-string type return 0.0, so the caller cannot tell them from a
        // real zero without checking the marker.
        double d = 0.0;
        switch (sqlType)
        {
            case Types.VARCHAR:
            case Types.CHAR:
            case Types.LONGVARCHAR:
            {
                Object obj = cell.getContent();
                // For string columns, null content becomes 0.0, and non-numeric text throws
                // NumberFormatException.
                d = obj != null
                    ? Double.parseDouble((String)obj)
                    : 0.0;
                break;
            }
            case Types.BIT:
            case Types.BOOLEAN:
            {
                String missing = cell.getMissing();
                if (missing == null)
                {
                    String content = cell.getContent();
                    boolean b = Boolean.parseBoolean(content);
                    d = b
                        ? 1.0
                        : 0.0;
                }
                break;
            }
            case Types.TINYINT:
            case Types.SMALLINT:
            case Types.INTEGER:
            case Types.BIGINT:
            {
                String missing = cell.getMissing();
                if (missing == null)
                {
                    BigInteger ccv = cc.getCellContentVersion();
                    String content = cell.getContent();
                    // Version 0 content must be integer text. Version 1 content may be double text
                    // such as "42.0".
                    d = isCCV0(ccv)
                        ? Long.parseLong(content)
                        : Double.parseDouble(content);
                }
                break;
            }
            case Types.FLOAT:
            case Types.DOUBLE:
            {
                String missing = cell.getMissing();
                if (missing == null)
                {
                    String content = cell.getContent();
                    d = Double.parseDouble(content);
                }
                break;
            }
            case Types.DATE:
                String missing = cell.getMissing();
                if (missing == null)
                {
                    String content = cell.getContent();
                    try
                    {
                        // Numeric date-like content is returned in its raw units, days or seconds,
                        // not converted to Java time. Parsed text returns milliseconds instead, so
                        // the units depend on the form of the content.
                        d = Double.parseDouble(content);
                    }
                    catch (NumberFormatException nfe)
                    {
                        Date obj = Date.valueOf(content);
                        d = obj.getTime();
                    }
                }
                break;
            case Types.TIME:
                missing = cell.getMissing();
                if (missing == null)
                {
                    String content = cell.getContent();
                    try
                    {
                        d = Double.parseDouble(content);
                    }
                    catch (NumberFormatException nfe)
                    {
                        Time obj = Time.valueOf(content);
                        d = obj.getTime();
                    }
                }
                break;
            case Types.TIMESTAMP:
                missing = cell.getMissing();
                if (missing == null)
                {
                    String content = cell.getContent();
                    try
                    {
                        d = Double.parseDouble(content);
                    }
                    catch (NumberFormatException nfe)
                    {
                        // not a double - parse and add the sub-millisecond part of the nanoseconds field
                        Timestamp obj = Timestamp.valueOf(content);
                        d = obj.getTime();
                        // getTime already includes whole milliseconds. For example, if getTime is
                        // 1500 and the nanos are 500,250,000, then d = 1500 + 0.25 = 1500.25.
                        d += (obj.getNanos() % 1000000) / 1000000.0;
                    }

                }
                break;
            default:
                _logger.error("Unsupported SQL Type "+sqlType);
                throw new IllegalArgumentException();
        }
        return d;
    }
    
    /**
     * Converts an object to a cell.
     *
     * @param cc The column description.
     * @param obj The object value in the cell.
     */
    public CellType objectToCell(ColumnMetadataHeaderType cc, Object obj)
    {
        // No missing character is given, so a missing cell gets the dot code, "32".
        CellType cell = objectToCell(cc, obj, null);
        return cell;
    }

    /**
     * Converts an object to a cell.
     *
     * @param cc The column description.
     * @param obj The object value in the cell.
     * @param strMissVal The string missing value.  This is ignored unless
     * the cell value is null or a double Nan.
     * null when there is no missing string value.
     */
    public CellType objectToCell(ColumnMetadataHeaderType cc, Object obj, Character strMissVal)
    {
        String columnName = cc.getColumnName();
        CellType cell = new CellType();
        cell.setColumnName(columnName);

        int sqlType = cc.getColumnType().intValue();
        switch (sqlType)
        {
            case Types.VARCHAR:
            case Types.CHAR:
            case Types.LONGVARCHAR:
            {
                // String types never set a missing marker. A null value becomes null content.
                String content = obj != null
                    ? obj.toString()
                    : null;
                cell.setContent(content);
                break;
            }
            case Types.BIT:
            case Types.BOOLEAN:
            case Types.FLOAT:
            case Types.DOUBLE:
                // fall through to Date/Time/Timestamp 
            case Types.DATE:
            case Types.TIME:
            case Types.TIMESTAMP:
                // Null, Double NaN and Float NaN are all stored as missing, with no content. Only
                // in this case is strMissVal consulted.
                if (obj != null
                    && !(obj instanceof Double && ((Double)obj).isNaN())
                    && !(obj instanceof Float && ((Float)obj).isNaN()))
                {
                    // The content is whatever toString yields. For dates this is the JDBC text
                    // form, which cellToObject parses back.
                    String content = obj.toString();
                    cell.setContent(content);
                }
                else
                {
                    String missing = characterToMissing(strMissVal);
                    cell.setMissing(missing);
                }
                break;
            case Types.TINYINT:
            case Types.SMALLINT:
            case Types.INTEGER:
            case Types.BIGINT:
                if (obj != null
                    && !(obj instanceof Double && ((Double)obj).isNaN())
                    && !(obj instanceof Float && ((Float)obj).isNaN()))
                {
                    BigInteger ccv = cc.getCellContentVersion();
                    // Version 0 stores 42 as "42", and version 1 stores it as "42.0". The reader
                    // chooses its parser by the same column version.
                    String content = isCCV0(ccv)
                        ? Long.toString(((Number)obj).longValue())
                        : Double.toString(((Number)obj).doubleValue());
                    cell.setContent(content);
                }
                else
                {
                    String missing = characterToMissing(strMissVal);
                    cell.setMissing(missing);
                }
                break;
            default:
                _logger.error("Unsupported SQL Type "+sqlType);
                throw new IllegalArgumentException();
        }
        return cell;
    }
    
    /**
     * Converts a character missing value to a string missing value.
     * 
     * @param strMissVal The character missing value, which may be
     * null to indicate the default missing value.
     * @return The string missing value.
     */
    public String characterToMissing(Character strMissVal)
    {
        // A null character maps to the dot code. Any unlisted character also falls back to the dot
        // code.
        char ch = strMissVal != null
            ? strMissVal.charValue()
            : '.';
        short misSht;
        switch (ch)
        {
            case '_':
                misSht = ResultSetColumnStreamSupport.NUMERIC_MISSING_UNDERSCORE;
                break;
            case '.':
                misSht = ResultSetColumnStreamSupport.NUMERIC_MISSING_DOT;
                break;
            case 'a':
            case 'A':
                misSht = ResultSetColumnStreamSupport.NUMERIC_MISSING_A;
                break;
            case 'b':
            case 'B':
                misSht = ResultSetColumnStreamSupport.NUMERIC_MISSING_B;
                break;
            case 'c':
            case 'C':
                misSht = ResultSetColumnStreamSupport.NUMERIC_MISSING_C;
                break;
            case 'd':
            case 'D':
                misSht = ResultSetColumnStreamSupport.NUMERIC_MISSING_D;
                break;
            case 'e':
            case 'E':
                misSht = ResultSetColumnStreamSupport.NUMERIC_MISSING_E;
                break;
            case 'f':
            case 'F':
                misSht = ResultSetColumnStreamSupport.NUMERIC_MISSING_F;
                break;
            case 'g':
            case 'G':
                misSht = ResultSetColumnStreamSupport.NUMERIC_MISSING_G;
                break;
            case 'h':
            case 'H':
                misSht = ResultSetColumnStreamSupport.NUMERIC_MISSING_H;
                break;
            case 'i':
            case 'I':
                misSht = ResultSetColumnStreamSupport.NUMERIC_MISSING_I;
                break;
            case 'j':
            case 'J':
                misSht = ResultSetColumnStreamSupport.NUMERIC_MISSING_J;
                break;
            case 'k':
            case 'K':
                misSht = ResultSetColumnStreamSupport.NUMERIC_MISSING_K;
                break;
            case 'l':
            case 'L':
                misSht = ResultSetColumnStreamSupport.NUMERIC_MISSING_L;
                break;
            case 'm':
            case 'M':
                misSht = ResultSetColumnStreamSupport.NUMERIC_MISSING_M;
                break;
            case 'n':
            case 'N':
                misSht = ResultSetColumnStreamSupport.NUMERIC_MISSING_N;
                break;
            case 'o':
            case 'O':
                misSht = ResultSetColumnStreamSupport.NUMERIC_MISSING_O;
                break;
            case 'p':
            case 'P':
                misSht = ResultSetColumnStreamSupport.NUMERIC_MISSING_P;
                break;
            case 'q':
            case 'Q':
                misSht = ResultSetColumnStreamSupport.NUMERIC_MISSING_Q;
                break;
            case 'r':
            case 'R':
                misSht = ResultSetColumnStreamSupport.NUMERIC_MISSING_R;
                break;
            case 's':
            case 'S':
                misSht = ResultSetColumnStreamSupport.NUMERIC_MISSING_S;
                break;
            case 't':
            case 'T':
                misSht = ResultSetColumnStreamSupport.NUMERIC_MISSING_T;
                break;
            case 'u':
            case 'U':
                misSht = ResultSetColumnStreamSupport.NUMERIC_MISSING_U;
                break;
            case 'v':
            case 'V':
                misSht = ResultSetColumnStreamSupport.NUMERIC_MISSING_V;
                break;
            case 'w':
            case 'W':
                misSht = ResultSetColumnStreamSupport.NUMERIC_MISSING_W;
                break;
            case 'x':
            case 'X':
                misSht = ResultSetColumnStreamSupport.NUMERIC_MISSING_X;
                break;
            case 'y':
            case 'Y':
                misSht = ResultSetColumnStreamSupport.NUMERIC_MISSING_Y;
                break;
            case 'z':
            case 'Z':
                misSht = ResultSetColumnStreamSupport.NUMERIC_MISSING_Z;
                break;
            default:
                misSht = ResultSetColumnStreamSupport.NUMERIC_MISSING_DOT;
        }
        // The code is stored as its decimal text. For example, '.' becomes "32", 'A' or 'a'
        // becomes "33", and '_' becomes "16".
        String strMissV = Byte.toString((byte) misSht);
        return strMissV;
    }

    /**
     * Converts a missing string to a missing value character.
     * 
     * @param strMissingVal The string missing value, which may be
     * null to indicate the default missing string value.
     * @return The character missing value.
     */
    public Character missingToCharacter(String strMissingVal)
    {
        // The text must parse as a byte. Text such as "abc" or "200" throws NumberFormatException.
        // Null maps to -1, which falls through to the dot.
        short misval = strMissingVal != null 
            ? (short)Byte.parseByte(strMissingVal)
            : (short)-1;
        char c;
        switch(misval)
        {
            case ResultSetColumnStreamSupport.NUMERIC_MISSING_UNDERSCORE:
                c = '_';
                break;
            case ResultSetColumnStreamSupport.NUMERIC_MISSING_DOT:
                c = '.';
                break;
            case ResultSetColumnStreamSupport.NUMERIC_MISSING_A:
                // Letters always come back upper case, so 'a' and 'A' both round-trip as 'A'.
                c = 'A';
                break;
            case ResultSetColumnStreamSupport.NUMERIC_MISSING_B:
                c = 'B';
                break;
            case ResultSetColumnStreamSupport.NUMERIC_MISSING_C:
                c = 'C';
                break;
            case ResultSetColumnStreamSupport.NUMERIC_MISSING_D:
                c = 'D';
                break;
            case ResultSetColumnStreamSupport.NUMERIC_MISSING_E:
                c = 'E';
                break;
            case ResultSetColumnStreamSupport.NUMERIC_MISSING_F:
                c = 'F';
                break;
            case ResultSetColumnStreamSupport.NUMERIC_MISSING_G:
                c = 'G';
                break;
            case ResultSetColumnStreamSupport.NUMERIC_MISSING_H:
                c = 'H';
                break;
            case ResultSetColumnStreamSupport.NUMERIC_MISSING_I:
                c = 'I';
                break;
            case ResultSetColumnStreamSupport.NUMERIC_MISSING_J:
                c = 'J';
                break;
            case ResultSetColumnStreamSupport.NUMERIC_MISSING_K:
                c = 'K';
                break;
            case ResultSetColumnStreamSupport.NUMERIC_MISSING_L:
                c = 'L';
                break;
            case ResultSetColumnStreamSupport.NUMERIC_MISSING_M:
                c = 'M';
                break;
            case ResultSetColumnStreamSupport.NUMERIC_MISSING_N:
                c = 'N';
                break;
            case ResultSetColumnStreamSupport.NUMERIC_MISSING_O:
                c = 'O';
                break;
            case ResultSetColumnStreamSupport.NUMERIC_MISSING_P:
                c = 'P';
                break;
            case ResultSetColumnStreamSupport.NUMERIC_MISSING_Q:
                c = 'Q';
                break;
            case ResultSetColumnStreamSupport.NUMERIC_MISSING_R:
                c = 'R';
                break;
            case ResultSetColumnStreamSupport.NUMERIC_MISSING_S:
                c = 'S';
                break;
            case ResultSetColumnStreamSupport.NUMERIC_MISSING_T:
                c = 'T';
                break;
            case ResultSetColumnStreamSupport.NUMERIC_MISSING_U:
                c = 'U';
                break;
            case ResultSetColumnStreamSupport.NUMERIC_MISSING_V:
                c = 'V';
                break;
            case ResultSetColumnStreamSupport.NUMERIC_MISSING_W:
                c = 'W';
                break;
            case ResultSetColumnStreamSupport.NUMERIC_MISSING_X:
                c = 'X';
                break;
            case ResultSetColumnStreamSupport.NUMERIC_MISSING_Y:
                c = 'Y';
                break;
            case ResultSetColumnStreamSupport.NUMERIC_MISSING_Z:
                c = 'Z';
                break;
            default:
                // Any unknown code, including NOT_MISSING as "127", is read as the dot.
                c = '.';
        }
       Character strMissVal = c;
       return strMissVal;
    }
    
    
    /**
     * Eagerly created singleton. It has no fields of its own, so a single instance is shared by
     * all callers.
     */
    private static final ResultSetColumnStreamSupport _instance = new ResultSetColumnStreamSupport();

    private static final Logger _logger = Logger.getLogger(ResultSetColumnStreamSupport.class);

    // SAS dates are measured from 01JAN1960
    // Java dates are measured from 01JAN1970
    // Java's date epoch is equal to SAS's date epoch plus the 
    // number of days between 01JAN1970 and 01JAN1960, which is 3653.
    // SAS date times are in seconds and Java date times are in
    // milliseconds, so the java date epoch is the SAS date time
    // epoch in seconds * 1000.
    static final double JAVA_DATE_EPOCH = 3653.0;
    // seconds per day
    static long MAX_SASTIME = 24L * 3600L;
    /**
     * 3653 days * 86400 seconds * 1000 = 315,619,200,000 ms. This is the gap between the two
     * epochs, in milliseconds.
     */
    static final double JAVA_DATETIME_EPOCH = JAVA_DATE_EPOCH * MAX_SASTIME * 1000.0;
    
    /**
     * Calculate the java date from a SAS Date or SAS Date/Time value.
     * 
     * @param sasDate The SAS Date or DateTime.
     * @param isDate True if date and false if Date/Time.
     */
    private long calcJavaDate(double sasDate, boolean isDate)
    {
        // A date counts days, so it is scaled by 86,400,000 ms per day. A datetime counts seconds,
        // so it is scaled by 1000. Either way the epoch gap is then subtracted. For example, date
        // 0 gives 0 - 315,619,200,000 = -315,619,200,000 ms, which is the start of the earlier
        // epoch.
        double javaDateLocal = isDate 
            ? sasDate * MAX_SASTIME * 1000.0 - JAVA_DATETIME_EPOCH
            : sasDate * 1000.0 - JAVA_DATETIME_EPOCH;
        
        // time zone adjustment
        TimeZone tz = TimeZone.getDefault();
        // The offset is looked up at the instant taken as if it were UTC. This is the default zone
        // of the running JVM, so results differ between hosts in different zones.
        int off = tz.getOffset((long)javaDateLocal);
        // Subtracting the offset makes the wall-clock value appear unchanged in the local zone.
        // With an offset of +3,600,000 ms, an hour is removed from the raw value.
        long javaDateGMT = (long)javaDateLocal - off;

        return javaDateGMT;
    }

    
    /**
     * Checks that the column name from the metadata matches the column name of the cell.
     * 
     * @param cc The column name metadata.
     * @param cell The cell content.
     */
    private void checkColumn(ColumnMetadataHeaderType cc, CellType cell)
    {
        // check that metadata matches content
        String columnNameFromMetadata = cc.getColumnName();
        String columnNameFromCell = cell.getColumnName();
        // The metadata name is the receiver, so a null metadata name throws NullPointerException,
        // while a null cell name fails the comparison.
        if (!columnNameFromMetadata.equals(columnNameFromCell))
        {
            final String msg = "Column name from metadata data does not match column name from cell.";
            throw new IllegalArgumentException(msg);
        }
    }

    
    /**
     * Checks if the cell content version code is version 0.
     * 
     * @param ccv The cell contents version.
     * @return true if the version is 0, otherwise false.
     */
    private boolean isCCV0(BigInteger ccv)
    {
        // A null version is treated the same as version 0.
        boolean result = ccv == null
            || CELL_CONTENT_VERSION_0.equals(ccv);
        return result;
    }

    
    /**
     * Version 0: Estimates the size of a cell.
     *
     * @param sqlType The column SQL type code.
     * @param obj The value in the cell.
     * @return An estimate of the size of the cell.
     */
    private int estimateSizeOfMarshalledCell0(int sqlType, Object obj)
    {
        // Version 0 estimates: string types take a 4-byte prefix plus 3 bytes per character. The
        // numeric types take 10 bytes. Date-like types take 12 bytes. Every missing non-string
        // cell takes 2 bytes.
        switch (sqlType)
        {
            case Types.VARCHAR:
            case Types.CHAR:
            case Types.LONGVARCHAR:
                // For example, "abc" is estimated at 4 + 9 = 13 bytes, while the actual encoding
                // writes 7.
                int l = 4;
                if (obj != null)
                {
                    // up to 3 bytes per character for UTF-8 encoding
                    l += ((String)obj).length()*3;
                }
                // sum of length prefix and encoded string
                return l;
            case Types.BIT:
            case Types.BOOLEAN:
            case Types.TINYINT:
            case Types.SMALLINT:
            case Types.INTEGER:
            case Types.BIGINT:
            case Types.FLOAT:
            case Types.DOUBLE:
                // 2 byte missing indicator plus size of long or double
                return obj != null ? 10 : 2;
            case Types.DATE:
            case Types.TIME:
            case Types.TIMESTAMP:
                // 2 byte missing indicator, 2 byte flag plus size of long or double
                return obj != null ? 12 : 2;
            default:
                _logger.error("Unsupported SQL Type "+sqlType);
                // An unsupported type fails here, as it does in marshalling, so estimating first
                // detects it early.
                throw new IllegalArgumentException();
        }
    }

    
    /**
     * Version 1: Estimates the size of a cell.
     *
     * @param sqlType The column SQL type code.
     * @param obj The value in the cell.
     * @return An estimate of the size of the cell.
     */
    private int estimateSizeOfMarshalledCell1(int sqlType, Object obj)
    {
        switch (sqlType)
        {
            case Types.VARCHAR:
            case Types.CHAR:
            case Types.LONGVARCHAR:
            {
                int l = 4;
                if (obj != null)
                {
                    // up to 3 bytes per character for UTF-8 encoding
                    l += ((String)obj).length()*3;
                }
                // sum of length prefix and encoded string
                return l;
            }
            case Types.BIT:
            case Types.BOOLEAN:
            case Types.TINYINT:
            case Types.SMALLINT:
            case Types.INTEGER:
            case Types.BIGINT:
            case Types.FLOAT:
            case Types.DOUBLE:
            // fall through to Date/Time/Timestamp 
            case Types.DATE:
            case Types.TIME:
            case Types.TIMESTAMP:
                // 2 byte missing indicator, 2 byte flag plus size of long or double
                return obj != null ? 12 : 2;
            default:
                _logger.error("Unsupported SQL Type "+sqlType);
                throw new IllegalArgumentException();
        }
    }
    
    
    /**
     * Version 0: Marshall the the cell onto a DataOutput object.
     *
     * @param sqlType The column SQL type code.
     * @param obj The value in the cell.
     * @param ds The DataOutput stream on which the cell will be written.
     * @throws IOException Thrown if an error occurs on writing.
     */
    private void marshallCell0(int sqlType, Object obj, DataOutput ds)
        throws IOException
    {
        switch (sqlType)
        {
            case Types.VARCHAR:
            case Types.CHAR:
            case Types.LONGVARCHAR:
                if (obj == null)
                {
                    // A length of -1 marks a null string. A length of 0 is an empty string, which
                    // stays distinct from null.
                    ds.writeInt(-1);
                }
                else
                {
                    try
                    {
                        // The prefix holds the count of encoded bytes, not the count of
                        // characters. For example, "é" is written as length 2 followed by 2 bytes.
                        byte[] estr = ((String)obj).getBytes("UTF8");
                        int estrL = estr.length;
                        ds.writeInt(estrL);
                        ds.write(estr);
                    }
                    catch (UnsupportedEncodingException uee)
                    {
                        UnsupportedCharsetException uce = new UnsupportedCharsetException("UTF8");
                        uce.initCause(uee);
                        throw uce;
                    }
                }
                break;
            case Types.BIT:
            case Types.BOOLEAN:
                if (obj == null)
                {
                    // A null value is always written as the dot code alone, with no payload after
                    // it. The letter and underscore codes are never written here.
                    ds.writeShort(ResultSetColumnStreamSupport.NUMERIC_MISSING_DOT);
                }
                else
                {
                    // A present value is written as the 0x7F indicator followed by an 8-byte
                    // payload, 10 bytes in all.
                    ds.writeShort(ResultSetColumnStreamSupport.NOT_MISSING);
                    // A boolean is widened to a long. On reading, only 1 becomes true.
                    long l = ((Boolean)obj).booleanValue() ? 1L : 0L;
                    ds.writeLong(l);
                }
                break;
            case Types.TINYINT:
            case Types.SMALLINT:
            case Types.INTEGER:
            case Types.BIGINT:
                if (obj == null)
                {
                    ds.writeShort(ResultSetColumnStreamSupport.NUMERIC_MISSING_DOT);
                }
                else
                {
                    ds.writeShort(ResultSetColumnStreamSupport.NOT_MISSING);
                    long l = ((Number)obj).longValue();
                    ds.writeLong(l);
                }
                break;
            case Types.FLOAT:
            case Types.DOUBLE:
                if (obj == null)
                {
                    ds.writeShort(ResultSetColumnStreamSupport.NUMERIC_MISSING_DOT);
                }
                else
                {
                    ds.writeShort(ResultSetColumnStreamSupport.NOT_MISSING);
                    // In version 0, FLOAT values are widened to double on the wire.
                    double d = (double)((Number)obj).doubleValue();
                    ds.writeDouble(d);
                }
                break;
            case Types.DATE:
            case Types.TIME:
            case Types.TIMESTAMP:
                if (obj == null)
                {
                    ds.writeShort(ResultSetColumnStreamSupport.NUMERIC_MISSING_DOT);
                }
                else
                {
                    ds.writeShort(ResultSetColumnStreamSupport.NOT_MISSING);
                    // Date-like cells carry a short flag between the indicator and the payload.
                    // Flag 1 is followed by a double. Flag 0 is followed by the epoch milliseconds
                    // from java.util.Date. Any other object type fails the cast.
                    if (obj instanceof Double)
                    {
                        // flag 1: the value follows as a double
                        ds.writeShort(1);
                        double d = (Double)obj;
                        ds.writeDouble(d);
                    }
                    else
                    {
                        // flag 0: the value follows as milliseconds in a long
                        ds.writeShort(0);
                        long l = ((java.util.Date)obj).getTime();
                        ds.writeLong(l);
                    }
                    
                }
                break;
            default:
                _logger.error("Unsupported SQL Type "+sqlType);
                throw new IllegalArgumentException();
        }
    }

    
    /**
     * Version 1: Marshall the the cell onto a DataOutput object.
     *
     * @param sqlType The column SQL type code.
     * @param obj The value in the cell.
     * @param ds The DataOutput stream on which the cell will be written.
     * @throws IOException Thrown if an error occurs on writing.
     */
    private void marshallCell1(int sqlType, Object obj, DataOutput ds)
        throws IOException
    {
        switch (sqlType)
        {
            case Types.VARCHAR:
            case Types.CHAR:
            case Types.LONGVARCHAR:
                if (obj == null)
                {
                    ds.writeInt(-1);
                }
                else
                {
                    try
                    {
                        byte[] estr = ((String)obj).getBytes("UTF8");
                        int estrL = estr.length;
                        ds.writeInt(estrL);
                        ds.write(estr);
                    }
                    catch (UnsupportedEncodingException uee)
                    {
                        UnsupportedCharsetException uce = new UnsupportedCharsetException("UTF8");
                        uce.initCause(uee);
                        throw uce;
                    }
                }
                break;
            case Types.FLOAT:
            case Types.DOUBLE:
                if (obj == null)
                {
                    ds.writeShort(ResultSetColumnStreamSupport.NUMERIC_MISSING_DOT);
                }
                else
                {
                    ds.writeShort(ResultSetColumnStreamSupport.NOT_MISSING);
                    double d = (double)((Number)obj).doubleValue();
                    ds.writeDouble(d);
                }
                break;
            case Types.TINYINT:
            case Types.SMALLINT:
            case Types.INTEGER:
                if (obj == null)
                {
                    ds.writeShort(ResultSetColumnStreamSupport.NUMERIC_MISSING_DOT);
                }
                else
                {
                    ds.writeShort(ResultSetColumnStreamSupport.NOT_MISSING);
                    // Version 1 adds a type flag to the integer types, so a Double or Float is
                    // sent without truncation. A present value takes 2 + 2 + 8 = 12 bytes.
                    if (obj instanceof Double || obj instanceof Float)
                    {
                        ds.writeShort(1);
                        double d = ((Number)obj).doubleValue();
                        ds.writeDouble(d);
                    }
                    else
                    {
                        ds.writeShort(0);
                        // Integer objects of any width are written as an 8-byte long.
                        long l = ((Number)obj).longValue();
                        ds.writeLong(l);
                    }
                }
                break;
            // BIGINT uses the same layout as the smaller integer types. It is handled in its own
            // case, but the bytes written are identical.
            case Types.BIGINT:
                if (obj == null)
                {
                    ds.writeShort(ResultSetColumnStreamSupport.NUMERIC_MISSING_DOT);
                }
                else
                {
                    ds.writeShort(ResultSetColumnStreamSupport.NOT_MISSING);
                    if (obj instanceof Double || obj instanceof Float)
                    {
                        ds.writeShort(1);
                        double d = ((Number)obj).doubleValue();
                        ds.writeDouble(d);
                    }
                    else
                    {
                        ds.writeShort(0);
                        long l = ((Number)obj).longValue();
                        ds.writeLong(l);
                    }
                }
                break;
            case Types.DATE:
            case Types.TIME:
            case Types.TIMESTAMP:
                if (obj == null)
                {
                    ds.writeShort(ResultSetColumnStreamSupport.NUMERIC_MISSING_DOT);
                }
                else
                {
                    ds.writeShort(ResultSetColumnStreamSupport.NOT_MISSING);
                    // Unlike version 0, a Float is accepted here as a double payload, with flag 1.
                    if (obj instanceof Double || obj instanceof Float)
                    {
                        // flag 1: the value follows as a double
                        ds.writeShort(1);
                        double d = ((Number)obj).doubleValue();
                        ds.writeDouble(d);
                    }
                    else
                    {
                        // flag 0: the value follows as milliseconds in a long
                        ds.writeShort(0);
                        long l = ((java.util.Date)obj).getTime();
                        ds.writeLong(l);
                    }
                    
                }
                break;
            // Booleans carry no flag in version 1 either. They take 10 bytes when present,
            // although the version 1 estimate returns 12.
            case Types.BIT:
            case Types.BOOLEAN:
                if (obj == null)
                {
                    ds.writeShort(ResultSetColumnStreamSupport.NUMERIC_MISSING_DOT);
                }
                else
                {
                    ds.writeShort(ResultSetColumnStreamSupport.NOT_MISSING);
                    long l = ((Boolean)obj).booleanValue() ? 1L : 0L;
                    ds.writeLong(l);
                }
                break;
            default:
                _logger.error("Unsupported SQL Type "+sqlType);
                throw new IllegalArgumentException();
        }
    }


    /**
     * Version 0: Unmarshalls a column.
     *
     * @param sqlType The column SQL type code.
     * @param ds The DataInput stream from which the data is read.
     * @return The value of the cell, or null for a missing value.  Also note
     * that not all column types are supported.
     * @throws IOException Thrown if an error occurs on reading.
     */
    private Object unmarshallCell0(int sqlType, DataInput ds)
        throws IOException
    {
        Object obj = null;
        switch (sqlType)
        {
            case Types.VARCHAR:
            case Types.CHAR:
            case Types.LONGVARCHAR:
                // A negative length means null, and nothing more is read. A length that is not
                // negative is read in full, and readFully throws EOFException if the stream is
                // short.
                int l = ds.readInt();
                if (l >= 0)
                {
                    byte[] estr = new byte[l];
                    ds.readFully(estr);
                    try
                    {
                        obj = new String(estr, "UTF8");
                    }
                    catch (UnsupportedEncodingException uee)
                    {
                        UnsupportedCharsetException uce = new UnsupportedCharsetException("UTF8");
                        uce.initCause(uee);
                        throw uce;
                    }
                }
                break;
            case Types.BIT:
            case Types.BOOLEAN:
            {
                short m = ds.readShort();
                // Any indicator other than 0x7F is read as missing, and no payload bytes are
                // consumed after it.
                if (m == ResultSetColumnStreamSupport.NOT_MISSING)
                {
                    long l2 = ds.readLong();
                    obj = Boolean.valueOf(l2 == 1L ? true : false);
                }
                break;
            }
            case Types.TINYINT:
            {
                short m = ds.readShort();
                if (m == ResultSetColumnStreamSupport.NOT_MISSING)
                {
                    long l2 = ds.readLong();
                    // The long is narrowed by a cast, so a value out of range wraps. For example,
                    // 300 becomes the byte 44.
                    obj = Byte.valueOf((byte)l2);
                }
                break;
            }
            case Types.SMALLINT:
            {
                short m = ds.readShort();
                if (m == ResultSetColumnStreamSupport.NOT_MISSING)
                {
                    long l2 = ds.readLong();
                    obj = Short.valueOf((short)l2);
                }
                break;
            }
            case Types.INTEGER:
            {
                short m = ds.readShort();
                if (m == ResultSetColumnStreamSupport.NOT_MISSING)
                {
                    long l2 = ds.readLong();
                    obj = Integer.valueOf((int)l2);
                }
                break;
            }
            case Types.BIGINT:
            {
                short m = ds.readShort();
                if (m == ResultSetColumnStreamSupport.NOT_MISSING)
                {
                    long l2 = ds.readLong();
                    obj = Long.valueOf(l2);
                }
                break;
            }
            case Types.FLOAT:
            {
                short m = ds.readShort();
                if (m == ResultSetColumnStreamSupport.NOT_MISSING)
                {
                    double d = ds.readDouble();
                    // The double on the wire is narrowed back to float for FLOAT columns.
                    obj = Float.valueOf((float)d);
                }
                break;
            }
            case Types.DOUBLE:
            {
                short m = ds.readShort();
                if (m == ResultSetColumnStreamSupport.NOT_MISSING)
                {
                    double d = ds.readDouble();
                    obj = Double.valueOf(d);
                }
                break;
            }
            case Types.DATE:
            {
                short m = ds.readShort();
                if (m == ResultSetColumnStreamSupport.NOT_MISSING)
                {
                    short flag = ds.readShort();
                    // In version 0, only a flag of exactly 1 selects the double payload. Any other
                    // flag value reads a long.
                    if (flag == 1)
                    {
                        double d = ds.readDouble();
                        // A date-like cell written from a Double comes back as a Double, not as a
                        // Date.
                        obj = Double.valueOf(d);
                    }
                    else
                    {
                        long l2 = ds.readLong();
                        obj = new Date(l2);
                    }
                }
                break;
            }
            case Types.TIME:
            {
                short m = ds.readShort();
                if (m == ResultSetColumnStreamSupport.NOT_MISSING)
                {
                    short flag = ds.readShort();
                    if (flag == 1)
                    {
                        double d = ds.readDouble();
                        obj = Double.valueOf(d);
                    }
                    else
                    {
                        long l2 = ds.readLong();
                        obj = new Time(l2);
                    }
                }
                break;
            }
            case Types.TIMESTAMP:
            {
                short m = ds.readShort();
                if (m == ResultSetColumnStreamSupport.NOT_MISSING)
                {
                    short flag = ds.readShort();
                    if (flag == 1)
                    {
                        double d = ds.readDouble();
                        obj = Double.valueOf(d);
                    }
                    else
                    {
                        long l2 = ds.readLong();
                        obj = new Timestamp(l2);
                    }
                }
                break;
            }
            default:
                _logger.error("Unsupported SQL Type "+sqlType);
                throw new IllegalArgumentException();
        }
        return obj;
    }

    /**
     * Version 1: Unmarshalls a column.
     *
     * @param sqlType The column SQL type code.
     * @param ds The DataInput stream from which the data is read.
     * @return The value of the cell, or null for a missing value.  Also note
     * that not all column types are supported.
     * @throws IOException Thrown if an error occurs on reading.
     */
    private Object unmarshallCell1(int sqlType, DataInput ds)
        throws IOException
    {
        Object obj = null;
        switch (sqlType)
        {
            case Types.VARCHAR:
            case Types.CHAR:
            case Types.LONGVARCHAR:
                int l = ds.readInt();
                if (l >= 0)
                {
                    byte[] estr = new byte[l];
                    ds.readFully(estr);
                    try
                    {
                        obj = new String(estr, "UTF8");
                    }
                    catch (UnsupportedEncodingException uee)
                    {
                        UnsupportedCharsetException uce = new UnsupportedCharsetException("UTF8");
                        uce.initCause(uee);
                        throw uce;
                    }
                }
                break;
            case Types.DOUBLE:
            {
                short m = ds.readShort();
                if (m == ResultSetColumnStreamSupport.NOT_MISSING)
                {
                    double d = ds.readDouble();
                    obj = Double.valueOf(d);
                }
                break;
            }
            case Types.INTEGER:
            {
                short m = ds.readShort();
                if (m == ResultSetColumnStreamSupport.NOT_MISSING)
                {
                    short flag = ds.readShort();
                    // In version 1, only the low bit of the flag is tested. A flag of 3 also
                    // selects the double payload.
                    if ((flag & 0x01) != 0)
                    {
                        double d = ds.readDouble();
                        // An integer column can yield a Double here, so callers must not assume
                        // Integer.
                        obj = Double.valueOf(d);
                    }
                    else
                    {
                        long l2 = ds.readLong();
                        // The long is narrowed to int, and values beyond the int range wrap.
                        obj = Integer.valueOf((int)l2);
                    }
                }
                break;
            }
            case Types.TINYINT:
            {
                short m = ds.readShort();
                if (m == ResultSetColumnStreamSupport.NOT_MISSING)
                {
                    short flag = ds.readShort();
                    if ((flag & 0x01) != 0)
                    {
                        double d = ds.readDouble();
                        obj = Double.valueOf(d);
                    }
                    else
                    {
                        long l2 = ds.readLong();
                        obj = Byte.valueOf((byte)l2);
                    }
                }
                break;
            }
            case Types.BIGINT:
            {
                short m = ds.readShort();
                if (m == ResultSetColumnStreamSupport.NOT_MISSING)
                {
                    short flag = ds.readShort();
                    if ((flag & 0x01) != 0)
                    {
                        double d = ds.readDouble();
                        obj = Double.valueOf(d);
                    }
                    else
                    {
                        long l2 = ds.readLong();
                        obj = Long.valueOf(l2);
                    }
                }
                break;
            }
            case Types.SMALLINT:
            {
                short m = ds.readShort();
                if (m == ResultSetColumnStreamSupport.NOT_MISSING)
                {
                    short flag = ds.readShort();
                    if ((flag & 0x01) != 0)
                    {
                        double d = ds.readDouble();
                        obj = Double.valueOf(d);
                    }
                    else
                    {
                        long l2 = ds.readLong();
                        obj = Short.valueOf((short)l2);
                    }
                }
                break;
            }
            case Types.FLOAT:
            {
                short m = ds.readShort();
                if (m == ResultSetColumnStreamSupport.NOT_MISSING)
                {
                    double d = ds.readDouble();
                    obj = Float.valueOf((float)d);
                }
                break;
            }
            case Types.DATE:
            {
                short m = ds.readShort();
                if (m == ResultSetColumnStreamSupport.NOT_MISSING)
                {
                    short flag = ds.readShort();
                    if ((flag & 0x01) != 0)
                    {
                        double d = ds.readDouble();
                        obj = Double.valueOf(d);
                    }
                    else
                    {
                        long l2 = ds.readLong();
                        obj = new Date(l2);
                    }
                }
                break;
            }
            case Types.TIME:
            {
                short m = ds.readShort();
                if (m == ResultSetColumnStreamSupport.NOT_MISSING)
                {
                    short flag = ds.readShort();
                    if ((flag & 0x01) != 0)
                    {
                        double d = ds.readDouble();
                        obj = Double.valueOf(d);
                    }
                    else
                    {
                        long l2 = ds.readLong();
                        obj = new Time(l2);
                    }
                }
                break;
            }
            case Types.TIMESTAMP:
            {
                short m = ds.readShort();
                if (m == ResultSetColumnStreamSupport.NOT_MISSING)
                {
                    short flag = ds.readShort();
                    if ((flag & 0x01) != 0)
                    {
                        double d = ds.readDouble();
                        obj = Double.valueOf(d);
                    }
                    else
                    {
                        long l2 = ds.readLong();
                        obj = new Timestamp(l2);
                    }
                }
                break;
            }
            case Types.BIT:
            case Types.BOOLEAN:
            {
                short m = ds.readShort();
                if (m == ResultSetColumnStreamSupport.NOT_MISSING)
                {
                    long l2 = ds.readLong();
                    obj = Boolean.valueOf(l2 == 1L ? true : false);
                }
                break;
            }
            default:
                _logger.error("Unsupported SQL Type "+sqlType);
                throw new IllegalArgumentException();
        }
        return obj;
    }

}
