/*
 * A modal dialog that creates or edits one file-event dependency. The new-event constructor makes
 * an empty FileEvent. The edit constructor leaves it null, so initialize rebuilds it from the
 * "Definition" property of the given event's metadata. initialize copies the FileEvent's values
 * into a FileEventInfo shown by FileEventPanel; validateData reads the panel back, builds a fresh
 * FileEvent, and writes its display text and object into the EventListItem. Each constructor must
 * call initialize before setMainPanel and layoutWidgets, because those use the panels initialize
 * creates.
 */
package com.ralnoro.scheduler.api.servers.ip;

import com.ralnoro.metadata.remote.Event;
import com.ralnoro.scheduler.api.oma.EventListItem;
import com.ralnoro.scheduler.api.oma.FileEvent;
import com.ralnoro.scheduler.model.FileEventInfo;
import com.ralnoro.scheduler.model.SchedulerException;
import com.ralnoro.scheduler.visuals.swing.FileEventPanel;
import com.ralnoro.scheduler.visuals.swing.StandardPanel;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.ResourceBundle;

public class IPFileEventDialog extends com.ralnoro.scheduler.visuals.swing.StandardDialog
	implements com.ralnoro.scheduler.api.servers.FileDependencyInterface 
{
	private static final long serialVersionUID = 1L;
	private static final ResourceBundle m_bundle = com.ralnoro.scheduler.api.oma.MetaUtilities.getMyResourceBundle(IPFileEventDialog.class);

	private  FileEventPanel m_fileEventPanel;
	private StandardPanel m_pnlMain;
	private EventListItem m_event;
	/**
	 * Supplies the class ID for new FileEvent objects and is passed to initFromDefinition when an
	 * existing event is parsed.
	 */
	private IPScheduler m_scheduler = new IPScheduler();
	private FileEventInfo m_fileEventInfo = new FileEventInfo();
	private FileEvent m_fileEvent;
	/**
	 * Display strings of events that already exist; a new event whose toString matches one of them
	 * is rejected as a duplicate.
	 */
	private ArrayList m_fileEvents;
	
	private boolean m_editmode = false;
	
	public IPFileEventDialog(Frame owner, String title, ArrayList fileEvents) throws SchedulerException {
		super(owner, title, true);

		// m_fileEvent is still null at this point, so the new item starts with an empty display
		// string "".
		m_event = new EventListItem(generateFileEventDefinition()); 
		m_editmode = false;
		// Set before initialize so that initialize skips parsing a stored definition.
		m_fileEvent = new FileEvent();
		m_fileEvents = fileEvents;

		initialize();
		
		super.setMainPanel(m_pnlMain);
		layoutWidgets();
		setHelpProduct( "scheduler" );
		setHelpTopic( "window_newfile" ) ;
	}

	public IPFileEventDialog(Frame owner, String title, EventListItem event, ArrayList fileEvents) throws SchedulerException {
		super(owner, title, true);

		// m_fileEvent stays null, so initialize parses it from the event's stored definition.
		m_event = event;
		m_editmode = true;
		m_fileEvents = fileEvents;
		
		initialize();
		
		super.setMainPanel(m_pnlMain);
		layoutWidgets();
		setHelpProduct( "scheduler" );
		setHelpTopic( "window_editfile" ) ;
	}

	public void dispose()
	{
		// The panel saves its settings before the window is disposed; the fields are cleared
		// afterwards, so the dialog cannot be used again after dispose.
		if( m_fileEventPanel != null)
			m_fileEventPanel.saveSettingsAndCleanUp();

		super.dispose();	

		m_pnlMain = null;
		m_fileEventPanel = null;
		m_fileEvents = null;
		m_scheduler = null;
		m_fileEventInfo = null;
	}
	
	public EventListItem getFileEvent()
	{
		return m_event;
	}

	/**
	 * Returns false when the panel rejects its input. Every exception, including the
	 * duplicate-event error, is rewrapped as a SchedulerException carrying only the localized
	 * message.
	 */
	public boolean validateData() throws SchedulerException	
	{
		
		FileEvent event = null;
		try 
		{
			if(m_fileEventPanel.validateData())
			{
				FileEventInfo eventinfo = m_fileEventPanel.getEvent();
				event = new FileEvent( m_scheduler.getClassId(), eventinfo.getFileName(), eventinfo.getEventType(), eventinfo.getOperator(), eventinfo.getValue());
			}
		} 
		catch (Exception e) {
			SchedulerException ex = new SchedulerException(e.getLocalizedMessage());
			throw ex;
		}

		if(event == null)
			return false;
	

		try {

			// Edit mode also writes the display text and definition straight onto the underlying
			// metadata Event. New mode only sets properties on the list item and marks it with
			// Type "EventDependency".
			if (m_editmode == true)
			{
				//Set the internal variable based on the values of the panel
				m_fileEvent = event;

				String definition = event.generateDefinition();
				String display = event.toString();
				m_event.setDisplayName(display);
				m_event.putProperty("eventObject", m_fileEvent);		
				com.ralnoro.metadata.remote.Event sasevent = m_event.getEvent();
				sasevent.setCondition(display);
				sasevent.setDesc(definition);
			}
			else
			{
				
				String fileName = event.getFileName();
				// The file name is trimmed before the duplicate check, so " a.txt" and "a.txt"
				// yield the same display string.
				fileName = fileName.trim();
				m_fileEvent = new FileEvent( m_scheduler.getClassId(), fileName, event.getEventType(), event.getOperator(), event.getValue());
				m_fileEvent.setDescription(event.getDescription());

				//Check if this is a duplicate event
				if(m_fileEvents.contains(m_fileEvent.toString()))
				{
					SchedulerException ex = new SchedulerException(m_bundle.getString("IPFileEventDialog.DuplicateEventError.txt"),
								IPFileEventDialog.class,
								"IPFileEventDialog.DuplicateEventError.txt",
								null);
					throw ex;
				}

				//Set the internal variable based on the values of the panel
				String display = event.toString();
				m_event.setDisplayName(display);
				m_event.putProperty("eventObject", m_fileEvent);
				m_event.putProperty("Type", "EventDependency");
				
			}
			
		}
		catch (Exception e) {
			SchedulerException ex = new SchedulerException(e.getLocalizedMessage());
			throw ex;
		}

		return true;
	}

	/**
	 * Returns the definition of the event from the last load or successful validation, or "" once
	 * dispose has cleared it.
	 */
	public String getDescription()
	{
		if (m_fileEvent != null)
			return m_fileEvent.generateDefinition();
		else
			return "";		
	}
	
	public String getDisplayString()
	{
		return generateFileEventDefinition();
	}
	
	public String generateFileEventDefinition() 
	{
		if (m_fileEvent != null)
			return m_fileEvent.toString();
		else
			return "";
	}
	
	
	private void initialize() throws SchedulerException {

		try {
			
			// True only for the edit constructor; new events already have an empty FileEvent.
			if (null == m_fileEvent)
			{	
				Event event = m_event.getEvent();	
				String definition = com.ralnoro.scheduler.api.oma.MetaUtilities.getProperty(event, "Definition");
				
				try {
					m_fileEvent = new FileEvent();
					m_fileEvent.initFromDefinition(m_scheduler, definition);
					m_fileEvent.setDescription(event.getDesc());//Set the description
				}
				catch (RuntimeException e) {
					SchedulerException ex = new SchedulerException(e.toString());
					throw ex;
				}

			}

		
			m_pnlMain = new StandardPanel();
	
			//Define the panels for the dialog
			m_fileEventPanel = new FileEventPanel();
			
			//Populate the fileEventInfo object based on the file event
			m_fileEventInfo.setFileName( m_fileEvent.getFileName());
			m_fileEventInfo.setEventType(m_fileEvent.getEventType());
			m_fileEventInfo.setOperator(m_fileEvent.getOperator());
			m_fileEventInfo.setValue(m_fileEvent.getValue());
			m_fileEventInfo.setDescription(m_fileEvent.getDescription());
	
			//Set the panel to use the newly created fileEventInfo object
			m_fileEventPanel.setEvent(m_fileEventInfo);
			m_fileEventPanel.setEditable(true);
		}
		catch (Exception e) {
			SchedulerException ex = new SchedulerException(e.getLocalizedMessage());
			throw ex;
		}
	}
	
	private void layoutWidgets() {
		
		m_pnlMain.setLayout(new GridBagLayout());
		// Fixes the dialog body at 420x220, and the file-event panel fills all of it.
		m_pnlMain.setPreferredSize(new Dimension(420, 220));
		m_pnlMain.add(m_fileEventPanel, new GridBagConstraints(0, 0, 1, 1, 1,
				1, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(0, 0, 0, 0), 0, 0));
	}
	
}
