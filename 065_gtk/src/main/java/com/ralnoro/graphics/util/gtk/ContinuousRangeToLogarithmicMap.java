/*
 * Maps positive inputs onto a numeric output range by taking base-b logarithms and placing them
 * linearly between logMin and logMax, plus margin. Major ticks either come from ZxAxis.zlogaxis,
 * which may widen inMin/inMax, or are supplied by the caller, in which case the input range widens
 * to contain them. init turns the major ticks into labels and output positions, and the minor
 * ticks into positions in uniqueMinorValueVector. logMin and logMax are cached in the base in
 * effect when the minimum, maximum or ticks are set, and setBase does not recompute them, so the
 * base must be set first.
 */
package com.ralnoro.graphics.util.gtk;

import com.ralnoro.graphics.util.Debug;
import com.ralnoro.graphics.util.ZxAxis;

/**
 * ContinuousRangeToLogarithmicMap maps a continuous range of input values
 * to an output range on a logarithmic scale.
 */
public class ContinuousRangeToLogarithmicMap extends ContinuousRangeToNumericMap {

   /*****************************************************************************
    * Properties
    ****************************************************************************/

   /* properties for displaying major tick marks as powers of base */
   protected double base = 10; //base for logarithm.
   /**
    * Only used when uniform ticks are off: labels then show the exponents from logTickValues
    * instead of the tick values.
    */
   protected boolean extractScale = false; //suppress the base and display only exponents.
   /**
    * This and minorTickCount are passed unchanged to the ZxAxis routines.
    */
   protected int maxMajorTickCount = -1;
   protected int minorTickCount = -1;

   /* properties for determining major tick mark placement */
   protected double thresholdMin = 1;
   /**
    * Both thresholds are only forwarded to ZxAxis.zlogaxis.
    */
   protected double thresholdMax = 1;

   /* properties for determining minor tick mark placement */
   protected boolean minorTickMarksOn = false;
   /**
    * Forwarded to zlogaxis; in init it also makes labels and positions come straight from the
    * major tick values.
    */
   protected boolean uniformTickValues = false;

   /* properties for setting values */
   protected double [] majorTickValues;
   /**
    * minorTickValues holds raw values; logTickValues holds the base-b exponents, index-matched
    * with majorTickValues.
    */
   protected double [] minorTickValues;
   protected double [] logTickValues;
   /**
    * Cached base-b logarithms of inMin and inMax, used as the ends of the linear mapping.
    */
   protected double logMin;
   protected double logMax;

   /* pipes */
   protected NumericVector uniqueMinorValueVector = new NumericVector();
   /**
    * Public pipe view of the minor tick positions that init computes.
    */
   public final NumericPipe uniqueMinorValue = uniqueMinorValueVector;

   /*****************************************************************************
    * Initialisation
    ****************************************************************************/

