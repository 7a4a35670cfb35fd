package com.ralnoro.dataexplorer.commands;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.CommandStatusInterface;
import com.ralnoro.commands.dataselectors.BaseSelectorCommand;
import com.ralnoro.dataexplorer.views.BookmarkInterface;
import com.ralnoro.dataexplorer.views.DataExplorationInterface;
import com.ralnoro.dataselectors.DataSelectorInterface;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.report.repository.Entry;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.dataexplorer.BookmarkEntryInterface;
import com.ralnoro.servlet.tbeans.dataexplorer.html.VisualDataExplorerBookmarkingInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.ChainedException;
import com.ralnoro.util.Strings;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.log.fs.ServicesLogFactory;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

/** 
 * Command for managing the active data exploration objects shown
 * in the DataExplorationSelector.  The presentation layer will 
 * pass in values, model will set up renderer info,
 * and the presentation layer will then render using new renderer info.
 * 
 * The event info will contain a <b>selectedObject</b> key
 * with value of the actual bookmark or data exploration selected
 * when a "select" action has occurred.
 * 
 * The event info will contain a <b>savedObject</b> key
 * with value of the actual bookmark or data exploration saved
 * when an "applyChanges" action has occurred.
 * 
 * The event info will contain a <b>deletedObjects</b> key
 * with value of the actual bookmarks deleted, as a List,
 * when a "delete" action has occurred.
 * 
 */
