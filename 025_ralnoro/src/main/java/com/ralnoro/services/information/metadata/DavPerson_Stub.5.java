package com.ralnoro.services.information.metadata;

import java.rmi.Remote;
import java.rmi.server.RemoteStub;

/**
 * Remote stub for DavPerson. Its methods forward calls through the stub
 * reference and wrap undeclared checked exceptions.
 */
public final class DavPerson_Stub extends RemoteStub implements com.ralnoro.services.information.metadata.PersonInterface, com.ralnoro.services.information.metadata.FolderInterface, com.ralnoro.services.information.publicobject.PublicObjectInterface, com.ralnoro.services.information.metadata.MetadataInterface, Remote {
    // Method references for remote calls
    private static java.lang.reflect.Method $method_getPhoneNumbers_106;
    private static java.lang.reflect.Method $method_getPreviousVersionNames_107;
    private static java.lang.reflect.Method $method_getPrimaryPropertyGroup_108;
    private static java.lang.reflect.Method $method_getProcessorInterface_109;
    private static java.lang.reflect.Method $method_getPrompt_110;
    private static java.lang.reflect.Method $method_getPrompts_111;
    private static java.lang.reflect.Method $method_getPropertyBag_112;
    private static java.lang.reflect.Method $method_getPropertySets_113;
    private static java.lang.reflect.Method $method_getPublicTypeItem_114;
    private static java.lang.reflect.Method $method_getRemarksList_115;
    private static java.lang.reflect.Method $method_getReposId_116;
    private static java.lang.reflect.Method $method_getReposKey_117;
    private static java.lang.reflect.Method $method_getRepository_118;
    private static java.lang.reflect.Method $method_getRepositoryEntity_119;
    private static java.lang.reflect.Method $method_getRepositoryName_120;
    private static java.lang.reflect.Method $method_getResponsibleParties_121;
    private static java.lang.reflect.Method $method_getState_122;
    private static java.lang.reflect.Method $method_getSubfolder_123;
    private static java.lang.reflect.Method $method_getSubfolders_124;
    private static java.lang.reflect.Method $method_getSubscribers_125;
    private static java.lang.reflect.Method $method_getTitle_126;
    private static java.lang.reflect.Method $method_getTotalNumberOfItems_127;
    private static java.lang.reflect.Method $method_getTrackingId_128;
    private static java.lang.reflect.Method $method_getType_129;
    private static java.lang.reflect.Method $method_getTypeDescriptor_130;
    private static java.lang.reflect.Method $method_getUsageVersion_131;
    private static java.lang.reflect.Method $method_getUsedByPrototypes_132;
    private static java.lang.reflect.Method $method_getUserIds_133;
    private static java.lang.reflect.Method $method_getUsingPrototype_134;
    private static java.lang.reflect.Method $method_getVersion_135;
    private static java.lang.reflect.Method $method_hasDuplicate_136;
    private static java.lang.reflect.Method $method_hasDuplicateSubfolder_137;
    private static java.lang.reflect.Method $method_insertChild_138;
    private static java.lang.reflect.Method $method_isAuthorized_139;
    private static java.lang.reflect.Method $method_isCompatible_140;
    private static java.lang.reflect.Method $method_isDeleted_141;
    private static java.lang.reflect.Method $method_isDestroyed_142;

