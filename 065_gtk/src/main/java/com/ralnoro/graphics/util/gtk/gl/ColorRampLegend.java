/*
 * Builds a color ramp legend from four child elements under one inner composite: a background
 * legend box, a rectangular axis that draws ticks, labels and title, a continuous legend that
 * draws the ramp, and a panel of swatches for missing values. init takes the graphics channel from
 * the init action and configures the title, the missing-value panel, the background, the ramp and
 * the axis in that order. It then places every child with translations computed from the axis
 * metrics and the ramp's bounding box. getMetrics and getPreferredMetrics rerun init and grow the
 * axis metrics by the ramp, the missing-value panel and a fixed border, so callers can size the
 * whole element. getMetrics also decides whether the axis is dropped, and render reads that
 * decision to hide the title, labels and ticks.
 */
package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.ABuildAction;
import com.ralnoro.graphics.util.gtk.AComputeBoundingBoxAction;
import com.ralnoro.graphics.util.gtk.AInitAction;
import com.ralnoro.graphics.util.gtk.AResetAction;
import com.ralnoro.graphics.util.gtk.AxisMetrics;
import com.ralnoro.graphics.util.gtk.AxisStyle;
import com.ralnoro.graphics.util.gtk.ColorPipe;
import com.ralnoro.graphics.util.gtk.ColorProperty;
import com.ralnoro.graphics.util.gtk.Element;
import com.ralnoro.graphics.util.gtk.Formatter;
import com.ralnoro.graphics.util.gtk.LegendStyle;
import com.ralnoro.graphics.util.gtk.MissingValueException;
import com.ralnoro.graphics.util.gtk.NumericProperty;
import com.ralnoro.graphics.util.gtk.NumericVector;
import com.ralnoro.graphics.util.gtk.StringPipe;
import com.ralnoro.graphics.util.gtk.StringProperty;
import com.ralnoro.graphics.util.gtk.TextStyle;
import com.ralnoro.graphics.util.gtk.TickMarkStyle;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

/**
 * The <code>ColorRampLegend</code> element draws a continuous ramp of color
 * interspersed with ticks and labels. In essence, it's a
 * <code>RectangularAxis</code> modified to render itself as a continuum rather
 * than a line or bar.
 *
 */
public class ColorRampLegend extends Composite {
  /**
   * Orientation codes compared against style.getOrientation(). In this outer class only
   * POSITION_LEFT has its own layout branch, and every other value takes the horizontal layout.
   */
  public static final int POSITION_TOP = 0;
  public static final int POSITION_BOTTOM = 1;
  public static final int POSITION_LEFT = 2;
  public static final int POSITION_RIGHT = 3;

  public final StringProperty title = new StringProperty(this, true);
  public final StringProperty labels = new StringProperty(this, false);
  public final NumericProperty rampPercentage = new NumericProperty(this,
      false);
  /**
   * Same object as rampPercentage, so connecting either one sets where labels fall along the ramp.
   */
  public final NumericProperty labelPlacementPercentage = rampPercentage;
  public final ColorProperty colors = new ColorProperty(this, false);
  public final NumericProperty colorPlacementPercentage = new NumericProperty(
      this, false);
  public final StringProperty missingLabels = new StringProperty(this, false);
  public final ColorProperty missingColors = new ColorProperty(this, false);

  /**
   * Length of the ramp along its main axis. It becomes the ramp's long side and the axis length,
   * and it stays 1.0 until setLength is called.
   */
  private double length = 1.0;
  private double axisLength = 0.0;
  /**
   * Subtracted from the axis length in setupAxis when a left-oriented legend shows its legend
   * title.
   */
  private double titleHeight = 0.0;
  /**
   * Local copy of style.isPrimary(), kept in step by setPrimary and handed to the axis and the
   * missing-value panel during init.
   */
  private boolean primary = true;
  private Channel channel;
  /**
   * Offset of each label along the axis. setupAxis rebuilds it and connects it into the axis
   * labelOffset property.
   */
  private NumericVector labelOffset;
  private Composite composite = new Composite();
  private RectangularAxis axis = new RectangularAxis();
  private Legend legendBackground = new Legend();
  private Legend legend = new Legend();
  private MissingValuesElement missingValues = new MissingValuesElement();
  /**
   * The style is constructed with the axis, ramp and background children. Orientation, title and
   * primary settings for this element are read from it.
   */
  private ColorRampLegendStyle style = new ColorRampLegendStyle(axis, legend,
      legendBackground);
  /**
   * Extent of the missing-value panel, refreshed in setupMissingValues. Its x is added along a
   * horizontal ramp and its y along a left one.
   */
  private Vec3d missingValuesSize;
  /**
   * Cross-axis thickness of the ramp in drawing units, equal to fontHeight times the style's bar
   * thickness factor; set in setupLegend.
   */
  private double legendThickness;
  private double fontHeight;
  private static final int BORDER_SIZE = 5;
  /**
   * -1 leaves the axis title untruncated; setupTitle passes only counts above zero to the axis.
   */
  private int titleTruncateEndCount = -1;
  /**
   * When set, the axis metrics are zeroed if the ramp fits but the axis title does not.
   * axisDropped records that decision from getMetrics for render.
   */
  private boolean dropAxisAsNeeded = false;
  private boolean axisDropped = false;

