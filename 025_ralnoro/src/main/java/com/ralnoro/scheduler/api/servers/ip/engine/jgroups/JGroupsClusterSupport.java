/*
 * Joins a scheduler node to a JGroups cluster through three channels: a main channel whose first
 * view member is treated as master, an "Execution" channel for job requests to single nodes, and a
 * "Hash" channel backing a DistributedHashtable. That hashtable holds the master address,
 * serialized users and sessions, and trigger times. The constructor must connect the channels
 * before it builds the dispatchers and records the first member as master. Requests travel as
 * Object arrays whose first element names an operation; MyRequestHandler routes them to the
 * manager and returns serialized results. View changes recompute the master, and a node that newly
 * becomes master rebuilds its user and session maps from the hashtable.
 */
package com.ralnoro.scheduler.api.servers.ip.engine.jgroups;

import com.ralnoro.scheduler.api.servers.ip.engine.AbstractUserSession;
import com.ralnoro.scheduler.api.servers.ip.engine.ClusterSupport;
import com.ralnoro.scheduler.api.servers.ip.engine.ExecutionContext;
import com.ralnoro.scheduler.api.servers.ip.engine.ExecutionProviderBase;
import com.ralnoro.scheduler.api.servers.ip.engine.FlowHistory;
import com.ralnoro.scheduler.api.servers.ip.engine.FlowInstance;
import com.ralnoro.scheduler.api.servers.ip.engine.HistorySearchOptions;
import com.ralnoro.scheduler.api.servers.ip.engine.Job;
import com.ralnoro.scheduler.api.servers.ip.engine.JobResourceRequirements;
import com.ralnoro.scheduler.api.servers.ip.engine.MasterServer;
import com.ralnoro.scheduler.api.servers.ip.engine.RunningJob;
import com.ralnoro.scheduler.api.servers.ip.engine.RunningJobResourceRequirements;
import com.ralnoro.scheduler.api.servers.ip.engine.TopLevelFlow;
import com.ralnoro.scheduler.api.servers.ip.engine.TopLevelFlowIDInfo;
import com.ralnoro.scheduler.api.servers.ip.engine.UserInfo;
import com.ralnoro.scheduler.api.servers.ip.engine.threadpool.ThreadPool;
import com.ralnoro.scheduler.model.SchedulerException;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Vector;
import java.util.logging.Level;

import org.jgroups.Address;
import org.jgroups.Channel;
import org.jgroups.ChannelClosedException;
import org.jgroups.ChannelException;
import org.jgroups.JChannel;
import org.jgroups.MembershipListener;
import org.jgroups.Message;
import org.jgroups.View;
import org.jgroups.blocks.DistributedHashtable;
import org.jgroups.blocks.GroupRequest;
import org.jgroups.blocks.MessageDispatcher;
import org.jgroups.blocks.RequestHandler;
import org.jgroups.util.Rsp;
import org.jgroups.util.RspList;

/**
 * Every node both sends requests to other members and answers them through MyRequestHandler, so
 * the same instance acts as client and server.
 */
public class JGroupsClusterSupport extends ClusterSupport {
	protected String mGroupName;
	protected Channel mChannel;
	protected JChannel mHashChannel;
	protected JChannel mExecutionChannel;
	protected MessageDispatcher mDispatcher;
	protected MessageDispatcher mExecutionDispatcher;
	/**
	 * Source of the random job-acceptance scores that spread jobs across non-master nodes.
	 */
	protected Random mRandom;
    protected DistributedHashtable mDataHash;
	/**
	 * Records whether this node was master at the last check, so updateMasterStatus reloads master
	 * data only on a false-to-true change; it is written from membership callbacks as well as the
	 * constructor.
	 */
	protected volatile boolean mIsMaster=false;
	/**
	 * Used as the state-transfer wait for the hashtable and as the reply wait for every
	 * castMessage.
	 */
	protected long mTimeOutMS;
	
