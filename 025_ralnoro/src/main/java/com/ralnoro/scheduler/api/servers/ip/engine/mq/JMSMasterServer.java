/*
 * Relays scheduler requests from a cluster node to a master over a JMS request queue, and blocks
 * until the master replies. Each waiting call creates a GUID request ID and registers the calling
 * thread under it with the shared JMSClusterSupport. It then sends a message with an empty body
 * whose properties carry the operation name, the cluster and node IDs, the session and the payload
 * (in mainData and auxDataN). Finally it polls waitForResponse until a reply for that ID appears,
 * the cluster shuts down or the timeout passes. Most replies are encoded strings, decoded through
 * Utilities into arrays or domain objects; a missing or unexpected reply becomes an empty, false,
 * null or zero-filled result. Two job-status notifications are sent without waiting, and every
 * predefined-calendar method throws UnsupportedOperationException.
 */
package com.ralnoro.scheduler.api.servers.ip.engine.mq;

import com.ralnoro.entities.GUID;
import com.ralnoro.scheduler.api.servers.ip.engine.AbstractUserSession;
import com.ralnoro.scheduler.api.servers.ip.engine.FlowHistory;
import com.ralnoro.scheduler.api.servers.ip.engine.FlowInstance;
import com.ralnoro.scheduler.api.servers.ip.engine.HistorySearchOptions;
import com.ralnoro.scheduler.api.servers.ip.engine.IPUtilities;
import com.ralnoro.scheduler.api.servers.ip.engine.JobRendererInfo;
import com.ralnoro.scheduler.api.servers.ip.engine.MasterServer;
import com.ralnoro.scheduler.api.servers.ip.engine.PredefinedCalendar;
import com.ralnoro.scheduler.api.servers.ip.engine.ScheduleIDInfo;
import com.ralnoro.scheduler.api.servers.ip.engine.TopLevelFlow;
import com.ralnoro.scheduler.api.servers.ip.engine.TopLevelFlowIDInfo;
import com.ralnoro.scheduler.model.SchedulerException;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.Properties;
import java.util.logging.Level;

import javax.jms.JMSException;
import javax.jms.Message;

import org.springframework.jms.core.MessagePostProcessor;

/**
 * Besides the cluster link, its own fields are only the two timeouts, fixed in the constructor.
 * All tracking of pending requests goes through mCluster, keyed by the GUID that each call
 * generates and by the calling thread.
 */
public class JMSMasterServer implements MasterServer {
    /**
     * System property read once in the constructor. It sets the general reply wait in
     * milliseconds, used by every waiting call except createSession.
     */
    public static final String Key_JMS_Master_Response_Timeout = "sas.dip.JMSResponseTimeout";
    /**
     * System property for the separate reply wait used only by createSession, also in
     * milliseconds.
     */
    public static final String Key_JMS_Master_CreateSessionResponse_Timeout = "sas.dip.JMSCreateSessionResponseTimeout";
    /**
     * 35 seconds. It stays in effect unless the property yields a value of at least 1000 ms.
     */
    protected static final long DefaultResponseTimeout = 35 * 1000;
    /**
     * 25 seconds, shorter than the general default. It is kept unless the create-session property
     * yields at least 1000 ms.
     */
    protected static final long DefaultCreateSessionTimeout = 25 * 1000;
    /**
     * Shared cluster link. It supplies the request queue, the cluster and node IDs, the responder
     * registry and reply store polled by waitForResponse, the shutdown flag, the manager and the
     * loggers.
     */
    protected JMSClusterSupport mCluster;
    protected long mResponseTimeout = DefaultResponseTimeout;
    protected long mCreateSessionTimeout = DefaultCreateSessionTimeout;
    
    public JMSMasterServer(JMSClusterSupport cluster) {
        mCluster = cluster;
        // The default is passed as the fallback, but the result is still accepted only when it is
        // at least one second. For example, a property of 500 leaves 35000 in place, while 60000
        // raises the wait to a minute.
        long timeout = IPUtilities.getLongValue(System.getProperties(), Key_JMS_Master_Response_Timeout, DefaultResponseTimeout, mCluster.getLogger());
        if (timeout >= 1000)
            mResponseTimeout = timeout;
        
        // Same one-second floor as above, applied to the create-session wait; a value of 999 keeps
        // the 25000 default.
        timeout = IPUtilities.getLongValue(System.getProperties(), Key_JMS_Master_CreateSessionResponse_Timeout, DefaultCreateSessionTimeout, mCluster.getLogger());
        if (timeout >= 1000)
            mCreateSessionTimeout = timeout;        
    }
    
    /**
     * This value is put into the clusterNodeID property of every message this class sends.
     */
    public String getNodeID() {
        return mCluster.getNodeID();
    }
    
