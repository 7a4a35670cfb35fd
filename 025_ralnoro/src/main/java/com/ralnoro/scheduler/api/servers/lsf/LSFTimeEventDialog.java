/*
 * Presents a modal dialog that creates or edits a time-based event dependency for an LSF scheduler
 * by wrapping a JFTimeEventBean panel. Both constructors settle the backing JFTimeEvent, then call
 * initialize to build the panels and layoutWidgets to place the bean panel. validateData reads the
 * edited event back from the bean and, in create mode, rejects a definition string already in the
 * list. It then stores the JFTimeEvent, a TimeEvent and its info in the EventListItem's
 * properties, and also writes them to the item's metadata Event when there is one. The compact
 * string "calendar@user:hour:minute:duration" serves as display name, duplicate key and event
 * condition.
 */
package com.ralnoro.scheduler.api.servers.lsf;

import com.platform.LSFJobFlow.api.JFException;
import com.platform.LSFJobFlow.api.JFTimeEvent;
import com.platform.LSFJobFlow.ui.JFTimeEventBean;
import com.ralnoro.metadata.remote.Event;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.scheduler.api.oma.EventListItem;
import com.ralnoro.scheduler.api.oma.MetaUtilities;
import com.ralnoro.scheduler.api.oma.TimeEvent;
import com.ralnoro.scheduler.api.servers.TimeDependencyInterface;
import com.ralnoro.scheduler.model.SchedulerException;
import com.ralnoro.scheduler.model.TimeEventInfo;
import com.ralnoro.scheduler.visuals.swing.StandardDialog;
import com.ralnoro.scheduler.visuals.swing.StandardPanel;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.ResourceBundle;

public class LSFTimeEventDialog extends StandardDialog implements TimeDependencyInterface
{
   private static final long serialVersionUID = 1;

   private static final ResourceBundle m_bundle =
      MetaUtilities.getMyResourceBundle(LSFTimeEventDialog.class);

   private JFTimeEventBean m_pnlTimeEvent;

   private StandardPanel m_pnlMain;

   /**
    * Entry the dialog fills in; its property map carries "schObject", "jsObject", "eventObject",
    * "infoObject" and "Type" between this dialog and its callers.
    */
   private EventListItem m_event = null;
   private JFTimeEvent m_timeEvent = null;
   /**
    * Existing entries compared with equals against the new definition string in create mode.
    */
   private ArrayList m_timeEvents;

   /**
    * When true, validateData skips the duplicate check and leaves the display name and "Type" as
    * they were.
    */
   private boolean m_editmode = false;

   private final static String EventPropertyName_DESC = "jsTimeEventDesc";

   //creation of generic LSF Event
   public LSFTimeEventDialog(Frame owner, String title,
                             LSFScheduler scheduler,
                             ArrayList timeEvents)
      throws SchedulerException
   {
      super(owner, title, true);
      setModal(true);
      // m_timeEvent is still null here, so the item is first named with the empty string from
      // generateTimeEventDefinition.
      m_event = new EventListItem(generateTimeEventDefinition());
      m_event.putProperty("schObject", scheduler);
      try {
      // Starts from a default event with only a duration of "1". Because m_timeEvent is non-null
      // afterwards, initialize skips its rebuild branch.
      m_timeEvent = new JFTimeEvent("", "", "", "", "1");
      } catch (JFException jfe) {
	m_timeEvent = new JFTimeEvent();
      }
      m_timeEvents = timeEvents;
      m_editmode = false;

      initialize();
      super.setMainPanel(m_pnlMain);

      layoutWidgets();
      setHelpProduct("scheduler");
      setHelpTopic("window_newtime");
   }

   public LSFTimeEventDialog(Frame owner, String title,
                             EventListItem entry, ArrayList timeEvents)
      throws SchedulerException
   {
      super(owner, title, true);
      setModal(true);

      m_event = entry;
      // May be null if the entry has no "jsObject"; initialize then rebuilds the event from the
      // metadata Event or from "infoObject".
      m_timeEvent = (JFTimeEvent)m_event.getProperty("jsObject");
      m_timeEvents = timeEvents;
      m_editmode = true;

      initialize();
      super.setMainPanel(m_pnlMain);

      layoutWidgets();

      setHelpProduct("scheduler");
      setHelpTopic("window_edittime");
   }

