package com.ralnoro.graphics.util.vtk.jxd;

import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.jxd.Channel;
import com.ralnoro.graphics.util.vtk.ABuildAction;
import com.ralnoro.graphics.util.vtk.ACone;
import com.ralnoro.graphics.util.vtk.MissingValueException;

import java.awt.Color;

public class Cone extends ACone {
	public static void drawCone(Channel channel,
		double bottomRadius,
		double height,
		Color color,
		Color edgeColor,
		boolean edgeOn,
		boolean fillOn,
		boolean sideVisible,
		boolean bottomVisible,
		int origin,
		int precision) {

		// Unit-circle points in x and z are shared and rebuilt only on first use or when precision
		// changes, so alternating precisions recompute each time.
		if (x == null || z == null || precision != lastPrecision) {
			lastPrecision = precision;
			calculatePoints(lastPrecision);
		}

		// The cone spans bhgt to thgt, symmetric about y=0; with height 4 that is -2 to 2.
		double thgt = height / 2.;
		double bhgt = -1 * thgt;

		// center the object in x,y, and z:
		Vec3d center = new Vec3d();
		ACone.computeCenter(bottomRadius, height, origin, center);
		// The translation is not undone here, so the caller must save and restore the transform
		// around this call.
		channel.glTranslate(center.x, center.y, center.z);

		channel.glPushAttrib(0);
		channel.glColor(color);
		channel.glEdgeColor(edgeColor);
		channel.glPolygonMode(
			BuildAction.getJXDFillStyle(fillOn, edgeOn));

		Vec3d v = new Vec3d();
		Vec3d w = new Vec3d();

		// draw side of cone
		channel.glBegin(2);
		// Each side facet is one triangle from two adjacent rim points to the apex; the normal is
		// the cross of the rim-to-apex and rim-edge vectors.
		if (sideVisible) {
			// an extra vertex is needed (hence the descending counter)
			//   for each normal, so only four are used at a time:
			for (int i = x.length - 1; i > 0; i--) {
				// 'v' is a call-by-reference Vector used in order to
				//   eliminate garbage collection:
				v.set(-x[i] * bottomRadius,
					thgt - bhgt,
					-z[i] * bottomRadius);

				// 'w' is a call-by-reference Vector used in order to
				//   eliminate garbage collection:
				w.set(x[i - 1] * bottomRadius - x[i] * bottomRadius,
					0,
					z[i - 1] * bottomRadius - z[i] * bottomRadius);

				// 'crossVW' is a Vector returned as a result from the
				//    'v.cross(w)' method.
				//    So a new object of type Vector is created:
				Vec3d crossVW = (height >= 0 ? v.cross(w) : w.cross(v));

				channel.glNormal(crossVW.x, crossVW.y, crossVW.z);

				// The loop walks i downward and stops at 1, so it uses the pairs (i, i-1) and
				// never reads x[-1].
				channel.glVertex(x[i] * bottomRadius, bhgt, z[i] * bottomRadius);
				channel.glVertex(0, thgt, 0);
				channel.glVertex((x[i - 1] * bottomRadius), bhgt, z[i - 1] * bottomRadius);
				channel.glBound();
			}
		}

		// The bottom uses one normal pointing toward -y for positive height (bhgt - thgt =
		// -height) and emits every rim point as a single polygon.
		if (bottomVisible) {
			// draw bottom of cone
			channel.glNormal(0, bhgt - thgt, 0);
			for (int i = 0; i < x.length; i++) {
				channel.glVertex(x[i] * bottomRadius, bhgt, z[i] * bottomRadius);
			}
		}
		channel.glEnd();

		channel.glPopAttrib();
	}

	public Cone() {
		super(new Transform());
	}

	@Override
	public void render(ABuildAction buildAction) throws MissingValueException {
		BuildAction ba = BuildAction.castBuildAction(buildAction);
		final int index = ba.getValueIndex();

		drawCone(ba.getChannel(),
			bottomRadius.getValue(index),
			height.getValue(index),
			color.getValue(index),
			edgeColor.getValue(index),
			edgeOn.getValue(index),
			fillOn.getValue(index),
			sideVisible.getValue(index),
			bottomVisible.getValue(index),
			origin.getValue(index),
			precision.getValue(index));
			
	}
}
