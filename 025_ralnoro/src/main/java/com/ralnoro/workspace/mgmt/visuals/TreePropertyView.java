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
 * Wizard tab for a server's Pooling software tree. It wraps a PropertiesPropertyView built from
 * the tree prototype's primary property group, or a blank panel when there is none.
 */
public class TreePropertyView extends WsDescriptionWizardTab {
  private static final long     serialVersionUID = 1L;
  protected Server              m_server;
  protected Tree                m_tree;
  protected Prototype           m_treePrototype;
  protected int                 m_type;
  protected JPanel              m_view;

  /**
   * The bundle and its keys are taken from TransformPropertyView, not from this class.
   */
  protected static final WAdminResource bundle           = new WAdminResource(
                                                           TransformPropertyView.class);

  /**
   * Constructor
   * 
   * @param server
   *            The server
   * @param type
   *            The type of window to display
   */
  public TreePropertyView(Server server, int type) {
    super(
        bundle.getString("TransformPropertyView.WizardTitle.txt"));

    m_server = server;
    m_type = type;

    // The first layout runs with no prototype yet, so it shows only the blank panel and no error
    // text. The real view is built in doDataExchange.
    _initialize();
    _layoutWidgets(false);
  }

  /**
   * doDataExchange method for when returning to this wizard step
   * 
   * @param bSaveToModel Transfer data to as well as from model
   */
  public boolean doDataExchange(boolean bSaveToModel) {
    // Transfer properties to model
    if (bSaveToModel) {
      // Properties are pushed to the model here only when updating. In add mode they are saved in
      // onNext.
      if (m_type == 1) {
        // Save tab values to the model
        if (m_view instanceof PropertiesPropertyView)
          _setViewProperties();
      }
    }
    // Transfer properties from model
    else {
      getTopLevelAncestor().setCursor(
          Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

      /**
       * Adding
       */
      if (m_type == 0) {
          WAWizardDialog parent = (WAWizardDialog) getTopLevelAncestor();
        // retrieve path/tree - may have already been created
        m_tree = (Tree) parent.getWizardData("Tree");
        m_treePrototype = (Prototype) parent.getWizardData("TreePrototype");
      }

      /**
       * Updating
       */
      if (m_type == 1) {
        try {
          // Getting the Pooling tree
          List softwareTreesList = m_server.getDeployedComponent().getSoftwareTrees();
          for(int stIndex = 0; stIndex < softwareTreesList.size(); ++stIndex){
            Tree sTree = (Tree)softwareTreesList.get(stIndex);
            // If several trees have type Pooling, the last one wins. If none does, m_tree keeps
            // its previous value.
            if(sTree.getTreeType().equals("Pooling")){
              m_tree = sTree;
            }
          }

          m_treePrototype = m_server.getTreePrototype(m_tree, getTopLevelAncestor());
        } catch (MdException exc) {
          MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
        } catch (RemoteException re) {
          Workspace.getDefaultLogger().error("", re);
        }
      }
      
      // The layout is rebuilt so that m_view matches the prototype just loaded. Any previous view
      // is discarded.
      this.removeAll();
      _layoutWidgets(true);
      this.revalidate();

      // Get properties values from the model
      if (m_view instanceof PropertiesPropertyView)
        ((PropertiesPropertyView) m_view).doDataExchange(false);

      getTopLevelAncestor().setCursor(
          Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }
    return false;
  }

  /**
   * Validate the view properties.
   */
  public boolean validateData() {
    // Validate view properties
    if (m_view instanceof PropertiesPropertyView)
      return ((PropertiesPropertyView) m_view).validateData();
    else
      return true;
  }

  /**
   * Sets the properties of the current tree being edited.
   */
  protected void _setViewProperties() {
    try {
      // Set properties
      ((PropertiesPropertyView) m_view).setViewProperties();
    } catch (MdException exc) {
      MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
    } catch (RemoteException re) {
      Workspace.getDefaultLogger().error("", re);
    }
  }

  /**
   * Proceed to the next panel in the wizard sequence.
   */
  public void onNext() {
    WAWizardDialog parent = (WAWizardDialog) getTopLevelAncestor();

    // Save properties to the model
    if (m_view instanceof PropertiesPropertyView)
      ((PropertiesPropertyView) m_view).onNext();

    // Set the property tree in the model
    try {
      // The tree is added to the component's list only when it is not already there.
      List softwareTrees = m_server.getDeployedComponent().getSoftwareTrees();
      if (!softwareTrees.contains(m_tree))
        softwareTrees.add(m_tree);
      // update the treePrototype with the one associated with the added tree
      m_tree.setUsingPrototype((Prototype)parent.getWizardData("TreePrototype"));
    } catch (MdException exc) {
      MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
    } catch (RemoteException re) {
      Workspace.getDefaultLogger().error("", re);
    }
    
    setConditionState("NEXT");

    // Set wizard data
    parent.replaceWizardData("Tree", m_tree);
  }

  /**
   * Return to the previous panel of the wizard sequence.
   */
  public void onBack() {
    // Get the view properties from the model
    if (m_view instanceof PropertiesPropertyView)
      ((PropertiesPropertyView) m_view).onBack();
  }

  /**
   * Create a string containing the information on this wizard tab for the
   * Finish tab.
   * 
   * @return String String containing the wizard information.
   */
  public String createFinishString() {
    String strFinish = "";
    if (m_view instanceof PropertiesPropertyView)
      strFinish += ((PropertiesPropertyView) m_view).createFinishString();

    return strFinish;
  }

  /**
   * Return the default focus component.
   * 
   * @return Component The default focus component.
   */
  public Component getDefaultFocusComponent() {
    Component comp = null;
    if (m_view instanceof PropertiesPropertyView)
      comp = ((PropertiesPropertyView) m_view).getDefaultFocusComponent();

    return comp;
  }

  /**
   * Add any cleanup needed when this is called by the wizard.
   */
  public void saveSettingsAndCleanUp() {
    if (m_view instanceof PropertiesPropertyView)
      ((PropertiesPropertyView) m_view).saveSettingsAndCleanUp();
  }

  /**
   * Initialize object
   */
  protected void _initialize() {
    setName(bundle.getString("ServerPropertyView.TabName.txt"));
  }

  /**
   * Layout the widgets on this view
   * 
   * @param bShowErrorMessage whether to show a message when no properties can be shown
   */
  protected void _layoutWidgets(boolean bShowErrorMessage) {
    // Without a primary property group, a 475x300 placeholder keeps the tab at a usable size.
    GridBagLayout grid = new GridBagLayout();
    setLayout(grid);

    // Add view widgets
    int iTabCount = 0;
    GridBagConstraints gbc;
    PropertyGroup group = null;
    try {
        if(m_treePrototype != null) {
            group = m_treePrototype.getPrimaryPropertyGroup();
        }
    } catch (MdException exc) {
        exc.printStackTrace();
    } catch (RemoteException re){
        Workspace.getDefaultLogger().error("",re);
    }
    if (group != null) {
      Hashtable propertiesTable = null;
      if (m_type == 0) {
        // Properties preset by an earlier step are used only in add mode.
        WAWizardDialog parent = (WAWizardDialog) getTopLevelAncestor();
        propertiesTable = (Hashtable) parent.getWizardData("Properties");
      }
      m_view = new PropertiesPropertyView(m_tree, group, m_type, propertiesTable,
          m_treePrototype);

      // See if there is an extension that has HelpSet and use it if exists
      try {
        List extensionList = group.getExtensions();
        for (int extIndex = 0; extIndex < extensionList.size(); ++extIndex) {
          Extension extension = (Extension) extensionList.get(extIndex);
          // The HelpSet and HelpTopicSimple extensions set the help product and topic. If either
          // repeats, the last value is used.
          if (extension.getName().equalsIgnoreCase("HelpSet")) {
            String strHelpSet = extension.getValue();
            setHelpProduct(strHelpSet);
          }
          if (extension.getName().equalsIgnoreCase("HelpTopicSimple")) {
            String strHelpTopic = extension.getValue();
            setHelpTopic(strHelpTopic);
          }
        }   
      } catch (MdException exc) {
        MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
      } catch (RemoteException re){
        Workspace.getDefaultLogger().error("",re);
      }
      
      ((PropertiesPropertyView) m_view).setMinimumViewHeight(250);
    } else {
      m_view = new JPanel();
      m_view.setPreferredSize(new java.awt.Dimension(475, 300));
      if (bShowErrorMessage)
        m_view.add(new JLabel(bundle
              .getString("Common.UnableToShowProperties.txt")));
    }
    gbc = new GridBagConstraints();
    gbc.gridx = 0;
    gbc.gridy = iTabCount++;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbc.fill = GridBagConstraints.BOTH;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    // The insets give a 12-pixel top and right margin and none on the left or bottom.
    gbc.insets = new Insets(12, 0, 0, 12);
    grid.setConstraints(m_view, gbc);
    add(m_view);
  }
}
