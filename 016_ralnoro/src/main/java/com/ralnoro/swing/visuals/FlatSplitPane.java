/*
 * Wraps a JSplitPane in a BorderLayout panel and overrides its paintChildren so the divider is
 * drawn as a flat control-coloured bar with a light and shadow outline inset from both ends. The
 * constructor offsets choose that inset: -1 means one seventh of the width or height, a value
 * below -1 divides the size by its negation, and any other value is taken as pixels. setVisible
 * only flips a flag that makes painting fill the divider plainly, and a property listener repaints
 * the splitter when its UI changes.
 */
package com.ralnoro.swing.visuals;

import java.awt.BorderLayout;
import java.awt.Graphics;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.UIManager;

/**
 * FlatSplitPane
 */

public class FlatSplitPane extends JPanel {

	public static final int HORIZONTAL = 0x0001;
	public static final int VERTICAL = 0x0002;

	protected JSplitPane splitter;
	protected int topLeftOffset = -1;
	protected int bottomRightOffset = -1;
	/**
	 * Read by both paintChildren overrides; false makes them skip the outline.
	 */
	protected boolean visible = true;

	public FlatSplitPane() {
		this(VERTICAL, -1, -1);
	}
	public FlatSplitPane(int orientation) {
		this(orientation, -1, -1);
	}
	public FlatSplitPane(int orientation, int offsetTopLeft, int offsetBottomRight) {
		topLeftOffset = offsetTopLeft;
		bottomRightOffset = offsetBottomRight;
		setLayout(new BorderLayout(0, 0));

		// Any orientation other than VERTICAL, HORIZONTAL included, builds a horizontal split.
		if(orientation == VERTICAL) {
			splitter = new JSplitPane(JSplitPane.VERTICAL_SPLIT){
				public void paintChildren(Graphics g) {
					super.paintChildren(g);
					if(!visible) {
						g.setColor(UIManager.getColor("control"));
						g.fillRect(0,getDividerLocation(),getWidth(),getDividerSize());
						return;
					}
					// For width 700: offset -1 gives 700/7 = 100, offset -4 gives 700/4 = 175,
					// offset 20 stays 20; an offset of 0 puts the outline at the very edge.
					int location = getDividerLocation();
					int leftOffset;
					int rightOffset;

					// compute offset for line to the left or right starting from top
					if(topLeftOffset == -1)
						leftOffset = getWidth()/7;
					else if(topLeftOffset < -1)
						leftOffset = getWidth()/(-1 * topLeftOffset);
					else
						leftOffset = topLeftOffset;

					// compute offset for line to the left or right starting from bottom
					if(bottomRightOffset == -1)
						rightOffset = (getWidth()/7);
					else if(bottomRightOffset < -1)
						rightOffset = getWidth()/(-1 * bottomRightOffset);
					else
						rightOffset = bottomRightOffset;

					// 1st paint a rectangle for background
					g.setColor(UIManager.getColor("control"));
					// Painted after super.paintChildren, so this bar covers whatever the children
					// drew in the divider band.
					g.fillRect(0,location,getWidth(),getDividerSize());

					// then draw the lines
					g.setColor(UIManager.getColor("controlLtHighlight"));
					// Highlight goes on the left and top edges and shadow on the right and bottom,
					// spanning leftOffset to width minus rightOffset, which gives a raised look.
					g.drawLine(leftOffset,location+getDividerSize(),leftOffset,location);
					g.drawLine(leftOffset,location,getWidth()-rightOffset,location);
					g.setColor(UIManager.getColor("controlShadow"));
					g.drawLine(getWidth()-rightOffset ,location,getWidth()-rightOffset,location+getDividerSize());
					g.drawLine(getWidth()-rightOffset,location+getDividerSize(),leftOffset,location+getDividerSize());
				}
			};
		} else {
			splitter = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT){
				public void paintChildren(Graphics g) {
					super.paintChildren(g);
					if(!visible) {
						g.setColor(UIManager.getColor("control"));
						g.fillRect(getDividerLocation(),0,getDividerSize(),getHeight());
						return;
					}
					int location = getDividerLocation();
					int topOffset;
					int bottomOffset;

					// compute offset for line to the left or right starting from top
					if(topLeftOffset == -1)
						topOffset = (getHeight()/7);
					else if(topLeftOffset < -1)
						topOffset = getHeight()/(-1 * topLeftOffset);
					else
						topOffset = topLeftOffset;

					// compute offset for line to the left or right starting from bottom
					if(bottomRightOffset == -1)
						bottomOffset = getHeight()/7;
					else if(bottomRightOffset < -1)
						bottomOffset = getHeight()/(-1 * bottomRightOffset);
					else
						bottomOffset = bottomRightOffset;

					// 1st paint a rectangle for background
					g.setColor(UIManager.getColor("control"));
					g.fillRect(location,0,getDividerSize(),getHeight());

					// then draw the lines
					g.setColor(UIManager.getColor("controlLtHighlight"));
					// Same outline turned sideways: the vertical highlight runs from topOffset to
					// height minus bottomOffset at the divider's left edge.
					g.drawLine(location,getHeight()-bottomOffset,location,topOffset);
					g.drawLine(location,topOffset,location+getDividerSize(),topOffset);
					g.setColor(UIManager.getColor("controlShadow"));
					g.drawLine(location+getDividerSize(),topOffset,location+getDividerSize(),getHeight()-bottomOffset);
					g.drawLine(location+getDividerSize(),getHeight()-bottomOffset,location,getHeight()-bottomOffset);
				}
			};
		}

		splitter.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
		add("Center",splitter);
		addAllListeners();
	}

	public JSplitPane getSplitter() {
		return splitter;
	}

	/**
	 * Only records the flag read when painting; the panel's own Swing visibility is left
	 * unchanged.
	 */
	public void setVisible(boolean mode) {
		visible = mode;
	}

	protected void addAllListeners() {
		// Repaint the splitter whenever its UI changes
		splitter.addPropertyChangeListener(new PropertyChangeListener() {
			public void propertyChange(final PropertyChangeEvent event) {
				if (event.getPropertyName().equals("UI")){
					// Paints at once with the splitter's current Graphics rather than queueing a
					// repaint.
					splitter.paint(splitter.getGraphics());
				}
			}
		});
	}
}
