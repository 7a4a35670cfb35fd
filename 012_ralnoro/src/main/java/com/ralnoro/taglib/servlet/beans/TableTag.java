package com.ralnoro.taglib.servlet.beans;

import com.ralnoro.ModelInterface;
import com.ralnoro.servlet.beans.BaseTable;
import com.ralnoro.servlet.beans.NavigationBarV2Interface;
import com.ralnoro.taglib.BaseTransformationBodyTag;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspException;

/**
 * This tag is a thin wrapper for the object represented by BaseTable. <p>


 **/
public class TableTag extends BaseTransformationBodyTag {

	//no need to translate this string.
	public final static String RB_KEY = "TableTag."; //$NON-NLS-1$

	// persistent fields

	private Boolean useColumnHeadings;
	/**
	 * Boxed values stay null until set, so only supplied attributes reach the table; the int
	 * getters throw NullPointerException while unset.
	 */
	private Boolean navigationBarEnabled;
	private Integer borderWidth;
	private Integer maxRows;
	private Integer maxColumns;
	private Integer width;
	private Integer widthPercentage;
	private Integer cellSpacing;
	private Integer cellPadding;
	private String model;
	private String navigationBar;
	private String navigationBarOrientation;
	private String horizontalAlignment;


	// instance fields

	private BaseTable table;


	// initialize tag instance

	protected void initialize( boolean includeAttributes ) {
		super.initialize( includeAttributes );
		if( includeAttributes ) {
            useColumnHeadings = null;
            navigationBarEnabled = null;
            borderWidth = null;
            maxRows = null;
            maxColumns = null;
            width = null;
            widthPercentage = null;
            cellSpacing = null;
            cellPadding = null;
            model = null;
            navigationBar = null;
            navigationBarOrientation = null;
            horizontalAlignment = null;
        }
        table = null;
	}


	// set get tag attributes, used when there is something to convert to the correct type

	public void setModel( String model ) { this.model = model; }
	public String getModel() { return model; }

    public void setUseColumnHeadings( boolean usecolumnheadings ) { this.useColumnHeadings = new Boolean( usecolumnheadings); }
    public boolean getUseColumnHeadings() { return ( useColumnHeadings != null) ? useColumnHeadings.booleanValue(): false; }

	/**
	 * Set the border width attribute. <p>
	 *
	 * This value is passed directly to the table border width property.
	 *
	 **/

	public void setBorderWidth( int borderwidth) { this.borderWidth = new Integer( borderwidth); }
	public int getBorderWidth() { return borderWidth.intValue(); }

	/**
	 * Set the maximum number of table rows that can appear on a page. <p>
	 *
	 **/

	public void setMaxRows( int maxrows) { this.maxRows = new Integer( maxrows); }
	public int getMaxRows() { return maxRows.intValue(); }

	public void setMaxColumns( int maxcolumns) { this.maxColumns = new Integer( maxcolumns); }
	public int getMaxColumns() { return maxColumns.intValue(); }

	public void setNavigationBarEnabled( boolean enabled) { this.navigationBarEnabled = new Boolean( enabled); }
	public boolean getNavigationBarEnabled() { return navigationBarEnabled.booleanValue(); }

	/**
	 * Set the navigation bar object to transform onto this table.
	 *
	 **/

	public void setNavigationBar( String navigationbar) { this.navigationBar = navigationbar; }
	public String getNavigationBar() { return navigationBar; }

	/**
	 * Set the TOP, BOTTOM, or ALL navigation bar placement.
	 *
	 **/

	public void setNavigationBarOrientation( String orientation) { this.navigationBarOrientation = orientation; }
	public String getNavigationBarOrientation() { return navigationBarOrientation; }

	/**
	 * Set a fixed width attribute. <p>
	 *
	 * This value is passed directly to the table width property.
	 *
	 **/

	public void setWidth( int width  ) { this.width =  new Integer( width); }
	public int getWidth() { return width.intValue(); }

	/**
	 * Set a width expressed as a percentage. <p>
	 *
	 * This value is passed directly to the table width- percentage property.
	 *
	 **/

	public void setWidthPercentage( int widthpercentage) { this.widthPercentage = new Integer( widthpercentage); }
	public int getWidthPercentage() { return widthPercentage.intValue(); }

	/**
	 * Set the cell spacing attribute. <p>
	 *
	 * This value is passed directly to the table cell- spacing property.
	 *
	 **/

	public void setCellSpacing( int cellspacing) { this.cellSpacing = new Integer( cellspacing); }
	public int getCellSpacing() { return cellSpacing.intValue(); }

	/**
	 * Set the cell padding attribute. <p>
	 *
	 * This value is passed directly to the table cell- padding property.
	 *
	 **/

