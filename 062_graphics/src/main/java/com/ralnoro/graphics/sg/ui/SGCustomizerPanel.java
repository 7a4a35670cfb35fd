/*
 * Abstract base for customizer panels that keeps one shared size for labels and one for widgets.
 * Subclasses put their components in the labels and widgets lists. The setters then apply the
 * stored size as both preferred and maximum size to every listed component.
 */
package com.ralnoro.graphics.sg.ui;

import java.awt.Dimension;
import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.JPanel;

public abstract class SGCustomizerPanel extends JPanel {

  protected Dimension labelSize = new Dimension(UIUtil.DEFAULT_LABEL_WIDTH, UIUtil.DEFAULT_LABEL_HEIGHT);
  protected Dimension widgetSize = new Dimension(UIUtil.DEFAULT_WIDGET_WIDTH, UIUtil.DEFAULT_WIDGET_HEIGHT);

  protected ArrayList labels = new ArrayList();
  protected ArrayList widgets = new ArrayList();

  public SGCustomizerPanel() {
    super();
  }

  public Dimension getLabelPreferredSize() {
    return labelSize;
  }

  public Dimension getWidgetPreferredSize() {
    return widgetSize;
  }

  /**
   * A null argument keeps the current size but still applies it to every label. Any list entry
   * that is not a JComponent throws ClassCastException.
   */
  public void setLabelPreferredSize(Dimension ps) {
    if (ps != null) {
      labelSize = ps;
    }
    for (int i = 0; i < labels.size(); i++) {
      JComponent c = (JComponent) labels.get(i);
      c.setPreferredSize(labelSize);
      c.setMaximumSize(labelSize);
    }
  }

  public void setWidgetPreferredSize(Dimension ps) {
    if (ps != null) {
      widgetSize = ps;
    }
    for (int i = 0; i < widgets.size(); i++) {
      JComponent c = (JComponent) widgets.get(i);
      c.setPreferredSize(widgetSize);
      c.setMaximumSize(widgetSize);
    }
  }

  /**
   * Each subclass decides how to apply the given object to its own controls.
   */
  protected abstract void setValue(Object value);

}
