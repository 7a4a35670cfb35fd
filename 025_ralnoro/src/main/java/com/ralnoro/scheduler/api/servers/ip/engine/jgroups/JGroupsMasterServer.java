package com.ralnoro.scheduler.api.servers.ip.engine.jgroups;

import com.ralnoro.scheduler.api.servers.ip.engine.AbstractUserSession;
import com.ralnoro.scheduler.api.servers.ip.engine.FlowHistory;
import com.ralnoro.scheduler.api.servers.ip.engine.FlowInstance;
import com.ralnoro.scheduler.api.servers.ip.engine.HistorySearchOptions;
import com.ralnoro.scheduler.api.servers.ip.engine.JobRendererInfo;
import com.ralnoro.scheduler.api.servers.ip.engine.MasterServer;
import com.ralnoro.scheduler.api.servers.ip.engine.PredefinedCalendar;
import com.ralnoro.scheduler.api.servers.ip.engine.ScheduleIDInfo;
import com.ralnoro.scheduler.api.servers.ip.engine.TopLevelFlow;
import com.ralnoro.scheduler.api.servers.ip.engine.TopLevelFlowIDInfo;
import com.ralnoro.scheduler.model.SchedulerException;

import java.io.BufferedReader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Vector;
import java.util.logging.Level;

import org.jgroups.Address;
import org.jgroups.Message;
import org.jgroups.blocks.GroupRequest;
import org.jgroups.util.Rsp;
import org.jgroups.util.RspList;

/**
 * This is the implementation of {@link MasterServer} for JGroups.
 */
public class JGroupsMasterServer implements MasterServer {

	// Holds cluster information (such as dispatcher, if used)
	private JGroupsClusterSupport clusterSupport;
	// The master node used by this server impl to handle master calls.
    protected Address mMasterNode;
    // The execution master node used by this server impl to handle execution calls.
    protected Address mExecutionMasterNode;

    /**
     * Creates an instance.
     * @param clusterSupport    The cluster information.
     * @param masterNode     The master service running on the master node from
     *                          which to obtain a server
     * @param executionMasterNode  The execution master node
     */
    public JGroupsMasterServer(JGroupsClusterSupport clusterSupport, 
    						   Address masterNode,
    						   Address executionMasterNode) {
        
        this.mMasterNode = masterNode;
        this.mExecutionMasterNode = executionMasterNode;
        this.clusterSupport = clusterSupport;
    }
    
    /**
     * Sends the given message and returns the return value(s)
     * @param message	The message
     * @return	rspList	The return values
     */
    private RspList sendMessage(Message message) {
    	
    	// Built fresh on each call because castMessage takes a collection of destination
    	// addresses. Here that collection always holds exactly one node, mMasterNode.
    	Vector targetMasterNode = new Vector();

    	//for now just the master node
		targetMasterNode.add(this.mMasterNode);
		
    	// Only the master node is targeted, and GET_ALL waits for its reply until the cluster
    	// timeout. A node that fails or does not answer in time still shows up in the RspList, but
    	// with a null value, so every caller below falls back to its default result.
    	RspList response = clusterSupport.getDispatcher().castMessage(targetMasterNode, message, GroupRequest.GET_ALL, clusterSupport.getTimeout());

    	return response;
    }

    public String[] addFlows(String sessionID, TopLevelFlow[] newFlowDefs) {
		// flows, sessionID param -- sessionID first arg
		
		Message message = new Message();

		// The payload is a positional array: the command name first, then the session id, then the
		// arguments. Every request method here follows this layout, and the receiving side
		// dispatches on data[0].
		Object data[] = new Object[3];
		data[0] = "AddFlows";
		data[1] = sessionID;
		
		// The flows travel in their serialized string form, one slot per definition in the same
		// order. A null element in newFlowDefs throws NullPointerException before anything is
		// sent. An empty array sends an empty payload.
		String flowDefs[] = new String[newFlowDefs.length];
		data[2] = flowDefs;
		
		for (int i = 0; i < newFlowDefs.length; i++) {
			TopLevelFlow flow = newFlowDefs[i];

			flowDefs[i] = flow.toSerializedForm();
		}
		
		message.setObject(data);

		// send the message and get the response.
		RspList response = sendMessage(message);
		Iterator iter = response.values().iterator();

		while (iter.hasNext()) {
			Rsp rsp = (Rsp) iter.next();

			Object returnVal = rsp.getValue();

			// The first reply whose value is a String[] wins and is returned as is. Replies of any
			// other type, or null replies from failed or timed-out nodes, are skipped.
			if (returnVal != null && returnVal instanceof String[]) {
				String[] flowIds = (String[]) returnVal;

				return flowIds;
			}
		}
		
		// If no node sends back a String[], the result has one slot per submitted flow and every
		// slot is null. Callers cannot tell this apart from a reply by checking the length.
		return new String[newFlowDefs.length];
	}

