package com.ralnoro.graphics.util.gtk;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.FontManager;
import com.ralnoro.graphics.util.Plane;
import com.ralnoro.graphics.util.ReusableDouble;
import com.ralnoro.graphics.util.SASLinePatterns;
import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.gl.BuildAction;

import java.awt.Color;
import java.awt.Font;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Stack;
import java.util.Vector;

public abstract class FilledLineConnector extends Connector {

  // Connection Order
  public static final int CONNECTION_ORDER_DATA = 0;
  public static final int CONNECTION_ORDER_X = 1;
  public static final int CONNECTION_ORDER_Y = 2;
  public static final int CONNECTION_ORDER_Z = 3;
  private int connectionOrder = CONNECTION_ORDER_DATA;
  private IndexedValueComparator comparator;

  protected Vector renderIndices = new Vector();
  private int current = 0;

  public final ColorProperty fillColor = new ColorProperty(this, true);
  public final NumericProperty lineWidth = new NumericProperty(this, true);
  public final BooleanProperty fillOn = new BooleanProperty(this, true);
  public final BooleanProperty lineOn = new BooleanProperty(this, true);
  public final IntegerProperty linePattern = new IntegerProperty(this, true);
  public final BooleanProperty highlightOn = new BooleanProperty(this, true);
  public final ColorProperty highlightColor = new ColorProperty(this, true);
  public final NumericProperty numericGroup = new NumericProperty(this, true);
  public final StringProperty stringGroup = new StringProperty(this, true);
  
  public final BooleanProperty specificationLimitsOn = new BooleanProperty(this, true);
  public final NumericProperty specificationLimitLow = new NumericProperty(this, true);
  public final NumericProperty specificationLimitHigh = new NumericProperty(this, true);
  public final ColorProperty specificationLimitBelowLowColor= new ColorProperty(this, true);
  public final ColorProperty specificationLimitAboveHighColor = new ColorProperty(this, true);
  
  public final BooleanProperty markerOn = new BooleanProperty();
  public final ColorProperty markerColor = new ColorProperty(this, true);
  public final ColorProperty markerEdgeColor = new ColorProperty(this, true);
  public final IntegerProperty markerType = new IntegerProperty(this, true);
  public final IntegerProperty markerSize = new IntegerProperty(this, true);
  
  public final BooleanProperty dataLabelTopOn = new BooleanProperty();
  public final BooleanProperty dataLabelBottomOn = new BooleanProperty();
  public final BooleanProperty dataLabelTrimOn = new BooleanProperty(this, true);
  public final StringProperty dataLabelTop = new StringProperty(this, true);
  public final StringProperty dataLabelBottom = new StringProperty(this, true);
  public final ColorProperty dataLabelColor = new ColorProperty(this, true);
  public final IntegerProperty dataLabelHorizontalJustification = new IntegerProperty(this, true);

  public final NumericProperty pointX2 = new NumericProperty(this, true);
  public final NumericProperty pointY2 = new NumericProperty(this, true);
  public final NumericProperty pointZ2 = new NumericProperty(this, true);

  protected double beginPointX;
  protected double beginPointY;
  protected double beginPointZ;
  protected double endPointX;
  protected double endPointY;
  protected double endPointZ;
  protected boolean skipMissing;
  protected boolean skipMissingOnXAxis;
  protected BoundingBox fillBoundingBox;
  protected Plane fillToPlane;
  protected Vec3d depth;

  protected int stipplePattern;
  protected int stippleFactor;

  /** The cap style of line when line width is greater than 1. */
  protected int capStyle;
  /** The join style of line when line width is greater than 1. */
  protected int joinStyle;

  // used for calculating the area
  protected Vec3d minBBox;
  protected Vec3d maxBBox;
  protected boolean makeNewv1;
  protected boolean makeNewv2;
  protected boolean reverseAreaNormal;
  
  // Reuse for building connector
  private Vec3d v1;
  private Vec3d v2;
  private Vec3d v3;
  private Vec3d v4;
  private Vec3d v5;
  private Vec3d point;
  private Vec3d newv1;
  private Vec3d newv2;
  private Vec3d newv3;
  private Vec3d newv4;
  
  //for specLimits
  private Vec3d specv1;
  private Vec3d specv2;
  private Vec3d specv3;
  private Vec3d specv4;

  private final ReusableDouble scratchGroupKey = new ReusableDouble();

  private int myValueCount;

  /** List of custom line styles allowed in place of the default styles. */
  private List customLinePatterns;
  private Property groupPipe;
  /** Map from group key to linegroup. */
  protected final HashMap perGroupPolylines;
  protected boolean multipleGroup;
  protected boolean missingGroupOn;
  protected PolylineGroup currentGroup;

  private float polygonOffsetFactor;
  private float polygonOffsetUnits;
  private double stippleScaleFactor;
  /** The default data label font */
  private Font dataLabelFont;
  private boolean renderSpecLimit;

  //The Type of SVG renderer used to generate SVG Picture
  protected int skinType = 0;
  protected float DPIScaleFactor = 1.0f;
  protected boolean presortRequired = false; 
  protected boolean subpixelRendering = false;

  //////// Arrow Start
  /* ARROW HEAD properties */
  public static final int ARROW_SHAPE_OPEN = 0;
  public static final int ARROW_SHAPE_FILLED = 1;
  public static final int ARROW_SHAPE_BARBED = 2;

  /* ARROW HEAD POSITION properties */
  public static final int ARROW_HEAD_NONE = 0;
  public static final int ARROW_HEAD_START = 1;
  public static final int ARROW_HEAD_END = 3;
  public static final int ARROW_HEAD_BOTH = 4;
  
  /* ARROW HEAD properties */
  public final IntegerProperty arrowHeadShape = new IntegerProperty(this, true);
  public final IntegerProperty arrowHeadPosition = new IntegerProperty(this, true);
  public final NumericProperty arrowHeadScale = new NumericProperty(this, true);
  protected boolean isSpecLimitLower = false;
  protected boolean isSpecLimitUpper = false;
  
  //ArrayList used for spec limitvariables
  protected ArrayList specLimitLower;
  protected ArrayList specLimitUpper;
  protected ArrayList middle;
  
  /* The following are calculation space variables. */
  protected double adjX;
  protected double adjY;
  protected Vec3d arrowV1 = null;
  protected Vec3d arrowV2 = null;
  protected int index_s;

  protected double adjXend;
  protected double adjYend;
  protected Vec3d arrowV1end = null;
  protected Vec3d arrowV2end = null;
  protected int index_e;

  protected boolean startArrow;
  protected boolean endArrow;
  protected int arrowShape;
  protected double arrowScale;
  //////// Arrow End
  
  public final BooleanProperty fillPatternOn = new BooleanProperty(this, true);
  public final IntegerProperty fillPatternType = new IntegerProperty(this, true);
  public final ColorProperty fillPatternColor = new ColorProperty(this, true);
  public final NumericProperty fillPatternWidth = new NumericProperty(this, true);
  public final NumericProperty fillPatternScaleFactor = new NumericProperty(this, true);

  /////////////////////////////////////////////////////////////////
  /**
   * Creates a new instance of a filled line connector.
   */
  public FilledLineConnector(ATransform at) {
    super(at);

    perGroupPolylines = new LinkedHashMap();
    multipleGroup = false;
    missingGroupOn = true;
    polygonOffsetFactor = 0.001f;
    polygonOffsetUnits = 0.0f; 
    stippleScaleFactor = 1.0d;
    
    // Markers
    markerOn.setValue(false);
    markerSize.setValue(10);
    markerType.setValue(3);
    markerColor.setValue(Color.BLACK);
    dataLabelTopOn.setValue(false);
    dataLabelBottomOn.setValue(false);
    dataLabelHorizontalJustification.setValue(1);
    dataLabelFont = FontManager.getDefaultFont();

    this.reverseAreaNormal = false;
    this.fillOn.setValue(false);
    this.lineOn.setValue(true);
    this.fillBoundingBox = new BoundingBox();
    this.fillToPlane = Plane.ZX;
    this.lineWidth.setValue(1);
    this.linePattern.setValue(-1);
    this.color.setValue(Color.blue);
    this.fillColor.setValue(Color.blue);
    this.highlightOn.setValue(false);
    this.highlightColor.setValue(Color.yellow);
    this.depth = new Vec3d(0, 0, 0);
    this.stippleFactor = 0;
    this.stipplePattern = -1;
    this.capStyle = 0;
    this.joinStyle = 1;

    point = new Vec3d();
    v1 = new Vec3d();
    v2 = new Vec3d();
    v3 = new Vec3d();
    v4 = new Vec3d();
    v5 = new Vec3d();
    newv1 = new Vec3d();
    newv2 = new Vec3d();
    newv3 = new Vec3d();
    newv4 = new Vec3d();
    specv1 = new Vec3d();
    specv2 = new Vec3d();
    specv3 = new Vec3d();
    specv4 = new Vec3d();
    
    this.skipMissing = false;
    skipMissingOnXAxis = false;
    groupPipe = numericGroup;
    ((NumericProperty) groupPipe).setValue(0); // group = 0

    this.arrowHeadShape.setValue(ARROW_SHAPE_OPEN);
    this.arrowHeadPosition.setValue(ARROW_HEAD_NONE);
    this.arrowHeadScale.setValue(1);
    
    fillPatternOn.setValue(false);
    fillPatternType.setValue(-1);
    fillPatternColor.setValue(Color.black);
    fillPatternWidth.setValue(1);
    fillPatternScaleFactor.setValue(1);
  }

  private void calculateWorldPixelHeight() {
  }

  /** Initialize */
  public void init(AInitAction initAction) {
    // Must set Animation Flag before calling superclass init.
    if (connectionOrder != CONNECTION_ORDER_DATA) {
      initAction.setAnimationInitRequired(true); 
    }
    // With multiple groups the connector is built once and draws every group itself. The parent's
    // value count is pushed so that super.init sizes the pipes for all values, and that count is
    // kept in myValueCount. The count is then forced to 1, so render is entered once instead of
    // once per value.
    if (multipleGroup) {
      initAction.pushValueCount();
      // Initialize ourselves, but with the count
      // set to the parent's value. (i.e. try to have
      // super class init our pipes)
      super.init(initAction);
      boolean beenInitialized = initAction.beenInitialized(this);
      myValueCount = initAction.getValueCount();

      initAction.popValueCount();
      initAction.setValueCount(1);
      this.setValueCount(1);
      calculateWorldPixelHeight();
      // This return comes after the count has been reset to 1, so a second init still sees the
      // single-build count. It skips only the regrouping.
      if (beenInitialized) {
        return;
      }
      // A group can come from only one pipe. When neither pipe is connected, the numeric pipe is
      // used, and its constructor default of 0 puts every value into one group.
      if (numericGroup.isConnected() && stringGroup.isConnected()) {
        throw new IllegalStateException("Group values are connected to both numeric and string pipes.");
      } else if (stringGroup.isConnected()) {
        groupPipe = stringGroup;
      } else {
        groupPipe = numericGroup;
      }
      // Presorting orders the value indices before they are split into polylines. Otherwise each
      // polyline is sorted in place after loading.
      if (presortRequired) {
        presortAndLoadPolylines();
      } else {
        loadPolylines();
        sort();
      }
    } else {
      super.init(initAction);
    }
    initAction.setAnimationInitRequired(false);
  }

