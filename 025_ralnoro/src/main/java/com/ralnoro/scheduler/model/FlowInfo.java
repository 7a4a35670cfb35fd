package com.ralnoro.scheduler.model;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.Vector;

/**
 * Data container for a scheduled process flow: its trigger events,
 * scheduling server, jobs and the dependency events between them, as
 * well as the rows used to report them in a table.
 */
public class FlowInfo extends DisplayInfo implements Serializable {

   /**
    * Universal ID for serializable interface.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Resource bundle used to process translatable text.
    */
   private static final ResourceBundle m_bundle;

   /**
    * Maximum number of digits of the generated report IDs.
    */
   private static final int IdDigits = 8;

   /**
    * Table rows built by {@link #getData(boolean)}.  They are built on
    * the first request and reused afterwards.
    */
   private Vector m_data = null;

   /**
    * Counter used to generate the report IDs for the identified events and
    * jobs in the table listing each job, its events, and their causes.
    */
   private int m_nextID = 1;

   /**
    * Number format used to render the generated report IDs.
    */
   private NumberFormat m_nf;

   /**
    * Container of event trigger objects.
    */
   private ArrayList m_triggerEvents = new ArrayList();

   /**
    * An instance of a trigger event object that defines the state
    * of a process flow.
    */
   private TriggerEventInfo m_trigger;

   /**
    * A string representation of the type of trigger, if any, assigned
    * to a process flow.
    */
   private String m_triggerType;

   /**
    * An instance of a job scheduling server.
    */
   private SchedulerServerInfo m_scheduler;

   /**
    * Has the flow been submitted?
    */
   private boolean m_submitted;

   /**
    * A collection of job objects contained in this process flow.
    */
   private ArrayList m_jobs = null;

   /**
    * Maps jobs and subflows to the logical grouping that combines
    * their dependencies.
    */
   private HashMap m_grouping = new HashMap();

   /**
    * Maps job identifiers to their dependency event, either a single
    * event or a grouping of events.
    */
   private HashMap m_events = new HashMap();

   /**
    * Maps the keys of the reported objects to their generated
    * report IDs.
    */
   private HashMap m_ids = new HashMap();

   /**
    * Process flow diagram attached to this flow.
    */
   private FlowPFD m_pfd = null;

   /**
    * Used to determine if the email notifications are enabled, and
    * if so, what level of messages are sent.  See the covering class
    * for a listing of allowable values.
    *
    * @see EMAILNOTIFY_None
    * @see EMAILNOTIFY_Start
    * @see EMAILNOTIFY_StartEnd
    * @see EMAILNOTIFY_StartExit
    * @see EMAILNOTIFY_Exit
    * @see EMAILNOTIFY_End
    */
   private int m_emailNotification = -1;

   /**
    * Used to store the e-mail address whenever e-mail notifications
    * are specified.
    */
   private String m_emailAddress = null;

   /**
    * Used to determine how the flow will behave once completed.
    * See the covering class for a listing of the allowable values.
    *
    * @see FLOWCOMPLETION_None
    * @see FLOWCOMPLETION_AllSelected
    * @see FLOWCOMPLETION_AnySelected
    * @see FLOWCOMPLETION_Default
    */
   private int m_completionLevel = FLOWCOMPLETION_Default;

   /**
    * Used to store the list of strings that represent the names of
    * the jobs selected to help identify the flow completion.
    */
   private List m_completionSelectedJobNames = null;

   //-- #GLOBAL VARIABLES --//

   /** 
    * <p>
    * Icon to represent this type of object in both the table
    * and in the tree.
    */
   public static final String IconName;

   /** 
    * <p>
    * Icon to represent this type of object indicating that the
    * process flow contains errors.
    */
   public static final String IconError;

   /** 
    * <p>
    * Alternate icon to represent this type of object in both the table
    * and in the tree indicating an object that has not yet been
    * constructed.
    */
   public static final String IconNewName;

   /**
    * Alternate icon to represent this type of object in both the table
    * and in the tree indicating an object that has been scheduled.
    */
   public static final String IconScheduledName;

   /**
    * Icon to represent this type of object indicating that the
    * process flow contains errors in both the table and in the tree
    * and has been scheduled.
    */
   public static final String IconScheduledError;

   /**
    * String representation of an <tt>AND</tt> logical operation.
    */
   public static final String StrGroupAnd = "AND";

   /**
    * Integer representation of an <tt>AND</tt> logical operation.
    */
   public static final int Group_AND = 0x1f;

   /**
    * String representation of an <tt>OR</tt> logical operation.
    */
   public static final String StrGroupOr = "OR";

   /**
    * Integer representation of an <tt>OR</tt> logical operation.
    */
   public static final int Group_OR  = 0x20;

   /**
    * Localized header of the <b>ID</b> column.  This attribute is read
    * from the {@link #m_bundle property bundle} for this object.
    */
   public static final String TableHeader_ID;

   /**
    * Localized header of the <b>Name</b> column.  This attribute is read
    * from the {@link #m_bundle property bundle} for this object.
    */
   public static final String TableHeader_Name;

   /**
    * Localized header of the <b>Type</b> column.  This attribute is read
    * from the {@link #m_bundle property bundle} for this object.
    */
   public static final String TableHeader_Type;

   /**
    * Localized header of the <b>Event</b> column.  This attribute is read
    * from the {@link #m_bundle property bundle} for this object.
    */
   public static final String TableHeader_Event;

   /**
    * Localized header of the <b>Description</b> column.  This attribute
    * is read from the {@link #m_bundle property bundle} for this object.
    */
   public static final String TableHeader_Description;

   /**
    * Localized header of the <b>Location</b> column.  This attribute is
    * read from the {@link #m_bundle property bundle} for this object.
    */
   public static final String TableHeader_Location;

   /**
    * Localized header of the <b>Run As</b> column.  This attribute is
    * read from the {@link #m_bundle property bundle} for this object.
    */
   public static final String TableHeader_RunAs;

   /**
    * Localized header of the <b>Predecessors</b> column.  This attribute
    * is read from the {@link #m_bundle property bundle} for this object.
    */
   public static final String TableHeader_Predecessors;

   /**
    * String token concatenating multiple predecessor values
    * on a single line.
    */
   public static final String PredecessorSeparator;

   /**
    * Name text of the table row representing the process flow
    * trigger event.
    */
   public static final String Table_Name_FlowTrigger = "Flow Trigger";

   /**
    * Type text of a standard process flow.
    */
   public static final String Table_Type_Flow = "TopFlow";

   /**
    * Type text of a scheduler server.
    */
   public static final String Table_Type_Scheduler = "Scheduler";

   /**
    * Role tag of an event wait dependency.
    */
   public static final String WaitEventRole = "EVENTWAIT";

   /**
    * Role tag of a <tt>Gate</tt> dependency; i.e., a logical grouping
    * of events.
    */
   public static final String GateEventRole = "Gate";

   /**
    * Role tag of a trigger event.
    */
   static public final String TriggerEventRole = "TriggerEvent";

   /**
    * Role tag of a time trigger event.
    */
   static public final String TimeEventRole = "TimeEvent";

   /**
    * Role tag of a file trigger event.
    */
   static public final String FileEventRole = "FileEvent";

   /**
    * Role tag of a job dependency event.
    */
   static public final String JobDependencyRole = "JobEvent";

   /**
    * Type tag of a job.
    */
   static public final String JobEventRole = "JOB";

   /**
    * Type tag of a subflow.
    */
   static public final String FlowEventRole = "FLOW";

   /**
    * Internal trigger tag used when no trigger event is set.
    */
   static public final String TRIGGERTYPE_RUNNOW = "RunNow";

   /**
    * Internal trigger tag used to indicate a manual trigger.
    */
   static public final String TRIGGERTYPE_MANUAL = "Manual";

   /**
    * Internal trigger tag used to indicate an event-triggered process
    * flow.
    */
   static public final String TRIGGERTYPE_EVENT = "Event";

   /**
    * Type code of the time event triggers.
    */
   static public final int TIME_event = 0x28;

   /**
    * Type code of the file event triggers.
    */
   static public final int FILE_event = 0x29;

   /**
    * Lowest code of the comparison operators on event values.
    */
   public static final int OP_MIN = 0x15;

   /**
    * Highest code of the comparison operators on event values.
    */
   public static final int OP_MAX = 0x1b;

   /**
    * Text used to represent an arithmetic equality comparison on values.
    */
   public static final String ArithmeticOperator_Equal_Text;

   /**
    * Symbol used to represent an arithmetic equality comparison on values.
    */
   public static final String ArithmeticOperator_Equal_Symbol;

