package com.ralnoro.scheduler.api.servers.ip;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Event;
import com.ralnoro.metadata.remote.JFJob;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdUtil;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.StepPrecedence;
import com.ralnoro.metadata.remote.SyncStep;
import com.ralnoro.metadata.remote.TransformationActivity;
import com.ralnoro.metadata.remote.TransformationStep;
import com.ralnoro.scheduler.api.oma.CommandUtilities;
import com.ralnoro.scheduler.api.oma.DeployedFlow;
import com.ralnoro.scheduler.api.oma.DeployedJob;
import com.ralnoro.scheduler.api.oma.EventListItem;
import com.ralnoro.scheduler.api.oma.FileEvent;
import com.ralnoro.scheduler.api.oma.MetaUtilities;
import com.ralnoro.scheduler.api.oma.TimeEvent;
import com.ralnoro.scheduler.api.servers.Calendar;
import com.ralnoro.scheduler.api.servers.FileDependencyInterface;
import com.ralnoro.scheduler.api.servers.FlowHistory;
import com.ralnoro.scheduler.api.servers.Scheduler;
import com.ralnoro.scheduler.api.servers.SchedulerIMPL;
import com.ralnoro.scheduler.api.servers.TimeDependencyInterface;
import com.ralnoro.scheduler.api.servers.ip.engine.AbstractUserSession;
import com.ralnoro.scheduler.api.servers.ip.engine.ClientLogger;
import com.ralnoro.scheduler.api.servers.ip.engine.ExecutionProvider;
import com.ralnoro.scheduler.api.servers.ip.engine.FileDependency;
import com.ralnoro.scheduler.api.servers.ip.engine.FileExistsDependency;
import com.ralnoro.scheduler.api.servers.ip.engine.FileSizeDependency;
import com.ralnoro.scheduler.api.servers.ip.engine.Flow;
import com.ralnoro.scheduler.api.servers.ip.engine.FlowManager;
import com.ralnoro.scheduler.api.servers.ip.engine.HistorySearchOptions;
import com.ralnoro.scheduler.api.servers.ip.engine.Job;
import com.ralnoro.scheduler.api.servers.ip.engine.JobDependency;
import com.ralnoro.scheduler.api.servers.ip.engine.RunCondition;
import com.ralnoro.scheduler.api.servers.ip.engine.RunConditions;
import com.ralnoro.scheduler.api.servers.ip.engine.TimeDependency;
import com.ralnoro.scheduler.api.servers.ip.engine.TopLevelFlow;
import com.ralnoro.scheduler.model.FlowInfo;
import com.ralnoro.scheduler.model.IRecurrenceInfo;
import com.ralnoro.scheduler.model.SchedulerException;

import java.awt.Frame;
import java.io.IOException;
import java.rmi.RemoteException;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

public class IPScheduler extends SchedulerIMPL implements Scheduler {

   /**
    * Access to resource bundle.
    */
   private static final ResourceBundle m_bundle = MetaUtilities.getMyResourceBundle(IPScheduler.class);

   /**
    * Collection of steps that have been processed and their corresponding
    * objects.
    */
   private HashMap m_processedSteps;

   /**
    * Objects that depend on this object.
    */
   private ArrayList m_successorObjects;

   /**
    * This FQID of the top step.  This is used to ensure that no jobs containing circular dependencies are scheduled.
    */
   private String m_topStep;

   private Flow m_Flow;
   private JFJob m_jobBeingProcessed;

   protected AbstractUserSession mSession = null;

   /**
    * Static so that every scheduler instance in this JVM shares the flow manager of a server
    * component.
    */
   private static HashMap mFlowManagerMap = null;
   
   /**
    * Caches flow histories by instance ID so the time, state and status getters can answer without
    * another server call.
    */
   private Map mInstanceMap = new HashMap();

   private static final String GenFlowNameSeparator = ":"; //$NON-NLS-1$

   /**
    * Construct the scheduler integration point.
    */
   public IPScheduler() {
      // the flow manager key is the name of the server component, not the
      // name of the current user
      if (mFlowManagerMap == null) mFlowManagerMap = new HashMap();
   }

   public void redeployAllFlows(final ServerComponent c, final SchedulerInitializationCallback initCallback) {
      // lets spawn a background thread to take care of this
      // Generate schedules
      java.lang.Thread schedulerInitializer = new java.lang.Thread(new java.lang.Runnable() {

         public void run() {
            MdUtil util = null;
            try {
               MdFactory factory = c.getObjectStore().getFactory();
               util = factory.getUtil();
               // The background thread gets its own object store rather than sharing the caller's.
               MdObjectStore newStoreForThread = factory.createObjectStore(null,"InprocessSchedulerInitialization");
               IPScheduler scheduler = (IPScheduler)MetaUtilities.getSchedulingServer(c);
               List deployedFlows = MetaUtilities.getDeployedFlowsForServerComponent(c,newStoreForThread);
               Iterator iter = deployedFlows.iterator();
               while (iter.hasNext()) {
                  DeployedFlow dFlow = (DeployedFlow)iter.next();
                  try {
                     String[] credentials = initCallback.getSchedulerCredentials(dFlow);
                     try {
                        boolean connected = scheduler.makeConnection(c,credentials[0],credentials[1]);
                        if (connected) {
                           try {
                              // Each deployed flow is scheduled under its own credentials, with
                              // one connection per flow and the connection always closed
                              // afterwards.
                              synchronized(scheduler.mSession) {
                                 boolean executeIfRunNow = false;
                                 // Redeployment keeps flows already on the server and never starts
                                 // a RunNow flow.
                                 scheduler.scheduleFlowInternal(dFlow,false,executeIfRunNow,true);
                              }
                           }
                           finally {
                              scheduler.closeConnection();
                           }
                        }
                     }
                     catch (SchedulerException e) {
                        // A failure on one flow is logged and the loop goes on with the next one.
                        if (util != null) util.printStackTrace(e);
                     }
                  }
                  catch (Exception e) {
                     if (util != null) util.printStackTrace(e);
                  }
               }
               // TODO - clean up the schedules that no longer have flows deployed to them
            }
            catch (RemoteException e) {
               if (util != null) {
                  try {
                     util.printStackTrace(e);
                  }
                  catch (RemoteException ex) {
                     // ok, too bad, lets get this information somewhere else
                     ex.printStackTrace();
                  }
               }
            }
            catch (Exception e) {
               if (util != null) {
                  try {
                     util.printStackTrace(e);
                  }
                  catch (RemoteException ex) {
                     // ok, too bad, lets get this information somewhere else
                     ex.printStackTrace();
                  }
               }
            }
            finally {
               // The callback is always told that initialization is complete, even if an error
               // ended the loop early.
               initCallback.schedulerInitializationCompleted();
            }
         }

      });
      schedulerInitializer.start();
   }

