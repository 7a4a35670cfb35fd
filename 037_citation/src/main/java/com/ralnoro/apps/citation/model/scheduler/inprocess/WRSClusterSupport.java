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
 * Defers to {@link JGroupsClusterSupport} for support of WRS IP Scheduling
 * engine in a cluster environment.
 */
final class WRSClusterSupport extends JGroupsClusterSupport {

  // -- static variables
  /**
   * Webapp system property defined to indicate servers are generally clustered,
   * in terms of other controlled functionality. Indicates this module should
   * (generally) follow.
   */
  private static boolean WRS_WIDE_CLUSTERED = PropertyHelper.getPropertyAsBool(
      "webapp.wrs.clustered", false);

  /**
   * Defines whether we support clustered operation or not (for this module).
   * <p> Defaults to the WRS-wide clustered property.
   */
  private static boolean SUPPORT_CLUSTERED = PropertyHelper.getPropertyAsBool(
      "wrs.scheduling.inProcess.cluster.support", WRS_WIDE_CLUSTERED);

  /**
   * When true, the master server lowers its job score by one so non-master servers tend to take
   * more jobs.
   */
  private static final boolean FAVOR_NON_MASTER = PropertyHelper
      .getPropertyAsBool("wrs.scheduling.inProcess.cluster.favorNonMaster",
          true);

  /**
   * Use WIP channel config or alternate local configuration? Defaults to using
   * WIP channel config.
   */
  private static final boolean USE_WIP_CHANNEL_CONFIG = PropertyHelper
      .getPropertyAsBool("wrs.scheduling.inProcess.cluster.useWipChannelConfig",
          true);

  /**
   * How are we known as to the cluster?
   */
  private static final String JGROUP_NAME = PropertyHelper.getProperty(
      "wrs.scheduling.inProcess.cluster.jgroupClusterName", "WRS_IP_Scheduling");

  /** how many msecs to wait for response during initial connect transactions */
  private static final int TIMEOUT_MSEC = PropertyHelper.getPropertyAsInt(
      "wrs.scheduling.inProcess.cluster.timeoutMsec", 5000); // 5 seconds

  /** log level for debug details */
  private static final int DEBUG_DETAILS_LOG_LEVEL = WRSExecutionProvider.DEBUG_DETAILS_LOG_LEVEL;

  // -- member variables

  /** responsible for maintaining job queue */
  private WRSExecutionProvider _executionProvider;

  /** sessionless log instance */
  private Log _sessionlessLog;

  /** seeded random for the job score bias */
  private Random _random = new Random(System.currentTimeMillis());

  /** number of CPUs on current server */
  private int _numCPUs = Runtime.getRuntime().availableProcessors();

  // -- static methods --

  /**
   * @return this object (new) if clustered behavior has been enabled, otherwise
   *         null (meaning standard behavior is in place).
   * @throws ChannelException
   *           for an instantiating cluster partners for this cluster support
   */
  public static WRSClusterSupport determineClusterSupport()
      throws ChannelException {
    WRSClusterSupport rval;
    // Without clustered support this returns null, and callers fall back to standard unclustered
    // behaviour.
    if (SUPPORT_CLUSTERED) {
      String jgroupName = JGROUP_NAME;
      String channelProperties = determineChannelProperties();
      long timeout = TIMEOUT_MSEC;
      rval = new WRSClusterSupport(jgroupName, channelProperties, timeout);
    } else {
      rval = null;
    }
    return rval;
  }

