/*
 * Lays out and draws the tick marks, value labels and titles of a 3D chart's axes, in both a
 * perspective 3D mode and a flat 2D projection mode. calcAnno must run first: it picks
 * step-aligned axis ranges, rebuilds each axis's labels, widens the dataport where labels
 * overflow, and sizes the plot image from the extents of every label box. draw3dAnno or draw2dAnno
 * then renders with the same chain of edge, orientation and justification matrices. Those
 * matrices, the scratch points and the result matrix are instance fields overwritten by each call,
 * and matrix and axisMatrix are created only in annoInit. pickLabel reruns the drawing path with
 * doPicking set, so it hit-tests label boxes instead of painting.
 */
package com.klg.jclass.chart3d;

import com.klg.jclass.util.JCNumberUtil;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Shape;
import java.awt.font.FontRenderContext;
import java.awt.font.TextLayout;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.geom.PathIterator;
import java.awt.geom.Rectangle2D;
import java.io.Serializable;
import java.util.ArrayList;

import javax.vecmath.Matrix4d;
import javax.vecmath.Point2d;
import javax.vecmath.Point4d;
import javax.vecmath.Vector3d;

/**
 * All working state lives in the fields below and is overwritten by each layout or draw call, so
 * calls on one instance share it.
 */
public class Anno implements Serializable {
  static final long serialVersionUID = -5542417106751358122L;
  /**
   * Extra gap beyond one text height between an edge and a centred horizontal label; the label
   * sits def_height * 1.15 from the edge.
   */
  public static final double TICK_PAD_FACTOR = 0.15;
  /**
   * Converts font cube sizes and text widths into normalized cube units; a font cube size of 100
   * becomes a text height of 0.2.
   */
  public static final double CUBE_SCALE = 0.002;
  /**
   * Size of u: either an origin plus three unit points, or the four corners of a label box.
   */
  public static final int NUM_POINTS = 4;
  /**
   * Size of v: the three projected local axis directions.
   */
  public static final int NUM_VECTORS = 3;

  // Annotation orientation matrices.
  protected Matrix4d orientationMatrix = null;
  /**
   * Shared result of getEdgeMatrix; it holds the transform of the edge that getEdgeMatrix was last
   * called with.
   */
  protected Matrix4d edgeMatrix = null;
  /**
   * Shared result of getJustifyMatrix, rebuilt by each call.
   */
  protected Matrix4d justifyMatrix = null;
  /**
   * Cached product of y flip, perspective and rotation, built on first use and kept until annoInit
   * clears it.
   */
  protected Matrix4d planeMatrixInit = null;
  /**
   * Cached perspective times rotation for findAxisDxDy, also cleared only by annoInit.
   */
  protected Matrix4d compMatrix = null;
  /**
   * Scratch result matrix; draw3dAxis also passes this same object to drawAnnotation as its
   * parameter.
   */
  protected Matrix4d matrix = null;
  /**
   * View matrix times edge matrix for the edge currently being laid out or drawn.
   */
  protected Matrix4d axisMatrix = null;
  /**
   * Reusable homogeneous points, allocated once by initializePoints.
   */
  protected Point4d u[] = null;
  protected Vector3d v[] = null;
  /**
   * When true, drawAnnotation only tests label boxes against pickPoint; only pickLabel sets it.
   */
  protected boolean doPicking = false;
  protected Point pickPoint = null;
  /**
   * Last label whose box contained pickPoint during a picking pass, or null.
   */
  protected JCValueLabel selectedLabel = null;

  /**
   * Source of the cube, plot cube, transform and axes; the no-argument constructor leaves it null,
   * so setChart3dArea must run before any layout or drawing.
   */
  protected JCChart3dArea area = null;

  public Anno(JCChart3dArea area) {
    this.area = area;
  }

  public Anno() {

  }

  public JCChart3dArea getChart3dArea() {
    return this.area;
  }

  public void setChart3dArea(JCChart3dArea area) {
    this.area = area;
  }

  /**
   * Allocates the scratch arrays on first use only; every caller overwrites their values before
   * reading them.
   */
  protected void initializePoints() {
    if (u == null) {
      u = new Point4d[NUM_POINTS];
      int i;
      for (i = 0; i < NUM_POINTS; i++) {
        u[i] = new Point4d();
      }
    }
    if (v == null) {
      v = new Vector3d[NUM_VECTORS];
      int i;
      for (i = 0; i < NUM_VECTORS; i++) {
        v[i] = new Vector3d();
      }
    }
  }

  /**
   * A negative size is clamped to zero before formatting, so -2 formats like 0.
   */
  protected String formatAnno(double val, int size) {
    return JCNumberUtil.format(val, Math.max(0, size));
  }

  // Transform for the entire annotation at the given edge.
  public Matrix4d getEdgeMatrix(int edge) {
    // Reuses one matrix, so the caller gets the same object every time and must use it before the
    // next call replaces its contents.
    if (edgeMatrix == null) {
      edgeMatrix = new Matrix4d();
    }
    edgeMatrix.setIdentity();
    JCPlotCube plotCube = area.getPlotCube();
    double xs = plotCube.getXNormalizedScale();
    double ys = plotCube.getYNormalizedScale();
    double zs = plotCube.getZNormalizedScale();

    // Edges come in groups of four: 0-3 lie at the four y,z extremes with the origin at x=0, 4-7
    // at the x,z extremes turned by rotateMatrix(2,3), and 8-11 at the x,y extremes turned by
    // rotateMatrix(4,2). Each translation puts the origin at the midpoint of that cube edge. Any
    // other edge value leaves the identity.
    switch (edge) {
      case 0:
        Transform.translateMatrix(edgeMatrix, 0.0, -ys, -zs);
        break;
      case 1:
        Transform.translateMatrix(edgeMatrix, 0.0, -ys, zs);
        break;
      case 2:
        Transform.translateMatrix(edgeMatrix, 0.0, ys, -zs);
        break;
      case 3:
        Transform.translateMatrix(edgeMatrix, 0.0, ys, zs);
        break;
      case 4:
        Transform.translateMatrix(edgeMatrix, -xs, 0.0, -zs);
        Transform.rotateMatrix(edgeMatrix, 2, 3);
        break;
      case 5:
        Transform.translateMatrix(edgeMatrix, -xs, 0.0, zs);
        Transform.rotateMatrix(edgeMatrix, 2, 3);
        break;
      case 6:
        Transform.translateMatrix(edgeMatrix, xs, 0.0, -zs);
        Transform.rotateMatrix(edgeMatrix, 2, 3);
        break;
      case 7:
        Transform.translateMatrix(edgeMatrix, xs, 0.0, zs);
        Transform.rotateMatrix(edgeMatrix, 2, 3);
        break;
      case 8:
        Transform.translateMatrix(edgeMatrix, -xs, -ys, 0.0);
        Transform.rotateMatrix(edgeMatrix, 4, 2);
        break;
      case 9:
        Transform.translateMatrix(edgeMatrix, -xs, ys, 0.0);
        Transform.rotateMatrix(edgeMatrix, 4, 2);
        break;
      case 10:
        Transform.translateMatrix(edgeMatrix, xs, -ys, 0.0);
        Transform.rotateMatrix(edgeMatrix, 4, 2);
        break;
      case 11:
        Transform.translateMatrix(edgeMatrix, xs, ys, 0.0);
        Transform.rotateMatrix(edgeMatrix, 4, 2);
        break;
    }

    return edgeMatrix;
  }

  /**
   * Returns the unnormalized screen x,y step from the edge's first cube corner to its second,
   * taken from Cube.edges and the cube's current points.
   */
  protected Point2d findEdgeDxDy(int edge) {
    Cube cube = area.getCube();
    Point4d cubePoints[] = cube.getCubePoints();
    double dx = cubePoints[Cube.edges[edge][1]].x
        - cubePoints[Cube.edges[edge][0]].x;
    double dy = cubePoints[Cube.edges[edge][1]].y
        - cubePoints[Cube.edges[edge][0]].y;
    return new Point2d(dx, dy);
  }

  /**
   * Returns the screen direction of the edge group's data axis as a column of perspective times
   * rotation. That is column 0 for edges 0-3, 1 for 4-7 and 2 for 8-11, with y negated; for edge 5
   * the result is (m01, -m11). An edge outside 0-11 yields (0,0).
   */
  protected Point2d findAxisDxDy(int edge) {
    if (compMatrix == null) {
      Transform transform = area.getTransform();
      compMatrix = new Matrix4d(transform.getPerspective());
      compMatrix.mul(transform.getRotation());
    }
    double dx = 0;
    double dy = 0;
    switch (edge) {
      case 0:
      case 1:
      case 2:
      case 3:
        dx = +compMatrix.m00;
        dy = -compMatrix.m10;
        break;
      case 4:
      case 5:
      case 6:
      case 7:
        dx = +compMatrix.m01;
        dy = -compMatrix.m11;
        break;
      case 8:
      case 9:
      case 10:
      case 11:
        dx = +compMatrix.m02;
        dy = -compMatrix.m12;
        break;
    }
    return new Point2d(dx, dy);
  }