   public void init(final AInitAction ia){
      // Unlike the color map, this init does no pipe work and returns at once once this map has
      // been initialized.
      String labelPattern = null;
      if ( ia.beenInitialized(this) ) return;
      final Formatter labelFormat = getOwnerFormatter();

      uniqueValueVector.removeAllValues();
      labelVector.removeAllValues();
      uniqueMinorValueVector.removeAllValues();

      // A zero input or output range only logs a message; the work continues.
      double inSize = inMax - inMin;
      if (inSize == 0)
         Debug.println( "Input range is zero. Using OutputMin value for all " +
                        "incoming data points." );

      double outSize = outMax - outMin;
      if (outSize == 0)
         Debug.println( "Output range is zero. Using InputMin value for all " +
                        "incoming data points." );

      // Ticks are computed lazily, only while majorTickValues is null, so later changes to tick
      // settings do not take effect through init once ticks exist.
      if (majorTickValues == null) {
         computeMajorTickValues();
      }

      if (majorTickValues == null){
         return;
      }

      // Position = outMin + (log_b(tick) - logMin)/(logMax - logMin)*outSize + margin. Example:
      // base 10, range 1..1000 (logMin 0, logMax 3), output 0..300, margin 0: tick 100 gives
      // 2/3*300 = 200.
      if (majorTickValues.length >= 2){
         for(int i = 0; i < majorTickValues.length; i++){
            if(isUniformTickValues()){
               labelVector.addValue(labelFormat.format(new Double(majorTickValues[i])).trim());
               uniqueValueVector.addValue( outMin + (((Math.log(majorTickValues[i])/Math.log(base)) -
                                                logMin) / (logMax - logMin) * outSize) + margin);
            }else{
               if(extractScale){
                  labelVector.addValue(labelFormat.format(new Double(logTickValues[i])).trim());
               }else if(this.isBaseE()){
                  labelVector.addValue("e^" + String.valueOf((int)Math.round(logTickValues[i])));
               }else{
                  labelVector.addValue(labelFormat.format(new Double(majorTickValues[i])).trim());
               }
               uniqueValueVector.addValue( outMin + ((logTickValues[i] - logMin) /
                                    (logMax - logMin) * outSize) + margin);
            }
         }
      }else if(majorTickValues.length == 1){
         if(isUniformTickValues()){
            labelVector.addValue(labelFormat.format(new Double(majorTickValues[0])).trim());
         }else{
            if(extractScale){
               labelVector.addValue(labelFormat.format(new Double(logTickValues[0])).trim());
            }else if(this.isBaseE()){
               labelVector.addValue("e^" + String.valueOf((int)Math.round(logTickValues[0])));
            }else{
                  labelVector.addValue(labelFormat.format(new Double(majorTickValues[0])).trim());
            }
         }
         // Equal logMin and logMax would divide by zero, so zeroRangeOutput picks the position: 1
         // gives outMax, 2 gives the midpoint, and anything else gives outMin.
         if (logMin != logMax) {
            if(isUniformTickValues()){
               uniqueValueVector.addValue( outMin + (((Math.log(majorTickValues[0])/Math.log(base)) -
                                                logMin) / (logMax - logMin) * outSize) + margin);
            }else{
               uniqueValueVector.addValue( outMin + ((logTickValues[0] - logMin) /
                                    (logMax - logMin) * outSize) + margin);
            }
         } else { // Zero range input
            double out;
            switch(zeroRangeOutput) {
            case 1: // maximum
               out = outMax;
               break;
            case 2: // average
               out = 0.5*(outMin+outMax);
               break;
            default:
               out = outMin;
               break;
            }

            uniqueValueVector.addValue(out + margin);
         }
      }

      // Minor ticks use the same position formula as the uniform major ticks.
      if(minorTickValues != null){
         for(int i = 0; i < minorTickValues.length; i++){
            uniqueMinorValueVector.addValue( outMin + (((Math.log(minorTickValues[i])/Math.log(base))
                - logMin) / (logMax - logMin) * outSize) + margin);
         }
      }
   }


   /*****************************************************************************
    * Value methods
    ****************************************************************************/
   public double getValue( double input ) {
      double mappedValue = 0.0, denominator;

      // Non-positive input is rejected first, even when the range is zero.
      if( input <= 0.0 ) throw new IllegalArgumentException( "Non-positive value for logarithm." );
      denominator = logMax - logMin;
      if( denominator == 0.0 ) {
         switch(zeroRangeOutput) {
         case 1: // maximum
            mappedValue = outMax;
            break;
         case 2: // average
            mappedValue = 0.5*(outMin+outMax);
            break;
         default:
            mappedValue = outMin;
            break;
         }
      } else {
         // Change of base: log_b(x) = ln x / ln b. Example: base 10, logMin 0, logMax 3, output
         // 0..300: input 10 gives 1/3, so 100 + margin.
         input = Math.log( input ) / Math.log( base );
         double numerator = input - logMin;
         numerator /= denominator;
         mappedValue = outMin + ((outMax - outMin) * numerator);
      }

      return mappedValue + margin;
   }

