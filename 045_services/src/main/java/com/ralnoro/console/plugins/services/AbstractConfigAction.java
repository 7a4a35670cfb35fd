/*
 * Base action that opens a configuration dialog for one service component. When triggered, it
 * copies the component into a fresh metadata object store and asks the subclass for the
 * configuration property. It then builds the configuration UI by reflection from the class name
 * the configuration gives and shows it in a WAStandardDialog. On confirmation it saves the
 * property and fires a "DataChanged" property change to registered listeners. The component's
 * service factory is loaded by class name and cached, and checked errors during the action are
 * shown to the user as a message rather than thrown.
 */
package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.ServiceComponent;
import com.ralnoro.services.ServiceAggregateConfig;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.ServiceFactoryInterface;
import com.ralnoro.services.smc.util.AbstractAction;
import com.ralnoro.services.smc.util.ComponentResizer;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAStandardDialog;
import com.ralnoro.workspace.Workspace;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.rmi.RemoteException;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;

abstract class AbstractConfigAction extends AbstractAction {
    private static final long serialVersionUID = (long)0xffffffffffffffffl;

    /**
     * Starts true; setEditable changes it, and actionPerformed passes it to each dialog it opens.
     */
    private boolean _isEditable = true;
    private ServiceComponent _serviceComponent;
    private ServiceFactoryInterface _serviceFactory;
    private final Component _component;
    /**
     * Listeners registered through the add and remove methods are notified by uponCompletion.
     */
    protected final PropertyChangeSupport _propertyChangeSupport;

    /**
     * Constructor
     *
     * @param resourceTableKey
     *            Action name.
     * @param vkey
     *            Mnemonic.
     * @param id
     *            Short description.
     * @param serviceComponent
     *            Service component; must not be null.
     * @param component
     *            Parent component; must not be null.
     */
    protected AbstractConfigAction(String resourceTableKey, int vkey, String id,
                                   ServiceComponent serviceComponent, Component component) throws ServiceException {
        super(resourceTableKey, vkey, id);

        // The component is checked before the service component, and the service factory is
        // loaded, possibly throwing ServiceException, before the property change support exists.
        if (component == null) {
            throw new IllegalArgumentException();
        }
        _component = component;
        // Will throw exception if service component is null
        setServiceComponent(serviceComponent);
        _propertyChangeSupport = new PropertyChangeSupport(this);
    }

    protected final ServiceComponent getServiceComponent() {

        return _serviceComponent;
    }

    /**
     * Override this method to return the node's configuration property, or null if none is available.
     *
     * @param serviceComponent - Service component node to check for configuration property.
     *
     * @return The configuration property, or null if there is none.
     * @throws ServiceException Thrown if an Md error occurs while consulting the tree node.
     */
    protected abstract Property getConfigProperty(ServiceComponent serviceComponent) throws ServiceException;

    /**
     * Loads the factory before storing the component, so a factory error leaves _serviceComponent
     * unset and aborts construction.
     */
    private void setServiceComponent(ServiceComponent serviceComponent) throws ServiceException {

        if (serviceComponent == null) {
            throw new IllegalArgumentException();
        }
        // Update the cached service factory
        setServiceFactory(serviceComponent);
        _serviceComponent = serviceComponent;
    }

    private ServiceFactoryInterface setServiceFactory(ServiceComponent serviceComponent) throws ServiceException {

        synchronized (this) {

            // Synchronized so concurrent callers load the factory at most once; after a successful
            // load, later calls skip straight to the return.
            if (_serviceFactory == null) {
                String factoryClassName = null;
                Exception exception = null;
                try {
                    factoryClassName = serviceComponent.getFactoryClassName();
                    // A null or empty class name is not an error: the factory stays null, and
                    // getServiceFactory tries again on each call.
                    if (factoryClassName != null && factoryClassName.length() > 0 ) {
                        Class factoryClass = getClass().getClassLoader().loadClass(factoryClassName);
                        // Class.newInstance needs an accessible no-argument constructor; a class
                        // that doesn't implement ServiceFactoryInterface fails the cast with
                        // ClassCastException, which propagates as is.
                        _serviceFactory = (ServiceFactoryInterface)(factoryClass.newInstance());
                    }
                } catch (ClassNotFoundException cnfex) {
                    exception = cnfex;
                } catch (InstantiationException ie) {
                    exception = ie;
                } catch (IllegalAccessException iae) {
                    exception = iae;
                } catch (RemoteException re) {
                    exception = re;
                } finally {
                    // Each caught failure is rethrown from the finally block as a ServiceException
                    // naming the class; if getFactoryClassName itself failed, the name passed to
                    // the message is null.
                    if (exception != null) {
                        throw new ServiceException(exception,
                                                   Message.format(RB.getResources(),
                                                                  "BSIDV.getServiceFactory.ex.fmt.txt",
                                                                  factoryClassName));
                    }
                }
            }
        }
        return _serviceFactory;
    }

