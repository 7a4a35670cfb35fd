/*
 * Modal dialog that lets a user create or edit a file-based event dependency for the OS scheduler
 * by wrapping a FileEventPanel. Each constructor sets m_event and the mode, then initialize builds
 * the FileEvent and panel, setMainPanel installs m_pnlMain, and layoutWidgets places the panel;
 * this order matters because the later steps use objects that initialize creates. validateData
 * turns the panel's input into a FileEvent and writes its display text and properties onto
 * m_event, which callers read through getFileEvent, even after dispose.
 */
package com.ralnoro.scheduler.api.servers.os;

import com.ralnoro.metadata.remote.Event;
import com.ralnoro.scheduler.api.oma.EventListItem;
import com.ralnoro.scheduler.api.oma.FileEvent;
import com.ralnoro.scheduler.api.oma.MetaUtilities;
import com.ralnoro.scheduler.api.servers.FileDependencyInterface;
import com.ralnoro.scheduler.model.FileEventInfo;
import com.ralnoro.scheduler.model.SchedulerException;
import com.ralnoro.scheduler.model.SchedulerServerInfo;
import com.ralnoro.scheduler.visuals.swing.FileEventPanel;
import com.ralnoro.scheduler.visuals.swing.StandardDialog;
import com.ralnoro.scheduler.visuals.swing.StandardPanel;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.ResourceBundle;

public class OSFileEventDialog extends StandardDialog implements FileDependencyInterface 
{
	private static final long serialVersionUID = 1L;
    private static final ResourceBundle m_bundle = MetaUtilities.getMyResourceBundle(OSFileEventDialog.class);
    private FileEventPanel m_fileEventPanel;
	private StandardPanel m_pnlMain;
	private EventListItem m_event;
	private OSScheduler m_scheduler = new OSScheduler();
	private FileEventInfo m_fileEventInfo = new FileEventInfo();
	private FileEvent m_fileEvent;
	/**
	 * Display strings of the events already in the list; validateData rejects a new event whose
	 * string is found here.
	 */
	private ArrayList m_fileEvents;
	private boolean m_editmode = false;

    public OSFileEventDialog(Frame owner, String title, ArrayList fileEvents) throws SchedulerException {
		super(owner, title, true);
    	// m_fileEvent is still null at this point, so generateFileEventDefinition returns an empty
    	// string and the new item starts with an empty display name.
    	m_event = new EventListItem( generateFileEventDefinition() );

        m_editmode = false;	
		// Setting an empty FileEvent before initialize makes it skip loading from m_event, so the
		// panel opens with blank fields.
		m_fileEvent = new FileEvent();
		m_fileEvents = fileEvents;
	    initialize();
		super.setMainPanel(m_pnlMain);	    
	    layoutWidgets();    
	    setHelpProduct("scheduler");
	    setHelpTopic("window_newfile");
    }

    public OSFileEventDialog(Frame owner, String title, EventListItem event, ArrayList fileEvents) throws SchedulerException {
		super(owner, title, true);
		m_event = event;
		// m_fileEvent stays null here, so initialize loads the existing event's values into the
		// panel.
		m_editmode = true;
		m_fileEvents = fileEvents;
	    initialize();
		super.setMainPanel(m_pnlMain);	    
	    layoutWidgets();    
	    setHelpProduct("scheduler");
	    setHelpTopic("window_editfile");
    }

    public void dispose() {
    	// Lets the panel save its settings before the window is released, then drops the
    	// references; m_event and m_fileEvent are kept, so results stay readable afterwards.
    	if (null != m_fileEventPanel)
    		m_fileEventPanel.saveSettingsAndCleanUp();
    	super.dispose();
    	m_pnlMain = null;
    	m_fileEventPanel = null;
    	m_fileEvents = null;
    	m_scheduler = null; 
    	m_fileEventInfo = null;
    }
    
    public EventListItem getFileEvent() {
    	return m_event;
    }
    
