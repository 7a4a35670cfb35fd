/*
 * Models one axis of a graph with sixteen string settings kept as given text, one double, four
 * boolean flags, and ten nested Line, Text, AxisReferenceLines and TickValues elements. attributes
 * flattens the scalars into a name-to-string map and setAttribute parses them back, while
 * children, setChild and childType do the same for the nested elements under matching keys.
 * setChild routes every nested element through its public setter, so the setter's call to adopt
 * runs whether the child is set from code or through setChild. Names not handled here fall through
 * to ReportElement.
 */
package com.ralnoro.report.models.graph;

import com.ralnoro.report.models.ReportElement;

/**
 * The Axis element of a report.
 */
public class Axis extends ReportElement
{
    /**
     * These sixteen settings are stored as strings even where they hold numbers, such as maximum
     * or majorTickCount, so whatever text was read is written back unchanged and is never checked
     * or parsed here.
     */
    private String _role;
    private String _position;
    private String _baseLineValue;
    private String _gridPosition;
    private String _labelOrientation;
    private String _maximum;
    private String _minimum;
    private String _increment;
    private String _majorTickCount;
    private String _minorTickCount;
    private String _majorTickAppearance;
    private String _minorTickAppearance;
    private String _startOffset;
    private String _endOffset;
    private String _axisFittingPolicy;
    private String _scale;
    /**
     * Stays 0.0 until set; setAttribute parses it with Double.parseDouble, so "10" becomes 10.0
     * and is written back as "10.0".
     */
    private double _logarithmicBase;
    /**
     * This is the only flag that starts true. An axis with no visible attribute stays visible,
     * while any value other than "true" in some letter case hides it.
     */
    private boolean _visible = true;
    /**
     * These three flags start false and become true only from the text "true", ignoring case.
     */
    private boolean _reverseAxis;
    private boolean _ticksBeginAtZero;
    private boolean _adjustValueMagnitudeEnabled;
    /**
     * The nested elements start null and are filled either by their setters or by setChild under
     * the key named in children.
     */
    private Line _line;
    private Line _grid;
    private Line _majorTick;
    private Line _minorTick;
    private Text _label;
    private Text _groupLabel;
    private Text _axisValues;
    private Text _groupAxisValues;
    private AxisReferenceLines _axisReferenceLines;
    private TickValues _tickValues;

    public String getRole()
    {
        return _role;
    }

    public void setRole( String role )
    {
        _role = role;
    }

    public String getPosition()
    {
        return _position;
    }

    public void setPosition( String position )
    {
        _position = position;
    }

    public String getBaseLineValue()
    {
        return _baseLineValue;
    }

    public void setBaseLineValue( String baseLineValue )
    {
        _baseLineValue = baseLineValue;
    }

    public String getGridPosition()
    {
        return _gridPosition;
    }

    public void setGridPosition( String gridPosition )
    {
        _gridPosition = gridPosition;
    }

    public String getLabelOrientation()
    {
        return _labelOrientation;
    }

    public void setLabelOrientation( String labelOrientation )
    {
        _labelOrientation = labelOrientation;
    }

    /**
     * Returned as the stored text; a caller that needs a number has to parse it itself.
     */
    public String getMaximum()
    {
        return _maximum;
    }

    public void setMaximum( String maximum )
    {
        _maximum = maximum;
    }

    public String getMinimum()
    {
        return _minimum;
    }

    public void setMinimum( String minimum )
    {
        _minimum = minimum;
    }

    public String getIncrement()
    {
        return _increment;
    }

    public void setIncrement( String increment )
    {
        _increment = increment;
    }

    public String getMajorTickCount()
    {
        return _majorTickCount;
    }

    public void setMajorTickCount( String majorTickCount )
    {
        _majorTickCount = majorTickCount;
    }

    public String getMinorTickCount()
    {
        return _minorTickCount;
    }

