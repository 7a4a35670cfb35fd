/*
 * Represents one polygon face: vertex() collects vertices and keeps their running sum in wc, and
 * end() derives the object-space face normal and turns that sum into the centroid. computeScreen()
 * must run after end() and before render(). It copies the fill, edge, stipple, texture and
 * lighting settings from the channel state, culls back faces, projects the vertices through the
 * superclass and computes lit colors. render() then takes one of three paths, plain AWT drawing,
 * skinned drawing through image filters, or software scan conversion, all reading the screen
 * arrays filled by the superclass. extrude() builds a closed Solid from the face, and
 * pick/intersects test the projected outline against an aperture rectangle.
 */
package com.ralnoro.graphics.util.gl;

import com.ralnoro.graphics.image.BevelFilter;
import com.ralnoro.graphics.image.DropShadowFilter;
import com.ralnoro.graphics.image.Filter;
import com.ralnoro.graphics.image.GlowFilter;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Paint;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Stroke;
import java.awt.TexturePaint;
import java.awt.geom.Area;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

/**
 * Most fields below are per-frame snapshots written by computeScreen and read by the render
 * methods, so they only hold meaningful values after computeScreen has run for the current frame.
 */
class J3Polygon extends VertexSet {
  Point4 wn;  // face normal in object coords

  Point4 nv;  // face normal in eye coords

  /**
   * end() divides this sum by vertexCount, so after end() it holds the average vertex rather than
   * the sum.
   */
  Point4 wc;  // vertex sum (to compute center) in world coords

  Point4 center;  // face center in screen coords

  /**
   * Snapshot of state.capabilities[3]; needLitColor combines it with fillmode to decide whether
   * lighting is computed.
   */
  boolean light;

  /**
   * Snapshot of state.lineWidth, used both for the AWT stroke and as the Bresenham line width in
   * software rendering.
   */
  int edgeWidth;

  /**
   * Snapshot of state.capabilities[9]; when set, drawFill strokes the outline before filling.
   */
  boolean fillIncludesEdges;

  /**
   * Color actually drawn; computeScreen sets it to the unlit color and replaces it only when
   * lighting is computed per face.
   */
  Color litColor;

  Color edgeColor;

  /**
   * Filled only for software rendering with shadeModel 0; the array is reused across frames and
   * replaced only when it is shorter than vertexCount.
   */
  Color litColorPerVertex[];

  /**
   * Taken from the state only when capabilities[6] is set and a pattern exists, otherwise null;
   * drawOutline passes it to state.getStroke.
   */
  private int[] stipplePattern;

  /**
   * Snapshot of state.fillmode that selects the branch in awtRender and softwareRender and feeds
   * needLitColor.
   */
  int fillmode;

  /**
   * Null unless capabilities[10] was set in computeScreen; drawFill requires it to be a
   * BufferedImage and throws otherwise.
   */
  protected Image texImage;

  /**
   * The value 3 makes isModulatedTexture true, which draws the texture at half opacity over the
   * fill.
   */
  private int texEnvMode;

  /**
   * wc starts at the homogeneous origin (t = 1), the same state removeAll restores, so vertex()
   * always sums from a clean start; the inherited normal is allocated here too so copyInit can
   * copy it.
   */
  J3Polygon() {
    wc = new Point4(0, 0, 0, 1);
    wn = new Point4();
    nv = new Point4();

    center = new Point4();
    normal = new Point4();

  }

  /**
   * Resetting wc keeps vertices from a previous use of this face out of the next centroid.
   */
  public void removeAll() {
    super.removeAll();
    wc.set(0, 0, 0, 1);
  }

  /**
   * Gives the copy its own Point4 objects, so extrude can translate a copy's vertices and call
   * end() on it without changing this face's normals, centroid or center.
   */
  void copyInit(Shape dest) {
    super.copyInit(dest);
    J3Polygon p = (J3Polygon) dest;
    p.wc = wc.copy();
    p.wn = wn.copy();
    p.nv = nv.copy();
    p.center = center.copy();
    p.normal = normal.copy();
  }

  public Point4 getScreenCenter() {
    return center;
  }

  /**
   * Finishes the face once all vertices are in: the superclass closes it, then the face normal and
   * centroid are derived.
   */
  void end(Channel ch) {
    super.end(ch);
    State state = ch.getState();
    // With capabilities[0] set, the normal is computed from the vertex winding; otherwise the
    // current state normal is used, with t = 0 so transforms treat it as a direction.
    if (state.capabilities[0]) {
      wn.set(computeNormal(state, state.winding));
    } else {
      wn.set(state.normal);
      wn.t = 0;
    }
    // Turns the sum into the average; for example vertices (0,0,0), (2,0,0), (2,2,0), (0,2,0) sum
    // to (4,4,0) and average to (1,1,0). t is then forced to 1 so the centroid transforms as a
    // point.
    wc.scale(1.0 / vertexCount);
    wc.t = 1.0;
  }

  /**
   * Builds a prism from this face: a copy as the bottom cap, a copy moved by state.extrusionVector
   * as the top cap, and one quad for each side edge, all in a single Solid returned as a
   * one-element array.
   */
  Primitive[] extrude(State state) {
    // A false edge flag on the last vertex is dropped before copying, so neither cap copy carries
    // it.
    if (falseEdgeFlagCount > 0
        && falseEdgeFlagIndex[falseEdgeFlagCount - 1] == vertexCount - 1) {
      falseEdgeFlagCount--;
    }

    Primitive[] pList = new Primitive[1];

    Point4 e = state.extrusionVector;

    J3Polygon from = (J3Polygon) copy();
    J3Polygon to = (J3Polygon) copy();
    // The caps are oriented against the extrusion: if the face normal points along e, the bottom
    // copy is reversed and n flipped, otherwise the top copy is reversed. For example, normal
    // (0,0,1) with e = (0,0,2) gives a dot product of 2, so `from` is reversed and n becomes
    // (0,0,-1). n lives in scratch point pt5.
    Point4 n = state.pt5;
    n.set(computeNormal(state, state.winding));
    if (n.dot(e) > 0) {
      reverseWinding(state, from);
      n.scale(-1.0);
    } else {
      reverseWinding(state, to);
    }
    // The cap normal is handed to the state before end(), which uses the state normal whenever
    // capabilities[0] is off.
    state.Normal(n.x, n.y, n.z);
    from.end(state.ch);
    Solid solid = new Solid();
    solid.addPolygon2(from);
    pList[0] = solid;

    // The top cap's sum is rebuilt because its vertices move by e; t is forced back to 1 after
    // each add so every moved vertex stays a point.
    to.wc.set(0, 0, 0, 1);
    for (int i = 0; i < from.vertexCount; i++) {
      to.vertex[i].add(e);
      to.vertex[i].t = 1.0;
      to.wc.add(to.vertex[i]);
    }
    state.Normal(-n.x, -n.y, -n.z);
    to.end(state.ch);
    solid.addPolygon2(to);

    // Automatic normals and the edge flag are saved and overridden so the side quads use the
    // explicit normals computed below and all their edges count as real; both are restored before
    // returning.
    boolean autoNormal = state.capabilities[0];
    state.capabilities[0] = false;
    boolean edgeFlag = state.edgeFlag;
    state.edgeFlag = true;
    Point4 nv1 = state.pt3;
    Point4 nv2 = state.pt4;
    // Exactly one cap was reversed, so bottom vertex v matches top vertex vertexCount - v - 1.
    // Edges whose start index is the next entry in the bottom cap's false-edge list are skipped,
    // with f advancing through that list. Edges whose matching points coincide, which happens when
    // e is zero, are also skipped.
    for (int v = 0, f = 0; v < from.vertexCount - 1; v++) {
      if (from.falseEdgeFlagCount > 0 && f <= from.falseEdgeFlagIndex.length - 1
          && from.falseEdgeFlagIndex[f] == v) {
        f++;
        continue;
      }
      Point4 v1 = from.vertex[v];
      Point4 v2 = to.vertex[to.vertexCount - v - 1];
      if (v1.x == v2.x && v1.y == v2.y && v1.z == v2.z) {
        continue;
      }
      Point4 v3 = to.vertex[to.vertexCount - v - 2];
      Point4 v4 = from.vertex[v + 1];
      // Quad order is bottom v, its top match, the next top vertex, the next bottom vertex, which
      // walks around the side wall.
      J3Polygon p = new J3Polygon();
      p.vertex(state.ch, v1.x, v1.y, v1.z);
      p.vertex(state.ch, v2.x, v2.y, v2.z);
      p.vertex(state.ch, v3.x, v3.y, v3.z);
      p.vertex(state.ch, v4.x, v4.y, v4.z);
      // The normal is the cross product of the two diagonals (v3 - v1) x (v4 - v2), which is
      // perpendicular to a planar quad, then normalized; scratch points pt3 and pt4 hold the
      // diagonals.
      nv1.set(p.vertex[2]);
      nv1.sub(p.vertex[0]);
      nv2.set(p.vertex[3]);
      nv2.sub(p.vertex[1]);
      nv1.cross(nv2);
      nv1.normalize();
      state.Normal(nv1.x, nv1.y, nv1.z);
      p.end(state.ch);
      solid.addPolygon(p);
    }
    solid.end(state.ch);

    state.capabilities[0] = autoNormal;
    state.edgeFlag = edgeFlag;
    return pList;
  }

