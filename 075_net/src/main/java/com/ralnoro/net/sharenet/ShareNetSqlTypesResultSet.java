/*
 * Serves an in-memory result set that describes eight SQL types (CHAR, INTEGER, FLOAT, DOUBLE
 * PRECISION, VARCHAR, DATE, TIME, TIMESTAMP) in eighteen columns whose names match those of JDBC's
 * DatabaseMetaData.getTypeInfo. A static initializer builds the column metadata in vars and the 8
 * by 18 table in values once for the class. Each constructor then adjusts the shared precision
 * values and column names according to sv, and builds the name-to-column map. next() hands out the
 * table's rows one at a time by pointing currentRow at them, and close() has nothing to release.
 */
package com.ralnoro.net.sharenet;

import java.sql.SQLException;
import java.sql.Types;
import java.util.Hashtable;

public class ShareNetSqlTypesResultSet extends ShareNetResultSet {

    static int nvars = 20;


    /**
     * Metadata for the 18 columns. It is static, so every instance shares these SqlField objects,
     * including any renaming done by the constructor.
     */
    static SqlFieldArray vars = new SqlFieldArray(18);
    /**
     * Row-major table read as values.array[row][column], with 8 rows and column indexes matching
     * vars.array. It is also static and shared by all instances.
     */
    static SqlValueArray values;

    private int numColumns;
	/**
	 * Index of the next row that next() will hand out, starting from 0; reaching 8 ends the set.
	 */
	private int currentRowNumber = 0;
	private int rowsFetched = 0;
	private boolean maxReached = false;
	private int maxRows = 0;
	private String cursorName;

	private Hashtable namesToColumns;

