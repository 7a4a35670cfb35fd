package com.klg.jclass.page.pcl;

import com.klg.jclass.page.EPSImage;
import com.klg.jclass.page.Graphics2DBase;
import com.klg.jclass.page.JCUnit;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Image;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.image.ImageObserver;
import java.awt.image.PixelGrabber;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Graphics2DPCL is a PCL version of Graphics2D base class.
 * It translates 2D java.awt graphics into PCL output for printing.
 *
 * <br><b>Limitations:</b>
 * <ul>
 * <li>Clipping is limited to a bounding rectangle of the current clipping area in PCL.
 * </ul>
 */
public class Graphics2DPCL extends Graphics2DBase implements Cloneable {

  // Base device origin ...
  protected double base_x = 0;
  protected double base_y = 0;

  protected Color currentTextColor = null;
  protected Color currentLineColor = null;
  protected Color currentFillColor = null;
  protected boolean textColorChanged = true;
  protected boolean lineColorChanged = true;
  protected boolean fillColorChanged = true;

  protected String symbolSet = new String("");

  protected JCPCLPrinter printer = null;

  // Units in PCL ...
  protected static double DECIPOINT = 10.0;

  protected boolean landscapeMode = false;

  protected boolean resetFont = true;

  // Translation array from 100% fill density to an appropriate step grey shade (between 0% and 100%) ...
  protected static int[] greyscale = {  0,  1,  1,  3,  3,  3,  3,  3,  3,  3,  3, 
                                        11, 11, 11, 11, 11, 11, 11, 11, 11, 11, 
                                        21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21,
                                        36, 36, 36, 36, 36, 36, 36, 36, 36, 36, 36, 36, 36, 36, 36, 36, 36, 36, 36, 36,
                                        56, 56, 56, 56, 56, 56, 56, 56, 56, 56, 56, 56, 56, 56, 56, 
                                        56, 56, 56, 56, 56, 56, 56, 56, 56, 56,
                                        81, 81, 81, 81, 81, 81, 81, 81, 81, 81, 81, 81, 81, 81, 81, 81, 81, 81, 
                                        81,
                                        100 };

  protected static final int MOVE = 0;
  protected static final int INTERSECT = 1;

  protected static final int PUSH = 0;
  protected static final int REPLACE = 1;


  /**
   * Construct a new graphics default context.
   * The output will be performed to the given output stream.
   * @param stream The output stream to serve with PCL/PJL commands.
   */
  public Graphics2DPCL(OutputStream stream) {
    super(stream);
    printer = null;
  }

  public Graphics2DPCL(OutputStream stream, JCPCLPrinter printer) {
    super(stream);
    this.printer = printer;
  } // Graphics2DPCL()

  /**
   * Implement clone(). 
   */
  public Object clone() {
   
    Graphics2DPCL result;
    try {
      result = (Graphics2DPCL)super.clone();
    }
    catch (CloneNotSupportedException e) {
      return null;
    }

    // Deep clone AffineTransform and Rectangle objects ...
    result.transform = new AffineTransform(transform);
    result.clip = (Rectangle2D)clip.clone();

    return result;

  } // clone()

