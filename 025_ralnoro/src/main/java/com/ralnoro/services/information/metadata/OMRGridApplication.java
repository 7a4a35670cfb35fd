package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertySet;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.metadata.remote.impl.TransformationImpl;
import com.ralnoro.metadata.remote.impl.TransformationImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

/**
 * OMR Implementation of the GridApplicationInterface.
 * <p>
 * Here is how the Grid Options Set is defined as a Transformation Object.
 * <table>
 * <tr>
 * <td><b>Transformation Properties </b></td>
 * <td>&nbsp;</td>
 * <td>&nbsp;</td>
 * </tr>
 * <tr>
 * <td><b>Property name</b></td>
 * <td><b>PropertyType</b></td>
 * <td><b>Example</b></td>
 * </tr>
 * <tr>
 * <td>Grid.Application.Grid.Options</td>
 * <td>java.lang.String</td>
 * <td>-gridmonitor -noconlog </td>
 * </tr>
 * <tr>
 * <td>Grid.Application.SAS.Options</td>
 * <td>java.lang.String</td>
 * <td>-replace</td>
 * </tr>
 * <tr>
 * <td>Grid.Application.Required.Resources</td>
 * <td>java.lang.String</td>
 * <td>-host gridnode1 -xyz 1 -abc 2</td>
 * </tr>
 * <tr>
 * <td>Grid.Application.User.Mapping</td>
 * <td>java.lang.String</td>
 * <td>user1/user1.example/SAS Development Archi;user2/user2.example/SAS Development Archi</td>
 * </tr>
 * </table>
 * <br>
 * <table>
 * <tr>
 * <td><b>Transformation Sources </b></td>
 * <td>&nbsp;</td>
 * </tr>
 * <tr>
 * <td><b>Property name</b></td>
 * <td><b>PropertyType</b></td>
 * </tr>
 * <tr>
 * <td>RelatedApplications</td>
 * <td>PropertySet</td>
 * </tr>
 * </table>
 * <br>
 * Each entry in the RelatedApplications should be a SAS application, and what it associates to is the ID of the
 * Server Component (Grid Server). <BR>
 * Here is an example of how the SAS Application is defined as a PropertySet object.<BR>
 * <table>
 * <tr>
 * <td><b>PropertySet Properties </b></td>
 * <td>&nbsp;</td>
 * <td>&nbsp;</td>
 * </tr>
 * <tr>
 * <td><b>Property name</b></td>
 * <td><b>PropertyType</b></td>
 * <td><b>Example</b></td>
 * </tr>
 * <tr>
 * <td>Grid.Application.Default.Grid.Server</td>
 * <td>com.ralnoro.metadata.remote.ServerComponent</td>
 * <td>xxxxxxxxxxxxxxxxxxxxxxxxxxxmetadata remote.ServerComponent</td>
 * </tr>
 * </table>
 * <br>
 */
public class OMRGridApplication extends Metadata implements GridApplicationInterface {
    /**
     * The List&lt;String> returned by getGridOptions or used as the parameter in setGridOptions is
     * converted to space-separated String then stored into the property named "Grid.Application.Grid.Options"
     * of the Transformation.
     */
    public static final String GRIDAPP_GRID_OPTIONS_PROPERTY_NAME = "Grid.Application.Grid.Options";

    /**
     * The List&lt;String> returned by getSASOptions or used as the parameter in setSASOptions is
     * converted to space-separated String then stored into the property named "Grid.Application.SAS.Options" of
     * the Transformation.
     */
    public static final String GRIDAPP_SAS_OPTIONS_PROPERTY_NAME = "Grid.Application.SAS.Options";

    /**
     * The List&lt;String> returned by getRequiredResources or used as the parameter in setRequiredResources is
     * converted to space-separated String and stored into the the property named
     * "Grid.Application.Required.Resources" of the Transformation.
     */
    public static final String GRIDAPP_REQUIRED_RESOURCES_PROPERTY_NAME = "Grid.Application.Required.Resources";

    /**
     * The List&lt;String> returned by getUserMappings or used as the parameter in setUserMappings is converted
     * to semicolon-separated String then stored into the property named "Grid.Application.User.Mapping"
     */
    public static final String GRIDAPP_USER_MAPPING_NAME = "Grid.Application.User.Mapping";

