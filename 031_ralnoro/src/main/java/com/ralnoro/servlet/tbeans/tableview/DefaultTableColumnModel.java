package com.ralnoro.servlet.tbeans.tableview;

import java.util.Enumeration;
import java.util.Locale;
import java.util.Vector;

import javax.swing.event.EventListenerList;

/**
 * The standard column model used by DefaultColumnHeader. This implementation
 * allows duplicate TableColumn objects, but TableColumn and identifier pairs
 * must be unique.  
 * 
 * @see com.ralnoro.servlet.tbeans.tableview.BaseColumnHeader
 * @see com.ralnoro.servlet.tbeans.tableview.ColumnModel
 * @see com.ralnoro.servlet.tbeans.tableview.DefaultColumnHeader
 * @see com.ralnoro.servlet.tbeans.tableview.TableColumn
 */

public class DefaultTableColumnModel implements TableColumnModel {
    /*
     * Key used to load resource in resource bundle
     */
    static final String RB_KEY = "DefaultTableColumnModel.";
    
    /**
     * Stays null until setLocale is called; getLocale then supplies the JVM default.
     */
    private Locale locale; 
    
    protected EventListenerList listenerList;
    /**
     * Holds TableColumn objects in view order. The same column object may appear more than once.
     */
    protected Vector tableColumns;
    
    /**
     * Creates a DefaultColumnModel model with no columns.
     */
    public DefaultTableColumnModel() {
        tableColumns = new Vector();
        listenerList = new EventListenerList();
    }