public class ManageViewsSelectorCommand 
	extends BaseSelectorCommand
	implements CommandStatusInterface {

	/** RB key prefix representing the class name */
	public static final String RB_KEY = "ManageViewsSelectorCommand.";

	/** Value in the event for any selected object */
	public static final String SELECTED_OBJECT = "selectedObject";

	/** Value in the event for any saved object */
	public static final String SAVED_OBJECT = "savedObject";

	/** Value indicating the select "action" */
	public static final String SELECT = "select";

	/** Value indicating the apply changes "action" */
	public static final String APPLY_CHANGES = "applyChanges";

	/** Value indicating the delete "action" */
	public static final String DELETE = "delete";

	/** Value indicating the copy "action" */
	public static final String COPY_BOOKMARK = "copyBookmark";

	/** Value indicating the move "action" */
	public static final String MOVE_BOOKMARK = "moveBookmark";

	/** Value indicating the new DataExploration "action" */
	public static final String NEW_DATAEXPLORATION = "new";
	/** Value indicating the open DataExploration "action" */
	public static final String OPEN_DATAEXPLORATION = "open";

	/** Value indicating that a new DataExploration was created */
	public static final String NEW_DATAEXPLORATION_CREATED = "newDataExplorationCreated";

	/** Value in the event for any deleted objects */
	public static final String DELETED_OBJECTS = "deletedObjects";

	/** Key indicating an error message. */
	public static final String ERROR_MESSAGE = "errorMessage";

	/** Identifier */
	private String nodeId;

	/** node type */
	private String nodeType;

	/** action */
	private String action;

	/** dataExploration id value (the selected data exploration) */
	private String dataExplorationValue;

	/** dataExploration type value */
	private String dataExplorationTypeValue;

	/** new data exploration name value */
	private String newDataExplorationNameValue;

	/** bookmark name */
	private String bookmarkNameValue;

	/** bookmark description */
	private String bookmarkDescriptionValue;

	/** bookmark isDefault */
	private String bookmarkDefaultViewValue;

	/** data exploration name */
	private String dataExplorationNameValue;

	/** data exploration description */
	private String dataExplorationDescriptionValue;

	/** data exploration keywords */
	private String dataExplorationKeywordValue;

	/** data exploration view */
	private String dataExplorationDefaultViewValue;

	/** Array of selected nodes for copy/move/delete */
	private String[] nodes;

	/** Array of selected nodes for copy/move/delete */
	public String[] getNodes() {
		return nodes;
	}

	/** Array of selected nodes for copy/move/delete */
	public void setNodes(String[] nodes) {
		this.nodes = nodes;
	}

	private CommonLoggerInterface log = null;

	/** flag set to true whenever a change is made */
	private boolean anyChangesMade;

	/**
	 * Constructs with no type value.
	 */
	public ManageViewsSelectorCommand() {
		log = LoggerRepository.getLogger(this.getClass().getName(), new ServicesLogFactory());
	}

	/**
	 * Constructs with the specified name and an empty caption.
	 *
	 * @param name the name of the Command (not to be translated).
	 */
	public ManageViewsSelectorCommand(String name) {
		super(name);
		log = LoggerRepository.getLogger(this.getClass().getName(), new ServicesLogFactory());
	}

	/** 
	 * Constructs with the specified name and an empty caption, and sets the
	 * action class.
	 * 
	 * @param name the name of the Command (not to be translated).
	 * @param actionClass the name of the action class to use to process the command.
	 */
	public ManageViewsSelectorCommand(String name, String actionClass) {
		this(name);
		this.actionClass = actionClass;
	}

	/**
	 * Prepares the model to render.
	 *
	 * @param eventSource event source (unspecified).
	 */
	protected void show(Object eventSource) {
		try {
			DataSelectorInterface rSelector = getSelector();
			anyChangesMade = false;
			rSelector.setSelectorModel(getModel());
		}
		catch (ClassCastException ex) {
			if (log.isErrorEnabled())
				log.error("Exception", ex);
		}
		eventInfo.clear();
		super.show(eventSource);
	}

	/** 
	 * Processes action and event info.  
	 * 
	 * The event info will contain a <b>selectedObject</b> key
	 * with value of the selected bookmark or data exploration
	 * when a "select" action has occurred.
	 * 
	 * @param eventSource event source (unspecified)
	 */
	protected void process(Object eventSource) {
		// Stale entries from an earlier request are dropped before the base class runs, so only
		// this request's results reach listeners.
		eventInfo.clear();
		super.process(eventSource);
		String id = getNodeId();
		String act = getAction();
		String type = getNodeType();

		// The request's locale, when a request is present, takes over from the command locale for
		// every message built below.
		Locale locale = getLocale();
		HttpServletRequest request =
			(HttpServletRequest) getAttribute("request");
		if (request != null) {
			locale = request.getLocale();
		}

		// With no action or no model, nothing is changed, but the selector is still made the event
		// source and the request and response are still attached.
		if (act != null && getModel() != null) {
			try {
				VisualDataExplorerBookmarkingInterface vdevi = (VisualDataExplorerBookmarkingInterface) getModel();
				if (SELECT.equals(act)) {
					DataExplorationInterface dei = null;
					BookmarkInterface bookmark = null;
					boolean isBookmarkSelected = false;
					// The bookmark prefix must be tested first, because a bookmark type string
					// also starts with "DataExploration" and would otherwise be taken for an
					// exploration.
					if (type.startsWith("DataExplorationBookmark")) {
						isBookmarkSelected = true;
						// Whatever follows the prefix is the owning exploration id, trimmed. An
						// empty remainder becomes null and is passed to getBookmark that way.
						String deid = type.substring("DataExplorationBookmark".length()).trim();
						if (deid.length() == 0) {
							deid = null;
						}
						bookmark = vdevi.getBookmark(deid, id);
					}
					else if (type.startsWith("DataExploration")) {
						isBookmarkSelected = false;
						dei = vdevi.getDataExploration(id);
					}
					// A found exploration wins. Otherwise the bookmark is published, which can be
					// null when nothing matched either prefix.
					if (dei != null) {
						eventInfo.put(SELECTED_OBJECT, dei);
					}
					else {
						eventInfo.put(SELECTED_OBJECT, bookmark);
					}
				}
				else if (APPLY_CHANGES.equals(act)) {
					// The saved object is only published, and the change flag only set, when
					// saveValues returns something. It returns something when at least one field
					// was changed.
					Object savedObject = saveValues(id, type, locale);
					if (savedObject != null) {
						eventInfo.put(SAVED_OBJECT, savedObject);
						anyChangesMade = true;
					}
				}
				else if (DELETE.equals(act)) {
					// Bookmarks are deleted from the active exploration in the order the nodes
					// were given. Processing stops at the first id that cannot be found or
					// deleted, so earlier deletions stay done and later ones are not attempted.
					String[] nodeIds = getNodes();
					List deletedObjects = new ArrayList();
					DataExplorationInterface dei = vdevi.getActiveDataExploration();
					String deid = dei.getId();
					int len = nodeIds.length;
					for (int i = 0; i < len; i++) {
						String id2 = nodeIds[i];
						BookmarkInterface bookmark = vdevi.getBookmark(deid, id2);
						if (bookmark == null) {
							eventInfo.put(ERROR_MESSAGE, RB.getStringResource("deletingBookmarkWarning.fmt.txt", locale));
							break;
						}
						// The metadata is taken before deleting, so the bookmark can be reloaded
						// from it and re-attached if the delete fails.
						MetadataInterface mdi = bookmark.getMetadata();
						if (vdevi.deleteBookmark(bookmark)) {
							deletedObjects.add(bookmark);
						} else {
							Throwable t = vdevi.getLastError();
							// Any failure while restoring the bookmark is ignored, so the delete
							// error below is still reported.
							try {
								bookmark.load((BookmarkEntryInterface) mdi);
								dei.addBookmark(bookmark);
							} catch (Exception e) {
								// Do nothing
							}
							if (null == t) {
								eventInfo.put(
										ERROR_MESSAGE,
										Message.format(
												RB.getStringResource("errorBookmark.fmt.txt", locale),
												RB.getStringResource("deleting.txt", locale),
												bookmark.getName(), ""));
							} else {
								String msg1 = t.getLocalizedMessage();
								String msg2 = null;
								// Both the outer message and the root cause are shown, separated
								// by a newline, unless the root gives no message or repeats the
								// outer one.
								t = ChainedException.getRootException(t);
								if (null != t)
									msg2 = t.getLocalizedMessage();
								if ((null == msg2) || (msg2.equals(msg1))) {
									eventInfo.put(ERROR_MESSAGE, msg1);
								} else {
									eventInfo.put(ERROR_MESSAGE, msg1 + "\n" + msg2);
								}
							}
							break;
						}
					}
					if (!deletedObjects.isEmpty()) {
						eventInfo.put(DELETED_OBJECTS, deletedObjects);
					}
					// This is set even when nothing was deleted, so the view is still marked as
					// changed after a delete attempt.
					anyChangesMade = true;
				}
			}
			catch (RemoteException e) {
				String errorMsg = Message.format(RB.getStringResource("errorException.fmt.txt", locale), e.getMessage());
				if (log.isErrorEnabled()) {
					log.error(errorMsg, e);
				}
				eventInfo.put(ERROR_MESSAGE, errorMsg);
			}
			catch (ServiceException e) {
				String errorMsg = Message.format(RB.getStringResource("errorException.fmt.txt", locale), e.getMessage());
				if (log.isErrorEnabled()) {
					log.error(errorMsg, e);
				}
				eventInfo.put(ERROR_MESSAGE, errorMsg);
			}
			catch (MdException e) {
				String errorMsg = Message.format(RB.getStringResource("errorException.fmt.txt", locale), e.getMessage());
				if (log.isErrorEnabled()) {
					log.error(errorMsg, e);
				}
				eventInfo.put(ERROR_MESSAGE, errorMsg);
			}
		}
		contentsChanged = true;
		// Events always come from the selector, not from the caller's event source.
		this.eventSource = getSelector();
		eventInfo.put("request", getAttribute("request"));
		eventInfo.put("response", getAttribute("response"));
	}

	/** 
	 * Commits ths action and event info after processing, putting
	 * it in the model. 
	 * 
	 * @param eventSource event source
	 */
	protected void commit(Object eventSource) throws IOException {
		eventInfo.clear();
		Locale locale = getLocale();
		HttpServletRequest request = (HttpServletRequest) getAttribute("request");
		if (request != null) {
			locale = request.getLocale();
		}

		if (!eventInfo.containsKey(ERROR_MESSAGE)) {
			VisualDataExplorerBookmarkingInterface vdevi = (VisualDataExplorerBookmarkingInterface) getModel();
			DataExplorationInterface dei = vdevi.getActiveDataExploration();
			Collection bookmarks = dei.getBookmarks();
			String[] nodeIds = getNodes();
			boolean needToSaveDE = false;
			// The reorder only happens when the bookmarks come back as a List, since positions are
			// set in place. Other collection types leave the order as it was.
			if (bookmarks instanceof List) {
				List bks = (List) bookmarks;

				int len = nodeIds.length;
				// Moves the bookmarks into the order of the nodes array, in the manner of a
				// selection sort. For position i, the matching id is searched from i onward and
				// swapped into i. For example, with bookmarks [A,B,C] and nodes [C,A], C is
				// swapped to index 0 giving [C,B,A], then A is swapped to index 1 giving [C,A,B].
				// An id not found leaves that position untouched.
				for (int i = 0; i < len; i++) {
					String id2 = nodeIds[i];

					int j = i, size = bks.size();
					while( j < size) {
						BookmarkInterface bk = (BookmarkInterface) bks.get(j);
						if (id2.equals(bk.getId())) {
							if (i != j) {
								// Need to swap the rows
								BookmarkInterface start = (BookmarkInterface) bks.get(i);
								bks.set(i, bks.get(j));
								bks.set(j, start);
								needToSaveDE = true;
							}
							break;
						}
						j ++;
					}
				}
			}
			// The exploration is saved only when at least one swap happened, since the new order
			// lives on the exploration; it is marked modified, as only a modified one is stored.
			if (needToSaveDE) {
				anyChangesMade = true;
				dei.setModified(true);
				List errorMessages = new ArrayList();
				try {
					boolean ok = vdevi.saveDataExploration(dei, false, null, false);
					// A false result without a recorded error adds no message, so the commit still
					// goes ahead.
					if (!ok && vdevi.getLastError() != null) {
						Throwable t = vdevi.getLastError();
						errorMessages.add(t.getLocalizedMessage());
						t = ChainedException.getRootException(t);
						if (null != t)
							errorMessages.add(t.getLocalizedMessage());
					}
				} catch (RemoteException e) {
					String errorMsg = Message.format(RB.getStringResource("errorSavingException.fmt.txt", locale), e.getMessage());
					if (log.isErrorEnabled()) {
						log.error(errorMsg, e);
					}
					errorMessages.add(errorMsg);
					if (vdevi.getLastError() != null) {
						errorMessages.add(vdevi.getLastError().getLocalizedMessage());
					}
				} catch (ServiceException e) {
					String errorMsg = Message.format(RB.getStringResource("errorSavingException.fmt.txt", locale), e.getMessage());
					if (log.isErrorEnabled()) {
						log.error(errorMsg, e);
					}
					errorMessages.add(errorMsg);
					if (vdevi.getLastError() != null) {
						errorMessages.add(vdevi.getLastError().getLocalizedMessage());
					}
				} catch (MdException e) {
					String errorMsg = Message.format(RB.getStringResource("errorSavingException.fmt.txt", locale), e.getMessage());
					if (log.isErrorEnabled()) {
						log.error(errorMsg, e);
					}
					errorMessages.add(errorMsg);
					if (vdevi.getLastError() != null) {
						errorMessages.add(vdevi.getLastError().getLocalizedMessage());
					}
				}
				if (!errorMessages.isEmpty()) {
					eventInfo.put(ERROR_MESSAGE, errorMessages);
				}
			}
		}
		// Contents are marked changed if any step in this cycle changed something, or if an error
		// has to be displayed.
		contentsChanged = false;
		if (anyChangesMade) {
			contentsChanged = true;
		}
		eventInfo.put("request",  getAttribute("request"));
		eventInfo.put("response", getAttribute("response"));
		// The change event is sent only on success. On error the contents are marked changed
		// instead, so the message gets rendered.
		if (!eventInfo.containsKey(ERROR_MESSAGE)) {
			super.commit(eventSource); // send an event
		}
		else {
			contentsChanged = true;
		}
	}

	/**
	 * @param value1
	 * @param value2
	 * @return true if the values do not match, in which case a save
	 * 				needs to happen; otherwise, returns false,
	 * 				indicating no need to save
	 */
	private boolean needsUpdating (String value1, String value2) {
	    // A null on one side and a value on the other counts as a difference.
	    return !Strings.equal(value1, value2, false, false);
	}

	/**
	 * Saves the values depending on the command.  Issues
	 * any error messages.
	 * 
	 * @param id the node id
	 * @param type type to indicate type of object (bookmark or data exploration)
	 * @return Object the saved object
	 */
	private Object saveValues(String id, String type, Locale locale) {
		VisualDataExplorerBookmarkingInterface vdevi = (VisualDataExplorerBookmarkingInterface) getModel();
		List errorMessages = new ArrayList();
		Object savedObject = null;
		HashMap origValues = new HashMap(5);
		// A null id or type saves nothing and returns null.
		if (id !=  null && type != null) {
			try {
				boolean changed = false;
				if (type.startsWith("DataExplorationBookmark")) {
					// As in the select path, whatever follows the prefix is the owning
					// exploration id, trimmed. An empty remainder becomes null.
					String deid = type.substring("DataExplorationBookmark".length()).trim();
					if (deid.length() == 0) {
						deid = null;
					}
					BookmarkInterface bookmark = vdevi.getBookmark(deid, id);
					
					// Name
				    if (needsUpdating(bookmark.getName(), getBookmarkNameValue())) {
						boolean valid = true;
						try {
						    // An invalid name is reported but does not stop the other fields from
						    // being applied and saved.
						    Entry.validateName(getBookmarkNameValue(), locale);
						} catch (IllegalArgumentException e) {
						    valid = false;
						    errorMessages.add(Message.format(RB.getStringResource("illegalName.fmt.txt", locale), RB.getStringResource("bookmark.txt", locale), getBookmarkNameValue(), e.getMessage()));
						}
						if (valid) {
							origValues.put("name", bookmark.getName());
						    bookmark.setName(getBookmarkNameValue());
						    changed = true;
						}
				    }
				
					// Description
				    if (needsUpdating(bookmark.getDescription(), getBookmarkDescriptionValue())) {
						String desc = getBookmarkDescriptionValue();
						// Carriage returns are stripped, so CRLF text from the browser is stored
						// with plain newlines.
						desc = Strings.replace(desc, 0, -1, "\r", "");
						origValues.put("desc", bookmark.getDescription());
						bookmark.setDescription(desc);
						changed = true;
				    }
					
					// Default
					if ("true".equals(getBookmarkDefaultViewValue())) {
						// We want to set isDefault to true, so  
						// first we need to make sure that every 
						//  other object's isDefault returns false.
						if (!bookmark.isDefault()) 
						{
						    // Only one bookmark may be the default. Any other default is cleared
						    // and saved right away, while the chosen bookmark itself is saved
						    // later with the other changes.
						    Collection bookmarks = bookmark.getDataExploration().getBookmarks();
						    if (bookmarks != null) {
						        Iterator iter = bookmarks.iterator();
						        while (iter.hasNext()) {
						        	BookmarkInterface bk = (BookmarkInterface) iter.next();
									// if the bk is the one we are trying to make default
						            if (bk.getId().trim().equals(bookmark.getId().trim())) {
										// set bookmark to be default
										origValues.put("dfltFalse", bookmark);
										bookmark.setDefault(true);
										changed = true;
						            }
						            else if (bk.isDefault()) {
										// Only one previous default is remembered. If several were
										// set, only the last one seen is restored on failure.
										origValues.put("dfltTrue", bk);
										bk.setDefault(false);
										if (!vdevi.saveBookmark(bk, false)) {
											errorMessages.add(Message.format(RB.getStringResource("errorBookmark.fmt.txt", locale), RB.getStringResource("saving.txt", locale), bk.getName(), ""));
										}
									} // else if
								} // while
							} // if
						} // if
					}
					else {
						// We can always unset the isDefault to false
						if (bookmark.isDefault()) {
							origValues.put("dfltTrue", bookmark);
							bookmark.setDefault(false);
							changed = true;
						}
					}

					if (changed) {
						if (!vdevi.saveBookmark(bookmark, false)) {
							Throwable t = vdevi.getLastError();
							errorMessages.add(Message.format(RB.getStringResource("errorBookmark.fmt.txt", locale), RB.getStringResource("saving.txt", locale), bookmark.getName(), ""));
							if (null != t) {
								errorMessages.add(t.getLocalizedMessage());
								t = ChainedException.getRootException(t);
								if (null != t)
									errorMessages.add(t.getLocalizedMessage());
							}
							if (origValues.containsKey("name"))
								bookmark.setName((String) origValues.get("name"));
							if (origValues.containsKey("desc"))
								bookmark.setDescription((String) origValues.get("desc"));
							if (origValues.containsKey("dfltTrue")) {
								BookmarkInterface bk = (BookmarkInterface) origValues.get("dfltTrue");
								bk.setDefault(true); 
								try {
									vdevi.saveBookmark(bk, false);
								} catch (Exception ee) {
									// Do nothing						
								}
							}
							if (origValues.containsKey("dfltFalse")) {
								BookmarkInterface bk = (BookmarkInterface) origValues.get("dfltFalse");
								bk.setDefault(false);
								 try {
									vdevi.saveBookmark(bk, false);
								} catch (Exception ee) {
									// Do nothing
								}
							}
							// Reset the entered values to the restored bookmark state
							setBookmarkNameValue(bookmark.getName());
							setBookmarkDescriptionValue(bookmark.getDescription());
							setBookmarkDefaultViewValue("" + bookmark.isDefault());
						}
						// The bookmark is returned whenever something changed, even if its save
						// failed. The failure is reported through the error messages.
						savedObject = bookmark;
					}
				}
				else if (type.startsWith("DataExploration")) {
					DataExplorationInterface dei = vdevi.getDataExploration(id);

					// Name
				    if (needsUpdating(dei.getName(), getDataExplorationNameValue())) {
						boolean valid = true;
						try {
						    Entry.validateName(getDataExplorationNameValue(), locale);
						} catch (IllegalArgumentException e) {
							valid = false;
							errorMessages.add(Message.format(RB.getStringResource("illegalName.fmt.txt", locale), RB.getStringResource("dataExploration.txt",locale), getDataExplorationNameValue(), e.getMessage()));
						}
						if (valid) {
							String location = dei.getLocation();
							// A parenthesised suffix after the last slash is cut off before the
							// sibling path is built. For example, "/a/b(x)" becomes "/a/b", and
							// the lookup is done for "/a/b/" plus the new name.
							if (location.lastIndexOf("(") > location.lastIndexOf("/")) {
								// need to remove the extension
								location = location.substring(0,location.lastIndexOf("("));
							}
							DataExplorationInterface exists = vdevi.getDataExplorationForPath(location+"/"+getDataExplorationNameValue());
							// A rename is refused when another exploration already exists at the
							// new path.
							if (exists == null) {
								origValues.put("name", dei.getName());
						        dei.setName(getDataExplorationNameValue());
						        changed = true;
							}
							else {
								valid = false;
								errorMessages.add(Message.format(RB.getStringResource("dataExplorationExists.fmt.txt", locale), getDataExplorationNameValue()));
							}
						}
				    }
				
				    if (needsUpdating(dei.getDescription(), getDataExplorationDescriptionValue())) {
						String desc = getDataExplorationDescriptionValue();
						desc = Strings.replace(desc, 0, -1, "\r", "");
						origValues.put("desc", dei.getDescription());
				        dei.setDescription(desc);
						changed = true;
				    }
			    
				
				    // Keywords
				    if (needsUpdating(dei.getKeywords(), getDataExplorationKeywordValue())) {
						origValues.put("keywords", dei.getKeywords());
				        dei.setKeywords(getDataExplorationKeywordValue());
				        changed = true;
				    }

					// Default
					Collection bookmarks = dei.getBookmarks();
			    					
					// get the ones that were changed
					String defaultId = getDataExplorationDefaultViewValue().trim();
			        Iterator iter = bookmarks.iterator();
			        while (iter.hasNext()) {
			        	BookmarkInterface bk = (BookmarkInterface) iter.next();
						// if the bk is the one we are trying to make default
			            if (bk.getId().trim().equals(defaultId)) {
			            	if (!bk.isDefault()) {
								// set bookmark to be default
								origValues.put("dfltFalse", bk);
								bk.setDefault(true);
								try {
									if (!vdevi.saveBookmark(bk, false)) {
										errorMessages.add(Message.format(RB.getStringResource("errorBookmark.fmt.txt", locale), RB.getStringResource("saving.txt", locale), bk.getName(), ""));
									}      	
								} catch (Exception e) {
									// Do nothing
								}
			            	}
			            }
						else if (bk.isDefault()) {
							origValues.put("dfltTrue", bk);
							bk.setDefault(false);
							try {
								if (!vdevi.saveBookmark(bk, false)) {
									errorMessages.add(Message.format(RB.getStringResource("errorBookmark.fmt.txt", locale), RB.getStringResource("saving.txt", locale), bk.getName(), ""));
								}
							} catch (Exception e) {
								// Do nothing
							}
						} // else if
					} // while

					// Only name, description or keyword changes trigger the exploration save.
					// Default-view changes alone return null, even though those bookmarks were
					// already saved.
					if (changed) {
						if (!vdevi.saveDataExploration(dei, false, null, false)) {
							Throwable t = vdevi.getLastError();
							errorMessages.add(Message.format(RB.getStringResource("errorDataExploration.fmt.txt", locale), RB.getStringResource("saving.txt", locale), dei.getName()));
							if (null != t) {
								errorMessages.add(t.getLocalizedMessage());
								t = ChainedException.getRootException(t);
								if (null != t)
									errorMessages.add(t.getLocalizedMessage());
							}
							if (origValues.containsKey("name"))
								dei.setName((String) origValues.get("name"));
							if (origValues.containsKey("desc"))
								dei.setDescription((String) origValues.get("desc"));
							if (origValues.containsKey("keywords"))
								dei.setKeywords((String) origValues.get("keywords"));
							if (origValues.containsKey("dfltFalse")) {
								BookmarkInterface bk = (BookmarkInterface) origValues.get("dfltFalse");
								bk.setDefault(false); 
								try {
									vdevi.saveBookmark(bk, false);
								} catch (Exception ee) {
									// Do nothing
								}
							}
							if (origValues.containsKey("dfltTrue")) {
								BookmarkInterface bk = (BookmarkInterface) origValues.get("dfltTrue");
								bk.setDefault(true);
								try {
									vdevi.saveBookmark(bk, false);
								} catch (Exception ee) {
									// Do nothing						
								}
							}
						}
						savedObject = dei;
					}
				}
			}
			catch (RemoteException e) {
				String errorMsg = Message.format(RB.getStringResource("errorSavingException.fmt.txt", locale), e.getMessage());
				if (log.isErrorEnabled()) {
					log.error(errorMsg, e);
				}
				errorMessages.add(errorMsg);
			}
			catch (ServiceException e) {
				String errorMsg = Message.format(RB.getStringResource("errorSavingException.fmt.txt", locale), e.getMessage());
				if (log.isErrorEnabled()) {
					log.error(errorMsg, e);
				}
				errorMessages.add(errorMsg);
			}
			catch (MdException e) {
				String errorMsg = Message.format(RB.getStringResource("errorSavingException.fmt.txt", locale), e.getMessage());
				if (log.isErrorEnabled()) {
					log.error(errorMsg, e);
				}
				errorMessages.add(errorMsg);
			}	    
		}
		// Errors are published as a List of strings here, whereas the delete path publishes a
		// single String.
		if (!errorMessages.isEmpty()) {
			eventInfo.put(ERROR_MESSAGE, errorMessages);
		}
		return savedObject;
	}

	/**
	 * Returns the status of the command.
	 * 
	 * @param filter the object used to access system resources for
	 *                determining the status of the command.
	 * @return a <code>CommandStatusInterface</code> contstant.
	 * @see com.ralnoro.actionprovider.CommandStatusInterface
	 */
	public int getCommandStatus(ActionSupportFilter filter) {	    
		// The model is read from the filter attribute, not from getModel, because status can be
		// asked for outside a request cycle.
		VisualDataExplorerBookmarkingInterface vdevi = (VisualDataExplorerBookmarkingInterface)filter.getAttribute("visualDataExplorerBookmarkingInterface");
		if (vdevi != null) {
			if (vdevi.isBookmarkingEnabled() && vdevi.getActiveDataExploration() != null) {
				Collection bks = vdevi.getActiveDataExploration().getBookmarks();
				// Returns 8 when bookmarking is off, there is no active exploration, or it has no
				// bookmarks, and 0 only when there is at least one bookmark.
				if (bks == null || bks.isEmpty())
				{
					return 8;
				}
				else {
					return 0;
				}
			}
		}
		return 8;
	}

	/**
	 * Returns an nodeId.
	 * @return String
	 */
	public String getNodeId() {
		return nodeId;
	}

	/**
	 * Sets the nodeId.
	 * @param nodeId The nodeId to set
	 */
	public void setNodeId(String nodeId) {
		this.nodeId = nodeId;
	}

	/**
	 * Returns the action.
	 * @return String
	 */
	public String getAction() {
		return action;
	}

	/**
	 * Sets the action.
	 * @param action The action to set
	 */
	public void setAction(String action) {
		this.action = action;
	}

	/**
	 * Returns the nodeType.
	 * @return String
	 */
	public String getNodeType() {
		return nodeType;
	}

	/**
	 * Sets the nodeType.
	 * @param nodeType The nodeType to set
	 */
	public void setNodeType(String nodeType) {
		this.nodeType = nodeType;
	}

	/**
	 * Returns the dataExplorationTypeValue.
	 * @return String
	 */
	public String getDataExplorationTypeValue() {
		return dataExplorationTypeValue;
	}

	/**
	 * Sets the dataExplorationTypeValue.
	 * @param dataExplorationTypeValue The dataExplorationTypeValue to set
	 */
	public void setDataExplorationTypeValue(String dataExplorationTypeValue) {
		this.dataExplorationTypeValue = dataExplorationTypeValue;
	}

	/**
	 * Returns the dataExplorationValue.
	 * @return String
	 */
	public String getDataExplorationValue() {
		return dataExplorationValue;
	}

	/**
	 * Sets the dataExplorationValue.
	 * @param dataExplorationValue The dataExplorationValue to set
	 */
	public void setDataExplorationValue(String dataExplorationValue) {
		this.dataExplorationValue = dataExplorationValue;
	}

	public String getBookmarkDefaultViewValue() {
		return bookmarkDefaultViewValue;
	}

	public void setBookmarkDefaultViewValue(String bookmarkDefaultViewValue) {
		this.bookmarkDefaultViewValue = bookmarkDefaultViewValue;
	}

	public String getBookmarkDescriptionValue() {
		return bookmarkDescriptionValue;
	}

	public void setBookmarkDescriptionValue(String bookmarkDescriptionValue) {
		this.bookmarkDescriptionValue = bookmarkDescriptionValue;
	}

	public String getBookmarkNameValue() {
		return bookmarkNameValue;
	}

	public void setBookmarkNameValue(String bookmarkNameValue) {
		this.bookmarkNameValue = bookmarkNameValue;
	}

	public String getDataExplorationDefaultViewValue() {
		return dataExplorationDefaultViewValue;
	}

	public void setDataExplorationDefaultViewValue(
		String dataExplorationDefaultViewValue) {
		this.dataExplorationDefaultViewValue = dataExplorationDefaultViewValue;
	}

	public String getDataExplorationDescriptionValue() {
		return dataExplorationDescriptionValue;
	}

	public void setDataExplorationDescriptionValue(
		String dataExplorationDescriptionValue) {
		this.dataExplorationDescriptionValue = dataExplorationDescriptionValue;
	}

	public String getDataExplorationKeywordValue() {
		return dataExplorationKeywordValue;
	}

	public void setDataExplorationKeywordValue(String dataExplorationKeywordValue) {
		this.dataExplorationKeywordValue = dataExplorationKeywordValue;
	}

	public String getDataExplorationNameValue() {
		return dataExplorationNameValue;
	}

	public void setDataExplorationNameValue(String dataExplorationNameValue) {
		this.dataExplorationNameValue = dataExplorationNameValue;
	}

	public String getNewDataExplorationNameValue() {
		return newDataExplorationNameValue;
	}

	public void setNewDataExplorationNameValue(
		String newDataExplorationNameValue) {
		this.newDataExplorationNameValue = newDataExplorationNameValue;
	}
}
