package com.ralnoro.workspace;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.swing.util.SASJavaHelp;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.SystemColor;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.lang.reflect.InvocationTargetException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.help.HelpSet;
import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

public class MessageUtil {
	
	// set up the bundle to use in this class
	private static WAdminResource bundle = WAdminResource.getBundle(MessageUtil.class);

	/**
	 * MessageUtil can not be instantiated as all of its methods are static
	 */
	private MessageUtil() {}
	
	/**
	 * Used to store the main window within Workspace so we don't 
	 * have to initialize it here.
	 */
	private static Window g_wndMain = null;
	
	/**
	 * Set the main window to be used when displaying modal dialogs
	 * @param wndMain The main window, aka JFrame or JDialog, that contains the Workspace
	 */
	public static void setMainWindow(Window wndMain)
	{
		// The show* methods cast the parent to JFrame or JDialog, so any other Window type is
		// rejected here, and null is rejected too, because instanceof is false for null.
		if (!(wndMain instanceof JFrame ||
			wndMain instanceof JDialog))
			throw new UnsupportedOperationException("MainWindow must be an instance of JFrame or JDialog");
		
		g_wndMain = wndMain;
	}
	
	/**
	 * Get the main window to be used when displaying modal dialogs
	 */
	public static Window getMainWindow()
	{
		return g_wndMain;
	}
    
    /**
     * Get the window that has focus, or if no visible window has focus
     * then return the main window
     */
    private static Window getFocusWindow()
    {
        // The focused window can be any Window. A JWindow or plain Window here would fail the
        // JDialog cast in the show* methods, because they only check for JFrame.
        Window    wFocus = (Window) KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusedWindow();
        // A focused window that is hidden cannot be a usable parent, so the main window stands in.
        // If setMainWindow was never called, this returns null.
        if (wFocus == null || !wFocus.isVisible())
            wFocus = getMainWindow();
        
        return wFocus;
    }
	
	// Create a display mode
	public static final int INFORMATIONTYPE = 1;
	public static final int WARNINGTYPE = 2;
	public static final int ERRORTYPE = 0;
	
	// swing constants
	public static final int INFORMATION_MESSAGE = 1;
	public static final int WARNING_MESSAGE = 2;
	public static final int ERROR_MESSAGE = 0;
	public static final int QUESTION_MESSAGE = 3;
	public static final int PLAIN_MESSAGE = -1;

	// display options
	public static final int DEFAULT_OPTION = -1;
	public static final int YES_NO_OPTION = 0;
	public static final int YES_NO_CANCEL_OPTION = 1;
	public static final int OK_CANCEL_OPTION = 2;
	/**
	 * Values 100 to 102 are outside the standard JOptionPane option codes, and they pick the "to
	 * all" button sets in createButtonsPanel.
	 */
	public static final int OK_TO_ALL_CANCEL_OPTION = 100;
	public static final int YES_TO_ALL_NO_CANCEL_OPTION = 101;
	public static final int YES_TO_ALL_NO_TO_ALL_CANCEL_OPTION = 102;

	// swing return codes
	public static final int YES_OPTION = 0;
	public static final int NO_OPTION = 1;
	public static final int CANCEL_OPTION = 2;
	public static final int OK_OPTION = 0;
	public static final int CLOSED_OPTION = -1;
	
	// MessageUtil return codes
	public static final int YES_TO_ALL_OPTION = 100;
	public static final int NO_TO_ALL_OPTION = 101;
	public static final int OK_TO_ALL_OPTION = 102;

	// exception verb constants
	public static final String ACCESSING = "Accessing";
	public static final String CREATING = "Creating";
	public static final String READING = "Reading";
	public static final String WRITING = "Writing";
	public static final String DELETING = "Deleting";
	public static final String CHECKING_OUT = "Checkingout";
	public static final String CHECKING_IN = "Checkingin";
	public static final String FETCHING = "Fetching";
	public static final String UNDO_CHECK_OUT = "UndoCheckOut";
	public static final String CLEAR_PROJECT = "ClearProject";
	
	/*######################################################
	 *              DisplayMessage methods
	 *######################################################*/
	
	//####################################################################
	//#  DisplayMessage(sMessage, eType, eOptions) - standard API
	//####################################################################
	
	//-- Display the specified message in the appropriate dialog
	//-- The title is inferred from the type passed in
	public static int displayMessage(String sMessage, int eType,
			int eOptions)
	{
		return displayMessage(sMessage, 
				getDefaultTitle(eType), eType, eOptions);
	}
	
	//-- Display the specified message in a Warning type
	//-- Dialog
	//-- The message will not be displayed in a logbox
	//-- The default title will be defined by the type
	public static void displayMessage(String sMessage)
	{
		displayMessage(sMessage, WARNING_MESSAGE);
	}
	
	//-- Display the specified Warning type message in a Dialog
	//-- The message will not be displayed in a logbox
	public static void displayMessage(String sMessage, String sTitle)
	{
		displayMessage(sMessage, sTitle, WARNING_MESSAGE);
	}
	
	//-- Display the specified message of the given type in a Dialog
	//-- The message will not be displayed in a logbox
	public static void displayMessage(String sMessage,
			String sTitle, int eType)
	{
		displayMessage(sMessage, sTitle, eType, DEFAULT_OPTION);
	}
	
	public static void displayMessage(String sMessage, int eType)
	{
		displayMessage(sMessage, 
				getDefaultTitle(eType), eType);
	}

	//-- Display the specified message in the appropriate dialog
	//-- Return an integer indicating the user's selection
	//-- The message will be not be displayed in the logbox
	public static int displayMessage(String sMessage,
			String sTitle, int eType,
			int eOptions)
	{
		// show the dialog on the event dispatch thread and wait for it
		cDisplayMessageRunnable run
			= new cDisplayMessageRunnable(sMessage, sTitle, eType, eOptions);
		// On the event dispatch thread the dialog runs directly, since invokeAndWait there would
		// throw. Other threads block until the user answers.
		if (SwingUtilities.isEventDispatchThread())
			run.run();
		else
		{
			try
			{
				SwingUtilities.invokeAndWait(run);
			} 
			catch (InvocationTargetException e)
			{
				// If the display fails, the runnable's return code is returned as it stands,
				// without any user choice.
				e.printStackTrace();
			} 
			catch (InterruptedException e)
			{
				e.printStackTrace();
			}
		}
		// The return code is read only after run() has finished, either inline or through
		// invokeAndWait.
		return run.getReturnCode();
	}
	
	//-- Display the specified message in the appropriate dialog
	//-- Return an integer indicating the user's selection
	//-- The message will be not be displayed in the logbox
	public static int displayMessage(String sMessage,
			String sTitle, int eType,
			JButton[] aButtons)
	{
		cDisplayMessageRunnable run
			= new cDisplayMessageRunnable(sMessage, sTitle, eType, aButtons);
		if (SwingUtilities.isEventDispatchThread())
			run.run();
		else
		{
			try
			{
				SwingUtilities.invokeAndWait(run);
			} 
			catch (InvocationTargetException e)
			{
				e.printStackTrace();
			} 
			catch (InterruptedException e)
			{
				e.printStackTrace();
			}
		}
		return run.getReturnCode();
	}
	