  /**
   * Renders the text of the specifiedString using this graphics object's current font and color. 
   * The baseline of the first character is at position (x, y) in this graphics object's coordinate system. 
   * @param str The string to be rendered.
   * @param x the x coordinate.
   * @param y the y coordinate.
   */
  public void drawString(String str, float x, float y) {

    if ((str == null) || (str.equals("")))
      return;

    int textLength = str.length();
    char textChar = ' ';
    CharSetEntryPCL prevChar = null;

    // Make sure color/clip/transform changes are output first ...
    updateContext();

    Rectangle2D clip = getClipBounds();
    // Ignore cases with starting point being out of the clipping area ...
    if ((x < clip.getX()) || (y < clip.getY()) || 
        (x > (clip.getX() + clip.getWidth())) || (y > (clip.getY() + clip.getHeight())))
      return;
    
    if (isGL2Mode())
      exitGl2Mode();

    // Make sure text colour change commands are printed out first ...
    outputTextColor();

    // Get the PCL font ...
    FontPCL font = (FontPCL)getFont();

    if (resetFont || (currentFont == null) || (!(currentFont.equals(font)))) {
      outputFontDefinition(font);
      resetFont = false;
      currentFont = font;
    }

    if (underline)
      output("");

    // Set the position cursor to a new initial point ...
    initializeOutString((float)((base_x+x)*DECIPOINT), 
                        (float)((base_y+y)*DECIPOINT));
    FontMetricsPCL metrics = new FontMetricsPCL(font);

    for (int i = 0; i < textLength; i++) {
        
      textChar = str.charAt(i);
      CharSetEntryPCL charToPrint = font.getCharMetric(textChar);

      // Handle kerning pairs ...
      if ((prevChar != null) && (prevChar.getKerns().size() > 0)) {
          
        Integer nsid = new Integer(charToPrint.getIndex());
        KernPairPCL newKern = prevChar.getKernPair(nsid);
          
        // A non-zero kerning value flushes the text and moves the cursor position ...
        if ((newKern != null) && 
            (newKern.kernValue != 0)) {
          printOutString();
          double kerning = metrics.convertToDecipoints(newKern.kernValue, font.getSize());
          out.x += kerning;
        }
      }

      // Get current char width ...
      double charDecWidth = metrics.convertToDecipoints(charToPrint.metrics.getHorizontalEscapement(), font.getSize());

      // Append chars and widths ...
      appendToOutString(textChar, charDecWidth);

      prevChar = charToPrint;

    }
     
    printOutString();
     
    if (underline)
      output("");
     
  } // drawString()

  /**
   * Translates the origin of the graphics context to the point (x, y) 
   * in the current coordinate system. 
   * All coordinates used in subsequent rendering operations on this graphics context 
   * will be relative to this new origin.
   * @param x The distance to translate along the x-axis.
   * @param y The distance to translate along the y-axis.
   */
  public void translate(int x, int y) {
    translate((double)x, (double)y);
  } // translate()

  /**
   * Concatenates the current graphics transform with a translation transform. 
   * Subsequent rendering is translated by the specified distance relative to 
   * the previous position. This is equivalent to calling transform(T), 
   * where T is an AffineTransform represented by the following matrix:
   *     [   1    0    tx  ]
   *     [   0    1    ty  ]
   *     [   0    0    1   ]
   * @param tx The distance to translate along the x-axis.
   * @param ty The distance to translate along the y-axis.
   */
  public void translate(double tx, double ty) {
    transform.translate(tx, ty);
    double x = clip.getX() - tx;
    double y = clip.getY() - ty;
    double width = clip.getWidth();
    double height = clip.getHeight();
    clip.setRect(x, y, width, height);
    translateInternal(tx, ty);
  } // translate()

  /**
   * Concatenates the current graphics transform with a scaling transform. 
   * Subsequent rendering is resized according to the specified scaling factors 
   * relative to the previous scaling. This is equivalent to calling transform(T), 
   * where T is an AffineTransform represented by the following matrix: 
   *     [   sx   0    0   ]
   *     [   0    sy   0   ]
   *     [   0    0    1   ]
   * @param sx The scale factor along the x-axis.
   * @param sy The scale factor along the y-axis.
   */
  public void scale(double sx, double sy) {
    transform.scale(sx, sy);
    double x = clip.getX() / sx;
    double y = clip.getY() / sy;
    double width = clip.getWidth() / sx;
    double height = clip.getHeight() / sy;
    clip.setRect(x, y, width, height);
  } // scale()

  protected void restoreTranslation() {
  } // restoreTranslation()

  /**
   * Intersects the current clip with the rectangle specified by the given coordinates. 
   * @param x the x coordinate.
   * @param y the y coordinate.
   * @param width the width of the rectangle.
   * @param height the height of the rectangle.
   */
  public void clipRect(int x, int y, int width, int height) {
    clipRect((double)x, (double)y, (double)width, (double)height);
  } // clipRect()

  /**
   * Intersects the current clip with the specified rectangle. 
   * The resulting clipping area is the intersection of the current clipping area 
   * and the specified rectangle. This method sets the clip directly 
   * to the intersection, it never grows the clipping area.
   * The clipping mechanism is limited to a bounding rectangle of the current clipping area.
   * @param x the x coordinate.
   * @param y the y coordinate.
   * @param width the width of the rectangle.
   * @param height the height of the rectangle.
   */
  public void clipRect(double x, double y, double width, double height) {
    setClipInternal(x, y, width, height, INTERSECT);
  } // clipRect()

  protected void restoreClip() {
  } // restoreClip()