    public void setMinorTickCount( String minorTickCount )
    {
        _minorTickCount = minorTickCount;
    }

    public String getMajorTickAppearance()
    {
        return _majorTickAppearance;
    }

    public void setMajorTickAppearance( String majorTickAppearance )
    {
        _majorTickAppearance = majorTickAppearance;
    }

    public String getMinorTickAppearance()
    {
        return _minorTickAppearance;
    }

    public void setMinorTickAppearance( String minorTickAppearance )
    {
        _minorTickAppearance = minorTickAppearance;
    }

    public String getStartOffset()
    {
        return _startOffset;
    }

    public void setStartOffset( String startOffset )
    {
        _startOffset = startOffset;
    }

    public String getEndOffset()
    {
        return _endOffset;
    }

    public void setEndOffset( String endOffset )
    {
        _endOffset = endOffset;
    }

    public String getAxisFittingPolicy()
    {
        return _axisFittingPolicy;
    }

    public void setAxisFittingPolicy( String axisFittingPolicy )
    {
        _axisFittingPolicy = axisFittingPolicy;
    }

    public String getScale()
    {
        return _scale;
    }

    public void setScale( String scale )
    {
        _scale = scale;
    }

    public double getLogarithmicBase()
    {
        return _logarithmicBase;
    }

    /**
     * Accepts any double, including zero or a negative value, without checks.
     */
    public void setLogarithmicBase( double logarithmicBase )
    {
        _logarithmicBase = logarithmicBase;
    }

    public boolean isVisible()
    {
        return _visible;
    }

    public void setVisible( boolean visible )
    {
        _visible = visible;
    }

    public boolean getReverseAxis()
    {
        return _reverseAxis;
    }

    public void setReverseAxis( boolean reverseAxis )
    {
        _reverseAxis = reverseAxis;
    }

    public boolean getTicksBeginAtZero()
    {
        return _ticksBeginAtZero;
    }

    public void setTicksBeginAtZero( boolean ticksBeginAtZero )
    {
        _ticksBeginAtZero = ticksBeginAtZero;
    }

    public boolean getAdjustValueMagnitudeEnabled()
    {
        return _adjustValueMagnitudeEnabled;
    }

    public void setAdjustValueMagnitudeEnabled( boolean adjustValueMagnitudeEnabled )
    {
        _adjustValueMagnitudeEnabled = adjustValueMagnitudeEnabled;
    }

    public Line getLine()
    {
        return _line;
    }

    /**
     * Stores the line and passes it to adopt; assigning the field directly would skip that call.
     */
    public void setLine( Line line )
    {
        _line = line;
        adopt( line );
    }

    public Line getGrid()
    {
        return _grid;
    }

    public void setGrid( Line grid )
    {
        _grid = grid;
        adopt( grid );
    }

    public Line getMajorTick()
    {
        return _majorTick;
    }

    public void setMajorTick( Line majorTick )
    {
        _majorTick = majorTick;
        adopt( majorTick );
    }

    public Line getMinorTick()
    {
        return _minorTick;
    }

    public void setMinorTick( Line minorTick )
    {
        _minorTick = minorTick;
        adopt( minorTick );
    }

    public Text getLabel()
    {
        return _label;
    }

    /**
     * Like the Line setters, this both stores the Text and hands it to adopt. Replacing it leaves
     * the earlier Text no longer held by this axis.
     */
    public void setLabel( Text label )
    {
        _label = label;
        adopt( label );
    }

    public Text getGroupLabel()
    {
        return _groupLabel;
    }

    public void setGroupLabel( Text groupLabel )
    {
        _groupLabel = groupLabel;
        adopt( groupLabel );
    }

    public Text getAxisValues()
    {
        return _axisValues;
    }

    public void setAxisValues( Text axisValues )
    {
        _axisValues = axisValues;
        adopt( axisValues );
    }

    public Text getGroupAxisValues()
    {
        return _groupAxisValues;
    }

