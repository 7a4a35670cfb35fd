package com.ralnoro.taglib.servlet.tbeans.tableview;

import com.ralnoro.servlet.tbeans.tableview.TableCellRenderer;
import com.ralnoro.servlet.tbeans.tableview.TableColumn;
import com.ralnoro.servlet.tbeans.tableview.html.TableView;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * This class creates a cellRenderer tag.
 * 
 * If cellRenderer is encountered as a child of the tableView tag, the renderer
 * is set for the given range of rows and columns of the table.
 * 
 * If cellRenderer is encountered as a child of the column tag, the renderer
 * is set for that column.
 *
 * @see com.ralnoro.servlet.tbeans.tableview.html.DefaultTableCellRenderer
 * @see com.ralnoro.servlet.tbeans.tableview.TableCellRenderer
 */
public class CellRendererTag extends BaseCellRendererTag {

  /**
   * Null means the attribute was not given. The getters map null to -1 for rows and start column,
   * 0 for end column, and 1 for the repeat factors.
   */
  private Integer startRow;
  private Integer endRow;
  private Integer repeatRowFactor;
  private Integer startColumn;
  private Integer endColumn;
  private Integer repeatColumnFactor;

  protected void initialize(boolean first)
  {
	super.initialize(first);
	if (first)
	{
	  startRow = null;
	  endRow = null;
	  repeatRowFactor = null;
	  startColumn = null;
	  endColumn = null;
	  repeatColumnFactor = null;
	};
  };
  
  /**
   * Sets the start row for this cellRenderer.
   */
  public void setStartRow(int startRow)
  {
    this.startRow = new Integer(startRow);
  }
  
  /**
   * Gets the start row for this cellRenderer.
   */
  public int getStartRow()
  {
	if (this.startRow != null)
		return this.startRow.intValue();
	return -1;
  } 
  
  /**
   * Sets the end row for this cellRenderer.
   */
  public void setEndRow(int endRow)
  {
    this.endRow = new Integer(endRow);
  }
  
  /**
   * Gets the end row for this cellRenderer.
   */
  public int getEndRow()
  {
	if (this.endRow != null)
		return this.endRow.intValue();
	return -1;
  }  
  
  /**
   * Sets the repeat row factor for this cellRenderer.
   */
  public void setRepeatRowFactor(int repeatRowFactor)
  {
    this.repeatRowFactor = new Integer(repeatRowFactor);
  }

  /**
   * Gets the repeat row factor for this cellRenderer.
   */
  public int getRepeatRowFactor()
  {
	if (this.repeatRowFactor != null)
		return this.repeatRowFactor.intValue();
	return 1;
  }  
  
  /**
   * Sets the start column for this cellRenderer.
   */
  public void setStartColumn(int startColumn)
  {
    this.startColumn = new Integer(startColumn);
  }
  
  /**
   * Gets the start column for this cellRenderer.
   */
  public int getStartColumn()
  {
	if (this.startColumn != null)
		return this.startColumn.intValue();
	return -1;
  } 
  
  /**
   * Sets the end column for this cellRenderer.
   */
  public void setEndColumn(int endColumn)
  {
    this.endColumn = new Integer(endColumn);
  }
  
  /**
   * Gets the end column for this cellRenderer.
   */
  public int getEndColumn()
  {
	if (this.endColumn != null)
		return this.endColumn.intValue();
	return 0;
  }  
  
  /**
   * Sets the repeat column factor for this cellRenderer.
   */
  public void setRepeatColumnFactor(int repeatColumnFactor)
  {
    this.repeatColumnFactor = new Integer(repeatColumnFactor);
  }

  /**
   * Gets the repeat column factor for this cellRenderer.
   */
  public int getRepeatColumnFactor()
  {
	if (this.repeatColumnFactor != null)
		return this.repeatColumnFactor.intValue();
	return 1;
  }  
  
  public int doStartTag () throws JspException 
  {
	if (getWrappedClassName() == null)
	  setWrappedClassName("com.ralnoro.servlet.tbeans.tableview.html.DefaultTableCellRenderer");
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
	Tag parenttag = getParent();
	// The parent decides the scope: a table view applies a row and column range, a column sets
	// that column's renderer, and any other parent leaves the renderer unattached.
	if (parenttag instanceof TableViewTag)
	{
	  TableView table = (TableView)((TableViewTag)parenttag).getWrappedObject();
	  int startRow;
	  int endRow;

	  // With no start row the renderer applies to all rows, from 1 with end -1.
	  if (this.startRow == null)
	  {
 	  	startRow = 1;
	  	endRow = -1;
	  }
	  else
	  {
	    startRow = getStartRow();
	    // With a start but no end row, a repeat factor extends the range open-ended (end -1);
	    // otherwise only the start row is covered. For example, start 2 gives rows 2 to 2, while
	    // start 2 with repeat 3 gives 2 to the end, every third row.
	    if (this.endRow == null)
		{
          if (this.repeatRowFactor == null)
            endRow = startRow;
		  else
            endRow = -1;
	    }
	    else
		{
		  endRow = getEndRow();
	    }
	  }
	  
	  int startColumn = getStartColumn();
	  int endColumn = getEndColumn();
	  int sC,eC;
	  // Here the test is on the getter value, so an explicit startColumn of -1 also selects all
	  // columns, from 1 with end -1.
	  if (startColumn == -1)
	  {
 	  	sC = 1;
	  	eC = -1;
	  }
	  else
	  {
	  	sC = getStartColumn();
	  	// Columns follow the same rule as rows: without an end, a repeat factor makes the range
	  	// open-ended and otherwise only the start column is covered.
	  	if (this.endColumn == null)
		{
          if (this.repeatColumnFactor == null)
            eC = sC;
		  else
            eC = -1;
	   	}
	    else
		{
		  eC = getEndColumn();
	    }
	  }	  
	  // Unset repeat factors are passed as 1.
	  table.setCellRenderer(startRow,
                          endRow,
                          getRepeatRowFactor(),
                          sC,
                          eC,
                          getRepeatColumnFactor(),
                          (TableCellRenderer)getWrappedObject());	  
	}
	else if (parenttag instanceof ColumnTag)
	{
	  TableColumn tablecolumnparent = (TableColumn)((ColumnTag)parenttag).getWrappedObject();
	  tablecolumnparent.setCellRenderer((TableCellRenderer)getWrappedObject());
	}
	return super.doEndTag(); 
  }
}