    @Override
    public String[] addFlows(final String sessionID, TopLevelFlow[] newFlows) {
        // The flows are serialized before any responder is registered or message sent. An
        // exception from toSerializedForm therefore reaches the caller with nothing left pending.
        final String[] flowDefs = new String[newFlows.length];
        for (int i = 0; i < newFlows.length; i++) {
            TopLevelFlow flow = newFlows[i];
            flowDefs[i] = flow.toSerializedForm();
        }
        final String guid = GUID.newGUID(); 
        // The responder is registered under the new ID before the message goes out.
        // waitForResponse later polls mCluster for a reply under this same ID.
        mCluster.addResponder(Thread.currentThread(), guid);

        // The body is an empty array, and every argument travels as a JMS property.
        // postProcessMessage runs on the converted message before it is sent, and the final locals
        // it captures fill those properties.
        mCluster.getRequestQueue().convertAndSend(new Object[0], new MessagePostProcessor() {
            @Override
            public Message postProcessMessage(Message message) throws JMSException {
                // Every request carries the cluster ID, the node ID, the operation name and the
                // requestID. The operation string names the action for the receiving side, and
                // requestID is the key waited on below.
                message.setStringProperty("CallbackServer", mCluster.getClusterID()); 
                message.setStringProperty("sessionID", sessionID);
                message.setStringProperty("clusterNodeID", getNodeID());
                // The serialized flows are joined into one string by createStringFromArray. The
                // reply is decoded with the matching getArrayFromEncodedString.
                message.setStringProperty("mainData", Utilities.createStringFromArray(flowDefs));
                message.setStringProperty("operation", "AddFlows");
                message.setStringProperty("requestID", guid);
                return message;
            }                    
        });
        
        // Uses the general timeout, mResponseTimeout.
        Object result = waitForResponse(guid);
        
        // A String reply is decoded back into a String array holding whatever entries the master
        // returned.
        if (result instanceof String)
            return Utilities.getArrayFromEncodedString((String)result);

        // With no String reply (timeout, shutdown, an exception or another type), the result has
        // as many elements as the input, all null. For example, three flows give {null, null,
        // null}.
        return new String[newFlows.length];        
    }

    @Override
    public String[] addPredefinedCalendars(String sessionID, PredefinedCalendar[] calendars) {
        // Predefined calendars are not relayed over the queue. All six calendar methods in this
        // class throw instead of sending a request.
        throw new UnsupportedOperationException();
    }

    @Override
    public AbstractUserSession createSession(final String userID, final String password) {
        // Unlike the other requests, no sessionID is sent, since this call is what obtains one.
        final String guid = GUID.newGUID();
        mCluster.addResponder(Thread.currentThread(), guid);

        mCluster.getRequestQueue().convertAndSend(new Object[0], new MessagePostProcessor() {
            @Override
            public Message postProcessMessage(Message message) throws JMSException {
                message.setStringProperty("CallbackServer", mCluster.getClusterID());
                message.setStringProperty("clusterNodeID", getNodeID());
                message.setStringProperty("operation", "CreateSession");
                message.setStringProperty("userID", userID);
                message.setStringProperty("password", password);
                message.setStringProperty("requestID", guid);
                return message;
            }                    
        });
        
        // Waits with mCreateSessionTimeout (25000 ms by default) instead of the general 35000 ms.
        Object result = waitForResponse(guid, mCreateSessionTimeout);
        
        if (result instanceof String) {
            // The reply string is passed to the manager's execution provider to build a session
            // object. That object is bound to the cluster's flow manager before it is returned.
            AbstractUserSession userSession = this.mCluster.getManager().getExecutionProvider().constructSession((String)result);
            userSession.setFlowManager(mCluster.getManager());
            return userSession;
        }
        
        // null when no String reply arrived in time, when the cluster was shutting down, or when
        // the wait failed.
        return null;
    }

    @Override
    public String[] deleteFlows(final String sessionID, final String[] flowIDs) {
        final String guid = GUID.newGUID();
        mCluster.addResponder(Thread.currentThread(), guid);

        mCluster.getRequestQueue().convertAndSend(new Object[0], new MessagePostProcessor() {
            @Override
            public Message postProcessMessage(Message message) throws JMSException {
                message.setStringProperty("CallbackServer", mCluster.getClusterID());         
                message.setStringProperty("sessionID", sessionID);
                message.setStringProperty("clusterNodeID", getNodeID());
                message.setStringProperty("mainData", Utilities.createStringFromArray(flowIDs));
                message.setStringProperty("operation", "DeleteFlows");
                message.setStringProperty("requestID", guid);
                return message;
            }                    
        });
        
        Object result = waitForResponse(guid);
        
        if (result instanceof String)
            return Utilities.getArrayFromEncodedString((String)result);

        // Unlike addFlows, a missing reply yields an empty array, not one sized to the input.
        return new String[0];        
    }

