/*
 * Measures and draws multi-line AWT text at 0, 90, 180 or 270 degrees, both in world units and
 * onto a channel's back buffer. The measuring methods split the string into lines and scale
 * font-metric pixel sizes by the state's world pixel width or height. computeAlignmentInfo fills a
 * double array with the box origin, baseline, size, line height, descent and per-line horizontal
 * offsets, which the render methods read back. The rotated paths draw the text upright into the
 * state's shared square textBuffer, grab its pixels, turn them with rotatePixels, then draw or
 * plant the result. The alignment array must therefore be computed before any render call.
 */
package com.ralnoro.graphics.util.jxd;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.MemoryImageSource;
import java.awt.image.PixelGrabber;
import java.util.Vector;

class RasterTextJava1 extends RasterText {
  /**
   * Rotation in degrees; setAngle keeps it to one of the four right angles, and every render path
   * branches on it.
   */
  private int angle;

  /**
   * Any value other than 0, 90, 180 or 270 is coerced to 0, so 45 or -90 both render unrotated.
   */
  public void setAngle(int angle) {
    switch (angle) {
      case 0:
      case 90:
      case 180:
      case 270:
        break;
      default:
        angle = 0;
        break;
    }
    this.angle = angle;
  }

  /**
   * Width of the widest line after makeMultiLine splits the string, in pixels times the world
   * pixel width; lines of 40 and 70 pixels at a world pixel width of 0.5 give 35.0.
   */
  double getWidth(State state, Graphics gc, Font font,
                  String string) {
    int w = 0;
    FontMetrics fm = state.getFontMetrics(gc, font);
    Vector list = new Vector();
    RasterText.makeMultiLine(string, list);
    for (int i = 0; i < list.size(); i++) {
      w = Math.max(w, fm.stringWidth((String) list.elementAt(i)));
    }
    return w * getWorldPixelWidth(state);
  }

  double getAscent(State state, Graphics gc, Font font) {
    FontMetrics fm = state.getFontMetrics(gc, font);
    double ascent = fm.getAscent();
    double pixel = getWorldPixelHeight(state);
    return ascent * pixel;
  }

  double getDescent(State state, Graphics gc, Font font) {
    FontMetrics fm = state.getFontMetrics(gc, font);
    double descent = fm.getDescent();
    double pixel = getWorldPixelHeight(state);
    return descent * pixel;
  }

  double getHeight(State state, Graphics gc, Font font) {
    FontMetrics fm = state.getFontMetrics(gc, font);
    double h = fm.getHeight();
    double pixel = getWorldPixelHeight(state);
    return h * pixel;
  }

  /**
   * Block height is the line height times the line count; three lines of 15 pixels at a world
   * pixel height of 0.1 give 4.5.
   */
  double getHeight(State state, Graphics gc, Font font, String string) {
    FontMetrics fm = state.getFontMetrics(gc, font);
    Vector list = new Vector();
    RasterText.makeMultiLine(string, list);
    int h = fm.getHeight() * list.size();
    return h * getWorldPixelHeight(state);
  }

  /**
   * Fills widths[i] for each line and returns the largest, so widths must hold at least
   * string.size() entries. With no lines the result stays at Double.MIN_VALUE, the smallest
   * positive double, not zero.
   */
  protected double computeWidths(Vector string, double[] widths, FontMetrics fm) {
    double max = Double.MIN_VALUE;
    int lineCount = string.size();
    for (int i = 0; i < lineCount; i++) {
      widths[i] = fm.stringWidth((String) string.elementAt(i));
      max = Math.max(max, widths[i]);
    }

    return max;
  }

  /**
   * Works on this text's own fields; per-line widths and their maximum are measured once into
   * textWidth and reused by every later call on this instance.
   */
  protected double[] computeAlignmentInfo(State state, Graphics gc, double x, double y) {
    FontMetrics fm = state.getFontMetrics(gc, font);
    if (textWidth == null) {
      textWidth = new double[textLines];
      maxTextWidth = computeWidths(stringVector, textWidth, fm);
    }
    double[] alignInfo = getInfoBuffer(state, textLines);
    computeAlignmentInfo(state, gc, alignInfo, textWidth, maxTextWidth, stringVector.size(), fm, halign, valign,
        angle, x, y);
    return alignInfo;
  }