	public void setCellPadding( int cellpadding) { this.cellPadding = new Integer( cellpadding); }
	public int getCellPadding() { return cellPadding.intValue(); }

	/**
	 * Set the horizontal alignment of the table. <p>
	 *
	 * Allowable values are LEFT, RIGHT, and CENTER.  Any other value
	 * selects the default alignment.
	 *
	 **/

	public void setHorizontalAlignment( String align) { this.horizontalAlignment = align; }
	public String getHorizontalAlignment() { return horizontalAlignment; }


	protected void applyAttributes() throws JspException {
		super.applyAttributes();

		table = ( BaseTable)getWrappedObject();

		if( model != null && model.length() > 0) {
			ModelInterface mdl = ( ModelInterface)searchContext( model);
			validate( mdl, model);
			table.setModelInterface( mdl);
		}

		if( useColumnHeadings != null )
		     table.setUseColumnHeadings( useColumnHeadings);

		if( borderWidth != null ) table.setBorderWidth( borderWidth);

		if (maxRows != null ) table.setMaxRows( maxRows.intValue());

		if( maxColumns != null) table.setMaxColumns( maxColumns.intValue());

		if( navigationBarEnabled != null) table.setNavigationBarEnabled( navigationBarEnabled);

		if( navigationBar != null && navigationBar.length() > 0) {
			NavigationBarV2Interface nbi = ( NavigationBarV2Interface)searchContext( navigationBar );
			validate( nbi, navigationBar);
			// The navigation bar takes the table itself as its model, so it pages over this table.
			nbi.setModelInterface( table);
			table.setNavigationBar( nbi);
		}

		// placement codes: 4 = top, 8 = bottom, 15 = all
		if( navigationBarOrientation != null) {
			// Values are matched in any letter case; an unknown value falls back to code 4, the
			// same as TOP.
			if( navigationBarOrientation.equalsIgnoreCase("TOP")) table.setNavigationBarOrientation( 4); //$NON-NLS-1$
			else if( navigationBarOrientation.equalsIgnoreCase("BOTTOM")) table.setNavigationBarOrientation( 8); //$NON-NLS-1$
			else if( navigationBarOrientation.equalsIgnoreCase("ALL")) table.setNavigationBarOrientation( 15); //$NON-NLS-1$
			else table.setNavigationBarOrientation( 4);
		}

		if( width != null) table.setWidth( width.intValue());
		if( widthPercentage != null) table.setWidthPercentage( widthPercentage.intValue());
		if( cellSpacing != null) table.setCellSpacing( cellSpacing.intValue());
		if( cellPadding != null) table.setCellPadding( cellPadding.intValue());
		// alignment codes: 1 = left, 2 = right, 256 = center, 512 = default
		if( horizontalAlignment != null) {
		    // An unknown value selects code 512, per the codes listed above.
		    if( horizontalAlignment.equalsIgnoreCase("LEFT")) table.setHorizontalAlignment( 1); //$NON-NLS-1$
		    else if( horizontalAlignment.equalsIgnoreCase("RIGHT")) table.setHorizontalAlignment( 2); //$NON-NLS-1$
		    else if( horizontalAlignment.equalsIgnoreCase("CENTER")) table.setHorizontalAlignment( 256); //$NON-NLS-1$
		    else table.setHorizontalAlignment( 512);
		}

	}


	public int doStartTag() throws JspException {
		// With no render type the HTML Table class is used.
		if( getWrappedClassName() == null ) {
			String s = getRenderType();
			if( s != null )
                setWrappedClassName("com.ralnoro.servlet.beans." + s + ".Table"); //$NON-NLS-1$ //$NON-NLS-2$
			else
                setWrappedClassName("com.ralnoro.servlet.beans.html.Table"); //$NON-NLS-1$
		}
		return super.doStartTag();
	}



	public int doEndTag() throws JspException {
		// When attributes were not applied this pass, the navigation bar, if any, is still given
		// the current request and response.
		if( !getApplyAttributes()) {
			if( table == null ) table = (BaseTable) getWrappedObject();
			if( table.getNavigationBar() != null ) {
				table.getNavigationBar().setRequest( (HttpServletRequest)pageContext.getRequest());
				table.getNavigationBar().setResponse( (HttpServletResponse)pageContext.getResponse());
			}
		}
		if( getRender() ) {
			try {
				if( table == null ) table = (BaseTable) getWrappedObject();
				// The request's command runs before writing, so the output reflects it.
				table.executeCommand((HttpServletRequest)pageContext.getRequest());
                table.write( pageContext.getOut());
			} catch ( Exception e) {
			 e.printStackTrace(System.err);
			 throw new JspException( e.toString());
			}
		}
		return EVAL_PAGE;
	}


}
