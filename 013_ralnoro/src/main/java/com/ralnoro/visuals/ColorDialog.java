/*
 * Shows a ColorPanel in a dialog with OK and Cancel buttons. When custom colors are enabled, it
 * also adds a button that adds a custom color. Pressing a button or closing the window records a
 * selectedButton code and passes it to each MessageBoxListener; OK, Cancel and closing also
 * dispose the dialog. Callers read the chosen color through getSelectedColor. setVisible(true)
 * resets the code to 0, so an earlier result is not reported again. The dialog remembers which
 * button last had focus and gives it focus again when the window is reactivated.
 */
package com.ralnoro.visuals;

import com.ralnoro.awt.Button;
import com.ralnoro.awt.Dialog;
import com.ralnoro.awt.Panel;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.text.Message;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

public class ColorDialog extends Dialog
  implements WindowListener, ActionListener, FocusListener,
             MessageBoxSource
{
   public static final String RB_KEY = "ColorDialog.";

  static final long serialVersionUID = 7896982960127835893L;

  public static final int BUTTON_OK = 1;
  public static final int BUTTON_CANCEL = 64;
  /**
   * BUTTONS_OK_CANCEL is the sum 1 + 64 of the two single-button codes.
   */
  public static final int BUTTONS_OK_CANCEL = 65;


  /**
   * Declares selectedButton as the default output property, with default value 0 and a localized
   * description; the default input property name is empty.
   */
  public static ExtendedBeanInfo getExtendedBeanInfo()
  {
    String [][][] propertyMetadata =
                            {{{"Name", "selectedButton"},
                              {"Default value","0"},
                             {"Description", RB.getStringResource(RB_KEY, "selectedButton.pd.txt")}}};
    ExtendedBeanInfo ebi =  new ExtendedBeanInfo();
    ebi.defaultInputPropertyName = "";
    ebi.defaultOutputPropertyName = "selectedButton";
    ebi.propertyMetadata = propertyMetadata;
    return ebi;
  }

   protected Button lastButtonWithFocus;

   protected int selectedButton = 0;
   protected ColorPanel cp;
   protected Button buttonOK;
   protected Button buttonCancel;
   protected Button buttonAdd;
   protected boolean showCustom = false;

   public ColorDialog(Frame parent)
   {
     super(parent, RB.getStringResource(RB_KEY, "color.txt"));
     commonInit();
   }

   public ColorDialog(Frame parent, boolean modal, boolean customColors)
   {
     super(parent, RB.getStringResource(RB_KEY, "color.txt"), modal);
     // showCustom must be set before commonInit runs, because commonInit reads it to choose the
     // ColorPanel constructor and to decide whether to build the add button; the one-argument
     // constructor leaves it false.
     showCustom = customColors;
     commonInit();
   }

   public void actionPerformed(ActionEvent evt)
   {
     Object source = evt.getSource();

     if (source == buttonOK)
      selectedButton = BUTTON_OK;
     else if (source == buttonCancel)
       selectedButton = BUTTON_CANCEL;
     else if (source == buttonAdd)
       cp.addCustomColor();
     // The event fires for every source, including the add button. After an add it carries
     // whatever selectedButton already held, for example 0 if neither OK nor Cancel was pressed
     // since the dialog was shown.
     fireMessageBoxEvent(selectedButton);
     if (source == buttonOK || source == buttonCancel)
       dispose();
   }

   protected void commonInit()
   {

      // The dialog is not resizable, so its size comes from the pack() call at the end of this
      // method.
      this.setResizable(false);

      this.setLayout(new BorderLayout());

      Panel mainPanel = new Panel();
      mainPanel.setLayout(new BorderLayout());
      this.add(mainPanel, "Center");

      if (showCustom)
        cp = new ColorPanel(true);
      else
        cp = new ColorPanel();
      cp.initialize();
      mainPanel.add(cp, "Center");

      Panel buttonsPanel = new Panel();
      mainPanel.add(buttonsPanel, "South");
      buttonsPanel.setLayout(new BorderLayout());

      Panel okCancelButtonPanel = new Panel();
      okCancelButtonPanel.setLayout(new FlowLayout());
      buttonsPanel.add(okCancelButtonPanel, "West");

      buttonOK = new Button(Message.format(RB.getStringResource("okButton.txt"), "       ", "       "));
      buttonOK.initialize();
      okCancelButtonPanel.add(buttonOK);
      buttonCancel = new Button(Message.format(RB.getStringResource("cancelButton.txt"), "   ", "   "));
      buttonCancel.initialize();
      okCancelButtonPanel.add(buttonCancel);
      // buttonAdd is created only in this branch; otherwise it stays null, and the buttonAdd
      // comparison in actionPerformed never matches an event source.
      if (showCustom)
      {
        Panel addButtonPanel = new Panel();
        addButtonPanel.setLayout(new FlowLayout());
        buttonsPanel.add(addButtonPanel, "Center");
        buttonAdd = new Button(Message.format(RB.getStringResource(RB_KEY, "addCustomButton.txt"), "  ", "  "));
        buttonAdd.initialize();
        addButtonPanel.add(buttonAdd);
        buttonAdd.addActionListener(this);
      }
      this.buttonOK.addActionListener(this);
      this.buttonOK.addFocusListener(this);
      this.buttonCancel.addActionListener(this);
      this.buttonCancel.addFocusListener(this);
      buttonOK.requestFocus();
      this.addWindowListener(this);
      this.validate();
      this.pack();
   }

   public int getSelectedButton()
   {
      return selectedButton;
   }

   /**
    * Reads the ColorPanel's current color directly, so the result reflects the panel's state
    * whichever button closed the dialog.
    */
   public Color getSelectedColor()
   {
     return cp.getCurrentColor();
   }

   protected String paramString()
   {
      String title = getTitle();
      StringBuffer s = new StringBuffer();
      s.append("title=").append(title).append(",");
      return s.toString();
   }

   public void setSelectedColor(Color color)
   {
     cp.setCurrentColor(color);
   }

   public void setVisible(boolean show)
   {
      if (show) selectedButton = 0;
      super.setVisible(show);
   }

   public void windowOpened(WindowEvent e)
   {
   }

   public void windowClosing(WindowEvent e)
   {
      // Closing the window counts as Cancel: code 64 is stored and sent to listeners before the
      // dialog is disposed.
      selectedButton = BUTTON_CANCEL;
      fireMessageBoxEvent(BUTTON_CANCEL);
      dispose();
   }

   public void windowClosed(WindowEvent e)
   {
   }

   public void windowIconified(WindowEvent e)
   {
   }

   public void windowDeiconified(WindowEvent e)
   {
   }

   public void windowActivated(WindowEvent e)
   {
     if (lastButtonWithFocus != null)
       lastButtonWithFocus.requestFocus();
   }

   public void windowDeactivated(WindowEvent e)
   {
   }

   /**
    * The focus is gained.
    * @param focusEvent FocusEvent
    */
   public void focusGained(FocusEvent focusEvent)
   {
     // Only the OK and Cancel buttons register this focus listener, so the cast to Button holds
     // for every event received here.
     lastButtonWithFocus = (Button) focusEvent.getSource();
   }

   /**
    * The focus is lost.
    * @param focusEvent FocusEvent
    */
   public void focusLost(FocusEvent focusEvent)
   {
   }


   /**
   * MessageBoxListener list.
   */
  protected MessageBoxListenerList messageBoxListenerList = new
      MessageBoxListenerList();

  /**
   * Adds a MessageBoxListener.
   * @param listener MessageBoxListener
   */
  public void addMessageBoxListener(MessageBoxListener listener)
  {
    messageBoxListenerList.add(listener);
  }

  /**
   * Removes a MessageBoxListener.
   * @param listener MessageBoxListener
   */
  public void removeMessageBoxListener(MessageBoxListener listener)
  {
    messageBoxListenerList.remove(listener);
  }

  /**
   * Fires a MessageBoxEvent.
   * @param selectedButton int
   */
  public void fireMessageBoxEvent(int selectedButton)
  {
    // Reads the listener array once, then builds a separate event for each listener, each carrying
    // the given button code.
    MessageBoxListener[] messageBoxListeners = messageBoxListenerList.
        getListeners();
    for (int i = 0; i < messageBoxListeners.length; i++)
    {
      MessageBoxEvent messageBoxEvent = new MessageBoxEvent(this, selectedButton);
      messageBoxListeners[i].messageBoxButtonSelected(messageBoxEvent);
    }
  }
}
