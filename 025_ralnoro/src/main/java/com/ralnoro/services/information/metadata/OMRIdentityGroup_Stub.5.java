package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.util.UsageVersion;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.List;

/**
 * Remote stub for identity groups: forwards each call to the server through the
 * inherited remote reference.
 */
public final class OMRIdentityGroup_Stub extends RemoteStub implements IdentityGroupInterface, PublicObjectInterface, MetadataInterface, Remote {
	// Remote stub for <code>logMessage(int, String, String, Throwable)</code>, storing its method reference for invocation.
	private static Method $method_logMessage_102;

	// Remote stub for <code>mapNameToFilesystem(int, String, String)</code>, storing its method reference for invocation.
	private static Method $method_mapNameToFilesystem_103;

	// Remote stub for <code>mapUrlToFilesystem(int, String, String)</code>, storing its method reference for invocation.
	private static Method $method_mapUrlToFilesystem_104;

	// Remote stub for <code>moveTo(FolderInterface)</code>, storing its method reference for invocation.
	private static Method $method_moveTo_105;

	// Remote stub for <code>newServiceObject()</code>, storing its method reference for invocation.
	private static Method $method_newServiceObject_106;

	// Remote stub for <code>refresh()</code>, storing its method reference for invocation.
	private static Method $method_refresh_107;

	// Remote stub for <code>removeAccessControl(AccessControlEntryInterface)</code>, storing its method reference for invocation.
	private static Method $method_removeAccessControl_108;

	// Remote stub for <code>removeDocument(DocumentInterface)</code>, storing its method reference for invocation.
	private static Method $method_removeDocument_109;

	// Remote stub for <code>removeExtension(String)</code>, storing its method reference for invocation.
	private static Method $method_removeExtension_110;

	// Remote stub for <code>removeGroup(GroupInterface)</code>, storing its method reference for invocation.
	private static Method $method_removeGroup_111;

	// Remote stub for <code>removeIdentity(IdentityInterface)</code>, storing its method reference for invocation.
	private static Method $method_removeIdentity_112;

	// Remote stub for <code>getPropertyBag()</code>, storing its method reference for invocation.
	private static Method $method_getPropertyBag_74;

	// Remote stub for <code>getPropertySets()</code>, storing its method reference for invocation.
	private static Method $method_getPropertySets_75;

	// Remote stub for <code>getRemarksList()</code>, storing its method reference for invocation.
	private static Method $method_getRemarksList_76;

	// Remote stub for <code>getReposId()</code>, storing its method reference for invocation.
	private static Method $method_getReposId_77;

	// Remote stub for <code>getReposKey()</code>, storing its method reference for invocation.
	private static Method $method_getReposKey_78;

	// Remote stub for <code>getRepository()</code>, storing its method reference for invocation.
	private static Method $method_getRepository_79;

	// Remote stub for <code>getRepositoryEntity()</code>, storing its method reference for invocation.
	private static Method $method_getRepositoryEntity_80;

	// Remote stub for <code>getRepositoryName()</code>, storing its method reference for invocation.
	private static Method $method_getRepositoryName_81;

	// Method descriptor for #getResponsibleParties()
	private static Method $method_getResponsibleParties_82;

	// Remote stub for <code>getState()</code>, storing its method reference for invocation.
	private static Method $method_getState_83;

	// Remote stub for <code>getTrackingId()</code>, storing its method reference for invocation.
	private static Method $method_getTrackingId_84;

	// Remote stub for <code>getType()</code>, storing its method reference for invocation.
	private static Method $method_getType_85;

	// Remote stub for <code>getTypeDescriptor()</code>, storing its method reference for invocation.
	private static Method $method_getTypeDescriptor_86;

	// Remote stub for <code>getUsageVersion()</code>, storing its method reference for invocation.
	private static Method $method_getUsageVersion_87;

	// Remote stub for <code>getUsedByPrototypes()</code>, storing its method reference for invocation.
	private static Method $method_getUsedByPrototypes_88;

