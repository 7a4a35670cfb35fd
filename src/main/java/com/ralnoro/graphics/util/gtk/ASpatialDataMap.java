/*
 * Decodes each spatialData value, a hex string holding a WKB multipolygon, into WKBMultiPolygon
 * objects and answers geometry queries about them. readSpatialData counts the values.
 * readMapFromStrings then resets the shared character cursor for each string before
 * readMultiPolygon and readPolygon consume it field by field through the hex-to-number helpers.
 * Every point read widens the map-wide x/y extent, which getBoundingBox reports and
 * getCenterWithinPolygon consults. getCenter picks the largest polygon of one value and finds a
 * label point inside it, while highlighted value indices are kept as ReusableDouble entries in a
 * Vector.
 */
package com.ralnoro.graphics.util.gtk;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.LinearRing;
import com.ralnoro.graphics.util.ReusableDouble;
import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.WKBMultiPolygon;
import com.ralnoro.graphics.util.WKBPolygon;

import java.awt.Color;
import java.util.Vector;

/**
 * Holds one WKB multipolygon per spatialData value, decoded from hex text, and keeps a running x/y
 * bounding box over every point read.
 */
public abstract class ASpatialDataMap extends Element {
  /**
   * Every property is built with this element as its owner; the constructor gives edgeColor,
   * fillOn, heightOn and edgeWidth their starting values.
   */
  public final ColorProperty            color       = new ColorProperty(this,true);
  public final StringProperty spatialData = new StringProperty(this,true);
  public ColorProperty edgeColor = new ColorProperty(this,true);
  public BooleanProperty edgeOn = new BooleanProperty(this,true);
  public BooleanProperty fillOn = new BooleanProperty(this,true);
  public NumericProperty height = new NumericProperty(this,true);
  public BooleanProperty heightOn = new BooleanProperty(this,true);
  public final IntegerProperty edgeWidth = new IntegerProperty(this,true);


  /**
   * Cursor state for the parser; every read method advances charArrayPointer, so calls must happen
   * in stream order.
   */
  private char[] charArray = null;
  private int charArrayPointer = 0;

  /**
   * Reused lookup key so remove and query do not allocate; relies on ReusableDouble equality by
   * value, since entries are separate instances.
   */
  private ReusableDouble key = new ReusableDouble();

  /**
   * Both pixel sizes start at -1, and this class only stores and returns them.
   */
  protected double worldPixelWidth = -1;
  protected double worldPixelHeight = -1;
  protected boolean vertexCullingEnabled = true;

  /**
   * Indexed by value index; null before the first read and after clear, and single slots are null
   * for empty or unreadable strings.
   */
  protected WKBMultiPolygon[] multiPolygons = null;

  /**
   * One ReusableDouble per addHighlightRegion call, so adding an index twice stores it twice, and
   * removeElement then drops only the first match.
   */
  protected Vector highlightRegions = new Vector();

  protected Color highlightColor = Color.white;

  public boolean centers = true;

  /**
   * Set only by readSpatialData from the value count; clear leaves it unchanged, so size keeps
   * reporting the last count.
   */
  protected int numMultiPolygons;

  /**
   * Start inverted so the first point sets both bounds; they are never reset, so rereading only
   * widens the box.
   */
  protected double xMin = Double.MAX_VALUE;
  protected double xMax = -Double.MAX_VALUE;
  protected double yMin = Double.MAX_VALUE;
  protected double yMax = -Double.MAX_VALUE;


  protected ASpatialDataMap(ATransform transform) {
    super(transform);
    edgeColor.setValue(Color.black);
    fillOn.setValue(true);
    heightOn.setValue(false);
    edgeWidth.setValue(1);
  }

  public void setWorldPixelWidth(double width) {
    worldPixelWidth = width;
  }

  public double getWorldPixelWidth() {
    return worldPixelWidth;
  }

  public void setWorldPixelHeight(double height) {
    worldPixelHeight = height;
  }

  public double getWorldPixelheight() {
    return worldPixelHeight;
  }


  /**
   * Enable or disable vertex culling.
   * @param trueOrFalse - whether to perform vertex culling.
   */
  public void setVertexCullingEnabled(boolean trueOrFalse) {
    vertexCullingEnabled = trueOrFalse;
  }

  /**
   * Queries whether vertex culling is enabled.
   * @return true if vertex culling is enabled.
   */
  public boolean isVertexCullingEnabled() {
    return vertexCullingEnabled;
  }

  public void setHighlightColor(Color highlightColor) {
    this.highlightColor = highlightColor;
  }

