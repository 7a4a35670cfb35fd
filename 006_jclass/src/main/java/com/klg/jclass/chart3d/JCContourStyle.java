/*
 * Groups a line, a fill and a symbol style for one contour and hands out their attributes through
 * flat getters and setters. Every constructor builds or takes the three sub-styles and sets itself
 * as the parent of each. Replacing a whole sub-style calls callParentSetChanged. Per-attribute
 * setters first create a default sub-style if it is null, then delegate to it. initialize fills in
 * missing styles and colors from a series' default colors.
 */
package com.klg.jclass.chart3d;

import java.awt.Color;
import java.awt.Image;

/**
 * Defines the line, background fill, and symbol colors for individual contours.
 * @see JCLineStyle
 * @see JCFillStyle
 */
public class JCContourStyle extends ParentTrackChange {
 	/**
 	 * Any of these may become null through the whole-style setters, so the getters below return
 	 * fallback values instead of dereferencing.
 	 */
 	protected JCLineStyle lineStyle = null;
	protected JCFillStyle  fillStyle = null;
	protected JCSymbolStyle symbolStyle = null;

	
	public JCContourStyle() {
		super();
		lineStyle = new JCLineStyle(1, Color.black, 1);
		fillStyle = new JCFillStyle(Color.gray, 1);
		// With no arguments, the symbol gets the default shape, orange color and size 6; the fill
		// is gray with pattern 1.
		symbolStyle = new JCSymbolStyle(JCSymbolStyle.getDefaultShape(null), Color.orange, 6);


		// The parent link is set on each sub-style here and again whenever a whole sub-style is
		// replaced through a non-null setter.
		lineStyle.parent = this;
		fillStyle.parent = this;
		symbolStyle.parent = this;
	}
	
	public JCContourStyle(Color fgcolor) {
		super();
		lineStyle = new JCLineStyle(1, Color.black, 1);
		fillStyle = new JCFillStyle(fgcolor, 1);
		symbolStyle = new JCSymbolStyle(JCSymbolStyle.getDefaultShape(null), fgcolor, 6);

		lineStyle.parent = this;
		fillStyle.parent = this;
		symbolStyle.parent = this;
	}

	public JCContourStyle(int lnWidth, Color lnColor, int lnPattern, Color fillColor, int pattern) {
		super();
		lineStyle = new JCLineStyle(lnWidth, lnColor, lnPattern);
		fillStyle = new JCFillStyle(fillColor, pattern);
		symbolStyle = new JCSymbolStyle(JCSymbolStyle.getDefaultShape(null), fillColor, 6);

		lineStyle.parent = this;
		fillStyle.parent = this;
		symbolStyle.parent = this;
	}
	
	public JCContourStyle(int lnWidth, Color lnColor, int lnPattern, Color fillColor, int pattern, String symbolShape, Color symbolColor, int symbolSize) {
		super();
		lineStyle = new JCLineStyle(lnWidth, lnColor, lnPattern);
		fillStyle = new JCFillStyle(fillColor, pattern);
		symbolStyle = new JCSymbolStyle(symbolShape, symbolColor, symbolSize);

		lineStyle.parent = this;
		fillStyle.parent = this;
		symbolStyle.parent = this;
	}

	/**
	 * None of the three arguments may be null, because each is dereferenced to set its parent and
	 * would throw a NullPointerException.
	 */
	public JCContourStyle(JCLineStyle lineStyle, JCFillStyle fillStyle, JCSymbolStyle symbolStyle) {
		super();
		this.lineStyle = lineStyle;
		this.fillStyle = fillStyle;
		this.symbolStyle = symbolStyle;
		
		this.lineStyle.parent = this;
		this.fillStyle.parent = this;
		this.symbolStyle.parent = this;
	}

	public static JCContourStyle makeDefault(JCChart3d chart3d) {
		return makeDefault(chart3d, null);
	}

	/**
	 * The parent is chosen in order: initialParent if given, otherwise the chart's data view 0,
	 * otherwise none when chart3d is null too. The foreground color comes from default color slot
	 * 1.
	 */
	public static JCContourStyle makeDefault(JCChart3d chart3d, Changeable initialParent) {
		Color fgcolor = JCStyle.getDefaultColor(chart3d, 1);
		JCContourStyle legend = new JCContourStyle(fgcolor);
		if (initialParent != null)
			legend.addParent(initialParent);
		else if (chart3d != null)
			legend.addParent(chart3d.getDataView(0));
		return legend;
	}
	