  /**
   * Reverses the vertex order in place by swapping from both ends toward the middle, using scratch
   * pt1, and then remaps the false edge flags. A flag k marks the edge k to k+1, which after
   * reversal starts at vertexCount - 2 - k; the old list is walked backwards so the new list stays
   * ascending. Example: 5 vertices with flags {0, 2} become {1, 3}, and a flag on the last vertex
   * (k = 4) maps to -1 and is dropped.
   */
  private static void reverseWinding(State state, J3Polygon p) {
    Point4 temp = state.pt1;
    int i;
    for (i = 0; i < p.vertexCount / 2; i++) {
      temp.set(p.vertex[i]);
      p.vertex[i].set(p.vertex[p.vertexCount - i - 1]);
      p.vertex[p.vertexCount - i - 1].set(temp);
    }
    if (p.falseEdgeFlagCount > 0) {
      // The flags are copied to state.scratchInt first because the loop overwrites
      // falseEdgeFlagIndex while it still reads the old entries in reverse.
      state.reallocScratchInt(p.falseEdgeFlagCount);
      System.arraycopy(p.falseEdgeFlagIndex, 0, state.scratchInt, 0,
          p.falseEdgeFlagCount);
      int n = p.falseEdgeFlagCount;
      int ec = 0;
      for (i = 0; i < n; i++) {
        int ei = p.vertexCount - 2 - state.scratchInt[n - 1 - i];
        if (ei < 0) {
          p.falseEdgeFlagCount--;
        } else {
          p.falseEdgeFlagIndex[ec++] = ei;
        }
      }
    }
  }

  /**
   * Prepares the face for rendering in this frame: it snapshots the state settings, culls back
   * faces, projects the vertices, centroid and normal, and computes lit colors. It returns early
   * with clip set when the face is culled or fully clipped.
   */
  public void computeScreen(Channel ch) {
    State state = ch.getState();
    TransInfo tr = ch.trans;

    if (ch.state.capabilities[6] && ch.state.getStipplePattern() != null) {
      stipplePattern = ch.state.getStipplePattern();
    } else {
      stipplePattern = null;
    }
    // clip is cleared every frame; culling below and super.computeScreen may set it again.
    clip = false;

    fillmode = state.fillmode;
    edgeWidth = state.lineWidth;
    edgeColor = state.edgecolor;

    light = state.capabilities[3];
    fillIncludesEdges = state.capabilities[9];

    // Cleared each frame so a texture from an earlier frame is not drawn when capabilities[10] is
    // off.
    texImage = null;
    if (ch.state.capabilities[10]) {
      texImage = ch.state.texImage;
      texEnvMode = ch.state.texEnvMode;
    }

    // Backface-culling compares angle between eye-to-vertex vector
    // and face normal. In the 2D renderer, this is simply the sign
    // of the z component of the normal.

    nv.set(wn);
    // The object-space normal is moved to eye space and renormalized because the transform may
    // scale it; nv feeds the eye-space back-face test and lighting.
    tr.Object2EyeNormal(nv);
    nv.normalize();

    // po is the centroid in eye coordinates, kept in scratch pt6; it is the view vector for
    // back-face mode 1 and the position passed to lighting.
    Point4 po = ch.state.pt6;
    po.set(wc); // vertex sum
    tr.Object2Eye(po); // compute eye coords of center

    boolean bf = false;

    // Except in projection mode 2, culling is decided in eye space before projecting, which saves
    // the projection for culled faces. The test runs when capabilities[1] is set or face is 2, but
    // only face 0 discards the face; with face 2, bf is kept to flip the lighting normal.
    if (tr.getProjectionMode() != 2
        && (state.capabilities[1] || state.face == 2)) {
      bf = backFacing(tr.getProjectionMode(), po, nv);
      if (state.face == 0 && bf) {
        clip = true;
        return;
      }
    }
    // Transform vertex coordinates to device and window coords
    super.computeScreen(ch);

    // super.computeScreen sets clip when the projected face is entirely outside.
    if (clip) {
      return; // fully clipped
    }
    // center is the projected centroid; normal is recomputed from the screen vertices and given t
    // = 0 so it stays a direction.
    center.set(wc);
    tr.Object2Window(center);
    normal.set(computeScreenNormal(ch.state));
    normal.t = 0;

    // In projection mode 2 the test waits for screen coordinates and uses the sign of the screen
    // normal's z, with the first device vertex as the point.
    if (tr.getProjectionMode() == 2
        && (state.capabilities[1] || state.face == 2)) {
      bf = backFacing(tr.getProjectionMode(), dscr[0], normal);
      if (state.face == 0 && bf) {
        clip = true;
        return; // culled.
      }
    }
    // now do lighting

    Point4 eye = state.pt2;

    // The eye sits at the origin of eye coordinates and is passed to the light manager as the
    // viewer.
    eye.set(0, 0, 0, 0);

    litColor = color;

    if (needLitColor(state)) {
      Point4 tempNormal = state.pt7;
      tempNormal.set(nv);
      // For two-sided lighting a back face is lit with its normal reversed; tempNormal (pt7) is a
      // copy, so nv keeps its value.
      if (state.face == 2 && bf) { // Flip normal of back face for two-sided
        // lighting
        tempNormal.scale(-1);
      }

      // Software rendering with shadeModel 0 lights every vertex with its own color; every other
      // case computes one color for the whole face.
      if (state.isSoftwareRender() && state.shadeModel == 0) {
        if (litColorPerVertex == null
            || litColorPerVertex.length < vertexCount)
          litColorPerVertex = new Color[vertexCount];
        for (int i = 0; i < vertexCount; i++) {
          litColorPerVertex[i] = state.lightMgr.computeColor(po, tempNormal,
              eye, colorPerVertex[i]);
        }
      } else {
        litColor = state.lightMgr.computeColor(po, tempNormal, eye, color);
      }
    }
  }

