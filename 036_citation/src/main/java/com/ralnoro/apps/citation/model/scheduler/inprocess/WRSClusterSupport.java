/*
 * Provides the JGroups cluster hooks for in-process scheduling when clustering is enabled by
 * property; otherwise determineClusterSupport returns null. Channel properties normally come back
 * empty, which makes createMainChannel and createHashChannel build their channels from the
 * multicast address and ports in PortsHandler. A non-empty configuration goes to the superclass
 * instead. getAcceptJobScore turns the execution provider's free slots, master status, CPU count
 * and a random bias into a bid for a job. setExecutionProvider must be called before scoring,
 * redeploy or toString, since those dereference the provider without a null check.
 */
package com.ralnoro.apps.citation.model.scheduler.inprocess;

import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.scheduler.api.servers.ip.engine.RunningJobResourceRequirements;
import com.ralnoro.scheduler.api.servers.ip.engine.jgroups.JGroupsClusterSupport;
import com.ralnoro.svcs.cluster.DefaultMulticastProperties;

import java.util.Random;

import org.jgroups.ChannelClosedException;
import org.jgroups.ChannelException;
import org.jgroups.JChannel;
import org.w3c.dom.Element;

/**
 * In Process scheduling cluster support
 */
final class WRSClusterSupport extends JGroupsClusterSupport {
	
    private static boolean WRS_WIDE_CLUSTERED   = PropertyHelper.getPropertyAsBool("webapp.wrs.clustered", false);
    /**
     * Defaults to the application-wide flag, which is why WRS_WIDE_CLUSTERED must be declared, and
     * so initialised, first.
     */
    private static boolean SUPPORT_CLUSTERED	= PropertyHelper.getPropertyAsBool("wrs.scheduling.inProcess.cluster.support", WRS_WIDE_CLUSTERED);
	
	private static final boolean FAVOR_NON_MASTER = PropertyHelper.getPropertyAsBool("wrs.scheduling.inProcess.cluster.favorNonMaster", true);
	private static final boolean USE_WIP_CHANNEL_CONFIG = PropertyHelper.getPropertyAsBool("wrs.scheduling.inProcess.cluster.useWipChannelConfig", true);
    private static final String JGROUP_NAME = PropertyHelper.getProperty("wrs.scheduling.inProcess.cluster.jgroupClusterName", "WRS_IP_Scheduling");
    private static final int TIMEOUT_MSEC = PropertyHelper.getPropertyAsInt("wrs.scheduling.inProcess.cluster.timeoutMsec", 5000);

    private static final int DEBUG_DETAILS_LOG_LEVEL = WRSExecutionProvider.DEBUG_DETAILS_LOG_LEVEL;
    
    private WRSExecutionProvider _executionProvider;
    
    private Log _sessionlessLog;
    /**
     * Time-seeded source of the random bias added to each positive job score.
     */
    private Random _random = new Random(System.currentTimeMillis());
    
    /**
     * Captured once at construction and added to every positive score, so servers with more
     * processors bid higher.
     */
    private int _numCPUs = Runtime.getRuntime().availableProcessors(); 
    
    
    
    /**
     * @return the In Process cluster support instance otherwise null
     */
    public static WRSClusterSupport determineClusterSupport() throws ChannelException {
    	WRSClusterSupport rval;
    	
        if (SUPPORT_CLUSTERED) {
            String jgroupName = JGROUP_NAME;
        	String channelProperties = determineChannelProperties();
        	long timeout = (long)TIMEOUT_MSEC;
            rval = new WRSClusterSupport(jgroupName, channelProperties, timeout);
        }
        else {
        	rval = null;
        }

        return rval;
    }
    
    
    private WRSClusterSupport(String jgroupName, String channelProperties, long timeout) throws ChannelException {
        super(jgroupName, channelProperties, timeout);
        
        
        _sessionlessLog = SessionScopeManager.getLogWOSession(this);

        // The message re-evaluates determineChannelProperties and calls PortsHandler's toString,
        // which resolves and caches the ports early; both happen only when debug details are
        // enabled.
        if (_sessionlessLog.willLog(DEBUG_DETAILS_LOG_LEVEL)) {
            _sessionlessLog.log(
            		DEBUG_DETAILS_LOG_LEVEL,
            		"DEBUG: IP Scheduling CLUSTER support.  group name(", JGROUP_NAME, "), channelProperties(", determineChannelProperties(), ") ", PortsHandler.instance() 
        		);
        }
    }
    
    
    /**
     * An empty result means the channels are built from the multicast port settings.
     */
    private static String determineChannelProperties() {
    	String rval = "";
    	
    	// With the WIP channel config on (the default) the result stays empty; with it off the
    	// result is the override configuration, or still empty if that property is unset.
    	if (!USE_WIP_CHANNEL_CONFIG) {
	    	StringBuilder builder = new StringBuilder();
	    	
	    	
	    	String debugOverrideJGroupsConfig = PropertyHelper.getProperty("wrs.scheduling.inProcess.cluster.jgroupsOverrideConfig");
	    	
	    	if (CommonUtils.isNotEmpty(debugOverrideJGroupsConfig)) {
	       		builder.append(debugOverrideJGroupsConfig);
	       		SessionScopeManager.getLogWOSession(WRSClusterSupport.class).log(30000, "DEBUG OVERRIDE in place.  Using the following for scheduling jgroups configuration(", builder, ")");
	    	}
	    	
	    	rval = builder.toString();
    	}
    	return rval;
    }
    
    
	void setExecutionProvider(WRSExecutionProvider executionProvider) {
		_executionProvider = executionProvider;
	}
	

