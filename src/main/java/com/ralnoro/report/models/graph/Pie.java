/*
 * Models a pie chart using eight strings for label placement, ordering and stacking, two shorts
 * for a grid size, two doubles for hole size and start angle, four flags, and seven children for
 * label text, value lists, fill and outline. The scalar fields round-trip through attributes and
 * setAttribute: numbers are formatted with String.valueOf and parsed back with the wrapper parse
 * methods. children, childType and setChild carry the child elements, and names they do not match
 * go to Chart. setChild goes through the setters, so children set by name also reach adopt.
 */
package com.ralnoro.report.models.graph;

/**
 * The Pie element of a report.
 */
public class Pie extends Chart
{
    private String _labelPosition;
    private String _sliceLabelPosition;
    private String _percentLabelPosition;
    private String _subgroupLabelPosition;
    /**
     * Sort order, direction and stack are free-form strings, and no value is checked against a
     * fixed set here.
     */
    private String _sortOrder;
    private String _direction;
    private String _stack;
    /**
     * Pie height is text, not a number, unlike hole size and start angle, so it is written back
     * exactly as it was read.
     */
    private String _pieHeight;
    /**
     * across and down default to 0 and are written as plain integers, so 3 becomes "3". Their
     * range is that of short, -32768 to 32767.
     */
    private short _across;
    private short _down;
    /**
     * Both doubles default to 0.0, which String.valueOf writes as "0.0". A hole size of 0.5 is
     * written as "0.5" and parses back to the same double.
     */
    private double _holeSize;
    private double _startAngle;
    private boolean _showResponseHeading;
    private boolean _useJapaneseStyle;
    private boolean _matchColor;
    private boolean _useProportionalPies;
    private Text _labels;
    private Text _groupLabels;
    private Text _donutLabel;
    private Values _explodeValues;
    private Values _invisibleValues;
    private Fill _fill;
    private Line _outline;

    public String getLabelPosition()
    {
        return _labelPosition;
    }

    public void setLabelPosition( String labelPosition )
    {
        _labelPosition = labelPosition;
    }

    public String getSliceLabelPosition()
    {
        return _sliceLabelPosition;
    }

    public void setSliceLabelPosition( String sliceLabelPosition )
    {
        _sliceLabelPosition = sliceLabelPosition;
    }

    public String getPercentLabelPosition()
    {
        return _percentLabelPosition;
    }

    public void setPercentLabelPosition( String percentLabelPosition )
    {
        _percentLabelPosition = percentLabelPosition;
    }

    public String getSubgroupLabelPosition()
    {
        return _subgroupLabelPosition;
    }

    public void setSubgroupLabelPosition( String subgroupLabelPosition )
    {
        _subgroupLabelPosition = subgroupLabelPosition;
    }

    public String getSortOrder()
    {
        return _sortOrder;
    }

    public void setSortOrder( String sortOrder )
    {
        _sortOrder = sortOrder;
    }

    public String getDirection()
    {
        return _direction;
    }

    public void setDirection( String direction )
    {
        _direction = direction;
    }

    public String getStack()
    {
        return _stack;
    }

    public void setStack( String stack )
    {
        _stack = stack;
    }

    public String getPieHeight()
    {
        return _pieHeight;
    }

    public void setPieHeight( String pieHeight )
    {
        _pieHeight = pieHeight;
    }

    public short getAcross()
    {
        return _across;
    }

    public void setAcross( short across )
    {
        _across = across;
    }

    public short getDown()
    {
        return _down;
    }

    public void setDown( short down )
    {
        _down = down;
    }

    public double getHoleSize()
    {
        return _holeSize;
    }

    public void setHoleSize( double holeSize )
    {
        _holeSize = holeSize;
    }

    public double getStartAngle()
    {
        return _startAngle;
    }

    public void setStartAngle( double startAngle )
    {
        _startAngle = startAngle;
    }