    @Override
    public TopLevelFlowIDInfo[] getAllFlowIDs(final String sessionID) {
        final String guid = GUID.newGUID();
        mCluster.addResponder(Thread.currentThread(), guid);

        mCluster.getRequestQueue().convertAndSend(new Object[0], new MessagePostProcessor() {
            @Override
            public Message postProcessMessage(Message message) throws JMSException {
                message.setStringProperty("CallbackServer", mCluster.getClusterID());         
                message.setStringProperty("sessionID", sessionID);
                message.setStringProperty("clusterNodeID", getNodeID());
                message.setStringProperty("operation", "GetAllFlowIDs");
                message.setStringProperty("requestID", guid);
                return message;
            }                    
        });
        
        Object result = waitForResponse(guid);
        
        if (result instanceof String) {
            // Each encoded entry is parsed separately. An entry that throws is logged and skipped,
            // and a null result is dropped, so the returned array can be shorter than the reply.
            String[] idInfoStrings = Utilities.getArrayFromEncodedString((String)result);
            List<TopLevelFlowIDInfo> idInfos = new ArrayList<TopLevelFlowIDInfo>();
            for (int i = 0; i < idInfoStrings.length; i++) {
                String defString = idInfoStrings[i];
                try {
                    TopLevelFlowIDInfo newFlowInfo = TopLevelFlowIDInfo.createFromSeralizedForm(defString,mCluster.getManager().getLogger());
                    if (newFlowInfo != null)
                        idInfos.add(newFlowInfo);
                }
                catch (Exception e) {
                    mCluster.getManager().getLogger().logMessage(Level.WARNING, e);
                }
            }            
            // toArray with a zero-length array allocates a result of exactly the list's size.
            return idInfos.toArray(new TopLevelFlowIDInfo[0]);
        }
        return new TopLevelFlowIDInfo[0];        
    }

    @Override
    public PredefinedCalendar getCalendarForID(String calendarID) {
        throw new UnsupportedOperationException();
    }

    @Override
    public TopLevelFlow[] getFlowDefinitions(final String sessionID, final String[] flowIDs) {
        final String guid = GUID.newGUID();
        mCluster.addResponder(Thread.currentThread(), guid);

        mCluster.getRequestQueue().convertAndSend(new Object[0], new MessagePostProcessor() {
            @Override
            public Message postProcessMessage(Message message) throws JMSException {
                message.setStringProperty("CallbackServer", mCluster.getClusterID());  
                message.setStringProperty("sessionID", sessionID);
                message.setStringProperty("clusterNodeID", getNodeID());
                message.setStringProperty("mainData", Utilities.createStringFromArray(flowIDs));
                message.setStringProperty("operation", "GetFlowDefinitions");
                message.setStringProperty("requestID", guid);
                return message;
            }                    
        });
        
        Object result = waitForResponse(guid);
        
        if (result instanceof String) {
            String[] flowDefs = Utilities.getArrayFromEncodedString((String)result);
            List<TopLevelFlow> defs = new ArrayList<TopLevelFlow>();
            for (int i = 0; i < flowDefs.length; i++) {
                String defString = flowDefs[i];
                try {
                    // Each definition string is parsed as XML, read through a BufferedReader over
                    // the text.
                    TopLevelFlow newFlow = TopLevelFlow.createFromXML(new BufferedReader(new StringReader(defString)),mCluster.getManager().getLogger());
                    if (newFlow != null)
                        defs.add(newFlow);
                }
                catch (Exception e) {
                    mCluster.getManager().getLogger().logMessage(Level.WARNING, e);
                }
            }            
            return defs.toArray(new TopLevelFlow[0]);
        }
        return new TopLevelFlow[0];        
    }

    @Override
    public FlowHistory[] getFlowHistories(final String sessionID, final String[] flowIDs, final int countPerFlow) {
        final String guid = GUID.newGUID();
        mCluster.addResponder(Thread.currentThread(), guid);

        mCluster.getRequestQueue().convertAndSend(new Object[0], new MessagePostProcessor() {
            @Override
            public Message postProcessMessage(Message message) throws JMSException {
                message.setStringProperty("CallbackServer", mCluster.getClusterID());  
                message.setStringProperty("sessionID", sessionID);
                message.setStringProperty("clusterNodeID", getNodeID());
                message.setStringProperty("mainData", Utilities.createStringFromArray(flowIDs));
                // countPerFlow goes as an int in auxData1. Other operations use the auxData names
                // for strings, booleans or longs, so their type depends on the operation.
                message.setIntProperty("auxData1", countPerFlow);
                message.setStringProperty("operation", "GetFlowHistories");
                message.setStringProperty("requestID", guid);
                return message;
            }                    
        });
        
        Object result = waitForResponse(guid);
        
        if (result instanceof String) {
            String[] historiesAsString = Utilities.getArrayFromEncodedString((String)result);
            List<FlowHistory> histories = new ArrayList<FlowHistory>();
            for (int i = 0; i < historiesAsString.length; i++) {
                String historyString = historiesAsString[i];
                try {
                    FlowHistory history = FlowHistory.GetHistoryFromString(historyString,mCluster.getManager().getLogger());
                    if (history != null)
                        histories.add(history);
                }
                catch (Exception e) {
                    mCluster.getManager().getLogger().logMessage(Level.WARNING, e);
                }
            }            
            return histories.toArray(new FlowHistory[0]);
        }
        return new FlowHistory[0];        
    }

