package com.ralnoro.services.information.metadata.prompt;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.AccessControlEntryInterface;
import com.ralnoro.services.information.metadata.DocumentInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.GroupInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.SoftwareComponentInterface;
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
 * Client-side proxy for a remote prompt group. Every method forwards its call through the
 * inherited remote reference "ref" and returns the server's result, so no state is kept here. Each
 * call can fail on the network as well as on the server, which is why every method declares
 * RemoteException.
 */
public final class OMRPromptGroup_Stub extends RemoteStub
		implements OMRPromptGroupInterface, BaseOMRPromptInterface,
		PublicObjectInterface, MetadataInterface, Remote {

	// remote invocation methods

	public List getPrompts() throws ServiceException, RemoteException {
		// All methods share one pattern. Unchecked exceptions are rethrown unchanged, and so are
		// the checked exceptions the method declares. Any other checked exception is wrapped in
		// UnexpectedException, so callers only ever see types the signature allows.
		try {
			// The long constant identifies this method to the remote side and must stay paired
			// with this Method field. Giving a method another method's number would dispatch the
			// call to the wrong operation or fail it.
			Object result = ref.invoke(this, $method_getPrompts_79, null,
					-1197915598759181214L);
			// The cast is unchecked until run time. A result of another type raises
			// ClassCastException, which the RuntimeException catch passes through unwrapped. A
			// null result is returned as null.
			return (java.util.List) result;
		} catch (RuntimeException e) {
			// This catch must stay first. RuntimeException is an Exception, so placing the final
			// catch earlier would wrap unchecked errors in UnexpectedException.
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			// Reached only for checked exceptions the signature does not declare. The original
			// exception is kept as the cause.
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public PropertyBagInterface getPropertyBag() throws ServiceException,
			RemoteException {
		try {
			Object result = ref.invoke(this, $method_getPropertyBag_80, null,
					-8497447935041176273L);
			return (PropertyBagInterface) result;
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

	public List getPropertySets() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getPropertySets_81, null,
					-8924469251878218100L);
			return (java.util.List) result;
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

	public List getReferencedPrompts() throws RemoteException, ServiceException {
		try {
			Object result = ref.invoke(this, $method_getReferencedPrompts_82, null,
					3555069479179149817L);
			return (java.util.List) result;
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

	public List getRemarksList() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getRemarksList_83, null,
					-2226885436011130726L);
			return (java.util.List) result;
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

	/**
	 * This method does not declare ServiceException. A ServiceException coming back from the call
	 * therefore falls to the final catch and arrives wrapped in UnexpectedException.
	 */
	public String getReposId() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_getReposId_84, null,
					-6821354962582609225L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public String getReposKey() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getReposKey_85, null,
					-129831054376263649L);
			return (String) result;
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

	/**
	 * Like getReposId, this method declares only RemoteException, so any other checked exception
	 * is wrapped.
	 */
	public RepositoryInterface getRepository() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_getRepository_86, null,
					-111660984176700213L);
			return (RepositoryInterface) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The result is returned uncast. Callers must know its type and check it themselves.
	 */
	public Object getRepositoryEntity() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_getRepositoryEntity_87, null,
					7600504658432399519L);
			return result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public String getRepositoryName() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_getRepositoryName_88, null,
					-3871187540895422399L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public List getResponsibleParties() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getResponsibleParties_89, null,
					-2103850685834747036L);
			return (java.util.List) result;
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

	/**
	 * The call returns a boxed Integer, which is unboxed here. A null result throws
	 * NullPointerException rather than returning 0, and that exception propagates unwrapped
	 * through the RuntimeException catch.
	 */
	public int getState() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_getState_90, null,
					905183520575560769L);
			return ((Integer) result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Unboxed like getState. A null result is not turned into a default value.
	 */
	public int getTrackingId() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_getTrackingId_91, null,
					-525969323502907592L);
			return ((Integer) result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public String getType() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_getType_92, null,
					6339767745089472097L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public TypeDescriptorInterface getTypeDescriptor() throws ServiceException,
			RemoteException {
		try {
			Object result = ref.invoke(this, $method_getTypeDescriptor_93, null,
					-976193137741915495L);
			return (TypeDescriptorInterface) result;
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

	public UsageVersion getUsageVersion() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_getUsageVersion_94, null,
					2479627007455517193L);
			return (UsageVersion) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public List getUsedByPrototypes() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getUsedByPrototypes_95, null,
					-871703469105856936L);
			return (java.util.List) result;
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

	public MetadataInterface getUsingPrototype() throws ServiceException,
			RemoteException {
		try {
			Object result = ref.invoke(this, $method_getUsingPrototype_96, null,
					5007665736335369826L);
			return (MetadataInterface) result;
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

	public List getValueSources() throws RemoteException, ServiceException {
		try {
			Object result = ref.invoke(this, $method_getValueSources_97, null,
					8261005876310139783L);
			return (java.util.List) result;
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

	/**
	 * param1 is sent as the single element of the argument array. null is sent as null, and
	 * whether it is accepted is decided remotely.
	 */
	public MetadataInterface getVersion(String param1) throws ServiceException,
			RemoteException {
		try {
			Object result = ref.invoke(this, $method_getVersion_98,
					new java.lang.Object[] { param1 }, -7387317183264214761L);
			return (MetadataInterface) result;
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

	/**
	 * The Boolean result is unboxed. A null result throws NullPointerException rather than meaning
	 * false.
	 */
	public boolean isAuthorized(String param1) throws ServiceException,
			RemoteException {
		try {
			Object result = ref.invoke(this, $method_isAuthorized_99,
					new java.lang.Object[] { param1 }, -7458754144697034750L);
			return ((Boolean) result).booleanValue();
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

	public boolean isCompatible() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_isCompatible_100, null,
					4396838762240044315L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public boolean isDeleted() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_isDeleted_101, null,
					8099807911319441201L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public boolean isDestroyed() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_isDestroyed_102, null,
					-1148092397092838689L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The argument array holds Objects, so the int is boxed to Integer before sending. The order
	 * of the array must match the remote method's parameter order.
	 */
	public boolean isLoggingEnabled(int param1, String param2)
			throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_isLoggingEnabled_103,
					new java.lang.Object[] { (int) param1, param2 },
					2969419144513885340L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public boolean isObjectAlive() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_isObjectAlive_104, null,
					8154455009868232890L);
			return ((Boolean) result).booleanValue();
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

	public boolean isPublic() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_isPublic_105, null,
					-5160160754093427264L);
			return ((Boolean) result).booleanValue();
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

	public boolean isReadCompatible() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_isReadCompatible_106, null,
					-5239268838906397000L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The Throwable is sent along with the call, so it has to be serializable for the call to
	 * succeed. If it is not, the failure surfaces as an exception from invoke.
	 */
	public void logMessage(int param1, String param2, String param3,
			Throwable param4) throws RemoteException {
		try {
			// The result of a void remote call is ignored. Only the absence of an exception
			// signals success.
			ref.invoke(this, $method_logMessage_107,
					new java.lang.Object[] { (int) param1, param2, param3,
							param4 }, 906756488655417102L);
			return;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * IllegalArgumentException is unchecked, so declaring it adds no catch clause. It passes
	 * through the RuntimeException catch like any other unchecked exception.
	 */
	public String mapNameToFilesystem(int param1, String param2, String param3)
			throws IllegalArgumentException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_mapNameToFilesystem_108,
					new java.lang.Object[] { (int) param1, param2, param3 },
					-2603739859729675193L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Same argument layout as mapNameToFilesystem, (int, String, String). This method also lets
	 * ServiceException through unwrapped.
	 */
	public String mapUrlToFilesystem(int param1, String param2, String param3)
			throws ServiceException, IllegalArgumentException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_mapUrlToFilesystem_109,
					new java.lang.Object[] { (int) param1, param2, param3 },
					6144668774629123352L);
			return (String) result;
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

	/**
	 * The folder argument travels with the call. Its type decides whether the remote side gets a
	 * copy or a reference to the folder.
	 */
	public void moveTo(FolderInterface param1) throws ServiceException,
			RemoteException {
		try {
			ref.invoke(this, $method_moveTo_110,
					new java.lang.Object[] { param1 }, 7580459055171175779L);
			return;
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

	/**
	 * The result is returned as a plain Object. Its type is fixed by the remote implementation,
	 * not checked here.
	 */
	public Object newServiceObject() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_newServiceObject_111, null,
					-1437652691020425890L);
			return result;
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

	/**
	 * Has no arguments and no result. Any state refreshed lives on the remote object, not in this
	 * proxy.
	 */
	public void refresh() throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_refresh_112, null,
					-1839555486148286050L);
			return;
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

	public void removeAccessControl(AccessControlEntryInterface param1)
			throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeAccessControl_113,
					new java.lang.Object[] { param1 }, -1862049023385373997L);
			return;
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

	/**
	 * removeAllPromptReferences and removeAllReferencedPrompts have separate method entries and
	 * numbers. Swapping either pair would call the other operation remotely.
	 */
	public void removeAllPromptReferences() throws RemoteException,
			ServiceException {
		try {
			ref.invoke(this, $method_removeAllPromptReferences_114,
					null, -4561101711582615494L);
			return;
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

	public void removeAllReferencedPrompts() throws RemoteException,
			ServiceException {
		try {
			ref.invoke(this, $method_removeAllReferencedPrompts_115,
					null, -8002585896241196604L);
			return;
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

	/**
	 * Declares RemoteException before ServiceException. Only which checked types are declared
	 * matters here, not their order.
	 */
	public void removeAllValueSources() throws RemoteException,
			ServiceException {
		try {
			ref.invoke(this, $method_removeAllValueSources_116, null,
					-9092840625370930738L);
			return;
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

	public void removeDocument(DocumentInterface param1)
			throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeDocument_117,
					new java.lang.Object[] { param1 }, -626157738803042824L);
			return;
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

	/**
	 * The extension is identified by a string. An unknown or null name is handled remotely and
	 * comes back as one of the declared exceptions or as an unchecked one.
	 */
	public void removeExtension(String param1) throws ServiceException,
			RemoteException {
		try {
			ref.invoke(this, $method_removeExtension_118,
					new java.lang.Object[] { param1 }, -2243322018182452874L);
			return;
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

	public void removeGroup(GroupInterface param1) throws ServiceException,
			RemoteException {
		try {
			ref.invoke(this, $method_removeGroup_119,
					new java.lang.Object[] { param1 }, -3683212088916611931L);
			return;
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

	public void removeImplementor(SoftwareComponentInterface param1)
			throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeImplementor_120,
					new java.lang.Object[] { param1 }, -4242807329324674108L);
			return;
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

	// stub fields

	private static Method $method_getPrompts_79;

	/**
	 * Each static Method field identifies one remote operation for ref.invoke. A field that is
	 * still null at call time is passed to invoke as null, so all of them must be set before any
	 * remote call.
	 */
	private static Method $method_getPropertyBag_80;

	private static Method $method_getPropertySets_81;

	private static Method $method_getReferencedPrompts_82;

	private static Method $method_getRemarksList_83;

	private static Method $method_getReposId_84;

	private static Method $method_getReposKey_85;

	private static Method $method_getRepository_86;

	private static Method $method_getRepositoryEntity_87;

	private static Method $method_getRepositoryName_88;

	private static Method $method_getResponsibleParties_89;

	private static Method $method_getState_90;

	private static Method $method_getTrackingId_91;

	private static Method $method_getType_92;

	private static Method $method_getTypeDescriptor_93;

	private static Method $method_getUsageVersion_94;

	private static Method $method_getUsedByPrototypes_95;

	private static Method $method_getUsingPrototype_96;

	private static Method $method_getValueSources_97;

	private static Method $method_getVersion_98;

	private static Method $method_isAuthorized_99;

	private static Method $method_isCompatible_100;

	private static Method $method_isDeleted_101;

	private static Method $method_isDestroyed_102;

	private static Method $method_isLoggingEnabled_103;

	private static Method $method_isObjectAlive_104;

	private static Method $method_isPublic_105;

	private static Method $method_isReadCompatible_106;

	private static Method $method_logMessage_107;

	private static Method $method_mapNameToFilesystem_108;

	private static Method $method_mapUrlToFilesystem_109;

	private static Method $method_moveTo_110;

	private static Method $method_newServiceObject_111;

	private static Method $method_refresh_112;

	private static Method $method_removeAccessControl_113;

	private static Method $method_removeAllPromptReferences_114;

	private static Method $method_removeAllReferencedPrompts_115;

	private static Method $method_removeAllValueSources_116;

	private static Method $method_removeDocument_117;

	private static Method $method_removeExtension_118;

	private static Method $method_removeGroup_119;

	private static Method $method_removeImplementor_120;

}
