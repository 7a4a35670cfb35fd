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

/*
 * Remote method stubs that forward calls to the server through the remote
 * reference, with the reflective Method handles they use.
 */
public final class OMRPropertySet_Stub extends RemoteStub implements PropertySetInterface, PublicObjectInterface, MetadataInterface, Remote {

	/**
	 * Each Method handle is passed to ref.invoke and must belong to the remote interface the
	 * server exports, or the call cannot be matched on the server side.
	 */
	private static Method $method_getPropertyBag_73;
	private static Method $method_getPropertySets_74;
	private static Method $method_getRemarksList_75;
	private static Method $method_getReposId_76;
	private static Method $method_getReposKey_77;
	private static Method $method_getRepository_78;
	private static Method $method_getRepositoryEntity_79;
	private static Method $method_getRepositoryName_80;
	private static Method $method_getResponsibleParties_81;
	private static Method $method_getSetProperties_82;
	private static Method $method_getSetRole_83;
	private static Method $method_getState_84;
	private static Method $method_getTrackingId_85;
	private static Method $method_getType_86;
	private static Method $method_getTypeDescriptor_87;
	private static Method $method_getUsageVersion_88;
	private static Method $method_getUsedByPrototypes_89;
	private static Method $method_getUsingPrototype_90;
	private static Method $method_getVersion_91;
	private static Method $method_isAuthorized_92;
	private static Method $method_isCompatible_93;
	private static Method $method_isDeleted_94;
	private static Method $method_isDestroyed_95;
	private static Method $method_isLoggingEnabled_96;
	private static Method $method_isObjectAlive_97;
	private static Method $method_isReadCompatible_98;
	private static Method $method_logMessage_99;
	private static Method $method_mapNameToFilesystem_100;
	private static Method $method_mapUrlToFilesystem_101;
	private static Method $method_moveTo_102;
	private static Method $method_newServiceObject_103;
	private static Method $method_refresh_104;
	private static Method $method_removeAccessControl_105;
	private static Method $method_removeDocument_106;
	private static Method $method_removeExtension_107;
	private static Method $method_removeGroup_108;
	private static Method $method_removeImplementor_109;
	private static Method $method_removeKeyword_110;
	private static Method $method_removeNoteTextStore_111;

