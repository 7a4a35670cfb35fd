package com.ralnoro.scheduler.api.servers.ip.engine;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

/**
 * Base of the execution providers that run inside the scheduling server's own process. Besides
 * running jobs (left to the subclass) it keeps the server's state between runs: the trigger
 * times already used per flow, and the finished flow instances kept for viewing. Both are held in
 * memory and handed to the subclass's store through the update and reader hooks, which by
 * default keep nothing; sessions are plain in-process sessions on the flow manager.
 */
public abstract class InProcessExecutionProviderBase extends ExecutionProviderBase
{
    /** flow ID to (trigger key to used time) */
    private Map<String, Map<String, Long>> mUsedTimes;
    /** flow instance (history) ID to the finished instance */
    private Map<String, FlowInstance> mFlowInstances;

    /**
     * The two maps stay null until first used, and are then loaded from the subclass's readers.
     */
    public InProcessExecutionProviderBase(ClientLogger logger, ClusterSupport clusterSupport)
    {
        super(logger, clusterSupport);
    }

    /** A session of a user of this server, served by its flow manager directly. */
    static class InProcessUserSession extends AbstractUserSession
    {
        private FlowManager mManager;
        private final String mUserID;

        InProcessUserSession(String sessionID, FlowManager manager, String userID)
        {
            super(sessionID);
            mManager = manager;
            mUserID = userID;
        }

        public FlowManager getFlowManager()
        {
            return mManager;
        }

        public void setFlowManager(FlowManager manager)
        {
            mManager = manager;
        }

        public String getUserID()
        {
            return mUserID;
        }
    }

    protected AbstractUserSession createNewSession(FlowManager manager, UserInfo user)
    {
        return new InProcessUserSession(createNewSessionID(), manager, user.getUserID());
    }

    /** @return the open session with the given ID, or null */
    public AbstractUserSession constructSession(String contextID)
    {
        // The session map is shared, so it is only read under the global lock.
        synchronized (getGlobalSynchronizationObject())
        {
            return (AbstractUserSession) mSessionMap.get(contextID);
        }
    }

    /** Whether this server takes another job now; by default it always does. */
    public boolean canAcceptJob(RunningJob rj)
    {
        return true;
    }

    /** Whether every update must rewrite the stores (they can't be appended to). */
    public boolean isFullPersistenceRequired()
    {
        return false;
    }

    /**
     * These four hooks return null by default: there is no store, and the maps start empty.
     */
    protected Reader getRunningFlowInstanceReader()
    {
        return null;
    }

    protected Writer getRunningFlowInstanceWriter(boolean append)
    {
        return null;
    }

    protected Reader getUsedTimesReader()
    {
        return null;
    }

    protected Writer getUsedTimesWriter(boolean append)
    {
        return null;
    }

    /** Removes what is stored for flows no longer defined; by default nothing is stored. */
    protected void removeDeadFlowPersistence(Set<String> validFlowIDs)
    {
    }

    /** Stores all used trigger times; by default they are kept in memory only. */
    protected void updateUsedTimes(Map<String, Map<String, Long>> usedTimes)
    {
    }

    /** Stores all kept flow instances; by default they are kept in memory only. */
    protected void updateRunningFlowInstances(Collection<FlowInstance> flowInstances)
    {
    }

    /**
     * One line of the used-times store: the flow ID, then key=time for each used trigger, each
     * field escaped and followed by the separator, e.g. "F12|0_1300=1700000000000|".
     */
    protected String writeUsedTimesRecord(String flowID, Map<String, Long> usedTimes)
    {
        StringBuilder line = new StringBuilder(RunHistory.getEscapedString(flowID));
        line.append(RunHistory.HistorySeparator);
        for (Map.Entry<String, Long> entry : usedTimes.entrySet())
        {
            line.append(RunHistory.getEscapedString(entry.getKey())).append('=').append(entry.getValue());
            line.append(RunHistory.HistorySeparator);
        }
        return line.toString();
    }

    /** Reads a line written by writeUsedTimesRecord into usedTimes; a malformed line is skipped. */
    protected void readUsedTimesRecord(String line, Map<String, Map<String, Long>> usedTimes)
    {
        // The separator is quoted because it may be a regex metacharacter. split drops trailing
        // empty fields, so the final separator adds no field.
        String[] fields = line.split(java.util.regex.Pattern.quote(String.valueOf(RunHistory.HistorySeparator)));
        if (fields.length == 0 || fields[0].length() == 0)
            return;
        Map<String, Long> flowTimes = new HashMap<String, Long>();
        try
        {
            for (int i = 1; i < fields.length; i++)
            {
                // The value is a number, so the last '=' is the boundary even when the key
                // contains '='. A field with no key, or with no '=', is skipped.
                int eq = fields[i].lastIndexOf('=');
                if (eq > 0)
                    flowTimes.put(RunHistory.getUnescapedString(fields[i].substring(0, eq)),
                            Long.valueOf(fields[i].substring(eq + 1)));
            }
        }
        catch (NumberFormatException e)
        {
            // One bad time drops the flow's whole line, not just that one entry.
            mLogger.logMessage(Level.WARNING, e);
            return;
        }
        usedTimes.put(RunHistory.getUnescapedString(fields[0]), flowTimes);
    }

