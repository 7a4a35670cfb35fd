/*
 * Builds the modal wizard that collects deployment settings for a software component, working on
 * the component's own object store. One Configuration is created from the component and handed to
 * all seven tabs. Each tab writes its fields into that Configuration when the user moves forward
 * or back. A transition table then fixes the path from the container tab, through the software
 * component tab and optionally the groups tab, to the common tab. From there the path branches to
 * either the server or the URL tab and ends at the summary tab.
 */
package com.ralnoro.console.plugins.services.deployment.ioc;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.deployment.Configuration;
import com.ralnoro.workspace.WATransitionWizardModel;
import com.ralnoro.workspace.WAWizardDialog;

import java.rmi.RemoteException;

import javax.swing.Icon;
import javax.swing.JFrame;

/**

 * Wizard dialog to create a deployment file for a software component								<br>

*/
public final class DeploymentFileWizard extends WAWizardDialog {
  /**
   * Fixed serial version for the serialized form of the dialog.
   */
  private static final long serialVersionUID = 3256330304872599862L;

/**
 * Constructor							       					     	                			<br>
 *										       							                    <br>
 * @param frame the parent frame						       					                    <br>
 * @param softwareComponent the softwareComponent                                                <br>
 *
 * @exception         ServiceException iff an error occurred during initialization.				<br>
 * @exception         MdException thrown by the MetaData Server.				                  	<br>
 * @exception         RemoteException remote exception									      	<br>
 */
  public DeploymentFileWizard(JFrame frame, SoftwareComponent softwareComponent) throws MdException, RemoteException, ServiceException {

    // The superclass call must come first; it needs an MdObjectStore, so the component's store is
    // cast to one.
    super(frame, RB.getStringResource("DeploymentFileWizard.title.txt"), true, (MdObjectStore)softwareComponent.getObjectStore()); //create modal dialog

    // The model is set before any tab is added, so later calls to addTab and addTransitions use
    // this model.
    WATransitionWizardModel wizardModel = new WATransitionWizardModel();
    setWizardModel(wizardModel);

    // Configure wizard
    Icon szIcon = com.ralnoro.console.plugins.services.SoftwareComponent.getIcon(48,false);
    // A class name string is used as the icon key for all the tabs.
    String szTabIcon = com.ralnoro.console.plugins.services.SoftwareComponent.class.getName();
    String szTabTitle = RB.getStringResource("DeploymentFileWizard.title.txt");
    // Each tab class name serves as that tab's identifier, both in addTab and in the transition
    // table below.
    String szTabContainerName = ContainerPropertyTab.class.getName();
    String szTabSoftwareComponentName = SoftwareComponentPropertyTab.class.getName();
    String szTabGroupsName = GroupsPropertyTab.class.getName();
    String szTabCommonName = MetadataSourcePropertyTab.class.getName();
    String szTabServerName = ServerPropertyTab.class.getName();
    String szTabURLPropertyName = URLPropertyTab.class.getName();
    String szTabSummaryName = SummaryPropertyTab.class.getName();

    // This single Configuration is shared by all the tabs, so data stored by one tab is visible to
    // the tabs that follow, including the summary.
    Configuration configuration = new Configuration(softwareComponent);

    // Add tabs
    addTab(szTabTitle, szTabContainerName, new ContainerPropertyTab(configuration), szTabIcon, szIcon, false); //container
    addTab(szTabTitle, szTabSoftwareComponentName, new SoftwareComponentPropertyTab(configuration), szTabIcon, szIcon, false); //software component
    addTab(szTabTitle, szTabGroupsName, new GroupsPropertyTab(configuration), szTabIcon, szIcon, false); //connectionGroups
    addTab(szTabTitle, szTabCommonName, new MetadataSourcePropertyTab(configuration), szTabIcon, szIcon, false); //common
    addTab(szTabTitle, szTabServerName, new ServerPropertyTab(configuration, softwareComponent), szTabIcon, szIcon, false); //server
    addTab(szTabTitle, szTabURLPropertyName, new URLPropertyTab(configuration), szTabIcon, szIcon, false); //url
    // The final flag is true only for the summary tab, which ends every path through the wizard.
    addTab(szTabTitle, szTabSummaryName, new SummaryPropertyTab(configuration, softwareComponent), szTabIcon, szIcon, true); // summary

    // Add transitions
    String[][] asTransitions = new String [][] {
      {szTabContainerName,  "NEXT",      szTabSoftwareComponentName},
      {szTabSoftwareComponentName,  szTabCommonName,      szTabCommonName},
      {szTabSoftwareComponentName,  szTabGroupsName,      szTabGroupsName},
      {szTabGroupsName,  "NEXT",      szTabCommonName},
      {szTabCommonName, szTabServerName, szTabServerName},
      {szTabCommonName, szTabURLPropertyName, szTabURLPropertyName},
      {szTabURLPropertyName, "NEXT",      szTabSummaryName},
      {szTabServerName,     "NEXT",      szTabSummaryName}
    };
    // The table must be added after the tabs, because its rows refer to tabs by the names they
    // were added under.
    wizardModel.addTransitions(asTransitions);
  }
}
