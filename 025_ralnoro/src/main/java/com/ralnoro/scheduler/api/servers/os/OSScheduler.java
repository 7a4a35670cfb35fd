package com.ralnoro.scheduler.api.servers.os;

import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.JFJob;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.StepPrecedence;
import com.ralnoro.metadata.remote.SyncStep;
import com.ralnoro.metadata.remote.TransformationActivity;
import com.ralnoro.metadata.remote.TransformationStep;
import com.ralnoro.scheduler.api.oma.DeployedFlow;
import com.ralnoro.scheduler.api.oma.DeployedJob;
import com.ralnoro.scheduler.api.oma.EventListItem;
import com.ralnoro.scheduler.api.oma.MetaUtilities;
import com.ralnoro.scheduler.api.servers.Calendar;
import com.ralnoro.scheduler.api.servers.FileDependencyInterface;
import com.ralnoro.scheduler.api.servers.FlowHistory;
import com.ralnoro.scheduler.api.servers.IWorkspaceServer;
import com.ralnoro.scheduler.api.servers.Scheduler;
import com.ralnoro.scheduler.api.servers.SchedulerIMPL;
import com.ralnoro.scheduler.api.servers.TimeDependencyInterface;
import com.ralnoro.scheduler.api.servers.sasprocs.ProcScheduler;
import com.ralnoro.scheduler.model.FlowInfo;
import com.ralnoro.scheduler.model.IRecurrenceInfo;
import com.ralnoro.scheduler.model.SchedulerException;
import com.ralnoro.services.connection.FatalConnectionFactoryException;
import com.ralnoro.services.connection.InvalidCredentialsException;

import java.awt.Frame;
import java.io.IOException;
import java.rmi.RemoteException;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.ResourceBundle;

/**
 * Implementation of the scheduler interface for the Operating System Managed Scheduling Server
 */
public class OSScheduler extends SchedulerIMPL implements Scheduler
{
	/**
	 * One bundle serves all instances and supplies every localized message and exception text
	 * thrown below.
	 */
	static final private ResourceBundle m_bundle = MetaUtilities.getMyResourceBundle(OSScheduler.class);

    /**
     * The calendar used by this scheduler
     */
    private OSCalendar m_cal;

    /**
     * Direct connection to the scheduling server
     */
    private IWorkspaceServer m_WorkspaceServer;

    /**
     * Workspace obtained from the workspace server connection
     */
    private IWorkspace m_workspace;

    /** Maximum number of flow instances retrieved from history */
    private static int m_maxHistory = 9999;
    /**
     * These limits are static, so setMaximumsOnHistory on any instance changes them for every
     * OSScheduler in the process.
     */
    private static int m_maxHistoryPerFlow = 25;

    /** keep track of which flows have been removed */
    private static HashMap m_cachedRemovedFlows = new HashMap();

    /** keep track of which flows have history */
    private static HashMap m_cachedHistory = new HashMap();

    /** Next id number as a long */
    private static long m_nextID = 0l;



    /**
     * Set the maximum number of flow instances retrieved from history.
     * This includes all instances, regardless of flow.
     * @param allflows Maximum number to retrieve from all flows
     * @param perflow Maximum number to retrieve for each flow
     */
    public void setMaximumsOnHistory (int allflows,
                                      int perflow)
    {
        // No range check is made; a negative value is passed straight to the history queries that
        // use it.
        m_maxHistory = allflows;
        m_maxHistoryPerFlow = perflow;
    }

    /**
     * Gets the CalendarManager associated with this scheduler.
     * May return null if the scheduler does not support a CalendarManager
     *
     * @return An Object which is the CalendatManager for this scheduler (or null)
     */
    public Object getCalendarManager()
    {
        return null;					//no caledar manager for OS scheduler
    }

    /**
     * Gets the Calendar.
     *
     * @param schedulerCalenderName name of desired calendar
     * @return the calendar
     */
    public Calendar getCalendar(String schedulerCalenderName)
    {
        // Created lazily once per scheduler; later calls return the same calendar and ignore the
        // name passed in.
        if (m_cal == null)
        {
            m_cal = new OSCalendar(schedulerCalenderName,null,null);
        }
        return m_cal;
    }

    /**
     * Gets the <code>Calendar</code> object associated with an
     * <code>IRecurrenceInfo</code> object.  There will be at most one
     * <code>Calendar</code> per <code>Scheduler</code> for the OS Scheduler.
     *
     * @param info a the recurrence information
     * @return a <code>Calendar</code> object.
     */
    public Calendar getCalendar(IRecurrenceInfo info)
    {
        try {
            // Unlike the overload above, this builds a new calendar on every call and does not
            // replace m_cal.
            OSCalendar cal = new OSCalendar(info,this);
            cal.setDays(info);
            cal.setDescription(info.toXML());
            return(cal);
        } catch (SchedulerException se) {
            //TODO throw scheduler exception??
        }

        // Reached only when building the calendar throws SchedulerException; callers must handle
        // null.
        return null;
    }

    /**
     * Create a calendar from <code>IRecurrenceInfo</code>.
     * For the OS Scheduler there will be only one calendar per scheduler
     * @param info the recurrence information
     * @return a <code>Calendar</code> object
     * @see com.ralnoro.scheduler.ui.RecurrenceDialog
     * @see com.ralnoro.scheduler.model.IRecurrenceInfo
     */
    public Calendar createCalendar(IRecurrenceInfo info)
    {
        return getCalendar(info);
    }

    /**
     * Gets a List of all Calendars defined on the Scheduler.
     *
     * @return a <code>List</code> of all Calendars defined on the
     * <code>Scheduler</code>.
     */
    public List getCalendars()
    {
        // There is no list of calendars for this scheduler, so null is returned rather than an
        // empty list.
        return(null);
    }

    /**
     * Removes a Calendar from the Scheduler.
     *
     * @param cal the calendar to remove
     * @return true if the Calendar was successfullly removed and false otherwise
     * Always true for the OS Scheduler
     */
    public boolean removeCalendar(Calendar cal)
    {
        return (true);
    }

