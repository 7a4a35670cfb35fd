/*
 * Creates a header renderer, by default a DefaultTableHeaderRenderer, and at tag end installs it
 * on the enclosing column, or, inside a columns tag, as the default renderer of the table view's
 * column header.
 */
package com.ralnoro.taglib.servlet.tbeans.tableview;

import com.ralnoro.servlet.tbeans.tableview.TableColumn;
import com.ralnoro.servlet.tbeans.tableview.html.DefaultTableHeaderRenderer;
import com.ralnoro.servlet.tbeans.tableview.html.TableView;
import com.ralnoro.taglib.BaseBodyTag;

import javax.servlet.jsp.JspException;

/**
 * This class creates a columnHeaderRenderer tag.
 *
 * @see com.ralnoro.servlet.tbeans.tableview.html.DefaultTableHeaderRenderer
 */
public class ColumnHeaderRendererTag extends BaseCellRendererTag 
{
  public int doStartTag () throws JspException 
  {
	if (getWrappedClassName() == null) 
	  setWrappedClassName("com.ralnoro.servlet.tbeans.tableview.html.DefaultTableHeaderRenderer");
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
	// The cast requires a className override to name a DefaultTableHeaderRenderer or a subclass of
	// it.
	DefaultTableHeaderRenderer columnheader = 
		(DefaultTableHeaderRenderer)getWrappedObject();
	BaseBodyTag tablecolumnheader = ((BaseBodyTag)getParent());
	// With any other parent the renderer is left unattached, but the parent end step still runs.
	if (tablecolumnheader instanceof ColumnTag)
	{
		TableColumn column = (TableColumn)tablecolumnheader.getWrappedObject();
		column.setHeaderRenderer(columnheader);
	}
	else if (tablecolumnheader instanceof ColumnsTag)
	{
		// The columns tag is taken to sit directly inside the tableView tag.
		TableViewTag view = (TableViewTag)tablecolumnheader.getParent();
		TableView tableview = (TableView)view.getWrappedObject();
		tableview.getColumnHeader().setDefaultRenderer(columnheader);
	}
	return super.doEndTag(); 
  }
}