  /**
   * Measures any line vector with the given style instead of the instance fields, reusing
   * state.tempTextWidth as scratch and replacing it only when it is null or shorter than the line
   * count.
   */
  protected double[] computeAlignmentInfo(State state, Graphics gc, Vector string, Font font, int halign, int valign,
                                          double angle, double x, double y) {
    int lineCount = string.size();
    double[] textWidth = state.tempTextWidth;
    if (textWidth == null || textWidth.length < lineCount) {
      textWidth = state.tempTextWidth = new double[lineCount];
    }
    FontMetrics fm = state.getFontMetrics(gc, font);
    double maxTextWidth = computeWidths(string, textWidth, fm);
    double[] info = getInfoBuffer(state, lineCount);
    computeAlignmentInfo(state, gc, info, textWidth, maxTextWidth, string.size(), fm, halign, valign, angle, x, y);
    return info;
  }

  /**
   * Layout of info: [0] left x, [1] first baseline y, [2] box width, [3] box height, [4] box top
   * y, [5] line height, [6] descent, and from [32] one horizontal offset per line, so info needs
   * at least 32 + lineCount slots. For 90 and 270 the box width and height are swapped because the
   * block lies on its side.
   */
  protected void computeAlignmentInfo(State state, Graphics gc, double[] info, double[] widths, double w, int lineCount,
                                      FontMetrics fm, int halign, int valign, double angle, double x, double y) {
    info[0] = 0;
    info[1] = 0;

    int ascent = fm.getAscent();
    int descent = fm.getDescent();
    info[6] = descent;
    int lineHeight = fm.getHeight();
    int h = lineHeight * lineCount;

    // When rotated, vertical alignment moves along the text width, since the lines run vertically
    // on screen; any valign other than 3 or 1 leaves the offset at 0.
    if (angle == 90 || angle == 270) {
      switch (valign) {
        case 3:
          info[1] += -w;
          break;
        case 1:
          info[1] += -w / 2;
          break;
        default:
          break;
      }

      info[0] = -h;
      info[2] = h;
      info[3] = w;
      info[4] = y + info[1];
    } else {
      // valign 3 puts the box bottom at y, 1 centres the box on y, 0 puts the box top at y, and
      // other values put the first baseline at y. With ascent 10, line height 15 and two lines (h
      // 30), valign 1 gives 10 - 15 = -5, so the box spans y - 15 to y + 15; h / 2 is integer
      // division.
      switch (valign) {
        case 3:
          info[1] += -(h - ascent);
          break;
        case 1:
          info[1] += (ascent - h / 2);
          break;
        case 0:
          info[1] += ascent;
          break;
        default:
          break;
      }

      info[0] = -w;
      info[2] = w;
      info[3] = h;
      // The box top is taken before y is added to info[1] below, so it equals y plus the vertical
      // offset minus the ascent.
      info[4] = y + info[1] - ascent;
    }

    // per-line horizontal offsets start at index 32
    switch (halign) {
      // Centred: the box starts half its width left of x, and each line is indented by half its
      // spare width; w 100 with lines of 100 and 60 gives offsets 0 and 20 and a left edge of x -
      // 50.
      case 1:
        info[0] /= 2;
        for (int i = 32; i < lineCount + 32; i++) {
          info[i] = (w - widths[i - 32]) / 2;
        }
        break;
      // Right aligned: the box keeps the full negative extent set above, and each line moves right
      // by its shortfall from the widest line.
      case 2:
        for (int i = 32; i < lineCount + 32; i++) {
          info[i] = w - widths[i - 32];
        }
        break;
      // Any other halign value, left included, starts the box at x with no per-line offsets.
      default:
        info[0] = 0;
        for (int i = 32; i < lineCount + 32; i++) {
          info[i] = 0;
        }
        break;
    }

    // x and y are added last, so every offset above is relative to the anchor point.
    info[0] += x;
    info[1] += y;
    info[5] = lineHeight;
  }

