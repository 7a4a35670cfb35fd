package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.security.PermissionInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.List;

/**
 * Generated RMI client stub for the LDAP server metadata object. Each method
 * forwards its call to the server through the inherited remote reference.
 */
public final class LdapServer_Stub
    extends RemoteStub
    implements ServerInterface, FolderInterface, PublicObjectInterface, MetadataInterface, Remote
{
    /**
     * Sends the new description to the server object. Nothing is changed locally. With no
     * ServiceException declared, a checked server error arrives wrapped in UnexpectedException.
     */
    public void setDescription(String param_String_1)
        throws java.rmi.RemoteException
    {
        try {
            // The long literal is the method hash that identifies this operation to the server. It
            // must stay matched to the server's skeleton, or the call is rejected or dispatched
            // wrongly.
            ref.invoke(this, $method_setDescription_209, new Object[] {param_String_1},
                       1187524813690193809L);
        } catch (RuntimeException e) {
            // RuntimeExceptions are rethrown unchanged so server-side unchecked errors reach the
            // caller as they were thrown. This clause must stay before the catch of Exception.
            throw e;
        } catch (java.rmi.RemoteException e) {
            // RemoteException is declared by the method, so it passes through unwrapped and the
            // caller sees the original transport or server failure.
            throw e;
        } catch (Exception e) {
            // ref.invoke is declared to throw Exception. Any checked type the method does not
            // declare is wrapped here, so the method keeps its throws clause.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the list to the server as the single argument. No copy or check is made here, so an
     * empty or null list is passed as given.
     */
    public void setDocuments(List param_List_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setDocuments_210, new Object[] {param_List_1},
                       4887713659993296414L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setExtensions(List param_List_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setExtensions_211, new Object[] {param_List_1},
                       -8569115626697169622L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setFolderType(String param_String_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setFolderType_212, new Object[] {param_String_1},
                       -7787676360753664499L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * IllegalStateException is unchecked, so the RuntimeException clause already rethrows it. Only
     * RemoteException and undeclared checked types need the other clauses.
     */
    public void setGUID(String param_String_1)
        throws IllegalStateException, java.rmi.RemoteException
    {
        try {
            // The GUID string is sent without validation. Any rejection of its value comes back
            // from the server.
            ref.invoke(this, $method_setGUID_213, new Object[] {param_String_1},
                       -8022097097633271269L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setGroups(List param_List_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setGroups_214, new Object[] {param_List_1},
                       -9212897321217132214L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setHost(String param_String_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setHost_215, new Object[] {param_String_1},
                       1781876760433506767L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setInstallationLocation(String param_String_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setInstallationLocation_216, new Object[] {param_String_1},
                       -1901562840629854559L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setIsLicensed(boolean param_boolean_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            // Primitive arguments must be boxed because invoke takes an Object array. The hash
            // identifies the boolean signature on the server side.
            ref.invoke(this, $method_setIsLicensed_217, new Object[] {new Boolean(param_boolean_1)},
                       -1501071406357699610L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setKeywords(List param_List_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setKeywords_218, new Object[] {param_List_1},
                       -1309350114524522354L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setMachine(String param_String_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setMachine_219, new Object[] {param_String_1},
                       -4921422223324776489L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setMajor(int param_int_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            // The int is boxed to an Integer for transport. The server receives the same value,
            // for example 9 stays 9.
            ref.invoke(this, $method_setMajor_220, new Object[] {new Integer(param_int_1)},
                       4816833316495380879L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setMinor(int param_int_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setMinor_221, new Object[] {new Integer(param_int_1)},
                       -3386170880881113365L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setName(String param_String_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setName_222, new Object[] {param_String_1},
                       1344297395548290975L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setObjectProperties(List param_List_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setObjectProperties_223, new Object[] {param_List_1},
                       1537039905971296981L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setPermission(IdentityInterface param_IdentityInterface_1,
        PermissionInterface param_PermissionInterface_2)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            // Both arguments travel in one array, in the declared parameter order. Swapping them
            // would break the call against the server's signature.
            ref.invoke(this, $method_setPermission_224,
                       new Object[] {param_IdentityInterface_1, param_PermissionInterface_2},
                       3407969378909405818L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setPlatform(String param_String_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setPlatform_225, new Object[] {param_String_1},
                       -3952458278750586447L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The property group is sent without a null check. A null therefore reaches the server as the
     * argument.
     */
    public void setPrimaryPropertyGroup(PropertyGroupInterface param_PropertyGroupInterface_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setPrimaryPropertyGroup_226, new Object[] {param_PropertyGroupInterface_1},
                       6416565585152718577L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setProductIdentifier(String param_String_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setProductIdentifier_227, new Object[] {param_String_1},
                       3047783868450726596L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setProductName(String param_String_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setProductName_228, new Object[] {param_String_1},
                       4088912834509118011L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The prompt object is forwarded as given. Any failure to transfer it surfaces as a
     * RemoteException.
     */
    public void setPrompt(BaseOMRPromptInterface param_BaseOMRPromptInterface_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setPrompt_229, new Object[] {param_BaseOMRPromptInterface_1},
                       -3546965409003434592L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setPrompts(List param_List_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setPrompts_230, new Object[] {param_List_1},
                       -2684518266735598211L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setPropertyGroups(List param_List_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setPropertyGroups_231, new Object[] {param_List_1},
                       -8503351223730023617L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setRemarksList(List param_List_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setRemarksList_232, new Object[] {param_List_1},
                       3751382643998809091L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Like setGUID, this declares only the unchecked IllegalStateException. Any checked server
     * failure is wrapped in UnexpectedException.
     */
    public void setRepository(RepositoryInterface param_RepositoryInterface_1)
        throws IllegalStateException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setRepository_233, new Object[] {param_RepositoryInterface_1},
                       -590793409437549854L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The attributes object is sent as the single argument, so its type must be transferable by
     * RMI for the call to succeed.
     */
    public void setSoftwareComponentAttributes(SoftwareComponentAttributes param_SoftwareComponentAttributes_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSoftwareComponentAttributes_234,
                       new Object[] {param_SoftwareComponentAttributes_1}, -1439640722200540485L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setSoftwareGroups(List param_List_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSoftwareGroups_235, new Object[] {param_List_1},
                       8580603311949959556L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setSoftwareTrees(List param_List_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSoftwareTrees_236, new Object[] {param_List_1},
                       5419735940334321692L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setSoftwareVersion(String param_String_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSoftwareVersion_237, new Object[] {param_String_1},
                       -2724920034447344507L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setSpecVendor(String param_String_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSpecVendor_238, new Object[] {param_String_1},
                       4598953579820331515L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setSpecVersion(String param_String_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setSpecVersion_239, new Object[] {param_String_1},
                       2527072118540657337L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setTcpPort(int param_int_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            // The port number is boxed and sent as is, with no range check in the stub. For
            // example, 0 or 70000 reaches the server unchanged.
            ref.invoke(this, $method_setTcpPort_240, new Object[] {new Integer(param_int_1)},
                       5098080845297973960L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The prototype object is passed through as the argument. How it is transferred, by stub or by
     * copy, depends on its own remote status.
     */
    public void setUsingPrototype(MetadataInterface param_MetadataInterface_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setUsingPrototype_241, new Object[] {param_MetadataInterface_1},
                       -8365965686737243589L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setVendor(String param_String_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setVendor_242, new Object[] {param_String_1},
                       -4488352857792215201L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setVendorIdentifier(String param_String_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setVendorIdentifier_243, new Object[] {param_String_1},
                       -4670410304580908188L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No arguments are passed, so invoke gets null rather than an empty array. The result is cast
     * to MetadataInterface, and a wrong type from the server throws ClassCastException to the
     * caller.
     */
    public MetadataInterface startTransaction()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            // The return value is the object the server sends back for the new transaction.
            // Whether it is a further stub or a serialized copy depends on the server.
            Object $result = ref.invoke(this, $method_startTransaction_244, null, -689457942801763159L);
            return (MetadataInterface)$result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The byte array comes back from the server as the call's result. The cast fails with
     * ClassCastException if the server returns another type.
     */
    public byte[] toByteArray()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_toByteArray_245, null, 8118768722891900725L);
            return (byte[])$result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards the given object as the event argument. This method declares only RemoteException,
     * so server ServiceExceptions arrive wrapped.
     */
    public void transactionEvent(MetadataInterface param_MetadataInterface_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_transactionEvent_246, new Object[] {param_MetadataInterface_1},
                       8887735454357848532L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No arguments are sent, so a null argument array is passed to invoke. Server-side state
     * changes happen only on the remote object.
     */
    public void uncheckout()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_uncheckout_247, null, -5716341387863267811L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No arguments are sent. Any ServiceException raised by the server is passed through to the
     * caller unchanged.
     */
    public void update()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_update_248, null, 1280084423979775606L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The bag is passed as the sole argument and is not read locally, so the values applied are
     * whatever arrives at the server.
     */
    public void updateFromBag(PropertyBagInterface param_PropertyBagInterface_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_updateFromBag_249, new Object[] {param_PropertyBagInterface_1},
                       662849026219986492L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No arguments are sent, and the method returns nothing. Only exceptions show how the server
     * call ended.
     */
    public void version()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_version_250, null, 8832550225779068552L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Each Method handle names one remote operation for ref.invoke. The stubs use these fields and
     * never assign them, so they must be set before any call. A null handle would reach invoke
     * unchecked.
     */
    private static Method $method_setDescription_209;
    private static Method $method_setDocuments_210;
    private static Method $method_setExtensions_211;
    private static Method $method_setFolderType_212;
    private static Method $method_setGUID_213;
    private static Method $method_setGroups_214;
    private static Method $method_setHost_215;
    private static Method $method_setInstallationLocation_216;
    private static Method $method_setIsLicensed_217;
    private static Method $method_setKeywords_218;
    private static Method $method_setMachine_219;
    private static Method $method_setMajor_220;
    private static Method $method_setMinor_221;
    private static Method $method_setName_222;
    private static Method $method_setObjectProperties_223;
    private static Method $method_setPermission_224;
    private static Method $method_setPlatform_225;
    private static Method $method_setPrimaryPropertyGroup_226;
    private static Method $method_setProductIdentifier_227;
    private static Method $method_setProductName_228;
    private static Method $method_setPrompt_229;
    private static Method $method_setPrompts_230;
    private static Method $method_setPropertyGroups_231;
    private static Method $method_setRemarksList_232;
    private static Method $method_setRepository_233;
    private static Method $method_setSoftwareComponentAttributes_234;
    private static Method $method_setSoftwareGroups_235;
    private static Method $method_setSoftwareTrees_236;
    private static Method $method_setSoftwareVersion_237;
    private static Method $method_setSpecVendor_238;
    private static Method $method_setSpecVersion_239;
    private static Method $method_setTcpPort_240;
    private static Method $method_setUsingPrototype_241;
    private static Method $method_setVendor_242;
    private static Method $method_setVendorIdentifier_243;
    private static Method $method_startTransaction_244;
    private static Method $method_toByteArray_245;
    private static Method $method_transactionEvent_246;
    private static Method $method_uncheckout_247;
    private static Method $method_update_248;
    private static Method $method_updateFromBag_249;
    private static Method $method_version_250;
}
