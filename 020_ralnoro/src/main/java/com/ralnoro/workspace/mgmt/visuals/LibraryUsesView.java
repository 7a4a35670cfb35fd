/*
 * A wizard page for picking the existing metadata object that a new library aliases. On load, it
 * queries seven object types from the library's store and context using the same flags and a
 * per-type template. The results are joined into m_packagesList, and their names are shown in a
 * single-selection list. The selection listener shows the description of the object with the
 * chosen name. onNext aliases the library to that object and stores the library's package in the
 * wizard data. Lookups match by name, so when names repeat, the first object in the list wins.
 */
package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.metadata.remote.DeployedDataPackage;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The New Library View that enables the user to select a library instance
 * to alias (use).
 * </p>
 */

public class LibraryUsesView extends WAPropertyTab {

    private static final long serialVersionUID = 1L;

    protected Library m_library;
    protected int m_type;

    protected WATextArea m_titleText;
    /**
     * Single-selection list backed by m_dataList.
     */
    protected JList m_list;
    protected JScrollPane m_listPane;
    /**
     * Names shown in m_list; doDataExchange appends to it and onBack empties it.
     */
    protected Vector m_dataList;
    protected WATextArea m_descText;

    // All data packages that can be selected as the library to alias
    protected List m_packagesList;
    private static final WAdminResource bundle = WAdminResource.getBundle(LibraryUsesView.class);

    // ################################################################
    // Constructors
    // ################################################################
    public LibraryUsesView(Library library, int type) {
        super();
        this.m_library = library;
        this.m_type = type;
        _initialize();
        _layoutWidgets();
    }

    // ################################################################
    // Public
    // ################################################################

    public boolean doDataExchange(boolean bSaveToModel)
    {
        // Only the load direction does work; saving is a no-op, and both directions return false.
        if (!bSaveToModel) {
            // Set up the GUI for values in store

            String strDeployedDataPackageTemplate = bundle.formatString("LibraryAliasForView.DeployedDataPackage.Template.fmt.notrans",
                                                        "DeployedDataPackage"); //$NON-NLS-1$ //$NON-NLS-2$

            // Each template comes from the same format key, differing only in the type name passed
            // in.
            String strDatabaseSchemaTemplate = bundle.formatString("LibraryAliasForView.DeployedDataPackage.Template.fmt.notrans",
                                                        "DatabaseSchema"); //$NON-NLS-1$ //$NON-NLS-2$

            String strDirectoryTemplate = bundle.formatString("LibraryAliasForView.DeployedDataPackage.Template.fmt.notrans",
                                                        "Directory"); //$NON-NLS-1$ //$NON-NLS-2$

            String strOLAPSchemaTemplate = bundle.formatString("LibraryAliasForView.DeployedDataPackage.Template.fmt.notrans",
                                                        "OLAPSchema"); //$NON-NLS-1$ //$NON-NLS-2$

            String strSASCatalogTemplate = bundle.formatString("LibraryAliasForView.DeployedDataPackage.Template.fmt.notrans",
                                                        "SASCatalog"); //$NON-NLS-1$ //$NON-NLS-2$

            String strSASLibraryTemplate = bundle.formatString("LibraryAliasForView.DeployedDataPackage.Template.fmt.notrans",
                                                        "SASLibrary"); //$NON-NLS-1$ //$NON-NLS-2$

            String strTablePackageTemplate = bundle.formatString("LibraryAliasForView.DeployedDataPackage.Template.fmt.notrans",
                                                        "RelationalSchema"); //$NON-NLS-1$ //$NON-NLS-2$

            // The same flag value is used for all seven queries.
            int flags = 0x210c;
            try {
                // Every query is scoped to the library's store and context.
                List deployedDataPackageList = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(
                        m_library.getStore(), m_library.getContext(), "DeployedDataPackage", flags, strDeployedDataPackageTemplate);
                List databaseSchemaList = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(m_library.getStore(),
                        m_library.getContext(), "DatabaseSchema", flags, strDatabaseSchemaTemplate);

                List directoryList = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(m_library.getStore(),
                        m_library.getContext(), "Directory", flags, strDirectoryTemplate);

                List olapSchemaList = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(m_library.getStore(),
                        m_library.getContext(), "OLAPSchema", flags, strOLAPSchemaTemplate);

                List sasCatalogList = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(m_library.getStore(),
                        m_library.getContext(), "SASCatalog", flags, strSASCatalogTemplate);

                List sasLibraryList = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(m_library.getStore(),
                        m_library.getContext(), "SASLibrary", flags, strSASLibraryTemplate);

                List tablePackageList = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(m_library.getStore(),
                        m_library.getContext(), "RelationalSchema", flags, strTablePackageTemplate);

                // A fresh list on each load, in this order: DeployedDataPackage, DatabaseSchema,
                // Directory, OLAPSchema, SASCatalog, SASLibrary, RelationalSchema. The name
                // lookups search in this order.
                m_packagesList = new Vector();
                m_packagesList.addAll(deployedDataPackageList);
                m_packagesList.addAll(databaseSchemaList);
                m_packagesList.addAll(directoryList);
                m_packagesList.addAll(olapSchemaList);
                m_packagesList.addAll(sasCatalogList);
                m_packagesList.addAll(sasLibraryList);
                m_packagesList.addAll(tablePackageList);
                for (int i = 0; i < m_packagesList.size(); i++) {
                    // Every returned object is cast to DeployedDataPackage to read its name.
                    DeployedDataPackage ddp = (DeployedDataPackage) m_packagesList.get(i);
                    m_dataList.add(ddp.getName());
                }
            }
            catch (MdException exc) {
                // Metadata errors are shown to the user and remote errors are logged. Either way,
                // the list is still refreshed from whatever names m_dataList holds.
                MessageUtil.displayMetadataExceptionMessage(exc, "Reading");
            }
            catch (RemoteException re) {
                Workspace.getDefaultLogger().error("", re);
            }

            m_list.setListData(m_dataList);
            if (m_dataList.isEmpty() == false) {
                // Selecting the first entry fires the selection listener, so its description
                // appears at once.
                m_list.setSelectedIndex(0);
            }
        }
        return false;
    }

