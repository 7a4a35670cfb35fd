package com.ralnoro.graphics.components.pfd;

import com.ralnoro.graphics.components.pfd.interfaces.PFDStatusInterface;
import com.ralnoro.graphics.components.pfd.interfaces.PFDWindowContainerInterface;
import com.ralnoro.graphics.components.pfd.ui.actions.PFDAbstractAction;
import com.ralnoro.graphics.styles.LineStyleElement;
import com.ralnoro.graphics.styles.Style;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.io.Serializable;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.event.HyperlinkListener;

/**
 * This is a default implementation of the PFDStatusInterface that is
 * available to assist developers who want to create graphics components
 * that implement a status usage.  
 * 
 * Use the getAction() method to retrieve an action object that will contain
 * the default status information.
 * 
 * <p>There is also utility methods that return information about the status without going through
 * either an action or the status object itself.
 */
public class PFDStatusUtil implements PFDStatusInterface, Serializable
{
	/** The current status object; the action and window are initialized based on it. */
	private transient PFDStatus statusObject = null;
	
	
	private PFDAbstractAction statusAction;
	
	
	/** A popup window that allows users to see a message associated with the status */
	private PFDMessageWindow statusWindow;
	
	/** The container that is used to show the popup window by the action */
	private PFDWindowContainerInterface container;
	
	private static final Dimension smallIconSize = new Dimension(12,12);
	
	/** 
	 * @param container the container that will be used to popup a status window when
	 *  the user clicks the status toolbar button
	 */
	public PFDStatusUtil(PFDWindowContainerInterface container)
	{
		// The status must be set before the container is assigned; at this point container is
		// still null, so any message window built here has no container.
		setStatus(0);
		this.container = container;
	}
	
	/** Set the component's status. */
	public void setStatus(int status)
	{
		setStatus(status, null, null, null, null);
	}

	/** 
	 * Set the text associated with this status.  This will update some of the UI elements
	 * of the window or toolbar and will also be returned if the status detail is requested
	 * by the user.
	 */
	public void setStatus(int status, String tooltip)
	{
		setStatus(status, tooltip, null,null,null);
	}
	
	/** 
	 * Set the text associated with this status.  This will update some of the UI elements
	 * of the window or toolbar and will also be returned if the status detail is requested
	 * by the user.  This method also allows additional information to be associated with the status
	 * through the customization of the tooltip, title, content, and a hyperlink action delegate.
	 */
	public void setStatus(int status, String tooltip, String title, String content, HyperlinkListener listener)
	{
		// This throws IllegalArgumentException for any status that is not predefined (0 to 6).
		PFDStatus newStatus = PFDStatus.getInstance(status);
		newStatus.putValue(PFDStatus.TOOLTIP, tooltip);
		newStatus.putValue(PFDStatus.MESSAGE_TITLE, title);
		newStatus.putValue(PFDStatus.MESSAGE_CONTENT, content);
		newStatus.putValue(PFDStatus.MESSAGE_HYPERLINK_LISTENER, listener);
		setStatus(newStatus);
	}

	/** Advanced method that takes an entire content object. */
	public void setStatus(PFDStatus status)
	{
		statusObject = status;
		
		// Init values
		String content = (String)status.getValue(PFDStatus.MESSAGE_CONTENT);
		// An empty content string counts the same as no content, so there is no message window and
		// the action is disabled.
		boolean hasDetails = (content!=null && content.length()>0);
		Icon icon = (Icon)status.getValue(PFDStatus.LARGE_ICON);
		String tooltip = (String)status.getValue(PFDStatus.TOOLTIP);
		
		
		if(icon == null)
		{
			// With no large icon there is no action, so getAction can return null; status 0 has no
			// icon name and gets no action.
			statusAction = null;
		}
		else
		{
			statusAction = new StatusAction();
			statusAction.putValue(Action.SMALL_ICON, icon);
			statusAction.putValue(Action.SHORT_DESCRIPTION, tooltip);
			statusAction.setEnabled(hasDetails);
		}
		
		if(hasDetails)
		{
			String title = (String)status.getValue(PFDStatus.MESSAGE_TITLE);
			Icon smallIcon = (Icon)status.getValue(PFDStatus.SMALL_ICON);
			HyperlinkListener listener = (HyperlinkListener)status.getValue(PFDStatus.MESSAGE_HYPERLINK_LISTENER);
			
			// create a message window
			statusWindow = new PFDMessageWindow(container);
			statusWindow.setTitleText(title);
			statusWindow.setText(content);
			statusWindow.setIcon(smallIcon);
			
			if(listener !=null)
				statusWindow.getTextPane().addHyperlinkListener(listener);
		}
		else
		{
			statusWindow = null;
		}
	}
	
