package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.security.PermissionInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.List;

/**
 * RMI client stub for a logical server.  Each method forwards the call to the
 * remote object through the stub's remote reference.
 */
public final class OMRLogicalServer_Stub extends RemoteStub
  implements LogicalServerInterface, ServerInterface, SoftwareComponentInterface, PublicObjectInterface, MetadataInterface, Remote {
  /**
   * Each field holds the reflected method that the matching stub method below passes to
   * ref.invoke, one per remote operation. They are static, so all instances of this stub share
   * them.
   */
  private static Method $method_setDeleted_170;
  private static Method $method_setDeployedComponents_171;
  private static Method $method_setDescription_172;
  private static Method $method_setDocuments_173;
  private static Method $method_setExtensions_174;
  private static Method $method_setGUID_175;
  private static Method $method_setGroups_176;
  private static Method $method_setHost_177;
  private static Method $method_setInstallationLocation_178;
  private static Method $method_setIsLicensed_179;
  private static Method $method_setKeywords_180;
  private static Method $method_setMachine_181;
  private static Method $method_setMajor_182;
  private static Method $method_setMinor_183;
  private static Method $method_setName_184;
  private static Method $method_setObjectProperties_185;
  private static Method $method_setPermission_186;
  private static Method $method_setPlatform_187;
  private static Method $method_setPrimaryPropertyGroup_188;
  private static Method $method_setProductIdentifier_189;
  private static Method $method_setProductName_190;
  private static Method $method_setPrompt_191;
  private static Method $method_setPrompts_192;
  private static Method $method_setPropertyGroups_193;
  private static Method $method_setRemarksList_194;
  private static Method $method_setRepository_195;
  private static Method $method_setSoftwareComponentAttributes_196;
  private static Method $method_setSoftwareGroups_197;
  private static Method $method_setSoftwareTrees_198;
  private static Method $method_setSoftwareVersion_199;
  private static Method $method_setSpecVendor_200;
  private static Method $method_setSpecVersion_201;
  private static Method $method_setTcpPort_202;
  private static Method $method_setUsingPrototype_203;
  private static Method $method_setVendor_204;
  private static Method $method_setVendorIdentifier_205;
  private static Method $method_startTransaction_206;
  private static Method $method_toByteArray_207;
  private static Method $method_transactionEvent_208;
  private static Method $method_uncheckout_209;
  private static Method $method_update_210;
  private static Method $method_updateFromBag_211;
  private static Method $method_version_212;
  
  /**
   * Every method in this stub only forwards the call. Nothing runs locally, so each call is a
   * network round trip and can throw RemoteException even where the remote method itself cannot
   * fail.
   */
  public void setDeleted() throws RemoteException {
    try {
      // The long argument identifies the remote method to the server's dispatcher. It must match
      // the value the server derives for this exact name and parameter list, so renaming a method
      // or changing its parameter types on one side only makes the call fail to dispatch. A null
      // argument array stands for a call with no parameters.
      ref.invoke(this, $method_setDeleted_170, null, -5004225688189518098L);
    } catch (RuntimeException e) {
      // Catch order matters. Unchecked exceptions from the remote method or the transport are
      // rethrown unchanged first, so they never reach the wrapping clause at the bottom.
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      // Any checked exception left at this point is not declared by setDeleted, so it is wrapped
      // in UnexpectedException. That type is a RemoteException and so fits the throws clause. Java
      // rejects a broader catch placed before narrower ones, so this clause has to stay last in
      // every method.
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setDeployedComponents(List components) throws ServiceException, RemoteException {
    try {
      // The list is sent as the single element of the argument array. A null list is sent as null,
      // and the remote side decides what that means.
      ref.invoke(this, $method_setDeployedComponents_171, new Object[]{components}, -2617392652768684636L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      // ServiceException is declared here, so it passes through unchanged. setDeleted,
      // setDescription, setGUID, setName, setRepository, toByteArray and transactionEvent have no
      // such clause, so a ServiceException reaching them is wrapped in UnexpectedException
      // instead.
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setDescription(String description) throws RemoteException {
    try {
      // Only RuntimeException and RemoteException pass through unchanged here, because
      // setDescription declares no ServiceException.
      ref.invoke(this, $method_setDescription_172, new Object[]{description}, 1187524813690193809L);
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
      ref.invoke(this, $method_setDocuments_173, new Object[]{documents}, 4887713659993296414L);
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
      ref.invoke(this, $method_setExtensions_174, new Object[]{extensions}, -8569115626697169622L);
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
   * IllegalStateException is a RuntimeException, so declaring it needs no catch clause of its own.
   * The first handler rethrows it unchanged.
   */
  public void setGUID(String guid) throws IllegalStateException, RemoteException {
    try {
      ref.invoke(this, $method_setGUID_175, new Object[]{guid}, -8022097097633271269L);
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
      ref.invoke(this, $method_setGroups_176, new Object[]{groups}, -9212897321217132214L);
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

  public void setHost(String host) throws ServiceException, RemoteException {
    try {
      ref.invoke(this, $method_setHost_177, new Object[]{host}, 1781876760433506767L);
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

  public void setInstallationLocation(String location) throws ServiceException, RemoteException {
    try {
      ref.invoke(this, $method_setInstallationLocation_178, new Object[]{location}, -1901562840629854559L);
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

  public void setIsLicensed(boolean licensed) throws ServiceException, RemoteException {
    try {
      // A boolean cannot go into the Object[] argument array, so it is boxed. The remote method
      // still takes a plain boolean.
      ref.invoke(this, $method_setIsLicensed_179, new Object[]{new Boolean(licensed)}, -1501071406357699610L);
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
      ref.invoke(this, $method_setKeywords_180, new Object[]{keywords}, -1309350114524522354L);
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

  public void setMachine(String machine) throws ServiceException, RemoteException {
    try {
      ref.invoke(this, $method_setMachine_181, new Object[]{machine}, -4921422223324776489L);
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

  public void setMajor(int major) throws ServiceException, RemoteException {
    try {
      // Boxed for the Object[] argument array, as in setMinor and setTcpPort. The remote method
      // still takes a plain int.
      ref.invoke(this, $method_setMajor_182, new Object[]{new Integer(major)}, 4816833316495380879L);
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

  public void setMinor(int minor) throws ServiceException, RemoteException {
    try {
      ref.invoke(this, $method_setMinor_183, new Object[]{new Integer(minor)}, -3386170880881113365L);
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

  public void setName(String name) throws RemoteException {
    try {
      // As in setDescription, no ServiceException is declared, so only unchecked and remote
      // exceptions pass through unchanged.
      ref.invoke(this, $method_setName_184, new Object[]{name}, 1344297395548290975L);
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
      ref.invoke(this, $method_setObjectProperties_185, new Object[]{properties}, 1537039905971296981L);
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
      // Both arguments travel in one array in parameter order, identity first and then permission.
      // The remote side matches them by position, so the order must follow the method signature.
      ref.invoke(this, $method_setPermission_186, new Object[]{identity, permission}, 3407969378909405818L);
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

  public void setPlatform(String platform) throws ServiceException, RemoteException {
    try {
      ref.invoke(this, $method_setPlatform_187, new Object[]{platform}, -3952458278750586447L);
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

  public void setPrimaryPropertyGroup(PropertyGroupInterface group) throws ServiceException, RemoteException {
    try {
      ref.invoke(this, $method_setPrimaryPropertyGroup_188, new Object[]{group}, 6416565585152718577L);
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

  public void setProductIdentifier(String identifier) throws ServiceException, RemoteException {
    try {
      ref.invoke(this, $method_setProductIdentifier_189, new Object[]{identifier}, 3047783868450726596L);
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

  public void setProductName(String productName) throws ServiceException, RemoteException {
    try {
      ref.invoke(this, $method_setProductName_190, new Object[]{productName}, 4088912834509118011L);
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
   * Forwards a single prompt, while setPrompts forwards a whole list. The two go to separate
   * remote operations.
   */
  public void setPrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
    try {
      ref.invoke(this, $method_setPrompt_191, new Object[]{prompt}, -3546965409003434592L);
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
      ref.invoke(this, $method_setPrompts_192, new Object[]{prompts}, -2684518266735598211L);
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

  public void setPropertyGroups(List groups) throws ServiceException, RemoteException {
    try {
      ref.invoke(this, $method_setPropertyGroups_193, new Object[]{groups}, -8503351223730023617L);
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
      ref.invoke(this, $method_setRemarksList_194, new Object[]{remarks}, 3751382643998809091L);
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
   * As with setGUID, the declared IllegalStateException is unchecked and is rethrown by the
   * RuntimeException clause, not wrapped.
   */
  public void setRepository(RepositoryInterface repository) throws IllegalStateException, RemoteException {
    try {
      ref.invoke(this, $method_setRepository_195, new Object[]{repository}, -590793409437549854L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setSoftwareComponentAttributes(SoftwareComponentAttributes attributes) throws ServiceException, RemoteException {
    try {
      ref.invoke(this, $method_setSoftwareComponentAttributes_196, new Object[]{attributes}, -1439640722200540485L);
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

  public void setSoftwareGroups(List groups) throws ServiceException, RemoteException {
    try {
      ref.invoke(this, $method_setSoftwareGroups_197, new Object[]{groups}, 8580603311949959556L);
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

  public void setSoftwareTrees(List trees) throws ServiceException, RemoteException {
    try {
      ref.invoke(this, $method_setSoftwareTrees_198, new Object[]{trees}, 5419735940334321692L);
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

  public void setSoftwareVersion(String version) throws ServiceException, RemoteException {
    try {
      ref.invoke(this, $method_setSoftwareVersion_199, new Object[]{version}, -2724920034447344507L);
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

  public void setSpecVendor(String specVendor) throws ServiceException, RemoteException {
    try {
      ref.invoke(this, $method_setSpecVendor_200, new Object[]{specVendor}, 4598953579820331515L);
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

  public void setSpecVersion(String specVersion) throws ServiceException, RemoteException {
    try {
      ref.invoke(this, $method_setSpecVersion_201, new Object[]{specVersion}, 2527072118540657337L);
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

  public void setTcpPort(int port) throws ServiceException, RemoteException {
    try {
      // The port is boxed without any range check, so values outside 0 to 65535 reach the remote
      // side unchanged.
      ref.invoke(this, $method_setTcpPort_202, new Object[]{new Integer(port)}, 5098080845297973960L);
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

  public void setUsingPrototype(MetadataInterface prototype) throws ServiceException, RemoteException {
    try {
      // The prototype is forwarded as is, with no local check for null or for its type.
      ref.invoke(this, $method_setUsingPrototype_203, new Object[]{prototype}, -8365965686737243589L);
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

  public void setVendor(String vendor) throws ServiceException, RemoteException {
    try {
      ref.invoke(this, $method_setVendor_204, new Object[]{vendor}, -4488352857792215201L);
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

  public void setVendorIdentifier(String vendorIdentifier) throws ServiceException, RemoteException {
    try {
      ref.invoke(this, $method_setVendorIdentifier_205, new Object[]{vendorIdentifier}, -4670410304580908188L);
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
   * Returns whatever object the remote side hands back for the new transaction. Errors reported
   * through ServiceException pass through unchanged.
   */
  public MetadataInterface startTransaction() throws ServiceException, RemoteException {
    try {
      // The result comes back as Object and is cast here. A result of the wrong type raises
      // ClassCastException inside the try, and the RuntimeException clause rethrows it unchanged.
      // A null result passes the cast and is returned as null.
      Object $result = ref.invoke(this, $method_startTransaction_206, null, -689457942801763159L);
      return ((MetadataInterface) $result);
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
   * Declares only RemoteException, so any checked failure on the remote side reaches the caller as
   * UnexpectedException.
   */
  public byte[] toByteArray() throws RemoteException {
    try {
      Object $result = ref.invoke(this, $method_toByteArray_207, null, 8118768722891900725L);
      // A null result is returned as null. Any result that is not a byte array raises
      // ClassCastException, which is rethrown unchanged.
      return ((byte[]) $result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Declares only RemoteException, so a checked failure other than RemoteException is wrapped in
   * UnexpectedException.
   */
  public void transactionEvent(MetadataInterface metadata) throws RemoteException {
    try {
      ref.invoke(this, $method_transactionEvent_208, new Object[]{metadata}, 8887735454357848532L);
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
      // Takes no arguments, so a null array is passed instead of an empty one.
      ref.invoke(this, $method_uncheckout_209, null, -5716341387863267811L);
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
      // Takes no arguments, as in uncheckout. The call returns nothing, so failures show up only
      // as exceptions.
      ref.invoke(this, $method_update_210, null, 1280084423979775606L);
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
      // The bag is sent as the single argument. A null bag is forwarded as null.
      ref.invoke(this, $method_updateFromBag_211, new Object[]{bag}, 662849026219986492L);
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
      // Despite the name, this returns nothing and takes no arguments. Failures show up only as
      // exceptions.
      ref.invoke(this, $method_version_212, null, 8832550225779068552L);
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
