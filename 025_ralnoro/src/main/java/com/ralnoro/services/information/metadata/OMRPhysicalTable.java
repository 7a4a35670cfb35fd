package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Column;
import com.ralnoro.metadata.remote.DataTable;
import com.ralnoro.metadata.remote.DatabaseSchema;
import com.ralnoro.metadata.remote.DeployedDataPackage;
import com.ralnoro.metadata.remote.ForeignKey;
import com.ralnoro.metadata.remote.Index;
import com.ralnoro.metadata.remote.KeyAssociation;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.PhysicalTable;
import com.ralnoro.metadata.remote.PrimaryType;
import com.ralnoro.metadata.remote.RelationalSchema;
import com.ralnoro.metadata.remote.SASLibrary;
import com.ralnoro.metadata.remote.UniqueKey;
import com.ralnoro.metadata.remote.impl.PhysicalTableImpl;
import com.ralnoro.metadata.remote.impl.PhysicalTableImpl_Stub;
import com.ralnoro.prompts.definitions.BaseFileDefinition;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.groups.PromptGroupInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.MetadataServerInterface;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.VersionIncompatibleException;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.metadata.prompt.OMRPromptDefinitionInterface;
import com.ralnoro.services.information.metadata.prompt.OMRPromptGroupInterface;
import com.ralnoro.services.information.metadata.prompt.PromptsPersistUtil;
import com.ralnoro.services.util.Names;
import com.ralnoro.services.util.ProcessStatus;
import com.ralnoro.services.util.UpgradeInterface;
import com.ralnoro.services.util.XMLUtil;
import com.ralnoro.storage.editableproperties.LocalizableProperties;
import com.ralnoro.storage.editableproperties.PropertyList;
import com.ralnoro.storage.editableproperties.PropertyMap;
import com.ralnoro.storage.editableproperties.SubstitutionProperties;
import com.ralnoro.text.Message;
import com.ralnoro.util.UsageVersion;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * OMR implementation of a Physical Table's metadata.
 */
public class OMRPhysicalTable extends OMRRelationalTable implements PhysicalTableInterface, SubstitutionProperties, LocalizableProperties, UpgradeInterface {

    private static final long serialVersionUID = -7591433379231338232L;

    /**
     * for upgrade logic
     * The oldest version supported for upgrade.
     */
    public static final UsageVersion OLDEST_VERSION = new UsageVersion(0, 0);
    
    /**
     * for upgrade logic
     * Currently supported version of this object.
     */
    public static final UsageVersion CURRENT_VERSION = new UsageVersion(1, 0);    
    
    /**
     * The usage version set on the table before the upgrade is done, so that
     * a table whose upgrade failed stays below the current version.
     */
    public static final UsageVersion FAILED_UPGRADE_VERSION = new UsageVersion(0, 5);

    static Class class$com$sas$services$information$metadata$OMRPhysicalTable;

    static Class class$com$sas$metadata$remote$MdObjectStore;

    static Class class$com$sas$metadata$remote$Root;

    static Class class$com$sas$services$user$UserContextInterface;

    /**
     * Creates a new empty physical table object for the given subclass.
     * 
     * @exception RemoteException
     *                An exception that occurs on the server side.
     */
    protected OMRPhysicalTable(Class subClass) throws RemoteException {
        super(subClass);
    }

    /**
     * Constructor, creates a new empty physical table object.
     * 
     * @exception RemoteException
     *                An exception that occurs on the server side.
     */
    public OMRPhysicalTable() throws RemoteException {
        // Passes this class as the subclass so the superclass records it as the concrete type; the
        // field caches the Class lookup.
        this(class$com$sas$services$information$metadata$OMRPhysicalTable == null ? (class$com$sas$services$information$metadata$OMRPhysicalTable = class$("com.ralnoro.services.information.metadata.OMRPhysicalTable"))
                : class$com$sas$services$information$metadata$OMRPhysicalTable);
    }

    /**
     * Creates an OMRPhysicalTable object bound to the JOMA table specified.
     * 
     * @param repositoryObject
     *            The repository object for this table.
     * @param subClass
     *            The class of the subclass.
     * 
     * @exception RemoteException
     *                An exception that occurs on the server side.
     */
    protected OMRPhysicalTable(PhysicalTable repositoryObject, Class subClass) throws RemoteException {
        super(repositoryObject, subClass);
    }

    /**
     * Creates an OMRPhysicalTable object bound to the JOMA table specified.
     * 
     * @param repositoryObject
     *            The repository object for this table.
     * 
     * @exception RemoteException
     *                An exception that occurs on the server side.
     */
    public OMRPhysicalTable(PhysicalTable repositoryObject) throws RemoteException {
        this(repositoryObject, class$com$sas$services$information$metadata$OMRPhysicalTable == null ? (class$com$sas$services$information$metadata$OMRPhysicalTable = class$("com.ralnoro.services.information.metadata.OMRPhysicalTable"))
                : class$com$sas$services$information$metadata$OMRPhysicalTable);

        // Compatibility is computed only in the public binding constructors; the protected ones
        // leave it to the subclass.
        setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
    }

    /**
     * Creates an OMRPhysicalTable object bound to the JOMA PhysicalTableImpl
     * specified.
     * 
     * @param repositoryObject
     *            The repository object for this table.
     * @param subClass
     *            The class of the subclass.
     * 
     * @exception RemoteException
     *                An exception that occurs on the server side.
     */
    protected OMRPhysicalTable(PhysicalTableImpl repositoryObject, Class subClass) throws RemoteException {
        super(repositoryObject, subClass);
    }

    /**
     * Creates an OMRPhysicalTable object bound to the JOMA PhysicalTableImpl
     * specified.
     * 
     * @param repositoryObject
     *            The repository object for this table.
     * 
     * @exception RemoteException
     *                An exception that occurs on the server side.
     */
    public OMRPhysicalTable(PhysicalTableImpl repositoryObject) throws RemoteException {
        this(repositoryObject, class$com$sas$services$information$metadata$OMRPhysicalTable == null ? (class$com$sas$services$information$metadata$OMRPhysicalTable = class$("com.ralnoro.services.information.metadata.OMRPhysicalTable"))
                : class$com$sas$services$information$metadata$OMRPhysicalTable);

        setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
    }

