/*
 * Builds a rounded, shadowed window out of child primitives (background, resize hot spot, title
 * bar, title text, close button and icon) and positions them from the stored preferred size. The
 * title bar and resize hot spot report mouse events back to the window, which selects it, starts a
 * drag from the title bar or starts a resize from the hot spot, depending on the view's mouse and
 * edit modes. Subclasses supply the drawing through draw, and the render methods only pass a
 * selected flag to it. Setters fire a property change only when the value really changes, and
 * update relays out the children for the "children", "preferredSize" and "all" attributes.
 */
package com.ralnoro.graphics.components.pfd;

import com.ralnoro.graphics.components.pfd.ui.actions.PFDAbstractAction;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;

import javax.swing.Action;
import javax.swing.Icon;

public abstract class PFDWindow extends PFDGroup {
	private static final int cornerRadius = 8;
	protected static final int innerPadding = 4;
	protected static final int outerPadding = 7;
	protected static final int defaultIconSize = 12;
	protected static final BasicStroke seperatorStroke = new BasicStroke(1.0f);	
	protected static final Color defaultFillColor = new Color(255, 255, 225);
	protected static final Color defaultOutlineColor = new Color(150,150,150);
	protected static final Color defaultCloseIconColor = new Color(132,132,132);
	protected PFDIcon windowIcon;
	protected PFDButton closeButton;
	protected PFDRoundRectangle backgroundRect;
	protected PFDText titleText;
	protected PFDEmptyPrimitive titleBar;
	protected Dimension preferredSize;
	protected Color outlineColor = defaultOutlineColor;
	protected Color lineColor = defaultOutlineColor;
	protected Polygon resizeHandle;
	/**
	 * Handle index passed to the view when a resize starts from the hot spot.
	 */
	protected static final int resizeHandleIndex = 4;

	protected PFDEmptyPrimitive resizeHotSpot;	


	protected Dimension minWindowSize = new Dimension(100, 100);
	protected Dimension maxWindowSize = new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
	/**
	 * Refers to the same Dimension object as minWindowSize, so initialize copies it rather than
	 * sharing it with preferredSize.
	 */
	protected Dimension defaultWindowSize = minWindowSize;

	
	public PFDWindow() {
		super();
		initialize();
	}
	/**
	 * Field initializers have run by now, so defaultWindowSize is set. Both the title bar and the
	 * hot spot get this window as mouse listener, so their presses, moves and drags reach the
	 * handlers below.
	 */
	private void initialize() { 
		setEditable(false);
		setCustomSelection(true);
		
		resizeHandle = new Polygon();
		windowIcon = new PFDIcon();
		closeButton = new PFDButton();
		closeButton.setAction(createWindowCloseAction());
		titleText = new PFDText();
		titleText.setFontSize(11);
		titleText.setSelectable(false);
		
		preferredSize  = new Dimension(defaultWindowSize);
		backgroundRect = new PFDRoundRectangle();
		backgroundRect.setArcHeight(cornerRadius);
		backgroundRect.setArcWidth(cornerRadius);
		backgroundRect.setSize(preferredSize);
		backgroundRect.getBrush().setColor(defaultFillColor);
		backgroundRect.getPen().setColor(defaultOutlineColor);
		backgroundRect.setShadowOn(true);
		
		titleBar = new PFDEmptyPrimitive();
		titleBar.addMouseListener(this);
		titleBar.addMouseMotionListener(this);
		
		resizeHotSpot = new PFDEmptyPrimitive();
		resizeHotSpot.addMouseListener(this);
		resizeHotSpot.addMouseMotionListener(this);
		
		addPrimitive(backgroundRect);
		addPrimitive(resizeHotSpot);
		addPrimitive(titleBar);
		addPrimitive(titleText);
		addPrimitive(closeButton);
		addPrimitive(windowIcon);
	}
	