  protected void setCurrentClip(Rectangle2D clipRect) {
    if (isGL2Mode()) {
      double x1 = (clipRect.getX() + base_x)*DECIPOINT;
      double x2 = x1 + clipRect.getWidth()*DECIPOINT;
      double y1 = (clipRect.getY() + base_y)*DECIPOINT;
      double y2 = y1 + clipRect.getHeight()*DECIPOINT;

      double adjX1 = adjustPoint(x1, y2, landscapeMode);
      double adjX2 = adjustPoint(x2, y1, landscapeMode);

      output( "" + truncateDecimalDigits(adjX1) + " " + 
                   truncateDecimalDigits(y2) + " " + 
                   truncateDecimalDigits(adjX2) + " " + 
                   truncateDecimalDigits(y1));
    }
    this.clip = clipRect;
  } // setCurrentClip()

  /**
   * Sets this graphics context's font to the specified font. All subsequent text operations 
   * using this graphics context will use the specified font unless it is overridden by a 
   * new font on the same graphics context.
   * Font selection sequences are sent to the output stream directly.
   * @param font The font.
   */
  public void setFont(Font font) {
        
    updateContext();
        
    if (isGL2Mode())
      exitGl2Mode();

    if (!(font instanceof FontPCL))
      font = FontPCL.getNativeFont(font);

    if ((this.currentFont != null) && (this.currentFont.equals(font)) && !resetFont)
      return;

    resetFont = false;
    this.currentFont = font;
    fontChanged = true;
    outputFontDefinition(font);

  } // setFont()

  private void outputFontDefinition(Font font) {
    FontPCL fontPCL = (FontPCL)font;
    TypeFacePCL typeface = fontPCL.getTypeface();

    if (!symbolSet.equals(typeface.symbol.latin1Set)) {
      output( "" + typeface.symbol.latin1Set);
      symbolSet = new String(typeface.symbol.latin1Set);
    }

    String fontSettings = new String("");
    // Font settings ...
    if ((typeface.getStyle() & 0x40) == 0)
      fontSettings += "";
    else
      fontSettings += ("" + fontPCL.getCharsPerInch() + "");

    fontSettings += (fontPCL.getSize() + "");

    if ((typeface.getStyle() & 4) == 0)
      fontSettings += "";
    else
      fontSettings += "";

    if ((typeface.getStyle() & 2) == 0)
      fontSettings += "";
    else
      fontSettings += "";

    fontSettings += (typeface.general.typefaceSelectionString + "");
    output(fontSettings);
  } // outputFontDefinition()

  /**
   * Draws a sequence of connected lines defined by arrays of x and y coordinates. 
   * Each successive pair of x, y coordinates is joined by a line segment.  
   * The figure is not closed if the first point differs from the last point.
   * @param xPoints a array of x coordinates.
   * @param yPoints a array of y coordinates.
   * @param pointNumber the total number of points.
   */
  public void drawPolyline(int[] xPoints, int[] yPoints, int pointNumber) {
    
    setupGraphics(false);
        
    int firstX = xPoints[0];
    int firstY = yPoints[0];

    // Get device x, y coordinates ...
    int deviceX = (int)((base_x+firstX)*DECIPOINT);
    int deviceY = (int)((base_y+firstY)*DECIPOINT);

    // Adjust orientation for Landscape ...
    int orientedX = (int)adjustPoint(deviceX, deviceY, landscapeMode);

    // Output the first point, then the remaining ones ...
    output("" + orientedX + "" + deviceY + "");
    printPoly(xPoints, yPoints, pointNumber);

    cleanupGraphics();

  } // drawPolyline()

  /**
   * Fills a closed polygon defined by arrays of x and y coordinates. 
   * This method draws the polygon defined by nPoint line segments, 
   * where the first nPoint - 1 line segments are line segments from 
   * (xPoints[i - 1], yPoints[i - 1]) to (xPoints[i], yPoints[i]), for 1 <= i <= nPoints. 
   * The figure is automatically closed by drawing a line connecting the final point to the 
   * first point, if those points are different. The area inside the polygon is filled using 
   * the current winding rule.
   * @param xPoints a array of x coordinates.
   * @param yPoints a array of y coordinates.
   * @param pointNumber the total number of points.
   */
  public void fillPolygon(int[] xPoints, int[] yPoints, int pointNumber) {
    printPolygon(xPoints, yPoints, pointNumber, true);
  } // fillPolygon()

