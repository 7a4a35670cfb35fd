package com.ralnoro.scheduler.model;

/**
 * This is the definition to be used for implementation of the column selector
 * model.  This allows for widely different models to be used and applied
 * generically to the various sub panels in the GUI.  This provides one
 * designated methhod of getting the information from caller to callee.
 */
public interface ColumnSelectorModelInterface {

    // these are the types we can choose from
    static final public int STRING  = 0;
    /**
     * Type codes returned by getColumnType; implementers should return one of these three.
     */
    static final public int NUMERIC = 1;
    static final public int DATE    = 2;

	/**
	 * Add a column to the Model interface for display
	 * 
	 * @param key Index into the column names that can be retrieved
	 * @param selected True means add the column to the selected column list
	 * @return false if the column is already in the selected list or cannot be found
	 */
    public boolean addColumnToDisplay(int key, boolean selected);

    /** 
     * @param key Index into the column names that can be retrieved
     * @return true if the column is hidden
     */
    public boolean isHidden(int key);
	
    /**
	 * return the column name I wish column <code>key</code> to be called
	 * 
     * @param key Index into the column names that can be retrieved
	 * @return the column name (null is error)
	 */
    public String getColumnName(int key);

    /**
     * What kind of column is the column described by this name?
     * 
     * @param columnName Name of the column
     * @return One of STRING, NUMERIC, DATE
     */
    public int getColumnType(String columnName);
    
    /**
	 * return the column I wish column <code>key</code> to be called
	 * 
     * @param key Index into the column names that can be retrieved
	 * @return the column name (null is error)
	 */
    public String getColumnNameByKey(int key);
    
	/**
	 * return an initial suggested width for column <code>key</code>
	 * zero means it is unsized, use default
	 * 
     * @param key Index into the column names that can be retrieved
	 * @return a suggested column width (zero is unsized)
	 */
    public int getColumnWidth(int key);

    /**
     * return the number of objects to be displayed (default is
     * used if less than zero is returned)
     * 
     * @return the count of columns
     */
    public int getColumnCount();
	
}