   /**
    * The inverse of getValue: margin is removed, the output is mapped back to an exponent, and
    * base is raised to it; with the example above, 100 returns to 10.
    */
   public double getInverseValue( double output ) {
      double mappedValue = 0.0;

      double denominator = (outMax - outMin);
      output -= margin;

      if( denominator == 0.0 ) {
         mappedValue = logMin;
      } else {
         double numerator = (output - outMin);
         numerator /= denominator;
         mappedValue = logMin + ((logMax - logMin) * numerator);
         mappedValue = Math.pow(base, mappedValue);
      }

      return mappedValue;
   }


   /*****************************************************************************
    * Properties
    ****************************************************************************/

   public int getLabelCount() {
      // Counts the labels built by the last init; it is not a stored setting.
      return labelVector.size();
   }

   /**
    * Counts the minor tick positions built by the last init.
    */
   public int getMinorTickCount(){
      return uniqueMinorValueVector.size();
   }

   /**
    * Caches logMin in the current base before delegating; non-positive values throw, because the
    * logarithm is undefined for them.
    */
   public void setInputMin( double min ) {
      if( min <= 0.0 ) throw new IllegalArgumentException( "Non-positive value for logarithm." );
      logMin = Math.log( min ) / Math.log( base );
      super.setInputMin( min );
   }

   public void setInputMax( double max ) {
      if( max <= 0.0 ) throw new IllegalArgumentException( "Non-positive value for logarithm." );
      logMax = Math.log( max ) / Math.log( base );
      super.setInputMax( max );
   }

   /**
    * Sets the base of the logarithm.
    * Example: Base 10 can be used for common logarithm, base e for the natural one,
    * and base 2 for the binary logarithm.
    * @param aBase the base.
    */
   public void setBase( double aBase ) {
      // Only rejects non-positive bases; the cached logMin, logMax and tick exponents are not
      // recomputed.
      if( aBase <= 0.0 ) throw new IllegalArgumentException( "Non-positive value for logarithm base." );
      base = aBase;
   }

   public double getBase() {
      return base;
   }

   /**
    * Indicates whether only the exponents should be used for tick labels.
    * @param extract true if only the exponents should be used for tick labels.
    */
   public void setExtractScale( boolean extract ) {
      extractScale = extract;
   }

   public boolean isExtractScale(){
      return extractScale;
   }

   /**
    * Set the maximum number of major tick marks to be displayed.
    * @param n the maximum number of major tick marks.
    */
   public void setMaximumMajorTickCount( int n ) {
      maxMajorTickCount = n;
   }

   public int getMaximumMajorTickCount(){
      return maxMajorTickCount;
   }

   /**
    * Sets the minimum threshold used when computing the major tick marks.
    * @param threshold the minimum threshold.
    */
   public void setThresholdMin( double threshold ) {
      thresholdMin = threshold;
   }

   public double getThresholdMin(){
      return thresholdMin;
   }

   /**
    * Sets the maximum threshold used when computing the major tick marks.
    * @param threshold the maximum threshold.
    */
   public void setThresholdMax( double threshold) {
      thresholdMax = threshold;
   }

   public double getThresholdMax(){
      return thresholdMax;
   }


   /**
    * Sets the values where major tick marks will be displayed.
    * @param values an array of values where major tick marks will be displayed
    */
   public void setMajorTickValues(double[] values) {
      // null is ignored and keeps the old ticks. An empty array is stored, and then init builds no
      // labels. Every value is validated before anything is assigned, so a rejected array leaves
      // the state unchanged.
      int i, n;
      if( values == null ) return;

      if (values.length == 0) {
         majorTickValues = values;
         return;
      }

      // Check for non-positive values
      for (i=0; i<values.length; i++) {
         if (values[i] <= 0.0)
            throw new IllegalArgumentException( "Non-positive value for logarithm." );
      }

      majorTickValues = values;
      n = majorTickValues.length;
      // The range widens to cover the first and last ticks, which assumes ascending ticks.
      // Example: range 5..50 with ticks {1,10,100} becomes 1..100, with logMin 0 and logMax 2.
      inMin = Math.min(inMin, majorTickValues[0]);
      inMax = Math.max(inMax, majorTickValues[n-1]);
      logMin = Math.log(inMin) / Math.log(base);
      logMax = Math.log(inMax) / Math.log(base);

      logTickValues = new double[n];
      for (i=0; i<n; i++) {
         logTickValues[i] = Math.log(majorTickValues[i]) / Math.log(base);
      }

      // Minor ticks are generated only when enabled and the exponents are evenly spaced in base
      // 10; otherwise minorTickValues keeps its previous value.
      if(this.minorTickMarksOn && areUniformLogExponents(logTickValues)){
         ZxAxis.LogarithmTicks logObject = new ZxAxis.LogarithmTicks();
         logObject.min = inMin;
         logObject.max = inMax;
         logObject.logMin = logMin;
         logObject.logMax = logMax;
         logObject.tickValues = majorTickValues;
         logObject.logTickValues = logTickValues;

         ZxAxis.zlogaxis_minor_10(logObject, minorTickCount);

         this.minorTickValues = logObject.minorTickValues;
      }
   }

