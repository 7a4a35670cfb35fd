package com.ralnoro.taglib.servlet.tbeans.tableview;

import com.ralnoro.servlet.tbeans.tableview.TableColumn;
import com.ralnoro.servlet.tbeans.tableview.TableColumnModel;
import com.ralnoro.servlet.tbeans.tableview.html.TableView;
import com.ralnoro.taglib.BaseBodyTag;

import java.util.ArrayList;
import java.util.Enumeration;

import javax.servlet.jsp.JspException;

/**
 * @sas-method				wrappedClassName = com.ralnoro.servlet.tbeans.tableview.TableColumn
 */
public class ColumnTag extends BaseBodyTag {
	/**
	 * Null means the attribute was never set, so applyAttributes leaves the column's own model
	 * index alone.
	 */
	private Integer					modelIndex;
	private String					headerValue;
    private String                  hold;
	
	
	protected void initialize(boolean heavyweight) {
		super.initialize(heavyweight);
		
		if (heavyweight) {
			modelIndex = null;
			headerValue = null;
			hold = null;
		}
	}
	
	
	public void setModelIndex(int val) {
		modelIndex = new Integer(val);
	}
	/**
	 * Returns 0 when unset, so an unset tag looks up the column for model index 0.
	 */
	public int getModelIndex() {
		if (modelIndex != null) {
			return modelIndex.intValue();
		}
		else {
			return 0;
		}
	}
	
	
	public void setHeaderValue(String val) {
		headerValue = val;
	}
	public String getHeaderValue() {
		return headerValue;
	}
	
	
	
	
	
	/**
	 * Only attributes that were set are pushed onto the column; unset ones keep the column's
	 * defaults.
	 */
	protected void applyAttributes() throws JspException {
		try {
			super.applyAttributes();
			// Apply the attributes to the wrapped object.
            //
			TableColumn col = (TableColumn)getWrappedObject();

			if (modelIndex != null) {
				col.setModelIndex(modelIndex.intValue());
			}
			
			if (headerValue != null) {
				col.setHeaderValue(headerValue);
			}
		}
		catch (Exception ex) {
			throw new JspException(ex.toString());
		}
	}
	public int doStartTag() throws JspException {
		if (getWrappedClassName() == null) {
			setWrappedClassName("com.ralnoro.servlet.tbeans.tableview.TableColumn");
		}
		try {
			return super.doStartTag();    // defined by BaseBodyTag
		}
		catch (Exception ex) {
			throw new JspException(ex.toString());
		}
	}
	/**
	 * Expects to sit directly inside a ColumnsTag that sits directly inside a TableViewTag; any
	 * other nesting fails with a ClassCastException.
	 */
	public int doEndTag() throws JspException {
		// ColumnsTag is the parent.  It is responsible for keeping a collection
        // of the columns.
        //
		ColumnsTag columnsTag = (ColumnsTag)getParent();
		
		
		// From the ColumnsTag, get the TableView
		//
		TableViewTag tableViewTag = (TableViewTag)columnsTag.getParent();	
		TableView tv = (TableView)tableViewTag.getWrappedObject();
        
        TableColumn tc = null;
        if (!tv.getAutoCreateColumnsFromModel()) {
          // The TableView doesn't auto-create columns from the TableModel.
          // Just add all columns that the JSP specifies.
          //
          tc = (TableColumn)getWrappedObject();
          tv.addColumn(tc);
        }
        else {
          // The TableView creates all columns from the TableModel.  Here, the Columns are
          // referencing the TableModel based on modelIndex, so 
          // a) if columnsTag.isOrderColumns() is true then add the order to columnsTag as the attributes
          //    are set on the TableColumn.  The col order will be applied to the TableView when ColumnsTag
          //    end element is processed.
          // b) no matter what, if this column is found in the TableColumnModel, add it.  If not, add it 
          //    anyway.
          //
          if (columnsTag.isOrderColumns()) {
            ArrayList al = columnsTag.getOrder();
            if (al == null) {
              al = new ArrayList();
              columnsTag.setOrder(al);
            }
            // The boxed field itself is added, so with no modelIndex attribute a null goes into
            // the order list.
            al.add(this.modelIndex);
          }
          TableColumnModel tcModel = tv.getColumnModel();
          // The first column in the model whose model index matches wins; later duplicates are
          // never updated.
          tc = getColumnFromColumnModel(getModelIndex(), tcModel);
          if (tc == null) {
            // This column is not found in the model.  Just add it anyway.
            //
            tc = (TableColumn)getWrappedObject();
            tv.addColumn(tc);
          } 
          else {
            // The column exists, but some properties might need to be set (renderers, headerValue, etc.)
            //
            if (headerValue != null) {
              tc.setHeaderValue(getHeaderValue());
            }
            // Renderers and editor set by nested tags live on the wrapped column, so they are
            // copied across only when they were set there.
            TableColumn tc2 = (TableColumn)getWrappedObject();
            if (tc2.getHeaderRenderer() != null) {
              tc.setHeaderRenderer(tc2.getHeaderRenderer());
            }
            if (tc2.getCellRenderer() != null) {
              tc.setCellRenderer(tc2.getCellRenderer());
            }
            if (tc2.getCellEditor() != null) {
              tc.setCellEditor(tc2.getCellEditor());
            }
          }
        }// else
        
        // Runs in both branches, so held columns are recorded whether the column was added or
        // matched.
        columnsTag.addHeld(this.hold, tc);
		return EVAL_PAGE;
	}
	/**
	 * Linear scan over the column model; returns null when no column has the given model index.
	 */
	private TableColumn getColumnFromColumnModel(int modelIndex, TableColumnModel tcModel) {
	  Enumeration en = tcModel.getColumns();
	  TableColumn tc;
	  while (en.hasMoreElements()) {
	    tc = (TableColumn)en.nextElement();
	    if (modelIndex == tc.getModelIndex()) {
	      return tc;
	    }
	  }
	  return null;
	}
    
	public String getHold() {
		return hold;
	}
    
	public void setHold(String hold) {
		this.hold = hold;
	}
}