  /**
   * True only when lighting is on, fillmode is 3, 4, 6 or 7, and either render_mode is not 1 or a
   * display list is open.
   */
  private boolean needLitColor(State state) {
    boolean result = false;
    if (light
        && (fillmode == 3 || fillmode == 4
            || fillmode == 6 || fillmode == 7)
        && (state.render_mode != 1 || state.isDisplayListOpen()))
      result = true;

    return result;
  }

  final Point4 getNormal() {
    return normal;
  }

  /**
   * Faces that are culled or empty draw nothing. The world clip applied here is cleared
   * afterwards, also when picking or feedback returns early.
   */
  public final void render(State state, Graphics bgc) {
    if (clip || vertexCount == 0)
      return;
    // gl-specific user clip
    Rectangle originalClip = state.applyWorldClip(bgc, clipRect);

    // If rendering for picking or feedback vs. real rendering
    // return.
    if (doPick(state, bgc) || doFeedback(state, bgc)) {
      state.clearWorldClip(bgc, clipRect, originalClip);
      return;
    }

    // The AWT paths draw with the current graphics color (points, default fill), so litColor is
    // set before dispatch.
    bgc.setColor(litColor);

    if (state.isSoftwareRender()) {
      softwareRender(state, bgc);
    } else {
      if (state.skinType == 0) {
        awtRender(state, bgc);
      } else {
        drawSkin(state, bgc);
      }
    }

    // clear user clip
    state.clearWorldClip(bgc, clipRect, originalClip);
  }

  /**
   * Draws according to fillmode with the current color. Modes 4, 10 and 11 add an outline in
   * edgeColor after the fill, modes 8 to 11 draw hatching in fillPatternColor, mode 5 draws
   * nothing, and any unlisted mode, including 3, does a plain fill.
   */
  private void awtRender(State state, Graphics bgc) {

    switch (fillmode) {
    case 1:
      for (int j = 0; j < vertexCount; j++) {
        // Each vertex is marked with a 2 x 2 oval anchored at its integer screen position.
        bgc.drawOval(xpoints[j], ypoints[j], 2, 2);
      }
      break;
    case 2:
      drawOutline(state, bgc, litColor);
      break;
    case 4:
      drawFill(bgc, state);
      bgc.setColor(edgeColor);
      drawOutline(state, bgc, edgeColor);
      break;
    case 5:
      // none.
      break;
    // Mode 6 outlines in the unlit color and then falls into mode 7, which fills with the
    // 45-degree hatch paint; the previous paint is restored so later drawing uses a plain color
    // again.
    case 6:
      drawOutline(state, bgc, color);
      // fall through
      //$FALL-THROUGH$
    case 7:
      Graphics2D g2 = (Graphics2D) bgc;
      Paint save = g2.getPaint();
      g2.setPaint(state.fillPattern.getHatch45(color));
      bgc.fillPolygon(xpoints, ypoints, vertexCount);
      g2.setPaint(save);
      break;
    case 8:
      bgc.setColor(state.fillPatternColor);
      if (state.subpixelRendering) {
        drawSubpixelFillPattern(state, bgc);
      } else {
        drawFillPattern(state, bgc);
      }
      break;
    case 9:
      drawFill(bgc, state);
      bgc.setColor(state.fillPatternColor);
      if (state.subpixelRendering) {
        drawSubpixelFillPattern(state, bgc);
      } else {
        drawFillPattern(state, bgc);
      }
      break;
    case 10:
      bgc.setColor(state.fillPatternColor);
      if (state.subpixelRendering) {
        drawSubpixelFillPattern(state, bgc);
      } else {
        drawFillPattern(state, bgc);
      }
      bgc.setColor(edgeColor);
      drawOutline(state, bgc, edgeColor);
      break;
    case 11:
      drawFill(bgc, state);
      bgc.setColor(state.fillPatternColor);
      if (state.subpixelRendering) {
        drawSubpixelFillPattern(state, bgc);
      } else {
        drawFillPattern(state, bgc);
      }
      bgc.setColor(edgeColor);
      drawOutline(state, bgc, edgeColor);
      break;
    default:
      drawFill(bgc, state);
      break;

    } // end of switch

  }

  /**
   * Passes the face to the scan converter through the shared state.appearance object and sets the
   * channel's pixel type around each draw, resetting it to 3 at the end.
   */
  private void softwareRender(State state, Graphics bgc) {
    // With capabilities[16] set, the channel gets the steepest depth change: the depth range
    // divided by the bbox width or height measured as a fraction of the viewport, whichever gives
    // the larger value.
    if (state.capabilities[16]) {
      double depth = zmax - zmin;
      double w = bbox.width / state.ch.trans.getViewportWidth();
      double h = bbox.height / state.ch.trans.getViewportHeight();
      double maxDepthSlope = Math.max(Math.abs(depth / w), Math.abs(depth / h));
      state.ch.setMaxDepthSlope(maxDepthSlope);
    }

    // Determine if the polygon is front facing or back facing.
    boolean clockwise = state.winding == 1;
    // Reverses the winding unless the screen normal has a positive z.
    clockwise = (normal.z > 0) ? clockwise : !clockwise;

    // state.appearance is shared by all faces, so it is refilled for each face before scan
    // conversion reads it.
    state.appearance.color = color;
    state.appearance.edgeColor = edgeColor;
    state.appearance.litColor = litColor;
    state.appearance.colorPerVertex = colorPerVertex;
    state.appearance.litColorPerVertex = litColorPerVertex;
    state.appearance.alphaPerVertex = alphaPerVertex;
    state.appearance.alpha = alpha;
    state.appearance.isLightOn = light;
    state.appearance.isLightOn = needLitColor(state);

    // Mode 4 scan-converts the fill and then outlines in edgeColor, mode 2 only outlines, mode 5
    // draws nothing, mode 1 only sets a pixel type, and every other mode fills.
    switch (fillmode) {
    case 1:
      state.ch.setPixelType(2);
      break;
    case 2:
      state.ch.setPixelType(1);
      drawOutline(state, bgc, litColor);
      break;
    case 4:
      state.ch.setPixelType(0);
      state.scanConvert.drawConcavePolygon(state, vertexCount, dscr,
          state.appearance);
      state.ch.setPixelType(1);
      drawOutline(state, bgc, edgeColor);
      break;
    case 5:
      break;
    default:
      state.ch.setPixelType(0);
      state.scanConvert.drawConcavePolygon(state, vertexCount, dscr,
          state.appearance);
      break;
    }

    state.ch.setPixelType(3);
  }

