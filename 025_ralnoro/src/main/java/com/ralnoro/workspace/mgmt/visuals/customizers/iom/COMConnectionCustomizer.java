package com.ralnoro.workspace.mgmt.visuals.customizers.iom;

import com.ralnoro.metadata.remote.AssociationProperty;
import com.ralnoro.metadata.remote.COMConnection;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.Workspace;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.rmi.RemoteException;
import java.util.List;

import javax.swing.JCheckBox;

/**
 * Customizer for ComConnections It allows users to turn on/off a
 * connection in the single checkbox.
 */

public class COMConnectionCustomizer extends IOMCustomizer {
    private static final long serialVersionUID = 1L;

    private JCheckBox m_checkBox;

    public COMConnectionCustomizer(Root root, List groupPropertiesList, int viewType) {
        super(root, groupPropertiesList, viewType);
    }

    /**
     * This method gets the source connections of <code>m_root</code> member
     * variable (which is always a ServerComponent in this case) and returns the
     * single COMConnectionObject that exists for this particular
     * ServerComponent.
     * 
     * @return COMConnection
     */
    private COMConnection getConnection() {
        COMConnection comConn = null;
        try {
            // Only the first COMConnection among the source connections is returned; any further
            // ones are ignored.
            List conns = ((ServerComponent) m_root).getSourceConnections();
            for (int i = 0; i < conns.size(); i++) {
                if (conns.get(i) instanceof COMConnection) {
                    comConn = (COMConnection) conns.get(i);
                    break;
                }
            }
        } catch (MdException ex) {
            // On failure the error is shown or logged and null is returned, which callers treat as
            // no connection.
            MessageUtil.displayMetadataExceptionMessage(ex, "Accessing");
        } catch (RemoteException re) {
            Workspace.getDefaultLogger().error("", re);
        }
        return comConn;
    }

    /**
     * Initializes the IOMProperty objects for the COMConnectionCustomizer.
     */
    protected void initialize() {

        try {
            // For any other root no checkbox is created, so layoutWidgets and the move methods
            // would see a null m_checkBox.
            if (!(m_root instanceof ServerComponent))
                return;

            // A fresh empty list replaces the base class properties; this customizer manages only
            // the checkbox.
            m_iomProps = new IOMPropertyList();

            // The m_propList field should contain AssociationProperty object
            // metadata for the 'COMConnection' AssociationName. Find
            // the appropriate AssociationProperty object and use it to build
            // the checkbox label.
            AssociationProperty prop = null;
            for (int i = 0; i < m_propList.size(); i++) {
                if (m_propList.get(i) instanceof AssociationProperty) {
                    prop = (AssociationProperty) m_propList.get(i);
                    if (prop.getMetadataType().equals("COMConnection")) {
                        break;
                    }
                    // Resetting to null makes a loop that ends without a COMConnection association
                    // leave prop null.
                    prop = null;
                }
            }

            if (prop == null) {
                // With no COMConnection association the checkbox is never built.
                return;
            }

            m_checkBox = new JCheckBox(
                    IOMProperty.getDisplayString(1, prop.getName()));
            m_checkBox.setToolTipText(IOMProperty.getDisplayString(1,
                    prop.getDesc()));
            IOMProperty.setMnemonic(m_checkBox, 1, prop.getName());

            // may have to disable the checkbox (load balancing/cluster
            // situation)

            Root lsobj = IOMServerPropertiesCustomizer.getLogicalServerTypeObject(
                    this, (ServerComponent) m_root, m_viewType);
            // A load balancing logical server disables the checkbox, so users cannot toggle the
            // connection here.
            if (lsobj != null && lsobj instanceof Transformation) {
                if (((Transformation) lsobj).getTransformRole().equals(
                        "Load Balancing")) {
                    m_checkBox.setEnabled(false);
                }
            }
        } catch (RemoteException ex) {
            Workspace.handleRemoteException(ex);
        }
    }

    /**
     * Lays out the widgets on the panel.
     */
    protected void layoutWidgets() {
        GridBagLayout layout = new GridBagLayout();
        setLayout(layout);
        GridBagConstraints gbc = new GridBagConstraints();
        // add the single checkbox to the left
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.BOTH;
        // The 10 pixel left inset indents the checkbox from the panel edge.
        gbc.insets = new Insets(0, 10, 0, 0);
        layout.setConstraints(m_checkBox, gbc);
        add(m_checkBox);

        // The empty panel in column 1 takes all extra width so the checkbox stays pinned to the
        // left.
        WAPanel eater = new WAPanel();
        gbc = new GridBagConstraints();
        gbc.gridx = 1;
        gbc.gridy = 0;
        gbc.weightx = 1.0;
        gbc.anchor = GridBagConstraints.WEST;
        layout.setConstraints(eater, gbc);
        add(eater);
    }

    /**
     * Overrides the base class's method. If <code>COMConnectionCustomizer</code>
     * is used as a View with checkbox checked, it creates a new COMConnection
     * that associated with the current ServerComponent in memory. If a new
     * connection created, it sets both CommunicationProtocol and
     * ApplicationProtocol metadata fields.
     */
    public void moveDataToStore() throws MdException, RemoteException {
        // Looked up each time, so an existing connection is reused rather than duplicated when the
        // box is checked.
        COMConnection comConn = getConnection();

        // If a COMConnection view is used as a view and if its
        // check state is set to 'selected', a new COMConnection
        // needs to be created and added to the ServerComponent
        // source connection.
        if (m_checkBox.isSelected()) {
            if (comConn == null) {
                // The name is the server component name followed by the localized COM connection
                // label.
                String name = m_root.getName()
                        + " "
                        + IOMProperty.getDisplayString(1,
                                "Connection.COM.Name.xmlKey.txt");
                comConn = (COMConnection) Workspace.getMdFactory()
                        .createComplexMetadataObject(
                                (MdObjectStore) m_root.getObjectStore(), null,
                                name, "COMConnection",
                                m_root.getRepositoryID(), null);
                comConn.setCommunicationProtocol("COM");
                comConn.setApplicationProtocol("COM");
                ((ServerComponent) m_root).getSourceConnections().add(comConn);
            }
        } else {
            // Delete the existing connection
            if (comConn != null) {
                // Unchecking deletes the whole connection object from the store, not just the
                // association.
                m_root.getObjectStore().deleteObject(comConn);
            }
        }
    }

    /**
     * Initializes the state of the checkbox according to whether a
     * COMConnection exists.
     */
    public void moveDataToView() throws MdException, RemoteException {
        // The checkbox state is driven only by whether a connection exists, not by any stored
        // property value.
        removePPVFormatting();
        m_checkBox.setSelected(getConnection() != null);
    }
}
