/*
 * Client-side proxy for the information service. It turns calls on the information service, remote
 * service, entity key and service notification methods into remote invocations through a java.rmi
 * RemoteRef. When the class loads, its static block resolves one reflective Method per remote
 * operation against the interface that declares it, and caches those Methods in static fields
 * together with the Class objects used as parameter types. Each remote method then packs its
 * arguments into an Object array and passes the array, the cached Method and a fixed hash to
 * ref.invoke. It casts or unboxes the Object that comes back and sorts failures into rethrown
 * declared exceptions or an UnexpectedException. An instance holds nothing but the reference given
 * to its constructor, so every call is answered by the remote object.
 */
package com.ralnoro.services.information;

import com.ralnoro.entities.EntityKeyInterface;
import com.ralnoro.services.InitializationException;
import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.ServiceConfigurationInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.ServiceState;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.mgmt.ServiceEvent;
import com.ralnoro.services.mgmt.ServiceRemoteObserverInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Declared final so no subclass can change how calls are forwarded. Extending RemoteStub supplies
 * the inherited ref field, and through RemoteObject it also supplies equals, hashCode and toString
 * based on that remote reference. Two stubs for the same remote object therefore compare equal
 * even though they are distinct local instances.
 */
public final class InformationService_Stub extends RemoteStub implements InformationServiceInterface, RemoteServiceInterface, com.ralnoro.services.mgmt.ServiceNotificationBroadcasterInterface {

    /**
     * Fixed serial version for the stub itself, which is serialized whenever it is passed or
     * returned across RMI. A peer whose copy of this class carries a different value rejects the
     * stream with InvalidClassException instead of building a stub.
     */
    private static final long serialVersionUID = 2L;

	/**
	 * Reflective handles for the remote operations, each assigned exactly once in the static block
	 * and never reassigned. The numeric suffix keeps overloads with the same name apart. Each
	 * method below hands its own field to ref.invoke so the reference can marshal arguments by
	 * that Method's parameter types.
	 */
	private static java.lang.reflect.Method $method_addInformationServiceTimerClient_0;
	private static java.lang.reflect.Method $method_addMetadataChangeListener_1;
	private static java.lang.reflect.Method $method_addRepositoryDef_2;
	private static java.lang.reflect.Method $method_addRepositoryGroup_3;
	private static java.lang.reflect.Method $method_addServerDef_4;
	private static java.lang.reflect.Method $method_addServiceObserver_5;
	private static java.lang.reflect.Method $method_addTypeMap_6;
	private static java.lang.reflect.Method $method_browseSearch_7;
	private static java.lang.reflect.Method $method_browseSearchGroupName_8;
	private static java.lang.reflect.Method $method_browseSearchGroupNameWithFilterArray_9;
	private static java.lang.reflect.Method $method_browseSearchProtocols_10;
	private static java.lang.reflect.Method $method_browseSearchProtocolsWithFilterArray_11;
	private static java.lang.reflect.Method $method_browseSearchWithFilterArray_12;
	private static java.lang.reflect.Method $method_clearRepositoryDefs_13;
	private static java.lang.reflect.Method $method_clearRepositoryGroups_14;
	private static java.lang.reflect.Method $method_clearServerDefs_15;
	private static java.lang.reflect.Method $method_configure_16;
	private static java.lang.reflect.Method $method_connect_17;
	/**
	 * Second connect entry. It has the same name as the line above but is resolved with a
	 * ServerDef parameter instead of a RepositoryDef, so the two overloads get separate Method
	 * objects and separate hashes.
	 */
	private static java.lang.reflect.Method $method_connect_18;
	private static java.lang.reflect.Method $method_connectAuto_19;
	private static java.lang.reflect.Method $method_connectByName_20;
	private static java.lang.reflect.Method $method_destroy_21;
	private static java.lang.reflect.Method $method_fetchEntityByKey_22;
	private static java.lang.reflect.Method $method_fetchEntityByUrl_23;
	private static java.lang.reflect.Method $method_findServers_24;
	private static java.lang.reflect.Method $method_getCreationTime_25;
	private static java.lang.reflect.Method $method_getEntityKey_26;
	private static java.lang.reflect.Method $method_getFactoryConfig_27;
	private static java.lang.reflect.Method $method_getObjectByPath_28;
	private static java.lang.reflect.Method $method_getOption_29;
	private static java.lang.reflect.Method $method_getReposDefs_30;
	private static java.lang.reflect.Method $method_getReposKey_31;
	private static java.lang.reflect.Method $method_getRepositoryGroup_32;
	private static java.lang.reflect.Method $method_getRepositoryGroups_33;
	private static java.lang.reflect.Method $method_getRepositoryUrl_34;
	private static java.lang.reflect.Method $method_getServerDefs_35;
	private static java.lang.reflect.Method $method_getServerForPath_36;
	private static java.lang.reflect.Method $method_getServiceConfiguration_37;
	/**
	 * Overload of the entry above that takes an Object key. The field before it holds the
	 * no-argument form, and each stub method must pass the field that matches its own parameter
	 * list.
	 */
	private static java.lang.reflect.Method $method_getServiceConfiguration_38;
	private static java.lang.reflect.Method $method_getServiceProxy_39;
	private static java.lang.reflect.Method $method_getServiceState_40;
	private static java.lang.reflect.Method $method_getSmartObjectDefinitions_41;
	private static java.lang.reflect.Method $method_getTrackedObject_42;
	private static java.lang.reflect.Method $method_getTypeMap_43;
	private static java.lang.reflect.Method $method_isAccessibleToRemoteClients_44;
	private static java.lang.reflect.Method $method_isAuthorized_45;
	private static java.lang.reflect.Method $method_isExported_46;
	private static java.lang.reflect.Method $method_isIsolated_47;
	private static java.lang.reflect.Method $method_metadataChange_48;
	private static java.lang.reflect.Method $method_newMetadata_49;
	/**
	 * Looked up with exactly the same four parameter types as newMetadata, so only the method name
	 * tells the two operations apart.
	 */
	private static java.lang.reflect.Method $method_newMetadata913_50;
	private static java.lang.reflect.Method $method_newMetadataByModel_51;
	private static java.lang.reflect.Method $method_newMetadataInFolder_52;
	private static java.lang.reflect.Method $method_notifyServiceObservers_53;
	private static java.lang.reflect.Method $method_reconfigure_54;
	private static java.lang.reflect.Method $method_removeAllServiceObservers_55;
	private static java.lang.reflect.Method $method_removeInformationServiceTimerClient_56;
	private static java.lang.reflect.Method $method_removeMetadataChangeListener_57;
	private static java.lang.reflect.Method $method_removeRepositoryDef_58;
	private static java.lang.reflect.Method $method_removeRepositoryGroup_59;
	private static java.lang.reflect.Method $method_removeServerDef_60;
	private static java.lang.reflect.Method $method_removeServiceObserver_61;
	private static java.lang.reflect.Method $method_sameEntity_62;
	private static java.lang.reflect.Method $method_search_63;
	private static java.lang.reflect.Method $method_searchFilterArray_64;
	private static java.lang.reflect.Method $method_searchGroup_65;
	private static java.lang.reflect.Method $method_searchGroupName_66;
	private static java.lang.reflect.Method $method_searchGroupNameWithFilterArray_67;
	private static java.lang.reflect.Method $method_searchGroupWithFilterArray_68;
	private static java.lang.reflect.Method $method_searchProtocols_69;
	private static java.lang.reflect.Method $method_searchProtocolsWithFilterArray_70;
	private static java.lang.reflect.Method $method_searchTree_71;
	private static java.lang.reflect.Method $method_setEntityKey_72;
	private static java.lang.reflect.Method $method_setIsolated_73;
	private static java.lang.reflect.Method $method_setOption_74;
	private static java.lang.reflect.Method $method_setServiceState_75;

	// lazily resolved class literals used to look up the remote methods
	static Class class$com$sas$services$information$InformationServiceInterface;
	/**
	 * Each of these starts null and is assigned the first time an initializer expression needs it.
	 * Later lookups in the static block then reuse the same Class object instead of calling
	 * Class.forName again.
	 */
	static Class class$com$sas$services$information$InformationServiceTimerClient;
	static Class class$com$sas$services$information$MetadataChangeListener;
	static Class class$java$lang$String;
	static Class class$com$sas$services$information$RepositoryDef;
	static Class class$com$sas$services$information$RepositoryGroup;
	static Class class$com$sas$services$information$ServerDef;
	static Class class$com$sas$services$mgmt$ServiceNotificationBroadcasterInterface;
	static Class class$com$sas$services$mgmt$ServiceRemoteObserverInterface;
	static Class class$java$util$Map;
	static Class class$com$sas$services$user$UserContextInterface;
	static Class class$com$sas$services$information$Filter;
	/**
	 * Holds the Filter array class. It is resolved from the JVM binary name form with a leading
	 * bracket and a trailing semicolon, because Class.forName does not accept the source form
	 * Filter[].
	 */
	static Class array$Lcom$sas$services$information$Filter;
	static Class class$java$util$List;
	static Class class$com$sas$services$RemoteServiceInterface;
	static Class class$com$sas$services$ServiceConfigurationInterface;
	static Class class$com$sas$entities$EntityKeyInterface;
	static Class class$com$sas$services$information$metadata$PathUrl;
	/**
	 * Object class, needed for the getServiceConfiguration key parameter and the value parameter
	 * of setOption.
	 */
	static Class class$java$lang$Object;
	static Class class$com$sas$services$information$metadata$IdentityInterface;
	static Class class$com$sas$services$information$metadata$MetadataInterface;
	static Class class$com$sas$services$information$MetadataChangeEvent;
	static Class class$com$sas$services$information$RepositoryInterface;
	static Class class$com$sas$services$information$metadata$FolderInterface;
	static Class class$com$sas$services$mgmt$ServiceEvent;
	static Class class$com$sas$services$information$FilterInterface;
	/**
	 * FilterInterface array class for the search entries, kept apart from the Filter array used by
	 * the browse entries because the two lookups need different exact types.
	 */
	static Class array$Lcom$sas$services$information$FilterInterface;
	static Class class$com$sas$services$ServiceState;
	