  /**
   * Every child is added under one inner composite in a fixed order: background, axis, ramp, then
   * missing-value panel. The background legend's own fill and border are switched off. The axis
   * starts with the thinkeepend fit algorithm until setLabelFitAlgorithm replaces it.
   */
  public ColorRampLegend() {
    addElement(composite);
    composite.addElement(legendBackground);
    composite.addElement(axis);
    composite.addElement(legend);
    composite.addElement(missingValues);
    legendBackground.getStyle().setBackgroundOn(false);
    legendBackground.getStyle().setBorderOn(false);
    axis.setFitAlgorithm(new String[] { "thinkeepend" });
  }

  /**
   * Order matters here. The font must be selected before fontHeight is read. setupMissingValues
   * and setupLegend must fill missingValuesSize and legendThickness, and setupAxis must set the
   * axis length, before setupTransforms uses them. The graphics context is cast to Channel, so
   * init needs a Channel context.
   */
  public void init(AInitAction initAction) {
    channel = (Channel) initAction.getGraphicsContext();
    setupFont(channel);
    fontHeight = channel.glGetTextHeight();
    setupTitle();
    setupMissingValues(initAction);
    setupLegendBackground(initAction);
    setupLegend(initAction);
    setupAxis(initAction);
    setupTransforms();
  }

  /**
   * Selects the axis label font so that glGetTextHeight in init measures it. When the label style
   * has shadows on, the shadow offset and color are also copied to the channel.
   */
  private void setupFont(Channel channel) {
    TextStyle ts = axis.getStyle().getLabelStyle();
    channel.glSelect2DFont(ts.getFont());
    if (ts.isShadowOn()) {
      channel.glEnable(11);
      channel.setShadowOffset(ts.getShadowOffsetX(), ts.getShadowOffsetY());
      channel.setShadowColor(ts.getShadowColor());
    } else {
      channel.glDisable(11);
    }
  }

  /**
   * Feeds the outer missing-value properties into the panel and gives it the ramp and axis styles,
   * so its markers and labels use the same settings. The panel's size is captured right after its
   * init, because setupTransforms and both metrics methods read missingValuesSize.
   */
  private void setupMissingValues(AInitAction initAction) {
    missingValues.missingColors.connectFrom(missingColors);
    missingValues.missingLabels.connectFrom(missingLabels);
    missingValues.setLegendStyle(legend.getStyle());
    missingValues.setAxisStyle(axis.getStyle());
    missingValues.setOrientation(style.getOrientation());
    missingValues.setPrimary(primary);
    missingValues.init(initAction);
    missingValuesSize = missingValues.getSize();
  }

  /**
   * Pipe that reports a value count of zero and returns null for any index. It gives the
   * background legend no labels.
   */
  private static class EmptyStringPipe implements StringPipe {
    public String getValue(int index) throws MissingValueException {
      return null;
    }

    public Formatter getFormatter() {
      return null;
    }

    public void init(AInitAction initAction) {
      initAction.setValueCount(0);
    }

    public void reset(AResetAction resetAction) {
    }
  }

  /**
   * Color counterpart of EmptyStringPipe, which also reports zero values.
   */
  private static class EmptyColorPipe implements ColorPipe {
    public Color getValue(int index) throws MissingValueException {
      return null;
    }

    public Formatter getFormatter() {
      return null;
    }

    public void init(AInitAction initAction) {
      initAction.setValueCount(0);
    }

    public void reset(AResetAction resetAction) {
    }
  }

  /**
   * Shared instances; they hold no state and reset does nothing, so one pair serves every
   * ColorRampLegend.
   */
  private static final EmptyColorPipe EMPTY_COLOR_PIPE = new EmptyColorPipe();
  private static final EmptyStringPipe EMPTY_STRING_PIPE = new EmptyStringPipe();

  /**
   * The background legend gets no labels or colors, only a continuous layout. setupTransforms
   * later sets its position, width and height around the axis, ramp and border.
   */
  private void setupLegendBackground(AInitAction initAction) {
    legendBackground.labels.connectFrom(EMPTY_STRING_PIPE);
    legendBackground.colors.connectFrom(EMPTY_COLOR_PIPE);
    legendBackground.setLabelingMethod(0);
    legendBackground.setContinuous(true);
    legendBackground.init(initAction);
  }

