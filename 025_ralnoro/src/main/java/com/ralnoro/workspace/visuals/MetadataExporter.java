/*
 * Builds a wizard dialog where the user picks a metadata export format, after which the chosen
 * plugin supplies the rest of the wizard. Each constructor asks the workspace plugin loader for
 * MetadataExporterInterface plugins and reports the ones that failed to load. It lists the usable
 * ones as nodes of a selection tree and registers a placeholder NEXT transition from the selection
 * tab. The selection tab, cSelectTab, owns the tree widget. On advance, its validateData swaps the
 * placeholder for the chosen plugin's initial tab and stores the plugin and its node index as
 * wizard data. cGetInfoDialog shows a plugin's description for the selected node and is opened
 * from the tab's button or from the tree's context menu.
 */
package com.ralnoro.workspace.visuals;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.plugins.PluginLoader;
import com.ralnoro.workspace.AbstractDesigner;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Repository;
import com.ralnoro.workspace.WATransitionWizardModel;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsDescriptionWizardTab;
import com.ralnoro.workspace.plugins.MetadataExporterInterface;
import com.ralnoro.workspace.plugins.MultipleNodeInterface;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.rmi.RemoteException;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * When a constructor finds no usable plugin or export type, it sets m_noTypes and returns early.
 * In that case it builds no wizard model, tab, tree or listeners for this dialog.
 */
public class MetadataExporter extends AbstractDesigner {

    private static final long serialVersionUID = 1L;

    // Internationalization
    private static WAdminResource bundle = WAdminResource.getBundle(MetadataImporter.class);

    /**
     * Set only by constructors that receive a non-null Repository. When present, validateData
     * passes its connection to a plugin the first time that plugin is initialized; otherwise it
     * stays null.
     */
    protected Repository        m_repos;

    /**
     * Becomes true only when construction stopped early for lack of plugins or export type names;
     * otherwise it stays false.
     */
    public boolean              m_noTypes;