  // ***** Annotation placement *****/
  //
  // The getOrientationMatrix() and getJustifyMatix() take the
  // x axis to be increasing along the axis from left to right, the
  // y axis to be increasing upwards, and the z axis to be increasing
  // away from the surface (towards the viewer).

  public Matrix4d getOrientationMatrix(int edge, Justify justify) {
    // Useful transforms.
    Transform transform = area.getTransform();
    // Turns a label's local frame at the given edge so its text reads toward the viewer, and
    // records the layout choices in justify: side (above), flips, rotate code and title spin.
    // matrix must exist (see annoInit), and edgeMatrix must already hold getEdgeMatrix(edge),
    // because both feed the projection below.
    Matrix4d compRot = transform.getRotation();
    int rotate;
    // Counter-rotate, flip to image coords, and move to given edge.
    if (orientationMatrix == null) {
      orientationMatrix = new Matrix4d();
    }
    orientationMatrix.setIdentity();
    // Determine parameters to be set depending on orientation of the edge.
    justify.setFlipX(false);
    // Flags are cleared first because one Justify is reused across edges and only the true cases
    // are set again below.
    justify.setFlipY(false);
    justify.setSpinTitle(false);
    double dx = 0;
    double dy = 0;
    // Built once and kept until annoInit runs, so a transform change in between is not picked up
    // here.
    if (planeMatrixInit == null) {
      planeMatrixInit = new Matrix4d();
      planeMatrixInit.setIdentity();
      Transform.scaleMatrix(planeMatrixInit, 1.0, -1.0, 1.0); // Flip y, window to image.
      planeMatrixInit.mul(transform.getPerspective());
      planeMatrixInit.mul(compRot); // Counter-rotate.
    }
    // Projects the edge frame into image space; the multiplication order matters because matrix
    // products do not commute.
    matrix.mul(planeMatrixInit, edgeMatrix); // Place in position.
    // The points set next are the frame origin and the unit points along local x, y and z, in
    // homogeneous form with w=1.
    initializePoints();
    // Origin and unit points in 3d.
    u[0].set(0, 0, 0, 1);
    u[1].set(1, 0, 0, 1);
    u[2].set(0, 1, 0, 1);
    u[3].set(0, 0, 1, 1);
    int i;
    for (i = 0; i < NUM_POINTS; i++) {
      Transform.transformPoint(matrix, u[i]); // Project to image space.
    }
    // Each v[i] is a projected local axis minus the projected origin, normalized; this method
    // reads only the z parts of v[1] and v[2].
    for (i = 0; i < NUM_VECTORS; i++) {
      // Represent three axes as vectors.
      v[i].set(u[i + 1].x - u[0].x, u[i + 1].y - u[0].y, u[i + 1].z - u[0].z);
      v[i].normalize();
    }
    double v1z = v[1].z;
    double v2z = v[2].z;
    // For each edge this sets which side the label goes on and takes dx,dy from the rotation
    // column of the edge's axis: column 0 for edges 0-3, 1 for 4-7, 2 for 8-11. If local y has
    // more depth than local z after projection, the frame is turned about local x, either
    // rotateMatrix(2,1) or (4,1) depending on the edge. The sign of that component then decides a
    // y flip, which also reverses dx. For example, on edge 1 with v1z=-0.9 and v2z=0.1 the frame
    // is turned and flipped.
    switch (edge) {
      case 0:
        justify.setAbove(false);
        dx = +compRot.m00;
        dy = +compRot.m10;
        if (Math.abs(v2z) < Math.abs(v1z)) {
          // This edge rotates to an x axis label.
          Transform.rotateMatrix(orientationMatrix, 2, 1);
          if (-v1z < 0) {
            justify.setFlipY(true);
            dx = -dx;
          }
        }
        else {
          // This edge and view case, label is rotated correctly.
          if (v2z < 0) {
            justify.setFlipY(true);
            dx = -dx;
          }
        }
        break;
      case 1:
        justify.setAbove(false);
        dx = +compRot.m00;
        dy = +compRot.m10;
        if (Math.abs(v2z) < Math.abs(v1z)) {
          Transform.rotateMatrix(orientationMatrix, 4, 1);
          if (v1z < 0) {
            justify.setFlipY(true);
            dx = -dx;
          }
        }
        else {
          if (v2z < 0) {
            justify.setFlipY(true);
            dx = -dx;
          }
        }
        break;
      case 2:
        justify.setAbove(true);
        dx = +compRot.m00;
        dy = +compRot.m10;
        if (Math.abs(v2z) < Math.abs(v1z)) {
          Transform.rotateMatrix(orientationMatrix, 4, 1);
          if (v1z < 0) {
            justify.setFlipY(true);
            dx = -dx;
          }
        }
        else {
          if (v2z < 0) {
            justify.setFlipY(true);
            dx = -dx;
          }
        }
        break;
      case 3:
        justify.setAbove(true);
        dx = +compRot.m00;
        dy = +compRot.m10;
        if (Math.abs(v2z) < Math.abs(v1z)) {
          Transform.rotateMatrix(orientationMatrix, 2, 1);
          if (-v1z < 0) {
            justify.setFlipY(true);
            dx = -dx;
          }
        }
        else {
          if (v2z < 0) {
            justify.setFlipY(true);
            dx = -dx;
          }
        }
        break;
      case 4:
        justify.setAbove(true);
        dx = +compRot.m01;
        dy = +compRot.m11;
        if (Math.abs(v2z) < Math.abs(v1z)) {
          Transform.rotateMatrix(orientationMatrix, 4, 1);
          if (v1z < 0) {
            justify.setFlipY(true);
            dx = -dx;
          }
        }
        else {
          if (v2z < 0) {
            justify.setFlipY(true);
            dx = -dx;
          }
        }
        break;
      case 5:
        justify.setAbove(true);
        dx = +compRot.m01;
        dy = +compRot.m11;
        if (Math.abs(v2z) < Math.abs(v1z)) {
          Transform.rotateMatrix(orientationMatrix, 2, 1);
          if (-v1z < 0) {
            justify.setFlipY(true);
            dx = -dx;
          }
        }
        else {
          if (v2z < 0) {
            justify.setFlipY(true);
            dx = -dx;
          }
        }
        break;
      case 6:
        justify.setAbove(false);
        dx = +compRot.m01;
        dy = +compRot.m11;
        if (Math.abs(v2z) < Math.abs(v1z)) {
          Transform.rotateMatrix(orientationMatrix, 2, 1);
          if (-v1z < 0) {
            justify.setFlipY(true);
            dx = -dx;
          }
        }
        else {
          if (v2z < 0) {
            justify.setFlipY(true);
            dx = -dx;
          }
        }
        break;
      case 7:
        justify.setAbove(false);
        dx = +compRot.m01;
        dy = +compRot.m11;
        if (Math.abs(v2z) < Math.abs(v1z)) {
          Transform.rotateMatrix(orientationMatrix, 4, 1);
          if (v1z < 0) {
            justify.setFlipY(true);
            dx = -dx;
          }
        }
        else {
          if (v2z < 0) {
            justify.setFlipY(true);
            dx = -dx;
          }
        }
        break;
      case 8:
        justify.setAbove(false);
        dx = +compRot.m02;
        dy = +compRot.m12;
        if (Math.abs(v2z) < Math.abs(v1z)) {
          Transform.rotateMatrix(orientationMatrix, 4, 1);
          if (v1z < 0) {
            justify.setFlipY(true);
            dx = -dx;
          }
        }
        else {
          if (v2z < 0) {
            justify.setFlipY(true);
            dx = -dx;
          }
        }
        break;
      case 9:
        justify.setAbove(true);
        dx = +compRot.m02;
        dy = +compRot.m12;
        if (Math.abs(v2z) < Math.abs(v1z)) {
          Transform.rotateMatrix(orientationMatrix, 2, 1);
          if (-v1z < 0) {
            justify.setFlipY(true);
            dx = -dx;
          }
        }
        else {
          if (v2z < 0) {
            justify.setFlipY(true);
            dx = -dx;
          }
        }
        break;
      case 10:
        justify.setAbove(false);
        dx = +compRot.m02;
        dy = +compRot.m12;
        if (Math.abs(v2z) < Math.abs(v1z)) {
          Transform.rotateMatrix(orientationMatrix, 2, 1);
          if (-v1z < 0) {
            justify.setFlipY(true);
            dx = -dx;
          }
        }
        else {
          if (v2z < 0) {
            justify.setFlipY(true);
            dx = -dx;
          }
        }
        break;
      case 11:
        justify.setAbove(true);
        dx = +compRot.m02;
        dy = +compRot.m12;
        if (Math.abs(v2z) < Math.abs(v1z)) {
          Transform.rotateMatrix(orientationMatrix, 4, 1);
          if (v1z < 0) {
            justify.setFlipY(true);
            dx = -dx;
          }
        }
        else {
          if (v2z < 0) {
            justify.setFlipY(true);
            dx = -dx;
          }
        }
        break;
    }
    // Picks the rotate code from the screen direction: vertical labels get 2 if dy>=0 and 4
    // otherwise, horizontal ones get 1 if dx>=0 and 3 otherwise; a horizontal case with dx=-0.3
    // gives 3.
    if (justify.isVertical()) {
      rotate = (dy >= 0) ? 2 : 4;
    }
    else {
      rotate = (dx >= 0) ? 1 : 3;
    }
    justify.setRotate(rotate);
    // The edge's screen direction, mirrored when the label is flipped, decides whether the title
    // must be spun to stay readable.
    Point2d dxdy = findEdgeDxDy(edge);
    // Flip as required by orientation.
    if (justify.doFlipY()) {
      dxdy.x = -dxdy.x;
    }
    // If the edge points left, spin the title.
    if (dxdy.x < 0) {
      // A leftward edge such as dx=-40 spins the title so it does not read upside down.
      justify.setSpinTitle(true);
    }
    else {
      justify.setSpinTitle(false);
    }
    return orientationMatrix;
  }