	/** Retrieve the currently set status id.  This method returns -1 if the underlying status id was
	 * set to NULL.
	 */
	public int getStatus()
	{
		// With no status object this returns 0, the normal status, while -1 means an object exists
		// but has no ID.
		if(statusObject == null)
			return 0;
		
		Integer statusID = (Integer)statusObject.getValue(PFDStatus.ID);
		if(statusID ==  null)
			return -1;
			
		return statusID.intValue();
	}
	
	/** Get the action that can be used by a container to create a button for the current status.
	 */
	public PFDAbstractAction getAction()
	{
		return statusAction;
	}
		
	/**
	 * Get a handle to the status message window.  Can be used to get and set elements about a status.
	 * @return the status message window, or null if the status has no details
	 */
	public PFDMessageWindow getMessageWindow()
	{
		return statusWindow;
	}

	
	//-----------------------------------------
	// Static utility methods that are needed
	// by statndalone statuses that DO NOT 
	// have actions and status windows
	//-----------------------------------------
	
	/** Get the file name of the large icon (intended for default use in the status popup window)
	 * @return the name of a large icon intended for use in a popup status window
	 */
	public static String getLargeIconName(int status)
	{
		switch(status)
		{
			case 2:
				return "MessageError_16.gif";
			case 6:
				return "MessageInvalid_16.gif";
			case 1:
				return  "MessageWarning_16.gif";
			case 5:
				return  "MessageComplete_16.gif";
			case 3:
				return "Progress.gif";
			case 4:
				return "MessageIncomplete_16.gif";
			default:
				return null;
		}
	}
	
	/** Get the large icon (intended for default use in the status popup window
	 * @return a large icon intended for use in a popup status window
	 */
	public static Icon getLargeIcon(int status)
	{
		return PFDIconManager.getIcon(getLargeIconName(status));
	}


	
	/** Get the small icon (intended for default use in a dialog title
	 * @return a small icon intended for use in a dialog title
	 */
	public static Icon getSmallIcon(int status)
	{
		// The small icon is the large icon file resized to 12 by 12, not a separate file.
		return PFDIconManager.getSizedIcon(getLargeIconName(status), smallIconSize);
	}
	
	
	/** 
	 * Get the style context name of the status
	 */
	public static String getContextName(int status)
	{
		switch(status)
		{
			case 2:
				return "StatusError";
			case 6:
				return "StatusInvalid";
			case 1:
				return "StatusWarning";
			case 5:
				return "StatusComplete";
			case 3:
				return "StatusProcessing";
			case 4:
				return "StatusIncomplete";
			case 0:
				return "StatusNormal";
			default:
					return null;
		}
	}
	

	/** Check to see if the specified status is one defined or custom
	 * @return true if the status is predefined
	 */
	public static boolean isPredefinedStatus(int statusID)
	{
		switch(statusID)
		{
			case 2:
			case 6:
			case 1:
			case 5:
			case 3:
			case 4:
			case 0:
				return true;
			default:
				return false;
		}
	}
	
	/** Utility that can be used to change the values on the status
	 * object based on the specified style.  Extend the method to
	 * support custom methods.
	 * @param style The style for the current status
	 */
	public void updateStatusObject(Style style)
	{
		if(statusObject==null)
			return;
		
		Integer statusID = (Integer)statusObject.getValue(PFDStatus.ID);
		if(statusID == null)
			return;
			
		// Custom statuses are left untouched, so any line values they carry stay as they are.
		if(!isPredefinedStatus(statusID))
			return;
			
		// retrieve the element for the new status
		String context = PFDStatusUtil.getContextName(statusID);
		LineStyleElement lse = null;
		if(style != null)
			if(context != null)
				lse = style.getLineStyleElement(context);
		
		if(lse==null)
		{
			// When there is no matching style element the line values are removed, so clients fall
			// back to their own defaults.
			statusObject.putValue(PFDStatus.LINE_THICKNESS, null);
			statusObject.putValue(PFDStatus.LINE_COLOR, null);
		}
		else
		{
			// toPixels is called with zero arguments here, so any thickness that depends on those
			// values gets no scaling.
			statusObject.putValue(PFDStatus.LINE_THICKNESS, new Integer(lse.getLineThickness().toPixels(0, 0)));
			statusObject.putValue(PFDStatus.LINE_COLOR, lse.getLineColor());
		}
	}
	
	
	/**
	 * Get a handle to the status object used to query information about the status.
	 * @see com.ralnoro.graphics.components.pfd.interfaces.PFDStatusInterface#getStatusObject()
	 */
	public PFDStatus getStatusObject()
	{
		return statusObject;
	}
	
	//-------------------------
	// Inner class
	//-------------------------
	private class StatusAction extends PFDAbstractAction
	{
		public StatusAction()
		{
			super(null);
		}
		
		public void actionPerformed(ActionEvent e)
		{
			// Clicking does nothing until a container is given and the status has message content.
			if(container!=null)
				if(statusWindow!=null)
					container.setWindowVisible(statusWindow, true);
		}
	}


}
