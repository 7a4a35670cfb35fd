package com.ralnoro.graphics.util.visualize;

import java.awt.Color;
import java.io.Serializable;

/**
 * The grid lines an axis draws across the plot at its tick values: whether they are drawn, and
 * their color. Off by default; the visualizations turn it on for the axes that need it.
 */
public class GridStyle implements Serializable {
	static final long serialVersionUID = 7718436521806297301L;

	protected boolean visible;
	protected Color color;

	public GridStyle() {
		// Grid lines are off by default, gray when turned on.
		visible = false;
		color = Color.gray;
	}

	public GridStyle(GridStyle styleIn) {
		visible = styleIn.visible;
		// Color is immutable, so sharing styleIn's instance is enough.
		color = styleIn.color;
	}

	public boolean getVisible() {
		return visible;
	}

	public void setVisible(boolean aVisible) {
		visible = aVisible;
	}

	public Color getColor() {
		return color;
	}

	public void setColor(Color aColor) {
		color = aColor;
	}
}
