package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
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
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * RMI stub that forwards each call to the remote object through the stub's remote reference.
 */
public final class MyDocuments_Stub extends RemoteStub implements MyDocumentsInterface, FolderInterface, PublicObjectInterface, MetadataInterface, Remote {
  /**
   * Each of these fields holds the interface Method that the matching call below passes to
   * ref.invoke. It must be the method with the same name and parameter types, and it must be set
   * before the stub is used, because the remote reference reads its parameter and return types to
   * write the arguments and read the result. The number in each name only keeps the names
   * distinct.
   */
  private static Method $method_removeChild_127;
  private static Method $method_removeDocument_128;
  private static Method $method_removeExtension_129;
  private static Method $method_removeGroup_130;
  private static Method $method_removeImplementor_131;
  private static Method $method_removeItem_132;
  private static Method $method_removeKeyword_133;
  private static Method $method_removeObjectProperty_134;
  private static Method $method_removePermissions_135;
  private static Method $method_removePrompt_136;
  private static Method $method_removePropertySet_137;
  private static Method $method_removeResponsibleParty_138;
  private static Method $method_removeSubfolder_139;
  private static Method $method_removeUsedByPrototype_140;
  private static Method $method_rollback_141;
  private static Method $method_setAttribute_142;
  private static Method $method_setAttributes_143;
  private static Method $method_setContentCreateDate_144;
  private static Method $method_setContentModifyDate_145;
  private static Method $method_setDeleted_146;
  private static Method $method_setDescription_147;
  private static Method $method_setDocuments_148;
  private static Method $method_setExtensions_149;
  private static Method $method_setFolderType_150;
  private static Method $method_setGUID_151;
  private static Method $method_setGroups_152;
  private static Method $method_setKeywords_153;
  private static Method $method_setName_154;
  private static Method $method_setObjectProperties_155;
  private static Method $method_setPermission_156;
  private static Method $method_setPrimaryPropertyGroup_157;
  private static Method $method_setPrompt_158;
  private static Method $method_setPrompts_159;
  private static Method $method_setRemarksList_160;
  private static Method $method_setRepository_161;
  private static Method $method_setUsingPrototype_162;
  private static Method $method_startTransaction_163;
  private static Method $method_toByteArray_164;
  private static Method $method_transactionEvent_165;
  private static Method $method_uncheckout_166;
  private static Method $method_update_167;
  private static Method $method_updateFromBag_168;
  private static Method $method_version_169;

  /**
   * Forwards the call to the remote object. Every method below has this shape: unchecked
   * exceptions and the checked exceptions the method declares reach the caller unchanged, and any
   * other checked exception is wrapped.
   */
  public void removeChild(PublicObjectInterface child) throws ServiceException, RemoteException {
    try {
      // The long value identifies this method to the server side and must stay paired with this
      // signature. A renamed method or changed parameter list with the old value, or a new value
      // with the old signature, makes the call fail or reach another method.
      this.ref.invoke(this, $method_removeChild_127, new Object[]{child}, -8864067691836523255L);
    } catch (RuntimeException e) {
      // Unchecked exceptions, including those the server method raised, are rethrown as they are.
      // This branch has to come before the Exception branch, or they would be wrapped.
      throw e;
    } catch (RemoteException e) {
      // RemoteException is a checked IOException, so it needs its own branch to escape unwrapped.
      // It covers transport and marshalling failures as well as remote exceptions the server
      // method threw.
      throw e;
    } catch (ServiceException e) {
      // ServiceException is in this method's throws clause, so the server's own failure reaches
      // the caller without wrapping.
      throw e;
    } catch (Exception e) {
      // Any remaining checked exception is not in the throws clause. It is wrapped in
      // UnexpectedException, which is a RemoteException and so may be thrown here, with the
      // original kept as its cause.
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void removeDocument(DocumentInterface document) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_removeDocument_128, new Object[]{document}, -626157738803042824L);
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
      this.ref.invoke(this, $method_removeExtension_129, new Object[]{extension}, -2243322018182452874L);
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
      this.ref.invoke(this, $method_removeGroup_130, new Object[]{group}, -3683212088916611931L);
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
      this.ref.invoke(this, $method_removeImplementor_131, new Object[]{implementor}, -4242807329324674108L);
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
      this.ref.invoke(this, $method_removeItem_132, new Object[]{item}, 6453807741325920756L);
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
   * This method declares no ServiceException, so there is no branch for it. A ServiceException
   * coming back from the server would end in the Exception branch and arrive wrapped in
   * UnexpectedException.
   */
  public void removeKeyword(String keyword) throws RemoteException {
    try {
      this.ref.invoke(this, $method_removeKeyword_133, new Object[]{keyword}, -2945422562335956220L);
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
      this.ref.invoke(this, $method_removeObjectProperty_134, new Object[]{property}, 8562020026125038827L);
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
      this.ref.invoke(this, $method_removePermissions_135, new Object[]{identities, permissions}, -1430451686368349931L);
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
      this.ref.invoke(this, $method_removePrompt_136, new Object[]{prompt}, 4878571439251676625L);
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
      this.ref.invoke(this, $method_removePropertySet_137, new Object[]{propertySet}, -1762761268643204279L);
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
      this.ref.invoke(this, $method_removeResponsibleParty_138, new Object[]{responsibility}, 4830765569045425021L);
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

  public void removeSubfolder(String subfolder) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_removeSubfolder_139, new Object[]{subfolder}, -740700155480035133L);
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
      this.ref.invoke(this, $method_removeUsedByPrototype_140, new Object[]{prototype}, -4720865520760467769L);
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
      // A null argument array stands for a method with no parameters. The same holds for the other
      // no-argument calls below.
      this.ref.invoke(this, $method_rollback_141, null, -2202008398766919932L);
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
      this.ref.invoke(this, $method_setAttribute_142, new Object[]{name, value}, -2458388572954640062L);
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

  public void setAttributes(Map attributes) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_setAttributes_143, new Object[]{attributes}, 8200640145628384533L);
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

  public void setContentCreateDate(Date date) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_setContentCreateDate_144, new Object[]{date}, -3026614709938785542L);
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