    @Override
    public FlowHistory[] getFlowHistory(final String sessionID, final HistorySearchOptions options) {
        // The search options are serialized once, before registration and sending; the string then
        // travels whole in mainData.
        final String optionsString = options.toSerializedForm();
        final String guid = GUID.newGUID();
        mCluster.addResponder(Thread.currentThread(), guid);

        mCluster.getRequestQueue().convertAndSend(new Object[0], new MessagePostProcessor() {
            @Override
            public Message postProcessMessage(Message message) throws JMSException {
                message.setStringProperty("CallbackServer", mCluster.getClusterID());  
                message.setStringProperty("sessionID", sessionID);
                message.setStringProperty("clusterNodeID", getNodeID());
                message.setStringProperty("mainData", optionsString);
                // The operation string is SearchHistory, not a name derived from the method. The
                // receiving side dispatches on this exact text.
                message.setStringProperty("operation", "SearchHistory");
                message.setStringProperty("requestID", guid);
                return message;
            }                    
        });
        
        Object result = waitForResponse(guid);
        
        if (result instanceof String) {
            // The reply has the same encoded-array format as getFlowHistories, and each entry is
            // parsed by FlowHistory.GetHistoryFromString.
            String[] historiesAsString = Utilities.getArrayFromEncodedString((String)result);
            List<FlowHistory> histories = new ArrayList<FlowHistory>();
            for (int i = 0; i < historiesAsString.length; i++) {
                String historyString = historiesAsString[i];
                try {
                    FlowHistory history = FlowHistory.GetHistoryFromString(historyString,mCluster.getManager().getLogger());
                    if (history != null)
                        histories.add(history);
                }
                catch (Exception e) {
                    mCluster.getManager().getLogger().logMessage(Level.WARNING, e);
                }
            }            
            return histories.toArray(new FlowHistory[0]);
        }
        return new FlowHistory[0];        
    }

    @Override
    public String getFlowID(final String sessionID, final String flowName) {
        final String guid = GUID.newGUID();
        mCluster.addResponder(Thread.currentThread(), guid);

        mCluster.getRequestQueue().convertAndSend(new Object[0], new MessagePostProcessor() {
            @Override
            public Message postProcessMessage(Message message) throws JMSException {
                message.setStringProperty("CallbackServer", mCluster.getClusterID());         
                message.setStringProperty("sessionID", sessionID);
                message.setStringProperty("clusterNodeID", getNodeID());
                message.setStringProperty("mainData", flowName);
                message.setStringProperty("operation", "GetFlowByName");
                message.setStringProperty("requestID", guid);
                return message;
            }                    
        });
        
        Object result = waitForResponse(guid);
        
        // The String reply is returned as is, without decoding.
        if (result instanceof String)
            return (String)result;

        // null covers every case without a String reply, including timeout and shutdown.
        return null;        
    }

    @Override
    public FlowInstance[] getInstanceDefinitions(final String sessionID, final String[] instanceIDs) {
        final String guid = GUID.newGUID();
        mCluster.addResponder(Thread.currentThread(), guid);

        mCluster.getRequestQueue().convertAndSend(new Object[0], new MessagePostProcessor() {
            @Override
            public Message postProcessMessage(Message message) throws JMSException {
                message.setStringProperty("CallbackServer", mCluster.getClusterID());         
                message.setStringProperty("sessionID", sessionID);
                message.setStringProperty("clusterNodeID", getNodeID());
                message.setStringProperty("operation", "GetInstanceDefinitions");
                message.setStringProperty("requestID", guid);
                // Here mainData is set last, but property order does not matter; the message is
                // sent only after postProcessMessage returns.
                message.setStringProperty("mainData", Utilities.createStringFromArray(instanceIDs));
                return message;
            }                    
        });
        
        Object result = waitForResponse(guid);
        
        if (result instanceof String) {
            String[] instanceDefs = Utilities.getArrayFromEncodedString((String)result);
            List<FlowInstance> defs = new ArrayList<FlowInstance>();
            for (int i = 0; i < instanceDefs.length; i++) {
                String defString = instanceDefs[i];
                try {
                    // Each instance definition is parsed as XML from its string.
                    FlowInstance newInstance = FlowInstance.createFromXML(new BufferedReader(new StringReader(defString)),
                            mCluster.getManager().getLogger());
                    if (newInstance != null)
                        defs.add(newInstance);
                }
                catch (SchedulerException e) {
                    mCluster.getManager().getLogger().logMessage(Level.WARNING, e);
                }
            }            
            return defs.toArray(new FlowInstance[0]);
        }
        return new FlowInstance[0];        
    }

    @Override
    public ScheduleIDInfo[] getPredefinedCalendarIDInfos(String sessionID) {
        throw new UnsupportedOperationException();
    }