   /**
    * Create the local implementation of the flow manager.
    * 
    * @param c The server component we are to initialize.
    * @param serviceProvider The service provider to use.
    */
   public void initializeScheduler(ServerComponent c, ExecutionProvider serviceProvider, ClientLogger logger, SchedulerInitializationCallback initCallback) throws SecurityException, IOException {
      // One flow manager per server component, keyed by component name; later calls for the same
      // component do nothing, not even redeployment.
      if (mFlowManagerMap.containsKey(c.getName())) return;
      FlowManager f = FlowManager.createFlowManager(serviceProvider, logger);
      mFlowManagerMap.put(c.getName(), f);
      if (initCallback != null) redeployAllFlows(c,initCallback);
   }
 
   /**
    * Get the calendar instance.
    * 
    * @param schedulerCalenderName
    * @return Calendar instance
    */
   public Calendar getCalendar(String schedulerCalenderName) {
      IPCalendar cal = new IPCalendar();
      return cal;
   }

   /**
    * Get the calendar instance.
    * 
    * @param The information from the UI
    */
   public Calendar getCalendar(IRecurrenceInfo info) {
      IPCalendar cal = new IPCalendar(info);
      cal.setDays(info);
      cal.setDescription(info.toXML());
      return cal;
   }

   /**
    * Create the calendar instance.
    * 
    * @param The information from the UI.
    */
   public Calendar createCalendar(IRecurrenceInfo info) {
      return getCalendar(info);
   }

   /**
    * This is a stub for the ip scheduler.
    * 
    * @return List of calendars
    */
   public List getCalendars() {
      return null;
   }

   /**
    * Remove a calendar from the schedule.
    * 
    * @param cal calendar to remove
    * @return true if calendar was removed; false otherwise.
    */
   public boolean removeCalendar(Calendar cal) {
      return true;
   }

   public boolean addCalendar(Calendar cal) {
      if (cal instanceof IPCalendar) return true;
      return false;
   }

   /**
    * Get the admin ID for the calendars.
    * 
    * @return Admin ID
    */
   public String getCalAdminID() {
      String admin = getCurrentUserID();
      return admin;
   }

   /**
    * Get the class id for assets of this integration.
    * 
    * @return class id for assets of this integration.
    */
   public String getClassId() {
      return "c8b4baf0-5f9f-471e-ba76-1201e1e81aef";
   }

   /**
    * Method for scheduling a flow in the scheduling server.
    * This method is called from the property editor. The private
    * function following this method, takes in just one argument - the flow.
    * 
    * @return boolean The status of the flow scheduling event.
    */
   public boolean scheduleFlow(DeployedFlow flow) throws SchedulerException, UnsupportedOperationException, InvalidParameterException {
      // Calls on one user session are serialized; mSession must be set by a connection first, or
      // synchronizing on it fails.
      synchronized(mSession) {
         boolean scheduleFlowInternal = scheduleFlowInternal(flow,false,true,false);
         return scheduleFlowInternal;
      }
   }

   /**
    * Method for scheduling a flow in the scheduling server. This will create a
    * scheduler flow.
    * 
    * @param flow The deployed flow object.
    * @return boolean The status of the flow scheduling event.
    */
   public boolean scheduleFlowNow(DeployedFlow flow) throws SchedulerException, UnsupportedOperationException, InvalidParameterException {
      synchronized(mSession) {
         boolean scheduleFlowInternal = scheduleFlowInternal(flow,true,true,false);
         return scheduleFlowInternal;
      }
   }

   /**
    * Method for rescheduling a flow previously scheduled in the scheduling
    * server. This will create a scheduler flow.
    * 
    * @param flow The deployed flow object.
    * @return int The status of the flow rescheduling event.
    */
   public int rescheduleFlow(DeployedFlow flow) throws SchedulerException, UnsupportedOperationException {
      // Returns 0 on success and 2 on failure.
      return scheduleFlow(flow) ? 0 : 2;
   }


   private boolean scheduleFlowInternal(DeployedFlow flow,boolean runNowOverride, boolean executeIfRunNow, boolean redeployment) throws SchedulerException, UnsupportedOperationException, InvalidParameterException {
      // m_Flow must be null so that processFlow builds a TopLevelFlow for this call; left over
      // from an earlier call it would produce a nested Flow instead.
      m_Flow = null;
      JFJob flowJob = (JFJob)flow.getMetadataObject();
      boolean success = true;
      try {
         // the object map that keeps track of the objects that have been constructed
         m_processedSteps = new HashMap();
         // We now recursively process the flow to set up the scheduling dependencies
         flow.setScheduleID(-2L);
         m_Flow = processFlow(flowJob);

         // Safe because m_Flow was cleared above, so processFlow returned a TopLevelFlow.
         TopLevelFlow topFlow = (TopLevelFlow)m_Flow;

         Property trigger = null;
         List flowProperties = flowJob.getProperties();
         Iterator it = flowProperties.iterator();
         // Stops at the first property named TriggerType, compared without regard to case.
         while (it.hasNext() && (null == trigger)) {
            Property property = (Property)it.next();
            if (property.getPropertyName().equalsIgnoreCase("TriggerType")) trigger = property;
         }

         String flowID = flow.getFlowID();
         // An existing flow ID is kept only when it is still present on the server or when this is
         // a redeployment; otherwise it is cleared so a new flow is created.
         if (flowID.length() > 0) {
            // the flowID has already been set, make sure the flow is in the top level flow ID also
            TopLevelFlow[] existingFlows = mSession.getFlowDefinitions(new String[]{flowID});
            if (existingFlows.length > 0) {
               // there was actually a top level Flow for that ID
               // if this is not a deploy during redeploy, we are OK.
               if (redeployment) {
            	  // just return
                  return true;
               }
               topFlow.setID(flowID);
            } else {
               // the flowID has previously been set, but it does not actually exist anymore
               // if it were a redeployment, then we want to use that ID.
               // otherwise it was a regular deployment and the flowID is no good
               if (redeployment) {
                  topFlow.setID(flowID);
               } else {
                  flowID = ""; //$NON-NLS-1$
               }
            }
         }

         // all flows initiated from Management Products should have public history
         topFlow.setPublicHistory(true);

         // event triggered flows get their triggering condition
         if (!runNowOverride) {
            if ((trigger != null) && (trigger.getDefaultValue().equalsIgnoreCase("Event"))) {
               RunCondition condition = this.getTriggeringEvent(flowJob);
               if (condition != null) {
                  topFlow.setTriggerConditions(condition);
               } else {
                  success = false;
               }
            }
         }

         if (success) {
            // ok, we've got something that looks like it is ready to go
            boolean pushedToScheduler = false;
            if (flowID.length() > 0) {
               // should be updateing the flow
               if (runNowOverride) {
                  // if the run now override was true, it was a call from copy to schedule
                  // and we actually want to do nothing to the scheduler, and run it in a bit
                  pushedToScheduler = true;
               } else {
                  pushedToScheduler = mSession.updateFlow(topFlow);
               }
            } else {
               // should be create the flow
               String[] ids = mSession.addFlows(new TopLevelFlow[]{topFlow});
               // addFlows returns one ID for each flow given; a null ID means the flow was not
               // created.
               pushedToScheduler = (ids[0] != null);
               if (pushedToScheduler) {
                  flowID = ids[0];
                  flow.setFlowID(flowID);
               }
            }
            if (pushedToScheduler) {
               // if we pushed it to the scheduler and it wasn't the run now override, update the deployed flow.
               if (!runNowOverride) {
                  flow.setFlowSubmitted(true);
               }
               // The flow runs at once on a run-now override, or when the caller allows it and the
               // trigger type is RunNow.
               if (runNowOverride || (executeIfRunNow && (trigger != null) && (trigger.getDefaultValue().equalsIgnoreCase("RunNow")))) {
                  String[] createdInstanceIDs = mSession.runFlows(new String[]{flowID});
                  // A null instance ID means the run did not start; the flow stays scheduled but
                  // failure is reported.
                  if (createdInstanceIDs[0] == null) success = false;
               }
            } else {
               success = false;
            }
         }
      }
       catch (MdException mde) {
         SchedulerException ex = new SchedulerException(mde.getLocalizedMessage());
         ex.initCause(mde);
         throw ex;
      }
      catch(IOException ioe) {
         SchedulerException ex = new SchedulerException(ioe.getLocalizedMessage());
         ex.initCause(ioe);
         throw ex;
      }
      return success;
   }

