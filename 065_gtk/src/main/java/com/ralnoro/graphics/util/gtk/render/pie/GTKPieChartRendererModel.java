package com.ralnoro.graphics.util.gtk.render.pie;

import com.ralnoro.graphics.util.gl.CustomMarkerInterface;
import com.ralnoro.graphics.util.gtk.LineStyle;
import com.ralnoro.graphics.util.gtk.NumericPipe;
import com.ralnoro.graphics.util.gtk.NumericVariable;
import com.ralnoro.graphics.util.gtk.StringToColorMap;
import com.ralnoro.graphics.util.gtk.StringVariable;
import com.ralnoro.graphics.util.gtk.TextStyle;
import com.ralnoro.graphics.util.gtk.Variable;
import com.ralnoro.graphics.util.gtk.render.RendererUtil.DataLabel;
import com.ralnoro.graphics.util.gtk.render.RendererUtil.GroupGapDimension;
import com.ralnoro.graphics.util.gtk.render.RendererUtil.Placement;
import com.ralnoro.graphics.util.gtk.render.RendererUtil.Skin;
import com.ralnoro.graphics.util.gtk.render.RendererUtil.Sort;
import com.ralnoro.measures.Measure;

import java.awt.Color;
import java.awt.Image;
import java.awt.SystemColor;
import java.text.DecimalFormat;

/***
 * Models a pie chart <br>
 * <b>Renderer Properties</b>
 * <ul>
 * <li>{@link #getAcross()}
 * <li>{@link #is3D()}
 * <li>{@link #getDonutHoleLabel()}
 * <li>{@link #getDonutHoleLabelTextStyle()}
 * <li>{@link #getDonutHoleSize()}
 * <li>{@link #getDown()}
 * <li>{@link #getExplodedCategories()}
 * <li>{@link #getFillImage()}
 * <li>{@link #isImageFillEnabled()}
 * <li>{@link #getHighlightEdgeColor()}
 * <li>{@link #getHighlightFillColor()}
 * <li>{@link #getInsideSliceLabelContent()}
 * <li>{@link #getInsideSliceLabelPlacement()}
 * <li>{@link #getInsideSliceLabelTextStyle()}
 * <li>{@link #getInvisibleCategories()}
 * <li>{@link #getOtherColor()}
 * <li>{@link #getOtherSliceLabel()}
 * <li>{@link #getOtherThreshold()}
 * <li>{@link #getOutlineLineStyle()}
 * <li>{@link #getOutsideSliceLabelContent()}
 * <li>{@link #getOutsideSliceLabelPlacement()}
 * <li>{@link #getOutsideSliceLabelTextStyle()}
 * <li>{@link #getResponseLabelTextStyle()}
 * <li>{@link #isResponseLabelVisible()}
 * <li>{@link #getSkin()}
 * <li>{@link #getSliceOrder()}
 * <li>{@link #isSubgroupStacked()}
 * <li>{@link #getStartAngle()}
 * <li>{@link #getSubgroupLabelPlacement()}
 * <li>{@link #getSubgroupLabelTextStyle()}
 * <li>{@link #getSubgroupLabelValueTextStyle()}
 * <li>{@link #isAntialiasedGraphics()}
 * <li>{@link #isAntialiasedText()}
 * <li>{@link #isReverseDirection()}
 * <li>{@link #isSubgroupLabelDrillIconVisible()}
 * <li>{@link #isExplodingOtherSlice()}
 * <li>{@link #getFixedRadius()}
 * <li>{@link #getFixedResponseLabelFontSize()}
 * <li>{@link #getFixedSliceLabelFontSize()}
 * <li>{@link #getFixedSubgroupLabelFontSize()}
 * <li>{@link #getFixedSubgroupTitleFontSize()}
 * <li>{@link #getRuleTargetIdentifier()}
 * <li>{@link #getTitleMarker()}
 * <li>{@link #getTitleMarkerSize()}
 * <li>{@link #setCategoryVariable(StringVariable)}
 * <li>{@link #getResponseVariableArray()}
 * <li>{@link #getSelectionVariableArray()}
 * <li>{@link #getSubgroupVariable()}
 * <li>{@link #getSelectedPercentageVariable()}
 * <li>{@link #getTwoColorAltRampColorArray()}
 * <li>{@link #setVisibleOtherSlice(boolean)}
 * <li>{@link #getColorMap()}
 * <li>{@link #isInsideSliceLabelTextStyleVisible()}
 * <li>{@link #isOutsideSliceLabelTextStyleVisible()}
 * <li>{@link #isResponseLabelTextStyleVisible()}
 * </ul>
 */