    /**
     * Adds a Calendar to the Scheduler.
     * Not really valid operation for the OS Scheduler
     * @param cal the calendar
     * @return true if the Calendar was successfullly added and false otherwise
     * Only true for OSCalendar objects
     */
    public boolean addCalendar(Calendar cal)
    {
        // Nothing is stored; the call only reports whether the calendar is of the type this
        // scheduler uses.
        if (cal instanceof OSCalendar)
        {
            return (true);
        }
        return (false);
    }

    /**
     * Get the admin user ID test as it appears in metadata for the
     * current scheduling server.
     *
     * @return The user id as a text string.  The actual value returned is the
     * user id that is currently logged in because the current user is the
     * administrator of the scheduling server.
     */
    public String getCalAdminID()
    {
        // this scheduler does not contain a calendar process
        // just return the current user name.
        String admin = getCurrentUserID();
        return (admin);
    }

    /**
     * Get the class ID for the identification of the scheduler server
     *
     * @return The hex string with dashes representing the scheduling server
     */
    public String getClassId()
    {
        // Fixed class id passed to IWorkspaceServer when connecting in __maketheconnection; it
        // must match the id the server side expects.
        return ("b379c9c1-89e0-4e72-ba43-6a416899b5dd");
    }

    /**
     * Create a schedulable program from the specified deployed flow and
     * add it to the expositor for the current scheduling server.
     * <br><br>
     * If the program has a flow with a time based trigger, also specify the
     * start date/time.
     *
     * @param flow The flow to schedule
     * @return True if the program was successfully scheduled and false otherwise
     * @throws SchedulerException if an error occurs preventing successful scheduling.
     * The exception contains diagnostic messages.
     * @throws InvalidParameterException if no Scheduling Server is currently connected
     */
    public boolean scheduleFlow(DeployedFlow flow) throws SchedulerException, UnsupportedOperationException, InvalidParameterException
    {
        ProcScheduler sascode = null;
        try
        {
            // A null result is possible when the server metadata has no OutDir property; it is
            // passed on to ProcScheduler unchanged.
            String outdir = getOutDir(m_schedulingServer);
            JFJob jfjob = flow.getMetadataObject();

            // check for circular dependencies in flow
            String circular = checkForCircularDeps(jfjob);
            // A non-null result is the formatted loop message, so the flow is rejected before any
            // code is generated.
            if (circular != null)
            {
                InvalidParameterException ipe = new InvalidParameterException(circular);
                throw ipe;
            }

            String trigger =DeployedFlow.getTriggerType(jfjob);
            // A flow must have a trigger type; without one nothing is scheduled and a localized
            // SchedulerException is thrown.
            if (null == trigger)
            {
                SchedulerException ex = new SchedulerException(m_bundle.getString("OSScheduler.MustSetTrigger.txt"), OSScheduler.class, "OSScheduler.MustSetTrigger.txt", null);
                throw ex;
            }
            boolean now = false;
            // Only the exact, case-sensitive text "RunNow" makes the generated program run
            // immediately.
            if(trigger.compareTo("RunNow")==0)
            {
                now = true;
            }
            sascode = new ProcScheduler(this,jfjob,now,outdir,m_workspace);
            if (sascode.processFlow())
            {
                  //time based dependencies do not mean the flow should not run not really waiting on an event
                if(trigger.equalsIgnoreCase("Manual") || trigger.equalsIgnoreCase("Event"))
                {
                  flow.setFlowSubmitted(true);
                }
                // The id returned by the scheduling step is kept on the flow so it can be found
                // later.
                flow.setScheduleID(sascode.schedule(flow.getName(),trigger));
            }
            else
            {
                // When processing fails the flow is marked not submitted and false is returned.
                flow.setFlowSubmitted(false);
                return (false);
            }
        }
        catch (MdException mde)
        {
            SchedulerException ex = new SchedulerException(mde.getLocalizedMessage());
            throw ex;
        }
        catch (IOException ioe)
        {
            SchedulerException ex = new SchedulerException(ioe.getLocalizedMessage());
            throw ex;
        }
        catch (SchedulerException e)
        {
            // Known exception types are rethrown as they are, so only unexpected ones fall through
            // to the generic message below.
            throw e;
        }
        catch (UnsupportedOperationException e)
        {
            throw e;
        }
        catch (InvalidParameterException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            // Any other failure is reported with the generic localized message and its original
            // cause is not attached.
            SchedulerException ex = new SchedulerException (m_bundle.getString("OSScheduler.ErrorProcessingFlow.txt"),OSScheduler.class, "OSScheduler.ErrorProcessingFlow.txt", null);
            throw ex;
        }
        finally
        {
            // Always runs, so the generated program is disposed whether scheduling worked or
            // threw.
            if (sascode != null)
            {
				if (MetaUtilities.isDebug())
                System.out.println(sascode.getINFile());
                sascode.dispose();
            }

        }
        // if flow was previously removed from expositor make sure it
        // is no longer in cache hash map
        try
        {
            // A newly scheduled flow must leave the removed-flows cache, otherwise isFlowScheduled
            // would keep reporting it as unscheduled.
            if (m_cachedRemovedFlows.containsKey(flow.getName()))
            {
                m_cachedRemovedFlows.remove(flow.getName());
            }
        }
        catch (RemoteException ex)
        {
            // don't do anything here
        }
        catch (RuntimeException ex)
        {
            // don't do anything here
        }
        // True is returned only when processFlow succeeded and the flow was scheduled.
        return (true);
    }

