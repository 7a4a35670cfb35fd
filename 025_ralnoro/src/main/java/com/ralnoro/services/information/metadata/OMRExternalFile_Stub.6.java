package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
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
import java.util.List;
import java.util.Map;

/**
 * Client-side proxy for a remote external-file metadata object. Every method forwards through the
 * inherited remote reference `ref` and runs no logic locally, so the behaviour of each call
 * depends entirely on the remote object. The class is final, so no caller can override the
 * forwarding.
 */
public final class OMRExternalFile_Stub
    extends RemoteStub
    implements ExternalTableInterface, DataTableInterface, ClassifierInterface, PublicObjectInterface, MetadataInterface, Remote
{
    /**
     * Each Method handle is passed to ref.invoke by exactly one method below, together with that
     * method's hash. A method's handle and hash must stay paired with the same interface
     * signature. Otherwise the call reaches a different remote operation, or none.
     */
    private static Method $method_removeImplementor_122;
    private static Method $method_removeKeyword_123;
    private static Method $method_removeNoteTextStore_124;
    private static Method $method_removeObjectProperty_125;
    private static Method $method_removePermissions_126;
    private static Method $method_removePrompt_127;
    private static Method $method_removePropertySet_128;
    private static Method $method_removeResponsibleParty_129;
    private static Method $method_removeRole_130;
    private static Method $method_removeUsedByPrototype_131;
    private static Method $method_rollback_132;
    private static Method $method_setAttribute_133;
    private static Method $method_setAttributes_134;
    private static Method $method_setDeleted_135;
    private static Method $method_setDescription_136;
    private static Method $method_setDocuments_137;
    private static Method $method_setExtensions_138;
    private static Method $method_setGUID_139;
    private static Method $method_setGroups_140;
    private static Method $method_setKeywords_141;
    private static Method $method_setName_142;
    private static Method $method_setNoteTextStores_143;
    private static Method $method_setNumRows_144;
    private static Method $method_setObjectProperties_145;
    private static Method $method_setOwningFile_146;
    private static Method $method_setPermission_147;
    private static Method $method_setPrimaryPropertyGroup_148;
    private static Method $method_setPrompt_149;
    private static Method $method_setPrompts_150;
    private static Method $method_setRemarksList_151;
    private static Method $method_setRepository_152;
    private static Method $method_setSchema_153;
    private static Method $method_setTableName_154;
    private static Method $method_setUsingPrototype_155;
    private static Method $method_startTransaction_156;
    private static Method $method_toByteArray_157;
    private static Method $method_transactionEvent_158;
    private static Method $method_uncheckout_159;
    private static Method $method_update_160;
    private static Method $method_updateFromBag_161;
    private static Method $method_version_162;

    /**
     * This method shows the pattern every method here follows. The arguments are packed in
     * declared order into an Object array and sent with the method hash. Declared exceptions come
     * back to the caller unchanged, and any other checked exception is wrapped.
     */
    public void removeImplementor(SoftwareComponentInterface implementor)
        throws ServiceException, RemoteException
    {
        try
        {
            // The long literal is the method hash that RemoteRef.invoke sends to select the
            // operation on the server. It belongs to this exact signature and must be changed
            // together with it.
            ref.invoke(this, $method_removeImplementor_122, new Object[] {
                implementor
            }, -4242807329324674108L);
        }
        catch (RuntimeException e)
        {
            // RuntimeException is caught first and rethrown as-is, so unchecked failures are never
            // wrapped in UnexpectedException.
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            // Only checked exceptions outside the throws clause get here. UnexpectedException
            // extends RemoteException, so callers that handle RemoteException still see them. This
            // catch must stay last because it would swallow the more specific cases above it.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This method declares no ServiceException. A ServiceException from the remote side therefore
     * falls through to the final catch and reaches the caller as an UnexpectedException, not as a
     * ServiceException.
     */
    public void removeKeyword(String keyword)
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_removeKeyword_123, new Object[] {
                keyword
            }, -2945422562335956220L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * ServiceException is declared here and has its own catch, so it reaches the caller unwrapped.
     */
    public void removeNoteTextStore(TextStoreInterface noteTextStore)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_removeNoteTextStore_124, new Object[] {
                noteTextStore
            }, 7667713811179607676L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void removeObjectProperty(PropertyInterface property)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_removeObjectProperty_125, new Object[] {
                property
            }, 8562020026125038827L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Both lists travel as separate arguments, in the order identities then permissions. Swapping
     * them would still marshal but would reach the server reversed.
     */
    public void removePermissions(List identities, List permissions)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_removePermissions_126, new Object[] {
                identities, permissions
            }, -1430451686368349931L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void removePrompt(BaseOMRPromptInterface prompt)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_removePrompt_127, new Object[] {
                prompt
            }, 4878571439251676625L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void removePropertySet(PropertySetInterface propertySet)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_removePropertySet_128, new Object[] {
                propertySet
            }, -1762761268643204279L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void removeResponsibleParty(Responsibility responsibility)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_removeResponsibleParty_129, new Object[] {
                responsibility
            }, 4830765569045425021L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void removeRole(DataTableRoleInterface role)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_removeRole_130, new Object[] {
                role
            }, -1698387462567600665L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void removeUsedByPrototype(MetadataInterface prototype)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_removeUsedByPrototype_131, new Object[] {
                prototype
            }, -4720865520760467769L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This method takes no arguments, so null is passed instead of an argument array. The same
     * holds for the other no-argument methods.
     */
    public void rollback()
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_rollback_132, null, -2202008398766919932L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The name and value are sent as two separate arguments, in that order.
     */
    public void setAttribute(String name, String value)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setAttribute_133, new Object[] {
                name, value
            }, -2458388572954640062L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The whole map is sent as one argument.
     */
    public void setAttributes(Map attributes)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setAttributes_134, new Object[] {
                attributes
            }, 8200640145628384533L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This method declares only RemoteException. Any remote ServiceException is therefore wrapped
     * in UnexpectedException by the last catch.
     */
    public void setDeleted()
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_setDeleted_135, null, -5004225688189518098L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This method declares only RemoteException, like setName. A checked failure on the server
     * arrives as UnexpectedException.
     */
    public void setDescription(String description)
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_setDescription_136, new Object[] {
                description
            }, 1187524813690193809L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setDocuments(List documents)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setDocuments_137, new Object[] {
                documents
            }, 4887713659993296414L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setExtensions(List extensions)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setExtensions_138, new Object[] {
                extensions
            }, -8569115626697169622L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * IllegalStateException is a RuntimeException, so it passes through the first catch unchanged.
     * Declaring it in the throws clause does not add a catch branch.
     */
    public void setGUID(String guid)
        throws IllegalStateException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setGUID_139, new Object[] {
                guid
            }, -8022097097633271269L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The list is sent as a single argument. Whether it may be empty or null is decided by the
     * remote side.
     */
    public void setGroups(List groups)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setGroups_140, new Object[] {
                groups
            }, -9212897321217132214L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setKeywords(List keywords)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setKeywords_141, new Object[] {
                keywords
            }, -1309350114524522354L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This method declares only RemoteException. A remote ServiceException is wrapped rather than
     * rethrown.
     */
    public void setName(String name)
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_setName_142, new Object[] {
                name
            }, 1344297395548290975L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setNoteTextStores(List noteTextStores)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setNoteTextStores_143, new Object[] {
                noteTextStores
            }, 8599850527674908811L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * ref.invoke takes only Object arguments, so the primitive double is boxed before sending. The
     * argument array must hold a Double, because the remote side expects that type for this
     * parameter.
     */
    public void setNumRows(double numRows)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setNumRows_144, new Object[] {
                new Double(numRows)
            }, 1566949334963251297L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setObjectProperties(List properties)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setObjectProperties_145, new Object[] {
                properties
            }, 1537039905971296981L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setOwningFile(FileInterface owningFile)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setOwningFile_146, new Object[] {
                owningFile
            }, -2608781208313998024L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The identity and permission are sent as two arguments, in that order.
     */
    public void setPermission(IdentityInterface identity, PermissionInterface permission)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setPermission_147, new Object[] {
                identity, permission
            }, 3407969378909405818L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setPrimaryPropertyGroup(PropertyGroupInterface propertyGroup)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setPrimaryPropertyGroup_148, new Object[] {
                propertyGroup
            }, 6416565585152718577L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setPrompt(BaseOMRPromptInterface prompt)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setPrompt_149, new Object[] {
                prompt
            }, -3546965409003434592L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The plural setter sends the whole list in one call. setPrompt, by contrast, sends a single
     * prompt.
     */
    public void setPrompts(List prompts)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setPrompts_150, new Object[] {
                prompts
            }, -2684518266735598211L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setRemarksList(List remarks)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setRemarksList_151, new Object[] {
                remarks
            }, 3751382643998809091L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * As with setGUID, IllegalStateException is unchecked and is rethrown by the RuntimeException
     * catch. Any checked failure besides RemoteException is wrapped.
     */
    public void setRepository(RepositoryInterface repository)
        throws IllegalStateException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setRepository_152, new Object[] {
                repository
            }, -590793409437549854L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setSchema(RelationalSchemaInterface schema)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setSchema_153, new Object[] {
                schema
            }, 7186586139803977431L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setTableName(String tableName)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setTableName_154, new Object[] {
                tableName
            }, -3093009941105145579L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setUsingPrototype(MetadataInterface prototype)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setUsingPrototype_155, new Object[] {
                prototype
            }, -8365965686737243589L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This method returns the remote result cast to MetadataInterface. Because the cast is inside
     * the try, a result of another type raises ClassCastException, which the RuntimeException
     * catch rethrows unchanged.
     */
    public MetadataInterface startTransaction()
        throws ServiceException, RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_startTransaction_156, null, -689457942801763159L);
            // The cast applies to whatever object ref.invoke returned. A null result passes the
            // cast and is returned as null.
            return (MetadataInterface)obj;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This method declares only RemoteException, so every other checked failure is wrapped.
     */
    public byte[] toByteArray()
        throws RemoteException
    {
        try
        {
            Object obj = ref.invoke(this, $method_toByteArray_157, null, 8118768722891900725L);
            // The result must be a byte array, or the cast throws ClassCastException. A null
            // result is returned as null.
            return (byte[])obj;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This method passes the metadata object as the only argument and declares no
     * ServiceException.
     */
    public void transactionEvent(MetadataInterface metadata)
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_transactionEvent_158, new Object[] {
                metadata
            }, 8887735454357848532L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This method takes no arguments and declares ServiceException, which is rethrown unwrapped.
     */
    public void uncheckout()
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_uncheckout_159, null, -5716341387863267811L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This method takes no arguments, so null replaces the argument array. ServiceException
     * reaches the caller directly.
     */
    public void update()
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_update_160, null, 1280084423979775606L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The bag is sent as the single argument. Its contents are read on the remote side, not here.
     */
    public void updateFromBag(PropertyBagInterface bag)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_updateFromBag_161, new Object[] {
                bag
            }, 662849026219986492L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This method takes no arguments and returns nothing. Only its exceptions report its outcome
     * to the caller.
     */
    public void version()
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_version_162, null, 8832550225779068552L);
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
}
