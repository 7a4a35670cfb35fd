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
 * This class is a selector for viewing and editing the properties of the active
 * data exploration.
 */
public class DataExplorationPropertiesSelectorCommand extends BaseSelectorCommand implements CommandStatusInterface
{
	public static final String RB_KEY = "DataExplorationPropertiesSelectorCommand.";
	public static final String ERROR_MESSAGE = "errorMessage";
	public static final String OMR_OBJECT = "omrObject";

	private String dataExplorationNameValue;
	private String dataExplorationDescriptionValue;
	private String dataExplorationKeywordValue;
	private String dataExplorationDefaultViewValue;
	
    /**
     * The logger.
     */
	private CommonLoggerInterface log = null;
	
	public DataExplorationPropertiesSelectorCommand()
	{
        log = LoggerRepository.getLogger(this.getClass().getName(),
                new ServicesLogFactory());
	}

	/**
	 * Constructs a DataExplorationPropertiesSelectorCommand with the specified name.
	 * @param name the name of the command.
	 */
	public DataExplorationPropertiesSelectorCommand(String name)
	{
		super(name);
        log = LoggerRepository.getLogger(this.getClass().getName(),
                new ServicesLogFactory());
	}

	/**
	 * Constructs a DataExplorationPropertiesSelectorCommand with the specified name and action class.
	 * @param name The name of the command.
	 * @param actionClass The class for the action.
	 */
	public DataExplorationPropertiesSelectorCommand(String name, String actionClass)
	{
		this(name);
		this.actionClass = actionClass;
	}

	/**
	 * Shows the selector. Sets the selector model.
	 * @param observable The model used by the data selector.
	 */
	protected void show(Object observable)
	{
		/* When show is called, updates the selector to the model.
		 */
		try
		{
			DataSelectorInterface rSelector = getSelector();
			rSelector.setSelectorModel(getModel());
		}
		catch (ClassCastException ex)
		{
			if (log.isErrorEnabled())
				log.error("Exception", ex);
		}
		catch (Exception ex)
		{
			if (log.isErrorEnabled())
				log.error("Exception", ex);
		}
		// Stale event info from an earlier request is cleared before the base class shows the
		// selector.
		eventInfo.clear();
		super.show(observable);
	}

	/**
	 * Handles the process for the command.
	 * @see com.ralnoro.commands.dataselectors.BaseSelectorCommand#process(java.lang.Object)
	 */
	protected void process(Object observable)
	{
		eventInfo.clear();
		super.process(observable);

		// The request and response are re-added after clearing, because commit reads the request
		// to choose the locale.
		eventInfo.put("request", getAttribute("request"));
		eventInfo.put("response", getAttribute("response"));
	}

