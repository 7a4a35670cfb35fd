/*
 * Forwards every call made on the person, folder, public-object and metadata interfaces to a
 * remote object over Java RMI, so the caller works with this local proxy as if it were the object
 * itself. Each method packs its arguments, in declaration order, into an Object array, or passes
 * null when there are none. It hands that array, a reflected Method from one of the static fields
 * and a fixed long to the RemoteRef held in the ref field inherited from RemoteStub, and that
 * reference performs the call. The static Method fields are shared by all instances, while ref is
 * per instance. Every method handles exceptions the same way: unchecked and declared exceptions
 * pass through, and any other checked exception is wrapped in UnexpectedException.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.InternalLoginUserInfo;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.Responsibility;
import com.ralnoro.services.security.PermissionInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.Date;
import java.util.List;
import java.util.Map;

public final class DavPerson_Stub extends RemoteStub implements PersonInterface, FolderInterface, PublicObjectInterface,
        MetadataInterface, Remote {
    /**
     * Each static field holds the reflected Method that exactly one stub method below passes to
     * ref.invoke; because they are static, all stub instances share them, and pairing a method
     * with another method's field would route the call to the wrong remote operation.
     */
    private static Method $method_removeResponsiblePartyByIdentity_179;
    private static Method $method_removeSubfolder_180;
    private static Method $method_removeUsedByPrototype_181;
    private static Method $method_rollback_182;
    private static Method $method_setAttribute_183;
    private static Method $method_setAttributes_184;
    private static Method $method_setContentCreateDate_185;
    private static Method $method_setContentModifyDate_186;
    private static Method $method_setDeleted_187;
    private static Method $method_setDescription_188;
    private static Method $method_setDisplayName_189;
    private static Method $method_setDocuments_190;
    private static Method $method_setExtensions_191;
    private static Method $method_setFolderType_192;
    private static Method $method_setGUID_193;
    private static Method $method_setGroups_194;
    private static Method $method_setInternalAccountOptions_195;
    private static Method $method_setInternalAccountPassword_196;
    private static Method $method_setKeywords_197;
    private static Method $method_setName_198;
    private static Method $method_setNoteTextStores_199;
    private static Method $method_setObjectProperties_200;
    private static Method $method_setPermission_201;
    private static Method $method_setPrimaryPropertyGroup_202;
    private static Method $method_setPrompt_203;
    private static Method $method_setPrompts_204;
    private static Method $method_setRemarksList_205;
    private static Method $method_setRepository_206;
    private static Method $method_setTitle_207;
    private static Method $method_setUsingPrototype_208;
    private static Method $method_startTransaction_209;
    private static Method $method_toByteArray_210;
    private static Method $method_transactionEvent_211;
    private static Method $method_uncheckout_212;
    private static Method $method_update_213;
    private static Method $method_updateFromBag_214;
    private static Method $method_version_215;
    /**
     * Sends the single Responsibility argument as a one-element array, since RemoteRef.invoke
     * takes every parameter list as Object[].
     */
    public void removeResponsiblePartyByIdentity(Responsibility $param_Responsibility_1)
        throws ServiceException, RemoteException
    {
        try {
            // The long passed last is the method hash argument of RemoteRef.invoke; it belongs
            // with $method_removeResponsiblePartyByIdentity_179, so the field and the hash must
            // always change together.
            ref.invoke(this, $method_removeResponsiblePartyByIdentity_179, new Object[] {$param_Responsibility_1}, 4625341036829783751L);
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
     * Same single-argument pattern with a String; a null name is put into the array as null, and
     * the stub itself does no checking of the value.
     */
    public void removeSubfolder(String $param_String_1)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_removeSubfolder_180, new Object[] {$param_String_1}, -740700155480035133L);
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
     * The MetadataInterface argument is marshalled by RMI like any other parameter; this stub does
     * not inspect or convert it before the call.
     */
    public void removeUsedByPrototype(MetadataInterface $param_MetadataInterface_1)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_removeUsedByPrototype_181, new Object[] {$param_MetadataInterface_1}, -4720865520760467769L);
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
     * Takes no parameters, so null rather than an empty array is passed as the argument list; the
     * catch clauses are the same as for the methods that take arguments.
     */
    public void rollback()
        throws ServiceException, RemoteException
    {
        try {
            // Only the Method field and the hash differ from the other no-argument calls such as
            // update, uncheckout and version.
            ref.invoke(this, $method_rollback_182, null, -2202008398766919932L);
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
     * Both Strings go into the array in declaration order, and the remote side reads them by
     * position, so swapping the two elements here would swap the values the server sees.
     */
    public void setAttribute(String $param_String_1,
                             String $param_String_2)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_setAttribute_183, new Object[] {$param_String_1, $param_String_2}, -2458388572954640062L);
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
     * The raw Map is sent as one argument; its keys and values must be serializable or exported
     * remote objects, or marshalling fails with a RemoteException subclass before the call is
     * made.
     */
    public void setAttributes(Map $param_Map_1)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_setAttributes_184, new Object[] {$param_Map_1}, 8200640145628384533L);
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
     * The Date is marshalled as the only element of the argument array; a null Date is sent as
     * null.
     */
    public void setContentCreateDate(Date $param_Date_1)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_setContentCreateDate_185, new Object[] {$param_Date_1}, -3026614709938785542L);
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
     * Mirrors setContentCreateDate, differing only in its Method field and hash, so a change to
     * one of the two usually applies to the other.
     */
    public void setContentModifyDate(Date $param_Date_1)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_setContentModifyDate_186, new Object[] {$param_Date_1}, -5147168707197780719L);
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
     * Declares only RemoteException, so there is no ServiceException clause; any checked exception
     * other than a RemoteException that reaches this call is wrapped in UnexpectedException.
     */
    public void setDeleted()
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setDeleted_187, null, -5004225688189518098L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Also declares only RemoteException, so this method has just three catch clauses, unlike
     * setDisplayName and setTitle, which also let ServiceException through.
     */
    public void setDescription(String $param_String_1)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setDescription_188, new Object[] {$param_String_1}, 1187524813690193809L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares ServiceException as well, so it keeps the four-clause catch chain used by most
     * methods here.
     */
    public void setDisplayName(String $param_String_1)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_setDisplayName_189, new Object[] {$param_String_1}, 9070983895126711500L);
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
     * The whole List is sent in one call as a single argument, so every element must be
     * marshallable; an empty list is sent as an empty list.
     */
    public void setDocuments(List $param_List_1)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_setDocuments_190, new Object[] {$param_List_1}, 4887713659993296414L);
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
     * Same one-List pattern as setDocuments; only the Method field and hash select a different
     * remote operation.
     */
    public void setExtensions(List $param_List_1)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_setExtensions_191, new Object[] {$param_List_1}, -8569115626697169622L);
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
     * One String argument with ServiceException declared, so it follows the same path as
     * setDisplayName.
     */
    public void setFolderType(String $param_String_1)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_setFolderType_192, new Object[] {$param_String_1}, -7787676360753664499L);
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
     * IllegalStateException in the throws clause is unchecked, so it needs no clause of its own:
     * the RuntimeException clause rethrows it unchanged.
     */
    public void setGUID(String $param_String_1)
        throws IllegalStateException, RemoteException
    {
        try {
            ref.invoke(this, $method_setGUID_193, new Object[] {$param_String_1}, -8022097097633271269L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the List of groups as one argument; a failure to marshal any element surfaces as a
     * RemoteException.
     */
    public void setGroups(List $param_List_1)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_setGroups_194, new Object[] {$param_List_1}, -9212897321217132214L);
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
     * Passes the InternalLoginUserInfo object as the only element of the argument array, so it too
     * must be marshallable.
     */
    public void setInternalAccountOptions(InternalLoginUserInfo $param_InternalLoginUserInfo_1)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_setInternalAccountOptions_195, new Object[] {$param_InternalLoginUserInfo_1}, -436145717058970690L);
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
     * The String is placed in the argument array like any other value; this stub does nothing else
     * with it before the call.
     */
    public void setInternalAccountPassword(String $param_String_1)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_setInternalAccountPassword_196, new Object[] {$param_String_1}, 803932605528854967L);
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
     * Another one-List call; the ordering and content of the list are passed on as given.
     */
    public void setKeywords(List $param_List_1)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_setKeywords_197, new Object[] {$param_List_1}, -1309350114524522354L);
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
     * Declares only RemoteException, like setDescription and setDeleted, so a ServiceException
     * reaching this call would be wrapped rather than rethrown.
     */
    public void setName(String $param_String_1)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_setName_198, new Object[] {$param_String_1}, 1344297395548290975L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the List in one call, following the same pattern as setKeywords.
     */
    public void setNoteTextStores(List $param_List_1)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_setNoteTextStores_199, new Object[] {$param_List_1}, 8599850527674908811L);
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
     * Same single-List forwarding; the catch chain lets ServiceException through because this
     * method declares it.
     */
    public void setObjectProperties(List $param_List_1)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_setObjectProperties_200, new Object[] {$param_List_1}, 1537039905971296981L);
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
     * Two arguments, identity first and permission second; their order in the array must match the
     * parameter order of the remote method.
     */
    public void setPermission(IdentityInterface $param_IdentityInterface_1,
                              PermissionInterface $param_PermissionInterface_2)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_setPermission_201, new Object[] {$param_IdentityInterface_1, $param_PermissionInterface_2}, 3407969378909405818L);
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
     * Forwards one PropertyGroupInterface argument and returns nothing, so a successful call is
     * marked only by the absence of an exception.
     */
    public void setPrimaryPropertyGroup(PropertyGroupInterface $param_PropertyGroupInterface_1)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_setPrimaryPropertyGroup_202, new Object[] {$param_PropertyGroupInterface_1}, 6416565585152718577L);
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
     * Forwards a single prompt object, whereas setPrompts below sends a List in one call.
     */
    public void setPrompt(BaseOMRPromptInterface $param_BaseOMRPromptInterface_1)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_setPrompt_203, new Object[] {$param_BaseOMRPromptInterface_1}, -3546965409003434592L);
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
     * The List is one element of the argument array, not spread across it, so the remote method
     * receives exactly one parameter.
     */
    public void setPrompts(List $param_List_1)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_setPrompts_204, new Object[] {$param_List_1}, -2684518266735598211L);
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
     * Same single-List forwarding as setPrompts.
     */
    public void setRemarksList(List $param_List_1)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_setRemarksList_205, new Object[] {$param_List_1}, 3751382643998809091L);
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
     * Like setGUID, it declares the unchecked IllegalStateException, which reaches the caller
     * through the RuntimeException clause.
     */
    public void setRepository(RepositoryInterface $param_RepositoryInterface_1)
        throws IllegalStateException, RemoteException
    {
        try {
            ref.invoke(this, $method_setRepository_206, new Object[] {$param_RepositoryInterface_1}, -590793409437549854L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One String argument and ServiceException declared, the same shape as setDisplayName.
     */
    public void setTitle(String $param_String_1)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_setTitle_207, new Object[] {$param_String_1}, 7689428854650362573L);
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
     * Forwards a MetadataInterface argument, the same shape as removeUsedByPrototype but with a
     * different Method field and hash.
     */
    public void setUsingPrototype(MetadataInterface $param_MetadataInterface_1)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_setUsingPrototype_208, new Object[] {$param_MetadataInterface_1}, -8365965686737243589L);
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
     * The only method here besides toByteArray that returns a value; it reads the result of
     * ref.invoke and casts it.
     */
    public MetadataInterface startTransaction()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_startTransaction_209, null, -689457942801763159L);
            // The cast sits inside the try, so if the result is not a MetadataInterface the
            // ClassCastException is caught by the RuntimeException clause and rethrown unchanged;
            // a null result is returned as null.
            return ((MetadataInterface) $result);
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
     * Declares only RemoteException and returns whatever array the remote side produced.
     */
    public byte[] toByteArray()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_toByteArray_210, null, 8118768722891900725L);
            // Casting null always succeeds, so a null result reaches the caller as null rather
            // than as an empty array.
            return ((byte[]) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException, so any checked exception other than a RemoteException from
     * this call is wrapped in UnexpectedException.
     */
    public void transactionEvent(MetadataInterface $param_MetadataInterface_1)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_transactionEvent_211, new Object[] {$param_MetadataInterface_1}, 8887735454357848532L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A no-argument call like rollback, passing null as the argument list.
     */
    public void uncheckout()
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_uncheckout_212, null, -5716341387863267811L);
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
     * No arguments and no result, so the caller learns of success only from the call returning
     * without an exception.
     */
    public void update()
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_update_213, null, 1280084423979775606L);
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
     * Sends the PropertyBagInterface as the single argument; the stub itself does no reading of
     * the bag.
     */
    public void updateFromBag(PropertyBagInterface $param_PropertyBagInterface_1)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_updateFromBag_214, new Object[] {$param_PropertyBagInterface_1}, 662849026219986492L);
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
     * The last no-argument forwarder; it uses the same four-clause catch chain as update and
     * uncheckout.
     */
    public void version()
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_version_215, null, 8832550225779068552L);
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