	/**
	 * Replicated hashtable keys: MasterKey maps to an Address, SessionKey to a map of session ID
	 * to serialized session, UserKey to a map of user ID to serialized user, and TriggerTimesKey
	 * to a map of flow ID to used-times map.
	 */
	protected static final String MasterKey="MasterKey";
	protected static final String SessionKey="SessionKey";
	protected static final String UserKey="UserKey";
	protected static final String TriggerTimesKey="TriggerTimesKey";
	
	/**
	 * Order matters: createMainChannel connects the main and execution channels, createHashChannel
	 * starts the hashtable, and only then can createDispatcher wrap the connected channels.
	 */
	public JGroupsClusterSupport(String jgroupName, String channelProperties, long timeout) throws ChannelException {
		mRandom=new Random();
		mGroupName=jgroupName;
		mTimeOutMS=timeout;
		createMainChannel(channelProperties);
		createHashChannel(channelProperties);
        createDispatcher();
        // The first member of the view is the JGroups coordinator, and this class treats that
        // member as master throughout.
        Address masterAddress=(Address)mChannel.getView().getMembers().get(0);
        // Overwrites any stored master address with this node's view of the first member.
        mDataHash.put(MasterKey, masterAddress);
        // With allowInit false only the flag is set, so a node that is master at startup never
        // runs updateWithMasterServerData; later calls from getMasterServer find mIsMaster already
        // true and skip the reload too.
        updateMasterStatus(masterAddress, false);
	}
	
	protected void createHashChannel(String channelProperties) throws ChannelClosedException, ChannelException {
        mHashChannel=new JChannel(channelProperties);
		// The hashtable uses its own group, named after the main group plus "Hash", for example
		// "sched" becomes "schedHash".
		mHashChannel.connect(new StringBuffer().append(mGroupName).append("Hash").toString());
        mDataHash = new DistributedHashtable(mHashChannel, false, mTimeOutMS);
        // Waits up to mTimeOutMS for the current table state from existing members before the
        // constructor reads or writes MasterKey.
        mDataHash.start(mTimeOutMS);
	}
	
	/**
	 * Each dispatcher gets its own handler instance, but both accept every operation. Only the
	 * main dispatcher has the membership listener, so master recomputation follows main-channel
	 * views alone.
	 */
	protected void createDispatcher() {
	    mDispatcher = new MessageDispatcher(mChannel, null, null);
		mDispatcher.setRequestHandler(new MyRequestHandler(this));
		mDispatcher.setMembershipListener(new ClusterMembershipListener(this));
		mExecutionDispatcher=new MessageDispatcher(mExecutionChannel,null,null);
		mExecutionDispatcher.setRequestHandler(new MyRequestHandler(this));
	}

	protected void createMainChannel(String channelProperties) throws ChannelException {
	    mChannel=new JChannel(channelProperties);
		// Both channels are built from the same properties string but are separate members with
		// separate addresses.
		mExecutionChannel=new JChannel(channelProperties);
		initExecutionChannel();
	}

	/** Connects the main channel, then the execution channel, once both have been created. */
	protected void initExecutionChannel() throws ChannelException {
		mChannel.setOpt(4, Boolean.TRUE);
		mChannel.connect(mGroupName);
		// The execution group name is the main group name plus "Execution".
		mExecutionChannel.connect(new StringBuffer().append(mGroupName).append("Execution").toString());
	}

	/**
	 * block and suspect are ignored; only a new view triggers work.
	 */
	static class ClusterMembershipListener implements MembershipListener {
		private JGroupsClusterSupport mSupport;

		public ClusterMembershipListener(JGroupsClusterSupport support) {
			mSupport=support;
		}
		
		public void block() {
		}

		public void suspect(Address suspectedAddress) {
		}

		public void viewAccepted(View view) {
			// Called for its side effect of reconciling MasterKey and mIsMaster with the new view;
			// the returned object is discarded.
			mSupport.getMasterServer();
		}
	}
	
	/**
	 * Wraps the single target in a Vector as the destination list; GET_ALL waits up to mTimeOutMS
	 * for that member, and the returned list is keyed by address.
	 */
	protected RspList sendMessage(Address target, Message message) {
		Vector targetMasterNode=new Vector();
		targetMasterNode.add(target);
		RspList response = getExecutionDispatcher().castMessage(targetMasterNode, message,
        		  GroupRequest.GET_ALL, mTimeOutMS);
		return response;
	}
	