  /**
   * Connects the user's colors and their placements into the continuous ramp. It also copies the
   * axis label font and the major tick line width onto the ramp, and clears its margins, border
   * and label shadow.
   */
  private void setupLegend(AInitAction initAction) {
    legend.colors.connectFrom(colors);
    legend.colorPlacementPercentages.connectFrom(colorPlacementPercentage);
    legend.setLabelingMethod(0);
    legend.setContinuous(true);
    legend.getStyle().setBorderOn(false);
    legend.getStyle().setVerticalMargin(0.0);
    legend.getStyle().setHorizontalMargin(0.0);
    legend.getStyle().getLabelStyle()
        .setFont(axis.getStyle().getLabelStyle().getFont());
    legend.getStyle().getLabelStyle().setShadowOn(false);
    legend.getStyle().getLabelStyle().setShadowOffsetX(0);
    legend.getStyle().getLabelStyle().setShadowOffsetY(0);
    legend
        .getStyle()
        .getContinuousEdgeStyle()
        .setWidth(axis.getStyle().getMajorTickStyle().getLineWidth());
    // A left legend runs vertically with length as its height, and every other orientation lays
    // out by row with length as its width. The cross dimension is a fixed 2.0.
    if (style.getOrientation() == POSITION_LEFT) {
      legend.setLayoutByRow(false);
      legend.setHeight(length);
      legend.setWidth(2.0);
    } else {
      legend.setLayoutByRow(true);
      legend.setWidth(length);
      legend.setHeight(2.0);
    }
    legend.init(initAction);
    // Example: a 12 unit font with a thickness factor of 1.5 gives a ramp 18 units thick. It is
    // read after legend.init so that the ramp's current style is used.
    legendThickness = fontHeight
        * legend.getStyle().getContinuousColorBarThickness();
  }

  private void setupAxis(AInitAction initAction) {
    // A new vector on each call, so offsets from an earlier init do not pile up.
    labelOffset = new NumericVector();
    // labels.init leaves the label count in initAction, and the loop below uses that count as its
    // bound.
    labels.init(initAction);
    AxisStyle aStyle = axis.getStyle();
    axis.labels.connectFrom(labels);
    axisLength = length;
    // With a left orientation and a non-empty legend title, titleHeight is taken off the axis so
    // labels are placed along the remaining length.
    if (style.getOrientation() == POSITION_LEFT
        && legend.getStyle().isTitleOn() && legend.title.getValue() != null
        && legend.title.getValue().length() > 0) {
      axisLength -= titleHeight;
    }
    // Each offset is axisLength times the matching rampPercentage value. With an axis 200 long, a
    // value of 0.5 puts the label 100 units in. An index whose value is missing is skipped, so the
    // vector then holds fewer entries than there are labels.
    for (int i = 0; i < initAction.getValueCount(); i++) {
      try {
        labelOffset.addValue(axisLength * rampPercentage.getValue(i));
      } catch (MissingValueException mve) {
      }
    }
    axis.labelOffset.connectFrom(labelOffset);
    axis.setLength(axisLength);
    axis.setUseLabelFromStyle(true);
    // The axis line is turned off, which leaves the axis to draw ticks, labels and title beside
    // the ramp.
    aStyle.setAxisLineOn(false);
    // For a left legend the axis primary flag is the inverse of this element's, and the title
    // justification flips with primary. Horizontal legends pass primary straight through.
    if (style.getOrientation() == POSITION_LEFT) {
      aStyle.setVerticalLabelSpace(0.25);
      aStyle.getTitleStyle().setVerticalJustification(1);
      aStyle.getLabelStyle().setVerticalJustification(1);
      aStyle.getLabelStyle().setHorizontalJustification(2);
      if (primary) {
        aStyle.getTitleStyle().setHorizontalJustification(0);
      } else {
        aStyle.getTitleStyle().setHorizontalJustification(2);
      }
      axis.setPrimary(!primary);
      axis.setLabelOrientation(1);
    } else {
      aStyle.setVerticalLabelSpace(0.0);
      aStyle.getTitleStyle().setHorizontalJustification(1);
      aStyle.getLabelStyle().setHorizontalJustification(1);
      aStyle.getLabelStyle().setVerticalJustification(0);
      if (primary) {
        aStyle.getTitleStyle().setVerticalJustification(0);
      } else {
        aStyle.getTitleStyle().setVerticalJustification(3);
      }
      axis.setPrimary(primary);
      axis.setLabelOrientation(2);
    }
  }

  /**
   * Title and label styles live on the inner axis, so changes made through these getters reach
   * what the axis draws.
   */
  public TextStyle getTitleStyle() {
    return axis.getStyle().getTitleStyle();
  }

  public TextStyle getLabelStyle() {
    return axis.getStyle().getLabelStyle();
  }

  public TickMarkStyle getTickStyle() {
    return style.getTickStyle();
  }

  /**
   * Passes the fit algorithm to the style object. setLabelFitAlgorithm is a separate path that
   * sets it on the axis directly.
   */
  public void setFitAlgoritm(String[] fitAlgorithm) {
    style.setFitAlgoritm(fitAlgorithm);
  }

