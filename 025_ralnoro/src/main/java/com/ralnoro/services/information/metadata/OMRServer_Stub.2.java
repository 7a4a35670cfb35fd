package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Remote-call stub that forwards the server, metadata and public object
 * operations (add, check in and out, commit, copy, count, delete and
 * access-control reads) through the remote reference.
 */
public final class OMRServer_Stub extends RemoteStub
  implements ServerInterface, SoftwareComponentInterface, PublicObjectInterface, MetadataInterface, Remote
{

  private static java.lang.reflect.Method $method_add_0;
  private static java.lang.reflect.Method $method_addAccessControl_1;
  private static java.lang.reflect.Method $method_addAttribute_2;
  private static java.lang.reflect.Method $method_addAttributes_3;
  private static java.lang.reflect.Method $method_addComputeTask_4;
  private static java.lang.reflect.Method $method_addDataPackage_5;
  private static java.lang.reflect.Method $method_addDeployedComponent_6;
  private static java.lang.reflect.Method $method_addDocument_7;
  private static java.lang.reflect.Method $method_addExtension_8;
  private static java.lang.reflect.Method $method_addGroup_9;
  private static java.lang.reflect.Method $method_addImplementor_10;
  private static java.lang.reflect.Method $method_addKeyword_11;
  private static java.lang.reflect.Method $method_addObjectProperty_12;
  private static java.lang.reflect.Method $method_addObjectProperty_13;
  private static java.lang.reflect.Method $method_addPermissions_14;
  private static java.lang.reflect.Method $method_addProcessorInterface_15;
  private static java.lang.reflect.Method $method_addPrompt_16;
  private static java.lang.reflect.Method $method_addProperty_17;
  private static java.lang.reflect.Method $method_addPropertyGroup_18;
  private static java.lang.reflect.Method $method_addPropertySet_19;
  private static java.lang.reflect.Method $method_addRemark_20;
  private static java.lang.reflect.Method $method_addResponsibleParty_21;
  private static java.lang.reflect.Method $method_addServed_22;
  private static java.lang.reflect.Method $method_addServer_23;
  private static java.lang.reflect.Method $method_addServiceType_24;
  private static java.lang.reflect.Method $method_addSoftwareGroup_25;
  private static java.lang.reflect.Method $method_addSoftwareTree_26;
  private static java.lang.reflect.Method $method_addSourceConnection_27;
  private static java.lang.reflect.Method $method_addTransactionListener_28;
  private static java.lang.reflect.Method $method_addUsedByPrototype_29;
  private static java.lang.reflect.Method $method_checkin_30;
  private static java.lang.reflect.Method $method_checkout_31;
  private static java.lang.reflect.Method $method_commit_32;
  private static java.lang.reflect.Method $method_copyTo_33;
  private static java.lang.reflect.Method $method_countAssociatedObjects_34;
  private static java.lang.reflect.Method $method_delete_35;
  private static java.lang.reflect.Method $method_deleteAttribute_36;
  private static java.lang.reflect.Method $method_deleteAttributes_37;
  private static java.lang.reflect.Method $method_destroy_38;
  private static java.lang.reflect.Method $method_getAccessControls_39;

  // constructors
  public OMRServer_Stub(RemoteRef ref)
  {
    super(ref);
  }

    public void add()
      throws ServiceException, RemoteException
    {
      try
      {
        ref.invoke(this, $method_add_0, null, 7442693827464960371L);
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
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }

    }

    public void addAccessControl(AccessControlEntryInterface $param_AccessControlEntryInterface_1)
      throws ServiceException, RemoteException
    {
      try
      {
        ref.invoke(this, $method_addAccessControl_1, new java.lang.Object[] {$param_AccessControlEntryInterface_1}, -1959013048160515739L);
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
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }

    }

    public void addAttribute(java.lang.String $param_String_1, java.lang.String $param_String_2)
      throws ServiceException, RemoteException
    {
      try
      {
        ref.invoke(this, $method_addAttribute_2, new java.lang.Object[] {$param_String_1, $param_String_2}, 761079132610767109L);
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
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }

    }

    public void addAttributes(java.util.Map $param_Map_1)
      throws ServiceException, RemoteException
    {
      try
      {
        ref.invoke(this, $method_addAttributes_3, new java.lang.Object[] {$param_Map_1}, 7593328259419364732L);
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
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }

    }

    public void addComputeTask(com.ralnoro.services.information.metadata.MetadataInterface $param_MetadataInterface_1)
      throws ServiceException, RemoteException
    {
      try
      {
        ref.invoke(this, $method_addComputeTask_4, new java.lang.Object[] {$param_MetadataInterface_1}, 941098477536715112L);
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
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }

    }

    public void addDataPackage(DeployedDataPackageInterface $param_DeployedDataPackageInterface_1)
      throws ServiceException, RemoteException
    {
      try
      {
        ref.invoke(this, $method_addDataPackage_5, new java.lang.Object[] {$param_DeployedDataPackageInterface_1}, 1471875833050133218L);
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
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }

    }

    public void addDeployedComponent(com.ralnoro.services.information.metadata.ServerInterface $param_ServerInterface_1)
      throws ServiceException, RemoteException
    {
      try
      {
        ref.invoke(this, $method_addDeployedComponent_6, new java.lang.Object[] {$param_ServerInterface_1}, 3375577989442162414L);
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
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }

    }

    public void addDocument(DocumentInterface $param_DocumentInterface_1)
      throws ServiceException, RemoteException
    {
      try
      {
        ref.invoke(this, $method_addDocument_7, new java.lang.Object[] {$param_DocumentInterface_1}, -8602279291696268165L);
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
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }

    }

    public void addExtension(java.lang.String $param_String_1, java.lang.String $param_String_2, java.lang.String $param_String_3)
      throws ServiceException, RemoteException
    {
      try
      {
        ref.invoke(this, $method_addExtension_8, new java.lang.Object[] {$param_String_1, $param_String_2, $param_String_3}, -8576251689251054743L);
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
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }

    }

    public void addGroup(GroupInterface $param_GroupInterface_1)
      throws ServiceException, RemoteException
    {
      try
      {
        ref.invoke(this, $method_addGroup_9, new java.lang.Object[] {$param_GroupInterface_1}, -4510615404322099249L);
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
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }

    }

    public void addImplementor(com.ralnoro.services.information.metadata.SoftwareComponentInterface $param_SoftwareComponentInterface_1)
      throws ServiceException, RemoteException
    {
      try
      {
        ref.invoke(this, $method_addImplementor_10, new java.lang.Object[] {$param_SoftwareComponentInterface_1}, 3671917689200591261L);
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
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }

    }

    public void addKeyword(java.lang.String $param_String_1)
      throws ServiceException, RemoteException
    {
      try
      {
        ref.invoke(this, $method_addKeyword_11, new java.lang.Object[] {$param_String_1}, 4441610229541387665L);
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
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }

    }

    public void addObjectProperty(PropertyInterface $param_PropertyInterface_1)
      throws ServiceException, RemoteException
    {
      try
      {
        ref.invoke(this, $method_addObjectProperty_12, new java.lang.Object[] {$param_PropertyInterface_1}, -201275909706460916L);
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
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }

    }

    public void addObjectProperty(java.lang.String $param_String_1, java.lang.String $param_String_2, java.lang.String $param_String_3, java.lang.String $param_String_4)
      throws ServiceException, RemoteException
    {
      try
      {
        ref.invoke(this, $method_addObjectProperty_13, new java.lang.Object[] {$param_String_1, $param_String_2, $param_String_3, $param_String_4}, -623876053988348648L);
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
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }

    }

    public void addPermissions(java.util.List $param_List_1, java.util.List $param_List_2)
      throws ServiceException, RemoteException
    {
      try
      {
        ref.invoke(this, $method_addPermissions_14, new java.lang.Object[] {$param_List_1, $param_List_2}, 4266949707165814556L);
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
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }

    }

    public void addProcessorInterface(java.lang.String $param_String_1, com.ralnoro.services.information.publicobject.ProcessorInterface $param_ProcessorInterface_2)
      throws ServiceException, RemoteException
    {
      try
      {
        ref.invoke(this, $method_addProcessorInterface_15, new java.lang.Object[] {$param_String_1, $param_ProcessorInterface_2}, 765618523448401727L);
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
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }

    }

    public void addPrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface $param_BaseOMRPromptInterface_1)
      throws ServiceException, RemoteException
    {
      try
      {
        ref.invoke(this, $method_addPrompt_16, new java.lang.Object[] {$param_BaseOMRPromptInterface_1}, 2387313239210872053L);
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
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }

    }

    public void addProperty(PropertyInterface $param_PropertyInterface_1)
      throws ServiceException, RemoteException
    {
      try
      {
        ref.invoke(this, $method_addProperty_17, new java.lang.Object[] {$param_PropertyInterface_1}, 6350417195170366838L);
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
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }

    }

    public void addPropertyGroup(PropertyGroupInterface $param_PropertyGroupInterface_1)
      throws ServiceException, RemoteException
    {
      try
      {
        ref.invoke(this, $method_addPropertyGroup_18, new java.lang.Object[] {$param_PropertyGroupInterface_1}, -8335689511745524162L);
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
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }

    }

    public void addPropertySet(PropertySetInterface $param_PropertySetInterface_1)
      throws ServiceException, RemoteException
    {
      try
      {
        ref.invoke(this, $method_addPropertySet_19, new java.lang.Object[] {$param_PropertySetInterface_1}, -5307732752993837446L);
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
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }

    }

    public void addRemark(com.ralnoro.services.information.metadata.RemarksInterface $param_RemarksInterface_1)
      throws ServiceException, RemoteException
    {
      try
      {
        ref.invoke(this, $method_addRemark_20, new java.lang.Object[] {$param_RemarksInterface_1}, 1300461909816599354L);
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
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }

    }

    public void addResponsibleParty(com.ralnoro.services.information.publicobject.Responsibility $param_Responsibility_1)
      throws ServiceException, RemoteException
    {
      try
      {
        ref.invoke(this, $method_addResponsibleParty_21, new java.lang.Object[] {$param_Responsibility_1}, -4792776271873261033L);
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
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }

    }

    public void addServed(com.ralnoro.services.information.metadata.ServerInterface $param_ServerInterface_1)
      throws ServiceException, RemoteException
    {
      try
      {
        ref.invoke(this, $method_addServed_22, new java.lang.Object[] {$param_ServerInterface_1}, 3061430264168133147L);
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
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }

    }

    public void addServer(com.ralnoro.services.information.metadata.ServerInterface $param_ServerInterface_1)
      throws ServiceException, RemoteException
    {
      try
      {
        ref.invoke(this, $method_addServer_23, new java.lang.Object[] {$param_ServerInterface_1}, 6754777701726515313L);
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
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }

    }

    public void addServiceType(com.ralnoro.services.information.metadata.ServiceTypeInterface $param_ServiceTypeInterface_1)
      throws ServiceException, RemoteException
    {
      try
      {
        ref.invoke(this, $method_addServiceType_24, new java.lang.Object[] {$param_ServiceTypeInterface_1}, -7160610587860351053L);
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
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }

    }

    public void addSoftwareGroup(GroupInterface $param_GroupInterface_1)
      throws ServiceException, RemoteException
    {
      try
      {
        ref.invoke(this, $method_addSoftwareGroup_25, new java.lang.Object[] {$param_GroupInterface_1}, -5005468686101990665L);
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
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }

    }

    public void addSoftwareTree(com.ralnoro.services.information.metadata.FolderInterface $param_FolderInterface_1)
      throws ServiceException, RemoteException
    {
      try
      {
        ref.invoke(this, $method_addSoftwareTree_26, new java.lang.Object[] {$param_FolderInterface_1}, -5316204932279251533L);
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
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }

    }

    public void addSourceConnection(com.ralnoro.services.information.metadata.ConnectionInterface $param_ConnectionInterface_1)
      throws ServiceException, RemoteException
    {
      try
      {
        ref.invoke(this, $method_addSourceConnection_27, new java.lang.Object[] {$param_ConnectionInterface_1}, 1010910089441723507L);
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
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }

    }

    public void addTransactionListener(com.ralnoro.services.information.metadata.MetadataInterface $param_MetadataInterface_1)
      throws RemoteException
    {
      try
      {
        ref.invoke(this, $method_addTransactionListener_28, new java.lang.Object[] {$param_MetadataInterface_1}, -6511777332369908940L);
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
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }

    }

    public void addUsedByPrototype(com.ralnoro.services.information.metadata.MetadataInterface $param_MetadataInterface_1)
      throws ServiceException, RemoteException
    {
      try
      {
        ref.invoke(this, $method_addUsedByPrototype_29, new java.lang.Object[] {$param_MetadataInterface_1}, -56984416780417172L);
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
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }

    }

    public void checkin()
      throws ServiceException, RemoteException
    {
      try
      {
        ref.invoke(this, $method_checkin_30, null, -8833240841754761330L);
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
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }

    }

    public void checkout()
      throws ServiceException, RemoteException
    {
      try
      {
        ref.invoke(this, $method_checkout_31, null, 6153307880765361497L);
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
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }

    }

    public void commit()
      throws ServiceException, RemoteException
    {
      try
      {
        ref.invoke(this, $method_commit_32, null, 8461082169793485964L);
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
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }

    }

    public com.ralnoro.services.information.metadata.MetadataInterface copyTo(com.ralnoro.services.information.metadata.FolderInterface $param_FolderInterface_1, java.lang.String $param_String_2)
      throws ServiceException, RemoteException
    {
      try
      {
        Object $result = ref.invoke(this, $method_copyTo_33, new java.lang.Object[] {$param_FolderInterface_1, $param_String_2}, -8693026299199155888L);
        return ((com.ralnoro.services.information.metadata.MetadataInterface) $result);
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
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }

    }

    public int countAssociatedObjects(java.lang.String $param_String_1)
      throws ServiceException, RemoteException
    {
      try
      {
        Object $result = ref.invoke(this, $method_countAssociatedObjects_34, new java.lang.Object[] {$param_String_1}, -8632884651968850056L);
        return ((Integer) $result).intValue();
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
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }

    }

    public void delete()
      throws ServiceException, RemoteException
    {
      try
      {
        ref.invoke(this, $method_delete_35, null, 5524676105212060426L);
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
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }

    }

    public void deleteAttribute(java.lang.String $param_String_1)
      throws ServiceException, RemoteException
    {
      try
      {
        ref.invoke(this, $method_deleteAttribute_36, new java.lang.Object[] {$param_String_1}, -7430859456983296692L);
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
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }

    }

    public void deleteAttributes(java.util.List $param_List_1)
      throws ServiceException, RemoteException
    {
      try
      {
        ref.invoke(this, $method_deleteAttributes_37, new java.lang.Object[] {$param_List_1}, 5911159917882062437L);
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
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }

    }

    public void destroy()
      throws RemoteException
    {
      try
      {
        ref.invoke(this, $method_destroy_38, null, 6818594404755407126L);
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
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }

    }

    public java.util.List getAccessControls()
      throws ServiceException, RemoteException
    {
      try
      {
        Object $result = ref.invoke(this, $method_getAccessControls_39, null, 2025869076689622458L);
        return ((java.util.List) $result);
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
        throw new java.rmi.UnexpectedException("undeclared checked exception", e);
      }

    }

}
