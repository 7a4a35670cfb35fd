package com.ralnoro.taglib.servlet.beans;

import com.ralnoro.servlet.beans.BaseTable;
import com.ralnoro.taglib.BaseBodyTag;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTag;

/**
 * A <code>CustomColumnTag</code> adds a custom column, given by its body
 * content, to the table of its parent TableTag.
 */
public class CustomColumnTag extends BaseBodyTag {
	
	private static final String RB_KEY = "CustomColumnTag.";
	
	/**
	 * -1 means unset and selects the table's default custom column placement.
	 */
	private int columnIndex = -1;
	private Boolean insertBefore;
	
	private BaseTable table;
	
	/**
	  * Initializes this tag's class attributes
	  * @param includeAttributes Boolean identifier to include attributes
	 */
	protected void initialize(boolean includeAttributes) {
		super.initialize(includeAttributes);
		if (includeAttributes) {
			columnIndex = -1;
			insertBefore = null;
		}
		table = null;
	}
	
	/**
	  * Sets an insertion point for dynamic column content
	  * @param columnindex The column index
	 */
	public void setColumnIndex(int columnindex) {
		columnIndex = columnindex;
	}
	
	/**
	  * Gets the current column index
	  * @return The current column index
	 */
	public int getColumnIndex() {
		return columnIndex;
	}
	
	/**
	  * Sets a property to insert column property
	  * @param insertbefore If true, insert dynamic column content before
	  */
	public void setInsertBefore(boolean insertbefore) {
		insertBefore = new Boolean(insertbefore);
	}
	
	/**
	  * Gets a property to insert column property
	  * @return The state of the properyt of inserting before or after a column
	 */
	public boolean getInsertBefore() {
		// An unset insertBefore reads as true, so content goes before the given column by default.
		if (insertBefore != null)
			return insertBefore.booleanValue();
		else
			return true;
	}
	
	/**
	  * Overrides BodyTag's doStartTag method and retrieves
	  * the TableTag parent
	  * @return EVAL_BODY_BUFFERED
	  * @exception JspException Thrown if there was a parsing error
	 */
	public int doStartTag() throws JspException {
		// The parent must be a TableTag itself, not merely an enclosing ancestor.
		if (!(this.getParent() instanceof TableTag)) {
			throw( new IllegalStateException(RB.getStringResource(RB_KEY, "nestedWarning.txt", this.getLocale()))); 
		}
		table = (BaseTable) ((TableTag)this.getParent()).getWrappedObject();
		return BodyTag.EVAL_BODY_BUFFERED;
	} // doStartTag
	
	
	/**
	  * Overrides BodyTag's doEndTag method and appends body content text to the
	  * parent table instance
	  * @return EVAL_PAGE
	  * @exception JspException Thrown if there is a parsing error
	 */
	public int doEndTag() throws JspException  {
		// A missing body is an unchecked IllegalStateException, not a JspException.
		if (this.getBodyContent() == null) {
			throw( new IllegalStateException(RB.getStringResource(RB_KEY, "customColumnWarning.txt", this.getLocale()))); 
		}
		try {
			// use the table's default placement if no column index was specified,
			// otherwise insert before or after the given column
			if (columnIndex == -1)
				table.setCustomColumn(this.getBodyContent().getString());
				else
				table.setCustomColumn(this.getBodyContent().getString(), columnIndex, this.getInsertBefore());
		} // try
		catch (Exception e) {
			throw new JspException(e.toString());
		} // catch
		return EVAL_PAGE;
	} // doEndTag
	
} // CustomColumnTag
