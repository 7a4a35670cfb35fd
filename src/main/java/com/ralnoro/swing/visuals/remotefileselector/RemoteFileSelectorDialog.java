package com.ralnoro.swing.visuals.remotefileselector;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.KeyStroke;

/**
 * The dialog around a remote file selector panel: the panel above an accept button (Open, Save or
 * OK after the dialog type) and Cancel. Accepting clears the panel's cancelled flag, and Cancel,
 * Escape or closing the window set it; either way the dialog closes, so that the caller reads the
 * panel's selection (getReturnedInformation) after a modal setVisible returns.
 */
public class RemoteFileSelectorDialog extends JDialog implements ActionListener
{
  private static final long serialVersionUID = 1L;

  /** An Open dialog. */
  public static final int DIALOG_TYPE_OPEN = 0;
  /** A Save dialog. */
  public static final int DIALOG_TYPE_SAVE = 1;
  /** An OK dialog. */
  public static final int DIALOG_TYPE_OK = 2;

  private final BaseRemoteFileSelectorPanel panel;
  private final int dialogType;
  private final JButton acceptButton;
  private final JButton cancelButton;

  /**
   * @param parent the frame the dialog belongs to (may be null)
   * @param titleOfDialog the dialog's title
   * @param modal true for a modal dialog
   * @param typeOfDialog DIALOG_TYPE_OPEN, DIALOG_TYPE_SAVE or DIALOG_TYPE_OK
   * @param panel the selector panel shown
   */
  public RemoteFileSelectorDialog(Frame parent, String titleOfDialog, boolean modal, int typeOfDialog, BaseRemoteFileSelectorPanel panel)
  {
    super(parent, titleOfDialog, modal);
    this.panel = panel;
    this.dialogType = typeOfDialog;
    panel.setDialogType(typeOfDialog);
    // Start cancelled, so closing the dialog any way other than accepting reports a cancel.
    panel.setCancelled(true);

    // Any type other than Open or Save gets an OK button.
    String accept = typeOfDialog == DIALOG_TYPE_OPEN ? "Open" : (typeOfDialog == DIALOG_TYPE_SAVE ? "Save" : "OK");
    acceptButton = new JButton(accept);
    acceptButton.setName("acceptButton");
    acceptButton.addActionListener(this);
    cancelButton = new JButton("Cancel");
    cancelButton.setName("cancelButton");
    cancelButton.addActionListener(this);

    JPanel buttons = new JPanel();
    buttons.setLayout(new BoxLayout(buttons, BoxLayout.X_AXIS));
    buttons.add(Box.createHorizontalGlue());
    buttons.add(acceptButton);
    buttons.add(Box.createHorizontalStrut(5));
    buttons.add(cancelButton);

    JPanel content = new JPanel(new BorderLayout(0, 10));
    content.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
    content.add(panel, BorderLayout.CENTER);
    content.add(buttons, BorderLayout.SOUTH);
    setContentPane(content);
    // Enter in the dialog presses the accept button.
    getRootPane().setDefaultButton(acceptButton);

    // Escape anywhere in the window cancels, through the action registered below.
    getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), "cancel");
    getRootPane().getActionMap().put("cancel", new AbstractAction()
    {
      private static final long serialVersionUID = 1L;

      public void actionPerformed(ActionEvent e)
      {
        close(true);
      }
    });
    // The window listener closes the dialog itself, so the cancelled flag is set before the dialog
    // goes away.
    setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
    addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        close(true);
      }
    });
    pack();
    setLocationRelativeTo(parent);
  }

  public int getDialogType()
  {
    return dialogType;
  }

  public BaseRemoteFileSelectorPanel getPanel()
  {
    return panel;
  }

  public void actionPerformed(ActionEvent e)
  {
    // Any source other than the accept button counts as a cancel.
    close(e.getSource() != acceptButton);
  }

  private void close(boolean cancelled)
  {
    // The flag is set before hiding, since hiding a modal dialog returns control from setVisible
    // to the caller, who then reads the panel.
    panel.setCancelled(cancelled);
    setVisible(false);
    dispose();
  }
}