	/**
	 * Applies the edited name, description, keywords and default view to the active
	 * data exploration and saves it, restoring the original values if saving fails.
	 * @param observable The source of the event for the request
	 * @throws IOException
	 */
	protected void commit(Object observable) throws IOException
	{
		List errorList = new ArrayList();
		if (getModel() instanceof VisualDataExplorerBookmarkingInterface)
		{
			DataExplorationInterface dei = null;
			HashMap origValues = new HashMap(5);
			boolean resetData = false;
			VisualDataExplorerBookmarkingInterface vdevi = (VisualDataExplorerBookmarkingInterface) getModel();
			Locale locale = getLocale();
			
			// The request locale, when present, overrides the command locale for validation and
			// error messages.
			HttpServletRequest request = (HttpServletRequest) getAttribute("request");
			if(request != null) locale = request.getLocale();

			try
			{
				boolean changed = false;
				boolean valid = true;
				boolean deSavedYet = true;
				
				dei = vdevi.getActiveDataExploration();
				// An empty or blank location means this data exploration has never been saved, so
				// name validation and renaming are both skipped.
				if(dei.getLocation() == null || dei.getLocation().trim().length() == 0)
				{
					// This DE hasn't been saved.  Therefore, we don't want to attempt
					// to validate the name.
					deSavedYet = false;
				}
								
				// Make sure the new DE name is a valid name...throws an IllegalArgumentException
				// if the name is invalid.
				if (deSavedYet)
				{
					try
					{
						Entry.validateName(getDataExplorationNameValue(), locale);
					}
					catch(IllegalArgumentException e)
					{
						valid = false;

						// Build the error message based on the IllegalArgumentException.
						String error = Message.format(RB.getStringResource("illegalName.fmt.txt", locale), //$NON-NLS-1$
								RB.getStringResource("dataExploration.txt", locale), //$NON-NLS-1$
								getDataExplorationNameValue(), e.getMessage());
						errorList.add(error);
					}
				}

				if (valid)
				{
					// A rename is attempted only for a saved data exploration whose name differs,
					// and only when no data exploration already exists at the new path.
					if (deSavedYet && needsUpdating(dei.getName(), getDataExplorationNameValue()))
					{
						// get the directory path of the data exploration
						String location = dei.getLocation();
						// Strips a trailing "(...)" suffix only when it follows the last '/', so a
						// parenthesis inside a folder name is kept. For example "/Shared/DE(Type)"
						// becomes "/Shared/DE" before the new name is appended.
						if (location.lastIndexOf("(") > location.lastIndexOf("/"))
							location = location.substring(0, location.lastIndexOf("("));
						
						DataExplorationInterface exists = vdevi.getDataExplorationForPath(new StringBuffer().append(location)
								.append("/").append(getDataExplorationNameValue()).toString());
						if (exists == null)
						{
							// Each original value is recorded just before it is overwritten, so
							// the finally block restores only the fields that were actually
							// changed.
							origValues.put("name", dei.getName());
							dei.setName(getDataExplorationNameValue());
							changed = true;
						}
						else
						{
							// There is already a Data Exploration with the same name
							valid = false;
							String error = Message.format(RB.getStringResource("dataExplorationExists.fmt.txt", locale), //$NON-NLS-1$
															getDataExplorationNameValue());
							errorList.add(error); 
						}
					}
					if (valid)
					{
						if (needsUpdating(dei.getDescription(), getDataExplorationDescriptionValue()))
						{
							// Remove all carriage returns from the description
							String desc = getDataExplorationDescriptionValue();
							desc = Strings.replace(desc, 0, -1, "\r", "");
							origValues.put("desc", dei.getDescription());
							dei.setDescription(desc);
							changed = true;
						}
	
						if (needsUpdating(dei.getKeywords(), getDataExplorationKeywordValue()))
						{
							origValues.put("keywords", dei.getKeywords());
							dei.setKeywords(getDataExplorationKeywordValue());
							changed = true;
						}
						
						// Get the collection of Bookmarks for this DE and update the default
						// Bookmark accordingly.
						Collection bookmarks = dei.getBookmarks();
						if(bookmarks != null && bookmarks.size() > 0)
						{
							// Throws NullPointerException if no default view value was set while
							// bookmarks exist; the ids on both sides are trimmed before
							// comparison.
							String defaultId = getDataExplorationDefaultViewValue().trim();
							
							Iterator iter = bookmarks.iterator();
							while(iter.hasNext())
							{
								BookmarkInterface bk = (BookmarkInterface) iter.next();
								if (bk.getId().trim().equals(defaultId))
								{
									if (!bk.isDefault())
									{
										// The bookmark is stored under "dfltFalse" because it was
										// not the default before; on rollback it is reset to false
										// and saved again.
										origValues.put("dfltFalse", bk);	//$NON-NLS-1$
										bk.setDefault(true);
										// A failed bookmark save adds an error but does not set
										// resetData, so in that case the bookmark default flags
										// are not rolled back.
										if (!vdevi.saveBookmark(bk, false))
										{
											errorList.add(Message.format(RB.getStringResource("errorBookmark.fmt.txt", locale), //$NON-NLS-1$
													RB.getStringResource("saving.txt", locale), //$NON-NLS-1$
													bk.getName(),
													"")); //$NON-NLS-1$
										}
									}
								}
								else if (bk.isDefault())
								{
									// The bookmark is stored under "dfltTrue" because it was the
									// default before. Only one bookmark per key is kept, so if
									// several lose the default flag, only the last one is
									// restored.
									origValues.put("dfltTrue", bk);	//$NON-NLS-1$
									bk.setDefault(false);
									if (!vdevi.saveBookmark(bk, false))
									{
										errorList.add(Message.format(RB.getStringResource("errorBookmark.fmt.txt", locale), //$NON-NLS-1$
												RB.getStringResource("saving.txt", locale), //$NON-NLS-1$
												bk.getName(),
												"")); //$NON-NLS-1$
									}
								}
							}
						}
	
						// The data exploration is saved only when the name, description or
						// keywords changed; a change to the default bookmark alone relies on the
						// bookmark saves above.
						if (changed)
						{
							// A failed save sets resetData, so the finally block reverts both the
							// in-memory fields and the bookmark defaults.
							resetData = !vdevi.saveDataExploration(dei, false, null, false);
							if(resetData)
							{
								errorList.add(Message.format(RB.getStringResource("errorDataExploration.fmt.txt", locale), //$NON-NLS-1$
										RB.getStringResource("saving.txt", locale), //$NON-NLS-1$
										dei.getName()));
								
								if (null != vdevi.getLastError())
								{
									Throwable t = vdevi.getLastError();
									String msg1 = t.getLocalizedMessage();
									String msg2 = null;

									errorList.add(msg1);
									
									// The root cause is reported as well, but only when its
									// message differs from the top-level message, to avoid a
									// duplicate line.
									t = ChainedException.getRootException(t);
									
									if (null != t)
									{
										msg2 = t.getLocalizedMessage();
									}

									if (null != msg2 && !msg2.equals(msg1))
									{
										errorList.add(msg2);
									}

								}					
									
							}
						}
					}
				}
			}
			catch (RemoteException e)
			{
				// Any remote, service or metadata failure triggers the same rollback as a failed
				// save.
				resetData = true;
				if (log.isErrorEnabled())
					log.error("Exception", e);
				
				errorList.add(Message.format(RB.getStringResource("errorSavingException.fmt.txt", locale), //$NON-NLS-1$
						e.getMessage()));
			}
			catch (ServiceException e)
			{
				resetData = true;
				if (log.isErrorEnabled())
					log.error("Exception", e);
				
				errorList.add(Message.format(RB.getStringResource("errorSavingException.fmt.txt", locale), //$NON-NLS-1$
						e.getMessage()));
			}
			catch (MdException e)
			{
				resetData = true;
				if (log.isErrorEnabled())
					log.error("Exception", e);
				
				errorList.add(Message.format(RB.getStringResource("errorSavingException.fmt.txt", locale), //$NON-NLS-1$
						e.getMessage()));
			}
			finally
			{
				// Do we need to reset the data...
				if(resetData)
				{
					if(origValues.containsKey("name"))
						dei.setName((String) origValues.get("name"));
					if(origValues.containsKey("desc"))
						dei.setDescription((String) origValues.get("desc"));
					if(origValues.containsKey("keywords"))
						dei.setKeywords((String) origValues.get("keywords"));
						
					if(origValues.containsKey("dfltFalse"))	//$NON-NLS-1$
					{
						BookmarkInterface bk = (BookmarkInterface) origValues.get("dfltFalse");	//$NON-NLS-1$
						bk.setDefault(false);
						try
						{
							vdevi.saveBookmark(bk, false);
						}
						catch(Exception e) {}
					}
					if(origValues.containsKey("dfltTrue"))	//$NON-NLS-1$
					{
						BookmarkInterface bk = (BookmarkInterface) origValues.get("dfltTrue");	//$NON-NLS-1$
						bk.setDefault(true);
						try
						{
							vdevi.saveBookmark(bk, false);
						}
						catch(Exception e) {}
					}
					
				}
			}
		}
		eventInfo.put("request", getAttribute("request"));
		eventInfo.put("response", getAttribute("response"));

		// contentsChanged is always set, so listeners receive the event info whether the commit
		// succeeded or not.
		eventSource = model;
		contentsChanged = true;
		// The base commit runs only when no errors were collected; otherwise the error list is
		// passed in eventInfo under ERROR_MESSAGE.
		if(!errorList.isEmpty())
		{
			eventInfo.put(ERROR_MESSAGE, errorList);
		}
		else
		{
			super.commit(observable);
		}
	}
	
