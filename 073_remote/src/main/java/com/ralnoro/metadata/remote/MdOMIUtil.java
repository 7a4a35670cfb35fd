package com.ralnoro.metadata.remote;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.meta.SASOMI.IOMI;

import java.io.InputStream;
import java.net.URL;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

import org.omg.CORBA.StringHolder;
import org.w3c.dom.NamedNodeMap;

/**
 * Every type, constant and method on this interface is a remote call target because it extends
 * Remote, so each method must declare RemoteException and all arguments and results cross the
 * wire. The annotation on the type applies to all members unless a member carries its own
 * annotation.
 */
@SASScope("ALL")
public interface MdOMIUtil extends Remote
{
  // Folder Types
  public final static String FOLDERTYPE_HOME = "Home Folder";
  /**
   * The folder type names are compared as literal strings, including the embedded space and
   * capitalization, so changing the text changes which folders match.
   */
  public final static String FOLDERTYPE_MYFOLDER = "My Folder";
  /**
   * Same rule as the other folder type names: spacing and case are part of the value.
   */
  public final static String FOLDERTYPE_APPDATA = "Application Data";

 /**
  * The OMI option values are bit flags meant to be OR'ed into a single int mode argument. Most
  * occupy a distinct bit, but some share a value, so test a mode with a bitwise AND rather than an
  * equality check.
  */
 public final static int OMI_ALL = 0x00000001;
 /**
  * OMI_EXPAND and OMI_FULL_OBJECT both equal 0x00000002, so a mode cannot tell which of the two
  * names the caller used.
  */
 public final static int OMI_EXPAND = 0x00000002;
 /**
  * Same bit as OMI_EXPAND. Removing either name from a mode removes both meanings.
  */
 public final static int OMI_FULL_OBJECT = 0x00000002;
 /**
  * Occupies bit 2 (value 4).
  */
 public final static int OMI_TEMPLATE = 0x00000004;
 /**
  * Occupies bit 3 (value 8).
  */
 public final static int OMI_ALL_SIMPLE = 0x00000008;
 /**
  * Occupies bit 4 (value 16).
  */
 public final static int OMI_INCLUDE_SUBTYPES = 0x00000010;
 /**
  * Occupies bit 5 (value 32).
  */
 public final static int OMI_DELETE = 0x00000020;
 /**
  * Equals OMI_DELETE | OMI_ALL (0x20 | 0x01 = 0x21), so it is a combination rather than a bit of
  * its own. A mode holding it also tests true for OMI_DELETE and for OMI_ALL.
  */
 public final static int OMI_CI_DELETE_ALL = 0x00000021;
 /**
  * Occupies bit 6 (value 64).
  */
 public final static int OMI_ALL_DESCENDANTS = 0x00000040;
 /**
  * Occupies bit 7 (value 128).
  */
 public final static int OMI_XMLSELECT = 0x00000080;
 /**
  * Occupies bit 8 (value 256).
  */
 public final static int OMI_GET_METADATA = 0x00000100;
 /**
  * Occupies bit 9 (value 512).
  */
 public final static int OMI_MATCH_CASE = 0x00000200;
 /**
  * Occupies bit 10 (value 1024).
  */
 public final static int OMI_RETURN_LIST = 0x00000400;
 /**
  * Occupies bit 11 (value 2048).
  */
 public final static int OMI_SUCCINCT = 0x00000800;
 /**
  * Occupies bit 12 (value 4096).
  */
 public final static int OMI_GET_OBJREF = 0x00001000;
 /**
  * The two dependency direction flags are separate bits (0x2000 and 0x4000), so both can be set in
  * one mode.
  */
 public final static int OMI_DEPENDENCY_USES = 0x00002000;
 /**
  * Occupies bit 14, next to OMI_DEPENDENCY_USES.
  */
 public final static int OMI_DEPENDENCY_USEDBY = 0x00004000;
 /**
  * Occupies bit 15 (value 0x8000).
  */
 public final static int OMI_LOCK = 0x00008000;
 /**
  * Occupies bit 16 (value 0x10000).
  */
 public final static int OMI_LOCK_TEMPLATE = 0x00010000;
 /**
  * Occupies bit 17 (value 0x20000).
  */
 public final static int OMI_UNLOCK = 0x00020000;
 /**
  * Occupies bit 18 (value 0x40000).
  */
 public final static int OMI_UNLOCK_FORCE = 0x00040000;
 /**
  * OMI_CI_NODELETE and OMI_NOEXPAND_DUPS both equal 0x00080000, so this bit carries whichever
  * meaning the receiving call assigns to it.
  */
 public final static int OMI_CI_NODELETE = 0x00080000;
 /**
  * Shares its value with OMI_CI_NODELETE. This member carries its own scope annotation, separate
  * from the scope on the interface.
  */
 @SASScope public final static int OMI_NOEXPAND_DUPS = 0x00080000;
 /**
  * Occupies bit 20 (value 0x100000).
  */
 public final static int OMI_PURGE = 0x00100000;
 /**
  * Occupies bit 21 (value 0x200000).
  */
 public final static int OMI_REINIT = 0x00200000;
 /**
  * Occupies bit 22 (value 0x400000).
  */
 public final static int OMI_TRUNCATE = 0x00400000;
 /**
  * Occupies bit 23. Bits 24 and 25 (0x01000000 and 0x02000000) have no constant defined here.
  */
 public final static int OMI_CLIENT_ID = 0x00800000;
 /**
  * Occupies bit 26 (value 0x04000000).
  */
 public final static int OMI_NOFORMAT = 0x04000000;
 /**
  * Occupies bit 27 (value 0x08000000).
  */
 public final static int OMI_IGNORE_NOTFOUND = 0x08000000;
 /**
  * Occupies bit 28 (value 0x10000000).
  */
 public final static int OMI_TRUSTED_CLIENT = 0x10000000;
 /**
  * A mode with this bit set returns a document of deleted object IDs, and processDeletedObjects
  * reads that document.
  */
 public final static int OMI_GET_ID = 0x20000000; // get ID of deleted objects
 /**
  * Bit 30 is the highest positive flag an int can hold. Bit 31 would make the mode negative, so no
  * flag may be placed above this one.
  */
 public final static int OMI_MULT_REQUEST = 0x40000000; // process OMA Object
                                                        // by OMA Object

