package com.ralnoro.services.storedprocess.metadata;

import com.ralnoro.prompts.PromptValuesInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.DirectoryInterface;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.LogicalServerInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PropertyGroupInterface;
import com.ralnoro.services.information.metadata.ServerContextInterface;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.util.UsageVersion;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.List;

// RMI stub for a stored process: each method forwards its call through the remote reference
// using the matching reflective method handle and method hash.
public final class StoredProcess_Stub extends RemoteStub
   implements StoredProcessInterface, PublicObjectInterface, MetadataInterface, Remote {

   /**
    * These Method handles must be assigned before any stub method runs, because each call passes
    * its handle to ref.invoke. Each handle is paired with one fixed hash in its method.
    */
   private static Method $method_getPermissions_69;
   private static Method $method_getPreviousVersionNames_70;
   private static Method $method_getPrimaryPropertyGroup_71;
   private static Method $method_getProcessorInterface_72;
   private static Method $method_getPrompt_73;
   private static Method $method_getPromptValues_74;
   private static Method $method_getPrompts_75;
   private static Method $method_getPropertyBag_76;
   private static Method $method_getPropertySets_77;
   private static Method $method_getRemarksList_78;
   private static Method $method_getReposId_79;
   private static Method $method_getReposKey_80;
   private static Method $method_getRepository_81;
   private static Method $method_getRepositoryEntity_82;
   private static Method $method_getRepositoryName_83;
   private static Method $method_getResponsibleParties_84;
   private static Method $method_getServer_85;
   private static Method $method_getServerContext_86;
   private static Method $method_getSourceCode_87;
   private static Method $method_getSourceCodeLocation_88;
   private static Method $method_getSourceCodeRepository_89;
   private static Method $method_getSourceFileName_90;
   private static Method $method_getState_91;
   private static Method $method_getStreams_92;
   private static Method $method_getTrackingId_93;
   private static Method $method_getType_94;
   private static Method $method_getTypeDescriptor_95;
   private static Method $method_getUsageVersion_96;
   private static Method $method_getUsedByPrototypes_97;
   private static Method $method_getUsingPrototype_98;
   private static Method $method_getVersion_99;
   private static Method $method_isAuthorized_100;
   private static Method $method_isCompatible_101;
   private static Method $method_isDeleted_102;
   private static Method $method_isDestroyed_103;
   private static Method $method_isLoggingEnabled_104;

   // implementation of getPermissions(IdentityInterface, String[])
   public List getPermissions(IdentityInterface identityInterface, String[] permissionNames) throws ServiceException, RemoteException {
      try {
         // The long literal is the method hash that identifies getPermissions to the remote side.
         // It must stay paired with this Method handle and signature, or the server cannot match
         // the call. The arguments go in parameter order, and the String array is sent as one
         // argument.
         Object $result = ref.invoke(this, $method_getPermissions_69, new Object[] {identityInterface, permissionNames}, 2644692351012011472L);
         return ((List) $result);
      } catch (RuntimeException e) {
         // Catch order matters. RuntimeException and RemoteException must be caught before the
         // final Exception clause, so they reach the caller unwrapped rather than as
         // UnexpectedException.
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         // ServiceException is rethrown as-is only because this method declares it. In methods
         // that don't declare it, such as getReposId, the same exception falls through and is
         // wrapped.
         throw e;
      } catch (Exception e) {
         // Any checked exception this method does not declare is wrapped here, so callers only
         // ever see the declared types plus UnexpectedException.
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // implementation of getPreviousVersionNames()
   public List getPreviousVersionNames() throws ServiceException, RemoteException {
      try {
         // A null argument array marks a call that takes no parameters. An empty array is not used
         // for this.
         Object $result = ref.invoke(this, $method_getPreviousVersionNames_70, null, 7204703858847556635L);
         return ((List) $result);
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

   // implementation of getPrimaryPropertyGroup()
   public PropertyGroupInterface getPrimaryPropertyGroup() throws ServiceException, RemoteException {
      try {
         Object $result = ref.invoke(this, $method_getPrimaryPropertyGroup_71, null, 2631389917080472673L);
         // If the remote side returns an object of another type, this cast throws
         // ClassCastException. That exception passes straight through the RuntimeException clause.
         return ((PropertyGroupInterface) $result);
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

   // implementation of getProcessorInterface(String)
   public ProcessorInterface getProcessorInterface(String processorName) throws ServiceException, RemoteException {
      try {
         // processorName is passed through unchecked. A null name is sent to the remote side as
         // null.
         Object $result = ref.invoke(this, $method_getProcessorInterface_72, new Object[] {processorName}, -7455685152787409860L);
         return ((ProcessorInterface) $result);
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

   // implementation of getPrompt()
   public BaseOMRPromptInterface getPrompt() throws ServiceException, RemoteException {
      try {
         // getPrompt is a plain forwarding call. The remote side decides what a missing prompt
         // looks like, and this stub only casts the result.
         Object $result = ref.invoke(this, $method_getPrompt_73, null, -8198014781657294358L);
         return ((BaseOMRPromptInterface) $result);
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

   // implementation of getPromptValues()
   public PromptValuesInterface getPromptValues() throws ServiceException, RemoteException {
      try {
         // The prompt values are taken from the remote reply as-is. This stub does no caching or
         // copying of its own.
         Object $result = ref.invoke(this, $method_getPromptValues_74, null, -4299230232004893888L);
         return ((PromptValuesInterface) $result);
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

   // implementation of getPrompts()
   public List getPrompts() throws ServiceException, RemoteException {
      try {
         // getPrompts returns a raw List. Element types are not checked here, so a wrong element
         // type shows up only when the caller reads it.
         Object $result = ref.invoke(this, $method_getPrompts_75, null, -1197915598759181214L);
         return ((List) $result);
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

   // implementation of getPropertyBag()
   public PropertyBagInterface getPropertyBag() throws ServiceException, RemoteException {
      try {
         Object $result = ref.invoke(this, $method_getPropertyBag_76, null, -8497447935041176273L);
         return ((PropertyBagInterface) $result);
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

   // implementation of getPropertySets()
   public List getPropertySets() throws ServiceException, RemoteException {
      try {
         // Like the other List-returning calls, this casts only the list itself and never its
         // contents.
         Object $result = ref.invoke(this, $method_getPropertySets_77, null, -8924469251878218100L);
         return ((List) $result);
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

   // implementation of getRemarksList()
   public List getRemarksList() throws ServiceException, RemoteException {
      try {
         Object $result = ref.invoke(this, $method_getRemarksList_78, null, -2226885436011130726L);
         return ((List) $result);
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

   // implementation of getReposId()
   public String getReposId() throws RemoteException {
      // getReposId declares only RemoteException. A ServiceException raised remotely would
      // therefore reach the caller wrapped in UnexpectedException, not as itself.
      try {
         Object $result = ref.invoke(this, $method_getReposId_79, null, -6821354962582609225L);
         return ((String) $result);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         // Without the ServiceException clause, only runtime and remote failures pass through
         // unchanged here.
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // implementation of getReposKey()
   public String getReposKey() throws ServiceException, RemoteException {
      try {
         // getReposKey declares ServiceException, unlike getReposId. Its failures are rethrown
         // unwrapped, while getReposId's are wrapped.
         Object $result = ref.invoke(this, $method_getReposKey_80, null, -129831054376263649L);
         return ((String) $result);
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

   // implementation of getRepository()
   public RepositoryInterface getRepository() throws RemoteException {
      try {
         // getRepository declares only RemoteException, so every other checked failure is wrapped
         // below.
         Object $result = ref.invoke(this, $method_getRepository_81, null, -111660984176700213L);
         return ((RepositoryInterface) $result);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // implementation of getRepositoryEntity()
   public Object getRepositoryEntity() throws RemoteException {
      try {
         // The result is returned uncast. Callers get whatever object type the remote side sends
         // and must check it themselves.
         Object $result = ref.invoke(this, $method_getRepositoryEntity_82, null, 7600504658432399519L);
         return ($result);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // implementation of getRepositoryName()
   public String getRepositoryName() throws RemoteException {
      try {
         // getRepositoryName declares only RemoteException, so its wrapping follows the same rules
         // as getReposId.
         Object $result = ref.invoke(this, $method_getRepositoryName_83, null, -3871187540895422399L);
         return ((String) $result);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // implementation of getResponsibleParties()
   public List getResponsibleParties() throws ServiceException, RemoteException {
      try {
         Object $result = ref.invoke(this, $method_getResponsibleParties_84, null, -2103850685834747036L);
         return ((List) $result);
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

   // implementation of getServer()
   public LogicalServerInterface getServer() throws ServiceException, RemoteException {
      try {
         Object $result = ref.invoke(this, $method_getServer_85, null, -702194190584294302L);
         return ((LogicalServerInterface) $result);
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

   // implementation of getServerContext()
   public ServerContextInterface getServerContext() throws ServiceException, RemoteException {
      try {
         Object $result = ref.invoke(this, $method_getServerContext_86, null, -4047938830167251237L);
         return ((ServerContextInterface) $result);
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

   // implementation of getSourceCode()
   public String getSourceCode() throws ServiceException, RemoteException {
      try {
         // The source code text comes back as one String, with null passed through unchanged.
         Object $result = ref.invoke(this, $method_getSourceCode_87, null, 2910512434421351446L);
         return ((String) $result);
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

   // implementation of getSourceCodeLocation()
   public StoredProcessInterface.SourceCodeLocation getSourceCodeLocation() throws ServiceException, RemoteException {
      try {
         Object $result = ref.invoke(this, $method_getSourceCodeLocation_88, null, -2268550104745003797L);
         // The nested SourceCodeLocation type is cast by its fully qualified name. It is the same
         // type as the declared return type.
         return ((com.ralnoro.services.storedprocess.metadata.StoredProcessInterface.SourceCodeLocation) $result);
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

   // implementation of getSourceCodeRepository()
   public DirectoryInterface getSourceCodeRepository() throws ServiceException, RemoteException {
      try {
         // The source code repository comes back as a DirectoryInterface. Any other type fails at
         // the cast.
         Object $result = ref.invoke(this, $method_getSourceCodeRepository_89, null, -4617125677535292398L);
         return ((DirectoryInterface) $result);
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

   // implementation of getSourceFileName()
   public String getSourceFileName() throws ServiceException, RemoteException {
      try {
         Object $result = ref.invoke(this, $method_getSourceFileName_90, null, -4909222142164317003L);
         return ((String) $result);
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

   // implementation of getState()
   public int getState() throws RemoteException {
      try {
         // getState returns the raw int from the remote side. This stub checks no range.
         Object $result = ref.invoke(this, $method_getState_91, null, 905183520575560769L);
         // The int comes back boxed as Integer. A null result would throw NullPointerException on
         // unboxing, and that exception passes through as a RuntimeException.
         return ((Integer) $result).intValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // implementation of getStreams()
   public List getStreams() throws ServiceException, RemoteException {
      try {
         Object $result = ref.invoke(this, $method_getStreams_92, null, -8324118494578114833L);
         return ((List) $result);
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

   // implementation of getTrackingId()
   public int getTrackingId() throws RemoteException {
      try {
         Object $result = ref.invoke(this, $method_getTrackingId_93, null, -525969323502907592L);
         // The tracking id is unboxed the same way as getState, so a null reply also fails with
         // NullPointerException.
         return ((Integer) $result).intValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // implementation of getType()
   public String getType() throws RemoteException {
      try {
         // getType returns a String and declares only RemoteException, so the catch set is shorter
         // here.
         Object $result = ref.invoke(this, $method_getType_94, null, 6339767745089472097L);
         return ((String) $result);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // implementation of getTypeDescriptor()
   public TypeDescriptorInterface getTypeDescriptor() throws ServiceException, RemoteException {
      try {
         // The type descriptor comes back cast to TypeDescriptorInterface. A mismatch fails at
         // this cast.
         Object $result = ref.invoke(this, $method_getTypeDescriptor_95, null, -976193137741915495L);
         return ((TypeDescriptorInterface) $result);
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

   // implementation of getUsageVersion()
   public UsageVersion getUsageVersion() throws RemoteException {
      try {
         // UsageVersion is cast like any other reply. No compatibility check is done here;
         // isCompatible is a separate remote call.
         Object $result = ref.invoke(this, $method_getUsageVersion_96, null, 2479627007455517193L);
         return ((UsageVersion) $result);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // implementation of getUsedByPrototypes()
   public List getUsedByPrototypes() throws ServiceException, RemoteException {
      try {
         Object $result = ref.invoke(this, $method_getUsedByPrototypes_97, null, -871703469105856936L);
         return ((List) $result);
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

   // implementation of getUsingPrototype()
   public MetadataInterface getUsingPrototype() throws ServiceException, RemoteException {
      try {
         // The prototype is returned as MetadataInterface, the same type that getVersion returns.
         Object $result = ref.invoke(this, $method_getUsingPrototype_98, null, 5007665736335369826L);
         return ((MetadataInterface) $result);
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

   // implementation of getVersion(String)
   public MetadataInterface getVersion(String versionName) throws ServiceException, RemoteException {
      try {
         // versionName is the only argument and is forwarded as given. Looking up the version
         // happens remotely.
         Object $result = ref.invoke(this, $method_getVersion_99, new Object[] {versionName}, -7387317183264214761L);
         return ((MetadataInterface) $result);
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

   // implementation of isAuthorized(String)
   public boolean isAuthorized(String permission) throws ServiceException, RemoteException {
      try {
         // The permission string is checked on the remote side. The stub only forwards it and
         // unboxes the answer.
         Object $result = ref.invoke(this, $method_isAuthorized_100, new Object[] {permission}, -7458754144697034750L);
         // A Boolean result is unboxed here, and a null reply throws NullPointerException instead
         // of returning false.
         return ((Boolean) $result).booleanValue();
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

   // implementation of isCompatible()
   public boolean isCompatible() throws RemoteException {
      try {
         Object $result = ref.invoke(this, $method_isCompatible_101, null, 4396838762240044315L);
         // A null remote reply cannot be read as false; unboxing it fails instead.
         return ((Boolean) $result).booleanValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // implementation of isDeleted()
   public boolean isDeleted() throws RemoteException {
      try {
         // isDeleted, isDestroyed and isCompatible declare no ServiceException. Any remote checked
         // failure other than RemoteException arrives as UnexpectedException.
         Object $result = ref.invoke(this, $method_isDeleted_102, null, 8099807911319441201L);
         return ((Boolean) $result).booleanValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // implementation of isDestroyed()
   public boolean isDestroyed() throws RemoteException {
      try {
         // A remote failure during this call surfaces as RemoteException. It does not mean the
         // object was destroyed.
         Object $result = ref.invoke(this, $method_isDestroyed_103, null, -1148092397092838689L);
         return ((Boolean) $result).booleanValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // implementation of isLoggingEnabled(int, String)
   public boolean isLoggingEnabled(int level, String loggerName) throws RemoteException {
      try {
         // The int level must be boxed into an Integer so it fits the Object argument array. Level
         // comes first and loggerName second, matching the declared parameter order.
         Object $result = ref.invoke(this, $method_isLoggingEnabled_104, new Object[] {new Integer(level), loggerName}, 2969419144513885340L);
         // The boolean reply is unboxed like the other is-methods, so a null result throws instead
         // of returning false.
         return ((Boolean) $result).booleanValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

}
