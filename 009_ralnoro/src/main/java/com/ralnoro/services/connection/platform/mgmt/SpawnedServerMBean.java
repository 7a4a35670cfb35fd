package com.ralnoro.services.connection.platform.mgmt;

import EDU.oswego.cs.dl.util.concurrent.Callable;
import EDU.oswego.cs.dl.util.concurrent.Executor;
import EDU.oswego.cs.dl.util.concurrent.FutureResult;

import com.ralnoro.iom.ObjectSpawner.ISpawnedServer;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.text.Message;

import javax.management.MBeanOperationInfo;
import javax.management.MBeanServerNotification;
import javax.management.Notification;
import javax.management.NotificationListener;
import javax.management.ObjectName;
import javax.management.relation.MBeanServerNotificationFilter;

/**
 * MBean for a server started by an object spawner.
 */
public class SpawnedServerMBean extends ServerMBean implements NotificationListener {

    /**
     * Resolved once when the class loads, using the default locale.
     */
    private static final String MBEAN_DESCRIPTION =
        RB.getStringResource("SpawnedServerMBean.mBeanDesc.txt");

    private static final String VOID_TYPE_NAME = "void";

    private String          _uuid = null;
    private ObjectName      _spawnerObjectName;
    private ISpawnedServer  _iSpawnedServer = null;

    /**
     * Creates a Spawned Server MBean.
     * 
     * @param spawnedServer server we are managing.
     * @param instanceId the instance id string of the spawned server.
     * @param spawnerObjectName corresponding spawning server (not null).
     * @param topConn top connection to the spawned server.
     * @param logger optional logger.
     * @throws Exception if an error occurs constructing the Spawned Server MBean.
     */
    public SpawnedServerMBean(ISpawnedServer spawnedServer,
            String instanceId,
            ObjectName spawnerObjectName,
            ConnectionInterface topConn,
            LoggerInterface logger) throws Exception {
        super(MBEAN_DESCRIPTION, topConn, spawnedServer, logger);
        _uuid = instanceId;
        _spawnerObjectName = spawnerObjectName;
        _iSpawnedServer = spawnedServer;
        // A null signature declares killServer as taking no parameters.
        addMBeanOperation("killServer", 
                          RB.getStringResource("SpawnedServerMBean.kill.txt"),
                          null,
                          VOID_TYPE_NAME,
                          MBeanOperationInfo.ACTION);
    }

    /**
     * Returns the target object the <code>newMethodInvoker</code> should use
     * to invoke MBean operations.
     *
     * @return the target object the <code>newMethodInvoker</code> should use
     * to invoke MBean operations.
     */
    protected Object getTargetObject() {
        // Operations such as killServer are invoked reflectively on this MBean itself, not on the
        // wrapped server.
        return this;
    }

    /**
     * Registers notification listeners as well as performing other
     * initialization needed after the spawned server MBean is registered.
     *
     * @param registrationDone <code>true</code> indicating whether the
     * registration was successful,
     * or <code>false</code> indicating registration failed.
     */
    public void postRegister(Boolean registrationDone) {
        // register a listener for the case when the SpawnerMBean gets
        // unregistered.

        if (registrationDone) {
            ObjectName on = null;
            try {
                on = new ObjectName("JMImplementation:type=MBeanServerDelegate");
                MBeanServerNotificationFilter filter =
                    new MBeanServerNotificationFilter();
                // The listener is on the MBeanServerDelegate, filtered to this spawner's
                // unregistration, so this MBean is removed when its spawner goes away.
                filter.enableObjectName(_spawnerObjectName);
                filter.enableType("JMX.mbean.unregistered");
                // Failure is only logged; the MBean stays registered without this cleanup trigger.
                getMBeanServer().addNotificationListener(on, this, filter, null);
            }
            catch (Exception e) {
                if (_logger != null) {
                    _logger.warn(Message.format(
                                     RB.getResources(),
                                     "SpawnedServerMBean.notifErr.fmt.txt",
                                     _objectNameCanonicalName),
                                 SpawnedServerMBean.class.getName(),
                                 e);
                }
            }        
            // register interest in the spawner's notifications, which are
            // used to determine if the Spawned Server MBean needs to be
            // unregistered because the server terminated.
            if (registrationDone) {
                try {
                    // This subscribes to every spawner notification; handleNotification picks out
                    // "Spawner.serverEnd" for this uuid.
                    getMBeanServer().addNotificationListener(_spawnerObjectName,
                                                             this, null, null);
                }
                catch (Exception e) {
                    if (_logger != null) {
                        _logger.warn(Message.format(
                                         RB.getResources(),
                                         "SpawnedServerMBean.notifErr.fmt.txt",
                                         _objectNameCanonicalName),
                                     SpawnedServerMBean.class.getName(),
                                     e);
                    }
                }
            }
        }
    }

