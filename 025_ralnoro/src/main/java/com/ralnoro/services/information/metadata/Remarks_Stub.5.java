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
import java.text.DateFormat;
import java.util.Date;
import java.util.List;

/**
 * Client-side RMI stub for a remarks object. Each method forwards its call through the remote
 * reference and returns the reply cast to the declared type. Methods take no local action beyond
 * boxing arguments and unboxing results.
 */
public final class Remarks_Stub extends RemoteStub implements RemarksInterface, PublicObjectInterface, MetadataInterface, Remote {
	// Remote method handles; each call passes its handle and method hash to the remote reference.
	private static Method $method_getPrompts_76;
	private static Method $method_getProperty_77;
	private static Method $method_getPropertyBag_78;
	private static Method $method_getPropertySets_79;
	private static Method $method_getRemarksList_80;
	private static Method $method_getReposId_81;
	private static Method $method_getReposKey_82;
	private static Method $method_getRepository_83;
	private static Method $method_getRepositoryEntity_84;
	private static Method $method_getRepositoryName_85;
	private static Method $method_getResponsibleParties_86;
	private static Method $method_getStarted_87;
	/**
	 * This is a second handle for the getStarted overload that takes a DateFormat. It must stay
	 * paired with the hash used in that overload and must not be shared with the no-argument form.
	 */
	private static Method $method_getStarted_88;
	private static Method $method_getState_89;
	private static Method $method_getThreadId_90;
	private static Method $method_getTopic_91;
	private static Method $method_getTrackingId_92;
	private static Method $method_getType_93;
	private static Method $method_getTypeDescriptor_94;
	private static Method $method_getUsageVersion_95;
	private static Method $method_getUsedByPrototypes_96;
	private static Method $method_getUsingPrototype_97;
	private static Method $method_getVersion_98;
	private static Method $method_isAuthorized_99;
	private static Method $method_isCompatible_100;
	private static Method $method_isDeleted_101;
	private static Method $method_isDestroyed_102;
	private static Method $method_isLoggingEnabled_103;
	private static Method $method_isObjectAlive_104;
	private static Method $method_isReadCompatible_105;
	private static Method $method_logMessage_106;
	private static Method $method_mapNameToFilesystem_107;
	private static Method $method_mapUrlToFilesystem_108;
	private static Method $method_moveTo_109;
	private static Method $method_newServiceObject_110;
	private static Method $method_refresh_111;
	private static Method $method_removeAccessControl_112;
	private static Method $method_removeDocument_113;
	private static Method $method_removeExtension_114;
	private static Method $method_removeGroup_115;
	private static Method $method_removeImplementor_116;