    protected ServiceFactoryInterface getServiceFactory() throws ServiceException {


        // Checked without the lock; setServiceFactory repeats the null check under the lock before
        // loading.
        if (_serviceFactory == null) {
            setServiceFactory(_serviceComponent);
        }

        return _serviceFactory;
    }

    public final void actionPerformed(ActionEvent actionEvent) {

        MdObjectStore metadata = null;
        Exception exception = null;
        try {
            if (_component != null) {
                // A separate object store is created for each invocation, so the dialog edits a
                // copy of the component. Once created, it is disposed in the finally block on
                // every path, including the early return.
                metadata = Workspace.getMdFactory().createObjectStore(_serviceComponent.getObjectStore(),
                                                                      getClass().getName());

                // Get a fresh copy of the service component within the new object store.
                ServiceComponent serviceComponent = (ServiceComponent)
                        metadata.getObject(_serviceComponent.getFQID());

                // A null property means there is nothing to configure, and no dialog opens.
                Property configProperty = getConfigProperty(serviceComponent);
                if (configProperty != null) {
                    ServiceAggregateConfig serviceConfig = new ServiceAggregateConfig(serviceComponent);
                    serviceConfig.setServiceConfigProperty(configProperty);
                    AbstractBIPServiceInitDataView serviceInitDataView = createServiceConfigUI(serviceConfig);
                    // Configurations that name no user interface class open no dialog.
                    if (serviceInitDataView == null) {
                        return;
                    }

                    // The view supplies the base title; getDialogTitle may add the configuration
                    // name.
                    String dialogTitle = getDialogTitle(serviceConfig, serviceInitDataView.getDialogTitle());

                    // Get the parent window so that we can display the property form.
                    Window windowAncestor = SwingUtilities.getWindowAncestor(_component);
                    Dialog dialog = null;
                    JFrame frame = null;
                    try {
                        // The ancestor is tried as a Dialog first and treated as a JFrame only if
                        // that cast fails. A null ancestor passes the first cast, so dialog and
                        // frame both stay null and the frame constructor gets null.
                        dialog = (Dialog)windowAncestor;
                    } catch (ClassCastException cce) {
                        frame = (JFrame)windowAncestor;
                    }
                    WAStandardDialog wizard = (dialog != null)
                                             ? new WAStandardDialog(dialog,
                                                                    dialogTitle,
                                                                    true,
                                                                    new ServiceConfigPropertyTab(serviceInitDataView))
                                             : new WAStandardDialog(frame,
                                                                    dialogTitle,
                                                                    true,
                                                                    new ServiceConfigPropertyTab(serviceInitDataView));
                    wizard.setResizable(true);

                    // ComponentResizer handles sizing of the dialog
                    wizard.addComponentListener(
                            new ComponentResizer(wizard));
                    wizard.setEditable(isEditable());
                    wizard.show();

                    // A return value of 1 means the dialog was confirmed
                    uponCompletion(serviceConfig, (wizard.getReturnValue() == 1));
                }
            }
        } catch (ServiceException serviceException) {
            // Checked failures are collected and reported once in the finally block, after the
            // object store is disposed.
            exception = serviceException;
        } catch (MdException metadataException) {
            exception = metadataException;
        } catch (RemoteException remoteException) {
            exception = remoteException;
        } finally {
            if (metadata != null) {
                try {
                    metadata.dispose();
                } catch (RemoteException remoteException) {
                    // A failure to dispose goes to the workspace handler rather than replacing the
                    // exception being reported.
                    Workspace.handleRemoteException(remoteException);
                }
            }
            if (exception != null) {
                MessageUtil.displayMessage(exception.getLocalizedMessage(),
                                           JOptionPane.ERROR_MESSAGE);
            }
        }
    }