    /**
     * Constructor that takes a parent frame and a string. Both of these args
     * are passed along to its superclass.
     * 
     * @param            parentFrame Frame: The parent of this dialog.
     * 
     * @param            title String: The title of this dialog.
     */
    public MetadataExporter(Frame parentFrame, String title) {
        //passes parentFrame and title to parent
        super(parentFrame, title);

        //Instantiate the plugin loader
        PluginLoader pluginLoader = (Workspace.getWorkspace()).getPluginLoader();
        // The loader is taken from the workspace rather than created here, so its parameter types
        // are reset to null before this lookup.
        pluginLoader.setParamTypes(null);
        //Request 'MetadataExporterInterface' jar details from Plugin Loader
        ArrayList listall = pluginLoader.getPluginsDetailed(MetadataExporterInterface.class.getName());
        // Loaded plugin instances, later cast to MetadataExporterInterface; may be null, which the
        // check below treats like an empty list.
        ArrayList listgood = pluginLoader.getValidPlugins(listall);
        // Failed plugins, read below as PluginDetails carrying the load exception.
        ArrayList listbad = pluginLoader.getInvalidPlugins(listall);

        // Only failures caused by NoClassDefFoundError are reported; plugins that failed for any
        // other reason are dropped without a message.
        Iterator listagain = listbad.iterator();
        while (listagain.hasNext()) {
            PluginLoader.PluginDetails currentDetail = (PluginLoader.PluginDetails) listagain.next();
            Throwable cause = currentDetail.getException();
            if (cause instanceof NoClassDefFoundError) {
                if (currentDetail.getPluginName().equals("com.ralnoro.CWMImport.MIExporter")) {
                    // The CWM exporter plugin gets its own dialog instead of the generic message.
                    // getPropertyBoolean defaults to true, so that dialog appears until
                    // MIMB.ShowWarning is set to false.
                    boolean showMIMBwarning = Workspace.getWorkspace().getAppDefaultsFile()
                        .getPropertyBoolean("MIMB.ShowWarning", true);
                    if (showMIMBwarning) {
                        MetadataMIMBCheckBoxDialog m_ckbShowdlg = new MetadataMIMBCheckBoxDialog(Workspace.getWorkspace());
                        m_ckbShowdlg.doShow(false);
                        continue;
                    }
                } else {
                    // Every other plugin with a missing class gets a not-found message that
                    // includes its plugin name.
                    MessageUtil.displayMessage(bundle.formatString("MetadataCommon.PluginNotFound.txt", currentDetail
                        .getPluginName()), bundle.getString("MetadataCommon.NoClassDef.Title.txt"), 2);
                }
            }
        }

        // With no loaded exporter, the dialog is left without wizard pages; callers can detect
        // this through m_noTypes.
        if ((listgood == null) || (listgood.size() <= 0)) {
            MessageUtil.displayMessage(bundle.getString("MetadataExporter.NoTypesFound.txt"), bundle
                .getString("MetadataExporter.NoTypesFound.Title.txt"), 1);
            m_noTypes = true;
            return;
        }

        // FINISHINFO starts empty, and PARENT makes this dialog reachable from the wizard data.
        addWizardData("FINISHINFO", "");
        this.addWizardData("PARENT", this);

        m_wizardModel = new WATransitionWizardModel();
        setWizardModel(m_wizardModel);

        // The root node uses the same localized string for both constructor arguments.
        cAbstractDesignerRootNode nodeRoot = new cAbstractDesignerRootNode(
            bundle.getString("MetadataExporter.TreeTypes.RootNode.txt"),
            bundle.getString("MetadataExporter.TreeTypes.RootNode.txt"));
        // The tree model must exist before addTab, because constructing cSelectTab builds m_tree
        // from m_treeModel; expandPath and addMouseListener below depend on that tree.
        m_treeModel = new cAbstractDesignerTreeModel(nodeRoot);

        ImageIcon image = bundle.getImageIcon("MetadataExporter.SelectTab.image");

        // The tab is registered under the id MetadataExporterSelectTab, which is the source of the
        // NEXT transition added below and replaced in validateData.
        addTab(bundle.getString("MetadataExporter.Title.txt"), "MetadataExporterSelectTab",
            new cSelectTab(bundle.getString("MetadataExporter.SelectTab.Title.txt"), "MetadataImporterSelectTab"),
            "wa_cwmexport_format.gif", image, false);

        ArrayList namelist = new ArrayList();
        // Only plugins implementing MultipleNodeInterface contribute in this constructor, and each
        // of their display names becomes its own tree node.
        for (int ii = 0; ii < listgood.size(); ii++) {
            MetadataExporterInterface impPlugin = (MetadataExporterInterface) listgood.get(ii);
            // Set up the tree
            // See if this is just a single node or a list of them
            impPlugin.setUseRepositoryPanel(false);
            if (impPlugin instanceof MultipleNodeInterface) {
                MultipleNodeInterface multiplugin = (MultipleNodeInterface) impPlugin;
                ArrayList m_displayNames = new ArrayList();
                m_displayNames = multiplugin.getNames();
                // Names are sorted per plugin with the default-locale Collator. namelist therefore
                // holds each plugin's group in sorted order, with the groups in plugin order
                // rather than sorted overall.
                Collections.sort(m_displayNames, Collator.getInstance());
                namelist.addAll(m_displayNames);
                // j is the name's position after sorting. For example, names Xml and Csv become
                // Csv, Xml, so Csv is built with index 0 and Xml with 1.
                for (int j = 0; j < m_displayNames.size(); j++) {
                    buildTree(m_treeModel, (String) m_displayNames.get(j), nodeRoot, impPlugin, false, true, j);
                }
            }
        }
        // Single-node plugins add no names here. If every loaded plugin is single-node, the dialog
        // reports that no types are available and stops, just as it does for an empty plugin list.
        if (namelist.size() == 0) {
            JOptionPane.showMessageDialog(Workspace.getWorkspace(), bundle
                .getString("MetadataExporter.NoTypesAvailable.txt"), bundle
                .getString("MetadataExporter.NoTypesAvailable.Title.txt"), 2);
            m_noTypes = true;
            return;
        }
        this.addWizardData("PLUGIN_NAMELIST", namelist);

        // Expands the root so the plugin nodes are visible when the tab first appears.
        m_tree.expandPath(new TreePath(nodeRoot.getPath()));

        // temptab2 is a placeholder target; validateData removes this NEXT transition and adds one
        // pointing to the selected plugin's initial tab.
        String[][] transitionList = { {"MetadataExporterSelectTab", "NEXT", "temptab2"}};

        m_wizardModel.addTransitions(transitionList);

        // Add context sensitive menu
        m_tree.addMouseListener(new MouseAdapter() {

            // A new one-item popup is built on each popup-trigger release. Its item reads m_tree's
            // last selected component when clicked, not the node under the pointer.
            public void mouseReleased(MouseEvent e) {

                if (e.isPopupTrigger()) {
                    JPopupMenu popMenu = new JPopupMenu();
                    JMenuItem menuItem = new JMenuItem(bundle.getString("Common.ShowDetail.txt"));
                    menuItem.setToolTipText(bundle.getString("Common.ShowDetail.ToolTip.txt"));
                    menuItem.setMnemonic((bundle.getString("Common.ShowDetail.mnem").charAt(0)));

                    menuItem.addMouseListener(new MouseAdapter() {

                        public void mouseReleased(MouseEvent e) {
                            // A plugin node supplies both the plugin and the node name, and the
                            // plugin's text for that name is shown in a modal cGetInfoDialog. Any
                            // other selection, including none, gets the no-detail message.
                            Object nodetype = m_tree.getLastSelectedPathComponent();
                            String selectedNodeName = "";

                            if (nodetype instanceof cAbstractDesignerPluginNode) {
                                cAbstractDesignerPluginNode node = (cAbstractDesignerPluginNode) nodetype;
                                MetadataExporterInterface plugin = (MetadataExporterInterface) node.getPlugin();
                                selectedNodeName = node.getNodeName();

                                String info = plugin.getInformation(selectedNodeName);
                                // show dialog
                                JDialog infoBox = new MetadataExporter.cGetInfoDialog(info, selectedNodeName);
                                infoBox.setVisible(true);
                            } else {
                                MessageUtil.displayMessage(bundle.getString("MetadataCommon.ShowDetails.NoDetail.txt"),
                                    bundle.getString("MetadataExporter.Title.txt"), 1);
                            }
                        }
                    });

                    popMenu.add(menuItem);
                    // The popup is added to the component that raised the event, which is the
                    // tree, then shown at the pointer coordinates relative to it.
                    JComponent source = (JComponent) e.getSource();
                    source.add(popMenu);
                    popMenu.show(source, e.getX(), e.getY());
                }
            }
        });

    }

