/*
 * A modal dialog base that puts a customizer panel chosen by the subclass above a right-aligned
 * row of OK, Cancel and Apply buttons. The constructor calls the subclass hooks for title, content
 * container and customizer panel while the superclass is still being built, so a subclass's own
 * field initializers have not yet run when those hooks execute. It then gives the table to the
 * panel and initializes it. OK applies and closes, Cancel or the window's close box marks the
 * dialog cancelled and closes, and Apply pushes changes only while the panel is enabled.
 */
package com.ralnoro.sasserver.mdtable.dialogs;

import com.ralnoro.sasserver.mdtable.BaseMDInterfaceCustomizerPanel;
import com.ralnoro.sasserver.mdtable.MultidimensionalTableInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.Util;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

abstract class BaseMDPanelDialog extends JDialog {

  protected Container                      _contentPanel; // same as mdpanel unless getContentpanel is overridden.
  protected BaseMDInterfaceCustomizerPanel _mdPanel;
  protected MultidimensionalTableInterface _mdTable;
  protected Object                         _extraData;
  /**
   * Set true only by onCancel and reset to false by onApply; since onOK goes through onApply, OK
   * always leaves it false.
   */
  boolean           _wasCancelled;
  JPanel            buttonPanel;
  JButton           _okButton;
  JButton           _cancelButton;
  JButton           _applyButton;

  public BaseMDPanelDialog(Frame f, MultidimensionalTableInterface mdTable) {
    this(f, mdTable, null);
  }

  public BaseMDPanelDialog(Frame f, MultidimensionalTableInterface mdTable, Object extraData) {
    super(f, true);
    setTitle(getDialogTitle());
    _extraData = extraData;
    // Only _contentPanel is placed in the layout, so a subclass that returns its own container
    // shows the customizer panel only if it puts that panel inside the container.
    _contentPanel = getContentPanel();
    _mdPanel = getMDPanel();
    if (_contentPanel == null)
      _contentPanel = _mdPanel;
    // createRootPanel adds _contentPanel, so it has to run after both hooks have filled the
    // fields.
    createRootPanel();
    // The panel receives the table before onInitialize, so initialization can read it.
    _mdPanel.setObject(mdTable);
    _mdTable = mdTable;
    _mdPanel.onInitialize();

    // The close box does nothing by itself; the listener below sends it through onCancel, so
    // closing the window behaves exactly like the Cancel button.
    setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
    addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent event) {
        onCancel();
      }
    });
    setResizable(true); // Always allow resize
  }

  protected Object getExtraData() { return _extraData; }

  protected abstract String getDialogTitle();

  protected abstract BaseMDInterfaceCustomizerPanel getMDPanel();

  protected Container getContentPanel() { return null; }

  protected void createRootPanel() {
    AutoSizingGridLayout layout = new AutoSizingGridLayout(2, 1, 10, 10, true, true, true);
    layout.setRemainderRow(1);
    getContentPane().setLayout(layout);
    JPanel fp = new JPanel();
    AutoSizingGridLayout fpLayout = new AutoSizingGridLayout(1, 1, 5, 5, true, true, true);
    fp.setLayout(fpLayout);

    EmptyBorder fpborder = new EmptyBorder(10, 10, 0, 10);
    fp.setBorder(fpborder);
    fp.add(_contentPanel);
    getContentPane().add("Center", fp);

    buttonPanel = new JPanel();
    // A one-row GridLayout gives every button the same width, and the right-aligned FlowLayout
    // around it keeps the group at its preferred size against the right edge.
    buttonPanel.setLayout(new GridLayout(1, 0, 5, 5));
    EmptyBorder border = new EmptyBorder(0, 10, 10, 10);
    buttonPanel.setBorder(border);
    JPanel outerButtonPanel = new JPanel();
    outerButtonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
    outerButtonPanel.add(buttonPanel);
    getContentPane().add("South", outerButtonPanel);

    _okButton = new JButton(Util.getCommonStringResource("Ok.txt"));
    buttonPanel.add(_okButton);
    _cancelButton = new JButton(Util.getCommonStringResource("Cancel.txt"));
    buttonPanel.add(_cancelButton);

    _applyButton = new JButton(Message.format(RB.getStringResource("QueryDialog.apply.txt"), "", ""));
    buttonPanel.add(_applyButton);

    // One listener serves all three buttons and picks the action by comparing the event source
    // with each button field.
    ActionListener buttonListener = new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();
        if (source == _cancelButton) {
          onCancel();
        } else if (source == _okButton) {
          onOK();
        } else if (source == _applyButton) {
          onApply();
        }
      }
    };
    _okButton.addActionListener(buttonListener);
    _cancelButton.addActionListener(buttonListener);
    _applyButton.addActionListener(buttonListener);
  }
  /**
   * Apply what ever changes that have been made.
   */
  protected void onApply() {
    // Cleared before the enabled check, so Apply on a disabled panel applies nothing but still
    // counts as not cancelled.
    _wasCancelled = false;
    // Make sure panel is enabled first.
    if (_mdPanel.isEnabled())
      _mdPanel.onApply();
  }
  protected void onCancel() {
    // Set before onClose because onClose reads it to decide whether the panel may apply on hide.
    _wasCancelled = true;
    onClose();
  }
  public boolean wasCancelled() {
    return _wasCancelled;
  }
  protected void onOK() {
    onApply();
    onClose();
  }
  protected void onClose() {
    // On cancel the panel is told not to apply when hidden; this has to happen before
    // preCustomizerClosing and before the dialog is hidden.
    if (_wasCancelled)
      _mdPanel.setAppliedOnHide(false);
    _mdPanel.preCustomizerClosing();
    // Hiding ends the blocking modal show for the caller, who can then read wasCancelled; dispose
    // releases the native window.
    setVisible(false);
    dispose();
  }
}
