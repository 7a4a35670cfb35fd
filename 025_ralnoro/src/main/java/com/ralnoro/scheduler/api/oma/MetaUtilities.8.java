package com.ralnoro.scheduler.api.oma;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.meta.SASOMI.ISecurity;
import com.ralnoro.meta.SASOMI.ISecurityHelper;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.AuthenticationDomain;
import com.ralnoro.metadata.remote.Identity;
import com.ralnoro.metadata.remote.IdentityGroup;
import com.ralnoro.metadata.remote.Login;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryImpl;
import com.ralnoro.metadata.remote.MdModelUtil;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.Permission;
import com.ralnoro.metadata.remote.Person;
import com.ralnoro.metadata.remote.ResponsibleParty;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.TCPIPConnection;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIServer;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserIdentityInterface;
import java.net.PasswordAuthentication;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;
import java.util.Vector;

import org.omg.CORBA.StringHolder;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContextPackage.NotFound;
import org.omg.CosNaming.NamingContextPackage.NotFoundReason;
import org.omg.PortableServer.CurrentPackage.NoContext;

public class MetaUtilities
{
    private static SessionContextInterface m_sessionContextInterface;
    private static String m_OMRDefaultFolder = "/Shared Data";
    private static boolean m_LSFAppServerResource = false;
    private static boolean m_portableTimeEvent = false;

    private static final List SOFTWARETREES_LIST = new ArrayList(1);
    private static final List SUBTREES_LIST;

    /**
     * Get the identity from the specifed ServerComponent.
     *
     * @param server - the ServerComponent representing the server to get the identity from
     */
    public static PasswordAuthentication getLoginIdentity(ServerComponent server, String username) throws MdException, RemoteException
    {
        SessionContextInterface sessionContext = MetaUtilities.getSessionContext();
        if (sessionContext != null)
        {
            String domain = MetaUtilities.getDomain(server);
            UserContextInterface userContext = sessionContext.getUserContext();
            if (userContext != null)
            {
                List identities = userContext.getIdentities();
                Iterator i = identities.iterator();
                while (i.hasNext())
                {
                    UserIdentityInterface uI = (UserIdentityInterface)i.next();
                    // Only identities in the server's authentication domain are considered. A
                    // match on either the principal or the resolved user name returns the stored
                    // credential under the caller's username.
                    if (uI.getDomain().equals(domain))
                    {
                        if (uI.getPrincipal().equals(username)
                            || uI.getResolvedUserName().equals(username) )
                        {
                                return new PasswordAuthentication(username, uI.getCredential().toString().toCharArray());
                        }
                    }
                }
            }
            
        }
        else
        {
            // With no session context, the fallback reads logins from the domain of the server's
            // first source connection. A server with no connections returns null.
            AssociationList connections = server.getSourceConnections();
            if (connections.size() < 1)
            {
                return null;
            }
            // Only the first source connection is examined, and it must be a TCPIPConnection or
            // the cast fails.
            TCPIPConnection connection = (TCPIPConnection)connections.get(0);
            AuthenticationDomain domain = connection.getDomain();
            Login l = null;
            if (domain != null)
            {
                List logins = domain.getLogins();
                Iterator i = logins.iterator();
                while (i.hasNext())
                {
                    l = (Login)i.next();
                    if(l.getUserID().compareTo(username) == 0)
                    {
                        // A stored password of exactly eight asterisks is never handed back; the
                        // method returns null instead of building credentials from it.
                        if (l.getPassword().equals("********"))
                        {
                            return null;
                        }
                        return new PasswordAuthentication(username, l.getPassword().toCharArray());
                    }
                }
            }
        }
        return null;
    }

    /**
     * Get the Login Information for the specifed ServerComponent identity.
     *
     * @param server - the ServerComponent representing the server to get the login from
     */
    public static PasswordAuthentication getLoginInformation(ServerComponent server) throws MdException, RemoteException
    {
        MdFactory cfactory = server.getObjectStore().getFactory();
        String sDomain = getDomain(server);

        if (sDomain != null)
        {
            // The credential is looked up for the server's domain in the repository derived from
            // the server id. No domain means null.
            PasswordAuthentication pw = MdModelUtil.getCredential(cfactory, sDomain, MdModelUtil.getReposID(server.getId()));
            return pw;
        }
        return null;
    }

