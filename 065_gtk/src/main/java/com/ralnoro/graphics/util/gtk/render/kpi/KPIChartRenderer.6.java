package com.ralnoro.graphics.util.gtk.render.kpi;

import com.ralnoro.graphics.util.gtk.MissingValueException;
import com.ralnoro.graphics.util.gtk.NumericVariable;
import com.ralnoro.graphics.util.gtk.Util;
import com.ralnoro.graphics.util.gtk.render.RendererUtil;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.font.FontRenderContext;
import java.awt.geom.AffineTransform;
import java.awt.geom.Area;
import java.awt.geom.Rectangle2D;
import java.text.DecimalFormat;
import java.text.Format;

public class KPIChartRenderer {

  //These booleans determine whether or not we are capable of
  //showing certain features of the Bullet Graph and Slider
  //depending on the size of the chart. What we want to display
  //on a Bullet Graph depends on its size.
  boolean showRangeLabels;
  boolean showValueLabel;
  boolean showMiddleRangeLabels;
  
  //The following shows or hides the plot areas of bullet graphs
  boolean displayGraph = true;
  
  //Width-to-height ratios of the bullet graphs. So 
  // Width / Height = ratio. Width = Height * ratio.
  double ratio = 1.0;
  
  //Determines whether we will have 3D effects on our graphs.
  boolean show3DElements = true;
  
  //If there are no 3D effects, we will not have a border
  //around the graphs either.
  boolean showBorder = true;
  
  //An integer constant representing the orientation of the bullet graph.
  int orientation;

  //The renderer model from which all of our chart details are obtained.
  KPIChartRendererModel kpiRendererModel;
  
  //An array of formatted values for each segment of the band.
  String[] formattedSegmentValues;