  /**
   * The axis title is shown only when the style turns titles on and the title text is non-null and
   * non-empty. Otherwise the axis title is switched off and nothing else changes.
   */
  private void setupTitle() {
    boolean on = style.isTitleOn() && title.getValue() != null
        && title.getValue().length() > 0;
    axis.getStyle().setTitleOn(on);
    if (on) {
      axis.title.setValue(title.getValue());
      if (titleTruncateEndCount > 0) {
        axis.setTitleTruncateEndCount(titleTruncateEndCount);
      }
      double ta = style.getTitleAngle();
      // -1 selects the default angle for the orientation
      if (ta == -1.0) {
        // A left legend turns its title to run along the vertical ramp: 270 degrees when primary
        // and 90 otherwise. Every other orientation keeps the title at 0.
        if (getOrientation() == POSITION_LEFT) {
          if (isPrimary()) {
            ta = 270;
          } else {
            ta = 90.0;
          }
        } else {
          ta = 0.0;
        }
      }
      axis.getStyle().getTitleStyle().setAngle(ta);
    }
  }

  /**
   * The ramp is measured by placing it under a temporary NetworkRoot. The axis drop rule from
   * getMetrics is repeated here on the axis metrics without touching axisDropped.
   */
  private void setupTransforms() {
    NetworkRoot nr = new NetworkRoot();
    nr.addElement(legend);
    BoundingBox legendBounds = nr.computeBoundingBox(channel);
    AxisMetrics axisMetrics = axis.getMetrics(channel);
    if (legend.isLegendFit() && dropAxisAsNeeded && !axis.isDisplayTitleFit()) {
      axisMetrics.setWidth(0.0);
      axisMetrics.setHeight(0.0);
      axisMetrics.setHighExtender(0.0);
      axisMetrics.setLowExtender(0.0);
    }
    double extender = Math.min(axisMetrics.getLowExtender(), axisMetrics
        .getHighExtender());
    double maxLength = length + 2 * extender;
    // The longest the axis may grow is the ramp length plus both extenders. Example: length 200
    // with extenders 6 and 8 gives 214.
    maxLength = length + axisMetrics.getLowExtender()
        + axisMetrics.getHighExtender();
    double axX = 0.0;
    double axY = 0.0;
    double legX = 0.0;
    double legY = 0.0;
    double mvX;
    double mvY;
    double lbX;
    double lbY;
    double lbW;
    double lbH;
    // The padding is BORDER_SIZE only when the style draws a background or a border; otherwise
    // every offset below gets zero padding.
    double borderSize = 0.0;
    if (useLegendBackground()) {
      borderSize = BORDER_SIZE;
    }
    switch (style.getOrientation()) {
    // Left layout. A primary legend selects the ramp label font, puts the ramp at the border and
    // puts the axis just past the ramp. With legendThickness 18 and a border of 5, the ramp sits
    // at x 5 and the axis at x 23. A secondary legend places the axis, ramp and panel at the axis
    // width. The panel sits at y equal to length plus the high extender.
    case POSITION_LEFT:
      mvY = length + axisMetrics.getHighExtender();
      if (primary) {
        applyLegendLabelStyle(channel);
        axX = legendThickness + borderSize;
        legX = borderSize;
        mvX = borderSize;
      } else {
        axX = axisMetrics.getWidth();
        legX = axisMetrics.getWidth();
        mvX = axisMetrics.getWidth();
      }
      axis.setMaximumSize(new Vec3d(Double.MAX_VALUE, maxLength, 0.0));
      // The background box grows by the border on each side. Its height covers the axis metrics
      // height plus the missing-value panel.
      lbX = legX - borderSize;
      lbY = legY - axisMetrics.getLowExtender() - borderSize + 1.0;
      lbW = axisMetrics.getWidth() + legendThickness + 2.0 * borderSize;
      lbH = axisMetrics.getHeight() + missingValuesSize.y + 2.0 * borderSize;
      break;
    // Horizontal layout. The ramp is shifted back by its label margin, and the panel starts past
    // the high end of the ramp. With a primary legend the axis, ramp and panel all sit at the axis
    // height plus the border. Otherwise the ramp and panel sit at the border, and the axis is
    // offset by the ramp's measured height.
    case POSITION_TOP:
    case POSITION_BOTTOM:
    default:
      legX = -legend.getLabelMargin();
      mvX = length + axisMetrics.getHighExtender();
      if (primary) {
        axY = axisMetrics.getHeight() + borderSize;
        legY = axisMetrics.getHeight() + borderSize;
        mvY = axisMetrics.getHeight() + borderSize;
      } else {
        axY = legendBounds.getSize().y + borderSize;
        legY = borderSize;
        mvY = borderSize;
      }
      axis.setMaximumSize(new Vec3d(maxLength, Double.MAX_VALUE, 0.0));
      // The background starts before the low extender and spans the axis width plus the panel
      // width. Its height covers the axis plus the ramp thickness.
      lbX = -axisMetrics.getLowExtender() - borderSize;
      lbY = 0.0;
      lbW = axisMetrics.getWidth() + missingValuesSize.x + 2.0 * borderSize;
      lbH = axisMetrics.getHeight() + legendThickness + 2.0 * borderSize;
    }
    // Children are placed only through their translate values; the background is the only child
    // resized here.
    legend.transform.translateX.setValue(legX);
    legend.transform.translateY.setValue(legY);
    axis.transform.translateX.setValue(axX);
    axis.transform.translateY.setValue(axY);
    missingValues.transform.translateX.setValue(mvX);
    missingValues.transform.translateY.setValue(mvY);
    legendBackground.transform.translateX.setValue(lbX);
    legendBackground.transform.translateY.setValue(lbY);
    legendBackground.setWidth(lbW);
    legendBackground.setHeight(lbH);
  }