   /**
    * Internal tag representing the <tt>equals</tt> comparison operator.
    */
   public static final int Compare_Equal = 0x15; 

   /**
    * Text used to represent an arithmetic inequality comparison on values.
    */
   public static final String ArithmeticOperator_NotEqual_Text;

   /**
    * Symbol used to represent an arithmetic inequality comparison on
    * values.
    */
   public static final String ArithmeticOperator_NotEqual_Symbol;

   /**
    * Internal tag representing the <tt>not equals</tt> comparison operator.
    */
   public static final int Compare_NotEqual = 0x16; 

   /**
    * Text used to represent an arithmetic
    * <tt>greater than</tt> comparison on values.
    */
   public static final String ArithmeticOperator_GreaterThan_Text;

   /**
    * Symbol used to represent an arithmetic
    * <tt>greater than</tt> comparison on values.
    */
   public static final String ArithmeticOperator_GreaterThan_Symbol;

   /**
    * Internal tag representing the <tt>greater than</tt> comparison operator.
    */
   public static final int Compare_GreaterThan = 0x17; 

   /**
    * Text used to represent an arithmetic
    * <tt>greater than or equal to</tt> comparison on values.
    */
   public static final String ArithmeticOperator_GreaterThanEqual_Text;

   /**
    * Symbol used to represent an arithmetic
    * <tt>greater than or equal to</tt> comparison on values.
    */
   public static final String ArithmeticOperator_GreaterThanEqual_Symbol;

   /**
    * Internal tag representing the <tt>greater than or equal to</tt>
    * comparison operator.
    */
   public static final int Compare_GreaterThanEqual = 0x18; 

   /**
    * Text used to represent an arithmetic
    * <tt>less than</tt> comparison on values.
    */
   public static final String ArithmeticOperator_LessThan_Text;

   /**
    * Symbol used to represent an arithmetic
    * <tt>less than</tt> comparison on values.
    */
   public static final String ArithmeticOperator_LessThan_Symbol;

   /**
    * Internal tag representing the <tt>less than</tt> comparison operator.
    */
   public static final int Compare_LessThan = 0x19; 

   /**
    * Text used to represent an arithmetic
    * <tt>less than or equal to</tt> comparison on values.
    */
   public static final String ArithmeticOperator_LessThanEqual_Text;

   /**
    * Symbol used to represent an arithmetic
    * <tt>less than or equal to</tt> comparison on values.
    */
   public static final String ArithmeticOperator_LessThanEqual_Symbol;

   /**
    * Internal tag representing the <tt>less than or equal to</tt>
    * comparison operator.
    */
   public static final int Compare_LessThanEqual = 0x1a;

   /**
    * Symbol used to represent an arithmetic
    * <tt>not</tt> comparison on values.
    */
   public static final String ArithmeticOperator_Negation_Symbol;

   /**
    * Internal tag representing the <tt>not</tt> negation operator.
    */
   public static final int Compare_Not = 0x1b;


   /**
    * Sort order position of the <b>Name</b> column.
    */
   public static final int FLOWBYGROUP_NAME = 0;

   /**
    * Sort order position of the <b>Application</b> column.
    */
   public static final int FLOWBYGROUP_APPLICATION = 1;

   /**
    * Sort order position of the <b>Scheduler</b> column.
    */
   public static final int FLOWBYGROUP_SERVER = 2;

   /**
    * Sort order position of the <b>User</b> column.
    */
   public static final int FLOWBYGROUP_USER = 3;

   /**
    * Sort order position of the <b>Jobs</b> column.
    */
   public static final int FLOWBYGROUP_JOBS = 4;

   /**
    * Number of sort order positions.
    */
   public static final int FLOWBYGROUP_MAX = 5;


   /**
    * Used to indicate that no e-mail notifications are
    * generated.
    */
   static public final int EMAILNOTIFY_None = -1;

   /**
    * Used to indicate that e-mail notifications are sent
    * at start.
    */
   public static final int EMAILNOTIFY_Start = 0;

   /**
    * Used to indicate that e-mail notifications are sent
    * at both start and end.
    */
   public static final int EMAILNOTIFY_StartEnd = 1;

   /**
    * Used to indicate that e-mail notifications are sent
    * at start and exit.
    */
   public static final int EMAILNOTIFY_StartExit = 2;

   /**
    * Used to indicate that e-mail notifications are sent
    * at exit only.
    */
   public static final int EMAILNOTIFY_Exit = 3;

   /**
    * Used to indicate that e-mail notifications are sent
    * at end only.
    */
   public static final int EMAILNOTIFY_End = 4;


   /**
    * Flow completion level: no completion condition.
    */
   public static final int FLOWCOMPLETION_None = 0;

   /**
    * Flow completion level: the default completion.
    */
   public static final int FLOWCOMPLETION_Default = 1;

   /**
    * Flow completion level: all of the selected jobs have to
    * complete.
    */
   public static final int FLOWCOMPLETION_AllSelected = 2;

   /**
    * Flow completion level: any of the selected jobs has to
    * complete.
    */
   public static final int FLOWCOMPLETION_AnySelected = 3;


   /**
    * <p>
    * Constructor used to build a process flow without jobs.
    *
    * @param name the name of the flow
    * @param trigger the flow level trigger object
    * @param scheduler the primary scheduler for this process flow
    */
   public FlowInfo(String name, TriggerEventInfo trigger,
                   SchedulerServerInfo scheduler) {
      // A flow given neither a trigger nor a scheduler is a full object. Giving either one makes
      // it display-only.
      this(name, trigger, (List) null, scheduler,
           ((trigger != null) || (scheduler != null)));
   }

   /**
    * <p>
    * Constructor used to build a process flow together with its jobs.
    *
    * @param name the name of the flow
    * @param trigger the flow level trigger object
    * @param jobs the collection of {@link JobInfo} objects associated
    *             with this process flow
    * @param scheduler the primary scheduler for this process flow
    */
   public FlowInfo(String name, TriggerEventInfo trigger, List jobs,
                   SchedulerServerInfo scheduler) {
      // A non-null jobs list, even an empty one, makes the flow a full object.
      this(name, trigger, jobs, scheduler,
           ((jobs == null) && ((trigger != null) || (scheduler != null))));
   }

   /**
    * <p>
    * Private constructor used to easily build the <i>public</i>
    * constructors into a single implementation.
    *
    * @param name the name of the flow
    * @param trigger the flow level trigger object
    * @param jobs the collection of {@link JobInfo} objects associated
    *             with this process flow
    * @param scheduler the primary scheduler for this process flow
    * @param display_only toggles the whether this is a display-only
    *                     object or a full object
    */
   private FlowInfo(String name, TriggerEventInfo trigger, List jobs,
                    SchedulerServerInfo scheduler, boolean display_only) {

      super(name, null, IconName);
      m_displayOnly = display_only;
      m_trigger = trigger;
      // A missing trigger is recorded as RunNow, so the trigger type is never null.
      m_triggerType = (trigger != null) ? trigger.getType() : TRIGGERTYPE_RUNNOW;
  
      //-- Combine the jobs --//
      if (jobs != null) {
         m_jobs = new ArrayList();
         // Jobs are copied into a list owned by this flow. A null list leaves m_jobs null, and the
         // methods below check for that.
         m_jobs.addAll(jobs);
      }

      //-- The scheduling server may be null
      m_scheduler = scheduler;

      m_nf = NumberFormat.getInstance();
      // Report IDs are plain digit strings of 1 to 8 digits with no grouping separators. For
      // example, 1234 renders as "1234", not "1,234".
      m_nf.setMaximumIntegerDigits(IdDigits);
      m_nf.setMinimumIntegerDigits(1);
      m_nf.setGroupingUsed(false);

   }

   /**
     * Returns the name of the flow.
     *
     * @return the name of this flow object
     */
   public String getName() {
      return m_name;
   }

   /**
     * <p>
     * Icon to represent this type of object in both the table
     * <i>and</i> in the tree.
     *
     * @param scheduled indicator that the flow has been scheduled
     * @param hasErrors indicator that the flow contains errors
     * @return the name of the icon to be rendered on this object
     *         in both the table and in the tree
     */
   public static String getIconName(boolean scheduled, boolean hasErrors) {

		if (scheduled) {
			if (hasErrors) {
				return IconScheduledError;
			}
			return IconScheduledName;
		}
		if (hasErrors) {
			return IconError;
		}
		return IconName;
	}

