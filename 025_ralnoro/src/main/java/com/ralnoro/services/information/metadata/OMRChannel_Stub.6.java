package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.Responsibility;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.Comparator;
import java.util.List;

/**
 * RMI stub that forwards calls on a channel to the remote object.
 * Holds the cached reflective method handles and the forwarding methods for the
 * channel's logging, mapping, subscriber, group, prompt and archive-path operations.
 */
public final class OMRChannel_Stub extends RemoteStub implements ChannelInterface, EmbeddedObjectInterface, PublicObjectInterface, MetadataInterface, Remote {
  /**
   * Each field holds the Method passed to ref.invoke for one remote operation. Overloads such as
   * packageList and setArchivePath each have their own field and hash. Swapping the field of one
   * overload for another's sends the call to the wrong server method.
   */
  private static Method $method_isGroupEventSubscription_106;
  private static Method $method_isLoggingEnabled_107;
  private static Method $method_isObjectAlive_108;
  private static Method $method_isPublishAuthorized_109;
  private static Method $method_isReadCompatible_110;
  private static Method $method_logMessage_111;
  private static Method $method_mapNameToFilesystem_112;
  private static Method $method_mapUrlToFilesystem_113;
  private static Method $method_moveTo_114;
  private static Method $method_newServiceObject_115;
  private static Method $method_packageList_116;
  private static Method $method_packageList_117;
  private static Method $method_refresh_118;
  private static Method $method_removeAccessControl_119;
  private static Method $method_removeContentSubscriber_120;
  private static Method $method_removeDocument_121;
  private static Method $method_removeEventSubscriber_122;
  private static Method $method_removeExtension_123;
  private static Method $method_removeGroup_124;
  private static Method $method_removeImplementor_125;
  private static Method $method_removeKeyword_126;
  private static Method $method_removeNoteTextStore_127;
  private static Method $method_removeObjectProperty_128;
  private static Method $method_removePermissions_129;
  private static Method $method_removePrompt_130;
  private static Method $method_removePropertySet_131;
  private static Method $method_removeResponsibleParty_132;
  private static Method $method_removeSubscriberGroup_133;
  private static Method $method_removeUsedByPrototype_134;
  private static Method $method_rollback_135;
  private static Method $method_setArchivePath_136;
  private static Method $method_setArchivePath_137;
  private static Method $method_setArchivePath_138;
  