	protected void closeWindow() {
		setVisible(false);
	}
	/**
	 * Returns early when the state is unchanged; otherwise it adds or removes this window as
	 * listener on the hot spot before storing the flag.
	 */
	public void setResizable(boolean aBoolean) {
		if(resizable == aBoolean)
			return;
		
		if(aBoolean) {
			resizeHotSpot.addMouseListener (this);
			resizeHotSpot.addMouseMotionListener(this);
		}
		else {
			resizeHotSpot.removeMouseListener (this);
			resizeHotSpot.removeMouseMotionListener(this);
		}
		super.setResizable(aBoolean);
	}

	/**
	 * Same pattern as setResizable, but for the title bar, which is the drag handle.
	 */
	public void setDraggable(boolean aBoolean) {
		if(draggable == aBoolean)
			return;
		
		if(aBoolean) {
			titleBar.addMouseListener (this);
			titleBar.addMouseMotionListener(this);
		}
		else {
			titleBar.removeMouseListener (this);
			titleBar.removeMouseMotionListener(this);
		}
		super.setDraggable(aBoolean);
	}
	
	protected Action createWindowCloseAction() {
		return new WindowCloseAction(this);
	}
	/**
	 * Sizes the background first, because every other child is placed relative to it. The title
	 * bar height is the icon height (at least 12) plus 7 and 4, so 23 with the default icon.
	 */
	protected void layoutChildren() {
		Point point = new Point();
		backgroundRect.setSize(preferredSize);
		int iconHeight = 0;
		int iconWidth = 0;
		
		windowIcon.setLocation(backgroundRect.getX() + outerPadding , backgroundRect.getY() + outerPadding);		
		iconHeight = Math.max(defaultIconSize, windowIcon.getHeight());
		iconWidth  = windowIcon.getWidth();
		titleBar.setBBox(backgroundRect.getX(), backgroundRect.getY(), backgroundRect.getWidth(), iconHeight  + outerPadding +  + innerPadding);
		
		// top right corner of the background
		backgroundRect.getSpotLocation(3, point);
		
		point.x =												point.x - outerPadding - closeButton.getWidth();
		// Centres the close button on the icon row: with icon height 12 and button height 8 the
		// offset below the top is 7 + 6 - 4 = 9.
		point.y = outerPadding + ((iconHeight /2) - (closeButton.getHeight() / 2)) + point.y;

		closeButton.setLocation(point);
		
		int titleOffset = outerPadding;
		// Without an icon the title starts 7 px in; with a 12 px wide icon it starts 7 + 12 + 4 =
		// 23 px in.
		if( iconWidth  > 0)
			titleOffset = titleOffset + iconWidth + innerPadding;
		int titleWidth = (titleBar.getWidth() - titleOffset - outerPadding - innerPadding - closeButton.getWidth()); 
		Rectangle titleRect = new Rectangle(titleBar.getX() + titleOffset, 
				titleBar.getY() + outerPadding + iconHeight/2,
				titleWidth,
				iconHeight + 8);
		layoutTitle(titleRect);

		
		// Puts an 8x8 hot spot over the bottom-right corner: for a background at x 0 and width 100
		// it spans x 92 to 99.
		resizeHotSpot.setBBox(backgroundRect.getX()+backgroundRect.getWidth()-outerPadding-1, backgroundRect.getY()+backgroundRect.getHeight()-outerPadding-1,8,8);
		calculateBBox();
	}
	protected int getTitleBarHeight() {
		return Math.max(defaultIconSize, windowIcon.getHeight()) + outerPadding + innerPadding;
	}
	protected Rectangle getContentBounds() {
		 return new Rectangle(getContentLocation(backgroundRect.getLocation()), getContentSize(backgroundRect.getSize()));
	}
	/**
	 * For a 100x100 window with the default icon height this gives 86 wide (100 - 14) and 65 high
	 * (100 - 23 - 1 - 4 - 7).
	 */
	protected Dimension getContentSize(Dimension windowSize) {
		return new Dimension(windowSize.width - outerPadding  *2, windowSize.height - getTitleBarHeight() - 1 - innerPadding - outerPadding);
	}
	/**
	 * Places content 7 px in from the left and 23 + 4 + 1 = 28 px below the top with the default
	 * icon height, matching the height subtracted in getContentSize.
	 */
	protected Point getContentLocation(Point windowLocation) {
		return new Point(windowLocation.x + outerPadding, windowLocation.y + getTitleBarHeight() + innerPadding + 1);
	}
	/**
	 * Inverse of getContentSize: content of 86x65 gives a 100x100 window.
	 */
	protected Dimension getWindowSize(Dimension contentSize) {
		return new Dimension(contentSize.width + outerPadding * 2, contentSize.height + getTitleBarHeight() + 1 + innerPadding + outerPadding);
	}
	/**
	 * Width and clip height come from the rectangle, while the bounding box is set with zero size
	 * at its corner before forceUpdate.
	 */
	protected void layoutTitle(Rectangle r) {
		titleText.setVerticalAlignment(0);
		titleText.setHorizontalAlignment(1);
		titleText.setMultiline(true);
		titleText.setWrapWidth(r.width);
		titleText.setClipHeight(r.height);
		titleText.setClipping(true);
		titleText.setBBox(r.x, r.y, 0,0);
		titleText.forceUpdate();
	}
	protected abstract void draw(Graphics2D g, PFDView v, boolean drawSelected);
    protected void drawSelection(Graphics2D g) {
    	Rectangle b = backgroundRect.getRBBox();
    	// Half the selection pen width, rounded down, widens the tested area so a thick pen is not
    	// clipped: width 3 gives offset 1.
    	int offset = (int)Math.floor(selectionPen.getLineWidth()/2.0);
    	if (g.hitClip(b.x-4-offset, b.y-4-offset, b.width+8+(2*offset), b.height+8+(2*offset))) {
    		selectionPen.apply(g);
			g.drawRoundRect(b.x-4, b.y-4, b.width+7, b.height+7, 16, 16);
    	}
    }
    
