/*
 * A panel that holds one borderless JSplitPane filling its center. Passing 2 (VERTICAL) gives a
 * vertical split and any other value gives a horizontal one. Callers add their components through
 * getSplitter. After removeAllListeners both the split pane and the panel are empty, and
 * getSplitter returns null.
 */
package com.ralnoro.workspace.imsmc.visuals;

import java.awt.BorderLayout;
import java.awt.Graphics;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JSplitPane;

public class FlatSplitPane extends JPanel {

	private static final long serialVersionUID = -5549862408017480817L;

	public static final int HORIZONTAL = 1;
	public static final int VERTICAL = 2;

	private JSplitPane splitter;

	public FlatSplitPane() {
		// The no-argument constructor gives a vertical split; the two -1 values are passed on as
		// tl and br.
		this(VERTICAL, -1, -1);
	}

	public FlatSplitPane(int orient) {
		this(orient, -1, -1);
	}

	public FlatSplitPane(int orientation, int tl, int br) {
		setLayout(new BorderLayout(0, 0));

		// 0x2 equals VERTICAL; any other value, including HORIZONTAL or 0, takes the horizontal
		// branch.
		if (orientation == 0x2) {
			this.splitter = new JSplitPane(JSplitPane.VERTICAL_SPLIT)
			{
				private static final long serialVersionUID = -5754240173736608471L;

				public void paintChildren(final Graphics g)
						{
					super.paintChildren(g);
				}
			};
		}
		else {
			this.splitter = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT)
			{
				private static final long serialVersionUID = 2799611484204232320L;

				public void paintChildren(final Graphics g)
						{
					super.paintChildren(g);
				}
			};
		}
		this.splitter.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
		this.add(BorderLayout.CENTER, this.splitter);
	}


	public JSplitPane getSplitter() { return this.splitter; }

	public void addAllListeners() {
		// nothing to do
	}

	/**
	 * Empties the split pane, then this panel, then drops the reference, so any later getSplitter
	 * call returns null.
	 */
	public void removeAllListeners() {
		this.splitter.removeAll();
		this.removeAll();
		this.splitter = null;
	}
}