 // OMR classes
 public final static String CLSID_SAS_WORKSPACE = "440196d4-90f0-11d0-9f41-00a024bb830c";
 /**
  * The class identifiers are opaque strings matched exactly against server definitions. Do not
  * change their case or formatting.
  */
 public final static String CLSID_SASSTP_STOREDPROCESSSERVER = "15931e31-667f-11d5-8804-00c04f35ac8c";
 /**
  * An opaque class identifier. It must match the server value exactly.
  */
 public final static String CLSID_SASOMI_OMI = "0217e202-b560-11db-ad91-001083ff6836";
 /**
  * An opaque class identifier. It must match the server value exactly.
  */
 public final static String CLSID_SASMDX_SERVER = "f3f46472-1e31-11d5-87c2-00c04f38f9f6";
 /**
  * An opaque class identifier. It must match the server value exactly.
  */
 public static final String CLSID_SASGMS_GMS = "9c186a64-83e4-11d2-b956-00c04f81993c";
 /**
  * An opaque class identifier. It must match the server value exactly.
  */
 public static final String CLSID_SASMQX_MQX = "8d9ef489-8d1e-11d2-b94f-00c04f8198c0";
  /**
   * Written in upper case, unlike the CLSID constants above. Keep the case as it is, because
   * comparisons may be exact.
   */
  public static final String CLASSID_HTTP = "DAC0D7F0-10DA-11D6-8816-AA0004006D06";
  /**
   * Upper case like CLASSID_HTTP. Keep the case as it is.
   */
  public static final String CLASSID_FTP = "CBA26437-1577-4FF8-93F6-9B68B4DD8D2E";
  /**
   * The message queue class IDs are dotted names rather than GUIDs.
   */
  public static final String CLASSID_MESSAGEQUEUE_MS = "MessageQueue.MSMQ";
  /**
   * A dotted name, in the same scheme as the other message queue IDs.
   */
  public static final String CLASSID_MESSAGEQUEUE_WEBSPHERE = "MessageQueue.Websphere";
    /**
     * A GUID class identifier, declared among the dotted message queue names.
     */
    public static final String CLSID_SAS_POOLED_WORKSPACE = "620963ee-32bf-4128-bf5f-4b0df8ff90eb";
  /**
   * A dotted name, in the same scheme as the other message queue IDs.
   */
  public static final String CLASSID_MESSAGEQUEUE_JMS = "MessageQueue.JMS";

/**
 * Retreive OMI utility wrapper.
 * 
 * @return MdOMIWrapper object
 * @throws RemoteException
 */
@SASScope
	public MdOMIWrapper getOMIUtility () throws RemoteException;

/**
 * Disposes private member data.  Applications should call dispose when they are done using the MBean
 * to prevent storage leaks.
 * 
 * @throws RemoteException
 */
@SASScope
public void dispose () throws RemoteException;

/**
 * Retrieves namespace.
 * 
 * @return name of namespace
 * @throws RemoteException
 */
public String getNamespace () throws RemoteException;

/**
 * Sets namespace.
 * 
 * @param namespace name of namespace
 * @throws RemoteException
 */
public void setNamespace (String namespace) throws RemoteException;

/**
 * Returns the repository ID that owns the given metadata object. The result is a String, not a
 * CMetadata.
 */
public String getReposIdFromMetadataObject (CMetadata cmo) throws RemoteException;

/**
 * Retrieves the SRM (SAS Repository Manager) repository
 * @return CMeatadata object describing the SRM repository
 *
 * @throws MdException
 * @throws RemoteException
 */
public CMetadata getFoundationRepository()throws MdException, RemoteException;
/**
 * Retrieves the list of repositories registered with a particular metadata
 * server
 * 
 * @return List of metadata repositories
 * @throws MdException
 * @throws RemoteException
 */
public java.util.List<CMetadata> getRepositories() throws MdException,RemoteException;

/**
 * This is another first level wrapper to the getFullObject request on the IOMI
 * handle of the metadata store being used.
 * 
 * @param mdStore handle to metadata store
 * @param metadataObject SAS OMI entity of type Object
 * @return CMetadata or derived object containing metadata
 * @throws MdException
 * @throws RemoteException
 */
public CMetadata getFullObject(MdObjectStore mdStore,CMetadata metadataObject) throws MdException,RemoteException;
/**
 * This is another first level wrapper to the getFullObject request on the IOMI
 * handle of the metadata store being used.
 * 
 * @param mdStore handle to metadata store
 * @param type purpose metadata object
 * @param id id of metadata object
 * @return CMetadata or derived object containing metadata
 * @throws MdException
 * @throws RemoteException
 */
public CMetadata getFullObject(MdObjectStore mdStore,String type, String id) throws MdException,RemoteException;

/**
 * 
 * This is another first level wrapper to the getFullObjects request on the
 * IOMI handle of the metadata store being used.
 * 
 * @param mdStore handle to metadata store
 * @param criteria XML representation of criteria
 * @return List containing metadata objects
 * @throws MdException
 * @throws RemoteException
 */
public List getFullObjects(MdObjectStore mdStore,Map<String, String> criteria) throws MdException,
      RemoteException;
/**
 * Retrieves attribute for specified metadata object. 
 * 
 * @param id id of metadata object
 * @param type purpose of metadata object
 * @param AttributeName name of attribute
 * @return value of the specified attribute
 * @throws MdException
 * @throws RemoteException
 */
public String getMetadataSimple (String id, String type,String AttributeName)  throws MdException, RemoteException;

/**
 * Returns a list of Strings containing values of specificed attributes for
 * the specified object. Return order of values the same as order of specified
 * attribute names in input list.
 * 
 * Example:
 * 
 * <Object ID="A5X8PJ1O.QE0HLPC1" Name="Example">
 * 
 * List attribList = new ArrayList ( ); attribList.add ("ID"); attribList.add
 * ("Name");
 * 
 * List<String> results = getMetadataSimple (id, type, attribList);
 * 
 * String metaName = results.get(1);
 * 
 * 
 * @param id
 *          id of SAS OMI object
 * @param type
 *          purpose of SAS OMI object
 * @param attribList
 *          List of attributes of type String
 * @return List of Strings containing result values
 * @exception MdException Metadata API Exception
 * @exception RemoteException Remote exception
 */
public List<String> getMetadataSimple (String id, String type, List<String> attribList) throws MdException,
      RemoteException;



  /**
   * Retrieves all associations of the SAS OMI object corresponding to type and
   * id to depths specified by choose. The associations are 1 level down the
   * tree and populated with user provided attributes.
   * 
   * @param metadataObject Object to descend from
   * @param attribList List of attributes
   * @param assocList List of object to object associations
   * @param replace boolean that specifies whether to update existing
   *        associations
   * @param choose fuses operator with OMR definitions
   * @return A CMetadata object containing all the associations of the given SAS OMI
   *         object.
   * @throws MdException SAS metadata API exceptions
   * @throws RemoteException
   */
  public CMetadata getMetadataAllDepths(CMetadata metadataObject,
      List<String> assocList,
      List<String> attribList, String replace, int choose)
      throws MdException, RemoteException;


  /**
   * Retrieves all associations of the SAS OMI object corresponding to type and
   * id to depths specified by choose. The associations are 1 level down the
   * tree and populated with user provided attributes.
   * 
   * 
   * @param metadataObject Object to descend from
   * @param attribList List of attributes
   * @param assocList List of object to object associations
   * @param replace boolean that specifies whether to update existing
   *          associations
   * @param choose fuses operator with OMR definitions
   * @param refresh boolean that specifies whether to refresh object requests
   * @return A CMetadata object containing all the associations of the given SAS OMI
   *         object.
   * @throws MdException SAS metadata API exceptions
   * @throws RemoteException
   */
  public CMetadata getMetadataAllDepths(CMetadata metadataObject, List<String> assocList,
      List<String> attribList, String replace, int choose, boolean refresh)
      throws MdException, RemoteException;

