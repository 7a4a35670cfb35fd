/*
 * Draws one marker per vertex of the inherited vertex set. computeScreen captures the marker size,
 * edge color and type from the channel state and widens the bounding box by the marker size.
 * render then draws each vertex through Markers or through a custom marker from the state's list.
 * Picking and the reported screen coordinates both use that widened box rather than the individual
 * markers.
 */
package com.ralnoro.graphics.util.gl;

import com.ralnoro.graphics.util.Markers;
import com.ralnoro.graphics.util.UserDefinedMarkerInterface;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;

/**
 * The vertex set for multimarkers
 */
class PolyMarker extends VertexSet implements Cloneable {
	private Color edgeColor;
	private int markerType;
	private int size = 8;

	protected void copyInit(Shape s) {
		super.copyInit(s);
		PolyMarker m = (PolyMarker) s;
		m.allocScreen();
	}

	public void render(State state, Graphics bgc) {

		// Nothing is drawn when the shape is clipped, or when the pick or feedback pass has
		// already handled this call.
		if (clip)
			return;
		if (doPick(state, bgc))
			return;
		if (doFeedback(state, bgc))
			return;

		if (state.isSoftwareRender())
			bgc = state.softGraphics;

		// When fillmode is 5, nothing is drawn at all.
		if (state.fillmode != 5) {
			// Use pure stroke control for sub-pixel marker drawing
			boolean subpixel = state.subpixelRendering
					&& !(bgc instanceof SoftGraphics);
			if (subpixel)
				((Graphics2D) bgc).setRenderingHint(
						RenderingHints.KEY_STROKE_CONTROL,
						RenderingHints.VALUE_STROKE_PURE);

			for (int i = 0; i < vertexCount; i++) {
				Color c = color;
				// When capability 0 is set, each vertex takes its own color instead of the shape
				// color.
				if (state.capabilities[0])
					c = colorPerVertex[i];

				// The vertex depth always goes to softGraphics, even when bgc is a different
				// context.
				state.softGraphics.setZ(dscr[i].z);

				// Types below 189 are built-in, user-defined types get a scaled offset, and all
				// other types index customMarkers.
				if (markerType < 189) {
					if (subpixel) {
						Markers.draw(bgc, c, edgeColor, markerType, size,
								xpointsD[i], ypointsD[i],
								state.capabilities[28],
								state.edgeWeight, state.lineWidth,
								state.capabilities[13],
								state.markerSkin);
					} else {
						Markers.draw(bgc, c, edgeColor, markerType, size,
								xpoints[i], ypoints[i],
								state.capabilities[28],
								state.edgeWeight, state.lineWidth,
								state.capabilities[13],
								state.markerSkin);
					}
				} else if (Markers.isUserDefinedMarker(markerType)) {
					UserDefinedMarkerInterface udm = Markers
							.getUserDefinedMarker(markerType);
					if (subpixel) {
						double x = xpointsD[i] + udm.getMarkerOffsetX()
								* state.markerSize;
						double y = ypointsD[i] + udm.getMarkerOffsetY()
								* state.markerSize;
						Markers.draw(bgc, c, edgeColor, markerType, size, x, y,
								state.capabilities[28],
								state.edgeWeight, state.lineWidth,
								state.capabilities[13],
								state.markerSkin);
					} else {
						// Adding 0.5 before the int cast rounds positive offsets, so an offset of
						// 0.35 with a marker size of 8 gives 3.3, which becomes 3. Negative
						// offsets truncate toward zero, so -2.8 + 0.5 becomes -2.
						int x = xpoints[i]
								+ (int) (udm.getMarkerOffsetX()
										* state.markerSize + 0.5);
						int y = ypoints[i]
								+ (int) (udm.getMarkerOffsetY()
										* state.markerSize + 0.5);
						Markers.draw(bgc, c, edgeColor, markerType, size, x, y,
								state.capabilities[28],
								state.edgeWeight, state.lineWidth,
								state.capabilities[13],
								state.markerSkin);
					}
				} else {
					// Custom types start after 189, so type 190 maps to element 0.
					CustomMarkerInterface marker = (CustomMarkerInterface) state.customMarkers
							.elementAt(markerType
									- 189 - 1);
					bgc.setColor(c);
					// The top-left corner is moved back by (size-1)/2, so a size of 8 shifts it by
					// 3.
					marker.paint(bgc, c, edgeColor, xpoints[i] - (size - 1) / 2,
							ypoints[i] - (size - 1) / 2, size, size);
				}
			}

			// Restores the default stroke control after the pure setting was applied.
			if (subpixel)
				((Graphics2D) bgc).setRenderingHint(
						RenderingHints.KEY_STROKE_CONTROL,
						RenderingHints.VALUE_STROKE_DEFAULT);

		}

		return;
	}

	public boolean pick(
	// IN: Render state
			State state,
			// IN: Graphics context
			Graphics gc,
			// IN: region to pick
			Rectangle aperture) {
		if (clip)
			return false;
		// A hit only needs the aperture to overlap the widened bounding box.
		if (!aperture.intersects(bbox))
			return false;
		return true;
	}

	public void computeScreen(Channel ch) {
		super.computeScreen(ch);
		size = ch.state.markerSize;
		edgeColor = ch.state.edgecolor;
		markerType = ch.state.markerType;
		// The box grows by half the size on each side, so x=100 and width=10 with a size of 8
		// become x=96 and width=18.
		if (size > 1) {
			bbox.setBounds(bbox.x - size / 2, bbox.y - size / 2, bbox.width
					+ size, bbox.height + size);
		}
	}

	// Always return the first vertex's screen coordinate
	public Point4 getScreenCenter() {
		return dscr[0];
	}

	// Return the screen coordinates of the bounding box maintained
	// by our superclass.
	public Point4[] getScreenCoords(State state) {
		// Fills the shared state.ptArray in place, so the result must be used before the next
		// call. The corners run around the box with z set to 0.
		Point4[] t = state.ptArray;
		t[0].x = bbox.x;
		t[0].y = bbox.y;
		t[0].z = 0;
		t[1].x = bbox.x + bbox.width;
		t[1].y = bbox.y;
		t[1].z = 0;
		t[2].x = bbox.x + bbox.width;
		t[2].y = bbox.y + bbox.height;
		t[2].z = 0;
		t[3].x = bbox.x;
		t[3].y = bbox.y + bbox.height;
		t[3].z = 0;
		return t;
	}

	// This is a bounding box
	public int getVertexCount(State state) {
		return 4;
	}
}
