package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.services.security.PermissionInterface;
import com.ralnoro.util.UsageVersion;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.List;

public final class LdapContentSubscriber_Stub extends RemoteStub implements ContentSubscriberInterface, PublicObjectInterface, MetadataInterface, Remote {
   private static Method $method_getParents_69;
   private static Method $method_getPath_70;
   private static Method $method_getPathUrl_71;
   private static Method $method_getPathUrl_72;
   private static Method $method_getPaths_73;
   private static Method $method_getPermission_74;
   private static Method $method_getPermissions_75;
   private static Method $method_getPermissions_76;
   private static Method $method_getPerson_77;
   private static Method $method_getPreviousVersionNames_78;
   private static Method $method_getPrimaryPropertyGroup_79;
   private static Method $method_getProcessorInterface_80;
   private static Method $method_getPrompt_81;
   private static Method $method_getPrompts_82;
   private static Method $method_getPropertyBag_83;
   private static Method $method_getPropertySets_84;
   private static Method $method_getQueueName_85;
   private static Method $method_getRemarksList_86;
   private static Method $method_getReposId_87;
   private static Method $method_getReposKey_88;
   private static Method $method_getRepository_89;
   private static Method $method_getRepositoryEntity_90;
   private static Method $method_getRepositoryName_91;
   private static Method $method_getResponsibleParties_92;
   private static Method $method_getState_93;
   private static Method $method_getSubscribedChannels_94;
   private static Method $method_getTrackingId_95;
   private static Method $method_getType_96;
   private static Method $method_getTypeDescriptor_97;
   private static Method $method_getUsageVersion_98;
   private static Method $method_getUsedByPrototypes_99;
   private static Method $method_getUsingPrototype_100;
   private static Method $method_getVersion_101;
   private static Method $method_isAuthorized_102;
   private static Method $method_isCompatible_103;

