/*
 * Draws a flat isosceles triangle in the z=0 plane, placed by a center that computeCenter derives
 * from the base, the height and the origin code. render reads every property at the build action's
 * current value index and passes it to the static drawTriangle.
 */
package com.ralnoro.graphics.util.vtk.jxd;

import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.jxd.Channel;
import com.ralnoro.graphics.util.vtk.ABuildAction;
import com.ralnoro.graphics.util.vtk.ATriangle;
import com.ralnoro.graphics.util.vtk.MissingValueException;

import java.awt.Color;

/**
 * The jxd implementation of a triangle.<br>
 */
public class Triangle extends ATriangle
{

    public Triangle()
    {
    	super(new Transform());
    }

	public static void drawTriangle(Channel channel, double base, double height, Color color, Color edgeColor, boolean edgeOn, boolean fillOn, int origin)
	{

		double hHalf = height/2;
		double bHalf = base/2;

		channel.glPushAttrib(0);
		Vec3d center = new Vec3d();
		// computeCenter writes its result into center, and the vertices below are placed relative
		// to it.
		computeCenter(base, height, origin, center);


		channel.glTranslate(center.x, center.y, center.z);
		channel.glColor(color);
		channel.glEdgeColor(edgeColor);
		channel.glPolygonMode(BuildAction.getJXDFillStyle(fillOn, edgeOn));

		channel.glBegin(2);
		channel.glNormal(0,0,1);
		// Apex at top middle, base along the bottom; base 4 and height 2 give (0,1), (-2,-1),
		// (2,-1) before translation.
		channel.glVertex(0, hHalf, 0);
		channel.glVertex(-bHalf, -hHalf, 0);
		channel.glVertex(bHalf, -hHalf, 0);
		channel.glEnd();

		channel.glPopAttrib();
	}


	public void render(ABuildAction buildAction) throws MissingValueException
	{
		BuildAction ba = BuildAction.castBuildAction(buildAction);
		int index = ba.getValueIndex();
		// Any missing property throws before drawTriangle is called, so nothing is drawn for that
		// index.
		drawTriangle(ba.getChannel(), base.getValue(index), height.getValue(index), color.getValue(index), edgeColor.getValue(index), edgeOn.getValue(index), fillOn.getValue(index), origin.getValue(index));
	}

}