public class GTKPieChartRendererModel {
  /**
   * The number of pies displayed across a latticed pie chart
   */
  private int across = 0;
  /**
   * Setting indicating whether this chart renders 2D or 3D
   */
  private boolean is2D = true;
  /**
   * The label of the center of the donut chart
   */
  private String donutHoleLabel;
  /**
   * A TextStyle defining the look of the center of the donut chart
   */
  private TextStyle donutHoleLabelTextStyle = new TextStyle();
  /**
   * The size of the donut hole, 0 indicating no hole.
   */
  private int donutHoleSize = 0;
  /**
   * The number of pies displayed down a latticed pie chart
   */
  private int down = 0;
  /**
   * The categories of the slices which should appear exploded.
   */
  private String[] explodedCategories = new String[0];
  /**
   * A setting indicating whether images are enabled
   */
  private boolean imageFillEnabled = false;
  /**
   * An image to use insted of a color, if enabled
   */
  private Image fillImage;
  /**
   * The fill color of a slice when selected or highlighted.
   */
  private Color highlightFillColor = SystemColor.textHighlight;
  /**
   * The edge color of a slice when selected or highlighted.
   */
  private Color highlightEdgeColor = SystemColor.textHighlightText;
  /**
   * Model of what data value to display inside the slice
   */
  private DataLabel insideSliceLabelContent = DataLabel.NONE;
  /**
   * Model of location of what data value to display inside the slice
   */
  private Placement insideSliceLabelPlacement = Placement.BEST;
  /**
   * The TextStyle of the labels inside the slices
   */
  private TextStyle insideSliceLabelTextStyle = new TextStyle();
  /**
   * Whether inside slice labels should have a TextStyle applied
   */
  private boolean insideSliceLabelTextStyleVisible = true;

  /**
   * The categories which should not appear on the plot at all.
   */
  private String[] invisibleCategories = new String[0];
  /**
   * The color of the combined slice
   */
  private Color otherColor = Color.black;
  /**
   * A user specified text string to use as the legend entry for slice underneath the threshold.
   */
  private String otherSliceLabel = "";
  /**
   * The threshold for showing small slices as the legend "other" item.
   */
  private Measure otherThreshold = new GenericMeasure(10.0d, "percent");
  /**
   * The line style of a slice
   */
  private LineStyle outlineLineStyle = new LineStyle();

  /**
   * Model of what data value to display outside the slice
   */
  private DataLabel outsideSliceLabelContent = DataLabel.RESPONSE;
  /**
   * Model of location of what data value to display outside the slice
   */
  private Placement outsideSliceLabelPlacement = Placement.DEFAULT;
  /**
   * The TextStyle of the labels outside the slices
   */

  private TextStyle outsideSliceLabelTextStyle = new TextStyle();
  /**
   * Whether outside slice labels should have a TextStyle applied
   */
  private boolean outsideSliceLabelTextStyleVisible = true;
  /**
   * The TextStyle of the response label
   */
  private TextStyle responseLabelTextStyle = new TextStyle();
  /**
   * Whether the response label should have a TextStyle applied
   */
  private boolean responseLabelTextStyleVisible = true;
  /**
   * Whether the response label should be visible
   */
  private boolean isResponseLabelVisible = true;
  /**
   * The skin for the pie chart.
   */
  private Skin skin = Skin.NONE;
  /**
   * Order in which slices draw
   */
  private Sort sliceOrder = Sort.NONE;
  /**
   * Whether subgroups are stacked
   */
  private boolean subgroupStacked = true;
  /**
   * The angle of rotation that defines where to start plotting
   */
  private double startAngle = 0.0d;
  /**
   * Model of what subgroup label to display for response data value.
   */
  private DataLabel subgroupLabelPlacement = DataLabel.EAST;
  /**
   * The TextStyle of the subgroup labels
   */
  private TextStyle subgroupLabelTextStyle = new TextStyle();

  /**
   * The TextStyle to use for the subgroupValue data value label
   */
  private TextStyle subgroupLabelValueTextStyle = new TextStyle();

  /**
   * Smooth edges on lines
   */
  private boolean antialiasedGraphics = true;

  /**
   * Smooth text
   */
  private boolean antialiasedText = true;
  /**
   * Reverse the direction of the pie's category ring
   */
  private boolean reverseDirection = false;
  /**
   * Are subgroup drill icons visible.
   */
  private boolean subgroupLabelDrillIconVisible = false;
  /**
   * Whether to explode out the Other Slice
   */
  private boolean explodeOtherSlice = false;

  /**
   * The fixed radius of the pie
   */
  private Double fixedRadius;

  /**
   * The fixed font size of the response label
   */
  private Integer fixedResponseLabelFontSize;