  /**
   * Paints executive KPI charts on a 2D graphics context, including the value
   * label, indicators, backdrop, and range segments. In addition, the
   * range labels are displayed. This method is also responsible for scaling.
   * @param gc 2D graphics context to plot in this method
   * @param componentBounds Bounds of the component to paint in.
   */
  protected void paintBulletGraphKPIChart(Graphics2D gc, Rectangle componentBounds) {
    RendererUtil.Skin skin = kpiRendererModel.getSkin();

    // MODERN and CUSTOM skins use the skinnable painters and return early. None of the size logic
    // below runs for them.
    if (skin == RendererUtil.Skin.MODERN) {
      if (kpiRendererModel.getKPIChartType() == RendererUtil.KPIChartType.BULLET)
        paintSkinnableBulletGraph(gc, componentBounds);
      else
        paintSkinnableSlider(gc, componentBounds);
      return;
    }
    
    if (skin == RendererUtil.Skin.CUSTOM) {
      if (kpiRendererModel.getCustomSkinModel() != null) {
        if (kpiRendererModel.getKPIChartType() == RendererUtil.KPIChartType.BULLET)
          paintSkinnableBulletGraph(gc, componentBounds);
        else
          paintSkinnableSlider(gc, componentBounds);
        // CUSTOM without a custom skin model falls through to the plain rendering path as NONE.
        return;
      } else
        skin = RendererUtil.Skin.NONE;
    }

    //Retrieve the draw space and the segment values first
    Rectangle drawSpace = componentBounds.getBounds();
    double[] segmentValues = getSegmentValues();
    
    //Call this method to make sure that our actualVariable is
    //up to date.
    NumericVariable actualVariable = kpiRendererModel.getActualVariable();
    // init() is called before the label insets are computed, because they depend on the actual
    // value.
    actualVariable.init();

    //Sets the ratio for the Bullet Graph in which height * ratio == width
    //Only for KPI Bullet Graphics
    ratio = 9.62;

    //Calculate the appropriate text insets
    Insets textInsets = calculateBulletGraphLabelInsets(gc,drawSpace,segmentValues);

    //Reset the displayGraph and showBorder booleans to be true by default
    displayGraph = true;
    // The 3D default depends only on the skin, SATIN or not. The size tests below can switch it
    // off but never switch it on.
    show3DElements = (kpiRendererModel.getSkin() == RendererUtil.Skin.SATIN ? true : false);
    showBorder = true;

    orientation = kpiRendererModel.getOrientation();
    double dpiScaleFactor = kpiRendererModel.getDataDPIScaleFactor();

    //Some of our decisions will depend the bullet graph's major
    //dimension (i.e. maximum of its width and height dimension).
    //For a horizontal orientation, the major dimension will be its width
    if (orientation == 0) {
      //Determine whether or not we are capable of showing anything in the plot region
      if(drawSpace.height-Math.max(textInsets.top,0)-
        Math.max(textInsets.bottom,0) < 7)
        displayGraph = false;
      
      //Determine whether or not we can show 3D effects and a border around the plot area
      if(drawSpace.height-Math.max(textInsets.top-3,0)-
        Math.max(textInsets.bottom-3,0) <= 14) {
          // With 14 pixels or less of plot height left, neither the backdrop border nor the 3D
          // offset fits. Borders and 3D are therefore dropped together.
          show3DElements = false;
          showBorder = false;
        }
      else if(drawSpace.height-Math.max(textInsets.top-3,0)-
        Math.max(textInsets.bottom-3,0) < 21)
        show3DElements = false;
      
      //Determine whether or not we are capable of showing the plot area in
      //general in this case
      if(drawSpace.width < 50)
        displayGraph = false;
      
      //Determine whether or not we can show 3D effects and a border around the plot area
      if(drawSpace.width-Math.max(textInsets.left-3,0)-
        Math.max(textInsets.right-3,0) <= 69) {
          // The width thresholds of 69 and 99 mirror the height thresholds of 14 and 21. The
          // second test also subtracts the 4-pixel 3D offset from the right inset.
          show3DElements = false;
          showBorder = false;
      }
      else if(drawSpace.width-Math.max(textInsets.left-3,0)-
        Math.max(textInsets.right-3-4,0) < 99)
        show3DElements = false;
      
      // Returning here leaves the component unpainted. No labels are drawn when the plot region is
      // too small.
      if(!displayGraph)
        return;
      
      //Modify the text insets accordingly, depending on what we are showing
      textInsets.left = Math.max(textInsets.left -
        (showBorder ? (int) (3.0 * dpiScaleFactor) : 0), 0);
      // The right and bottom insets also give back the space of the 3D offset. That offset is
      // drawn to the lower right of the plot.
      textInsets.right = Math.max(textInsets.right -
        (showBorder ? (int) (3.0 * dpiScaleFactor) : 0) -
        (show3DElements ? (int) (4.0 * dpiScaleFactor) : 0), 0);
      textInsets.bottom = Math.max(textInsets.bottom -
        (showBorder ? (int) (3.0 * dpiScaleFactor) : 0) -
        (show3DElements ? (int) (4.0 * dpiScaleFactor) : 0), 0);
      textInsets.top = Math.max(textInsets.top -
        (showBorder ? (int) (3.0 * dpiScaleFactor) : 0), 0);

      //Redefine the size of the draw space
      drawSpace.width = drawSpace.width - textInsets.left - textInsets.right;
      // Shrinking by the insets must happen before x and y are shifted. The shift uses the
      // adjusted insets, not the originals.
      drawSpace.height = drawSpace.height - textInsets.top - textInsets.bottom;
      //Reset the position of the draw space accordingly
      drawSpace.x += textInsets.left;
      drawSpace.y += textInsets.top;
      
      //Adjust the width of the draw space to match the desired width-to-height
      //ratio while accounting for space used up by the backdrop
      int adjustment = 2 + (showBorder ? (int) (6.0 * dpiScaleFactor) : 0) +
        (show3DElements ? (int) (4.0 * dpiScaleFactor) : 0);
      // Integer division: both operands are int, so the quotient is truncated before the ratio
      // test. A 100x10 space with adjustment 2 gives 98/8 = 12, which is above 9.62, so the width
      // is cut to floor(8*9.62)+2 = 78.
      if(!((drawSpace.width-adjustment)/(drawSpace.height-adjustment) <= ratio))
        drawSpace.width = (int) Math.floor((drawSpace.height-adjustment)*ratio) + adjustment;
    }
    else {      //Starts the Vertical Orientation case

      //Determine whether or not we are capable of showing anything in the plot region
      if(drawSpace.width-textInsets.left-textInsets.right < 7)
        displayGraph = false;

      //Determine whether or not we can show 3D effects and a border around the plot area
      if(drawSpace.width-textInsets.left-textInsets.right <= 14) {
          show3DElements = false;
          showBorder = false;
      }
      else if(drawSpace.width-textInsets.left-textInsets.right < 21)
        show3DElements = false;
      
      //Determine whether or not we are capable of showing the plot area in
      //general in this case
      if(drawSpace.height < 50)
        displayGraph = false;
      
      // In vertical orientation the major dimension is the height, so the 69 and 99 thresholds
      // apply to it.
      if(drawSpace.height-Math.max(textInsets.top-3,0)-
        Math.max(textInsets.bottom-3,0) <= 69) {
          show3DElements = false;
          showBorder = false;
      }
      else if(drawSpace.height-Math.max(textInsets.top-3,0)-
        Math.max(textInsets.bottom-3-4,0) < 99)
        show3DElements = false;
      
      if(!displayGraph)
        return;

      // The bounds are captured before the insets shrink drawSpace. Centering below then uses the
      // full area, while the horizontal branch uses the caller's componentBounds.
      componentBounds = new Rectangle(drawSpace.getBounds());
      // Unlike the horizontal case, the left and right insets are not reduced by the border
      // allowance here.
      textInsets.right = Math.max(textInsets.right - (show3DElements ? (int) (4.0 * dpiScaleFactor) : 0), 0);
      textInsets.bottom = Math.max(textInsets.bottom - (show3DElements ? (int) (4.0 * dpiScaleFactor) : 0), 0);
      textInsets.top = Math.max(textInsets.top - (showBorder ? (int) (3.0 * dpiScaleFactor) : 0), 0);

      //Redefine the size of the draw space
      drawSpace.width = drawSpace.width - textInsets.left - textInsets.right;
      drawSpace.height = drawSpace.height - textInsets.top - textInsets.bottom;


      //Reset the position of the draw space accordingly
      drawSpace.x += textInsets.left;
      drawSpace.y += textInsets.top;

      //Adjust the height of the draw space to match the desired height-to-width
      //ratio while accounting for space used up by the backdrop
      int adjustment = (int) (2.0 * dpiScaleFactor) + (showBorder ? (int) (6.0 * dpiScaleFactor) : 0) +
        (show3DElements ? (int) (4.0 * dpiScaleFactor) : 0);
      // Integer division truncates here as well. In a vertical layout, height is capped at
      // floor((width - adjustment) * ratio) + adjustment, using the same ratio as the horizontal
      // case.
      if (!((drawSpace.height - adjustment) / (drawSpace.width - adjustment) <= ratio))
        drawSpace.height = (int) Math.floor((drawSpace.width - adjustment) * ratio) + adjustment;

    }
    

    //Create some local variables for calculation purposes
    Area colorBandArea = calculateBulletGraphColorBandArea(drawSpace);
    Area backdropArea = calculateBulletGraphBackdropArea(colorBandArea);
    Area[] segmentsArea = calculateBulletGraphSegmentsArea(gc,segmentValues,colorBandArea);
    // The indicator geometry is computed from the color band before any translation. All areas
    // must then be moved by the same transform to stay aligned.
    Area indicatorArea = calculateBulletGraphIndicatorArea(colorBandArea,backdropArea,segmentValues);
    Area targetIndicatorArea = null;
    // BULLET charts get a bar-style target marker. Every other chart type gets the slider target
    // shape, which may be null.
    if (kpiRendererModel.getKPIChartType() == RendererUtil.KPIChartType.BULLET)
      targetIndicatorArea = calculateBulletGraphTargetIndicatorArea(indicatorArea,colorBandArea,segmentValues);
    else
      targetIndicatorArea = calculateSliderTargetIndicatorArea(colorBandArea,segmentValues);

    //Adjust the size of the areas accordingly
    //First, check the height of the Bullet Graph versus the temporary component bounds
    double graphHeight = backdropArea.getBounds().getHeight() + 
      (show3DElements ? (int) (4.0 * dpiScaleFactor) : 0) + textInsets.top + textInsets.bottom;
    double totalHeight = componentBounds.getHeight();

    //Now, check the width of the Bullet Graph versus the temporary component bounds
    double graphWidth = backdropArea.getBounds().getWidth() +
      (show3DElements ? (int) (4.0 * dpiScaleFactor) : 0) + textInsets.left + textInsets.right;
    double totalWidth = componentBounds.getWidth();

    //Find the maximum of each difference and calculate the buffer
    //area of the Bullet Graph, and set the translation vector accordingly
    //and appropriately
    double heightAdjustment = Math.max(0,(totalHeight-graphHeight)/2);
    double widthAdjustment = Math.max(0,(totalWidth-graphWidth)/2);
    AffineTransform transform = AffineTransform.getTranslateInstance(widthAdjustment,heightAdjustment);
    // The same transform is applied to every area, which keeps segments, band, indicators and
    // backdrop registered. drawSpace itself is not translated.
    backdropArea.transform(transform);
    for (int i = 0; i < segmentsArea.length; i++)
      segmentsArea[i].transform(transform);
    colorBandArea.transform(transform);
    indicatorArea.transform(transform);
    if(targetIndicatorArea != null)
      targetIndicatorArea.transform(transform);

    // Drawing order matters: backdrop first, then segments, then indicators on top. Labels are
    // drawn last so nothing covers them.
    if(showBorder)
      renderBulletGraphBackdrop(gc,drawSpace,backdropArea);
    renderBulletGraphColorSegments(gc,segmentsArea,true,show3DElements);
    renderBulletGraphIndicator(gc,indicatorArea,false);
    if(targetIndicatorArea != null)
      renderBulletGraphIndicator(gc,targetIndicatorArea,true);

    if(showValueLabel)
      renderBulletGraphValueLabel(gc,colorBandArea);
    if(showRangeLabels)
      renderBulletGraphRangeLabels(gc,colorBandArea,segmentsArea,segmentValues);
  }
  