  // Move into justified position.
  public Matrix4d getJustifyMatrix(double def_height, double maxWidth,
      Justify justify) {
    double dx = 0;
    double dy = 0;
    double easeway = 0;
    // Offsets the label box from the tick point according to the rotate code, and stores in
    // justify the distance the label reaches away from the edge (easeway), which title placement
    // uses later. With def_height 0.2 and maxWidth 0.6, rotate 1 below the edge gives dx=-0.3,
    // dy=0.23 and easeway 0.33. Rotate 2 above gives dy=-0.73 and easeway 0.73. A code outside 1-4
    // leaves every offset at 0.
    switch (justify.getRotate()) {
      case 1:
        // Centered with extra space on the top.
        dx = -maxWidth / 2;
        dy = def_height * (1 + TICK_PAD_FACTOR);
        if (justify.isAbove()) {
          dy = -dy;
        }
        easeway = 1.65 * def_height;
        break;
      case 2:
        // Left justification.
        dy = def_height * 0.65;
        if (justify.isAbove()) {
          dy = -maxWidth - dy;
        }
        easeway = maxWidth + 0.65 * def_height;
        break;
      case 3:
        // Centered with extra space on the bottom.
        dx = maxWidth / 2;
        dy = def_height * (1 + TICK_PAD_FACTOR);
        if (justify.isAbove()) {
          dy = -dy;
        }
        easeway = 1.65 * def_height;
        break;
      case 4:
        // Right justification.
        dy = -def_height * 0.65;
        if (!justify.isAbove()) {
          dy = maxWidth - dy;
        }
        easeway = maxWidth + 0.65 * def_height;
        break;
    }
    justify.setEaseway(easeway);
    if (justifyMatrix == null) {
      justifyMatrix = new Matrix4d();
    }
    // Translate, then rotate by the code, then an optional flip; a flipped label is first shifted
    // by its width, so it mirrors in place instead of swinging to the far side of the tick.
    justifyMatrix.setIdentity(); // Move into position.
    Transform.translateMatrix(justifyMatrix, dx, dy, 0);
    Transform.rotateMatrix(justifyMatrix, justify.getRotate(), 3);
    if (justify.doFlipY()) {
      // Recentre, flip, and move back.
      Transform.translateMatrix(justifyMatrix, maxWidth, 0, 0);
      Transform.rotateMatrix(justifyMatrix, 3, 2);
    }
    return justifyMatrix;
  }

  /**
   * Returns text width in font-cube units, not yet scaled by CUBE_SCALE. It is 0 for a null
   * graphics, axis, text or font, or for empty text.
   */
  public double cubeTextWidth(Graphics g, JCAxis axis, String text,
      boolean isTitle,
      boolean isAnno) {
    if (g == null || axis == null || text == null || text.length() == 0) {
      return 0;
    }
    Font font = (isTitle) ? axis.getTitleFont() : axis.getAnnoFont();
    if (font == null) {
      return 0;
    }
    Graphics2D g2d = (Graphics2D)g;
    g2d.setFont(font);
    FontRenderContext ctx = g2d.getFontRenderContext();
    TextLayout tl = new TextLayout(text, font, ctx);
    Chart3dAnnoHandler handler = axis.getAnnoHandler();
    Rectangle2D rect = tl.getBounds();
    double height = rect.getHeight();
    int cubeHeight = 0;
    // Titles scale by their own glyph height; value labels with isAnno use the handler's shared
    // height so every label gets the same scale, and without isAnno they use their own height.
    // Width 40, height 10 and cube size 100 give 400, which callers turn into 0.8 cube units.
    if (isTitle) {
      cubeHeight = axis.getTitleFontCubeSize();
    }
    else {
      cubeHeight = axis.getAnnoFontCubeSize();
      if (isAnno) {
        height = handler.getAnnoHeight();
      }
    }
    return rect.getWidth() * cubeHeight / height;
  }

  /**
   * Draws text as a filled outline pushed through a 4x4 matrix, so the glyphs take the perspective
   * of the plane the matrix describes. A null or empty text, a null font or a null graphics draws
   * nothing.
   */
  protected void cubeDrawString(Graphics g, JCAxis axis, Matrix4d matrix,
                                String text, Color fgColor, boolean isTitle) {
    if (g == null || axis == null || text == null || text.length() == 0) {
      return;
    }
    // Get title font from axis.
    Font font = (isTitle) ? axis.getTitleFont() : axis.getAnnoFont();
    if (font == null) {
      return;
    }
    Graphics2D g2d = (Graphics2D)g;
    // A null color falls back to the plot cube's foreground color.
    if (fgColor == null) {
      fgColor = area.getPlotCube().getDrawForeground();
    }
    g2d.setColor(fgColor);
    g2d.setFont(font);
    FontRenderContext ctx = g2d.getFontRenderContext();
    TextLayout tl = new TextLayout(text, font, ctx);
    Chart3dAnnoHandler handler = axis.getAnnoHandler();
    Rectangle2D rect = tl.getBounds();
    double scale = 1;
    double initY = 0;
    double height = rect.getHeight();
    int cubeHeight = 0;
    // Scale to point from given font to cube size.
    if (isTitle) {
      cubeHeight = axis.getTitleFontCubeSize();
      initY = -rect.getY() - height / 2;
    }
    else {
      cubeHeight = axis.getAnnoFontCubeSize();
      height = handler.getAnnoHeight();
      initY = handler.getAnnoShift();
    }
    // Get outline of string.
    AffineTransform at = AffineTransform.getTranslateInstance(-rect.getX(), initY);
    Shape shape = tl.getOutline(at);
    PathIterator iter = shape.getPathIterator(null);
    // Outline units to cube units; a title cube size of 100 with glyph height 10 gives 0.02 per
    // unit.
    scale = cubeHeight * CUBE_SCALE / height;
    GeneralPath gp = new GeneralPath(iter.getWindingRule());
    double points[];
    // Transform each outline segment into screen space.
    while (!iter.isDone()) {
      points = new double[6];
      switch (iter.currentSegment(points)) {
        case PathIterator.SEG_MOVETO: {
          double x = points[0] * scale;
          double y = points[1] * scale;
          double d = 1 / (matrix.m30 * x + matrix.m31 * y + matrix.m33);
          double nx = d * (matrix.m00 * x + matrix.m01 * y + matrix.m03);
          double ny = d * (matrix.m10 * x + matrix.m11 * y + matrix.m13);
          gp.moveTo((float)nx, (float)ny);
          break;
        }

        case PathIterator.SEG_LINETO: {
          double x = points[0] * scale;
          double y = points[1] * scale;
          double d = 1 / (matrix.m30 * x + matrix.m31 * y + matrix.m33);
          double nx = d * (matrix.m00 * x + matrix.m01 * y + matrix.m03);
          double ny = d * (matrix.m10 * x + matrix.m11 * y + matrix.m13);
          gp.lineTo((float)nx, (float)ny);
          break;
        }

        case PathIterator.SEG_QUADTO: {
          double x = points[0] * scale;
          double y = points[1] * scale;
          double d = 1 / (matrix.m30 * x + matrix.m31 * y + matrix.m33);
          double nx = d * (matrix.m00 * x + matrix.m01 * y + matrix.m03);
          double ny = d * (matrix.m10 * x + matrix.m11 * y + matrix.m13);
          x = points[2] * scale;
          y = points[3] * scale;
          d = 1 / (matrix.m30 * x + matrix.m31 * y + matrix.m33);
          double nx2 = d * (matrix.m00 * x + matrix.m01 * y + matrix.m03);
          double ny2 = d * (matrix.m10 * x + matrix.m11 * y + matrix.m13);
          gp.quadTo((float)nx, (float)ny, (float)nx2, (float)ny2);
          break;
        }

        case PathIterator.SEG_CUBICTO: {
          double x = points[0] * scale;
          double y = points[1] * scale;
          double d = 1 / (matrix.m30 * x + matrix.m31 * y + matrix.m33);
          double nx = d * (matrix.m00 * x + matrix.m01 * y + matrix.m03);
          double ny = d * (matrix.m10 * x + matrix.m11 * y + matrix.m13);
          x = points[2] * scale;
          y = points[3] * scale;
          d = 1 / (matrix.m30 * x + matrix.m31 * y + matrix.m33);
          double nx2 = d * (matrix.m00 * x + matrix.m01 * y + matrix.m03);
          double ny2 = d * (matrix.m10 * x + matrix.m11 * y + matrix.m13);
          x = points[4] * scale;
          y = points[5] * scale;
          d = 1 / (matrix.m30 * x + matrix.m31 * y + matrix.m33);
          double nx3 = d * (matrix.m00 * x + matrix.m01 * y + matrix.m03);
          double ny3 = d * (matrix.m10 * x + matrix.m11 * y + matrix.m13);
          gp.curveTo((float)nx, (float)ny, (float)nx2, (float)ny2, (float)nx3,
                     (float)ny3);
          break;
        }

        case PathIterator.SEG_CLOSE:
          gp.closePath();
          break;
      }
      iter.next();
    }
    g2d.fill(gp);
  }

