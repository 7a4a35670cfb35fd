package com.ralnoro.taglib.servlet.tbeans.tableview;

import com.ralnoro.servlet.tbeans.tableview.html.DefaultTableRowRenderer;
import com.ralnoro.servlet.tbeans.tableview.html.TableView;

import javax.servlet.jsp.JspException;

/**
 * @sas-method				wrappedClassName = com.ralnoro.servlet.tbeans.tableview.html.DefaultTableRowRenderer
 */
public class RowTag extends BaseRowTag {
	private Integer		    startRow;
	private Integer		    endRow;
    private Integer         repeatRowFactor;

	

	protected void initialize(boolean heavyweight) {
		super.initialize(heavyweight);
		
		if (heavyweight) {
			startRow = null;
			endRow = null;
            repeatRowFactor = null;
		}
	}
	
	
	public void setStartRow(int val) {
		startRow = new Integer(val);
	}
	public int getStartRow() {
		if (startRow != null) {
			return startRow.intValue();
		}
		else {
			// -1 is returned when unset; doEndTag reads the fields directly, not these defaults.
			return -1;
		}
	}
	public void setEndRow(int val) {
		endRow = new Integer(val);
	}
	public int getEndRow() {
		if (endRow != null) {
			return endRow.intValue();
		}
		else {
			return -1;
		}
	}
    /**
     * Causes the renderer to be repeated after count number of rows within the model region defined by
     * startRow and endRow.
     */
    public void setRepeatRowFactor(int val) {
        repeatRowFactor = new Integer(val);
    }
    public int getRepeatRowFactor() {
        if (repeatRowFactor != null) {
            return repeatRowFactor.intValue();
        }
        else {
            return 1;
        }
    }
	
	
	public int doStartTag() throws JspException {
		if (getWrappedClassName() == null) {
			setWrappedClassName("com.ralnoro.servlet.tbeans.tableview.html.DefaultTableRowRenderer");
		}
		try {
			return super.doStartTag();    // defined by BaseBodyTag
		}
		catch (Exception ex) {
			throw new JspException(ex.toString());
		}
	}
	
	
	public int doEndTag() throws JspException {
		// Set the row renderer on the TableView and its TableRowModel.
		// From the RowsTag, get the TableView.
		//
		TableViewTag tableViewTag = (TableViewTag)getParent().getParent();
		
		// Set the startRow, endRow into the DefaultTableRowRenderer.
		// *** startRow and endRow are of the model, not of the view. ***
		//
        int sRow;
        int eRow;
		// Rows are numbered from 1 here, and an end row of -1 means through the last row.
		if (startRow == null) {// Without a startRow, the renderer covers all rows.
			sRow = 1;
			eRow = -1;
		}
		else {
			sRow = getStartRow();
			if (endRow == null) {
                if (repeatRowFactor == null) {
                    // A start row alone targets exactly that one row, unless a repeat factor asks
                    // it to repeat to the end.
                    eRow = sRow;
                }
                else {
                    eRow = -1;             
                }
			}
			else {
                eRow = getEndRow();
			}
		}
        
		TableView tv = (TableView)tableViewTag.getWrappedObject();
		DefaultTableRowRenderer renderer = 
			(DefaultTableRowRenderer)getWrappedObject();
        // The repeat factor is 1 when unset.
        tv.setRowRenderer(sRow, eRow, getRepeatRowFactor(), renderer);
        
		return super.doEndTag();
	}
}
