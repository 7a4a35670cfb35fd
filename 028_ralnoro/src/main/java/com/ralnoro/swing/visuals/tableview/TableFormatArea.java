package com.ralnoro.swing.visuals.tableview;

/**
 * This class represents an area of a tabular data model. A TableFormatArea represents 
 * one range of rows and columns and a repeat rate within that range for both rows and columns. 
 * A TableFormatArea is used as the key to an entry in a format map.
 * 
 */
public class TableFormatArea {

    /**
     * Constructor for TableFormatArea
     * @param sRow The start row for the FormatArea 
     * @param eRow The end row for the FormatArea. "-1" indicates all subsequent rows
     * @param rRow  The repeat rate for the FormatArea row.
     * @param sCol The start column for the FormatArea
     * @param eCol The end column for the FormatArea. "-1" indicates all subsequent columns
     * @param rCol The repeat rate for the FormatArea column.
     */
    public TableFormatArea(int sRow, int eRow, int rRow, int sCol, int eCol, int rCol) {
        // The start values must be set before the end values, because each end setter checks its
        // value against the start already stored.
        setStartRow(sRow);
        setEndRow(eRow);
        setRepeatRow(rRow); 
        setStartColumn(sCol);
        setEndColumn(eCol);
        setRepeatColumn(rCol);
        
    }
    
    /**
     * gets the Start Row for this area of the table
     * @return the Start Row for this area of the table
     */
    public int getStartRow() {
        return startRow;
    }
    
    /**
     * Sets the Start Row
     * @param val sets the Start Row
     */
    public void setStartRow(int val) {
        // Rows are 1-based, and TableViewUtil.LASTROW is the one start value below 1 that is
        // accepted.
        if ((val < 1) && (val != TableViewUtil.LASTROW))
            throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "invalidStartRow.txt"));
        startRow = val;
    }
    
    /**
     * gets the End Row for this area of the table
     * @return the End Row for this area of the table
     */
    public int getEndRow() {
        return endRow;
    }
    
    /**
     * Sets the End Row
     * @param val sets the End Row
     */
    public void setEndRow(int val) {
        
        // -1 is the open-ended value and skips the ordering check, so an end of -1 is valid with
        // any start.
        if (val != -1 && val < startRow) // validate that End will not be before Start
            throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "invalidEndRow.txt"));
        
        endRow = val;
    }
    
    /**
     * gets the Repeat Row for this column
     * @return  the Repeat Row for this column
     */
    public int getRepeatRow() {
        return repeatRow;
    }
    
    /**
     * sets the Repeat Row for this column
     * @param val the Repeat Row for this column
     */
    public void setRepeatRow(int val) {
        
        // The repeat rate is used as a modulus in TableViewUtil.getValueFromMap, so a value of 0
        // would cause division by zero there.
        if (val < 1) // validate that Repeat is not less than one
            throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "invalidRepeatRow.txt"));
        
        repeatRow = val;
    }
    
    /**
     * Gets the StartColumn for this column range
     * @return The StartColumn for this column range
     */
    public int getStartColumn() {
        return startColumn;
    }
    
    /**
     * Sets the StartColumn for this column range
     * @param val The StartColumn for this column range
     */
    public void setStartColumn(int val) {
    
        // Columns are 1-based, and unlike rows there is no special last-column value.
        if (val < 1) // validate that Start is not less than one
            throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "invalidStartColumn.txt"));
        
        startColumn = val;
    }
    
    /**
     * Gets the EndColumn for this column range
     * @return The EndColumn for this column range
     */
    public int getEndColumn() {
        return endColumn;
    }
    
    /**
     * Sets the EndColumn for this column range
     * @param val The EndColumn for this column range
     */
    public void setEndColumn(int val) {
        
        if (val != -1 && val < startColumn) // validate that End will not be before Start
            throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "invalidEndColumn.txt"));
        
        endColumn = val;
    }
    
    /**
     * Gets the RepeatColumn for this column range
     * @return  The RepeatColumn for this column range
     */
    public int getRepeatColumn() {
        return repeatColumn;
    }
    
    /**
     * Sets the RepeatColumn for this column range
     * @param val  The RepeatColumn for this column range
     */
    public void setRepeatColumn(int val) {
        // A repeat of 1 covers every column in the range, and 2 covers every other column starting
        // at startColumn.
        if (val < 1) // validate that Repeat is not less than one
            throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "invalidRepeatColumn.txt"));
        
        repeatColumn = val;
    }
    
 // =============================== BEAN INTERFACE ================================    

    // Instance variables
    private int startRow;
    private int endRow;
    private int repeatRow;
    private int startColumn;
    private int endColumn;
    private int repeatColumn;
    public static final String RB_KEY = "TableFormatArea.";
}
