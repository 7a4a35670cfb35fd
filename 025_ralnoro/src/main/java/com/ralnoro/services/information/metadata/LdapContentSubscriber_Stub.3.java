package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.lang.reflect.Method;
import java.net.URI;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.server.RemoteStub;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * RMI stub for LdapContentSubscriber. Each method forwards the call to the remote object
 * through the remote reference "ref" inherited from RemoteStub.
 */
public final class LdapContentSubscriber_Stub extends RemoteStub implements ContentSubscriberInterface, PublicObjectInterface, MetadataInterface, Remote
{
    private static Method $method_deleteAttributes_32; 

    public void deleteAttributes(List attributes) throws ServiceException, RemoteException
    { 
        try { 
        	ref.invoke(this, $method_deleteAttributes_32, new Object[] {attributes}, 5911159917882062437L);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e) { 
            throw e;
        } 
        catch (ServiceException e) { 
            throw e;
        } 
        catch (Exception e)
        {
           throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        } 
    } 

    private static Method $method_destroy_33; 

    public void destroy() throws RemoteException
    { 
        try { 
        	ref.invoke(this, $method_destroy_33, null, 6818594404755407126L);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e) { 
            throw e;
        } 
        catch (Exception e)
        {
           throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        } 
    } 

    private static Method $method_entryExclusionFilters_34; 

    public List entryExclusionFilters() throws ServiceException, RemoteException
    { 
        try { 
            Object $result = ref.invoke(this, $method_entryExclusionFilters_34, null, -4776217971551065723L);
            return ((List) $result);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e) { 
            throw e;
        } 
        catch (ServiceException e) { 
            throw e;
        } 
        catch (Exception e)
        {
           throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        } 
    } 

    private static Method $method_entryInclusionFilters_35; 

    public List entryInclusionFilters() throws ServiceException, RemoteException
    { 
        try { 
            Object $result = ref.invoke(this, $method_entryInclusionFilters_35, null, 1338653310984660824L);
            return ((List) $result);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e) { 
            throw e;
        } 
        catch (ServiceException e) { 
            throw e;
        } 
        catch (Exception e)
        {
           throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        } 
    } 

    private static Method $method_fileMimeTypeExclusionFilters_36; 

    public List fileMimeTypeExclusionFilters() throws ServiceException, RemoteException
    { 
        try { 
            Object $result = ref.invoke(this, $method_fileMimeTypeExclusionFilters_36, null, -3877282427099581214L);
            return ((List) $result);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e) { 
            throw e;
        } 
        catch (ServiceException e) { 
            throw e;
        } 
        catch (Exception e)
        {
           throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        } 
    } 

    private static Method $method_fileMimeTypeInclusionFilters_37; 

    public List fileMimeTypeInclusionFilters() throws ServiceException, RemoteException
    { 
        try { 
            Object $result = ref.invoke(this, $method_fileMimeTypeInclusionFilters_37, null, -1792551466534758256L);
            return ((List) $result);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e) { 
            throw e;
        } 
        catch (ServiceException e) { 
            throw e;
        } 
        catch (Exception e)
        {
           throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        } 
    } 

    private static Method $method_getAccessControls_38; 

    public List getAccessControls() throws ServiceException, RemoteException
    { 
        try { 
            Object $result = ref.invoke(this, $method_getAccessControls_38, null, 2025869076689622458L);
            return ((List) $result);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e) { 
            throw e;
        } 
        catch (ServiceException e) { 
            throw e;
        } 
        catch (Exception e)
        {
           throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        } 
    } 

    private static Method $method_getArchiveReceiveBy_39; 

    public String getArchiveReceiveBy() throws ServiceException, RemoteException
    { 
        try { 
            Object $result = ref.invoke(this, $method_getArchiveReceiveBy_39, null, -6909432163149323420L);
            return ((String) $result);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e) { 
            throw e;
        } 
        catch (ServiceException e) { 
            throw e;
        } 
        catch (Exception e)
        {
           throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        } 
    } 

