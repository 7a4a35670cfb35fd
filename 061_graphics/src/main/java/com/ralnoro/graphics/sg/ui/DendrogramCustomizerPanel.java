package com.ralnoro.graphics.sg.ui;

import com.ralnoro.graphics.sg.interfaces.DendrogramInterface;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
  * A customizer bean for specifying the style of a dendrogram.
  *
  * @see DendrogramInterface
  * @see LineCustomizerPanel
  */
public class DendrogramCustomizerPanel extends SGCustomizerPanel implements ActionListener {
  private static final String RB_KEY = "DendrogramCustomizerPanel.";

  /**
    * An array of localized strings for displaying the tree types in the panel.
    */
  private static String[] tvalues =
    {
      RB.getStringResource(RB_KEY, "rectangular.txt"),
      RB.getStringResource(RB_KEY, "triangular.txt")
    };

  /**
    * An array of non-localized strings for valid tree values. The tree type values
    * are indices into this structure.
    */
  private static String[] values = { "rectangular", "triangular" };

  DendrogramInterface dendrogram;
  ColorGrabber colorGrabber = null;
  LineCustomizerPanel linePanel;

  private JComboBox type;

  /**
    * Creates a new instance of DendrogramCustomizerPanel with the specified dendrogram.
    *
    * @param dendrogram a dendrogram
    */
  public DendrogramCustomizerPanel(DendrogramInterface dendrogram) {
    this(dendrogram, null);
  }

  /**
    * Creates a new instance of DendrogramCustomizerPanel with the specified dendrogram
    * and a ColorGrabber object for grabbing colors.
    *
    * @param dendrogram a dendrogram
    * @param cg a color grabber
    */
  public DendrogramCustomizerPanel(DendrogramInterface dendrogram, ColorGrabber cg) {
    this.dendrogram = dendrogram;
    colorGrabber = cg;
    init();
  }

  private void init() {
    setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
    linePanel = new LineCustomizerPanel(dendrogram, colorGrabber);
    linePanel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), RB.getStringResource("sline.txt")), BorderFactory.createEmptyBorder(0, UIUtil.DLU*7, UIUtil.DLU*4, UIUtil.DLU*4)));
    add(linePanel);
    add(Box.createRigidArea(new Dimension(0, 4*UIUtil.DLU)));

    JPanel typePanel = new JPanel();
    typePanel.setLayout(new BoxLayout(typePanel, BoxLayout.X_AXIS));
    // The label is indented by the line panel's left inset so that it lines up with the labels in
    // the bordered line panel.
    typePanel.add(Box.createRigidArea(new Dimension(linePanel.getInsets().left, 0)));
    JLabel label = new JLabel(RB.getStringResource(RB_KEY, "treetype.txt"));
    typePanel.add(label);
    Dimension ps1 = linePanel.getLabelPreferredSize();
    Dimension ps2 = label.getPreferredSize();
    // The shared label and widget sizes are set to the larger of this panel's and the line panel's
    // sizes, and then pushed to both panels so their columns align.
    labelSize.setSize(Math.max(ps1.width, ps2.width), Math.max(ps1.height, ps2.height));
    labels.add(label);
    typePanel.add(Box.createRigidArea(new Dimension(3*UIUtil.DLU, 0)));

    type = new JComboBox(tvalues);
    type.setActionCommand("type");
    String value = dendrogram.getTreeType();
    // A null or unrecognized tree type falls back to index 0, "rectangular".
    int selected = 0;
    for (int i = 0; i < values.length; ++i) {
      if (values[i].equalsIgnoreCase(value)) {
        selected = i;
        break;
      }
    }
    type.setSelectedIndex(selected);
    typePanel.add(type);
    ps1 = type.getPreferredSize();
    ps2 = linePanel.getWidgetPreferredSize();
    widgetSize.setSize(Math.max(ps1.width, ps2.width), Math.max(ps1.height, ps2.height));
    widgets.add(type);
    typePanel.add(Box.createHorizontalGlue());
    // The listener is added after the initial selection so construction does not write a tree type
    // back to the dendrogram.
    type.addActionListener(this);

    add(typePanel);

    setLabelPreferredSize(labelSize);
    setWidgetPreferredSize(widgetSize);
    linePanel.setLabelPreferredSize(labelSize);
    linePanel.setWidgetPreferredSize(widgetSize);
  }

  /**
    * Sets a value controlled by this customizer.  In this case, it is expected
    * to be a DendrogramInterface object.
    *
    * @param style the new object to assign to this customizer
    */
  public void setValue(Object style) {
    if (!(style instanceof DendrogramInterface)) {
      return;
    }
    // The line panel receives the new style before the field is reassigned. Both refer to the same
    // object.
    linePanel.setValue(style);
    dendrogram = (DendrogramInterface)style;
    // The listener is detached so that syncing the selection does not write the type back. An
    // unrecognized type leaves the previous selection in place.
    type.removeActionListener(this);
    String value = dendrogram.getTreeType();
    for (int i = 0; i < values.length; ++i) {
      if (values[i].equalsIgnoreCase(value)) {
        type.setSelectedIndex(i);
        break;
      }
    }
    type.addActionListener(this);
  }

  /**
   * Implement ActionListener
   */
  public void actionPerformed(final ActionEvent e) {
    String cmd = e.getActionCommand();
    if (cmd.equals("type")) {
      Object src = e.getSource();
      int index = ((JComboBox)src).getSelectedIndex();
      String value = values[index];
      dendrogram.setTreeType(value);
    } else {
      // Actions other than "type" are forwarded to the line panel.
      linePanel.actionPerformed(e);
    }
  }
}