  /**
   * Fills the face in the current color, optionally strokes the outline first, and tiles the
   * texture over it when one is active.
   */
  protected void drawFill(Graphics g, State state) {
    Graphics2D g2 = (Graphics2D) g;

    // When fill-includes-edges is set, or capabilities 9 and 8 are both on, the outline is stroked
    // first so boundary pixels are covered along with the interior.
    if (fillIncludesEdges
        || (state.capabilities[9] && state.capabilities[8])) {
      if (state.subpixelRendering) {
        drawSubpixelPolygon(g2, xpointsD, ypointsD, vertexCount, false);
      } else {
        g2.drawPolygon(xpoints, ypoints, vertexCount);
      }
    }
    if (state.subpixelRendering) {
      drawSubpixelPolygon(g2, xpointsD, ypointsD, vertexCount, true);
    } else {
      g2.fillPolygon(xpoints, ypoints, vertexCount);
    }

    // The texture is tiled once per image size, anchored at device (0,0), and painted with 50%
    // SRC_OVER when modulated; the paint and composite are restored afterwards.
    if (texImage != null) {
      Paint savePaint = g2.getPaint();
      Composite saveComposite = g2.getComposite();
      if (!(texImage instanceof BufferedImage)) {
        throw new RuntimeException("Texture images must be of type BufferedImage.");
      }
      BufferedImage i = (BufferedImage) texImage;
      int w = texImage.getWidth(null);
      int h = texImage.getHeight(null);
      Rectangle2D tr = new Rectangle2D.Double(0, 0, w, h);
      TexturePaint tp = new TexturePaint(i, tr);
      if (isModulatedTexture()) {
        AlphaComposite ac = AlphaComposite.getInstance(AlphaComposite.SRC_OVER,
            0.5f);
        g2.setComposite(ac);
      }
      g2.setPaint(tp);
      g2.fillPolygon(xpoints, ypoints, vertexCount);
      g2.setPaint(savePaint);
      g2.setComposite(saveComposite);
    }

  }

  /**
   * Builds an even-odd closed path from the double coordinates and fills or strokes it.
   * STROKE_PURE is on only for this call and is then set to the default, not back to any earlier
   * value. count must be at least 1 because xp[0] is read.
   */
  private void drawSubpixelPolygon(Graphics2D g2, double[] xp, double[] yp,
      int count, boolean fill) {
    g2.setRenderingHint(RenderingHints.KEY_STROKE_CONTROL,
        RenderingHints.VALUE_STROKE_PURE);

    // Draw or fill a polygon, based on the vertices passed in.
    // Subpixel accuracy is attained by drawing this polygon as
    // an arbitrary path, which then requires STROKE_PURE to
    // be on when drawing the stroke.
    GeneralPath path = new GeneralPath(GeneralPath.WIND_EVEN_ODD);
    path.moveTo(xp[0], yp[0]);
    for (int i = 1; i < count; i++) {
      path.lineTo(xp[i], yp[i]);
    }
    path.closePath();
    if (fill) {
      g2.fill(path);
    } else {
      g2.draw(path);
    }

    g2.setRenderingHint(RenderingHints.KEY_STROKE_CONTROL,
        RenderingHints.VALUE_STROKE_DEFAULT);
  }

  /**
   * Splits the outline into separate closed sub-paths at the false edge flags: a flag k ends the
   * current path at vertex k and starts a new one at k+1. Example: 6 vertices with flags {2} draw
   * the closed path 0-1-2 inside the loop and then 3-4-5 after it.
   */
  private void drawPolyOutline(Graphics2D g2, int[] xp, int[] yp) {
    GeneralPath path = new GeneralPath(GeneralPath.WIND_EVEN_ODD);
    path.moveTo(xp[0], yp[0]);
    boolean lastPolygonDrawn = false;
    for (int i = 1, to = 1, ei = 0; i < vertexCount; i++, to++) {
      // If we find an edge mark (aka falseEdgeFlag)
      // then end drawing the current poly outline
      // and start drawing another one.
      if ((ei < falseEdgeFlagCount)
          && (falseEdgeFlagIndex[ei] + 1 == i)) {
        path.closePath();
        g2.draw(path);
        ei++;
        path = new GeneralPath(GeneralPath.WIND_EVEN_ODD);
        path.moveTo(xp[to], yp[to]);
      } else {
        path.lineTo(xpoints[to], ypoints[to]);
      }

    }
    // The last polygon needs to be drawn to close up
    // the shape.

    // It's possible for an unclosed shape to have a
    // falsEdgeFlag on the last edge.
    // (open contour case) In that case, we don't
    // close the path because the last edge was marked
    // as a true edge.
    if (falseEdgeFlagCount > 0) {
      path.closePath();
      g2.draw(path);
    }
  }

