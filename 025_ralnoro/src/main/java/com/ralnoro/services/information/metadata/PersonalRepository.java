package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.dav.DAVFolder;
import com.ralnoro.services.information.metadata.dav.DAVFolderInterface;
import com.ralnoro.services.information.metadata.dav.DAVItemInterface;
import com.ralnoro.services.information.metadata.dav.DAVPersonalrepository;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The PersonalRepository class represents a repository of information which is
 * associated with a single user only, such as the inbox, documents and results.
 */

public class PersonalRepository extends Folder implements PersonalRepositoryInterface {

    static final long serialVersionUID = 5617949846206515365L;
    /**
     * Passed as parameter to getApplicationManager, selects the user's inbox.
     */
    public final static int INBOX = 1;
    /**
     * Passed as parameter to getApplicationManager, selects the user's documents.
     */
    public final static int DOCUMENTS = 2;
    /**
     * Passed as parameter to getApplicationManager, selects the user's results.
     */
    public final static int RESULTS = 3;

    private final static String INBOX_CLASS = "com.ralnoro.services.information.metadata.MyInbox";
    private final static String RESULTS_CLASS = "com.ralnoro.services.information.metadata.MyResults";
    private final static String DOC_CLASS = "com.ralnoro.services.information.metadata.MyDocuments";

    public final static String INBOX_PATH = "MyInbox";
    public final static String RESULTS_PATH = "MyResults";
    public final static String DOC_PATH = "MyDocuments";

    /**
     * applList maps an extension name to either a class-name String, when registered but not yet
     * resolved, or the resolved FolderInterface after first use.
     */
    DAVFolder rootFolder = null;
    DAVFolder applFolder = null;
    Map applList = new HashMap();

    static Class ownClass;

    /**
     * Create a PersonalRepository object.
     *
     * @throws java.rmi.RemoteException If an error occurs during remote processing.
     */
    public PersonalRepository() throws RemoteException {
        this(ownClass == null ? (ownClass = (classForName("com.ralnoro.services.information.metadata.PersonalRepository"))) : ownClass);
    }

    /**
     * Create a PersonalRepository object that refers to a remote PersonalRepository.
     *
     * @param personalrepository the remote object to associate with this object.
     * @throws java.rmi.RemoteException If an error occurs during remote processing.
     */
    public PersonalRepository(DAVPersonalrepository personalrepository) throws RemoteException {
        this(personalrepository, ownClass == null ? (ownClass = (classForName("com.ralnoro.services.information.metadata.PersonalRepository"))) : ownClass);
    }


    /**
     * Create a PersonalRepository object. Subclasses can use it to internally
     * reference another class instead.
     *
     * @param useClass the class to reference. If you want PersonalRepository, pass this in.
     * @throws java.rmi.RemoteException If an error occurs during remote processing.
     */
    protected PersonalRepository(Class useClass) throws RemoteException {
        super(useClass);
    }

    /**
     * Create a PersonalRepository object that refers to a remote PersonalRepository.
     *
     * @param personalrepository the remote object to associate with this object.
     * @param useClass           the class to reference. If you want PersonalRepository, pass this in.
     * @throws java.rmi.RemoteException If an error occurs during remote processing.
     */
    protected PersonalRepository(DAVPersonalrepository personalrepository, Class useClass) throws RemoteException {
        super(personalrepository, useClass);
        // Only the DAV-backed constructor registers the three built-in applications. The other
        // constructors start with an empty list.
        loadApplicationList();
    }

