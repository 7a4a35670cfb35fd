package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.util.UsageVersion;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.server.RemoteStub;
import java.util.List;

/**
 * Generated RMI stub for the LDAP HTTP server. Each remote method forwards its
 * call through the inherited remote reference.
 */
public final class LdapHttpServer_Stub extends RemoteStub implements HttpServerInterface, FolderInterface, PublicObjectInterface, MetadataInterface, Remote
{
	private static Method $method_getRepositoryName_128;
	private static Method $method_getResponsibleParties_129;
	private static Method $method_getServed_130;
	private static Method $method_getServers_131;
	private static Method $method_getServiceTypeObjects_132;
	private static Method $method_getServiceTypes_133;
	private static Method $method_getSoftwareComponentAttributes_134;
	private static Method $method_getSoftwareGroups_135;
	private static Method $method_getSoftwareTrees_136;
	private static Method $method_getSoftwareVersion_137;
	private static Method $method_getSourceConnections_138;
	private static Method $method_getSpecVendor_139;
	private static Method $method_getSpecVersion_140;
	private static Method $method_getState_141;
	private static Method $method_getSubfolder_142;
	private static Method $method_getSubfolders_143;
	private static Method $method_getTcpPort_144;
	private static Method $method_getTotalNumberOfItems_145;
	private static Method $method_getTrackingId_146;
	private static Method $method_getType_147;
	private static Method $method_getTypeDescriptor_148;
	private static Method $method_getUrl_149;
	private static Method $method_getUsageVersion_150;
	private static Method $method_getUsedByPrototypes_151;
	private static Method $method_getUsingPrototype_152;
	private static Method $method_getVendor_153;
	private static Method $method_getVendorIdentifier_154;
	private static Method $method_getVersion_155;
	private static Method $method_hasDuplicate_156;
	private static Method $method_hasDuplicateSubfolder_157;
	private static Method $method_isAuthorized_158;
	private static Method $method_isCompatible_159;
	private static Method $method_isDeleted_160;
	private static Method $method_isDestroyed_161;
	private static Method $method_isEmpty_162;
	private static Method $method_isItemNameUnique_163;
	private static Method $method_isLoggingEnabled_164;
	private static Method $method_isObjectAlive_165;
	private static Method $method_isReadCompatible_166;
	private static Method $method_logMessage_167;
	private static Method $method_makeSubfolder_168;
	private static Method $method_makeSubfolder_169;
	private static Method $method_mapNameToFilesystem_170;
	private static Method $method_mapUrlToFilesystem_171;

	public String getRepositoryName() throws java.rmi.RemoteException
	{
		try {
			Object _result = ref.invoke(this, $method_getRepositoryName_128, null, -3871187540895422399L);
			return ((String) (_result));
		} catch (java.lang.RuntimeException _e) {
			throw _e;
		} catch (java.rmi.RemoteException _e) {
			throw _e;
		} catch (java.lang.Exception _e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", _e);
		}
	}

