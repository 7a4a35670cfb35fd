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

public final class OMRServer_Stub extends RemoteStub implements ServerInterface, SoftwareComponentInterface, PublicObjectInterface, MetadataInterface, Remote {
   private static Method $method_setDeleted_170;
   private static Method $method_setDeployedComponents_171;
   private static Method $method_setDescription_172;
   private static Method $method_setDocuments_173;
   private static Method $method_setExtensions_174;
   private static Method $method_setGUID_175;
   private static Method $method_setGroups_176;
   private static Method $method_setHost_177;
   private static Method $method_setInstallationLocation_178;
   private static Method $method_setIsLicensed_179;
   private static Method $method_setKeywords_180;
   private static Method $method_setMachine_181;
   private static Method $method_setMajor_182;
   private static Method $method_setMinor_183;
   private static Method $method_setName_184;
   private static Method $method_setObjectProperties_185;
   private static Method $method_setPermission_186;
   private static Method $method_setPlatform_187;
   private static Method $method_setPrimaryPropertyGroup_188;
   private static Method $method_setProductIdentifier_189;
   private static Method $method_setProductName_190;
   private static Method $method_setPrompt_191;
   private static Method $method_setPrompts_192;
   private static Method $method_setPropertyGroups_193;
   private static Method $method_setRemarksList_194;
   private static Method $method_setRepository_195;
   private static Method $method_setSoftwareComponentAttributes_196;
   private static Method $method_setSoftwareGroups_197;
   private static Method $method_setSoftwareTrees_198;
   private static Method $method_setSoftwareVersion_199;
   private static Method $method_setSpecVendor_200;
   private static Method $method_setSpecVersion_201;
   private static Method $method_setTcpPort_202;
   private static Method $method_setUsingPrototype_203;
   private static Method $method_setVendor_204;
   private static Method $method_setVendorIdentifier_205;
   private static Method $method_startTransaction_206;
   private static Method $method_toByteArray_207;
   private static Method $method_transactionEvent_208;
   private static Method $method_uncheckout_209;
   private static Method $method_update_210;
   private static Method $method_updateFromBag_211;
   private static Method $method_version_212;

   public void setDeleted() throws RemoteException {
      try {
         this.ref.invoke(this, $method_setDeleted_170, (Object[])null, -5004225688189518098L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void setDeployedComponents(List $param_List_1) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setDeployedComponents_171, new Object[]{$param_List_1}, -2617392652768684636L);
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

   public void setDescription(String $param_String_1) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setDescription_172, new Object[]{$param_String_1}, 1187524813690193809L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void setDocuments(List $param_List_1) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setDocuments_173, new Object[]{$param_List_1}, 4887713659993296414L);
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

   public void setExtensions(List $param_List_1) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setExtensions_174, new Object[]{$param_List_1}, -8569115626697169622L);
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

   public void setGUID(String $param_String_1) throws IllegalStateException, RemoteException {
      try {
         this.ref.invoke(this, $method_setGUID_175, new Object[]{$param_String_1}, -8022097097633271269L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void setGroups(List $param_List_1) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setGroups_176, new Object[]{$param_List_1}, -9212897321217132214L);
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

   public void setHost(String $param_String_1) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setHost_177, new Object[]{$param_String_1}, 1781876760433506767L);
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

   public void setInstallationLocation(String $param_String_1) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setInstallationLocation_178, new Object[]{$param_String_1}, -1901562840629854559L);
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

