package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.List;

/**
 * Client-side proxy for a remote filtered folder. Each method forwards its call through the
 * inherited remote reference and hands back the result, so every call crosses the network. Any
 * method may fail with a RemoteException even where the server-side call would not.
 */
public final class FilteredFolder_Stub extends RemoteStub implements FilteredFolderInterface, FolderInterface, PublicObjectInterface, MetadataInterface, Remote {
   /**
    * These Method objects are passed to invoke on every call. All of them must be assigned before
    * the first remote call.
    */
   private static Method $method_getUsedByPrototypes_104;
   private static Method $method_getUsingPrototype_105;
   private static Method $method_getVersion_106;
   private static Method $method_hasDuplicate_107;
   private static Method $method_hasDuplicateSubfolder_108;
   private static Method $method_isAuthorized_109;
   private static Method $method_isCompatible_110;
   private static Method $method_isDeleted_111;
   private static Method $method_isDestroyed_112;
   private static Method $method_isEmpty_113;
   private static Method $method_isItemNameUnique_114;
   private static Method $method_isLoggingEnabled_115;
   private static Method $method_isObjectAlive_116;
   private static Method $method_isReadCompatible_117;
   private static Method $method_logMessage_118;
   private static Method $method_makeSubfolder_119;
   private static Method $method_makeSubfolder_120;
   private static Method $method_mapNameToFilesystem_121;
   private static Method $method_mapUrlToFilesystem_122;
   private static Method $method_moveMembersOnOverflow_123;
   private static Method $method_moveTo_124;
   private static Method $method_newChild_125;
   private static Method $method_newServiceObject_126;
   private static Method $method_refresh_127;
   private static Method $method_removeAccessControl_128;
   private static Method $method_removeChild_129;
   private static Method $method_removeDocument_130;
   private static Method $method_removeExtension_131;
   private static Method $method_removeGroup_132;
   private static Method $method_removeImplementor_133;
   private static Method $method_removeItem_134;
   private static Method $method_removeKeyword_135;
   private static Method $method_removeObjectProperty_136;

