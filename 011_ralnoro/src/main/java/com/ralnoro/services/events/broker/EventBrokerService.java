package com.ralnoro.services.events.broker;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.DeployedComponent;
import com.ralnoro.metadata.Directory;
import com.ralnoro.metadata.Event;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectFactory;
import com.ralnoro.metadata.MdObjectStore;
import com.ralnoro.metadata.MetadataUtil;
import com.ralnoro.metadata.Property;
import com.ralnoro.metadata.PropertySet;
import com.ralnoro.metadata.Root;
import com.ralnoro.metadata.ServiceComponent;
import com.ralnoro.metadata.ServiceType;
import com.ralnoro.metadata.TCPIPConnection;
import com.ralnoro.metadata.TextStore;
import com.ralnoro.metadata.Transformation;
import com.ralnoro.metadata.TransformationActivity;
import com.ralnoro.metadata.TransformationStep;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdOMRConnection;
import com.ralnoro.metadata.remote.MdOMRConnectionImpl;
import com.ralnoro.net.rmi.UnicastRemoteObjectExporter;
import com.ralnoro.net.ssl.SSLRMIConfiguration;
import com.ralnoro.net.ssl.SSLRMISocketFactories;
import com.ralnoro.services.AbstractRemoteService;
import com.ralnoro.services.InitializationException;
import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.ServiceConfigurationInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.deployment.MetadataSourceConfigurationInterface;
import com.ralnoro.services.deployment.MetadataSourceInterface;
import com.ralnoro.services.deployment.OMRMetadataSource;
import com.ralnoro.services.deployment.ServiceLoader;
import com.ralnoro.services.deployment.URLMetadataSource;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.DiscoveryServiceInterface;
import com.ralnoro.services.discovery.ServiceDiscoveryConfigurationInterface;
import com.ralnoro.services.discovery.ServiceTemplate;
import com.ralnoro.services.discovery.Services;
import com.ralnoro.services.events.ApplicationMonitorResources;
import com.ralnoro.services.events.broker.flowengine.FlowNode;
import com.ralnoro.services.events.broker.flowengine.NodeInput;
import com.ralnoro.services.events.broker.flowengine.NodeOutput;
import com.ralnoro.services.events.broker.flowengine.ProcessFlow;
import com.ralnoro.services.events.broker.monitor.LocalResponseAgent;
import com.ralnoro.services.events.broker.monitor.Monitor;
import com.ralnoro.services.events.broker.monitor.MonitorException;
import com.ralnoro.services.events.broker.monitor.MonitorThread;
import com.ralnoro.services.events.broker.monitor.RMIResponseAgent;
import com.ralnoro.services.events.broker.monitor.ResponseAgent;
import com.ralnoro.services.events.broker.util.EventContainer;
import com.ralnoro.services.events.broker.util.EventRequest;
import com.ralnoro.services.events.broker.util.EventsConfiguration;
import com.ralnoro.services.events.broker.util.MutexStateException;
import com.ralnoro.services.events.broker.util.ThreadPool;
import com.ralnoro.services.logging.util.LoggerMonitor2;
import com.ralnoro.services.util.GetPropertyAction;
import com.ralnoro.services.util.IOUtil;
import com.ralnoro.services.util.JMXAgent;
import com.ralnoro.services.util.Names;
import com.ralnoro.services.util.XMLUtil;
import com.ralnoro.util.SasPasswordEncodingException;
import com.ralnoro.util.SasPasswordString;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.ServerSocket;
import java.net.URL;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.filechooser.FileFilter;
import javax.swing.plaf.basic.BasicPasswordFieldUI;
import javax.swing.plaf.basic.BasicTextFieldUI;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;
import javax.xml.transform.TransformerException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.omg.CORBA.StringHolder;

