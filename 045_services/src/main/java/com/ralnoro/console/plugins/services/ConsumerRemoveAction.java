/*
 * Reads the consumers selected in the owning ConsumersPropertyTab, opens an
 * UninstallServiceConfigDialog for the software component, service component and service
 * configuration, and after a confirmed dialog fires a property change carrying the names of the
 * uninstalled configurations. setServiceConfig must be called before the action runs, because
 * actionPerformed fetches the configuration through getServiceConfig, which throws
 * IllegalStateException while none is set. Listeners receive removal events by registering under
 * PROPERTYNAME_CONSUMER_REMOVED. An MdException or IllegalArgumentException thrown while the
 * action runs is logged and shown to the user as one error message.
 */
package com.ralnoro.console.plugins.services;

import com.ralnoro.console.plugins.services.deployment.UninstallServiceConfigDialog;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.ServiceComponent;
import com.ralnoro.services.AbstractServiceComponentConfig;
import com.ralnoro.services.deployment.Consumer;
import com.ralnoro.services.smc.util.AbstractAction;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Workspace;

import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JOptionPane;

/**
 * The Action is used by the Consumers property tab to call the Consumer Config Dlg
 * for uninstalling the selected consumers.
 *  
 */
final class ConsumerRemoveAction extends AbstractAction {
    private static final long serialVersionUID = 1L;

    /**
     * The Name of the action
     */
    private static String ACTION_NAME = null;
    /**
     * The mnemonic for the action
     */
    private static int MNEMONIC = 0;
    /**
     * Name of the property that will be thrown when a configuration is removed
     */
    public static final String PROPERTYNAME_CONSUMER_REMOVED;
    /**
     * The Tab that contains the Actions button
     *  
     */
    private ConsumersPropertyTab _consumersPropertyTab;
    /**
     * Used to throw change events
     */
    private final PropertyChangeSupport _propertyChangeSupport;
    /**
     * The Service Component object
     */
    private ServiceComponent _serviceComponent;
    /**
     * The SoftwareComponent object
     */
    private com.ralnoro.metadata.remote.SoftwareComponent _softwareComponent;
    /**
     * Configuration handed to the uninstall dialog; it stays null until setServiceConfig is
     * called.
     */
    private AbstractServiceComponentConfig _serviceConfig;

    static {
        // Runs once when the class loads: the label resource is split into a display name without
        // its mnemonic marker and, only when the label marks one, a mnemonic key; otherwise
        // MNEMONIC stays 0.
        String strLabel = RB
                .getStringResource("Consumer.remove.action.label");
        ACTION_NAME = Util.getLabelWithoutMnemonic(strLabel);
        int iIndex = Util.getDisplayedMnemonicIndex(strLabel);
        if (iIndex > -1) {
            MNEMONIC = Util.getDisplayedMnemonic(strLabel);
        }
        // The event name is the fully qualified class name, so listeners must register with this
        // constant rather than a literal to receive removal events.
        PROPERTYNAME_CONSUMER_REMOVED = ConsumerRemoveAction.class.getName();
    }

    /**
     * All three arguments are required; a null one throws IllegalArgumentException, which happens
     * after the superclass constructor has already run.
     */
    ConsumerRemoveAction(ConsumersPropertyTab consumersPropertyTab,
            com.ralnoro.metadata.remote.SoftwareComponent softwareComponent,
            ServiceComponent serviceComponent)
            throws IllegalArgumentException {
        super(ACTION_NAME, MNEMONIC, RB
                .getStringResource("Consumer.remove.action.tip"));

        if (consumersPropertyTab == null) {
            throw new IllegalArgumentException();
        }
        if (serviceComponent == null) {
            throw new IllegalArgumentException();
        }
        if (softwareComponent == null) {
            throw new IllegalArgumentException();
        }
        _serviceComponent = serviceComponent;
        _softwareComponent = softwareComponent;
        _consumersPropertyTab = consumersPropertyTab;
        _propertyChangeSupport = new PropertyChangeSupport(this);
    }