	// Add a predefined calendar for later use in schedules.
    public String[] addPredefinedCalendars(String userSessionId, PredefinedCalendar[] calendars) {
        throw new UnsupportedOperationException();
    }
	
    public AbstractUserSession createSession(String userID, String password) {
		Message message = new Message();

		// The password travels inside the message payload exactly as the caller passed it.
		String data[] = new String[3];
		data[0] = "CreateSession";
		data[1] = userID;
		data[2] = password;
		
		message.setObject(data);

		// send the message and get the response.
		RspList response = sendMessage(message);
		Iterator iter = response.values().iterator();

		while (iter.hasNext()) {
			Rsp rsp = (Rsp) iter.next();

			Object returnVal = rsp.getValue();

			if (returnVal != null && returnVal instanceof String) {
				String id = (String) returnVal;

				// The session object is built locally by the execution provider from the id the
				// master sends back. It is wired to the local manager so that later calls through
				// the session reach this cluster.
				AbstractUserSession userSession = clusterSupport.getManager().getExecutionProvider().constructSession(id);
				userSession.setFlowManager(clusterSupport.getManager());
				
				// only need to return the session ID from all
				// responses from each node
				return userSession;
			}
		}
		
		// A null result means no node sent back a String session id, because of a timeout, a
		// failure or a reply of another type.
		return null;
	}

	public String[] deleteFlows(String sessionID, String[] idsToDelete) {
		// flows, sessionID param -- sessionID first arg
		
		Message message = new Message();

		Object data[] = new Object[3];
		data[0] = "DeleteFlows";
		data[1] = sessionID;
		data[2] = idsToDelete;
		
		message.setObject(data);

		// send the message and get the response.
		RspList response = sendMessage(message);
		Iterator iter = response.values().iterator();

		while (iter.hasNext()) {
			Rsp rsp = (Rsp) iter.next();
			
			if (rsp.getValue() != null && rsp.getValue() instanceof String[]) {
				String[] deletedIDs = (String[]) rsp.getValue();

				return deletedIDs;
			}
		}
		
		// An empty result covers both "nothing deleted" and "no usable reply"; the caller cannot
		// tell them apart.
		return new String[0];
    }

    public TopLevelFlowIDInfo[] getAllFlowIDs(String sessionID) {
        
    	Message message = new Message();

		Object data[] = new Object[2];
		data[0] = "GetAllFlowIDs";
		data[1] = sessionID;
		
		message.setObject(data);

		// send the message and get the response.
		RspList response = sendMessage(message);
		Iterator iter = response.values().iterator();

		while (iter.hasNext()) {
			Rsp rsp = (Rsp) iter.next();

			if (rsp.getValue() != null && rsp.getValue() instanceof String[]) {
				String flowIDInfoDefs[] = (String[]) rsp.getValue();
				
				List idInfos = new ArrayList();
				for (int i = 0; i < flowIDInfoDefs.length; i++) {
					String defString = flowIDInfoDefs[i];

					// Entries the factory turns into null are dropped, so the result can be
					// shorter than the array the master sent.
					TopLevelFlowIDInfo newFlowInfo = TopLevelFlowIDInfo.createFromSeralizedForm(defString, clusterSupport.getManager().getLogger());
					
					if (newFlowInfo != null) {
						idInfos.add(newFlowInfo);
					}
				}

				// If no reply carries a String[], the result is an empty array rather than null.
				return (TopLevelFlowIDInfo[])idInfos.toArray(new TopLevelFlowIDInfo[0]);
			}
		}
		
		return new TopLevelFlowIDInfo[0];
    }
    
    // Return a predefined calendar for viewing / editing
    public PredefinedCalendar getCalendarForID(String calendarID) {
        
        throw new UnsupportedOperationException();
    }
    
