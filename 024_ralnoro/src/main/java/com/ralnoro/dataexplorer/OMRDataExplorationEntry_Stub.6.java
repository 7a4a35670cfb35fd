package com.ralnoro.dataexplorer;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PropertyGroupInterface;
import com.ralnoro.services.information.metadata.PropertySetInterface;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.Responsibility;
import com.ralnoro.services.security.PermissionInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.List;
import java.util.Map;

/**
 * Client-side proxy for a remote data exploration entry. Every method forwards its arguments
 * through the inherited ref to the server object, then returns or rethrows whatever comes back. No
 * entry state is kept here. Both DataExplorationEntryInterface types are implemented, so the same
 * proxy can be passed to code that expects either one.
 */
public final class OMRDataExplorationEntry_Stub extends RemoteStub implements DataExplorationEntryInterface, com.ralnoro.services.information.metadata.dataexplorer.DataExplorationEntryInterface, PublicObjectInterface, MetadataInterface, Remote {
  /**
   * Each of these fields names one remote operation for ref.invoke. They are static, so every
   * instance of this proxy shares them.
   */
  private static Method $method_removePermissions_110;
  private static Method $method_removePrompt_111;
  private static Method $method_removePropertySet_112;
  private static Method $method_removeResponsibleParty_113;
  private static Method $method_removeUsedByPrototype_114;
  private static Method $method_rollback_115;
  private static Method $method_setAttribute_116;
  private static Method $method_setAttributes_117;
  private static Method $method_setDefaultBookmark_118;
  private static Method $method_setDeleted_119;
  private static Method $method_setDescription_120;
  private static Method $method_setDocuments_121;
  private static Method $method_setExtensions_122;
  private static Method $method_setGUID_123;
  private static Method $method_setGroups_124;
  private static Method $method_setInformationMapId_125;
  private static Method $method_setInformationMapName_126;
  private static Method $method_setInformationMapPath_127;
  private static Method $method_setKeywords_128;
  private static Method $method_setLocation_129;
  private static Method $method_setName_130;
  private static Method $method_setObjectProperties_131;
  private static Method $method_setPermission_132;
  private static Method $method_setPrimaryPropertyGroup_133;
  private static Method $method_setPrompt_134;
  private static Method $method_setPrompts_135;
  private static Method $method_setRemarksList_136;
  private static Method $method_setRepository_137;
  private static Method $method_setUsingPrototype_138;
  private static Method $method_startTransaction_139;
  private static Method $method_toByteArray_140;
  private static Method $method_transactionEvent_141;
  private static Method $method_uncheckout_142;
  private static Method $method_update_143;
  private static Method $method_updateFromBag_144;
  private static Method $method_version_145;