  /** Load vectors into performance arrays. */
  protected void loadPolylines() {
    perGroupPolylines.clear();
    for (int i = 0; i < myValueCount; i++) {
      Object key = getGroupKey(i);
      if (key != null) {
        PolylineGroup group = (PolylineGroup) perGroupPolylines.get(key);
        if (group == null) {
          group = new PolylineGroup(depth.length() > 0);
          perGroupPolylines.put(key, group);
          group.setHighlightColor(highlightColor.getValue());
        }
        // The coordinates are read first, so a missing coordinate throws before the group is
        // touched. Attributes are set on every value, so the last non-missing value of a group
        // decides that group's colors, widths, patterns and arrows.
        try {
          pointX.getValue(i);
          pointY.getValue(i);
          pointZ.getValue(i);
          Color fc = fillColor.getValue(i);
          Color lc = color.getValue(i);
          double lw = lineWidth.getValue(i);
          int lpi = linePattern.getValue(i);
          Color fpc = fillPatternColor.getValue(i);
          int fpt = fillPatternType.getValue(i);
          double fpw = fillPatternWidth.getValue(i);
          double fpsf = fillPatternScaleFactor.getValue(i);
          int arrowShape = arrowHeadShape.getValue(i);
          double arrowScale = arrowHeadScale.getValue(i);
          int pos = arrowHeadPosition.getValue(i);
          boolean arrowStart;
          boolean arrowEnd;
          switch (pos) {
            case ARROW_HEAD_START: 
              arrowStart = true;
              arrowEnd = false;
              break;
            case ARROW_HEAD_END:
              arrowStart = false;
              arrowEnd = true;
              break;
            case ARROW_HEAD_BOTH: 
              arrowStart = true;
              arrowEnd = true;
              break;
            default:
              arrowStart = false;
              arrowEnd = false;
              break;
          }
          group.setFillColor(fc);
          group.setLineColor(lc);
          group.setLineWidth(lw);
          group.setLinePatternIndex(lpi);
          group.setFillPatternColor(fpc);
          group.setFillPatternType(fpt);
          group.setFillPatternWidth(fpw);
          group.setFillPatternScaleFactor(fpsf);
          group.setStartArrowOn(arrowStart);
          group.setEndArrowOn(arrowEnd);
          group.setArrowHeadShape(arrowShape);
          group.setArrowHeadScale(arrowScale);
          Vector line = group.getCurrentPolyline();
          line.addElement(new Integer(i));
          group.addVertex();
        } catch (MissingValueException ex) {
          // With skip-missing on, a missing point ends the current polyline and starts a new one,
          // leaving a gap. With it off, the point is dropped and the line joins its neighbors.
          if (getSkipMissingOn()) {
            group.addPolyline();
          }
        }
      }
    }
  }

  /**
   * Same as loadPolylines, but values are visited in connection order (X, Y or Z ascending)
   * instead of data order.
   */
  protected void presortAndLoadPolylines() {
    perGroupPolylines.clear();
    Vector sortIndices = new Vector();
    for (int i = 0; i < myValueCount; i++) {
      sortIndices.addElement(new Integer(i));
    }
    // Sort data if requested
    int order = getConnectionOrder();
    if (order != CONNECTION_ORDER_DATA) {
      // Use pipe that has been set
      NumericProperty p;
      if (order == CONNECTION_ORDER_Z) {
        p = pointZ;
      } else if (order == CONNECTION_ORDER_Y) {
        p = pointY;
      } else {
        p = pointX;
      }
      if (comparator == null) {
        comparator = new IndexedValueComparator();
        comparator.setSortOrder(1);
      }
      comparator.setSortPipe(p);
      Collections.sort(sortIndices, comparator);
    }

    // This first pass creates the groups in data order, so the insertion-ordered map still lists
    // groups by first appearance rather than by sorted position.
    for (int i = 0; i < myValueCount; i++) {
      Object key = getGroupKey(i);
      if (key != null) {
        PolylineGroup group = (PolylineGroup) perGroupPolylines.get(key);
        if (group == null) {
          group = new PolylineGroup(depth.length() > 0);
          perGroupPolylines.put(key, group);
          group.setHighlightColor(highlightColor.getValue());
        }
      }
    }
    
    for (int j = 0; j < myValueCount; j++) {
      int i = ((Integer) sortIndices.get(j)).intValue();

      Object key = getGroupKey(i);
      if (key != null) {
        PolylineGroup group = (PolylineGroup) perGroupPolylines.get(key);
        if (group == null) {
          group = new PolylineGroup(depth.length() > 0);
          perGroupPolylines.put(key, group);
          group.setHighlightColor(highlightColor.getValue());
        }
        try {
          // Only a missing value on the skip axis can break the line, and only when skip-missing
          // is on. A missing value on the other axis drops the point with continue and never
          // breaks the line.
          if (skipMissingOnXAxis) {
            pointX.getValue(i);
            try {
              pointY.getValue(i);
            } catch (MissingValueException ex) {
              continue;
            }
          } else {
            pointY.getValue(i);
            try {
              pointX.getValue(i);
            } catch (MissingValueException ex) {
              continue;
            }
          }
          pointZ.getValue(i);
          
          Color fc = fillColor.getValue(i);
          Color lc = color.getValue(i);
          double lw = lineWidth.getValue(i);
          int lpi = linePattern.getValue(i);
          Color fpc = fillPatternColor.getValue(i);
          int fpt = fillPatternType.getValue(i);
          double fpw = fillPatternWidth.getValue(i);
          double fpsf = fillPatternScaleFactor.getValue(i);
          int arrowShape = arrowHeadShape.getValue(i);
          double arrowScale = arrowHeadScale.getValue(i);
          int pos = arrowHeadPosition.getValue(i);
          boolean arrowStart;
          boolean arrowEnd;
          switch (pos) {
            case ARROW_HEAD_START: 
              arrowStart = true;
              arrowEnd = false;
              break;
            case ARROW_HEAD_END:
              arrowStart = false;
              arrowEnd = true;
              break;
            case ARROW_HEAD_BOTH: 
              arrowStart = true;
              arrowEnd = true;
              break;
            default:
              arrowStart = false;
              arrowEnd = false;
              break;
          }

          group.setFillColor(fc);
          group.setLineColor(lc);
          group.setLineWidth(lw);
          group.setLinePatternIndex(lpi);
          group.setFillPatternColor(fpc);
          group.setFillPatternType(fpt);
          group.setFillPatternWidth(fpw);
          group.setFillPatternScaleFactor(fpsf);
          group.setStartArrowOn(arrowStart);
          group.setEndArrowOn(arrowEnd);
          group.setArrowHeadShape(arrowShape);
          group.setArrowHeadScale(arrowScale);
          Vector line = group.getCurrentPolyline();
          line.addElement(new Integer(i));
          group.addVertex();
        } catch (MissingValueException ex) {
          if (getSkipMissingOn()) {
            group.addPolyline();
          }
        }
      }
    }
  }

  /**
   * Returns the map key of a value's group. A missing group value becomes the pipe's missing-value
   * object when missingGroupOn is set; otherwise it becomes null, and callers then drop that value
   * entirely.
   */
  private Object getGroupKey(int valueIndex) {
    Object key;
    try {
      if (groupPipe instanceof NumericProperty) {
        double g = ((NumericProperty) groupPipe).getValue(valueIndex);
        scratchGroupKey.value = g;
        key = scratchGroupKey;
      } else {
        String g = ((StringProperty) groupPipe).getValue(valueIndex);
        key = g;
      }
    } catch (MissingValueException ex) {
      if (missingGroupOn) {
        key = ex.getMissingValue();
      } else {
        key = null;
      }
    }
    return key;
  }

  public void setReverseAreaNormalOn(boolean flag) {
    this.reverseAreaNormal = flag;
  }

  public boolean getReverseAreaNormalOn() {
    return this.reverseAreaNormal;
  }

  public void setSkipMissingOn(boolean flag) {
    this.skipMissing = flag;
  }

  public boolean getSkipMissingOn() {
    return this.skipMissing;
  }

  public void setSkipMissingOnXAxis (boolean onXAxis){
    this.skipMissingOnXAxis = onXAxis;
  }
  
  public boolean isSkipMissingOnXAxis(){
    return this.skipMissingOnXAxis;
  }
  
  public void setFillBoundingBox(BoundingBox boundingBox) {
    this.fillBoundingBox = boundingBox;
  }

  public BoundingBox getFillBoundingBox() {
    return this.fillBoundingBox;
  }

  /**
   * Sets the plane to fill to.
   *
   * @param plane The plane to fill to.
   */
  public void setFillToPlane(Plane plane) {
    // Planes not parallel to an axis plane are ignored, and the fill plane keeps its previous
    // value. A copy is stored, so later changes to the argument have no effect.
    if ((plane.isParallelTo(Plane.XY)) ||
        (plane.isParallelTo(Plane.YZ)) ||
        (plane.isParallelTo(Plane.ZX))){
      this.fillToPlane = new Plane(plane);
    }
  }

  /**
   * Returns the plane to fill to.
   *
   * @return The plane to fill to
   */
  public Plane getFillToPlane() {
    return this.fillToPlane;
  }

  /**
  * Sets the depth of extrusion.
  *
  * @param depth The vector representing the depth of the connector.
  */
  public void setDepth(Vec3d depth) {
    this.depth.set(depth);
  }

  /**
   * Returns the depth vector.
   *
   * @return The vector representing the depth of the connector.
   */
  public Vec3d getDepth() {
    return this.depth;
  }
  
  /**
   * Set the line stipple characteristics.
   * Linestyle examples
   * 0xFF00 line has long strokes, long gaps 
   * 0xF0F0 line has mid size strokes, mid size gaps
   * 0xFFF0 line has long strokes, small gaps
   * 0xAAAA line has evenly spaced dots
   * 
   * @param strokePattern - 16-bit strip pattern of the line style.
   * @param strokeScaleFactor - The stroke scaling factor to vary dash
   * and gap sizes. Optimal values typically range from 1 - 4. However, the 
   * maximum possible value is 255. GL_LINE_STIPPLE must first be enabled 
   * to draw stippled lines. A value of zero will result in continuous lines.
   */
  public void setStipple(int strokePattern, int strokeScaleFactor) {
    stipplePattern = strokePattern;
    stippleFactor = strokeScaleFactor;
  }

  /**
   * Returns the line stipple pattern.
   *
   * @return The stipple pattern for the line.
   */
  public int getStipplePattern() {
    return stipplePattern;
  }

  /**
   * Returns the line stipple factor.
   *
   * @return The stipple factor.
   */
  public int getStippleFactor() {
    return stippleFactor;
  }

  /**
   * Set the join style for drawing lines which are greater than 1 pixel.
   */
  public void setJoinStyle(int style){
    joinStyle = style;
  }
  
  /**
   * @return The join style for drawing lines which are greater than 1 pixel.
   */
  public int getJoinStyle(){
    return joinStyle;
  }
  
  /**
   * Set the cap style for drawing lines which are greater than 1 pixel.
   */
  public void setCapStyle(int style){
    capStyle = style;
  }
  
  /**
   * @return the cap style for drawing lines which are greater than 1 pixel.
   */
  public int getCapStyle(){
    return capStyle;
  }
  
  /**
   * Sets the custom line styles to use instead of the default ones.
   * @param patternFactorPairs A List contain arrays of size 2 of ints
   * - the first element being the pattern and the second being the factor.
   * When not null, this list is used while rendering the line stipple.
   * A null or empty list is ignored.
   */
  public void setCustomLinePatterns(List patternFactorPairs) {
    // Every entry must be an int[2] of pattern and factor; otherwise nothing is stored and an
    // exception is thrown. A null or empty list keeps the current patterns.
    if (patternFactorPairs == null || patternFactorPairs.size() == 0) {
      return;
    }

    String message = "The patternFactorPairs list must contain integer arrays.";
    for (int i = 0; i < patternFactorPairs.size(); i++) {
      Object o = patternFactorPairs.get(i);
      if (o instanceof int[]) {
        int[] a = (int[]) o;
        if (a.length != 2) {
          throw new IllegalArgumentException(message);
        }
      } else {
        throw new IllegalArgumentException(message);
      }
    }
    this.customLinePatterns = patternFactorPairs;
  }
  
  /**
   * Returns the custom line patterns, if any.
   * @return the custom line patterns
   */
  public List getCustomLinePatterns() {
    return this.customLinePatterns;
  }

  /**
   * Toggles whether or not multiple groups will be used. If turned on
   * one line will be built for each group.
   */
  public void setMultipleGroup(boolean b) {
    this.multipleGroup = b;
  }

  /**
   * This functionality supports grouping to be turned off and on and
   * if set to false the missing group key will not be one of the groups.
   * @param b if true, the group key can be missing
   */
  public void setMissingGroupOn(boolean b) {
    this.missingGroupOn = b;
  }

  /**
   * Returns whether or not the missing group key is a group.
   * @return whether or not the missing group key is a group.
   */
  public boolean isMissingGroupOn() {
    return this.missingGroupOn;
  }

  /**
   * Set the line stipple scale factor. The default value is 1.0.
   * A value of 0.5 would yield line styles half as long as 
   * default and a value of 2.0 would yield line styles twice as long.
   * @param fac the line stipple scale factor
   */
  public void setStippleScaleFactor(double fac) {
    this.stippleScaleFactor = fac;
  }