  public boolean isGroupEventSubscription(EventSubscriberInterface subscriber) throws ServiceException, RemoteException {
    try {
      // The long is the RMI method hash the server uses to pick the target method, and it must
      // match the server's hash for this exact signature. If the signature changes and this number
      // stays the same, the call fails on the server and the error comes back to the caller as an
      // exception.
      Object result = ref.invoke(this, $method_isGroupEventSubscription_106, new Object[] { subscriber }, 2955144085788711333L);
      return ((Boolean)result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      // An undeclared checked exception cannot cross this method's throws clause, so it is wrapped
      // in UnexpectedException. UnexpectedException is a RemoteException, so callers see it as a
      // remote failure with the original exception as its cause.
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public boolean isLoggingEnabled(int level, String context) throws RemoteException {
    try {
      // ref.invoke takes an Object array, so the int level is boxed to an Integer for transfer.
      // The argument order must match the parameter order of the remote method.
      Object result = ref.invoke(this, $method_isLoggingEnabled_107, new Object[] { new Integer(level), context }, 2969419144513885340L);
      // The server returns the boolean boxed. A null result would throw NullPointerException when
      // unboxed here, and a non-Boolean result would throw ClassCastException. Both are runtime
      // exceptions, so they pass through unwrapped.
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
      // A null argument array stands for a call with no parameters. Every no-argument method in
      // this class passes null this way.
      Object result = ref.invoke(this, $method_isObjectAlive_108, null, 8154455009868232890L);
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
  
  public boolean isPublishAuthorized() throws ServiceException, RemoteException {
    try {
      Object result = ref.invoke(this, $method_isPublishAuthorized_109, null, 3686183217374018288L);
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
   * This method declares no ServiceException, so it has no clause for one. Any checked exception
   * other than RemoteException is wrapped as unexpected.
   */
  public boolean isReadCompatible() throws RemoteException {
    try {
      Object result = ref.invoke(this, $method_isReadCompatible_110, null, -5239268838906397000L);
      return ((Boolean)result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public void logMessage(int level, String context, String message, Throwable thrown) throws RemoteException {
    try {
      // Every argument, including the Throwable, is marshalled to the server. Whatever the
      // Throwable carries, including its cause chain, must be serializable or the call fails
      // before it reaches the server.
      ref.invoke(this, $method_logMessage_111, new Object[] { new Integer(level), context, message, thrown }, 906756488655417102L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * IllegalArgumentException is a runtime exception, so the first catch clause rethrows it as is.
   * Naming it in the throws clause only documents it for callers.
   */
  public String mapNameToFilesystem(int type, String name, String extension) throws IllegalArgumentException, RemoteException {
    try {
      Object result = ref.invoke(this, $method_mapNameToFilesystem_112, new Object[] { new Integer(type), name, extension }, -2603739859729675193L);
      return (String)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * IllegalArgumentException passes through the RuntimeException clause. ServiceException is
   * rethrown by its own clause.
   */
  public String mapUrlToFilesystem(int type, String url, String extension) throws ServiceException, IllegalArgumentException, RemoteException {
    try {
      Object result = ref.invoke(this, $method_mapUrlToFilesystem_113, new Object[] { new Integer(type), url, extension }, 6144668774629123352L);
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
      ref.invoke(this, $method_moveTo_114, new Object[] { folder }, 7580459055171175779L);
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
      Object result = ref.invoke(this, $method_newServiceObject_115, null, -1437652691020425890L);
      // The result is returned as received from the server, with no cast. Its runtime type is
      // whatever the server sends.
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
  
  public List packageList() throws ServiceException, RemoteException {
    try {
      Object result = ref.invoke(this, $method_packageList_116, null, 4236418880892766158L);
      // The cast to List throws ClassCastException if the server returns another type. That
      // exception passes through the RuntimeException clause unwrapped.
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
  
  public List packageList(Comparator comparator) throws ServiceException, RemoteException {
    try {
      // The comparator is sent to the server as an argument, so it must be serializable or remote.
      Object result = ref.invoke(this, $method_packageList_117, new Object[] { comparator }, -4356496960190852307L);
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
  
  public void refresh() throws ServiceException, RemoteException {
    try {
      // refresh returns nothing, so the invoke result is ignored. Failures reach the caller only
      // through the rethrown exceptions.
      ref.invoke(this, $method_refresh_118, null, -1839555486148286050L);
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
      ref.invoke(this, $method_removeAccessControl_119, new Object[] { entry }, -1862049023385373997L);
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
  
  public void removeContentSubscriber(ContentSubscriberInterface subscriber) throws ServiceException, RemoteException {
    try {
      ref.invoke(this, $method_removeContentSubscriber_120, new Object[] { subscriber }, 2853911432486870054L);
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
      ref.invoke(this, $method_removeDocument_121, new Object[] { document }, -626157738803042824L);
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
  
  public void removeEventSubscriber(EventSubscriberInterface subscriber) throws ServiceException, RemoteException {
    try {
      ref.invoke(this, $method_removeEventSubscriber_122, new Object[] { subscriber }, 2704090678193403650L);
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
  
  public void removeExtension(String extensionName) throws ServiceException, RemoteException {
    try {
      ref.invoke(this, $method_removeExtension_123, new Object[] { extensionName }, -2243322018182452874L);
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
      ref.invoke(this, $method_removeGroup_124, new Object[] { group }, -3683212088916611931L);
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
  
  public void removeImplementor(SoftwareComponentInterface component) throws ServiceException, RemoteException {
    try {
      ref.invoke(this, $method_removeImplementor_125, new Object[] { component }, -4242807329324674108L);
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
  
  public void removeKeyword(String keyword) throws RemoteException {
    try {
      ref.invoke(this, $method_removeKeyword_126, new Object[] { keyword }, -2945422562335956220L);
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
      ref.invoke(this, $method_removeNoteTextStore_127, new Object[] { textStore }, 7667713811179607676L);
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
      ref.invoke(this, $method_removeObjectProperty_128, new Object[] { property }, 8562020026125038827L);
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
  
  public void removePermissions(List identities, List permissions) throws ServiceException, RemoteException {
    try {
      // Both lists are sent as separate arguments in this order: identities first, then
      // permissions. Their elements must be serializable or remote.
      ref.invoke(this, $method_removePermissions_129, new Object[] { identities, permissions }, -1430451686368349931L);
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
      ref.invoke(this, $method_removePrompt_130, new Object[] { prompt }, 4878571439251676625L);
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
      ref.invoke(this, $method_removePropertySet_131, new Object[] { propertySet }, -1762761268643204279L);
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
      ref.invoke(this, $method_removeResponsibleParty_132, new Object[] { responsibility }, 4830765569045425021L);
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
  
  public void removeSubscriberGroup(GroupInterface group) throws ServiceException, RemoteException {
    try {
      ref.invoke(this, $method_removeSubscriberGroup_133, new Object[] { group }, 7525136799713053458L);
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
      ref.invoke(this, $method_removeUsedByPrototype_134, new Object[] { prototype }, -4720865520760467769L);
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
      // rollback is forwarded like any other call, so a RemoteException here leaves the
      // server-side outcome unknown to the caller.
      ref.invoke(this, $method_rollback_135, null, -2202008398766919932L);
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
  
  public void setArchivePath(DirectoryInterface directory, String path) throws ServiceException, RemoteException {
    try {
      // This is the first of three setArchivePath overloads. The directory form, the server form
      // and the path-only form each have their own Method field and hash.
      ref.invoke(this, $method_setArchivePath_136, new Object[] { directory, path }, 5950584462457809675L);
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
  
  public void setArchivePath(ServerInterface server, String path) throws ServiceException, RemoteException {
    try {
      // The server form of setArchivePath uses the field and hash for the ServerInterface
      // signature, not those of the directory overload.
      ref.invoke(this, $method_setArchivePath_137, new Object[] { server, path }, 6149075562321811454L);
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
  
  public void setArchivePath(String path) throws ServiceException, RemoteException {
    try {
      // The path-only form of setArchivePath still wraps the single path in an argument array,
      // because only no-argument calls pass null.
      ref.invoke(this, $method_setArchivePath_138, new Object[] { path }, -8513929407542367383L);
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