    /**
     * Creates a runnable program from the specified deployed flow and
     * sends it to the expositor.
     * immediately without a schedule.  The flow name will not appear in the
     * list of scheduled flows for this scheduling server.
     *
     * @param flow The flow to schedule
     * @return True if the flow was successfully submitted and false otherwise
     * @throws SchedulerException if an error occurs preventing successful scheduling.
     * The exception contains diagnostic messages.
     * @throws InvalidParameterException if no Scheduling Server is currently connected
     */
    public boolean scheduleFlowNow(DeployedFlow flow) throws SchedulerException, UnsupportedOperationException, InvalidParameterException
    {
        ProcScheduler sascode = null;
        try
        {
            // Same path as scheduleFlow, except there is no trigger check and the program is
            // always built and scheduled as "RunNow".
            String outdir = getOutDir(m_schedulingServer);
            JFJob jfjob = flow.getMetadataObject();

            // check for circular dependencies in flow
            String circular = checkForCircularDeps(jfjob);
            if (circular != null)
            {
                InvalidParameterException ipe = new InvalidParameterException(circular);
                throw ipe;
            }

            sascode = new ProcScheduler(this,jfjob,true,outdir,m_workspace);
            if (sascode.processFlow())
            {
                // The submitted flag is not set on success here; it is only cleared on failure.
                flow.setScheduleID(sascode.schedule(flow.getName(),"RunNow"));
            }
            else
            {
                flow.setFlowSubmitted(false);
                return (false);
            }
        }
        catch (MdException mde)
        {
            SchedulerException ex = new SchedulerException(mde.getLocalizedMessage());
            throw ex;
        }
        catch (IOException ioe)
        {
            SchedulerException ex = new SchedulerException(ioe.getLocalizedMessage());
            throw ex;
        }
        catch (SchedulerException e)
        {
            throw e;
        }
        catch (UnsupportedOperationException e)
        {
            throw e;
        }
        catch (InvalidParameterException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            SchedulerException ex = new SchedulerException (m_bundle.getString("OSScheduler.ErrorProcessingFlow.txt"),OSScheduler.class, "OSScheduler.ErrorProcessingFlow.txt", null);
            throw ex;
        }
        finally
        {
            if (sascode != null)
            {
				if (MetaUtilities.isDebug())
                System.out.println(sascode.getINFile());
                sascode.dispose();
            }
        }

        // if flow was previously removed from expositor make sure it
        // is no longer in cache hash map
        try
        {
            // Scheduling again makes a previously removed flow count as scheduled again.
            if (m_cachedRemovedFlows.containsKey(flow.getName()))
            {
                m_cachedRemovedFlows.remove(flow.getName());
            }
        }
        catch (RemoteException ex)
        {
            // don't do anything here
        }
        catch (RuntimeException ex)
        {
            // don't do anything here
        }
        return (true);
    }


    /**
     * delete a deployed flow from the expositor and from the local time based scheduler
     * @param flow the deployed flow entry
     * @param triggerType the trigger type of the flow
     * @return true iff the flow was found and successfully deleted, and false
     * otherwise.
     * @throws UnsupportedOperationException if the scheduler does not allow scheduled flows
     *  to be removed from the scheduler.
     *      * Note: For the OS scheduler all flows may be removed, since each flow is
     * considered to be its own schedule.
     * @throws SchedulerException if unrecoverable errors occur
     */
    public boolean removeFlow(DeployedFlow flow, String triggerType) throws UnsupportedOperationException, SchedulerException
     {
         try
          {
              // Removal is done for the user the flow was scheduled by, not necessarily the user
              // who is logged in.
              boolean rc = removeFlowFromScheduler(flow.getName(),flow.getScheduledUser());

              // if RunNow, return true towards the expositor since we can't get the name of the flow anyway
              if(rc==true || triggerType == null ||  !triggerType.equalsIgnoreCase("RunNow"))
              {
                  return (rc);
              }
              else{
                  return(true);
              }

          } catch (SchedulerException ex)
          {
           // if RunNow, return true towards the expositor since we couldn't remove it anyway
              if(triggerType !=null && triggerType.equalsIgnoreCase("RunNow"))
              {
                  return(true);
              }
              else
              {
               throw ex;
              }
          }
          catch(MdException md){
            SchedulerException ex = new SchedulerException(md.getLocalizedMessage());
           throw ex;
           }
           catch(RemoteException re){
             SchedulerException ex = new SchedulerException(re.getLocalizedMessage());
             throw ex;
           }
     }

    /**
     * delete a deployed flow from the expositor and from the local time based scheduler
     * @param flowName the name of the flow
     * @return true iff the flow was found and successfully deleted, and false
     * otherwise.
     * @throws UnsupportedOperationException if the scheduler does not allow scheduled flows
     * to be removed from the scheduler.  For the OS scheduler all flows may be removed since
     * each flow is considered to be its own schedule.
     * @throws SchedulerException if unrecoverable errors occur
     */
    public boolean removeFlow(String flowName) throws UnsupportedOperationException, SchedulerException
    {
        // Uses the logged-in user id, which is null after closeConnection.
        return(removeFlowFromScheduler(flowName,m_userid));
    }


    /**
     * delete a deployed flow from the expositor
     * @param flowName the name of the flow
     * @param userid the userid of the user who is deleting the job
     * @return true iff the flow was found and successfully deleted, and false
     * otherwise
     * @throws UnsupportedOperationException if the scheduler does not allow scheduled flows
      * to be removed from the scheduler.
      *
     */
   private boolean removeFlowFromScheduler(String flowName, String userid) throws UnsupportedOperationException, SchedulerException
    {
        try
        {
            String outdir = getOutDir(m_schedulingServer);
            // A new ProcScheduler is built for each removal and disposed on both the success and
            // not-found paths.
            ProcScheduler sascode = new ProcScheduler(userid,this,m_workspace,outdir);
            if (sascode.remove(flowName))
            {
                // Recorded only on success, so isFlowScheduled(DeployedFlow) reports false for
                // this name from now on.
                m_cachedRemovedFlows.put(flowName,"yes");
                sascode.dispose();
                return(true);
            }
            sascode.dispose();
           }


        catch (UnsupportedOperationException e)
        {
            throw e;
        }
        catch (MdException e)
        {
            SchedulerException ex = new SchedulerException (m_bundle.getString("OSScheduler.ErrorProcessingFlow.txt"),OSScheduler.class, "OSScheduler.ErrorProcessingFlow.txt", null);
            throw ex;
        }
        catch (RemoteException e)
        {
            SchedulerException ex = new SchedulerException (m_bundle.getString("OSScheduler.ErrorProcessingFlow.txt"),OSScheduler.class, "OSScheduler.ErrorProcessingFlow.txt", null);
            throw ex;
        }
        catch (RuntimeException e)
        {
            SchedulerException ex = new SchedulerException (m_bundle.getString("OSScheduler.ErrorProcessingFlow.txt"),OSScheduler.class, "OSScheduler.ErrorProcessingFlow.txt", null);
            throw ex;
        }

       // Reached when the flow was not found or could not be removed; there is no exception in
       // that case.
       return (false);
    }