   public void setIsLicensed(boolean $param_boolean_1) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setIsLicensed_179, new Object[]{$param_boolean_1 ? Boolean.TRUE : Boolean.FALSE}, -1501071406357699610L);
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

   public void setKeywords(List $param_List_1) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setKeywords_180, new Object[]{$param_List_1}, -1309350114524522354L);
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

   public void setMachine(String $param_String_1) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setMachine_181, new Object[]{$param_String_1}, -4921422223324776489L);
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

   public void setMajor(int $param_int_1) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setMajor_182, new Object[]{new Integer($param_int_1)}, 4816833316495380879L);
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

   public void setMinor(int $param_int_1) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setMinor_183, new Object[]{new Integer($param_int_1)}, -3386170880881113365L);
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

   public void setName(String $param_String_1) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setName_184, new Object[]{$param_String_1}, 1344297395548290975L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void setObjectProperties(List $param_List_1) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setObjectProperties_185, new Object[]{$param_List_1}, 1537039905971296981L);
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

   public void setPermission(IdentityInterface $param_Identity_1, PermissionInterface $param_Permission_2) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setPermission_186, new Object[]{$param_Identity_1, $param_Permission_2}, 3407969378909405818L);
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

   public void setPlatform(String $param_String_1) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setPlatform_187, new Object[]{$param_String_1}, -3952458278750586447L);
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

   public void setPrimaryPropertyGroup(PropertyGroupInterface $param_PropertyGroupInterface_1) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setPrimaryPropertyGroup_188, new Object[]{$param_PropertyGroupInterface_1}, 6416565585152718577L);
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

   public void setProductIdentifier(String $param_String_1) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setProductIdentifier_189, new Object[]{$param_String_1}, 3047783868450726596L);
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

   public void setProductName(String $param_String_1) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setProductName_190, new Object[]{$param_String_1}, 4088912834509118011L);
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

   public void setPrompt(BaseOMRPromptInterface $param_BaseOMRPromptInterface_1) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setPrompt_191, new Object[]{$param_BaseOMRPromptInterface_1}, -3546965409003434592L);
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

   public void setPrompts(List $param_List_1) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setPrompts_192, new Object[]{$param_List_1}, -2684518266735598211L);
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

   public void setPropertyGroups(List $param_List_1) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setPropertyGroups_193, new Object[]{$param_List_1}, -8503351223730023617L);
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

   public void setRemarksList(List $param_List_1) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setRemarksList_194, new Object[]{$param_List_1}, 3751382643998809091L);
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

   public void setRepository(RepositoryInterface $param_RepositoryInterface_1) throws IllegalStateException, RemoteException {
      try {
         this.ref.invoke(this, $method_setRepository_195, new Object[]{$param_RepositoryInterface_1}, -590793409437549854L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void setSoftwareComponentAttributes(SoftwareComponentAttributes $param_SoftwareComponentAttributes_1) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setSoftwareComponentAttributes_196, new Object[]{$param_SoftwareComponentAttributes_1}, -1439640722200540485L);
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

   public void setSoftwareGroups(List $param_List_1) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setSoftwareGroups_197, new Object[]{$param_List_1}, 8580603311949959556L);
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

   public void setSoftwareTrees(List $param_List_1) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setSoftwareTrees_198, new Object[]{$param_List_1}, 5419735940334321692L);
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

   public void setSoftwareVersion(String $param_String_1) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setSoftwareVersion_199, new Object[]{$param_String_1}, -2724920034447344507L);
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

   public void setSpecVendor(String $param_String_1) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setSpecVendor_200, new Object[]{$param_String_1}, 4598953579820331515L);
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

   public void setSpecVersion(String $param_String_1) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setSpecVersion_201, new Object[]{$param_String_1}, 2527072118540657337L);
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

   public void setTcpPort(int $param_int_1) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setTcpPort_202, new Object[]{new Integer($param_int_1)}, 5098080845297973960L);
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

   public void setUsingPrototype(MetadataInterface $param_MetadataInterface_1) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setUsingPrototype_203, new Object[]{$param_MetadataInterface_1}, -8365965686737243589L);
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

   public void setVendor(String $param_String_1) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setVendor_204, new Object[]{$param_String_1}, -4488352857792215201L);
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

   public void setVendorIdentifier(String $param_String_1) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setVendorIdentifier_205, new Object[]{$param_String_1}, -4670410304580908188L);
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

   public MetadataInterface startTransaction() throws ServiceException, RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_startTransaction_206, (Object[])null, -689457942801763159L);
         return (MetadataInterface)$result;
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

   public byte[] toByteArray() throws RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_toByteArray_207, (Object[])null, 8118768722891900725L);
         return (byte[])$result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void transactionEvent(MetadataInterface $param_MetadataInterface_1) throws RemoteException {
      try {
         this.ref.invoke(this, $method_transactionEvent_208, new Object[]{$param_MetadataInterface_1}, 8887735454357848532L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void uncheckout() throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_uncheckout_209, (Object[])null, -5716341387863267811L);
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

   public void update() throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_update_210, (Object[])null, 1280084423979775606L);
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

   public void updateFromBag(PropertyBagInterface $param_PropertyBagInterface_1) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_updateFromBag_211, new Object[]{$param_PropertyBagInterface_1}, 662849026219986492L);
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

   public void version() throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_version_212, (Object[])null, 8832550225779068552L);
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