  public Color getHighlightColor() {
    return highlightColor;
  }

  public void addHighlightRegion(int index) {
    // The int is widened to a double so it compares equal to the shared key that remove and
    // isRegionHighlighted fill with the same index.
    highlightRegions.addElement(new ReusableDouble(index));
  }

  public void removeHighlightRegion(int index) {
    key.value = index;
    highlightRegions.removeElement(key);
  }

  public boolean isRegionHighlighted(int index) {
    key.value = index;
    return (highlightRegions.indexOf(key) != -1);
  }

  public void removeAllHighlightRegions() {
    highlightRegions.removeAllElements();
  }

  /**
   * Returns the live Vector itself, so changes a caller makes to it change which regions count as
   * highlighted.
   */
  public Vector getHighlightRegions() {
    return highlightRegions;
  }
  

  protected abstract void rebuildLists(AInitAction initAction);

  public void init(AInitAction initAction) {
    super.init(initAction);

    // rebuildLists runs at most once per init action; an action that has already seen this element
    // skips it.
    if (! initAction.beenInitialized(this)) {
      rebuildLists(initAction);
    }
  }

  public void readSpatialData() {
    // A fresh action makes the value count reflect only spatialData, and that count sizes the
    // array built in readMapFromStrings.
    AInitAction initAction = new AInitAction();
    spatialData.init(initAction);
    numMultiPolygons = initAction.getValueCount();
    
    readMapFromStrings();
  }

  public void clear() {
    // Drops only the parsed geometry; getCenter needs readSpatialData to run again before it can
    // be used.
    multiPolygons = null;
  }

  public int size() {
    return numMultiPolygons;
  }

  /**
   * An empty string leaves a null slot; a parse failure is printed and leaves that slot null too,
   * and the loop moves on to the next index.
   */
  protected void readMapFromStrings() {
    // A new array on every call, so rereading replaces all geometry while the extent fields keep
    // the old points.
    multiPolygons = new WKBMultiPolygon[numMultiPolygons];
    String tempString;
    for(int i=0; i<numMultiPolygons; i++) {
      try {
        tempString = spatialData.getValue(i);
        if (tempString.length() == 0) {
                multiPolygons[i] = null;
        }
        else {
            // The cursor is reset per string because both read methods index charArray from
            // charArrayPointer.
            charArray = tempString.toCharArray();
            charArrayPointer = 0;
            multiPolygons[i] = readMultiPolygon();
        }
      }
      catch (Throwable e) {
        System.out.println("Error reading map data: index="+i);
      }
    }
      int hj=5;
  }

   public WKBMultiPolygon readMultiPolygon() {
    WKBMultiPolygon multiPolygon = new WKBMultiPolygon();
    // The byte-order field is 2 hex chars but the cursor skips 4, so each header occupies 4 + 4 +
    // 8 = 16 chars before the count is read.
    String tempString = new String(charArray, charArrayPointer, 2);
    charArrayPointer += 4;
    // A value of 1 sets byteOrder, which the int/long/double readers treat as the flag that
    // triggers swapEnd.
    multiPolygon.byteOrder = (getByteFromString(tempString) == 1);
    // With the flag set, swapEnd reverses the byte pairs first, e.g. "0600" becomes "0006", which
    // parses as 6.
    tempString = new String(charArray, charArrayPointer, 4);
    charArrayPointer += 4;
    int tempInt = getIntFromString(tempString, multiPolygon.byteOrder);
    multiPolygon.wkbType = tempInt;
    tempString = new String(charArray, charArrayPointer, 8);
    charArrayPointer += 8;
    // The count is 8 chars, e.g. "02000000" with the flag set swaps to "00000002" and gives 2
    // polygons.
    long num_wkbPolygons = getLongFromString(tempString, multiPolygon.byteOrder);
    multiPolygon.num_wkbPolygons = num_wkbPolygons;
    // The count is cast to int for the array size, so counts above Integer.MAX_VALUE cannot be
    // held.
    multiPolygon.WKBPolygons = new WKBPolygon[(int)(num_wkbPolygons)];

    // Each readPolygon call starts where the previous one left the cursor, so polygons can only be
    // read in stream order.
    for (int i=0;i<num_wkbPolygons;i++) {
        multiPolygon.WKBPolygons[i] = readPolygon();
    }

    return multiPolygon;
   }