    public java.util.List getPhoneNumbers() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPhoneNumbers_106, null, 5274731401074433581L);
            return ((java.util.List) $result);
        } catch (RuntimeException|java.rmi.RemoteException|com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.util.List getPreviousVersionNames() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPreviousVersionNames_107, null, 7204703858847556635L);
            return ((java.util.List) $result);
        } catch (RuntimeException|java.rmi.RemoteException|com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public com.ralnoro.services.information.metadata.PropertyGroupInterface getPrimaryPropertyGroup() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPrimaryPropertyGroup_108, null, 2631389917080472673L);
            return ((com.ralnoro.services.information.metadata.PropertyGroupInterface) $result);
        } catch (RuntimeException|java.rmi.RemoteException|com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public com.ralnoro.services.information.publicobject.ProcessorInterface getProcessorInterface(String $param_String_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getProcessorInterface_109, new java.lang.Object[] { $param_String_1 }, -7455685152787409860L);
            return ((com.ralnoro.services.information.publicobject.ProcessorInterface) $result);
        } catch (RuntimeException|java.rmi.RemoteException|com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface getPrompt() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPrompt_110, null, -8198014781657294358L);
            return ((com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface) $result);
        } catch (RuntimeException|java.rmi.RemoteException|com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.util.List getPrompts() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPrompts_111, null, -1197915598759181214L);
            return ((java.util.List) $result);
        } catch (RuntimeException|java.rmi.RemoteException|com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface getPropertyBag() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPropertyBag_112, null, -8497447935041176273L);
            return ((com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface) $result);
        } catch (RuntimeException|java.rmi.RemoteException|com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.util.List getPropertySets() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPropertySets_113, null, -8924469251878218100L);
            return ((java.util.List) $result);
        } catch (RuntimeException|java.rmi.RemoteException|com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public com.ralnoro.services.information.metadata.MetadataInterface getPublicTypeItem(String uriOrName, String type) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPublicTypeItem_114, new java.lang.Object[] { uriOrName, type }, 6173041766268927150L);
            return ((com.ralnoro.services.information.metadata.MetadataInterface) $result);
        } catch (RuntimeException|java.rmi.RemoteException|com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.util.List getRemarksList() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getRemarksList_115, null, -2226885436011130726L);
            return ((java.util.List) $result);
        } catch (RuntimeException|java.rmi.RemoteException|com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getReposId() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getReposId_116, null, -6821354962582609225L);
            return ((String) $result);
        } catch (RuntimeException|java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getReposKey() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getReposKey_117, null, -129831054376263649L);
            return ((String) $result);
        } catch (RuntimeException|java.rmi.RemoteException|com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public com.ralnoro.services.information.RepositoryInterface getRepository() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getRepository_118, null, -111660984176700213L);
            return ((com.ralnoro.services.information.RepositoryInterface) $result);
        } catch (RuntimeException|java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public Object getRepositoryEntity() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getRepositoryEntity_119, null, 7600504658432399519L);
            return ($result);
        } catch (RuntimeException|java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getRepositoryName() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getRepositoryName_120, null, -3871187540895422399L);
            return ((String) $result);
        } catch (RuntimeException|java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.util.List getResponsibleParties() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getResponsibleParties_121, null, -2103850685834747036L);
            return ((java.util.List) $result);
        } catch (RuntimeException|java.rmi.RemoteException|com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getState() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getState_122, null, 905183520575560769L);
            return ((Integer) $result).intValue();
        } catch (RuntimeException|java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public com.ralnoro.services.information.metadata.FolderInterface getSubfolder(String $param_String_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getSubfolder_123, new java.lang.Object[] { $param_String_1 }, 311806701885225692L);
            return ((com.ralnoro.services.information.metadata.FolderInterface) $result);
        } catch (RuntimeException|java.rmi.RemoteException|com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.util.List getSubfolders() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getSubfolders_124, null, -137746283044323391L);
            return ((java.util.List) $result);
        } catch (RuntimeException|java.rmi.RemoteException|com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.util.List getSubscribers() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getSubscribers_125, null, 3482493201581561468L);
            return ((java.util.List) $result);
        } catch (RuntimeException|java.rmi.RemoteException|com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getTitle() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getTitle_126, null, -177104979743084081L);
            return ((String) $result);
        } catch (RuntimeException|java.rmi.RemoteException|com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getTotalNumberOfItems() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getTotalNumberOfItems_127, null, -7302201203350212350L);
            return ((Integer) $result).intValue();
        } catch (RuntimeException|java.rmi.RemoteException|com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getTrackingId() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getTrackingId_128, null, -525969323502907592L);
            return ((Integer) $result).intValue();
        } catch (RuntimeException|java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getType() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getType_129, null, 6339767745089472097L);
            return ((String) $result);
        } catch (RuntimeException|java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public com.ralnoro.services.information.publicobject.TypeDescriptorInterface getTypeDescriptor() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getTypeDescriptor_130, null, -976193137741915495L);
            return ((com.ralnoro.services.information.publicobject.TypeDescriptorInterface) $result);
        } catch (RuntimeException|java.rmi.RemoteException|com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public com.ralnoro.util.UsageVersion getUsageVersion() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getUsageVersion_131, null, 2479627007455517193L);
            return ((com.ralnoro.util.UsageVersion) $result);
        } catch (RuntimeException|java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.util.List getUsedByPrototypes() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getUsedByPrototypes_132, null, -871703469105856936L);
            return ((java.util.List) $result);
        } catch (RuntimeException|java.rmi.RemoteException|com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.util.List getUserIds() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getUserIds_133, null, 3840188382546579918L);
            return ((java.util.List) $result);
        } catch (RuntimeException|java.rmi.RemoteException|com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public com.ralnoro.services.information.metadata.MetadataInterface getUsingPrototype() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getUsingPrototype_134, null, 5007665736335369826L);
            return ((com.ralnoro.services.information.metadata.MetadataInterface) $result);
        } catch (RuntimeException|java.rmi.RemoteException|com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public com.ralnoro.services.information.metadata.MetadataInterface getVersion(String tracking) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getVersion_135, new java.lang.Object[] { tracking }, -7387317183264214761L);
            return ((com.ralnoro.services.information.metadata.MetadataInterface) $result);
        } catch (RuntimeException|java.rmi.RemoteException|com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean hasDuplicate(String name, String type) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_hasDuplicate_136, new java.lang.Object[] { name, type }, -2389882877093995115L);
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException|java.rmi.RemoteException|com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean hasDuplicateSubfolder(String name) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_hasDuplicateSubfolder_137, new java.lang.Object[] { name }, -5634004295841982079L);
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException|java.rmi.RemoteException|com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void insertChild(com.ralnoro.services.information.publicobject.PublicObjectInterface publicobject, int position) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_insertChild_138, new java.lang.Object[] { publicobject, new java.lang.Integer(position) }, -1596181210257402746L);
        } catch (RuntimeException|java.rmi.RemoteException|com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isAuthorized(String accesstype) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isAuthorized_139, new java.lang.Object[] { accesstype }, -7458754144697034750L);
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException|java.rmi.RemoteException|com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isCompatible() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isCompatible_140, null, 4396838762240044315L);
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException|java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isDeleted() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isDeleted_141, null, 8099807911319441201L);
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException|java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isDestroyed() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isDestroyed_142, null, -1148092397092838689L);
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException|java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

}
