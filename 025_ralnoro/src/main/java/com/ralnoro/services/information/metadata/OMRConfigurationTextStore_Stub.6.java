package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.configpersist.EnumerationItem;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.Responsibility;

import java.rmi.Remote;
import java.rmi.server.RemoteStub;
import java.util.List;
import java.util.Map;

/**
 * Remote stub that forwards configuration, metadata and object calls to the server
 * through the inherited remote reference {@code ref}.
 */
public final class OMRConfigurationTextStore_Stub
    extends RemoteStub
    implements ConfigurationXMLTextStoreInterface, TextStoreInterface, PublicObjectInterface, MetadataInterface, Remote {
  private static java.lang.reflect.Method $method_isNumericRangeMinimumSet_117;

  public boolean isNumericRangeMinimumSet()
      throws ServiceException, java.rmi.RemoteException {
    try {
      // The long argument is the method hash that RMI uses to pick the remote method. It must
      // match the hash computed for the server's method signature. If the signature changes, the
      // hash must change with it, or the call fails on the server.
      Object $result = ref.invoke(this, $method_isNumericRangeMinimumSet_117, null, -868430194682450622L);
      // The server's boolean comes back boxed. Unboxing a null result here would throw
      // NullPointerException.
      return ((Boolean)$result).booleanValue();
    } catch (RuntimeException e) {
      // Runtime exceptions pass through unchanged, so callers see the same unchecked type the
      // remote call raised. This catch must stay ahead of the Exception catch, or they would be
      // wrapped too.
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      // ServiceException is declared by this method, so it is rethrown as is rather than wrapped.
      throw e;
    } catch (java.lang.Exception e) {
      // Any checked exception that this method does not declare cannot be thrown directly. It is
      // wrapped so the caller still gets it as the cause of a RemoteException subtype.
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  private static java.lang.reflect.Method $method_isObjectAlive_118;

  public boolean isObjectAlive()
      throws ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_isObjectAlive_118, null, 8154455009868232890L);
      return ((Boolean)$result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  private static java.lang.reflect.Method $method_isReadCompatible_119;

  /**
   * This method does not declare ServiceException. A ServiceException raised by the server
   * therefore falls through to the last catch and arrives wrapped in UnexpectedException.
   */
  public boolean isReadCompatible()
      throws java.rmi.RemoteException {
    try {
      // No arguments are sent, so the argument array is null rather than empty.
      Object $result = ref.invoke(this, $method_isReadCompatible_119, null, -5239268838906397000L);
      return ((Boolean)$result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (java.lang.Exception e) {
      // Checked exceptions, including ServiceException, end up here because only RemoteException
      // is declared.
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  private static java.lang.reflect.Method $method_logMessage_120;

  /**
   * This method declares only RemoteException. Every other checked failure from the server reaches
   * the caller wrapped in UnexpectedException.
   */
  public void logMessage(int level, String source, String message, Throwable error)
      throws java.rmi.RemoteException {
    try {
      // The primitive level is boxed because invoke takes an Object array. The Throwable is sent
      // as an argument, so it must be serializable for the call to marshal.
      ref.invoke(this, $method_logMessage_120, new Object[] {new Integer(level), source, message, error}, 906756488655417102L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  private static java.lang.reflect.Method $method_mapNameToFilesystem_121;

  /**
   * IllegalArgumentException is unchecked, so the RuntimeException catch rethrows it unchanged. It
   * needs no catch of its own.
   */
  public String mapNameToFilesystem(int type, String name, String path)
      throws IllegalArgumentException, java.rmi.RemoteException {
    try {
      // Arguments are placed in declaration order: type, name, path. The server unmarshals them by
      // position, so this order must not change.
      Object $result = ref.invoke(this, $method_mapNameToFilesystem_121, new Object[] {new Integer(type), name, path}, -2603739859729675193L);
      // A null result passes through the cast as null.
      return ((String)$result);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  private static java.lang.reflect.Method $method_mapUrlToFilesystem_122;

  public String mapUrlToFilesystem(int type, String url, String path)
      throws ServiceException, IllegalArgumentException, java.rmi.RemoteException {
    try {
      // Arguments are placed in declaration order: type, url, path. The server reads them by
      // position.
      Object $result = ref.invoke(this, $method_mapUrlToFilesystem_122, new Object[] {new Integer(type), url, path}, 6144668774629123352L);
      return ((String)$result);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  private static java.lang.reflect.Method $method_moveTo_123;

  public void moveTo(FolderInterface folder)
      throws ServiceException, java.rmi.RemoteException {
    try {
      // The folder is marshalled to the server, either as a serialized copy or as a remote
      // reference, depending on its type.
      ref.invoke(this, $method_moveTo_123, new Object[] {folder}, 7580459055171175779L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  private static java.lang.reflect.Method $method_newServiceObject_124;

  public Object newServiceObject()
      throws ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_newServiceObject_124, null, -1437652691020425890L);
      // The result is returned as the server's object with no cast. Its class must be loadable on
      // the client for unmarshalling to succeed.
      return ($result);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  private static java.lang.reflect.Method $method_refresh_125;

  public void refresh()
      throws ServiceException, java.rmi.RemoteException {
    try {
      // This void call still waits for the server to finish. Any server exception is rethrown or
      // wrapped as below.
      ref.invoke(this, $method_refresh_125, null, -1839555486148286050L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  private static java.lang.reflect.Method $method_removeAccessControl_126;

  public void removeAccessControl(AccessControlEntryInterface entry)
      throws ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removeAccessControl_126, new Object[] {entry}, -1862049023385373997L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  private static java.lang.reflect.Method $method_removeDocument_127;

  public void removeDocument(DocumentInterface document)
      throws ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removeDocument_127, new Object[] {document}, -626157738803042824L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  private static java.lang.reflect.Method $method_removeEnumerationItem_128;

  public void removeEnumerationItem(EnumerationItem item)
      throws ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removeEnumerationItem_128, new Object[] {item}, -7831394806326195544L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  private static java.lang.reflect.Method $method_removeExtension_129;

  public void removeExtension(String extension)
      throws ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removeExtension_129, new Object[] {extension}, -2243322018182452874L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  private static java.lang.reflect.Method $method_removeGroup_130;

  public void removeGroup(GroupInterface group)
      throws ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removeGroup_130, new Object[] {group}, -3683212088916611931L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  private static java.lang.reflect.Method $method_removeImplementor_131;

  public void removeImplementor(SoftwareComponentInterface implementor)
      throws ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removeImplementor_131, new Object[] {implementor}, -4242807329324674108L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  private static java.lang.reflect.Method $method_removeIntegerRange_132;

  public void removeIntegerRange()
      throws ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removeIntegerRange_132, null, 5461839128080543424L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  private static java.lang.reflect.Method $method_removeKeyword_133;

  /**
   * This method does not declare ServiceException, so a ServiceException from the server arrives
   * here wrapped in UnexpectedException.
   */
  public void removeKeyword(String keyword)
      throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removeKeyword_133, new Object[] {keyword}, -2945422562335956220L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  private static java.lang.reflect.Method $method_removeNumericRange_134;

  public void removeNumericRange()
      throws ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removeNumericRange_134, null, 6935259728579583226L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  private static java.lang.reflect.Method $method_removeNumericRangeMaximum_135;

  public void removeNumericRangeMaximum()
      throws ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removeNumericRangeMaximum_135, null, -280944395369339339L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  private static java.lang.reflect.Method $method_removeNumericRangeMinimum_136;

  public void removeNumericRangeMinimum()
      throws ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removeNumericRangeMinimum_136, null, -2259349567071056039L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  private static java.lang.reflect.Method $method_removeObjectProperty_137;

  public void removeObjectProperty(PropertyInterface property)
      throws ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removeObjectProperty_137, new Object[] {property}, 8562020026125038827L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  private static java.lang.reflect.Method $method_removePermissions_138;

  /**
   * Both lists are sent in declaration order, identities first. Their elements must be
   * serializable.
   */
  public void removePermissions(List identities, List permissions)
      throws ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removePermissions_138, new Object[] {identities, permissions}, -1430451686368349931L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  private static java.lang.reflect.Method $method_removePrompt_139;

  public void removePrompt(BaseOMRPromptInterface prompt)
      throws ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removePrompt_139, new Object[] {prompt}, 4878571439251676625L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  private static java.lang.reflect.Method $method_removePropertySet_140;

  public void removePropertySet(PropertySetInterface propertySet)
      throws ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removePropertySet_140, new Object[] {propertySet}, -1762761268643204279L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  private static java.lang.reflect.Method $method_removeResponsibleParty_141;

  public void removeResponsibleParty(Responsibility responsibility)
      throws ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removeResponsibleParty_141, new Object[] {responsibility}, 4830765569045425021L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  private static java.lang.reflect.Method $method_removeUsedByPrototype_142;

  public void removeUsedByPrototype(MetadataInterface prototype)
      throws ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removeUsedByPrototype_142, new Object[] {prototype}, -4720865520760467769L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  private static java.lang.reflect.Method $method_rollback_143;

  public void rollback()
      throws ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_rollback_143, null, -2202008398766919932L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  private static java.lang.reflect.Method $method_setAttribute_144;

  public void setAttribute(String name, String value)
      throws ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setAttribute_144, new Object[] {name, value}, -2458388572954640062L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  private static java.lang.reflect.Method $method_setAttributes_145;

  /**
   * The map and its entries must be serializable to marshal.
   */
  public void setAttributes(Map attributes)
      throws ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setAttributes_145, new Object[] {attributes}, 8200640145628384533L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  private static java.lang.reflect.Method $method_setDeleted_146;

  /**
   * This method declares only RemoteException, so any checked server exception is wrapped.
   */
  public void setDeleted()
      throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setDeleted_146, null, -5004225688189518098L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  private static java.lang.reflect.Method $method_setDescription_147;

  /**
   * This method declares only RemoteException, so any checked server exception is wrapped.
   */
  public void setDescription(String description)
      throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setDescription_147, new Object[] {description}, 1187524813690193809L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  private static java.lang.reflect.Method $method_setDocuments_148;

  public void setDocuments(List documents)
      throws ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setDocuments_148, new Object[] {documents}, 4887713659993296414L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  private static java.lang.reflect.Method $method_setEnumerationData_149;

  public void setEnumerationData(List enumerationData)
      throws ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setEnumerationData_149, new Object[] {enumerationData}, -7877772723894715012L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  private static java.lang.reflect.Method $method_setEnumerationOptions_150;

  public void setEnumerationOptions(Map options)
      throws ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setEnumerationOptions_150, new Object[] {options}, -4520740167619701149L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  private static java.lang.reflect.Method $method_setEnumerationOthersAllowed_151;

  public void setEnumerationOthersAllowed(boolean othersAllowed)
      throws ServiceException, java.rmi.RemoteException {
    try {
      // The boolean is mapped onto the shared Boolean constants instead of allocating a new
      // wrapper.
      ref.invoke(this, $method_setEnumerationOthersAllowed_151, new Object[] {(othersAllowed ? Boolean.TRUE : Boolean.FALSE)}, -1568504687429974157L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  private static java.lang.reflect.Method $method_setExtensions_152;

  public void setExtensions(List extensions)
      throws ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setExtensions_152, new Object[] {extensions}, -8569115626697169622L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  private static java.lang.reflect.Method $method_setGUID_153;

  /**
   * IllegalStateException is unchecked. It reaches the caller through the RuntimeException catch,
   * while any checked server exception is wrapped.
   */
  public void setGUID(String guid)
      throws IllegalStateException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setGUID_153, new Object[] {guid}, -8022097097633271269L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  private static java.lang.reflect.Method $method_setGroups_154;

  /**
   * The list is sent as one argument. An empty list is marshalled like any other.
   */
  public void setGroups(List groups)
      throws ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setGroups_154, new Object[] {groups}, -9212897321217132214L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

}