  /**
   * 
   * Retrieves all associations of the SAS OMI object corresponding to type and
   * id to depths specified by choose. The assocuations are 1 level down the
   * tree and populated with user provided attributes.
   * 
   * 
   * @param omrConn Athenticated session of a connected user.
   * @param Type Object type
   * @param Id Object Id
   * @param assocList List of object to object associations.
   * @param attribList List of object attributes.
   * @param replace boolean that specifies whether to update existing
   *          associations
   * @param choose fuses operator with OMR definitions.
   * @return A  object containing all the associations of the given SAS OMI
   *                  object.
   * @throws MdException SAS metadata API exceptions.
   * @throws RemoteException 
   * 
   */
  public CMetadata getMetadataAllDepths(MdStore omrConn,
      java.lang.String Type, java.lang.String Id,java.util.List<String> assocList,
      java.util.List<String> attribList, java.lang.String replace, int choose)
      throws MdException, RemoteException ;


  /**
   * 
   * Retrieves all associations of the SAS OMI object corresponding to a type and
   * id to depths specified by choose. The assocuations are 1 level down the
   * tree and populated with user provided attributes.
   * 
   * 
   * @param omrConn Athenticated session of a connected user.
   * @param Type Object type
   * @param Id Object Id
   * @param assocList List of object to object associations.
   * @param attribList List of object attributes.
   * @param replace boolean that specifies whether to update existing
   *          associations
   * @param choose fuses operator with OMR definitions.
   * @param refresh boolean that specifies whether to refresh object requests
   * @return A  object containing all the associations of the given SAS OMI
   *                  object.
   * @throws MdException SAS metadata API exceptions.
   * @throws RemoteException 
   * 
   */
  public CMetadata getMetadataAllDepths(MdStore omrConn,
      String Type, String Id,List<String> assocList,
      List<String> attribList, String replace, int choose, boolean refresh)
      throws MdException, RemoteException;




  
/**
 * Populates a specified metadata store with data from the OMI service.  The
 * mode determine what kind of data will be retrieved (all or breadth first).
 * 
 * @param mdStore MdStore object
 * @param document XML document containing server data with double dereferenced objects
 * @param mode values in MdOMIUtilInterface.OMI...
 * @param kbreplace replace knowledge flag - should be false
 * @throws MdException SAS metadata API exceptions
 * @throws RemoteException Remote exceptions
 */
void populateStoreFromString(MdStore mdStore,org.w3c.dom.Document document, int mode,boolean kbreplace)
throws MdException,RemoteException;


    /**
     * Populates a specified metadata store with data from the OMI service.  The
     * mode determine what kind of data will be retrieved (all or breadth first).
     * 
     * @param mdStore MdStore object
     * @param xmlString XML string containing server data with double dereferenced objects
     * @param mode values in MdOMIUtilInterface.OMI...
     * @param kbreplace replace knowledge flag - should be false
     * @throws MdException SAS metadata API exceptions
     * @throws RemoteException Remote exceptions
     */
public void populateStoreFromString(MdStore mdStore,String xmlString, int mode,boolean kbreplace)
throws MdException,RemoteException;

/**
 * The stream counterpart of populateStoreFromString, taking the same mode flags and kbreplace
 * flag. Which side closes the stream is not defined here.
 */
public void populateStoreFromInputStream(MdStore store, InputStream is, int mode, boolean kbreplace)
		throws MdException,RemoteException;
/**
 * Copy an object and associations to a different location in a different repository
 * 
 * @param mdStore MdStore object
 * @param type original object type
 * @param id original object ID
 * @param newrepos IDs of repositories to copy to (Foundation, Business, Project)
 * @param mode modes that control behavior
 * @return List of CopyTable
 * @throws MdException
 * @throws RemoteException
 */
@SASScope public List copyMetadata(MdObjectStore mdStore, String type, String id, String newrepos, int mode) throws MdException,
RemoteException;

/**
 * Copy an object and associations to a different location in a different repository
 * 
 * @param iomi OMI handle
 * @param mdStore MdStore object
 * @param type original object type
 * @param id original object ID
 * @param newrepos IDs of repositories to copy to (Foundation, Business, Project)
 * @param mode modes that control behavior
 * @return List of CopyTable
 * @throws MdException
 * @throws RemoteException
 */
@SASScope public List copyMetadata(IOMI iomi, MdObjectStore mdStore, String type, String id, String newrepos, int mode) throws MdException,
RemoteException;
    /**
     * Populates a SAS OMI object entity.
     * 
     * 
     * @param sOmiObject SAS OMI object to populate
     * @param parentNode DOM NamedNodeMap of the parent node
     * @param nodes DOM NodeList
     * @return A CMetadata object of type HomeFolder/Foundation that has its
     *         attributes set
     * @throws MdException SAS metadata exceptions
     * @throws RemoteException Remote exceptions
     * 
     * 
     */
    public CMetadata populateObject(CMetadata sOmiObject,
        org.w3c.dom.NamedNodeMap parentNode,org.w3c.dom.NodeList nodes)
        throws MdException, RemoteException;
    
    
    /**
     * Populates a SAS OMI object entity.
     * 
     * 
     * @param sOmiObject SAS OMI object to populate
     * @param parentNode DOM NamedNodeMap of the parent node
     * @param nodes DOM NodeList
     * @param expand If true link objects will be dereferenced
     * @return A CMetadata object of type HomeFolder/Foundation that has its
     *         attributes set
     * @throws MdException SAS metadata exceptions
     * @throws RemoteException Remote exceptions
     * 
     * 
     */
    public CMetadata populateObject(CMetadata sOmiObject,
        org.w3c.dom.NamedNodeMap parentNode,org.w3c.dom.NodeList nodes,boolean expand)
        throws MdException, RemoteException;
    
    
    /**
     * Populate a vector of OMA Objects based on provided DOM node structure.
     * 
     * @param sOmiObject Prototype SAS OMI object
     * @param parentNode DOM parent node
     * @param nodes DOM NodeList
     * @param replace boolean parameter that replaces a metadata object
     *          in the objects vector.
     * @param objects ArrayList of objects
     * @return A ArrayList vector of CMetadata objects.
     * @throws MdException SAS metadata API exceptions
     * @throws RemoteException Remote exceptions
     */
    public List populateObjects(CMetadata sOmiObject,
        org.w3c.dom.NamedNodeMap parentNode,org.w3c.dom.NodeList nodes,
        boolean replace, List objects)
        throws MdException, RemoteException;
    
    
    /**
     * Simple population of a SROM1 object obtained from a connected user's
     * metadata repository. The following default behaviors are exhibited:
     * 
     * <ul>
     * <li>No recursive descent to child objects or object to object
     * associations.</li>
     * <li>Object type and id set.</li>
     * <li>Default Object Name set.</li>
     * <li>Default Object Description set.</li>
     * <li>You can use String.split ("\\." ) to split between left and right
     * id's of an object. The left component being a folder, the right
     * component being an object in the folder. The name will be of form
     * &lt;foldername&gt;.&lt;objectname&gt; for objects inside folders.</li>
     * </ul>
     * 
     * 
     * @param OmiObject SAS OMI object entity
     * @param ndmap NamedNodeMap DOM objet containing object attributes
     * @return A CMetadata or derived object containing the metadata object.
     * @throws MdException SAS metadata API exceptions
     * @throws RemoteException Remote exceptions
     */
    public CMetadata doSimple(CMetadata OmiObject,NamedNodeMap ndmap)
    throws MdException, RemoteException;
    