  public void setContentModifyDate(Date date) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_setContentModifyDate_145, new Object[]{date}, -5147168707197780719L);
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
   * Like removeKeyword, this declares only RemoteException, so any checked exception other than
   * RemoteException arrives wrapped in UnexpectedException.
   */
  public void setDeleted() throws RemoteException {
    try {
      this.ref.invoke(this, $method_setDeleted_146, null, -5004225688189518098L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Declares only RemoteException. A ServiceException from the server would arrive wrapped, not as
   * itself.
   */
  public void setDescription(String description) throws RemoteException {
    try {
      this.ref.invoke(this, $method_setDescription_147, new Object[]{description}, 1187524813690193809L);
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
      this.ref.invoke(this, $method_setDocuments_148, new Object[]{documents}, 4887713659993296414L);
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

  public void setExtensions(List extensions) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_setExtensions_149, new Object[]{extensions}, -8569115626697169622L);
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

  public void setFolderType(String folderType) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_setFolderType_150, new Object[]{folderType}, -7787676360753664499L);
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
   * IllegalStateException is unchecked, so the RuntimeException branch already passes it through
   * unchanged. The throws clause only documents it, and no separate branch is needed.
   */
  public void setGUID(String guid) throws IllegalStateException, RemoteException {
    try {
      this.ref.invoke(this, $method_setGUID_151, new Object[]{guid}, -8022097097633271269L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setGroups(List groups) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_setGroups_152, new Object[]{groups}, -9212897321217132214L);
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

  public void setKeywords(List keywords) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_setKeywords_153, new Object[]{keywords}, -1309350114524522354L);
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
   * Declares only RemoteException, so checked failures other than RemoteException reach the caller
   * inside UnexpectedException.
   */
  public void setName(String name) throws RemoteException {
    try {
      this.ref.invoke(this, $method_setName_154, new Object[]{name}, 1344297395548290975L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setObjectProperties(List properties) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_setObjectProperties_155, new Object[]{properties}, 1537039905971296981L);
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

  public void setPermission(IdentityInterface identity, PermissionInterface permission) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_setPermission_156, new Object[]{identity, permission}, 3407969378909405818L);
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

  public void setPrimaryPropertyGroup(PropertyGroupInterface propertyGroup) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_setPrimaryPropertyGroup_157, new Object[]{propertyGroup}, 6416565585152718577L);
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

  public void setPrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_setPrompt_158, new Object[]{prompt}, -3546965409003434592L);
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

  public void setPrompts(List prompts) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_setPrompts_159, new Object[]{prompts}, -2684518266735598211L);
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

  public void setRemarksList(List remarks) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_setRemarksList_160, new Object[]{remarks}, 3751382643998809091L);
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
   * As with setGUID, the declared IllegalStateException is unchecked and leaves through the
   * RuntimeException branch.
   */
  public void setRepository(RepositoryInterface repository) throws IllegalStateException, RemoteException {
    try {
      this.ref.invoke(this, $method_setRepository_161, new Object[]{repository}, -590793409437549854L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setUsingPrototype(MetadataInterface prototype) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_setUsingPrototype_162, new Object[]{prototype}, -8365965686737243589L);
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

  public MetadataInterface startTransaction() throws ServiceException, RemoteException {
    try {
      // Unlike the void calls, this one keeps the value that ref.invoke reads back using the
      // return type of $method_startTransaction_163.
      Object result = this.ref.invoke(this, $method_startTransaction_163, null, -689457942801763159L);
      // A null result casts to null without error. A result of another type throws
      // ClassCastException, which the RuntimeException branch passes on unwrapped.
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

  public byte[] toByteArray() throws RemoteException {
    try {
      // The result is read back as the return type of $method_toByteArray_164, so that field must
      // name a method returning byte[].
      Object result = this.ref.invoke(this, $method_toByteArray_164, null, 8118768722891900725L);
      // A null result casts to null. Any other non-array result fails here with
      // ClassCastException, which reaches the caller unwrapped.
      return (byte[])result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Declares only RemoteException. Any checked exception the server method throws, other than a
   * RemoteException, reaches the caller wrapped in UnexpectedException.
   */
  public void transactionEvent(MetadataInterface transaction) throws RemoteException {
    try {
      this.ref.invoke(this, $method_transactionEvent_165, new Object[]{transaction}, 8887735454357848532L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void uncheckout() throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_uncheckout_166, null, -5716341387863267811L);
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

  public void update() throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_update_167, null, 1280084423979775606L);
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

  public void updateFromBag(PropertyBagInterface bag) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_updateFromBag_168, new Object[]{bag}, 662849026219986492L);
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

  public void version() throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_version_169, null, 8832550225779068552L);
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
