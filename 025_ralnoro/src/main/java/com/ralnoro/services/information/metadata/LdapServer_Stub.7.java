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
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Client-side RMI stub: every method forwards its call through the inherited remote reference
 * "ref" and returns or throws whatever the remote side produced. It holds no local state, so the
 * same stub can be passed around and called from any caller.
 */
public final class LdapServer_Stub extends RemoteStub
  implements ServerInterface, FolderInterface, PublicObjectInterface, MetadataInterface, Remote
{
  /**
   * Each static Method identifies one remote operation to the reference. It must be assigned
   * before the matching method is called, because invoke receives it as is.
   */
  private static Method $method_moveMembersOnOverflow_169;
  private static Method $method_moveTo_170;
  private static Method $method_newChild_171;
  private static Method $method_newServiceObject_172;
  private static Method $method_refresh_173;
  private static Method $method_removeAccessControl_174;
  private static Method $method_removeChild_175;
  private static Method $method_removeComputeTask_176;
  private static Method $method_removeDataPackage_177;
  private static Method $method_removeDeployedComponent_178;
  private static Method $method_removeDocument_179;
  private static Method $method_removeExtension_180;
  private static Method $method_removeGroup_181;
  private static Method $method_removeImplementor_182;
  private static Method $method_removeItem_183;
  private static Method $method_removeKeyword_184;
  private static Method $method_removeObjectProperty_185;
  private static Method $method_removePermissions_186;
  private static Method $method_removePrompt_187;
  private static Method $method_removeProperty_188;
  private static Method $method_removePropertyGroup_189;
  private static Method $method_removePropertySet_190;
  private static Method $method_removeResponsibleParty_191;
  private static Method $method_removeServed_192;
  private static Method $method_removeServer_193;
  private static Method $method_removeServiceType_194;
  private static Method $method_removeSoftwareGroup_195;
  private static Method $method_removeSoftwareTree_196;
  private static Method $method_removeSourceConnection_197;
  private static Method $method_removeSubfolder_198;
  private static Method $method_removeUsedByPrototype_199;
  private static Method $method_rollback_200;
  private static Method $method_setApplicationProtocol_201;
  private static Method $method_setAttribute_202;
  private static Method $method_setAttributes_203;
  private static Method $method_setClassIdentifier_204;
  private static Method $method_setContentCreateDate_205;
  private static Method $method_setContentModifyDate_206;
  private static Method $method_setDeleted_207;
  private static Method $method_setDeployedComponents_208;

  /**
   * Checked exceptions the signature does not declare are wrapped in UnexpectedException.
   * Exceptions the caller is already forced to handle are rethrown unchanged.
   */
  public boolean moveMembersOnOverflow()
    throws ServiceException, RemoteException
  {
    try
    {
      // The long argument is the hash that selects this operation on the receiving side. It must
      // stay paired with $method_moveMembersOnOverflow_169 and with the server's view of the same
      // signature, or the call is rejected or dispatched elsewhere. A method with no parameters
      // passes null rather than an empty array.
      Object result = this.ref.invoke(this, $method_moveMembersOnOverflow_169, null, -3017997695512880933L);

      // A primitive result travels boxed. A null result would throw NullPointerException on
      // unboxing, and a non-Boolean result would throw ClassCastException. Both are
      // RuntimeExceptions, so the first catch rethrows them unchanged.
      return ((Boolean)result).booleanValue();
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

  public void moveTo(FolderInterface folder)
    throws ServiceException, RemoteException
  {
    try
    {
      // The argument array order must match the remote method's parameter order. The folder is
      // marshalled by the reference, not by this stub.
      this.ref.invoke(this, $method_moveTo_170, new Object[] { folder }, 7580459055171175779L);

      return;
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

  public PublicObjectInterface newChild(String name, String type)
    throws ServiceException, RemoteException
  {
    try
    {
      // name and type are sent in declaration order. Swapping them in the array would not fail
      // locally but would reach the server swapped.
      Object result = this.ref.invoke(this, $method_newChild_171, new Object[] { name, type }, -8642708394687445570L);

      // The cast is inside the try, so a result of another type surfaces as ClassCastException
      // through the RuntimeException clause, not as UnexpectedException.
      return (PublicObjectInterface)result;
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

  public Object newServiceObject()
    throws ServiceException, RemoteException
  {
    try
    {
      // The result is returned uncast, so callers must check its type themselves. A null result is
      // passed back as null.
      Object result = this.ref.invoke(this, $method_newServiceObject_172, null, -1437652691020425890L);

      return result;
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

  public void refresh()
    throws ServiceException, RemoteException
  {
    try
    {
      // Only the remote object is refreshed; this stub keeps nothing that could go stale.
      this.ref.invoke(this, $method_refresh_173, null, -1839555486148286050L);

      return;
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

  public void removeAccessControl(AccessControlEntryInterface accessControl)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeAccessControl_174, new Object[] { accessControl }, -1862049023385373997L);

      return;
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

  public void removeChild(PublicObjectInterface child)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeChild_175, new Object[] { child }, -8864067691836523255L);

      return;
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

  public void removeComputeTask(MetadataInterface computeTask)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeComputeTask_176, new Object[] { computeTask }, -3357313218001536431L);

      return;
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

  public void removeDataPackage(DeployedDataPackageInterface dataPackage)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeDataPackage_177, new Object[] { dataPackage }, 9080642553571474608L);

      return;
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

  public void removeDeployedComponent(ServerInterface server)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeDeployedComponent_178, new Object[] { server }, 8238860805168966259L);

      return;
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

  public void removeDocument(DocumentInterface document)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeDocument_179, new Object[] { document }, -626157738803042824L);

      return;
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

  public void removeExtension(String name)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeExtension_180, new Object[] { name }, -2243322018182452874L);

      return;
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

  public void removeGroup(GroupInterface group)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeGroup_181, new Object[] { group }, -3683212088916611931L);

      return;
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

  public void removeImplementor(SoftwareComponentInterface implementor)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeImplementor_182, new Object[] { implementor }, -4242807329324674108L);

      return;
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

  public void removeItem(MetadataInterface item)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeItem_183, new Object[] { item }, 6453807741325920756L);

      return;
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
   * Unlike most methods here, removeKeyword declares only RemoteException. A ServiceException
   * thrown remotely therefore reaches the caller wrapped in UnexpectedException, with the original
   * as its cause.
   */
  public void removeKeyword(String keyword)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeKeyword_184, new Object[] { keyword }, -2945422562335956220L);

      return;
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

  public void removeObjectProperty(PropertyInterface property)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeObjectProperty_185, new Object[] { property }, 8562020026125038827L);

      return;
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
   * Both lists are sent as two separate arguments in this order. Their contents are marshalled by
   * the reference, so every element must be serializable or remote.
   */
  public void removePermissions(List identities, List permissions)
    throws ServiceException, RemoteException
  {
    try
    {
      // A null list is sent as a null argument. The stub does not check it.
      this.ref.invoke(this, $method_removePermissions_186, new Object[] { identities, permissions }, -1430451686368349931L);

      return;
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

  public void removePrompt(BaseOMRPromptInterface prompt)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removePrompt_187, new Object[] { prompt }, 4878571439251676625L);

      return;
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

  public void removeProperty(PropertyInterface property)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeProperty_188, new Object[] { property }, 1798896172796446961L);

      return;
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

  public void removePropertyGroup(PropertyGroupInterface propertyGroup)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removePropertyGroup_189, new Object[] { propertyGroup }, -9052521469194929619L);

      return;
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

  public void removePropertySet(PropertySetInterface propertySet)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removePropertySet_190, new Object[] { propertySet }, -1762761268643204279L);

      return;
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

  public void removeResponsibleParty(Responsibility responsibility)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeResponsibleParty_191, new Object[] { responsibility }, 4830765569045425021L);

      return;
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

  public void removeServed(ServerInterface server)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeServed_192, new Object[] { server }, 4576496772587105786L);

      return;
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

  public void removeServer(ServerInterface server)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeServer_193, new Object[] { server }, -8374863169021891001L);

      return;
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

  public void removeServiceType(ServiceTypeInterface serviceType)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeServiceType_194, new Object[] { serviceType }, 2742560970961901646L);

      return;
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

  public void removeSoftwareGroup(GroupInterface group)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeSoftwareGroup_195, new Object[] { group }, 2932659600268000428L);

      return;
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

  public void removeSoftwareTree(FolderInterface folder)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeSoftwareTree_196, new Object[] { folder }, -9027839707925053533L);

      return;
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

  public void removeSourceConnection(ConnectionInterface connection)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeSourceConnection_197, new Object[] { connection }, -5420193708518806082L);

      return;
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

  public void removeSubfolder(String name)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeSubfolder_198, new Object[] { name }, -740700155480035133L);

      return;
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

  public void removeUsedByPrototype(MetadataInterface prototype)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeUsedByPrototype_199, new Object[] { prototype }, -4720865520760467769L);

      return;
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

  public void rollback()
    throws ServiceException, RemoteException
  {
    try
    {
      // rollback carries no arguments. What it undoes is decided entirely on the remote side.
      this.ref.invoke(this, $method_rollback_200, null, -2202008398766919932L);

      return;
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

  public void setApplicationProtocol(String protocol)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setApplicationProtocol_201, new Object[] { protocol }, -3048648692106049794L);

      return;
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

  public void setAttribute(String name, String value)
    throws ServiceException, RemoteException
  {
    try
    {
      // name and value travel as two positional arguments, so their order here must match the
      // remote signature.
      this.ref.invoke(this, $method_setAttribute_202, new Object[] { name, value }, -2458388572954640062L);

      return;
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

  public void setAttributes(Map attributes)
    throws ServiceException, RemoteException
  {
    try
    {
      // The map is marshalled as one argument. Its keys and values must be serializable for the
      // call to succeed.
      this.ref.invoke(this, $method_setAttributes_203, new Object[] { attributes }, 8200640145628384533L);

      return;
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

  public void setClassIdentifier(String classIdentifier)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setClassIdentifier_204, new Object[] { classIdentifier }, 3480987751651303767L);

      return;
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

  public void setContentCreateDate(Date createDate)
    throws ServiceException, RemoteException
  {
    try
    {
      // The Date is sent by value, so changing the caller's Date after the call does not affect
      // the remote copy.
      this.ref.invoke(this, $method_setContentCreateDate_205, new Object[] { createDate }, -3026614709938785542L);

      return;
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

  public void setContentModifyDate(Date modifyDate)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setContentModifyDate_206, new Object[] { modifyDate }, -5147168707197780719L);

      return;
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
   * Like removeKeyword, setDeleted declares only RemoteException. Any ServiceException from the
   * remote side arrives wrapped in UnexpectedException.
   */
  public void setDeleted()
    throws RemoteException
  {
    try
    {
      // No arguments are sent, so null stands in for the argument array.
      this.ref.invoke(this, $method_setDeleted_207, null, -5004225688189518098L);

      return;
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

  public void setDeployedComponents(List components)
    throws ServiceException, RemoteException
  {
    try
    {
      // The list of components is sent as one argument. Its element types are not checked by the
      // stub.
      this.ref.invoke(this, $method_setDeployedComponents_208, new Object[] { components }, -2617392652768684636L);

      return;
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