    /**
     * The public type stamped on every Transformation created by this class, and also returned by
     * getType.
     */
    public static final String GRIDGOSPUBLICTYPE = "GridOptionsSet";
    private static final long serialVersionUID = 1L;
    static final public UsageVersion OLDEST_VERSION = new UsageVersion(0,0);
    static final public UsageVersion CURRENT_VERSION = new UsageVersion(1,0);

    /**
     * Default constructor.
     */
    public OMRGridApplication() throws RemoteException {
    }

    /**
     * Generated constructor for client access.
     * 
     * @param xform The repository entity
     * @throws RemoteException
     */
    public OMRGridApplication(Transformation xform) throws RemoteException {
        super(xform, OMRGridApplication.class);
        setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
    }

    /**
     * Generated constructor for client access.
     * 
     * @param xform The repository entity
     * @throws RemoteException
     */
    public OMRGridApplication(TransformationImpl xform) throws RemoteException {
        super(xform, OMRGridApplication.class);
        setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
    }

    public OMRGridApplication(TransformationImpl_Stub xform) throws RemoteException {
        super(xform, OMRGridApplication.class);
        setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
    }

    /**
     * Allows subclasses to have a proper type passed into constructor.
     * 
     * @param xform
     * @param theClass
     * @throws RemoteException
     */
    protected OMRGridApplication(Transformation xform, Class theClass) throws RemoteException {
        super(xform, theClass);
    }

    /**
     * Allows subclasses to have a proper type passed into constructor.
     * 
     * @param xform
     * @param theClass
     * @throws RemoteException
     */
    protected OMRGridApplication(TransformationImpl xform, Class theClass) throws RemoteException {
        super(xform, theClass);
    }

    protected OMRGridApplication(TransformationImpl_Stub xform, Class theClass) throws RemoteException {
        super(xform, theClass);
    }

    protected OMRGridApplication(Class theClass) throws RemoteException {
        super(theClass);
    }

    /**
     * Generated constructor.
     * 
     * @param repos The underlying repository.
     * @param parent The parent folder.
     */
    public OMRGridApplication(RepositoryInterface repos, String name, FolderInterface parent)
                    throws RemoteException {
        // setCompatibility runs after the protected constructor, so a subclass that chains to the
        // protected form must set compatibility itself.
        this(repos, name, parent, OMRGridApplication.class);
        setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
    }

    /**
     * Generated constructor.
     * 
     * @param repos The underlying repository.
     * @param name The name of the task group.
     * @param parent The parent folder.
     * @param theClass The class of the wrapped entity.
     */
    protected OMRGridApplication(RepositoryInterface repos, String name, FolderInterface parent,
                                 Class theClass) throws RemoteException {
        // The parent is required here as well as the repository and name. A null parent gives
        // IllegalArgumentException.
        super(theClass);

        // ensure the arguments are legal
        if (repos != null && name != null && parent != null) {
            // safe cast
            OMIRepositoryInterface OMIRepos = (OMIRepositoryInterface) repos;
            try {
                // create metadata object and store its reference
                Transformation dc = (Transformation) OMIRepos.createMetadata(name, "Transformation");
                // set the usage version based on the interface class
                dc.setUsageVersion(CURRENT_VERSION.encode());
                // set the public type to GridOptionsSet.
                dc.setPublicType(GRIDGOSPUBLICTYPE);
                // A new object is marked as fully compatible because it was just stamped with
                // CURRENT_VERSION.
                _isCompatible = true;
                _isReadCompatible = true;
                _repositoryObject = dc;
                // update the pulse flag
                _repositoryFlag = 2;
                // update the repository
                setRepository(repos);
                // save the metadata
                if (parent != null) {
                    try {
                        // If the folder rejects the item, the new Transformation is deleted so no
                        // unfiled entity remains.
                        parent.addItem(this);
                    } catch (Exception ex) {
                        // clean up because the addItem failed.
                        dc.delete();
                        throw new RuntimeException(ex.getMessage(), ex);
                    }
                }
            } catch (ServiceException se) {
                // wrap the creation failure
                throw new RuntimeException(se.getMessage(), se);
            }
        } else {
            throw new IllegalArgumentException();
        }
    }

    /**
     * @return "GridOptionsSet" always
     */
    @Override
    public String getType() throws RemoteException {
        return GRIDGOSPUBLICTYPE;
    }

    /**
     * @return the underlying metadata object's name.
     */
    @Override
    public String getName() {
        // A remote failure is swallowed, and the caller gets null instead of a name.
        Transformation x = (Transformation) _repositoryObject;
        try {
            return x.getName();
        } catch (RemoteException r) {
            // don't care
            return null;
        }
    }

