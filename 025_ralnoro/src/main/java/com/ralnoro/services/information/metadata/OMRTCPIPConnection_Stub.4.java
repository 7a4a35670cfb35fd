package com.ralnoro.services.information.metadata;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.util.UsageVersion;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.List;

public final class OMRTCPIPConnection_Stub extends RemoteStub implements TCPIPConnectionInterface, ConnectionInterface, PublicObjectInterface, MetadataInterface, Remote {
   private static Method $method_getPropertySets_80;
   private static Method $method_getProviders_81;
   private static Method $method_getRemarksList_82;
   private static Method $method_getReposId_83;
   private static Method $method_getReposKey_84;
   private static Method $method_getRepository_85;
   private static Method $method_getRepositoryEntity_86;
   private static Method $method_getRepositoryName_87;
   private static Method $method_getResponsibleParties_88;
   private static Method $method_getService_89;
   private static Method $method_getSource_90;
   private static Method $method_getState_91;
   private static Method $method_getTrackingId_92;
   private static Method $method_getType_93;
   private static Method $method_getTypeDescriptor_94;
   private static Method $method_getUsageVersion_95;
   private static Method $method_getUsedByPrototypes_96;
   private static Method $method_getUsingPrototype_97;
   private static Method $method_getVersion_98;
   private static Method $method_isAuthorized_99;
   private static Method $method_isCompatible_100;
   private static Method $method_isDeleted_101;
   private static Method $method_isDestroyed_102;
   private static Method $method_isLoggingEnabled_103;
   private static Method $method_isObjectAlive_104;
   private static Method $method_isReadCompatible_105;
   private static Method $method_logMessage_106;
   private static Method $method_mapNameToFilesystem_107;
   private static Method $method_mapUrlToFilesystem_108;
   private static Method $method_moveTo_109;
   private static Method $method_newServiceObject_110;
   private static Method $method_refresh_111;
   private static Method $method_removeAccessControl_112;
   private static Method $method_removeDocument_113;
   private static Method $method_removeExtension_114;
   private static Method $method_removeGroup_115;
   private static Method $method_removeImplementor_116;
   private static Method $method_removeKeyword_117;
   private static Method $method_removeNoteTextStore_118;
   private static Method $method_removeObjectProperty_119;
   private static Method $method_removePermissions_120;
   private static Method $method_removePrompt_121;

