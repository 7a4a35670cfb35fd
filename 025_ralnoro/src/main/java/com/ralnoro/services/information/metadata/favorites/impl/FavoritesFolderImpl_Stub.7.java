package com.ralnoro.services.information.metadata.favorites.impl;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.EmbeddedObjectInterface;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PropertyGroupInterface;
import com.ralnoro.services.information.metadata.PropertyInterface;
import com.ralnoro.services.information.metadata.PropertySetInterface;
import com.ralnoro.services.information.metadata.favorites.FavoritesContainer;
import com.ralnoro.services.information.metadata.favorites.FavoritesFolder;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.Responsibility;
import com.ralnoro.services.security.PermissionInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.List;
import java.util.Map;

/**
 * Remote stub that forwards the folder's operations to the server.
 */
public final class FavoritesFolderImpl_Stub
     extends RemoteStub
     implements FavoritesFolder, EmbeddedObjectInterface, FavoritesContainer, PublicObjectInterface, MetadataInterface, Remote
{
    /**
     * Static reflective handles, one per remote method. Each is passed to RemoteRef.invoke
     * together with the hash for the same method, so a handle and its hash must always refer to
     * the same signature.
     */
    private static Method $method_removeObjectProperty_135;
    private static Method $method_removePermissions_136;
    private static Method $method_removePrompt_137;
    private static Method $method_removePropertySet_138;
    private static Method $method_removeResponsibleParty_139;
    private static Method $method_removeUsedByPrototype_140;
    private static Method $method_rollback_141;
    private static Method $method_setAttribute_142;
    private static Method $method_setAttributes_143;
    private static Method $method_setDeleted_144;
    private static Method $method_setDescription_145;
    private static Method $method_setDocuments_146;
    private static Method $method_setExtensions_147;
    private static Method $method_setGUID_148;
    private static Method $method_setGroups_149;
    private static Method $method_setKeywords_150;
    private static Method $method_setMaxCapacity_151;
    private static Method $method_setName_152;
    private static Method $method_setNoteTextStores_153;
    private static Method $method_setObjectProperties_154;
    private static Method $method_setPermission_155;
    private static Method $method_setPrimaryPropertyGroup_156;
    private static Method $method_setPrompt_157;
    private static Method $method_setPrompts_158;
    private static Method $method_setRemarksList_159;
    private static Method $method_setRepository_160;
    private static Method $method_setUsingPrototype_161;
    private static Method $method_startTransaction_162;
    private static Method $method_toByteArray_163;
    private static Method $method_transactionEvent_164;
    private static Method $method_uncheckout_165;
    private static Method $method_update_166;
    private static Method $method_updateFromBag_167;
    private static Method $method_version_168;


    /**
     * Sends the property to the server's removeObjectProperty and waits for it to finish. Failures
     * come back through the catch clauses below.
     */
    public void removeObjectProperty(PropertyInterface paramPropertyInterface)
            throws ServiceException, RemoteException
    {
        try
        {
            RemoteRef remoteRef = this.ref;
            Method method = $method_removeObjectProperty_135;
            Object[] params = new Object[1];
            params[0] = paramPropertyInterface;
            // The long is the hash that identifies this remote method on the server. It must equal
            // the hash the server computes for the same signature, or the call is rejected. Any
            // change to this method's name or parameter types needs a matching new hash.
            remoteRef.invoke(this, method, params, 8562020026125038827L);

            return;
        }
        catch (RuntimeException $_re)
        {
            throw $_re;
        }
        catch (RemoteException $_re)
        {
            throw $_re;
        }
        catch (ServiceException $_se)
        {
            throw $_se;
        }
        catch (Exception $_em)
        {
            throw new UnexpectedException("undeclared checked exception", $_em);
        }
    }

    /**
     * Both lists travel in parameter order, so swapping them changes which list the server
     * receives as which argument.
     */
    public void removePermissions(List paramList1, List paramList2)
            throws ServiceException, RemoteException
    {
        try
        {
            RemoteRef remoteRef = this.ref;
            Method method = $method_removePermissions_136;
            Object[] params = new Object[2];
            // The array index must match the parameter's position in the remote signature.
            params[0] = paramList1;
            params[1] = paramList2;
            remoteRef.invoke(this, method, params, -1430451686368349931L);

            return;
        }
        catch (RuntimeException $_re)
        {
            throw $_re;
        }
        catch (RemoteException $_re)
        {
            throw $_re;
        }
        catch (ServiceException $_se)
        {
            throw $_se;
        }
        catch (Exception $_em)
        {
            throw new UnexpectedException("undeclared checked exception", $_em);
        }
    }

    public void removePrompt(BaseOMRPromptInterface paramBaseOMRPromptInterface)
            throws ServiceException, RemoteException
    {
        try
        {
            RemoteRef remoteRef = this.ref;
            Method method = $method_removePrompt_137;
            Object[] params = new Object[1];
            params[0] = paramBaseOMRPromptInterface;
            remoteRef.invoke(this, method, params, 4878571439251676625L);

            return;
        }
        catch (RuntimeException $_re)
        {
            throw $_re;
        }
        catch (RemoteException $_re)
        {
            throw $_re;
        }
        catch (ServiceException $_se)
        {
            throw $_se;
        }
        catch (Exception $_em)
        {
            throw new UnexpectedException("undeclared checked exception", $_em);
        }
    }

    public void removePropertySet(PropertySetInterface paramPropertySetInterface)
            throws ServiceException, RemoteException
    {
        try
        {
            RemoteRef remoteRef = this.ref;
            Method method = $method_removePropertySet_138;
            Object[] params = new Object[1];
            params[0] = paramPropertySetInterface;
            remoteRef.invoke(this, method, params, -1762761268643204279L);

            return;
        }
        catch (RuntimeException $_re)
        {
            throw $_re;
        }
        catch (RemoteException $_re)
        {
            throw $_re;
        }
        catch (ServiceException $_se)
        {
            throw $_se;
        }
        catch (Exception $_em)
        {
            throw new UnexpectedException("undeclared checked exception", $_em);
        }
    }

    public void removeResponsibleParty(Responsibility paramResponsibility)
            throws ServiceException, RemoteException
    {
        try
        {
            RemoteRef remoteRef = this.ref;
            Method method = $method_removeResponsibleParty_139;
            Object[] params = new Object[1];
            params[0] = paramResponsibility;
            remoteRef.invoke(this, method, params, 4830765569045425021L);

            return;
        }
        catch (RuntimeException $_re)
        {
            throw $_re;
        }
        catch (RemoteException $_re)
        {
            throw $_re;
        }
        catch (ServiceException $_se)
        {
            throw $_se;
        }
        catch (Exception $_em)
        {
            throw new UnexpectedException("undeclared checked exception", $_em);
        }
    }

    public void removeUsedByPrototype(MetadataInterface paramMetadataInterface)
            throws ServiceException, RemoteException
    {
        try
        {
            RemoteRef remoteRef = this.ref;
            Method method = $method_removeUsedByPrototype_140;
            Object[] params = new Object[1];
            params[0] = paramMetadataInterface;
            remoteRef.invoke(this, method, params, -4720865520760467769L);

            return;
        }
        catch (RuntimeException $_re)
        {
            throw $_re;
        }
        catch (RemoteException $_re)
        {
            throw $_re;
        }
        catch (ServiceException $_se)
        {
            throw $_se;
        }
        catch (Exception $_em)
        {
            throw new UnexpectedException("undeclared checked exception", $_em);
        }
    }

    /**
     * Runs rollback on the server-side object. This stub holds no state of its own, so nothing is
     * reset locally.
     */
    public void rollback()
            throws ServiceException, RemoteException
    {
        try
        {
            RemoteRef remoteRef = this.ref;
            Method method = $method_rollback_141;
            // A method with no arguments passes null instead of an empty array. RemoteRef.invoke
            // accepts either, and it is not what the hash is computed from.
            Object[] params = null;
            remoteRef.invoke(this, method, params, -2202008398766919932L);

            return;
        }
        catch (RuntimeException $_re)
        {
            throw $_re;
        }
        catch (RemoteException $_re)
        {
            throw $_re;
        }
        catch (ServiceException $_se)
        {
            throw $_se;
        }
        catch (Exception $_em)
        {
            throw new UnexpectedException("undeclared checked exception", $_em);
        }
    }

    /**
     * The two strings are sent in order, first then second, matching the server signature.
     */
    public void setAttribute(String paramString1, String paramString2)
            throws ServiceException, RemoteException
    {
        try
        {
            RemoteRef remoteRef = this.ref;
            Method method = $method_setAttribute_142;
            Object[] params = new Object[2];
            params[0] = paramString1;
            params[1] = paramString2;
            remoteRef.invoke(this, method, params, -2458388572954640062L);

            return;
        }
        catch (RuntimeException $_re)
        {
            throw $_re;
        }
        catch (RemoteException $_re)
        {
            throw $_re;
        }
        catch (ServiceException $_se)
        {
            throw $_se;
        }
        catch (Exception $_em)
        {
            throw new UnexpectedException("undeclared checked exception", $_em);
        }
    }

    /**
     * The map is serialized and sent as a whole. Entries changed after this call returns do not
     * reach the server.
     */
    public void setAttributes(Map paramMap)
            throws ServiceException, RemoteException
    {
        try
        {
            RemoteRef remoteRef = this.ref;
            Method method = $method_setAttributes_143;
            Object[] params = new Object[1];
            params[0] = paramMap;
            remoteRef.invoke(this, method, params, 8200640145628384533L);

            return;
        }
        catch (RuntimeException $_re)
        {
            throw $_re;
        }
        catch (RemoteException $_re)
        {
            throw $_re;
        }
        catch (ServiceException $_se)
        {
            throw $_se;
        }
        catch (Exception $_em)
        {
            throw new UnexpectedException("undeclared checked exception", $_em);
        }
    }

    /**
     * This method declares no ServiceException. If the server throws one, it arrives here as a
     * checked exception and is wrapped in UnexpectedException.
     */
    public void setDeleted()
            throws RemoteException
    {
        try
        {
            RemoteRef remoteRef = this.ref;
            Method method = $method_setDeleted_144;
            Object[] params = null;
            remoteRef.invoke(this, method, params, -5004225688189518098L);

            return;
        }
        catch (RuntimeException $_re)
        {
            throw $_re;
        }
        catch (RemoteException $_re)
        {
            throw $_re;
        }
        catch (Exception $_em)
        {
            throw new UnexpectedException("undeclared checked exception", $_em);
        }
    }

    /**
     * Like setDeleted, this declares only RemoteException. Any ServiceException from the server is
     * wrapped in UnexpectedException by the last catch.
     */
    public void setDescription(String paramString)
            throws RemoteException
    {
        try
        {
            RemoteRef remoteRef = this.ref;
            Method method = $method_setDescription_145;
            Object[] params = new Object[1];
            params[0] = paramString;
            remoteRef.invoke(this, method, params, 1187524813690193809L);

            return;
        }
        catch (RuntimeException $_re)
        {
            throw $_re;
        }
        catch (RemoteException $_re)
        {
            throw $_re;
        }
        catch (Exception $_em)
        {
            throw new UnexpectedException("undeclared checked exception", $_em);
        }
    }

    public void setDocuments(List paramList)
            throws ServiceException, RemoteException
    {
        try
        {
            RemoteRef remoteRef = this.ref;
            Method method = $method_setDocuments_146;
            Object[] params = new Object[1];
            params[0] = paramList;
            remoteRef.invoke(this, method, params, 4887713659993296414L);

            return;
        }
        catch (RuntimeException $_re)
        {
            throw $_re;
        }
        catch (RemoteException $_re)
        {
            throw $_re;
        }
        catch (ServiceException $_se)
        {
            throw $_se;
        }
        catch (Exception $_em)
        {
            throw new UnexpectedException("undeclared checked exception", $_em);
        }
    }

    public void setExtensions(List paramList)
            throws ServiceException, RemoteException
    {
        try
        {
            RemoteRef remoteRef = this.ref;
            Method method = $method_setExtensions_147;
            Object[] params = new Object[1];
            params[0] = paramList;
            remoteRef.invoke(this, method, params, -8569115626697169622L);

            return;
        }
        catch (RuntimeException $_re)
        {
            throw $_re;
        }
        catch (RemoteException $_re)
        {
            throw $_re;
        }
        catch (ServiceException $_se)
        {
            throw $_se;
        }
        catch (Exception $_em)
        {
            throw new UnexpectedException("undeclared checked exception", $_em);
        }
    }

    /**
     * IllegalStateException is unchecked, so the throws clause does not add it to the catch list.
     * It passes through the RuntimeException clause unchanged.
     */
    public void setGUID(String paramString)
            throws IllegalStateException, RemoteException
    {
        try
        {
            RemoteRef remoteRef = this.ref;
            Method method = $method_setGUID_148;
            Object[] params = new Object[1];
            params[0] = paramString;
            remoteRef.invoke(this, method, params, -8022097097633271269L);

            return;
        }
        catch (RuntimeException $_re)
        {
            throw $_re;
        }
        catch (RemoteException $_re)
        {
            throw $_re;
        }
        catch (Exception $_em)
        {
            throw new UnexpectedException("undeclared checked exception", $_em);
        }
    }

    public void setGroups(List paramList)
            throws ServiceException, RemoteException
    {
        try
        {
            RemoteRef remoteRef = this.ref;
            Method method = $method_setGroups_149;
            Object[] params = new Object[1];
            params[0] = paramList;
            remoteRef.invoke(this, method, params, -9212897321217132214L);

            return;
        }
        catch (RuntimeException $_re)
        {
            throw $_re;
        }
        catch (RemoteException $_re)
        {
            throw $_re;
        }
        catch (ServiceException $_se)
        {
            throw $_se;
        }
        catch (Exception $_em)
        {
            throw new UnexpectedException("undeclared checked exception", $_em);
        }
    }

    public void setKeywords(List paramList)
            throws ServiceException, RemoteException
    {
        try
        {
            RemoteRef remoteRef = this.ref;
            Method method = $method_setKeywords_150;
            Object[] params = new Object[1];
            params[0] = paramList;
            remoteRef.invoke(this, method, params, -1309350114524522354L);

            return;
        }
        catch (RuntimeException $_re)
        {
            throw $_re;
        }
        catch (RemoteException $_re)
        {
            throw $_re;
        }
        catch (ServiceException $_se)
        {
            throw $_se;
        }
        catch (Exception $_em)
        {
            throw new UnexpectedException("undeclared checked exception", $_em);
        }
    }

    /**
     * Carries an int, the only primitive argument in this set of stubs, hence the boxing below.
     */
    public void setMaxCapacity(int paramInt)
            throws ServiceException, RemoteException
    {
        try
        {
            RemoteRef remoteRef = this.ref;
            Method method = $method_setMaxCapacity_151;
            Object[] params = new Object[1];
            // RemoteRef.invoke takes Object parameters, so the primitive int is boxed here. The
            // server unboxes it against the int parameter type that the hash encodes.
            params[0] = new Integer(paramInt);
            remoteRef.invoke(this, method, params, -1607539616317722242L);

            return;
        }
        catch (RuntimeException $_re)
        {
            throw $_re;
        }
        catch (RemoteException $_re)
        {
            throw $_re;
        }
        catch (ServiceException $_se)
        {
            throw $_se;
        }
        catch (Exception $_em)
        {
            throw new UnexpectedException("undeclared checked exception", $_em);
        }
    }

    /**
     * Only RemoteException is declared, so a ServiceException from the server surfaces as
     * UnexpectedException.
     */
    public void setName(String paramString)
            throws RemoteException
    {
        try
        {
            RemoteRef remoteRef = this.ref;
            Method method = $method_setName_152;
            Object[] params = new Object[1];
            params[0] = paramString;
            remoteRef.invoke(this, method, params, 1344297395548290975L);

            return;
        }
        catch (RuntimeException $_re)
        {
            throw $_re;
        }
        catch (RemoteException $_re)
        {
            throw $_re;
        }
        catch (Exception $_em)
        {
            throw new UnexpectedException("undeclared checked exception", $_em);
        }
    }

    public void setNoteTextStores(List paramList)
            throws ServiceException, RemoteException
    {
        try
        {
            RemoteRef remoteRef = this.ref;
            Method method = $method_setNoteTextStores_153;
            Object[] params = new Object[1];
            params[0] = paramList;
            remoteRef.invoke(this, method, params, 8599850527674908811L);

            return;
        }
        catch (RuntimeException $_re)
        {
            throw $_re;
        }
        catch (RemoteException $_re)
        {
            throw $_re;
        }
        catch (ServiceException $_se)
        {
            throw $_se;
        }
        catch (Exception $_em)
        {
            throw new UnexpectedException("undeclared checked exception", $_em);
        }
    }

    public void setObjectProperties(List paramList)
            throws ServiceException, RemoteException
    {
        try
        {
            RemoteRef remoteRef = this.ref;
            Method method = $method_setObjectProperties_154;
            Object[] params = new Object[1];
            params[0] = paramList;
            remoteRef.invoke(this, method, params, 1537039905971296981L);

            return;
        }
        catch (RuntimeException $_re)
        {
            throw $_re;
        }
        catch (RemoteException $_re)
        {
            throw $_re;
        }
        catch (ServiceException $_se)
        {
            throw $_se;
        }
        catch (Exception $_em)
        {
            throw new UnexpectedException("undeclared checked exception", $_em);
        }
    }

    /**
     * The identity and the permission are sent as positions 0 and 1, and the server relies on that
     * order.
     */
    public void setPermission(IdentityInterface paramIdentityInterface, PermissionInterface paramPermissionInterface)
            throws ServiceException, RemoteException
    {
        try
        {
            RemoteRef remoteRef = this.ref;
            Method method = $method_setPermission_155;
            Object[] params = new Object[2];
            params[0] = paramIdentityInterface;
            params[1] = paramPermissionInterface;
            remoteRef.invoke(this, method, params, 3407969378909405818L);

            return;
        }
        catch (RuntimeException $_re)
        {
            throw $_re;
        }
        catch (RemoteException $_re)
        {
            throw $_re;
        }
        catch (ServiceException $_se)
        {
            throw $_se;
        }
        catch (Exception $_em)
        {
            throw new UnexpectedException("undeclared checked exception", $_em);
        }
    }

    public void setPrimaryPropertyGroup(PropertyGroupInterface paramPropertyGroupInterface)
            throws ServiceException, RemoteException
    {
        try
        {
            RemoteRef remoteRef = this.ref;
            Method method = $method_setPrimaryPropertyGroup_156;
            Object[] params = new Object[1];
            params[0] = paramPropertyGroupInterface;
            remoteRef.invoke(this, method, params, 6416565585152718577L);

            return;
        }
        catch (RuntimeException $_re)
        {
            throw $_re;
        }
        catch (RemoteException $_re)
        {
            throw $_re;
        }
        catch (ServiceException $_se)
        {
            throw $_se;
        }
        catch (Exception $_em)
        {
            throw new UnexpectedException("undeclared checked exception", $_em);
        }
    }

    public void setPrompt(BaseOMRPromptInterface paramBaseOMRPromptInterface)
            throws ServiceException, RemoteException
    {
        try
        {
            RemoteRef remoteRef = this.ref;
            Method method = $method_setPrompt_157;
            Object[] params = new Object[1];
            params[0] = paramBaseOMRPromptInterface;
            remoteRef.invoke(this, method, params, -3546965409003434592L);

            return;
        }
        catch (RuntimeException $_re)
        {
            throw $_re;
        }
        catch (RemoteException $_re)
        {
            throw $_re;
        }
        catch (ServiceException $_se)
        {
            throw $_se;
        }
        catch (Exception $_em)
        {
            throw new UnexpectedException("undeclared checked exception", $_em);
        }
    }

    public void setPrompts(List paramList)
            throws ServiceException, RemoteException
    {
        try
        {
            RemoteRef remoteRef = this.ref;
            Method method = $method_setPrompts_158;
            Object[] params = new Object[1];
            params[0] = paramList;
            remoteRef.invoke(this, method, params, -2684518266735598211L);

            return;
        }
        catch (RuntimeException $_re)
        {
            throw $_re;
        }
        catch (RemoteException $_re)
        {
            throw $_re;
        }
        catch (ServiceException $_se)
        {
            throw $_se;
        }
        catch (Exception $_em)
        {
            throw new UnexpectedException("undeclared checked exception", $_em);
        }
    }

    public void setRemarksList(List paramList)
            throws ServiceException, RemoteException
    {
        try
        {
            RemoteRef remoteRef = this.ref;
            Method method = $method_setRemarksList_159;
            Object[] params = new Object[1];
            params[0] = paramList;
            remoteRef.invoke(this, method, params, 3751382643998809091L);

            return;
        }
        catch (RuntimeException $_re)
        {
            throw $_re;
        }
        catch (RemoteException $_re)
        {
            throw $_re;
        }
        catch (ServiceException $_se)
        {
            throw $_se;
        }
        catch (Exception $_em)
        {
            throw new UnexpectedException("undeclared checked exception", $_em);
        }
    }

    /**
     * As with setGUID, a server-side IllegalStateException reaches the caller unchanged through
     * the RuntimeException clause.
     */
    public void setRepository(RepositoryInterface paramRepositoryInterface)
            throws IllegalStateException, RemoteException
    {
        try
        {
            RemoteRef remoteRef = this.ref;
            Method method = $method_setRepository_160;
            Object[] params = new Object[1];
            params[0] = paramRepositoryInterface;
            remoteRef.invoke(this, method, params, -590793409437549854L);

            return;
        }
        catch (RuntimeException $_re)
        {
            throw $_re;
        }
        catch (RemoteException $_re)
        {
            throw $_re;
        }
        catch (Exception $_em)
        {
            throw new UnexpectedException("undeclared checked exception", $_em);
        }
    }

    public void setUsingPrototype(MetadataInterface paramMetadataInterface)
            throws ServiceException, RemoteException
    {
        try
        {
            RemoteRef remoteRef = this.ref;
            Method method = $method_setUsingPrototype_161;
            Object[] params = new Object[1];
            params[0] = paramMetadataInterface;
            remoteRef.invoke(this, method, params, -8365965686737243589L);

            return;
        }
        catch (RuntimeException $_re)
        {
            throw $_re;
        }
        catch (RemoteException $_re)
        {
            throw $_re;
        }
        catch (ServiceException $_se)
        {
            throw $_se;
        }
        catch (Exception $_em)
        {
            throw new UnexpectedException("undeclared checked exception", $_em);
        }
    }

    /**
     * Returns whatever object the server hands back for the transaction, cast to
     * MetadataInterface.
     */
    public MetadataInterface startTransaction()
            throws ServiceException, RemoteException
    {
        try
        {
            RemoteRef remoteRef = this.ref;
            Method method = $method_startTransaction_162;
            Object[] params = null;
            // The result comes back as an Object and is cast below. If the server returns another
            // type, the cast throws ClassCastException, which the RuntimeException clause passes
            // through unchanged.
            Object result = remoteRef.invoke(this, method, params, -689457942801763159L);

            return (MetadataInterface)result;
        }
        catch (RuntimeException $_re)
        {
            throw $_re;
        }
        catch (RemoteException $_re)
        {
            throw $_re;
        }
        catch (ServiceException $_se)
        {
            throw $_se;
        }
        catch (Exception $_em)
        {
            throw new UnexpectedException("undeclared checked exception", $_em);
        }
    }

    /**
     * Only RemoteException is declared, so any other checked failure on the server reaches the
     * caller as UnexpectedException.
     */
    public byte[] toByteArray()
            throws RemoteException
    {
        try
        {
            RemoteRef remoteRef = this.ref;
            Method method = $method_toByteArray_163;
            Object[] params = null;
            Object result = remoteRef.invoke(this, method, params, 8118768722891900725L);

            // The returned array is the unmarshalled value, so changes made to it here stay local
            // and do not reach the server.
            return (byte[])result;
        }
        catch (RuntimeException $_re)
        {
            throw $_re;
        }
        catch (RemoteException $_re)
        {
            throw $_re;
        }
        catch (Exception $_em)
        {
            throw new UnexpectedException("undeclared checked exception", $_em);
        }
    }

    /**
     * Only RemoteException is declared. Any other checked exception from the server is wrapped in
     * UnexpectedException.
     */
    public void transactionEvent(MetadataInterface paramMetadataInterface)
            throws RemoteException
    {
        try
        {
            RemoteRef remoteRef = this.ref;
            Method method = $method_transactionEvent_164;
            Object[] params = new Object[1];
            params[0] = paramMetadataInterface;
            remoteRef.invoke(this, method, params, 8887735454357848532L);

            return;
        }
        catch (RuntimeException $_re)
        {
            throw $_re;
        }
        catch (RemoteException $_re)
        {
            throw $_re;
        }
        catch (Exception $_em)
        {
            throw new UnexpectedException("undeclared checked exception", $_em);
        }
    }

    public void uncheckout()
            throws ServiceException, RemoteException
    {
        try
        {
            RemoteRef remoteRef = this.ref;
            Method method = $method_uncheckout_165;
            Object[] params = null;
            remoteRef.invoke(this, method, params, -5716341387863267811L);

            return;
        }
        catch (RuntimeException $_re)
        {
            throw $_re;
        }
        catch (RemoteException $_re)
        {
            throw $_re;
        }
        catch (ServiceException $_se)
        {
            throw $_se;
        }
        catch (Exception $_em)
        {
            throw new UnexpectedException("undeclared checked exception", $_em);
        }
    }

    /**
     * Asks the server-side object to update. Exceptions are handled exactly as in the other void
     * calls.
     */
    public void update()
            throws ServiceException, RemoteException
    {
        try
        {
            RemoteRef remoteRef = this.ref;
            Method method = $method_update_166;
            Object[] params = null;
            remoteRef.invoke(this, method, params, 1280084423979775606L);

            return;
        }
        catch (RuntimeException $_re)
        {
            throw $_re;
        }
        catch (RemoteException $_re)
        {
            throw $_re;
        }
        catch (ServiceException $_se)
        {
            throw $_se;
        }
        catch (Exception $_em)
        {
            throw new UnexpectedException("undeclared checked exception", $_em);
        }
    }

    /**
     * The bag is serialized with the call. Later changes to it on this side are not sent.
     */
    public void updateFromBag(PropertyBagInterface paramPropertyBagInterface)
            throws ServiceException, RemoteException
    {
        try
        {
            RemoteRef remoteRef = this.ref;
            Method method = $method_updateFromBag_167;
            Object[] params = new Object[1];
            params[0] = paramPropertyBagInterface;
            remoteRef.invoke(this, method, params, 662849026219986492L);

            return;
        }
        catch (RuntimeException $_re)
        {
            throw $_re;
        }
        catch (RemoteException $_re)
        {
            throw $_re;
        }
        catch (ServiceException $_se)
        {
            throw $_se;
        }
        catch (Exception $_em)
        {
            throw new UnexpectedException("undeclared checked exception", $_em);
        }
    }

    /**
     * Returns nothing even though the name suggests a value, so callers get only the exception
     * outcome.
     */
    public void version()
            throws ServiceException, RemoteException
    {
        try
        {
            RemoteRef remoteRef = this.ref;
            Method method = $method_version_168;
            Object[] params = null;
            remoteRef.invoke(this, method, params, 8832550225779068552L);

            return;
        }
        catch (RuntimeException $_re)
        {
            throw $_re;
        }
        catch (RemoteException $_re)
        {
            throw $_re;
        }
        catch (ServiceException $_se)
        {
            throw $_se;
        }
        catch (Exception $_em)
        {
            throw new UnexpectedException("undeclared checked exception", $_em);
        }
    }
}
