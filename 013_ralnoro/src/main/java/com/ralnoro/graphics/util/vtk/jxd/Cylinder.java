/*
 * Draws a cylinder through a Channel from unit-circle points x and z shared with the superclass.
 * drawCylinder centres the shape according to origin and pushes attributes. It then sends the top
 * cap, the side quads and the bottom cap before popping the attributes. render supplies every
 * attribute value at the build action's current value index.
 */
package com.ralnoro.graphics.util.vtk.jxd;

import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.jxd.Channel;
import com.ralnoro.graphics.util.vtk.ABuildAction;
import com.ralnoro.graphics.util.vtk.ACylinder;
import com.ralnoro.graphics.util.vtk.MissingValueException;

import java.awt.Color;

public class Cylinder extends ACylinder {
	public static void drawCylinder(Channel channel,
		double radius,
		double height,
		Color color,
		Color edgeColor,
		boolean edgeOn,
		boolean fillOn,
		boolean sideVisible,
		boolean topVisible,
		boolean bottomVisible,
		int origin,
		int precision,
		boolean sideEdgesVisible) {

		// x and z are static and shared, so they are rebuilt only when missing or when precision
		// differs from the last one used.
		if (x == null || z == null || precision != lastPrecision) {
			lastPrecision = precision;
			calculatePoints(lastPrecision);
		}

		// Before translation the cylinder spans y from -height/2 to +height/2; height 4 puts the
		// top at 2 and the bottom at -2.
		double thgt = height / 2.;
		double bhgt = -1 * thgt;

		// center the object in x,y, and z:
		Vec3d center = new Vec3d();
		ACylinder.computeCenter(radius, height, origin, center);
		channel.glTranslate(center.x, center.y, center.z);

		channel.glPushAttrib(0);
		channel.glColor(color);
		channel.glEdgeColor(edgeColor);
		channel.glPolygonMode(
			BuildAction.getJXDFillStyle(fillOn, edgeOn));

		// All three faces go inside this one begin/end pair, with glBound called after each face's
		// vertices.
		channel.glBegin(2);

		if (topVisible) {
			// draw top of cylinder
			channel.glNormal(0, 1, 0);
			for (int i = 0; i < x.length; i++) {
				channel.glVertex(x[i] * radius, thgt, z[i] * radius);
			}
			channel.glBound();
		}

		Vec3d v = new Vec3d();
		Vec3d w = new Vec3d();

		if (sideVisible) {
			// draw side of cylinder
			for (int i = 0; i < (x.length - 1); i++) {
				// 'v' is a call-by-reference Vector used in order to
				//   eliminate garbage collection:
				v.set(0,
					height,
					0);

				// 'w' is a call-by-reference Vector used in order to
				//   eliminate garbage collection:
				w.set(x[i] * radius - x[i + 1] * radius,
					0,
					z[i] * radius - z[i + 1] * radius);

				// 'crossVW' is a Vector returned as a result from the
				//    'v.cross(w)' method.
				//    So a new object of type Vector is created:
				Vec3d crossVW = (height >= 0 ? v.cross(w) :
					w.cross(v));
				// The normal is v×w, with v=(0,height,0) and w the chord from point i+1 to point
				// i. For example, v=(0,2,0) and w=(1,0,0) give (0,0,-2). A negative height swaps
				// the operands so the normal flips.
				channel.glNormal(crossVW.x, crossVW.y, crossVW.z);
				// With side edges hidden, the flag is true before the bottom edge and the top edge
				// of each quad and false before the two vertical edges. Only the rim segments are
				// outlined, and the flag is left true for the next face.
				if (!sideEdgesVisible) {
					channel.glEdgeFlag(true);
				}

				channel.glVertex(x[i] * radius, bhgt, z[i] * radius);
				if (!sideEdgesVisible) {
					channel.glEdgeFlag(false);
				}

				channel.glVertex(x[i + 1] * radius, bhgt,
					z[i + 1] * radius);
				if (!sideEdgesVisible) {
					channel.glEdgeFlag(true);
				}

				channel.glVertex(x[i + 1] * radius, thgt,
					z[i + 1] * radius);
				if (!sideEdgesVisible) {
					channel.glEdgeFlag(false);
				}

				channel.glVertex(x[i] * radius, thgt, z[i] * radius);
				if (!sideEdgesVisible) {
					channel.glEdgeFlag(true);
				}

				channel.glBound();
			}
		}
		if (bottomVisible) {
			// draw bottom of cylinder
			channel.glNormal(0, -1, 0);
			// The bottom cap walks the points in the reverse order from the top cap, matching its
			// opposite normal (0,-1,0).
			for (int i = (x.length - 1); i >= 0; i--) {
				channel.glVertex(x[i] * radius, bhgt, z[i] * radius);
			}
			channel.glBound();
		}
		channel.glEnd();

		channel.glPopAttrib();
	}

	public Cylinder() {
		super(new Transform());
	}

	@Override
	public void render(ABuildAction buildAction) throws MissingValueException {
		// The cast assumes buildAction is this package's BuildAction.
		BuildAction ba = BuildAction.castBuildAction(buildAction);
		final int index = ba.getValueIndex();

		drawCylinder(ba.getChannel(),
			radius.getValue(index),
			height.getValue(index),
			color.getValue(index),
			edgeColor.getValue(index),
			edgeOn.getValue(index),
			fillOn.getValue(index),
			sideVisible.getValue(index),
			topVisible.getValue(index),
			bottomVisible.getValue(index),
			origin.getValue(index),
			precision.getValue(index),
			sideEdgesVisible.getValue(index));
			
	}
}
