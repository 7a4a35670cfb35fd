package com.ralnoro.taglib.servlet.beans;

import com.ralnoro.servlet.beans.BaseTable;
import com.ralnoro.taglib.BaseBodyTag;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTag;

/**
 * A <code>ColumnFormatTag</code> sets a column format, given by its body
 * content, on the table of its parent TableTag.
 */
public class ColumnFormatTag extends BaseBodyTag {
	
	private static final String RB_KEY = "ColumnFormatTag.";

	/**
	 * -1 means unset; doEndTag picks the table method overload based on which values are -1.
	 */
	private int startRow = -1;
	private int repeatRow = -1;
	private int startColumn = -1;
	private int repeatColumn = -1;
	private Boolean isColumnHeading;

	// the parent TableTag's HTML table instance
	private BaseTable table;
	
	/**
	  * Initializes this tag's class attributes
	  * @param includeAttributes Boolean identifier to include attributes
	 */
	protected void initialize(boolean includeAttributes) {
		super.initialize(includeAttributes);
		if (includeAttributes) {
			this.startRow = -1;
			this.repeatRow = -1;
			this.startColumn = -1;
			this.repeatColumn = -1;
			this.isColumnHeading = null;
		}
		this.table = null;
	}
	
	/**
	  * Sets this tag's starting row
	  * @param startrow Row to begin column formatting
	 */
	public void setStartRow(int startrow) {
		startRow = startrow;
	}
	
	/**
	  * Gets this row's startng row
	  * @return Row to begin column formatting
	 */
	public int getStartRow() {
		return startRow;
	}
	
	/**
	  * Sets this tag's row repitition skipping property
	  * @param repeatrow Dictates to repeat every Nth row and skip the rest
	 */
	public void setRepeatRow(int repeatrow) {
		repeatRow = repeatrow;
	}

	/**
	  * Gets this row's row repitition skipping property
	  * @return Dictates to repeat every Nth row and skip the rest
	 */
	public int getRepeatRow() {
		return repeatRow;
	}

	/**
	  * Sets this tag's starting column
	  * @param startcolumn Column to begin column formatting
	 */
	public void setStartColumn(int startcolumn) {
		startColumn = startcolumn;
	}

	/**
	  * Gets this tag's starting column
	  * @return Column to begin column formatting
	 */
	public int getStartColumn() {
		return startColumn;
	}

	/**
	  * Sets this tag's colum repitition skipping property
	  * @param repeatcolumn Dictates to repeat every Nth column and skip the rest
	 */
	public void setRepeatColumn(int repeatcolumn) {
		repeatColumn = repeatcolumn;
	}

	/**
	  * Gets this tag's column repitition skipping property
	  * @return Dictates how many columns to skip before repeating value
	 */
	public int getRepeatColumn() {
		return repeatColumn;
	}

	/**
	  * Sets this tag's property to determine if this format is for 
	  * a <strong>th</strong> column heading
	  * @param iscolumnheading True if this is a column heading format
	 */
	public void setIsColumnHeading(boolean iscolumnheading) {
		// Boxed so null means unset, which getIsColumnHeading reads as false.
		isColumnHeading = new Boolean(iscolumnheading);
	}
	
	
	/**
	  * Gets this tag's property to determine if this format is for 
	  * a <strong>th</strong> column heading
	  * @return True if this format is for a column heading
	 */
	public boolean getIsColumnHeading() {
		if (isColumnHeading != null)
			return isColumnHeading.booleanValue();
		else
			return false;
	}

	/**
	  * Overrides BodyTag's doStartTag method and retrieves 
	  * the TableTag parent
	  * @return EVAL_BODY_BUFFERED
	  * @exception JspException Thrown if there was a parsing error
	 */
	public int doStartTag() throws JspException {
		// Must be the direct parent, not an ancestor; otherwise this throws an unchecked
		// IllegalStateException rather than a JspException.
		if (!(this.getParent() instanceof TableTag)) {
			throw( new IllegalStateException(RB.getStringResource(RB_KEY, "nestedWarning.txt", this.getLocale()))); 
		}
		// The table is taken at start so the body can be buffered and applied to it at end.
		table = (BaseTable) ((TableTag)this.getParent()).getWrappedObject();
		return BodyTag.EVAL_BODY_BUFFERED;
	} // doStartTag
	
	/**
	 * Overrides BodyTag's doEndTag method and applies the body content text
	 * as a column format to the parent table instance.
	 * @return EVAL_PAGE
	 * @exception JspException Thrown if there is a parsing error
	 */
	public int doEndTag() throws JspException  {
		// An empty or absent body is an error, so the tag must always have content.
		if (this.getBodyContent() == null) {
			throw( new IllegalStateException(RB.getStringResource(RB_KEY, "columnFormatWarning.txt", this.getLocale()))); 
		}
		try {
			if (this.getIsColumnHeading()) {
				// Heading formats use only the start column; row and repeat values are ignored for
				// them.
				if (this.getStartColumn() == -1)
					table.setColumnHeadingColumnFormat(this.getBodyContent().getString());
				else
					table.setColumnHeadingColumnFormat(this.getBodyContent().getString(),
					this.getStartColumn());
			}
			else {
				// A start row is honoured only together with a start column; repeat values are
				// passed as set, -1 included.
				if (this.getStartColumn() == -1)
					table.setColumnFormat(this.getBodyContent().getString());
				else if (this.getStartRow() == -1)
					table.setColumnFormat(this.getBodyContent().getString(), 
					this.getStartColumn(), 
					this.getRepeatColumn());
				else
					table.setColumnFormat(this.getBodyContent().getString(), 
					this.getStartColumn(), 
					this.getRepeatColumn(), 
					this.getStartRow(), 
					this.getRepeatRow());
			}
		} // try
		catch (Exception e) {
			throw new JspException(e.toString());
		} // catch
		// Clears the table reference but keeps attributes, so a reused tag applies the same
		// settings again.
		this.initialize(false);
		return EVAL_PAGE;
	} // doEndTag
	
} // ColumnFormatTag
