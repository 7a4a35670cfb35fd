package com.ralnoro.services.publish.requester;

import com.ralnoro.io.ChainedIOException;
import com.ralnoro.io.InputStreamAdapter;
import com.ralnoro.io.RemoteInputStreamInterface;
import com.ralnoro.iom.SAS.IBinaryStream;
import com.ralnoro.iom.SAS.IResultPackage;
import com.ralnoro.iom.SAS.IResultPackageHelper;
import com.ralnoro.iom.SAS.IResultPackageLibraryMemberEntry;
import com.ralnoro.iom.SAS.IResultPackageLibraryMemberEntryHelper;
import com.ralnoro.iom.SAS.IResultPackageService;
import com.ralnoro.iom.SAS.IResultPackageServiceHelper;
import com.ralnoro.iom.SAS.IUtilities;
import com.ralnoro.iom.SAS.IUtilitiesHelper;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SAS.IWorkspaceHelper;
import com.ralnoro.iom.SAS.PackageType;
import com.ralnoro.iom.SAS.PackageTypeSeqHolder;
import com.ralnoro.iom.SAS.StreamOpenMode;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.publish.EntryInterface;
import com.ralnoro.services.publish.EventDataInterface;
import com.ralnoro.services.publish.ResultPackageEventBuilder;
import com.ralnoro.services.publish.ResultPackageInterface;
import com.ralnoro.services.session.RemoteSessionContextStateChangedListener;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.session.SessionContextStateChangedEvent;
import com.ralnoro.text.Message;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.rmi.RemoteException;
import java.rmi.dgc.VMID;
import java.util.HashMap;
import java.util.Map;

import org.omg.CORBA.StringHolder;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.UNKNOWN;

/**
 *  
 *  This class implements ResultPackageInterface in the messaging interface 
 *  on the requester side.
 *
 */
class RequesterResultPackage extends RequesterAbstractEntry implements ResultPackageInterface, RemoteSessionContextStateChangedListener{   
    /**
     * CORBA result package this wrapper reads from; it is set to null by closeEntry, so any call
     * after close that reaches it would fail with a NullPointerException unless
     * throwExceptionIfClosed runs first.
     */
    private IResultPackage _resultPackage;
    //needed to support getWorkspace()
    private IWorkspace _workspace;
    private String _abstract;
    /**
     * Minus one means not yet fetched; a server value of exactly minus one is never cached and is
     * fetched again on each call.
     */
    private long _creationDateTime = -1;
    private long _expirationDateTime = -1;
    /**
     * Set once getEntries has resolved every index, so later calls skip the per-index fetch loop.
     */
    private boolean _gotEntriesInEntriesArray;
    /**
     * Entry types and descriptions from ListEntries share indexes with _entries; index i in each
     * refers to the same server entry.
     */
    private PackageType[] _types;
    private String[] _entryDescriptions;
    //keep the entries indexed so we can maintain the closing of an aggregate
    //entry appropriately.
    private RequesterAbstractEntry[] _entries;
    /**
     * Equals _types.length; every entry index must be below this value.
     */
    private int _entryCount;
    //keeps track of whether we have tried to determine the nested package's name or not
    boolean _triedToObtainNestedName;
    private RequesterResultPackage _parentRequesterResultPackage;
 
    /**
     * Per-instance identifier; close builds the session attribute name from it, so it must stay
     * fixed for the life of the package.
     */
    private String _uniqueId = (new VMID()).toString();
    private LoggerInterface _logger;
    private SessionContextInterface _sessionContext;
    /**
     * Maps entity key to every entry wrapper built by this package, not by its nested packages;
     * findEntry searches nested packages on a miss.
     */
    private Map _allMyEntries = new HashMap();

    /**
     * When true, isNested trusts _parentRequesterResultPackage; when false, it asks the server for
     * the container.
     */
    private boolean _parentInfoKnown;
     
    //single threaded use only!
    static ByteArrayInputStream dummyInputStream = new ByteArrayInputStream(new byte[1]);
    /**
     * Class object filled lazily on first use by the repeated conditional expressions; a race
     * between threads at worst runs classForName twice with the same result.
     */
    static Class classRequesterResultPackage;

