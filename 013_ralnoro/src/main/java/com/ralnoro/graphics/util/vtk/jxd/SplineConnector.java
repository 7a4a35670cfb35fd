package com.ralnoro.graphics.util.vtk.jxd;

import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.jxd.Channel;
import com.ralnoro.graphics.util.vtk.ABuildAction;
import com.ralnoro.graphics.util.vtk.AResetAction;
import com.ralnoro.graphics.util.vtk.ASplineConnector;
import com.ralnoro.graphics.util.vtk.Action;
import com.ralnoro.graphics.util.vtk.ColorProperty;
import com.ralnoro.graphics.util.vtk.MissingValueException;

import java.awt.Color;

/**
 * The jxd implementation of a spline connector.<br>
 */
public class SplineConnector extends ASplineConnector
{
	protected Color myColor = ColorProperty.getDefaultColor();
	protected Color myFillColor = ColorProperty.getDefaultColor();
	protected boolean fill = false;
	protected float myLineWidth;

	/**
	 * The constructor.
	 * The subclass here must be that of a Transform node.
	 */
	public SplineConnector()
	{
		super(new Transform());
        // Four slots hold the sliding window of control points a cardinal segment needs.
        controlPointX = new double[4];
        controlPointY = new double[4];
        controlPointZ = new double[4];
        observations  = new int[4];
	}

	/**
	 * Adds the next point of the series as a control point and draws
	 * the spline segments once enough control points are collected.
	 *
	 * @param buildAction A build action that calls this method.
	 *
	 * @exception MissingValueException Called by the properties of aBuildAction.
	 */
	public void render(ABuildAction buildAction) throws MissingValueException
	{
		BuildAction ba = BuildAction.castBuildAction(buildAction);
		Channel channel = ba.getChannel();

		int index = ba.getValueIndex();

		// Store the next point of the point series as a control point
		try
		{
			// cPtCount starts at 1 after reset; slot 0 is filled by copying slot 1 so the first
			// segment starts at the first data point.
			controlPointX[cPtCount] = pointX.getValue(index);
			controlPointY[cPtCount] = pointY.getValue(index);
			controlPointZ[cPtCount] = pointZ.getValue(index);
			observations[cPtCount] = index;
		}
		// The value was missing, so we're going to make sure we don't draw all the spline segments when they're all used.
		// We do this by replacing them with Positive Infinite, which will be checked in drawSplineSegments().
		catch(MissingValueException mve)
		{
			// When skipMissing is off, a missing value leaves whatever the slot held from the
			// previous shift.
			if(skipMissing == true)
			{
				controlPointX[cPtCount] = Double.POSITIVE_INFINITY;
				controlPointY[cPtCount] = Double.POSITIVE_INFINITY;
				controlPointZ[cPtCount] = Double.POSITIVE_INFINITY;
			}
		}

		switch(cPtCount)
		{
			case 1:
				// In the case that we're at the beginning, replicate the first control point
				controlPointX[0] = controlPointX[1];
				controlPointY[0] = controlPointY[1];
				controlPointZ[0] = controlPointZ[1];
				cPtCount++;
				break;

			case 2:
				cPtCount++;
				break;

			default:

				channel.glPushAttrib(0);

				channel.lineCapStyle(1);

				//Properties could have changed so ask again...
				try {myLineWidth = (float) lineWidth.getValue(observations[1]);} catch(MissingValueException mve){}
				channel.glLineWidth(myLineWidth);

				try {myColor = color.getValue(observations[1]);} catch(MissingValueException mve){}
				try {myFillColor = fillColor.getValue(observations[1]);} catch(MissingValueException mve){}
				try {fill = fillOn.getValue(observations[1]);} catch(MissingValueException mve){}

				BuildAction.popName(channel, this);
				// The picking name is the observation in slot 1, which is where the
				// drawn segment begins.
				BuildAction.pushName(channel, observations[1], this);

				drawSplineSegments(ba, fill);

				// Shifting left keeps cPtCount at 3, so every later point draws one more segment.
				for(int i=0; i<3; i++)
				{
					controlPointX[i] = controlPointX[i+1];
					controlPointY[i] = controlPointY[i+1];
					controlPointZ[i] = controlPointZ[i+1];
					observations[i]  =  observations[i+1];
				}
				channel.glPopAttrib();
				break;
		}
	}

