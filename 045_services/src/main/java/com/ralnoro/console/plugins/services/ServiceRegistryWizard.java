/*
 * Builds a modal wizard dialog that creates a new service registry for one metadata repository.
 * The constructors check their arguments, create a ServiceRegistry for the repository, tree and
 * object store, and register it as wizard data. addWizardTabs then adds six property tabs, all
 * working on the registry's deployed component. It chains them in a fixed order with "NEXT"
 * transitions in a WATransitionWizardModel. Failures while building the tabs reach the caller as
 * MdException.
 */
package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.TCPIPConnection;
import com.ralnoro.util.Strings;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WATransitionWizardModel;
import com.ralnoro.workspace.WAWizardDialog;

import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JFrame;

public class ServiceRegistryWizard
        extends WAWizardDialog {
    private static final long serialVersionUID = 3256438092981548594L;
    private static final String HELP_PRODUCT = HelpKeys.get("p.newservreg.help");
    private static final String NEXT = "NEXT";
    /**
     * The registry that every tab edits; the tabs receive it or its deployed component, so they
     * all change the same object.
     */
    private transient ServiceRegistry _serviceRegistry;
    private String _repositoryId;

    /**
     * Gets the dialog title from the resource bundle and passes it down the constructor chain,
     * which also supplies a fixed class identifier.
     */
    public ServiceRegistryWizard(JFrame parentFrame, String repositoryId,
                                 com.ralnoro.metadata.remote.Tree tree, MdObjectStore objectStore) throws
            MdException {
        this(parentFrame, repositoryId, tree, objectStore,
             RB.getStringResource("ServiceRegistryWizard.title.txt"));
    }

    private ServiceRegistryWizard(JFrame parentFrame, String repositoryId,
                                  com.ralnoro.metadata.remote.Tree tree, MdObjectStore objectStore,
                                  String title) throws MdException {
        this(parentFrame, repositoryId, tree, objectStore, title,
             "ABC1313131313");
    }

    /**
     * The classIdentifier argument is not read here; the class identifier each tab sees comes from
     * the deployed component in addWizardTabs.
     */
    private ServiceRegistryWizard(JFrame parentFrame, String repositoryId,
                                  com.ralnoro.metadata.remote.Tree tree, MdObjectStore objectStore,
                                  String title,
                                  String classIdentifier) throws MdException {
        super(parentFrame, title, true, objectStore);
        // These checks run after the superclass constructor, so a null argument is rejected only
        // once the dialog base has been built.
        if ( repositoryId == null ){
            throw new IllegalArgumentException();
        }
        _repositoryId = repositoryId;
        if ( tree == null ){
            throw new IllegalArgumentException();
        }
        if ( objectStore == null ){
            throw new IllegalArgumentException();
        }
        _serviceRegistry = new ServiceRegistry(_repositoryId, tree, objectStore);
        // Registered under the class name here; addWizardTabs registers the same object again
        // under the key "ServiceRegistry".
        addWizardData(ServiceRegistry.class.getName(), _serviceRegistry);
        WATransitionWizardModel model = new WATransitionWizardModel();
        // The model must be set before addWizardTabs, because that method adds the transitions to
        // this same model.
        this.setWizardModel(model);
        addWizardTabs(model, title, tree);
    }

    public final ServiceRegistry getServiceRegistry(){
        return _serviceRegistry;
    }

    /**
     * Adds the tabs in order (prototype, general, service type, TCP/IP host, named services,
     * completion), then links each one to the next. Every tab uses the same title, icon file name
     * and 48-pixel icon.
     */
    private void addWizardTabs(WATransitionWizardModel wizardModel, String title,
                               com.ralnoro.metadata.remote.Tree tree) throws MdException {
        WAPropertyTab propertyTab = null;
        try {
            String fileName = ServiceRegistry.getIconFileName();
            Icon icon = ServiceRegistry.getIcon(48, false);
            DeployedComponent deployedComponent = _serviceRegistry
                    .getDeployedComponent();
            BIPServiceRegistryPrototypeView prototypeTab = new
                    BIPServiceRegistryPrototypeView(deployedComponent, _repositoryId);
            prototypeTab.setHelpTopic(HelpKeys.get("t.type.help"));
            prototypeTab.setHelpProduct(HELP_PRODUCT);
            addTab(title, BIPServiceRegistryPrototypeView.class.getName(), prototypeTab, fileName, icon);
            setTitle(title);

            deployedComponent = _serviceRegistry.getDeployedComponent();
            // The general tab validates its entries with a ValidateServiceRegistry built on the
            // same tree the registry uses.
            propertyTab = new GeneralPropertyView(deployedComponent,
                                                  0, icon,
                                                  new ValidateServiceRegistry(tree));
            propertyTab.setHelpProduct(HELP_PRODUCT);
            propertyTab.setHelpTopic(HelpKeys.get("t.name.help"));
            addTab(title, GeneralPropertyView.class.getName(), propertyTab, fileName, icon);

            propertyTab = new BIPServiceTypeView(deployedComponent,
                                                 0);
            propertyTab.setHelpProduct(HELP_PRODUCT);
            propertyTab.setHelpTopic(HelpKeys.get("t.serviceinterface.help"));
            addTab(title, BIPServiceTypeView.class.getName(), propertyTab,
                   fileName, icon);

            // use the first TCP/IP connection, if any
            List connectionList = deployedComponent.getSourceConnections();
            // Stays null when the component has no source connections or none of them is a
            // TCPIPConnection; the host tab is then built with null.
            TCPIPConnection host = null;
            if (!connectionList.isEmpty()) {
                Iterator itor = connectionList.iterator();
                // Stops at the first match, so with several TCP/IP connections only the earliest
                // in list order is edited.
                while (itor.hasNext()){
                    Object conn = itor.next();
                    if ( conn instanceof TCPIPConnection ){
                       host = (TCPIPConnection)conn;
                       break;
                    }
                }
            }
            propertyTab = new TCPIPConnectionPropertyView(host,
                                                          0);
            propertyTab.setHelpProduct(HELP_PRODUCT);
            propertyTab.setHelpTopic(HelpKeys.get("t.host.help"));
            addTab(title, TCPIPConnectionPropertyView.class.getName(),
                   propertyTab, fileName, icon);
            String ci = deployedComponent.getClassIdentifier();
            // A null or blank class identifier (e.g. "  ") is replaced by the default and written
            // back to the component, so the check below then picks the first named-services tab.
            if ( ci == null || ci.trim().length() == 0 ){
                ci = "ABC1313131313";
                deployedComponent.setClassIdentifier(ci);
            }

            // Components with the default identifier get NamedServicesPropertyTab. Any other
            // identifier gets NamedServicesPropertyTab2, which also needs the tree.
            if ( Strings.equal(ci, "ABC1313131313", false, false) ){
                propertyTab = new NamedServicesPropertyTab(0,
                                                           deployedComponent);
            }
            else {
                propertyTab = new NamedServicesPropertyTab2(deployedComponent,
                                                        0,
                                                        tree);
            }
            propertyTab.setHelpProduct( HELP_PRODUCT);
            propertyTab.setHelpTopic(HelpKeys.get("t.namedservice.help"));
            // Registered under NamedServicesPropertyTab's class name whichever variant was built,
            // so the transitions below, keyed by that name, still reach the tab.
            addTab(title,  NamedServicesPropertyTab.class.getName(),
                   propertyTab, fileName, icon);

            propertyTab = new BIPServiceRegistryCompletionView(_serviceRegistry);
            propertyTab.setHelpProduct( HELP_PRODUCT);
            propertyTab.setHelpTopic(HelpKeys.get("t.finish.help"));
            addTab(title, BIPServiceRegistryCompletionView.class.getName(),
                   propertyTab, fileName, icon);
            String next = "NEXT";

            // Each row is {from tab, event, to tab}; the keys must match the names given to
            // addTab, or the wizard cannot move to the next page.
            String[][] transitions = { {
                                       BIPServiceRegistryPrototypeView.class.getName(), next,
                                       GeneralPropertyView.class.getName() },
                                       {GeneralPropertyView.class.getName(), next,
                                       BIPServiceTypeView.class.getName()},
                                       {BIPServiceTypeView.class.getName(), next,
                                       TCPIPConnectionPropertyView.class.getName()},
                                       {TCPIPConnectionPropertyView.class.getName(), next,
                                       NamedServicesPropertyTab.class.getName()},
                                       {NamedServicesPropertyTab.class.getName(), next,
                                       BIPServiceRegistryCompletionView.class.getName()}
            };

            wizardModel.addTransitions(transitions);

            addWizardData("ServiceRegistry", _serviceRegistry);
        } catch (InitializationException e) {
            throw new MdException(e);
        } catch (RemoteException e) {
            throw new MdException(e);
        }
    }
}