   /**
    * Computes the ticks on first use if neither the caller nor init has set them.
    */
   public double[] getMajorTickValues() {
      if( majorTickValues == null ) computeMajorTickValues();

      return majorTickValues;
   }

   /**
    * null clears the minor ticks; otherwise every value is validated before the array is stored.
    */
   public void setMinorTickValues(double[] values) {
      if( values == null ) {
         minorTickValues = null;
         return;
      }

      // Check for non-positive values
      for (int i=0; i<values.length; i++) {
         if (values[i] <= 0.0)
            throw new IllegalArgumentException( "Non-positive value for logarithm." );
      }

      minorTickValues = values;
   }

   /**
    * Triggers the major tick computation because zlogaxis produces the minor ticks in the same
    * call.
    */
   public double[] getMinorTickValues() {
      if( majorTickValues == null ) computeMajorTickValues();

      return minorTickValues;
   }

   public void setMinorTickMarksOn( boolean on ) {
      minorTickMarksOn = on;
   }

   public boolean isMinorTickMarksOn() {
      return minorTickMarksOn;
   }

   public void setMinorTickCountPerInterval(int n){
      minorTickCount = n;
   }

   public int getMinorTickCountPerInterval(){
      return minorTickCount;
   }

   /**
    * Use evenly spaced tick mark values instead of tick values at powers of the base.
    * @param uniform set to true if you want evenly spaced tick mark values.
    */
   public void setUniformTickValues( boolean uniform ){
      uniformTickValues = uniform;
   }

   public boolean isUniformTickValues(){
      return uniformTickValues;
   }

   /*****************************************************************************
    * Tick computation
    ****************************************************************************/

   public void computeMajorTickValues() {
      // zlogaxis may adjust the range, and its results overwrite inMin, inMax, the cached logs and
      // all three tick arrays.
      ZxAxis.LogarithmTicks logObject = ZxAxis.zlogaxis( inMin, inMax, base,
            maxMajorTickCount, thresholdMin, thresholdMax, this.minorTickMarksOn,
            this.minorTickCount, this.isUniformTickValues());

      inMin = logObject.min;
      inMax = logObject.max;
      logMin = logObject.logMin;
      logMax = logObject.logMax;
      majorTickValues = logObject.tickValues;
      logTickValues = logObject.logTickValues;
      minorTickValues = logObject.minorTickValues;
   }

   /**
    * Treats the base as e when it lies within 1e-6 of Math.E.
    */
   private boolean isBaseE(){
      double e = 2.718281828459045;
      return(Math.abs(base - e) < 1e-06);
   }

   /**
    * Needs at least two exponents and a base of exactly 10, and each consecutive gap must match
    * the first gap within 1e-6: {0,1,2,3} passes and {0,1,3} fails.
    */
   private boolean areUniformLogExponents(double [] exponents){
      if(exponents.length < 2 || base != 10) return false;

      double inc = exponents[1] - exponents[0];

      for(int i = 1; i < exponents.length - 1; i++){
         if(Math.abs(exponents[i+1] - exponents[i] - inc) > 1e-06){
            return false;
         }
      }
      return true;
   }

}
