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
 * RMI client stub for OMRRole. Each method forwards the call through the
 * remote reference, rethrowing declared exceptions and wrapping any other
 * checked exception in an {@link UnexpectedException}.
 */
public final class OMRRole_Stub
  extends     RemoteStub
  implements  RoleInterface, IdentityGroupInterface
            , PublicObjectInterface, MetadataInterface
            , Remote {

  /**
   * Each field holds the reflected method that the stub method of the same name passes to
   * ref.invoke. A null field here would make the invoke call fail before anything is sent.
   */
  static private Method $method_removeImplementor_113;
  static private Method $method_removeKeyword_114;
  static private Method $method_removeLogin_115;
  static private Method $method_removeObjectProperty_116;
  static private Method $method_removePermissions_117;
  static private Method $method_removePrompt_118;
  static private Method $method_removePropertySet_119;
  static private Method $method_removeResponsibleParty_120;
  static private Method $method_removeUsedByPrototype_121;
  static private Method $method_rollback_122;
  static private Method $method_setAttribute_123;
  static private Method $method_setAttributes_124;
  static private Method $method_setDeleted_125;
  static private Method $method_setDescription_126;
  static private Method $method_setDisplayName_127;
  static private Method $method_setDocuments_128;
  static private Method $method_setExtensions_129;
  static private Method $method_setGUID_130;
  static private Method $method_setGroups_131;
  static private Method $method_setKeywords_132;
  static private Method $method_setMembers_133;
  static private Method $method_setName_134;
  static private Method $method_setObjectProperties_135;
  static private Method $method_setPermission_136;
  static private Method $method_setPrimaryPropertyGroup_137;
  static private Method $method_setPrompt_138;
  static private Method $method_setPrompts_139;
  static private Method $method_setRemarksList_140;
  static private Method $method_setRepository_141;
  static private Method $method_setUsingPrototype_142;
  static private Method $method_startTransaction_143;
  static private Method $method_toByteArray_144;
  static private Method $method_transactionEvent_145;
  static private Method $method_uncheckout_146;
  static private Method $method_update_147;
  static private Method $method_updateFromBag_148;
  static private Method $method_version_149;


  public void removeImplementor(SoftwareComponentInterface implementor)   throws ServiceException, RemoteException {
    try {
      // The long constant identifies this operation to the server and must match the hash computed
      // there for the same method signature. If the signature changes while this value stays the
      // same, the remote dispatch no longer finds the method. RuntimeException must stay the first
      // catch clause so unchecked failures reach the caller unchanged and are not wrapped by the
      // final clause. RemoteException and ServiceException are the declared checked types, so they
      // are rethrown as they are. Any other checked exception is wrapped in UnexpectedException,
      // which the caller sees as a RemoteException.
      ref.invoke( this,$method_removeImplementor_113,new Object[] { implementor },-4242807329324674108L);
    }
    catch (RuntimeException e) { throw e; }
    catch (RemoteException e) { throw e; }
    catch (ServiceException e) { throw e; }
    catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * This method does not declare ServiceException. If the server throws one, it is wrapped in
   * UnexpectedException here rather than rethrown. The same holds for setDeleted, setDescription,
   * setGUID, setName, setRepository, toByteArray and transactionEvent.
   */
  public void removeKeyword(String keyword) throws RemoteException {
    try {
      ref.invoke( this,$method_removeKeyword_114,new Object[] { keyword },-2945422562335956220L);
    }
    catch (RuntimeException e) { throw e; }
    catch (RemoteException e) { throw e; }
    catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
  }

  public void removeLogin(LoginInterface login)                           throws ServiceException, RemoteException {
    try {
      ref.invoke( this,$method_removeLogin_115,new Object[] { login },4249024573810119817L);
    }
    catch (RuntimeException e) { throw e; }
    catch (RemoteException e) { throw e; }
    catch (ServiceException e) { throw e; }
    catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
  }

  public void removeObjectProperty(PropertyInterface property)            throws ServiceException, RemoteException {
    try {
      ref.invoke( this,$method_removeObjectProperty_116,new Object[] { property },8562020026125038827L);
    }
    catch (RuntimeException e) { throw e; }
    catch (RemoteException e) { throw e; }
    catch (ServiceException e) { throw e; }
    catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Both lists travel to the server as RMI arguments. Each must therefore be serializable or a
   * remote object, or marshalling fails with a RemoteException before the server runs.
   */
  public void removePermissions(List identities, List permissions)                       throws ServiceException, RemoteException {
    try {
      ref.invoke( this,$method_removePermissions_117,new Object[] { identities, permissions },-1430451686368349931L);
    }
    catch (RuntimeException e) { throw e; }
    catch (RemoteException e) { throw e; }
    catch (ServiceException e) { throw e; }
    catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
  }

  public void removePrompt(BaseOMRPromptInterface prompt)                  throws ServiceException, RemoteException {
    try {
      ref.invoke( this,$method_removePrompt_118,new Object[] { prompt },4878571439251676625L);
    }
    catch (RuntimeException e) { throw e; }
    catch (RemoteException e) { throw e; }
    catch (ServiceException e) { throw e; }
    catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
  }

  public void removePropertySet(PropertySetInterface propSet)              throws ServiceException, RemoteException {
    try {
      ref.invoke( this,$method_removePropertySet_119,new Object[] { propSet },-1762761268643204279L);
    }
    catch (RuntimeException e) { throw e; }
    catch (RemoteException e) { throw e; }
    catch (ServiceException e) { throw e; }
    catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
  }

  public void removeResponsibleParty(Responsibility responsibility)       throws ServiceException, RemoteException {
    try {
      ref.invoke( this,$method_removeResponsibleParty_120,new Object[] { responsibility },4830765569045425021L);
    }
    catch (RuntimeException e) { throw e; }
    catch (RemoteException e) { throw e; }
    catch (ServiceException e) { throw e; }
    catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
  }

  public void removeUsedByPrototype(MetadataInterface prototype)          throws ServiceException, RemoteException {
    try {
      ref.invoke( this,$method_removeUsedByPrototype_121,new Object[] { prototype },-4720865520760467769L);
    }
    catch (RuntimeException e) { throw e; }
    catch (RemoteException e) { throw e; }
    catch (ServiceException e) { throw e; }
    catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
  }

  public void rollback()                                                  throws ServiceException, RemoteException {
    try {
      // The operation takes no arguments, so the parameter array is null rather than an empty
      // array.
      ref.invoke( this,$method_rollback_122,null,-2202008398766919932L);
    }
    catch (RuntimeException e) { throw e; }
    catch (RemoteException e) { throw e; }
    catch (ServiceException e) { throw e; }
    catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
  }

  public void setAttribute(String attrib, String value)                   throws ServiceException, RemoteException {
    try {
      ref.invoke( this,$method_setAttribute_123,new Object[] { attrib, value },-2458388572954640062L);
    }
    catch (RuntimeException e) { throw e; }
    catch (RemoteException e) { throw e; }
    catch (ServiceException e) { throw e; }
    catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * The map is marshalled as a single argument, so its keys and values must be marshallable as
   * well.
   */
  public void setAttributes(Map attrs)                                    throws ServiceException, RemoteException {
    try {
      ref.invoke( this,$method_setAttributes_124,new Object[] { attrs },8200640145628384533L);
    }
    catch (RuntimeException e) { throw e; }
    catch (RemoteException e) { throw e; }
    catch (ServiceException e) { throw e; }
    catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * The call returns nothing and declares only RemoteException. A ServiceException raised on the
   * server is wrapped in UnexpectedException.
   */
  public void setDeleted()                                                throws RemoteException {
    try {
      ref.invoke( this,$method_setDeleted_125,null,-5004225688189518098L);
    }
    catch (RuntimeException e) { throw e; }
    catch (RemoteException e) { throw e; }
    catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
  }

  public void setDescription(String description)                          throws RemoteException {
    try {
      ref.invoke( this,$method_setDescription_126,new Object[] { description },1187524813690193809L);
    }
    catch (RuntimeException e) { throw e; }
    catch (RemoteException e) { throw e; }
    catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
  }

  public void setDisplayName(String displayName)                          throws ServiceException, RemoteException {
    try {
      ref.invoke( this,$method_setDisplayName_127,new Object[] { displayName },9070983895126711500L);
    }
    catch (RuntimeException e) { throw e; }
    catch (RemoteException e) { throw e; }
    catch (ServiceException e) { throw e; }
    catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
  }

  public void setDocuments(List documents)                                throws ServiceException, RemoteException {
    try {
      ref.invoke( this,$method_setDocuments_128,new Object[] { documents },4887713659993296414L);
    }
    catch (RuntimeException e) { throw e; }
    catch (RemoteException e) { throw e; }
    catch (ServiceException e) { throw e; }
    catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
  }

  public void setExtensions(List extensions)                              throws ServiceException, RemoteException {
    try {
      ref.invoke( this,$method_setExtensions_129,new Object[] { extensions },-8569115626697169622L);
    }
    catch (RuntimeException e) { throw e; }
    catch (RemoteException e) { throw e; }
    catch (ServiceException e) { throw e; }
    catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * IllegalStateException is unchecked, so the RuntimeException clause rethrows it unchanged.
   * Because of that, declaring it adds no separate catch clause.
   */
  public void setGUID(String guid)                                        throws IllegalStateException, RemoteException {
    try {
      ref.invoke( this,$method_setGUID_130,new Object[] { guid },-8022097097633271269L);
    }
    catch (RuntimeException e) { throw e; }
    catch (RemoteException e) { throw e; }
    catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
  }

  public void setGroups(List groups)                                      throws ServiceException, RemoteException {
    try {
      ref.invoke( this,$method_setGroups_131,new Object[] { groups },-9212897321217132214L);
    }
    catch (RuntimeException e) { throw e; }
    catch (RemoteException e) { throw e; }
    catch (ServiceException e) { throw e; }
    catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
  }

  public void setKeywords(List keywords)                                  throws ServiceException, RemoteException {
    try {
      ref.invoke( this,$method_setKeywords_132,new Object[] { keywords },-1309350114524522354L);
    }
    catch (RuntimeException e) { throw e; }
    catch (RemoteException e) { throw e; }
    catch (ServiceException e) { throw e; }
    catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
  }

  public void setMembers(List members)                                    throws ServiceException, RemoteException {
    try {
      ref.invoke( this,$method_setMembers_133,new Object[] { members },-2113692123996985867L);
    }
    catch (RuntimeException e) { throw e; }
    catch (RemoteException e) { throw e; }
    catch (ServiceException e) { throw e; }
    catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
  }

  public void setName(String name)                                        throws RemoteException {
    try {
      ref.invoke( this,$method_setName_134,new Object[] { name },1344297395548290975L);
    }
    catch (RuntimeException e) { throw e; }
    catch (RemoteException e) { throw e; }
    catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
  }

  public void setObjectProperties(List objProperties)                     throws ServiceException, RemoteException {
    try {
      ref.invoke( this,$method_setObjectProperties_135,new Object[] { objProperties },1537039905971296981L);
    }
    catch (RuntimeException e) { throw e; }
    catch (RemoteException e) { throw e; }
    catch (ServiceException e) { throw e; }
    catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
  }

  public void setPermission(IdentityInterface identity, PermissionInterface permission)
                                                     throws ServiceException, RemoteException {
    try {
      // The identity and permission are sent in this order and must match the parameter order of
      // the server-side method.
      ref.invoke( this,$method_setPermission_136,new Object[] { identity, permission },3407969378909405818L);
    }
    catch (RuntimeException e) { throw e; }
    catch (RemoteException e) { throw e; }
    catch (ServiceException e) { throw e; }
    catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
  }

  public void setPrimaryPropertyGroup(PropertyGroupInterface primaryPG)   throws ServiceException, RemoteException {
    try {
      ref.invoke( this,$method_setPrimaryPropertyGroup_137,new Object[] { primaryPG },6416565585152718577L);
    }
    catch (RuntimeException e) { throw e; }
    catch (RemoteException e) { throw e; }
    catch (ServiceException e) { throw e; }
    catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
  }

  public void setPrompt(BaseOMRPromptInterface prompt)                    throws ServiceException, RemoteException {
    try {
      ref.invoke( this,$method_setPrompt_138,new Object[] { prompt },-3546965409003434592L);
    }
    catch (RuntimeException e) { throw e; }
    catch (RemoteException e) { throw e; }
    catch (ServiceException e) { throw e; }
    catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
  }

  public void setPrompts(List prompts)                                    throws ServiceException, RemoteException {
    try {
      ref.invoke( this,$method_setPrompts_139,new Object[] { prompts },-2684518266735598211L);
    }
    catch (RuntimeException e) { throw e; }
    catch (RemoteException e) { throw e; }
    catch (ServiceException e) { throw e; }
    catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
  }

  public void setRemarksList(List remarksList)                            throws ServiceException, RemoteException {
    try {
      ref.invoke( this,$method_setRemarksList_140,new Object[] { remarksList },3751382643998809091L);
    }
    catch (RuntimeException e) { throw e; }
    catch (RemoteException e) { throw e; }
    catch (ServiceException e) { throw e; }
    catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * As with setGUID, an IllegalStateException from the server passes through the RuntimeException
   * clause. A ServiceException is wrapped, because this method does not declare it.
   */
  public void setRepository(RepositoryInterface repository)               throws IllegalStateException, RemoteException {
    try {
      ref.invoke( this,$method_setRepository_141,new Object[] { repository },-590793409437549854L);
    }
    catch (RuntimeException e) { throw e; }
    catch (RemoteException e) { throw e; }
    catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
  }

  public void setUsingPrototype(MetadataInterface prototype)              throws ServiceException, RemoteException {
    try {
      ref.invoke( this,$method_setUsingPrototype_142,new Object[] { prototype },-8365965686737243589L);
    }
    catch (RuntimeException e) { throw e; }
    catch (RemoteException e) { throw e; }
    catch (ServiceException e) { throw e; }
    catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * The server returns another MetadataInterface rather than modifying this stub. Callers should
   * keep using the returned object.
   */
  public MetadataInterface startTransaction()                             throws ServiceException, RemoteException {
    try {
      Object result = ref.invoke( this,$method_startTransaction_143,null,-689457942801763159L);
      // A null result is returned as null. A result of another type raises ClassCastException
      // inside the try block, and the RuntimeException clause rethrows it unwrapped.
      return (MetadataInterface)result;
    }
    catch (RuntimeException e) { throw e; }
    catch (RemoteException e) { throw e; }
    catch (ServiceException e) { throw e; }
    catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * This method does not declare ServiceException, so a server-side ServiceException arrives
   * wrapped in UnexpectedException.
   */
  public byte[] toByteArray()                                             throws RemoteException {
    try {
      Object result = ref.invoke( this,$method_toByteArray_144,null,8118768722891900725L);
      // The array is whatever the server returned. A null result comes back as null, and a value
      // of the wrong type raises ClassCastException to the caller.
      return (byte[])result;
    }
    catch (RuntimeException e) { throw e; }
    catch (RemoteException e) { throw e; }
    catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * The argument is marshalled like any other, so it must be serializable or a remote object. This
   * method declares only RemoteException.
   */
  public void transactionEvent(MetadataInterface object)                  throws RemoteException {
    try {
      ref.invoke( this,$method_transactionEvent_145,new Object[] { object },8887735454357848532L);
    }
    catch (RuntimeException e) { throw e; }
    catch (RemoteException e) { throw e; }
    catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
  }

  public void uncheckout()                                                throws ServiceException, RemoteException {
    try {
      // No arguments are sent, so null is passed as the parameter array. ServiceException is
      // declared here and therefore rethrown as it is.
      ref.invoke( this,$method_uncheckout_146,null,-5716341387863267811L);
    }
    catch (RuntimeException e) { throw e; }
    catch (RemoteException e) { throw e; }
    catch (ServiceException e) { throw e; }
    catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
  }

  public void update()                                                    throws ServiceException, RemoteException {
    try {
      // Like rollback and uncheckout, this call sends no arguments. All state it acts on is held
      // on the server.
      ref.invoke( this,$method_update_147,null,1280084423979775606L);
    }
    catch (RuntimeException e) { throw e; }
    catch (RemoteException e) { throw e; }
    catch (ServiceException e) { throw e; }
    catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
  }

  public void updateFromBag(PropertyBagInterface bag)                     throws ServiceException, RemoteException {
    try {
      // The bag is sent as the single argument. It must be marshallable, or the call fails with a
      // RemoteException before reaching the server.
      ref.invoke( this,$method_updateFromBag_148,new Object[] { bag },662849026219986492L);
    }
    catch (RuntimeException e) { throw e; }
    catch (RemoteException e) { throw e; }
    catch (ServiceException e) { throw e; }
    catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
  }

  public void version()                                                   throws ServiceException, RemoteException {
    try {
      // Despite the name, this call returns nothing. It sends no arguments and rethrows a declared
      // ServiceException unchanged.
      ref.invoke( this,$method_version_149,null,8832550225779068552L);
    }
    catch (RuntimeException e) { throw e; }
    catch (RemoteException e) { throw e; }
    catch (ServiceException e) { throw e; }
    catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
  }

}