  /**
   * Draws the face into an offscreen ARGB image with a blur margin around it, then layers image
   * filters on the target. The layers are drop shadow or plain fill, bevel plus a scaled skin
   * image clipped to the polygon, glow, and category filters. When the color is translucent, all
   * layers are built opaque in a second image and composited once with the alpha.
   */
  protected void drawSkin(State state, Graphics bgc) {

    Polygon p = new Polygon(xpoints, ypoints, vertexCount);
    Rectangle bbox = p.getBounds();
    Rectangle2D bboxD = null;

    // The exact subpixel bounds are kept in bboxD so the skin image clip can later be shifted to
    // the origin with double precision.
    if (state.subpixelRendering) {
      // We'll be drawing the glyph image "fast", then clipping it
      // by the actual polygon region, so we need to keep track of the
      // exact subpixel region.
      GeneralPath path = new GeneralPath(GeneralPath.WIND_EVEN_ODD);
      path.moveTo(xpointsD[0], ypointsD[0]);
      for (int i = 1; i < vertexCount; i++) {
        path.lineTo(xpointsD[i], ypointsD[i]);
      }
      path.closePath();
      bboxD = path.getBounds2D();
    }

    // A zero-sized bbox cannot back a BufferedImage, so degenerate faces fall back to plain AWT
    // drawing.
    if (bbox.width == 0 || bbox.height == 0) {
      awtRender(state, bgc);
      return;
    }

    BufferedImage[] actualSizeImages = null;
    // Each pattern image is rescaled to the bbox size so blendImages can combine it with the fill
    // at the margin offset.
    if (state.pixelBenderImages != null) {
      actualSizeImages = new BufferedImage[state.pixelBenderImages.length];
      for (int i = 0; i < state.pixelBenderImages.length; i++) {
        actualSizeImages[i] = new BufferedImage(bbox.width, bbox.height,
            BufferedImage.TYPE_INT_ARGB);
        Graphics2D g2 = actualSizeImages[i].createGraphics();
        g2.drawImage(state.pixelBenderImages[i], 0, 0, bbox.width, bbox.height,
            null);
        g2.dispose();
      }
    }

    // add a margin for blurring
    int margin = state.lineWidth + J3Rectangle.getBlurringMargin(
        state.skinCategory, state.skinType, state.DPIScaleFactor);
    int img_w = bbox.width + margin * 2;
    int img_h = bbox.height + margin * 2;
    // apply border and fill skin
    BufferedImage src = new BufferedImage(img_w, img_h,
        BufferedImage.TYPE_INT_ARGB);
    Graphics2D g2 = (Graphics2D) src.getGraphics();
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    g2.setRenderingHint(RenderingHints.KEY_INTERPOLATION,
        RenderingHints.VALUE_INTERPOLATION_BILINEAR);
    g2.translate(-bbox.x + margin, -bbox.y + margin);

    // add skin content for alpha blending
    Color saveColor = state.color;
    int r = state.color.getRed();
    int g = state.color.getGreen();
    int b = state.color.getBlue();
    int a = state.color.getAlpha();
    this.alpha = (float) a / 255f;
    state.color = new Color(r, g, b, 255);
    g2.setColor(state.color);
    awtRender(state, g2);
    state.color = saveColor;
    g2.dispose();

    // dx and dy place the image's top-left corner so that the bbox lands back at its screen
    // position.
    int dx = bbox.x - margin;
    int dy = bbox.y - margin;
    Composite saveComposite = ((Graphics2D) bgc).getComposite();

    Graphics gc = bgc;
    int DX = dx;
    int DY = dy;

    BufferedImage combined = null;
    // For translucent faces, every layer goes into `combined` at its origin, while gc, DX and DY
    // keep the real target and position for the final composite.
    if (alpha < 1.0f) {
      // When rendering with transparency, draw everything into an
      // offscreen image first and composite it with the alpha afterwards.
      combined = new BufferedImage(img_w, img_h,
          BufferedImage.TYPE_INT_ARGB);
      bgc = combined.getGraphics();
      ((Graphics2D) bgc).setRenderingHint(RenderingHints.KEY_INTERPOLATION,
          RenderingHints.VALUE_INTERPOLATION_BILINEAR);

      dx = 0;
      dy = 0;
    }

    // blend shape fill skin with fill pattern images
    if (actualSizeImages != null) {
      src = blendImages(src, actualSizeImages, state.skinCategory,
          state.skinType, margin, margin);
    }

    boolean graphRendered = false;
    // When a shadow filter exists, the shadowed image replaces the plain draw of bit 1, which
    // graphRendered records.
    if ((state.skinRenderMode & 2) != 0) {
      BufferedImage s_img = src;
      DropShadowFilter shadow = J3Rectangle.createDropShadowFilter(
          state.skinCategory, state.skinType, state.DPIScaleFactor);
      if (shadow != null) {
        s_img = shadow.filter(s_img, null);
        bgc.drawImage(s_img, dx, dy, null);
        graphRendered = true;
      }
    }

    if ((state.skinRenderMode & 1) != 0
        && !graphRendered) {
      bgc.drawImage(src, dx, dy, null);
    }

    if ((state.skinRenderMode & 4) != 0) {

      // draw a simple bevel shadows
      BufferedImage b_img = src;
      BevelFilter bevel = J3Rectangle.createBevelFilter(state.skinCategory,
          state.skinType, bbox, state.DPIScaleFactor);
      if (bevel != null) {
        b_img = bevel.filter(b_img, null);
        bgc.drawImage(b_img, dx, dy, null);
      }

      // The skin image is scaled to the bbox, clipped to the polygon moved to (0,0), and drawn at
      // the margin offset inside `combined` or at the bbox position on the real target.
      if (state.skinImage != null && bbox.width > 0 && bbox.height > 0) {
        int skinWidth = (int) Math.ceil(bbox.width);
        int skinHeight = (int) Math.ceil(bbox.height);
        BufferedImage scaledImage = new BufferedImage(skinWidth, skinHeight,
            BufferedImage.TYPE_INT_ARGB);
        Graphics2D imageGraphics = scaledImage.createGraphics();
        imageGraphics.setRenderingHint(RenderingHints.KEY_INTERPOLATION,
            RenderingHints.VALUE_INTERPOLATION_BILINEAR);

        if (state.subpixelRendering) {
          double[] clipXPts = new double[vertexCount];
          double[] clipYPts = new double[vertexCount];
          // polygons must be converted for origin == (0, 0)
          for (int i = 0; i < vertexCount; i++) {
            clipXPts[i] = xpointsD[i] - bboxD.getX();
            clipYPts[i] = ypointsD[i] - bboxD.getY();
          }

          GeneralPath path = new GeneralPath(GeneralPath.WIND_EVEN_ODD);
          path.moveTo(clipXPts[0], clipYPts[0]);
          for (int i = 1; i < vertexCount; i++) {
            path.lineTo(clipXPts[i], clipYPts[i]);
          }
          path.closePath();
          imageGraphics.setClip(path);

        } else {
          int[] clipXPts = new int[vertexCount];
          int[] clipYPts = new int[vertexCount];
          // polygons must be converted for origin == (0, 0)
          for (int i = 0; i < vertexCount; i++) {
            clipXPts[i] = xpoints[i] - bbox.x;
            clipYPts[i] = ypoints[i] - bbox.y;
          }
          Polygon clip = new Polygon(clipXPts, clipYPts, vertexCount);
          imageGraphics.setClip(clip);
        }
        imageGraphics.drawImage(state.skinImage, 0, 0, skinWidth, skinHeight,
            null);

        if (alpha < 1.0f) {
          bgc.drawImage(scaledImage, margin, margin, skinWidth, skinHeight, null);
        } else {
          bgc.drawImage(scaledImage, bbox.x, bbox.y, skinWidth, skinHeight, null);
        }

        imageGraphics.dispose();
      }
    }

    // Glow needs a category 1 face at least 5 * DPIScaleFactor wide or a category 2 face at least
    // that tall; with a factor of 2 the limit is 10 pixels. Other categories never get the glow.
    boolean borderOn = ((state.skinCategory == 1 && bbox.width >= 5 * state.DPIScaleFactor) || (state.skinCategory == 2 && bbox.height >= 5 * state.DPIScaleFactor));

    if ((state.skinRenderMode & 8) != 0 && borderOn) {
      BufferedImage g_img = src;
      GlowFilter glow = J3Rectangle.createGlowFilter(state.skinCategory,
          state.skinType, state.DPIScaleFactor);
      if (glow != null) {
        g_img = glow.filter(g_img, null);
        bgc.drawImage(g_img, dx, dy, null);
      }
    }

    // Each extra filter is applied to the unfiltered source on its own, and its result is drawn as
    // a separate layer.
    Filter[] filters = createAdditionalFilters(state.skinCategory,
        state.skinType, state.DPIScaleFactor);
    if (filters != null) {
      for (int i = 0; i < filters.length; i++) {
        BufferedImage img = src;
        img = filters[i].filter(img, null);
        bgc.drawImage(img, dx, dy, null);
      }
    }

    // The offscreen graphics is disposed, the combined layers are drawn once with SRC_OVER at the
    // stored alpha, and the target's composite is restored.
    if (alpha < 1.0f) {
      bgc.dispose();
      ((Graphics2D) gc).setComposite(AlphaComposite.getInstance(
          AlphaComposite.SRC_OVER, alpha));
      gc.drawImage(combined, DX, DY, null);
      ((Graphics2D) gc).setComposite(saveComposite);
    }
  }

