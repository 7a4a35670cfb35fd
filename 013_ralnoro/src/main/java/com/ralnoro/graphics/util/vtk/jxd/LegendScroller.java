/*
 * Shows a Legend like LegendContainer does, but lets the user drag the legend body when it does
 * not fit the visible area. doLayout fits the legend to the area inside the title and border
 * insets, decides whether scrolling is possible and resets both ScrollRanges. Mouse presses and
 * drags move the ranges. paint and mouseDragged turn the range values into a camera offset for the
 * second drawing pass. The legend must be set before layout, painting or size queries.
 */
package com.ralnoro.graphics.util.vtk.jxd;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.jxd.Channel;
import com.ralnoro.graphics.util.vtk.LegendStyle;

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

/**
 * Container that displays a Legend and lets the user scroll it by dragging
 * with the mouse when it does not fit into the visible area.
 * 
 * @see Container
 * @see Legend
 */

public class LegendScroller extends Container implements
		MouseListener, MouseMotionListener
{
	private static final long serialVersionUID = 1L;
	private static final int TITLE_WIDTH = 0;
	private static final int TITLE_HEIGHT = 1;
	private static final int TITLE_ASCENT = 2;
	protected NetworkRoot networkRoot;
	protected Composite composite;
	protected Legend legend;
	protected boolean scrollable;
	/**
	 * Display list for the title and border; it is allocated once and re-recorded on every paint.
	 */
	protected long listname;
	protected double nearValue = -100;
	protected double farValue = 100;
	/**
	 * Scroll positions in pixels, measured from the starting view; doLayout sets their maximum and
	 * visible amount.
	 */
	ScrollRange xRange = new ScrollRange();
	ScrollRange yRange = new ScrollRange();
	protected boolean transparent = false;
	public Channel channel;

	/**
	 * Creates a scrollable legend container.
	 */
	public LegendScroller()
	{
		super();
		composite = new Composite();
		lookAtOriginX = 0;
		lookAtOriginY = 0;
		scrollable = false;
		channel = new Channel(this);
		channel.glDisable(4);
		channel.glDisable(3);
		channel.glViewport(0, 0, 1, 1);
	channel.glOrtho(0, 1, 0, 1, -100, 100);
		channel.gluLookAt(0.0, 0.0, 0.0, 1.0, 0.0, 0.0, 0.0);
		listname = channel.glGenLists(1);
		networkRoot = new NetworkRoot(channel);
		networkRoot.addElement(composite);
		// The scroller listens to its own mouse events in order to drag and to switch the cursor.
		addMouseListener(this);
		addMouseMotionListener(this);
	}
	private Dimension visibleArea = new Dimension();
	public void doLayout()
	{
		super.doLayout();
		Dimension size = getSize();
		// Clearing the size to -1 means the measurement does not return the size set by the
		// previous layout.
		legend.setWidth(-1.0);
		legend.setHeight(-1.0);
		psize = getLegendPreferredSize();
		double[] insets = legend.getTitleBorderInsets(channel, legend.title.getValue(), legend.getStyle());
		// Slots 2 and 3 are subtracted from the width and slots 0 and 1 from the height, each
		// after adding labelMargin.
		insets[TITLE_ASCENT] += legend.labelMargin;
		insets[TITLE_HEIGHT] += legend.labelMargin;
		insets[TITLE_WIDTH] += legend.labelMargin;
		insets[3] += legend.labelMargin;
		visibleArea.width = size.width - (int)(insets[TITLE_ASCENT] + insets[3]);
		visibleArea.height = size.height - (int)(insets[TITLE_WIDTH] + insets[TITLE_HEIGHT]);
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
			// For example, a legend 300 high in a visible area 200 high gives lookAtOriginY = 100,
			// which puts the camera at the largest y offset.
			lookAtOriginY = psize.height - visibleArea.height;
		}
		// Scrolling is offered only if at least one direction overflows; a direction that fits
		// cannot move, because its range has no room.
		if (visibleArea.width >= psize.width && visibleArea.height >= psize.height)
			scrollable = false;
		else
			scrollable = true;
		// setMaximum runs before setVisibleAmount, so it may clamp against the old visible amount.
		// The values set next overwrite that result, and the reset to 0 comes last. For example,
		// with a height of 300 and a visible height of 200, the value can then range from 0 to
		// 100.
		yRange.setMaximum(psize.height);
		xRange.setMaximum(psize.width);
		yRange.setVisibleAmount(visibleArea.height);
		xRange.setVisibleAmount(visibleArea.width);
		yRange.setValue(0);
		xRange.setValue(0);
		// The scene is rebuilt after the sizes and ranges are settled.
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
	/**
	 * Camera origin before scrolling; doLayout keeps x at 0 and sets y to the vertical overflow.
	 */
	private int lookAtOriginX;
	private int lookAtOriginY;
	/**
	 * Last mouse position, so each drag event moves the view by the distance since the previous
	 * event only.
	 */
	int startX = 0;
	int startY = 0;

	/**
	 * Cursor saved when the move cursor is installed, so it can be put back.
	 */
	private Cursor defaultCursor;

	public void mousePressed(MouseEvent e)
	{
			startX = e.getX();
			startY = e.getY();

	}
	
	public synchronized void mouseDragged(MouseEvent e) 
    {
    	if (scrollable)
    	{
			int x = e.getX();
			int y = e.getY();
			int diff = x - startX;
			int ydiff = y - startY;
			startX = x;
			startY = y;
			// Dragging right lowers the x value, and dragging down lowers the y value. setValues
			// clamps both, so dragging past the edge of the legend has no effect.
			xRange.setValue(xRange.getValue() - diff);
			yRange.setValue(yRange.getValue() - ydiff);
			// A transparent scroller draws only inside paint, onto the Graphics it is handed, so a
			// drag asks the parent to repaint. Otherwise the camera is moved and the scene is
			// refreshed straight away.
			if (transparent)
				getParent().repaint();
			else
			{
				// The y value is subtracted from the origin. In the 300 over 200 example, values
				// from 0 to 100 move the camera y from 100 down to 0.
				channel.gluLookAt(lookAtOriginX + xRange.getValue(), lookAtOriginY - yRange.getValue(), 0.0, 1.0, 0.0, 0.0, 0.0);
				networkRoot.refresh();
			}
		}
    }
   
	private Cursor moveCursor = new Cursor(Cursor.MOVE_CURSOR);
    public void mouseEntered(MouseEvent e)
    {
    	if (scrollable)
    	{
    		// The move cursor is compared by identity, so the user's own cursor is saved only
    		// once, even if the mouse enters again.
    		if (getCursor() != moveCursor)
    		{
    			defaultCursor = getCursor();
    			setCursor(moveCursor); 
    		}
    	}
    	else
    	{
    		// After a layout that removed the overflow, the cursor saved earlier is put back.
    		if (getCursor() == moveCursor)
    			setCursor(defaultCursor); 
    	}
    }
    public void mouseExited(MouseEvent e)
    {
    	if (getCursor() == moveCursor)
    		setCursor(defaultCursor);
    }
    public void mouseReleased(MouseEvent e)
    {
    	// Lets the parent repaint the final position of a transparent drag.
    	if (transparent)
			getParent().repaint();
    }
    public void mouseClicked(MouseEvent e) {}
    public void mouseMoved(MouseEvent e) {}
	public Dimension getPreferredSize()
	{
		synchronized (getTreeLock())
		{
			double oldWidth = legend.getWidth();
			double oldHeight = legend.getHeight();
			legend.setWidth(-1.0);
			legend.setHeight(-1.0);
			Dimension size = new Dimension(getLegendPreferredSize());
			Vec3d bounds;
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
	/**
	 * A scrollbar-style model without a component: value stays between minimum and maximum minus
	 * visibleAmount.
	 */
	private class ScrollRange
	{
		int value;
		int maximum;
		int minimum;
		int visibleAmount;
		public ScrollRange()
		{
			// The default range is 0 to 100, with 10 visible and a value of 0.
			setValues(0, 10, 0, 100);
		}
		public int getMaximum() {return maximum;}
		public synchronized void setMaximum(int newMaximum)
		{
			setValues(value, visibleAmount, minimum, newMaximum);
		}
		public int getValue() {return value;}
		public synchronized void setValue(int newValue)
		{
			setValues(newValue, visibleAmount, minimum, maximum);
		}
		public int getMinimum() {return minimum;}
		public synchronized void setMinimum(int newMinimum)
		{
			setValues(value, visibleAmount, newMinimum, maximum);
		}
		public int getVisibleAmount() {return visibleAmount;}
		public synchronized void setVisibleAmount(int newAmount)
		{
			setValues(value, newAmount, minimum, maximum);
		}
		/**
		 * The clamps run in order: maximum above minimum, visible between 1 and the span, then
		 * value in range. For example, setValues(150, 200, 0, 300) keeps visible at 200 and lowers
		 * value to 100.
		 */
		public synchronized void setValues(int value, int visible, int minimum, int maximum)
		{
			if (maximum <= minimum)
				maximum = minimum + 1;
			if (visible > (maximum - minimum))
				visible = maximum - minimum;
			if (visible < 1)
				visible = 1;
			if (value < minimum)
				value = minimum;
			if (value > (maximum - visible))
				value = maximum - visible;
			this.value = value;
			visibleAmount = visible;
			this.minimum = minimum;
			this.maximum = maximum;
		}
	}
	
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
		if (!transparent && style.isBackgroundOn())
		{
			g.setColor(style.getBackgroundColor());
			g.fillRect(0, 0, size.width, size.height);
			g.setColor(getForeground());
		}
		if (networkRoot != null)
		{
			channel.glViewport(0, 0, size.width, size.height);
			// Pass one draws the title and border over the whole component, using an ortho box
			// widened by one unit on the right and on the bottom.
			channel.glOrtho(0, size.width + 1, -1, size.height, nearValue, farValue);
			channel.gluLookAt(0.0, 0.0, 0.0, 1.0, 0.0, 0.0, 0.0);
			channel.glNewList(listname);
			double[] insets = legend.drawTitleBorder(channel, size.width, size.height, legend.title.getValue(), legend.borderColor.getValue(), legend.borderLineColor.getValue(), style);
			channel.glEndList();
			// In transparent mode the list is drawn straight onto g. Otherwise the channel clears
			// to the background colour, replays the list and copies the result into g.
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
			// This repeats the inset arithmetic from doLayout, so the viewport matches the area
			// the legend and ranges were sized for.
			insets[TITLE_ASCENT] += legend.labelMargin;
				insets[TITLE_HEIGHT] += legend.labelMargin;
				insets[TITLE_WIDTH] += legend.labelMargin;
				insets[3] += legend.labelMargin;
				visibleArea.width = size.width - (int)(insets[TITLE_ASCENT] + insets[3]);
				visibleArea.height = size.height - (int)(insets[TITLE_WIDTH] + insets[TITLE_HEIGHT]);
			channel.glViewport((int)insets[TITLE_ASCENT], (int)insets[TITLE_WIDTH], visibleArea.width, visibleArea.height);
			channel.glOrtho(0, visibleArea.width, 0, visibleArea.height, nearValue, farValue);
			// Applies the current scroll offset, so a repaint keeps the position reached by
			// dragging.
			channel.gluLookAt(lookAtOriginX + xRange.getValue(), lookAtOriginY - yRange.getValue(), 0.0, 1.0, 0.0, 0.0, 0.0);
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
		if (networkRoot != null)
		{
			// pushStyle and popStyle bracket the build, so the scene holds only the legend body
			// and labels. They cannot nest, because tmpStyle keeps a single saved state.
			pushStyle();
			networkRoot.build();
			popStyle();
		}
	}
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
	/**
	 * The result reflects only the most recent doLayout.
	 */
	public boolean isScrollable()
	{
		return scrollable;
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
