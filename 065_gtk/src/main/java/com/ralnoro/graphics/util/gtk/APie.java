/*
 * Holds the settings of a pie or donut chart element: per-value properties for radius, fill, edge
 * and highlight, plus plain fields for labels, slice direction, the grouped "other" slice, donut,
 * explode, title and layout. The constructor fills in defaults, and most setters guard their
 * input, ignoring null or out-of-range values so the previous setting stays. getBoundingBox is the
 * only geometry here and reports one diameter-wide square per value index. The renderer, skin
 * size, percent format and explode amount are only stored; nothing in this class reads them.
 */
package com.ralnoro.graphics.util.gtk;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.gtk.render.RendererUtil;
import com.ralnoro.graphics.util.gtk.render.pie.PieChartRenderer;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.geom.Point2D;
import java.text.DecimalFormat;

public abstract class APie extends Element {
  /**
   * The radius property is read per value index in getBoundingBox; the other properties get their
   * defaults in the constructor.
   */
  public final NumericProperty radius = new NumericProperty(this, true);
  public final ColorProperty color = new ColorProperty(this, true);
  public final ColorProperty edgeColor = new ColorProperty(this, true);
  public final ColorProperty highlightFillColor = new ColorProperty(this, true);
  public final ColorProperty highlightEdgeColor = new ColorProperty(this, true);
  public final BooleanProperty highlightOn = new BooleanProperty(this, true);
  public final NumericProperty highlightPercentage =
        new NumericProperty(this, true);
  public final BooleanProperty edgeOn = new BooleanProperty(this, true);
  public final BooleanProperty fillOn = new BooleanProperty(this, true);
  public final IntegerProperty precision = new IntegerProperty(this, true);

  /**
   * outlineWidth is zero until setEdgeWidth is called and never goes negative. The two
   * label-content fields hold a LABEL_ code or any other value from 0 to 10619.
   */
  protected int insideLabelContent, outsideLabelContent, outlineWidth;
  protected double startAngle;
  /**
   * sliceDirection is always CCW (-1) or CW (1), because setSliceDirection rejects any other
   * value.
   */
  protected int sliceDirection, sliceOrder;
  protected boolean twoD = true;
  /**
   * otherThresholdPct is a fraction from 0 to 1, so the default 0.04 is four percent.
   * otherThresholdNum starts at -1, a value its setter will not accept, so once it is set it stays
   * non-negative.
   */
  protected double otherThresholdPct;
  protected int otherThresholdNum;
  protected Color otherColor;
  protected String otherLabel, subgroupTitle;
  protected TextStyle insideLabelStyle,
        outsideLabelStyle;
  protected double donutSize;
  protected String donutLabel;
  protected TextStyle donutLabelStyle;
  /**
   * Both arrays are kept by reference. Their setters accept null and do not copy, so a caller that
   * later edits its own array also changes these lists.
   */
  protected String[] invisibleArray, explodeArray;
  protected double explodeAmount = 0.2;
  protected TextStyle subgroupLabelStyle = new TextStyle();
  protected TextStyle subgroupTitleStyle = new TextStyle();
  protected TextStyle responseTitleStyle = new TextStyle();
  protected int outsideLabelPlacement;
  protected int insideLabelPlacement;
  protected int subgroupLabelPlacement;
  protected int titleMarkerId = 0;
  protected int titleMarkerSize = 1;
  protected boolean titleMarkerVisible = false;
  protected boolean shrinkableFonts = false;
  /**
   * size, gridLayout and responseTitleAdjustment are returned and replaced by reference, so
   * changing the object a getter returns changes this pie's setting.
   */
  protected java.awt.Dimension size = new Dimension(400, 300);
  protected String responseLabel = "";
  protected Point2D.Double responseTitleAdjustment = new Point2D.Double();
  protected Dimension gridLayout = new Dimension(1, 1);
  protected boolean explodeOtherSlice = false;
  protected boolean otherSliceVisible = true;

  /**
   * Only these two values pass setSliceDirection; CCW is the default chosen in the constructor.
   */
  protected static final int CCW = -1, CW = 1;