    private static Method $method_getAttribute_40; 

    public String getAttribute(String name) throws ServiceException, RemoteException
    { 
        try { 
            Object $result = ref.invoke(this, $method_getAttribute_40, new Object[] {name}, 2963675235010960570L);
            return ((String) $result);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e) { 
            throw e;
        } 
        catch (ServiceException e) { 
            throw e;
        } 
        catch (Exception e)
        {
           throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        } 
    } 

    private static Method $method_getAttributes_41; 

    public Map getAttributes() throws ServiceException, RemoteException
    { 
        try { 
            Object $result = ref.invoke(this, $method_getAttributes_41, null, 763275660637133954L);
            return ((Map) $result);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e) { 
            throw e;
        } 
        catch (ServiceException e) { 
            throw e;
        } 
        catch (Exception e)
        {
           throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        } 
    } 

    private static Method $method_getContainer_42; 

    public PublicObjectContainerInterface getContainer() throws ServiceException, RemoteException
    { 
        try { 
            Object $result = ref.invoke(this, $method_getContainer_42, null, 3548151657593238510L);
            return ((PublicObjectContainerInterface) $result);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e) { 
            throw e;
        } 
        catch (ServiceException e) { 
            throw e;
        } 
        catch (Exception e)
        {
           throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        } 
    } 

    private static Method $method_getContentDestination_43; 

    public ContentDestination getContentDestination() throws ServiceException, RemoteException
    { 
        try { 
            Object $result = ref.invoke(this, $method_getContentDestination_43, null, -5864385381437258471L);
            return ((ContentDestination) $result);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e) { 
            throw e;
        } 
        catch (ServiceException e) { 
            throw e;
        } 
        catch (Exception e)
        {
           throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        } 
    } 

    private static Method $method_getCreateDate_44; 

    public Date getCreateDate() throws ServiceException, RemoteException
    { 
        try { 
            Object $result = ref.invoke(this, $method_getCreateDate_44, null, 8951706297049082161L);
            return ((Date) $result);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e) { 
            throw e;
        } 
        catch (ServiceException e) { 
            throw e;
        } 
        catch (Exception e)
        {
           throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        } 
    } 

    private static Method $method_getDavUrlType_45; 

    public String getDavUrlType() throws ServiceException, RemoteException
    { 
        try { 
            Object $result = ref.invoke(this, $method_getDavUrlType_45, null, 7626664702032992039L);
            return ((String) $result);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e) { 
            throw e;
        } 
        catch (ServiceException e) { 
            throw e;
        } 
        catch (Exception e)
        {
           throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        } 
    } 

    private static Method $method_getDeliveryTransport_46; 

    public String getDeliveryTransport() throws ServiceException, RemoteException
    { 
        try { 
            Object $result = ref.invoke(this, $method_getDeliveryTransport_46, null, -6722936499391886963L);
            return ((String) $result);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e) { 
            throw e;
        } 
        catch (ServiceException e) { 
            throw e;
        } 
        catch (Exception e)
        {
           throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        } 
    } 

    private static Method $method_getDescription_47; 

    public String getDescription() throws RemoteException
    { 
        try { 
            Object $result = ref.invoke(this, $method_getDescription_47, null, 6422245352532609268L);
            return ((String) $result);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e) { 
            throw e;
        } 
        catch (Exception e)
        {
           throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        } 
    } 

    private static Method $method_getDocuments_48; 

    public List getDocuments() throws ServiceException, RemoteException
    { 
        try { 
            Object $result = ref.invoke(this, $method_getDocuments_48, null, 9220837545405194418L);
            return ((List) $result);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e) { 
            throw e;
        } 
        catch (ServiceException e) { 
            throw e;
        } 
        catch (Exception e)
        {
           throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        } 
    } 

    private static Method $method_getEmailFormat_49; 

    public String getEmailFormat() throws ServiceException, RemoteException
    { 
        try { 
            Object $result = ref.invoke(this, $method_getEmailFormat_49, null, 1252016418661606634L);
            return ((String) $result);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e) { 
            throw e;
        } 
        catch (ServiceException e) { 
            throw e;
        } 
        catch (Exception e)
        {
           throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        } 
    } 

