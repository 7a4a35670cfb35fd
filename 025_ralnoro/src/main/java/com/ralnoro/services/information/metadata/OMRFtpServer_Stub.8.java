package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.security.PermissionInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.List;

/**
 * RMI stub for the FTP server metadata object. Each remote setter,
 * transaction and update call is forwarded to the server through the
 * stub's remote reference.
 */
@SuppressWarnings("java:S1192")
public final class OMRFtpServer_Stub
        extends RemoteStub
        implements FtpServerInterface, ServerComponentInterface,
                   ServerInterface, SoftwareComponentInterface,
                   PublicObjectInterface, MetadataInterface, Remote {

    /**
     * Each Method here is handed to ref.invoke with its call, so it has to describe the
     * remote-interface method of the same name and parameter types, or the call reaches the wrong
     * method or fails.
     */
    private static Method $method_setInstallationLocation_179;
    private static Method $method_setIsLicensed_180;
    private static Method $method_setKeywords_181;
    private static Method $method_setMachine_182;
    private static Method $method_setMajor_183;
    private static Method $method_setMinor_184;
    private static Method $method_setName_185;
    private static Method $method_setObjectProperties_186;
    private static Method $method_setPermission_187;
    private static Method $method_setPlatform_188;
    private static Method $method_setPrimaryPropertyGroup_189;
    private static Method $method_setProductIdentifier_190;
    private static Method $method_setProductName_191;
    private static Method $method_setPrompt_192;
    private static Method $method_setPrompts_193;
    private static Method $method_setPropertyGroups_194;
    private static Method $method_setRemarksList_195;
    private static Method $method_setRepository_196;
    private static Method $method_setSoftwareComponentAttributes_197;
    private static Method $method_setSoftwareGroups_198;
    private static Method $method_setSoftwareTrees_199;
    private static Method $method_setSoftwareVersion_200;
    private static Method $method_setSpecVendor_201;
    private static Method $method_setSpecVersion_202;
    private static Method $method_setTcpPort_203;
    private static Method $method_setUsingPrototype_204;
    private static Method $method_setVendor_205;
    private static Method $method_setVendorIdentifier_206;
    private static Method $method_startTransaction_207;
    private static Method $method_toByteArray_208;
    private static Method $method_transactionEvent_209;
    private static Method $method_uncheckout_210;
    private static Method $method_update_211;
    private static Method $method_updateFromBag_212;
    private static Method $method_version_213;

    /**
     * Arguments are not checked in the stub. Null, empty or out-of-range values go to the server
     * as given, and any complaint comes back as one of the declared exceptions.
     */
    public void setInstallationLocation(String location)
            throws ServiceException, RemoteException {
        try {
            // The long value identifies this method to the server end of the remote reference. It
            // belongs to this exact signature, so changing the parameters without the matching
            // value, or the reverse, breaks dispatch of the call.
            ref.invoke(this, $method_setInstallationLocation_179, new Object[] {location}, -1901562840629854559L);
        } catch (RuntimeException | RemoteException | ServiceException rethrow) {
            // Declared exceptions and unchecked ones pass through unchanged. The compiler keeps
            // this catch ahead of the generic one below, since the reverse order would make it
            // unreachable.
            throw rethrow;
        } catch (Exception e) {
            // Anything reaching this catch is a checked exception this method does not declare. It
            // is wrapped in UnexpectedException, a RemoteException, so the throws clause stays
            // true for callers.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setIsLicensed(boolean licensed)
            throws ServiceException, RemoteException {
        try {
            // Primitive arguments are boxed because the remote reference takes every argument as
            // an element of an Object array.
            ref.invoke(this, $method_setIsLicensed_180, new Object[] {Boolean.valueOf(licensed)}, -1501071406357699610L);
        } catch (RuntimeException | RemoteException | ServiceException rethrow) {
            throw rethrow;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The raw List is forwarded as given. Its element types are not checked in the stub, and null
     * is sent as null.
     */
    public void setKeywords(List keywords)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setKeywords_181, new Object[] {keywords}, -1309350114524522354L);
        } catch (RuntimeException | RemoteException | ServiceException rethrow) {
            throw rethrow;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setMachine(String machine)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setMachine_182, new Object[] {machine}, -4921422223324776489L);
        } catch (RuntimeException | RemoteException | ServiceException rethrow) {
            throw rethrow;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setMajor(int major)
            throws ServiceException, RemoteException {
        try {
            // The int is boxed as is, and no range check happens here, so negative values reach
            // the server too.
            ref.invoke(this, $method_setMajor_183, new Object[] {Integer.valueOf(major)}, 4816833316495380879L);
        } catch (RuntimeException | RemoteException | ServiceException rethrow) {
            throw rethrow;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setMinor(int minor)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setMinor_184, new Object[] {Integer.valueOf(minor)}, -3386170880881113365L);
        } catch (RuntimeException | RemoteException | ServiceException rethrow) {
            throw rethrow;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unlike the other setters, this one does not declare ServiceException, so only unchecked and
     * remote exceptions pass through unchanged here. Every other exception is wrapped below.
     */
    public void setName(String name)
            throws RemoteException {
        try {
            ref.invoke(this, $method_setName_185, new Object[] {name}, 1344297395548290975L);
        } catch (RuntimeException | RemoteException rethrow) {
            throw rethrow;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same as the other List setters: contents and element types are left to the server to check.
     */
    public void setObjectProperties(List properties)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setObjectProperties_186, new Object[] {properties}, 1537039905971296981L);
        } catch (RuntimeException | RemoteException | ServiceException rethrow) {
            throw rethrow;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setPermission(IdentityInterface identity, PermissionInterface permission)
            throws ServiceException, RemoteException {
        try {
            // The array order must match the parameter order of the remote method, identity first
            // and permission second.
            ref.invoke(this, $method_setPermission_187, new Object[] {identity, permission}, 3407969378909405818L);
        } catch (RuntimeException | RemoteException | ServiceException rethrow) {
            throw rethrow;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setPlatform(String platform)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setPlatform_188, new Object[] {platform}, -3952458278750586447L);
        } catch (RuntimeException | RemoteException | ServiceException rethrow) {
            throw rethrow;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setPrimaryPropertyGroup(PropertyGroupInterface group)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setPrimaryPropertyGroup_189, new Object[] {group}, 6416565585152718577L);
        } catch (RuntimeException | RemoteException | ServiceException rethrow) {
            throw rethrow;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setProductIdentifier(String identifier)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setProductIdentifier_190, new Object[] {identifier}, 3047783868450726596L);
        } catch (RuntimeException | RemoteException | ServiceException rethrow) {
            throw rethrow;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setProductName(String productName)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setProductName_191, new Object[] {productName}, 4088912834509118011L);
        } catch (RuntimeException | RemoteException | ServiceException rethrow) {
            throw rethrow;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setPrompt(BaseOMRPromptInterface prompt)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setPrompt_192, new Object[] {prompt}, -3546965409003434592L);
        } catch (RuntimeException | RemoteException | ServiceException rethrow) {
            throw rethrow;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setPrompts(List prompts)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setPrompts_193, new Object[] {prompts}, -2684518266735598211L);
        } catch (RuntimeException | RemoteException | ServiceException rethrow) {
            throw rethrow;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setPropertyGroups(List groups)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setPropertyGroups_194, new Object[] {groups}, -8503351223730023617L);
        } catch (RuntimeException | RemoteException | ServiceException rethrow) {
            throw rethrow;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setRemarksList(List remarks)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setRemarksList_195, new Object[] {remarks}, 3751382643998809091L);
        } catch (RuntimeException | RemoteException | ServiceException rethrow) {
            throw rethrow;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * IllegalStateException is unchecked, so it leaves through the RuntimeException catch
     * unchanged. ServiceException is not declared, so other checked exceptions are wrapped.
     */
    public void setRepository(RepositoryInterface repository)
            throws IllegalStateException, RemoteException {
        try {
            ref.invoke(this, $method_setRepository_196, new Object[] {repository}, -590793409437549854L);
        } catch (RuntimeException | RemoteException rethrow) {
            throw rethrow;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setSoftwareComponentAttributes(SoftwareComponentAttributes attributes)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setSoftwareComponentAttributes_197, new Object[] {attributes}, -1439640722200540485L);
        } catch (RuntimeException | RemoteException | ServiceException rethrow) {
            throw rethrow;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setSoftwareGroups(List softwareGroups)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setSoftwareGroups_198, new Object[] {softwareGroups}, 8580603311949959556L);
        } catch (RuntimeException | RemoteException | ServiceException rethrow) {
            throw rethrow;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setSoftwareTrees(List trees)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setSoftwareTrees_199, new Object[] {trees}, 5419735940334321692L);
        } catch (RuntimeException | RemoteException | ServiceException rethrow) {
            throw rethrow;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setSoftwareVersion(String softwareVersion)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setSoftwareVersion_200, new Object[] {softwareVersion}, -2724920034447344507L);
        } catch (RuntimeException | RemoteException | ServiceException rethrow) {
            throw rethrow;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setSpecVendor(String specVendor)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setSpecVendor_201, new Object[] {specVendor}, 4598953579820331515L);
        } catch (RuntimeException | RemoteException | ServiceException rethrow) {
            throw rethrow;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setSpecVersion(String specVersion)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setSpecVersion_202, new Object[] {specVersion}, 2527072118540657337L);
        } catch (RuntimeException | RemoteException | ServiceException rethrow) {
            throw rethrow;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setTcpPort(int port)
            throws ServiceException, RemoteException {
        try {
            // Any int, including zero, negatives and values above the TCP port range, is forwarded
            // without a check.
            ref.invoke(this, $method_setTcpPort_203, new Object[] {Integer.valueOf(port)}, 5098080845297973960L);
        } catch (RuntimeException | RemoteException | ServiceException rethrow) {
            throw rethrow;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The prototype is sent as an ordinary argument. Passing null is not rejected here.
     */
    public void setUsingPrototype(MetadataInterface prototype)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setUsingPrototype_204, new Object[] {prototype}, -8365965686737243589L);
        } catch (RuntimeException | RemoteException | ServiceException rethrow) {
            throw rethrow;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setVendor(String vendor)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setVendor_205, new Object[] {vendor}, -4488352857792215201L);
        } catch (RuntimeException | RemoteException | ServiceException rethrow) {
            throw rethrow;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setVendorIdentifier(String vendorIdentifier)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_setVendorIdentifier_206, new Object[] {vendorIdentifier}, -4670410304580908188L);
        } catch (RuntimeException | RemoteException | ServiceException rethrow) {
            throw rethrow;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public MetadataInterface startTransaction()
            throws ServiceException, RemoteException {
        try {
            // A null parameter array is how a call with no arguments is made. The later
            // no-argument calls follow the same rule.
            Object result = ref.invoke(this, $method_startTransaction_207, null, -689457942801763159L);
            // The cast sits inside the try, so a reply of another type surfaces as
            // ClassCastException through the RuntimeException catch. A null reply is returned as
            // null.
            return (MetadataInterface) result;
        } catch (RuntimeException | RemoteException | ServiceException rethrow) {
            throw rethrow;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares no ServiceException, so only unchecked and remote exceptions pass through as they
     * are.
     */
    public byte[] toByteArray()
            throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_toByteArray_208, null, 8118768722891900725L);
            // Same cast rule as startTransaction: a reply that is not a byte array leaves as
            // ClassCastException, and null is returned unchanged.
            return (byte[]) result;
        } catch (RuntimeException | RemoteException rethrow) {
            throw rethrow;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares no ServiceException either. Any checked exception the server reports arrives
     * wrapped in UnexpectedException.
     */
    public void transactionEvent(MetadataInterface metadata)
            throws RemoteException {
        try {
            ref.invoke(this, $method_transactionEvent_209, new Object[] {metadata}, 8887735454357848532L);
        } catch (RuntimeException | RemoteException rethrow) {
            throw rethrow;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No arguments, so the parameter array is null, as for update and version below.
     */
    public void uncheckout()
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_uncheckout_210, null, -5716341387863267811L);
        } catch (RuntimeException | RemoteException | ServiceException rethrow) {
            throw rethrow;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void update()
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_update_211, null, 1280084423979775606L);
        } catch (RuntimeException | RemoteException | ServiceException rethrow) {
            throw rethrow;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The bag is forwarded without inspection, and a null bag reaches the server unchanged.
     */
    public void updateFromBag(PropertyBagInterface bag)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_updateFromBag_212, new Object[] {bag}, 662849026219986492L);
        } catch (RuntimeException | RemoteException | ServiceException rethrow) {
            throw rethrow;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void version()
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_version_213, null, 8832550225779068552L);
        } catch (RuntimeException | RemoteException | ServiceException rethrow) {
            throw rethrow;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
}