   /**
     * Returns the Vector containing the column headers of the flow table.
     *
     * @param localized if <b>TRUE</b>, the headers are taken in the default
     *                  locale; otherwise in US English
     * @return a vector of strings for column names
     */
   public static Vector getColumns(boolean localized) {

      // Both variants return the same eight columns in the same order, which is the order of each
      // row built in getData.
      if (localized) {
         return getColumns();
      }

      String strClassName = FlowInfo.class.getName();
      String strPackageName =
         strClassName.substring(0, strClassName.lastIndexOf('.'));
      String strBundlePath = (new StringBuffer(strPackageName)).append
         (".PropertyBundle").toString();
      // The headers are read in US English regardless of the default locale that m_bundle uses.
      ResourceBundle bundle =
         ResourceBundle.getBundle(strBundlePath, Locale.US);

      //-- Build dynamically the vector of columns for the array --//
      Vector columnHeaders = new Vector();
      columnHeaders.add(bundle.getString
                        ("FlowInfo.TableHeader.Predecessors.txt"));
      columnHeaders.add(bundle.getString
                        ("FlowInfo.TableHeader.ID.txt"));
      columnHeaders.add(bundle.getString
                        ("FlowInfo.TableHeader.Name.txt"));
      columnHeaders.add(bundle.getString
                        ("FlowInfo.TableHeader.Type.txt"));
      columnHeaders.add(bundle.getString
                        ("FlowInfo.TableHeader.Event.txt"));
      columnHeaders.add(bundle.getString
                        ("FlowInfo.TableHeader.Location.txt"));
      columnHeaders.add(bundle.getString
                        ("FlowInfo.TableHeader.RunAs.txt"));
      columnHeaders.add(bundle.getString
                        ("FlowInfo.TableHeader.Description.txt"));
      return columnHeaders;
   }

   /**
     * Returns the Vector containing the localized column headers of the
     * flow table.
     *
     * @return a vector of localized strings for column names
     */
   public static Vector getColumns() {

      //-- Build dynamically the vector of columns for the array --//
      Vector columnHeaders = new Vector();
      columnHeaders.add(TableHeader_Predecessors);
      columnHeaders.add(TableHeader_ID);
      columnHeaders.add(TableHeader_Name);
      columnHeaders.add(TableHeader_Type);
      columnHeaders.add(TableHeader_Event);
      columnHeaders.add(TableHeader_Location);
      columnHeaders.add(TableHeader_RunAs);
      columnHeaders.add(TableHeader_Description);
      return columnHeaders;
   }

   /**
     * Returns the 2-dimensional array containing values which populate
     * this object within the Columns context, without the event
     * conditions.
     *
     * @return a vector of the table rows of this object
     * @see #getColumns
     * @see #getColumns(boolean)
     */
   public Vector getData() {
      return (getData(false));
   }

  /**
     * Returns the 2-dimensional array containing values which populate
     * this object within the Columns context.  The rows are built on the
     * first call and reused by later calls.
     *
     * @param giveCondition if <b>TRUE</b>, the rows carry the event
     *                      conditions and descriptions, and jobs keep
     *                      their own identifiers instead of generated IDs
     * @return a vector of the table rows of this object
     * @see #getColumns
     * @see #getColumns(boolean)
     */
   public Vector getData(boolean giveCondition) {

      // Rows are built once and cached, so the giveCondition flag of the first call fixes the
      // content for every later call, whatever flag those calls pass. Changes to triggers, jobs or
      // events made after the first call are not reflected either.
      if (m_data == null) {

         m_data = new Vector();

         //-- Add the flow trigger to the list --//
         if (m_trigger != null) {

            // RunNow and Manual triggers carry no event to report, so they get no row.
            if (m_trigger.getType().compareTo(TRIGGERTYPE_RUNNOW) != 0
                && m_trigger.getType().compareTo(TRIGGERTYPE_MANUAL) != 0) {

               m_trigger.setId(genId(m_trigger.toString()));

               Vector row = new Vector();
               row.add(" ");
               row.add(m_trigger.getId());
               row.add(Table_Name_FlowTrigger);
               row.add(m_trigger.getType());
               if (giveCondition) {
                  row.add(fixIt(m_trigger.toString()));
               }
               else {
                  row.add(" ");
               }
               row.add(" ");
               row.add(" ");
               if (giveCondition) {
                  row.add(fixIt(m_trigger.getEvent().getDescription()));
               }
               else {
                  row.add(" ");
               }
               // Inserting at index 0 keeps the primary trigger row at the top of the table.
               m_data.add(0, row);
            }
         }

         //-- Add the multiple triggers --//
         int numTriggers = m_triggerEvents.size();
         for (int i = 0; i < numTriggers; ++i) {
            TriggerEventInfo tei = (TriggerEventInfo) m_triggerEvents.get(i);
            // The primary trigger, which is already shown as the first row, is skipped when it
            // also appears in the list, so it is not reported twice.
            if (tei.getType().compareTo(TRIGGERTYPE_RUNNOW) != 0
                && tei.getType().compareTo(TRIGGERTYPE_MANUAL) != 0
                && !tei.equals(m_trigger)) {
               tei.setId(genId(tei.toString()));
               Vector row = new Vector();
               row.add(" ");
               row.add(tei.getId());
               row.add(tei.getEvent().toString());
               row.add(tei.getType());
               if (giveCondition) {
                  row.add(fixIt(tei.toString()));
               }
               else {
                  row.add(" ");
               }
               row.add(" ");
               row.add(" ");
               if (giveCondition) {
                  row.add(tei.getEvent().getDescription());
               }
               else {
                  row.add(" ");
               }
               m_data.add(row);
            }
         }

         //-- Add contents of each step to the list --//
         int numSteps = (m_jobs == null) ? 0 : m_jobs.size();
         for (int i = 0; i < numSteps; ++i) {
            JobInfo job = (JobInfo) m_jobs.get(i);
            m_data.addAll(processJob(job, giveCondition));
         }
      }

      return m_data;
   }

   /**
     * Returns the type of trigger being used on the flow.
     *
     * @return a string describing the trigger on this object.
     * @see #TRIGGERTYPE_RUNNOW
     * @see #TRIGGERTYPE_MANUAL
     * @see #TRIGGERTYPE_EVENT
     */
   public String getTriggerType() {
      return m_triggerType;
   }

   /**
     * Returns the flow level trigger object defined for the flow.
     *
     * @return the flow level trigger object
     * @see #TRIGGERTYPE_RUNNOW
     * @see #TRIGGERTYPE_EVENT
     */
   public TriggerEventInfo getTriggerEvent() {
      return m_trigger;
   }

   /**
     * Set the flow level trigger event information for the flow.
     * If the incoming object is <b>NULL</b>, assume that there
     * is no intended trigger on the event, even if possibly one
     * was already set formerly.
     *
     * @param event the trigger event object reference to be set for this
     *              workflow object
     * @return <b>TRUE</b> if successful
     */
   public boolean setTriggerEvent(TriggerEventInfo event) {
      m_trigger = event;
      m_triggerType = (m_trigger != null) ?
                      m_trigger.getType() : TRIGGERTYPE_RUNNOW;
      return true;
   }

   /**
     * Return the list of all of the flow level trigger object defined
     * for the flow.  Depending on how this is used, this also may or
     * may not contain a reference to the primary trigger for this flow
     * object, called via the
     * {@link #getTriggerEvent getTriggerEvent()} method.
     *
     * @return the list of flow-level {@link TriggerEventInfo} objects
     */
   public List getFlowTriggerEvents() {
      return m_triggerEvents;
   }

   /**
     * Return the list of all of the flow level trigger object defined
     * for the flow by the <tt>TRIGGER_</tt> type.  Depending on how
     * this is used, this also may or may not contain a reference to 
     * the primary trigger for this flow object, called via the
     * {@link #getTriggerEvent getTriggerEvent()} method.
     *
     * @param type the trigger type name to filter basic trigger types
     * @return the list of flow-level {@link TriggerEventInfo} objects
     */
   public List getFlowTriggerEvents(String type) {

      ArrayList list = new ArrayList();
      // "Event" selects every trigger that is neither RunNow nor Manual. Any other type string
      // selects only exact matches. A null type throws.
      if (type.compareTo(TRIGGERTYPE_EVENT) == 0) {
         int numTriggers = m_triggerEvents.size();
         for (int i = 0; i < numTriggers; ++i) {
            TriggerEventInfo tei = (TriggerEventInfo) m_triggerEvents.get(i);
            if (tei.getType().compareTo(TRIGGERTYPE_RUNNOW) != 0
                && tei.getType().compareTo(TRIGGERTYPE_MANUAL) != 0) {
               list.add(tei);
            }
         }
      }
      else {
         int numTriggers = m_triggerEvents.size();
         for (int i = 0; i < numTriggers; ++i) {
            TriggerEventInfo tei = (TriggerEventInfo) m_triggerEvents.get(i);
            if (tei.getType().compareTo(type) == 0) {
               list.add(tei);
            }
         }
      }

      return list;
   }

