package com.ralnoro.services.connection.platform.mgmt;

import EDU.oswego.cs.dl.util.concurrent.Callable;
import EDU.oswego.cs.dl.util.concurrent.Executor;
import EDU.oswego.cs.dl.util.concurrent.FutureResult;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.iom.ObjectSpawner.ISpawnedServer;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.text.Message;

import javax.management.MBeanOperationInfo;
import javax.management.MBeanServerNotification;
import javax.management.Notification;
import javax.management.NotificationListener;
import javax.management.ObjectName;
import javax.management.relation.MBeanServerNotificationFilter;

import org.apache.log4j.Logger;

/**
 * Main root server mbean implementation for a spawned server.
 * 
 * To help with cleanup it listens for unregistration notifications 
 * and the spawner's notifications:
 * 1)The MBeanServerDelegate is used to see when the Spawner is unregistered/pulled out of jmx. 
 * 2)The Spawner's server end notification is used in case the server dies and 
 * deregisters but someone keeps me alive in memory.
 * @internal
 */
@SASScope
public class SpawnedServerMBean extends ServerMBean implements NotificationListener {
	private static final String MBEAN_DESCRIPTION = RB.getStringResource("SpawnedServerMBean.mBeanDesc.txt");
	private static final String VOID_TYPE_NAME = "void";
	
	private String _uuid = null;
	private ObjectName _spawnerObjectName;
	private ISpawnedServer _iSpawnedServer = null;
	private Logger _logger = null;

	/**
	 * Main SpawnedServerMBean constructor.
	 * 
	 * @param p_spawnedServer reference to the ISpawnedServer for this mbean
	 * @param instanceId instanceId of the spawned server
	 * @param spawnerObjectName the ObjectName of the spawner to use in the notification filter's map
	 * @param topConn ConnectionInterface reference for the top level connection
	 * @throws Exception exception during the creation of the mbean
	 */
	public SpawnedServerMBean(ISpawnedServer p_spawnedServer, String instanceId, 
			ObjectName spawnerObjectName, ConnectionInterface topConn)	throws Exception {
		super(MBEAN_DESCRIPTION, topConn, p_spawnedServer);
		_uuid = instanceId;
		_spawnerObjectName = spawnerObjectName;
		_iSpawnedServer = p_spawnedServer;
		addMBeanOperation("killServer", RB.getStringResource("SpawnedServerMBean.kill.txt"), null, VOID_TYPE_NAME, MBeanOperationInfo.ACTION);
		_logger = Logger.getLogger(SpawnedServerMBean.class);
	}

	@Override
	protected Object getTargetObject() {
		// Operations such as killServer are invoked on this mbean itself.
		return this;
	}
	
	/**
	 * Register for unregister notification listener.
	 */
	@Override
	public void postRegister(Boolean registrationDone) {
		//listen for unregistrations of mbeans, of the spawner in particular
		if (registrationDone){
			ObjectName on = null;
			try {
				// The delegate emits registration and unregistration notifications for every
				// mbean; the filter below narrows them to the spawner's unregistration only.
				on = new ObjectName("JMImplementation:type=MBeanServerDelegate");
				MBeanServerNotificationFilter filter = new MBeanServerNotificationFilter();
				filter.enableObjectName(_spawnerObjectName);
				filter.enableType(MBeanServerNotification.UNREGISTRATION_NOTIFICATION);
				getMBeanServer().addNotificationListener(on, this, filter, null);
			} catch (Exception e) {
				if ( null != _logger ){
					_logger.warn(Message.format(RB.getResources(), "SpawnedServerMBean.notifErr.fmt.txt", _objectNameCanonicalName), e);
				}
			}
			if(registrationDone){
				try {
					// This is a second, unfiltered listener on the spawner itself, so a server end
					// is seen even when the spawner stays registered. A failure here is logged and
					// does not undo the delegate listener.
					getMBeanServer().addNotificationListener(_spawnerObjectName, this, null, null);
				} catch (Exception e) {
					if ( null != _logger ){
						_logger.warn(Message.format(RB.getResources(), "SpawnedServerMBean.notifErr.fmt.txt", _objectNameCanonicalName), e);
					}
				}
			}
		}
	}