    /**
     * Kill (delete) a flow instance.  This may be used for the OS Scheduler server
     * to kill the command that produces a scheduled JFJob deployed flow.
     *
     * @param flowInstance a <code>FlowHistory</code> object that describes the flow.
     * @return boolean <code>true</code> if the flow was successfully killed and
     * false otherwise. This method will always return false for OS scheduling servers.
     */
    public boolean killFlowInstance(FlowHistory flowInstance)
    {
        return false;
    }

    /**
     * Gets the flow instance for a structured flow.
     *
     * @param flow the deployed flow whose latest history is cached
     * @return long identification of the flow instance.
     */
    public long getFlowInstance(DeployedFlow flow)
    {
        FlowHistory history = getFlowHistory(flow);
        // The history is a snapshot taken at this moment; getState, getStatus, getStartTime and
        // getFinishTime read that snapshot and do not query the server again.
        long flowID = m_nextID++;
        // Stored even when history is null, so the id exists but the getters return their
        // not-found values.
        m_cachedHistory.put(String.valueOf(flowID),history);

        return flowID;
    }

    /**
     * Get the most recent history entry of a deployed flow.
     *
     * @param flow the deployed flow
     * @return the latest flow history or null if none is available
     */
    public FlowHistory getFlowHistory(DeployedFlow flow)
    {
        String outdir = null;
        try
        {
            outdir = getOutDir(m_schedulingServer);
        }
        catch (MdException ex)
        {
            // When the output directory cannot be read from metadata, the current directory is
            // used so history can still be looked up.
            outdir = "./";
        }
        catch (RemoteException ex)
        {
            outdir = "./";
        }
        catch (RuntimeException ex)
        {
            outdir = "./";
        }
        OSFlowHistory flowHistory = null;
        ProcScheduler sascode = new ProcScheduler(this,flow.getMetadataObject(),m_workspace,outdir);
        try
        {
            // Asks for one entry; the first element of the list is taken to be the latest run.
            List list = sascode.getHistory(flow.toString(),1);
            if (list.size() > 0)
            {
                flowHistory = (OSFlowHistory) list.get(0);
            }
        }
        catch (SchedulerException se)
        {
            // no history available
        }
        sascode.dispose();
        return(flowHistory);
    }

    /**
     * Get the flow history entries of a user.
     *
     * @param userid the user whose history is retrieved
     * @param count the maximum number of entries
     * @return the list of history entries, or null if count is negative
     */
    public List getFlowHistoryList(String userid, int count)
    {
        // A negative count gives null, while a failed lookup gives an empty list; callers must
        // handle both.
        if (count < 0)
        {
            return(null);
        }
        String outdir = null;
        try
        {
            outdir = getOutDir(m_schedulingServer);
        }
        catch (MdException ex)
        {
            outdir = "./";
        }
        catch (RemoteException ex)
        {
            outdir = "./";
        }
        catch (RuntimeException ex)
        {
            outdir = "./";
        }
        ProcScheduler sascode = new ProcScheduler(this,m_workspace,outdir);
        List list = null;
        try
        {
            list = sascode.getUserHistory(userid,count);
        }
        catch (SchedulerException ex)
        {
            // Retrieval errors are turned into an empty list, so the caller cannot tell them apart
            // from a user with no history.
            list = new ArrayList();
        }
        sascode.dispose();
        return(list);
    }

    /**
     * Get the history entries of a deployed flow.
     *
     * @param flow the deployed flow
     * @param count the maximum number of entries
     * @return the list of history entries, or null if count is negative
     */
    public List getFlowHistoryList(DeployedFlow flow, int count)
    {
        if (count < 0)
        {
            return(null);
        }
        String outdir = null;
        try
        {
            outdir = getOutDir(m_schedulingServer);
        }
        catch (MdException ex)
        {
            outdir = "./";
        }
        catch (RemoteException ex)
        {
            outdir = "./";
        }
        catch (RuntimeException ex)
        {
            outdir = "./";
        }
        ProcScheduler sascode = new ProcScheduler(this,flow.getMetadataObject(),m_workspace,outdir);
        List list = null;
        try
        {
            list = sascode.getHistory(flow.toString(),count);
        }
        catch (SchedulerException ex)
        {
            list = new ArrayList();
        }
        sascode.dispose();
        return(list);
    }

    /**
     * Get the history entries of a user restricted to the given flows.
     *
     * @param userid the user whose history is retrieved
     * @param flowList the list of <code>DeployedFlow</code> objects of interest
     * @param count the number of entries per flow
     * @return the list of history entries, or null if count is negative
     */
    public List getFlowHistoryList(String userid, List flowList, int count)
    {
        if (count < 0)
        {
            return(null);
        }
        List flowInstances = new ArrayList();
        // Keys are the flows' toString values, which must match FlowHistory.getFlowName for
        // entries to be kept.
        HashMap flowNames = new HashMap();
        Iterator flowListI = flowList.iterator();
        while (flowListI.hasNext())
        {
            DeployedFlow flow = (DeployedFlow) flowListI.next();
            String flowname = flow.toString();
            flowNames.put(flowname,flow);
        }
        // Asks for twice the per-flow count for every requested flow, since the user history also
        // holds other flows. For example count 5 with 3 flows fetches 30 entries. A very large
        // count can overflow int.
        List flows = getFlowHistoryList(userid,count * flowList.size() * 2);
        int numFlows = flows.size();
        int flowCount = 0;
        String lastFlowName = "";
        // Entries are assumed to come grouped by flow; a flow that shows up again after another
        // flow starts its count from zero again.
        for (int x = 0; x < numFlows; x++)
        {
            FlowHistory history = (FlowHistory) flows.get(x);
            String thisFlowName = history.getFlowName();
            if (flowNames.containsKey(thisFlowName))
            {
                // count consecutive entries of the same flow
                if (lastFlowName.equals(thisFlowName))
                {
                    flowCount++;
                }
                else
                {
                    // The counter starts at 0 and entries are kept while it is at most count, so
                    // each run of the same flow keeps up to count + 1 entries. For example count 2
                    // keeps the 1st, 2nd and 3rd entries.
                    flowCount = 0;
                    lastFlowName = thisFlowName;
                }
                if (flowCount <= count)
                {
                    flowInstances.add(history);
                }
            }
        }
        return(flowInstances);
    }