  public static final int SLICE_ORDER_DATA = 0;
  public static final int SLICE_ORDER_ASCENDING_CATEGORY = 1;
  public static final int SLICE_ORDER_DESCENDING_CATEGORY = 2;
  public static final int SLICE_ORDER_ASCENDING_STATISTIC = 3;
  public static final int SLICE_ORDER_DESCENDING_STATISTIC = 4;

  /**
   * The label codes are offsets from this base, giving 10600 to 10612 with offsets 4 to 7 unused.
   * The content setters accept anything from 0 to 10619, so these codes pass, but so do other
   * numbers.
   */
  private static final int _DATA_LABEL_ = 10600;
  public static final int LABEL_AUTOMATIC = _DATA_LABEL_ + 0;
  public static final int LABEL_NONE = _DATA_LABEL_ + 1;
  public static final int LABEL_CATEGORY = _DATA_LABEL_ + 2;
  public static final int LABEL_RESPONSE = _DATA_LABEL_ + 3;
  public static final int LABEL_PERCENT = _DATA_LABEL_ + 8;
  public static final int LABEL_CATEGORY_RESPONSE = _DATA_LABEL_ + 9;
  public static final int LABEL_CATEGORY_PERCENT = _DATA_LABEL_ + 10;
  public static final int LABEL_CATEGORY_RESPONSE_PERCENT = _DATA_LABEL_ + 11;
  public static final int LABEL_RESPONSE_PERCENT = _DATA_LABEL_ + 12;

  /**
   * The placement setters store any int without comparing it to these values.
   */
  public static final int PLACEMENT_DEFAULT = 0;
  public static final int PLACEMENT_ARROW_JUSTIFIED = 1;
  public static final int PLACEMENT_LEFT = 2;
  public static final int PLACEMENT_RIGHT = 3;
  public static final int PLACEMENT_IF_FIT = 4;
  public static final int PLACEMENT_BEST = 5;
  public static final int PLACEMENT_NONE = 6;

  /**
   * One static format is shared by every pie until setPercentFormat replaces it for that pie. The
   * pattern multiplies by 100, so 0.1234 prints as 12.34% and 0.5 as 50%.
   */
  private static final DecimalFormat pctf = new DecimalFormat("##0.##%");
  protected DecimalFormat percentFormat = pctf;

  protected PieChartRenderer renderer;

  /**
   * Both are zero until their setters are called, and the setters check nothing.
   */
  protected int skinWidth;
  protected int skinHeight;

  /**
   * Sets the defaults: precision 16, radius 1, fill on with edge and highlight off, a yellow and
   * white highlight pair, counter-clockwise slices in data order, no inside or outside labels, no
   * donut, and empty explode and invisible lists. Several of these fields also have initialisers,
   * and the values set here are the ones that stay in force.
   */
  public APie(ATransform parent) {
    super(parent);
    precision.setValue(16);
    radius.setValue(1.0);
    highlightFillColor.setValue(Color.yellow);
    highlightEdgeColor.setValue(Color.white);
    highlightOn.setValue(false);
    highlightPercentage.setValue(1.0);
    edgeOn.setValue(false);
    fillOn.setValue(true);
    startAngle = 0;
    sliceDirection = CCW;
    sliceOrder = SLICE_ORDER_DATA;
    insideLabelContent = LABEL_NONE;
    outsideLabelContent = LABEL_NONE;
    otherThresholdPct = 0.04;
    otherThresholdNum = -1;
    otherColor = Color.black;
    // The other-slice label text comes from the string resource named otherLabel.txt.
    otherLabel = RB.getStringResource("otherLabel.txt");
    subgroupTitle = "";
    insideLabelStyle = new TextStyle();
    outsideLabelStyle = new TextStyle();
    donutSize = 0;
    donutLabelStyle = new TextStyle();

    subgroupLabelStyle = new TextStyle();
    subgroupTitleStyle = new TextStyle();
    responseTitleStyle = new TextStyle();
    donutLabel = "";
    invisibleArray = new String[0];
    explodeArray = new String[0];
    explodeAmount = .2;
    outsideLabelPlacement = PLACEMENT_DEFAULT;
    insideLabelPlacement = PLACEMENT_DEFAULT;
    subgroupLabelPlacement = PLACEMENT_DEFAULT;
    size = new Dimension(400, 300);
  }

