package com.ralnoro.console.plugins.services;

import com.ralnoro.console.plugins.services.events.broker.ConnectionsPropertyTab;
import com.ralnoro.console.plugins.services.events.broker.DefaultsPropertyTab;
import com.ralnoro.console.plugins.services.events.broker.ResourcesPropertyTab;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.ServiceComponent;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WATransitionWizardModel;
import com.ralnoro.workspace.WAWizardDialog;

import java.awt.Dimension;
import java.rmi.RemoteException;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JFrame;

/**
 * Wizard for creating a new service.
 */
public final class BIPServiceWizard extends WAWizardDialog {
    private static final long serialVersionUID = 3691042071255333172L;
    /**
     * All views share this help product, while each view sets its own topic.
     */
    private static final String HELP_PRODUCT = HelpKeys.get("p.newservice.help");

    /**
     * Transition key used with the class names of views, in rows read as source view, key, target
     * view.
     */
    static final String NEXT = "NEXT";

    private transient Service _service;
    private String _repositoryId;

    /**
     * Constructs a new <code>BIPServiceWizard</code> object.
     *
     * @param parentFrame The parent frame or <code>null</code>.
     * @param repositoryId The input repository ID.
     * @param tree The input tree.
     * @param objStore The output object store.
     *
     * @exception MdException Thrown if there is a problem building the
     * wizard.
     */
    public BIPServiceWizard(JFrame parentFrame, String repositoryId,
                            Tree tree, MdObjectStore objStore)
            throws MdException {
        this(parentFrame, repositoryId, tree, objStore,
             RB.getStringResource("BIPServiceWizard.title.txt"));
    }

    /**
     * Constructs a new <code>BIPServiceWizard</code> object.
     *
     * @param parentFrame The parent frame or <code>null</code>.
     * @param repositoryId The input repository ID.
     * @param tree The input tree.
     * @param objStore The output object store.
     * @param title The wizard title or <code>null</code>.
     *
     * @exception MdException Thrown if there is a problem building the
     * wizard.
     */
    private BIPServiceWizard(JFrame parentFrame, String repositoryId,
                             Tree tree, MdObjectStore objStore, String title)
            throws MdException {
        // The superclass is built before the argument checks, so a null argument fails only after
        // the dialog exists.
        super(parentFrame, title, true, objStore);

        if (repositoryId == null) {
            throw new IllegalArgumentException();
        }
        if (tree == null) {
            throw new IllegalArgumentException();
        }
        if (objStore == null) {
            throw new IllegalArgumentException();
        }

        // One Service backs every view; its service component is handed to each tab and the
        // Service itself to the completion view.
        _service = new Service(repositoryId, tree, objStore);
        _service.setParentFrame(parentFrame);
        _repositoryId = repositoryId;
        // The prototype view's transition is added here and the rest in addWizardTabs, on this
        // same model.
        WATransitionWizardModel model = new WATransitionWizardModel();
        setWizardModel(model);

        String fileName = Service.getIconFileName();
        Icon icon = Service.getIcon(48, false);
        ServiceComponent serviceComp = _service.getServiceComponent();

        // Add BIP Service Prototype view
        BIPServicePrototypeView prototypeView =
                new BIPServicePrototypeView(serviceComp,
                                            getSoftwareComponent(tree), _repositoryId);
        prototypeView.setHelpProduct(HELP_PRODUCT);
        prototypeView.setHelpTopic(HelpKeys.get("t.serviceprototype.help"));
        // The prototype view is added first, so it leads the wizard and goes NEXT to the general
        // property view.
        addTab(title, BIPServicePrototypeView.class.getName(), prototypeView,
               fileName, icon);

        // Add prototype view to general property wizard transitions
        String[][] transitions =
            {
                {BIPServicePrototypeView.class.getName(), NEXT,
                 GeneralPropertyView.class.getName()}
            };
        model.addTransitions(transitions);
        // Adding the remaining tabs may throw IllegalArgumentException when a view fails to
        // initialize.
        addWizardTabs(model, title, fileName, icon, tree);
    }

    /**
     * {@inheritDoc}
     */
    public void setPreferredSize(Dimension size) {
        // Sizing goes to the main panel rather than to the dialog.
        getMainPanel().setPreferredSize(size);
    }

