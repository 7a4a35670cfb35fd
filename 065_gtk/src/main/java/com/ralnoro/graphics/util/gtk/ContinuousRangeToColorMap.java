/*
 * Maps numbers to colors by linear interpolation between two index-matched lists: breakpoint
 * values in realVector and colors in spectrumVector. Values below the first breakpoint get
 * outLowColor, and values above the last get outHighColor. init initializes every registered input
 * pipe and records how many values each one holds. It then rebuilds the label and color vectors
 * from the breakpoints, first creating a two-point spectrum from inMin/inMax and outMin/outMax
 * when none exists. getValue(double) runs init before every lookup. getValue(int, NumericPipe)
 * reads a pipe and, on a missing value, returns a replacement color when the inherited replace
 * setting allows it, otherwise rethrows.
 */
package com.ralnoro.graphics.util.gtk;

import com.ralnoro.MissingValues;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class ContinuousRangeToColorMap extends ColorMap {
   /*****************************************************************************
    * Properties
    ****************************************************************************/

   protected int numofSpectrums = 0;

   /**
    * Input range for the default spectrum built in init; setColorSpectrumValues also overwrites it
    * with the first and last breakpoint.
    */
   protected double inMin;
   protected double inMax;

   /**
    * Colors for inMin and inMax in the default spectrum; defaults map 0 to white and 1 to blue.
    */
   protected Color outMin;
   protected Color outMax;

   /**
    * Returned as-is for values outside [spectrumMin, spectrumMax]; both default to black.
    */
   protected Color outHighColor;
   protected Color outLowColor;

   /**
    * Only tested for being above zero in init, so it switches label building on or off; the number
    * of labels actually built equals numofSpectrums.
    */
   protected int labelCount = 11;

   /**
    * spectrumVector holds Color and realVector holds Double, paired by index; breakpoints are
    * expected in ascending order, because lookups take the first and last as the range and search
    * for v1 <= value <= v2.
    */
   protected Vector spectrumVector = new Vector();
   protected Vector realVector = new Vector();

   /**
    * Start inverted so that, before any spectrum is set, every finite value below Double.MAX_VALUE
    * takes the low branch; setColorSpectrumValues replaces them with the first and last
    * breakpoint.
    */
   protected double spectrumMin = Double.MAX_VALUE;
   protected double spectrumMax = -Double.MAX_VALUE;

   // Return value for calculateRGB - save time by not creating an array each time
   private float[] tempRGBA = new float[4];

   // List of input pipes.
   private List inputPipes = new ArrayList();

   /*****************************************************************************
    * Construction
    ****************************************************************************/

   public ContinuousRangeToColorMap() {
      inMin = 0;
      inMax = 1;

      outMin = Color.white;
      outMax = Color.blue;

      outHighColor = Color.black;
      outLowColor = Color.black;
   }

   /**
    * Pipes are compared by reference, so adding the same pipe twice is ignored.
    */
   public void addInputPipe(NumericPipe pipe) {
      if (indexOfInputPipe(pipe) < 0) {
         inputPipes.add(new InputPipeInfo(pipe));
      }
   }

   private int indexOfInputPipe(NumericPipe pipe) {
      int result = -1;
      for( int i = 0; i < inputPipes.size(); i++ ) {
         InputPipeInfo ipi = (InputPipeInfo)inputPipes.get(i);
         if (ipi.pipe == pipe) {
            result = i;
            break;
         }
      }
      return result;
   }

   public void removeAllInputPipes() {
      inputPipes.clear();
   }

   /**
    * Reads every index of every pipe and returns true at the first MissingValueException; it
    * depends on valueCount already being filled in by initInputPipes.
    */
   private boolean missingValuesInInputStream() {
      int n = inputPipes.size();
      for( int i = 0; i < n; i++ ) {
         InputPipeInfo ipi = (InputPipeInfo)inputPipes.get(i);
         for( int j = 0; j < ipi.valueCount; j++ ){
            try {
               ipi.pipe.getValue(j);
            }
            catch (MissingValueException e) {
               return true;
            }
         }
      }
      return false;
   }

   /**
    * pushValueCount/popValueCount bracket each pipe's init so the count read back belongs to that
    * pipe alone; a count of -1 is stored as 1, so the pipe is probed at index 0.
    */
   private void initInputPipes(final AInitAction ia) {
      int n = inputPipes.size();
      for( int i = 0; i < n; i++ ) {
         InputPipeInfo ipi = (InputPipeInfo)inputPipes.get(i);
         ia.pushValueCount();
         ipi.pipe.init(ia);
         ipi.valueCount = ia.getValueCount();
         if( ipi.valueCount == -1 ) ipi.valueCount = 1;
         ia.popValueCount();
      }
   }

   /**
    * Pipes are initialized before the beenInitialized check, so they are re-initialized on every
    * call even when this map returns early.
    */
   public void init(final AInitAction ia) {
      super.init(ia);
      initInputPipes(ia);
      if( ia.beenInitialized(this) ) return;

      final Formatter labelFormat = getOwnerFormatter();

      // initMissingValueVectors runs only when some pipe reports a missing value during the probe.
      if( missingValuesInInputStream() ){
         initMissingValueVectors();
      }

      labelVector.removeAllValues();
      uniqueValueVector.removeAllValues();

      if (labelCount  > 0) {
         // Using the shorter list keeps the loop below in bounds: with 3 values and 2 colors, only
         // 2 breakpoints are used.
         if (realVector.size() < spectrumVector.size())
            numofSpectrums = realVector.size();
         else
            numofSpectrums = spectrumVector.size();

         // With no breakpoints, build a two-point spectrum: by default 0 maps to white and 1 maps
         // to blue.
         if (numofSpectrums == 0) {
            setColorSpectrum(inMin, inMax, outMin, outMax);
            numofSpectrums = spectrumVector.size();
         }
         for (int i = 0; i < numofSpectrums; i++) {
            double value = ((Double)realVector.elementAt(i)).doubleValue();
            Color color = (Color)spectrumVector.elementAt(i);
            // Labels are the breakpoint values as formatted by the owner's formatter, trimmed, and
            // stay index-matched with the colors added next.
            String s = labelFormat.format(new Double(value)).trim();

            labelVector.addValue(s);
            uniqueValueVector.addValue(color);
         }
      }
   }

   /**
    * Each channel is minColor's channel scaled to 0..1, plus num times the increment, then clamped
    * to [0,1]. The result is written into the shared tempRGBA array, so each call overwrites the
    * previous result.
    */
   private float[] calculateRGB(Color minColor, int num, double incRed, double incGreen, double incBlue, double incAlpha) {
      float[] rgb = tempRGBA;

      float red = (float)(minColor.getRed() / 255.0 + num*incRed);
      if (red < 0) red = 0;
      if (red > 1) red = 1;

      float green = (float)(minColor.getGreen() / 255.0 + num*incGreen);
      if (green < 0) green = 0;
      if (green > 1) green = 1;

      float blue = (float)(minColor.getBlue() / 255.0 + num*incBlue);
      if (blue < 0) blue = 0;
      if (blue > 1) blue = 1;

      float alpha = (float)(minColor.getAlpha() / 255.0 + num*incAlpha);
      if (alpha < 0) alpha = 0;
      if (alpha > 1) alpha = 1;

      rgb[0] = red;
      rgb[1] = green;
      rgb[2] = blue;
      rgb[3] = alpha;

      return rgb;
   }


   /*****************************************************************************
    * Value methods
    ****************************************************************************/

   public Color getValue(MissingValues missingValue){
      return getMissingReplacement(missingValue);
   }

   /**
    * init runs first so the spectrum reflects the latest settings and a default spectrum exists
    * before the lookup.
    */
   public Color getValue(double value) {
      init( new AInitAction() );
      return getValueImpl(value);
   }

   /**
    * The bounds use strict comparisons, so the first and last breakpoints count as in range. At a
    * shared breakpoint the earlier segment wins. With breakpoints {0,10,20}, the value 15 matches
    * segment j=1. If no segment matches, for example with NaN, which fails every comparison, the
    * result stays null.
    */
   private Color getValueImpl(double value)
   {
      Color mappedValue = null;
      if( value < spectrumMin ) {
         mappedValue = outLowColor;
      }
      else if( value > spectrumMax ) {
         mappedValue = outHighColor;
      }
      else {
         double spectrumValue1;
         double spectrumValue2;
         Color color1, color2;

         for( int j = 0; j < numofSpectrums - 1; j++ ) {
            spectrumValue1 = ((Double)realVector.elementAt(j)).doubleValue();
            spectrumValue2 = ((Double)realVector.elementAt(j+1)).doubleValue();
            if (spectrumValue2 >= value && value >= spectrumValue1)
            {
               color1 = (Color) spectrumVector.elementAt(j);
               color2 = (Color) spectrumVector.elementAt(j+1);
               mappedValue = calculateMappedValue(value, spectrumValue1, spectrumValue2, color1, color2);
               break;
            }
         }
      }

      return mappedValue;
   }

   /**
    * A missing input value either becomes the inherited replacement color or is rethrown unchanged
    * to the caller.
    */
   public Color getValue(int index, NumericPipe input) throws MissingValueException {
      double actualValue = 0;

      try {
         actualValue = input.getValue(index);
      }
      catch( MissingValueException e)
      {
         MissingValues mv = e.getMissingValue();

         if( isReplaceMissingValues( mv ) ){
            return getMissingReplacement( e.getMissingValue() );
         }

         throw e;
      }

      return getValueImpl(actualValue);
   }

   /*****************************************************************************
    * Private methods
    ****************************************************************************/
   private Color calculateMappedValue(double actualValue, double value1, double value2,
         Color color1, Color color2)
   {
      double numerator;
      // A zero-width segment, from two equal breakpoints, returns color1 and so avoids dividing by
      // zero.
      double denominator = value2 - value1;

      // If range is constant, choose the minimum color
      if (denominator == 0.0) return color1;

      // The actual intermediate color
      numerator = (actualValue - value1)/(value2 - value1);

      // The increments are fractions of the color difference. Example: segment 0..10 from white to
      // blue, value 2.5: the fraction is 0.25 and the red increment is 0.25*(0-255)/255 = -0.25.
      // Red and green become 0.75, while blue and alpha stay at 1.
      double incRed = numerator*(color2.getRed() - color1.getRed()) / 255.0;
      double incGreen = numerator*(color2.getGreen() - color1.getGreen()) / 255.0;
      double incBlue = numerator*(color2.getBlue() - color1.getBlue()) / 255.0;
      double incAlpha = numerator*(color2.getAlpha() - color1.getAlpha()) / 255.0;

      // num is 1, so each increment is added once to color1; the channels are copied into a new
      // Color at once because the array is shared.
      float[] rgb = calculateRGB( color1, 1, incRed, incGreen, incBlue, incAlpha );
      return new Color( rgb[0], rgb[1], rgb[2], rgb[3] );
   }

   /*****************************************************************************
    * Color spectrum methods
    ****************************************************************************/

   public void setColorSpectrum(double value1, double value2, Color color1, Color color2)
   {
      // Values are set before colors; init pairs them by index.
      setColorSpectrumValues(new double[] {value1, value2});
      setColorSpectrumColors(new Color[] {color1, color2});
   }

   public void setColorSpectrum(Double value1, Double value2, Color color1, Color color2)
   {
      setColorSpectrum(value1.doubleValue(), value2.doubleValue(), color1, color2);
   }

   /**
    * The first and last entries become the range, so the array must be ascending and non-empty: an
    * empty array fails at values[0].
    */
   public void setColorSpectrumValues(double[] values)
   {
      if (realVector.size() != 0)
         realVector.removeAllElements();


      spectrumMin = values[0];
      spectrumMax = values[values.length - 1];

      // These also update inMin and inMax, but setInputMin and setInputMax skip NaN while
      // spectrumMin and spectrumMax take it anyway.
      setInputMin(spectrumMin);
      setInputMax(spectrumMax);


      for (int i = 0; i < values.length; i++) {
         realVector.insertElementAt(new Double(values[i]), i);
      }

      setModified();
   }

   /**
    * Replaces all colors; the length is not checked against the values, and init uses the shorter
    * of the two lists.
    */
   public void setColorSpectrumColors(Color[] colors) {
      if (spectrumVector.size() != 0)
         spectrumVector.removeAllElements();

      for (int i = 0; i < colors.length; i++) {
         spectrumVector.insertElementAt(colors[i], i);
      }

      setModified();
   }

   /**
    * Returns null, not an empty array, when no breakpoints are set; otherwise a new array on each
    * call.
    */
   public double[] getColorSpectrumValues() {
      double[] values = null;

      if (realVector.size() > 0) {
         values = new double[realVector.size()];
         for (int i = 0; i < realVector.size(); i++) {
            values[i] = ((Double)realVector.elementAt(i)).doubleValue();
         }
      }

      return values;
   }

   /**
    * Same contract as getColorSpectrumValues: null when empty, otherwise a new array.
    */
   public Color[] getColorSpectrumColors() {
      Color[] colors = null;

      if (spectrumVector.size() > 0) {
         colors = new Color[spectrumVector.size()];
         for (int i = 0; i < spectrumVector.size(); i++) {
            colors[i] = (Color)spectrumVector.elementAt(i);
         }
      }

      return colors;
   }

   /**
    * A null color is ignored and the previous color is kept.
    */
   public void setOutOfRangeHighColor(Color color)
   {
      if (color != null) {
         outHighColor = color;
         setModified();
      }
   }

   public Color getOutOfRangeHighColor()
   {
      return outHighColor;
   }

   public void setOutOfRangeLowColor(Color color)
   {
      if (color != null) {
         outLowColor = color;
         setModified();
      }
   }

   public Color getOutOfRangeLowColor()
   {
      return outLowColor;
   }

   /**
    * Sets both colors; getOutOfRangeColor then reports only the low one.
    */
   public void setOutOfRangeColor(Color incolor)
   {
      setOutOfRangeHighColor(incolor);
      setOutOfRangeLowColor(incolor);
   }

   public Color getOutOfRangeColor()
   {
      return getOutOfRangeLowColor();
   }


   /*****************************************************************************
    * Min / Max input value properties
    ****************************************************************************/

   public double getInputMin() {
      return inMin;
   }

   /**
    * NaN is ignored and the previous minimum is kept.
    */
   public void setInputMin(double min) {
      if (!Double.isNaN(min)) {
         inMin = min;
         setModified();
      }
   }

   public double getInputMax() {
      return inMax;
   }

   public void setInputMax(double max) {
      if (!Double.isNaN(max)) {
         inMax = max;
         setModified();
      }
   }


   /*****************************************************************************
    * Min / Max output value properties
    ****************************************************************************/

   public Color getOutputMin() {
      return outMin;
   }

   /**
    * A null color is ignored and the previous color is kept.
    */
   public void setOutputMin(Color min) {
      if (min != null) {
         outMin = min;
         setModified();
      }
   }

   public Color getOutputMax() {
      return outMax;
   }

   public void setOutputMax(Color max) {
      if (max != null) {
         outMax = max;
         setModified();
      }
   }


   /*****************************************************************************
    * Label count property
    ****************************************************************************/

   public int getLabelCount() {
      return labelCount;
   }

   /**
    * Negative counts are ignored; 0 turns off label building in init.
    */
   public void setLabelCount(int n) {
      if (n >= 0) {
         labelCount = n;
         setModified();
      }
   }

   /**
    * valueCount stays 0 until initInputPipes fills it, so the missing-value probe skips pipes that
    * have not yet been initialized.
    */
   private static class InputPipeInfo {
      public NumericPipe pipe;
      public int valueCount;

      public InputPipeInfo( NumericPipe pipe ) {
         this.pipe = pipe;
      }
   }

}