  /**
   * Both lists are marshalled by serialization. The lists and every element in them must be
   * Serializable or remote objects; otherwise the call fails with a MarshalException, which the
   * caller sees as a RemoteException.
   */
  public void removePermissions(List param_List1, List param_List2) throws ServiceException, RemoteException
  {
    try
    {
      // The long is the method hash the server uses to select the target method. It must match the
      // hash of this exact method name and parameter list on the server side; renaming the method
      // or changing a parameter type without updating it makes the call fail remotely. Arguments
      // in the array must follow the parameter order.
      ref.invoke(this, $method_removePermissions_110, new Object[] { param_List1, param_List2 }, -1430451686368349931L);
    }
    catch (final RuntimeException e)
    {
      // Unchecked exceptions pass through unchanged, including any thrown by the server method
      // itself. This catch must stay ahead of the generic Exception handler, or these exceptions
      // would be wrapped.
      throw e;
    }
    catch (final RemoteException e)
    {
      // Transport and marshalling failures keep their type, as do RemoteExceptions thrown by the
      // server method.
      throw e;
    }
    catch (final com.ralnoro.services.ServiceException e)
    {
      // This is a declared exception of the remote method, so it is rethrown as is and callers can
      // catch it directly.
      throw e;
    }
    catch (final Exception e)
    {
      // Anything reaching here is a checked exception this signature does not allow. It is
      // wrapped, so callers see a RemoteException subtype with the server's exception as the
      // cause.
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void removePrompt(BaseOMRPromptInterface param_BaseOMRPromptInterface) throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_removePrompt_111, new Object[] { param_BaseOMRPromptInterface }, 4878571439251676625L);
    }
    catch (final RuntimeException e)
    {
      throw e;
    }
    catch (final RemoteException e)
    {
      throw e;
    }
    catch (final com.ralnoro.services.ServiceException e)
    {
      throw e;
    }
    catch (final Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void removePropertySet(PropertySetInterface param_PropertySetInterface) throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_removePropertySet_112, new Object[] { param_PropertySetInterface }, -1762761268643204279L);
    }
    catch (final RuntimeException e)
    {
      throw e;
    }
    catch (final RemoteException e)
    {
      throw e;
    }
    catch (final com.ralnoro.services.ServiceException e)
    {
      throw e;
    }
    catch (final Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void removeResponsibleParty(Responsibility param_Responsibility) throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_removeResponsibleParty_113, new Object[] { param_Responsibility }, 4830765569045425021L);
    }
    catch (final RuntimeException e)
    {
      throw e;
    }
    catch (final RemoteException e)
    {
      throw e;
    }
    catch (final com.ralnoro.services.ServiceException e)
    {
      throw e;
    }
    catch (final Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void removeUsedByPrototype(MetadataInterface param_MetadataInterface) throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_removeUsedByPrototype_114, new Object[] { param_MetadataInterface }, -4720865520760467769L);
    }
    catch (final RuntimeException e)
    {
      throw e;
    }
    catch (final RemoteException e)
    {
      throw e;
    }
    catch (final com.ralnoro.services.ServiceException e)
    {
      throw e;
    }
    catch (final Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void rollback() throws ServiceException, RemoteException
  {
    try
    {
      // The method takes no arguments, so null is passed in place of an argument array.
      ref.invoke(this, $method_rollback_115, null, -2202008398766919932L);
    }
    catch (final RuntimeException e)
    {
      throw e;
    }
    catch (final RemoteException e)
    {
      throw e;
    }
    catch (final com.ralnoro.services.ServiceException e)
    {
      throw e;
    }
    catch (final Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setAttribute(String param_String1, String param_String2) throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_setAttribute_116, new Object[] { param_String1, param_String2 }, -2458388572954640062L);
    }
    catch (final RuntimeException e)
    {
      throw e;
    }
    catch (final RemoteException e)
    {
      throw e;
    }
    catch (final com.ralnoro.services.ServiceException e)
    {
      throw e;
    }
    catch (final Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setAttributes(Map param_Map) throws ServiceException, RemoteException
  {
    try
    {
      // The map is serialized along with all its keys and values, so each of them must be
      // marshallable.
      ref.invoke(this, $method_setAttributes_117, new Object[] { param_Map }, 8200640145628384533L);
    }
    catch (final RuntimeException e)
    {
      throw e;
    }
    catch (final RemoteException e)
    {
      throw e;
    }
    catch (final com.ralnoro.services.ServiceException e)
    {
      throw e;
    }
    catch (final Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setDefaultBookmark(com.ralnoro.services.information.metadata.dataexplorer.BookmarkEntryInterface param_BookmarkEntryInterface) throws RemoteException, MdException, ServiceException
  {
    try
    {
      // MdException is declared here as well as ServiceException, so it gets its own pass-through
      // branch below instead of being wrapped.
      ref.invoke(this, $method_setDefaultBookmark_118, new Object[] { param_BookmarkEntryInterface }, -6120069212059620118L);
    }
    catch (final RuntimeException e)
    {
      throw e;
    }
    catch (final RemoteException e)
    {
      throw e;
    }
    catch (final MdException e)
    {
      throw e;
    }
    catch (final com.ralnoro.services.ServiceException e)
    {
      throw e;
    }
    catch (final Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Only RemoteException is declared. Any other checked exception the server raises reaches the
   * caller wrapped in UnexpectedException.
   */
  public void setDeleted() throws RemoteException
  {
    try
    {
      ref.invoke(this, $method_setDeleted_119, null, -5004225688189518098L);
    }
    catch (final RuntimeException e)
    {
      throw e;
    }
    catch (final RemoteException e)
    {
      throw e;
    }
    catch (final Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Only RemoteException is declared, so any other checked failure on the server arrives wrapped.
   */
  public void setDescription(String param_String) throws RemoteException
  {
    try
    {
      ref.invoke(this, $method_setDescription_120, new Object[] { param_String }, 1187524813690193809L);
    }
    catch (final RuntimeException e)
    {
      throw e;
    }
    catch (final RemoteException e)
    {
      throw e;
    }
    catch (final Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setDocuments(List param_List) throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_setDocuments_121, new Object[] { param_List }, 4887713659993296414L);
    }
    catch (final RuntimeException e)
    {
      throw e;
    }
    catch (final RemoteException e)
    {
      throw e;
    }
    catch (final com.ralnoro.services.ServiceException e)
    {
      throw e;
    }
    catch (final Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setExtensions(List param_List) throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_setExtensions_122, new Object[] { param_List }, -8569115626697169622L);
    }
    catch (final RuntimeException e)
    {
      throw e;
    }
    catch (final RemoteException e)
    {
      throw e;
    }
    catch (final com.ralnoro.services.ServiceException e)
    {
      throw e;
    }
    catch (final Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * IllegalStateException is unchecked. It reaches the caller unchanged through the
   * RuntimeException branch, not the wrapper.
   */
  public void setGUID(String param_String) throws RemoteException, IllegalStateException
  {
    try
    {
      ref.invoke(this, $method_setGUID_123, new Object[] { param_String }, -8022097097633271269L);
    }
    catch (final RuntimeException e)
    {
      throw e;
    }
    catch (final RemoteException e)
    {
      throw e;
    }
    catch (final Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setGroups(List param_List) throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_setGroups_124, new Object[] { param_List }, -9212897321217132214L);
    }
    catch (final RuntimeException e)
    {
      throw e;
    }
    catch (final RemoteException e)
    {
      throw e;
    }
    catch (final com.ralnoro.services.ServiceException e)
    {
      throw e;
    }
    catch (final Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setInformationMapId(String param_String) throws RemoteException, MdException, ServiceException
  {
    try
    {
      ref.invoke(this, $method_setInformationMapId_125, new Object[] { param_String }, -6850681095211114318L);
    }
    catch (final RuntimeException e)
    {
      throw e;
    }
    catch (final RemoteException e)
    {
      throw e;
    }
    catch (final MdException e)
    {
      throw e;
    }
    catch (final com.ralnoro.services.ServiceException e)
    {
      throw e;
    }
    catch (final Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setInformationMapName(String param_String) throws RemoteException, ServiceException, MdException
  {
    try
    {
      ref.invoke(this, $method_setInformationMapName_126, new Object[] { param_String }, -862229507323721613L);
    }
    catch (final RuntimeException e)
    {
      throw e;
    }
    catch (final RemoteException e)
    {
      throw e;
    }
    catch (final com.ralnoro.services.ServiceException e)
    {
      throw e;
    }
    catch (final MdException e)
    {
      throw e;
    }
    catch (final Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setInformationMapPath(String param_String) throws RemoteException, ServiceException, MdException
  {
    try
    {
      ref.invoke(this, $method_setInformationMapPath_127, new Object[] { param_String }, -4586776869126860398L);
    }
    catch (final RuntimeException e)
    {
      throw e;
    }
    catch (final RemoteException e)
    {
      throw e;
    }
    catch (final com.ralnoro.services.ServiceException e)
    {
      throw e;
    }
    catch (final MdException e)
    {
      throw e;
    }
    catch (final Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setKeywords(List param_List) throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_setKeywords_128, new Object[] { param_List }, -1309350114524522354L);
    }
    catch (final RuntimeException e)
    {
      throw e;
    }
    catch (final RemoteException e)
    {
      throw e;
    }
    catch (final com.ralnoro.services.ServiceException e)
    {
      throw e;
    }
    catch (final Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setLocation(String param_String) throws RemoteException, ServiceException, MdException
  {
    try
    {
      ref.invoke(this, $method_setLocation_129, new Object[] { param_String }, -3961552175183541250L);
    }
    catch (final RuntimeException e)
    {
      throw e;
    }
    catch (final RemoteException e)
    {
      throw e;
    }
    catch (final com.ralnoro.services.ServiceException e)
    {
      throw e;
    }
    catch (final MdException e)
    {
      throw e;
    }
    catch (final Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Only RemoteException is declared, so any other checked failure on the server arrives wrapped.
   */
  public void setName(String param_String) throws RemoteException
  {
    try
    {
      ref.invoke(this, $method_setName_130, new Object[] { param_String }, 1344297395548290975L);
    }
    catch (final RuntimeException e)
    {
      throw e;
    }
    catch (final RemoteException e)
    {
      throw e;
    }
    catch (final Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setObjectProperties(List param_List) throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_setObjectProperties_131, new Object[] { param_List }, 1537039905971296981L);
    }
    catch (final RuntimeException e)
    {
      throw e;
    }
    catch (final RemoteException e)
    {
      throw e;
    }
    catch (final com.ralnoro.services.ServiceException e)
    {
      throw e;
    }
    catch (final Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setPermission(IdentityInterface param_IdentityInterface, PermissionInterface param_PermissionInterface) throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_setPermission_132, new Object[] { param_IdentityInterface, param_PermissionInterface }, 3407969378909405818L);
    }
    catch (final RuntimeException e)
    {
      throw e;
    }
    catch (final RemoteException e)
    {
      throw e;
    }
    catch (final com.ralnoro.services.ServiceException e)
    {
      throw e;
    }
    catch (final Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setPrimaryPropertyGroup(PropertyGroupInterface param_PropertyGroupInterface) throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_setPrimaryPropertyGroup_133, new Object[] { param_PropertyGroupInterface }, 6416565585152718577L);
    }
    catch (final RuntimeException e)
    {
      throw e;
    }
    catch (final RemoteException e)
    {
      throw e;
    }
    catch (final com.ralnoro.services.ServiceException e)
    {
      throw e;
    }
    catch (final Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setPrompt(BaseOMRPromptInterface param_BaseOMRPromptInterface) throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_setPrompt_134, new Object[] { param_BaseOMRPromptInterface }, -3546965409003434592L);
    }
    catch (final RuntimeException e)
    {
      throw e;
    }
    catch (final RemoteException e)
    {
      throw e;
    }
    catch (final com.ralnoro.services.ServiceException e)
    {
      throw e;
    }
    catch (final Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setPrompts(List param_List) throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_setPrompts_135, new Object[] { param_List }, -2684518266735598211L);
    }
    catch (final RuntimeException e)
    {
      throw e;
    }
    catch (final RemoteException e)
    {
      throw e;
    }
    catch (final com.ralnoro.services.ServiceException e)
    {
      throw e;
    }
    catch (final Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setRemarksList(List param_List) throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_setRemarksList_136, new Object[] { param_List }, 3751382643998809091L);
    }
    catch (final RuntimeException e)
    {
      throw e;
    }
    catch (final RemoteException e)
    {
      throw e;
    }
    catch (final com.ralnoro.services.ServiceException e)
    {
      throw e;
    }
    catch (final Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * IllegalStateException from the server passes through the RuntimeException branch. Other
   * checked exceptions besides RemoteException are wrapped.
   */
  public void setRepository(RepositoryInterface param_RepositoryInterface) throws IllegalStateException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_setRepository_137, new Object[] { param_RepositoryInterface }, -590793409437549854L);
    }
    catch (final RuntimeException e)
    {
      throw e;
    }
    catch (final RemoteException e)
    {
      throw e;
    }
    catch (final Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setUsingPrototype(MetadataInterface param_MetadataInterface) throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_setUsingPrototype_138, new Object[] { param_MetadataInterface }, -8365965686737243589L);
    }
    catch (final RuntimeException e)
    {
      throw e;
    }
    catch (final RemoteException e)
    {
      throw e;
    }
    catch (final com.ralnoro.services.ServiceException e)
    {
      throw e;
    }
    catch (final Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public MetadataInterface startTransaction() throws ServiceException, RemoteException
  {
    try
    {
      Object $result;
      $result = ref.invoke(this, $method_startTransaction_139, null, -689457942801763159L);
      // If the server returns an object of another type, the cast throws ClassCastException inside
      // the try. The RuntimeException branch then rethrows it unchanged, without wrapping. A null
      // result casts without error.
      return (MetadataInterface)$result;
    }
    catch (final RuntimeException e)
    {
      throw e;
    }
    catch (final RemoteException e)
    {
      throw e;
    }
    catch (final com.ralnoro.services.ServiceException e)
    {
      throw e;
    }
    catch (final Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public byte[] toByteArray() throws RemoteException
  {
    try
    {
      Object $result;
      $result = ref.invoke(this, $method_toByteArray_140, null, 8118768722891900725L);
      // A null result from the server casts without error and is returned as null. Checked
      // failures other than RemoteException arrive wrapped, because nothing else is declared.
      return (byte[])$result;
    }
    catch (final RuntimeException e)
    {
      throw e;
    }
    catch (final RemoteException e)
    {
      throw e;
    }
    catch (final Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void transactionEvent(MetadataInterface param_MetadataInterface) throws RemoteException
  {
    try
    {
      // Only RemoteException is declared. Other checked exceptions raised while handling the event
      // reach the caller wrapped in UnexpectedException.
      ref.invoke(this, $method_transactionEvent_141, new Object[] { param_MetadataInterface }, 8887735454357848532L);
    }
    catch (final RuntimeException e)
    {
      throw e;
    }
    catch (final RemoteException e)
    {
      throw e;
    }
    catch (final Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void uncheckout() throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_uncheckout_142, null, -5716341387863267811L);
    }
    catch (final RuntimeException e)
    {
      throw e;
    }
    catch (final RemoteException e)
    {
      throw e;
    }
    catch (final com.ralnoro.services.ServiceException e)
    {
      throw e;
    }
    catch (final Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void update() throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_update_143, null, 1280084423979775606L);
    }
    catch (final RuntimeException e)
    {
      throw e;
    }
    catch (final RemoteException e)
    {
      throw e;
    }
    catch (final com.ralnoro.services.ServiceException e)
    {
      throw e;
    }
    catch (final Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void updateFromBag(PropertyBagInterface param_PropertyBagInterface) throws ServiceException, RemoteException
  {
    try
    {
      // The bag is marshalled as an argument, so it must be Serializable or a remote object for
      // the call to leave the client.
      ref.invoke(this, $method_updateFromBag_144, new Object[] { param_PropertyBagInterface }, 662849026219986492L);
    }
    catch (final RuntimeException e)
    {
      throw e;
    }
    catch (final RemoteException e)
    {
      throw e;
    }
    catch (final com.ralnoro.services.ServiceException e)
    {
      throw e;
    }
    catch (final Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void version() throws ServiceException, RemoteException
  {
    try
    {
      ref.invoke(this, $method_version_145, null, 8832550225779068552L);
    }
    catch (final RuntimeException e)
    {
      throw e;
    }
    catch (final RemoteException e)
    {
      throw e;
    }
    catch (final com.ralnoro.services.ServiceException e)
    {
      throw e;
    }
    catch (final Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
}
