package com.ralnoro.graphics.util.vtk;

import java.awt.Adjustable;
import java.awt.Color;
import java.util.Vector;

/**
 * Tracks which axis labels are selected and drives labelColor through a calculator: selected
 * labels map to 1, others to 0, and the mapper turns those into the second or first entry of
 * labelColors.
 */
public class AxisLabelSelector
{

protected Color [] labelColors = new Color [] {Color.black, Color.red};
/**
 * Static and shared by every instance; it is handed to each mapper, so changing its contents
 * affects all selectors.
 */
protected static double [] labelRange = new double [] {0, 1};
Vector selectedLabelIndex = new Vector ();
protected String [] labels;
protected Adjustable adjustable;

/**
* A pipe that gives the color of each label, depending on whether it is selected.
*/
public final ColorPipe labelColor;
protected Calculator calculator = new Calculator ();
protected DiscreteRangeToColorMapper mapper = new DiscreteRangeToColorMapper ();

{
   // labelColor is final and must be assigned in this initializer; the calculator is given an
   // expression before the mapper is wired to it.
   labelColor = mapper.value;
   setupCalculator ();
   mapper.input.connectFrom (calculator.value);
   mapper.setRangeValue (labelRange);
   mapper.setColorValue (labelColors);
   adjustable = null;
}

public void setAdjustable (Adjustable adjustable)
{
   this.adjustable = adjustable;
}

public Adjustable getAdjustable ()
{
   return adjustable;
}

public void setLabels (String [] labels)
{
   this.labels = labels;
}

public String [] getLabels ()
{
   return labels;
}

public void setLabelColor (Color labelColor)
{
   // Changes the array the mapper was given, so it only takes effect if the mapper holds that
   // array rather than a copy.
   labelColors [0] = labelColor;
}

public Color getLabelColor ()
{
   return labelColors [0];
}

public void setSelectedLabelColor (Color selectedLabelColor)
{
   labelColors [1] = selectedLabelColor;
}

public Color getSelectedLabelColor ()
{
   return labelColors [1];
}

public void removeAllSelections ()
{
   selectedLabelIndex.removeAllElements ();
   setupCalculator ();
}

/**
 * With append set, the index is toggled: added if absent, removed if present. Without append, the
 * selection becomes just this index, or empty if it was already the only one selected.
 */
public void selectLabelAtIndex (int index, boolean append)
{
   // if there is an adjustable, index relative to value of adjustable.
   if (adjustable != null) index = adjustable.getValue () + index;

   int elementIndex = findLabelIndex (index);
   Integer ie = new Integer (index);
   if (append)
   {
      if (elementIndex < 0) selectedLabelIndex.addElement (ie);
      else selectedLabelIndex.removeElementAt (elementIndex);
   }
   else
   {
      boolean wasOnlySelection = elementIndex >= 0 && selectedLabelIndex.size () == 1;
      selectedLabelIndex.removeAllElements ();
      if (!wasOnlySelection) selectedLabelIndex.addElement (ie);
   }
   setupCalculator ();
}

/**
 * Returns the position of labelIndex in the selection vector, or -1 when it is not selected.
 */
protected int findLabelIndex (int labelIndex)
{
   int n = selectedLabelIndex.size ();
   for (int i = 0; i < n; i++)
   {
      Integer v = (Integer) selectedLabelIndex.elementAt (i);
      if (v.intValue () == labelIndex) return i;
   } // for
   return -1;
}

protected void setupCalculator ()
{
   // This method sets up an expression which ranges the selected
   // observation's value to one while other observations are set to zero.
   // Look at the expression returned for clarification on what is being setup.
   int size = selectedLabelIndex.size ();
   // With no adjustable the window is 0 to Integer.MAX_VALUE, so every selected index counts as
   // visible.
   int min = 0,
       max = Integer.MAX_VALUE,
       visibleLabelCount = size;

   // if there is an adjustable, only labels within gaze range are selected.
   if (adjustable != null)
   {
      min = adjustable.getValue ();
      // The upper bound is inclusive, so with value 10 and visible amount 5, indices 10 through 15
      // pass the test.
      max = min + adjustable.getVisibleAmount ();

      // iterate through the labels and get a count of visible labels.
      visibleLabelCount = 0;
      for (int i = 0; i < size; i++)
      {
         Integer io = (Integer) selectedLabelIndex.elementAt (i);
         if (io.intValue () >= min && io.intValue () <= max) visibleLabelCount++;
      } // for
   } // if

   // An empty visible selection gives the constant expression "0", so no label is colored as
   // selected.
   if (visibleLabelCount == 0)
      calculator.setExpression ("0");
   else
   {
      StringBuffer sb = new StringBuffer ();
      sb.append ("(");
      int addedLabelIndexCount = 0;
      for (int i = 0; i < size; i++)
      {
         Integer io = (Integer) selectedLabelIndex.elementAt (i);

         // Only add visible labels to the expression.
         if (io.intValue () >= min && io.intValue () <= max)
         {
            addedLabelIndexCount++;

            // Calculate the offset into the observation list that the label
            // value is for. The label index is relative to the top observation
            // as the top observation is zero based.
            int labelIndex = io.intValue () - min;

            sb.append (new StringBuffer ().append ("obs=").append (labelIndex).toString ());
            // The separator goes only between terms, which is why the visible count is worked out
            // beforehand.
            if (addedLabelIndexCount < visibleLabelCount)
            {
               sb.append (" | ");
            }
         } // if visable label.
      } // for
      sb.append (") ? 1 : 0");
      String s = new String (sb);
      calculator.setExpression (s);
   }
}

/**
 * Indices are absolute, adjusted by the adjustable value at selection time, so labels must cover
 * every selected index or an ArrayIndexOutOfBoundsException follows.
 */
public String [] getSelectedLabels ()
{
   int [] selectedIndices = getSelectedIndices ();
   String [] selectedLabels = new String [selectedIndices.length];
   for (int i = 0; i < selectedIndices.length; i++)
   {
      selectedLabels [i] = labels [selectedIndices [i]];
   } // for

   return selectedLabels;
}

public int [] getSelectedIndices ()
{
   int n = selectedLabelIndex.size ();
   int [] indices = new int [n];
   for (int i = 0; i < n; i++)
   {
      Integer io = (Integer) selectedLabelIndex.elementAt (i);
      indices [i] = io.intValue ();
   } // for
   return indices;
}

public int getSelectedIndicesCount ()
{
   return selectedLabelIndex.size ();
}

public void update ()
{
   setupCalculator ();
}

}
