/*
 * Creates a row renderer, by default a DefaultTableRowRenderer, and at tag end sets it as the
 * column header row renderer of the table view's row model.
 */
package com.ralnoro.taglib.servlet.tbeans.tableview;

import com.ralnoro.servlet.tbeans.tableview.html.DefaultTableRowRenderer;
import com.ralnoro.servlet.tbeans.tableview.html.TableView;

import javax.servlet.jsp.JspException;

/**
 * This class creates a columnHeaderRow tag.
 */
public class ColumnHeaderRowTag extends BaseRowTag
{
  public int doStartTag () throws JspException 
  {
	if (getWrappedClassName() == null) 
	  setWrappedClassName("com.ralnoro.servlet.tbeans.tableview.html.DefaultTableRowRenderer");
	try 
	{
	  return super.doStartTag();
	}
	catch(Exception e)
	{
	  throw new JspException(e.toString());
	}		
  }

  public int doEndTag() throws JspException 
  {
    // The grandparent must be the tableView tag; the type of the direct parent is not checked.
    TableViewTag tableview = (TableViewTag)this.getParent().getParent();
    TableView activetagparent = (TableView)tableview.getWrappedObject();
  	activetagparent.getRowModel().setColumnHeaderRowRenderer(
                    (DefaultTableRowRenderer)getWrappedObject());
	return super.doEndTag(); 
  }  
}