    private static Method $method_getEntityKey_50; 

    public String getEntityKey() throws ServiceException, IllegalStateException, RemoteException
    { 
        try { 
            Object $result = ref.invoke(this, $method_getEntityKey_50, null, -4451258846044427579L);
            return ((String) $result);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e) { 
            throw e;
        } 
        catch (ServiceException e) { 
            throw e;
        } 
        catch (Exception e)
        {
           throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        } 
    } 

    private static Method $method_getEntityURL_51; 

    public String getEntityURL() throws ServiceException, RemoteException
    { 
        try { 
            Object $result = ref.invoke(this, $method_getEntityURL_51, null, -7922427105319074282L);
            return ((String) $result);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e) { 
            throw e;
        } 
        catch (ServiceException e) { 
            throw e;
        } 
        catch (Exception e)
        {
           throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        } 
    } 

    private static Method $method_getExtensions_52; 

    public List getExtensions() throws ServiceException, RemoteException
    { 
        try { 
            Object $result = ref.invoke(this, $method_getExtensions_52, null, -6484744825045916060L);
            return ((List) $result);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e) { 
            throw e;
        } 
        catch (ServiceException e) { 
            throw e;
        } 
        catch (Exception e)
        {
           throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        } 
    } 

    private static Method $method_getGUID_53; 

    public String getGUID() throws RemoteException
    { 
        try { 
            Object $result = ref.invoke(this, $method_getGUID_53, null, 3260985488095191836L);
            return ((String) $result);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e) { 
            throw e;
        } 
        catch (Exception e)
        {
           throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        } 
    } 

    private static Method $method_getGroups_54; 

    public List getGroups() throws ServiceException, RemoteException
    { 
        try { 
            Object $result = ref.invoke(this, $method_getGroups_54, null, -563451600141922064L);
            return ((List) $result);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e) { 
            throw e;
        } 
        catch (ServiceException e) { 
            throw e;
        } 
        catch (Exception e)
        {
           throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        } 
    } 

    private static Method $method_getIdentifier_55; 

    public String getIdentifier() throws ServiceException, RemoteException
    { 
        try { 
            Object $result = ref.invoke(this, $method_getIdentifier_55, null, -8978735495292764410L);
            return ((String) $result);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e) { 
            throw e;
        } 
        catch (ServiceException e) { 
            throw e;
        } 
        catch (Exception e)
        {
           throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        } 
    } 

    private static Method $method_getIdentities_56; 

    public List getIdentities() throws ServiceException, RemoteException
    { 
        try { 
            Object $result = ref.invoke(this, $method_getIdentities_56, null, 3284329200960785564L);
            return ((List) $result);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e) { 
            throw e;
        } 
        catch (ServiceException e) { 
            throw e;
        } 
        catch (Exception e)
        {
           throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        } 
    } 

    private static Method $method_getImplementors_57; 

    public List getImplementors() throws ServiceException, RemoteException
    { 
        try { 
            Object $result = ref.invoke(this, $method_getImplementors_57, null, -1342738320897971246L);
            return ((List) $result);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e) { 
            throw e;
        } 
        catch (ServiceException e) { 
            throw e;
        } 
        catch (Exception e)
        {
           throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        } 
    } 

    private static Method $method_getKeywords_58; 

    public List getKeywords() throws RemoteException
    { 
        try { 
            Object $result = ref.invoke(this, $method_getKeywords_58, null, -232382517811083357L);
            return ((List) $result);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e) { 
            throw e;
        } 
        catch (Exception e)
        {
           throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        } 
    } 

    private static Method $method_getLockedBy_59; 

    public String getLockedBy() throws ServiceException, RemoteException
    { 
        try { 
            Object $result = ref.invoke(this, $method_getLockedBy_59, null, 5286113507560349541L);
            return ((String) $result);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e) { 
            throw e;
        } 
        catch (ServiceException e) { 
            throw e;
        } 
        catch (Exception e)
        {
           throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        } 
    } 