    static {
	// build the metadata
	vars.array[0].len = 10;
	// Each column gets a length, NUMERIC or CHARACTER storage, no subtype, a name, a label and the
	// java.sql.Types code reported for it. For example, TYPE_NAME is a 10-long character column
	// reported as VARCHAR.
	vars.array[0].type = SqlField.CHARACTER;
	vars.array[0].subtype = SqlField.NOSUBTYPE;
	vars.array[0].sname = "TYPE_NAME";
	vars.array[0].label = "SQL Type Name";
	vars.array[0].sqltype = Types.VARCHAR;
        
	vars.array[1].len = 8;
	vars.array[1].type = SqlField.NUMERIC;
	vars.array[1].subtype = SqlField.NOSUBTYPE;
	vars.array[1].sname = "DATA_TYPE";
	vars.array[1].label = "SQL Type";
	vars.array[1].sqltype = Types.SMALLINT;
        
	vars.array[2].len = 8;
	vars.array[2].type = SqlField.NUMERIC;
	vars.array[2].subtype = SqlField.NOSUBTYPE;
	vars.array[2].sname = "PRECISION";
	vars.array[2].label = "Precision";
	vars.array[2].sqltype = Types.INTEGER;
        
	vars.array[3].len = 1;
	vars.array[3].type = SqlField.CHARACTER;
	vars.array[3].subtype = SqlField.NOSUBTYPE;
	vars.array[3].sname = "LITERAL_PREFIX";
	vars.array[3].label = "Prefix";
	vars.array[3].sqltype = Types.VARCHAR;
        
	vars.array[4].len = 1;
	vars.array[4].type = SqlField.CHARACTER;
	vars.array[4].subtype = SqlField.NOSUBTYPE;
	vars.array[4].sname = "LITERAL_SUFFIX";
	vars.array[4].label = "Suffix";
	vars.array[4].sqltype = Types.VARCHAR;
        
	vars.array[5].len = 1;
	vars.array[5].type = SqlField.CHARACTER;
	vars.array[5].subtype = SqlField.NOSUBTYPE;
	vars.array[5].sname = "CREATE_PARAMS";
	vars.array[5].label = "Parameters";
	vars.array[5].sqltype = Types.VARCHAR;
        
	vars.array[6].len = 8;
	vars.array[6].type = SqlField.NUMERIC;
	vars.array[6].subtype = SqlField.NOSUBTYPE;
	vars.array[6].sname = "NULLABLE";
	vars.array[6].label = "Nullable";
	vars.array[6].sqltype = Types.SMALLINT;
        
	vars.array[7].len = 8;
	vars.array[7].type = SqlField.NUMERIC;
	vars.array[7].subtype = SqlField.NOSUBTYPE;
	vars.array[7].sname = "CASE_SENSITIVE";
	vars.array[7].label = "Case Sensitive";
	// CASE_SENSITIVE and the other BIT columns are stored as NUMERIC but reported as Types.BIT,
	// and their row values below are built from booleans.
	vars.array[7].sqltype = Types.BIT;
        
	vars.array[8].len = 8;
	vars.array[8].type = SqlField.NUMERIC;
	vars.array[8].subtype = SqlField.NOSUBTYPE;
	vars.array[8].sname = "SEARCHABLE";
	vars.array[8].label = "Where";
	vars.array[8].sqltype = Types.SMALLINT;
        
	vars.array[9].len = 8;
	vars.array[9].type = SqlField.NUMERIC;
	vars.array[9].subtype = SqlField.NOSUBTYPE;
	vars.array[9].sname = "UNSIGNED_ATTRIBUTE";
	vars.array[9].label = "Unsigned";
	vars.array[9].sqltype = Types.BIT;
        
	vars.array[10].len = 8;
	vars.array[10].type = SqlField.NUMERIC;
	vars.array[10].subtype = SqlField.NOSUBTYPE;
	vars.array[10].sname = "FIXED_PREC_SCALE";
	vars.array[10].label = "Money";
	vars.array[10].sqltype = Types.BIT;
        
	vars.array[11].len = 8;
	vars.array[11].type = SqlField.NUMERIC;
	vars.array[11].subtype = SqlField.NOSUBTYPE;
	vars.array[11].sname = "AUTO_INCREMENT";
	vars.array[11].label = "Auto-increment";
	vars.array[11].sqltype = Types.BIT;
        
	vars.array[12].len = 5;
	vars.array[12].type = SqlField.CHARACTER;
	vars.array[12].subtype = SqlField.NOSUBTYPE;
	vars.array[12].sname = "LOCAL_TYPE_NAME";
	vars.array[12].label = "Local Version Name";
	vars.array[12].sqltype = Types.VARCHAR;
        
	vars.array[13].len = 8;
	vars.array[13].type = SqlField.NUMERIC;
	vars.array[13].subtype = SqlField.NOSUBTYPE;
	vars.array[13].sname = "MINIMUM_SCALE";
	vars.array[13].label = "Minimum Scale";
	vars.array[13].sqltype = Types.SMALLINT;
        
	vars.array[14].len = 8;
	vars.array[14].type = SqlField.NUMERIC;
	vars.array[14].subtype = SqlField.NOSUBTYPE;
	vars.array[14].sname = "MAXIMUM_SCALE";
	vars.array[14].label = "Maximum Scale";
	vars.array[14].sqltype = Types.SMALLINT;
        
	vars.array[15].len = 8;
	vars.array[15].type = SqlField.NUMERIC;
	vars.array[15].subtype = SqlField.NOSUBTYPE;
	vars.array[15].sname = "SQL_DATA_TYPE";
	vars.array[15].label = "Data Type";
	vars.array[15].sqltype = Types.INTEGER;
        
	vars.array[16].len = 8;
	vars.array[16].type = SqlField.NUMERIC;
	vars.array[16].subtype = SqlField.NOSUBTYPE;
	vars.array[16].sname = "SQL_DATETIME_SUB";
	vars.array[16].label = "DateTime";
	vars.array[16].sqltype = Types.INTEGER;
        
	vars.array[17].len = 8;
	vars.array[17].type = SqlField.NUMERIC;
	vars.array[17].subtype = SqlField.NOSUBTYPE;
	vars.array[17].sname = "NUM_PREC_RADIX";
	vars.array[17].label = "Radix";
	vars.array[17].sqltype = Types.INTEGER;
        
	// Eight rows, one per SQL type, in the order the names are assigned below, so row 4 is VARCHAR
	// and row 7 is TIMESTAMP.
	values = new SqlValueArray(8,vars);

	values.array[0][0] = new SqpCharacterValue(vars.array[0], "CHAR");
	values.array[1][0] = new SqpCharacterValue(vars.array[0], "INTEGER");
	values.array[2][0] = new SqpCharacterValue(vars.array[0], "FLOAT");
	values.array[3][0] = new SqpCharacterValue(vars.array[0], "DOUBLE PRECISION");
	values.array[4][0] = new SqpCharacterValue(vars.array[0], "VARCHAR");
	values.array[5][0] = new SqpCharacterValue(vars.array[0], "DATE");
	values.array[6][0] = new SqpCharacterValue(vars.array[0], "TIME");
	values.array[7][0] = new SqpCharacterValue(vars.array[0], "TIMESTAMP");
        
	// DATA_TYPE column: each code is the java.sql.Types constant for the name in column 0 of the
	// same row. For example, VARCHAR in row 4 gets 12 and TIMESTAMP in row 7 gets 93.
	values.array[0][1] = new SqpNumericValue(vars.array[10], (short) 1);
	values.array[1][1] = new SqpNumericValue(vars.array[1], (short) 4);
	values.array[2][1] = new SqpNumericValue(vars.array[1], (short) 6);
	values.array[3][1] = new SqpNumericValue(vars.array[1], (short) 8);
	values.array[4][1] = new SqpNumericValue(vars.array[1], (short) 12);
	values.array[5][1] = new SqpNumericValue(vars.array[1], (short) 91);
	values.array[6][1] = new SqpNumericValue(vars.array[1], (short) 92);
	values.array[7][1] = new SqpNumericValue(vars.array[1], (short) 93);
        
	// PRECISION column; the CHAR and VARCHAR entries in rows 0 and 4 are rewritten by the
	// constructor on every construction.
	values.array[0][2] = new SqpNumericValue(vars.array[2], 200);
	values.array[1][2] = new SqpNumericValue(vars.array[2], 10);
	values.array[2][2] = new SqpNumericValue(vars.array[2], 15);
	values.array[3][2] = new SqpNumericValue(vars.array[2], 15);
	values.array[4][2] = new SqpNumericValue(vars.array[2], 200);
	values.array[5][2] = new SqpNumericValue(vars.array[2], 10);
	values.array[6][2] = new SqpNumericValue(vars.array[2], 8);
	values.array[7][2] = new SqpNumericValue(vars.array[2], 21);
        
	int i;
	// LITERAL_PREFIX, LITERAL_SUFFIX and CREATE_PARAMS hold an empty string in every row.
	for (i=0; i<8; i++)
	    values.array[i][3] = new SqpCharacterValue(vars.array[3], "");
	for (i=0; i<8; i++)
	    values.array[i][4] = new SqpCharacterValue(vars.array[4], "");
	for (i=0; i<8; i++)
	    values.array[i][5] = new SqpCharacterValue(vars.array[5], "");
        
	// NULLABLE is 0 for CHAR and VARCHAR and 1 for the other six rows; in DatabaseMetaData terms,
	// 0 is typeNoNulls and 1 is typeNullable.
	values.array[0][6] = new SqpNumericValue(vars.array[6], (short) 0);
	values.array[1][6] = new SqpNumericValue(vars.array[6], (short) 1);
	values.array[2][6] = new SqpNumericValue(vars.array[6], (short) 1);
	values.array[3][6] = new SqpNumericValue(vars.array[6], (short) 1);
	values.array[4][6] = new SqpNumericValue(vars.array[6], (short) 0);
	values.array[5][6] = new SqpNumericValue(vars.array[6], (short) 1);
	values.array[6][6] = new SqpNumericValue(vars.array[6], (short) 1);
	values.array[7][6] = new SqpNumericValue(vars.array[6], (short) 1);
        
	// CASE_SENSITIVE, and UNSIGNED_ATTRIBUTE below, are true only in the CHAR and VARCHAR rows.
	values.array[0][7] = new SqpNumericValue(vars.array[7], true);
	values.array[1][7] = new SqpNumericValue(vars.array[7], false);
	values.array[2][7] = new SqpNumericValue(vars.array[7], false);
	values.array[3][7] = new SqpNumericValue(vars.array[7], false);
	values.array[4][7] = new SqpNumericValue(vars.array[7], true);
	values.array[5][7] = new SqpNumericValue(vars.array[7], false);
	values.array[6][7] = new SqpNumericValue(vars.array[7], false);
	values.array[7][7] = new SqpNumericValue(vars.array[7], false);
        
	// SEARCHABLE is 3 for every type, which is DatabaseMetaData.typeSearchable.
	for (i=0; i<8; i++)
	    values.array[i][8] = new SqpNumericValue(vars.array[8], (short) 3);
        
	values.array[0][9] = new SqpNumericValue(vars.array[9], true);
	values.array[1][9] = new SqpNumericValue(vars.array[9], false);
	values.array[2][9] = new SqpNumericValue(vars.array[9], false);
	values.array[3][9] = new SqpNumericValue(vars.array[9], false);
	values.array[4][9] = new SqpNumericValue(vars.array[9], true);
	values.array[5][9] = new SqpNumericValue(vars.array[9], false);
	values.array[6][9] = new SqpNumericValue(vars.array[9], false);
	values.array[7][9] = new SqpNumericValue(vars.array[9], false);
        
	// The remaining columns hold the same value in every row: FIXED_PREC_SCALE and AUTO_INCREMENT
	// are false, LOCAL_TYPE_NAME is empty, both scales plus SQL_DATA_TYPE and SQL_DATETIME_SUB are
	// 0, and NUM_PREC_RADIX is 10.
	for (i=0; i<8; i++)
	    values.array[i][10] = new SqpNumericValue(vars.array[10], false);
	for (i=0; i<8; i++)
	    values.array[i][11] = new SqpNumericValue(vars.array[11], false);
	for (i=0; i<8; i++)
	    values.array[i][12] = new SqpCharacterValue(vars.array[12], "");
	for (i=0; i<8; i++)
	    values.array[i][13] = new SqpNumericValue(vars.array[13], (short) 0);
	for (i=0; i<8; i++)
	    values.array[i][14] = new SqpNumericValue(vars.array[14], (short) 0);
	for (i=0; i<8; i++)
	    values.array[i][15] = new SqpNumericValue(vars.array[15], 0);
	for (i=0; i<8; i++)
	    values.array[i][16] = new SqpNumericValue(vars.array[16], 0);
	for (i=0; i<8; i++)
	    values.array[i][17] = new SqpNumericValue(vars.array[17], 10);
    }
    

