/*
 * Draws point primitives. render restores the world clip on every exit, skips drawing in pick or
 * feedback mode, then plots each vertex as square blocks through ch.plant in software mode or as
 * AWT ovals otherwise. computeScreen copies the point size from channel state, which pick then
 * uses via the bounding box.
 */
package com.ralnoro.graphics.util.jxd;

import java.awt.Graphics;
import java.awt.Rectangle;

class J3Point extends VertexSet {
	float pointSize = 2.0f;

	public void render(State state, Graphics bgc) {
		if (clip) {
			return;
		}
		Rectangle originalClip = state.applyWorldClip(bgc, clipRect);

		if (doPick(state, bgc)) {
			state.clearWorldClip(bgc, clipRect, originalClip);
			return;
		}
		if (doFeedback(state, bgc)) {
			state.clearWorldClip(bgc, clipRect, originalClip);
			return;
		}

		bgc.setColor(color);
		if (state.isSoftwareRender()) {
			softwareRender(state, bgc);
		} else {
			awtRender(state, bgc);
		}
		state.clearWorldClip(bgc, clipRect, originalClip);
	}

	private void softwareRender(State state, Graphics bgc) {
		Channel ch = state.ch;
		float r, g, b, a;
		r = g = b = a = 0.0f;
		// Channels scale from 0-255 to 0-1 for ch.plant, e.g. red 255 gives 1.0.
		r = color.getRed() / 255.0f;
		g = color.getGreen() / 255.0f;
		b = color.getBlue() / 255.0f;
		for (int i = 0; i < vertexCount; i++) {
			// Offsets run from -pointSize/2 up to below pointSize/2, so for size 2 they are -1
			// and 0: a 2x2 block centered on the vertex.
			for (double x = -pointSize / 2.0f; x < pointSize / 2.0f; x += 1.0) {
				for (double y = -pointSize / 2.0f; y < pointSize / 2.0f; y += 1.0) {
					ch.plant((int) (xpoints[i] + x + 0.5), (int) (ypoints[i] + y + 0.5), dscr[i].z, alpha, r, g, b);
				}
			}
		}
	}

	private void awtRender(State state, Graphics bgc) {
		for (int i = 0; i < vertexCount; i++) {
			bgc.drawOval(xpoints[i], ypoints[i], (int) pointSize, (int) pointSize);
		}
	}

	void split(Channel ch) {
		for (int i = 0; i < vertexCount; i++) {
			J3Point point = new J3Point();
			Point4 p = vertex[i];
			point.vertex(ch, p.x, p.y, p.z);
			point.end(ch);
			ch.state.openDisplayList.primitives.addElement(point);
		}
	}

	public boolean pick(State state, Graphics g, Rectangle area) {
		if (clip) {
			return false;
		}
		if (!area.intersects(bbox)) {
			return false;
		}
		// Only the bounding box is tested, so any aperture touching it counts as a hit.
		return true;
	}

	public void computeScreen(Channel ch) {
		super.computeScreen(ch);
		pointSize = ch.state.pointSize;
		if (pointSize > 1.0f) {
			// Size 3 with bbox.x 10 gives x (int)8.5 = 8 and width grown by 3.
			bbox.setBounds((int)(bbox.x - pointSize / 2.0f), (int)(bbox.y - pointSize / 2.0f), (int)(bbox.width + pointSize),
					(int)(bbox.height + pointSize));
		}
	}

	public Point4 getScreenCenter() {
		// Only the first screen vertex is returned, whatever the vertex count.
		return dscr[0];
	}
}
