/*
 * Builds a wizard dialog for adding or editing a repository definition. It installs a transition
 * wizard model, registers six property tabs that all receive the same factories and definition
 * objects, and then links the protocol tab to the five others through keyed transitions. Each tab
 * is identified by the fully qualified name of its class, which is loaded once and cached in
 * static fields.
 */
package com.ralnoro.console.plugins.services.information;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryDef;
import com.ralnoro.workspace.WATransitionWizardModel;
import com.ralnoro.workspace.WAWizardDialog;

import java.rmi.RemoteException;

import javax.swing.Icon;
import javax.swing.JFrame;

/**
 * Dialog to display the addition and modification of a repository.
 */
public final class RepositoryDefWizard
    extends WAWizardDialog
{
    private static final long serialVersionUID = 1L;

    /**
     * Constructor to create a new dialog based on a list of repositories and a reference to the specific
     * repository.
     *
     * @param parentFrame the parent frame for the dialog.
     * @param repositoryFactories the object that maintains all repositories protocols and factories.
     * @param newRepositoryDef the repository that's being modified.
     * @param mdObjectStore the metadata object store.
     *
     * @throws ServiceException
     * @throws MdException
     * @throws RemoteException
     */
    public RepositoryDefWizard( JFrame parentFrame,
                                RepositoryFactories repositoryFactories,
                                RepositoryDef newRepositoryDef,
                                MdObjectStore mdObjectStore)
        throws MdException, 
               RemoteException,
               ServiceException
    {
        // Define title and create the dialog.
        super(parentFrame, RB.getStringResource("RepositoryDefWizard.window.title"), true, mdObjectStore);
 
        // The model is kept in a local variable so that transitions can be added to it after the
        // tabs exist.
        WATransitionWizardModel model = new WATransitionWizardModel();
        setWizardModel(model);

        // No tab has an icon: both the icon and its name stay null for every addTab call.
        Icon icon = null;
        String iconName = null;
        
        // Each tab id is the class's getName, that is, its fully qualified name. The class object
        // is loaded through loadClass the first time a wizard is built and is reused from the
        // static field after that.
        String tabNameProtocol = (repositoryProtocolPropertyTabClass == null ? repositoryProtocolPropertyTabClass = loadClass("com.ralnoro.console.plugins.services.information.RepositoryProtocolPropertyTab") : repositoryProtocolPropertyTabClass).getName();    
        String tabNameDAVRepository = (repositoryDefDAVPropertyTabClass == null ? repositoryDefDAVPropertyTabClass = loadClass("com.ralnoro.console.plugins.services.information.RepositoryDefDAVPropertyTab") : repositoryDefDAVPropertyTabClass).getName();    
        String tabNameDefaultRepository = (repositoryDefDefaultPropertyTabClass == null ? repositoryDefDefaultPropertyTabClass = loadClass("com.ralnoro.console.plugins.services.information.RepositoryDefDefaultPropertyTab") : repositoryDefDefaultPropertyTabClass).getName();    
        String tabNameHIBRepository = (repositoryDefHIBPropertyTabClass == null ? repositoryDefHIBPropertyTabClass = loadClass("com.ralnoro.console.plugins.services.information.RepositoryDefHIBPropertyTab") : repositoryDefHIBPropertyTabClass).getName();
        String tabNameLDAPRepository = (repositoryDefLDAPPropertyTabClass == null ? repositoryDefLDAPPropertyTabClass = loadClass("com.ralnoro.console.plugins.services.information.RepositoryDefLDAPPropertyTab") : repositoryDefLDAPPropertyTabClass).getName();
        String tabNameOMIRepository = (repositoryDefOMIPropertyTabClass == null ? repositoryDefOMIPropertyTabClass = loadClass("com.ralnoro.console.plugins.services.information.RepositoryDefOMIPropertyTab") : repositoryDefOMIPropertyTabClass).getName();

        // Every tab is built with index 0 and the same factories and definition objects, and the
        // final argument is false for all six tabs.
        addTab(RB.getStringResource("RepositoryProtocolPropertyTab.header.title"), tabNameProtocol,
               new RepositoryProtocolPropertyTab(0, repositoryFactories, newRepositoryDef),
               iconName, icon, false);
        
        addTab(RB.getStringResource("RepositoryDefDAVPropertyTab.header.title"), tabNameDAVRepository,
               new RepositoryDefDAVPropertyTab(0, repositoryFactories, newRepositoryDef),
               iconName, icon, false);
        
        addTab(RB.getStringResource("RepositoryDefHIBPropertyTab.header.title"), tabNameHIBRepository,
               new RepositoryDefHIBPropertyTab(0, repositoryFactories, newRepositoryDef),
               iconName, icon, false);

        addTab(RB.getStringResource("RepositoryDefLDAPPropertyTab.header.title"), tabNameLDAPRepository, 
               new RepositoryDefLDAPPropertyTab(0, repositoryFactories, newRepositoryDef),
               iconName, icon, false);

        addTab(RB.getStringResource("RepositoryDefOMIPropertyTab.header.title"), tabNameOMIRepository,
               new RepositoryDefOMIPropertyTab(0, repositoryFactories, newRepositoryDef),
               iconName, icon, false);

        addTab(RB.getStringResource("RepositoryDefDefaultPropertyTab.header.title"), tabNameDefaultRepository,
               new RepositoryDefDefaultPropertyTab(0, repositoryFactories, newRepositoryDef),
               iconName, icon, false);

        // Each row names a source tab, a key and a target tab. All five rows start at the protocol
        // tab: the four reserved protocol names lead to their own tabs, and NEXT leads to the
        // default tab. The key strings match the reserved protocols listed in RepositoryFactories.
        String transitions[][] = 
        {
            { tabNameProtocol,  "dav", tabNameDAVRepository },
            { tabNameProtocol,  "NEXT", tabNameDefaultRepository },
            { tabNameProtocol,  "omi", tabNameOMIRepository },
            { tabNameProtocol,  "hib", tabNameHIBRepository },
            { tabNameProtocol,  "ldap", tabNameLDAPRepository }
        };
        model.addTransitions( transitions);
    }
    
    /**
     * Loads a class by name and turns a ClassNotFoundException into an unchecked
     * NoClassDefFoundError whose cause is the original exception, so callers need no checked
     * handler.
     */
    static Class loadClass( String className ) {
        try {
            return Class.forName( className );
        }
        catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError)new NoClassDefFoundError().initCause( e );
        }
    }

    /**
     * Per-class caches shared by all wizard instances; each stays null until the first constructor
     * call fills it.
     */
    static Class repositoryProtocolPropertyTabClass;
    static Class repositoryDefDAVPropertyTabClass;
    static Class repositoryDefDefaultPropertyTabClass;
    static Class repositoryDefHIBPropertyTabClass;
    static Class repositoryDefLDAPPropertyTabClass;
    static Class repositoryDefOMIPropertyTabClass;
}