  // Do the justification, set the color, write the annotation.
  protected void drawAnnotation(Graphics g, JCAxis axis, Matrix4d matrix,
                                JCValueLabel label, Justify justify, double def_height,
                                double maxWidth) {
    // Draws one tick and its label at the tick point that matrix describes; it relies on justify
    // having been filled by getOrientationMatrix for the same edge.
    initializePoints();
    // Tick marks.
    if (label.isTickDrawn() && !doPicking) {
      u[0].set(0, 0, 0, 1);
      Transform.transformPoint(matrix, u[0]);
      u[1].set(0, justify.isAbove() ? -0.5 * def_height : 0.5 * def_height, 0,
               1);
      if (label.isMinorTick()) {
        u[1].y = 0.6 * u[1].y;
      }
      Transform.transformPoint(matrix, u[1]);
      g.drawLine((int)Math.round(u[0].x),
                 (int)Math.round(u[0].y),
                 (int)Math.round(u[1].x),
                 (int)Math.round(u[1].y));
    }
    // Annotation label.
    if (label.isLabelDrawn()) {
      String s = label.getLabel();
      // An empty or null label stops the call here; its tick has already been drawn.
      if (s == null || s.length() == 0) {
        return;
      }
      justifyMatrix = getJustifyMatrix(def_height, maxWidth, justify);
      // The parameter may be this same field when called from draw3dAxis, so afterwards the
      // caller's matrix holds the justified transform.
      this.matrix.mul(matrix, justifyMatrix);
      // The four corners span the label box from x=0 to maxWidth and half a text height either
      // side of the baseline.
      if (label.getBackground() != null || doPicking) {
        u[0].set(0, -0.5 * def_height, 0, 1);
        u[1].set(0, 0.5 * def_height, 0, 1);
        u[2].set(maxWidth, 0.5 * def_height, 0, 1);
        u[3].set(maxWidth, -0.5 * def_height, 0, 1);
        int x[] = new int[NUM_POINTS];
        int y[] = new int[NUM_POINTS];
        for (int i = 0; i < NUM_POINTS; i++) {
          Transform.transformPoint(this.matrix, u[i]);
          x[i] = (int)Math.round(u[i].x);
          y[i] = (int)Math.round(u[i].y);
        }
        // While picking, each label that contains the point replaces selectedLabel, so the last
        // hit in drawing order wins, and nothing is painted.
        if (doPicking) {
          Polygon polygon = new Polygon(x, y, NUM_POINTS);
          if (polygon.contains(pickPoint)) {
            this.selectedLabel = label;
          }
          return; // Got what we need.
        }
        g.setColor(label.getBackground());
        g.fillPolygon(x, y, NUM_POINTS);
        g.drawPolyline(x, y, NUM_POINTS);
      }
      cubeDrawString(g, axis, this.matrix, s, label.getForeground(), false);
    }
  }

  // Determine the extents of the drawn annotation.
  protected void boundBox(Matrix4d matrix, double def_height, double maxWidth,
                          Extents extents) {
    // Projects the four corners of a label box of the given size and grows extents with each
    // corner's x and y.
    initializePoints();
    u[0].set(0, -0.5 * def_height, 0, 1);
    u[1].set(0, 0.5 * def_height, 0, 1);
    u[2].set(maxWidth, 0.5 * def_height, 0, 1);
    u[3].set(maxWidth, -0.5 * def_height, 0, 1);
    for (int i = 0; i < NUM_POINTS; i++) {
      Transform.transformPoint(matrix, u[i]);
      extents.checkXYExtents(u[i].x, u[i].y);
    }
  }

  // Add in the text size.
  protected void boundText(Graphics g, JCAxis axis, Matrix4d matrix,
                           String text,
                           double offset, Extents extents, Justify justify) {
    // Builds the same matrix chain that draw3dAxis and drawAnnotation use: edge position, offset
    // along the edge, orientation, y flip, justification. The bounds it adds therefore cover the
    // drawn label. It relies on orientationMatrix for the current edge and overwrites
    // justifyMatrix and justify's easeway.
    double maxWidth = CUBE_SCALE * cubeTextWidth(g, axis, text, false, true);
    double def_height = CUBE_SCALE * axis.getAnnoFontCubeSize();
    justifyMatrix = getJustifyMatrix(def_height, maxWidth, justify);
    // Compute bounding box.
    this.matrix.set(matrix);
    Transform.translateMatrix(this.matrix, offset, 0.0, 0.0); // Position along edge.
    this.matrix.mul(orientationMatrix);
    Transform.scaleMatrix(this.matrix, 1.0, -1.0, 1.0); // y pointing down.
    this.matrix.mul(justifyMatrix); // Justification as necessary.
    boundBox(this.matrix, def_height, maxWidth, extents);
  }

  // Add in the text size.
  protected void boundTitle(Graphics g, JCAxis axis, Matrix4d matrix,
                            String text, Extents extents,
                            Justify justify) {
    // Centres the title on the given matrix and applies the same y and x flips as the drawn title
    // before bounding its box. The passed matrix is modified in place.
    double maxWidth = CUBE_SCALE * cubeTextWidth(g, axis, text, true, true);
    double def_height = CUBE_SCALE * axis.getTitleFontCubeSize();
    // Compute bounding box.
    Transform.translateMatrix(matrix, -maxWidth / 2, 0.0, 0.0); // Position along edge.
    if (justify.doFlipY()) {
      Transform.translateMatrix(matrix, maxWidth, 0, 0);
      Transform.rotateMatrix(matrix, 3, 2);
    }
    if (justify.doFlipX()) {
      Transform.rotateMatrix(matrix, 3, 1);
    }
    boundBox(matrix, def_height, maxWidth, extents);
  }

  /**
   * Returns, in font-cube units, the wider of two sample labels near each end of the axis range,
   * each padded with "00" to leave some slack. As a side effect it sets the axis's fraction digits
   * from the range, so the samples format the same way the real labels will.
   */
  protected double guessLongestAnnotation(Graphics g, JCAxis axis) {
    // Estimate amount of free space by making a guess at most complicated
    // annotation on axis.
    double annoMin = axis.getAnnoMin();
    double annoMax = axis.getAnnoMax();
    axis.setNFrac(JCChart3dUtil.nicePrecision(annoMax - annoMin));
    Chart3dAnnoHandler annoHandler = axis.getAnnoHandler();

    String label = annoHandler.getLabelFromValue(
        JCChart3dUtil.niceNum(annoMin, false) +
        JCChart3dUtil.niceNum(annoMax - annoMin, false) / 10, true, true,
        false, false).getLabel();

    double width1 = cubeTextWidth(g, axis, "00" + label, false, false);

    label = annoHandler.getLabelFromValue(JCChart3dUtil.niceNum(annoMax, true) -
                                          JCChart3dUtil.niceNum(annoMax -
        annoMin, false) /
                                          10, true, true, false, false)
        .getLabel();

    double width2 = cubeTextWidth(g, axis, "00" + label, false, false);

    double maxWidth = Math.max(width1, width2);
    return maxWidth;
  }