@SASScope("ALL")
@BinaryCompatibilityOnly
public class EventBrokerService extends AbstractRemoteService
    implements EventBrokerServiceInterface, Runnable {
    private static final String CHARACTER_ENCODING = "utf-8";
    @SASScope
    private boolean _bInitialized;
    @SASScope
    private Throwable _initException;
    private Logger _logger;
    private LoggerMonitor2 _applicationMonitorLogger; //logger destined for ApplicationMonitor
    private String _brokerUser = "";
    private String _brokerPass = "";
    private static final String SCTEMPLATE = "ServiceComponentTemplate.xml";
    private static final String MESSAGE_FORMAT_XML_SELECT_TEMPLATE =
        "<XMLSelect Search=\"*{0}\"/>{1}";
    private static final String GETMETADATA_XSL = "GetMetadata.xsl";
    private static final String MESSAGE_FORMAT_GETMETADATA =
        "<GetMetadataObjects><ReposId>{0}</ReposId><Type>ServiceComponent</Type>" +
        "<Objects/><ns>SAS</ns><Flags>{1}</Flags><Options>{2}</Options></GetMetadataObjects>";
    private static final String DEFAULT_EVENT = "DEFAULT_EVENT";
    private static final String ADMIN_PORT = "ADMIN_PORT";
    private static final String TP_MAX_THREADS = "THREADPOOL_MAX_THREADS";
    private static final String TP_MIN_SPARE_THREADS = "THREADPOOL_MIN_SPARE_THREADS";
    private static final String TP_MAX_SPARE_THREADS = "THREADPOOL_MAX_SPARE_THREADS";
    private static final String EVENT_MGR_THREADS = "EVENTMGR_THREADS";
    private static final String EVENT_MGR_MAX_EVENTS = "EVENTMGR_MAX_EVENTS";
    private String _desc;
    private String _defaultEvent;
    private int _maxQueuedEvents;
    private int _eventMgrThreads;
    private int _tpMaxThreads;
    private int _tpMaxSpares;
    private int _tpMinSpares;
    private int _adminPort;
    private String _rmiTransportName;
    private String _rmiDefaultEvent;
    private ServerSocket _adminSocket;
    private Set _monitors = new HashSet();
    private EventsConfiguration _eventsConfig;
    private ThreadPool _tp;
    private EventContainer _eventContainer;
    private String _mbean_register_name = null;
    private static final String RB_KEY = "EventBrokerService.";
    static ResourceBundle rb = RB.getResources();
    @SASScope
    EventBrokerService() {
        super(DiscoveryService.defaultInstance());
    }
    @SASScope(value = "ALL")
    public EventBrokerService(final ServiceConfigurationInterface serviceConfiguration) throws RemoteException,
                                                                                               ServiceException {
        this(serviceConfiguration, DiscoveryService.defaultInstance());
    }
    public EventBrokerService(final ServiceConfigurationInterface serviceConfiguration,
                              final DiscoveryServiceInterface discoveryService) throws RemoteException,
                                                                                       ServiceException {
        super(discoveryService);
        if (serviceConfiguration == null) {
            throw new IllegalArgumentException();
        }
        // obtain an SSL RMI socket factory, if present
        SSLRMISocketFactories sslRMISocketFactories = SSLRMISocketFactories.getInstance();
        Class theClass = this.getClass();
        setRemoteableExporter(new UnicastRemoteObjectExporter(this,
                                                              sslRMISocketFactories.getPortForClass(0,
                                                                                                    theClass),
                                                              sslRMISocketFactories.getRMIClientSocketFactoryForClass(theClass),
                                                              sslRMISocketFactories.getRMIServerSocketFactoryForClass(theClass),
                                                              true));
        _logger = LogManager.getLogger(this.getClass().getName());
        _applicationMonitorLogger =
                new LoggerMonitor2(LogManager.getLogger("ApplicationMonitor.EventBrokerService"));
        configure(serviceConfiguration);
        _mbean_register_name = Names.getObjectName("EventBrokerService", this);
        JMXAgent agent = JMXAgent.getInstance();
        if (agent != null) {
            if (agent.isMBeanEnabled(_mbean_register_name)) {
                EventBrokerServiceMBean mbean = new EventBrokerServiceMBean(this);
                agent.registerMBean(mbean, _mbean_register_name);
            }
        }
        Thread t = new Thread(this);
        t.setDaemon(true);
        t.setName(this.getClass().getName() + "_main_" + t.getName());
        // start the thread while holding the lock, so its notify cannot come before the wait
        synchronized (this) {
            t.start();
            while (true) {
                try {
                    wait();
                    break;
                } catch (InterruptedException e) {
                }
            }
        }
        if (_initException != null) {
            throw new InitializationException(_initException,
                                              rb.getString("EventBrokerService.initializationException.ex.txt"));
        }
        // if everything is ok, then bind to the discovery service
        bindToDiscoveryService();
        _bInitialized = true;
    }
    /**
     * Runs the EventBrokerService. This is called indirectly when the constructor is instantiated. The constructor actually starts a new thread
     * and calls this method.
     *
     * @see #EventBrokerService(ServiceConfigurationInterface, DiscoveryServiceInterface)
     */
    @SASScope
    public void run() {
        MonitorThread[] monitorThreads = new MonitorThread[_monitors.size()];
        Thread[] workerThreads = new Thread[_eventMgrThreads];
        try {
            if (_applicationMonitorLogger.isLoggingEnabled()) {
                _applicationMonitorLogger.log(ApplicationMonitorResources.COLUMN_ACTION,
                                              ApplicationMonitorResources.ACTION_SERVICE_STARTING,
                                              ApplicationMonitorResources.COLUMN_EVENT_NAME,
                                              "", ApplicationMonitorResources.COLUMN_HANDLER_NAME,
                                              "",
                                              ApplicationMonitorResources.COLUMN_INFORMATION, "");
            }
            if (_logger.isDebugEnabled()) {
                _logger.debug(rb.getString("EventBrokerService.startBrokerThread.txt"));
            }
            if (_logger.isInfoEnabled()) {
                _logger.info(rb.getString("EventBrokerService.initThreadPool.txt"));
            }
            _tp =
new ThreadPool(_tpMaxThreads, _tpMaxSpares, _tpMinSpares);
            _tp.init();
            _eventContainer =
new EventContainer(_maxQueuedEvents, _eventsConfig, _tp);
            _eventContainer.setBrokerUser(_brokerUser);
            _eventContainer.setBrokerPass(_brokerPass);
            _eventContainer.setOwningBroker(this);
            if (_logger.isInfoEnabled()) {
                _logger.info(MessageFormat.format(rb.getString("EventBrokerService.createEventManagerThreads.fmt.txt"),
                                                  new Object[] {
                                                          new Integer(_eventMgrThreads)
                                                  }));
            }
            for (int i = 0; i < _eventMgrThreads; i++) {
                workerThreads[i] =
new Thread(new EventManager(_eventContainer));
                workerThreads[i].setDaemon(true);
                workerThreads[i].setName(this.getClass().getName()
                                         // add a discriminating part to the name
                                         + "_worker_" +
                                         workerThreads[i].getName());
                workerThreads[i].start();
                if (_logger.isInfoEnabled()) {
                    _logger.info(MessageFormat.format(rb.getString("EventBrokerService.startEventManagerThread.fmt.txt"),
                                                      workerThreads[i].getName()));
                }
            } // end for loop
            if (_logger.isInfoEnabled()) {
                _logger.info(MessageFormat.format(rb.getString("EventBrokerService.createMonitorThreads.fmt.txt"),
                                                  new Object[] {
                                                          new Integer(_monitors.size())
                                                  }));
            }
            Iterator itMonitors = _monitors.iterator();
            // seed the monitor threads
            int i = 0;
            while (itMonitors.hasNext()) {
                MonitorConfigurationElement mce =
                    (MonitorConfigurationElement)itMonitors.next();
                // create the monitor
                try {
                    String monitorType = (String)mce.getType();
                    // 	      	    		handle HTTPsoap here.
                    if (monitorType.equals("HTTP")) {
                        Map props = mce.getProperties();
                        if (props.containsKey("soap_enablement")) {
                            String soap_enablement =
                                (String)props.get("soap_enablement");
                            if (soap_enablement.equals("1")) {
                                monitorType = "HTTPSoap";
                            }
                        }
                    }
                    String className =
                        "com.ralnoro.services.events.broker.monitor." +
                        monitorType + "Monitor";
                    if (_logger.isInfoEnabled()) {
                        _logger.info(MessageFormat.format(rb.getString("EventBrokerService.startMonitor.fmt.txt"),
                                                          new Object[] {
                                                                  mce.getName()
                                                          }));
                    }
                    Monitor monitorInstance =
                        (Monitor)Class.forName(className).newInstance();
                    monitorInstance.init(mce.getName(), mce.getProperties(),
                                         _eventContainer);
                    // start a thread for the monitor
                    monitorThreads[i] = new MonitorThread(monitorInstance);
                    monitorThreads[i].setName(className + '_' +
                                              monitorThreads[i].getName());
                    monitorThreads[i].start();
                    if (_logger.isInfoEnabled()) {
                        _logger.info(MessageFormat.format(rb.getString("EventBrokerService.startMonitorThread.fmt.txt"),
                                                          new Object[] {
                                                                  mce.getName(),
                                                                  monitorThreads[i].getName()
                                                          }));
                    }
                } // end try
                catch (MonitorException me) {
                    _logger.error(MessageFormat.format(rb.getString("EventBrokerService.initMonitor.MonitorException.fmt.txt"),
                                                       new Object[] {
                                                               mce.getName()
                                                       }));
                    monitorThreads[i] = null;
                } // end catch
                catch (ClassNotFoundException nfe) {
                    _logger.error(MessageFormat.format(rb.getString("EventBrokerService.initMonitor.ClassNotFoundException.fmt.txt"),
                                                       new Object[] {
                                                               mce.getName()
                                                       }));
                    monitorThreads[i] = null;
                } // end catch
                catch (InstantiationException ie) {
                    _logger.error(MessageFormat.format(rb.getString("EventBrokerService.initMonitor.InstantiationException.fmt.txt"),
                                                       new Object[] {
                                                               mce.getName()
                                                       }));
                    monitorThreads[i] = null;
                } // end catch
                catch (IllegalAccessException iae) {
                    _logger.error(MessageFormat.format(rb.getString("EventBrokerService.initMonitor.IllegalAccessException.fmt.txt"),
                                                       new Object[] {
                                                               mce.getName()
                                                       }));
                    monitorThreads[i] = null;
                } // end catch
                catch (NoClassDefFoundError ncdfe) {
                    _logger.error(MessageFormat.format(rb.getString("EventBrokerService.initMonitor.NoClassDefFoundErrorException.fmt.txt"),
                                                       new Object[] {
                                                               mce.getName()
                                                       }));
                    monitorThreads[i] = null;
                } // end catch
                catch (Throwable t) {
                    _logger.error(MessageFormat.format(rb.getString("EventBrokerService.initMonitor.Exception.fmt.txt"),
                                                       new Object[] {
                                                               mce.getName()
                                                       }));
                    monitorThreads[i] = null;
                }
                ++i;
            } // end while loop
            // bind the admin port
            _adminSocket = new ServerSocket(_adminPort);
        } // end try
        catch (Throwable t) {
            _initException = t;
        } // end catch
        finally {
            // notify thread calling constructor
            synchronized (this) {
                notify();
            }
        } // end finally
        if (_initException == null) {
            if (_logger.isInfoEnabled()) {
                _logger.info(MessageFormat.format(rb.getString("EventBrokerService.adminPort.fmt.txt"),
                                                  new Object[] {
                                                          new Integer(_adminPort)
                                                  }));
                _logger.info(rb.getString("EventBrokerService.init.complete.txt"));
            }
            //ApplicationMonitor
            if (_applicationMonitorLogger.isLoggingEnabled()) {
                _applicationMonitorLogger.log(ApplicationMonitorResources.COLUMN_ACTION,
                                              ApplicationMonitorResources.ACTION_SERVICE_STARTED,
                                              ApplicationMonitorResources.COLUMN_EVENT_NAME,
                                              "",
                                              ApplicationMonitorResources.COLUMN_HANDLER_NAME,
                                              "",
                                              ApplicationMonitorResources.COLUMN_INFORMATION,
                                              MessageFormat.format(rb.getString("EventBrokerService.adminPort.fmt.txt"),
                                                                   new Object[] {
                                                                           new Integer(_adminPort)
                                                                   }));
            }
            // spawn the administration server
            AdminServer adminServer =
new AdminServer(this, _adminSocket, _eventContainer);
            adminServer.start();
        }
        if (_applicationMonitorLogger.isLoggingEnabled()) {
            _applicationMonitorLogger.log(ApplicationMonitorResources.COLUMN_ACTION,
                                          ApplicationMonitorResources.ACTION_SERVICE_ENDING,
                                          ApplicationMonitorResources.COLUMN_EVENT_NAME,
                                          "", ApplicationMonitorResources.COLUMN_HANDLER_NAME,
                                          "",
                                          ApplicationMonitorResources.COLUMN_INFORMATION, "");
        }
        if (_logger.isInfoEnabled()) {
            _logger.info(rb.getString("EventBrokerService.shutdown.txt"));
        }
        // interrupt each monitor thread and then join
        for (int i = 0; i < _monitors.size(); i++) {
            if (monitorThreads[i] != null) {
                MonitorThread mt = (MonitorThread)monitorThreads[i];
                if (_logger.isInfoEnabled()) {
                    _logger.info(MessageFormat.format(rb.getString("EventBrokerService.interruptMonitor.fmt.txt"),
                                                      new Object[] {
                                                              mt.getName()
                                                      }));
                }
                mt.interrupt();
                try {
                    if (_logger.isInfoEnabled()) {
                        _logger.info(rb.getString("EventBrokerService.waitMonitorExit.txt"));
                    }
                    mt.join();
                    if (_logger.isInfoEnabled()) {
                        _logger.info(rb.getString("EventBrokerService.monitorExited.txt"));
                    }
                }
                catch (InterruptedException e) {
                }
            }
        }
        // signal the workers
        _eventContainer._workerCV.condBroadcast();
        // join the worker threads
        if (_logger.isInfoEnabled()) {
            _logger.info(rb.getString("EventBrokerService.waitWorkersExit.txt"));
        }
        for (int i = 0; i < workerThreads.length; i++) {
            try {
                Thread t = (Thread)workerThreads[i];
                t.join();
            }
            catch (InterruptedException e) {
            }
        }
        if (_logger.isInfoEnabled()) {
            _logger.info(rb.getString("EventBrokerService.workersExited.txt"));
        }
        // release the event listeners
        _eventContainer.releaseEventListeners();
        // wrap up
        if (_logger.isInfoEnabled()) {
            _logger.info(rb.getString("EventBrokerService.termThreadPool.txt"));
        }
        _tp.term();
        try {
            super.destroy();
        } catch (ServiceException se) {
            _logger.error(rb.getString("EventBrokerService.serviceException.destroy.ex.txt"),
                          se);
        } // end catch
        catch (RemoteException re) {
            _logger.error(rb.getString("EventBrokerService.remoteException.destroy.ex.txt"),
                          re);
        }
        // log that the service is ending (for ApplicationMonitor)
        if (_applicationMonitorLogger.isLoggingEnabled()) {
            _applicationMonitorLogger.log(ApplicationMonitorResources.COLUMN_ACTION,
                                          ApplicationMonitorResources.ACTION_SERVICE_ENDED,
                                          ApplicationMonitorResources.COLUMN_EVENT_NAME,
                                          "", ApplicationMonitorResources.COLUMN_HANDLER_NAME,
                                          "",
                                          ApplicationMonitorResources.COLUMN_INFORMATION, "");
        }
        if (_logger.isInfoEnabled()) {
            _logger.info(rb.getString("EventBrokerService.exitBrokerThread.txt"));
        }
        // flag initialization
        _bInitialized = false;
        // notify thread calling destroy()
        synchronized (this) {
            notify();
        }
    } // end public void run()
    /**
     * Configures the Event Broker service.
     *
     * @param serviceConfiguration the configuration to use with this Event Broker service.
     *
     * @exception InitializationException
     *                   if the service configuration is invalid.
     * @exception RemoteException
     *                   if a remote/network error occurs.
     * @exception ServiceException
     *                   if a service error occurs.
     *
     * @see #reconfigure
     */
    @SASScope
    public void configure(final ServiceConfigurationInterface serviceConfiguration) throws InitializationException,
                                                                                           RemoteException,
                                                                                           ServiceException {
        if (serviceConfiguration == null) {
            throw new IllegalArgumentException();
        }
        // let parent initializer get created objects initialized
        super.configure(serviceConfiguration);
        // now init broker
        init(serviceConfiguration);
    } // end public void configure(final ServiceConfigurationInterface serviceConfiguration) throws InitializationException,
      // RemoteException, ServiceException
    /**
     * Reconfigures the service.
     *
     * @param serviceConfiguration the configuration to use with this service.
     *
     * @exception RemoteException
     *                   if a remote/network error occurs.
     * @exception ServiceException
     *                   if a service error occurs.
     *
     * @see #reconfigure()
     */
    public void reconfigure(final ServiceConfigurationInterface serviceConfiguration) throws ServiceException,
                                                                                             RemoteException {
        if (serviceConfiguration == null) {
            throw new IllegalArgumentException();
        }
        // let parent reinit any created objects
        super.reconfigure(serviceConfiguration);
        // now reinit broker
        init(serviceConfiguration);
        // now reinit event container
        _eventContainer._rwLock.writeLock();
        _eventContainer.setEventConfiguration(_eventsConfig);
        _eventContainer._rwLock.unlock();
    } // end public void reconfigure(final ServiceConfigurationInterface serviceConfiguration) throws ServiceException,
      // RemoteException
    /**
     * Reconfigures the service as if new configuration information deployed. Calls {@link #reconfigure(ServiceConfigurationInterface)} to do the
     * work.
     *
     * @exception RemoteException
     *                   if a remote/network error occurs.
     * @exception ServiceException
     *                   if a service error occurs.
     *
     * @see #reconfigure(ServiceConfigurationInterface)
     */
    public void reconfigure() throws ServiceException, RemoteException {
        // get the service configuration and reconfigure
        ServiceConfigurationInterface serviceConfiguration = getServiceConfiguration();
        reconfigure(serviceConfiguration);
        // destroy the metadata source
        final ServiceConfigurationInterface serviceConfig = serviceConfiguration.getServiceConfiguration(ServiceConfigurationInterface.CONFIGURATION_METADATA_SOURCE);
        if (serviceConfig instanceof MetadataSourceConfigurationInterface) {
            final MetadataSourceConfigurationInterface metadataSourceConfig =
                (MetadataSourceConfigurationInterface)serviceConfig;
            final MetadataSourceInterface metadataSource =
                metadataSourceConfig.getMetadataSource();
            metadataSource.destroy();
        } // end if serviceConfig instanceof MetadataSourceConfigurationInterface
    } // end public void reconfigure() throws ServiceException, RemoteException
    private void init(final ServiceConfigurationInterface serviceConfiguration) throws InitializationException,
                                                                                       RemoteException,
                                                                                       ServiceException {
        if (serviceConfiguration == null) {
            throw new IllegalArgumentException();
        }
        // open up the metadata source
        ServiceConfigurationInterface serviceConfig;
        MetadataSourceInterface metadataSource;
        MdObjectStore objectStore = null;
        try {
            serviceConfig =
serviceConfiguration.getServiceConfiguration(ServiceConfigurationInterface.CONFIGURATION_SERVICE_DISCOVERY);
            String brokerId = null;
            if (serviceConfig instanceof ServiceDiscoveryConfigurationInterface) {
                final ServiceDiscoveryConfigurationInterface serviceDiscoveryConfig =
                    (ServiceDiscoveryConfigurationInterface)serviceConfig;
                // get repository id from discoveryConfig
                brokerId = serviceDiscoveryConfig.getRepositoryId();
            } else {
                throw new InitializationException(rb.getString("EventBrokerService.invalidServiceDiscoveryConfig.ex.txt"));
            }
            serviceConfig =
serviceConfiguration.getServiceConfiguration(ServiceConfigurationInterface.CONFIGURATION_METADATA_SOURCE);
            String metadataXML = null;
            if (serviceConfig instanceof MetadataSourceConfigurationInterface) {
                final MetadataSourceConfigurationInterface metadataSourceConfig =
                    (MetadataSourceConfigurationInterface)serviceConfig;
                metadataSource = metadataSourceConfig.getMetadataSource();
            } else {
                throw new InitializationException(rb.getString("EventBrokerService.invalidMetadataSourceConfig.ex.txt"));
            }
            if (metadataSource instanceof OMRMetadataSource) {
                OMRMetadataSource omrMetadataSource =
                    (OMRMetadataSource)metadataSource;
                if (_logger.isDebugEnabled()) {
                    _logger.debug(MessageFormat.format(rb.getString("EventBrokerService.beginConfig.fmt.txt"),
                                                       "OMR",
                                                       omrMetadataSource.toString()));
                }
                com.ralnoro.metadata.remote.MdObjectStore mdObjectStore =
                    omrMetadataSource.getMdObjectStore();
                MdFactory mdFactory = mdObjectStore.getFactory();
                if (mdFactory == null) {
                    throw new ServiceException(RB.getStringResource("EventBrokerService.noMdFactory.ex.txt"));
                }
                MdOMRConnection connection = mdFactory.getConnection();
                if (connection instanceof MdOMRConnectionImpl) {
                    MdOMRConnectionImpl connectionImpl = (MdOMRConnectionImpl)connection;
                    Map credentials = connectionImpl.getCredentialMap();
                    if (credentials != null) {
                        // get the username
                        if (credentials.containsKey("Username")) {
                            _brokerUser = (String)credentials.get("Username");
                        }
                        // get the password
                        if (credentials.containsKey("Password")) {
                            _brokerPass = (String)credentials.get("Password");
                        }
                    }
                }
                // Get IOMI interface for request
                IOMI omi = connection.getCMRHandle();
                // form XMLSelect
                StringBuffer sb = new StringBuffer();
                sb.append("[@");
                sb.append("Id='" + brokerId + '\'');
                sb.append("]");
                String xmlSelect = sb.toString();
                // read file with XML template
                String xmlTemplate =
                    IOUtil.getStringFromResourceUsingEncoding(EventBrokerService.class,
                                                              SCTEMPLATE, CHARACTER_ENCODING);
                // strip XML declaration
                xmlTemplate = XMLUtil.stripXMLDeclaration(xmlTemplate);
                // form Options
                String xmlOptions =
                    com.ralnoro.text.Message.format(MESSAGE_FORMAT_XML_SELECT_TEMPLATE,
                                                         xmlSelect,
                                                         xmlTemplate);
                // format inXML (request flags passed as a number)
                String inXml =
                    com.ralnoro.text.Message.format(MESSAGE_FORMAT_GETMETADATA,
                                                         omrMetadataSource.getRepositoryId(),
                                                         Integer.toString(8580),
                                                         xmlOptions);
                if (_logger.isDebugEnabled()) {
                    _logger.debug(MessageFormat.format(rb.getString("EventBrokerService.omrGetMetadataRequest.fmt.txt"),
                                                       inXml));
                }
                // hold the result of request.
                StringHolder holder = new StringHolder();
                // send request
                int rc = 0;
                try {
                    rc = omi.DoRequest(inXml, holder);
                } catch (GenericError ge) {
                    throw new InitializationException(ge,
                                                      rb.getString("EventBrokerService.doRequestGenericError.ex.txt"));
                } // end catch
                if (rc != 0) {
                    throw new InitializationException(MessageFormat.format(rb.getString("EventBrokerService.doRequestFailed.ex.fmt.txt"),
                                                                           new Integer(rc)));
                } // end if rc != 0
                // get the result
                metadataXML = holder.value;
                if (_logger.isDebugEnabled()) {
                    _logger.debug(MessageFormat.format(rb.getString("EventBrokerService.omrGetMetadataResult.fmt.txt"),
                                                       metadataXML));
                }
                // load XSL
                String xsl =
                    IOUtil.getStringFromResourceUsingEncoding(EventBrokerService.class,
                                                              GETMETADATA_XSL, "utf-8");
                if (_logger.isDebugEnabled()) {
                    _logger.debug(MessageFormat.format(rb.getString("EventBrokerService.getMetadataTransform.fmt.txt"),
                                                       xsl));
                }
                // apply the XSL transform
                try {
                    metadataXML = XMLUtil.applyXSL(metadataXML, xsl);
                } catch (TransformerException te) {
                    throw new InitializationException(te,
                                                      rb.getString("EventBrokerService.transformationException.ex.txt"));
                } // end catch
                if (_logger.isDebugEnabled()) {
                    _logger.debug(MessageFormat.format(rb.getString("EventBrokerService.xsltOutput.fmt.txt"),
                                                       metadataXML));
                }
            } else {
                URLMetadataSource urlMetadataSource =
                    (URLMetadataSource)metadataSource;
                if (_logger.isDebugEnabled()) {
                    _logger.debug(MessageFormat.format(rb.getString("EventBrokerService.beginConfig.fmt.txt"),
                                                       "URL",
                                                       urlMetadataSource.toString()));
                } // end if
                metadataXML = urlMetadataSource.getMetadata();
            }
            objectStore = MdObjectFactory.createObjectStore();
            ServiceComponent myServiceComponent = null;
            Object o;
            try {
                MetadataUtil.populateStoreFromString(objectStore, metadataXML,
                                                     1, false);
                Map map = objectStore.getDetailObjectMap();
                for (Iterator objsIter = map.values().iterator();
                     objsIter.hasNext() && myServiceComponent == null; ) {
                    o = objsIter.next();
                    if (o instanceof ServiceComponent) {
                        ServiceComponent serviceComponent =
                            (ServiceComponent)o;
                        String id = serviceComponent.getId();
                        if (!brokerId.equals(id)) {
                            continue;
                        }
                        for (Iterator serviceTypesIter =
                             serviceComponent.getServiceTypes().iterator();
                             serviceTypesIter.hasNext(); ) {
                            o = serviceTypesIter.next();
                            if (o instanceof ServiceType) {
                                ServiceType serviceType = (ServiceType)o;
                                if ("com.ralnoro.services.events.broker.EventBrokerServiceInterface".equals(serviceType.getInterfaceName())) {
                                    myServiceComponent = serviceComponent;
                                    break;
                                }
                            }
                        }
                    }
                }
            }
            catch (MdException mde) {
                throw new InitializationException(mde,
                                                  rb.getString("EventBrokerService.mdException.ex.txt"));
            }
            if (myServiceComponent == null) {
                throw new InitializationException(MessageFormat.format(rb.getString("EventBrokerService.noBroker.ex.fmt.txt"),
                                                                       brokerId));
            }
            // parse the config
            parseConfig(myServiceComponent);
        } // end try
        finally {
            if (objectStore != null) {
                objectStore.dispose();
            }
        }
    } // end private void init(final ServiceConfigurationInterface serviceConfiguration) throws InitializationException,
      // RemoteException, ServiceException
    /**
     * Destroys the service.
     *
     * @exception ServiceException
     *                   if a service error occurs.
     * @exception RemoteException
     *                   if a remote/network error occurs.
     */
    @SASScope
    public void destroy() throws ServiceException, RemoteException {
        if (_bInitialized) {
            // shut down the admin server socket
            if (_adminSocket != null) {
                try {
                    _adminSocket.close();
                    synchronized (this) {
                        wait(300000); // wait for the broker thread to finish shutting down
                    }
                } // end try
                catch (IOException ioe) {
                    _logger.error(rb.getString("EventBrokerService.destroy.IOException.ex.txt"),
                                  ioe);
                } // end catch
                catch (InterruptedException ie) {
                }
                _adminSocket = null;
            }
            JMXAgent agent = JMXAgent.getInstance();
            if (agent != null &&
                _mbean_register_name != null &&
                agent.isMBeanEnabled(_mbean_register_name)) {
                agent.unregisterMBean(_mbean_register_name);
            }
        } // end if _bInitialized
    } // end public void destroy() throws ServiceException, RemoteException
    @SASScope
    private void parseConfig(ServiceComponent serviceComponent) throws InitializationException {
        // Values used to hold configuration information
        String monitorName;
        String monitorType;
        Map mapProperties;
        // Lists used to parse through metadata objects
        AssociationList list = null;
        AssociationList propertiesList;
        // loop counters
        int i, j;
        // reset data for brokers (when reconfiguring)
        if (!_bInitialized) {
            _desc = serviceComponent.getDesc();
            _eventMgrThreads = 10;
            _maxQueuedEvents = 100;
            _tpMaxThreads = 100;
            _tpMaxSpares = 25;
            _tpMinSpares = 10;
            _rmiDefaultEvent = "";
            _rmiTransportName = "";
        } // end if not bInitialized
        // get the properties for the service
        try {
            list = serviceComponent.getProperties();
        } catch (MdException mde) {
            throw new InitializationException(mde.getMessage());
        }
        int size = list.size();
        for (i = 0; i < size; i++) {
            Property property = (Property)list.elementAt(i);
            if (property.getPropertyName().equals(DEFAULT_EVENT)) {
                _defaultEvent = property.getDefaultValue();
            } // end if DEFAULT_EVENT
            else if (property.getPropertyName().equals(EVENT_MGR_THREADS)) {
                if (!_bInitialized) {
                    try {
                        _eventMgrThreads =
                                Integer.parseInt(property.getDefaultValue());
                    } catch (NumberFormatException nfe) {
                        throw new InitializationException(MessageFormat.format(rb.getString("EventBrokerService.invalidProperty.ex.fmt.txt"), new Object[] {
                                                                               EVENT_MGR_THREADS
                                }));
                    } // end catch
                    if (_eventMgrThreads <= 0) {
                        _eventMgrThreads = 10;
                    } // end if _eventMgrThreads value not valid
                } // end if not bInitialized

            } // end if EVENT_MGR_THREADS
            else if (property.getPropertyName().equals(EVENT_MGR_MAX_EVENTS)) {
                if (!_bInitialized) {
                    try {
                        _maxQueuedEvents =
                                Integer.parseInt(property.getDefaultValue());
                    } // end try
                    catch (NumberFormatException nfe) {
                        throw new InitializationException(MessageFormat.format(rb.getString("EventBrokerService.invalidProperty.ex.fmt.txt"), new Object[] {
                                                                               EVENT_MGR_MAX_EVENTS
                                }));
                    } // end catch
                    if (_maxQueuedEvents <= 0)
                        _maxQueuedEvents =
 100;
                } // end if not bInitialized

            } // end if EVENT_MGR_MAX_EVENTS
            else if (property.getPropertyName().equals(TP_MAX_THREADS)) {
                if (!_bInitialized) {
                    try {
                        _tpMaxThreads =
                                Integer.parseInt(property.getDefaultValue());
                    } catch (NumberFormatException nfe) {
                        throw new InitializationException(MessageFormat.format(rb.getString("EventBrokerService.invalidProperty.ex.fmt.txt"), new Object[] {
                                                                               TP_MAX_THREADS
                                }));
                    } // end catch
                    if (_tpMaxThreads <= 0) {
                        _tpMaxThreads = 100;
                    } // end if _tpMaxThreads value not valid
                } // end if not bInitialized

            } // end if TP_MAX_THREADS
            else if (property.getPropertyName().equals(TP_MAX_SPARE_THREADS)) {
                if (!_bInitialized) {
                    try {
                        _tpMaxSpares =
                                Integer.parseInt(property.getDefaultValue());
                    } catch (NumberFormatException nfe) {
                        throw new InitializationException(MessageFormat.format(rb.getString("EventBrokerService.invalidProperty.ex.fmt.txt"), new Object[] {
                                                                               TP_MAX_SPARE_THREADS
                                }));
                    } // end catch
                    if (_tpMaxSpares <= 0) {
                        _tpMaxSpares =
 25;
                    } // end if _tpMaxSpares value not valid
                } // end if not bInitialized

            } // end if TP_MAX_SPARE_THREADS
            else if (property.getPropertyName().equals(TP_MIN_SPARE_THREADS)) {
                if (!_bInitialized) {
                    try {
                        _tpMinSpares =
                                Integer.parseInt(property.getDefaultValue());
                    } catch (NumberFormatException nfe) {
                        throw new InitializationException(MessageFormat.format(rb.getString("EventBrokerService.invalidProperty.ex.fmt.txt"), new Object[] {
                                                                               TP_MIN_SPARE_THREADS
                                }));
                    } // end catch
                    if (_tpMinSpares <= 0) {
                        _tpMinSpares = 10;
                    } // end if _tpMinSpares value not valid
                } // end if not bInitialized

            } // end if TP_MIN_SPARE_THREADS
            else if (property.getPropertyName().equals(ADMIN_PORT)) {
                if (!_bInitialized) {
                    try {
                        _adminPort =
                                Integer.parseInt(property.getDefaultValue());
                    } catch (NumberFormatException nfe) {
                        throw new InitializationException(MessageFormat.format(rb.getString("EventBrokerService.invalidProperty.ex.fmt.txt"), new Object[] {
                                                                               ADMIN_PORT
                                }));
                    } // end catch
                    if (_adminPort <= 0) {
                        throw new InitializationException(MessageFormat.format(rb.getString("EventBrokerService.invalidProperty.ex.fmt.txt"), new Object[] {
                                                          ADMIN_PORT
                                }));
                    } // end if _adminPort value not valid
                } // end if not bInitialized

            } // end if ADMIN_PORT
        } // end for
        if (_logger.isDebugEnabled()) {
            _logger.debug(rb.getString("EventBrokerService.properties.txt"));
            if (!_bInitialized) {
                _logger.debug(MessageFormat.format(rb.getString("EventBrokerService.properties.desc.fmt.txt"),
                                                   _desc));
            }
            _logger.debug(MessageFormat.format(rb.getString("EventBrokerService.properties.defaultEvent.fmt.txt"),
                                               _defaultEvent));
            if (!_bInitialized) {
                _logger.debug(MessageFormat.format(rb.getString("EventBrokerService.properties.adminPort.fmt.txt"),
                                                   new Object[] {
                                                           new Integer(_adminPort)
                                                   }));
                _logger.debug(MessageFormat.format(rb.getString("EventBrokerService.properties.eventMgrThreads.fmt.txt"),
                                                   new Object[] {
                                                           new Integer(_eventMgrThreads)
                                                   }));
                _logger.debug(MessageFormat.format(rb.getString("EventBrokerService.properties.eventMgrEvents.fmt.txt"),
                                                   new Object[] {
                                                           new Integer(_maxQueuedEvents)
                                                   }));
                _logger.debug(MessageFormat.format(rb.getString("EventBrokerService.properties.tpMaxThreads.fmt.txt"),
                                                   new Object[] {
                                                           new Integer(_tpMaxThreads)
                                                   }));
                _logger.debug(MessageFormat.format(rb.getString("EventBrokerService.properties.tpMinSpareThreads.fmt.txt"),
                                                   new Object[] {
                                                           new Integer(_tpMinSpares)
                                                   }));
                _logger.debug(MessageFormat.format(rb.getString("EventBrokerService.properties.tpMaxSpareThreads.fmt.txt"),
                                                   new Object[] {
                                                           new Integer(_tpMaxSpares)
                                                   }));
            }
        } // end if...debug
        // read the transformation associated with the initialize Operation
        if (!_bInitialized) {
            try {
                list = serviceComponent.getInitProcesses();
            } catch (MdException mde) {
                throw new InitializationException(mde.getMessage());
            }
            size = list.size();
            if (size > 0) {
                Transformation transformation =
                    (Transformation)list.elementAt(0);
                // read the associated PropertySets
                try {
                    list = transformation.getTransformationSources();
                } catch (MdException mde) {
                    throw new InitializationException(mde.getMessage());
                }
                size = list.size();
                for (i = 0; i < size; i++) {
                    CMetadata metadataObject =
                        (CMetadata)list.elementAt(i);
                    if (metadataObject instanceof PropertySet) {
                        PropertySet propertySet =
                            (PropertySet)metadataObject;
                        monitorName = propertySet.getName();
                        monitorType = propertySet.getSetRole();
                        // get the properties
                        propertiesList = null;
                        try {
                            propertiesList = propertySet.getProperties();
                        } catch (MdException mde) {
                            throw new InitializationException(mde.getMessage());
                        }
                        mapProperties =
                                new HashMap(5);
                        int propertiesSize = propertiesList.size();
                        for (j = 0; j < propertiesSize; j++) {
                            Property property =
                                (Property)propertiesList.elementAt(j);
                            String propertyName =
                                property.getPropertyName().toLowerCase();
                            String propertyValue = property.getDefaultValue();
                            if (property.getDefaultValue().length() > 0) {
                                mapProperties.put(propertyName, propertyValue);
                            } // end if property has a value
                        } // end for
                        // If we are not bootstrapping an RMI monitor, we read the host and port from an OMI TCP Connection or an OMI Directory
                        // object.
                        if (!monitorType.equals("RMI")) {
                            Root owningObject = null;
                            try {
                                owningObject = propertySet.getOwningObject();
                                if (owningObject != null) {
                                    if (owningObject instanceof TCPIPConnection) {
                                        TCPIPConnection connection =
                                            (TCPIPConnection)owningObject;
                                        if (connection.getHostName().length() > 0) {
                                            mapProperties.put("host",
                                                              connection.getHostName());
                                        }
                                        mapProperties.put("port",
                                                          String.valueOf(connection.getPort()));
                                    } // end if TCPIPConnection
                                    else
                                        if (owningObject instanceof Directory) {
                                        mapProperties.put("dir",
                                                          ((Directory)owningObject).getDirectoryName());
                                    } // end if Directory
                                } // end if we retrieved an owning object
                            } catch (MdException mde) {
                                throw new InitializationException(mde.getMessage());
                            }
                        } // end if we need to get host:port from an owning object
                        if (monitorType.equals("RMI")) {
                            _rmiTransportName = monitorName;
                            if (mapProperties.containsKey("default_event")) {
                                _rmiDefaultEvent =
                                        (String)mapProperties.get("default_event");
                            } // end if mapProperties contains default_event
                        } else {
                            _monitors.add(new MonitorConfigurationElement(monitorName,
                                                                          monitorType,
                                                                          mapProperties));
                        } // end else ... not an RMI monitor
                        // debugging
                        if (_logger.isDebugEnabled()) {
                            _logger.debug(rb.getString("EventBrokerService.monitor.configuration.txt"));
                            _logger.debug(MessageFormat.format(rb.getString("EventBrokerService.monitor.name.fmt.txt"),
                                                               new Object[] {
                                                                       monitorName
                                                               }));
                            _logger.debug(MessageFormat.format(rb.getString("EventBrokerService.monitor.type.fmt.txt"),
                                                               new Object[] {
                                                                       monitorType
                                                               }));
                            Iterator itKeys =
                                mapProperties.entrySet().iterator();
                            Map.Entry mapEntry = null;
                            String key = null;
                            while (itKeys.hasNext()) {
                                mapEntry = (Map.Entry)itKeys.next();
                                key = (String)mapEntry.getKey();
                                // we don't want to send passwords to the logger
                                if (!"password".equals(key)) {
                                    _logger.debug(MessageFormat.format(rb.getString("EventBrokerService.monitor.nameValue.fmt.txt"),
                                                                       new Object[] {
                                                                               key,
                                                                               mapEntry.getValue()
                                                                       }));
                                }
                            } // end while iterator
                        } // end if debug

                    } // end if metadata object is PropertySet
                } // end for
            } // end if there is a Transformation for initialization
        } // end if !_bInitialized

        // Create event configuration object
        _eventsConfig = new EventsConfiguration(_defaultEvent);
        AssociationList eventsList = null;
        try {
            eventsList = serviceComponent.getRegisteredEvents();
        } catch (MdException mde) {
            throw new InitializationException(mde.getMessage());
        }
        int eventsListSz = eventsList.size();

        //create Java representation of metadata event
        for (i = 0; i < eventsListSz; i++) {
            Event objEvent = (Event)eventsList.elementAt(i);
            String eventId = objEvent.getFQID();
            String eventName = objEvent.getName();
            String eventDesc = objEvent.getDesc();
            com.ralnoro.services.events.broker.util.Event event = new com.ralnoro.services.events.broker.util.Event(eventId,
                                                                                                             eventName,
                                                                                                             eventDesc);
            propertiesList = null;
            try {
                propertiesList = objEvent.getProperties();
            } catch (MdException mde) {
                throw new InitializationException(mde.getMessage());
            }
            for (Iterator properties = propertiesList.iterator();
                 properties.hasNext(); ) {
                Property property = (Property)properties.next();
                if (property.getPropertyName().equals("EVENT_TYPE")) {
                    if (property.getDefaultValue().equals("1")) {
                        event.setType(1);
                    } else {
                        event.setType(0);
                    }
                } else
                    if (property.getPropertyName().equals("SECURITY_AUTH")) {
                    if (property.getDefaultValue().equals("1")) {
                        event.setSecurity(true);
                    } else {
                        event.setSecurity(false);
                    }
                } else
                    if (property.getPropertyName().equals("RUN_AS_IDENTITY")) {
                    if (property.getDefaultValue().equals("1")) {
                        event.setRunAsIdentity(1);
                    } else
                        if (property.getDefaultValue().equals("2")) {
                        event.setRunAsIdentity(2);
                    } else
                        if (property.getDefaultValue().equals("3")) {
                        event.setRunAsIdentity(3);
                    } else {
                        event.setRunAsIdentity(0);
                    }
                } else
                    if (property.getPropertyName().equals("USER_SPECIFIED_IDENTITY")) {
                    event.setUserId(property.getDefaultValue());
                } else
                    if (property.getPropertyName().equals("PASSWORD_SPECIFIED_IDENTITY")) {
                    String password = property.getDefaultValue();
                    try {
                        password = SasPasswordString.decode(password);
                    } catch (SasPasswordEncodingException e) {
                        // ok, means it wasn't encoded.
                    }
                    event.setPassword(password);
                } else
                    if (property.getPropertyName().equals("DOMAIN_SPECIFIED_IDENTITY")) {
                    event.setDomain(property.getDefaultValue());
                } //end else
            } //end for
            _eventsConfig.addEvent(event);
            // debugging
            if (_logger.isDebugEnabled()) {
                _logger.debug(MessageFormat.format(rb.getString("EventBrokerService.event.configuration.fmt.txt"),
                                                   new Object[] {
                                                           eventId
                                                   }));
                _logger.debug(MessageFormat.format(rb.getString("EventBrokerService.event.name.fmt.txt"),
                                                   new Object[] {
                                                           eventName
                                                   }));
                _logger.debug(MessageFormat.format(rb.getString("EventBrokerService.event.desc.fmt.txt"),
                                                   new Object[] {
                                                           eventDesc
                                                   }));
                _logger.debug(MessageFormat.format(rb.getString("EventBrokerService.event.type.fmt.txt"),
                                                   new Object[] {
                                                           new Integer(event.getType())
                                                   }));
                _logger.debug(MessageFormat.format(rb.getString("EventBrokerService.event.secured.fmt.txt"),
                                                   new Object[] {
                                                           Boolean.valueOf(event.isSecured())
                                                   }));
                _logger.debug(MessageFormat.format(rb.getString("EventBrokerService.event.runAsIdentity.fmt.txt"),
                                                   new Object[] {
                                                           new Integer(event.getRunAsIdentity())
                                                   }));
            } // end if debugging

            AssociationList TAList = null;
            try {
                TAList = objEvent.getTriggeredTransforms();
            } catch (MdException mde) {
                throw new InitializationException(mde.getMessage());
            }
            int TAListSz = TAList.size();

            //create Java representation of metadata process flow
            for (j = 0; j < TAListSz; j++) {
                TransformationActivity objTA =
                    (TransformationActivity)TAList.elementAt(j);
                String flowId = objTA.getFQID();
                String flowName = objTA.getName();
                String flowDesc = objTA.getDesc();
                ProcessFlow processFlow =
                    new ProcessFlow(flowId, flowName, flowDesc);
                event.addFlow(processFlow);
                // read asynchronous mode
                int executionModel = 0;
                propertiesList = null;
                try {
                    propertiesList = objTA.getProperties();
                } catch (MdException mde) {
                    throw new InitializationException(mde.getMessage());
                }
                for (Iterator properties = propertiesList.iterator();
                     properties.hasNext(); ) {
                    Property property = (Property)properties.next();
                    if (property.getPropertyName().equals("EXECUTION_MODEL") &&
                    property.getDefaultValue().equals("1")) {
                        processFlow.setAsyncMode();
                        executionModel = 1;
                    }
                }
                // debugging
                if (_logger.isDebugEnabled()) {
                    _logger.debug(MessageFormat.format(rb.getString("EventBrokerService.event.flow.configuration.fmt.txt"),
                                                       new Object[] {
                                                               flowId
                                                       }));
                    _logger.debug(MessageFormat.format(rb.getString("EventBrokerService.event.flow.name.fmt.txt"),
                                                       new Object[] {
                                                               flowName
                                                       }));
                    _logger.debug(MessageFormat.format(rb.getString("EventBrokerService.event.flow.desc.fmt.txt"),
                                                       new Object[] {
                                                               flowDesc
                                                       }));
                    _logger.debug(MessageFormat.format(rb.getString("EventBrokerService.event.flow.executionModel.fmt.txt"),
                                                       new Object[] {
                                                               new Integer(executionModel)
                                                       }));
                }
                AssociationList stepsList = null;
                try {
                    stepsList = objTA.getSteps();
                } catch (MdException mde) {
                    throw new InitializationException(mde.getMessage());
                }
                boolean bFoundStart = false;
                int stepsListSz = stepsList.size();

                //Create Java representation of metadata process nodes
                for (int k = 0; k < stepsListSz; k++) {
                    Set inputSet = new HashSet();
                    Set outputSet = new HashSet();
                    Map attributeMap = new HashMap();
                    Set predSet = new HashSet();
                    Set succSet = new HashSet();
                    boolean bStart = false;
                    TransformationStep objTS =
                        (TransformationStep)stepsList.elementAt(k);
                    String nodeId = objTS.getFQID();
                    String nodeName = objTS.getName();
                    String nodeDesc = objTS.getDesc();
                    AssociationList TList = null;
                    try {
                        TList = objTS.getTransformations();
                    } catch (MdException mde) {
                        throw new InitializationException(mde.getMessage());
                    }
                    if (TList.size() == 0) {
                        _logger.error(MessageFormat.format(rb.getString("EventBrokerService.parse.noTransformation.fmt.txt"),
                                                           new Object[] {
                                                                   nodeName, nodeId
                                                           }));
                        throw new InitializationException(rb.getString("EventBrokerService.parse.ex.txt"));
                    }
                    Transformation objT = (Transformation)TList.elementAt(0);
                    AssociationList CLList = null;
                    try {
                        CLList = objT.getComputeLocations();
                    } catch (MdException mde) {
                        throw new InitializationException(mde.getMessage());
                    }
                    if (CLList.size() == 0) {
                        _logger.error(MessageFormat.format(rb.getString("EventBrokerService.parse.noComputeLocation.fmt.txt"),
                                                           new Object[] {
                                                                   objT.getName(),
                                                                   objT.getFQID()
                                                           }));
                        throw new InitializationException(rb.getString("EventBrokerService.parse.ex.txt"));
                    }
                    DeployedComponent dc =
                        (DeployedComponent)CLList.elementAt(0);
                    String nodeClassName = dc.getClassIdentifier();
                    // debugging
                    if (_logger.isDebugEnabled()) {
                        _logger.debug(MessageFormat.format(rb.getString("EventBrokerService.event.flow.node.configuration.fmt.txt"),
                                                           new Object[] {
                                                                   nodeId
                                                           }));
                        _logger.debug(MessageFormat.format(rb.getString("EventBrokerService.event.flow.node.name.fmt.txt"),
                                                           new Object[] {
                                                                   nodeName
                                                           }));
                        _logger.debug(MessageFormat.format(rb.getString("EventBrokerService.event.flow.node.desc.fmt.txt"),
                                                           new Object[] {
                                                                   nodeDesc
                                                           }));
                        _logger.debug(MessageFormat.format(rb.getString("EventBrokerService.event.flow.node.class.fmt.txt"),
                                                           new Object[] {
                                                                   nodeClassName
                                                           }));
                    }
                    AssociationList sourceList = null;
                    try {
                        sourceList = objT.getTransformationSources();
                    } catch (MdException mde) {
                        throw new InitializationException(mde.getMessage());
                    }
                    int sourceListSz = sourceList.size();
                    for (int n = 0; n < sourceListSz; n++) {
                        TextStore input =
                            (TextStore)sourceList.elementAt(n);
                        String inputId = input.getFQID();
                        String inputName = input.getName();
                        String inputDesc = input.getDesc();
                        String inputFormat = input.getStoredText();
                        propertiesList = null;
                        try {
                            propertiesList = input.getProperties();
                        } catch (MdException mde) {
                            throw new InitializationException(mde.getMessage());
                        }
                        boolean bRequired = true;
                        if (propertiesList.size() > 0) {
                            Property required =
                                (Property)propertiesList.elementAt(0);
                            String strRequired = required.getDefaultValue();
                            if (strRequired.equals("0")) {
                                bRequired = false;
                            }
                        }
                        AssociationList TTList = null;
                        try {
                            TTList = input.getTargetTransformations(false);
                        } catch (MdException mde) {
                            throw new InitializationException(mde.getMessage());
                        }
                        if (TTList.size() == 0) {
                            _logger.error(MessageFormat.format(rb.getString("EventBrokerService.parse.noTargetTransformation.fmt.txt"),
                                                               new Object[] {
                                                                       input.getName(),
                                                                       input.getFQID()
                                                               }));
                        } else {
                            for (Iterator sourceIter = TTList.iterator();
                                 sourceIter.hasNext(); ) {
                                Transformation objT2 =
                                    (Transformation)sourceIter.next();
                                AssociationList stepsList2 = null;
                                try {
                                    stepsList2 = objT2.getSteps(false);
                                } catch (MdException mde) {
                                    throw new InitializationException(mde.getMessage());
                                }
                                if (stepsList2.size() == 0) {
                                    _logger.error(MessageFormat.format(rb.getString("EventBrokerService.parse.noTransformationStep.fmt.txt"),
                                                                       new Object[] {
                                                                               objT.getName(),
                                                                               objT.getFQID()
                                                                       }));
                                    throw new InitializationException(rb.getString("EventBrokerService.parse.ex.txt"));
                                }
                                TransformationStep objTS2 =
                                    (TransformationStep)stepsList2.elementAt(0);
                                String sourceNodeName = objTS2.getName();
                                NodeInput nodeInput =
                                    new NodeInput(inputId, inputName,
                                                  inputDesc, inputFormat,
                                                  bRequired, sourceNodeName);
                                inputSet.add(nodeInput);
                                // debugging
                                if (_logger.isDebugEnabled()) {
                                    _logger.debug(MessageFormat.format(rb.getString("EventBrokerService.event.flow.node.input.fmt.txt"),
                                                                       new Object[] {
                                                                               inputId
                                                                       }));
                                    _logger.debug(MessageFormat.format(rb.getString("EventBrokerService.event.flow.node.input.name.fmt.txt"),
                                                                       new Object[] {
                                                                               inputName
                                                                       }));
                                    _logger.debug(MessageFormat.format(rb.getString("EventBrokerService.event.flow.node.input.desc.fmt.txt"),
                                                                       new Object[] {
                                                                               inputDesc
                                                                       }));
                                    _logger.debug(MessageFormat.format(rb.getString("EventBrokerService.event.flow.node.input.req.fmt.txt"),
                                                                       new Object[] {
                                                                               new Boolean(bRequired)
                                                                       }));
                                    _logger.debug(MessageFormat.format(rb.getString("EventBrokerService.event.flow.node.input.source.fmt.txt"),
                                                                       new Object[] {
                                                                               sourceNodeName
                                                                       }));
                                }
                                predSet.add(objTS2.getFQID());
                            } // end for sourceIter loop
                        } // end else TTList not empty
                    } // end for metadata input loop
                    AssociationList targetList = null;
                    try {
                        targetList = objT.getTransformationTargets();
                    } catch (MdException mde) {
                        throw new InitializationException(mde.getMessage());
                    }
                    int targetListSz = targetList.size();
                    for (int n = 0; n < targetListSz; n++) {
                        TextStore output =
                            (TextStore)targetList.elementAt(n);
                        String outputId = output.getFQID();
                        String outputName = output.getName();
                        String outputDesc = output.getDesc();
                        String outputFormat = output.getStoredText();
                        NodeOutput nodeOutput =
                            new NodeOutput(outputId, outputName, outputDesc,
                                           outputFormat);
                        outputSet.add(nodeOutput);
                        // debugging
                        if (_logger.isDebugEnabled()) {
                            _logger.debug(MessageFormat.format(rb.getString("EventBrokerService.event.flow.node.output.fmt.txt"),
                                                               new Object[] {
                                                                       outputId
                                                               }));
                            _logger.debug(MessageFormat.format(rb.getString("EventBrokerService.event.flow.node.output.name.fmt.txt"),
                                                               new Object[] {
                                                                       outputName
                                                               }));
                            _logger.debug(MessageFormat.format(rb.getString("EventBrokerService.event.flow.node.output.desc.fmt.txt"),
                                                               new Object[] {
                                                                       outputDesc
                                                               }));
                        }
                        AssociationList STList = null;
                        try {
                            STList = output.getSourceTransformations(false);
                        } catch (MdException mde) {
                            throw new InitializationException(mde.getMessage());
                        }
                        if (STList.size() == 0) {
                            _logger.error(MessageFormat.format(rb.getString("EventBrokerService.parse.noSourceTransformation.fmt.txt"),
                                                               new Object[] {
                                                                       output.getName(),
                                                                       output.getFQID()
                                                               }));
                        } else {
                            for (Iterator targetIter = STList.iterator();
                                 targetIter.hasNext(); ) {
                                Transformation objT2 =
                                    (Transformation)targetIter.next();
                                AssociationList stepsList2 = null;
                                try {
                                    stepsList2 = objT2.getSteps(false);
                                } catch (MdException mde) {
                                    throw new InitializationException(mde.getMessage());
                                }
                                if (stepsList2.size() == 0) {
                                    _logger.error(MessageFormat.format(rb.getString("EventBrokerService.parse.noTransformationStep.fmt.txt"),
                                                                       new Object[] {
                                                                               objT.getName(),
                                                                               objT.getFQID()
                                                                       }));
                                    throw new InitializationException(rb.getString("EventBrokerService.parse.ex.txt"));
                                }
                                TransformationStep objTS2 =
                                    (TransformationStep)stepsList2.elementAt(0);
                                succSet.add(objTS2.getFQID());
                            } // end for metadata step loop
                        } // end else STList not empty
                    } // end for metadata output loop
                    propertiesList = null;
                    try {
                        propertiesList = objT.getProperties();
                    } catch (MdException mde) {
                        throw new InitializationException(mde.getMessage());
                    }
                    int propertiesListSz = propertiesList.size();
                    for (int n = 0; n < propertiesListSz; n++) {
                        Property property =
                            (Property)propertiesList.elementAt(n);
                        attributeMap.put(property.getPropertyName(),
                                         property.getDefaultValue());
                        _logger.debug(MessageFormat.format(rb.getString("EventBrokerService.event.flow.node.attribute.fmt.txt"),
                                                           new Object[] {
                                                                   property.getPropertyName(),
                                                                   property.getDefaultValue()
                                                           }));
                    }
                    //check if start node (has no predecessors)
                    if (predSet.isEmpty()) {
                        if (bFoundStart) {
                            _logger.error(MessageFormat.format(rb.getString("EventBrokerService.parse.ambiguous.start.fmt.txt"),
                                                               new Object[] {
                                                                       processFlow.getName(),
                                                                       processFlow.getId()
                                                               }));
                            _logger.error(rb.getString("EventBrokerService.event.flow.discarded.txt"));
                            event.removeFlow(processFlow);
                            break;
                        }
                        bStart = true;
                        bFoundStart = true;
                    }
                    FlowNode flowNode =
                        new FlowNode(nodeId, nodeName, nodeDesc,
                                     nodeClassName, bStart, inputSet, outputSet,
                                     attributeMap, predSet, succSet);
                    processFlow.addNode(flowNode);
                    try {
                        flowNode.instantiate();
                    } catch (Throwable t) {
                        _logger.error(MessageFormat.format(rb.getString("EventBrokerService.event.flow.instantiate.exception.fmt.txt"),
                                                           new Object[] {
                                                                   t.getClass().getName() +
                                                                   ": " + t.getMessage()
                                                           }));
                    }
                } // end for metadata step list loop
                if (!bFoundStart) {
                    _logger.error(MessageFormat.format(rb.getString("EventBrokerService.parse.noStart.fmt.txt"),
                                                       new Object[] {
                                                               processFlow.getName(),
                                                               processFlow.getId()
                                                       }));
                    _logger.error(rb.getString("EventBrokerService.event.flow.discarded.txt"));
                    event.removeFlow(processFlow);
                } // end if no start node
            } // end for
        } // end for
    } // end private void parseConfig(ServiceComponent serviceComponent) throws InitializationException
    /**
     * Returns the thread pool associated with this broker instance.
     *
     * @return The thread pool.
     */
    final ThreadPool getThreadPool() {
        return _tp;
    }
    /**
     * Returns the admin event container for this broker instance.
     *
     * @return The event container.
     */
    final EventContainer getEventContainer() {
        return _eventContainer;
    }
    /**
     * Returns the host on which this broker is running.
     *
     * @return A String identifying the host on which this broker is running.
     *
     * @exception RemoteException
     *                   if a remote/network error occurs.
     * @exception IllegalStateException
     *                   if this broker has not been initialized.
     */
    @SASScope
    public String getHost() throws RemoteException {
        if (!_bInitialized) {
            throw new IllegalStateException(rb.getString("EventBrokerService.notInitialized.ex.txt"));
        }
        String hostName = "";
        try {
            hostName = InetAddress.getLocalHost().getHostName();
        } catch (UnknownHostException |
                  SecurityException e) {
            hostName = "";
        }
        return hostName;
    }
    /**
     * Returns the description of this Event Broker service.
     *
     * @return The description of this service.
     *
     * @exception RemoteException
     *                   if a remote/network error occurs.
     * @exception IllegalStateException
     *                   if this broker has not been initialized.
     */
    @SASScope
    public String getDescription() throws RemoteException {
        if (!_bInitialized) {
            throw new IllegalStateException(rb.getString("EventBrokerService.notInitialized.ex.txt"));
        }
        return _desc;
    }
    /**
     * Returns the configuration information for this event broker.
     *
     * @return The configuration for this service.
     *
     * @exception RemoteException
     *                   if a remote/network error occurs.
     * @exception IllegalStateException
     *                   if this broker has not been initialized.
     */
    @SASScope
    public String getConfiguration() throws RemoteException {
        if (!_bInitialized) {
            throw new IllegalStateException(rb.getString("EventBrokerService.notInitialized.ex.txt"));
        }
        return "";
    }
    /**
     * Returns a boolean indicating whether or not this broker recognizes the specified event.
     *
     * @param eventName
     *                   the name of the event to check.
     * @param eventType
     *                   the type of event to check.
     * @return <i>true</i> if this broker recognizes the event; <i>false</i> otherwise.
     *
     * @exception RemoteException
     *                   if a remote/network error occurs.
     * @exception IllegalStateException
     *                   if this broker has not been initialized.
     */
    @SASScope
    public boolean canProcess(String eventName, int eventType) throws RemoteException {
        if (!_bInitialized) {
            throw new IllegalStateException(rb.getString("EventBrokerService.notInitialized.ex.txt"));
        }
        boolean canProcess = false;
        _eventContainer._rwLock.readLock();
        // event type 1 is request/response
        boolean eventConfigured =
            _eventContainer.isEventConfigured(eventName,
                                              eventType == 1);
        boolean eventListenedFor =
            _eventContainer.isEventListenedFor(eventName,
                                               eventType == 1);
        if (eventConfigured || eventListenedFor) {
            canProcess = true;
        }
        _eventContainer._rwLock.unlock();
        return canProcess;
    }
    /**
     * Sends an event to this broker and waits for a response.
     *
     * @param event The event to send to the broker and for which a result is needed.
     *
     * @return A string containing the result of processing the event.
     *
     * @exception RemoteException
     *                   if a remote/network error occurs.
     * @exception IllegalStateException
     *                   if this broker has not been initialized.
     */
    @SASScope
    public String sendSyncEvent(String event) throws RemoteException {
        if (!_bInitialized) {
            throw new IllegalStateException(rb.getString("EventBrokerService.notInitialized.ex.txt"));
        }
        String response = "";
        if (_logger.isDebugEnabled()) {
            _logger.debug(MessageFormat.format(rb.getString("EventBrokerService.receivedSyncEvent.fmt.txt"),
                                               new Object[] {
                                                       _rmiTransportName
                                               }));
        }
        ResponseAgent responseAgent = new LocalResponseAgent();
        EventRequest eventRequest = new EventRequest(event, responseAgent);
        eventRequest.setSyncRequest();
        if (_rmiDefaultEvent != null) {
            eventRequest.setDefaultEvent(_rmiDefaultEvent);
        }
        try {
            _eventContainer._mutex.lock();
        } catch (InterruptedException e) {
        }
        while (_eventContainer.isFull()) {
            try {
                _eventContainer._monitorCV.condWait(_eventContainer._mutex);
            } catch (InterruptedException e) {
            }
        }
        _eventContainer.add(eventRequest);
        try {
            _eventContainer._mutex.unlock();
        } catch (MutexStateException e) {
        }
        _eventContainer._workerCV.condSignal();
        synchronized (eventRequest) {
            while (!eventRequest.isSyncComplete()) {
                if (_logger.isDebugEnabled()) {
                    _logger.debug(rb.getString("EventBrokerService.waitSyncCompletion.txt"));
                }
                try {
                    eventRequest.wait();
                } catch (InterruptedException e) {
                }
            }
            if (_logger.isDebugEnabled()) {
                _logger.debug(rb.getString("EventBrokerService.syncComplete.txt"));
            }
        }
        response = ((LocalResponseAgent)responseAgent).getResponse();
        return response;
    }
    /**
     * Sends an event to a broker with the caller supplying a handler to which the result is sent.
     *
     * @param event The event to send to the broker.
     * @param responseHandler The object to which the result of processing is sent.
     *
     * @exception RemoteException
     *                   if a remote/network error occurs.
     * @exception IllegalStateException
     *                   if this broker has not been initialized.
     *
     * @see EventResponseHandlerInterface
     */
    @SASScope
    public void sendAsyncEvent(String event,
                               EventResponseHandlerInterface responseHandler) throws RemoteException {
        if (!_bInitialized) {
            throw new IllegalStateException(rb.getString("EventBrokerService.notInitialized.ex.txt"));
        }
        if (_logger.isDebugEnabled()) {
            _logger.debug(MessageFormat.format(rb.getString("EventBrokerService.receivedAsyncEvent.fmt.txt"),
                                               new Object[] {
                                                       _rmiTransportName
                                               }));
        }
        ResponseAgent responseAgent = new RMIResponseAgent(responseHandler);
        EventRequest eventRequest = new EventRequest(event, responseAgent);
        if (_rmiDefaultEvent != null) {
            eventRequest.setDefaultEvent(_rmiDefaultEvent);
        }
        try {
            _eventContainer._mutex.lock();
        } catch (InterruptedException e) {
        }
        while (_eventContainer.isFull()) {
            try {
                _eventContainer._monitorCV.condWait(_eventContainer._mutex);
            } catch (InterruptedException e) {
            }
        }
        _eventContainer.add(eventRequest);
        try {
            _eventContainer._mutex.unlock();
        } catch (MutexStateException e) {
        }
        _eventContainer._workerCV.condSignal();
    }
    /**
     * Adds a listener for the event specified by <i>eventName</i> and of type <i>eventType</i> to the event broker.
     *
     * @param eventName
     *                   the name of the event listened for.
     * @param eventType
     *                   the type of event listened for.
     * @param listener
     *                   The object to call when the event is fired.
     *
     * @exception RemoteException
     *                   if a remote/network error occurs.
     * @exception InvalidEventTypeException
     *                   if the <i>eventType</i> is incorrect or unrecognized.
     * @exception IllegalStateException
     *                   if this broker has not been initialized.
     * @see ListenerInterface
     */
    @SASScope
    public void addEventListener(String eventName, int eventType,
                                 ListenerInterface listener) throws RemoteException,
                                                                    InvalidEventTypeException {
        if (!_bInitialized) {
            throw new IllegalStateException(rb.getString("EventBrokerService.notInitialized.ex.txt"));
        }
        _eventContainer._rwLock.writeLock();
        if (_logger.isDebugEnabled()) {
            _logger.debug(MessageFormat.format(rb.getString("EventBrokerService.addListener.fmt.txt"),
                                               new Object[] {
                                                       eventName
                                               }));
        }
        // only one-way (0) and request/response (1) events are supported
        if (eventType != 0 &&
            eventType != 1) {
            _eventContainer._rwLock.unlock();
            throw new InvalidEventTypeException(rb.getString("EventBrokerService.eventType.notSupported.txt"));
        } else
            if (eventType == 1 &&
                _eventContainer.isEventListenedFor(eventName, true, false)) {
            _eventContainer._rwLock.unlock();
            throw new InvalidEventTypeException(rb.getString("EventBrokerService.eventType.RRduplicate.txt"));
        }
        _eventContainer.addEventListener(eventName, eventType, listener);
        _eventContainer._rwLock.unlock();
    }
    /**
     * Removes an event listener from the broker for the event specified by <i>eventName</i> and <i>eventType</i>.
     *
     * @param eventName
     *                   the name of the event listened for.
     * @param eventType
     *                   the type of event listened for.
     * @param listener
     *                   The object to call when the event is fired.
     *
     * @return <i>true</i> if the listener object was found and removed; <i>false</i> otherwise.
     *
     * @exception RemoteException
     *                   if a remote/network error occurs.
     * @exception IllegalStateException
     *                   if this broker has not been initialized.
     */
    @SASScope
    public boolean removeEventListener(String eventName, int eventType,
                                       ListenerInterface listener) throws RemoteException {
        if (!_bInitialized) {
            throw new IllegalStateException(rb.getString("EventBrokerService.notInitialized.ex.txt"));
        }
        _eventContainer._rwLock.writeLock();
        if (_logger.isDebugEnabled()) {
            _logger.debug(MessageFormat.format(rb.getString("EventBrokerService.removeListener.fmt.txt"),
                                               new Object[] {
                                                       eventName
                                               }));
        }
        boolean bRemoved =
            _eventContainer.removeEventListener(eventName, eventType, listener);
        _eventContainer._rwLock.unlock();
        return bRemoved;
    }
    /**
     * Returns a handle to a derived proxy for this service.
     *
     * @return a derived proxy object for this service.
     *
     * @see EventBrokerServiceProxy
     */
    @SASScope
    public final RemoteServiceInterface getServiceProxy() {
        RemoteServiceInterface proxy = null;
        try {
            proxy = new EventBrokerServiceProxy(this);
        }
        // should not happen...this broker is initialized
        catch (InitializationException e) {
            proxy = null;
        }
        return proxy;
    }
    @SASScope(value = "ALL")
    public static void main(String[] args) {
        String fileName = null;
        if (args.length > 0) {
            fileName = args[0];
        }
        EventBrokerService broker = new EventBrokerService();
        try {
            try {
                SSLRMIConfiguration sslRMIConfiguration =
                    new SSLRMIConfiguration((Properties)null);
                SSLRMISocketFactories.getInstance().setConfiguration(sslRMIConfiguration);
            } catch (IllegalArgumentException iae) {
            }
            broker.bootstrap(fileName);
        }
        catch (Throwable t) {
            t.printStackTrace();
            System.exit(-1);
        }
    }
    @SASScope
    protected void bootstrap(final String fileName) {
        SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    BootstrapFrame frame =
                        new BootstrapFrame(rb.getString("EventBrokerService.bootstrap.frame.title.txt"),
                                           fileName);
                    frame.init();
                    frame.setVisible(true);
                }
            });
    }
    /**
     * Serves as the bootstrap frame for the bootstrap application.
     *
     */
    @SASScope
    private class BootstrapFrame extends JFrame {
        /**
         * Represents the serialized version.
         */
        private static final long serialVersionUID = 1563523480020839661L;
        /**
         * Represents the file extension for metadata source configuration files.
         */
        private static final String METADATA_SOURCE_FILE_EXTENSION =
            "config";
        /**
         * Represents the OMR metadata source type.
         */
        private static final String PROPERTY_TYPE_OMR = "OMR";
        /**
         * Represents the URL metadata source type.
         */
        private static final String PROPERTY_TYPE_URL = "URL";
        /**
         * Represents the name property in the metadata source configuration files.
         */
        private static final String PROPERTY_NAME_DEPLOYMENT_NAME =
            "software_component";
        /**
         * Represents the group name property (prefix) in the metadata source configuration files.
         */
        private static final String PROPERTY_NAME_GROUP_NAME =
            "deployment_group_";
        /**
         * Represents the "url" property in the metadata source configuration files.
         */
        private static final String PROPERTY_NAME_URL = "url";
        // OMR related properties
        /**
         * Represents the host property in the metadata source configuration files.
         */
        private static final String PROPERTY_NAME_HOST = "omr_host";
        /**
         * Represents the port property in the metadata source configuration files.
         */
        private static final String PROPERTY_NAME_PORT = "omr_port";
        /**
         * Represents the user property in the metadata source configuration files.
         */
        private static final String PROPERTY_NAME_USER = "omr_user";
        /**
         * Represents the pass property in the metadata source configuration files.
         */
        private static final String PROPERTY_NAME_PASS = "omr_password";
        /**
         * Represents the repos property in the metadata source configuration files.
         */
        private static final String PROPERTY_NAME_REPOS = "omr_repository";
        /**
         * Represents the user home directory system property.
         */
        private static final String USER_HOME_DIR = "user.home";
        /**
         * Represents the file name of the MRU file containing the list of MRU metadata source files to open.
         */
        private static final String APP_FILE_NAME = "app.seb";
        /**
         * Represents the name of the properties in the MRU file.
         */
        private static final String MRU_PROPERTY_NAME = "MRU";
        /**
         * Represents the maximum number of items in the MRU list.
         */
        private static final int MRU_MAX_ITEMS = 4;
        /**
         * The list of MRU metadata source files.
         */
        List _mruList = new ArrayList(MRU_MAX_ITEMS);
        /**
         * Represents the index of the menu item in the file menu that marks the beginning of the MRU items. That is, new menu items are inserted at
         * this position.
         */
        private static final int MRU_MENU_INDEX = 7;
        /**
         * The file menu.
         */
        JMenu _fileMenu;
        /**
         * The text area used as a console/command shell.
         */
        JTextArea _console;
        /**
         * The metadata source currently being edited.
         */
        MetadataSourceInfo _currentMetadataSourceInfo;
        /**
         * Constructor.
         *
         * @param title the title of the frame
         * @param fileName
         *                   If provided it is open during initialization. If the config file name is null, then any MRU will be
         *                   populated in the menu.
         */
        public BootstrapFrame(String title, String fileName) {
            super(title);
            if (fileName != null) {
                _mruList.add(0, fileName);
            }
        } // end public BootstrapFrame(String title, String fileName)

        /**
         * Called during the main frame window construction process, prior to showing the main frame.
         *
         * @see javax.swing.JFrame#frameInit()
         */
        protected void frameInit() {
            super.frameInit();
            // exit the application when the window is closed
            setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            // add the window listener to handle the close window event
            addWindowListener(new WindowAdapter() {
                    /**
                     * Called when the window is being closed.
                     *
                     * @param e the window event.
                     */
                    public void windowClosing(WindowEvent e) {
                        exit();
                    } // end public void windowClosing(WindowEvent e)
                });
        } // end protected void frameInit()

        /**
         * Initializes the bootstrap frame.
         */
        void init() {
            try {
                // set the look-and-feel of the application to the system default
                UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
                SwingUtilities.updateComponentTreeUI(this);
            } catch (UnsupportedLookAndFeelException ulfe) {
            } catch (ClassNotFoundException cnfe) {
            } catch (InstantiationException ie) {
            } catch (IllegalAccessException iae) {
            }
            // create the command shell console
            makeConsole();
            // initialize the list of MRU metadata source files
            initMRUList();
            // create the menus and add to the frame
            makeMenus();
            // pack the components in this frame
            pack();
            // center the frame
            center();
        } // end void init()

        /**
         * Executes when exiting the bootstrap frame.
         */
        void exit() {
            // save the MRU list back to the file
            if (_mruList.size() > 0) {
                OutputStream os = null;
                try {
                    // form the file to write out
                    StringBuffer userDir = new StringBuffer();
                    // get the user home directory;
                    userDir.append((String)AccessController.doPrivileged(new GetPropertyAction(USER_HOME_DIR)));
                    userDir.append(File.separator);
                    userDir.append(APP_FILE_NAME);
                    File file = new File(userDir.toString());
                    // write the file
                    os = new FileOutputStream(file,
                                              false); // do not append; overwrite the file
                    Properties props = new Properties();
                    int i = 1;
                    for (Iterator mruIter = _mruList.iterator();
                         mruIter.hasNext(); ) {
                        String mru = (String)mruIter.next();
                        props.setProperty(MRU_PROPERTY_NAME + i++,
                                          mru);
                    } // end for mruIter
                    props.store(os,
                                "SAS Foundation Services (sas.svc.events application) Properties file: !!!!! DO NOT EDIT !!!!!");
                } catch (SecurityException se) {
                    // ignore...must not have any permission to write the file
                } catch (FileNotFoundException fnfe) {
                    // ignore...must not be able to write the file
                } catch (IOException ioe) {
                    // ignore...must not be able to save it
                } finally {
                    if (os != null) {
                        try {
                            os.close();
                        } catch (IOException ioe) {
                            // ignore
                        }
                    }
                }

            } // end if _mruList.size() > 0
              // check for unsaved metadata source configuration
            checkForUnsavedMetadataSource();
            // clean-up the discovery service to undeploy all services
            // that we just bootstrapped.
            DiscoveryServiceInterface discoveryService =
                DiscoveryService.defaultInstance();
            try {
                discoveryService.destroy();
            } catch (ServiceException se) {
                // ignore
            } catch (RemoteException re) {
                // ignore
            }
            // exit the application
            System.exit(0);
        } // end void exit()

        /**
         * Creates the console (ie. command shell).
         */
        private void makeConsole() {
            _console = new JTextArea();
            _console.setLineWrap(false);
            _console.setBackground(Color.BLACK);
            _console.setForeground(Color.WHITE);
            _console.setCaretColor(Color.WHITE);
            _console.setCursor(Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
            _console.setSelectedTextColor(Color.BLACK);
            _console.setSelectionColor(Color.WHITE);
            _console.setEditable(true);
            JScrollPane scrollPane = new JScrollPane();
            scrollPane.setPreferredSize(new Dimension(500, 600));
            scrollPane.getViewport().add(_console);
            getContentPane().add(scrollPane);
            // route the standard and error output streams of the bootstrap application (i.e. System.out and
            // System.err respectively) to the console; both streams share this one print stream.
            PrintStream ps = new PrintStream(System.out, true) {
                    /**
                     * Prints the specified <i>String</i> to the command shell console area.
                     *
                     * @param s the string to print.
                     */
                    public void println(String s) {
                        writeLineToConsole(s);
                    }

                    /**
                     * Prints the specified <i>char[]</i> to the command shell console area.
                     *
                     * @param s the character array to print.
                     */
                    public void println(char[] s) {
                        writeLineToConsole(String.valueOf(s));
                    }

                    /**
                     * Prints the specified <i>char</i> type to the command shell console area.
                     *
                     * @param c the character to print.
                     */
                    public void println(char c) {
                        writeLineToConsole(String.valueOf(c));
                    }

                    /**
                     * Prints a blank line to the command shell console area.
                     */
                    public void println() {
                        writeLineToConsole("");
                    }

                    /**
                     * Prints the specified <i>String</i> to the command shell console area.
                     *
                     * @param s the string to print.
                     */
                    public void print(String s) {
                        writeToConsole(s);
                    }

                    /**
                     * Prints the specified <i>char[]</i> to the command shell console area.
                     *
                     * @param s the character array to print.
                     */
                    public void print(char[] s) {
                        writeToConsole(String.valueOf(s));
                    }

                    /**
                     * Prints the specified <i>char</i> type to the command shell console area.
                     *
                     * @param c the character to print.
                     */
                    public void print(char c) {
                        writeToConsole(String.valueOf(c));
                    }
                    /**
                     * Writes a string to the command shell console area.
                     *
                     * @param buf the byte buffer.
                     * @param off the offset into the buffer at which to read bytes.
                     * @param len the number of bytes to read from the buffer.
                     */
                    public void write(byte[] buf, int off, int len) {
                        String s = new String(buf, off, len);
                        writeToConsole(s);
                    }

                }; // end PrintStream ps
            // When running with security (i.e via javaw), we need to be in a doPrivileged block.
            AccessController.doPrivileged(new PrivilegedAction() {
                    /**
                     * Runs the privileged action.
                     *
                     * @return always returns <i>null</i>.
                     */
                    public Object run() {
                        // change System.err and System.out (they are not restored afterwards)
                        System.setErr(ps);
                        System.setOut(ps);
                        return null;
                    } // end public Object run()
                }); // end AccessController.doPrivileged(...)
        } // end private void makeConsole()

        /**
         * Writes a string to the command shell console area, followed by a carriage-return.
         *
         * @param s the string to write.
         */
        void writeLineToConsole(final String s) {
            writeToConsole(s + "\r\n");
        } // end void writeLineToConsole(final String s)

        /**
         * Writes a string to the command shell console area.
         *
         * @param s the string to write.
         */
        void writeToConsole(final String s) {
            SwingUtilities.invokeLater(new Runnable() {
                    /**
                     * Runs the actual append of the string onto the command shell console.
                     */
                    public void run() {
                        _console.append(s);
                    } // end public void run()
                }); // end SwingUtilities.invokeLater(new Runnable() {...}
        } // end void writeToConsole(final String s)

        /**
         * Initializes the list of MRU metadata source configuration files.
         */
        private void initMRUList() {
            // read the app.seb file containing the list of MRU metadata source configuration files
            InputStream is = null;
            try {
                // form the file to read
                StringBuffer userDir = new StringBuffer();
                // get the user home directory;
                userDir.append((String)AccessController.doPrivileged(new GetPropertyAction(USER_HOME_DIR)));
                userDir.append(File.separator);
                userDir.append(APP_FILE_NAME);
                // read the file (if it exists)
                File file = new File(userDir.toString());
                if (file.exists()) {
                    is = new FileInputStream(file);
                    // load the list of important properties into the MRU list
                    Properties props = new Properties();
                    props.load(is);
                    // traverse the properties to see if any are MRU prefixed properties
                    for (int i = 1; i <= MRU_MAX_ITEMS; ++i) {
                        // form the property prefix we need to test for
                        String prop = MRU_PROPERTY_NAME + i;
                        String fileName = props.getProperty(prop);
                        if (fileName != null && !_mruList.contains(fileName)) {
                            _mruList.add(fileName);
                        }
                        if (_mruList.size() == MRU_MAX_ITEMS) {
                            break;
                        }
                    } // end for loop
                } // end if file exists
            } catch (SecurityException se) {
                // something is wrong with the permissions
                writeLineToConsole(MessageFormat.format(rb.getString("EventBrokerService.bootstrap.initMRUList.SecurityException.ex.fmt.txt"),
                                                        new Object[] {
                                                                se.getMessage()
                                                        }));
            } catch (FileNotFoundException fnfe) {
                // user home directory maybe doesn't exist or is read only
                writeLineToConsole(MessageFormat.format(rb.getString("EventBrokerService.bootstrap.initMRUList.FileNotFoundException.ex.fmt.txt"),
                                                        new Object[] {
                                                                fnfe.getMessage()
                                                        }));
            } catch (IOException ioe) {
                // something is wrong -- maybe the file was corrupted or locked
                writeLineToConsole(MessageFormat.format(rb.getString("EventBrokerService.bootstrap.initMRUList.IOException.ex.fmt.txt"),
                                                        new Object[] {
                                                                ioe.getMessage()
                                                        }));
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException ioe) {
                        // ignore
                    }
                }
            } // end finally
              // we've successfully read our saved properties (if any) ...now check to see if the first
              // MRU is now going to be the first current metadata source to work on
            boolean bReorder = false;
            String fileName;
            MetadataSourceInfo metadataSourceInfo;
            int sz = _mruList.size();
            int i;
            for (i = 0; i < sz; ++i) {
                fileName = (String)_mruList.get(i);
                File file = new File(fileName);
                // try to read the metadata source
                metadataSourceInfo = readMetadataSourceConfigFile(file);
                if (metadataSourceInfo == null) {
                    // can't read the metadata source
                    writeLineToConsole(MessageFormat.format(rb.getString("EventBrokerService.bootstrap.initMRUList.readMetadataSource.ex.fmt.txt"),
                                                            new Object[] {
                                                                    fileName
                                                            }));
                    continue;
                } // end if can't read the metadata source
                  // we have successfully read the metadata source...
                _currentMetadataSourceInfo = metadataSourceInfo;
                // change the title of the frame to reflect the current working MRU
                setTitle(rb.getString("EventBrokerService.bootstrap.frame.title.txt") +
                         " - " + file.getName());
                // see if we actually have to move this metadata source to the beginning of the MRU list
                if (i != 0) {
                    bReorder = true;
                } // end if the first entry was not the one we successfully read in
                break;
            } // end for i through MRU list
            if (bReorder) {
                // get the item we successfully read in and insert it at the beginning of the MRU list
                fileName = (String)_mruList.remove(i);
                _mruList.add(0, fileName);
            }
        } // end private void initMRUList()

        /**
         * Creates the menus for the command shell console of the bootstrap frame.
         */
        private void makeMenus() {
            JMenuBar menuBar = new JMenuBar();
            setJMenuBar(menuBar);
            // make the File menu
            JMenu menu =
                new JMenu(rb.getString("EventBrokerService.bootstrap.frame.menu.file.txt"));
            _fileMenu = menu;
            menu.setMnemonic('F');
            menuBar.add(menu);
            JMenuItem menuItem =
                new JMenuItem(rb.getString("EventBrokerService.bootstrap.frame.menu.new.txt"),
                              'N');
            menuItem.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        newMetadataSourceAction();
                    }
                });
            menu.add(menuItem);
            JMenu subMenu =
                new JMenu(rb.getString("EventBrokerService.bootstrap.frame.menu.open.txt"));
            subMenu.setMnemonic('O');
            menu.add(subMenu);
            menuItem =
                    new JMenuItem(rb.getString("EventBrokerService.bootstrap.frame.menu.open.current.txt"),
                                  'C');
            menuItem.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        openMetadataSourceAction(null);
                    }
                });
            subMenu.add(menuItem);
            menuItem =
                    new JMenuItem(rb.getString("EventBrokerService.bootstrap.frame.menu.open.file.txt"),
                                  'F');
            menuItem.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        openMetadataSourceFromFileAction();
                    }
                });
            subMenu.add(menuItem);
            menu.addSeparator();
            menuItem =
                    new JMenuItem(rb.getString("EventBrokerService.bootstrap.frame.menu.save.txt"),
                                  'S');
            menuItem.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        saveMetadataSourceAction();
                    }
                });
            menu.add(menuItem);
            menuItem =
                    new JMenuItem(rb.getString("EventBrokerService.bootstrap.frame.menu.saveAs.txt"),
                                  'A');
            menuItem.setDisplayedMnemonicIndex(21);
            menuItem.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        saveAsMetadataSourceAction();
                    }
                });
            menu.add(menuItem);
            menuItem =
                    new JMenuItem(rb.getString("EventBrokerService.bootstrap.frame.menu.saveConsole.txt"),
                                  'C');
            menuItem.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        saveConsoleAction();
                    }
                });
            menu.add(menuItem);
            menu.addSeparator();
            // create the MRU list of metadata source configuration files
            if (_mruList.size() > 0) {
                int i = 1;
                for (Iterator mruIter = _mruList.iterator();
                     mruIter.hasNext(); ) {
                    String mru = (String)mruIter.next();
                    File file = new File(mru);
                    menuItem =
                                new JMenuItem(i +
                                              file.getName()); // note: prefix MRU numbering to the file name
                    menuItem.setMnemonic((new Integer(i)).toString().charAt(0));
                    menuItem.addActionListener(new MRUActionListener(mru));
                    menu.add(menuItem);
                    ++i;
                }
                if (i > 1) {
                    // add a separator following MRU list
                    menu.addSeparator();
                }
            }
            menuItem =
                    new JMenuItem(rb.getString("EventBrokerService.bootstrap.frame.menu.exit.txt"),
                                  'X');
            menuItem.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        exit();
                    }
                });
            menu.add(menuItem);
            // make the Edit menu
            menu =
                    new JMenu(rb.getString("EventBrokerService.bootstrap.frame.menu.edit.txt"));
            menu.setMnemonic('E');
            menuBar.add(menu);
            menuItem =
                    new JMenuItem(rb.getString("EventBrokerService.bootstrap.frame.menu.cut.txt"),
                                  'T');
            menuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_X,
                                                           ActionEvent.CTRL_MASK));
            menuItem.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        cutAction();
                    }
                });
            menuItem.setEnabled(false);
            _console.addCaretListener(new ConsoleCaretListener(menuItem));
            menu.add(menuItem);
            menuItem =
                    new JMenuItem(rb.getString("EventBrokerService.bootstrap.frame.menu.copy.txt"),
                                  'C');
            menuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_C,
                                                           ActionEvent.CTRL_MASK));
            menuItem.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        copyAction();
                    }
                });
            menuItem.setEnabled(false);
            _console.addCaretListener(new ConsoleCaretListener(menuItem));
            menu.add(menuItem);
            menuItem =
                    new JMenuItem(rb.getString("EventBrokerService.bootstrap.frame.menu.paste.txt"),
                                  'P');
            menuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_V,
                                                           ActionEvent.CTRL_MASK));
            menuItem.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        pasteAction();
                    }
                });
            menu.add(menuItem);
            menu.addSeparator();
            menuItem =
                    new JMenuItem(rb.getString("EventBrokerService.bootstrap.frame.menu.selectAll.txt"),
                                  'A');
            menuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_A,
                                                           ActionEvent.CTRL_MASK));
            menuItem.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        selectAllAction();
                    }
                });
            menu.add(menuItem);
            // make the Deploy menu
            menu =
                    new JMenu(rb.getString("EventBrokerService.bootstrap.frame.menu.deploy.txt"));
            menu.setMnemonic('D');
            menuBar.add(menu);
            menuItem =
                    new JMenuItem(rb.getString("EventBrokerService.bootstrap.frame.menu.deploy.txt"),
                                  'D');
            menuItem.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        deployAction();
                    }
                });
            menu.add(menuItem);
            menuItem =
                    new JMenuItem(rb.getString("EventBrokerService.bootstrap.frame.menu.redeploy.txt"),
                                  'R');
            menuItem.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        redeployAction();
                    }
                });
            menu.add(menuItem);
            // make the Help menu
            menu =
                    new JMenu(rb.getString("EventBrokerService.bootstrap.frame.menu.help.txt"));
            menu.setMnemonic('H');
            menuBar.add(menu);
            menuItem =
                    new JMenuItem(rb.getString("EventBrokerService.bootstrap.frame.menu.about.txt"),
                                  'A');
            menuItem.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        aboutAction();
                    }
                });
            menu.add(menuItem);
        } // end private void makeMenus()

        /**
         * The "New..." menu handler.
         */
        void newMetadataSourceAction() {
            // first check if there is currently a metadata source in the process of being edited
            checkForUnsavedMetadataSource();
            // instantiate a new metadata source object
            MetadataSourceInfo metadataSourceInfo = new MetadataSourceInfo();
            metadataSourceInfo.setNew(true);
            MetadataSourceDialog dialog =
                new MetadataSourceDialog(this,
                                         rb.getString("EventBrokerService.bootstrap.dialog.title.txt") +
                                         " - " +
                                         rb.getString("EventBrokerService.bootstrap.frame.new.subtitle.txt"),
                                         metadataSourceInfo);
            dialog.showit();
            if (metadataSourceInfo.getReturnCode() == MetadataSourceDialog.OK) {
                // save the metadata source information
                _currentMetadataSourceInfo = metadataSourceInfo;
                // change the console title bar to indicate "new, unsaved metadata source"
                setTitle(rb.getString("EventBrokerService.bootstrap.frame.title.txt") +
                         " - *" +
                         rb.getString("EventBrokerService.bootstrap.frame.new.subtitle.txt"));
            }
        } // end void newMetadataSourceAction()

        /**
         * The "Open..." menu handler.
         */
        void openMetadataSourceAction(MetadataSourceInfo metadataSourceInfo) {
            if (metadataSourceInfo == null) {
                if (_currentMetadataSourceInfo != null) {
                    String filename =
                        rb.getString("EventBrokerService.bootstrap.frame.new.subtitle.txt");
                    if (_currentMetadataSourceInfo.getFile() != null) {
                        filename =
                                _currentMetadataSourceInfo.getFile().getName();
                    }
                    MetadataSourceDialog dialog =
                        new MetadataSourceDialog(this,
                                                 rb.getString("EventBrokerService.bootstrap.dialog.title.txt") +
                                                 " - " + filename,
                                                 _currentMetadataSourceInfo);
                    dialog.showit();
                    // change the console title bar to indicate an unsaved metadata source
                    if (_currentMetadataSourceInfo.getReturnCode() == MetadataSourceDialog.OK &&
                        _currentMetadataSourceInfo.hasDataChanged() &&
                        !_currentMetadataSourceInfo.isNew()) {
                        setTitle(rb.getString("EventBrokerService.bootstrap.frame.title.txt") +
                                 " - *" +
                                 _currentMetadataSourceInfo.getFile().getName());
                    }
                } else {
                    newMetadataSourceAction();
                }
            } else // open an existing metadata source configuration
            {
                // first check if there is currently a metadata source in the process of being edited
                File currentFile = null;
                if (_currentMetadataSourceInfo != null) {
                    currentFile = _currentMetadataSourceInfo.getFile();
                }
                File newFile = metadataSourceInfo.getFile();
                if (newFile.equals(currentFile)) {
                    // ok to open the current metadata source
                    metadataSourceInfo = _currentMetadataSourceInfo;
                } else {
                    // check if the current metadata source configuration needs saving
                    checkForUnsavedMetadataSource();
                } // end else ... not opening current metadata source
                MetadataSourceDialog dialog =
                    new MetadataSourceDialog(this,
                                             rb.getString("EventBrokerService.bootstrap.dialog.title.txt") +
                                             " - " +
                                             metadataSourceInfo.getFile().getName(),
                                             metadataSourceInfo);
                dialog.showit();
                if (metadataSourceInfo.getReturnCode() == MetadataSourceDialog.OK) {
                    _currentMetadataSourceInfo = metadataSourceInfo;
                    String separator = null;
                    if (_currentMetadataSourceInfo.hasDataChanged()) {
                        separator = " - *";
                    } else {
                        separator = " - ";
                    }
                    setTitle(rb.getString("EventBrokerService.bootstrap.frame.title.txt") +
                             separator +
                             _currentMetadataSourceInfo.getFile().getName());
                    // update the MRU list to make the file we just opened the most recently used
                    updateMRUList(_currentMetadataSourceInfo.getFile());
                }
            }
        } // end void openMetadataSourceAction(MetadataSourceInfo metadataSourceInfo)

        /**
         * The "Open metadata source configuration file..." menu handler.
         */
        void openMetadataSourceFromFileAction() {
            JFileChooser chooser = new JFileChooser();
            // get the system property "user.home"
            String dir = null;
            try {
                dir = (String)AccessController.doPrivileged(new GetPropertyAction(USER_HOME_DIR));
            } catch (Throwable t) {
                // catch all...any security exception or illegal parameter exception (null key)
                dir = ".";
            }
            chooser.setDialogTitle(rb.getString("EventBrokerService.bootstrap.filechooser.dialog.open.title.txt"));
            chooser.setApproveButtonToolTipText(rb.getString("EventBrokerService.bootstrap.filechooser.dialog.open.tooltip.txt"));
            chooser.setCurrentDirectory(new File(dir));
            // remove the "All Files" filter
            chooser.removeChoosableFileFilter(chooser.getAcceptAllFileFilter());
            // add a file filter for configuration files
            chooser.setFileFilter(new FileFilter() {
                    /**
                     * Returns the description of this filter.
                     *
                     * @return A human readable description of this filter.
                     */
                    public String getDescription() {
                        return METADATA_SOURCE_FILE_EXTENSION;
                    } // end public String getDescription()

                    /**
                     * Tests whether or not the specified file should be in the list of choosable files.
                     *
                     * @param f the file to test.
                     *
                     * @return <i>true</i> if the specified file should be in the list; <i>false</i> otherwise.
                     */
                    public boolean accept(File f) {
                        if (f == null) {
                            return false;
                        }
                        if (f.isDirectory()) { // accept directories regardless
                            return true;
                        }
                        return f.getName().toLowerCase().endsWith(METADATA_SOURCE_FILE_EXTENSION);
                    } // end public boolean accept(File f)
                });
            // show the file chooser
            if (chooser.showOpenDialog(this) != JFileChooser.APPROVE_OPTION) {
                return;
            }
            // ok, read the selected file
            File file = chooser.getSelectedFile();
            MetadataSourceInfo metadataSourceInfo =
                readMetadataSourceConfigFile(file);
            if (metadataSourceInfo != null) {
                openMetadataSourceAction(metadataSourceInfo);
            } // end if we read in the information
        } // end void openMetadataSourceFromFileAction()

        /**
         * Checks if there is an unsaved metadata source configuration and prompts the user to save it.
         */
        void checkForUnsavedMetadataSource() {
            // check to see if there is a metadata source configuration currently being edited
            if (_currentMetadataSourceInfo != null &&
                _currentMetadataSourceInfo.hasDataChanged()) {
                // prompt whether or not to save the metadata source configuration
                String title =
                    rb.getString("EventBrokerService.bootstrap.save.dialog.title.txt");
                String message =
                    rb.getString("EventBrokerService.bootstrap.save.dialog.message.txt");
                Object[] options = {
                    rb.getString("EventBrokerService.bootstrap.save.dialog.yes.txt"),
                    rb.getString("EventBrokerService.bootstrap.save.dialog.no.txt")
                };
                int choice =
                    JOptionPane.showOptionDialog(this, message, title,
                                                 JOptionPane.YES_NO_OPTION,
                                                 JOptionPane.QUESTION_MESSAGE,
                                                 null, // no custom icon
                                                 options, options[0]);
                if (choice == JOptionPane.YES_OPTION) {
                    // attempt to call save
                    saveMetadataSourceAction();
                } // end if user answered yes
            } // end if there is a current metadata source to be saved
        } // end void checkForUnsavedMetadataSource()

        /**
         * The "Save" menu item handler.
         */
        void saveMetadataSourceAction() {
            // check to see if there is a metadata source configuration currently being edited that needs to be saved
            if (_currentMetadataSourceInfo != null &&
                _currentMetadataSourceInfo.hasDataChanged()) {
                if (_currentMetadataSourceInfo.isNew()) {
                    // treat like a "Save As" since the file doesn't exist yet
                    saveAsMetadataSourceAction();
                } else
                {
                    // write out the metadata source configuration to a file
                    File file = _currentMetadataSourceInfo.getFile();
                    if (saveMetadataSourceConfigFile(file)) {
                        // clear the state of the metadata source configuration (i.e. mark it ok to overwrite when user does a save-as
                        // over another file)
                        _currentMetadataSourceInfo.setState(0);
                        // change the console title bar to indicate a saved metadata source
                        setTitle(rb.getString("EventBrokerService.bootstrap.frame.title.txt") +
                                 " - " + file.getName());
                    }
                }
            } // end if there is a current metadata source to be saved
        } // end void saveMetadataSourceAction()

        /**
         * The "Save As..." menu item handler.
         */
        void saveAsMetadataSourceAction() {
            // check to see if there is a metadata source configuration currently being edited
            if (_currentMetadataSourceInfo != null) {
                // check to see if there is a metadata source being edited that needs to be saved
                if (!_currentMetadataSourceInfo.isNew()) {
                    checkForUnsavedMetadataSource();
                }
                JFileChooser chooser = new JFileChooser();
                // get the system property "user.home"
                String dir = null;
                try {
                    dir = (String)AccessController.doPrivileged(new GetPropertyAction(USER_HOME_DIR));
                } catch (Throwable t) {
                    // catch all...any security exception or illegal parameter exception (null key)
                    dir = ".";
                }
                chooser.setDialogTitle(rb.getString("EventBrokerService.bootstrap.filechooser.dialog.save.title.txt"));
                chooser.setApproveButtonToolTipText(rb.getString("EventBrokerService.bootstrap.filechooser.dialog.save.tooltip.txt"));
                chooser.setCurrentDirectory(new File(dir));
                // remove the "All Files" filter
                chooser.removeChoosableFileFilter(chooser.getAcceptAllFileFilter());
                // add a file filter for configuration files
                chooser.setFileFilter(new FileFilter() {
                        /**
                         * Returns the description of this filter.
                         *
                         * @return A human readable description of this filter.
                         */
                        public String getDescription() {
                            return METADATA_SOURCE_FILE_EXTENSION;
                        } // end public String getDescription()

                        /**
                         * Tests whether or not the specified file should be in the list of choosable files.
                         *
                         * @param f the file to test.
                         *
                         * @return <i>true</i> if the specified file should be in the list; <i>false</i> otherwise.
                         */
                        public boolean accept(File f) {
                            if (f == null) {
                                return false;
                            }
                            if (f.isDirectory()) { // accept directories regardless
                                return true;
                            }
                            return f.getName().toLowerCase().endsWith(METADATA_SOURCE_FILE_EXTENSION);
                        } // end public boolean accept(File f)
                    });
                // show the file chooser
                if (chooser.showSaveDialog(this) != JFileChooser.APPROVE_OPTION) {
                    return;
                }
                // ok, write out the metadata source configuration to a file
                File file = chooser.getSelectedFile();
                String fileName = file.getName();
                if (!fileName.endsWith(".config")) {
                    // fix-up the file name to end with ".config";
                    // the extension is appended to the full path
                    String path = file.getAbsolutePath();
                    file =
new File(path + '.' + METADATA_SOURCE_FILE_EXTENSION);
                }
                if (saveMetadataSourceConfigFile(file)) {
                    // mark the metadata source configuration as "not new" since we've saved it to a file
                    _currentMetadataSourceInfo.setState(0);
                    // mark the metadata source as remembering a file name
                    _currentMetadataSourceInfo.setFile(file);
                    // change the console title bar to indicate a saved metadata source
                    setTitle(rb.getString("EventBrokerService.bootstrap.frame.title.txt") +
                             " - " + file.getName());
                    // update the MRU list to make the file we just saved the most recently used
                    updateMRUList(file);
                }
            }
        } // end void saveAsMetadataSourceAction()

        /**
         * The "Save Console..." menu item handler.
         */
        void saveConsoleAction() {
            JFileChooser chooser = new JFileChooser();
            // get the system property "user.home"
            String dir = null;
            try {
                dir = (String)AccessController.doPrivileged(new GetPropertyAction(USER_HOME_DIR));
            } catch (Throwable t) {
                // catch all...any security exception or illegal parameter exception (null key)
                dir = ".";
            }
            chooser.setDialogTitle(rb.getString("EventBrokerService.bootstrap.filechooser.dialog.saveConsole.title.txt"));
            chooser.setApproveButtonToolTipText(rb.getString("EventBrokerService.bootstrap.filechooser.dialog.saveConsole.tooltip.txt"));
            chooser.setCurrentDirectory(new File(dir));
            // show the file chooser
            if (chooser.showSaveDialog(this) != JFileChooser.APPROVE_OPTION) {
                return;
            }
            // ok, write out the command shell/console text  to a file
            File file = chooser.getSelectedFile();
            BufferedWriter bw = null;
            try {
                bw = new BufferedWriter(new FileWriter(file));
                bw.write(_console.getText()); // writes out the whole command shell/console contents
            } catch (IOException ioe) {
                writeLineToConsole(MessageFormat.format(rb.getString("EventBrokerService.bootstrap.saveConsole.IOException.ex.fmt.txt"),
                                                        new Object[] {
                                                                file.getAbsolutePath(),
                                                                ioe.getMessage()
                                                        }));
            } finally {
                if (bw != null) {
                    try {
                        bw.close();
                    } // end try
                    catch (IOException ioe) {
                        // ignore
                    }
                }
            } // end finally
        } // end void saveConsoleAction()

        /**
         * The "Cut" menu item handler.
         */
        void cutAction() {
            _console.cut();
        } // end void cutAction()

        /**
         * The "Copy" menu item handler.
         */
        void copyAction() {
            _console.copy();
        } // end void copyAction()

        /**
         * The "Paste" menu item handler.
         */
        void pasteAction() {
            _console.paste();
        } // end void pasteAction()

        /**
         * The "Select All" menu item handler.
         */
        void selectAllAction() {
            _console.selectAll();
        } // end void selectAllAction()

        /**
         * The "Deploy" menu item handler.
         */
        void deployAction() {
            Thread t = new Thread(new DeployRunnable());
            t.start();
        } // end void deployAction()

        /**
         * Represents the runnable for deploying the EventBroker service.
         *
         */
        @SASScope
        class DeployRunnable implements Runnable {
            /**
             * Runs the deployment of the service.
             */
            public void run() {
                if (_currentMetadataSourceInfo != null) {
                    writeLineToConsole(rb.getString("EventBrokerService.bootstrap.deploy.action.txt"));
                    MetadataSourceInterface metadataSource = null;
                    DiscoveryServiceInterface discoveryService =
                        DiscoveryService.defaultInstance();
                    String deploymentName =
                        _currentMetadataSourceInfo.getDeploymentName();
                    Set groupNames = _currentMetadataSourceInfo.getGroupNames();
                    if (_currentMetadataSourceInfo.getType().equals("URL")) {
                        URL metadataURL = null;
                        try {
                            metadataURL =
        new URL(_currentMetadataSourceInfo.getURL());
                        } catch (MalformedURLException me) {
                            writeLineToConsole(MessageFormat.format(rb.getString("EventBrokerService.bootstrap.deploy.MalFormedURLException.ex.fmt.txt"),
                                                                    new Object[] {
                                                                            me.getMessage()
                                                                    }));
                            return;
                        }
                        try {
                            metadataSource =
            new URLMetadataSource(metadataURL, deploymentName, groupNames);
                        } catch (InitializationException ie) {
                            writeLineToConsole(MessageFormat.format(rb.getString("EventBrokerService.bootstrap.deploy.URLMetadataSource.InitalizationException.ex.fmt.txt"),
                                                                    new Object[] {
                                                                            ie.getMessage()
                                                                    }));
                            return;
                        }
                    } else {
                        String host = _currentMetadataSourceInfo.getHost();
                        String port = _currentMetadataSourceInfo.getPort();
                        String user = _currentMetadataSourceInfo.getUser();
                        String pass = _currentMetadataSourceInfo.getPass();
                        String repos = _currentMetadataSourceInfo.getRepos();
                        try {
                            metadataSource =
            new OMRMetadataSource(host, port, user, pass, repos,
                                  deploymentName, groupNames);
                        } catch (InitializationException ie) {
                            writeLineToConsole(MessageFormat.format(rb.getString("EventBrokerService.bootstrap.deploy.OMRMetadataSource.InitalizationException.ex.fmt.txt"),
                                                                    new Object[] {
                                                                            ie.getMessage()
                                                                    }));
                            return;
                        }
                    }
                    // deploy the EventBroker service
                    try {
                        ServiceLoader.deployServices(metadataSource,
                                                     discoveryService);
                    } catch (ServiceException se) {
                        writeLineToConsole(MessageFormat.format(rb.getString("EventBrokerService.bootstrap.deploy.ServiceException.ex.fmt.txt"),
                                                                new Object[] {
                                                                        se.getMessage()
                                                                }));
                        return;
                    }
                    // now check that the Event Broker service is properly bound to the discovery service
                    try {
                        Services services =
                            DiscoveryService.defaultInstance().findServices(new ServiceTemplate(new Class[] {
                                                                                                EventBrokerServiceInterface.class
                                                                                                },
                                                                                                null),
                                                                            Integer.MAX_VALUE,
                                                                            null);
                        writeLineToConsole(MessageFormat.format(rb.getString("EventBrokerService.bootstrap.deploy.success.fmt.txt"),
                                                                new Object[] {
                                                                        new Integer(services.size())
                                                                }));
                    } catch (ServiceException se) {
                        writeLineToConsole(MessageFormat.format(rb.getString("EventBrokerService.bootstrap.deploy.failure.ex.fmt.txt"),
                                                                new Object[] {
                                                                        se.getMessage()
                                                                }));
                        try {
                            discoveryService.destroy();
                        } catch (Throwable t) {
                        }
                    } catch (RemoteException re) {
                        writeLineToConsole(MessageFormat.format(rb.getString("EventBrokerService.bootstrap.deploy.failure.ex.fmt.txt"),
                                                                new Object[] {
                                                                        re.getMessage()
                                                                }));
                        try {
                            discoveryService.destroy();
                        } catch (Throwable t) {
                        }
                    }
                } else {
                    // get the current metadata source configuration information from the user
                    newMetadataSourceAction();
                    // prompt for a deployment with the user new metadata source
                    if (_currentMetadataSourceInfo != null) {
                        deployAction();
                    }
                }
            } // end public void run()
        } // end class DeployRunnable implements Runnable

        /**
         * The "Redeploy" menu item handler.
         */
        void redeployAction() {
            // undeploy the service loader (i.e. clean-up the discovery service)
            DiscoveryServiceInterface discoveryService =
                DiscoveryService.defaultInstance();
            try {
                discoveryService.destroy();
            } catch (ServiceException se) {
                writeLineToConsole(MessageFormat.format(rb.getString("EventBrokerService.bootstrap.redeploy.ServiceException.ex.fmt.txt"),
                                                        new Object[] {
                                                                se.getMessage()
                                                        }));
            } catch (RemoteException re) {
                writeLineToConsole(MessageFormat.format(rb.getString("EventBrokerService.bootstrap.redeploy.RemoteException.ex.fmt.txt"),
                                                        new Object[] {
                                                                re.getMessage()
                                                        }));
            }
            // redeploy (i.e bootstrap again)
            deployAction();
        } // end void redeployAction()

        /**
         * The "About" menu item handler.
         */
        void aboutAction() {
            String title =
                rb.getString("EventBrokerService.bootstrap.about.dialog.title.txt");
            JLabel message1 =
                new JLabel(rb.getString("EventBrokerService.bootstrap.about.dialog.message.part1.txt"));
            message1.setFont(new Font("SansSerif", Font.BOLD, 12));
            String message2 =
                rb.getString("EventBrokerService.bootstrap.about.dialog.message.part2.txt");
            JOptionPane.showMessageDialog(this,
                                          new Object[] {
                                                  message1, message2
                                          }, title,
                                          JOptionPane.PLAIN_MESSAGE);
        } // end void aboutAction()

        /**
         * Represents a class to handle MRU list of metadata source configuration files.
         *
         */
        @SASScope
        class MRUActionListener implements ActionListener {
            /**
             * The file name to open when invoked.
             */
            String _fileName;
            /**
             * Constructor.
             *
             * @param fileName the file name to open when invoked.
             */
            public MRUActionListener(String fileName) {
                if (fileName == null) {
                    throw new IllegalArgumentException();
                }
                _fileName = fileName;
            } // end public MRUActionListener(String fileName)

            /**
             * Invoked when an action occurs.
             *
             * @param e the action event
             *
             */
            public void actionPerformed(ActionEvent e) {
                File file = new File(_fileName);
                MetadataSourceInfo metadataSourceInfo =
                    readMetadataSourceConfigFile(file);
                if (metadataSourceInfo != null) {
                    openMetadataSourceAction(metadataSourceInfo);
                } // end if were able to open the metadata source configuration
            } // end public void actionPerformed(ActionEvent e)
        } // end class MRUActionListener implements ActionListener

        /**
         * Updates the MRU list of metadata source configuration files.
         *
         * @param file the file to open in the MRU list of files to open in the frame's file menu.
         */
        void updateMRUList(File file) {
            String fileName = file.getAbsolutePath();
            // check if we have it already and put it as the first entry
            int sz = _mruList.size();
            int i;
            for (i = 0; i < sz; ++i) {
                String curFileName = (String)_mruList.get(i);
                File curFile = new File(curFileName);
                if (file.equals(curFile)) {
                    // bingo, matches...
                    break;
                }
            } // end for
            if (i < sz) {
                // We've found a match.
                // Swap the first entry with the matching one.
                if (i == 0) {
                    // the item is already the first MRU entry...don't change anything.
                } else
                {
                    // swap the MRU list entry
                    _mruList.remove(i);
                    _mruList.add(0, fileName);
                    // swap the menu item entry in the file menu
                    JMenuItem menuItem =
                        _fileMenu.getItem(MRU_MENU_INDEX + i);
                    _fileMenu.remove(menuItem); // remove the old menu item
                    int mnemonic = 1;
                    menuItem.setText(mnemonic +
                                     file.getName()); // note: change the menu item with the new MRU prefix numbering
                    menuItem.setMnemonic((new Integer(mnemonic++)).toString().charAt(0));
                    _fileMenu.insert(menuItem,
                                     MRU_MENU_INDEX); // insert it at the beginning of the MRU item menu entry list
                    // reset the MRU numbering starting from the beginning
                    for (int j = 1; j <= i; j++) {
                        menuItem =
                                _fileMenu.getItem(MRU_MENU_INDEX + j);
                        String tmpFileName = (String)_mruList.get(j);
                        File tmpFile = new File(tmpFileName);
                        menuItem.setText(mnemonic +
                                         tmpFile.getName()); // note: change the menu item with the new MRU prefix numbering
                        menuItem.setMnemonic((new Integer(mnemonic++)).toString().charAt(0));
                    } // end for j
                } // end else swap the item out
            } // end if i < sz ... we found the file
            else
            {
                // we haven't found a match.

                // if the list is "full", then remove the last one
                // (all menu entries are shifted down one position)
                if (_mruList.size() == MRU_MAX_ITEMS) {
                    _mruList.remove(MRU_MAX_ITEMS - 1);
                    _fileMenu.remove(MRU_MENU_INDEX + MRU_MAX_ITEMS - 1);
                }
                // put the current file name as the first entry in the list
                _mruList.add(0, fileName);
                // and insert the new item in the file menu
                // and reset the MRU numbering
                int mnemonic = 1;
                JMenuItem menuItem =
                    new JMenuItem(mnemonic +
                                  file.getName()); // note: prefix the MRU numbering to the file name
                menuItem.setMnemonic((new Integer(mnemonic++)).toString().charAt(0));
                menuItem.addActionListener(new MRUActionListener(fileName));
                _fileMenu.insert(menuItem,
                                 MRU_MENU_INDEX); // insert it at the beginning of the MRU item menu entry list
                // renumber all MRU menu item names since we have inserted another one in the list
                sz = _mruList.size();
                if (sz == 1) {
                    // if list was empty...add a separator too
                    _fileMenu.insertSeparator(MRU_MENU_INDEX + 1);
                } // end if list was empty
                else
                {
                    // reset the MRU numbering
                    for (int j = 1; j < _mruList.size(); j++) {
                        menuItem =
                                _fileMenu.getItem(MRU_MENU_INDEX + j);
                        if (menuItem == null) {
                            // ok, we didn't have any MRU...just get-out of the for loop
                            break;
                        }
                        String tmpFileName = (String)_mruList.get(j);
                        File tmpFile = new File(tmpFileName);
                        menuItem.setText(mnemonic +
                                         tmpFile.getName()); // note: change the menu item with the new MRU prefix numbering
                        menuItem.setMnemonic((new Integer(mnemonic++)).toString().charAt(0));
                    } // end for j
                }
            } // end else we didn't find it in the list
        } // end void updateMRUList(File file)


        /**
         * Represents an implementation of a caret listener for the console.
         *
         */
        @SASScope
        class ConsoleCaretListener implements CaretListener {
            /**
             * The menu item to enable/disable when a caret update event occurs.
             */
            private JMenuItem _menuItem;

            public ConsoleCaretListener(JMenuItem menuItem) {
                super();
                if (menuItem == null) {
                    throw new IllegalArgumentException();
                } // end if menuItem == null
                _menuItem = menuItem;
            } // end public ConsoleCaretListener(JMenuItem menuItem)

            /**
             * Executed when the caret position is updated.
             *
             * @param e the caret event.
             */
            public void caretUpdate(CaretEvent e) {
                int dot = e.getDot();
                int mark = e.getMark();
                boolean bEnabled = false;
                if (dot != mark) {
                    bEnabled = true;
                }
                _menuItem.setEnabled(bEnabled);
            } // end public void caretUpdate(CaretEvent e)
        } // end class ConsoleCaretListener implements CaretListener

        /**
         * Reads the specified file as a metadata source configuration file.
         *
         * @param file the file to read.
         *
         * @return The retrieved configuration information.
         */
        MetadataSourceInfo readMetadataSourceConfigFile(File file) {
            MetadataSourceInfo metadataSourceInfo = null;
            try {
                // load the properties of the file
                Properties props = new Properties();
                props.load(new FileInputStream(file));
                // get the "normal" properties
                String url = props.getProperty(PROPERTY_NAME_URL);
                String host = props.getProperty(PROPERTY_NAME_HOST);
                String port = props.getProperty(PROPERTY_NAME_PORT);
                String user = props.getProperty(PROPERTY_NAME_USER);
                String pass = props.getProperty(PROPERTY_NAME_PASS);
                String repos = props.getProperty(PROPERTY_NAME_REPOS);
                String deploymentName =
                    props.getProperty(PROPERTY_NAME_DEPLOYMENT_NAME);
                // get group name properties
                Set groupNames = new HashSet();
                int i = 1;
                while (true) {
                    String groupName =
                        props.getProperty(PROPERTY_NAME_GROUP_NAME + i++);
                    if (groupName != null) {
                        groupNames.add(groupName);
                    } else {
                        // no more group names
                        break;
                    }
                } // end while loop
                  // validate the properties
                boolean bSuccess = true;
                String type = null;
                if (host != null) {
                    // there is an omr_host property...so assume it is an OMR metadata source
                    type = PROPERTY_TYPE_OMR;
                    // validate the other OMR related properties
                    if (port == null) {
                        writeLineToConsole(MessageFormat.format(rb.getString("EventBrokerService.bootstrap.readMetadataSource.missingPort.fmt.txt"),
                                                                new Object[] {
                                                                        file.getAbsolutePath()
                                                                }));
                        bSuccess = false;
                    }
                    if (user == null) {
                        writeLineToConsole(MessageFormat.format(rb.getString("EventBrokerService.bootstrap.readMetadataSource.missingUser.fmt.txt"),
                                                                new Object[] {
                                                                        file.getAbsolutePath()
                                                                }));
                        bSuccess = false;
                    }
                    if (pass == null) {
                        writeLineToConsole(MessageFormat.format(rb.getString("EventBrokerService.bootstrap.readMetadataSource.missingPass.fmt.txt"),
                                                                new Object[] {
                                                                        file.getAbsolutePath()
                                                                }));
                        bSuccess = false;
                    }
                    if (repos == null) {
                        writeLineToConsole(MessageFormat.format(rb.getString("EventBrokerService.bootstrap.readMetadataSource.missingRepos.fmt.txt"),
                                                                new Object[] {
                                                                        file.getAbsolutePath()
                                                                }));
                        bSuccess = false;
                    }
                } // end if
                else
                {
                    // there is no omr_host property...so assume it is an URL metadata source
                    type = PROPERTY_TYPE_URL;
                    // validate the other URL related properties
                    if (url == null) {
                        writeLineToConsole(MessageFormat.format(rb.getString("EventBrokerService.bootstrap.readMetadataSource.missingHostURL.fmt.txt"),
                                                                new Object[] {
                                                                        file.getAbsolutePath()
                                                                }));
                        bSuccess = false;
                    }
                }
                if (deploymentName == null) {
                    writeLineToConsole(MessageFormat.format(rb.getString("EventBrokerService.bootstrap.readMetadataSource.missingDeploymentName.fmt.txt"),
                                                            new Object[] {
                                                                    file.getAbsolutePath()
                                                            }));
                    bSuccess = false;
                }
                // set the metadata source information and return it
                if (bSuccess) {
                    metadataSourceInfo =
                            new MetadataSourceInfo(type, url, host, port, user,
                                                   pass, repos, deploymentName,
                                                   groupNames);
                    metadataSourceInfo.setFile(file);
                }
            } catch (IOException ioe) {
                // can't read the file properly
                writeLineToConsole(MessageFormat.format(rb.getString("EventBrokerService.bootstrap.readMetadataSource.IOException.ex.fmt.txt"),
                                                        new Object[] {
                                                                file.getAbsolutePath(),
                                                                ioe.getMessage()
                                                        }));
            } // end catch
            return metadataSourceInfo;
        } // end MetadataSourceInfo readMetadataSourceConfigFile(File file)

        /**
         * Saves the metadata source configuration file.
         *
         * @param file the file in which to save the file.
         *
         * @return <i>true</i> if the save operation succeeded; <i>false</i> otherwise.
         */
        private boolean saveMetadataSourceConfigFile(File file) {
            boolean bSuccess = true;
            OutputStream os = null;
            try {
                os = new FileOutputStream(file,
                                          false); // do not append; overwrite the file
                Properties props = new Properties();
                // get the deployment name and add it to the file
                String deploymentName =
                    _currentMetadataSourceInfo.getDeploymentName();
                props.setProperty(PROPERTY_NAME_DEPLOYMENT_NAME,
                                  deploymentName);
                // get the group names and add them to the file
                Set groupNames = _currentMetadataSourceInfo.getGroupNames();
                int i = 1;
                for (Iterator groupNamesIter = groupNames.iterator();
                     groupNamesIter.hasNext(); i++) {
                    String groupName = (String)groupNamesIter.next();
                    props.setProperty(PROPERTY_NAME_GROUP_NAME + i,
                                      groupName);
                } // end for groupNamesIter loop
                  // get the rest of the metadata source properties
                String type = _currentMetadataSourceInfo.getType();
                if (type.equals(PROPERTY_TYPE_URL)) {
                    String url = _currentMetadataSourceInfo.getURL();
                    props.setProperty(PROPERTY_NAME_URL, url);
                } else
                {
                    String host = _currentMetadataSourceInfo.getHost();
                    props.setProperty(PROPERTY_NAME_HOST, host);
                    String port = _currentMetadataSourceInfo.getPort();
                    props.setProperty(PROPERTY_NAME_PORT, port);
                    String user = _currentMetadataSourceInfo.getUser();
                    props.setProperty(PROPERTY_NAME_USER, user);
                    String pass = _currentMetadataSourceInfo.getPass();
                    props.setProperty(PROPERTY_NAME_PASS, pass);
                    String repos = _currentMetadataSourceInfo.getRepos();
                    props.setProperty(PROPERTY_NAME_REPOS, repos);
                }
                // save the properties to the file
                props.store(os,
                            "SAS Foundation Services properties file: !!!!! DO NOT EDIT !!!!!");
            } catch (SecurityException se) {
                // can't open the file for writing
                writeLineToConsole(MessageFormat.format(rb.getString("EventBrokerService.bootstrap.saveMetadataSource.SecurityException.ex.fmt.txt"),
                                                        new Object[] {
                                                                file.getAbsolutePath(),
                                                                se.getMessage()
                                                        }));
                bSuccess = false;
            } catch (FileNotFoundException fnfe) {
                // can't open the file for writing
                writeLineToConsole(MessageFormat.format(rb.getString("EventBrokerService.bootstrap.saveMetadataSource.FileNotFoundException.ex.fmt.txt"),
                                                        new Object[] {
                                                                file.getAbsolutePath(),
                                                                fnfe.getMessage()
                                                        }));
                bSuccess = false;
            } catch (IOException ioe) {
                // can't write the file properly
                writeLineToConsole(MessageFormat.format(rb.getString("EventBrokerService.bootstrap.saveMetadataSource.IOException.ex.fmt.txt"),
                                                        new Object[] {
                                                                file.getAbsolutePath(),
                                                                ioe.getMessage()
                                                        }));
                bSuccess = false;
            } finally {
                if (os != null) {
                    try {
                        os.close();
                    } catch (IOException ioe) {
                        // ignore
                    }
                }
            }
            return bSuccess;
        } // end boolean saveMetadataSourceConfigFile()

        /**
         * Centers the frame in the center of the screen.
         */
        private void center() {
            Dimension mySize = getSize();
            Dimension screenSize =
                Toolkit.getDefaultToolkit().getScreenSize();
            setLocation((screenSize.width >> 1) - (mySize.width >> 1),
                        (screenSize.height >> 1) - (mySize.height >> 1));
        } // end private void center()

        /**
         * Represents the metadata source dialog for creating a new configuration source or editing an existing configuration source.
         *
         */
        @SASScope
        private class MetadataSourceDialog extends JDialog {
            /**
             * Represents the serialized version.
             */
            private static final long serialVersionUID =
                3258688793316899129L;
            // return values
            static final int OK = 0;
            static final int CANCEL = 1;
            // page 1 controls
            JLabel _URLLbl;
            JTextField _URLText;
            JLabel _hostLbl;
            JTextField _hostText;
            JLabel _portLbl;
            IntTextField _portText;
            JLabel _userLbl;
            JTextField _userText;
            JLabel _passLbl;
            JPasswordField _passText;
            JLabel _reposLbl;
            JTextField _reposText;
            JRadioButton _radURL;
            JRadioButton _radOMR;
            JLabel _deploymentNameLbl;
            JTextField _deploymentNameText;
            JLabel _groupNamesLbl;
            JList _groupNamesList;
            JScrollPane _groupNamesListScroll;
            DefaultListModel _groupNamesListModel;
            JButton _groupNamesAddBtn;
            JButton _groupNamesEditBtn;
            JButton _groupNamesRemoveBtn;
            // button controls
            JButton _btnOK;
            JButton _btnCancel;
            // key handler
            cKeyHandler _keyHandler = new cKeyHandler();
            // data-model
            MetadataSourceInfo _metadataSourceInfo;

            /**
             * Default constructor. Throws an exception because there is no parent to the dialog.
             *
             */
            public MetadataSourceDialog() {
                throw new IllegalArgumentException();
            }

            /**
             * Constructor.
             *
             * @param frame
             *                   the parent frame of the dialog.
             * @param title
             *                   the title of the dialog.
             * @param metadataSourceInfo
             *                   the metadata source information.
             *
             */
            public MetadataSourceDialog(Frame frame, String title,
                                        MetadataSourceInfo metadataSourceInfo) {
                super(frame, title, true);
                _metadataSourceInfo = metadataSourceInfo;
                setResizable(true);
            } // end public MetadataSourceDialog(Frame frame, String title, MetadataSourceInfo metadataSourceInfo)

            /**
             * Shows the dialog.
             *
             */
            public void showit() {
                initialize();
                layoutWidgets();
                pack();
                doDataExchange(false); // init the dialog data
                setVisible(true);
            } // end void showit()

            /**
             * Initializes the metadata source dialog.
             *
             */
            private void initialize() {
                // initialize the return code (in case the user closes the dialog using the
                // close window button);
                _metadataSourceInfo.setReturnCode(CANCEL);
                // URL property
                _URLText = new JTextField();
                _URLText.setToolTipText(rb.getString("EventBrokerService.bootstrap.dialog.url.tooltip.txt"));
                _URLText.setColumns(20);
                _URLText.setUI(new cBasicTextFieldUI());
                String labelWithMnemonic =
                    rb.getString("EventBrokerService.bootstrap.dialog.url.label.txt");
                String label = labelWithMnemonic;
                _URLLbl = new JLabel(label);
                _URLLbl.setLabelFor(_URLText);
                _URLLbl.setDisplayedMnemonic(rb.getString("EventBrokerService.bootstrap.dialog.url.label.txt").charAt(0));
                // OMR host property
                _hostText = new JTextField();
                _hostText.setToolTipText(rb.getString("EventBrokerService.bootstrap.dialog.host.tooltip.txt"));
                _hostText.setUI(new cBasicTextFieldUI());
                labelWithMnemonic =
                        rb.getString("EventBrokerService.bootstrap.dialog.host.label.txt");
                label = labelWithMnemonic;
                _hostLbl = new JLabel(label);
                _hostLbl.setLabelFor(_hostText);
                _hostLbl.setDisplayedMnemonic(rb.getString("EventBrokerService.bootstrap.dialog.host.label.txt").charAt(0));
                // OMR port property
                _portText = new IntTextField();
                _portText.setToolTipText(rb.getString("EventBrokerService.bootstrap.dialog.port.tooltip.txt"));
                _portText.setUI(new cBasicTextFieldUI());
                labelWithMnemonic =
                        rb.getString("EventBrokerService.bootstrap.dialog.port.label.txt");
                label = labelWithMnemonic;
                _portLbl = new JLabel(label);
                _portLbl.setLabelFor(_portText);
                _portLbl.setDisplayedMnemonic(rb.getString("EventBrokerService.bootstrap.dialog.port.label.txt").charAt(0));
                // OMR user property
                _userText = new JTextField();
                _userText.setToolTipText(rb.getString("EventBrokerService.bootstrap.dialog.user.tooltip.txt"));
                _userText.setUI(new cBasicTextFieldUI());
                labelWithMnemonic =
                        rb.getString("EventBrokerService.bootstrap.dialog.user.label.txt");
                label = labelWithMnemonic;
                _userLbl = new JLabel(label);
                _userLbl.setLabelFor(_userText);
                _userLbl.setDisplayedMnemonic(rb.getString("EventBrokerService.bootstrap.dialog.user.label.txt").charAt(4));
                // OMR pass property
                _passText = new JPasswordField();
                _passText.setToolTipText(rb.getString("EventBrokerService.bootstrap.dialog.pass.tooltip.txt"));
                _passText.setUI(new cBasicPasswordFieldUI());
                labelWithMnemonic =
                        rb.getString("EventBrokerService.bootstrap.dialog.pass.label.txt");
                label = labelWithMnemonic;
                _passLbl = new JLabel(label);
                _passLbl.setLabelFor(_passText);
                _passLbl.setDisplayedMnemonic(rb.getString("EventBrokerService.bootstrap.dialog.pass.label.txt").charAt(4));
                // OMR repos property
                _reposText = new JTextField();
                _reposText.setToolTipText(rb.getString("EventBrokerService.bootstrap.dialog.repos.tooltip.txt"));
                _reposText.setUI(new cBasicTextFieldUI());
                labelWithMnemonic =
                        rb.getString("EventBrokerService.bootstrap.dialog.repos.label.txt");
                label = labelWithMnemonic;
                _reposLbl = new JLabel(label);
                _reposLbl.setLabelFor(_reposText);
                _reposLbl.setDisplayedMnemonic(rb.getString("EventBrokerService.bootstrap.dialog.repos.label.txt").charAt(6));
                // create a button group to bind the URL and OMR buttons (i.e. make them mutually exclusive)
                ButtonGroup group = new ButtonGroup();
                // URL button
                labelWithMnemonic =
                        rb.getString("EventBrokerService.bootstrap.dialog.URLGroup.txt");
                label = labelWithMnemonic;
                _radURL = new JRadioButton(label);
                _radURL.setMnemonic(rb.getString("EventBrokerService.bootstrap.dialog.URLGroup.txt").charAt(0));
                _radURL.setFont(new Font("SansSerif", Font.BOLD, 12));
                _radURL.addActionListener(new ActionListener() {
                        public void actionPerformed(ActionEvent e) {
                            // enable only the URL text control, and disable
                            // all the OMR controls
                            _URLText.setEnabled(true);
                            _URLText.setBackground(((cBasicTextFieldUI)_URLText.getUI()).getDefaultBgColor());
                            _hostText.setEnabled(false);
                            _hostText.setBackground(null);
                            _portText.setEnabled(false);
                            _portText.setBackground(null);
                            _userText.setEnabled(false);
                            _userText.setBackground(null);
                            _passText.setEnabled(false);
                            _passText.setBackground(null);
                            _reposText.setEnabled(false);
                            _reposText.setBackground(null);
                            // note a data-change
                            _metadataSourceInfo.setDataChanged(true);
                        }
                    });
                group.add(_radURL);
                // OMR button
                labelWithMnemonic =
                        rb.getString("EventBrokerService.bootstrap.dialog.OMRGroup.txt");
                label = labelWithMnemonic;
                _radOMR = new JRadioButton(label);
                _radOMR.setMnemonic(rb.getString("EventBrokerService.bootstrap.dialog.OMRGroup.txt").charAt(13));
                _radOMR.setFont(new Font("SansSerif", Font.BOLD, 12));
                _radOMR.addActionListener(new ActionListener() {
                        public void actionPerformed(ActionEvent e) {
                            // enable only the OMR controls, and
                            // disable the URL text
                            _hostText.setEnabled(true);
                            _hostText.setBackground(((cBasicTextFieldUI)_hostText.getUI()).getDefaultBgColor());
                            _portText.setEnabled(true);
                            _portText.setBackground(((cBasicTextFieldUI)_portText.getUI()).getDefaultBgColor());
                            _userText.setEnabled(true);
                            _userText.setBackground(((cBasicTextFieldUI)_userText.getUI()).getDefaultBgColor());
                            _passText.setEnabled(true);
                            _passText.setBackground(((cBasicPasswordFieldUI)_passText.getUI()).getDefaultBgColor());
                            _reposText.setEnabled(true);
                            _reposText.setBackground(((cBasicTextFieldUI)_reposText.getUI()).getDefaultBgColor());
                            _URLText.setEnabled(false);
                            _URLText.setBackground(null);
                            // note a data-change
                            _metadataSourceInfo.setDataChanged(true);
                        }
                    });
                group.add(_radOMR);
                // deployment group property
                _deploymentNameText = new JTextField();
                _deploymentNameText.setToolTipText(rb.getString("EventBrokerService.bootstrap.dialog.serviceDeployment.tooltip.txt"));
                labelWithMnemonic =
                        rb.getString("EventBrokerService.bootstrap.dialog.serviceDeployment.label.txt");
                label = labelWithMnemonic;
                _deploymentNameLbl = new JLabel(label);
                _deploymentNameLbl.setLabelFor(_deploymentNameText);
                _deploymentNameLbl.setDisplayedMnemonic(rb.getString("EventBrokerService.bootstrap.dialog.serviceDeployment.label.txt").charAt(0));
                // group names properties
                _groupNamesListModel = new DefaultListModel();
                _groupNamesList = new JList(_groupNamesListModel);
                _groupNamesList.setToolTipText(rb.getString("EventBrokerService.bootstrap.dialog.deploymentGroup.tooltip.txt"));
                labelWithMnemonic =
                        rb.getString("EventBrokerService.bootstrap.dialog.deploymentGroup.label.txt");
                label = labelWithMnemonic;
                _groupNamesLbl = new JLabel(label);
                _groupNamesLbl.setLabelFor(_groupNamesList);
                _groupNamesLbl.setDisplayedMnemonic(rb.getString("EventBrokerService.bootstrap.dialog.deploymentGroup.label.txt").charAt(0));
                _groupNamesListScroll = new JScrollPane();
                _groupNamesListScroll.setPreferredSize(new Dimension(150,
                                                                     50));
                _groupNamesListScroll.getViewport().add(_groupNamesList);
                Dimension dim = new Dimension(76, 27);
                // group names add button
                _groupNamesAddBtn =
                        new JButton(rb.getString("EventBrokerService.bootstrap.dialog.deploymentGroup.add.button.txt"));
                _groupNamesAddBtn.setToolTipText(rb.getString("EventBrokerService.bootstrap.dialog.deploymentGroup.add.button.tooltip.txt"));
                _groupNamesAddBtn.setPreferredSize(dim);
                _groupNamesAddBtn.addActionListener(new ActionListener() {
                        public void actionPerformed(ActionEvent e) {
                            String title =
                                rb.getString("EventBrokerService.bootstrap.dialog.addGroupName.title.txt");
                            String message =
                                rb.getString("EventBrokerService.bootstrap.dialog.addGroupName.message.txt");
                            String groupName =
                                JOptionPane.showInputDialog(MetadataSourceDialog.this,
                                                            message, title,
                                                            JOptionPane.PLAIN_MESSAGE);
                            if (groupName != null && groupName.length() > 0) {
                                _groupNamesListModel.addElement(groupName);
                            } // end if name is not null
                        } // end public void actionPerformed(ActionEvent e)
                    }); // end addActionListener(new ActionListener() {...}
                // group names edit button
                _groupNamesEditBtn =
                        new JButton(rb.getString("EventBrokerService.bootstrap.dialog.deploymentGroup.edit.button.txt"));
                _groupNamesEditBtn.setEnabled(false);
                _groupNamesEditBtn.setToolTipText(rb.getString("EventBrokerService.bootstrap.dialog.deploymentGroup.edit.button.tooltip.txt"));
                _groupNamesEditBtn.setPreferredSize(dim);
                _groupNamesEditBtn.addActionListener(new ActionListener() {
                        public void actionPerformed(ActionEvent e) {
                            int index =
                                _groupNamesList.getSelectedIndex();
                            if (index >= 0) {
                                String groupName =
                                    (String)_groupNamesListModel.get(index);
                                String title =
                                    rb.getString("EventBrokerService.bootstrap.dialog.editGroupName.title.txt");
                                String message =
                                    rb.getString("EventBrokerService.bootstrap.dialog.editGroupName.message.txt");
                                groupName =
                                        (String)JOptionPane.showInputDialog(MetadataSourceDialog.this,
                                                                            message,
                                                                            title,
                                                                            JOptionPane.PLAIN_MESSAGE,
                                                                            null,
                                                                            null,
                                                                            groupName);
                                if (groupName != null &&
                                    groupName.length() > 0) {
                                    _groupNamesListModel.set(index,
                                                             groupName);
                                } // end if name is not null
                            } // end if there is an item selected for edit
                        } // end public void actionPerformed(ActionEvent e)
                    }); // end addActionListener(new ActionListener() {...}
                // group names remove button
                _groupNamesRemoveBtn =
                        new JButton(rb.getString("EventBrokerService.bootstrap.dialog.deploymentGroup.remove.button.txt"));
                _groupNamesRemoveBtn.setEnabled(false);
                _groupNamesRemoveBtn.setToolTipText(rb.getString("EventBrokerService.bootstrap.dialog.deploymentGroup.remove.button.tooltip.txt"));
                _groupNamesRemoveBtn.setPreferredSize(dim);
                _groupNamesRemoveBtn.addActionListener(new ActionListener() {
                        public void actionPerformed(ActionEvent e) {
                            int minIndex =
                                _groupNamesList.getMinSelectionIndex();
                            int maxIndex =
                                _groupNamesList.getMaxSelectionIndex();
                            // loop from back to front since the index decrements
                            // after an item is removed
                            for (int i = maxIndex; i >= minIndex; --i) {
                                if (_groupNamesList.isSelectedIndex(i)) {
                                    _groupNamesListModel.remove(i);
                                } // end if isSelectedIndex(i)
                            } // end for
                        } // end public void actionPerformed(ActionEvent e)
                    }); // end addActionListener(new ActionListener() {...}

                // add the selection listener to enable/disable the edit and remove buttons
                _groupNamesList.addListSelectionListener(new ListSelectionListener() {
                        public void valueChanged(ListSelectionEvent e) {
                            if (!e.getValueIsAdjusting()) {
                                int[] selectedIndices =
                                    _groupNamesList.getSelectedIndices();
                                boolean bEnableEdit = false;
                                if (selectedIndices.length == 1) {
                                    bEnableEdit = true;
                                }
                                _groupNamesEditBtn.setEnabled(bEnableEdit);
                                boolean bEnableRemove = false;
                                if (selectedIndices.length >= 1) {
                                    bEnableRemove = true;
                                }
                                _groupNamesRemoveBtn.setEnabled(bEnableRemove);
                            }
                        }
                    });
                // OK button
                _btnOK =
                        new JButton(rb.getString("EventBrokerService.bootstrap.dialog.OK.button.txt"));
                _btnOK.setPreferredSize(dim);
                getRootPane().setDefaultButton(_btnOK);
                _btnOK.addActionListener(new ActionListener() {
                        public void actionPerformed(ActionEvent e) {
                            onOK();
                        }
                    });
                // Cancel button
                _btnCancel =
                        new JButton(rb.getString("EventBrokerService.bootstrap.dialog.Cancel.button.txt"));
                _btnCancel.setPreferredSize(dim);
                _btnCancel.addActionListener(new ActionListener() {
                        public void actionPerformed(ActionEvent e) {
                            onCancel();
                        }
                    });
            } // end void initialize()

            /**
             * Layouts the widgets the dialog.
             *
             */
            private void layoutWidgets() {
                // The main panel
                JPanel mainPanel = new JPanel();
                mainPanel.setLayout(new GridBagLayout());
                Border outerBorder = BorderFactory.createEmptyBorder(7, 7, 7,
                                                                     7);
                Border innerBorder = BorderFactory.createRaisedBevelBorder();
                Border mainBorder =
                    BorderFactory.createCompoundBorder(outerBorder,
                                                       innerBorder);
                mainPanel.setBorder(mainBorder);
                // Metadata source properties panel (URL vs. OMR)
                JPanel metadataSourcePanel = new JPanel();
                metadataSourcePanel.setLayout(new GridBagLayout());
                metadataSourcePanel.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(),
                                                               rb.getString("EventBrokerService.bootstrap.dialog.source.border.txt")));

                // URL property
                metadataSourcePanel.add(_radURL,
                                        new GridBagConstraints(0, 0, 1, 1,
                                                               0.0, 0.0,
                                                               GridBagConstraints.NORTHWEST,
                                                               GridBagConstraints.NONE,
                                                               new Insets(0,
                                                                          12,
                                                                          0,
                                                                          0),
                                                               0, 0));
                metadataSourcePanel.add(_URLLbl,
                                        new GridBagConstraints(0, 1, 1, 1,
                                                               0.0, 0.0,
                                                               GridBagConstraints.WEST,
                                                               GridBagConstraints.NONE,
                                                               new Insets(0,
                                                                          24,
                                                                          0,
                                                                          0),
                                                               0, 0));
                metadataSourcePanel.add(_URLText,
                                        new GridBagConstraints(1, 1, 0, 1,
                                                               1.0, 0.0,
                                                               GridBagConstraints.WEST,
                                                               GridBagConstraints.HORIZONTAL,
                                                               new Insets(0,
                                                                          12,
                                                                          0,
                                                                          12),
                                                               0, 0));
                // OMR properties
                metadataSourcePanel.add(_radOMR,
                                        new GridBagConstraints(0, 2, 1, 1,
                                                               0.0, 0.0,
                                                               GridBagConstraints.NORTHWEST,
                                                               GridBagConstraints.NONE,
                                                               new Insets(12,
                                                                          12,
                                                                          0,
                                                                          0),
                                                               0, 0));
                metadataSourcePanel.add(_hostLbl,
                                        new GridBagConstraints(0, 3, 1, 1,
                                                               0.0, 0.0,
                                                               GridBagConstraints.WEST,
                                                               GridBagConstraints.NONE,
                                                               new Insets(0,
                                                                          24,
                                                                          0,
                                                                          0),
                                                               0, 0));
                metadataSourcePanel.add(_hostText,
                                        new GridBagConstraints(1, 3, 0, 1,
                                                               1.0, 0.0,
                                                               GridBagConstraints.WEST,
                                                               GridBagConstraints.HORIZONTAL,
                                                               new Insets(0,
                                                                          12,
                                                                          0,
                                                                          12),
                                                               0, 0));
                metadataSourcePanel.add(_portLbl,
                                        new GridBagConstraints(0, 4, 1, 1,
                                                               0.0, 0.0,
                                                               GridBagConstraints.WEST,
                                                               GridBagConstraints.NONE,
                                                               new Insets(12,
                                                                          24,
                                                                          0,
                                                                          0),
                                                               0, 0));
                metadataSourcePanel.add(_portText,
                                        new GridBagConstraints(1, 4, 0, 1,
                                                               1.0, 0.0,
                                                               GridBagConstraints.WEST,
                                                               GridBagConstraints.HORIZONTAL,
                                                               new Insets(12,
                                                                          12,
                                                                          0,
                                                                          12),
                                                               0, 0));
                metadataSourcePanel.add(_userLbl,
                                        new GridBagConstraints(0, 5, 1, 1,
                                                               0.0, 0.0,
                                                               GridBagConstraints.WEST,
                                                               GridBagConstraints.NONE,
                                                               new Insets(12,
                                                                          24,
                                                                          0,
                                                                          0),
                                                               0, 0));
                metadataSourcePanel.add(_userText,
                                        new GridBagConstraints(1, 5, 0, 1,
                                                               1.0, 0.0,
                                                               GridBagConstraints.WEST,
                                                               GridBagConstraints.HORIZONTAL,
                                                               new Insets(12,
                                                                          12,
                                                                          0,
                                                                          12),
                                                               0, 0));
                metadataSourcePanel.add(_passLbl,
                                        new GridBagConstraints(0, 6, 1, 1,
                                                               0.0, 0.0,
                                                               GridBagConstraints.WEST,
                                                               GridBagConstraints.NONE,
                                                               new Insets(12,
                                                                          24,
                                                                          0,
                                                                          0),
                                                               0, 0));
                metadataSourcePanel.add(_passText,
                                        new GridBagConstraints(1, 6, 0, 1,
                                                               1.0, 0.0,
                                                               GridBagConstraints.WEST,
                                                               GridBagConstraints.HORIZONTAL,
                                                               new Insets(12,
                                                                          12,
                                                                          0,
                                                                          12),
                                                               0, 0));
                metadataSourcePanel.add(_reposLbl,
                                        new GridBagConstraints(0, 7, 1, 1,
                                                               0.0, 0.0,
                                                               GridBagConstraints.WEST,
                                                               GridBagConstraints.NONE,
                                                               new Insets(12,
                                                                          24,
                                                                          12,
                                                                          0),
                                                               0, 0));
                metadataSourcePanel.add(_reposText,
                                        new GridBagConstraints(1, 7, 0, 1,
                                                               1.0, 0.0,
                                                               GridBagConstraints.WEST,
                                                               GridBagConstraints.HORIZONTAL,
                                                               new Insets(12,
                                                                          12,
                                                                          12,
                                                                          12),
                                                               0, 0));
                // deployment group properties
                JPanel deploymentPanel = new JPanel();
                deploymentPanel.setLayout(new GridBagLayout());
                deploymentPanel.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(),
                                                           rb.getString("EventBrokerService.bootstrap.dialog.deployment.border.txt")));
                deploymentPanel.add(_deploymentNameLbl,
                                    new GridBagConstraints(0, 0, 1, 1, 0.0,
                                                           0.0,
                                                           GridBagConstraints.WEST,
                                                           GridBagConstraints.NONE,
                                                           new Insets(12, 12,
                                                                      0, 0),
                                                           0, 0));
                deploymentPanel.add(_deploymentNameText,
                                    new GridBagConstraints(1, 0, 0, 1, 1.0,
                                                           0.0,
                                                           GridBagConstraints.WEST,
                                                           GridBagConstraints.HORIZONTAL,
                                                           new Insets(12, 12,
                                                                      0, 12),
                                                           0, 0));
                // group names properties
                JPanel groupNamesPanel = new JPanel();
                groupNamesPanel.setLayout(new GridBagLayout());
                groupNamesPanel.setBorder(new TitledBorder(BorderFactory.createEtchedBorder()));
                groupNamesPanel.add(_groupNamesLbl,
                                    new GridBagConstraints(0, 0, 1, 1, 0.0,
                                                           0.0,
                                                           GridBagConstraints.WEST,
                                                           GridBagConstraints.NONE,
                                                           new Insets(12, 12,
                                                                      0, 12),
                                                           0, 0));
                groupNamesPanel.add(_groupNamesListScroll,
                                    new GridBagConstraints(0, 1, 1, 1, 1.0,
                                                           1.0,
                                                           GridBagConstraints.WEST,
                                                           GridBagConstraints.BOTH,
                                                           new Insets(6, 12,
                                                                      12, 12),
                                                           0, 0));
                // add the group names buttons in their own sub-panel
                JPanel groupNamesBtnPanel = new JPanel();
                groupNamesBtnPanel.setLayout(new GridBagLayout());
                groupNamesBtnPanel.add(_groupNamesAddBtn,
                                       new GridBagConstraints(0, 0, 1, 1,
                                                              0.0, 0.0,
                                                              GridBagConstraints.WEST,
                                                              GridBagConstraints.NONE,
                                                              new Insets(0,
                                                                         12,
                                                                         0,
                                                                         12),
                                                              0, 0));
                groupNamesBtnPanel.add(_groupNamesEditBtn,
                                       new GridBagConstraints(0, 1, 1, 1,
                                                              0.0, 0.0,
                                                              GridBagConstraints.WEST,
                                                              GridBagConstraints.NONE,
                                                              new Insets(6,
                                                                         12,
                                                                         0,
                                                                         12),
                                                              0, 0));
                groupNamesBtnPanel.add(_groupNamesRemoveBtn,
                                       new GridBagConstraints(0, 2, 1, 1,
                                                              0.0, 0.0,
                                                              GridBagConstraints.WEST,
                                                              GridBagConstraints.NONE,
                                                              new Insets(6,
                                                                         12,
                                                                         0,
                                                                         12),
                                                              0, 0));
                // add the panel of buttons to the group names panel
                groupNamesPanel.add(groupNamesBtnPanel,
                                    new GridBagConstraints(1, 1, 1, 1, 0.0,
                                                           0.0,
                                                           GridBagConstraints.WEST,
                                                           GridBagConstraints.NONE,
                                                           new Insets(6, 12,
                                                                      12, 12),
                                                           0, 0));
                // add the group names panel to the deployment panel
                deploymentPanel.add(groupNamesPanel,
                                    new GridBagConstraints(0, 1, 0, 1, 1.0,
                                                           1.0,
                                                           GridBagConstraints.WEST,
                                                           GridBagConstraints.BOTH,
                                                           new Insets(12, 12,
                                                                      12, 12),
                                                           0, 0));
                // add the metadata source and deployment property panels to the main panel
                mainPanel.add(metadataSourcePanel,
                              new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
                                                     GridBagConstraints.WEST,
                                                     GridBagConstraints.HORIZONTAL,
                                                     new Insets(7, 1, 7, 1),
                                                     0, 0));
                mainPanel.add(deploymentPanel,
                              new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0,
                                                     GridBagConstraints.WEST,
                                                     GridBagConstraints.BOTH,
                                                     new Insets(7, 1, 7, 1),
                                                     0, 0));
                // add the panel to this dialog
                getContentPane().add(mainPanel, BorderLayout.CENTER);
                // add key listeners to the components in the main panel
                addKeyListeners(mainPanel, _keyHandler);
                // add the buttons at the bottom
                JPanel buttonsPanel = new JPanel();
                buttonsPanel.setBorder(BorderFactory.createEmptyBorder(7, 7,
                                                                       7, 7));
                buttonsPanel.add(_btnOK);
                buttonsPanel.add(_btnCancel);
                getContentPane().add(buttonsPanel, BorderLayout.SOUTH);
            } // end void layoutWidgets()

            /**
             * Called to perform the data exchange between the model and the view (i.e. the widgets in the dialog). Set to <i>false</i> to initialize
             * the widgets, and <i>true</i> to update the model.
             *
             * @param bSaveToModel
             *                   set to <i>false</i> to initialize the widgets, and <i>true</i> to update the model.
             *
             * @return <i>true</i> if the data exchange succeeded; <i>false</i> otherwise.
             */
            private boolean doDataExchange(boolean bSaveToModel) {
                if (bSaveToModel) {
                    // exchange data from the widgets to the model object
                    if (_metadataSourceInfo.hasDataChanged()) {
                        // set the metadata source type
                        if (_radURL.isSelected()) {
                            _metadataSourceInfo.setType(PROPERTY_TYPE_URL);
                        } else
                        {
                            _metadataSourceInfo.setType(PROPERTY_TYPE_OMR);
                        }
                        // URL text
                        _metadataSourceInfo.setURL(_URLText.getText().trim());
                        // OMR host text
                        _metadataSourceInfo.setHost(_hostText.getText().trim());
                        // OMR port text
                        _metadataSourceInfo.setPort(_portText.getText().trim());
                        // OMR user text
                        _metadataSourceInfo.setUser(_userText.getText().trim());
                        // OMR pass text
                        String password = String.valueOf(_passText.getPassword());
                        // Only encode the password if not already encoded.
                        if ( password != null && !SasPasswordString.isEncoded(password) ) {
                            try {
                                password = SasPasswordString.encode(password);
                            } catch (SasPasswordEncodingException spee) {
                                // Ok...just treat it as not encoded.
                            }
                        }
                        _metadataSourceInfo.setPass(password);
                        // OMR repos text
                        _metadataSourceInfo.setRepos(_reposText.getText().trim());
                        // deployment name text
                        _metadataSourceInfo.setDeploymentName(_deploymentNameText.getText().trim());
                        // group names list
                        Set groupNames = new HashSet();
                        for (int i = 0, sz = _groupNamesListModel.getSize(); i < sz;
                             ++i) {
                            String groupName =
                                (String)_groupNamesListModel.get(i);
                            groupNames.add(groupName);
                        } // end for loop
                        // update the model object with the group names list
                        _metadataSourceInfo.setGroupNames(groupNames);
                    } // end if data has changed
                } // end if bSaveToModel
                else
                {
                    // exchange data from the model object to the view (i.e. widgets)
                    if (_metadataSourceInfo.getType().equals(PROPERTY_TYPE_OMR)) {
                        _radURL.setSelected(false);
                        _radOMR.setSelected(true);
                        _hostText.setEnabled(true);
                        _hostText.setBackground(((cBasicTextFieldUI)_hostText.getUI()).getDefaultBgColor());
                        _portText.setEnabled(true);
                        _portText.setBackground(((cBasicTextFieldUI)_portText.getUI()).getDefaultBgColor());
                        _userText.setEnabled(true);
                        _userText.setBackground(((cBasicTextFieldUI)_userText.getUI()).getDefaultBgColor());
                        _passText.setEnabled(true);
                        _passText.setBackground(((cBasicPasswordFieldUI)_passText.getUI()).getDefaultBgColor());
                        _reposText.setEnabled(true);
                        _reposText.setBackground(((cBasicTextFieldUI)_reposText.getUI()).getDefaultBgColor());
                        _URLText.setEnabled(false);
                        _URLText.setBackground(null);
                    } else
                    {
                        _radURL.setSelected(true);
                        _radOMR.setSelected(false);
                        _URLText.setEnabled(true);
                        _URLText.setBackground(((cBasicTextFieldUI)_URLText.getUI()).getDefaultBgColor());
                        _hostText.setEnabled(false);
                        _hostText.setBackground(null);
                        _portText.setEnabled(false);
                        _portText.setBackground(null);
                        _userText.setEnabled(false);
                        _userText.setBackground(null);
                        _passText.setEnabled(false);
                        _passText.setBackground(null);
                        _reposText.setEnabled(false);
                        _reposText.setBackground(null);
                    }
                    // get the values from the model and put them in the widgets
                    // URL text
                    String s = _metadataSourceInfo.getURL();
                    if (s != null) {
                        _URLText.setText(s);
                    }
                    // OMR host text
                    s = _metadataSourceInfo.getHost();
                    if (s != null) {
                        _hostText.setText(s);
                    }
                    // OMR port text
                    s = _metadataSourceInfo.getPort();
                    if (s != null) {
                        _portText.setText(s);
                    }
                    // OMR user text
                    s = _metadataSourceInfo.getUser();
                    if (s != null) {
                        _userText.setText(s);
                    }
                    // OMR pass text
                    s = _metadataSourceInfo.getPass();
                    if (s != null) {
                        // pass to the dialog so the user may edit the password if necessary.
                        String password = s;
                        try {
                            password = SasPasswordString.decode(password);
                        } catch (SasPasswordEncodingException spee) {
                            // continue on, leave the password just as it was read.
                        }
                        _passText.setText(password);
                    }
                    // OMR repos  text
                    s = _metadataSourceInfo.getRepos();
                    if (s != null) {
                        _reposText.setText(s);
                    }
                    // deployment name text
                    s = _metadataSourceInfo.getDeploymentName();
                    if (s != null) {
                        _deploymentNameText.setText(s);
                    }
                    // group names list
                    Set groupNames = _metadataSourceInfo.getGroupNames();
                    for (Iterator groupNamesIter = groupNames.iterator();
                         groupNamesIter.hasNext(); ) {
                        String groupName = (String)groupNamesIter.next();
                        _groupNamesListModel.addElement(groupName);
                    }

                    // add change listeners to all the controls that make up a configuration in order to note that
                    // it needs to be written out as a file
                    _URLText.getDocument().addDocumentListener(new DocumentListener() {
                            public void changedUpdate(DocumentEvent e) {
                                _metadataSourceInfo.setDataChanged(true);
                            }

                            public void insertUpdate(DocumentEvent e) {
                                _metadataSourceInfo.setDataChanged(true);
                            }

                            public void removeUpdate(DocumentEvent e) {
                                _metadataSourceInfo.setDataChanged(true);
                            }
                        }); // end _URLText.getDocument().addDocumentListener(...)
                    _hostText.getDocument().addDocumentListener(new DocumentListener() {
                            public void changedUpdate(DocumentEvent e) {
                                _metadataSourceInfo.setDataChanged(true);
                            }

                            public void insertUpdate(DocumentEvent e) {
                                _metadataSourceInfo.setDataChanged(true);
                            }

                            public void removeUpdate(DocumentEvent e) {
                                _metadataSourceInfo.setDataChanged(true);
                            }
                        }); // end _hostText.getDocument().addDocumentListener(...)
                    _portText.getDocument().addDocumentListener(new DocumentListener() {
                            public void changedUpdate(DocumentEvent e) {
                                _metadataSourceInfo.setDataChanged(true);
                            }

                            public void insertUpdate(DocumentEvent e) {
                                _metadataSourceInfo.setDataChanged(true);
                            }

                            public void removeUpdate(DocumentEvent e) {
                                _metadataSourceInfo.setDataChanged(true);
                            }
                        }); // end _portText.getDocument().addDocumentListener(...)
                    _userText.getDocument().addDocumentListener(new DocumentListener() {
                            public void changedUpdate(DocumentEvent e) {
                                _metadataSourceInfo.setDataChanged(true);
                            }

                            public void insertUpdate(DocumentEvent e) {
                                _metadataSourceInfo.setDataChanged(true);
                            }

                            public void removeUpdate(DocumentEvent e) {
                                _metadataSourceInfo.setDataChanged(true);
                            }
                        }); // end _userText.getDocument().addDocumentListener(...)
                    _passText.getDocument().addDocumentListener(new DocumentListener() {
                            public void changedUpdate(DocumentEvent e) {
                                _metadataSourceInfo.setDataChanged(true);
                            }

                            public void insertUpdate(DocumentEvent e) {
                                _metadataSourceInfo.setDataChanged(true);
                            }

                            public void removeUpdate(DocumentEvent e) {
                                _metadataSourceInfo.setDataChanged(true);
                            }
                        }); // end _passText.getDocument().addDocumentListener(...)
                    _reposText.getDocument().addDocumentListener(new DocumentListener() {
                            public void changedUpdate(DocumentEvent e) {
                                _metadataSourceInfo.setDataChanged(true);
                            }

                            public void insertUpdate(DocumentEvent e) {
                                _metadataSourceInfo.setDataChanged(true);
                            }

                            public void removeUpdate(DocumentEvent e) {
                                _metadataSourceInfo.setDataChanged(true);
                            }
                        }); // end _reposText.getDocument().addDocumentListener(...)
                    _deploymentNameText.getDocument().addDocumentListener(new DocumentListener() {
                            public void changedUpdate(DocumentEvent e) {
                                _metadataSourceInfo.setDataChanged(true);
                            }

                            public void insertUpdate(DocumentEvent e) {
                                _metadataSourceInfo.setDataChanged(true);
                            }

                            public void removeUpdate(DocumentEvent e) {
                                _metadataSourceInfo.setDataChanged(true);
                            }
                        }); // end _deploymentNameText.getDocument().addDocumentListener(...)
                    _groupNamesListModel.addListDataListener(new ListDataListener() {
                            public void intervalAdded(ListDataEvent e) {
                                _metadataSourceInfo.setDataChanged(true);
                            }

                            public void intervalRemoved(ListDataEvent e) {
                                _metadataSourceInfo.setDataChanged(true);
                            }

                            public void contentsChanged(ListDataEvent e) {
                                _metadataSourceInfo.setDataChanged(true);
                            }
                        }); // end _groupNamesListModel.addListDataListener(...)
                } // end bSaveToModel == false
                  // success
                return true;
            } // end boolean doDataExchange(boolean bSaveToModel)

            /**
             * Checks if the data is valid in the dialog.
             *
             * @return <i>true</i> if the data is valid; <i>false</i> otherwise.
             */
            private boolean validateData() {
                // check all the necessary required fields (depending on the
                // selected metadata source type)
                if (_radURL.isSelected()) {
                    if (_URLText.getText().trim().length() <= 0) {
                        _URLText.requestFocus();
                        Toolkit.getDefaultToolkit().beep();
                        JOptionPane.showMessageDialog(this,
                                                      rb.getString("EventBrokerService.bootstrap.invalid.URL.txt"),
                                                      rb.getString("EventBrokerService.bootstrap.invalid.title.txt"),
                                                      JOptionPane.ERROR_MESSAGE);
                        return false;
                    }
                } else {
                    if (_hostText.getText().trim().length() <= 0) {
                        _hostText.requestFocus();
                        Toolkit.getDefaultToolkit().beep();
                        JOptionPane.showMessageDialog(this,
                                                      rb.getString("EventBrokerService.bootstrap.invalid.host.txt"),
                                                      rb.getString("EventBrokerService.bootstrap.invalid.title.txt"),
                                                      JOptionPane.ERROR_MESSAGE);
                        return false;
                    }
                    if (_portText.getText().trim().length() <= 0) {
                        _portText.requestFocus();
                        Toolkit.getDefaultToolkit().beep();
                        JOptionPane.showMessageDialog(this,
                                                      rb.getString("EventBrokerService.bootstrap.invalid.port.txt"),
                                                      rb.getString("EventBrokerService.bootstrap.invalid.title.txt"),
                                                      JOptionPane.ERROR_MESSAGE);
                        return false;
                    }
                    if (_userText.getText().trim().length() <= 0) {
                        _userText.requestFocus();
                        Toolkit.getDefaultToolkit().beep();
                        JOptionPane.showMessageDialog(this,
                                                      rb.getString("EventBrokerService.bootstrap.invalid.user.txt"),
                                                      rb.getString("EventBrokerService.bootstrap.invalid.title.txt"),
                                                      JOptionPane.ERROR_MESSAGE);
                        return false;
                    }
                    if (_passText.getPassword().length <= 0) {
                        _passText.requestFocus();
                        Toolkit.getDefaultToolkit().beep();
                        JOptionPane.showMessageDialog(this,
                                                      rb.getString("EventBrokerService.bootstrap.invalid.password.txt"),
                                                      rb.getString("EventBrokerService.bootstrap.invalid.title.txt"),
                                                      JOptionPane.ERROR_MESSAGE);
                        return false;
                    }
                    if (_reposText.getText().length() <= 0) {
                        _reposText.requestFocus();
                        Toolkit.getDefaultToolkit().beep();
                        JOptionPane.showMessageDialog(this,
                                                      rb.getString("EventBrokerService.bootstrap.invalid.repos.txt"),
                                                      rb.getString("EventBrokerService.bootstrap.invalid.title.txt"),
                                                      JOptionPane.ERROR_MESSAGE);
                        return false;
                    }
                } // end else...OMR metadata source
                  // the deployment name is checked for either metadata source type
                if (_deploymentNameText.getText().length() <= 0) {
                    _deploymentNameText.requestFocus();
                    Toolkit.getDefaultToolkit().beep();
                    JOptionPane.showMessageDialog(this,
                                                  rb.getString("EventBrokerService.bootstrap.invalid.deployment.txt"),
                                                  rb.getString("EventBrokerService.bootstrap.invalid.title.txt"),
                                                  JOptionPane.ERROR_MESSAGE);
                    return false;
                }
                // everything ok
                return true;
            } // end private boolean validateData()

            /**
             * Called when the user hits the OK button.
             *
             */
            void onOK() {
                if (validateData()) {
                    // update the model from the current values in the widgets
                    doDataExchange(true);
                    _metadataSourceInfo.setReturnCode(OK);
                    dispose();
                }
            } // end void onOK()

            /**
             * Called when the user hits the Cancel button.
             *
             */
            void onCancel() {
                _metadataSourceInfo.setReturnCode(CANCEL);
                dispose();
            } // end void onCancel()

            /**
             * Called to register the keyword handler for each individual control in this properties dialog.
             *
             * @param container the container from which to get the child components to which to add key listeners.
             * @param keyHandler the key handler to add to the components in this dialog.
             */
            private void addKeyListeners(Container container,
                                         cKeyHandler keyHandler) {
                Component[] components = container.getComponents();
                for (int i = 0, length = components.length; i < length; ++i) {
                    components[i].addKeyListener(keyHandler);
                    // check each component to see if is a container (and recursively add the key listeners on it
                    if (components[i] instanceof Container) {
                        addKeyListeners((Container)components[i], keyHandler);
                    }
                }
            } // end void addKeyListeners(Container comp, cKeyHandler keyHandler)

            /**
             * Represents the key event handler for the components in the metadata source dialog.
             *
             */
            @SASScope
            protected class cKeyHandler extends KeyAdapter {
                /**
                 * Called when a key is pressed.
                 *
                 * @param e the key event.
                 */
                public void keyPressed(KeyEvent e) {
                    int eKeyCode = e.getKeyCode();
                    switch (eKeyCode) {
                    case KeyEvent.VK_ESCAPE:
                        onCancel();
                        break;
                    } // end switch
                } // end public void keyPressed(KeyEvent e)
            } // end protected class cKeyHandler extends KeyAdapter

        } // end class MetadataSourceDialog extends JDialog

        /**
         * Represents the metadata source information for a metadata source.
         *
         */
        @SASScope
        private class MetadataSourceInfo {
            private String _type = PROPERTY_TYPE_OMR;
            private String _url = "";
            private String _host = "";
            private String _port = "";
            private String _user = "";
            private String _pass = "";
            private String _repos = "";
            private String _deploymentName = "";
            private Set _groupNames = new HashSet();
            private int _returnCode;
            private File _file;
            // flags indicating whether the metadata source configuration is being edited
            static final int METADATA_SOURCE_STATE_NEW = 1;
            static final int METADATA_SOURCE_STATE_CHANGED = 1 << 1;
            private int _state;

            /**
             * Default constructor.
             *
             */
            public MetadataSourceInfo() {
            } // end public MetadataSourceInfo()

            /**
             * Constructor.
             *
             * @param type the metadata source type.
             * @param url the URL metadata source information.
             * @param host the OMR host.
             * @param port the OMR port.
             * @param user the OMR user.
             * @param pass the OMR pass.
             * @param repos the OMR repository.
             * @param deploymentName the service deployment name.
             * @param groupNames the service deployment group names.
             */
            public MetadataSourceInfo(String type, String url, String host,
                                      String port, String user, String pass,
                                      String repos, String deploymentName,
                                      Set groupNames) {
                _type = type;
                _url = url;
                _host = host;
                _port = port;
                _user = user;
                _pass = pass;
                _repos = repos;
                _deploymentName = deploymentName;
                _groupNames = groupNames;
            } // end public MetadataSourceInfo(String type, String url, String host, String port, String user, String pass, String repos,
              // String deploymentName, Set groupNames)

            /**
             * Sets the metadata source type.
             *
             * @param type the metadata source type.
             */
            public final void setType(String type) {
                _type = type;
            }

            /**
             * Returns the metadata source type.
             *
             * @return the metadata source type.
             */
            public final String getType() {
                return _type;
            }

            /**
             * Sets the URL metadata source.
             *
             * @param url the URL metadata source.
             */
            public final void setURL(String url) {
                _url = url;
            }

            /**
             * Returns the URL metadata source.
             *
             * @return the URL metadata source.
             */
            public final String getURL() {
                return _url;
            }

            /**
             * Sets the OMR host to which to connect.
             *
             * @param host the OMR host to which to connect.
             */
            public final void setHost(String host) {
                _host = host;
            }

            /**
             * Returns the OMR host to which to connect.
             *
             * @return the OMR host to which to connect.
             */
            public final String getHost() {
                return _host;
            }

            /**
             * Sets the OMR port to which to connect.
             *
             * @param port the OMR port to which to connect.
             */
            public final void setPort(String port) {
                _port = port;
            }

            /**
             * Returns the OMR port to which to connect.
             *
             * @return the OMR port to which to connect.
             */
            public final String getPort() {
                return _port;
            }

            /**
             * Sets the OMR user with which to connect.
             *
             * @param user the OMR user with which to connect.
             */
            public final void setUser(String user) {
                _user = user;
            }

            /**
             * Returns the OMR user with which to connect.
             *
             * @return the OMR user with which to connect.
             */
            public final String getUser() {
                return _user;
            }

            /**
             * Sets the OMR pass with which to connect.
             *
             * @param pass the OMR pass with which to connect.
             */
            public final void setPass(String pass) {
                _pass = pass;
            }

            /**
             * Returns the OMR pass with which to connect.
             *
             * @return the OMR pass with which to connect.
             */
            public final String getPass() {
                return _pass;
            }

            /**
             * Sets the OMR repository to which to connect.
             *
             * @param repos the OMR repository to which to connect.
             */
            public final void setRepos(String repos) {
                _repos = repos;
            }

            /**
             * Returns the OMR repository to which to connect.
             *
             * @return the OMR repository to which to connect.
             */
            public final String getRepos() {
                return _repos;
            }

            /**
             * Sets the deployment name.
             *
             * @param deploymentName the deployment name.
             */
            public final void setDeploymentName(String deploymentName) {
                _deploymentName = deploymentName;
            }

            /**
             * Returns the deployment name.
             *
             * @return the deployment name.
             */
            public final String getDeploymentName() {
                return _deploymentName;
            }

            /**
             * Sets the deployment group names.
             *
             * @param groupNames the deployment group names.
             */
            public final void setGroupNames(Set groupNames) {
                _groupNames = groupNames;
            }

            /**
             * Returns the deployment group names.
             *
             * @return the deployment group names.
             */
            public final Set getGroupNames() {
                return _groupNames;
            }

            /**
             * Sets the return code (i.e. OK/CANCEL);
             *
             * @param returnCode the return code (i.e. OK/CANCEL);
             */
            public final void setReturnCode(int returnCode) {
                _returnCode = returnCode;
            }

            /**
             * Returns the return code (i.e. OK/CANCEL)
             *
             * @return the return code (i.e. OK/CANCEL)
             */
            public final int getReturnCode() {
                return _returnCode;
            }
            /**
             * Sets the state of the metadata source configuration (i.e. <i>New</i> or <i>Changed</i>).
             *
             * @param state the state of the metadata source configuration (i.e. <i>New</i> or <i>Changed</i>).
             */
            public final void setState(int state) {
                _state = state;
            }

            /**
             * Returns the state of the metadata source configuration (i.e. <i>New</i> or <i>Changed</i>).
             *
             * @return the state of the metadata source configuration (i.e. <i>New</i> or <i>Changed</i>).
             */
            public final int getState() {
                return _state;
            }

            /**
             * Marks whether or not this metadata source configuration is a new one.
             *
             * @param bNew <i>true</i> if this metadata source configuration is a new one; <i>false</i> otherwise.
             */
            public void setNew(boolean bNew) {
                if (bNew) {
                    _state |= METADATA_SOURCE_STATE_NEW;
                } else
                {
                    _state &= ~METADATA_SOURCE_STATE_NEW;
                }
            } // end void setNew(boolean bNew)

            /**
             * Returns a boolean indicating whether or not this metadata source configuration is a new one.
             *
             * @return <i>true</i> if this metadata source configuration is a new one; <i>false</i> otherwise.
             */
            public boolean isNew() {
                boolean bNew = false;
                if ((_state & METADATA_SOURCE_STATE_NEW) != 0) {
                    bNew = true;
                }
                return bNew;
            } // end public boolean isNew()

            /**
             * Marks whether or not data on this metadata source configuration has changed.
             *
             * @param bChanged <i>true</i> if data on this metadata source configuration has changed; <i>false</i> otherwise.
             */
            public void setDataChanged(boolean bChanged) {
                if (bChanged) {
                    _state |= METADATA_SOURCE_STATE_CHANGED;
                } else
                {
                    _state &= ~METADATA_SOURCE_STATE_CHANGED;
                }
            } // end void setDataChanged(boolean bChanged)

            /**
             * Returns a boolean indicating whether or not data on this metadata source configuration has changed.
             *
             * @return <i>true</i> if data on this metadata source configuration has changed; <i>false</i> otherwise.
             */
            public boolean hasDataChanged() {
                boolean bChanged = false;
                if ((_state & METADATA_SOURCE_STATE_CHANGED) != 0) {
                    bChanged = true;
                }
                return bChanged;
            } // end public boolean hasDataChanged()

            /**
             * Sets the file on which this metadata source configuration is saved.
             *
             * @param file the file on which this metadata source configuration is saved.
             */
            public final void setFile(File file) {
                _file = file;
            }

            /**
             * Returns the file on which this metadata source configuration is saved.
             *
             * @return the file on which this metadata source configuration is saved.
             */
            public final File getFile() {
                return _file;
            }
        } // end class MetadataSourceInfo

        /**
         * Text field implementation that only allows digits (0..9)
         */
        @SASScope
        private class IntTextField extends JTextField {
            /**
             * Represents the serialized version.
             */
            private static final long serialVersionUID =
                3258407352716637232L;

            /**
             * Constructor.
             */
            public IntTextField() { // constructor
                setHorizontalAlignment(JTextField.RIGHT);
            } // end IntTextField() - constructor

            /**
             * Creates and returns the default model used to store the contents of the text field when you call its <i>getDocument()</i> method.
             *
             * @return the default model.
             */
            protected Document createDefaultModel() { // createDefaultModel()
                return new PlainDocument() {
                    // Represents the serial version.
                    private static final long serialVersionUID =
                        3258413923899225143L;

                    /**
                     * Inserts the digits of the given string at the given position. All other characters are dropped
                     * and cause a beep.
                     *
                     * @param iText the location in the text (in characters) to perform the modification.
                     * @param sText the text to insert (or replace) into the document.
                     * @param a the attributes to use for the text being inserted.
                     *
                     * @exception BadLocationException if the insert position is not valid.
                     */
                    public void insertString(int iText, String sText,
                                             AttributeSet a) throws BadLocationException { // insertString
                        if (sText == null || sText.length() == 0) {
                            return;
                        }
                        char[] caSource = sText.toCharArray();
                        char[] caResult = new char[caSource.length];
                        boolean bError = false;
                        int iResult = 0;
                        for (int iSource = 0;
                             iSource < caSource.length; iSource++) {
                            if (Character.isDigit(caSource[iSource])) {
                                caResult[iResult++] = caSource[iSource];
                            } else
                            {
                                bError = true;
                            }
                        }
                        if (bError) {
                            Toolkit.getDefaultToolkit().beep();
                        }
                        super.insertString(iText,
                                           new String(caResult, 0, iResult),
                                           a);
                    } // end public void insertString

                }; // end new PlainDocument
            } // end protected Document createDefaultModel

        } // end class IntTextField extends JTextField

        /**
         * Represents the private UI delegate class for rendering JTextField in the metadata source dialog.
         */
        @SASScope
        private class cBasicTextFieldUI extends BasicTextFieldUI {
            /**
             * Returns the Color object used for the background.
             *
             * @return <i>Color</i> object.
             */
            public Color getDefaultBgColor() {
                String key = super.getPropertyPrefix() + ".background";
                return UIManager.getColor(key);
            }
        }

        /**
         * Represents the private UI delegate class for rendering JPasswordField in the metadata source dialog.
         */
        @SASScope
        private class cBasicPasswordFieldUI extends BasicPasswordFieldUI {
            /**
             * Returns the Color object used for the background.
             *
             * @return <i>Color</i> object.
             */
            public Color getDefaultBgColor() {
                String key = super.getPropertyPrefix() + ".background";
                return UIManager.getColor(key);
            }
        }

    } // end class BootstrapFrame extends JFrame

} // end public class EventBrokerService extends AbstractRemoteService implements EventBrokerServiceInterface, Runnable