    /**
     * Get the login information from the specifed ServerComponent.
     *
     * @param server - the ServerComponent representing the server to get the login info from
     */
    public static Login getLoginInfo(ServerComponent server, String username) throws MdException, RemoteException
    {
        AssociationList connections = server.getSourceConnections();
        if (connections.size() < 1)
        {
            return null;
        }
        TCPIPConnection connection = (TCPIPConnection)connections.get(0);
        AuthenticationDomain domain = connection.getDomain();
        Login l = null;
        if (domain != null)
        {
            List logins = domain.getLogins();
            boolean notFound = true;

            Iterator i = logins.iterator();
            // The loop stops at the first login whose user id matches. If nothing matches, l ends
            // as the last login examined, or null when that one's password is eight asterisks.
            while (notFound && i.hasNext())
            {
                l = (Login)i.next();
                if (l.getUserID().compareTo(username) == 0)
                {
                  notFound = false;
                }
                // The asterisk check runs after the match test, so a matched login with that
                // password sets l to null and the loop still ends.
                if (l.getPassword().equals("********"))
                {
                    l = null;
                }
            }
        }
        return l;
    }

    /**
     * Get the login information from the specifed ServerComponent.
     *
     * @param server - the ServerComponent representing the server to get the identity from
     */
    public static Login getLoginInfo(ServerComponent server) throws MdException, RemoteException
    {
        MdFactory cfactory = new MdFactoryImpl();
        IOMI iOMI = cfactory.getConnection().getCMRHandle();

        AssociationList connections = server.getSourceConnections();
        if (connections.size() < 1)
        {
            return null;
        }
        TCPIPConnection connection = (TCPIPConnection)connections.get(0);
        AuthenticationDomain domain = connection.getDomain();
        Login l = null;
        if (domain != null)
        {
            List logins = new ArrayList();

            List lLoginsFromDomain = domain.getLogins();
            // The domain's logins are used directly only when there are zero or one of them. With
            // two or more, the list stays empty, so the identity lookup below has to narrow them
            // down to one.
            if (lLoginsFromDomain.size() <= 1)
            {
                logins.addAll(lLoginsFromDomain);
            }
            if(logins.size() == 0)
            {
                ISecurity iSec = null;
                if (iOMI != null)
                {
                    try
                    {
                        // The handle is duplicated and narrowed to ISecurity. A failed narrow
                        // throws MdException naming the connection host, and runtime errors are
                        // wrapped in MdException.
                        org.omg.CORBA.Object obj = iOMI._duplicate();
                        ISecurity iSecurity = ISecurityHelper.narrow (obj);
                        if (iSecurity == null)
                        {
                            throw new com.ralnoro.metadata.remote.MdException (messageString(m_bundle.getString("MetaUtilities.UnableToConnectToServer.msg.fmt"), connection.getHostName()));
                        }
                        else
                        {
                            iSec  = iSecurity;
                        }
                    }
                    catch (RuntimeException e)
                    {
                        throw new MdException (e);
                    }
                }
                StringHolder returnStrHolder = new org.omg.CORBA.StringHolder();
                if (iSec != null)
                {
                    try
                    {
                        // An empty credential handle is passed, so the identity comes back in
                        // returnStrHolder. If iSec is null the call is skipped, the holder value
                        // stays null and no Person is built.
                        iSec.GetIdentity("", returnStrHolder);
                    }
                    catch (InvalidCredHandle e)
                    {
                        throw new MdException(e);
                    }
                    catch (GenericError e)
                    {
                        throw new MdException(e);
                    }
                    catch (RuntimeException e)
                    {
                        throw new MdException(e);
                    }
                }

                Person iPerson = null;
                String retValue = returnStrHolder.value;
                // A value starting with "UNKNOWN:" or not starting with "OMSOBJ:" leaves iPerson
                // null, and the fallback below then takes every domain login.
                if (retValue != null && !retValue.startsWith("UNKNOWN:") )
                {
                    if (retValue.startsWith("OMSOBJ:") )
                    {
                        // The object id is the text after the last '/'. For "OMSOBJ:Person/A1B2"
                        // that gives "A1B2"; with no '/' the whole string is kept.
                        String objid = returnStrHolder.value.substring(returnStrHolder.value.lastIndexOf('/') + 1);
                        MdObjectStore store = (MdObjectStore)server.getObjectStore();
                        MdFactory factory = store.getFactory();
                        String name = "TEMPPERSON";
                        iPerson = (Person)factory.createComplexMetadataObject (store, null, name, "Person", objid, null);
                    }
                }
                if (iPerson != null)
                {
                    List lLoginsFromPerson = iPerson.getLogins();
                    // Keeps only the person's logins whose id matches a domain login. Login is set
                    // below only if exactly one match survives, so zero or several matches return
                    // null.
                    for (int i = 0; i < lLoginsFromDomain.size(); i++)
                    {
                        Login iLD = (Login)lLoginsFromDomain.get(i);
                        for (int j = 0; j < lLoginsFromPerson.size(); j++)
                        {
                            Login iLP = (Login)lLoginsFromPerson.get(j);
                            if (iLD.getId().equals(iLP.getId()))
                            {
                                logins.add(iLP);
                            }
                        }
                    }
                }
                else
                {
                    logins.addAll(lLoginsFromDomain);
                }
            }
            // Only a single candidate yields a Login; an empty list or an ambiguous one returns
            // null.
            if(logins.size() == 1)
            {
                l = (Login)logins.get(0);

                if (l.getPassword().equals("********"))
                {
                  l = null;
                }
            }
        }
        return l;
    }