    /**
     * Adds component views to the wizard.
     *
     * @param model The wizard model.
     * @param title The wizard title.
     * @param fileName The large icon file name.
     * @param icon The large icon.
     * @param tree The input tree.
     *
     * @exception MdException Thrown if there is a problem validating the
     * service name or adding a model, tab or data to the wizard.
     */
    protected void addWizardTabs(WATransitionWizardModel model, String title,
                                 String fileName, Icon icon, Tree tree)
            throws MdException {
        // The caught exception is kept so the finally block can rethrow it as an
        // IllegalArgumentException with a localized message.
        InitializationException exception = null;

        try {
            this.setTitle(title);
            ServiceComponent serviceComp = _service.getServiceComponent();

            // Add general property view
            ValidateService validateService = new ValidateService(tree);
            // The name entered here is checked by ValidateService against the input tree.
            GeneralPropertyView generalPropView =
                new GeneralPropertyView(serviceComp, 0,
                                        icon, validateService);
            generalPropView.setHelpProduct(HELP_PRODUCT);
            generalPropView.setHelpTopic(HelpKeys.get("t.servicename.help"));
            addTab(title, GeneralPropertyView.class.getName(), generalPropView, fileName, icon);

            // Add BIP Service type view
            BIPServiceTypeView bipServiceTypeView =
                new BIPServiceTypeView(serviceComp, 0);
            bipServiceTypeView.setHelpProduct(HELP_PRODUCT);
            bipServiceTypeView.setHelpTopic(HelpKeys.get("t.serviceinterface.help"));
            addTab(title, BIPServiceTypeView.class.getName(), bipServiceTypeView,
                   fileName, icon);

            // Add remote access view
            RemoteAccessView rmiServiceAccessView =
                new RemoteAccessView(serviceComp, 0);
            rmiServiceAccessView.setHelpProduct(HELP_PRODUCT);
            rmiServiceAccessView.setHelpTopic(HelpKeys.get("t.servicermtclients.help"));
            addTab(title, RemoteAccessView.class.getName(), rmiServiceAccessView,
                   fileName, icon);

            // Add Service Attribute property tab
            WAPropertyTab propTab = new ServiceAttributesPropertyTab(serviceComp);
            propTab.setHelpTopic(HelpKeys.get("t.deploymentkeywords.help"));
            addTab(title, ServiceAttributesPropertyTab.class.getName(), propTab,
                   fileName, icon);

            // Add Service Dependencies property tab
            ServiceDependencyPropertyTab svcDependencyPropertyTab =
                new ServiceDependencyPropertyTab(serviceComp, 0);
            addTab(title, ServiceDependencyPropertyTab.class.getName(),
            		svcDependencyPropertyTab, fileName, icon);

            // The next three tabs are reached only through the EVENTBROKERNEXT branch from the
            // dependencies tab.
            addTab(title, DefaultsPropertyTab.class.getName(),
                   new DefaultsPropertyTab(serviceComp, 0),
                   fileName, icon);
            addTab(title, ResourcesPropertyTab.class.getName(),
                   new ResourcesPropertyTab(serviceComp,
                                            0), fileName,
                   icon);
            addTab(title, ConnectionsPropertyTab.class.getName(),
                   new ConnectionsPropertyTab(serviceComp,
                                              _repositoryId,
                                              0), fileName,
                   icon);
            // The completion view is the end of both paths and gets the whole Service, not just
            // the component.
            addTab(title, ServiceCompletionView.class.getName(),
                   new ServiceCompletionView(_service), fileName, icon);

            // Create transition list
            String[][] transitions =
                {
                    {GeneralPropertyView.class.getName(), NEXT, BIPServiceTypeView.class.getName()},
                    {BIPServiceTypeView.class.getName(), NEXT, RemoteAccessView.class.getName()},
                    {RemoteAccessView.class.getName(), NEXT, ServiceAttributesPropertyTab.class.getName()},
                    {ServiceAttributesPropertyTab.class.getName(), NEXT, ServiceDependencyPropertyTab.class.getName()},
                    {ServiceDependencyPropertyTab.class.getName(), NEXT, ServiceCompletionView.class.getName()},
                    {ServiceDependencyPropertyTab.class.getName(), "EVENTBROKERNEXT", DefaultsPropertyTab.class.getName()},
                    {DefaultsPropertyTab.class.getName(), NEXT, ResourcesPropertyTab.class.getName()},
                    {ResourcesPropertyTab.class.getName(), NEXT, ConnectionsPropertyTab.class.getName()},
                    {ConnectionsPropertyTab.class.getName(), NEXT, ServiceCompletionView.class.getName()}
                };

            model.addTransitions(transitions);
            // The Service is stored under the key "Service" so other parts of the wizard can look
            // it up.
            addWizardData("Service", _service);

        } catch (InitializationException e) {
            exception = e;
        } finally {
            // Only InitializationException is turned into IllegalArgumentException; MdException
            // passes through unchanged.
            if (exception != null) {
                throw new IllegalArgumentException(Message.format(RB.getResources(),
                                                                  "BIPServiceWizard.unableToConstructWizard.ex.fmt.txt",
                                                                  exception.getLocalizedMessage()));
            }
        }
    }

    /**
     * Returns the tree's SoftwareComponent object.
     * @param tree
     * 			  Tree
     *
     * @return The SoftwareComponent object or <code>null</code>.
     *
     * @exception MdException Thrown if there is a problem retrieving the SoftwareComponent
     *			 object.
     */
    private SoftwareComponent getSoftwareComponent(Tree tree)
        throws MdException {
        if (tree == null) {
            throw new IllegalArgumentException(RB.getStringResource("IllegalArgument.nullTree.ext.txt"));
        }
        SoftwareComponent swc = null;
		try
		{
			List softwareComponents = tree.getSoftwareComponents();
			// A component is returned only when the tree holds exactly one; zero or several give
			// null, which the prototype view receives as is.
			swc = (softwareComponents.size() == 1) ? (SoftwareComponent)softwareComponents.get(0) : null;
		} catch (RemoteException re){
			// The remote failure is rewrapped so callers see only MdException.
			throw new MdException(re);
		}
        return swc;
    }
}
