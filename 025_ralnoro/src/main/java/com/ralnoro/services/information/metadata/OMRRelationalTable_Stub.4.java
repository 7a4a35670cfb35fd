package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.util.UsageVersion;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.List;

public final class OMRRelationalTable_Stub extends RemoteStub implements RelationalTableInterface, DataTableInterface, ClassifierInterface, PublicObjectInterface, MetadataInterface, Remote {
  private static java.lang.reflect.Method $method_getUsageVersion_103;
  private static java.lang.reflect.Method $method_getUsedByPrototypes_104;
  private static java.lang.reflect.Method $method_getUsingPrototype_105;
  private static java.lang.reflect.Method $method_getVersion_106;
  private static java.lang.reflect.Method $method_isAuthorized_107;
  private static java.lang.reflect.Method $method_isCompatible_108;
  private static java.lang.reflect.Method $method_isDeleted_109;
  private static java.lang.reflect.Method $method_isDestroyed_110;
  private static java.lang.reflect.Method $method_isLoggingEnabled_111;
  private static java.lang.reflect.Method $method_isObjectAlive_112;
  private static java.lang.reflect.Method $method_isReadCompatible_113;
  private static java.lang.reflect.Method $method_logMessage_114;
  private static java.lang.reflect.Method $method_mapNameToFilesystem_115;
  private static java.lang.reflect.Method $method_mapUrlToFilesystem_116;
  private static java.lang.reflect.Method $method_moveTo_117;
  private static java.lang.reflect.Method $method_newServiceObject_118;
  private static java.lang.reflect.Method $method_refresh_119;
  private static java.lang.reflect.Method $method_removeAccessControl_120;
  private static java.lang.reflect.Method $method_removeColumn_121;
  private static java.lang.reflect.Method $method_removeColumn_122;
  private static java.lang.reflect.Method $method_removeColumnHierarchy_123;
  private static java.lang.reflect.Method $method_removeDocument_124;
  private static java.lang.reflect.Method $method_removeExtension_125;
  private static java.lang.reflect.Method $method_removeForeignKey_126;
  private static java.lang.reflect.Method $method_removeGroup_127;
  private static java.lang.reflect.Method $method_removeImplementor_128;
  private static java.lang.reflect.Method $method_removeKeyword_129;
  private static java.lang.reflect.Method $method_removeNoteTextStore_130;
  private static java.lang.reflect.Method $method_removeObjectProperty_131;
  private static java.lang.reflect.Method $method_removePermissions_132;
  private static java.lang.reflect.Method $method_removePrimaryKey_133;
  private static java.lang.reflect.Method $method_removePrompt_134;
  private static java.lang.reflect.Method $method_removePropertySet_135;