    public boolean validateData() {
        // This always returns true.
        return true;
    }

    /**
     * Invoked when the selection in the list changes.
     */
    public void onListSelectionChanged() {
     // Get the selected name within the list and show its description.
        try {
            // With an empty list the search name stays "".
            String strServer = ""; //$NON-NLS-1$
            if (m_list.getModel().getSize() > 0) {
                strServer = (String) m_list.getSelectedValue();
            }
            DeployedDataPackage ddp = null;
            // Linear search by name; the first object with a matching name is used.
            for (int i = 0; i < m_packagesList.size(); i++) {
                DeployedDataPackage candidate = (DeployedDataPackage) m_packagesList.get(i);
                if (candidate.getName().equals(strServer)) {
                    ddp = candidate;
                    break;
                }
            }
            // The description is cleared when no object matches.
            m_descText.setText(ddp != null ? ddp.getDesc() : ""); //$NON-NLS-1$
        }
        catch (RemoteException ex) {
            Workspace.handleRemoteException(ex);
        }
    }

    public void onNext() {
        try {
            WAWizardDialog parent = (WAWizardDialog) getTopLevelAncestor();
            // With single selection this has at most one value. Each value is matched by name and
            // aliasFor is called on the first match.
            Object[] selectedValuesArray = m_list.getSelectedValues();
            for (int i = 0; i < selectedValuesArray.length; i++) {
                String strServer = (String) selectedValuesArray[i];
                for (int j = 0; j < m_packagesList.size(); j++) {
                    DeployedDataPackage ddp = (DeployedDataPackage) m_packagesList.get(j);
                    if (ddp.getName().equals(strServer)) {
                        m_library.aliasFor(ddp);
                        break;
                    }
                }
            }
            // The library's package is stored under "DeployedDataPackage" even when no selected
            // name matched.
            parent.replaceWizardData("DeployedDataPackage", m_library.getDeployedDataPackage());

        }
        catch (RemoteException ex) {
            Workspace.handleRemoteException(ex);
        }
    }

    public void onBack() {
        // clear the data, if back is clicked
        m_dataList.removeAllElements();
    }

    public void onFinish() {

    }

    // ################################################################
    // Protected
    // ################################################################
    protected void _initialize() {

        // Read-only, wrapped and borderless, so the title reads like a label.
        m_titleText = new WATextArea(bundle.getString("LibraryUsesView.Title.txt")); //$NON-NLS-1$
        m_titleText.setEditable(false);
        m_titleText.setLineWrap(true);
        m_titleText.setWrapStyleWord(true);
        m_titleText.setBorder(null);
        m_titleText.setBackground(this.getBackground());

        m_dataList = new Vector();
        m_list = new JList(m_dataList);
        m_list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // Runs onListSelectionChanged on every selection change, including the one made by
        // setSelectedIndex(0) during a load.
        m_list.addListSelectionListener(new ListSelectionListener()
        {
            public void valueChanged(ListSelectionEvent event)
            {
                onListSelectionChanged();
            }
        });

        // The vertical scrollbar is always shown and the horizontal one only when needed. Minimum
        // and preferred sizes of 400 by 350 keep the list from shrinking.
        m_listPane = new JScrollPane(m_list, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        m_listPane.setBorder(BorderFactory.createLoweredBevelBorder());
        m_listPane.setMinimumSize(new Dimension(400, 350));
        m_listPane.setPreferredSize(new Dimension(400, 350));

        m_descText = new WATextArea();
        m_descText.setEditable(false);
        m_descText.setLineWrap(true);
        m_descText.setWrapStyleWord(true);
        m_descText.setBorder(null);
        m_descText.setBackground(this.getBackground());

    }

    /**
     * Stacks the title, list, description and a filler in column 0, each with 12-pixel insets on
     * the top and sides.
     */
    protected void _layoutWidgets() {
        GridBagLayout gridBagLayout = new GridBagLayout();
        setLayout(gridBagLayout);
        int gridy = 0;
        GridBagConstraints gbc = new GridBagConstraints();

        gbc.gridx = 0;
        gbc.gridy = gridy;
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.insets = new Insets(12, 12, 0, 12);
        gridBagLayout.setConstraints(m_titleText, gbc);
        add(m_titleText);

        gridy++;
        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = gridy;
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(12, 12, 0, 12);
        gridBagLayout.setConstraints(m_listPane, gbc);
        add(m_listPane);


        gridy++;
        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = gridy;
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.insets = new Insets(12, 12, 0, 12);
        gridBagLayout.setConstraints(m_descText, gbc);
        add(m_descText);

        gridy++;
        // Filler panel that takes up the remaining space
        JPanel eaterPanel = new JPanel();
        // The filler has weight 1 in both directions and spans the remaining cells, so it takes
        // the leftover height and keeps the rows above it at the top.
        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = gridy;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.gridheight = GridBagConstraints.REMAINDER;
        gridBagLayout.setConstraints(eaterPanel, gbc);
        add(eaterPanel);

    }
}