  /**
   * Chooses a tick count that fits labels of the given size into cubeSize, then a step-aligned
   * step, minimum and maximum, and writes them with the fraction digits to the axis.
   */
  protected void calcAxisBounds(JCAxis axis, double labelSize,
                                double cubeSize, double factor,
                                boolean doPartial,
                                double minimum, double maximum) {
    // Estimate the number of required labels.
    int nTicks = 2;
    // Tick count is ceil((cubeSize + space) / (factor * space)), at least 2; cubeSize 2, space 0.2
    // and factor 1.5 give ceil(7.33)=8.
    double space = labelSize;
    // This test is true when factor * space is too small to change 1, which also covers zero, so
    // the division below only runs with a usable divisor.
    if (1 + factor * space != 1) { // Watch for zero.
      nTicks = (int)Math.round(JCChart3dUtil.ceil( (cubeSize + space) /
          (factor * space)));
      if (nTicks < 2) {
        nTicks = 2;
      }
    }

    double newMin = minimum;
    double newMax = maximum;
    double newNStep = Double.MAX_VALUE;
    int nFrac = 0;
    // Tolerance of 1/2000 of the range keeps a value lying just past a half-step line from adding
    // a whole extra half step.
    double eps = (maximum - minimum) / 2000;

    // A range too small to change 1, including zero, becomes a fixed step of 2 with one unit added
    // on each side.
    if (1 + (maximum - minimum) == 1) {
      newNStep = 2;
      newMin = minimum - 1;
      newMax = maximum + 1;
    }
    else {
      // Round nice step from range.
      newNStep = JCChart3dUtil.niceNum( (maximum - minimum) / (nTicks - 1),
                                     true);
      // Round nice min and max.
      if (newNStep > (maximum - minimum)) {
        // A step wider than the whole range is replaced by one from half the range, so at least
        // two ticks fall inside.
        newNStep = JCChart3dUtil.niceNum( (maximum - minimum) / 2, true);
      }
      double step2 = newNStep / 2;
      newMin = minimum;
      newMax = maximum;
      if (!doPartial) {
        // Unless partial ranges are allowed, min and max snap outward to multiples of half a step;
        // with min 0.3, max 9.7 and step 2 they become 0 and 10.
        newMin = step2 * JCChart3dUtil.floor( (minimum + eps) / step2);
        newMax = step2 * JCChart3dUtil.ceil( (maximum - eps) / step2);
      }
      // If newMin lies half a step or more below min then newMin = min.
      if (minimum - newMin >= step2 / 2) {
        // The comparison is against a quarter of the full step; in the example 0.3 is below 0.5,
        // so the snapped 0 and 10 are kept.
        newMin = minimum;
      }
      // If newMax lies half a step or more above max then newMax = max.
      if (newMax - maximum >= step2 / 2) {
        newMax = maximum;
      }
      // New min and max established.
      nFrac = JCChart3dUtil.nDigits(newNStep);
    }

    axis.setAnnoMin(newMin);
    axis.setAnnoMax(newMax);
    axis.setAnnoStep(newNStep);
    axis.setNFrac(nFrac);
  }

  /**
   * Decides whether labels on the edge group starting at edge run vertically. It starts from
   * vertical and recomputes only when the axis is unknown, has a maximum label length of at most
   * 1, or uses annotation method 1. Only 0, 4 and 8 map to axes 1, 2 and 3; any other edge leaves
   * the axis null.
   */
  public void determineVertical(int edge, Justify justify) {
    justify.setVertical(true);
    JCAxis axis = null;
    switch (edge) {
      case 0:
        axis = area.getAxis(1);
        break;
      case 4:
        axis = area.getAxis(2);
        break;
      case 8:
        axis = area.getAxis(3);
        break;
    }
    if (axis == null || axis.getMaxAnnoLength() <= 1 ||
          axis.getAnnotationMethod() == 1) {
      boolean annoEdge[] = area.getCube().getAnnotateEdge();
      // Count the annotated edges of this axis.
      int numEdge = 0;
      // Requires the annotate-edge array to hold entries edge to edge+3.
      for (int ii = edge; ii <= edge + 3; ii++) {
        if (annoEdge[ii]) {
          numEdge++;
        }
      }
      Point2d dxdy = null;
      // With exactly one annotated edge, the screen direction of the group's first cube edge is
      // used; otherwise it is the projected axis direction. The labels are then vertical when |dy|
      // > |dx|.
      if (numEdge == 1) {
        dxdy = findEdgeDxDy(edge);
      }
      else {
        dxdy = findAxisDxDy(edge);
      }
      if (dxdy != null) {
        justify.setVertical( (Math.abs(dxdy.y) > Math.abs(dxdy.x)));
      }
    }
  }

  // When the min or max annotation text width exceeds the existing space
  // along the dataport, we need to extend the dataport.
  public void extendAxisDataport(Graphics g, JCAxis axis, JCBox dataport,
                                 double cubeSize, boolean doPartial,
                                 boolean vertical, double minData,
                                 double maxData) {
    // Applies only to annotation method 1: it recomputes the axis range and labels, then grows the
    // dataport along this axis so the end labels fit inside the cube.
    if (axis.getAnnotationMethod() != 1) {
      return;
    }
    double space = 0;
    // Vertical labels need one text height of space per tick and use factor 2; horizontal labels
    // need the guessed longest width and use 1.5.
    if (vertical) {
      space = axis.getAnnoFontCubeSize() * CUBE_SCALE;
      // We need a guess for the maximum string size.
      calcAxisBounds(axis, space, cubeSize * 2, 2, doPartial, minData, maxData);
    }
    else {
      double maxWidth = guessLongestAnnotation(g, axis);
      space = maxWidth * CUBE_SCALE;
      calcAxisBounds(axis, space, cubeSize * 2, 1.5, doPartial, minData,
                     maxData);
    }

    // Labels are rebuilt so they match the range calcAxisBounds just stored on the axis.
    Chart3dAnnoHandler annoHandler = axis.getAnnoHandler();
    // make sure min,max are same as axis
    annoHandler.makeAnnotations(g, this);

    double min = axis.getAnnoMin(); // storing the minimum anno value.
    double max = axis.getAnnoMax();
    double retX = min;
    double retY = max;
    // update width of dataport if the minimum or maximum annotation label
    // is larger than width of the dataport segment.
    ArrayList labels = annoHandler.getValueLabels();
    if (labels == null || labels.size() == 0) {
      return;
    }

    //find correct value for min
    double left = Double.MAX_VALUE;
    double right = Double.MIN_VALUE;
    String s1 = null;
    String s2 = null;
    for (int i = 0; i < labels.size(); i++) {
      JCValueLabel valueLabel = (JCValueLabel)labels.get(i);
      double value = valueLabel.getValue();
      String s = valueLabel.getLabel();
      if (min <= value && value <= max && valueLabel.isLabelDrawn()) {
        // Maps a value onto the cube edge from -cubeSize to +cubeSize; with min 0, max 10 and
        // cubeSize 1, the value 5 lands at 0.
        double x = cubeSize * (1 - 2 * (max - value) / (max - min));
        if (x < left) {
          left = x;
          s1 = s;
        }
        if (x > right) {
          right = x;
          s2 = s;
        }
      }
    }
    // Only horizontal labels extend the range. Each end label's half width, with one extra
    // character, is added; overflow past the cube edge is turned back into data units. With
    // cubeSize 1, min 0, max 10, a leftmost label at -1 and half width 0.1, left is -1.1 and retX
    // becomes -0.5.
    if (left != Double.MAX_VALUE && !vertical) {
      left = left - cubeTextWidth(g, axis, s1 + ".", false, true) * CUBE_SCALE / 2;
      if (left < -cubeSize) {
        retX = Math.min(retX, (left - cubeSize) * (max - min) /
                                (2 * cubeSize) + max);
      }
      double lim = right + cubeTextWidth(g, axis, s2 + ".", false, true) * CUBE_SCALE / 2;
      if (lim > cubeSize) {
        retY = Math.max(retY, (lim - cubeSize) * (max - min) /
                                (2 * cubeSize) + max);
      }
    }
    // The dataport slot for this axis only grows: its start takes the smaller of the old start and
    // retX, and its end the larger of the old end and retY.
    switch (axis.getAxisId()) {
      case 1:
        retY = Math.max(retY, dataport.x + dataport.width);
        dataport.x = Math.min(retX, dataport.x);
        dataport.width = retY - dataport.x;
        break;
      case 2:
        retY = Math.max(retY, dataport.y + dataport.height);
        dataport.y = Math.min(retX, dataport.y);
        dataport.height = retY - dataport.y;
        break;
      case 3:
        retY = Math.max(retY, dataport.z + dataport.depth);
        dataport.z = Math.min(retX, dataport.z);
        dataport.depth = retY - dataport.z;
        break;
    }
  }

  /**
   * Extends the dataport when any of the four edges of this axis is annotated. It always returns
   * false, and bound3dAxis stores that in reCalculateMinMax, so for method 1 the range set here is
   * not recomputed there.
   */
  public boolean adjustDataport(Graphics g, JCAxis axis, JCBox dataport,
                                int belongingEdge, double cubeSize,
                                boolean doPartial, Justify justify,
                                double minData, double maxData) {
    // if any edge belongs to this axis then extend dataport
    boolean annoEdge[] = area.getCube().getAnnotateEdge();
    if (annoEdge[belongingEdge] || annoEdge[belongingEdge + 1] ||
        annoEdge[belongingEdge + 2] || annoEdge[belongingEdge + 3]) {
      extendAxisDataport(g, axis, dataport, cubeSize, doPartial,
                         justify.isVertical(), minData, maxData);
    }
    return false;
  }