  /**
   * This is a helper method for paintBulletGraphKPIChart in order to
   * renderer range labels for executive KPI charts.
   * @param gc 2D graphics context to plot in
   * @param colorBandArea Actual area of the color segments
   * @param segmentsArea Array of color segments
   * @param segmentValues Range values corresponding to each segment area.
   */
  private void renderBulletGraphRangeLabels(Graphics2D gc, Area colorBandArea, 
    Area[] segmentsArea, double[] segmentValues) {
    
    //Use the variable to find the java format.
    NumericVariable actualVariable = kpiRendererModel.getActualVariable();
    actualVariable.init();
    Format formatter = actualVariable.getJavaFormat();
    // When the variable has no Java format, a fallback formatter shows up to two decimals, for
    // example 3.14159 as "3.14".
    if(formatter == null) formatter = new DecimalFormat(new String("#0.##"));
    //Retrieve the first and last labels from the formatted segement values array
    String firstRangeLabel = formattedSegmentValues[0];
    
    //Create a standard label width and height to determine the graph size
    Font labelsFont = kpiRendererModel.getRangeValueTextStyle().getFont();
    gc.setFont(labelsFont);
    FontRenderContext frc = gc.getFontRenderContext();
    Rectangle2D firstLabelBounds = labelsFont.createGlyphVector(frc,firstRangeLabel).getVisualBounds();
    
    //Grab the last element of the range values array.
    String lastRangeLabel = formattedSegmentValues[segmentValues.length-1];
    Rectangle2D lastLabelBounds = labelsFont.createGlyphVector(frc,lastRangeLabel).getVisualBounds();
    gc.setColor(new Color(153, 153, 153));

    FontMetrics fontMetrics = gc.getFontMetrics();

    //Ready the relevant dimensions
    int labelHeight = (int) Math.round(firstLabelBounds.getHeight() );
    int firstLabelWidth = (int) Math.round(firstLabelBounds.getWidth());
    int lastLabelWidth = (int) Math.round(lastLabelBounds.getWidth());
    double dpiScaleFactor = kpiRendererModel.getDataDPIScaleFactor();
    int tickMarkHeight = (int) (6.0 * dpiScaleFactor);
    int tickMarkSpace = (int) (2.0 * dpiScaleFactor);
    Rectangle segmentBounds = colorBandArea.getBounds();
    int scaledBorder3 = showBorder ? (int) (3.0 * dpiScaleFactor) : 0;
    int scaledBorder4 = showBorder ? (int) (4.0 * dpiScaleFactor) : 0;

    //Draw each of the labels and tick marks accordingly
    int xValue, yValue;
    if (orientation == 0) {
      // Horizontal labels are centered under their tick mark. The first label may therefore start
      // left of the band.
      xValue = (int) (segmentBounds.getX() - (int) (firstLabelWidth / 2.0));
      yValue = (int) (segmentBounds.getY() + segmentBounds.getHeight() + tickMarkHeight + tickMarkSpace +
        labelHeight + scaledBorder4);
      gc.drawLine((int) segmentBounds.getX(),
        scaledBorder3 + (int) (segmentBounds.getY() + segmentBounds.getHeight()),
        (int) segmentBounds.getX(),
        scaledBorder3 + (int) (segmentBounds.getY() + segmentBounds.getHeight() + tickMarkHeight));
    }
    else {
      xValue = scaledBorder3 + (int) (segmentBounds.getX() +
        segmentBounds.getWidth() + tickMarkHeight + tickMarkSpace);

      //Some extra tweaking here
      yValue = (int) (segmentBounds.getY() + segmentBounds.getHeight() + labelHeight/2.0) - 1;

      gc.drawLine(xValue-tickMarkHeight-tickMarkSpace-1,
        (int) (segmentBounds.getY()+segmentBounds.getHeight())-1,
        xValue-tickMarkSpace-1, (int) (segmentBounds.getY()+segmentBounds.getHeight()-1));
    }

    gc.setColor(getRangeTextStyleColor());
    gc.drawString(firstRangeLabel,xValue,yValue);
    gc.setColor(new Color(153, 153, 153));

    //Draw the endpoint label
    if (orientation == 0) {
      xValue = (int) (segmentBounds.getX() + segmentBounds.getWidth() -
        (int) (lastLabelWidth / 2.0));
      // The end tick is drawn one pixel inside the band's right edge so it stays within the last
      // segment.
      gc.drawLine((int) (segmentBounds.getX()+segmentBounds.getWidth())-1,
        scaledBorder3 + (int) (segmentBounds.getY() + segmentBounds.getHeight()),
        (int) (segmentBounds.getX()+segmentBounds.getWidth())-1,
        scaledBorder3 + (int) (segmentBounds.getY() + segmentBounds.getHeight() + tickMarkHeight));
    }
    else {
      yValue = (int) (segmentBounds.getY() + (int)(labelHeight/2.0)) - 1;
      gc.drawLine(xValue-tickMarkHeight-tickMarkSpace-1, (int) segmentBounds.getY(),
        xValue-tickMarkSpace-1, (int) (segmentBounds.getY()));
    }
    gc.setColor(getRangeTextStyleColor());
    gc.drawString(lastRangeLabel,xValue,yValue);
    gc.setColor(new Color(153, 153, 153));

    //Draw the middle dividers
    if(showMiddleRangeLabels && segmentValues.length > 2) {
      if (orientation == 0) {
        // If the first two segment values are equal, index 1 would duplicate the start label, so
        // the loop starts at 2. Equal neighbors are skipped throughout.
        int i = (isNextSegmentEqual(segmentValues,0) ? 2 : 1);         //Start from the second tick mark if the first two segments share a value
        for(;i<segmentsArea.length;i++) {
          if(!isNextSegmentEqual(segmentValues,i)) {
            Rectangle colorRect = segmentsArea[i].getBounds();
            String middleRangeLabel = formattedSegmentValues[i];
            double middleLabelWidth = fontMetrics.stringWidth(middleRangeLabel);
            
            xValue = (int) (colorRect.getX() - (int) (middleLabelWidth / 2.0));
            yValue = (int) (colorRect.getY() +colorRect.getHeight()+ tickMarkHeight + tickMarkSpace +
              labelHeight + scaledBorder4);
            gc.drawLine((int) colorRect.getX()-1,
              scaledBorder3 + (int) (colorRect.getY() + colorRect.getHeight()),
              (int) colorRect.getX()-1,
              scaledBorder3 + (int) (colorRect.getY() + colorRect.getHeight() + tickMarkHeight));
            gc.setColor(getRangeTextStyleColor());
            gc.drawString(middleRangeLabel,xValue,yValue);
            gc.setColor(new Color(153, 153, 153));
          }
        }
      }
      else {
        // The vertical loop walks segments from 0. Each label uses the next boundary value, j+1,
        // at the segment's top edge. The final boundary is skipped because it was already drawn as
        // the end label.
        int i = (isNextSegmentEqual(segmentValues,segmentValues.length-2) ? 2 : 1);
        for(int j=0;j<segmentsArea.length-i;j++){
          if(!isNextSegmentEqual(segmentValues,j)) {
            Rectangle colorRect = segmentsArea[j].getBounds();
            String middleRangeLabel = formattedSegmentValues[j+1];

            // The 2-pixel border allowance here differs from the 3-pixel allowance used for the
            // end labels.
            xValue = (showBorder ? (int) (2.0 * dpiScaleFactor) : 0) +
              (int) (colorRect.getX() + colorRect.getWidth() + tickMarkHeight + tickMarkSpace);
            yValue = (int) (colorRect.getY());

            //Tick mark at the top edge of the segment
            gc.drawLine(xValue-tickMarkHeight-tickMarkSpace,yValue-1,
              xValue-tickMarkSpace,yValue-1);
            gc.setColor(getRangeTextStyleColor());
            gc.drawString(middleRangeLabel, xValue, yValue +
              (int)(labelHeight / 2.0) - 1 );
            gc.setColor(new Color(153, 153, 153));
          }
        }
      }
    }

  }

