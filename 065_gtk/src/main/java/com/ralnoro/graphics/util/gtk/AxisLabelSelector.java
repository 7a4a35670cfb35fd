package com.ralnoro.graphics.util.gtk;

import java.awt.Adjustable;
import java.awt.Color;
import java.util.Vector;

/**
Class used to highlight an axis label based on selected observations.

For every update method call the class evaluates a generated filter expression
against an index obs to determine whether the selected label should be highlighted.
The selected labels are appended to an "or" expression which will be true if the index 
matches any of the selected labels.
*/
public class AxisLabelSelector
{
   protected Color [] labelColors = new Color[]{Color.black, Color.red};
   protected static double[] labelRange = new double[]{0,1};
   Vector selectedLabelIndex = new Vector();
   protected Calculator calculator = new Calculator();
   protected DiscreteRangeToColorMapper mapper = new DiscreteRangeToColorMapper();
   /**
    * Colour output for each label: the calculator gives 1 for a selected visible label and 0
    * otherwise, mapped to the second or first of labelColors.
    */
   public final ColorPipe labelColor = mapper.value;
   protected Adjustable adjustable;
   protected String [] labels;

   /**
      Constructor
   */
   public AxisLabelSelector() {
      setupCalculator();
      mapper.input.connectFrom(calculator.value);
      mapper.setRangeValue(labelRange);
      mapper.setColorValue(labelColors);
      adjustable = null;
   }

   public void setAdjustable( Adjustable adjustable)
   {
      this.adjustable = adjustable;
   }
   public Adjustable getAdjustable()
   {
      return adjustable;
   }
   /**
   Sets the array of axis labels
   */
   public void setLabels( String [] labels)
   {
      this.labels = labels;
   }
   public String [] getLabels()
   {
      return labels;
   }

   /**
   Sets the label color
   */
   public void setLabelColor(Color color)
   {
      // Writes into the array already given to the mapper, so the change reaches it without
      // another setColorValue call.
      labelColors[0] = color;
   }
   public Color getLabelColor()
   {
      return labelColors[0];
   }
   /**
      Sets the selected label color
   */
   public void setSelectedLabelColor(Color color)
   {
      labelColors[1] = color;
   }

   public Color getSelectedLabelColor()
   {
      return labelColors[1];
   }

   /**
   Removed all selected labels and reset calculator
   */
   public void removeAllSelections()
   {
      selectedLabelIndex.removeAllElements();
      setupCalculator();
   }

   /**
   Toggle the selection state of the label index or add or set the selection for the label index
   */
   public void selectLabelAtIndex( int i, boolean append)
   {
      // i is relative to the visible window; adding the scrollbar value makes it absolute, e.g. 2
      // with value 10 stores 12.
      if ( adjustable != null)
      {
         i += adjustable.getValue();
      }
      int elementIndex = findLabelIndex(i);
      Integer ie = new Integer(i);
      if ( append)
      {
         if ( elementIndex < 0)
         {
            selectedLabelIndex.addElement(ie);
         }
         else
         {
            selectedLabelIndex.removeElementAt(elementIndex);
         }
      }
      else
      {
         // Without append, selecting the only selected label clears the selection instead of
         // keeping it.
         boolean wasOnlySelection = elementIndex >= 0 && selectedLabelIndex.size() == 1;
         selectedLabelIndex.removeAllElements();
         if ( !wasOnlySelection)
         {
            selectedLabelIndex.addElement(ie);
         }
      }
      setupCalculator();
   }

   protected int findLabelIndex( int labelIndex)
   {
      for ( int i = 0, n = selectedLabelIndex.size(); i < n; i++)
      {
         Integer v = (Integer)selectedLabelIndex.elementAt(i);
         if ( v.intValue() == labelIndex)
         {
            return i;
         }
      }
      return -1;
   }

   protected void setupCalculator()
   {
      int size = selectedLabelIndex.size();
      int min = 0;
      int max = Integer.MAX_VALUE;
      int visibleLabelCount = size;
      if ( adjustable != null)
      {
         min = adjustable.getValue();
         // Both bounds are inclusive, so one index past the visible amount also counts as visible.
         max = min + adjustable.getVisibleAmount();
         visibleLabelCount = 0;
         for ( int i = 0; i < size; i++)
         {
            Integer io = (Integer)selectedLabelIndex.elementAt(i);
            if ( io.intValue() >= min && io.intValue() <= max)
            {
               visibleLabelCount++;
            }
         }
      }
      if ( visibleLabelCount == 0)
      {
         // With nothing visible selected every label evaluates to 0, the plain label colour.
         calculator.setExpression("0");
      }
      else
      {
         StringBuffer sb = new StringBuffer();
         sb.append("(");
         int addedLabelIndexCount = 0;
         for ( int i = 0; i < size; i++)
         {
            Integer io = (Integer)selectedLabelIndex.elementAt(i);
            if ( io.intValue() >= min && io.intValue() <= max)
            {
               addedLabelIndexCount++;
               // Converts back to a window-relative index, e.g. stored 12 with value 10 gives
               // obs=2; selections [12, 15] give "(obs=2 | obs=5) ? 1 : 0".
               int labelIndex = io.intValue() - min;
               sb.append( "obs="+labelIndex);
               if ( addedLabelIndexCount < visibleLabelCount)
               {
                  sb.append(" | ");
               }
            }
         }
         sb.append( ") ? 1 : 0");
         String s = new String(sb);
         calculator.setExpression(s);
      }
   }

   /**
   Returns the array of selected labels
   */
   public String [] getSelectedLabels()
   {
      int indices[] = getSelectedIndices();
      String selectedLabels[] = new String[indices.length];
      for ( int i = 0; i < indices.length; i++)
      {
         // Indices are absolute, so labels must cover every selected index or this throws
         // ArrayIndexOutOfBoundsException.
         selectedLabels[i] = labels[indices[i]];
      }
      return selectedLabels;
   }

   /**
   Returns the array of selected indices
   */
   public int [] getSelectedIndices()
   {
      int n = selectedLabelIndex.size();
      int [] indices = new int[n];
      for ( int i = 0; i < n; i++)
      {
         Integer io = (Integer)selectedLabelIndex.elementAt(i);
         indices[i] = io.intValue();
      }
      return indices;
   }

   /**
   Returns the number of selected labels
   */
   public int getSelectedIndicesCount()
   {
      return selectedLabelIndex.size();
   }
   
   /**
    * Call after the scrollbar moves so the expression follows the new visible window.
    */
   public void update()
   {
      setupCalculator();
   }
}