	/**
	 * Returns the remote list as given, with no local copy. The catch clauses below follow the
	 * same order in every method of this stub.
	 */
	public List getPrompts() throws ServiceException, RemoteException {
		List retValue = null;
		try {
			// A null argument array is passed for methods with no parameters. The long value must
			// match the remote method's hash, or the call will not reach the intended method.
			Object value = ref.invoke(this, $method_getPrompts_76, null, -1197915598759181214L);
			// A reply of the wrong type raises ClassCastException here. That is a
			// RuntimeException, so the first catch rethrows it unchanged.
			retValue = (List) value;
		} catch (RuntimeException e) {
			throw e;
	  	} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
	  	}
		// This line is reached only when invoke returns normally. The initial null is never
		// returned after an exception.
		return retValue;
	}

	/**
	 * This method does not declare ServiceException, so a ServiceException from the remote side
	 * reaches the caller as UnexpectedException.
	 */
	public java.lang.String getProperty(java.lang.String arg1) throws RemoteException {
		java.lang.String retValue = null;
		try {
			// The single String argument is sent in a one-element array.
			Object value = ref.invoke(this, $method_getProperty_77, new Object[] {arg1}, 77249282285080913L);
			retValue = (java.lang.String) value;
		} catch (RuntimeException e) {
			throw e;
	  	} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
	  	}
		return retValue;
	}

	public PropertyBagInterface getPropertyBag() throws ServiceException, RemoteException {
		PropertyBagInterface retValue = null;
		try {
			Object value = ref.invoke(this, $method_getPropertyBag_78, null, -8497447935041176273L);
			retValue = (PropertyBagInterface) value;
		} catch (RuntimeException e) {
			throw e;
	  	} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
	  	}
		return retValue;
	}

	public List getPropertySets() throws ServiceException, RemoteException {
		List retValue = null;
		try {
			Object value = ref.invoke(this, $method_getPropertySets_79, null, -8924469251878218100L);
			retValue = (List) value;
		} catch (RuntimeException e) {
			throw e;
	  	} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
	  	}
		return retValue;
	}

	public List getRemarksList() throws ServiceException, RemoteException {
		List retValue = null;
		try {
			Object value = ref.invoke(this, $method_getRemarksList_80, null, -2226885436011130726L);
			retValue = (List) value;
		} catch (RuntimeException e) {
			throw e;
	  	} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
	  	}
		return retValue;
	}

	public java.lang.String getReposId() throws RemoteException {
		java.lang.String retValue = null;
		try {
			Object value = ref.invoke(this, $method_getReposId_81, null, -6821354962582609225L);
			retValue = (java.lang.String) value;
		} catch (RuntimeException e) {
			throw e;
	  	} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
	  	}
		return retValue;
	}

	public java.lang.String getReposKey() throws ServiceException, RemoteException {
		java.lang.String retValue = null;
		try {
			Object value = ref.invoke(this, $method_getReposKey_82, null, -129831054376263649L);
			retValue = (java.lang.String) value;
		} catch (RuntimeException e) {
			throw e;
	  	} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
	  	}
		return retValue;
	}

	public RepositoryInterface getRepository() throws RemoteException {
		RepositoryInterface retValue = null;
		try {
			Object value = ref.invoke(this, $method_getRepository_83, null, -111660984176700213L);
			retValue = (RepositoryInterface) value;
		} catch (RuntimeException e) {
			throw e;
	  	} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
	  	}
		return retValue;
	}

	/**
	 * The result is returned without a cast, so any serializable reply type reaches the caller as
	 * it is.
	 */
	public java.lang.Object getRepositoryEntity() throws RemoteException {
		java.lang.Object retValue = null;
		try {
			retValue = ref.invoke(this, $method_getRepositoryEntity_84, null, 7600504658432399519L);
		} catch (RuntimeException e) {
			throw e;
	  	} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
	  	}
		return retValue;
	}

	public java.lang.String getRepositoryName() throws RemoteException {
		java.lang.String retValue = null;
		try {
			Object value = ref.invoke(this, $method_getRepositoryName_85, null, -3871187540895422399L);
			retValue = (java.lang.String) value;
		} catch (RuntimeException e) {
			throw e;
	  	} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
	  	}
		return retValue;
	}

	public List getResponsibleParties() throws ServiceException, RemoteException {
		List retValue = null;
		try {
			Object value = ref.invoke(this, $method_getResponsibleParties_86, null, -2103850685834747036L);
			retValue = (List) value;
		} catch (RuntimeException e) {
			throw e;
	  	} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
	  	}
		return retValue;
	}

	public Date getStarted() throws RemoteException {
		Date retValue = null;
		try {
			Object value = ref.invoke(this, $method_getStarted_87, null, 7316212142226297439L);
			retValue = (Date) value;
		} catch (RuntimeException e) {
			throw e;
	  	} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
	  	}
		return retValue;
	}

	/**
	 * This overload takes a DateFormat argument and sends it across the wire as an argument. It is
	 * a separate remote method from the no-argument getStarted.
	 */
	public java.lang.String getStarted(DateFormat arg1) throws RemoteException {
		java.lang.String retValue = null;
		try {
			Object value = ref.invoke(this, $method_getStarted_88, new Object[] {arg1}, -2790563101195691536L);
			retValue = (java.lang.String) value;
		} catch (RuntimeException e) {
			throw e;
	  	} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
	  	}
		return retValue;
	}

	/**
	 * The primitive result arrives boxed. A null or non-Integer reply fails during unboxing with a
	 * RuntimeException instead of returning 0.
	 */
	public int getState() throws RemoteException {
		int retValue = 0;
		try {
			Object value = ref.invoke(this, $method_getState_89, null, 905183520575560769L);
			// The initial 0 is never returned in place of a failed call. Either the cast succeeds
			// or an exception leaves the method.
			retValue = ((Integer) value).intValue();
		} catch (RuntimeException e) {
			throw e;
	  	} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
	  	}
		return retValue;
	}

	public java.lang.String getThreadId() throws RemoteException {
		java.lang.String retValue = null;
		try {
			Object value = ref.invoke(this, $method_getThreadId_90, null, 742348067830643919L);
			retValue = (java.lang.String) value;
		} catch (RuntimeException e) {
			throw e;
	  	} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
	  	}
		return retValue;
	}

	public java.lang.String getTopic() throws RemoteException {
		java.lang.String retValue = null;
		try {
			Object value = ref.invoke(this, $method_getTopic_91, null, -7052695158433267031L);
			retValue = (java.lang.String) value;
		} catch (RuntimeException e) {
			throw e;
	  	} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
	  	}
		return retValue;
	}

	/**
	 * This method unboxes its reply the same way as getState. A null reply raises
	 * NullPointerException.
	 */
	public int getTrackingId() throws RemoteException {
		int retValue = 0;
		try {
			Object value = ref.invoke(this, $method_getTrackingId_92, null, -525969323502907592L);
			retValue = ((Integer) value).intValue();
		} catch (RuntimeException e) {
			throw e;
	  	} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
	  	}
		return retValue;
	}

	public java.lang.String getType() throws RemoteException {
		java.lang.String retValue = null;
		try {
			Object value = ref.invoke(this, $method_getType_93, null, 6339767745089472097L);
			retValue = (java.lang.String) value;
		} catch (RuntimeException e) {
			throw e;
	  	} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
	  	}
		return retValue;
	}

	public TypeDescriptorInterface getTypeDescriptor() throws ServiceException, RemoteException {
		TypeDescriptorInterface retValue = null;
		try {
			Object value = ref.invoke(this, $method_getTypeDescriptor_94, null, -976193137741915495L);
			retValue = (TypeDescriptorInterface) value;
		} catch (RuntimeException e) {
			throw e;
	  	} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
	  	}
		return retValue;
	}

	public UsageVersion getUsageVersion() throws RemoteException {
		UsageVersion retValue = null;
		try {
			Object value = ref.invoke(this, $method_getUsageVersion_95, null, 2479627007455517193L);
			retValue = (UsageVersion) value;
		} catch (RuntimeException e) {
			throw e;
	  	} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
	  	}
		return retValue;
	}

	public List getUsedByPrototypes() throws ServiceException, RemoteException {
		List retValue = null;
		try {
			Object value = ref.invoke(this, $method_getUsedByPrototypes_96, null, -871703469105856936L);
			retValue = (List) value;
		} catch (RuntimeException e) {
			throw e;
	  	} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
	  	}
		return retValue;
	}

	public MetadataInterface getUsingPrototype() throws ServiceException, RemoteException {
		MetadataInterface retValue = null;
		try {
			Object value = ref.invoke(this, $method_getUsingPrototype_97, null, 5007665736335369826L);
			retValue = (MetadataInterface) value;
		} catch (RuntimeException e) {
			throw e;
	  	} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
	  	}
		return retValue;
	}

	/**
	 * The argument is sent as is. A null version name is passed to the remote side without any
	 * local check.
	 */
	public MetadataInterface getVersion(java.lang.String arg1) throws ServiceException, RemoteException {
		MetadataInterface retValue = null;
		try {
			Object value = ref.invoke(this, $method_getVersion_98, new Object[] {arg1}, -7387317183264214761L);
			retValue = (MetadataInterface) value;
		} catch (RuntimeException e) {
			throw e;
	  	} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
	  	}
		return retValue;
	}

	/**
	 * A null or non-Boolean reply fails while unboxing. The default of false is never returned
	 * after a failed call.
	 */
	public boolean isAuthorized(java.lang.String arg1) throws ServiceException, RemoteException {
		boolean retValue = false;
		try {
			Object value = ref.invoke(this, $method_isAuthorized_99, new Object[] {arg1}, -7458754144697034750L);
			retValue = ((Boolean) value).booleanValue();
		} catch (RuntimeException e) {
			throw e;
	  	} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
	  	}
		return retValue;
	}

	/**
	 * This method declares only RemoteException, so ServiceException from the remote side is
	 * wrapped in UnexpectedException.
	 */
	public boolean isReadCompatible() throws java.rmi.RemoteException {
		boolean retValue = false;
		try {
			Object value = ref.invoke(this, $method_isReadCompatible_105, null, -5239268838906397000L);
			retValue = ((Boolean) value).booleanValue();
		} catch (RuntimeException e) {
			throw e;
	  	} catch (RemoteException e) {
			throw e;
	  	} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
	  	}
		return retValue;
	}

	public boolean isCompatible() throws java.rmi.RemoteException {
		boolean retValue = false;
		try {
			Object value = ref.invoke(this, $method_isCompatible_100, null, 4396838762240044315L);
			retValue = ((Boolean) value).booleanValue();
		} catch (RuntimeException e) {
			throw e;
	  	} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
	  	}
		return retValue;
	}

	public boolean isDeleted() throws java.rmi.RemoteException {
		boolean retValue = false;
		try {
			Object value = ref.invoke(this, $method_isDeleted_101, null, 8099807911319441201L);
			retValue = ((Boolean) value).booleanValue();
		} catch (RuntimeException e) {
			throw e;
	  	} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
	  	}
		return retValue;
	}
	
	public boolean isDestroyed() throws java.rmi.RemoteException {
		boolean retValue = false;
		try {
			Object value = ref.invoke(this, $method_isDestroyed_102, null, -1148092397092838689L);
			retValue = ((Boolean) value).booleanValue();
		} catch (RuntimeException e) {
			throw e;
	  	} catch (RemoteException e) {
			throw e;
	  	} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
	  	}
		return retValue;
	}
	
	/**
	 * Primitive arguments must be boxed before they go into the Object array.
	 */
	public boolean isLoggingEnabled(int arg1, java.lang.String arg2) throws java.rmi.RemoteException {
		boolean retValue = false;
		try {
			// The int is boxed with new Integer so it can travel in the argument array. The order
			// of the array must match the remote parameter order.
			Object value = ref.invoke(this, $method_isLoggingEnabled_103, new Object[] {new Integer(arg1), arg2}, 2969419144513885340L);
			retValue = ((Boolean) value).booleanValue();
		} catch (RuntimeException e) {
			throw e;
	  	} catch (RemoteException e) {
			throw e;
	  	} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
	  	}
		return retValue;
	}


	/**
	 * The result is held as Object. The reply is unboxed and then reboxed into the same variable,
	 * then unboxed again on return.
	 */
	public boolean isObjectAlive() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		Object retValue = null;
		try {
			retValue = ref.invoke(this, $method_isObjectAlive_104, null, 8154455009868232890L);
			// Autoboxing stores the primitive back into retValue as a Boolean, so the cast on
			// return still holds.
			retValue = ((Boolean) retValue).booleanValue();
		} catch (RuntimeException e) {
			throw e;
	  	} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
	  	}
		// A null reply fails with NullPointerException at the earlier unboxing inside the try, so
		// it never reaches this line.
		return ((Boolean) retValue).booleanValue();
	}

	/**
	 * This call has no return value, so the reply from invoke is discarded. A Throwable argument
	 * must be serializable to be sent.
	 */
	public void  logMessage(int arg1, java.lang.String arg2, java.lang.String arg3,java.lang.Throwable arg4) throws java.rmi.RemoteException {
		try {
			// The array order (level, two strings, throwable) must match the parameter order of
			// the remote method.
			ref.invoke(this, $method_logMessage_106, new Object[] {new Integer(arg1), arg2, arg3, arg4}, 906756488655417102L);
		} catch (RuntimeException e) {
			throw e;
	  	} catch (RemoteException e) {
			throw e;	
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
	  	}
	}

	/**
	 * IllegalArgumentException is unchecked. It passes through the RuntimeException clause
	 * unchanged, even though it is named in the throws list.
	 */
	public java.lang.String mapNameToFilesystem(int arg1, java.lang.String arg2, String arg3)throws java.lang.IllegalArgumentException, java.rmi.RemoteException {
		java.lang.String retValue = null;
		try {
			Object value = ref.invoke(this, $method_mapNameToFilesystem_107, new Object[] {new Integer(arg1), arg2, arg3}, -2603739859729675193L);
			retValue = (java.lang.String) value;
		} catch (RuntimeException e) {
			throw e;
	  	} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
	  	}
		return retValue;	
	}
	
	/**
	 * This method declares ServiceException as well as IllegalArgumentException, so both reach the
	 * caller unwrapped.
	 */
	public java.lang.String mapUrlToFilesystem(int arg1, java.lang.String arg2, java.lang.String arg3) throws com.ralnoro.services.ServiceException, java.lang.IllegalArgumentException, java.rmi.RemoteException {
		java.lang.String retValue = null;
		try {
			Object value = ref.invoke(this, $method_mapUrlToFilesystem_108, new Object[] {new Integer(arg1), arg2, arg3}, 6144668774629123352L);
			retValue = (java.lang.String) value;
		} catch (RuntimeException e) {
			throw e;
	  	} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
	  	}
		return retValue;
	}
	
	/**
	 * The folder argument is sent by RMI rules: a remote object goes as its stub and any other
	 * object is serialized.
	 */
	public void moveTo(FolderInterface arg1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_moveTo_109, new Object[] {arg1}, 7580459055171175779L);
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
	 * Like getRepositoryEntity, the reply is returned as a plain Object with no cast.
	 */
	public java.lang.Object newServiceObject() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		java.lang.Object retValue = null;
		try {
			retValue = ref.invoke(this, $method_newServiceObject_110, null, -1437652691020425890L);
		} catch (RuntimeException e) {
			throw e;
	  	} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
	  	}
		return retValue;
	}
	
	/**
	 * A no-argument void call. Only exceptions signal failure, because the reply is ignored.
	 */
	public void refresh() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		try {
			ref.invoke(this, $method_refresh_111, null, -1839555486148286050L);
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
	 * The entry is passed to the remote side, which performs the removal. Nothing is changed
	 * locally.
	 */
	public void removeAccessControl(AccessControlEntryInterface arg1) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeAccessControl_112, new Object[] {arg1}, -1862049023385373997L);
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

	public void removeDocument(DocumentInterface arg1) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeDocument_113, new Object[] {arg1}, -626157738803042824L);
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
	 * The extension is named by a string. A null string is sent without any local check.
	 */
	public void removeExtension(String arg1) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeExtension_114, new Object[] {arg1}, -2243322018182452874L);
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

	public void removeGroup(GroupInterface arg1) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeGroup_115, new Object[] {arg1}, -3683212088916611931L);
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

	public void removeImplementor(SoftwareComponentInterface arg1) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeImplementor_116, new Object[] {arg1}, -4242807329324674108L);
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