  /**
   * Uses the action's pt1 and pt2 as scratch vectors, putting the extent in one and the centre in
   * the other before both go to the element box. For a radius of 1.5 at the current value index,
   * the extent is (3, 3, 0) and the centre is (0, 0, 0). A missing radius throws
   * MissingValueException before the box is touched.
   */
  public void getBoundingBox(AComputeBoundingBoxAction bBoxAction)
        throws MissingValueException {
    int index = bBoxAction.getValueIndex();
    Vec3d size = bBoxAction.pt1;
    Vec3d center = bBoxAction.pt2;

    double rad = radius.getValue(index);
    size.set(rad * 2, rad * 2, 0.0);
    center.set(0.0, 0.0, 0.0);

    BoundingBox box = bBoxAction.getElementBoundingBox();
    box.union(center, size);
  }

  /**
   * A negative width is ignored and the old width stays; zero is accepted.
   */
  public void setEdgeWidth(int aWidth) {
    if (aWidth >= 0) {
      outlineWidth = aWidth;
    }
  }

  public int getEdgeWidth() {
    return outlineWidth;
  }

  /**
   * Any double is stored, with no range check and no wrapping.
   */
  public void setStartAngle(double aStart) {
    startAngle = aStart;
  }

  public double getStartAngle() {
    return startAngle;
  }

  public void setSliceDirection(int aDirection) {
    if ((aDirection == CCW) || (aDirection == CW)) {
      sliceDirection = aDirection;
    }
  }

  public int getSliceDirection() {
    return sliceDirection;
  }

  // The slice order is left unchanged; slices keep the data order.
  public void setSliceOrder(int anOrder) {
    switch (anOrder) {
      case SLICE_ORDER_DATA:
      case SLICE_ORDER_ASCENDING_CATEGORY:
      case SLICE_ORDER_DESCENDING_CATEGORY:
      case SLICE_ORDER_ASCENDING_STATISTIC:
      case SLICE_ORDER_DESCENDING_STATISTIC:
      default:
        break;
    }
  }

  public int getSliceOrder() {
    return sliceOrder;
  }

  /**
   * Accepts 0.0 to 1.0 inclusive, so 0.05 is kept but 5 is ignored.
   */
  public void setOtherThresholdPct(double aThreshold) {
    if ((aThreshold >= 0.0) && (aThreshold <= 1.0)) {
      otherThresholdPct = aThreshold;
    }
  }

  public double getOtherThresholdPct() {
    return otherThresholdPct;
  }

  /**
   * Accepts 0 and above, so the starting -1 cannot be restored through this setter.
   */
  public void setOtherThresholdNum(int aThreshold) {
    if (aThreshold >= 0) {
      otherThresholdNum = aThreshold;
    }
  }

  public int getOtherThresholdNum() {
    return otherThresholdNum;
  }

  /**
   * Gives the same TextStyle object to both inside and outside labels, so later edits to that
   * object show in both. A null leaves both styles as they were.
   */
  public void setLabelStyle(TextStyle aStyle) {
    if (aStyle != null) {
      setInsideLabelStyle(aStyle);
      setOutsideLabelStyle(aStyle);
    }
  }

  /**
   * Returns only the outside style, so after setInsideLabelStyle the two styles can differ and
   * this getter shows just the outside one.
   */
  public TextStyle getLabelStyle() {
    return outsideLabelStyle;
  }

  public void setInsideLabelStyle(TextStyle aStyle) {
    if (aStyle != null) {
      insideLabelStyle = aStyle;
    }
  }

  public TextStyle getInsideLabelStyle() {
    return insideLabelStyle;
  }

  public void setOutsideLabelStyle(TextStyle aStyle) {
    if (aStyle != null) {
      outsideLabelStyle = aStyle;
    }
  }

  public TextStyle getOutsideLabelStyle() {
    return outsideLabelStyle;
  }

