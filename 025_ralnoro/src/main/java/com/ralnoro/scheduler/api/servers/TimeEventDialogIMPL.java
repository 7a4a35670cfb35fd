/*
 * Runs a modal dialog that creates a new time event or edits an existing one through an embedded
 * TimeEventPanel. Each constructor sets the fields, then initialize() builds the panels and the
 * starting TimeEvent, and only then are the main panel and layout installed. validateData() copies
 * the panel's TimeEventInfo into a fresh TimeEvent and stores it on the EventListItem under
 * "eventObject" and "infoObject". For new events it first rejects a display string already in the
 * caller's list. When the item has a metadata Event, the generated definition is also written to
 * its "Definition" property.
 */
package com.ralnoro.scheduler.api.servers;

import com.ralnoro.metadata.remote.Event;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.scheduler.api.oma.EventListItem;
import com.ralnoro.scheduler.api.oma.MetaUtilities;
import com.ralnoro.scheduler.api.oma.TimeEvent;
import com.ralnoro.scheduler.model.SchedulerException;
import com.ralnoro.scheduler.model.TimeEventInfo;
import com.ralnoro.scheduler.visuals.swing.StandardDialog;
import com.ralnoro.scheduler.visuals.swing.StandardPanel;
import com.ralnoro.scheduler.visuals.swing.TimeEventPanel;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.ResourceBundle;

public class TimeEventDialogIMPL extends StandardDialog implements TimeDependencyInterface{
  private static final long serialVersionUID = 1L;
  /**
   * timeEventDialogClass is assigned here on first use and reused later. It has no initializer of
   * its own, so the value set during this earlier static initializer is kept.
   */
  private static final ResourceBundle m_bundle = MetaUtilities.getMyResourceBundle (TimeEventDialogIMPL.timeEventDialogClass == null ? TimeEventDialogIMPL.timeEventDialogClass = loadClass("com.ralnoro.scheduler.api.servers.TimeEventDialogIMPL") : TimeEventDialogIMPL.timeEventDialogClass);
	
  protected  TimeEventPanel m_pnlTimeEvent;
  protected  StandardPanel m_pnlMain;
  protected  EventListItem m_event = null;
  protected  Scheduler m_scheduler;
  protected  TimeEventInfo m_timeEventInfo = null;
  protected  TimeEvent m_timeEvent = null;
  protected  ArrayList m_timeEvents;  //Need this list to be passed in from the caller so that we can check for duplicates.
  protected  boolean m_editmode = false;
  protected  Frame m_frame;


  /**
   * Creates a time event dialog for a new time event.
   */
  public TimeEventDialogIMPL(Frame owner, String title, Scheduler scheduler, ArrayList timeEvents) throws SchedulerException
  { 
    super(owner, title, true);
    m_frame = owner;
    setModal(true);
    m_scheduler = scheduler;
    // m_timeEvent is still null here, so generateTimeEventDefinition() takes its fallback branch,
    // and the new item starts with no condition text.
    m_event = new EventListItem(generateTimeEventDefinition());
    // Setting m_timeEvent before initialize() makes initialize skip reading a stored definition,
    // and the empty TimeEventInfo becomes the panel's starting state.
    m_timeEvent = new TimeEvent();
    m_timeEventInfo = new TimeEventInfo();
    m_timeEvents = timeEvents;
    m_editmode = false;
  
    // initialize() creates m_pnlMain and m_pnlTimeEvent, so it must run before setMainPanel and
    // layoutWidgets, which both use them.
    initialize();
    super.setMainPanel(m_pnlMain);
         
    layoutWidgets();
    setHelpProduct("scheduler");
    setHelpTopic("window_new_flow_time");
  }
	
  /**
   * Creates a time event dialog for editing the given event.
   */
  public TimeEventDialogIMPL(Frame owner, String title, Scheduler scheduler, EventListItem anEvent, ArrayList timeEvents) throws SchedulerException
  { 
    super(owner, title, true);
    m_frame = owner;
    setModal(true);
    m_scheduler = scheduler;
    // m_timeEvent stays null in this constructor, so initialize() rebuilds it from the event's
    // stored definition or from its "infoObject" property.
    m_event = anEvent;
    m_timeEvents = timeEvents;
    m_editmode = true;
    initialize();
    super.setMainPanel(m_pnlMain);
         
    layoutWidgets();
    setHelpProduct("scheduler");
    setHelpTopic("window_edittime");
  }  
	
