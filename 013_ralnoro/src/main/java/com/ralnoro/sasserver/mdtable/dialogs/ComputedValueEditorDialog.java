/*
 * A modal dialog with OK and Cancel buttons on its right edge that records whether the user
 * cancelled. Both buttons only hide the dialog, and only Cancel sets the flag. Every time the
 * dialog is shown the flag starts at false again, so after the modal show returns the caller reads
 * wasCancelled to learn which button was used.
 */
package com.ralnoro.sasserver.mdtable.dialogs;

import com.ralnoro.awt.Dialog;
import com.ralnoro.awt.Panel;
import com.ralnoro.mdtable.MemberInterface;
import com.ralnoro.sasserver.mdtable.ComputedValuesCustomizerPanel;
import com.ralnoro.sasserver.mdtable.Level;
import com.ralnoro.table.TableException;
import com.ralnoro.text.Message;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class ComputedValueEditorDialog extends Dialog {
  public static final String RB_KEY = "ComputedValueEditorDialog.";
  protected ComputedValuesCustomizerPanel _panel;
  protected boolean _wasCancelled;
  protected MemberInterface _member;

  public ComputedValueEditorDialog(Frame f) {
    super(f, "", true);
    setInsets(new Insets(8, 8, 8, 8));
    setLayout(new BorderLayout(8, 0));
    Panel buttonPanel = new Panel(new AutoSizingGridLayout(0, 1, 8, 8, true, false, false));
    buttonPanel.initialize();
    buttonPanel.add(getOKButton());
    buttonPanel.add(getCancelButton());
    add(BorderLayout.EAST, buttonPanel);
  }

  /*** Set the member object that this dialog edits the computed values for. ***/
  public void setMember(MemberInterface member) {
    // Stored for the caller; nothing else in this class reads it.
    _member = member;
  }
  /**
   * A cancel from an earlier showing must not carry over, so the flag is reset only when showing.
   * Hiding keeps it, so it can still be read afterwards.
   */
  public void setVisible(boolean visible) {
    // When the dialog is made visible, make sure it is reset as if it just opened. (cancelled is false)
    if (visible)
      _wasCancelled = false;
    super.setVisible(visible);
  }
  public void finish() {
    dispose();
    if (!_wasCancelled) {
    }
  }

  public void setComputedValue(Level level) throws TableException {
  }

  /**
   * Each call builds a new button with its own listener, so the constructor's single call is what
   * places OK in the dialog.
   */
  public Button getOKButton() {
    Button btn = new Button(Message.format(com.ralnoro.visuals.RB.getStringResource("okButton.txt"), "   ", "   "));
    btn.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        ComputedValueEditorDialog.this.setVisible(false);
      }
    });
    return btn;
  }
  public Button getCancelButton() {
    Button btn = new Button(Message.format(com.ralnoro.visuals.RB.getStringResource("cancelButton.txt"), "   ", "   "));
    btn.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // Set before hiding, because hiding a modal dialog hands control back to the caller, who
        // checks wasCancelled right away.
        _wasCancelled = true;
        ComputedValueEditorDialog.this.setVisible(false);
      }
    });
    return btn;
  }
  public boolean wasCancelled() {
    return _wasCancelled;
  }
}
