/*
 * A wizard tab that shows the editable properties of a library's deployed data package. It does
 * this by wrapping a PropertiesPropertyView built from the primary property group of a prototype.
 * m_type decides where the prototype comes from: 0 reads it from the wizard data, and 1 asks the
 * library for it and keeps it. doDataExchange(false) loads the prototype and rebuilds the layout.
 * Validation, next, back, finish text, focus and cleanup are passed on to the inner view whenever
 * it is a PropertiesPropertyView.
 */
package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.metadata.remote.DatabaseSchema;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.Extension;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.OLAPSchema;
import com.ralnoro.metadata.remote.PropertyGroup;
import com.ralnoro.metadata.remote.Prototype;
import com.ralnoro.metadata.remote.RelationalSchema;
import com.ralnoro.metadata.remote.SASCatalog;
import com.ralnoro.metadata.remote.SASLibrary;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsDescriptionWizardTab;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.rmi.RemoteException;
import java.util.Hashtable;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The SAS Library property view.
 * </p>
 */

public class LibraryPropertyView extends WsDescriptionWizardTab {

    private static final long serialVersionUID = 1L;

    /**
     * Library whose deployed data package is edited; onNext applies the prototype to that package.
     */
    protected Library m_library;
    /**
     * For type 1 this is fetched only while null, so one successful fetch is reused for the life
     * of the tab. For type 0 it is overwritten from the wizard data on every populateStore and
     * moveDataToView.
     */
    protected Prototype m_libraryPrototype;
    /**
     * Mode switch. Type 0 takes the prototype and the properties table from the wizard data. Type
     * 1 fetches the prototype from the library, and only in this mode does moveDataToStore push
     * view values.
     */
    protected int m_type;

    /**
     * Content of the tab: a PropertiesPropertyView when a property group exists, otherwise a plain
     * JPanel. This is why every delegating method tests instanceof first.
     */
    protected JPanel m_view;

    /**
     * Assigned only by the three-argument constructor, after the first layout has already run.
     */
    protected Tree m_tree = null;

    protected DatabaseSchema m_dbSchema;
    protected Directory m_directory;
    protected OLAPSchema m_olapSchema;
    protected SASCatalog m_sasCatalog;
    protected SASLibrary m_sasLibrary;
    protected RelationalSchema m_relSchema;

    /**
     * Set after the first PropertiesPropertyView is built, so later layouts reuse that view
     * instead of rebuilding it.
     */
    private boolean m_bPropertiesPropertyViewCreated = false;
    private static final WAdminResource bundle = WAdminResource.getBundle(LibraryPropertyView.class);

    // ################################################################
    // Constructors
    // ################################################################
    public LibraryPropertyView(Library library, int type) {

        super(bundle.getString("LibraryPropertyView.WizardTitle.txt")); //$NON-NLS-1$
        this.m_library = library;
        this.m_type = type;
        // Size and tab name must be set before the first layout.
        _initialize();
        // No prototype is loaded yet, so this first layout yields a plain panel. Passing false
        // keeps the "unable to show" message out of it.
        _layoutWidgets(false);
    }

    public LibraryPropertyView(Library library, int type, Tree tree) {
        this(library, type);
        // Set after this(...) returns, so the tree is not available during the constructor's
        // layout.
        m_tree = tree;

    }

    // ################################################################
    // Public
    // ################################################################

    // Set model or view data
    public boolean doDataExchange(boolean bSaveToModel)
    {
        // Saving pushes view values to the model; loading fetches the prototype and then rebuilds
        // the view. Both paths return false.
        if (bSaveToModel) {
			moveDataToStore();
        }
        else
        {
		    // Both calls try to fetch the prototype for type 1. The second fetch, which passes an
		    // extra true argument, runs only if populateStore left it null, for example after an
		    // exception.
		    populateStore();
            moveDataToView();
        }

        return false;
    }

    public void moveDataToStore() {
        // Synchronize view to store
        if (m_type == 1) {
            _setViewProperties();
        }
    }

