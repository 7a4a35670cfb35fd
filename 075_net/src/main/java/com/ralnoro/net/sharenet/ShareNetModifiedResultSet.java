/*
 * Reshapes the rows of a ShareNet result set according to a handling mode fixed at construction.
 * Each constructor sets numColumns for its mode. next then either serves rows from a
 * caller-supplied array (PASS), returns no rows (the three key modes), or pulls a row with fetch
 * and rewrites cells in place. The rewrites map type names and format codes to java.sql.Types,
 * turn protection flags into privilege lists, rename DATA to TABLE and renumber sequence columns.
 * State shared across calls is the cursor position, maxReached, and count, which numbers
 * PRIMARYKEYS and INDEX rows; getMetaData names the fixed key columns for the key modes and
 * describes the fetched fields otherwise.
 */
package com.ralnoro.net.sharenet;

import java.sql.DataTruncation;
import java.sql.DatabaseMetaData;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Types;

public class ShareNetModifiedResultSet extends ShareNetResultSet {
  /**
   * Mode codes for specialHandling; NONE, the default, leaves fetched rows as they are, and
   * IMPORTEDKEYS, EXPORTEDKEYS and CROSSREFERENCE make next return no rows.
   */
  static final int NONE = 0;
  static final int COLUMNS = 1;
  static final int BESTROW = 2;
  static final int PRIMARYKEYS = 3;
  static final int INDEX = 4;
  static final int PASS = 5;
  static final int TABLES = 6;
  static final int TABLETYPES = 7;
  static final int IMPORTEDKEYS = 8;
  static final int EXPORTEDKEYS = 9;
  static final int CROSSREFERENCE = 10;

  /**
   * Set once by each constructor and read by next and getMetaData on every call.
   */
  int specialHandling = 0;

  /**
   * Next sequence number handed out in PRIMARYKEYS and INDEX modes; it starts at 1 and is never
   * reset in this class.
   */
  short count = 1;
  /**
   * Only the fourth constructor sets this, and PASS mode in next indexes into it, so PASS needs
   * that constructor.
   */
  SqlValue[][] trow = null;

  /**
   * Runs no query; 14 matches the entries in colNames, which getMetaData reports for the key
   * modes, where next never yields a row.
   */
  public ShareNetModifiedResultSet(ShareNetDatabaseMetaData sdmd, int specHandling) throws SQLException {
    super();
    specialHandling = specHandling;
    this.numColumns = 14;
  }

  public ShareNetModifiedResultSet(ShareNetStatement stmt, String sql, int specHandling) throws SQLException {
    // Call super constructor
    super(stmt, sql);

    specialHandling = specHandling;

    // Modes not listed here (NONE, and any other code) keep the column count the superclass
    // constructor set; COLUMNS and TABLES widen from 18 to 24 and from 6 to 11 once sv is 41 or
    // more.
    switch (specialHandling) {
    case COLUMNS :
      if (sv < 41) {
        numColumns = 18;
      } else {
        numColumns = 24;
      }
      break;
    case BESTROW :
      numColumns = 8;
      break;
    case PRIMARYKEYS :
      numColumns = 6;
      break;
    case INDEX :
      numColumns = 13;
      break;
    case PASS :
      numColumns = 18;
      break;
    case TABLES :
      if (sv < 41) {
        numColumns = 6;
      } else {
        numColumns = 11;
      }
      break;
    case TABLETYPES :
      numColumns = 1;
      break;
    }
  }

  /**
   * Same column counts as the previous constructor except that TABLETYPES is not listed, so it
   * keeps the superclass count.
   */
  public ShareNetModifiedResultSet(ShareNetStatement stmt, String sql, int[] types, int specHandling) throws SQLException {
    // Call super constructor
    super(stmt, sql);

    specialHandling = specHandling;

    switch (specialHandling) {
    case COLUMNS :
      if (sv < 41) {
        numColumns = 18;
      } else {
        numColumns = 24;
      }
      break;
    case BESTROW :
      numColumns = 8;
      break;
    case PRIMARYKEYS :
      numColumns = 6;
      break;
    case INDEX :
      numColumns = 13;
      break;
    case PASS :
      numColumns = 18;
      break;
    case TABLES :
      if (sv < 41) {
        numColumns = 6;
      } else {
        numColumns = 11;
      }
      break;
    }

    // types is read index-aligned with fieldArray and must hold at least numColumns entries, or
    // this loop throws ArrayIndexOutOfBoundsException.
    for (int i=0;i<numColumns;i++)
      this.fieldArray[i].sqltype = types[i];
  }

