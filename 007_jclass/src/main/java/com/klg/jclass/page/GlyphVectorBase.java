/*
 * A partial GlyphVector over a String and a FontMetrics, with one glyph per char and its font
 * taken from the metrics. Glyph codes come from the getGlyphCode method that subclasses supply,
 * called once for each character. Geometry, outline, position and metrics queries return null, the
 * setters and layout do nothing, and the layout flags are 0.
 */
package com.klg.jclass.page;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.font.FontRenderContext;
import java.awt.font.GlyphJustificationInfo;
import java.awt.font.GlyphMetrics;
import java.awt.font.GlyphVector;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

public abstract class GlyphVectorBase extends GlyphVector {

  protected FontMetrics metrics;
  protected FontRenderContext fontRenderContext;
  protected String string;

  public GlyphVectorBase(FontMetrics metrics, FontRenderContext fontRenderContext, String string) {
    this.metrics = metrics;
    this.fontRenderContext = fontRenderContext;
    this.string = string;
  }

  public Font getFont() {
    return metrics.getFont();
  }

  public FontRenderContext getFontRenderContext() {
    return fontRenderContext;
  }

  public void performDefaultLayout() {
    // Do Nothing
  }

  /**
   * Each UTF-16 char counts as one glyph, so a surrogate pair counts as two.
   */
  public int getNumGlyphs() {
    return string.length();
  }

  /**
   * When numEntries is zero or less, the given array is returned unchanged, even if it is null. A
   * null array is allocated with numEntries slots, and a shorter array is filled only to its
   * length: numEntries 5 with a length-3 array fills 3 slots. An index past the string's end
   * throws StringIndexOutOfBoundsException.
   */
  public int[] getGlyphCodes(int beginGlyphIndex, int numEntries, int[] codeReturn) {
    if (numEntries <= 0) {
      return codeReturn;
    }
    if (codeReturn == null) {
      codeReturn = new int[numEntries];
    }
    for (int i=0; i< Math.min(numEntries, codeReturn.length); i++) {
      // The character's value, widened to int, is the argument handed to the subclass's
      // getGlyphCode.
      codeReturn[i] = this.getGlyphCode(string.charAt(beginGlyphIndex+i));
    }
    return codeReturn;
  }

  public Rectangle2D getVisualBounds() {
    return null;
  }

  public Shape getOutline() {
    return null;
  }

  public Shape getOutline(float x, float y) {
    return null;
  }

  public Shape getGlyphOutline(int glyphIndex) {
    return null;
  }

  public Point2D getGlyphPosition(int glyphIndex) {
    return null;
  }

  public void setGlyphPosition(int glyphIndex, Point2D newPos) {
    // Do Nothing
  }

  public AffineTransform getGlyphTransform(int glyphIndex) {
    return null;
  }

  public void setGlyphTransform(int glyphIndex, AffineTransform newTX) {
    // Do Nothing
  }

  public float[] getGlyphPositions(int beginGlyphIndex, int numEntries, float[] cords) {
    return null;
  }

  public Shape getGlyphLogicalBounds(int glyphIndex) {
    return null;
  }

  public Shape getGlyphVisualBounds(int glyphIndex) {
    return null;
  }

  public GlyphMetrics getGlyphMetrics(int glyphIndex) {
    return null;
  }

  public GlyphJustificationInfo getGlyphJustificationInfo(int glyphIndex) {
    return null;
  }

  /**
   * This overload returns false even for the same object; equals(Object) is inherited unchanged.
   */
  public boolean equals(GlyphVector gv) {
    return false;
  }

  public Rectangle getGlyphPixelBounds(int param,
                                       FontRenderContext frc,
                                       float x,
                                       float y)
  {
    return null;
  }

  public int getLayoutFlags() {
    return 0;
  }

  public Shape getGlyphOutline(int param, float x, float y){
    return null;
  }

  public Rectangle getPixelBounds(FontRenderContext frc,
                                  float x,
                                  float y)
  {
    return null;
  }

  /**
   * Every glyph reports char index 0, so getGlyphCharIndices fills its array with zeros.
   */
  public int getGlyphCharIndex(int param) {
    return 0;
  }

  /**
   * The empty, null and short-array rules are the same as in getGlyphCodes.
   */
  public int[] getGlyphCharIndices(int beginGlyphIndex, int numEntries, int[] codeReturn) {
    if (numEntries <= 0) {
      return codeReturn;
    }
    if (codeReturn == null) {
      codeReturn = new int[numEntries];
    }
    for (int i=0; i< Math.min(numEntries, codeReturn.length); i++) {
      codeReturn[i] = this.getGlyphCharIndex(beginGlyphIndex+i);
    }
    return codeReturn;
  }

}
