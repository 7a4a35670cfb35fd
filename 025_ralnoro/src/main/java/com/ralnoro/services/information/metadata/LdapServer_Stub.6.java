package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.util.UsageVersion;

import java.util.List;

/**
 * Remote stub class LdapServer_Stub. It holds the cached Method handles and the remote
 * forwarding methods for the server, folder, public object and metadata operations.
 * Each method forwards its call through the inherited remote reference and converts
 * the returned value to its declared type.
 */
public final class LdapServer_Stub extends java.rmi.server.RemoteStub implements ServerInterface, FolderInterface, PublicObjectInterface, MetadataInterface, java.rmi.Remote {

    /**
     * These Method handles are passed to ref.invoke with the hash that matches them. Each handle
     * and its hash must name the same remote method, or the server runs a different operation from
     * the one called.
     */
    private static java.lang.reflect.Method $method_getRepositoryName_126;
    private static java.lang.reflect.Method $method_getResponsibleParties_127;
    private static java.lang.reflect.Method $method_getServed_128;
    private static java.lang.reflect.Method $method_getServers_129;
    private static java.lang.reflect.Method $method_getServiceTypeObjects_130;
    private static java.lang.reflect.Method $method_getServiceTypes_131;
    private static java.lang.reflect.Method $method_getSoftwareComponentAttributes_132;
    private static java.lang.reflect.Method $method_getSoftwareGroups_133;
    private static java.lang.reflect.Method $method_getSoftwareTrees_134;
    private static java.lang.reflect.Method $method_getSoftwareVersion_135;
    private static java.lang.reflect.Method $method_getSourceConnections_136;
    private static java.lang.reflect.Method $method_getSpecVendor_137;
    private static java.lang.reflect.Method $method_getSpecVersion_138;
    private static java.lang.reflect.Method $method_getState_139;
    private static java.lang.reflect.Method $method_getSubfolder_140;
    private static java.lang.reflect.Method $method_getSubfolders_141;
    private static java.lang.reflect.Method $method_getTcpPort_142;
    private static java.lang.reflect.Method $method_getTotalNumberOfItems_143;
    private static java.lang.reflect.Method $method_getTrackingId_144;
    private static java.lang.reflect.Method $method_getType_145;
    private static java.lang.reflect.Method $method_getTypeDescriptor_146;
    private static java.lang.reflect.Method $method_getUsageVersion_147;
    private static java.lang.reflect.Method $method_getUsedByPrototypes_148;
    private static java.lang.reflect.Method $method_getUsingPrototype_149;
    private static java.lang.reflect.Method $method_getVendor_150;
    private static java.lang.reflect.Method $method_getVendorIdentifier_151;
    private static java.lang.reflect.Method $method_getVersion_152;
    private static java.lang.reflect.Method $method_hasDuplicate_153;
    private static java.lang.reflect.Method $method_hasDuplicateSubfolder_154;
    private static java.lang.reflect.Method $method_isAuthorized_155;
    private static java.lang.reflect.Method $method_isCompatible_156;
    private static java.lang.reflect.Method $method_isDeleted_157;
    private static java.lang.reflect.Method $method_isDestroyed_158;
    private static java.lang.reflect.Method $method_isEmpty_159;
    private static java.lang.reflect.Method $method_isItemNameUnique_160;
    private static java.lang.reflect.Method $method_isLoggingEnabled_161;
    private static java.lang.reflect.Method $method_isObjectAlive_162;
    private static java.lang.reflect.Method $method_isReadCompatible_163;
    private static java.lang.reflect.Method $method_logMessage_164;
    private static java.lang.reflect.Method $method_makeSubfolder_165;
    private static java.lang.reflect.Method $method_makeSubfolder_166;
    private static java.lang.reflect.Method $method_mapNameToFilesystem_167;
    private static java.lang.reflect.Method $method_mapUrlToFilesystem_168;

