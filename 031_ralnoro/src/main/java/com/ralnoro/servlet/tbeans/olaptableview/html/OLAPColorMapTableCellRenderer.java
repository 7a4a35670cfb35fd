package com.ralnoro.servlet.tbeans.olaptableview.html;

import com.ralnoro.actionprovider.ActionList;
import com.ralnoro.graphics.components.GraphStyle;
import com.ralnoro.graphics.util.gtk.AInitAction;
import com.ralnoro.graphics.util.gtk.ContinuousRangeToColorMap;
import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.tbeans.tableview.AbstractBaseTableView;
import com.ralnoro.servlet.util.ComponentPropertyManager;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.util.transforms.IntegerToHexStringTransform;

import java.awt.Color;
import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.http.HttpServletRequest;

/**
 * Subclass of DefaultOLAPTableDataCellRenderer that provides a "ramping" of color values for OLAP
 * table cells. This CellRenderer also provides methods to get and set new color values.
 * 
 */
public class OLAPColorMapTableCellRenderer extends DefaultOLAPTableDataCellRenderer
{

   private ContinuousRangeToColorMap colorMap;

   static final String HEXZERO = "00";

   private IntegerToHexStringTransform intToHex;

   private GraphStyle graphStyle;

   private double[] colorRampValues;

   private Color[] colorRampColors;

   /**
    * Constructs a new OLAPColorMapTableCellRenderer.
    */
   public OLAPColorMapTableCellRenderer()
   {
      super();
      colorMap = new ContinuousRangeToColorMap();
      intToHex = new IntegerToHexStringTransform();
   }

   /**
    * Writes the table cell for the OLAPColorMapTableCellRenderer. The cell background color is taken from the
    * colormap for the current cell's model value.
    * 
    * @param  pw the PrintWriter to write to
    * @param  tableView the OLAPTableView
    * @param  value the value of the cell to render
    * @param  id the HTML id to use in the cell TD tag
    * @param  actionList the ActionList
    * @exception  IOException
    */
   public void write(PrintWriter pw, AbstractBaseTableView tableView, Object value, String id, ActionList actionList) throws IOException
   {
      // The renderer is shared by every cell, so the original style is saved here and put back
      // after each cell; otherwise one cell's color would carry over to the next.
      StyleInfo currSI = getStyleInfo(); //save the styleinfo so we can reset it for the next time this is called.

      // Reset and initialize colormap based on this and other tables.
      colorMap = updateColorRange(tableView.getRequest());
      colorMap.init(new AInitAction(colorMap));

      // Apply the colormap to the value
      Color backgroundColor = null;
      StringBuffer hexValue = null;

      // Set the cell's background color.
      try
      {
         OLAPTableView otableView = (OLAPTableView) tableView;
         // The value is read again from the model at the current ordinal instead of using the
         // value argument, which is used only for display.
         Object[] vals = otableView.getModel().getCells(otableView.getCurrentCellOrdinal(), otableView.getCurrentCellOrdinal());
         Object val = vals[0];
         if (val instanceof Double)
         {
            double dval = ((Double) val).doubleValue();
            backgroundColor = colorMap.getValue(dval);
         }
         else
         {
            // Default if the measure is not a number.
            backgroundColor = Color.LIGHT_GRAY;
         }
      }
      catch (OLAPException e)
      {
         e.printStackTrace();
      }
      if (backgroundColor != null)
      {
         hexValue = new StringBuffer();
         int red = backgroundColor.getRed();
         int green = backgroundColor.getGreen();
         int blue = backgroundColor.getBlue();
         // A zero channel is written as "00" so that each channel is two characters, e.g. red 255,
         // green 0, blue 16 gives "FF0010". This assumes the transform pads values below 16
         // itself.
         if (red != 0)
            hexValue.append((String) intToHex.transform(new Integer(red)));
         else
            hexValue.append(HEXZERO);
         if (green != 0)
            hexValue.append((String) intToHex.transform(new Integer(green)));
         else
            hexValue.append(HEXZERO);
         if (blue != 0)
            hexValue.append((String) intToHex.transform(new Integer(blue)));
         else
            hexValue.append(HEXZERO);
      }
      /*
       * Set the site style for this instance with the new background color. Then call super() to 
       * render the table cell with the css style.
       */
      String widthHeightString = (String) getStyleInfo().getClassid();
      // The color is applied only when the current style has a class id, which is kept in the new
      // style.
      if (widthHeightString != null && hexValue != null)
         setStyleInfo(new StyleInfo(widthHeightString, "background-color: #" + hexValue));
      super.write(pw, tableView, value, id, actionList);
      setStyleInfo(currSI);
   }

   /**
    * Returns the current graph's style type.
    * 
    * @return the style type
    */
   public int getGraphStyleType()
   {
      return graphStyle.getName();
   }

   /**
    * Sets the graph style type for the GOTV.
    * 
    * @param graphStyleType
    */
   public void setGraphStyleType(int graphStyleType)
   {
      // The contrast colors set here are replaced on the next write, because updateColorRange
      // resets them to the fill colors.
      graphStyle = new GraphStyle(graphStyleType);
      colorRampColors = new Color[] {graphStyle.getDataElementStyles().getContinuousContrastThreeColorStartColor(),
            graphStyle.getDataElementStyles().getContinuousContrastThreeColorNeutralColor(),
            graphStyle.getDataElementStyles().getContinuousContrastThreeColorEndColor()};
      colorMap.setColorSpectrumColors(colorRampColors);
   }

   /**
    * Returns the discrete break points of the colormap.
    * 
    * @return the color values at the break points
    */
   public double[] getColorRampValues()
   {
      return colorRampValues;
   }

   /**
    * Sets the color values at the discrete break points of the colormap.
    * 
    * @param  minColorVal the minimum color ramp value
    * @param  midColorVal the mid color ramp value
    * @param  maxColorVal the maximum color ramp value
    */
   public void setColorRampValues(double minColorVal, double midColorVal, double maxColorVal)
   {
      colorRampValues = new double[] {minColorVal, midColorVal, maxColorVal};
      colorMap.setColorSpectrumValues(colorRampValues);
   }

   /**
    * Updates the colormap's spectrum colors from the GraphStyle associated with the request.
    *
    * @param request the request used to look up the GraphStyle
    * @return the updated ContinuousRangeToColorMap
    */
   protected ContinuousRangeToColorMap updateColorRange(HttpServletRequest request)
   {
      graphStyle = ComponentPropertyManager.getInstance(request).getGraphStyle();
      colorRampColors = new Color[] {graphStyle.getDataElementStyles().getContinuousFillThreeColorStartColor(),
            graphStyle.getDataElementStyles().getContinuousFillThreeColorNeutralColor(),
            graphStyle.getDataElementStyles().getContinuousFillThreeColorEndColor()};
      colorMap.setColorSpectrumColors(colorRampColors);
      return colorMap;
   }

}