    /** Sets the session context and the MdFactory taken from its user context.
     *    @param sessionContext the session context to use
     */
    public static void setSessionContext(SessionContextInterface sessionContext)
    {
        m_sessionContextInterface = sessionContext;
        // Any failure to reach the user context or its auth server clears the factory instead of
        // propagating. The session context itself stays set even then.
        try {
            UserContextInterface userContext = sessionContext.getUserContext();
            if (userContext != null)
            {
                // This assumes the auth server is an OMIServer; another implementation would throw
                // ClassCastException, which is not caught here.
                OMIServer server = (OMIServer)(Object)userContext.getAuthServer();
                setMdFactory(server.getMdFactory());
            }
            else
            {
                setMdFactory(null);
            }
        }
        catch (java.lang.IllegalStateException e)
        {
            setMdFactory(null);
        }
        catch (java.rmi.RemoteException e)
        {
            setMdFactory(null);
        }
        catch (ServiceException e)
        {
            setMdFactory(null);
        }
    }

    public static SessionContextInterface getSessionContext()
    {
        return m_sessionContextInterface;
    }

    public static String getUserNameFromUCI(UserContextInterface uci) throws RemoteException, MdException
    {
        if (uci ==null)
        {
            return null;
        }
        IdentityInterface identity = uci.getPerson();
        if (identity == null)
        {
            return null;
        }
        Person person = (Person)identity.getRepositoryEntity();
        if (person == null)
        {
            return null;
        }
        // Only the first login's user id is used. A person with no logins, or any null along the
        // chain, gives null.
        List l = person.getLogins();
        if (l.size() > 0)
        {
            Login login = (Login)l.get(0);
            String userID = login.getUserID();
            return userID;
        }
        return null;
    }

    public static ResponsibleParty getResposibleParty(Person person, String role) throws RemoteException, MdException
    {
        AssociationList parties = person.getResponsibleParties();
        Iterator iter = parties.iterator();
        while (iter.hasNext())
        {
            Object element = iter.next();
            // The association can hold other types, so anything that is not a ResponsibleParty is
            // skipped.
            if (element instanceof ResponsibleParty)
            {
                ResponsibleParty party = (ResponsibleParty)element;
                if (party.getRole().equals(role))
                {
                    if (party.getPersons().contains(person))
                    {
                        return party;
                    }
                }
            }
        }

        String rpName = person.getName();
        // An unnamed person takes its first login's user id as the party name. With no logins the
        // name stays empty.
        if (rpName.length() == 0)
        {
          List logins = person.getLogins();
          if (logins.size() >0)
          {
              Login login = (Login) logins.get(0);
              rpName = login.getUserID();
          }

        }
        MdObjectStore store = (MdObjectStore)person.getObjectStore();
        MdFactory factory = store.getFactory();
        // No existing party with this role lists the person, so a new one is created in the
        // person's repository and linked back to the person.
        ResponsibleParty schedulerParty = (ResponsibleParty)factory.createComplexMetadataObject(store, null, rpName, "ResponsibleParty", person.getRepositoryID());
        schedulerParty.setRole(role);

        AssociationList persons = schedulerParty.getPersons();
        persons.add(person);
        schedulerParty.setPersons(persons);

        return schedulerParty;
    }