  /**
   * Sizes one axis in 3D: it settles the axis range and labels, then grows extents with the box of
   * every in-range drawn label and the title on each annotated edge of the axis. Axis ids other
   * than 1, 2 and 3 return at once.
   */
  protected void bound3dAxis(Graphics g, JCAxis axis, Matrix4d viewMatrix,
                             Extents extents, JCBox dataport) {

    JCPlotCube plotCube = area.getPlotCube();
    // Set up transformations depending on the axis.
    boolean annoEdge[] = area.getCube().getAnnotateEdge();
    int edge = -1;
    double cs = 1; // Cube size.
    boolean doPartial = false;
    Chart3dDataView dataView = area.getChart3d().getDataView(0);
    Justify justify = new Justify();
    switch (axis.getAxisId()) {
      default:
        return;
      case 1:
        edge = 0;
        cs = plotCube.getXNormalizedScale();
        break;
      case 2:
        edge = 4;
        cs = plotCube.getYNormalizedScale();
        break;
      case 3:
        edge = 8;
        cs = plotCube.getZNormalizedScale();
        // Only the z axis, and only for chart type 1, keeps the exact data range instead of
        // snapping to half steps.
        doPartial = (dataView.getChartType() == 1);
        break;
    }
    double minData = axis.getAnnoMin(); // whatever min and max is of data
    double maxData = axis.getAnnoMax();
    boolean reCalculateMinMax = true;
    // For annotation methods other than 1, labels and their maximum length are built before
    // determineVertical, which reads that length.
    if (axis.getAnnotationMethod() != 1) {
      Chart3dAnnoHandler handler = axis.getAnnoHandler();
      handler.makeAnnotations(g, this);
      axis.calcMaxAnnoLength();
      reCalculateMinMax = false;
    }
    // Tick marks are parallel or perpendicular to the orientation of the
    // edge in screen space.
    // Loop on the edges of the cube along the given axis.
    determineVertical(edge, justify);
    if (axis.getAnnotationMethod() == 1) {
      reCalculateMinMax = adjustDataport(g, axis, dataport, edge, cs,
                                         doPartial, justify, minData, maxData);
    }

    // With no annotated edge in the group, the axis adds nothing to extents.
    if (annoEdge[edge] || annoEdge[edge + 1] || annoEdge[edge + 2] ||
        annoEdge[edge + 3]) {
      if (reCalculateMinMax) {
        double maxWidth = 0;
        if (justify.isVertical()) {
          double space = axis.getAnnoFontCubeSize() * CUBE_SCALE;
          // We need a guess for the maximum string size.
          calcAxisBounds(axis, space, cs * 2, 2, doPartial, minData, maxData);
        }
        else {
          maxWidth = guessLongestAnnotation(g, axis);
          double space = maxWidth * CUBE_SCALE;
          calcAxisBounds(axis, space, cs * 2, 1.5, doPartial, minData, maxData);
        }
        Chart3dAnnoHandler handler = axis.getAnnoHandler();
        handler.makeAnnotations(g, this);
      }
      double min = axis.getAnnoMin(); // storing the minimum anno value.
      double max = axis.getAnnoMax();
      // The edge, orientation and axis matrices are rebuilt for each edge before its labels,
      // because boundText reads orientationMatrix and justify through the shared fields.
      for (int i = edge; i <= edge + 3; i++) {
        if (annoEdge[i]) {
          // Transform for the entire annotation at the given edge.
          edgeMatrix = getEdgeMatrix(i);
          // Counter-rotate, flip to image coords, and move to given edge for
          // the entire annotation at that edge. Get orientation information.
          orientationMatrix = getOrientationMatrix(i, justify);
          // WARNING!!! Do not swap the ordering of the following matrix
          // multiplications. Multiplication is NOT commutative!
          axisMatrix.mul(viewMatrix, edgeMatrix);
          // Loop on tick marks.
          double max_off = 0;
          // An edge with no labels skips its title as well.
          ArrayList labels = axis.getAnnoHandler().getValueLabels();
          if (labels == null || labels.size() == 0) {
            continue;
          }
          for (int markInd = 0; markInd < labels.size(); markInd++) {
            JCValueLabel valueLabel = (JCValueLabel)labels.get(markInd);
            double value = valueLabel.getValue(); // in data coordinates
            String s = valueLabel.getLabel(); // the label at that position
            // Check tick within bounds of axis.
            if (min <= value && value <= max && valueLabel.isLabelDrawn()) {
              // The offset puts the value between -cs and +cs along the edge; with min 0 and max
              // 10, the value 0 lands at -cs.
              boundText(g, axis, axisMatrix, s,
                        cs * (1 - 2 * (max - value) / (max - min)),
                        extents, justify);
              // max_off keeps the largest distance any label reaches from this edge, so the title
              // clears all of them.
              max_off = Math.max(justify.getEaseway(),
                                    max_off);
            }
          }
          if (axis.getTitle() != null) {
            // The title sits one title height beyond the farthest label. When several edges are
            // annotated, the axis keeps the easeway of the last one, and draw3dAxis uses that
            // value.
            double offset = max_off + axis.getTitleFontCubeSize() * CUBE_SCALE;
            axis.setAnnoEaseway(offset);
            if (justify.isAbove()) {
              offset = -offset; // Add x-axis title space.
            }
            matrix.mul(axisMatrix, orientationMatrix);
            Transform.scaleMatrix(matrix, 1.0, -1.0, 1.0); // y pointing down.
            Transform.translateMatrix(matrix, 0.0, offset, 0.0); // Correct space from tick marks.
            boundTitle(g, axis, matrix, axis.getTitle(), extents, justify);
          }
        }
      }
    }
  }

  /**
   * Draws ticks, labels and the title of one axis on every annotated edge of its group, using the
   * dataport range that calcAnno stored on the axis. Axis ids other than 1, 2 and 3 return at
   * once.
   */
  protected void draw3dAxis(Graphics g, JCAxis axis, Matrix4d viewMatrix) {
    // Set up transformations depending on the axis.
    JCPlotCube plotCube = area.getPlotCube();
    boolean annoEdge[] = area.getCube().getAnnotateEdge();
    int edge = -1;
    double cs = 1; // Cube size.
    Justify justify = new Justify();
    switch (axis.getAxisId()) {
      default:
        return;
      case 1:
        edge = 0;
        cs = plotCube.getXNormalizedScale();
        break;
      case 2:
        edge = 4;
        cs = plotCube.getYNormalizedScale();
        break;
      case 3:
        edge = 8;
        cs = plotCube.getZNormalizedScale();
        break;
    }
    double def_height = CUBE_SCALE * axis.getAnnoFontCubeSize();
    // Tick marks are parallel or perpendicular to the orientation of the
    // edge in screen space.
    // Loop on the edges of the cube along the given axis.
    determineVertical(edge, justify);
    for (int i = edge; i <= edge + 3; i++) {
      if (annoEdge[i]) {
        double min = axis.getAnnoMin(); // storing the minimum anno value.
        double max = axis.getAnnoMax();
        // Labels are filtered by the annotation range but placed by the dataport range, so any
        // widening from extendAxisDataport moves them inward.
        double axismin = axis.getDataportMin();
        double axismax = axis.getDataportMax();

        // Transform for the entire annotation at the given edge.
        edgeMatrix = getEdgeMatrix(i);
        // Counter-rotate, flip to image coords, and move to given edge for
        // the entire annotation at that edge. Get orientation information.
        orientationMatrix = getOrientationMatrix(i, justify);
        axisMatrix.mul(viewMatrix, edgeMatrix);
        // Loop on tick marks.
        ArrayList labels = axis.getAnnoHandler().getValueLabels();
        if (labels == null || labels.size() == 0) {
          continue;
        }
        for (int markInd = 0; markInd < labels.size(); markInd++) {
          JCValueLabel valueLabel = (JCValueLabel)labels.get(markInd);
          double value = valueLabel.getValue(); // in data coordinates
          // Check tick within bounds of axis.
          if (min <= value && value <= max) {
            String s = valueLabel.getLabel(); // the label at that position
            matrix.set(axisMatrix); // Position along edge.
            // Maps the value to [-cs, cs]: with dataport -0.5 to 10, cs 1 and value 0 the offset
            // is about -0.905.
            Transform.translateMatrix(matrix,
                                      (2.0 * (value - axismin) /
                                       (axismax - axismin)
                                       - 1) * cs, 0, 0); // +x to the right
            matrix.mul(matrix, orientationMatrix);
            // y pointing down.
            Transform.scaleMatrix(matrix, 1.0, -1.0, 1.0);
            double maxWidth = CUBE_SCALE *
                cubeTextWidth(g, axis, s, false, true);
            // The field matrix is passed and changed inside, which is why it is rebuilt from
            // axisMatrix for each label.
            drawAnnotation(g, axis, matrix, valueLabel, justify, def_height,
                           maxWidth);
          }
        }
        // Draw the title for the axis.
        if (axis.getTitle() != null && !doPicking) {
          matrix.mul(axisMatrix, orientationMatrix);
          Transform.scaleMatrix(matrix, 1.0, -1.0, 1.0); // y pointing down.
          double maxWidth = CUBE_SCALE *
              cubeTextWidth(g, axis, axis.getTitle(), true, true) ;

          // The title's distance from the edge comes from the easeway stored during bound3dAxis;
          // it is negated when labels sit above the edge.
          double easeway = axis.getAnnoEaseway();
          if (justify.isAbove()) {
            easeway = -easeway;
          }
          Transform.translateMatrix(matrix, -maxWidth / 2, easeway, 0.0);
          // Spin and flip each shift by the title width before rotating, so the text turns about
          // its own span and stays centred on the edge.
          if (justify.doSpinTitle()) {
            Transform.translateMatrix(matrix, maxWidth, 0, 0);
            Transform.rotateMatrix(matrix, 3, 3);
          }
          if (justify.doFlipY()) {
            Transform.translateMatrix(matrix, maxWidth, 0, 0);
            Transform.rotateMatrix(matrix, 3, 2);
          }
          if (justify.doFlipX()) {
            Transform.rotateMatrix(matrix, 3, 1);
          }
          cubeDrawString(g, axis, matrix, axis.getTitle(), null, true);
        }
      }
    }
  }