    /**
     * Appends a column to the column model.
     * 
     * @param column The new column. 
     */
    public void addColumn(TableColumn column) {
        /* Do not add null columns */
        if (column == null) {
            // Rejects null before adding anything, so no event is fired for a failed add.
            throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "nullColumn.txt", getLocale()));
        }
        
        tableColumns.addElement(column);
        // The event spans from 0 to the new last index. For example, with 3 columns after the add,
        // the event covers 0 to 2.
        TableColumnModelEvent e = new TableColumnModelEvent(this, 0, getColumnCount() - 1);
        fireColumnAdded(e);
    }

    /**
     * Registers listener as one of the model's listener.
     * 
     * @param x Listener to be added. 
     */
    public void addColumnModelListener(TableColumnModelListener x) {
        // The listener Class is looked up once and cached in a static field, so later calls skip
        // the lookup.
        listenerList.add(tableColumnModelListenerClass == null ?
              (tableColumnModelListenerClass = classForName("com.ralnoro.servlet.tbeans.tableview.TableColumnModelListener")) :
              tableColumnModelListenerClass, x);
    }

    /**
     * Returns the TableColumn in this model at columnIndex.
     * 
     * @param columnIndex An index of a column. 
     * @return The TableColumn in this model at columnIndex.
     * @exception IllegalArgumentException Thrown if columnIndex is not
     * in the range [0..getColumnCount()).
     * @see #getColumnCount
     */
     public TableColumn getColumn(int columnIndex) {
        try {
            // An index outside [0, size) is rethrown as IllegalArgumentException with a localized
            // message, matching the other index checks in this class.
            return (TableColumn)tableColumns.elementAt(columnIndex); 
        } catch (ArrayIndexOutOfBoundsException e) {
            throw new IllegalArgumentException(RB.getStringResource(RB_KEY, 
                "invalidColumnIndex.txt", getLocale())); 	
        }
    }

    /**
     * Returns this model's number of TableColumns.
     * @return This model's number of TableColumns. 
     */
    public int getColumnCount() {
        return tableColumns.size();
    }

    /**
     * Returns this model's TableColumn objects.
     * @return This model's TableColumn objects. 
     * @see #getColumn
     * @see #getColumnCount
     */
    public Enumeration getColumns() {
        return tableColumns.elements();
    }

    /**
     * Returns the index of the first TableColumn whose identifier equals the given one.
     * It is expected that clients provide one unique identifer per column.  
     * 
     * @return This model's TableColumn index associated with identifier.
     * @exception IllegalArgumentException Thrown if identifier is null or not found.
     */
    public int getColumnIndex(Object identifier) {
        /* the identifier must be not null */
        if (identifier == null) {
            throw new IllegalArgumentException(RB.getStringResource(RB_KEY, 
                "nullIdentifier.txt", getLocale()));
        }
        
        // Counts positions in the same order as getColumns, so the returned index matches
        // getColumn.
        int index = 0;
        Enumeration columns = getColumns();
        while (columns.hasMoreElements()) {
            TableColumn column = (TableColumn)columns.nextElement();
            // Calls equals on the argument, so column identifiers may be null without error. The
            // first match wins when identifiers repeat.
            if (identifier.equals(column.getIdentifier())) {
                return index;	
            }
            index++;    	
        }
        
        /* Clients should have already checked if TableColumn contains the identifier */
        throw new IllegalArgumentException(RB.getStringResource(RB_KEY, 
            "identifierNotFound.txt", getLocale()));
    }
         
    /**
     * Returns the Locale that was set for this model. If this method 
     * is called before setLocale(), this method returns the default 
     * locale.   
     * 
     * @return The Locale that was set for this model. 
     * @see #setLocale
     */
    public Locale getLocale() {
        if (locale == null) {       
    	    // The default locale is not stored, so it is resolved again on each call.
    	    return Locale.getDefault(); 
        } else {  
    	    return locale; 
        }
    }

    /**
     * Moves the column and heading at oldIndex to newIndex.  
     * 
     * @param oldIndex Old column index.
     * @param newIndex New column index. 
     * @exception IllegalArgumentException Thrown if oldIndex or newIndex is
     * not in the range [0..getColumnCount()).
     */
    public void moveColumn(int oldIndex, int newIndex) {
        /* check indices */
        if (oldIndex < 0 || oldIndex >= getColumnCount() ||
            newIndex < 0 || newIndex >= getColumnCount()) {
            // Both indices are checked before anything changes, so a bad index leaves the column
            // order untouched.
            throw new IllegalArgumentException(RB.getStringResource(RB_KEY, 
                "invalidColumnIndex.txt", getLocale()));
        }

        /* no change to column order */
        if (oldIndex == newIndex) {
            // Returns early without firing an event when the order does not change.
            return; 
        }
		
        TableColumn column = (TableColumn)tableColumns.elementAt(oldIndex);
        // After the removal, newIndex refers to the shortened list. Moving index 0 to 2 in [A,B,C]
        // gives [B,C,A].
        tableColumns.removeElementAt(oldIndex);
        tableColumns.insertElementAt(column, newIndex);
		
        /* notify listeners of column move */
        TableColumnModelEvent e = new TableColumnModelEvent(this, oldIndex, newIndex);
        fireColumnMoved(e);		
    }

     /**
     * Removes the first occurrence of a column from the column model. 
     * 
     * @param column The column to be removed. 
     */
    public void removeColumn(TableColumn column) {
        // Matches with equals and removes only the first occurrence. A column that is not present
        // causes no change and no event.
        int index = tableColumns.indexOf(column);      
        if (index > -1) {        
            tableColumns.removeElementAt(index);
            TableColumnModelEvent e = new TableColumnModelEvent(this, index, 0);
            fireColumnRemoved(e);            
        }
    }

     /**
     * Removes listener as one of the model's listener.
     * 
     * @param x Listener to be removed. 
     */
    public void removeColumnModelListener(TableColumnModelListener x) {
        // Uses the same cached Class key as addColumnModelListener, so a listener can be matched
        // and removed.
        listenerList.remove(tableColumnModelListenerClass == null ?
           (tableColumnModelListenerClass = classForName("com.ralnoro.servlet.tbeans.tableview.TableColumnModelListener")) :
           tableColumnModelListenerClass, x);
    }

     /**
     * Sets the Locale for this table column model. The following resource keys 
     * are used by this model:
     * 
     *    <pre>
     *    DefaultTableColumnModel.arrayTooBig.txt
     *    DefaultTableColumnModel.identifierNotFound.txt
     *    DefaultTableColumnModel.invalidColumnIndex.txt
     *    DefaultTableColumnModel.nullColumn.txt
     *    DefaultTableColumnModel.nullIdentifier.txt
     *    </pre>
     * 
     * @param locale A Locale object. If null, the default locale is used. 
     * @see #getLocale
     */
    public void setLocale(Locale locale) {
        // null is allowed and restores the default-locale behavior.
        this.locale = locale;  
    }

     /**
     * Moves all of the TableColumn objects and their associated headings in one operation.  
     * 
     * @param order A new column index ordering. Column indices start from zero(0). New column 
     * indices are determined using the old column index mapping, such that oldIndex == order[newIndex]. 
     * @exception IllegalArgumentException Thrown if arrays length is greater than getColumnCount()
     * or if a column index in the array is not in the range [0..getColumnCount()). 
     */
    public void setColumnOrder(int[] order) {
        // Checked before the vector is cleared, so an oversized array leaves the model unchanged.
        if (order.length > tableColumns.size()) {
            throw new IllegalArgumentException(RB.getStringResource(RB_KEY, 
                "arrayTooBig.txt", getLocale()));
        }
        
        /* Create a new array and copy table column objects */
        boolean invalidColumn = false;
		// Snapshot taken before clearing, so it is used both for rebuilding and for restoring on
		// failure.
		Object[] oldList = tableColumns.toArray();
        // An order array shorter than the column count keeps only the listed columns. For example,
        // order {2,0} on [A,B,C] gives [C,A]. Repeated indices repeat a column.
        tableColumns.removeAllElements();
        for (int ii = 0; ii < order.length; ii++) {
            int oldIndex = order[ii];
            /* result if oldIndex is invalid value */
            if (oldIndex < 0 || oldIndex >= oldList.length) {
                invalidColumn = true;
                // Stops at the first out-of-range index; columns already copied are discarded
                // below.
                break;
            }
            tableColumns.addElement((TableColumn)oldList[oldIndex]);  
        }
        
        /* Use oldList order and inform clients */  
        if (invalidColumn) {
            // Restores the original order in full before throwing, so a failed call leaves the
            // model as it was. No listener event is fired on either path.
            tableColumns.removeAllElements();
            for (int ii = 0; ii < oldList.length; ii++) {
                tableColumns.addElement(oldList[ii]);
            }
        	
            throw new IllegalArgumentException(RB.getStringResource(RB_KEY, 
                "invalidColumnIndex.txt", getLocale()));
        }
    }
    /*
     * Notify all listeners that column was added. 
     */
    protected void fireColumnAdded(TableColumnModelEvent e) {
        // The list stores (Class, listener) pairs, so the loop steps by 2 from the end and calls
        // the newest listener first.
        Object[] listeners = listenerList.getListenerList();
        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == (tableColumnModelListenerClass == null ?
                  (tableColumnModelListenerClass = classForName("com.ralnoro.servlet.tbeans.tableview.TableColumnModelListener")) :
                  tableColumnModelListenerClass)) {
                ((TableColumnModelListener) listeners[i + 1]).columnAdded(e);
            }
        }
    }
    /*
     * Notify all listeners that column was moved. 
     */
    protected void fireColumnMoved(TableColumnModelEvent e) {
        // Same pair layout and newest-first order as fireColumnAdded.
        Object[] listeners = listenerList.getListenerList();
        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == (tableColumnModelListenerClass == null ?
                   (tableColumnModelListenerClass = classForName("com.ralnoro.servlet.tbeans.tableview.TableColumnModelListener")) :
                   tableColumnModelListenerClass)) {
                ((TableColumnModelListener) listeners[i + 1]).columnMoved(e);
            }
        }
    }
    /*
     * Notify all listeners that column was removed. 
     */
    protected void fireColumnRemoved(TableColumnModelEvent e) {
        // Same pair layout and newest-first order as fireColumnAdded.
        Object[] listeners = listenerList.getListenerList();
        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == (tableColumnModelListenerClass == null ?
                  (tableColumnModelListenerClass = classForName("com.ralnoro.servlet.tbeans.tableview.TableColumnModelListener")) :
                  tableColumnModelListenerClass)) {
                ((TableColumnModelListener) listeners[i + 1]).columnRemoved(e);
            }
        }
    }
    
    /*
      * to minimize class loading
      */
    static Class tableColumnModelListenerClass;
    /**
     * A missing class is turned into an Error because the listener interface is expected to be on
     * the classpath.
     */
    static Class classForName(String s) {
        try {
            return Class.forName(s);
        }
        
        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
