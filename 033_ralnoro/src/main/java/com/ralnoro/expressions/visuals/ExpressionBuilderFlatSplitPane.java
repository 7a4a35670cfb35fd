/*
 * Wraps a JSplitPane in a panel and paints its own flat 3-pixel divider over it. The constructor
 * keeps the orientation and two end insets. It builds a vertical or horizontal split pane whose
 * paintChildren first paints the children and then draws the divider strip. removeAllListeners
 * tears the pane down.
 */
package com.ralnoro.expressions.visuals;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.SystemColor;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JSplitPane;

public class ExpressionBuilderFlatSplitPane extends JPanel {
	public final static int HORIZONTAL = 1;
	public final static int VERTICAL = 2;

	private JSplitPane splitter;
	/**
	 * Insets of the drawn divider from its two ends: -1 means one seventh of the length, below -1
	 * means the length divided by the negated value, and zero or more is a pixel count.
	 */
	private int topLeftOffset = -1, bottomRightOffset = -1;
	/**
	 * When true, the divider strip is cleared to the background instead of drawn.
	 */
	private boolean invisible = false;

	public ExpressionBuilderFlatSplitPane() {
		this(VERTICAL, -1, -1);
	}

	public ExpressionBuilderFlatSplitPane(int orient) {
		this((int) orient, -1, -1, false);
	}

	public ExpressionBuilderFlatSplitPane(int orient, int topLeft, int bottomRight) {
		this((int) orient, topLeft, bottomRight, false);
	}

	public ExpressionBuilderFlatSplitPane(int orientation, int topLeft, int bottomRight, boolean hideDragArea) {
		invisible = hideDragArea;
		topLeftOffset = topLeft;
		bottomRightOffset = bottomRight;

		setLayout(new BorderLayout(0, 0));

		// Any value other than VERTICAL, including HORIZONTAL, yields a horizontal split.
		if (orientation == ExpressionBuilderFlatSplitPane.VERTICAL) {
			splitter = new JSplitPane(JSplitPane.VERTICAL_SPLIT) {
				public void paintChildren(Graphics g) {
					// Painted after the children so the divider drawing lands on top of them.
					super.paintChildren(g);
					Color color = SystemColor.controlLtHighlight;
					Color shadow = SystemColor.controlShadow;
					Color control = SystemColor.control;
					int location = getDividerLocation();
					int leftOffset;
					int rightOffset;

					// For a 700-pixel-wide pane, -1 gives 100, -4 gives 175 and 20 gives 20.
					if (topLeftOffset == -1) {
						leftOffset = getWidth() / 7;
					} else {
						if (topLeftOffset < -1) {
							leftOffset = (getWidth() / (-1 * topLeftOffset));
						} else {
							leftOffset = topLeftOffset;
						}
					}

					if (bottomRightOffset == -1) {
						rightOffset = getWidth() / 7;
					} else {
						if (bottomRightOffset < -1) {
							rightOffset = (getWidth() / (-1 * bottomRightOffset));
						} else {
							rightOffset = bottomRightOffset;
						}
					}

					if (!invisible) {
						g.setColor(control);
						g.fillRect(0, location, getWidth(), this.getDividerSize());
						// Highlight on the top and left edges and shadow on the bottom and right
						// give the inset outline a raised look.
						g.setColor(color);
						g.drawLine(leftOffset, location + this.getDividerSize(), leftOffset, location);
						g.drawLine(leftOffset, location, getWidth() - rightOffset, location);
						g.setColor(shadow);
						g.drawLine(getWidth() - rightOffset, location, getWidth() - rightOffset, location + this.getDividerSize());
						g.drawLine(getWidth() - rightOffset, location + this.getDividerSize(), leftOffset, location + this.getDividerSize());
					} else {
						g.clearRect(0, location, getWidth(), this.getDividerSize());
					}

				}
			};

		} else {
			splitter = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT) {
				public void paintChildren(Graphics g) {
					super.paintChildren(g);

					Color color = SystemColor.controlLtHighlight;
					Color shadow = SystemColor.controlShadow;
					Color control = SystemColor.control;
					int location = getDividerLocation();
					int topOffset, bottomOffset;

					// Here the insets measure the pane's height, since the divider runs from top
					// to bottom.
					if (topLeftOffset == -1) {
						topOffset = getHeight() / 7;
					} else {
						if (topLeftOffset < -1) {
							topOffset = (getHeight() / (-1 * topLeftOffset));
						} else {
							topOffset = topLeftOffset;
						}
					}

					if (bottomRightOffset == -1) {
						bottomOffset = getHeight() / 7;
					} else {
						if (bottomRightOffset < -1) {
							bottomOffset = (getHeight() / (-1 * bottomRightOffset));
						} else {
							bottomOffset = bottomRightOffset;
						}
					}

					if (!invisible) {
						g.setColor(control);
						g.fillRect(location, 0, this.getDividerSize(), getHeight());
						g.setColor(color);
						g.drawLine(location, getHeight() - bottomOffset, location, topOffset);
						g.drawLine(location, topOffset, location + this.getDividerSize(), topOffset);
						g.setColor(shadow);
						g.drawLine(location + this.getDividerSize(), topOffset, location + this.getDividerSize(), getHeight() - bottomOffset);
						g.drawLine(location + this.getDividerSize(), getHeight() - bottomOffset, location, getHeight() - bottomOffset);

					} else {
						g.clearRect(location, 0, this.getDividerSize(), getHeight());
					}

				}
			};
		}

		splitter.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		splitter.setDividerSize(3);
		this.add(splitter);
	}

	public JSplitPane getSplitter() {
		return splitter;
	}

	public void addAllListeners() {
	}

	public void removeAllListeners() {
		// Afterwards getSplitter returns null and the panel is empty.
		splitter.removeAll();
		this.removeAll();
		splitter = null;
	}
}
