/*
 * Holds the settings of a tile chart: detail and label levels, layout, missing color, legend
 * bounds, base line and symmetry, plus optional border styles, color ramps and a root path.
 * Scalars round-trip as strings through attributes and setAttribute, which parses the two ints,
 * the double and the boolean back. Children round-trip through children, setChild and childType,
 * and setChild uses the setters so each child is passed to adopt. getRootPathAsStringArray
 * flattens the root path's nodes into their values in list order.
 */
package com.ralnoro.report.models.graph;

import java.util.List;

/**
 * A tile (tree map) chart.
 */
public class Tile extends Chart
{
    /**
     * Both levels are zero until set, and no range is checked on them.
     */
    private int _detailLevel;
    private int _labelLevel;
    private String _layout;
    private String _missingColor;
    /**
     * Legend bounds are kept as strings, not numbers, and are never parsed here.
     */
    private String _minLegendValue;
    private String _maxLegendValue;
    private double _baseLine;
    private boolean _symmetric;
    private BorderStyles _borderStyles;
    private ColorRamps _colorRamps;
    /**
     * The only child another method here reads, in getRootPathAsStringArray; null until set.
     */
    private RootPath _rootPath;

    /**
     * @return the values of the root path's nodes, empty when there is no root path
     */
    public String[] getRootPathAsStringArray()
    {
        // No root path and a root path with no nodes both give an empty array, so callers need no
        // null check.
        if ( _rootPath == null )
            return new String[0];
        List nodes = _rootPath.getNodeList();
        String[] path = new String[nodes.size()];
        // Copies each node's value in order: nodes valued "A" then "B" give {"A", "B"}. Every
        // entry must be a Node, or the cast throws ClassCastException.
        for ( int i = 0; i < path.length; i++ )
            path[i] = ( (Node) nodes.get( i ) ).getValue();
        return path;
    }

    public int getDetailLevel()
    {
        return _detailLevel;
    }

    public void setDetailLevel( int detailLevel )
    {
        _detailLevel = detailLevel;
    }

    public int getLabelLevel()
    {
        return _labelLevel;
    }

    public void setLabelLevel( int labelLevel )
    {
        _labelLevel = labelLevel;
    }

    public String getLayout()
    {
        return _layout;
    }

    public void setLayout( String layout )
    {
        _layout = layout;
    }

    public String getMissingColor()
    {
        return _missingColor;
    }

    public void setMissingColor( String missingColor )
    {
        _missingColor = missingColor;
    }

    public String getMinLegendValue()
    {
        return _minLegendValue;
    }

    public void setMinLegendValue( String minLegendValue )
    {
        _minLegendValue = minLegendValue;
    }

    public String getMaxLegendValue()
    {
        return _maxLegendValue;
    }

    public void setMaxLegendValue( String maxLegendValue )
    {
        _maxLegendValue = maxLegendValue;
    }

    public double getBaseLine()
    {
        return _baseLine;
    }

    public void setBaseLine( double baseLine )
    {
        _baseLine = baseLine;
    }

    public boolean isSymmetric()
    {
        return _symmetric;
    }

    public void setSymmetric( boolean symmetric )
    {
        _symmetric = symmetric;
    }

    public BorderStyles getBorderStyles()
    {
        return _borderStyles;
    }

    public void setBorderStyles( BorderStyles borderStyles )
    {
        _borderStyles = borderStyles;
        adopt( borderStyles );
    }

    public ColorRamps getColorRamps()
    {
        return _colorRamps;
    }

    public void setColorRamps( ColorRamps colorRamps )
    {
        _colorRamps = colorRamps;
        adopt( colorRamps );
    }

    public RootPath getRootPath()
    {
        return _rootPath;
    }

    public void setRootPath( RootPath rootPath )
    {
        _rootPath = rootPath;
        adopt( rootPath );
    }

    protected void attributes( java.util.Map attributes )
    {
        super.attributes( attributes );
        // The ints are written as plain digits, for example 3 as "3", and baseLine as a double,
        // for example 0 as "0.0".
        attributes.put( "detailLevel", String.valueOf( _detailLevel ) );
        attributes.put( "labelLevel", String.valueOf( _labelLevel ) );
        attributes.put( "layout", _layout );
        attributes.put( "missingColor", _missingColor );
        attributes.put( "minLegendValue", _minLegendValue );
        attributes.put( "maxLegendValue", _maxLegendValue );
        attributes.put( "baseLine", String.valueOf( _baseLine ) );
        attributes.put( "symmetric", String.valueOf( _symmetric ) );
    }

    protected void setAttribute( String name, String value )
    {
        // detailLevel and labelLevel must parse as ints: "3.0" or null throws
        // NumberFormatException and keeps the old level. symmetric becomes true only for "true" in
        // any letter case. Other names go to Chart.
        if ( "detailLevel".equals( name ) )
            _detailLevel = Integer.parseInt( value );
        else if ( "labelLevel".equals( name ) )
            _labelLevel = Integer.parseInt( value );
        else if ( "layout".equals( name ) )
            _layout = value;
        else if ( "missingColor".equals( name ) )
            _missingColor = value;
        else if ( "minLegendValue".equals( name ) )
            _minLegendValue = value;
        else if ( "maxLegendValue".equals( name ) )
            _maxLegendValue = value;
        else if ( "baseLine".equals( name ) )
            _baseLine = Double.parseDouble( value );
        else if ( "symmetric".equals( name ) )
            _symmetric = Boolean.valueOf( value ).booleanValue();
        else
            super.setAttribute( name, value );
    }

    protected void children( java.util.Map children )
    {
        super.children( children );
        children.put( "borderStyles", _borderStyles );
        children.put( "colorRamps", _colorRamps );
        children.put( "rootPath", _rootPath );
    }

    protected void setChild( String name, Object child )
    {
        // Children must match the classes childType gives for these names, or the cast throws
        // ClassCastException.
        if ( "borderStyles".equals( name ) )
            setBorderStyles( (BorderStyles) child );
        else if ( "colorRamps".equals( name ) )
            setColorRamps( (ColorRamps) child );
        else if ( "rootPath".equals( name ) )
            setRootPath( (RootPath) child );
        else
            super.setChild( name, child );
    }

    protected Class childType( String name )
    {
        if ( "borderStyles".equals( name ) )
            return BorderStyles.class;
        if ( "colorRamps".equals( name ) )
            return ColorRamps.class;
        if ( "rootPath".equals( name ) )
            return RootPath.class;
        return super.childType( name );
    }
}