    private static Method $method_getMail_60; 

    public String getMail() throws ServiceException, RemoteException
    { 
        try { 
            Object $result = ref.invoke(this, $method_getMail_60, null, -3603649723924205472L);
            return ((String) $result);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e) { 
            throw e;
        } 
        catch (ServiceException e) { 
            throw e;
        } 
        catch (Exception e)
        {
           throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        } 
    } 

    private static Method $method_getMessageQueue_61; 

    public MessageQueueInterface getMessageQueue() throws ServiceException, RemoteException
    { 
        try { 
            Object $result = ref.invoke(this, $method_getMessageQueue_61, null, 5190167352839680703L);
            return ((MessageQueueInterface) $result);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e) { 
            throw e;
        } 
        catch (ServiceException e) { 
            throw e;
        } 
        catch (Exception e)
        {
           throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        } 
    } 

    private static Method $method_getMessageQueue_62; 

    public MessageQueueInterface getMessageQueue(boolean forMessageDelivery) throws ServiceException, RemoteException
    { 
        try { 
            Object $result = ref.invoke(this, $method_getMessageQueue_62, new Object[] {new Boolean(forMessageDelivery)}, -7789792488617800015L);
            return ((MessageQueueInterface) $result);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e) { 
            throw e;
        } 
        catch (ServiceException e) { 
            throw e;
        } 
        catch (Exception e)
        {
           throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        } 
    } 

    private static Method $method_getModifyDate_63; 

    public Date getModifyDate() throws ServiceException, RemoteException
    { 
        try { 
            Object $result = ref.invoke(this, $method_getModifyDate_63, null, -6340275859991883193L);
            return ((Date) $result);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e) { 
            throw e;
        } 
        catch (ServiceException e) { 
            throw e;
        } 
        catch (Exception e)
        {
           throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        } 
    } 

    private static Method $method_getName_64; 

    public String getName() throws RemoteException
    { 
        try { 
            Object $result = ref.invoke(this, $method_getName_64, null, 6317137956467216454L);
            return ((String) $result);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e) { 
            throw e;
        } 
        catch (Exception e)
        {
           throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        } 
    } 

    private static Method $method_getObjectProperties_65; 

    public List getObjectProperties() throws ServiceException, RemoteException
    { 
        try { 
            Object $result = ref.invoke(this, $method_getObjectProperties_65, null, 3790727268128200946L);
            return ((List) $result);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e) { 
            throw e;
        } 
        catch (ServiceException e) { 
            throw e;
        } 
        catch (Exception e)
        {
           throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        } 
    } 

    private static Method $method_getObjectURI_66; 

    public URI getObjectURI() throws ServiceException, RemoteException
    { 
        try { 
            Object $result = ref.invoke(this, $method_getObjectURI_66, null, -3389451203774971578L);
            return ((URI) $result);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e) { 
            throw e;
        } 
        catch (ServiceException e) { 
            throw e;
        } 
        catch (Exception e)
        {
           throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        } 
    } 

    private static Method $method_getParent_67; 

    public FolderInterface getParent() throws ServiceException, RemoteException
    { 
        try { 
            Object $result = ref.invoke(this, $method_getParent_67, null, -2900055588143422843L);
            return ((FolderInterface) $result);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e) { 
            throw e;
        } 
        catch (ServiceException e) { 
            throw e;
        } 
        catch (Exception e)
        {
           throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        } 
    } 

    private static Method $method_getParentPath_68; 

    public String getParentPath(String type) throws ServiceException, RemoteException
    { 
        try { 
            Object $result = ref.invoke(this, $method_getParentPath_68, new Object[] {type}, 7561765735949755548L);
            return ((String) $result);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e) { 
            throw e;
        } 
        catch (ServiceException e) { 
            throw e;
        } 
        catch (Exception e)
        {
           throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        } 
    } 

}
