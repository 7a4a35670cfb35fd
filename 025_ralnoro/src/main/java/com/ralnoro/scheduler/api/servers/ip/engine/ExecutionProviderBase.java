package com.ralnoro.scheduler.api.servers.ip.engine;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

/**
 * This class should be extended by user implementations of ExecutionProvider.
 * It contains logic for managing users, sessions, and flow history.
 *
 */
public abstract class ExecutionProviderBase implements ExecutionProvider, ExecutionContext
{
    /** Source of session IDs; must not be predictable. */
    private static final SecureRandom mSessionRandom = new SecureRandom();

    protected long mLastAssignedInstanceID = 0;
    protected ClientLogger mLogger;
    protected FlowManager mFlowManager;

    protected Map mUserMap;
    protected Map mSessionMap;
    protected Map mSessionUserMap;
    protected Map mUserSessionMap;

    /** The object to use to connect to cluster store, where present. */
    protected ClusterSupport mClusterSupport;

    public ExecutionProviderBase(ClientLogger logger, ClusterSupport clusterSupport)
    {
        mLogger = logger;
        mUserMap = new HashMap();
        mSessionMap = new HashMap();
        mSessionUserMap = new HashMap();
        mUserSessionMap = new HashMap();
        mClusterSupport = clusterSupport;
    }

    public boolean deleteFlow(TopLevelFlow flow)
    {
        removeFlowHistoryRecords(flow);
        return true;
    }

    protected Object getGlobalSynchronizationObject()
    {
        return this; // will synchronize on this provider object by default.
    }

    protected void removeFlowHistoryRecords(TopLevelFlow flow)
    {
        try
        {
            BufferedReader reader = null;
            try
            {
                Reader aReader = getFlowHistoryReader(flow);
                List historyRecords = new ArrayList();
                if (aReader != null)
                {
                    reader = new BufferedReader(aReader);
                    historyRecords = FlowHistory.GetHistoriesOfFlow(reader, null, 0, mLogger);
                    reader.close();
                    reader = null;
                }
                if (historyRecords.size() == 0)
                    return;
                for (int i = 0; i < historyRecords.size();)
                {
                    FlowHistory record = (FlowHistory)historyRecords.get(i);
                    if (record.getFlowID().equals(flow.getID()))
                    {
                        // remove any history records for this one.
                        historyRecords.remove(i);
                        continue;
                    }
                    i++;
                }
                if (historyRecords.size() == 0)
                {
                    deleteFlowHistoryStore(flow);
                }
                else
                {
                    BufferedWriter writer = null;
                    try
                    {
                        Writer aWriter = getFlowHistoryWriter(flow);
                        if (aWriter != null)
                        {
                            writer = new BufferedWriter(aWriter);
                            Iterator iter = historyRecords.iterator();
                            while (iter.hasNext())
                            {
                                FlowHistory record = (FlowHistory)iter.next();
                                String historyString = record.toSerializedForm();
                                writer.write(historyString);
                            }
                        }
                        else
                        {
                            getClientLog().logMessage(Level.INFO,
                                FlowManager.generateLogString("Add History", flow, "Unable to create history writer for flow."));
                        }
                    }
                    catch (Exception e)
                    {
                        mLogger.logMessage(Level.INFO, e);
                    }
                    finally
                    {
                        if (writer != null)
                            writer.close();
                    }
                }
            }
            finally
            {
                if (reader != null)
                    reader.close();
            }
        }
        catch (IOException e)
        {
            mLogger.logMessage(Level.INFO, e);
        }
    }

    public ExecutionContext assignExecutionContext(RunningJob rj)
    {
        if (isClusteringServer())
        {
            return mClusterSupport.assignExecutionContext(rj);
        }
        else
        {
            return this; // we can execute all jobs ourselves.
        }
    }

    public final boolean execute(Job j, String jobInstanceCode, UserInfo userInfo)
    {
        return executeJob(j, new ExecutionCallback(this, jobInstanceCode), userInfo);
    }