    /**
     * Sets an object to object association and adds object field and value pairs
     * that define the association at run time. If the replace boolean parameter
     * is set, any object to object associations that were obtained during
     * instantiation will be flushed and replaced by user set associations. The
     * default behavior is to retain associations obtained when retrieving an
     * object from a server and supplementing them with any user specified
     * associations.
     * 
     * This method is only useful in the case that AMC prevents writing on the
     * DeploymentId attribute of SRM_ACTUALTABLE and non full objects are being
     * transported back and forth across the wire.
     * 
     * When transporting full objects, use the following initialization:
     * 
     * 
     * 
     * <LibraryRef="MORTGATELIB" Version="1.0"/>
     * <DeploymentId="MORTGATELIB.LOANDATA"/>
     * </ActualTable>
     * 
     * When transporting non-full objects, use the following initialization:
     * 
     * <Library Id="MORTGATELIB">
     * <DeploymentId="/desas1/home/sasdemo/Loans">
     * <File Location="LoanData.la7bdat">
     * <DeploymentId="/desas1/home/sasdemo/Loans/LoanData.la7bdat">
     * </MetadataObjects>
     * <LibraryRef="MORTGATELIB" Version="1.0"/>
     * </ActualTable>
     * 
     * Notice that the DeploymentId of the ActualTable class in the non-full
     * object case is invalid. Use setObjectAssociations to flush and
     * replace the associations during retrieval of the object. Values for
     * resetListContext are ADD, DELETE and UPDATE.
     * 
     * <Library Id="MORTGATELIB">
     * <DeploymentId="/desas1/home/sasdemo/Loans">
     * </MetadataObjects>
     * <ActualTable>
     * <RelatedList accessType="2" resetListContext="UPDATE" type=
     * "IndepRelationship" isStream= "0">
     * <Representations>
     * <File SrmId="random value from server"/>
     * </Representations>
     * <ListField name="DeploymentId" value="/desas1/home/sasdemo/Loans/LoanData.la7bdat"/>
     * </RelatedList>
     * </ActualTable>
     * 
     * In the case of full objects, method call returns unmodified object.
     * 
     * @param omiObject SAS OMI object
     * @param associationList object to object association list
     * @param fieldValPairList associaton field value pair list
     * @param replace boolean - Replace previous object to object associations
     * @throws MdException Metadata API Exceptions
     * @throws RemoteException
     */
    public void setObjectAssociations(CMetadata omiObject,
        java.util.List associationList, List[] fieldValPairList,boolean replace)
    throws MdException, RemoteException;
    
    /**
     * Retrieves the HomeFolder for the specified user.
     * 
     * @param Type object type
     * @param Id id of user
     * @return HomeFolder name
     * @throws RemoteException
     */
    public String getUserHomeFolderName(String Type,String Id)
    throws RemoteException;
    
    /**
     * Retrieves the metadata Home Folder entity for the specified user.
     * 
     * @param mdStore handle to metadata store
     * @param Type type of object
     * @param Id id of object
     * @param attribs attributes of object
     * @param expand value that determines object extraction depth
     * @return HomeFolder object
     * @throws MdException Metadata API exceptions
     * @throws RemoteException Remote exceptions
     */
    public Tree getUserHomeFolder(MdObjectStore mdStore,
            String Type,String Id,String attribs, int expand)
    throws MdException, RemoteException;

    /**
     * Retrieves the metadata Home Folder entity for the specified user.
     * 
     * @param mdStore handle to metadata store
     * @param Type type of object
     * @param Id id of object
     * @param attribs attributes of object
     * @param expand value that determines object extraction depth
     * @param refresh boolean that specifies whether to refresh object requests
     * @return HomeFolder object
     * @throws MdException Metadata API exceptions
     * @throws RemoteException Remote exceptions
     */
    public Tree getUserHomeFolder(MdObjectStore mdStore,
            String Type,String Id,String attribs, int expand, boolean refresh)
    throws MdException, RemoteException;
    
    
    /**
     * Retrieve a path from the leaf folder to the root folder in Foundation
     * Repository for the supplied object.
     * 
     * @param mdStore handle to metadata store
     * @param type type of object
     * @param exp Expand path
     * @return Metadata Object path
     * @throws MdException Metadata API exception
     * @throws RemoteException Remote exceptions
     */
   public String getObjectPath(MdObjectStore mdStore, PrimaryType type, boolean exp)
   throws MdException, RemoteException;

    /**
     * Retrieves the responsible party object for the specified object.
     * 
     * @param mdStore handle to metadata store
     * @param Type type of object
     * @param Id id of object
     * @return ResponsibleParty object
     * @throws MdException Metadata API exceptions
     * @throws RemoteException Remote exceptions
     */
    public ResponsibleParty getResponsibleParty(MdObjectStore mdStore,
            String Type,String Id)
    throws MdException, RemoteException;

    /**
     * Retrieves the responsible party object for the specified object.
     * 
     * @param mdStore handle to metadata store
     * @param Type type of object
     * @param Id id of object
     * @param attribs attributes of object
     * @param expand value that determines object extraction depth
     * @return ResponsibleParty object
     * @throws MdException Metadata API exceptions
     * @throws RemoteException Remote exceptions
     */
    public ResponsibleParty getResponsibleParty(MdObjectStore mdStore,
            String Type,String Id,String attribs, int expand)
    throws MdException, RemoteException;

    /**
     * Checks whether the specified object exists on the metadata server.
     * 
     * @param type object type
     * @param id object ID
     * @param name object name
     * @return result of the check
     * @throws MdException Metadata API exceptions
     * @throws RemoteException Remote exceptions
     */
    public int doesObjectExist(String type, String id, String name)
    throws MdException, RemoteException;
   
    /**
     * Retrieves a list of object entities representing a requested subset of the
     * user's HomeFolder(i.e. MyFolderCollection, MyClassCollection,
     * ApplicationDataCollection).
     * 
     *
     * @param mdStore store from which to retrieve information
     * @param Type object type
     * @param Id id of HomeFolder for a user
     * @param toGrab indecies defined in MdPlatformConstants
     * @param PrettyName of object
     * @return A ArrayList of objects containing the requested metadata subset of
     *         the user's Home Folder
     * @throws MdException SAS metadata API exceptions
     * @throws RemoteException Remote exceptions
     * 
     */
    public List getMetadataObjectsSubset(MdStore mdStore,
            String Type,String Id,int toGrab,String PrettyName)
    throws MdException, RemoteException;
   
