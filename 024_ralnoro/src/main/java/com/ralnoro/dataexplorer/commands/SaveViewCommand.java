/*
 * Saves the explorer's active bookmark again. When that save succeeds, no event is raised. On
 * failure, execute sets contentsChanged and fills the event map with a localized error message,
 * the request and the response, and sets the explorer as the event source; getEventInfo hands out
 * that map only while contentsChanged is true. getCommandStatus reports 0 when an explorer with an
 * active bookmark has bookmarking enabled, and 8 otherwise. The explorer must be set through its
 * setter before execute, or nothing happens.
 */
package com.ralnoro.dataexplorer.commands;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.CommandStatusInterface;
import com.ralnoro.actionprovider.CommandSupportedInterface;
import com.ralnoro.commands.BaseCommand;
import com.ralnoro.commands.ContentsChangedInterface;
import com.ralnoro.dataexplorer.views.BookmarkInterface;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.servlet.tbeans.dataexplorer.html.VisualDataExplorerBookmarkingInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.ChainedException;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.log.fs.ServicesLogFactory;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

/**
 * Command class that saves the active bookmark of the Visual Data Explorer.
 *
 */
public class SaveViewCommand extends BaseCommand
	implements ContentsChangedInterface, CommandSupportedInterface, CommandStatusInterface
{
	public static final String RB_KEY = "SaveViewCommand.";
	private String actionClass ;
	private VisualDataExplorerBookmarkingInterface visualDataExplorerBookmarkingInterface;
	private boolean contentsChanged;
	/**
	 * Every constructor creates this map, so execute can clear it without a null check.
	 */
	private HashMap eventInfo;
	private Object eventSource;
    private CommonLoggerInterface log = null;
    
	public SaveViewCommand() {
		super();
	    log = 
	    	LoggerRepository.getLogger(this.getClass().getName(),
	    	new ServicesLogFactory());
		eventInfo = new HashMap(2);
	}

	/**
	 * Constructor taking the name of the action.
	 * 
	 * @param name The name
	 */
	public SaveViewCommand(String name) {
		super(name);
	    log = 
	    	LoggerRepository.getLogger(this.getClass().getName(),
	    	new ServicesLogFactory());
		eventInfo = new HashMap(2);
	}
    
    /**
     * Constructor that accepts the name of the action and
     * the action class that processes the execution of the
     * command.
     * 
     * @param name The name of this action
     * @param actionClass The class that processes the execution of this action
     */
    public SaveViewCommand(String name, String actionClass) {
        this(name);
        this.actionClass = actionClass;
    }



	/**
	 * Execute the "Save view" behaviour for this command.
	 * 
	 * @param arg The argument passed to execute
	 */
	public void execute(Object arg) {

		// Resetting at the start means a successful save leaves getEventInfo returning null.
		contentsChanged = false;
		eventInfo.clear();
		
		if (getVisualDataExplorerBookmarkingInterface() != null) {
            // With no active bookmark nothing is saved and no event is raised.
            BookmarkInterface bookmark = visualDataExplorerBookmarkingInterface.getActiveBookmark();
			if (bookmark != null) {
				try {
					// Trying to save into the active bookmark
					if (visualDataExplorerBookmarkingInterface.saveBookmark(bookmark, true)) {
						// Returning here skips the error reporting; a false result or a caught
						// exception falls through to it.
						return;
					} 
				} catch (RemoteException e) {
		            if (log.isErrorEnabled()) {
		                log.error("Exception",e);
		            }
				} catch (ServiceException e) {
		            if (log.isErrorEnabled()) {
		                log.error("Exception",e);
		            }
				} catch (MdException e) {
		            if (log.isErrorEnabled()) {
		                log.error("Exception",e);
		            }
                }
				// Reached after a false save result or a logged exception, so listeners are told
				// of the failure.
				contentsChanged = true;
				Locale locale = getLocale();
                // The request's locale, when a request attribute is present, replaces the command
                // locale for the message.
                HttpServletRequest request = (HttpServletRequest) getAttribute("request");
                if (request != null) {
                    locale = request.getLocale();
                }		
				// The trailing empty argument leaves the format's last placeholder blank.
				StringBuffer error =
					new StringBuffer( Message.format(RB.getStringResource("errorBookmark.fmt.txt",locale),
											   RB.getStringResource("saving.txt",locale),bookmark.getName(),
                                               "") );
				// The last error's message goes on a new line. Its root cause's message is added
				// only if that text is not already in the buffer, so an identical root message is
				// not repeated.
				if (visualDataExplorerBookmarkingInterface.getLastError() != null) {
                    Throwable t = visualDataExplorerBookmarkingInterface.getLastError();
                    error.append("\n").append( t.getLocalizedMessage() );
		
                    //append the root exception.
                    t = ChainedException.getRootException(t);
                    if (null != t) {
                        String msg = t.getLocalizedMessage();
                        if (msg != null && error.indexOf(msg) < 0) {
                            error.append("\n").append( msg );
                        }
                    }
				}
				// The message is stored under "error_Message", next to the request and response
				// attributes.
				eventInfo.put("error_Message", error.toString());
				eventSource = getVisualDataExplorerBookmarkingInterface();
	            eventInfo.put("request", 
                                  getAttribute("request"));
	            eventInfo.put("response", 
                                  getAttribute("response"));
			}
        }
    }

	/**
	 * @see com.ralnoro.commands.ContentsChangedInterface#isContentsChanged()
	 */
	public boolean isContentsChanged() {
		return contentsChanged;
	}

	/**
	 * @see com.ralnoro.commands.ContentsChangedInterface#getEventInfo()
	 */
	public HashMap getEventInfo()  {
		if (contentsChanged)
			return eventInfo;
		else 
			return null;
	}


	/**
	 * @see com.ralnoro.commands.ContentsChangedInterface#getEventSource()
	 */

	public Object getEventSource() {
		return eventSource;
	}

	/** 
	 * @see com.ralnoro.commands.ContentsChangedInterface#setEventSource(java.lang.Object)
	 */
	public void setEventSource(Object eventSource)   {
		this.eventSource = eventSource;
	}


	
	/**
	 * @see com.ralnoro.actionprovider.CommandSupportedInterface#isSupported(com.ralnoro.actionprovider.ActionSupportFilter)
	 */
	public boolean isSupported(ActionSupportFilter actionFilter)  	{
		return true;	
	}	


	/**
	 * @see com.ralnoro.actionprovider.CommandStatusInterface#getCommandStatus(com.ralnoro.actionprovider.ActionSupportFilter)
	 */

	public int getCommandStatus(ActionSupportFilter filter) {
		int commandStatus = 0;
		
		// The filter must carry the bookmarking interface under this attribute name, otherwise the
		// status is 8.
		VisualDataExplorerBookmarkingInterface vdevi = (VisualDataExplorerBookmarkingInterface) 
							 filter.getAttribute("visualDataExplorerBookmarkingInterface");
		
		if (vdevi !=null ) {
			// No active bookmark, or bookmarking turned off, gives status 8; otherwise 0 is
			// returned at once.
			if (vdevi.getActiveBookmark() == null || !vdevi.isBookmarkingEnabled() ){ 
				commandStatus = 8;
			}
			
			else {
				return commandStatus;
			}
		}
			else {
			commandStatus = 8;
		}
		return commandStatus;
	
	}

	public VisualDataExplorerBookmarkingInterface getVisualDataExplorerBookmarkingInterface() {
		return visualDataExplorerBookmarkingInterface;
	}


	public void setVisualDataExplorerBookmarkingInterface(VisualDataExplorerBookmarkingInterface visualDataExplorerBookmarkingInterface) {
		this.visualDataExplorerBookmarkingInterface = visualDataExplorerBookmarkingInterface;
	}
}