	// Method descriptor for #getUserIds()
	private static Method $method_getUserIds_89;

	// Method descriptor for #getUsers()
	private static Method $method_getUsers_90;

	// Remote stub for <code>getUsingPrototype()</code>, storing its method reference for invocation.
	private static Method $method_getUsingPrototype_91;

	// Remote stub for <code>getVersion(String)</code>, storing its method reference for invocation.
	private static Method $method_getVersion_92;

	// Remote stub for <code>isAuthorized(String)</code>, storing its method reference for invocation.
	private static Method $method_isAuthorized_93;

	// Remote stub for <code>isCompatible()</code>, storing its method reference for invocation.
	private static Method $method_isCompatible_94;

	// Remote stub for <code>isDeleted()</code>, storing its method reference for invocation.
	private static Method $method_isDeleted_95;

	// Remote stub for <code>isDestroyed()</code>, storing its method reference for invocation.
	private static Method $method_isDestroyed_96;

	// Remote stub for <code>isLoggingEnabled(int, String)</code>, storing its method reference for invocation.
	private static Method $method_isLoggingEnabled_97;

	// Method descriptor for #isMember(UserContextInterface)
	private static Method $method_isMember_98;

	// Method descriptor for #isMember(String)
	private static Method $method_isMember_99;

	// Remote stub for <code>isObjectAlive()</code>, storing its method reference for invocation.
	private static Method $method_isObjectAlive_100;

	// Remote stub for <code>isReadCompatible()</code>, storing its method reference for invocation.
	private static Method $method_isReadCompatible_101;