    /**
     * Retrieves a list of object entities representing a requested subset of the
     * user's HomeFolder(i.e. MyFolderCollection, MyClassCollection,
     * ApplicationDataCollection).
     * 
     *
     * @param mdStore store from which to retrieve information
     * @param Type object type
     * @param Id id of HomeFolder for a user
     * @param toGrab indecies defined in MdPlatformConstants
     * @param PrettyName of object
     * @param expand boolean describing whether to descend to depth 1
     * @return A ArrayList of objects containing the requested metadata subset of
     *         the user's Home Folder
     * @throws MdException SAS metadata API exceptions
     * @throws RemoteException Remote exceptions
     * 
     */
    public List getMetadataObjectsSubset(MdStore mdStore,
            String Type,String Id,int toGrab,String PrettyName,boolean expand)
    throws MdException, RemoteException;

    /**
     * Retrieve a collection of objects using the specified parameters.
     * 
     * @param type object type
     * @param id id of object
     * @param options XML options
     * @return collection of metadata objects
     * @throws MdException
     * @throws RemoteException
     */
	public List getMetadataObjects(String type,String id, int options)
	throws MdException, RemoteException;

	/**
	 * Retrieve a collection of objects using specified object type and id.
	 * 
	 * @param type type of object
	 * @param id id of object
	 * @return collection of metadata objects
	 * @throws MdException
	 * @throws RemoteException
	 */
	public List getMetadataObjects(String type,String id)
	throws MdException, RemoteException;

	/**
     * Retrieve a collection of objects using the specified parameters.
	 * 
	 * @param type object type
	 * @param id id of object
	 * @param options XML options
	 * @param prettyName pretty name
	 * @return collection of metadata objects
	 * @throws MdException
	 * @throws RemoteException
	 */
	public List getMetadataObjects(String type,String id,int options,String prettyName)
	throws MdException, RemoteException;

    /**
     * Retrieves a list of object entities from the specified metadata store
     * representing a requested subset of the user's HomeFolder(i.e.
     * MyFolderCollection, MyClassCollection, ApplicationDataCollection).
     * <p>
     * Contains an extra boolean parameter... set to true if you want the node
     * returned to be replaced by the node returned by getAssociatedObject.
     * 
     *
     * @param mdService metadata service
     * @param Type the object type
     * @param Id the id of HomeFolder for a user
     * @param toGrab subset indecies defined in MdPlatformConstants
     * @param PrettyName the object name
     * @param expand whether to retrieve linked objects
     * @return A ArrayList of objects containing the requested metadata subset of
     *         the user's Home Folder
     * @throws MdException SAS metadata API exceptions
     * @throws RemoteException Remote exceptions
     * 
     */
    public List getMetadataObjectsSubsetList(MdStore mdService,
            String Type,String Id,int toGrab,String PrettyName,boolean expand)
    throws MdException,RemoteException;

	/**
	 * Retrieve a collection of objects using the specified parameters.
	 * 
	 * @param mdService metadata service
	 * @param type the object type
	 * @param id the id of HomeFolder for a user
	 * @param toGrab subset indecies defined in MdPlatformConstants
	 * @param expand whether to retrieve linked objects
	 * @return collection of metadata objects
	 * @throws MdException
	 * @throws RemoteException
	 */
	public List getMetadataObjects(MdStore mdService,String type,
			String id,int toGrab,boolean expand)
	throws MdException,RemoteException;

	/**
	 * Retrieve the objects of the specified type that match the criteria.
	 * 
	 * @param mdService metadata service
	 * @param criteria XML criteria
	 * @param objectType object type
	 * @param mode OMI options
	 * @return collection of metadata objects
	 * @throws MdException
	 * @throws RemoteException
	 */
	public List getMetadata(MdStore mdService, Map criteria, String objectType, int mode)
	throws MdException,RemoteException;

	/**
	 * Retrieve the objects of the specified type that match the criteria.
	 * 
	 * @param mdService metadata service
	 * @param criteria XML criteria
	 * @param objectType object type
	 * @param mode OMI options
	 * @param mostRecent whether to use the most recent server query
	 * @param fullPop whether to fully populate the objects
	 * @return collection of metadata objects
	 * @throws MdException
	 * @throws RemoteException
	 */
	public List getMetadata(MdStore mdService, Map criteria, String objectType, int mode,
			boolean mostRecent, boolean fullPop)
	throws MdException,RemoteException;


	   /**
	    * 
	    * Get Object or Objects defined by XML Options of the type and id provided
	    * from the provided MdStore object.
	    * 
	    * @param objectType object type
	    * @param objectId object ID
	    * @param xMLOptions XML options
	    * @param Attribs attributes
	    * @return Object or Objects from OMR specified by type, id, and xMLOptions.
	    * @throws MdException SAS metadata API exceptions
	    * @throws RemoteException Remote exceptions
	    * 
	    */
	   public Map getMetadataNoCache(String objectType, String objectId,
	         String xMLOptions, int Attribs)
	   throws MdException, RemoteException;

	    /**
	    * 
	    * Get Object or Objects defined by Associations of the type provided
	    * from the provided MdStore object.
	    * 
	    * @param criteria XML options
	    * @param mode attributes
	    * @param objectType object type
	    * @return Object or Objects from OMR specified by type, id, and xMLOptions.
	    * @throws MdException SAS metadata API exceptions
	    * @throws RemoteException Remote exceptions
	    * 
	    */
	   public List getMetadataNoCache(Map criteria,String objectType,int mode)
	   throws MdException, RemoteException;

	   /**
	    * Get Object or Objects defined by XML Options of the type provided from
	    * the provided MdStore object
	    * 
	    * @param objectType object type
	    * @param objectId object ID
	    * @param xMLOptions XML options
	    * @param Attribs attributes
	    * @return Object or  Objects from OMR specified by type, id, and xMLOptions.
	    * @throws MdException SAS metadata API exceptions
	    * @throws RemoteException Remote exceptions
	    * 
	    */
	   public List getMetadataObjectsNoCache(String objectType,
	         String objectId,String xMLOptions, int Attribs)
	   throws MdException, RemoteException;

	   /**
	    * Get the objects of the given type from the repository as light copies
	    * holding only their attributes, without filling the object cache.
	    * 
	    * @param objectType object type
	    * @param reposId repository ID
	    * @param xMLOptions XML options (e.g. an XMLSelect filter)
	    * @param flags OMI flags
	    * @return one FastMetadata per object the server returned
	    * @throws MdException SAS metadata API exceptions
	    * @throws RemoteException Remote exceptions
	    */
	   public List<FastMetadata> getFastMetadataObjects(String objectType,
	         String reposId,String xMLOptions, int flags)
	   throws MdException, RemoteException;


   /**
    * Retrieve a collection of objects using the specified parameters.
    * 
    *
    * @param mdService metadata service
    * @param objectType purpose of metadata object
    * @param objectId id of metadata object
    * @param Attribs Attributes that you want
    * @return collection of metadata objects
    * @throws MdException SAS metadata exceptions
    * @throws RemoteException Remote exceptions
    */
   public List getMetadataObjects(MdStore mdService,String objectType,
         String objectId,int Attribs)
   throws MdException, RemoteException;

