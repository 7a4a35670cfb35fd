package com.ralnoro.services.storedprocess.metadata;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.AccessControlEntryInterface;
import com.ralnoro.services.information.metadata.DocumentInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.GroupInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PropertyInterface;
import com.ralnoro.services.information.metadata.PropertySetInterface;
import com.ralnoro.services.information.metadata.SoftwareComponentInterface;
import com.ralnoro.services.information.metadata.TextStoreInterface;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.Responsibility;
import com.ralnoro.services.session.SessionContextInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.List;
import java.util.Map;

/**
 * RMI client stub: every method forwards to the remote object through super.ref.invoke, passing
 * this stub, the Method describing the call, the arguments boxed into an Object array (or null
 * when there are none) and a fixed long hash that identifies the method. The hash and the Method
 * must match what the server skeleton expects; changing a remote method's signature without
 * changing both sides makes the call fail on the server rather than at compile time.
 */
public final class StoredProcess_Stub extends RemoteStub implements StoredProcessInterface, PublicObjectInterface, MetadataInterface, Remote {
   /**
    * These Method handles are static and only declared here; each invoke passes its own, so a
    * handle that is still null when a method is called sends that call with no method description.
    * The numeric suffix keeps the three newServiceObject overloads apart.
    */
   private static Method $method_isObjectAlive_105;
   private static Method $method_isOtherServerContextAllowed_106;
   private static Method $method_isPackageCapable_107;
   private static Method $method_isReadCompatible_108;
   private static Method $method_isStreamCapable_109;
   private static Method $method_logMessage_110;
   private static Method $method_mapNameToFilesystem_111;
   private static Method $method_mapUrlToFilesystem_112;
   private static Method $method_moveTo_113;
   private static Method $method_newServiceObject_114;
   private static Method $method_newServiceObject_115;
   private static Method $method_newServiceObject_116;
   private static Method $method_refresh_117;
   private static Method $method_removeAccessControl_118;
   private static Method $method_removeDocument_119;
   private static Method $method_removeExtension_120;
   private static Method $method_removeGroup_121;
   private static Method $method_removeImplementor_122;
   private static Method $method_removeKeyword_123;
   private static Method $method_removeNoteTextStore_124;
   private static Method $method_removeObjectProperty_125;
   private static Method $method_removePermissions_126;
   private static Method $method_removePrompt_127;
   private static Method $method_removePropertySet_128;
   private static Method $method_removeResponsibleParty_129;
   private static Method $method_removeResponsiblePartyByIdentity_130;
   private static Method $method_removeUsedByPrototype_131;
   private static Method $method_rollback_132;
   private static Method $method_setAttribute_133;
   private static Method $method_setAttributes_134;
   private static Method $method_setDataSourcesAndTargets_135;
   private static Method $method_setDeleted_136;
   private static Method $method_setDescription_137;
   private static Method $method_setDocuments_138;