    /**
     * Constructs a new package.
     * @param resultPackage the CORBA result package
     * @throws TransportException
     * @throws RemoteException
     */
    RequesterResultPackage(RequesterTransport transport, IWorkspace workspace, 
       IResultPackage resultPackage, 
       RequesterResultPackage parentRequesterResultPackage, boolean parentInfoKnown) 
        throws TransportException, RemoteException
    {
        // Passes the lazily loaded class object to the superclass constructor; this goes through a
        // private constructor because the expression must be evaluated before super runs.
        this(transport, workspace, resultPackage, parentRequesterResultPackage, parentInfoKnown, classRequesterResultPackage == null ? (classRequesterResultPackage = classForName("com.ralnoro.services.publish.requester.RequesterResultPackage")) : classRequesterResultPackage);
    }
    private RequesterResultPackage(RequesterTransport transport, IWorkspace workspace, 
       IResultPackage resultPackage, 
       RequesterResultPackage parentRequesterResultPackage, boolean parentInfoKnown, Class declaringClass) 
        throws TransportException, RemoteException
    {
        // super must run first; every field assignment below follows it.
        super(declaringClass);
        _workspace = workspace;
        _resultPackage = resultPackage;
        _parentRequesterResultPackage = parentRequesterResultPackage;
        _parentInfoKnown = parentInfoKnown;
        _sessionContext = transport.getSessionContext();
        _logger = transport.getLogger();
        // The description is read from the server at construction, so a failing remote call fails
        // construction itself.
        setDescriptionEvenThoughItsBrowseOnly(_resultPackage.Description());
        
        // When the transport has no logger, the session logger is used; both may be null, and
        // every logging path below checks for null.
        if (_logger == null && (_sessionContext != null))
            _logger = _sessionContext.getLogger();

        // An UNKNOWN system exception from ListEntries is wrapped in a TransportException, so the
        // caller sees a single checked exception type for an unusable package.
        try{
            getTypesArray();
        }catch(UNKNOWN ouex){
            String msg = Message.format(RB.getResources(), "RRP.invPkg.ex.txt", ouex.toString());
            throw new TransportException(ouex, msg);
        }
    }
    /**
     * Constructs a new nested package.
     * @param resultPackage the CORBA result package
     * @throws TransportException
     * @throws RemoteException
     */
    private RequesterResultPackage(LoggerInterface logger, SessionContextInterface sessionContext, IWorkspace workspace, IResultPackage resultPackage, RequesterResultPackage rrp) throws TransportException, RemoteException
    {
        // Nested constructor: it sets no description and no parent-known flag, so isNested later
        // asks the server for the container.
        _workspace = workspace;
        _resultPackage = resultPackage;
        _parentRequesterResultPackage = rrp;
        _sessionContext = sessionContext;
        _logger = logger;

        try{
            getTypesArray();
        }catch(UNKNOWN ouex){
            String msg = Message.format(RB.getResources(), "RRP.invPkg.ex.txt", ouex.toString());
            throw new TransportException(ouex, msg);
        }
    }

    /**
     * Returns a placeholder stream indicating that an input stream is available.
     */
    public Object hasInputStream()
    {
        throwExceptionIfClosed();
        // Shared placeholder object; only its non-null presence carries meaning, and it is never
        // read from here.
        return dummyInputStream;
    }

    /**
     * Gets a local input stream on the transported package.
     * Not allowed on nested packages.
     */
    public InputStream getInputStream(Object ignoredFlag) throws ChainedIOException
    {
        throwExceptionIfClosed();
        // Only a top-level package carries transport information; nested packages reject stream
        // access.
        if (isNested())
            throw new IllegalStateException(
                RB.getStringResource("RRP.inpStrmNestd.ex.txt"));
        try
        {
            String transportInfo = _resultPackage.TransportInformation();
            // A DISK fileref is assigned on the transport information path, and that file is
            // opened for binary reading through the workspace.
            IBinaryStream binaryStream = getWorkspace().FileService().AssignFileref("", "DISK", transportInfo, "", new StringHolder())
                .OpenBinaryStream(StreamOpenMode.StreamOpenModeForReading);
            return new RequesterIOMInputStream(binaryStream);
        }
        catch (GenericError gex)
        {
            String msg = Message.format(RB.getResources(), "COM.tran.ex.fmt.txt", gex.toString());     
            throw new ChainedIOException(gex, msg);
        }
    }

