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
import java.util.List;
import java.util.Map;

/**
 * Client-side RMI stub that forwards every call through the inherited remote reference "ref" to
 * the server object. No state is held here, so a setter changes only the remote object, and a
 * later read must also go through the stub to see it.
 */
public final class OMRAttributeProperty_Stub extends RemoteStub
  implements AttributePropertyInterface, PrototypePropertyInterface, AbstractPropertyInterface, PublicObjectInterface, MetadataInterface, Remote
{
  /**
   * Each Method field names one remote operation for ref.invoke. The fields are static, so all
   * stub instances share them. A null field would reach ref.invoke unchanged, so each must be set
   * before any call goes through.
   */
  private static Method $method_removeResponsibleParty_124;
  private static Method $method_removeUsedByPrototype_125;
  private static Method $method_removeValidator_126;
  private static Method $method_rollback_127;
  private static Method $method_setAssociatedPropertyGroup_128;
  private static Method $method_setAttribute_129;
  private static Method $method_setAttributes_130;
  private static Method $method_setDefaultValue_131;
  private static Method $method_setDeleted_132;
  private static Method $method_setDescription_133;
  private static Method $method_setDocuments_134;
  private static Method $method_setExtensions_135;
  private static Method $method_setGUID_136;
  private static Method $method_setGroups_137;
  private static Method $method_setIsExpert_138;
  private static Method $method_setIsLinked_139;
  private static Method $method_setIsRequired_140;
  private static Method $method_setIsUpdateable_141;
  private static Method $method_setIsVisible_142;
  private static Method $method_setKeywords_143;
  private static Method $method_setName_144;
  private static Method $method_setObjectProperties_145;
  private static Method $method_setOwningPrototype_146;
  private static Method $method_setPermission_147;
  private static Method $method_setPrimaryPropertyGroup_148;
  private static Method $method_setPrompt_149;
  private static Method $method_setPrompts_150;
  private static Method $method_setPropertyName_151;
  private static Method $method_setPropertyRole_152;
  private static Method $method_setRemarksList_153;
  private static Method $method_setRepository_154;
  private static Method $method_setSQLType_155;
  private static Method $method_setStoredConfiguration_156;
  private static Method $method_setUsingPrototype_157;
  private static Method $method_startTransaction_158;
  private static Method $method_toByteArray_159;
  private static Method $method_transactionEvent_160;
  private static Method $method_uncheckout_161;
  private static Method $method_update_162;
  private static Method $method_updateFromBag_163;
  private static Method $method_version_164;

  /**
   * Every method below follows one pattern: pack the arguments, call ref.invoke with the matching
   * Method and method hash, then sort the exceptions that come back.
   */
  public void removeResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException
  {
    try
    {
      // The long passed to invoke is the operation hash the server uses to choose the method to
      // run. If a remote method's name or parameter types change, stub and server must change
      // together, or the call fails on the server side.
      this.ref.invoke(this, $method_removeResponsibleParty_124, new Object[] {responsibility }, 4830765569045425021L);
    }
    catch (RuntimeException e)
    {
      // RuntimeException must be caught first. The last clause catches Exception, so without this
      // clause unchecked exceptions would be wrapped as UnexpectedException instead of reaching
      // the caller as they are.
      throw e;
    }
    catch (RemoteException e)
    {
      // Network and marshalling failures arrive as RemoteException and pass through unwrapped, as
      // the throws clause allows.
      throw e;
    }
    catch (ServiceException e)
    {
      // ServiceException is rethrown as it is because this method declares it. It sits after
      // RuntimeException and RemoteException and before Exception, so it is a checked type that is
      // neither of the first two.
      throw e;
    }
    catch (Exception e)
    {
      // Any other checked exception is not allowed by this method's signature. It is therefore
      // wrapped in UnexpectedException, a RemoteException subclass, with the original as the
      // cause.
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void removeUsedByPrototype(MetadataInterface prototype) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeUsedByPrototype_125, new Object[] {prototype }, -4720865520760467769L);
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

  public void removeValidator(SoftwareComponentInterface validator) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeValidator_126, new Object[] {validator }, 4989794730937360456L);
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

  public void rollback() throws ServiceException, RemoteException
  {
    try
    {
      // A method with no parameters passes null instead of an empty array as the argument list.
      this.ref.invoke(this, $method_rollback_127, null, -2202008398766919932L);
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

  public void setAssociatedPropertyGroup(PropertyGroupInterface propertyGroup) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setAssociatedPropertyGroup_128, new Object[] {propertyGroup }, 1678430655765700722L);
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

  public void setAttribute(String name, String value) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setAttribute_129, new Object[] {name, value }, -2458388572954640062L);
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

  public void setAttributes(Map attributes) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setAttributes_130, new Object[] {attributes }, 8200640145628384533L);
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

  public void setDefaultValue(String defaultValue) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setDefaultValue_131, new Object[] {defaultValue }, 7350496855602101532L);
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

  /**
   * This method declares only RemoteException. If the server throws a ServiceException here, the
   * caller receives it wrapped in UnexpectedException, not as a ServiceException.
   */
  public void setDeleted() throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setDeleted_132, null, -5004225688189518098L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Like setDeleted, this method has no ServiceException clause, so any checked error the server
   * throws other than a RemoteException comes back as UnexpectedException.
   */
  public void setDescription(String description) throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setDescription_133, new Object[] {description }, 1187524813690193809L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setDocuments(List documents) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setDocuments_134, new Object[] {documents }, 4887713659993296414L);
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

  public void setExtensions(List extensions) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setExtensions_135, new Object[] {extensions }, -8569115626697169622L);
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

  /**
   * IllegalStateException is unchecked. It needs no clause of its own and passes through the
   * RuntimeException catch below.
   */
  public void setGUID(String guid) throws IllegalStateException, RemoteException
  {
    try
    {
      // Only RuntimeException and RemoteException are rethrown as they are. Any other checked
      // exception from the server is wrapped.
      this.ref.invoke(this, $method_setGUID_136, new Object[] {guid }, -8022097097633271269L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setGroups(List groups) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setGroups_137, new Object[] {groups }, -9212897321217132214L);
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

  public void setIsExpert(boolean expert) throws ServiceException, RemoteException
  {
    try
    {
      // The argument array holds only objects, so the boolean is boxed here and unboxed on the
      // server before the call. For example, true is sent as Boolean.TRUE's value.
      this.ref.invoke(this, $method_setIsExpert_138, new Object[] { new Boolean(expert) }, 2771937056341756792L);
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

  public void setIsLinked(boolean linked) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setIsLinked_139, new Object[] { new Boolean(linked) }, 6959746346798036335L);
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

  public void setIsRequired(boolean required) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setIsRequired_140, new Object[] { new Boolean(required) }, -6689966064696685404L);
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

  public void setIsUpdateable(boolean updateable) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setIsUpdateable_141, new Object[] { new Boolean(updateable) }, 5104289608099473202L);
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

  public void setIsVisible(boolean visible) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setIsVisible_142, new Object[] { new Boolean(visible) }, -1486623721489914674L);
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

  public void setKeywords(List keywords) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setKeywords_143, new Object[] {keywords }, -1309350114524522354L);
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

  /**
   * This method declares no ServiceException, so checked server errors other than RemoteException
   * come back as UnexpectedException.
   */
  public void setName(String name) throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setName_144, new Object[] {name }, 1344297395548290975L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setObjectProperties(List objectProperties) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setObjectProperties_145, new Object[] {objectProperties }, 1537039905971296981L);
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

  public void setOwningPrototype(PrototypeInterface owningPrototype) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setOwningPrototype_146, new Object[] {owningPrototype }, 4294335778289981214L);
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

  public void setPermission(IdentityInterface identity, PermissionInterface permission) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setPermission_147, new Object[] {identity, permission }, 3407969378909405818L);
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

  public void setPrimaryPropertyGroup(PropertyGroupInterface propertyGroup) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setPrimaryPropertyGroup_148, new Object[] {propertyGroup }, 6416565585152718577L);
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

  public void setPrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setPrompt_149, new Object[] {prompt }, -3546965409003434592L);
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

  public void setPrompts(List prompts) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setPrompts_150, new Object[] {prompts }, -2684518266735598211L);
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

  public void setPropertyName(String propertyName) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setPropertyName_151, new Object[] {propertyName }, -3575634665656276826L);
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

  public void setPropertyRole(String propertyRole) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setPropertyRole_152, new Object[] {propertyRole }, 1226678727565362977L);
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

  public void setRemarksList(List remarks) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setRemarksList_153, new Object[] {remarks }, 3751382643998809091L);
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

  /**
   * Same rule as setGUID: the declared IllegalStateException is unchecked and passes through the
   * RuntimeException clause. Any checked error other than RemoteException is wrapped.
   */
  public void setRepository(RepositoryInterface repository) throws IllegalStateException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setRepository_154, new Object[] {repository }, -590793409437549854L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setSQLType(int sqlType) throws ServiceException, RemoteException
  {
    try
    {
      // The int is boxed into an Integer to fit the Object[] argument list. For example, 4 is sent
      // as Integer 4.
      this.ref.invoke(this, $method_setSQLType_155, new Object[] { new Integer(sqlType) }, 6470482247882081961L);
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

  public void setStoredConfiguration(TextStoreInterface storedConfiguration) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setStoredConfiguration_156, new Object[] {storedConfiguration }, -2241644164622145123L);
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

  public void setUsingPrototype(MetadataInterface usingPrototype) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setUsingPrototype_157, new Object[] {usingPrototype }, -8365965686737243589L);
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

  public MetadataInterface startTransaction() throws ServiceException, RemoteException
  {
    try
    {
      // invoke returns the server's result as a plain Object.
      Object result = this.ref.invoke(this, $method_startTransaction_158, null, -689457942801763159L);

      // If the result is not a MetadataInterface, the cast throws ClassCastException, which passes
      // through the RuntimeException clause unwrapped. A null result is returned as null.
      return ((MetadataInterface)result);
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

  /**
   * This method declares only RemoteException, so any checked error other than RemoteException
   * from the server is wrapped in UnexpectedException.
   */
  public byte[] toByteArray() throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_toByteArray_159, null, 8118768722891900725L);

      // The cast expects a byte array from the server. Any other type surfaces as
      // ClassCastException, and a null result is returned as null.
      return ((byte[])result);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * This method also has no ServiceException clause. The caller sees only RemoteException,
   * including UnexpectedException for any other checked error.
   */
  public void transactionEvent(MetadataInterface transaction) throws RemoteException
  {
    try
    {
      // The transaction argument is passed as given in a one-element array. A null transaction is
      // sent as null and not checked here.
      this.ref.invoke(this, $method_transactionEvent_160, new Object[] {transaction }, 8887735454357848532L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void uncheckout() throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_uncheckout_161, null, -5716341387863267811L);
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

  public void update() throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_update_162, null, 1280084423979775606L);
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

  public void updateFromBag(PropertyBagInterface propertyBag) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_updateFromBag_163, new Object[] {propertyBag }, 662849026219986492L);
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

  public void version() throws ServiceException, RemoteException
  {
    try
    {
      // The operation takes no arguments and its result is ignored, so nothing is read back from
      // invoke.
      this.ref.invoke(this, $method_version_164, null, 8832550225779068552L);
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