  /**
   * Draws the x axis along the bottom edge and the y axis along the left edge of the flat plot,
   * with fixed layout: x labels horizontal below, y labels rotate 2 above, turned a further
   * rotateMatrix(4,3). Other axis ids return at once.
   */
  protected void draw2dAxis(Graphics g, JCAxis axis, Matrix4d viewMatrix) {
    // Set up transformations depending on the axis.
    JCPlotCube plotCube = area.getPlotCube();
    int edge = -1;
    double cwi = plotCube.getXNormalizedScale();
    double chi = plotCube.getYNormalizedScale();
    Justify justify = new Justify();
    justify.setFlipX(false);
    justify.setFlipY(false);
    switch (axis.getAxisId()) {
      default:
        return;
      case 1:
        edge = 1;
        justify.setAbove(false);
        justify.setRotate(1);
        break;
      case 2:
        edge = 0;
        justify.setAbove(true);
        justify.setRotate(2);
        break;
    }
    double def_height = CUBE_SCALE * axis.getAnnoFontCubeSize();
    double def_titleheight = CUBE_SCALE * axis.getTitleFontCubeSize();
    // Draw the title and the anno. if axis is showing.
    if (axis.isShowing()) {
      // Tick marks are parallel or perpendicular to the orientation of the
      // edge in screen space.
      // Loop on tick marks.
      ArrayList labels = axis.getAnnoHandler().getValueLabels();
      double min = axis.getAnnoMin(); // storing the minimum anno value.
      double max = axis.getAnnoMax();
      if (labels != null && labels.size() > 0) {
        for (int markInd = 0; markInd < labels.size(); markInd++) {
          JCValueLabel valueLabel = (JCValueLabel)labels.get(markInd);
          double value = valueLabel.getValue(); // in data coordinates
          // Check tick within bounds of axis.
          if (min <= value && value <= max) {
            String s = valueLabel.getLabel(); // the label at that position
            double maxWidth = CUBE_SCALE * cubeTextWidth(g, axis, s, false, true);
            axisMatrix.set(viewMatrix);
            // y pointing down.
            double off = (2.0 * (value - min) / (max - min) - 1);
            double offX, offY;
            if (edge == 1) {
              offX = off * cwi;
              offY = -chi;
            }
            else {
              offX = -cwi;
              offY = off * chi;
            }
            Transform.translateMatrix(axisMatrix, offX, offY, 0.0);
            Transform.scaleMatrix(axisMatrix, 1.0, -1.0, 1.0);
            if (edge != 1) {
              Transform.rotateMatrix(axisMatrix, 4, 3);
            }
            drawAnnotation(g, axis, axisMatrix, valueLabel, justify, def_height,
                           maxWidth);
          }
        }
      }
      // Draw the title for the axis.
      if (axis.getTitle() != null && !doPicking) {
        double maxWidth = CUBE_SCALE *
            cubeTextWidth(g, axis, axis.getTitle(), true, true);

        axisMatrix.set(viewMatrix);
        Transform.scaleMatrix(axisMatrix, 1.0, -1.0, 1.0); // y pointing down.
        double dx, dy;
        // The x title is centred below the plot, past the label easeway plus half a title height;
        // the y title is set the same distance left of the plot and turned to run up the edge.
        if (edge == 1) {
          dx = -maxWidth / 2;
          dy = chi + axis.getAnnoEaseway() + def_titleheight / 2;
        }
        else {
          dx = -cwi - axis.getAnnoEaseway() - def_titleheight / 2;
          dy = maxWidth / 2;
        }
        Transform.translateMatrix(axisMatrix, dx, dy, 0);
        if (edge != 1) {
          Transform.rotateMatrix(axisMatrix, 4, 3);
        }
        cubeDrawString(g, axis, axisMatrix, axis.getTitle(), null, true);
      }
    }
  }

  /**
   * Clears every cached matrix so the next layout rebuilds it from the current transform; matrix
   * and axisMatrix are created only here, and once only, because the layout and drawing paths use
   * them without checking.
   */
  protected void annoInit() {
    orientationMatrix = null;
    edgeMatrix = null;
    justifyMatrix = null;
    planeMatrixInit = null;
    compMatrix = null;
    if (matrix == null || axisMatrix == null) {
      matrix = new Matrix4d();
      axisMatrix = new Matrix4d();
    }
  }

  // Do annotation calculation in advance.
  protected void calcAnno(Graphics g, JCBox dataport, JCBox plotCube) {
    // Resets the caches, then runs the 2D or 3D layout depending on whether the chart is in
    // projection mode.
    annoInit();
    if (area.getChart3d().isProjection()) {
      calc2dAnno(g, dataport, plotCube);
    }
    else {
      calc3dAnno(g, dataport, plotCube);
    }
  }

  /**
   * Starts extents from the eight cube corners and the dataport from each axis's annotation range,
   * then bounds the z, x and y axes in turn. The resulting dataport is written back to the axes as
   * their dataport range, and plotCube is sized from the extents.
   */
  protected void calc3dAnno(Graphics g, JCBox dataport, JCBox plotCube) {

    Cube cube = area.getCube();
    cube.calc3DAnnoEdges();
    Point4d[] cubePoints = cube.getCubePoints();
    // store min and max values of points
    Extents extents = new Extents();
    for (int i = 0; i < 8; i++) {
      extents.checkXYExtents(cubePoints[i].x, cubePoints[i].y);
    }
    area.getChart3d().getDataView(0).getElevationData().calcAnnoLimits();

    JCAxis xAxis = area.getAxis(1);
    JCAxis yAxis = area.getAxis(2);
    JCAxis zAxis = area.getAxis(3);

    dataport.x = xAxis.getAnnoMin();
    dataport.y = yAxis.getAnnoMin();
    dataport.z = zAxis.getAnnoMin();
    dataport.width = xAxis.getAnnoMax() - xAxis.getAnnoMin();
    dataport.height = yAxis.getAnnoMax() - yAxis.getAnnoMin();
    dataport.depth = zAxis.getAnnoMax() - zAxis.getAnnoMin();

    // Useful transforms.
    Transform transform = area.getTransform();
    // Same flip, perspective and rotation product as planeMatrixInit, so label boxes share the
    // image space of the projected frames.
    Matrix4d viewMatrix = new Matrix4d();
    viewMatrix.setIdentity();
    Transform.scaleMatrix(viewMatrix, 1.0, -1.0, 1.0); // Flip, window to image.
    viewMatrix.mul(transform.getPerspective());
    viewMatrix.mul(transform.getRotation()); // Put into compound matrix.

    bound3dAxis(g, zAxis, viewMatrix, extents, dataport);

    bound3dAxis(g, xAxis, viewMatrix, extents, dataport);
    bound3dAxis(g, yAxis, viewMatrix, extents, dataport);

    // draw3dAxis reads these dataport bounds to place labels.
    xAxis.setDataportMin(dataport.x);
    yAxis.setDataportMin(dataport.y);
    zAxis.setDataportMin(dataport.z);
    xAxis.setDataportMax(dataport.x + dataport.width);
    yAxis.setDataportMax(dataport.y + dataport.height);
    zAxis.setDataportMax(dataport.z + dataport.depth);
    // Establish the image size.
    plotCube.x = extents.getXMin();
    // Extents are in y-down image space, so the top is the negated maximum: y extents -1.2 to 0.8
    // give y=-0.8 and height 2.0.
    plotCube.y = -extents.getYMax();
    plotCube.width = extents.getXMax() - extents.getXMin();
    plotCube.height = extents.getYMax() - extents.getYMin();
  }

  /**
   * Draws the z, x and y axes in the same order calc3dAnno bounded them, using the transform's
   * text view matrix; a null graphics draws nothing.
   */
  public void draw3dAnno(Graphics g) {
    if (g == null) {
      return;
    }

    // Set the color.
    g.setColor(area.getPlotCube().getDrawForeground());
    // Transform set up for text.
    Transform transform = area.getTransform();
    Matrix4d viewMatrix = transform.getTextView();

    // Draw z first, then x, then y.
    draw3dAxis(g, area.getAxis(3), viewMatrix);
    draw3dAxis(g, area.getAxis(1), viewMatrix);
    draw3dAxis(g, area.getAxis(2), viewMatrix);
  }

