package com.ralnoro.visuals;

import com.ralnoro.awt.Container;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * A panel with buttons to the right.  The panel, by default, has 5,12,8,12
 * insets around the button area.
 *
 */

public class ButtonPanel extends Container implements ActionListener
{

  /**
   * A Container with the buttons inside it.
   */
  protected Container buttons;

  /**
   * The selected action command.  Whenever a button is selected, its action
   * command is cached here.
   */
  protected String selectedActionCommand;

  /**
   * Creates a new PushButton object with the given text and left and right
   * insets of 10.
   */
  protected PushButton makeButton(String name)
  {
    PushButton subject;

    subject = new PushButton(name);
    // Widens every button by 10 pixels of padding on the left and right, matching the class
    // description's 5,12,8,12 ordering of top, left, bottom, right.
    subject.setInsets(0,10,0,10);
    subject.initialize();
    return subject;
   }

  /**
   * Creates a new, empty ButtonPanel with a BorderLayout; the buttons are
   * placed in a single row on the east side.
   */
  public ButtonPanel()
  {

    this.setInsets(5,12,8,12);
    this.setLayout(new BorderLayout());
    buttons = new Container();
    // One row and any number of columns, so each added button becomes a new column and all buttons
    // share the same width, 7 pixels apart.
    GridLayout layout = new GridLayout(1,0);
    layout.setHgap(7);
    buttons.setLayout(layout);
    buttons.initialize();
    this.add("East",buttons);
  }

  /**
   * Adds an array of buttons into the panel.  Each row of the array holds
   * the button text and, optionally, its action command.
   * <br>The form of the array goes as follows:
   * <br><br>new String[][]{
   * <br>{"Ok","Ok"},
   * <br>{"Cancel","Cancel"},
   * <br>{"Help","Help"}}
   */
  public ButtonPanel(String [][] buttonArray)
  {
    this();
    PushButton subject;
    for (int i=0;i<buttonArray.length;i++)
    {
        subject = this.addButton(buttonArray[i][0]);
        // A row holding only the text leaves the action command as PushButton sets it. An empty
        // row throws ArrayIndexOutOfBoundsException.
        if (buttonArray[i].length > 1)
           subject.setActionCommand(buttonArray[i][1]);
    }
    this.add("East",buttons);

  }

  /**
   * Inserts a new button into the panel.
   *@param subject a button name
   *@return a PushButton reference.
   */
  public PushButton addButton(String subject)
  {
    PushButton newButton;

    newButton = makeButton(subject);
    // The panel listens to every button it creates so that selectedActionCommand follows the last
    // press. Both removeButton methods detach this listener again.
    newButton.addActionListener(this);
    buttons.add(newButton);
    return newButton;
  }

  /**
   * Inserts a new button into the panel.
   *@param subject a button name.
   *@param command a command string.
   *@return a Button reference.
   */
  public PushButton addButton(String subject, String command)
  {
    PushButton newButton;

    newButton = makeButton(subject);
    newButton.addActionListener(this);
    newButton.setActionCommand(command);
    buttons.add(newButton);
    return newButton;
  }

  /**
   * Removes a specified button from the panel, and returns that button.
   * If the button is not found, no change is made to the panel and a null
   * is returned.
   *@param subject A button name.
   *@return The removed button, or null if it wasn't found.
   */
  public PushButton removeButton(String subject)
  {
    PushButton rem = getButton(subject);
    if (rem != null)
    {
      rem.removeActionListener(this);
      buttons.remove(rem);
    }
    return rem;

  }

  /**
   * Returns a button based upon the name, or null.
   * @param buttonName the button text
   */
  public PushButton getButton(String buttonName)
  {
    PushButton retVal = null;
    Component [] components = buttons.getComponents();

    for(int i=0;i<components.length;i++)
    {
      // Matches on the displayed text, and the first match wins. Components that are not
      // PushButtons are skipped. A null name throws NullPointerException.
      if( components[i] instanceof PushButton &&
          buttonName.equals(((PushButton)components[i]).getText()))
      {
        return (PushButton)components[i];
      }
    }

    return retVal;
  }



  /**
   * Removes a button from the panel.  If the button is null, no change is
   * made.
   *@param p the button to remove
   */
  public void removeButton(PushButton p)
  {
      if (p!=null)
      {
        p.removeActionListener(this);
        buttons.remove(p);
      }
  }

  /**
   * Returns the button with the given action command, or null.
   *@return A button.
   *
   */
  public PushButton getButtonFromActionCommand(String ac)
  {
    PushButton retVal = null;
    Component [] components = buttons.getComponents();

    for(int i=0;i<components.length;i++)
    {
      // The first button whose action command equals ac is returned. A null ac throws
      // NullPointerException.
      if(components[i] instanceof PushButton &&
          ac.equals(((PushButton)components[i]).getActionCommand()))
      {
        return (PushButton)components[i];
      }
    }

    return retVal;
  }

  /**
   * actionPerformed method.
   * @param evt an event object.
   */
  public void actionPerformed(ActionEvent evt)
  {

    evt.getSource();
    // The value stays until the next press or an explicit set. It is never cleared, so callers can
    // read it after the dialog closes.
    setSelectedActionCommand(evt.getActionCommand());
 }

  /**
   * getSelectedActionCommand property.
   */
  public String getSelectedActionCommand()
  {
    return selectedActionCommand;
  }

  /**
   * setSelectedActionCommand method.
   * @param newValue a String object.
   */
  public void setSelectedActionCommand(String newValue)
  {
     selectedActionCommand = newValue;
  }

}