   /**
    * Method for removing a flow from the scheduling server. This method deletes
    * the flow from the scheduling database.
    * 
    * @param DeployedFlow
    * @param triggerType
    * @return boolean The status of the flow removal event.
    * @throws UnsupportedOperationException
    * @throws SchedulerException
    */
   public boolean removeFlow(DeployedFlow flow, String triggerType) throws UnsupportedOperationException, SchedulerException {
      if (mSession == null) return false;
      try {
         String flowID = flow.getFlowID();
         // An empty flow ID means it was never stored, so the ID is looked up by the generated
         // USER:NAME name.
         if (flowID.length() == 0) {
            String flowName = genFlowName(flow.getMetadataObject());
            flowID = mSession.getFlowID(flowName);
         }
         boolean rc = removeFlowByID(flowID);
         return rc;
      }
      catch (java.rmi.RemoteException e) {
         // we should re throw our exception
         SchedulerException ex = new SchedulerException("Error in Remove Flow");
         ex.initCause(e);
         throw ex;
      }
      catch (MdException e) {
         // There was a MetaData error, throw an exception
         SchedulerException ex = new SchedulerException("Error in Remove Flow");
         ex.initCause(e);
         throw ex;
      }
   }

   public boolean removeFlow(String flowName) throws UnsupportedOperationException {
      if (mSession == null) return false;
      String flowID = mSession.getFlowID(flowName);
      if (flowID == null) return false;
      return removeFlowByID(flowID);
   }

   private boolean removeFlowByID(String flowID) {
      if (mSession == null) return false;
      String[] failedItems = mSession.deleteFlows(new String[]{flowID});
      // deleteFlows returns the IDs it could not delete, so an empty array means success.
      return failedItems.length == 0;
   }

   /**
    * Method for getting the instance ID of the last execution of a flow. If the
    * flow is still running, then we have the instanceID otherwise it is -2.
    * 
    * @param DeployedFlow
    * @return long The instanceID of the last execution of a flow
    */
   public long getFlowInstance(DeployedFlow flow) {
      FlowHistory history = this.getFlowHistory(flow);
      if (history != null) {
         long instanceID = history.getID();
         // we only cache it is an actual instance exists
         if (instanceID >= 0) mInstanceMap.put(new Long(instanceID), history);
         return instanceID;
      }
      return -2L;
   }

   private FlowHistory getHistoryFromInstanceID(long instanceID) {
      FlowHistory history = (FlowHistory)mInstanceMap.get(new Long(instanceID));
      if (history != null) return history;
      return null;
   }

   /**
    * Method for getting the end time of a flow instance.
    * 
    * @param long instanceID of the scheduler flow
    * @return Date The finish time of the last execution of a flow
    */
   public Date getFinishTime(long id) {
      FlowHistory history = getHistoryFromInstanceID(id);
      if (history == null) return null;
      return history.getFinishTime();
   }

   /**
    * Method for getting the start time of a flow instance.
    * 
    * @param long instanceID of the scheduler flow
    * @return Date The start time of the flow instance
    */
   public Date getStartTime(long id) {
      FlowHistory history = getHistoryFromInstanceID(id);
      if (history == null) return null;
      return history.getStartTime();
   }

   /**
    * Method for getting the state of a flow instance.
    * 
    * @param long instanceID of the scheduler flow
    * @return int The state of the flow instance
    */
   public int getState(long id) {
      FlowHistory history = getHistoryFromInstanceID(id);
      // -1 means the instance is not in the cache, so getFlowInstance must have been called for it
      // first.
      if (history == null) return -1;
      return history.getState();
   }

   /**
    * Method for getting the status of a flow instance.
    * 
    * @param long instanceID of the scheduler flow
    * @return int The status of the flow instance
    */
   public int getStatus(long id) {
      FlowHistory history = getHistoryFromInstanceID(id);
      if (history == null) return -1;
      return history.getStatus();
   }

   /**
    * Method for getting the flow execution history of a flow in the scheduler
    * server. The result is the most recent history entry of the flow.
    * 
    * @param DeployedFlow
    * @return FlowHistory
    */
   public FlowHistory getFlowHistory(DeployedFlow flow) {
      List flowHistories = this.getFlowHistoryList(flow,1);
      // A count of 1 asks only for the most recent history entry.
      if (flowHistories.size() == 0) return null;
      return (FlowHistory)flowHistories.get(0);
   }

