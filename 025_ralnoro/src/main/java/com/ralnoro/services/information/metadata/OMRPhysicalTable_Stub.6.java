package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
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

/**
 * Client-side proxy for one remote physical table. Every method forwards its call through the
 * remote reference held by RemoteStub, passing the matching Method handle, the arguments boxed
 * into an Object array, and a long hash that names the method on the server side. The class
 * declares no local state beyond those handles, so each call is a separate round trip and nothing
 * is cached between calls.
 */
public final class OMRPhysicalTable_Stub extends RemoteStub implements PhysicalTableInterface, RelationalTableInterface, DataTableInterface, ClassifierInterface, PublicObjectInterface, MetadataInterface, Remote {
   /**
    * One Method handle exists per remote operation. The numeric suffix only keeps the field names
    * distinct; the server matches calls by the hash passed to invoke, not by this suffix.
    */
   private static Method $method_getTypeDescriptor_106;
   private static Method $method_getUniqueKeys_107;
   private static Method $method_getUsageVersion_108;
   private static Method $method_getUsedByPrototypes_109;
   private static Method $method_getUsingPrototype_110;
   private static Method $method_getVersion_111;
   private static Method $method_isAuthorized_112;
   private static Method $method_isCompatible_113;
   private static Method $method_isDeleted_114;
   private static Method $method_isDestroyed_115;
   private static Method $method_isLoggingEnabled_116;
   private static Method $method_isObjectAlive_117;
   private static Method $method_isReadCompatible_118;
   private static Method $method_logMessage_119;
   private static Method $method_mapNameToFilesystem_120;
   private static Method $method_mapUrlToFilesystem_121;
   private static Method $method_moveTo_122;
   private static Method $method_newServiceObject_123;
   private static Method $method_refresh_124;
   private static Method $method_removeAccessControl_125;
   private static Method $method_removeColumn_126;
   /**
    * The two removeColumn overloads need separate handles and separate hashes, because the hash is
    * tied to the full signature rather than the name alone.
    */
   private static Method $method_removeColumn_127;
   private static Method $method_removeColumnHierarchy_128;
   private static Method $method_removeDocument_129;
   private static Method $method_removeExtension_130;
   private static Method $method_removeForeignKey_131;
   private static Method $method_removeGroup_132;
   private static Method $method_removeImplementor_133;
   private static Method $method_removeIndex_134;
   private static Method $method_removeKeyword_135;
   private static Method $method_removeNoteTextStore_136;
   private static Method $method_removeObjectProperty_137;
   private static Method $method_removePermissions_138;
   private static Method $method_removePrimaryKey_139;
   private static Method $method_removePrompt_140;

