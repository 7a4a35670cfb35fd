package com.ralnoro.graphics.util.gl;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Rectangle;

abstract class RasterShape extends Shape {
	/**
	 * Despite the name, this normal points along +Z with w 1.
	 */
	private static final Point4 negativeZ = new Point4(0., 0., 1., 1.);

	// User's specification of geometry and its screen location
	protected Image image;
	protected Point4 loc = new Point4(), screen = new Point4();

	protected int halign, valign;
	protected int width, height;

	// BG Color
	protected Color backgroundColor = null;
	// BG Border Color
	protected Color backgroundEdgeColor = null;
	// How much padding (in pixels) to add around the foreground
	protected Insets backgroundPad = null;

	RasterShape() {
		normal = negativeZ;
	}

	void copyInit(Shape s) {
		super.copyInit(s);
		RasterShape rs = (RasterShape) s;

		// Location and screen point are deep-copied so the clone moves independently.
		if (loc != null)
			rs.loc = loc.copy();
		if (screen != null)
			rs.screen = screen.copy();
	}

	protected void init(double x, double y, double z) {
		dscr = new Point4[1];
		// The single screen vertex is the screen field itself, so computeScreen updates dscr in
		// place.
		dscr[0] = screen;
		loc.set(x, y, z, 1.);
		clip = false;
	}

	public void setHorizontalAlignment(int align) {
		halign = align;
	}

	public void setVerticalAlignment(int align) {
		valign = align;
	}

	public void setPosition(double x, double y, double z) {
		loc.set(x, y, z, 1.);
	}

	// Set the background color that is used before rendering
	public void setBackgroundColor(Color color) {
		backgroundColor = color;
	}

	// Set the color that will be used to draw the edge around the
	// background color.
	public void setBackgroundEdgeColor(Color color) {
		backgroundEdgeColor = color;
	}

	// Set the number of pixels that the background should be padded out
	// around the raster image.
	public void setBackgroundPad(Insets pad) {
		backgroundPad = pad;
	}

	public void computeScreen(Channel ch) {
		super.computeScreen(ch);

		screen.set(loc);
		// Object2Window transforms screen in place; loc keeps the user position.
		ch.trans.Object2Window(screen);

		// Compute the depth limits from the single screen point
		zmin = zmax = screen.z;

		// Locate the clipping and scissor rectangle locations (initially the
		// bounding box)
		bbox.setBounds((int) screen.x, (int) screen.y, 1, 1);

		// Set the clipping flag
		clip = zmin < 0.0 || zmax > 1.0;
	}

	// Compute the number of vertices in this shape
	public int getVertexCount(State state) {
		return 4;
	}

	public Point4 getScreenCenter() {
		return screen;
	}

	public Point4[] getScreenCoords(State state) {
		// Start out by computing the rect of the raster object.
		Point4[] r = state.ptArray;
		// The corners come from the aligned image rectangle, not bbox.
		double[] info = computeAlignmentInfo(state, state.ch.getBackbufferGC(),
				(int) screen.x, (int) screen.y);

		// Compute the four corners of our bounding box.
		double right = info[0];
		double top = info[4];
		double w = info[2];
		double h = info[3];
		// Corners go top-left, bottom-left, bottom-right, top-right, all at the anchor depth with
		// w 1.
		r[0].set(right, top, screen.z, 1.0);
		r[1].set(right, top + h, screen.z, 1.0);
		r[2].set(right + w, top + h, screen.z, 1.0);
		r[3].set(right + w, top, screen.z, 1.0);
		return r;
	}

	public boolean pick(
	// IN: Render state
			State state,
			// IN: Graphics context
			Graphics bgc,
			// IN: region to pick
			Rectangle aperture) {

		// Start out by computing the rect of the raster object.
		double[] info = computeAlignmentInfo(state, bgc, (int) screen.x,
				(int) screen.y);
		Rectangle bounds = state.rt1;

		bounds.setBounds((int) info[0], (int) info[4], (int) info[2],
				(int) info[3]);
		// The hit test uses the rectangle after clipping by clipRect.
		bounds = state.ApplyClip(clipRect, bounds);

		return aperture.intersects(bounds);
	}

	public double getZmin() {
		return screen.z;
	}

	public double getZmax() {
		return screen.z;
	}

	// Compute the aligned placement of the raster at the given location.
	// RETURN:double[] info[0]-x offset,info[1]-y offset
	// info[2]-width from info[0], info[3]-height from info[1]
	// info[4]-new y location
	protected double[] computeAlignmentInfo(State state, Graphics gc, double x,
			double y) {
		double[] info = new double[5];
		double xo = 0;
		double yo = 0;

		switch (halign) {
		case 1:
			// Centering uses integer division, e.g. width 7 shifts left by 3.
			xo -= (width / 2);
			break;
		case 2:
			xo -= width;
			break;
		default:
			break;
		}

		// Vertical case 3 moves the image up by its full height; values other than 1 and 3 leave y
		// unchanged.
		switch (valign) {
		case 1:
			yo -= (height / 2);
			break;
		case 3:
			yo -= height;
			break;
		default:
			break;
		}

		info[2] = width;
		info[3] = height;
		// Elements 4 and 1 hold the same value.
		info[4] = y + yo;

		// Put the result offsets into the info double[] and return it
		info[0] = x + xo;
		info[1] = y + yo;

		return info;
	}

}
