/*
 * Edits a polling queue's properties. Each root property is wrapped as a field, and Transformation
 * associations become QueueListProperty combo boxes. Those boxes label each queue with its first
 * deployed manager and either that manager's machine or its JMS connection factory. Queues that
 * cannot be labelled are removed from the box after it is drawn. QueueListProperty.toString builds
 * a summary line for the chosen queue.
 */
package com.ralnoro.workspace.mgmt.visuals.customizers.iom;

import com.ralnoro.metadata.remote.AbstractProperty;
import com.ralnoro.metadata.remote.AssociationProperty;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Machine;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Workspace;

import java.awt.Component;
import java.rmi.RemoteException;
import java.util.List;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.SwingUtilities;

public class PollingQueueCustomizer extends IOMCustomizer {

    private static final long serialVersionUID = 7575322593928289580L;

    /**
     * A field whose data widget is a combo box of queue transformations; the renderer and the
     * summary below both read the selection from it.
     */
    public class QueueListProperty extends IOMProperty {

        /**
         * Builds name, newline, tab, description, newline. For example, field "Queue" holding
         * MessageQueue "Q1" on manager "M" on machine "host" gives "Queue\n\tQ1 (M:host)\n". A
         * hidden field gives an empty string, and an undeployed queue or a non-queue selection
         * gives just "None\n".
         */
        public String toString() {
            if (!m_visible) {
                return "";
            }

            StringBuffer strBuffer = new StringBuffer();

            strBuffer.append(m_finName);
            strBuffer.append("\n" + '\t');

            if (((JComboBox) m_data).getSelectedItem() instanceof Transformation) {
                Transformation queue = (Transformation) ((JComboBox) m_data).getSelectedItem();
                try {
                    if (queue.getDeployedComponents().size() == 0)
                        return "None" + '\n';
                    // Only the first deployed component is treated as the queue manager.
                    ServerComponent qMan = (ServerComponent) queue.getDeployedComponents().get(0);
                    // Public types are matched without regard to case here, unlike in the
                    // renderer.
                    if (queue.getPublicType().equalsIgnoreCase("MessageQueue")) {
                        strBuffer.append(queue.getName() + " (" + qMan.getName() + ":" + qMan.getAssociatedMachine().getName() + ")");
                    } else if (queue.getPublicType().equalsIgnoreCase("JMSDestination")) {
                        // The connection factory is the default value of the manager's first
                        // property named jmsConnFac in any case; if there is none, only the field
                        // name and newlines are returned.
                        List props = qMan.getProperties();
                        String conFac = null;
                        for (int i = 0; i < props.size(); i++) {
                            Property prop = (Property) props.get(i);
                            if (prop.getPropertyName().equalsIgnoreCase("jmsConnFac")) {
                                conFac = prop.getDefaultValue();
                                break;
                            }
                        }
                        if (conFac != null)
                            strBuffer.append(queue.getName() + " (" + qMan.getName() + ":" + conFac + ")");
                    }
                } catch (RemoteException re) {
                    // After a failure the partly built text is still returned with its trailing
                    // newline.
                    Workspace.handleRemoteException(re);
                } catch (MdException mde) {
                    MessageUtil.displayMetadataExceptionMessage(mde, "Accessing");
                }

                strBuffer.append("\n");
                return strBuffer.toString();
            }

            return "None" + '\n';
        }

        public QueueListProperty(CMetadata object, AbstractProperty metaProp, int viewType) {
            super(object, metaProp, viewType);
            // modify the drop down so we can display the strings nicer and embed some error handling
            if (m_data instanceof JComboBox) {
                ((JComboBox) m_data).setRenderer(new DefaultListCellRenderer() {
                    private static final long serialVersionUID = 4600306035498578677L;
                    // Replaces the label with "queue (manager:factory)" for JMS destinations or
                    // "queue (manager:machine)" for message queues, for example "Q1 (M:host)".
                    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
                        Component comp = super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
                        if (value instanceof Transformation) {
                            Transformation trans = (Transformation) value;
                            boolean textSet = false;
                            try {
                                String displayName = null;
                                // A queue with no deployed components has no manager, so it gets no
                                // display name and is removed below.
                                ServerComponent qMan = trans.getDeployedComponents().size() == 0 ? null : (ServerComponent) trans.getDeployedComponents().get(0);
                                if (qMan != null) {
                                    // Type names are compared with exact case, so a type spelled
                                    // in other case gets no label and is removed.
                                    if (trans.getPublicType().equals("JMSDestination")) {
                                        List props = qMan.getProperties();
                                        String conFac = null;
                                        for (int i = 0; i < props.size(); i++) {
                                            Property prop = (Property) props.get(i);
                                            if (prop.getPropertyName().equalsIgnoreCase("jmsConnFac")) {
                                                conFac = prop.getDefaultValue();
                                                break;
                                            }
                                        }

                                        if (conFac != null) {
                                            displayName = trans.getName() + " (" + qMan.getName() + ":" + conFac + ")";
                                        }
                                    } else if (trans.getPublicType().equals("MessageQueue")) {
                                        Machine machine = qMan.getAssociatedMachine();
                                        // A message queue whose manager has no machine gets no
                                        // label and so is removed.
                                        if (machine != null)
                                            displayName = trans.getName() + " (" + qMan.getName() + ":" + machine.getName() + ")";
                                    }
                                }

                                if (displayName != null) {
                                    ((JLabel) comp).setText(displayName);
                                    textSet = true;
                                }
                            } catch (RemoteException re) {
                                Workspace.handleRemoteException(re);
                            } catch (MdException mde) {
                                MessageUtil.displayMetadataExceptionMessage(mde, "Accessing");
                            } finally {
                                // Any queue that could not be labelled, including one whose lookup
                                // threw, is removed from the combo box once the list has been
                                // drawn, so it cannot be chosen.
                                if (!textSet)
                                    // strip the current option from the list after painting
                                    SwingUtilities.invokeLater(new Runnable() {
                                        public void run() {
                                            ((JComboBox) m_data).removeItem(value);
                                        }
                                    });
                            }
                        }

                        // Values that are not transformations, such as an empty selection, keep
                        // the default rendering and are never removed.
                        return comp;
                    }
                });
            }

        }

    }

    public PollingQueueCustomizer(Root root, List groupPropertiesList, int viewType) {
        super(root, groupPropertiesList, viewType);
    }

    /**
     * Each root property becomes one field, and Transformation associations get the queue list. A
     * remote failure on one property skips only that property.
     */
    protected void initialize() {
        m_iomProps = new IOMPropertyList();
        for (int i = 0; i < m_propList.size(); i++)
            try {
                IOMProperty iomProp;
                if (m_propList.get(i) instanceof AssociationProperty && ((AssociationProperty) m_propList.get(i)).getMetadataType().equals("Transformation"))
                    iomProp = new QueueListProperty(m_root, (AbstractProperty) m_propList.get(i), m_viewType);
                else
                    iomProp = new IOMProperty(m_root, (AbstractProperty) m_propList.get(i), m_viewType);
                m_iomProps.add(iomProp);
            } catch (RemoteException re) {
                Workspace.handleRemoteException(re);
            }
    }
    
    
    /**
     * Delegates unchanged to the base summary.
     */
    public String createFinishString()
    {
        return super.createFinishString();
    }
    

    public void moveDataToView() throws MdException, RemoteException {
        // PPV formatting is removed before the base class fills the fields.
        removePPVFormatting();
        super.moveDataToView();
    }

}