  /**
   * Internal constructor; indicates this is a clustered system operation.
   * 
   * @param jgroupName
   *          clustered partner group (JGroup) name
   * @param channelProperties
   *          properties to configure JGroup channel
   * @param timeout
   *          amount of time to wait for response from other cluster partners on
   *          initial transaction (startup)
   * @throws ChannelException
   *           for an instantiating cluster partners for this cluster support
   */
  private WRSClusterSupport(String jgroupName, String channelProperties,
      long timeout) throws ChannelException {
    // The parent constructor creates the channels, which calls the createHashChannel and
    // createMainChannel overrides. These overrides must not rely on this class's own instance
    // fields, because those fields are not set yet.
    super(jgroupName, channelProperties, timeout);

    // initialize sessionless log instance
    _sessionlessLog = SessionScopeManager.getLogWOSession(this);
    if (_sessionlessLog.willLog(DEBUG_DETAILS_LOG_LEVEL)) {
      _sessionlessLog.log(DEBUG_DETAILS_LOG_LEVEL,
          "DEBUG: IP Scheduling CLUSTER support.  group name(", JGROUP_NAME,
          "), channelProperties(", determineChannelProperties(), ") ",
          PortsHandler.instance());
    }
  }

  /**
   * Determine correct properties source (WIP or local) and return those
   * properties to the caller.
   * 
   * @return channel properties to use
   */
  private static String determineChannelProperties() {
    String rval;
    if (USE_WIP_CHANNEL_CONFIG) {
      // An empty string, not null, is the signal; the channel-creation overrides test for exactly
      // length zero.
      rval = ""; // empty string selects port-based channel creation
    } else {
      StringBuilder b = new StringBuilder();

      // debug override, replacing channel properties with the supplied
      // property value, in whole
      String debugOverrideJGroupsConfig = PropertyHelper
          .getProperty("wrs.scheduling.inProcess.cluster.jgroupsOverrideConfig");
      // With no override set this also yields an empty string, which the channel creation below
      // treats as the port-based path.
      if (CommonUtils.isNotEmpty(debugOverrideJGroupsConfig)) {
        b.append(debugOverrideJGroupsConfig);
        SessionScopeManager.getLogWOSession(WRSClusterSupport.class).log(
            30000,
            "DEBUG OVERRIDE in place.  Using the following for scheduling"
                + " jgroups configuration(", b, ")");
      }
      rval = b.toString();
    }
    return rval;
  }

  /**
   * Adds a references to the execution provider that this ClusterSupport
   * instance will alter in the event of a job-related cluster event.
   * 
   * @param executionProvider
   *          reference to a WRSExecutionProvider instance for the current
   *          service
   */
  void setExecutionProvider(WRSExecutionProvider executionProvider) {
    _executionProvider = executionProvider;
  }

  /**
   * Reports scoring of a potential additional IP scheduler job, deciding
   * whether we want a job to execute.
   * <p>
   * Intention is for master to take a varied number of jobs, but most of the
   * time not so many as the rest.
   * 
   * @param requirements
   *          specific requirements of the job to determine a score for
   * @see com.ralnoro.scheduler.api.servers.ip.engine.jgroups.JGroupsClusterSupport#getAcceptJobScore(com.ralnoro.scheduler.api.servers.ip.engine.RunningJobResourceRequirements)
   * @return score for picking up the task; higher indicates more interest
   */
  protected int getAcceptJobScore(RunningJobResourceRequirements requirements) {
    // base value: positive, higher score indicates interested
    int rval = WRSExecutionProvider.MAX_BUSY
        - _executionProvider.getNumBusy();

    // slightly lower the score of the master server, if configured to
    if (rval > 1 && FAVOR_NON_MASTER && isMasterServer()) {
      rval--;
    }

    // adjust for # of CPUs and bias, for interested servers only
    if (rval > 0) {
      // reduce spread a little
      rval += _numCPUs;
      rval *= 100;

      // throw a little bitty random (positive or negative value) for each
      // server on top of that
      int bias = _random.nextInt(190) - 95;
      rval += bias;
    }

    // A server with zero free slots keeps 0 here; only a negative score is raised to 1, since 0
    // means no score.
    if (rval < 0) {
      rval = 1; // worst score is 1 (0 is no score -- clearly indicates
      // null)
    }

    if (_sessionlessLog.willLog(DEBUG_DETAILS_LOG_LEVEL)) {
      _sessionlessLog.log(DEBUG_DETAILS_LOG_LEVEL, "DEBUG: jobScore: ", rval,
          ", isMaster: ", isMasterServer());
    }
    return rval;
  }