  /**
   * Gets the font metrics of the specified font.
   * @param font The font.
   * @return The PCL font metrics for the specified font.
   */
  public FontMetrics getFontMetrics(Font font) {
    
    if (!(font instanceof FontPCL))
      font = FontPCL.getNativeFont(font);

    return new FontMetricsPCL((FontPCL)font);

  } // getFontMetrics()

  /**
   * Draws a closed polygon defined by arrays of x and y coordinates. 
   * Each pair of (x, y) coordinates defines a point. 
   * This method draws the polygon defined by nPoint line segments, 
   * where the first nPoint - 1 line segments are line segments from 
   * (xPoints[i - 1], yPoints[i - 1]) to (xPoints[i], yPoints[i]), for 1 <= i <= nPoints. 
   * The figure is automatically closed by drawing a line connecting the final point to the first point, if those points are different.
   * @param xPoints a array of x coordinates.
   * @param yPoints a array of y coordinates.
   * @param pointNumber the total number of points.
   */
  public void drawPolygon(int[] xPoints, int[] yPoints, int pointNumber) {
    printPolygon(xPoints, yPoints, pointNumber, false);
  } // drawPolygon()

  public boolean drawImage(Image img, int x, int y, int width, int height, 
                           Color bgcolor, ImageObserver observer) {
    // Make sure transformations/clip/color changes are output first ...
    updateContext();

    if (img instanceof EPSImage) {
      Color origColor = getColor();
      setColor(Color.lightGray);
      fillRect(x, y, width, height);
      setColor(origColor);
      return true;
    }
    return drawJavaImage(img, x, y, width, height, bgcolor, observer);
  } // drawImage()

  /**
   * Resets the context internal status to the initial state. 
   */
  public void startContext() {
    // Fonts may be the same as in the prev context, but at a new position, so reset cursor ...
    resetFont = true;
    colorChanged = true;
  } // startContext()

  /**
   * Indicates the end of the current graphics object.
   * Currently it does nothing.
   */
  public void endContext() {
  } // endContext()

  protected void setClipInternal(double x, double y, double width, double height, int method) {

    // Take the bounding rectangle ...
    if (method == INTERSECT) {
      if (clip.getX() > x) {
        width = width - (clip.getX() - x);
        x = clip.getX();
      }
      if (clip.getY() > y) {
        height = height - (clip.getY() - y);
        y = clip.getY();
      }
      if ((x+width) > (clip.getX() + clip.getWidth())) {
        width = (clip.getX() + clip.getWidth()) - x;
      }
      if ((y+height) > (clip.getY() + clip.getHeight())) {
        height = (clip.getY() + clip.getHeight()) - y;
      }
    }

    clip.setRect(x, y, width, height);

    // Clip if in output in progress ...
    if (isContextCurrent())
      setCurrentClip(clip);

  } // setClipInternal()

  protected void translateInternal(double tx, double ty) {
    base_x = base_x + tx;
    base_y = base_y + ty;
  } // translateInternal()

  public void drawArcPW(double x, double y, double width, double height, double startAngle, double arcAngle, int closure) {
    double ratio = 1.0;
    double radiusX = width/2.0;
    double radiusY = height/2.0;
    boolean isEllipse = (width != height);
    if (width == 0) {
      drawLinePW(x, y+radiusY, x, y-radiusY);
      return;
    }
    else if (height == 0) {
      drawLinePW(x+radiusX, y, x-radiusX, y);
      return;
    }
    setupGraphics(false);
    double x2 = (x + base_x + radiusX)*DECIPOINT;
    double y2 = (y + base_y + radiusY)*DECIPOINT;
    double radiusXDec = radiusX*DECIPOINT;
    double radiusYDec = radiusY*DECIPOINT;
    double adjX = adjustPoint(x2, y2, landscapeMode);
    if (isEllipse) {
      // In case of an ellipse treat it as a circle and then only adjust 
      // the y coordinate for display (i.e. scale y coordinate by RY to RX ratio) ...
      ratio = height/width;
      output( "" + (ratio*1.411111) + "");
      y2 = y2/ratio;
    }
    if (Math.abs(arcAngle) < 360.0) {
      // Zero angle at 3 o'clock ...
      double startAngleRad = startAngle/180.0*Math.PI;
      double xstart = adjX + radiusXDec*Math.cos(startAngleRad);
      double ystart = y2 + radiusYDec*Math.sin(startAngleRad);
      if (isEllipse)
        ystart = ystart/ratio;
      output( "" + 
              truncateDecimalDigits(xstart) + "" + 
              truncateDecimalDigits(ystart) + "" + 
              truncateDecimalDigits(adjX) + "" + 
              truncateDecimalDigits(y2) + "" + 
              truncateDecimalDigits(arcAngle) + "");
    }
    else {
      output( "" + 
              truncateDecimalDigits(adjX) + "" + 
              truncateDecimalDigits(y2) + "" + 
              truncateDecimalDigits(radiusXDec) + "");
    }
    if (isEllipse)
      output("");
    cleanupGraphics();
  } // drawArcPW()

