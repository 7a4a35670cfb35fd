package com.ralnoro.graphics.util.gtk;

import com.ralnoro.MissingValues;
import com.ralnoro.util.NumericRangeSegment;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

    /** Class DiscreteRangeToNumericMap.java
     *
     * Description: <b>Class DiscreteRangeToNumericMap.java</b>
     *      The DiscreteRangeToNumericMap lets you assign a numeric value to
     *      discrete range classes.  For the lowest range specified, the numeric
     *      assignment is negative infinity to the supplied numeric value.  For
     *      the highest range specified, the numeric assignment is supplied
     *      numeric value to positive infinity.
     *
     *      <p>Three ways exist to set up discrete interval classes.  First, the
     *      host can set the <code>rangeSegments</code> array:</p>
     * <pre>
     *      rangeToNumMapper.setRangeSegments(myNumericRangeSegmentArray);
     * </pre>
     *
     *      <p>Another option is to set the range values and numeric values in
     *      two otherwise unrelated segments.  However, the number of range
     *      values must be one less than the number of numeric values.</p>
     * <pre>
     *      double    rangeValues[] = { 0.2, 0.4, 0.6, 0.8 };
     *      double    numericValues[] = { 3.14, 2.72, 3.0, 0.039, 0.0001337 };
     *      rangeToNumMapper.setRangeValue(rangeValues);
     *      rangeToNumMapper.setNumericValue(numericValues);
     * </pre>
     *
     *      <p>A third option is to add single key/value pairs; each key
     *      becomes a range containing only that key.</p>
     * <pre>
     *      rangeToNumMapper.add(1.0, new Double(3.14));
     * </pre>
     *
     * <b>Assumptions/Constraints:</b> none
     */
    public class DiscreteRangeToNumericMap extends NumericMap
    {

        protected  double        numericValues[];
        protected  double        rangeValues[];
        protected  NumericRangeSegment rangeSegments[];

        /**
         * The pipes are queried in init for missing values, as in DiscreteRangeToColorMap.
         */
        private Vector           pipes       = new Vector( 4, 2 );
        private boolean          lowerExclude;
        /**
         * True when rangeSegments was built from the table or the arrays, so init rebuilds it.
         */
        private boolean          segmentsBuilt;
        /**
         * Keys are Double range points and values are Numbers. A non-empty table takes priority
         * over rangeValues and numericValues in init.
         */
        private Hashtable        table       = new Hashtable( 101, (float)0.85 );


        /**
         * Formats to create the range labels.
         * @param labelFormat The Formatter to use to format the range.
         * @param value1 The lower bound of the range.
         * @param value2 The upper bound of the range.
         */
        private String formatRange(Formatter labelFormat, double value1,
            double value2)
        {
            String result = null;
            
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
    

        public void init( AInitAction initAction )
        {
            if ( initAction.beenInitialized( this ) ) {
                return;
            }

            if ( rangeSegments == null || rangeSegments.length == 0 || segmentsBuilt )
            {
                // Order of priority: explicit segments first, then table entries, then the range
                // and numeric arrays.
                if ( table != null && !table.isEmpty() ) {
                    createRangeSegments2();
                }
                else
                {
                    if ( rangeValues == null || numericValues == null ) {
                        // if the numeric arrays have not been defined, just return
                        return;
                    }
                    createRangeSegments();
                }
                segmentsBuilt = true;
            }

            sortRangeSegments();
            
            uniqueValueVector.setSize( rangeSegments.length );
            labelVector.setSize( rangeSegments.length );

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
            for ( i = 0; i < rangeSegments.length; i++ )
            {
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
                labelVector.setValueAt( str, i );
            }
            // Values are Double
            for( i = 0; i < rangeSegments.length; i++ )
            {
                // The cast requires every segment value to be a Number; it is stored as a Double.
                uniqueValueVector.setValueAt(
                    new Double( ( (Number) rangeSegments[i].getValue( null ) ).doubleValue() ), i );
            }

            if ( isReplaceMissingValuesAny() && isLabelMissingValuesAny() ) {
                int pipeCount = pipes.size();
                for ( int pipeIndex = 0; pipeIndex < pipeCount; pipeIndex++ ) {
                    NumericPipe np = (NumericPipe) pipes.elementAt( pipeIndex );
                    initAction.setCategoryRequest( true );
                    initAction.pushValueCount();
                    np.init( initAction );
                    initAction.popValueCount();
                    
                    NumericVector nv =
                         (NumericVector) initAction.getUniqueValueVector();
                    
                    if ( nv != null ) {
                        int count = nv.size();
                        for ( i = 0; i < count; i++ ) {
                            try { nv.getValue( i ); }
                            catch ( MissingValueException e ) {
                                MissingValues mv = e.getMissingValue();
                                if ( isLabelMissingValues( mv ) &&
                                    isReplaceMissingValues( mv ) &&
                                    !uniqueValueVector.contains(
                                        getMissingReplacement(mv)) ) {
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


        public double getValue( int index, NumericPipe input )
            throws MissingValueException
        {
            double value = 0;
            try {
                value = input.getValue( index );
            } catch ( MissingValueException e ) {
                MissingValues mv = e.getMissingValue();
                // A replaced missing value returns its replacement without a search; any other
                // missing value is thrown to the caller.
                if ( isReplaceMissingValues( mv ) )
                    return( getMissingReplacement( e.getMissingValue() ) );
                else
                    throw e;
            }
            
            int i = 0;
            boolean found = false;

            // ***********************************  Binary Search

            int low = 0;
            int high = rangeSegments.length - 1;
            int inRange = 0;
            // The search assumes init has already sorted the segments and that they do not
            // overlap.
            while ( low <= high && !found )
            {
                int middle = (low + high) / 2;
                inRange = rangeSegments[middle].inRange( value );

                if ( inRange == -1 )
                    high = middle - 1;
                else if ( inRange == 1 )
                    low = middle + 1;
                else
                {
                    found = true;
                    i = middle;
                }
            }
            
            if ( !found )
            {
                // Unlike the color map, which has an out-of-range color, a value outside every
                // segment is an error here. With table entries this means any value that is not a
                // key.
                throw new RuntimeException("The value " + value + " is not in any of the specified ranges.");
            } else {
                return ( (Number) rangeSegments[i].getValue(null) ).doubleValue();
            }
        }


        /**
         * Get the output min, which is the smallest value in the uniqueValueVector
         * @return The minimum value in the output.
         */
        public double getOutputMin() {
            if(uniqueValueVector.size() != 0)
            {
                // Missing entries are skipped. If every entry is missing, the result stays at
                // Double.MAX_VALUE.
                double min = Double.MAX_VALUE;
                for(int i=0; i< uniqueValueVector.size(); i++)
                {
                    try {
                    min = Math.min(min, uniqueValueVector.getValue(i));
                    }
                    catch(MissingValueException mve){};
                }    
                return min;
            }
            else
                throw new Error("No values exist in the uniqueValueVector of the RangeToNumMapper, hence cannot give Output Min value");
        }   
                
        /**
         * Get the output max, which is the largest value in the uniqueValueVector
         * @return The maximum value in the output.
         */
        public double getOutputMax() 
        {
            if(uniqueValueVector.size() !=0)
            {
                // Starts at the most negative finite double. If every entry is missing, that is
                // the value returned.
                double max = -Double.MAX_VALUE;
                for(int i=0; i<uniqueValueVector.size(); i++)
                {
                    try {
                    max = Math.max(max, uniqueValueVector.getValue(i));
                    }
                    catch(MissingValueException mve){};
                }
                return max;
            }
            else
                throw new Error("No values exist in the uniqueValueVector of the RangeToNumMapper, hence cannot give Output Min value");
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
         * Get the array of double numeric values.
         */
        public double[] getNumericValue() { return numericValues; }


        /**
         * Set range segments. The given segments are copied.
         * When set, other ways to define the range segments are ignored.
         * @param segments An array of NumericRangeSegment instances.
         */
        public void setRangeSegments(NumericRangeSegment[] segments)
        {
            rangeSegments = new NumericRangeSegment[segments.length];
            segmentsBuilt = false;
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
         * Set the array of numeric values.
         * @param value An array of double values.
         */
        public void setNumericValue(double[] value)
        {
            if ( value.length == 0 ) {
                throw new Error("No numeric values specified for the "
                              + "Numeric array in the RangeToNumMapper.");
            }
    
            numericValues = new double[value.length];
            for( int i = 0; i<value.length; i++)
                numericValues[i] = value[i];

            setModified();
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
            // Unlike the color map, this does not call setModified.
            lowerExclude = trueOrFalse;
        }
        
        public boolean isLowerExclude() { return lowerExclude; }


        /**
         * Add a NumericPipe to this map.
         * @param pipe An object that implements the NumericPipe Interface.
         */
        public void addNumericPipe(NumericPipe pipe) 
        {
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
         * Specify whether missing values are replaced.
         * @param replace Whether to replace missing values.
         */
        public void setReplaceMissingValues(boolean replace)
        {
            super.setReplaceMissingValues( replace );
        }


        /**
         * Specify whether the given missing value is replaced.
         * @param replace Whether to replace the missing value.
         * @param missingValue A missingValue to be replaced.
         */
        public void setReplaceMissingValues(boolean replace, MissingValues missingValue)
        {
            super.setReplaceMissingValues( replace, missingValue );
        }


        /**
         * Creates range segments from the range values and numeric values.
         */
        private void createRangeSegments()
        {
            // Example: ranges {0, 1, 2} with values {5, 6} give [0,1]→5 and [1,2]→6. Unlike the
            // color map, the last segment keeps the usual !lowerExclude max flag.
            if ( numericValues.length < rangeValues.length )
            {
                rangeSegments = new NumericRangeSegment[numericValues.length];
                for ( int i = 0; i < numericValues.length; i++ )
                {
                    rangeSegments[i] = new NumericRangeSegment(rangeValues[i],
                        rangeValues[ i+1 ], lowerExclude, !lowerExclude,
                        new Double(numericValues[i]) );
                }
            }
            else if ( numericValues.length == rangeValues.length )
            {
                // Example: ranges {0.2, 0.4} with values {5, 6} give (-inf, 0.2]→5 and [0.2,
                // 0.4]→6.
                rangeSegments = new NumericRangeSegment[numericValues.length];
                rangeSegments[0] = new NumericRangeSegment(
                    (double) Double.NEGATIVE_INFINITY, rangeValues[0], false,
                    !lowerExclude, new Double(numericValues[0]) );
                for ( int i = 1; i < numericValues.length; i++ )
                {
                    rangeSegments[i] = new NumericRangeSegment(rangeValues[i-1],
                        rangeValues[i], lowerExclude, !lowerExclude,
                        new Double(numericValues[i]));
                }
            }
            // numericValues > rangeValues
            else if ( numericValues.length > rangeValues.length )
            {
                // Example: ranges {0.2} with values {5, 6, 7} give (-inf, 0.2]→5 and [0.2,
                // +inf)→6. The value 7 is not used.
                rangeSegments = new NumericRangeSegment[rangeValues.length + 1];
                rangeSegments[0] = new NumericRangeSegment(
                    (double) Double.NEGATIVE_INFINITY, rangeValues[0], false,
                    !lowerExclude, new Double(numericValues[0]) );
                rangeSegments[rangeValues.length] = new NumericRangeSegment(
                    rangeValues[rangeValues.length - 1], (double) Double.POSITIVE_INFINITY,
                    lowerExclude, false, new Double(numericValues[rangeValues.length]) );

                for ( int i = 1; i < rangeValues.length; i++ )
                {
                    rangeSegments[i] = new NumericRangeSegment( rangeValues[i-1], 
                        rangeValues[i], lowerExclude, !lowerExclude,
                        new Double(numericValues[i]) );
                }
            }
        }
        
        
        private void sortRangeSegments()
        {
            for ( int pass = 1; pass < rangeSegments.length; pass++ )
            {
                for ( int i = 0; i < rangeSegments.length - 1; i++ )
                {
                    if ( rangeSegments[i].getMin() > rangeSegments[i+1].getMin()
                        || ( rangeSegments[i].getMin() == rangeSegments[i+1].getMin()
                        && rangeSegments[i].getMax() > rangeSegments[i+1].getMax() ) )
                    {
                        NumericRangeSegment temp = rangeSegments[i];
                        rangeSegments[i] = rangeSegments[i+1];
                        rangeSegments[i+1] = temp;
                    }
                }
            }
        }


        public void add( double key, Number value )
        {
            // A NaN key or a null value is ignored; putting an existing key again replaces its
            // value.
            if ( !Double.isNaN( key ) && value != null )
            {
                table.put( new Double( key ), value );
                setModified();
            }
        }


        public void remove( double key )
        {
            table.remove( new Double( key ) );
            setModified();
        }


        public void removeAll()
        {
            table.clear();
            setModified();
        }


        /**
         * Creates range segments from the key/value table. Each segment has
         * both its min and max equal to the key value, and both the min
         * exclude and max exclude flags off.
         */
        private void createRangeSegments2()
        {
            // Hashtable key order is unspecified, so init sorts these segments afterwards.
            int size = table.size();
            rangeSegments = new NumericRangeSegment[size];
            Enumeration keys = table.keys();
            int i = 0;
            while ( keys.hasMoreElements() )
            {
                final Object keyObject = keys.nextElement();
                final Object valueObject = table.get( keyObject );
                final double key = ( (Double) keyObject ).doubleValue();
                // Each key becomes a single-point range, so a lookup matches only that exact
                // double.
                rangeSegments[i] = new NumericRangeSegment(
                    key, key, false, false, valueObject );
                i++;
            }
        }
    }