  /**
   * Returns the stipple scale factor. 
   * @return the stipple scale factor
   */
  public double getStippleScaleFactor() {
    return this.stippleScaleFactor;
  }

  /**
   * Draws the fill under or over the line connecting the begin and end points
   * to and from the fillToPlane.
   */
  protected void drawFillUnder(Action action) {
    if (! Double.isNaN(beginPointX) && ! Double.isNaN(beginPointY) &&
        ! Double.isNaN(beginPointZ) && ! Double.isNaN(endPointX) &&
        ! Double.isNaN(endPointY) && ! Double.isNaN(endPointZ)) {
      v1.set(beginPointX, beginPointY, beginPointZ);
      v2.set(endPointX, endPointY, endPointZ);
      Channel channel = (Channel)action.getGraphicsContext();
      drawFillUnder(channel, v1, v2);
    }
  }

  /**
   * Draws the fill under or over the line connecting the begin and end points
   * to and from the fillToPlane.
   */
  protected void drawFillUnder(Channel channel, Vec3d begin, Vec3d end) {
    minBBox = fillBoundingBox.getMinimum();
    maxBBox = fillBoundingBox.getMaximum();
    v1.set(begin);
    v2.set(end);
    v3.set(0, 0, 0);
    v4.set(0, 0, 0);
    newv1.set(0, 0, 0);
    newv2.set(0, 0, 0);
    newv3.set(0, 0, 0);
    newv4.set(0, 0, 0);

    makeNewv1 = false;
    makeNewv2 = false;
    if (fillBoundingBox.isEmpty()) {
      projectToPlaneAndDraw(channel, v1, v2, v3, v4, newv1, newv2,
                            newv3, newv4);
    } else {
      // One end is inside and one is outside. The crossing inside the box becomes the split point
      // newv2 (or newv1), and a crossing outside the box replaces the outside end.
      if (fillBoundingBox.isPointContained(v1)) {
        if (!fillBoundingBox.isPointContained(v2)) {
          Vector points = getPointsOfIntersection(fillBoundingBox, v1, v2);
          for (int i = 0; i < points.size(); i++) {
            point = (Vec3d)points.elementAt(i);
            if (this.isPointContainedInLine(v1, v2, point)) {
              if (fillBoundingBox.isPointContained(point)) {
                newv2 = point;
              } else {
                v2 = point;
              }
            }
          }
          makeNewv2 = true;
          projectToPlaneAndDraw(channel, v1, v2, v3, v4, newv1, newv2,
                                newv3, newv4);
        } else {
          projectToPlaneAndDraw(channel, v1, v2, v3, v4, newv1, newv2,
                                newv3, newv4);
        }
      } else if (fillBoundingBox.isPointContained(v2)) {
        Vector points = getPointsOfIntersection(fillBoundingBox, v1, v2);
        for (int i = 0; i < points.size(); i++) {
          point = (Vec3d)points.elementAt(i);
          if (this.isPointContainedInLine(v1, v2, point)) {
            if (fillBoundingBox.isPointContained(point)) {
              newv1 = point;
            } else {
              v1 = point;
            }
          }
        }
        makeNewv1 = true;
        projectToPlaneAndDraw(channel, v1, v2, v3, v4, newv1, newv2,
                              newv3, newv4);
      } else {
        // Both ends are outside but the segment passes through the box. It is drawn in two halves
        // that meet at the internal midpoint, and v1 and v2 are restored between the halves
        // because each half moves them.
        Vec3d internalPoint = getInternalPoint(fillBoundingBox, v1, v2);
        if (internalPoint != null) {
          Vec3d v1Keep = new Vec3d(v1);
          Vec3d v2Keep = new Vec3d(v2);
          Vector points = getPointsOfIntersection(fillBoundingBox, v1,
                                                  internalPoint);
          Vec3d[] values = modifyIntersectingValues(points, v1, newv1);
          newv1.set(values[0]);
          v1.set(values[1]);
          v2.set(internalPoint);
          makeNewv1 = true;
          projectToPlaneAndDraw(channel, v1, v2, v3, v4, newv1, newv2,
                                newv3, newv4);
          v1.set(v1Keep);
          v2.set(v2Keep);
          points = getPointsOfIntersection(fillBoundingBox, internalPoint,
                                           v2);
          values = modifyIntersectingValues(points, v2, newv2);
          newv2.set(values[0]);
          v2.set(values[1]);
          v1.set(internalPoint);
          makeNewv1 = false;
          makeNewv2 = true;
          projectToPlaneAndDraw(channel, v1, v2, v3, v4, newv1, newv2,
                                newv3, newv4);
        } else {
          // The segment misses the box in 3D. Clipping falls back to the box faces that are not
          // parallel to the fill plane, so only the two in-plane axes count.
          Vector boundingPlanes = new Vector(2, 2);
          Vector points = new Vector(2, 2);
          Vec3d min = fillBoundingBox.getMinimum();
          Vec3d max = fillBoundingBox.getMaximum();
          Plane[] planes = getPlanesOfBoundingBox(fillBoundingBox);

          for (int i = 0; i < planes.length; i++) {
            if (! planes[i].isParallelTo(fillToPlane)) {
              boundingPlanes.addElement(planes[i]);
            }
          }
          for (int i = 0; i < boundingPlanes.size(); i++) {
            point = ((Plane)boundingPlanes.elementAt(i)).getPointOfIntersection(v1, v2);
            if ((point != null) &&
                isPointContainedInLine(v1, v2, point) &&
                isPointContainedWithinPlanes(min, max, point)) {
              points.addElement(new Vec3d(point.x, point.y, point.z));
            }
          }

          if (! points.isEmpty()) {
            if (isPointContainedWithinPlanes(min, max, v1)) {
              if (!isPointContainedWithinPlanes(min, max, v2)) {
                v2 = (Vec3d)points.elementAt(0);
              }
            } else if (isPointContainedWithinPlanes(min, max, v2)) {
              v1 = (Vec3d)points.elementAt(0);
            } else {
              v1 = (Vec3d)points.elementAt(0);
              v2 = (Vec3d)points.elementAt(1);
            }
            projectToPlaneAndDraw(channel, v1, v2, v3, v4, newv1, newv2,
                                  newv3, newv4);
          } else if (isPointContainedWithinPlanes(min, max, v1) &&
                     isPointContainedWithinPlanes(min, max, v2)) {
              projectToPlaneAndDraw(channel, v1, v2, v3, v4, newv1, newv2,
                                    newv3, newv4);
          }
        }
      }
    }
  }

  /**
   * Tests whether pnt lies within the parameter range [0,1] of the segment, with a 1e-6 tolerance.
   * An axis is tested only where max differs from min on that axis; on other axes t stays 0 and
   * always passes. For example, min (0,0,0), max (2,0,0) and pnt (1,5,0) give t = (0.5,0,0), so pnt
   * counts as contained.
   */
  protected boolean isPointContainedInLine(Vec3d lineMin, Vec3d lineMax,
                                           Vec3d pnt) {
    final double SMALL_VALUE = 0.000001;
    boolean contained = false;
    Vec3d t = new Vec3d();

    double denom = (lineMax.x - lineMin.x);
    if (denom != 0) {
      t.x = (pnt.x - lineMin.x) / denom;
    }
    denom = (lineMax.y - lineMin.y);
    if (denom != 0) {
      t.y = (pnt.y - lineMin.y) / denom;
    }
    denom = (lineMax.z - lineMin.z);
    if (denom != 0) {
      t.z = (pnt.z - lineMin.z) / denom;
    }
    if ((t.x >= 0 - SMALL_VALUE) && (t.x <= 1 + SMALL_VALUE) &&
        (t.y >= 0 - SMALL_VALUE) && (t.y <= 1 + SMALL_VALUE) &&
        (t.z >= 0 - SMALL_VALUE) && (t.z <= 1 + SMALL_VALUE)) {
      contained = true;
    }
    return contained;
  }

  /**
   * Tests containment only on the two axes that lie in the fill-to plane, with a 1e-6 tolerance.
   * The third axis is ignored. If the fill plane is parallel to none of the three planes, the
   * result is always false.
   */
  protected boolean isPointContainedWithinPlanes(Vec3d min, Vec3d max,
                                                 Vec3d pt) {
    boolean contained = false;
    final double SMALL_VALUE = 0.000001;
    if (this.fillToPlane.isParallelTo(Plane.XY)) {
      if ((pt.x >= min.x - SMALL_VALUE) && (pt.x <= max.x + SMALL_VALUE) &&
          (pt.y >= min.y - SMALL_VALUE) && (pt.y <= max.y + SMALL_VALUE)) {
        contained = true;
      }
    } else if (this.fillToPlane.isParallelTo(Plane.YZ)) {
      if ((pt.y >= min.y - SMALL_VALUE) && (pt.y <= max.y + SMALL_VALUE) &&
          (pt.z >= min.z - SMALL_VALUE) && (pt.z <= max.z + SMALL_VALUE)) {
        contained = true;
      }
    } else if (this.fillToPlane.isParallelTo(Plane.ZX)) {
      if ((pt.x >= min.x - SMALL_VALUE) && (pt.x <= max.x + SMALL_VALUE) &&
          (pt.z >= min.z - SMALL_VALUE) && (pt.z <= max.z + SMALL_VALUE)) {
        contained = true;
      }
    }
    return contained;
  }

  /**
   * From the box crossings, returns {newv, v}. newv is the crossing farthest from v. With two
   * crossings, v becomes the nearer one; with three, v becomes a middle one. With zero or more
   * than three crossings, both inputs are returned unchanged.
   */
  protected Vec3d[] modifyIntersectingValues(Vector points, Vec3d v,
                                             Vec3d newv) {
    Vec3d[] pt = new Vec3d[2];
    double d1;
    double d2;
    double d3;
    int count = points.size();
    if (count == 1) {
      newv = (Vec3d)points.elementAt(0);
    } else if (count == 2) {
      d1 = v.getDistance((Vec3d)points.elementAt(0));
      d2 = v.getDistance((Vec3d)points.elementAt(1));
      if (d2 >= d1) {
        newv = (Vec3d)points.elementAt(1);
        v = (Vec3d)points.elementAt(0);
      } else {
        newv = (Vec3d)points.elementAt(0);
        v = (Vec3d)points.elementAt(1);
      }
    } else if (count == 3) {
      d1 = v.getDistance((Vec3d)points.elementAt(0));
      d2 = v.getDistance((Vec3d)points.elementAt(1));
      d3 = v.getDistance((Vec3d)points.elementAt(2));

      if (d1 >= d2) {
        if (d1 >= d3) {
          if (d2 >= d3) {
          newv = (Vec3d)points.elementAt(0);
            v = (Vec3d)points.elementAt(1);
          } else {
            newv = (Vec3d)points.elementAt(0);
            v = (Vec3d)points.elementAt(2);
          }
        }
        else {
          newv = (Vec3d)points.elementAt(2);
          v = (Vec3d)points.elementAt(0);
        }
      } else {
        if (d2 >= d3) {
          if (d1 >= d3) {
            newv = (Vec3d)points.elementAt(1);
            v = (Vec3d)points.elementAt(0);
          } else {
            newv = (Vec3d)points.elementAt(1);
            v = (Vec3d)points.elementAt(2);
          }
        } else {
          newv = (Vec3d)points.elementAt(2);
          v = (Vec3d)points.elementAt(1);
        }
      }
    }
    pt[0] = newv;
    pt[1] = v;
    return pt;
  }

  /**
   * Clamps a coordinate to the bounding box on the fill axis, but only when the fill plane lies on
   * the same side as the box edge. For example, with min 0, max 10 and the plane at 5, v = 12
   * becomes 10. With the plane at 15, v = 12 stays 12.
   */
  protected double modifyV(double v, double min, double max) {
    // if bounding box is not empty, we want to modify values x,y and/or z
    // to be the fill to plane location

    if (! fillBoundingBox.isEmpty()){
      if (v > max) {
        // if plane is outside of bounding box, we will use the max bounding
        // box value. If the value is actually in bounding box, we will use it
        if (fillToPlane.distance < max) {
          return max;
        }
      } else if (v < min) {
        // if plane is outside of bounding box, we will use the min bounding
        // box value. If the value is actually in bounding box, we will use it
        if (fillToPlane.distance > min) {
          return min;
        }
      }
    }
    return v;
  }

