/*
 * Extends Chart with the settings of a map: a render algorithm, an interval count, four extents, a
 * label switch, and Layers and Crossings children. Strings travel as given, while the int and the
 * boolean are turned into text on the way out and parsed on the way in. Children pass through
 * their setters so each is adopted, and every override calls super first so that Chart's
 * attributes and children come before these.
 */
package com.ralnoro.report.models.graph;

/**
 * A map drawn by a map server, with its layers, extents and crossings.
 */
public class ESRIMap extends Chart
{
    private String _renderAlgorithm;
    /**
     * Defaults to 0, and is written as "0" when never set.
     */
    private int _numIntervals;
    /**
     * The four extents are kept as text and never parsed here, so whatever format they hold passes
     * through unchanged.
     */
    private String _xMinExtent;
    private String _xMaxExtent;
    private String _yMinExtent;
    private String _yMaxExtent;
    private boolean _showLabels;
    private Layers _layers;
    private Crossings _crossings;

    public String getRenderAlgorithm()
    {
        return _renderAlgorithm;
    }

    public void setRenderAlgorithm( String renderAlgorithm )
    {
        _renderAlgorithm = renderAlgorithm;
    }

    public int getNumIntervals()
    {
        return _numIntervals;
    }

    public void setNumIntervals( int numIntervals )
    {
        _numIntervals = numIntervals;
    }

    public String getXMinExtent()
    {
        return _xMinExtent;
    }

    public void setXMinExtent( String xMinExtent )
    {
        _xMinExtent = xMinExtent;
    }

    public String getXMaxExtent()
    {
        return _xMaxExtent;
    }

    public void setXMaxExtent( String xMaxExtent )
    {
        _xMaxExtent = xMaxExtent;
    }

    public String getYMinExtent()
    {
        return _yMinExtent;
    }

    public void setYMinExtent( String yMinExtent )
    {
        _yMinExtent = yMinExtent;
    }

    public String getYMaxExtent()
    {
        return _yMaxExtent;
    }

    public void setYMaxExtent( String yMaxExtent )
    {
        _yMaxExtent = yMaxExtent;
    }

    public boolean isShowLabels()
    {
        return _showLabels;
    }

    public void setShowLabels( boolean showLabels )
    {
        _showLabels = showLabels;
    }

    public Layers getLayers()
    {
        return _layers;
    }

    public void setLayers( Layers layers )
    {
        _layers = layers;
        adopt( layers );
    }

    public Crossings getCrossings()
    {
        return _crossings;
    }

    public void setCrossings( Crossings crossings )
    {
        _crossings = crossings;
        adopt( crossings );
    }

    protected void attributes( java.util.Map attributes )
    {
        super.attributes( attributes );
        attributes.put( "renderAlgorithm", _renderAlgorithm );
        // String.valueOf turns 5 into "5", which setAttribute reads back with Integer.parseInt.
        attributes.put( "numIntervals", String.valueOf( _numIntervals ) );
        attributes.put( "xMinExtent", _xMinExtent );
        attributes.put( "xMaxExtent", _xMaxExtent );
        attributes.put( "yMinExtent", _yMinExtent );
        attributes.put( "yMaxExtent", _yMaxExtent );
        // Written as "true" or "false", which Boolean.valueOf reads back exactly.
        attributes.put( "showLabels", String.valueOf( _showLabels ) );
    }

    protected void setAttribute( String name, String value )
    {
        // numIntervals must be a whole number: "5.0" or a null value makes Integer.parseInt throw
        // NumberFormatException. showLabels becomes true only for "true" in any letter case; any
        // other text, or null, gives false.
        if ( "renderAlgorithm".equals( name ) )
            _renderAlgorithm = value;
        else if ( "numIntervals".equals( name ) )
            _numIntervals = Integer.parseInt( value );
        else if ( "xMinExtent".equals( name ) )
            _xMinExtent = value;
        else if ( "xMaxExtent".equals( name ) )
            _xMaxExtent = value;
        else if ( "yMinExtent".equals( name ) )
            _yMinExtent = value;
        else if ( "yMaxExtent".equals( name ) )
            _yMaxExtent = value;
        else if ( "showLabels".equals( name ) )
            _showLabels = Boolean.valueOf( value ).booleanValue();
        else
            super.setAttribute( name, value );
    }

    protected void children( java.util.Map children )
    {
        super.children( children );
        children.put( "layers", _layers );
        children.put( "crossings", _crossings );
    }

    protected void setChild( String name, Object child )
    {
        // A second "layers" or "crossings" child replaces the first, and a child of the wrong type
        // fails the cast with ClassCastException.
        if ( "layers".equals( name ) )
            setLayers( (Layers) child );
        else if ( "crossings".equals( name ) )
            setCrossings( (Crossings) child );
        else
            super.setChild( name, child );
    }

    protected Class childType( String name )
    {
        if ( "layers".equals( name ) )
            return Layers.class;
        if ( "crossings".equals( name ) )
            return Crossings.class;
        return super.childType( name );
    }
}