  /**
   * The fixed font size of the slice label
   */
  private Integer fixedSliceLabelFontSize;
  /**
   * The fixed font size of the subgroup label
   */
  private Integer fixedSubgroupLabelFontSize;
  /**
   * The fixed font size of the subgroup title
   */
  private Integer fixedSubgroupTitleFontSize;
  /**
   * The rule target identifier of the pie
   */
  private String ruleTargetIdentifier;
  /**
   * The marker drawn with the title. Custom markers can be used that implement CustomMarkerInterface.
   */
  private CustomMarkerInterface titleMarker;
  /**
   * The size of the title marker
   */
  private int titleMarkerSize = 5;
  /**
   * The category variable
   */
  private StringVariable categoryVariable;
  /**
   * The response variable
   */
  private Variable[] responseVariableArray;
  /**
   * The selection variables
   */
  private Variable[] selectionVariableArray;
  /**
   * The subgroup variable
   */
  private StringVariable subgroupVariable;
  /**
   * Variable for slice selected percentage.
   */
  private NumericVariable selectedPercentageVariable;
  /**
   * The color map for pie
   */
  private StringToColorMap pieColorMap = new StringToColorMap();
  /**
   * Whether chart is to be filled with color
   */
  private boolean fillEnable = true;
  /**
   * Gap between groups in star and layered pie
   */
  private double ringGap = 0.;
  /**
   * Format in which percent is shown
   */
  private DecimalFormat percentFormat = new DecimalFormat("##0.##%");
  /**
   * Whether the Other Slice is visible
   */
  private boolean otherSliceVisible = true;
  /**
   * Dimension of Starpie,layeredPie gap between groups. Gap is in pixels, and Percentage.
   */
  private GroupGapDimension gapDimension;
  /**
   * Image of associated Color Highlighter
   */
  private Image chImage;
  /**
   * Pipe of associated Color Highlighter
   */
  private NumericPipe chPipe;
  private boolean centerFirstSlice = false;
  /**
   * User specified start and end color
   * <ol>
   * <li>STARTCOLOR
   * <li>ENDCOLOR
   * </ol>
   */
  private Color[] twoColorAltRampArray = {Color.WHITE, Color.BLUE};

  /**
   * Test whether pie is Star-SectorPie
   */
  private boolean isSectorPie = false;

  /**
   * This is a minimal Measure whose unit is just the unit name string. It serves as the default
   * "other" threshold, 10.0 "percent", without any unit conversion.
   */
  public static class GenericMeasure extends Measure {
    String unitName;

    public GenericMeasure(double magnitude,
                          String unitName) {
      super(magnitude, unitName);
      this.unitName = unitName;
    }

    /**
     * The body is empty, so the superclass's unit handling is skipped. The unit is kept only in
     * unitName, which is set after the super constructor returns.
     */
    protected void initializeUnit(Object unit) {
    }

    public Object getUnit() {
      // This returns the stored name string rather than a unit object, so callers comparing units
      // compare strings.
      return unitName;
    }

    public String getUnitName() {
      return unitName;
    }

    /**
     * The requested unit is ignored and no conversion happens. For example, a threshold of 10.0
     * "percent" returns 10.0 for any unit passed in.
     */
    public double getMagnitude(Object unit) {
      return getMagnitude();
    }
  }

  /**
   * @return Returns the across.
   */
  public int getAcross() {
    return across;
  }

  /**
   * @param across The across to set.
   */
  public void setAcross(int across) {
    this.across = across;
  }

  /**
   * @return the is2D
   */
  public boolean is2D() {
    return is2D;
  }

  /**
   * @return the is3D
   */
  public boolean is3D() {
    // This is always the inverse of is2D, so there is only one stored flag and the two views can
    // never disagree. It defaults to false.
    return !is2D;
  }

  /**
   * @param is2D the is2D to set
   */
  public void set2D(boolean is2D) {
    // Passing false here makes is3D() return true.
    this.is2D = is2D;
  }

  /**
   * @return the donutHoleLabel
   */
  public String getDonutHoleLabel() {
    return donutHoleLabel;
  }

  /**
   * @param donutHoleLabel the donutHoleLabel to set
   */
  public void setDonutHoleLabel(String donutHoleLabel) {
    this.donutHoleLabel = donutHoleLabel;
  }

  /**
   * @return the donutHoleLabelTextStyle
   */
  public TextStyle getDonutHoleLabelTextStyle() {
    return donutHoleLabelTextStyle;
  }

  /**
   * @param donutHoleLabelTextStyle the donutHoleLabelTextStyle to set
   */
  public void setDonutHoleLabelTextStyle(TextStyle donutHoleLabelTextStyle) {
    this.donutHoleLabelTextStyle = donutHoleLabelTextStyle;
  }

  /**
   * @return the donutHoleSize
   */
  public int getDonutHoleSize() {
    // A value of 0, the default, means no hole.
    return donutHoleSize;
  }

