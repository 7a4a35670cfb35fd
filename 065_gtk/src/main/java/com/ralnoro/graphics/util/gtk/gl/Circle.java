package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.ABuildAction;
import com.ralnoro.graphics.util.gtk.ACircle;
import com.ralnoro.graphics.util.gtk.MissingValueException;

import java.awt.Color;

/**
 * A concrete Circle
 */
public class Circle extends ACircle {
  /**
   * Draws a Circle
   * @param channel channel to draw the circle
   * @param radius  radius of the circle
   * @param color fill color of the circle
   * @param edgeColor color of the edge
   * @param edgeOn whether the edge of the circle is rendered
	 * @param fillOn whether the circle is filled.
   * @param precision number of "pizza slices" used to make the circle
   */
  public static void drawCircle(Channel channel, double radius, Color color, Color edgeColor, boolean edgeOn, boolean fillOn, int precision) {

    double x, y;

    // Precision is the vertex count; for example 4 gives a square with vertices every 90 degrees,
    // and 0 gives no vertices.
    int numOfEdges = precision;

    channel.glPushAttrib(0);
    channel.glColor(color);
    channel.glEdgeColor(edgeColor);
    channel.glPolygonMode(BuildAction.getGLFillStyle(fillOn, edgeOn));   
        
    channel.glBegin(2);

    // All vertices lie in the z=0 plane, so a single normal facing +z serves the whole circle.
    channel.glNormal(0.0f, 0.0f, 1.0f);

    double angleIncrement = 2 * Math.PI / numOfEdges;

    double angle = 0;

    for (int i = 0; i < numOfEdges; i++) {

      angle = angleIncrement * i;

      x = Math.cos(angle) * radius;
      y = Math.sin(angle) * radius;

      channel.glVertex(x, y, 0.0f);
    }
    channel.glEnd();

    channel.glPopAttrib();
  }

  /**
   * Constructor initializes the Transform
   */
  public Circle() {
    super(new Transform());
  }

  /**
   * Render the Circle
   * @param buildAction gives us the channel and an index
   */
  public void render(ABuildAction buildAction) throws MissingValueException {
    BuildAction ba = BuildAction.castBuildAction(buildAction);

    int index = ba.getValueIndex();
    drawCircle(ba.getChannel(), this.radius.getValue(index), this.color.getValue(index), this.edgeColor.getValue(index), this.edgeOn.getValue(index), this.fillOn.getValue(index), this.precision.getValue(index));
  }
}