    /**
     * This is the method that sub-classes should override instead of overriding
     * the execute method that calls into here.
     * @param j The job to execute.
     * @param cb The callback to call when the execution finishes.
     * @param userInfo The user info for who wants this job executed.
     * @return True if the job executed successfully (or is at least started),
     * false if some error occurred in starting the job execution.
     */
    public abstract boolean executeJob(Job j, ExecutionCallback cb, UserInfo userInfo);

    public List getPersistedFlows()
    {
        return Collections.EMPTY_LIST;
    }

    /**
     * Erases the history store BEHIND the given flow, so don't use getFlowHistoryWriter afterwards.
     * @param flow The flow to delete the history store for.
     */
    protected void deleteFlowHistoryStore(TopLevelFlow flow)
    {
        throw new UnsupportedOperationException();
    }

    /**
     * Used in getFlowHistory, removeFlowHistoryRecords and addFlowHistoryItem to get
     * the reader for the flow we are interested in.  When it is done using the reader,
     * it will close it.
     * @param flow The flow to return the history reader for.
     * @return The reader, which will be closed after this method is called.
     */
    protected Reader getFlowHistoryReader(TopLevelFlow flow)
    {
        throw new UnsupportedOperationException();
    }

    /**
     * Used in removeFlowHistoryRecords and addFlowHistoryItem to write out the
     * flow history items.
     * @param flow The flow to write the history for.
     * @return The writer, which will be closed immediately.
     */
    protected Writer getFlowHistoryWriter(TopLevelFlow flow)
    {
        throw new UnsupportedOperationException();
    }


    public List<FlowHistory> getFlowHistory(Map<TopLevelFlow, Integer> historyRequestMap, UserInfo userInfo)
    {
        List results = new ArrayList();
        try
        {
            Iterator iter = historyRequestMap.entrySet().iterator();
            while (iter.hasNext())
            {
                Map.Entry entry = (Map.Entry)iter.next();
                TopLevelFlow flow = (TopLevelFlow)entry.getKey();
                int count = ((Integer)entry.getValue()).intValue();
                int workingCount = count;
                Reader aReader = getFlowHistoryReader(flow);
                if (aReader != null)
                {
                    BufferedReader reader = new BufferedReader(aReader);
                    try
                    {
                        List tempResultHistories = FlowHistory.GetHistoriesOfFlow(reader, flow.getID(), 0, mLogger);
                        Iterator iterator = tempResultHistories.iterator();
                        while (iterator.hasNext() && (count <= 0 || workingCount > 0))
                        {
                            FlowHistory histRecord = (FlowHistory)iterator.next();
                            // add it to the result if they can see it.
                            if (FlowManager.canSeeHistoryRecord(userInfo, histRecord))
                            {
                                results.add(histRecord);
                                workingCount--;
                            }
                        }

                    }
                    catch (Exception e)
                    {
                        mLogger.logMessage(Level.INFO, e);
                    }
                    finally
                    {
                        if (reader != null)
                        {
                            try
                            {
                                reader.close();
                            }
                            catch (IOException e)
                            {
                                mLogger.logMessage(Level.INFO, e);
                            }
                        }
                    }
                }
                else
                {
                    mLogger.logMessage(Level.INFO, FlowManager.generateLogString("Get History", flow, "No reader found for flow."));
                }
            }
        }
        catch (Exception e)
        {
            mLogger.logMessage(Level.INFO, e);
        }
        return results;
    }


    public FlowInstance getFlowInstance(String flowInstanceID)
    {
        return null; // no storage.
    }

    public String getNewFlowInstanceID(Flow flow)
    {
        String s;
        synchronized (getGlobalSynchronizationObject())
        {
            long newInstanceID = System.currentTimeMillis();
            // Don't assume the clock is monotonic.  If the clock has done something
            // unexpected like roll back, just keep on adding one.
            if (newInstanceID <= mLastAssignedInstanceID)
                newInstanceID = mLastAssignedInstanceID + 1;
            mLastAssignedInstanceID = newInstanceID;
            s = new Long(mLastAssignedInstanceID).toString();
        }
        return s;
    }

    public String getNextCalendarID()
    {
        return null; // no storage.
    }

    public List getPredefinedCalendars()
    {
        return new ArrayList(); // no storage.
    }