  /**
   * @param donutHoleSize the donutHoleSize to set
   */
  public void setDonutHoleSize(int donutHoleSize) {
    this.donutHoleSize = donutHoleSize;
  }

  /**
   * @return the down
   */
  public int getDown() {
    return down;
  }

  /**
   * @param down the down to set
   */
  public void setDown(int down) {
    this.down = down;
  }

  /**
   * @return the explodedCategories
   */
  public String[] getExplodedCategories() {
    // This returns the stored array itself, not a copy.
    return explodedCategories;
  }

  /**
   * @param explodedCategories the explodedCategories to set
   */
  public void setExplodedCategories(String... explodedCategories) {
    // The array is stored as passed, so later changes the caller makes to it show up here. A call
    // with no arguments stores an empty array. An explicit null is stored as null, unlike the
    // empty-array default.
    this.explodedCategories = explodedCategories;
  }

  /**
   * @return the imageFillEnabled
   */
  public boolean isImageFillEnabled() {
    return imageFillEnabled;
  }

  /**
   * @param imageFillEnabled the imageFillEnabled to set
   */
  public void setImageFillEnabled(boolean imageFillEnabled) {
    this.imageFillEnabled = imageFillEnabled;
  }

  /**
   * @return the fillImage
   */
  public Image getFillImage() {
    return fillImage;
  }

  /**
   * @param fillImage the fillImage to set
   */
  public void setFillImage(Image fillImage) {
    this.fillImage = fillImage;
  }

  /**
   * @return the highlightFillColor
   */
  public Color getHighlightFillColor() {
    return highlightFillColor;
  }

  /**
   * @param highlightFillColor the highlightFillColor to set
   */
  public void setHighlightFillColor(Color highlightFillColor) {
    this.highlightFillColor = highlightFillColor;
  }

  /**
   * @return the highlightEdgeColor
   */
  public Color getHighlightEdgeColor() {
    return highlightEdgeColor;
  }

  /**
   * @param highlightEdgeColor the highlightEdgeColor to set
   */
  public void setHighlightEdgeColor(Color highlightEdgeColor) {
    this.highlightEdgeColor = highlightEdgeColor;
  }

  /**
   * @return the insideSliceLabelContent
   */
  public DataLabel getInsideSliceLabelContent() {
    return insideSliceLabelContent;
  }

  /**
   * @param insideSliceLabelContent the insideSliceLabelContent to set
   */
  public void setInsideSliceLabelContent(DataLabel insideSliceLabelContent) {
    this.insideSliceLabelContent = insideSliceLabelContent;
  }

  /**
   * @return the insideSliceLabelPlacement
   */
  public Placement getInsideSliceLabelPlacement() {
    return insideSliceLabelPlacement;
  }

  /**
   * @param insideSliceLabelPlacement the insideSliceLabelPlacement to set
   */
  public void setInsideSliceLabelPlacement(Placement insideSliceLabelPlacement) {
    this.insideSliceLabelPlacement = insideSliceLabelPlacement;
  }

  /**
   * @return the insideSliceLabelTextStyle
   */
  public TextStyle getInsideSliceLabelTextStyle() {
    return insideSliceLabelTextStyle;
  }

  /**
   * @param insideSliceLabelTextStyle the insideSliceLabelTextStyle to set
   */
  public void setInsideSliceLabelTextStyle(TextStyle insideSliceLabelTextStyle) {
    this.insideSliceLabelTextStyle = insideSliceLabelTextStyle;
  }

  /**
   * @return the invisibleCategories
   */
  public String[] getInvisibleCategories() {
    return invisibleCategories;
  }

  /**
   * @param invisibleCategories the invisibleCategories to set
   */
  public void setInvisibleCategories(String... invisibleCategories) {
    // As with exploded categories, the array is stored as passed, and a call with no arguments
    // stores an empty array rather than null.
    this.invisibleCategories = invisibleCategories;
  }

  /**
   * @return the otherColor
   */
  public Color getOtherColor() {
    return otherColor;
  }

  /**
   * @param otherColor the otherColor to set
   */
  public void setOtherColor(Color otherColor) {
    this.otherColor = otherColor;
  }

  /**
   * @return the otherSliceLabel
   */
  public String getOtherSliceLabel() {
    return otherSliceLabel;
  }

  /**
   * @param otherSliceLabel the otherSliceLabel to set
   */
  public void setOtherSliceLabel(String otherSliceLabel) {
    this.otherSliceLabel = otherSliceLabel;
  }

  /**
   * @return the otherThreshold
   */
  public Measure getOtherThreshold() {
    // This is by default a GenericMeasure of 10.0 "percent".
    return otherThreshold;
  }