    /**
     * Handles spawner notifications.  This method handles unregistration of the
     * SpawnedServerMBean when it receives a spawner generated 'Spawner.serverEnd'
     * event.
     *
     * @param notification the Notification that occurred.
     * @param handback not currently used.
     */
    public void handleNotification(Notification notification, Object handback) {
        if (notification instanceof MBeanServerNotification) {
            MBeanServerNotification mbsN = (MBeanServerNotification)notification;
            if (mbsN.getType().equals(MBeanServerNotification.UNREGISTRATION_NOTIFICATION)) {
                // Delegate notifications about other MBeans are ignored, since only the spawner's
                // own removal matters.
                if (_spawnerObjectName.equals(mbsN.getMBeanName())) {
                    // The MBean is unregistered before cleanup, so it is no longer reachable from
                    // JMX once its connection is closed.
                    unRegister();
                    cleanup();
                }
            }
        }
        else if (notification.getType().equals("Spawner.serverEnd")) {
            // The user data must equal this instance id; a null user data would throw
            // NullPointerException here.
            if (notification.getUserData().equals(_uuid)) {
                unRegister();
                cleanup();
            }
        }
    }

    /**
     * This method completely shuts down a server.
     *
     * @exception Exception if an error occurs shutting the server down.
     */
    public void killServer() throws Exception {
        if (_logger != null && 
                _logger.isDebugEnabled(SpawnedServerMBean.class.getName())) {
            _logger.debug(Message.format(
                RB.getResources(), "SpawnedServerMBean.killServer.fmt.txt", _uuid), SpawnedServerMBean.class.getName()); //$NON-NLS-1$
        }
        if (_iSpawnedServer != null) {
        	Executor ex = getExecutor();
            FutureResult fr = new FutureResult();
            // Any Throwable is returned as the result instead of thrown, so fr.get() carries
            // failures back to this thread.
            Runnable myrun = fr.setter(new Callable() {
                public Object call() {
                    try {
                        _iSpawnedServer.KillServer();
                        return null;
                    }
                    catch (Throwable t) {
                        return t;
                    }
                }
            });
            ex.execute(myrun);
            // This blocks until the executor runs the call; a null result means success.
            handleThrowable((Throwable)(fr.get()),
                    "SpawnedServerMBean.killErr.fmt.txt");
        }       
        if (_logger != null && 
                _logger.isDebugEnabled(SpawnedServerMBean.class.getName())) {
            _logger.debug(RB.getStringResource("SpawnedServerMBean.killReturn.txt"), SpawnedServerMBean.class.getName()); //$NON-NLS-1$
        }
    }

    //
    // stops the server cleanly.
    //
    public void stop() throws Exception {
        if (_logger != null && 
                _logger.isDebugEnabled(SpawnedServerMBean.class.getName())) {
            _logger.debug(Message.format(
                RB.getResources(), "SpawnedServerMBean.stop.fmt.txt", _uuid), SpawnedServerMBean.class.getName()); //$NON-NLS-1$
        }
        
        // Stop through the server administration interface when it is
        // available; otherwise fall back to the superclass.
         
        if (_iServerAdministration != null) {
            Executor ex = getExecutor();
            FutureResult fr = new FutureResult();
            Runnable myrun = fr.setter(new Callable() {
                public Object call() {
                    try {
                        _iServerAdministration.StopServer();
                        return null;
                    }
                    catch (Throwable t) {
                        return t;
                    }
                }
            });
            ex.execute(myrun);
            handleThrowable((Throwable)(fr.get()),
                "SpawnedServerMBean.stopErr.fmt.txt");
            if (_logger != null && 
                    _logger.isDebugEnabled(SpawnedServerMBean.class.getName())) {
                _logger.debug(RB.getStringResource("SpawnedServerMBean.stopReturn.txt")); //$NON-NLS-1$
            }
        }
        else {
            super.stop();
        }
    }

    /**
     * Close failures are ignored and the reference is cleared, so repeated calls from cleanup and
     * finalize close the connection at most once.
     */
    void closeConnection() {
        if (_iSpawnedServer != null) {
            try {
                _iSpawnedServer.Close();
            }
            catch (Exception e) {   }
            _iSpawnedServer = null;
        }
    }

    protected void cleanup() {
        removeListeners();
        closeConnection();
        super.cleanup();
    }

    /**
     * Removes the delegate and spawner listeners added in postRegister.
     */
    private void removeListeners() {
        try {
            getMBeanServer().removeNotificationListener(
                new ObjectName("JMImplementation:type=MBeanServerDelegate"), this);
        }
        catch (Exception e) {   }
        try {
            getMBeanServer().removeNotificationListener(_spawnerObjectName, this);
        }
        catch (Exception e) {   }
    }

    /**
     * This is a backstop for a server that is never cleaned up; super.finalize still runs if
     * closing throws.
     */
    protected void finalize() throws Throwable {
        try {
            closeConnection();
        }
        finally {
            super.finalize();
        }
    }
}