	/**
	 * Returns the area drawn by drawSelection: the background grown by 4 px plus the pen offset on
	 * every side.
	 */
	protected Rectangle getCustomSelectionBBox() {
    	Rectangle b = backgroundRect.getBBox();
    	int offset = (int)Math.floor(selectionPen.getLineWidth()/2.0);    	
    	b.x -= 4 + offset;
    	b.y -= 4 + offset;
    	b.width  += 8 + (2 * offset);
    	b.height += 8 + (2 * offset);
    	return b;
    }	    
    /**
     * Draws a one-pixel line under the title bar, inset 7 px at each end, only if the clip touches
     * that row.
     */
    protected void drawSeperator(Graphics2D g) {
    	int x1 = titleBar.getX() + outerPadding;
    	int y  = titleBar.getY() + titleBar.getHeight();
    	int x2 = titleBar.getX() + titleBar.getWidth() - outerPadding - 1;
    	if (g.hitClip(x1, y, (x2-x1+1), 1)) {
    	 	g.setColor(lineColor);
    	 	g.setStroke(seperatorStroke);
    		g.drawLine(x1, y, x2, y);
    	}
    }
    /**
     * Fills a right triangle with 7 px legs in the bottom-right corner of the bounding box. The
     * polygon is reset first because the same object is reused on every paint.
     */
    protected void drawResizeHandle(Graphics2D g) {
		int x1 = bbox.x + bbox.width -1 - 7;
		int y1 = bbox.y + bbox.height -1 - 7;
		int x2 = bbox.x + bbox.width - 1;
		int y2 = bbox.y + bbox.height - 1;
		if (g.hitClip(x1, y1, (x2 - x1 + 1), (y2 - y1 + 1))) {
			resizeHandle.reset();
			resizeHandle.addPoint(bbox.x+bbox.width-1, bbox.y+bbox.height-1);
			resizeHandle.addPoint(bbox.x+bbox.width-1, bbox.y+bbox.height-1-7);
			resizeHandle.addPoint(bbox.x+bbox.width-1-7, bbox.y+bbox.height-1);
			g.setColor(outlineColor);
			g.fill(resizeHandle);
		}    	
    }
    protected synchronized void render(Graphics2D g2d, PFDView v) {
    	draw(g2d, v, false);
    }
    
