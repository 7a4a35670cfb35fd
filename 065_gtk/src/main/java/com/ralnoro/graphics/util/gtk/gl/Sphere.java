/*
 * Draws a sphere as a grid of quadrilaterals built from unit-sphere point tables scaled by the
 * radius. render reads the per-index property values from the build action and passes them to the
 * static drawSphere, which rebuilds the point tables only when they are missing or the precision
 * differs from the last one used.
 */
package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.ABuildAction;
import com.ralnoro.graphics.util.gtk.ASphere;
import com.ralnoro.graphics.util.gtk.MissingValueException;

import java.awt.Color;

/**
 * A multi-valued Sphere
 */

public class Sphere extends ASphere {

	/**
	 * Create a sphere
	 */

	public Sphere() {
		super(new Transform());
	}

	/**
	 * Rendering the sphere.
	 * @param buildAction the build action
	 */

	public void render(ABuildAction buildAction) throws MissingValueException {
		BuildAction action = BuildAction.castBuildAction(buildAction);
		// The build action's current value index selects which of the multi-valued property
		// entries this sphere is drawn with.
		int index = action.getValueIndex();
		drawSphere(action.getChannel(), radius.getValue(index), color.getValue(
				index), edgeColor.getValue(index), edgeOn.getValue(index),
				fillOn.getValue(index), precision.getValue(index));
	}

  public static void drawSphere ( Channel channel,
                                  double        radius,
                                  Color         color,
                                  Color         edgeColor,
                                  boolean       edgeOn,
                                  boolean       fillOn,
                                  int           precision  )
  {
    // The point tables and lastPrecision are static, so they are shared by every caller; changing
    // the precision between calls rebuilds them each time.
    if ( x == null || y == null || z == null ||
         precision != lastPrecision )
    {
      lastPrecision = precision;
      calculatePoints(lastPrecision);
    }

    channel.glPushAttrib(0);

    channel.glColor( color );
    channel.glEdgeColor( edgeColor );
 
    channel.glPolygonMode(BuildAction.getGLFillStyle(fillOn, edgeOn));
		
    // Example: precision 10 gives 11 longitude and 5 latitude steps, so 55 quads; the tables must
    // hold at least 6 rows and 12 columns, because the loop reads index latitude+1 and
    // longitude+1.
    int nLongitude = precision + 1;
    int nLatitude  = nLongitude/2;

    Vec3d LL = new Vec3d();
    Vec3d LR = new Vec3d();
    Vec3d UL = new Vec3d();
    Vec3d UR = new Vec3d();

    // A negative radius is drawn the same as its positive value.
    radius = Math.abs( radius );

    channel.glBegin(2);
    for ( int latitude = 0; latitude < nLatitude; latitude++ )
      for ( int longitude = 0; longitude < nLongitude; longitude++ ) {
        LL.x = x[latitude][longitude];   LL.y = y[latitude];   LL.z = z[latitude][longitude];
        LR.x = x[latitude][longitude+1]; LR.y = y[latitude];   LR.z = z[latitude][longitude+1];
        UL.x = x[latitude+1][longitude]; UL.y = y[latitude+1]; UL.z = z[latitude+1][longitude];
        UR.x = x[latitude+1][longitude+1];
        UR.y = y[latitude+1];
        UR.z = z[latitude+1][longitude+1];
        channel.glVertex(radius*LL.x,radius*LL.y,radius*LL.z);
        channel.glVertex(radius*UL.x,radius*UL.y,radius*UL.z);
        channel.glVertex(radius*UR.x,radius*UR.y,radius*UR.z);
        channel.glVertex(radius*LR.x,radius*LR.y,radius*LR.z);
        // The normal is the cross product of the quad's two diagonals, UL-LR crossed with UR-LL,
        // taken from the unscaled table points so it does not depend on the radius.
        UR.subtract(LL);
        UL.subtract(LR);
        Vec3d cross = UL.cross(UR);
        channel.glNormal(cross.x, cross.y, cross.z);
        channel.glBound();
      }
    channel.glEnd();
    channel.glPopAttrib();
 }
}
