package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.metadata.remote.Extension;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.PropertyGroup;
import com.ralnoro.metadata.remote.Prototype;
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
 * This class view supports an assortment of Tree properties.
 * The properties shown are those of the primary PropertyGroup of the tree's Prototype.
 */
public class TreePropertyView extends WsDescriptionWizardTab {
    // Always tag your serializable classes...
    private static final long serialVersionUID = 1L;

    protected Server    m_server;
    protected Tree      m_tree;
    protected Prototype m_treePrototype;

    protected int     m_type;
    protected JPanel  m_view;


    /**
     * Resource strings are looked up through the TransformPropertyView class, so keys used here
     * must exist in that bundle.
     */
    protected final static WAdminResource bundle = new WAdminResource(TransformPropertyView.class);

    /**
     * Creates a new TreePropertyView with the given tree parent Server Metadata object.
     *  The type can be Wizard or Property
     *
     * @param server Server Metadata object
     * @param nType  property or wizard constant
     */
    public TreePropertyView(Server server, int nType) {

        // The tab title and the tab name set in _initialize come from TransformPropertyView and
        // ServerPropertyView keys.
        super(bundle.getString("TransformPropertyView.WizardTitle.txt"));

        m_server = server;
        m_type   = nType;

        _initialize();
        // At construction no prototype is known yet, so this lays out the empty placeholder panel
        // without an error label.
        _layoutWidgets(false);
    }