  /**
   * Padding and the background box apply whenever either a fill or a border is enabled in the
   * style.
   */
  private boolean useLegendBackground() {
    return (style.isBackgroundOn() || style.isBorderOn());
  }

  /**
   * Reruns init on a new InitAction for the given channel, so every child is reconfigured and
   * repositioned before measuring. The result starts from the axis metrics and adds the ramp's
   * measured bounding box, the missing-value panel and the border.
   */
  public AxisMetrics getMetrics(Channel ch) {
    init(new InitAction(ch));
    AxisMetrics axisMetrics = axis.getMetrics(ch);
    NetworkRoot nr = new NetworkRoot();
    nr.addElement(legend);
    BoundingBox bbox = nr.computeBoundingBox(ch);
    double legendHeight = bbox.getSize().y;
    double legendWidth = bbox.getSize().x;
    // Reset on each call so that an earlier drop does not persist; render reads the value left
    // here.
    axisDropped = false;
    if (legend.isLegendFit() && dropAxisAsNeeded && !axis.isDisplayTitleFit()) {
      axisMetrics.setWidth(0.0);
      axisMetrics.setHeight(0.0);
      axisMetrics.setHighExtender(0.0);
      axisMetrics.setLowExtender(0.0);
      axisDropped = true;
    }
    double borderMargin = 0.0;
    if (useLegendBackground()) {
      borderMargin = BORDER_SIZE;
    }
    switch (style.getOrientation()) {
    // Left example: an axis width of 40, a ramp width of 18 and a border of 5 give a width of 40 +
    // 18 + 10 = 68. The panel height is added to both the height and the high extender.
    case POSITION_LEFT:
      axisMetrics.setWidth(axisMetrics.getWidth() + legendWidth + 2.0
          * borderMargin);
      axisMetrics.setHighExtender(axisMetrics.getHighExtender()
          + missingValuesSize.y + borderMargin);
      axisMetrics.setLowExtender(axisMetrics.getLowExtender() + borderMargin);
      axisMetrics.setHeight(axisMetrics.getHeight() + missingValuesSize.y + 2.0
          * borderMargin);
      break;
    case POSITION_TOP:
    case POSITION_BOTTOM:
    // Horizontal legends mirror this. The ramp height goes into the height, and the panel width
    // goes into the width and the high extender.
    default:
      axisMetrics.setHeight(axisMetrics.getHeight() + legendHeight + 2.0
          * borderMargin);
      axisMetrics.setHighExtender(axisMetrics.getHighExtender()
          + missingValuesSize.x + borderMargin);
      axisMetrics.setLowExtender(axisMetrics.getLowExtender() + borderMargin);
      axisMetrics.setWidth(axisMetrics.getWidth() + missingValuesSize.x + 2.0
          * borderMargin);
    }
    return axisMetrics;
  }

  /**
   * Draws one marker and one label for each missing-value entry that has both a color and a
   * non-empty label. init measures the entries and caches them in values and size, and render
   * draws from that cache, so render shows nothing until an init has found at least one entry.
   */
  private static class MissingValuesElement extends Element {
    public final ColorProperty missingColors = new ColorProperty(this, true);
    public final StringProperty missingLabels = new StringProperty(this, true);
    private LegendStyle legendStyle;
    private AxisStyle axisStyle;
    private int orientation;
    private boolean primary;
    private Vec3d size = new Vec3d();
    /**
     * ValueInfo entries cached by the latest init, in input order.
     */
    private List values = new ArrayList();
    private double fontHeight;

    /**
     * Returns the size computed by the most recent init.
     */
    public Vec3d getSize() {
      return size;
    }