   public List getPropertySets() throws ServiceException, RemoteException {
      try {
         Object return_value = this.ref.invoke(this, $method_getPropertySets_80, null, -8924469251878218100L);
         return (List)return_value;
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

   public List getProviders() throws ServiceException, RemoteException {
      try {
         Object return_value = this.ref.invoke(this, $method_getProviders_81, null, 8371589776898531688L);
         return (List)return_value;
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

   public List getRemarksList() throws ServiceException, RemoteException {
      try {
         Object return_value = this.ref.invoke(this, $method_getRemarksList_82, null, -2226885436011130726L);
         return (List)return_value;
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

   public String getReposId() throws RemoteException {
      try {
         Object return_value = this.ref.invoke(this, $method_getReposId_83, null, -6821354962582609225L);
         return (String)return_value;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public String getReposKey() throws ServiceException, RemoteException {
      try {
         Object return_value = this.ref.invoke(this, $method_getReposKey_84, null, -129831054376263649L);
         return (String)return_value;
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

   public RepositoryInterface getRepository() throws RemoteException {
      try {
         Object return_value = this.ref.invoke(this, $method_getRepository_85, null, -111660984176700213L);
         return (RepositoryInterface)return_value;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public Object getRepositoryEntity() throws RemoteException {
      try {
         Object return_value = this.ref.invoke(this, $method_getRepositoryEntity_86, null, 7600504658432399519L);
         return return_value;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public String getRepositoryName() throws RemoteException {
      try {
         Object return_value = this.ref.invoke(this, $method_getRepositoryName_87, null, -3871187540895422399L);
         return (String)return_value;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public List getResponsibleParties() throws ServiceException, RemoteException {
      try {
         Object return_value = this.ref.invoke(this, $method_getResponsibleParties_88, null, -2103850685834747036L);
         return (List)return_value;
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

   public String getService() throws ServiceException, RemoteException {
      try {
         Object return_value = this.ref.invoke(this, $method_getService_89, null, 4327205827938370651L);
         return (String)return_value;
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

   public ServerInterface getSource() throws ServiceException, RemoteException {
      try {
         Object return_value = this.ref.invoke(this, $method_getSource_90, null, 3293059795955756886L);
         return (ServerInterface)return_value;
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

   public int getState() throws RemoteException {
      try {
         Object return_value = this.ref.invoke(this, $method_getState_91, null, 905183520575560769L);
         return ((Integer)return_value).intValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public int getTrackingId() throws RemoteException {
      try {
         Object return_value = this.ref.invoke(this, $method_getTrackingId_92, null, -525969323502907592L);
         return ((Integer)return_value).intValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public String getType() throws RemoteException {
      try {
         Object return_value = this.ref.invoke(this, $method_getType_93, null, 6339767745089472097L);
         return (String)return_value;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public TypeDescriptorInterface getTypeDescriptor() throws ServiceException, RemoteException {
      try {
         Object return_value = this.ref.invoke(this, $method_getTypeDescriptor_94, null, -976193137741915495L);
         return (TypeDescriptorInterface)return_value;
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

   public UsageVersion getUsageVersion() throws RemoteException {
      try {
         Object return_value = this.ref.invoke(this, $method_getUsageVersion_95, null, 2479627007455517193L);
         return (UsageVersion)return_value;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public List getUsedByPrototypes() throws ServiceException, RemoteException {
      try {
         Object return_value = this.ref.invoke(this, $method_getUsedByPrototypes_96, null, -871703469105856936L);
         return (List)return_value;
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

   public MetadataInterface getUsingPrototype() throws ServiceException, RemoteException {
      try {
         Object return_value = this.ref.invoke(this, $method_getUsingPrototype_97, null, 5007665736335369826L);
         return (MetadataInterface)return_value;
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

   public MetadataInterface getVersion(String $param_String_1) throws ServiceException, RemoteException {
      try {
         Object return_value = this.ref.invoke(this, $method_getVersion_98, new Object[]{$param_String_1}, -7387317183264214761L);
         return (MetadataInterface)return_value;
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

   public boolean isAuthorized(String $param_String_1) throws ServiceException, RemoteException {
      try {
         Object return_value = this.ref.invoke(this, $method_isAuthorized_99, new Object[]{$param_String_1}, -7458754144697034750L);
         return ((Boolean)return_value).booleanValue();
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

   public boolean isCompatible() throws RemoteException {
      try {
         Object return_value = this.ref.invoke(this, $method_isCompatible_100, null, 4396838762240044315L);
         return ((Boolean)return_value).booleanValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public boolean isDeleted() throws RemoteException {
      try {
         Object return_value = this.ref.invoke(this, $method_isDeleted_101, null, 8099807911319441201L);
         return ((Boolean)return_value).booleanValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public boolean isDestroyed() throws RemoteException {
      try {
         Object return_value = this.ref.invoke(this, $method_isDestroyed_102, null, -1148092397092838689L);
         return ((Boolean)return_value).booleanValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public boolean isLoggingEnabled(int $param_int_1, String $param_String_2) throws RemoteException {
      try {
         Object return_value = this.ref.invoke(this, $method_isLoggingEnabled_103, new Object[]{new Integer($param_int_1), $param_String_2}, 2969419144513885340L);
         return ((Boolean)return_value).booleanValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public boolean isObjectAlive() throws ServiceException, RemoteException {
      try {
         Object return_value = this.ref.invoke(this, $method_isObjectAlive_104, null, 8154455009868232890L);
         return ((Boolean)return_value).booleanValue();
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

   public boolean isReadCompatible() throws RemoteException {
      try {
         Object return_value = this.ref.invoke(this, $method_isReadCompatible_105, null, -5239268838906397000L);
         return ((Boolean)return_value).booleanValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void logMessage(int $param_int_1, String $param_String_2, String $param_String_3, Throwable $param_Throwable_4) throws RemoteException {
      try {
         this.ref.invoke(this, $method_logMessage_106, new Object[]{new Integer($param_int_1), $param_String_2, $param_String_3, $param_Throwable_4}, 906756488655417102L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public String mapNameToFilesystem(int $param_int_1, String $param_String_2, String $param_String_3) throws IllegalArgumentException, RemoteException {
      try {
         Object return_value = this.ref.invoke(this, $method_mapNameToFilesystem_107, new Object[]{new Integer($param_int_1), $param_String_2, $param_String_3}, -2603739859729675193L);
         return (String)return_value;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public String mapUrlToFilesystem(int $param_int_1, String $param_String_2, String $param_String_3) throws ServiceException, IllegalArgumentException, RemoteException {
      try {
         Object return_value = this.ref.invoke(this, $method_mapUrlToFilesystem_108, new Object[]{new Integer($param_int_1), $param_String_2, $param_String_3}, 6144668774629123352L);
         return (String)return_value;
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

   public void moveTo(FolderInterface $param_FolderInterface_1) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_moveTo_109, new Object[]{$param_FolderInterface_1}, 7580459055171175779L);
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

   public Object newServiceObject() throws ServiceException, RemoteException {
      try {
         Object return_value = this.ref.invoke(this, $method_newServiceObject_110, null, -1437652691020425890L);
         return return_value;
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

   public void refresh() throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_refresh_111, null, -1839555486148286050L);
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

   public void removeAccessControl(AccessControlEntryInterface $param_AccessControlEntryInterface_1) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_removeAccessControl_112, new Object[]{$param_AccessControlEntryInterface_1}, -1862049023385373997L);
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

   public void removeDocument(DocumentInterface $param_DocumentInterface_1) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_removeDocument_113, new Object[]{$param_DocumentInterface_1}, -626157738803042824L);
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

   public void removeExtension(String $param_String_1) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_removeExtension_114, new Object[]{$param_String_1}, -2243322018182452874L);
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

   public void removeGroup(GroupInterface $param_GroupInterface_1) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_removeGroup_115, new Object[]{$param_GroupInterface_1}, -3683212088916611931L);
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

   public void removeImplementor(SoftwareComponentInterface $param_SoftwareComponentInterface_1) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_removeImplementor_116, new Object[]{$param_SoftwareComponentInterface_1}, -4242807329324674108L);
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

   public void removeKeyword(String $param_String_1) throws RemoteException {
      try {
         this.ref.invoke(this, $method_removeKeyword_117, new Object[]{$param_String_1}, -2945422562335956220L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void removeNoteTextStore(TextStoreInterface $param_TextStoreInterface_1) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_removeNoteTextStore_118, new Object[]{$param_TextStoreInterface_1}, 7667713811179607676L);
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

   public void removeObjectProperty(PropertyInterface $param_PropertyInterface_1) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_removeObjectProperty_119, new Object[]{$param_PropertyInterface_1}, 8562020026125038827L);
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

   public void removePermissions(List $param_List_1, List $param_List_2) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_removePermissions_120, new Object[]{$param_List_1, $param_List_2}, -1430451686368349931L);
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

   public void removePrompt(BaseOMRPromptInterface $param_BaseOMRPromptInterface_1) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_removePrompt_121, new Object[]{$param_BaseOMRPromptInterface_1}, 4878571439251676625L);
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