    /**
     * No Repository is given, so cmr, possibly null, becomes the REPOSITORY wizard data under the
     * localized exporter title.
     */
    public MetadataExporter(Workspace w, CMetadata cmr) {
        this(w, bundle.getString("MetadataExporter.Title.txt"), null, cmr);
    }

    /**
     * Same as the full constructor with no Repository; cmr is used as given.
     */
    public MetadataExporter(Workspace w, String title, CMetadata cmr) {
        this(w, title, null, cmr);
    }

    /**
     * A Repository without a CMetadata; the full constructor builds a metadata object from env
     * instead.
     */
    public MetadataExporter(Workspace w, String title, Repository env) {
        this(w, title, env, null);
    }

    /**
     * Constructor with an env.
     * 
     * @param            env Repository: Conditionally passes a Repository
     *                  through to the first wizard page.
     * 
     * @param            cmr CMetadataRepository: The CMR implementation for this
     *                  repository.
     */
    public MetadataExporter(Workspace w, String title, Repository env, CMetadata cmr) {
        super(w, title);

        // repos becomes the REPOSITORY wizard data. It is built from env when env is given, in
        // which case cmr is ignored; otherwise it is cmr itself.
        CMetadata repos = null;

        if (env != null) {
            try {
                // Wraps env as a simple metadata object of type Environment, using env's name,
                // FQID and description. If creation throws, repos stays null; if only setDesc
                // throws, repos exists without a description. Either way the exception goes to the
                // workspace handler and construction continues.
                repos = Workspace.getMdFactory().createSimpleMetadataObject(env.getName(), "Environment",
                    env.getFQID());
                repos.setDesc(env.getDesc());
            } catch (RemoteException ex) {
                Workspace.handleRemoteException(ex);
            }

            // m_repos is kept even if the wrapping failed, so validateData can still pass env's
            // connection to the plugin.
            m_repos = env;
        } else {
            repos = cmr;
        }

        //Instantiate the plugin loader
        PluginLoader pluginLoader = w.getPluginLoader();
        pluginLoader.setParamTypes(null);
        //Request 'MetadataExporterInterface' jar details from Plugin Loader
        ArrayList listall = pluginLoader.getPluginsDetailed(MetadataExporterInterface.class.getName());
        ArrayList listgood = pluginLoader.getValidPlugins(listall);
        ArrayList listbad = pluginLoader.getInvalidPlugins(listall);

        // Failure reporting here matches the frame constructor.
        Iterator listagain = listbad.iterator();
        while (listagain.hasNext()) {
            PluginLoader.PluginDetails currentDetail = (PluginLoader.PluginDetails) listagain.next();
            Throwable cause = currentDetail.getException();
            if (cause instanceof NoClassDefFoundError) {
                if (currentDetail.getPluginName().equals("com.ralnoro.CWMImport.MIExporter")) {
                    boolean showMIMBwarning = Workspace.getWorkspace().getAppDefaultsFile()
                        .getPropertyBoolean("MIMB.ShowWarning", true);
                    if (showMIMBwarning) {
                        MetadataMIMBCheckBoxDialog m_ckbShowdlg = new MetadataMIMBCheckBoxDialog(Workspace.getWorkspace());
                        m_ckbShowdlg.doShow(false);
                        continue;
                    }
                } else {
                    MessageUtil.displayMessage(bundle.formatString("MetadataCommon.PluginNotFound.txt", currentDetail
                        .getPluginName()), bundle.getString("MetadataCommon.NoClassDef.Title.txt"), 2);
                }
            }
        }

        // Early exit as in the frame constructor; m_noTypes is true and nothing below runs.
        if ((listgood == null) || (listgood.size() <= 0)) {
            MessageUtil.displayMessage(bundle.getString("MetadataExporter.NoTypesFound.txt"), bundle
                .getString("MetadataExporter.NoTypesFound.Title.txt"), 1);
            m_noTypes = true;
            return;
        }

        // Unlike the frame constructor, this one records REPOSITORY. It is null when no env was
        // given and cmr is null, or when wrapping env failed early.
        this.addWizardData("REPOSITORY", repos);
        this.addWizardData("FINISHINFO", "");
        this.addWizardData("PARENT", this);

        m_wizardModel = new WATransitionWizardModel();
        setWizardModel(m_wizardModel);

        cAbstractDesignerRootNode nodeRoot = new cAbstractDesignerRootNode(
            bundle.getString("MetadataExporter.TreeTypes.RootNode.txt"),
            bundle.getString("MetadataExporter.TreeTypes.RootNode.txt"));
        m_treeModel = new cAbstractDesignerTreeModel(nodeRoot);

        ImageIcon image = bundle.getImageIcon("MetadataExporter.SelectTab.image");

        // cSelectTab's constructor creates m_tree from the model assigned just above.
        addTab(bundle.getString("MetadataExporter.Title.txt"), "MetadataExporterSelectTab",
            new cSelectTab(bundle.getString("MetadataExporter.SelectTab.Title.txt"), "MetadataImporterSelectTab"),
            "wa_cwmexport_format.gif", image, false);

        ArrayList namelist = new ArrayList();
        for (int ii = 0; ii < listgood.size(); ii++) {
            MetadataExporterInterface impPlugin = (MetadataExporterInterface) listgood.get(ii);
            // Set up the tree
            // See if this is just a single node or a list of them
            impPlugin.setUseRepositoryPanel(false);
            // Multiple-node plugins are handled exactly as in the frame constructor: names are
            // sorted per plugin and the index is the position after sorting.
            if (impPlugin instanceof MultipleNodeInterface) {
                MultipleNodeInterface multiplugin = (MultipleNodeInterface) impPlugin;
                ArrayList m_displayNames = new ArrayList();
                m_displayNames = multiplugin.getNames();
                Collections.sort(m_displayNames, Collator.getInstance());
                namelist.addAll(m_displayNames);
                for (int j = 0; j < m_displayNames.size(); j++) {
                    buildTree(m_treeModel, (String) m_displayNames.get(j), nodeRoot, impPlugin, false, true, j);
                }
            }

        }
        // This fallback runs only when no multiple-node plugin supplied a name. Each single-node
        // plugin is then listed once under its getName with dots turned into colons, so a.b.Export
        // becomes a:b:Export. Its tree node, however, is built from getCategory and without an
        // index. If there are no single-node plugins either, namelist stays empty and construction
        // still continues, unlike in the frame constructor.
        if (namelist.size() == 0) {
            for (int ii = 0; ii < listgood.size(); ii++) {
                MetadataExporterInterface impPlugin = (MetadataExporterInterface) listgood.get(ii);
                impPlugin.setUseRepositoryPanel(false);

                // Set up the tree
                if (!(impPlugin instanceof MultipleNodeInterface)) {
                    String fixedName = impPlugin.getName();
                    fixedName = fixedName.replace('.', ':');
                    namelist.add(fixedName);
                    buildTree(m_treeModel, impPlugin.getCategory(), nodeRoot, impPlugin, false, false);
                }
            }
        }
        this.addWizardData("PLUGIN_NAMELIST", namelist);

        m_tree.expandPath(new TreePath(nodeRoot.getPath()));

        // Placeholder transition, replaced in validateData as in the frame constructor.
        String[][] transitionList = { {"MetadataExporterSelectTab", "NEXT", "temptab2"}};

        m_wizardModel.addTransitions(transitionList);

        // Add context sensitive menu
        m_tree.addMouseListener(new MouseAdapter() {

            public void mouseReleased(MouseEvent e) {

                // Same selection-driven popup as in the frame constructor.
                if (e.isPopupTrigger()) {

                    JPopupMenu popMenu = new JPopupMenu();
                    JMenuItem menuItem = new JMenuItem(bundle.getString("Common.ShowDetail.txt"));
                    menuItem.setToolTipText(bundle.getString("Common.ShowDetail.ToolTip.txt"));
                    menuItem.setMnemonic((bundle.getString("Common.ShowDetail.mnem").charAt(0)));

                    menuItem.addMouseListener(new MouseAdapter() {

                        public void mouseReleased(MouseEvent e) {
                            Object nodetype = m_tree.getLastSelectedPathComponent();
                            String selectedNodeName = "";

                            if (nodetype instanceof cAbstractDesignerPluginNode) {
                                cAbstractDesignerPluginNode node = (cAbstractDesignerPluginNode) nodetype;
                                MetadataExporterInterface plugin = (MetadataExporterInterface) node.getPlugin();
                                selectedNodeName = node.getNodeName();

                                String info = plugin.getInformation(selectedNodeName);
                                // show dialog
                                JDialog infoBox = new cGetInfoDialog(info, selectedNodeName);
                                infoBox.setVisible(true);
                            } else {
                                MessageUtil.displayMessage(bundle.getString("MetadataCommon.ShowDetails.NoDetail.txt"),
                                    bundle.getString("MetadataExporter.Title.txt"), 1);
                            }
                        }
                    });

                    popMenu.add(menuItem);
                    JComponent source = (JComponent) e.getSource();
                    source.add(popMenu);
                    popMenu.show(source, e.getX(), e.getY());
                }
            }
        });
    }