    /**
     * Get the history entries of all flows.
     *
     * @return the list of history entries
     * @throws SchedulerException if the history cannot be retrieved
     */
    public List getAllFlowHistory() throws SchedulerException
    {
        String outdir = null;
        try
        {
            outdir = getOutDir(m_schedulingServer);
        }
        catch (MdException ex)
        {
            outdir = "./";
        }
        catch (RemoteException ex)
        {
            outdir = "./";
        }
        catch (RuntimeException ex)
        {
            outdir = "./";
        }
        ProcScheduler sascode = new ProcScheduler(this,m_workspace,outdir);
        // "*" selects every flow; unlike the other history methods a failure here is passed on to
        // the caller as SchedulerException.
        List list = sascode.getHistory("*",m_maxHistory);
        sascode.dispose();
        return(list);
    }

    /**
     * Get the history entries of a deployed flow, limited to the per flow maximum.
     *
     * @param flow the deployed flow
     * @return the list of history entries
     */
    public List getFlowHistoryList(DeployedFlow flow)
    {
        String outdir = null;
        try
        {
            outdir = getOutDir(m_schedulingServer);
        }
        catch (MdException ex)
        {
            outdir = "./";
        }
        catch (RemoteException ex)
        {
            outdir = "./";
        }
        catch (RuntimeException ex)
        {
            outdir = "./";
        }
        ProcScheduler sascode = new ProcScheduler(this,flow.getMetadataObject(),m_workspace,outdir);
        List list = null;
        try
        {
            // Limited by the static per-flow maximum, 25 unless setMaximumsOnHistory changed it.
            list = sascode.getHistory(flow.toString(),m_maxHistoryPerFlow);
        }
        catch (SchedulerException ex)
        {
            list = new ArrayList();
        }
        sascode.dispose();
        return(list);
    }

    /**
     * Get the state of a flow instance for a structured flow.
     *
     * @param id The id of the flow instance
     * @return the state of the cached flow history, or -1 if the instance is unknown
     */
    public int getState(long id)
    {
        // The id is looked up by its string form, matching how getFlowInstance stored it.
        FlowHistory history = (FlowHistory) m_cachedHistory.get(String.valueOf(id));
        // -1 means no snapshot exists for this id, including when the snapshot itself was null.
        return(history!=null ? history.getState() : -1);
    }

    /**
     *
     * Get the status of a flow instance.
     * @param   id  The id of the flow instance returned by getFlowInstance()
     * @return  the status of the cached flow history, or -2 if the instance is unknown
     * @see com.ralnoro.scheduler.api.servers.SchedulerServerJobStatus
      */
    public int getStatus(long id)
    {
        FlowHistory history = (FlowHistory) m_cachedHistory.get(String.valueOf(id));
        // -2 is the not-found value here, unlike the -1 used by getState.
        return(history!=null ? history.getStatus() : -2);
    }

    /**
     * Get the start date/time of a flow instance.
     *
     * @param id The id of the flow instance.
     * @return The date object that represents the start date/time or null
     * if the start cannot be obtained
     */
    public Date getStartTime(long id)
    {
        FlowHistory history = (FlowHistory) m_cachedHistory.get(String.valueOf(id));
        return(history!=null ? history.getStartTime() : null);
    }

    /**
     * Get the finish date/time of a flow instance.
     *
     * @param id The id of the flow instance
     * @return The date object that represents the finish date/time or null if the flow has not finished
     */
    public Date getFinishTime(long id)
    {
        FlowHistory history = (FlowHistory) m_cachedHistory.get(String.valueOf(id));
        return(history!=null ? history.getFinishTime() : null);
    }

     /**
      * Returns true if the flow is currently scheduled with this schedule server.  Returns
      * false otherwise.
      * @param ID The id by which this flow is stored on the scheduling server
      * @return true if the flow is currently scheduled and false otherwise
      */
     public boolean isFlowScheduled(String ID)
     {
          // The argument is matched against the instance ids from getFlowInstance, not against
          // schedule ids on the server.
          FlowHistory history = (FlowHistory) m_cachedHistory.get(String.valueOf(ID));
          return(history != null ? true : false);
     }

    /**
     * Returns true if the flow is currently scheduled with this schedule server.  Returns
     * false otherwise.  This version requires that the deployed flow object be passed in.
     * For the OS Scheduler, the flow is considered to be scheduled until
     * it is removed from the Expositor.
     * @param flow deployed flow object to determine if scheduled or not
     * @return true if the flow is currently scheduled and false otherwise
     */
    public boolean isFlowScheduled(DeployedFlow flow)
    {
        try
        {
            // a flow that was removed from the expositor is no longer scheduled
            if (m_cachedRemovedFlows.containsKey(flow.getName()))
            {
                return(false);
            }
            // Flows with time-based triggers never get this flag set by scheduleFlow.
            return flow.isFlowSubmitted();
        }
        catch (MdException ex)
        {
            // Any error while reading the flow is reported as not scheduled.
            return(false);
        }
        catch (RemoteException ex)
        {
            return(false);
        }
        catch (RuntimeException ex)
        {
            return(false);
        }
   }


    /**
     * Determines if a string is a valid flow name.
     * <br>Scheduled programs cannot have spaces in their names
     * and <b> must</b> be valid Java Identifiers.
     * @param name The candidate name of the flow
     * @return True if the name is valid and false otherwise.
     */
    public boolean isValidFlowName(String name)
    {
        // A null name throws NullPointerException.
        int namelen = name.length();
        if (namelen == 0)
        {
            return false;
        }
        // The first character must be able to start a Unicode identifier and the rest must be
        // identifier parts. For example "job1" passes, while "1job" and "my job" fail.
        if (!Character.isUnicodeIdentifierStart(name.charAt(0)))
        {
            return false;
        }
        for (int i = 1; i < namelen; i++)
        {
            if (!Character.isUnicodeIdentifierPart(name.charAt(i)))
            {
                return false;
            }
        }
        return true;
    }