    public boolean getShowResponseHeading()
    {
        return _showResponseHeading;
    }

    public void setShowResponseHeading( boolean showResponseHeading )
    {
        _showResponseHeading = showResponseHeading;
    }

    public boolean getUseJapaneseStyle()
    {
        return _useJapaneseStyle;
    }

    public void setUseJapaneseStyle( boolean useJapaneseStyle )
    {
        _useJapaneseStyle = useJapaneseStyle;
    }

    public boolean getMatchColor()
    {
        return _matchColor;
    }

    public void setMatchColor( boolean matchColor )
    {
        _matchColor = matchColor;
    }

    public boolean getUseProportionalPies()
    {
        return _useProportionalPies;
    }

    public void setUseProportionalPies( boolean useProportionalPies )
    {
        _useProportionalPies = useProportionalPies;
    }

    public Text getLabels()
    {
        return _labels;
    }

    /**
     * The field is assigned before adopt is called. The Text held before is replaced without any
     * call on it here, and the other child setters follow the same order.
     */
    public void setLabels( Text labels )
    {
        _labels = labels;
        adopt( labels );
    }

    public Text getGroupLabels()
    {
        return _groupLabels;
    }

    public void setGroupLabels( Text groupLabels )
    {
        _groupLabels = groupLabels;
        adopt( groupLabels );
    }

    public Text getDonutLabel()
    {
        return _donutLabel;
    }

    public void setDonutLabel( Text donutLabel )
    {
        _donutLabel = donutLabel;
        adopt( donutLabel );
    }

    public Values getExplodeValues()
    {
        return _explodeValues;
    }

    public void setExplodeValues( Values explodeValues )
    {
        _explodeValues = explodeValues;
        adopt( explodeValues );
    }

    public Values getInvisibleValues()
    {
        return _invisibleValues;
    }

    public void setInvisibleValues( Values invisibleValues )
    {
        _invisibleValues = invisibleValues;
        adopt( invisibleValues );
    }

    public Fill getFill()
    {
        return _fill;
    }

    public void setFill( Fill fill )
    {
        _fill = fill;
        adopt( fill );
    }

    public Line getOutline()
    {
        return _outline;
    }

    public void setOutline( Line outline )
    {
        _outline = outline;
        adopt( outline );
    }

    protected void attributes( java.util.Map attributes )
    {
        super.attributes( attributes );
        attributes.put( "labelPosition", _labelPosition );
        attributes.put( "sliceLabelPosition", _sliceLabelPosition );
        attributes.put( "percentLabelPosition", _percentLabelPosition );
        attributes.put( "subgroupLabelPosition", _subgroupLabelPosition );
        attributes.put( "sortOrder", _sortOrder );
        attributes.put( "direction", _direction );
        attributes.put( "stack", _stack );
        attributes.put( "pieHeight", _pieHeight );
        // Numeric fields are always written, even when never set. An untouched Pie therefore
        // writes across "0", down "0", holeSize "0.0" and startAngle "0.0".
        attributes.put( "across", String.valueOf( _across ) );
        attributes.put( "down", String.valueOf( _down ) );
        attributes.put( "holeSize", String.valueOf( _holeSize ) );
        attributes.put( "startAngle", String.valueOf( _startAngle ) );
        attributes.put( "showResponseHeading", String.valueOf( _showResponseHeading ) );
        attributes.put( "useJapaneseStyle", String.valueOf( _useJapaneseStyle ) );
        attributes.put( "matchColor", String.valueOf( _matchColor ) );
        attributes.put( "useProportionalPies", String.valueOf( _useProportionalPies ) );
    }

