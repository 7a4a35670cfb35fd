package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.DataTable;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.DeployedDataPackage;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.File;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdLibGenInterface;
import com.ralnoro.metadata.remote.MdModelUtil;
import com.ralnoro.metadata.remote.PhysicalTable;
import com.ralnoro.metadata.remote.RelationalSchema;
import com.ralnoro.metadata.remote.SASLibrary;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.metadata.remote.impl.SASLibraryImpl;
import com.ralnoro.metadata.remote.impl.SASLibraryImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.VersionIncompatibleException;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.util.Names;
import com.ralnoro.services.util.UpgradeInterface;
import com.ralnoro.storage.editableproperties.PropertyList;
import com.ralnoro.storage.editableproperties.PropertyMap;
import com.ralnoro.storage.editableproperties.UnexpectedSubstitutionException;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 *	OMR class for the SAS Library.
 *	<p>
 *	This is an OMR class for a library object in a metadata repository.
 *	The JOMA type for this object is SASLibrary.
 *	
 */
public class OMRSASLibrary extends OMRRelationalSchema implements SASLibraryInterface, com.ralnoro.storage.editableproperties.LocalizableProperties, com.ralnoro.storage.editableproperties.SubstitutionProperties, UpgradeInterface
{
	private static final long serialVersionUID = -5425249318326300231L;

	public static final UsageVersion OLDEST_VERSION = new UsageVersion(0, 0);
	public static final UsageVersion CURRENT_VERSION = new UsageVersion(1, 0);

	/** Lazily loaded class object for this type. */
	static Class metadataClass;

	protected OMRSASLibrary(Class theType) throws RemoteException
	{
		super(theType);
	}

	/**
	 *	Constructor making a new object.
	 *	@throws RemoteException Communication exception.
	 *
	 */
    public OMRSASLibrary() throws RemoteException {
        // The class object is loaded once and cached in metadataClass; a race may load it twice,
        // which gives the same Class.
        this(
                (metadataClass == null) ?
                        (OMRSASLibrary.metadataClass = OMRSASLibrary.loadClass("com.ralnoro.services.information.metadata.OMRSASLibrary")) :
                        (metadataClass));
    }

	protected OMRSASLibrary(SASLibrary obj, Class theType) throws RemoteException
	{
		super(obj, theType);
	}

	/**
	 *	Constructor wrapping an existing repository Object.
	 *	@param obj Referenced repository object.
	 *	@throws RemoteException Communication exception.
	 *
	 */
    public OMRSASLibrary(SASLibrary obj) throws RemoteException {
        this(obj,
                (metadataClass == null) ?
                        (OMRSASLibrary.metadataClass = OMRSASLibrary.loadClass("com.ralnoro.services.information.metadata.OMRSASLibrary")) :
                        (metadataClass));
        // Wrapped objects get their compatibility flags from their stored usage version against
        // the range 0.0 to 1.0.
        setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
    }

	protected OMRSASLibrary(SASLibraryImpl obj, Class theType) throws RemoteException
	{
		super(obj, theType);
	}

	/**
	 *	Constructor wrapping an existing repository Object.
	 *	@param obj Referenced repository object.
	 *	@throws RemoteException Communication exception.
	 *
	 */
    public OMRSASLibrary(SASLibraryImpl obj) throws RemoteException {
        this(obj,
                (metadataClass == null) ?
                        (OMRSASLibrary.metadataClass = OMRSASLibrary.loadClass("com.ralnoro.services.information.metadata.OMRSASLibrary")) :
                        (metadataClass));
        setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
    }

	protected OMRSASLibrary(SASLibraryImpl_Stub obj, Class theType) throws RemoteException
	{
		super(obj, theType);
	}