    public TopLevelFlow[] getFlowDefinitions(String sessionID, String[] ids) {
        // flows, sessionID param -- sessionID first arg
        
        Message message = new Message();

        Object data[] = new Object[3];
        data[0] = "GetFlowDefinitions";
        data[1] = sessionID;
        data[2] = ids;
        
        message.setObject(data);

        // send the message and get the response.
        RspList response = sendMessage(message);
        Iterator iter = response.values().iterator();

        while (iter.hasNext()) {
            Rsp rsp = (Rsp) iter.next();
            
            if (rsp.getValue() != null && rsp.getValue() instanceof String[]) {
                String flowDefs[] = (String[]) rsp.getValue();
                
                List defs = new ArrayList();
                for (int i = 0; i < flowDefs.length; i++) {
                    String defString = flowDefs[i];
                    
                    // A definition that fails to parse is logged at INFO and left out, so one bad
                    // entry does not cancel the others. The returned array can therefore hold
                    // fewer flows than the ids requested.
                    try {
                        TopLevelFlow newFlow = TopLevelFlow.createFromXML(new BufferedReader(new StringReader(defString)), clusterSupport.getManager().getLogger());
                        
                        if (newFlow != null) {
                            defs.add(newFlow);
                        }
                    }
                    catch (SchedulerException e) {
                        clusterSupport.getManager().getLogger().logMessage(Level.INFO, e);
                    }
                }

                return (TopLevelFlow[])defs.toArray(new TopLevelFlow[0]);
            }
        }
        
        return new TopLevelFlow[0];
    }

	public FlowHistory[] getFlowHistories(String sessionID, String[] ids,
			int historyCountPerId) {

		Message message = new Message();

		Object data[] = new Object[4];
		data[0] = "GetFlowHistories";
		data[1] = sessionID;
		data[2] = ids;
		// The count is boxed for the Object payload and sent as is; this side does not check for
		// zero or negative values.
		data[3] = new Integer(historyCountPerId);

		message.setObject(data);

		// send the message and get the response.
		RspList response = sendMessage(message);
		Iterator iter = response.values().iterator();

		while (iter.hasNext()) {
			Rsp rsp = (Rsp) iter.next();
			
			Object returnVal = rsp.getValue();

			if (returnVal != null && returnVal instanceof String[]) {
				String[] historiesAsString = (String[]) returnVal;

				List histories = new ArrayList();
				for (int i = 0; i < historiesAsString.length; i++) {
					String historyString = historiesAsString[i];

					// Unlike the definition lookups, entries here are not null-filtered. Whatever
					// GetHistoryFromString returns, including null, goes into the result array.
					FlowHistory history = FlowHistory.GetHistoryFromString(historyString, null);
					histories.add(history);
				}

				return (FlowHistory[])histories.toArray(new FlowHistory[0]);
			}
		}

		return new FlowHistory[0];
	}	

	public FlowHistory[] getFlowHistory(String sessionID, HistorySearchOptions searchOptions) {
		Message message = new Message();

		Object data[] = new Object[3];
		data[0] = "SearchHistory";
		data[1] = sessionID;
		// The search options are sent as their serialized string. A null searchOptions throws
		// NullPointerException before anything is sent.
		data[2] = searchOptions.toSerializedForm();

		message.setObject(data);

		// send the message and get the response.
		RspList response = sendMessage(message);
		Iterator iter = response.values().iterator();

		while (iter.hasNext()) {
			Rsp rsp = (Rsp) iter.next();
			Object returnVal = rsp.getValue();

			if (returnVal != null && returnVal instanceof String[]) {
				
				String[] historiesAsString = (String[]) returnVal;

				List histories = new ArrayList();

				for (int i = 0; i < historiesAsString.length; i++) {
					String historyString = historiesAsString[i];

					// Null histories are kept here as well, so callers must allow for null
					// elements.
					FlowHistory history = FlowHistory.GetHistoryFromString(historyString, null);
					histories.add(history);
				}

				return (FlowHistory[]) histories.toArray(new FlowHistory[0]);
			}
		}

		return new FlowHistory[0];
	}
    
    public String getFlowID(String sessionID, String flowName) {

		Message message = new Message();

		Object data[] = new Object[3];
		data[0] = "GetFlowByName";
		data[1] = sessionID;
		data[2] = flowName;
		
		message.setObject(data);

		// send the message and get the response.
		RspList response = sendMessage(message);
		Iterator iter = response.values().iterator();

		while (iter.hasNext()) {
			Rsp rsp = (Rsp) iter.next();
			Object returnVal = rsp.getValue();

			if (returnVal != null && returnVal instanceof String) {
				return (String) returnVal;
			}
		}

		// Null means either that no flow has this name or that no usable reply came back.
		return null;
    }

