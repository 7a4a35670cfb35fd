/*
 * Acts as the client-side RMI proxy for one remote DAV repository object. Each call on
 * DAVRepositoryInterface, MetadataChangeListener or InformationServiceTimerClient is forwarded
 * through the RemoteRef held by RemoteStub, and the reply is cast back to the declared return
 * type. When the class is first initialized, the static block resolves one reflected Method per
 * remote operation, using classForName and static Class caches for parameter types; each
 * forwarding method then passes that Method, its arguments in an Object array with primitives
 * boxed, and a fixed operation hash to RemoteRef.invoke. All methods share one exception policy:
 * RuntimeException, RemoteException and any declared ServiceException pass through, and other
 * checked exceptions are wrapped in UnexpectedException.
 */
package com.ralnoro.services.information;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.cache.CacheStatistics;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.information.metadata.FilteredFolderInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.PersonInterface;
import com.ralnoro.services.information.metadata.PersonalRepositoryInterface;
import com.ralnoro.services.information.metadata.dav.DAVEntityInterface;
import com.ralnoro.services.information.metadata.dav.DAVFolderInterface;
import com.ralnoro.services.information.rules.EvaluatorInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.webdav.SharedResourceInterface;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.List;

/**
 * Extending RemoteStub supplies the protected ref field that every method below calls invoke on,
 * together with a serialized form that carries that reference; listing Remote alongside the three
 * service interfaces marks the stub type as a remote reference type.
 */
