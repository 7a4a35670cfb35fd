package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.ContentInfo;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.server.RemoteStub;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Client-side proxy for a remote server object. Every method below forwards its call through the
 * inherited remote reference "ref" and returns whatever the remote side sends back. No state is
 * kept here except the static Method handles, so one instance can be shared by any number of
 * callers. The declared interfaces must match the remote object's, because each call is matched to
 * a server method by the hash passed to ref.invoke.
 */
public final class LdapServer_Stub extends RemoteStub
    implements ServerInterface, FolderInterface, PublicObjectInterface, MetadataInterface, Remote
{
    /**
     * Reflected interface methods handed to ref.invoke, one field per remote operation. The
     * numeric suffixes are unique even where names repeat, so the two getChildren overloads keep
     * separate handles. Each field must refer to the method whose hash is passed alongside it.
     */
    private static Method $method_delete_39;

    private static Method $method_deleteAttribute_40;

    private static Method $method_deleteAttributes_41;

    private static Method $method_deleteItem_42;

    private static Method $method_deleteSubfolder_43;

    private static Method $method_destroy_44;

    private static Method $method_getAccessControls_45;

    private static Method $method_getApplicationProtocol_46;

    private static Method $method_getAttribute_47;

    private static Method $method_getAttributes_48;

    private static Method $method_getChildren_49;

    /**
     * Second getChildren handle, used for the overload that takes a String argument. Swapping it
     * with the field above would send calls to the wrong overload.
     */
    private static Method $method_getChildren_50;

    private static Method $method_getClassIdentifier_51;

    private static Method $method_getComputeTasks_52;

    private static Method $method_getConnectionProperties_53;

    private static Method $method_getContainer_54;

    private static Method $method_getContentCreateDate_55;

    private static Method $method_getContentInfo_56;

    private static Method $method_getContentModifyDate_57;

    private static Method $method_getCreateDate_58;

    private static Method $method_getDataPackages_59;

    private static Method $method_getDependentComponents_60;

    private static Method $method_getDependsOnComponents_61;

    private static Method $method_getDeployedComponents_62;

    private static Method $method_getDescription_63;

    private static Method $method_getDescriptiveComponent_64;

    private static Method $method_getDocuments_65;

    private static Method $method_getDomains_66;

    private static Method $method_getEntityKey_67;

    private static Method $method_getEntityURL_68;

    private static Method $method_getExtensions_69;

    private static Method $method_getFolderType_70;

    private static Method $method_getGUID_71;

    private static Method $method_getGroups_72;

    private static Method $method_getHost_73;

    private static Method $method_getIdentifier_74;

    private static Method $method_getIdentities_75;

    private static Method $method_getImplementors_76;

    private static Method $method_getInstallationLocation_77;

    private static Method $method_getIsLicensed_78;

    private static Method $method_getItem_79;

    private static Method $method_getItemByClass_80;

    private static Method $method_getItemByType_81;

    private static Method $method_getItemSublist_82;

    /**
     * Remote delete of the underlying object. A null argument array is passed because the method
     * takes no parameters.
     */
    public void delete()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            // The long is the method hash the server uses to pick the operation. It must stay
            // paired with this Method and signature, or the server cannot match the call.
            ref.invoke(this, $method_delete_39, null, 5524676105212060426L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void deleteAttribute(String $param_String_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            // The String is sent as a one-element argument array. A null parameter travels as a
            // null element, and the remote side decides how to handle it.
            ref.invoke(this, $method_deleteAttribute_40, new java.lang.Object[] {$param_String_1}, -7430859456983296692L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void deleteAttributes(List $param_List_2)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            // The whole List is marshalled to the server. Its elements must therefore be
            // serializable or remote, or the call fails with a RemoteException during marshalling.
            ref.invoke(this, $method_deleteAttributes_41, new java.lang.Object[] {$param_List_2}, 5911159917882062437L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void deleteItem(MetadataInterface $param_MetadataInterface_3)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            // The MetadataInterface argument is marshalled as-is. If it is itself a remote object,
            // the server receives a reference to it rather than a copy.
            ref.invoke(this, $method_deleteItem_42, new java.lang.Object[] {$param_MetadataInterface_3}, -237655255180519283L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void deleteSubfolder(String $param_String_4)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_deleteSubfolder_43, new java.lang.Object[] {$param_String_4}, 6688590737044009946L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unlike most methods here, destroy declares only RemoteException. A ServiceException thrown
     * remotely would therefore reach the final handler and arrive wrapped in UnexpectedException.
     */
    public void destroy()
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_destroy_44, null, 6818594404755407126L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getAccessControls()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getAccessControls_45, null, 2025869076689622458L);
            // The unchecked cast trusts the server's return type. A mismatch raises
            // ClassCastException, which the first catch rethrows unchanged. A null result passes
            // through as null.
            return (List) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getApplicationProtocol()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getApplicationProtocol_46, null, 8372902118535073942L);
            return (String) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getAttribute(String $param_String_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getAttribute_47, new java.lang.Object[] {$param_String_1}, 2963675235010960570L);
            return (String) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public Map getAttributes()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getAttributes_48, null, 763275660637133954L);
            return (Map) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getChildren()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getChildren_49, null, -959599642688700452L);
            return (List) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Overload with a String argument. It uses a different Method field and hash from the
     * no-argument getChildren, so the two must not be swapped.
     */
    public List getChildren(String $param_String_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getChildren_50, new java.lang.Object[] {$param_String_1}, -7516628806672210400L);
            return (List) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getClassIdentifier()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getClassIdentifier_51, null, 2381119033144444742L);
            return (String) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The boolean parameter is sent to the server as a Boolean wrapper.
     */
    public List getComputeTasks(boolean $param_boolean_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            // Primitives are boxed because ref.invoke accepts only an Object array. The server
            // unboxes the value back to the primitive parameter.
            Object $result = ref.invoke(this, $method_getComputeTasks_52, new java.lang.Object[] {new java.lang.Boolean($param_boolean_1)}, 510499314758410585L);
            return (List) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getConnectionProperties()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getConnectionProperties_53, null, -6510651601379910345L);
            return (List) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public PublicObjectContainerInterface getContainer()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getContainer_54, null, 3548151657593238510L);
            return (PublicObjectContainerInterface) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public Date getContentCreateDate()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getContentCreateDate_55, null, -6786159478504750201L);
            return (Date) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public ContentInfo getContentInfo()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getContentInfo_56, null, 8273143324107921735L);
            return (ContentInfo) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public Date getContentModifyDate()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getContentModifyDate_57, null, -2539239537873965391L);
            return (Date) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public Date getCreateDate()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getCreateDate_58, null, 8951706297049082161L);
            return (Date) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getDataPackages()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getDataPackages_59, null, -292246285989016981L);
            return (List) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getDependentComponents()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getDependentComponents_60, null, 7391413370171725106L);
            return (List) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getDependsOnComponents()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getDependsOnComponents_61, null, -1770242910670577985L);
            return (List) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getDeployedComponents()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getDeployedComponents_62, null, 6904141106751051626L);
            return (List) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException. Any remote ServiceException would therefore surface as
     * UnexpectedException through the last catch.
     */
    public String getDescription()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getDescription_63, null, 6422245352532609268L);
            return (String) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public SoftwareComponentInterface getDescriptiveComponent()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getDescriptiveComponent_64, null, 4157878586784538575L);
            return (SoftwareComponentInterface) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getDocuments()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getDocuments_65, null, 9220837545405194418L);
            return (List) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getDomains()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getDomains_66, null, -3793055898269698344L);
            return (List) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * IllegalStateException is unchecked. If raised remotely, it reaches the caller through the
     * RuntimeException catch, not through the wrapping handler.
     */
    public String getEntityKey()
        throws com.ralnoro.services.ServiceException, java.lang.IllegalStateException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getEntityKey_67, null, -4451258846044427579L);
            return (String) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getEntityURL()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getEntityURL_68, null, -7922427105319074282L);
            return (String) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getExtensions()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getExtensions_69, null, -6484744825045916060L);
            return (List) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getFolderType()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getFolderType_70, null, 82485119353721794L);
            return (String) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Like getDescription, this declares only RemoteException. Checked service errors would arrive
     * wrapped.
     */
    public String getGUID()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getGUID_71, null, 3260985488095191836L);
            return (String) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getGroups()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getGroups_72, null, -563451600141922064L);
            return (List) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getHost()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getHost_73, null, 6303500972804249791L);
            return (String) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getIdentifier()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getIdentifier_74, null, -8978735495292764410L);
            return (String) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getIdentities()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getIdentities_75, null, 3284329200960785564L);
            return (List) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getImplementors()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getImplementors_76, null, -1342738320897971246L);
            return (List) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getInstallationLocation()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getInstallationLocation_77, null, -8781752607000207982L);
            return (String) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a primitive, so the remote Boolean result has to be unboxed.
     */
    public boolean getIsLicensed()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getIsLicensed_78, null, 1626756035594292770L);
            // A null result would make booleanValue throw NullPointerException. That propagates
            // unchanged through the RuntimeException catch rather than returning false.
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public MetadataInterface getItem(String $param_String_1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getItem_79, new java.lang.Object[] {$param_String_1}, 4163538316302492373L);
            return (MetadataInterface) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Both the String and the Class are sent to the server. The Class is marshalled by name, so
     * the receiving side must be able to resolve that class.
     */
    public MetadataInterface getItemByClass(String $param_String_1, Class $param_Class_2)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getItemByClass_80, new java.lang.Object[] {$param_String_1, $param_Class_2}, 1826641818706392452L);
            return (MetadataInterface) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Both String arguments are sent in declaration order. Reordering the array would send them to
     * the wrong parameters on the server.
     */
    public MetadataInterface getItemByType(String $param_String_1, String $param_String_2)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getItemByType_81, new java.lang.Object[] {$param_String_1, $param_String_2}, -3051022734743352874L);
            return (MetadataInterface) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The two ints are boxed into Integer objects and keep their order in the argument array. Any
     * range checking on them happens on the remote side, not here.
     */
    public List getItemSublist(int $param_int_1, int $param_int_2)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            // Argument order in this array must match the remote parameter order, because the
            // values are matched by position.
            Object $result = ref.invoke(this, $method_getItemSublist_82, new java.lang.Object[] {new java.lang.Integer($param_int_1), new java.lang.Integer($param_int_2)}, -7077934152128504106L);
            return (List) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
}
