package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.Responsibility;
import com.ralnoro.services.security.PermissionInterface;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;

/**
 * Remote stub for the event object. Each method forwards the call through the remote reference.
 */
public final class DavEvent_Stub extends RemoteStub
    implements EventInterface, ContentInterface, PublicObjectInterface, MetadataInterface, Remote
{

    private static Method  $method_removePermissions_116;
    private static Method  $method_removePrompt_117;
    private static Method  $method_removePropertySet_118;
    private static Method  $method_removeResponsibleParty_119;
    private static Method  $method_removeUsedByPrototype_120;
    private static Method  $method_rollback_121;
    private static Method  $method_setAttribute_122;
    private static Method  $method_setAttributes_123;
    private static Method  $method_setContent_124;
    private static Method  $method_setContentFromBytes_125;
    private static Method  $method_setContentFromStream_126;
    private static Method  $method_setContentType_127;
    private static Method  $method_setDeleted_128;
    private static Method  $method_setDescription_129;
    private static Method  $method_setDocuments_130;
    private static Method  $method_setEventDocument_131;
    private static Method  $method_setEventDocumentFromString_132;
    private static Method  $method_setExtensions_133;
    private static Method  $method_setGUID_134;
    private static Method  $method_setGroups_135;
    private static Method  $method_setKeywords_136;
    private static Method  $method_setName_137;
    private static Method  $method_setNoteTextStores_138;
    private static Method  $method_setObjectProperties_139;
    private static Method  $method_setPermission_140;
    private static Method  $method_setPrimaryPropertyGroup_141;
    private static Method  $method_setPrompt_142;
    private static Method  $method_setPrompts_143;
    private static Method  $method_setProperty_144;
    private static Method  $method_setRemarksList_145;
    private static Method  $method_setRepository_146;
    private static Method  $method_setUsingPrototype_147;
    private static Method  $method_startTransaction_148;
    private static Method  $method_toByteArray_149;
    private static Method  $method_transactionEvent_150;
    private static Method  $method_uncheckout_151;
    private static Method  $method_update_152;
    private static Method  $method_updateFromBag_153;
    private static Method  $method_version_154;

    // implementation of removePermissions(List, List)
    public void removePermissions(List permissions, List identities)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_removePermissions_116, new Object[] {
                permissions, identities
            }, -1430451686368349931L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of removePrompt(BaseOMRPromptInterface)
    public void removePrompt(BaseOMRPromptInterface prompt)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_removePrompt_117, new Object[] {
                prompt
            }, 4878571439251676625L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of removePropertySet(PropertySetInterface)
    public void removePropertySet(PropertySetInterface propertyset)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_removePropertySet_118, new Object[] {
                propertyset
            }, -1762761268643204279L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of removeResponsibleParty(Responsibility)
    public void removeResponsibleParty(Responsibility responsibility)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_removeResponsibleParty_119, new Object[] {
                responsibility
            }, 4830765569045425021L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of removeUsedByPrototype(MetadataInterface)
    public void removeUsedByPrototype(MetadataInterface m)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_removeUsedByPrototype_120, new Object[] {
                m
            }, -4720865520760467769L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of rollback()
    public void rollback()
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_rollback_121, null, -2202008398766919932L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setAttribute(String, String)
    public void setAttribute(String name, String value)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setAttribute_122, new Object[] {
                name, value
            }, -2458388572954640062L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setAttributes(Map)
    public void setAttributes(Map attributes)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setAttributes_123, new Object[] {
                attributes
            }, 8200640145628384533L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setContent(String)
    public void setContent(String content)
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_setContent_124, new Object[] {
                content
            }, 206487748009261270L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setContentFromBytes(byte[])
    public void setContentFromBytes(byte bytes[])
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_setContentFromBytes_125, new Object[] {
                bytes
            }, -5425971559275350455L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setContentFromStream(InputStream)
    public void setContentFromStream(InputStream inputstream)
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_setContentFromStream_126, new Object[] {
                inputstream
            }, -4570995995477583735L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setContentType(String)
    public void setContentType(String contentType)
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_setContentType_127, new Object[] {
                contentType
            }, -5984811037633017372L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setDeleted()
    public void setDeleted()
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_setDeleted_128, null, -5004225688189518098L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setDescription(String)
    public void setDescription(String description)
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_setDescription_129, new Object[] {
                description
            }, 1187524813690193809L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setDocuments(List)
    public void setDocuments(List documents)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setDocuments_130, new Object[] {
                documents
            }, 4887713659993296414L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setEventDocument(Document)
    public void setEventDocument(Document eventDocument)
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_setEventDocument_131, new Object[] {
                eventDocument
            }, 4902715173256363838L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setEventDocumentFromString(String)
    public void setEventDocumentFromString(String eventDocument)
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_setEventDocumentFromString_132, new Object[] {
                eventDocument
            }, 4701788161064539630L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setExtensions(List)
    public void setExtensions(List extensions)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setExtensions_133, new Object[] {
                extensions
            }, -8569115626697169622L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setGUID(String)
    public void setGUID(String guid)
        throws IllegalStateException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setGUID_134, new Object[] {
                guid
            }, -8022097097633271269L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setGroups(List)
    public void setGroups(List groups)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setGroups_135, new Object[] {
                groups
            }, -9212897321217132214L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setKeywords(List)
    public void setKeywords(List keywords)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setKeywords_136, new Object[] {
                keywords
            }, -1309350114524522354L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setName(String)
    public void setName(String name)
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_setName_137, new Object[] {
                name
            }, 1344297395548290975L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setNoteTextStores(List)
    public void setNoteTextStores(List noteTextStores)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setNoteTextStores_138, new Object[] {
                noteTextStores
            }, 8599850527674908811L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setObjectProperties(List)
    public void setObjectProperties(List objectProperties)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setObjectProperties_139, new Object[] {
                objectProperties
            }, 1537039905971296981L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setPermission(IdentityInterface, PermissionInterface)
    public void setPermission(IdentityInterface identity, PermissionInterface permission)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setPermission_140, new Object[] {
                identity, permission
            }, 3407969378909405818L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setPrimaryPropertyGroup(PropertyGroupInterface)
    public void setPrimaryPropertyGroup(PropertyGroupInterface primaryPropertyGroup)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setPrimaryPropertyGroup_141, new Object[] {
                primaryPropertyGroup
            }, 6416565585152718577L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setPrompt(BaseOMRPromptInterface)
    public void setPrompt(BaseOMRPromptInterface prompt)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setPrompt_142, new Object[] {
                prompt
            }, -3546965409003434592L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setPrompts(List)
    public void setPrompts(List prompts)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setPrompts_143, new Object[] {
                prompts
            }, -2684518266735598211L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setProperty(String, String)
    public void setProperty(String name, String value)
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_setProperty_144, new Object[] {
                name, value
            }, 3451428662662065661L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setRemarksList(List)
    public void setRemarksList(List remarksList)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setRemarksList_145, new Object[] {
                remarksList
            }, 3751382643998809091L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setRepository(RepositoryInterface)
    public void setRepository(RepositoryInterface repository)
        throws IllegalStateException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setRepository_146, new Object[] {
                repository
            }, -590793409437549854L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setUsingPrototype(MetadataInterface)
    public void setUsingPrototype(MetadataInterface m)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setUsingPrototype_147, new Object[] {
                m
            }, -8365965686737243589L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of startTransaction()
    public MetadataInterface startTransaction()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_startTransaction_148, null, -689457942801763159L);
            return (MetadataInterface)result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of toByteArray()
    public byte[] toByteArray()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_toByteArray_149, null, 8118768722891900725L);
            return (byte[])result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of transactionEvent(MetadataInterface)
    public void transactionEvent(MetadataInterface commitMetadata)
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_transactionEvent_150, new Object[] {
                commitMetadata
            }, 8887735454357848532L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of uncheckout()
    public void uncheckout()
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_uncheckout_151, null, -5716341387863267811L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of update()
    public void update()
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_update_152, null, 1280084423979775606L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of updateFromBag(PropertyBagInterface)
    public void updateFromBag(PropertyBagInterface eventBag)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_updateFromBag_153, new Object[] {
                eventBag
            }, 662849026219986492L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of version()
    public void version()
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_version_154, null, 8832550225779068552L);
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

}