  /**
   * Builds the quad v1, v2, v3, v4: v3 and v4 are v2 and v1 dropped onto the fill plane, and the
   * plane is clamped into the bounding box when one is set. newv1..newv4 are filled only for the
   * side marked by makeNewv1 or makeNewv2.
   */
  protected void projectToPlaneAndDraw(Channel channel, Vec3d v1, Vec3d v2,
                                       Vec3d v3, Vec3d v4, Vec3d newv1,
                                       Vec3d newv2, Vec3d newv3,
                                       Vec3d newv4) {

    int firstIndex = getFirstIndex();
    boolean slo = false;
    double specHigh = 0.0;
    double specLow = 0.0;
    Color specColor = null;
    Color fc = null;
    boolean splitForSpec = false;
    isSpecLimitLower = false;
    isSpecLimitUpper = false;

    if (fillToPlane.isParallelTo(Plane.XY)) {

      v1.z = modifyV(v1.z, minBBox.z, maxBBox.z);
      v2.z = modifyV(v2.z, minBBox.z, maxBBox.z);

      v3.x = v2.x;
      v3.y = v2.y;

      if (!fillBoundingBox.isEmpty()) {
        // if plane is outside of bounding box, we will use the max bounding
        // box value for z. If z is actually in bounding box, we will use z
        v3.z = Math.max(Math.min(fillToPlane.distance, maxBBox.z), minBBox.z);
      } else {
        v3.z = fillToPlane.distance;
      }

      v4.x = v1.x;
      v4.y = v1.y;
      v4.z = v3.z;

      if (makeNewv2) {
        newv2.z = modifyV(newv2.z, minBBox.z, maxBBox.z);

        newv3.x = newv2.x;
        newv3.y = newv2.y;
        newv3.z = v3.z;
      }
      if (makeNewv1) {
        newv1.z = modifyV(newv1.z, minBBox.z, maxBBox.z);

        newv4.x = newv1.x;
        newv4.y = newv1.y;
        newv4.z = v4.z;
      }

    } else if (fillToPlane.isParallelTo(Plane.YZ)) {

      v1.x = modifyV(v1.x, minBBox.x, maxBBox.x);
      v2.x = modifyV(v2.x, minBBox.x, maxBBox.x);

      if (!fillBoundingBox.isEmpty()){
        // clamp the plane location for x into the bounding box
        v3.x = Math.max(Math.min(fillToPlane.distance, maxBBox.x), minBBox.x);
      } else {
        v3.x = fillToPlane.distance;
      }

      v3.y = v2.y;
      v3.z = v2.z;

      v4.x = v3.x;
      v4.y = v1.y;
      v4.z = v1.z;

      if (makeNewv2) {
        newv2.x = modifyV(newv2.x, minBBox.x, maxBBox.x);

        newv3.x = v3.x;
        newv3.y = newv2.y;
        newv3.z = newv2.z;
      }
      if (makeNewv1) {
        newv1.x = modifyV(newv1.x, minBBox.x, maxBBox.x);

        newv4.x = v4.x;
        newv4.y = newv1.y;
        newv4.z = newv1.z;
      }

      // Spec-limit handling reads only the first value of the current polyline. When the segment
      // straddles a limit, the part beyond the limit is copied into specv1..specv4 and the main
      // quad is cut at the crossing point of the limit.
      try {
        slo = specificationLimitsOn.getValue(firstIndex);
        if (slo == true) {
          specHigh = specificationLimitHigh.getValue(firstIndex);
          specLow = specificationLimitLow.getValue(firstIndex);
          fc = fillColor.getValue(firstIndex);
          if (specHigh < v1.y) {
            isSpecLimitUpper = true;
            specColor = specificationLimitAboveHighColor.getValue(firstIndex);
            if (specHigh > v2.y) {
              double specXIntercept;
              double slope = (v2.x - v1.x)/(v2.y - v1.y);
              specXIntercept = v1.x + ((specHigh - v1.y) * slope);
              splitForSpec = true;
              specv1.set(v1);
              specv2.set(v2);
              specv3.set(v3);
              specv4.set(v4);
              specv2.y = specHigh;
              specv3.y = specHigh;
              specv2.x = specXIntercept;
              v1.y = specHigh;
              v4.y = specHigh;
              v1.x = specXIntercept;
            }
          }
          if (specLow > v1.y) {
            isSpecLimitLower = true;
            specColor = specificationLimitBelowLowColor.getValue(firstIndex);
            if (specLow < v2.y) {
              double specXIntercept;
              double slope = (v2.x - v1.x)/(v2.y - v1.y);
              specXIntercept = v1.x + ((specLow - v1.y) * slope);
              splitForSpec = true;
              specv1.set(v1);
              specv2.set(v2);
              specv3.set(v3);
              specv4.set(v4);
              specv2.y = specLow;
              specv3.y = specLow;
              specv2.x = specXIntercept;
              v1.y = specLow;
              v4.y = specLow;
              v1.x = specXIntercept;
            }
          }
        }
      } catch (MissingValueException me) {
      }
    } else if (fillToPlane.isParallelTo(Plane.ZX)) {

      v1.y = modifyV(v1.y, minBBox.y, maxBBox.y);
      v2.y = modifyV(v2.y, minBBox.y, maxBBox.y);
      v3.x = v2.x;
      if (!fillBoundingBox.isEmpty()) {
        // clamp the plane location for y into the bounding box
        v3.y = Math.max(Math.min(fillToPlane.distance, maxBBox.y), minBBox.y);
      } else {
        // With no bounding box, the fill base is lowered by one world pixel.
        v3.y = fillToPlane.distance;
        v3.y -= getWorldCoordinatePixelHeight(channel);
      }

      v3.z = v2.z;
      v4.x = v1.x;
      v4.y = v3.y;
      v4.z = v1.z;

      if (makeNewv2) {
        newv2.y = modifyV(newv2.y, minBBox.y, maxBBox.y);

        newv3.x = newv2.x;
        newv3.y = v3.y;
        newv3.z = newv2.z;
      }
      if (makeNewv1) {
        newv1.y = modifyV(newv1.y, minBBox.y, maxBBox.y);

        newv4.x = newv1.x;
        newv4.y = v4.y;
        newv4.z = newv1.z;
      }

      try {
        slo = specificationLimitsOn.getValue(firstIndex);
        if (slo == true) {
          specHigh = specificationLimitHigh.getValue(firstIndex);
          specLow = specificationLimitLow.getValue(firstIndex);
          fc = fillColor.getValue(firstIndex);

          if (specHigh < v2.x) {
            isSpecLimitUpper = true;
            specColor = specificationLimitAboveHighColor.getValue(firstIndex);
            if (specHigh > v1.x) {
              double specYIntercept;
              double slope = (v2.y - v1.y)/(v2.x - v1.x);
              specYIntercept = v1.y + ((specHigh - v1.x) * slope);
              splitForSpec = true;
              specv1.set(v1);
              specv2.set(v2);
              specv3.set(v3);
              specv4.set(v4);
              specv1.x = specHigh;
              specv4.x = specHigh;
              specv1.y = specYIntercept;
              v2.x = specHigh;
              v3.x = specHigh;
              v2.y = specYIntercept;
            }
          }
          if (specLow > v1.x) {
            isSpecLimitLower = true;
            specColor = specificationLimitBelowLowColor.getValue(firstIndex);
            if (specLow < v2.x) {
              double specYIntercept;
              double slope = (v2.y - v1.y)/(v2.x - v1.x);
              specYIntercept = v1.y + ((specLow - v1.x) * slope);
              splitForSpec = true;
              specv1.set(v1);
              specv2.set(v2);
              specv3.set(v3);
              specv4.set(v4);
              specv2.x = specLow;
              specv3.x = specLow;
              specv2.y = specYIntercept;
              v1.x = specLow;
              v4.x = specLow;
              v1.y = specYIntercept;
            }
          }
        }
      } catch (MissingValueException me) {
      }
    }

    // Spec-limit passes draw only areas that have a spec color. The normal pass draws the area
    // unless a spec color was found without a split.
    if ((makeNewv1 == false) && (makeNewv2 == false)) {
      if (renderSpecLimit) {
        if (specColor != null) {
          channel.glColor(specColor);
          if (splitForSpec) {
            if (subpixelRendering) {
              addVertices(specv1, specv2, specv3, specv4);
            }
            else {
              drawArea(channel, specv1, specv2, specv3, specv4);
            }
          } else {
            if (subpixelRendering) {
              addVertices(v1, v2, v3, v4);
            }
            else {
              drawArea(channel, v1, v2, v3, v4);
            }
          }
        }
      } else {
        if (splitForSpec) {
          if (subpixelRendering) {
            addVertices (v1, v2, v3, v4);
          }
          else {
            drawArea(channel, v1, v2, v3, v4);
          }
        } else if (specColor == null) {
          if (subpixelRendering) {
            addVertices (v1, v2, v3, v4);
          }
          else {
            drawArea(channel, v1, v2, v3, v4);
          }
        }
      }
    } else {
      if (!renderSpecLimit) {
        if (makeNewv1) {
          if (subpixelRendering) {
            addVertices(v1, newv1, newv4, v4);
            addVertices(newv1, v2, v3, newv4);
          } else {
            drawArea(channel, v1, newv1, newv4, v4);
            drawArea(channel, newv1, v2, v3, newv4);
          }
        } else if (makeNewv2) {
          if (subpixelRendering) {
            addVertices(v1, newv2, newv3, v4);
            addVertices(newv2, v2, v3, newv3);
          } else {
            drawArea(channel, v1, newv2, newv3, v4);
            drawArea(channel, newv2, v2, v3, newv3);
          }
        }
      }
    }
  }
  
  /**
   * Keeps only the top edge of each quad. drawSegments later closes the polygon down to the fill
   * base. Copies are stored because the arguments are reused scratch vectors.
   */
  private void addVertices (Vec3d v1, Vec3d v2, Vec3d v3, Vec3d v4) {
    Vec3d v11 = new Vec3d(v1);
    Vec3d v22 = new Vec3d(v2);
    Vec3d v33 = new Vec3d(v3);
    Vec3d v44 = new Vec3d(v4);
    if (renderSpecLimit) {
      if (isSpecLimitLower) {
        specLimitLower.add(v11);
        specLimitLower.add(v22);
      }
      else
       if (isSpecLimitUpper) {
         specLimitUpper.add(v11);
         specLimitUpper.add(v22);
       }
    } else {
      middle.add(v11);
      middle.add(v22);
    }
  }
  