    public static IdentityGroup getPublicGroup(MdStore store, String strReposId) throws MdException, RemoteException
    {
        return getIdentityGroup("PUBLIC", store, strReposId);
    }

    public static IdentityGroup getIdentityGroup(String name, MdStore store, String strReposId) throws MdException, RemoteException
    {
        MdFactory factory = store.getFactory();
        // The name goes into the search expression as is. A name containing a single quote changes
        // the expression.
        String publicIdentityOptions = new StringBuffer().append("<XMLSELECT search=\"@Name = '").append(name).append("'\"/>").toString();
        int flags =  268444032;
        List identityGroups = factory.getOMIUtil().getMetadataObjectsSubset(store, strReposId, "IdentityGroup", flags, publicIdentityOptions, false);
        if ( identityGroups.size() > 0)
        {
            // Only the first match is returned when several groups share the name; no match gives
            // null.
            return (IdentityGroup)identityGroups.get(0);
        }
        return null;
    }

    public static Permission getPermission(MdStore store, String strReposId, String name, String type) throws MdException, RemoteException
    {
        MdFactory factory = store.getFactory();
        String permissionOptions = new StringBuffer().append("<XMLSELECT search=\"@Name = '").append(name).append("' AND @Type ='").append(type).append("'\"/>").toString();
        int flags =  268444032;
        List permissions = factory.getOMIUtil().getMetadataObjectsSubset(store, strReposId, "Permission", flags, permissionOptions, false);
        if ( permissions.size() > 0)
        {
            return (Permission)permissions.get(0);
        }
        return null;
    }

    public static Identity getIdentity(MdStore store, String strReposId, String identity) throws MdException, RemoteException
    {
        MdFactory factory = store.getFactory();
        String permissionOptions = new StringBuffer().append("<XMLSELECT search=\"@Id = '").append(identity).append("'\"/>").toString();
        int flags =  268444048;
        List persons = factory.getOMIUtil().getMetadataObjectsSubset(store, strReposId, "Identity", flags, permissionOptions, false);
        if ( persons.size() > 0)
        {
            return (Identity)persons.get(0);
        }
        return null;
    }

    /**
     * Depth-first search for the FolderNode whose Tree id equals folder's id. A RemoteException
     * while comparing ids ends that branch with null, and other node types are searched only
     * through their children.
     */
    public static FolderNode findNode(javax.swing.tree.DefaultMutableTreeNode node, Tree folder)
    {
        if ( node instanceof FolderNode)
        {
            FolderNode fnode = (FolderNode)node;
            Tree tfolder = (Tree)fnode.getUserObject();
            try
            {
                if (folder.getId().compareTo(tfolder.getId()) == 0)
                {
                    return (FolderNode)fnode;
                }
                else
                {
                    for (int x = 0; x < fnode.getChildCount(); x++)
                    {
                        javax.swing.tree.DefaultMutableTreeNode cnode =
                            (javax.swing.tree.DefaultMutableTreeNode)fnode.getChildAt(x);
                        FolderNode tnode = findNode(cnode, folder);
                        if ( tnode != null)
                        {
                            return tnode;
                        }
                    }
                    return null;
                }
            }
            catch (java.rmi.RemoteException re)
            {
                return null;
            }
        }
        else
        if ( node instanceof RepositoryNode)
        {
            RepositoryNode rnode = (RepositoryNode)node;
            for (int x = 0; x < rnode.getChildCount(); x++)
            {
                javax.swing.tree.DefaultMutableTreeNode cnode =
                    (javax.swing.tree.DefaultMutableTreeNode)rnode.getChildAt(x);
                FolderNode tnode = findNode(cnode, folder);
                if ( tnode != null)
                {
                    return tnode;
                }
            }
            return null;
        }
        else
        {
            for (int x = 0; x < node.getChildCount(); x++)
            {
                javax.swing.tree.DefaultMutableTreeNode cnode =
                    (javax.swing.tree.DefaultMutableTreeNode)node.getChildAt(x);
                FolderNode tnode = findNode(cnode, folder);
                if ( tnode != null)
                {
                    return tnode;
                }
            }
            return null;
        }
    }