    /**
     * Determine if a string is a valid job name. Job names must not contain
     * any invalid characters and can have any length but an error
     * may be thrown on the server side if the length is exceeded.
     * For the OS Scheduler, job names may not contain:
     *
     * ]  [  :  ;  )  (  #  $  /  {  }  \
     * @param name the candidate name of the job
     * @return true if the name is valid
     */
    public boolean isValidJobName(String name)
    {
        return (OSJob.isValidName(name));
    }


    /**
     * get the invalid characters for a flow or job name.  For flows these are
     * ]  [  :  ;  )  (  #  $  /
     *
     * @param flow if true get invalid flow chars, or if false get invalid job chars
     * @return a string with all of the invalid characters.
     */
    public String getInvalidChars(boolean flow)
    {
        if (flow)
        {
            // This set is used for flows; job names use OSJob's set, which the job javadoc lists
            // with extra characters such as braces and backslash.
            return ("][:;)(#$/");
        }
        return OSJob.getInValidChars();
     }

    /**
     * Show the timed dependency dialog.
     * @param owner The frame above which this dialog is displayed
     * @param title the title for the dialog
     * @param entry the event represented by the dialog or null if we are creating a new one
     * @param timeEvents the list of all current time based events in this flow
     * @return the {@link TimeDependencyInterface} dialog that was shown
     * @throws SchedulerException if an error occurs preparing or showing the scheduler specific
     * timed events dialog
     */
    public TimeDependencyInterface showTimeDependencyDialog(Frame owner, String title, EventListItem entry, ArrayList timeEvents) throws SchedulerException
    {
       TimeDependencyInterface dlg = new OSTimeEventDialog(owner,title,entry,timeEvents);
       dlg.makeVisible();
       return(dlg);
    }

     /**
     * Show the timed dependency dialog.
     * @param owner  The frame above which this dialog is displayed
     * @param title the title for the dialog
     * @param timeEvents the list of all current time-based events in this flow
     * @return the {@link TimeDependencyInterface} dialog that was shown
     * @throws SchedulerException if an error occurs preparing or showing the scheduler specific
     * timed events dialog
     */
    public TimeDependencyInterface showTimeDependencyDialog(Frame owner, String title, ArrayList timeEvents) throws SchedulerException
    {
        TimeDependencyInterface dlg = new OSTimeEventDialog(owner,title,timeEvents);
        dlg.makeVisible();
        return(dlg);
    }

    /**
     * Show the file dependency dialog.
     * @param owner The frame above which this dialog is displayed
     * @param title the title for the dialog
     * @param entry the event represented by the dialog or null if we are creating a new one
     * @param fileEvents the list of all current file based events in this flow
     * @return the {@link FileDependencyInterface} dialog that was shown
     * @throws SchedulerException if an error occurs preparing or showing the scheduler specific
     * event dialog
     */
    public FileDependencyInterface showFileDependencyDialog(Frame owner, String title, EventListItem entry, ArrayList fileEvents) throws SchedulerException
    {
       FileDependencyInterface dlg = new OSFileEventDialog(owner,title,entry,fileEvents);
       dlg.makeVisible();
       return(dlg);
    }

     /**
     * Show the file dependency dialog.
     * @param owner  The frame above which this dialog is displayed
     * @param title the title for the dialog
     * @param fileEvents the list of all current file based events in this flow
     * @return the {@link FileDependencyInterface} dialog that was shown
     * @throws SchedulerException if an error occurs preparing or showing the scheduler specific
     * dialog
     */
    public FileDependencyInterface showFileDependencyDialog(Frame owner, String title, ArrayList fileEvents) throws SchedulerException
    {
        FileDependencyInterface dlg = new OSFileEventDialog(owner,title,fileEvents);
        dlg.makeVisible();
        return(dlg);
    }

    /**
     * Show the specific advance properties dialog for this scheduler for the schedule flow
     * or return the small string that needs to be added to the deffile to produce the job
     * inside of the flow.
     *
     * @param owner  The frame above which this dialog is displayed
     * @param title the title for the dialog
     * @param editable true if the GUI should show editable fields
     * @param flow the FlowInfo object for this flow
     * @param job the Deployed Job object for this job
     * @param sasmetaObj a sas proxy to the SAS listener process
     * @param sascmd the sas command invocation used to run the job
     * @return a string to add to the deffile that will enable this scheduler
     */
    public String showAdvanceProperties(Frame owner, String title, boolean editable,
    		FlowInfo flow,  DeployedJob job, Root sasmetaObj, String sascmd)
    {
        // The flow argument is not used; only the job's metadata object is passed on.
        return (OSJob.showAdvanceProperties(owner,title,editable,job.getDeployedJobObject(),sasmetaObj,sascmd));
    }


    ////////////////////////////////////////////////////////////////
    //
    // CONNECTION
    //
    ////////////////////////////////////////////////////////////////


    /**
     * close the current connection to the launch server (workspace/java object spawners).
     * This will result in the child workspace server process closing its parent
     * Then resets the values for userid and password in this scheduler object.
     * @return always true
     */
    public boolean closeConnection()
    {
        // The server connection is closed only when one is open, but the local state below is
        // always reset.
        if(m_WorkspaceServer != null && m_WorkspaceServer.isConnected())
        {
            m_WorkspaceServer.closeConnection();
        }
        // reset workspace
        m_workspace = null;
        m_connected = false;
        m_lastSchedulingServer = null;
        m_userid = null;
        m_password = null;
        // Saved host, port and login data are thrown away, so the next connection has to log in
        // again.
        m_cachedLogins = new HashMap(3);
        return(true);
    }