  public void fillArcPW(double x, double y, double width, double height, double startAngle, double arcAngle, int closure) {
    double radiusX = width/2.0;
    double radiusY = height/2.0;
    boolean isEllipse = (width != height);

    if (width == 0) {
      drawLinePW(x, y+radiusY, x, y-radiusY);
      return;
    }
    else if (height == 0) {
      drawLinePW(x+radiusX, y, x-radiusX, y);
      return;
    }

    setupGraphics(true);

    double x2 = (x + base_x + radiusX)*DECIPOINT;
    double y2 = (y + base_y + radiusY)*DECIPOINT;
    double radiusXDec = radiusX*DECIPOINT;
    double radiusYDec = radiusY*DECIPOINT;
    double adjX = adjustPoint(x2, y2, landscapeMode);
    if (isEllipse) {
      // In case of an ellipse treat it as a circle and then only adjust 
      // the y coordinate for display (i.e. scale y coordinate by RY to RX ratio) ...
      double ratio = height/width;
      output( "" + (ratio*1.411111) + "");
      y2 = y2/ratio;
    }
    output( "" +
            truncateDecimalDigits(adjX) + "" +
            truncateDecimalDigits(y2) + "");

    if (Math.abs(arcAngle) < 360.0)
      output( "" + 
              radiusXDec + "" + 
              -startAngle + "" + 
              -arcAngle + ""); 
    else
      output( "" + radiusXDec + ""); 

    if (isEllipse)
      output("");
    cleanupGraphics();
  } // fillArc()

  public void fillRectPW(double x, double y, double width, double height) {
    setupGraphics(true);
    x = x*DECIPOINT;
    y = y*DECIPOINT;
    width = width*DECIPOINT;
    height = height*DECIPOINT;
    double translatedXValue = base_x*DECIPOINT + x;
    double translatedYValue = base_y*DECIPOINT + y;
    // Adjust orientation for Landscape ...
    double adjX = adjustPoint(translatedXValue, translatedYValue, landscapeMode);
    output( "" + 
            truncateDecimalDigits(adjX) + "" + 
            truncateDecimalDigits(translatedYValue) + "" + 
            truncateDecimalDigits(width) + "" + 
            truncateDecimalDigits(height) + "" );
    cleanupGraphics();
  } // fillRectPW()

  public void setClipPW(double x, double y, double width, double height) {
    setClipInternal(x, y, width, height, MOVE);
  } // setClip()

  public void drawRectPW(double x, double y, double width, double height) {
    setupGraphics(false);
    x = x*DECIPOINT;
    y = y*DECIPOINT;
    width = width*DECIPOINT;
    height = height*DECIPOINT;
    double translatedXValue = base_x*DECIPOINT + x;
    double translatedYValue = base_y*DECIPOINT + y;
    // Adjust orientation for Landscape ...
    double adjX = adjustPoint(translatedXValue, translatedYValue, landscapeMode);
    output( "" + 
            truncateDecimalDigits(adjX) + "" + 
            truncateDecimalDigits(translatedYValue) + "" + 
            truncateDecimalDigits(width) + "" + 
            truncateDecimalDigits(height) + "" );
    cleanupGraphics();
  } // drawRectPW()

  public void drawLinePW(double x1, double y1, double x2, double y2) {
    setupGraphics(false);
    x1 = (x1+base_x)*DECIPOINT;
    y1 = (y1+base_y)*DECIPOINT;
    x2 = (x2+base_x)*DECIPOINT;
    y2 = (y2+base_y)*DECIPOINT;
    double adjX1 = adjustPoint(x1, y1, landscapeMode);
    double adjX2 = adjustPoint(x2, y2, landscapeMode);
    output( "" + 
            truncateDecimalDigits(adjX1) + "" + 
            truncateDecimalDigits(y1) + "" + 
            truncateDecimalDigits(adjX2) + "" + 
            truncateDecimalDigits(y2) + "");
    cleanupGraphics();
  } // drawLinePW()