  /**
   * Draws the collected top-edge points as one polygon per list. The polygon is closed through the
   * fill base under the last point and then under the first point's x (ZX) or y (YZ), so the
   * points must already be in order along the line.
   */
  protected void drawSegments (Channel channel) {
    int firstIndex = getFirstIndex();
    Vec3d v = null;
    double fillBase = 0; 
    if (fillToPlane.isParallelTo (Plane.ZX)) {
      if (!fillBoundingBox.isEmpty()) {
        fillBase = Math.max(Math.min(fillToPlane.distance, maxBBox.y), minBBox.y);
      } else {
        fillBase = fillToPlane.distance;
        fillBase -= getWorldCoordinatePixelHeight(channel);
      }
    }
    else
      if (fillToPlane.isParallelTo(Plane.YZ)) {
        if (!fillBoundingBox.isEmpty()){
          fillBase = Math.max(Math.min(fillToPlane.distance, maxBBox.x), minBBox.x);
        } else {
          fillBase = fillToPlane.distance;
        }
      }
    try {
      if (renderSpecLimit){
        if((specLimitLower != null)&&(specLimitLower.size() > 0)) {
          Color specColor = specificationLimitBelowLowColor.getValue(firstIndex);
          channel.glColor(specColor);
          channel.glPolygonMode(3);
          channel.glBegin(2);

          for(int i = 0; i < specLimitLower.size(); i++) {
            v = (Vec3d)specLimitLower.get(i);
            channel.glVertex(v.x, v.y, v.z);
          }
          if (fillToPlane.isParallelTo(Plane.ZX)) {
            channel.glVertex(v.x, fillBase, v.z);
            channel.glVertex(((Vec3d)specLimitLower.get(0)).x, fillBase, v.z);
          }
          else
            if (fillToPlane.isParallelTo(Plane.YZ)) {
              channel.glVertex(fillBase, v.y, v.z);
              channel.glVertex(fillBase, ((Vec3d)specLimitLower.get(0)).y, v.z);
            } 
          channel.glEnd();
        } 
        if((specLimitUpper != null)&&(specLimitUpper.size() > 0)) {
          Color specColor = specificationLimitAboveHighColor.getValue(firstIndex);
          channel.glColor(specColor);
          channel.glPolygonMode(3);
          channel.glBegin(2);

          for(int i = 0; i < specLimitUpper.size(); i++) {
            v = (Vec3d)specLimitUpper.get(i);
            channel.glVertex(v.x, v.y, v.z);
          }
          if (fillToPlane.isParallelTo(Plane.ZX)) {
            channel.glVertex(v.x, fillBase, v.z);
            channel.glVertex(((Vec3d)specLimitUpper.get(0)).x, fillBase, v.z);
          }
          else
            if (fillToPlane.isParallelTo(Plane.YZ)) {
              channel.glVertex(fillBase, v.y, v.z);
              channel.glVertex(fillBase, ((Vec3d)specLimitUpper.get(0)).y, v.z);
            } 
          channel.glEnd();
        }
      }
      else{
        if((middle != null)&&(middle.size() > 0)) {
          Color fc = fillColor.getValue(firstIndex);
          channel.glColor(fc);
          channel.glPolygonMode(3);
          channel.glBegin(2);
          for (int i=0; i < middle.size(); i++) {
            v = (Vec3d)middle.get(i);
            channel.glVertex(v.x, v.y, v.z);
          }
          if (fillToPlane.isParallelTo(Plane.ZX)) {
            channel.glVertex(v.x, fillBase, v.z);
            channel.glVertex(((Vec3d)middle.get(0)).x, fillBase, v.z);
          }
          else
            if (fillToPlane.isParallelTo(Plane.YZ)) {
              channel.glVertex(fillBase, v.y, v.z);
              channel.glVertex(fillBase, ((Vec3d)middle.get(0)).y, v.z);
            } 
          channel.glEnd();
        }
        
      }
    } catch (MissingValueException me){}
  }
  /**
   * Height of one window pixel in world y, measured at the world origin by projecting the origin
   * and unprojecting a point one pixel away.
   */
  private double getWorldCoordinatePixelHeight (Channel channel) {
    double ph = 1.0;
    double[]  world1 = {0.0, 0.0, 0.0};
    double[]  world2 = new double[3];
    double[]  p = new double[3];
    channel.gluProject(world1, p);
    p[0] += 1;
    p[1] += 1;
    channel.gluUnProject (p,world2);
    ph = Math.abs(world1[1]-world2[1]);
    return ph;
  }
  
  /**
   * Draws only when there is no bounding box or all four corners lie inside it. The cross-product
   * order flips with the side of the fill plane, so the normal stays consistent. reverseAreaNormal
   * reverses both the normal and the vertex order.
   */
  protected void drawArea(Channel channel, Vec3d v1, Vec3d v2, Vec3d v3,
                          Vec3d v4) {
    if (fillBoundingBox.isEmpty() ||
        (fillBoundingBox.isPointContained(v1) &&
         fillBoundingBox.isPointContained(v2) &&
         fillBoundingBox.isPointContained(v3) &&
         fillBoundingBox.isPointContained(v4))) {
      Vec3d edge1 = new Vec3d(v2.x - v1.x, v2.y - v1.y, v2.z - v1.z);
      Vec3d edge2 = new Vec3d(v4.x - v1.x, v4.y - v1.y, v4.z - v1.z);
      boolean positiveBegin = this.fillToPlane.isOnPositiveSide(v1);
      boolean positiveEnd = this.fillToPlane.isOnPositiveSide(v2);
      int drawMode;
      // Mode 3 is used for an extruded (3D) area and mode 2 for a flat one. drawTrapezoid extrudes
      // only in mode 3 and only when fill is on.
      if (this.depth.length() > 0) {
        drawMode = 3;
      } else {
        drawMode = 2;
      }

      if (positiveBegin && positiveEnd) {
        if (!reverseAreaNormal) {
          edge2.cross(edge1);
          drawTrapezoid(channel, drawMode, edge2, v1, v2, v3, v4);
        } else {
          edge1.cross(edge2);
          drawTrapezoid(channel, drawMode, edge1, v4, v3, v2, v1);
        }
      } else if ((!positiveBegin) && (!positiveEnd)) {
        if (!reverseAreaNormal) {
          edge1.cross(edge2);
          drawTrapezoid(channel, drawMode, edge1, v1, v2, v3, v4);
        } else {
          edge2.cross(edge1);
          drawTrapezoid(channel, drawMode, edge2, v4, v3, v2, v1);
        }
      } else {
        // The top edge crosses the fill plane. It is split at the crossing into two triangles,
        // each sent as a quad with a repeated vertex, one on each side of the plane.
        Vec3d intersectionPoint = new Vec3d();
        intersectionPoint = this.fillToPlane.getPointOfIntersection(v1, v2);
        if (!reverseAreaNormal) {
          if (positiveBegin) {
            edge2.cross(edge1);
            drawTrapezoid(channel, drawMode, edge2, v1, intersectionPoint,
                          intersectionPoint, v4);
            drawTrapezoid(channel, drawMode, edge2, intersectionPoint, v2, v3,
                          intersectionPoint);
          } else {
            edge1.cross(edge2);
            drawTrapezoid(channel, drawMode, edge1, v4, intersectionPoint,
                          intersectionPoint, v1);
            drawTrapezoid(channel, drawMode, edge1,
                          intersectionPoint, v3, v2, intersectionPoint);
          }
        } else {
          if (positiveBegin) {
            edge1.cross(edge2);
            drawTrapezoid(channel, drawMode, edge1,
                          v4, intersectionPoint, intersectionPoint, v1);
            drawTrapezoid(channel, drawMode, edge1,
                          intersectionPoint, v3, v2, intersectionPoint);
          } else {
            edge2.cross(edge1);
            drawTrapezoid(channel, drawMode, edge2, v1, intersectionPoint,
                          intersectionPoint, v4);
            drawTrapezoid(channel, drawMode, edge2,
                          intersectionPoint, v2, v3, intersectionPoint);
          }
        }
      }
    }
  }

  /**
   * Orders the faces as min x, max z, max x, min z, max y, min y. Callers depend only on this set
   * being complete, not on the order.
   */
  public static Plane[] getPlanesOfBoundingBox(BoundingBox bbox) {
    Plane[] planes = new Plane[6];
    Vec3d min = bbox.getMinimum();
    Vec3d max = bbox.getMaximum();

    planes[0] = new Plane(1,0,0,min.x);
    planes[1] = new Plane(0,0,1,max.z);
    planes[2] = new Plane(1,0,0,max.x);
    planes[3] = new Plane(0,0,1,min.z);
    planes[4] = new Plane(0,1,0,max.y);
    planes[5] = new Plane(0,1,0,min.y);

    return planes;
  }

  /**
   * Collects every crossing of the segment with the six box planes, which are treated as infinite
   * planes. A crossing can therefore lie outside the box itself.
   */
  public static Vector getPointsOfIntersection(BoundingBox bbox,
                                               Vec3d beginLine, Vec3d endLine) {
    Vector points = new Vector(2, 2);
    boolean positiveBegin;
    boolean positiveEnd;
    Plane[] planes = getPlanesOfBoundingBox(bbox);
    Vec3d point = new Vec3d();

    for (int i = 0; i < planes.length; i++) {
      positiveBegin = planes[i].isOnPositiveSide(beginLine);
      positiveEnd = planes[i].isOnPositiveSide(endLine);
      if ((positiveBegin && (!positiveEnd)) ||
         (!positiveBegin && (positiveEnd))) {
        point = planes[i].getPointOfIntersection(beginLine, endLine);
        points.addElement(new Vec3d(point.x, point.y, point.z));
      }
    }
    return points;
  }

  /**
   * Returns the midpoint of the first two plane crossings that lie on the box. Returns null when
   * fewer than two such crossings exist, which means the segment never passes through the box.
   */
  public static Vec3d getInternalPoint(BoundingBox bbox, Vec3d beginLine,
                                       Vec3d endLine) {
    int count = 0;

    Vec3d point = new Vec3d();
    Vector allPoints = new Vector(2,2);
    Vec3d[] twoPoints = new Vec3d[2];

    allPoints = getPointsOfIntersection(bbox, beginLine, endLine);
    for(int i = 0; i < allPoints.size(); i++) {
      point = (Vec3d)allPoints.elementAt(i);
      if (count < 2 && bbox.isPointContained(point)){
        twoPoints[count] = point;
        count ++;
      }
    }
    if ((twoPoints[0] != null) && (twoPoints[1] != null)) {
      point.x = (twoPoints[0].x + twoPoints[1].x) /2.0;
      point.y = (twoPoints[0].y + twoPoints[1].y) /2.0;
      point.z = (twoPoints[0].z + twoPoints[1].z) /2.0;
    } else {
      point = null;
    }
    return point;
  }

  /**
   * Single-group build: collects value indices into polyline number current. A missing value with
   * skip-missing on moves current to the next polyline and is rethrown. Without skip-missing,
   * later values continue the same polyline.
   */
  public void render(ABuildAction buildAction) throws MissingValueException {
    if (multipleGroup) {
      renderMultipleGroups(buildAction);
      return;
    }

    BuildAction ba = BuildAction.castBuildAction(buildAction);
    Channel channel = ba.getChannel();
    int index = ba.getValueIndex();
    try {
      double w = this.lineWidth.getValue(index);
      v5.x = this.pointX.getValue(index);
      v5.y = this.pointY.getValue(index);
      v5.z = this.pointZ.getValue(index);
      Color lc = this.color.getValue(index);
      Color fc = this.fillColor.getValue(index);
      boolean fill = (this.fillOn.getValue(index));
      // Only in selection mode draw the data for selection.
      if (ba.isUseNameStack()) {
        drawSelectableGeometry(channel, index, fill, w, v5);
      }
    } catch (MissingValueException nve) {
      // if skip missing, we increment on missing
      if (skipMissing) {
        current++;
      }
      throw (nve);
    }

    Vector v;
    // Fills with empty polylines up to current, so a run of missing values leaves empty entries in
    // between.
    if (current > renderIndices.size() - 1) {
      for (int i = renderIndices.size(); i < current + 1; i++) {
        renderIndices.addElement(new Vector());
      }
      v = (Vector)renderIndices.elementAt(current);
    } else {
      v = (Vector)renderIndices.elementAt(current);
      if (v == null) {
        v = new Vector();
        renderIndices.setElementAt(v, current);
      }
    }

    v.addElement(new Integer(index));
  }

  /**
   * renderIndices is pointed at each group's polylines in turn, because the drawing helpers read
   * it, for example through getFirstIndex. The draw order is fill, then spec limits, then line,
   * markers and labels, so each later pass is drawn over the earlier ones.
   */
  protected void renderMultipleGroups(ABuildAction buildAction) {
    BuildAction ba = BuildAction.castBuildAction(buildAction);
    Channel channel = ba.getChannel();
    boolean subpixel = channel.isSubpixelRendering();
    if (!subpixel && this.isSubpixelRendering()) {
      channel.setSubpixelRendering(this.isSubpixelRendering());
    }
    updateHighlight();
    Collection groups = perGroupPolylines.values();
    Iterator iter = groups.iterator();
    
    boolean lo = this.lineOn.getValue();
    boolean fo = this.fillOn.getValue();
    boolean mo = this.markerOn.getValue();
    boolean dlto = this.dataLabelTopOn.getValue();
    boolean dlbo = this.dataLabelBottomOn.getValue();
    boolean slo = this.specificationLimitsOn.getValue();
      
    // The push with 0 is paired with the pop after the loop. The channel's subpixel flag is
    // restored separately to the value it had on entry.
    channel.glPushAttrib(0);
    while (iter.hasNext()) {
      currentGroup = (PolylineGroup)iter.next();
      renderIndices = currentGroup.getPolylines();

      // Subpixel fill collects fresh point lists per group, except in selection mode, where
      // drawing is direct.
      if (fo) {
        if (subpixelRendering && !(ba.isUseNameStack())){
          middle = new ArrayList();
        }
        currentGroup.setFillAttributes(channel);
        renderPolylineGroup(buildAction, currentGroup, true);
      }

      if (slo){
        if (subpixelRendering && !(ba.isUseNameStack())){
          specLimitLower = new ArrayList();
          specLimitUpper = new ArrayList();
        }
        // renderSpecLimit must be reset to false after this pass, or the line pass would also go
        // through the spec-limit branches.
        renderSpecLimit = true;
        currentGroup.setFillAttributes(channel);
        renderPolylineGroup(buildAction, currentGroup, true);
        renderSpecLimit = false;
      }

      if(lo) {
        startArrow = currentGroup.isStartArrowOn();
        endArrow = currentGroup.isEndArrowOn();
        arrowShape = currentGroup.getArrowHeadShape();
        arrowScale = currentGroup.getArrowHeadScale();

        currentGroup.setDrawAttributes(channel);
        renderPolylineGroup(buildAction, currentGroup, false);
        // Skin, cap and join are set back to their defaults after each group's line pass.
        channel.glSkinType(0);
        channel.lineCapStyle(0);  
        channel.setLineJoinStyle (1);
      }

      if (mo) {
        renderMarkers(buildAction, currentGroup);
      }

      if (dlto || dlbo) {
        renderDataLabels(buildAction, currentGroup, dlto, dlbo, mo);
      }
    }
    channel.glPopAttrib();
    channel.setSubpixelRendering(subpixel);
  }