    public static List getRootFolders(MdObjectStore store, SoftwareComponent sc) throws MdException, RemoteException
    {
        MdFactory factory = store.getFactory();
        SoftwareComponent comp = (SoftwareComponent)factory.getOMIUtil().getMetadataAllDepths(store, "SoftwareComponent", sc.getId(), null, SOFTWARETREES_LIST, "", 264, false);
        // Ordering comes from CompareJOMAObjects rather than string order. Any elements the
        // comparator rates equal collapse into one entry.
        TreeSet treeset =new TreeSet(new CompareJOMAObjects()); // sort with the compare object, not by String
        treeset.addAll(comp.getSoftwareTrees());
        // The result is copied into a Vector, so callers get a mutable list detached from the
        // TreeSet.
        Object alist[] = treeset.toArray();
        Vector list = new Vector();
        for (int i = 0; i < alist.length; i++)
        {
            list.add(alist[i]);
        }
        return list;

    }

    public static List getSubFolders(MdObjectStore store, Tree tree) throws MdException, RemoteException
    {
        MdFactory factory = store.getFactory();
        Tree t = (Tree)factory.getOMIUtil().getMetadataAllDepths(store, "Tree", tree.getId(), null, SUBTREES_LIST, "", 264, false);
        TreeSet treeset =new TreeSet(new CompareJOMAObjects()); // sort with the compare object, not by String
        treeset.addAll(t.getSubTrees());
        Object alist[] = treeset.toArray();
        Vector list = new Vector();
        for (int i = 0; i < alist.length; i++)
        {
            list.add(alist[i]);
        }
        return list;
    }

    public static void setOMRDefaultFolder (String folder)
    {
        m_OMRDefaultFolder = folder;
    }

    public static String getOMRDefaultFolder ()
    {
        return m_OMRDefaultFolder;
    }

    public static boolean isDebug()
    {
        // Debug is on whenever the "Debug" system property is set, whatever its value, including
        // empty.
        String debug  = System.getProperty("Debug");
        if (debug != null)
        {
            return true;
        }
        return false;
    }

    public static void setAppServerResource ( boolean flag)
    {
        m_LSFAppServerResource = flag;
    }

    public static boolean isAppServerResource()
    {
        return m_LSFAppServerResource;
    }

    public static boolean isAppServerResource(MdStore store, String repos) throws RemoteException, MdException
    {
        final String GRIDSERVER = "D7E796B4-654C-4ab3-B690-657EE79309FB";
        MdFactory factory = store.getFactory();
        String strSelect = new StringBuffer().append("<XMLSELECT search=\"*[@ClassIdentifier='")
              .append(GRIDSERVER).append("']\" />").toString();
        int flags = 8584;
        List list = factory.getOMIUtil().getMetadataObjectsSubset(store, repos, "ServerComponent", flags, strSelect);
        if (list.size() > 0)
        {
            // This returns the configured flag only when a matching server component exists in the
            // repository; otherwise it returns false whatever the flag says.
            return m_LSFAppServerResource;
        }
        return false;
    }

    public static void setPortableTimeEvent(boolean flag)
    {
        m_portableTimeEvent = flag;
    }

    public static boolean usePortableTimeEvent()
    {
        return m_portableTimeEvent;
    }

    public static Tree getDefaultFolder(MdObjectStore store, String repos) throws MdException, RemoteException, NotFound, NoContext
    {
        return getFolder(m_OMRDefaultFolder, store, repos);
    }

