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
 * This customizer supports COM connections for objects with ServerComponent.
 */
public class COMConnectionCustomizer extends IOMCustomizer 
{
    /**
     * serialVersionUID required so that version stored in serialized form of
     * this class will be loaded during object deserialization.
     */
    private static final long serialVersionUID = 1L;

    private JCheckBox m_checkBox;
    
    /**
     * COM connection customizer constructor.
     *
     * @param root The object instance for the resource selection view
     * @param groupPropertiesList The Properties used to populate dialog fields.
     * @param viewType The viewType for the displayed Properties.
     */
    public COMConnectionCustomizer(Root root, 
                                    List groupPropertiesList, 
                                    int viewType) 
    {
        super(root, groupPropertiesList, viewType);
    }

    // return the COM connection associated with this object, or null
    private COMConnection getConnection()
    {
        COMConnection comConn = null;
        try
        {
            // Only the first COMConnection among the source connections is used; a metadata or
            // remote failure is reported and null returned, which callers treat as no connection.
            List conns = ((ServerComponent)m_root).getSourceConnections();
            for (int i = 0; i < conns.size(); i++)
            {
                if (conns.get(i) instanceof COMConnection)
                {
                    comConn = (COMConnection)conns.get(i);
                    break;
                }
            }
        }
        catch (MdException ex)
        {
            MessageUtil.displayMetadataExceptionMessage(ex, "Accessing");
        }
        catch (RemoteException re)
        {
            Workspace.getDefaultLogger().error("", re);
        }
        return comConn;
    }

    /**
     * Initialize this panel and gather needed properties for customizer.
     */
    protected void initialize() 
    {
        try 
        {
            // For a root that is not a ServerComponent, m_checkBox stays null and layoutWidgets
            // and the move methods fail.
            if (!(m_root instanceof ServerComponent))
                return;

            m_iomProps = new IOMPropertyList();
            AssociationProperty prop=null;
            for(int i = 0; i < m_propList.size(); i++)
            {
                // prop is cleared after each non-matching association so it is non-null only when
                // a COMConnection association is found.
                if (m_propList.get(i) instanceof AssociationProperty)
                {
                    prop = (AssociationProperty)m_propList.get(i);
                    if (prop.getMetadataType().equals("COMConnection"))
                        break;
                    prop = null;
                }
            }
            
            // With no COMConnection association, m_checkBox is also left null.
            if (prop == null)
                return;

            m_checkBox = new JCheckBox(IOMProperty.getDisplayString(1, prop.getName()));
            m_checkBox.setToolTipText(IOMProperty.getDisplayString(1, prop.getDesc()));
            IOMProperty.setMnemonic(m_checkBox, 1, prop.getName());
            
            Root lsobj = IOMServerPropertiesCustomizer.getLogicalServerTypeObject(this, (ServerComponent)m_root,m_viewType);
            // The check box is only disabled, not cleared, so an existing connection still shows
            // as selected for load balancing servers.
            if (lsobj != null && (lsobj instanceof Transformation) )
            {
                // disable the option for load balancing servers
                if ( ((Transformation)lsobj).getTransformRole().equals("Load Balancing") )
                    m_checkBox.setEnabled(false);
            }
        } 
        catch (RemoteException ex) 
        {
            Workspace.handleRemoteException(ex);
        }
    }

    /**
     * Layout the GUI for this customizer.
     */
    protected void layoutWidgets() 
    {
        GridBagLayout layout = new GridBagLayout();
        this.setLayout(layout);

        GridBagConstraints gbc = new GridBagConstraints();

        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.BOTH;
        // The 10-pixel left inset indents the check box; the filler in column 1 takes the extra
        // width so the box stays left.
        gbc.insets = new Insets(0,10,0,0);
        layout.setConstraints(m_checkBox, gbc);
        add(m_checkBox);

        WAPanel eater = new WAPanel();

        gbc = new GridBagConstraints();
        gbc.gridx = 1;
        gbc.gridy = 0;
        gbc.weightx = 1.0;
        gbc.anchor = GridBagConstraints.WEST;
        layout.setConstraints(eater,gbc);
        add(eater);
    }

    /**
     * Move the data from the UI to the metadata layer.
     * @throws RemoteException, MdException
     */
    public void moveDataToStore() throws MdException, RemoteException 
    {
        COMConnection comConn = getConnection();

        // Selected creates a connection only when none exists, so saving repeatedly never adds
        // duplicates.
        if (m_checkBox.isSelected())
        {
            if (comConn == null)
            {
                // The name is the server name followed by the localized COM connection label.
                String name = m_root.getName() + " " + IOMProperty.getDisplayString(1, "Connection.COM.Name.xmlKey.txt");
                comConn = (COMConnection)Workspace.getMdFactory().createComplexMetadataObject(
                        (MdObjectStore)m_root.getObjectStore(), 
                        null, 
                        name, 
                        "COMConnection",
                        m_root.getRepositoryID(),
                        null);
                comConn.setCommunicationProtocol("COM");
                comConn.setApplicationProtocol("COM");

                // associate it with the server
                ((ServerComponent)m_root).getSourceConnections().add(comConn);
            }
        }
        else
        {
            // Unchecking deletes the first COMConnection found; any others remain.
            if (comConn != null)
                m_root.getObjectStore().deleteObject(comConn);    
        }
    }

    /**
     * Move data from the metadata layer to the UI.
     *
     * @throws RemoteException, MdException
     */
    public void moveDataToView() throws MdException, RemoteException 
    {
        removePPVFormatting();
        // The box reflects whether a COMConnection currently exists, not a stored flag.
        m_checkBox.setSelected(getConnection() != null);
    }
}