    /**
     * For wizards (m_type = 0) this looks in the wizard for any objects that have been set.
     * For property sheets the pooling tree of the server and its Prototype are looked up.
     * The view is then laid out again.
     *
     * @param bSaveToModel indicates whether data is being stored or used
     * @return always false
     */
    public boolean doDataExchange(boolean bSaveToModel) {
        if (bSaveToModel) {
            if (m_type == ViewConstants.PROPERTY_SHEET) {
                if (m_view instanceof PropertiesPropertyView) {
                    _setViewProperties();
                }
            }
        }
        else {
            // Every path below must reach the reset at the end; an unchecked exception thrown
            // before it would leave the wait cursor showing.
            getTopLevelAncestor().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            if (m_type == ViewConstants.WIZARD) {
                WAWizardDialog parent = (WAWizardDialog)getTopLevelAncestor();
                // These entries may be absent, in which case the fields become null and the layout
                // falls back to the empty panel.
                m_tree          = (Tree)parent.getWizardData("Tree");
                m_treePrototype = (Prototype)parent.getWizardData("TreePrototype");
            }

            if (m_type == ViewConstants.PROPERTY_SHEET) {
                try {
                    // Every tree is scanned and the last one typed "Pooling" wins. If none
                    // matches, m_tree keeps its previous value, which may be null.
                    List<Tree> softwareTreesList = m_server.getDeployedComponent().getSoftwareTrees();

                    //  Properties are shown for the pooling tree
                    for (int stIndex = 0; stIndex < softwareTreesList.size(); stIndex++) {
                        Tree sTree = (Tree)softwareTreesList.get(stIndex);
                        if (sTree.getTreeType().equals("Pooling") ) {
                            m_tree = sTree;
                        }
                    }
                    // If an exception is thrown above, m_treePrototype keeps its previous value
                    // and the old layout is rebuilt from it.
                    m_treePrototype = m_server.getTreePrototype(m_tree, getTopLevelAncestor());
                }
                catch (MdException exc) {
                    MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
                }
                catch (RemoteException re) {
                    Workspace.getDefaultLogger().error("", re );
                }
            }

            // Old children are removed before relayout because _layoutWidgets always adds a new
            // m_view rather than replacing one.
            removeAll();
            _layoutWidgets(true);
            revalidate();

            // The inner view is filled only after it has been recreated by _layoutWidgets, so it
            // sees the current tree and prototype.
            if (m_view instanceof PropertiesPropertyView) {
                ((PropertiesPropertyView)m_view).doDataExchange(false);
            }

            getTopLevelAncestor().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
        // The result is always false, whatever the direction or outcome.
        return false;
    }

    /**
     * <p>
     * This method validates data entried.  This method verifies that it is possible to do the next operation, eg..to
     * go on to the next step in a wizard.
     * </p>
     *
     * @return   boolean whether data validates
     */
    @Override
    public boolean validateData() {
        // The placeholder panel has nothing to validate, so it always passes.
        if (m_view instanceof PropertiesPropertyView) {
            return ((PropertiesPropertyView)m_view).validateData();
        }
        return true;
    }

    /**
     * Sets the properties for the tree.
     */
    protected void _setViewProperties() {
        // Callers must ensure m_view is a PropertiesPropertyView, because the cast here is
        // unchecked.
        try {
            ((PropertiesPropertyView)m_view).setViewProperties();
        }
        catch (MdException exc) {
            MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
        }
        catch (RemoteException re) {
            Workspace.getDefaultLogger().error("", re );
        }
    }

    /**
     * Called when the Next button is actually pressed.  Adds the tree to the server's
     *  deployed component and stores it in the wizard.
     */
    @Override
    public void onNext() {
        WAWizardDialog parent = (WAWizardDialog)getTopLevelAncestor();

        if (m_view instanceof PropertiesPropertyView) {
            ((PropertiesPropertyView)m_view).onNext();
        }

        try {
            // The tree is added to the deployed component only if it is not already there.
            List<Tree> softwareTrees = m_server.getDeployedComponent().getSoftwareTrees();
            if (!softwareTrees.contains(m_tree)) {
                softwareTrees.add(m_tree);
            }
            // The prototype is read from the wizard data, not from m_treePrototype.
            m_tree.setUsingPrototype((Prototype)parent.getWizardData("TreePrototype"));
        }
        catch (MdException exc) {
            MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
        }
        catch (RemoteException re) {
            Workspace.getDefaultLogger().error("", re );
        }
        // These run even when the metadata calls above failed.
        setConditionState("NEXT");
        parent.replaceWizardData("Tree", m_tree);
    }

    /**
     * Passes the Back action on to the properties view.
     */
    @Override
    public void onBack() {
        if (m_view instanceof PropertiesPropertyView) {
            ((PropertiesPropertyView)m_view).onBack();
        }
    }

    /**
     * When the wizard has compeleted shows a simple description of the properties defined.
     *
     * @return   the finish description
     */
    @Override
    public String createFinishString() {
        String strFinish = "";

        if (m_view instanceof PropertiesPropertyView) {
            strFinish += ((PropertiesPropertyView)m_view).createFinishString();
        }
        return strFinish;
    }

    /**
     * Return the component who has the initial asking getfocus.
     *
     * @return   Component the default component to have focus
     */
    @Override
    public Component getDefaultFocusComponent() {
        Component comp = null;
        if (m_view instanceof PropertiesPropertyView) {
            comp = ((PropertiesPropertyView)m_view).getDefaultFocusComponent();
        }
        return comp;
    }

    /**
     * This method  allows the view to store settings prior to the disposal of the view.
     */
    @Override
    public void saveSettingsAndCleanUp() {
        if (m_view instanceof PropertiesPropertyView) {
            ((PropertiesPropertyView)m_view).saveSettingsAndCleanUp();
        }
    }

    /**
     * Sets the name of the tab.
     */
    protected void _initialize() {
        setName(bundle.getString("ServerPropertyView.TabName.txt"));
    }

    /**
     * This does the layout of the widgets.  If no property group is available
     *  an empty panel is shown, with an error message if bShowErrorMessage is true.
     *
     * @param bShowErrorMessage  should any error message be shown to screen?
     */
    protected void _layoutWidgets(boolean bShowErrorMessage) {
        // A fresh layout is installed on each call, so callers must removeAll first to avoid stale
        // children.
        GridBagLayout gridBagLayout = new GridBagLayout();
        setLayout(gridBagLayout);

        int gridy = 0;

        PropertyGroup group = null;
        try
        {
            if (m_treePrototype != null) {
                group = m_treePrototype.getPrimaryPropertyGroup();
            }
        }
        catch(MdException exc) {
            exc.printStackTrace();
        }
        catch (RemoteException re)
        {
            Workspace.getDefaultLogger().error("", re );
        }

        if (group != null) {
            Hashtable<String, Object> propertiesTable = null;
            // The properties table is taken from the wizard only; in property sheet mode it is
            // passed as null.
            if (m_type == ViewConstants.WIZARD) {
                WAWizardDialog parent = (WAWizardDialog)getTopLevelAncestor();
                propertiesTable = (Hashtable<String, Object>)parent.getWizardData("Properties");
            }
            m_view = new PropertiesPropertyView(m_tree, group,  m_type, propertiesTable, m_treePrototype);

            try
            {
                List<Extension> extensionList = group.getExtensions();
                for (int extIndex = 0; extIndex < extensionList.size(); extIndex++)
                {
                    Extension extension = (Extension)extensionList.get(extIndex);
                    // Both extension names are matched case-insensitively. If a name repeats, its
                    // last value wins.
                    if(extension.getName().equalsIgnoreCase("HelpSet")) {
                        String strHelpSet = (String)extension.getValue();
                        setHelpProduct(strHelpSet);
                    }
                    if(extension.getName().equalsIgnoreCase("HelpTopicSimple")) {
                        String strHelpTopic = (String)extension.getValue();
                        setHelpTopic(strHelpTopic);
                    }

                }
            }
            catch (MdException exc) {
                MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
            }
            catch (RemoteException re) {
                Workspace.getDefaultLogger().error("", re );
            }

            ((PropertiesPropertyView)m_view).setMinimumViewHeight(250);
        }
        else {
            m_view = new JPanel();
            // The fixed size keeps the empty tab roughly as large as the properties view it
            // replaces.
            m_view.setPreferredSize(new Dimension(475, 300));
            if (bShowErrorMessage) {
                m_view.add(new JLabel(bundle.getString("Common.UnableToShowProperties.txt")));     //$NON-NLS-1$
            }
        }

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = gridy;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        // There is a 12 pixel top and right margin and none on the left or bottom.
        gbc.insets = new Insets(12, 0, 0, 12);
        gridBagLayout.setConstraints(m_view, gbc);
        add(m_view);
    }
}