  /**
   * @param otherThreshold the otherThreshold to set
   */
  public void setOtherThreshold(Measure otherThreshold) {
    this.otherThreshold = otherThreshold;
  }

  /**
   * @return the outlineLineStyle
   */
  public LineStyle getOutlineLineStyle() {
    return outlineLineStyle;
  }

  /**
   * @param outlineLineStyle the outlineLineStyle to set
   */
  public void setOutlineLineStyle(LineStyle outlineLineStyle) {
    this.outlineLineStyle = outlineLineStyle;
  }

  /**
   * @return the outsideSliceLabelContent
   */
  public DataLabel getOutsideSliceLabelContent() {
    return outsideSliceLabelContent;
  }

  /**
   * @param outsideSliceLabelContent the outsideSliceLabelContent to set
   */
  public void setOutsideSliceLabelContent(
    DataLabel outsideSliceLabelContent) {
    this.outsideSliceLabelContent = outsideSliceLabelContent;
  }

  /**
   * @return the outsideSliceLabelPlacement
   */
  public Placement getOutsideSliceLabelPlacement() {
    return outsideSliceLabelPlacement;
  }

  /**
   * @param outsideSliceLabelPlacement the outsideSliceLabelPlacement to set
   */
  public void setOutsideSliceLabelPlacement(
    Placement outsideSliceLabelPlacement) {
    this.outsideSliceLabelPlacement = outsideSliceLabelPlacement;
  }

  /**
   * @return the outsideSliceLabelTextStyle
   */
  public TextStyle getOutsideSliceLabelTextStyle() {
    return outsideSliceLabelTextStyle;
  }

  /**
   * @param outsideSliceLabelTextStyle the outsideSliceLabelTextStyle to set
   */
  public void setOutsideSliceLabelTextStyle(
    TextStyle outsideSliceLabelTextStyle) {
    this.outsideSliceLabelTextStyle = outsideSliceLabelTextStyle;
  }

  /**
   * @return the responseLabelTextStyle
   */
  public TextStyle getResponseLabelTextStyle() {
    return responseLabelTextStyle;
  }

  /**
   * @param responseLabelTextStyle the responseLabelTextStyle to set
   */
  public void setResponseLabelTextStyle(TextStyle responseLabelTextStyle) {
    this.responseLabelTextStyle = responseLabelTextStyle;
  }

  /**
   * @return the isResponseLabelVisible
   */
  public boolean isResponseLabelVisible() {
    return isResponseLabelVisible;
  }

  /**
   * @param isResponseLabelVisible the isResponseLabelVisible to set
   */
  public void setResponseLabelVisible(boolean isResponseLabelVisible) {
    this.isResponseLabelVisible = isResponseLabelVisible;
  }

  /**
   * @return the skin
   */
  public Skin getSkin() {
    return skin;
  }

  /**
   * @param skin the skin to set
   */
  public void setSkin(Skin skin) {
    this.skin = skin;
  }

  /**
   * @return the sliceOrder
   */
  public Sort getSliceOrder() {
    return sliceOrder;
  }

  /**
   * @param sliceOrder the sliceOrder to set
   */
  public void setSliceOrder(Sort sliceOrder) {
    this.sliceOrder = sliceOrder;
  }

  /**
   * @return the subgroupStacked
   */
  public boolean isSubgroupStacked() {
    return subgroupStacked;
  }

  /**
   * @param subgroupStacked the subgroupStacked to set
   */
  public void setSubgroupStacked(boolean subgroupStacked) {
    this.subgroupStacked = subgroupStacked;
  }

  /**
   * @return the startAngle
   */
  public double getStartAngle() {
    return startAngle;
  }

  /**
   * @param startAngle the startAngle to set
   */
  public void setStartAngle(double startAngle) {
    this.startAngle = startAngle;
  }

  /**
   * @return the subgroupLabelPlacement
   */
  public DataLabel getSubgroupLabelPlacement() {
    return subgroupLabelPlacement;
  }

  /**
   * @param subgroupLabelPlacement the subgroupLabelPlacement to set
   */
  public void setSubgroupLabelPlacement(DataLabel subgroupLabelPlacement) {
    this.subgroupLabelPlacement = subgroupLabelPlacement;
  }

  /**
   * @return the subgroupLabelTextStyle
   */
  public TextStyle getSubgroupLabelTextStyle() {
    return subgroupLabelTextStyle;
  }

  /**
   * @param subgroupLabelTextStyle the subgroupLabelTextStyle to set
   */
  public void setSubgroupLabelTextStyle(TextStyle subgroupLabelTextStyle) {
    this.subgroupLabelTextStyle = subgroupLabelTextStyle;
  }

