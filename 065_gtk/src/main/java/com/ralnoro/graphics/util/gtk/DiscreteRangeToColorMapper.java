package com.ralnoro.graphics.util.gtk;

import com.ralnoro.util.NumericRangeSegment;

import java.awt.Color;

/** Class DiscreteRangeToColorMapper.java
 * 
 * Description: <b>Class DiscreteRangeToColorMapper.java</b>  
 * The DiscreteRangeToColorMapper maps a numeric value to discrete colors.
 * For the lowest range specified, the numeric assignment is negative infinity
 * to the supplied numeric value.
 * For the highest range specified, the numeric assignment is supplied numeric
 * value to positive infinity.
 * 
 * Three ways exist to set up discrete interval classes.  First, the host can
 * set the <code>rangeSegments</code> array:
 * <pre>
 *      rangeToColorMapper.setRangeSegments(myNumericRangeSegmentArray);
 * </pre>
 * 
 * Another option is to set the range values and color values in two
 * otherwise unrelated segments.  However, the number of range values must be
 * one less than the number of color values.
 * <pre>
 *      double    rangeValues[] = { 0.2, 0.4, 0.6, 0.8 };
 *      Color     colorValues[] = { Color.red, Color.blue, Color.green,
 *                                  Color.yellow, Color.magenta };
 *      rangeToColorMapper.setRangeValue(rangeValues);
 *      rangeToColorMapper.setColorValue(colorValues);
 * </pre>
 * 
 * A third option is to set a color value for each category in the range.
 * <pre>
 *      Color  colorValues[] = { Color.red, Color.blue, Color.green,
 *                               Color.yellow, Color.magenta };
 *      rangeToColorMapper.setCategoryColorValue(colorValues);
 * </pre>
 * 
 * The one catch to using the third method is that the number category values
 * must be sequential: 0, 1, 2, 3, ....  It isn't exactly sequential, but
 * 
 * <pre>
 *      -0.5 to 0.5 is seen as 0
 *      0.5 to 1.5 is seen as 1
 *      1.5 to 2.5 is seen as 2
 *       ...
 * </pre>
 * 
 * <b>Assumptions/Constraints:</b> none
 */
public class DiscreteRangeToColorMapper extends ColorMapper
{
    /**
     * The only pipe this mapper registers with its map; setMap moves it from the old map to the
     * new one.
     */
    public final NumericProperty    input = new NumericProperty( this, true );
    private DiscreteRangeToColorMap map;


    /**
     * Every mapper starts with its own map, so map is never null after construction.
     */
    public DiscreteRangeToColorMapper() { setMap(new DiscreteRangeToColorMap()); }


    public void setMap(DiscreteRangeToColorMap map)
    {
        if ( map == null ) throw new RuntimeException("null map");
        // The input is detached from the old map so that a shared map does not keep pipes from
        // mappers that have left it.
        if ( this.map != null ) this.map.removeNumericPipe(input);

        this.map = map;
        map.setOwner( this );    
        map.addNumericPipe(input);
        // The switchers are pointed at the new map's outputs, so consumers follow the current map.
        uniqueValueSwitcher.connectFrom( map.uniqueValue );
        labelSwitcher.connectFrom( map.label );
        super.setMap(map);
    }


    protected ValueMap getValueMap() { return map; }



    /**
     * The two mappers then share one map object, so a setter called on either mapper changes both.
     * Each mapper's input pipe is registered with that map.
     */
    public void shareMap(DiscreteRangeToColorMapper mapper)
    { setMap(mapper.map); }


    public Color getValue(int index) throws MissingValueException
    {
        // Missing values are handled by the map: a replaced one gives its replacement, and any
        // other throws MissingValueException.
        return( map.getValue( index, input ) );
    }

    public Color getValue(double doubleValue)
    {
        // This call runs the map's init before the lookup.
        return( map.getValue( doubleValue ) );
    }
    

    public NumericRangeSegment[] getRangeSegments()
    { return map.getRangeSegments(); }
    
    public double[] getRangeValue()
    { return map.getRangeValue(); }

    public Color[] getColorValue()
    { return map.getColorValue(); }


    public void setRangeSegments(NumericRangeSegment[] segments)
    { map.setRangeSegments(segments); }

    public void setRangeValue(double[] value) 
    { map.setRangeValue(value); }
    
    public void setColorValue(Color[] value) 
    { map.setColorValue(value); }
    
    public void setCategoryColorValue(Color[] value) 
    { map.setCategoryColorValue(value); }
    
    public Color[] getCategoryColorValue() 
    { return( map.getCategoryColorValue() ); }
    
    public void setOutOfRangeColor(Color aColor)
    { map.setOutOfRangeColor(aColor); }

    public Color getOutOfRangeColor()
    { return map.getOutOfRangeColor(); }

    /**
     * Affects only segments built later from the range and color arrays.
     */
    public void setLowerExclude(boolean trueOrFalse) 
    { map.setLowerExclude(trueOrFalse); }
    
    public boolean isLowerExclude() { return map.isLowerExclude(); }

}