  /**
   * Lays out the flat plot: extents start at the plot rectangle ±cwi, ±chi, and each showing axis
   * gets its range, its labels and the room its labels and title need. The x and y annotation
   * easeways stored here are what draw2dAxis uses to place titles.
   */
  protected void calc2dAnno(Graphics g, JCBox dataport, JCBox plotCube) {

    Cube cube = area.getCube();
    cube.calc2DAnnoEdges();

    JCPlotCube pCube = area.getPlotCube();
    double cwi = pCube.getXNormalizedScale();
    double chi = pCube.getYNormalizedScale();

    // store min and max values of points
    Extents extents = new Extents(-cwi, cwi, -chi, chi);

    area.getChart3d().getDataView(0).getElevationData().calcAnnoLimits();

    JCAxis xAxis = area.getAxis(1);
    JCAxis yAxis = area.getAxis(2);
    JCAxis zAxis = area.getAxis(3);

    dataport.x = xAxis.getAnnoMin();
    dataport.y = yAxis.getAnnoMin();
    dataport.z = 0;
    dataport.width = xAxis.getAnnoMax() - xAxis.getAnnoMin();
    dataport.height = yAxis.getAnnoMax() - yAxis.getAnnoMin();
    dataport.depth = 0;

    // Bound the annotation and title.
    double def_height = 0;
    double def_titleheight = 0;
    Justify justify = new Justify();
    double maxWidth = 0;
    double easeway = 0;
    def_height = CUBE_SCALE * xAxis.getAnnoFontCubeSize();
    def_titleheight = CUBE_SCALE * xAxis.getTitleFontCubeSize();

    if (xAxis.isShowing()) {
      // The x axis uses the longest-label guess as tick space and factor 1.5, and always snaps to
      // half steps.
      double space = guessLongestAnnotation(g, xAxis) * CUBE_SCALE;
      calcAxisBounds(xAxis, space, cwi * 2, 1.5, false, xAxis.getAnnoMin(),
                     xAxis.getAnnoMax());
      xAxis.getAnnoHandler().makeAnnotations(g, this);
      double minData = xAxis.getAnnoMin();
      double maxData = xAxis.getAnnoMax();
      // update dataport
      dataport.x = minData;
      dataport.width = maxData - minData;
      // calculate maxWidth here
      ArrayList labels = xAxis.getAnnoHandler().getValueLabels(); //set value labels
      if (labels != null && labels.size() > 0) {
        for (int markInd = 0; markInd < labels.size(); markInd++) {
          JCValueLabel valueLabel = (JCValueLabel)labels.get(markInd);
          double value = valueLabel.getValue(); //label is valid on axis
          // Check tick within bounds of axis.
          if (minData <= value && value <= maxData) {
            String s = valueLabel.getLabel(); // the label at that position
            double textWidth = cubeTextWidth(g, xAxis, s, false, true);
            // Each label is centred on its tick, so both halves of its width grow the horizontal
            // extent.
            double xOffset = cwi * (1 - 2 * (maxData - value) / (maxData - minData));
            extents.checkXExtents(xOffset - textWidth * CUBE_SCALE / 2);
            extents.checkXExtents(xOffset + textWidth * CUBE_SCALE / 2);
            maxWidth = Math.max(textWidth, maxWidth);
          }
        }
      }
      // maxWidth stays 0 when no label is in range, and then no label space is reserved below the
      // plot.
      maxWidth = maxWidth * CUBE_SCALE;
      justify.setRotate(1);
      justify.setAbove(false);
      // Called for its easeway: with def_height 0.2 the centred x labels reach 0.33 below the
      // plot.
      justifyMatrix = getJustifyMatrix(def_height, maxWidth, justify);
      if (maxWidth > 0) {
        easeway = justify.getEaseway();
        extents.checkYExtents( -chi - easeway);
      }
      // The title adds half its width on each side, and below the labels one title height plus a
      // quarter text height; with easeway 0.33, title height 0.3 and def_height 0.2 the bottom
      // reaches -chi-0.68.
      if (xAxis.getTitle() != null) {
        double offset = -cubeTextWidth(g, xAxis, xAxis.getTitle(), true, true) *
            CUBE_SCALE / 2;
        extents.checkXExtents( -offset);
        extents.checkXExtents(offset);
        extents.checkYExtents( -chi - easeway - def_titleheight -
                              def_height / 4);

        xAxis.setAnnoEaseway(easeway + def_height / 4);
      }
    }

    def_height = CUBE_SCALE * yAxis.getAnnoFontCubeSize();
    def_titleheight = CUBE_SCALE * yAxis.getTitleFontCubeSize();
    if (yAxis.isShowing()) {
      maxWidth = 0;
      easeway = 0;
      // The y axis uses one text height as tick space and factor 2, since its labels stack
      // vertically.
      calcAxisBounds(yAxis, def_height, chi * 2, 2, false, yAxis.getAnnoMin(),
                     yAxis.getAnnoMax());
      yAxis.getAnnoHandler().makeAnnotations(g, this);
      double minData = yAxis.getAnnoMin();
      double maxData = yAxis.getAnnoMax();
      // update dataport
      dataport.y = minData;
      dataport.height = maxData - minData;
      // calculate maxWidth here
      ArrayList labels = yAxis.getAnnoHandler().getValueLabels(); //set value labels
      if (labels != null && labels.size() > 0) {
        for (int markInd = 0; markInd < labels.size(); markInd++) {
          JCValueLabel valueLabel = (JCValueLabel)labels.get(markInd);
          double value = valueLabel.getValue(); //label is valid on axis
          // Check tick within bounds of axis.
          if (minData <= value && value <= maxData) {
            String s = valueLabel.getLabel(); // the label at that position
            double textWidth = cubeTextWidth(g, yAxis, s, false, true);
            maxWidth = Math.max(textWidth, maxWidth);
          }
        }
      }
      maxWidth = maxWidth * CUBE_SCALE;
      justify.setRotate(2);
      justify.setAbove(true);
      // With rotate 2 above, the easeway is maxWidth + 0.65 * def_height, and that reserves room
      // left of the plot.
      justifyMatrix = getJustifyMatrix(def_height, maxWidth, justify);
      if (maxWidth > 0) {
        easeway = justify.getEaseway();
        extents.checkXExtents( -cwi - easeway);
        extents.checkYExtents( -chi - def_height / 2);
        extents.checkYExtents(chi + def_height / 2);
      }
      if (yAxis.getTitle() != null) {
        double offset = -cubeTextWidth(g, yAxis, yAxis.getTitle(), true, true) *
            CUBE_SCALE / 2;
        extents.checkYExtents( -offset);
        extents.checkYExtents(offset);
        extents.checkXExtents( -cwi - easeway - def_titleheight -
                              def_height / 4);
        yAxis.setAnnoEaseway(easeway + def_height / 4);
      }
    }
    // draw2dAxis reads annotation ranges, but the dataport ranges are still stored on all three
    // axes, with z fixed at 0.
    xAxis.setDataportMin(dataport.x);
    yAxis.setDataportMin(dataport.y);
    zAxis.setDataportMin(dataport.z);
    xAxis.setDataportMax(dataport.x + dataport.width);
    yAxis.setDataportMax(dataport.y + dataport.height);
    zAxis.setDataportMax(dataport.z + dataport.depth);

    // Establish the image size.
    plotCube.x = extents.getXMin();
    // Unlike the 3D layout, the top is the extent minimum taken directly.
    plotCube.y = extents.getYMin();
    plotCube.width = extents.getXMax() - extents.getXMin();
    plotCube.height = extents.getYMax() - extents.getYMin();
  }

  /**
   * Draws the x and then the y axis with the transform's screen matrix; a null graphics draws
   * nothing.
   */
  protected void draw2dAnno(Graphics g) {
    if (g == null) {
      return;
    }
    // Draw the titles and annotation for 2d.
    // Set the color.
    g.setColor(area.getPlotCube().getDrawForeground());
    // Get view matrix.
    Transform transform = area.getTransform();

    Matrix4d screen = transform.getScreen();
    JCAxis xAxis = area.getAxis(1);
    JCAxis yAxis = area.getAxis(2);
    draw2dAxis(g, xAxis, screen);
    draw2dAxis(g, yAxis, screen);
  }

  /**
   * Returns the label whose box contains the point, or null. It runs the normal 2D or 3D drawing
   * pass with doPicking set, which skips ticks and titles and paints no labels. A null point or
   * null graphics gives null.
   */
  protected JCValueLabel pickLabel(Graphics g, Point pnt) {
    this.pickPoint = pnt;
    selectedLabel = null;
    if (pnt != null) {
      doPicking = true;
      if (area.getChart3d().isProjection()) {
        draw2dAnno(g);
      }
      else {
        draw3dAnno(g);
      }
      doPicking = false;
    }
    return selectedLabel;
  }

}
