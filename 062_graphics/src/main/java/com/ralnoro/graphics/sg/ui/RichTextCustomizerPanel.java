/*
 * Extends the simple text customizer with three radio buttons for plain, subscript and
 * superscript, one per row under the inherited controls. The buttons start from the style's
 * current subscript and superscript flags, and each click writes straight back to that same style
 * object. actionPerformed handles the three button commands itself and hands every other command
 * to the superclass handler.
 */
package com.ralnoro.graphics.sg.ui;

import com.ralnoro.graphics.sg.interfaces.RichTextInterface;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class RichTextCustomizerPanel extends SimpleTextCustomizerPanel implements ActionListener {

  JRadioButton sup, sub, plain;

  public RichTextCustomizerPanel(RichTextInterface textStyle) {
    super(textStyle);
  }

  protected void init() {
    super.init();

    // SPACER LINE
    add(Box.createRigidArea(new Dimension(0, 4 * UIUtil.DLU)));

    //-------------------------------------------------------------------------
    // ASSIGN OTHER CONTROL FIELDS
    //-------------------------------------------------------------------------

    // Plain, subscript and superscript radio buttons
    boolean issub = ((RichTextInterface) textStyle).isSubscript();
    boolean issup = ((RichTextInterface) textStyle).isSuperscript();

    ButtonGroup bg = new ButtonGroup();

    JPanel panel = new JPanel();
    panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));
    plain = new JRadioButton(RB.getStringResource("plain.txt")); //$NON-NLS-1$
    // Plain starts selected only when neither flag is set.
    plain.setSelected(!issub && !issup);
    plain.setActionCommand("plain"); //$NON-NLS-1$
    bg.add(plain);
    // Capping the maximum at the preferred size stops BoxLayout from stretching the button across
    // the row, so the glue after it keeps it at the left edge.
    plain.setMaximumSize(plain.getPreferredSize());
    panel.add(plain);
    panel.add(Box.createHorizontalGlue());
    add(panel);

    panel = new JPanel();
    panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));
    sub = new JRadioButton(RB.getStringResource("sub.txt")); //$NON-NLS-1$
    sub.setSelected(issub);
    sub.setActionCommand("sub"); //$NON-NLS-1$
    bg.add(sub);
    sub.setMaximumSize(sub.getPreferredSize());
    panel.add(sub);
    panel.add(Box.createHorizontalGlue());
    add(panel);

    panel = new JPanel();
    panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));
    sup = new JRadioButton(RB.getStringResource("sup.txt")); //$NON-NLS-1$
    // Each button is selected before it joins the group. If both flags are true, ButtonGroup keeps
    // the first selected member it receives (sub) and clears sup.
    sup.setSelected(issup);
    sup.setActionCommand("sup"); //$NON-NLS-1$
    bg.add(sup);
    sup.setMaximumSize(sup.getPreferredSize());
    panel.add(sup);
    panel.add(Box.createHorizontalGlue());
    add(panel);

    plain.addActionListener(this);
    sup.addActionListener(this);
    sub.addActionListener(this);


  }

  public void actionPerformed(ActionEvent e) {
    String cmd = e.getActionCommand();
    // Turning one flag on clears the other, so the style never holds subscript and superscript
    // together.
    if (cmd.equals("sub")) { //$NON-NLS-1$
      boolean val = sub.isSelected();
      ((RichTextInterface) textStyle).setSubscript(val);
      if (val) {
        ((RichTextInterface) textStyle).setSuperscript(false);
      }
    } else if (cmd.equals("sup")) { //$NON-NLS-1$
      boolean val = sup.isSelected();
      ((RichTextInterface) textStyle).setSuperscript(sup.isSelected());
      if (val) {
        ((RichTextInterface) textStyle).setSubscript(false);
      }
    } else if (cmd.equals("plain") && plain.isSelected()) { //$NON-NLS-1$
      ((RichTextInterface) textStyle).setSuperscript(false);
      ((RichTextInterface) textStyle).setSubscript(false);
    } else {
      super.actionPerformed(e);
    }
  }
}
