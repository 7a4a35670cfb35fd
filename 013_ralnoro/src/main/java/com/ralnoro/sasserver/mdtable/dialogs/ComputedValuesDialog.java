/*
 * A modal dialog that hosts a computed-values customizer panel under two text labels, with OK,
 * Cancel and Apply at the bottom. The constructors differ in how they get the table: passed in
 * directly, or taken from a Level, in which case the panel is also built around that level. init
 * assembles everything and hands the table to the panel before initializing it. Apply asks the
 * panel to finish without closing. Cancel and OK ask it to finish and close, and the dialog is
 * disposed only when the panel agrees, so the panel can keep the dialog open.
 */
package com.ralnoro.sasserver.mdtable.dialogs;

import com.ralnoro.mdtable.LevelInterface;
import com.ralnoro.sasserver.mdtable.ComputedValuesCustomizerPanel;
import com.ralnoro.sasserver.mdtable.Level;
import com.ralnoro.sasserver.mdtable.MultidimensionalTableInterface;
import com.ralnoro.text.Message;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;

/**
 * This class displays a panel of the computed values.
 */
public class ComputedValuesDialog extends JDialog {
  public static final String RB_KEY = "ComputedValuesDialog.";

  protected ComputedValuesCustomizerPanel _panel;
  protected MultidimensionalTableInterface _imddb;
  protected Level _level;
  protected boolean _wasCancelled;
  /**
   * Field initializers run after the superclass constructor but before the constructor body, so
   * both texts are loaded by the time init builds the labels.
   */
  private transient String label1 = RB.getStringResource(RB_KEY, "label1.txt");
  private transient String label2 = RB.getStringResource(RB_KEY, "label2.txt");

  public ComputedValuesDialog(Frame f, MultidimensionalTableInterface multidimensionalTableInterface) {
    super(f, RB.getStringResource(RB_KEY, "title.txt"), true);
    _imddb = multidimensionalTableInterface;
    init();
  }

  public ComputedValuesDialog(JFrame f, MultidimensionalTableInterface multidimensionalTableInterface) {
    super(f, RB.getStringResource(RB_KEY, "title.txt"), true);
    _imddb = multidimensionalTableInterface;
    init();
  }
  public ComputedValuesDialog(JFrame f, LevelInterface level) {
    super(f, RB.getStringResource(RB_KEY, "title.txt"), true);
    // A null or non-Level argument leaves both _level and _imddb null; init then builds the
    // no-argument panel and setImddb passes it a null table.
    if (level != null && level instanceof Level) {
      _level = (Level)level;
      _imddb = _level.getImddb();
    }

    init();
  }

  /**
   * Builds the labels, the customizer panel and the OK, Cancel and Apply buttons.
   */
  public void init() {

    Border emptyBorder = BorderFactory.createEmptyBorder(5, 5, 10, 5);
    AutoSizingGridLayout layout = new AutoSizingGridLayout(3, 1, 5, 5);
    getContentPane().setLayout(layout);
    getRootPane().setBorder(emptyBorder);
    JPanel labelPanel = new JPanel(new AutoSizingGridLayout(2, 4, 0, 0, true, false, false));
    JLabel firstLabel = new JLabel(label1);
    JLabel secondLabel = new JLabel(label2);
    labelPanel.setPreferredSize(new Dimension(500, 40));
    firstLabel.setFont(new Font("Dialog", 0, 12));
    secondLabel.setFont(new Font("Dialog", 0, 12));
    labelPanel.add(firstLabel);
    labelPanel.add(secondLabel);
    getContentPane().add("North", labelPanel);
    // With a level the panel is built for that level; otherwise the plain panel is used and gets
    // its table only through setImddb.
    if (_level != null) {
      getContentPane().add("Center", _panel = new ComputedValuesCustomizerPanel("foo", _level));
    } else {
      getContentPane().add("Center", _panel = new ComputedValuesCustomizerPanel());
    }
    // Must follow panel creation, because setImddb writes to _panel.
    setImddb(_imddb);
    _panel.initialize();

    JPanel buttonPanel = new JPanel(new AutoSizingGridLayout(1, 3, 5, 5));
    getContentPane().add("South", buttonPanel);
    // The wide blank label takes up room ahead of the three buttons, which pushes them toward the
    // right.
    buttonPanel.add(new JLabel("                                                                                             "));
    JButton ok = new JButton(Message.format(com.ralnoro.visuals.RB.getStringResource("okButton.txt"), "    ", "    "));
    buttonPanel.add(ok);
    final JButton cancel = new JButton(Message.format(com.ralnoro.visuals.RB.getStringResource("cancelButton.txt"), " ", " "));
    buttonPanel.add(cancel);
    final JButton apply = new JButton(Message.format(RB.getStringResource("apply.txt"), "  ", " "));
    buttonPanel.add(apply);
    ActionListener buttonListener = new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        if (e.getSource() == cancel) {
          // Set before finish so the panel is told the changes were cancelled.
          _wasCancelled = true;
          finish();
        } else if (e.getSource() == apply) {
          apply();
        } else {
          // Any source that is neither Cancel nor Apply is OK. preCustomizerClosing runs after
          // finish whether or not finish disposed the dialog.
          finish();
          _panel.preCustomizerClosing();
        }
      }
    };
    ok.addActionListener(buttonListener);
    cancel.addActionListener(buttonListener);
    apply.addActionListener(buttonListener);
    setResizable(true); // Always allow resize
  }
  public void finish() {
    // The second argument is false when closing and true from apply; the panel's boolean result
    // decides whether the dialog goes away.
    if (_panel.finish(_wasCancelled, false))
      dispose();
  }
  public void apply() {
    // The result is ignored, because Apply never closes the dialog.
    _panel.finish(_wasCancelled, true);
  }
  public void setImddb(MultidimensionalTableInterface imddb) {
    _panel.setObject(imddb);
  }
}