    /**
     * Payload layout is [operation, job XML, rendevousID, serialized user or null]. The handler
     * reads index 3 unconditionally, so the array keeps four slots even without a user.
     */
    boolean executeJob(Job j, String rendevousID, JGroupsExecutionContext context, UserInfo user) {
		try {
			Message message=new Message();
			Object[] data=new Object[4];
			data[0]="ExecuteJobOnWorker";
			StringWriter sw=new StringWriter();
			 BufferedWriter writer=new BufferedWriter(sw);
			 j.serialize(writer);
			 // Flushing is needed so the buffered XML reaches the StringWriter before toString
			 // reads it.
			 writer.flush();
			 data[1]=sw.toString();
	        data[2] = rendevousID;
	        if (user != null) {
	        	data[3]=user.toSerializedForm();
	        }
	        message.setObject(data);
	        RspList response=sendMessage(context.getWorker(), message);
	        boolean accepted=false;
	        // Succeeds only if some reply value is Boolean.TRUE; a timed-out or unreachable worker
	        // leaves a null value, which counts as rejection.
	        if (response!=null) {
	        	Iterator iter=response.values().iterator();
	        	while (iter.hasNext()) {
	        		if (Boolean.TRUE.equals(((Rsp)iter.next()).getValue())) accepted=true;
	        	}
	        }
	        if (!accepted) return false;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}
	
	public MessageDispatcher getDispatcher() { return mDispatcher; }
	public MessageDispatcher getExecutionDispatcher() {return mExecutionDispatcher;}
	public Channel getChannel() { return mChannel; }
	
	/**
	 * A null address or a foreign address clears the flag. The master data reload runs only when
	 * this node changes from non-master to master and allowInit is true.
	 */
	protected void updateMasterStatus(Address currentMasterAddress, boolean allowInit) {
	    if (currentMasterAddress != null && mChannel.getLocalAddress().equals(currentMasterAddress)) {
	        if (!mIsMaster && allowInit) {
	            updateWithMasterServerData();
	        }
	    	mIsMaster=true;
	    } else {
        	mIsMaster=false;
	    }
	}
	
	/**
	 * Reconciles the replicated MasterKey with the first member of the current main-channel view.
	 * If they differ, for example after the old master left or when the key is unset, this node
	 * rewrites the key, logs the move and updates its flag. Returns null when the channel has no
	 * view.
	 */
	public MasterServer getMasterServer() {
	    Address masterAddress=(Address)mDataHash.get(MasterKey);
	    View currentView=mChannel.getView();
	    if (currentView==null) return null;
	    Address realMasterAddress=(Address)currentView.getMembers().get(0);
	    if (masterAddress!=null && masterAddress.equals(realMasterAddress)) {
	        updateMasterStatus(masterAddress, true);
	    } else {
	        Address oldMaster=masterAddress;
	        masterAddress=realMasterAddress;
	        mDataHash.put(MasterKey, masterAddress);
	        getManager().getLogger().logMessage(Level.WARNING, new StringBuffer().append("Moving master from ").append(oldMaster).append(" to ").append(masterAddress).toString());
	        updateMasterStatus(masterAddress, true);
	    }
	    // The worker address is taken from the execution channel's own view, because each channel
	    // has its own address for the same node.
	    return new JGroupsMasterServer(this, masterAddress, (Address)mExecutionChannel.getView().getMembers().get(0));
	}
	
	protected void redeployFlowsFromExternalSource() {
        // hook for subclasses; does nothing by default
    }
	
	/**
	 * Rebuilds the in-memory users and sessions from their serialized copies in the hashtable.
	 * Entries that fail to parse (null) are skipped, and entries are keyed by the parsed IDs
	 * rather than the stored keys. The maps are reset before the manager is initialized, and flows
	 * are redeployed last.
	 */
	protected void updateWithMasterServerData() {
	    Map sessionMap=(Map)mDataHash.get(SessionKey);
	    Map userMap=((Map)mDataHash.get(UserKey));
        Map realSessionMap=new java.util.HashMap();
        Map realUserMap=new java.util.HashMap();
        if (userMap!=null) {
            Iterator iter=userMap.values().iterator();
            while(iter.hasNext()) {
                String userData=(String)iter.next();
                UserInfo info=UserInfo.createFromData(userData);
                if (info!=null) {
                    realUserMap.put(info.getUserID(), info);
                }
            }
        }
        if (sessionMap!=null) {
            Iterator iter=sessionMap.values().iterator();
            while(iter.hasNext()) {
                String sessionData=(String)iter.next();
                AbstractUserSession session=mManager.getExecutionProvider().constructSession(sessionData);
                if (session!=null) {
                    // Sessions rebuilt from strings need the manager attached before they are
                    // registered.
                    session.setFlowManager(getManager());
                    realSessionMap.put(session.getSessionID(), session);
                }
            }
        }
        ((ExecutionProviderBase)mManager.getExecutionProvider()).resetUserAndSessionMaps(realUserMap, realSessionMap);
        mManager.initialize();
        redeployFlowsFromExternalSource();
	}
	
	/**
	 * Reads the replicated key rather than mIsMaster, so the result follows the last stored master
	 * address; it is false while the key is unset.
	 */
	public boolean isMasterServer() {
		Address masterAddress=(Address)mDataHash.get(MasterKey);
		if (masterAddress==null) return false;
		if (masterAddress.equals(mChannel.getLocalAddress())) return true;
		return false;
	}
	
	public void killJob(RunningJob rj) {
		Message message=new Message();
		Object[] data=new Object[2];
		data[0]="KillJob";
		data[1]=rj.getUniqueInstanceID();
		message.setObject(data);
		Address workerNode=((JGroupsExecutionContext)rj.getExecutionContext()).getWorker();
		Vector targetNode=new Vector();
		targetNode.add(workerNode);
		// GET_NONE sends without waiting for a reply; the worker's handler passes this ID to its
		// execution provider's killJob and returns null.
		getExecutionDispatcher().castMessage(targetNode, message,
      		  GroupRequest.GET_NONE, mTimeOutMS);
	}
	
	/**
	 * The requirements argument is not consulted. The master answers 1 and other nodes answer 2 to
	 * 101, so assignExecutionContext chooses the master only when no other node replies.
	 */
	protected int getAcceptJobScore(RunningJobResourceRequirements requirements) {
		if (isMasterServer()) return 1;
		// enforce keeping the master worker as a last resort
		return mRandom.nextInt(100)+2;
	}

	/**
	 * Reads the operation name from index 0 and returns null for non-array payloads and unknown
	 * operations. Only SchedulerException is caught, so it also becomes null; argument positions
	 * for each operation match the arrays built by the senders.
	 */
	static class MyRequestHandler implements RequestHandler {

		private JGroupsClusterSupport mClusterSupport;
		
		public MyRequestHandler(JGroupsClusterSupport clusterObject) {
			mClusterSupport=clusterObject;
		}
		
		public Object handle(Message msg) {
			Object data=msg.getObject();
			if (!(data instanceof Object[])) return null;
			try {
				Object[] elements=(Object[])data;
				String opName=(String)elements[0];
				// The length check is part of the match, so a GetFlowHistories request with the
				// wrong length falls through every branch and gets null.
				if (opName.equals("GetFlowHistories") && elements.length==4) {
					String sessionID=(String)elements[1];
					String[] flowIDs=(String[])elements[2];
					Integer countPerFlow=(Integer)elements[3];
					FlowHistory[] histories=mClusterSupport.getManager().getFlowHistories(sessionID, flowIDs, countPerFlow);
					List resultList=new ArrayList();
					for (int i=0;i<histories.length;i++) {
						FlowHistory history=histories[i];
						resultList.add(history.toSerializedForm());
					}
					// Results go back as arrays of serialized strings, so the caller rebuilds the
					// objects from text.
					return resultList.toArray(new String[0]);
				} else if (opName.equals("SearchHistory")) {
					if(elements.length==4) {
						String sessionID=(String)elements[1];
						String searchOptionsString=(String)elements[2];
						HistorySearchOptions options=HistorySearchOptions.createFromSerializedForm(searchOptionsString);
						List resultList=new ArrayList();
						// Unparseable options produce an empty array, unlike a wrong element
						// count, which returns null.
						if (options!=null) {
							FlowHistory[] histories=mClusterSupport.getManager().getFlowHistory(sessionID, options);
							for (int i=0;i<histories.length;i++) {
								FlowHistory history=histories[i];
								resultList.add(history.toSerializedForm());
							}
						}
						return resultList.toArray(new String[0]);
					} else return null;
				} else if (opName.equals("GetFlowDefinitions")) {
					if(elements.length==3) {
						String sessionID=(String)elements[1];
						String[] flowIDs=(String[])elements[2];
						TopLevelFlow[] flows=mClusterSupport.getManager().getFlowDefinitions(sessionID, flowIDs);
						List resultList=new ArrayList();
						for (int i=0;i<flows.length;i++) {
							TopLevelFlow flow=flows[i];
							resultList.add(flow.toSerializedForm());
						}
						return resultList.toArray(new String[0]);
					} else return null;
				} else if (opName.equals("GetInstanceDefinitions")) {
					if(elements.length==3) {
						String sessionID=(String)elements[1];
						String[] instanceIDs=(String[])elements[2];
						FlowInstance[] flows=mClusterSupport.getManager().getInstanceDefinitions(sessionID, instanceIDs);
						List resultList=new ArrayList();
						for (int i=0;i<flows.length;i++) {
							FlowInstance flowInstance=flows[i];
							resultList.add(flowInstance.toSerializedForm());
						}
						return resultList.toArray(new String[0]);
					} else return null;
				} else if (opName.equals("GetFlowByName")) {
					String sessionID=(String)elements[1];
					String flowName=(String)elements[2];
					return mClusterSupport.getManager().getFlowID(sessionID, flowName);
				} else if (opName.equals("ExecuteJobOnWorker")) {
					String jobDef=(String)elements[1];
					Job job=Job.createFromXML(new BufferedReader(new StringReader(jobDef)), null);
					String rendevousID=(String)elements[2];
					String userString=(String)elements[3];
					UserInfo userInfo=null;
					if (userString!=null) {
						userInfo=UserInfo.createFromData(userString);
					}
					Boolean returnVal=mClusterSupport.getManager().getExecutionProvider().execute(job, rendevousID, userInfo)?Boolean.TRUE:Boolean.FALSE;
					return returnVal;
				} else if (opName.equals("CreateSession")) {
					String userID=(String)elements[1];
					String password=(String)elements[2];
					AbstractUserSession session=mClusterSupport.getManager().createSession(userID, password);
					// The new session is returned in serialized form for the remote caller to
					// reconstruct.
					return session.toSerializedForm();
				} else if (opName.equals("TerminateSession")) {
					String sessionID=(String)elements[1];
					boolean success=mClusterSupport.getManager().terminateSession(sessionID);
					return new Boolean(success);
				} else if (opName.equals("AddFlows")) {
					String sessionID=(String)elements[1];
					String[] flowDefs=(String[])elements[2];
					List newFlows=new ArrayList();
					for (int i=0;i<flowDefs.length;i++) {
						String flowString=flowDefs[i];
						TopLevelFlow flow=TopLevelFlow.createFromXML(new BufferedReader(new StringReader(flowString)), mClusterSupport.getManager().getLogger());
						newFlows.add(flow);
					}
					String[] flowIDs=mClusterSupport.getManager().addFlows(sessionID, (TopLevelFlow[])newFlows.toArray(new TopLevelFlow[0]));
					return flowIDs;
				} else if (opName.equals("UpdateFlow")) {
					String sessionID=(String)elements[1];
					String flowDef=(String)elements[2];
					TopLevelFlow flow=TopLevelFlow.createFromXML(new BufferedReader(new StringReader(flowDef)), mClusterSupport.getManager().getLogger());
					boolean success=mClusterSupport.getManager().updateFlow(sessionID, flow);
					return new Boolean(success);
				} else if (opName.equals("KillFlows")) {
					String sessionID=(String)elements[1];
					String[] flowInstanceIDs=(String[])elements[2];
					String[] failedIDs=mClusterSupport.getManager().killFlowInstances(sessionID, flowInstanceIDs);
					return failedIDs;
				}  else if (opName.equals("HoldFlows")) {
					String sessionID=(String)elements[1];
					String[] flowIDs=(String[])elements[2];
					String[] successfulIDs=mClusterSupport.getManager().holdFlows(sessionID, flowIDs);
					return successfulIDs;
				} else if (opName.equals("ReleaseFlows")) {
					String sessionID=(String)elements[1];
					String[] flowIDs=(String[])elements[2];
					String[] successfulIDs=mClusterSupport.getManager().releaseFlows(sessionID, flowIDs);
					return successfulIDs;
				} else if (opName.equals("KillExecutionItem")) {
					String sessionID=(String)elements[1];
					String flowInstanceID=(String)elements[2];
					String subItemID=(String)elements[3];
					boolean success=mClusterSupport.getManager().killExecutionItem(sessionID, flowInstanceID, subItemID);
					return new Boolean(success);
				} else if (opName.equals("TriggerExecutionItem")) {
					String sessionID=(String)elements[1];
					String flowInstanceID=(String)elements[2];
					String subItemID=(String)elements[3];
					boolean success=mClusterSupport.getManager().triggerExecutionItem(sessionID, flowInstanceID, subItemID);
					return new Boolean(success);
				} else if (opName.equals("DeleteFlows")) {
					String sessionID=(String)elements[1];
					String[] flowIDs=(String[])elements[2];
					String[] failedIDs=mClusterSupport.getManager().deleteFlows(sessionID, flowIDs);
					return failedIDs;
				} else if (opName.equals("RunFlows")) {
					String sessionID=(String)elements[1];
					String[] flowIDs=(String[])elements[2];
					String[] newInstanceIDs=mClusterSupport.getManager().runFlows(sessionID, flowIDs);
					return newInstanceIDs;
				} else if (opName.equals("GetAcceptJobScore")) {
					String requirements=(String)elements[1];
					RunningJobResourceRequirements runningReq=RunningJobResourceRequirements.createObjectFromSerializedForm(requirements);
					return new Integer(mClusterSupport.getAcceptJobScore(runningReq));
				} else if (opName.equals("IsAdministrator")) {
					String sessionID=(String)elements[1];
					return new Boolean(mClusterSupport.getManager().isAdministrator(sessionID));
				} else if (opName.equals("GetAllFlowIDs")) {
					String sessionID=(String)elements[1];
					TopLevelFlowIDInfo[] idInfos=mClusterSupport.getManager().getAllFlowIDs(sessionID);
					List results=new ArrayList();
					for (int i=0;i<idInfos.length;i++) {
						TopLevelFlowIDInfo info=idInfos[i];
						results.add(info.toSerializedForm());
					}
					return results.toArray(new String[0]);
				} else if (opName.equals("KillJob")) {
					final String rendevousID=(String)elements[1];
					mClusterSupport.getManager().getExecutionProvider().killJob(rendevousID);
					return null;
				} else if (opName.equals("MarkJobFinished")) {
				    final String runningJobID=(String)elements[1];
				    final int statusCode=((Integer)elements[2]).intValue();
				    final int exitCode=((Integer)elements[3]).intValue();
				    ThreadPool.instance().executeAsynchronously(new Runnable() {
						@Override
						public void run() {
						    mClusterSupport.getManager().markJobFinished(runningJobID, statusCode, exitCode);
						}
				    });
					return null;
				}
			} catch (SchedulerException e) {
			}
			return null;
		}		
	}

	
	/**
	 * Runs the base cleanup first, then closes the execution, main and hash channels in that
	 * order.
	 */
	public void cleanup() {
		super.cleanup();
		mExecutionChannel.close();
		mChannel.close();
		mHashChannel.close();
	}
	
	/**
	 * Polls every execution-channel member (a null destination list) for a score and picks the
	 * highest positive one. Null replies are skipped, and ties keep the first reply seen because
	 * the comparison is strict. For example, replies of 1, 57 and 57 pick the first 57. Returns
	 * null when no member gives a positive score.
	 */
	public ExecutionContext assignExecutionContext(RunningJob rj) {
		Message message=new Message();
		Object[] data=new Object[3];
		data[0]="GetAcceptJobScore";
		JobResourceRequirements requirements=rj.getJob().getJobResourceRequirements();
		RunningJobResourceRequirements runningRequirements=null;
		// Jobs without requirements still send a default requirements object, and the user and
		// command are always filled in.
		if (requirements==null) {
			runningRequirements=new RunningJobResourceRequirements();
		} else {
			runningRequirements=new RunningJobResourceRequirements(requirements);
		}
		runningRequirements.setUser(rj.getUserName());
		runningRequirements.setCommandLine(rj.getJob().getCommand());
		data[1]=runningRequirements.toSerializedForm();
		message.setObject(data);
		Rsp bestRsp=null;
		RspList response = getExecutionDispatcher().castMessage(null, message,
        		  GroupRequest.GET_ALL, mTimeOutMS);
		Iterator iter=response.values().iterator();
		while (iter.hasNext()) {
			Rsp rsp=(Rsp)iter.next();
			if (rsp.getValue()==null) continue;
			int score=((Integer)rsp.getValue()).intValue();
			if (score>0 && (bestRsp==null || (score>((Integer)bestRsp.getValue()).intValue()))) {
				bestRsp=rsp;
			}
		}
		if (bestRsp==null) return null;
		// The context keeps the winning member's execution-channel address, which executeJob and
		// killJob later target.
		return new JGroupsExecutionContext(this, bestRsp.getSender());
	}

	public void persistSessionHook(UserInfo user, AbstractUserSession session) {
		try {
		    // Read-modify-write of whole maps: the stored map is fetched, a fresh map is put if
		    // none exists, and the entry is added.
		    Map sessionMap=(Map)mDataHash.get(SessionKey);
		    Map userMap=((Map)mDataHash.get(UserKey));
			if (sessionMap==null) {
				sessionMap=new java.util.HashMap();
	            mDataHash.put(SessionKey, sessionMap);
			}
			if (userMap==null) {
				userMap=new java.util.HashMap();
	            mDataHash.put(UserKey, userMap);
			}
			sessionMap.put(session.getSessionID(), session.toSerializedForm());
			userMap.put(user.getUserID(), user.toSerializedForm());
            // Re-putting the changed map is what replicates it, since the hashtable propagates
            // changes on put, not on changes to a map it returned.
            mDataHash.put(SessionKey, sessionMap);
            mDataHash.put(UserKey, userMap);			
		} finally {
		}
	}

	/**
	 * Replaces any earlier times for the flow and re-puts the whole map so the change replicates
	 * to other members.
	 */
	public void saveUsedTimes(String flowID, Map usedTimes) {
        Map currentHashTable=((Map)mDataHash.get(TriggerTimesKey));
        if (currentHashTable==null) {
            currentHashTable=new java.util.HashMap();
            mDataHash.put(TriggerTimesKey, currentHashTable);
        }
        currentHashTable.put(flowID, usedTimes);
        mDataHash.put(TriggerTimesKey, currentHashTable);
	}

	public Map getUsedTimes() {
        Map currentHashTable=((Map)mDataHash.get(TriggerTimesKey));
        if (currentHashTable!=null) {
            // Shallow copy, so callers can change the returned top-level map without altering the
            // stored one; an empty map is returned when nothing was saved.
            Map copy=new java.util.HashMap();
            copy.putAll(currentHashTable);
            return copy;
        }
		return new java.util.HashMap();
	}

	public long getTimeout() {
		return mTimeOutMS;
	}
}