  /**
   * Keeps the given array itself as trow rather than copying it; as in the third constructor,
   * TABLETYPES gets no count of its own here.
   */
  public ShareNetModifiedResultSet(ShareNetStatement stmt, String sql, SqlValue[][] trow, int specHandling) throws SQLException {
    // Call super constructor
    super(stmt, sql);

    specialHandling = specHandling;

    this.trow = trow;

    switch (specialHandling) {
    case COLUMNS :
      if (sv < 41) {
        numColumns = 18;
      } else {
        numColumns = 24;
      }
      break;
    case BESTROW :
      numColumns = 8;
      break;
    case PRIMARYKEYS :
      numColumns = 6;
      break;
    case INDEX :
      numColumns = 13;
      break;
    case PASS :
      numColumns = 18;
      break;
    case TABLES :
      if (sv < 41) {
        numColumns = 6;
      } else {
        numColumns = 11;
      }
      break;
    }
  }

    /**
     * A ResultSet cursor is initially positioned before
     * the first row; the first call to next makes the first row
     * the current row; the second call makes the second row
     * the current row, etc.
     *
     * <P>The ResultSet's warning chain is cleared
     * when a new row is read.
     *
     * @return true if the new current is valid; false if there are no more rows
     * @exception SQLException if a database access error occurs
     */
    public synchronized boolean next() throws SQLException
    {
      // The key modes describe their columns through colNames but always return an empty set.
      if(specialHandling==IMPORTEDKEYS ||
         specialHandling==EXPORTEDKEYS ||
         specialHandling==CROSSREFERENCE) {
        return false;
      }

      // Clear previous row's warnings
      clearWarnings();

      // Once the end or the row limit has been hit, later calls return false without fetching.
      if (maxReached) {
        return false;
      }

      // If there is a max row limit for this PreparedStatement
      // check to make sure maximum rows aren't reached yet
      if(stmt != null) {
        // A statement limit of 0 means no limit; a nonzero limit equal to maxRows closes the set
        // before another row is read.
        if ( stmt.getMaxRows() != 0 && maxRows == stmt.getMaxRows()) {
          maxReached = true;
          // Close result set
          close();
          return false;
        }
      }

      // currentRowNumber doubles as the index into trow: with three stored rows, calls return rows
      // 0, 1, 2, then false. PASS rows return here, before the warning check and the rewrites
      // below.
      if (specialHandling == PASS) {
        if (currentRowNumber >= trow.length) {
          currentRow = null;
          // End of the result set
          maxReached = true;
          maxRows = this.currentRowNumber;
          close();
          return false;
        } else {
          currentRow = trow[currentRowNumber];
          currentRowNumber++;
          return true;
        }
      }

      // Fetch the next row
      try {
          // A null from fetch marks the end; the row count is kept in maxRows and the set is
          // closed.
          currentRow = this.fetch();
          if (currentRow == null) {
              currentRow = null;
              // End of the result set
              maxReached = true;
              maxRows = this.currentRowNumber;
              close();
              return false;
          }

          // Check for warnings
          if (shareWarning.warning.length() != 0) {
          SQLWarning warning = new SQLWarning(shareWarning.warning);
          addWarning(warning);
          }

          currentRowNumber++;
      } catch (ShareNetException se) {
        // The set is closed before rethrowing, and only the message of the ShareNetException is
        // carried into the SQLException.
        currentRow = null;
        // End of the result set
        maxReached = true;
        maxRows = this.currentRowNumber;
        close();
        throw new SQLException(se.getMessage());
      }


      // Handle special data processing
      switch (specialHandling) {
      case NONE:  // No special handling
          break;
      // Rewrites index 4 as a java.sql.Types code, blanks index 7 and indexes 12 to 14, trims the
      // name at index 3, and sets indexes 10 and 17 from the type: VARCHAR gives columnNoNulls and
      // "NO", any other type gives columnNullable and "YES".
      case COLUMNS:  // Bit of fixing up
        String sastype = "";
        // The index test here matches the constructors, so a row of 24 columns is read at
        // columns 23 and 22.
        if (sv >= 41) {
          sastype = ((SqpCharacterValue) currentRow[23]).toString();
        } else {
          sastype = ((SqpCharacterValue) currentRow[19]).toString();
        }
        // The exact lowercase type name "char" maps to VARCHAR; any other name falls through to
        // the format code.
        if (sastype.equals("char")) {
          ((SqpNumericValue) currentRow[4]).value = Types.VARCHAR;
        } else {
          String tempFormat = "";
          if (sv >= 41) {
            tempFormat = currentRow[22].toString();
          } else {
            tempFormat = currentRow[18].toString();
          }
          // Map the format subtype to an SQL type
          int subtype = fieldArray[0].format.intepretFormat(tempFormat);
          // Format codes map as 1 DATE, 2 TIME, 3 TIMESTAMP, 4 INTEGER; every other code,
          // including unrecognised formats, becomes DOUBLE.
          switch (subtype) {
          case 1:
            ((SqpNumericValue) currentRow[4]).value = Types.DATE;
            break;
          case 4:
            ((SqpNumericValue) currentRow[4]).value = Types.INTEGER;
            break;
          case 2:
            ((SqpNumericValue) currentRow[4]).value = Types.TIME;
            break;
          case 3:
            ((SqpNumericValue) currentRow[4]).value = Types.TIMESTAMP;
            break;
          default:
            ((SqpNumericValue) currentRow[4]).value = Types.DOUBLE;
            break;
          }
        }

        // Mark the unused column as missing
        currentRow[7].missing = true;

        // Fix the nullable column
        if (((SqpNumericValue) currentRow[4]).value != Types.VARCHAR) {
          ((SqpNumericValue) currentRow[10]).value = DatabaseMetaData.columnNullable;
          ((SqpCharacterValue) currentRow[17]).value = "YES";
        } else {
          ((SqpNumericValue) currentRow[10]).value = DatabaseMetaData.columnNoNulls;
          ((SqpCharacterValue) currentRow[17]).value = "NO";
        }

        // Set the missing columns
        currentRow[12].missing = true;
        currentRow[13].missing = true;
        currentRow[14].missing = true; 

        // Trim the column name
        String cName = ((SqpCharacterValue) currentRow[3]).toString();
        ((SqpCharacterValue) currentRow[3]).value = cName.trim();

        break;
      // Trims the table type at index 3 and reports a DATA type, in any letter case, as TABLE.
      case TABLES:
        // Fix the DATA type
        ((SqpCharacterValue) currentRow[3]).value = 
          ((SqpCharacterValue) currentRow[3]).value.trim();
        if (((SqpCharacterValue) currentRow[3]).value.toUpperCase().equals("DATA")) {
          ((SqpCharacterValue) currentRow[3]).value = "TABLE";
        }

        String p1 = null;
        String p2 = null;
        String p3 = null;
        String priv = null;
        // The three-letter protection flags sit at index 5 when sv is below 41 and at index 10
        // otherwise.
        String protect = sv < 41 ?
          ((SqpCharacterValue) currentRow[5]).toString().trim().toUpperCase() :
          ((SqpCharacterValue) currentRow[10]).toString().trim().toUpperCase();

        // All dashes means no privileges; the cell becomes null and break leaves the switch, so
        // the row is still returned.
        if (protect.equals("---")) {
          if (sv < 41) {
            ((SqpCharacterValue) currentRow[5]).value = null;
          } else {
            ((SqpCharacterValue) currentRow[10]).value = null;
          }
          break;
        }
        // Positions 1, 2 and 3 stand for READ, WRITE and ALTER, so "RW-" becomes "READ,WRITE" and
        // "R-A" becomes "READ,ALTER". A non-empty value shorter than three characters makes
        // substring throw.
        if (protect.length() > 0) {
          if (protect.substring(0,1).equals("R")) p1 = "READ";
          if (protect.substring(1,2).equals("W")) p2 = "WRITE";
          if (protect.substring(2,3).equals("A")) p3 = "ALTER";
          if (p1 != null) priv = p1;
          if (p2 != null)
            if (priv != null) priv += ","+p2;
            else priv = p2;
          if (p3 != null)
            if (priv != null) priv += ","+p3;
            else priv = p3;
        }
          // priv stays null when the flags are empty or no position matches, so the cell is
          // written as null.
          if (sv < 41) {
            ((SqpCharacterValue) currentRow[5]).value = priv;
          } else {
            ((SqpCharacterValue) currentRow[10]).value = priv;
          }
        break;
      // Same DATA to TABLE renaming as TABLES, applied to the single column at index 0.
      case TABLETYPES:
        ((SqpCharacterValue) currentRow[0]).value = 
          ((SqpCharacterValue) currentRow[0]).value.trim();
        if (((SqpCharacterValue) currentRow[0]).value.toUpperCase().equals("DATA")) {
          ((SqpCharacterValue) currentRow[0]).value = "TABLE";
        }
        break;
      // sastype is the variable declared in the COLUMNS case, visible here because switch cases
      // share one scope. The format is read from index 8, the code goes to index 2, and index 3 is
      // replaced by its name: format code 2 gives Types.TIME and then "TIME".
      case BESTROW:
        sastype = ((SqpCharacterValue) currentRow[3]).toString();
        if (sastype.equals("char")) {
          ((SqpNumericValue) currentRow[2]).value = Types.VARCHAR;
        } else {
          String tempFormat = "";
          tempFormat = currentRow[8].toString();
          int subtype = fieldArray[0].format.intepretFormat(tempFormat);
          switch (subtype) {
          case 1:
            ((SqpNumericValue) currentRow[2]).value = Types.DATE;
            break;
          case 4:
            ((SqpNumericValue) currentRow[2]).value = Types.INTEGER;
            break;
          case 2:
            ((SqpNumericValue) currentRow[2]).value = Types.TIME;
            break;
          case 3:
            ((SqpNumericValue) currentRow[2]).value = Types.TIMESTAMP;
            break;
          default:
            ((SqpNumericValue) currentRow[2]).value = Types.DOUBLE;
            break;
          }
        }
        ((SqpCharacterValue) currentRow[3]).value = getSQLTypeString((int) ((SqpNumericValue) currentRow[2]).value);
        break;
      // A NaN sequence becomes 0; any other value is replaced by the running count, so values NaN,
      // 7, 3 come out as 0, 1, 2.
      case PRIMARYKEYS:
        if (Double.isNaN(((SqpNumericValue) currentRow[4]).value)) {
          ((SqpNumericValue) currentRow[4]).value = (double)0;
        } else {
          ((SqpNumericValue) currentRow[4]).value = (double)count++;
        }
        break;
      // Same renumbering as PRIMARYKEYS, applied to index 7 and sharing the same counter.
      case INDEX:
        if (Double.isNaN(((SqpNumericValue) currentRow[7]).value)) {
          ((SqpNumericValue) currentRow[7]).value = (double)0;
        } else {
          ((SqpNumericValue) currentRow[7]).value = (double)count++;
        }
        break;
      }

      // Handle truncation in sets
      for (int i=0;i<this.numColumns;i++) {
        if (currentRow[i].isTruncated()) {
          DataTruncation tru = new DataTruncation(i+1, false, true, -1, fieldArray[i].getLength());
        }
      }
      return true;
    }

