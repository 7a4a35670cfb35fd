package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WATransitionWizardModel;
import com.ralnoro.workspace.WAWizardDialog;

import java.awt.Dimension;

import javax.swing.Icon;
import javax.swing.JFrame;

/** 
 * The ServiceDeploymentWizard class models the Service Deployment wizard.
 * It encapsulates the set of tabs that are to be added to the wizard as well
 * as their transition navigation flow.  In addition, it also holds onto the
 * object reference for the root of the new Service Deployment component.
 */
public class ServiceDeploymentWizard extends WAWizardDialog 
{
	private static final long serialVersionUID = 3258413928328605744L;

	// new software component model
    private transient SoftwareComponent _softwareComponent;

	private String _repositoryId;
	
	/**
	 * @param frame
	 * @param repositoryId
	 * @param mdObjectStore
	 * @throws MdException
	 */
	public ServiceDeploymentWizard(JFrame frame, String repositoryId, MdObjectStore mdObjectStore)
		throws MdException
	{
		// Uses the default title from the resource bundle.
		this(frame, repositoryId, RB.getStringResource("ServiceDeploymentWizard.title.txt"), mdObjectStore); //$NON-NLS-1$
	}

  /**
   * Constructor.
   * 
   * @param frame        The javax.swing.JFrame object reference
   * @param repositoryId        The Repository Id
   * @param title                The title for the wizard
   * @param mdObjectStore       The metadata object store
   * @throws MdException
   */
	public ServiceDeploymentWizard(JFrame frame, String repositoryId, String title, MdObjectStore mdObjectStore)
		throws MdException
	{
    // call parent constructor
    super(frame, title, true, mdObjectStore);

    // create new model component
    _softwareComponent = new SoftwareComponent(mdObjectStore, repositoryId);

    _softwareComponent.setParentFrame(frame);

    _repositoryId = repositoryId; 
    
    WATransitionWizardModel wizardModel = new WATransitionWizardModel();
    setWizardModel(wizardModel);

    // add wizard tabs
    addWizardTabs(wizardModel, RB.getStringResource("ServiceDeploymentWizard.title.txt"), SoftwareComponent.getIconFileName(), SoftwareComponent.getIcon(48, false)); //$NON-NLS-1$
	}

  /**
   * Constructor.
   * 
   * @param frame        The javax.swing.JFrame object reference
   * @param repositoryId        The Repository Id
   * @param title                The title for the wizard
   * @param swComponentClassId  The metadata class id for the software component (not used)
   * @param mdObjectStore       The metadata object store
   * @throws MdException
   */
	public ServiceDeploymentWizard(JFrame frame, String repositoryId, String title, String swComponentClassId , MdObjectStore mdObjectStore)
		throws MdException
	{
		// The class id argument is ignored.
		this(frame, repositoryId, title, mdObjectStore);
	}
		
  /* (non-Javadoc)
   * @see java.awt.Component#setPreferredSize(java.awt.Dimension)
   */
  public void setPreferredSize(Dimension preferredSize)
  {
    // the preferred size is applied to the main panel
    getMainPanel().setPreferredSize(preferredSize);
  }

  /**
   * Add the wizard tabs to this wizard dialog.
   * 
   * @param wizardModel
   * @param title
   * @param tabImageIconFilename
   * @param tabIcon
   * @throws MdException
   */
  private void addWizardTabs(WATransitionWizardModel wizardModel, String title, String tabImageIconFilename, Icon tabIcon)
    throws MdException
  {
    // set the title used by the wizard model
    setTitle(title);


    // tab 1.  General property view
    //
    com.ralnoro.metadata.remote.SoftwareComponent swComponent = _softwareComponent.getSoftwareComponent();
    WAPropertyTab tab = 
      new GeneralPropertyView(swComponent, 0, tabIcon, new ValidateServiceDeployment(_repositoryId));

    // set the help product and topic
    tab.setHelpProduct(HelpKeys.get("p.services.help")); //$NON-NLS-1$
    tab.setHelpTopic(HelpKeys.get("t.newservicedeployment.help")); //$NON-NLS-1$

    // Tabs are keyed by class name, and the transitions below must use the same names; the class
    // objects are loaded lazily and cached in static fields.
    addTab(title, (generalPropertyViewClass == null ? (generalPropertyViewClass = 
      loadClass("com.ralnoro.console.plugins.services.GeneralPropertyView")) : generalPropertyViewClass).getName(), tab, tabImageIconFilename, tabIcon); //$NON-NLS-1$

    // tab 2.  Service attributes tab
    //
    tab = new ServiceAttributesPropertyTab(swComponent);
    tab.setHelpTopic(HelpKeys.get("t.newdeploymentkeywords.help")); //$NON-NLS-1$
    addTab(title, (serviceAttributesPropertyTabClass == null ? (serviceAttributesPropertyTabClass = 
    	loadClass("com.ralnoro.console.plugins.services.ServiceAttributesPropertyTab")) : serviceAttributesPropertyTabClass).getName(), tab, tabImageIconFilename, tabIcon); //$NON-NLS-1$

    // tab 3.  Completion tab 
    //
    addTab(title, (serviceDeploymentCompletionViewClass == null ? (serviceDeploymentCompletionViewClass = 
    	loadClass("com.ralnoro.console.plugins.services.ServiceDeploymentCompletionView")) : serviceDeploymentCompletionViewClass).getName(), new ServiceDeploymentCompletionView(swComponent), tabImageIconFilename, tabIcon); //$NON-NLS-1$

    // create the transitions for the wizard model.
    String[][] transitions = 
    {
      {
	(generalPropertyViewClass == null ? (generalPropertyViewClass = 
	  loadClass("com.ralnoro.console.plugins.services.GeneralPropertyView")) : generalPropertyViewClass).getName(), //$NON-NLS-1$
	"NEXT", //$NON-NLS-1$
	(serviceAttributesPropertyTabClass == null ? (serviceAttributesPropertyTabClass = 
	  loadClass("com.ralnoro.console.plugins.services.ServiceAttributesPropertyTab")) : serviceAttributesPropertyTabClass).getName() //$NON-NLS-1$
      },
      {
	(serviceAttributesPropertyTabClass == null ? (serviceAttributesPropertyTabClass = 
	  loadClass("com.ralnoro.console.plugins.services.ServiceAttributesPropertyTab")) : serviceAttributesPropertyTabClass).getName(), //$NON-NLS-1$
	"NEXT", //$NON-NLS-1$
	(serviceDeploymentCompletionViewClass == null ? (serviceDeploymentCompletionViewClass = 
	  loadClass("com.ralnoro.console.plugins.services.ServiceDeploymentCompletionView")) : serviceDeploymentCompletionViewClass).getName() //$NON-NLS-1$
      },
    };

    // set the state transitions
    wizardModel.addTransitions(transitions);

    // add wizard data to this wizard
    addWizardData("SoftwareComponent", _softwareComponent); //$NON-NLS-1$
  }
  
  static Class generalPropertyViewClass;

  static Class serviceAttributesPropertyTabClass;

  static Class serviceDeploymentCompletionViewClass;
  
  /**
   * Loads the class with the given name, turning a missing class into a
   * NoClassDefFoundError.
   * @param className
   * @return the loaded class
   */
  static Class loadClass(String className)
  {
    try
    {
      // A missing class is rethrown as a NoClassDefFoundError carrying the ClassNotFoundException
      // as its cause.
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
  }
}