    /**
     * The value count is pushed and popped around super.init, so the count of the missing-value
     * properties is read without changing the caller's count. An element that this action has
     * already initialized keeps its earlier size and values.
     */
    public void init(AInitAction ia) {
      ia.pushValueCount();
      super.init(ia);
      int missingValuesCount = ia.getValueCount();
      ia.popValueCount();
      if (ia.beenInitialized(this)) {
        return;
      }
      size.set(0.0, 0.0, 0.0);
      values.clear();
      if (missingValuesCount > 0) {
        Channel ch = (Channel) ia.getGraphicsContext();
        setupFont(ch);
        fontHeight = ch.glGetTextHeight();
        // Entries with a null color, a null or empty label, or a missing value are skipped and
        // take no space.
        for (int i = 0; i < missingValuesCount; i++) {
          try {
            Color c = missingColors.getValue(i);
            String s = missingLabels.getValue(i);
            if (c == null || s == null || s.length() <= 0) {
              continue;
            }
            ValueInfo vi = new ValueInfo();
            values.add(vi);
            vi.color = c;
            vi.label = s;
            double labelWidth = ch.glGetTextWidth(s);
            // Bottom orientation sizes each entry as a column. Its width is the larger of the font
            // height and the label width, and its height stacks the marker, tick, margin and one
            // text line. Other orientations size a row: a font-height marker cell, the horizontal
            // label space, then the label.
            if (orientation == POSITION_BOTTOM) {
              vi.size.x = Math.max(fontHeight, labelWidth);
              vi.size.y = markerSize() + tickLength() + labelMargin()
                  + fontHeight;
            } else {
              vi.size.x = fontHeight + axisStyle.getHorizontalLabelSpace()
                  * fontHeight + labelWidth;
              vi.size.y = fontHeight;
            }
          } catch (MissingValueException mve) {
            // just skip this one
          }
        }
        // Columns add up across and rows add up down. Example at bottom with a 10 unit font and
        // labels 30 and 8 wide: the widths 30 and 10 sum to 40, and half a font height brings the
        // total to 45.
        if (values.size() > 0) {
          int n = values.size();
          for (int i = 0; i < n; i++) {
            ValueInfo vi = (ValueInfo) values.get(i);
            if (orientation == POSITION_BOTTOM) {
              size.x += vi.size.x;
              size.y = vi.size.y;
            } else {
              size.x = Math.max(size.x, vi.size.x);
              size.y += fontHeight;
            }
          }
          size.x += fontHeight / 2.0;
        }
      }
    }

    /**
     * The marker height follows the same thickness formula as legendThickness in the outer class.
     */
    private double markerSize() {
      return fontHeight * legendStyle.getContinuousColorBarThickness();
    }

    private double tickLength() {
      double result = axisStyle.getMajorTickStyle().getLength() * fontHeight;
      return result;
    }

    /**
     * Uses the vertical label space for bottom orientation and the horizontal space otherwise,
     * each scaled by font height.
     */
    private double labelMargin() {
      double result;
      if (orientation == POSITION_BOTTOM) {
        result = fontHeight * axisStyle.getVerticalLabelSpace();
      } else {
        result = fontHeight * axisStyle.getHorizontalLabelSpace();
      }
      return result;
    }

    /**
     * Same font and shadow setup as the outer setupFont, read from the axis style given to this
     * panel.
     */
    private void setupFont(Channel channel) {
      TextStyle ts = axisStyle.getLabelStyle();
      channel.glSelect2DFont(ts.getFont());
      if (ts.isShadowOn()) {
        channel.glEnable(11);
        channel.setShadowOffset(ts.getShadowOffsetX(), ts.getShadowOffsetY());
        channel.setShadowColor(ts.getShadowColor());
      } else {
        channel.glDisable(11);
      }
    }