    /**
     * Flags never fail, because anything but a case-insensitive "true" becomes false. Numeric
     * fields do fail on bad input. Short.parseShort throws NumberFormatException for "2.0", "abc"
     * or "40000", which is outside the short range. Double.parseDouble throws
     * NumberFormatException for malformed text and NullPointerException for null. In either case
     * the assignment never completes, so the field keeps its old value and the exception reaches
     * the caller.
     */
    protected void setAttribute( String name, String value )
    {
        if ( "labelPosition".equals( name ) )
            _labelPosition = value;
        else if ( "sliceLabelPosition".equals( name ) )
            _sliceLabelPosition = value;
        else if ( "percentLabelPosition".equals( name ) )
            _percentLabelPosition = value;
        else if ( "subgroupLabelPosition".equals( name ) )
            _subgroupLabelPosition = value;
        else if ( "sortOrder".equals( name ) )
            _sortOrder = value;
        else if ( "direction".equals( name ) )
            _direction = value;
        else if ( "stack".equals( name ) )
            _stack = value;
        else if ( "pieHeight".equals( name ) )
            _pieHeight = value;
        else if ( "across".equals( name ) )
            _across = Short.parseShort( value );
        else if ( "down".equals( name ) )
            _down = Short.parseShort( value );
        else if ( "holeSize".equals( name ) )
            _holeSize = Double.parseDouble( value );
        else if ( "startAngle".equals( name ) )
            _startAngle = Double.parseDouble( value );
        else if ( "showResponseHeading".equals( name ) )
            _showResponseHeading = Boolean.valueOf( value ).booleanValue();
        else if ( "useJapaneseStyle".equals( name ) )
            _useJapaneseStyle = Boolean.valueOf( value ).booleanValue();
        else if ( "matchColor".equals( name ) )
            _matchColor = Boolean.valueOf( value ).booleanValue();
        else if ( "useProportionalPies".equals( name ) )
            _useProportionalPies = Boolean.valueOf( value ).booleanValue();
        else
            super.setAttribute( name, value );
    }

    /**
     * All seven child slots are put even when null. explodeValues and invisibleValues are Values
     * children, while fill and outline use the same Fill and Line types that Map uses.
     */
    protected void children( java.util.Map children )
    {
        super.children( children );
        children.put( "labels", _labels );
        children.put( "groupLabels", _groupLabels );
        children.put( "donutLabel", _donutLabel );
        children.put( "explodeValues", _explodeValues );
        children.put( "invisibleValues", _invisibleValues );
        children.put( "fill", _fill );
        children.put( "outline", _outline );
    }

    /**
     * Each name is cast to the type childType gives for it. An object of another type, such as a
     * Line under "fill", throws ClassCastException before any field changes.
     */
    protected void setChild( String name, Object child )
    {
        if ( "labels".equals( name ) )
            setLabels( (Text) child );
        else if ( "groupLabels".equals( name ) )
            setGroupLabels( (Text) child );
        else if ( "donutLabel".equals( name ) )
            setDonutLabel( (Text) child );
        else if ( "explodeValues".equals( name ) )
            setExplodeValues( (Values) child );
        else if ( "invisibleValues".equals( name ) )
            setInvisibleValues( (Values) child );
        else if ( "fill".equals( name ) )
            setFill( (Fill) child );
        else if ( "outline".equals( name ) )
            setOutline( (Line) child );
        else
            super.setChild( name, child );
    }

    /**
     * Must stay in step with setChild and children: three Text names, two Values names, one Fill
     * and one Line. A name that is added to setChild but missing here is answered by Chart
     * instead.
     */
    protected Class childType( String name )
    {
        if ( "labels".equals( name ) )
            return Text.class;
        if ( "groupLabels".equals( name ) )
            return Text.class;
        if ( "donutLabel".equals( name ) )
            return Text.class;
        if ( "explodeValues".equals( name ) )
            return Values.class;
        if ( "invisibleValues".equals( name ) )
            return Values.class;
        if ( "fill".equals( name ) )
            return Fill.class;
        if ( "outline".equals( name ) )
            return Line.class;
        return super.childType( name );
    }
}