	public PropertyBagInterface getPropertyBag() throws com.ralnoro.services.ServiceException, RemoteException {
		try {
			// The long argument is the RMI method hash, which the server uses to identify the
			// method. It must stay paired with this Method handle; if the two disagree, the server
			// dispatches the wrong method or rejects the call.
			Object $result = ref.invoke(this, $method_getPropertyBag_73, null, -8497447935041176273L);
			return (PropertyBagInterface) $result;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (com.ralnoro.services.ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	public List getPropertySets() throws com.ralnoro.services.ServiceException, RemoteException {
		try {
			// A null argument array stands for a method with no parameters.
			Object $result = ref.invoke(this, $method_getPropertySets_74, null, -8924469251878218100L);
			// The cast trusts the server to return a List; any other type fails here with
			// ClassCastException, which the RuntimeException clause passes through unchanged.
			return (List) $result;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (com.ralnoro.services.ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	public List getRemarksList() throws com.ralnoro.services.ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getRemarksList_75, null, -2226885436011130726L);
			return (List) $result;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (com.ralnoro.services.ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * This method declares only RemoteException, so a ServiceException raised on the server
	 * arrives here wrapped in UnexpectedException.
	 */
	public String getReposId() throws RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getReposId_76, null, -6821354962582609225L);
			return (String) $result;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	public String getReposKey() throws com.ralnoro.services.ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getReposKey_77, null, -129831054376263649L);
			return (String) $result;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (com.ralnoro.services.ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	public RepositoryInterface getRepository() throws RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getRepository_78, null, -111660984176700213L);
			return (RepositoryInterface) $result;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * The result is returned uncast because the interface declares Object.
	 */
	public Object getRepositoryEntity() throws RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getRepositoryEntity_79, null, 7600504658432399519L);
			return $result;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	public String getRepositoryName() throws RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getRepositoryName_80, null, -3871187540895422399L);
			return (String) $result;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	public List getResponsibleParties() throws com.ralnoro.services.ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getResponsibleParties_81, null, -2103850685834747036L);
			return (List) $result;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (com.ralnoro.services.ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	public List getSetProperties() throws com.ralnoro.services.ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getSetProperties_82, null, 4120107455977710306L);
			return (List) $result;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (com.ralnoro.services.ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	public String getSetRole() throws com.ralnoro.services.ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getSetRole_83, null, 8834465282197469234L);
			return (String) $result;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (com.ralnoro.services.ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	public int getState() throws RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getState_84, null, 905183520575560769L);
			// The primitive comes back boxed. A null result would throw NullPointerException while
			// unboxing, and a type other than Integer would throw ClassCastException; both pass
			// through as runtime exceptions.
			return ((Integer) $result).intValue();
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	public int getTrackingId() throws RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getTrackingId_85, null, -525969323502907592L);
			// Unboxed the same way as getState, so the same null and type rules apply.
			return ((Integer) $result).intValue();
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	public String getType() throws RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getType_86, null, 6339767745089472097L);
			return (String) $result;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	public TypeDescriptorInterface getTypeDescriptor() throws com.ralnoro.services.ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getTypeDescriptor_87, null, -976193137741915495L);
			return (TypeDescriptorInterface) $result;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (com.ralnoro.services.ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	public UsageVersion getUsageVersion() throws RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getUsageVersion_88, null, 2479627007455517193L);
			return (UsageVersion) $result;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	public List getUsedByPrototypes() throws com.ralnoro.services.ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getUsedByPrototypes_89, null, -871703469105856936L);
			return (List) $result;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (com.ralnoro.services.ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	public MetadataInterface getUsingPrototype() throws com.ralnoro.services.ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getUsingPrototype_90, null, 5007665736335369826L);
			return (MetadataInterface) $result;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (com.ralnoro.services.ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	public MetadataInterface getVersion(String $param_String_1)
			throws com.ralnoro.services.ServiceException, RemoteException {
		try {
			// The single String parameter is sent in an Object array whose order must match the
			// remote method's parameter list.
			Object $result = ref.invoke(this, $method_getVersion_91, new Object[] { $param_String_1 }, -7387317183264214761L);
			return (MetadataInterface) $result;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (com.ralnoro.services.ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	public boolean isAuthorized(String $param_String_1)
			throws com.ralnoro.services.ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_isAuthorized_92, new Object[] { $param_String_1 }, -7458754144697034750L);
			// The Boolean result is unboxed, so a null reply surfaces as NullPointerException
			// rather than as false.
			return ((Boolean) $result).booleanValue();
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (com.ralnoro.services.ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	public boolean isCompatible() throws RemoteException {
		try {
			Object $result = ref.invoke(this, $method_isCompatible_93, null, 4396838762240044315L);
			return ((Boolean) $result).booleanValue();
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	public boolean isDeleted() throws RemoteException {
		try {
			Object $result = ref.invoke(this, $method_isDeleted_94, null, 8099807911319441201L);
			return ((Boolean) $result).booleanValue();
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	public boolean isDestroyed() throws RemoteException {
		try {
			Object $result = ref.invoke(this, $method_isDestroyed_95, null, -1148092397092838689L);
			return ((Boolean) $result).booleanValue();
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	public boolean isLoggingEnabled(int $param_int_1, String $param_String_2) throws RemoteException {
		try {
			// An int cannot go into the Object array directly, so it is boxed first; the server
			// unboxes it in the same position.
			Object $result = ref.invoke(this, $method_isLoggingEnabled_96, new Object[] { new Integer($param_int_1), $param_String_2 }, 2969419144513885340L);
			return ((Boolean) $result).booleanValue();
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	public boolean isObjectAlive() throws com.ralnoro.services.ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_isObjectAlive_97, null, 8154455009868232890L);
			return ((Boolean) $result).booleanValue();
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (com.ralnoro.services.ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	public boolean isReadCompatible() throws RemoteException {
		try {
			Object $result = ref.invoke(this, $method_isReadCompatible_98, null, -5239268838906397000L);
			return ((Boolean) $result).booleanValue();
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	public void logMessage(int $param_int_1, String $param_String_2, String $param_String_3, Throwable $param_Throwable_4)
			throws RemoteException {
		try {
			// The arguments are boxed and ordered to match the remote signature: level, two
			// strings, then the Throwable. The Throwable has to be serializable all the way
			// through to cross the wire.
			ref.invoke(this, $method_logMessage_99, new Object[] { new Integer($param_int_1), $param_String_2, $param_String_3, $param_Throwable_4 },
					906756488655417102L);
			// Void remote methods ignore the reply; only failures are reported, as exceptions.
			return;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	public String mapNameToFilesystem(int $param_int_1, String $param_String_2, String $param_String_3)
			throws IllegalArgumentException, RemoteException {
		try {
			// The int is boxed first, and the three values keep the order of the remote
			// parameters.
			Object $result = ref.invoke(this, $method_mapNameToFilesystem_100, new Object[] { new Integer($param_int_1), $param_String_2, $param_String_3 },
					-2603739859729675193L);
			return (String) $result;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	public String mapUrlToFilesystem(int $param_int_1, String $param_String_2, String $param_String_3)
			throws com.ralnoro.services.ServiceException, IllegalArgumentException, RemoteException {
		try {
			// Same argument layout as mapNameToFilesystem, but this method also declares
			// ServiceException, so that exception is rethrown unwrapped here.
			Object $result = ref.invoke(this, $method_mapUrlToFilesystem_101, new Object[] { new Integer($param_int_1), $param_String_2, $param_String_3 },
					6144668774629123352L);
			return (String) $result;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (com.ralnoro.services.ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	public void moveTo(FolderInterface $param_FolderInterface_1) throws com.ralnoro.services.ServiceException,
			RemoteException {
		try {
			// The folder argument is marshalled with the call. Whether the server sees this object
			// itself or a copy depends on whether the object is exported.
			ref.invoke(this, $method_moveTo_102, new Object[] { $param_FolderInterface_1 }, 7580459055171175779L);
			return;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (com.ralnoro.services.ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * The result is returned as a plain Object because the interface declares nothing narrower.
	 */
	public Object newServiceObject() throws com.ralnoro.services.ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_newServiceObject_103, null, -1437652691020425890L);
			return $result;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (com.ralnoro.services.ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	public void refresh() throws com.ralnoro.services.ServiceException, RemoteException {
		try {
			// refresh takes no arguments and returns nothing, so the only visible outcome is
			// success or an exception.
			ref.invoke(this, $method_refresh_104, null, -1839555486148286050L);
			return;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (com.ralnoro.services.ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	public void removeAccessControl(AccessControlEntryInterface $param_AccessControlEntryInterface_1)
			throws com.ralnoro.services.ServiceException, RemoteException {
		try {
			// The entry to remove is sent as the single argument. Failures on the server come back
			// as ServiceException.
			ref.invoke(this, $method_removeAccessControl_105, new Object[] { $param_AccessControlEntryInterface_1 }, -1862049023385373997L);
			return;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (com.ralnoro.services.ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	public void removeDocument(DocumentInterface $param_DocumentInterface_1)
			throws com.ralnoro.services.ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeDocument_106, new Object[] { $param_DocumentInterface_1 }, -626157738803042824L);
			return;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (com.ralnoro.services.ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * The String is sent as is; a null value crosses the wire as null.
	 */
	public void removeExtension(String $param_String_1) throws com.ralnoro.services.ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeExtension_107, new Object[] { $param_String_1 }, -2243322018182452874L);
			return;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (com.ralnoro.services.ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	public void removeGroup(GroupInterface $param_GroupInterface_1)
			throws com.ralnoro.services.ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeGroup_108, new Object[] { $param_GroupInterface_1 }, -3683212088916611931L);
			return;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (com.ralnoro.services.ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	public void removeImplementor(SoftwareComponentInterface $param_SoftwareComponentInterface_1)
			throws com.ralnoro.services.ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeImplementor_109, new Object[] { $param_SoftwareComponentInterface_1 }, -4242807329324674108L);
			return;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (com.ralnoro.services.ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	/**
	 * Only RemoteException is declared here, so any checked failure on the server is wrapped in
	 * UnexpectedException.
	 */
	public void removeKeyword(String $param_String_1) throws RemoteException {
		try {
			ref.invoke(this, $method_removeKeyword_110, new Object[] { $param_String_1 }, -2945422562335956220L);
			return;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}

	public void removeNoteTextStore(TextStoreInterface $param_TextStoreInterface_1)
			throws com.ralnoro.services.ServiceException, RemoteException {
		try {
			// The text store is passed as the single argument, in the same way as the other remove
			// methods.
			ref.invoke(this, $method_removeNoteTextStore_111, new Object[] { $param_TextStoreInterface_1 }, 7667713811179607676L);
			return;
		} catch (RuntimeException $ex) {
			throw $ex;
		} catch (RemoteException $ex) {
			throw $ex;
		} catch (com.ralnoro.services.ServiceException $ex) {
			throw $ex;
		} catch (Exception $ex) {
			throw new UnexpectedException("undeclared checked exception", $ex);
		}
	}
}