    /**
     * Walks the cached entries with a running offset d that starts at half a font height. At
     * bottom each entry is centered in its column: with a 10 unit font and columns 30 and 10 wide,
     * the centers land at 20 and 40. Otherwise each row advances by one font height, giving rows
     * at 5, 15 and 25.
     */
    protected void render(ABuildAction buildAction) throws MissingValueException {
      if (values.size() <= 0) {
        return;
      }
      Channel ch = (Channel) buildAction.getGraphicsContext();
      setupFont(ch);
      // The marker size is the font height truncated to an int.
      ch.setMarkerSize((int) fontHeight);
      ch.setMarkerType(19);
      double d = 0.0;
      Vec3d markerCenter = new Vec3d();
      Vec3d labelTopCenter = new Vec3d();
      int n = values.size();
      for (int i = 0; i < n; i++) {
        ValueInfo vi = (ValueInfo) values.get(i);
        if (orientation == POSITION_BOTTOM) {
          ch.glAlignment(1, 0);
          if (i == 0) {
            d = fontHeight / 2.0;
          }
          d += vi.size.x / 2.0;
          // A primary entry puts its label at a negative y, below the tick length and margin. A
          // secondary entry puts its label at the entry's full height.
          if (primary) {
            markerCenter.x = d;
            markerCenter.y = markerSize() / 2.0;
            labelTopCenter.x = d;
            labelTopCenter.y = -tickLength() - labelMargin();
          } else {
            labelTopCenter.x = d;
            labelTopCenter.y = vi.size.y;
            markerCenter.x = d;
            markerCenter.y = markerSize() / 2.0;
          }
          d += vi.size.x / 2.0;
        } else {
          if (i == 0) {
            d = fontHeight / 2.0;
          }
          // A primary row starts its label past the marker and tick. A secondary row places the
          // label before the tick on the other side with a different alignment.
          if (primary) {
            labelTopCenter.x = vi.size.y + tickLength();
            ch.glAlignment(0, 1);
          } else {
            labelTopCenter.x = -tickLength();
            ch.glAlignment(2, 1);
          }
          labelTopCenter.y = d;
          markerCenter.y = labelTopCenter.y;
          markerCenter.x = markerSize() / 2.0;
          d += vi.size.y / 2.0;
          d += fontHeight / 2.0;
        }
        // The marker is drawn in the entry's color with a black edge, then the label in the axis
        // label color.
        ch.glColor(vi.color);
        ch.glEdgeColor(java.awt.Color.black);
        ch.glLineWidth(1.0f);
        ch.glPolygonMode(3);
        ch.glMarker(markerCenter.x, markerCenter.y, 0.0);
        ch.glColor(axisStyle.getLabelStyle().getColor());
        ch.gl2DText(vi.label, labelTopCenter.x, labelTopCenter.y, 0.0);
      }
    }

    /**
     * Reports no bounds; the panel's extent reaches the outer element through getSize instead.
     */
    protected void getBoundingBox(AComputeBoundingBoxAction bBoxAction)
        throws MissingValueException {
    }

    public MissingValuesElement() {
      super(new Transform());
    }

    public AxisStyle getAxisStyle() {
      return axisStyle;
    }

    public void setAxisStyle(AxisStyle axisStyle) {
      this.axisStyle = axisStyle;
      setModified();
    }

    public int getOrientation() {
      return orientation;
    }

    public void setOrientation(int orientation) {
      this.orientation = orientation;
      setModified();
    }

    private static class ValueInfo {
      Color color;
      String label;
      Vec3d size = new Vec3d();
    }

    /**
		 * @return the primary
		 */
    public boolean isPrimary() {
      return primary;
    }

    /**
		 * @param primary
		 *          the primary to set
		 */
    public void setPrimary(boolean primary) {
      this.primary = primary;
    }

    /**
		 * @return the legendStyle
		 */
    public LegendStyle getLegendStyle() {
      return legendStyle;
    }

    /**
		 * @param legendStyle
		 *          the legendStyle to set
		 */
    public void setLegendStyle(LegendStyle legendStyle) {
      this.legendStyle = legendStyle;
      setModified();
    }
  }

  /**
   * Like getMetrics, but it starts from the axis preferred metrics, adds legendThickness instead
   * of the measured ramp box, and never drops the axis. The low extender gains the border in every
   * orientation, and the ramp label font stays selected on the channel.
   */
  public AxisMetrics getPreferredMetrics(Channel ch) {
    init(new InitAction(ch));
    AxisMetrics axisMetrics = axis.getPreferredMetrics(ch);
    applyLegendLabelStyle(ch);
    double borderMargin = 0.0;
    if (useLegendBackground()) {
      borderMargin = BORDER_SIZE;
    }
    switch (style.getOrientation()) {
    case POSITION_LEFT:
      axisMetrics.setWidth(axisMetrics.getWidth() + legendThickness + 2.0
          * borderMargin);
      axisMetrics.setHeight(axisMetrics.getHeight() + missingValuesSize.y + 2.0
          * borderMargin);
      axisMetrics.setHighExtender(axisMetrics.getHighExtender()
          + missingValuesSize.y + borderMargin);
      break;
    case POSITION_TOP:
    case POSITION_BOTTOM:
    default:
      axisMetrics.setHeight(axisMetrics.getHeight() + legendThickness + 2.0
          * borderMargin);
      axisMetrics.setHighExtender(axisMetrics.getHighExtender()
          + missingValuesSize.x + borderMargin);
      axisMetrics.setWidth(axisMetrics.getWidth() + missingValuesSize.x + 2.0
          * borderMargin);
    }
    axisMetrics.setLowExtender(axisMetrics.getLowExtender() + borderMargin);
    return axisMetrics;
  }

  /**
   * Selects the ramp's label font and sets the shadow offset from the ramp label style. Unlike
   * setupFont, it leaves the shadow color as it was.
   */
  private void applyLegendLabelStyle(Channel ch) {
    TextStyle legendLabelStyle = legend.getStyle().getLabelStyle();
    if (legendLabelStyle.isShadowOn()) {
      ch.glEnable(11);
      ch.setShadowOffset(legendLabelStyle.getShadowOffsetX(), legendLabelStyle
          .getShadowOffsetY());
    } else {
      ch.glDisable(11);
    }
    ch.glSelect2DFont(legendLabelStyle.getFont());
  }