  /**
   * alignment[2] and alignment[3] hold the swapped rotated box, so bufferWidth and bufferHeight
   * are the upright text size, while w and h are the on-screen size of the image drawn at
   * alignment[0], alignment[1].
   */
  private void rotatedRender(State state, Graphics bgc, Color textColor, double[] alignment) {
    Channel ch = state.ch;

    FontMetrics fm = state.getFontMetrics(bgc, font);
    int ascent = fm.getAscent();
    int xo = (int) alignment[0];
    int yo = (int) alignment[1];
    int w, bufferHeight;
    w = bufferHeight = (int) alignment[2];
    int h, bufferWidth;
    h = bufferWidth = (int) alignment[3];

    Image textBuffer = state.textBuffer;
    int imageSize = 0;
    if (textBuffer != null) {
      imageSize = textBuffer.getWidth(null);
    }
    // The square buffer is recreated when the upright size exceeds the width and height fields
    // last recorded, sized to the largest of its current width and both needed sides.
    if ((bufferWidth > width) || (bufferHeight > height)) {
      imageSize = Math.max(bufferWidth, imageSize);
      imageSize = Math.max(bufferHeight, imageSize);
      state.textBuffer = ch.component.createImage(imageSize, imageSize);
      textBuffer = state.textBuffer;
      width = bufferWidth;
      height = bufferHeight;
    }
    // The buffer can still be null, for example when createImage returns null for a component that
    // is not displayable, and then nothing is drawn.
    if (textBuffer == null) {
      return;
    }

    state.reallocScratchInt(bufferWidth * bufferHeight);
    int[] pixels = state.scratchInt;
    int[] destPixels = state.scratchInt2;

    Graphics gt = textBuffer.getGraphics();
    // make sure the color is unique and does not appear on the text
    Color transparentColor = new Color(255 - color.getRed(), 255 - color.getGreen(), 255 - color.getBlue());
    // Inverting each channel gives a key colour, for example text (200, 30, 30) gives (55, 225,
    // 225); the upright area is filled with it before anything else is drawn.
    gt.setColor(transparentColor);
    gt.fillRect(0, 0, bufferWidth, bufferHeight);
    PixelGrabber pg = new PixelGrabber(textBuffer, 0, 0, bufferWidth, bufferHeight, pixels, 0,
        bufferWidth);
    try {
      pg.grabPixels();
    } catch (InterruptedException e) {
      e.printStackTrace();
    }
    boolean hack = false;
    // If the grabbed corner differs from the requested key colour, hack is set; no backdrop or
    // background is then painted, and setDestPixel later recolours each pixel by comparing it with
    // that grabbed corner value.
    if (transparentColor.getRGB() != pixels[0]) {
      hack = true;
    }

    if (!hack) {
      // With neither background nor edge colour, the text is drawn over a copy of the screen
      // beneath it rather than over the key colour.
      if ((backgroundColor == null && backgroundEdgeColor == null)) {
        // we need backbuffer pixels for anti-aliasing
        pg = new PixelGrabber(ch.getBackbuffer(), xo, yo, w, h, destPixels, 0, w);
        try {
          pg.grabPixels();
        } catch (InterruptedException e) {
          e.printStackTrace();
        }

        // The backdrop is grabbed in screen orientation, so it is turned the opposite way (90 and
        // 270 swapped) to lie under the upright text; the later rotation by angle puts it back.
        int direction;
        switch (angle) {
          case 90:
            direction = 270;
            break;
          case 270:
            direction = 90;
            break;
          default:
            direction = angle;
            break;
        }
        rotatePixels(destPixels, pixels, w, h, direction, false, null, null, null);

        image = ch.component.createImage(new MemoryImageSource(bufferWidth, bufferHeight, pixels, 0, bufferWidth));
        gt.drawImage(image, 0, 0, null);

      } else {
        // pre-render the background in transparent and bg color respectively.
        if (backgroundColor != null) {
          gt.setColor(backgroundColor);
          gt.fillRect(0, 0, bufferWidth, bufferHeight);
        }

        if (backgroundEdgeColor != null) {
          gt.setColor(backgroundEdgeColor);
          gt.drawRect(0, 0, bufferWidth - 1, bufferHeight - 1);
        }
      }
    }

    gt.setColor(color);
    gt.setFont(font);

    // Line i has its baseline at ascent plus i line heights from the buffer top and its x at the
    // stored per-line offset.
    for (int i = 0; i < textLines; i++) {
      String thisLine = (String) stringVector.elementAt(i);
      gt.drawString(thisLine, (int) alignment[32 + i], (int) (ascent + (i * alignment[5])));
    }

    gt.dispose();

    pg = new PixelGrabber(textBuffer, 0, 0, bufferWidth, bufferHeight, pixels, 0, bufferWidth);
    try {
      pg.grabPixels();
    } catch (InterruptedException e) {
      e.printStackTrace();
    }

    // rotatePixels swaps the upright dimensions, so destPixels comes out w wide and h tall to
    // match the image built next.
    rotatePixels(pixels, destPixels, bufferWidth, bufferHeight, angle, hack, color, backgroundColor, backgroundEdgeColor);

    image = ch.component.createImage(new MemoryImageSource(w, h, destPixels, 0, w));
    bgc.drawImage(image, xo, yo, null);
  }