public final class DAVRepository_Stub
	extends RemoteStub
    implements DAVRepositoryInterface, MetadataChangeListener, InformationServiceTimerClient, Remote
{
    /**
     * Version of the serialized form. A JVM that deserializes a stub instance rejects it with
     * InvalidClassException when this value differs from its own copy of the class, so both ends
     * must ship matching values.
     */
    private static final long serialVersionUID = 2L;
    
    /**
     * Reflected RepositoryInterface.addEntity(MetadataInterface), assigned once in the static
     * block and passed to invoke by addEntity; the numeric suffixes, 0 through 94 in method-name
     * order, are only indexes that keep overloads such as checkin or connect apart.
     */
    private static Method $method_addEntity_0;

	/**
	 * Method for RepositoryInterface.addListener(RepositoryListenerInterface), used only by
	 * addListener below.
	 */
	private static Method $method_addListener_1;

	/**
	 * Method for RepositoryInterface.addRootFolder(FolderInterface), resolved during class
	 * initialization.
	 */
	private static Method $method_addRootFolder_2;

	/**
	 * Resolved on DAVRepositoryInterface rather than RepositoryInterface; names
	 * addToCache(MetadataInterface).
	 */
	private static Method $method_addToCache_3;

	/**
	 * RepositoryInterface.browseFetch(String, FilterInterface); the element order of the array
	 * built in browseFetch must follow this parameter order.
	 */
	private static Method $method_browseFetch_4;

	/**
	 * Method for browseFolder(String, FilterInterface) on RepositoryInterface.
	 */
	private static Method $method_browseFolder_5;

	/**
	 * browseFolderRecursive(String, FilterInterface): it has the same parameter list as
	 * browseFolder and is told apart from it only by name and hash.
	 */
	private static Method $method_browseFolderRecursive_6;

	/**
	 * Method for browseObjectByPath(PathUrl, FilterInterface) on RepositoryInterface.
	 */
	private static Method $method_browseObjectByPath_7;

	/**
	 * Method for browseSearch(FilterInterface), a one-parameter lookup on RepositoryInterface.
	 */
	private static Method $method_browseSearch_8;

	/**
	 * First checkin overload, DAVRepositoryInterface.checkin(MetadataInterface).
	 */
	private static Method $method_checkin_9;

	/**
	 * Second checkin overload, with MetadataInterface and String parameters; it needs its own
	 * field because a reflected Method fixes one exact parameter list.
	 */
	private static Method $method_checkin_10;

	/**
	 * Method for DAVRepositoryInterface.checkout(MetadataInterface).
	 */
	private static Method $method_checkout_11;

	/**
	 * Method for RepositoryInterface.close(), looked up with an empty parameter array.
	 */
	private static Method $method_close_12;

	/**
	 * Method for connect(String, int, String, String, String); the int slot was matched through
	 * Integer.TYPE.
	 */
	private static Method $method_connect_13;

	/**
	 * Method for connect(String, String, RepositoryDef), the second connect overload.
	 */
	private static Method $method_connect_14;

	/**
	 * Method for connectWithProxy, which has seven parameters; its int and boolean slots were
	 * matched through primitive TYPE constants.
	 */
	private static Method $method_connectWithProxy_15;

	/**
	 * Method for DAVRepositoryInterface.copyTo(DAVEntityInterface, DAVFolderInterface).
	 */
	private static Method $method_copyTo_16;

	/**
	 * copyTo overload with an extra trailing String parameter, also on DAVRepositoryInterface.
	 */
	private static Method $method_copyTo_17;

	/**
	 * Method for RepositoryInterface.deleteEntity(MetadataInterface).
	 */
	private static Method $method_deleteEntity_18;

	/**
	 * Method for factoryProcess(Object); the lookup used Object's Class because that is the
	 * declared parameter type.
	 */
	private static Method $method_factoryProcess_19;

	/**
	 * Method for factoryTest(Object, String) on RepositoryInterface.
	 */
	private static Method $method_factoryTest_20;

	/**
	 * Method for fetch(String), the first of two fetch overloads.
	 */
	private static Method $method_fetch_21;

	/**
	 * Method for fetch(String, boolean), the overload with a primitive flag.
	 */
	private static Method $method_fetch_22;

	/**
	 * Method for fetchByUrl(String, boolean) on RepositoryInterface.
	 */
	private static Method $method_fetchByUrl_23;

	/**
	 * Method for DAVRepositoryInterface.fetchContents(String), the overload that returns a stream.
	 */
	private static Method $method_fetchContents_24;

	/**
	 * Method for fetchContents(String, File), the void overload on DAVRepositoryInterface.
	 */
	private static Method $method_fetchContents_25;

	/**
	 * Method for DAVRepositoryInterface.fetchRepositoryData(String).
	 */
	private static Method $method_fetchRepositoryData_26;

	/**
	 * Method for fromByteArry(UserContextInterface, byte[]); getMethod matches the name string
	 * exactly, so renaming the interface method without changing this lookup breaks class
	 * initialization.
	 */
	private static Method $method_fromByteArry_27;

	/**
	 * Method for getBase() on RepositoryInterface.
	 */
	private static Method $method_getBase_28;

	/**
	 * Method for getCacheStatistics(), which takes no parameters.
	 */
	private static Method $method_getCacheStatistics_29;

	/**
	 * Method for getDomain(); it pairs with the setDomain handle at index 84.
	 */
	private static Method $method_getDomain_30;

	/**
	 * Method for getEvaluator(Object) on RepositoryInterface.
	 */
	private static Method $method_getEvaluator_31;

	/**
	 * Method for getFactoryKey(Object) on RepositoryInterface.
	 */
	private static Method $method_getFactoryKey_32;

	/**
	 * Method for getHost(), which takes no parameters.
	 */
	private static Method $method_getHost_33;

	/**
	 * Method for DAVRepositoryInterface.getHttpUrl().
	 */
	private static Method $method_getHttpUrl_34;

	/**
	 * Method for DAVRepositoryInterface.getHttps(), whose reply is a boolean.
	 */
	private static Method $method_getHttps_35;

	/**
	 * Method for getISName(); it pairs with setISName at index 85.
	 */
	private static Method $method_getISName_36;

	/**
	 * Method for getIdentity() on RepositoryInterface.
	 */
	private static Method $method_getIdentity_37;

	/**
	 * Method for DAVRepositoryInterface.getItems(DAVFolderInterface).
	 */
	private static Method $method_getItems_38;

	/**
	 * Method for getObjectByPath(PathUrl), the first of three overloads.
	 */
	private static Method $method_getObjectByPath_39;

	/**
	 * Method for getObjectByPath(String, String, Class).
	 */
	private static Method $method_getObjectByPath_40;

	/**
	 * Method for getObjectByPath(String, String, String); it differs from index 40 only in the
	 * type of its last parameter.
	 */
	private static Method $method_getObjectByPath_41;

	/**
	 * Method for getObjectByPathString(String, String, String); it has the same parameter list as
	 * index 41 under another name.
	 */
	private static Method $method_getObjectByPathString_42;

	/**
	 * Method for DAVRepositoryInterface.getPersonalRepository().
	 */
	private static Method $method_getPersonalRepository_43;

	/**
	 * Method for getPort(), whose reply is an int.
	 */
	private static Method $method_getPort_44;

	/**
	 * Method for DAVRepositoryInterface.getPreviousVersionNames(MetadataInterface).
	 */
	private static Method $method_getPreviousVersionNames_45;

	/**
	 * Method for getPrincipal() on RepositoryInterface.
	 */
	private static Method $method_getPrincipal_46;

	/**
	 * Method for DAVRepositoryInterface.getReposIdwoTypeFromUrl(String).
	 */
	private static Method $method_getReposIdwoTypeFromUrl_47;

	/**
	 * Method for getRootFolder(String) on RepositoryInterface.
	 */
	private static Method $method_getRootFolder_48;

	/**
	 * Method for getRootFolders(), the parameterless form.
	 */
	private static Method $method_getRootFolders_49;

	/**
	 * Method for getServer() on RepositoryInterface.
	 */
	private static Method $method_getServer_50;

	/**
	 * Method for DAVRepositoryInterface.getServerString().
	 */
	private static Method $method_getServerString_51;

	/**
	 * Method for DAVRepositoryInterface.getSharedResource().
	 */
	private static Method $method_getSharedResource_52;

	/**
	 * Method for getTrackedObject(int), matched through Integer.TYPE.
	 */
	private static Method $method_getTrackedObject_53;

	/**
	 * Method for getUniqueId() on RepositoryInterface.
	 */
	private static Method $method_getUniqueId_54;

	/**
	 * Method for getUrl() on RepositoryInterface.
	 */
	private static Method $method_getUrl_55;

	/**
	 * Method for getUser(); it pairs with setUser at index 86.
	 */
	private static Method $method_getUser_56;

	/**
	 * Method for getUserContext(); it pairs with setUserContext at index 87.
	 */
	private static Method $method_getUserContext_57;

	/**
	 * Method for DAVRepositoryInterface.getVersion(MetadataInterface, String).
	 */
	private static Method $method_getVersion_58;

	/**
	 * Method for isDestroyed(), whose reply is a boolean.
	 */
	private static Method $method_isDestroyed_59;

	/**
	 * Method for isEqual(Object) on RepositoryInterface.
	 */
	private static Method $method_isEqual_60;

	/**
	 * Method for isProfileRepository(String), whose reply is an int.
	 */
	private static Method $method_isProfileRepository_61;

	/**
	 * Method for DAVRepositoryInterface.makePersonalAnchor().
	 */
	private static Method $method_makePersonalAnchor_62;

	/**
	 * Method for makeRootFolder(String) on RepositoryInterface.
	 */
	private static Method $method_makeRootFolder_63;

	/**
	 * The only handle resolved on MetadataChangeListener: metadataChange(MetadataChangeEvent).
	 */
	private static Method $method_metadataChange_64;

	/**
	 * Method for DAVRepositoryInterface.moveTo(DAVEntityInterface, DAVFolderInterface).
	 */
	private static Method $method_moveTo_65;

	/**
	 * moveTo overload with an extra trailing String parameter.
	 */
	private static Method $method_moveTo_66;

	/**
	 * Method for narrow(RepositoryData) on RepositoryInterface.
	 */
	private static Method $method_narrow_67;

	/**
	 * Method for newChild(), which takes no parameters.
	 */
	private static Method $method_newChild_68;

	/**
	 * Method for newMetadata(MetadataInterface, String).
	 */
	private static Method $method_newMetadata_69;

	/**
	 * Method for newMetadata(String, String, String), the second newMetadata overload.
	 */
	private static Method $method_newMetadata_70;

	/**
	 * Method for newMetadataByModel(MetadataInterface, String); it has the same parameter types as
	 * index 69 under another name.
	 */
	private static Method $method_newMetadataByModel_71;

	/**
	 * Method for produceDefaultMetadata(Object) on RepositoryInterface.
	 */
	private static Method $method_produceDefaultMetadata_72;

	/**
	 * Method for refreshAllData(), which takes no parameters.
	 */
	private static Method $method_refreshAllData_73;

	/**
	 * Method for refreshEntity(MetadataInterface) on RepositoryInterface.
	 */
	private static Method $method_refreshEntity_74;

	/**
	 * Method for removeListener(RepositoryListenerInterface); its parameter type matches
	 * addListener's.
	 */
	private static Method $method_removeListener_75;

	/**
	 * Method for removeRootFolder(String) on RepositoryInterface.
	 */
	private static Method $method_removeRootFolder_76;

	/**
	 * The only handle resolved on InformationServiceTimerClient: runInformationServiceTimer().
	 */
	private static Method $method_runInformationServiceTimer_77;

	/**
	 * Method for search(FilterInterface) on RepositoryInterface.
	 */
	private static Method $method_search_78;

	/**
	 * Method for searchTree(FolderInterface, FilterInterface).
	 */
	private static Method $method_searchTree_79;

	/**
	 * Method for searchTree(String, FilterInterface); it differs from index 79 only in its first
	 * parameter type.
	 */
	private static Method $method_searchTree_80;

	/**
	 * Method for searchTreeFromBase(FolderInterface, FilterInterface).
	 */
	private static Method $method_searchTreeFromBase_81;

	/**
	 * Method for searchTreeFromBaseWithScope(FolderInterface, FilterInterface, int).
	 */
	private static Method $method_searchTreeFromBaseWithScope_82;

	/**
	 * Method for DAVRepositoryInterface.setACLFromStore(DAVEntityInterface).
	 */
	private static Method $method_setACLFromStore_83;

	/**
	 * Method for setDomain(String) on RepositoryInterface.
	 */
	private static Method $method_setDomain_84;

	/**
	 * Method for setISName(String) on RepositoryInterface.
	 */
	private static Method $method_setISName_85;

	/**
	 * Method for setUser(PersonInterface) on RepositoryInterface.
	 */
	private static Method $method_setUser_86;

	/**
	 * Method for setUserContext(UserContextInterface) on RepositoryInterface.
	 */
	private static Method $method_setUserContext_87;

	/**
	 * Method for DAVRepositoryInterface.supportsACL().
	 */
	private static Method $method_supportsACL_88;

	/**
	 * Method for DAVRepositoryInterface.supportsSEARCH().
	 */
	private static Method $method_supportsSEARCH_89;

	/**
	 * Method for toByteArray() on RepositoryInterface.
	 */
	private static Method $method_toByteArray_90;

	/**
	 * Method for DAVRepositoryInterface.trackEntity(MetadataInterface), whose reply is an int.
	 */
	private static Method $method_trackEntity_91;

	/**
	 * Method for DAVRepositoryInterface.uncheckout(MetadataInterface).
	 */
	private static Method $method_uncheckout_92;

	/**
	 * Method for DAVRepositoryInterface.updateEntity(DAVEntityInterface).
	 */
	private static Method $method_updateEntity_93;

	/**
	 * Last index, 94: DAVRepositoryInterface.version(MetadataInterface).
	 */
	private static Method $method_version_94;

	/**
	 * Cache slots for the Class objects the static block needs. Each starts null and is filled the
	 * first time an expression there finds it null, so a type such as String, which appears in
	 * dozens of parameter lists, goes through classForName only once.
	 */
	static Class class$com$sas$services$information$RepositoryInterface;
	static Class class$com$sas$services$information$metadata$MetadataInterface;
	static Class class$com$sas$services$information$RepositoryListenerInterface;
	static Class class$com$sas$services$information$metadata$FolderInterface;
	/**
	 * Cache for DAVRepositoryInterface, the declaring type used for the DAV-specific lookups such
	 * as checkin, copyTo and version.
	 */
	static Class class$com$sas$services$information$DAVRepositoryInterface;
	static Class class$java$lang$String;
	static Class class$com$sas$services$information$FilterInterface;
	static Class class$com$sas$services$information$metadata$PathUrl;
	static Class class$com$sas$services$information$RepositoryDef;
	static Class class$com$sas$services$information$metadata$dav$DAVEntityInterface;
	static Class class$com$sas$services$information$metadata$dav$DAVFolderInterface;
	/**
	 * Cache for Object's Class, used for the parameters declared as Object in factoryProcess,
	 * factoryTest, getEvaluator, getFactoryKey, isEqual and produceDefaultMetadata.
	 */
	static Class class$java$lang$Object;
	static Class class$java$io$File;
	static Class class$com$sas$services$user$UserContextInterface;
	/**
	 * Holds the byte array class, loaded from the binary name "[B" because Class.forName takes
	 * array types in that descriptor form; it is used only for fromByteArry's second parameter.
	 */
	static Class class$byte;
	/**
	 * Holds Class's own Class object, which the lookup of the getObjectByPath(String, String,
	 * Class) overload needs.
	 */
	static Class class$java$lang$Class;
	static Class class$com$sas$services$information$MetadataChangeListener;
	static Class class$com$sas$services$information$MetadataChangeEvent;
	static Class class$com$sas$services$information$RepositoryData;
	static Class class$com$sas$services$information$InformationServiceTimerClient;
	static Class class$com$sas$services$information$metadata$PersonInterface;

    /**
     * RMI builds stubs through this one-argument constructor. The RemoteRef becomes the inherited
     * ref field, and every method calls invoke on it, so a stub built with a null ref fails with
     * NullPointerException on its first call.
     */
    public DAVRepository_Stub(RemoteRef ref)
	{
		super(ref);
	}

	/**
	 * Sends its one MetadataInterface argument to the remote addEntity; the value invoke returns
	 * is ignored because the remote method is void. If the server cannot be reached,
	 * RemoteException comes out of invoke.
	 */
	public void addEntity(MetadataInterface param1)
		throws ServiceException, RemoteException
	{
		try
		{

			// The long after the argument array is the operation hash that RemoteRef.invoke sends
			// with the call so the server can select the method. It must stay paired with
			// $method_addEntity_0 and the server's signature, and every method below pairs its own
			// hash with its own Method field in the same way.
			this.ref.invoke(this, $method_addEntity_0,
				new Object[]{param1}, -7875158381981630051L);
		}
		catch (RuntimeException e)
		{
			// RuntimeException is caught first, so unchecked failures, including runtime
			// exceptions the remote method threw and invoke rethrows, pass through unchanged
			// instead of reaching the wrapper at the end.
			throw e;
		}
		catch (RemoteException e)
		{
			// RemoteException covers transport and marshalling failures reported by invoke; it is
			// declared, so it is rethrown as it is.
			throw e;
		}
		catch (ServiceException e)
		{
			// ServiceException is declared by addEntity and rethrown as it is. The compiler
			// accepts this clause after the RuntimeException and RemoteException ones, so
			// ServiceException is neither kind and those earlier clauses cannot swallow it.
			throw e;
		}
		catch (Exception e)
		{
			// Any other checked exception, which addEntity's throws clause cannot carry, is
			// wrapped in UnexpectedException, a RemoteException subclass, with the original kept
			// as its cause.
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Forwards a RepositoryListenerInterface to the remote addListener and returns nothing. It
	 * uses the same four-clause catch chain as addEntity, so callers see only RuntimeException,
	 * RemoteException or ServiceException.
	 */
	public void addListener(RepositoryListenerInterface param1)
		throws ServiceException, RemoteException
	{
		try
		{

			// A new one-element array is built on every call; invoke reads its elements in the
			// order of the parameter types of $method_addListener_1.
			this.ref.invoke(this, $method_addListener_1,
				new Object[]{param1}, 1980981641074793575L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Passes one FolderInterface to the remote addRootFolder and discards invoke's return value,
	 * since the remote method is void.
	 */
	public void addRootFolder(FolderInterface param1)
		throws ServiceException, RemoteException
	{
		try
		{

			this.ref.invoke(this, $method_addRootFolder_2,
				new Object[]{param1}, -7373033666787530652L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Forwards a MetadataInterface to DAVRepositoryInterface.addToCache. This method declares only
	 * RemoteException, so its catch chain has no ServiceException clause.
	 */
	public void addToCache(MetadataInterface param1)
		throws RemoteException
	{
		try
		{

			this.ref.invoke(this, $method_addToCache_3,
				new Object[]{param1}, -8312686904262293179L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			// With no ServiceException clause, a ServiceException thrown remotely lands in this
			// Exception clause and reaches the caller wrapped in UnexpectedException rather than
			// as itself.
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the String and then the FilterInterface, and casts the remote reply to
	 * BrowseMetadataInterface; a null reply passes the cast and is returned as null.
	 */
	public BrowseMetadataInterface browseFetch(String param1, FilterInterface param2)
		throws ServiceException, RemoteException
	{
		try
		{
			Object $result;

			$result = this.ref.invoke(this, $method_browseFetch_4,
				new Object[]{param1,param2}, -7174418172884395672L);
			// A reply of any other type fails this cast with ClassCastException, which the
			// RuntimeException clause rethrows unchanged.
			return ((BrowseMetadataInterface) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the remote List for a String and a FilterInterface. The cast is to raw List, so the
	 * element types are not checked here; a mismatch shows up only when a caller reads an element.
	 */
	public List browseFolder(String param1, FilterInterface param2)
		throws ServiceException, RemoteException
	{
		try
		{
			Object $result;

			$result = this.ref.invoke(this, $method_browseFolder_5,
				new Object[]{param1,param2}, 655588428745992131L);
			return ((List) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Packs its arguments exactly like browseFolder, but it uses $method_browseFolderRecursive_6
	 * and its own hash, so the server dispatches to browseFolderRecursive instead.
	 */
	public List browseFolderRecursive(String param1, FilterInterface param2)
		throws ServiceException, RemoteException
	{
		try
		{
			Object $result;

			$result = this.ref.invoke(this, $method_browseFolderRecursive_6,
				new Object[]{param1,param2}, 7482974992554537089L);
			return ((List) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends a PathUrl and a FilterInterface and casts the reply to BrowseMetadataInterface, with
	 * the same catch chain as browseFetch.
	 */
	public BrowseMetadataInterface browseObjectByPath(PathUrl param1, FilterInterface param2)
		throws ServiceException, RemoteException
	{
		try
		{
			Object $result;

			$result = this.ref.invoke(this, $method_browseObjectByPath_7,
				new Object[]{param1,param2}, -743355737418188245L);
			return ((BrowseMetadataInterface) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends only a FilterInterface, as a one-element array, and returns the reply as a raw List.
	 */
	public List browseSearch(FilterInterface param1)
		throws ServiceException, RemoteException
	{
		try
		{
			Object $result;

			$result = this.ref.invoke(this, $method_browseSearch_8,
				new Object[]{param1}, -4367700995431757348L);
			return ((List) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * One-argument checkin: sends the MetadataInterface through $method_checkin_9. The
	 * two-argument overload below uses a separate Method and hash, so the server can tell the two
	 * apart.
	 */
	public void checkin(MetadataInterface param1)
		throws ServiceException, RemoteException
	{
		try
		{

			this.ref.invoke(this, $method_checkin_9,
				new Object[]{param1}, 1801843811784128464L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Two-argument checkin: the MetadataInterface and the String go in that order into a
	 * two-element array, matching the MetadataInterface, String lookup made for
	 * $method_checkin_10.
	 */
	public void checkin(MetadataInterface param1, String param2)
		throws ServiceException, RemoteException
	{
		try
		{

			this.ref.invoke(this, $method_checkin_10,
				new Object[]{param1,param2}, -4141360886806866088L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends one MetadataInterface to DAVRepositoryInterface.checkout; nothing comes back, and
	 * ServiceException is declared and rethrown.
	 */
	public void checkout(MetadataInterface param1)
		throws ServiceException, RemoteException
	{
		try
		{

			this.ref.invoke(this, $method_checkout_11,
				new Object[]{param1}, 5645261897051060951L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Loads a class by name for the static block. A ClassNotFoundException becomes a
	 * NoClassDefFoundError with the same message; being an Error, it needs no throws clause, so
	 * this can run inside the field-initializing expressions and stops class initialization when a
	 * type is absent.
	 */
	static Class classForName(String className)
	{
		try
		{
			// Class.forName with one argument uses the loader of this stub class and initializes
			// the class it loads.
			return Class.forName(className);
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Forwards close with no arguments. Null stands in the argument array's place because the
	 * Method resolved for close has an empty parameter list, leaving nothing to marshal. Only
	 * RemoteException is declared.
	 */
	public void close()
		throws RemoteException
	{
		try
		{

			this.ref.invoke(this, $method_close_12, null, -4742752445160157748L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Packs five arguments in declaration order. The int is boxed as Integer because the array
	 * holds Objects; for example, 8080 travels as an Integer equal to 8080. The remote boolean
	 * reply arrives as a Boolean and is unwrapped.
	 */
	public boolean connect(String param1, int param2, String param3, String param4, String param5)
		throws ServiceException, RemoteException
	{
		try
		{
			Object $result;

			$result = this.ref.invoke(this, $method_connect_13,
				new Object[]{param1,new Integer(param2),param3,param4,param5}, -1982521219500206846L);
			// Unwrapping a null reply here would throw NullPointerException, which the
			// RuntimeException clause passes on unchanged.
			return ((Boolean) $result).booleanValue();
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The three arguments, a String, a String and a RepositoryDef, need no boxing; the Boolean
	 * reply is unwrapped to a boolean, as in the other connect overload.
	 */
	public boolean connect(String param1, String param2, RepositoryDef param3)
		throws ServiceException, RemoteException
	{
		try
		{
			Object $result;

			$result = this.ref.invoke(this, $method_connect_14,
				new Object[]{param1,param2,param3}, 559575783070277204L);
			return ((Boolean) $result).booleanValue();
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Seven arguments: param2 is boxed as Integer and param7 as Boolean, and the rest are Strings,
	 * all in declaration order. A call with 80 and true yields an array whose second element is an
	 * Integer equal to 80 and whose seventh is a Boolean equal to true.
	 */
	public boolean connectWithProxy(String param1, int param2, String param3, String param4, String param5, String param6, boolean param7)
		throws ServiceException, RemoteException
	{
		try
		{
			Object $result;

			$result = this.ref.invoke(this, $method_connectWithProxy_15,
				new Object[]{param1,new Integer(param2),param3,param4,param5,param6,new Boolean(param7)}, 4139921963130801396L);
			return ((Boolean) $result).booleanValue();
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends a DAVEntityInterface and a DAVFolderInterface and returns the remote reply cast to
	 * MetadataInterface.
	 */
	public MetadataInterface copyTo(DAVEntityInterface param1, DAVFolderInterface param2)
		throws ServiceException, RemoteException
	{
		try
		{
			Object $result;

			$result = this.ref.invoke(this, $method_copyTo_16,
				new Object[]{param1,param2}, -1668483663924963174L);
			return ((MetadataInterface) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Same as the two-argument copyTo, plus a trailing String as a third array element, dispatched
	 * through $method_copyTo_17.
	 */
	public MetadataInterface copyTo(DAVEntityInterface param1, DAVFolderInterface param2, String param3)
		throws ServiceException, RemoteException
	{
		try
		{
			Object $result;

			$result = this.ref.invoke(this, $method_copyTo_17,
				new Object[]{param1,param2,param3}, 2668976497014107720L);
			return ((MetadataInterface) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends one MetadataInterface to the remote deleteEntity; void, with ServiceException
	 * declared.
	 */
	public void deleteEntity(MetadataInterface param1)
		throws ServiceException, RemoteException
	{
		try
		{

			this.ref.invoke(this, $method_deleteEntity_18,
				new Object[]{param1}, 6930454457394072717L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Passes an arbitrary Object. Because RMI has to marshal it, the object must be serializable
	 * or remote; otherwise invoke fails with a RemoteException subclass before the server runs
	 * anything. The reply is cast to MetadataInterface.
	 */
	public MetadataInterface factoryProcess(Object param1)
		throws ServiceException, RemoteException
	{
		try
		{
			Object $result;

			$result = this.ref.invoke(this, $method_factoryProcess_19,
				new Object[]{param1}, 4032181748784620741L);
			return ((MetadataInterface) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends an Object and a String and unwraps the Boolean reply; a null reply would throw
	 * NullPointerException at booleanValue.
	 */
	public boolean factoryTest(Object param1, String param2)
		throws ServiceException, RemoteException
	{
		try
		{
			Object $result;

			$result = this.ref.invoke(this, $method_factoryTest_20,
				new Object[]{param1,param2}, -2049269442559153765L);
			return ((Boolean) $result).booleanValue();
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends a single String to the one-argument fetch and casts the reply to MetadataInterface.
	 */
	public MetadataInterface fetch(String param1)
		throws ServiceException, RemoteException
	{
		try
		{
			Object $result;

			$result = this.ref.invoke(this, $method_fetch_21,
				new Object[]{param1}, 3287185917829458395L);
			return ((MetadataInterface) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The boolean is boxed as Boolean so that it fits the Object array, while the lookup used
	 * Boolean.TYPE, so the Method still names the primitive parameter and the server matches
	 * fetch(String, boolean).
	 */
	public MetadataInterface fetch(String param1, boolean param2)
		throws ServiceException, RemoteException
	{
		try
		{
			Object $result;

			$result = this.ref.invoke(this, $method_fetch_22,
				new Object[]{param1,new Boolean(param2)}, 2249218661945679265L);
			return ((MetadataInterface) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Packs a String and a boxed boolean like the two-argument fetch, but goes through
	 * $method_fetchByUrl_23 and its own hash.
	 */
	public MetadataInterface fetchByUrl(String param1, boolean param2)
		throws ServiceException, RemoteException
	{
		try
		{
			Object $result;

			$result = this.ref.invoke(this, $method_fetchByUrl_23,
				new Object[]{param1,new Boolean(param2)}, 4712816488176876423L);
			return ((MetadataInterface) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends a String and casts the reply to InputStream; the stream is whatever object the RMI
	 * layer delivers as the reply.
	 */
	public InputStream fetchContents(String param1)
		throws ServiceException, RemoteException
	{
		try
		{
			Object $result;

			$result = this.ref.invoke(this, $method_fetchContents_24,
				new Object[]{param1}, -5516135672095799565L);
			return ((InputStream) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * java.io.File is serializable and not remote, so it reaches the server as a path value, not
	 * as a handle to a local file. Nothing is returned.
	 */
	public void fetchContents(String param1, File param2)
		throws ServiceException, RemoteException
	{
		try
		{

			this.ref.invoke(this, $method_fetchContents_25,
				new Object[]{param1,param2}, 6108411709602377863L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends a String and casts the reply to RepositoryData; ServiceException is declared.
	 */
	public RepositoryData fetchRepositoryData(String param1)
		throws ServiceException, RemoteException
	{
		try
		{
			Object $result;

			$result = this.ref.invoke(this, $method_fetchRepositoryData_26,
				new Object[]{param1}, 8991099473389992200L);
			return ((RepositoryData) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends a UserContextInterface and a byte array. The array travels as a single element of the
	 * Object array, not spread across it, matching the byte[] parameter resolved from "[B".
	 */
	public void fromByteArry(UserContextInterface param1, byte[] param2)
		throws ServiceException, RemoteException
	{
		try
		{

			this.ref.invoke(this, $method_fromByteArry_27,
				new Object[]{param1,param2}, 3591742316902552306L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Takes no arguments and returns the String reply. Only RemoteException is declared, so a
	 * remote ServiceException would arrive wrapped in UnexpectedException.
	 */
	public String getBase()
		throws RemoteException
	{
		try
		{
			Object $result;

			$result = this.ref.invoke(this, $method_getBase_28, null, -3654433281773854099L);
			return ((String) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Takes no arguments but declares ServiceException, unlike the plain getters around it; the
	 * reply is cast to CacheStatistics.
	 */
	public CacheStatistics getCacheStatistics()
		throws ServiceException, RemoteException
	{
		try
		{
			Object $result;

			$result = this.ref.invoke(this, $method_getCacheStatistics_29, null, 8515230110544729599L);
			return ((CacheStatistics) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Parameterless String getter forwarded to the remote object; only RemoteException is
	 * declared.
	 */
	public String getDomain()
		throws RemoteException
	{
		try
		{
			Object $result;

			$result = this.ref.invoke(this, $method_getDomain_30, null, 5469232271833949244L);
			return ((String) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends an Object and casts the reply to EvaluatorInterface. Only RemoteException is declared,
	 * so the catch chain has three clauses.
	 */
	public EvaluatorInterface getEvaluator(Object param1)
		throws RemoteException
	{
		try
		{
			Object $result;

			$result = this.ref.invoke(this, $method_getEvaluator_31,
				new Object[]{param1}, 5742247452674026121L);
			return ((EvaluatorInterface) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends an Object and returns the String reply; ServiceException is declared, so it has its
	 * own catch clause.
	 */
	public String getFactoryKey(Object param1)
		throws ServiceException, RemoteException
	{
		try
		{
			Object $result;

			$result = this.ref.invoke(this, $method_getFactoryKey_32,
				new Object[]{param1}, 8658409432283348506L);
			return ((String) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Parameterless String getter; each call makes a fresh round trip, since nothing is cached in
	 * the stub.
	 */
	public String getHost()
		throws RemoteException
	{
		try
		{
			Object $result;

			$result = this.ref.invoke(this, $method_getHost_33, null, 6303500972804249791L);
			return ((String) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Parameterless String getter resolved on DAVRepositoryInterface; only RemoteException is
	 * declared.
	 */
	public String getHttpUrl()
		throws RemoteException
	{
		try
		{
			Object $result;

			$result = this.ref.invoke(this, $method_getHttpUrl_34, null, -9193684213636992296L);
			return ((String) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Parameterless boolean getter: the Boolean reply is unwrapped, and a null reply would raise
	 * NullPointerException through the RuntimeException clause.
	 */
	public boolean getHttps()
		throws RemoteException
	{
		try
		{
			Object $result;

			$result = this.ref.invoke(this, $method_getHttps_35, null, 7831900535521307326L);
			return ((Boolean) $result).booleanValue();
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Parameterless String getter paired on the remote side with setISName; only RemoteException
	 * is declared.
	 */
	public String getISName()
		throws RemoteException
	{
		try
		{
			Object $result;

			$result = this.ref.invoke(this, $method_getISName_36, null, 188115016533441682L);
			return ((String) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Parameterless, declares ServiceException, and casts the reply to IdentityInterface.
	 */
	public IdentityInterface getIdentity()
		throws ServiceException, RemoteException
	{
		try
		{
			Object $result;

			$result = this.ref.invoke(this, $method_getIdentity_37, null, 3815294564297470222L);
			return ((IdentityInterface) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends a DAVFolderInterface and returns the reply as a raw List; only RemoteException is
	 * declared.
	 */
	public List getItems(DAVFolderInterface param1)
		throws RemoteException
	{
		try
		{
			Object $result;

			$result = this.ref.invoke(this, $method_getItems_38,
				new Object[]{param1}, 5431746493373405919L);
			return ((List) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends a PathUrl and casts the reply to MetadataInterface; it is the first of three
	 * getObjectByPath overloads, each with its own Method field and hash.
	 */
	public MetadataInterface getObjectByPath(PathUrl param1)
		throws ServiceException, RemoteException
	{
		try
		{
			Object $result;

			$result = this.ref.invoke(this, $method_getObjectByPath_39,
				new Object[]{param1}, 4323325354718394778L);
			return ((MetadataInterface) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The Class argument is an ordinary array element and is marshalled as a class descriptor, so
	 * the class it names must be loadable in the remote JVM for the call to unmarshal there.
	 */
	public MetadataInterface getObjectByPath(String param1, String param2, Class param3)
		throws ServiceException, RemoteException
	{
		try
		{
			Object $result;

			$result = this.ref.invoke(this, $method_getObjectByPath_40,
				new Object[]{param1,param2,param3}, 6836769978685484447L);
			return ((MetadataInterface) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Three Strings in declaration order, dispatched through $method_getObjectByPath_41; only the
	 * last parameter type distinguishes this overload from the Class one.
	 */
	public MetadataInterface getObjectByPath(String param1, String param2, String param3)
		throws ServiceException, RemoteException
	{
		try
		{
			Object $result;

			$result = this.ref.invoke(this, $method_getObjectByPath_41,
				new Object[]{param1,param2,param3}, -2948842777285917632L);
			return ((MetadataInterface) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Same three-String packing as the previous overload, but routed by name and hash to
	 * getObjectByPathString.
	 */
	public MetadataInterface getObjectByPathString(String param1, String param2, String param3)
		throws ServiceException, RemoteException
	{
		try
		{
			Object $result;

			$result = this.ref.invoke(this, $method_getObjectByPathString_42,
				new Object[]{param1,param2,param3}, 8587418750898406047L);
			return ((MetadataInterface) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Parameterless, declares ServiceException, and casts the reply to
	 * PersonalRepositoryInterface.
	 */
	public PersonalRepositoryInterface getPersonalRepository()
		throws ServiceException, RemoteException
	{
		try
		{
			Object $result;

			$result = this.ref.invoke(this, $method_getPersonalRepository_43, null, -3320211328994425812L);
			return ((PersonalRepositoryInterface) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Int getter: invoke returns an Integer, and intValue unwraps it, so an Integer holding 8443
	 * comes back as 8443.
	 */
	public int getPort()
		throws RemoteException
	{
		try
		{
			Object $result;

			$result = this.ref.invoke(this, $method_getPort_44, null, -3104689063901708417L);
			return ((Integer) $result).intValue();
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends a MetadataInterface and returns the reply as a raw List; ServiceException is declared.
	 */
	public List getPreviousVersionNames(MetadataInterface param1)
		throws ServiceException, RemoteException
	{
		try
		{
			Object $result;

			$result = this.ref.invoke(this, $method_getPreviousVersionNames_45,
				new Object[]{param1}, 5330015548432490136L);
			return ((List) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Parameterless String getter; only RemoteException is declared.
	 */
	public String getPrincipal()
		throws RemoteException
	{
		try
		{
			Object $result;

			$result = this.ref.invoke(this, $method_getPrincipal_46, null, -7833999426937553667L);
			return ((String) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends a String and returns the String reply; only RemoteException is declared, so any other
	 * checked failure is wrapped.
	 */
	public String getReposIdwoTypeFromUrl(String param1)
		throws RemoteException
	{
		try
		{
			Object $result;

			$result = this.ref.invoke(this, $method_getReposIdwoTypeFromUrl_47,
				new Object[]{param1}, -4226099647396393155L);
			return ((String) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends a String and casts the reply to FolderInterface; ServiceException is declared.
	 */
	public FolderInterface getRootFolder(String param1)
		throws ServiceException, RemoteException
	{
		try
		{
			Object $result;

			$result = this.ref.invoke(this, $method_getRootFolder_48,
				new Object[]{param1}, -6268225135982146448L);
			return ((FolderInterface) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Parameterless form that returns the remote reply as a raw List.
	 */
	public List getRootFolders()
		throws ServiceException, RemoteException
	{
		try
		{
			Object $result;

			$result = this.ref.invoke(this, $method_getRootFolders_49, null, -9093396937414931284L);
			return ((List) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Parameterless, declares ServiceException, and casts the reply to ServerInterface.
	 */
	public ServerInterface getServer()
		throws ServiceException, RemoteException
	{
		try
		{
			Object $result;

			$result = this.ref.invoke(this, $method_getServer_50, null, 6762339908078710087L);
			return ((ServerInterface) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Parameterless String getter on the DAV interface; only RemoteException is declared.
	 */
	public String getServerString()
		throws RemoteException
	{
		try
		{
			Object $result;

			$result = this.ref.invoke(this, $method_getServerString_51, null, 8656928394889858949L);
			return ((String) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Parameterless; the reply is cast to SharedResourceInterface, and only RemoteException is
	 * declared.
	 */
	public SharedResourceInterface getSharedResource()
		throws RemoteException
	{
		try
		{
			Object $result;

			$result = this.ref.invoke(this, $method_getSharedResource_52, null, -5067857255338283517L);
			return ((SharedResourceInterface) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The int argument is boxed as Integer before sending, so an index of 3 travels as an Integer
	 * equal to 3; the reply is cast to MetadataInterface.
	 */
	public MetadataInterface getTrackedObject(int param1)
		throws RemoteException
	{
		try
		{
			Object $result;

			$result = this.ref.invoke(this, $method_getTrackedObject_53,
				new Object[]{new Integer(param1)}, 4188119034018587826L);
			return ((MetadataInterface) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Parameterless String getter; only RemoteException is declared.
	 */
	public String getUniqueId()
		throws RemoteException
	{
		try
		{
			Object $result;

			$result = this.ref.invoke(this, $method_getUniqueId_54, null, -5415610404947447783L);
			return ((String) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Parameterless String getter forwarded as a round trip on every call.
	 */
	public String getUrl()
		throws RemoteException
	{
		try
		{
			Object $result;

			$result = this.ref.invoke(this, $method_getUrl_55, null, -3916922505016776705L);
			return ((String) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Parameterless getter whose reply is cast to PersonInterface; only RemoteException is
	 * declared.
	 */
	public PersonInterface getUser()
		throws RemoteException
	{
		try
		{
			Object $result;

			$result = this.ref.invoke(this, $method_getUser_56, null, 660329608572707259L);
			return ((PersonInterface) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Parameterless getter whose reply is cast to UserContextInterface; only RemoteException is
	 * declared.
	 */
	public UserContextInterface getUserContext()
		throws RemoteException
	{
		try
		{
			Object $result;

			$result = this.ref.invoke(this, $method_getUserContext_57, null, -4198893674748472338L);
			return ((UserContextInterface) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends a MetadataInterface and a String in that order and casts the reply to
	 * MetadataInterface; ServiceException is declared.
	 */
	public MetadataInterface getVersion(MetadataInterface param1, String param2)
		throws ServiceException, RemoteException
	{
		try
		{
			Object $result;

			$result = this.ref.invoke(this, $method_getVersion_58,
				new Object[]{param1,param2}, -4545864123680406557L);
			return ((MetadataInterface) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Parameterless boolean getter whose Boolean reply is unwrapped; only RemoteException is
	 * declared.
	 */
	public boolean isDestroyed()
		throws RemoteException
	{
		try
		{
			Object $result;

			$result = this.ref.invoke(this, $method_isDestroyed_59, null, -1148092397092838689L);
			return ((Boolean) $result).booleanValue();
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Forwarded like any other operation, unlike equals and hashCode, which RemoteObject answers
	 * locally from the ref. The Object argument must be marshallable, and the Boolean reply is
	 * unwrapped.
	 */
	public boolean isEqual(Object param1)
		throws RemoteException
	{
		try
		{
			Object $result;

			$result = this.ref.invoke(this, $method_isEqual_60,
				new Object[]{param1}, -422544411797728983L);
			return ((Boolean) $result).booleanValue();
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends a String and unwraps an Integer reply to an int; only RemoteException is declared.
	 */
	public int isProfileRepository(String param1)
		throws RemoteException
	{
		try
		{
			Object $result;

			$result = this.ref.invoke(this, $method_isProfileRepository_61,
				new Object[]{param1}, -2033423702476514437L);
			return ((Integer) $result).intValue();
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Parameterless, declares ServiceException, and casts the reply to PersonInterface.
	 */
	public PersonInterface makePersonalAnchor()
		throws ServiceException, RemoteException
	{
		try
		{
			Object $result;

			$result = this.ref.invoke(this, $method_makePersonalAnchor_62, null, -4078005365247416146L);
			return ((PersonInterface) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends a String and casts the reply to FolderInterface; ServiceException is declared.
	 */
	public FolderInterface makeRootFolder(String param1)
		throws ServiceException, RemoteException
	{
		try
		{
			Object $result;

			$result = this.ref.invoke(this, $method_makeRootFolder_63,
				new Object[]{param1}, 6438693171323438773L);
			return ((FolderInterface) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Forwards a MetadataChangeEvent to the remote listener implementation. As with every method
	 * here, the call blocks until the remote side returns or invoke fails.
	 */
	public void metadataChange(MetadataChangeEvent param1)
		throws RemoteException
	{
		try
		{

			this.ref.invoke(this, $method_metadataChange_64,
				new Object[]{param1}, -2128083430288094591L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends a DAVEntityInterface and a DAVFolderInterface and casts the reply to
	 * MetadataInterface, packed the same way as the two-argument copyTo.
	 */
	public MetadataInterface moveTo(DAVEntityInterface param1, DAVFolderInterface param2)
		throws ServiceException, RemoteException
	{
		try
		{
			Object $result;

			$result = this.ref.invoke(this, $method_moveTo_65,
				new Object[]{param1,param2}, -2646464586484534302L);
			return ((MetadataInterface) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Three-argument moveTo with a trailing String, dispatched through $method_moveTo_66.
	 */
	public MetadataInterface moveTo(DAVEntityInterface param1, DAVFolderInterface param2, String param3)
		throws ServiceException, RemoteException
	{
		try
		{
			Object $result;

			$result = this.ref.invoke(this, $method_moveTo_66,
				new Object[]{param1,param2,param3}, 2904356246528522843L);
			return ((MetadataInterface) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the remote reply without any cast, because the declared return type is Object;
	 * callers must cast it themselves.
	 */
	public Object narrow(RepositoryData param1)
		throws ServiceException, RemoteException
	{
		try
		{
			Object $result;

			$result = this.ref.invoke(this, $method_narrow_67,
				new Object[]{param1}, 4792553836910270685L);
			return ($result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Parameterless; the reply is cast to ChildRepositoryInterface, and ServiceException is
	 * declared.
	 */
	public ChildRepositoryInterface newChild()
		throws ServiceException, RemoteException
	{
		try
		{
			Object $result;

			$result = this.ref.invoke(this, $method_newChild_68, null, -5640001444259320491L);
			return ((ChildRepositoryInterface) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends a MetadataInterface and a String and casts the reply to MetadataInterface.
	 */
	public MetadataInterface newMetadata(MetadataInterface param1, String param2)
		throws ServiceException, RemoteException
	{
		try
		{
			Object $result;

			$result = this.ref.invoke(this, $method_newMetadata_69,
				new Object[]{param1,param2}, 4009305303062344804L);
			return ((MetadataInterface) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends three Strings in declaration order; the reply is cast to MetadataInterface.
	 */
	public MetadataInterface newMetadata(String param1, String param2, String param3)
		throws ServiceException, RemoteException
	{
		try
		{
			Object $result;

			$result = this.ref.invoke(this, $method_newMetadata_70,
				new Object[]{param1,param2,param3}, 1023123503189453625L);
			return ((MetadataInterface) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Same argument packing as the MetadataInterface, String newMetadata overload, routed by its
	 * own Method and hash to newMetadataByModel.
	 */
	public MetadataInterface newMetadataByModel(MetadataInterface param1, String param2)
		throws ServiceException, RemoteException
	{
		try
		{
			Object $result;

			$result = this.ref.invoke(this, $method_newMetadataByModel_71,
				new Object[]{param1,param2}, 3636616921300107755L);
			return ((MetadataInterface) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends an arbitrary Object, which must be marshallable, and casts the reply to
	 * MetadataInterface.
	 */
	public MetadataInterface produceDefaultMetadata(Object param1)
		throws ServiceException, RemoteException
	{
		try
		{
			Object $result;

			$result = this.ref.invoke(this, $method_produceDefaultMetadata_72,
				new Object[]{param1}, 2513830288516927502L);
			return ((MetadataInterface) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Parameterless void call that declares ServiceException; null is passed for the argument
	 * array.
	 */
	public void refreshAllData()
		throws ServiceException, RemoteException
	{
		try
		{

			this.ref.invoke(this, $method_refreshAllData_73, null, 174242375110565355L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends one MetadataInterface to the remote refreshEntity; void.
	 */
	public void refreshEntity(MetadataInterface param1)
		throws ServiceException, RemoteException
	{
		try
		{

			this.ref.invoke(this, $method_refreshEntity_74,
				new Object[]{param1}, 9094186017683146544L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends a RepositoryListenerInterface to the remote removeListener; void, with
	 * ServiceException declared.
	 */
	public void removeListener(RepositoryListenerInterface param1)
		throws ServiceException, RemoteException
	{
		try
		{

			this.ref.invoke(this, $method_removeListener_75,
				new Object[]{param1}, -3582488555797162925L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends a String and casts the reply to FolderInterface, so a folder comes back to the caller
	 * from a remove operation.
	 */
	public FolderInterface removeRootFolder(String param1)
		throws ServiceException, RemoteException
	{
		try
		{
			Object $result;

			$result = this.ref.invoke(this, $method_removeRootFolder_76,
				new Object[]{param1}, -4406500672375990855L);
			return ((FolderInterface) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Parameterless void call resolved on InformationServiceTimerClient; only RemoteException is
	 * declared.
	 */
	public void runInformationServiceTimer()
		throws RemoteException
	{
		try
		{

			this.ref.invoke(this, $method_runInformationServiceTimer_77, null, 7183016448362729347L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends a FilterInterface and returns the reply as a raw List; ServiceException is declared.
	 */
	public List search(FilterInterface param1)
		throws ServiceException, RemoteException
	{
		try
		{
			Object $result;

			$result = this.ref.invoke(this, $method_search_78,
				new Object[]{param1}, 6833813722334288310L);
			return ((List) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends a FolderInterface and a FilterInterface and casts the reply to
	 * FilteredFolderInterface.
	 */
	public FilteredFolderInterface searchTree(FolderInterface param1, FilterInterface param2)
		throws ServiceException, RemoteException
	{
		try
		{
			Object $result;

			$result = this.ref.invoke(this, $method_searchTree_79,
				new Object[]{param1,param2}, 5337597172399242573L);
			return ((FilteredFolderInterface) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Same shape as the previous searchTree, but the first argument is a String, so it uses
	 * $method_searchTree_80.
	 */
	public FilteredFolderInterface searchTree(String param1, FilterInterface param2)
		throws ServiceException, RemoteException
	{
		try
		{
			Object $result;

			$result = this.ref.invoke(this, $method_searchTree_80,
				new Object[]{param1,param2}, 1799874783534270735L);
			return ((FilteredFolderInterface) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends a FolderInterface and a FilterInterface, like the first searchTree, but routed to
	 * searchTreeFromBase.
	 */
	public FilteredFolderInterface searchTreeFromBase(FolderInterface param1, FilterInterface param2)
		throws ServiceException, RemoteException
	{
		try
		{
			Object $result;

			$result = this.ref.invoke(this, $method_searchTreeFromBase_81,
				new Object[]{param1,param2}, 3117914340694386507L);
			return ((FilteredFolderInterface) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The int third argument is boxed as Integer, so a scope of 2 travels as an Integer equal to
	 * 2; the reply is cast to FilteredFolderInterface.
	 */
	public FilteredFolderInterface searchTreeFromBaseWithScope(FolderInterface param1, FilterInterface param2, int param3)
		throws ServiceException, RemoteException
	{
		try
		{
			Object $result;

			$result = this.ref.invoke(this, $method_searchTreeFromBaseWithScope_82,
				new Object[]{param1,param2,new Integer(param3)}, -5848178979156415401L);
			return ((FilteredFolderInterface) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends one DAVEntityInterface; void, with only RemoteException declared.
	 */
	public void setACLFromStore(DAVEntityInterface param1)
		throws RemoteException
	{
		try
		{

			this.ref.invoke(this, $method_setACLFromStore_83,
				new Object[]{param1}, 213571665446879725L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends one String to setDomain; void, with only RemoteException declared.
	 */
	public void setDomain(String param1)
		throws RemoteException
	{
		try
		{

			this.ref.invoke(this, $method_setDomain_84,
				new Object[]{param1}, 7787740405591979847L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends one String to setISName; void, with only RemoteException declared.
	 */
	public void setISName(String param1)
		throws RemoteException
	{
		try
		{

			this.ref.invoke(this, $method_setISName_85,
				new Object[]{param1}, -2089933688649065327L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends a PersonInterface to setUser; void, with only RemoteException declared.
	 */
	public void setUser(PersonInterface param1)
		throws RemoteException
	{
		try
		{

			this.ref.invoke(this, $method_setUser_86,
				new Object[]{param1}, -452751235837887124L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends a UserContextInterface to setUserContext; void, with only RemoteException declared.
	 */
	public void setUserContext(UserContextInterface param1)
		throws RemoteException
	{
		try
		{

			this.ref.invoke(this, $method_setUserContext_87,
				new Object[]{param1}, 6894830261596923746L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Parameterless boolean query whose Boolean reply is unwrapped.
	 */
	public boolean supportsACL()
		throws RemoteException
	{
		try
		{
			Object $result;

			$result = this.ref.invoke(this, $method_supportsACL_88, null, 367286779021418981L);
			return ((Boolean) $result).booleanValue();
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Parameterless boolean query, handled the same way as supportsACL.
	 */
	public boolean supportsSEARCH()
		throws RemoteException
	{
		try
		{
			Object $result;

			$result = this.ref.invoke(this, $method_supportsSEARCH_89, null, 1749845188189931553L);
			return ((Boolean) $result).booleanValue();
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Parameterless; the reply is cast to byte[], and ServiceException is declared.
	 */
	public byte[] toByteArray()
		throws ServiceException, RemoteException
	{
		try
		{
			Object $result;

			$result = this.ref.invoke(this, $method_toByteArray_90, null, 8118768722891900725L);
			return ((byte[])$result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends a MetadataInterface and unwraps the Integer reply to an int; only RemoteException is
	 * declared.
	 */
	public int trackEntity(MetadataInterface param1)
		throws RemoteException
	{
		try
		{
			Object $result;

			$result = this.ref.invoke(this, $method_trackEntity_91,
				new Object[]{param1}, -8942121891108229790L);
			return ((Integer) $result).intValue();
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends one MetadataInterface to the remote uncheckout; void, with ServiceException declared.
	 */
	public void uncheckout(MetadataInterface param1)
		throws ServiceException, RemoteException
	{
		try
		{

			this.ref.invoke(this, $method_uncheckout_92,
				new Object[]{param1}, -6338580806568542777L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends one DAVEntityInterface to the remote updateEntity; void, with ServiceException
	 * declared.
	 */
	public void updateEntity(DAVEntityInterface param1)
		throws ServiceException, RemoteException
	{
		try
		{

			this.ref.invoke(this, $method_updateEntity_93,
				new Object[]{param1}, 9162973696100204312L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends one MetadataInterface to the remote version; void, with ServiceException declared.
	 */
	public void version(MetadataInterface param1)
		throws ServiceException, RemoteException
	{
		try
		{

			this.ref.invoke(this, $method_version_94,
				new Object[]{param1}, 8590994866704937124L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Runs once, when the class is initialized, and fills every Method field before any stub
	 * method can run. If a lookup fails, the Error thrown here aborts initialization, so the stub
	 * class cannot be used at all afterwards.
	 */
	static
	{
		try
		{
			// Every assignment follows one pattern: take the declaring interface's Class from its
			// cache field, or load it, then call getMethod with the exact name and an array of
			// parameter Classes. getMethod finds only a public method with exactly that signature,
			// inherited ones included.
			$method_addEntity_0 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("addEntity", new Class[]{
					(class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
				});

			$method_addListener_1 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("addListener", new Class[]{
					(class$com$sas$services$information$RepositoryListenerInterface != null ? class$com$sas$services$information$RepositoryListenerInterface : (class$com$sas$services$information$RepositoryListenerInterface = classForName("com.ralnoro.services.information.RepositoryListenerInterface")))
				});

			$method_addRootFolder_2 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("addRootFolder", new Class[]{
					(class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = classForName("com.ralnoro.services.information.metadata.FolderInterface")))
				});

			// Looked up on DAVRepositoryInterface, so that interface must declare or inherit a
			// public addToCache(MetadataInterface).
			$method_addToCache_3 = (class$com$sas$services$information$DAVRepositoryInterface != null ? class$com$sas$services$information$DAVRepositoryInterface : (class$com$sas$services$information$DAVRepositoryInterface = classForName("com.ralnoro.services.information.DAVRepositoryInterface"))).getMethod("addToCache", new Class[]{
					(class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
				});

			$method_browseFetch_4 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("browseFetch", new Class[]{
					(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String"))),
					(class$com$sas$services$information$FilterInterface != null ? class$com$sas$services$information$FilterInterface : (class$com$sas$services$information$FilterInterface = classForName("com.ralnoro.services.information.FilterInterface")))
				});

			$method_browseFolder_5 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("browseFolder", new Class[]{
					(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String"))),
					(class$com$sas$services$information$FilterInterface != null ? class$com$sas$services$information$FilterInterface : (class$com$sas$services$information$FilterInterface = classForName("com.ralnoro.services.information.FilterInterface")))
				});

			$method_browseFolderRecursive_6 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("browseFolderRecursive", new Class[]{
					(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String"))),
					(class$com$sas$services$information$FilterInterface != null ? class$com$sas$services$information$FilterInterface : (class$com$sas$services$information$FilterInterface = classForName("com.ralnoro.services.information.FilterInterface")))
				});

			$method_browseObjectByPath_7 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("browseObjectByPath", new Class[]{
					(class$com$sas$services$information$metadata$PathUrl != null ? class$com$sas$services$information$metadata$PathUrl : (class$com$sas$services$information$metadata$PathUrl = classForName("com.ralnoro.services.information.metadata.PathUrl"))),
					(class$com$sas$services$information$FilterInterface != null ? class$com$sas$services$information$FilterInterface : (class$com$sas$services$information$FilterInterface = classForName("com.ralnoro.services.information.FilterInterface")))
				});

			$method_browseSearch_8 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("browseSearch", new Class[]{
					(class$com$sas$services$information$FilterInterface != null ? class$com$sas$services$information$FilterInterface : (class$com$sas$services$information$FilterInterface = classForName("com.ralnoro.services.information.FilterInterface")))
				});

			$method_checkin_9 = (class$com$sas$services$information$DAVRepositoryInterface != null ? class$com$sas$services$information$DAVRepositoryInterface : (class$com$sas$services$information$DAVRepositoryInterface = classForName("com.ralnoro.services.information.DAVRepositoryInterface"))).getMethod("checkin", new Class[]{
					(class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
				});

			$method_checkin_10 = (class$com$sas$services$information$DAVRepositoryInterface != null ? class$com$sas$services$information$DAVRepositoryInterface : (class$com$sas$services$information$DAVRepositoryInterface = classForName("com.ralnoro.services.information.DAVRepositoryInterface"))).getMethod("checkin", new Class[]{
					(class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))),
					(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String")))
				});

			$method_checkout_11 = (class$com$sas$services$information$DAVRepositoryInterface != null ? class$com$sas$services$information$DAVRepositoryInterface : (class$com$sas$services$information$DAVRepositoryInterface = classForName("com.ralnoro.services.information.DAVRepositoryInterface"))).getMethod("checkout", new Class[]{
					(class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
				});

			// An empty Class array makes getMethod match close with no parameters; the forwarding
			// method passes null arguments to fit it.
			$method_close_12 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("close", new Class[0]);

			// Integer.TYPE is the Class of the primitive int; Integer's own Class would make
			// getMethod miss connect(String, int, ...) and throw NoSuchMethodException.
			$method_connect_13 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("connect", new Class[]{
					(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String"))),
					(java.lang.Integer.TYPE),
					(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String"))),
					(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String"))),
					(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String")))
				});

			$method_connect_14 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("connect", new Class[]{
					(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String"))),
					(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String"))),
					(class$com$sas$services$information$RepositoryDef != null ? class$com$sas$services$information$RepositoryDef : (class$com$sas$services$information$RepositoryDef = classForName("com.ralnoro.services.information.RepositoryDef")))
				});

			// Both primitive slots use TYPE constants, Integer.TYPE for the second parameter and
			// Boolean.TYPE for the last.
			$method_connectWithProxy_15 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("connectWithProxy", new Class[]{
					(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String"))),
					(java.lang.Integer.TYPE),
					(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String"))),
					(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String"))),
					(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String"))),
					(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String"))),
					(java.lang.Boolean.TYPE)
				});

			$method_copyTo_16 = (class$com$sas$services$information$DAVRepositoryInterface != null ? class$com$sas$services$information$DAVRepositoryInterface : (class$com$sas$services$information$DAVRepositoryInterface = classForName("com.ralnoro.services.information.DAVRepositoryInterface"))).getMethod("copyTo", new Class[]{
					(class$com$sas$services$information$metadata$dav$DAVEntityInterface != null ? class$com$sas$services$information$metadata$dav$DAVEntityInterface : (class$com$sas$services$information$metadata$dav$DAVEntityInterface = classForName("com.ralnoro.services.information.metadata.dav.DAVEntityInterface"))),
					(class$com$sas$services$information$metadata$dav$DAVFolderInterface != null ? class$com$sas$services$information$metadata$dav$DAVFolderInterface : (class$com$sas$services$information$metadata$dav$DAVFolderInterface = classForName("com.ralnoro.services.information.metadata.dav.DAVFolderInterface")))
				});

			$method_copyTo_17 = (class$com$sas$services$information$DAVRepositoryInterface != null ? class$com$sas$services$information$DAVRepositoryInterface : (class$com$sas$services$information$DAVRepositoryInterface = classForName("com.ralnoro.services.information.DAVRepositoryInterface"))).getMethod("copyTo", new Class[]{
					(class$com$sas$services$information$metadata$dav$DAVEntityInterface != null ? class$com$sas$services$information$metadata$dav$DAVEntityInterface : (class$com$sas$services$information$metadata$dav$DAVEntityInterface = classForName("com.ralnoro.services.information.metadata.dav.DAVEntityInterface"))),
					(class$com$sas$services$information$metadata$dav$DAVFolderInterface != null ? class$com$sas$services$information$metadata$dav$DAVFolderInterface : (class$com$sas$services$information$metadata$dav$DAVFolderInterface = classForName("com.ralnoro.services.information.metadata.dav.DAVFolderInterface"))),
					(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String")))
				});

			$method_deleteEntity_18 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("deleteEntity", new Class[]{
					(class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
				});

			$method_factoryProcess_19 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("factoryProcess", new Class[]{
					(class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = classForName("java.lang.Object")))
				});

			$method_factoryTest_20 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("factoryTest", new Class[]{
					(class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = classForName("java.lang.Object"))),
					(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String")))
				});

			$method_fetch_21 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("fetch", new Class[]{
					(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String")))
				});

			$method_fetch_22 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("fetch", new Class[]{
					(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String"))),
					(java.lang.Boolean.TYPE)
				});

			$method_fetchByUrl_23 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("fetchByUrl", new Class[]{
					(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String"))),
					(java.lang.Boolean.TYPE)
				});

			$method_fetchContents_24 = (class$com$sas$services$information$DAVRepositoryInterface != null ? class$com$sas$services$information$DAVRepositoryInterface : (class$com$sas$services$information$DAVRepositoryInterface = classForName("com.ralnoro.services.information.DAVRepositoryInterface"))).getMethod("fetchContents", new Class[]{
					(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String")))
				});

			$method_fetchContents_25 = (class$com$sas$services$information$DAVRepositoryInterface != null ? class$com$sas$services$information$DAVRepositoryInterface : (class$com$sas$services$information$DAVRepositoryInterface = classForName("com.ralnoro.services.information.DAVRepositoryInterface"))).getMethod("fetchContents", new Class[]{
					(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String"))),
					(class$java$io$File != null ? class$java$io$File : (class$java$io$File = classForName("java.io.File")))
				});

			$method_fetchRepositoryData_26 = (class$com$sas$services$information$DAVRepositoryInterface != null ? class$com$sas$services$information$DAVRepositoryInterface : (class$com$sas$services$information$DAVRepositoryInterface = classForName("com.ralnoro.services.information.DAVRepositoryInterface"))).getMethod("fetchRepositoryData", new Class[]{
					(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String")))
				});

			// The byte array parameter is resolved through the binary name "[B", and the result is
			// cached like any other parameter type.
			$method_fromByteArry_27 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("fromByteArry", new Class[]{
					(class$com$sas$services$user$UserContextInterface != null ? class$com$sas$services$user$UserContextInterface : (class$com$sas$services$user$UserContextInterface = classForName("com.ralnoro.services.user.UserContextInterface"))),
					(class$byte != null ? class$byte : (class$byte = classForName("[B")))
				});

			$method_getBase_28 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getBase", new Class[0]);

			$method_getCacheStatistics_29 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getCacheStatistics", new Class[0]);

			$method_getDomain_30 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getDomain", new Class[0]);

			$method_getEvaluator_31 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getEvaluator", new Class[]{
					(class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = classForName("java.lang.Object")))
				});

			$method_getFactoryKey_32 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getFactoryKey", new Class[]{
					(class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = classForName("java.lang.Object")))
				});

			$method_getHost_33 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getHost", new Class[0]);

			$method_getHttpUrl_34 = (class$com$sas$services$information$DAVRepositoryInterface != null ? class$com$sas$services$information$DAVRepositoryInterface : (class$com$sas$services$information$DAVRepositoryInterface = classForName("com.ralnoro.services.information.DAVRepositoryInterface"))).getMethod("getHttpUrl", new Class[0]);

			$method_getHttps_35 = (class$com$sas$services$information$DAVRepositoryInterface != null ? class$com$sas$services$information$DAVRepositoryInterface : (class$com$sas$services$information$DAVRepositoryInterface = classForName("com.ralnoro.services.information.DAVRepositoryInterface"))).getMethod("getHttps", new Class[0]);

			$method_getISName_36 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getISName", new Class[0]);

			$method_getIdentity_37 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getIdentity", new Class[0]);

			$method_getItems_38 = (class$com$sas$services$information$DAVRepositoryInterface != null ? class$com$sas$services$information$DAVRepositoryInterface : (class$com$sas$services$information$DAVRepositoryInterface = classForName("com.ralnoro.services.information.DAVRepositoryInterface"))).getMethod("getItems", new Class[]{
					(class$com$sas$services$information$metadata$dav$DAVFolderInterface != null ? class$com$sas$services$information$metadata$dav$DAVFolderInterface : (class$com$sas$services$information$metadata$dav$DAVFolderInterface = classForName("com.ralnoro.services.information.metadata.dav.DAVFolderInterface")))
				});

			$method_getObjectByPath_39 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getObjectByPath", new Class[]{
					(class$com$sas$services$information$metadata$PathUrl != null ? class$com$sas$services$information$metadata$PathUrl : (class$com$sas$services$information$metadata$PathUrl = classForName("com.ralnoro.services.information.metadata.PathUrl")))
				});

			// The third parameter is Class itself, so its Class object is loaded through the same
			// caching expression.
			$method_getObjectByPath_40 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getObjectByPath", new Class[]{
					(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String"))),
					(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String"))),
					(class$java$lang$Class != null ? class$java$lang$Class : (class$java$lang$Class = classForName("java.lang.Class")))
				});

			$method_getObjectByPath_41 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getObjectByPath", new Class[]{
					(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String"))),
					(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String"))),
					(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String")))
				});

			$method_getObjectByPathString_42 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getObjectByPathString", new Class[]{
					(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String"))),
					(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String"))),
					(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String")))
				});

			$method_getPersonalRepository_43 = (class$com$sas$services$information$DAVRepositoryInterface != null ? class$com$sas$services$information$DAVRepositoryInterface : (class$com$sas$services$information$DAVRepositoryInterface = classForName("com.ralnoro.services.information.DAVRepositoryInterface"))).getMethod("getPersonalRepository", new Class[0]);

			$method_getPort_44 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getPort", new Class[0]);

			$method_getPreviousVersionNames_45 = (class$com$sas$services$information$DAVRepositoryInterface != null ? class$com$sas$services$information$DAVRepositoryInterface : (class$com$sas$services$information$DAVRepositoryInterface = classForName("com.ralnoro.services.information.DAVRepositoryInterface"))).getMethod("getPreviousVersionNames", new Class[]{
					(class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
				});

			$method_getPrincipal_46 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getPrincipal", new Class[0]);

			$method_getReposIdwoTypeFromUrl_47 = (class$com$sas$services$information$DAVRepositoryInterface != null ? class$com$sas$services$information$DAVRepositoryInterface : (class$com$sas$services$information$DAVRepositoryInterface = classForName("com.ralnoro.services.information.DAVRepositoryInterface"))).getMethod("getReposIdwoTypeFromUrl", new Class[]{
					(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String")))
				});

			$method_getRootFolder_48 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getRootFolder", new Class[]{
					(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String")))
				});

			$method_getRootFolders_49 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getRootFolders", new Class[0]);

			$method_getServer_50 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getServer", new Class[0]);

			$method_getServerString_51 = (class$com$sas$services$information$DAVRepositoryInterface != null ? class$com$sas$services$information$DAVRepositoryInterface : (class$com$sas$services$information$DAVRepositoryInterface = classForName("com.ralnoro.services.information.DAVRepositoryInterface"))).getMethod("getServerString", new Class[0]);

			$method_getSharedResource_52 = (class$com$sas$services$information$DAVRepositoryInterface != null ? class$com$sas$services$information$DAVRepositoryInterface : (class$com$sas$services$information$DAVRepositoryInterface = classForName("com.ralnoro.services.information.DAVRepositoryInterface"))).getMethod("getSharedResource", new Class[0]);

			$method_getTrackedObject_53 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getTrackedObject", new Class[]{
					(java.lang.Integer.TYPE)
				});

			$method_getUniqueId_54 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getUniqueId", new Class[0]);

			$method_getUrl_55 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getUrl", new Class[0]);

			$method_getUser_56 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getUser", new Class[0]);

			$method_getUserContext_57 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getUserContext", new Class[0]);

			$method_getVersion_58 = (class$com$sas$services$information$DAVRepositoryInterface != null ? class$com$sas$services$information$DAVRepositoryInterface : (class$com$sas$services$information$DAVRepositoryInterface = classForName("com.ralnoro.services.information.DAVRepositoryInterface"))).getMethod("getVersion", new Class[]{
					(class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))),
					(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String")))
				});

			$method_isDestroyed_59 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("isDestroyed", new Class[0]);

			$method_isEqual_60 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("isEqual", new Class[]{
					(class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = classForName("java.lang.Object")))
				});

			$method_isProfileRepository_61 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("isProfileRepository", new Class[]{
					(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String")))
				});

			$method_makePersonalAnchor_62 = (class$com$sas$services$information$DAVRepositoryInterface != null ? class$com$sas$services$information$DAVRepositoryInterface : (class$com$sas$services$information$DAVRepositoryInterface = classForName("com.ralnoro.services.information.DAVRepositoryInterface"))).getMethod("makePersonalAnchor", new Class[0]);

			$method_makeRootFolder_63 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("makeRootFolder", new Class[]{
					(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String")))
				});

			// metadataChange is looked up on MetadataChangeListener, not on a repository
			// interface.
			$method_metadataChange_64 = (class$com$sas$services$information$MetadataChangeListener != null ? class$com$sas$services$information$MetadataChangeListener : (class$com$sas$services$information$MetadataChangeListener = classForName("com.ralnoro.services.information.MetadataChangeListener"))).getMethod("metadataChange", new Class[]{
					(class$com$sas$services$information$MetadataChangeEvent != null ? class$com$sas$services$information$MetadataChangeEvent : (class$com$sas$services$information$MetadataChangeEvent = classForName("com.ralnoro.services.information.MetadataChangeEvent")))
				});

			$method_moveTo_65 = (class$com$sas$services$information$DAVRepositoryInterface != null ? class$com$sas$services$information$DAVRepositoryInterface : (class$com$sas$services$information$DAVRepositoryInterface = classForName("com.ralnoro.services.information.DAVRepositoryInterface"))).getMethod("moveTo", new Class[]{
					(class$com$sas$services$information$metadata$dav$DAVEntityInterface != null ? class$com$sas$services$information$metadata$dav$DAVEntityInterface : (class$com$sas$services$information$metadata$dav$DAVEntityInterface = classForName("com.ralnoro.services.information.metadata.dav.DAVEntityInterface"))),
					(class$com$sas$services$information$metadata$dav$DAVFolderInterface != null ? class$com$sas$services$information$metadata$dav$DAVFolderInterface : (class$com$sas$services$information$metadata$dav$DAVFolderInterface = classForName("com.ralnoro.services.information.metadata.dav.DAVFolderInterface")))
				});

			$method_moveTo_66 = (class$com$sas$services$information$DAVRepositoryInterface != null ? class$com$sas$services$information$DAVRepositoryInterface : (class$com$sas$services$information$DAVRepositoryInterface = classForName("com.ralnoro.services.information.DAVRepositoryInterface"))).getMethod("moveTo", new Class[]{
					(class$com$sas$services$information$metadata$dav$DAVEntityInterface != null ? class$com$sas$services$information$metadata$dav$DAVEntityInterface : (class$com$sas$services$information$metadata$dav$DAVEntityInterface = classForName("com.ralnoro.services.information.metadata.dav.DAVEntityInterface"))),
					(class$com$sas$services$information$metadata$dav$DAVFolderInterface != null ? class$com$sas$services$information$metadata$dav$DAVFolderInterface : (class$com$sas$services$information$metadata$dav$DAVFolderInterface = classForName("com.ralnoro.services.information.metadata.dav.DAVFolderInterface"))),
					(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String")))
				});

			$method_narrow_67 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("narrow", new Class[]{
					(class$com$sas$services$information$RepositoryData != null ? class$com$sas$services$information$RepositoryData : (class$com$sas$services$information$RepositoryData = classForName("com.ralnoro.services.information.RepositoryData")))
				});

			$method_newChild_68 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("newChild", new Class[0]);

			$method_newMetadata_69 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("newMetadata", new Class[]{
					(class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))),
					(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String")))
				});

			$method_newMetadata_70 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("newMetadata", new Class[]{
					(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String"))),
					(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String"))),
					(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String")))
				});

			$method_newMetadataByModel_71 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("newMetadataByModel", new Class[]{
					(class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))),
					(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String")))
				});

			$method_produceDefaultMetadata_72 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("produceDefaultMetadata", new Class[]{
					(class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = classForName("java.lang.Object")))
				});

			$method_refreshAllData_73 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("refreshAllData", new Class[0]);

			$method_refreshEntity_74 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("refreshEntity", new Class[]{
					(class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
				});

			$method_removeListener_75 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("removeListener", new Class[]{
					(class$com$sas$services$information$RepositoryListenerInterface != null ? class$com$sas$services$information$RepositoryListenerInterface : (class$com$sas$services$information$RepositoryListenerInterface = classForName("com.ralnoro.services.information.RepositoryListenerInterface")))
				});

			$method_removeRootFolder_76 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("removeRootFolder", new Class[]{
					(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String")))
				});

			// runInformationServiceTimer is looked up on InformationServiceTimerClient.
			$method_runInformationServiceTimer_77 = (class$com$sas$services$information$InformationServiceTimerClient != null ? class$com$sas$services$information$InformationServiceTimerClient : (class$com$sas$services$information$InformationServiceTimerClient = classForName("com.ralnoro.services.information.InformationServiceTimerClient"))).getMethod("runInformationServiceTimer", new Class[0]);

			$method_search_78 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("search", new Class[]{
					(class$com$sas$services$information$FilterInterface != null ? class$com$sas$services$information$FilterInterface : (class$com$sas$services$information$FilterInterface = classForName("com.ralnoro.services.information.FilterInterface")))
				});

			$method_searchTree_79 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("searchTree", new Class[]{
					(class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = classForName("com.ralnoro.services.information.metadata.FolderInterface"))),
					(class$com$sas$services$information$FilterInterface != null ? class$com$sas$services$information$FilterInterface : (class$com$sas$services$information$FilterInterface = classForName("com.ralnoro.services.information.FilterInterface")))
				});

			$method_searchTree_80 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("searchTree", new Class[]{
					(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String"))),
					(class$com$sas$services$information$FilterInterface != null ? class$com$sas$services$information$FilterInterface : (class$com$sas$services$information$FilterInterface = classForName("com.ralnoro.services.information.FilterInterface")))
				});

			$method_searchTreeFromBase_81 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("searchTreeFromBase", new Class[]{
					(class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = classForName("com.ralnoro.services.information.metadata.FolderInterface"))),
					(class$com$sas$services$information$FilterInterface != null ? class$com$sas$services$information$FilterInterface : (class$com$sas$services$information$FilterInterface = classForName("com.ralnoro.services.information.FilterInterface")))
				});

			// The scope parameter is a primitive int, matched through Integer.TYPE.
			$method_searchTreeFromBaseWithScope_82 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("searchTreeFromBaseWithScope", new Class[]{
					(class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = classForName("com.ralnoro.services.information.metadata.FolderInterface"))),
					(class$com$sas$services$information$FilterInterface != null ? class$com$sas$services$information$FilterInterface : (class$com$sas$services$information$FilterInterface = classForName("com.ralnoro.services.information.FilterInterface"))),
					(java.lang.Integer.TYPE)
				});

			$method_setACLFromStore_83 = (class$com$sas$services$information$DAVRepositoryInterface != null ? class$com$sas$services$information$DAVRepositoryInterface : (class$com$sas$services$information$DAVRepositoryInterface = classForName("com.ralnoro.services.information.DAVRepositoryInterface"))).getMethod("setACLFromStore", new Class[]{
					(class$com$sas$services$information$metadata$dav$DAVEntityInterface != null ? class$com$sas$services$information$metadata$dav$DAVEntityInterface : (class$com$sas$services$information$metadata$dav$DAVEntityInterface = classForName("com.ralnoro.services.information.metadata.dav.DAVEntityInterface")))
				});

			$method_setDomain_84 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("setDomain", new Class[]{
					(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String")))
				});

			$method_setISName_85 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("setISName", new Class[]{
					(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String")))
				});

			$method_setUser_86 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("setUser", new Class[]{
					(class$com$sas$services$information$metadata$PersonInterface != null ? class$com$sas$services$information$metadata$PersonInterface : (class$com$sas$services$information$metadata$PersonInterface = classForName("com.ralnoro.services.information.metadata.PersonInterface")))
				});

			$method_setUserContext_87 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("setUserContext", new Class[]{
					(class$com$sas$services$user$UserContextInterface != null ? class$com$sas$services$user$UserContextInterface : (class$com$sas$services$user$UserContextInterface = classForName("com.ralnoro.services.user.UserContextInterface")))
				});

			$method_supportsACL_88 = (class$com$sas$services$information$DAVRepositoryInterface != null ? class$com$sas$services$information$DAVRepositoryInterface : (class$com$sas$services$information$DAVRepositoryInterface = classForName("com.ralnoro.services.information.DAVRepositoryInterface"))).getMethod("supportsACL", new Class[0]);

			$method_supportsSEARCH_89 = (class$com$sas$services$information$DAVRepositoryInterface != null ? class$com$sas$services$information$DAVRepositoryInterface : (class$com$sas$services$information$DAVRepositoryInterface = classForName("com.ralnoro.services.information.DAVRepositoryInterface"))).getMethod("supportsSEARCH", new Class[0]);

			$method_toByteArray_90 = (class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = classForName("com.ralnoro.services.information.RepositoryInterface"))).getMethod("toByteArray", new Class[0]);

			$method_trackEntity_91 = (class$com$sas$services$information$DAVRepositoryInterface != null ? class$com$sas$services$information$DAVRepositoryInterface : (class$com$sas$services$information$DAVRepositoryInterface = classForName("com.ralnoro.services.information.DAVRepositoryInterface"))).getMethod("trackEntity", new Class[]{
					(class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
				});

			$method_uncheckout_92 = (class$com$sas$services$information$DAVRepositoryInterface != null ? class$com$sas$services$information$DAVRepositoryInterface : (class$com$sas$services$information$DAVRepositoryInterface = classForName("com.ralnoro.services.information.DAVRepositoryInterface"))).getMethod("uncheckout", new Class[]{
					(class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
				});

			$method_updateEntity_93 = (class$com$sas$services$information$DAVRepositoryInterface != null ? class$com$sas$services$information$DAVRepositoryInterface : (class$com$sas$services$information$DAVRepositoryInterface = classForName("com.ralnoro.services.information.DAVRepositoryInterface"))).getMethod("updateEntity", new Class[]{
					(class$com$sas$services$information$metadata$dav$DAVEntityInterface != null ? class$com$sas$services$information$metadata$dav$DAVEntityInterface : (class$com$sas$services$information$metadata$dav$DAVEntityInterface = classForName("com.ralnoro.services.information.metadata.dav.DAVEntityInterface")))
				});

			// The final lookup; after it, all 95 Method fields are set.
			$method_version_94 = (class$com$sas$services$information$DAVRepositoryInterface != null ? class$com$sas$services$information$DAVRepositoryInterface : (class$com$sas$services$information$DAVRepositoryInterface = classForName("com.ralnoro.services.information.DAVRepositoryInterface"))).getMethod("version", new Class[]{
					(class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = classForName("com.ralnoro.services.information.metadata.MetadataInterface")))
				});
		}
		catch (NoSuchMethodException e)
		{
			// getMethod's NoSuchMethodException is checked and cannot escape a static initializer,
			// so it becomes NoSuchMethodError with a fixed message, and class initialization
			// fails.
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

}