  /**
   * Draws 45-degree hatch lines clipped to the polygon, intersected with the current clip bounds.
   * Widths 4 and 5 draw double lines: width 4 gives gap 3, thickness 1 and step 4, and width 5
   * gives gap 5, thickness 2 and step 7. Stride is 5 + 3 * width. All values are scaled and
   * rounded; for example width 4 with factor 1.5 gives thickness 2, gap 5, step 6 and stride 26.
   */
  private void drawFillPattern(State state, Graphics bgc) {
    Graphics2D g2 = (Graphics2D) bgc;

    Stroke strokeSave = g2.getStroke();
    Rectangle clipSave = g2.getClipBounds();

    Polygon clip = new Polygon(xpoints, ypoints, vertexCount);

    int gap = 0, step = 0, thickness = state.fillPatternWidth;
    boolean doubleLine = (state.fillPatternWidth == 4 || state.fillPatternWidth == 5);
    if (doubleLine) {
      gap = (state.fillPatternWidth == 4) ? 3 : 5;
      thickness = (state.fillPatternWidth == 4) ? 1 : 2;
      step = gap + thickness;
    }
    int stride = 5 + (state.fillPatternWidth) * 3;

    thickness = (int) Math.round(thickness * state.fillPatternScaleFactor);
    gap = (int) Math.round(gap * state.fillPatternScaleFactor);
    step = (int) Math.round(step * state.fillPatternScaleFactor);
    stride = (int) Math.round(stride * state.fillPatternScaleFactor);

    g2.setStroke(new BasicStroke(thickness));

    if (clipSave == null) {
      g2.setClip(clip);
    } else {
      Area area1 = new Area(clip);
      Area area2 = new Area(clipSave);
      area1.intersect(area2);
      g2.setClip(area1);
    }

    // w serves as both the horizontal and the vertical run, so every line has slope 1. Type 0
    // draws one diagonal direction, type 1 the other, type 2 both, and type 3 fills solid.
    int x, y;
    int w = bbox.width - 1;
    int x2 = bbox.x + w;
    int y2 = bbox.y + bbox.height - 1;

    switch (state.fillPatternType) {
    case 0:
      // The first loop starts lines down the left edge and the second starts them along the top
      // edge, covering the triangle above the first line. Example: a bbox at (0,0) of size 101
      // with stride 17 starts left-edge lines at y = 0, 17, ..., 85 and top-edge lines at (17,0)
      // to (100,83), (34,0) to (100,66), and so on.
      for (y = bbox.y; y < y2; y += stride) {
        g2.drawLine(bbox.x, y, x2, y + w);
        if (doubleLine) {
          g2.drawLine(bbox.x, y + step, x2, y + step + w);
        }
      }
      x = bbox.x;
      for (y = bbox.y + w - stride; y >= bbox.y; y -= stride) {
        x += stride;
        g2.drawLine(x, bbox.y, x2, y);
        if (doubleLine) {
          g2.drawLine(x - step, bbox.y, x2, y + step);
        }
      }
      break;
    case 1:
      for (y = bbox.y; y < y2; y += stride) {
        g2.drawLine(bbox.x, y + w, x2, y);
        if (doubleLine) {
          g2.drawLine(bbox.x, y + step + w, x2, y + step);
        }
      }
      // Mirror of type 0: top-edge lines start from the right edge and move left.
      x = x2;
      for (y = bbox.y + w - stride; y >= bbox.y; y -= stride) {
        x -= stride;
        g2.drawLine(bbox.x, y, x, bbox.y);
        if (doubleLine) {
          g2.drawLine(bbox.x, y + step, x + step, bbox.y);
        }
      }
      break;
    case 2:
      for (y = bbox.y; y < y2; y += stride) {
        g2.drawLine(bbox.x, y, x2, y + w);
        if (doubleLine) {
          g2.drawLine(bbox.x, y + step, x2, y + step + w);
        }
        g2.drawLine(bbox.x, y + w, x2, y);
        if (doubleLine) {
          g2.drawLine(bbox.x, y + step + w, x2, y + step);
        }
      }
      int xl = bbox.x;
      int xr = x2;
      for (y = bbox.y + w - stride; y >= bbox.y; y -= stride) {
        xl += stride;
        g2.drawLine(xl, bbox.y, x2, y);
        if (doubleLine) {
          g2.drawLine(xl - step, bbox.y, x2, y + step);
        }
        xr -= stride;
        g2.drawLine(bbox.x, y, xr, bbox.y);
        if (doubleLine) {
          g2.drawLine(bbox.x, y + step, xr + step, bbox.y);
        }
      }
      break;
    case 3:
      g2.fillPolygon(xpoints, ypoints, vertexCount);
      break;
    default:
    }

    g2.setClip(clipSave);
    g2.setStroke(strokeSave);
  }

  /**
   * Same hatching as drawFillPattern, but with double coordinates, Line2D segments and the bounds
   * of the exact subpixel path; the local bbox here hides the field. STROKE_PURE is on while
   * drawing and set to the default afterwards.
   */
  private void drawSubpixelFillPattern(State state, Graphics bgc) {
    Graphics2D g2 = (Graphics2D) bgc;

    Stroke strokeSave = g2.getStroke();
    Rectangle clipSave = g2.getClipBounds();

    g2.setRenderingHint(RenderingHints.KEY_STROKE_CONTROL,
        RenderingHints.VALUE_STROKE_PURE);

    GeneralPath clip = new GeneralPath(GeneralPath.WIND_EVEN_ODD);
    clip.moveTo(xpointsD[0], ypointsD[0]);
    for (int i = 1; i < vertexCount; i++) {
      clip.lineTo(xpointsD[i], ypointsD[i]);
    }
    clip.closePath();
    Rectangle2D bbox = clip.getBounds2D();
    Rectangle2D.Double bboxD = new Rectangle2D.Double(bbox.getX(),
        bbox.getY(), bbox.getWidth(), bbox.getHeight());

    int gap = 0, step = 0, thickness = state.fillPatternWidth;
    boolean doubleLine = (state.fillPatternWidth == 4 || state.fillPatternWidth == 5);
    if (doubleLine) {
      gap = (state.fillPatternWidth == 4) ? 3 : 5;
      thickness = (state.fillPatternWidth == 4) ? 1 : 2;
      step = gap + thickness;
    }
    int stride = 5 + state.fillPatternWidth * 3;

    thickness = (int) Math.round(thickness * state.fillPatternScaleFactor);
    gap = (int) Math.round(gap * state.fillPatternScaleFactor);
    step = (int) Math.round(step * state.fillPatternScaleFactor);
    stride = (int) Math.round(stride * state.fillPatternScaleFactor);

    g2.setStroke(new BasicStroke(thickness));

    if (clipSave == null) {
      g2.setClip(clip);
    } else {
      Area area1 = new Area(clip);
      Area area2 = new Area(clipSave);
      area1.intersect(area2);
      g2.setClip(area1);
    }

    double x, y;
    double w = bboxD.width - 1.0;
    double x2 = bboxD.x + w;
    double y2 = bboxD.y + bboxD.height - 1.0;

    switch (state.fillPatternType) {
    case 0:
      for (y = bboxD.y; y < y2; y += stride) {
        g2.draw(new Line2D.Double(bboxD.x, y, x2, y + w));
        if (doubleLine) {
          g2.draw(new Line2D.Double(bboxD.x, y + step, x2, y + step + w));
        }
      }
      x = bboxD.x;
      for (y = bboxD.y + w - stride; y >= bboxD.y; y -= stride) {
        x += stride;
        g2.draw(new Line2D.Double(x, bboxD.y, x2, y));
        if (doubleLine) {
          g2.draw(new Line2D.Double(x - step, bboxD.y, x2, y + step));
        }
      }
      break;
    case 1:
      for (y = bboxD.y; y < y2; y += stride) {
        g2.draw(new Line2D.Double(bboxD.x, y + w, x2, y));
        if (doubleLine) {
          g2.draw(new Line2D.Double(bboxD.x, y + step + w, x2, y + step));
        }
      }
      x = x2;
      for (y = bboxD.y + w - stride; y >= bboxD.y; y -= stride) {
        x -= stride;
        g2.draw(new Line2D.Double(bboxD.x, y, x, bboxD.y));
        if (doubleLine) {
          g2.draw(new Line2D.Double(bboxD.x, y + step, x + step, bboxD.y));
        }
      }
      break;
    case 2:
      for (y = bboxD.y; y < y2; y += stride) {
        g2.draw(new Line2D.Double(bboxD.x, y, x2, y + w));
        if (doubleLine) {
          g2.draw(new Line2D.Double(bboxD.x, y + step, x2, y + step + w));
        }
        g2.draw(new Line2D.Double(bboxD.x, y + w, x2, y));
        if (doubleLine) {
          g2.draw(new Line2D.Double(bboxD.x, y + step + w, x2, y + step));
        }
      }
      double xl = bboxD.x;
      double xr = x2;
      for (y = bboxD.y + w - stride; y >= bboxD.y; y -= stride) {
        xl += stride;
        g2.draw(new Line2D.Double(xl, bboxD.y, x2, y));
        if (doubleLine) {
          g2.draw(new Line2D.Double(xl - step, bboxD.y, x2, y + step));
        }
        xr -= stride;
        g2.draw(new Line2D.Double(bboxD.x, y, xr, bboxD.y));
        if (doubleLine) {
          g2.draw(new Line2D.Double(bboxD.x, y + step, xr + step, bboxD.y));
        }
      }
      break;
    case 3:
      drawSubpixelPolygon(g2, xpointsD, ypointsD, vertexCount, true);
      break;
    default:
    }

    g2.setClip(clipSave);
    g2.setStroke(strokeSave);

    g2.setRenderingHint(RenderingHints.KEY_STROKE_CONTROL,
        RenderingHints.VALUE_STROKE_DEFAULT);
  }