  /**
   * Draws straight onto the target graphics without a buffer: background and edge use the box top
   * in alignment[4], text uses the baseline in alignment[1]. alignment[1] advances by one line
   * height per line, so after the call the array no longer holds the first baseline and must be
   * recomputed before reuse.
   */
  private void regularRender(State state, Graphics bgc, Color textColor, double[] alignment) {
    if (backgroundColor != null) {
      bgc.setColor(backgroundColor);
      bgc.fillRect((int) alignment[0], (int) alignment[4], (int) alignment[2], (int) alignment[3]);
    }
    if (backgroundEdgeColor != null) {
      bgc.setColor(backgroundEdgeColor);
      bgc.drawRect((int) alignment[0], (int) alignment[4], (int) alignment[2], (int) alignment[3]);
    }

    bgc.setColor(textColor);

    for (int i = 0; i < textLines; i++) {
      String thisLine = (String) stringVector.elementAt(i);
      bgc.drawString(thisLine, (int) (alignment[0] + alignment[32 + i]), (int) alignment[1]);
      alignment[1] += alignment[5];
    }
  }

  /**
   * Composites the whole block upright in textBuffer at srcW by srcH, rotates it by angle and
   * passes the destW by destH result to plantPixels at the box's left and top. For 90 and 270,
   * srcW is the text width and destW the text height.
   */
  protected void softwareRender(State state, Graphics bgc, Color textColor, double[] alignment) {
    boolean hack = false;
    Channel ch = state.ch;

    FontMetrics fm = state.getFontMetrics(bgc, font);
    int ascent = fm.getAscent();
    int left = (int) alignment[0];
    int top = (int) alignment[4];

    int srcW, srcH;
    int destW, destH;
    if (angle == 0 || angle == 180) {
      srcW = destW = (int) alignment[2];
      srcH = destH = (int) alignment[3];
    } else {
      srcH = destW = (int) alignment[2];
      srcW = destH = (int) alignment[3];
    }

    if (shadowEnabled) {
      srcW += getShadowAdditionalWidth();
      srcH += getShadowAdditionalHeight();
      destW += getShadowAdditionalWidth();
      destH += getShadowAdditionalHeight();
    }

    Image textBuffer = state.textBuffer;
    int imageSize = 0;
    if (textBuffer != null) {
      imageSize = textBuffer.getWidth(null);
    }
    // The check is against the buffer's current width, so a buffer that is already large enough is
    // kept.
    if ((srcW > imageSize) || (srcH > imageSize)) {
      imageSize = Math.max(srcW, imageSize);
      imageSize = Math.max(srcH, imageSize);
      state.textBuffer = ch.component.createImage(imageSize, imageSize);
      textBuffer = state.textBuffer;
      width = srcW;
      height = srcH;
    }
    if (textBuffer == null) {
      return;
    }

    state.reallocScratchInt(srcW * srcH);
    int[] pixels = state.scratchInt;
    int[] destPixels = state.scratchInt2;

    Graphics gt = textBuffer.getGraphics();
    gt.setFont(font);

    // With a background colour the backdrop is just that fill; if a shadow follows, the fill is
    // grabbed into destPixels as the base the shadow is blended onto.
    if (backgroundColor != null) {
      gt.setColor(backgroundColor);
      gt.fillRect(0, 0, srcW, srcH);

      if (shadowEnabled) {
        PixelGrabber pg = new PixelGrabber(textBuffer, 0, 0, srcW, srcH, destPixels, 0, srcW);
        try {
          pg.grabPixels();
        } catch (InterruptedException e) {
          e.printStackTrace();
        }
      }
    } else {
      // Without one, the backdrop is the screen under the box; vLeft and vTop clip the copy where
      // the box starts left of or above 0, so left -5 copies from screen x 0 into buffer column 5.
      int vLeft = 0;
      int vTop = 0;

      if (left < 0) {
        vLeft = -left;
      }

      if (top < 0) {
        vTop = -top;
      }

      // have the source for the back buffer up to date for the portion we need
      state.ch.updateMemoryImage(left + vLeft, top + vTop, left + destW, top + destH);

      if (angle == 0 || angle == 180) {
        gt.drawImage(state.ch.backbuffer[state.ch.currentBuffer], 0 + vLeft,
                     0 + vTop, destW, destH, left + vLeft,
                     top + vTop, left + destW, top + destH, null);

        if (shadowEnabled) {
          // draw the backdrop (srcW==destW, srcH==destH)
          PixelGrabber pg = new PixelGrabber(textBuffer, 0, 0, destW, destH, destPixels, 0, destW);
          try {
            pg.grabPixels();
          } catch (InterruptedException e) {
            e.printStackTrace();
          }
        }
      } else {
        // from a background rotated at an angle, rotate so that glyphs can
        // be drawn correctly and multi-line text is not reversed (swapped lines)
        PixelGrabber pg = new PixelGrabber(state.ch.backbuffer[state.ch.currentBuffer], left, top, destW, destH, pixels,
            0, destW);
        try {
          pg.grabPixels();
        } catch (InterruptedException e) {
          e.printStackTrace();
        }

        // 90 and 270 are swapped so the grabbed destW by destH screen region becomes an upright
        // backdrop destH wide and destW tall, which equals srcW by srcH.
        int direction;
        switch (angle) {
          case 90:
            direction = 270;
            break;
          case 270:
            direction = 90;
            break;
          default:
            direction = angle;
            break;
        }
        destPixels = rotatePixels(pixels, destPixels, destW, destH, direction, hack, color, backgroundColor, backgroundEdgeColor);

        // With a soft shadow the rotated backdrop is kept only in destPixels, which the shadow is
        // blended into and drawn from below.
        if (!shadowEnabled || shadowSoftness==0) { // if shadow softness is zero, no blending occurs, so just put the pixels on the dest
          MemoryImageSource mis = new MemoryImageSource(destH, destW, destPixels, 0, destH);
          Image i = ch.component.createImage(mis);
          gt.drawImage(i, 0, 0, destH, destW, null);
        }
      }
    }

    gt.setFont(font);

    // Softness 0 draws a hard shadow as the text in shadowColor at the shadow offset.
    if (shadowEnabled) {
      if (shadowSoftness==0) {
        gt.setColor(shadowColor);
        drawMultiLineText(gt, ascent, alignment, shadowOffsetX, shadowOffsetY);
      } else {
        // A soft shadow draws the text once in shadowColor over its own inverted key in a separate
        // image, grabs it, and blends it into destPixels once per shadowShade entry, each time
        // shifted by the shadow offset plus that entry's jitter.
        int[] shadowPixels = new int[srcW * srcH];

        Image i2 = ch.component.createImage(srcW, srcH);
        Graphics gt2 = i2.getGraphics();
        // make sure the color is unique and does not appear on the text
        gt2.setColor(new Color(255 - shadowColor.getRed(), 255 - shadowColor.getGreen(), 255 - shadowColor.getBlue()));
        gt2.fillRect(0, 0, srcW, srcH);

        gt2.setFont(font);

        gt2.setColor(shadowColor);
        drawMultiLineText(gt2, ascent, alignment, 0, 0);

        grabPixels(i2, srcW, srcH, shadowPixels);

        for (int i = 0; i < shadowShade.length; i++) {
          blend(destPixels, shadowPixels, srcW, shadowShade[i], shadowOffsetX + shadowJitterX[i], shadowOffsetY + shadowJitterY[i]);
        }

        MemoryImageSource mis = new MemoryImageSource(srcW, srcH, destPixels, 0, srcW);
        Image i = ch.component.createImage(mis);
        gt.drawImage(i, 0, 0, srcW, srcH, null);
      }
    }

    if (backgroundEdgeColor != null) {
      gt.setColor(backgroundEdgeColor);
      gt.drawRect(0, 0, srcW - 1, srcH - 1);
    }

    gt.setColor(color);
    drawMultiLineText(gt, ascent, alignment, 0, 0);
    gt.dispose();

    // hack is never set in this method, so rotatePixels copies pixels without recolouring.
    grabPixels(textBuffer, srcW, srcH, pixels);
    destPixels = rotatePixels(pixels, destPixels, srcW, srcH, angle, hack, color, backgroundColor, backgroundEdgeColor);

    plantPixels(state, destPixels, left, top, screen.z, destW, destH,
        alpha);
  }

