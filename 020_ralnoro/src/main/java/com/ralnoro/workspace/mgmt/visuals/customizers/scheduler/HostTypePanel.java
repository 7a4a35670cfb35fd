/*
 * Lets a wizard user pick the host type of a batch server from a combo box and, for the MVS choice
 * only, enter a JCL directory, then writes these as the HostType and JCLDir properties of the
 * server component. The constructor builds the widgets in initialize, whose combo listener shows
 * the JCL label and field only while MVS is selected, and then lays them out. moveDataToView reads
 * existing properties into the widgets. validateData rejects an unselected type or an MVS choice
 * without a directory. moveDataToStore maps the choice to a short code, updates matching
 * properties and creates any missing ones, and createFinishString summarises the choice.
 */
package com.ralnoro.workspace.mgmt.visuals.customizers.scheduler;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsDescriptionWizardTab;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.sql.Types;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * A wizard panel that prompts the user to specify the host type of the batch server.
 * <p>
 * The selected host type, and for MVS hosts the JCL directory, are stored as properties of the
 * server component.
 */
public class HostTypePanel extends WsDescriptionWizardTab {
    private static final long serialVersionUID = 1L;
    private static final WAdminResource m_bundle = WAdminResource.getBundle(HostTypePanel.class);

    /**
     * Server whose property list is read and updated; set by the constructor and cleared by
     * saveSettingsAndCleanUp.
     */
    private ServerComponent m_javabatchserver = null;

    private JComboBox m_hostcombo = null;
    /**
     * Code last read from or written to the HostType property: one of the four codes below, or an
     * empty string when the prompt entry is stored.
     */
    private String m_hosttype = null;
    private JLabel m_jclLabel = new JLabel(m_bundle.getString("BatchServer.Java.Property.JCLDir.xmlKey.txt"));
    private JTextField m_jcl = new JTextField();
    /**
     * JCL directory last read or written; set to null on store for any host type other than MVS.
     */
    private String m_jcldir = null;

    // BatchServer Host Type mappings from choice to property
    private static final int NONE_INDEX = 0;
    /**
     * Each index is the position of its label in the combo and pairs with the code stored in the
     * HostType property; index 0 is the prompt entry and has no code, and MAX_INDEX is the number
     * of entries.
     */
    private static final int WIN_INDEX = 1;
    private static final String WIN_STR = "win";
    private static final int UNX_INDEX = 2;
    private static final String UNX_STR = "unx";
    private static final int VMS_INDEX = 3; // virtual memory system
    private static final String VMS_STR = "vms";
    private static final int MVS_INDEX = 4; // multiple virtual storage (MVS) a.k.a. OS/390
    private static final String MVS_STR = "mvs";
    private static final int MAX_INDEX = 5;

    // Property field constants
    public static final String PropHostType = "HostType";
    /**
     * Both property names are matched case-insensitively against the server's existing properties
     * when reading and storing.
     */
    public static final String PropJCLDir = "JCLDir";

    /**
     * Create this graphical panel for this server object.
     *
     * @param javabatchserver The server object to be updated.
     */
    public HostTypePanel(ServerComponent javabatchserver) {
        // initialize must run before layoutWidgets because the layout adds the combo that
        // initialize creates.
        m_javabatchserver = javabatchserver;
        initialize();
        layoutWidgets();
    }

    /**
     * Clean-up any reference objects.
     */
    public void saveSettingsAndCleanUp() {
        // Only drops references; no property is written here.
        m_javabatchserver = null;
        m_hostcombo = null;
        m_hosttype = null;
        m_jcl = null;
        m_jcldir = null;
    }

    // Widget objects and layout

