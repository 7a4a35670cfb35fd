/*
 * Exposes the enclosing table's default no-rows renderer to nested declarations. The grandparent
 * must be a TableViewTag, and its default renderer must be a CellContentsNoRowsRenderer, or the
 * casts fail.
 */
package com.ralnoro.taglib.servlet.tbeans.tableview;

import com.ralnoro.servlet.tbeans.tableview.html.CellContentsNoRowsRenderer;
import com.ralnoro.servlet.tbeans.tableview.html.TableView;

import javax.servlet.jsp.JspException;

public class NoRowsRendererTag extends CellContentsLabelRendererTag {
    CellContentsNoRowsRenderer renderer;
    TableView                  table;
    
    
    public int doStartTag() throws JspException {
        // Get the table
        TableViewTag tvTag = (TableViewTag)this.getParent().getParent();
		table = (TableView)tvTag.getWrappedObject();
        
        renderer = (CellContentsNoRowsRenderer)(table.getDefaultNoRowsRenderer());
        setWrappedObject(renderer);
        
        applyAttributes();// needed for nested declarations that operate on the CellContentsNoRowsRenderer
        
        // The tag body is skipped, and doEndTag returns EVAL_PAGE without any base end-tag
        // processing.
        return SKIP_BODY;
    }
    

    public int doEndTag() throws JspException {
        return EVAL_PAGE;
    }
}