    public abstract void killJob(String uniqueInstanceID);

    /**
     * Kill a running job on this server or, if this is a cluster, one of the
     * worker nodes.
     * @param rj The Running job object of the job to kill.
     */
    public void clusterKillJob(RunningJob rj)
    {
        if (isClusteringServer())
        {
            mClusterSupport.killJob(rj);
        }
        else
        {
            killJob(rj.getUniqueInstanceID());
        }
    }

    /**
     * If this is a clustering server, save the specified used times in the
     * cluster store.  Otherwise, just do nothing.
     * @param flowID The flow ID that owns the used times.
     * @param usedTimes The used times to save.
     */
    public void saveUsedTimes(String flowID, Map usedTimes)
    {
        if (isClusteringServer())
        {
            mClusterSupport.saveUsedTimes(flowID, usedTimes);
        }
    }

    public Map getUsedTimes()
    {
        if (isClusteringServer())
        {
            return mClusterSupport.getUsedTimes();
        }
        else
        {
            return new HashMap();
        }
    }

    public boolean saveFlowDefinition(TopLevelFlow newFlow)
    {
        // default operation is no-op.
        return true;
    }

    public void addFlowHistoryItem(TopLevelFlow flow, FlowHistory history)
    {
        // Keeps at most getMaxHistoriesPerFlow() records for any given flow.
        try
        {
            BufferedReader reader = null;
            try
            {
                Reader aReader = getFlowHistoryReader(flow);
                List historyRecords = new ArrayList();
                if (aReader != null)
                {
                    reader = new BufferedReader(aReader);
                    historyRecords = FlowHistory.GetHistoriesOfFlow(reader, null, 0, mLogger);
                    reader.close();
                    reader = null;
                }
                historyRecords.add(0, history);

                int count = 0;
                for (int i = 0; i < historyRecords.size();)
                {
                    FlowHistory record = (FlowHistory)historyRecords.get(i);
                    if (record.getFlowID().equals(history.getFlowID()))
                    {
                        count++; // count the ones for this flow.
                        if (count > getMaxHistoriesPerFlow())
                        {
                            // remove any after the limit for this flow.
                            historyRecords.remove(i);
                            continue;
                        }
                    }
                    i++;
                }

                BufferedWriter writer = null;
                try
                {
                    Writer aWriter = getFlowHistoryWriter(flow);
                    if (aWriter != null)
                    {
                        writer = new BufferedWriter(aWriter);
                        Iterator iter = historyRecords.iterator();
                        while (iter.hasNext())
                        {
                            FlowHistory record = (FlowHistory)iter.next();
                            String historyString = record.toSerializedForm();
                            writer.write(historyString);
                        }
                    }
                    else
                    {
                        getClientLog().logMessage(Level.INFO,
                            FlowManager.generateLogString("Add History", flow, "Unable to create history writer for flow."));
                    }
                }
                catch (Exception e)
                {
                    mLogger.logMessage(Level.INFO, e);
                }
                finally
                {
                    if (writer != null)
                        writer.close();
                }
            }
            finally
            {
                if (reader != null)
                    reader.close();
            }
        }
        catch (Exception e)
        {
            mLogger.logMessage(Level.INFO, e);
        }
    }

    public void saveFlowInstance(FlowInstance instance)
    {
        // no-op
    }

    public void saveCalendar(PredefinedCalendar newSchedule)
    {
        // no-op
    }

    protected String createNewSessionID()
    {
        String s;
        synchronized (getGlobalSynchronizationObject())
        {
            String sessionID = null;
            do
            {
                double randomNum = mSessionRandom.nextDouble();
                sessionID = Double.toString(randomNum); // ensure we can return to a double
            } while (mSessionMap.get(sessionID) != null);

            s = sessionID;
        }
        return s;

    }

    /**
     * Override this method in sub-classes to validate user ids and passwords.
     * @param userID The proposed user id
     * @param password The proposed password
     * @return True if the id and password are valid
     */
    protected boolean validateUser(String userID, String password)
    {
        return false;
    }