   /**
    * Method for getting the flow history of the flows owned by a user from the
    * scheduling server.
    * 
    * @param userid the owner of the flows
    * @param count number of entries to retrieve per flow
    * @return List the history of the user's flows
    */
   public List getFlowHistoryList(String userid, int count) {
      List flowHistories = new ArrayList();
      if (mSession == null) return flowHistories;
      if (count < 0) return flowHistories;
      HistorySearchOptions searchOptions = new HistorySearchOptions();
      searchOptions.setCountPerFlow(count);
      searchOptions.setOwner(userid);
      com.ralnoro.scheduler.api.servers.ip.engine.FlowHistory[] histories = mSession.getFlowHistory(searchOptions);
      for(int i=0; i<histories.length; i++) {
         FlowHistory history = new IPFlowHistory(histories[i].getItemName(),histories[i]);
         flowHistories.add(history);
      }
      return flowHistories;
   }

   /**
    * Method for getting the flow history of a deployed flow from the
    * scheduling server.
    * 
    * @param flow a Deployed Flow
    * @param count number of entries to retrieve
    * @return List the history of the deployed flow
    */
   public List getFlowHistoryList(DeployedFlow flow, int count) {
      List flowHistories = new ArrayList();
      if (mSession == null) return flowHistories;
      if (count < 0) return flowHistories;
      try {
         String flowID = flow.getFlowID();
         if (flowID.length() == 0) {
            String flowGenName = genFlowName(flow.getMetadataObject());
            flowID = mSession.getFlowID(flowGenName);
         }
         if (flowID != null) {
            // Remote and metadata errors are swallowed, so callers get an empty or partial list
            // rather than an exception.
            com.ralnoro.scheduler.api.servers.ip.engine.FlowHistory[] histories = mSession.getFlowHistory(new String[]{flowID},count);
            for(int i=0; i<histories.length; i++) {
               FlowHistory history = new IPFlowHistory(flow.getMetadataObject().getName(),histories[i]);
               flowHistories.add(history);
            }
         }
      }
      catch (java.rmi.RemoteException e) {}
      catch (MdException e) {}
      return flowHistories;
   }
   
   /**
    * Method for getting all the deployed flow history from the
    * scheduling server. 
    * 
    * @return List the history of all the deployed flows
    */
   public List getAllFlowHistory() {
      List flowHistories = new ArrayList();
      if (mSession == null) return flowHistories;
      HistorySearchOptions searchOptions = new HistorySearchOptions();
      com.ralnoro.scheduler.api.servers.ip.engine.FlowHistory[] histories = mSession.getFlowHistory(searchOptions);
      for(int i=0; i<histories.length; i++) {
         FlowHistory history = new IPFlowHistory(histories[i].getItemName(),histories[i]);
         flowHistories.add(history);
      }
      return flowHistories;
   }

   public List getFlowHistoryList(String userid, List flowList, int count) {
      List flowHistories = new ArrayList();
      if (count < 0) return flowHistories;
      if (mSession == null) return flowHistories;
      List flowIDs = new ArrayList();
      for (Iterator flowListI = flowList.iterator();flowListI.hasNext();) {
         DeployedFlow flow = (DeployedFlow)flowListI.next();
         try {
            String flowID = flow.getFlowID();
            if (flowID.length() == 0) {
               String flowName = genFlowName(flow.getMetadataObject());
               flowID = mSession.getFlowID(flowName);
            }
            flowIDs.add(flowID);
         }
         catch (MdException e) {}
         catch (java.rmi.RemoteException e) {}
      }
      com.ralnoro.scheduler.api.servers.ip.engine.FlowHistory[] histories = mSession.getFlowHistory((String[])flowIDs.toArray(new String[0]),count);
      for(int i=0; i<histories.length; i++) {
         // the name for a flow will be USER:NAME
         String flowName = histories[i].getItemName();
         // History item names are USER:NAME; only the part after the first colon is shown.
         int firstColon = flowName.indexOf(GenFlowNameSeparator.charAt(0));
         if (firstColon >= 0) {
            flowName = flowName.substring(firstColon+1);
         }
         FlowHistory history = new IPFlowHistory(flowName,histories[i]);
         flowHistories.add(history);
      }
      return flowHistories;
   }

   /**
    * Method for getting the flow history of a deployed flow from the
    * scheduling server.
    * 
    * @param flow a Deployed Flow
    * @return List the history of the deployed flow
    */
   public List getFlowHistoryList(DeployedFlow flow) {
      // Passes a count of 0; how many entries that returns is decided by the session.
      return getFlowHistoryList(flow,0);
   }

   /**
    * Method for determining the scheduling status of a flow in the scheduling
    * server.
    * 
    * @param String The name of the flow for which we want to determine the
    *            scheduling status
    * @return boolean Scheduling Status of the Flow
    */
   public boolean isFlowScheduled(String flowName) {
      if (mSession == null) return false;
      // This should really be a call that supports multiple results at once
      String flowID = mSession.getFlowID(flowName);
      // If we get a valid flow ID by getting the flow ID with the name, then the flow is scheduled
      if (flowID != null) return true;
      return false;
   }

   /**
    * Method for determining the scheduling status of a flow in the scheduling
    * server.
    * 
    * @param DeployedFlow The flow for which we want to determine the scheduling
    *            status
    * @return boolean boolean Scheduling Status of the Flow
    */
   public boolean isFlowScheduled(DeployedFlow flow) {
      try {
         // Without a session the submitted flag stored in the metadata is the only answer
         // available.
         if (mSession == null) return flow.isFlowSubmitted();
         String flowName = genFlowName(flow.getMetadataObject());
         return isFlowScheduled(flowName);
      }
      catch (MdException ex) {
         return false;
      }
      catch (java.rmi.RemoteException ex) {
         return false;
      }
   }

   /**
    * Method for determining if a flow name is a valid flow name in the
    * scheduling server.
    *
    * For the IP, any non-empty text can be used as the flow name.
    * 
    * @param name The name of the flow
    * @return boolean boolean valid name status of the flow name
    */
   public boolean isValidFlowName(String name) {
      int namelen = name.length();
      if (namelen == 0) return false;
      return true;
   }

   /**
    * Method for determining if a job name is a valid job name in the scheduling
    * server.
    * 
    * @param name The name of the job
    * @return boolean valid name status of the job name
    */
   public boolean isValidJobName(String name) {
      return IPJob.isValidName(name);
   }

   /**
    * Get the invalid characters that we warn about.
    * 
    * @param flow Are we referring to a flow name (true), or a job name (false).
    * @return String a list of characters.
    */
   public String getInvalidChars(boolean flow) {
      // No pre checking is required.
      return ""; //$NON-NLS-1$
   }