    /**
     * Return a string that can be used to link to the subtype of the current scheduling server.
     * This value never changes (ie. a WIN or UNIX) server is always WIN or UNIX.
     * @return the string value of the scheduling subtype and null if there is none
     * @throws RemoteException if remote connection errors occur
     * @throws MdException if metadata errors occur
     */
    public String getSubtype() throws RemoteException, MdException
    {
           AssociationList properties = m_schedulingServer.getProperties();
           int propsize = properties.size();

           for (int i = 0; i < propsize; i++)
           {
               Property property = (Property) properties.elementAt(i);

               // The property name is matched without regard to case; the first match wins.
               if (property.getPropertyName().equalsIgnoreCase("SubType"))
               {
                   return(property.getDefaultValue());
               }
           }
           return(null);
    }

   /**
    * Indicate if the run now for this scheduler actually leaves the flow on the scheduling server or not
    * may throw an exception
    * @return true if the flow definition stays resident on the scheduling server once the run now job completes
    * or false if it gets deleted
    * @throws InvalidParameterException if called and there is no scheduling server is not connected
    */
   public boolean doesRunNowLeaveDefinition() throws InvalidParameterException
   {
       return(true);
   }

   /**
    *  Generate the name used when a flow is run now.
    * @param flowname the current job/flow name
    * @return the name usedwhen the job/flow is submitted and not scheduled
    */
   public String runNowName(String flowname)
   {
       return("RunNow_"+flowname);
   }

    ////////////////////////////////////////////////////////////////
    //
    // METADATA
    //
    ////////////////////////////////////////////////////////////////

   /**
    * Does the scheduling server support flow and job history
    * @return true iff flow and job history are supported
    * @throws InvalidParameterException is thrown if no scheduling server
    * is connected
    */
   public boolean isHistorySupported() throws InvalidParameterException
   {
       try
       {
           if (m_schedulingServer == null)
           {
               throw new InvalidParameterException();
           }
           int major = m_schedulingServer.getMajor();
           int minor = m_schedulingServer.getMinor();
           // Only server version 9.1 lacks history support; any other major or minor version
           // counts as supporting it. For example 9.2 and 10.1 both return true.
           if (major != 9 || minor != 1)
           {
               return (true);   //supported in all but 9.1 OS servers
           }
           return(false);
       } catch (RemoteException ex)
      {
            // A remote failure while reading the version is reported as not supported rather than
            // passed on.
            return(false);
      }
   }

    /**
     * Is the scheduling server able to handle job in flow dependencies
     * @return true iff the server can enforce job dependencies
     * @throws InvalidParameterException is thrown if no scheduling server
     * is connected
     */
    public boolean isJobDependenciesEnabled() throws InvalidParameterException
   {
       try
       {
           if (m_schedulingServer == null)
           {
               throw new InvalidParameterException();
           }
           int major = m_schedulingServer.getMajor();
           int minor = m_schedulingServer.getMinor();
           // Same version rule as isHistorySupported: only 9.1 lacks job dependency support.
           if (major != 9 || minor != 1)
           {
               return (true);   //supported in all but 9.1 OS servers
           }
           return(false);
       } catch (RemoteException ex)
      {
            return(false);
      }
   }

  /**
   * Is the scheduling server able to handle time-based job in flow dependencies
   * @return true iff the server can enforce time-based job dependencies
   */
   public boolean isTimeDependenciesEnabled()
   {
       return(false);
   }

   /**
   * Is the scheduling server able to handle file-based job in flow dependencies
   * @return true iff the server can enforce file-based job dependencies
   */
   public boolean isFileDependenciesEnabled()
   {
      return(false);
   }

   /**
   * get the list of all supported events from the scheduler.  For the OS Scheduler
   * this is all events from job properties, plus triggers
   * @return an ArrayList of <code>EventType</code> objects
   */
   public List getAllSupportedEventTypes()
   {
       return(OSJobEvent.getAllEvents());
   }

    ////////////////////////////////////////////////////////////////
    //
    // CONNECTION
    //
    ////////////////////////////////////////////////////////////////

    /**
     * Connect to the machine where the (spawner or workspace ) server is running and communicate on the chosen port
     *
     * @param server the server to connect to
     * @param configs connection information like host, chosen port, class command.
     * @param cachedConfig true if we have stored the host/port login
     * @return true if a connection was successfully established and false otherwise
     * @throws RemoteException if a remote connection error occurs
     * @throws SchedulerException if  a scheduler failure occurs before the login as user id.
     */
    protected boolean __maketheconnection(ServerComponent server, Properties configs, boolean cachedConfig)
    throws RemoteException, SchedulerException
    {
        // assume failure until otherwise determined.
        boolean connected = false;
        // Exceptions from the login are held here and thrown after the finally block, so the login
        // cache step runs first.
        SchedulerException ex = null;
        InvalidParameterException ipe = null;

        String serverID = server.getId();

        try
        {
            String classID = getClassId();
            String host = configs.getProperty("HOST");
            // A missing or non-numeric PORT throws NumberFormatException, which no catch here
            // handles.
            int port =  Integer.parseInt(configs.getProperty("PORT"));


            // close any existing workspace server connection before creating a new one
            if (m_WorkspaceServer != null && m_WorkspaceServer.isConnected())
            {
                // Only one workspace server connection is kept; an existing one is closed before
                // it is replaced.
                m_WorkspaceServer.closeConnection();
            }

            m_WorkspaceServer = new IWorkspaceServer(null, classID, host, port);
            if (m_WorkspaceServer.makeConnection(m_userid,m_password))
            {
                m_workspace = m_WorkspaceServer.getWorkspace();
                connected = true;
                // Records which server the open connection belongs to.
                m_lastSchedulingServer = m_currentSchedulingServer;
            }
            else
            {
                connected = false;
            }

        }
        catch (InvalidCredentialsException e)
        {
            // Bad credentials are cleared so the next attempt prompts for a login instead of
            // reusing them.
            m_userid = null;
            m_password = null;
            ex = new SchedulerException(MetaUtilities.messageString(m_bundle.getString("OSScheduler.LogonFailure.message.fmt"),getHost()),OSScheduler.class, "OSScheduler.LogonFailure.message.fmt", new Object[] {getHost()});
        }
        catch(FatalConnectionFactoryException e)
        {
            m_userid = null;
            m_password = null;
            ipe = new InvalidParameterException(MetaUtilities.messageString(m_bundle.getString("OSScheduler.LaunchServer.message.fmt"),getHost(),e.getLocalizedMessage()));
        }
        finally
        {

            // if it worked and this was not  a previously cached login
            // then add the id to the hashtable of cached logins
            if (connected && !cachedConfig)
            {
                // The credentials are written into the given configs object, which is then cached
                // under the server id for later connections.
                configs.setProperty("UID",m_userid);
                configs.setProperty("PWD",m_password);
                m_cachedLogins.put(serverID,configs);
            }

        }

        // Credential errors are checked before launch server errors; at most one of them is set in
        // a call.
        if (ex != null)
        {
            throw ex;
        }
        if (ipe != null)
        {
            throw ipe;
        }

        return(connected);
    }