  /**
   * @return the subgroupLabelValueTextStyle
   */
  public TextStyle getSubgroupLabelValueTextStyle() {
    return subgroupLabelValueTextStyle;
  }

  /**
   * @param subgroupLabelValueTextStyle the subgroupLabelValueTextStyle to set
   */
  public void setSubgroupLabelValueTextStyle(TextStyle subgroupLabelValueTextStyle) {
    this.subgroupLabelValueTextStyle = subgroupLabelValueTextStyle;
  }

  /**
   * @return the antialiasedGraphics
   */
  public boolean isAntialiasedGraphics() {
    return antialiasedGraphics;
  }

  /**
   * @param antialiasedGraphics the antialiasedGraphics to set
   */
  public void setAntialiasedGraphics(boolean antialiasedGraphics) {
    this.antialiasedGraphics = antialiasedGraphics;
  }

  /**
   * @return the antialiasedText
   */
  public boolean isAntialiasedText() {
    return antialiasedText;
  }

  /**
   * @param antialiasedText the antialiasedText to set
   */
  public void setAntialiasedText(boolean antialiasedText) {
    this.antialiasedText = antialiasedText;
  }

  /**
   * @return the reverseDirection
   */
  public boolean isReverseDirection() {
    return reverseDirection;
  }

  /**
   * @param reverseDirection the reverseDirection to set
   */
  public void setReverseDirection(boolean reverseDirection) {
    this.reverseDirection = reverseDirection;
  }

  /**
   * @return the subgroupLabelDrillIconVisible
   */
  public boolean isSubgroupLabelDrillIconVisible() {
    return subgroupLabelDrillIconVisible;
  }

  /**
   * @param subgroupLabelDrillIconVisible the subgroupLabelDrillIconVisible to set
   */
  public void setSubgroupLabelDrillIconVisible(boolean subgroupLabelDrillIconVisible) {
    this.subgroupLabelDrillIconVisible = subgroupLabelDrillIconVisible;
  }

  /**
   * @return the explodeOtherSlice
   */
  public boolean isExplodingOtherSlice() {
    return explodeOtherSlice;
  }

  /**
   * The flag behind isExplodingOtherSlice; it defaults to false.
   */
  public void setExplodeOtherSlice(boolean b) {
    this.explodeOtherSlice = b;
  }

  /**
   * @return the fixedRadius
   */
  public Double getFixedRadius() {
    // A null value means no fixed radius has been set. The boxed type allows this to differ from
    // zero.
    return fixedRadius;
  }

  /**
   * @param fixedRadius the fixedRadius to set
   */
  public void setFixedRadius(Double fixedRadius) {
    this.fixedRadius = fixedRadius;
  }

  /**
   * @return the fixedResponseLabelFontSize
   */
  public Integer getFixedResponseLabelFontSize() {
    // A null value means no fixed size has been set.
    return fixedResponseLabelFontSize;
  }

  /**
   * @param fixedResponseLabelFontSize the fixedResponseLabelFontSize to set
   */
  public void setFixedResponseLabelFontSize(Integer fixedResponseLabelFontSize) {
    this.fixedResponseLabelFontSize = fixedResponseLabelFontSize;
  }

  /**
   * @return the fixedSliceLabelFontSize
   */
  public Integer getFixedSliceLabelFontSize() {
    return fixedSliceLabelFontSize;
  }

  /**
   * @param fixedSliceLabelFontSize the fixedSliceLabelFontSize to set
   */
  public void setFixedSliceLabelFontSize(Integer fixedSliceLabelFontSize) {
    this.fixedSliceLabelFontSize = fixedSliceLabelFontSize;
  }

  /**
   * @return the fixedSubgroupLabelFontSize
   */
  public Integer getFixedSubgroupLabelFontSize() {
    return fixedSubgroupLabelFontSize;
  }

  /**
   * @param fixedSubgroupLabelFontSize the fixedSubgroupLabelFontSize to set
   */
  public void setFixedSubgroupLabelFontSize(Integer fixedSubgroupLabelFontSize) {
    this.fixedSubgroupLabelFontSize = fixedSubgroupLabelFontSize;
  }

  /**
   * @return the fixedSubgroupTitleFontSize
   */
  public Integer getFixedSubgroupTitleFontSize() {
    return fixedSubgroupTitleFontSize;
  }

  /**
   * @param fixedSubgroupTitleFontSize the fixedSubgroupTitleFontSize to set
   */
  public void setFixedSubgroupTitleFontSize(Integer fixedSubgroupTitleFontSize) {
    this.fixedSubgroupTitleFontSize = fixedSubgroupTitleFontSize;
  }

  /**
   * @return the ruleTargetIdentifier
   */
  public String getRuleTargetIdentifier() {
    return ruleTargetIdentifier;
  }