	public FlowInstance[] getInstanceDefinitions(String sessionID, String[] ids) {
        // flows, sessionID param -- sessionID first arg
		
		Message message = new Message();

		Object data[] = new Object[3];
		data[0] = "GetInstanceDefinitions";
		data[1] = sessionID;
		data[2] = ids;
		
		message.setObject(data);

		// send the message and get the response.
		RspList response = sendMessage(message);
		Iterator iter = response.values().iterator();

		while (iter.hasNext()) {
			Rsp rsp = (Rsp) iter.next();

			if (rsp.getValue() != null && rsp.getValue() instanceof String[]) {
				String instanceDefs[] = (String[]) rsp.getValue();
				
				List defs = new ArrayList();
				for (int i = 0; i < instanceDefs.length; i++) {
					String defString = instanceDefs[i];

					try {
						// As with flow definitions, an instance that fails to parse is logged at
						// INFO and skipped, so the result can be shorter than ids.
						FlowInstance newInstance = FlowInstance.createFromXML(new BufferedReader(new StringReader(defString)), clusterSupport.getManager().getLogger());
						
						if (newInstance != null) {
							defs.add(newInstance);
						}
					}
					catch (SchedulerException e) {
						clusterSupport.getManager().getLogger().logMessage(Level.INFO, e);
					}
				}

				return (FlowInstance[])defs.toArray(new FlowInstance[0]);
			}
		}
		
		return new FlowInstance[0];
    }
    
    // Return schedule IDs of predefined calendars for viewing / editing
    public ScheduleIDInfo[] getPredefinedCalendarIDInfos(String sessionID) {
        
        throw new UnsupportedOperationException();
    }

    // Return predefined calendars for viewing / editing
    public PredefinedCalendar[] getPredefinedCalendars(String sessionID, String[] ids) {
        
        throw new UnsupportedOperationException();
    }
    
    public String[] holdFlows(String sessionID, String[] idsToHold) {
        // flows, sessionID param -- sessionID first arg
        
        Message message = new Message();

        Object data[] = new Object[3];
        data[0] = "HoldFlows";
        data[1] = sessionID;
        data[2] = idsToHold;
        
        message.setObject(data);

        // send the message and get the response.
        RspList response = sendMessage(message);
        Iterator iter = response.values().iterator();

        while (iter.hasNext()) {
            Rsp rsp = (Rsp) iter.next();
            
            if (rsp.getValue() != null && rsp.getValue() instanceof String[]) {
                String heldIDs[] = (String[]) rsp.getValue();
                
                return heldIDs;
            }
        }
        
        // An empty array here also stands for timeout or failure, not only for "nothing held".
        return new String[0];
    }

    public boolean isAdministrator(String sessionID) {

    	Message message = new Message();

		Object data[] = new Object[2];
		data[0] = "IsAdministrator";
		data[1] = sessionID;
		
		message.setObject(data);

		// send the message and get the response.
		RspList response = sendMessage(message);
		Iterator iter = response.values().iterator();

		while (iter.hasNext()) {
			Rsp rsp = (Rsp) iter.next();
			
			if (rsp.getValue() != null && rsp.getValue() instanceof Boolean) {
				return ((Boolean)rsp.getValue()).booleanValue();
			}
		}

        // False is returned when no Boolean reply arrives, so a timeout looks the same as "not an
        // administrator".
        return false;
    }
    
    // Checks to see if the given predefined calendar ID is in use and returns an array of 
    // strings (TopLevelFlow or SubFlow IDs) that are currently using it, or a zero-length
    // array if not in use.
    public String[][] isPredefinedCalendarInUse(String sessionID, String scheduleID) {
        throw new UnsupportedOperationException();
    }

    public boolean killExecutionItem(String sessionID, String flowInstanceID,
			String subItemID) {
		// flows, sessionID param -- sessionID first arg
		
		Message message = new Message();

		Object data[] = new Object[4];
		data[0] = "KillExecutionItem";
		data[1] = sessionID;
		data[2] = flowInstanceID;
		data[3] = subItemID;
		
		message.setObject(data);

		// send the message and get the response.
		RspList response = sendMessage(message);
		Iterator iter = response.values().iterator();

		while (iter.hasNext()) {
			Rsp rsp = (Rsp) iter.next();
			
			if (rsp.getValue() != null && rsp.getValue() instanceof Boolean) {
				return ((Boolean)rsp.getValue()).booleanValue();
			}
		}

        // False here covers both a refused kill and a missing reply.
        return false;
	}
    
