package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.util.UsageVersion;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.List;

/**
 * Client-side RMI stub for a remote external-file object. Every interface method is forwarded
 * through the inherited remote reference, and every method follows the same pattern: look up its
 * own Method field, marshal the arguments, invoke, then unmarshal and cast the result.
 */
public final class OMRExternalFile_Stub extends RemoteStub implements ExternalTableInterface, DataTableInterface, ClassifierInterface, PublicObjectInterface, MetadataInterface, Remote {
	/**
	 * Each remote method has its own static Method field. It must hold the interface method that
	 * matches the stub method using it, and it is passed with the hash on every call.
	 */
	private static Method $method_getPropertyBag_80;

	public PropertyBagInterface getPropertyBag() throws ServiceException, RemoteException {
		try {
			// The long is the method hash that RemoteRef.invoke sends so the server can pick the
			// target method. It has to match the server's hash for this exact signature, so
			// changing the signature without changing the hash breaks dispatch. Null stands for an
			// empty argument list.
			Object $result = ref.invoke(this, $method_getPropertyBag_80, null, -8497447935041176273L);
			return ((PropertyBagInterface) ($result));
		} catch (RuntimeException e) {
			// RuntimeException is caught first so unchecked exceptions, including class-cast
			// failures on the result, pass through unchanged instead of being wrapped by the last
			// clause.
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			// Only the declared exception types reach the caller. Any other checked exception is
			// wrapped in UnexpectedException, which is itself a RemoteException, so the throws
			// clause still holds.
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method $method_getPropertySets_81;

	public List getPropertySets() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getPropertySets_81, null, -8924469251878218100L);
			return ((List) ($result));
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method $method_getRemarksList_82;

	public List getRemarksList() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getRemarksList_82, null, -2226885436011130726L);
			return ((List) ($result));
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method $method_getReposId_83;

	/**
	 * This method declares no ServiceException.
	 */
	public String getReposId() throws RemoteException {
		try {
			// With no ServiceException clause here, a ServiceException that is neither a
			// RemoteException nor a RuntimeException falls to the last clause and arrives as
			// UnexpectedException.
			Object $result = ref.invoke(this, $method_getReposId_83, null, -6821354962582609225L);
			return ((String) ($result));
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method $method_getReposKey_84;

	public String getReposKey() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getReposKey_84, null, -129831054376263649L);
			return ((String) ($result));
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method $method_getRepository_85;

	public RepositoryInterface getRepository() throws RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getRepository_85, null, -111660984176700213L);
			return ((RepositoryInterface) ($result));
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method $method_getRepositoryEntity_86;

