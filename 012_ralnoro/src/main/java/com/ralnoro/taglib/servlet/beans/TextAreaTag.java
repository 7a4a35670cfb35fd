package com.ralnoro.taglib.servlet.beans;

import com.ralnoro.servlet.beans.BaseTextArea;
import com.ralnoro.taglib.BaseTransformationTag;

import javax.servlet.jsp.JspException;

/**
 * This tag is a thin wrapper for the object TextArea represented by BaseTextArea. <p>
 *
 * The wrapped class name defaults to the TextArea class of the current render type. <p>
 *
 **/
public class TextAreaTag extends BaseTransformationTag {


	// instance fields

	private String      text;
	/**
	 * Rows and columns are kept as strings and parsed only when applied.
	 */
	private String      wrap;
	private String      columns;
	private String      rows;


	// initialize tag instance

	protected void initialize( boolean includeAttributes ) {
		super.initialize( includeAttributes );
		if( includeAttributes ) {
			text = null;
			wrap = null;
			columns = null;
			rows = null;
		}
	}


	// set tag attributes

	public void setText( String text ) { this.text = text; }
	public void setRows( String rows ) { this.rows = rows; }
	public void setColumns( String columns ) { this.columns = columns; }
	public void setWrap( String wrap ) { this.wrap = wrap; }

	// get tag attributes

	public String getText() { return text; }
	public String getRows() { return rows; }
	public String getColumns() { return columns; }
	public String getWrap() { return wrap; }

	// tag start method

	public int doStartTag() throws JspException {
		if( getWrappedClassName() == null )
			setWrappedClassName("com.ralnoro.servlet.beans." + getRenderType() + ".TextArea"); //$NON-NLS-1$ //$NON-NLS-2$
		// The superclass result is ignored because a text area tag has no body.
		super.doStartTag();
		return SKIP_BODY;
	}


	protected void applyAttributes() throws JspException {
		super.applyAttributes();

		// apply all attributes to the text area
		BaseTextArea textComp = ( BaseTextArea)getWrappedObject();
		if( text != null)
			textComp.setText( text);
		if( wrap != null)
			textComp.setWrap( wrap);
		// Empty strings are skipped, while a non-numeric value throws NumberFormatException from
		// parseInt.
		if( rows != null && rows.length() > 0)
			textComp.setRows( Integer.parseInt( rows));
		if( columns != null && columns.length() > 0)
			textComp.setColumns( Integer.parseInt( columns));
	}


}