  /**
   * @param ruleTargetIdentifier the ruleTargetIdentifier to set
   */
  public void setRuleTargetIdentifier(String ruleTargetIdentifier) {
    this.ruleTargetIdentifier = ruleTargetIdentifier;
  }

  /**
   * @return the titleMarker
   */
  public CustomMarkerInterface getTitleMarker() {
    return titleMarker;
  }

  /**
   * @param titleMarker the titleMarker to set
   */
  public void setTitleMarker(CustomMarkerInterface titleMarker) {
    this.titleMarker = titleMarker;
  }

  /**
   * @return the titleMarkerSize
   */
  public int getTitleMarkerSize() {
    return titleMarkerSize;
  }

  /**
   * @param titleMarkerSize the titleMarkerSize to set
   */
  public void setTitleMarkerSize(int titleMarkerSize) {
    this.titleMarkerSize = titleMarkerSize;
  }

  /**
   * @return the categoryVariable
   */
  public StringVariable getCategoryVariable() {
    return categoryVariable;
  }

  /**
   * @param categoryVariable the categoryVariable to set
   */
  public void setCategoryVariable(StringVariable categoryVariable) {
    this.categoryVariable = categoryVariable;
  }

  /**
   * @return the responseVariableArray
   */
  public Variable[] getResponseVariableArray() {
    return responseVariableArray;
  }

  /**
   * @param responseVariableArray the responseVariableArray to set
   */
  public void setResponseVariableArray(Variable... responseVariableArray) {
    // This is stored as passed; the field is null until it is set, and a call with no arguments
    // stores an empty array.
    this.responseVariableArray = responseVariableArray;
  }

  /**
   * @return the selectionVariableArray
   */
  public Variable[] getSelectionVariableArray() {
    return selectionVariableArray;
  }

  /**
   * @param selectionVariableArray the selectionVariableArray to set
   */
  public void setSelectionVariableArray(Variable... selectionVariableArray) {
    // This is stored as passed; the field is null until it is set.
    this.selectionVariableArray = selectionVariableArray;
  }

  /**
   * @return the subgroupVariable
   */
  public StringVariable getSubgroupVariable() {
    return subgroupVariable;
  }

  /**
   * @param subgroupVariable the subgroupVariable to set
   */
  public void setSubgroupVariable(StringVariable subgroupVariable) {
    this.subgroupVariable = subgroupVariable;
  }

  /**
   * @return the selectedPercentageVariable
   */
  public NumericVariable getSelectedPercentageVariable() {
    return selectedPercentageVariable;
  }

  /**
   * @param selectedPercentageVariable the selectedPercentageVariable to set
   */
  public void setSelectedPercentageVariable(NumericVariable selectedPercentageVariable) {
    this.selectedPercentageVariable = selectedPercentageVariable;
  }

  /**
   * @return the pieColorMap
   */
  public StringToColorMap getColorMap() {
    // This returns the live map, not a copy.
    return pieColorMap;
  }

  /**
   * @param pieColorMap the pieColorMap to set
   */
  public void setColorMap(StringToColorMap pieColorMap) {
    // The map is stored as passed, replacing the default empty map.
    this.pieColorMap = pieColorMap;
  }

  /**
   * @return the insideSliceLabelTextStyleVisible
   */
  public boolean isInsideSliceLabelTextStyleVisible() {
    return insideSliceLabelTextStyleVisible;
  }

  /**
   * @param insideSliceLabelTextStyleVisible the insideSliceLabelTextStyleVisible to set
   */
  public void setInsideSliceLabelTextStyleVisible(boolean insideSliceLabelTextStyleVisible) {
    this.insideSliceLabelTextStyleVisible = insideSliceLabelTextStyleVisible;
  }

  /**
   * @return the outsideSliceLabelTextStyleVisible
   */
  public boolean isOutsideSliceLabelTextStyleVisible() {
    return outsideSliceLabelTextStyleVisible;
  }

  /**
   * @param outsideSliceLabelTextStyleVisible the outsideSliceLabelTextStyleVisible to set
   */
  public void setOutsideSliceLabelTextStyleVisible(boolean outsideSliceLabelTextStyleVisible) {
    this.outsideSliceLabelTextStyleVisible = outsideSliceLabelTextStyleVisible;
  }

  /**
   * @return the responseLabelTextStyleVisible
   */
  public boolean isResponseLabelTextStyleVisible() {
    return responseLabelTextStyleVisible;
  }

  /**
   * @param responseLabelTextStyleVisible the responseLabelTextStyleVisible to set
   */
  public void setResponseLabelTextStyleVisible(boolean responseLabelTextStyleVisible) {
    this.responseLabelTextStyleVisible = responseLabelTextStyleVisible;
  }