  /**
   * Each polygon reads its own 16-char header with the same layout as the multipolygon header, so
   * its byte-order flag can differ from the outer one.
   */
  public WKBPolygon readPolygon() {
    WKBPolygon polygon = new WKBPolygon();
    String tempString = new String(charArray, charArrayPointer, 2);
    charArrayPointer += 4;
    polygon.byteOrder = (getByteFromString(tempString) == 1);
    tempString = new String(charArray, charArrayPointer, 4);
    charArrayPointer += 4;
    polygon.wkbType = getIntFromString(tempString, polygon.byteOrder);
    tempString = new String(charArray, charArrayPointer, 8);
    charArrayPointer += 8;
    polygon.numRings = getLongFromString(tempString, polygon.byteOrder);
    // The ring array is sized from the parsed count cast to int, and each ring's point array is
    // sized the same way below.
    polygon.rings = new LinearRing[(int)polygon.numRings];
    for (int i=0; i<polygon.numRings; i++){
      polygon.rings[i] = new LinearRing();
      tempString = new String(charArray, charArrayPointer, 8);
      charArrayPointer += 8;
      polygon.rings[i].numPoints = getLongFromString(tempString, polygon.byteOrder);
      // Skips 8 more chars after the point count, so the count field spans 16 chars in all.
      charArrayPointer += 8;
      polygon.rings[i].points = new Vec3d[(int)polygon.rings[i].numPoints];
      for (int j=0; j<polygon.rings[i].numPoints; j++){
        // Each coordinate is 16 hex chars, one 8-byte double; z is always 0.
        tempString = new String(charArray, charArrayPointer, 16);
        charArrayPointer += 16;
        String tempString2 = new String(charArray, charArrayPointer, 16);
        charArrayPointer += 16;
        polygon.rings[i].points[j] = new Vec3d(
          getDoubleFromString(tempString, polygon.byteOrder),
          getDoubleFromString(tempString2, polygon.byteOrder),
          0);
        //What's the bounding box?
        if (polygon.rings[i].points[j].x < xMin) xMin = polygon.rings[i].points[j].x;
        if (polygon.rings[i].points[j].x > xMax) xMax = polygon.rings[i].points[j].x;
        if (polygon.rings[i].points[j].y < yMin) yMin = polygon.rings[i].points[j].y;
        if (polygon.rings[i].points[j].y > yMax) yMax = polygon.rings[i].points[j].y;
      }
    }

    return polygon;
  }
  
  /**
   * Byte.parseByte with radix 16 accepts only 00 through 7f; higher values throw.
   */
  public byte getByteFromString(String tempString) {
    byte result = Byte.parseByte(tempString, 16);
    return result;
  }

  //Isn't going to handle negative numbers.
  public int getIntFromString(String tempString, boolean bigEndian) { 
    // When the flag is clear the text is parsed as written, with the most significant digit first.
    if (bigEndian) {
      tempString = swapEnd(tempString);
    }
    // Integer.parseInt rejects 8-char hex above 7fffffff, so types with the high bit set throw.
    int result = Integer.parseInt(tempString, 16);
    return result;
  }

  public long getLongFromString(String tempString, boolean bigEndian) {
    if (bigEndian) {
      tempString = swapEnd(tempString);
    }
    // parseLong rejects 16-digit values whose first digit is 8 to f, so doubles go through
    // getLongBitsFromString instead, which accepts all 64 bits.
    long result = Long.parseLong(tempString, 16);
    return result;
  }

  public double getDoubleFromString(String tempString, boolean bigEndian) {
    if (bigEndian) {
      tempString = swapEnd(tempString);
    }

    // The 64 bits are read as an IEEE 754 double, e.g. "3ff0000000000000" gives 1.0.
    return Double.longBitsToDouble(getLongBitsFromString(tempString));
  }

 
  /**
   * Reads exactly 16 hex chars, rightmost first, adding digit << 4*position; for example "...0010"
   * gives 16. Any char other than 1-9 or a-f counts as zero, so all 64 bits including the sign bit
   * come through.
   */
  public long getLongBitsFromString(String tempString) {
    long longBits = 0;
    long exp = 0;
    int count = 0;
    // The shift grows by 4 per digit up to 60 for the leftmost one, so an 8 there, 8L<<60, sets
    // the sign bit.
    for(int i=15; i>=0; i--) {
      switch(tempString.charAt(i)) {
        case '1': {
          longBits += (1L<<count);
          break;
        }
        case '2': {
          longBits += (2L<<count);
          break;
        }
        case '3': {
          longBits += (3L<<count);
          break;
        }
        case '4': {
          longBits += (4L<<count);
          break;
        }
        case '5': {
          longBits += (5L<<count);
          break;
        }
        case '6': {
          longBits += (6L<<count);
          break;
        }
        case '7': {
          longBits += (7L<<count);
          break;
        }
        case '8': {
          longBits += (8L<<count);
          break;
        }
        case '9': {
          longBits += (9L<<count);
          break;
        }
        case 'a':
        case 'A': {
          longBits += (10L<<count);
          break;
        }
        case 'b':
        case 'B': {
          longBits += (11L<<count);
          break;
        }
        case 'c':
        case 'C': {
          longBits += (12L<<count);
          break;
        }
        case 'd':
        case 'D': {
          longBits += (13L<<count);
          break;
        }
        case 'e':
        case 'E': {
          longBits += (14L<<count);
          break;
        }
        case 'f':
        case 'F': {
          longBits += (15L<<count);
          break;
        }
      }
      count += 4;
    }

    return longBits;
  }
  