    public String[] killFlowInstances(String sessionID, String[] instanceIDsToKill) {
        // flows, sessionID param -- sessionID first arg
        
        Message message = new Message();

        Object data[] = new Object[3];
        data[0] = "KillFlows";
        data[1] = sessionID;
        data[2] = instanceIDsToKill;
        
        message.setObject(data);

        // send the message and get the response.
        RspList response = sendMessage(message);
        Iterator iter = response.values().iterator();

        while (iter.hasNext()) {
            Rsp rsp = (Rsp) iter.next();
            
            if (rsp.getValue() != null && rsp.getValue() instanceof String[]) {
                String killedIDs[] = (String[]) rsp.getValue();
                
                return killedIDs;
            }
        }
        
        // An empty result can mean either that nothing was killed or that no usable reply came
        // back.
        return new String[0];
    }

    public String[] releaseFlows(String sessionID, String[] idsToRelease) {
        // flows, sessionID param -- sessionID first arg
        
        Message message = new Message();

        Object data[] = new Object[3];
        data[0] = "ReleaseFlows";
        data[1] = sessionID;
        data[2] = idsToRelease;
        
        message.setObject(data);

        // send the message and get the response.
        RspList response = sendMessage(message);
        Iterator iter = response.values().iterator();

        while (iter.hasNext()) {
            Rsp rsp = (Rsp) iter.next();
            
            if (rsp.getValue() != null && rsp.getValue() instanceof String[]) {
                String releasedIDs[] = (String[]) rsp.getValue();
                
                return releasedIDs;
            }
        }
        
        // An empty result can mean either that nothing was released or that no usable reply came
        // back.
        return new String[0];
    }

	public String[] runFlows(String sessionID, String[] flowIDs) {
		// flows, sessionID param -- sessionID first arg
		
		Message message = new Message();

		Object data[] = new Object[3];
		data[0] = "RunFlows";
		data[1] = sessionID;
		data[2] = flowIDs;
		
		message.setObject(data);

		// send the message and get the response.
		RspList response = sendMessage(message);
		Iterator iter = response.values().iterator();

		while (iter.hasNext()) {
			Rsp rsp = (Rsp) iter.next();
			
			if (rsp.getValue() != null && rsp.getValue() instanceof String[]) {
				String[] runIds = (String[]) rsp.getValue();

				return runIds;
			}
		}
		
		// An empty result can mean either that nothing was run or that no usable reply came back.
		return new String[0];
	}

	public boolean terminateSession(String sessionID) {
		Message message = new Message();

		Object data[] = new Object[2];
		data[0] = "TerminateSession";
		data[1] = sessionID;
		
		message.setObject(data);

		// send the message and get the response.
		RspList response = sendMessage(message);
		Iterator iter = response.values().iterator();

		while (iter.hasNext()) {
			Rsp rsp = (Rsp) iter.next();
			
			if (rsp.getValue() != null && rsp.getValue() instanceof Boolean) {
				return ((Boolean)rsp.getValue()).booleanValue();
			}
		}

        // False here covers both a session that was not terminated and a missing reply.
        return false;
	}

	public boolean triggerExecutionItem(String sessionID,
			String flowInstanceID, String subItemID) {
		// flows, sessionID param -- sessionID first arg
		
		Message message = new Message();

		Object data[] = new Object[4];
		data[0] = "TriggerExecutionItem";
		data[1] = sessionID;
		data[2] = flowInstanceID;
		data[3] = subItemID;
		
		message.setObject(data);
		
		// send the message and get the response.
		RspList response = sendMessage(message);
		Iterator iter = response.values().iterator();

		while (iter.hasNext()) {
			Rsp rsp = (Rsp) iter.next();
			
			if (rsp.getValue() != null && rsp.getValue() instanceof Boolean) {
				return ((Boolean)rsp.getValue()).booleanValue();
			}
		}

        // False here covers both a refused trigger and a missing reply.
        return false;
	}	
    
