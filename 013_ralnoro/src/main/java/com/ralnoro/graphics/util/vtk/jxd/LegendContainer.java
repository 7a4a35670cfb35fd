/*
 * Shows a Legend inside an AWT container and paints it in two passes. The first pass draws the
 * title and border over the whole component into a display list. The second pass draws the scene's
 * root list into a smaller viewport, inset by the insets that drawTitleBorder returns plus
 * labelMargin. doLayout measures the legend with its border, title and background switched off,
 * fits it to the remaining area and rebuilds the scene. When the legend is taller than that area,
 * lookAtOriginY moves the camera by the overflow, and nothing lets the user scroll. setLegend must
 * be called before layout, painting or size queries, because those methods read legend without
 * checking for null.
 */
package com.ralnoro.graphics.util.vtk.jxd;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.jxd.Channel;
import com.ralnoro.graphics.util.vtk.LegendStyle;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class LegendContainer extends Container
{
	private static final long serialVersionUID = 1L;
	private static final int TITLE_WIDTH = 0;
	private static final int TITLE_HEIGHT = 1;
	private static final int TITLE_ASCENT = 2;
	protected NetworkRoot networkRoot;
	protected Composite composite;
	protected Legend legend;
	/**
	 * Display list for the title and border; it is allocated once in the constructor and
	 * re-recorded on every paint.
	 */
	protected long listname;
	/**
	 * Depth range for the projection; getLegendPreferredSize replaces these values from the
	 * bounding box.
	 */
	protected double nearValue = -100;
	protected double farValue = 100;
	protected double lookAtOriginX;
	protected double lookAtOriginY;
	protected boolean transparent = false;
	public Channel channel;

	/**
	 * Creates a legend container.
	 */
	public LegendContainer()
	{
		super();
		composite = new Composite();
		channel = new Channel(this);
		channel.glDisable(4);
		channel.glDisable(3);
		channel.setBackbuffer(-1);
		channel.glViewport(0, 0, 1, 1);
		channel.glOrtho(0, 1, 0, 1, -100, 100);
		channel.gluLookAt(0.0, 0.0, 0.0, 1.0, 0.0, 0.0, 0.0);
		listname = channel.glGenLists(1);
		networkRoot = new NetworkRoot(channel);
		// The legend is added under composite rather than directly under the root, so setLegend
		// swaps only the composite's child.
		networkRoot.addElement(composite);
	}
	private Dimension visibleArea = new Dimension();
	public void doLayout()
	{
		super.doLayout();
		Dimension size = getSize();
		// Clearing the size to -1 means the measurement below does not return the size set by the
		// previous layout.
		legend.setWidth(-1.0);
		legend.setHeight(-1.0);
		psize = getLegendPreferredSize();
		double[] insets = legend.getTitleBorderInsets(channel, legend.title.getValue(), legend.getStyle());
		// The four inset slots each grow by labelMargin. Slots 2 and 3 are subtracted from the
		// width and slots 0 and 1 from the height. For example, a 200x150 size with insets
		// [10,5,4,4] and a margin of 2 gives [12,7,6,6] and a visible area of 188x131.
		insets[TITLE_ASCENT] += legend.labelMargin;
		insets[TITLE_HEIGHT] += legend.labelMargin;
		insets[TITLE_WIDTH] += legend.labelMargin;
		insets[3] += legend.labelMargin;
		visibleArea.width = size.width - (int)(insets[TITLE_ASCENT] + insets[3]);
		visibleArea.height = size.height - (int)(insets[TITLE_WIDTH] + insets[TITLE_HEIGHT]);
		// If the area is wider than the legend, the legend widens to fill it. Otherwise it keeps
		// its natural width and the extra part lies outside the viewport.
		if (visibleArea.width >= psize.width)
		{
			legend.setWidth(visibleArea.width);
			psize.width = visibleArea.width;
		}
		else
			legend.setWidth(psize.width);
		if (visibleArea.height >= psize.height)
		{
			legend.setHeight(visibleArea.height);
			psize.height = visibleArea.height;
			lookAtOriginY = 0;
		}
		else
		{
			legend.setHeight(psize.height);
			// The offset is how far the legend overflows. In the example above, a legend 300 high
			// gives lookAtOriginY = 300 - 131 = 169.
			lookAtOriginY = psize.height - visibleArea.height;
		}
		// Rebuilding must come after the sizes are set, so that the built scene uses them.
		rebuild();
	}
	
	public void setTransparent(boolean trueOrFalse)
	{
		transparent = trueOrFalse;
	}
	public boolean isTransparent()
	{
		return transparent;
	}
	public Legend getLegend() {return legend;}
	
	private Dimension preferredSize = new Dimension();
	/**
	 * Set the legend.
	 * 
	 * The setLegend method sets the Legend for the Container.
	 */
	public void setLegend(Legend legend)
	{
		if (legend != null)
		{
			composite.removeAllElements();
			composite.addElement(legend);
			this.legend = legend;
		}
	}
	public void update(Graphics g)
	{
		// Calls paint directly instead of going through Container.update, so the previous content
		// is painted over.
		paint(g);
	}
	public synchronized void paint(Graphics g)
	{
		Dimension size = getSize();
		LegendStyle style = legend.getStyle();
		// A transparent container leaves the background to whatever lies beneath it.
		if (!transparent && style.isBackgroundOn())
		{
			g.setColor(style.getBackgroundColor());
			g.fillRect(0, 0, size.width, size.height);
			g.setColor(getForeground());
		}
		if (networkRoot != null)
		{
			channel.glViewport(0, 0, size.width, size.height);
			// Pass one covers the whole component; the ortho box is widened by one unit on the
			// right and on the bottom.
			channel.glOrtho(0, size.width + 1, -1, size.height, nearValue, farValue);
			channel.gluLookAt(0.0, 0.0, 0.0, 1.0, 0.0, 0.0, 0.0);
			channel.glNewList(listname);
			// The returned array holds the decoration insets that pass two needs in order to place
			// the legend body.
			double[] insets = legend.drawTitleBorder(channel, size.width, size.height, legend.title.getValue(), legend.borderColor.getValue(), legend.borderLineColor.getValue(), style);
			channel.glEndList();
			// In transparent mode the list is drawn straight onto g. Otherwise the channel clears
			// to the background colour, replays the list and then copies the result into g.
			if (transparent)
				channel.glCallList(g, listname);
			else
			{
				if (style.isBackgroundOn())
					channel.setBackgroundColor(style.getBackgroundColor());
				else
					channel.setBackgroundColor(getBackground());
				channel.clearBGC();
				channel.glCallList(listname);
				channel.glRefresh(g);
			}
			// This repeats the inset arithmetic from doLayout, so the viewport here matches the
			// visible area that doLayout sized the legend for.
			insets[TITLE_ASCENT] += legend.labelMargin;
				insets[TITLE_HEIGHT] += legend.labelMargin;
				insets[TITLE_WIDTH] += legend.labelMargin;
				insets[3] += legend.labelMargin;
				visibleArea.width = size.width - (int)(insets[TITLE_ASCENT] + insets[3]);
				visibleArea.height = size.height - (int)(insets[TITLE_WIDTH] + insets[TITLE_HEIGHT]);
			// Slot 2 gives the horizontal offset of the viewport and slot 0 gives the vertical
			// offset.
			channel.glViewport((int)insets[TITLE_ASCENT], (int)insets[TITLE_WIDTH], visibleArea.width, visibleArea.height);
			channel.glOrtho(0, visibleArea.width, 0, visibleArea.height, nearValue, farValue);
			// Only lookAtOriginY changes the camera; lookAtOriginX is never assigned in this
			// class, so it stays 0.
			channel.gluLookAt(lookAtOriginX, lookAtOriginY, 0.0, 1.0, 0.0, 0.0, 0.0);
			if (transparent)
				channel.glCallList(g, networkRoot.getRootListName());
			else
			{
				channel.clearBGC();
				channel.glCallList(networkRoot.getRootListName());
				channel.glRefresh(g);
			}
		}
		// Child components are painted last, on top of the legend.
		super.paint(g);
	}
	/**
	 * Rebuild the legend object.
	 * 
	 * Border, title and background are turned off while the legend is built,
	 * since they are drawn separately by paint.
	 */
	public synchronized void rebuild()
	{
		// pushStyle and popStyle bracket the build, so the scene holds only the legend body and
		// labels. Nesting is not possible, because tmpStyle keeps a single saved state.
		if (networkRoot != null)
		{
			pushStyle();
			networkRoot.build();
			popStyle();
		}
	}
	/**
	 * Single slot holding the style flags that pushStyle saves and popStyle restores.
	 */
	private LegendStyle tmpStyle = new LegendStyle();
	private void pushStyle()
	{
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
	private void popStyle()
	{
		LegendStyle style = legend.getStyle();
		style.setBorderOn(tmpStyle.isBorderOn());
		style.setTitleOn(tmpStyle.isTitleOn());
		style.setBackgroundOn(tmpStyle.isBackgroundOn());
		style.setLabelsOn(tmpStyle.isLabelsOn());
	}
	private Dimension psize;
	public Dimension getLegendPreferredSize()
	{
		synchronized (getTreeLock())
		{
			if (networkRoot != null)
			{
				pushStyle();
				BoundingBox bbox = networkRoot.computeBoundingBox();
				popStyle();
				Vec3d bboxSize = bbox.getSize();
				Vec3d bboxCenter = bbox.getCenter();
				preferredSize.width = (int) Math.round(bboxSize.x);
				preferredSize.height = (int) Math.round(bboxSize.y);
				// Pads the bounding box depth by 1 on each side. For example, a centre z of 0 and
				// a depth of 10 give near -6 and far 6.
				nearValue = bboxCenter.z - (bboxSize.z / 2) - 1;
				farValue = bboxCenter.z + (bboxSize.z / 2) + 1;
			}
			// The same mutable Dimension is returned on every call. doLayout keeps it as psize and
			// edits it, while getPreferredSize copies it.
			return preferredSize;
		}
	}
	public Dimension getPreferredSize()
	{
		synchronized (getTreeLock())
		{
			// The legend's current size is saved and then restored, so asking for the preferred
			// size does not disturb the layout.
			double oldWidth = legend.getWidth();
			double oldHeight = legend.getHeight();
			legend.setWidth(-1.0);
			legend.setHeight(-1.0);
			Dimension size = new Dimension(getLegendPreferredSize());
			Vec3d bounds;
			// Title size and then border size are added on top of the body's natural size,
			// starting from zero. The compound += drops any fractional part.
			bounds = legend.addTitleDimensions(channel, legend.title.getValue(), 0, 0, legend.getStyle());
			bounds = legend.addBorderDimensions(bounds.x, bounds.y, legend.getStyle());
			size.width += bounds.x;
			size.height += bounds.y;
			legend.setWidth(oldWidth);
			legend.setHeight(oldHeight);
			return size;
		}
	}
	public Dimension getMinimumSize()
	{
		return getPreferredSize();
	}
	public SelectResult select(int x, int y, int apertureWidth, int apertureHeight)
	{
		return networkRoot.selectClosest(x, y, apertureWidth, apertureHeight, true);
	}
	private void writeObject(ObjectOutputStream out) throws IOException
	{
	
	}
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
	{
	
	}
}