    public UserInfo getUserForSession(FlowManager manager, String sessionID)
    {
        UserInfo userInfo;
        synchronized (getGlobalSynchronizationObject())
        {
            AbstractUserSession session = (AbstractUserSession)mSessionMap.get(sessionID);
            if (session == null)
            {
                mLogger.logMessage(Level.INFO, FlowManager.generateLogString("Validate Session", "Invalid session ID ; Access rejected"));
                throw new AccessException("Invalid session");
            }
            userInfo = (UserInfo)mSessionUserMap.get(session.getID());
            if (userInfo == null)
            {
                mLogger.logMessage(Level.WARNING, FlowManager.generateLogString("Validate User Session", "Good session ID, but no associated user.  Unknown state."));
                throw new AccessException("No user for session");
            }
            session.updateUsedTime(); // tell the session it was touched.
        }
        return userInfo;
    }

    public UserInfo getUserInfoForID(String userID)
    {
        UserInfo info;
        synchronized (getGlobalSynchronizationObject())
        {
            info = (UserInfo)mUserMap.get(userID);
        }
        return info;
    }

    /**
     * Reinitializes the user and session maps from the given maps.
     * @param userMap The new user map.
     * @param sessionMap The new session map.
     */
    public void resetUserAndSessionMaps(Map userMap, Map sessionMap)
    {
        synchronized (getGlobalSynchronizationObject())
        {

            mUserMap.clear();
            mSessionMap.clear();
            mUserSessionMap.clear();
            mSessionUserMap.clear();

            Iterator iter = userMap.values().iterator();
            while (iter.hasNext())
            {
                UserInfo user = (UserInfo)iter.next();
                mUserMap.put(user.getUserID(), user);
            }
            iter = sessionMap.values().iterator();
            while (iter.hasNext())
            {
                AbstractUserSession session = (AbstractUserSession)iter.next();
                mSessionMap.put(session.getSessionID(), session);
                if (limitToOneSessionPerUser())
                {
                    mUserSessionMap.put(session.getUserID(), session);
                }
                UserInfo user = (UserInfo)mUserMap.get(session.getUserID());
                mSessionUserMap.put(session.getSessionID(), user);
            }
        }
    }

    public AbstractUserSession createSession(FlowManager manager, UserInfo user)
    {
        synchronized (getGlobalSynchronizationObject())
        {
            boolean onePerUser = false;
            if (limitToOneSessionPerUser())
            {
                onePerUser = true;
                AbstractUserSession existingSession = (AbstractUserSession)mUserSessionMap.get(user.getUserID());
                if (existingSession != null)
                {
                    // Found one!  Only one session per user is kept.
                    return existingSession;
                }
            }
            // allows this to be overridden to a different session class needed by the
            // sub-class.
            AbstractUserSession session = createNewSession(manager, user);
            if (session == null)
            {
                mLogger.logMessage(Level.INFO, FlowManager.generateLogString("Create Session", "User failed to create session: " + user.getUserID()));
                return null;
            }
            mSessionUserMap.put(session.getSessionID(), user);
            mSessionMap.put(session.getSessionID(), session);
            if (onePerUser)
            {
                mUserSessionMap.put(user.getUserID(), session);
            }
            if (isClusteringServer())
                mClusterSupport.persistSessionHook(user, session);
            mLogger.logMessage(Level.INFO, FlowManager.generateLogString("Create Session", "User logged on: " + user.getUserID()));
            return session;
        }
    }

    /**
     * Override this to return false if the ExecutionProvider supports
     * multiple sessions for each user.
     * @return false if the session number changes for each request
     */
    protected boolean limitToOneSessionPerUser()
    {
        return true;
    }

    /**
     * Override this method in sub-classes if they need to use a session object
     * of a specific sub-class.
     * @param manager The manager that owns the session.
     * @param user The user that owns the session.
     * @return The new session object.
     */
    protected abstract AbstractUserSession createNewSession(FlowManager manager, UserInfo user);

    protected boolean canRemoveSession(AbstractUserSession session)
    {
        return !limitToOneSessionPerUser(); // If limited to one, can't remove the session ID.
    }