  public void drawRoundRectPW(double x, double y, double width, double height, double arcWidth, double arcHeight) {
    drawRRect(x, y, width, height, arcWidth, arcHeight, "");
  } // drawRoundRectPW()

  public void fillRoundRectPW(double x, double y, double width, double height, double arcWidth, double arcHeight) {
    drawRRect(x, y, width, height, arcWidth, arcHeight, "");
  } // fillRoundRectPW()

  protected void exitGl2Mode() {
    if (printer != null)
      printer.isGL2Mode = false;
    output("");
  } // exitGl2Mode()

  protected void initialiseClip(Rectangle2D initialClip) {
    double x = initialClip.getX();
    double y = initialClip.getY();
    double width = initialClip.getWidth();
    double height = initialClip.getHeight();
    base_x = x;
    base_y = y;
    clip.setRect(0, 0, width, height);
  } // initialiseClip()
    
  protected void appendToOutString(char curChar, double curWidth) {
    out.text.append(curChar);
    out.width += curWidth;
  } // appendToOutString() 

  protected double adjustPoint(double x, double y, boolean landscapeMode) {
    return x - 180;
  } // adjustPoint()

  protected void printOutString() {
    double nextY = out.y;
    double nextX = out.x;
    double adjX = adjustPoint(nextX, nextY, landscapeMode);
    try {
      String posAndStr = new String ("" + 
                                      truncateDecimalDigits(adjX) + "" + 
                                      truncateDecimalDigits(nextY) + "" + out.text);
      os.write(posAndStr.getBytes());
      os.write('\n');
    }
    catch (IOException e) {
      e.printStackTrace();
    }
    out.x += out.width;
    out.width = 0.0;
    out.text.delete(0, out.text.length());
  } // printOutString()
  
  protected void outputGraphicsColor(boolean fill) {
    // Check if something has changed since the last colour set operation ...
    if (colorChanged) {
      textColorChanged = true;
      lineColorChanged = true;
      fillColorChanged = true;
      colorChanged = false;
    }
    Color result = getColor();

    // Check if we have set the required color already ...
    if (fill) {
      if (result.equals(currentFillColor) && !fillColorChanged)
        return;
      currentFillColor = result;
      fillColorChanged = false;
    }
    else {
      if (result.equals(currentLineColor) && !lineColorChanged)
        return;
      currentLineColor = result;
      lineColorChanged = false;
    }

    double dRed = result.getRed()/255.0;
    double dGreen = result.getGreen()/255.0;
    double dBlue = result.getBlue()/255.0;
    // Parse the color to the closest shade available for the printer ...
    int indexValue = convertRGBToGrey(dRed, dGreen, dBlue);
    if (fill)
      output( "" + indexValue + "");
    else {
      if (indexValue == 100)
        output("");
      else
        output( "" + indexValue + "");
    }
  } // outputGraphicsColor()

  protected void outputTextColor() {
    // Check if something has changed since the last colour set operation ...
    if (colorChanged) {
      textColorChanged = true;
      lineColorChanged = true;
      fillColorChanged = true;
      colorChanged = false;
    }
    Color result = getColor();

    // Check if we have set the required color already ...
    if (result.equals(currentTextColor) && !textColorChanged)
      return;
    currentTextColor = result;
    textColorChanged = false;
        
    double dRed = result.getRed()/255.0;
    double dGreen = result.getGreen()/255.0;
    double dBlue = result.getBlue()/255.0;
    // Parse the color to the closest shade available for the printer ...
    int indexValue = convertRGBToGrey(dRed, dGreen, dBlue);
    output("" + indexValue + "");
  } // outputTextColor()

  protected int convertRGBToGrey(double dRed, double dGreen, double dBlue) {
    // Weighted luminance of the colour components ...
    float convertedShade = (float)(0.3*dRed + 0.59*dGreen + 0.11*dBlue);
    int derivedIndex = 100 - Math.round(convertedShade*100);
    return greyscale[derivedIndex];
  } // convertRGBToGrey()

  protected void enterGl2Mode(Rectangle2D initialClip) {
    if (printer != null)
      printer.isGL2Mode = true;
    output("");
    output("");
    output("");
    output("");
    setCurrentClip(initialClip);
  } // enterGl2Mode() 