  /**
   * Treats shadowPixels[0] as the key, so that corner must still hold the fill colour. The shift
   * is applied to the flat index as jitterY rows plus jitterX pixels, and only shifted indices
   * outside destPixels are skipped.
   */
  private static void blend(int[] destPixels, int[] shadowPixels, int width, double shade, int jitterX, int jitterY) {
    // find more efficient way of doing this.
    int transparent = shadowPixels[0];

    int jitterOffset = jitterY * width + jitterX;
    final int n = shadowPixels.length;
    for (int i = 0; i < n; i++) {
      int srgb = shadowPixels[i];
      if (srgb != transparent) {
        double Rs = ((srgb >> 16) & 0xff) / 255f;
        double Gs = ((srgb >> 8) & 0xff) / 255f;
        double Bs = (srgb & 0xff) / 255f;
        // Shade 4 gives opacity 0.2: a source red of 255 over a destination red of 128 gives 0.2 +
        // 0.502 * 0.8 ≈ 0.602, stored as 153.
        double As = 0.05f * shade;
        int destIndex = i + jitterOffset;
        if (destIndex < destPixels.length && destIndex >= 0) {
          int drgb = destPixels[destIndex];
          double Rd = ((drgb >> 16) & 0xff) / 255f;
          double Gd = ((drgb >> 8) & 0xff) / 255f;
          double Bd = (drgb & 0xff) / 255f;
          double Ad = 1.0;

          double sourceBlend = As;
          double destBlend = 1 - As;
          double resultR = Rs * sourceBlend + Rd * destBlend;
          double resultG = Gs * sourceBlend + Gd * destBlend;
          double resultB = Bs * sourceBlend + Bd * destBlend;
          double resultA = As * sourceBlend + Ad * destBlend;

          // clip
          if (resultR > 1.0)
            resultR = 1.0;
          if (resultR < 0)
            resultR = 0;
          if (resultG > 1.0)
            resultG = 1.0;
          if (resultG < 0)
            resultG = 0;
          if (resultB > 1.0)
            resultB = 1.0;
          if (resultB < 0)
            resultB = 0;
          if (resultA > 1.0)
            resultA = 1.0;
          if (resultA < 0)
            resultA = 0;

          // The blended pixel is always stored with alpha 0xff.
          drgb = (0xff << 24) | ((int) (resultR * 255) << 16) | ((int) (resultG * 255) << 8) | (int) (resultB * 255);

          destPixels[destIndex] = drgb;
        }
      }
    }
  }