	public List getResponsibleParties() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try {
			Object _result = ref.invoke(this, $method_getResponsibleParties_129, null, -2103850685834747036L);
			return ((List) (_result));
		} catch (java.lang.RuntimeException _e) {
			throw _e;
		} catch (java.rmi.RemoteException _e) {
			throw _e;
		} catch (com.ralnoro.services.ServiceException _e) {
			throw _e;
		} catch (java.lang.Exception _e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", _e);
		}
	}

	public List getServed() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try {
			Object _result = ref.invoke(this, $method_getServed_130, null, -6100787057031018463L);
			return ((List) (_result));
		} catch (java.lang.RuntimeException _e) {
			throw _e;
		} catch (java.rmi.RemoteException _e) {
			throw _e;
		} catch (com.ralnoro.services.ServiceException _e) {
			throw _e;
		} catch (java.lang.Exception _e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", _e);
		}
	}

	public List getServers() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try {
			Object _result = ref.invoke(this, $method_getServers_131, null, -6785247519345950146L);
			return ((List) (_result));
		} catch (java.lang.RuntimeException _e) {
			throw _e;
		} catch (java.rmi.RemoteException _e) {
			throw _e;
		} catch (com.ralnoro.services.ServiceException _e) {
			throw _e;
		} catch (java.lang.Exception _e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", _e);
		}
	}

	public List getServiceTypeObjects() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try {
			Object _result = ref.invoke(this, $method_getServiceTypeObjects_132, null, 2338461463221292911L);
			return ((List) (_result));
		} catch (java.lang.RuntimeException _e) {
			throw _e;
		} catch (java.rmi.RemoteException _e) {
			throw _e;
		} catch (com.ralnoro.services.ServiceException _e) {
			throw _e;
		} catch (java.lang.Exception _e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", _e);
		}
	}

	public List getServiceTypes() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try {
			Object _result = ref.invoke(this, $method_getServiceTypes_133, null, 83538205287763037L);
			return ((List) (_result));
		} catch (java.lang.RuntimeException _e) {
			throw _e;
		} catch (java.rmi.RemoteException _e) {
			throw _e;
		} catch (com.ralnoro.services.ServiceException _e) {
			throw _e;
		} catch (java.lang.Exception _e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", _e);
		}
	}

	public SoftwareComponentAttributes getSoftwareComponentAttributes() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try {
			Object _result = ref.invoke(this, $method_getSoftwareComponentAttributes_134, null, -8431148455912038206L);
			return ((SoftwareComponentAttributes) (_result));
		} catch (java.lang.RuntimeException _e) {
			throw _e;
		} catch (java.rmi.RemoteException _e) {
			throw _e;
		} catch (com.ralnoro.services.ServiceException _e) {
			throw _e;
		} catch (java.lang.Exception _e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", _e);
		}
	}

	public List getSoftwareGroups() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try {
			Object _result = ref.invoke(this, $method_getSoftwareGroups_135, null, 4022484909451056703L);
			return ((List) (_result));
		} catch (java.lang.RuntimeException _e) {
			throw _e;
		} catch (java.rmi.RemoteException _e) {
			throw _e;
		} catch (com.ralnoro.services.ServiceException _e) {
			throw _e;
		} catch (java.lang.Exception _e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", _e);
		}
	}

	public List getSoftwareTrees() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try {
			Object _result = ref.invoke(this, $method_getSoftwareTrees_136, null, 8072251482892463458L);
			return ((List) (_result));
		} catch (java.lang.RuntimeException _e) {
			throw _e;
		} catch (java.rmi.RemoteException _e) {
			throw _e;
		} catch (com.ralnoro.services.ServiceException _e) {
			throw _e;
		} catch (java.lang.Exception _e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", _e);
		}
	}

	public String getSoftwareVersion() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try {
			Object _result = ref.invoke(this, $method_getSoftwareVersion_137, null, 1848225382581923327L);
			return ((String) (_result));
		} catch (java.lang.RuntimeException _e) {
			throw _e;
		} catch (java.rmi.RemoteException _e) {
			throw _e;
		} catch (com.ralnoro.services.ServiceException _e) {
			throw _e;
		} catch (java.lang.Exception _e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", _e);
		}
	}

	public List getSourceConnections() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try {
			Object _result = ref.invoke(this, $method_getSourceConnections_138, null, 5891358329469034702L);
			return ((List) (_result));
		} catch (java.lang.RuntimeException _e) {
			throw _e;
		} catch (java.rmi.RemoteException _e) {
			throw _e;
		} catch (com.ralnoro.services.ServiceException _e) {
			throw _e;
		} catch (java.lang.Exception _e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", _e);
		}
	}

	public String getSpecVendor() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try {
			Object _result = ref.invoke(this, $method_getSpecVendor_139, null, 6682697005254161190L);
			return ((String) (_result));
		} catch (java.lang.RuntimeException _e) {
			throw _e;
		} catch (java.rmi.RemoteException _e) {
			throw _e;
		} catch (com.ralnoro.services.ServiceException _e) {
			throw _e;
		} catch (java.lang.Exception _e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", _e);
		}
	}

	public String getSpecVersion() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try {
			Object _result = ref.invoke(this, $method_getSpecVersion_140, null, 6813626066657527771L);
			return ((String) (_result));
		} catch (java.lang.RuntimeException _e) {
			throw _e;
		} catch (java.rmi.RemoteException _e) {
			throw _e;
		} catch (com.ralnoro.services.ServiceException _e) {
			throw _e;
		} catch (java.lang.Exception _e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", _e);
		}
	}

	public int getState() throws java.rmi.RemoteException
	{
		try {
			Object _result = ref.invoke(this, $method_getState_141, null, 905183520575560769L);
			return ((Integer) (_result)).intValue();
		} catch (java.lang.RuntimeException _e) {
			throw _e;
		} catch (java.rmi.RemoteException _e) {
			throw _e;
		} catch (java.lang.Exception _e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", _e);
		}
	}

	public FolderInterface getSubfolder(String $param_String_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try {
			Object _result = ref.invoke(this, $method_getSubfolder_142, new Object[] { $param_String_1 }, 311806701885225692L);
			return ((FolderInterface) (_result));
		} catch (java.lang.RuntimeException _e) {
			throw _e;
		} catch (java.rmi.RemoteException _e) {
			throw _e;
		} catch (com.ralnoro.services.ServiceException _e) {
			throw _e;
		} catch (java.lang.Exception _e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", _e);
		}
	}

	public List getSubfolders() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try {
			Object _result = ref.invoke(this, $method_getSubfolders_143, null, -137746283044323391L);
			return ((List) (_result));
		} catch (java.lang.RuntimeException _e) {
			throw _e;
		} catch (java.rmi.RemoteException _e) {
			throw _e;
		} catch (com.ralnoro.services.ServiceException _e) {
			throw _e;
		} catch (java.lang.Exception _e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", _e);
		}
	}

	public int getTcpPort() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try {
			Object _result = ref.invoke(this, $method_getTcpPort_144, null, 2051635364590544168L);
			return ((Integer) (_result)).intValue();
		} catch (java.lang.RuntimeException _e) {
			throw _e;
		} catch (java.rmi.RemoteException _e) {
			throw _e;
		} catch (com.ralnoro.services.ServiceException _e) {
			throw _e;
		} catch (java.lang.Exception _e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", _e);
		}
	}

	public int getTotalNumberOfItems() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try {
			Object _result = ref.invoke(this, $method_getTotalNumberOfItems_145, null, -7302201203350212350L);
			return ((Integer) (_result)).intValue();
		} catch (java.lang.RuntimeException _e) {
			throw _e;
		} catch (java.rmi.RemoteException _e) {
			throw _e;
		} catch (com.ralnoro.services.ServiceException _e) {
			throw _e;
		} catch (java.lang.Exception _e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", _e);
		}
	}

	public int getTrackingId() throws java.rmi.RemoteException
	{
		try {
			Object _result = ref.invoke(this, $method_getTrackingId_146, null, -525969323502907592L);
			return ((Integer) (_result)).intValue();
		} catch (java.lang.RuntimeException _e) {
			throw _e;
		} catch (java.rmi.RemoteException _e) {
			throw _e;
		} catch (java.lang.Exception _e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", _e);
		}
	}

	public String getType() throws java.rmi.RemoteException
	{
		try {
			Object _result = ref.invoke(this, $method_getType_147, null, 6339767745089472097L);
			return ((String) (_result));
		} catch (java.lang.RuntimeException _e) {
			throw _e;
		} catch (java.rmi.RemoteException _e) {
			throw _e;
		} catch (java.lang.Exception _e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", _e);
		}
	}

	public TypeDescriptorInterface getTypeDescriptor() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try {
			Object _result = ref.invoke(this, $method_getTypeDescriptor_148, null, -976193137741915495L);
			return ((TypeDescriptorInterface) (_result));
		} catch (java.lang.RuntimeException _e) {
			throw _e;
		} catch (java.rmi.RemoteException _e) {
			throw _e;
		} catch (com.ralnoro.services.ServiceException _e) {
			throw _e;
		} catch (java.lang.Exception _e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", _e);
		}
	}

	public String getUrl() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try {
			Object _result = ref.invoke(this, $method_getUrl_149, null, -3916922505016776705L);
			return ((String) (_result));
		} catch (java.lang.RuntimeException _e) {
			throw _e;
		} catch (java.rmi.RemoteException _e) {
			throw _e;
		} catch (com.ralnoro.services.ServiceException _e) {
			throw _e;
		} catch (java.lang.Exception _e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", _e);
		}
	}

	public UsageVersion getUsageVersion() throws java.rmi.RemoteException
	{
		try {
			Object _result = ref.invoke(this, $method_getUsageVersion_150, null, 2479627007455517193L);
			return ((UsageVersion) (_result));
		} catch (java.lang.RuntimeException _e) {
			throw _e;
		} catch (java.rmi.RemoteException _e) {
			throw _e;
		} catch (java.lang.Exception _e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", _e);
		}
	}

	public List getUsedByPrototypes() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try {
			Object _result = ref.invoke(this, $method_getUsedByPrototypes_151, null, -871703469105856936L);
			return ((List) (_result));
		} catch (java.lang.RuntimeException _e) {
			throw _e;
		} catch (java.rmi.RemoteException _e) {
			throw _e;
		} catch (com.ralnoro.services.ServiceException _e) {
			throw _e;
		} catch (java.lang.Exception _e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", _e);
		}
	}

	public MetadataInterface getUsingPrototype() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try {
			Object _result = ref.invoke(this, $method_getUsingPrototype_152, null, 5007665736335369826L);
			return ((MetadataInterface) (_result));
		} catch (java.lang.RuntimeException _e) {
			throw _e;
		} catch (java.rmi.RemoteException _e) {
			throw _e;
		} catch (com.ralnoro.services.ServiceException _e) {
			throw _e;
		} catch (java.lang.Exception _e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", _e);
		}
	}

	public String getVendor() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try {
			Object _result = ref.invoke(this, $method_getVendor_153, null, 177711091525857702L);
			return ((String) (_result));
		} catch (java.lang.RuntimeException _e) {
			throw _e;
		} catch (java.rmi.RemoteException _e) {
			throw _e;
		} catch (com.ralnoro.services.ServiceException _e) {
			throw _e;
		} catch (java.lang.Exception _e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", _e);
		}
	}

	public String getVendorIdentifier() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try {
			Object _result = ref.invoke(this, $method_getVendorIdentifier_154, null, -2706685519252445353L);
			return ((String) (_result));
		} catch (java.lang.RuntimeException _e) {
			throw _e;
		} catch (java.rmi.RemoteException _e) {
			throw _e;
		} catch (com.ralnoro.services.ServiceException _e) {
			throw _e;
		} catch (java.lang.Exception _e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", _e);
		}
	}

	public MetadataInterface getVersion(String $param_String_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try {
			Object _result = ref.invoke(this, $method_getVersion_155, new Object[] { $param_String_1 }, -7387317183264214761L);
			return ((MetadataInterface) (_result));
		} catch (java.lang.RuntimeException _e) {
			throw _e;
		} catch (java.rmi.RemoteException _e) {
			throw _e;
		} catch (com.ralnoro.services.ServiceException _e) {
			throw _e;
		} catch (java.lang.Exception _e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", _e);
		}
	}

	public boolean hasDuplicate(String $param_String_1, String $param_String_2) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try {
			Object _result = ref.invoke(this, $method_hasDuplicate_156, new Object[] { $param_String_1, $param_String_2 }, -2389882877093995115L);
			return ((Boolean) (_result)).booleanValue();
		} catch (java.lang.RuntimeException _e) {
			throw _e;
		} catch (java.rmi.RemoteException _e) {
			throw _e;
		} catch (com.ralnoro.services.ServiceException _e) {
			throw _e;
		} catch (java.lang.Exception _e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", _e);
		}
	}

	public boolean hasDuplicateSubfolder(String $param_String_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try {
			Object _result = ref.invoke(this, $method_hasDuplicateSubfolder_157, new Object[] { $param_String_1 }, -5634004295841982079L);
			return ((Boolean) (_result)).booleanValue();
		} catch (java.lang.RuntimeException _e) {
			throw _e;
		} catch (java.rmi.RemoteException _e) {
			throw _e;
		} catch (com.ralnoro.services.ServiceException _e) {
			throw _e;
		} catch (java.lang.Exception _e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", _e);
		}
	}

	public boolean isAuthorized(String $param_String_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try {
			Object _result = ref.invoke(this, $method_isAuthorized_158, new Object[] { $param_String_1 }, -7458754144697034750L);
			return ((Boolean) (_result)).booleanValue();
		} catch (java.lang.RuntimeException _e) {
			throw _e;
		} catch (java.rmi.RemoteException _e) {
			throw _e;
		} catch (com.ralnoro.services.ServiceException _e) {
			throw _e;
		} catch (java.lang.Exception _e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", _e);
		}
	}

	public boolean isCompatible() throws java.rmi.RemoteException
	{
		try {
			Object _result = ref.invoke(this, $method_isCompatible_159, null, 4396838762240044315L);
			return ((Boolean) (_result)).booleanValue();
		} catch (java.lang.RuntimeException _e) {
			throw _e;
		} catch (java.rmi.RemoteException _e) {
			throw _e;
		} catch (java.lang.Exception _e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", _e);
		}
	}

	public boolean isDeleted() throws java.rmi.RemoteException
	{
		try {
			Object _result = ref.invoke(this, $method_isDeleted_160, null, 8099807911319441201L);
			return ((Boolean) (_result)).booleanValue();
		} catch (java.lang.RuntimeException _e) {
			throw _e;
		} catch (java.rmi.RemoteException _e) {
			throw _e;
		} catch (java.lang.Exception _e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", _e);
		}
	}

	public boolean isDestroyed() throws java.rmi.RemoteException
	{
		try {
			Object _result = ref.invoke(this, $method_isDestroyed_161, null, -1148092397092838689L);
			return ((Boolean) (_result)).booleanValue();
		} catch (java.lang.RuntimeException _e) {
			throw _e;
		} catch (java.rmi.RemoteException _e) {
			throw _e;
		} catch (java.lang.Exception _e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", _e);
		}
	}

	public boolean isEmpty() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try {
			Object _result = ref.invoke(this, $method_isEmpty_162, null, 9136275027625107786L);
			return ((Boolean) (_result)).booleanValue();
		} catch (java.lang.RuntimeException _e) {
			throw _e;
		} catch (java.rmi.RemoteException _e) {
			throw _e;
		} catch (com.ralnoro.services.ServiceException _e) {
			throw _e;
		} catch (java.lang.Exception _e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", _e);
		}
	}

	public boolean isItemNameUnique(MetadataInterface $param_MetadataInterface_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try {
			Object _result = ref
					.invoke(this, $method_isItemNameUnique_163, new Object[] { $param_MetadataInterface_1 }, -3120174108419834345L);
			return ((Boolean) (_result)).booleanValue();
		} catch (java.lang.RuntimeException _e) {
			throw _e;
		} catch (java.rmi.RemoteException _e) {
			throw _e;
		} catch (com.ralnoro.services.ServiceException _e) {
			throw _e;
		} catch (java.lang.Exception _e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", _e);
		}
	}

	public boolean isLoggingEnabled(int $param_int_1, String $param_String_2) throws java.rmi.RemoteException
	{
		try {
			Object _result = ref.invoke(this, $method_isLoggingEnabled_164, new Object[] { new java.lang.Integer($param_int_1), $param_String_2 }, 2969419144513885340L);
			return ((Boolean) (_result)).booleanValue();
		} catch (java.lang.RuntimeException _e) {
			throw _e;
		} catch (java.rmi.RemoteException _e) {
			throw _e;
		} catch (java.lang.Exception _e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", _e);
		}
	}

	public boolean isObjectAlive() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try {
			Object _result = ref.invoke(this, $method_isObjectAlive_165, null, 8154455009868232890L);
			return ((Boolean) (_result)).booleanValue();
		} catch (java.lang.RuntimeException _e) {
			throw _e;
		} catch (java.rmi.RemoteException _e) {
			throw _e;
		} catch (com.ralnoro.services.ServiceException _e) {
			throw _e;
		} catch (java.lang.Exception _e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", _e);
		}
	}

	public boolean isReadCompatible() throws java.rmi.RemoteException
	{
		try {
			Object _result = ref.invoke(this, $method_isReadCompatible_166, null, -5239268838906397000L);
			return ((Boolean) (_result)).booleanValue();
		} catch (java.lang.RuntimeException _e) {
			throw _e;
		} catch (java.rmi.RemoteException _e) {
			throw _e;
		} catch (java.lang.Exception _e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", _e);
		}
	}

	public void logMessage(int $param_int_1, String $param_String_2, String $param_String_3, Throwable $param_Throwable_4) throws java.rmi.RemoteException
	{
		try {
			ref.invoke(this, $method_logMessage_167, new Object[] { new java.lang.Integer($param_int_1), $param_String_2, $param_String_3, $param_Throwable_4 },
					906756488655417102L);
		} catch (java.lang.RuntimeException _e) {
			throw _e;
		} catch (java.rmi.RemoteException _e) {
			throw _e;
		} catch (java.lang.Exception _e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", _e);
		}
	}

	public FolderInterface makeSubfolder(String $param_String_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try {
			Object _result = ref.invoke(this, $method_makeSubfolder_168, new Object[] { $param_String_1 }, -1592719522784438389L);
			return ((FolderInterface) (_result));
		} catch (java.lang.RuntimeException _e) {
			throw _e;
		} catch (java.rmi.RemoteException _e) {
			throw _e;
		} catch (com.ralnoro.services.ServiceException _e) {
			throw _e;
		} catch (java.lang.Exception _e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", _e);
		}
	}

	public FolderInterface makeSubfolder(String $param_String_1, String $param_String_2) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try {
			Object _result = ref.invoke(this, $method_makeSubfolder_169, new Object[] { $param_String_1, $param_String_2 }, 9205646082851431090L);
			return ((FolderInterface) (_result));
		} catch (java.lang.RuntimeException _e) {
			throw _e;
		} catch (java.rmi.RemoteException _e) {
			throw _e;
		} catch (com.ralnoro.services.ServiceException _e) {
			throw _e;
		} catch (java.lang.Exception _e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", _e);
		}
	}

	public String mapNameToFilesystem(int $param_int_1, String $param_String_2, String $param_String_3) throws java.lang.IllegalArgumentException, java.rmi.RemoteException
	{
		try {
			Object _result = ref.invoke(this, $method_mapNameToFilesystem_170, new Object[] { new java.lang.Integer($param_int_1), $param_String_2, $param_String_3 },
					-2603739859729675193L);
			return ((String) (_result));
		} catch (java.lang.RuntimeException _e) {
			throw _e;
		} catch (java.rmi.RemoteException _e) {
			throw _e;
		} catch (java.lang.Exception _e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", _e);
		}
	}

	public String mapUrlToFilesystem(int $param_int_1, String $param_String_2, String $param_String_3) throws com.ralnoro.services.ServiceException, java.lang.IllegalArgumentException, java.rmi.RemoteException
	{
		try {
			Object _result = ref.invoke(this, $method_mapUrlToFilesystem_171, new Object[] { new java.lang.Integer($param_int_1), $param_String_2, $param_String_3 },
					6144668774629123352L);
			return ((String) (_result));
		} catch (java.lang.RuntimeException _e) {
			throw _e;
		} catch (java.rmi.RemoteException _e) {
			throw _e;
		} catch (com.ralnoro.services.ServiceException _e) {
			throw _e;
		} catch (java.lang.Exception _e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", _e);
		}
	}
}