  /**
	 * @param length
	 *          the length to set
	 */
  public void setLength(double length) {
    this.length = length;
  }

  /**
	 * @return the length
	 */
  public double getLength() {
    return length;
  }

  /**
	 * @param orientation
	 *          the orientation to set
	 */
  public void setOrientation(int orientation) {
    // Stored only on the style, so it takes effect at the next init.
    style.setOrientation(orientation);
  }

  /**
	 * @return the orientation
	 */
  public int getOrientation() {
    return style.getOrientation();
  }

  /**
	 * @param trueOrFalse
	 *          the smoothShading to set
	 */
  public void setSmoothShading(boolean trueOrFalse) {
    style.setSmoothShading(trueOrFalse);
  }

  /**
	 * @return the smoothShading
	 */
  public boolean isSmoothShading() {
    return style.isSmoothShading();
  }

  /**
	 * @param titlePosition
	 *          the titlePosition to set
	 */
  public void setTitlePosition(int titlePosition) {
    style.setTitlePosition(titlePosition);
  }

  /**
	 * @return the titlePosition
	 */
  public int getTitlePositon() {
    return style.getTitlePositon();
  }

  /**
	 * @return the titleOn
	 */
  public boolean isTitleOn() {
    return style.isTitleOn();
  }

  /**
	 * @param titleOn
	 *          the titleOn to set
	 */
  public void setTitleOn(boolean titleOn) {
    style.setTitleOn(titleOn);
  }

  /**
	 * @param titleAngle
	 *          the titleAngle to set
	 */
  public void setTitleAngle(double titleAngle) {
    style.setTitleAngle(titleAngle);
  }

  /**
	 * @return the titleAngle
	 */
  public double getTitleAngle() {
    return style.getTitleAngle();
  }

  /**
	 * @return the primary
	 */
  public boolean isPrimary() {
    return style.isPrimary();
  }

  /**
	 * @param primary
	 *          the primary to set
	 */
  public void setPrimary(boolean primary) {
    // Both the style and the local copy are updated, because init hands the local copy to the axis
    // and the missing-value panel.
    style.setPrimary(primary);
    this.primary = primary;
  }

  /**
	 * @return the missingItemsVisible
	 */
  public boolean isMissingItemsVisible() {
    return style.isMissingItemsVisible();
  }

  /**
	 * @param missingItemsVisible
	 *          the missingItemsVisible to set
	 */
  public void setMissingItemsVisible(boolean missingItemsVisible) {
    style.setMissingItemsVisible(missingItemsVisible);
  }

  /**
	 * @param continuousColorBarThickness
	 *          the continuousColorBarThickness to set
	 */
  public void setContinuousColorBarThickness(double continuousColorBarThickness) {
    style.setContinuousColorBarThickness(continuousColorBarThickness);
  }

  /**
	 * @return the continuousColorBarThickness
	 */
  public double getContinuousColorBarThickness() {
    return style.getContinuousColorBarThickness();
  }

  /**
	 * @return the style
	 */
  public ColorRampLegendStyle getStyle() {
    return style;
  }

  /**
   * Sets the fit algorithm directly on the axis and replaces the default set in the constructor.
   */
  public void setLabelFitAlgorithm(String[] fit) {
    axis.setFitAlgorithm(fit);
  }

  public double getLegendThickness() {
    return legendThickness;
  }

  public void setShowThinnedTicks(boolean b) {
    axis.getStyle().setShowThinnedTicks(b);
  }

  public void setTitleTruncateEndCount(int count) {
    titleTruncateEndCount = count;
  }

  public int getTitleTruncateEndCount() {
    return titleTruncateEndCount;
  }

  public void setDropAxisAsNeeded(boolean drop) {
    dropAxisAsNeeded = drop;
  }

  public boolean isDropAxisAsNeeded() {
    return dropAxisAsNeeded;
  }

  /**
   * When getMetrics has decided to drop the axis, the axis title, labels and major ticks are
   * turned off for this pass and restored afterward. The ramp and background still draw.
   */
  public void render(ABuildAction buildAction) throws MissingValueException {
    AxisStyle as = axis.getStyle();
    boolean titleOn = as.isTitleOn();
    boolean labelOn = as.isLabelsOn();
    boolean ticksOn = as.isMajorTickMarksOn();
    if (axisDropped) {
      as.setTitleOn(false);
      as.setLabelsOn(false);
      as.setMajorTickMarksOn(false);
    }
    super.render(buildAction);
    if (axisDropped) {
      as.setTitleOn(titleOn);
      as.setLabelsOn(labelOn);
      as.setMajorTickMarksOn(ticksOn);
    }
  }

  public void setSVGRender(boolean b) {
    legend.setSVGRender(b);
  }
}