    public void setGroupAxisValues( Text groupAxisValues )
    {
        _groupAxisValues = groupAxisValues;
        adopt( groupAxisValues );
    }

    public AxisReferenceLines getAxisReferenceLines()
    {
        return _axisReferenceLines;
    }

    /**
     * The reference lines of an axis arrive wrapped in one AxisReferenceLines element, whose own
     * list holds the AxisReference entries.
     */
    public void setAxisReferenceLines( AxisReferenceLines axisReferenceLines )
    {
        _axisReferenceLines = axisReferenceLines;
        adopt( axisReferenceLines );
    }

    public TickValues getTickValues()
    {
        return _tickValues;
    }

    /**
     * Tick values, like the reference lines, are a single nested element rather than a list on the
     * axis itself.
     */
    public void setTickValues( TickValues tickValues )
    {
        _tickValues = tickValues;
        adopt( tickValues );
    }

    /**
     * Calls super first, then adds each own attribute. Strings go in as they are, possibly null,
     * while the double and the booleans are turned into text: false becomes "false" and a base of
     * 2 becomes "2.0".
     */
    protected void attributes( java.util.Map attributes )
    {
        super.attributes( attributes );
        attributes.put( "role", _role );
        attributes.put( "position", _position );
        attributes.put( "baseLineValue", _baseLineValue );
        attributes.put( "gridPosition", _gridPosition );
        attributes.put( "labelOrientation", _labelOrientation );
        attributes.put( "maximum", _maximum );
        attributes.put( "minimum", _minimum );
        attributes.put( "increment", _increment );
        attributes.put( "majorTickCount", _majorTickCount );
        attributes.put( "minorTickCount", _minorTickCount );
        attributes.put( "majorTickAppearance", _majorTickAppearance );
        attributes.put( "minorTickAppearance", _minorTickAppearance );
        attributes.put( "startOffset", _startOffset );
        attributes.put( "endOffset", _endOffset );
        attributes.put( "axisFittingPolicy", _axisFittingPolicy );
        attributes.put( "scale", _scale );
        // String.valueOf keeps the double's digits, so a base read as "2.5" is written back as
        // "2.5", and an integral one gains ".0".
        attributes.put( "logarithmicBase", String.valueOf( _logarithmicBase ) );
        // The flags are written as lowercase "true" or "false", which setAttribute reads back to
        // the same values.
        attributes.put( "visible", String.valueOf( _visible ) );
        attributes.put( "reverseAxis", String.valueOf( _reverseAxis ) );
        attributes.put( "ticksBeginAtZero", String.valueOf( _ticksBeginAtZero ) );
        attributes.put( "adjustValueMagnitudeEnabled", String.valueOf( _adjustValueMagnitudeEnabled ) );
    }

