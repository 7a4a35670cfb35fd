package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.rmi.Remote;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.List;

/**
 * RMI stub that forwards prototype property calls to the remote object through the
 * remote reference "ref" inherited from RemoteStub.
 */
public final class OMRPrototypeProperty_Stub extends RemoteStub
    implements PrototypePropertyInterface,
               AbstractPropertyInterface,
               PublicObjectInterface,
               MetadataInterface,
               Remote {

    private static java.lang.reflect.Method $method_removePrompt_118;
    private static java.lang.reflect.Method $method_removePropertySet_119;
    private static java.lang.reflect.Method $method_removeResponsibleParty_120;
    private static java.lang.reflect.Method $method_removeUsedByPrototype_121;
    private static java.lang.reflect.Method $method_removeValidator_122;
    private static java.lang.reflect.Method $method_rollback_123;
    private static java.lang.reflect.Method $method_setAssociatedPropertyGroup_124;
    private static java.lang.reflect.Method $method_setAttribute_125;
    private static java.lang.reflect.Method $method_setAttributes_126;
    private static java.lang.reflect.Method $method_setDeleted_127;
    private static java.lang.reflect.Method $method_setDescription_128;
    private static java.lang.reflect.Method $method_setDocuments_129;
    private static java.lang.reflect.Method $method_setExtensions_130;
    private static java.lang.reflect.Method $method_setGUID_131;
    private static java.lang.reflect.Method $method_setGroups_132;
    private static java.lang.reflect.Method $method_setIsExpert_133;
    private static java.lang.reflect.Method $method_setIsLinked_134;
    private static java.lang.reflect.Method $method_setIsRequired_135;
    private static java.lang.reflect.Method $method_setIsUpdateable_136;
    private static java.lang.reflect.Method $method_setIsVisible_137;
    private static java.lang.reflect.Method $method_setKeywords_138;
    private static java.lang.reflect.Method $method_setName_139;
    private static java.lang.reflect.Method $method_setObjectProperties_140;
    private static java.lang.reflect.Method $method_setOwningPrototype_141;
    private static java.lang.reflect.Method $method_setPermission_142;
    private static java.lang.reflect.Method $method_setPrimaryPropertyGroup_143;
    private static java.lang.reflect.Method $method_setPrompt_144;
    private static java.lang.reflect.Method $method_setPrompts_145;
    private static java.lang.reflect.Method $method_setRemarksList_146;
    private static java.lang.reflect.Method $method_setRepository_147;
    private static java.lang.reflect.Method $method_setStoredConfiguration_148;
    private static java.lang.reflect.Method $method_setUsingPrototype_149;
    private static java.lang.reflect.Method $method_startTransaction_150;
    private static java.lang.reflect.Method $method_toByteArray_151;
    private static java.lang.reflect.Method $method_transactionEvent_152;
    private static java.lang.reflect.Method $method_uncheckout_153;
    private static java.lang.reflect.Method $method_update_154;
    private static java.lang.reflect.Method $method_updateFromBag_155;
    private static java.lang.reflect.Method $method_version_156;

    public void removePrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface $param_BaseOMRPromptInterface_1) throws com.ralnoro.services.ServiceException,
                                                                                                                                         java.rmi.RemoteException  {
        try {
            ref.invoke(this, $method_removePrompt_118, new Object[] {$param_BaseOMRPromptInterface_1}, 4878571439251676625L);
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

    public void removePropertySet(com.ralnoro.services.information.metadata.PropertySetInterface $param_PropertySetInterface_1) throws com.ralnoro.services.ServiceException,
                                                                                                                                 java.rmi.RemoteException  {
        try {
            ref.invoke(this, $method_removePropertySet_119, new Object[] {$param_PropertySetInterface_1}, -1762761268643204279L);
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

    public void removeResponsibleParty(com.ralnoro.services.information.publicobject.Responsibility $param_Responsibility_1) throws com.ralnoro.services.ServiceException,
                                                                                                                                java.rmi.RemoteException  {
        try {
            ref.invoke(this, $method_removeResponsibleParty_120, new Object[] {$param_Responsibility_1}, 4830765569045425021L);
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

    public void removeUsedByPrototype(com.ralnoro.services.information.metadata.MetadataInterface $param_MetadataInterface_1) throws com.ralnoro.services.ServiceException,
                                                                                                                                java.rmi.RemoteException  {
        try {
            ref.invoke(this, $method_removeUsedByPrototype_121, new Object[] {$param_MetadataInterface_1}, -4720865520760467769L);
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

    public void removeValidator(com.ralnoro.services.information.metadata.SoftwareComponentInterface $param_SoftwareComponentInterface_1) throws com.ralnoro.services.ServiceException,
                                                                                                                                             java.rmi.RemoteException  {
        try {
            ref.invoke(this, $method_removeValidator_122, new Object[] {$param_SoftwareComponentInterface_1}, 4989794730937360456L);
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

    public void rollback() throws com.ralnoro.services.ServiceException,
                                  java.rmi.RemoteException  {
        try {
            ref.invoke(this, $method_rollback_123, null, -2202008398766919932L);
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

    public void setAssociatedPropertyGroup(com.ralnoro.services.information.metadata.PropertyGroupInterface $param_PropertyGroupInterface_1) throws com.ralnoro.services.ServiceException,
                                                                                                                                                   java.rmi.RemoteException  {
        try {
            ref.invoke(this, $method_setAssociatedPropertyGroup_124, new Object[] {$param_PropertyGroupInterface_1}, 1678430655765700722L);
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

    public void setAttribute(java.lang.String $param_String_1, java.lang.String $param_String_2) throws com.ralnoro.services.ServiceException,
                                                                                                        java.rmi.RemoteException  {
        try {
            ref.invoke(this, $method_setAttribute_125, new Object[] {$param_String_1, $param_String_2}, -2458388572954640062L);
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

    public void setAttributes(java.util.Map $param_Map_1) throws com.ralnoro.services.ServiceException,
                                                                 java.rmi.RemoteException  {
        try {
            ref.invoke(this, $method_setAttributes_126, new Object[] {$param_Map_1}, 8200640145628384533L);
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

    public void setDeleted() throws java.rmi.RemoteException  {
        try {
            ref.invoke(this, $method_setDeleted_127, null, -5004225688189518098L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setDescription(java.lang.String $param_String_1) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setDescription_128, new Object[] {$param_String_1}, 1187524813690193809L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setDocuments(List $param_List_1) throws com.ralnoro.services.ServiceException,
                                                        java.rmi.RemoteException  {
        try {
            ref.invoke(this, $method_setDocuments_129, new Object[] {$param_List_1}, 4887713659993296414L);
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

    public void setExtensions(List $param_List_1) throws com.ralnoro.services.ServiceException,
                                                         java.rmi.RemoteException  {
        try {
            ref.invoke(this, $method_setExtensions_130, new Object[] {$param_List_1}, -8569115626697169622L);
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

    public void setGUID(java.lang.String $param_String_1) throws java.lang.IllegalStateException,
                                                                 java.rmi.RemoteException  {
        try {
            ref.invoke(this, $method_setGUID_131, new Object[] {$param_String_1}, -8022097097633271269L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setGroups(List $param_List_1) throws com.ralnoro.services.ServiceException,
                                                     java.rmi.RemoteException  {
        try {
            ref.invoke(this, $method_setGroups_132, new Object[] {$param_List_1}, -9212897321217132214L);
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

    public void setIsExpert(boolean $param_boolean_1) throws com.ralnoro.services.ServiceException,
                                                             java.rmi.RemoteException  {
        try {
            ref.invoke(this, $method_setIsExpert_133, new Object[] {new Boolean($param_boolean_1)}, 2771937056341756792L);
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

    public void setIsLinked(boolean $param_boolean_1) throws com.ralnoro.services.ServiceException,
                                                             java.rmi.RemoteException  {
        try {
            ref.invoke(this, $method_setIsLinked_134, new Object[] {new Boolean($param_boolean_1)}, 6959746346798036335L);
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

    public void setIsRequired(boolean $param_boolean_1) throws com.ralnoro.services.ServiceException,
                                                               java.rmi.RemoteException  {
        try {
            ref.invoke(this, $method_setIsRequired_135, new Object[] {new Boolean($param_boolean_1)}, -6689966064696685404L);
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

    public void setIsUpdateable(boolean $param_boolean_1) throws com.ralnoro.services.ServiceException,
                                                                 java.rmi.RemoteException  {
        try {
            ref.invoke(this, $method_setIsUpdateable_136, new Object[] {new Boolean($param_boolean_1)}, 5104289608099473202L);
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

    public void setIsVisible(boolean $param_boolean_1) throws com.ralnoro.services.ServiceException,
                                                              java.rmi.RemoteException  {
        try {
            ref.invoke(this, $method_setIsVisible_137, new Object[] {new Boolean($param_boolean_1)}, -1486623721489914674L);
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

    public void setKeywords(List $param_List_1) throws com.ralnoro.services.ServiceException,
                                                       java.rmi.RemoteException  {
        try {
            ref.invoke(this, $method_setKeywords_138, new Object[] {$param_List_1}, -1309350114524522354L);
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

    public void setName(java.lang.String $param_String_1) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setName_139, new Object[] {$param_String_1}, 1344297395548290975L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setObjectProperties(List $param_List_1) throws com.ralnoro.services.ServiceException,
                                                               java.rmi.RemoteException  {
        try {
            ref.invoke(this, $method_setObjectProperties_140, new Object[] {$param_List_1}, 1537039905971296981L);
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

    public void setOwningPrototype(com.ralnoro.services.information.metadata.PrototypeInterface $param_PrototypeInterface_1) throws com.ralnoro.services.ServiceException,
                                                                                                                               java.rmi.RemoteException  {
        try {
            ref.invoke(this, $method_setOwningPrototype_141, new Object[] {$param_PrototypeInterface_1}, 4294335778289981214L);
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

    public void setPermission(IdentityInterface $param_IdentityInterface_1, com.ralnoro.services.security.PermissionInterface $param_PermissionInterface_2) throws com.ralnoro.services.ServiceException,
                                                                                                                                                              java.rmi.RemoteException  {
        try {
            ref.invoke(this, $method_setPermission_142, new Object[] {$param_IdentityInterface_1, $param_PermissionInterface_2}, 3407969378909405818L);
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

    public void setPrimaryPropertyGroup(com.ralnoro.services.information.metadata.PropertyGroupInterface $param_PropertyGroupInterface_1) throws com.ralnoro.services.ServiceException,
                                                                                                                                              java.rmi.RemoteException  {
        try {
            ref.invoke(this, $method_setPrimaryPropertyGroup_143, new Object[] {$param_PropertyGroupInterface_1}, 6416565585152718577L);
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

    public void setPrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface $param_BaseOMRPromptInterface_1) throws com.ralnoro.services.ServiceException,
                                                                                                                                       java.rmi.RemoteException  {
        try {
            ref.invoke(this, $method_setPrompt_144, new Object[] {$param_BaseOMRPromptInterface_1}, -3546965409003434592L);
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

    public void setPrompts(List $param_List_1) throws com.ralnoro.services.ServiceException,
                                                      java.rmi.RemoteException  {
        try {
            ref.invoke(this, $method_setPrompts_145, new Object[] {$param_List_1}, -2684518266735598211L);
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

    public void setRemarksList(List $param_List_1) throws com.ralnoro.services.ServiceException,
                                                          java.rmi.RemoteException  {
        try {
            ref.invoke(this, $method_setRemarksList_146, new Object[] {$param_List_1}, 3751382643998809091L);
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

    public void setRepository(com.ralnoro.services.information.RepositoryInterface $param_RepositoryInterface_1) throws java.lang.IllegalStateException,
                                                                                                                    java.rmi.RemoteException  {
        try {
            ref.invoke(this, $method_setRepository_147, new Object[] {$param_RepositoryInterface_1}, -590793409437549854L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setStoredConfiguration(TextStoreInterface $param_TextStoreInterface_1) throws com.ralnoro.services.ServiceException,
                                                                                             java.rmi.RemoteException  {
        try {
            ref.invoke(this, $method_setStoredConfiguration_148, new Object[] {$param_TextStoreInterface_1}, -2241644164622145123L);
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

    public void setUsingPrototype(com.ralnoro.services.information.metadata.MetadataInterface $param_MetadataInterface_1) throws com.ralnoro.services.ServiceException,
                                                                                                                            java.rmi.RemoteException  {
        try {
            ref.invoke(this, $method_setUsingPrototype_149, new Object[] {$param_MetadataInterface_1}, -8365965686737243589L);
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

    public com.ralnoro.services.information.metadata.MetadataInterface startTransaction() throws com.ralnoro.services.ServiceException,
                                                                                             java.rmi.RemoteException  {
        try {
            Object $result = ref.invoke(this, $method_startTransaction_150, null, -689457942801763159L);
            return ((com.ralnoro.services.information.metadata.MetadataInterface) $result);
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

    public byte[] toByteArray() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_toByteArray_151, null, 8118768722891900725L);
            return ((byte[]) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void transactionEvent(com.ralnoro.services.information.metadata.MetadataInterface $param_MetadataInterface_1) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_transactionEvent_152, new Object[] {$param_MetadataInterface_1}, 8887735454357848532L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void uncheckout() throws com.ralnoro.services.ServiceException,
                                    java.rmi.RemoteException  {
        try {
            ref.invoke(this, $method_uncheckout_153, null, -5716341387863267811L);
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

    public void update() throws com.ralnoro.services.ServiceException,
                                java.rmi.RemoteException  {
        try {
            ref.invoke(this, $method_update_154, null, 1280084423979775606L);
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

    public void updateFromBag(com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface $param_PropertyBagInterface_1) throws com.ralnoro.services.ServiceException,
                                                                                                                                            java.rmi.RemoteException  {
        try {
            ref.invoke(this, $method_updateFromBag_155, new Object[] {$param_PropertyBagInterface_1}, 662849026219986492L);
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

    public void version() throws com.ralnoro.services.ServiceException,
                                 java.rmi.RemoteException  {
        try {
            ref.invoke(this, $method_version_156, null, 8832550225779068552L);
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
}