   /**
    * Method for launching the Time dependency dialog box for a flow in the
    * scheduling server.
    * 
    * @param owner The need for a transient dialog
    * @param title The title of the dialog to launch
    * @param entry event associated with the flow
    * @param timeEvents A list of defined timeEvents applicable to this scheduler.
    * @return TimeDependencyInterface The time dependency object
    * @throws SchedulerException
    */
   public TimeDependencyInterface showTimeDependencyDialog(Frame owner, String title, EventListItem entry, ArrayList timeEvents) throws SchedulerException {
      TimeDependencyInterface dlg = new IPTimeEventDialog(owner, title, entry, timeEvents);
      dlg.makeVisible();
      return dlg;
   }

   /**
    * Method for launching the Time dependency dialog box for a job in the
    * scheduling server.
    * 
    * @param owner The need for a transient dialog
    * @param title The title of the dialog to launch
    * @param timeEvents A list of defined timeEvents applicable to this scheduler.
    * @return TimeDependencyInterface The time dependency object
    * @throws SchedulerException
    */
   public TimeDependencyInterface showTimeDependencyDialog(Frame owner, String title, ArrayList timeEvents) throws SchedulerException {
      TimeDependencyInterface dlg = new IPTimeEventDialog(owner, title, timeEvents);
      dlg.makeVisible();
      return dlg;
   }

   /**
    * Method for launching the File dependency dialog box for a flow in the
    * scheduling server.
    * 
    * @param owner The need for a transient dialog
    * @param title The title of the dialog to launch
    * @param entry The event entry for that flow
    * @param fileEvents The list of file events
    * @return FileDependencyInterface The file dependency object
    * @throws SchedulerException
    */
   public FileDependencyInterface showFileDependencyDialog(Frame owner, String title, EventListItem entry, ArrayList fileEvents) throws SchedulerException {
      FileDependencyInterface dlg = new IPFileEventDialog(owner, title, entry, fileEvents);
      dlg.makeVisible();
      return dlg;
   }

   /**
    * Method for launching the file dependency dialog box for a job in the
    * scheduling server.
    * 
    * @param owner The need for a transient dialog
    * @param title The title of the dialog to launch
    * @param fileEvents The list of file events
    * @return FileDependencyInterface The file dependency object
    * @throws SchedulerException
    */
   public FileDependencyInterface showFileDependencyDialog(Frame owner, String title, ArrayList fileEvents) throws SchedulerException {
      FileDependencyInterface dlg = new IPFileEventDialog(owner, title, fileEvents);
      dlg.makeVisible();
      return dlg;
   }

   /*
    * (non-Javadoc)
    * 
    * @see
    * com.ralnoro.scheduler.api.servers.Scheduler#showAdvanceProperties(java.awt.
    * Frame, java.lang.String, boolean,
    * com.ralnoro.scheduler.model.FlowInfo, com.ralnoro.scheduler.api.oma.DeployedJob,
    * com.ralnoro.metadata.remote.Root, java.lang.String)
    */
   public String showAdvanceProperties(Frame owner, String title, boolean editable, FlowInfo flow, DeployedJob job, Root sasmetaObj, String sascmd) {
      return IPJob.showAdvanceProperties(owner, title, editable, job.getDeployedJobObject(), sasmetaObj, sascmd);
   }
   
   /**
    * Update the job's command line based on the property dialog.
    *
    * @param sasmetaObj The JFJob metadata object that we are going to update
    * @param cmdLine The resulting command line in a string.
    * @return success or failure of update. No data will be verified.
    */
   public boolean updateCmdLine(Root sasmetaObj, String cmdLine) {
      return IPJob.updateCmdLine(sasmetaObj,cmdLine);
   }

   /**
    * Method for closing a connection established with the scheduling server.
    *
    * This must be called from the same thread that created the scheduler
    * connection.
    * 
    * @return boolean status of the connection close
    */
   public boolean closeConnection() {
      if (mSession == null) return false;
      // terminateSession may be called even on a session that has already ended.
      super.closeConnection();
      // It is OK to call this even if it has already been terminated
      mSession.terminateSession();
      return true;
   }


   /*
    * (non-Javadoc)
    * 
    * @see
    * com.ralnoro.scheduler.api.servers.Scheduler#isHistorySupported()
    */
   public boolean isHistorySupported() throws java.security.InvalidParameterException {
      if (m_schedulingServer == null) throw new java.security.InvalidParameterException();
      return true;
   }

   /*
    * (non-Javadoc)
    * 
    * @see
    * com.ralnoro.scheduler.api.servers.Scheduler#isJobDependenciesEnabled()
    */
   public boolean isJobDependenciesEnabled() throws java.security.InvalidParameterException {
      // JobDependencies currently are not enabled in IP
      return false;
   }

   /*
    * All private junk below here.
    */

   /**
    * This recursive function creates the dependency structure for our objects.
    * 
    * @return the result of processing this object in a collection context.
    */
   private Flow processFlow(JFJob flow) throws MdException, java.io.IOException, java.security.InvalidParameterException, SchedulerException {
      // This method recurses through nested flows; the outer flow is kept here and restored before
      // returning so m_Flow always points at the flow being built.
      Flow holdFlow = null;
      if (m_Flow != null) holdFlow = m_Flow;

      String flowname = genFlowName(flow);
      // Only the outermost call has no current flow, so only it builds a TopLevelFlow; nested
      // flows are plain Flow objects.
      if (m_Flow == null) {
         m_Flow = new TopLevelFlow(FlowManager.getDefaultLogger());
      } else {
         m_Flow = new Flow(FlowManager.getDefaultLogger());
      }
      m_Flow.setCompletionCondition(new ArrayList(),true);
      m_Flow.setDescription(flow.getDesc());
      m_Flow.setName(flowname);

      // the flow has previously been verified to have an activity associated with it
      TransformationActivity ta = (TransformationActivity)flow.getJobActivities().get(0);

      // Get a list of all the TransformationSteps in the flow
      AssociationList steps = ta.getSteps();
      // Do the conversion for all the TransformationSteps(RHS) in the AssociationList
      for (int i = 0; i < steps.size(); i++) {
         // this is a scratch holder where we will build up the set of objects that
         // depend on each object in the steps recursion
         m_successorObjects = new ArrayList();
         TransformationStep step = (TransformationStep)steps.get(i);
         // if any part of the recursion depends on the top step, it is a problem
         m_topStep = step.getFQID();
         processStep(step);
         // The top step is recorded first by processStep, so it is removed here; any remaining
         // occurrence means the walk came back to it.
         if ((m_successorObjects.size() > 0) && ((String)(m_successorObjects.get(0))).equalsIgnoreCase(m_topStep)) {
            // the first entry in the list will be the top step
            m_successorObjects.remove(0);
         }
         if (m_successorObjects.contains(m_topStep)) {
            // we are dependent on ourselves
            String flowName = m_Flow.getName();
            String jobName = null;
            try {
               jobName = ((JFJob)((TransformationStep)step).getTransformations().get(0)).getName();
            }
            catch(ArrayIndexOutOfBoundsException e) {
               jobName = ((TransformationStep)step).getName();
            }
            java.security.InvalidParameterException ex = new java.security.InvalidParameterException(MetaUtilities.messageString(m_bundle.getString("IPScheduler.CircularDependencies.Exception.fmt"),jobName,flowName)); //$NON-NLS-1$
            throw ex;
         }
      }
      if (holdFlow != null) {
         Flow returnJob = m_Flow;
         m_Flow = holdFlow;
         return returnJob;
      }
      return m_Flow;
   }

