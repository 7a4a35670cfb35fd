package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.Responsibility;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.List;
import java.util.Map;

/**
 * RMI stub that forwards each call to the remote object through its remote reference.
 */
public final class LdapHttpServer_Stub extends RemoteStub
  implements HttpServerInterface, FolderInterface, PublicObjectInterface, MetadataInterface, Remote
{
  private static Method $method_add_0;
  private static Method $method_addAccessControl_1;
  private static Method $method_addAttribute_2;
  private static Method $method_addAttributes_3;
  private static Method $method_addChild_4;
  private static Method $method_addComputeTask_5;
  private static Method $method_addDataPackage_6;
  private static Method $method_addDeployedComponent_7;
  private static Method $method_addDocument_8;
  private static Method $method_addExtension_9;
  private static Method $method_addGroup_10;
  private static Method $method_addImplementor_11;
  private static Method $method_addItem_12;
  private static Method $method_addKeyword_13;
  private static Method $method_addNewItem_14;
  private static Method $method_addObjectProperty_15;
  private static Method $method_addObjectProperty_16;
  private static Method $method_addPermissions_17;
  private static Method $method_addProcessorInterface_18;
  private static Method $method_addPrompt_19;
  private static Method $method_addProperty_20;
  private static Method $method_addPropertyGroup_21;
  private static Method $method_addPropertySet_22;
  private static Method $method_addRemark_23;
  private static Method $method_addResponsibleParty_24;
  private static Method $method_addServed_25;
  private static Method $method_addServer_26;
  private static Method $method_addServiceType_27;
  private static Method $method_addSoftwareGroup_28;
  private static Method $method_addSoftwareTree_29;
  private static Method $method_addSourceConnection_30;
  private static Method $method_addSubfolder_31;
  private static Method $method_addTransactionListener_32;
  private static Method $method_addUsedByPrototype_33;
  private static Method $method_checkin_34;
  private static Method $method_checkout_35;
  private static Method $method_commit_36;
  private static Method $method_copyTo_37;
  private static Method $method_countAssociatedObjects_38;
  private static Method $method_delete_39;

  public LdapHttpServer_Stub(RemoteRef ref)
  {
    super(ref);
  }

  public void add()
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_add_0, null, 7442693827464960371L);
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

  public void addAccessControl(AccessControlEntryInterface entry) throws ServiceException, RemoteException
  {
    try {
      this.ref.invoke(this, $method_addAccessControl_1, new Object[] { entry }, -1959013048160515739L);
    }
    catch (RuntimeException e)
    {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void addAttribute(String name, String value) throws ServiceException, RemoteException
  {
    try {
      this.ref.invoke(this, $method_addAttribute_2, new Object[] { name, value }, 761079132610767109L);
    }
    catch (RuntimeException e)
    {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void addAttributes(Map attributes) throws ServiceException, RemoteException
  {
    try {
      this.ref.invoke(this, $method_addAttributes_3, new Object[] { attributes }, 7593328259419364732L);
    }
    catch (RuntimeException e)
    {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void addChild(PublicObjectInterface child) throws ServiceException, RemoteException
  {
    try {
      this.ref.invoke(this, $method_addChild_4, new Object[] { child }, 8733002581666919890L);
    }
    catch (RuntimeException e)
    {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void addComputeTask(MetadataInterface computeTask) throws ServiceException, RemoteException
  {
    try {
      this.ref.invoke(this, $method_addComputeTask_5, new Object[] { computeTask }, 941098477536715112L);
    }
    catch (RuntimeException e)
    {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void addDataPackage(DeployedDataPackageInterface dataPackage) throws ServiceException, RemoteException
  {
    try {
      this.ref.invoke(this, $method_addDataPackage_6, new Object[] { dataPackage }, 1471875833050133218L);
    }
    catch (RuntimeException e)
    {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void addDeployedComponent(ServerInterface server) throws ServiceException, RemoteException
  {
    try {
      this.ref.invoke(this, $method_addDeployedComponent_7, new Object[] { server }, 3375577989442162414L);
    }
    catch (RuntimeException e)
    {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void addDocument(DocumentInterface document) throws ServiceException, RemoteException
  {
    try {
      this.ref.invoke(this, $method_addDocument_8, new Object[] { document }, -8602279291696268165L);
    }
    catch (RuntimeException e)
    {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void addExtension(String name, String value, String type) throws ServiceException, RemoteException
  {
    try {
      this.ref.invoke(this, $method_addExtension_9, new Object[] { name, value, type }, -8576251689251054743L);
    }
    catch (RuntimeException e)
    {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void addGroup(GroupInterface group) throws ServiceException, RemoteException
  {
    try {
      this.ref.invoke(this, $method_addGroup_10, new Object[] { group }, -4510615404322099249L);
    }
    catch (RuntimeException e)
    {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void addImplementor(SoftwareComponentInterface implementor) throws ServiceException, RemoteException
  {
    try {
      this.ref.invoke(this, $method_addImplementor_11, new Object[] { implementor }, 3671917689200591261L);
    }
    catch (RuntimeException e)
    {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void addItem(MetadataInterface item) throws ServiceException, RemoteException
  {
    try {
      this.ref.invoke(this, $method_addItem_12, new Object[] { item }, 1318004444555907147L);
    }
    catch (RuntimeException e)
    {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void addKeyword(String keyword) throws ServiceException, RemoteException
  {
    try {
      this.ref.invoke(this, $method_addKeyword_13, new Object[] { keyword }, 4441610229541387665L);
    }
    catch (RuntimeException e)
    {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public MetadataInterface addNewItem(String name, String type) throws ServiceException, RemoteException
  {
    try {
      Object result = this.ref.invoke(this, $method_addNewItem_14, new Object[] { name, type }, -4082275052932016335L);
      return (MetadataInterface)result; } 
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void addObjectProperty(PropertyInterface property) throws ServiceException, RemoteException
  {
    try {
      this.ref.invoke(this, $method_addObjectProperty_15, new Object[] { property }, -201275909706460916L);
    }
    catch (RuntimeException e)
    {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void addObjectProperty(String name, String value, String type, String role) throws ServiceException, RemoteException
  {
    try {
      this.ref.invoke(this, $method_addObjectProperty_16, new Object[] { name, value, type, role }, -623876053988348648L);
    }
    catch (RuntimeException e)
    {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void addPermissions(List identities, List permissions) throws ServiceException, RemoteException
  {
    try {
      this.ref.invoke(this, $method_addPermissions_17, new Object[] { identities, permissions }, 4266949707165814556L);
    }
    catch (RuntimeException e)
    {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void addProcessorInterface(String name, ProcessorInterface processor) throws ServiceException, RemoteException
  {
    try {
      this.ref.invoke(this, $method_addProcessorInterface_18, new Object[] { name, processor }, 765618523448401727L);
    }
    catch (RuntimeException e)
    {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void addPrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException
  {
    try {
      this.ref.invoke(this, $method_addPrompt_19, new Object[] { prompt }, 2387313239210872053L);
    }
    catch (RuntimeException e)
    {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void addProperty(PropertyInterface property) throws ServiceException, RemoteException
  {
    try {
      this.ref.invoke(this, $method_addProperty_20, new Object[] { property }, 6350417195170366838L);
    }
    catch (RuntimeException e)
    {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void addPropertyGroup(PropertyGroupInterface propertyGroup) throws ServiceException, RemoteException
  {
    try {
      this.ref.invoke(this, $method_addPropertyGroup_21, new Object[] { propertyGroup }, -8335689511745524162L);
    }
    catch (RuntimeException e)
    {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void addPropertySet(PropertySetInterface propertySet) throws ServiceException, RemoteException
  {
    try {
      this.ref.invoke(this, $method_addPropertySet_22, new Object[] { propertySet }, -5307732752993837446L);
    }
    catch (RuntimeException e)
    {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void addRemark(RemarksInterface remark) throws ServiceException, RemoteException
  {
    try {
      this.ref.invoke(this, $method_addRemark_23, new Object[] { remark }, 1300461909816599354L);
    }
    catch (RuntimeException e)
    {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void addResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException
  {
    try {
      this.ref.invoke(this, $method_addResponsibleParty_24, new Object[] { responsibility }, -4792776271873261033L);
    }
    catch (RuntimeException e)
    {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void addServed(ServerInterface server) throws ServiceException, RemoteException
  {
    try {
      this.ref.invoke(this, $method_addServed_25, new Object[] { server }, 3061430264168133147L);
    }
    catch (RuntimeException e)
    {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void addServer(ServerInterface server) throws ServiceException, RemoteException
  {
    try {
      this.ref.invoke(this, $method_addServer_26, new Object[] { server }, 6754777701726515313L);
    }
    catch (RuntimeException e)
    {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void addServiceType(ServiceTypeInterface serviceType) throws ServiceException, RemoteException
  {
    try {
      this.ref.invoke(this, $method_addServiceType_27, new Object[] { serviceType }, -7160610587860351053L);
    }
    catch (RuntimeException e)
    {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void addSoftwareGroup(GroupInterface group) throws ServiceException, RemoteException
  {
    try {
      this.ref.invoke(this, $method_addSoftwareGroup_28, new Object[] { group }, -5005468686101990665L);
    }
    catch (RuntimeException e)
    {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void addSoftwareTree(FolderInterface folder) throws ServiceException, RemoteException
  {
    try {
      this.ref.invoke(this, $method_addSoftwareTree_29, new Object[] { folder }, -5316204932279251533L);
    }
    catch (RuntimeException e)
    {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void addSourceConnection(ConnectionInterface connection) throws ServiceException, RemoteException
  {
    try {
      this.ref.invoke(this, $method_addSourceConnection_30, new Object[] { connection }, 1010910089441723507L);
    }
    catch (RuntimeException e)
    {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void addSubfolder(FolderInterface folder) throws ServiceException, RemoteException
  {
    try {
      this.ref.invoke(this, $method_addSubfolder_31, new Object[] { folder }, -2299804324852573816L);
    }
    catch (RuntimeException e)
    {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void addTransactionListener(MetadataInterface listener)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_addTransactionListener_32, new Object[] { listener }, -6511777332369908940L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void addUsedByPrototype(MetadataInterface prototype) throws ServiceException, RemoteException
  {
    try {
      this.ref.invoke(this, $method_addUsedByPrototype_33, new Object[] { prototype }, -56984416780417172L);
    }
    catch (RuntimeException e)
    {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void checkin() throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_checkin_34, null, -8833240841754761330L);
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

  public void checkout() throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_checkout_35, null, 6153307880765361497L);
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

  static Class class$(String className)
  {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  public void commit() throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_commit_36, null, 8461082169793485964L);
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

  public MetadataInterface copyTo(FolderInterface folder, String name) throws ServiceException, RemoteException
  {
    try {
      Object result = this.ref.invoke(this, $method_copyTo_37, new Object[] { folder, name }, -8693026299199155888L);
      return (MetadataInterface)result; } 
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public int countAssociatedObjects(String association)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_countAssociatedObjects_38, new Object[] { association }, -8632884651968850056L);

      return ((Integer)result).intValue(); } 
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void delete() throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_delete_39, null, 5524676105212060426L);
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
