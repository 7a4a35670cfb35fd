package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WATransitionWizardModel;
import com.ralnoro.workspace.WAWizardDialog;

import java.awt.Dimension;
import java.rmi.RemoteException;

import javax.swing.Icon;
import javax.swing.JFrame;

/**
 * Modal wizard that builds a new deployment group under the given software component, stepping
 * through general properties, service attributes and a completion page.
 */
final class GroupWizard extends WAWizardDialog
{
   private static final long serialVersionUID = 3257289119192201264L;
   private static final String NEXT = "NEXT";
   private transient Tree _tree;
   private transient com.ralnoro.metadata.remote.SoftwareComponent _softwareComponent;

   /**
    * initialize the GroupWizard
    * @param parent - Parent frame.
    * @param softwareComponent the software component
    * @throws MdException
    * @throws RemoteException
    */
   GroupWizard(JFrame parent, com.ralnoro.metadata.remote.SoftwareComponent softwareComponent) throws MdException, RemoteException
   {
      this(parent, softwareComponent, RB.getStringResource("GroupWizard.title.txt"));
   }

   /**
    * initialize the GroupWizard
    * @param parent - Parent frame.
    * @param softwareComponent the software component
    * @param title - Title of the wizard dialog.
    * @throws MdException
    * @throws RemoteException
    */
   GroupWizard(JFrame parent, com.ralnoro.metadata.remote.SoftwareComponent softwareComponent, String title) throws MdException, RemoteException
   {
      // The third argument makes the dialog modal; the object store is taken from the component,
      // so a component with no store fails here before any tab exists.
      super(parent, title, true, (MdObjectStore) softwareComponent.getObjectStore());

      // Kept so the general tab's validator can check the group against this component.
      _softwareComponent = softwareComponent;

      // Create a new tree model object.
      _tree = new Tree("A0000001." + softwareComponent.getRepositoryID(), (MdObjectStore) softwareComponent.getObjectStore());
      // The tree model gets the same parent frame as the wizard so its own dialogs stack over the
      // right window.
      _tree.setParentFrame(parent);

      // Add the tabs to the wizard.
      addWizardTabs();
   }

   /**
    * Sets the preferred size of the wizard.
    */
   public void setPreferredSize(Dimension size)
   {
      getMainPanel().setPreferredSize(size);
   }

   /**
    * Adds the following tabs to the wizard.
    */
   private void addWizardTabs() throws MdException
   {
      WATransitionWizardModel model = new WATransitionWizardModel();
      // The model must be installed before tabs are added, because the transitions below are
      // registered on this same instance.
      setWizardModel(model);

      // Resets the title from the resource bundle, so a title passed to the three-argument
      // constructor is replaced here.
      String title = RB.getStringResource("GroupWizard.title.txt");
      setTitle(title);

      com.ralnoro.metadata.remote.Tree tree = _tree.getTree();
      Icon icon = Tree.getIcon(48, false);
      String imageFileName = Tree.getIconFileName();
      WAPropertyTab tab;

      // General property sheet
      tab = new GeneralPropertyView(tree, 0, icon, new ValidateServiceDeploymentGroup(_softwareComponent));
      tab.setHelpTopic(HelpKeys.get("t.deploymentgroup.help"));
      addTab(title, GeneralPropertyView.class.getName(), tab, imageFileName, icon);

      // Service attributes property sheet
      tab = new ServiceAttributesPropertyTab(tree);
      tab.setHelpTopic(HelpKeys.get("t.newgroupkeywords.help"));
      addTab(title, ServiceAttributesPropertyTab.class.getName(), tab, imageFileName, icon);

      // Close out wizard
      addTab(title, GroupCompletionView.class.getName(), new GroupCompletionView(tree), imageFileName, icon);

      // Add wizard transitions
      model.addTransitions(new String[][]{{GeneralPropertyView.class.getName(), NEXT, ServiceAttributesPropertyTab.class.getName()},
                                          {ServiceAttributesPropertyTab.class.getName(), NEXT, GroupCompletionView.class.getName()}});

      // Shares the tree model with the tabs under the key "Tree"; readers must use exactly that
      // key.
      addWizardData("Tree", _tree);
   }
}