    @Override
    public PredefinedCalendar[] getPredefinedCalendars(String sessionID, String[] calendarIDs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String[] holdFlows(final String sessionID, final String[] flowIDs) {
        final String guid = GUID.newGUID();
        mCluster.addResponder(Thread.currentThread(), guid);

        mCluster.getRequestQueue().convertAndSend(new Object[0], new MessagePostProcessor() {
            @Override
            public Message postProcessMessage(Message message) throws JMSException {
                message.setStringProperty("CallbackServer", mCluster.getClusterID());         
                message.setStringProperty("sessionID", sessionID);
                message.setStringProperty("clusterNodeID", getNodeID());
                message.setStringProperty("operation", "HoldFlows");
                message.setStringProperty("requestID", guid);
                message.setStringProperty("mainData", Utilities.createStringFromArray(flowIDs));
                return message;
            }                    
        });
        
        Object result = waitForResponse(guid);
        
        if (result instanceof String)
            return Utilities.getArrayFromEncodedString((String)result);

        return new String[0];  
    }

    @Override
    public boolean isAdministrator(final String sessionID) {
        final String guid = GUID.newGUID();
        mCluster.addResponder(Thread.currentThread(), guid);

        mCluster.getRequestQueue().convertAndSend(new Object[0], new MessagePostProcessor() {
            @Override
            public Message postProcessMessage(Message message) throws JMSException {
                message.setStringProperty("CallbackServer", mCluster.getClusterID());         
                message.setStringProperty("sessionID", sessionID);
                message.setStringProperty("clusterNodeID", getNodeID());
                message.setStringProperty("operation", "IsAdministrator");
                message.setStringProperty("requestID", guid);
                return message;
            }                    
        });

        Object result = waitForResponse(guid);
        
        // A Boolean reply is unboxed. Anything else, including null after a timeout, is reported
        // as false.
        if (result instanceof Boolean)
            return ((Boolean)result).booleanValue();
        return false;
    }

    @Override
    public String[][] isPredefinedCalendarInUse(String sessionID, String scheduleID) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean killExecutionItem(final String sessionID, final String flowInstanceID, final String subItemID, final boolean force) {
        final String guid = GUID.newGUID();
        mCluster.addResponder(Thread.currentThread(), guid);

        mCluster.getRequestQueue().convertAndSend(new Object[0], new MessagePostProcessor() {
            @Override
            public Message postProcessMessage(Message message) throws JMSException {
                message.setStringProperty("CallbackServer", mCluster.getClusterID());         
                message.setStringProperty("sessionID", sessionID);
                message.setStringProperty("clusterNodeID", getNodeID());
                message.setStringProperty("operation", "KillExecutionItem");
                message.setStringProperty("requestID", guid);
                message.setStringProperty("mainData", flowInstanceID);
                // In this operation auxData1 is a String (the sub-item ID) and auxData2 a boolean
                // (the force flag).
                message.setStringProperty("auxData1", subItemID);
                message.setBooleanProperty("auxData2", force);
                return message;
            }                    
        });

        Object result = waitForResponse(guid);
        
        if (result instanceof Boolean)
            return ((Boolean)result).booleanValue();
        return false;
    }

    @Override
    public String[] killFlowInstances(final String sessionID, final String[] instanceIDs, final boolean force) {
        final String guid = GUID.newGUID();
        mCluster.addResponder(Thread.currentThread(), guid);

        mCluster.getRequestQueue().convertAndSend(new Object[0], new MessagePostProcessor() {
            @Override
            public Message postProcessMessage(Message message) throws JMSException {
                message.setStringProperty("CallbackServer", mCluster.getClusterID());         
                message.setStringProperty("sessionID", sessionID);
                message.setStringProperty("clusterNodeID", getNodeID());
                message.setStringProperty("operation", "KillFlows");
                message.setStringProperty("requestID", guid);
                message.setStringProperty("mainData", Utilities.createStringFromArray(instanceIDs));
                // Here the force flag is auxData1, as a boolean, because mainData already holds
                // the encoded instance IDs.
                message.setBooleanProperty("auxData1", force);
                return message;
            }                    
        });
        
        Object result = waitForResponse(guid);
        
        if (result instanceof String)
            return Utilities.getArrayFromEncodedString((String)result);

        return new String[0];  
    }

    @Override
    public String[] releaseFlows(final String sessionID, final String[] flowIDs) {
        final String guid = GUID.newGUID();
        mCluster.addResponder(Thread.currentThread(), guid);

        mCluster.getRequestQueue().convertAndSend(new Object[0], new MessagePostProcessor() {
            @Override
            public Message postProcessMessage(Message message) throws JMSException {
                message.setStringProperty("CallbackServer", mCluster.getClusterID());         
                message.setStringProperty("sessionID", sessionID);
                message.setStringProperty("clusterNodeID", getNodeID());
                message.setStringProperty("operation", "ReleaseFlows");
                message.setStringProperty("requestID", guid);
                message.setStringProperty("mainData", Utilities.createStringFromArray(flowIDs));
                return message;
            }                    
        });
        
        Object result = waitForResponse(guid);
        
        if (result instanceof String)
            return Utilities.getArrayFromEncodedString((String)result);

        return new String[0];  
    }

    @Override
    public String[] runFlows(final String sessionID, final String[] flowIDs) {
        final String guid = GUID.newGUID();
        mCluster.addResponder(Thread.currentThread(), guid);

        mCluster.getRequestQueue().convertAndSend(new Object[0], new MessagePostProcessor() {
            @Override
            public Message postProcessMessage(Message message) throws JMSException {
                message.setStringProperty("CallbackServer", mCluster.getClusterID());         
                message.setStringProperty("sessionID", sessionID);
                message.setStringProperty("clusterNodeID", getNodeID());
                message.setStringProperty("operation", "RunFlows");
                message.setStringProperty("requestID", guid);
                message.setStringProperty("mainData", Utilities.createStringFromArray(flowIDs));
                return message;
            }                    
        });
        
        Object result = waitForResponse(guid);
        
        if (result instanceof String)
            return Utilities.getArrayFromEncodedString((String)result);

        return new String[0];  
    }

    @Override
    public boolean terminateSession(final String sessionID) {
        final String guid = GUID.newGUID();
        mCluster.addResponder(Thread.currentThread(), guid);

        mCluster.getRequestQueue().convertAndSend(new Object[0], new MessagePostProcessor() {
            @Override
            public Message postProcessMessage(Message message) throws JMSException {
                message.setStringProperty("CallbackServer", mCluster.getClusterID());         
                message.setStringProperty("sessionID", sessionID);
                message.setStringProperty("clusterNodeID", getNodeID());
                message.setStringProperty("operation", "TerminateSession");
                message.setStringProperty("requestID", guid);
                return message;
            }                    
        });
        
        Object result = waitForResponse(guid);
        
        if (result instanceof Boolean)
            return ((Boolean)result).booleanValue();
        return false;
    }

    @Override
    public boolean triggerExecutionItem(final String sessionID, final String flowInstanceID, final String subItemID) {
        final String guid = GUID.newGUID();
        mCluster.addResponder(Thread.currentThread(), guid);

        mCluster.getRequestQueue().convertAndSend(new Object[0], new MessagePostProcessor() {
            @Override
            public Message postProcessMessage(Message message) throws JMSException {
                message.setStringProperty("CallbackServer", mCluster.getClusterID());         
                message.setStringProperty("sessionID", sessionID);
                message.setStringProperty("clusterNodeID", getNodeID());
                message.setStringProperty("operation", "TriggerExecutionItem");
                message.setStringProperty("requestID", guid);
                message.setStringProperty("mainData", flowInstanceID);
                message.setStringProperty("auxData1", subItemID);
                return message;
            }                    
        });
        
        Object result = waitForResponse(guid);
        
        if (result instanceof Boolean)
            return ((Boolean)result).booleanValue();
        return false;
    }

    @Override
    public boolean updateFlow(final String sessionID, TopLevelFlow flow) {
        final String flowString = flow.toSerializedForm();
        final String guid = GUID.newGUID();
        mCluster.addResponder(Thread.currentThread(), guid);

        mCluster.getRequestQueue().convertAndSend(new Object[0], new MessagePostProcessor() {
            @Override
            public Message postProcessMessage(Message message) throws JMSException {
                message.setStringProperty("CallbackServer", mCluster.getClusterID());         
                message.setStringProperty("sessionID", sessionID);
                message.setStringProperty("clusterNodeID", getNodeID());
                message.setStringProperty("operation", "UpdateFlow");
                message.setStringProperty("requestID", guid);
                message.setStringProperty("mainData", flowString);
                return message;
            }                    
        });
        
        Object result = waitForResponse(guid);
        
        if (result instanceof Boolean)
            return ((Boolean)result).booleanValue();
        return false;
    }

    @Override
    public boolean updatePredefinedCalendar(String sessionID, PredefinedCalendar newCalendarDef) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void markJobFinished(final String rendevousID, final int statusCode, final int exitCode) {
        mCluster.getRequestQueue().convertAndSend(new Object[0], new MessagePostProcessor() {
            @Override
            public Message postProcessMessage(Message message) throws JMSException {
                message.setStringProperty("CallbackServer", mCluster.getClusterID());         
                message.setStringProperty("clusterNodeID", getNodeID());
                message.setStringProperty("operation", "MarkJobFinished");
                message.setStringProperty("mainData", rendevousID);
                // Status and exit codes go as two int properties, auxData1 and auxData2.
                message.setIntProperty("auxData1", statusCode);
                message.setIntProperty("auxData2", exitCode);
                return message;
            }                    
        });
    }

    @Override
    public void updateJobStartInfo(final String rendevousID, final long startTime, final String rendererName) {
        mCluster.getRequestQueue().convertAndSend(new Object[0], new MessagePostProcessor() {
            @Override
            public Message postProcessMessage(Message message) throws JMSException {
                message.setStringProperty("CallbackServer", mCluster.getClusterID());         
                message.setStringProperty("clusterNodeID", getNodeID());
                message.setStringProperty("operation", "UpdateJobStart");
                message.setStringProperty("mainData", rendevousID);
                message.setLongProperty("auxData1", startTime);
                message.setStringProperty("auxData2", rendererName);
                return message;
            }                    
        });
    }

    @Override
    public int getErrorStreamData(String sessionID, String flowID, String instanceID, String uniqueSubitemID, long startPos, int maxCharacters, StringBuffer buffer) {
        // The error and output getters share getStreamData and differ only in the operation code
        // they send.
        return this.getStreamData("GetErrorData", sessionID, flowID, instanceID, uniqueSubitemID, startPos, maxCharacters, buffer);
    }

    @Override
    public int getOutputStreamData(String sessionID, String flowID, String instanceID, String uniqueSubitemID, long startPos, int maxCharacters, StringBuffer buffer) {
        return this.getStreamData("GetOutputData", sessionID, flowID, instanceID, uniqueSubitemID, startPos, maxCharacters, buffer);
    }
    
    /**
     * Asks for up to maxCharacters of a stream starting at startPos, and appends the text it
     * receives to the caller's buffer. It returns the character count from the reply, or -1 when
     * no usable reply arrived.
     */
    public int getStreamData(final String opCode, final String sessionID, final String flowID, final String instanceID, final String uniqueSubitemID, final long startPos, final int maxCharacters, StringBuffer buffer) {                
        final String guid = GUID.newGUID();
        mCluster.addResponder(Thread.currentThread(), guid);

        mCluster.getRequestQueue().convertAndSend(new Object[0], new MessagePostProcessor() {
            @Override
            public Message postProcessMessage(Message message) throws JMSException {
                message.setStringProperty("CallbackServer", mCluster.getClusterID());         
                message.setStringProperty("sessionID", sessionID);
                message.setStringProperty("clusterNodeID", getNodeID());
                message.setStringProperty("operation", opCode);
                message.setStringProperty("requestID", guid);
                message.setStringProperty("mainData", flowID);
                message.setStringProperty("auxData1", instanceID);
                message.setStringProperty("auxData2", uniqueSubitemID);
                // startPos goes as a long in auxData3 and maxCharacters as an int in auxData4,
                // after three String identifiers in mainData, auxData1 and auxData2.
                message.setLongProperty("auxData3", startPos);
                message.setIntProperty("auxData4", maxCharacters);
                return message;
            }                    
        });
        
        Object result = waitForResponse(guid);
        
        try {
            // The reply is expected to be an OutputHolder, not a String. A null result makes
            // getData throw, and another type makes the cast throw; both are caught below and give
            // -1.
            OutputHolder holder = (OutputHolder)result;
            // The buffer is appended to, not cleared, so repeated calls with one buffer accumulate
            // text.
            buffer.append(holder.getData());        
            // The count comes from the reply, not from the length of the appended data.
            return holder.getCharsRead();
        }
        catch (Exception e) {
            mCluster.getManager().getLogger().logMessage(Level.WARNING,e);
        }
        // -1 tells the caller nothing was read. In that case the buffer is only changed if append
        // succeeded before getCharsRead failed.
        return -1;
    }

    @Override
    public Collection<JobRendererInfo> getJobRendererSnapshots() {
        final String guid = GUID.newGUID();
        mCluster.addResponder(Thread.currentThread(), guid);

        mCluster.getRequestQueue().convertAndSend(new Object[0], new MessagePostProcessor() {
            @Override
            public Message postProcessMessage(Message message) throws JMSException {
                message.setStringProperty("CallbackServer", mCluster.getClusterID());         
                message.setStringProperty("clusterNodeID", getNodeID());
                message.setStringProperty("operation", "GetRendererSnapshots");
                message.setStringProperty("requestID", guid);
                return message;
            }                    
        });
        
        // The list is created before the wait, so both branches return the same list object, which
        // is empty when nothing usable came back.
        List<JobRendererInfo> results = new ArrayList<JobRendererInfo>();
        
        Object result = waitForResponse(guid);
        if (result instanceof String) {
            String[] infos = Utilities.getArrayFromEncodedString((String)result);
            for (String serializedData : infos) {
                try {
                    // Each encoded entry is rebuilt by createFromData. Entries that throw are
                    // logged and skipped, and null results are dropped.
                    JobRendererInfo object = JobRendererInfo.createFromData(serializedData);
                    if (object != null)
                        results.add(object);
                }
                catch (Exception e) {
                    mCluster.getManager().getLogger().logMessage(Level.WARNING, e);
                }
            }
            return results;
        }
        else {
            return results;
        }
    }

    @Override
    public Properties getMasterServerConfig() {
        final String guid = GUID.newGUID();
        mCluster.addResponder(Thread.currentThread(), guid);

        mCluster.getRequestQueue().convertAndSend(new Object[0], new MessagePostProcessor() {
            @Override
            public Message postProcessMessage(Message message) throws JMSException {
                message.setStringProperty("CallbackServer", mCluster.getClusterID());         
                message.setStringProperty("clusterNodeID", getNodeID());
                message.setStringProperty("operation", "GetMasterServerConfig");
                message.setStringProperty("requestID", guid);
                return message;
            }                    
        });
        
        Object result = waitForResponse(guid);
        if (result instanceof String) {
            Properties props = new Properties();
            try {
                // The reply text becomes bytes in the platform default charset, and
                // Properties.load parses them in properties-file format.
                props.load(new java.io.ByteArrayInputStream(((String)result).getBytes()));
            }
            catch (IOException e) {
                mCluster.getManager().getLogger().logMessage(Level.WARNING, e);
            }
            // After an IOException, whatever was loaded before the failure is still returned.
            return props;
        }
        // Without a String reply the result is a new, empty Properties, never null.
        return new Properties();
    }

    @Override
    public List<Long> getNextTriggerTimes(List<String> flowIDs, Calendar startTime) {
        // The IDs are copied into an array here, so that the anonymous post-processor can capture
        // them as a final local.
        final String[] flowArray = flowIDs.toArray(new String[0]);
        final String guid = GUID.newGUID();
        // A null startTime is sent as 0 in auxData1; otherwise its epoch milliseconds are sent.
        long startTimeCode = 0;
        if (startTime != null)
            startTimeCode = startTime.getTimeInMillis(); 
        // startTimeCode is reassigned above, so it cannot be captured by the anonymous class; this
        // final copy can.
        final long finalStartTime = startTimeCode;
        
        mCluster.addResponder(Thread.currentThread(), guid);

        mCluster.getRequestQueue().convertAndSend(new Object[0], new MessagePostProcessor() {
            @Override
            public Message postProcessMessage(Message message) throws JMSException {
                message.setStringProperty("CallbackServer", mCluster.getClusterID());         
                message.setStringProperty("clusterNodeID", getNodeID());
                // No sessionID property is sent for this operation.
                message.setStringProperty("operation", "GetNextTriggerTimes");
                message.setStringProperty("requestID", guid);
                message.setStringProperty("mainData", Utilities.createStringFromArray(flowArray));
                message.setLongProperty("auxData1", finalStartTime);
                return message;
            }                    
        });
        
        Object result = waitForResponse(guid);
        if (result instanceof String) {
            // The reply decodes to boxed Longs, which are copied into a growable list so it can be
            // padded.
            Long[] longArray = Utilities.getLongArrayFromEncodedString((String)result);
            
            List<Long> results = new ArrayList<Long>();
            results.addAll(Arrays.asList(longArray));
            //note we do not rely on the other side to fill in the size properly
            for (int i = results.size(); i < flowIDs.size(); i++) {
                results.add(new Long(0));
            }
            return results;
        }
        else {
            //note we do not rely on the other side to fill in the size properly
            List<Long> results = new ArrayList<Long>();
            // With no String reply, each flow gets 0, so the size still matches flowIDs, e.g. four
            // zeros for four IDs.
            for (int i = 0; i < flowIDs.size(); i++) {
                results.add(new Long(0));
            }
            return results; 
        }
    }
    
    @Override
    public String getJobRoutingRulesXML(final String sessionID) {
        final String guid = GUID.newGUID();
        mCluster.addResponder(Thread.currentThread(), guid);

        mCluster.getRequestQueue().convertAndSend(new Object[0], new MessagePostProcessor() {
            @Override
            public Message postProcessMessage(Message message) throws JMSException {
                message.setStringProperty("CallbackServer", mCluster.getClusterID());         
                message.setStringProperty("sessionID", sessionID);
                message.setStringProperty("clusterNodeID", getNodeID());
                message.setStringProperty("operation", "GetJobRoutingRules");
                message.setStringProperty("requestID", guid);
                return message;
            }                    
        });
        
        Object result = waitForResponse(guid);
        
        if (result instanceof String)
            return (String)result;

        // Falls back to an empty string, not null as getFlowID does, so callers need no null check
        // here.
        return "";
    }

    @Override
    public boolean setJobRoutingRulesXML(final String sessionID, final String xml) {
        final String guid = GUID.newGUID();
        mCluster.addResponder(Thread.currentThread(), guid);

        mCluster.getRequestQueue().convertAndSend(new Object[0], new MessagePostProcessor() {
            @Override
            public Message postProcessMessage(Message message) throws JMSException {
                message.setStringProperty("CallbackServer", mCluster.getClusterID());         
                message.setStringProperty("sessionID", sessionID);
                message.setStringProperty("clusterNodeID", getNodeID());
                message.setStringProperty("operation", "SetJobRoutingRules");
                message.setStringProperty("requestID", guid);
                message.setStringProperty("mainData", xml);
                return message;
            }                    
        });
        
        Object result = waitForResponse(guid);
        
        if (result instanceof Boolean)
            return ((Boolean)result).booleanValue();

        return false;
    }
    
    /**
     * Zero tells the two-argument form to fall back to mResponseTimeout.
     */
    protected Object waitForResponse(String guid) {
        return this.waitForResponse(guid, 0);
    }
    
    protected Object waitForResponse(String guid, long overrideTimeout) {
        // Any positive override replaces the configured wait; zero or a negative value keeps
        // mResponseTimeout.
        long timeout = this.mResponseTimeout;
        if (overrideTimeout > 0)
            timeout = overrideTimeout;
            
        try {
            long startTime = System.currentTimeMillis();
            // The loop ends when a reply for the ID is present, when the cluster starts shutting
            // down, or when the timeout passes.
            while (!mCluster.isShuttingDown() && !mCluster.hasResponse(guid)) {
                // The elapsed time is checked before each sleep. With the 35000 ms default the
                // loop polls about 140 times before it gives up and logs at FINE.
                if (System.currentTimeMillis() - startTime > timeout) {
                    mCluster.getLogger().logMessage(Level.FINE, "Timeout waiting for jms response: " + guid);
                    break;
                }
                // Polls every 250 ms, so a reply can be noticed up to a quarter second after it
                // arrives.
                Thread.sleep(250);
            }
            // getResponse is called on every exit path, including timeout and shutdown. Callers
            // check the returned object's type and treat anything unexpected as no reply.
            Object result = mCluster.getResponse(guid);
            return result;
        }
        catch (Exception e) {
            mCluster.getManager().getLogger().logMessage(Level.WARNING, e);
            return null;
        }
    }
}
