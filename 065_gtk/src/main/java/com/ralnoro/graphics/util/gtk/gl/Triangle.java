package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.ABuildAction;
import com.ralnoro.graphics.util.gtk.ATriangle;
import com.ralnoro.graphics.util.gtk.MissingValueException;

import java.awt.Color;

/**
 * Basic Triangle shape.
 * Fields used are "base", "height", "color", "edgeColor", "origin", "fillOn" and "edgeOn".
 */
public class Triangle extends ATriangle {
  public Triangle() {
    super(new Transform());
  }

  /**
   * Draw a triangle.
   * @param channel the GL interface
   * @param height The triangle size.
   * @param color The triangle color.
   */
  public static void drawTriangle(Channel channel, double base, double height, Color color, Color edgeColor, boolean edgeOn, boolean fillOn, int origin) {
    // Halves place the triangle around the origin, e.g. base 4 and height 2 give vertices (0,1),
    // (-2,-1), (2,-1).
    double hHalf = height/2f;
    double bHalf = base/2f;
    // Pushed so the color and polygon mode are undone when drawTriangle returns.
    channel.glPushAttrib(0);
    Vec3d center = new Vec3d();
    ATriangle.computeCenter(base, height, origin, center);
    // The translation is not popped here, so the caller's matrix keeps this offset unless the
    // caller saved its own matrix.
    channel.glTranslate(center.x,center.y,center.z);
    channel.glColor(color);
    channel.glEdgeColor(edgeColor);
    channel.glPolygonMode(BuildAction.getGLFillStyle(fillOn,edgeOn));
    // Vertices run counter-clockwise and face +z to match the normal.
    channel.glBegin(2);
    channel.glNormal(0.0, 0.0, 1.0);
    channel.glVertex(0.0, hHalf, 0.0);
    channel.glVertex(-bHalf, -hHalf, 0.0);
    channel.glVertex(bHalf, -hHalf, 0.0);
    channel.glEnd();
    channel.glPopAttrib();
   }

   /**
    * Retrieve the fields, then give them to drawTriangle.
    */
   public void render(ABuildAction  buildAction)  throws MissingValueException{
    BuildAction action = BuildAction.castBuildAction(buildAction);
    // Any missing field throws before anything is drawn.
    int i= action.getValueIndex();
    drawTriangle(action.getChannel(),
      base.getValue(i),
      height.getValue(i),
      color.getValue(i),
      edgeColor.getValue(i), 
      edgeOn.getValue(i),
      fillOn.getValue(i),
      origin.getValue(i)
    );
   }
}