    final AbstractBIPServiceInitDataView createServiceConfigUI(ServiceAggregateConfig serviceConfig)
    	throws ServiceException {

        AbstractBIPServiceInitDataView result = null;
        if (serviceConfig == null) {
        	throw new IllegalArgumentException(RB.getStringResource("AbstractConfigAction.specifyServiceConfig.ex.txt"));
        }
        String className = serviceConfig.getConfigUserInterfaceClassName();
        // A null class name returns null, and the caller then opens no dialog.
        if (className != null) {
            Throwable exception = null;
            try {
            	// The class is loaded with this action's class loader and must have a public
            	// constructor taking a ServiceAggregateConfig, since getConstructor finds only
            	// public ones.
            	final Class cls = getClass().getClassLoader().loadClass(className);
                final Constructor ctor = cls.getConstructor(com.ralnoro.services.ServiceAggregateConfig.class);
                // A class that is not an AbstractBIPServiceInitDataView fails this cast with
                // ClassCastException, which is logged and wrapped below.
                result = (AbstractBIPServiceInitDataView)ctor.newInstance(new Object[] { serviceConfig });
            } catch (NoSuchMethodException nosuchmethodex) {
            	exception = nosuchmethodex;
            } catch (ClassCastException classcastex) {
            	exception = classcastex;
            } catch (ClassNotFoundException classnotfoundex) {
            	exception = classnotfoundex;
            } catch (InstantiationException instantiationex) {
            	exception = instantiationex;
            } catch (IllegalAccessException illegalaccessex) {
            	exception = illegalaccessex;
            } catch (IllegalArgumentException illegalargex) {
            	exception = illegalargex;
            } catch (InvocationTargetException invocationtargetex) {
                Throwable targetException = invocationtargetex.getTargetException();
                // The exception thrown by the view's constructor is reported in place of the
                // wrapper; if there is none, exception stays null and the method returns null
                // without logging.
                exception = (targetException != null) ? targetException : exception;
            } finally {
                // Every failure is logged with the class name and rethrown as a ServiceException
                // carrying the same message.
                if (exception != null) {
                    String loggerMsg = Message.format(RB.getResources(),
                                                      "BIPServiceInitDataView.createView.ex.fmt.txt",
                                                      className);
                    Logger logger = Logger.getLogger(AbstractConfigAction.class);
                    logger.error(loggerMsg, exception);
                    throw new ServiceException(exception, loggerMsg);
                }
            }
        }
    	return result;
    }

    protected void uponCompletion(ServiceAggregateConfig serviceConfig, boolean isUpdate) throws ServiceException {

        // A cancelled dialog does nothing. On confirmation the event fires even when serviceConfig
        // or its property is null, and because FALSE and TRUE differ, PropertyChangeSupport always
        // delivers it.
        if (isUpdate) {
        	if (serviceConfig != null) {
                Property configProperty = serviceConfig.getServiceConfigProperty();
                if (configProperty != null) {
                    try {
                        // Saves the configuration property's metadata; both failure types are
                        // wrapped in a ServiceException with the same message, and no event fires
                        // then.
                        configProperty.updateMetadataAll();
                    }  catch (MdException mdex) {
                            throw new ServiceException(mdex, RB.getStringResource("AbstractConfigAction.onOK.ex.txt"));
                    } catch (RemoteException remoteex) {
                        throw new ServiceException(remoteex, RB.getStringResource("AbstractConfigAction.onOK.ex.txt"));
                    }
                }
        	}
            // Notify listeners that the data has changed.
            _propertyChangeSupport.firePropertyChange("DataChanged", Boolean.FALSE, Boolean.TRUE);
        }
    }

    private boolean isEditable() {

        return _isEditable;
    }

    final void setEditable(boolean isEditable) {

        _isEditable = isEditable;
    }

    private String getDialogTitle(ServiceAggregateConfig serviceConfig, String dialogTitle)
        throws MdException {

        String newDialogTitle = null;
        // A base configuration keeps the view's title; any other gets the configuration name
        // formatted in, unless that name is null or empty.
        if (serviceConfig.isBaseConfig()) {
            newDialogTitle = dialogTitle;
        } else {
            String configName = serviceConfig.getConfigName();
            if (configName != null && configName.length() != 0) {
                // For example, a view title of "Settings" and a configuration named "Prod" are
                // both passed to the BSIDV.title.ConfigDialog.fmt.txt pattern.
                newDialogTitle =
                        Message.format(RB.getResources(),
                                       "BSIDV.title.ConfigDialog.fmt.txt",
                                       dialogTitle, configName);
            } else {
                newDialogTitle = dialogTitle;
            }
        }
        return newDialogTitle;
    }

    public void addPropertyChangeListener(String propertyName, PropertyChangeListener propertyChangeListener) {

        // Listeners are keyed by property name; uponCompletion fires only "DataChanged".
        _propertyChangeSupport.addPropertyChangeListener(propertyName, propertyChangeListener);
    }

    public void removePropertyChangeListener(String propertyName, PropertyChangeListener propertyChangeListener) {

        _propertyChangeSupport.removePropertyChangeListener(propertyName, propertyChangeListener);
    }
}