   public List getParents() throws ServiceException, RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_getParents_69, (Object[])null, -571488120429575443L);
         return (List)$result;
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

   public String getPath(String $param_String_1) throws ServiceException, RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_getPath_70, new Object[]{$param_String_1}, -7796083542636641799L);
         return (String)$result;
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

   public PathUrl getPathUrl() throws ServiceException, IllegalStateException, RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_getPathUrl_71, (Object[])null, -5852690016123371910L);
         return (PathUrl)$result;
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

   public PathUrl getPathUrl(String $param_String_1) throws ServiceException, IllegalStateException, RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_getPathUrl_72, new Object[]{$param_String_1}, 1313704443948581275L);
         return (PathUrl)$result;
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

   public List getPaths(String $param_String_1) throws ServiceException, RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_getPaths_73, new Object[]{$param_String_1}, 4691299650759510396L);
         return (List)$result;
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

   public PermissionInterface getPermission(IdentityInterface $param_IdentityInterface_1, PermissionInterface $param_PermissionInterface_2) throws ServiceException, RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_getPermission_74, new Object[]{$param_IdentityInterface_1, $param_PermissionInterface_2}, -3552837499407280324L);
         return (PermissionInterface)$result;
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

   public List getPermissions(IdentityInterface $param_IdentityInterface_1) throws ServiceException, RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_getPermissions_75, new Object[]{$param_IdentityInterface_1}, -1111078348527248939L);
         return (List)$result;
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

   public List getPermissions(IdentityInterface $param_IdentityInterface_1, String[] $param_arrayOf_String_2) throws ServiceException, RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_getPermissions_76, new Object[]{$param_IdentityInterface_1, $param_arrayOf_String_2}, 2644692351012011472L);
         return (List)$result;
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

   public PersonInterface getPerson() throws ServiceException, RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_getPerson_77, (Object[])null, -7571290893493766886L);
         return (PersonInterface)$result;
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

   public List getPreviousVersionNames() throws ServiceException, RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_getPreviousVersionNames_78, (Object[])null, 7204703858847556635L);
         return (List)$result;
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

   public PropertyGroupInterface getPrimaryPropertyGroup() throws ServiceException, RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_getPrimaryPropertyGroup_79, (Object[])null, 2631389917080472673L);
         return (PropertyGroupInterface)$result;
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

   public ProcessorInterface getProcessorInterface(String $param_String_1) throws ServiceException, RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_getProcessorInterface_80, new Object[]{$param_String_1}, -7455685152787409860L);
         return (ProcessorInterface)$result;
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

   public BaseOMRPromptInterface getPrompt() throws ServiceException, RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_getPrompt_81, (Object[])null, -8198014781657294358L);
         return (BaseOMRPromptInterface)$result;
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

   public List getPrompts() throws ServiceException, RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_getPrompts_82, (Object[])null, -1197915598759181214L);
         return (List)$result;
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

   public PropertyBagInterface getPropertyBag() throws ServiceException, RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_getPropertyBag_83, (Object[])null, -8497447935041176273L);
         return (PropertyBagInterface)$result;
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

   public List getPropertySets() throws ServiceException, RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_getPropertySets_84, (Object[])null, -8924469251878218100L);
         return (List)$result;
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

   public String getQueueName() throws ServiceException, RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_getQueueName_85, (Object[])null, 6059171112936934845L);
         return (String)$result;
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
         Object $result = this.ref.invoke(this, $method_getRemarksList_86, (Object[])null, -2226885436011130726L);
         return (List)$result;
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
         Object $result = this.ref.invoke(this, $method_getReposId_87, (Object[])null, -6821354962582609225L);
         return (String)$result;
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
         Object $result = this.ref.invoke(this, $method_getReposKey_88, (Object[])null, -129831054376263649L);
         return (String)$result;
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
         Object $result = this.ref.invoke(this, $method_getRepository_89, (Object[])null, -111660984176700213L);
         return (RepositoryInterface)$result;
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
         Object $result = this.ref.invoke(this, $method_getRepositoryEntity_90, (Object[])null, 7600504658432399519L);
         return $result;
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
         Object $result = this.ref.invoke(this, $method_getRepositoryName_91, (Object[])null, -3871187540895422399L);
         return (String)$result;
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
         Object $result = this.ref.invoke(this, $method_getResponsibleParties_92, (Object[])null, -2103850685834747036L);
         return (List)$result;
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
         Object $result = this.ref.invoke(this, $method_getState_93, (Object[])null, 905183520575560769L);
         return ((Integer)$result).intValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public List getSubscribedChannels() throws ServiceException, RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_getSubscribedChannels_94, (Object[])null, -4171168366346888447L);
         return (List)$result;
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

   public int getTrackingId() throws RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_getTrackingId_95, (Object[])null, -525969323502907592L);
         return ((Integer)$result).intValue();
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
         Object $result = this.ref.invoke(this, $method_getType_96, (Object[])null, 6339767745089472097L);
         return (String)$result;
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
         Object $result = this.ref.invoke(this, $method_getTypeDescriptor_97, (Object[])null, -976193137741915495L);
         return (TypeDescriptorInterface)$result;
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
         Object $result = this.ref.invoke(this, $method_getUsageVersion_98, (Object[])null, 2479627007455517193L);
         return (UsageVersion)$result;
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
         Object $result = this.ref.invoke(this, $method_getUsedByPrototypes_99, (Object[])null, -871703469105856936L);
         return (List)$result;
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
         Object $result = this.ref.invoke(this, $method_getUsingPrototype_100, (Object[])null, 5007665736335369826L);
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

   public MetadataInterface getVersion(String $param_String_1) throws ServiceException, RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_getVersion_101, new Object[]{$param_String_1}, -7387317183264214761L);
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

   public boolean isAuthorized(String $param_String_1) throws ServiceException, RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_isAuthorized_102, new Object[]{$param_String_1}, -7458754144697034750L);
         return ((Boolean)$result).booleanValue();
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
         Object $result = this.ref.invoke(this, $method_isCompatible_103, (Object[])null, 4396838762240044315L);
         return ((Boolean)$result).booleanValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

}