    public static Tree getFolder(String name, MdObjectStore store, String repos) throws MdException, RemoteException, NotFound, NoContext
    {
        int flags =  392;

        MdFactory factory = store.getFactory();

        // The search uses only the last path segment. For "/Shared Data" that is "Shared Data",
        // and every repository is searched, not only repos.
        String folder = name.substring(name.lastIndexOf("/")+1);
        String xmlSelect = new StringBuffer().append("<XMLSELECT search=\"@Name = '").append(folder).append("'\"/>").toString();

        List trees = new ArrayList();
            Iterator inter = factory.getOMIUtil().getRepositories().iterator();
            while(inter.hasNext())
            {
                String repository = ((Root)inter.next()).getId();
                 trees.addAll(factory.getOMIUtil().getMetadataObjectsSubset(store, repository, "Tree", flags, xmlSelect, false));
            }
        // A single name match is returned without checking its full path. Zero matches throws
        // NotFound, and several are resolved by full path below.
        int count = trees.size();
        if ( count == 1)
        {
            return (Tree)trees.get(0);
        }
        else
        if (count == 0)
        {
            NameComponent[] nameComponent = { new NameComponent(name, "Tree")};
            throw new NotFound(NotFoundReason.missing_node, nameComponent);
        }
        else
        {
            // The first candidate whose full path equals name exactly wins. If none does,
            // NoContext reports the ambiguity using the repository name, or its id when no name is
            // found.
            for (int i = 0; i < trees.size(); i++)
            {
                Tree tree = (Tree)trees.get(i);
                String folderLocation = MetaUtilities.getFolderLocation(tree);
                if (folderLocation != null )
                {
                    if ( folderLocation.compareTo(name) == 0)
                    {
                        return tree;
                    }
                }
            }
            String repname = MetaUtilities.getRepositoryName(repos);
            if (repname == null || repname.length() == 0)
            {
                repname = repos;
            }
            Object parms[] = {repname, name};
            String msg = MessageFormat.format(m_bundle.getString("MetaUtilities.Error.MultipleFolders.fmt"), parms );
            throw new NoContext(msg);
        }
    }

    public static Tree createFolder(SoftwareComponent sc, String folder, MdObjectStore objectStore) throws RemoteException, MdException
    {

        //implicitly creates new folder
        final String BIP_FOLDER = "BIP Folder";
        MdFactory factory = objectStore.getFactory();
        // Creating the metadata object makes the folder. It is typed as a BIP folder and linked to
        // sc in sc's repository.
        Tree tree = (Tree)factory.createComplexMetadataObject (objectStore, null, folder, "Tree", sc.getRepositoryID());
        tree.setTreeType(BIP_FOLDER);
        tree.getSoftwareComponents().add(sc);
        return tree;
    }

    public static SoftwareComponent locateSoftwareComponent(String repositoryFQID, MdObjectStore objectStore) throws MdException, RemoteException
    {
        int flags =  392;

        MdFactory factory = objectStore.getFactory();
        final String OMR_NAME_BIP_SERVICE = "BIP Service";
        final String BIP_SERVICE_CLASSID = "E5F27790-2149-11D6-8828-AA0004006D06";

        String xmlSelect = new StringBuffer().append("<XMLSELECT search=\"@ClassIdentifier = '")
                                             .append(BIP_SERVICE_CLASSID)
                                             .append("' and ")
                                             .append("@Name = '")
                                             .append(OMR_NAME_BIP_SERVICE)
                                             .append("'\"/>")
                                             .toString();

        List softwareComponents = factory.getOMIUtil().getMetadataObjectsSubset(objectStore, repositoryFQID, "SoftwareComponent", flags, xmlSelect, false);
        int count = softwareComponents.size();
        // Exactly one matching component is required; any other count throws MdException naming
        // the repository.
        if ( count == 1)
        {
            return (SoftwareComponent)softwareComponents.get(0);
        }
        else
        {
            String name = getRepositoryName(repositoryFQID);
            if (name == null || name.length() == 0)
            {
                name = repositoryFQID;
            }
            Object parms[] = {name};
            if (count == 0)
            {
                String msg = MessageFormat.format(m_bundle.getString("MetaUtilities.Error.MultipleBIP.fmt"), parms );
                throw new MdException(msg);
            }
            else
            {
                String msg = MessageFormat.format(m_bundle.getString("MetaUtilities.Error.MissingBIP.fmt"), parms );
                throw new MdException(msg);
            }
        }
    }

    public static String getFolderLocation(Tree folder) throws RemoteException, MdException
    {
        ArrayList folders = new ArrayList();
        // Names are inserted at index 0 while climbing the parents, so the list runs from the root
        // down. A folder "B" under "A" gives "/A/B".
        folders.add(0,folder.getName());

        Tree node = folder.getParentTree();
        while(node != null)
        {
            folders.add(0,node.getName());
            node = node.getParentTree();
        }
        StringBuffer path = new StringBuffer();
        int numPaths = folders.size();
        for ( int x = 0; x < numPaths; x++)
        {
            path.append("/");
            path.append(folders.get(x));
        }
        return path.toString();
    }
}
