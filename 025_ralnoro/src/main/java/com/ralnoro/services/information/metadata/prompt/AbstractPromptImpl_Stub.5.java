package com.ralnoro.services.information.metadata.prompt;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PropertyGroupInterface;
import com.ralnoro.services.information.metadata.PropertyInterface;
import com.ralnoro.services.information.metadata.PropertySetInterface;
import com.ralnoro.services.information.metadata.TextStoreInterface;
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

// Each method forwards its call through the inherited remote reference
// and maps any failure back to the declared exceptions.
public final class AbstractPromptImpl_Stub extends RemoteStub
    implements BaseOMRPromptInterface, PublicObjectInterface, MetadataInterface, Remote
{
  private static Method $method_removeKeyword_117;

  private static Method $method_removeNoteTextStore_118;

  private static Method $method_removeObjectProperty_119;

  private static Method $method_removePermissions_120;

  private static Method $method_removePrompt_121;

  private static Method $method_removePromptEnabledObject_122;

  private static Method $method_removePromptReference_123;

  private static Method $method_removePropertySet_124;

  private static Method $method_removeReferencedPrompt_125;

  private static Method $method_removeResponsibleParty_126;

  private static Method $method_removeUsedByPrototype_127;

  private static Method $method_rollback_128;

  private static Method $method_setAttribute_129;

  private static Method $method_setAttributes_130;

  private static Method $method_setDeleted_131;

  private static Method $method_setDescription_132;

  private static Method $method_setDocuments_133;

  private static Method $method_setExtensions_134;

  private static Method $method_setGUID_135;

  private static Method $method_setGroups_136;

  private static Method $method_setKeywords_137;

  private static Method $method_setName_138;

  private static Method $method_setNoteTextStores_139;

  private static Method $method_setObjectProperties_140;

  private static Method $method_setPermission_141;

  private static Method $method_setPrimaryPropertyGroup_142;

  private static Method $method_setPrompt_143;

  private static Method $method_setPromptEnabledObject_144;

  private static Method $method_setPrompts_145;

  private static Method $method_setRemarksList_146;

  private static Method $method_setRepository_147;

  private static Method $method_setUsingPrototype_148;

  private static Method $method_startTransaction_149;

  private static Method $method_toByteArray_150;

  private static Method $method_transactionEvent_151;

  private static Method $method_uncheckout_152;

  private static Method $method_update_153;

  private static Method $method_updateFromBag_154;

  private static Method $method_version_155;

  public void removeKeyword(java.lang.String keyword)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeKeyword_117, new Object[] { keyword }, -2945422562335956220L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); }
  }

  public void removeNoteTextStore(TextStoreInterface textStore) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_removeNoteTextStore_118, new Object[] { textStore }, 7667713811179607676L); } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void removeObjectProperty(PropertyInterface property) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_removeObjectProperty_119, new Object[] { property }, 8562020026125038827L); } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void removePermissions(List identities, List permissions) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_removePermissions_120, new Object[] { identities, permissions }, -1430451686368349931L); } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void removePrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_removePrompt_121, new Object[] { prompt }, 4878571439251676625L); } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void removePromptEnabledObject() throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_removePromptEnabledObject_122, null, -3656580319194598831L); } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void removePromptReference(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_removePromptReference_123, new Object[] { prompt }, -5133615500007326990L); } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void removePropertySet(PropertySetInterface propertySet) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_removePropertySet_124, new Object[] { propertySet }, -1762761268643204279L); } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void removeReferencedPrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_removeReferencedPrompt_125, new Object[] { prompt }, -7771384716777367469L); } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void removeResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_removeResponsibleParty_126, new Object[] { responsibility }, 4830765569045425021L); } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void removeUsedByPrototype(MetadataInterface prototype) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_removeUsedByPrototype_127, new Object[] { prototype }, -4720865520760467769L); } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void rollback() throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_rollback_128, null, -2202008398766919932L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setAttribute(String name, String value) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_setAttribute_129, new Object[] { name, value }, -2458388572954640062L); } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setAttributes(Map attributes) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_setAttributes_130, new Object[] { attributes }, 8200640145628384533L); } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setDeleted() throws RemoteException {
    try {
      this.ref.invoke(this, $method_setDeleted_131, null, -5004225688189518098L); } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setDescription(String description) throws RemoteException {
    try {
      this.ref.invoke(this, $method_setDescription_132, new Object[] { description }, 1187524813690193809L); } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setDocuments(List documents) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_setDocuments_133, new Object[] { documents }, 4887713659993296414L); } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setExtensions(List extensions) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_setExtensions_134, new Object[] { extensions }, -8569115626697169622L); } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setGUID(String guid) throws IllegalStateException, RemoteException {
    try {
      this.ref.invoke(this, $method_setGUID_135, new Object[] { guid }, -8022097097633271269L); } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setGroups(List groups) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_setGroups_136, new Object[] { groups }, -9212897321217132214L); } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setKeywords(List keywords) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_setKeywords_137, new Object[] { keywords }, -1309350114524522354L); } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setName(String name) throws RemoteException {
    try {
      this.ref.invoke(this, $method_setName_138, new Object[] { name }, 1344297395548290975L); } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setNoteTextStores(List textStores) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_setNoteTextStores_139, new Object[] { textStores }, 8599850527674908811L); } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setObjectProperties(List properties) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_setObjectProperties_140, new Object[] { properties }, 1537039905971296981L); } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setPermission(IdentityInterface identity, PermissionInterface permission) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_setPermission_141, new Object[] { identity, permission }, 3407969378909405818L); } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setPrimaryPropertyGroup(PropertyGroupInterface propertyGroup) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_setPrimaryPropertyGroup_142, new Object[] { propertyGroup }, 6416565585152718577L); } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setPrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_setPrompt_143, new Object[] { prompt }, -3546965409003434592L); } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setPromptEnabledObject(MetadataInterface promptEnabledObject) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_setPromptEnabledObject_144, new Object[] { promptEnabledObject }, -2880925372184539005L); } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setPrompts(List prompts) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_setPrompts_145, new Object[] { prompts }, -2684518266735598211L); } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setRemarksList(List remarks) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_setRemarksList_146, new Object[] { remarks }, 3751382643998809091L); } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setRepository(RepositoryInterface repository) throws IllegalStateException, RemoteException {
    try {
      this.ref.invoke(this, $method_setRepository_147, new Object[] { repository }, -590793409437549854L); } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setUsingPrototype(MetadataInterface prototype) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_setUsingPrototype_148, new Object[] { prototype }, -8365965686737243589L); } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public MetadataInterface startTransaction() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_startTransaction_149, null, -689457942801763159L); return ((MetadataInterface)result); } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public byte[] toByteArray() throws RemoteException
  {
    try {
      Object result = this.ref.invoke(this, $method_toByteArray_150, null, 8118768722891900725L); return ((byte[])result); } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void transactionEvent(MetadataInterface metadata) throws RemoteException {
    try {
      this.ref.invoke(this, $method_transactionEvent_151, new Object[] { metadata }, 8887735454357848532L); } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void uncheckout() throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_uncheckout_152, null, -5716341387863267811L); } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void update() throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_update_153, null, 1280084423979775606L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void updateFromBag(PropertyBagInterface bag) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_updateFromBag_154, new Object[] { bag }, 662849026219986492L); } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void version() throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_version_155, null, 8832550225779068552L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
}
