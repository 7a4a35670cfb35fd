/*
 * Base panel for style editors. Subclasses register their label and input components in two lists,
 * and the size setters push one shared preferred and maximum size onto every registered component.
 */
package com.ralnoro.graphics.sg.ui;

import java.awt.Dimension;
import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.JPanel;

public abstract class SGCustomizerPanel extends JPanel {

	protected Dimension labelSize =
			new Dimension(UIUtil.DEFAULT_LABEL_WIDTH,
											 UIUtil.DEFAULT_LABEL_HEIGHT);
	protected Dimension widgetSize =
			new Dimension(UIUtil.DEFAULT_WIDGET_WIDTH,
											 UIUtil.DEFAULT_WIDGET_HEIGHT);

	/**
	 * Raw lists whose elements are cast to JComponent when sizes are applied, so every element
	 * must be a JComponent.
	 */
	protected ArrayList labels = new ArrayList(), widgets = new ArrayList();

	public Dimension getLabelPreferredSize() {
		return labelSize;
	}
	public Dimension getWidgetPreferredSize() {
		return widgetSize;
	}

	/**
	 * A null size keeps the current size but still reapplies it to every label.
	 */
	public void setLabelPreferredSize(Dimension ps) {
		if (ps != null) {
			labelSize = ps;
		}

		for (int i=0; i<labels.size(); i++) {
			JComponent c = (JComponent)labels.get(i);
			c.setPreferredSize(labelSize);
			c.setMaximumSize(labelSize);
		}
	}
	public void setWidgetPreferredSize(Dimension ps) {
		if (ps != null) {
			widgetSize = ps;
		}

		for (int i=0; i<widgets.size(); i++) {
			JComponent c = (JComponent)widgets.get(i);
			c.setPreferredSize(widgetSize);
			c.setMaximumSize(widgetSize);
		}
	}

	public ArrayList getWidgets() {
		return widgets;
	}
	public ArrayList getLabels() {
		return labels;
	}
	protected abstract void setValue(Object value);


}