    /**
     * Gets the Required.Resource property from the transformation's set of properties.
     * 
     * @return the value of the used property, split into a List.
     * @throws ServiceException
     * @throws RemoteException
     */
    public List<String> getRequiredResources() throws ServiceException, RemoteException {
        Transformation x = (Transformation) _repositoryObject;
        String valString = getPropertyValue(x, GRIDAPP_REQUIRED_RESOURCES_PROPERTY_NAME);
        // The value is split on spaces, so an option value that itself contains spaces cannot
        // round-trip. For example, "-host gridnode1" becomes ["-host", "gridnode1"].
        return parseStringIntoList(valString, " ");
    }

    /**
     * Does simple conversion of &valList& into a String, then stored the string into the transformation's
     * property named "Grid.Application.Required.Resources".
     * 
     * @param valList
     * @throws ServiceException
     * @throws RemoteException
     */
    public void setRequiredResources(List<String> valList) throws ServiceException, RemoteException {
        Transformation x = (Transformation) _repositoryObject;
        // A null list produces a null stored value. An empty list stores "".
        String valString = makePropertyValue(valList, " ");
        setPropertyValue(x, GRIDAPP_REQUIRED_RESOURCES_PROPERTY_NAME, valString);
    }

    /**
     * Gets the Grid.Options from the transformation's set of properties.
     * 
     * @return a LIst representing the GridOptions.
     * @throws ServiceException
     * @throws RemoteException
     */
    public List<String> getGridOptions() throws ServiceException, RemoteException {
        Transformation x = (Transformation) _repositoryObject;
        String val = getPropertyValue(x, GRIDAPP_GRID_OPTIONS_PROPERTY_NAME);
        return parseStringIntoList(val, " ");
    }

    /**
     * Sets the Grid.Options into the transformation's set of properties.
     * 
     * @param valList
     * @throws ServiceException
     * @throws RemoteException
     */
    public void setGridOptions(List<String> valList) throws ServiceException, RemoteException {
        Transformation x = (Transformation) _repositoryObject;
        String val = makePropertyValue(valList, " ");
        setPropertyValue(x, GRIDAPP_GRID_OPTIONS_PROPERTY_NAME, val);
    }

    /**
     * Gets the SAS.Options from the transformation's set of properties.
     * 
     * @return a List representing the SASOptions.
     * @throws ServiceException
     * @throws RemoteException
     */
    public List<String> getSASOptions() throws ServiceException, RemoteException {
        Transformation x = (Transformation) _repositoryObject;
        String val = getPropertyValue(x, GRIDAPP_SAS_OPTIONS_PROPERTY_NAME);
        List<String> parsedList = parseStringIntoList(val, " ");
        return parsedList;
    }

    /**
     * Sets the SAS.Options into the transformation's set of properties.
     * 
     * @param valList
     * @throws ServiceException
     * @throws RemoteException
     */
    public void setSASOptions(List<String> valList) throws ServiceException, RemoteException {
        Transformation x = (Transformation) _repositoryObject;
        String val = makePropertyValue(valList, " ");
        setPropertyValue(x, GRIDAPP_SAS_OPTIONS_PROPERTY_NAME, val);
    }

    /**
     * Gets the listOfUserIdentityMappings from the transformation's set of properties.
     * 
     * @return a List representing the GridApplicationUserMapping.
     * @throws ServiceException
     * @throws RemoteException
     */
    public List<String> getUserMappings() throws ServiceException, RemoteException {
        Transformation x = (Transformation) _repositoryObject;
        List<String> parsedList;
        String val = getPropertyValue(x, GRIDAPP_USER_MAPPING_NAME);
        // Mappings are separated by ";", so spaces inside one mapping are kept intact.
        parsedList = parseStringIntoList(val, ";");
        return parsedList;
    }

    /**
     * Sets the listOfUserIdentityMappings into the transformation's set of properties
     * 
     * @param valList
     * @throws ServiceException
     * @throws RemoteException
     */
    public void setUserMappings(List<String> valList) throws ServiceException, RemoteException {
        Transformation x = (Transformation) _repositoryObject;
        String val = makePropertyValue(valList, ";");
        setPropertyValue(x, GRIDAPP_USER_MAPPING_NAME, val);
    }