   /**
    * Central dispatch for processing either a job, a sync step, or a flow.
    */
   private Object processStep(TransformationStep step) throws MdException, java.io.IOException, java.security.InvalidParameterException, SchedulerException {
      ArrayList predecessorObjects = new ArrayList();
      // Steps reachable by several paths are built once and shared; the cached object is returned
      // before the step is added to the successor list, so a shared predecessor is not mistaken
      // for a cycle.
      if (m_processedSteps.containsKey(step.getFQID())) {
         return m_processedSteps.get(step.getFQID());
      }
      // keep track of every object that has processed through this basket
      m_successorObjects.add(step.getFQID());
      if (!(step instanceof SyncStep)) {
         m_jobBeingProcessed = (JFJob)step.getTransformations().get(0);
         // we want to cut off at the first entry, which is the top step
         ArrayList successorObjects = new ArrayList(m_successorObjects);
         // The top step's own FQID is always the first entry and is dropped from the copy, so only
         // a later reappearance of it counts as a cycle.
         if ((successorObjects.size() > 0) && ((String)successorObjects.get(0)).equalsIgnoreCase(m_topStep)) {
            // the first entry in the list will be the top step
            successorObjects.remove(0);
         }
         if (successorObjects.contains(m_topStep)) {
            // we are dependent on ourselves
            String flowName = m_Flow.getName();
            String jobName = null;
            try {
               jobName = ((JFJob)((TransformationStep)step).getTransformations().get(0)).getName();
            }
            catch(ArrayIndexOutOfBoundsException e) {
               jobName = ((TransformationStep)step).getName();
            }
            java.security.InvalidParameterException ex = new java.security.InvalidParameterException(MetaUtilities.messageString(m_bundle.getString("IPScheduler.CircularDependencies.Exception.fmt"),jobName,flowName)); //$NON-NLS-1$
            throw ex;
         }
      }
      // RECURSION HERE
      // Get the list of AND/OR and eventwait metadata objects
      AssociationList predecessors = step.getPredecessorDependencies(true);
      // Process the predecessor dependencies
      for (int i = 0; i < predecessors.size(); i++) {
         StepPrecedence sp = (StepPrecedence)predecessors.get(i);
         TransformationStep predStep = (TransformationStep)((TransformationStep)sp.getSuccessors().get(0));
         try {
            Object predObject = processStep(predStep);
            predecessorObjects.add(predObject);
         }
         catch (OutOfMemoryError ex) {
            // an infinite loop in the recursion of processStep() shows up as this error
            java.security.InvalidParameterException e = new java.security.InvalidParameterException(predStep.getName());
            e.initCause(ex);
            throw e;
         }
         catch (StackOverflowError ex) {
            // a cycle among predecessor steps makes the recursion of processStep() overflow the stack
            java.security.InvalidParameterException e = new java.security.InvalidParameterException(predStep.getName());
            e.initCause(ex);
            throw e;
         }
      }

      if (step.getCMetadataType().equalsIgnoreCase("SyncStep")) {
         // dealing with a SyncStep
         if (!step.getTransformRole().equalsIgnoreCase("AND") && !step.getTransformRole().equalsIgnoreCase("OR")) {
            // get the triggering events
            if (step.getTransformRole().equalsIgnoreCase("EVENTWAIT")) {
               try {
                  Event event = (Event)step.getTriggeringEvents().get(0);
                  RunCondition condition = processWaitEvent(event);
                  m_processedSteps.put(step.getFQID(),condition);
                  return condition;
               }
               catch (ArrayIndexOutOfBoundsException ex) {
                  // The Sync step does not contain any event. Delete the SYNC step and report it.
                  step.getObjectStore().getFactory().deleteMetadataObject(step);
                  throw new MdException(MetaUtilities.messageString(m_bundle.getString("IPScheduler.InvalidDependencyError.msg.fmt"),m_jobBeingProcessed.getName())); //$NON-NLS-1$
               }
            } else {
               // Sync Type invalid or unknown
               throw new MdException(MetaUtilities.messageString(m_bundle.getString("IPScheduler.UnknownDependencyError.msg.fmt"),step,m_jobBeingProcessed.getName())); //$NON-NLS-1$
            }
         }

         RunCondition[] predecessorEvents = new RunCondition[predecessorObjects.size()];

         for (int j = 0; j < predecessorObjects.size(); j++) {
            // The objects are either syncsteps or jobs
            // The sync step should not be added to the event list of the AND/OR/EVENT WAIT object
            if (predecessorObjects.get(j) instanceof Job) {
               // The predecessor dependency list is indexed in the same order as
               // predecessorObjects, so entry j of both describes the same link.
               StepPrecedence steppred = (StepPrecedence)step.getPredecessorDependencies().get(j);
               IPJobEvent jobEvent = new IPJobEvent((Job)predecessorObjects.get(j),steppred);
               predecessorEvents[j] = jobEvent.getEvent();
            } else if (predecessorObjects.get(j) instanceof Flow) {
               StepPrecedence steppred = (StepPrecedence)step.getPredecessorDependencies().get(j);
               IPJobEvent jobEvent = new IPJobEvent((Flow)predecessorObjects.get(j),steppred);
               predecessorEvents[j] = jobEvent.getEvent();
            } else {
               // Anything that is neither a Job nor a Flow came from a sync step and is already a
               // RunCondition, so it is used as it is.
               predecessorEvents[j] = (RunCondition)predecessorObjects.get(j);
            }
         }
         // An AND or OR step with no predecessors cannot be linked; the step is deleted from
         // metadata before the error is raised.
         if (predecessorEvents.length == 0) {
            String jobName = null;
            if (m_jobBeingProcessed != null) {
               jobName = m_jobBeingProcessed.getName();
            } else {
               String flowName = m_Flow.getName();
               // Flow names have the form USER:NAME; the part after the first colon is the name
               // shown in the message, e.g. "joe:Nightly" gives "Nightly".
               flowName = flowName.substring(flowName.indexOf(":") + 1); //$NON-NLS-1$
               jobName = MetaUtilities.messageString(m_bundle.getString("IPScheduler.UnknownJobInFlow.msg.fmt"),flowName); //$NON-NLS-1$
            }
            step.getObjectStore().getFactory().deleteMetadataObject(step);
            throw new MdException(MetaUtilities.messageString(m_bundle.getString("IPScheduler.DependencyLinkingError.msg.fmt"),jobName)); //$NON-NLS-1$
         }
         if (step.getTransformRole().equalsIgnoreCase("AND") || step.getTransformRole().equalsIgnoreCase("OR")) {
            RunConditions conditions = new RunConditions(FlowManager.getDefaultLogger());
            if (step.getTransformRole().equalsIgnoreCase("AND")) {
               conditions.setCombinationType(true);
            } else {
               // eventually should throw an exception if it is not equalsIgnoreCase("OR")
               // because we want to trap for invalid metadata
               conditions.setCombinationType(false);
            }

            for (int k = 0; k < predecessorEvents.length; k++) {
               conditions.addCondition(predecessorEvents[k]);
            }
            m_processedSteps.put(step.getFQID(),conditions);
            return conditions;
         }
      } else {
         // This is not a SyncStep. The predecessor may have an AND/OR/EVENTWAIT or it may have another JOB or FLOW.
         // The implementation for scheduling the job may contain a flow or OMA job.
         // The implementation assumes that the job is valid and contains one transformation in each of the schedules/flows.
         if (step.getTransformations().size() != 0) {
            if (step.getTransformations().get(0) instanceof JFJob) {
               JFJob metadataJob = (JFJob)step.getTransformations().get(0);
               // Differentiate between a flow and a OMA job.
               boolean isFlow = false;

               // Look at the role name of the JFJob. If the role name is SCHEDULER_FLOW, then it is a flow,
               // an empty role name with job activities is a flow as well.
               if (metadataJob.getTransformRole().equals("SCHEDULER_FLOW")) { //$NON-NLS-1$
                  isFlow = true;
               } else if (metadataJob.getTransformRole().equals("")) { //$NON-NLS-1$
                  if (!(0 == metadataJob.getJobActivities().size())) isFlow = true;
               }
               if (isFlow) {
                  Flow flow = processFlow(metadataJob);
                  m_processedSteps.put(step.getFQID(),flow);
                  // Only the first predecessor sets the run condition of a nested flow; several
                  // predecessors are expected to be combined by an AND or OR sync step.
                  if (predecessorObjects.size() != 0) {
                     if (predecessorObjects.get(0) instanceof Job) {
                        StepPrecedence sp = (StepPrecedence)step.getPredecessorDependencies().get(0);
                        IPJobEvent jobEvent = new IPJobEvent((Job)predecessorObjects.get(0),sp);
                        JobDependency jobDep = (JobDependency)jobEvent.getEvent();
                        flow.setRunConditions(jobDep);
                        m_Flow.addSubItem(flow);
                     } else if (predecessorObjects.get(0) instanceof Flow) {
                        StepPrecedence sp = (StepPrecedence)step.getPredecessorDependencies().get(0);
                        IPJobEvent jobEvent = new IPJobEvent((Flow)predecessorObjects.get(0),sp);
                        JobDependency jobDep = (JobDependency)jobEvent.getEvent();
                        flow.setRunConditions(jobDep);
                        m_Flow.addSubItem(flow);
                     } else if (predecessorObjects.get(0) instanceof RunCondition) {
                        RunCondition conditionEvent = (RunCondition)predecessorObjects.get(0);
                        flow.setRunConditions(conditionEvent);
                        m_Flow.addSubItem(flow);
                     }
                  } else {
                     m_Flow.addSubItem(flow);
                  }
                  // Stored a second time after the run condition is set; the entry made before is
                  // the same flow object.
                  m_processedSteps.put(step.getFQID(),flow);
                  return flow;
               }

               // Now we know that this is a regular job.

               Job job = new Job(FlowManager.getDefaultLogger());

               // only dynamically generate the name if there are scheduling details
               String details = DeployedJob.getSchedulingDetails(step);
               if (details != null) {
                  // the Job name is constructed as NAME{ID}
                  job.setName(metadataJob.getName()+"{"+metadataJob.getId()+"}"); //$NON-NLS-1$ //$NON-NLS-2$
                  job.setDescription(metadataJob.getDesc());
               }

               // go grab the process that we want to execute

               // first check to see if someone did a set command line in the properties dialog
               String cmdline = DeployedJob.getCmdLineProperty(step);  
               // A command line set in the properties dialog takes precedence over the one built
               // from the job metadata.
               if (cmdline != null) {
                  // someone did a set in the properties dialog
                  job.setCommand(cmdline);
               } else  {
                  // go build one the standard way
                  String command = CommandUtilities.getCommandLine(metadataJob);
                  // A job with no command cannot run, so scheduling stops with an error instead of
                  // adding an empty job.
                  if (command == null || command.length() == 0) {
                     throw new MdException(MetaUtilities.messageString(m_bundle.getString("IPScheduler.SchedulingDetailsError.fmt"),m_jobBeingProcessed)); //$NON-NLS-1$
                  } 
                  job.setCommand(command);
               }

               // go grab the execution ID, if present
               String userid = DeployedJob.getRunAs(step);
               if (userid != null) job.setUserName(userid);

               // there are event dependencies on this job, they all must be satisfied for the job to actually execute
               if (predecessorObjects.size() != 0) {
                  // As for nested flows, only the first predecessor becomes the job's run
                  // condition.
                  if (predecessorObjects.get(0) instanceof Job) {
                     StepPrecedence sp = (StepPrecedence)step.getPredecessorDependencies().get(0);
                     IPJobEvent jobEvent = new IPJobEvent((Job)predecessorObjects.get(0),sp);
                     JobDependency jobDep = (JobDependency)jobEvent.getEvent();
                     job.setRunConditions(jobDep);
                     m_Flow.addSubItem(job);
                  } else if (predecessorObjects.get(0) instanceof Flow) {
                     StepPrecedence sp = (StepPrecedence)step.getPredecessorDependencies().get(0);
                     IPJobEvent jobEvent = new IPJobEvent((Flow)predecessorObjects.get(0),sp);
                     JobDependency jobDep = (JobDependency)jobEvent.getEvent();
                     job.setRunConditions(jobDep);
                     m_Flow.addSubItem(job);
                  } else if (predecessorObjects.get(0) instanceof RunCondition) {
                     RunCondition conditionEvent = (RunCondition)predecessorObjects.get(0);
                     job.setRunConditions(conditionEvent);
                     m_Flow.addSubItem(job);
                  }
               } else {
                  m_Flow.addSubItem(job);
               }

               m_processedSteps.put(step.getFQID(),job);
               return job;
            } else {
               // this transform is NOT a job, throw an exception
               throw new MdException(MetaUtilities.messageString(m_bundle.getString("IPScheduler.MissingJobError.msg.fmt"),m_jobBeingProcessed.getName())); //$NON-NLS-1$
            }
         }
      }
      // Reached for a step with no transformations; the caller then adds null to its predecessor
      // list.
      return null;
   }