	//####################################################################
	//#  DisplayListMessage(sMessage, lValues, eType, eOptions) - standard API
	//####################################################################
	
	//-- Display the specified message in the appropriate dialog
	//-- include a scrollable list of values.
	//--
	//-- The default title will be defined by the type
	//-- The message will be not be displayed in the logbox
	public static void displayListMessage(String sMessage,
			List lValues)
	{
		displayListMessage(sMessage, lValues,
				WARNING_MESSAGE);
	}
	
	//-- Display the specified message in the appropriate dialog
	//-- include a scrollable list of values.
	//-- The default title will be defined by the type
	//-- The message will be not be displayed in the logbox
	public static void displayListMessage(String sMessage,
			List lValues,
			int eType)
	{
		displayListMessage(sMessage, lValues, 
				getDefaultTitle(eType), eType);
	}
	
	//-- Display the specified message in the appropriate dialog
	//-- include a scrollable list of values.
	//--
	//-- The message will be not be displayed in the logbox
	public static void displayListMessage(String sMessage, 
			List lValues , 
			String sTitle)
	{
		displayListMessage(sMessage, lValues, 
				sTitle, 
				WARNING_MESSAGE);
	}
	
	//-- Display the specified message in the appropriate dialog
	//-- include a scrollable list of values.
	//--
	//-- The message will be not be displayed in the logbox
	public static void displayListMessage(String sMessage, 
			List lValues , 
			String sTitle,
			int eType)
	{
		displayListMessage(sMessage, lValues, 
				sTitle, 
				eType, DEFAULT_OPTION);
	}
	
	//-- Display the specified message in the appropriate dialog
	//-- include a scrollable list of values.
	//--
	//-- The message will not be shown in the logbox
	public static int displayListMessage(String sMessage,
			List lValues,
			String sTitle,
			int eType,
			int eOptions)
	{
	    cDisplayMessageRunnable run
	        = new cDisplayMessageRunnable(sMessage, lValues, sTitle, eType, eOptions);
	    if (SwingUtilities.isEventDispatchThread())
	        run.run();
	    else
	    {
	        try
	        {
	            SwingUtilities.invokeAndWait(run);
	        } 
	        catch (InvocationTargetException e)
	        {
	            e.printStackTrace();
	        } 
	        catch (InterruptedException e)
	        {
	            e.printStackTrace();
	        }
	    }
	    return run.getReturnCode();
	}
	
	public static int displayListMessage(String sMessage,
			JList lstValues,
			String sTitle,
			int eType,
			int eOptions)
	{
		cDisplayMessageRunnable run
			= new cDisplayMessageRunnable(sMessage, lstValues, sTitle, eType, eOptions);
		if (SwingUtilities.isEventDispatchThread())
			run.run();
		else
		{
			try
			{
				SwingUtilities.invokeAndWait(run);
			} 
			catch (InvocationTargetException e)
			{
				e.printStackTrace();
			} 
			catch (InterruptedException e)
			{
				e.printStackTrace();
			}
		}
		return run.getReturnCode();
	}
	
	//####################################################################
	//#  DisplayDetailsMessage(sMessage, eType, eOptions, sDetails) - standard API
	//####################################################################
	
	//-- Display the specified message in a dialog that can
	//-- show more information as string details
	//--
	//-- The default title will be defined by the type
	//-- The message will not be displayed in the logbox
	public static void displayDetailsMessage(String sMessage,
			String sDetails)
	{
		displayDetailsMessage(sMessage, 
				WARNING_MESSAGE, sDetails);
	}
	
	//-- Display the specified message in a dialog that can
	//-- show more information as string details
	//--
	//-- The default title will be defined by the type
	//-- The message will not be displayed in the logbox
	public static void displayDetailsMessage(String sMessage,
			int eType,
			String sDetails)
	{
		displayDetailsMessage(sMessage,
				eType, DEFAULT_OPTION, sDetails);
	}
	
	//-- Display the specified message in a dialog that can
	//-- show more information as string details
	//-- Return an integer indicating the user's selection
	//--
	//-- The message will not be displayed in the logbox
	public static int displayDetailsMessage(String sMessage,
			int eType,
			int eOptions,
			String sDetails)
	{
		return displayDetailsMessage(sMessage, getDefaultTitle(eType), 
				eType, eOptions, sDetails);
	}
	
	//-- Display the specified message in a dialog that can
	//-- show more information as string details
	//--
	//-- The message will not be displayed in the logbox
	public static void displayDetailsMessage(String sMessage,
			String       sTitle,
			String       sDetails)
	{
		displayDetailsMessage(sMessage,
                sTitle,
				WARNING_MESSAGE, sDetails);
	}
	
	//-- Display the specified message in a dialog that can
	//-- show more information as string details
	//--
	//-- The message will not be displayed in the logbox
	public static void displayDetailsMessage(String sMessage,  
			String sTitle,
			int eType, 
			String sDetails)
	{
		displayDetailsMessage(sMessage, sTitle, 
				eType, DEFAULT_OPTION, sDetails);
	}
	
	//-- Display the specified message in a dialog that can
	//-- show more information as string details
	//-- Return an integer indicating the user's selection
	//--
	//-- The message will not be displayed in the logbox
	public static int displayDetailsMessage(String       sMessage,  
			String       sTitle, 
			int          eType, 
			int          eOptions,
			String       sDetails)
	{
		WATextArea txtDetails = new WATextArea(sDetails);
		txtDetails.setBehavior(2);
		txtDetails.setColumns(30);
		txtDetails.setAutosize(true);
		
		return displayDetailsMessage(sMessage, sTitle, 
				eType, eOptions, txtDetails);
	}

	//-- Display the specified message in a dialog that can
	//-- show more information in additional components
	//--
	//-- The default title will be defined by the type
	//-- The message will not be displayed in the logbox
	public static void displayDetailsMessage(String sMessage,
			JComponent cmpDetails)
	{
		displayDetailsMessage(sMessage, 
				WARNING_MESSAGE, cmpDetails);
	}
	
	//-- Display the specified message in a dialog that can
	//-- show more information in additional components
	//--
	//-- The default title will be defined by the type
	//-- The message will not be displayed in the logbox
	public static void displayDetailsMessage(String sMessage,
			int eType,
			JComponent cmpDetails)
	{
		displayDetailsMessage(sMessage,
				eType, DEFAULT_OPTION, cmpDetails);
	}
	
	//-- Display the specified message in a dialog that can
	//-- show more information in additional components
	//-- Return an integer indicating the user's selection
	//--
	//-- The message will not be displayed in the logbox
	public static int displayDetailsMessage(String sMessage,
			int eType,
			int eOptions,
			JComponent cmpDetails)
	{
		return displayDetailsMessage(sMessage, getDefaultTitle(eType), 
				eType, eOptions, cmpDetails);
	}
	
	//-- Display the specified message in a dialog that can
	//-- show more information in additional components
	//--
	//-- The message will not be displayed in the logbox
	public static void displayDetailsMessage(String sMessage,
			String sTitle,
			JComponent cmpDetails)
	{
		displayDetailsMessage(sMessage, sTitle,
				WARNING_MESSAGE, cmpDetails);
	}
	