   /**
     * Add a trigger event to the multiple flow level trigger events of
     * the flow.  If the incoming object is <b>NULL</b>, return
     * <b>FALSE</b>.
     *
     * @param trigger the trigger event object reference to be set as
     *                part of the multiples for this workflow object
     * @return <b>TRUE</b> if successful
     * @see #TRIGGERTYPE_RUNNOW
     * @see #TRIGGERTYPE_EVENT
     */
   public boolean addTriggerEventList(TriggerEventInfo trigger) {

      if (trigger == null) {
         return false;
      }

      return m_triggerEvents.add(trigger);
   }

   /**
     * Modify the multiple flow level trigger event information for
     * the flow.  If the incoming object is <b>NULL</b> or unrecognized,
     * return <b>FALSE</b>.
     *
     * @param trigger the trigger event object reference to be set for
     *                this workflow object
     * @return <b>TRUE</b> if successful
     * @see #TRIGGERTYPE_RUNNOW
     * @see #TRIGGERTYPE_EVENT
     */
   public boolean updateTriggerEventList(TriggerEventInfo trigger) {

      if (trigger == null) {
         return false;
      }

      String id = trigger.getId();
      if (id == null) {
         return false;
      }

      //-- Scan the list for the entry with the same identifier --//
      Iterator i = m_triggerEvents.iterator();
      while (i.hasNext()) {
         TriggerEventInfo t = (TriggerEventInfo) i.next();
         String tid = t.getId();
         if (tid != null && (id.compareTo(tid) == 0)) {
            // Removing through the list rather than the iterator is safe here only because the
            // method returns right after. The replacement goes to the end of the list, so the
            // trigger's position changes.
            m_triggerEvents.remove(t);
            return m_triggerEvents.add(trigger);
         }
      }

      return false;
   }

   /**
     * Detach the multiple flow level trigger event information for
     * the flow.  If the incoming object is <b>NULL</b> or unrecognized,
     * return <b>FALSE</b>.
     *
     * @param trigger the trigger event object reference that needs 
     *                to be removed from the multiples for this
     *                workflow object
     * @return <b>TRUE</b> if successful
     * @see #TRIGGERTYPE_RUNNOW
     * @see #TRIGGERTYPE_EVENT
     */
   public boolean removeTriggerEventList(TriggerEventInfo trigger) {

      if (trigger == null) {
         return false;
      }

      String id = trigger.getId();
      if (id == null) {
         return false;
      }

      //-- Scan the list for the entry with the same identifier --//
      Iterator i = m_triggerEvents.iterator();
      while (i.hasNext()) {
         TriggerEventInfo t = (TriggerEventInfo) i.next();
         String tid = t.getId();
         if (tid != null && (id.compareTo(tid) == 0)) {
            return m_triggerEvents.remove(t);
         }
      }

      return false;
   }

   /**
     * Create the set of multiple trigger event information for the flow.
     * THIS METHOD RESETS THE TRIGGER LIST BEFORE APPENDING THE INCOMING
     * OBJECTS.
     *
     * @param events the trigger event collection objects for this
     *               workflow object
     * @return <b>TRUE</b> if the list changed
     * @see #TRIGGERTYPE_RUNNOW
     * @see #TRIGGERTYPE_EVENT
     */
   public boolean setTriggerEventList(List events) {
      // Setting trigger events or a scheduler marks the flow as a full object rather than
      // display-only.
      m_displayOnly = false;
      m_triggerEvents.clear();
      // Returns false for an empty list even though the previous triggers were cleared. A null
      // list throws after the clear.
      return m_triggerEvents.addAll(events);
   }

   /**
     * Returns the scheduling server information pertaining to this
     * particular flow.
     *
     * @return the scheduler associated with this object
     */
   public SchedulerServerInfo getScheduler() {
      return m_scheduler;
   }

   /**
     * Set the scheduler information for this flow.  If the incoming
     * object is <b>NULL</b>, assume that there is no intended scheduler
     * on the process flow, even if possibly one was already set formerly.
     *
     * @param server the actual scheduler object reference used by this flow
     * @return <b>TRUE</b> if successful
     */
   public boolean setScheduler(SchedulerServerInfo server) {
      m_scheduler = server;
      m_displayOnly = false;
      return true;
   }

   /**
     * Return the logical grouping operator for the input identifier.
     *
     * @param id the GUI-generated dependency ID being requested
     * @return the {@link GroupingEventInfo} for the provided
     *         identifier
     */
   public GroupingEventInfo getLogicalGrouping(String id) {

      List groupings = new ArrayList(m_grouping.values());
      Iterator i = groupings.iterator();
      while (i.hasNext()) {
         Object obj = i.next();
         GroupingEventInfo ginfo = (GroupingEventInfo) obj;
         // The lookup is linear over the grouping values. A grouping with a null identifier throws
         // here.
         if ((ginfo.getId().compareTo(id)) == 0) {
            return ginfo;
         }
      }

      return null;
   }

   /**
     * Return the logical grouping operator for the input object.
     *
     * @param job the object implementing the {@link JobInfo} for the
     *             provided identifier
     * @return the {@link GroupingEventInfo} for the provided object
     */
   public GroupingEventInfo getLogicalGrouping(JobInfo job) {
      return getLogicalGrouping((DisplayInfo) job);
   }

   /**
     * Return the logical grouping operator for the input object.
     *
     * @param subflow the object implementing the {@link FlowInfo} for
     *                the provided identifier
     * @return the {@link GroupingEventInfo} for the provided object
     */
   public GroupingEventInfo getLogicalGrouping(FlowInfo subflow) {
      return getLogicalGrouping((DisplayInfo) subflow);
   }

   /**
     * Return the logical grouping operator for the input object.
     *
     * @param job the instance of the {@link JobInfo} for the provided
     *            identifier
     * @return the {@link GroupingEventInfo} for the provided job
     */
   private GroupingEventInfo getLogicalGrouping(DisplayInfo job) {
      GroupingEventInfo grouping = (GroupingEventInfo) m_grouping.get(job);
      return grouping;
   }

   /**
     * Define the logical grouping operator for the provided job.
     *
     * @param job the instance of the {@link JobInfo} for the provided
     *            identifier
     * @param grouping the grouping to attach to the job
     * @return <b>TRUE</b> if it replaced a grouping already set
     */
   public boolean setLogicalGrouping(JobInfo job, GroupingEventInfo grouping) {
      return setLogicalGrouping((DisplayInfo) job, grouping);
   }

   /**
     * Define the logical grouping operator for the provided subflow.
     *
     * @param subflow the object implementing the {@link FlowInfo} for
     *                the provided identifier
     * @param grouping the grouping to attach to the subflow
     * @return <b>TRUE</b> if it replaced a grouping already set
     */
   public boolean setLogicalGrouping(FlowInfo subflow, GroupingEventInfo grouping) {
      return setLogicalGrouping((DisplayInfo) subflow, grouping);
   }

   /**
     * Define the logical grouping operator for the provided job.  Only
     * groupings of event type 0 or 1 are accepted.
     *
     * @param job the instance of the {@link JobInfo} for the provided
     *            identifier
     * @param grouping the grouping to attach to the job
     * @return <b>TRUE</b> if it replaced a grouping already set
     */
   private boolean setLogicalGrouping(DisplayInfo job, GroupingEventInfo grouping) {

      // Groupings whose event type is anything other than 0 or 1 are rejected without being
      // stored. In that case false is returned, the same result as a successful first assignment.
      if (grouping.getEventType() != 0 && grouping.getEventType() != 1) {
         return false;
      }

      // The map is keyed by the job object itself rather than by its identifier, so lookups depend
      // on DisplayInfo equality and hashing.
      return m_grouping.put(job, grouping) != null;
   }

   /**
     * Indicate the level of e-mail notifications associated with this
     * object.
     *
     * @return the indicator of the notification level attached to this
     *         process flow.
     * @see #EMAILNOTIFY_None
     * @see #EMAILNOTIFY_Start
     * @see #EMAILNOTIFY_StartEnd
     * @see #EMAILNOTIFY_StartExit
     * @see #EMAILNOTIFY_Exit
     * @see #EMAILNOTIFY_End
     */
   public int emailNotificationLevel() {
      return m_emailNotification;
   }