   public void dispose()
   {
      super.dispose();
      m_pnlMain = null;
      m_pnlTimeEvent = null;
      m_timeEvents = null;
   }

   public EventListItem getTimeEvent()
   {
      return m_event;
   }

   public boolean validateData()
      throws SchedulerException
   {
      try {
	// Replacing m_timeEvent with the bean's event makes every later definition string reflect the
	// user's edits.
	m_timeEvent = (JFTimeEvent)m_pnlTimeEvent.getEvent();
	TimeEvent timeevent = new TimeEvent();
        LSFScheduler sch =
         (LSFScheduler)m_event.getProperty("schObject");

	if (m_editmode) {
	    m_event.putProperty("jsObject",
                                m_timeEvent);
	    // "eventObject" is replaced only when the condition parses; otherwise the entry keeps its
	    // previous value.
	    if (timeevent.initFromCondition(sch,generateTimeEventDefinition()) ) {
	        m_event.putProperty("eventObject", 
                                    timeevent);
            }
	} else {
	    // For calendar "Weekdays", user "ops", hour 9, minute 30 and duration 1, an entry equal to
	    // "Weekdays@ops:9:30:1" triggers the duplicate error.
	    if (m_timeEvents.contains(generateTimeEventDefinition())) {
		SchedulerException ex = new SchedulerException(m_bundle.getString("LSFTimeEventDialog.DuplicateEventError.txt"),LSFTimeEventDialog.class, "LSFTimeEventDialog.DuplicateEventError.txt", null);
		throw ex;
	    }
                
            m_event.setDisplayName(generateTimeEventDefinition());
            m_event.putProperty("jsObject",
                                m_timeEvent);
	    if (timeevent.initFromCondition(sch,generateTimeEventDefinition()) ) {
	        m_event.putProperty("eventObject",
                                    timeevent);
		m_event.putProperty("Type","EventDependency");
            }
	}
	// Set whether or not initFromCondition succeeded, so the info may come from a TimeEvent that
	// was never initialised.
	m_event.putProperty("infoObject", 
                            timeevent.getInfo());
	String propertyValue = timeevent.generateDefinition();
	Event event = m_event.getEvent();
	// Only items backed by a metadata Event get their condition, "Definition" and description
	// written through the metadata store.
	if(event != null){
            event.setCondition(generateTimeEventDefinition());
	    MdObjectStore store = (MdObjectStore)event.getObjectStore();
	    MdFactory factory = store.getFactory();
	    com.ralnoro.scheduler.api.oma.MetaUtilities.setStringProperty(event,"Definition",factory,store,propertyValue);
	    com.ralnoro.scheduler.api.oma.MetaUtilities.setStringProperty(event,EventPropertyName_DESC,factory,store,
                                                                      m_timeEvent.getAttribute("Description"));
	}
      } catch (SchedulerException e) {
	// Rethrown unchanged so the localized duplicate message reaches the caller; any other failure
	// is wrapped with its cause.
	throw e;
      } catch (Exception e) {
	e.printStackTrace();
	SchedulerException ex = new SchedulerException(m_bundle.getString("LSFTimeEventDialog.UnableToValidate.txt"));
	ex.initCause(e);
	throw ex;
      }

      return(true);
   }

   public String getDescription()
   {
      // Uses the LSF event's own definition format rather than the compact display string.
      return(m_timeEvent.generateDefinition());
   }

   public String getDisplayString()
   {
      return(generateTimeEventDefinition());
   }

   /**
    * For example, calendar "Weekdays", user "ops", hour 9, minute 30 and duration 1 give
    * "Weekdays@ops:9:30:1". The result is "" when no event is set.
    */
   public String generateTimeEventDefinition()
   {
      if (m_timeEvent != null) {
        return((new StringBuffer())
               .append(m_timeEvent.getCalendarName()).append("@")
               .append(m_timeEvent.getUser()).append(":")
               .append(m_timeEvent.getHour()).append(":")
               .append(m_timeEvent.getMinute()).append(":")
               .append(m_timeEvent.getDuration())
               .toString());
      }

      return("");
   }