	//-- Display the specified message in a dialog that can
	//-- show more information in additional components
	//--
	//-- The message will not be displayed in the logbox
	public static void displayDetailsMessage(String sMessage,
			String sTitle,
			int eType,
			JComponent cmpDetails)
	{
		displayDetailsMessage(sMessage, sTitle, 
				eType, DEFAULT_OPTION, cmpDetails);
	}
	
	//-- Display the specified message in a dialog that can
	//-- show more information in additional components
	//-- Return an integer indicating the user's selection
	//--
	//-- The message will not be displayed in the logbox
	public static int displayDetailsMessage(String sMessage,
			String sTitle,
			int eType,
			int eOptions,
			JComponent cmpDetails)
	{
		cDisplayMessageRunnable run
			= new cDisplayMessageRunnable(sMessage, sTitle, eType, eOptions, cmpDetails);
		if (SwingUtilities.isEventDispatchThread())
			run.run();
		else
		{
			try
			{
				SwingUtilities.invokeAndWait(run);
			} 
			catch (InvocationTargetException e)
			{
				e.printStackTrace();
			} 
			catch (InterruptedException e)
			{
				e.printStackTrace();
			}
		}
		return run.getReturnCode();
	}
	
	
    //-- Display the specified message in a dialog that can
    //-- show more information in additional components and offers help
    //-- Return an integer indicating the user's selection
    //--
    //-- The message will not be displayed in the logbox
    public static int displayDetailsMessage(String       sMessage,
            String       sTitle,
            int          eType,
            int          eOptions,
            JComponent   cmpDetails,
            String 	     sHelpSet, 
            String       sHelpContext)
    {
    	cDisplayMessageRunnable run
        	= new cDisplayMessageRunnable(sMessage, sTitle, eType, eOptions, cmpDetails, sHelpSet, sHelpContext);
        if (SwingUtilities.isEventDispatchThread())
            run.run();
        else
        {
            try
            {
                SwingUtilities.invokeAndWait(run);
            } 
            catch (InvocationTargetException e)
            {
                e.printStackTrace();
            } 
            catch (InterruptedException e)
            {
                e.printStackTrace();
            }
        }
        return run.getReturnCode();
    }
    
	//######################################################
	//           Exception handler methods
	//######################################################
	
	public static void displayMetadataExceptionMessage(final MdException e,
                                                       final String sAccess)
	{
        // If we have a connection to the metadata server, do a quick test
        // to see if the server is available for connections. If we have 
        // lost connectivity (meaning the server went down), we can assume
        // that this metadata error is ignorable.
        if (Workspace.getWorkspace() != null
              &&
            Workspace.getWorkspace().isServerStatusCheckEnabled()
              &&
            Workspace.getWorkspace().isConnected())
        {
            // The message is shown only if the status check returns SERVERSTATUS_OK. Any other
            // status drops the error silently.
            int iRC = Workspace.getWorkspace().checkMetadataServerStatus(true);
            if (iRC != Workspace.SERVERSTATUS_OK)
                return;
        }

        Runnable runDisplayMessage = new Runnable()
		{
			public void run()
			{
                // it is possible for the localized message to be null for exceptions
                String     exceptionMessage;
                // A null localized message is swapped for a bundle text, so the details text never
                // shows the word "null".
                if (e.getLocalizedMessage() == null)
                	exceptionMessage = bundle.getString("Common.ErrorNullException.txt");
                else
                	exceptionMessage = e.getLocalizedMessage();

                // Display the error message
				String sText = bundle.getString("Common.Error" + sAccess + "Metadata.txt")
	            	+ exceptionMessage;
				displayMessage(sText, ERRORTYPE);
				// The message is also recorded in the messages tab, but only while a workspace
				// exists. This runs after the modal dialog has closed.
				if (Workspace.getWorkspace() != null)
					WsMessagesPropertyTab.getInstance().addMessage(sText, 1);	
			}
		};
		
		if (SwingUtilities.isEventDispatchThread())
			runDisplayMessage.run();
		else
		{
			try
			{
				SwingUtilities.invokeAndWait(runDisplayMessage);
			} 
			catch (InvocationTargetException exc)
			{
				exc.printStackTrace();
			} 
			catch (InterruptedException exc)
			{
				exc.printStackTrace();
			}
		}
	}
	
	public static void displayRemoteExceptionMessage(final RemoteException ex)
	{
        // If we have a connection to the metadata server, do a quick test
        // to see if the server is available for connections. If we have 
        // lost connectivity (meaning the server went down), we can assume
        // that this metadata error is ignorable.
        if (Workspace.getWorkspace() != null
              &&
            Workspace.getWorkspace().isServerStatusCheckEnabled()
              &&
            Workspace.getWorkspace().isConnected())
        {
            int iRC = Workspace.getWorkspace().checkMetadataServerStatus(true);
            if (iRC != Workspace.SERVERSTATUS_OK)
                return;
        }

        Runnable runDisplayMessage = new Runnable()
		{
			public void run()
			{
				// Unlike the metadata handler, a null localized message is passed on unchanged
				// here.
				displayMessage(ex.getLocalizedMessage(), ERRORTYPE);
				if (Workspace.getWorkspace() != null)
					WsMessagesPropertyTab.getInstance().addMessage(ex.getLocalizedMessage(), 1);	
			}
		};

		if (SwingUtilities.isEventDispatchThread())
			runDisplayMessage.run();
		else
		{
			try
			{
				SwingUtilities.invokeAndWait(runDisplayMessage);
			} 
			catch (InvocationTargetException exc)
			{
				exc.printStackTrace();
			} 
			catch (InterruptedException exc)
			{
				exc.printStackTrace();
			}
		}
	}
	
	public static void displayServiceExceptionMessage(final ServiceException e)
	{
        // If we have a connection to the metadata server, do a quick test
        // to see if the server is available for connections. If we have 
        // lost connectivity (meaning the server went down), we can assume
        // that this metadata error is ignorable.
        if (Workspace.getWorkspace() != null
              &&
            Workspace.getWorkspace().isServerStatusCheckEnabled()
              &&
            Workspace.getWorkspace().isConnected())
        {
            int iRC = Workspace.getWorkspace().checkMetadataServerStatus(true);
            if (iRC != Workspace.SERVERSTATUS_OK)
                return;
        }

        Runnable runDisplayMessage = new Runnable()
		{
			public void run()
			{
                // it is possible for the localized message to be null for exceptions
                String     message;
                if (e.getLocalizedMessage() == null)
                    message = bundle.getString("Common.ErrorNullException.txt");
                else
                	message = e.getLocalizedMessage();
                
                String	   causeMessages[] = getCauseMessages(e);
                // The details button is offered only if there is at least one cause message.
                // Otherwise a plain error dialog is shown.
                if (causeMessages.length > 0)
                    displayDetailsMessage(message, ERRORTYPE, getCauseMessageString(e));
                else
                    displayMessage(message, ERRORTYPE);
				if (Workspace.getWorkspace() != null)
					WsMessagesPropertyTab.getInstance().addMessage(message, 1);	
			}
		};
		
		if (SwingUtilities.isEventDispatchThread())
			runDisplayMessage.run();
		else
		{
			try
			{
				SwingUtilities.invokeAndWait(runDisplayMessage);
			} 
			catch (InvocationTargetException exc)
			{
				exc.printStackTrace();
			} 
			catch (InterruptedException exc)
			{
				exc.printStackTrace();
			}
		}
	}