  // Constructors
  
  public ShareNetSqlTypesResultSet(ShareNetDatabaseMetaData dbmd) throws SQLException {
    super(dbmd);

    // Because values is static, both branches must write rows 0 and 4. The else branch restores
    // 200 after an earlier instance with sv of 41 or more has set 32767, the same value as
    // SqlField.MAXLEN.
    if (sv>=41) {
    	values.array[0][2] = new SqpNumericValue(vars.array[2], 32767);
    	values.array[4][2] = new SqpNumericValue(vars.array[2], 32767);
    } else {
    	values.array[0][2] = new SqpNumericValue(vars.array[2], 200);
    	values.array[4][2] = new SqpNumericValue(vars.array[2], 200);
    }
    // There is no current row until the first call to next().
    currentRow = null;
    super.cursorName = "";
    super.numColumns = 18;

	String[] names = new String[18];
	// fieldArray refers to the shared static SqlField objects, so the renaming below changes the
	// names that every instance sees.
	fieldArray = vars.array;

	// older servers use the old (short) names
	
	if (sv<41) {
   	    // Each short name is at most eight characters.
   	    fieldArray[0].sname = "SQLType";
   	    fieldArray[1].sname = "SQLType";
            fieldArray[2].sname = "Precisio";
   	    fieldArray[3].sname = "Prefix";
   	    fieldArray[4].sname = "Suffix";
   	    fieldArray[5].sname = "Params";
   	    fieldArray[6].sname = "Nullable";
   	    fieldArray[7].sname = "CaseSens";
   	    fieldArray[8].sname = "Where";
   	    fieldArray[9].sname = "Unsigned";
   	    fieldArray[10].sname = "Money";
   	    fieldArray[11].sname = "Auto-inc";
   	    fieldArray[12].sname = "LocalVer";
   	    fieldArray[13].sname = "MinScale";
   	    fieldArray[14].sname = "MaxScale";
   	    fieldArray[15].sname = "DataType";
   	    fieldArray[16].sname = "DateTime";
   	    fieldArray[17].sname = "Radix";
	}
	
	// Map keys are the trimmed, upper-cased names, and each maps to a 1-based column number. For
	// example, TYPE_NAME maps to 1 and NUM_PREC_RADIX to 18; with the short names, Radix becomes
	// RADIX and also maps to 18.
	for ( int i = 0; i < 18; i++ )
	    names[i] = fieldArray[i].getName();

    super.namesToColumns = new Hashtable();

	for ( int i = 0; i < names.length; i++ )
	    super.namesToColumns.put(names[i].trim().toUpperCase(), new Integer(i+1));
  }

  /**
   * Points currentRow at the shared row array itself, then advances the counter. Once all eight
   * rows have been served it returns false, and it keeps returning false because nothing resets
   * the counter.
   */
  public synchronized boolean next() throws SQLException {
      if (currentRowNumber == 8)
	  return false;
      currentRow = values.array[currentRowNumber];
      currentRowNumber++;
      return true;
  }

  /**
   * Nothing to release, since the rows live in the static table.
   */
  public synchronized void close() throws SQLException {
      return;
  }


}