    protected synchronized void renderSelected(Graphics2D g2d, PFDView v) {
    	draw(g2d, v, true);
    }
    /**
     * A focused window is drawn the same way as a selected one.
     */
    protected synchronized void renderFocused(Graphics2D g2d, PFDView v) {
    	renderSelected(g2d, v);
    }    
    protected synchronized void renderOverview(Graphics2D g2d, PFDView v) {
    }	
	/**
	 * Clamps each side to the min and max window size, so a request of 50x300 with the default
	 * limits becomes 100x300. A null request is ignored, and no event fires when the clamped size
	 * equals the current one.
	 */
	public void setPreferredSize(Dimension size) {
		if(size == null)
			return;
		int w = Math.max(Math.min(size.width,  maxWindowSize.width), minWindowSize.width);
		int h = Math.max(Math.min(size.height, maxWindowSize.height),minWindowSize.height);
		if(preferredSize.width == w && preferredSize.height == h)
			return;
		
		preferredSize.setSize(w, h);
		firePropertyChange("preferredSize");
	}

    public void setIcon(Icon icon) {
    	// Compares by reference, so only a different Icon instance fires "icon".
    	if(icon == windowIcon.getIcon())
    		return;
    	windowIcon.setIcon(icon);
    	firePropertyChange("icon");
    }    
    public Icon getIcon() {
		return windowIcon.getIcon();
    }
	public void setTitleText(String title) {
		// Null is handled apart so equals is never called on null, and no "title" event fires when
		// the text is unchanged.
		if(title == null) {
			if(titleText.getText() == null)
				return;
		}
		else if(title.equals(titleText.getText()) )
			return;
		
		titleText.setText(title);
		firePropertyChange("title");
	}
	public String getTitleText() {
		return titleText.getText();
	}
	/**
	 * Returns a copy, so callers cannot change the stored size without going through
	 * setPreferredSize.
	 */
	public Dimension getPreferredSize() {
		return new Dimension(preferredSize);
	}
    protected void setFillColor(Color clr) {
    	if(clr == null || clr.equals(backgroundRect.getBrush().getColor()))
    		return;
    	backgroundRect.getBrush().setColor(clr);
    	firePropertyChange("fillColor");
    }
    protected void setOutlineColor(Color clr) {
    	if(clr == null || clr.equals(outlineColor))
    		return;
        // The outline colour is kept in a field for the resize handle and also pushed to the
        // background pen.
        outlineColor = clr;
    	backgroundRect.getPen().setColor(outlineColor);
    	firePropertyChange("outlineColor");
    }
    protected void setLineColor(Color clr) {
    	if(clr == null || clr.equals(lineColor))
    		return;
    	lineColor = clr;
    	firePropertyChange("lineColor");
    }
    