    /**
     * The key modes get names from colNames because their rows are never fetched; every other mode
     * describes fieldArray.
     */
    public ResultSetMetaData getMetaData() throws SQLException {
        ResultSetMetaData rsmetadata;
        if(specialHandling==IMPORTEDKEYS ||
           specialHandling==EXPORTEDKEYS ||
           specialHandling==CROSSREFERENCE) {
          rsmetadata = new ShareNetResultSetMetaData(colNames, this.numColumns);
        } else
          rsmetadata = new ShareNetResultSetMetaData(fieldArray, this.numColumns);
        return rsmetadata;
    }

    /**
     * Gives the upper-case JDBC name for a Types code; codes not listed here give an empty string.
     * Every code BESTROW can store is listed.
     */
    String getSQLTypeString(int type) {
      switch (type) {
      case Types.BIGINT:
      return "BIGINT";
      case Types.BINARY:
      return "BINARY";
      case Types.CHAR:
      return "CHAR";
      case Types.BIT:
      return "BIT";
      case Types.DATE:
      return "DATE";
      case Types.DECIMAL:
      return "DECIMAL";
      case Types.DOUBLE:
      return "DOUBLE";
      case Types.FLOAT:
      return "FLOAT";
      case Types.INTEGER:
      return "INTEGER";
      case Types.LONGVARBINARY:
      return "LONGVARBINARY";
      case Types.LONGVARCHAR:
      return "LONGVARCHAR";
      case Types.NULL:
      return "NULL";
      case Types.NUMERIC:
      return "NUMERIC";
      case Types.REAL:
      return "REAL";
      case Types.SMALLINT:
      return "SMALLINT";
      case Types.TIME:
      return "TIME";
      case Types.TIMESTAMP:
      return "TIMESTAMP";
      case Types.TINYINT:
      return "TINYINT";
      case Types.VARBINARY:
      return "VARBINARY";
      case Types.VARCHAR:
      return "VARCHAR";
      }
      return "";
    }

    /**
     * Fourteen names, matching the count set by the first constructor; getMetaData uses them only
     * in the key modes.
     */
    private String colNames[] =
    { "PKTABLE_CAT",
      "PKTABLE_SCHEM",
      "PKTABLE_NAME",
      "PKCOLUMN_NAME",
      "FKTABLE_CAT",
      "FKTABLE_SCHEM",
      "FKTABLE_NAME",
      "FKCOLUMN_NAME",
      "KEY_SEQ",
      "UPDATE_RULE",
      "DELETE_RULE",
      "FK_NAME",
      "PK_NAME",
      "DEFERRABILITY" };
}