    /**
     * Listeners are bound to a property name; actionPerformed fires only under
     * PROPERTYNAME_CONSUMER_REMOVED, so a listener added under any other name is not told about
     * removals.
     */
    public void addPropertyChangeListener(String propertyName,
            PropertyChangeListener propertyChangeListener) {
        _propertyChangeSupport.addPropertyChangeListener(propertyName,
                propertyChangeListener);
    }

    public void removePropertyChangeListener(
            PropertyChangeListener propertyChangeListener) {
        _propertyChangeSupport.removePropertyChangeListener(propertyChangeListener);
    }

    /**
     * Null is rejected here, so once this has been called getServiceConfig can no longer fail.
     */
    void setServiceConfig(AbstractServiceComponentConfig serviceConfig) {
        if (serviceConfig == null) {
            throw new IllegalArgumentException();
        }
        _serviceConfig = serviceConfig;
    }

    /**
     * Throws IllegalStateException when setServiceConfig was never called; actionPerformed catches
     * neither this exception nor its cause, so it reaches the caller of the action.
     */
    AbstractServiceComponentConfig getServiceConfig() {
        if (_serviceConfig == null) {
            throw new IllegalStateException();
        }
        return _serviceConfig;
    }

    /**
     * Called when the Remove Action button is pressed. To run the dialog that
     * allows the configuration to be removed. It fires a property change
     * event holding the names of the removed configurations.
     * 
     * @param e
     *            the event
     */
    public void actionPerformed(ActionEvent e) {
        // Holds whichever exception was caught so the finally block can log and report it in one
        // place.
        Exception exception = null;
        try {
            Set selectedConsumers = _consumersPropertyTab
                    .getSelectedConsumers();
            // An empty selection only shows a warning and opens no dialog.
            int numConsumers = selectedConsumers.size();
            if (numConsumers < 1) {
                MessageUtil.displayMessage(RB
                        .getStringResource("Consumer.remove.selectConsumer.ex.txt"),
                        JOptionPane.WARNING_MESSAGE);
            } else if (numConsumers > 0) {
                // The selection is copied into a list and then into a new HashSet for the dialog,
                // so the dialog never holds the tab's own set; for example, three selected
                // consumers give a list of three and a set of three.
                List selectedConsumersList = new ArrayList(numConsumers);
                if (numConsumers == 1) {
                    Consumer selectedConsumer = (Consumer) selectedConsumers
                            .iterator().next();
                    selectedConsumersList.add(selectedConsumer);
                } else {
                    selectedConsumersList.addAll(selectedConsumers);
                }
                UninstallServiceConfigDialog dialog = new UninstallServiceConfigDialog(
                        Workspace.getWorkspace(), _softwareComponent,
                        _serviceComponent, getServiceConfig());
                if (selectedConsumersList.size() > 0) {
                    dialog.setSelectedConsumers(new HashSet(
                            selectedConsumersList));
                }
                dialog.show();
                // 1 means the dialog was confirmed
                if (1 == dialog
                        .getReturnValue()) {
                    // The event is fired only when at least one configuration was removed; the
                    // name set is passed as the old value and null as the new value, so
                    // PropertyChangeSupport never suppresses it as an unchanged value.
                    Set uninstalledConfigNames = dialog
                            .getUninstalledConfigurations();
                    if (uninstalledConfigNames.size() > 0) {
                        _propertyChangeSupport
                                .firePropertyChange(new PropertyChangeEvent(
                                        this, PROPERTYNAME_CONSUMER_REMOVED,
                                        uninstalledConfigNames, null));
                    }
                }
            }
        } catch (MdException mde) {
            exception = mde;
        } catch (IllegalArgumentException iae) {
            exception = iae;
        } finally {
            // Both caught exception types share one message: it is logged with the stack trace
            // under this class's logger and then shown as an error dialog.
            if (exception != null) {
                String strEx = RB.getStringResource("Consumer.remove.ex.txt");
                Workspace.getLogger(ConsumerRemoveAction.class.getName())
                        .error(strEx, exception);
                MessageUtil.displayMessage(strEx, JOptionPane.ERROR_MESSAGE);
            }
        }
    }
}