  /**
   * Reverses byte pairs, not chars: "a1b2c3d4" becomes "d4c3b2a1". Input length must be even or
   * ary[i - 1] fails at index -1.
   */
  public String swapEnd(String tempString) {
    char ary[] = tempString.toCharArray();
    char rev[] = new char[ary.length];
    int placement  = 0;
    for(int i = ary.length - 1; i >= 0; i -= 2){
      rev[placement++] = ary[i - 1];
      rev[placement++] = ary[i];
    }
    return new String(rev); 
  }


  public void setupHighlight(ASpatialDataMap map, Vector indexVector) {
  }
 

  private WKBMultiPolygon elementAt(int index) {
    return multiPolygons[index];
  }

  /**
   * Picks the polygon with the largest outer-ring bounding-box diagonal; ">=" means later polygons
   * win ties. A null slot returns null.
   */
  public Vec3d getCenter(int index) {
    double newSize;
    // Double.MIN_VALUE is the smallest positive double, so a zero-size polygon never beats it; if
    // every polygon has zero size, foundIndex stays -1 and null is returned.
    double maxSize = Double.MIN_VALUE;
    int foundIndex = -1;

    if (multiPolygons[index] == null) return null;
    
    // The loop runs to the parsed count, which readMultiPolygon also used to size WKBPolygons.
    for(int i=0; i<multiPolygons[index].num_wkbPolygons; i++) {
      newSize = getPolygonSize(multiPolygons[index].WKBPolygons[i]);
      if (newSize >= maxSize) {
        maxSize = newSize;
        foundIndex = i;
      }
    }
    if (foundIndex != -1) {
      return getCenterWithinPolygon(multiPolygons[index].WKBPolygons[foundIndex]);
    }
    else {
      return null;
    }
  }

  /**
   * Uses only ring 0 and returns the box diagonal, e.g. a 3 by 4 box gives 5.
   */
  protected double getPolygonSize(WKBPolygon poly) {
    double xmin = Double.MAX_VALUE;
    double xmax = -Double.MAX_VALUE;
    double ymin = Double.MAX_VALUE;
    double ymax = -Double.MAX_VALUE;

    Vec3d point;

    // An outer ring with no points leaves the bounds inverted, so the differences overflow and the
    // diagonal comes out infinite.
    for(int i=0; i<poly.rings[0].numPoints; i++) {
      point = poly.rings[0].points[i];

      if (point.x < xmin) xmin = point.x;
      if (point.x > xmax) xmax = point.x;
      if (point.y < ymin) ymin = point.y;
      if (point.y > ymax) ymax = point.y;
    }

    return Math.pow((xmax-xmin)*(xmax-xmin)+(ymax-ymin)*(ymax-ymin),0.5);
  }

  /* 
   * Looks for a center inside the polygon by intersecting its edges with
   * the horizontal line through the bounding-box center and taking the
   * middle of the widest inside span.
   */