	/**
	 * Returns true when the values differ; the two false flags are passed to Strings.equal as they
	 * stand.
	 */
	private boolean needsUpdating(String value1, String value2)
	{
		return !Strings.equal(value1, value2, false, false);
	}

	/**
	 * Returns the command status.
	 * @param filter - The action support filter.
	 * @return the command status.
	 */
	public int getCommandStatus(ActionSupportFilter filter)
	{
		// Returns 0 only when a bookmarking interface with an active data exploration is present
		// in the filter; otherwise it returns 8.
		VisualDataExplorerBookmarkingInterface vdevi = (VisualDataExplorerBookmarkingInterface)
		filter.getAttribute("visualDataExplorerBookmarkingInterface");

		if(vdevi != null && vdevi.getActiveDataExploration() != null)
			return 0;
		else
			return 8;
	}

	/**
	 * @return the dataExplorationDefaultView
	 */
	public String getDataExplorationDefaultViewValue()
	{
		return dataExplorationDefaultViewValue;
	}

	/**
	 * @param dataExplorationDefaultView the dataExplorationDefaultView to set
	 */
	public void setDataExplorationDefaultViewValue(String dataExplorationDefaultView)
	{
		this.dataExplorationDefaultViewValue = dataExplorationDefaultView;
	}

	/**
	 * @return the dataExplorationDescription
	 */
	public String getDataExplorationDescriptionValue()
	{
		return dataExplorationDescriptionValue;
	}

	/**
	 * @param dataExplorationDescription the dataExplorationDescription to set
	 */
	public void setDataExplorationDescriptionValue(String dataExplorationDescription)
	{
		this.dataExplorationDescriptionValue = dataExplorationDescription;
	}

	/**
	 * @return the dataExplorationKeyword
	 */
	public String getDataExplorationKeywordValue()
	{
		return dataExplorationKeywordValue;
	}

	/**
	 * @param dataExplorationKeyword the dataExplorationKeyword to set
	 */
	public void setDataExplorationKeywordValue(String dataExplorationKeyword)
	{
		this.dataExplorationKeywordValue = dataExplorationKeyword;
	}

	/**
	 * @return the dataExplorationName
	 */
	public String getDataExplorationNameValue()
	{
		return dataExplorationNameValue;
	}

	/**
	 * @param dataExplorationName the dataExplorationName to set
	 */
	public void setDataExplorationNameValue(String dataExplorationName)
	{
		this.dataExplorationNameValue = dataExplorationName;
	}
}