  /**
   * Draws each line at its per-line offset plus offsetX, with its baseline at ascent plus i line
   * heights plus offsetY from the buffer top; the shadow passes use the offsets to shift the whole
   * block.
   */
  private void drawMultiLineText(Graphics g, double ascent, double[] alignment, int offsetX, int offsetY) {
    float lineOffset = 0;
    for (int i = 0; i < textLines; i++) {
      String thisLine = (String) stringVector.elementAt(i);
      g.drawString(thisLine, (int) (alignment[32 + i]) + offsetX, (int) (ascent + (i * alignment[5])) + offsetY);
    }
  }

  /**
   * 0 and 180 draw directly, while 90 and 270 go through the buffer and pixel rotation.
   */
  public void render(State state, Graphics bgc, Color color, double[] info) {
    // switch shape under software mechanism
    if ((angle == 0) || (angle == 180)) {
      regularRender(state, bgc, color, info);
    } else {
      rotatedRender(state, bgc, color, info);
    }

  }

  /**
   * Rotation of incoming matrix.
   * 
   * @param srcPixels source array of pixels
   * @param destPixels destination array of pixels
   * @param w width of incoming image
   * @param h height of incoming image
   * @param anAngle angle to rotate
   * @return the destination pixels, or null if either array is too small
   */
  private int[] rotatePixels(int[] srcPixels, int[] destPixels, int w, int h, int anAngle, boolean hack,
                             Color color, Color backgroundColor, Color backgroundEdgeColor) {
    if (((w * h) > srcPixels.length) || (w * h > destPixels.length)) {
      return null;
    }
    // Colours are carried as doubles so that NaN can stand for an absent colour, since every int
    // is a valid ARGB value.
    double tc = Double.NaN;
    double bgc = Double.NaN;
    double bgce = Double.NaN;
    if (color != null)
      tc = color.getRGB();
    if (backgroundColor != null)
      bgc = backgroundColor.getRGB();
    if (backgroundEdgeColor != null)
      bgce = backgroundEdgeColor.getRGB();

    int index;
    int x, y, xmin, xmax;

    switch (anAngle) {
      // Output rows are source columns from right to left, each read top to bottom, so the result
      // is h wide and w tall and the right column becomes the top row: a counter-clockwise quarter
      // turn.
      case 90: // rotate 90
        index = 0;
        for (x = w - 1; x >= 0; x--) {
          for (y = 0; y < h; y++) {
            setDestPixel(index, destPixels, srcPixels[0], srcPixels[y * w + x], tc, bgc, hack);
            index++;
          }
        }
        break;
      case 180: // rotate 180
        // The 180 case reverses each row and also the row order, so the result is the source
        // turned a half turn.
        for (y = 0; y < h; y++) {
          xmin = y * w;
          xmax = xmin + w;
          // With w 3 and h 2, destination row 0 takes source pixels 5, 4, 3 and row 1 takes 2, 1,
          // 0.
          index = (h - y) * w - 1;
          for (x = xmin; x < xmax; x++) {
            setDestPixel(x, destPixels, srcPixels[0], srcPixels[index], tc, bgc, hack);
            index--;
          }
        }
        break;
      case 270: // rotate 270
        // Output rows are source columns from left to right, each read bottom to top: a clockwise
        // quarter turn, again h wide and w tall.
        index = 0;
        for (x = 0; x < w; x++) {
          for (y = h - 1; y >= 0; y--) {
            setDestPixel(index, destPixels, srcPixels[0], srcPixels[y * w + x], tc, bgc, hack);
            index++;
          }
        }
        break;
      default: // no rotation
        // Any other angle copies pixel for pixel; the loop order does not change the result.
        index = 0;
        for (x = 0; x < w; x++) {
          for (y = 0; y < h; y++) {
            setDestPixel(index, destPixels, srcPixels[0], srcPixels[index], tc, bgc, hack);
            index++;
          }
        }
        break;
    }
    return destPixels;
  }

  /**
   * Without hack the pixel is copied. With hack, a pixel equal to the source's corner pixel counts
   * as key and becomes the background colour, or the same RGB with alpha 0 when there is none; any
   * other pixel becomes the text colour if one is given.
   */
  private void setDestPixel(int index, int[] destPixels, int srcPixelZero, int rgb, double tc, double bgc,
      boolean hack) {
    if (!hack) {
      destPixels[index] = rgb;
    } else {
      if (rgb != srcPixelZero) {
        if (!Double.isNaN(tc)) {
          destPixels[index] = (int) tc;
        } else {
          destPixels[index] = rgb;
        }
      } else {
        if (Double.isNaN(bgc)) {
          destPixels[index] = rgb & 0x00ffffff; // force transparent background
        } else {
          destPixels[index] = (int) bgc;
        }
      }
    }
  }

}