    /**
     * Creates an OMRPhysicalTable object bound to the JOMA PhysicalTableImpl_Stub
     * specified.
     * 
     * @param repositoryObject
     *            The repository object for this table.
     * @param subClass
     *            The subclass type
     * 
     * 
     * @exception RemoteException
     *                An exception that occurs on the server side.
     */
    protected OMRPhysicalTable(PhysicalTableImpl_Stub repositoryObject, Class subClass) throws RemoteException {
        super(repositoryObject, subClass);
    }

    /**
     * Creates an OMRPhysicalTable object bound to the JOMA PhysicalTableImpl_Stub
     * specified.
     * 
     * @param repositoryObject
     *            The repository object for this table.
     * 
     * @exception RemoteException
     *                An exception that occurs on the server side.
     */
    public OMRPhysicalTable(PhysicalTableImpl_Stub repositoryObject) throws RemoteException {
        this(repositoryObject, class$com$sas$services$information$metadata$OMRPhysicalTable == null ? (class$com$sas$services$information$metadata$OMRPhysicalTable = class$("com.ralnoro.services.information.metadata.OMRPhysicalTable"))
                : class$com$sas$services$information$metadata$OMRPhysicalTable);

        setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
    }

    /**
     * Creates a new PhysicalTable in the repository and binds this object to
     * it.
     * 
     * @param repos
     *            The RepositoryInterface into which this new object is going.
     * @param name
     *            The name of this new object.
     * @param parent
     *            A place to put this object.
     * @exception IllegalArgumentException
     *                Thrown if <code>repos</code> or <code>name</code> is
     *                <code>null</code>.
     * @throws RemoteException
     *             RMI or other network exception
     */
    public OMRPhysicalTable(RepositoryInterface repos, String name, FolderInterface parent) throws RemoteException {
        super(class$com$sas$services$information$metadata$OMRPhysicalTable == null ? (class$com$sas$services$information$metadata$OMRPhysicalTable = class$("com.ralnoro.services.information.metadata.OMRPhysicalTable"))
                : class$com$sas$services$information$metadata$OMRPhysicalTable);

        // Both repos and name are required; otherwise IllegalArgumentException. Failures while
        // creating the object are logged and rethrown as a RemoteException.
        if ((repos != null) && (name != null)) {
            try {
                OMIRepositoryInterface omirepository = (OMIRepositoryInterface) repos;
                PhysicalTable an_object = (PhysicalTable) omirepository.createMetadata(name, "PhysicalTable");
                an_object.setPublicType("Table");
                // A newly created table is stamped with the current version and marked compatible
                // for read and write, so it needs no upgrade.
                an_object.setUsageVersion(CURRENT_VERSION.encode());
                _isCompatible = true;
                _isReadCompatible = true;
                _repositoryObject = an_object;
                _repositoryFlag = 2;
                setRepository(repos);
                if (parent != null) {
                    try {
                        // Failure to add to the parent folder is ignored; the table stays created
                        // without a folder.
                        parent.addItem(this);
                    } catch (Exception dropIt) {
                        // ignore
                    }
                }
            } catch (Throwable re) {
                logMessage(30000, RB.getStringResource("Metadata.accessexcept.msg.txt"),
                        "com.ralnoro.services.information.metadata.OMRPhysicalTable", re);
                throw new RemoteException(re.getMessage(), re);
            }
        } else {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Returns a description of what this object is.
     * 
     * @return A string describing this object
     * @exception RemoteException
     *                A General Remote exception.
     */
    public String getType() throws RemoteException {
        if (_repositoryObject != null) {
            PrimaryType pt = (PrimaryType) _repositoryObject;
            // The public type is read twice from the repository object; null or no repository
            // object falls back to "Table".
            if (pt.getPublicType() != null) {
                return pt.getPublicType();
            }
        }
        // Public type did not exist or was null, use default
        return "Table";
    }

    /**
     * Returns a PhysicalTableAttributes object which contains attribute
     * information about the table
     * 
     * @return PhysicalTableAttributes Table attributes
     * @exception ServiceException
     *                A service-specific exception.
     * @exception RemoteException
     *                A General Remote exception.
     */
    public PhysicalTableAttributes getPhysicalTableAttributes() throws ServiceException, RemoteException {
        // Reading attributes requires read compatibility only; setting them requires full
        // compatibility.
        if (!_isReadCompatible) {
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
        }

        checkPulse(true);
        PhysicalTable pt = (PhysicalTable) _repositoryObject;

        // The repository stores flags as integers; any non-zero value means true.
        boolean isCompressed = pt.getIsCompressed() != 0;
        boolean isEncrypted = pt.getIsEncrypted() != 0;
        boolean isDBMSView = pt.getIsDBMSView() != 0;
        String dbmsType = pt.getDBMSType();
        String sasTableName = pt.getSASTableName();
        String memberType = pt.getMemberType();

        PhysicalTableAttributes result = new PhysicalTableAttributes(isCompressed, isEncrypted, isDBMSView,
                dbmsType, sasTableName, memberType);

        return result;
    }

    /**
     * Set the PhysicalTableAttributes for this table.
     * 
     * @param attributes
     *            The PhysicalTableAttributes for this table.
     * @exception RemoteException
     *                Thrown by Java if there is some kind of failure on the
     *                server side.
     * @exception ServiceException
     *                An error occurred while setting the Table attributes.
     *                getLocalizedMessage() will return the specific error
     *                message.
     */
    public void setPhysicalTableAttributes(PhysicalTableAttributes attributes) throws ServiceException,
            RemoteException {
        if (!_isCompatible) {
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
        }
        checkPulse(true);
        PhysicalTable pt = (PhysicalTable) _repositoryObject;

        // Booleans are written back as 1 or 0, matching the non-zero test used when reading.
        pt.setIsCompressed(attributes.isCompressed() ? 1 : 0);
        pt.setIsEncrypted(attributes.isEncrypted() ? 1 : 0);
        pt.setIsDBMSView(attributes.isDBMSView() ? 1 : 0);
        pt.setDBMSType(attributes.getDbmsType());
        pt.setSASTableName(attributes.getSasTableName());
        pt.setMemberType(attributes.getMemberType());
    }

    /**
     * Retrieves the list of columns in this table.
     * 
     * @return A list of all the columns in the table. Returns an empty list
     *         if there aren't any.
     * @exception ServiceException
     *                if the columns cannot be read from the metadata.
     * @exception RemoteException
     *                is thrown only by the java RMI model.
     */
    public List getColumns() throws ServiceException, RemoteException {
        if (!_isReadCompatible) {
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
        }

        checkPulse(true);
        PhysicalTable group = (PhysicalTable) _repositoryObject;
        try {
            AssociationList columnList = group.getColumns();
            ArrayList list = new ArrayList(columnList.size());
            if (columnList != null) {
                for (Iterator e = columnList.iterator(); e.hasNext();) {
                    // Each repository column is wrapped through the repository factory, so the
                    // list holds MetadataInterface objects, not raw repository columns.
                    MetadataInterface mi = _repository.factoryProcess(e.next()); // $JL-WHILE_LOOP_INVOKE$
                    list.add(mi);
                }
            }
            return list;
        } catch (MdException ex) {
            throw new ServiceException(ex, ex.getMessage());
        }
    }

    /**
     * Returns this table's assigned SAS library
     * 
     * @return a SASLibrary that this table points to, or null if there isn't
     *         one
     * @exception RemoteException
     *                Thrown by Java if there is some kind of failure on the
     *                server side.
     * @exception ServiceException
     *                An error occurred while getting parents information.
     */
    public SASLibraryInterface getLibrary() throws ServiceException, RemoteException {
        if (!_isReadCompatible) {
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
        }

        checkPulse(true);
        PhysicalTable table = (PhysicalTable) _repositoryObject;
        try {
            com.ralnoro.metadata.remote.SASLibrary library = null;
            com.ralnoro.metadata.remote.RelationalSchema pack = table.getTablePackage();
            // A table directly in a SASLibrary returns that library; a table in a DatabaseSchema
            // returns only the first package using that schema, and only when it is a SASLibrary.
            if (pack instanceof com.ralnoro.metadata.remote.SASLibrary) {
                library = (com.ralnoro.metadata.remote.SASLibrary) pack;
            } else if (pack instanceof com.ralnoro.metadata.remote.DatabaseSchema) {
                // check for SASLibrary using this DatabaseSchema
                com.ralnoro.metadata.remote.DatabaseSchema schem = (com.ralnoro.metadata.remote.DatabaseSchema) pack;
                com.ralnoro.metadata.remote.AssociationList assoclist = schem.getUsingPackages();
                if (assoclist != null && assoclist.size() > 0) {
                    try {
                        library = (com.ralnoro.metadata.remote.SASLibrary) assoclist.get(0);
                    } catch (ClassCastException packError) {
                        //if it is not a library of the JOMA type then we can do nothing more.
                    }
                }
            }

            if (library == null) {
                return null;
            } else {
                return (SASLibraryInterface) _repository.factoryProcess(library);
            }
        } catch (MdException ex) {
            throw new ServiceException(ex, ex.getMessage());
        }
    }

    /**
     * Obtains property information from all columns and prompts in the table,
     * put the information into a PropertyList, and then returns the object.
     * 
     * @return the properties of this object
     */
    public PropertyList getLocalizableProperties() {
        // Returns null when the object is not write-compatible, distinct from the empty or partial
        // list returned on errors.
        if (!_isCompatible) {
            return null;
        }

        PropertyList list = null;
        try {
            list = getDefaultLocalizableProperties();

            // column props
            Iterator iter = getColumns().iterator();
            // Column indexes are 1-based and advance for every column, including non-OMRColumn
            // ones, so the numbering matches setLocalizableProperties.
            int idx = 1;
            while (iter.hasNext()) {
                MetadataInterface column = (MetadataInterface) iter.next(); // $JL-TO_STRING$
                if (column instanceof OMRColumn) {
                    PropertyList columnProperties = ((OMRColumn) column).getLocalizableProperties();
                    list.addProperty("Column", idx, columnProperties);
                }
                idx++;
            }

            java.util.List prompts = getPrompts();
            if (prompts.size() > 0) {
                list.addBlankLine();
                list.addComment("Prompts");
            }

            // add the properties for any prompt groups:
            for (int i = 0; i < prompts.size(); i++) {
                BaseOMRPromptInterface prompt = (BaseOMRPromptInterface) prompts.get(i); // $JL-TO_STRING$

                if (prompt instanceof OMRPromptGroupInterface) {
                    OMRPromptGroupInterface promptGroup = (OMRPromptGroupInterface) prompt;
                    PromptGroupInterface promptGroupI = promptGroup.getPromptGroup();
                    if (promptGroupI instanceof LocalizableProperties) {
                        list.addProperty("Prompts[" + i + "]", ((LocalizableProperties) promptGroupI).getLocalizableProperties());
                    }
                }
            }
        } catch (Exception e) {
            // ignore
        }
        return list;
    }

    /**
     * Sets a PropertyMap to the columns and prompt groups in the table.
     * 
     * @param map
     *            the PropertyMap, containing localized values
     */
    public void setLocalizableProperties(PropertyMap map) {
        if (!_isCompatible) {
            return;
        }

        try {
            setDefaultLocalizableProperties(map);

            Iterator iter = getColumns().iterator();
            int idx = 1;
            while (iter.hasNext()) {
                MetadataInterface column = (MetadataInterface) iter.next(); // $JL-TO_STRING$

                // Columns without an entry in the map are left unchanged.
                if (column instanceof OMRColumn && map.containsIndexedNestedProperty("Column", idx)) {
                    ((OMRColumn) column).setLocalizableProperties(map.getNestedProperties("Column", idx));
                }

                idx++;
            }

            java.util.List prompts = getPrompts();

            for (int i = 0; i < prompts.size(); i++) {
                BaseOMRPromptInterface prompt = (BaseOMRPromptInterface) prompts.get(i); // $JL-TO_STRING$
                if (prompt instanceof OMRPromptGroupInterface) {
                    OMRPromptGroupInterface promptGroup = (OMRPromptGroupInterface) prompt;
                    PromptGroupInterface promptGroupI = promptGroup.getPromptGroup();
                    if (promptGroupI instanceof LocalizableProperties) {
                        ((LocalizableProperties) promptGroupI).setLocalizableProperties(map.getNestedProperties("Prompts[" + i + "]"));
                        // Each updated prompt group is persisted right after its properties are
                        // set.
                        PromptsPersistUtil.updateGroupSmartObject(promptGroupI, getRepository().getUserContext(),
                                promptGroup, null);
                    }
                }
            }
        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * Retrieves a list of the substitution property information for this table.
     * 
     * @return a PropertyList that holds the substitution properties.
     */
    public PropertyList getSubstitutionProperties() {
        PropertyList props = new PropertyList();

        try {
            java.util.List prompts = getPrompts();
            Iterator iterator = prompts.iterator();
            while (iterator.hasNext()) {
                BaseOMRPromptInterface prompt = (BaseOMRPromptInterface) iterator.next(); // $JL-TO_STRING$
                if (prompt instanceof OMRPromptDefinitionInterface) {
                    OMRPromptDefinitionInterface smartPromptDef = (OMRPromptDefinitionInterface) prompt;
                    PromptDefinitionInterface promptDef = smartPromptDef.getPromptDefinition();
                    // Standalone prompts contribute only when they are file definitions; prompts
                    // inside groups contribute whenever they implement SubstitutionProperties,
                    // keyed by prompt name.
                    if (promptDef instanceof BaseFileDefinition) {
                        BaseFileDefinition promptFileDef = (BaseFileDefinition) promptDef;
                        PropertyList pdefProps = promptFileDef.getSubstitutionProperties();
                        props.addProperty(promptFileDef.getPromptName(), pdefProps);
                    }
                }
                if (prompt instanceof OMRPromptGroupInterface) {
                    OMRPromptGroupInterface promptGroup = (OMRPromptGroupInterface) prompt;
                    PromptGroupInterface promptGroupI = promptGroup.getPromptGroup();
                    java.util.List promptDefs = promptGroupI.getPromptDefinitions(true);
                    Iterator iterator2 = promptDefs.iterator();
                    while (iterator2.hasNext()) {
                        PromptDefinitionInterface promptDef = (PromptDefinitionInterface) iterator2.next();
                        if (promptDef instanceof SubstitutionProperties) {
                            SubstitutionProperties promptFileDef = (SubstitutionProperties) promptDef;
                            PropertyList pdefProps = promptFileDef.getSubstitutionProperties();
                            props.addProperty(promptDef.getPromptName(), pdefProps);
                        }
                    }
                }
            }
        } catch (ServiceException e) {
            try {
                logMessage(40000, "Error getting prompt substitution information", getClass().getName(), e);
            } catch (RemoteException e1) {
                // ignore
            }
        } catch (RemoteException e) {
            // ignore
        }

        return props;
    }

    /**
     * Sets a PropertyMap to the table
     * 
     * @param map
     *            the PropertyMap
     */
    public void setSubstitutionProperties(PropertyMap map) {
        try {
            java.util.List prompts = getPrompts();
            Iterator iterator = prompts.iterator();
            while (iterator.hasNext()) {
                BaseOMRPromptInterface prompt = (BaseOMRPromptInterface) iterator.next(); // $JL-TO_STRING$
                // Only standalone prompt definitions are updated here; prompts inside groups are
                // not, and each changed prompt is saved with update().
                if (prompt instanceof OMRPromptDefinitionInterface) {
                    OMRPromptDefinitionInterface smartPromptDef = (OMRPromptDefinitionInterface) prompt;
                    PromptDefinitionInterface promptDef = smartPromptDef.getPromptDefinition();
                    if (promptDef instanceof SubstitutionProperties) {
                        SubstitutionProperties promptFileDef = (SubstitutionProperties) promptDef;
                        promptFileDef.setSubstitutionProperties(map);
                        prompt.update();
                    }
                }
            }
        } catch (ServiceException e) {
            try {
                logMessage(40000, "Error setting prompt substitution information", getClass().getName(), e);
            } catch (RemoteException e1) {
                // ignore
            }
        } catch (RemoteException e) {
            // ignore
        }
    }

    /**
     * Upgrade from a previous version of this object.
     * 
     * The folder is selected in this order: 1) the table's folder, if it
     * has one 2) then the library's folder 3) create and use
     * SHARED_DATA_FOLDER/Library Name
     * 
     * @exception ServiceException
     *                Thrown if the act of upgrading the physical table object
     *                or its underlying table object fails.
     * 
     * @exception RemoteException
     *                Thrown by Java if there is some kind of failure on the
     *                server side.
     */

    public void upgradeFromPreviousVersion() throws ServiceException, RemoteException {
        // Objects not bound to a repository PhysicalTable are skipped silently.
        if ((_repositoryObject == null) || !(_repositoryObject instanceof PhysicalTable)) {
            return;
        }

        // verify that the client knows about us
        if (!getUsageVersion().isCompatible(OLDEST_VERSION, CURRENT_VERSION)) {
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
        }

        PhysicalTable jomaTableObject = (PhysicalTable) _repositoryObject;

        ProcessStatus status = new ProcessStatus(ProcessStatus.getLogger("com.ralnoro.services.information.metadata"),
                ProcessStatus.generateLoggingName(jomaTableObject));

        // The table and columns are first stamped with the failed-upgrade version and saved, and
        // only at the end raised to the current version, so an exception anywhere in between
        // leaves them below the current version, eligible for another upgrade attempt.
        try {
            // Set the flags on the JOMA object so that if something doesnt work, we can
            // try again later.
            prepareTableMigration(jomaTableObject);

            MdObjectStore store = (MdObjectStore) ((PhysicalTable) jomaTableObject).getObjectStore();
            PhysicalTable table = getTableMetadataObject(store, jomaTableObject.getCMetadataType(), jomaTableObject.getId());

            ensureLibraryAndFolder();

            // put a new DISPromptType prompt group into the table
            String convertClassName = "com.ralnoro.wadmin.prompts.conversion.DISEntityConverter";
            // The converter is loaded by name through this class's loader, so this class compiles
            // without it; if it cannot be found, ClassNotFoundException is caught below and the
            // whole upgrade fails with a ServiceException.
            Class loadedClass = Class.forName(convertClassName, true, this.getClass().getClassLoader());
            if (loadedClass != null) {
                {
                    // The constructor signature must be exactly (MdObjectStore, Root,
                    // UserContextInterface) in this order, matching the arguments passed to
                    // newInstance below; otherwise NoSuchMethodException ends the upgrade.
                    Class[] parameters = new Class[] {
                            class$com$sas$metadata$remote$MdObjectStore == null ? (class$com$sas$metadata$remote$MdObjectStore = class$("com.ralnoro.metadata.remote.MdObjectStore"))
                                    : class$com$sas$metadata$remote$MdObjectStore,
                            class$com$sas$metadata$remote$Root == null ? (class$com$sas$metadata$remote$Root = class$("com.ralnoro.metadata.remote.Root"))
                                    : class$com$sas$metadata$remote$Root,
                            class$com$sas$services$user$UserContextInterface == null ? (class$com$sas$services$user$UserContextInterface = class$("com.ralnoro.services.user.UserContextInterface"))
                                    : class$com$sas$services$user$UserContextInterface };

                    Constructor classConstructor = loadedClass.getConstructor(parameters);
                    if (classConstructor != null) {
                        Object classObject = classConstructor.newInstance(store, table, getRepository()
                                .getUserContext());
                        if (classObject != null) {
                            Method methodConverter = classObject.getClass().getMethod("convert2Prompt",
                                    new Class[] { Boolean.TYPE, Boolean.TYPE });
                            if (methodConverter != null) {
                                // invoke the DIS conversion method to put the new prompt into the table.
                                Object returnValue = methodConverter.invoke(classObject, new Object[] { Boolean.FALSE,
                                        Boolean.TRUE });
                                if (returnValue != null && returnValue instanceof PromptGroupInterface) {
                                    PromptGroupInterface prompt = (PromptGroupInterface) returnValue; // $JL-TO_STRING$
                                    String message = // $JL-I18N$
                                            Message.format(RB.getStringResource("OMRPhysicalTable.CreatedNewPrompt.fmt.txt"),
                                                    new Object[] { prompt, getName() });
                                    logMessage(20000, message);
                                    status.addInfo(message);
                                } // if (returnValue != null ...
                            } // if (methodConverter != null)
                        } // if (classObject != null)
                    } // (if classConstructor != null)
                }
            } // if (loadedClass != null)

            // Fix the TablePackage's tablePackages list so that it refers to the JOMA schema
            // instead of the deployed data package
            fixTablePackageAssignment(table);

            if (!table.getPublicType().equals("Table")) {
                table.setPublicType("Table");
            }
            // Raising to the current version happens only in this path, after the earlier steps
            // succeeded; a table already newer than the current version is left alone.
            if (table.getUsageVersion() < CURRENT_VERSION.encode()) {
                table.setUsageVersion(CURRENT_VERSION.encode());
            }

            List columns = table.getColumns();
            List lSASColumnNames = new ArrayList();
            List lColumns = new ArrayList();

            Iterator iterator = columns.iterator();

            while (iterator.hasNext()) {
                Column column = (Column) iterator.next();
                if (!column.getPublicType().equals("Column")) {
                    column.setPublicType("Column");
                }
                ;
                if (column.getUsageVersion() < OMRColumn.CURRENT_VERSION.encode()) {
                    column.setUsageVersion(OMRColumn.CURRENT_VERSION.encode());
                }
                ;

                String sasColName = column.getSASColumnName();

                if (sasColName == null || sasColName.length() == 0) {
                    lColumns.add(column);
                } else {
                    lSASColumnNames.add(sasColName);
                }
            }

            // Must run after the loop above has collected every existing SAS column name, because
            // new names are chosen to be unique against that whole list.
            fixSASColumnNames(status, lColumns, lSASColumnNames);

            // clean up any indexes that have no columns on them
            List indexes = table.getIndexes();
            List toDeleteIndexes = new ArrayList();
            Iterator indexIter = indexes.iterator();
            while (indexIter.hasNext()) {
                Index index = (Index) indexIter.next();
                List indexCols = index.getColumns();
                if (indexCols.size() == 0) {
                    toDeleteIndexes.add(index);
                }
            }
            // to avoid concurrent modification exception, delete after iterating.
            Iterator iterator1 = toDeleteIndexes.iterator();
            while (iterator1.hasNext()) {
                Index index = (Index) iterator1.next();
                String message = // $JL-I18N$
                        Message.format(RB.getStringResource("OMRPhysicalTable.DeleteIndexNoCols.fmt.txt"),
                                new Object[] { index.getName(), getName() });
                logMessage(30000, message);
                status.addWarning(message);
                index.delete();
            }

            // Runs after the column SAS names are fixed, because key matching below compares SAS
            // column names.
            cleanUpKeys(status, table);

            table.updateMetadataAll();

        } catch (SecurityException e) {
            status.addErrorException(ProcessStatus.generateLoggingName(jomaTableObject), e);
            logThrowable(40000, e.getMessage(), this.getClass().getName(), e);
            throw new ServiceException(e, e.getLocalizedMessage());
        } catch (IllegalAccessException e) {
            status.addErrorException(ProcessStatus.generateLoggingName(jomaTableObject), e);
            logThrowable(40000, e.getMessage(), this.getClass().getName(), e);
            throw new ServiceException(e, e.getLocalizedMessage());
        } catch (InvocationTargetException e) {
            status.addErrorException(ProcessStatus.generateLoggingName(jomaTableObject), e);
            logThrowable(40000, e.getMessage(), this.getClass().getName(), e);
            throw new ServiceException(e, e.getLocalizedMessage());
        } catch (ClassNotFoundException e) {
            status.addErrorException(ProcessStatus.generateLoggingName(jomaTableObject), e);
            logThrowable(40000, e.getMessage(), this.getClass().getName(), e);
            throw new ServiceException(e, e.getLocalizedMessage());
        } catch (NoSuchMethodException e) {
            status.addErrorException(ProcessStatus.generateLoggingName(jomaTableObject), e);
            logThrowable(40000, e.getMessage(), this.getClass().getName(), e);
            throw new ServiceException(e, e.getLocalizedMessage());
        } catch (IllegalArgumentException e) {
            status.addErrorException(ProcessStatus.generateLoggingName(jomaTableObject), e);
            logThrowable(40000, e.getMessage(), this.getClass().getName(), e);
            throw new ServiceException(e, e.getLocalizedMessage());
        } catch (InstantiationException e) {
            status.addErrorException(ProcessStatus.generateLoggingName(jomaTableObject), e);
            logThrowable(40000, e.getMessage(), this.getClass().getName(), e);
            throw new ServiceException(e, e.getLocalizedMessage());
        } catch (MdException e) {
            status.addErrorException(ProcessStatus.generateLoggingName(jomaTableObject), e);
            logThrowable(40000, e.getMessage(), this.getClass().getName(), e);
            throw new ServiceException(e, e.getLocalizedMessage());
        } finally {
            // Runs whether the upgrade succeeded or threw: the status collected so far is merged
            // into the global status if one exists, otherwise logged on its own, so warnings and
            // errors are never lost.
            ProcessStatus globalStatus = ProcessStatus.getGlobalStatus();
            if (globalStatus != null) {
                globalStatus.addStatus(status);
            } else {
                status.logStatus();
            }
        }
    }

    /**
     * Fixes the TablePackages to not refer to a deployed data package.
     * 
     * Looks for a DatabaseSchema that uses the table's package. If one is
     * found, it replaces the TablePackages list of the PhysicalTable. The
     * table is then updated.
     * 
     * @param table
     * @throws RemoteException
     * @throws MdException
     */
    private void fixTablePackageAssignment(PhysicalTable table) throws RemoteException, MdException {
        // Replaces the table's package with the first DatabaseSchema found among the packages
        // using it; if there is none, or no package at all, the assignment is unchanged but the
        // table is still saved.
        RelationalSchema lib = table.getTablePackage();

        // If a package is already assigned, look for a schema that uses it.
        if (lib != null) {
            List usgpkgs = lib.getUsingPackages();
            DatabaseSchema schema = null;
            Iterator usgPkgIter = usgpkgs.iterator();
            while (usgPkgIter.hasNext() && schema == null) {
                DeployedDataPackage dpkg = (DeployedDataPackage) usgPkgIter.next();
                if (dpkg instanceof DatabaseSchema) {
                    // found a schema that uses this package.
                    schema = (DatabaseSchema) dpkg;
                }
            }

            // Did we find a DatabaseSchema that uses the deployed data package?
            if (schema != null) {
                table.getTablePackages().clear();
                table.getTablePackages().add(schema);
            }
        }

        table.updateMetadataAll();

    }

    /**
     * Removes foreign keys that cannot be matched to their partner unique key, and creates missing
     * KeyAssociation objects for those that can. A key is deleted only if it is in keysToRemove
     * and was never added to usedKeys, so one matched column keeps a key even when another column
     * of it failed to match.
     */
    private void cleanUpKeys(ProcessStatus status, PhysicalTable table) throws RemoteException, ServiceException, MdException {
        // clean up any keys without unique key mappings
        List keysToRemove = new ArrayList();
        List foreignKeys = table.getForeignKeys();
        List usedKeys = new ArrayList();
        Iterator iterator = foreignKeys.iterator();

        // we have to check each key against the key columns,
        // just in case the unique key and foreign keys weren't mapped
        while (iterator.hasNext()) {
            ForeignKey fkey = (ForeignKey) iterator.next();
            UniqueKey ukey = fkey.getPartnerUniqueKey();
            // A foreign key with no partner unique key can never be matched and is queued for
            // removal.
            if (ukey == null) {
                keysToRemove.add(fkey);
                continue;
            }

            // Keys with different column counts are removed: positional matching below assumes
            // both keys list the same number of columns. For example, a 2-column foreign key
            // against a 3-column unique key is dropped.
            if (fkey.getKeyedColumns().size() != ukey.getKeyedColumns().size()) {
                keysToRemove.add(fkey);
                logMessage(10000, "Number of columns on foreign key \"" + fkey + "\" does not match colums on unique key \"" + ukey + "\""); // $JL-I18N$
                continue;
            }

            // now we have to check each key column for the unique key relationship
            List keyedCols = fkey.getKeyedColumns();
            List unmatchedColumns = new ArrayList();

            // check each column to see if it has a key association.
            Iterator keyedColIter = keyedCols.iterator();
            while (keyedColIter.hasNext()) {
                Column col = (Column) keyedColIter.next();
                List fkassocs = col.getForeignKeyAssociations();
                // Only columns with no foreign key association yet need a new KeyAssociation;
                // columns already associated are skipped.
                if (fkassocs.size() == 0) {
                    unmatchedColumns.add(col);
                }
            }

            // search the unique keyed columns for a match
            // - first look for a column with the same SAS column name as the key column
            Iterator unmatchIter = unmatchedColumns.iterator();
            while (unmatchIter.hasNext()) {
                Column col = (Column) unmatchIter.next();
                List keyedColumns = ukey.getKeyedColumns();
                boolean match = false;
                Column matchedCol = null;
                Iterator ukeyedColIter = keyedColumns.iterator();
                while (ukeyedColIter.hasNext() && !match) {
                    Column uKeyedCol = (Column) ukeyedColIter.next();
                    if (uKeyedCol.getSASColumnName().equals(col.getSASColumnName())) {
                        matchedCol = uKeyedCol;
                        match = true;
                    }
                }

                // we didn't find a match - check order of it in the list
                if (!match) {
                    // Fallback when no SAS name matches: pair by position, so the third foreign
                    // key column is matched with the third unique key column, if the unique key
                    // has that many.
                    int fkIndex = keyedCols.indexOf(col);
                    if (keyedColumns.size() > fkIndex) {
                        Column uKeyedCol = (Column) keyedColumns.get(fkIndex);
                        match = true;
                        matchedCol = uKeyedCol;
                    }
                }

                // if we found a match, create a key association:
                if (match && matchedCol != null) {
                    KeyAssociation ka = (KeyAssociation) col.getObjectStore().getFactory().createComplexMetadataObject(
                            (MdObjectStore) col.getObjectStore(), fkey.getName(), "KeyAssociation", col.getRepositoryID());
                    ka.setForeignKeyColumn(col);
                    ka.setOwningForeignKey(fkey);
                    ka.setUniqueKeyColumn(matchedCol);
                    usedKeys.add(fkey);

                    logMessage(30000, // $JL-I18N$
                            Message.format(RB.getStringResource("OMRPhysicalTable.CreatedKeyAssoc.fmt.txt"),
                                    col, matchedCol, getPathUrl().getDisplayPath()));
                }

                if (!match) {
                    // didn't find a match
                    keysToRemove.add(fkey);
                    logMessage(10000, "No matching keys were found from key \"" + fkey + "\" on column \"" + col + "\""); // $JL-I18N$
                }

            }
        }

        // now remove any foreign keys that weren't used
        Iterator iterator1 = keysToRemove.iterator();
        while (iterator1.hasNext()) {
            ForeignKey fk = (ForeignKey) iterator1.next();
            // usedKeys wins over keysToRemove; a key is removed from both the in-memory list and
            // the repository.
            if (!usedKeys.contains(fk)) {
                String msg = // $JL-I18N$
                        Message.format(RB.getStringResource("OMRPhysicalTable.RemovingForeignKey.fmt.txt"),
                                fk.getName(), getPathUrl().getDisplayPath());
                logMessage(30000, msg);
                foreignKeys.remove(fk);
                fk.delete();
                status.addWarning(msg);
            }
        }

        table.updateMetadataAll();

    }

    private void prepareTableMigration(PhysicalTable jomaTableObject) throws RemoteException, MdException {
        MdObjectStore store = (MdObjectStore) jomaTableObject.getObjectStore();
        // use deep depth here, so that the table object is loaded with the columns
        PhysicalTable table = getTableMetadataObject(store, jomaTableObject.getCMetadataType(),
                jomaTableObject.getId());

        if (!table.getPublicType().equals("Table")) {
            table.setPublicType("Table");
        }
        // Only raises the version, never lowers it, so a table already at or above the
        // failed-upgrade marker keeps its value; one left at that marker after an aborted run is
        // still below the current version and will be upgraded again.
        if (table.getUsageVersion() < FAILED_UPGRADE_VERSION.encode()) {
            table.setUsageVersion(FAILED_UPGRADE_VERSION.encode());
        }

        List columns = table.getColumns();
        Iterator iterator = columns.iterator();

        // set usage versions for all of the columns
        while (iterator.hasNext()) {
            Column column = (Column) iterator.next();
            if (!column.getPublicType().equals("Column")) {
                column.setPublicType("Column");
            }
            ;
            if (column.getUsageVersion() < FAILED_UPGRADE_VERSION.encode()) {
                column.setUsageVersion(FAILED_UPGRADE_VERSION.encode());
            }
            ;
        }

        table.updateMetadataAll();
    }

    private void ensureLibraryAndFolder() throws ServiceException, RemoteException {
        FolderInterface targetFolder = getParent();

        SASLibraryInterface library;

        // find the library target
        library = getLibrary();

        // A table in the DI Studio ungrouped folder is treated as having no folder unless that
        // folder belongs to its project repository, so it gets relocated below.
        if (targetFolder != null && FolderUtil.isDIStudioUngroupedFolder(targetFolder)) {
            if (!FolderUtil.isInProjectRepository(this, targetFolder)) {
                targetFolder = null; // for DIS projects, make the table not be in the ungrouped folder
            }
        }
        if (targetFolder == null) {
            // table wasn't in a folder, try to get the library's folder
            if (library == null) {
                targetFolder = FolderUtil.makeOrphanedTablesFolder(this);
                if (targetFolder != null) {
                    targetFolder.moveMembersOnOverflow();
                }
            } else {
                // is the library from the same machine?
                // - check if the first 8 characters are the same
                if (getReposId().substring(0, 8).equals(library.getReposId().substring(0, 8))) {
                    targetFolder = library.getParent();
                }
            }
            if (targetFolder == null) {
                // if we didn't find it on this machine, create the shared data folder
                String folderName = Names.mapNameToOMRObjectName(library.getName());
                FolderInterface sharedData = FolderUtil.makeSharedDataFolder(this);
                targetFolder = sharedData.getSubfolder(folderName);
                if (targetFolder == null) {
                    targetFolder = sharedData.makeSubfolder(folderName);
                }
            }
        }

        // make sure the name is valid in this folder
        // and set it into the object.
        TableNameConstraint constraint = null;
        // The name constraint is only applied when the table has a library; with no library,
        // validateNameAndFolder gets a null constraint.
        if (library != null) {
            constraint = new TableNameConstraint(this, library);
        }
        validateNameAndFolder(targetFolder, constraint);
        update();

    }

    private PhysicalTable getTableMetadataObject(MdObjectStore store, String type, String fqid) throws MdException, RemoteException {
        // The template also loads columns, documents, notes, responsible parties and property sets
        // in one request, so later calls such as getColumns work on the loaded object graph.
        String template = "<Templates><PhysicalTable><Columns/><Documents/><Notes/><ResponsibleParties/><PropertySets/></PhysicalTable>" + "<Column><Documents/><Notes/></Column><PropertySet><Properties/></PropertySet></Templates>";
        int options = 268;

        CMetadata object = (CMetadata) store.getFactory().getOMIUtil().getMetadataAllDepths(store, type, fqid, null,
                null, template, options);

        return (PhysicalTable) object;
    }

    /**
     * Resolve SAS column name issues for columns without a SAS column name.
     * Each such column gets a unique SAS column name mapped from its
     * metadata name, or from a generated name if it has none.
     * 
     * If a column's indexes only include that column, and the library is
     * a SAS library, then the index name must also be changed.
     * 
     * @param status
     * @param lColumns
     * @param lUniqueSASColumnNames
     * @throws RemoteException
     * @throws MdException
     */
    private void fixSASColumnNames(ProcessStatus status, List lColumns, List lUniqueSASColumnNames) throws RemoteException, MdException {
        Iterator iterator = lColumns.iterator();

        while (iterator.hasNext()) {
            Column column = (Column) iterator.next();
            String metaName = column.getName();
            String newSASColumnName = null;
            try {
                if (metaName != null && metaName.length() > 0) {
                    newSASColumnName = Names.mapNameToSASVariableName(metaName, lUniqueSASColumnNames);
                } else {
                    // A column with no metadata name gets a generated 32-character name, which is
                    // then mapped the same way as a real name.
                    String tName = Names.generateName(32);
                    newSASColumnName = Names.mapNameToSASVariableName(tName, lUniqueSASColumnNames);
                }
            } catch (IllegalArgumentException e) {
                // mapNameToSASVariableName() may reject a name; log it and continue.
                logThrowable(40000, e.getMessage(), this.getClass().getName(), e);
            }
            // Each new name is added to the list before the next column is handled, so two unnamed
            // columns in the same table cannot receive the same SAS name.
            lUniqueSASColumnNames.add(newSASColumnName);
            String oldName = column.getSASColumnName();

            String message = // $JL-I18N$
                    Message.format(RB.getStringResource("OMRPhysicalTable.SetSASColumnName.fmt.txt"),
                            new Object[] { column.getName(), oldName, newSASColumnName, getName() });

            logMessage(30000, message);

            DataTable table = column.getTable();
            status.addWarning(ProcessStatus.generateLoggingName(table), message);
            column.setSASColumnName(newSASColumnName);

            if (table instanceof PhysicalTable) {
                PhysicalTable pTable = (PhysicalTable) table;
                RelationalSchema lib = pTable.getTablePackage();
                // Index renaming is limited to tables whose package is a SASLibrary.
                if (lib instanceof SASLibrary) {
                    // update the index names to match the new column name
                    List indexes = column.getIndexes();
                    Iterator indexIter = indexes.iterator();

                    while (indexIter.hasNext()) {
                        Index index = (Index) indexIter.next();

                        // Only an index whose single column is this one is renamed to the new SAS
                        // column name; multi-column indexes keep their names.
                        if (index.getColumns().size() == 1 && column.equals(index.getColumns().get(0))) {
                            // index only uses this column, so update the name
                            String indexOldName = index.getName();
                            index.setName(newSASColumnName);
                            String indexMessage = // $JL-I18N$
                                    Message.format(RB.getStringResource("OMRPhysicalTable.SetIndexName.fmt.txt"),
                                            new Object[] { indexOldName, index.getName(), getName() });
                            logMessage(30000, indexMessage);
                            status.addWarning(ProcessStatus.generateLoggingName(pTable), indexMessage);
                        }
                    }
                }
            }
        }
    }

    // resolves a class by name for the cached class fields above
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Turns a missing class into NoClassDefFoundError, keeping the original cause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * Internally used extension of MetadataNameConstraint specific to Physical
     * table copy and upgrade operations. Checks the table's library for a name
     * conflict. It ignores "conflicts" if there's only one item with the same
     * name, and that item is the one getting its name checked.
     */
    private class TableNameConstraint implements MetadataNameConstraint {
        /**
         * Holds the table being checked, the server used to count matches, and the library or
         * schema whose tables are searched.
         */
        OMRPhysicalTable _table;

        MetadataServerInterface _server;

        Filter _filter;

        RelationalSchema _queryLibrary;

        String _queryLibraryId;

        String _schemaType;

        TableNameConstraint(OMRPhysicalTable table, SASLibraryInterface library) throws ServiceException, RemoteException {
            _table = table;
            try {
                // Fields stay null unless the repository entity is a SASLibrary, so isNameValid
                // depends on that case.
                Object libraryObj = library.getRepositoryEntity();
                if (libraryObj instanceof SASLibrary) {
                    SASLibrary jomaLibrary = (SASLibrary) libraryObj;
                    _queryLibrary = jomaLibrary;
                    // if this library has an underlying relational schema, search for the table 
                    // in that schema. otherwise, search for the table in the same package
                    AssociationList packages = jomaLibrary.getUsingPackages();
                    // The search moves to the underlying relational schema only when exactly one
                    // using package exists and it is a RelationalSchema; otherwise the library
                    // itself is searched.
                    if (packages != null && packages.size() == 1) {
                        Object obj = packages.get(0);
                        if (obj instanceof RelationalSchema) {// could be PhysicalData
                            _queryLibrary =
                                    (com.ralnoro.metadata.remote.RelationalSchema) packages.get(0);
                        }
                    }
                    _queryLibraryId = _queryLibrary.getId();
                    _schemaType = _queryLibrary.getCMetadataType();
                    _filter = new Filter();
                    _filter.setType("PhysicalTable");
                    _filter.setOMRFlags(16384);
                    _server = (MetadataServerInterface) table.getRepository().getServer();
                }
            } catch (MdException me) {
                throw new ServiceException(me);
            }
        }

        /**
         * Check if name is valid for a table in the library.
         * 
         * @param object
         *            the object to check the name for
         * @param name
         *            the name to check
         * @return true if the name is valid
         */
        public boolean isNameValid(MetadataInterface object, String name) throws ServiceException, RemoteException {
            // Builds an XMLSelect that counts PhysicalTable objects with this name whose
            // TablePackage is the query library, e.g. name "SALES" in schema type "DatabaseSchema"
            // with that schema's id. The name is normalized so quotes and other XML characters do
            // not break the search string.
            StringBuffer sb = new StringBuffer();
            sb.append("<XMLSelect search=\"*[@Name='");
            sb.append(XMLUtil.normalize(name));
            sb.append("'][TablePackage/");
            sb.append(_schemaType);
            sb.append("[@Id='");
            sb.append(_queryLibraryId);
            sb.append("']]\"/>");
            _filter.setExplicitSearchString("omi", sb.toString());
            int count = _server.getCountNoSecurity(_filter, null);

            // Zero matches means the name is free; more than one means a conflict; exactly one is
            // valid only when that object already has this name, i.e. it is the object being
            // checked.
            if (count == 0) {
                return true;
            } else if (count > 1) {
                return false;
            } else {
                return object.getName().equals(name);
            }
        }
    }

}