	/*
	 * (non-Javadoc)
	 * @see com.ralnoro.scheduler.api.servers.ip.engine.jgroups.JGroupsClusterSupport#getAcceptJobScore(com.ralnoro.scheduler.api.servers.ip.engine.RunningJobResourceRequirements)
	 */
	protected int getAcceptJobScore(RunningJobResourceRequirements requirements) {
		int rval;
		
		// Free execution slots; zero or negative when the provider is at or over its limit.
		rval = WRSExecutionProvider.MAX_BUSY - _executionProvider.getNumBusy();
		
		// The master loses a point only when at least two slots are free, so a master with one
		// free slot still bids.
		if (rval>1) {
			// in order to preference scheduling job executions onto non-master servers, siphon a point only if at least 2
			if (FAVOR_NON_MASTER) {
				if (isMasterServer()) rval--;
			}
		}

		if (rval>0) {
			rval += _numCPUs;
			rval *= 100;
			// nextInt(190) yields 0 to 189, so the bias runs from -95 to 94. Example: a master
			// with 3 free slots drops to 2, plus 8 CPUs gives 10, times 100 gives 1000, ending
			// between 905 and 1094. A bias spread of 189 can reorder servers one point apart but
			// not two.
			int bias = _random.nextInt(190) - 95;
			rval += bias;
		}

		// Negative scores become 1, but a score of exactly 0 (no free slots) stays 0.
		if (rval<0) rval = 1;
		
        if (_sessionlessLog.willLog(DEBUG_DETAILS_LOG_LEVEL)) {
            _sessionlessLog.log(
            		DEBUG_DETAILS_LOG_LEVEL,
            		"DEBUG: jobScore: ", rval, ", isMaster: ", isMasterServer()
        		);
        }

		return rval;
	}
	
	
	/*
	 * (non-Javadoc)
	 * @see com.ralnoro.scheduler.api.servers.ip.engine.jgroups.JGroupsClusterSupport#createHashChannel(java.lang.String)
	 */
	protected void createHashChannel(String channelProperties) throws ChannelClosedException, ChannelException {
		// Only a non-null empty string selects the PortsHandler-built channel; null or any
		// configuration text goes to the superclass.
		boolean override = (channelProperties!=null) && (channelProperties.length()==0);
		if (override) {
    		PortsHandler portsHandler = PortsHandler.instance();
			String mcastAddr = portsHandler.getMCastAddr();
			int mcastPortHash = portsHandler.getPort(PortsHandler.PortName.hash);
			
			DefaultMulticastProperties props = new DefaultMulticastProperties();
			props.setAddress(mcastAddr);
			props.setPort(mcastPortHash);
			Element propsXML = props.getPropertiesElement();
	
			// Assigns the inherited hash channel field directly instead of using the superclass
			// builder.
			mHashChannel = new JChannel(propsXML);
		}
		else {
			super.createHashChannel(channelProperties);
		}
	}


	/*
	 * (non-Javadoc)
	 * @see com.ralnoro.scheduler.api.servers.ip.engine.jgroups.JGroupsClusterSupport#createMainChannel(java.lang.String)
	 */
	protected void createMainChannel(String channelProperties) throws ChannelException {
		boolean override = (channelProperties!=null) && (channelProperties.length()==0);
		if (override) {
    		PortsHandler portsHandler = PortsHandler.instance();
    		
    		String mcastAddr = portsHandler.getMCastAddr();
			int mcastPortMain = portsHandler.getPort(PortsHandler.PortName.main);
			int mcastPortExec = portsHandler.getPort(PortsHandler.PortName.execution);
	
			DefaultMulticastProperties props = new DefaultMulticastProperties();
			props.setAddress(mcastAddr);
			props.setPort(mcastPortMain);
			Element propsXML = props.getPropertiesElement();
	
			// The same properties object is reused, and only its port changes before the execution
			// channel's XML is regenerated, so both channels share the multicast address.
			mChannel = new JChannel(propsXML);
			
			props.setPort(mcastPortExec);
			propsXML = props.getPropertiesElement();
			
			mExecutionChannel = new JChannel(propsXML);
			initExecutionChannel();
		}
		else {
			super.createMainChannel(channelProperties);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.ralnoro.scheduler.api.servers.ip.engine.jgroups.JGroupsClusterSupport#redeployFlowsFromExternalSource()
	 */
	protected void redeployFlowsFromExternalSource() {
		// Hands flow redeployment to the execution provider, which must already be set.
		_executionProvider.clusterMasterChangeRedeployFlows();
	}
    

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		StringBuilder rval = new StringBuilder();
		
		rval.append("In Process CLUSTER Support...");
		rval.append("\n\tcurrent busy/max busy: ").append(_executionProvider.getNumBusy()).append(" / ").append(WRSExecutionProvider.MAX_BUSY);
		rval.append("\n\tis currently master: ").append(isMasterServer());

		return rval.toString();
	}



}