    public void populateStore() {
        if (m_type == 0) {

            // Requires the tab to be hosted in a WAWizardDialog that has stored the prototype
            // under "DeployedDataPackagePrototype".
            WAWizardDialog parent = (WAWizardDialog) getTopLevelAncestor();
            m_libraryPrototype = (Prototype) parent.getWizardData("DeployedDataPackagePrototype");
        }
        if (m_type == 1) {
            try {
                // Fetched once and then reused from the field on later exchanges.
                if (m_libraryPrototype == null) {
                    m_libraryPrototype = m_library.getDeployedDataPackagePrototype(getTopLevelAncestor());
                }
            }
            catch (MdException exc) {
                // Errors are only logged and the prototype stays null, so the next layout falls
                // back to the plain panel.
                Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
            }
            catch (RemoteException exc) {
                Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
            }
        }
    }

    public void moveDataToView() {
        // Wait cursor while the prototype is fetched and the view rebuilt; it is reset to the
        // default cursor at the end.
        getTopLevelAncestor().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

        if (m_type == 0) {

            WAWizardDialog parent = (WAWizardDialog) getTopLevelAncestor();
            m_libraryPrototype = (Prototype) parent.getWizardData("DeployedDataPackagePrototype");
        }
        if (m_type == 1) {
            try {
                if (m_libraryPrototype == null) {
                    m_libraryPrototype = m_library.getDeployedDataPackagePrototype(getTopLevelAncestor(),true);
                }
            }
            catch (MdException exc) {
                Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
            }
            catch (RemoteException exc) {
                Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
            }
        }


        // Set up the GUI for values in store
        removeAll();
        // True here, so a missing property group shows the "unable to show properties" label.
        _layoutWidgets(true);
        revalidate();

        // Loads store values into the new or reused properties view.
        if (m_view instanceof PropertiesPropertyView) {
            ((PropertiesPropertyView) m_view).doDataExchange(false);
        }

        getTopLevelAncestor().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }

    public boolean validateData() {
        // Validation is delegated to the properties view, if present.
        boolean bValidate = true;

        // Without a properties view there is nothing to check, so the tab counts as valid.
        if (m_view instanceof PropertiesPropertyView) {
            bValidate = ((PropertiesPropertyView) m_view).validateData();
        }
        return bValidate;
    }

    protected void _setViewProperties() {
        try {
            if (m_view instanceof PropertiesPropertyView) {
                ((PropertiesPropertyView) m_view).setViewProperties();
            }
        }
        catch (MdException exc) {
            // Metadata errors are shown to the user; remote errors are only logged.
            MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
        }
        catch (RemoteException exc) {
            Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
        }
    }

    public void onNext() {
        try {

            // Order matters: the inner view commits its onNext work first, then the prototype is
            // applied to the package, then the next branch is picked from the package.
            if (m_view instanceof PropertiesPropertyView) {
                ((PropertiesPropertyView) m_view).onNext();
            }
            m_library.getDeployedDataPackage().setUsingPrototype(m_libraryPrototype);

            // Assumes the package is a SASLibrary. The branch is "ISDBMSLIBNAME" only when the
            // DBMS flag equals 1 and the engine is not SASIOIME. For example, flag 1 with engine
            // "sasioime" still gives "NEXT", because the comparison ignores case.
            if (((SASLibrary) (m_library.getDeployedDataPackage())).getIsDBMSLibname() == 1
                && !((SASLibrary) m_library.getDeployedDataPackage()).getEngine().equalsIgnoreCase("SASIOIME")) {
                setConditionState("ISDBMSLIBNAME");
            }
            else {
                setConditionState("NEXT");
            }
        }
        catch (RemoteException exc) {
            Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
        }
    }

    public void onBack() {
        if (m_view instanceof PropertiesPropertyView) {
            ((PropertiesPropertyView) m_view).onBack();
        }
    }

    public String createFinishString() {
        // Starts empty, so the result is "" when there is no properties view.
        String strFinish = "";
        if (m_view instanceof PropertiesPropertyView) {
            strFinish += ((PropertiesPropertyView) m_view).createFinishString();
        }
        return strFinish;
    }

    public Component getDefaultFocusComponent() {
        // Null when the tab holds only the plain panel.
        Component comp = null;
        if (m_view instanceof PropertiesPropertyView) {
            comp = ((PropertiesPropertyView) m_view).getDefaultFocusComponent();
        }
        return comp;
    }