    /**
     * Gets a remote input stream on the transported package.
     * Not allowed on nested packages.
     */
    public RemoteInputStreamInterface getRemoteInputStream(Object ignored)
        throws IOException, RemoteException
    {
        throwExceptionIfClosed();
        if (isNested())
            throw new IllegalStateException(
                RB.getStringResource("RRP.inpStrmNestd.ex.txt"));
        // Uses the same top-level-only rule as getInputStream before building the remote stream.
        return RequesterBinaryFileSupport.getRemoteInputStream(this);
    }

    /**
     * Gets a local input stream adapter on the transported package.
     * Not allowed on nested packages.
     */
    public InputStream getInputStream() throws ChainedIOException, RemoteException
    {
        throwExceptionIfClosed();
        if (isNested())
            throw new IllegalStateException(
                RB.getStringResource("RRP.inpStrmNestd.ex.txt"));
        try
        {
            String transportInfo = _resultPackage.TransportInformation();
            IBinaryStream binaryStream = getWorkspace().FileService().AssignFileref("", "DISK", transportInfo, "", new StringHolder())
                .OpenBinaryStream(StreamOpenMode.StreamOpenModeForReading);
            RequesterIOMInputStream iomStream = new RequesterIOMInputStream(binaryStream);
            // Same stream as the Object overload, wrapped in an InputStreamAdapter.
            return new InputStreamAdapter(iomStream);
        }
        catch (GenericError gex)
        {
            String msg = Message.format(RB.getResources(), "COM.tran.ex.fmt.txt", gex.toString());     
            throw new ChainedIOException(gex, msg);
        }
    }

    /**
     * Gets the abstract for this package.
     * 
     * @see com.ralnoro.services.publish.PackageInterface#getAbstract()
     */
    public String getAbstract() throws TransportException
    {
        throwExceptionIfClosed();
        // A null abstract is fetched again on every call, so one that stays null is never cached.
        if (_abstract == null)
        {
            try
            {
                _abstract = _resultPackage.Abstract();
            }
            catch (SystemException sysex)
            {
                String msg = Message.format(RB.getResources(), "COM.tran.ex.fmt.txt", sysex.toString());     
                throw new TransportException(sysex, msg);
            }
        }
        return _abstract;
    }

    /**
     * Throws IllegalStateException since these transported packages 
     * are browse-only.
     * 
     * @param setAbstract
     * @throws IllegalStateException  
     */
    public  void setAbstract( String setAbstract ) throws IllegalStateException
    {
        throwExceptionIfClosed();
        throw new IllegalStateException(
          RB.getStringResource("COM.browseOnly.ex.txt") ); 
    }

    /**
     * Gets the expiration date and time for this package.
     * 
     * @see com.ralnoro.services.publish.PackageInterface#getExpirationDateTime()
     */
    public long getExpirationDateTime() throws TransportException
    {
        throwExceptionIfClosed();
        if (_expirationDateTime == -1)
        {
            try
            { 
                _expirationDateTime = _resultPackage.ExpirationDateTime();
            }
            catch (SystemException sysex)
            {
                String msg = Message.format(RB.getResources(), "COM.tran.ex.fmt.txt", sysex.toString());     
                throw new TransportException(sysex, msg);
            }
        }
        return _expirationDateTime;
    }

    /**
     * Throws IllegalStateException since these transported packages 
     * are browse-only.
     * 
     * @param expirationDateTime
     * @throws IllegalStateException  
     */
    public void setExpirationDateTime(long expirationDateTime) throws IllegalStateException
    {
        throwExceptionIfClosed();
        throw new IllegalStateException(
          RB.getStringResource("COM.browseOnly.ex.txt") ); 
    }

    /**
     * Gets creation date and time for this package.
     * 
     * @see com.ralnoro.services.publish.PackageInterface#getCreationDateTime()
     */
    public long getCreationDateTime() throws TransportException
    {
        throwExceptionIfClosed();
        if (_creationDateTime == -1)
        {
            try
            {
                _creationDateTime = _resultPackage.CreationDateTime();
            }
            catch (SystemException sysex)
            {
                String msg = Message.format(RB.getResources(), "COM.tran.ex.fmt.txt", sysex.toString());     
                throw new TransportException(sysex, msg);
            }
        }
        return _creationDateTime;
    }

