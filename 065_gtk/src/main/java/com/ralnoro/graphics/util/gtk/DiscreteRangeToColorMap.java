package com.ralnoro.graphics.util.gtk;

import com.ralnoro.MissingValues;
import com.ralnoro.util.NumericRangeSegment;

import java.awt.Color;
import java.util.Vector;

    /** Class DiscreteRangeToColorMap.java
     * 
     * Description: <b>Class DiscreteRangeToColorMap.java</b>  
     * The DiscreteRangeToColorMap maps a numeric value to discrete colors.
     * For the lowest range specified, the numeric assignment is negative infinity
     * to the supplied numeric value.
     * For the highest range specified, the numeric assignment is supplied numeric
     * value to positive infinity.
     * 
     * Three ways exist to set up discrete interval classes.  First, the host can
     * set the <code>rangeSegments</code> array:
     * <pre>
     *      rangeToColorMap.setRangeSegments(myNumericRangeSegmentArray);
     * </pre>
     * 
     * Another option is to set the range values and color values in two
     * otherwise unrelated segments.  However, the number of range values not equal
     * to positive and negative infinity must be one less than the number of color
     * values.
     * <pre>
     *      double    rangeValues[] = { 0.2, 0.4, 0.6, 0.8 };
     *      Color     colorValues[] = { Color.red, Color.blue, Color.green,
     *                                  Color.yellow, Color.magenta };
     *      rangeToColorMap.setRangeValue(rangeValues);
     *      rangeToColorMap.setColorValue(colorValues);
     * </pre>
     * 
     * A third option is to set a color value for each category in the range.
     * <pre>
     *      Color  colorValues[] = { Color.red, Color.blue, Color.green,
     *                               Color.yellow, Color.magenta };
     *      rangeToColorMap.setCategoryColorValue(colorValues);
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
    public class DiscreteRangeToColorMap extends ColorMap
    {
    
        /**
         * Pipes are kept without duplicates; init asks each one for its unique values so that
         * missing-value labels can be added to the legend.
         */
        private Vector    pipes = new Vector(4, 2);

        protected  Color         colorValues[];
        protected  double        rangeValues[];

        /**
         * Returned by getValueImpl for any value that lies in no segment; it starts as black and
         * setOutOfRangeColor never sets it to null.
         */
        protected  Color         otherColor = new Color(0, 0, 0);
        /**
         * Decides which end of each interior segment is open: true excludes the min and includes
         * the max, false does the reverse.
         */
        protected  boolean       lowerExclude;

        protected  NumericRangeSegment  rangeSegments[];

        /**
         * True when rangeSegments was built from rangeValues and colorValues, so init rebuilds it.
         */
        private    boolean              segmentsFromArrays;

    
        /**
         * Formats to create the range labels.
         * @param labelFormat The Formatter to use to format the range.
         * @param value1 The lower bound of the range.
         * @param value2 The upper bound of the range.
         */
        private String formatRange(Formatter labelFormat, double value1, double value2)
        {
            String result = null;
            
            // A segment whose min equals its max, such as one category, gets a single number as
            // its label instead of "a - b".
            if (value1 == value2) {
                result = labelFormat.format(new Double(value1));
            } else {
                result = labelFormat.format(
                             new Double(value1)).trim() + " - "
                             + labelFormat.format(
                             new Double(value2)).trim();
            }
            return result;
        }    
    
        
        /**
         * Builds the segments if needed, sorts them, and fills labelVector and uniqueValueVector
         * with one entry per segment, in sorted order.
         */
        public void init(AInitAction initAction) 
        {
            if (initAction.beenInitialized(this)) {
                return;
            }
   
            // Segments passed to setRangeSegments win over rangeValues and colorValues; the arrays
            // are used only when no segments were passed.
            if (rangeSegments == null || rangeSegments.length == 0 || segmentsFromArrays) {
                // Both arrays must be set before segments can be built; until then init leaves the
                // vectors untouched and getValueImpl has no segments to search.
                if ( rangeValues == null || colorValues == null ) {
                    // if the numeric arrays have not been defined, just return
                    return;
                }
                createRangeSegments();
                segmentsFromArrays = true;
            }
            
            // The binary search in getValueImpl depends on this ascending order, and labels and
            // colors are stored in the same order.
            sortRangeSegments();
            uniqueValueVector.setSize(rangeSegments.length);
            labelVector.setSize(rangeSegments.length);
                    
            Formatter labelFormat = getOwnerFormatter();
            int i;
    
/**
 * For each end of the intervals, get the label value. If the lowest range,
 * and it is infinity, set the label value to be <= for LHS. If highest range
 * and it is infinity, set the label to be >=
 * else we use labelFormat to format the RHS and LHS values.
 * We (<,<=) for max excluded/included and (>,>=) for min excluded/included
 * for (-)infinity and (+)infinity, respectively.
 */

            String str;
            for (i = 0; i < rangeSegments.length; i++) {
                // An open-ended lowest segment is labeled by its max alone, such as "   < 0.2"
                // when the max is excluded.
                if ( rangeSegments[i].getMin() == Double.NEGATIVE_INFINITY )
                {
                
                    if ( rangeSegments[i].getMaxExclude() )
                        str = "   < " + labelFormat.format(
                            new Double(rangeSegments[i].getMax())).trim();
                    else
                        str = "   <= " + labelFormat.format(
                            new Double(rangeSegments[i].getMax())).trim();
                }                            
                else if ( rangeSegments[i].getMax() == Double.POSITIVE_INFINITY )
                {
                
                    if ( rangeSegments[i].getMinExclude() )
                        str = "   > " + labelFormat.format(
                            new Double(rangeSegments[i].getMin())).trim();
                    else
                        str = "   >= " + labelFormat.format(
                            new Double(rangeSegments[i].getMin())).trim();
                }                            
                else
                {
                    str = formatRange(labelFormat, rangeSegments[i].getMin(),
                        rangeSegments[i].getMax());
                }
                labelVector.setValueAt(str, i);
            }

            // Values are colors
            for(i=0; i<rangeSegments.length; i++)
            {
                uniqueValueVector.setValueAt(
                    (Color) rangeSegments[i].getValue(null), i);
            }
            
            // Missing-value entries go after the range entries, and only for missing values that
            // are both labeled and replaced.
            if ( isReplaceMissingValuesAny() && isLabelMissingValuesAny() )  {
                int pipeCount = pipes.size();
                for ( int pipeIndex = 0; pipeIndex < pipeCount; pipeIndex++ ) {
                    NumericPipe np = (NumericPipe) pipes.elementAt( pipeIndex );
                    // Asks the pipe for its category values; the push and pop around the call
                    // restore the value count for the caller.
                    initAction.setCategoryRequest( true );
                    initAction.pushValueCount();
                    np.init( initAction );
                    initAction.popValueCount();
                        
                    NumericVector nv =
                         (NumericVector) initAction.getUniqueValueVector();
                
                    if ( nv != null ) {
                        int count = nv.size();
                        for ( i = 0; i < count; i++ ) {
                            // The value is read only to raise MissingValueException; ordinary
                            // values are ignored here.
                            try { nv.getValue( i ); }
                            catch ( MissingValueException e ) {
                                MissingValues mv = e.getMissingValue();
                                // The contains check stops a replacement color that is already
                                // present, from a range or an earlier pipe, from being listed
                                // twice.
                                if ( isLabelMissingValues( mv ) &&
                                     isReplaceMissingValues( mv ) &&
                                     !uniqueValueVector.contains(
                                         getMissingReplacement(mv))) {
                                    labelVector.addValue(
                                         getMissingValueLabel(mv) );
                                    uniqueValueVector.addValue(
                                        getMissingReplacement(mv) );                            
                                }
                            }
                        }
                    }       
                }
            }
        }
    

        /**
         * Look up the color for the input value at the given data point.
         * Missing values that are set to be replaced return their replacement.
         * @param index Data point number.
         * @param input An object that implements the NumericPipe interface.
         */
        public Color getValue(int index, NumericPipe input) 
            throws MissingValueException
        {
            double value = 0;
            try {
                // A missing value that is set to be replaced gets its replacement color and
                // bypasses the range search; any other missing value is passed on to the caller.
                value = input.getValue(index);
            } catch ( MissingValueException e ) {
                MissingValues mv = e.getMissingValue();
                if ( isReplaceMissingValues( mv ) )
                    return( getMissingReplacement( e.getMissingValue() ) );
                else
                    throw e;
            }
            
            return( getValueImpl( value ) );
        }


        /**
         * Look up the specified double value.
         * @param doubleValue The double value being looked up.
         */
        public Color getValue(double doubleValue)
        {
            // Ensures the segments are built before the lookup; a fresh AInitAction means
            // beenInitialized gives no shortcut here.
            init( new AInitAction() );
            return( getValueImpl( doubleValue ) );
        }


	/**
         * Do a binary search for the input value in the 
         * <code>rangeSegments</code> array. Values outside every range
         * get the out-of-range color.
         * @param value The value to look up.
         */
        private Color getValueImpl( double value ) 
        {

            int i = 0;
            boolean found = false;

            int low = 0;
            int high = rangeSegments.length - 1;
            // Assumes the sorted segments do not overlap; inRange returns -1 when the value is
            // below the segment, 1 when above, and 0 when inside.
            while ( low <= high && !found ) {
                // Only three outcomes are possible, so the loop ends after about log2(n) steps.
                final int middle = (low + high) / 2;
                final int inRange = rangeSegments[middle].inRange( value );
            
                if ( inRange == -1 )
                    high = middle - 1;
                else if ( inRange == 1 )
                    low = middle + 1;
                else {
                    found = true;
                    i = middle;
                }
            }
            
            if ( !found )
            {
                return otherColor;
            } else {
                return( (Color) rangeSegments[i].getValue(null) );
            }
        }


        /**
         * Get the array of range segments.
         */
        public NumericRangeSegment[] getRangeSegments() { return rangeSegments; }

        /**
         * Get the array of double range values.
         */
        public double[] getRangeValue() { return rangeValues; }
        
        /**
         * Get the array of color values.
         */
        public Color[] getColorValue() { return colorValues; }


        /**
         * Set range segments. The given segments are copied.
         * When set, other ways to define the range segments are ignored.
         * @param segments An array of NumericRangeSegment instances.
         */
        public void setRangeSegments(NumericRangeSegment[] segments)
        {
            // Each segment is copied, so later changes to the caller's array do not affect this
            // map. This does not call setModified.
            rangeSegments = new NumericRangeSegment[segments.length];
            segmentsFromArrays = false;
            for ( int i = 0; i < rangeSegments.length; i++ )
            {
                rangeSegments[i] =
                    new NumericRangeSegment( segments[i].getMin(),
                       segments[i].getMax(), segments[i].getMinExclude(),
                       segments[i].getMaxExclude(), segments[i].getValue(null) );
            }
        }


        /**
         * Set the array of range values.
         * @param value An array of doubles.
         */
        public void setRangeValue(double[] value) 
        {
            // An empty array is rejected at once, because createRangeSegments reads
            // rangeValues[0].
            if ( value.length == 0 ) {
                throw new Error("No numeric values specified for the "
                              + "Numeric array in the RangeToNumMapper.");
            }
    
            rangeValues = new double[value.length];
            for( int i = 0; i<value.length; i++)
                rangeValues[i] = value[i];

            setModified();
        }


        /**
         * Set the array of color values.
         * @param value An array of colors.
         */
        public void setColorValue(Color[] value) 
        {
            if ( value.length == 0 ) {
                throw new Error("No color values specified for the "
                              + "Color array in the RangeToColorMapper.");
            }
    
            colorValues = new Color[value.length];
            for( int i = 0; i<value.length; i++)
                colorValues[i] = value[i];

            setModified();
        }

        /**
         * Builds n + 1 boundaries at -0.5, 0.5, 1.5, and so on, so each integer category k falls
         * in (k - 0.5, k + 0.5). Example: 3 colors give {-0.5, 0.5, 1.5, 2.5}.
         */
        public void setCategoryColorValue(Color[] value)
        {
            double[] range = new double[value.length + 1];
            double rv = -0.5;
            for ( int i = 0; i < range.length; i++ ) {
                range[i] = rv;
                rv += 1.0;
            }
            // With more range values than colors, createRangeSegments takes the first branch,
            // which gives one finite segment per color and no open ends.
            setRangeValue( range );
            setColorValue( value );
            setModified();
        }
        
        public Color[] getCategoryColorValue() { return( getColorValue() ); }

    
        /**
         * set the color for outside the discrete range.
         * @param aColor
         */
        public void setOutOfRangeColor(Color aColor)
        {
            // A null color is ignored, so otherColor is never null.
            if ( aColor != null ) {
                otherColor = aColor;
                setModified();
            }
        }

        /**
         * Get the color for outside of the discrete range.
         */
        public Color getOutOfRangeColor()
        {
            return otherColor;
        }

        
        /**
         * Set whether the discrete range is inclusive of the lower end of
         * the range. If <code>isLowerExclude</code> instance variable is set to
         * true, then the lowerExclude attribute is set for all of the range
         * segments. 
         * @param trueOrFalse boolean variable to set whether to include the
         *        lower end of the discrete range.
         */ 
        public void setLowerExclude(boolean trueOrFalse) 
        {
            // Takes effect only when segments are built from the arrays; segments passed to
            // setRangeSegments keep their own flags.
            lowerExclude = trueOrFalse;
            setModified();
        }
        
        public boolean isLowerExclude() { return lowerExclude; }

    
        /**
         * Add a NumericPipe to this map.
         * @param pipe An object that implements the NumericPipe Interface.
         */
        public void addNumericPipe(NumericPipe pipe) 
        {
            // Adding the same pipe again is ignored.
            if ( !pipes.contains(pipe) ) {
                pipes.addElement(pipe);
                setModified();
            }
        }


        /**
         * Remove all NumericPipe entries from this map.
         */
        public void removeAllNumericPipes() 
        {
            pipes.removeAllElements();
            setModified();
        }


        /**
         * Remove a NumericPipe entry from this map.
         * @param pipe An object that implements the NumericPipe Interface.
         */
        public void removeNumericPipe(NumericPipe pipe) 
        {
            pipes.removeElement(pipe);
            setModified();
        }


        /**
         * Get the count of NumericPipes in this map.
         */
        public int getNumericPipeCount() { return pipes.size(); }


        /**
         * Get the NumericPipe instance at the specified index.
         * @param i An int value.
         */
        public NumericPipe getNumericPipe(int i) 
        { 
            return (NumericPipe) pipes.elementAt(i); 
        }
        
        
        /**
         * Create range segments from the range values and color values.
         */
        private void createRangeSegments() 
        {
                

/****************************************
*   If there are fewer color values than range values,
*   use consecutive range values to define the ranges;
*   range values beyond the last color are ignored.
****************************************/    

            if ( colorValues.length < rangeValues.length ) {
                rangeSegments = new NumericRangeSegment[colorValues.length];
                int lastIndex = colorValues.length - 1;
                for ( int i = 0; i < lastIndex; i++ )
                {
                    rangeSegments[i] = new NumericRangeSegment(rangeValues[i], rangeValues[i+1],
                        lowerExclude, !lowerExclude, colorValues[i]);
                }

                // The last segment has its max included whatever lowerExclude is set to.
                rangeSegments[lastIndex] = new NumericRangeSegment( rangeValues[lastIndex],
                    rangeValues[lastIndex + 1], lowerExclude, false,
                    colorValues[lastIndex]);
            }
            
/****************************************
*   If there are as many range values as colors,
*   make the first range infinitely small up to the
*   first range value; the remaining ranges lie
*   between consecutive range values.
****************************************/    
            else if ( colorValues.length == rangeValues.length )
            {
                rangeSegments = new NumericRangeSegment[colorValues.length];
                // The min flag of the open lowest end is always false.
                rangeSegments[0] = new NumericRangeSegment( (double) Double.NEGATIVE_INFINITY,
                    rangeValues[0], false, !lowerExclude, colorValues[0] );
                
                int lastIndex = colorValues.length - 1;
                for ( int i = 1; i < lastIndex; i++ )
                {
                    rangeSegments[i] = new NumericRangeSegment(rangeValues[i-1], rangeValues[i],
                        lowerExclude, !lowerExclude, colorValues[i]);
                }

                if ( lastIndex > 0 )
                    rangeSegments[lastIndex] = new NumericRangeSegment( rangeValues[lastIndex-1],
                        rangeValues[lastIndex], lowerExclude, false, colorValues[lastIndex]);
            }
            
/****************************************
*   If there are more color values than range values,
*   the first color goes with an infinitely small range
*   and the color after the last range value goes with
*   an infinitely large range.  Any further color values
*   are not used.
****************************************/                
            else if ( colorValues.length > rangeValues.length )
            {
                rangeSegments = new NumericRangeSegment[rangeValues.length + 1];
                rangeSegments[0] = new NumericRangeSegment( (double) Double.NEGATIVE_INFINITY,
                    rangeValues[0], false, !lowerExclude, colorValues[0] );
                rangeSegments[rangeValues.length] = new NumericRangeSegment(
                    rangeValues[rangeValues.length-1], (double) Double.POSITIVE_INFINITY,
                    lowerExclude, false, colorValues[rangeValues.length] );
                for ( int i = 1; i < rangeValues.length; i++ )
                {
                    rangeSegments[i] = new NumericRangeSegment(rangeValues[i-1], rangeValues[i],
                        lowerExclude, !lowerExclude, colorValues[i]);
                }
            }
        }


        /**
         * A bubble sort by min, then by max; it always makes n - 1 passes with no early exit,
         * which suits the small arrays used here.
         */
        private void sortRangeSegments() 
        {
            for ( int pass = 1; pass < rangeSegments.length; pass++ ) {
                for ( int i = 0; i < rangeSegments.length - 1; i++ )
                {
                    if ( rangeSegments[i].getMin() > rangeSegments[i+1].getMin()
                        || (rangeSegments[i].getMin() == rangeSegments[i+1].getMin()
                        && rangeSegments[i].getMax() > rangeSegments[i+1].getMax()) )
                    {
                        NumericRangeSegment temp = rangeSegments[i];
                        rangeSegments[i] = rangeSegments[i+1];
                        rangeSegments[i+1] = temp;
                    }
                }
            }
        }
    }