   private RunCondition getTriggeringEvent(JFJob flow) throws MdException, java.io.IOException, SchedulerException {
      List steps = flow.getSteps();
      Iterator i = steps.iterator();
      while (i.hasNext()) {
         Object obj = i.next();
         // Only the first sync step that has a triggering event is used; the flow's other events
         // are ignored.
         if (obj instanceof SyncStep) {
            SyncStep ss = (SyncStep)obj;
            List events = ss.getTriggeringEvents();
            if (null == events || 0 == events.size()) continue;
            Event event = ((Event)events.get(0));
            return processWaitEvent(event);
         }
      }
      // A null result makes scheduleFlowInternal report failure for an event-triggered flow.
      return null;
   }

   /**
    * This method processes the start event conditions for the flows and jobs
    *
    * @param event The trigger description for this object
    */
   private RunCondition processWaitEvent(Event event) throws MdException, java.io.IOException, SchedulerException {
      // Get the event role and determine the event dependency.
      if (event.getEventRole().equalsIgnoreCase("TimeEvent")) { //$NON-NLS-1$
         String strDefinition = MetaUtilities.getProperty(event,"Definition"); //$NON-NLS-1$
         TimeEvent timeEvent = new TimeEvent();
         timeEvent.initFromDefinition(this,strDefinition);

         // Formulate Time Dependency after calling the TimeEvent function with required parameters.
         TimeDependency timeDep = new TimeDependency(timeEvent.getHours(),timeEvent.getMinutes(),timeEvent.getDuration(),java.util.Calendar.getInstance().getTimeZone().getID(),FlowManager.getDefaultLogger());
         timeDep.setRecurrence(timeEvent.getCalendar().getDays());
         return timeDep;
      } else if (event.getEventRole().equalsIgnoreCase("FileEvent")) { //$NON-NLS-1$
         // File event
         FileEvent fileEvent = new FileEvent();
         fileEvent.initFromDefinition(this,event.getDesc());
         // Event type 0 tests existence, using the event value of 1 as the flag; type 1 compares
         // size; type 2 always tests that the file exists.
         if (fileEvent.getEventType() == 0) {
            // Just exists
            FileDependency dep = new FileExistsDependency(fileEvent.getFileName(),fileEvent.getValue() == 1,FlowManager.getDefaultLogger());
            return dep;
         } else if (fileEvent.getEventType() == 1) {
            FileSizeDependency dep = new FileSizeDependency(FlowManager.getDefaultLogger());
            dep.setFilePath(fileEvent.getFileName());
            dep.setSize(fileEvent.getValue());
            dep.setTriggerRestriction(false);
            // map the file event operator to the size comparison code
            switch(fileEvent.getOperator()) {
               case 21 :
                  dep.setComparisonCode(12);
                  break;
               case 22 :
                  dep.setComparisonCode(15);
                  break;
               case 23 :
                  dep.setComparisonCode(10);
                  break;
               case 24 :
                  dep.setComparisonCode(13);
                  break;
               case 25 :
                  dep.setComparisonCode(11);
                  break;
               case 26 :
                  dep.setComparisonCode(14);
                  break;
            }
            return dep;
         } else if (fileEvent.getEventType() == 2) {
            FileDependency dep = new FileExistsDependency(fileEvent.getFileName(),true,FlowManager.getDefaultLogger());
            return dep;
         }
      }
      return null;
   }
   