  private void renderMarkers(ABuildAction buildAction, PolylineGroup group){
    BuildAction ba = BuildAction.castBuildAction(buildAction);
    Channel channel = ba.getChannel();
    int polyLineCount = group.getPolylineCount();
    if (polyLineCount <= 0) {
      return;
    }

    for (int i = 0; i < polyLineCount; i++) {
      Vector line = group.getPolyline(i);

      if (line != null) {
        int vertexCount = line.size();
        for(int j = 0; j < vertexCount; j++){
          try {
            int valueIndex = ((Integer)line.elementAt(j)).intValue();
            v1.x = pointX.getValue(valueIndex);
            v1.y = pointY.getValue(valueIndex);
            v1.z = pointZ.getValue(valueIndex);
            int size = markerSize.getValue(valueIndex);
            Color c = markerColor.getValue(valueIndex);
            Color ec = markerEdgeColor.getValue(valueIndex);
            int type = markerType.getValue(valueIndex);
            channel.setMarkerSize(size);
            channel.setMarkerType(type);
            channel.glDisable(28);
            channel.glColor(c);
            channel.glEdgeColor(ec);
            channel.glLineWidth(1.0f); // for the outline color
            channel.glMarker(v1.x, v1.y, v1.z);
          } catch (MissingValueException e) {
          }
        }
      }
    }
  }

  private void renderDataLabels(ABuildAction buildAction,
                                PolylineGroup group, boolean dlto,
                                boolean dlbo, boolean mo){

    BuildAction ba = BuildAction.castBuildAction(buildAction);
    Channel channel = ba.getChannel();
    int polyLineCount = group.getPolylineCount();
    if (polyLineCount <= 0) {
      return;
    }

    Vec3d topLabelPosition = new Vec3d();
    Vec3d bottomLabelPosition = new Vec3d();
    channel.glSelect2DFont(dataLabelFont);
    for (int i = 0; i < polyLineCount; i++) {
      Vector line = group.getPolyline(i);

      if (line != null) {
        int vertexCount = line.size();
        for(int j = 0; j < vertexCount; j++){
          try {
            int valueIndex = ((Integer)line.elementAt(j)).intValue();
            v1.x = pointX.getValue(valueIndex);
            v1.y = pointY.getValue(valueIndex);
            v1.z = pointZ.getValue(valueIndex);

            // A marker offsets the labels off the point. The top label is shifted by ms/2 in
            // integer division, and the bottom label is shifted from there by ms/2 plus ms/2.0.
            // For ms = 9, win[1] moves by -4 for the top label and then by +8.5, ending 4.5 from
            // the point for the bottom label.
            if (mo) { // need to account for marker size when retrieving
                      // label position
              int ms = markerSize.getValue(valueIndex);
              double[] obj = new double[3];
              double[] objTemp = new double[3];
              double[] win = new double[3];
              obj[0] = v1.x;
              obj[1] = v1.y;
              obj[2] = v1.z;
              channel.gluProject(obj, win);

              win[1] -= (double)(ms/2);
              channel.gluUnProject(win, objTemp);
              topLabelPosition.x = objTemp[0];
              topLabelPosition.y = objTemp[1];
              topLabelPosition.z = objTemp[2];

              win[1] += ((double)(ms/2) + ms/2.0);
              channel.gluUnProject(win, objTemp);
              bottomLabelPosition.x = objTemp[0];
              bottomLabelPosition.y = objTemp[1];
              bottomLabelPosition.z = objTemp[2];
            } else {
              topLabelPosition.set(v1);
              bottomLabelPosition.set(v1);
            }
            Color c =  dataLabelColor.getValue(valueIndex);
            channel.glColor(c);
            int hj = dataLabelHorizontalJustification.getValue(valueIndex);
            // The trim flag is read from value 0 only, so it is the same for every label.
            boolean to = dataLabelTrimOn.getValue(0);

            if (dlto) {
              String s = dataLabelTop.getValue(valueIndex);
              if (to) {
                s = s.trim();
              }
              channel.glAlignment(hj, 3);
              channel.gl2DText(s, topLabelPosition.x, topLabelPosition.y,
                                  topLabelPosition.z);
            }
            if (dlbo) {
              String s = dataLabelBottom.getValue(valueIndex);
              if (to) {
                s = s.trim();
              }
              channel.glAlignment(hj, 0);
              channel.gl2DText(s, bottomLabelPosition.x,
                                  bottomLabelPosition.y, bottomLabelPosition.z);
            }
          } catch (MissingValueException e) {
          }
        }
      }
    }
  }

  /**
   * Walks the polyline group setting the highlight properties.
   */
  private void updateHighlight() {
    Collection groups = perGroupPolylines.values();
    Iterator iter = groups.iterator();

    // first turn them all off
    while (iter.hasNext()) {
      PolylineGroup group = (PolylineGroup)iter.next();
      group.setHighlightOn(false);
    }

    // then loop through values turning on highlight if true.
    for (int i = 0; i < myValueCount; i++) {
      Object key = getGroupKey(i);
      if (key != null) {
        PolylineGroup group = (PolylineGroup)perGroupPolylines.get(key);
        try {
          boolean ho = highlightOn.getValue(i);
          group.setHighlightOn(ho | group.isHighlightOn());
        } catch (MissingValueException ex) {
        }
      }
    }
  }
  
  // Body can be re-implemented by subclasses.
  protected void renderPolylineGroup(ABuildAction buildAction, PolylineGroup group, boolean fo){
  }

  /** Used for selecting and generating selecting data values. */
  protected void drawSelectableGeometry(Channel channel, int i,
                                        boolean fill, double w, Vec3d pnt) {
    drawIntersections(channel, w, pnt);
  }

  /**
   * Hits are drawn as a marker at least 3 pixels wide, so a 1-pixel line can still be picked.
   */
  protected void drawIntersections(Channel channel, double w, Vec3d pnt) {
    // These thresholds are merely suggestions. They provide sufficient
    // width for accurately visually detecting hit on a single pixel.
    // Should rendering in selection mode according to these suggestion
    // be overly expensive, this minimum should be increased. 
    if (w < 3) {
      w = 3;
    }
    channel.setMarkerSize((int) w);
    channel.setMarkerType(3);
    channel.glBegin(4);
    channel.glVertex(pnt.x, pnt.y, pnt.z);
    channel.glEnd();
  }

  /**
   * Shifts copies of the four passed vertices by half the depth, so a caller's vectors are not changed.
   * The outline is closed by emitting v1 again.
   */
  protected void drawTrapezoid(Channel channel, int drawMode, Vec3d normal,
                               Vec3d v1, Vec3d v2, Vec3d v3, Vec3d v4) {
    if (this.depth.length() > 0) {
      // shift the vertices back by half the depth so the extrusion
      // is centered on them
      Vec3d centerTweak = new Vec3d(getDepth());
      centerTweak.scale(-0.5);
      v1 = new Vec3d(v1);
      v2 = new Vec3d(v2);
      v3 = new Vec3d(v3);
      v4 = new Vec3d(v4);
      v1.add(centerTweak);
      v2.add(centerTweak);
      v3.add(centerTweak);
      v4.add(centerTweak);
    }

    boolean isFill = false;
    boolean isHighlightOn = false;
    Color ec = Color.BLACK;
    int firstIndex = getFirstIndex();
    try {
      isFill = fillOn.getValue(firstIndex);
      isHighlightOn = highlightOn.getValue(firstIndex);
      if (isHighlightOn) {
        ec = highlightColor.getValue(firstIndex);
      }
    } catch (MissingValueException mve) {}

    if ((drawMode == 3) && isFill) {
      channel.setExtrusionVector(this.depth.x, this.depth.y, this.depth.z);
    } else {
      channel.setExtrusionVector(0.0, 0.0, 0.0);
    }

    if (isHighlightOn) {
      channel.glPolygonMode(6);
      channel.glEdgeColor(ec);
    } else {
      channel.glPolygonMode(3);
    }

    channel.glBegin(drawMode);
    channel.glNormal(normal.x, normal.y, normal.z);

    channel.glVertex(v1.x, v1.y, v1.z);
    channel.glVertex(v2.x, v2.y, v2.z);
    channel.glVertex(v3.x, v3.y, v3.z);
    channel.glVertex(v4.x, v4.y, v4.z);
    channel.glVertex(v1.x, v1.y, v1.z);
    channel.glEnd();
  }


  static double MY_ZERO = .00000001;


  /**
   * Draws an arrow head at the end of the segment from arrowV1 to arrowV2.
   * The angle, origin, and scaling of the arrow are based upon the line
   * width of the current group and screen space.
   * @param channel The graphics context
   * @param arrowV1 The start of the segment the arrow is aligned to
   * @param arrowV2 The end of the segment, where the arrow tip is drawn
   */
  protected void drawArrow(Channel channel, Vec3d arrowV1, Vec3d arrowV2) {
    Vec3d X_AXIS = Vec3d.getXAxis();
    Vec3d diff = new Vec3d();
    diff.set(arrowV2);
    diff.subtract(arrowV1);
    double length = diff.length();
    // The angle is in degrees for glRotate and is 0 for a segment of length near zero. At 180
    // degrees the cross product with the x axis is zero, so the rotation uses the z axis instead.
    double angle = ((length < MY_ZERO) ? 0 : diff.angle(X_AXIS) * 180 / Math.PI); 
    Vec3d axisOfRotation = new Vec3d();
    if (Math.abs(angle - 180) < MY_ZERO) {
          axisOfRotation.set(0, 0, 1);
    } else {
          axisOfRotation.set(X_AXIS);
          axisOfRotation.cross(diff);
    }

    double lw = currentGroup.getLineWidth();
    int arrowShape = currentGroup.getArrowHeadShape();
    double arrowScale = currentGroup.getArrowHeadScale();
    //h is the triangle arrow height, w2 is half the width of the triangle base
    //base size sets both h and w2
    double size = getArrowSize(lw ,  DPIScaleFactor, arrowShape) * arrowScale;
    //h is the arrow height for a 60 degree angle.
    double h = size * Math.sin(Math.PI/3);
    //Miter length beyond the first vertex
    double miterLength = getArrowMiterLength(lw);
    // Arrow sizes are computed in pixels and then converted to world units per axis: the width
    // uses y and the height and miter use x.
    double[] p2w = pixel2World(channel);
    h *= p2w[0];
    miterLength *= p2w[0];
    // w2 is half the base in pixels, rounded down after adding 1, then converted to world units.
    // For example, size 8.3 gives floor(4.65) = 4 pixels.
    double w2 = Math.floor((size + 1) * 0.5) * p2w[1];
    //rotation happens here so all the renders will be relative to the actual connector
    channel.glDisable(6);
    channel.glPushMatrix();
    channel.glTranslate((double) arrowV1.x, (double) arrowV1.y, (double) arrowV1.z);
    channel.glRotate(angle, axisOfRotation.x, axisOfRotation.y, axisOfRotation.z);
    switch (arrowShape) {
      case ARROW_SHAPE_OPEN:
        if (lw >= 2) {
          channel.glLineWidth((float)(0.67 * lw));
        }           
        // The open head is pulled back by the miter length so the thick stroke does not overshoot
        // the tip.
        length -= miterLength; //the inner connector vertical edge on the leg of the triangle
        channel.glBegin(1);
          channel.glVertex(length - h, (double)-w2);
          channel.glVertex(length, 0.000);
          channel.glVertex(length - h, (double)w2);
        channel.glEnd();
        //reset line width back if it was changed
        if (lw >= 2) {
          channel.glLineWidth((float)lw);
        }
        break;
      case ARROW_SHAPE_FILLED:
        channel.glBegin(2);
          channel.glPolygonMode(3);
          channel.glVertex(length - h, -w2);
          channel.glVertex(length, 0.000);
          channel.glVertex(length - h, w2);
          channel.glVertex(length - h, -w2);
        channel.glEnd();
        break;
      case ARROW_SHAPE_BARBED:     
        channel.glBegin(2);
        channel.glPolygonMode(3);
        channel.glVertex(length - h, -w2);
        channel.glVertex(length, 0.000);
        channel.glVertex(length - h, w2);
          channel.glVertex(length - (h * 0.66), 0.000);
          channel.glVertex(length - h, -w2);
        channel.glEnd();
        break;
      default:
        break;
    }
    channel.glPopMatrix();
    channel.glEnable(6);
  }