   /**
     * Returns the e-mail address used for the notifications of this
     * object.
     *
     * @return the e-mail address associated with this process flow
     *         notification.
     */
   public String emailAddress() {
      return m_emailAddress;
   }

   /**
     * Define the level of e-mail notifications associated with this
     * object.
     *
     * @param enabled whether notification is to be performed
     * @param value the indicator of the notification level attached to this
     *              process flow
     * @param emailaddress the e-mail address associated with this process
     *                     flow notification
     * @return <b>TRUE</b> if successful
     * @see #EMAILNOTIFY_None
     * @see #EMAILNOTIFY_Start
     * @see #EMAILNOTIFY_StartEnd
     * @see #EMAILNOTIFY_StartExit
     * @see #EMAILNOTIFY_Exit
     * @see #EMAILNOTIFY_End
     */
   public boolean setEmailNotification(boolean enabled, int value,
                                       String emailaddress) {

      if (enabled) {
         m_emailNotification = value;
         m_emailAddress = emailaddress;
      }
      else {
         // Disabling notifications stores -1, the same value as EMAILNOTIFY_None.
         m_emailNotification = -1;
         m_emailAddress = null;
      }

      return true;
   }

   /**
     * Indicate the level of completion associated with this
     * object.
     *
     * @return the indicator of the completion level attached to this
     *         process flow.
     * @see #FLOWCOMPLETION_None
     * @see #FLOWCOMPLETION_AllSelected
     * @see #FLOWCOMPLETION_AnySelected
     * @see #FLOWCOMPLETION_Default
     */
   public int completionLevel() {
      return m_completionLevel;
   }

   /**
     * Identify the jobs associated with the current level of
     * flow completion attached to this process flow.
     *
     * @return the list of strings containing the selected job names
     */
   public List completionSelectedJobs() {
      return m_completionSelectedJobNames;
   }

   /**
     * Define the level of flow completion associated with this
     * object.
     *
     * @param enabled whether the completion setting is to be used
     * @param value the indicator of the completion level attached to this
     *              process flow
     * @param selectedJobNames the list of strings containing the job names
     *                         whose success defines flow completion
     * @return <b>TRUE</b> if successful
     * @see #FLOWCOMPLETION_None
     * @see #FLOWCOMPLETION_AllSelected
     * @see #FLOWCOMPLETION_AnySelected
     * @see #FLOWCOMPLETION_Default
     */
   public boolean setCompletion(boolean enabled, int value,
                                List selectedJobNames) {

      if (enabled) {
         m_completionLevel = value;
         m_completionSelectedJobNames = selectedJobNames;
      }
      else {
         // Disabling completion stores -1, a value outside the FLOWCOMPLETION codes.
         m_completionLevel = -1;
         m_completionSelectedJobNames = null;
      }

      return true;
   }

   /**
    * Determine if the flow has errors: it has no scheduler, or one of
    * its jobs has errors.
    *
    * @return <b>TRUE</b> if the flow contains an error; <b>FALSE</b>
    *         otherwise
    * @see JobInfo#hasErrors JobInfo.hasErrors()
    */
   public boolean hasErrors() {

      //-- A flow without a scheduler counts as an error --//
      if (m_scheduler == null) {
         return true;
      }

      if (m_jobs != null) {
         Iterator i = m_jobs.iterator();
         while (i.hasNext()) {
            JobInfo info = (JobInfo) i.next();
            if (info.hasErrors()) {
               return true;
            }
         }
      }
      return false;
   }
   /**
     * Returns the collection of jobs in this process flow.
     *
     * @return the list of jobs of this process flow
     */
   public List getJobs() {
      return m_jobs;
   }

   /**
     * Return the job associated with the input identifier.
     *
     * @param id the GUI-generated dependency ID being requested
     * @return the {@link JobInfo} for the provided identifier
     */
   public JobInfo getJob(String id) {

      if (m_jobs == null) {
         return null;
      }

      Iterator i = m_jobs.iterator();
      while (i.hasNext()) {
         Object obj = i.next();
         JobInfo job = (JobInfo) obj;
         // Jobs are matched by identifier. A job with a null identifier throws a
         // NullPointerException during the scan.
         if ((job.getId().compareTo(id)) == 0) {
            return job;
         }
      }

      return null;
   }

   /**
     * Detach the defined job references from this flow, along with its
     * dependency event.  If the incoming object is <b>NULL</b>, return
     * <b>TRUE</b>; if it is unrecognized, return <b>FALSE</b>.
     *
     * @param job the object implementing the {@link JobInfo} for
     *             the identifier to removed from this type of flow.
     * @return <b>TRUE</b> if successful
     */
   public boolean removeJob(DisplayInfo job) {

      if (job == null) {
         return true;
      }

      boolean rc = false;
      int numSteps = (m_jobs == null) ? 0 : m_jobs.size();
      for (int i = 0; i < numSteps; ++i) {
         DisplayInfo info = (DisplayInfo) m_jobs.get(i);
         // Only the first job with a matching identifier is removed, along with its event entry.
         // Its logical grouping entry in m_grouping is left in place.
         if (info.getId().compareTo(job.getId()) == 0) {
            m_jobs.remove(i);
            m_events.remove(info.getId());
            rc = true;
            break;
         }
      }
      return rc;
   }

   /**
     * Add the defined job references to this flow.
     *
     * @param job the object implementing the {@link JobInfo} for
     *             the identifier to added to this type of flow.
     * @return <b>TRUE</b> if successful
     */
   public boolean addJob(DisplayInfo job) {

      if (m_jobs == null) {
         m_jobs = new ArrayList();
      }

      return m_jobs.add(job);
   }

   /**
     * Reset the dependency key for a defined job to reflect the
     * new job identifier.
     *
     * @param oldId the dependency identifier which needs to be modified
     * @param newId the replacement dependency identifier
     * @return <b>TRUE</b> if successful
     * @see #m_events
     * @see #setJobs(List)  setJobs()
     */
   public boolean resetEventId(String oldId, String newId) {

      Set keys = m_events.keySet();
      Iterator j = keys.iterator();
      while (j.hasNext()) {
         String old = (String) j.next();
         if (old.compareTo(oldId) == 0) {
            // Removing from the map ends the iteration immediately through the return, which
            // avoids a concurrent-modification failure on the key set iterator.
            Object obj = m_events.remove(oldId);
            m_events.put(newId, obj);
            return true;
         }
      }

      return false;
   }

   /**
     * Define the collection of job references to this flow.  This
     * replaces the job list of the process flow.
     *
     * @param jobs the list of dependent objects for this flow
     * @return <b>TRUE</b> if the job list changed
     * @see #resetEventId(String, String) resetEventId()
     */
   public boolean setJobs(List jobs) {

      //-- Reset the container list --//
      m_jobs = new ArrayList();

      Iterator i = jobs.iterator();
      while (i.hasNext()) {

         DisplayInfo newjob = (DisplayInfo) i.next();
         Set keys = m_events.keySet();
         Iterator j = keys.iterator();
         while (j.hasNext()) {
            String oldjob = (String) j.next();
            // An event key that already equals the new job's identifier is removed and put back
            // under the same identifier, so m_events ends up unchanged. The break after the put
            // keeps the key-set iterator from advancing after the map has been modified.
            if (newjob.getId().compareTo(oldjob) == 0) {
               Object obj = m_events.remove(oldjob);
               m_events.put(newjob.getId(), obj);
               break;
            }
         }
      }

      // The list passed in is copied into a fresh list, so later changes to the caller's list do
      // not affect this flow. A null list fails at the iterator before m_jobs is filled.
      return m_jobs.addAll(jobs);
   }