    /**
     * Throws IllegalStateException since these transported packages 
     * are browse-only.
     * 
     * @param creationDateTime
     * @throws IllegalStateException  
     */
    public void setCreationDateTime(long creationDateTime)
        throws IllegalStateException
    {
        throwExceptionIfClosed();
        throw new IllegalStateException(
          RB.getStringResource("COM.browseOnly.ex.txt") ); 
    }

    /**
     * Gets the name for this package; always null.
     * 
     * @see com.ralnoro.services.publish.EntryInterface#getName()
     */
    public String getName()
    {
        throwExceptionIfClosed();
        // Result packages have no name here; getEventData passes this null on.
        return null;
    }

    /**
     * Throws IllegalStateException since these transported packages 
     * are browse-only.
     * 
     * @param name
     * @throws IllegalStateException  
     */
    public void setName(String name) throws IllegalStateException
    {
        throwExceptionIfClosed();
        throw new IllegalStateException(
          RB.getStringResource("COM.browseOnly.ex.txt") ); 
    }

    /**
     * Obtains an arbitrary entry object of any type at the given position 
     * in the result package. The specific entry wrapper is created on first
     * access and cached.
     * 
     * @param entryIndex
     * @return entry object at the given index within this result package 
     */
    public EntryInterface getEntry(int entryIndex) throws TransportException, RemoteException
    {
        throwExceptionIfClosed();
        // Only the upper bound is checked; a negative index reaches the array access and throws a
        // plain ArrayIndexOutOfBoundsException.
        if (entryIndex >= _entryCount) {
            String msg = Message.format(RB.getResources(), "RRP.noEntry.ex.fmt.txt", new Integer(entryIndex), new Integer(_entryCount));
            throw new ArrayIndexOutOfBoundsException(msg);
        }

        RequesterAbstractEntry returnValue = null;
        // Wrappers are created lazily and cached, so repeated calls for one index return the same
        // object.
        if (_entries[entryIndex] == null) {
            try {
                org.omg.CORBA.Object objReturn = _resultPackage.GetEntry(entryIndex);
                // The type code from ListEntries selects the wrapper class, e.g. 4 builds a binary
                // file entry and 0 builds a nested package.
                int iType = _types[entryIndex].value();
                //need to construct the appropriate wrapper
                switch (iType) {
                    case 1 :
                        returnValue = new RequesterHTMLEntry(objReturn);
                    break;

                    case 3 :
                        returnValue = new RequesterTextFileEntry(objReturn);
                    break;

                    case 4 :
                        returnValue = new RequesterBinaryFileEntry(objReturn);
                    break;

                    // Library members are split by member type, compared without regard to case.
                    // An unmatched member type leaves returnValue null, and the description call
                    // below then throws a NullPointerException.
                    case 2 :
                        //need to narrow and check for below subtypes by call Type on it
                        //possible subtypes: CATALOG, DATA, FDB, MDDB, VIEW
                        IResultPackageLibraryMemberEntry libMemEntry = IResultPackageLibraryMemberEntryHelper.narrow(objReturn);
                        String subType = libMemEntry.MemberType();
                        if (subType.equalsIgnoreCase("catalog"))
                            returnValue = new RequesterLibraryMemberEntry(objReturn, 2);
                        else if (subType.equalsIgnoreCase("data"))
                            returnValue = new RequesterDatasetEntry(this, objReturn);
                        else if (subType.equalsIgnoreCase("fdb"))
                            returnValue = new RequesterLibraryMemberEntry(objReturn, 4);
                        else if (subType.equalsIgnoreCase("mddb"))
                            returnValue = new RequesterLibraryMemberEntry(objReturn, 3);
                        else if (subType.equalsIgnoreCase("view"))
                            returnValue = new RequesterLibraryMemberEntry(objReturn, 5);
                    break;
                    
                    case 5 :
                        returnValue = new RequesterReferenceEntry(objReturn);
                    break;
                    
                    case 0 :
                        IResultPackage rp = IResultPackageHelper.narrow(objReturn);
                        // The nested package shares this package's logger, session and workspace,
                        // and records this package as its parent.
                        returnValue = new RequesterResultPackage(_logger, _sessionContext, 
                            _workspace, rp, this);
                    break;
                    
                    case 6 :
                        returnValue = new RequesterViewerEntry(objReturn);
                    break;

                    default : 
                        //this is an error condition
                        Integer ttype = new Integer(iType);
                        String msg = Message.format(RB.getResources(), "RRP.unkTyp.ex.fmt.txt", ttype);
                        
                        throw new TransportException(msg);
                }
                // Descriptions come from the cached ListEntries result, so no extra server call is
                // made per entry.
                returnValue.setDescriptionEvenThoughItsBrowseOnly(_entryDescriptions[entryIndex]);
                // Registering here is what lets getEntry(String) find the entry by key without a
                // search.
                _allMyEntries.put(returnValue.getEntityKey(), returnValue);
                _entries[entryIndex] = returnValue;
            }
            catch (GenericError gex)    
            {
                String msg = Message.format(RB.getResources(), "COM.tran.ex.fmt.txt", gex.toString());     
                throw new TransportException(gex, msg);
            }
        }
        else
            returnValue = _entries[entryIndex];
        return returnValue;
    }