	/**
	 * Unlike the typed getters, this method hands the unmarshalled object back with no cast, so a
	 * wrong type is not caught here.
	 */
	public Object getRepositoryEntity() throws RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getRepositoryEntity_86, null, 7600504658432399519L);
			// Returned as is. The caller decides the concrete type.
			return ($result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method $method_getRepositoryName_87;

	public String getRepositoryName() throws RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getRepositoryName_87, null, -3871187540895422399L);
			return ((String) ($result));
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method $method_getResponsibleParties_88;

	public List getResponsibleParties() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getResponsibleParties_88, null, -2103850685834747036L);
			return ((List) ($result));
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method $method_getRoles_89;

	public List getRoles() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getRoles_89, null, 6399147863052528081L);
			return ((List) ($result));
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method $method_getSchema_90;

	public RelationalSchemaInterface getSchema() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getSchema_90, null, -165338648191084043L);
			return ((RelationalSchemaInterface) ($result));
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method $method_getSourceClassifierMaps_91;

	public List getSourceClassifierMaps() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getSourceClassifierMaps_91, null, -4565662157726114962L);
			return ((List) ($result));
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method $method_getState_92;

	/**
	 * Primitive results come back boxed.
	 */
	public int getState() throws RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getState_92, null, 905183520575560769L);
			// The result is unboxed from Integer. A null or non-Integer result throws
			// NullPointerException or ClassCastException inside the try, and the first clause
			// rethrows it unchanged.
			return ((java.lang.Integer) ($result)).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method $method_getTableName_93;

	public String getTableName() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getTableName_93, null, 7587689846357075491L);
			return ((String) ($result));
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method $method_getTargetClassifierMaps_94;

	public List getTargetClassifierMaps() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getTargetClassifierMaps_94, null, 2324146891847098332L);
			return ((List) ($result));
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method $method_getTrackingId_95;

	public int getTrackingId() throws RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getTrackingId_95, null, -525969323502907592L);
			// Same unboxing rule as getState: a null result ends as NullPointerException.
			return ((java.lang.Integer) ($result)).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method $method_getType_96;

	public String getType() throws RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getType_96, null, 6339767745089472097L);
			return ((String) ($result));
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method $method_getTypeDescriptor_97;

	public TypeDescriptorInterface getTypeDescriptor() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getTypeDescriptor_97, null, -976193137741915495L);
			return ((TypeDescriptorInterface) ($result));
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method $method_getUsageVersion_98;

	public UsageVersion getUsageVersion() throws RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getUsageVersion_98, null, 2479627007455517193L);
			return ((UsageVersion) ($result));
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method $method_getUsedByPrototypes_99;

	public List getUsedByPrototypes() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getUsedByPrototypes_99, null, -871703469105856936L);
			return ((List) ($result));
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method $method_getUsingPrototype_100;

	public MetadataInterface getUsingPrototype() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getUsingPrototype_100, null, 5007665736335369826L);
			return ((MetadataInterface) ($result));
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method $method_getVersion_101;

	public MetadataInterface getVersion(String version) throws ServiceException, RemoteException {
		try {
			// The single argument travels in a one-element array. A null version is still sent as
			// one null element, not as an empty list.
			Object $result = ref.invoke(this, $method_getVersion_101, new java.lang.Object[] { version }, -7387317183264214761L);
			return ((MetadataInterface) ($result));
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method $method_isAuthorized_102;

	public boolean isAuthorized(String permission) throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_isAuthorized_102, new java.lang.Object[] { permission }, -7458754144697034750L);
			// A null result from the server gives NullPointerException here rather than false.
			return ((java.lang.Boolean) ($result)).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method $method_isCompatible_103;

	public boolean isCompatible() throws RemoteException {
		try {
			Object $result = ref.invoke(this, $method_isCompatible_103, null, 4396838762240044315L);
			return ((java.lang.Boolean) ($result)).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method $method_isDeleted_104;

	public boolean isDeleted() throws RemoteException {
		try {
			Object $result = ref.invoke(this, $method_isDeleted_104, null, 8099807911319441201L);
			return ((java.lang.Boolean) ($result)).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method $method_isDestroyed_105;

	public boolean isDestroyed() throws RemoteException {
		try {
			Object $result = ref.invoke(this, $method_isDestroyed_105, null, -1148092397092838689L);
			return ((java.lang.Boolean) ($result)).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method $method_isLoggingEnabled_106;

	public boolean isLoggingEnabled(int level, String category) throws RemoteException {
		try {
			// The int level is boxed because arguments travel as an Object array. The order of the
			// array must match the parameter order of the remote method.
			Object $result = ref.invoke(this, $method_isLoggingEnabled_106, new java.lang.Object[] { new java.lang.Integer(level), category }, 2969419144513885340L);
			return ((java.lang.Boolean) ($result)).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method $method_isObjectAlive_107;

	public boolean isObjectAlive() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_isObjectAlive_107, null, 8154455009868232890L);
			return ((java.lang.Boolean) ($result)).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method $method_isReadCompatible_108;

	public boolean isReadCompatible() throws RemoteException {
		try {
			Object $result = ref.invoke(this, $method_isReadCompatible_108, null, -5239268838906397000L);
			return ((java.lang.Boolean) ($result)).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method $method_logMessage_109;

	/**
	 * One-way in effect: the result of invoke is discarded, but the caller still blocks until the
	 * call returns or fails.
	 */
	public void logMessage(int level, String category, String message, Throwable throwable) throws RemoteException {
		try {
			// Every argument, including the Throwable, must be marshallable. A marshalling failure
			// arrives as a RemoteException rather than being logged.
			ref.invoke(this, $method_logMessage_109, new java.lang.Object[] { new java.lang.Integer(level), category, message, throwable }, 906756488655417102L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method $method_mapNameToFilesystem_110;

	/**
	 * IllegalArgumentException is unchecked, so it needs no clause of its own. The first clause
	 * rethrows it as is.
	 */
	public String mapNameToFilesystem(int type, String name, String path) throws IllegalArgumentException, RemoteException {
		try {
			// The type, name and path are sent in parameter order. Swapping name and path would
			// still compile and marshal, because both are Strings.
			Object $result = ref.invoke(this, $method_mapNameToFilesystem_110, new java.lang.Object[] { new java.lang.Integer(type), name, path }, -2603739859729675193L);
			return ((String) ($result));
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method $method_mapUrlToFilesystem_111;

	public String mapUrlToFilesystem(int type, String url, String path) throws ServiceException, IllegalArgumentException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_mapUrlToFilesystem_111, new java.lang.Object[] { new java.lang.Integer(type), url, path }, 6144668774629123352L);
			return ((String) ($result));
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method $method_moveTo_112;

	/**
	 * Under RMI rules the folder is sent as a remote reference if it is an exported remote object,
	 * otherwise as a serialized copy. Changes the server makes to a copy are not seen by the
	 * caller.
	 */
	public void moveTo(FolderInterface folder) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_moveTo_112, new java.lang.Object[] { folder }, 7580459055171175779L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method $method_newServiceObject_113;

	/**
	 * The returned object is unmarshalled the same way and comes back uncast.
	 */
	public Object newServiceObject() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_newServiceObject_113, null, -1437652691020425890L);
			return ($result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method $method_refresh_114;

	public void refresh() throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_refresh_114, null, -1839555486148286050L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method $method_removeAccessControl_115;

	public void removeAccessControl(AccessControlEntryInterface accessControl) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeAccessControl_115, new java.lang.Object[] { accessControl }, -1862049023385373997L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method $method_removeColumn_116;

	/**
	 * This overload identifies the column by position. It has its own Method field and hash,
	 * separate from the ColumnInterface overload.
	 */
	public void removeColumn(int index) throws ServiceException, RemoteException {
		try {
			// The index is boxed to Integer for marshalling. Range checking, if any, happens on
			// the server, and its RuntimeException passes through the first clause.
			ref.invoke(this, $method_removeColumn_116, new java.lang.Object[] { new java.lang.Integer(index) }, 7202318041114721521L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method $method_removeColumn_117;

	/**
	 * Overloads share a name, so only the Method field and the hash tell them apart. Pairing one
	 * overload's field with the other's hash would send the call to the wrong method.
	 */
	public void removeColumn(ColumnInterface column) throws ServiceException, RemoteException {
		try {
			// The column is marshalled like any other argument. A local copy and the server's
			// column are distinct unless the column is itself a remote object.
			ref.invoke(this, $method_removeColumn_117, new java.lang.Object[] { column }, -8435195299494702502L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method $method_removeColumnHierarchy_118;

	public void removeColumnHierarchy(ColumnHierarchyInterface columnHierarchy) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeColumnHierarchy_118, new java.lang.Object[] { columnHierarchy }, -4728351877217791069L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method $method_removeDocument_119;

	public void removeDocument(DocumentInterface document) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeDocument_119, new java.lang.Object[] { document }, -626157738803042824L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method $method_removeExtension_120;

	public void removeExtension(String extension) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeExtension_120, new java.lang.Object[] { extension }, -2243322018182452874L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	private static Method $method_removeGroup_121;

	public void removeGroup(GroupInterface group) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeGroup_121, new java.lang.Object[] { group }, -3683212088916611931L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

}
