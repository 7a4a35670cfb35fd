package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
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
 * Remote stub for the FTP server. Its proxy methods forward calls for servers, service types,
 * software components, versions, access control and logging to the remote object.
 */
public final class OMRFtpServer_Stub extends RemoteStub implements FtpServerInterface, ServerComponentInterface, ServerInterface, SoftwareComponentInterface, PublicObjectInterface, MetadataInterface, Remote {

    /**
     * Each field is the reflected Method handed to ref.invoke together with its hash. A field must
     * refer to the same interface method its hash was computed for, or the call will not reach the
     * intended method on the server.
     */
    private static Method $method_getServed_107;
    private static Method $method_getServers_108;
    private static Method $method_getServiceTypeObjects_109;
    private static Method $method_getServiceTypes_110;
    private static Method $method_getSoftwareComponentAttributes_111;
    private static Method $method_getSoftwareGroups_112;
    private static Method $method_getSoftwareTrees_113;
    private static Method $method_getSoftwareVersion_114;
    private static Method $method_getSourceConnections_115;
    private static Method $method_getSpecVendor_116;
    private static Method $method_getSpecVersion_117;
    private static Method $method_getState_118;
    private static Method $method_getTcpPort_119;
    private static Method $method_getTrackingId_120;
    private static Method $method_getType_121;
    private static Method $method_getTypeDescriptor_122;
    private static Method $method_getUrl_123;
    private static Method $method_getUsageVersion_124;
    private static Method $method_getUsedByPrototypes_125;
    private static Method $method_getUsingPrototype_126;
    private static Method $method_getVendor_127;
    private static Method $method_getVendorIdentifier_128;
    private static Method $method_getVersion_129;
    private static Method $method_isAuthorized_130;
    private static Method $method_isCompatible_131;
    private static Method $method_isDeleted_132;
    private static Method $method_isDestroyed_133;
    private static Method $method_isLoggingEnabled_134;
    private static Method $method_isObjectAlive_135;
    private static Method $method_isReadCompatible_136;
    private static Method $method_logMessage_137;
    private static Method $method_mapNameToFilesystem_138;
    private static Method $method_mapUrlToFilesystem_139;
    private static Method $method_moveTo_140;
    private static Method $method_newServiceObject_141;
    private static Method $method_refresh_142;
    private static Method $method_removeAccessControl_143;