	static {
		// All lookups share one try, so a single missing method aborts initialization of the whole
		// class. No Method field is retried later, and the stub either has every handle or cannot
		// be used at all.
		try {
			// Every line below follows this pattern. The ternary returns the cached Class if it is
			// already set; otherwise it assigns the result of class$ to the cache and uses that.
			// getMethod then finds the public method with exactly these parameter types, in this
			// order, on the named interface.
			$method_addInformationServiceTimerClient_0 = (class$com$sas$services$information$InformationServiceInterface != null?class$com$sas$services$information$InformationServiceInterface:(class$com$sas$services$information$InformationServiceInterface = class$("com.ralnoro.services.information.InformationServiceInterface"))).getMethod("addInformationServiceTimerClient",new Class[] {((class$com$sas$services$information$InformationServiceTimerClient == null)?(class$com$sas$services$information$InformationServiceTimerClient = class$("com.ralnoro.services.information.InformationServiceTimerClient")):class$com$sas$services$information$InformationServiceTimerClient) });
			// The String parameter type is cached here on its first use and reused by every later
			// lookup that lists String among its parameters.
			$method_addMetadataChangeListener_1 = (class$com$sas$services$information$InformationServiceInterface != null?class$com$sas$services$information$InformationServiceInterface:(class$com$sas$services$information$InformationServiceInterface = class$("com.ralnoro.services.information.InformationServiceInterface"))).getMethod("addMetadataChangeListener",new Class[] {((class$com$sas$services$information$MetadataChangeListener == null)?(class$com$sas$services$information$MetadataChangeListener = class$("com.ralnoro.services.information.MetadataChangeListener")):class$com$sas$services$information$MetadataChangeListener), ((class$java$lang$String == null)?(class$java$lang$String = class$("java.lang.String")):class$java$lang$String) });
			$method_addRepositoryDef_2 = (class$com$sas$services$information$InformationServiceInterface != null?class$com$sas$services$information$InformationServiceInterface:(class$com$sas$services$information$InformationServiceInterface = class$("com.ralnoro.services.information.InformationServiceInterface"))).getMethod("addRepositoryDef",new Class[] {((class$com$sas$services$information$RepositoryDef == null)?(class$com$sas$services$information$RepositoryDef = class$("com.ralnoro.services.information.RepositoryDef")):class$com$sas$services$information$RepositoryDef) });
			$method_addRepositoryGroup_3 = (class$com$sas$services$information$InformationServiceInterface != null?class$com$sas$services$information$InformationServiceInterface:(class$com$sas$services$information$InformationServiceInterface = class$("com.ralnoro.services.information.InformationServiceInterface"))).getMethod("addRepositoryGroup",new Class[] {((class$com$sas$services$information$RepositoryGroup == null)?(class$com$sas$services$information$RepositoryGroup = class$("com.ralnoro.services.information.RepositoryGroup")):class$com$sas$services$information$RepositoryGroup) });
			$method_addServerDef_4 = (class$com$sas$services$information$InformationServiceInterface != null?class$com$sas$services$information$InformationServiceInterface:(class$com$sas$services$information$InformationServiceInterface = class$("com.ralnoro.services.information.InformationServiceInterface"))).getMethod("addServerDef",new Class[] {((class$com$sas$services$information$ServerDef == null)?(class$com$sas$services$information$ServerDef = class$("com.ralnoro.services.information.ServerDef")):class$com$sas$services$information$ServerDef) });
			// Looked up on the broadcaster interface rather than the information service
			// interface, as are the other observer entries. The Method handed to ref.invoke
			// therefore reports that interface as its declaring class.
			$method_addServiceObserver_5 = (class$com$sas$services$mgmt$ServiceNotificationBroadcasterInterface != null?class$com$sas$services$mgmt$ServiceNotificationBroadcasterInterface:(class$com$sas$services$mgmt$ServiceNotificationBroadcasterInterface = class$("com.ralnoro.services.mgmt.ServiceNotificationBroadcasterInterface"))).getMethod("addServiceObserver",new Class[] {((class$com$sas$services$mgmt$ServiceRemoteObserverInterface == null)?(class$com$sas$services$mgmt$ServiceRemoteObserverInterface = class$("com.ralnoro.services.mgmt.ServiceRemoteObserverInterface")):class$com$sas$services$mgmt$ServiceRemoteObserverInterface) });
			// Map is resolved by its interface name, so only an addTypeMap declared with a
			// java.util.Map parameter matches, not one declared with HashMap.
			$method_addTypeMap_6 = (class$com$sas$services$information$InformationServiceInterface != null?class$com$sas$services$information$InformationServiceInterface:(class$com$sas$services$information$InformationServiceInterface = class$("com.ralnoro.services.information.InformationServiceInterface"))).getMethod("addTypeMap",new Class[] {((class$java$lang$String == null)?(class$java$lang$String = class$("java.lang.String")):class$java$lang$String), ((class$java$util$Map == null)?(class$java$util$Map = class$("java.util.Map")):class$java$util$Map) });
			// The browse entries name the concrete Filter class, while the search entries further
			// down name FilterInterface. Because getMethod needs exact types, swapping them would
			// raise NoSuchMethodException.
			$method_browseSearch_7 = (class$com$sas$services$information$InformationServiceInterface != null?class$com$sas$services$information$InformationServiceInterface:(class$com$sas$services$information$InformationServiceInterface = class$("com.ralnoro.services.information.InformationServiceInterface"))).getMethod("browseSearch",new Class[] {((class$com$sas$services$user$UserContextInterface == null)?(class$com$sas$services$user$UserContextInterface = class$("com.ralnoro.services.user.UserContextInterface")):class$com$sas$services$user$UserContextInterface), ((class$com$sas$services$information$Filter == null)?(class$com$sas$services$information$Filter = class$("com.ralnoro.services.information.Filter")):class$com$sas$services$information$Filter) });
			$method_browseSearchGroupName_8 = (class$com$sas$services$information$InformationServiceInterface != null?class$com$sas$services$information$InformationServiceInterface:(class$com$sas$services$information$InformationServiceInterface = class$("com.ralnoro.services.information.InformationServiceInterface"))).getMethod("browseSearchGroupName",new Class[] {((class$com$sas$services$user$UserContextInterface == null)?(class$com$sas$services$user$UserContextInterface = class$("com.ralnoro.services.user.UserContextInterface")):class$com$sas$services$user$UserContextInterface), ((class$java$lang$String == null)?(class$java$lang$String = class$("java.lang.String")):class$java$lang$String), ((class$com$sas$services$information$Filter == null)?(class$com$sas$services$information$Filter = class$("com.ralnoro.services.information.Filter")):class$com$sas$services$information$Filter) });
			// The third parameter is the Filter array class cached in its own field. It is shared
			// with the other two browse entries that take filter arrays.
			$method_browseSearchGroupNameWithFilterArray_9 = (class$com$sas$services$information$InformationServiceInterface != null?class$com$sas$services$information$InformationServiceInterface:(class$com$sas$services$information$InformationServiceInterface = class$("com.ralnoro.services.information.InformationServiceInterface"))).getMethod("browseSearchGroupNameWithFilterArray",new Class[] {((class$com$sas$services$user$UserContextInterface == null)?(class$com$sas$services$user$UserContextInterface = class$("com.ralnoro.services.user.UserContextInterface")):class$com$sas$services$user$UserContextInterface), ((class$java$lang$String == null)?(class$java$lang$String = class$("java.lang.String")):class$java$lang$String), ((array$Lcom$sas$services$information$Filter == null)?(array$Lcom$sas$services$information$Filter = class$("[Lcom.ralnoro.services.information.Filter;")):array$Lcom$sas$services$information$Filter) });
			$method_browseSearchProtocols_10 = (class$com$sas$services$information$InformationServiceInterface != null?class$com$sas$services$information$InformationServiceInterface:(class$com$sas$services$information$InformationServiceInterface = class$("com.ralnoro.services.information.InformationServiceInterface"))).getMethod("browseSearchProtocols",new Class[] {((class$com$sas$services$user$UserContextInterface == null)?(class$com$sas$services$user$UserContextInterface = class$("com.ralnoro.services.user.UserContextInterface")):class$com$sas$services$user$UserContextInterface), ((class$java$util$List == null)?(class$java$util$List = class$("java.util.List")):class$java$util$List), ((class$com$sas$services$information$Filter == null)?(class$com$sas$services$information$Filter = class$("com.ralnoro.services.information.Filter")):class$com$sas$services$information$Filter) });
			$method_browseSearchProtocolsWithFilterArray_11 = (class$com$sas$services$information$InformationServiceInterface != null?class$com$sas$services$information$InformationServiceInterface:(class$com$sas$services$information$InformationServiceInterface = class$("com.ralnoro.services.information.InformationServiceInterface"))).getMethod("browseSearchProtocolsWithFilterArray",new Class[] {((class$com$sas$services$user$UserContextInterface == null)?(class$com$sas$services$user$UserContextInterface = class$("com.ralnoro.services.user.UserContextInterface")):class$com$sas$services$user$UserContextInterface), ((class$java$util$List == null)?(class$java$util$List = class$("java.util.List")):class$java$util$List), ((array$Lcom$sas$services$information$Filter == null)?(array$Lcom$sas$services$information$Filter = class$("[Lcom.ralnoro.services.information.Filter;")):array$Lcom$sas$services$information$Filter) });
			$method_browseSearchWithFilterArray_12 = (class$com$sas$services$information$InformationServiceInterface != null?class$com$sas$services$information$InformationServiceInterface:(class$com$sas$services$information$InformationServiceInterface = class$("com.ralnoro.services.information.InformationServiceInterface"))).getMethod("browseSearchWithFilterArray",new Class[] {((class$com$sas$services$user$UserContextInterface == null)?(class$com$sas$services$user$UserContextInterface = class$("com.ralnoro.services.user.UserContextInterface")):class$com$sas$services$user$UserContextInterface), ((array$Lcom$sas$services$information$Filter == null)?(array$Lcom$sas$services$information$Filter = class$("[Lcom.ralnoro.services.information.Filter;")):array$Lcom$sas$services$information$Filter) });
			// An empty Class array selects the no-argument method; the other two clear entries
			// below use the same form.
			$method_clearRepositoryDefs_13 = (class$com$sas$services$information$InformationServiceInterface != null?class$com$sas$services$information$InformationServiceInterface:(class$com$sas$services$information$InformationServiceInterface = class$("com.ralnoro.services.information.InformationServiceInterface"))).getMethod("clearRepositoryDefs",new Class[] {});
			$method_clearRepositoryGroups_14 = (class$com$sas$services$information$InformationServiceInterface != null?class$com$sas$services$information$InformationServiceInterface:(class$com$sas$services$information$InformationServiceInterface = class$("com.ralnoro.services.information.InformationServiceInterface"))).getMethod("clearRepositoryGroups",new Class[] {});
			$method_clearServerDefs_15 = (class$com$sas$services$information$InformationServiceInterface != null?class$com$sas$services$information$InformationServiceInterface:(class$com$sas$services$information$InformationServiceInterface = class$("com.ralnoro.services.information.InformationServiceInterface"))).getMethod("clearServerDefs",new Class[] {});
			// configure and the other lifecycle entries, such as destroy, getCreationTime,
			// getServiceState, reconfigure and setServiceState, are resolved on
			// RemoteServiceInterface.
			$method_configure_16 = (class$com$sas$services$RemoteServiceInterface != null?class$com$sas$services$RemoteServiceInterface:(class$com$sas$services$RemoteServiceInterface = class$("com.ralnoro.services.RemoteServiceInterface"))).getMethod("configure",new Class[] {((class$com$sas$services$ServiceConfigurationInterface == null)?(class$com$sas$services$ServiceConfigurationInterface = class$("com.ralnoro.services.ServiceConfigurationInterface")):class$com$sas$services$ServiceConfigurationInterface) });
			$method_connect_17 = (class$com$sas$services$information$InformationServiceInterface != null?class$com$sas$services$information$InformationServiceInterface:(class$com$sas$services$information$InformationServiceInterface = class$("com.ralnoro.services.information.InformationServiceInterface"))).getMethod("connect",new Class[] {((class$com$sas$services$user$UserContextInterface == null)?(class$com$sas$services$user$UserContextInterface = class$("com.ralnoro.services.user.UserContextInterface")):class$com$sas$services$user$UserContextInterface), ((class$com$sas$services$information$RepositoryDef == null)?(class$com$sas$services$information$RepositoryDef = class$("com.ralnoro.services.information.RepositoryDef")):class$com$sas$services$information$RepositoryDef) });
			// Same name as the previous line; only the ServerDef parameter type makes getMethod
			// pick the other overload.
			$method_connect_18 = (class$com$sas$services$information$InformationServiceInterface != null?class$com$sas$services$information$InformationServiceInterface:(class$com$sas$services$information$InformationServiceInterface = class$("com.ralnoro.services.information.InformationServiceInterface"))).getMethod("connect",new Class[] {((class$com$sas$services$user$UserContextInterface == null)?(class$com$sas$services$user$UserContextInterface = class$("com.ralnoro.services.user.UserContextInterface")):class$com$sas$services$user$UserContextInterface), ((class$com$sas$services$information$ServerDef == null)?(class$com$sas$services$information$ServerDef = class$("com.ralnoro.services.information.ServerDef")):class$com$sas$services$information$ServerDef) });
			$method_connectAuto_19 = (class$com$sas$services$information$InformationServiceInterface != null?class$com$sas$services$information$InformationServiceInterface:(class$com$sas$services$information$InformationServiceInterface = class$("com.ralnoro.services.information.InformationServiceInterface"))).getMethod("connectAuto",new Class[] {((class$com$sas$services$user$UserContextInterface == null)?(class$com$sas$services$user$UserContextInterface = class$("com.ralnoro.services.user.UserContextInterface")):class$com$sas$services$user$UserContextInterface) });
			$method_connectByName_20 = (class$com$sas$services$information$InformationServiceInterface != null?class$com$sas$services$information$InformationServiceInterface:(class$com$sas$services$information$InformationServiceInterface = class$("com.ralnoro.services.information.InformationServiceInterface"))).getMethod("connectByName",new Class[] {((class$com$sas$services$user$UserContextInterface == null)?(class$com$sas$services$user$UserContextInterface = class$("com.ralnoro.services.user.UserContextInterface")):class$com$sas$services$user$UserContextInterface), ((class$java$lang$String == null)?(class$java$lang$String = class$("java.lang.String")):class$java$lang$String) });
			$method_destroy_21 = (class$com$sas$services$RemoteServiceInterface != null?class$com$sas$services$RemoteServiceInterface:(class$com$sas$services$RemoteServiceInterface = class$("com.ralnoro.services.RemoteServiceInterface"))).getMethod("destroy",new Class[] {});
			$method_fetchEntityByKey_22 = (class$com$sas$services$information$InformationServiceInterface != null?class$com$sas$services$information$InformationServiceInterface:(class$com$sas$services$information$InformationServiceInterface = class$("com.ralnoro.services.information.InformationServiceInterface"))).getMethod("fetchEntityByKey",new Class[] {((class$com$sas$services$user$UserContextInterface == null)?(class$com$sas$services$user$UserContextInterface = class$("com.ralnoro.services.user.UserContextInterface")):class$com$sas$services$user$UserContextInterface), ((class$java$lang$String == null)?(class$java$lang$String = class$("java.lang.String")):class$java$lang$String) });
			$method_fetchEntityByUrl_23 = (class$com$sas$services$information$InformationServiceInterface != null?class$com$sas$services$information$InformationServiceInterface:(class$com$sas$services$information$InformationServiceInterface = class$("com.ralnoro.services.information.InformationServiceInterface"))).getMethod("fetchEntityByUrl",new Class[] {((class$com$sas$services$user$UserContextInterface == null)?(class$com$sas$services$user$UserContextInterface = class$("com.ralnoro.services.user.UserContextInterface")):class$com$sas$services$user$UserContextInterface), ((class$java$lang$String == null)?(class$java$lang$String = class$("java.lang.String")):class$java$lang$String), ((class$java$lang$String == null)?(class$java$lang$String = class$("java.lang.String")):class$java$lang$String) });
			$method_findServers_24 = (class$com$sas$services$information$InformationServiceInterface != null?class$com$sas$services$information$InformationServiceInterface:(class$com$sas$services$information$InformationServiceInterface = class$("com.ralnoro.services.information.InformationServiceInterface"))).getMethod("findServers",new Class[] {((class$com$sas$services$user$UserContextInterface == null)?(class$com$sas$services$user$UserContextInterface = class$("com.ralnoro.services.user.UserContextInterface")):class$com$sas$services$user$UserContextInterface) });
			$method_getCreationTime_25 = (class$com$sas$services$RemoteServiceInterface != null?class$com$sas$services$RemoteServiceInterface:(class$com$sas$services$RemoteServiceInterface = class$("com.ralnoro.services.RemoteServiceInterface"))).getMethod("getCreationTime",new Class[] {});
			// getEntityKey, setEntityKey and sameEntity are resolved on EntityKeyInterface instead
			// of the service interfaces.
			$method_getEntityKey_26 = (class$com$sas$entities$EntityKeyInterface != null?class$com$sas$entities$EntityKeyInterface:(class$com$sas$entities$EntityKeyInterface = class$("com.ralnoro.entities.EntityKeyInterface"))).getMethod("getEntityKey",new Class[] {});
			$method_getFactoryConfig_27 = (class$com$sas$services$information$InformationServiceInterface != null?class$com$sas$services$information$InformationServiceInterface:(class$com$sas$services$information$InformationServiceInterface = class$("com.ralnoro.services.information.InformationServiceInterface"))).getMethod("getFactoryConfig",new Class[] {});
			$method_getObjectByPath_28 = (class$com$sas$services$information$InformationServiceInterface != null?class$com$sas$services$information$InformationServiceInterface:(class$com$sas$services$information$InformationServiceInterface = class$("com.ralnoro.services.information.InformationServiceInterface"))).getMethod("getObjectByPath",new Class[] {((class$com$sas$services$user$UserContextInterface == null)?(class$com$sas$services$user$UserContextInterface = class$("com.ralnoro.services.user.UserContextInterface")):class$com$sas$services$user$UserContextInterface), ((class$com$sas$services$information$metadata$PathUrl == null)?(class$com$sas$services$information$metadata$PathUrl = class$("com.ralnoro.services.information.metadata.PathUrl")):class$com$sas$services$information$metadata$PathUrl) });
			// A primitive int parameter is matched with Integer.TYPE, the Class object for int.
			// Integer.class would look for a boxed parameter and find nothing.
			$method_getOption_29 = (class$com$sas$services$information$InformationServiceInterface != null?class$com$sas$services$information$InformationServiceInterface:(class$com$sas$services$information$InformationServiceInterface = class$("com.ralnoro.services.information.InformationServiceInterface"))).getMethod("getOption",new Class[] {Integer.TYPE });
			$method_getReposDefs_30 = (class$com$sas$services$information$InformationServiceInterface != null?class$com$sas$services$information$InformationServiceInterface:(class$com$sas$services$information$InformationServiceInterface = class$("com.ralnoro.services.information.InformationServiceInterface"))).getMethod("getReposDefs",new Class[] {});
			$method_getReposKey_31 = (class$com$sas$services$information$InformationServiceInterface != null?class$com$sas$services$information$InformationServiceInterface:(class$com$sas$services$information$InformationServiceInterface = class$("com.ralnoro.services.information.InformationServiceInterface"))).getMethod("getReposKey",new Class[] {((class$java$lang$String == null)?(class$java$lang$String = class$("java.lang.String")):class$java$lang$String) });
			$method_getRepositoryGroup_32 = (class$com$sas$services$information$InformationServiceInterface != null?class$com$sas$services$information$InformationServiceInterface:(class$com$sas$services$information$InformationServiceInterface = class$("com.ralnoro.services.information.InformationServiceInterface"))).getMethod("getRepositoryGroup",new Class[] {((class$java$lang$String == null)?(class$java$lang$String = class$("java.lang.String")):class$java$lang$String) });
			$method_getRepositoryGroups_33 = (class$com$sas$services$information$InformationServiceInterface != null?class$com$sas$services$information$InformationServiceInterface:(class$com$sas$services$information$InformationServiceInterface = class$("com.ralnoro.services.information.InformationServiceInterface"))).getMethod("getRepositoryGroups",new Class[] {});
			$method_getRepositoryUrl_34 = (class$com$sas$services$information$InformationServiceInterface != null?class$com$sas$services$information$InformationServiceInterface:(class$com$sas$services$information$InformationServiceInterface = class$("com.ralnoro.services.information.InformationServiceInterface"))).getMethod("getRepositoryUrl",new Class[] {((class$java$lang$String == null)?(class$java$lang$String = class$("java.lang.String")):class$java$lang$String) });
			$method_getServerDefs_35 = (class$com$sas$services$information$InformationServiceInterface != null?class$com$sas$services$information$InformationServiceInterface:(class$com$sas$services$information$InformationServiceInterface = class$("com.ralnoro.services.information.InformationServiceInterface"))).getMethod("getServerDefs",new Class[] {});
			$method_getServerForPath_36 = (class$com$sas$services$information$InformationServiceInterface != null?class$com$sas$services$information$InformationServiceInterface:(class$com$sas$services$information$InformationServiceInterface = class$("com.ralnoro.services.information.InformationServiceInterface"))).getMethod("getServerForPath",new Class[] {((class$com$sas$services$user$UserContextInterface == null)?(class$com$sas$services$user$UserContextInterface = class$("com.ralnoro.services.user.UserContextInterface")):class$com$sas$services$user$UserContextInterface), ((class$com$sas$services$information$metadata$PathUrl == null)?(class$com$sas$services$information$metadata$PathUrl = class$("com.ralnoro.services.information.metadata.PathUrl")):class$com$sas$services$information$metadata$PathUrl) });
			$method_getServiceConfiguration_37 = (class$com$sas$services$RemoteServiceInterface != null?class$com$sas$services$RemoteServiceInterface:(class$com$sas$services$RemoteServiceInterface = class$("com.ralnoro.services.RemoteServiceInterface"))).getMethod("getServiceConfiguration",new Class[] {});
			// With a plain Object parameter type, only the getServiceConfiguration overload
			// declared with an Object key matches.
			$method_getServiceConfiguration_38 = (class$com$sas$services$RemoteServiceInterface != null?class$com$sas$services$RemoteServiceInterface:(class$com$sas$services$RemoteServiceInterface = class$("com.ralnoro.services.RemoteServiceInterface"))).getMethod("getServiceConfiguration",new Class[] {((class$java$lang$Object == null)?(class$java$lang$Object = class$("java.lang.Object")):class$java$lang$Object) });
			$method_getServiceProxy_39 = (class$com$sas$services$RemoteServiceInterface != null?class$com$sas$services$RemoteServiceInterface:(class$com$sas$services$RemoteServiceInterface = class$("com.ralnoro.services.RemoteServiceInterface"))).getMethod("getServiceProxy",new Class[] {});
			$method_getServiceState_40 = (class$com$sas$services$RemoteServiceInterface != null?class$com$sas$services$RemoteServiceInterface:(class$com$sas$services$RemoteServiceInterface = class$("com.ralnoro.services.RemoteServiceInterface"))).getMethod("getServiceState",new Class[] {});
			$method_getSmartObjectDefinitions_41 = (class$com$sas$services$information$InformationServiceInterface != null?class$com$sas$services$information$InformationServiceInterface:(class$com$sas$services$information$InformationServiceInterface = class$("com.ralnoro.services.information.InformationServiceInterface"))).getMethod("getSmartObjectDefinitions",new Class[] {});
			// The index parameter of getTrackedObject is a primitive int and is matched with
			// Integer.TYPE, as for getOption.
			$method_getTrackedObject_42 = (class$com$sas$services$information$InformationServiceInterface != null?class$com$sas$services$information$InformationServiceInterface:(class$com$sas$services$information$InformationServiceInterface = class$("com.ralnoro.services.information.InformationServiceInterface"))).getMethod("getTrackedObject",new Class[] {((class$com$sas$services$user$UserContextInterface == null)?(class$com$sas$services$user$UserContextInterface = class$("com.ralnoro.services.user.UserContextInterface")):class$com$sas$services$user$UserContextInterface), Integer.TYPE });
			$method_getTypeMap_43 = (class$com$sas$services$information$InformationServiceInterface != null?class$com$sas$services$information$InformationServiceInterface:(class$com$sas$services$information$InformationServiceInterface = class$("com.ralnoro.services.information.InformationServiceInterface"))).getMethod("getTypeMap",new Class[] {((class$java$lang$String == null)?(class$java$lang$String = class$("java.lang.String")):class$java$lang$String) });
			$method_isAccessibleToRemoteClients_44 = (class$com$sas$services$RemoteServiceInterface != null?class$com$sas$services$RemoteServiceInterface:(class$com$sas$services$RemoteServiceInterface = class$("com.ralnoro.services.RemoteServiceInterface"))).getMethod("isAccessibleToRemoteClients",new Class[] {});
			$method_isAuthorized_45 = (class$com$sas$services$information$InformationServiceInterface != null?class$com$sas$services$information$InformationServiceInterface:(class$com$sas$services$information$InformationServiceInterface = class$("com.ralnoro.services.information.InformationServiceInterface"))).getMethod("isAuthorized",new Class[] {((class$com$sas$services$user$UserContextInterface == null)?(class$com$sas$services$user$UserContextInterface = class$("com.ralnoro.services.user.UserContextInterface")):class$com$sas$services$user$UserContextInterface), ((class$com$sas$services$information$metadata$IdentityInterface == null)?(class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")):class$com$sas$services$information$metadata$IdentityInterface), ((class$com$sas$services$information$metadata$MetadataInterface == null)?(class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")):class$com$sas$services$information$metadata$MetadataInterface), ((class$java$lang$String == null)?(class$java$lang$String = class$("java.lang.String")):class$java$lang$String) });
			$method_isExported_46 = (class$com$sas$services$RemoteServiceInterface != null?class$com$sas$services$RemoteServiceInterface:(class$com$sas$services$RemoteServiceInterface = class$("com.ralnoro.services.RemoteServiceInterface"))).getMethod("isExported",new Class[] {});
			$method_isIsolated_47 = (class$com$sas$services$information$InformationServiceInterface != null?class$com$sas$services$information$InformationServiceInterface:(class$com$sas$services$information$InformationServiceInterface = class$("com.ralnoro.services.information.InformationServiceInterface"))).getMethod("isIsolated",new Class[] {});
			// MetadataChangeEvent is used only by this lookup, so its cache field is filled here
			// and read nowhere else.
			$method_metadataChange_48 = (class$com$sas$services$information$InformationServiceInterface != null?class$com$sas$services$information$InformationServiceInterface:(class$com$sas$services$information$InformationServiceInterface = class$("com.ralnoro.services.information.InformationServiceInterface"))).getMethod("metadataChange",new Class[] {((class$com$sas$services$information$MetadataChangeEvent == null)?(class$com$sas$services$information$MetadataChangeEvent = class$("com.ralnoro.services.information.MetadataChangeEvent")):class$com$sas$services$information$MetadataChangeEvent) });
			$method_newMetadata_49 = (class$com$sas$services$information$InformationServiceInterface != null?class$com$sas$services$information$InformationServiceInterface:(class$com$sas$services$information$InformationServiceInterface = class$("com.ralnoro.services.information.InformationServiceInterface"))).getMethod("newMetadata",new Class[] {((class$java$lang$String == null)?(class$java$lang$String = class$("java.lang.String")):class$java$lang$String), ((class$java$lang$String == null)?(class$java$lang$String = class$("java.lang.String")):class$java$lang$String), ((class$com$sas$services$information$RepositoryInterface == null)?(class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface")):class$com$sas$services$information$RepositoryInterface), ((class$java$lang$String == null)?(class$java$lang$String = class$("java.lang.String")):class$java$lang$String) });
			$method_newMetadata913_50 = (class$com$sas$services$information$InformationServiceInterface != null?class$com$sas$services$information$InformationServiceInterface:(class$com$sas$services$information$InformationServiceInterface = class$("com.ralnoro.services.information.InformationServiceInterface"))).getMethod("newMetadata913",new Class[] {((class$java$lang$String == null)?(class$java$lang$String = class$("java.lang.String")):class$java$lang$String), ((class$java$lang$String == null)?(class$java$lang$String = class$("java.lang.String")):class$java$lang$String), ((class$com$sas$services$information$RepositoryInterface == null)?(class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface")):class$com$sas$services$information$RepositoryInterface), ((class$java$lang$String == null)?(class$java$lang$String = class$("java.lang.String")):class$java$lang$String) });
			$method_newMetadataByModel_51 = (class$com$sas$services$information$InformationServiceInterface != null?class$com$sas$services$information$InformationServiceInterface:(class$com$sas$services$information$InformationServiceInterface = class$("com.ralnoro.services.information.InformationServiceInterface"))).getMethod("newMetadataByModel",new Class[] {((class$com$sas$services$information$metadata$MetadataInterface == null)?(class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")):class$com$sas$services$information$metadata$MetadataInterface), ((class$java$lang$String == null)?(class$java$lang$String = class$("java.lang.String")):class$java$lang$String) });
			$method_newMetadataInFolder_52 = (class$com$sas$services$information$InformationServiceInterface != null?class$com$sas$services$information$InformationServiceInterface:(class$com$sas$services$information$InformationServiceInterface = class$("com.ralnoro.services.information.InformationServiceInterface"))).getMethod("newMetadataInFolder",new Class[] {((class$com$sas$services$information$metadata$FolderInterface == null)?(class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")):class$com$sas$services$information$metadata$FolderInterface), ((class$com$sas$services$information$RepositoryInterface == null)?(class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface")):class$com$sas$services$information$RepositoryInterface), ((class$java$lang$String == null)?(class$java$lang$String = class$("java.lang.String")):class$java$lang$String), ((class$java$lang$String == null)?(class$java$lang$String = class$("java.lang.String")):class$java$lang$String) });
			$method_notifyServiceObservers_53 = (class$com$sas$services$mgmt$ServiceNotificationBroadcasterInterface != null?class$com$sas$services$mgmt$ServiceNotificationBroadcasterInterface:(class$com$sas$services$mgmt$ServiceNotificationBroadcasterInterface = class$("com.ralnoro.services.mgmt.ServiceNotificationBroadcasterInterface"))).getMethod("notifyServiceObservers",new Class[] {((class$com$sas$services$mgmt$ServiceEvent == null)?(class$com$sas$services$mgmt$ServiceEvent = class$("com.ralnoro.services.mgmt.ServiceEvent")):class$com$sas$services$mgmt$ServiceEvent) });
			$method_reconfigure_54 = (class$com$sas$services$RemoteServiceInterface != null?class$com$sas$services$RemoteServiceInterface:(class$com$sas$services$RemoteServiceInterface = class$("com.ralnoro.services.RemoteServiceInterface"))).getMethod("reconfigure",new Class[] {((class$com$sas$services$ServiceConfigurationInterface == null)?(class$com$sas$services$ServiceConfigurationInterface = class$("com.ralnoro.services.ServiceConfigurationInterface")):class$com$sas$services$ServiceConfigurationInterface) });
			$method_removeAllServiceObservers_55 = (class$com$sas$services$mgmt$ServiceNotificationBroadcasterInterface != null?class$com$sas$services$mgmt$ServiceNotificationBroadcasterInterface:(class$com$sas$services$mgmt$ServiceNotificationBroadcasterInterface = class$("com.ralnoro.services.mgmt.ServiceNotificationBroadcasterInterface"))).getMethod("removeAllServiceObservers",new Class[] {});
			$method_removeInformationServiceTimerClient_56 = (class$com$sas$services$information$InformationServiceInterface != null?class$com$sas$services$information$InformationServiceInterface:(class$com$sas$services$information$InformationServiceInterface = class$("com.ralnoro.services.information.InformationServiceInterface"))).getMethod("removeInformationServiceTimerClient",new Class[] {((class$com$sas$services$information$InformationServiceTimerClient == null)?(class$com$sas$services$information$InformationServiceTimerClient = class$("com.ralnoro.services.information.InformationServiceTimerClient")):class$com$sas$services$information$InformationServiceTimerClient) });
			$method_removeMetadataChangeListener_57 = (class$com$sas$services$information$InformationServiceInterface != null?class$com$sas$services$information$InformationServiceInterface:(class$com$sas$services$information$InformationServiceInterface = class$("com.ralnoro.services.information.InformationServiceInterface"))).getMethod("removeMetadataChangeListener",new Class[] {((class$com$sas$services$information$MetadataChangeListener == null)?(class$com$sas$services$information$MetadataChangeListener = class$("com.ralnoro.services.information.MetadataChangeListener")):class$com$sas$services$information$MetadataChangeListener), ((class$java$lang$String == null)?(class$java$lang$String = class$("java.lang.String")):class$java$lang$String) });
			$method_removeRepositoryDef_58 = (class$com$sas$services$information$InformationServiceInterface != null?class$com$sas$services$information$InformationServiceInterface:(class$com$sas$services$information$InformationServiceInterface = class$("com.ralnoro.services.information.InformationServiceInterface"))).getMethod("removeRepositoryDef",new Class[] {((class$com$sas$services$information$RepositoryDef == null)?(class$com$sas$services$information$RepositoryDef = class$("com.ralnoro.services.information.RepositoryDef")):class$com$sas$services$information$RepositoryDef) });
			$method_removeRepositoryGroup_59 = (class$com$sas$services$information$InformationServiceInterface != null?class$com$sas$services$information$InformationServiceInterface:(class$com$sas$services$information$InformationServiceInterface = class$("com.ralnoro.services.information.InformationServiceInterface"))).getMethod("removeRepositoryGroup",new Class[] {((class$com$sas$services$information$RepositoryGroup == null)?(class$com$sas$services$information$RepositoryGroup = class$("com.ralnoro.services.information.RepositoryGroup")):class$com$sas$services$information$RepositoryGroup) });
			$method_removeServerDef_60 = (class$com$sas$services$information$InformationServiceInterface != null?class$com$sas$services$information$InformationServiceInterface:(class$com$sas$services$information$InformationServiceInterface = class$("com.ralnoro.services.information.InformationServiceInterface"))).getMethod("removeServerDef",new Class[] {((class$com$sas$services$information$ServerDef == null)?(class$com$sas$services$information$ServerDef = class$("com.ralnoro.services.information.ServerDef")):class$com$sas$services$information$ServerDef) });
			$method_removeServiceObserver_61 = (class$com$sas$services$mgmt$ServiceNotificationBroadcasterInterface != null?class$com$sas$services$mgmt$ServiceNotificationBroadcasterInterface:(class$com$sas$services$mgmt$ServiceNotificationBroadcasterInterface = class$("com.ralnoro.services.mgmt.ServiceNotificationBroadcasterInterface"))).getMethod("removeServiceObserver",new Class[] {((class$com$sas$services$mgmt$ServiceRemoteObserverInterface == null)?(class$com$sas$services$mgmt$ServiceRemoteObserverInterface = class$("com.ralnoro.services.mgmt.ServiceRemoteObserverInterface")):class$com$sas$services$mgmt$ServiceRemoteObserverInterface) });
			// sameEntity takes its own declaring interface as the parameter type, so the same
			// cached Class is both the lookup target and the argument type here.
			$method_sameEntity_62 = (class$com$sas$entities$EntityKeyInterface != null?class$com$sas$entities$EntityKeyInterface:(class$com$sas$entities$EntityKeyInterface = class$("com.ralnoro.entities.EntityKeyInterface"))).getMethod("sameEntity",new Class[] {((class$com$sas$entities$EntityKeyInterface == null)?(class$com$sas$entities$EntityKeyInterface = class$("com.ralnoro.entities.EntityKeyInterface")):class$com$sas$entities$EntityKeyInterface) });
			$method_search_63 = (class$com$sas$services$information$InformationServiceInterface != null?class$com$sas$services$information$InformationServiceInterface:(class$com$sas$services$information$InformationServiceInterface = class$("com.ralnoro.services.information.InformationServiceInterface"))).getMethod("search",new Class[] {((class$com$sas$services$user$UserContextInterface == null)?(class$com$sas$services$user$UserContextInterface = class$("com.ralnoro.services.user.UserContextInterface")):class$com$sas$services$user$UserContextInterface), ((class$com$sas$services$information$FilterInterface == null)?(class$com$sas$services$information$FilterInterface = class$("com.ralnoro.services.information.FilterInterface")):class$com$sas$services$information$FilterInterface) });
			// The first use of the FilterInterface array class; the later filter-array search
			// entries reuse the cached value.
			$method_searchFilterArray_64 = (class$com$sas$services$information$InformationServiceInterface != null?class$com$sas$services$information$InformationServiceInterface:(class$com$sas$services$information$InformationServiceInterface = class$("com.ralnoro.services.information.InformationServiceInterface"))).getMethod("searchFilterArray",new Class[] {((class$com$sas$services$user$UserContextInterface == null)?(class$com$sas$services$user$UserContextInterface = class$("com.ralnoro.services.user.UserContextInterface")):class$com$sas$services$user$UserContextInterface), ((array$Lcom$sas$services$information$FilterInterface == null)?(array$Lcom$sas$services$information$FilterInterface = class$("[Lcom.ralnoro.services.information.FilterInterface;")):array$Lcom$sas$services$information$FilterInterface) });
			$method_searchGroup_65 = (class$com$sas$services$information$InformationServiceInterface != null?class$com$sas$services$information$InformationServiceInterface:(class$com$sas$services$information$InformationServiceInterface = class$("com.ralnoro.services.information.InformationServiceInterface"))).getMethod("searchGroup",new Class[] {((class$com$sas$services$user$UserContextInterface == null)?(class$com$sas$services$user$UserContextInterface = class$("com.ralnoro.services.user.UserContextInterface")):class$com$sas$services$user$UserContextInterface), ((class$com$sas$services$information$RepositoryGroup == null)?(class$com$sas$services$information$RepositoryGroup = class$("com.ralnoro.services.information.RepositoryGroup")):class$com$sas$services$information$RepositoryGroup), ((class$com$sas$services$information$FilterInterface == null)?(class$com$sas$services$information$FilterInterface = class$("com.ralnoro.services.information.FilterInterface")):class$com$sas$services$information$FilterInterface) });
			$method_searchGroupName_66 = (class$com$sas$services$information$InformationServiceInterface != null?class$com$sas$services$information$InformationServiceInterface:(class$com$sas$services$information$InformationServiceInterface = class$("com.ralnoro.services.information.InformationServiceInterface"))).getMethod("searchGroupName",new Class[] {((class$com$sas$services$user$UserContextInterface == null)?(class$com$sas$services$user$UserContextInterface = class$("com.ralnoro.services.user.UserContextInterface")):class$com$sas$services$user$UserContextInterface), ((class$java$lang$String == null)?(class$java$lang$String = class$("java.lang.String")):class$java$lang$String), ((class$com$sas$services$information$FilterInterface == null)?(class$com$sas$services$information$FilterInterface = class$("com.ralnoro.services.information.FilterInterface")):class$com$sas$services$information$FilterInterface) });
			$method_searchGroupNameWithFilterArray_67 = (class$com$sas$services$information$InformationServiceInterface != null?class$com$sas$services$information$InformationServiceInterface:(class$com$sas$services$information$InformationServiceInterface = class$("com.ralnoro.services.information.InformationServiceInterface"))).getMethod("searchGroupNameWithFilterArray",new Class[] {((class$com$sas$services$user$UserContextInterface == null)?(class$com$sas$services$user$UserContextInterface = class$("com.ralnoro.services.user.UserContextInterface")):class$com$sas$services$user$UserContextInterface), ((class$java$lang$String == null)?(class$java$lang$String = class$("java.lang.String")):class$java$lang$String), ((array$Lcom$sas$services$information$FilterInterface == null)?(array$Lcom$sas$services$information$FilterInterface = class$("[Lcom.ralnoro.services.information.FilterInterface;")):array$Lcom$sas$services$information$FilterInterface) });
			$method_searchGroupWithFilterArray_68 = (class$com$sas$services$information$InformationServiceInterface != null?class$com$sas$services$information$InformationServiceInterface:(class$com$sas$services$information$InformationServiceInterface = class$("com.ralnoro.services.information.InformationServiceInterface"))).getMethod("searchGroupWithFilterArray",new Class[] {((class$com$sas$services$user$UserContextInterface == null)?(class$com$sas$services$user$UserContextInterface = class$("com.ralnoro.services.user.UserContextInterface")):class$com$sas$services$user$UserContextInterface), ((class$com$sas$services$information$RepositoryGroup == null)?(class$com$sas$services$information$RepositoryGroup = class$("com.ralnoro.services.information.RepositoryGroup")):class$com$sas$services$information$RepositoryGroup), ((array$Lcom$sas$services$information$FilterInterface == null)?(array$Lcom$sas$services$information$FilterInterface = class$("[Lcom.ralnoro.services.information.FilterInterface;")):array$Lcom$sas$services$information$FilterInterface) });
			$method_searchProtocols_69 = (class$com$sas$services$information$InformationServiceInterface != null?class$com$sas$services$information$InformationServiceInterface:(class$com$sas$services$information$InformationServiceInterface = class$("com.ralnoro.services.information.InformationServiceInterface"))).getMethod("searchProtocols",new Class[] {((class$com$sas$services$user$UserContextInterface == null)?(class$com$sas$services$user$UserContextInterface = class$("com.ralnoro.services.user.UserContextInterface")):class$com$sas$services$user$UserContextInterface), ((class$java$util$List == null)?(class$java$util$List = class$("java.util.List")):class$java$util$List), ((class$com$sas$services$information$FilterInterface == null)?(class$com$sas$services$information$FilterInterface = class$("com.ralnoro.services.information.FilterInterface")):class$com$sas$services$information$FilterInterface) });
			$method_searchProtocolsWithFilterArray_70 = (class$com$sas$services$information$InformationServiceInterface != null?class$com$sas$services$information$InformationServiceInterface:(class$com$sas$services$information$InformationServiceInterface = class$("com.ralnoro.services.information.InformationServiceInterface"))).getMethod("searchProtocolsWithFilterArray",new Class[] {((class$com$sas$services$user$UserContextInterface == null)?(class$com$sas$services$user$UserContextInterface = class$("com.ralnoro.services.user.UserContextInterface")):class$com$sas$services$user$UserContextInterface), ((class$java$util$List == null)?(class$java$util$List = class$("java.util.List")):class$java$util$List), ((array$Lcom$sas$services$information$FilterInterface == null)?(array$Lcom$sas$services$information$FilterInterface = class$("[Lcom.ralnoro.services.information.FilterInterface;")):array$Lcom$sas$services$information$FilterInterface) });
			$method_searchTree_71 = (class$com$sas$services$information$InformationServiceInterface != null?class$com$sas$services$information$InformationServiceInterface:(class$com$sas$services$information$InformationServiceInterface = class$("com.ralnoro.services.information.InformationServiceInterface"))).getMethod("searchTree",new Class[] {((class$com$sas$services$user$UserContextInterface == null)?(class$com$sas$services$user$UserContextInterface = class$("com.ralnoro.services.user.UserContextInterface")):class$com$sas$services$user$UserContextInterface), ((class$com$sas$services$information$FilterInterface == null)?(class$com$sas$services$information$FilterInterface = class$("com.ralnoro.services.information.FilterInterface")):class$com$sas$services$information$FilterInterface) });
			$method_setEntityKey_72 = (class$com$sas$entities$EntityKeyInterface != null?class$com$sas$entities$EntityKeyInterface:(class$com$sas$entities$EntityKeyInterface = class$("com.ralnoro.entities.EntityKeyInterface"))).getMethod("setEntityKey",new Class[] {((class$java$lang$String == null)?(class$java$lang$String = class$("java.lang.String")):class$java$lang$String) });
			$method_setIsolated_73 = (class$com$sas$services$information$InformationServiceInterface != null?class$com$sas$services$information$InformationServiceInterface:(class$com$sas$services$information$InformationServiceInterface = class$("com.ralnoro.services.information.InformationServiceInterface"))).getMethod("setIsolated",new Class[] {});
			// setOption mixes a primitive int, matched with Integer.TYPE, with an Object value, in
			// that order.
			$method_setOption_74 = (class$com$sas$services$information$InformationServiceInterface != null?class$com$sas$services$information$InformationServiceInterface:(class$com$sas$services$information$InformationServiceInterface = class$("com.ralnoro.services.information.InformationServiceInterface"))).getMethod("setOption",new Class[] {Integer.TYPE, ((class$java$lang$Object == null)?(class$java$lang$Object = class$("java.lang.Object")):class$java$lang$Object) });
			// The last lookup. If control gets past it, every Method field is non-null.
			$method_setServiceState_75 = (class$com$sas$services$RemoteServiceInterface != null?class$com$sas$services$RemoteServiceInterface:(class$com$sas$services$RemoteServiceInterface = class$("com.ralnoro.services.RemoteServiceInterface"))).getMethod("setServiceState",new Class[] {((class$com$sas$services$ServiceState == null)?(class$com$sas$services$ServiceState = class$("com.ralnoro.services.ServiceState")):class$com$sas$services$ServiceState) });
		} catch (java.lang.NoSuchMethodException $ex) {
			// NoSuchMethodError is an Error, so the class initializer passes it on as is rather
			// than wrapping it in ExceptionInInitializerError. The class is then marked unusable,
			// and later attempts to use it fail with NoClassDefFoundError.
			throw new java.lang.NoSuchMethodError("stub class initialization failed");
		}
	}

	/**
	 * The only constructor. It takes the RemoteRef that every call goes through and adds no other
	 * instance state.
	 */
	public InformationService_Stub(final RemoteRef $ref) {

		// RemoteStub passes the reference up to RemoteObject, which stores it in the protected ref
		// field read by every method below. If the reference were null, each call would fail with
		// a NullPointerException.
		super($ref);
	}

	/**
	 * Sends the timer client as the only argument and returns nothing. The call waits until the
	 * reference reports completion or throws.
	 */
	public void addInformationServiceTimerClient(InformationServiceTimerClient $arg_java_lang_Object_infoSvcTimerClient)
		throws ServiceException, RemoteException {

		try {

			// The trailing long is the method hash the reference sends to name the operation. The
			// server has to map it to the same method, otherwise the call fails on the server side
			// and comes back as a RemoteException.
			ref.invoke(this, $method_addInformationServiceTimerClient_0, new Object[] {$arg_java_lang_Object_infoSvcTimerClient}, 43267272211972657L);

		} catch (RuntimeException $ex) {

			// Unchecked exceptions, whether raised locally or rethrown from the remote method,
			// pass through untouched. This catch has to precede the final one, or they would be
			// wrapped.
			throw $ex;

		} catch (RemoteException $ex) {

			// Transport, marshalling and server-reported RMI failures arrive as RemoteException
			// and reach the caller unchanged.
			throw $ex;

		} catch (ServiceException $ex) {

			// ServiceException is the checked application exception this method declares, so it is
			// rethrown exactly as the remote side raised it.
			throw $ex;

		} catch (Exception $ex) {

			// Anything left is a checked exception the signature does not allow.
			// UnexpectedException is itself a RemoteException, so wrapping keeps the method within
			// its throws clause while keeping the original as the cause.
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Registers a listener together with a string passed as fileId. Both go into the argument
	 * array in declaration order, and that order must match the cached Method's parameter order
	 * for marshalling to pair each value with its type.
	 */
	public void addMetadataChangeListener(MetadataChangeListener $arg_com_ralnoro_services_information_MetadataChangeListener_listener, String $arg_java_lang_String_fileId)
		throws ServiceException, RemoteException {

		try {

			ref.invoke(this, $method_addMetadataChangeListener_1, new Object[] {$arg_com_ralnoro_services_information_MetadataChangeListener_listener, $arg_java_lang_String_fileId}, 7839801675999547639L);

		} catch (RuntimeException $ex) {

			throw $ex;

		} catch (RemoteException $ex) {

			throw $ex;

		} catch (ServiceException $ex) {

			throw $ex;

		} catch (Exception $ex) {

			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Returns the server's answer as a primitive. The Object from invoke is expected to be a
	 * Boolean; any other type raises ClassCastException, which leaves through the RuntimeException
	 * catch.
	 */
	public boolean addRepositoryDef(RepositoryDef $arg_com_ralnoro_services_information_RepositoryDef_reposDef)
		throws ServiceException, RemoteException {

		try {

			Object $result = ref.invoke(this, $method_addRepositoryDef_2, new Object[] {$arg_com_ralnoro_services_information_RepositoryDef_reposDef}, 6003321359544194235L);
			// A null result would make booleanValue throw NullPointerException, which also
			// propagates unwrapped through the first catch.
			return ((Boolean) $result).booleanValue();

		} catch (RuntimeException $ex) {

			throw $ex;

		} catch (RemoteException $ex) {

			throw $ex;

		} catch (ServiceException $ex) {

			throw $ex;

		} catch (Exception $ex) {

			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Same shape as addRepositoryDef but with a RepositoryGroup. The boolean is whatever the
	 * remote implementation reports, unboxed from a Boolean.
	 */
	public boolean addRepositoryGroup(RepositoryGroup $arg_com_ralnoro_services_information_RepositoryGroup_reposGroup)
		throws ServiceException, RemoteException {

		try {

			Object $result = ref.invoke(this, $method_addRepositoryGroup_3, new Object[] {$arg_com_ralnoro_services_information_RepositoryGroup_reposGroup}, -4087555804985340160L);
			return ((Boolean) $result).booleanValue();

		} catch (RuntimeException $ex) {

			throw $ex;

		} catch (RemoteException $ex) {

			throw $ex;

		} catch (ServiceException $ex) {

			throw $ex;

		} catch (Exception $ex) {

			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Forwards one ServerDef and unboxes the Boolean reply. As with the other add methods, the
	 * stub does not track what has been added.
	 */
	public boolean addServerDef(ServerDef $arg_com_ralnoro_services_information_ServerDef_serverDef)
		throws ServiceException, RemoteException {

		try {

			Object $result = ref.invoke(this, $method_addServerDef_4, new Object[] {$arg_com_ralnoro_services_information_ServerDef_serverDef}, -4619266699128543871L);
			return ((Boolean) $result).booleanValue();

		} catch (RuntimeException $ex) {

			throw $ex;

		} catch (RemoteException $ex) {

			throw $ex;

		} catch (ServiceException $ex) {

			throw $ex;

		} catch (Exception $ex) {

			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Declares only RemoteException, so there is no ServiceException branch. Any checked exception
	 * other than RemoteException coming back from this call ends up wrapped in
	 * UnexpectedException.
	 */
	public void addServiceObserver(ServiceRemoteObserverInterface $arg_com_ralnoro_services_mgmt_ServiceRemoteObserverInterface_srvObsv)
		throws RemoteException {

		try {

			ref.invoke(this, $method_addServiceObserver_5, new Object[] {$arg_com_ralnoro_services_mgmt_ServiceRemoteObserverInterface_srvObsv}, 3358301136874967496L);

		} catch (RuntimeException $ex) {

			throw $ex;

		} catch (RemoteException $ex) {

			throw $ex;

		} catch (Exception $ex) {

			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Sends a namespace string and a raw Map. The map and its contents must be marshallable;
	 * otherwise the reference fails with a marshalling RemoteException before the server is
	 * reached.
	 */
	public void addTypeMap(String $arg_java_lang_String_javaNamespace, Map $arg_java_util_Map_map)
		throws RemoteException {

		try {

			ref.invoke(this, $method_addTypeMap_6, new Object[] {$arg_java_lang_String_javaNamespace, $arg_java_util_Map_map}, 8571814712348481312L);

		} catch (RuntimeException $ex) {

			throw $ex;

		} catch (RemoteException $ex) {

			throw $ex;

		} catch (Exception $ex) {

			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Returns the server's result as a raw List. The cast only checks that the object is a List
	 * and does not check its element types, so callers cast the elements themselves; a null reply
	 * is returned as null.
	 */
	public List browseSearch(UserContextInterface userCntxt, Filter filter)
		throws ServiceException, RemoteException {

		try {

			Object $result = ref.invoke(this, $method_browseSearch_7, new Object[] {userCntxt, filter}, -3189695622466794295L);
			return (List) $result;

		} catch (RuntimeException $ex) {

			throw $ex;

		} catch (RemoteException $ex) {

			throw $ex;

		} catch (ServiceException $ex) {

			throw $ex;

		} catch (Exception $ex) {

			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Like browseSearch, but also sends a repository group name between the user context and the
	 * filter. The argument order here has to match the looked-up parameter order exactly.
	 */
	public List browseSearchGroupName(UserContextInterface userCntxt, String reposGroupName, Filter filter)
		throws ServiceException, RemoteException {

		try {

			Object $result = ref.invoke(this, $method_browseSearchGroupName_8, new Object[] {userCntxt, reposGroupName, filter}, 1351653562453179092L);
			return (List) $result;

		} catch (RuntimeException $ex) {

			throw $ex;

		} catch (RemoteException $ex) {

			throw $ex;

		} catch (ServiceException $ex) {

			throw $ex;

		} catch (Exception $ex) {

			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * The Filter array travels as a single element of the argument array and is marshalled as one
	 * array object. A null array is sent as null.
	 */
	public List browseSearchGroupNameWithFilterArray(UserContextInterface userCntxt, String reposGroupName, Filter[] filters)
		throws ServiceException, RemoteException {

		try {

			Object $result = ref.invoke(this, $method_browseSearchGroupNameWithFilterArray_9, new Object[] {userCntxt, reposGroupName, filters}, -5901555824511192872L);
			return (List) $result;

		} catch (RuntimeException $ex) {

			throw $ex;

		} catch (RemoteException $ex) {

			throw $ex;

		} catch (ServiceException $ex) {

			throw $ex;

		} catch (Exception $ex) {

			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Sends a list of protocols, under the parameter name protcols, along with one Filter. The
	 * list is marshalled as it stands, and the raw List reply is returned without inspection.
	 */
	public List browseSearchProtocols(UserContextInterface userCntxt, List protcols, Filter filter)
		throws ServiceException, RemoteException {

		try {

			Object $result = ref.invoke(this, $method_browseSearchProtocols_10, new Object[] {userCntxt, protcols, filter}, -9178295505207828602L);
			return (List) $result;

		} catch (RuntimeException $ex) {

			throw $ex;

		} catch (RemoteException $ex) {

			throw $ex;

		} catch (ServiceException $ex) {

			throw $ex;

		} catch (Exception $ex) {

			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Combines the protocol list with a Filter array. It uses the method whose third parameter was
	 * resolved to the Filter array class in the static block.
	 */
	public List browseSearchProtocolsWithFilterArray(UserContextInterface userCntxt, List protcols, Filter[] filters)
		throws ServiceException, RemoteException {

		try {

			Object $result = ref.invoke(this, $method_browseSearchProtocolsWithFilterArray_11, new Object[] {userCntxt, protcols, filters}, 8265544038536349915L);
			return (List) $result;

		} catch (RuntimeException $ex) {

			throw $ex;

		} catch (RemoteException $ex) {

			throw $ex;

		} catch (ServiceException $ex) {

			throw $ex;

		} catch (Exception $ex) {

			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Array form of browseSearch, matched to the lookup that uses the Filter array class instead
	 * of a single Filter.
	 */
	public List browseSearchWithFilterArray(UserContextInterface userCntxt, Filter[] filters)
		throws ServiceException, RemoteException {

		try {

			Object $result = ref.invoke(this, $method_browseSearchWithFilterArray_12, new Object[] {userCntxt, filters}, -976091341418441180L);
			return (List) $result;

		} catch (RuntimeException $ex) {

			throw $ex;

		} catch (RemoteException $ex) {

			throw $ex;

		} catch (ServiceException $ex) {

			throw $ex;

		} catch (Exception $ex) {

			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Called only from the static block to turn a class name into a Class object. The one-argument
	 * Class.forName resolves the name through this class's defining loader.
	 */
	static Class class$(String $s) {

		try {

			// The one-argument Class.forName also initializes a named class or interface, so
			// resolving a parameter type here can run that type's static initializers during stub
			// initialization.
			return Class.forName($s);

		} catch (ClassNotFoundException $ex) {

			// Turns the checked ClassNotFoundException into an Error and keeps only its message. A
			// missing parameter type therefore aborts class initialization just as a missing
			// method does.
			throw new NoClassDefFoundError($ex.getMessage());
		}
	}

	/**
	 * Passes null as the argument array because the Method has no parameters to marshal. The
	 * result is ignored, since the method is void.
	 */
	public void clearRepositoryDefs()
		throws ServiceException, RemoteException {

		try {

			ref.invoke(this, $method_clearRepositoryDefs_13, null, 3707064265863044046L);

		} catch (RuntimeException $ex) {

			throw $ex;

		} catch (RemoteException $ex) {

			throw $ex;

		} catch (ServiceException $ex) {

			throw $ex;

		} catch (Exception $ex) {

			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Same no-argument form as clearRepositoryDefs, with its own Method handle and hash so the
	 * server runs the group variant.
	 */
	public void clearRepositoryGroups()
		throws ServiceException, RemoteException {

		try {

			ref.invoke(this, $method_clearRepositoryGroups_14, null, -3358105644652789736L);

		} catch (RuntimeException $ex) {

			throw $ex;

		} catch (RemoteException $ex) {

			throw $ex;

		} catch (ServiceException $ex) {

			throw $ex;

		} catch (Exception $ex) {

			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Third no-argument clear call. Apart from the ServiceException branch, it follows the same
	 * failure handling as the other void forwarders.
	 */
	public void clearServerDefs()
		throws ServiceException, RemoteException {

		try {

			ref.invoke(this, $method_clearServerDefs_15, null, 5065633787296586482L);

		} catch (RuntimeException $ex) {

			throw $ex;

		} catch (RemoteException $ex) {

			throw $ex;

		} catch (ServiceException $ex) {

			throw $ex;

		} catch (Exception $ex) {

			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * InitializationException has no catch of its own. It reaches the caller unwrapped only if it
	 * is a ServiceException, RemoteException or RuntimeException subtype; otherwise the last catch
	 * wraps it in UnexpectedException.
	 */
	public void configure(ServiceConfigurationInterface config)
		throws InitializationException, ServiceException, RemoteException {

		try {

			ref.invoke(this, $method_configure_16, new Object[] {config}, -7638806536783146517L);

		} catch (RuntimeException $ex) {

			throw $ex;

		} catch (RemoteException $ex) {

			throw $ex;

		} catch (ServiceException $ex) {

			throw $ex;

		} catch (Exception $ex) {

			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Connects through a RepositoryDef and casts the reply to RepositoryInterface. A reply of
	 * another type raises ClassCastException, which propagates unwrapped.
	 */
	public RepositoryInterface connect(UserContextInterface userCntxt, RepositoryDef reposDef)
		throws ServiceException, RemoteException {

		try {

			// Uses the RepositoryDef overload's Method and hash. Passing the ServerDef overload's
			// field would marshal against the wrong parameter types.
			Object $result = ref.invoke(this, $method_connect_17, new Object[] {userCntxt, reposDef}, -2523615916946178784L);
			return (RepositoryInterface) $result;

		} catch (RuntimeException $ex) {

			throw $ex;

		} catch (RemoteException $ex) {

			throw $ex;

		} catch (ServiceException $ex) {

			throw $ex;

		} catch (Exception $ex) {

			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Overload that takes a ServerDef and returns a ServerInterface. It pairs with the second
	 * connect entry resolved in the static block.
	 */
	public com.ralnoro.services.information.ServerInterface connect(UserContextInterface userCntxt, ServerDef serverDef)
		throws ServiceException, RemoteException {

		try {

			Object $result = ref.invoke(this, $method_connect_18, new Object[] {userCntxt, serverDef}, 2114079848927273825L);
			return (com.ralnoro.services.information.ServerInterface) $result;

		} catch (RuntimeException $ex) {

			throw $ex;

		} catch (RemoteException $ex) {

			throw $ex;

		} catch (ServiceException $ex) {

			throw $ex;

		} catch (Exception $ex) {

			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Sends only the user context and discards the result. Any outcome other than normal
	 * completion reaches the caller as one of the declared exceptions or a runtime exception.
	 */
	public void connectAuto(UserContextInterface userCntxt)
		throws ServiceException, RemoteException {

		try {

			ref.invoke(this, $method_connectAuto_19, new Object[] {userCntxt}, -1468217496381633876L);

		} catch (RuntimeException $ex) {

			throw $ex;

		} catch (RemoteException $ex) {

			throw $ex;

		} catch (ServiceException $ex) {

			throw $ex;

		} catch (Exception $ex) {

			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Sends the user context and a repository name as a String, then casts the reply to
	 * RepositoryInterface just as the RepositoryDef overload of connect does.
	 */
	public RepositoryInterface connectByName(UserContextInterface userCntxt, String $arg_java_lang_String_reposName)
		throws ServiceException, RemoteException {

		try {

			Object $result = ref.invoke(this, $method_connectByName_20, new Object[] {userCntxt, $arg_java_lang_String_reposName}, 1737052377933722603L);
			return (RepositoryInterface) $result;

		} catch (RuntimeException $ex) {

			throw $ex;

		} catch (RemoteException $ex) {

			throw $ex;

		} catch (ServiceException $ex) {

			throw $ex;

		} catch (Exception $ex) {

			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Forwards destroy like any other call. Nothing changes locally, because the stub holds no
	 * state to release and later calls are still sent through ref.
	 */
	public void destroy()
		throws ServiceException, RemoteException {

		try {

			ref.invoke(this, $method_destroy_21, null, 6818594404755407126L);

		} catch (RuntimeException $ex) {

			throw $ex;

		} catch (RemoteException $ex) {

			throw $ex;

		} catch (ServiceException $ex) {

			throw $ex;

		} catch (Exception $ex) {

			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Sends a user context and an entity key string and casts the reply to MetadataInterface. A
	 * null reply is returned as null.
	 */
	public MetadataInterface fetchEntityByKey(UserContextInterface userCntxt, String entityKey)
		throws ServiceException, RemoteException {

		try {

			Object $result = ref.invoke(this, $method_fetchEntityByKey_22, new Object[] {userCntxt, entityKey}, 8811306624474673465L);
			return (MetadataInterface) $result;

		} catch (RuntimeException $ex) {

			throw $ex;

		} catch (RemoteException $ex) {

			throw $ex;

		} catch (ServiceException $ex) {

			throw $ex;

		} catch (Exception $ex) {

			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Sends url and then type, in that order, after the user context. Both are Strings, so
	 * swapping them would not be caught by type and would reach the server reversed.
	 */
	public MetadataInterface fetchEntityByUrl(UserContextInterface userCntxt, String url, String type)
		throws ServiceException, RemoteException {

		try {

			Object $result = ref.invoke(this, $method_fetchEntityByUrl_23, new Object[] {userCntxt, url, type}, 7361658940195374125L);
			return (MetadataInterface) $result;

		} catch (RuntimeException $ex) {

			throw $ex;

		} catch (RemoteException $ex) {

			throw $ex;

		} catch (ServiceException $ex) {

			throw $ex;

		} catch (Exception $ex) {

			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Sends only the user context and returns the raw List reply.
	 */
	public List findServers(UserContextInterface userCntxt)
		throws ServiceException, RemoteException {

		try {

			Object $result = ref.invoke(this, $method_findServers_24, new Object[] {userCntxt}, -8420351940907717485L);
			return (List) $result;

		} catch (RuntimeException $ex) {

			throw $ex;

		} catch (RemoteException $ex) {

			throw $ex;

		} catch (ServiceException $ex) {

			throw $ex;

		} catch (Exception $ex) {

			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * The creation time arrives boxed as a Long and is unboxed here without any change of units.
	 * This method declares no ServiceException.
	 */
	public long getCreationTime()
		throws RemoteException {

		try {

			Object $result = ref.invoke(this, $method_getCreationTime_25, null, 1196664158189930362L);
			return ((Long) $result).longValue();

		} catch (RuntimeException $ex) {

			throw $ex;

		} catch (RemoteException $ex) {

			throw $ex;

		} catch (Exception $ex) {

			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Resolved on EntityKeyInterface. The key string is fetched from the remote object on every
	 * call, because the stub caches nothing.
	 */
	public String getEntityKey()
		throws RemoteException {

		try {

			Object $result = ref.invoke(this, $method_getEntityKey_26, null, -4451258846044427579L);
			return (String) $result;

		} catch (RuntimeException $ex) {

			throw $ex;

		} catch (RemoteException $ex) {

			throw $ex;

		} catch (Exception $ex) {

			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * The cast requires the reply to be a HashMap or a subclass of it. Any other Map
	 * implementation raises ClassCastException here.
	 */
	public HashMap getFactoryConfig()
		throws RemoteException {

		try {

			Object $result = ref.invoke(this, $method_getFactoryConfig_27, null, -4302148738066864466L);
			return (HashMap) $result;

		} catch (RuntimeException $ex) {

			throw $ex;

		} catch (RemoteException $ex) {

			throw $ex;

		} catch (Exception $ex) {

			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Sends a PathUrl together with the user context and casts the reply to MetadataInterface.
	 */
	public MetadataInterface getObjectByPath(UserContextInterface userCntxt, PathUrl path)
		throws ServiceException, RemoteException {

		try {

			Object $result = ref.invoke(this, $method_getObjectByPath_28, new Object[] {userCntxt, path}, 231200378239116163L);
			return (MetadataInterface) $result;

		} catch (RuntimeException $ex) {

			throw $ex;

		} catch (RemoteException $ex) {

			throw $ex;

		} catch (ServiceException $ex) {

			throw $ex;

		} catch (Exception $ex) {

			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * IllegalArgumentException is a runtime exception, so it needs no catch of its own: it leaves
	 * through the first catch when the server rejects the option.
	 */
	public Object getOption(int option)
		throws ServiceException, IllegalArgumentException, RemoteException {

		try {

			// new Integer boxes the primitive so it can go into the Object array. The reference
			// marshals it back as an int because the Method's parameter type is int.
			Object $result = ref.invoke(this, $method_getOption_29, new Object[] {new Integer(option)}, 7518448976781376532L);
			// The reply is returned as a plain Object with no cast, so its type depends only on
			// what the server sends.
			return $result;

		} catch (RuntimeException $ex) {

			throw $ex;

		} catch (RemoteException $ex) {

			throw $ex;

		} catch (ServiceException $ex) {

			throw $ex;

		} catch (Exception $ex) {

			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * No-argument call that returns the raw List reply and declares only RemoteException.
	 */
	public List getReposDefs()
		throws RemoteException {

		try {

			Object $result = ref.invoke(this, $method_getReposDefs_30, null, -4427144037395177922L);
			return (List) $result;

		} catch (RuntimeException $ex) {

			throw $ex;

		} catch (RemoteException $ex) {

			throw $ex;

		} catch (Exception $ex) {

			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Sends a repository name and returns the String reply from the server.
	 */
	public String getReposKey(String reposName)
		throws ServiceException, RemoteException {

		try {

			Object $result = ref.invoke(this, $method_getReposKey_31, new Object[] {reposName}, 4719403975772230085L);
			return (String) $result;

		} catch (RuntimeException $ex) {

			throw $ex;

		} catch (RemoteException $ex) {

			throw $ex;

		} catch (ServiceException $ex) {

			throw $ex;

		} catch (Exception $ex) {

			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Sends a group name and casts the reply to RepositoryGroup. A null reply is returned as null.
	 */
	public RepositoryGroup getRepositoryGroup(String $arg_java_lang_String_reposGroupName)
		throws ServiceException, RemoteException {

		try {

			Object $result = ref.invoke(this, $method_getRepositoryGroup_32, new Object[] {$arg_java_lang_String_reposGroupName}, -4766260589898235658L);
			return (RepositoryGroup) $result;

		} catch (RuntimeException $ex) {

			throw $ex;

		} catch (RemoteException $ex) {

			throw $ex;

		} catch (ServiceException $ex) {

			throw $ex;

		} catch (Exception $ex) {

			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * No arguments. Unlike getReposDefs and getServerDefs, this method also declares
	 * ServiceException, so it has that branch.
	 */
	public List getRepositoryGroups()
		throws ServiceException, RemoteException {

		try {

			Object $result = ref.invoke(this, $method_getRepositoryGroups_33, null, -3907554996769281797L);
			return (List) $result;

		} catch (RuntimeException $ex) {

			throw $ex;

		} catch (RemoteException $ex) {

			throw $ex;

		} catch (ServiceException $ex) {

			throw $ex;

		} catch (Exception $ex) {

			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Sends a repository name and returns the reply cast to String.
	 */
	public String getRepositoryUrl(String reposName)
		throws ServiceException, RemoteException {

		try {

			Object $result = ref.invoke(this, $method_getRepositoryUrl_34, new Object[] {reposName}, 2113267807353236059L);
			return (String) $result;

		} catch (RuntimeException $ex) {

			throw $ex;

		} catch (RemoteException $ex) {

			throw $ex;

		} catch (ServiceException $ex) {

			throw $ex;

		} catch (Exception $ex) {

			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Mirrors getReposDefs for server definitions and declares only RemoteException.
	 */
	public List getServerDefs()
		throws RemoteException {

		try {

			Object $result = ref.invoke(this, $method_getServerDefs_35, null, -6369328258662653789L);
			return (List) $result;

		} catch (RuntimeException $ex) {

			throw $ex;

		} catch (RemoteException $ex) {

			throw $ex;

		} catch (Exception $ex) {

			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Takes the same user context and PathUrl pair as getObjectByPath but uses its own Method and
	 * hash, and casts the reply to ServerInterface.
	 */
	public com.ralnoro.services.information.ServerInterface getServerForPath(UserContextInterface userCntxt, PathUrl path)
		throws ServiceException, RemoteException {

		try {

			Object $result = ref.invoke(this, $method_getServerForPath_36, new Object[] {userCntxt, path}, -3444542015574772852L);
			return (com.ralnoro.services.information.ServerInterface) $result;

		} catch (RuntimeException $ex) {

			throw $ex;

		} catch (RemoteException $ex) {

			throw $ex;

		} catch (ServiceException $ex) {

			throw $ex;

		} catch (Exception $ex) {

			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * No-argument overload that uses the Method resolved with an empty parameter list.
	 */
	public ServiceConfigurationInterface getServiceConfiguration()
		throws RemoteException {

		try {

			Object $result = ref.invoke(this, $method_getServiceConfiguration_37, null, -8426236086833868439L);
			return (ServiceConfigurationInterface) $result;

		} catch (RuntimeException $ex) {

			throw $ex;

		} catch (RemoteException $ex) {

			throw $ex;

		} catch (Exception $ex) {

			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Keyed overload that sends the key as its only argument and casts the reply to
	 * ServiceConfigurationInterface.
	 */
	public ServiceConfigurationInterface getServiceConfiguration(Object key)
		throws RemoteException {

		try {

			Object $result = ref.invoke(this, $method_getServiceConfiguration_38, new Object[] {key}, 2207269251729868601L);
			return (ServiceConfigurationInterface) $result;

		} catch (RuntimeException $ex) {

			throw $ex;

		} catch (RemoteException $ex) {

			throw $ex;

		} catch (Exception $ex) {

			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Returns whatever RemoteServiceInterface the server hands back, cast without further checks.
	 */
	public RemoteServiceInterface getServiceProxy()
		throws RemoteException {

		try {

			Object $result = ref.invoke(this, $method_getServiceProxy_39, null, -3688723810792663967L);
			return (RemoteServiceInterface) $result;

		} catch (RuntimeException $ex) {

			throw $ex;

		} catch (RemoteException $ex) {

			throw $ex;

		} catch (Exception $ex) {

			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * The state arrives as a boxed Short and is returned as a primitive short, while
	 * setServiceState sends a ServiceState object. Any other reply type raises ClassCastException.
	 */
	public short getServiceState()
		throws RemoteException {

		try {

			Object $result = ref.invoke(this, $method_getServiceState_40, null, 4411570363711723887L);
			return ((Short) $result).shortValue();

		} catch (RuntimeException $ex) {

			throw $ex;

		} catch (RemoteException $ex) {

			throw $ex;

		} catch (Exception $ex) {

			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Returns the raw Map reply. The stub does not inspect its keys or values.
	 */
	public Map getSmartObjectDefinitions()
		throws RemoteException {

		try {

			Object $result = ref.invoke(this, $method_getSmartObjectDefinitions_41, null, 7537794593751233156L);
			return (Map) $result;

		} catch (RuntimeException $ex) {

			throw $ex;

		} catch (RemoteException $ex) {

			throw $ex;

		} catch (Exception $ex) {

			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * The int index is boxed with new Integer before marshalling. This method declares only
	 * RemoteException, so a checked failure other than RemoteException comes back wrapped.
	 */
	public MetadataInterface getTrackedObject(UserContextInterface userCntxt, int index)
		throws RemoteException {

		try {

			Object $result = ref.invoke(this, $method_getTrackedObject_42, new Object[] {userCntxt, new Integer(index)}, 6867234716673760486L);
			return (MetadataInterface) $result;

		} catch (RuntimeException $ex) {

			throw $ex;

		} catch (RemoteException $ex) {

			throw $ex;

		} catch (Exception $ex) {

			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Sends a namespace string and returns the Map reply. It is the read side of addTypeMap, which
	 * takes the same namespace argument.
	 */
	public Map getTypeMap(String $arg_java_lang_String_javaNamespace)
		throws RemoteException {

		try {

			Object $result = ref.invoke(this, $method_getTypeMap_43, new Object[] {$arg_java_lang_String_javaNamespace}, 1850062457200137237L);
			return (Map) $result;

		} catch (RuntimeException $ex) {

			throw $ex;

		} catch (RemoteException $ex) {

			throw $ex;

		} catch (Exception $ex) {

			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Unboxes a Boolean reply. This lifecycle query declares ServiceException, so it keeps that
	 * branch.
	 */
	public boolean isAccessibleToRemoteClients()
		throws ServiceException, RemoteException {

		try {

			Object $result = ref.invoke(this, $method_isAccessibleToRemoteClients_44, null, -1840809400967501900L);
			return ((Boolean) $result).booleanValue();

		} catch (RuntimeException $ex) {

			throw $ex;

		} catch (RemoteException $ex) {

			throw $ex;

		} catch (ServiceException $ex) {

			throw $ex;

		} catch (Exception $ex) {

			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Sends four arguments in the order user context, identity, metadata, permission, and unboxes
	 * the Boolean answer. Reordering the array would break marshalling or send the values to the
	 * wrong parameters.
	 */
	public boolean isAuthorized(UserContextInterface userCntxt, IdentityInterface identity, MetadataInterface metadata, String permission)
		throws ServiceException, RemoteException {

		try {

			Object $result = ref.invoke(this, $method_isAuthorized_45, new Object[] {userCntxt, identity, metadata, permission}, 4144921030834915895L);
			return ((Boolean) $result).booleanValue();

		} catch (RuntimeException $ex) {

			throw $ex;

		} catch (RemoteException $ex) {

			throw $ex;

		} catch (ServiceException $ex) {

			throw $ex;

		} catch (Exception $ex) {

			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Same shape as isAccessibleToRemoteClients, with its own Method handle and hash.
	 */
	public boolean isExported()
		throws ServiceException, RemoteException {

		try {

			Object $result = ref.invoke(this, $method_isExported_46, null, 2593304445733294379L);
			return ((Boolean) $result).booleanValue();

		} catch (RuntimeException $ex) {

			throw $ex;

		} catch (RemoteException $ex) {

			throw $ex;

		} catch (ServiceException $ex) {

			throw $ex;

		} catch (Exception $ex) {

			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Declares only RemoteException and unboxes the Boolean reply.
	 */
	public boolean isIsolated()
		throws RemoteException {

		try {

			Object $result = ref.invoke(this, $method_isIsolated_47, null, -656153221342471132L);
			return ((Boolean) $result).booleanValue();

		} catch (RuntimeException $ex) {

			throw $ex;

		} catch (RemoteException $ex) {

			throw $ex;

		} catch (Exception $ex) {

			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Sends a change event to the remote service and waits for completion. The event must be
	 * marshallable for the call to leave this side.
	 */
	public void metadataChange(MetadataChangeEvent $arg_com_ralnoro_services_information_MetadataChangeEvent_metadataChangeEvent)
		throws RemoteException {

		try {

			ref.invoke(this, $method_metadataChange_48, new Object[] {$arg_com_ralnoro_services_information_MetadataChangeEvent_metadataChangeEvent}, -2128083430288094591L);

		} catch (RuntimeException $ex) {

			throw $ex;

		} catch (RemoteException $ex) {

			throw $ex;

		} catch (Exception $ex) {

			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Sends the name, type, repository and parent key in that order and casts the reply to
	 * MetadataInterface.
	 */
	public MetadataInterface newMetadata(String name, String type, RepositoryInterface repos, String parentKey)
		throws ServiceException, RemoteException {

		try {

			Object $result = ref.invoke(this, $method_newMetadata_49, new Object[] {name, type, repos, parentKey}, 505118871640112481L);
			return (MetadataInterface) $result;

		} catch (RuntimeException $ex) {

			throw $ex;

		} catch (RemoteException $ex) {

			throw $ex;

		} catch (ServiceException $ex) {

			throw $ex;

		} catch (Exception $ex) {

			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Same parameters and cast as newMetadata, but it uses the newMetadata913 Method and hash, so
	 * the server runs that operation instead.
	 */
	public MetadataInterface newMetadata913(String name, String type, RepositoryInterface repos, String parentKey)
		throws ServiceException, RemoteException {

		try {

			Object $result = ref.invoke(this, $method_newMetadata913_50, new Object[] {name, type, repos, parentKey}, 1125793457539577272L);
			return (MetadataInterface) $result;

		} catch (RuntimeException $ex) {

			throw $ex;

		} catch (RemoteException $ex) {

			throw $ex;

		} catch (ServiceException $ex) {

			throw $ex;

		} catch (Exception $ex) {

			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Sends a model MetadataInterface and a name, and returns the newly created metadata reply
	 * cast to MetadataInterface.
	 */
	public MetadataInterface newMetadataByModel(MetadataInterface $arg_com_ralnoro_services_information_metadata_MetadataInterface_model, String $arg_java_lang_String_name)
		throws ServiceException, RemoteException {

		try {

			Object $result = ref.invoke(this, $method_newMetadataByModel_51, new Object[] {$arg_com_ralnoro_services_information_metadata_MetadataInterface_model, $arg_java_lang_String_name}, 3636616921300107755L);
			return (MetadataInterface) $result;

		} catch (RuntimeException $ex) {

			throw $ex;

		} catch (RemoteException $ex) {

			throw $ex;

		} catch (ServiceException $ex) {

			throw $ex;

		} catch (Exception $ex) {

			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * The parameter order is folder, repository, parent key, then type; this differs from
	 * newMetadata, where the type comes second.
	 */
	public MetadataInterface newMetadataInFolder(FolderInterface $arg_com_ralnoro_services_information_metadata_FolderInterface_folder, RepositoryInterface repos, String $arg_java_lang_String_parentKey, String type)
		throws ServiceException, RemoteException {

		try {

			Object $result = ref.invoke(this, $method_newMetadataInFolder_52, new Object[] {$arg_com_ralnoro_services_information_metadata_FolderInterface_folder, repos, $arg_java_lang_String_parentKey, type}, 8684640639663101570L);
			return (MetadataInterface) $result;

		} catch (RuntimeException $ex) {

			throw $ex;

		} catch (RemoteException $ex) {

			throw $ex;

		} catch (ServiceException $ex) {

			throw $ex;

		} catch (Exception $ex) {

			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Sends the event to the remote broadcaster, which notifies its observers. Only
	 * RemoteException is declared.
	 */
	public void notifyServiceObservers(ServiceEvent $arg_com_ralnoro_services_mgmt_ServiceEvent_srvEvnt)
		throws RemoteException {

		try {

			ref.invoke(this, $method_notifyServiceObservers_53, new Object[] {$arg_com_ralnoro_services_mgmt_ServiceEvent_srvEvnt}, 875986936339741142L);

		} catch (RuntimeException $ex) {

			throw $ex;

		} catch (RemoteException $ex) {

			throw $ex;

		} catch (Exception $ex) {

			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Like configure but declares no InitializationException. Its failures surface through the
	 * ServiceException and RemoteException branches.
	 */
	public void reconfigure(ServiceConfigurationInterface config)
		throws ServiceException, RemoteException {

		try {

			ref.invoke(this, $method_reconfigure_54, new Object[] {config}, 6062828610493514301L);

		} catch (RuntimeException $ex) {

			throw $ex;

		} catch (RemoteException $ex) {

			throw $ex;

		} catch (ServiceException $ex) {

			throw $ex;

		} catch (Exception $ex) {

			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * No-argument broadcaster call; null is passed as the argument array.
	 */
	public void removeAllServiceObservers()
		throws RemoteException {

		try {

			ref.invoke(this, $method_removeAllServiceObservers_55, null, -6291271843615119117L);

		} catch (RuntimeException $ex) {

			throw $ex;

		} catch (RemoteException $ex) {

			throw $ex;

		} catch (Exception $ex) {

			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Counterpart of addInformationServiceTimerClient, sending the same type of argument with a
	 * different Method and hash.
	 */
	public void removeInformationServiceTimerClient(InformationServiceTimerClient timerClient)
		throws ServiceException, RemoteException {

		try {

			ref.invoke(this, $method_removeInformationServiceTimerClient_56, new Object[] {timerClient}, -9214603906824030711L);

		} catch (RuntimeException $ex) {

			throw $ex;

		} catch (RemoteException $ex) {

			throw $ex;

		} catch (ServiceException $ex) {

			throw $ex;

		} catch (Exception $ex) {

			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Unlike addMetadataChangeListener, this declares only RemoteException. A checked
	 * ServiceException-type failure would therefore reach the caller wrapped in
	 * UnexpectedException.
	 */
	public void removeMetadataChangeListener(MetadataChangeListener listener, String fileId)
		throws RemoteException {

		try {

			ref.invoke(this, $method_removeMetadataChangeListener_57, new Object[] {listener, fileId}, 595930588933822440L);

		} catch (RuntimeException $ex) {

			throw $ex;

		} catch (RemoteException $ex) {

			throw $ex;

		} catch (Exception $ex) {

			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Sends the RepositoryDef and unboxes the Boolean reply the remote side gives for the removal.
	 */
	public boolean removeRepositoryDef(RepositoryDef reposDef)
		throws ServiceException, RemoteException {

		try {

			Object $result = ref.invoke(this, $method_removeRepositoryDef_58, new Object[] {reposDef}, 7312563543037665341L);
			return ((Boolean) $result).booleanValue();

		} catch (RuntimeException $ex) {

			throw $ex;

		} catch (RemoteException $ex) {

			throw $ex;

		} catch (ServiceException $ex) {

			throw $ex;

		} catch (Exception $ex) {

			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Same pattern as removeRepositoryDef, but for a RepositoryGroup.
	 */
	public boolean removeRepositoryGroup(RepositoryGroup reposGroup)
		throws ServiceException, RemoteException {

		try {

			Object $result = ref.invoke(this, $method_removeRepositoryGroup_59, new Object[] {reposGroup}, 3779243705419088558L);
			return ((Boolean) $result).booleanValue();

		} catch (RuntimeException $ex) {

			throw $ex;

		} catch (RemoteException $ex) {

			throw $ex;

		} catch (ServiceException $ex) {

			throw $ex;

		} catch (Exception $ex) {

			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Same pattern as the other remove methods, but for a ServerDef.
	 */
	public boolean removeServerDef(ServerDef serverDef)
		throws ServiceException, RemoteException {

		try {

			Object $result = ref.invoke(this, $method_removeServerDef_60, new Object[] {serverDef}, 3346822356480487357L);
			return ((Boolean) $result).booleanValue();

		} catch (RuntimeException $ex) {

			throw $ex;

		} catch (RemoteException $ex) {

			throw $ex;

		} catch (ServiceException $ex) {

			throw $ex;

		} catch (Exception $ex) {

			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Counterpart of addServiceObserver on the broadcaster interface. Both declare only
	 * RemoteException.
	 */
	public void removeServiceObserver(ServiceRemoteObserverInterface srvObsv)
		throws RemoteException {

		try {

			ref.invoke(this, $method_removeServiceObserver_61, new Object[] {srvObsv}, -3287732431692655577L);

		} catch (RuntimeException $ex) {

			throw $ex;

		} catch (RemoteException $ex) {

			throw $ex;

		} catch (Exception $ex) {

			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * The comparison is made by the remote object, not locally. The answer depends on the server,
	 * and each call costs a round trip.
	 */
	public boolean sameEntity(EntityKeyInterface entity)
		throws RemoteException {

		try {

			Object $result = ref.invoke(this, $method_sameEntity_62, new Object[] {entity}, 6217177659109533481L);
			return ((Boolean) $result).booleanValue();

		} catch (RuntimeException $ex) {

			throw $ex;

		} catch (RemoteException $ex) {

			throw $ex;

		} catch (Exception $ex) {

			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Sends a single FilterInterface, where the browse methods take the concrete Filter type, and
	 * returns the raw List reply.
	 */
	public List search(UserContextInterface userCntxt, FilterInterface filter)
		throws ServiceException, RemoteException {

		try {

			Object $result = ref.invoke(this, $method_search_63, new Object[] {userCntxt, filter}, 6608847301410237291L);
			return (List) $result;

		} catch (RuntimeException $ex) {

			throw $ex;

		} catch (RemoteException $ex) {

			throw $ex;

		} catch (ServiceException $ex) {

			throw $ex;

		} catch (Exception $ex) {

			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Array form of search. It uses the lookup resolved with the FilterInterface array class.
	 */
	public List searchFilterArray(UserContextInterface userCntxt, FilterInterface[] filters)
		throws ServiceException, RemoteException {

		try {

			Object $result = ref.invoke(this, $method_searchFilterArray_64, new Object[] {userCntxt, filters}, -2112884053901463684L);
			return (List) $result;

		} catch (RuntimeException $ex) {

			throw $ex;

		} catch (RemoteException $ex) {

			throw $ex;

		} catch (ServiceException $ex) {

			throw $ex;

		} catch (Exception $ex) {

			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Sends a RepositoryGroup object, not a group name, along with the filter. Compare
	 * searchGroupName below.
	 */
	public List searchGroup(UserContextInterface userCntxt, RepositoryGroup reposGroup, FilterInterface filter)
		throws ServiceException, RemoteException {

		try {

			Object $result = ref.invoke(this, $method_searchGroup_65, new Object[] {userCntxt, reposGroup, filter}, 291585921947020281L);
			return (List) $result;

		} catch (RuntimeException $ex) {

			throw $ex;

		} catch (RemoteException $ex) {

			throw $ex;

		} catch (ServiceException $ex) {

			throw $ex;

		} catch (Exception $ex) {

			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Sends the group as a name String. The reply is again a raw List.
	 */
	public List searchGroupName(UserContextInterface userCntxt, String reposGroupName, FilterInterface filter)
		throws ServiceException, RemoteException {

		try {

			Object $result = ref.invoke(this, $method_searchGroupName_66, new Object[] {userCntxt, reposGroupName, filter}, 797318230607001939L);
			return (List) $result;

		} catch (RuntimeException $ex) {

			throw $ex;

		} catch (RemoteException $ex) {

			throw $ex;

		} catch (ServiceException $ex) {

			throw $ex;

		} catch (Exception $ex) {

			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Combines a group name with a FilterInterface array. The argument order matches the looked-up
	 * parameters.
	 */
	public List searchGroupNameWithFilterArray(UserContextInterface userCntxt, String reposGroupName, FilterInterface[] filters)
		throws ServiceException, RemoteException {

		try {

			Object $result = ref.invoke(this, $method_searchGroupNameWithFilterArray_67, new Object[] {userCntxt, reposGroupName, filters}, -5261988752807137233L);
			return (List) $result;

		} catch (RuntimeException $ex) {

			throw $ex;

		} catch (RemoteException $ex) {

			throw $ex;

		} catch (ServiceException $ex) {

			throw $ex;

		} catch (Exception $ex) {

			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Combines a RepositoryGroup object with a FilterInterface array.
	 */
	public List searchGroupWithFilterArray(UserContextInterface userCntxt, RepositoryGroup reposGroup, FilterInterface[] filters)
		throws ServiceException, RemoteException {

		try {

			Object $result = ref.invoke(this, $method_searchGroupWithFilterArray_68, new Object[] {userCntxt, reposGroup, filters}, -2943477053320017810L);
			return (List) $result;

		} catch (RuntimeException $ex) {

			throw $ex;

		} catch (RemoteException $ex) {

			throw $ex;

		} catch (ServiceException $ex) {

			throw $ex;

		} catch (Exception $ex) {

			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Search counterpart of browseSearchProtocols, taking a FilterInterface instead of a Filter.
	 */
	public List searchProtocols(UserContextInterface userCntxt, List protcols, FilterInterface filter)
		throws ServiceException, RemoteException {

		try {

			Object $result = ref.invoke(this, $method_searchProtocols_69, new Object[] {userCntxt, protcols, filter}, -6043696315397954304L);
			return (List) $result;

		} catch (RuntimeException $ex) {

			throw $ex;

		} catch (RemoteException $ex) {

			throw $ex;

		} catch (ServiceException $ex) {

			throw $ex;

		} catch (Exception $ex) {

			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Takes the protocol list and a FilterInterface array. It is the last of the filter-array
	 * search forms.
	 */
	public List searchProtocolsWithFilterArray(UserContextInterface userCntxt, List protcols, FilterInterface[] filters)
		throws ServiceException, RemoteException {

		try {

			Object $result = ref.invoke(this, $method_searchProtocolsWithFilterArray_70, new Object[] {userCntxt, protcols, filters}, 2209833690405700198L);
			return (List) $result;

		} catch (RuntimeException $ex) {

			throw $ex;

		} catch (RemoteException $ex) {

			throw $ex;

		} catch (ServiceException $ex) {

			throw $ex;

		} catch (Exception $ex) {

			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Sends the same user context and filter pair as search but uses its own Method and hash, so
	 * the server runs a different operation.
	 */
	public List searchTree(UserContextInterface userCntxt, FilterInterface filter)
		throws ServiceException, RemoteException {

		try {

			Object $result = ref.invoke(this, $method_searchTree_71, new Object[] {userCntxt, filter}, -2006665176174268667L);
			return (List) $result;

		} catch (RuntimeException $ex) {

			throw $ex;

		} catch (RemoteException $ex) {

			throw $ex;

		} catch (ServiceException $ex) {

			throw $ex;

		} catch (Exception $ex) {

			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * IllegalStateException is unchecked and leaves through the first catch. Only RemoteException
	 * needs its own checked branch here.
	 */
	public void setEntityKey(String entityKey)
		throws IllegalStateException, RemoteException {

		try {

			ref.invoke(this, $method_setEntityKey_72, new Object[] {entityKey}, -926918065693531468L);

		} catch (RuntimeException $ex) {

			throw $ex;

		} catch (RemoteException $ex) {

			throw $ex;

		} catch (Exception $ex) {

			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * No-argument call with no result. Whether the service is isolated can then be read through
	 * isIsolated.
	 */
	public void setIsolated()
		throws RemoteException {

		try {

			ref.invoke(this, $method_setIsolated_73, null, 72595798939391274L);

		} catch (RuntimeException $ex) {

			throw $ex;

		} catch (RemoteException $ex) {

			throw $ex;

		} catch (Exception $ex) {

			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * The int option is boxed with new Integer. The value is sent as an Object, so it must be
	 * marshallable.
	 */
	public void setOption(int option, Object value)
		throws ServiceException, IllegalArgumentException, RemoteException {

		try {

			ref.invoke(this, $method_setOption_74, new Object[] {new Integer(option), value}, -1434431034421719390L);

		} catch (RuntimeException $ex) {

			throw $ex;

		} catch (RemoteException $ex) {

			throw $ex;

		} catch (ServiceException $ex) {

			throw $ex;

		} catch (Exception $ex) {

			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Sends a ServiceState object, whereas getServiceState returns a short. The stub does not
	 * convert between the two.
	 */
	public void setServiceState(ServiceState state)
		throws ServiceException, RemoteException {

		try {

			ref.invoke(this, $method_setServiceState_75, new Object[] {state}, -6892721506547302352L);

		} catch (RuntimeException $ex) {

			throw $ex;

		} catch (RemoteException $ex) {

			throw $ex;

		} catch (ServiceException $ex) {

			throw $ex;

		} catch (Exception $ex) {

			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}
}
