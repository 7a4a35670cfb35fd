/*
 * Models a table, either list or crosstab: columns and rows, column and row groups, labels, and an
 * optional crumbtrail, display filter, caption and row number. determineTableType decides between
 * "MD" and "2D" from the effective data's type, falling back to the default data type, and
 * isRenderable checks that there is data and something to lay out. Single children are stored
 * through setters that also call adopt, list children are appended to lists created with this
 * table, and the attribute and child methods expose all of it by name, passing unknown names to
 * the superclass.
 */
package com.ralnoro.report.models.table;

import com.ralnoro.report.models.ChildList;
import com.ralnoro.report.models.Crumbtrail;
import com.ralnoro.report.models.VisualElement;
import com.ralnoro.report.models.DisplayFilter;
import java.util.List;
import java.util.Map;

/**
 * A table (list or crosstab): its columns, rows, and their groups.
 */
public class Table extends VisualElement
{
    private String _defaultDataType;
    /**
     * Both counts start at 0 and are written and read as decimal text through the visibleRows and
     * visibleColumns attributes.
     */
    private int _visibleRows;
    private int _visibleColumns;
    private Columns _columns;
    private Rows _rows;
    private final List _columnGroups = new ChildList( this );
    private final List _rowGroups = new ChildList( this );
    private final List _labels = new ChildList( this );
    private Crumbtrail _crumbtrail;
    private DisplayFilter _displayFilter;
    private Caption _caption;
    private RowNumber _rowNumber;

    /**
     * @return "MD" when the table's data is multidimensional, else "2D"; without data, its default
     *         data type
     */
    public String determineTableType()
    {
        com.ralnoro.report.models.data.DataElement data = getEffectiveData();
        // Only IQData supplies a data type; for null data or any other DataElement, type stays
        // null here.
        String type = data instanceof com.ralnoro.report.models.data.IQData
                ? ( (com.ralnoro.report.models.data.IQData) data ).getDataType() : null;
        // The default data type is used only when the data gives no type, so a non-null data type
        // always wins over it.
        if ( type == null )
            type = getDefaultDataType();
        // The prefix test is case-sensitive and null-safe: a type starting with "MD" gives "MD",
        // while null, "2D" or "md" all give "2D".
        return type != null && type.startsWith( "MD" ) ? "MD" : "2D";
    }

    /**
     * @return true when the table can be drawn: it has data, and columns or rows to show
     */
    public boolean isRenderable()
    {
        // && binds tighter than ||, so the inner test holds when columns exist and are non-empty,
        // or rows exist and are non-empty, or either group list is non-empty. Example: data
        // present, no Columns, and a Rows with one row gives true; with no data the answer is
        // false whatever the layout. Labels, caption and the other children are not considered.
        return getEffectiveData() != null
                && ( _columns != null && !_columns.getColumnsList().isEmpty() || _rows != null
                        && !_rows.getRowsList().isEmpty() || !_columnGroups.isEmpty() || !_rowGroups.isEmpty() );
    }

    public String getDefaultDataType()
    {
        return _defaultDataType;
    }

    public void setDefaultDataType( String defaultDataType )
    {
        _defaultDataType = defaultDataType;
    }

    public int getVisibleRows()
    {
        return _visibleRows;
    }

    public void setVisibleRows( int visibleRows )
    {
        _visibleRows = visibleRows;
    }

    public int getVisibleColumns()
    {
        return _visibleColumns;
    }

    public void setVisibleColumns( int visibleColumns )
    {
        _visibleColumns = visibleColumns;
    }

    public Columns getColumns()
    {
        return _columns;
    }

    public void setColumns( Columns columns )
    {
        _columns = columns;
        adopt( columns );
    }

    public Rows getRows()
    {
        return _rows;
    }

    public void setRows( Rows rows )
    {
        _rows = rows;
        adopt( rows );
    }

    /**
     * @return the live list of ColumnGroup elements
     */
    public List getColumnGroups()
    {
        return _columnGroups;
    }

    /**
     * @return the live list of RowGroup elements
     */
    public List getRowGroups()
    {
        return _rowGroups;
    }

