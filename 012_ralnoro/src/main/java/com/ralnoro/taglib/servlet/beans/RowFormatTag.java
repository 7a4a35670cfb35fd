/*
 * Checks that this tag sits directly inside a TableTag and keeps that tag's wrapped BaseTable. It
 * buffers its body text and, at the end tag, passes that text to one of the table's row-format
 * setters. The setter is chosen by the flag attributes and the start row. doStartTag must run
 * first, since doEndTag uses the table it stored.
 */
package com.ralnoro.taglib.servlet.beans;

import com.ralnoro.servlet.beans.BaseTable;
import com.ralnoro.taglib.BaseBodyTag;

import javax.servlet.jsp.JspException;

/**
 * This tag nests in a TableTag and passes its body text to a row format property of the table.
 *
 *
 **/
public class RowFormatTag extends BaseBodyTag {
	
	//no need to translate this string. 
	private final static String RB_KEY = "RowFormatTag."; //$NON-NLS-1$
	
	/**
	 * -1 means no start row was given; doEndTag then calls the plain setRowFormat. repeatRow is
	 * passed on unchanged alongside it.
	 */
	private int startRow = -1;
	private int repeatRow = -1;
	/**
	 * Boolean rather than boolean, so null can mean the attribute was never set; each getter reads
	 * null as false.
	 */
	private Boolean isColumnHeading;
	private Boolean isBeginRowFormat;
	private Boolean isEndRowFormat;
	private BaseTable table;


	// initialize tag instance

	protected void initialize( boolean includeAttributes ) {
		super.initialize( includeAttributes );
		if( includeAttributes ) {
            startRow = -1;
            repeatRow = -1;
            isColumnHeading = null;
            isBeginRowFormat = null;
            isEndRowFormat = null;
        }
        // The table is cleared on every initialize, but attributes only when includeAttributes is
        // true.
        table = null;
	}


	// set get tag attributes

	public void setStartRow( int startrow) { this.startRow = startrow; }
	public int getStartRow() { return startRow; }
	public void setRepeatRow( int repeatrow) { this.repeatRow = repeatrow; }
	public int getRepeatRow() { return repeatRow; }

	public void setIsColumnHeading( boolean iscolumnheading) { this.isColumnHeading = new Boolean( iscolumnheading); }
	public boolean getIsColumnHeading() { return ( isColumnHeading != null) ? isColumnHeading.booleanValue(): false; }

	public void setIsEndRowFormat( boolean isendrowformat) { this.isEndRowFormat = new Boolean( isendrowformat); }
	public boolean getIsEndRowFormat() { return ( isEndRowFormat != null) ? isEndRowFormat.booleanValue(): false; }

	public void setIsBeginRowFormat( boolean isbeginrowformat) { this.isBeginRowFormat = new Boolean( isbeginrowformat); }
	public boolean getIsBeginRowFormat() { return ( isBeginRowFormat != null) ? isBeginRowFormat.booleanValue(): false; }


	// tag start and end methods

	public int doStartTag() throws JspException {
		// Only the immediate parent is checked, so any tag placed between this one and the
		// TableTag makes this fail.
		if( ! ( getParent() instanceof TableTag))
			throw new IllegalStateException( RB.getStringResource(RB_KEY, "nestedWarning.txt",getLocale()));  //$NON-NLS-1$

		table = ( BaseTable)( ( TableTag)getParent()).getWrappedObject();

		// Buffering the body is what makes getBodyContent hold the format text in doEndTag.
		return EVAL_BODY_BUFFERED;
	}


	public int doEndTag() throws JspException {
		if( getBodyContent() == null)
			throw new IllegalStateException( RB.getStringResource(RB_KEY, "rowFormatWarning.txt",getLocale())); //$NON-NLS-1$
		// The first true flag wins, in this order: column heading, begin, end. With both
		// isColumnHeading and isBeginRowFormat true, only setColumnHeadingFormat is called. With
		// no flags, startRow -1 gives setRowFormat(text), while startRow 2 and repeatRow 3 give
		// setRowFormat(text, 2, 3).
		try {
			// if a column heading, send to table
			if( getIsColumnHeading())
				table.setColumnHeadingFormat( getBodyContent().getString());
			else if( getIsBeginRowFormat())
				table.setBeginRowFormat( getBodyContent().getString(), getStartRow(), getRepeatRow());
			else if( getIsEndRowFormat())
				table.setEndRowFormat( getBodyContent().getString(), getStartRow(), getRepeatRow());
			else if( getStartRow() == -1)
				table.setRowFormat( getBodyContent().getString());
			else
				table.setRowFormat( getBodyContent().getString(), getStartRow(), getRepeatRow());
		} catch( Exception e) {
			// Any table failure reaches the page only as its toString text inside a JspException.
			throw new JspException( e.toString());
		}
		return EVAL_PAGE;
	}


}
