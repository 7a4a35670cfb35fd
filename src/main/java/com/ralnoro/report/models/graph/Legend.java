/*
 * Describes a chart legend: the chart and role it serves, where it, its title and its labels sit,
 * its border colours, three flags, and three child elements for title text, label text and
 * background fill. String and boolean settings round-trip through attributes and setAttribute. The
 * Text and Fill children go through children, childType and setChild, and names these methods do
 * not match go to ReportElement. setChild uses the public setters, so children set by name reach
 * adopt just as children set by code do.
 */
package com.ralnoro.report.models.graph;

import com.ralnoro.report.models.ReportElement;

/**
 * The Legend element of a report.
 */
public class Legend extends ReportElement
{
    private String _role;
    /**
     * The chart is referred to only by a string. Nothing here resolves it or checks it against a
     * Chart element.
     */
    private String _chart;
    private String _position;
    private String _titlePosition;
    private String _labelsPosition;
    private String _border;
    private String _borderColor;
    private String _borderShadowColor;
    /**
     * Starts true while the other two flags start false, so a newly built legend writes visible as
     * "true".
     */
    private boolean _visible = true;
    private boolean _outside;
    private boolean _transparent;
    private Text _title;
    private Text _labels;
    private Fill _background;

    public String getRole()
    {
        return _role;
    }

    public void setRole( String role )
    {
        _role = role;
    }

    public String getChart()
    {
        return _chart;
    }

    public void setChart( String chart )
    {
        _chart = chart;
    }

    public String getPosition()
    {
        return _position;
    }

    public void setPosition( String position )
    {
        _position = position;
    }

    public String getTitlePosition()
    {
        return _titlePosition;
    }

    public void setTitlePosition( String titlePosition )
    {
        _titlePosition = titlePosition;
    }

    public String getLabelsPosition()
    {
        return _labelsPosition;
    }

    public void setLabelsPosition( String labelsPosition )
    {
        _labelsPosition = labelsPosition;
    }

    public String getBorder()
    {
        return _border;
    }

    public void setBorder( String border )
    {
        _border = border;
    }

    public String getBorderColor()
    {
        return _borderColor;
    }

    public void setBorderColor( String borderColor )
    {
        _borderColor = borderColor;
    }

    public String getBorderShadowColor()
    {
        return _borderShadowColor;
    }

    public void setBorderShadowColor( String borderShadowColor )
    {
        _borderShadowColor = borderShadowColor;
    }

    public boolean isVisible()
    {
        return _visible;
    }

    public void setVisible( boolean visible )
    {
        _visible = visible;
    }

    public boolean isOutside()
    {
        return _outside;
    }

    public void setOutside( boolean outside )
    {
        _outside = outside;
    }

    public boolean isTransparent()
    {
        return _transparent;
    }

    public void setTransparent( boolean transparent )
    {
        _transparent = transparent;
    }

    public Text getTitle()
    {
        return _title;
    }

    public void setTitle( Text title )
    {
        _title = title;
        adopt( title );
    }

    public Text getLabels()
    {
        return _labels;
    }

    public void setLabels( Text labels )
    {
        _labels = labels;
        adopt( labels );
    }

    public Fill getBackground()
    {
        return _background;
    }

    public void setBackground( Fill background )
    {
        _background = background;
        adopt( background );
    }

    /**
     * The three flags are written as "true" or "false" by String.valueOf. The eight string fields
     * are written as they are, including null when never set.
     */
    protected void attributes( java.util.Map attributes )
    {
        super.attributes( attributes );
        attributes.put( "role", _role );
        attributes.put( "chart", _chart );
        attributes.put( "position", _position );
        attributes.put( "titlePosition", _titlePosition );
        attributes.put( "labelsPosition", _labelsPosition );
        attributes.put( "border", _border );
        attributes.put( "borderColor", _borderColor );
        attributes.put( "borderShadowColor", _borderShadowColor );
        attributes.put( "visible", String.valueOf( _visible ) );
        attributes.put( "outside", String.valueOf( _outside ) );
        attributes.put( "transparent", String.valueOf( _transparent ) );
    }

    /**
     * A boolean field takes true only from "true" in any letter case. Because visible defaults to
     * true, a "visible" attribute whose value is null, empty or something like "yes" turns the
     * legend invisible instead of leaving the default.
     */
    protected void setAttribute( String name, String value )
    {
        if ( "role".equals( name ) )
            _role = value;
        else if ( "chart".equals( name ) )
            _chart = value;
        else if ( "position".equals( name ) )
            _position = value;
        else if ( "titlePosition".equals( name ) )
            _titlePosition = value;
        else if ( "labelsPosition".equals( name ) )
            _labelsPosition = value;
        else if ( "border".equals( name ) )
            _border = value;
        else if ( "borderColor".equals( name ) )
            _borderColor = value;
        else if ( "borderShadowColor".equals( name ) )
            _borderShadowColor = value;
        else if ( "visible".equals( name ) )
            _visible = Boolean.valueOf( value ).booleanValue();
        else if ( "outside".equals( name ) )
            _outside = Boolean.valueOf( value ).booleanValue();
        else if ( "transparent".equals( name ) )
            _transparent = Boolean.valueOf( value ).booleanValue();
        else
            super.setAttribute( name, value );
    }

    /**
     * All three child slots are put even when null.
     */
    protected void children( java.util.Map children )
    {
        super.children( children );
        children.put( "title", _title );
        children.put( "labels", _labels );
        children.put( "background", _background );
    }

    /**
     * A child whose runtime type does not match its name, such as a Fill under "title", throws
     * ClassCastException from the cast before any field changes.
     */
    protected void setChild( String name, Object child )
    {
        if ( "title".equals( name ) )
            setTitle( (Text) child );
        else if ( "labels".equals( name ) )
            setLabels( (Text) child );
        else if ( "background".equals( name ) )
            setBackground( (Fill) child );
        else
            super.setChild( name, child );
    }

    /**
     * Must agree with setChild on the type for each name: title and labels are Text, and
     * background is Fill.
     */
    protected Class childType( String name )
    {
        if ( "title".equals( name ) )
            return Text.class;
        if ( "labels".equals( name ) )
            return Text.class;
        if ( "background".equals( name ) )
            return Fill.class;
        return super.childType( name );
    }
}