   /**
     * Adds a dependency event to the specified object.  For a
     * <tt>JobInfo</tt> or a <tt>FlowInfo</tt>, a second event turns the
     * dependency into a grouping of events; for a
     * <tt>GroupingEventInfo</tt>, the event is added to the grouping.
     *
     * @param node the object implementing the {@link JobInfo},
     *             {@link FlowInfo} or {@link GroupingEventInfo} to be
     *             assigned an event
     * @param e the instance of the {@link DisplayInfo}
     *          object for the job or flow dependency event
     * @return <b>TRUE</b> always
     */
   public boolean addEvent(DisplayInfo node, DisplayInfo e) {

      if (node instanceof JobInfo || node instanceof FlowInfo) {

         // The fallback lookup uses the same map and the same key, so it yields the same result as
         // the first lookup.
         DisplayInfo event = (DisplayInfo) m_events.get(node.getId());
       if(event == null)
         event = getEvent(node.getId());

         // The first event is stored bare. Only a second event promotes the dependency to a
         // grouping, so callers must handle both a single event and a GroupingEventInfo.
         if (event == null) {

            //-- The first dependency is stored as is
            m_events.put(node.getId(), e);
         }
         else if (event instanceof GroupingEventInfo) {

            //-- Add the incoming event to the existing grouping --//
            GroupingEventInfo gei = (GroupingEventInfo) event;
            if (!gei.equals(e)) {
               gei.addDependency(e);
            }

         }

         //-- The incoming grouping takes in the existing event
         else if (e instanceof GroupingEventInfo) {
            // When the incoming event is itself a grouping, the existing single event is folded
            // into it, and the grouping replaces it both as the node's event and as its logical
            // grouping.
            GroupingEventInfo gei = (GroupingEventInfo) e;
            if (!gei.equals(event)) {
               setLogicalGrouping(node, gei);
               gei.addDependency(event);
               m_events.put(node.getId(), gei);
            }
         }

         //-- Adding a new dependency --//
         else {
            // A grouping registered earlier through setLogicalGrouping is reused, so its operator
            // and type carry over. Otherwise a new grouping of event type 1 is created. The old
            // and the new event are added in that order.
            GroupingEventInfo gei = getLogicalGrouping(node);
            if (gei == null) {
               if (node instanceof JobInfo) {
                  gei = new GroupingEventInfo((JobInfo) node, 1);
               }
               else {
                  gei = new GroupingEventInfo((FlowInfo) node);
                  gei.setEventType(1);
               }
            }
            // This reused grouping is not put back into m_grouping, so getLogicalGrouping still
            // returns whatever was registered there before.
            gei.addDependency(event);
            gei.addDependency(e);
            m_events.put(node.getId(), gei);
          
         }

      }

      //-- Grouping nodes take the event as a direct dependency
      else if (node instanceof GroupingEventInfo) {
         GroupingEventInfo gei = (GroupingEventInfo) node;
         gei.addDependency(e);
      }

      return true;
   }

   /**
     * Returns the collection of event objects associated with this
     * job in this process flow.
     *
     * @param node the object implementing the {@link JobInfo} or
     *             {@link FlowInfo} for the identifier whose the
     *             events are to be found
     * @return the list of dependency events of the node
     */
   public List getEvents(DisplayInfo node) {

      if (node == null) {
         return new ArrayList();
      }

      List list = null;
      DisplayInfo di = (DisplayInfo) m_events.get(node.getId());
      if(di == null)
         di = getEvent(node.getId());


      // With no dependency, di is null and the result is an empty list.
      if (di instanceof GroupingEventInfo) {
         GroupingEventInfo gi = (GroupingEventInfo) di;
         // The grouping's own dependency list is returned, not a copy, as far as this code shows.
         // Changes made to it by the caller act on the grouping.
         list = gi.getDependencies();
      }
      else {
         list = new ArrayList();
         if (di != null)
            list.add(di);
      }

      return list;
   }

   /**
     * Returns the jobs of this flow whose dependency grouping contains
     * a nested grouping.
     *
     * @return the <i>list</i> of jobs with complex dependencies; an empty
     *         list if there are none
     */
   public List hasComplexDependencies() {

      List list = new ArrayList();

      int numSteps = (m_jobs == null) ? 0 : m_jobs.size();
      for (int i = 0; i < numSteps; ++i) {
         DisplayInfo job = (DisplayInfo) m_jobs.get(i);
         if (hasComplexDependencies(job)) {
            list.add(job);
         }
      }

      return list;
   }

   /**
     * Determine if the dependency grouping of the job contains a nested
     * grouping.
     *
     * @param job the job to check
     * @return <b>TRUE</b> if the job has complex dependencies;
     *         <b>FALSE</b> otherwise
     */
   public boolean hasComplexDependencies(JobInfo job) {
      return hasComplexDependencies((DisplayInfo) job);
   }

   /**
     * Determine if the dependency grouping of the subflow contains a
     * nested grouping.
     *
     * @param subflow the subflow to check
     * @return <b>TRUE</b> if the subflow has complex dependencies;
     *         <b>FALSE</b> otherwise
     */
   public boolean hasComplexDependencies(FlowInfo subflow) {
      return hasComplexDependencies((DisplayInfo) subflow);
   }

   /**
     * Determine if the dependency grouping of the object contains a
     * nested grouping.
     *
     * @param job the instance of the {@link DisplayInfo} object to check
     * @return <b>TRUE</b> if the object has complex dependencies;
     *         <b>FALSE</b> otherwise
     */
   private boolean hasComplexDependencies(DisplayInfo job) {

      DisplayInfo dep = getEvent(job);

      if (dep instanceof GroupingEventInfo) {

         GroupingEventInfo gei = (GroupingEventInfo) dep;

         Iterator i = gei.getDependencies().iterator();
         while (i.hasNext()) {
            Object obj = i.next();
            if (obj instanceof GroupingEventInfo) {
               return true;
            }
         }
      }

      return false;
   }

   /**
     * Returns the event object associated with this
     * job in this process flow.
     *
     * @param job the object implementing the {@link JobInfo} for
     *             the identifier whose the dependency is to be found
     * @return the {@link DisplayInfo} associated with this job in the
     *         current flow
     */
   public DisplayInfo getEvent(JobInfo job) {
      return getEvent((DisplayInfo) job);
   }

   /**
     * Returns the event object associated with this
     * subflow in this process flow.
     *
     * @param subflow the object implementing the {@link FlowInfo} for
     *             the identifier whose the dependency is to be found
     * @return the {@link DisplayInfo} associated with this subflow
     *         in the current flow
     */
   public DisplayInfo getEvent(FlowInfo subflow) {
      return getEvent((DisplayInfo) subflow);
   }

   /**
     * Returns the event object associated with this
     * job in this process flow.
     *
     * @param job the object implementing the {@link JobInfo} for
     *             the identifier whose the dependency is to be found
     * @return the {@link DisplayInfo} associated with this job in the
     *         current flow
     */
   private DisplayInfo getEvent(DisplayInfo job) {

      if (job == null) {
         return null;
      }

      //-- Return either the specified event or a grouped event --//
      DisplayInfo info = (DisplayInfo) m_events.get(job.getId());
      return info;
   }

   /**
     * Returns the event object associated with the provided identifier
     * for this process flow.
     *
     * @param id the GUI-generated dependency ID being requested
     * @return the {@link DisplayInfo} associated with this identifier
     *         in the current flow
     */
   public DisplayInfo getEvent(String id) {

      //-- Return the specified event
      DisplayInfo info = (DisplayInfo) m_events.get(id);
      return info;
   }

   /**
     * <p>
     * Removes a dependency event.  For a job, the event is cleared when
     * it equals the job's whole dependency; if the job has no dependency,
     * <b>TRUE</b> is returned.  For a grouping event, the event is
     * removed from the grouping.
     *
     * @param node the object implementing the {@link JobInfo} or
     *             {@link GroupingEventInfo} to have one of its events
     *             removed
     * @param e the instance of the {@link DisplayInfo}
     *          object for the job or flow dependency event to be
     *          removed
     * @return <b>TRUE</b> if successful; <b>FALSE</b> otherwise
     */
   public boolean removeEvent(DisplayInfo node, DisplayInfo e) {

      if (node == null) {
         return false;
      }

      //-- Remove the event entirely --//
      if (node instanceof JobInfo) {

         // A job whose dependency is a grouping only matches if e equals the whole grouping.
         // Single members are removed by passing the grouping itself as node.
         DisplayInfo event = (DisplayInfo) m_events.get(node.getId());
         if (event == null) {
            return true;
         }

         //-- remove the object and reset the event definition
         if (event.equals(e)) {
            // The key is removed, so the job is no longer listed in m_events.
            m_events.remove(node.getId());
            return true;
         }
      }

      //-- Remove the object from the list
      else if (node instanceof GroupingEventInfo) {
         GroupingEventInfo gei = (GroupingEventInfo) node;
         return gei.removeDependency(e);
      }

      return false;
   }

   /**
     * Returns the unique ID for this key if it already exists,
     * and generates one if necessary.
     *
     * @param key the fully-qualified event string to be searched
     * @return the report ID assigned to the key
     */
   private String genId(String key) {

      //-- Find out if the name has already been assigned a key --//
      String id = (String) m_ids.get(key);
      if (id == null) {
         // Report IDs are assigned in first-seen order and are never reset, so the same key always
         // maps to the same ID for the life of this object. With IdDigits of 8 and grouping off,
         // the 12th new key formats as "12"; a counter above 99999999 keeps only its last 8
         // digits, so 100000001 renders as "00000001" and can repeat an earlier ID.
         id = m_nf.format(m_nextID++);
         m_ids.put(key, id);
      }

      return id;
   }

