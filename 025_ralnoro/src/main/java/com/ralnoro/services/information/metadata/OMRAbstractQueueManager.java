/*
 * Wraps a remote ServerComponent as a queue manager whose init-process association serves as its
 * list of queues, and upgrades older stored objects of that kind. Constructors either adopt an
 * existing remote object or create a new ServerComponent in a repository stamped with the current
 * usage version, passing a lazily loaded Class up to the superclass. getQueues turns each
 * associated process into a service object through the repository factory, and setQueues replaces
 * the association with the entities behind the given wrappers. upgradeFromPreviousVersion checks
 * the version and repairs the name. It then raises the stored version, makes the name unique,
 * files parentless managers under Shared Data, Message Queues, validates name and folder through
 * the inner constraint, and finally calls update.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.impl.ServerComponentImpl;
import com.ralnoro.metadata.remote.impl.ServerComponentImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterComponent;
import com.ralnoro.services.information.MetadataServerInterface;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.VersionIncompatibleException;
import com.ralnoro.services.util.Names;
import com.ralnoro.services.util.UpgradeInterface;
import com.ralnoro.util.UsageVersion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class OMRAbstractQueueManager extends OMRServerComponent implements QueueManagerInterface, UpgradeInterface
{
    public static final UsageVersion OLDEST_VERSION  = new UsageVersion(0, 0);
    public static final UsageVersion CURRENT_VERSION = new UsageVersion(1, 0);

    /**
     * Filled on first construction by the conditional in each public constructor, so Class.forName
     * runs only while this field is still null.
     */
    static Class queueManagerClass;

    public OMRAbstractQueueManager() throws java.rmi.RemoteException
    {
        // Unlike the constructors that wrap an existing remote object, this one sets no
        // compatibility range.
        this((queueManagerClass == null) ? queueManagerClass = loadClass("com.ralnoro.services.information.metadata.OMRAbstractQueueManager") : queueManagerClass);
    }

    public OMRAbstractQueueManager(ServerComponent serverComponent) throws java.rmi.RemoteException
    {
        this(serverComponent, (queueManagerClass == null) ? queueManagerClass = loadClass("com.ralnoro.services.information.metadata.OMRAbstractQueueManager") : queueManagerClass);
        // Records the accepted usage-version range, 0.0 through 1.0, once the superclass has
        // adopted the existing object.
        setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
    }

    public OMRAbstractQueueManager(ServerComponentImpl serverComponentImpl) throws java.rmi.RemoteException
    {
        this(serverComponentImpl, (queueManagerClass == null) ? queueManagerClass = loadClass("com.ralnoro.services.information.metadata.OMRAbstractQueueManager") : queueManagerClass);
        setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
    }

    public OMRAbstractQueueManager(ServerComponentImpl_Stub serverComponentImplStub) throws java.rmi.RemoteException
    {
        this(serverComponentImplStub, (queueManagerClass == null) ? queueManagerClass = loadClass("com.ralnoro.services.information.metadata.OMRAbstractQueueManager") : queueManagerClass);
        setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
    }

    public OMRAbstractQueueManager(RepositoryInterface repository, String name, FolderInterface folder) throws java.rmi.RemoteException
    {
        this(repository, name, folder, (queueManagerClass == null) ? queueManagerClass = loadClass("com.ralnoro.services.information.metadata.OMRAbstractQueueManager") : queueManagerClass);
    }

    protected OMRAbstractQueueManager(Class theClass) throws java.rmi.RemoteException
    {
        super(theClass);
    }

    protected OMRAbstractQueueManager(ServerComponent serverComponent, Class theClass) throws java.rmi.RemoteException
    {
        super(serverComponent, theClass);
    }

    protected OMRAbstractQueueManager(ServerComponentImpl serverComponentImpl, Class theClass) throws java.rmi.RemoteException
    {
        super(serverComponentImpl, theClass);
    }

    protected OMRAbstractQueueManager(ServerComponentImpl_Stub serverComponentImplStub, Class theClass) throws java.rmi.RemoteException
    {
        super(serverComponentImplStub, theClass);
    }

    protected OMRAbstractQueueManager(RepositoryInterface repository, String name, FolderInterface folder, Class theClass) throws java.rmi.RemoteException
    {
        // Starts with no backing object; the remote ServerComponent is created and attached below.
        super(theClass);

        // Repository and name are required, while folder may be null.
        if (repository == null || name == null)
        {
            throw new IllegalArgumentException();
        }

        try
        {
            // A repository that is not an OMIRepositoryInterface fails here with
            // ClassCastException, which the catch below does not handle.
            OMIRepositoryInterface omirepository = (OMIRepositoryInterface)repository;
            ServerComponent        sc            = (ServerComponent)omirepository.createMetadata(name, "ServerComponent");

            // A newly created object carries the current version, so the compatibility flags are
            // set to true directly instead of being derived through setCompatibility.
            sc.setUsageVersion(CURRENT_VERSION.encode());

            _isCompatible       = true;
            _isReadCompatible   = true;
            _repositoryObject   = sc;
            _repositoryFlag     = 2;

            setRepository(repository);

            // Without a folder, the new manager is created but not filed anywhere.
            if (folder != null)
            {
                folder.addItem(this);
            }
        }
        catch (com.ralnoro.services.ServiceException ex)
        {
            // Wrapped in an unchecked exception because the constructor declares only
            // RemoteException.
            throw new RuntimeException(ex);
        }
    }


    /**
     * With no processes, the shared immutable Collections.EMPTY_LIST is returned, so callers must
     * not modify the result. Otherwise each process is converted by factoryProcess in association
     * order.
     */
    public List getQueues() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        List results = null;
        ServerComponent sc = (ServerComponent)_repositoryObject;

        try
        {

            List processes = sc.getInitProcesses();
            if (processes.size() == 0)
            {
                return Collections.EMPTY_LIST;
            }

            results = new ArrayList(processes.size());

            Iterator it = processes.iterator();
            while (it.hasNext())
            {
                results.add(_repository.factoryProcess(it.next()));
            }

            return results;
        }
        catch (MdException ex)
        {
            throw new com.ralnoro.services.ServiceException(ex, ex.getMessage());
        }
    }

    /**
     * The association is cleared before the loop, so if a cast fails partway through, it holds
     * only the queues added up to that point. Each element must be a MetadataInterface whose
     * entity is a Root.
     */
    public void setQueues(List queues) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        ServerComponent sc = (ServerComponent)_repositoryObject;

        try
        {

            AssociationList processes = sc.getInitProcesses();
            processes.clear();

            Iterator it = queues.iterator();
            while (it.hasNext())
            {
                MetadataInterface mi = (MetadataInterface)it.next();
                Root queue = (Root)mi.getRepositoryEntity();

                processes.add(queue);
            }
        }
        catch (MdException ex)
        {
            throw new com.ralnoro.services.ServiceException(ex, ex.getMessage());
        }
    }

    public void upgradeFromPreviousVersion() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        // Objects not backed by a ServerComponent are only updated
        if (_repositoryObject == null ||
           !(_repositoryObject instanceof ServerComponent))
        {
            // Such objects have no stored name or version to repair, so they are only persisted.
            this.update();
            return;
        }

        // A stored version outside 0.0 to 1.0 aborts the upgrade before any change is made.
        if (!getUsageVersion().isCompatible(OLDEST_VERSION, CURRENT_VERSION))
        {
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
        }

        String name;
        ServerComponent qMan = (ServerComponent)_repositoryObject;

        // first: validate the name

        while(!Names.validateOMRObjectName(qMan.getName(), false))
        {
            // Each pass applies one repair in priority order: truncate to 60 characters, else
            // trim, else drop through the first backslash, else drop through the first slash. The
            // loop repeats while validation fails. For example, if "  HOST\QM1" is rejected, one
            // pass trims it to "HOST\QM1" and the next leaves "QM1".
            name = null;

            // more than 60 characters? Cut everything after 60 characters.

            if (qMan.getName().length() > 60)
            {
                // For a 75-character name, only the first 60 characters survive; a later pass can
                // still trim a trailing space or cut a path prefix.
                name = qMan.getName().substring(0, 60);
            }

            // if we begin or end with a space, trim

            else if (Character.isSpaceChar(qMan.getName().charAt(0)) ||
                     Character.isSpaceChar(qMan.getName().charAt(qMan.getName().length()-1)))
            {
                name = qMan.getName().trim();
            }

            // otherwise, it might be a fully-qualified name!

            else if (qMan.getName().contains("\\"))
            {
                    // Only the text after the first backslash is kept, so "A\B\C" becomes "B\C"
                    // and is cut again on the next pass if still invalid.
                    name = qMan.getName().substring(qMan.getName().indexOf("\\")+1);
            }
            else if(qMan.getName().contains("/"))
            {
                // The cut starts after the first slash, so the "/" is dropped from the new name.
                name = qMan.getName().substring(qMan.getName().indexOf("/")+1);
            }

            // if name is still null, leave the name as it is

            if (name != null)
            {
                qMan.setName(name);
            }
            else
            {
                // No repair applies, so the name would stay the same and the loop would never end;
                // it is left as it is.
                break;
            }
        }

        // if this is unversioned, the version will be < 1.0
        // if so, update the version

        if (qMan.getUsageVersion() < CURRENT_VERSION.encode())
        {
            // Compares encoded versions, so only objects stored below 1.0 are rewritten.
            qMan.setUsageVersion(CURRENT_VERSION.encode());
        }

        // make the name unique among ServerComponents by appending "(n)"

        Filter filter = new Filter();
        filter.setType("ServerComponent");

        String qManName = getName();
        int count = 1;
        boolean again = true;
        while( again )
        {
            again = false;
            // Each pass searches for ServerComponents named like the current candidate and bumps
            // the suffix for every match whose identifier differs from this object. For base "QM"
            // with another "QM" present, the candidate becomes "QM(1)"; if that is also taken, it
            // becomes "QM(2)". Two foreign matches in one pass advance the count twice.
            filter.setFilterComponent(new FilterComponent("Name", 0, qManName));
            filter.setOMRFlags(8192);
            List qManList = _repository.search(filter);
            for(int i=0; i < qManList.size(); i++)
            {
                if( ! ((MetadataInterface)qManList.get(i)).getIdentifier().equals(this.getIdentifier()) )
                {
                  qManName = getName() + "(" + count++ + ")";
                  again = true;
                }
            }
        }

        // count stays at 1 when no clash was found, so the name is written only when a suffix was
        // appended.
        if(count>1)
        {
           setName(qManName);
        }

        // if we are parentless, then place us under "Message Queues"
        // otherwise, just validate our name and folder location

        FolderInterface fi = getParent();

        // A parentless manager goes into a subfolder named after itself under Message Queues; an
        // existing subfolder of that name is reused rather than created again.
        if (fi == null)
        {
            // we will place the message queue manager into Shared Data>Message Queues>
            fi = GetMessageQueueFolder(); //get the 'Message Queues' Folder object
            FolderInterface temp = fi.getSubfolder(this.getName());
            if(null == temp)
                temp = fi.makeSubfolder(this.getName());
            fi = temp;
        }

        // Checks the name and folder location against the chosen folder, using the queue-manager
        // name count below.
        validateNameAndFolder(fi, new QueueManagerNameConstraint(this));

        // Persists the name, version and folder changes made above.
        this.update();

    }

    private FolderInterface getRootFolder() throws java.rmi.RemoteException, com.ralnoro.services.ServiceException
    {
        // For the server's foundation repository, identified by matching unique ids, the server
        // root folder is used. Any other repository uses its first root folder, and get(0) throws
        // if it has none.
        boolean isFoundation = _repository.getServer().getFoundationRepository().getUniqueId().equals(_repository.getUniqueId());
        FolderInterface fi = null;
        if(isFoundation)
        {
            // root folder of the server
            fi = _repository.getServer().getRootFolder();
        }
        else
        {
            // first root folder of this repository
            fi = (FolderInterface)_repository.getRootFolders().get(0);
        }
        return fi;
    }


    private FolderInterface GetMessageQueueFolder() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        // Walks or builds Shared Data, then Message Queues, under the root; each newly made folder
        // is persisted with update, and existing ones are reused untouched.
        FolderInterface root = getRootFolder();

        // get 'Shared Data' Folder
        FolderInterface parent = root.getSubfolder("Shared Data");
        if(null == parent)
        {
            // create it if missing
            parent = root.makeSubfolder("Shared Data");
            parent.update();
        }

        // get or create the 'Message Queues' folder for defaulting the current queuemanager's home folder
        FolderInterface folder = parent.getSubfolder("Message Queues");
        if(null == folder)
        {
            folder = parent.makeSubfolder("Message Queues");
            folder.update();
        }
        return folder;
    }


    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e1)
        {
            // Converts the checked exception into an Error with the original as its cause, so the
            // constructors need not declare ClassNotFoundException.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e1);
        }
    }

    /**
     * Quotes a value as a string literal of an XMLSelect search expression
     * held in an XML attribute.
     */
    private static String toSearchLiteral(String value)
    {
        // String.valueOf turns a null value into the text "null" instead of failing.
        String text = String.valueOf(value);
        boolean hasApos  = text.indexOf('\'') >= 0;
        boolean hasQuote = text.indexOf('"') >= 0;
        // A value holding both quote kinds leaves neither free to serve as the delimiter.
        if (hasApos && hasQuote)
        {
            throw new IllegalArgumentException(text);
        }
        // The delimiter is the quote kind the value does not contain. The double quote is written
        // as &quot; because the expression itself sits inside a double-quoted XML attribute.
        String delimiter = hasApos ? "&quot;" : "'";
        // Every special character is escaped as an XML entity between the delimiters. For example,
        // A&B gives 'A&amp;B', and O'Neil gives &quot;O&apos;Neil&quot;.
        StringBuffer sb = new StringBuffer(delimiter);
        for (int i = 0; i < text.length(); i++)
        {
            char c = text.charAt(i);
            switch (c)
            {
                case '&':  sb.append("&amp;");  break;
                case '<':  sb.append("&lt;");   break;
                case '>':  sb.append("&gt;");   break;
                case '"':  sb.append("&quot;"); break;
                case '\'': sb.append("&apos;"); break;
                default:   sb.append(c);
            }
        }
        sb.append(delimiter);
        return sb.toString();
    }

    /**
     * Holds the manager being validated so the count can be run against that manager's repository
     * server.
     */
    private class QueueManagerNameConstraint implements MetadataNameConstraint
    {
        private OMRAbstractQueueManager m_qMan;

        QueueManagerNameConstraint(OMRAbstractQueueManager qMan)
        {
            m_qMan = qMan;
        }


        public boolean isNameValid(MetadataInterface newQueueManager,
                                   String originalName)
            throws ServiceException, java.rmi.RemoteException
        {
            // Builds an XMLSelect expression on PublicType and the quoted original name, runs a
            // security-free count over ServerComponents, and decides uniqueness from that count.
            boolean isUnique = true;
            // Count queue manager ServerComponent objects with the given name

            String query = "<XMLSelect search=\"*[@PublicType=:'MQM.' and @Name=" +
                           toSearchLiteral(originalName) + "]\"/>";

            // create filter
            Filter filter = new Filter();

            // set what type to search for
            filter.setType("ServerComponent");

            // set search attributes for the specified type
            filter.setOMRFlags(16384);
            // The query is attached as the explicit search string under the "omi" key.
            filter.setExplicitSearchString("omi", query);

            // run search method and process results
            // using the NoSecurity variant

            int count = ((MetadataServerInterface)m_qMan.getRepository().getServer()).getCountNoSecurity(filter, null);

            // Two or more matches mean the name is shared, whichever object is being validated.
            if (count > 1)
            {
                isUnique = false;
            }

            // With exactly one match, the name is unique only if this object has a public type,
            // since otherwise the match cannot be this object; zero matches are always unique.
            if (count == 1 && (((ServerComponent)newQueueManager.getRepositoryEntity()).getPublicType() == null ||
                               ((ServerComponent)newQueueManager.getRepositoryEntity()).getPublicType().equals("")))
            {
                   // One match exists but our object has no public type,
                   // so the match is another object: a naming clash
                   isUnique = false;
            }

            return isUnique;
        }
    }
}