   private void initialize()
      throws SchedulerException
   {
      try {
	 // Rebuild from the metadata event or the stored info if null
         if (null == m_timeEvent) {
	    Event event = m_event.getEvent();
	    if (event != null) {
	        String definition = event.getCondition();
		try {
		    m_timeEvent = new JFTimeEvent();
		    m_timeEvent.initFromCLIDefinition(definition);
                    String desc = MetaUtilities.getProperty(event,
                                                            EventPropertyName_DESC);
		    if (desc != null) {
			m_timeEvent.setAttribute("Description",desc);
                    }
		} catch (JFException e) {
		    String strDefinition = MetaUtilities.getProperty(event,
                                                                     "Definition");
		    if (strDefinition != null) {
		        try {
			    TimeEvent te = new TimeEvent();
                            LSFScheduler sch =
                             (LSFScheduler)m_event.getProperty("schObject");
			    te.initFromDefinition(sch,strDefinition);
			    LSFCalendar cal = new LSFCalendar(te.getRecurrence(),sch);
			    String calname = cal.getName();
			    // Lists stored with ';' are turned into the bean's ',' form, so "8;12" becomes
			    // "8,12".
			    String hours = MetaUtilities.replaceString(te
                                                                       .getHours(),
                                                                       ";",",");
			    String minutes = MetaUtilities.replaceString(te
                                                                         .getMinutes(),
                                                                         ";",",");
			    m_timeEvent = new JFTimeEvent(calname,te.getUser(),hours,minutes,String.valueOf(te.getDuration()));
			    String desc = MetaUtilities.getProperty(event,
                                                                    EventPropertyName_DESC);
			    if (desc != null) {          
				m_timeEvent.setAttribute("Description",desc);
                            }

			} catch (JFException je) {
			    // Thrown inside the outer try, so it is wrapped again below as the
			    // UnableToInitialize error.
			    SchedulerException ex = new SchedulerException(je.toString());
			    throw ex; 
			}
		    }
		}
	    } else {
		// A missing "infoObject" leads to a NullPointerException that the outer catch reports as
		// an initialization failure.
		TimeEventInfo meta = (TimeEventInfo)m_event
                    .getProperty("infoObject");
		LSFScheduler sch =
                 (LSFScheduler)m_event.getProperty("schObject");
		LSFCalendar cal = new LSFCalendar(meta.getRecurrence(), sch);
		String calname = cal.getName();
		String hours = MetaUtilities
                    .replaceString(meta.getHours(),";",",");
		String minutes = MetaUtilities
                    .replaceString(meta.getMinutes(), ";", ",");
		m_timeEvent = new JFTimeEvent(calname,meta.getUser(),hours,minutes,String.valueOf(meta.getDuration()));
		String desc = meta.getDescription();
		if (desc != null) {
		    m_timeEvent.setAttribute("Description",desc);
                }
	    }
        }

         m_pnlMain = new StandardPanel();
	 m_pnlTimeEvent  = new JFTimeEventBean();
	 m_pnlTimeEvent.setEditable(true);
	 if (m_timeEvent != null) {
	     m_pnlTimeEvent.setEvent(m_timeEvent);
         }
      } catch (Exception e) {
         e.printStackTrace();
         SchedulerException ex = new SchedulerException(m_bundle.getString("LSFTimeEventDialog.UnableToInitialize.txt"));
         ex.initCause(e);
         throw ex;
      }
   }

   private void layoutWidgets()
   {
      m_pnlMain.setLayout(new GridBagLayout());
      // Weights of 1.0 and BOTH fill make the bean panel take all space in the dialog's main
      // panel.
      m_pnlMain.add(m_pnlTimeEvent.getBeanPanel(),
                    new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
                                           GridBagConstraints.NORTHEAST,
                                           GridBagConstraints.BOTH,
                                           new Insets(0, 0, 0, 0), 0, 0));
   }
}
