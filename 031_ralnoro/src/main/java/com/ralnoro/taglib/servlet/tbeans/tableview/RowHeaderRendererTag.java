/*
 * Builds a row header renderer, defaulting to DefaultTableRowHeaderRenderer. At end tag it
 * installs that renderer on the row model of the grandparent TableView.
 */
package com.ralnoro.taglib.servlet.tbeans.tableview;

import com.ralnoro.servlet.tbeans.tableview.html.DefaultTableRowHeaderRenderer;
import com.ralnoro.servlet.tbeans.tableview.html.TableView;

import javax.servlet.jsp.JspException;

/**
 * @sas-method				wrappedClassName = com.ralnoro.servlet.tbeans.tableview.html.DefaultTableRowHeaderRenderer
 */
public class RowHeaderRendererTag extends BaseCellRendererTag {
	public int doStartTag() throws JspException {
		if (getWrappedClassName() == null) {
			setWrappedClassName("com.ralnoro.servlet.tbeans.tableview.html.DefaultTableRowHeaderRenderer");
		}
		try {
			return super.doStartTag();
		}
		catch (Exception ex) {
			throw new JspException(ex.toString());
		}
	}
	
	
	/**
	 * The grandparent must be a TableViewTag and the wrapped object must be a
	 * DefaultTableRowHeaderRenderer. Either cast fails otherwise. The renderer is installed before
	 * the base end-tag handling runs.
	 */
	public int doEndTag() throws JspException {
		// Set the row header on the TableView and its TableRowModel.
		// From the RowsTag, get the TableView.
		//
		TableViewTag tableViewTag = (TableViewTag)getParent().getParent();
		TableView tv = (TableView)tableViewTag.getWrappedObject();
		DefaultTableRowHeaderRenderer renderer = 
			(DefaultTableRowHeaderRenderer)getWrappedObject();
		tv.getRowModel().setRowHeaderRenderer(renderer);
        
        return super.doEndTag();
	}
}
