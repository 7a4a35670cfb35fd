package com.ralnoro.graphics.util.vtk.jxd;

import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.jxd.Channel;
import com.ralnoro.graphics.util.vtk.ABuildAction;
import com.ralnoro.graphics.util.vtk.ASphere;
import com.ralnoro.graphics.util.vtk.MissingValueException;

import java.awt.Color;

public class Sphere extends ASphere
{

	public static void drawSphere(Channel channel, double radius, Color color, Color edgeColor, boolean edgeOn, boolean fillOn, int precision)
	{
		// The unit-sphere tables are cached statically and recomputed only when the precision
		// changes.
		if( x==null || y==null || z==null || precision != lastPrecision)
		{
			lastPrecision = precision;
			calculatePoints(lastPrecision);
		}

		channel.glPushAttrib(0);

		channel.glColor(color);
		channel.glEdgeColor(edgeColor);
		channel.glPolygonMode(BuildAction.getJXDFillStyle(fillOn, edgeOn));

		// With precision 8 there are 9 longitude steps and 4 latitude bands, so each call emits 36
		// quads.
		int nLongitude = precision+1;
		int nLatitude = nLongitude/2;


		Vec3d v0 = new Vec3d();
		Vec3d v1 = new Vec3d();
		Vec3d v2 = new Vec3d();
		Vec3d v3 = new Vec3d();

		// Negative radii draw the same sphere as their absolute value.
		radius = Math.abs(radius);

		channel.glBegin(2);
		for(int latitude=0; latitude<nLatitude; latitude++)
		{
			for (int longitude=0; longitude<nLongitude; longitude++)
			{
				v0.x = x[latitude][longitude];
				v0.y = y[latitude];
				v0.z = z[latitude][longitude];

				v1.x = x[latitude][longitude+1];
				v1.y = y[latitude];
				v1.z = z[latitude][longitude+1];

				v2.x = x[latitude+1][longitude];
				v2.y = y[latitude+1];
				v2.z = z[latitude+1][longitude];

				v3.x = x[latitude+1][longitude+1];
				v3.y = y[latitude+1];
				v3.z = z[latitude+1][longitude+1];

				channel.glVertex(v0.x*radius,   v0.y*radius,   v0.z*radius);
				channel.glVertex(v2.x*radius,   v2.y*radius,   v2.z*radius);
				channel.glVertex(v3.x*radius,   v3.y*radius,   v3.z*radius);
				channel.glVertex(v1.x*radius,   v1.y*radius,   v1.z*radius);

				// Subtracting in place turns v3 and v2 into the quad's two diagonals; their cross
				// product is the face normal.
				v3.subtract(v0);
				v2.subtract(v1);
				Vec3d cross = v2.cross(v3);
				channel.glNormal(cross.x,cross.y,cross.z);

				// Each quad is closed off as its own polygon inside the single glBegin block.
				channel.glBound();
			}
		}

		channel.glEnd();

        channel.glPopAttrib();
	}

	/**
	 * This constructor initializes either a Sphere instance or its subclass.
	 * The subclass here must be that of a Transform node.
	 */
	public Sphere()
	{
		super(new Transform());
	}

	/**
	 * Draws a Sphere with the property values at the
	 * current value index of the build action.
	 *
	 * @param buildAction A build action that calls this method.
	 *
	 * @exception MissingValueException if a property value is missing.
	 */
	public void render(ABuildAction buildAction) throws MissingValueException
	{
		BuildAction ba = BuildAction.castBuildAction(buildAction);
		int index = ba.getValueIndex();
		drawSphere(ba.getChannel(), radius.getValue(index), color.getValue(index), edgeColor.getValue(index), edgeOn.getValue(index), fillOn.getValue(index), precision.getValue(index));
	}
}