    public void saveSettingsAndCleanUp() {
        // Save the settings in the store and clean up.
        if (m_view instanceof PropertiesPropertyView) {
            ((PropertiesPropertyView) m_view).saveSettingsAndCleanUp();
        }
    }

    // ################################################################
    // Protected
    // ################################################################

    protected void _initialize() {
        setPreferredSize(new Dimension(690, 430));
        setName(bundle.getString("LibraryPropertyView.TabName.txt")); //$NON-NLS-1$
    }

    /**
     * Builds m_view from the prototype's primary property group, applies help settings from its
     * extensions, and places m_view in a single cell that fills the tab.
     */
    protected void _layoutWidgets(boolean bShowErrorMessage) {
        GridBagLayout gridBagLayout = new GridBagLayout();
        setLayout(gridBagLayout);
        // Never incremented; the tab has exactly one grid cell.
        int gridy = 0;

        PropertyGroup group = null;
        try {
            // Skipped while the prototype is null, which leaves the group null and selects the
            // plain-panel branch.
            if (m_libraryPrototype != null) {
                group = m_libraryPrototype.getPrimaryPropertyGroup();
            }
        }
        catch (MdException exc) {
            MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
        }
        catch (RemoteException exc) {
            Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
        }
        if (group != null) {
            Hashtable propertiesTable = null;
            // Only type 0 supplies a properties table from the wizard; type 1 passes null.
            if (m_type == 0) {
                WAWizardDialog parent = (WAWizardDialog) getTopLevelAncestor();
                propertiesTable = (Hashtable) parent.getWizardData("Properties");
            }

            // A new view is built on the first layout, or when m_view is currently the plain
            // panel.
            if (m_bPropertiesPropertyViewCreated == false || !(m_view instanceof PropertiesPropertyView)) {

                m_view = new PropertiesPropertyView(m_library.getDeployedDataPackage(), group, m_type, propertiesTable, m_libraryPrototype);
                m_bPropertiesPropertyViewCreated = true;
            }
            else // check if library is same, if its not the same create new Property View
            if (m_view instanceof PropertiesPropertyView) {
                // An existing view is kept only while its metadata object equals the library's
                // current package. A kept view also keeps the group, table and prototype it was
                // built with.
                if (((Object) ((PropertiesPropertyView) m_view).getMetadataObject()).equals(m_library.getDeployedDataPackage()) == false) {
                    m_view = new PropertiesPropertyView(m_library.getDeployedDataPackage(), group, m_type, propertiesTable, m_libraryPrototype);
                }
            }
            try {
                // Scans every extension case-insensitively: "HelpSet" sets the help product and
                // "HelpTopicSimple" sets the help topic. If a name repeats, the later extension
                // wins.
                List extensionList = group.getExtensions();
                for (int extIndex = 0; extIndex < extensionList.size(); extIndex++) {
                    Extension extension = (Extension) extensionList.get(extIndex);
                    if (extension.getName().equalsIgnoreCase("HelpSet")) //$NON-NLS-1$
                    {
                        String strHelpSet = extension.getValue();
                        setHelpProduct(strHelpSet);
                    }
                    if (extension.getName().equalsIgnoreCase("HelpTopicSimple")) //$NON-NLS-1$
                    {
                        String strHelpTopic = extension.getValue();
                        setHelpTopic(strHelpTopic);
                    }
                }
            }
            catch (MdException exc) {
                MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
            }
            catch (RemoteException exc) {
                Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
            }
            ((PropertiesPropertyView) m_view).setMinimumViewHeight(300);
        }
        else {
            // Without a property group, show a plain panel, with an error message if requested.
            m_view = new JPanel();
            // Fixed size for the fallback panel.
            m_view.setPreferredSize(new Dimension(475, 300));
            // The constructor passes false and moveDataToView passes true, so the message appears
            // only after a real load has failed to yield a group.
            if(bShowErrorMessage) {
                m_view.add(new JLabel(bundle.getString("Common.UnableToShowProperties.txt")));
            }
        }

        // One cell with weight 1 in both directions and BOTH fill, so m_view takes all the space
        // in the tab.
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = gridy;
        gbc.gridwidth = 1;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.insets = new Insets(0, 0, 0, 0);
        gridBagLayout.setConstraints(m_view, gbc);
        add(m_view);
    }
}