  /**
   * Gets the miter length given the line width
   * @param lw Line Width
   * @return Miter length in pixels
   */
  protected double getArrowMiterLength(double lw) {
    // For lw >= 2, the miter is 0.67*lw - 1 pixels; below that it is 0. For example, lw 3 gives
    // 1.01.
    return (lw >= 2 ? 0.67 * lw - 1 : 0); 
  }
  
  /**
   * Given a line width and dpi scale factor, this method calculates the 
   * size of the arrow 
   * @param lw Line Width
   * @param DPIScaleFactor Scaling factor for high-resolution screens
   * @param shape Arrow shape
   */
  static public double getArrowSize(double lw, double DPIScaleFactor, int shape) {
    // The width is first converted to device-independent pixels, with a minimum of 2. For example,
    // with lw 1 and factor 1, the width becomes 2. A filled head is then 2 + 2*(2/1.732 + 2) =
    // 8.31, an open head is 2 + 2*(0.67*2/1.732 + 2) = 7.55, and a barbed head is 8.31 * 1.125 =
    // 9.35.
    lw = Math.round(lw / DPIScaleFactor);
    if (lw < 2) { 
      lw = 2; //Factor in line width will be constant if lw < 2
    }
    double size; 
    if (shape == ARROW_SHAPE_OPEN) {
      size = lw + 2 * (0.67 * lw/1.732 + 2); 
    } else {
      size = lw + 2 * (lw/1.732 + 2); 
    }
    if (shape == ARROW_SHAPE_BARBED) {
        size *= 1.125;
    }
    return size *= DPIScaleFactor;
  }
  
  /**
   * Returns the delta to adjust an endpoint of a line to account for the half of an arrow
   * size to not overlap.
   * @param channel Graphics context. Used for pixel height to scale calculation
   * @param lw Line width
   * @param shape Arrow shape
   * @param scale Arrow scale
   * @return value to adjust a line segment to account for the arrow size.
   */
  protected double getArrowSizeAdjustment(Channel channel, double lw, int shape, double scale) {
    // Lines thinner than 2 pixels are not shortened for an arrow.
    if (lw < 2) {
      return 0;
    }
    double[] p2w = pixel2World(channel);
    switch (shape) {
      case ARROW_SHAPE_OPEN:
        return 2 * getArrowMiterLength(lw) * p2w[0];
      case ARROW_SHAPE_BARBED: case ARROW_SHAPE_FILLED:
        return 0.5 * getArrowSize(lw , DPIScaleFactor, shape) * scale * Math.sin(Math.PI/3) * p2w[0];
      default:
        return 0;
    }
  }
  
  /**
  * Changes pixel to world units for the arrow system
  */
  protected double[] pixel2World(Channel channel) {
    // World size of one window pixel in x and y, measured at window depth 0 near the window
    // origin.
    double[]  s = new double[3];
    double[]  d1 = new double[3];
    double[]  d2 = new double[3];
    s[2] = 0;
    s[1] = 0;
    s[0] = 0;
    channel.gluUnProject(s, d1);
    s[1] = 1;
    s[0] = 1;
    channel.gluUnProject (s, d2);
    return new double[] {Math.abs(d2[0] - d1[0]), Math.abs(d2[1] - d1[1])}; 
  }
 
 
  /**
   * Gets the angle in radians between the segment from v1 to v2 and the x axis.
   * @param v1 The origin of the segment
   * @param v2 The end of the segment
   * @return The angle, or 0 for a segment of (nearly) zero length
   */
  protected double getAngle(Vec3d v1, Vec3d v2) {
    Vec3d X_AXIS = Vec3d.getXAxis();
    Vec3d diff = new Vec3d();
    diff.set(v2);
    diff.subtract(v1);
    if (diff.length() <  MY_ZERO) {
      return 0;      
    }
    return diff.angle(X_AXIS);
  }
  
  /**
   * Moves the start point back along the start segment by (adjX, adjY). The direction of each axis
   * follows from arrowV1 to arrowV2, and the point is changed in place.
   */
  protected Vec3d adjustStartPoint (Vec3d v) {
    if (adjX != 0) {
      if (arrowV2.x > arrowV1.x)
        v.x -= adjX;
      else
        v.x += adjX;
    }
    if (adjY != 0) {
      if (arrowV2.y > arrowV1.y)
        v.y -= adjY;
      else
        v.y += adjY;
    }
    return v;
  } 
  
  protected Vec3d adjustEndPoint (Vec3d v) {
    if (adjXend != 0) {
      if (arrowV2end.x > arrowV1end.x)
        v.x -= adjXend;
      else
        v.x += adjXend;
    }
    if (adjYend != 0) {
      if (arrowV2end.y > arrowV1end.y)
        v.y -= adjYend;
      else
        v.y += adjYend;
    }
    return v;
  } 
  
  protected double[] adjustStartPoint (double x, double y, double z) {
    if (adjX != 0) {
      if (arrowV2.x > arrowV1.x)
        x -= adjX;
      else
        x += adjX;
    }
    if (adjY != 0) {
      if (arrowV2.y > arrowV1.y)
        y -= adjY;
      else
        y += adjY;
    }
    return new double [] {x, y, z};
  } 
  
  protected double[] adjustEndPoint (double x, double y, double z) {
    if (adjXend != 0) {
      if (arrowV2end.x > arrowV1end.x)
        x -= adjXend;
      else
        x += adjXend;
    }
    if (adjYend != 0) {
      if (arrowV2end.y > arrowV1end.y)
        y -= adjYend;
      else
        y += adjYend;
    }
    return new double [] {x, y, z};
  } 
  
  /**
   * Calculates the adjustment (adjX, adjY) of an arrow at the beginning of a line segment,
   * using arrowV1 and arrowV2 in world space.
   * @param channel The graphics context
   * @return false if arrowV1 or arrowV2 is not set
   */
  protected boolean adjustStartArrow(Channel channel) {
    // The shortening is capped at the segment length, so an endpoint is never pushed past the
    // other end. It stays 0 when the arrow vectors are unset or the line is thinner than 2 pixels.
    double angle = 0;
    adjX = 0;
    adjY = 0;
   
    if (arrowV1 == null || arrowV2 ==null) {
      return false;
    }
    
    double sizeAdj = getArrowSizeAdjustment (channel, currentGroup.getLineWidth(), arrowShape, arrowScale);
    if (sizeAdj > 0) {
      Vec3d diff = new Vec3d();
      diff.set(arrowV2);
      diff.subtract(arrowV1);  
      sizeAdj = Math.min(sizeAdj, diff.length());                 
      angle = getAngle (arrowV1, arrowV2);
      adjX = Math.abs((sizeAdj * Math.cos(angle))); 
      adjY = Math.abs((sizeAdj * Math.sin(angle)));         
    }
    return true;
  }
  
 /**
  * Calculates the adjustment (adjXend, adjYend) of an arrow at the end of a line segment,
  * using arrowV1end and arrowV2end in world space.
  * @param channel The graphics context
  * @return false if arrowV1end or arrowV2end is not set
  */
  protected boolean adjustEndArrow(Channel channel) {
    double angle = 0;
    adjXend = 0;
    adjYend = 0;
   
    if (arrowV1end == null || arrowV2end ==null) {
      return false;
    }
   
    double sizeAdj = getArrowSizeAdjustment (channel, currentGroup.getLineWidth(), arrowShape, arrowScale);
    if (sizeAdj > 0) {
      Vec3d diff = new Vec3d();
      diff.set(arrowV2end);
      diff.subtract(arrowV1end);             
      sizeAdj = Math.min(sizeAdj, diff.length());                
      angle = getAngle (arrowV1end, arrowV2end);
      adjXend = Math.abs((sizeAdj * Math.cos(angle))); 
      adjYend = Math.abs((sizeAdj * Math.sin(angle)));         
     }
    return true;
  }
  
  /**
   * Returns the first value index of the first non-empty polyline.
   * @return The first value index, or 0 if there is none.
   */
  protected int getFirstIndex() {
    // Returns the first index of the first non-empty polyline. Per-polyline attributes such as
    // spec limits, fill and highlight are read from this value.
    int result = 0;
    for (int i=0; i < renderIndices.size(); i++) {
      Vector v = (Vector) renderIndices.elementAt(i);
      int j = 0;
      if(v != null) {
        if(j < v.size()) {
          return  ((Integer) v.elementAt(j)).intValue();
        }
      }
    }
    return result;
  }
  
  /**
   * Clears the render indices.
   */
  protected void resetRenderIndices() {
    // In multi-group mode renderIndices belongs to a group, so it must not be cleared here.
    if (multipleGroup) {
      // not valid for multipleGroup case
      return;
    }
    renderIndices.removeAllElements();
    current = 0;
  }


  protected Vector getCurrentPolyline() {
    Vector result = null;
    if (renderIndices.size() > current) {
      result = (Vector) renderIndices.elementAt(current);
    }
    return result;
  }
  
  /**
   * The polyline name and the null stroke name are popped, then the entry for index and a new null
   * stroke name are pushed, so the stack depth does not change.
   */
  protected void replaceObservation(Channel channel, int index) {
    // must pop off the polyline name as well
    channel.glPopName();
    // must pop off the null stroke name as well
    channel.glPopName();

    channel.glPushName(buildSelectEntry(index));
    if (channel.isSVGSelectionMode()) {
      channel.setSVGSelectionText(userDataToString(index));
    }
    // support stroke entry
    channel.glPushName(null);
  }
  
  /**
   * Multi-group mode skips reset, because the grouping from init must survive.
   */
  public void reset(AResetAction resetAction) {
    if (multipleGroup) {
      return; // not valid for multipleGroup case
    }
    super.reset(resetAction);
    sortIndices();
  }

  /**
   * Gets renderIndices from rawDetail.
   * @param rawDetail
   */
  public SelectDetail getSelectDetail(Object rawDetail, int startIndex) {
    if (!multipleGroup) {
      return super.getSelectDetail(rawDetail, startIndex);
    }
    // The stack entry at startIndex holds the entry length. A length of 4 means an interpolated
    // hit, followed by the point group and its interpolation percent. Any other length ends with
    // the PolylineGroup.
    Stack nameStack = (Stack)rawDetail;
    int entryLength = ((Integer)nameStack.elementAt(startIndex)).intValue();
    Double interpolationPercent = new Double(1.0);
    LineConnectorDetail detail2;
    if (entryLength == 4) {
      // Interpolated point
      int lineGroupIndex = startIndex + entryLength - 2;
      Vector lineGroup = (Vector) nameStack.elementAt(lineGroupIndex);
      int interpolationIndex = lineGroupIndex + 1;
      interpolationPercent = (Double) nameStack.elementAt(interpolationIndex);
      detail2 = new LineConnectorDetail(lineGroup, interpolationPercent);
    } else {
      // the valueIndex of the single observation
      int lineGroupIndex = startIndex + entryLength - 1;
      PolylineGroup group = (PolylineGroup) nameStack.elementAt(lineGroupIndex);
      detail2 = new LineConnectorDetail(group);
    }
    return detail2;
  }
  