	/**
	 * Forwards to the server and returns the property bag it sends back; a null result is returned
	 * as null because casting null never fails.
	 */
	public PropertyBagInterface getPropertyBag() throws ServiceException,RemoteException {
		try {
			// The long constant is the RMI method hash that tells the server which remote method
			// to dispatch; it must match the hash computed for this exact signature on the server
			// side, so renaming the method or changing its parameter types without updating the
			// value makes the call fail remotely.
			final Object result	= ref.invoke(this,$method_getPropertyBag_74,null,-8497447935041176273L);

			return (PropertyBagInterface) result;
		}
		catch (final RuntimeException e) {
			// RuntimeException is caught first and rethrown unchanged so that unchecked failures
			// from the reference or the server reach the caller as they are instead of falling
			// into the generic Exception branch below and being wrapped.
			throw e;
		}
		catch (final RemoteException e) {
			throw e;
		}
		catch (final ServiceException e) {
			throw e;
		}
		catch (final Exception e) {
			// Any checked exception that is neither a RemoteException nor a ServiceException is
			// outside the declared contract, so it is wrapped in an UnexpectedException, which is
			// itself a RemoteException and can be thrown without widening the signature.
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	public List getPropertySets() throws ServiceException,RemoteException {
		try {
			final Object result	= ref.invoke(this,$method_getPropertySets_75,null,-8924469251878218100L);

			return (List) result;
		}
		catch (final RuntimeException e) {
			throw e;
		}
		catch (final RemoteException e) {
			throw e;
		}
		catch (final ServiceException e) {
			throw e;
		}
		catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	public List getRemarksList() throws ServiceException,RemoteException {
		try {
			final Object result	= ref.invoke(this,$method_getRemarksList_76,null,-2226885436011130726L);

			return (List) result;
		}
		catch (final RuntimeException e) {
			throw e;
		}
		catch (final RemoteException e) {
			throw e;
		}
		catch (final ServiceException e) {
			throw e;
		}
		catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	

	public String getReposId() throws RemoteException {
		try {
			// No ServiceException branch here because this method declares only RemoteException;
			// any other checked exception ends up wrapped as UnexpectedException.
			final Object result	= ref.invoke(this,$method_getReposId_77,null,-6821354962582609225L);

			return (String) result;
		}
		catch (final RuntimeException e) {
			throw e;
		}
		catch (final RemoteException e) {
			throw e;
		}
		catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	public String getReposKey() throws ServiceException,RemoteException {
		try {
			final Object result	= ref.invoke(this,$method_getReposKey_78,null,-129831054376263649L);

			return (String) result;
		}
		catch (final RuntimeException e) {
			throw e;
		}
		catch (final RemoteException e) {
			throw e;
		}
		catch (final ServiceException e) {
			throw e;
		}
		catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	public RepositoryInterface getRepository() throws RemoteException {
		try {
			final Object result	= ref.invoke(this,$method_getRepository_79,null,-111660984176700213L);

			return (RepositoryInterface) result;
		}
		catch (final RuntimeException e) {
			throw e;
		}
		catch (final RemoteException e) {
			throw e;
		}
		catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	public Object getRepositoryEntity() throws RemoteException {
		try {
			// The entity is returned uncast, so callers must check its runtime type themselves.
			final Object result	= ref.invoke(this,$method_getRepositoryEntity_80,null,7600504658432399519L);

			return result;
		}
		catch (final RuntimeException e) {
			throw e;
		}
		catch (final RemoteException e) {
			throw e;
		}
		catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	public String getRepositoryName() throws RemoteException {
		try {
			final Object result	= ref.invoke(this,$method_getRepositoryName_81,null,-3871187540895422399L);

			return (String) result;
		}
		catch (final RuntimeException e) {
			throw e;
		}
		catch (final RemoteException e) {
			throw e;
		}
		catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	public List getResponsibleParties() throws ServiceException,RemoteException {
		try	{
			final Object result = ref.invoke(this,$method_getResponsibleParties_82,null,-2103850685834747036L);

			return (List) result;
		}
		catch (final RuntimeException e) {
			throw e;
		}
		catch (final RemoteException e) {
			throw e;
		}
		catch (final ServiceException e) {
			throw e;
		}
		catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	public int getState() throws RemoteException {
		try {		
			final Object result	= ref.invoke(this,$method_getState_83,null,905183520575560769L);

			// The primitive return arrives boxed as an Integer; a null result would raise
			// NullPointerException on unboxing, which the RuntimeException branch passes through
			// unchanged.
			return ((Integer) result).intValue();
		}
		catch (final RuntimeException e) {
			throw e;
		}
		catch (final RemoteException e) {
			throw e;
		}
		catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	public int getTrackingId() throws RemoteException {
		try {
			final Object result	= ref.invoke(this,$method_getTrackingId_84,null,-525969323502907592L);

			// Unboxed the same way as getState, so the server must return a non-null Integer.
			return ((Integer) result).intValue();
		}
		catch (final RuntimeException e) {
			throw e;
		}
		catch (final RemoteException e) {
			throw e;
		}
		catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	public String getType() throws RemoteException {
		try {
			final Object result = ref.invoke(this,$method_getType_85,null,6339767745089472097L);

			return (String) result;
		}
		catch (final RuntimeException e) {
			throw e;
		}
		catch (final RemoteException e) {
			throw e;
		}
		catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	public TypeDescriptorInterface getTypeDescriptor() throws ServiceException,RemoteException {
		try {
			final Object result	= ref.invoke(this,$method_getTypeDescriptor_86,null,-976193137741915495L);

			return (TypeDescriptorInterface) result;
		}
		catch (final RuntimeException e) {
			throw e;
		}
		catch (final RemoteException e) {
			throw e;
		}
		catch (final ServiceException e) {
			throw e;
		}
		catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	public UsageVersion getUsageVersion() throws RemoteException {
		try {		
			final Object result	= ref.invoke(this,$method_getUsageVersion_87,null,2479627007455517193L);

			return (UsageVersion) result;
		}
		catch (final RuntimeException e) {
			throw e;
		}
		catch (final RemoteException e) {
			throw e;
		}
		catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	public List getUsedByPrototypes() throws ServiceException,RemoteException {
		try {		
			final Object result	= ref.invoke(this,$method_getUsedByPrototypes_88,null,-871703469105856936L);

			return (List) result;

		}
		catch (final RuntimeException e) {
			throw e;
		}
		catch (final RemoteException e) {
			throw e;
		}
		catch (final ServiceException e) {
			throw e;
		}
		catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	public List getUserIds() throws ServiceException,RemoteException {
		try {
			final Object result = ref.invoke(this,$method_getUserIds_89,null,3840188382546579918L);

			return (List) result;
		}
		catch (final RuntimeException e) {
			throw e;
		}
		catch (final RemoteException e) {
			throw e;
		}
		catch (final ServiceException e) {
			throw e;
		}
		catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	public List getUsers() throws ServiceException,RemoteException {
		try {
			final Object result = ref.invoke(this,$method_getUsers_90,null,-7301766180107393284L);

			return (List) result;
		}
		catch (final RuntimeException e) {
			throw e;
		}
		catch (final RemoteException e) {
			throw e;
		}
		catch (final ServiceException e) {
			throw e;
		}
		catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	public MetadataInterface getUsingPrototype() throws ServiceException,RemoteException {
		try {
			final Object result = ref.invoke(this,$method_getUsingPrototype_91,null,5007665736335369826L);

			return (MetadataInterface) result;
		}
		catch (final RuntimeException e) {
			throw e;
		}
		catch (final RemoteException e) {
			throw e;
		}
		catch (final ServiceException e) {
			throw e;
		}
		catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	public MetadataInterface getVersion(final String version) throws ServiceException,RemoteException {
		try {
			// The version string is passed as the only argument and the reply is cast to
			// MetadataInterface; a reply of another type raises ClassCastException, which passes
			// through unchanged.
			final Object result	= ref.invoke(this,$method_getVersion_92,new Object[] { version },-7387317183264214761L);

			return (MetadataInterface) result;
		}
		catch (final RuntimeException e) {
			throw e;
		}
		catch (final RemoteException e) {
			throw e;
		}
		catch (final ServiceException e) {
			throw e;
		}
		catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	public boolean isAuthorized(final String permission) throws ServiceException,RemoteException {
		try	{
			final Object result = ref.invoke(this,$method_isAuthorized_93,new Object[] { permission },-7458754144697034750L);

			// The result arrives boxed as a Boolean and is unboxed here; a null result throws
			// NullPointerException, which passes through unchanged.
			return ((Boolean) result).booleanValue();
		}
		catch (final RuntimeException e) {
			throw e;
		}
		catch (final RemoteException e) {
			throw e;
		}
		catch (final ServiceException e) {
			throw e;
		}
		catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	public boolean isCompatible() throws RemoteException {
		try {
			final Object result = ref.invoke(this,$method_isCompatible_94,null,4396838762240044315L);

			return ((Boolean) result).booleanValue();
		}
		catch (final RuntimeException e) {
			throw e;
		}
		catch (final RemoteException e) {
			throw e;
		}
		catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	public boolean isDeleted() throws RemoteException {
		try {
			final Object result = ref.invoke(this,$method_isDeleted_95,null,8099807911319441201L);

			return ((Boolean) result).booleanValue();
		}
		catch (final RuntimeException e) {
			throw e;
		}
		catch (final RemoteException e) {
			throw e;
		}
		catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	public boolean isDestroyed() throws RemoteException {
		try {
			final Object result = ref.invoke(this,$method_isDestroyed_96,null,-1148092397092838689L);

			return ((Boolean) result).booleanValue();
		}
		catch (final RuntimeException e) {
			throw e;
		}
		catch (final RemoteException e) {
			throw e;
		}
		catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	public boolean isLoggingEnabled(final int level,final String category) throws RemoteException {
		try {
			// The int level is boxed into an Integer because the remote call takes its arguments
			// as an Object array; the order level, category must match the parameter order of the
			// remote method.
			final Object result = ref.invoke(this,$method_isLoggingEnabled_97,new Object[] { new Integer(level),category },2969419144513885340L);

			return ((Boolean) result).booleanValue();
		}
		catch (final RuntimeException e) {
			throw e;
		}
		catch (final RemoteException e) {
			throw e;
		}
		catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	

	public boolean isMember(final UserContextInterface userContext) throws ServiceException,RemoteException {
		try {
			// This overload and isMember(String) are told apart only by their separate Method
			// fields and hashes, so each must keep its own pair; swapping them would dispatch to
			// the wrong overload.
			final Object result = ref.invoke(this,$method_isMember_98,new Object[] { userContext },-3658729616966031611L);

			return ((Boolean) result).booleanValue();
		}
		catch (final RuntimeException e) {
			throw e;
		}
		catch (final RemoteException e) {
			throw e;
		}
		catch (final ServiceException e) {
			throw e;
		}
		catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	public boolean isMember(final String name) throws ServiceException,RemoteException {
		try	{
			// Uses the String overload's method field and hash, which differ from the
			// UserContextInterface overload.
			final Object result = ref.invoke(this,$method_isMember_99,new Object[] { name },-5610683432479404565L);

			return ((Boolean) result).booleanValue();
		}
		catch (final RuntimeException e) {
			throw e;
		}	
		catch (final RemoteException e) {
			throw e;
		}
		catch (final ServiceException e) {
			throw e;
		}
		catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	public boolean isObjectAlive() throws ServiceException,RemoteException {
		try {
			final Object result = ref.invoke(this,$method_isObjectAlive_100,null,8154455009868232890L);

			return ((Boolean) result).booleanValue();
		}	
		catch (final RuntimeException e) {
			throw e;
		}
		catch (final RemoteException e) {
			throw e;
		}
		catch (final ServiceException e) {
			throw e;
		}
		catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	public boolean isReadCompatible() throws RemoteException {
		try {
			final Object result = ref.invoke(this,$method_isReadCompatible_101,null,-5239268838906397000L);

			return ((Boolean) result).booleanValue();
		}
		catch (final RuntimeException e) {
			throw e;
		}
		catch (final RemoteException e) {
			throw e;
		}
		catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	public void logMessage(final int level,final String category,final String message,final Throwable throwable) throws RemoteException {
		try {
			// The result of invoke is ignored because the method returns void; the four arguments
			// must stay in declared order: level boxed as Integer, category, message, throwable.
			ref.invoke(this,$method_logMessage_102,new Object[] { new Integer(level),category,message,throwable },906756488655417102L);
		}
		catch (final RuntimeException e) {
			throw e;
		}
		catch (final RemoteException e) {
			throw e;
		}
		catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	/**
	 * IllegalArgumentException is unchecked, so if the server raises it, it reaches the caller
	 * through the RuntimeException branch rather than being wrapped.
	 */
	public String mapNameToFilesystem(final int type,final String name,final String path) throws IllegalArgumentException,RemoteException {
		try {
			// The type argument is boxed as an Integer; the order type, name, path must match the
			// remote signature.
			final Object result = ref.invoke(this,$method_mapNameToFilesystem_103,new Object[] { new Integer(type),name,path },-2603739859729675193L);

			return (String) result;
		}
		catch (final RuntimeException e) {
			throw e;
		}
		catch (final RemoteException e) {
			throw e;
		}
		catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	public String mapUrlToFilesystem(final int type,final String url,final String path) throws ServiceException,IllegalArgumentException,RemoteException {
		try {
			// Same argument layout as mapNameToFilesystem, but this method also declares
			// ServiceException, so that exception is rethrown as is instead of being wrapped.
			final Object result = ref.invoke(this,$method_mapUrlToFilesystem_104,new Object[] { new Integer(type),url,path },6144668774629123352L);

			return (String) result;
		}
		catch (final RuntimeException e) {
			throw e;
		}
		catch (final RemoteException e) {
			throw e;
		}
		catch (final ServiceException e) {
			throw e;
		}
		catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	public void moveTo(final FolderInterface folder) throws ServiceException,RemoteException {
		try {
			// The folder argument is sent as the single element of the argument array and must be
			// serializable or remote for marshalling to succeed; a failure to marshal surfaces as
			// a RemoteException.
			ref.invoke(this,$method_moveTo_105,new Object[] { folder },7580459055171175779L);
		}
		catch (final RuntimeException e) {
			throw e;
		}
		catch (final RemoteException e) {
			throw e;
		}
		catch (final ServiceException e) {
			throw e;
		}
		catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	public Object newServiceObject() throws ServiceException,RemoteException {
		try {
			// The result is returned uncast as Object, so its runtime type is whatever the server
			// sends.
			final Object result	= ref.invoke(this,$method_newServiceObject_106,null,-1437652691020425890L);

			return result;
		}
		catch (final RuntimeException e) {
			throw e;
		}
		catch (final RemoteException e) {
			throw e;
		}
		catch (final ServiceException e) {
			throw e;
		}
		catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	public void refresh() throws ServiceException,RemoteException {
		try {
			// A null argument array is passed because the remote method takes no parameters.
			ref.invoke(this,$method_refresh_107,null,-1839555486148286050L);
		}
		catch (final RuntimeException e) {
			throw e;
		}
		catch (final RemoteException e) {
			throw e;
		}
		catch (final ServiceException e) {
			throw e;
		}
		catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	public void removeAccessControl(final AccessControlEntryInterface entry) throws ServiceException,RemoteException {
		try {
			// The entry is sent as the only argument; exceptions raised by the server come back
			// through the same four branches as the other calls.
			ref.invoke(this,$method_removeAccessControl_108,new Object[] { entry },-1862049023385373997L);
		}
		catch (final RuntimeException e) {
			throw e;
		}
		catch (final RemoteException e) {
			throw e;
		}
		catch (final ServiceException e) {
			throw e;
		}
		catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	public void removeDocument(final DocumentInterface document) throws ServiceException,RemoteException {
		try {
			ref.invoke(this,$method_removeDocument_109,new Object[] { document },-626157738803042824L);
		}
		catch (final RuntimeException e) {
			throw e;
		}
		catch (final RemoteException e) {
			throw e;
		}
		catch (final ServiceException e) {
			throw e;
		}
		catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	public void removeExtension(final String name) throws ServiceException,RemoteException {
		try {
			// The name is sent as the only argument; a null name is passed through to the server
			// as is.
			ref.invoke(this,$method_removeExtension_110,new Object[] { name },-2243322018182452874L);
		}
		catch (final RuntimeException e) {
			throw e;
		}
		catch (final RemoteException e) {
			throw e;
		}
		catch (final ServiceException e) {
			throw e;
		}
		catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	public void removeGroup(final GroupInterface group) throws ServiceException,RemoteException {
		try {
			ref.invoke(this,$method_removeGroup_111,new Object[] { group },-3683212088916611931L);
		}
		catch (final RuntimeException e) {
			throw e;
		}
		catch (final RemoteException e) {
			throw e;
		}
		catch (final ServiceException e) {
			throw e;
		}
		catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

	public void removeIdentity(final IdentityInterface identity) throws ServiceException,RemoteException {
		try {
			// Like the other remove calls, this returns nothing, so a server-side failure is
			// reported only by an exception.
			ref.invoke(this,$method_removeIdentity_112,new Object[] { identity },3134665941448877415L);
		}
		catch (final RuntimeException e) {
			throw e;
		}
		catch (final RemoteException e) {
			throw e;
		}
		catch (final ServiceException e) {
			throw e;
		}
		catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception",e);
		}
	}

}