    /**
     * @return the live list of Label elements
     */
    public List getLabels()
    {
        return _labels;
    }

    public Crumbtrail getCrumbtrail()
    {
        return _crumbtrail;
    }

    public void setCrumbtrail( Crumbtrail crumbtrail )
    {
        _crumbtrail = crumbtrail;
        adopt( crumbtrail );
    }

    public DisplayFilter getDisplayFilter()
    {
        return _displayFilter;
    }

    public void setDisplayFilter( DisplayFilter displayFilter )
    {
        _displayFilter = displayFilter;
        adopt( displayFilter );
    }

    public Caption getCaption()
    {
        return _caption;
    }

    public void setCaption( Caption caption )
    {
        _caption = caption;
        adopt( caption );
    }

    public RowNumber getRowNumber()
    {
        return _rowNumber;
    }

    public void setRowNumber( RowNumber rowNumber )
    {
        _rowNumber = rowNumber;
        adopt( rowNumber );
    }

    protected void attributes( Map attributes )
    {
        super.attributes( attributes );
        attributes.put( "defaultDataType", _defaultDataType );
        // The ints are turned into text so they fit the string-valued attribute map.
        attributes.put( "visibleRows", String.valueOf( _visibleRows ) );
        attributes.put( "visibleColumns", String.valueOf( _visibleColumns ) );
    }

    protected void setAttribute( String name, String value )
    {
        if ( "defaultDataType".equals( name ) )
            _defaultDataType = value;
        else if ( "visibleRows".equals( name ) )
            _visibleRows = Integer.parseInt( value );
        else if ( "visibleColumns".equals( name ) )
            _visibleColumns = Integer.parseInt( value );
        else
            super.setAttribute( name, value );
    }

    protected void children( Map children )
    {
        super.children( children );
        children.put( "columns", _columns );
        children.put( "rows", _rows );
        children.put( "columnGroups", _columnGroups );
        children.put( "rowGroups", _rowGroups );
        children.put( "labels", _labels );
        children.put( "crumbtrail", _crumbtrail );
        children.put( "displayFilter", _displayFilter );
        children.put( "caption", _caption );
        children.put( "rowNumber", _rowNumber );
    }

    protected void setChild( String name, Object child )
    {
        // columns, rows, crumbtrail, displayFilter, caption and rowNumber replace the stored child
        // through their setters; columnGroups, rowGroups and labels append one entry per call. A
        // child whose class does not match the cast throws ClassCastException.
        if ( "columns".equals( name ) )
            setColumns( (Columns) child );
        else if ( "rows".equals( name ) )
            setRows( (Rows) child );
        else if ( "columnGroups".equals( name ) )
            _columnGroups.add( child );
        else if ( "rowGroups".equals( name ) )
            _rowGroups.add( child );
        else if ( "labels".equals( name ) )
            _labels.add( child );
        else if ( "crumbtrail".equals( name ) )
            setCrumbtrail( (Crumbtrail) child );
        else if ( "displayFilter".equals( name ) )
            setDisplayFilter( (DisplayFilter) child );
        else if ( "caption".equals( name ) )
            setCaption( (Caption) child );
        else if ( "rowNumber".equals( name ) )
            setRowNumber( (RowNumber) child );
        else
            super.setChild( name, child );
    }

    protected Class childType( String name )
    {
        // Returns the entry class for list names, such as ColumnGroup for columnGroups, and the
        // field's own class for single children.
        if ( "columns".equals( name ) )
            return Columns.class;
        if ( "rows".equals( name ) )
            return Rows.class;
        if ( "columnGroups".equals( name ) )
            return ColumnGroup.class;
        if ( "rowGroups".equals( name ) )
            return RowGroup.class;
        if ( "labels".equals( name ) )
            return Label.class;
        if ( "crumbtrail".equals( name ) )
            return Crumbtrail.class;
        if ( "displayFilter".equals( name ) )
            return DisplayFilter.class;
        if ( "caption".equals( name ) )
            return Caption.class;
        if ( "rowNumber".equals( name ) )
            return RowNumber.class;
        return super.childType( name );
    }
}
