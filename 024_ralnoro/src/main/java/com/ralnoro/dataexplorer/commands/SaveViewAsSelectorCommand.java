/*
 * Backs the save-view-as dialog: show hands the dialog its model, and commit stores the submitted
 * name, description and default flag as a bookmark. commit saves into the active data exploration,
 * or first creates and saves an untitled one when none is active. If the new bookmark is the
 * default, any other default bookmark in the same exploration is cleared and saved. The outcome
 * goes into the inherited event map: the bookmark or an error message, a prompt flag when the
 * exploration still needs saving, and the request and response. The dialog goes on to the base
 * commit only when every save succeeded. getCommandStatus gives 0 only for an explorer ready for
 * bookmarking, and 16 otherwise.
 */
package com.ralnoro.dataexplorer.commands;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.CommandStatusInterface;
import com.ralnoro.actionprovider.CommandSupportedInterface;
import com.ralnoro.actionprovider.HttpActionProviderInterface;
import com.ralnoro.commands.dataselectors.BaseSelectorCommand;
import com.ralnoro.dataexplorer.Util;
import com.ralnoro.dataexplorer.views.BookmarkInterface;
import com.ralnoro.dataexplorer.views.DataExplorationInterface;
import com.ralnoro.dataexplorer.views.model.Bookmark;
import com.ralnoro.dataexplorer.views.model.DataExploration;
import com.ralnoro.dataselectors.DataSelectorInterface;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.report.repository.Entry;
import com.ralnoro.services.ServiceException;
import com.ralnoro.servlet.tbeans.dataexplorer.html.DataViewer;
import com.ralnoro.servlet.tbeans.dataexplorer.html.VisualDataExplorer;
import com.ralnoro.servlet.tbeans.dataexplorer.html.VisualDataExplorerBookmarkingInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.ChainedException;
import com.ralnoro.util.Strings;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.log.fs.ServicesLogFactory;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

/**
 * Save view as selector command displays a selector dialog requesting the
 * name, description and default settings for the view to be saved.
 * 
 */
