package com.ralnoro.rio;

import com.ralnoro.codepolicy.SASScope;

import java.sql.SQLException;
import java.sql.Types;

/* Keeps track of meta data, and data in the matrix.
*/
@SASScope
public class Matrix
{
    /**
     * Row buffers are split by kind: numeric values, character values and a per-cell numeric
     * missing marker, each sized numRows by the count of that kind.
     */
    private double[][] numericValuesForInsert = null;
    private String[][] characterValuesForInsert = null;
    private byte[][] missingNumericValuesForInsert = null;
    
    private int m_row = 0;  // has been initialized to zero.
    private int m_columnCount = 0;
    private int[] m_columnTypes = null;
    private int m_numRows = 0;
    
    /**
     * Maps a 0-based column to its slot in the numeric or character buffer. For types {DOUBLE,
     * VARCHAR, DATE} it holds {0, 0, 1}, so the numeric width is 2 and the character width is 1.
     */
    private int[] typesMap = null;
    private static final String emptyString = "";

    /**
     * Only DOUBLE, DATE, TIME, TIMESTAMP and VARCHAR are accepted; any other type fails before any
     * buffer is allocated. The types array is stored as given, not copied.
     */
    public Matrix(int numRows, int[] types) throws SQLException  
    {
        int charLength = 0;
        int numLength = 0;
        m_columnCount = types.length;
        m_columnTypes = types;
        m_numRows = numRows;
        typesMap = new int[m_columnCount];
        
        // Each column gets the next free slot within its own kind, so slots of one kind stay dense
        // whatever the column order.
        for (int i = 0; i < m_columnCount; i++)
        {
            switch (types[i])
            {
            case Types.DOUBLE:      // Fall thru.
            case Types.DATE:        // Fall thru.
            case Types.TIME:        // Fall thru.
            case Types.TIMESTAMP:
                typesMap[i] = numLength;
                numLength++;        
                break;
            case Types.VARCHAR:
                typesMap[i] = charLength;
                charLength++;
                break;
            default:
                throw new MVASQLException(MessageCode.Matrix_typeError, types[i]);
            }
        }
        
        numericValuesForInsert = new double[numRows][numLength];
        characterValuesForInsert = new String[numRows][charLength];
        missingNumericValuesForInsert = new byte[numRows][numLength];
    } // End of Matrix constructor.
    
    /**
     * Rows are 1-based, from 1 to numRows. Every later update writes to this row; before the first
     * call, row 1 is the target.
     */
    public synchronized void moveToBufferRow(int row) throws SQLException
    {
    	if (row < 1 || row > m_numRows)
    		throw new MVASQLException(MessageCode.Matrix_rowError, row);
    	
        m_row = row - 1;
    } // End of moveToBufferRow method.
    