   public List getUsedByPrototypes() throws ServiceException, RemoteException {
      try {
         // The last argument to invoke is the hash that identifies this method to the server. Each
         // method has its own hash, and it must stay paired with its Method field. If a hash is
         // swapped or changed, the server cannot match the call to its method, and the call fails.
         Object result = this.ref.invoke(this, $method_getUsedByPrototypes_104, null, -871703469105856936L);
         return (List)result;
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
         Object result = this.ref.invoke(this, $method_getUsingPrototype_105, null, 5007665736335369826L);
         return (MetadataInterface)result;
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

   public MetadataInterface getVersion(String version) throws ServiceException, RemoteException {
      try {
         // The single argument is wrapped in an Object array in declared parameter order. That
         // order must match the method's parameter list.
         Object result = this.ref.invoke(this, $method_getVersion_106, new Object[]{version}, -7387317183264214761L);
         return (MetadataInterface)result;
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

   public boolean hasDuplicate(String name, String type) throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_hasDuplicate_107, new Object[]{name, type}, -2389882877093995115L);
         // The result comes back as a Boolean object and is unboxed to match the primitive return
         // type.
         return ((Boolean)result).booleanValue();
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

   public boolean hasDuplicateSubfolder(String name) throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_hasDuplicateSubfolder_108, new Object[]{name}, -5634004295841982079L);
         return ((Boolean)result).booleanValue();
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

   public boolean isAuthorized(String permission) throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isAuthorized_109, new Object[]{permission}, -7458754144697034750L);
         return ((Boolean)result).booleanValue();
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

   /**
    * This method does not declare ServiceException. A ServiceException raised during the call
    * therefore reaches the caller wrapped in UnexpectedException, not as itself.
    */
   public boolean isCompatible() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isCompatible_110, null, 4396838762240044315L);
         return ((Boolean)result).booleanValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         // No ServiceException clause here, because the method does not declare it.
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public boolean isDeleted() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isDeleted_111, null, 8099807911319441201L);
         return ((Boolean)result).booleanValue();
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
         Object result = this.ref.invoke(this, $method_isDestroyed_112, null, -1148092397092838689L);
         return ((Boolean)result).booleanValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public boolean isEmpty() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isEmpty_113, null, 9136275027625107786L);
         return ((Boolean)result).booleanValue();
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

   public boolean isItemNameUnique(MetadataInterface item) throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isItemNameUnique_114, new Object[]{item}, -3120174108419834345L);
         return ((Boolean)result).booleanValue();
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

   public boolean isLoggingEnabled(int level, String category) throws RemoteException {
      try {
         // The int argument is boxed into an Integer because invoke takes its arguments as an
         // Object array.
         Object result = this.ref.invoke(this, $method_isLoggingEnabled_115, new Object[]{new Integer(level), category}, 2969419144513885340L);
         return ((Boolean)result).booleanValue();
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
         Object result = this.ref.invoke(this, $method_isObjectAlive_116, null, 8154455009868232890L);
         return ((Boolean)result).booleanValue();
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
         Object result = this.ref.invoke(this, $method_isReadCompatible_117, null, -5239268838906397000L);
         return ((Boolean)result).booleanValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * This method declares only RemoteException, so a ServiceException from the call is wrapped in
    * UnexpectedException.
    */
   public void logMessage(int level, String category, String message, Throwable throwable) throws RemoteException {
      try {
         // The call returns void, so the result of invoke is ignored.
         this.ref.invoke(this, $method_logMessage_118, new Object[]{new Integer(level), category, message, throwable}, 906756488655417102L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public FolderInterface makeSubfolder(String name) throws ServiceException, RemoteException {
      try {
         // makeSubfolder is overloaded. Each overload has its own Method field and hash, so the
         // one-argument and two-argument forms reach different server methods.
         Object result = this.ref.invoke(this, $method_makeSubfolder_119, new Object[]{name}, -1592719522784438389L);
         return (FolderInterface)result;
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

   public FolderInterface makeSubfolder(String name, String description) throws ServiceException, RemoteException {
      try {
         // Two-argument overload. Its arguments are packed as name, then description.
         Object result = this.ref.invoke(this, $method_makeSubfolder_120, new Object[]{name, description}, 9205646082851431090L);
         return (FolderInterface)result;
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

   /**
    * IllegalArgumentException is unchecked, so the RuntimeException clause below rethrows it
    * unwrapped.
    */
   public String mapNameToFilesystem(int type, String name, String suffix) throws IllegalArgumentException, RemoteException {
      try {
         // type is boxed. The arguments go in parameter order: type, name, suffix.
         Object result = this.ref.invoke(this, $method_mapNameToFilesystem_121, new Object[]{new Integer(type), name, suffix}, -2603739859729675193L);
         return (String)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public String mapUrlToFilesystem(int type, String url, String suffix) throws ServiceException, IllegalArgumentException, RemoteException {
      try {
         // The arguments go in parameter order: type, url, suffix.
         Object result = this.ref.invoke(this, $method_mapUrlToFilesystem_122, new Object[]{new Integer(type), url, suffix}, 6144668774629123352L);
         return (String)result;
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

   public boolean moveMembersOnOverflow() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_moveMembersOnOverflow_123, null, -3017997695512880933L);
         return ((Boolean)result).booleanValue();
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

   public void moveTo(FolderInterface folder) throws ServiceException, RemoteException {
      try {
         // The folder is sent as an argument. Whether it travels by reference or as a copy depends
         // on its runtime type.
         this.ref.invoke(this, $method_moveTo_124, new Object[]{folder}, 7580459055171175779L);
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

   public PublicObjectInterface newChild(String type, String name) throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_newChild_125, new Object[]{type, name}, -8642708394687445570L);
         return (PublicObjectInterface)result;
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
         // The result is returned uncast, so the caller decides its type.
         Object result = this.ref.invoke(this, $method_newServiceObject_126, null, -1437652691020425890L);
         // Returned as received from the remote call.
         return result;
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
         // No arguments and no result. Only exceptions report failure.
         this.ref.invoke(this, $method_refresh_127, null, -1839555486148286050L);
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

   public void removeAccessControl(AccessControlEntryInterface entry) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_removeAccessControl_128, new Object[]{entry}, -1862049023385373997L);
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

   public void removeChild(PublicObjectInterface child) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_removeChild_129, new Object[]{child}, -8864067691836523255L);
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

   public void removeDocument(DocumentInterface document) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_removeDocument_130, new Object[]{document}, -626157738803042824L);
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

   public void removeExtension(String name) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_removeExtension_131, new Object[]{name}, -2243322018182452874L);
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

   public void removeGroup(GroupInterface group) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_removeGroup_132, new Object[]{group}, -3683212088916611931L);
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

   public void removeImplementor(SoftwareComponentInterface implementor) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_removeImplementor_133, new Object[]{implementor}, -4242807329324674108L);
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

   public void removeItem(MetadataInterface item) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_removeItem_134, new Object[]{item}, 6453807741325920756L);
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

   /**
    * removeKeyword declares only RemoteException. Any other checked exception from the call
    * arrives as UnexpectedException.
    */
   public void removeKeyword(String keyword) throws RemoteException {
      try {
         // The keyword is passed as the only element of the argument array.
         this.ref.invoke(this, $method_removeKeyword_135, new Object[]{keyword}, -2945422562335956220L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void removeObjectProperty(PropertyInterface property) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_removeObjectProperty_136, new Object[]{property}, 8562020026125038827L);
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