   /**
    * Get the flow engine used by the current scheduler.
    *
    * @return the flow engine for this scheduler.
    */
   public FlowManager getFlowEngine() {
      return mSession.getFlowManager();
   }

   /**
    * Return the current user session.
    * 
    * @return user session or null if we are not connected to a server.
    */
   public AbstractUserSession getUserSession() {
      return mSession;
   }
   
   public boolean isTimeDependenciesEnabled() {
     // need to follow up on this one
     return false;
   }
   
   public boolean isFileDependenciesEnabled() {
     // need to follow up on this one
     return false;
   }
   
   /**
    * Retrieve all the supported event types.  An event type is a string that
    * describes a class of events that we support in the integration. This cannot
    * describe an instance of an event.
    *
    * @return a java List of the supported event types.
    */
   public java.util.List getAllSupportedEventTypes() {
      return IPJobEvent.getAllEvents();
   }
   

   /**
    * Make a connection to the scheduling server.
    * 
    * @param user the user name to use. The user must already be authenticated against the metadata server
    *                 - this information is not checked here
    * @param pass the password to use. The password must be the password that corresponds to the user on the metadata server.
    *                 - this information is not checked here
    * @return true if we made the connection; false otherwise.
    */
   protected boolean maketheConnection(String user, String pass) {
      if (m_schedulingServer == null) return false;

      boolean connected = false;
      try {
         // A session can only be created after initializeScheduler has registered a flow manager
         // for this server component.
         FlowManager manager = (FlowManager)mFlowManagerMap.get(m_schedulingServer.getName());
         if (manager == null) return false;
         AbstractUserSession session = manager.createSession(user,pass);
         connected = (session != null);
         // mSession is replaced even when session creation fails, in which case it becomes null.
         mSession = session;
      }
      catch (java.rmi.RemoteException e) {
         // alas, we failed to do any real work.
      }
      return connected;
   }

   /**
    *  Our full flow name will be AUTHUSER:flowname
    */
   protected String genFlowName(String flowname,ServerComponent schedulingServer) {
      // Names are scoped by user, e.g. user "joe" and flow "Nightly" give "joe:Nightly"; with no
      // session the prefix is empty and the name starts with ":".
      return getCurrentUserID()+GenFlowNameSeparator+flowname;
   }

   public String getCurrentUserID() {
      if (mSession != null) return mSession.getUserID();
      // without a session we don't know who we might be.
      return ""; //$NON-NLS-1$
   }

   /*
    * (non-Javadoc)
    * 
    * @see
    * com.ralnoro.scheduler.api.servers.Scheduler#makeConnection(java.awt.Frame, com.ralnoro.metadata.remote.ServerComponent)
    */
   public int makeConnection(Frame owner, ServerComponent schedulingServer) {
      m_schedulingServer = schedulingServer;
      // Only records the server; the connection itself is made later by maketheConnection.
      return 4;
   }
}
