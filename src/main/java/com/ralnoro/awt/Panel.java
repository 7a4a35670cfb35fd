package com.ralnoro.awt;

import java.awt.LayoutManager;

/**
 * The component form of an AWT panel: a layout container with the component, visual and
 * container support of the other classes of this package (insets, borders, validation of its
 * children, design time drops).
 */
public class Panel extends PanelContainerComponent {

	static final long serialVersionUID = 1L;

	/**
	 * Shared by all panels. The setters lock the Panel class and the getters do not.
	 */
	static int defaultWidth = 124;		// initial horizontal size
	static int defaultHeight = 124;		// initial vertical size

	public static int getDefaultWidth()
		{ return defaultWidth; }
	public synchronized static void setDefaultWidth(int newDefaultWidth)
		{ defaultWidth = newDefaultWidth; }
	public static int getDefaultHeight()
		{ return defaultHeight; }
	public synchronized static void setDefaultHeight(int newDefaultHeight)
		{ defaultHeight = newDefaultHeight; }

	/**
	 * A panel with the AWT default flow layout.
	 */
	public Panel() {
		super();
		initializeComponent();
	}

	/**
	 * A panel laid out by the given layout manager.
	 */
	public Panel(LayoutManager layout) {
		super();
		initializeComponent();
		// Set last, so the given layout replaces any layout set during initialization.
		setLayout(layout);
	}
}