   /**
     * Returns the process flow diagram attached to this data object.
     *
     * @return the {@link FlowPFD} that represents the workflow
     *         dependency structure
     */
   public FlowPFD getPFD() {
      return m_pfd;
   }

   /**
     * Sets the process flow diagram attached to this data object.
     *
     * @param  pfd the {@link FlowPFD} that represents the workflow
     *             dependency structure
     * @return <b>TRUE</b> if successful
     */
   public boolean setPFD(FlowPFD pfd) {
      
      m_pfd = pfd;
      return true;
   }


   /**
     * Process a job and all of its associated predecessors data.
     * The return value is the row representing the job, followed by
     * the rows of its predecessor events.
     *
     * @param job the {@link JobInfo} whose predecessors are to be
     *            processed
     * @param giveCondition if <b>TRUE</b>, the rows carry the event
     *                      conditions and descriptions, and the job keeps
     *                      its own identifier instead of a generated ID
     * @return the list of rows used to populate the table when
     *         reporting on this job as well as its predecessors.
     * @see #getColumns
     * @see #getColumns(boolean)
     */
   private Vector processJob(JobInfo job, boolean giveCondition) {

      Vector data = new Vector();

      String jobName = job.getName();
      String type = null;
      String description = job.getDescription();
      String location = job.getLocation();
      String runas = " ";
      String predecessors = " ";
      String commandline = job.getCommandLine();
      
      // Subflows leave the Run As column blank, while jobs report their user ID there.
      if (job.getType().equalsIgnoreCase(FlowEventRole)) {
         type = job.getType();
      }
      else {
         type = job.getType();
         runas = job.getUserId();
      }

      DisplayInfo preds = getPredecessors(job);

      String jobId = null;
      // Plain reports replace job identifiers with generated sequence IDs. Condition reports keep
      // the raw job identifier.
      if (giveCondition) {
         jobId = job.getId();
      }
      else {
         jobId = genId(job.getId());
      }
      Vector predData = new Vector();

      predecessors = getJobPreds(predData, preds, giveCondition);

      Vector row = new Vector();
      row.add(predecessors);
      row.add(jobId);
      row.add(jobName);
      row.add(type);
      row.add(commandline);
      row.add(location);
      row.add(runas);
      row.add(description);
      // The job row comes first, followed by the rows of its predecessor events.
      data.add(0, row);
      data.addAll(predData);

      return data;
   }

   /**
     * Adds the table rows for the input dependency event, recursing
     * into groupings, and returns the report IDs of its predecessors.
     *
     * @param data receives the rows generated for the predecessor events
     * @param dinfo the dependency event, such as a {@link JobEventInfo}
     *              or a {@link GroupingEventInfo}, to be processed
     * @param giveCondition if <b>TRUE</b>, the rows carry the event
     *                      conditions and descriptions
     * @return the string representation of the job prefix which
     *         includes all of the uniquely defined predecessors
     * @see JobEventInfo#toString JobEventInfo.toString()
     */
   private String getJobPreds(Vector data, DisplayInfo dinfo,
                              boolean giveCondition) {

      // A job without a dependency gets null rather than " " in its Predecessors column.
      if (dinfo == null) {
         return null;
      }

      String predecessors = null;

      //-- Walk through the members of a grouping event --//
      if (dinfo instanceof GroupingEventInfo) {
         GroupingEventInfo gei = (GroupingEventInfo) dinfo;
         List preds = gei.getDependencies();

         int numPreds = preds.size();
         for (int x = 0; x < numPreds; ++x) {

            DisplayInfo ei = (DisplayInfo) preds.get(x);

            //-- recursive calls for this one --//
            if (ei instanceof GroupingEventInfo) {

               // Nested groupings are walked depth first. Their member rows and their own gate row
               // are appended to data before this grouping's gate row, and the nested gate's ID
               // becomes one predecessor entry here.
               String neopreds = getJobPreds(data, ei, giveCondition);
               if (predecessors == null) {
                  predecessors = neopreds;
               }
               else {
                  Object[] args = { predecessors, neopreds };
                  // Multiple predecessor IDs are joined through a localized pattern that takes the
                  // text so far and the next ID.
                  predecessors = MessageFormat.format
                     (m_bundle.getString("FlowInfo.Table.Predecessor.Concatenate.fmt"), args);
               }
            }

            //-- Job dependency event
            else if (ei instanceof JobEventInfo) {

               JobEventInfo jei = (JobEventInfo) ei;
               // Job events are keyed by their text form, unlike time and file events, which are
               // keyed by their identifiers. Two job events with equal text therefore share one
               // report ID.
               String eid = genId(jei.toString());

               Vector row = new Vector();
               row.add(" ");
               row.add(eid);
               row.add(JobEventInfo.getEventTypeDescription
                       (jei.getEventType()));
               row.add(JobDependencyRole);

               row.add(jei.toString());
               row.add(" ");
               row.add(" ");
               row.add(jei.getDescription());
               data.add(row);

               if (predecessors == null) {
                  predecessors = eid;
               }
               else {
                  Object[] args = { predecessors, eid };
                  predecessors = MessageFormat.format
                     (m_bundle.getString("FlowInfo.Table.Predecessor.Concatenate.fmt"), args);
               }
            }

            else if (ei instanceof TimeEventInfo) {
               TimeEventInfo tei = (TimeEventInfo) ei;
               String eid = genId(tei.getId());

               Vector row = new Vector();
               row.add(" ");
               row.add(eid);
               if (giveCondition) {
                  row.add(fixIt(tei.toString()));
               }
               else {
                  row.add(tei.toString());
               }
               row.add(tei.getType());
               if (giveCondition) {
                  row.add(fixIt(tei.toString()));
               }
               else {
                  row.add(tei.toString());
               }

               row.add(" ");
               row.add(" ");
               if (giveCondition) {
                  row.add(fixIt(tei.getDescription()));
               }
               else {
                  row.add(" ");
               }
               data.add(row);
               if (predecessors == null) {
                  predecessors = eid;
               }
               else {
                  Object[] args = { predecessors, eid };
                  predecessors = MessageFormat.format
                     (m_bundle.getString("FlowInfo.Table.Predecessor.Concatenate.fmt"), args);
               }
            }

            else if (ei instanceof FileEventInfo) {
               FileEventInfo fei = (FileEventInfo) ei;
               String eid = genId(fei.getId());

               Vector row = new Vector();
               row.add(" ");
               row.add(eid);
               row.add(fei.toString());
               row.add(fei.getType());
               row.add(fei.toString());
               row.add(" ");
               row.add(" ");
               if (giveCondition) {
                  row.add(fei.getDescription());
               }
               else {
                  row.add(" ");
               }
               data.add(row);
               if (predecessors == null) {
                  predecessors = eid;
               }
               else {
                  Object[] args = { predecessors, eid };
                  predecessors = MessageFormat.format
                     (m_bundle.getString("FlowInfo.Table.Predecessor.Concatenate.fmt"), args);
               }
            }
         }

         //-- add the row of the grouping gate itself --//
         String eid = genId(String.valueOf(gei.hashCode()));
         Vector row = new Vector();
         row.add(predecessors);
         row.add(eid);
         row.add(gei.toString());
         row.add(GateEventRole);
            row.add(gei.toString());
         row.add(" ");
         row.add(" ");
         row.add(gei.getDescription());
         data.add(row);

         //-- Now reset the predecessors --//
         predecessors = eid;
      }

      else if (dinfo instanceof JobEventInfo) {
         JobEventInfo jei = (JobEventInfo) dinfo;
         String eid = genId(jei.toString());

         Vector row = new Vector();
         row.add(" ");
         row.add(eid);
         row.add(JobEventInfo.getEventTypeDescription(jei.getEventType()));
         row.add(JobDependencyRole);
         row.add(jei.toString());
         row.add(" ");
         row.add(" ");
         row.add(jei.getDescription());
         data.add(row);
         predecessors = eid;
      }
      else if (dinfo instanceof TimeEventInfo) {
         TimeEventInfo tei = (TimeEventInfo) dinfo;
         String eid = genId(tei.getId());

         Vector row = new Vector();
         row.add(" ");
         row.add(eid);
         if (giveCondition) {
            row.add(fixIt(tei.toString()));
         }
         else {
            row.add(tei.toString());
         }
         row.add(tei.getType());
         if (giveCondition) {
            row.add(fixIt(tei.toString()));
         }
         else {
            row.add(tei.toString());
         }
         row.add(" ");
         row.add(" ");
         if (giveCondition) {
            row.add(fixIt(tei.getDescription()));
         }
         else {
            row.add(" ");
         }
         data.add(row);
         predecessors = eid;
      }
      else if (dinfo instanceof FileEventInfo) {
         FileEventInfo fei = (FileEventInfo) dinfo;
         String eid = genId(fei.getId());

         Vector row = new Vector();
         row.add(" ");
         row.add(eid);
         row.add(fei.toString());
         row.add(fei.getType());
         row.add(fei.toString());
         row.add(" ");
         row.add(" ");
         if (giveCondition) {
            row.add(fei.getDescription());
         }
         else {
            row.add(" ");
         }
         data.add(row);
         predecessors = eid;
      }

      return predecessors;
   }

