package com.ralnoro.scheduler.visuals.swing;

import com.ralnoro.scheduler.model.SchedulerException;
import com.ralnoro.scheduler.model.TimeEventInfo;

import java.awt.Frame;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;

/**
 *	TimeEventDialog extends StandardDialog and provides the Time Event Dialog.
 *	This Dialog governs the behaviour for TimeEvents.
 */
public class TimeEventDialog extends StandardDialog
{
	/**
	 * Required to suppress compiler warnings.
     */
	private static final long serialVersionUID = 1L;

	/**
	 *	Default Constructor - Time Event Dialog.
	 *	The purpose of this dialog to edit a TimeEvent object.  This
	 *	Dialog is fully integrated into the StandardDialog behaviour,
	 *	in that it will centre itself on whatever Frame you pass in,
	 *	and it conforms to the look and feel of all the other Dialogs
	 *	in the Scheduler API.  In order to use this in the
	 *	same methodology as the other dialogs in the Scheduler
	 *	API, do the following :
	 *
	 *	TimeEventDialog td = new TimeEventDialog (someFrame, "dlgTitle", null);
	 *
	 *	This example made the dialog "Invisible".  The only way to
	 *	show the Dialog is to use the following methods (or methods
	 *	very similar or inheritied from the StandardDialog class)
	 *
	 *	td.setVisible(true)			- General JDK method
	 *	td.showDialog();						- Uses setVisible with small modifications
	 *	td.showDialog(frame, string);			- Makes a Modal or Non-Modal Dialog
	 *	td.show();							- Same as setVisible(true)
	 *
	 *	Eg. Here is a full example of usage of this Dialog
	 *
	 *	TimeEventDialog timedlg = new TimeEventDialog (someFrame,
	 *													"Edit Time Event",
	 *													null);
	 *	timedlg.showDialog();
	 *
	 *	if (timedlg.isOK())
	 *	{
	 *		TimeEventInfo te = timedlg.getTimeEvent();
	 *		...			***** do something with TimeEvent *** ...
	 *		timedlg.dispose();
	 *		timedlg = null;
	 *	}
	 *
	 *	Note that once you create the Dialog object and you are
	 *	done with it, it is important to destroy the object,
	 *	do this by calling dispose on the dialog.
	 *	In addition, you can even call #showDialog() many times 
	 *	in a row and not even worry about recreating it, however,
	 *	any changes made in terms of calls such as
	 *	#setTimeEvent () or #setRecurrenceEnabled() will force an
	 *	update on the dialog.
	 *
	 *	@	param owner			Frame Owner
	 *	@	param dialogTitle	Title of the Dialog (just like Frames)
	 */
	public TimeEventDialog (Frame owner, String dialogTitle)
	{
		this(owner, dialogTitle, null);
	}

	/**
	 *	Main Constructor - Time Event Dialog.
	 *	The purpose of this dialog to edit a TimeEvent object.  This
	 *	Dialog is fully integrated into the StandardDialog behaviour,
	 *	in that it will centre itself on whatever Frame you pass in,
	 *	and it conforms to the look and feel of all the other Dialogs
	 *	in the Scheduler API.  In order to use this in the
	 *	same methodology as the other dialogs in the Scheduler
	 *	API, do the following :
	 *
	 *	TimeEventDialog td = new TimeEventDialog (someFrame, "dlgTitle", someEvent);
	 *
	 *	This example made the dialog "Invisible".  The only way to
	 *	show the Dialog is to use the following methods (or methods
	 *	very similar or inheritied from the StandardDialog class)
	 *
	 *	td.setVisible(true)			- General JDK method
	 *	td.showDialog();			- Uses setVisible with small modifications
	 *	td.showDialog(frame, string);	- Makes a Modal or Non-Modal Dialog
	 *	td.show();				- Same as setVisible(true)
	 *
	 *	Eg. Here is a full example of usage of this Dialog
	 *
	 *	TimeEventDialog timedlg = new TimeEventDialog (someFrame,
	 *													"Edit Time Event",
	 *													someTimeEvent);
	 *	timedlg.showDialog();
	 *
	 *	if (timedlg.isOK())
	 *	{
	 *		TimeEventInfo te = timedlg.getTimeEvent();
	 *		...			***** do something with TimeEvent *** ...
	 *		timedlg.dispose();
	 *		timedlg = null;
	 *	}
	 *
	 *	Note that once you create the Dialog object and you are
	 *	done with it, it is important to destroy the object,
	 *	do this by calling dispose on the dialog.
	 *	In addition, you can even call #showDialog() many times 
	 *	in a row and not even worry about recreating it, however,
	 *	any changes made in terms of calls such as
	 *	#setTimeEvent () or #setRecurrenceEnabled() will force an
	 *	update on the dialog.
	 *
	 *	@	param owner			Frame Owner
	 *	@	param dialogTitle	Title of the Dialog (just like Frames)
	 *	@	param event			TimeEvent to edit, may be null
	 */
	public TimeEventDialog (Frame owner, String dialogTitle, TimeEventInfo event)
	{
		// The dialog is always created modal, so showDialog blocks until the user closes it.
		super(owner, dialogTitle, true);	// undertake common dialog initializations

		m_frame = owner;
		// init must run before setTimeEvent, since setTimeEvent dereferences the panel that init
		// creates.
		init();
		setTimeEvent(event);
	}