   /**
    * Methods that take no arguments pass a null array instead of an empty one. The remote
    * reference treats that as a call with zero arguments.
    */
   public TypeDescriptorInterface getTypeDescriptor() throws ServiceException, RemoteException {
      try {
         // The hash must stay paired with this handle. If the interface signature changes, the
         // server will no longer recognise the old hash and the call fails with a remote error.
         Object result = super.ref.invoke(this, $method_getTypeDescriptor_106, (Object[])null, -976193137741915495L);
         return (TypeDescriptorInterface)result;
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

   public List getUniqueKeys() throws ServiceException, RemoteException {
      try {
         Object result = super.ref.invoke(this, $method_getUniqueKeys_107, (Object[])null, 5829944454334356254L);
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

   /**
    * This method and the other methods that declare only RemoteException have no ServiceException
    * clause. Any other checked failure from the server therefore reaches the caller wrapped as
    * UnexpectedException.
    */
   public UsageVersion getUsageVersion() throws RemoteException {
      try {
         Object result = super.ref.invoke(this, $method_getUsageVersion_108, (Object[])null, 2479627007455517193L);
         return (UsageVersion)result;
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
         Object result = super.ref.invoke(this, $method_getUsedByPrototypes_109, (Object[])null, -871703469105856936L);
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
         Object result = super.ref.invoke(this, $method_getUsingPrototype_110, (Object[])null, 5007665736335369826L);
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
         Object result = super.ref.invoke(this, $method_getVersion_111, new Object[]{version}, -7387317183264214761L);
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

   /**
    * The remote result arrives as an Object, and the cast to Boolean unboxes it to the primitive
    * return type. A null result would throw NullPointerException here, and that exception would
    * pass through the RuntimeException clause unchanged.
    */
   public boolean isAuthorized(String permission) throws ServiceException, RemoteException {
      try {
         Object result = super.ref.invoke(this, $method_isAuthorized_112, new Object[]{permission}, -7458754144697034750L);
         return (Boolean)result;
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
         Object result = super.ref.invoke(this, $method_isCompatible_113, (Object[])null, 4396838762240044315L);
         return (Boolean)result;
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
         Object result = super.ref.invoke(this, $method_isDeleted_114, (Object[])null, 8099807911319441201L);
         return (Boolean)result;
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
         Object result = super.ref.invoke(this, $method_isDestroyed_115, (Object[])null, -1148092397092838689L);
         return (Boolean)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public boolean isLoggingEnabled(int level, String category) throws RemoteException {
      try {
         // The primitive level is boxed into an Integer because invoke accepts only an Object
         // array. The arguments must be listed in declaration order; for example, a call with
         // level 3 and category "x" sends the array {Integer 3, "x"}.
         Object result = super.ref.invoke(this, $method_isLoggingEnabled_116, new Object[]{new Integer(level), category}, 2969419144513885340L);
         return (Boolean)result;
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
         Object result = super.ref.invoke(this, $method_isObjectAlive_117, (Object[])null, 8154455009868232890L);
         return (Boolean)result;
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
         Object result = super.ref.invoke(this, $method_isReadCompatible_118, (Object[])null, -5239268838906397000L);
         return (Boolean)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * This method returns void, so whatever invoke returns is discarded. Its only visible effects
    * are the remote side effect and any exception raised by the call.
    */
   public void logMessage(int level, String category, String message, Throwable throwable) throws RemoteException {
      try {
         // The throwable is sent to the server along with the other arguments, so it has to be
         // serializable for the call to marshal.
         super.ref.invoke(this, $method_logMessage_119, new Object[]{new Integer(level), category, message, throwable}, 906756488655417102L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * IllegalArgumentException is unchecked. It is rethrown by the RuntimeException clause, so it
    * needs no catch clause of its own.
    */
   public String mapNameToFilesystem(int type, String name, String extension) throws IllegalArgumentException, RemoteException {
      try {
         Object result = super.ref.invoke(this, $method_mapNameToFilesystem_120, new Object[]{new Integer(type), name, extension}, -2603739859729675193L);
         return (String)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public String mapUrlToFilesystem(int type, String url, String extension) throws ServiceException, IllegalArgumentException, RemoteException {
      try {
         Object result = super.ref.invoke(this, $method_mapUrlToFilesystem_121, new Object[]{new Integer(type), url, extension}, 6144668774629123352L);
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

   public void moveTo(FolderInterface folder) throws ServiceException, RemoteException {
      try {
         super.ref.invoke(this, $method_moveTo_122, new Object[]{folder}, 7580459055171175779L);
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
    * The result is returned uncast, so its runtime type depends entirely on what the server sends
    * back.
    */
   public Object newServiceObject() throws ServiceException, RemoteException {
      try {
         Object result = super.ref.invoke(this, $method_newServiceObject_123, (Object[])null, -1437652691020425890L);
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
         super.ref.invoke(this, $method_refresh_124, (Object[])null, -1839555486148286050L);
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

   public void removeAccessControl(AccessControlEntryInterface accessControl) throws ServiceException, RemoteException {
      try {
         super.ref.invoke(this, $method_removeAccessControl_125, new Object[]{accessControl}, -1862049023385373997L);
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
    * The index is boxed to an Integer. This overload is told apart from
    * removeColumn(ColumnInterface) only by its own handle and hash, never by inspecting the
    * argument type at runtime.
    */
   public void removeColumn(int index) throws ServiceException, RemoteException {
      try {
         super.ref.invoke(this, $method_removeColumn_126, new Object[]{new Integer(index)}, 7202318041114721521L);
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

   public void removeColumn(ColumnInterface column) throws ServiceException, RemoteException {
      try {
         super.ref.invoke(this, $method_removeColumn_127, new Object[]{column}, -8435195299494702502L);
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

   public void removeColumnHierarchy(ColumnHierarchyInterface columnHierarchy) throws ServiceException, RemoteException {
      try {
         super.ref.invoke(this, $method_removeColumnHierarchy_128, new Object[]{columnHierarchy}, -4728351877217791069L);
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
         super.ref.invoke(this, $method_removeDocument_129, new Object[]{document}, -626157738803042824L);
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

   public void removeExtension(String extension) throws ServiceException, RemoteException {
      try {
         super.ref.invoke(this, $method_removeExtension_130, new Object[]{extension}, -2243322018182452874L);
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

   public void removeForeignKey(ForeignKeyInterface foreignKey) throws ServiceException, RemoteException {
      try {
         super.ref.invoke(this, $method_removeForeignKey_131, new Object[]{foreignKey}, 2095352084548335518L);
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
         super.ref.invoke(this, $method_removeGroup_132, new Object[]{group}, -3683212088916611931L);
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
         super.ref.invoke(this, $method_removeImplementor_133, new Object[]{implementor}, -4242807329324674108L);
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

   public void removeIndex(IndexInterface index) throws ServiceException, RemoteException {
      try {
         super.ref.invoke(this, $method_removeIndex_134, new Object[]{index}, 5584315501807551129L);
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
    * This method declares only RemoteException, so a ServiceException raised remotely would be
    * wrapped in UnexpectedException instead of being passed through.
    */
   public void removeKeyword(String keyword) throws RemoteException {
      try {
         super.ref.invoke(this, $method_removeKeyword_135, new Object[]{keyword}, -2945422562335956220L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void removeNoteTextStore(TextStoreInterface textStore) throws ServiceException, RemoteException {
      try {
         super.ref.invoke(this, $method_removeNoteTextStore_136, new Object[]{textStore}, 7667713811179607676L);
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

   public void removeObjectProperty(PropertyInterface property) throws ServiceException, RemoteException {
      try {
         super.ref.invoke(this, $method_removeObjectProperty_137, new Object[]{property}, 8562020026125038827L);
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
    * Both lists are sent as two separate arguments in this order: the identities first, then the
    * permissions. Swapping them would still compile but would change the meaning on the server.
    */
   public void removePermissions(List identities, List permissions) throws ServiceException, RemoteException {
      try {
         super.ref.invoke(this, $method_removePermissions_138, new Object[]{identities, permissions}, -1430451686368349931L);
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

   public void removePrimaryKey(RelationalKeyInterface primaryKey) throws ServiceException, RemoteException {
      try {
         super.ref.invoke(this, $method_removePrimaryKey_139, new Object[]{primaryKey}, -266346033534905920L);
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

   public void removePrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
      try {
         super.ref.invoke(this, $method_removePrompt_140, new Object[]{prompt}, 4878571439251676625L);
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