    /**
     * Use this method for non-layout routines. Define Widget objects and event listeners.
     */
    @SuppressWarnings("unchecked")
    protected void initialize() {
        // load combo with the host type choices
        Object[] types = new Object[MAX_INDEX];
        // Array positions follow the index constants, so the combo's selected index maps straight
        // back to a host type in moveDataToStore and validateData.
        types[NONE_INDEX] = m_bundle.getString("BatchServer.Java.Property.HostType.SelectOne.xmlKey.txt");
        types[WIN_INDEX] = m_bundle.getString("BatchServer.Java.Property.HostType.Windows.xmlKey.txt");
        types[UNX_INDEX] = m_bundle.getString("BatchServer.Java.Property.HostType.UNIX.xmlKey.txt");
        types[VMS_INDEX] = m_bundle.getString("BatchServer.Java.Property.HostType.VMS.xmlKey.txt");
        types[MVS_INDEX] = m_bundle.getString("BatchServer.Java.Property.HostType.mvs.xmlKey.txt");
        m_hostcombo = new JComboBox(types);
        // createFinishString and moveDataToStore use the JCL field's visibility set here to decide
        // whether the JCL directory applies.
        m_hostcombo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (m_hostcombo.getSelectedIndex() == MVS_INDEX) {
                    m_jclLabel.setVisible(true);
                    m_jcl.setVisible(true);
                } else {
                    m_jclLabel.setVisible(false);
                    m_jcl.setVisible(false);
                }
            }
        });
        m_jclLabel.setLabelFor(m_jcl);
        // JComboBox fires its action listeners on this call even though index 0 is already
        // selected, so the JCL widgets start hidden.
        m_hostcombo.setSelectedIndex(NONE_INDEX);
    }

    /**
     * Layout all widgets to the panel.
     */
    protected void layoutWidgets() {
        JLabel hosttypeLabel = new JLabel(m_bundle.getString("BatchServer.Java.Property.HostType.xmlKey.txt"));
        hosttypeLabel.setLabelFor(m_hostcombo);
        GridBagLayout gridBagLayout = new GridBagLayout();
        GridBagConstraints gbc_hostlabel = new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0);
        // A grid width of 0 is GridBagConstraints.REMAINDER, so the combo, and the JCL field below
        // it, take the rest of their row.
        GridBagConstraints gbc_hostcombo = new GridBagConstraints(1, 0, 0, 1, 1.0, 1.0, GridBagConstraints.NORTHEAST,
                GridBagConstraints.HORIZONTAL, new Insets(0, 12, 0, 0), 0, 0);
        GridBagConstraints gbc_jcllabel = new GridBagConstraints(0, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE, new Insets(12, 0, 0, 0), 0, 0);
        GridBagConstraints gbc_jcldir = new GridBagConstraints(1, 1, 0, 1, 1.0, 1.0, GridBagConstraints.NORTHEAST,
                GridBagConstraints.HORIZONTAL, new Insets(12, 12, 0, 0), 0, 0);
        // This panel in row 2 carries full weight in both directions and absorbs spare space, so
        // the rows above stay at the top.
        GridBagConstraints gbc_eater = new GridBagConstraints(0, 2, 10, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0);
        setLayout(gridBagLayout);
        gridBagLayout.setConstraints(hosttypeLabel, gbc_hostlabel);
        gridBagLayout.setConstraints(m_hostcombo, gbc_hostcombo);
        gridBagLayout.setConstraints(m_jclLabel, gbc_jcllabel);
        gridBagLayout.setConstraints(m_jcl, gbc_jcldir);
        gridBagLayout.setConstraints(new JPanel(), gbc_eater);
        add(hosttypeLabel);
        add(m_hostcombo);
        add(m_jclLabel);
        add(m_jcl);
        add(new JPanel());
    }

    public String createFinishString() {
        String strFinish = Util.getDisplayLabel(m_bundle.getString("BatchServer.Java.Property.HostType.xmlKey.txt"));
        // Adds the displayed label of the selected entry, not the stored code.
        strFinish += "\n\t" + (String) m_hostcombo.getSelectedItem() + "\n";
        // The JCL lines are added only while MVS is selected, since the field is visible only
        // then.
        if (m_jcl.isVisible()) {
            strFinish += Util.getDisplayLabel(m_bundle.getString("BatchServer.Java.Property.JCLDir.xmlKey.txt"));
            strFinish += "\n\t" + m_jcl.getText() + "\n";
        }
        return strFinish;
    }

    /**
     * getDefaultFocusComponent method
     */
    public Component getDefaultFocusComponent() {
        return m_hostcombo;
    }

    /**
     * Move all visual widget data to the object store.
     */
    public void moveDataToStore() throws MdException, RemoteException {
        // obtain host type from this
        switch (m_hostcombo.getSelectedIndex()) {
            // Only MVS keeps the JCL text; every other choice sets the directory to null, and the
            // prompt entry stores an empty code.
            case WIN_INDEX:
                m_hosttype = WIN_STR;
                m_jcldir = null;
                break;
            case UNX_INDEX:
                m_hosttype = UNX_STR;
                m_jcldir = null;
                break;
            case VMS_INDEX:
                m_hosttype = VMS_STR;
                m_jcldir = null;
                break;
            case MVS_INDEX:
                m_hosttype = MVS_STR;
                m_jcldir = m_jcl.getText();
                break;
            default:
                m_hosttype = "";
                m_jcldir = null;
                break;
        }

        // Determine whether properties exist, set, or create them
        boolean setHostType = false;
        // Starting true when the JCL field is hidden marks JCLDir as handled, so for non-MVS hosts
        // the JCLDir property is neither updated nor created and an existing one keeps its earlier
        // value.
        boolean setJCLDir = !m_jcl.isVisible();
        AssociationList props = m_javabatchserver.getProperties();
        int propsize = props.size();
        // Every HostType match is updated, but only the first JCLDir match, because setJCLDir
        // blocks further JCLDir updates.
        for (int j = 0; j < propsize; j++) {
            Property prop = (Property) props.get(j);
            if (prop.getPropertyName().equalsIgnoreCase(PropHostType)) {
                prop.setDefaultValue(m_hosttype);
                setHostType = true;
            }
            if (!setJCLDir && prop.getPropertyName().equalsIgnoreCase(PropJCLDir)) {
                prop.setDefaultValue(m_jcldir);
                setJCLDir = true;
            }
        }
        // Example: MVS with a server holding HostType but no JCLDir leaves setJCLDir false, so
        // only a JCLDir property is created below.
        if (setHostType && setJCLDir) {
            return; // must return because property objects already exists
        }

        // There was no preexisting property, then
        // get private metadata store, factory, and other properties objects
        MdFactory factory = Workspace.getMdFactory();
        // New properties are created in the same object store and repository as the server.
        MdObjectStore store = (MdObjectStore) m_javabatchserver.getObjectStore();
        String repos = m_javabatchserver.getRepositoryID();
        Property property;

        // Create the missing HostType and JCLDir properties here
        if (!setHostType) {
            property = (Property) factory.createComplexMetadataObject(store, null, PropHostType, "Property",
                    repos, null);
            property.setPropertyName(PropHostType);
            property.setDefaultValue(m_hosttype);
            // Created properties are typed VARCHAR and appended to the server's property list,
            // which is what moveDataToView reads.
            property.setSQLType(Types.VARCHAR);
            props.add(property);
        }

        if (!setJCLDir) {
            property = (Property) factory.createComplexMetadataObject(store, null, PropJCLDir, "Property",
                    repos, null);
            property.setPropertyName(PropJCLDir);
            property.setDefaultValue(m_jcldir);
            property.setSQLType(Types.VARCHAR);
            props.add(property);
        }
    }

    /**
     * Move the relevant metadata object data to visual widgets.
     */
    public void moveDataToView() throws MdException, RemoteException {
        // Get the HostType and JCLDir data from the server properties
        AssociationList props = m_javabatchserver.getProperties();
        // Every property is visited, so a later match of the same name overwrites what an earlier
        // one put in the widgets.
        int propsize = props.size();
        for (int j = 0; j < propsize; j++) {
            Property prop = (Property) props.get(j);
            if (prop.getPropertyName().equalsIgnoreCase(PropHostType)) {
                m_hosttype = prop.getDefaultValue();
                // The name match ignores case but this value match does not, so a stored code such
                // as WIN falls through to the prompt entry. Each setSelectedIndex fires the combo
                // listener, which sets the JCL widgets' visibility.
                if (m_hosttype.compareTo(WIN_STR) == 0) {
                    m_hostcombo.setSelectedIndex(WIN_INDEX);
                } else if (m_hosttype.compareTo(UNX_STR) == 0) {
                    m_hostcombo.setSelectedIndex(UNX_INDEX);
                } else if (m_hosttype.compareTo(VMS_STR) == 0) {
                    m_hostcombo.setSelectedIndex(VMS_INDEX);
                } else if (m_hosttype.compareTo(MVS_STR) == 0) {
                    m_hostcombo.setSelectedIndex(MVS_INDEX);
                } else {
                    m_hostcombo.setSelectedIndex(NONE_INDEX);
                }
            }
            // The JCL text is loaded whatever the host type, but it is shown and stored only when
            // MVS is selected.
            if (prop.getPropertyName().equalsIgnoreCase(PropJCLDir)) {
                m_jcldir = prop.getDefaultValue();
                m_jcl.setText(m_jcldir);
            }
        }
    }

    /**
     * Validate the completion of this item, on error display message.
     * @return True if done, otherwise guidance message and false.
     */
    public boolean validateData() {
        boolean rc = true;
        // Only the first failing check is reported; an MVS choice needs at least one character in
        // the JCL field, and a space counts.
        if (m_hostcombo.getSelectedIndex() == NONE_INDEX) {
            JOptionPane.showMessageDialog(getTopLevelAncestor(), m_bundle.getString("HostTypePanel.NoHostSelection.txt"),
                    m_bundle.getString("Title.Error.txt"), JOptionPane.ERROR_MESSAGE);
            rc = false;
        } else if (m_hostcombo.getSelectedIndex() == MVS_INDEX && m_jcl.getText().length() <= 0) {
            JOptionPane.showMessageDialog(getTopLevelAncestor(), m_bundle.getString("HostTypePanel.NoJCLDir.txt"),
                    m_bundle.getString("Title.Error.txt"), JOptionPane.ERROR_MESSAGE);
            rc = false;
        }
        return rc;
    }
}