    /**
     * Get the output directory for this scheduling server as it appears in the metadata for the
     * scheduling server.
     * @param server the metadata for the current scheduling server
     * @return a clean string with the out directory
     * @throws MdException if metadata errors occur
     * @throws RemoteException if remote connection errors occur
     */
    private String getOutDir(ServerComponent server) throws MdException, RemoteException
    {
        String propName="OutDir";

        AssociationList properties = server.getProperties();
        int propsize = properties.size();

        for (int i = 0; i < propsize; i++)
        {
            Property property = (Property) properties.elementAt(i);

            if (property.getPropertyName().equalsIgnoreCase(propName))
            {
                return(property.getDefaultValue());
            }
        }
        // Null when the server has no OutDir property; callers that catch metadata errors fall
        // back to "./" only on exceptions, not on null.
        return(null);
    }

    /**
     * Traverse all of the steps in the flow until either no more
     * are found, or a loop back to a starting step is found.
     *
     * @param flow the JFJob object to check
     * @return a string with the loop contents or return null
     * @throws MdException if metadata errors occur
     * @throws IOException if IO errors occur
     */
    private String checkForCircularDeps(JFJob flow) throws MdException, IOException
    {
        HashMap processedSteps = new HashMap();
        // Only the first job activity is checked; a flow whose first activity is null is treated
        // as having no loops.
        TransformationActivity ta = (TransformationActivity) ( (AssociationList) flow.getJobActivities()).get(0);
                if (ta == null) {
                    return null;
                }
        AssociationList steps = ta.getSteps();

        // Every step is used in turn as the top step, so any loop is found no matter where it
        // starts.
        for (int i = 0; i < steps.size(); i++)
        {
            // A new path list is started for each top step, and it is reset here even when a
            // search from an earlier top step came up empty.
            ArrayList successorObjects = new ArrayList();
            processedSteps.clear();
            TransformationStep step = (TransformationStep) steps.get(i);
            String topStep = step.getFQID();
            String jobname = checkStep(step,successorObjects,processedSteps,topStep);
            if (jobname != null)
            {
                 String flowName = flow.getName();
                 // Keeps the text after the first colon. With no colon, indexOf gives -1 and the
                 // whole name is kept.
                 flowName = flowName.substring(flowName.indexOf(":")+1);
                 StringBuffer buffer = new StringBuffer("\n");
                 // The path is printed backwards, from the step that closed the loop back to where
                 // it started.
                 for (int j=successorObjects.size(); j > 0; j--)
                 {
                  buffer.append("  " + successorObjects.get(j-1) + "\n");
                 }
                 String traceback = buffer.toString();
                 return(MetaUtilities.messageString(m_bundle.getString("OSScheduler.CircularDependencies.Exception.fmt"),jobname,flowName,traceback));
            }
        }
        return (null);
    }

    /**
     * Check one step of a flow.  If a loop is found, return the job at the end of the loop.
     *
     * @param step The TransformationStep  to start from
     * @param successorObjects the list of successor objects to check
     * @param processedSteps a list of processsed steps to avoid double processing
     * @param topStep the top level step in the flow search
     * @return the name of the job closing the loop, or null if no loop is found
     * @throws MdException if metadata errors occur
     * @throws IOException if IO errors occur
     * @throws InvalidParameterException if the step or any of its steps is null
     */
    private String checkStep(TransformationStep step, List successorObjects, HashMap processedSteps, String topStep) throws MdException, IOException,InvalidParameterException
    {

       // if the step processed before return
       if (processedSteps.containsKey(step.getFQID()))
           return(null);

       // add current step to successor list
       successorObjects.add(step.getFQID());

       // Sync steps are added to the path but never count as closing a loop.
       if (!(step instanceof SyncStep))
       {

           // remove first item  dummy object not used for recursive flows
            if (successorObjects.size() > 0 && ((String)successorObjects.get(0)).equalsIgnoreCase(topStep))
            {
                successorObjects.remove(0);
            }
           if (successorObjects.contains(topStep))
           {
               try{
               // The loop is reported using the name of the first transformation of the step that
               // closed it, which is taken to be a JFJob.
               return(((JFJob)step.getTransformations().get(0)).getName());
               }
               catch (ArrayIndexOutOfBoundsException ex)
               {
                   // the step has no transformation to name
                   return(null);
               }
           }
       }

       // remember visited steps other than the top step so each is searched only once
       if (!step.getFQID().equals(topStep))
       {
           processedSteps.put(step.getFQID(), step);
       }

       // follow every dependency of the step; reaching the top step again means a loop
       AssociationList predecessors = step.getPredecessorDependencies(true);
       for (int i = 0; i < predecessors.size(); i++)
       {
           StepPrecedence sp = (StepPrecedence) predecessors.get(i);
           // Only the first successor of each dependency is followed.
           TransformationStep predStep = (TransformationStep) sp.getSuccessors().get(0);
           try
           {
               String rc = checkStep(predStep,successorObjects,processedSteps,topStep);
               if (rc == null)
               {
                   continue;
               }
               return(rc);
           }
           catch (OutOfMemoryError ex)
           {
               // If memory runs out during a very deep search, the predecessor being searched is
               // reported as the step that closes the loop.
               return(predStep.getName());
           }
       }
       // No dependency led back to the top step along this path.
       return(null);
     }

}
