package com.ralnoro.visuals;

import java.awt.event.ActionEvent;

/**
 * An <code>MessageBoxEvent</code> is sent
 * when one of the <code>MessageBox</code> buttons is clicked.
 *
 * @see MessageBox
 */
public class MessageBoxEvent extends ActionEvent  {

  /***************************************************************************
   * @serial
   */
  static final long serialVersionUID = -8511257120187036369L;

  /** The value of the selected message box button. */
  protected int button;

  /**
   * Holds the same string handed to ActionEvent as its action command.
   */
  protected String command;

  // message box event constructor with just out putting the button clicked.
  public MessageBoxEvent(MessageBoxSource source, int button) {
      // The action command is null and the id is always ACTION_PERFORMED.
      super(source, ActionEvent.ACTION_PERFORMED, null);
    this.button = button;
    command = null;
  }

  /**
   * button stays 0. MessageBox uses this form for custom buttons, which carry only a command.
   */
  public MessageBoxEvent(Object source, int id, String command) {
    super(source, id, command);
      this.command = command;
  }

  public MessageBoxEvent(Object source, int id, String command, int modifiers) {
    super(source, id, command, modifiers);
      this.command = command;
  }

  public MessageBoxEvent(Object source,
                        int id, int button, String command) {
    super(source, id, command);
    this.button = button;
    this.command = command;
  }

  public int getButton() {
      return button;
  }

  public String getCommand() {
      return command;
  }

  /**
   * MessageBox builds a separate event per listener, so changing the button here stays local to
   * that listener.
   */
  public void setButton(int button) {
      this.button = button;
  }
}
