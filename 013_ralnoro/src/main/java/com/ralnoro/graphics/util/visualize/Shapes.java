package com.ralnoro.graphics.util.visualize;

import com.ralnoro.graphics.util.jxd.Bbox;
import com.ralnoro.graphics.util.jxd.Channel;

import java.awt.Color;
import java.util.Vector;

/**
 * This is a class of static methods that are useful for the generation of simple geometric shapes.
 */
public class Shapes {

	/**
	 * Number of segments around every cylinder, cone and sphere. It is shared by all callers, so a
	 * change through setPrecision affects every shape drawn afterwards.
	 */
	protected static int precision = 24;
	// face normals of a unit cube, each followed by the four corners of that face (used by the box methods)
	private static final Vec3f[] UNIT_CUBE = { new Vec3f(0, 0, -1), new Vec3f(-0.5f, -0.5f, -0.5f), new Vec3f(-0.5f, 0.5f, -0.5f),
			new Vec3f(0.5f, 0.5f, -0.5f), new Vec3f(0.5f, -0.5f, -0.5f), new Vec3f(0, -1, 0), new Vec3f(-0.5f, -0.5f, 0.5f),
			new Vec3f(-0.5f, -0.5f, -0.5f), new Vec3f(0.5f, -0.5f, -0.5f), new Vec3f(0.5f, -0.5f, 0.5f), new Vec3f(-1, 0, 0),
			new Vec3f(-0.5f, -0.5f, 0.5f), new Vec3f(-0.5f, 0.5f, 0.5f), new Vec3f(-0.5f, 0.5f, -0.5f), new Vec3f(-0.5f, -0.5f, -0.5f),
			new Vec3f(0, 1, 0), new Vec3f(-0.5f, 0.5f, 0.5f), new Vec3f(0.5f, 0.5f, 0.5f), new Vec3f(0.5f, 0.5f, -0.5f),
			new Vec3f(-0.5f, 0.5f, -0.5f), new Vec3f(0, 0, 1), new Vec3f(-0.5f, -0.5f, 0.5f), new Vec3f(0.5f, -0.5f, 0.5f),
			new Vec3f(0.5f, 0.5f, 0.5f), new Vec3f(-0.5f, 0.5f, 0.5f), new Vec3f(1, 0, 0), new Vec3f(0.5f, -0.5f, 0.5f),
			new Vec3f(0.5f, -0.5f, -0.5f), new Vec3f(0.5f, 0.5f, -0.5f), new Vec3f(0.5f, 0.5f, 0.5f) };

	/**
	 * Add a box to the specified channel
	 */
	protected static void addBox(Channel ch, double xs, double ys, double zs) {
		// The cube is centred on the origin, so each axis spans -xs/2 to +xs/2 and so on. Each
		// face is closed with glBound inside the one glBegin/glEnd pair.
		ch.glBegin(2);
		for (int i = 0; i < 6; i++) {
			// The normal is read at stride 5 and is emitted before the four corners it applies to.
			Vec3f n = UNIT_CUBE[i * 5];
			ch.glNormal(n.x, n.y, n.z);
			for (int j = 0; j < 4; j++) {
				Vec3f p = UNIT_CUBE[i * 5 + j + 1];
				ch.glVertex(p.x * xs, p.y * ys, p.z * zs);
			}
			ch.glBound();
		}
		ch.glEnd();
	}

	protected static void addBox(Channel ch, Vec3f origin, double xs, double ys, double zs) {
		addBox(ch, origin.x, origin.y, origin.z, xs, ys, zs);
	}

	/**
	 * Same as the origin-centred box, but every corner is offset by (x, y, z), so (x, y, z) is the
	 * box centre and not a corner.
	 */
	protected static void addBox(Channel ch, double x, double y, double z, double xs, double ys, double zs) {
		ch.glBegin(2);
		for (int i = 0; i < 6; i++) {
			Vec3f n = UNIT_CUBE[i * 5];
			ch.glNormal(n.x, n.y, n.z);
			for (int j = 0; j < 4; j++) {
				Vec3f p = UNIT_CUBE[i * 5 + j + 1];
				ch.glVertex(x + p.x * xs, y + p.y * ys, z + p.z * zs);
			}
			ch.glBound();
		}
		ch.glEnd();
	}

	protected static Bbox getBoxBbox(Vec3f origin, double xs, double ys, double zs) {
		return getBoxBbox(origin.x, origin.y, origin.z, xs, ys, zs);
	}

	/**
	 * Entry 1 is the (-x,-y,-z) corner and entry 23 the (+x,+y,+z) corner. Both are scaled and
	 * offset the same way as the drawn box.
	 */
	protected static Bbox getBoxBbox(double x, double y, double z, double xs, double ys, double zs) {
		Vec3f ll = new Vec3f(), ur = new Vec3f();
		Vec3f p;

		p = UNIT_CUBE[1];
		ll.x = (float) (x + p.x * xs);
		ll.y = (float) (y + p.y * ys);
		ll.z = (float) (z + p.z * zs);

		p = UNIT_CUBE[23];
		ur.x = (float) (x + p.x * xs);
		ur.y = (float) (y + p.y * ys);
		ur.z = (float) (z + p.z * zs);

		return new Bbox(ll.x, ll.y, ll.z, ur.x, ur.y, ur.z);
	}

	protected static void addBox(Channel ch, Vec3f origin, double xs, double ys, double zs, Color edgeColor) {
		addBox(ch, origin.x, origin.y, origin.z, xs, ys, zs, edgeColor);
	}

	/**
	 * A null edgeColor leaves the channel's current edge colour unchanged. Otherwise it is set
	 * again before each of the six faces.
	 */
	protected static void addBox(Channel ch, double x, double y, double z, double xs, double ys, double zs, Color edgeColor) {
		ch.glBegin(2);
		for (int i = 0; i < 6; i++) {
			if (edgeColor != null)
				ch.glEdgeColor(edgeColor);
			Vec3f n = UNIT_CUBE[i * 5];
			ch.glNormal(n.x, n.y, n.z);
			for (int j = 0; j < 4; j++) {
				Vec3f p = UNIT_CUBE[i * 5 + j + 1];
				ch.glVertex(x + p.x * xs, y + p.y * ys, z + p.z * zs);
			}
			ch.glBound();
		}
		ch.glEnd();
	}

	/**
	 * Draw a simple line segment
	 * 
	 * @param ch
	 * @param from
	 * @param to
	 */
	protected static void addLine(Channel ch, Vec3f from, Vec3f to) {
		ch.glBegin(1);
		ch.glVertex(from.x, from.y, from.z);
		ch.glVertex(to.x, to.y, to.z);
		ch.glEnd();

	}

	protected static void addLine(Channel ch, double x1, double y1, double z1, double x2, double y2, double z2) {
		ch.glBegin(1);
		ch.glVertex(x1, y1, z1);
		ch.glVertex(x2, y2, z2);
		ch.glEnd();
	}

	/**
	 * Returns the direction from 'from' to 'to' in degrees, in the range 0 to 360, using x and y
	 * only. atan covers only -90 to 90, so ±180 is added when dx < 0. For example, (0,0) to
	 * (-1,-1): atan(1) = 45, minus 180 gives -135, which normalises to 225. When dx is 0 the
	 * result is 90 if dy > 0 and 270 otherwise, which includes two identical points.
	 */
	protected static double twoDAngleAt(Vec3f from, Vec3f to) {
		double x1 = from.x, y1 = from.y, x2 = to.x, y2 = to.y;
		double dx = x2 - x1, dy = y2 - y1, angle;
		if (dx != 0) {
			angle = Math.atan(dy / dx) / Math.PI * 180;
			if (dx < 0)
				angle += dy < 0 ? -180 : 180;
		} else {
			angle = dy > 0 ? 90 : -90;
		}
		while (angle > 360)
			angle -= 360;
		while (angle < 0)
			angle += 360;
		return angle;
	}

	/**
	 * angle is in radians, unlike twoDAngleAt, which works in degrees. z is taken unchanged from
	 * center.
	 */
	protected static Vec3f pointOnTwoDCircle(Vec3f center, double radius, double angle) {
		double x, y;

		x = center.x + radius * Math.cos(angle);
		y = center.y + radius * Math.sin(angle);
		return (new Vec3f((float) x, (float) y, center.z));
	}