	/**
	 *	Constructor wrapping an existing repository Object.
	 *	@param obj Referenced repository object.
	 *	@throws RemoteException Communication exception.
	 *
	 */
    public OMRSASLibrary(SASLibraryImpl_Stub obj) throws RemoteException {
        this(obj,
                (metadataClass == null) ?
                        (OMRSASLibrary.metadataClass = OMRSASLibrary.loadClass("com.ralnoro.services.information.metadata.OMRSASLibrary")) :
                        (metadataClass));
        setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
    }
	
	/**
	 *	Instantiate a new metadata object.
	 *	<p>
	 *	The repository interface <tt>repos</tt> and the <tt>name</tt> are required.
	 *	If <tt>parent</tt> is given, the new object is added to that folder.
	 *	Errors while creating the object are logged.
	 *	<p>
	 *	@param		repos		Owning repository (required).
	 *	@param		name		Name of the object (required).
	 *	@param		parent		Containing folder (optional).
	 *	@throws		RemoteException Communication exception.
	 *	@throws		IllegalArgumentException If <tt>repos</tt> or <tt>name</tt> is null.
	 */
    public OMRSASLibrary(RepositoryInterface repos, String name,
                         FolderInterface parent) throws RemoteException {
        super(
                (metadataClass == null) ?
                        (OMRSASLibrary.metadataClass = OMRSASLibrary.loadClass("com.ralnoro.services.information.metadata.OMRSASLibrary")) :
                        (metadataClass));
        // Checked before the try block so a missing argument throws IllegalArgumentException
        // instead of being logged like creation errors below.
        if ((repos == null) || (name == null))
            throw new IllegalArgumentException();

        try {
            OMIRepositoryInterface omirepository = (OMIRepositoryInterface) repos;
            SASLibrary sasLibrary = (SASLibrary) omirepository.createMetadata(name, "SASLibrary");
            sasLibrary.setPublicType("Library");
            // New objects are stamped with the current usage version so later compatibility checks
            // accept them for both read and write.
            sasLibrary.setUsageVersion(CURRENT_VERSION.encode());
            
            // The compatibility flags are set directly, not through setCompatibility, because this
            // object was just created at the current version.
            _isCompatible = true;
            _isReadCompatible = true;
            _repositoryObject = sasLibrary;
            // The flag value 2 is set together with the new repository object; other code reads
            // it, so keep it paired with the assignment above.
            _repositoryFlag = 2;
            setRepository(repos);
            // The parent link is made only after the repository is set, since adding to a folder
            // may need it; any failure to add is ignored and the object still exists unfiled.
            if (parent != null)
			{ //link up to parent
				try
				{
					parent.addItem(this);
				}
				catch (Exception e)
				{
				}
			}
        } catch (Throwable cause) {
            // Any failure, including a failed cast of repos, is logged and rethrown as a
            // RemoteException.
            logMessage(30000, RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRSASLibrary", cause);
            throw new RemoteException(cause.getMessage(), cause);
        }
    }
	
	/**
	 *	Get the PublicType string.
	 *	<p>
	 *	Returns the PublicType for this instance as specified by the object.
	 *	<p>
	 *	@return The PublicType value, or the string value "Library" if none is set.
	 *	@throws RemoteException Communication exception.
	 */
	public String getType() throws RemoteException
	{
		if (_repositoryObject != null)
		{
			SASLibrary asl = (SASLibrary) _repositoryObject;
			// A null PublicType falls back to "Library", the same value new objects are given.
			if (asl.getPublicType() != null)
			{
				return asl.getPublicType();
			}
		}
		return "Library";
	}
	
	/**
	 *	If true this library can be used to create dbms libname statements.
	 *	<p>
	 *	@return True => Libname.
	 *	@throws ServiceException Exception with cause, if something goes wrong.
	 *	@throws RemoteException Communication exception.
	 */
	public boolean isDBMSLibname() throws ServiceException, RemoteException
	{
		// Every accessor checks the connection first and then the version flag: readers need read
		// compatibility, setters need full compatibility.
		this.checkPulse(true);
		if (!_isReadCompatible)
			throw new VersionIncompatibleException(this.getClass().getName(), OMRSASLibrary.CURRENT_VERSION, this.getUsageVersion());

		SASLibrary iObj = (SASLibrary) _repositoryObject;
		// The repository stores these flags as integers; any nonzero value means true, and setters
		// write only 0 or 1.
		return iObj.getIsDBMSLibname() != 0;
	}
	
	/**
	 *	Set the DBMSLibname flag.
	 *	<p>
	 *	@param newVal New value.
	 *	@throws ServiceException Exception with cause, if something goes wrong.
	 *	@throws RemoteException Communication exception.
	 */
	public void setIsDBMSLibname(boolean newVal) throws ServiceException, RemoteException
	{
		this.checkPulse(true);
		if (!_isCompatible)
			throw new VersionIncompatibleException(this.getClass().getName(), OMRSASLibrary.CURRENT_VERSION, this.getUsageVersion());

		SASLibrary iObj = (SASLibrary) _repositoryObject;
		iObj.setIsDBMSLibname(newVal ? 1 : 0);
	}

	/**
	 *	Get the engine property.
	 *	<p>
	 *	@return The engine, or null.
	 *	@throws ServiceException Exception with cause, if something goes wrong.
	 *	@throws RemoteException Communication exception.
	 */
	public String getEngine() throws ServiceException, RemoteException
	{
		this.checkPulse(true);
		if (!_isReadCompatible)
			throw new VersionIncompatibleException(this.getClass().getName(), OMRSASLibrary.CURRENT_VERSION, this.getUsageVersion());

		SASLibrary iObj = (SASLibrary) _repositoryObject;
		return iObj.getEngine();
	}

	/**
	 *	Set the engine.
	 *	<p>
	 *	@param engine Engine.
	 *	@throws ServiceException Exception with cause, if something goes wrong.
	 *	@throws RemoteException Communication exception.
	 */
	public void setEngine(String engine) throws ServiceException, RemoteException
	{
		this.checkPulse(true);
		if (!_isCompatible)
			throw new VersionIncompatibleException(this.getClass().getName(), OMRSASLibrary.CURRENT_VERSION, this.getUsageVersion());

		SASLibrary iObj = (SASLibrary) _repositoryObject;
		iObj.setEngine(engine);
	}

	/**
	 *	Get the libref property.
	 *	<p>
	 *	@return The libref, or null.
	 *	@throws ServiceException Exception with cause, if something goes wrong.
	 *	@throws RemoteException Communication exception.
	 */
	public String getLibref() throws ServiceException, RemoteException
	{
		this.checkPulse(true);
		if (!_isReadCompatible)
			throw new VersionIncompatibleException(this.getClass().getName(), OMRSASLibrary.CURRENT_VERSION, this.getUsageVersion());

		SASLibrary iObj = (SASLibrary) _repositoryObject;
		return iObj.getLibref();
	}
	
	/**
	 *	Set the libref.
	 *	<p>
	 *	@param libref Libref.
	 *	@throws ServiceException Exception with cause, if something goes wrong.
	 *	@throws RemoteException Communication exception.
	 */
	public void setLibref(String libref) throws ServiceException, RemoteException
	{
		this.checkPulse(true);
		if (!_isCompatible)
			throw new VersionIncompatibleException(this.getClass().getName(), OMRSASLibrary.CURRENT_VERSION, this.getUsageVersion());

		SASLibrary iObj = (SASLibrary) _repositoryObject;
		iObj.setLibref(libref);
	}
	
	/**
	 *	If true then this libref has already been created and dosen't need to be created with a libname statement.
	 *	<p>
	 *	@return True if the library is preassigned.
	 *	@throws ServiceException Exception with cause, if something goes wrong.
	 *	@throws RemoteException Communication exception.
	 */
	public boolean isPreassigned() throws ServiceException, RemoteException
	{
		this.checkPulse(true);
		if (!_isReadCompatible)
			throw new VersionIncompatibleException(this.getClass().getName(), OMRSASLibrary.CURRENT_VERSION, this.getUsageVersion());

		SASLibrary iObj = (SASLibrary) _repositoryObject;
		return iObj.getIsPreassigned() != 0;
	}
	
	/**
	 *	Set the preassigned flag.
	 *	<p>
	 *	@param newVal New value.
	 *	@throws ServiceException Exception with cause, if something goes wrong.
	 *	@throws RemoteException Communication exception.
	 */
	public void setIsPreassigned(boolean newVal) throws ServiceException, RemoteException
	{
		this.checkPulse(true);
		if (!_isCompatible)
			throw new VersionIncompatibleException(this.getClass().getName(), OMRSASLibrary.CURRENT_VERSION, this.getUsageVersion());

		SASLibrary iObj = (SASLibrary) _repositoryObject;
		iObj.setIsPreassigned(newVal ? 1 : 0);
	}

	/**
	 *	Returns a list of the physical tables.
	 *	<p>
	 *	<em>Be warned:</em>
	 *	This could be a long list.
	 *	<p>
	 *	@return List of objects.
	 *	@throws ServiceException Exception with cause, if something goes wrong.
	 *	@throws RemoteException Communication exception.
	 */
	public List getPhysicalTables() throws ServiceException, RemoteException
	{
		this.checkPulse(true);
		if (!_isReadCompatible)
			throw new VersionIncompatibleException(this.getClass().getName(), OMRSASLibrary.CURRENT_VERSION, this.getUsageVersion());

		ArrayList al = new ArrayList();
		RelationalSchema iSchema = (RelationalSchema) _repositoryObject;
		try
		{
			List tables = iSchema.getTables();
			Iterator tIt = tables.iterator();
			while (tIt.hasNext())
			{
				DataTable iTable = (DataTable) tIt.next();
				// Tables of other DataTable kinds are skipped; only physical tables are converted
				// and returned.
				if (iTable instanceof PhysicalTable)
				{
					//add this table after converting to an Information-API metadata object
					MetadataInterface infTable = _repository.factoryProcess(iTable);
					al.add(infTable);
				}
			}
			return al;
		}
		catch (MdException mdex)
		{
			throw new ServiceException(mdex, mdex.getMessage());
		}
	}
	
	/**
	 *	Creates a libref that can be used to reference this library.
	 *	<p>
	 *	@return Libref.
	 *	@throws ServiceException Exception with cause, if something goes wrong.
	 *	@throws RemoteException Communication exception.
	 */
	public String generateLibref() throws ServiceException, RemoteException
	{
		this.checkPulse(true);
		if (!_isReadCompatible)
			throw new VersionIncompatibleException(this.getClass().getName(), OMRSASLibrary.CURRENT_VERSION, this.getUsageVersion());

		return this.generateLibref(null, true, true, false);
	}
	
	/**
	 *	Creates a libref that can be used to reference this library.
	 *	<p>
	 *	@param prompt				Used to prompt the user for values if missing data is needed for assigning the library.
	 *								Use <kbd>null</kbd> if you do not want users to be prompted.
	 *	@param encodePasswords		<kbd>true</kbd> means passwords encoded.
	 *	@param genFilenameForXMLLibs	<kbd>true</kbd> means file names are generated for XML libraries.
	 *	@param ignorePreassigned	<kbd>true</kbd> means ignore the preassigned flag.
	 *	@return						Libref.
	 *	@throws ServiceException Exception with cause, if something goes wrong.
	 *	@throws RemoteException Communication exception.
	 */
	public String generateLibref(String prompt, boolean encodePasswords, boolean genFilenameForXMLLibs, boolean ignorePreassigned) throws ServiceException, RemoteException
	{
		this.checkPulse(true);
		if (!_isReadCompatible)
			throw new VersionIncompatibleException(this.getClass().getName(), OMRSASLibrary.CURRENT_VERSION, this.getUsageVersion());
		
		SASLibrary iMeta = (SASLibrary) _repositoryObject;
		try
		{
			UserContextInterface resolver = _repository.getUserContext();
			// The four flags are passed to the generator as given; the no-argument form uses no
			// prompt, encoded passwords, generated XML file names, and honours the preassigned
			// flag.
			MdLibGenInterface libgen = MdModelUtil.getInstance(resolver, prompt, encodePasswords, genFilenameForXMLLibs, ignorePreassigned);
			String result = libgen.genLibname(iMeta);
			return result;
		}
		catch (MdException mdex)
		{
			throw new ServiceException(mdex, mdex.getMessage());
		}
	}
	
	/**
	 *	Creates a libref map that can be used to reference this library.
	 *	<p>
	 *	@param prompt				Used to prompt the user for values if missing data is needed for assigning the library.
	 *								Use <kbd>null</kbd> if you do not want users to be prompted.
	 *	@param encodePasswords		<kbd>true</kbd> means passwords encoded.
	 *	@param genFilenameForXMLLibs	<kbd>true</kbd> means file names are generated for XML libraries.
	 *	@param ignorePreassigned	<kbd>true</kbd> means ignore the preassigned flag.
	 *	@param overrideLibname		Not used.
	 *	@return						Map describing the library assignment.
	 *	@throws ServiceException Exception with cause, if something goes wrong.
	 *	@throws RemoteException Communication exception.
	 */
	public Map generateLibrefMap(String prompt, boolean encodePasswords, boolean genFilenameForXMLLibs, boolean ignorePreassigned, String overrideLibname) throws ServiceException, RemoteException
	{
		this.checkPulse(true);
		if (!_isReadCompatible)
			throw new VersionIncompatibleException(this.getClass().getName(), OMRSASLibrary.CURRENT_VERSION, this.getUsageVersion());
		
		SASLibrary iMeta = (SASLibrary) _repositoryObject;
		try
		{
			UserContextInterface resolver = _repository.getUserContext();
			MdLibGenInterface libgen = MdModelUtil.getInstance(resolver, prompt, encodePasswords, genFilenameForXMLLibs, ignorePreassigned);
			// The overrideLibname argument is not passed on; the generator always receives null
			// here.
			Map result = libgen.genAssignLibrefMap(iMeta, null);
			return result;
		}
		catch (MdException mdex)
		{
			throw new ServiceException(mdex, mdex.getMessage());
		}
	}
	
	/**
	 *	Returns a list of the workspace servers that use this library.
	 *	<p>
	 *	Workspace servers deployed directly for this library are included,
	 *	as are workspace servers used by server contexts of this library.
	 *	<p>
	 *	@return List of objects, or an empty list.
	 *	@throws ServiceException Exception with cause, if something goes wrong.
	 *	@throws RemoteException Communication exception.
	 */
	public List getWorkspaceServers() throws ServiceException, RemoteException
	{
		this.checkPulse(true);
		if (!_isReadCompatible)
			throw new VersionIncompatibleException(this.getClass().getName(), OMRSASLibrary.CURRENT_VERSION, this.getUsageVersion());

		ArrayList al = new ArrayList();
		SASLibrary iSASLib = (SASLibrary) _repositoryObject;
		try
		{
			List workspaces = iSASLib.getDeployedComponents();
			Iterator wsIt = workspaces.iterator();
			while (wsIt.hasNext())
			{
				DeployedComponent iDC = (DeployedComponent) wsIt.next();
				// A logical server counts as a workspace server only when its class identifier
				// matches this value, compared without regard to case.
				if ((iDC instanceof LogicalServer) && ("440196d4-90f0-11d0-9f41-00a024bb830c".equalsIgnoreCase(iDC.getClassIdentifier())))
				{
					//add this server after converting to an Information-API metadata object
					MetadataInterface infServer = _repository.factoryProcess(iDC);
					al.add(infServer);
				}
				else if (iDC instanceof ServerContext)
				{
					//collect the workspace servers used by this server context
					List logicalServerList = iDC.getUsingComponents();
					Iterator lsIt = logicalServerList.iterator();
					while (lsIt.hasNext())
					{
						DeployedComponent iLS = (DeployedComponent) lsIt.next();
						if ((iLS instanceof LogicalServer) && ("440196d4-90f0-11d0-9f41-00a024bb830c".equalsIgnoreCase(iLS.getClassIdentifier())))
						{
							//add this server after converting to an Information-API metadata object
							MetadataInterface infServer = _repository.factoryProcess(iLS);
							al.add(infServer);
						}			
					}
				}
			}
			return al;
		}
		catch (MdException mdex)
		{
			throw new ServiceException(mdex, mdex.getMessage());
		}
	}

	/* Implementing LocalizableProperties*/
    /**
     *  Gets LocalizableProperties for this object.
     *	This returns the default localizable properties.
	 * @return PropertyList containing objects which will be localized.
	 */
	public PropertyList getLocalizableProperties()
	{
		return getDefaultLocalizableProperties();
	}
	
    /**
     *  Sets the properties whose values should be set from Localizable properties.
     * @param	map Map of the localized property values.
	 */
	public void setLocalizableProperties(PropertyMap map)
	{
		setDefaultLocalizableProperties(map);
	}

	/* Implementing SubstitutionProperties*/
    /**
     *  Gets SubstitutionProperties for this object.
	 * @return PropertyList containing objects which may have property values which should be prompted for to be meaningfully customized inside this object.
	 * @throws UnexpectedSubstitutionException if something goes wrong.
	 */
	public PropertyList getSubstitutionProperties() throws UnexpectedSubstitutionException
	{
		PropertyList retval = new PropertyList();
		try
		{
			//Substitution property for DirPath or FilePath depending on assignment type
			int countNumber = 0;	//number of DirPath properties set to be returned
			AssociationList assocList = ((SASLibrary) _repositoryObject).getUsingPackages(true);
			// A null or empty package list returns an empty property list with no server
			// properties.
			if ((assocList != null) && (assocList.size() > 0))
			{
				for (int j = 0; j < assocList.size(); j++)
				{
					DeployedDataPackage iDDP = (DeployedDataPackage)  assocList.get(j);
					if (iDDP instanceof com.ralnoro.metadata.remote.Directory)
					{
						countNumber++;
						// A single associated package gets a plain "DirPath" key; with two or
						// more, each gets an indexed key whose index is its position plus one, so
						// the second package in a list of three is "DirPath" index 2.
						if ((j == 0) && (assocList.size() == 1))
						{
							retval.addProperty("DirPath",((Directory)iDDP).getDirectoryName());
						}
						else
						{
							// The index follows the package's position in the whole list, not a
							// count of directories, so indexes can skip numbers when files and
							// directories are mixed.
							retval.addProperty("DirPath",j+1,((Directory)iDDP).getDirectoryName());
						}
					}
					else if (iDDP instanceof com.ralnoro.metadata.remote.File)
					{
						// Files use the same naming rule as directories: plain "FilePath" when
						// they are the only package, otherwise indexed by position plus one.
						if ((j == 0) && (assocList.size() == 1))
						{
							retval.addProperty("FilePath",((File)iDDP).getFileName());
						}
						else
						{
							retval.addProperty("FilePath",j+1,((File)iDDP).getFileName());
						}
					}
					
				}
				
				//Substitution property for "what server to run on" when setting DirPath properties
				//Only do this if we have >0 DirPath properties
				AssociationList dcList = ((SASLibrary) _repositoryObject).getDeployedComponents();
				if ((dcList != null) && (dcList.size() > 0))
				{
					// The server scope list is built only when at least one directory was found;
					// libraries whose packages are all files get no ApplicationServer properties.
					if (countNumber > 0)
					{
						PropertyList appserverScope = new PropertyList();
						int serverCount = 0;
						Iterator dcListIt = dcList.iterator();
						while (dcListIt.hasNext())
						{
							Object nextDC = dcListIt.next();
							if (!(nextDC instanceof ServerContext))
							{
								continue;
							}
							ServerContext iCtx = (ServerContext) nextDC;
							// Only server contexts with this class identifier are offered as
							// choices, numbered from 1 in the order the deployed components are
							// returned.
							if (iCtx.getClassIdentifier().equalsIgnoreCase("SAS Application Server"))
							{
								serverCount++;
								appserverScope.addProperty("ApplicationServer",serverCount, ((ServerContext) nextDC).getName());
							}
						}
		
						retval.addBlankLine();
						retval.addComment(RB.getStringResource("OMRSASLibrary.appServerPropertiesWarning1.txt"));
						retval.addComment(RB.getStringResource("OMRSASLibrary.appServerPropertiesWarning2.txt"));
						retval.addComment(RB.getStringResource("OMRSASLibrary.appServerPropertiesWarning3.txt"));
						
						// The same scope list is attached under each directory key, using the same
						// plain or indexed key the first pass gave that directory, so the two
						// passes must keep the same key rule.
						for (int j = 0; j < assocList.size(); j++)
						{
							DeployedDataPackage iDDP = (DeployedDataPackage)  assocList.get(j);
							if (iDDP instanceof com.ralnoro.metadata.remote.Directory)
							{
								if ((j == 0) && (assocList.size() == 1))
								{
									retval.addProperty("DirPath",appserverScope);
								}
								else
								{
									retval.addProperty("DirPath",j+1,appserverScope);
								}
							}
						}
					}
				}
			}
		}
		catch (MdException mdex)
		{
			throw new UnexpectedSubstitutionException(mdex);
		}
		catch (RemoteException re)
		{
			throw new UnexpectedSubstitutionException(re);
		}
		
		return retval;
	}
	
    /**
     *  Sets the properties whose values should be set from Substitution properties if they do not resolve to values.
     *  <p><strong><em>Note:</em></strong>
     *  Developers should use <code>getSubstitutionProperties()</code> to get the correct names and keys for scalar and indexed properties.
	 *  @param map PropertyMap containing the final substitution values.
	 * @throws UnexpectedSubstitutionException if something goes wrong.
	 */
	public void setSubstitutionProperties(PropertyMap map) throws UnexpectedSubstitutionException
	{
		try
		{
			// Keys are matched by position, so the package order here must be the same as when
			// getSubstitutionProperties built the keys.
			AssociationList assocList = ((SASLibrary) _repositoryObject).getUsingPackages(true);

			for (int j = 0; j < assocList.size(); j++)
			{
				DeployedDataPackage iDDP = (DeployedDataPackage)  assocList.get(j);

				if (iDDP instanceof com.ralnoro.metadata.remote.Directory)
				{
					// The plain key is used only for a single package that the map contains;
					// otherwise the indexed key is looked up, and a package with no matching key
					// is left unchanged.
					if ((j == 0) && (assocList.size() == 1) && map.containsProperty("DirPath"))
					{
						String newPath = map.getProperty("DirPath");
						// The directory name is written only when the new value is not the same
						// string reference as the current one, so an equal but distinct string is
						// still written back.
						if (newPath != ((Directory)iDDP).getDirectoryName())
						{
							((Directory)iDDP).setDirectoryName(newPath);
						}
					}
					else
					{
						// This branch is also reached when there is a single package but the map
						// has no plain "DirPath", so an indexed value at 1 is still applied then.
						if (map.containsIndexedProperty("DirPath",j+1))
						{
							String newPath = map.getProperty("DirPath",j+1);
							if (newPath != ((Directory)iDDP).getDirectoryName())
							{
								((Directory)iDDP).setDirectoryName(newPath);
							}
						}//else no property defined
					}
				}
				else if (iDDP instanceof com.ralnoro.metadata.remote.File)
				{
					if ((j == 0) && (assocList.size() == 1) && map.containsProperty("FilePath"))
					{
						String newPath = map.getProperty("FilePath");
						if (newPath != ((File)iDDP).getFileName())
						{
							((File)iDDP).setFileName(newPath);
						}
					}
					else
					{
						if (map.containsIndexedProperty("FilePath",j+1))
						{
							String newPath = map.getProperty("FilePath",j+1);
							if (newPath != ((File)iDDP).getFileName())
							{
								((File)iDDP).setFileName(newPath);
							}
						}//else no property defined
					}
				}//only Directory and File are handled
			}				
		}
		catch (MdException mdex)
		{
			throw new UnexpectedSubstitutionException(mdex);
		}
		catch (RemoteException re)
		{
			throw new UnexpectedSubstitutionException(re);
		}
	}

	/* Implementing UpgradeInterface */

	/**
	 *	Upgrade this object from its previous version.
	 *	<p>
	 *	@throws ServiceException Exception with cause, if something goes wrong.
	 *	@throws RemoteException Communication exception.
	 */
	public void upgradeFromPreviousVersion() throws ServiceException, RemoteException
	{
		//check for version compatibility
		if (!this.getUsageVersion().isCompatible(new UsageVersion(0, 0), OMRSASLibrary.CURRENT_VERSION))
			throw new VersionIncompatibleException(this.getClass().getName(), OMRSASLibrary.CURRENT_VERSION, this.getUsageVersion());

		SASLibrary jomaObject = (SASLibrary) _repositoryObject;

		// Only values that differ are written, so running the upgrade again on a current object
		// makes no changes to type or version.
		if (!"Library".equals(jomaObject.getPublicType()))
			jomaObject.setPublicType("Library");

		// The version is only ever raised, never lowered, for objects stored with a newer encoded
		// version.
		if (jomaObject.getUsageVersion() < OMRSASLibrary.CURRENT_VERSION.encode())
			jomaObject.setUsageVersion(OMRSASLibrary.CURRENT_VERSION.encode());
		
		FolderInterface targetFolder = getParent();
		// Libraries in the DI Studio ungrouped folder outside a project repository
		// are moved into a subfolder of the shared data folder.
        if (targetFolder != null && FolderUtil.isDIStudioUngroupedFolder(targetFolder)) 
        {
            // A library in the ungrouped folder stays there only inside a project repository;
            // elsewhere it is treated as having no folder and is rehomed.
            if (!FolderUtil.isInProjectRepository(this, targetFolder))
                targetFolder = null;
        }
        if (targetFolder == null)
        {
		    // Unfiled libraries go into a subfolder of the shared data folder named after the
		    // library, reusing an existing subfolder before making one.
		    FolderInterface dataLibFolder = FolderUtil.makeSharedDataFolder(this);
            if (dataLibFolder != null)
            {
                // The library name is mapped to an object name so the subfolder lookup and
                // creation use the same key.
                String folderNameForObject = Names.mapNameToOMRObjectName(this.getName());
                targetFolder = dataLibFolder.getSubfolder(folderNameForObject);
			    if (targetFolder == null)
			    	targetFolder = dataLibFolder.makeSubfolder(folderNameForObject);
            }
		}
        // This runs even when no folder could be found, in which case null is passed.
        validateNameAndFolder(targetFolder);
	}

    /**
     *  Load a class into memory.
     *  @param  className   Class name to load.
     *  @return Class object loaded, or <code>NoClassDefFoundError</code>
     *              created and populated with a <code>ClassNotFoundException</code> exception as the cause.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // The checked ClassNotFoundException becomes an unchecked error, so constructors can
            // call this inside an expression; the original exception is kept as the cause.
            throw (NoClassDefFoundError) (new NoClassDefFoundError()).initCause(e);
        }
    }

}