    /**
     *  Obtains an arbitrary entry object of any type from this result 
     *  package or its nested packages, given the entity key of the entry.
     * 
     * @param inEntityKey 
     * @return entry the matching entry object, or null if none was found
     * @throws TransportException
     * @throws IllegalStateException  
     */
    public EntryInterface getEntry(String inEntityKey) throws IllegalStateException, RemoteException, TransportException
    {
        throwExceptionIfClosed();
        return findEntry(inEntityKey);
    }
    
    private EntryInterface findEntry(String inEntityKey) throws TransportException, RemoteException
    {   
        // A miss here searches only nested packages that were already resolved; entries never
        // fetched with getEntry(int) are not found.
        EntryInterface returnValue = (EntryInterface) _allMyEntries.get(inEntityKey);
        if (returnValue == null)
        {
            // Depth-first: the search stops at the first nested package that returns a match.
            for (int i = 0; i < _entryCount && returnValue == null; i++)
            {
                RequesterAbstractEntry re = _entries[i];
                if (re instanceof ResultPackageInterface)
                    returnValue = ( (RequesterResultPackage) re).findEntry(inEntityKey);
            }
        }
        return returnValue;
    }

    /**
     * Obtains an array of all entry objects in this result package.
     * 
     * <p>
     * All entries are resolved on the first call; later calls return the 
     * previously obtained entries.
     * 
     * @return entries an array of entries of this result package
     */
    public EntryInterface[] getEntries() throws TransportException, RemoteException
    {
        throwExceptionIfClosed();
        // Forces every index to resolve once; a failure partway leaves the flag false, so the next
        // call retries the unresolved entries.
        if (!_gotEntriesInEntriesArray)
        {
            for (int i = 0; i < _entryCount; i++)
            {
                //cause all to be resolved
                getEntry(i);
            }
            _gotEntriesInEntriesArray = true;
        }
        //clone so user can null out elements if they need to 
        EntryInterface base[] = new EntryInterface[_entryCount];
        // A copy is returned, so callers that change the array do not disturb the cache.
        System.arraycopy(_entries, 0, base, 0, _entryCount);
        return base;
    }

    /**
     * Throws IllegalStateException since these transported packages 
     * are browse-only.
     * 
     * @param entry to add to this result package 
     * @throws IllegalStateException  
     */
    public void addEntry(EntryInterface entry) throws IllegalStateException
    {
        throwExceptionIfClosed();
        throw new IllegalStateException(
          RB.getStringResource("COM.browseOnly.ex.txt") ); 
    }

    /**
     * returns true if this instance is nested inside another package
     * 
     * @return boolean value designating whether this instance is nested 
     * inside another package
     */
    public boolean isNested()
    {
        throwExceptionIfClosed();
        boolean returnValue;
        if (_parentInfoKnown)
            returnValue = this._parentRequesterResultPackage != null;
        else{
            //go see if we have a parent
            IResultPackage parentPkg = IResultPackageHelper.narrow(_resultPackage.Container());
            returnValue = parentPkg != null;
        }
        return returnValue;
    }