    /**
     * Sets the preferred size of the main panel of this frame. 
     */
    public void setPreferredSize(Dimension d) {
        // Applies d to the panel returned by getMainPanel instead of to this dialog itself.
        getMainPanel().setPreferredSize(d);
    }

    /**
     * First wizard page: shows the export-type tree and a details button, and on advance wires the
     * selected plugin into the wizard model.
     */
    protected class cSelectTab extends WsDescriptionWizardTab {

        private static final long serialVersionUID = 1L;

        protected String            m_initialTab;

        /**
         * Constructor
         */
        public cSelectTab(String strTabName, String initialTab) {
            super(strTabName);
            m_initialTab = initialTab;
            // _initialize runs inside the constructor, so m_tree exists as soon as the tab is
            // constructed; the outer constructor relies on this right after addTab.
            _initialize();
        }

        /**
         * Abstract method to be overridden, sets up model data.
         */
        public boolean doDataExchange(boolean bSavingToModel) throws MdException, RemoteException {
            //does nothing
            return true;
        }

        /******
         * This method creates and lays out this JPanel's widgets.
         */
        public void _initialize() {
            // Help product and topic ids used for this page's help.
            setHelpProduct("export");
            setHelpTopic("exportwiz_1");

            // Create the tree.
            m_tree = new cAbstractDesignerTree(m_treeModel);
            m_tree.setToolTipText(bundle.getString("MetadataExporter.SelectType.ToolTip.txt"));

            // Put the tree in a scroll pane.
            JScrollPane treeScrollPane = new JScrollPane(m_tree);

            // Lay everything out with GridBagLayout.
            GridBagLayout gbl = new GridBagLayout();
            setLayout(gbl);
            GridBagConstraints gbc = new GridBagConstraints();
            // The tree fills row 0 across the remaining columns and takes all spare weight.
            // Because fill is HORIZONTAL, it widens with the page but keeps its preferred height.
            gbc.gridx = 0;
            gbc.gridy = 0;
            gbc.gridwidth = GridBagConstraints.REMAINDER;
            gbc.weightx = 1.0;
            gbc.weighty = 1.0;
            gbc.anchor = GridBagConstraints.NORTHEAST;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.insets = new Insets(0, 0, 0, 0);
            gbl.setConstraints(treeScrollPane, gbc);
            add(treeScrollPane);

            // button - show details
            JButton bntDet = new JButton(bundle.getString("Common.ShowDetail.txt"));
            bntDet.setMnemonic((bundle.getString("Common.ShowDetail.mnem").charAt(0)));
            bntDet.setToolTipText(bundle.getString("Common.ShowDetail.ToolTip.txt"));

            // bntDet - action listener
            bntDet.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    // Like the popup item, the button acts on the current selection, but a null
                    // selection gets its own not-selected message instead of the no-detail one.
                    Object nodetype = m_tree.getLastSelectedPathComponent();

                    if (nodetype instanceof cAbstractDesignerPluginNode) {
                        cAbstractDesignerPluginNode node = (cAbstractDesignerPluginNode) nodetype;
                        MetadataExporterInterface plugin = (MetadataExporterInterface) node.getPlugin();
                        String selectedNodeName = node.getNodeName();
                        String info = plugin.getInformation(selectedNodeName);

                        // show dialog
                        JDialog infoBox = new cGetInfoDialog(info, selectedNodeName);
                        infoBox.setVisible(true);
                    } else if (nodetype == null) {
                        MessageUtil.displayMessage(bundle.getString("MetadataImporter.ShowDetails.NotSelected.txt"),
                            bundle.getString("MetadataExporter.Title.txt"), 1);
                    } else {
                        MessageUtil.displayMessage(bundle.getString("MetadataCommon.ShowDetails.NoDetail.txt"),
                            bundle.getString("MetadataExporter.Title.txt"), 1);
                    }
                }
            });

            // The button goes below the tree in column 2, row 1, with no horizontal weight,
            // anchored lower right with 5-pixel gaps above and to the left.
            gbc = new GridBagConstraints();
            gbc.gridx = 2;
            gbc.gridy = 1;
            gbc.gridwidth = 1;
            gbc.gridheight = 1;
            gbc.weightx = 0.0;
            gbc.anchor = GridBagConstraints.SOUTHEAST;
            gbc.insets = new Insets(5, 5, 0, 0);
            gbl.setConstraints(bntDet, gbc);
            add(bntDet);
        }

        /**
         * Method to let the dialog implementation check data before dismissing.
         */
        public boolean validateData() {
            // Add wizard data and return true to continue
            Object nodetype = m_tree.getLastSelectedPathComponent();
            // Only a plugin node is accepted. Any other selection, or none, shows an error and
            // returns false without touching the wizard model or wizard data.
            if (nodetype instanceof cAbstractDesignerPluginNode) {
                cAbstractDesignerPluginNode node = (cAbstractDesignerPluginNode) nodetype;
                MetadataExporterInterface plugin = (MetadataExporterInterface) node.getPlugin();

                // Shows the wait cursor while the plugin is wired in; setCursor(null) at the end
                // of the branch returns the page to its inherited cursor.
                setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

                // Drops the current NEXT transition, whether the temptab2 placeholder or an
                // earlier choice's tab, so that the add below replaces it.
                m_wizardModel.removeTransition("MetadataExporterSelectTab", "NEXT");

                // initializeWizard runs only if the plugin's initial tab is not yet among the
                // transitions, so choosing the same plugin again does not initialize it twice. The
                // CMR handle is likewise set only on that first pass, and only when a Repository
                // was supplied.
                if (!m_wizardModel.isTransitionAlreadyAdded(plugin.getInitialTabName())) {
                    plugin.initializeWizard(MetadataExporter.this, m_wizardModel);
                    if(m_repos != null){
                        plugin.setCMRHandle(m_repos.getOMIConnection());
                    }
                }
                // replaceWizardData is used because validateData can run more than once, and
                // PLUGIN may already hold an earlier choice.
                MetadataExporter.this.replaceWizardData("PLUGIN", plugin);
                

                m_wizardModel.addTransition("MetadataExporterSelectTab", "NEXT", plugin.getInitialTabName());

                // NODEINDEX is the node's position among its parent's children; the third child,
                // for example, gives 2.
                TreeNode parent = node.getParent();
                int index = parent.getIndex(node);

                MetadataExporter.this.replaceWizardData("NODEINDEX", new Integer(index));

                setCursor(null);
            } else {
                MessageUtil.displayMessage(bundle.getString("MetadataExporter.Error.txt"), 0);
                return false;
            }

            return true;
        }
    } // end of class cSelectTab

    /**
     * Modal dialog owned by the workspace frame. It shows read-only text in a titled scroll pane
     * and closes with its OK button or the window close control.
     */
    protected class cGetInfoDialog extends JDialog implements ActionListener {

        private static final long serialVersionUID = 1L;

        protected JPanel            m_panel;

        protected JScrollPane       m_scrollPane;

        protected JButton           m_bOK;

        protected String            m_info;

        protected String            m_title;

        public cGetInfoDialog(String info, String title) {
            // Pass a reference to the dialog's parent and its title to the superclass.
            super(Workspace.getWorkspace(), bundle.getString("MetadataExporter.Title.txt"), true);

            setResizable(true);
            setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

            // m_info and m_title must be set before initialize, which reads them. pack must follow
            // layoutWidgets and come before center, which uses the preferred size.
            m_info = info;
            m_title = title;

            initialize();
            layoutWidgets();
            pack();
            center();
        }

        /**
         * Creates the OK button and default scroll pane.
         */
        protected void initialize() {
            m_panel = new JPanel();
            // As the content pane's preferred size, this sets what pack gives the dialog: 300 by
            // 375 plus the window frame.
            m_panel.setPreferredSize(new Dimension(300, 375));

            m_bOK = new JButton(bundle.getString("Common.OK.txt"));
            m_bOK.addActionListener(this);

            // Create a scroll pane.
            m_scrollPane = new JScrollPane((ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED),
                ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            m_scrollPane.setBackground(SystemColor.control);
            m_scrollPane.getViewport().setBackground(SystemColor.control);
            // The border title is the selected node name, while the window title is always the
            // exporter title.
            m_scrollPane.setBorder(javax.swing.BorderFactory.createTitledBorder(null, m_title,
                javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION,
                javax.swing.border.TitledBorder.DEFAULT_POSITION, null));
            // The scroll pane's preferred size is smaller than the panel, but its weights and BOTH
            // fill in layoutWidgets let it grow into the spare space.
            m_scrollPane.setPreferredSize(new Dimension(290, 200));

            JTextArea text = new JTextArea(m_info);
            text.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
            // The text is read-only, so the dialog only displays the plugin's information.
            text.setEditable(false);

            // Add the text area to the viewport.
            m_scrollPane.getViewport().add(text);
        }

        /**
         * Layout the dialog widgets.
         */
        protected void layoutWidgets() {
            m_panel.setLayout(new GridBagLayout());

            // The scroll pane sits in row 1 and the button in row 6. GridBagLayout gives the empty
            // rows between them zero height, so the button sits directly under the pane,
            // right-aligned with 10-pixel insets.
            m_panel.add(m_scrollPane, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, new Insets(10, 0, 0, 0), 0, 0));
            m_panel.add(m_bOK, new GridBagConstraints(0, 6, 1, 1, 0.0, 0.0, GridBagConstraints.EAST,
                GridBagConstraints.NONE, new Insets(10, 10, 10, 10), 0, 0));

            // This panel becomes the whole content of the dialog.
            setContentPane(m_panel);
        }

        // Do centering on parent
        private void center() {
            //Center the dialog on the frame
            Dimension szDialog = this.getPreferredSize();
            Dimension szParent = getParent().getSize();
            Dimension szScreen = getToolkit().getScreenSize();

            Point ptParent = getParent().getLocation();
            // Centres on the parent. For example, a parent at 100,50 sized 800 by 600 with a 300
            // by 375 dialog gives x = 100 + 500/2 = 350 and y = 50 + 225/2 = 162, using integer
            // division.
            int x = ptParent.x + (szParent.width - szDialog.width) / 2;
            int y = ptParent.y + (szParent.height - szDialog.height) / 2;
            // Clamps the position so the dialog stays on screen: with a 1024 by 768 screen, 350
            // and 162 stay as they are, while a negative result becomes 0.
            x = Math.max(0, Math.min(x, szScreen.width - szDialog.width));
            y = Math.max(0, Math.min(y, szScreen.height - szDialog.height));
            setLocation(x, y);
        }

        /**
         * Handle this dialog's button events.
         */
        public void actionPerformed(ActionEvent e) {
            Object source = e.getSource();

            // Only the OK button is registered with this listener. It disposes the dialog, the
            // same outcome as DISPOSE_ON_CLOSE for the window control.
            if (source == m_bOK) {
                dispose();
            }
        }
    }
}