	// Line Style
	public JCLineStyle getLineStyle() { return lineStyle; }
	public void setLineStyle(JCLineStyle newLine) {
		// Compares references, not equals, so passing the same instance returns early with no
		// change call, while an equal copy still triggers one.
		if (lineStyle == newLine) return;
		lineStyle = newLine;
		if (lineStyle != null) lineStyle.parent = this;
		callParentSetChanged(true, 33);
	}
	/**
	 * A missing line style reports pattern NONE here, -1 for join and cap, 0 for width and null
	 * for color.
	 */
	public int getLinePattern() { return (lineStyle == null) ? JCLineStyle.NONE : lineStyle.getPattern(); }
	public void setLinePattern(int pattern) {
		// Creates a width-1 black style with pattern 1 before delegating, so setting any single
		// attribute never fails on a null line style.
		if (lineStyle == null) lineStyle = new JCLineStyle(1, Color.black, 1);
		lineStyle.setPattern(pattern);
	}
	public int getLineJoin() { return (lineStyle == null) ? -1 : lineStyle.getJoin(); }
	public void setLineJoin(int join) {
		if (lineStyle == null) lineStyle = new JCLineStyle(1, Color.black, 1);
		lineStyle.setJoin(join);
	}
	public int getLineCap() { return (lineStyle == null) ? -1 : lineStyle.getCap(); }
	public void setLineCap(int cap) {
		if (lineStyle == null) lineStyle = new JCLineStyle(1, Color.black, 1);
		lineStyle.setCap(cap);
	}
	public int getLineWidth() { return (lineStyle == null) ? 0 : lineStyle.getWidth(); }
	public void setLineWidth(int width) {
		if (lineStyle == null) lineStyle = new JCLineStyle(1, Color.black, 1);
		lineStyle.setWidth(width);
	}
	public Color getLineColor() { return (lineStyle == null) ? null : lineStyle.getColor(); }
	public void setLineColor(Color color) {
		if (lineStyle == null) lineStyle = new JCLineStyle(1, Color.black, 1);
		lineStyle.setColor(color);
	}

	// Fill Style
	public JCFillStyle getFillStyle() { return fillStyle; }
	public void setFillStyle(JCFillStyle newFill) {
		// Uses the same identity check and change code 33 as setLineStyle; setSymbolStyle passes
		// 17 instead.
		if (fillStyle == newFill) return;
		fillStyle = newFill;
		if (fillStyle != null) fillStyle.parent = this;
		callParentSetChanged(true, 33);
	}
	public Color getFillColor() { return (fillStyle == null) ? null : fillStyle.getColor(); }
	public void setFillColor(Color color) {
		if (fillStyle == null) fillStyle = new JCFillStyle(Color.gray, 1);
		fillStyle.setColor(color);
	}
	public Color getFillBackground() { return (fillStyle == null) ? null : fillStyle.getBackground(); }
	public void setFillBackground(Color color) {
		if (fillStyle == null) fillStyle = new JCFillStyle(Color.gray, 1);
		fillStyle.setBackground(color);
	}
	public int getFillPattern() { return (fillStyle == null) ? 0 : fillStyle.getPattern(); }
	public void setFillPattern(int pattern) {
		if (fillStyle == null) fillStyle = new JCFillStyle(Color.gray, 1);
		fillStyle.setPattern(pattern);
	}
	public Image getFillImage() { return (fillStyle == null) ? null : fillStyle.getImage(); }
	public void setFillImage(Image image) {
		if (fillStyle == null) fillStyle = new JCFillStyle(Color.gray, 1);
		fillStyle.setImage(image);
	}

	// Symbol style
	public JCSymbolStyle getSymbolStyle() { return symbolStyle; }
	public void setSymbolStyle(JCSymbolStyle newSymbol) {
		if (symbolStyle == newSymbol) return;
		symbolStyle = newSymbol;
		if (symbolStyle != null) this.symbolStyle.parent = this;
		callParentSetChanged(true, 17);
	}
	public String getSymbolShape() { 
		return  (symbolStyle == null) ? JCSymbolStyle.NONE : symbolStyle.getShape();
	}
	public void setSymbolShape(String shape) {
		// The symbol fallback comes from JCSymbolStyle.makeDefault(null), unlike the constructors,
		// which build the symbol from the default shape, a color and size 6.
		if (symbolStyle == null) symbolStyle = JCSymbolStyle.makeDefault(null);
		symbolStyle.setShape(shape);
	}
	public Color getSymbolColor() { return (symbolStyle == null) ? null : symbolStyle.getColor(); }
	public void setSymbolColor(Color color) {
		if (symbolStyle == null) symbolStyle = JCSymbolStyle.makeDefault(null);
		symbolStyle.setColor(color);
	}
	public int getSymbolSize() { return (symbolStyle == null) ? 0 : symbolStyle.getSize(); }
	public void setSymbolSize(int size) {
		if (symbolStyle == null) symbolStyle = JCSymbolStyle.makeDefault(null);
		symbolStyle.setSize(size);
	}

	/**
	 * Fills only gaps and keeps colors that were set explicitly. For example, with a null fill and
	 * seriesIndex 2, the fill gets the series default color at index 2 with pattern 1. A symbol
	 * with a null color gets that same color. A line with a null color becomes black, not the
	 * series color.
	 */
	protected void initialize(JCContour series, int seriesIndex) {
		if (lineStyle == null) {
			lineStyle = new JCLineStyle(1, Color.black, 1);
		} else if (lineStyle.getColor() == null) {
			lineStyle.setColor(Color.black);
		}

		// series must be non-null, and its default color list is read once so the fill and the
		// symbol share the same color.
		Color autoColor = series.getDefaultColors().getColor(seriesIndex);
 		if (fillStyle == null) {
			fillStyle = new JCFillStyle(autoColor, 1);
		} else if (fillStyle.getColor() == null) {
			fillStyle.setColor(autoColor);
		}

		if (symbolStyle == null) {
			symbolStyle = new JCSymbolStyle(JCSymbolStyle.getDefaultShape(null), autoColor, 6);
		} else if (symbolStyle.getColor() == null) {
			symbolStyle.setColor(autoColor);
		}
	}
}