    /**
     * Checks the http://mdserver:port/servlet/meta/ URL for the DTD of the
     * metadata server using the supplied hostname and port.
     * 
     * @param Host Host name of metadata server
     * @param Port metadata server port
     * @param attribs attributes of form *(i.e. *foo)
     * @return attribute value
     * @throws MdException SAS metadata API exceptions
     * @throws RemoteException Remote exceptions
     */
    public org.w3c.dom.Document getMetadata (String Host,String Port,int attribs)
    throws MdException, RemoteException;


    /**
     * Retrieves a DOM document containing the specifed objects associations
     *  to various repositories. The attributes
     * defaults to the provided GetXML default. The search depth is the depth of the
     * closure of associations of the type object. For example, if you request a
     * Folder of type LIBRARY with search depth 1, you will get back result with
     * the names of all the associated SASDataSet objects.
     * 
     * @param Type Object Type you seek. Note that this is formatted just like the
     *        meatdata server tag you are looking for(e.g. Table, DeployedComp,etc)
     * @param depth search depth
     * @return Information about object type requested
     *
     * @throws MdException SAS metadata API exceptions
     * @throws RemoteException Remote exceptions
     */

    public org.w3c.dom.Document getMetadata (String Type,int depth)
    throws MdException, RemoteException;


   /**
    * 
    *
    * Ask server to perform XML action and patch possibly resultant DOM
    * structure from server.
    * 
    * @param omaobject path to request
    * @param expand expansion level
    * @return The response from the server as a DOM document.
    * @throws MdException SAS metadata API exceptions
    * @throws RemoteException Remote exceptions
    * 
    */
    public org.w3c.dom.Document DoRequest(String omaobject,boolean expand)
    throws MdException, RemoteException;
    
    /**
     * Ask server to perform XML action. Works with a special expand flag.
     * 
     * @param xmlCommand command in XML format
     * @return Assumes an XML return value and parses it into a DOM document.
     * @throws MdException SAS metadata API exceptions
     * @throws RemoteException Remote exceptions
     */
   public org.w3c.dom.Document DoRequest(String xmlCommand)
   throws MdException, RemoteException;
   
   /**
    * Ask server to perform XML action. Works with a special expand flag.
    * 
    * @param xmlCommand command in XML format
    * @param expand expansion level
    * @throws MdException SAS metadata API exceptions
    * @throws RemoteException Remote exceptions
    */
   public void DoRequestNoReturn (String xmlCommand, boolean expand)
   throws MdException, RemoteException;

   /**
    * Get deleted object IDs from document returned for OMI_GET_ID option
    * 
    * @param metadata XML XML document to process
    * @throws RemoteException
    */
   public void processDeletedObjects (org.w3c.dom.Document metadata)
   throws RemoteException;

   /**
    * Update IDs of objects in new document from IDs in old document.  Used
    * when modified object IDs don't match the old IDs after an update.
    * 
    * @param oldDoc document returned before update
    * @param newDoc document returned after update
    * @throws MdException
    * @throws RemoteException
    */
   public void updateObjectId (org.w3c.dom.Document oldDoc, org.w3c.dom.Document newDoc)
   throws MdException, RemoteException;
   
    /**
     * Creates an XML string that can be used toperform a GetXML on the specified
     * object entity. Used, for example, in DoRequest
     * for getXML type requests. Creates a string of the form:
     * <br>
     * &lt;EXTERNAL_OBJECT TYPE=&quot;&lt;type&gt;&quot; NAME=&quot;&lt;id&gt;&quot;&gt;
     * <br>
     * &lt;ASSOCIATION1&gt;*ASS1(...)&lt;/ASSOCIATION1&gt;
     * <br>
     * &lt;ASSOCIATION2&gt;*ASS1(...)&lt;/ASSOCIATION2&gt;
     * <br>
     * &lt;ATTRIBUTE1&gt;*&lt;value/&gt;
     * <br>
     * &lt;ATTRIBUTE2&gt;*&lt;value/&gt;
     * <br>
     * ...
     * <br>
     * &lt;/EXTERNAL_OBJECT&gt;
     * <br>
     * 
     * @param type object type
     * @param id object ID
     * @param myBasicAttributes basic attribute list
     * @param myAssociationList association list
     * @return String that contains a well-formed SROMv1 xml entity describing
     *         the supplied sOmiObject
     * @throws RemoteException
     */
   public String createGetXMLString (String type, String id, List<String> myBasicAttributes,
	        List<String> myAssociationList)
	   throws RemoteException;

 /**
  * Create a string representation of the XML parameters provided
  * 
  * @param criteria XML parameters
  * @return string representation
  * @throws RemoteException
  */
public String createGetXMLString (Map<String, String> criteria)
  throws RemoteException;

 /**
  * Create a string representation of the XML attributes provided
  * 
  * @param attributes attributes
  * @return string representation
  * @throws RemoteException
  */
public String createObjectAttributeString (Map<String, String> attributes)
  throws RemoteException;

    /**
     * Create a string representation of the input arguments
     * 
     * @param names attribute names
     * @param values attribute values
     * @return string representation
     * @throws RemoteException
     */
    public String createXMLSubString(List<String> names, List<String> values)
    throws RemoteException;

    /**
     * Creates an XML string that can be used toperform a GetXML on the specified
     * object entity. Used, for example, in DoRequest
     * for getXML type requests. Creates a string of the form:
     * <br>
     * &lt;EXTERNAL_OBJECT TYPE=&quot;&lt;type&gt;&quot; NAME=&quot;&lt;id&gt;&quot;&gt;
     * <br>
     * &lt;ASSOCIATION1&gt;*ASS1(...)&lt;/ASSOCIATION1&gt;
     * <br>
     * &lt;ASSOCIATION2&gt;*ASS1(...)&lt;/ASSOCIATION2&gt;
     * <br>
     * &lt;ATTRIBUTE1&gt;*&lt;value/&gt;
     * <br>
     * &lt;ATTRIBUTE2&gt;*&lt;value/&gt;
     * <br>
     * ...
     * <br>
     * &lt;/EXTERNAL_OBJECT&gt;
     * <br>
     * 
     * @param ot CMetadata object
     * @param atts XML attributes
     * @param assocs object associations
     * @return String that contains a well-formed SROMv1 xml entity describing
     *         the supplied sOmiObject
     * @throws RemoteException
     */
    public String createRefreshXML(CMetadata ot, boolean atts, boolean assocs)
    throws RemoteException;

   /**
    * Clean string of illegal display characters.
    * 
    * @param s string to clean
    * @return cleaned string
    * @throws RemoteException
    */
   public String cleanStringForXML (String s)
   throws RemoteException;

   /**
    * Creates a string that can be used in a DoRequest to
    * OMR to update metadata objects.
    * 
    * @param type Actual object type
    * @param id ObjectId
    * @param names list of attribute names
    * @param values list of correpsonding attribute values
    * @return The XML command to send to OMR in order to perform the update.
    * @throws RemoteException Remote exceptions
    */
   public String createUpdateXMLSimple(String type, String id,
      List<String> names, List<String> values) throws RemoteException;
   
