package com.ralnoro.taglib.servlet.tbeans.tableview;

import com.ralnoro.taglib.BaseBodyTag;

/**
 * Container tag for the row tags of a table view.
 * 
 */
public class RowsTag extends BaseBodyTag { 
   
    /*
     * Constructor
     */
    public RowsTag() {
        super();
    }
    
} //end class RowsTag