  /**
   * Unlike most setters here, this one stores null as given.
   */
  public void setOtherColor(Color aColor) {
    otherColor = aColor;
  }

  public Color getOtherColor() {
    return otherColor;
  }

  public void setOtherLabel(String aLabel) {
    if (aLabel != null) {
      otherLabel = aLabel;
    }
  }

  public String getOtherLabel() {
    return otherLabel;
  }

  public void setSubgroupTitle(String aLabel) {
    if (aLabel != null) {
      subgroupTitle = aLabel;
    }
  }

  public String getSubgroupTitle() {
    return subgroupTitle;
  }

  public int getOutsideLabelContent() {
    return outsideLabelContent;
  }

  /**
   * Converts the enum to a LABEL_ code before the range check. For example, DataLabel.PERCENT
   * becomes 10608, which is inside 0 to 10619 and is stored.
   */
  public void setOutsideLabelContent(RendererUtil.DataLabel aContent) {
    setOutsideLabelContent(getDataLabelContent(aContent));
  }

  /**
   * A value outside 0 to 10619 is ignored and the old content stays.
   */
  public void setOutsideLabelContent(int aContent) {
    if ((aContent >= 0) && (aContent <= 10619)) {
      outsideLabelContent = aContent;
    }
  }

  public int getInsideLabelContent() {
    return insideLabelContent;
  }

  /**
   * Maps each listed DataLabel to its code by identity comparison. A null or any unlisted constant
   * falls through to LABEL_NONE.
   */
  private int getDataLabelContent(RendererUtil.DataLabel label) {
    if (label == RendererUtil.DataLabel.CATEGORY) {
      return LABEL_CATEGORY;
    }
    if (label == RendererUtil.DataLabel.RESPONSE) {
      return LABEL_RESPONSE;
    }
    if (label == RendererUtil.DataLabel.PERCENT) {
      return LABEL_PERCENT;
    }
    if (label == RendererUtil.DataLabel.CATEGORY_RESPONSE) {
      return LABEL_CATEGORY_RESPONSE;
    }
    if (label == RendererUtil.DataLabel.CATEGORY_PERCENT) {
      return LABEL_CATEGORY_PERCENT;
    }
    if (label == RendererUtil.DataLabel.CATEGORY_RESPONSE_PERCENT) {
      return LABEL_CATEGORY_RESPONSE_PERCENT;
    }
    if (label == RendererUtil.DataLabel.RESPONSE_PERCENT) {
      return LABEL_RESPONSE_PERCENT;
    }
    if (label == RendererUtil.DataLabel.AUTOMATIC) {
      return LABEL_AUTOMATIC;
    } else {
      return LABEL_NONE;
    }
  }

  public void setInsideLabelContent(RendererUtil.DataLabel aContent) {
    setInsideLabelContent(getDataLabelContent(aContent));
  }

  public void setInsideLabelContent(int aContent) {
    if ((aContent >= 0) && (aContent <= 10619)) {
      insideLabelContent = aContent;
    }
  }

  public TextStyle getDonutLabelStyle() {
    return donutLabelStyle;
  }

  public TextStyle getSubgroupLabelStyle() {
    return subgroupLabelStyle;
  }

  public TextStyle getSubgroupTitleStyle() {
    return subgroupTitleStyle;
  }

  public String getDonutLabel() {
    return donutLabel;
  }

  public double getDonutSize() {
    return donutSize;
  }

  public void setDonutLabelStyle(TextStyle aStyle) {
    if (aStyle != null) {
      donutLabelStyle = aStyle;
    }
  }

  public void setSubgroupLabelStyle(TextStyle aStyle) {
    if (aStyle != null) {
      subgroupLabelStyle = aStyle;
    }
  }

  public void setSubgroupTitleStyle(TextStyle aStyle) {
    if (aStyle != null) {
      subgroupTitleStyle = aStyle;
    }
  }

  public void setDonutLabel(String aLabel) {
    if (aLabel != null) {
      donutLabel = aLabel;
    }
  }

  /**
   * Only sizes strictly between 0 and 100 are kept, so the constructor's 0 cannot be set again
   * through this method.
   */
  public void setDonutSize(double aSize) {
    if ((aSize > 0.0) && (aSize < 100.0)) {
      donutSize = aSize;
    }
  }