  /**
   * Renders the actual and magnitude value labels on a bullet graph. The method
   * also makes the necessary calculations in order to determine whether or not
   * to shorten the magnitude, or provide an asterisk as the label instead.
   * @param gc 2D graphics context to plot in
   * @param backdropArea Area the value label is centered on
   */
  private void renderBulletGraphValueLabel(Graphics2D gc, Area backdropArea) {
    String valueLabel = getValueLabel(true);

    Font valueFont = kpiRendererModel.getActualValueTextStyle().getFont();
    gc.setFont(valueFont);

    FontRenderContext frc = gc.getFontRenderContext();
    Rectangle2D valueLabelBounds = valueFont.getStringBounds(valueLabel,frc);

    FontMetrics fm = gc.getFontMetrics();
    double fontHeight = fm.getHeight() - fm.getLeading();

    Rectangle segmentBounds = backdropArea.getBounds();
    int xValue = (int) Math.round(segmentBounds.getCenterX()-valueLabelBounds.getWidth()/2.0);
    // Only a label that would start left of x=0 is reconsidered. A label that overflows on the
    // right is drawn as is.
    if(xValue < 0) {
      if(getBounds().getWidth() < valueLabelBounds.getWidth()) {
        if(kpiRendererModel.isAdjustMagnitudeValueEnabled()) {
          // The first fallback is the shortened magnitude form, if enabled. If the label still
          // does not fit, it becomes a single asterisk.
          valueLabel = getValueLabel(false);
          valueLabelBounds = valueFont.getStringBounds(valueLabel,frc);
          xValue = Math.max(0,(int) Math.round(segmentBounds.getCenterX()-valueLabelBounds.getWidth()/2.0));
        }
        if(getBounds().getWidth() < valueLabelBounds.getWidth()) {
          valueLabel = "*";
          valueLabelBounds = valueFont.getStringBounds(valueLabel,frc);
          xValue = Math.max(0,(int) Math.round(segmentBounds.getCenterX()-valueLabelBounds.getWidth()/2.0));
        }
      }
      else
        xValue = 0;
    }
    double dpiScale = kpiRendererModel.getDataDPIScaleFactor();
    int valueSpace = (int) (7.0 * dpiScale +
      (showBorder ? 3.0 * dpiScale : 0.0));
    int yValue;
    // In horizontal orientation the value sits above the band. In vertical orientation it sits
    // below it, offset by one font height without leading.
    if (orientation == 0)
      yValue = (int) Math.round(segmentBounds.getY()- fm.getDescent()-valueSpace);
    else
      yValue = (int) Math.round(segmentBounds.getY() + segmentBounds.getHeight() +
        fontHeight - fm.getDescent() + valueSpace);
    gc.setColor(getValueTextStyleColor());
    gc.drawString(valueLabel,xValue,yValue);
  }