	/**
	 * Handle unregister notification for Spawner or Spawner's server end notification.
	 * @param notification unreg/dead Notification 
	 */
	public void handleNotification(Notification notification, Object handback) {
		if (notification instanceof MBeanServerNotification){
			MBeanServerNotification mbsN = (MBeanServerNotification)notification;
			if (mbsN.getType().equals(MBeanServerNotification.UNREGISTRATION_NOTIFICATION) && _spawnerObjectName.equals(mbsN.getMBeanName())){
				// Unregistering first and then cleaning up closes the ISpawnedServer only after
				// this mbean has left the server, so callers cannot reach a closed reference
				// through JMX.
				unRegister();
				cleanup();
			}
		} else if(notification.getType().equals("Spawner.serverEnd") && notification.getUserData().equals(_uuid)){
			unRegister();
			cleanup();
		}
	}

	/**
	 * Invoke ISpawnedServer's KillServer Method.
	 * @throws Exception exception during method call
	 */
	public void killServer() throws Exception {
		if ( null != _logger && _logger.isDebugEnabled() ){
			_logger.debug(Message.format(RB.getResources(), "SpawnedServerMBean.killServer.fmt.txt", _uuid));
		}
		// When the reference is already closed, the kill is skipped silently and only the debug
		// messages are logged.
		if (null != _iSpawnedServer) {
			Executor ex = getExecutor();
		    FutureResult fr = new FutureResult();
		    // The callable returns any Throwable instead of throwing it, so fr.get() yields null
		    // on success and the failure otherwise; handleThrowable then reports it with the kill
		    // message key.
		    Runnable myrun = fr.setter(new Callable(){
		        public Object call(){
		            try{_iSpawnedServer.KillServer();return null;}catch(Throwable t){return t;}
		        }
		    });
		    ex.execute(myrun);
		    // get() blocks until the executor has run the call, so killServer returns only after
		    // KillServer has finished or failed.
		    handleThrowable((Throwable)fr.get(), "SpawnedServerMBean.killErr.fmt.txt");
		}
		if ( null != _logger && _logger.isDebugEnabled() ){
			_logger.debug(RB.getStringResource("SpawnedServerMBean.killReturn.txt"));
		}
	}
  
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void stop() throws Exception {
		if ( null != _logger && _logger.isDebugEnabled() ){
			_logger.debug(Message.format(RB.getResources(), "SpawnedServerMBean.stop.fmt.txt", _uuid));
		}
		// With no administration interface, stopping falls back to the base class behaviour.
		if(null != _iServerAdministration){
			Executor ex = getExecutor();
		    FutureResult fr = new FutureResult();
		    Runnable myrun = fr.setter(new Callable(){
		        public Object call(){
		            try{_iServerAdministration.StopServer();return null;}catch(Throwable t){return t;}
		        }
		    });
		    ex.execute(myrun);
		    handleThrowable((Throwable)fr.get(), "SpawnedServerMBean.stopErr.fmt.txt");
			if ( null != _logger && _logger.isDebugEnabled() ){
				_logger.debug(RB.getStringResource("SpawnedServerMBean.stopReturn.txt"));
			}
		} else {
			super.stop();
		}
	}
	
	/**
	 * Close impl ref.
	 */
	@Override
	void closeConnection(){
		if ( null != _iSpawnedServer ){
			// Errors from Close are ignored; the reference is nulled either way so repeat calls
			// from cleanup and finalize do nothing.
			try {_iSpawnedServer.Close();} catch ( Exception p_e ){}
			_iSpawnedServer = null;
		}
	}
	
	/**
	 * Remove notification listeners, close ISpawnedServer, then call super.
	 */
	@Override
	protected void cleanup(){
		removeListeners();
		// The spawned server reference is closed before the base class releases its own resources.
		closeConnection();
		super.cleanup();
	}	

	/**
	 * Remove the delegate and spawner listeners added in postRegister.
	 */
	private void removeListeners(){
		try {
			getMBeanServer().removeNotificationListener(new ObjectName("JMImplementation:type=MBeanServerDelegate"), this);
		} catch (Exception e) {}
		try {
			getMBeanServer().removeNotificationListener(_spawnerObjectName, this);
		} catch (Exception e) {}
	}
	
	/**
	 * Close ISpawnedServer, then call super finalizer.
	 */
	@Override
	protected void finalize() throws Throwable{
		try {
			closeConnection();
		} finally {
			super.finalize();
		}
	}
			
}