	/**
	 * This method will add an array of points to the specified channel as a thick line
	 * 
	 * @param ch
	 * @param points
	 * @param thickness
	 * @param sort
	 */
	protected static void addThickLine(Channel ch, Vec3f[] points, double thickness, boolean sort) {
		// Check to see if its ok to go on
		if (points == null || points.length < 2)
			return;

		// Builds one closed outline: 'bottom' collects the offsets on one side in path order and
		// 'top' collects the other side. The polygon is emitted as bottom forward, then top
		// reversed.
		final double DEG2RAD = Math.PI / 180.;
		final double SMOOTH = 5; // The size of the angle increments in which to smooth out thick lines (in degrees)

		if (sort)
			ascendSort(points);

		// If the thickness == 0 then we want to draw regular lines instead of a thick line
		if (thickness == 0) {
			ch.glBegin(1);

			int iSize = points.length;
			for (int i = 0; i < iSize; i++) {
				if (points[i] == null)
					continue;
				ch.glVertex(points[i].x, points[i].y, points[i].z);
			}
			ch.glEnd();
			return;
		}

		try {
			int iSize = points.length;
			Vector top = new Vector(iSize);
			Vector bottom = new Vector(iSize);

			Vec3f prev = points[0];
			Vec3f curr = points[1];
			Vec3f next = null;
			Vec3f point;

			double radius = thickness / 2;
			// The start cap is square: the two outline points sit radius = thickness/2 on either
			// side of the first point, perpendicular to the first segment.
			double lineAngle = twoDAngleAt(prev, curr);
			double topAngle, bottomAngle, angleSpan;

			topAngle = lineAngle + 90;
			while (topAngle > 360)
				topAngle -= 360;
			point = pointOnTwoDCircle(prev, radius, topAngle * DEG2RAD);
			top.addElement(point);

			bottomAngle = lineAngle - 90;
			while (bottomAngle < 0)
				bottomAngle += 360;
			point = pointOnTwoDCircle(prev, radius, bottomAngle * DEG2RAD);
			bottom.addElement(point);

			// A null point is skipped without advancing prev and curr, so the join is computed
			// between the neighbouring non-null points.
			for (int ii = 2; ii < iSize; ii++) {

				next = points[ii];
				if (next == null)
					continue;

				// Both angles are measured from the joint. angleSpan is the turn from the outgoing
				// direction round to the incoming one, brought into 0 to 360. A straight path
				// gives 180. attractAngle bisects the two directions, and flipAngle points the
				// opposite way.
				double angle1 = twoDAngleAt(curr, prev);
				double angle2 = twoDAngleAt(curr, next);

				// Angle spanned by the two line segments
				angleSpan = angle1 - angle2;
				while (angleSpan < 0)
					angleSpan += 360;

				double attractAngle = angle2 + angleSpan / 2;
				while (attractAngle > 360)
					attractAngle -= 360;

				double flipAngle = attractAngle + 180;
				while (flipAngle > 360)
					flipAngle -= 360;

				double miterRadius, incAngle, degInc, startAngle, miterAngleSpan;
				int j, count;

				// With a span over 180 the top side is the outside of the bend, so it gets a
				// rounded arc, and the bottom side is the inside and gets a single miter point.
				if (angleSpan > 180) {
					miterAngleSpan = angleSpan - 180;
					startAngle = attractAngle - miterAngleSpan / 2;
					incAngle = startAngle + miterAngleSpan;
					degInc = SMOOTH;
					// The arc is split into SMOOTH (5°) steps. For example, a miterAngleSpan of 23
					// gives count 5: four 5° steps, and the last point snaps to the exact end
					// angle because of the j == count - 2 branch.
					count = (int) (miterAngleSpan / SMOOTH) + 1;
					if (count > 1) {
						for (j = 0; j < count; j++) {
							// The top arc runs from the end angle down to startAngle, so its
							// points follow the order used for the other side.
							point = pointOnTwoDCircle(curr, radius, incAngle * DEG2RAD);
							top.addElement(point);
							if (j == count - 2) {
								incAngle = startAngle;
							} else
								incAngle = incAngle - degInc;
						}
					} else {
						// The angle indicates that a join should draw a straight line, so just draw a basic miter
						point = pointOnTwoDCircle(curr, radius, attractAngle * DEG2RAD);
						top.addElement(point);
					}
					// Find the intersection point of the two line segments (on the bottom)
					miterRadius = radius / Math.sin((360 - angleSpan) / 2 * DEG2RAD);

					// Truncate miter radius ratio so it doesn't go crazy
					miterRadius = Math.min(miterRadius, 5 * radius);
					// The inner corner lies at radius / sin(half the inner angle) along flipAngle.
					// For example, a 90° inner angle gives about 1.414 × radius. The cap of 5 ×
					// radius applies once the half angle falls below about 11.5°.
					point = pointOnTwoDCircle(curr, miterRadius, flipAngle * DEG2RAD);
					bottom.addElement(point);
				} else {
					// A span of exactly 0 means the path doubles back on itself, so the joint
					// point itself is used and the miter division by sin(0) is avoided.
					if (angleSpan > 0) {
						// Find the intersection point of the two line segments (on the top)
						miterRadius = radius / Math.sin(angleSpan / 2 * DEG2RAD);

						// Truncate miter radius ratio so it doesn't go crazy
						miterRadius = Math.min(miterRadius, 5 * radius);
						point = pointOnTwoDCircle(curr, miterRadius, attractAngle * DEG2RAD);
					} else
						point = curr;
					top.addElement(point);

					// Mirror of the other case: the bottom is now the outside of the bend. Its arc
					// runs upward from startAngle, and the last point snaps to startAngle +
					// miterAngleSpan.
					miterAngleSpan = 180 - angleSpan;
					startAngle = flipAngle - miterAngleSpan / 2;
					incAngle = startAngle;
					degInc = SMOOTH;
					count = (int) (miterAngleSpan / SMOOTH) + 1;
					if (count > 1) {
						for (j = 0; j < count; j++) {
							point = pointOnTwoDCircle(curr, radius, incAngle * DEG2RAD);
							bottom.addElement(point);
							if (j == count - 2) {
								incAngle = startAngle + miterAngleSpan;
							} else
								incAngle = incAngle + degInc;
						}
					} else {
						point = pointOnTwoDCircle(curr, radius, flipAngle * DEG2RAD);
						bottom.addElement(point);
					}
				}
				// advance the curve
				prev = curr;
				curr = next;
			}

			// The end cap is square, like the start cap, and lies perpendicular to the last
			// segment that was processed.
			lineAngle = twoDAngleAt(prev, curr);

			topAngle = lineAngle + 90;
			while (topAngle > 360)
				topAngle -= 360;
			point = pointOnTwoDCircle(curr, radius, topAngle * DEG2RAD);
			top.addElement(point);

			bottomAngle = lineAngle - 90;
			while (bottomAngle < 0)
				bottomAngle += 360;
			point = pointOnTwoDCircle(curr, radius, bottomAngle * DEG2RAD);
			bottom.addElement(point);

			// draw the thick line
			ch.glBegin(2);

			// Bottom is emitted forward and top backward, so the vertices go round the outline
			// once without crossing.
			iSize = bottom.size();
			for (int ii = 0; ii < iSize; ii++) {
				point = (Vec3f) bottom.elementAt(ii);
				ch.glVertex(point.x, point.y, point.z);
			}
			iSize = top.size();
			for (int ii = iSize - 1; ii >= 0; ii--) {
				point = (Vec3f) top.elementAt(ii);
				ch.glVertex(point.x, point.y, point.z);
			}
			ch.glEnd();
		} catch (NullPointerException e) {
		}
	}