  public UsageVersion getUsageVersion()
  throws java.rmi.RemoteException
  {
    try {
      Object $result = super.ref.invoke(this, $method_getUsageVersion_103, null, 2479627007455517193L);
      return ((UsageVersion)$result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getUsedByPrototypes()
  throws ServiceException, RemoteException
  {
    try {
      Object $result = super.ref.invoke(this, $method_getUsedByPrototypes_104, null, -871703469105856936L);
      return ((List)$result);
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

  public MetadataInterface getUsingPrototype()
  throws ServiceException, RemoteException
  {
    try {
      Object $result = super.ref.invoke(this, $method_getUsingPrototype_105, null, 5007665736335369826L);
      return ((MetadataInterface)$result);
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

  public MetadataInterface getVersion(String $param_String_1)
  throws ServiceException, RemoteException
  {
    try {
      Object $result = super.ref.invoke(this, $method_getVersion_106, new java.lang.Object[] { $param_String_1 }, -7387317183264214761L);
      return ((MetadataInterface)$result);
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

  public boolean isAuthorized(String $param_String_1)
  throws ServiceException, RemoteException
  {
    try {
      Object $result = super.ref.invoke(this, $method_isAuthorized_107, new java.lang.Object[] { $param_String_1 }, -7458754144697034750L);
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

  public boolean isCompatible()
  throws java.rmi.RemoteException
  {
    try {
      Object $result = super.ref.invoke(this, $method_isCompatible_108, null, 4396838762240044315L);
      return ((Boolean)$result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public boolean isDeleted()
  throws java.rmi.RemoteException
  {
    try {
      Object $result = super.ref.invoke(this, $method_isDeleted_109, null, 8099807911319441201L);
      return ((Boolean)$result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public boolean isDestroyed()
  throws java.rmi.RemoteException
  {
    try {
      Object $result = super.ref.invoke(this, $method_isDestroyed_110, null, -1148092397092838689L);
      return ((Boolean)$result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public boolean isLoggingEnabled(int $param_int_1, String $param_String_2)
  throws java.rmi.RemoteException
  {
    try {
      Object $result = super.ref.invoke(this, $method_isLoggingEnabled_111, new java.lang.Object[] { new java.lang.Integer($param_int_1), $param_String_2 }, 2969419144513885340L);
      return ((Boolean)$result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public boolean isObjectAlive()
  throws ServiceException, RemoteException
  {
    try {
      Object $result = super.ref.invoke(this, $method_isObjectAlive_112, null, 8154455009868232890L);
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

  public boolean isReadCompatible()
  throws java.rmi.RemoteException
  {
    try {
      Object $result = super.ref.invoke(this, $method_isReadCompatible_113, null, -5239268838906397000L);
      return ((Boolean)$result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void logMessage(int $param_int_1, String $param_String_2, String $param_String_3, Throwable $param_Throwable_4)
  throws java.rmi.RemoteException
  {
    try {
      super.ref.invoke(this, $method_logMessage_114, new java.lang.Object[] { new java.lang.Integer($param_int_1), $param_String_2, $param_String_3, $param_Throwable_4 }, 906756488655417102L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String mapNameToFilesystem(int $param_int_1, String $param_String_2, String $param_String_3)
  throws IllegalArgumentException, RemoteException
  {
    try {
      Object $result = super.ref.invoke(this, $method_mapNameToFilesystem_115, new java.lang.Object[] { new java.lang.Integer($param_int_1), $param_String_2, $param_String_3 }, -2603739859729675193L);
      return ((String)$result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String mapUrlToFilesystem(int $param_int_1, String $param_String_2, String $param_String_3)
  throws ServiceException, IllegalArgumentException, RemoteException
  {
    try {
      Object $result = super.ref.invoke(this, $method_mapUrlToFilesystem_116, new java.lang.Object[] { new java.lang.Integer($param_int_1), $param_String_2, $param_String_3 }, 6144668774629123352L);
      return ((String)$result);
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

  public void moveTo(FolderInterface $param_FolderInterface_1)
  throws ServiceException, RemoteException
  {
    try {
      super.ref.invoke(this, $method_moveTo_117, new java.lang.Object[] { $param_FolderInterface_1 }, 7580459055171175779L);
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

  public Object newServiceObject()
  throws ServiceException, RemoteException
  {
    try {
      Object $result = super.ref.invoke(this, $method_newServiceObject_118, null, -1437652691020425890L);
      return $result;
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

  public void refresh()
  throws ServiceException, RemoteException
  {
    try {
      super.ref.invoke(this, $method_refresh_119, null, -1839555486148286050L);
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

  public void removeAccessControl(AccessControlEntryInterface $param_AccessControlEntryInterface_1)
  throws ServiceException, RemoteException
  {
    try {
      super.ref.invoke(this, $method_removeAccessControl_120, new java.lang.Object[] { $param_AccessControlEntryInterface_1 }, -1862049023385373997L);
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

  public void removeColumn(int $param_int_1)
  throws ServiceException, RemoteException
  {
    try {
      super.ref.invoke(this, $method_removeColumn_121, new java.lang.Object[] { new java.lang.Integer($param_int_1) }, 7202318041114721521L);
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

  public void removeColumn(ColumnInterface $param_ColumnInterface_1)
  throws ServiceException, RemoteException
  {
    try {
      super.ref.invoke(this, $method_removeColumn_122, new java.lang.Object[] { $param_ColumnInterface_1 }, -8435195299494702502L);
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

  public void removeColumnHierarchy(ColumnHierarchyInterface $param_ColumnHierarchyInterface_1)
  throws ServiceException, RemoteException
  {
    try {
      super.ref.invoke(this, $method_removeColumnHierarchy_123, new java.lang.Object[] { $param_ColumnHierarchyInterface_1 }, -4728351877217791069L);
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

  public void removeDocument(DocumentInterface $param_DocumentInterface_1)
  throws ServiceException, RemoteException
  {
    try {
      super.ref.invoke(this, $method_removeDocument_124, new java.lang.Object[] { $param_DocumentInterface_1 }, -626157738803042824L);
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

  public void removeExtension(String $param_String_1)
  throws ServiceException, RemoteException
  {
    try {
      super.ref.invoke(this, $method_removeExtension_125, new java.lang.Object[] { $param_String_1 }, -2243322018182452874L);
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

  public void removeForeignKey(ForeignKeyInterface $param_ForeignKeyInterface_1)
  throws ServiceException, RemoteException
  {
    try {
      super.ref.invoke(this, $method_removeForeignKey_126, new java.lang.Object[] { $param_ForeignKeyInterface_1 }, 2095352084548335518L);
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

  public void removeGroup(GroupInterface $param_GroupInterface_1)
  throws ServiceException, RemoteException
  {
    try {
      super.ref.invoke(this, $method_removeGroup_127, new java.lang.Object[] { $param_GroupInterface_1 }, -3683212088916611931L);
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

  public void removeImplementor(SoftwareComponentInterface $param_SoftwareComponentInterface_1)
  throws ServiceException, RemoteException
  {
    try {
      super.ref.invoke(this, $method_removeImplementor_128, new java.lang.Object[] { $param_SoftwareComponentInterface_1 }, -4242807329324674108L);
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

  public void removeKeyword(String $param_String_1)
  throws java.rmi.RemoteException
  {
    try {
      super.ref.invoke(this, $method_removeKeyword_129, new java.lang.Object[] { $param_String_1 }, -2945422562335956220L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void removeNoteTextStore(TextStoreInterface $param_TextStoreInterface_1)
  throws ServiceException, RemoteException
  {
    try {
      super.ref.invoke(this, $method_removeNoteTextStore_130, new java.lang.Object[] { $param_TextStoreInterface_1 }, 7667713811179607676L);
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

  public void removeObjectProperty(PropertyInterface $param_PropertyInterface_1)
  throws ServiceException, RemoteException
  {
    try {
      super.ref.invoke(this, $method_removeObjectProperty_131, new java.lang.Object[] { $param_PropertyInterface_1 }, 8562020026125038827L);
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

  public void removePermissions(List $param_List_1, List $param_List_2)
  throws ServiceException, RemoteException
  {
    try {
      super.ref.invoke(this, $method_removePermissions_132, new java.lang.Object[] { $param_List_1, $param_List_2 }, -1430451686368349931L);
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

  public void removePrimaryKey(RelationalKeyInterface $param_RelationalKeyInterface_1)
  throws ServiceException, RemoteException
  {
    try {
      super.ref.invoke(this, $method_removePrimaryKey_133, new java.lang.Object[] { $param_RelationalKeyInterface_1 }, -266346033534905920L);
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

  public void removePrompt(BaseOMRPromptInterface $param_BaseOMRPromptInterface_1)
  throws ServiceException, RemoteException
  {
    try {
      super.ref.invoke(this, $method_removePrompt_134, new java.lang.Object[] { $param_BaseOMRPromptInterface_1 }, 4878571439251676625L);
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

  public void removePropertySet(PropertySetInterface $param_PropertySetInterface_1)
  throws ServiceException, RemoteException
  {
    try {
      super.ref.invoke(this, $method_removePropertySet_135, new java.lang.Object[] { $param_PropertySetInterface_1 }, -1762761268643204279L);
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