  /**
   * Create the hash channel needed for batch execution load balancing, using
   * ports from the PortsHandler if the channel properties indicate the
   * override.
   * 
   * @param channelProperties
   *          previously obtained channel properties, or empty string to
   *          override channel default support (to enable finding ports to
   *          use from the given PortsHandler). Must be empty string to
   *          recognize this override . . . as this is interpreted differently
   *          in the parent class
   * @throws ChannelClosedException
   *           for attempting to create channel that is in fact closed
   * @throws ChannelException
   *           for a normal channel creation error
   */
  protected void createHashChannel(String channelProperties)
      throws ChannelClosedException, ChannelException {
    // Only an empty string selects the port-based channel; null or a non-empty configuration goes
    // to the parent.
    boolean override = (channelProperties != null)
        && (channelProperties.length() == 0);

    if (override) { // use available ports to create this channel
      PortsHandler portsHandler = PortsHandler.instance();
      String mcastAddr = portsHandler.getMCastAddr();
      int mcastPortHash = portsHandler.getPort(PortsHandler.PortName.hash);
      DefaultMulticastProperties props = new DefaultMulticastProperties();
      props.setAddress(mcastAddr);
      props.setPort(mcastPortHash);
      Element propsXML = props.getPropertiesElement();
      // Assigns the parent's hash channel field directly, in place of the parent's own creation.
      mHashChannel = new JChannel(propsXML);
    } else {
      // otherwise, our parent will be fine
      super.createHashChannel(channelProperties);
    }
  }

  /**
   * Create the main and execution channel needed, but override this code path
   * if properties indicate a discovered channel properties override should be
   * considered. For override, use properties derived from ports available.
   * 
   * @param channelProperties
   *          properties to configure the given channel
   * @throws ChannelException
   *           for a channel creation problem
   */
  protected void createMainChannel(String channelProperties)
      throws ChannelException {
    boolean override = (channelProperties != null)
        && (channelProperties.length() == 0);

    if (override) { // use available ports to create this channel
      PortsHandler portsHandler = PortsHandler.instance();
      String mcastAddr = portsHandler.getMCastAddr();
      int mcastPortMain = portsHandler.getPort(PortsHandler.PortName.main);
      int mcastPortExec = portsHandler.getPort(PortsHandler.PortName.execution);

      // initialize and create expected channels
      DefaultMulticastProperties props = new DefaultMulticastProperties();
      props.setAddress(mcastAddr);
      props.setPort(mcastPortMain);

      Element propsXML = props.getPropertiesElement();
      mChannel = new JChannel(propsXML);

      // Reuses the same properties object with only the port changed, so the main and execution
      // channels share the address and differ only by port.
      props.setPort(mcastPortExec);
      propsXML = props.getPropertiesElement();
      mExecutionChannel = new JChannel(propsXML);

      // Must follow creation of the execution channel, which it initializes; the parent's path
      // would otherwise do this.
      initExecutionChannel();

    } else {
      // do it the normal way
      super.createMainChannel(channelProperties);
    }
  }

  /**
   * Has the execution provider redeploy its flows after a change of the
   * cluster master.
   */
  protected void redeployFlowsFromExternalSource() {
    // Called when the cluster master changes; the provider must already have been set through
    // setExecutionProvider.
    _executionProvider.clusterMasterChangeRedeployFlows();
  }

  /**
   * Information about the given instance.
   * 
   * @return verbose information about the given instance
   */
  public String toString() {
    StringBuilder rval = new StringBuilder();
    rval.append("In Process CLUSTER Support...");
    rval
        .append("\n\tcurrent busy/max busy: ")
        .append(_executionProvider.getNumBusy())
        .append(" / ")
        .append(WRSExecutionProvider.MAX_BUSY);
    rval.append("\n\tis currently master: ").append(this.isMasterServer());
    return rval.toString();
  }

}