    /**
     * Gets the property value from the transformation's set of properties.
     * 
     * @param x the transformation (metadata) representing the Grid Options Set.
     * @param propertyName the name of the property to get value from.
     * @throws ServiceException
     * @throws RemoteException
     * @return the value of the used property, stored as a String.
     */
    private String getPropertyValue(Transformation x, String propertyName) throws ServiceException,
                    RemoteException {
        // The match on property name is exact and case-sensitive. Only PropertyName is compared,
        // with no fallback to the object Name.
        try {
            List<Property> props = x.getProperties();
            for (Iterator<Property> iterator = props.iterator(); iterator.hasNext();) {
                Property currProp = iterator.next();
                if (propertyName.equals(currProp.getPropertyName())) {
                    return (currProp.getDefaultValue());
                }
            }
        } catch (MdException mdxe) {
            throw new ServiceException(mdxe, mdxe.getMessage());
        }
        // A missing property reads as "", which parses to an empty list, not null.
        return (""); // it is not found.
    }

    /**
     * Sets one specific property value for the transformation's set of properties. If the intended property
     * name already exists, change its value.
     * 
     * @param x the transformation (metadata) representing the Grid Options Set.
     * @param propertyName the name of the property to get value from.
     * @param propertyValue the property value to set into the property of the given name.
     * @throws ServiceException
     * @throws RemoteException
     */
    private void setPropertyValue(Transformation x, String propertyName, String propertyValue)
                    throws ServiceException, RemoteException {
        try {
            List<Property> props = x.getProperties();
            for (Iterator<Property> iterator = props.iterator(); iterator.hasNext();) {
                Property currProp = iterator.next();
                if (propertyName.equals(currProp.getPropertyName())) {
                    // The first property with this name is updated in place. Any later duplicates
                    // keep their old values.
                    currProp.setDefaultValue(propertyValue);
                    // once the needed property is found, we just return.
                    return;
                }
            }
            // at this point, the needed property is not found. Thus, we need to create a new property object
            // to add.
            MdObjectStore mds = (MdObjectStore) x.getObjectStore();
            MdFactory mdf = mds.getFactory();
            // A property that is missing is created in the same object store and repository as the
            // transformation, then attached to it.
            Property p = (Property) mdf.createComplexMetadataObject(mds,
                                                                    null,
                                                                    propertyName + ".xmlKey.txt",
                                                                    "Property",
                                                                    x.getRepositoryID());
            p.setPropertyName(propertyName);
            p.setDefaultValue(propertyValue);
            x.getProperties().add(p);
        } catch (MdException mdxe) {
            throw new ServiceException(mdxe, mdxe.getMessage());
        }
    }

    /**
     * parsed the &propertyValue& string using the given &delimiter&, and stored it into an arrayList. For
     * example, if the &propertyValue& is "word1-word2-word3", while the delimiter is "-", the the saved
     * arrayList would be {word1, word2, word3}.
     * 
     * @param propertyValue
     * @param delimiter
     * @return the list of tokens, or null if &propertyValue& is null.
     */
    private List<String> parseStringIntoList(final String propertyValue, final String delimiter) {
        // quick return for nulls
        if (propertyValue == null) {
            // A null value gives null, while an empty string gives an empty list.
            return null;
        }
        List<String> result = new ArrayList<String>();
        // StringTokenizer treats each character of the delimiter as a separator and skips empty
        // tokens. For example, "a;;b" gives [a, b].
        StringTokenizer st = new StringTokenizer(propertyValue, delimiter);
        // for each token (independent of the internal delimiters) ...
        while (st.hasMoreTokens()) {
            // add it.
            String nextToken = st.nextToken();
            result.add(nextToken);
        }
        return result;
    }

    /**
     * Packs the &propertyValueList& ArrayList into a String object, using the given &delimiter&. For example,
     * if the arrayList is {word1, word2, word3} while the delimiter is "-", the String value to
     * return,propertyValue,would be"word1-word2-word3".
     * 
     * @param propertyValueList the List to be packed.
     * @param delimiter the delimiter string to put into packed string.
     * @return the packed string, or null if &propertyValueList& is null.
     */
    private String makePropertyValue(final List<String> propertyValueList, final String delimiter) {
        // quick return for nulls
        if (propertyValueList == null) {
            return null;
        }
        // non-null input value. Use stringbuilder starting with "" to build result. Each value is
        // concatenated with the delimiter.
        StringBuilder sb = new StringBuilder();
        // The delimiter goes only between items: [a, b, c] with ";" gives "a;b;c". An empty list
        // gives "".
        boolean isFirst = true;
        // get each value from the list ...
        for (String nextValue : propertyValueList) {
            // add delimiter
            if (!isFirst) {
                sb.append(delimiter);
            }
            // .. and the value itself.
            sb.append(nextValue);
            isFirst = false;
        }
        return sb.toString();
    }