public class SaveViewAsSelectorCommand extends BaseSelectorCommand
	implements CommandSupportedInterface, CommandStatusInterface
{
	/**
	 * The three keys below name the entries that commit puts into the event map for listeners.
	 */
	public static final String RB_KEY = "SaveViewAsSelectorCommand.";
	public static final String ERROR_MESSAGE = "errorMessage";
	public static final String BOOKMARK_FOR_CURRENT_VIEW = "bookmarkForCurrentView";
	public static final String PROMPT_TO_SAVE_DATA_EXPLORATION = "PROMPT_TO_SAVE_DATA_EXPLORATION";
	/**
	 * Filled from the dialog through the setters before commit runs.
	 */
	private String nameValue, descriptionValue, defaultViewValue;
    private CommonLoggerInterface log = null;

	/**
	 *  Constructor
	 */
	public SaveViewAsSelectorCommand() {
		super();
	    log = 
	    LoggerRepository.getLogger(this.getClass().getName(),
	      new ServicesLogFactory());		
	}

	/**
	 * Constructor taking the name of the action.
	 * 
	 * @param name The name
	 */
	public SaveViewAsSelectorCommand(String name) {
		super(name);
	    log = 
	    LoggerRepository.getLogger(this.getClass().getName(),
	      new ServicesLogFactory());		
	}

	/**
	 * Constructor that accepts the name of the action and
	 * the action class that processes the execution of the
	 * command.
	 * 
	 * @param name The name of this action
	 * @param actionClass The class that processes the execution of this action
	 */
	public SaveViewAsSelectorCommand(String name, String actionClass) {
		this(name);
		this.actionClass = actionClass;
	}
	 

	/**
	 * @see com.ralnoro.commands.dataselectors.BaseSelectorCommand#show(Object)
	 */
	protected void show(Object arg) {
		// The cast fails when the selector is not a DataSelectorInterface; the exception is
		// logged, and the dialog is still shown without a model set on the selector.
		try {
			DataSelectorInterface rSelector = (DataSelectorInterface)getSelector();
			rSelector.setSelectorModel(getModel());
		}
		catch(ClassCastException ex){
		    if (log.isErrorEnabled()) {
		        log.error("Exception", ex);
		    }
		}
		
        // Clearing here keeps results of an earlier commit out of the new dialog session.
        eventInfo.clear();
		
		super.show(arg);
	}
	

	/**
	 * @see com.ralnoro.commands.dataselectors.BaseSelectorCommand#commit(java.lang.Object)
	 */
	protected void commit(Object arg) throws IOException {
        // Cleared first so that the map holds only this commit's outcome.
        eventInfo.clear();
		String name = getNameValue();		
		boolean retVal = true;
		
		// When the model cannot save bookmarks, retVal stays true: nothing is saved and the dialog
		// still goes on to the base commit.
		if (getModel() instanceof VisualDataExplorerBookmarkingInterface) {
			VisualDataExplorerBookmarkingInterface model = (VisualDataExplorerBookmarkingInterface) getModel();
			Locale locale = getLocale();
            // The request's locale takes the place of the command locale for the messages. The
            // request is also handed to the model before any save, so the model can use it.
            HttpServletRequest request = (HttpServletRequest)
                getAttribute("request");
                if (request != null) {
                    locale = request.getLocale();
                    if (model instanceof HttpActionProviderInterface) {
                        ((HttpActionProviderInterface)model).setRequest(request);
                    }
                }

			boolean isDefault = false;
			// Only the exact value "on", as a browser sends for a ticked checkbox, marks the
			// bookmark as default; null or any other value leaves it unset.
			if ("on".equals(getDefaultViewValue())) {
				isDefault = true;
			}
			
			DataExplorationInterface de = null;
			if (model.getActiveDataExploration() != null) {
				de = model.getActiveDataExploration();
			}
			
			try {
				BookmarkInterface bookmark = null;
				String message = null; // error message if something fails
				
	
				try {
					// A null or blank name fails at once with the noName message. Otherwise
					// Entry.validateName checks the name, and any IllegalArgumentException it
					// throws becomes the illegalName message, which includes the rejected name.
					if (!(name == null) && !(name.trim().length() == 0)) {
                        Entry.validateName(name, locale);
					}
					else {
						retVal = false;
						message = Message.format(RB.getStringResource("noName.fmt.txt", locale),
												 RB.getStringResource("bookmark.txt", locale));
					}
				}
				catch (IllegalArgumentException e) {
					retVal = false;
					message = Message.format(RB.getStringResource("illegalName.fmt.txt",locale),
							 RB.getStringResource("bookmark.txt", locale),name, e.getMessage());
				}
	
				if (retVal){
					// With no active exploration, an untitled one is created and saved before the
					// bookmark, because the bookmark must belong to it.
					if(de == null) { // need to create a DataExploration folder for first bookmark
						// create a default DataExploration for saving the bookmark
						if (retVal == true) {
							de = new DataExploration();
							
							de.setName(
								RB.getStringResource(RB_KEY,
									"untitledDataExploration.txt", locale));

							// The new exploration records the map id and name taken from the
							// model.
							de.setInformationMapId(Util.getMapID(model));
							de.setInformationMapName(Util.getMapName(model));
							
							// If this save fails, no bookmark is made and only the data
							// exploration error message is reported.
							retVal = model.saveDataExploration(de, false,null,false);
							if (!retVal) {
								message =
									Message.format(
										RB.getStringResource("errorDataExploration.fmt.txt", locale),
										RB.getStringResource("saving.txt", locale),
                                        de.getName()
										);
							}
							else {
                                // The replace call drops carriage returns from the description
                                // before it is stored.
                                String desc = getDescriptionValue();
                                desc = Strings.replace(desc, 0, -1, "\r", "");
								bookmark = new Bookmark(name,desc);
								bookmark.setDefault(isDefault);
								bookmark.setDataExploration(de);
								// If the bookmark save fails, the bookmark is taken out of the
								// exploration and deleted. Errors from the delete are ignored, so
								// the reported message stays the saving error.
								retVal = model.saveBookmark(bookmark, true);
								if (!retVal) {
							    	message = 
										Message.format(RB.getStringResource("errorBookmark.fmt.txt",locale),
                                                       RB.getStringResource("saving.txt",locale),bookmark.getName(),
                                                       RB.getStringResource("savingBookmarkWarning.fmt.txt",locale)
                                                       );
									// remove it from the folder
									de.removeBookmark(bookmark);
									try {
										bookmark.delete();
									}
									catch (Exception remoteEx) {
										// ignore
									}
								}
							}
						
							// A new exploration holding its first bookmark is flagged so that
							// listeners prompt the user to save it.
							if (retVal) {
								// prompt before saving the new DataExploration folder
								eventInfo.put(PROMPT_TO_SAVE_DATA_EXPLORATION, Boolean.TRUE);
						    }
						}
					}
					else { // add bookmark to the current de

                        String desc = getDescriptionValue();
                        desc = Strings.replace(desc, 0, -1, "\r", "");
                        
						bookmark = new Bookmark(name, desc); 
						bookmark.setDefault(isDefault);
						bookmark.setDataExploration(de);

						// The flow matches the new-exploration case, except that a failure message
						// also gets the model's last error. The save prompt is set only when the
						// existing exploration has no location.
						retVal = model.saveBookmark(bookmark, true);
						if (!retVal) {
							message =
								Message.format(RB.getStringResource("errorBookmark.fmt.txt",locale),
									RB.getStringResource("saving.txt",locale),bookmark.getName(),RB.getStringResource("savingBookmarkWarning.fmt.txt",locale));
							/* If the model has a lastError, then use this in the error message. */
							if ((model.getLastError() != null) ) {
								// Both the last error's message and its root cause's message are
								// appended on new lines, and the root one only when it differs;
								// for "Save failed" with root "Disk full" the message gains two
								// lines.
								Throwable root = ChainedException.getRootException(model.getLastError());
                                String msg1 = model.getLastError().getLocalizedMessage();
                                String msg2 = null;
                                if (null != root) {
                                    msg2 = root.getLocalizedMessage();
                                }
                                
                                message = message + "\n" + msg1;
                                if (msg2 != null && !msg2.equals(msg1)) {
                                    message = message + "\n" + msg2;
                                }
							}
							
							// remove it from the folder
							de.removeBookmark(bookmark);
							try {
								bookmark.delete();
							}
							catch (Exception remoteEx) {
								// ignore
							}						
						}						
						/*
						 * we have successfully added a bookmark to an unsaved
						 * Data Exploration, so prompt for the saving of the Data
						 * Exploration
						 */
						if (retVal && de.getLocation() == null)
							eventInfo.put(PROMPT_TO_SAVE_DATA_EXPLORATION, Boolean.TRUE);
					}
	
					// if we are saving a default bookmark
					if (retVal && (isDefault == true) ) {
						
						// Other bookmarks are matched by trimmed id, so ids "7 " and "7" count as
						// the same bookmark and it is never cleared.
						Collection bookmarks = bookmark.getDataExploration().getBookmarks();
						if (bookmarks != null) {
	                        Iterator iter = bookmarks.iterator();
	                        while (iter.hasNext()) {
	                            BookmarkInterface bk = (BookmarkInterface) iter.next();
	                            if (bk.isDefault() && !bk.getId().trim().equals(bookmark.getId().trim())) {
	                                bk.setDefault(false);
	                                // Each cleared default is saved at once, and retVal takes the
	                                // result of the latest such save.
	                                retVal = model.saveBookmark(bk,false);
	                                if (!retVal) {
	                                	message = 
											Message.format(RB.getStringResource("errorBookmark.fmt.txt",locale),
	                                                       RB.getStringResource("saving.txt",locale),bk.getName(),"");
	                                }
	                            }
	                        }
	                    }
					}
				} 
				// Success stores the saved bookmark for listeners; failure stores the message
				// built above.
				if (retVal) {
					eventInfo.put(BOOKMARK_FOR_CURRENT_VIEW, bookmark);
				} else {
					eventInfo.put(ERROR_MESSAGE, message);
				} 
            }
			catch (RemoteException e) {
				// The three remote, metadata and service exception handlers each log, mark failure
				// and report the same formatted message with the exception text.
				String errMsg = 
					Message.format(RB.getStringResource("errorSavingException.fmt.txt",locale),
								   e.getMessage());
	
				retVal = false;
			    if (log.isErrorEnabled()) {
			        log.error(errMsg,e);
			    }

				eventInfo.put(ERROR_MESSAGE, errMsg);
			}  
			catch (MdException e) {
				String errMsg = 
					Message.format(RB.getStringResource("errorSavingException.fmt.txt",locale),
								   e.getMessage());
	
				retVal = false;
				if (log.isErrorEnabled()) {
					log.error(errMsg, e);
				}
				eventInfo.put(ERROR_MESSAGE, errMsg);
			} 
			catch (ServiceException e) {
				String errMsg = 
					Message.format(RB.getStringResource("errorSavingException.fmt.txt",locale),
								   e.getMessage());
	
				retVal = false;
			    if (log.isErrorEnabled()) {
			        log.error(errMsg,e);
			    }

				eventInfo.put(ERROR_MESSAGE, errMsg);
			}
		} // if (model instanceof VisualDataExplorerBookmarkingInterface)
		// Contents are flagged as changed on every commit, success or failure, so listeners always
		// receive either the bookmark or the error.
		eventSource = model;
		contentsChanged = true;

        // The request and response attributes are passed along, and either may be null if they
        // were never set.
        eventInfo.put("request", 
                           getAttribute("request"));
        eventInfo.put("response", 
                           getAttribute("response"));

		// On failure the base commit is skipped, so the dialog is not carried on past the error.
		if (retVal)
			super.commit(arg);
	}  
	
	/**
	 * @see com.ralnoro.actionprovider.CommandSupportedInterface#isSupported(com.ralnoro.actionprovider.ActionSupportFilter)
	 */
	
	public boolean isSupported(ActionSupportFilter actionFilter) {
        actionFilter.getAttribute("model");			
		return true;
	}	

	/**
	 * @see com.ralnoro.actionprovider.CommandStatusInterface#getCommandStatus(com.ralnoro.actionprovider.ActionSupportFilter)
	 */

	public int getCommandStatus(ActionSupportFilter filter) {
		// Status is 0 only when the filter's object is a VisualDataExplorer with a data model,
		// bookmarking enabled and a DataViewer whose model is valid.
		int commandStatus = 0;
		VisualDataExplorerBookmarkingInterface vdebi = (VisualDataExplorerBookmarkingInterface)
		filter.getAttribute("visualDataExplorerBookmarkingInterface");
		
        if(vdebi != null && vdebi instanceof VisualDataExplorer){
            VisualDataExplorer vde = (VisualDataExplorer) vdebi;
            if (vde.getDataModel() != null && vde.isBookmarkingEnabled()){
                Object dv = vde.getComponent("VISUALDATAEXPLORER_DATAVIEWER");
                DataViewer dataViewer = null;
                if (dv instanceof DataViewer) {
                    dataViewer = (DataViewer) dv;
                    // Only enabled while the data viewer's model is valid.
                    if (dataViewer.isModelValid() ) { 
                        return commandStatus;
                    } // if modelValid
                } // if dataViewer
            } // if vde dv 
        } // if vdebi
		// Every other case, including a missing filter attribute, ends here with 16.
		commandStatus = 16;
		return commandStatus;
	} // getCommandStatus()

	public String getNameValue() {
		return nameValue;
	}

	public void setNameValue(String string) {
		nameValue = string;
	}

	public String getDefaultViewValue() {
		return defaultViewValue;
	}

	public void setDefaultViewValue(String string) {
		defaultViewValue = string;
	}

	public String getDescriptionValue() {
		return descriptionValue;
	}

	public void setDescriptionValue(String string) {
		descriptionValue = string;
	}

}
