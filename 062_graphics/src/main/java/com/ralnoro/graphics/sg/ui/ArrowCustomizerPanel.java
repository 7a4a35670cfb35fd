/*
 * Swing panel that edits the arrow settings of a VectorInterface with one checkbox and two combo
 * boxes. init builds the rows and keeps running maxima of label and widget sizes in inherited
 * fields, then applies them so the columns line up. setValue points the panel at another vector
 * and refreshes the controls. actionPerformed writes each user change straight to the current
 * vector.
 */
package com.ralnoro.graphics.sg.ui;

import com.ralnoro.graphics.sg.interfaces.VectorInterface;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class ArrowCustomizerPanel extends SGCustomizerPanel implements ActionListener {

  JCheckBox arrow;
  JComboBox dir, shape;
  VectorInterface vector;

  /**
   * Prefix passed with a key suffix to every resource lookup in this panel.
   */
  public static final String RB_KEY = "ArrowCustomizerPanel.";

  /**
   * init reads from vector, so the field must be assigned first and must not be null; the Y-axis
   * box stacks one row per setting.
   */
  public ArrowCustomizerPanel(VectorInterface vector) {
    this.vector = vector;
    setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
    init();
  }

  protected void init() {

    JPanel arrowpanel = new JPanel();
    arrowpanel.setLayout(new BoxLayout(arrowpanel, BoxLayout.X_AXIS));
    arrow = new JCheckBox(RB.getStringResource(RB_KEY, "arrow.txt"));  //i18n
    arrow.setSelected(vector.isArrowOn());
    arrow.addActionListener(this);
    arrow.setActionCommand("arrow");
    arrow.setMaximumSize(arrow.getPreferredSize());
    arrowpanel.add(arrow);
    arrowpanel.add(Box.createHorizontalGlue());
    add(arrowpanel);
    add(Box.createRigidArea(new Dimension(0, 4* UIUtil.DLU)));

    JPanel typepanel = new JPanel();
    typepanel.setLayout(new BoxLayout(typepanel, BoxLayout.X_AXIS));
    JLabel tlabel = new JLabel(RB.getStringResource(RB_KEY, "direction.txt"));  //i18n
    typepanel.add(tlabel);
    Dimension ps = tlabel.getPreferredSize();
    // Running maximum, e.g. 60x16 so far and a 72x14 label gives 72x16, so both labels end up
    // sized alike.
    labelSize =  new Dimension(Math.max(labelSize.width, ps.width), Math.max(labelSize.height, ps.height));
    labels.add(tlabel);

    dir = new JComboBox(new String [] {RB.getStringResource(RB_KEY, "in.txt"),  //i18n
                                       RB.getStringResource(RB_KEY, "out.txt"),  //i18n
                                       RB.getStringResource(RB_KEY, "both.txt")});  //i18n
    // The selection is set before the listener is attached, so this initial value is not written
    // back. A string that matches none of the localized items leaves the first item selected.
    dir.setSelectedItem(vector.getArrowDirection());
    dir.setActionCommand("direction");
    dir.addActionListener(this);
    typepanel.add(dir);
    typepanel.add(Box.createHorizontalGlue());
    add(typepanel);
    add(Box.createRigidArea(new Dimension(0, 4* UIUtil.DLU)));
    ps = dir.getPreferredSize();
    widgetSize = new Dimension(Math.max(widgetSize.width, ps.width), Math.max(widgetSize.height, ps.height));
    widgets.add(dir);

    JPanel shapepanel = new JPanel();
    shapepanel.setLayout(new BoxLayout(shapepanel, BoxLayout.X_AXIS));
    JLabel slabel = new JLabel(RB.getStringResource(RB_KEY, "shape.txt"));  //i18n
    shapepanel.add(slabel);
    ps = slabel.getPreferredSize();
    labelSize =  new Dimension(Math.max(labelSize.width, ps.width), Math.max(labelSize.height, ps.height));
    labels.add(slabel);

    shape = new JComboBox(new String [] {RB.getStringResource(RB_KEY, "open.txt"),  //i18n
                                         RB.getStringResource(RB_KEY, "closed.txt"),  //i18n
                                         RB.getStringResource(RB_KEY, "fill.txt"),  //i18n
                                         RB.getStringResource(RB_KEY, "barbed.txt")});  //i18n
    shape.setSelectedItem(vector.getArrowShape());
    shape.setActionCommand("shape");
    shape.addActionListener(this);
    shapepanel.add(shape);
    shapepanel.add(Box.createHorizontalGlue());
    add(shapepanel);
    ps = shape.getPreferredSize();
    widgetSize = new Dimension(Math.max(widgetSize.width, ps.width), Math.max(widgetSize.height, ps.height));
    widgets.add(shape);

    // Called after every row is measured, so the maxima cover both labels and both widgets.
    setLabelPreferredSize(null);
    setWidgetPreferredSize(null);
    add(Box.createVerticalGlue());

  }

  @Override
  public void setValue(Object newValue) {
    // Any other value, null included, is ignored and the previous vector stays in use.
    if (!(newValue instanceof VectorInterface)) {
      return;
    }
    this.vector = (VectorInterface) newValue;

    // Setting a combo selection fires action events, so each listener is detached to stop the
    // refreshed values being written back to the new vector.
    arrow.removeActionListener(this);
    arrow.setSelected(vector.isArrowOn());
    arrow.addActionListener(this);

    dir.removeActionListener(this);
    dir.setSelectedItem(vector.getArrowDirection());
    dir.addActionListener(this);

    shape.removeActionListener(this);
    shape.setSelectedItem(vector.getArrowShape());
    shape.addActionListener(this);

  }

  public void actionPerformed(ActionEvent e) {
    String cmd = e.getActionCommand();

    // Dispatches on the action commands set in init; any other command does nothing.
    if (cmd.equals("arrow")) {
      boolean on = arrow.isSelected();
      vector.setArrowOn(on);
      // The direction and shape combos are only enabled while the arrow is on.
      dir.setEnabled(on);
      shape.setEnabled(on);

    } else if (cmd.equals("direction")) {
      // The stored value is the displayed localized text, so the vector's strings must match these
      // resource strings for the selection to round-trip.
      vector.setArrowDirection((String) dir.getSelectedItem());
    } else if (cmd.equals("shape")) {
      vector.setArrowShape((String) shape.getSelectedItem());
    }


  }


}