  /**
   * @return the fillEnable
   */
  public boolean isFillEnabled() {
    // This defaults to true.
    return fillEnable;
  }

  /**
   * Sets the gap between groups. Negative gaps are rejected, and so are gaps above 90
   * when the gap dimension is percent.
   */
  public void setRingGap(double ringGap) {
    // The percent check runs first, so a gap outside 0 to 90 in percent mode fails with the
    // percent-specific message; a negative gap in any other mode, including a null dimension,
    // falls through to the general check below. For example, 95.0 is rejected under PERCENT but
    // accepted under any other dimension.
    if (gapDimension == GroupGapDimension.PERCENT
      && (ringGap < 0.0
      || ringGap > 90.
    )
    ) {
      // The message concatenates the value directly after "percentage" with no space, so -5.0
      // reads "...percentage-5.0 is Illegal". Any code matching on the text must expect this
      // spacing.
      throw new IllegalArgumentException("GroupGap for stacked pie chart must " +
        "be between [0-90]. " + "when gap is in percentage" +
        ringGap +
        " is Illegal");
    }
    // This applies whatever the dimension, so no negative gap is ever stored. A value of 0.0
    // passes both checks and is the field's initial value.
    if (ringGap < 0.0) {
      throw new IllegalArgumentException("GroupGap must be (+) number:" +
        ringGap +
        " is illegal");
    }
    // The field is assigned only after both checks pass, so a rejected value leaves the previous
    // gap in place.
    this.ringGap = ringGap;
  }

  public double getRingGap() {
    // This is the last value that passed validation, or 0.0 if none was ever set.
    return ringGap;
  }

  public void setFillEnable(boolean fillEnable) {
    this.fillEnable = fillEnable;
  }

  /**
   * This returns the shared format instance, not a copy.
   */
  public DecimalFormat getPercentFormat() {
    return percentFormat;
  }

  /**
   * The format is stored as passed, not copied, so later changes to the caller's format affect
   * this model. The default pattern "##0.##%" multiplies by 100, so 0.125 is shown as 12.5%.
   */
  public void setPercentFormat(DecimalFormat df) {
    this.percentFormat = df;
  }

  public boolean isOtherSliceVisible() {
    return otherSliceVisible;
  }

  /**
   * The flag behind isOtherSliceVisible; it defaults to true, so the "other" slice is shown unless
   * this is turned off.
   */
  public void setVisibleOtherSlice(boolean b) {
    otherSliceVisible = b;
  }

  public void setGroupGapDimension(GroupGapDimension dim) {
    // The dimension is stored before re-validation, so if the current gap is invalid for the new
    // dimension, the exception is thrown but the new dimension stays set. For example, with a gap
    // of 120.0 set under a non-percent dimension, switching to PERCENT throws yet leaves
    // gapDimension as PERCENT and ringGap as 120.0.
    gapDimension = dim;
    // re-validate the current gap against the new dimension
    setRingGap(ringGap);
  }

  public GroupGapDimension getGroupGapDimension() {
    // This is null until a dimension is set. While it is null, only the non-negative check applies
    // to the gap.
    return gapDimension;
  }

  public void setCHImage(Image img) {
    // The image is stored as passed and returned by getCHImage.
    this.chImage = img;
  }

  public Image getCHImage() {
    return chImage;
  }

  public void setCHPipe(NumericPipe bv) {
    // The pipe is stored as passed and returned by getCHPipe.
    this.chPipe = bv;
  }

  public NumericPipe getCHPipe() {
    return this.chPipe;
  }

  public void setCenterFirstSlice(boolean centered) {
    // This flag only records whether the first slice is centered; nothing in this class reads it.
    centerFirstSlice = centered;
  }

  public boolean isCenterFirstSlice() {
    // This defaults to false.
    return (centerFirstSlice);
  }

  public void setTwoColorAltRampColors(Color startColor,
                                       Color endColor) {
    // If either color is null, the call does nothing and both existing colors are kept, so the
    // array never holds a null through this setter. The two colors are never updated one at a
    // time.
    if (startColor != null && endColor != null) {
      // The array is written in place rather than replaced, so any caller still holding the array
      // from getTwoColorAltRampColorArray sees the new start color. Index 0 is the start color.
      twoColorAltRampArray[0] = startColor;
      // Index 1 is the end color. The array length stays at two, as set at construction.
      twoColorAltRampArray[1] = endColor;
    }
  }

  public Color[] getTwoColorAltRampColorArray() {
    // This returns the live array, not a copy, so writes by the caller change this model's ramp
    // colors directly.
    return twoColorAltRampArray;
  }

  public boolean isSectorPie() {
    // This defaults to false.
    return isSectorPie;
  }

  public void setSectorPie(boolean b) {
    this.isSectorPie = b;
  }

}
