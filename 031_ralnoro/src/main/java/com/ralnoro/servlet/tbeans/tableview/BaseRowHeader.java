package com.ralnoro.servlet.tbeans.tableview;

/**
 * The base model used to organize row headers. The specification for this abstract class's
 * methods are as follows:
 *     
 *     a. Constructors - The single argument constructor accepts a BaseTableView object. The BaseTableView's 
 *                       methods are used to determine other header properties. The table view may 
 *                       be changed at any time and it may be null. 
 * 
 * @see com.ralnoro.servlet.tbeans.tableview.BaseColumnHeader
 * @see com.ralnoro.servlet.tbeans.tableview.BaseTableView
 */

public abstract class BaseRowHeader extends BaseHeader {
    /**
     * Creates a BaseRowHeader that uses a null BaseTableView. 
     */
    public BaseRowHeader() {
    }
    /**
     * Creates a BaseRowHeader that uses the specified BaseTableView. This table view 
     * may be null.
     * 
     * @param table The table view. 
     */
    public BaseRowHeader(BaseTableView table) {
        // The table is stored first, then its locale is copied. A null table leaves the locale
        // unset, so the default locale applies.
        super(table);
        if (table != null) {
            setLocale(table.getLocale());
        }
    }
}