  /** Sets the connection order. */
  public void setConnectionOrder(int connectionOrder) {
    this.connectionOrder = connectionOrder;
  }

  /** Returns the connection order. */
  public int getConnectionOrder() {
    return connectionOrder;
  }
  
  /** Sort the stored values if a connection order is indicated. */
  protected void sort() {
    int order = getConnectionOrder();
    if (order != CONNECTION_ORDER_DATA) {
      Collection groups = perGroupPolylines.values();
      Iterator iter = groups.iterator();
      while (iter.hasNext()) {
        PolylineGroup group = (PolylineGroup) iter.next();
        
        renderIndices = group.getPolylines();
        sortIndices();   
      }
    }
  }
  
  /** Sort the stored indices if a connection order is indicated. */
  protected void sortIndices() {
    int order = getConnectionOrder();
    if (order != CONNECTION_ORDER_DATA) {
      // Use pipe that has been set
      NumericProperty p;
      if (order == CONNECTION_ORDER_Z) {
        p = pointZ;
      } else if (order == CONNECTION_ORDER_Y) {
        p = pointY;
      } else {
        p = pointX;
      }
      if (comparator == null) {
        comparator = new IndexedValueComparator();
        comparator.setSortOrder(1);
      }
      comparator.setSortPipe(p);
      for (int i=0; i< renderIndices.size(); i++) {
        Collections.sort((List) renderIndices.elementAt(i), comparator);
      }
    }
  } 
  
  /**
   * Comparator for sorting the observations when a connection
   * order is specified.
   */
  public static class IndexedValueComparator implements Comparator {
    private int sortOrder = 1; // ascending;
    private NumericPipe np;
    public void setSortOrder(int sortOrder) {
      this.sortOrder = sortOrder;
    }
    
    public int getSortOrder() {
      return sortOrder;
    }
    
    public void setSortPipe(NumericPipe np){
      this.np = np;
    }
      
    public int compare(Object o1, Object o2) {
      int i1 = ((Integer) o1).intValue();
      int i2 = ((Integer) o2).intValue();
      double d1 = 0.0;
      double d2 = 0.0;
      int result;
      boolean getValue1 = false;
      boolean getValue2 = false;
      try {
        d1 =  np.getValue(i1);
        getValue1 = true;
      } catch (MissingValueException mve) {
      }
      try {
        d2 =  np.getValue(i2);
        getValue2 = true;
      }catch (MissingValueException mve) {
      }
      
      if (getValue1 && getValue2) {
        if (d1 == d2) {
          result = 0;
        } else {
          result = (d1 < d2) ? -1 : 1;
        }
      } else if (getValue1) {
        result = 1;
      } else if (getValue2) {
        result = -1;
      } else {
        result = 0;
      }
      if (sortOrder == 2) {
        if (result > 0) {
          result = -1;
        } else if (result < 0) {
          result = 1;
        }
      }
      return result;
    }    
  }

  public class PolylineGroup{
    private Vector polylines = new Vector();
    private Color lineColor = Color.black;
    private Color fillColor = Color.black;
    private double lineWidth;
    private int stipplePattern;
    private int stippleFactor;
    private int patternIndex;
    private boolean highlightOn;
    private Color highlightColor;
    private int vertexCount;
    private boolean is3D;
    protected int arrowHeadShape;
    protected boolean endArrowOn;
    protected boolean startArrowOn;
    protected double arrowHeadScale;
    private Color fillPatternColor;
    private int fillPatternType;
    private double fillPatternWidth;
    private double fillPatternScaleFactor;

    public PolylineGroup(){
      this(false);
    }
    
    /**
     * A new group always starts with one empty polyline, so getCurrentPolyline has a line to add
     * to from the start.
     */
    public PolylineGroup(boolean is3D) {
      vertexCount = 0;
      endArrowOn = false;
      startArrowOn = false;
      arrowHeadScale = 1;
      fillPatternColor = Color.black;
      fillPatternScaleFactor = 1;
      this.is3D = is3D;
      this.addPolyline();
    }
    
    public void setHighlightColor(Color hc){
      this.highlightColor = hc;
    }
    
    public Color getHighlightColor(){
      return this.highlightColor;
    }
    
    public boolean isHighlightOn(){
      return this.highlightOn;
    }

    public void setHighlightOn(boolean ho){
      this.highlightOn = ho;
    }
    
    public Color getLineColor() {
      return this.lineColor;
    }

    public void setLineColor(Color color) {
      this.lineColor = color;
    }
    
    public void addPolyline() {
      polylines.add(new Vector());
    }

    /**
     * The last polyline is the one being added to; addPolyline starts the next one.
     */
    public Vector getCurrentPolyline() {
      return (Vector)polylines.get(polylines.size() - 1);
    }
    
    public int getPolylineCount(){
      return polylines.size();
    }

    public Vector getPolyline(int i){
      return (Vector) polylines.get(i);
    }
    
    public Vector getPolylines() {
      return polylines;
    }

    public double getLineWidth() {
      return lineWidth;
    }

    public void setLineWidth(double lineWidth) {
      this.lineWidth = lineWidth;
    }

    public Color getFillColor() {
      return this.fillColor;
    }
    
    public void setFillColor(Color fillColor){
      this.fillColor = fillColor;
    }

    /**
     * A negative index leaves the stipple unchanged and later turns stippling off. Custom patterns
     * wrap by modulo: index 5 with 3 patterns uses pattern 2. The default factor is scaled and
     * rounded: factor 2 with scale 1.5 gives 3.
     */
    public void setLinePatternIndex(int patternIndex) {
      this.patternIndex = patternIndex;
      if (patternIndex >= 0) {
        if (customLinePatterns != null) {
          int[] pf = (int[]) customLinePatterns.get(patternIndex % customLinePatterns.size());
          stipplePattern = pf[0];
          stippleFactor = pf[1];
        } else {
          stipplePattern = SASLinePatterns.getStipplePattern(patternIndex);
          stippleFactor = (int) (0.5 + (stippleScaleFactor * SASLinePatterns.getStippleFactor(patternIndex)));
        }
      }
    }
    public int getStipplePattern() {
      return stipplePattern;
    }

    public int getStippleFactor() {
      return stippleFactor;
    }

    public Color getFillPatternColor() {
      return this.fillPatternColor;
    }
    
    public void setFillPatternColor(Color fpc){
      this.fillPatternColor = fpc;
    }
    
    public int getFillPatternType() {
      return this.fillPatternType;
    }
    
    public void setFillPatternType(int fpt){
      this.fillPatternType = fpt;
    }
    
    public double getFillPatternWidth() {
      return this.fillPatternWidth;
    }
    
    public void setFillPatternWidth(double fpw){
      this.fillPatternWidth = fpw;
    }
    
    public double getFillPatternScaleFactor() {
      return this.fillPatternScaleFactor;
    }
    
    public void setFillPatternScaleFactor(double fpsf){
      this.fillPatternScaleFactor = fpsf;
    }
    
    public void setDrawAttributes(Channel channel) {
    
      if (this.highlightOn) {
        channel.glColor(this.highlightColor);
      } else {
        channel.glColor(this.lineColor);
      }
      channel.glLineWidth((float)this.lineWidth);
      

      if (patternIndex >= 0) {
        channel.glEnable(6);
        channel.glLineStipple(stippleFactor, stipplePattern);
      } else {
        channel.glDisable(6);
      }
      
      // Ensure skin type
      channel.lineCapStyle(capStyle);
      channel.setLineJoinStyle(joinStyle);
      channel.glSkinType(getSkinType());
      channel.glDPIScaleFactor(getDPIScaleFactor());
    }
    
    public void setFillAttributes(Channel channel) {
      // fill attributes
      if (this.highlightOn) {
        // A backbuffer id of -1 gives fill color with a highlight edge; any other id fills with
        // the highlight color.
        if (channel.getBackbufferId() == -1) {
          channel.glColor(this.fillColor);
          channel.glEdgeColor(this.highlightColor);
        } else {
          channel.glColor(this.highlightColor);
        }
      } else {
        channel.glColor(this.fillColor);
        channel.glEdgeColor(this.fillColor);                  
      }

      // 3D groups use polygon offset, so the fill sits behind lines drawn at the same depth. The
      // 2D path disables it again because the state persists across groups.
      if (this.is3D) {
        channel.glEnable(16); 
          // physically move its location
        channel.glPolygonOffset(polygonOffsetFactor, polygonOffsetUnits); 
        channel.glEnable(1);
      } else {
        // Undo from a potential prior call
        channel.glDisable(1);
        channel.glDisable(16);
      }
    }

    public int getVertexCount() {
      return vertexCount;
    }
    public void addVertex() {
      vertexCount++;
    }
    
    public void setStartArrowOn(boolean on) {
      startArrowOn = on;
    }
      
    public boolean isStartArrowOn() {
      return startArrowOn;
    }
      
    public void setEndArrowOn(boolean on) {
      endArrowOn = on;
    }
     
    public boolean isEndArrowOn() {
      return endArrowOn;
    }
      
    public void setArrowHeadShape(int shape) {
      arrowHeadShape = shape;
    }
     
    public int getArrowHeadShape() {
      return arrowHeadShape;
    }
     
    public void setArrowHeadScale(double s) {
      arrowHeadScale = s;
    }
      
    public double getArrowHeadScale() {
      return arrowHeadScale;
    }
    
  }
  
  /**
   * Gets the data label font property.
   */
  public Font getDataLabelFont() {
    return dataLabelFont;
  }
  
  /**
   * Sets the data label font property.
   * @param newDataLabelFont The new font to set.
   */
  public void setDataLabelFont(Font newDataLabelFont) {
    this.dataLabelFont = newDataLabelFont;
  }
  /*====================== End property accessors =======================*/
 

  /**
   * The skin type to render with. See SkinTypes.
   */
  public void setSkinType(int t){
    skinType = t;
  }
  
  /**
   * The skinType type to render with. See SkinTypes.
   */
  public int getSkinType(){
    return skinType;
  }

  /**
   * Sets the scale factor for the high-resolution screens (e.g. Apple Retina) 
   * or when zooming.
   * @param fac Scale factor. 1.0 for regular resoution; 2.0 for high resolution screens (e.g. Retina).
   */
  public void setDPIScaleFactor(float fac) {
    this.DPIScaleFactor = fac;
  }
  
  /**
   * Gets the scale factor for the high-resolution screens (e.g. Apple Retina) 
   * or when zooming.
   * @return scale factor. 1.0 for regular resoution; 2.0 for high resolution screens (e.g. Retina).
   */
  public float getDPIScaleFactor() {
    return this.DPIScaleFactor;
  }
  
  /**
   * Sets whether presorting of the polyline vectors is required. This is
   * used when a connection order is specified.
   * @param presort true to specify presorting required
   */
  public void setPresortRequired(boolean presort) {
    presortRequired = presort;
  }
  
  /** 
   * Returns whether presorting of the polyline vectors is required. This is
   * used when a connection order is specified.
   */
  public boolean isPresortRequired() {
    return presortRequired;
  }
  
  /** Sets subpixel rendering on or off. 
   * @param b true to set to on.
   */
  public void setSubpixelRendering(boolean b) {
    subpixelRendering = b;
  }
  /** Returns whether subpixel rendering is on. 
   * @return true if on.
   */
 public boolean isSubpixelRendering() {
   return subpixelRendering;
 }

  /**
   * Returns the polylines of all groups.
   * @return the list of Vectors of points
   */
 public Vector[] getGroupPolylines() {
   // The first pass counts the polylines and the second fills the array. Group order follows the
   // map's insertion order. The Vectors are shared with the groups, not copied.
   Collection groups = perGroupPolylines.values();
   Iterator iter = groups.iterator();
   // first get total number of lines
   int numLines = 0;
   while (iter.hasNext()) {
     PolylineGroup oneGroup = (PolylineGroup)iter.next();
     numLines += oneGroup.getPolylineCount();
   }
   // now copy
   Vector[] lines = new Vector[numLines];
   iter = groups.iterator();
   int idx = 0;
   while (iter.hasNext()) {
     PolylineGroup oneGroup = (PolylineGroup)iter.next();
     int n = oneGroup.getPolylineCount();
     for(int i=0; i<n; i++) {
       lines[idx++] = oneGroup.getPolyline(i);
     }
   }
   return lines;
 } 
}
