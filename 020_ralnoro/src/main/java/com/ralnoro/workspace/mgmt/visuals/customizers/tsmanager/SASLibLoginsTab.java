/*
 * Lets the user give a library's login either as a data source name or as connection credentials,
 * kept in one Property of the library named DSN or NOPROMPT accordingly. populateStore finds or
 * creates that property once, using the wizard data key CREATEOBJECTS so that a new library gets
 * its DSN property only on the first run. moveDataToView selects the radio button matching the
 * property name. _onRadio, run on every radio click, renames the property, copies the active field
 * into its value, and clears and disables the other field. moveDataToStore writes the selected
 * field's text once validateData has accepted it.
 */
package com.ralnoro.workspace.mgmt.visuals.customizers.tsmanager;

import com.ralnoro.metadata.remote.Group;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.SASLibrary;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WATextField;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsDescriptionWizardTab;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class SASLibLoginsTab extends WsDescriptionWizardTab {

    /**
     * Library being edited; its property list holds the DSN or NOPROMPT property and its group
     * list receives the group made by _groupMetadata.
     */
    SASLibrary m_lib;

    protected ButtonGroup m_butGroup;
    protected JRadioButton m_datasrcButton; // "Use data source"
    protected JRadioButton m_connectButton; // "Use connect credentials"
    protected WATextField m_datasrcText; // Data source name
    protected WATextField m_connectText; // Connection information
    /**
     * The single property this tab edits, set by populateStore; _onRadio switches its name between
     * DSN and NOPROMPT.
     */
    protected Property m_property;
    /**
     * Group created or deleted by _groupMetadata; null when none exists.
     */
    protected Group m_group;
    /**
     * False only for a library that is still a new object, which is the case where populateStore
     * may create the property.
     */
    protected boolean m_isUpdate;
    /**
     * Object store of the library, taken in populateStore and used when _groupMetadata creates a
     * group.
     */
    protected MdObjectStore m_store;

    private static final String DSN = "DSN";
    private static final String NOPROMPT = "NOPROMPT";
    /**
     * Name given to the group that _groupMetadata creates.
     */
    private static final String CONCRED = "Connect Credentials";
    private static final WAdminResource bundle = WAdminResource.getBundle(SASLibLoginsTab.class);
    private static final long serialVersionUID = -830524542507057977L;

    public SASLibLoginsTab(SASLibrary lib) {
        m_lib = lib;
        m_isUpdate = true;
        // If the remote check fails, the trace is printed and the tab treats the library as an
        // existing one.
        try {
            if (m_lib.isNewObject()) {
                m_isUpdate = false;
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        initialize();
        layoutWidgets();
    }

    @Override
    public void populateStore() {
        // Initialize the property objects here. This may be called several times. Prevent repeats.
        if (isStorePopulated()) {
            return;
        }
        try {
            m_store = (MdObjectStore) m_lib.getObjectStore();
            String ckCreate = null;

            if (!m_isUpdate) {
                // A new library: check whether the wizard already created the property objects
                WAWizardDialog parent = (WAWizardDialog) getTopLevelAncestor();
                // The wizard dialog's data is shared by its tabs, so a non-null CREATEOBJECTS
                // value means the property objects were already created earlier in the same
                // wizard.
                ckCreate = (String) parent.getWizardData("CREATEOBJECTS");
                if (ckCreate == null) {
                    // Not called before, we need to create some property objects
                    m_property = (Property) Workspace.getMdFactory().createComplexMetadataObject(m_store, null, DSN,
                            "Property", m_lib.getRepositoryID());
                    m_property.setPropertyName(DSN);
                    m_lib.getProperties().add(m_property);
                }
            }

            // A NOPROMPT match ends the search at once while a DSN match does not, so when both
            // exist the NOPROMPT property is kept; names must match exactly, case included.
            if (m_isUpdate || ckCreate != null) {
                // Property objects already exist, find the DSN or NOPROMPT property
                List propList = new Vector(1);
                propList = m_lib.getProperties();
                for (int p = 0; p < propList.size(); p++) {
                    if (((Property) propList.get(p)).getPropertyName().equals(DSN)) {
                        m_property = (Property) propList.get(p);
                    } else if (((Property) propList.get(p)).getPropertyName().equals(NOPROMPT)) {
                        m_property = (Property) propList.get(p);
                        break;
                    }
                }
            }

            // Only the run that created the property records it, so later runs take the search
            // branch above.
            if (!m_isUpdate && ckCreate == null) {
                // Record that the property objects have been created for later calls.
                WAWizardDialog parent = (WAWizardDialog) getTopLevelAncestor();
                parent.replaceWizardData("CREATEOBJECTS", "YES");
            }
        } catch (MdException exc) {
            MessageUtil.displayMetadataExceptionMessage(exc, "Reading"); //$NON-NLS-1$
        } catch (RemoteException re) {
            Workspace.handleRemoteException(re);
        }
        // Marked populated even after an error, so a failed read is not retried on a later call.
        setStorePopulated(true);
    }

    @Override
    public void moveDataToView() {
        // Sync. up the view property fields (selected values) to the metadata property values
        try {
            // Any name other than DSN, including NOPROMPT, selects the connection button.
            if (m_property.getPropertyName().equals(DSN)) {
                m_datasrcText.setText(m_property.getDefaultValue());
                m_datasrcButton.setSelected(true);
            } else {
                m_connectText.setText(m_property.getDefaultValue());
                m_connectButton.setSelected(true);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // _onRadio then writes the same name and field text back to the property and clears the
        // other field.
        _onRadio(); // Display the view correctly
    }

    @Override
    public void moveDataToStore() // Write the text changes to the metadata
    {
        try {
            // The property name was already set by _onRadio on the last radio change, so only the
            // value is written here.
            if (m_datasrcButton.isSelected()) {
                // Set the defaultValue directly on the property
                m_property.setDefaultValue(m_datasrcText.getText());
            } else {
                m_property.setDefaultValue(m_connectText.getText());
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean validateData() {
        // Must have input
        boolean bValidated = true;
        if (m_connectButton.isSelected()) {
            // Checking for no value or only space
            String connectInfo = m_connectText.getText();
            // Only an empty string or exactly one space is rejected; for example "  " with two
            // spaces passes.
            if (connectInfo.length() == 0 || connectInfo.equals(" ")) {
                MessageUtil.displayMessage(bundle.getString("SASLibLogins.connMsg.txt"), JOptionPane.ERROR_MESSAGE);
                bValidated = false;
            }
        } else {
            // Checking for no value or only space
            String dsnInfo = m_datasrcText.getText();
            if (dsnInfo.length() == 0 || dsnInfo.equals(" ")) {
                MessageUtil.displayMessage(bundle.getString("SASLibLogins.dsnMsg.txt"), JOptionPane.ERROR_MESSAGE);
                bValidated = false;
            }
        }
        return bValidated;
    }

    @Override
    public String createFinishString() {
        // This is the text in the finish panel of the wizard
        String strFinish = new String();
        // Both variants share the heading and differ only in the label and the field shown.
        if (m_datasrcButton.isSelected()) {
            strFinish = strFinish + bundle.getString("SASLibLogins.conInfo.txt") + "\n\t"
                    + bundle.getString("SASLibLogins.conInfoDSN.txt") + " " + m_datasrcText.getText() + "\n";
        } else {
            strFinish = strFinish + bundle.getString("SASLibLogins.conInfo.txt") + "\n\t"
                    + bundle.getString("SASLibLogins.conInfoCon.txt") + " " + m_connectText.getText() + "\n";
        }
        return strFinish;
    }

    public void initialize() {
        m_datasrcButton = new JRadioButton();
        m_datasrcButton.setText(bundle.getString("SASLibLogins.buttonDSN.txt"));
        // _onRadio dereferences m_property, so populateStore must have run before a button is
        // clicked.
        m_datasrcButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                _onRadio();
            }
        });
        m_connectButton = new JRadioButton();
        m_connectButton.setText(bundle.getString("SASLibLogins.buttonCon.txt"));
        m_connectButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                _onRadio();
            }
        });
        m_datasrcText = new WATextField();
        // Both text fields accept at most 1024 characters.
        m_datasrcText.setMaxCharacters(1024);
        m_datasrcText.setToolTipText(bundle.getString("SASLibLogins.dsnTooltip.txt"));
        // The group makes the two buttons mutually exclusive, which _onRadio, moveDataToStore and
        // validateData rely on when they test only one button.
        m_butGroup = new ButtonGroup();
        m_butGroup.add(m_datasrcButton);
        m_butGroup.add(m_connectButton);
        m_connectText = new WATextField();
        m_connectText.setMaxCharacters(1024);
        m_connectText.setToolTipText(bundle.getString("SASLibLogins.conTooltip.txt"));
    }

    // Manage Group metadata for clearing Property metadata
    protected void _groupMetadata(boolean add) {
        try {
            if (add && m_group == null) {
                m_group = (Group) Workspace.getMdFactory().createComplexMetadataObject(m_store, null, CONCRED,
                        "Group", m_lib.getRepositoryID());
                m_lib.getGroups().add(m_group);
            } else if (m_group != null) // Must be !add, so delete group
            {
                Workspace.getMdFactory().deleteMetadataObject(m_group);
                m_group = null;
            }
        } catch (MdException e) {
            // Display the message to the user.
            String message = e.getLocalizedMessage();
            String libName = "";
            try {
                libName = m_lib.getName();
            } catch (RemoteException e1) {
                e1.printStackTrace();
            }

            // With no exception message a generic bundle text is shown, and the title uses the
            // library name, left empty if the name lookup failed.
            if (message == null) {
                message = bundle.getString("Common.NullMdException.txt");
            }
            MessageUtil.displayMessage(message, bundle.formatString("Common.Title.fmt.txt", libName),
                    JOptionPane.ERROR_MESSAGE);
        } catch (RemoteException re) {
            Workspace.handleRemoteException(re);
        }
    }

    protected void _onRadio() {
        // Set the text fields correctly
        // There is only one Property to change here
        if (m_datasrcButton.isSelected()) {
            try {
                m_property.setDelimiter("=");
                m_property.setPropertyName(DSN);
                m_property.setName(DSN);
                m_property.setDefaultValue(m_datasrcText.getText());
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            m_connectText.setText("");
            m_connectText.setEnabled(false);
            m_datasrcText.setEnabled(true);
        } else {
            try {
                m_property.setDelimiter("=");
                m_property.setPropertyName(NOPROMPT);
                m_property.setName(NOPROMPT);
                m_property.setDefaultValue(m_connectText.getText());
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            m_datasrcText.setText("");
            m_datasrcText.setEnabled(false);
            m_connectText.setEnabled(true);
        }
    }

    public void layoutWidgets() {
        setLayout(new GridBagLayout());

        int row = 0;
        add(m_datasrcButton, new GridBagConstraints(0, row, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE, new Insets(0, 0, 5, 5), 0, 0));
        // Text fields span two columns and take all horizontal weight, so they widen with the tab
        // while the buttons keep their size.
        add(m_datasrcText, new GridBagConstraints(1, row, 2, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL, new Insets(0, 5, 5, 40), 0, 0));
        row++;
        add(m_connectButton, new GridBagConstraints(0, row, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE, new Insets(0, 0, 5, 5), 0, 0));
        add(m_connectText, new GridBagConstraints(1, row, 2, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL, new Insets(0, 5, 5, 40), 0, 0));
        row++;
        JPanel eaterPanel = new JPanel();
        // Grid width and height 0 are GridBagConstraints.REMAINDER, so this panel with full weight
        // takes the leftover space and keeps the two rows at the top.
        add(eaterPanel, new GridBagConstraints(0, row, 0, 0, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.BOTH, new Insets(0, 5, 5, 0), 0, 0));
        add(eaterPanel);
    }


    @Override
    public void onBack() {
        // Back and Next both run the same setViewProperties hook, which subclasses can override.
        setViewProperties();
    }

    @Override
    public void onNext() {
        setViewProperties();
    }

    // Intentionally empty.
    protected void setViewProperties() {}
}
