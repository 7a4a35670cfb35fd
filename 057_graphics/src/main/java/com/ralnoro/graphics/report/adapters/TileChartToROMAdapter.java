/*
 * Converts a TileChartModel back into a report Graph element, the opposite direction of
 * TileChartAdapter. The graph gets the model's frame line as its chart border and one legend, and
 * the supplied chart data list is attached as it is. One Tile element is built from the same model
 * for each chart data entry, carrying color ramps, detail level, layout, per-level outline border
 * styles and the legend value range.
 */
package com.ralnoro.graphics.report.adapters;

import com.ralnoro.graphics.components.ColorPosition;
import com.ralnoro.graphics.components.LineStyle;
import com.ralnoro.graphics.components.tilechart.TileChartModel;
import com.ralnoro.report.models.graph.BorderStyle;
import com.ralnoro.report.models.graph.BorderStyles;
import com.ralnoro.report.models.graph.ChartArea;
import com.ralnoro.report.models.graph.ChartData;
import com.ralnoro.report.models.graph.ChartDataList;
import com.ralnoro.report.models.graph.ColorRamp;
import com.ralnoro.report.models.graph.ColorRamps;
import com.ralnoro.report.models.graph.Graph;
import com.ralnoro.report.models.graph.Legends;
import com.ralnoro.report.models.graph.Line;
import com.ralnoro.report.models.graph.Tile;

import java.awt.Color;
import java.util.List;

public class TileChartToROMAdapter
{
   protected static Graph toGraphElement(TileChartModel tileChartModel, String name, ChartDataList chartDataList)
   {
      com.ralnoro.report.models.graph.Graph reportGraph = new Graph();
      reportGraph.setName(name);

      ChartArea chartArea = reportGraph.getChartAreaList().getChartArea();

      // set borderline
      chartArea.setChartBorderLine(GraphToROMAdapter.toLineElement((LineStyle) tileChartModel.getFrameLineStyle(), false));

      // add legend
      Legends legends = new Legends();
      legends.getLegends().add(GraphToROMAdapter.toLegendElement(tileChartModel.getLegendModel()));

      reportGraph.setLegends(legends);

      // Set the report items chartDataList equal to this chartDataList.
      reportGraph.setChartDataList(chartDataList);

      // Iterate over this chartDataList and add tile elements to our chart area.
      List list = chartDataList.getChartDataElementList();

      // The list index becomes the tile name suffix, so tiles are named TileChart0, TileChart1 and
      // so on in chart data order.
      for (int i = 0; i < list.size(); i++)
      {
         ChartData chartData = (ChartData) list.get(i);
         String dataName = chartData.getName();

         chartArea.getChartList().getCharts().add(toTileElement(tileChartModel, dataName, i));
      }
      return reportGraph;
   }


   /**
    * Creates a tile <rom> element with the specified data tied to the tile model.
    *
    * @param tileChartModel the model to get info from.
    * @param dataName the name of the chart data to associate the tile with.
    * @param tileNum the number appended to the tile element name.
    * @return the tile element.
    */
   private static Tile toTileElement(TileChartModel tileChartModel, String dataName, int tileNum)
   {
      Tile tile = new Tile();
      tile.setName(new StringBuffer().append("TileChart").append(tileNum).toString());
      tile.setChartData(dataName);
      tile.setSymmetric(tileChartModel.getLegendModel().isSymmetricEnabled());

      // Only the two palette types handled below produce color ramps; any other palette type
      // leaves the tile with none.
      switch (tileChartModel.getColorPaletteType())
      {
         // continuous two color palette
         case 11801:
            ColorRamps colorRamps = new ColorRamps();

            // A two-color palette becomes exactly two ramps, the start color at 0.0 and the end
            // color at 1.0.
            addToColorRampList(colorRamps,
               tileChartModel.getDataElementStyles().getContinuousFillTwoColorStartColor(), 0.0d);
            addToColorRampList(colorRamps,
               tileChartModel.getDataElementStyles().getContinuousFillTwoColorEndColor(), 1.0d);
            tile.setColorRamps(colorRamps);
           break;
         // continuous spectrum palette
         case 11806:
            ColorPosition[] colorPosition = tileChartModel.getDataElementStyles().getContinuousColorSpectrum();            
            // A null spectrum writes no ramps; otherwise each color position keeps its own
            // normalized position.
            if (colorPosition != null)
            {
               colorRamps = new ColorRamps();
               for (int i = 0; i < colorPosition.length; i++)
                  addToColorRampList(colorRamps, colorPosition[i].getColor(), colorPosition[i].getPosition());
               tile.setColorRamps(colorRamps);
            }
            break;
      }
         
      tile.setDetailLevel(tileChartModel.getDetailLevel());
      tile.setLayout(TileChartModel.LAYOUT.toJSPAttribute(tileChartModel.getLayoutType()));
      
      // One border style is written per detail level from 1 to the detail level, with a zero-based
      // level index; detail level 2 gives indexes 0 and 1, and detail level 0 gives none.
      for(int i=1; i<=tileChartModel.getDetailLevel(); i++)
      {
         LineStyle lineStyle = tileChartModel.getOutlineLineStyle(i);
         Line line = GraphToROMAdapter.toLineElement(lineStyle, true);
         
         // The BorderStyles object is created on the first pass and reused after that, so all
         // levels share one list.
         BorderStyles borderStyles = (tile.getBorderStyles() == null ? new BorderStyles() : tile.getBorderStyles());
         List styleList = borderStyles.getBorderStyleList();
         BorderStyle borderStyle = new BorderStyle();
         borderStyle.setLine(line);
         borderStyle.setLevelIndex(i-1);
         
         styleList.add(borderStyle);
         tile.setBorderStyles(borderStyles);
      }
      
      // The legend range is written as text with the shared double-to-string conversion.
      tile.setMinLegendValue(GraphToROMAdapter.doubleToString(tileChartModel.getMinimumColorValue()));
      tile.setMaxLegendValue(GraphToROMAdapter.doubleToString(tileChartModel.getMaximumColorValue()));

      return tile;
   }
   
   private static void addToColorRampList(ColorRamps colorRamps, Color color, double normalizedValue)
   {
      ColorRamp ramp = new ColorRamp();

      // Masking with 0x00ffffff drops the alpha byte, leaving the RGB value as lowercase hex after
      // "#"; an opaque Color(255, 0, 0) becomes "#ff0000".
      ramp.setColor(new StringBuffer().append("#").append(Integer.toHexString(color.getRGB() & 0x00ffffff)).toString());
      ramp.setNormalizedValue(normalizedValue);
      
      colorRamps.getColorRampList().add(ramp);
   }
}
