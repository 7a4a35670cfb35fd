package com.ralnoro.swing.charts;

import com.ralnoro.collection.StaticPropertyBagInterface;

import java.text.Format;

/**
 * RangeViewDataInterface is the interface that must be implemented
 * in order to use the RangeView with classes other than
 * DefaultRangeViewData.
 */
public interface RangeViewDataInterface {

     /**
      * Get the total count of values that are being displayed inside
      * of the RangeView.
      * <P> The minimum that should be returned is 1, with the value
      * being what is displayed in the center of the graphic.  Additional 
      * values are displayed by RangeViewRendererInterface
      * and can be Array Cells or Named values based on how they are 
      * implemented in a RangeViewRendererInterface.
      */
      public int getDataCount();

      /**
      * Get the Data at a given index position
      * @param index - a 0 based index position to display values
      * @return a StaticPropertyBagInterface with the data at the specified index position
      */
     public StaticPropertyBagInterface getDataAt(int index);

      /**
      * Get the Format used when displaying numbers inside of the RangeView
      * @return Format to use for text numbers displayed inside of the RangeView
      * @see java.text.Format
      */
     public Format getDisplayValueFormat();

}