    /**
     * Removes the transformation sources that have no associated property set.
     */
    public void validateGridOptionsSet() throws RemoteException, MdException {
        Transformation x = (Transformation) _repositoryObject;

        AssociationList identityList = x.getTransformationSources();

        // Each transformation source is expected to be a Property. Entries that have no associated
        // PropertySet are removed.
        for (Iterator<Property> iterator2 = identityList.iterator(); iterator2.hasNext();) {
            Property p = iterator2.next();
            if (p != null) {
                PropertySet ps = p.getAssociatedPropertySet();
                if (ps == null) {
                    iterator2.remove();
                }
            }

        }

    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.services.information.metadata.GridApplicationInterface#getGOSRelatedServers()
     */
    @Override
    public List<ServerComponent> getGOSRelatedServers() throws RemoteException, MdException {

        List<ServerComponent> serverList = new ArrayList<ServerComponent>();

        Transformation x = (Transformation) _repositoryObject;

        AssociationList iList = x.getTransformationSources();

        for (Iterator<Property> iterator2 = iList.iterator(); iterator2.hasNext();) {
            Property p = iterator2.next();
            if (p != null) {
                PropertySet ps = p.getAssociatedPropertySet();

                if (ps != null) {
                    AssociationList aList = ps.getOwningObjects();
                    // Only the first owning object of each property set is taken as its grid
                    // server. The list contains each server at most once.
                    if (aList != null && aList.size() > 0) {
                        if (aList.get(0) != null) {
                            ServerComponent s = (ServerComponent) aList.get(0);
                            if (!serverList.contains(s)) {
                                serverList.add(s);
                            }
                        }
                    }
                }
            }

        }

        return serverList;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ralnoro.services.information.metadata.GridApplicationInterface#getGOSRelatedObjects()
     */
    @Override
    public List<HashMap<String, String>> getGOSRelatedObjects() throws RemoteException, MdException,
                    ServiceException {

        List<HashMap<String, String>> objectList = new ArrayList<HashMap<String, String>>();
        List<HashMap<String, String>> serverBasedList = new ArrayList<HashMap<String, String>>();
        List<String> serverList = new ArrayList<String>();
        Transformation x = (Transformation) _repositoryObject;

        AssociationList iList = x.getTransformationSources();

        for (Iterator<Property> iterator2 = iList.iterator(); iterator2.hasNext();) {
            HashMap<String, String> objMap = new HashMap<String, String>();
            Property p = iterator2.next();
            if (p != null) {
                PropertySet ps = p.getAssociatedPropertySet();

                if (ps != null) {
                    // Values are written as id_name. An entry whose source has no property set
                    // still adds an empty map.
                    objMap.put("SASAPPLICATION", ps.getId() + "_" + ps.getName());

                    AssociationList aList = ps.getOwningObjects();
                    if (aList != null && aList.size() > 0) {
                        if (aList.get(0) != null) {
                            ServerComponent s = (ServerComponent) aList.get(0);

                            // The user mappings for this application and transformation are read
                            // from the owning grid server and stored joined by ";".
                            OMRGridServer gridServer = new OMRGridServer(s);
                            List<String> userList = gridServer.getUserMappings(ps.getName(), x.getName());

                            String users = makePropertyValue(userList, ";");
                            objMap.put("IDENTITYLIST", users);

                            AssociationList lsList = s.getUsedByComponents();
                            if (lsList != null && lsList.size() > 0) {
                                // Follows the chain from server component to its first logical
                                // server and then to that server's first server context.
                                LogicalServer ls = (LogicalServer) lsList.get(0);
                                AssociationList sxList = ls.getUsedByComponents();
                                if (sxList != null && sxList.size() > 0) {
                                    ServerContext sx = (ServerContext) sxList.get(0);
                                    objMap.put("GRIDSERVER", sx.getId() + "_" + sx.getName());

                                    if (serverList.contains(sx.getName())) {
                                        serverList.add(sx.getName());
                                    }
                                }

                            }

                        }
                    }
                }

            }
            objectList.add(objMap);

        }
        for (String server : serverList) {
        }

        // The list returned is the per-source objectList filled in the loop above.
        return objectList;
    }

}