   public boolean isObjectAlive() throws ServiceException, RemoteException {
      try {
         // A null argument array stands for a call with no parameters. The long value is the
         // method hash and must stay paired with this handle.
         Object result = super.ref.invoke(this, $method_isObjectAlive_105, null, 8154455009868232890L);
         // The remote result comes back as an Object; a boolean return travels boxed and is
         // unboxed by this cast, so a null result would throw NullPointerException here.
         return (Boolean) result;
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

   public boolean isOtherServerContextAllowed() throws ServiceException, RemoteException {
      try {
         Object result = super.ref.invoke(this, $method_isOtherServerContextAllowed_106, null, 6079429500397148600L);
         return (Boolean) result;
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

   public boolean isPackageCapable() throws ServiceException, RemoteException {
      try {
         Object result = super.ref.invoke(this, $method_isPackageCapable_107, null, -417993289202880019L);
         return (Boolean) result;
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
    * This method declares no ServiceException, so any ServiceException from the call is treated as
    * undeclared and arrives wrapped in UnexpectedException.
    */
   public boolean isReadCompatible() throws RemoteException {
      try {
         Object result = super.ref.invoke(this, $method_isReadCompatible_108, null, -5239268838906397000L);
         return (Boolean) result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public boolean isStreamCapable() throws ServiceException, RemoteException {
      try {
         Object result = super.ref.invoke(this, $method_isStreamCapable_109, null, 2372454125568723888L);
         return (Boolean) result;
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
    * The int level is boxed into an Integer because invoke takes only Object arguments. The
    * Throwable is sent as an argument too, so it has to be serializable to cross the wire.
    */
   public void logMessage(int level, String message, String source, Throwable throwable) throws RemoteException {
      try {
         // No result is read back; a void remote method only reports failure through exceptions.
         super.ref.invoke(this, $method_logMessage_110, new Object[]{new Integer(level), message, source, throwable}, 906756488655417102L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * IllegalArgumentException is a RuntimeException, so it is rethrown by the first catch clause,
    * not wrapped.
    */
   public String mapNameToFilesystem(int type, String name, String suffix) throws IllegalArgumentException, RemoteException {
      try {
         Object result = super.ref.invoke(this, $method_mapNameToFilesystem_111, new Object[]{new Integer(type), name, suffix}, -2603739859729675193L);
         return (String) result;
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
         Object result = super.ref.invoke(this, $method_mapUrlToFilesystem_112, new Object[]{new Integer(type), url, suffix}, 6144668774629123352L);
         return (String) result;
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
         super.ref.invoke(this, $method_moveTo_113, new Object[]{folder}, 7580459055171175779L);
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
    * Three overloads share this name; each has its own Method handle and hash, and those must not
    * be swapped between them.
    */
   public Object newServiceObject() throws ServiceException, RemoteException {
      try {
         Object result = super.ref.invoke(this, $method_newServiceObject_114, null, -1437652691020425890L);
         // Returned as a plain Object with no cast, so the caller decides the type.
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

   public com.ralnoro.services.storedprocess.StoredProcessInterface newServiceObject(SessionContextInterface sessionContext) throws ServiceException, RemoteException {
      try {
         Object result = super.ref.invoke(this, $method_newServiceObject_115, new Object[]{sessionContext}, 3976418786747804753L);
         // Unlike the other overloads, this result is cast to the stored-process service
         // interface, so a reply of any other type fails here with ClassCastException.
         return (com.ralnoro.services.storedprocess.StoredProcessInterface) result;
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

   public Object newServiceObject(StoredProcessOptions options) throws ServiceException, RemoteException {
      try {
         Object result = super.ref.invoke(this, $method_newServiceObject_116, new Object[]{options}, -5918746800275629889L);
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
         super.ref.invoke(this, $method_refresh_117, null, -1839555486148286050L);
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
         super.ref.invoke(this, $method_removeAccessControl_118, new Object[]{accessControl}, -1862049023385373997L);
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
         super.ref.invoke(this, $method_removeDocument_119, new Object[]{document}, -626157738803042824L);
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
         super.ref.invoke(this, $method_removeExtension_120, new Object[]{extension}, -2243322018182452874L);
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
         super.ref.invoke(this, $method_removeGroup_121, new Object[]{group}, -3683212088916611931L);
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
         super.ref.invoke(this, $method_removeImplementor_122, new Object[]{implementor}, -4242807329324674108L);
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
    * Only RemoteException is declared, so a ServiceException raised remotely comes back wrapped.
    */
   public void removeKeyword(String keyword) throws RemoteException {
      try {
         super.ref.invoke(this, $method_removeKeyword_123, new Object[]{keyword}, -2945422562335956220L);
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
         super.ref.invoke(this, $method_removeNoteTextStore_124, new Object[]{textStore}, 7667713811179607676L);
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
         super.ref.invoke(this, $method_removeObjectProperty_125, new Object[]{property}, 8562020026125038827L);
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
    * Both lists are passed as given and go to the server as arguments; whether they are serialized
    * or copied depends on the RMI runtime, and changes the caller makes after the call do not
    * affect the server-side objects.
    */
   public void removePermissions(List identities, List permissions) throws ServiceException, RemoteException {
      try {
         super.ref.invoke(this, $method_removePermissions_126, new Object[]{identities, permissions}, -1430451686368349931L);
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
         super.ref.invoke(this, $method_removePrompt_127, new Object[]{prompt}, 4878571439251676625L);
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

   public void removePropertySet(PropertySetInterface propertySet) throws ServiceException, RemoteException {
      try {
         super.ref.invoke(this, $method_removePropertySet_128, new Object[]{propertySet}, -1762761268643204279L);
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

   public void removeResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException {
      try {
         super.ref.invoke(this, $method_removeResponsibleParty_129, new Object[]{responsibility}, 4830765569045425021L);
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

   public void removeResponsiblePartyByIdentity(Responsibility responsibility) throws ServiceException, RemoteException {
      try {
         super.ref.invoke(this, $method_removeResponsiblePartyByIdentity_130, new Object[]{responsibility}, 4625341036829783751L);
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

   public void removeUsedByPrototype(MetadataInterface prototype) throws ServiceException, RemoteException {
      try {
         super.ref.invoke(this, $method_removeUsedByPrototype_131, new Object[]{prototype}, -4720865520760467769L);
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

   public void rollback() throws ServiceException, RemoteException {
      try {
         super.ref.invoke(this, $method_rollback_132, null, -2202008398766919932L);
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

   public void setAttribute(String name, String value) throws ServiceException, RemoteException {
      try {
         super.ref.invoke(this, $method_setAttribute_133, new Object[]{name, value}, -2458388572954640062L);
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
    * The map is sent as a single argument, so every key and value in it must be serializable.
    */
   public void setAttributes(Map attributes) throws ServiceException, RemoteException {
      try {
         super.ref.invoke(this, $method_setAttributes_134, new Object[]{attributes}, 8200640145628384533L);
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

   public void setDataSourcesAndTargets(List dataSourcesAndTargets) throws ServiceException, RemoteException {
      try {
         super.ref.invoke(this, $method_setDataSourcesAndTargets_135, new Object[]{dataSourcesAndTargets}, -5887189428510270097L);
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
    * Declares only RemoteException, so any other checked failure from the server is wrapped in
    * UnexpectedException.
    */
   public void setDeleted() throws RemoteException {
      try {
         super.ref.invoke(this, $method_setDeleted_136, null, -5004225688189518098L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Like setDeleted, this declares only RemoteException; a remote ServiceException arrives
    * wrapped.
    */
   public void setDescription(String description) throws RemoteException {
      try {
         super.ref.invoke(this, $method_setDescription_137, new Object[]{description}, 1187524813690193809L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void setDocuments(List documents) throws ServiceException, RemoteException {
      try {
         super.ref.invoke(this, $method_setDocuments_138, new Object[]{documents}, 4887713659993296414L);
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