    public boolean terminateSession(FlowManager manager, String sessionID)
    {
        synchronized (getGlobalSynchronizationObject())
        {
            AbstractUserSession session = (AbstractUserSession)mSessionMap.get(sessionID);
            if (session != null)
            {
                if (!canRemoveSession(session))
                {
                    return true;
                }

                mSessionMap.remove(sessionID);

                UserInfo info = (UserInfo)mSessionUserMap.get(sessionID);
    
                if (info != null)
                {
                    mSessionUserMap.remove(sessionID);
                    // if there are no other sessions for this user,
                    // the user info is no longer needed.
    
                    boolean stillInUse = false;
                    Iterator iter = mSessionUserMap.values().iterator();
                    while (iter.hasNext())
                    {
                        UserInfo userInfo = (UserInfo)iter.next();
                        if (userInfo.getUserID().equals(info.getUserID()))
                            stillInUse = true; // we found this user in another session.
                    }
                    if (!stillInUse)
                    {
                        notifyUnusedUser(info);
                    }
                    mLogger.logMessage(Level.INFO, FlowManager.generateLogString("Terminate Session", "User logged off: " + info.getUserID()));
                    return true;
                }
                else
                {
                    mLogger.logMessage(Level.WARNING, FlowManager.generateLogString("Terminate Session", "Missing User info for session"));
                }
            }
            return false;
        }
    }
    public UserInfo getUser(String userID, String password)
    {
        synchronized (getGlobalSynchronizationObject())
        {
            // adjust userID to be a cannonical value
            // to ensure that changes in case do not
            // cause problems
            String canonicalUserID = getCanonicalUserID(userID);

            UserInfo info = (UserInfo)mUserMap.get(canonicalUserID);
            if (info != null && password != null && password.equals(info.getPassword()))
                return info; // we have them

            // now validate the user
            boolean validated = validateUser(canonicalUserID, password);
            if (!validated)
                return null;

            boolean isAdministrator = isUserIDAdministrator(canonicalUserID);
            info = new UserInfo(canonicalUserID, password, isAdministrator);
            mUserMap.put(canonicalUserID, info);
            return info;
        }
    }

    /**
     * Override this method to indicate which user IDs have
     * extra permissions for administrative functions.
     * @param canonicalUserID The canonical user id for the simple version of who
     * this user is.  This is the User ID returned by getCanonicalUserID.
     * @return true When this user should be considered an administrator
     */
    protected boolean isUserIDAdministrator(String canonicalUserID)
    {
        return false;
    }

    /**
     * If there are ambiguous login IDs sometimes users need to provide such
     * as domains for example, this converts it to a simpler cannonical form.
     * @param userID The user id passed in by the caller.
     * @return The cannonical form of this user id.
     */
    public String getCanonicalUserID(String userID)
    {
        return userID;
    }

    public void notifyUnusedUser(UserInfo info)
    {
        synchronized (getGlobalSynchronizationObject())
        {
            // stop tracking this user.
            mUserMap.remove(info.getUserID());
        }
    }

    public ClientLogger getClientLog()
    {
        return mLogger;
    }

    public int getMaxRunningFlowLimit()
    {
        return 0;
    }


    /**
     * Override this to change it to keep more
     * per flow.
     * @return The maximum number of flow history items kept per flow.
     */
    protected int getMaxHistoriesPerFlow()
    {
        return 5;
    }

    public boolean isClusteringServer()
    {
        return mClusterSupport != null;
    }

    public void setFlowManager(FlowManager manager)
    {
        mFlowManager = manager;
        if (mClusterSupport != null)
        {
            mClusterSupport.setManager(mFlowManager);
        }
    }

    public FlowManager getFlowManager()
    {
        return mFlowManager;
    }

    /**
     * Exposed mostly for the use of classes extending ClusterSupport.
     * @return The ClusterSupport object to use for cluster operations with this
     * execution provider.
     */
    public ClusterSupport getClusteringServer()
    {
        return mClusterSupport;
    }

    public boolean isMaster()
    {
        return !isClusteringServer() || mClusterSupport.isMasterServer();
    }

    public String getWorkerNodePrintString()
    {
        return "Main server";
    }

}
