package com.ralnoro.scheduler.api.oma;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Event;
import com.ralnoro.metadata.remote.JFJob;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.SyncStep;
import com.ralnoro.metadata.remote.TransformationActivity;
import com.ralnoro.metadata.remote.TransformationStep;
import com.ralnoro.scheduler.api.servers.Scheduler;
import com.ralnoro.scheduler.api.servers.ip.IPScheduler;
import com.ralnoro.scheduler.api.servers.lsf.LSFScheduler;
import com.ralnoro.scheduler.api.servers.os.OSScheduler;
import com.ralnoro.scheduler.model.FlowPFD;
import com.ralnoro.scheduler.model.SchedulerException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public class DeployedFlow implements Comparable {
    // Private Data Members 
    private JFJob          m_flow = null; // Associated with Metadata JFJob Object
    private MdFactory      m_factory = null; // Metadata factory
    private MdObjectStore  m_store = null; // Metadata Object Store
    private ServerComponent m_scomponent; 
    private Scheduler m_scheduler = null; // scheduler that will be negotiated with


    private List           m_jobs = new ArrayList(); // currently attached jobs

    private boolean       m_dirty = true;  // Is this object dirty.  By dirty we mean can have been changed and the metadata in the flow has changed but not yet committed to the Metadata

    private SyncStep       m_triggeringStep = null;
    private Event                 m_triggeringEvent = null;

    private ArrayList           m_deleteList = new ArrayList(); // List of Metadata Objects to delete on Commit

    
    // Error bits: 0x1 = missing schedule server, 0x10 = errors in attached jobs
    private int                     m_errorFlag = 0;
    
   
    private ArrayList               m_JobsInError = new ArrayList();
    
    

    // Get Methods

    public List getFlowTriggerEvents() throws MdException, RemoteException {
        List returnList = new ArrayList();

        // The result always starts with the two built-in entries, RunNow then Manual, followed by
        // the triggering event when there is one, then any other events.
        TriggerEvent runOnce = new TriggerEvent(m_scheduler, m_bundle.getString("DeployedFlow.RunOnce.txt"), "RunNow");
        returnList.add(runOnce);
        
        TriggerEvent manual = new TriggerEvent(m_scheduler, m_bundle.getString("DeployedFlow.Manual.txt"), "Manual");
        returnList.add(manual);
                      
        if ( m_triggeringEvent != null ) {
            TriggerEvent entry = new TriggerEvent(m_scheduler, m_triggeringEvent);
            returnList.add(entry);
         }            
        
        List list = null;
        if (m_triggeringStep != null)
           list =  m_triggeringStep.getTriggeredEvents();
        else {
            // Need to pull from server
            // Find all Events that have this flow in their TriggeringTransforms list
            String repos = "A0000001."+m_flow.getId().substring(0,8);
            String selectXML = "<XMLSELECT search=\"*[TriggeringTransforms/SyncStep/Transformations/JFJob[@Id='"+getId() + "']]\" /><Templates><Event><Properties/><TriggeredTransforms/><TriggeringTransforms/></Event></Templates>";          

            int flags = 8588;
            list = m_factory.getOMIUtil().getMetadataObjectsSubset( m_store, repos, "Event", flags, selectXML );
        }
        Iterator   it = list.iterator();
        // The list holds either the step's triggered events or the events fetched from the server;
        // an event with the same id as the triggering event (compared ignoring case) is skipped so
        // it never appears twice in the result.
        while (it.hasNext()) {

            Event event = (Event) (it.next());
            if ( m_triggeringEvent != null ) {
                if ( event.getId().compareToIgnoreCase(m_triggeringEvent.getId())!= 0) {
                   TriggerEvent entry = new TriggerEvent(m_scheduler, event);
                   returnList.add(entry);
                }
            }
            else {
                TriggerEvent entry = new TriggerEvent(m_scheduler, event);
                returnList.add(entry);
            }
        }

        return returnList;
    }

    public boolean setTriggerEvent(TriggerEvent event) throws MdException, RemoteException {
        String triggerType = event.getType(); // eg RunNow, Event, Calendar
        
        // Manual and RunNow need no SyncStep; only the trigger property changes for them.
        if ( triggerType.equalsIgnoreCase("Manual") || triggerType.equalsIgnoreCase("RunNow"))
        {
            // don't need to do anything.  The property setup by  setTriggerProperty() is all we need ( RunNow ).
            // manual is the same was RunNow triggertype.  Just set as manual so the UI doesn't confuse the two
        }
        else {  
            // Make sure there is a SyncStep in the flow

            if ( m_triggeringEvent == null || !event.getEvent().getId().equalsIgnoreCase(m_triggeringEvent.getId()))
            {
                // The trigger is only rebuilt when no event is set yet or the new event has a
                // different id; choosing the current event again leaves the SyncStep untouched.
                setupTriggering( true );
                AssociationList alEvents = m_triggeringStep.getTriggeringEvents();
                m_triggeringEvent = event.getEvent();
                // Clearing before adding keeps exactly one triggering event on the step.
                alEvents.clear();
                alEvents.add(m_triggeringEvent);
                m_triggeringStep.setTriggeringEvents(alEvents);
            }
        }

        setTriggerProperty( triggerType );

        m_dirty = true;
        return true;
    }

    public boolean setTriggerEvents(List events) throws MdException, RemoteException {
        // Make sure there is a SyncStep in the flow
     setupTriggering( true );
        
     Iterator it = events.iterator();
     while (it.hasNext())
     {
        TriggerEvent triggerevent = (TriggerEvent)it.next();
        
        // If the triggerType is Manual or RunNow we will just return false
        String triggerType = triggerevent.getType(); // eg RunNow, Event, Calendar
        if ( triggerType.equalsIgnoreCase("Manual") || triggerType.equalsIgnoreCase("RunNow"))
        {
           // Returning here leaves any events already added by earlier loop passes on the step,
           // and the trigger property is not set to Event.
           return false;
        }
        m_triggeringStep.getTriggeringEvents().add(  triggerevent.getEvent() );         
     }
     setTriggerProperty( "Event" ); // event trigger type
     
     m_dirty = true;
     return true;
    }

    public boolean setTriggerEventList(List events) throws MdException, RemoteException {
        // Replace the triggered Events of the SyncStep with these events
        setupTriggering( true );
        
        List list = m_triggeringStep.getTriggeredEvents();
        // The triggered events are replaced, not merged; an empty input list leaves the step with
        // none.
        list.clear();
        
        Iterator it = events.iterator();
        while (it.hasNext())
        {
           TriggerEvent triggerevent = (TriggerEvent)it.next();
           
           // Manual and RunNow entries are skipped
           String triggerType = triggerevent.getType(); // eg RunNow, Event, Calendar
           // Manual and RunNow entries are dropped silently, unlike setTriggerEvents which stops
           // at the first one.
           if ( !triggerType.equalsIgnoreCase("Manual") && !triggerType.equalsIgnoreCase("RunNow"))
           {
              list.add(  triggerevent.getEvent() );         
           }
        }
        setTriggerProperty( "Event" ); // event trigger type
        
        m_dirty = true;
        
        return true;

    }
    /**
     * Get List of Flows - Returns a List of JFJob flows that this selected Metadata flow
     * is dependent on. This returns a List of JFJob objects.
     */
    public List getListofFlows() throws MdException, RemoteException {
        return getListofFlows(m_flow);
    }
    
    /**
     * Returns each referenced flow once, in step order. Steps with no activity and activities with
     * no jobs are deleted from the metadata as a side effect of this read.
     */
    public static List getListofFlows(JFJob jfjob) throws MdException, RemoteException {
       List flownames = new ArrayList();
       List deletelist = new ArrayList();

        List steps = jfjob.getSteps();
        int num = steps.size();
        for (int j = 0; j < num; j++) {
            TransformationStep step = (TransformationStep) steps.get(j);
            // SyncSteps carry trigger events, not nested flows, so they are skipped.
            if ( !(step instanceof SyncStep)) {
                TransformationActivity ta = null;
                try {
                    // A step with no activities throws here and is queued for deletion.
                    ta = (TransformationActivity) step.getActivities().get(0);
                } catch ( ArrayIndexOutOfBoundsException ab) {
                    deletelist.add(step);
                    continue;
                }
                AssociationList list = ta.getJobs();
                if ( list.size() >  0 ) {
                    JFJob flow = (JFJob)list.get(0);
                    if ( !flownames.contains( flow ))
                        flownames.add( flow );
                } else {
                    deletelist.add(ta);
                }
               
            }
        }
        // Remove steps without activities and activities without jobs
        if ( deletelist.size() > 0 ) {
            MdFactory factory = jfjob.getObjectStore().getFactory();
            factory.deleteMetadataObjects(deletelist);
        }
        
        return flownames;
     }

    
    /**
     * Only levels 2 and 3 count as advanced completion; every other value, including the default
     * 0, returns false.
     */
    public boolean hasAdvanceCompletion() throws RemoteException, MdException {
        int level = getCompletionLevel();
        switch ( level ) {
           case 2:  // random collected
           case 3:  // manual complete none specified
              return true;
           default:
              return false;
        }
    }
    
    /**
     * getCompletionLevel returns the percent of flows in the
     * flow that need to be completed to start this flow
     * @return 0 for No, a missing property or an unparsable value; otherwise the stored level
     * @throws RemoteException
     * @throws MdException
     */
    public int getCompletionLevel() throws RemoteException, MdException {

        List properties = m_flow.getProperties();

        int numprops = properties.size();
        for (int propertyCounter = 0; propertyCounter < numprops; propertyCounter++) {
            Property property = (Property) properties.get(propertyCounter);
            if ( property.getPropertyName().equalsIgnoreCase("FlowCompletionCriteria")) {
                 String defaultvalue =  property.getDefaultValue();
                 // The comparison is case-sensitive, so "no" falls through to the parse and still
                 // gives 0.
                 if ( defaultvalue.compareTo("No") == 0 ) {
                     return 0; // flowIsCompleteManualComplete = 0
                 }
                 try {
                     return  Integer.parseInt(defaultvalue);
                 } catch ( NumberFormatException nfe ) {
                     return 0;
                 }
            }
        }
        return 0;
    }
 
    /**
     * Returns null when the property is absent. A stored value "4:-1:" splits into ["4", "-1"]
     * because trailing empty strings are dropped.
     */
    public List getCompletionSelectedJobs() throws RemoteException, MdException {

        List properties = m_flow.getProperties();

        int numprops = properties.size();
        for (int propertyCounter = 0; propertyCounter < numprops; propertyCounter++) {
            Property property = (Property) properties.get(propertyCounter);
            if ( property.getPropertyName().equalsIgnoreCase("FlowCompletionSelectedJobs")) {
                 String data =  property.getDefaultValue();
                 // 4:-1:
                 Vector joblist = new Vector();

                 String [] jobs = data.split(":");
                 for (int i=0; i < jobs.length; i++
                 ) {
                     joblist.add(jobs[i]);
                     
                 }
                 return joblist;
            }
        }
        return null;
    }
        
    // Set Methods 
    /** 
     * setCompletion allow you to set the number of jobs in the flow 
     * that need to be completed to have the flow complete.  It is specified with a percentage
     
     * @param enabled if false the completion criteria is stored as "No"
     * @param value completion level stored when enabled
     * @param selectedJobs list of jobs that make up completion.  If list is null or empty the percent of all jobs apply
     * @return true
     * @throws RemoteException
     * @throws MdException
     */
    
    public boolean setCompletion(boolean enabled, int value, List selectedJobs) throws RemoteException, MdException {
        String defaultvalue =  "No";
        if ( enabled ) 
            defaultvalue =  String.valueOf(value);

        Property property = MetaUtilities.setStringProperty(m_flow, "FlowCompletionCriteria", m_factory, m_store, defaultvalue);

        if ( property != null ) {
            m_flow.addElementToChangeList( property );
            m_dirty = true;
        }
        
        // Jobs are stored as their toString values joined by colons, for example [4, -1] becomes
        // "4:-1", the form getCompletionSelectedJobs splits again.
        if ( selectedJobs != null  && selectedJobs.size() > 0 ) {
            StringBuffer jobsvalue = new StringBuffer(selectedJobs.get(0).toString());
            for (int i=1; i < selectedJobs.size(); i++) {
                jobsvalue.append( ":" +selectedJobs.get(i).toString());
            }
            Property property2 = MetaUtilities.setStringProperty(m_flow, "FlowCompletionSelectedJobs", m_factory, m_store, jobsvalue.toString());

            if ( property2 != null ) {
                m_flow.addElementToChangeList( property2 );
                m_dirty = true;
            }

        } else {
            // A null or empty job list stores an empty string rather than leaving the old
            // selection in place.
            Property property2 = MetaUtilities.setStringProperty(m_flow, "FlowCompletionSelectedJobs", m_factory, m_store, "");
            if ( property2 != null ) {
                m_flow.addElementToChangeList( property2 );
                m_dirty = true;
            }

        }

        return true;
    }
    
    public boolean isNotifyEmail() throws RemoteException, MdException {
        // Any level other than -1, including one that could not be parsed, counts as notification
        // on.
        if ( getEmailNotificationLevel() != -1 )
           return true;
        else 
           return false;
    }
    
    /**
     * getEmailNotificationLevel
     * @return integer representing level Disable = -1, Failed = 0, Success = 1, Both = 2
     * @throws RemoteException
     * @throws MdException
     */
    public int getEmailNotificationLevel() throws RemoteException, MdException {
 
        List properties = m_flow.getProperties();

        int numprops = properties.size();
        for (int propertyCounter = 0; propertyCounter < numprops; propertyCounter++) {
            Property property = (Property) properties.get(propertyCounter);
            if ( property.getPropertyName().equalsIgnoreCase("EmailNotification")) {
                 String defaultvalue =  property.getDefaultValue();
                 if ( defaultvalue.compareTo("No") == 0 ) {
                    return -1;
                 }
                 try {
                    return  Integer.parseInt(defaultvalue);
                 } catch ( NumberFormatException nfe ) {
                    return -1;
                 }
            }
        }
        return -1;
    }
    
    public String getEmailAddress() throws RemoteException, MdException {
        
        List properties = m_flow.getProperties();

        int numprops = properties.size();
        for (int propertyCounter = 0; propertyCounter < numprops; propertyCounter++) {
            Property property = (Property) properties.get(propertyCounter);
            if ( property.getPropertyName().equalsIgnoreCase("EmailNotificationAddress")) {
               return property.getDefaultValue();
            }
        }
        return null;
    }

    /**
     * setEmailNotification will set flow level properties the control how an email is sent.
     * @param enabled if false the notification is stored as "No"
     * @param value notification level stored when enabled
     * @param emailaddress address to notify
     * @return true
     * @throws RemoteException
     * @throws MdException
     */
    public boolean setEmailNotification(boolean enabled, int value, String emailaddress) throws RemoteException, MdException {
 
        String defaultvalue =  "No";
        if ( enabled ) 
            defaultvalue =  String.valueOf(value);

        Property property = MetaUtilities.setStringProperty(m_flow, "EmailNotification", m_factory, m_store, defaultvalue);

        if ( property != null ) {
            m_flow.addElementToChangeList( property );
            m_dirty = true;
        }            
        
        Property property2 = MetaUtilities.setStringProperty(m_flow, "EmailNotificationAddress", m_factory, m_store, emailaddress);

        if ( property2 != null ) {
            m_flow.addElementToChangeList( property2 );
            m_dirty = true;
        }            

        return true;
    }
    
    
    /**
     * getPFD
     * @return String: Process Flow Designer model of the flow.
     * @throws MdException
     * @throws RemoteException
     */
    public String getPFD() throws MdException, RemoteException {
       return getPFD( m_flow );
    }
    
    public static String getPFD(JFJob flow) throws MdException, RemoteException {

        List properties = flow.getProperties();

        int numprops = properties.size();
        for (int propertyCounter = 0; propertyCounter < numprops; propertyCounter++) {
            Property property = (Property) properties.get(propertyCounter);
            if ( property.getPropertyName().equalsIgnoreCase("PFDModel")) {
               return property.getDefaultValue();
            }
        }
        return null;
    }

    /**
     * setPFD
     * @param pfd flow PFD model.  null if no model is to be saved.
     */
    public boolean setPFD(FlowPFD pfd) throws RemoteException, MdException {
        String value = null;
        if ( pfd != null )
          value = pfd.getTextData();
        
        Property property = MetaUtilities.setStringProperty(m_flow, "PFDModel", m_factory, m_store, value);

        if ( property != null ) {
            m_flow.addElementToChangeList( property );
            m_dirty = true;
        }
        
        return true;
    }
    
    
    public void commitChangesOnly() throws RemoteException, MdException {
        m_flow.updateMetadataAll();
        m_deleteList.clear();
    }

    /**
     * commitChanges will commit any changes made to the flow.
     * It will also check for consistency and error conditions.
     * @return true if the data is valid and was committed
     */
    
    public boolean commitChanges() throws RemoteException  {
        if ( validateData() ) {
            return commitChangesWithNoValidation();
        } else 
            return false;
    }
    
    /**
     * Metadata and remote failures are reported only as false; the delete list is cleared only on
     * success.
     */
    public boolean commitChangesWithNoValidation() {
        try {
        
           m_flow.updateMetadataAll();      
           m_deleteList.clear();            
           return true;
        } catch (MdException ex) {
           return false;
        } catch (RemoteException ex) {          
           return false;
        }        
    }
    
    public boolean delete() throws MdException, RemoteException {
       return delete( m_flow, m_factory );
    }
    
    public static boolean delete(JFJob flow, MdFactory factory) throws MdException, RemoteException {

       // The delete role is stored first so the flow is marked for deletion even if the object
       // removals below fail partway.
       flow.setTransformRole( "SCHEDULER_FLOW_DELETE");
       flow.setPublicType("");

       // Metadata errors while storing the delete role are ignored
        try {
           flow.updateMetadataAll();
        } catch ( MdException mde ) {
           
        }  
 
       AssociationList list = flow.getJobActivities( true );
       
       // Only the first job activity is removed along with its events; other activities in the
       // list are left.
       if ( list.size() > 0 ) {
          TransformationActivity ta = (TransformationActivity) list.get(0);
          deleteFlowEvents(flow, ta, true, factory);
          factory.deleteMetadataObject( ta );
       }
       list = flow.getProperties(true);
       factory.deleteMetadataObjects( list );
       factory.deleteMetadataObject( flow);
       
        return true;
     }

  
     // deleteFlowEvents will delete all the triggering and controlling events
     // associated with the given JFJob and TransformationActivity
     private static void deleteFlowEvents(JFJob flow, TransformationActivity ta, boolean readFromServer, MdFactory factory) throws MdException, RemoteException {
         
         // First delete all the required events under the TransformationActivity
         
        AssociationList list = ta.getSteps( readFromServer );
         // Dependencies, properties and event properties are removed before the steps and events
         // that own them.
         Iterator steps = list.iterator();
         while (steps.hasNext()) {
           TransformationStep step = (TransformationStep)steps.next();
           factory.deleteMetadataObjects(step.getPredecessorDependencies());
           factory.deleteMetadataObjects(step.getSuccessorDependencies());
           // Properties off the TransformationStep
           factory.deleteMetadataObjects(step.getProperties());

           Iterator events = step.getTriggeringEvents().iterator();
           while (events.hasNext()) {
              Event event = (Event)events.next();
              factory.deleteMetadataObjects(event.getProperties());   
           }
           // Then the triggering Events themselves
           factory.deleteMetadataObjects(step.getTriggeringEvents());
         }
         factory.deleteMetadataObjects(list);
         
         // Next Get all SyncSteps that are on the flow
         list = flow.getSteps( readFromServer );
         Iterator triggers = list.iterator();
         while (triggers.hasNext()) {
            TransformationStep step = (TransformationStep)triggers.next();
            
            Iterator events = step.getTriggeringEvents().iterator();
            while (events.hasNext()) {
               Event event = (Event)events.next();
               factory.deleteMetadataObjects(event.getProperties());               
            }
            // Then the triggering Events themselves
            factory.deleteMetadataObjects(step.getTriggeringEvents());
            // Same for the triggered Events
            events = step.getTriggeredEvents().iterator();
            while (events.hasNext()) {
               Event event = (Event)events.next();
               factory.deleteMetadataObjects(event.getProperties());               
            }
            factory.deleteMetadataObjects(step.getTriggeredEvents());           
         }
         factory.deleteMetadataObjects(list);
      }

    public boolean delete(String username, String password) throws MdException, RemoteException, SchedulerException {

        m_flow.setTransformRole( "SCHEDULER_FLOW_DELETE");
        m_flow.updateMetadataAll(); 
        
       // Remove the flow from the scheduler if it was submitted
       if ( isFlowSubmitted() ) {
          // make a connection
          m_scheduler.makeConnection(m_scomponent,username, password);
          m_scheduler.removeFlow(this, null);
       }
       return delete(m_flow, m_factory);
    }

    public static boolean delete(JFJob flow, MdFactory factory, Scheduler scheduler) throws MdException, RemoteException, SchedulerException {     


       flow.setTransformRole( "SCHEDULER_FLOW_DELETE");
       flow.updateMetadataAll(); 

       // Remove the flow from the scheduler if it was submitted
       if ( isFlowSubmitted( flow ) ) {
          // The submitted flag is cleared and stored before the scheduler removal, so the metadata
          // no longer shows the flow as submitted even if removal then fails.
          setFlowSubmitted(flow, scheduler, false);          
          flow.updateMetadataAll();                 
          // The scheduler knows the flow by a generated name, not by the metadata object.
          String scheduledFlowName = scheduler.genFlowName(flow);                                        
          scheduler.removeFlow(scheduledFlowName);
       }
       return delete( flow, factory);       
    }

    
    // Characters not allowed in a flow name
    public static String getInvalidChars()
    { 
       return MetaUtilities.INVALIDFLOWNAMECHARACTERS;
    }
    
    // Invalid characters for a flow name (type 0) or a job name (other types)
    public String getInvalidChars(int type)
    { 
        if (m_scheduler != null)
        {
            if (type == 0)
                return m_scheduler.getInvalidChars(true);
            else
                return m_scheduler.getInvalidChars(false);
        }
       else
       {
           if (type == 0)
               return MetaUtilities.INVALIDFLOWNAMECHARACTERS;
           else
               return MetaUtilities.INVALIDJOBNAMECHARACTERS;
       }
    }
    
    // Validates a flow name (type 0) or a job name (other types)
    public boolean isValidName(String name, int type)
    {
        if (m_scheduler != null)
        {
            if (type == 0)
                return m_scheduler.isValidFlowName(name);
            else
                return m_scheduler.isValidJobName(name);
        }
        else
            return isValidName(name);
    }

    // Validate a name, very similar to isFlowName Valid but this removes the constraint of not using spaces
    public static boolean isValidName(String name) {
        int namelen = name.length();
        if (namelen == 0)
            return false;

        for (int i = 0; i < namelen; i++) {
           
            // Each character is checked as a one-character string against the invalid set; an
            // empty name is rejected above.
            if (MetaUtilities.INVALIDFLOWNAMECHARACTERS.indexOf(name.substring(i, i + 1)) != -1)
                return false; // Invalid character
        }
        return true;    
    }
    
 public static String genValidFlowName(String nameStr)
    {
        String myname = nameStr;
        // Each invalid character is replaced by the substitute character, then a millisecond
        // timestamp is appended, so two calls in the same millisecond on the same input give the
        // same name.
        int slen = MetaUtilities.INVALIDFLOWNAMECHARACTERS.length();
        for (int i=0; i < slen; i++)
        { 
           char c = MetaUtilities.INVALIDFLOWNAMECHARACTERS.charAt(i); 
           if (myname.indexOf(c) >= 0) 
           { 
              myname = myname.replace(c, MetaUtilities.SUBCHAR); 
           } 
        }
        // Append a timestamp to make the name unique
        myname = myname + (MetaUtilities.SUBCHAR + System.currentTimeMillis());
        return myname;
    }
 
    public static boolean isValidFlowName(String name) {
        int namelen = name.length();
        if (namelen == 0)
            return false;

        // The name must be valid for every kind of scheduler server
        LSFScheduler  lsfsch = new LSFScheduler();
        OSScheduler ossch = new OSScheduler();
        IPScheduler ipsch = new IPScheduler();
        
        // A name is accepted only if every scheduler type accepts it.
        if ( !lsfsch.isValidFlowName(name) || !ossch.isValidFlowName(name) || !ipsch.isValidFlowName(name))
            return false;
        
        return true;    
    }
    
    public boolean setDescription(String description) throws RemoteException {
        if ( m_flow == null )
           return false;
            m_flow.setDesc(description);
            return true;
        }
    
    

 
     
     public boolean hasErrors() { return m_errorFlag != 0 ; }
     public boolean hasErrorsInJobs() { return (m_errorFlag & 0x10 ) != 0 ; } 
     
     // This methods tests if there are theCritical errors that would prevent this flow from being commited to the scheduler
     public boolean hasCriticalErrors() { 
       // Only the missing schedule server bit is critical; job errors (0x10) alone do not block.
       if ( (m_errorFlag & 1 ) != 0 )  { // i only do a subset of errors for now
         return true;
       }
       return false;
     }   
     
     public String errorConditions() throws RemoteException {
        return errorConditions(0); 
     }
         
     public String errorConditions(int tablevel) throws RemoteException {
         
        StringBuffer errmessage = new StringBuffer();
        String tabchar = "   ";
        String tabprefix = "";
        // Each level adds three spaces of indent, so level 2 gives a six-space prefix.
        for (int i=0; i < tablevel; i++)
        {
            tabprefix += tabchar;
        }
        
         // Header line when any error is set
         if ( m_errorFlag != 0 ) {
            errmessage.append(tabprefix);
            errmessage.append(MetaUtilities.messageString( m_bundle.getString("DeployedFlow.ErrorsDetected.Header.fmt"), m_flow.getName()) +"\n");             
         }
         
         // Missing schedule server
         if ( (m_errorFlag & 1 ) != 0 ) { 
            errmessage.append(tabchar);
            errmessage.append(m_bundle.getString("DeployedFlow.MissingRequiredObject.ScheduleServer.txt")+"\n");
         }
         
         if ( (m_errorFlag & 0x10 ) != 0 ) { 
            String text = "";
            // handle missing jobs 
            Iterator i = m_JobsInError.iterator();
            while (i.hasNext()) {
               Object obj = i.next();

               text = "";
               // This is a job that has error conditions
               if ( obj instanceof DeployedJob ) {
                  text = ((DeployedJob)obj).errorConditions();                                             
               } else if ( obj instanceof DeployedFlow ) {
                   // A nested flow is reported at the same tab level as this flow.
                   text = ((DeployedFlow)obj).errorConditions(tablevel);                                             
               } else {
                  // Missing Job
                  text = MetaUtilities.messageString( m_bundle.getString("DeployedFlow.MissingJobError.msg.fmt"), obj);              
               }
               errmessage.append(tabprefix);
               errmessage.append(tabchar);
               errmessage.append(text);
            }
         }
         
         // Footer line when any error is set
         if ( m_errorFlag != 0 ) {
            errmessage.append(tabprefix);
            errmessage.append(MetaUtilities.messageString( m_bundle.getString("DeployedFlow.ErrorsDetected.Footer.fmt"), m_flow.getName())+"\n"); 
         }
         return errmessage.toString();
     }         

     public void checkAssociatedJobForErrors(DeployedJob job) {
        // Jobs not attached to this flow are ignored; a job is listed once no matter how often it
        // is checked.
        if ( m_jobs != null && m_jobs.contains(job)) {
            if  (job.hasErrors() ){
               m_errorFlag |= 0x10;
               if ( !m_JobsInError.contains(job) )
                  m_JobsInError.add(job);
            }
         }
      }
    
     
     
}
