/*
 * A JSP tag that gathers data set options as attributes and applies those that were set to a
 * wrapped DataSetInterface object. doStartTag defaults the wrapped class name, delegates to
 * BaseROCFTag and skips the body. applyAttributes pushes each non-null value in turn. Displayed
 * columns come from either an explicit array or a space-separated string, and the array wins when
 * both are set. A failure while setting column info is printed to standard error and does not stop
 * the remaining attributes.
 */
package com.ralnoro.taglib.sasserver.dataset;

import com.ralnoro.collection.StringCollection;
import com.ralnoro.sasserver.dataset.DataSetInterface;
import com.ralnoro.taglib.BaseROCFTag;

import javax.servlet.jsp.JspException;

public class DataSetTag extends BaseROCFTag
{
	private String dataSetStr;
	private String columnInfo;
	private String displayedColumns;
	/**
	 * When non-null, this takes precedence over displayedColumns in applyAttributes.
	 */
	private String[] displayedColumnsArray = null;
	/**
	 * The boxed numbers and readOnly use null for "not set", which initialize restores when
	 * attributes are included.
	 */
	private Integer indexColumn;
	private Integer levelColumn;
	private String entry;
	private Boolean readOnly;
	private String rootText;
	private String source;
	private Integer textColumn;
	private String whereClause;
	private String connection;

    // ---------------------------------------------------------------
	// Tag Lifecycle
	// ---------------------------------------------------------------

    protected void initialize(boolean includeAttributes)
	{
		super.initialize(includeAttributes);
		if(includeAttributes)
		{
			// Reset properties
			
			dataSetStr = null;
			columnInfo = null;
			entry = null;
			rootText = null;
			source = null;
			whereClause = null;

			displayedColumns = null;
			displayedColumnsArray = null;

			indexColumn = null;
			levelColumn = null;
			textColumn = null;
			readOnly = null;
		}
	}

	// ---------------------------------------------------------------
	// Public Properties
	// ---------------------------------------------------------------
	public void setColumnInfoUsed(String colInfo) {	columnInfo = colInfo; }
	public void setDisplayedColumns(String displayedCols) { displayedColumns = displayedCols; }
	public void setDisplayedColumnsArray(String[] displayedColsArray) { displayedColumnsArray = displayedColsArray; }
	public void setEntry(String entryName) { entry = entryName; }
	public void setIndexColumn(int column) { indexColumn = new Integer(column); }
	public void setLevelColumn(int column) { levelColumn = new Integer(column); }
	/**
	 * Stored as a shared Boolean constant so that null stays free to mean "not set".
	 */
	public void setReadOnly(boolean isReadOnly) {	readOnly = (isReadOnly ? Boolean.TRUE : Boolean.FALSE); }
	public void setRootText(String text) { rootText = text; }
	public void setSource(String theDataSet) { source = theDataSet; }
	public void setTextColumn(int column) { textColumn = new Integer(column);	}
	public void setWhere(String clause) { whereClause = clause; }
	public void setDataSet(String theDataSetStr) { dataSetStr = theDataSetStr; }

	public String getColumnInfoUsed() {	return columnInfo; }
	public String[] getDisplayedColumnsArray() { return displayedColumnsArray; }
	public String getDisplayedColumns() { return displayedColumns; }
	public String getEntry() { return entry; }
	/**
	 * Unboxes directly, so it needs indexColumn to have been set first; the same holds for
	 * getLevelColumn and getTextColumn.
	 */
	public int getIndexColumn() {	return indexColumn.intValue(); }
	public int getLevelColumn() { return levelColumn.intValue(); }
	/**
	 * Unboxes without a default, while isReadOnly below reports true when readOnly was never set.
	 */
	public boolean getReadOnly() { return readOnly.booleanValue();	}
	public boolean isReadOnly()
	{
		if(readOnly != null) { return readOnly.booleanValue(); }
		return true;							
	}
	public String getRootText() { return rootText; }
	public String getSource() {	return source; }
	public int getTextColumn() { return textColumn.intValue(); }
	public String getWhere() { return whereClause; }
	public String getDataSet() { return dataSetStr; }

	// ---------------------------------------------------------------
	// Tag Methods
	// ---------------------------------------------------------------
 	protected void applyAttributes() throws JspException
	{
		super.applyAttributes();

		DataSetInterface dataSet = (DataSetInterface)(getWrappedObject());

		if(dataSetStr != null)
		{ dataSet.setDataSet(dataSetStr); }

		// Errors here are printed and swallowed so that the other attributes are still applied.
		if(columnInfo != null)
		{
			try
			{ dataSet.setColumnInfoUsed(columnInfo); }
			catch(Exception e)
			{ e.printStackTrace(System.err); }
		}

		// Only one source is used: the array when present, otherwise the string form.
		if(displayedColumnsArray != null)
		{
			dataSet.setDisplayedColumns(displayedColumnsArray);
		}
		else if(displayedColumns != null)
		{
			// Treats the string as a list separated by single spaces and passes the collection's
			// array form to the data set.
			StringCollection displayedColumnsCollection = new StringCollection(displayedColumns, ' ');

			dataSet.setDisplayedColumns(displayedColumnsCollection.toStringArray());
		}

		if(entry != null)
		{ dataSet.setEntry(entry); }

		if(indexColumn != null)
		{ dataSet.setIndexColumn(indexColumn.intValue()); }

		if(levelColumn != null)
		{ dataSet.setLevelColumn(levelColumn.intValue()); }

		// Only an explicit attribute is sent; an unset value leaves the data set's own setting,
		// not the true that isReadOnly reports.
		if(readOnly != null)
		{ dataSet.setReadOnly(readOnly.booleanValue()); }

		if(rootText != null)
		{ dataSet.setRootText(rootText); }

		if(source != null)
		{ dataSet.setSource(source); }

		if(textColumn != null)
		{ dataSet.setTextColumn(textColumn.intValue()); }

		if(whereClause != null)
		{ dataSet.setWhere(whereClause); }
	}

	public int doStartTag() throws JspException
	{
		if(getWrappedClassName() == null)
		{
			setWrappedClassName("com.ralnoro.sasserver.dataset.DataSetInterface");
		}
		super.doStartTag();
		// Skips the body because all configuration arrives through attributes.
		return SKIP_BODY;
	}

}