	/**
	 * This method overrides one implemented in the implicit superclass.
	 *
	 * @param anAction A reset action that calls this method.
	 */
	public void reset(AResetAction anAction)
	{
        super.reset(anAction);
        // Active Action need to Rebuild the graphics model
        Action companion = anAction.getCompanionAction();
        if (companion instanceof BuildAction) {
            buildOne((BuildAction)companion);
        } else if (companion instanceof ComputeBoundingBoxAction) {
            computeBoundingBoxOne((ComputeBoundingBoxAction)companion);
        }

		// Restarting at 1 makes the next point be copied into slot 0 as a leading guide point.
		cPtCount = 1;
	}

	private void drawSplineSegments(Action action, boolean filled)
	{
		// Make sure control points are defined before drawing
		if(Double.isInfinite(controlPointX[0]) || Double.isInfinite(controlPointX[1]) ||
		Double.isInfinite(controlPointX[2]) || Double.isInfinite(controlPointX[3]))
			return;

		Channel channel = (Channel)action.getGraphicsContext();

		channel.glColor(myColor);

		// First end point is 2nd control point (1st control point is just a guide to shape of curve);
		for(int i=0; i<precision; i++)
		{
			endPointX = controlPointX[0] * cardinalBasis[i][0] +
			controlPointX[1] * cardinalBasis[i][1] +
			controlPointX[2] * cardinalBasis[i][2] +
			controlPointX[3] * cardinalBasis[i][3];

			endPointY = controlPointY[0] * cardinalBasis[i][0] +
			controlPointY[1] * cardinalBasis[i][1] +
			controlPointY[2] * cardinalBasis[i][2] +
			controlPointY[3] * cardinalBasis[i][3];

			endPointZ = controlPointZ[0] * cardinalBasis[i][0] +
			controlPointZ[1] * cardinalBasis[i][1] +
			controlPointZ[2] * cardinalBasis[i][2] +
			controlPointZ[3] * cardinalBasis[i][3];

			// Pass 0 only sets the start point, so precision samples give precision-1 interpolated
			// pieces plus the final one.
			if(i > 0)// Only start drawing once the first segment is created
			{
				if(filled)
				{
					// Fill
					channel.glColor(myFillColor);
					drawFillUnder(action);
				}
				LineSegment.drawLineSegment( channel, beginPointX, beginPointY, beginPointZ, endPointX, endPointY, endPointZ, myColor, myLineWidth, stipplePattern, stippleFactor );
			}
			beginPointX = endPointX;
			beginPointY = endPointY;
			beginPointZ = endPointZ;
		}

		// Final point is 3rd control point (this is how cardinal splines work...)
		endPointX = controlPointX[2];
		endPointY = controlPointY[2];
		endPointZ = controlPointZ[2];

		// Draw final segment
		if(filled)
		{
			// Fill
			channel.glColor(myFillColor);
			drawFillUnder(action);
		}
		LineSegment.drawLineSegment( channel, beginPointX, beginPointY, beginPointZ, endPointX, endPointY, endPointZ, myColor, myLineWidth, stipplePattern, stippleFactor );
	}

	protected void drawTrapezoid(Action action, int drawMode, Vec3d normal, Vec3d v1, Vec3d v2, Vec3d v3, Vec3d v4)
	{
		Channel channel = (Channel)action.getGraphicsContext();
		if( channel != null)
		{
			// Mode 3 is the extruded mode; the extrusion vector must be set before glBegin.
			if(drawMode == 3)
			{
				channel.setExtrusionVector(depth.x, depth.y, depth.z);
			}

			channel.glBegin(drawMode);
			channel.glNormal(normal.x, normal.y, normal.z);
			channel.glVertex(v1.x, v1.y, v1.z);
			channel.glVertex(v2.x, v2.y, v2.z);
			channel.glVertex(v3.x, v3.y, v3.z);
			channel.glVertex(v4.x, v4.y, v4.z);
			// Repeating v1 closes the outline.
			channel.glVertex(v1.x, v1.y, v1.z);
			channel.glEnd();
		}
	}
}
