package com.ralnoro.services.storedprocess.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.AccessControlEntryInterface;
import com.ralnoro.services.information.metadata.DirectoryInterface;
import com.ralnoro.services.information.metadata.DocumentInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.GroupInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PropertyInterface;
import com.ralnoro.services.information.metadata.PropertySetInterface;
import com.ralnoro.services.information.metadata.SoftwareComponentInterface;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.Responsibility;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.util.UsageVersion;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.List;

/**
 * Client-side proxy for a stored process that lives in another JVM. Every method sends the call
 * through the inherited remote reference and returns the reply cast to the declared type. No
 * method keeps any state of its own. The stub implements StoredProcessInterface from this package,
 * which is a different type from the one returned by newServiceObject(SessionContextInterface).
 */
public final class StoredProcess_Stub extends RemoteStub implements StoredProcessInterface, PublicObjectInterface,
        MetadataInterface, Remote {
    /**
     * Each Method field names the remote method that ref.invoke should call. A field and the long
     * constant passed with it must describe the same method. If they are mixed up, the server
     * dispatches a different operation or rejects the call.
     */
    private static Method $method_getSourceCodeRepository_82;
    private static Method $method_getSourceFileName_83;
    private static Method $method_getState_84;
    private static Method $method_getStreams_85;
    private static Method $method_getTrackingId_86;
    private static Method $method_getType_87;
    private static Method $method_getTypeDescriptor_88;
    private static Method $method_getUsageVersion_89;
    private static Method $method_getUsedByPrototypes_90;
    private static Method $method_getUsingPrototype_91;
    private static Method $method_getVersion_92;
    private static Method $method_isAuthorized_93;
    private static Method $method_isCompatible_94;
    private static Method $method_isDeleted_95;
    private static Method $method_isDestroyed_96;
    private static Method $method_isLoggingEnabled_97;
    private static Method $method_isObjectAlive_98;
    private static Method $method_isOtherServerContextAllowed_99;
    private static Method $method_isPackageCapable_100;
    private static Method $method_isReadCompatible_101;
    private static Method $method_isStreamCapable_102;
    private static Method $method_logMessage_103;
    private static Method $method_mapNameToFilesystem_104;
    private static Method $method_mapUrlToFilesystem_105;
    private static Method $method_moveTo_106;
    private static Method $method_newServiceObject_107;
    private static Method $method_newServiceObject_108;
    private static Method $method_newServiceObject_109;
    private static Method $method_refresh_110;
    private static Method $method_removeAccessControl_111;
    private static Method $method_removeDocument_112;
    private static Method $method_removeExtension_113;
    private static Method $method_removeGroup_114;
    private static Method $method_removeImplementor_115;
    private static Method $method_removeKeyword_116;
    private static Method $method_removeObjectProperty_117;
    private static Method $method_removePermissions_118;
    private static Method $method_removePrompt_119;
    private static Method $method_removePropertySet_120;
    private static Method $method_removeResponsibleParty_121;

    public DirectoryInterface getSourceCodeRepository() throws ServiceException, RemoteException {
        try {
            // The long constant is the method hash the server uses to pick the operation. It is
            // derived from the method's name and parameter types. If this signature changes
            // without the server-side hash changing too, the server rejects the call. A call with
            // no arguments passes null rather than an empty array.
            Object result = ref.invoke(this, $method_getSourceCodeRepository_82, null, -4617125677535292398L);
            return (DirectoryInterface) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            // Any checked exception this method does not declare reaches the caller as an
            // UnexpectedException, with the original exception as its cause.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getSourceFileName() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getSourceFileName_83, null, -4909222142164317003L);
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
     * Unlike the ServiceException-declaring methods, this method has no separate ServiceException
     * catch. A ServiceException from the server therefore falls into the final catch and is
     * wrapped, unless it is unchecked.
     */
    public int getState() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getState_84, null, 905183520575560769L);
            // The reply comes back boxed and is unboxed here. A null reply would throw
            // NullPointerException instead of returning a value.
            return (Integer) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The list is returned as the remote side sent it. Its elements are not checked or cast here.
     */
    public List getStreams() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getStreams_85, null, -8324118494578114833L);
            return (List) result;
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

    public int getTrackingId() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getTrackingId_86, null, -525969323502907592L);
            return (Integer) result;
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
            Object result = ref.invoke(this, $method_getType_87, null, 6339767745089472097L);
            return (String) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public TypeDescriptorInterface getTypeDescriptor() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getTypeDescriptor_88, null, -976193137741915495L);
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
            Object result = ref.invoke(this, $method_getUsageVersion_89, null, 2479627007455517193L);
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
            Object result = ref.invoke(this, $method_getUsedByPrototypes_90, null, -871703469105856936L);
            return (List) result;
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

    public MetadataInterface getUsingPrototype() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getUsingPrototype_91, null, 5007665736335369826L);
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
     * The name is the only argument and is sent as a one-element array. A null name is sent as
     * null; this stub does not reject it.
     */
    public MetadataInterface getVersion(String name) throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getVersion_92, new Object[]{name},
                    -7387317183264214761L);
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

    public boolean isAuthorized(String name) throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_isAuthorized_93, new Object[]{name},
                    -7458754144697034750L);
            // Unboxing the reply means a null reply would surface as NullPointerException, not as
            // false.
            return (Boolean) result;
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
            Object result = ref.invoke(this, $method_isCompatible_94, null, 4396838762240044315L);
            return (Boolean) result;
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
            Object result = ref.invoke(this, $method_isDeleted_95, null, 8099807911319441201L);
            return (Boolean) result;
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
            Object result = ref.invoke(this, $method_isDestroyed_96, null, -1148092397092838689L);
            return (Boolean) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isLoggingEnabled(int level, String category) throws RemoteException {
        try {
            // The int level must be boxed, because the arguments travel as an Object array. The
            // order level, category must match the parameter order of the remote method.
            Object result = ref.invoke(this, $method_isLoggingEnabled_97,
                    new Object[]{new Integer(level), category}, 2969419144513885340L);
            return (Boolean) result;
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
            Object result = ref.invoke(this, $method_isObjectAlive_98, null, 8154455009868232890L);
            return (Boolean) result;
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

    public boolean isOtherServerContextAllowed() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_isOtherServerContextAllowed_99, null, 6079429500397148600L);
            return (Boolean) result;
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

    public boolean isPackageCapable() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_isPackageCapable_100, null, -417993289202880019L);
            return (Boolean) result;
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
            Object result = ref.invoke(this, $method_isReadCompatible_101, null, -5239268838906397000L);
            return (Boolean) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isStreamCapable() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_isStreamCapable_102, null, 2372454125568723888L);
            return (Boolean) result;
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

    public void logMessage(int level, String message, String detail,
            Throwable cause) throws RemoteException {
        try {
            // For void methods the reply from invoke is ignored; only an exception reaches the
            // caller. The argument order is level, message, detail, cause. The cause is sent along
            // with the other arguments, so it has to be marshallable.
            ref.invoke(this, $method_logMessage_103,
                    new Object[]{new Integer(level), message, detail, cause},
                    906756488655417102L);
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
     * IllegalArgumentException is unchecked. It therefore passes through the RuntimeException
     * catch unwrapped and never reaches the final catch.
     */
    public String mapNameToFilesystem(int kind, String name, String root)
            throws IllegalArgumentException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_mapNameToFilesystem_104,
                    new Object[]{new Integer(kind), name, root}, -2603739859729675193L);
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
     * This method declares ServiceException as well, so both ServiceException and
     * IllegalArgumentException reach the caller as thrown.
     */
    public String mapUrlToFilesystem(int kind, String url, String root)
            throws ServiceException, IllegalArgumentException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_mapUrlToFilesystem_105,
                    new Object[]{new Integer(kind), url, root}, 6144668774629123352L);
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
     * The folder is passed as the only argument. The move happens on the remote side, and a
     * failure arrives as ServiceException or RemoteException.
     */
    public void moveTo(FolderInterface folder) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_moveTo_106, new Object[]{folder}, 7580459055171175779L);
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
     * The three newServiceObject overloads share a name but each has its own Method field and
     * hash. The hash, not the name, tells the server which overload to run. This form returns the
     * reply uncast as Object.
     */
    public Object newServiceObject() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_newServiceObject_107, null, -1437652691020425890L);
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
     * The return type is written fully qualified because this package has its own
     * StoredProcessInterface, which this class implements. The reply is cast to the other
     * package's type. A reply of any other type fails with ClassCastException.
     */
    public com.ralnoro.services.storedprocess.StoredProcessInterface newServiceObject(SessionContextInterface context)
            throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_newServiceObject_108,
                    new Object[]{context}, 3976418786747804753L);
            return (com.ralnoro.services.storedprocess.StoredProcessInterface) result;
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
     * Like the no-argument overload, this returns the reply without a cast, so callers must cast
     * it themselves.
     */
    public Object newServiceObject(StoredProcessOptions options) throws ServiceException,
            RemoteException {
        try {
            Object result = ref.invoke(this, $method_newServiceObject_109, new Object[]{options},
                    -5918746800275629889L);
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
     * Takes no arguments and returns nothing. Its only visible effects are the server-side refresh
     * or an exception.
     */
    public void refresh() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_refresh_110, null, -1839555486148286050L);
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
     * Removes the given entry through the remote object. Whether an entry that is not present is
     * ignored or rejected is decided remotely; this stub only forwards the result.
     */
    public void removeAccessControl(AccessControlEntryInterface entry)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeAccessControl_111, new Object[]{entry},
                    -1862049023385373997L);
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

    public void removeDocument(DocumentInterface document) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeDocument_112, new Object[]{document}, -626157738803042824L);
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

    public void removeExtension(String name) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeExtension_113, new Object[]{name}, -2243322018182452874L);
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

    public void removeGroup(GroupInterface group) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeGroup_114, new Object[]{group}, -3683212088916611931L);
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

    public void removeImplementor(SoftwareComponentInterface component)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeImplementor_115, new Object[]{component},
                    -4242807329324674108L);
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
     * Declares only RemoteException. A checked failure from the server other than a
     * RemoteException is therefore always wrapped in UnexpectedException.
     */
    public void removeKeyword(String keyword) throws RemoteException {
        try {
            ref.invoke(this, $method_removeKeyword_116, new Object[]{keyword}, -2945422562335956220L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void removeObjectProperty(PropertyInterface property) throws ServiceException,
            RemoteException {
        try {
            ref.invoke(this, $method_removeObjectProperty_117, new Object[]{property},
                    8562020026125038827L);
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
     * The two lists are sent as two separate arguments in the order identities, permissions.
     * Swapping them would still compile, because both are raw Lists.
     */
    public void removePermissions(List identities, List permissions) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removePermissions_118, new Object[]{identities, permissions},
                    -1430451686368349931L);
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

    public void removePrompt(BaseOMRPromptInterface prompt) throws ServiceException,
            RemoteException {
        try {
            ref.invoke(this, $method_removePrompt_119, new Object[]{prompt},
                    4878571439251676625L);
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

    public void removePropertySet(PropertySetInterface propertySet) throws ServiceException,
            RemoteException {
        try {
            ref.invoke(this, $method_removePropertySet_120, new Object[]{propertySet},
                    -1762761268643204279L);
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
     * All remove methods follow the same pattern: one argument sent, no reply used. Declared
     * ServiceException and RemoteException pass through unchanged, and any other checked exception
     * is wrapped.
     */
    public void removeResponsibleParty(Responsibility party) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeResponsibleParty_121, new Object[]{party},
                    4830765569045425021L);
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