    /**
     * Return a reference to the application manager object associated with the
     * given application name within this personal repository.
     *
     * @param applicationName specifies which application's manager object should be returned.
     * @return FolderInterface object corresponding to desired application interface.
     * @throws com.ralnoro.services.ServiceException
     *                                 Error caused while loading or initializing application MO.
     * @throws java.rmi.RemoteException If an error occurs during remote processing.
     */
    public FolderInterface getApplicationManager(String applicationName) throws ServiceException, RemoteException {
        // Only flag 3, the DAV-backed case where _repositoryObject is a DAVFolderInterface, is
        // supported. Every other flag, and any unregistered name, returns null.
        switch (this._repositoryFlag) {
            case 3:
                DAVFolderInterface parentFolder = (DAVFolderInterface) _repositoryObject;
                //see if the subfolder exists--if not, create it.
                if (applList.containsKey(applicationName)) {
                    Object obj = applList.get(applicationName);
                    if (obj instanceof String) {
                        Class managerClass = null;
                        String className = (String) obj;
                        FolderInterface managerFolder = null;
                        try {
                            managerClass = getClass().getClassLoader().loadClass(className);
                            // The manager class must declare a static String field
                            // applicationExtension, which names the subfolder. A missing field or
                            // a non-static field ends up as a ServiceException.
                            String folderPath = (String) managerClass.getDeclaredField("applicationExtension").get(null);
                            managerFolder = getSubfolder(folderPath);
                            if (managerFolder == null) {
                                managerFolder = makeSubfolder(folderPath);
                            }
                        } catch (Throwable thr) {
                            throw new ServiceException(thr, RB.getStringResource("PersonalRepository.loaderr.ex.txt"));
                        }
                        // The String entry is replaced by the folder, so loading and folder
                        // creation happen only once per name.
                        applList.put(applicationName, managerFolder);
                        return managerFolder;
                    } else return (FolderInterface) obj;
                }
                break;
            default:
        }
        return null;
    }

    /**
     * Return a reference to one of the user's personal application folders.
     *
     * @param applicationID specifies which application's manager object should be returned.
     *                      Allowable values are: INBOX, DOCUMENTS, and RESULTS.
     * @return FolderInterface object corresponding to desired managed application interface.
     * @throws com.ralnoro.services.ServiceException
     *                                 Error caused while loading or initializing application MO.
     * @throws java.rmi.RemoteException
     */
    public FolderInterface getApplicationManager(int applicationID) throws ServiceException, RemoteException {
        switch (_repositoryFlag) {
            case 3:
                switch (applicationID) {
                    case INBOX:
                        // The int IDs are mapped through each manager class's applicationExtension
                        // constant. That lookup only succeeds if the constant equals the key under
                        // which the class was registered.
                        return getApplicationManager(MyInbox.applicationExtension);
                    case DOCUMENTS:
                        return getApplicationManager(MyDocuments.applicationExtension);
                    case RESULTS:
                        return getApplicationManager(MyResults.applicationExtension);
                }
        }
        return null;
    }

    /**
     * Register the correlation between a publicly-named extension service and
     * implementing classname.
     */
    public boolean registerApplication(String extension, String fullyQualifiedClassName) throws RemoteException {
        // The first registration of an extension wins; later ones are ignored, yet the method
        // still returns true.
        if (!applList.containsKey(extension)) {
            applList.put(extension, fullyQualifiedClassName);
            saveApplicationList();
        }
        return true;
    }

    /**
     * Return list of applications currently registered with the repository.
     *
     * @return List of strings containing the registered extension names.
     * @throws java.rmi.RemoteException If an error occurs during remote processing.
     */
    public List getSupportedApplications() throws RemoteException {
        return new ArrayList(applList.keySet());
    }

    private void saveApplicationList() throws RemoteException {
        // applFolder is never assigned in this class, so persisting does nothing unless it is set
        // elsewhere.
        if (applFolder == null) return;
        try {
            // Every entry is rewritten, with any existing item deleted first. An entry that
            // already holds a resolved folder stores that object instead of a class name.
            for (Map.Entry obj : (Set<Map.Entry>) applList.entrySet()) {
                DAVItemInterface existing = (DAVItemInterface) applFolder.getItem((String) obj.getKey());
                if (existing != null) existing.delete();
                DAVItemInterface davii = applFolder.createItem((String) obj.getKey(), "applitem");
                davii.setAttribute("{http://www.ralnoro.com/rnd/itech/WebDAV}FolderManagerClass", obj.getValue());
                davii.update();
            }
        } catch (ServiceException srvex) {
            srvex.printStackTrace();
        }
    }

    private void loadApplicationList() throws RemoteException {
        registerApplication(INBOX_PATH, INBOX_CLASS);
        registerApplication(DOC_PATH, DOC_CLASS);
        registerApplication(RESULTS_PATH, RESULTS_CLASS);
    }

    /**
     * Return a String containing the unqualified
     * (ie., without internal naming scheme-related decoration) type name of this class.
     */
    public String getType() throws RemoteException {
        return new String("PersonalRepository");
    }

    /**
     * Load a class by name, rethrowing a missing class as NoClassDefFoundError.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }
}