  /**
   * Modulation requires both an active texture and texEnvMode 3.
   */
  private boolean isModulatedTexture() {
    return texImage != null && texEnvMode == 3;
  }

  /**
   * Strokes the face edges in one of three ways. Without false edge flags it draws a closed
   * outline by Bresenham lines, a subpixel path or drawPolygon. With flags and drawPolyOutline
   * set, outside software rendering, it draws closed sub-paths. Otherwise it draws separate lines
   * that skip flagged edges. The AWT stroke comes from state.getStroke and is restored at the end.
   */
  protected void drawOutline(State state, Graphics g, Color color) {
    Graphics2D g2 = (Graphics2D) g;

    Stroke save = null;

    if (!state.isSoftwareRender()) {
      BasicStroke bs = state.getStroke(edgeWidth, 0, 1, stipplePattern);
      save = g2.getStroke();

      g2.setStroke(bs);
    }

    float alpha = color.getAlpha() / 255.0f;
    if (this.falseEdgeFlagCount == 0) {

      if (state.isSoftwareRender()) {
          for (int from = 0; from < vertexCount; from++) {
              // The modulo wraps the last vertex back to vertex 0, which closes the outline.
              int to = (from + 1) % vertexCount; // close the polygon
              ScanConvert.bresenhamLine(state, edgeWidth, xpoints[from],
                                        ypoints[from], dscr[from].z, color, alpha,
                                        xpoints[to], ypoints[to], dscr[to].z, color, alpha);
          }
      } else if (state.subpixelRendering) {
        drawSubpixelPolygon(g2, xpointsD, ypointsD, vertexCount, false);
      } else {
        g.drawPolygon(xpoints, ypoints, vertexCount);
        g.drawLine(xpoints[0], ypoints[0], xpoints[vertexCount - 1],
            ypoints[vertexCount - 1]);
      }
    } else if (state.drawPolyOutline && !state.isSoftwareRender()) {
      drawPolyOutline(g2, xpoints, ypoints);
    } else {// draw it as a bunch of lines.
      // from and to walk consecutive vertices, and a flag k skips the edge k to k+1. Example: 5
      // vertices with flags {1} draw edges 0-1, 2-3 and 3-4, and the closing edge is handled
      // below.
      for (int i = 1, from = 0, to = 1, ei = 0; i < vertexCount; i++, from++, to++) {
        // If we find an edge mark (aka falseEdgeFlag)
        // no edge is drawn between edge mark boundaries.
        if ((ei < falseEdgeFlagCount)
            && (falseEdgeFlagIndex[ei] + 1 == i)) {
          ei++;
          continue;
        }
        if (state.isSoftwareRender()) {
          ScanConvert.bresenhamLine(state, edgeWidth, xpoints[from],
              ypoints[from], dscr[from].z, color, alpha, xpoints[to],
              ypoints[to], dscr[to].z, color, alpha);
        } else {
          g.drawLine(xpoints[from], ypoints[from], xpoints[to], ypoints[to]);
        }
      }
      // The closing edge from the last vertex to vertex 0 is drawn only when those two points
      // differ and the last flag is not on the last vertex; in the example above, flag 1 is not 4,
      // so the edge 4-0 is drawn.
      if ((xpoints[0] != xpoints[vertexCount-1]) || (ypoints[0] != ypoints[vertexCount-1])) {
        if (falseEdgeFlagIndex[falseEdgeFlagCount - 1] != vertexCount - 1) {
          if (state.isSoftwareRender()) {
            ScanConvert.bresenhamLine(state, edgeWidth, xpoints[vertexCount - 1],
                ypoints[vertexCount - 1], dscr[vertexCount - 1].z, color, alpha, xpoints[0],
                ypoints[0], dscr[0].z, color, alpha);
          } else {
            g.drawLine(xpoints[0], ypoints[0], xpoints[vertexCount - 1],
                ypoints[vertexCount - 1]);
          }
        }
      }
    }
    if (!state.isSoftwareRender()) {
      g2.setStroke(save);
    }
  }

  /**
   * Besides storing the vertex, adds it to wc so end() can average the vertices without a second
   * pass.
   */
  final void vertex(Channel ch, double x, double y, double z) {
    super.vertex(ch, x, y, z);
    wc.add(vertex[vertexCount - 1]);
  }

  /**
   * Projection mode 1 treats the face as back-facing when the eye-space centroid and normal point
   * the same way (dot product of at least 0, with the eye at the origin); mode 2 checks n.z >= 0,
   * and any other mode checks n.z < 0. Example for mode 1: centroid (0,0,-5) with normal (0,0,1)
   * gives -5, so the face is front-facing.
   */
  protected final boolean backFacing(int projectionMode, Point4 p, Point4 n) {
    return (projectionMode == 1) ? (p.dot(n) >= 0)
        : (projectionMode == 2) ? (n.z >= 0) : (n.z < 0);
  }

  /**
   * Returns the unit object-space normal, negated for winding 1. The result lives in scratch
   * state.pt1, so callers copy it before anything else uses pt1.
   */
  protected final Point4 computeNormal(State state, int winding) {
    Point4 n = computeNormal(state, false);
    n.t = 0;
    n.normalize();
    if (winding == 1)
      n.scale(-1.0);
    return n;
  }

  /**
   * Same as above but computed from the projected vertices; computeScreen resets t to 0 after
   * copying the result.
   */
  protected final Point4 computeScreenNormal(State state) {
    Point4 n = computeNormal(state, true);
    n.t = 1.0;
    n.normalize();
    if ( state.winding == 1)
      n.scale(-1.0);
    return n;
  }

  /*
   * Computes the unnormalized face normal from the polygon's area vector.
   * Polygons with fewer than three vertices get a zero normal.
   */
  protected final Point4 computeNormal(State state, boolean screen) {
    Point4 faceNormal = null;
    // Fewer than three vertices give the zero vector in pt1; three, four or more vertices all use
    // the area method.
    switch (vertexCount) {
    case 0:
    case 1:
    case 2:
      faceNormal = state.pt1;
      faceNormal.set(0, 0, 0, 0);
      break;
    case 3:
      faceNormal = computeArea(state, screen);
      break;
    case 4:
      faceNormal = computeArea(state, screen);
      break;
    default:
      faceNormal = computeArea(state, screen);
      break;
    }
    return faceNormal;
  }