  /**
   * Dispose of all class instance variables.
   */
  @Override
  public void dispose()
  {
    // The panel gets to save its settings before the window is disposed. The references are
    // cleared only afterwards.
    if (m_pnlTimeEvent != null)
      m_pnlTimeEvent.saveSettingsAndCleanUp();
    super.dispose();
    m_pnlMain = null;
    m_pnlTimeEvent = null;
    m_timeEvents = null;
    m_timeEventInfo  = null;
    m_frame = null;
  }
   
  /**
   * Gets the time event defined by this dialog that is associated with the return value.
   * 
   * @return the event defined by this dialog.
   */
  public EventListItem getTimeEvent()
  {
    return m_event;
  }
	
  /**
   * Validates the data, assigns an event if successful, and throws an exception if not.
   *
   * @return true if the validation was successful.
   * 
   * @throws SchedulerException if the validation was not successful.
   */
  public boolean validateData() throws SchedulerException
  {
    try
    { if (!m_pnlTimeEvent.validateData())
      { String message = m_pnlTimeEvent.getErrorMessage();
	SchedulerException ex = new SchedulerException (message);		
	throw ex;
      }
      m_timeEventInfo = m_pnlTimeEvent.getEvent();
      // A new TimeEvent is built on every call, so a rejected attempt leaves no partial state in
      // the previous event object.
      m_timeEvent = new TimeEvent (m_scheduler);
      m_timeEvent.setDuration (m_timeEventInfo.getDuration());
      m_timeEvent.setHours( m_timeEventInfo.getHours());
      m_timeEvent.setMinutes(m_timeEventInfo.getMinutes());
      m_timeEvent.setUser (m_timeEventInfo.getUser());
      m_timeEvent.setRecurrence (m_timeEventInfo.getRecurrence());
      // Edit mode replaces only the event object. The duplicate check and the display name are
      // skipped, so re-saving an unchanged event is not rejected as a duplicate of itself.
      if (m_editmode)
	m_event.putProperty("eventObject", m_timeEvent);
      else
      { String temp = getDisplayString();
	// Duplicates are found by comparing display strings. The check matches only when the caller's
	// list holds Strings equal to TimeEvent.toString() output.
	if (m_timeEvents.contains(temp))
	{ SchedulerException ex = new SchedulerException (m_bundle.getString("TimeEventDialogIMPL.DuplicateEventError.txt"),
                                                       timeEventDialogClass == null ? timeEventDialogClass = loadClass("com.ralnoro.scheduler.api.servers.TimeEventDialogIMPL") : timeEventDialogClass,
                                                       "TimeEventDialogIMPL.DuplicateEventError.txt",
                                                       null);		
	  throw ex;
	}
        else
        { m_event.setDisplayName(temp); 
          m_event.putProperty("eventObject", m_timeEvent);
          m_event.putProperty("Type", "EventDependency");
        }
      }
      // This property is written in both modes. initialize() reads it back when the item has no
      // metadata Event.
      m_event.putProperty("infoObject", m_timeEvent.getInfo());
      String definition = m_timeEvent.generateDefinition();
      Event event = m_event.getEvent();
      // An item without a metadata Event gets only its in-memory properties updated.
      if(null != event)
      {
        MdObjectStore obStore = (MdObjectStore)event.getObjectStore();
        MdFactory  factory = obStore.getFactory();
        MetaUtilities.setStringProperty(event, "Definition", factory, obStore, definition);
      }
      return true;
    }
    catch (SchedulerException e)
    {
      // Validation and duplicate errors pass through unchanged so their own messages reach the
      // caller. Any other exception is wrapped under a generic message with the original as cause.
      throw e;
    }
    catch (Exception e)
    { e.printStackTrace();
      SchedulerException ex = new SchedulerException (m_bundle.getString("TimeEventDialogIMPL.UnableToValidate.txt"));	
      ex.initCause (e);
      throw ex;
    }
  }