    /**
     * Forwards getRepositoryName to the remote object. Only RemoteException and unchecked
     * exceptions are declared, so any other checked exception from the server reaches the caller
     * wrapped in UnexpectedException.
     */
    public String getRepositoryName()
        throws java.rmi.RemoteException
    {
        try {
            // A null argument array means the remote method takes no parameters. The long value is
            // the method hash that identifies this operation on the server, so it must stay paired
            // with $method_getRepositoryName_126.
            Object $result = ref.invoke(this, $method_getRepositoryName_126, null, -3871187540895422399L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            // This is reached only by checked exceptions that this method does not declare.
            // Wrapping them keeps the throws clause honest without losing the cause.
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards getResponsibleParties. ServiceException is declared here, so it passes through to
     * the caller as is rather than being wrapped.
     */
    public List getResponsibleParties()
        throws ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getResponsibleParties_127, null, -2103850685834747036L);
            // The cast trusts the server to return a List or null. Any other type fails here with
            // ClassCastException, which the RuntimeException clause rethrows unchanged.
            return ((List) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same forwarding pattern as getResponsibleParties, with its own Method handle and hash.
     */
    public List getServed()
        throws ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getServed_128, null, -6100787057031018463L);
            return ((List) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same forwarding pattern as getResponsibleParties. The returned List is whatever the server
     * sent, and it may be null.
     */
    public List getServers()
        throws ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getServers_129, null, -6785247519345950146L);
            return ((List) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getServiceTypeObjects()
        throws ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getServiceTypeObjects_130, null, 2338461463221292911L);
            return ((List) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getServiceTypes()
        throws ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getServiceTypes_131, null, 83538205287763037L);
            return ((List) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the remote SoftwareComponentAttributes. A result of another type fails at the cast
     * with ClassCastException.
     */
    public SoftwareComponentAttributes getSoftwareComponentAttributes()
        throws ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getSoftwareComponentAttributes_132, null, -8431148455912038206L);
            return ((SoftwareComponentAttributes) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getSoftwareGroups()
        throws ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getSoftwareGroups_133, null, 4022484909451056703L);
            return ((List) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getSoftwareTrees()
        throws ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getSoftwareTrees_134, null, 8072251482892463458L);
            return ((List) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getSoftwareVersion()
        throws ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getSoftwareVersion_135, null, 1848225382581923327L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getSourceConnections()
        throws ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getSourceConnections_136, null, 5891358329469034702L);
            return ((List) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getSpecVendor()
        throws ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getSpecVendor_137, null, 6682697005254161190L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getSpecVersion()
        throws ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getSpecVersion_138, null, 6813626066657527771L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * getState declares only RemoteException, so a ServiceException from the server would arrive
     * wrapped in UnexpectedException.
     */
    public int getState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getState_139, null, 905183520575560769L);
            // The primitive result travels as an Integer and is unboxed here. A null result would
            // throw NullPointerException instead of returning a value.
            return ((java.lang.Integer) $result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The single String argument is packed into a one-element Object array in declared order. The
     * server matches arguments to parameters by position.
     */
    public FolderInterface getSubfolder(String $param_String_1)
        throws ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getSubfolder_140, new java.lang.Object[] {$param_String_1}, 311806701885225692L);
            return ((FolderInterface) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getSubfolders()
        throws ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getSubfolders_141, null, -137746283044323391L);
            return ((List) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same as getState, except that ServiceException is declared and passed through unchanged.
     */
    public int getTcpPort()
        throws ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getTcpPort_142, null, 2051635364590544168L);
            // Unboxing fails with NullPointerException if the server returns null, so a port is
            // always present when this returns normally.
            return ((java.lang.Integer) $result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getTotalNumberOfItems()
        throws ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getTotalNumberOfItems_143, null, -7302201203350212350L);
            // A null result here also fails on unboxing rather than producing zero.
            return ((java.lang.Integer) $result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException. A null result fails on unboxing.
     */
    public int getTrackingId()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getTrackingId_144, null, -525969323502907592L);
            return ((java.lang.Integer) $result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getType()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getType_145, null, 6339767745089472097L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public TypeDescriptorInterface getTypeDescriptor()
        throws ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getTypeDescriptor_146, null, -976193137741915495L);
            return ((TypeDescriptorInterface) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the UsageVersion object the server sends, without any change. Only RemoteException
     * and unchecked exceptions propagate directly.
     */
    public UsageVersion getUsageVersion()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getUsageVersion_147, null, 2479627007455517193L);
            return ((UsageVersion) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getUsedByPrototypes()
        throws ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getUsedByPrototypes_148, null, -871703469105856936L);
            return ((List) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public MetadataInterface getUsingPrototype()
        throws ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getUsingPrototype_149, null, 5007665736335369826L);
            return ((MetadataInterface) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getVendor()
        throws ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getVendor_150, null, 177711091525857702L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getVendorIdentifier()
        throws ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getVendorIdentifier_151, null, -2706685519252445353L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The String argument selects which version to return. The server interprets it, and this stub
     * passes it unchecked, including null.
     */
    public MetadataInterface getVersion(String $param_String_1)
        throws ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getVersion_152, new java.lang.Object[] {$param_String_1}, -7387317183264214761L);
            return ((MetadataInterface) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The arguments are sent in the order (first, second). Swapping them in the array would
     * silently change the meaning on the server side.
     */
    public boolean hasDuplicate(String $param_String_1, String $param_String_2)
        throws ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_hasDuplicate_153, new java.lang.Object[] {$param_String_1, $param_String_2}, -2389882877093995115L);
            // The boolean comes back as a Boolean and is unboxed. A null result throws
            // NullPointerException.
            return ((java.lang.Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean hasDuplicateSubfolder(String $param_String_1)
        throws ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_hasDuplicateSubfolder_154, new java.lang.Object[] {$param_String_1}, -5634004295841982079L);
            return ((java.lang.Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The argument is forwarded unchanged. Whether the check passes is decided entirely on the
     * server.
     */
    public boolean isAuthorized(String $param_String_1)
        throws ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_isAuthorized_155, new java.lang.Object[] {$param_String_1}, -7458754144697034750L);
            return ((java.lang.Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException, unlike isEmpty and isObjectAlive, which also declare
     * ServiceException.
     */
    public boolean isCompatible()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_isCompatible_156, null, 4396838762240044315L);
            return ((java.lang.Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isDeleted()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_isDeleted_157, null, 8099807911319441201L);
            return ((java.lang.Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isDestroyed()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_isDestroyed_158, null, -1148092397092838689L);
            return ((java.lang.Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isEmpty()
        throws ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_isEmpty_159, null, 9136275027625107786L);
            return ((java.lang.Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The MetadataInterface argument is sent through the remote reference, and the server receives
     * whatever the RMI runtime delivers for it.
     */
    public boolean isItemNameUnique(MetadataInterface $param_MetadataInterface_1)
        throws ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_isItemNameUnique_160, new java.lang.Object[] {$param_MetadataInterface_1}, -3120174108419834345L);
            return ((java.lang.Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The int parameter must be boxed to Integer, because the argument array holds only objects.
     * The server unboxes it by position.
     */
    public boolean isLoggingEnabled(int $param_int_1, String $param_String_2)
        throws java.rmi.RemoteException
    {
        try {
            // Order in the array is (level, name), matching the declared parameter order. The hash
            // ties this call to the two-parameter form.
            Object $result = ref.invoke(this, $method_isLoggingEnabled_161, new java.lang.Object[] {new java.lang.Integer($param_int_1), $param_String_2}, 2969419144513885340L);
            return ((java.lang.Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isObjectAlive()
        throws ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_isObjectAlive_162, null, 8154455009868232890L);
            return ((java.lang.Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isReadCompatible()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_isReadCompatible_163, null, -5239268838906397000L);
            return ((java.lang.Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns nothing, so the result of ref.invoke is ignored. Failures still surface through the
     * same exception clauses.
     */
    public void logMessage(int $param_int_1, String $param_String_2, String $param_String_3, Throwable $param_Throwable_4)
        throws java.rmi.RemoteException
    {
        try {
            // The Throwable argument is sent along with the other arguments. If it cannot be
            // marshalled, the call fails with a RemoteException.
            ref.invoke(this, $method_logMessage_164, new java.lang.Object[] {new java.lang.Integer($param_int_1), $param_String_2, $param_String_3, $param_Throwable_4}, 906756488655417102L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Overloaded with the two-argument makeSubfolder. Each overload has its own Method handle and
     * hash, so they must not be exchanged.
     */
    public FolderInterface makeSubfolder(String $param_String_1)
        throws ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_makeSubfolder_165, new java.lang.Object[] {$param_String_1}, -1592719522784438389L);
            return ((FolderInterface) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Two-argument overload. Its hash differs from the one-argument form, and the server uses the
     * hash to tell the two apart.
     */
    public FolderInterface makeSubfolder(String $param_String_1, String $param_String_2)
        throws ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_makeSubfolder_166, new java.lang.Object[] {$param_String_1, $param_String_2}, 9205646082851431090L);
            return ((FolderInterface) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * IllegalArgumentException is listed in the throws clause but is unchecked. It arrives through
     * the RuntimeException clause, not as a wrapped exception.
     */
    public String mapNameToFilesystem(int $param_int_1, String $param_String_2, String $param_String_3)
        throws java.lang.IllegalArgumentException, java.rmi.RemoteException
    {
        try {
            // The int is boxed first, and the two Strings follow in declared order.
            Object $result = ref.invoke(this, $method_mapNameToFilesystem_167, new java.lang.Object[] {new java.lang.Integer($param_int_1), $param_String_2, $param_String_3}, -2603739859729675193L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Like mapNameToFilesystem, but also declares ServiceException, which passes through unchanged
     * instead of being wrapped.
     */
    public String mapUrlToFilesystem(int $param_int_1, String $param_String_2, String $param_String_3)
        throws ServiceException, java.lang.IllegalArgumentException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_mapUrlToFilesystem_168, new java.lang.Object[] {new java.lang.Integer($param_int_1), $param_String_2, $param_String_3}, 6144668774629123352L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            // Kept ahead of the catch of Exception so that a declared ServiceException is not
            // wrapped in UnexpectedException.
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
}