  // Newell's method: sums the projected edge areas onto the coordinate planes.
  protected final Point4 computeArea(State state, boolean screen) {
    Point4 area = state.pt1;
    area.set(0, 0, 0, 0);
    // Each edge adds its signed projected areas on the three coordinate planes, and the loop wraps
    // the last vertex back to the first.
    for (int i = 0; i < vertexCount; i++) {
      int next = (i == vertexCount - 1) ? 0 : i + 1;
      Point4 p1 = screen ? dscr[i] : vertex[i];
      Point4 p2 = screen ? dscr[next] : vertex[next];
      area.x += (p2.z - p1.z) / 2.0 * (p1.y + p2.y);
      area.y += (p2.x - p1.x) / 2.0 * (p1.z + p2.z);
      area.z += (p2.x - p1.x) / 2.0 * (p1.y + p2.y);
    }
    // Negating z gives counter-clockwise faces a positive z: for (0,0,0), (1,0,0), (0,1,0) the sum
    // is (0,0,-0.5) before this step and (0,0,0.5) after, whose length equals the triangle's area.
    area.z *= -1.0;
    return area;
  }

  /**
   * Culled or clipped faces never pick; otherwise the projected outline is tested against the
   * aperture.
   */
  public boolean pick(State state, Graphics gc, Rectangle aperture) {
    if (clip)
      return false;
    return this.intersects(state, aperture);
  }

  /**
   * Delegates to the shared point-in-polygon test, passing the false edge flags so it can take
   * them into account.
   */
  final boolean inside(int x, int y, State state) {
    return inside(x, y, xpoints, ypoints, vertexCount, falseEdgeFlagIndex,
        falseEdgeFlagCount, state);
  }

  /**
   * The cheap bounding-box test rejects most misses before the exact polygon test.
   */
  final boolean intersects(State state, Rectangle aperture) {
    if (!aperture.intersects(bbox)) {
      return false;
    }
    return apertureIntersectsPolygon(state, aperture, xpoints, ypoints,
        vertexCount, falseEdgeFlagIndex, falseEdgeFlagCount);
  }

  /**
   * Returns extra skin filters only for category 3 and types 3 to 7, and null otherwise. Blur and
   * distance values are multiplied by dpiFactor.
   */
  private Filter[] createAdditionalFilters(int category, int type, float dpiFactor) {
    if (category != 3) {
      return null;
    }

    Filter[] filters = null;
    BevelFilter bevel;
    GlowFilter glow;
    float blurX, blurY;
    switch(type) {
      case 3 :
          glow = new GlowFilter();
          glow.setKnockout(true);
          glow.setInner(true);
          glow.setColor(Color.black);
          glow.setBlurX(3.5f * dpiFactor);
          glow.setBlurY(3.5f * dpiFactor);
          glow.setAlpha(0.4f);
          glow.setQuality(3);
          glow.setStrength(3);
          filters = new Filter[]{glow};
          break;
      case 4 :
          bevel = new BevelFilter();
          bevel.setKnockout(true);
          bevel.setHighlightColor(Color.white);
          bevel.setShadowColor(Color.black);
          bevel.setAngle(45);
          bevel.setDistance(2 * dpiFactor);

          blurX = blurY = 4.0f;

          // For bounds smaller than twice the blur, blurX and blurY are
          // scaled down in proportion to the bounds relative to 50.
          if (bbox.width < blurX * 2 || bbox.height < blurY * 2) {
            float facX = (float) ((double) bbox.width / 50.0);
            float facY = (float) ((double) bbox.height / 50.0);
            float deltaW =  Math.abs(bbox.width - blurX * 2);
            float deltaH =  Math.abs(bbox.height - blurY * 2);
            if (deltaW >= deltaH) {
              blurX *= facX;
              blurY *= facX;
            } else {
              blurX *= facY;
              blurY *= facY;
            }
          }

          bevel.setBlurX(blurX * dpiFactor);
          bevel.setBlurY(blurY * dpiFactor);

          bevel.setHighlightAlpha(0.5f);
          bevel.setShadowAlpha(0.3f);
          bevel.setQuality(3);
          bevel.setStrength(2);

          filters = new Filter[]{bevel};
          break;
      case 5 :
          bevel = new BevelFilter();
          bevel.setKnockout(true);
          bevel.setHighlightColor(Color.white);
          bevel.setShadowColor(Color.black);
          bevel.setAngle(45);
          bevel.setDistance(3 * dpiFactor);
          bevel.setBlurX(0);
          bevel.setBlurY(0);
          bevel.setHighlightAlpha(0.3f);
          bevel.setShadowAlpha(0.2f);
          bevel.setQuality(0);
          bevel.setStrength(1);
          filters = new Filter[]{bevel};
          break;
      case 6 :
          glow = new GlowFilter();
          glow.setKnockout(true);
          glow.setInner(true);
          glow.setColor(Color.black);
          glow.setBlurX(3.5f * dpiFactor);
          glow.setBlurY(3.5f * dpiFactor);
          glow.setAlpha(0.45f);
          glow.setQuality(3);
          glow.setStrength(2);

          // Type 6 stacks an inner glow with two horizontal bevels (angle 0) that draw highlights
          // only, since their shadow alpha is 0.
          BevelFilter bevel1 = new BevelFilter();
          bevel1.setKnockout(true);
          bevel1.setHighlightColor(Color.white);
          bevel1.setShadowColor(Color.black);
          bevel1.setAngle(0);
          bevel1.setDistance(4 * dpiFactor);
          bevel1.setBlurX(8 * dpiFactor);
          bevel1.setBlurY(0);
          bevel1.setHighlightAlpha(0.5f);
          bevel1.setShadowAlpha(0);
          bevel1.setQuality(2);
          bevel1.setStrength(2);

          BevelFilter bevel2 = new BevelFilter();
          bevel2.setKnockout(true);
          bevel2.setHighlightColor(Color.white);
          bevel2.setShadowColor(Color.black);
          bevel2.setAngle(0);
          bevel2.setDistance(3 * dpiFactor);
          bevel2.setBlurX(4 * dpiFactor);
          bevel2.setBlurY(0);
          bevel2.setHighlightAlpha(0.5f);
          bevel2.setShadowAlpha(0);
          bevel2.setQuality(2);
          bevel2.setStrength(2);
          filters = new Filter[]{glow, bevel1, bevel2};
          break;
      case 7 :
          bevel = new BevelFilter();
          bevel.setKnockout(true);
          bevel.setHighlightColor(Color.white);
          bevel.setShadowColor(Color.black);
          bevel.setAngle(45);
          bevel.setDistance(3 * dpiFactor);

          blurX = blurY = 6.0f;

          // For bounds smaller than twice the blur, blurX and blurY are
          // scaled down in proportion to the bounds relative to 50.
          if (bbox.width < blurX * 2 || bbox.height < blurY * 2) {
              float facX = (float) ((double) bbox.width / 50.0);
              float facY = (float) ((double) bbox.height / 50.0);
              float deltaW =  Math.abs(bbox.width - blurX * 2);
              float deltaH =  Math.abs(bbox.height - blurY * 2);
              if (deltaW >= deltaH) {
                  blurX *= facX;
                  blurY *= facX;
              } else {
                blurX *= facY;
                blurY *= facY;
              }
          }

          bevel.setBlurX(blurX * dpiFactor);
          bevel.setBlurY(blurY * dpiFactor);

          bevel.setHighlightAlpha(0.5f);
          bevel.setShadowAlpha(0.3f);
          bevel.setQuality(3);
          bevel.setStrength(1);
          filters = new Filter[]{bevel};
          break;
      default :
          return null;
    }
    return filters;
  }


}