    /**
     * Ignored unless the window is resizable. Negative x and y are raised to 0, the background is
     * moved between disable and enable change-update calls, and the size goes through
     * setPreferredSize, so it is clamped and fires only on change.
     */
    public void setForcedBBox(int x, int y, int w, int h) {
    	if(!resizable)
    		return;
    	x = Math.max(0,x);
    	y = Math.max(0,y);
    	
    	backgroundRect.disableChangeUpdate();
    	backgroundRect.setLocation(x,y);

    	backgroundRect.enableChangeUpdate();
    	setPreferredSize(new Dimension(w,h));
    }
    protected void update(String attribute, PFDView v) {
    	// Relays out before the superclass handles the attribute.
    	if(attribute.equals("children") || attribute.equals("preferredSize") || attribute.equals("all"))
    		layoutChildren();
		super.update(attribute, v);
    }	
	private class WindowCloseAction extends PFDAbstractAction {
		private PFDWindow window;
		public WindowCloseAction(PFDWindow messageWindow) {
			super(null);
			
			window = messageWindow;
			putValue(SMALL_ICON, new CloseIcon());
			// The close action has no name, only this icon and a tooltip read from the resource
			// key.
			putValue(SHORT_DESCRIPTION, RB.getStringResource("PFDWindow.WindowCloseAction.tip"));
		}
		public void actionPerformed(ActionEvent e) {
			window.closeWindow();
		}
	}	
	/**
	 * Paints an 8x8 grey X as two diagonals, from (x, y) to (x+7, y+7) and from (x, y+7) to (x+7,
	 * y).
	 */
	public class CloseIcon implements Icon {
		private int size = 8;
		public int getIconWidth() {
			return size;
		}
		public int getIconHeight() {
			return size;
		}
		public void paintIcon(Component c, Graphics g, int x, int y) {
			Graphics2D g2d = (Graphics2D)g;			
			
			g2d.setColor(defaultCloseIconColor);
			g2d.setStroke(new BasicStroke(1.0f));
			g2d.drawLine(x,y,x+size-1,y+size-1);
			g2d.drawLine(x,y+size-1,x+size-1,y);
		}
	}	
	
	public void mousePressed(MouseEvent e) {
		e.consume();
		int mouseMode = theView.getMouseExtendedMode();
		theView.setMouseOverPrimitive(this, e);
		
		// A press on the window body or title bar handles selection; a press on the hot spot
		// handles resizing only.
		if (e.getSource() == this || e.getSource() == titleBar) {
			if (!selectable) {
				// In mouse mode 2 a press on an unselectable window keeps the current selection;
				// in any other mode it clears it.
				if (mouseMode != 2) {
					// clicked on top of a primitive that is not selectable
					// deselect all that are selected
					theView.clearSelections();
				}
				return;
			}
			switch (mouseMode) {
			// Mode 2 toggles this window's selection, and can start a drag only when the press
			// selects it.
			case 2 :
				if (theView.isSelected(this))
					theView.deselectPrimitive(this);
				else {
					theView.selectPrimitive(this);
					if (theView.isEditMode() && isDraggable()  && e.getSource() == titleBar)
						theView.setDragMode(0);
				}
				break;
			// Mode 4 makes this the only selection if it was not selected, and never starts a
			// drag.
			case 4 :
				if (!theView.isSelected(this)) {
					theView.clearSelections();
					theView.selectPrimitive(this);
				}
				
				break;
			default :
				if (!theView.isSelected(this)) {
					theView.clearSelections();
					theView.selectPrimitive(this);
				}
				// A drag starts only from the title bar, in edit mode, when the window is
				// draggable.
				if (theView.isEditMode() && isDraggable()  && e.getSource() == titleBar)
					theView.setDragMode(0);
			}
		} else if (e.getSource() == resizeHotSpot) {
			// A resize starts only in mouse mode 0, in edit mode, on a resizable window.
			if (isResizable()  && theView.isEditMode() &&
					mouseMode == 0) {
				theView.setResizePrimitive(this, resizeHandleIndex);
				theView.setDragMode(4);
			}
		} 
    }
	public void mouseReleased(MouseEvent e) {
        e.consume();
        theView.setMouseOverPrimitive(this, e);
    }
	
	public void mouseMoved(MouseEvent e) {
    	e.consume();
    	theView.setMouseOverPrimitive(this, e);		
    	// Over the hot spot the cursor becomes the south-east resize arrow; over the title bar it
    	// is set to cursor 1, each only in edit mode and when that action is enabled.
    	if(e.getSource() == resizeHotSpot && isResizable() && theView.isEditMode() ) {
    		theView.setCursor(Cursor.getPredefinedCursor(Cursor.SE_RESIZE_CURSOR));
        }
    	else if(e.getSource() == titleBar && isDraggable() && theView.isEditMode()) {
    		theView.setCursor(1);
    	}
	}
    public void mouseDragged(MouseEvent e) {
		// consume the event so that objects underneath are not selected
		e.consume();
		theView.setMouseOverPrimitive(this, e);
	}
	
}