	//-- Collect the cause messages of any exception using the same hierachical
	//-- approach that a Java exception stack uses
	public static String[] getCauseMessages(Exception exception)
    {
	    List<String>	messageList = new ArrayList<String>();
	    Throwable		cause = exception.getCause();
	    // Without a cause, the exception itself is listed, prefixed by its class name, for example
	    // "java.io.IOException: disk full". If its message is null, the list stays empty.
	    if (cause == null)
	    {
	    	String  message =  exception.getLocalizedMessage();
	    	if (message != null)
	    		messageList.add(exception.getClass().getName() + ": " + message);
	    }
	        
	    while (cause != null)
	    {
	    	String  message =  cause.getLocalizedMessage();
	    	// remove any duplicates
	    	if (message != null && !messageList.contains(message))
	                messageList.add(cause.getLocalizedMessage());
	    	cause = cause.getCause();
	    }

	    // Reverse the order so the most specific exception is on top
	    Collections.reverse(messageList);
	    
	    String[]	causeMessages = (String[]) messageList.toArray(new String[messageList.size()]);
    	return causeMessages;
    }

	//-- Collect the cause messages of any exception using the same hierarchical
	//-- approach that a Java exception stack uses. The messages are separated
	//-- with new line caracters
	public static String getCauseMessageString(Exception exception)
    {
	    String[]		causeMessages = getCauseMessages(exception);
	    StringBuffer	buffer = new StringBuffer();
	    String			separator = "";
	    
	    for (int i=0; i < causeMessages.length; i++)
	    {
	    	buffer.append(separator);
	    	buffer.append(causeMessages[i]);
	    	// Newlines go only between entries: ["a","b"] becomes "a\nb", and an empty array
	    	// becomes "".
	    	separator = "\n";
	    }
	    return buffer.toString();
    }

	public static void displayChainedExceptionMessage(Exception e, String title, int type)
    {
        String	causeMessages[] = getCauseMessages(e);
        // The details form is used whenever the chain yields any message, and that includes a
        // causeless exception with a message.
        if (causeMessages.length > 0)
		{
            displayDetailsMessage(e.getLocalizedMessage(), 
            		title, type, getCauseMessageString(e));
		}
        else
        {
            displayMessage(e.getLocalizedMessage(), 
            		title, type);
		}
    }

	/*######################################################
	 *      show generic message dialog methods
	 *######################################################*/
	
	//-- Display a message in a modal style dialog
	protected static int showLongMessageDialog(
			String sMessage, String sTitle,
			int eType, int eOptions)
	{
        Window    wFocus = getFocusWindow();

		// show the dialog
		cMessageDialog  dlgMessage = null;
		// Any parent that is not a JFrame is cast to JDialog. A null parent, when no main window
		// is set, takes this cast and reaches the JDialog constructor.
		if (wFocus instanceof JFrame)
			dlgMessage = new cMessageDialog((JFrame)wFocus, sMessage, sTitle, eType, eOptions);
		else
			dlgMessage = new cMessageDialog((JDialog)wFocus, sMessage, sTitle, eType, eOptions);
		// The dialog is packed before centring, so centerOver works with its final size.
		dlgMessage.pack();
		
		// center the dialog over the focus window
		//
		WorkspaceUtil.centerOver(dlgMessage, wFocus);
			
		// now display the dialog
		dlgMessage.setVisible(true);
		
		return dlgMessage.getReturn();
			
	}
	
	//-- Display a message in a modal style dialog
	//-- together with a list of values
	protected static int showListMessageDialog(
			String sMessage, List lValues,
			String sTitle, int eType, int eOptions)
	{
        Window    wFocus = getFocusWindow();

		// show the dialog
		cMessageDialog  dlgMessage = null;
		if (wFocus instanceof JFrame)
			dlgMessage = new cMessageDialog((JFrame)wFocus, sMessage, lValues, sTitle, eType, eOptions);
		else
			dlgMessage = new cMessageDialog((JDialog)wFocus, sMessage, lValues, sTitle, eType, eOptions);
		dlgMessage.pack();
		
		// center the dialog over the focus window
		//
		WorkspaceUtil.centerOver(dlgMessage, wFocus);
			
		// now display the dialog
		dlgMessage.setVisible(true);
		
		return dlgMessage.getReturn();
			
	}
	
	protected static int showListMessageDialog(
			String sMessage, JList lstValues,
			String sTitle, int eType, int eOptions)
	{
        Window    wFocus = getFocusWindow();

		// show the dialog
		cMessageDialog  dlgMessage = null;
		if (wFocus instanceof JFrame)
			dlgMessage = new cMessageDialog((JFrame)wFocus, sMessage, lstValues, sTitle, eType, eOptions);
		else
			dlgMessage = new cMessageDialog((JDialog)wFocus, sMessage, lstValues, sTitle, eType, eOptions);
		dlgMessage.pack();
		
		// center the dialog over the focus window
		//
		WorkspaceUtil.centerOver(dlgMessage, wFocus);
			
		// now display the dialog
		dlgMessage.setVisible(true);
		
		return dlgMessage.getReturn();
			
	}
	
	//-- Display a message in a modal style dialog
	//-- with a details component
	protected static int showDetailsMessageDialog(
			String sMessage, String sTitle,
			int eType, int eOptions, 
			JComponent cmpDetails)
	{
        Window    wFocus = getFocusWindow();

		// show the dialog
		cMessageDialog  dlgMessage = null;
		if (wFocus instanceof JFrame)
			dlgMessage = new cMessageDialog((JFrame)wFocus, sMessage, sTitle, eType, eOptions,
							cmpDetails);
		else
			dlgMessage = new cMessageDialog((JDialog)wFocus, sMessage, sTitle, eType, eOptions,
							cmpDetails);
		dlgMessage.pack();
		
		// center the dialog over the focus window
		//
		WorkspaceUtil.centerOver(dlgMessage, wFocus);
			
		// now display the dialog
		dlgMessage.setVisible(true);
		
		return dlgMessage.getReturn();
			
	}
    
    
    //-- Display a message in a modal style dialog
    //-- with a details component and a help button
    protected static int showDetailsMessageDialog(
            String       sMessage, 
            String       sTitle,
            int          eType, 
            int          eOptions, 
            JComponent   cmpDetails, 
            String 		 sHelpSet, 
            String       sHelpContext )
    {
        Window    wFocus = getFocusWindow();

        // show the dialog
        cMessageDialog  dlgMessage = null;
        if (wFocus instanceof JFrame)
            dlgMessage = new cMessageDialog((JFrame)wFocus, sMessage, sTitle, eType, eOptions,
                    cmpDetails, sHelpSet, sHelpContext);
        else
            dlgMessage = new cMessageDialog((JDialog)wFocus, sMessage, sTitle, eType, eOptions,
                    cmpDetails, sHelpSet, sHelpContext);
        dlgMessage.pack();

        // center the dialog over the focus window
        //
        WorkspaceUtil.centerOver(dlgMessage, wFocus);

        // now display the dialog
        dlgMessage.setVisible(true);

        return dlgMessage.getReturn();

    }
	
