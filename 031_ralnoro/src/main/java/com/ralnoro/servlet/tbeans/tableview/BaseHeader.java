package com.ralnoro.servlet.tbeans.tableview;

import java.util.Locale;

/**
 * The base model used to organize headers. The specification for this abstract class's
 * methods are as follows:
 *     
 *     a. Constructors - The single argument constructor accepts a BaseTableView object. The BaseTableView's 
 *                       methods are used to determine other header properties. The table view may be 
 *                       changed at any time and it may be null. 
 * 
 * @see com.ralnoro.servlet.tbeans.tableview.BaseColumnHeader
 * @see com.ralnoro.servlet.tbeans.tableview.BaseRowHeader
 * @see com.ralnoro.servlet.tbeans.tableview.BaseTableView
 */

public abstract class BaseHeader {
    /**
     * May be null at any time; header behavior that needs the table must allow for that.
     */
    private BaseTableView table;
    private TableCellRenderer defaultRenderer;
    private Locale locale;

    /**
     * Creates a BaseHeader that uses a null BaseTableView. 
     */
    public BaseHeader() {
        // Delegates to the table constructor so both constructors initialize through setTable.
        this(null);
    }
    
    /**
     * Creates a BaseHeader that uses the specified BaseTableView. The table view may
     * be null. 
     * 
     * @param table The table view. 
     */
    public BaseHeader(BaseTableView table) {
        setTable(table);
    }
    
    /**
     * Returns the header's table view. 
     * 
     * @return The header's table view. 
     * @see #setTable
     */
    public BaseTableView getTable() {
        return table;
    }

    /**
     * Sets the header's table view. The table view may be null.
     * 
     * @param table The table view. 
     * @see #getTable
     */
    public void setTable(BaseTableView table) {
        // Does not update the locale. Only the subclass constructors copy the table's locale.
        this.table = table;
    }
    
    /**
     * Returns the header's default cell renderer, creating it on first use. 
     *  
     * @return A default TableCellRenderer object. 
     * @see #createDefaultRenderer
     * @see #setDefaultRenderer
     */
    public TableCellRenderer getDefaultRenderer() {
    	// Created lazily so subclasses are fully constructed before createDefaultRenderer is
    	// called. After setDefaultRenderer(null), the next call creates a new renderer.
    	if (defaultRenderer == null) {
    		defaultRenderer = createDefaultRenderer();
    	}
 
        return defaultRenderer;
    }
    
    /**
     * Creates the header's default cell renderer. 
     * 
     * @return A default TableCellRenderer object. 
     * @see #getDefaultRenderer
     * @see #setDefaultRenderer
     */
    public abstract TableCellRenderer createDefaultRenderer();
    
    /**
     * Sets the header's default cell renderer. 
     * 
     * @param defaultRenderer A default TableCellRenderer object. 
     * @see #createDefaultRenderer
     * @see #getDefaultRenderer
     */
    public void setDefaultRenderer(TableCellRenderer defaultRenderer) {   	
        // null is accepted and means a new default renderer is created on the next get.
        this.defaultRenderer = defaultRenderer;
    }

     /**
     * This header's locale object. 
     * 
     * @return The header's current locale. 
     * @see #setLocale
     */
    public Locale getLocale() {
        // An unset locale falls back to the JVM default on every call instead of being stored, so
        // later changes to the default are picked up.
        if (locale == null) {       
            return Locale.getDefault(); 
        } else {  
            return locale; 
        } 
    }

     /**
     * Sets the locale for this header. The locale information should be set 
     * as soon as possible. 
     * 
     * @param locale A locale object. 
     * @see #getLocale
     */
    public void setLocale(Locale locale) {
         this.locale = locale;
    }
}