   /**
     * Replaces every comma in the string with a semicolon.
     *
     * @param s the string being modified
     * @return the string without commas
     */
   private String fixIt(String s) {

      String searchString = ",";
      String replaceString = ";";
      // Each pass rewrites the first remaining comma. For example, "a,b,c" becomes "a;b;c" after
      // two passes. The condition text is evidently kept free of commas so that it does not split
      // comma-separated output. A null string throws.
      while (s.indexOf(searchString) != -1) {
         if (s.startsWith(searchString)) {
            s = (new StringBuffer(replaceString)).append(s.substring(s.indexOf(searchString) + searchString.length())).toString();
         }
         else {
            s = (new StringBuffer(s.substring(0, s.indexOf(searchString)))).append(replaceString).append(s.substring(s.indexOf(searchString) + searchString.length())).toString();
         }
      }

      return s;
   }

   /**
     * Returns the dependency event associated with the job.
     *
     * @param job the object implementing the {@link JobInfo} for
     *             the identifier whose the predecessors are to be
     *             returned
     * @return the dependency event of the job, or <b>NULL</b>
     */
   private DisplayInfo getPredecessors(JobInfo job) {

      // An empty event map short-circuits to null for every job.
      if (m_events.size() > 0) {

         DisplayInfo info = (DisplayInfo) m_events.get(job.getId());
       if(info == null)
          info = getEvent(job.getId());

         return info;
      }

      return null;
   }

   /**
     * Has the flow been submitted?
     *
     * @return <b>TRUE</b> if the flow has been submitted
     */
   public boolean isFlowSubmitted() {
      return m_submitted;
   }

   /**
     * Set whether the flow has been submitted.
     *
     * @param value the indicator to show if the flow was submitted or
     *              not.
     * @return <b>TRUE</b> if successful
     */
   public boolean setFlowSubmitted(boolean value) {
      m_submitted = value;
      return true;
   }

   //-------------------------------------------------------------------
   //- UTILITY METHODS
   //-------------------------------------------------------------------

   /**
     * <p>
     * Writes a text description of the object to
     * an output stream.
     *
     * @param out the stream to write to
     */
   public void writeObject (OutputStream out) throws IOException {

      byte[] b = null;
      // Text is encoded with the platform default charset, so non-ASCII names may be written
      // differently on different hosts.
      byte[] newline = "\n".getBytes();
      byte[] tab = "\t".getBytes();
      String s = null;

      b = getName().getBytes();
      out.write(b);
      out.write(newline);

      if (m_scheduler != null) {
         out.write(tab);
         s = (new StringBuffer("Scheduler: ")).append(m_scheduler.toString()).toString();
         b = s.getBytes();
         out.write(b);
         out.write(newline);
      }

      if (m_trigger != null) {
         out.write(tab);
         out.write(tab);
         s = (new StringBuffer("Trigger: ")).append(m_trigger.toString()).toString();
         b = s.getBytes();
         out.write(b);
         out.write(newline);
      }

      out.write(tab);
      out.write(tab);
      s = "Submitted: ";
      s = (new StringBuffer(s)).append((m_submitted) ? "true" : "false").toString();
      b = s.getBytes();
      out.write(b);
      out.write(newline);

      int numSteps = (m_jobs == null) ? 0 : m_jobs.size();
      for (int i = 0; i < numSteps; ++i) {
         JobInfo job = (JobInfo) m_jobs.get(i);
         out.write(tab);
         s = (new StringBuffer("Job: ")).append(job.getId()).append(":").append(job.getName()).toString();
         b = s.getBytes();
         out.write(b);
         out.write(newline);
      }

      Set keys = m_events.keySet();
      Iterator j = keys.iterator();
      while (j.hasNext()) {
         String key = (String) j.next();
         out.write(tab);
         DisplayInfo event = (DisplayInfo) m_events.get(key);
         s = (new StringBuffer("Event: ")).append(key).append(":").append(event.toString()).toString();
         b = s.getBytes();
         out.write(b);
         out.write(newline);

         if (event instanceof GroupingEventInfo) {
            ((GroupingEventInfo) event).writeObject(out, "\t\t");
         }
      }

      out.flush();
   }


   //-------------------------------------------------------------------
   //- STATIC INITIALIZATION
   //-------------------------------------------------------------------
   static {

      String strClassName = FlowInfo.class.getName();
      String strPackageName =
         strClassName.substring(0, strClassName.lastIndexOf('.'));
      String strBundlePath =
         (new StringBuffer(strPackageName)).append(".PropertyBundle").toString();
      // The bundle is loaded once per class in the default locale. A missing bundle or key makes
      // class initialization fail.
      m_bundle = ResourceBundle.getBundle(strBundlePath, Locale.getDefault());

      //-- Set up some default labels and values --//
      IconName = m_bundle.getString("FlowNode.image");
      IconError = m_bundle.getString("FlowErrorsNode.image");
      IconNewName = m_bundle.getString("FlowNew.image");
      IconScheduledName = m_bundle.getString("FlowScheduledNode.image");
      IconScheduledError = m_bundle.getString("FlowScheduledErrorsNode.image");
      TableHeader_ID = m_bundle.getString("FlowInfo.TableHeader.ID.txt");
      TableHeader_Name = m_bundle.getString("FlowInfo.TableHeader.Name.txt");
      TableHeader_Type = m_bundle.getString("FlowInfo.TableHeader.Type.txt");
      TableHeader_Event = m_bundle.getString("FlowInfo.TableHeader.Event.txt");
      TableHeader_Description =
         m_bundle.getString("FlowInfo.TableHeader.Description.txt");
      TableHeader_Location =
         m_bundle.getString("FlowInfo.TableHeader.Location.txt");
      TableHeader_RunAs = m_bundle.getString("FlowInfo.TableHeader.RunAs.txt");
      TableHeader_Predecessors =
         m_bundle.getString("FlowInfo.TableHeader.Predecessors.txt");
      PredecessorSeparator =
         m_bundle.getString("FlowInfo.Table.Concatenate.txt");

      ArithmeticOperator_Equal_Text = m_bundle.getString("FlowInfo.ArithmeticOperator_Equal.txt");
      ArithmeticOperator_Equal_Symbol = m_bundle.getString("FlowInfo.ArithmeticOperator_Equal.notrans");
      ArithmeticOperator_NotEqual_Text = m_bundle.getString("FlowInfo.ArithmeticOperator_NotEqual.txt");
      ArithmeticOperator_NotEqual_Symbol = m_bundle.getString("FlowInfo.ArithmeticOperator_NotEqual.notrans");
      ArithmeticOperator_GreaterThan_Text = m_bundle.getString("FlowInfo.ArithmeticOperator_GreaterThan.txt");
      ArithmeticOperator_GreaterThan_Symbol = m_bundle.getString("FlowInfo.ArithmeticOperator_GreaterThan.notrans");
      ArithmeticOperator_GreaterThanEqual_Text = m_bundle.getString("FlowInfo.ArithmeticOperator_GreaterThanEqual.txt");
      ArithmeticOperator_GreaterThanEqual_Symbol = m_bundle.getString("FlowInfo.ArithmeticOperator_GreaterThanEqual.notrans");
      ArithmeticOperator_LessThan_Text = m_bundle.getString("FlowInfo.ArithmeticOperator_LessThan.txt");
      ArithmeticOperator_LessThan_Symbol = m_bundle.getString("FlowInfo.ArithmeticOperator_LessThan.notrans");
      ArithmeticOperator_LessThanEqual_Text = m_bundle.getString("FlowInfo.ArithmeticOperator_LessThanEqual.txt");
      ArithmeticOperator_LessThanEqual_Symbol = m_bundle.getString("FlowInfo.ArithmeticOperator_LessThanEqual.notrans");
      ArithmeticOperator_Negation_Symbol = m_bundle.getString("FlowInfo.ArithmeticOperator_Negation.notrans");
   }

}