  protected void setLineStroke() {
    if (!strokeChanged)
      return;
    float lineWidthPoints = ( (BasicStroke) currentStroke).getLineWidth();
    double lineWidthCentimetres = JCUnit.getAsCentimeters(JCUnit.POINTS, lineWidthPoints)*10;
    if (lineWidthCentimetres == 0)
      output("");
    else
      output( "" + truncateDecimalDigits(lineWidthCentimetres) + "");
    float[] dashArray = ( (BasicStroke) currentStroke).getDashArray();
    float dashPhase = ( (BasicStroke) currentStroke).getDashPhase();
    if (dashArray != null) {
      // Only the first dash is taken into consideration ...
      double firstDash = JCUnit.getAsCentimeters(JCUnit.POINTS, dashArray[0])*20;
      output( "" + truncateDecimalDigits(firstDash) + "" );
      dashMode = true;
    }
    else if (dashMode) {
      output("");
      dashMode = false;
    }
    strokeChanged = false;
  } // setLineStroke()

  protected void traceRectanglePath(double x, double y, double width, double height, double arcWidth) {
    // Traces the outline of a rectangle with rounded corners, corner by corner ...
    double point1x = x + arcWidth;
    double point1y = y + arcWidth;
    double point2x = x + width - arcWidth;
    double point2y = point1y;   
    double point3x = point2x;
    double point3y = y + height - arcWidth;   
    double point4x = point1x;
    double point4y = point3y;
    double bottomY = y + height;
    double rightX = x + width;

    output( "" + point1x + "" + y + "");
    output( "" + point1x + "" + point1y + "" + "");

    output( "" + x + "" + point4y + "" + "" + point4x + "" + point4y + "");

    output( "" + point3x + "" + bottomY + "" + "" + point3x + "" + point3y + "");
    output( "" + rightX + "" + point2y + "" + "" + point2x + "" + point2y + "");
  } // traceRectanglePath()

  public void drawRRect(double x, double y, double width, double height, double arcWidth, double arcHeight, String path) {
    if ((arcWidth <= 0) || (arcHeight <= 0)) {
      if (path.equals(""))
        drawRectPW(x, y, width, height);
      else 
        fillRectPW(x, y, width, height);
      return;
    }
    setupGraphics(path.equals(""));
    x = (x + base_x)*DECIPOINT;
    y = (y + base_y)*DECIPOINT;
    width = width*DECIPOINT;
    height = height*DECIPOINT;
    // Adjust orientation for Landscape ...
    double adjX = adjustPoint(x, y, landscapeMode);
    if (arcWidth != arcHeight) {
      // In case of an ellipse adjust the y coordinate to the ratio specified by RY/RX ...
      double ratio = arcHeight/arcWidth;
      output( "" + ratio + "");
      y = y/ratio;
      height = height/ratio;
    }
    traceRectanglePath(adjX, y, width, height, arcWidth*DECIPOINT);
    output(path);
    if (arcWidth != arcHeight)
      output( "" + arcWidth/arcHeight + "");
    cleanupGraphics();
  } // drawRRect()

  protected void printPoly(int[] xPoints, int[] yPoints, int pointNumber ) {
    int nPoints = pointNumber;
    for (int i=1; i < nPoints; i++ ) {
      int x2 = xPoints[i];
      int y2 = yPoints[i];
      int deviceX = (int)((base_x+x2) * DECIPOINT ); 
      int deviceY = (int)((base_y+y2) * DECIPOINT );  

      // Adjust orientation for Landscape ...
      int orientedX = (int)adjustPoint(deviceX, deviceY, landscapeMode);

      output( "" + orientedX + "" + deviceY + "");
    }
  } // printPoly()

  protected void printPolygon(int[] xPoints, int[] yPoints, int pointNumber, boolean fill) {
    setupGraphics(fill);
    int firstX = xPoints[0];
    int firstY = yPoints[0];

    // Get device x, y coordinates ...
    int deviceX = (int)((base_x+firstX)*DECIPOINT);
    int deviceY = (int)((base_y+firstY)*DECIPOINT);

    // Adjust orientation for Landscape ...
    int orientedX = (int)adjustPoint(deviceX, deviceY, landscapeMode);

    // Output the first point, then the remaining ones ...
    output("" + orientedX + "" + deviceY + "" + "");
    printPoly(xPoints, yPoints, pointNumber);
    if (fill) {
      if (getWindingRule() == 0)
        output("");
      else
        output("");
    }
    else
      output("");
    cleanupGraphics();
  } // printPolygon()

