/*
 * Draws a Legend through a Channel like a fixed legend view, but lets the user drag the content
 * when the legend's measured size exceeds the area inside the title border and label margin.
 * doLayout measures the legend, sizes it to at least the inner area, decides scrollable and resets
 * two ScrollRange objects whose maximum is the content size and whose visible amount is the inner
 * size. mousePressed records a start point, mouseDragged shifts the range values by the pointer
 * movement and moves the camera, and paint positions the inner pass from lookAtOriginX plus the x
 * value and lookAtOriginY minus the y value. setLegend must be called before layout, sizing or
 * painting, since those methods dereference legend.
 */
package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.LegendStyle;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class LegendScroller extends Container implements MouseListener,
		MouseMotionListener {
	private static final int TITLE_WIDTH = 0;
	private static final int TITLE_HEIGHT = 1;
	private static final int TITLE_ASCENT = 2;

	protected NetworkRoot networkRoot;
	protected Composite composite;
	protected Legend legend;
	/**
	 * True when the content overflows the inner area in either direction, and it gates dragging
	 * and the move cursor.
	 */
	protected boolean scrollable;
	protected long listname;
	public Channel channel;

	protected double nearValue;
	protected double farValue;

	protected boolean transparent = false;

	/**
	 * Base camera position for the inner pass, and the scroll values are applied on top of it in
	 * paint and mouseDragged.
	 */
	private int lookAtOriginX;
	private int lookAtOriginY;
	
	public LegendScroller() {
		nearValue = -100;
		farValue = 100;
		xRange = new ScrollRange();
		yRange = new ScrollRange();

		this.composite = new Composite();

		lookAtOriginX = 0;
		lookAtOriginY = 0;
		scrollable = false;
		channel = new Channel(this);
		channel.glDisable(4);
		channel.glDisable(3);

		channel.glViewport(0, 0, 1, 1);
		channel.glOrtho(0, 1, 0, 1, -100, 100);

		channel.gluLookAt( 0, 0, 0, 1, 0, 0, 0);
		listname = channel.glGenLists(1);
		networkRoot = new NetworkRoot(channel);
		networkRoot.addElement(composite);

		addMouseListener(this);
		addMouseMotionListener(this);
	}

	ScrollRange xRange;
	ScrollRange yRange;

	private Dimension visibleArea = new Dimension();

	public void doLayout() {
		super.doLayout();
		Dimension size = getSize();

		// The size is cleared to -1 before measuring, so each layout measures the legend the same
		// way rather than at the size the previous layout left.
		legend.setWidth(-1);
		legend.setHeight(-1);
		psize = getLegendPreferredSize();

		// Indices 0 and 1 are subtracted from the height and 2 and 3 from the width, for example
		// size 200x100, insets {10,5,8,8} and margin 2 give an inner area of 180x81.
		double[] insets = legend.getTitleBorderInsets(channel,
				legend.title.getValue(), legend.getStyle());
		insets[0] += legend.labelMargin;
		insets[1] += legend.labelMargin;
		insets[2] += legend.labelMargin;
		insets[3] += legend.labelMargin;
		visibleArea.width = size.width - (int) (insets[2] + insets[3]);
		visibleArea.height = size.height - (int) (insets[0] + insets[1]);

		// A wider area stretches the legend to fill it; a narrower one keeps the measured width,
		// which the drag then pans across.
		if (visibleArea.width >= psize.width) {
			legend.setWidth(visibleArea.width);
			psize.width = visibleArea.width;
		} else {
			legend.setWidth(psize.width);
		}

		if (visibleArea.height >= psize.height) {
			legend.setHeight(visibleArea.height);
			psize.height = visibleArea.height;
			lookAtOriginY = 0;
		} else {
			legend.setHeight(psize.height);
			// The base y is the overflow amount, for example content 300 high in an area 180 high
			// gives 120, so a y value of 0 puts the camera at 120 and the largest value, 120, puts
			// it at 0.
			lookAtOriginY = psize.height - visibleArea.height;
		}
		if (visibleArea.width >= psize.width
				&& visibleArea.height >= psize.height) {
			scrollable = false;
		} else {
			scrollable = true;
		}
		
		// The maximum must be set before the visible amount, since setValues caps the visible
		// amount at the range, for example setting 180 visible against the default maximum of 100
		// would store only 100.
		yRange.setMaximum(psize.height);
		xRange.setMaximum(psize.width);
		yRange.setVisibleAmount(visibleArea.height);
		xRange.setVisibleAmount(visibleArea.width);
		
		// Scroll positions go back to zero on every layout, so a resize drops any drag offset.
		yRange.setValue(0);
		xRange.setValue(0);

		rebuild();
	}

	public void setTransparent(boolean trueOrFalse) {
		transparent = trueOrFalse;
	}

	public boolean isTransparent() {
		return transparent;
	}

	public Legend getLegend() {
		return legend;
	}

	/**
	 * Last pointer position, updated by the press and by each drag, so every drag event applies
	 * only the movement since the previous event.
	 */
	int startX = 0;
	int startY = 0;

	public void mousePressed(MouseEvent e) {
		startX = e.getX();
		startY = e.getY();
	}

	public synchronized void mouseDragged(MouseEvent e) {
		if (scrollable) {
			int x = e.getX();
			int y = e.getY();
			int diff = x - startX;
			int ydiff = y - startY; 
			startX = x;
			startY = y;		
			// Values move against the pointer, for example dragging 10 pixels right lowers the x
			// value by 10, and ScrollRange clamps it between its minimum and maximum minus visible
			// amount.
			xRange.setValue( xRange.getValue() - diff);
			yRange.setValue( yRange.getValue() -  ydiff);
			// Transparent mode draws onto the parent's Graphics, so the parent is repainted, while
			// opaque mode moves the camera and refreshes the network directly.
			if (transparent) {
				getParent().repaint();
			} else {
				channel.gluLookAt(lookAtOriginX+xRange.getValue(), lookAtOriginY-yRange.getValue(),0,   1,0,0, 0);
				networkRoot.refresh();
			}
		}
	}

	/**
	 * Cursor that was showing before the move cursor was applied, restored on exit or on entering
	 * while not scrollable.
	 */
	private Cursor defaultCursor;
	private Cursor moveCursor = new Cursor(Cursor.MOVE_CURSOR);

	public void mouseEntered(MouseEvent e) {
		if (scrollable) {
			// Compared by reference with the one moveCursor instance, so entering again does not
			// overwrite the saved default cursor with the move cursor.
			if (getCursor() != moveCursor) {
				defaultCursor = getCursor();
				setCursor(moveCursor);
			}
		} else {
			if (getCursor() == moveCursor) {
				setCursor(defaultCursor);
			}
		}
	}

	public void mouseExited(MouseEvent e) {
		if (getCursor() == moveCursor) {
			setCursor(defaultCursor);
		}
	}

	/**
	 * A transparent view repaints its parent once the drag ends.
	 */
	public void mouseReleased(MouseEvent e) {
		if (transparent) {
			getParent().repaint();
		}
		return;
	}

	public void mouseClicked(MouseEvent e) {
	}

	public void mouseMoved(MouseEvent e) {
	}

	public Dimension getPreferredSize() {
		synchronized (getTreeLock()) {
			double oldWidth = legend.getWidth();
			double oldHeight = legend.getHeight();
			legend.setWidth(-1);
			legend.setHeight(-1);
			// Copied because getLegendPreferredSize returns one shared Dimension that the next
			// call overwrites.
			Dimension size = new Dimension(getLegendPreferredSize());
			// Starting from 0,0 yields only the extra space that the title and then the border
			// add, which is added to the content size, and the legend's width and height are then
			// restored.
			Vec3d bounds = legend.addTitleDimensions(channel,
					legend.title.getValue(), 0, 0, legend.getStyle());
			bounds = legend.addBorderDimensions(bounds.x, bounds.y,
					legend.getStyle());
			size.width += bounds.x;
			size.height += bounds.y;
			legend.setWidth(oldWidth);
			legend.setHeight(oldHeight);
			return size;
		}
	}

	public Dimension getMinimumSize() {
		return getPreferredSize();
	}

	private Dimension psize;

	/**
	 * A null legend is ignored and the current one kept, while a new legend replaces whatever
	 * composite held.
	 */
	public void setLegend(Legend legend) {
		if (legend != null) {
			composite.removeAllElements();
			composite.addElement(legend);
			this.legend = legend;
		}
	}

	public void update(Graphics g) {
		paint(g);
	}

	synchronized public void paint(Graphics g) {
		Dimension size = getSize();
		LegendStyle style = legend.getStyle();

		if (!transparent && style.isBackgroundOn()) {
			g.setColor(style.getBackgroundColor());
			g.fillRect(0, 0, size.width, size.height);
			g.setColor(getForeground());
		}

		if (networkRoot != null) {
			channel.glViewport(0, 0, size.width, size.height);
			channel.glOrtho(0, size.width + 1, -1, size.height, nearValue,
					farValue);
			channel.gluLookAt( 0, 0, 0, 1, 0, 0,  0);

			// Re-recorded on each paint because the border depends on the current component size,
			// and drawTitleBorder also returns the insets used for the inner pass.
			channel.glNewList( listname );
			double[] insets = legend.drawTitleBorder(channel, size.width,
					size.height, legend.title.getValue(),
					legend.borderColor.getValue(),
					legend.borderLineColor.getValue(), style, true);
			channel.glEndList();

			// Transparent mode draws the list onto the Graphics directly, while opaque mode clears
			// the channel to the style or component background and then copies the result to the
			// Graphics.
			if (transparent) {
				channel.glCallList(g, listname);
			} else {
				if (style.isBackgroundOn()) {
					channel.setBackgroundColor(style.getBackgroundColor());
				} else {
					channel.setBackgroundColor(getBackground());
				}
				channel.clearBGC();
				channel.glCallList( listname );
				channel.glRefresh(g);
			}

			insets[0] += legend.labelMargin;
			insets[1] += legend.labelMargin;
			insets[2] += legend.labelMargin;
			insets[3] += legend.labelMargin;
			visibleArea.width = size.width - (int) (insets[2] + insets[3]);
			visibleArea.height = size.height - (int) (insets[0] + insets[1]);

			channel.glViewport((int) insets[2], (int) insets[0],
					visibleArea.width, visibleArea.height);
			channel.glOrtho(0, visibleArea.width, 0, visibleArea.height,
					nearValue, farValue);
			// The same camera formula as mouseDragged, so a repaint keeps the current scroll
			// position.
			channel.gluLookAt(lookAtOriginX + xRange.getValue(), lookAtOriginY - yRange.getValue(), 0,   1,0,0, 0);
			if (transparent) {
				channel.glCallList(g, networkRoot.getRootListName());
			} else {
				channel.clearBGC();
				channel.glCallList(networkRoot.getRootListName());
				channel.glRefresh(g);
			}
		}
		super.paint(g);
	}

	synchronized public void rebuild() {
		if (networkRoot != null) {
			// The style flags are switched only for the build, and restored afterward so paint
			// still draws the title and border.
			pushStyle();
			networkRoot.build();
			popStyle();
		}
	}

	/**
	 * Holds the four flags saved by pushStyle, and every pushStyle must be followed by popStyle
	 * before another push, or the switched flags would overwrite the saved ones.
	 */
	private LegendStyle tmpStyle = new LegendStyle();

	private void pushStyle() {

		LegendStyle style = legend.getStyle();
		tmpStyle.setBorderOn(style.isBorderOn());
		tmpStyle.setTitleOn(style.isTitleOn());
		tmpStyle.setBackgroundOn(style.isBackgroundOn());
		tmpStyle.setLabelsOn(style.isLabelsOn());

		style.setBorderOn(false);
		style.setTitleOn(false);
		style.setBackgroundOn(false);
		style.setLabelsOn(true);
	}

	private void popStyle() {
		LegendStyle style = legend.getStyle();
		style.setBorderOn(tmpStyle.isBorderOn());
		style.setTitleOn(tmpStyle.isTitleOn());
		style.setBackgroundOn(tmpStyle.isBackgroundOn());
		style.setLabelsOn(tmpStyle.isLabelsOn());
	}

	private Dimension preferredSize = new Dimension();

	/**
	 * For example a bounding box of size (120.4, 39.6, 2) centred at z 0 gives 120x40 with near -2
	 * and far 2; with no network the last computed size is returned unchanged.
	 */
	public Dimension getLegendPreferredSize() {
		synchronized (getTreeLock()) {
			if (networkRoot != null) {
				pushStyle();
				BoundingBox bbox = networkRoot.computeBoundingBox();
				popStyle();
				Vec3d bboxSize = bbox.getSize();
				Vec3d bboxCenter = bbox.getCenter();
				preferredSize.width = (int) Math.round(bboxSize.x);
				preferredSize.height = (int) Math.round(bboxSize.y);
				nearValue = bboxCenter.z - bboxSize.z / 2 - 1;
				farValue = bboxCenter.z + bboxSize.z / 2 + 1;
			}
			return preferredSize;
		}
	}

	public boolean isScrollable() {
		return scrollable;
	}

	public SelectResult select(int x, int y, int apertureWidth,
			int apertureHeight) {
		return networkRoot.selectClosest(x, y, apertureWidth, apertureHeight,
				true);
	}

	private static final long serialVersionUID = 1L;

	private void writeObject(ObjectOutputStream out) throws IOException {
	}

	private void readObject(ObjectInputStream in) throws IOException,
			ClassNotFoundException {
	}

	/**
	 * Keeps a value, visible amount, minimum and maximum consistent, with every setter passing
	 * through setValues so each change is normalized together with the others.
	 */
	private class ScrollRange {
		int value;
		int maximum;
		int minimum;
		int visibleAmount;

		public ScrollRange() {
			// Arguments are value, visible, minimum and maximum, giving 0, 10, 0 and 100.
			setValues(0, 10, 0, 100);
		}

		public int getMaximum() {
			return maximum;
		}

		public synchronized void setMaximum(int newMaximum) {
			setValues(value, visibleAmount, minimum, newMaximum);
		}

		public int getValue() {
			return value;
		}

		public synchronized void setValue(int newValue) {
			setValues(newValue,visibleAmount, minimum, maximum);
		}

		public int getMinimum() {
			return minimum;
		}

		public synchronized void setMinimum(int newMinimum) {
			setValues(value, visibleAmount, newMinimum, maximum);
		}

		public int getVisibleAmount() {
			return visibleAmount;
		}

		public synchronized void setVisibleAmount(int newAmount) {
			setValues(value, newAmount, minimum, maximum);
		}

		public synchronized void setValues(int value, int visible, int minimum,
				int maximum) {
			// An empty or inverted range becomes one unit wide, so the later clamps always have
			// room.
			if (maximum <= minimum) {
				maximum = minimum + 1;
			}
			// normalize
			if (visible > maximum - minimum) {
				visible = maximum - minimum;
			}
			// A negative inner size, as when the component is smaller than its insets, becomes a
			// visible amount of 1.
			if (visible < 1) {
				visible = 1;
			}
			if (value < minimum) {
				value = minimum;
			}
			// The value stays within minimum to maximum minus visible, for example maximum 300,
			// visible 180 and value 150 give 120, and a visible amount covering the whole range
			// pins the value at the minimum.
			if (value > maximum - visible) {
				value = maximum - visible;
			}
			this.value = value;
			this.visibleAmount = visible;
			this.minimum = minimum;
			this.maximum = maximum;
		}

	}

}
