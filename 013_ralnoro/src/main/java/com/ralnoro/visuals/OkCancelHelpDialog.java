package com.ralnoro.visuals;

import com.ralnoro.ComponentInterfaceSupport;
import com.ralnoro.util.validators.ValidationInterface;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

/**
 * Represents a dialog <code>Window</code> with three <code>PushButton</code>'s:
 * one with the label "OK", one with the label "Cancel", and one with the label "Help".
 *
 * @see ButtonDialog
 */
public class OkCancelHelpDialog extends ButtonDialog implements ActionListener
{
	static String RB_KEY = "OkCancelHelpDialog.";
	public static String CLOSE  = "Close";
	public static String CANCEL = "Cancel";
	public static String HELP   = "Help";

	private boolean validatorUsed;
	private transient boolean wasCancelled;

	/**
	 * Instantiate a dialog.
	 *
	 * @param frame  The frame that will "own" this dialog.
	 */
	public OkCancelHelpDialog (Frame frame)
	{
		// The OK button's action command is CLOSE, so actionPerformed closes the dialog for it.
		super (frame, new String[][]
			{
				{RB.getStringResource (RB_KEY, "okButton.txt"),     CLOSE},
				{RB.getStringResource (RB_KEY, "cancelButton.txt"), CANCEL},
				{RB.getStringResource (RB_KEY, "helpButton.txt"),   HELP},
			});
		init ();
	}


	/**
	 * Instantiate a dialog with a specified title.
	 *
	 * @param frame  The frame that will "own" this dialog.
	 * @param title  The title for this dialog.
	 */
	public OkCancelHelpDialog (Frame frame, String title)
	{
		super (frame, title, new String[][]
			{
				{RB.getStringResource (RB_KEY, "okButton.txt"),     CLOSE},
				{RB.getStringResource (RB_KEY, "cancelButton.txt"), CANCEL},
				{RB.getStringResource (RB_KEY, "helpButton.txt"),   HELP},
			});
		init ();
	}


	private void init ()
	{
		// Buttons are looked up by their localized label, so these keys must match those used in
		// the constructor.
		PushButton okButton     = getButtonPanel ().getButton (RB.getStringResource (RB_KEY,
			"okButton.txt"));
		PushButton cancelButton = getButtonPanel ().getButton (RB.getStringResource (RB_KEY,
			"cancelButton.txt"));
		PushButton helpButton   = getButtonPanel ().getButton (RB.getStringResource (RB_KEY,
			"helpButton.txt"));

		okButton.addActionListener (this);
		cancelButton.addActionListener (this);
		helpButton.addActionListener (this);

		// Help starts disabled; a subclass overriding help() has to enable the button itself.
		helpButton.setEnabled (false);
	}


	/**
	 * Handle when one of the <code>PushButton</code> instances for this
	 * dialog has been pressed.
	 *
	 * @param e  The action event.
	 */
	public void actionPerformed (ActionEvent e)
	{
		// Commands are matched to the action strings given as the second element of each button
		// entry, not to the labels.
		if (e.getActionCommand () != null)
		{
			if (e.getActionCommand ().equals (CLOSE))
				close ();
			else if (e.getActionCommand ().equals (CANCEL))
				cancel ();
			else if (e.getActionCommand ().equals (HELP))
				help ();
		}
	}


	/**
	 * Retrieves the validateBeforeClosing property of this
	 * <code>OkCancelHelpDialog</code>.
	 *
	 * @return The flag to indicate whether to validate before closing.
	 */
	public boolean isValidateBeforeClosing ()
	{
		return validatorUsed;
	}


	/**
	 * Sets the validateBeforeClosing property of this <code>OkCancelHelpDialog</code>.
	 * 
	 * @param checkValidator  True to check validity before closing, False otherwise.
	 */
	public void setValidateBeforeClosing (final boolean checkValidator)
	{
		if (validatorUsed != checkValidator)
		{
			validatorUsed = checkValidator;
			// The property change fires only on a real change, which avoids redundant events.
			ComponentInterfaceSupport.firePropertyChange (this, "validateBeforeClosing", validatorUsed);
		}
	}


	/**
	 * Set the visible state of the dialog.  When hiding a dialog that was
	 *   not cancelled and has validateBeforeClosing set, the dialog stays
	 *   visible unless its validator accepts the value.
	 *
	 * @param show  New visible state.
	 */
	public void setVisible (boolean show)
	{
		// If the dialog must be validated before being closed (validatorUsed is true)
		// and "show" is false, and if the dialog was not cancelled, then obtain the
		// component's validator and validate.  If validation fails, just leave the
		// window visible.
		if (!show && validatorUsed && !wasCancelled)
		{
			final ValidationInterface validator = getValidator ();

			// Returning here keeps the dialog open; a missing validator lets the close go through.
			if (validator != null && !validator.validateValue (this, null))
				return;
		}

		if (show)
		{
			// Each showing resets the flag, so cancellation from an earlier display does not skip
			// validation.
			wasCancelled = false;
		}

		super.setVisible (show);
	}


	/**
	 * Close the dialog box.
	 */
	protected void close ()
	{
		setVisible (false);
	}


	/**
	 * Cancel the dialog box, marking it as cancelled so that no validation
	 *   takes place.
	 */
	protected void cancel ()
	{
		// The flag must be set before hiding so that setVisible skips validation.
		wasCancelled = true;
		setVisible (false);
	}


	/** Called when the help button is pressed; does nothing by default. */
	protected void help ()
	{    
	}

	/**
	 * Determines whether or not this dialog box was cancelled.
	 *   
	 * @return True if and only if the user clicked the cancel button, or closed the 
	 *         window via the 'X' button.
	 */
	public boolean wasCancelled ()
	{
		return wasCancelled;
	}


	/**
	 * Called when this dialog window is closing; if this dialog has no cancel
	 * button visible, or if the cancel button has no parent, then simply close
	 * the dialog.  Otherwise, cancel the dialog.
	 * 
	 * @param evt  The event that invoked this method.
	 */
	public void windowClosing (WindowEvent evt)
	{
		final ButtonPanel btnPanel        = getButtonPanel ();
		final PushButton  closeButton     = btnPanel.getButtonFromActionCommand (CLOSE);
		final PushButton  cancelButton    = btnPanel.getButtonFromActionCommand (CANCEL);
		final PushButton  helpButton      = btnPanel.getButtonFromActionCommand (HELP);
		// The window's close box counts as Cancel only while a Cancel button is attached and
		// shown. Otherwise it behaves like OK, and validation may keep the dialog open.
		final boolean     cancelVisible   = cancelButton.getParent () != null && cancelButton.isVisible ();

		if (cancelVisible)
		{
			cancel ();
		}
		else
		{
			close ();
		}
	}
}