  public String[] getExplodeArray() {
    return explodeArray;
  }

  public String[] getInvisibleArray() {
    return invisibleArray;
  }

  public void setExplodeArray(String[] explodeArray) {
    this.explodeArray = explodeArray;
  }

  public void setInvisibleArray(String[] invisibleArray) {
    this.invisibleArray = invisibleArray;
  }

  public int getInsideLabelPlacement() {
    return insideLabelPlacement;
  }

  public int getOutsideLabelPlacement() {
    return outsideLabelPlacement;
  }

  public int getSubgroupLabelPlacement() {
    return subgroupLabelPlacement;
  }

  /**
   * Stores any int, including values outside PLACEMENT_DEFAULT to PLACEMENT_NONE; the same holds
   * for the other two placement setters.
   */
  public void setInsideLabelPlacement(int insideLabelMode) {
    this.insideLabelPlacement = insideLabelMode;
  }

  public void setOutsideLabelPlacement(int outsideLabelMode) {
    this.outsideLabelPlacement = outsideLabelMode;
  }

  public void setSubgroupLabelPlacement(int subgroupLabelPlacement) {
    this.subgroupLabelPlacement = subgroupLabelPlacement;
  }

  public boolean isTwoD() {
    return twoD;
  }

  public void setTwoD(boolean twoD) {
    this.twoD = twoD;
  }

  /**
   * A negative id is ignored here, and setTitleMarkerSize ignores negative sizes the same way.
   */
  public void setTitleMarkerId(int id) {
    if (id >= 0) {
      titleMarkerId = id;
    }
  }

  public int getTitleMarkerId() {
    return titleMarkerId;
  }

  public void setTitleMarkerSize(int size) {
    if (size >= 0) {
      titleMarkerSize = size;
    }
  }

  public int getTitleMarkerSize() {
    return titleMarkerSize;
  }

  public void setTitleMarkerVisible(boolean visible) {
    titleMarkerVisible = visible;
  }

  public boolean isTitleMarkerVisible() {
    return titleMarkerVisible;
  }

  public void setShrinkableFonts(boolean shrink) {
    shrinkableFonts = shrink;
  }

  public boolean isShrinkableFonts() {
    return shrinkableFonts;
  }

  public void setSize(Dimension newSize) {
    if (newSize != null) {
      size = newSize;
    }
  }

  public Dimension getSize() {
    return size;
  }

  public void setResponseLabel(String newLabel) {
    if (newLabel != null) {
      responseLabel = newLabel;
    }
  }

  public String getResponseLabel() {
    return responseLabel;
  }

  public void setResponseTitleStyle(TextStyle aStyle) {
    if (aStyle != null) {
      responseTitleStyle = aStyle;
    }
  }

  public TextStyle getResponseTitleStyle() {
    return responseTitleStyle;
  }

  public void setResponseTitleAdjustment(Point2D.Double aPoint) {
    if (aPoint != null) {
      responseTitleAdjustment = aPoint;
    }
  }

  public Point2D.Double getResponseTitleAdjustment() {
    return responseTitleAdjustment;
  }

  public Dimension getGridLayout() {
    return gridLayout;
  }

  public void setGridLayout(Dimension dim) {
    if (dim != null) {
      gridLayout = dim;
    }
  }

  public boolean isExplodingOtherSlice() {
    return explodeOtherSlice;
  }

  public void setExplodeOtherSice(boolean b) {
    explodeOtherSlice = b;
  }

  /**
   * Null is not rejected. Replacing the format changes only this pie and leaves the shared default
   * untouched.
   */
  public void setPercentFormat(DecimalFormat df) {
    percentFormat = df;
  }

  public void setVisibleOtherSlice(boolean b) {
    otherSliceVisible = b;
  }

  public void setRenderer(PieChartRenderer renderer) {
    this.renderer = renderer;
  }

  public void setSkinWidth(int sw) {
    skinWidth = sw;

  }

  public void setSkinHeight(int sh) {
    skinHeight = sh;
  }
}