    /**
     * closes the interface to any open streams/connections and removes
     * the package from the session
     */
    public void close()   
    {
        throwExceptionIfClosed();
        
        // Only a top-level package may be closed; nested packages are closed through their
        // parent's closeEntry.
        if (isNested())   
            throw new IllegalStateException(
                RB.getStringResource("RRP.clsNestd.ex.txt"));
            
        closeEntry();
        
        //remove this package from the session
        if (_sessionContext != null)
        {
            try
            {
               // The session attribute key must match the one used when the package was stored,
               // that is, the prefix plus _uniqueId.
               _sessionContext.removeAttribute("com.ralnoro.services.publish." + _uniqueId);                              
            }
            catch (java.rmi.RemoteException remoteEx)
            {
               // A failure to remove is only logged, so close still completes.
               _logger.debug(RB.getStringResource("RRP.errRmvngFrmSessn.txt"), (classRequesterResultPackage == null ? (classRequesterResultPackage = classForName("com.ralnoro.services.publish.requester.RequesterResultPackage")) : classRequesterResultPackage).getName(), remoteEx);            
            }
        }
    }
    /**
     *  Not supported; always throws UnsupportedOperationException.
     */
    public void delete()   
    {
        throw new UnsupportedOperationException(RB.getStringResource("COM.unsup.ex.txt"));    
    }
 
    /**
     * FOR FRAMEWORK INTERNAL USE ONLY
     */
    protected void closeEntry()
    {
        // Entries are closed first, while _entries is still set; entries that were never resolved
        // are null and are skipped.
        for (int i = 0; i < _entryCount; i++)
            if (_entries[i] != null)
                _entries[i].closeEntry();
        super.closeEntry(); 
        //release references held by this package
        _resultPackage = null;
        _workspace = null;
        _abstract = null;
        _entryDescriptions = null;
        _entries = null;
        _parentRequesterResultPackage = null;
    }


//-------------------------------------------
//  private/protected implementation methods
//-------------------------------------------

    /**
     * Obtains the array of types and saves them off.
     * @throws TransportException
     */
    private void getTypesArray() throws TransportException{
        try
        {
            PackageTypeSeqHolder holdType = new PackageTypeSeqHolder();
            StringSeqHolder holdDescriptions = new StringSeqHolder();
            LongSeqHolder holdSuppSets = new LongSeqHolder();
            _resultPackage.ListEntries("", holdType, holdDescriptions, holdSuppSets);
    
            //save off the types and the number of entries
            _types = holdType.value;
            _entryDescriptions = holdDescriptions.value;
            // An empty package gives zero entries and a zero-length cache array.
            _entryCount = _types.length;
            _entries = new RequesterAbstractEntry[_entryCount];

            if (_logger != null)
            {
                // The class name is used as the logger category for info logging.
                Class theClass = classRequesterResultPackage == null ? (classRequesterResultPackage = classForName("com.ralnoro.services.publish.requester.RequesterResultPackage")) : classRequesterResultPackage;
                if (_logger.isInfoEnabled(theClass.getName()))
                {
                    String msg;
                    String className = theClass.getName();
                    msg = Message.format(RB.getResources(), "RRP.entryCnt.fmt.txt", new Integer(_entryCount));
                    _logger.info(msg, className);
                    for (int i = 0; i < _entryCount; i++)
                    {
                        // Logs each entry's index, type code and description at info level.
                        msg = Message.format(RB.getResources(), "RRP.entry.fmt.txt", Integer.toString(i), Integer.toString(_types[i].value()), _entryDescriptions[i]);
                        _logger.info(msg, className);
                    }
                }
            }
        }catch(GenericError gex)    
        {
            String msg = Message.format(RB.getResources(), "COM.tran.ex.fmt.txt", gex.toString());     
            throw new TransportException(gex, msg);
        }
    }    
    
    /**
     * call through to subSetNameValuePairs on RequesterAbstractEntry
     * @throws com.ralnoro.services.TransportException if
     *   a CORBA error occurs processing the name value pairs
     * @throws java.rmi.RemoteException if
     *  a CORBA client error occurs processing the name value pairs
     */
    protected void subSetNameValuePairs() throws TransportException, RemoteException
    {  
        try
        {

            VariableArray2dOfStringHolder holdNVPairs = new VariableArray2dOfStringHolder();
            // Name and value pairs are fetched from the server each time the superclass calls this
            // method.
            _resultPackage.GetNameValuePairs(holdNVPairs);
            
            setNameValuePairs(holdNVPairs);
        }catch(GenericError gex)    
        {
            String msg = Message.format(RB.getResources(), "COM.tran.ex.fmt.txt", gex.toString());     
            throw new TransportException(gex, msg);
        }
    }
    