    public boolean validateData() throws SchedulerException {
        FileEvent event = null;
        try {
	    	// event stays null when the panel rejects its input; any exception from the panel or
	    	// from building the FileEvent is rethrown as a SchedulerException that carries its
	    	// message.
	    	if ( m_fileEventPanel.validateData() ) {
	    		FileEventInfo eventinfo = m_fileEventPanel.getEvent();
				event = new FileEvent(m_scheduler.getClassId(), eventinfo.getFileName(),
								eventinfo.getEventType(), eventinfo.getOperator(),
								eventinfo.getValue());
	    	}	        
	    } catch (Exception e) {
	        SchedulerException ex = new SchedulerException(e.getLocalizedMessage());
	        throw ex;
	    }    
        // No event means the panel's validation has not succeeded.
        if (null == event) {
        	return false;
        } else {
	        try {
	            if (m_editmode) {
	            	// Edit mode updates the existing item in place and skips the duplicate check;
	            	// a backing remote Event, if present, gets the display text as its condition
	            	// and the generated definition as its description.
	            	m_fileEvent = event;
	            	String definition = event.generateDefinition();
					String display = event.toString();
					m_event.setDisplayName(display);
					m_event.putProperty("eventObject", m_fileEvent);
					Event sasevent = m_event.getEvent();
					if (null != sasevent) {
						sasevent.setCondition(display);
						sasevent.setDesc(definition);
					}
	            } else {
	                String fileName = event.getFileName();
	                fileName = fileName.trim();
		            // New events are rebuilt with the trimmed file name (" data.txt" becomes
		            // "data.txt") and the panel's description, and this rebuilt event's display
		            // string is what the duplicate check compares.
		            m_fileEvent = new FileEvent(m_scheduler.getClassId(), fileName, event.getEventType(), event.getOperator(), event.getValue());
		            m_fileEvent.setDescription(event.getDescription());
		            String temp = m_fileEvent.toString();
		            if (m_fileEvents.contains(temp)) {
		                // On a duplicate this throws a localized error, and the catch below
		                // rethrows it unchanged instead of wrapping it.
		                SchedulerException ex = new SchedulerException(m_bundle.getString("OSFileEventDialog.DuplicateEventError.txt"),
			                OSFileEventDialog.class, 
			                "OSFileEventDialog.DuplicateEventError.txt",
			                null);
			            throw ex;		
		            }
					String display = event.toString();
		            m_event.setDisplayName(display);
		            m_event.putProperty("eventObject", m_fileEvent);
		            // Marks the item as an event dependency and stores the panel's FileEventInfo,
		            // which initialize reads back when the item is edited without a remote Event.
		            m_event.putProperty("Type", "EventDependency");
		            m_event.putProperty("infoObject", event.getInfo());
	            }
				return true;
	        } catch (SchedulerException e) {
	        	throw e;
	        } catch (Exception e) {
		        SchedulerException ex = new SchedulerException(e.getLocalizedMessage());
		        throw ex;
	        }    
        }
    }

    public String getDescription() {
    	// Returns the definition text of the last built event, or an empty string when none
    	// exists.
    	if (null != m_fileEvent)
			return m_fileEvent.generateDefinition();
		else
			return "";
    }
    public String getDisplayString() {
    	return generateFileEventDefinition();
    }
    public String generateFileEventDefinition() {
    	if (null != m_fileEvent)
    		return m_fileEvent.toString();
    	return "";
	}    
    private void initialize() throws SchedulerException {
        
        try {
        	// Only the edit constructor reaches this branch: with a remote Event the saved
        	// definition string is parsed, otherwise the FileEventInfo stored under infoObject is
        	// used.
        	if (null == m_fileEvent) {
	        	Event event = m_event.getEvent();
	        	if (null != event) {
		        	String definition = MetaUtilities.getProperty(event, "Definition");
		        	
		            try {
						m_fileEvent = new FileEvent();
		            	m_fileEvent.initFromDefinition(m_scheduler, definition);
						m_fileEvent.setDescription(event.getDesc());
		            } catch (RuntimeException e) {
		            	SchedulerException ex = new SchedulerException(e.toString());
		            	throw ex; 
		            }
	        	} else {
	        		FileEventInfo info = (FileEventInfo)m_event.getProperty("infoObject");
	        		m_fileEvent = new FileEvent(info);
	        	}
			} 
			m_pnlMain = new StandardPanel();
            m_fileEventPanel = new FileEventPanel();
            // Copies the event's fields and the scheduler's name and class id into
            // m_fileEventInfo, the object the panel displays and edits.
            m_fileEventInfo.setFileName(m_fileEvent.getFileName());
            m_fileEventInfo.setEventType(m_fileEvent.getEventType());
            m_fileEventInfo.setOperator(m_fileEvent.getOperator());
            m_fileEventInfo.setValue(m_fileEvent.getValue());
            m_fileEventInfo.setDescription(m_fileEvent.getDescription());
            m_fileEventInfo.setScheduler( new SchedulerServerInfo(m_scheduler.getName(), m_scheduler.getClassId()) );
            m_fileEventPanel.setEvent(m_fileEventInfo);
            m_fileEventPanel.setEditable(true);
        } catch (Exception e) {
        	e.printStackTrace();
            SchedulerException ex = new SchedulerException(m_bundle.getString("OSFileEventDialog.UnableToInitialize.txt"));
            ex.initCause(e);
            throw ex;
        }
    }

    private void layoutWidgets() {
        m_pnlMain.setLayout(new GridBagLayout());
        m_pnlMain.setPreferredSize(new Dimension(420, 220));
        // Weights of 1.0 and fill value 1 (GridBagConstraints.BOTH) let the file panel fill the
        // whole 420 by 220 main panel.
        m_pnlMain.add(m_fileEventPanel, new GridBagConstraints(0, 0, 1, 1, 1.0D, 1.0D, 12, 1, new Insets(0, 0, 0, 0), 0, 0));    
    }
}
