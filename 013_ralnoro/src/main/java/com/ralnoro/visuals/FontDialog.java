package com.ralnoro.visuals;

import com.ralnoro.awt.Button;
import com.ralnoro.awt.Dialog;
import com.ralnoro.awt.Panel;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.text.Message;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

/**
* This class is a dialog box that contains a FontPanel, which lets the
* user select a font name, a font style (Plain, Bold, Italic, BoldItalic)
* and a point size.
*
* This dialog box generates a <code>MessageBoxEvent</code> when a button
* is selected or when the window is closed.
*
* The available buttons include: <code>BUTTON_OK</code>,
* <code>BUTTON_CANCEL</code>, and <code>BUTTONS_OK_CANCEL</code>.
*
* Here is an simple use of this class:
* <pre>
*   // Create the dialog box.
*   FontDialog dialog = new FontDialog(Util.getParentFrame(this));
*   // Register for message box events.
*   dialog.addMessageBoxListener(this);
*   // Set position and size.
*   Rectangle bounds = dialog.getBounds();
*   bounds.x = 60;
*   bounds.y = 60;
*   dialog.setBounds(bounds);
*   // Display the dialog box.
*   dialog.show();
*   // Dispose the dialog box when done with.
*   dialog.dispose();
* </pre>
*
*
* @see com.ralnoro.visuals.MessageBoxListener
* @see com.ralnoro.visuals.MessageBoxEvent
* @see com.ralnoro.awt.Dialog
*/
public class FontDialog extends Dialog
	implements WindowListener, ActionListener, FocusListener, MessageBoxSource
{
	/** This is a resource bundle key to fetch resources related to this class. */
	public static final String RB_KEY = "FontDialog.";

	/**
	* UID for serializable objects. Provides version tracking for classes since
	* they can be used across networks, e.g. applets.
	*/
	static final long serialVersionUID = -6111287422978199215L;

	// -----------------------------------------------------------------------
	// ------------------------------ bean information -----------------------
	// -----------------------------------------------------------------------

	public static ExtendedBeanInfo getExtendedBeanInfo()
	{
		// Only selectedButton is described; the dialog sets it from button presses, so it has no
		// input property.
		String[][][] propertyMetadata = {
			// selected button is set by the dialog, not the cxn defn
			{ {"Name", "selectedButton" },
			  {"Default value", "0" },
			  { "Description", RB.getStringResource(RB_KEY, "selectedButton.pd.txt") }
			}
		};
		ExtendedBeanInfo ebi = new ExtendedBeanInfo();
		// An empty input property name means no property is fed into the dialog; selectedButton is
		// what it reports.
		ebi.defaultInputPropertyName = "";
		ebi.defaultOutputPropertyName = "selectedButton";
		ebi.propertyMetadata = propertyMetadata;
		return ebi;
	}

	// end getExtendedBeanInfo()
	// -----------------------------------------------------------------------
	// ------------------------------- Internal data -------------------------
	// -----------------------------------------------------------------------
	public static final int BUTTON_OK           = 1;
	public static final int BUTTON_CANCEL       = 64;
	/**
	 * The two flags use separate bits, so OR gives 65 and either one can be tested with a mask.
	 */
	public static final int BUTTONS_OK_CANCEL   = BUTTON_OK | BUTTON_CANCEL;

	/**
	 * Set by focusGained and used by windowActivated to put focus back on the button that had it
	 * last.
	 */
	protected Button lastButtonWithFocus;
	/**
	 * 0 means no button chosen yet; setVisible(true) resets it to 0 for each showing.
	 */
	protected int    selectedButton = 0;
	protected FontPanel fp;
	protected Button buttonOK, buttonCancel;

	// -----------------------------------------------------------------------
	// ------------------------------- Constructor ---------------------------
	// -----------------------------------------------------------------------

	public FontDialog(Frame frame)
	{
		// The title comes from the class resource bundle, so it follows the locale.
		super(frame, RB.getStringResource(RB_KEY,"font.txt"));
		commonInit();
	}

	// end FontDialog(Frame)
	public FontDialog(Frame frame, boolean modal)
	{
		super(frame, RB.getStringResource(RB_KEY,"font.txt"), modal);
		commonInit();
	}

	// end FontDialog(Frame, boolean)
	// -----------------------------------------------------------------------
	// --------------------------------- Methods -----------------------------
	// -----------------------------------------------------------------------

	/**
	* Perform common intitialization.
	*/
	protected void commonInit()
	{
		// The layout is fixed by pack() below, so resizing is turned off.
		setResizable(false);
		setLayout(new BorderLayout());
		// Create a panel and add it to this dialog.
		Panel main = new Panel();
		main.setLayout(new BorderLayout());
		add(main, "Center");
		// Create font panel and add it to the panel
		fp = new FontPanel();
		// initialize() hooks the panel's combo boxes to it; before that, changes in them do not
		// update the selected font.
		fp.initialize();
		main.add(fp, "Center");
		fp.validate();
		// Create button panel to hold the buttons
		Panel panel1 = new Panel();
		main.add(panel1, "South");
        panel1.setLayout(new BorderLayout());
		// Create second panel to hold the buttons
		Panel panel = new Panel();	
		panel.setLayout(new FlowLayout());
		// Putting the FlowLayout panel in the East slot keeps the buttons on the right edge.
		panel1.add(panel,"East");
		// Create buttons and add them to second panel.
		// Note that the labels are padded with spaces to give the buttons similar widths
		buttonOK = new Button(Message.format(
			RB.getStringResource("okButton.txt"),"       ","       "));
		// Both buttons are initialized before listeners are added, so no events come from them
		// half set up.
		buttonOK.initialize();
		panel.add(buttonOK);
		buttonCancel = new Button(Message.format(
			RB.getStringResource("cancelButton.txt"),"   ","   "));
		buttonCancel.initialize();
		panel.add(buttonCancel);
		// The dialog listens to both buttons for actions, which set selectedButton, and for focus,
		// which is tracked for reactivation.
		buttonOK.addActionListener(this);
		buttonOK.addFocusListener(this);
		buttonCancel.addActionListener(this);
		buttonCancel.addFocusListener(this);
		// Set initial focus.
		buttonOK.requestFocus();
		// Record as a listener for window events.
		addWindowListener(this);
		// validate() lays out the children before pack() sizes the dialog to its preferred size.
		validate();
		pack();
	}

	public void setVisible(boolean visible)
	{
		// If making visible, reset the selected button.
		if (visible)
		{
			// This clears any answer from an earlier showing, so getSelectedButton() returns 0
			// until a button is pressed again.
			selectedButton = 0;
		}
		// end if
		super.setVisible(visible);
	}

	// end setVisible(boolean)
	protected String paramString()
	{
		// Generate a constructed string with information on this object.
		String string = (
			new StringBuffer()
			).append("title=").append(getTitle()).append(",")
			.toString();
		return string;
	}

	// end paramString()
	/**
	* Return the selected Font from the FontPanel.
	*
	* @return The font selected in the FontPanel.
	*/
	public Font getSelectedFont()
	{
		return fp.getSelectedFont();
	}

	// end getSelectedFont
	/**
	* Set the font selected in the FontPanel.
	*
	* @param nf The new font value to set
	*/
	public void setSelectedFont(Font nf)
	{
		fp.setSelectedFont(nf);
	}

	// end setSelectedFont(Font)
	/**
	* Return the selected button.
	*
	* @return The selected button. This will be 0 if no button has
	*   been selected yet or BUTTON_OK or BUTTON_CANCEL.
	*/
	public int getSelectedButton()
	{
		return selectedButton;
	}

	// end getSelectedButton()
	/**
	* CALLBACK: Whenever a window is opened.
	*
	* @param e The window event.
	*/
	public void windowOpened(WindowEvent e)
	{
	}

	// end windowOpened(WindowEvent)
	/**
	* CALLBACK: Whenever the window is closing.
	*
	* @param e The window event.
	*/
	public void windowClosing(WindowEvent e)
	{
		// Make sure to fire an event to ensure anyone waiting will be told.
		fireMessageBoxEvent(BUTTON_CANCEL);
		// Closing the window counts as Cancel: listeners get BUTTON_CANCEL before the dialog is
		// disposed.
		dispose();
	}

	// end windowClosing(WindowEvent)
	/**
	* CALLBACK: Whenever a window is closed.
	*
	* @param e The window event.
	*/
	public void windowClosed(WindowEvent e)
	{
	}

	// end windowClosed(WindowEvent)
	/**
	* CALLBACK: Whenever a window is iconified.
	*
	* @param e The window event.
	*/
	public void windowIconified(WindowEvent e)
	{
	}

	// end windowIconified(WindowEvent)
	/**
	* CALLBACK: Whenever a window is deiconified.
	*
	* @param e The window event.
	*/
	public void windowDeiconified(WindowEvent e)
	{
	}

	// end windowDeiconified(WindowEvent)
	/**
	* CALLBACK: Whenever a window is activated.
	*
	* @param e The window event.
	*/
	public void windowActivated(WindowEvent e)
	{
		// If we know the last button with the focus then set the
		// focus to that now.
		if (lastButtonWithFocus != null)
		{
			// This brings focus back to the button that had it before the window lost activation.
			lastButtonWithFocus.requestFocus();
		}
		// end if
	}

	// end windowActivated(WindowEvent)
	/**
	* CALLBACK: Whenever a window is deactivated.
	*
	* @param e The window event.
	*/
	public void windowDeactivated(WindowEvent e){}

	/**
	* CALLBACK: Whenever an action occurs,
	* e.g. a button is selected. This implements the ActionListener
	* interface.
	*
	* The <code>evt</code> parameter identifies the event. This method
	* updates the <code>selectedButton</code> data to indicate which
	* button was selected and disposes of the dialog.
	*
	* @param evt the action event
	*/
	public void actionPerformed(ActionEvent evt)
	{
		Object source = evt.getSource();
		// Sources are compared by reference. An action from any other source leaves selectedButton
		// as it was, and that value is still fired.
		if (source == buttonOK)
		{
			selectedButton = BUTTON_OK;
		}
		else if (source == buttonCancel)
		{
			selectedButton = BUTTON_CANCEL;
		}
		// end if
		// Notify other listeners that the button has been pressed.
		fireMessageBoxEvent(selectedButton);
		dispose();
	}

	// end actionPerformed(ActionEvent)
	/**
	* CALLBACK: Whenever the button gains the focus.
	*/
	public void focusGained(FocusEvent event)
	{
		// Update who last had the focus in case we receive the
		// ACTIVATED event later.
		lastButtonWithFocus = (Button)event.getSource();
	}

	// end focusGained(FocusEvent)
	/**
	* CALLBACK: Whenever the button loses the focus.
	*/
	public void focusLost(FocusEvent event)
	{
	}

	// end focusLost(FocusEvent)
	// -----------------------------------------------------------------------
	// ------------------------------- Event handling ------------------------
	// -----------------------------------------------------------------------

	/**
	* This utility data member keeps track of the listeners to
	* MessageBox events.
	*/
	protected MessageBoxListenerList messageBoxListenerList = new MessageBoxListenerList();

	/**
	* Add the given listener of MessageBoxEvent as being interested in receiving them.
	*
	* @param listener A MessageBoxListener to add.
	*/
	public void addMessageBoxListener(MessageBoxListener listener)
	{
		// Duplicate and null handling are left to MessageBoxListenerList.
		messageBoxListenerList.add(listener);
	}

	// end addMessageBoxListener(MessageBoxListener)
	/**
	* Remove the given listener of MessageBoxEvent.
	*
	* @param listener A MessageBoxListener to remove.
	*/
	public void removeMessageBoxListener(MessageBoxListener listener)
	{
		// Removing a listener that was never added is left to MessageBoxListenerList.
		messageBoxListenerList.remove(listener);
	}

	// end removeMessageBoxListener(MessageBoxListener)
	/**
	* Send out MessageBoxEvent to all registered listeners.
	*
	* @param button The button that was pressed.
	*/
	public void fireMessageBoxEvent(int button)
	{
		// Guaranteed to return a non-null array.
		MessageBoxListener[] listeners = messageBoxListenerList.getListeners();
		// Process the listeners first to last, notifying each of them.
		for (int i = 0; i < listeners.length; i++)
		{
			// Create the event to send out.
			MessageBoxEvent mbe = new MessageBoxEvent(this, button);
			// Send the event to the given listener.
			listeners[i].messageBoxButtonSelected(mbe);
		}
		// end for
	}

	// end fireMessageBoxEvent(int)
}

// end FontDialog