    private synchronized Map<String, Map<String, Long>> usedTimes()
    {
        if (mUsedTimes == null)
        {
            mUsedTimes = new HashMap<String, Map<String, Long>>();
            Reader reader = getUsedTimesReader();
            if (reader != null)
            {
                BufferedReader br = new BufferedReader(reader);
                try
                {
                    // If an IOException occurs partway through, the lines read before it are kept.
                    for (String line = br.readLine(); line != null; line = br.readLine())
                        readUsedTimesRecord(line, mUsedTimes);
                }
                catch (IOException e)
                {
                    mLogger.logMessage(Level.WARNING, e);
                }
                finally
                {
                    close(br);
                }
            }
        }
        return mUsedTimes;
    }

    /** Keeps the flow's used trigger times and stores them all; a cluster keeps them itself. */
    public void saveUsedTimes(String flowID, Map usedTimes)
    {
        // A clustering server leaves the used times to the base class, and nothing is kept here.
        if (isClusteringServer())
        {
            super.saveUsedTimes(flowID, usedTimes);
            return;
        }
        Map<String, Map<String, Long>> copy;
        synchronized (this)
        {
            // The caller's map is copied, so later changes the caller makes do not reach the held
            // data.
            usedTimes().put(flowID, new HashMap<String, Long>(usedTimes));
            // The store is written from this snapshot outside the lock, so two saves can reach
            // updateUsedTimes in either order.
            copy = new HashMap<String, Map<String, Long>>(mUsedTimes);
        }
        updateUsedTimes(copy);
    }

    /** @return flow ID to used trigger times, as stored */
    public Map getUsedTimes()
    {
        if (isClusteringServer())
            return super.getUsedTimes();
        synchronized (this)
        {
            // Each inner map is copied, so callers cannot change the held data.
            Map<String, Map<String, Long>> copy = new HashMap<String, Map<String, Long>>();
            for (Map.Entry<String, Map<String, Long>> entry : usedTimes().entrySet())
                copy.put(entry.getKey(), new HashMap<String, Long>(entry.getValue()));
            return copy;
        }
    }

    private synchronized Map<String, FlowInstance> flowInstances()
    {
        if (mFlowInstances == null)
        {
            // Insertion order is kept, so the store receives instances in the order they were
            // first saved. Saving an existing ID again keeps its place.
            mFlowInstances = new LinkedHashMap<String, FlowInstance>();
            Reader reader = getRunningFlowInstanceReader();
            if (reader != null)
            {
                BufferedReader br = new BufferedReader(reader);
                try
                {
                    for (String line = br.readLine(); line != null; line = br.readLine())
                    {
                        // Each line holds the escaped ID, the separator, then the escaped instance
                        // XML. A line with no ID is skipped.
                        int sep = line.indexOf(RunHistory.HistorySeparator);
                        if (sep <= 0)
                            continue;
                        String data = RunHistory.getUnescapedString(line.substring(sep + 1));
                        try
                        {
                            FlowInstance instance = FlowInstance.createFromXML(new BufferedReader(new StringReader(data)), mLogger);
                            if (instance != null)
                                mFlowInstances.put(RunHistory.getUnescapedString(line.substring(0, sep)), instance);
                        }
                        catch (Exception e)
                        {
                            // An unreadable instance is skipped and the other lines still load.
                            mLogger.logMessage(Level.WARNING, e);
                        }
                    }
                }
                catch (IOException e)
                {
                    mLogger.logMessage(Level.WARNING, e);
                }
                finally
                {
                    close(br);
                }
            }
        }
        return mFlowInstances;
    }

    /** Keeps the finished flow instance, by its history ID, and stores all kept instances. */
    public void saveFlowInstance(FlowInstance instance)
    {
        if (instance == null)
            return;
        Collection<FlowInstance> all;
        synchronized (this)
        {
            // The history ID is the key, so saving an instance with the same ID replaces the
            // earlier one.
            flowInstances().put(instance.getFlowHistory().getID(), instance);
            all = new ArrayList<FlowInstance>(mFlowInstances.values());
        }
        updateRunningFlowInstances(all);
    }

    public synchronized FlowInstance getFlowInstance(String flowInstanceID)
    {
        return flowInstances().get(flowInstanceID);
    }

    /** This server becomes the master: the stores are read again on next use. */
    public synchronized void assumeMastership()
    {
        // Resetting to null makes the next use reread what the previous master stored.
        mUsedTimes = null;
        mFlowInstances = null;
        mLogger.logMessage(Level.INFO, FlowManager.generateLogString("Mastership", "This server is now the master"));
    }

    /** This server stops being the master: what it held in memory is dropped. */
    public synchronized void loseMastership()
    {
        mUsedTimes = null;
        mFlowInstances = null;
        mLogger.logMessage(Level.INFO, FlowManager.generateLogString("Mastership", "This server is no longer the master"));
    }

    private void close(BufferedReader br)
    {
        try
        {
            br.close();
        }
        catch (IOException e)
        {
            // A failure to close is only logged.
            mLogger.logMessage(Level.INFO, e);
        }
    }
}