	private static int showMessageDialog(
			String sMessage, String sTitle,
			int eType, JButton[] aButtons)
	{
        Window    wFocus = getFocusWindow();

		// show the dialog
		cMessageDialog  dlgMessage = null;
		if (wFocus instanceof JFrame)
			dlgMessage = new cMessageDialog((JFrame)wFocus, sMessage, sTitle, eType, aButtons);
		else
			dlgMessage = new cMessageDialog((JDialog)wFocus, sMessage, sTitle, eType, aButtons);
		dlgMessage.pack();
		
		// center the dialog over the focus window
		//
		WorkspaceUtil.centerOver(dlgMessage, wFocus);
			
		// now display the dialog
		dlgMessage.setVisible(true);
		
		return dlgMessage.getReturn();
			
	}
	
	/*######################################################
	 *       Create the default titles for a given type
	 *######################################################*/
	private static String getDefaultTitle(int eType)
	
	{
		String sTitleRes;
		// ERRORTYPE, WARNINGTYPE and INFORMATIONTYPE have the same values as the matching message
		// types, so they get the same titles. Unknown types fall back to Information.
		switch (eType)
		{
			case ERROR_MESSAGE	:
				sTitleRes = "Common.Error.txt";
				break;
			case WARNING_MESSAGE 	:
				sTitleRes = "Common.Warning.txt";
				break;
			case QUESTION_MESSAGE 	:
				sTitleRes = "Common.Question.txt";
				break;
			case PLAIN_MESSAGE 	:
				// A plain message gets an empty title with no bundle lookup.
				return "";
			default				:
				sTitleRes = "Common.Information.txt";
				break;
		}
		return bundle.getString(sTitleRes);
	}

	//-- Ask the user with an OK/Cancel warning dialog whether to continue
	//-- Return true if OK was chosen
	public static boolean OkToContinue(String strMessage, String strTitle)
	{
		Object[] warningOptions = { bundle.getString("Common.OK.txt"),
				bundle.getString("Common.Cancel.txt") };
		int warningChoice = JOptionPane.showOptionDialog(getFocusWindow(), strMessage, strTitle,
				JOptionPane.OK_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE, null,
				warningOptions, warningOptions[0]);
		// Only the first option, OK, counts as consent. Cancel, or closing the dialog (-1),
		// returns false.
		return warningChoice == 0;
	}

	//-- Ask the user with a Yes/No/Cancel warning dialog whether to continue
	//-- Return the index of the chosen option
	public static int YesNoToContinue(String strMessage, String strTitle)
	{
		Object[] warningOptions = { bundle.getString("Common.Yes.nomnem.txt"),
				bundle.getString("Common.No.nomnem.txt"),
				bundle.getString("Common.Cancel.txt") };
		int choice = JOptionPane.showOptionDialog(getFocusWindow(), strMessage, strTitle,
				JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE, null,
				warningOptions, warningOptions[0]);
		// This returns 0 for Yes, 1 for No and 2 for Cancel, or -1 if the dialog is closed without
		// a choice.
		return choice;
	}

	/*######################################################
	 *   Shows one message dialog; run on the event dispatch thread
	 *######################################################*/

	private static class cDisplayMessageRunnable implements Runnable
	{
		private String m_sMessage;
		private String m_sTitle;
		private int m_eType;
		private int m_eOptions;
		private List m_lValues;
		private JList m_lstValues;
		private JButton[] m_aButtons;
		private JComponent m_cmpDetails;
		private String m_sHelpSet;
		private String m_sHelpContext;
		private int m_eReturnCode = CLOSED_OPTION;

		public cDisplayMessageRunnable(String sMessage, String sTitle, int eType, int eOptions)
		{
			m_sMessage = sMessage;
			m_sTitle = sTitle;
			m_eType = eType;
			m_eOptions = eOptions;
		}

		public cDisplayMessageRunnable(String sMessage, String sTitle, int eType, JButton[] aButtons)
		{
			this(sMessage, sTitle, eType, DEFAULT_OPTION);
			m_aButtons = aButtons;
		}

		public cDisplayMessageRunnable(String sMessage, List lValues, String sTitle, int eType, int eOptions)
		{
			this(sMessage, sTitle, eType, eOptions);
			m_lValues = lValues;
		}

		public cDisplayMessageRunnable(String sMessage, JList lstValues, String sTitle, int eType, int eOptions)
		{
			this(sMessage, sTitle, eType, eOptions);
			m_lstValues = lstValues;
		}

		public cDisplayMessageRunnable(String sMessage, String sTitle, int eType, int eOptions,
				JComponent cmpDetails)
		{
			this(sMessage, sTitle, eType, eOptions);
			m_cmpDetails = cmpDetails;
		}

		public cDisplayMessageRunnable(String sMessage, String sTitle, int eType, int eOptions,
				JComponent cmpDetails, String sHelpSet, String sHelpContext)
		{
			this(sMessage, sTitle, eType, eOptions, cmpDetails);
			m_sHelpSet = sHelpSet;
			m_sHelpContext = sHelpContext;
		}

		/**
		 * Exactly one form was given to the constructor: buttons, a list, a JList, a details
		 * component (with or without help), or the plain message.
		 */
		public void run()
		{
			if (m_aButtons != null)
				m_eReturnCode = showMessageDialog(m_sMessage, m_sTitle, m_eType, m_aButtons);
			else if (m_lValues != null)
				m_eReturnCode = showListMessageDialog(m_sMessage, m_lValues, m_sTitle, m_eType, m_eOptions);
			else if (m_lstValues != null)
				m_eReturnCode = showListMessageDialog(m_sMessage, m_lstValues, m_sTitle, m_eType, m_eOptions);
			else if (m_cmpDetails != null && (m_sHelpSet != null || m_sHelpContext != null))
				m_eReturnCode = showDetailsMessageDialog(m_sMessage, m_sTitle, m_eType, m_eOptions,
						m_cmpDetails, m_sHelpSet, m_sHelpContext);
			else if (m_cmpDetails != null)
				m_eReturnCode = showDetailsMessageDialog(m_sMessage, m_sTitle, m_eType, m_eOptions, m_cmpDetails);
			else
				m_eReturnCode = showLongMessageDialog(m_sMessage, m_sTitle, m_eType, m_eOptions);
		}

		public int getReturnCode()
		{
			return m_eReturnCode;
		}
	}

	/*######################################################
	 *          The message dialog class itself
	 *######################################################*/
	
	public static class cMessageDialog extends JDialog
	{
		private static final long serialVersionUID = 1L;
		
		/**
		 * This stays -1 (CLOSED_OPTION) unless a button sets it. Escape, the window close box and
		 * the Details or Help buttons all leave it at -1.
		 */
		protected int			m_eReturn = -1;
		protected boolean		m_bDetailsVisible;
		protected WATextArea	m_txtMessage;
		protected JLabel		m_lblIcon;
		protected JPanel		m_pnlButtons;
		protected JList			m_lstValues;
		protected JScrollPane	m_scrValues;			
		protected JSeparator	m_sepDetails;
		protected JComponent	m_cmpDetails;
        private   JButton       m_aButtons[];
        
        private   ActionListener    m_aListeners[];
		