  Vec3d getCenterWithinPolygon(WKBPolygon poly) {
    // The average and the box center take in every ring, holes included; in the result y always
    // stays at the box center and only x can move to a span midpoint.
    Vec3d centroid = new Vec3d();
    Vec3d average = new Vec3d();
    Vec3d newPoint = new Vec3d();
    Vec3d point;
    int numPoints = 0;

	double polyxMin = Double.MAX_VALUE;
	double polyxMax = -Double.MAX_VALUE;
	double polyyMin = Double.MAX_VALUE;
	double polyyMax = -Double.MAX_VALUE;

    for(int i=0; i<poly.numRings; i++) {
      for(int j=0; j<poly.rings[i].numPoints; j++) {
        point = poly.rings[i].points[j];
        if (point.x < polyxMin) polyxMin = point.x;
        if (point.x > polyxMax) polyxMax = point.x;
        if (point.y < polyyMin) polyyMin = point.y;
        if (point.y > polyyMax) polyyMax = point.y;
        average.x+=point.x;
        average.y+=point.y;
      }


      numPoints += poly.rings[i].numPoints;
    }

    // With zero points this is 0/0, giving NaN, but the average is only used when crossings are
    // searched and none is found.
    average.x /= numPoints;
    average.y /= numPoints;

       
    // This box center is returned as it is when the outer ring has two or fewer points.
    centroid.x = 0.5 * (polyxMin+polyxMax);
    centroid.y = 0.5 * (polyyMin+polyyMax);

    // Tests the whole map's yMin/yMax fields, not this polygon's bounds.
    if (poly.rings[0].numPoints > 2 && yMin != yMax) {
      double x1,y1,x2,y2;
      double tempX, tempY;
      double midpoint = centroid.y;
      int n = 0;
      
      // Crossings cannot exceed total edges, which is fewer than numPoints, so the buffer never
      // overflows.
      double[] work = new double[numPoints];
      for(int k=0; k<poly.numRings;k++) {
        // Edges join consecutive points with no wrap-around, so the closing edge is tested only
        // when a ring repeats its first point at the end.
        for(int i=0; i<poly.rings[k].numPoints-1; i++) {
          y1 = poly.rings[k].points[i].y;
          x1 = poly.rings[k].points[i].x;
     
          y2 = poly.rings[k].points[i+1].y;
          x2 = poly.rings[k].points[i+1].x;
          if (y1>y2) {
            tempY = y1;
            y1 = y2;
            y2 = tempY;
            tempX = x1;
            x1 = x2;
            x2 = tempX;
          }

          // Half-open test counts a vertex exactly on the line once, and skips horizontal edges.
          if (midpoint < y1 || midpoint >= y2) continue;
          
          // Interpolates along the edge, e.g. from (0,0) to (4,2) at midpoint 1 gives x = 2.
          newPoint.x = x1 + ((midpoint-y1)/(y2-y1) * (x2-x1));
          if (n == 0) {
            work[0] = newPoint.x;
          }
          else if (newPoint.x >= work[n-1]) {
            work[n] = newPoint.x;
          }
          else {
            // Insertion sort keeps work ascending so pairs (0,1),(2,3)... are inside spans.
            int j=n;
            while (j>0) {
              if (newPoint.x >= work[j-1]) break;
              work[j] = work[j-1];
              j--;
            }
            work[j] = newPoint.x;
          }
          n++;
        }
      }

      // No crossings falls back to the vertex average; with an odd count the last crossing is
      // dropped and the widest even-odd span wins, e.g. spans 1-2 and 5-9 give x = 7.
      switch(n) {
        case 0:
          centroid.x = average.x;
          centroid.y = average.y;
          break;
        // With three crossings the rightmost is ignored and the first pair's midpoint is used
        // directly.
        case 2:
        case 3:
          centroid.x = 0.5 * (work[0]+work[1]);
          break;
        default:
          if ((n & 1) != 0) n--;
          int j = 0;

          // Strict ">" keeps the leftmost span when two spans are equally wide.
          for(int i=2; i<n; i+=2) {
            if (work[i+1] - work[i] > work[j+1] - work[j])
              j = i;
          }
          centroid.x = 0.5 * (work[j] + work[j+1]);
          break;
      }
    }
    return centroid;
  }

  /**
   * Unions the whole map's accumulated extent regardless of value index.
   */
  public void getBoundingBox(AComputeBoundingBoxAction bBoxAction) {
    BoundingBox box = bBoxAction.getElementBoundingBox();

    Vec3d pt1 = bBoxAction.pt1;
    Vec3d pt2 = bBoxAction.pt2;

    // xMin above xMax means no point has been read yet, so the box is left unchanged.
    if (xMin > xMax) return;

    // pt1 and pt2 belong to the action and are reused as scratch points; z is 0 because every
    // parsed point has z = 0.
    pt1.set(xMin,yMin,0.0);
    pt2.set(xMax,yMax,0.0);

    box.union(pt1);
    box.union(pt2);
  }

  /**
   * Raw extent values; before any point is read they return the inverted starting values.
   */
  public double getXMin() {
    return xMin;
  }

  public double getXMax() {
    return xMax;
  }

  public double getYMin() {
    return yMin;
  }

  public double getYMax() {
    return yMax;
  }

}