  /**
   * This helper function draws the actual and target value
   * indicators for the bullet graph and slider KPI charts.
   * @param gc 2D graphics context to plot in
   * @param indicatorArea Area covered by the indicators.
   * @param target boolean: = true means we're drawing the target value indicator.
   */
  private void renderBulletGraphIndicator(Graphics2D gc, Area indicatorArea, boolean target) {
    RendererUtil.KPIChartType type = kpiRendererModel.getKPIChartType();
    if (type == RendererUtil.KPIChartType.BULLET) {
      gc.setColor(Color.black);
      Rectangle indicatorBounds = indicatorArea.getBounds();
      // Bullet indicators are filled as their bounding rectangle, so a non-rectangular area is
      // drawn as its box.
      gc.fill(indicatorBounds);
    } else if (target) {
      gc.setColor(Color.black);
      gc.fill(indicatorArea);
    } else {
      NumericVariable actualVariable = kpiRendererModel.getActualVariable();
      actualVariable.init();
      double rvValue=0;
      try {
        // Only the first observation of the actual variable decides the hub color.
        rvValue = actualVariable.value.getValue(0);
      } catch(MissingValueException e) {
        //A missing value leaves the value at 0
      }
      // The slider's actual-value hub takes the color of the range segment that contains the
      // value, and then gets a black outline.
      Color arrowHubColor = Util.getRangeSegmentColor(
          kpiRendererModel.getSegmentedRangeColorModel(), rvValue, true);
      gc.setColor(arrowHubColor);
      gc.fill(indicatorArea);
      gc.setColor(Color.black);
      gc.draw(indicatorArea);
    }
  }
  
  /**
   * Returns a re-sized basic stroke according to the DPI Ratio of things.
   * @param stroke Stroke to copy and resize.
   * @return BasicStroke (same as inputted) with thickness being a function
   *   of the current DPI Ratio.
   */
  private Stroke getDefaultScaledThicknessStroke(Stroke stroke) {
    if (stroke instanceof BasicStroke) {
      BasicStroke bStroke = ((BasicStroke)stroke);
      // The line width is truncated to an int, so a scale factor of 1.5 gives width 1. The cap,
      // join, miter and dash settings are kept from the given stroke.
      return new BasicStroke((int)kpiRendererModel.getDataDPIScaleFactor(),
          bStroke.getEndCap(), bStroke.getLineJoin(), bStroke.getMiterLimit(),
          bStroke.getDashArray(), bStroke.getDashPhase());
    } else {
      // A stroke that is not a BasicStroke is replaced by a plain BasicStroke. Its other
      // attributes are not carried over, and the width here is not truncated.
      return new BasicStroke((float)kpiRendererModel.getDataDPIScaleFactor());
    }
  }
}