		//-- Simplest dialog, warning type by default
		public cMessageDialog(JFrame frmParent, 
				String sMessage, String sTitle)
		{
			this(frmParent, sMessage, sTitle, WARNING_MESSAGE);
		}
		
		public cMessageDialog(JFrame frmParent, 
				String sMessage, String sTitle, int eType)
		{
			this(frmParent, sMessage, sTitle, eType, DEFAULT_OPTION);
		}
		
		public cMessageDialog(JFrame frmParent, 
				String sMessage, String sTitle, int eType, int eOptions)
		{
			// The dialog is modal, so setVisible(true) in the show* methods blocks until it is
			// disposed, and getReturn() then reads the final choice.
			super(frmParent, sTitle, true);
			initialize(sMessage, sTitle, eType, eOptions);
			
			
		}
		
		public cMessageDialog(JDialog dlgParent, 
				String sMessage, String sTitle, int eType, int eOptions)
		{
			super(dlgParent, sTitle, true);
			initialize(sMessage, sTitle, eType, eOptions);
		}
		
		private void initialize(String sMessage, 
				String sTitle, int eType, int eOptions)
		{
			setResizable(false); 
			setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
			addCloseAction();
			
			// build up main components
			m_txtMessage = createMessageText(sMessage);
			m_lblIcon = createIconLabel(eType);
			m_pnlButtons = createButtonsPanel(eOptions);
			
			// arrange into dialog
			layoutComponents();
		}
		
        //-- Dialog with buttons
        public cMessageDialog(JFrame frmParent, 
                String sMessage, String sTitle, int eType, JButton[] aButtons)
        {
            super(frmParent, sTitle, true);
            initialize(sMessage, sTitle, eType, aButtons);
        }
        
        public cMessageDialog(JDialog dlgParent, 
                String sMessage, String sTitle, int eType, JButton[] aButtons)
        {
            super(dlgParent, sTitle, true);
            initialize(sMessage, sTitle, eType, aButtons);
        }
        
        private void initialize(String sMessage, 
                String sTitle, int eType, JButton[] aButtons)
        {
            setResizable(false); 
            setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
            addCloseAction();
            
            // build up main components
            m_txtMessage = createMessageText(sMessage);
            m_lblIcon = createIconLabel(eType);
            m_pnlButtons = createButtonsPanel(aButtons);
            
            // arrange into dialog
            layoutComponents();
        }

		
		public cMessageDialog(JFrame frmParent, 
				String sMessage, List lValues, String sTitle, int eType, int eOptions)
		{
			super(frmParent, sTitle, true);
			initialize(sMessage, lValues, sTitle, eType, eOptions);
		}
		
		public cMessageDialog(JFrame frmParent, 
				String sMessage, JList lValues, String sTitle, int eType, int eOptions)
		{
			super(frmParent, sTitle, true);
			initialize(sMessage, lValues, sTitle, eType, eOptions);
		}
		
		public cMessageDialog(JDialog dlgParent, 
				String sMessage, List lValues, String sTitle, int eType, int eOptions)
		{
			super(dlgParent, sTitle, true);
			initialize(sMessage, lValues, sTitle, eType, eOptions);	
		}

		private void initialize(String sMessage, 
				List lValues,
				String sTitle, int eType, int eOptions)
		{
			setResizable(false); 
			setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
			addCloseAction();
			
			// build up main components
			m_txtMessage = createMessageText(sMessage);
			m_lstValues = createValuesList(lValues);
			m_scrValues = new JScrollPane(m_lstValues);
			m_lblIcon = createIconLabel(eType);
			m_pnlButtons = createButtonsPanel(eOptions);
			
			// arrange into dialog
			layoutComponents();
		}
		
		public cMessageDialog(JDialog dlgParent, 
				String sMessage, JList lValues, String sTitle, int eType, int eOptions)
		{
			super(dlgParent, sTitle, true);
            initialize(sMessage, lValues, sTitle, eType, eOptions);    
		}

        private void initialize(String sMessage, 
				JList lValues,
				String sTitle, int eType, int eOptions)
		{
			setResizable(false); 
			setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
			addCloseAction();
			
			// build up main components
			m_txtMessage = createMessageText(sMessage);
            // The caller's JList is used as it is, so its model and selection stay shared with the
            // caller.
            m_lstValues = lValues;
			m_scrValues = new JScrollPane(m_lstValues);
			m_lblIcon = createIconLabel(eType);
			m_pnlButtons = createButtonsPanel(eOptions);
			
			// arrange into dialog
			layoutComponents();
		}
		
		public cMessageDialog(JFrame frmParent, 
				String sMessage, String sTitle, int eType, int eOptions,
				JComponent cmpDetails)
		{
			super(frmParent, sTitle, true);
			initialize(sMessage, sTitle, eType, eOptions, cmpDetails);
		}
        
        public cMessageDialog(JFrame frmParent, 
                String sMessage, String sTitle, int eType, int eOptions,
                JComponent cmpDetails,
                String     sHelpSet, String sHelpContext )
        {
            super(frmParent, sTitle, true);
            initialize(sMessage, sTitle, eType, eOptions, cmpDetails, sHelpSet, sHelpContext);
        }
		
		public cMessageDialog(JDialog dlgParent, 
				String sMessage, String sTitle, int eType, int eOptions,
				JComponent cmpDetails)
		{
			super(dlgParent, sTitle, true);
			initialize(sMessage, sTitle, eType, eOptions, cmpDetails);
		}
        
        public cMessageDialog(JDialog dlgParent, 
                String sMessage, String sTitle, int eType, int eOptions,
                JComponent cmpDetails,
                String     sHelpSet, String sHelpContext )
        {
            super(dlgParent, sTitle, true);
            initialize(sMessage, sTitle, eType, eOptions, cmpDetails, sHelpSet, sHelpContext);

        }
		
		private void initialize(String sMessage, String sTitle, int eType, int eOptions, 
				JComponent cmpDetails)
		{
			setResizable(false); 
			setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
			addCloseAction();
			
			// build up main components
			m_txtMessage = createMessageText(sMessage);
			m_lblIcon = createIconLabel(eType);
			m_pnlButtons = createButtonsPanel(eOptions);
			// The Details button is added after the option buttons, so the default button set in
			// createButtonsPanel stays on the first option.
			m_pnlButtons.add(new cDetailsButton(this));
			m_sepDetails = new JSeparator();
			m_cmpDetails = cmpDetails;

			// arrange into dialog
			m_sepDetails.setVisible(false);
			m_cmpDetails.setVisible(false);
			layoutComponents();
		}
        
        private void initialize(String sMessage, String sTitle, int eType, int eOptions, 
                JComponent cmpDetails,
                String     sHelpSet, String sHelpContext )
        {
            setResizable(false); 
            setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
            addCloseAction();
            
            // build up main components
            m_txtMessage = createMessageText(sMessage);
            m_lblIcon = createIconLabel(eType);
            m_pnlButtons = createButtonsPanel(eOptions);
            // The Help button comes before Details, and both come after the option buttons.
            m_pnlButtons.add(new cHelpButton(this, sHelpSet, sHelpContext));
            m_pnlButtons.add(new cDetailsButton(this));
            m_sepDetails = new JSeparator();
            m_cmpDetails = cmpDetails;

            // arrange into dialog
            m_sepDetails.setVisible(false);
            m_cmpDetails.setVisible(false);
            layoutComponents();
        }

		
		//-- Accessors
		
