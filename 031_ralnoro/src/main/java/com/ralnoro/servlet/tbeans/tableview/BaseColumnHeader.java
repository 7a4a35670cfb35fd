package com.ralnoro.servlet.tbeans.tableview;

import com.ralnoro.swing.visuals.tableview.HoldColumnSupport;
import com.ralnoro.swing.visuals.tableview.HoldInterface;

import java.util.List;

/**
 * The base model used to organize column headers. The specification for this abstract class's
 * methods are as follows:
 *     
 *     a. Constructors - The single argument constructors accept either a BaseTableView or TableColumnModel 
 *                       object. The BaseTableView's methods are used to determine other column header properties.
 *                       The table view may be null. The TableColumnModel argument may be changed at any 
 *                       time. However, it can not be null. The default constructor 
 *                       creates a default column model and sets the table view to null. 
 * 
 * @see com.ralnoro.servlet.tbeans.tableview.BaseRowHeader
 * @see com.ralnoro.servlet.tbeans.tableview.BaseTableView
 */

public abstract class BaseColumnHeader extends BaseHeader implements HoldInterface {
    /*
     * Key used to load resource in resource bundle
     */
    static final String RB_KEY = "BaseColumnHeader.";
    
    private TableColumnModel columnModel;
    private HoldColumnSupport holdSupport;
    
    /**
     * Creates a BaseColumnHeader that uses a <code>null</code> table view and a 
     * DefaultTableColumnModel.
     */
    public BaseColumnHeader() {
    	// Delegates with both arguments null, so a DefaultTableColumnModel is created and the
    	// locale is left unset until a caller sets it.
    	this(null, null);
    }
    
    /**
     * Creates a BaseColumnHeader that uses a <code>null</code> table view and using 
     * the specified TableColumnModel. If columnModel is <code>null</code>, a default 
     * column model is created. 
     * 
     * @param columnModel The table column model. 
     */
    public BaseColumnHeader(TableColumnModel columnModel) {
        // A null columnModel is accepted here and replaced by a default model in the two-argument
        // constructor.
        this(null, columnModel);
    }
    
    /**
     * Creates a BaseColumnHeader that uses a DefaultTableColumnModel and the specified 
     * BaseTableView. The table view may be <code>null</code>.
     * 
     * @param table The table view. 
     */
    public BaseColumnHeader(BaseTableView table) {
        // Passing a null model lets the two-argument constructor create the default column model.
        this(table, null);
    }
    
    /**
     * Creates a BaseColumnHeader that uses the specified BaseTableView or TableColumnModel 
     * object. The table view may be <code>null</code>. If the TableColumnModel argument is 
     * <code>null</code>, a default column model is created.
     * 
     * @param table The table view. 
     * @param columnModel The custom table column model. 
     */
    public BaseColumnHeader(BaseTableView table, TableColumnModel columnModel) {
        /* set the locale using the table view if possible */
        if (table != null) {
            // The locale is set before any column model is created or checked, so the null-model
            // error message in setColumnModel is already localized. The table's locale wins over
            // the model's.
            setLocale(table.getLocale());
        } else if (columnModel != null) {
            setLocale(columnModel.getLocale());
        }
        
        /* create a default column model */
        if (columnModel == null) {
            // Replacing null here is what keeps setColumnModel from throwing during construction.
            columnModel = createDefaultColumnModel();
        }
        
        // Must run before holdSupport is created, because hold operations read the column model
        // through the table.
        setColumnModel(columnModel);
        setTable(table);
        // Created last, once the table is set, because HttpHoldColumnSupport reads the table
        // through this header. Every HoldInterface method below depends on this field being
        // non-null.
        holdSupport = new HttpHoldColumnSupport(this);
    }

    /**
     * Returns the table column model for this column header.  
     * 
     * @return The table column model for this column header. 
     * @see #setColumnModel
     */    
    public TableColumnModel getColumnModel() {
        // Never null after construction, because setColumnModel rejects null.
        return columnModel;
    }
    
    /**
     * Sets the column model to be used for this column header. 
     * 
     * @param columnModel Any table column model object. 
     * @exception IllegalArgumentException Thrown if columnModel is <code>null</code>. 
     * @see #getColumnModel
     */
    public void setColumnModel(TableColumnModel columnModel) {
        /* do not update internal column model object if there is a problem */
        if (columnModel == null) {
            // Throws before assigning, so the previous model stays in place when null is passed.
            throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "nullColumnModel.txt", getLocale()));
        }
        
        this.columnModel = columnModel;
    }

    /**
     * Creates a default table column model object for this column header.  
     * 
     * @return A default table column model object. 
     */  
    public TableColumnModel createDefaultColumnModel() {
        // Subclasses may override this to supply another model; the constructor calls it whenever
        // no model is given.
        return new DefaultTableColumnModel();
    }
    
    // HoldInterface Methods
    public List getHeldIndices() {
        // All HoldInterface methods delegate unchanged to holdSupport, which adds the one-based
        // index handling and table renumbering.
        return holdSupport.getHeldIndices();
    }
    
    public List getHeldIndices(int row)  {
        // Same delegation as above, for a single row.
        return holdSupport.getHeldIndices(row);
    }

    public void hold(int column)  {
        // Same delegation as above, for one column.
        holdSupport.hold(column);
    }

    public void hold(int column1, int column2) {
        // Same delegation as above, for a range of columns.
        holdSupport.hold(column1, column2);
    }

    public boolean isHeld(int column) {
    	return holdSupport.isHeld(column);
    }    
    
    public boolean isHeld(int column1, int column2)  {
        return holdSupport.isHeld(column1, column2);
    }

    public boolean isHoldingAllowed(int column)  {
        return holdSupport.isHoldingAllowed(column);
    }

    public boolean isHoldingEnabled() {
        return holdSupport.isHoldingEnabled();
    }

    public void release(int column)  {
        holdSupport.release(column);
    }

    public void releaseAll() {
     	holdSupport.releaseAll();
    }

    public void setHoldingEnabled(boolean bValue) {
        holdSupport.setHoldingEnabled(bValue);
    }
    
}