    /**
     * Updates the metadata repository with changes specified in an updateXML
     * string. Sends the following request to the OMI service class:
     * 
     * <pre>
     * &lt;&lt;Type&gt;&gt; &lt;EXTERNAL_OBJECT OBJ_UPDATE=&quot;&lt;type&gt;&quot; NAME=&quot;&lt;objectName&gt;&quot;&gt;
     * &lt;AttNam1Name&gt;AttNam1Value&lt;AttNam1Name/&gt;
     * &lt;AttNam2Name&gt;AttNam2Value&lt;AttNam2Name/&gt;
     * ...
     * &lt;/EXTERNAL_OBJECT&gt;
     * &lt;&lt;/Type&gt;/&gt;
     * </pre>
     * 
     * @param type Actual object type
     * @param id ObjectId
     * @param names list of attribute names
     * @param values list of correpsonding attribute values
     * @throws MdException SAS metadata API exceptions.
     * @throws RemoteException
     */
   public void updateMetadataSimple(String type,String id,
      java.util.List<String> names, java.util.List<String> values)
   throws MdException, RemoteException;

    /**
     * Updates the metadata repository with changes specified in an updateXML
     * string. Sends the following request to the OMI service class:
     * 
     * <pre>
     * &lt;&lt;Type&gt;&gt; &lt;EXTERNAL_OBJECT OBJ_UPDATE=&quot;&lt;type&gt;&quot; NAME=&quot;&lt;objectName&gt;&quot;&gt;
     * &lt;AttNam1Name&gt;AttNam1Value&lt;AttNam1Name/&gt;
     * &lt;AttNam2Name&gt;AttNam2Value&lt;AttNam2Name/&gt;
     * ...
     * &lt;/EXTERNAL_OBJECT&gt;
     * &lt;&lt;/Type&gt;/&gt;
     * </pre>
     * 
     * 
     * @param updateXML The XML metadata update command
     * @throws MdException Metadata API exeption
     * @throws RemoteException Remote exceptions
     */
    public void updateMetadataSimple(String updateXML)
    throws MdException, RemoteException;
    

    /**
     * 
     * Updates the metadata repository with full object changes specified in an
     * object. Replaces objects via update... requires the
     * user to instantiate new objects. This method currently does not work for
     * objects with twoway associations(i.e Issue with DeployedComp).
     * 
     * @param objectXML An updated DOM document containing replace objects. This is
     *        done via an update.
     * @throws MdException Metadata API exceptions
     * @throws RemoteException Remote exceptions
     */

    public void updateMetadata(String objectXML)
    throws MdException, RemoteException;


    /**
     * 
     * Updates the metadata repository with full object changes specified in an
     *object. Replaces objects via update... requires the
     * user to instantiate new objects. This method currently does not work for
     * objects with twoway associations(i.e. Issue with DeployedComp).
     * 
     *
     * @param objectXML An updated DOM documenent containing replace objects. This is
     *        done via an update.
     * @param id ID of new object 
     * @param options OMI options
     * @return The number of objects updated in OMR.
     * @throws MdException Metadata API Exceptions
     * @throws RemoteException Remote exceptions
     */
   public int updateMetadata(String objectXML, StringHolder id, int options)
   throws MdException, RemoteException;

    /**
     * 
     * Adds an object as described by the supplied DOM document to the metadata
     * store. This method currently does not work for objects with twoway
     * associations(i.e. Issue with DeployedComp).
     * 
     * @param type object type
     * @param objectXML As updated DOM document containing new object
     * @param id ID of new object 
     * @param options OMI options
     * @throws MdException Metadata API exceptions
     * @throws RemoteException Remote exceptions
     * @return The number of new objects added to OMR.
     */
   public int addMetadata(String type, String objectXML, StringHolder id, int options)
   throws MdException, RemoteException;

    /**
     * Validates the objectType against the standard SROM-1 vocabulary.
     * 
     * @param objectType list of object types
     * @param ttemplate list of templates
     * @throws MdException Metadata API exceptions
     * @throws RemoteException Remote exceptions
     */
   public void getTypes (List<String> objectType, List<String> ttemplate)
   throws MdException, RemoteException;

    /**
     * Retrieves type properties
     * @param path path for which to retrieve properties
     * @param properties array of properties for the given path
     * @param templates array of light templates for the given path
     * @throws MdException
     * @throws RemoteException
     */
    public void getTypeProperties(String path,
            Map<String, Map<String, String>> properties, 
            Map<String, Map<String, String>> templates)
            throws MdException, RemoteException;

   /**
    * Validates the objectType against the standard SROM-1 vocabulary. If 
    * including a template, provide one element in templatename for every case when 
    * the type ends with a '/' character.
    * 
    * @param omiObject String to validate
    * @param include boolean value whether to include template
    * @return List of subtypes or templates
    * @exception MdException Metadata API exception
    * @exception RemoteException Remote exceptions
    */
   public List<String> getSubTypes (String omiObject, boolean include)
   throws MdException, RemoteException;

    /**
     * Extracts a perfect copy of the original object/one's side of an
     * association and all attributes.
     *
     * @param metadataObject SAS OMI abstraction
     * @param assType type of association
     * @param assName name of associations
     * @return A CMetadata object representing a perfect deep copy of the
     *         original.
     * @throws MdException Metadata API exception
     * @throws RemoteException Remote exceptions
     */
    public CMetadata getAssociatedObject(CMetadata metadataObject,
      String assType,String assName) 
    throws MdException, RemoteException;

    /**
     * Retrieves an object to object association as a MetaDataObject The
     * pointers go into unique object space. One step away from a full object
     * (i.e. if we extract an association of type dependency-uses,we lose its
     * object- physicaltable).
     * 
     * @param metadataObject A input copy of the original object-enclosure for
     *        returned String in
     * @param assType Type of Association
     * @param assName Name of Association
     * @param mostRecent This is a boolean that if set, indicates that the getAssociatedObject will return the
     * most recent server referenced query of this object.
     * @return A CMetadata or derived object containing metadata
     * @throws MdException Metadata API exceptions
     * @throws RemoteException Remote exceptions
     */
 public CMetadata getAssociatedObject(CMetadata metadataObject,
         String assType,String assName,boolean mostRecent) 
  throws MdException, RemoteException;

/**
 * Retrieves all objects associated to the one's side of an association (all
 * element roles available on the many side).
 * 
 * @param metadataObject SAS OMI abstraction
 * @param assType Type of Association
 * @param assName Name of Associations
 * @return A AssociationList object containing the one's side of the
 *         association and all elements available on the many side.
 * @throws MdException Metadata API exceptions
 * @throws RemoteException Remote exceptions
 */
public AssociationList getAssociatedObjects(CMetadata metadataObject,String assType,String assName)
throws MdException, RemoteException;

/**
 * Retrieves all objects associated to the one's side of an association (all
 * element roles available on the many side).
 * 
 * @param metadataObject SAS OMI abstraction
 * @param assType  Type of Association
 * @param assName Name of Associations
 * @param mostRecent This is a boolean that if set, indicates that the getAssociatedObject will return the
 * most recent server referenced query of this object.
 * @return A AssociationList object containing the one's side of the
 *         association and all elements available on the many side.
 * @throws MdException Metadata API exceptions
 * @throws RemoteException Remote exceptions
 */
public AssociationList getAssociatedObjects(CMetadata metadataObject,String assType,String assName,boolean mostRecent)
throws MdException, RemoteException;

/**
 * Retrieves attribute from NamedNodeMap with specified name.
 * 
 * @param attName name of attribute
 * @param nnm list of NamedNodeMaps to search
 * @return the value of the specified attribute
 * @throws RemoteException
 */
public String getAttribute(String attName,NamedNodeMap nnm)
throws RemoteException;