	/**
	 * Variant that emits one polygon per segment instead of a single outline. Neighbouring
	 * polygons share the join points, and each polygon is closed with glBound.
	 */
	protected static void addThickLine(Channel ch, Vec3f[] points, double thickness) {
		if (points == null)
			return;

		final double DEG2RAD = Math.PI / 180.;
		final double SMOOTH = 5; // The size of the angle increments in which to smooth out thick lines (in degrees)

		try {
			int iSize = points.length;
			Vector polygons = new Vector();
			Vector poly1, poly2;

			Vec3f prev = null;
			Vec3f curr = null;
			Vec3f next = null;
			Vec3f point;

			int ii = 0;

			// Leading null entries are skipped to find the first two real points. Fewer than two
			// non-null points draws nothing.
			while (prev == null && ii < iSize) {
				prev = points[ii];
				ii++;
			}
			while (curr == null && ii < iSize) {
				curr = points[ii];
				ii++;
			}

			if (curr == null)
				return;

			double radius = thickness / 2;
			double lineAngle = twoDAngleAt(prev, curr);
			double topAngle, bottomAngle, angleSpan;

			poly1 = null;
			poly2 = null;

			// poly1 starts with the start-cap pair. For every polygon, top-side points are
			// inserted at the front and bottom-side points are appended at the end, which keeps
			// each polygon's vertices in winding order.
			poly1 = new Vector();

			topAngle = lineAngle + 90;
			while (topAngle > 360)
				topAngle -= 360;
			point = pointOnTwoDCircle(prev, radius, topAngle * DEG2RAD);
			poly1.addElement(point);

			bottomAngle = lineAngle - 90;
			while (bottomAngle < 0)
				bottomAngle += 360;
			point = pointOnTwoDCircle(prev, radius, bottomAngle * DEG2RAD);
			poly1.addElement(point);

			polygons.addElement(poly1);

			while (ii < iSize) {

				next = points[ii];
				ii++;

				if (next == null)
					continue;

				poly2 = new Vector();

				double angle1 = twoDAngleAt(curr, prev);
				double angle2 = twoDAngleAt(curr, next);

				// Angle spanned by the two line segments
				angleSpan = angle1 - angle2;
				while (angleSpan < 0)
					angleSpan += 360;

				double attractAngle = angle2 + angleSpan / 2;
				while (attractAngle > 360)
					attractAngle -= 360;

				double flipAngle = attractAngle + 180;
				while (flipAngle > 360)
					flipAngle -= 360;

				double miterRadius, incAngle, degInc, startAngle, miterAngleSpan;
				int j, count;

				if (angleSpan > 180) {
					miterAngleSpan = angleSpan - 180;
					startAngle = attractAngle - miterAngleSpan / 2;
					incAngle = startAngle + miterAngleSpan;
					degInc = SMOOTH;
					count = (int) (miterAngleSpan / SMOOTH) + 1;
					if (count > 1) {
						for (j = 0; j < count; j++) {
							point = pointOnTwoDCircle(curr, radius, incAngle * DEG2RAD);
							// Each join point goes into both the polygon that is ending (poly1)
							// and the one that is starting (poly2), so adjacent segments meet
							// without a gap.
							poly1.insertElementAt(point, 0);
							poly2.insertElementAt(point, 0);
							if (j == count - 2) {
								incAngle = startAngle;
							} else
								incAngle = incAngle - degInc;
						}
					} else {
						// The angle indicates that a join should draw a straight line, so just draw a basic miter
						point = pointOnTwoDCircle(curr, radius, attractAngle * DEG2RAD);
						poly1.insertElementAt(point, 0);
						poly2.insertElementAt(point, 0);
					}
					// Find the intersection point of the two line segments (on the bottom)
					miterRadius = radius / Math.sin((360 - angleSpan) / 2 * DEG2RAD);

					// Truncate miter radius ratio so it doesn't go crazy
					miterRadius = Math.min(miterRadius, 5 * radius);
					point = pointOnTwoDCircle(curr, miterRadius, flipAngle * DEG2RAD);
					poly1.addElement(point);
					poly2.addElement(point);
				} else {
					if (angleSpan > 0) {
						// Find the intersection point of the two line segments (on the top)
						miterRadius = radius / Math.sin(angleSpan / 2 * DEG2RAD);

						// Truncate miter radius ratio so it doesn't go crazy
						miterRadius = Math.min(miterRadius, 5 * radius);
						point = pointOnTwoDCircle(curr, miterRadius, attractAngle * DEG2RAD);
					} else
						point = curr;
					poly1.insertElementAt(point, 0);
					poly2.insertElementAt(point, 0);

					miterAngleSpan = 180 - angleSpan;
					startAngle = flipAngle - miterAngleSpan / 2;
					incAngle = startAngle;
					degInc = SMOOTH;
					count = (int) (miterAngleSpan / SMOOTH) + 1;
					if (count > 1) {
						for (j = 0; j < count; j++) {
							point = pointOnTwoDCircle(curr, radius, incAngle * DEG2RAD);
							poly1.addElement(point);
							poly2.addElement(point);
							if (j == count - 2) {
								incAngle = startAngle + miterAngleSpan;
							} else
								incAngle = incAngle + degInc;
						}
					} else {
						point = pointOnTwoDCircle(curr, radius, flipAngle * DEG2RAD);
						poly1.addElement(point);
						poly2.addElement(point);
					}
				}
				// advance the curve
				prev = curr;
				curr = next;

				polygons.addElement(poly2);
				poly1 = poly2;
			}

			// The last polygon receives the end cap: its top point goes to the front and its
			// bottom point to the end.
			poly1 = (Vector) polygons.lastElement();

			lineAngle = twoDAngleAt(prev, curr);

			topAngle = lineAngle + 90;
			while (topAngle > 360)
				topAngle -= 360;
			point = pointOnTwoDCircle(curr, radius, topAngle * DEG2RAD);
			poly1.insertElementAt(point, 0);

			bottomAngle = lineAngle - 90;
			while (bottomAngle < 0)
				bottomAngle += 360;
			point = pointOnTwoDCircle(curr, radius, bottomAngle * DEG2RAD);
			poly1.addElement(point);

			// draw the thick line
			ch.glBegin(2);

			for (int i = 0; i < polygons.size(); i++) {
				poly1 = (Vector) polygons.elementAt(i);
				int jSize = poly1.size();
				for (int j = 0; j < jSize; j++) {
					point = (Vec3f) poly1.elementAt(j);
					ch.glVertex(point.x, point.y, point.z);
				}
				ch.glBound();
			}
			ch.glEnd();
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Add an array of points as a line to the specified channel.
	 */
	protected static void addLine(Channel ch, Vec3f[] points, boolean sort) {
		// Check to see if its ok to go on
		if (points == null || points.length == 1)
			return;

		if (sort)
			ascendSort(points);
		try {
			int iSize = points.length;
			ch.glBegin(1);
			int i;
			for (i = 0; i < iSize; i++) {
				if (points[i] == null)
					continue;
				ch.glVertex(points[i].x, points[i].y, points[i].z);
			}
			ch.glEnd();
		} catch (NullPointerException e) {
		}
	}

	protected static void addRectangle(Channel ch, double x, double y, double xs, double ys) {
		addRectangle(ch, x, y, 0, xs, ys);
	}

	protected static void addRectangle(Channel ch, double x, double y, double z, double xs, double ys) {
		// Draw the correct shape depending on what combination of 0 for parameters
		if (xs == 0) {
			ch.glBegin(1);
			ch.glVertex(x, y + ys / 2, z);
			ch.glVertex(x, y - ys / 2, z);
			ch.glEnd();
		} else if (ys == 0) {
			ch.glBegin(1);
			ch.glVertex(x + xs / 2, y, z);
			ch.glVertex(x - xs / 2, y, z);
			ch.glEnd();
		} else {
			ch.glBegin(2);
			ch.glVertex(x - xs / 2, y - ys / 2, z);
			ch.glVertex(x + xs / 2, y - ys / 2, z);
			ch.glVertex(x + xs / 2, y + ys / 2, z);
			ch.glVertex(x - xs / 2, y + ys / 2, z);
			ch.glEnd();
		}
	}

	protected static Bbox getRectangleBbox(double x, double y, double xs, double ys) {
		return getRectangleBbox(x, y, 0, xs, ys);
	}

	/**
	 * (x, y) is the centre, so the box spans half the size either way. The z extent is flat.
	 */
	protected static Bbox getRectangleBbox(double x, double y, double z, double xs, double ys) {
		return new Bbox((float) (x - xs / 2), (float) (y - ys / 2), (float) z, (float) (x + xs / 2), (float) (y + ys / 2), (float) z);
	}

	/**
	 * Add a triangle to the specified channel
	 * 
	 * @param ch
	 * @param vertical
	 * @param x
	 * @param y
	 * @param z
	 * @param base
	 * @param height
	 */
	protected static void addTriangle(Channel ch, boolean vertical, double x, double y, double z, double base, double height) {
		// In vertical mode the apex points up (+y). Otherwise it points along +x, and base and
		// height swap axes.
		if (vertical) {
			// Draw the correct shape depending on what combination of 0 for parameters
			if (base == 0) {
				ch.glBegin(1);
				ch.glVertex(x, y + height / 2, z);
				ch.glVertex(x, y - height / 2, z);
				ch.glEnd();
			} else if (height == 0) {
				ch.glBegin(1);
				ch.glVertex(x + base / 2, y, z);
				ch.glVertex(x - base / 2, y, z);
				ch.glEnd();
			} else {
				ch.glBegin(2);
				ch.glVertex(x - base / 2, y - height / 2, z);
				ch.glVertex(x + base / 2, y - height / 2, z);
				ch.glVertex(x, y + height / 2, z);
				ch.glEnd();
			}
		} else {
			if (base == 0) {
				ch.glBegin(1);
				ch.glVertex(x + height / 2, y, z);
				ch.glVertex(x - height / 2, y, z);
				ch.glEnd();
			} else if (height == 0) {
				ch.glBegin(1);
				ch.glVertex(x, y + base / 2, z);
				ch.glVertex(x, y - base / 2, z);
				ch.glEnd();
			} else {
				ch.glBegin(2);
				ch.glVertex(x - height / 2, y + base / 2, z);
				ch.glVertex(x - height / 2, y - base / 2, z);
				ch.glVertex(x + height / 2, y, z);
				ch.glEnd();
			}
		}
	}

	/**
	 * Vertical cylinder generation.
	 * 
	 * @param ch
	 * @param p
	 * @param radius
	 * @param height
	 */
	protected static void addVCylinder(Channel ch, Vec3f p, double radius, double height) {
		addVCylinder(ch, p.x, p.y, p.z, radius, height, 0);
	}

	/**
	 * Vertical cylinder generation.
	 * 
	 * @param ch
	 * @param xo
	 * @param yo
	 * @param zo
	 * @param radius
	 * @param height
	 */
	protected static void addVCylinder(Channel ch, double xo, double yo, double zo, double radius, double height) {
		// Pick the start angle of the rim depending on the number of slices
		if (precision % 2 == 0)
			addVCylinder(ch, xo, yo, zo, radius, height, 0);
		else if (precision == 3)
			addVCylinder(ch, xo, yo, zo, radius, height, Math.PI / 2);
		else
			addVCylinder(ch, xo, yo, zo, radius, height, -Math.PI / 2);
	}

	/**
	 * Axis along y, centred on (xo, yo, zo), spanning yo ± height/2. startAngle is in radians.
	 */
	protected static void addVCylinder(Channel ch, double xo, double yo, double zo, double radius, double height, double startAngle) {
		double angle;
		int i;

		// The rim arrays have precision + 1 entries, and the last one repeats the first angle plus
		// 2π. This lets the side loop use i + 1 without wrapping. For example, precision 24 gives
		// 15° steps and 25 stored points.
		double delta = 2 * Math.PI / precision; // set the angle offset
		double x[] = new double[precision + 1]; // array for caching the rim points
		double z[] = new double[precision + 1];

		// compute all the rim points based on the precision and the delta angle
		i = precision;
		angle = startAngle;
		while (i >= 0) {
			x[i] = xo + Math.cos(angle) * radius;
			z[i] = zo + Math.sin(angle) * radius;
			i--;
			angle += delta;
		}

		ch.glBegin(2);

		// draw the bottom of the cylinder
		ch.glNormal(0, -1, 0);
		// The bottom cap is emitted in reverse index order, which gives it the opposite winding to
		// the top cap.
		for (i = precision - 1; i >= 0; i--)
			ch.glVertex(x[i], yo - height / 2, z[i]);
		ch.glBound();

		// draw the side of the cylinder
		for (i = 0; i < precision; i++) {
			// The side normal points from the axis to the average of the two rim points of the facet.
			ch.glNormal((x[i] + x[i + 1]) / 2 - xo, 0, (z[i] + z[i + 1]) / 2 - zo);
			ch.glVertex(x[i], yo - height / 2, z[i]);
			ch.glVertex(x[i + 1], yo - height / 2, z[i + 1]);
			ch.glVertex(x[i + 1], yo + height / 2, z[i + 1]);
			ch.glVertex(x[i], yo + height / 2, z[i]);
			ch.glBound();
		}

		// draw the top of the cylinder
		ch.glNormal(0, 1, 0);
		for (i = 0; i < precision; i++) {
			ch.glVertex(x[i], yo + height / 2, z[i]);
		}
		ch.glBound();

		ch.glEnd();
	}

	/**
	 * Horizontal cylinder generation.
	 * 
	 * @param ch
	 * @param p
	 * @param radius
	 * @param height
	 */
	protected static void addHCylinder(Channel ch, Vec3f p, double radius, double height) {
		addHCylinder(ch, p.x, p.y, p.z, radius, height, 0);
	}

	/**
	 * Horizontal cylinder generation.
	 * 
	 * @param ch
	 * @param xo
	 * @param yo
	 * @param zo
	 * @param radius
	 * @param height
	 */
	protected static void addHCylinder(Channel ch, double xo, double yo, double zo, double radius, double height) {
		// For an even count, start at 0. For 3, start at π/2, and for other odd counts at -π/2, so
		// a rim vertex falls on the ±z direction.
		if (precision % 2 == 0)
			addHCylinder(ch, xo, yo, zo, radius, height, 0);
		else if (precision == 3)
			addHCylinder(ch, xo, yo, zo, radius, height, Math.PI / 2);
		else
			addHCylinder(ch, xo, yo, zo, radius, height, -Math.PI / 2);
	}

	/**
	 * Axis along x. Unlike the vertical cylinder, the rim arrays are filled in increasing index
	 * order.
	 */
	protected static void addHCylinder(Channel ch, double xo, double yo, double zo, double radius, double height, double startAngle) {
		double angle;
		int i;

		double delta = 2 * Math.PI / precision; // set the angle offset
		double y[] = new double[precision + 1]; // array for caching the rim points
		double z[] = new double[precision + 1];

		// compute all the rim points based on the precision and the delta angle
		i = 0;
		angle = startAngle;
		while (i <= precision) {
			y[i] = yo + Math.cos(angle) * radius;
			z[i] = zo + Math.sin(angle) * radius;
			i++;
			angle += delta;
		}

		ch.glBegin(2);

		// draw the bottom of the cylinder
		ch.glNormal(-1, 0, 0);
		for (i = precision - 1; i >= 0; i--)
			ch.glVertex(xo - height / 2, y[i], z[i]);
		ch.glBound();

		// draw the side of the cylinder
		for (i = 0; i < precision; i++) {
			ch.glNormal(0, (y[i] + y[i + 1]) / 2 - yo, (z[i] + z[i + 1]) / 2 - zo);
			ch.glVertex(xo - height / 2, y[i], z[i]);
			ch.glVertex(xo - height / 2, y[i + 1], z[i + 1]);
			ch.glVertex(xo + height / 2, y[i + 1], z[i + 1]);
			ch.glVertex(xo + height / 2, y[i], z[i]);
			ch.glBound();
		}

		// draw the top of the cylinder
		ch.glNormal(1, 0, 0);
		for (i = 0; i < precision; i++) {
			ch.glVertex(xo + height / 2, y[i], z[i]);
		}
		ch.glBound();

		ch.glEnd();
	}

	/**
	 * Vertical cone generation.
	 * 
	 * @param ch
	 * @param p
	 * @param radius
	 * @param height
	 */
	protected static void addVCone(Channel ch, Vec3f p, double radius, double height) {
		addVCone(ch, p.x, p.y, p.z, radius, height);
	}

	/**
	 * Vertical cone generation.
	 * 
	 * @param ch
	 * @param xo
	 * @param yo
	 * @param zo
	 * @param radius
	 * @param height
	 */
	protected static void addVCone(Channel ch, double xo, double yo, double zo, double radius, double height) {
		// The apex is at yo + height/2, and the base circle is at yo - height/2.
		double angle, k;
		int i;
		Vec3f n = new Vec3f();

		double delta = 2 * Math.PI / precision; // set the angle offset
		double x[] = new double[precision + 1]; // array for caching the rim points
		double z[] = new double[precision + 1];

		// compute all the rim points based on the precision and the delta angle
		i = precision;
		angle = 0;
		while (i >= 0) {
			x[i] = xo + Math.cos(angle) * radius;
			z[i] = zo + Math.sin(angle) * radius;
			i--;
			angle += delta;
		}

		ch.glBegin(2);

		// k scales the rim points into the side normal's horizontal part, and the y part is fixed
		// at 0.5. The normal is the average of the two rim points of each facet, times k. A radius
		// of 0 divides by zero here.
		k = 0.5 * height / (radius * radius);
		n.y = 0.5f;
		for (i = precision - 1; i >= 0; i--) {
			n.x = (float) (k * x[i]);
			n.z = (float) (k * z[i]);
			ch.glVertex(x[i], yo - height / 2, z[i]);
			n.x += (float) (k * x[i + 1]);
			n.z += (float) (k * z[i + 1]);
			// The normal is set after the first vertex of the facet, so it applies from the second
			// vertex on.
			ch.glNormal(0.5f * n.x, n.y, 0.5f * n.z);
			ch.glVertex(x[i + 1], yo - height / 2, z[i + 1]);
			ch.glVertex(xo, yo + height / 2, zo);
			ch.glBound();
		}
		// The base cap is drawn last, facing -y.
		ch.glNormal(0, -1, 0);
		for (i = precision - 1; i >= 0; i--)
			ch.glVertex(x[i], yo - height / 2, z[i]);
		ch.glBound();
		ch.glEnd();
	}

	/**
	 * Horizontal cone generation.
	 * 
	 * @param ch
	 * @param p
	 * @param radius
	 * @param height
	 */
	protected static void addHCone(Channel ch, Vec3f p, double radius, double height) {
		addHCone(ch, p.x, p.y, p.z, radius, height);
	}

	/**
	 * Horizontal cone generation.
	 * 
	 * @param ch
	 * @param xo
	 * @param yo
	 * @param zo
	 * @param radius
	 * @param height
	 */
	protected static void addHCone(Channel ch, double xo, double yo, double zo, double radius, double height) {
		double angle, k;
		int i;
		Vec3f n = new Vec3f();

		double delta = 2 * Math.PI / precision; // set the angle offset
		double y[] = new double[precision + 1]; // array for caching the rim points
		double z[] = new double[precision + 1];

		// compute all the rim points based on the precision and the delta angle
		i = 0;
		angle = 0;
		while (i <= precision) {
			y[i] = yo + Math.cos(angle) * radius;
			z[i] = zo + Math.sin(angle) * radius;
			i++;
			angle += delta;
		}

		ch.glBegin(2);

		// Same as the vertical cone, with the roles of x and y swapped: the apex is at xo +
		// height/2.
		k = 0.5 * height / (radius * radius);
		n.x = 0.5f;
		for (i = precision - 1; i >= 0; i--) {
			n.y = (float) (k * y[i]);
			n.z = (float) (k * z[i]);
			ch.glVertex(xo - height / 2, y[i], z[i]);
			n.y += (float) (k * y[i + 1]);
			n.z += (float) (k * z[i + 1]);
			ch.glNormal(n.x, 0.5f * n.y, 0.5f * n.z);
			ch.glVertex(xo - height / 2, y[i + 1], z[i + 1]);
			ch.glVertex(xo + height / 2, yo, zo);
			ch.glBound();
		}
		ch.glNormal(-1, 0, 0);
		for (i = precision - 1; i >= 0; i--)
			ch.glVertex(xo - height / 2, y[i], z[i]);
		ch.glBound();
		ch.glEnd();
	}

	/**
	 * Cross generation.
	 * 
	 * @param ch
	 * @param p
	 * @param length
	 * @param width
	 */
	protected static void addCross(Channel ch, Vec3f p, double length, double width) {
		addCross(ch, p.x, p.y, p.z, length, width);
	}

	/**
	 * Cross generation.
	 * 
	 * @param ch
	 * @param x
	 * @param y
	 * @param z
	 * @param length
	 * @param width
	 */
	protected static void addCross(Channel ch, double x, double y, double z, double length, double width) {
		double x3, y3, z3, x32, y32, z32;
		double nx, ny, nz;

		// The arms are 3/8 of length, and the centre square is half an arm wide. For example,
		// length 8 gives arms of 3 and a half-width of 1.5, so the cross reaches 4.5 from the
		// centre. Depth in z is also ±1.5.
		x3 = 3 * length / 8;
		y3 = 3 * length / 8;
		z3 = 3 * length / 8;
		x32 = x3 / 2;
		y32 = y3 / 2;
		z32 = z3 / 2;

		nx = 0;
		ny = 0;
		nz = -1;
		ch.glBegin(2); // front face
		ch.glNormal(nx, ny, nz);
		// The front face is one 12-vertex plus-shaped outline, traced round the cross.
		ch.glVertex(x + x32, y + y32 + y3, z - z32);
		ch.glVertex(x + x32, y + y32, z - z32);
		ch.glVertex(x + x32 + x3, y + y32, z - z32);
		ch.glVertex(x + x32 + x3, y - y32, z - z32);
		ch.glVertex(x + x32, y - y32, z - z32);
		ch.glVertex(x + x32, y - y32 - y3, z - z32);
		ch.glVertex(x - x32, y - y32 - y3, z - z32);
		ch.glVertex(x - x32, y - y32, z - z32);
		ch.glVertex(x - x32 - x3, y - y32, z - z32);
		ch.glVertex(x - x32 - x3, y + y32, z - z32);
		ch.glVertex(x - x32, y + y32, z - z32);
		ch.glVertex(x - x32, y + y32 + y3, z - z32);
		ch.glBound();

		nx = 0;
		nz = 0;
		ny = -1;

		ch.glNormal(nx, ny, nz);
		ch.glVertex(x - x32, y - y32 - y3, z + z32); // bottom face
		ch.glVertex(x - x32, y - y32 - y3, z - z32);
		ch.glVertex(x + x32, y - y32 - y3, z - z32);
		ch.glVertex(x + x32, y - y32 - y3, z + z32);
		ch.glBound();

		nx = -1;
		ny = 0;
		ch.glNormal(nx, ny, nz);
		ch.glVertex(x - x32, y - y32, z + z32); // left 1 face
		ch.glVertex(x - x32, y - y32, z - z32);
		ch.glVertex(x - x32, y - y32 - y3, z - z32);
		ch.glVertex(x - x32, y - y32 - y3, z + z32);
		ch.glBound();

		ny = -1;
		nx = 0;
		ch.glNormal(nx, ny, nz);
		ch.glVertex(x - x32, y - y32, z - z32); // left 2 face
		ch.glVertex(x - x32, y - y32, z + z32);
		ch.glVertex(x - x32 - x3, y - y32, z + z32);
		ch.glVertex(x - x32 - x3, y - y32, z - z32);
		ch.glBound();

		nx = -1;
		ny = 0;
		ch.glNormal(nx, ny, nz);
		ch.glVertex(x - x32 - x3, y + y32, z + z32); // left 3 face
		ch.glVertex(x - x32 - x3, y + y32, z - z32);
		ch.glVertex(x - x32 - x3, y - y32, z - z32);
		ch.glVertex(x - x32 - x3, y - y32, z + z32);
		ch.glBound();

		ny = 1;
		nx = 0;
		ch.glNormal(nx, ny, nz);
		ch.glVertex(x - x32 - x3, y + y32, z - z32); // left 4 face
		ch.glVertex(x - x32 - x3, y + y32, z + z32);
		ch.glVertex(x - x32, y + y32, z + z32);
		ch.glVertex(x - x32, y + y32, z - z32);
		ch.glBound();

		nx = -1;
		ny = 0;
		ch.glNormal(nx, ny, nz);
		ch.glVertex(x - x32, y + y32 + y3, z + z32); // left 5 face
		ch.glVertex(x - x32, y + y32 + y3, z - z32);
		ch.glVertex(x - x32, y + y32, z - z32);
		ch.glVertex(x - x32, y + y32, z + z32);
		ch.glBound();

		ny = 1;
		nx = 0;
		ch.glNormal(nx, ny, nz);
		ch.glVertex(x - x32, y + y32 + y3, z - z32); // top 1 face
		ch.glVertex(x - x32, y + y32 + y3, z + z32);
		ch.glVertex(x + x32, y + y32 + y3, z + z32);
		ch.glVertex(x + x32, y + y32 + y3, z - z32);
		ch.glBound();

		nx = 1;
		ny = 0;
		ch.glNormal(nx, ny, nz);
		ch.glVertex(x + x32, y + y32, z + z32); // top 2 face
		ch.glVertex(x + x32, y + y32, z - z32);
		ch.glVertex(x + x32, y + y32 + y3, z - z32);
		ch.glVertex(x + x32, y + y32 + y3, z + z32);
		ch.glBound();

		ny = 1;
		nx = 0;
		ch.glNormal(nx, ny, nz);
		ch.glVertex(x + x32 + x3, y + y32, z + z32); // top 3 face
		ch.glVertex(x + x32 + x3, y + y32, z - z32);
		ch.glVertex(x + x32, y + y32, z - z32);
		ch.glVertex(x + x32, y + y32, z + z32);
		ch.glBound();

		nx = 1;
		ny = 0;
		ch.glNormal(nx, ny, nz);
		ch.glVertex(x + x32 + x3, y - y32, z + z32); // top 4 face
		ch.glVertex(x + x32 + x3, y - y32, z - z32);
		ch.glVertex(x + x32 + x3, y + y32, z - z32);
		ch.glVertex(x + x32 + x3, y + y32, z + z32);
		ch.glBound();

		nx = 0;
		ny = -1;
		ch.glNormal(nx, ny, nz);
		ch.glVertex(x + x32, y - y32, z + z32); // top 5 face
		ch.glVertex(x + x32, y - y32, z - z32);
		ch.glVertex(x + x32 + x3, y - y32, z - z32);
		ch.glVertex(x + x32 + x3, y - y32, z + z32);
		ch.glBound();

		nx = 1;
		ny = 0;
		ch.glNormal(nx, ny, nz);
		ch.glVertex(x + x32, y - y32, z - z32); // top 6 face
		ch.glVertex(x + x32, y - y32, z + z32);
		ch.glVertex(x + x32, y - y32 - y3, z + z32);
		ch.glVertex(x + x32, y - y32 - y3, z - z32);
		ch.glBound();

		nx = 0;
		ny = 0;
		nz = 1;
		ch.glNormal(nx, ny, nz);

		// The back face traces the same outline in the reverse direction, so it faces +z. It is
		// closed by glEnd, not glBound.
		ch.glVertex(x - x32, y + y32 + y3, z + z32); // back face
		ch.glVertex(x - x32, y + y32, z + z32);
		ch.glVertex(x - x32 - x3, y + y32, z + z32);
		ch.glVertex(x - x32 - x3, y - y32, z + z32);
		ch.glVertex(x - x32, y - y32, z + z32);
		ch.glVertex(x - x32, y - y32 - y3, z + z32);
		ch.glVertex(x + x32, y - y32 - y3, z + z32);
		ch.glVertex(x + x32, y - y32, z + z32);
		ch.glVertex(x + x32 + x3, y - y32, z + z32);
		ch.glVertex(x + x32 + x3, y + y32, z + z32);
		ch.glVertex(x + x32, y + y32, z + z32);
		ch.glVertex(x + x32, y + y32 + y3, z + z32);

		ch.glEnd();
	}

	/**
	 * Circle generation. Warning: this generates a rough circle, it doesnt fill in the inside.
	 * 
	 * @param p
	 * @param radius
	 */
	protected static void addCircle(Channel ch, Vec3f p, double radius) {
		addCircle(ch, p.x, p.y, p.z, radius);
	}

	/**
	 * Circle generation. Warning: this generates a rough circle, it doesnt fill in the inside.
	 * 
	 * @param x
	 * @param y
	 * @param z
	 * @param radius
	 */
	protected static void addCircle(Channel ch, double x, double y, double z, double radius) {
		addCircle(ch, x, y, z, radius, 10.);
	}

	/**
	 * Circle generation. Warning: this generates a rough circle, it doesnt fill in the inside.
	 * 
	 * @param ch
	 * @param p
	 * @param radius
	 * @param granularity
	 *            the size of the angle between each point in degrees
	 */
	protected static void addCircle(Channel ch, Vec3f p, double radius, double granularity) {
		addCircle(ch, p.x, p.y, p.z, radius, granularity);
	}

	/**
	 * Circle generation. Warning: this generates a rough circle, it doesnt fill in the inside.
	 * 
	 * @param x
	 * @param y
	 * @param z
	 * @param radius
	 * @param granularity
	 *            the size of the angle between each point in degrees
	 */
	protected static void addCircle(Channel ch, double x, double y, double z, double radius, double granularity) {
		// Draws a line through points every granularity degrees, and the first point is not
		// repeated at the end. The default of 10 gives 36 points.
		final double DEG2RAD = Math.PI / 180.;
		double X, Y;

		// Angle of increment (in radians)
		double incAngle = granularity * DEG2RAD;
		ch.glNormal(0, 0, 1);
		ch.glBegin(1);
		for (double ang = 0; ang < Math.PI * 2; ang += incAngle) {
			X = x + radius * Math.cos(ang);
			Y = y + radius * Math.sin(ang);
			ch.glVertex(X, Y, z);
		}
		ch.glEnd();
	}

	/**
	 * Spherical generation. Position is defined by the 'center' passed in as a Vec3f
	 * 
	 * @param ch
	 * @param c
	 * @param r
	 */
	protected static void addSphere(Channel ch, Vec3f c, double r) {
		// Builds a latitude/longitude grid centred at the origin and offsets it by c when
		// emitting. Latitude runs from the -z pole to the +z pole. Precision 24 gives 12 bands and
		// 13 × 25 = 325 stored points.
		int nLongitude, nLatitude, longitude, latitude;
		double theta, phi, cosPhi, sinPhi;
		double nx, ny, nz;

		Vector vlist = new Vector();
		Vec3f v = new Vec3f();

		nLongitude = precision;
		nLatitude = nLongitude / 2;

		for (latitude = 0; latitude <= nLatitude; latitude++) {
			phi = -Math.PI / 2 + Math.PI * latitude / nLatitude;
			cosPhi = Math.cos(phi);
			sinPhi = Math.sin(phi);
			v.z = (float) (sinPhi * r); // all vertices centered at sphere origin

			// longitude runs to nLongitude inclusive, so each row stores the seam point twice. The
			// quad loop can then use longitude + 1 without wrapping.
			for (longitude = 0; longitude <= nLongitude; longitude++) {
				theta = 2 * Math.PI * longitude / nLongitude;
				v.x = (float) (cosPhi * Math.cos(theta) * r);
				v.y = (float) (cosPhi * Math.sin(theta) * r);
				vlist.addElement(new Vec3f(v.x, v.y, v.z));
			}
		}

		ch.glBegin(2);

		for (latitude = 0; latitude < nLatitude; latitude++) {
			for (longitude = 0; longitude < nLongitude; longitude++) {
				// The row stride is nLongitude + 1 because of that duplicated seam point.
				v = (Vec3f) vlist.elementAt(latitude * (nLongitude + 1) + longitude);
				ch.glVertex(v.x + c.x, v.y + c.y, v.z + c.z);
				nx = v.x;
				ny = v.y;
				nz = v.z;
				v = (Vec3f) vlist.elementAt(latitude * (nLongitude + 1) + longitude + 1);
				ch.glVertex(v.x + c.x, v.y + c.y, v.z + c.z);
				nx += v.x;
				ny += v.y;
				nz += v.z;
				v = (Vec3f) vlist.elementAt((latitude + 1) * (nLongitude + 1) + longitude + 1);
				ch.glVertex(v.x + c.x, v.y + c.y, v.z + c.z);
				nx += v.x;
				ny += v.y;
				nz += v.z;
				v = (Vec3f) vlist.elementAt((latitude + 1) * (nLongitude + 1) + longitude);
				ch.glVertex(v.x + c.x, v.y + c.y, v.z + c.z);
				nx += v.x;
				ny += v.y;
				nz += v.z;
				// The normal is the average of the quad's four corners, taken before the centre
				// offset. It is emitted after the vertices of its quad.
				ch.glNormal(nx / 4, ny / 4, nz / 4);
				ch.glBound();
			}
		}
		ch.glEnd();
	}

	/**
	 * Vertical star description
	 * 
	 * @param ch
	 * @param p
	 * @param R
	 * @param height
	 */
	protected static void addVStar(Channel ch, Vec3f p, double R, double height) {
		addVStar(ch, p.x, p.y, p.z, R, height);
	}

	/**
	 * Vertical star description
	 * 
	 * @param ch
	 * @param x
	 * @param y
	 * @param z
	 * @param R
	 * @param height
	 */
	protected static void addVStar(Channel ch, double x, double y, double z, double R, double height) {
		double nx, ny, nz;
		double alpha, beta, delta, r;
		double px[] = new double[10];
		double pz[] = new double[10];

		// alpha is 18°, beta is 54° and delta is 72°, the angle between star tips. The inner
		// radius r = R·sin18°/sin126°, which is about 0.382 R.
		alpha = Math.PI / 10;
		beta = 3 * alpha;
		delta = 4 * alpha;
		r = R * (Math.sin(alpha) / Math.sin(7 * Math.PI / 10));

		// get the points around the radius
		px[0] = R * Math.cos(alpha);
		pz[0] = -R * Math.sin(alpha);
		px[1] = r * Math.cos(beta);
		pz[1] = -r * Math.sin(beta);
		px[2] = R * Math.cos(alpha + delta);
		pz[2] = -R * Math.sin(alpha + delta);
		px[3] = r * Math.cos(beta + delta);
		pz[3] = -r * Math.sin(beta + delta);
		px[4] = R * Math.cos(alpha + 2 * delta);
		pz[4] = -R * Math.sin(alpha + 2 * delta);
		px[5] = r * Math.cos(beta + 2 * delta);
		pz[5] = -r * Math.sin(beta + 2 * delta);
		px[6] = R * Math.cos(alpha + 3 * delta);
		pz[6] = -R * Math.sin(alpha + 3 * delta);
		px[7] = r * Math.cos(beta + 3 * delta);
		pz[7] = -r * Math.sin(beta + 3 * delta);
		px[8] = R * Math.cos(alpha + 4 * delta);
		pz[8] = -R * Math.sin(alpha + 4 * delta);
		px[9] = r * Math.cos(beta + 4 * delta);
		pz[9] = -r * Math.sin(beta + 4 * delta);

		// start drawing
		nx = 0;
		ny = -1;
		nz = 0;
		ch.glBegin(2); // bottom of the star
		ch.glNormal(nx, ny, nz);
		// The bottom is emitted in reverse order of the top, giving it the opposite winding.
		ch.glVertex(x + px[9], y - height / 2, z + pz[9]);
		ch.glVertex(x + px[8], y - height / 2, z + pz[8]);
		ch.glVertex(x + px[7], y - height / 2, z + pz[7]);
		ch.glVertex(x + px[6], y - height / 2, z + pz[6]);
		ch.glVertex(x + px[5], y - height / 2, z + pz[5]);
		ch.glVertex(x + px[4], y - height / 2, z + pz[4]);
		ch.glVertex(x + px[3], y - height / 2, z + pz[3]);
		ch.glVertex(x + px[2], y - height / 2, z + pz[2]);
		ch.glVertex(x + px[1], y - height / 2, z + pz[1]);
		ch.glVertex(x + px[0], y - height / 2, z + pz[0]);
		ch.glBound();

		// side faces
		ny = 0;
		nx = 0;
		nz = -1;
		ch.glNormal(nx, ny, nz);
		ch.glVertex(x + px[0], y + height / 2, z + pz[0]);
		ch.glVertex(x + px[0], y - height / 2, z + pz[0]);
		ch.glVertex(x + px[1], y - height / 2, z + pz[1]);
		ch.glVertex(x + px[1], y + height / 2, z + pz[1]);
		ch.glBound();

		nx = Math.cos(alpha);
		nz = -Math.sin(alpha);
		ch.glNormal(nx, ny, nz);
		ch.glVertex(x + px[1], y + height / 2, z + pz[1]);
		ch.glVertex(x + px[1], y - height / 2, z + pz[1]);
		ch.glVertex(x + px[2], y - height / 2, z + pz[2]);
		ch.glVertex(x + px[2], y + height / 2, z + pz[2]);
		ch.glBound();

		nx = Math.cos(Math.PI - alpha);
		nz = -Math.sin(Math.PI - alpha);
		ch.glNormal(nx, ny, nz);
		ch.glVertex(x + px[2], y + height / 2, z + pz[2]);
		ch.glVertex(x + px[2], y - height / 2, z + pz[2]);
		ch.glVertex(x + px[3], y - height / 2, z + pz[3]);
		ch.glVertex(x + px[3], y + height / 2, z + pz[3]);
		ch.glBound();

		nx = 0;
		nz = -1;
		ch.glNormal(nx, ny, nz);
		ch.glVertex(x + px[3], y + height / 2, z + pz[3]);
		ch.glVertex(x + px[3], y - height / 2, z + pz[3]);
		ch.glVertex(x + px[4], y - height / 2, z + pz[4]);
		ch.glVertex(x + px[4], y + height / 2, z + pz[4]);
		ch.glBound();

		nx = Math.cos(Math.PI + 3 * alpha);
		nz = -Math.sin(Math.PI + 3 * alpha);
		ch.glNormal(nx, ny, nz);
		ch.glVertex(x + px[4], y + height / 2, z + pz[4]);
		ch.glVertex(x + px[4], y - height / 2, z + pz[4]);
		ch.glVertex(x + px[5], y - height / 2, z + pz[5]);
		ch.glVertex(x + px[5], y + height / 2, z + pz[5]);
		ch.glBound();

		nx = Math.cos(Math.PI - alpha);
		nz = -Math.sin(Math.PI - alpha);
		ch.glNormal(nx, ny, nz);
		ch.glVertex(x + px[5], y + height / 2, z + pz[5]);
		ch.glVertex(x + px[5], y - height / 2, z + pz[5]);
		ch.glVertex(x + px[6], y - height / 2, z + pz[6]);
		ch.glVertex(x + px[6], y + height / 2, z + pz[6]);
		ch.glBound();

		nx = Math.cos(3 * alpha);
		nz = Math.sin(3 * alpha);
		ch.glNormal(nx, ny, nz);
		ch.glVertex(x + px[6], y + height / 2, z + pz[6]);
		ch.glVertex(x + px[6], y - height / 2, z + pz[6]);
		ch.glVertex(x + px[7], y - height / 2, z + pz[7]);
		ch.glVertex(x + px[7], y + height / 2, z + pz[7]);
		ch.glBound();

		nx = Math.cos(alpha);
		nz = -Math.sin(alpha);
		ch.glNormal(nx, ny, nz);
		ch.glVertex(x + px[8], y + height / 2, z + pz[8]);
		ch.glVertex(x + px[8], y - height / 2, z + pz[8]);
		ch.glVertex(x + px[9], y - height / 2, z + pz[9]);
		ch.glVertex(x + px[9], y + height / 2, z + pz[9]);
		ch.glBound();

		nx = Math.cos(3 * alpha);
		nz = Math.sin(3 * alpha);
		ch.glNormal(nx, ny, nz);
		ch.glVertex(x + px[9], y + height / 2, z + pz[9]);
		ch.glVertex(x + px[9], y - height / 2, z + pz[9]);
		ch.glVertex(x + px[0], y - height / 2, z + pz[0]);
		ch.glVertex(x + px[0], y + height / 2, z + pz[0]);
		ch.glBound();

		nx = Math.cos(Math.PI + 3 * alpha);
		nz = -Math.sin(Math.PI + 3 * alpha);
		ch.glNormal(nx, ny, nz);

		ch.glVertex(x + px[7], y + height / 2, z + pz[7]);
		ch.glVertex(x + px[7], y - height / 2, z + pz[7]);
		ch.glVertex(x + px[8], y - height / 2, z + pz[8]);
		ch.glVertex(x + px[8], y + height / 2, z + pz[8]);
		ch.glBound();

		ny = 1;
		nx = 0;
		nz = 0;
		ch.glNormal(nx, ny, nz);

		ch.glVertex(x + px[0], y + height / 2, z + pz[0]); // top of the star
		ch.glVertex(x + px[1], y + height / 2, z + pz[1]);
		ch.glVertex(x + px[2], y + height / 2, z + pz[2]);
		ch.glVertex(x + px[3], y + height / 2, z + pz[3]);
		ch.glVertex(x + px[4], y + height / 2, z + pz[4]);
		ch.glVertex(x + px[5], y + height / 2, z + pz[5]);
		ch.glVertex(x + px[6], y + height / 2, z + pz[6]);
		ch.glVertex(x + px[7], y + height / 2, z + pz[7]);
		ch.glVertex(x + px[8], y + height / 2, z + pz[8]);
		ch.glVertex(x + px[9], y + height / 2, z + pz[9]);
		ch.glEnd();
	}

	/**
	 * Horizontal star generation
	 * 
	 * @param ch
	 * @param p
	 * @param R
	 * @param depth
	 */
	protected static void addHStar(Channel ch, Vec3f p, double R, double depth) {
		addHStar(ch, p.x, p.y, p.z, R, depth);
	}

	/**
	 * Horizontal star generation
	 * 
	 * @param ch
	 * @param x
	 * @param y
	 * @param z
	 * @param R
	 * @param depth
	 */
	protected static void addHStar(Channel ch, double x, double y, double z, double R, double depth) {
		double nx, ny, nz;
		double alpha, beta, delta, r;
		double py[] = new double[10];
		double pz[] = new double[10];

		// Same layout as the vertical star, but the outline lies in the y-z plane, the y
		// components are negated, and the depth runs along x.
		alpha = Math.PI / 10;
		beta = 3 * alpha;
		delta = 4 * alpha;
		r = R * (Math.sin(alpha) / Math.sin(7 * Math.PI / 10));

		// get the points around the radius
		py[0] = -R * Math.cos(alpha);
		pz[0] = -R * Math.sin(alpha);
		py[1] = -r * Math.cos(beta);
		pz[1] = -r * Math.sin(beta);
		py[2] = -R * Math.cos(alpha + delta);
		pz[2] = -R * Math.sin(alpha + delta);
		py[3] = -r * Math.cos(beta + delta);
		pz[3] = -r * Math.sin(beta + delta);
		py[4] = -R * Math.cos(alpha + 2 * delta);
		pz[4] = -R * Math.sin(alpha + 2 * delta);
		py[5] = -r * Math.cos(beta + 2 * delta);
		pz[5] = -r * Math.sin(beta + 2 * delta);
		py[6] = -R * Math.cos(alpha + 3 * delta);
		pz[6] = -R * Math.sin(alpha + 3 * delta);
		py[7] = -r * Math.cos(beta + 3 * delta);
		pz[7] = -r * Math.sin(beta + 3 * delta);
		py[8] = -R * Math.cos(alpha + 4 * delta);
		pz[8] = -R * Math.sin(alpha + 4 * delta);
		py[9] = -r * Math.cos(beta + 4 * delta);
		pz[9] = -r * Math.sin(beta + 4 * delta);

		// start drawing
		nx = -1;
		ny = 0;
		nz = 0;
		ch.glBegin(2); // left of the star
		ch.glNormal(nx, ny, nz);
		ch.glVertex(x - depth / 2, y + py[9], z + pz[9]);
		ch.glVertex(x - depth / 2, y + py[8], z + pz[8]);
		ch.glVertex(x - depth / 2, y + py[7], z + pz[7]);
		ch.glVertex(x - depth / 2, y + py[6], z + pz[6]);
		ch.glVertex(x - depth / 2, y + py[5], z + pz[5]);
		ch.glVertex(x - depth / 2, y + py[4], z + pz[4]);
		ch.glVertex(x - depth / 2, y + py[3], z + pz[3]);
		ch.glVertex(x - depth / 2, y + py[2], z + pz[2]);
		ch.glVertex(x - depth / 2, y + py[1], z + pz[1]);
		ch.glVertex(x - depth / 2, y + py[0], z + pz[0]);
		ch.glBound();

		// side faces
		nx = 0;
		ny = 0;
		nz = -1;
		ch.glNormal(nx, ny, nz);
		ch.glVertex(x + depth / 2, y + py[0], z + pz[0]);
		ch.glVertex(x - depth / 2, y + py[0], z + pz[0]);
		ch.glVertex(x - depth / 2, y + py[1], z + pz[1]);
		ch.glVertex(x + depth / 2, y + py[1], z + pz[1]);
		ch.glBound();

		ny = Math.cos(alpha);
		nz = -Math.sin(alpha);
		ch.glNormal(nx, ny, nz);
		ch.glVertex(x + depth / 2, y + py[1], z + pz[1]);
		ch.glVertex(x - depth / 2, y + py[1], z + pz[1]);
		ch.glVertex(x - depth / 2, y + py[2], z + pz[2]);
		ch.glVertex(x + depth / 2, y + py[2], z + pz[2]);
		ch.glBound();

		ny = Math.cos(Math.PI - alpha);
		nz = -Math.sin(Math.PI - alpha);
		ch.glNormal(nx, ny, nz);
		ch.glVertex(x + depth / 2, y + py[2], z + pz[2]);
		ch.glVertex(x - depth / 2, y + py[2], z + pz[2]);
		ch.glVertex(x - depth / 2, y + py[3], z + pz[3]);
		ch.glVertex(x + depth / 2, y + py[3], z + pz[3]);
		ch.glBound();

		ny = 0;
		nz = -1;
		ch.glNormal(nx, ny, nz);
		ch.glVertex(x + depth / 2, y + py[3], z + pz[3]);
		ch.glVertex(x - depth / 2, y + py[3], z + pz[3]);
		ch.glVertex(x - depth / 2, y + py[4], z + pz[4]);
		ch.glVertex(x + depth / 2, y + py[4], z + pz[4]);
		ch.glBound();

		ny = Math.cos(Math.PI + 3 * alpha);
		nz = -Math.sin(Math.PI + 3 * alpha);
		ch.glNormal(nx, ny, nz);
		ch.glVertex(x + depth / 2, y + py[4], z + pz[4]);
		ch.glVertex(x - depth / 2, y + py[4], z + pz[4]);
		ch.glVertex(x - depth / 2, y + py[5], z + pz[5]);
		ch.glVertex(x + depth / 2, y + py[5], z + pz[5]);
		ch.glBound();

		ny = Math.cos(Math.PI - alpha);
		nz = -Math.sin(Math.PI - alpha);
		ch.glNormal(nx, ny, nz);
		ch.glVertex(x + depth / 2, y + py[5], z + pz[5]);
		ch.glVertex(x - depth / 2, y + py[5], z + pz[5]);
		ch.glVertex(x - depth / 2, y + py[6], z + pz[6]);
		ch.glVertex(x + depth / 2, y + py[6], z + pz[6]);
		ch.glBound();

		ny = Math.cos(alpha);
		nz = -Math.sin(alpha);
		ch.glNormal(nx, ny, nz);
		ch.glVertex(x + depth / 2, y + py[8], z + pz[8]);
		ch.glVertex(x - depth / 2, y + py[8], z + pz[8]);
		ch.glVertex(x - depth / 2, y + py[9], z + pz[9]);
		ch.glVertex(x + depth / 2, y + py[9], z + pz[9]);
		ch.glBound();

		ny = Math.cos(3 * alpha);
		nz = Math.sin(3 * alpha);
		ch.glNormal(nx, ny, nz);
		ch.glVertex(x + depth / 2, y + py[9], z + pz[9]);
		ch.glVertex(x - depth / 2, y + py[9], z + pz[9]);
		ch.glVertex(x - depth / 2, y + py[0], z + pz[0]);
		ch.glVertex(x + depth / 2, y + py[0], z + pz[0]);
		ch.glBound();

		ny = Math.cos(Math.PI + 3 * alpha);
		nz = -Math.sin(Math.PI + 3 * alpha);
		ch.glNormal(nx, ny, nz);

		ch.glVertex(x + depth / 2, y + py[7], z + pz[7]);
		ch.glVertex(x - depth / 2, y + py[7], z + pz[7]);
		ch.glVertex(x - depth / 2, y + py[8], z + pz[8]);
		ch.glVertex(x + depth / 2, y + py[8], z + pz[8]);
		ch.glBound();

		ny = Math.cos(3 * alpha);
		nz = Math.sin(3 * alpha);
		ch.glNormal(nx, ny, nz);

		ch.glVertex(x + depth / 2, y + py[6], z + pz[6]);
		ch.glVertex(x - depth / 2, y + py[6], z + pz[6]);
		ch.glVertex(x - depth / 2, y + py[7], z + pz[7]);
		ch.glVertex(x + depth / 2, y + py[7], z + pz[7]);
		ch.glBound();

		nx = 1;
		ny = 0;
		nz = 0;
		ch.glNormal(nx, ny, nz);

		ch.glVertex(x + depth / 2, y + py[0], z + pz[0]); // right of the star
		ch.glVertex(x + depth / 2, y + py[1], z + pz[1]);
		ch.glVertex(x + depth / 2, y + py[2], z + pz[2]);
		ch.glVertex(x + depth / 2, y + py[3], z + pz[3]);
		ch.glVertex(x + depth / 2, y + py[4], z + pz[4]);
		ch.glVertex(x + depth / 2, y + py[5], z + pz[5]);
		ch.glVertex(x + depth / 2, y + py[6], z + pz[6]);
		ch.glVertex(x + depth / 2, y + py[7], z + pz[7]);
		ch.glVertex(x + depth / 2, y + py[8], z + pz[8]);
		ch.glVertex(x + depth / 2, y + py[9], z + pz[9]);
		ch.glEnd();
	}

	/**
	 * Pyramidal generation.
	 * 
	 * @param ch
	 * @param p
	 * @param base
	 * @param height
	 */
	protected static void addPyramid(Channel ch, Vec3f p, double base, double height) {
		addPyramid(ch, p.x, p.y, p.z, base, height);
	}

	/**
	 * Pyramidal generation.
	 * 
	 * @param ch
	 * @param x
	 * @param y
	 * @param z
	 * @param base
	 * @param height
	 */
	protected static void addPyramid(Channel ch, double x, double y, double z, double base, double height) {
		double nx, ny, nz;
		double l, h, alpha, d, X, Y;

		// l and h are half the base and half the height, so a face rises 2h over l. Example: base 2
		// and height 2 give l = 1, h = 1, and an initial alpha of 63.4°. Then d = 0.894, X = 0.8
		// and Y = 0.4, which is the slanted face normal (not unit length).
		l = base / 2;
		h = height / 2;
		alpha = Math.atan(2 * h / l);
		d = l * Math.sin(alpha);
		alpha = Math.PI / 2 - alpha;
		X = d * Math.cos(alpha);
		Y = d * Math.sin(alpha);
		ch.glBegin(2);
		nx = 0;
		ny = -1;
		nz = 0;
		ch.glNormal(nx, ny, nz);
		// The base square lies at y - h and the apex at y + h, so (x, y, z) is the centre of the
		// bounding box.
		ch.glVertex(x - l, y - h, z - l); // bottom of the pyramid
		ch.glVertex(x + l, y - h, z - l);
		ch.glVertex(x + l, y - h, z + l);
		ch.glVertex(x - l, y - h, z + l);
		ch.glBound();
		nx = X;
		ny = Y;
		nz = 0;
		ch.glNormal(nx, ny, nz);
		ch.glVertex(x, y + h, z);
		ch.glVertex(x + l, y - h, z + l);
		ch.glVertex(x + l, y - h, z - l);
		ch.glBound();
		nx = -X;
		ny = Y;
		nz = 0;
		ch.glNormal(nx, ny, nz);
		ch.glVertex(x, y + h, z);
		ch.glVertex(x - l, y - h, z - l);
		ch.glVertex(x - l, y - h, z + l);
		ch.glBound();
		nx = 0;
		ny = Y;
		nz = X;
		ch.glNormal(nx, ny, nz);
		ch.glVertex(x, y + h, z);
		ch.glVertex(x - l, y - h, z + l);
		ch.glVertex(x + l, y - h, z + l);
		ch.glBound();
		nx = 0;
		ny = Y;
		nz = -X;
		ch.glNormal(nx, ny, nz);
		// The last face is closed by glEnd instead of glBound.
		ch.glVertex(x, y + h, z);
		ch.glVertex(x + l, y - h, z - l);
		ch.glVertex(x - l, y - h, z - l);
		ch.glEnd();
	}

	/**
	 * This takes effect for every shape drawn after the call, because precision is static.
	 */
	protected static void setPrecision(int precisionIn) {
		precision = precisionIn;
	}

	/**
	 * Insertion sort by x. Coordinates are copied between the existing Vec3f objects, not swapped
	 * as references, so the callers' point objects are modified in place. Arrays of two or fewer
	 * entries are left as they are.
	 */
	protected static void ascendSort(Vec3f[] points) {
		int n = points.length;

		if (n <= 2)
			return;

		for (int j = 1; j < n; j++) {
			if (points[j] != null) {
				float x = points[j].x;
				float y = points[j].y;
				float z = points[j].z;
				int i = j - 1;
				while ((i >= 0) && (points[i].x > x)) {
					points[i + 1].x = points[i].x;
					points[i + 1].y = points[i].y;
					points[i + 1].z = points[i].z;
					i--;
				}
				points[i + 1].x = x;
				points[i + 1].y = y;
				points[i + 1].z = z;
			}
		}
	}
}