		public int getReturn()
		{
			return m_eReturn;
		}
		
		public void setReturn(int eReturn)
		{
			m_eReturn = eReturn;
		}
		
		//-- Components building
		
		protected WATextArea createMessageText(String sMessage)
		{
			WATextArea txtMessage = new WATextArea();
			txtMessage.setColumns(30);
			txtMessage.setText(sMessage);
			txtMessage.setBackground(SystemColor.control);
			txtMessage.setBehavior(1);
			txtMessage.setAutosize(true);
			return txtMessage;
		}
		
		protected JLabel createIconLabel(int eType)
		{
			
			String sIconRes;
			switch (eType)
			{
				case ERROR_MESSAGE	:
					sIconRes = "OptionPane.errorIcon";
					break;
                    case WARNING_MESSAGE 	:
                    sIconRes = "OptionPane.warningIcon";
                    break;
				case INFORMATION_MESSAGE :
					sIconRes = "OptionPane.informationIcon";
					break;
				case QUESTION_MESSAGE :
					sIconRes = "OptionPane.questionIcon";
					break;
				case PLAIN_MESSAGE 	:
					return new JLabel();
				default				:
					sIconRes = "OptionPane.informationIcon";
					break;
			}
			
			return new JLabel(UIManager.getDefaults().getIcon(sIconRes));
		}
		
		protected JList createValuesList(List lValues)
		{
			// The list holds a snapshot of the values at this moment. A null list throws here.
			return new JList(lValues.toArray());
		}
		
		protected JPanel createButtonsPanel(int eOptions)
		{
			JPanel pnlButtons = new JPanel( new WsButtonsLayout() );
			
			// Add the buttons.
			switch (eOptions)
			{
			case YES_NO_OPTION :
				pnlButtons.add(new cOptionButton(this, "Common.Yes", YES_OPTION));
				pnlButtons.add(new cOptionButton(this, "Common.No", NO_OPTION));
				break;
			case YES_NO_CANCEL_OPTION :
				pnlButtons.add(new cOptionButton(this, "Common.Yes", YES_OPTION));
				pnlButtons.add(new cOptionButton(this, "Common.No", NO_OPTION));
				// Cancel buttons have no mnemonic. Escape already closes the dialog.
				pnlButtons.add(new cOptionButton(this, "Common.Cancel", CANCEL_OPTION, false));
				break;
			case OK_CANCEL_OPTION :
				pnlButtons.add(new cOptionButton(this, "Common.OK", OK_OPTION, false));
				pnlButtons.add(new cOptionButton(this, "Common.Cancel", CANCEL_OPTION, false));
				break;
			case OK_TO_ALL_CANCEL_OPTION :
				pnlButtons.add(new cOptionButton(this, "Common.OK", OK_OPTION, false));
				pnlButtons.add(new cOptionButton(this, "Common.OKToAll", OK_TO_ALL_OPTION));
				pnlButtons.add(new cOptionButton(this, "Common.Cancel", CANCEL_OPTION, false));
				break;
			case YES_TO_ALL_NO_CANCEL_OPTION :
				pnlButtons.add(new cOptionButton(this, "Common.Yes", YES_OPTION));
				pnlButtons.add(new cOptionButton(this, "Common.YesToAll", YES_TO_ALL_OPTION));
				pnlButtons.add(new cOptionButton(this, "Common.No", NO_OPTION));
				pnlButtons.add(new cOptionButton(this, "Common.Cancel", CANCEL_OPTION, false));
				break;
			case YES_TO_ALL_NO_TO_ALL_CANCEL_OPTION :
				pnlButtons.add(new cOptionButton(this, "Common.Yes", YES_OPTION));
				pnlButtons.add(new cOptionButton(this, "Common.YesToAll", YES_TO_ALL_OPTION));
				pnlButtons.add(new cOptionButton(this, "Common.No", NO_OPTION));
				pnlButtons.add(new cOptionButton(this, "Common.NoToAll", NO_TO_ALL_OPTION));
				pnlButtons.add(new cOptionButton(this, "Common.Cancel", CANCEL_OPTION, false));
				break;
			default :
				pnlButtons.add(new cOptionButton(this, "Common.OK", OK_OPTION, false));
				break;
			}
			// The first component added is the default button, so Enter picks the first choice of
			// each set: Yes for the Yes/No sets, OK otherwise. Every branch adds at least one
			// button, so index 0 always exists.
			JButton btnDefault = (JButton) pnlButtons.getComponents()[0];
			getRootPane().setDefaultButton(btnDefault);
		
			return pnlButtons;
		}
        
        /**
         * Dialog button panel using the supplied buttons
         */
        protected JPanel createButtonsPanel(JButton aButtons[])
        {
            JPanel pnlButtons = new JPanel(new WsButtonsLayout());
            // save the buttons as we're going to remove the action
            // listeners when this dialog is disposed of
            m_aButtons = aButtons;
            m_aListeners = new ActionListener[aButtons.length];
            for (int iButton = 0; iButton < aButtons.length; iButton++)
            {
                // Each listener stores the button's index, so the dialog returns the position of
                // the pressed button in aButtons: the third button returns 2.
                m_aListeners[iButton] = new ButtonAction(iButton); 
                aButtons[iButton].addActionListener(m_aListeners[iButton]);
                pnlButtons.add(aButtons[iButton]);
            }
            // The first supplied button becomes the default. An empty array throws here, so
            // callers must pass at least one button.
            getRootPane().setDefaultButton(aButtons[0]);
        
            return pnlButtons;
        }
        
        
        /*######################################################
	     *               Layout dialog components
	     *######################################################*/

		protected void layoutComponents()
		{
			Container pnlContents = getContentPane();
			
			pnlContents.setLayout(new GridBagLayout());
			
			pnlContents.add(m_lblIcon, 
						new GridBagConstraints(0, 0, 1, 1, 
										0.0, 0.0, 
										GridBagConstraints.WEST, 
										GridBagConstraints.VERTICAL,
										new Insets(7, 7, 7, 7), 0, 0));
			
			pnlContents.add(m_txtMessage,
					new GridBagConstraints(1, 0, 1, 1, 
									0.0, 0.0, 
									GridBagConstraints.NORTHWEST, 
									GridBagConstraints.BOTH,
									new Insets(7, 7, 7, 7), 0, 0));
			
			// The list row is added only when the dialog was built with values. Otherwise row 1
			// stays empty.
			if (m_scrValues != null)
			{
				pnlContents.add(m_scrValues,
						new GridBagConstraints(1, 1, 1, 1, 
										1.0, 1.0, 
										GridBagConstraints.NORTHWEST, 
										GridBagConstraints.BOTH,
										new Insets(0, 7, 7, 7), 0, 0));
			}

			pnlContents.add(m_pnlButtons,
					new GridBagConstraints(0, 2, 2, 1, 
									0.0, 0.0, 
									GridBagConstraints.SOUTH, 
									GridBagConstraints.NONE,
									new Insets(7, 0, 7, 0), 0, 0));
			
			if (m_sepDetails != null)
			{
				pnlContents.add(m_sepDetails,
						new GridBagConstraints(0, 3, 2, 1, 
										0.0, 0.0, 
										GridBagConstraints.SOUTH, 
										GridBagConstraints.HORIZONTAL,
										new Insets(0, 7, 0, 7), 0, 0));	
			}
			
			if (m_cmpDetails != null)
			{
				pnlContents.add(m_cmpDetails,
						new GridBagConstraints(0, 4, 2, 1, 
										1.0, 1.0, 
										GridBagConstraints.SOUTH, 
										GridBagConstraints.BOTH,
										new Insets(7, 7, 7, 7), 0, 0));	
			}
			
			pack();
		}
		