    /**
     * Parses each known name into its field. An unparseable logarithmicBase such as "e", or a null
     * one, makes Double.parseDouble throw before the field changes, so the old value remains.
     */
    protected void setAttribute( String name, String value )
    {
        // The string settings take the value unchanged, with no trimming, so " 10" and "10" stay
        // distinct.
        if ( "role".equals( name ) )
            _role = value;
        else if ( "position".equals( name ) )
            _position = value;
        else if ( "baseLineValue".equals( name ) )
            _baseLineValue = value;
        else if ( "gridPosition".equals( name ) )
            _gridPosition = value;
        else if ( "labelOrientation".equals( name ) )
            _labelOrientation = value;
        else if ( "maximum".equals( name ) )
            _maximum = value;
        else if ( "minimum".equals( name ) )
            _minimum = value;
        else if ( "increment".equals( name ) )
            _increment = value;
        else if ( "majorTickCount".equals( name ) )
            _majorTickCount = value;
        else if ( "minorTickCount".equals( name ) )
            _minorTickCount = value;
        else if ( "majorTickAppearance".equals( name ) )
            _majorTickAppearance = value;
        else if ( "minorTickAppearance".equals( name ) )
            _minorTickAppearance = value;
        else if ( "startOffset".equals( name ) )
            _startOffset = value;
        else if ( "endOffset".equals( name ) )
            _endOffset = value;
        else if ( "axisFittingPolicy".equals( name ) )
            _axisFittingPolicy = value;
        else if ( "scale".equals( name ) )
            _scale = value;
        else if ( "logarithmicBase".equals( name ) )
            _logarithmicBase = Double.parseDouble( value );
        else if ( "visible".equals( name ) )
            _visible = Boolean.valueOf( value ).booleanValue();
        else if ( "reverseAxis".equals( name ) )
            _reverseAxis = Boolean.valueOf( value ).booleanValue();
        else if ( "ticksBeginAtZero".equals( name ) )
            _ticksBeginAtZero = Boolean.valueOf( value ).booleanValue();
        else if ( "adjustValueMagnitudeEnabled".equals( name ) )
            _adjustValueMagnitudeEnabled = Boolean.valueOf( value ).booleanValue();
        else
            super.setAttribute( name, value );
    }

    /**
     * Every key is put even when its element is null, so after this call the map holds these ten
     * keys next to whatever ReportElement added.
     */
    protected void children( java.util.Map children )
    {
        super.children( children );
        children.put( "line", _line );
        children.put( "grid", _grid );
        children.put( "majorTick", _majorTick );
        children.put( "minorTick", _minorTick );
        children.put( "label", _label );
        children.put( "groupLabel", _groupLabel );
        children.put( "axisValues", _axisValues );
        children.put( "groupAxisValues", _groupAxisValues );
        children.put( "axisReferenceLines", _axisReferenceLines );
        children.put( "tickValues", _tickValues );
    }

    /**
     * Casts the child to the type childType gives for the same name; a child of another type fails
     * with ClassCastException before any field changes.
     */
    protected void setChild( String name, Object child )
    {
        // Four keys share Line and four share Text, so only the name, not the type, decides which
        // field a child fills.
        if ( "line".equals( name ) )
            setLine( (Line) child );
        else if ( "grid".equals( name ) )
            setGrid( (Line) child );
        else if ( "majorTick".equals( name ) )
            setMajorTick( (Line) child );
        else if ( "minorTick".equals( name ) )
            setMinorTick( (Line) child );
        else if ( "label".equals( name ) )
            setLabel( (Text) child );
        else if ( "groupLabel".equals( name ) )
            setGroupLabel( (Text) child );
        else if ( "axisValues".equals( name ) )
            setAxisValues( (Text) child );
        else if ( "groupAxisValues".equals( name ) )
            setGroupAxisValues( (Text) child );
        else if ( "axisReferenceLines".equals( name ) )
            setAxisReferenceLines( (AxisReferenceLines) child );
        else if ( "tickValues".equals( name ) )
            setTickValues( (TickValues) child );
        else
            super.setChild( name, child );
    }

    /**
     * Returns the class for each nested key, matching the casts in setChild. Several names map to
     * the same class, so the class alone cannot tell which slot a child belongs to.
     */
    protected Class childType( String name )
    {
        if ( "line".equals( name ) )
            return Line.class;
        if ( "grid".equals( name ) )
            return Line.class;
        if ( "majorTick".equals( name ) )
            return Line.class;
        if ( "minorTick".equals( name ) )
            return Line.class;
        if ( "label".equals( name ) )
            return Text.class;
        if ( "groupLabel".equals( name ) )
            return Text.class;
        if ( "axisValues".equals( name ) )
            return Text.class;
        if ( "groupAxisValues".equals( name ) )
            return Text.class;
        if ( "axisReferenceLines".equals( name ) )
            return AxisReferenceLines.class;
        if ( "tickValues".equals( name ) )
            return TickValues.class;
        return super.childType( name );
    }
}
