package com.ralnoro.taglib.servlet.beans;

import com.ralnoro.models.RangeCollection;
import com.ralnoro.models.RangeCollectionInterface;
import com.ralnoro.servlet.beans.BaseTable;
import com.ralnoro.taglib.BaseBodyTag;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTag;

/**
 * A <code>ColumnRangeTag</code> looks up or creates a RangeCollection object 
 * and sets it as a column range on the table of its parent TableTag.
  * @see com.ralnoro.models.RangeCollection
  * @see com.ralnoro.models.RangeCollectionInterface
 */
public class ColumnRangeTag extends BaseBodyTag {
	
	private static final String RB_KEY = "ColumnRangeTag.";
	
	private String range;
	/**
	 * Compared with > 0 in doStartTag, so 0 and negative values both use the table's default range
	 * placement.
	 */
	private int columnIndex = -1;
	
	private RangeCollectionInterface rci;
	private BaseTable table;
	
	/**
	  * Initializes this tag's class attributes
	  * @param includeAttributes Boolean identifier to include attributes
	  */
	protected void initialize(boolean includeAttributes) {
		super.initialize(includeAttributes);
		if (includeAttributes) {
			this.range = null;
			this.columnIndex = -1;
		}
		this.rci = null;
		this.table = null;
	}
	
	/**
	  * Sets the name of the range model tag
	  * @param range Range name
	  */
	public void setRange(String range) {
		this.range = range;
	}
	
	
	/**
	  * Gets the range model tag
	  * @return Range model name
	  */
	public String getRange() {
		return range;
	}
	
	
	/**
	  * Sets the column index
	  * @param index Column index
	  */
	public void setColumnIndex(int index) {
		columnIndex = index;
	}
	

	/**
	  * Gets the column index
	  * @return Column index
	  */
	public int getColumnIndex() {
		return columnIndex;
	}
	
	/**
         * Gets the range collection for this tag
         *
         * @return the RangeCollectionInterface
         *  */
         public RangeCollectionInterface getRangeInstance() {
                return rci;
         }
	
	/**
	  * Overrides BodyTag's doStartTag method and sets an instance of ColumnRange
	  * on the parent table.
	  * @return EVAL_BODY_BUFFERED
	  * @exception JspException Thrown if there was a parsing error
	  */
	public int doStartTag() throws JspException {
		// this tag must be nested within a TableTag
		if (!(this.getParent() instanceof TableTag)) {
                throw( new IllegalStateException(RB.getStringResource(RB_KEY, "nestedWarning.txt", this.getLocale())));
		}
		// The range is attached in doStartTag, before the body runs, so nested tags can reach it
		// through getRangeInstance.
		table = (BaseTable) ((TableTag)this.getParent()).getWrappedObject();
		
		// look up the named RangeCollection, or create an empty one
		try {
			// A named range must already exist in the page context; an empty or absent name makes
			// a fresh one instead.
			if ((range != null) && (range.length() > 0)) {
				rci = (RangeCollectionInterface)searchContext(range);
				validate(rci,range);
			}

			else {
				rci = new RangeCollection();
				// Clears all segments so the new range starts empty and the body fills it.
				rci.removeAllSegments();
			}
		} // try
		catch (Exception e) {
			// Lookup or validation failures are reported as a JspException carrying only the
			// message text.
			throw new JspException(e.toString());
		} // catch
		
		// set this range to the parent table, using the column index only if it is positive
		if (columnIndex > 0)
			table.setColumnRange(rci, columnIndex);
		else
			table.setColumnRange(rci);

		return BodyTag.EVAL_BODY_BUFFERED;
	} // doStartTag
	
	/**
	  * Overrides BodyTag's doEndTag method
	  * @return EVAL_PAGE
	  * @exception JspException Thrown if there is a parsing error
	  */
	public int doEndTag() throws JspException  {
		// Nothing to do at end; all work happens in doStartTag.
		return EVAL_PAGE;
	} // doEndTag
	
} // ColumnRangeTag