  /**
   * Retrieves the definition of the time event.
   * 
   * @return the definition.
   */
  public String getDescription()
  {
    // Returns the raw scheduler definition, while getDisplayString() returns the human-readable
    // toString() form. Both fall back to empty text before an event exists.
    if (m_timeEvent != null)
    { String returnValue = m_timeEvent.generateDefinition ();
      return returnValue;
    }
    return "";
  }

  /**
   * Retrieves the display string of the time event.
   * 
   * @return the display string.
   */
  public String getDisplayString()
  {
    if (m_timeEvent != null)
    { String returnValue = m_timeEvent.toString();
      return returnValue;
    }
    return "";
  }
  
  /**
   *  Generate the condition portion of a condition string, which will be used in normal processing.
   */
  public String generateTimeEventDefinition()
  {
    if (m_timeEvent != null)
    { String returnValue = m_scheduler.createConditionString (m_timeEvent.toString(), m_timeEvent.getUser(), m_timeEvent.getHours(), m_timeEvent.getMinutes(), String.valueOf(m_timeEvent.getDuration()));
      return returnValue;
    }
    return "";
  }

  /**
   * Initializes the dialog, and the time event definition.
   */
  private void initialize() throws SchedulerException
  {
    try
    { if (null == m_timeEvent)
      { Event eventDef = m_event.getEvent();
        if(null != eventDef)
        { String definition = MetaUtilities.getProperty( eventDef, "Definition" );
          try
          { m_timeEvent = new TimeEvent();
            m_timeEvent.initFromDefinition (m_scheduler, definition);
            m_timeEventInfo = m_timeEvent.getInfo();
          }
          catch (RuntimeException e)
          { SchedulerException ex = new SchedulerException ();
            ex.initCause (e);
            throw ex;
          }
        }
        else
        { m_timeEventInfo = (TimeEventInfo)m_event.getProperty("infoObject");
          m_timeEvent = new TimeEvent (m_timeEventInfo, m_scheduler);
        }
      }
      
      m_pnlMain = new StandardPanel ();
      m_pnlTimeEvent = new TimeEventPanel (m_frame, true);
      m_pnlTimeEvent.setEditable (true);
      // When no info was obtained, the panel keeps its own defaults.
      if (m_timeEventInfo != null)
        m_pnlTimeEvent.setEvent (m_timeEventInfo);
    } //End try
    catch (Exception e)
    { e.printStackTrace();
      SchedulerException ex = new SchedulerException (m_bundle.getString("LSFTimeEventDialog.UnableToInitialize.txt"));
      ex.initCause (e);
      throw ex;
    } //End catch	
  }

  /**
   * Layout the GUI widgets onto the replacement panel.
   */
  private void layoutWidgets()
  {
    this.m_pnlMain.setLayout(new GridBagLayout());
    // One grid cell with weights 1.0 and BOTH fill lets the time event panel take all of the
    // dialog's space.
    m_pnlMain.add (m_pnlTimeEvent, new GridBagConstraints (0, 0, 1, 1, 1.0, 1.0,
							    				GridBagConstraints.NORTHEAST,
							    				GridBagConstraints.BOTH,
							    				new Insets (0, 0, 0, 0), 0, 0));
  }

  static Class timeEventDialogClass;
  /**
   * A missing class becomes a NoClassDefFoundError. rethrow then throws whatever Throwable
   * arrives, unchanged, without declaring it, because the unchecked cast to X is erased at run
   * time.
   */
  static Class loadClass(String name) {
    try {
      try
      { return Class.forName(name);
      } //End try
      catch (ClassNotFoundException ex)
      { throw (NoClassDefFoundError)new NoClassDefFoundError().initCause (ex);
      } //End catch
    } catch (Throwable x) { throw rethrow(x); }
  }
  
  private static <X extends Throwable> RuntimeException rethrow(Throwable x) throws X { throw (X)x; }
} //End class definition