    /**
     * Calls the getServed method of the referenced remote object.
     *
     * @throws  RemoteException            If a RemoteException occurred.
     *          ServiceException            If a ServiceException occurred.
     */
    public List getServed() throws ServiceException, RemoteException {

        try {
            // The long passed to invoke is the method hash that the RMI runtime sends instead of a
            // method name. The server dispatches on this hash, so it must stay paired with this
            // exact signature. Renaming getServed or changing its parameter types without a new
            // hash means the call no longer reaches this method. Calls with no arguments pass null
            // for the argument array rather than an empty array.
            final Object obj = ref.invoke(this, $method_getServed_107, null, -6100787057031018463L);
            return ((List) obj);
        } catch (RuntimeException e) {
            // RuntimeException is rethrown unchanged first, so unchecked failures from the call
            // reach the caller as they are. This clause must stay ahead of the Exception clause,
            // which would otherwise wrap them.
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            // ServiceException passes through unchanged only in methods that declare it. In
            // methods without it, such as getState or isDeleted, a ServiceException falls through
            // to the Exception clause and arrives wrapped in UnexpectedException.
            throw e;
        } catch (Exception e) {
            // RemoteRef.invoke is declared to throw Exception, so any checked exception this
            // method does not declare is wrapped here. UnexpectedException is a RemoteException,
            // so the throws clause stays accurate, and the original exception is kept as its
            // cause.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }


    /**
     * Calls the getServers method of the referenced remote object.
     *
     * @throws  RemoteException            If a RemoteException occurred.
     *          ServiceException            If a ServiceException occurred.
     */
    public List getServers() throws ServiceException, RemoteException {

        try {
            final Object obj = ref.invoke(this, $method_getServers_108, null, -6785247519345950146L);
            // The cast checks only that the result is a List. Element types are not checked, so a
            // wrong element type surfaces later, where the caller reads the elements.
            return ((List) obj);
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
     * Calls the getServiceTypeObjects method of the referenced remote object.
     *
     * @throws  RemoteException            If a RemoteException occurred.
     *          ServiceException            If a ServiceException occurred.
     */
    public List getServiceTypeObjects() throws ServiceException, RemoteException {

        try {
            final Object obj = ref.invoke(this, $method_getServiceTypeObjects_109, null, 2338461463221292911L);
            return ((List) obj);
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
     * Calls the getServiceTypes method of the referenced remote object.
     *
     * @throws  RemoteException            If a RemoteException occurred.
     *          ServiceException            If a ServiceException occurred.
     */
    public List getServiceTypes() throws ServiceException, RemoteException {

        try {
            final Object obj = ref.invoke(this, $method_getServiceTypes_110, null, 83538205287763037L);
            return ((List) obj);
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
     * Calls the getSoftwareComponentAttributes method of the referenced remote object.
     *
     * @throws  RemoteException            If a RemoteException occurred.
     *          ServiceException            If a ServiceException occurred.
     */
    public SoftwareComponentAttributes getSoftwareComponentAttributes() throws ServiceException, RemoteException {

        try {
            final Object obj = ref.invoke(this, $method_getSoftwareComponentAttributes_111, null, -8431148455912038206L);
            return ((SoftwareComponentAttributes) obj);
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
     * Calls the getSoftwareGroups method of the referenced remote object.
     *
     * @throws  RemoteException            If a RemoteException occurred.
     *          ServiceException            If a ServiceException occurred.
     */
    public List getSoftwareGroups() throws ServiceException, RemoteException {

        try {
            final Object obj = ref.invoke(this, $method_getSoftwareGroups_112, null, 4022484909451056703L);
            return ((List) obj);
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
     * Calls the getSoftwareTrees method of the referenced remote object.
     *
     * @throws  RemoteException            If a RemoteException occurred.
     *          ServiceException            If a ServiceException occurred.
     */
    public List getSoftwareTrees() throws ServiceException, RemoteException {

        try {
            final Object obj = ref.invoke(this, $method_getSoftwareTrees_113, null, 8072251482892463458L);
            return ((List) obj);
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
     * Calls the getSoftwareVersion method of the referenced remote object.
     *
     * @throws  RemoteException            If a RemoteException occurred.
     *          ServiceException            If a ServiceException occurred.
     */
    public String getSoftwareVersion() throws ServiceException, RemoteException {

        try {
            final Object obj = ref.invoke(this, $method_getSoftwareVersion_114, null, 1848225382581923327L);
            return ((String) obj);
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
     * Calls the getSourceConnections method of the referenced remote object.
     *
     * @throws  RemoteException            If a RemoteException occurred.
     *          ServiceException            If a ServiceException occurred.
     */
    public List getSourceConnections() throws ServiceException, RemoteException {

        try {
            final Object obj = ref.invoke(this, $method_getSourceConnections_115, null, 5891358329469034702L);
            return ((List) obj);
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
     * Calls the getSpecVendor method of the referenced remote object.
     *
     * @throws  RemoteException            If a RemoteException occurred.
     *          ServiceException            If a ServiceException occurred.
     */
    public String getSpecVendor() throws ServiceException, RemoteException {

        try {
            final Object obj = ref.invoke(this, $method_getSpecVendor_116, null, 6682697005254161190L);
            return ((String) obj);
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
     * Calls the getSpecVersion method of the referenced remote object.
     *
     * @throws  RemoteException            If a RemoteException occurred.
     *          ServiceException            If a ServiceException occurred.
     */
    public String getSpecVersion() throws ServiceException, RemoteException {

        try {
            final Object obj = ref.invoke(this, $method_getSpecVersion_117, null, 6813626066657527771L);
            return ((String) obj);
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
     * Calls the getState method of the referenced remote object.
     *
     * @throws  RemoteException    If a RemoteException occurred.
     */
    public int getState() throws RemoteException {

        try {
            final Object obj = ref.invoke(this, $method_getState_118, null, 905183520575560769L);
            // A primitive result comes back boxed, and the cast and intValue unbox it. A null or
            // non-Integer result throws NullPointerException or ClassCastException here. The
            // RuntimeException clause then rethrows it without wrapping.
            return ((Integer) obj).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }


    /**
     * Calls the getTcpPort method of the referenced remote object.
     *
     * @throws  RemoteException            If a RemoteException occurred.
     *          ServiceException            If a ServiceException occurred.
     */
    public int getTcpPort() throws ServiceException, RemoteException {

        try {
            final Object obj = ref.invoke(this, $method_getTcpPort_119, null, 2051635364590544168L);
            // The port arrives as a boxed Integer and is unboxed here. This method adds no range
            // check, so whatever value the server returns is passed on as is.
            return ((Integer) obj).intValue();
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
     * Calls the getTrackingId method of the referenced remote object.
     *
     * @throws  RemoteException    If a RemoteException occurred.
     */
    public int getTrackingId() throws RemoteException {

        try {
            final Object obj = ref.invoke(this, $method_getTrackingId_120, null, -525969323502907592L);
            return ((Integer) obj).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }


    /**
     * Calls the getType method of the referenced remote object.
     *
     * @throws  RemoteException    If a RemoteException occurred.
     */
    public String getType() throws RemoteException {

        try {
            final Object obj = ref.invoke(this, $method_getType_121, null, 6339767745089472097L);
            return ((String) obj);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }


    /**
     * Calls the getTypeDescriptor method of the referenced remote object.
     *
     * @throws  RemoteException            If a RemoteException occurred.
     *          ServiceException            If a ServiceException occurred.
     */
    public TypeDescriptorInterface getTypeDescriptor() throws ServiceException, RemoteException {

        try {
            final Object obj = ref.invoke(this, $method_getTypeDescriptor_122, null, -976193137741915495L);
            return ((TypeDescriptorInterface) obj);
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
     * Calls the getUrl method of the referenced remote object.
     *
     * @throws  RemoteException            If a RemoteException occurred.
     *          ServiceException            If a ServiceException occurred.
     */
    public String getUrl() throws ServiceException, RemoteException {

        try {
            final Object obj = ref.invoke(this, $method_getUrl_123, null, -3916922505016776705L);
            return ((String) obj);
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
     * Calls the getUsageVersion method of the referenced remote object.
     *
     * @throws  RemoteException    If a RemoteException occurred.
     */
    public UsageVersion getUsageVersion() throws RemoteException {

        try {
            final Object obj = ref.invoke(this, $method_getUsageVersion_124, null, 2479627007455517193L);
            return ((UsageVersion) obj);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }


    /**
     * Calls the getUsedByPrototypes method of the referenced remote object.
     *
     * @throws  RemoteException            If a RemoteException occurred.
     *          ServiceException            If a ServiceException occurred.
     */
    public List getUsedByPrototypes() throws ServiceException, RemoteException {

        try {
            final Object obj = ref.invoke(this, $method_getUsedByPrototypes_125, null, -871703469105856936L);
            return ((List) obj);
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
     * Calls the getUsingPrototype method of the referenced remote object.
     *
     * @throws  RemoteException            If a RemoteException occurred.
     *          ServiceException            If a ServiceException occurred.
     */
    public MetadataInterface getUsingPrototype() throws ServiceException, RemoteException {

        try {
            final Object obj = ref.invoke(this, $method_getUsingPrototype_126, null, 5007665736335369826L);
            return ((MetadataInterface) obj);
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
     * Calls the getVendor method of the referenced remote object.
     *
     * @throws  RemoteException            If a RemoteException occurred.
     *          ServiceException            If a ServiceException occurred.
     */
    public String getVendor() throws ServiceException, RemoteException {

        try {
            final Object obj = ref.invoke(this, $method_getVendor_127, null, 177711091525857702L);
            return ((String) obj);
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
     * Calls the getVendorIdentifier method of the referenced remote object.
     *
     * @throws  RemoteException            If a RemoteException occurred.
     *          ServiceException            If a ServiceException occurred.
     */
    public String getVendorIdentifier() throws ServiceException, RemoteException {

        try {
            final Object obj = ref.invoke(this, $method_getVendorIdentifier_128, null, -2706685519252445353L);
            return ((String) obj);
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
     * Calls the getVersion method of the referenced remote object.
     *
     * @throws  RemoteException            If a RemoteException occurred.
     *          ServiceException            If a ServiceException occurred.
     */
    public MetadataInterface getVersion(final String version) throws ServiceException, RemoteException {

        try {
            // version is sent as the only element of the argument array. A null version is
            // marshalled as null and reaches the remote method as null.
            final Object obj = ref.invoke(this, $method_getVersion_129, new Object[] {version}, -7387317183264214761L);
            return ((MetadataInterface) obj);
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
     * Calls the isAuthorized method of the referenced remote object.
     *
     * @throws  RemoteException            If a RemoteException occurred.
     *          ServiceException            If a ServiceException occurred.
     */
    public boolean isAuthorized(final String permission) throws ServiceException, RemoteException {

        try {
            final Object obj = ref.invoke(this, $method_isAuthorized_130, new Object[] {permission}, -7458754144697034750L);
            // A null result from the remote side throws NullPointerException when unboxed, rather
            // than reading as false.
            return ((Boolean) obj).booleanValue();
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
     * Calls the isCompatible method of the referenced remote object.
     *
     * @throws  RemoteException    If a RemoteException occurred.
     */
    public boolean isCompatible() throws RemoteException {

        try {
            final Object obj = ref.invoke(this, $method_isCompatible_131, null, 4396838762240044315L);
            // The boolean comes back boxed as a Boolean and is unboxed here. Any other result type
            // throws ClassCastException, which is rethrown unchanged.
            return ((Boolean) obj).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }


    /**
     * Calls the isDeleted method of the referenced remote object.
     *
     * @throws  RemoteException    If a RemoteException occurred.
     */
    public boolean isDeleted() throws RemoteException {

        try {
            final Object obj = ref.invoke(this, $method_isDeleted_132, null, 8099807911319441201L);
            return ((Boolean) obj).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }


    /**
     * Calls the isDestroyed method of the referenced remote object.
     *
     * @throws  RemoteException    If a RemoteException occurred.
     */
    public boolean isDestroyed() throws RemoteException {

        try {
            final Object obj = ref.invoke(this, $method_isDestroyed_133, null, -1148092397092838689L);
            return ((Boolean) obj).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }


    /**
     * Calls the isLoggingEnabled method of the referenced remote object.
     *
     * @throws  RemoteException    If a RemoteException occurred.
     */
    public boolean isLoggingEnabled(final int level, final String text) throws RemoteException {

        try {
            // invoke takes an Object array, so the primitive level is boxed before sending. The
            // array order must match the remote method's parameter order: level first, then text.
            final Object obj = ref.invoke(this, $method_isLoggingEnabled_134, new Object[] {new Integer(level), text}, 2969419144513885340L);
            return ((Boolean) obj).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }


    /**
     * Calls the isObjectAlive method of the referenced remote object.
     *
     * @throws  RemoteException            If a RemoteException occurred.
     *          ServiceException            If a ServiceException occurred.
     */
    public boolean isObjectAlive() throws ServiceException, RemoteException {

        try {
            final Object obj = ref.invoke(this, $method_isObjectAlive_135, null, 8154455009868232890L);
            return ((Boolean) obj).booleanValue();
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
     * Calls the isReadCompatible method of the referenced remote object.
     *
     * @throws  RemoteException    If a RemoteException occurred.
     */
    public boolean isReadCompatible() throws RemoteException {

        try {
            final Object obj = ref.invoke(this, $method_isReadCompatible_136, null, -5239268838906397000L);
            return ((Boolean) obj).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }


    /**
     * Calls the logMessage method of the referenced remote object.
     *
     * @throws  RemoteException    If a RemoteException occurred.
     */
    public void logMessage(final int level, final String firstText, final String secondText, final Throwable throwable) throws RemoteException {

        try {
            // The throwable is marshalled as an argument along with its contents. If anything it
            // references cannot be serialized, the call fails with a RemoteException before the
            // remote method runs. The void result of invoke is ignored.
            ref.invoke(this, $method_logMessage_137, new Object[] {new Integer(level), firstText, secondText, throwable}, 906756488655417102L);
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
     * Calls the mapNameToFilesystem method of the referenced remote object.
     *
     * @throws  RemoteException            If a RemoteException occurred.
     */
    public String mapNameToFilesystem(final int mode, final String firstText, final String secondText) throws IllegalArgumentException, RemoteException {

        // IllegalArgumentException is unchecked. It is listed in the throws clause for callers'
        // information only, and it comes back through the RuntimeException clause unwrapped.
        try {
            // The arguments go in declared order: the boxed mode, then firstText, then secondText.
            // Swapping the two strings still matches the hash, so the server would silently
            // receive them reversed.
            final Object obj = ref.invoke(this, $method_mapNameToFilesystem_138, new Object[] {new Integer(mode), firstText, secondText}, -2603739859729675193L);
            return ((String) obj);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }


    /**
     * Calls the mapUrlToFilesystem method of the referenced remote object.
     *
     * @throws  RemoteException            If a RemoteException occurred.
     *          ServiceException            If a ServiceException occurred.
     */
    public String mapUrlToFilesystem(final int mode, final String firstText, final String secondText) throws ServiceException, IllegalArgumentException, RemoteException {

        try {
            // This call matches mapNameToFilesystem in arguments and order. It additionally passes
            // ServiceException through unwrapped, because this signature declares it.
            final Object obj = ref.invoke(this, $method_mapUrlToFilesystem_139, new Object[] {new Integer(mode), firstText, secondText}, 6144668774629123352L);
            return ((String) obj);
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
     * Calls the moveTo method of the referenced remote object.
     *
     * @throws  RemoteException            If a RemoteException occurred.
     *          ServiceException            If a ServiceException occurred.
     */
    public void moveTo(final FolderInterface folder) throws ServiceException, RemoteException {

        try {
            // folder is sent as the only argument. The hash ties this call to the FolderInterface
            // parameter type, so changing that type needs a matching hash.
            ref.invoke(this, $method_moveTo_140, new Object[] {folder}, 7580459055171175779L);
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
     * Calls the newServiceObject method of the referenced remote object.
     *
     * @throws  RemoteException            If a RemoteException occurred.
     *          ServiceException            If a ServiceException occurred.
     */
    public Object newServiceObject() throws ServiceException, RemoteException {

        try {
            final Object obj = ref.invoke(this, $method_newServiceObject_141, null, -1437652691020425890L);
            // The result is returned without a cast. The declared type is Object, so callers must
            // check the concrete type themselves.
            return (obj);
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
     * Calls the refresh method of the referenced remote object.
     *
     * @throws  RemoteException            If a RemoteException occurred.
     *          ServiceException            If a ServiceException occurred.
     */
    public void refresh() throws ServiceException, RemoteException {

        try {
            // The call returns only after the server replies, so a slow or unreachable server
            // blocks the caller until the RMI transport gives up. A failure then arrives as a
            // RemoteException.
            ref.invoke(this, $method_refresh_142, null, -1839555486148286050L);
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
     * Calls the removeAccessControl method of the referenced remote object.
     *
     * @throws  RemoteException            If a RemoteException occurred.
     *          ServiceException            If a ServiceException occurred.
     */
    public void removeAccessControl(final AccessControlEntryInterface accessControlEntry) throws ServiceException, RemoteException {

        try {
            // accessControlEntry is sent as the only argument. The hash ties this call to the
            // AccessControlEntryInterface parameter type, so changing that type in the signature
            // needs a matching hash.
            ref.invoke(this, $method_removeAccessControl_143, new Object[] {accessControlEntry}, -1862049023385373997L);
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

}