    /**
     * For numeric columns the text is trimmed and parsed as a double, so " 3.5 " stores 3.5. For
     * VARCHAR a null becomes the empty string, so the character buffer holds no null after an
     * update.
     */
    public synchronized void updateString(int columnIndex, String x) throws SQLException 
    {
        validateColumnIndex(columnIndex);        
        columnIndex--;      // Adjust to java 0-index.
        int rioIndex = typesMap[columnIndex];
        
        switch (m_columnTypes[columnIndex])
        {
        case Types.DOUBLE:       // Fall thru.
        case Types.DATE:         // Fall thru.
        case Types.TIME:         // Fall thru.
        case Types.TIMESTAMP:
            // The column is turned back to 1-based because updateDouble validates and adjusts it
            // again.
            updateDouble(columnIndex + 1, x == null ? Double.NaN : Double.valueOf(x.trim()));
            break;
        case Types.VARCHAR:
            if (x == null)
                characterValuesForInsert[m_row][rioIndex] = emptyString;
            else
                characterValuesForInsert[m_row][rioIndex] = x;
        }
        
    } // End of updateString method.
    
    
    /**
     * A VARCHAR column receives the double as text, so 2.0 is stored as "2.0".
     */
    public synchronized void updateDouble(int columnIndex, double x) throws SQLException 
    {
        validateColumnIndex(columnIndex);        
        columnIndex--;      // Adjust to java 0-index.
        int rioIndex = typesMap[columnIndex];
        
        switch (m_columnTypes[columnIndex])
        {
        case Types.DOUBLE:       // Fall thru.
        case Types.DATE:         // Fall thru.
        case Types.TIME:         // Fall thru.
        case Types.TIMESTAMP:
            numericValuesForInsert[m_row][rioIndex] = x;
            
            // The missing array is written together with the value, so NaN and non-NaN cells carry
            // different markers. A later non-NaN update overwrites an earlier missing marker.
            if (Double.isNaN(x))
                missingNumericValuesForInsert[m_row][rioIndex] = 32;
            else 
                missingNumericValuesForInsert[m_row][rioIndex] = 127; 
            break;
        case Types.VARCHAR:
            String s = Double.toString(x);
            updateString(columnIndex + 1, s);
            break;
        }
        
    } // End of updateDouble method.

    
    /**
     * A null is NaN with its marker in numeric columns and the empty string in VARCHAR columns.
     */
    public synchronized void updateNull(int columnIndex) throws SQLException 
    {
    	validateColumnIndex(columnIndex);        
        columnIndex--;      // Adjust to java 0-index.
        
        switch (m_columnTypes[columnIndex])
        {
        case Types.DOUBLE:       // Fall thru.
        case Types.DATE:         // Fall thru.
        case Types.TIME:         // Fall thru.
        case Types.TIMESTAMP:
            updateDouble(columnIndex + 1, Double.NaN);
            break;
        case Types.VARCHAR:
            updateString(columnIndex + 1, null);
            break;
        }
    	
    } // End of updateNull method.

    
    // updateNull(int columnIndex, String x)
    // Marks a numeric column as missing, using the missing value code derived from x.
    public synchronized void updateNull(int columnIndex, String x) throws SQLException 
    {
        validateColumnIndex(columnIndex);        
        columnIndex--;      // Adjust to java 0-index.
        // Unlike updateDouble, the marker comes from MissingValue.getNumericValue(x) rather than
        // the NaN rule. For VARCHAR, x is ignored and the cell becomes the empty string.
        int rioIndex = typesMap[columnIndex];
        
        switch (m_columnTypes[columnIndex])
        {
        case Types.DOUBLE:       // Fall thru.
        case Types.DATE:         // Fall thru.
        case Types.TIME:         // Fall thru.
        case Types.TIMESTAMP:
            numericValuesForInsert[m_row][rioIndex] = Double.NaN;
            missingNumericValuesForInsert[m_row][rioIndex] = MissingValue.getNumericValue(x); 
            break;
        case Types.VARCHAR:
            updateNull(columnIndex + 1);
            break;
        }
        
    } // End of updateNull method.       
    
    
    /*
     * Updates the designated column with a float value. 
     * The updater methods are used to update column values in the current row 
     * or the insert row. The updater methods do not update the underlying database; 
     * instead the updateRow or insertRow methods are called to update the database. 
     * 
     * @param columnIndex - the first column is 1, the second is 2
     * @param x - the new column value
     */
    public synchronized void updateFloat(int columnIndex, float x) throws SQLException 
    { 
        validateColumnIndex(columnIndex);
        int arrayIndex = columnIndex - 1;
        
        // The float widens to double for DOUBLE columns. DATE, TIME and TIMESTAMP columns reject
        // it here even though updateDouble would accept them.
        switch (m_columnTypes[arrayIndex])
        {	
        case Types.DOUBLE:
            updateDouble(columnIndex, x);
            break;
        case Types.VARCHAR:
            String s = Float.toString(x);
            updateString(columnIndex, s);
            break;
        case Types.DATE:         // Fall thru.
        case Types.TIME:         // Fall thru.
        case Types.TIMESTAMP:
        	throw new MVASQLException(MessageCode.MVAResultSet_cannotConvertToFloat);
        }
    	
    } // End of updateFloat method.
    
    
    /*
     * Updates the designated column with an integer value. 
     * The updater methods are used to update column values in the current row 
     * or the insert row. The updater methods do not update the underlying database; 
     * instead the updateRow or insertRow methods are called to update the database. 
     * 
     * @param columnIndex - the first column is 1, the second is 2
     * @param x - the new column value
     */
    public synchronized void updateInt(int columnIndex, int x) throws SQLException 
    { 
    	validateColumnIndex(columnIndex);
    	int arrayIndex = columnIndex - 1;
    	
    	switch (m_columnTypes[arrayIndex])
    	{	
    	case Types.DOUBLE:
    		updateDouble(columnIndex, x);
    		break;
    	case Types.VARCHAR:
    		String s = Integer.toString(x);
            updateString(columnIndex, s);
    		break;
        case Types.DATE:         // Fall thru.
        case Types.TIME:         // Fall thru.
        case Types.TIMESTAMP:
        	throw new MVASQLException(MessageCode.MVAResultSet_cannotConvertToInt);
    	}
        
    } // End of updateInt method.
    
    
    /*
     * Updates the designated column with a short value. 
     * The updater methods are used to update column values in the current row 
     * or the insert row. The updater methods do not update the underlying database; 
     * instead the updateRow or insertRow methods are called to update the database. 
     * 
     * @param columnIndex - the first column is 1, the second is 2
     * @param x - the new column value
     */
    public synchronized void updateShort(int columnIndex, short x) throws SQLException 
    { 
    	validateColumnIndex(columnIndex);
    	int arrayIndex = columnIndex - 1;
        
        switch (m_columnTypes[arrayIndex])
        {	
        case Types.DOUBLE:
            updateDouble(columnIndex, x);
            break;
        case Types.VARCHAR:
            String s = Short.toString(x);
            updateString(columnIndex, s);
            break;
        case Types.DATE:         // Fall thru.
        case Types.TIME:         // Fall thru.
        case Types.TIMESTAMP:
        	throw new MVASQLException(MessageCode.MVAResultSet_cannotConvertToShort);
        }
    	
    } // End of updateShort method.
    
    
    /*
     * Updates the designated column with a long value. 
     * The updater methods are used to update column values in the current row 
     * or the insert row. The updater methods do not update the underlying database; 
     * instead the updateRow or insertRow methods are called to update the database. 
     * 
     * @param columnIndex - the first column is 1, the second is 2
     * @param x - the new column value
     */
    public synchronized void updateLong(int columnIndex, long x) throws SQLException 
    { 
        validateColumnIndex(columnIndex);
        int arrayIndex = columnIndex - 1;
        
        switch (m_columnTypes[arrayIndex])
        {	
        case Types.DOUBLE:
            updateDouble(columnIndex, x);
            break;
        case Types.VARCHAR:
        	String s = Long.toString(x);
        	updateString(columnIndex, s);
            break;
        case Types.DATE:         // Fall thru.
        case Types.TIME:         // Fall thru.
        case Types.TIMESTAMP:
        	throw new MVASQLException(MessageCode.MVAResultSet_cannotConvertToLong);
        }
        
    } // End of updateLong method.
    
    /**
     * Column indexes are 1-based, from 1 to the column count; every update method calls this
     * before indexing.
     */
    public void validateColumnIndex(int columnIndex) throws SQLException 
    {
    	if (columnIndex < 1 || columnIndex > m_columnCount)
    		throw new MVASQLException(MessageCode.Matrix_colError, columnIndex);
    }     
    
    public int getColumnCount() 
    {
        return m_columnCount;
    }    
    
    /**
     * These getters return the live buffers, so later updates remain visible through arrays
     * already handed out.
     */
    public double[][] getNumericValuesForInsert() 
    {
        return numericValuesForInsert;
    }
    
    public byte[][] getMissingNumericValuesForInsert() 
    {
        return missingNumericValuesForInsert;
    }
    
    public String[][] getCharacterValuesForInsert() 
    {
        return characterValuesForInsert;
    }    
}