    /**
     * Parses the specified XML string and returns a DOM document
     * representation.
     *
     * @param xml XML String to be parsed
     * @return DOM document representation of XML string
     * @throws MdException Metadata API exceptions
     * @throws RemoteException Remote exceptions
     */
public org.w3c.dom.Document parseXML(String xml) 
throws MdException, RemoteException;



   /**
    * Parses the XML described by the input url and returns a DOM document
    * representation.
    * 
    * @param url XML file to be parsed
    * @return DOM document representation of XML URL
    * @throws MdException Metadata API exceptions
    * @throws RemoteException Remote exceptions
    */
public org.w3c.dom.Document parseXML(URL url) 
throws MdException, RemoteException;



 /**
  * 
  * Puts millwheels in motion to format xml.
  * 
  * @param uglyXml Unformatted XML string
  * @return A properly formatted XML string
  * @throws RemoteException Remote exceptions.
  */
public String formatXML(java.lang.String uglyXml)
throws RemoteException;


/**
 * Deletes the specified SAS OMI object entity from the metadata server.
 * Applications should pass the delete operators specified in omioper:: from
 * MdPlatformConstants.
 * note: match is assumed to be false (case sensitive).
 * 
 * 
 * @param metadataObject
 *          metadata object to delete
 * @param omioper
 *          operator
 * @exception MdException
 *              SAS API Exception
 * @exception RemoteException
 *              Remote exception
 */
public java.util.List<String> deleteMetadataObject(CMetadata metadataObject, java.lang.String omioper) throws MdException, RemoteException ;


/**
 * Deletes the specified object entity from the metadata server.
 * 
 * @param metadataObject
 *          object to delete
 * @exception MdException SAS API Exception
 * @exception RemoteException Remote exception
 */
public java.util.List<String> deleteMetadataObject(CMetadata metadataObject) 
throws MdException, RemoteException ;

/**
 * Deletes the specified object entity from the metadata server. Applications
 * should pass the delete operators specified in omioper:: from
 * MdPlatformConstants.
 * 
 * @param type Type of object to be deleted
 * @param name Pretty name of object
 * @exception RemoteException
 *              Remote exception
 * @exception MdException SAS API Exception
 */
public java.util.List<String> deleteMetadataObject(String type,String name)
throws MdException, RemoteException ;

/**
 * Deletes the specified object entity from the metadata server.
 * 
 * @param type Type of object to be deleted
 * @param name Object name
 * @param deletionFlags operator
 * @exception RemoteException Remote exception
 * @exception MdException SAS API Exception
 */
java.util.List<String> deleteMetadataObject(String type,String name,String deletionFlags)
throws MdException, RemoteException ;

/**
 * Iteratively calls the deleteMetadataObject metadata server CORBA call.
 * 
 * @param myMetaObjectList Object list to delete.
 * @exception RemoteException Remote exception
 * @exception MdException SAS API Exception
 */
java.util.List<String> deleteMetadataObjects(java.util.List<? extends CMetadata> myMetaObjectList)
throws MdException, RemoteException ;

/**
 * Iteratively calls the deleteMetadataObject metadata server CORBA call.
 * 
 * @param criteria XML criteria
 * @exception RemoteException Remote exception
 * @exception MdException SAS API Exception
 */
java.util.List<String> deleteMetadataObjects(Map<String,String> criteria)
throws MdException, RemoteException ;


/**
 * Unlocks objects passed in objectOperationObjectList
 * 
 * @param metadataObjectList Objects to unlock
 * @throws RemoteException Remote exceptions
 * @exception MdException SAS API Exception
 */
@SASScope
java.util.List unlockMetadataObjects(java.util.List metadataObjectList)
throws MdException, RemoteException;


/**
 * Sends the specified XMl document to the OMRServer with the contextInfo
 * string.
 * 
 * 
 * @param objectXML metadata XML string
 * @param contextInfo context info
 * @return document returned from server with apply return tag
 * @throws MdException Metadata API exceptions
 * @throws RemoteException Remote exceptions
 */
public org.w3c.dom.Document ApplyXML(String objectXML, String contextInfo) throws MdException, RemoteException;


   /**
    * Retrieves the identity object for metadata repository.
    * 
    * @param md handle to metadata store
    * @return the identity object for metadata repository
    * @throws MdException
    * @throws RemoteException
    */
public Identity getIdentity (MdObjectStore md) throws MdException, RemoteException ;


    /**
     * Returns only the ID of the foundation repository, whereas getFoundationRepository returns
     * the full object.
     */
    public String getFoundationReposID()
    throws MdException, RemoteException;


    /**
     * Sets the attributes and associations read from the server onto the object.
     * doNotOverrideAssocs and doNotOverrideAttrs keep the ones set locally; state is the state
     * given to what is set.
     */
    public CMetadata populateObject(CMetadata metaObject, NamedNodeMap simpleNodeMap,
        org.w3c.dom.NodeList complexNodeList, boolean doNotOverrideAssocs, boolean doNotOverrideAttrs, int state)
        throws MdException, RemoteException;

    /**
     * Builds the associated objects of metaObject from the XML nodes in the object's own store,
     * adding each object made to createdObjects.
     */
    public CMetadata populateObjectsLocal(CMetadata metaObject, NamedNodeMap simpleNodeMap,
        org.w3c.dom.NodeList complexNodeList, boolean doNotOverrideAssocs, int state, boolean setAttrs, List createdObjects)
        throws MdException, RemoteException;

    /**
     * Sets the simple attributes of the node map onto the object, with the given state.
     */
    public CMetadata doSimple(CMetadata thisObject, NamedNodeMap thisNodeMap, int state)
    throws MdException, RemoteException;

    /**
     * As doSimple(CMetadata, NamedNodeMap, int); with doNotOverrideValues, attributes set locally
     * keep their values.
     */
    public CMetadata doSimple(CMetadata thisObject, NamedNodeMap thisNodeMap, int state, boolean doNotOverrideValues)
    throws MdException, RemoteException;

    /**
     * Sets the named associations of the object to the given lists of objects, with the given
     * state; doNotOverrideAssns keeps the associations set locally.
     */
    public void setObjectAssociations(CMetadata metaObject, List outComplexNames,
        List[] outComplexObjects, boolean doNotOverrideAssns, int state)
    throws MdException, RemoteException;

    /**
     * Parses the XML string; with ignoreWhitespace, whitespace-only text nodes are left out.
     */
public org.w3c.dom.Document parseXML(String strXML, boolean ignoreWhitespace)
throws MdException, RemoteException;

    /**
     * Unlocks the objects on the server through the given connection.
     */
public List unlockMetadataObjects(IOMI connectionHandle, List inObjects)
throws MdException, RemoteException;


}