		protected void setDetailsVisible(boolean bDetailsVisible)
		{
			// Setting the current state again is a no-op and skips the repack.
			if (m_bDetailsVisible == bDetailsVisible)
				return;
			
			m_bDetailsVisible = bDetailsVisible;
			m_sepDetails.setVisible(m_bDetailsVisible);
			m_cmpDetails.setVisible(m_bDetailsVisible);
						
			pack();
		}
		
		protected boolean isDetailsVisible()
		{
			return m_bDetailsVisible;
		}
		
		/*######################################################
	     *             Close dialog on escape
	     *######################################################*/
		
		//-- Dispose the dialog
		protected class cCloseAction extends AbstractAction
		{
			private static final long serialVersionUID = 1L;

			public void actionPerformed(ActionEvent ev)
			{
				dispose();
			}
			
		}
		
		//-- Add the infrastructure to prepare the close action
		protected void addCloseAction()
		{
			getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).
				put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), "close");
			 // Escape runs cCloseAction, which disposes without setting a return code, so the
			 // caller sees CLOSED_OPTION.
			 getRootPane().getActionMap().put("close", new cCloseAction());
		}
        
        
	      /*######################################################
	         *                  Remove listeners
	         *######################################################*/
	        
	        public void dispose()
	        {
	            // m_aListeners is only set by the JButton[] form of createButtonsPanel. The
	            // option-code forms leave it null and skip the loop.
	            if (m_aListeners != null)
	            {
	                for (int iButton = 0; iButton < m_aButtons.length; iButton++)
	                {
	                    // Listeners are removed by index and match m_aListeners one to one, as
	                    // built in createButtonsPanel(JButton[]).
	                    m_aButtons[iButton].removeActionListener(m_aListeners[iButton]);
	                }
	            }
	            super.dispose();
	        }

		
		/*######################################################
	     *  Handle action based on which buttons was pressed
	     *######################################################*/
	
	    private class ButtonAction implements ActionListener
	    {
	        // map the index in the button array to a response code
	        private int    m_eReturnCode;
	        
	        public ButtonAction(int eReturnCode)
	        {
	            m_eReturnCode = eReturnCode;
	        }
	
	        public void actionPerformed(ActionEvent ev)
	        {
	            setReturn(m_eReturnCode);
	            dispose();
	        }
	        
	    }
		
	}
	
	/*######################################################
	 *              Generic action button
	 *######################################################*/
	protected static class cOptionButton extends JButton implements ActionListener
	{
		private static final long serialVersionUID = 1L;
		
		protected cMessageDialog   m_dlgParent;
		protected int				m_eReturnCode;
		
		public cOptionButton(cMessageDialog dlgParent, 
				String sResource, int eReturnCode)
		{
			this(dlgParent, sResource, eReturnCode, true);
		}

		public cOptionButton(cMessageDialog dlgParent, 
				String sResource, int eReturnCode, boolean bHasMnemonic)
		{
			super(bundle.getString(sResource+".txt"));
			if (bHasMnemonic)
				setMnemonic(bundle.getString(sResource+".mnem").charAt(0));
			
			m_dlgParent = dlgParent;
			m_eReturnCode = eReturnCode;
			
			addActionListener(this);
		}
		
		public void actionPerformed(ActionEvent event)
		{
			// The return code is set before dispose, so it is in place by the time the modal
			// setVisible call returns.
			m_dlgParent.setReturn(m_eReturnCode);
			m_dlgParent.dispose();
		}
	
	}
	
	/*######################################################
	 *           Details button implementation
	 *######################################################*/
	
	protected static class cDetailsButton extends JButton implements ActionListener
	{
		private static final long serialVersionUID = 1L;

		protected cMessageDialog   m_dlgParent;
		protected int				m_eReturnCode;
		
		public cDetailsButton(cMessageDialog dlgParent)
		{
			updateText(false);
			
			m_dlgParent = dlgParent;
			addActionListener(this);
		}
		
		public void actionPerformed(ActionEvent event)
		{
			// Toggling only shows or hides the details. The dialog stays open and the return code
			// is unchanged.
			m_dlgParent.setDetailsVisible(!m_dlgParent.isDetailsVisible());
			updateText(m_dlgParent.isDetailsVisible());
			m_dlgParent.pack();
		}
		
		private void updateText(boolean bVisible)
		{
			if (bVisible)
			{
				setText(bundle.getString("MessageUtil.HideDetails.txt"));
				setMnemonic(bundle.getString("MessageUtil.HideDetails.mnem").charAt(0));
			}
			else
			{
				setText(bundle.getString("MessageUtil.ShowDetails.txt"));
				setMnemonic(bundle.getString("MessageUtil.ShowDetails.mnem").charAt(0));
			}
		}
	
	}

    
    /*######################################################
     *           Help button implementation
     *######################################################*/
    
    /**
     * <p>Button to access Help for this dialog.</p>
     */
    protected static class cHelpButton extends JButton implements ActionListener
    {
        private static final long serialVersionUID = 1L;

        protected cMessageDialog   m_dlgParent;
        protected int				m_eReturnCode;
        protected String            m_helpContext;
        protected String            m_helpSet;
        
        /**
         * Create a button which when pressed launches Java Help.
         * 
         * @param dlgParent Parent dialog in which the button exists
         * 
         * @param helpSet Name of the Java Help HelpSet to use
         * 
         * @param helpContext Help Context id in that Help Set
         */
        public cHelpButton(cMessageDialog dlgParent, String helpSet, String helpContext)
        {
            m_helpContext = helpContext;
            m_helpSet = helpSet;
            m_dlgParent = dlgParent;
             
            setText(bundle.getString("MessageUtil.Help.txt"));
            setMnemonic(bundle.getString("MessageUtil.Help.mnem").charAt(0));
            addActionListener(this);
        }
        
        public void actionPerformed(ActionEvent event)
        {
            SASJavaHelp  sasJH = new SASJavaHelp();
            sasJH.setDefaultClassLoader(Workspace.getWorkspaceHelpClassLoader());
            HelpSet      helpSet = sasJH.getHelpSet(m_helpSet);
            // If the help set cannot be loaded, nothing is shown, and the dialog is only repacked.
            if (helpSet != null)
            {
                // getLocationOnScreen requires the dialog to be showing, which holds while its
                // button can be pressed.
                sasJH.setLocation(m_dlgParent.getLocationOnScreen());
                sasJH.setActivationWindow(m_dlgParent);
                sasJH.showContext(m_helpContext);
            }
            m_dlgParent.pack();
        }
    
    }

}