    public boolean updateFlow(String sessionID, TopLevelFlow newFlowDef) {
        // flow, sessionID param -- sessionID first arg
    	
    	Message message = new Message();

		Object data[] = new Object[3];
		data[0] = "UpdateFlow";
		data[1] = sessionID;
		
		// The definition is serialized before sending. A null newFlowDef throws
		// NullPointerException before any message goes out.
		String flowDef = newFlowDef.toSerializedForm();
		data[2] = flowDef;
		
		message.setObject(data);
        
        // send the message and get the response.
		RspList response = sendMessage(message);
		Iterator iter = response.values().iterator();

		while (iter.hasNext()) {
			Rsp rsp = (Rsp) iter.next();

			Object returnVal = rsp.getValue();

			if (returnVal != null && returnVal instanceof Boolean) {
				return ((Boolean)returnVal).booleanValue();
			}
		}

        // False here covers both a rejected update and a missing reply.
        return false;
    }
    
    // Update a predefined calendar
    public boolean updatePredefinedCalendar(String userSessionId, PredefinedCalendar newCalendarDef) {
        
        throw new UnsupportedOperationException();
    }

	// This is the method called once a job has finished
	// on the execution node.  It is sent from the execution
	// node to the execution master node.
	public void markJobFinished(String rendevousID, int jobStatusCode, int exitCode) {
		// there is no response after the message is sent.
		
		Message message = new Message();

		// The slot order is command name, rendezvous id, status code, exit code. The receiver
		// reads the payload by position, so the order must not change. The two ints are boxed
		// because the payload is an Object array.
		Object data[] = new Object[4];
		data[0] = "MarkJobFinished";
		data[1] = rendevousID;
		data[2] = new Integer(jobStatusCode);
		data[3] = new Integer(exitCode);
		
		message.setObject(data);

		Vector targetMasterNode = new Vector();

    	// Send to the execution master node
		targetMasterNode.add(this.mExecutionMasterNode);

		// This goes through the execution dispatcher to the execution master node, not through
		// sendMessage. GET_NONE means the cast does not wait for any reply, so a lost or failed
		// delivery is never reported back to the execution node.
		clusterSupport.getExecutionDispatcher().castMessage(targetMasterNode, message, GroupRequest.GET_NONE, clusterSupport.getTimeout());
    }

    // The JGroups requests carry no stopped-job option, so this sends the same "KillFlows"
    // request as the two-argument form and the master applies its own rule to stopped jobs.
    public String[] killFlowInstances(String sessionID, String[] instanceIDsToKill, boolean killStoppedJobs) {
        return killFlowInstances(sessionID, instanceIDsToKill);
    }

    // The "KillExecutionItem" request names one item only; its children are not part of it.
    public boolean killExecutionItem(String sessionID, String flowInstanceID,
			String subItemID, boolean killChildren) {
        return killExecutionItem(sessionID, flowInstanceID, subItemID);
    }

    // Job snapshots, job streams, routing rules, the master configuration, job start info and
    // trigger times have no JGroups request; the JMS transport carries them.
    public Collection<JobRendererInfo> getJobRendererSnapshots() {
        throw new UnsupportedOperationException();
    }

    public int getErrorStreamData(String sessionID, String clusterNodeID,
			String requestID, String jobID, long offset, int size, StringBuffer theBuffer) {
        throw new UnsupportedOperationException();
    }

    public int getOutputStreamData(String sessionID, String clusterNodeID,
			String requestID, String jobID, long offset, int size, StringBuffer theBuffer) {
        throw new UnsupportedOperationException();
    }

    public String getJobRoutingRulesXML(String ruleID) {
        throw new UnsupportedOperationException();
    }

    public boolean setJobRoutingRulesXML(String ruleID, String ruleXML) {
        throw new UnsupportedOperationException();
    }

    public Properties getMasterServerConfig() {
        throw new UnsupportedOperationException();
    }

    public void updateJobStartInfo(String clusterNodeID, long clusterNodeRequestID, String masterpid) {
        throw new UnsupportedOperationException();
    }

    public List<Long> getNextTriggerTimes(List<String> someTriggerIDs, Calendar aFirstFireTime) {
        throw new UnsupportedOperationException();
    }

	// @see Object#toString()
    public String toString() {
        StringBuffer buffer = new StringBuffer();

        // Only the master node is shown in the text; the execution master node is left out.
        buffer.append(
            new StringBuffer("JGroups Master Server: ")
                .append(mMasterNode)
                .toString());

        return buffer.toString();
    }
}