    /**
     * Returns the workspace
     */
    IWorkspace getWorkspace()
    {
        //if we have a parent, we can just ask it
        if (_workspace == null && _parentRequesterResultPackage != null)
            _workspace = _parentRequesterResultPackage.getWorkspace();

        //if it's still null, we need to go chase it - 
        //get the parent until we run out, then get the workspace from the service provider
        if (_workspace == null)
            setWorkspace();

        return _workspace;
    }
    /**
     * Walks up to the top-level package and obtains the workspace
     * from its package service.
     */
    private void setWorkspace()
    {
        // Climbs container links until a container is not a result package; that container is
        // taken to be the package service.
        IResultPackage currentPackage = _resultPackage;
        IResultPackage parentPackage;
        org.omg.CORBA.Object parentObject;
        boolean keepGoing = true;
        while (keepGoing)
        {
            parentObject = currentPackage.Container();
            parentPackage = IResultPackageHelper.narrow(parentObject);
            if (parentPackage == null)
            {
                //we're at the top
                keepGoing = false;    
                //now get the IWorkspace
                //get provider from package service
                IResultPackageService rps = IResultPackageServiceHelper.narrow(parentObject);
                // Workspace chain: package service to utilities to workspace, narrowing at each
                // step.
                org.omg.CORBA.Object util = rps.Parent();
                IUtilities utils = IUtilitiesHelper.narrow(util);
                _workspace = IWorkspaceHelper.narrow(utils.Parent());
            }
            else{
                currentPackage = parentPackage;
            }
        }
    }   
    
    protected String getUniqueId()
    {
        return _uniqueId;
    }
    
    public void contextStateChanged(SessionContextStateChangedEvent scsce) throws RemoteException
    {
        int type = scsce.getStateChange();
        //see if the session has been destroyed
        if (type == 2)
        {
            if (_logger != null)
                if (_logger.isDebugEnabled((classRequesterResultPackage == null ? (classRequesterResultPackage = classForName("com.ralnoro.services.publish.requester.RequesterResultPackage")) : classRequesterResultPackage).getName()))
                _logger.debug(RB.getStringResource("RRP.sessnDstryd.txt"), (classRequesterResultPackage == null ? (classRequesterResultPackage = classForName("com.ralnoro.services.publish.requester.RequesterResultPackage")) : classRequesterResultPackage).getName());
            
            //we do not care about trying to remove from the session since it has been destroyed
            _sessionContext = null;
            
            try
            {
                // close throws IllegalStateException for a nested package or one already closed;
                // that case is logged, not rethrown.
                close();
            }
            catch (IllegalStateException isexCatch)
            {
                //not expected here; log it and continue
                if (_logger != null)
                    _logger.warn(RB.getStringResource("RRP.unexpDstryErr.txt"), (classRequesterResultPackage == null ? (classRequesterResultPackage = classForName("com.ralnoro.services.publish.requester.RequesterResultPackage")) : classRequesterResultPackage).getName(), isexCatch);    
            }
            
        } else if (type == 1)
        {
            if (_logger != null)
                if (_logger.isDebugEnabled((classRequesterResultPackage == null ? (classRequesterResultPackage = classForName("com.ralnoro.services.publish.requester.RequesterResultPackage")) : classRequesterResultPackage).getName()))
                _logger.debug(RB.getStringResource("RRP.rmvdFrmSessn.txt"), (classRequesterResultPackage == null ? (classRequesterResultPackage = classForName("com.ralnoro.services.publish.requester.RequesterResultPackage")) : classRequesterResultPackage).getName());
        }
    } 
    
    /**
     * get the java bean-type representation of this entry
     * @throws TransportException if a transport error occurs building the event
     * @throws RemoteException if a remote error occurs querying the entry
     */
    public EventDataInterface getEventData()
        throws TransportException, RemoteException
    {
        ResultPackageEventBuilder builder = new ResultPackageEventBuilder();
        // Event source tag is "requester"; the name is always null here.
        return builder.buildEvent(this, getName(), null, "requester", null);
    }


    static  Class classForName(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            // A missing class becomes a NoClassDefFoundError, an unchecked error.
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }
     
}