	/**
	 * Lets the panel save its settings before the references are dropped; after this call
	 * setTimeEvent and setRecurrenceEnabled throw a NullPointerException, while getTimeEvent and
	 * validateData still return null and true.
	 */
	public void dispose ()
	{
		// The guard makes a second dispose harmless, because the first call has already cleared
		// the panel.
		if (m_schedulerPanel != null)
			m_schedulerPanel.saveSettingsAndCleanUp();
		m_schedulerPanel = null;
		m_frame = null;
		super.dispose();
	}

	/**
	 *	Sets the TimeEvent object.	Once a TimeEvent is set in this Dialog,
	 *	it will force the dialog to refresh all the data to the TimeEvent.
	 *	The TimeEvent can also be null.
	 *	<p>
	 *	Eg.
	 *	<p>
	 *	timedlg.setTimeEvent (someEvent);<br>
	 *	timedlg.showDialog();
	 *
	 *	@ 	param event		TimeEvent to Add to the Dialog
	 */
	public void setTimeEvent (TimeEventInfo event)
	{
		// A null event is passed on to the panel as it is.
		m_schedulerPanel.setEvent (event);
	}

	/**
	 *	Determines whether the recurrence settings in the dialog are enabled.  This must be done
	 *	before the dialog is shown.
	 *
	 *	@ param	enabled		flag to determine whether the settings are enabled
	 */
	public void setRecurrenceEnabled(boolean enabled)
	{
		// Has effect only if called before the dialog is shown.
		m_schedulerPanel.setRecurrenceEnabled(enabled);
	}

	/**
	 *	Gets the TimeEvent object that has been built up from the dialog.
	 *	This method is used to retrieve data from the dialog once the user
	 *	has accepted their actions with the #showDialog() method.
	 *	Normally, you would never need to call this method directly and just
	 *	worry about the ok() method being called.  The way to do this is
	 *	by calling the #isOK() method from the parent StandardDialog.
	 *	Here is an example of that.
	 *
	 *	<br><br><b>Eg 1)</b><br><br>
	 *	timedlg.setTimeEvent (someEvent);<br>
	 *	timedlg.showDialog();<br><br>
	 *	if (timedlg.isOK())<br>
	 *	{<br>
	*	TimeEventInfo te = timedlg.getTimeEvent();<br><br>
	 *		... do something with the newly edited TimeEvent here ...<br>
	 *	}<br>
	 *
	 *	@ 	return 	TimeEvent A TimeEvent object that is built up using the data, null otherwise
	*/
	public TimeEventInfo getTimeEvent ()
	{
		if (m_schedulerPanel != null)
		{
			// The panel is validated again on every call, so a caller that skipped isOK still gets
			// null for invalid input rather than a half-built event.
			if (m_schedulerPanel.validateData())
				return m_schedulerPanel.getEvent();
			else // validation failed
				return null;
		}
		else
		{
			// Reached only after dispose has cleared the panel.
			return null;
		}
	}

	// ----------------------------------------------------------
	// Components
	// ----------------------------------------------------------
	private TimeEventPanel		m_schedulerPanel;
	private Frame				m_frame;
	/**
	 * Loaded once per class using the default locale at class load time; later locale changes are
	 * not picked up.
	 */
	private static final ResourceBundle m_bundle = ResourceBundle.getBundle("com.ralnoro.scheduler.visuals.swing.PropertyBundle", Locale.getDefault());

	// ----------------------------------------------------------
	// Methods
	// ----------------------------------------------------------
	private void init ()
	{
		// main dialog panel here initialize and add dialog content here
		m_schedulerPanel = new TimeEventPanel(m_frame);
		setMainPanel(m_schedulerPanel);
	}

	/**
	 * With no panel there is nothing to check, so the dialog is treated as valid.
	 */
	protected boolean validateData ()
	{
		if (m_schedulerPanel != null)
			return m_schedulerPanel.validateData();

		return true;
	}

	/**
	 * When the base class rejects OK, the panel's error text is shown and the dialog stays open;
	 * an empty or null message shows nothing but still blocks OK.
	 */
	protected boolean onOK () throws SchedulerException
	{
		if (super.onOK())
			return true;
		
		String errorMsg = m_schedulerPanel.getErrorMessage();
		if (errorMsg != null && errorMsg.length() > 0)
		{
			JOptionPane.showMessageDialog(this, errorMsg, m_bundle.getString("TimeEventDialog.title.txt"), JOptionPane.ERROR_MESSAGE);
		}
		
		return false;
	}
}
