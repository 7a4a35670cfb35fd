package com.ralnoro.taglib.servlet.tbeans.tableview;

import com.ralnoro.servlet.tbeans.tableview.TableCellEditor;
import com.ralnoro.servlet.tbeans.tableview.TableColumn;
import com.ralnoro.servlet.tbeans.tableview.html.TableView;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/** 
 * Creates a cellEditor tag.
 *
 * @see com.ralnoro.servlet.tbeans.tableview.TableCellEditor
 *
 */
public class CellEditorTag extends BaseCellRendererTag 
{

  /**
   * Nullable fields tell an unset attribute apart from an explicit value; the getters turn null
   * into the defaults -1, -1, 1, -1, 0 and 1.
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
   * Sets the start row for this cellEditor.
   */
  public void setStartRow(int startRow)
  {
    this.startRow = new Integer(startRow);
  }

  /**
   * Gets the start row for this cellEditor.
   */
  public int getStartRow()
  {
	if (this.startRow != null)
		return this.startRow.intValue();
	return -1;
  }

  /**
   * Sets the end row for this cellEditor.
   */
  public void setEndRow(int endRow)
  {
    this.endRow = new Integer(endRow);
  }

  /**
   * Gets the end row for this cellEditor.
   */
  public int getEndRow()
  {
	if (this.endRow != null)
		return this.endRow.intValue();
	return -1;
  }

  /**
   * Sets the repeat row factor for this cellEditor.
   */
  public void setRepeatRowFactor(int repeatRowFactor)
  {
    this.repeatRowFactor = new Integer(repeatRowFactor);
  }

  /**
   * Gets the repeat row factor for this cellEditor.
   */
  public int getRepeatRowFactor()
  {
	if (this.repeatRowFactor != null)
		return this.repeatRowFactor.intValue();
	return 1;
  }

  /**
   * Sets the start column for this cellEditor.
   */
  public void setStartColumn(int startColumn)
  {
    this.startColumn = new Integer(startColumn);
  }

  /**
   * Gets the start column for this cellEditor.
   */
  public int getStartColumn()
  {
	if (this.startColumn != null)
		return this.startColumn.intValue();
	return -1;
  }

  /**
   * Sets the end column for this cellEditor.
   */
  public void setEndColumn(int endColumn)
  {
    this.endColumn = new Integer(endColumn);
  }

  /**
   * Gets the end column for this cellEditor.
   */
  public int getEndColumn()
  {
	if (this.endColumn != null)
		return this.endColumn.intValue();
	return 0;
  }

  /**
   * Sets the repeat column factor for this cellEditor.
   */
  public void setRepeatColumnFactor(int repeatColumnFactor)
  {
    this.repeatColumnFactor = new Integer(repeatColumnFactor);
  }

  /**
   * Gets the repeat column factor for this cellEditor.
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
	  setWrappedClassName("com.ralnoro.servlet.tbeans.tableview.html.DefaultTableCellEditor");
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
	// Under a table view the editor covers a row and column range; under a column it replaces that
	// column's editor; under any other parent it is not attached.
	if (parenttag instanceof TableViewTag)
	{
	  TableView table = (TableView)((TableViewTag)parenttag).getWrappedObject();
	  int startRow;
	  int endRow;
	  // With no start row the editor covers every row, from 1 with end -1. For example, startRow 3
	  // alone gives rows 3 to 3, while startRow 3 with repeatRowFactor 2 gives start 3, end -1,
	  // step 2.
	  if (this.startRow == null)
	  {
 	  	startRow = 1;
	  	endRow = -1;
	  }
	  else
	  {
	    startRow = getStartRow();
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
	  // An explicitly set start column of -1 is treated the same as an unset one: all columns.
	  if (startColumn == -1)
	  {
 	  	sC = 1;
	  	eC = -1;
	  }
	  else
	  {
	  	sC = getStartColumn();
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
	  // The repeat factors default to 1 when unset.
	  table.setCellEditor(startRow,
                          endRow,
                          getRepeatRowFactor(),
                          sC,
                          eC,
                          getRepeatColumnFactor(),
                          (TableCellEditor)getWrappedObject());
	}
	else if (parenttag instanceof ColumnTag)
	{
	  TableColumn tablecolumnparent = (TableColumn)((ColumnTag)parenttag).getWrappedObject();
	  tablecolumnparent.setCellEditor((TableCellEditor)getWrappedObject());
	}
	return super.doEndTag(); 
  }
}