  protected void setupGraphics(boolean fill) {
    // Make sure transformations/clip/color changes/glyph positions are output first ...
    if (!isContextCurrent() )
      updateContext();
    if (!isGL2Mode())
      enterGl2Mode(getClipBounds());
    if (!fill)
      setLineStroke();
    outputGraphicsColor(fill);
  } // setupGraphics() 

  protected void cleanupGraphics() {
    if (printer == null)
      exitGl2Mode();
  } // cleanupGraphics()

  protected void terminateRun(int col, int pixelcount, int row) {
    output( "" + (col-pixelcount) + "" + row + "" + (pixelcount) + "");
  } // terminateRun()

  protected boolean drawJavaImage(Image img, int x, int y, int w, int h, 
                                  Color bgcolor, ImageObserver observer) {
    int imgWidth = img.getWidth(null);
    int imgHeight = img.getHeight(null);

    int pix[] = new int[imgWidth * imgHeight];
    // Use "null" image observer ...
    PixelGrabber pg = new PixelGrabber(img, 0, 0, imgWidth, imgHeight, pix, 0, 
        imgWidth);
    try {
      pg.grabPixels();
    }
    catch (InterruptedException e) {
      System.err.println("");
      return false;
    }
    if ((pg.getStatus() & ImageObserver.ABORT) != 0) {
      System.err.println("");
      return false;
    }

    if (isGL2Mode())
      exitGl2Mode();

    // Get device x, y coordinates ...
    int deviceX = (int)((base_x+x)*DECIPOINT);
    int deviceY = (int)((base_y+y)*DECIPOINT);
    int deviceLogicalWidth = (int)(w*DECIPOINT);
    int deviceLogicalHeight = (int)(h*DECIPOINT);
    output( "" + deviceLogicalWidth + "" + deviceLogicalHeight + "");
    // Adjust orientation for Landscape ...
    int orientedX = (int)adjustPoint(deviceX, deviceY, landscapeMode);

    output( "" + orientedX + "" + deviceY + "");

    output("");
    output("");
    output("");
    output( "" + pg.getWidth() + "" + pg.getHeight() + "");
    output("");

    // Send the data ...
    int lastIndex = -2;
    int currentRunWidth = 0;
    int indexValue = 0;
    int imgDimension = pg.getWidth();
    int imgRuns = pg.getHeight();

    for (int i=0; i < imgRuns; i++) {
      currentRunWidth = 0;
      int j=0;
      for (j=0; j < imgDimension; j++) {
        int pixel = pix[i*imgDimension + j];

        int red = (pixel >> 16) & 0xFF;
        int green = (pixel >> 8) & 0xFF;
        int blue = pixel & 0xFF;

        double dRed = ((double)red)/255.0;
        double dGreen = ((double)green)/255.0;
        double dBlue = ((double)blue)/255.0;
        // Parse the color to the closest shade available for the printer
        indexValue = convertRGBToGrey(dRed, dGreen, dBlue);

        if (indexValue == -1) {
          if (currentRunWidth>0) {
            terminateRun(j, currentRunWidth, i);
            currentRunWidth = 0;
          }
          continue;
        }
        if (indexValue != lastIndex) {
          if (currentRunWidth>0) {
            terminateRun(j, currentRunWidth, i);
            currentRunWidth = 0;
          }
          StringBuffer commands = new StringBuffer("");
          commands.append(indexValue);
          output(commands.toString());
        }
        lastIndex = indexValue;
        currentRunWidth++;
      }
      if (currentRunWidth>0)
        terminateRun(j, currentRunWidth, i);
    }

    output("");

    // Clean up (the page size is known only with a printer) ...
    if (printer != null) {
      StringBuffer commands = new StringBuffer();
      commands.append("");
      commands.append((int)((printer.currentPageSize.getX()+printer.currentPageSize.getWidth())*DECIPOINT));
      commands.append("");
      commands.append((int)((printer.currentPageSize.getY()+printer.currentPageSize.getHeight())*DECIPOINT));
      commands.append("");
      output(commands.toString());
    }

    return true;
  } // drawImage() 

  protected boolean isGL2Mode() {
    return (printer != null) && (printer.isGL2Mode);
  } // isGL2Mode()
}
