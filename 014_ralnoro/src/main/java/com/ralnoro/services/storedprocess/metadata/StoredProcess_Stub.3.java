package com.ralnoro.services.storedprocess.metadata;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.AccessControlEntryInterface;
import com.ralnoro.services.information.metadata.AuthorizationUtilInterface;
import com.ralnoro.services.information.metadata.DocumentInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.GroupInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PropertyInterface;
import com.ralnoro.services.information.metadata.PropertySetInterface;
import com.ralnoro.services.information.metadata.RemarksInterface;
import com.ralnoro.services.information.metadata.SoftwareComponentInterface;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.Responsibility;
import com.ralnoro.util.UsageVersion;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Remote stub of the stored process metadata class. Each method forwards its call
 * through the remote reference using a cached reflective method handle.
 */
public final class StoredProcess_Stub extends RemoteStub implements StoredProcessInterface, PublicObjectInterface, MetadataInterface, Remote {

   /**
    * One reflective handle per remote method, passed to RemoteRef.invoke together with that
    * method's hash. The numeric suffix keeps overloads apart. Each handle must refer to the
    * interface method with the same name and parameter types as the stub method that uses it.
    */
   private static Method $method_add_0;
   private static Method $method_addAccessControl_1;
   private static Method $method_addAttribute_2;
   private static Method $method_addAttributes_3;
   private static Method $method_addDocument_4;
   private static Method $method_addExtension_5;
   private static Method $method_addGroup_6;
   private static Method $method_addImplementor_7;
   private static Method $method_addKeyword_8;
   /**
    * The two addObjectProperty overloads need separate handles, and each is invoked with its own
    * hash. Swapping them would send the arguments to the wrong server method.
    */
   private static Method $method_addObjectProperty_9;
   private static Method $method_addObjectProperty_10;
   private static Method $method_addPermissions_11;
   private static Method $method_addProcessorInterface_12;
   private static Method $method_addPrompt_13;
   private static Method $method_addPropertySet_14;
   private static Method $method_addRemark_15;
   private static Method $method_addResponsibleParty_16;
   private static Method $method_addTransactionListener_17;
   private static Method $method_addUsedByPrototype_18;
   private static Method $method_checkin_19;
   private static Method $method_checkout_20;
   private static Method $method_commit_21;
   private static Method $method_convertToVersion_22;
   private static Method $method_copyTo_23;
   private static Method $method_countAssociatedObjects_24;
   private static Method $method_delete_25;
   private static Method $method_deleteAttribute_26;
   private static Method $method_deleteAttributes_27;
   private static Method $method_destroy_28;
   private static Method $method_getAccessControls_29;
   private static Method $method_getAttribute_30;
   private static Method $method_getAttributes_31;
   private static Method $method_getAuthorizationUtil_32;
   private static Method $method_getContainer_33;
   private static Method $method_getCreateDate_34;
   private static Method $method_getDataSourcesAndTargets_35;
   private static Method $method_getDescription_36;
   private static Method $method_getDocuments_37;
   private static Method $method_getEntityKey_38;
   private static Method $method_getEntityURL_39;

   /**
    * The remote reference carries the connection to the server object. RemoteStub keeps it in the
    * inherited ref field, which every method below invokes through.
    */
   public StoredProcess_Stub(RemoteRef remoteRef) {
      super(remoteRef);
   }
   
   /**
    * Sends a call with no arguments. Whatever add does to the metadata happens on the server.
    */
   public void add() throws ServiceException, RemoteException {
      try {
         // The long argument is the RMI method hash that the server uses to pick the target
         // method. It must match the hash the server computes for this exact signature, or the
         // call fails on the server. Argument-less calls pass null rather than an empty array.
         this.ref.invoke(this, $method_add_0, null, 7442693827464960371L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         // Any checked exception not declared here is wrapped in UnexpectedException. That class
         // is a RemoteException, so callers still see it through the RemoteException clause they
         // already handle.
         throw new UnexpectedException("undeclared checked exception", e);
      } 
   }

   public void addAccessControl(AccessControlEntryInterface accessControlEntryInterface) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addAccessControl_1, new Object[]{accessControlEntryInterface}, -1959013048160515739L);
         return;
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
    * The name and value travel together as one argument array, in the order the server method
    * declares them.
    */
   public void addAttribute(String name, String value) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addAttribute_2, new Object[]{name, value}, 761079132610767109L);
         return;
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

   public void addAttributes(Map map) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addAttributes_3, new Object[]{map}, 7593328259419364732L);
         return;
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

   public void addDocument(DocumentInterface documentInterface) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addDocument_4, new Object[]{documentInterface}, -8602279291696268165L);
         return;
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
   
   public void addExtension(String name, String value, String type) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addExtension_5, new Object[]{name, value, type}, -8576251689251054743L);
         return;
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

   public void addGroup(GroupInterface groupInterface) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addGroup_6, new Object[]{groupInterface}, -4510615404322099249L);
         return;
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

   public void addImplementor(SoftwareComponentInterface softwareComponentInterface) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addImplementor_7, new Object[]{softwareComponentInterface}, 3671917689200591261L);
         return;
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

   public void addKeyword(String keyword) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addKeyword_8, new Object[]{keyword}, 4441610229541387665L);
         return;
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

   public void addObjectProperty(PropertyInterface propertyInterface) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addObjectProperty_9, new Object[]{propertyInterface}, -201275909706460916L);
         return;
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
    * The four strings are sent in this order as one argument array. Reordering them here would
    * change which server parameter receives each value.
    */
   public void addObjectProperty(String name, String value, String role, String type) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addObjectProperty_10, new Object[]{name, value, role, type}, -623876053988348648L);
         return;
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
    * Both lists are sent as separate arguments. Any pairing between principals and permissions is
    * decided by the server, not here.
    */
   public void addPermissions(List principals, List permissions) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addPermissions_11, new Object[]{principals, permissions}, 4266949707165814556L);
         return;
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

   public void addProcessorInterface(String name, ProcessorInterface processorInterface) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addProcessorInterface_12, new Object[]{name, processorInterface}, 765618523448401727L);
         return;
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

   public void addPrompt(BaseOMRPromptInterface baseOMRPromptInterface) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addPrompt_13, new Object[]{baseOMRPromptInterface}, 2387313239210872053L);
         return;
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

   public void addPropertySet(PropertySetInterface propertySetInterface) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addPropertySet_14, new Object[]{propertySetInterface}, -5307732752993837446L);
         return;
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

   public void addRemark(RemarksInterface remarksInterface) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addRemark_15, new Object[]{remarksInterface}, 1300461909816599354L);
         return;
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

   public void addResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addResponsibleParty_16, new Object[]{responsibility}, -4792776271873261033L);
         return;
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
    * This signature does not declare ServiceException. A ServiceException raised by the remote
    * side therefore reaches the caller wrapped in UnexpectedException, not as itself.
    */
   public void addTransactionListener(MetadataInterface metadataInterface) throws RemoteException {
      try {
         this.ref.invoke(this, $method_addTransactionListener_17, new Object[]{metadataInterface}, -6511777332369908940L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      } 
   }

   public void addUsedByPrototype(MetadataInterface metadataInterface) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addUsedByPrototype_18, new Object[]{metadataInterface}, -56984416780417172L);
         return;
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
    * Checkin and checkout each take one remote round trip and hold no local state. Their ordering
    * rules are enforced on the server.
    */
   public void checkin() throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_checkin_19, null, -8833240841754761330L);
         return;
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
   
   public void checkout() throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_checkout_20, null, 6153307880765361497L);
         return;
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
    * Resolves a class by name and turns ClassNotFoundException into NoClassDefFoundError. Callers
    * therefore get an Error instead of a checked exception they would have to declare.
    */
   static Class class$(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
   
   /**
    * The commit runs remotely. A failure arrives as ServiceException or RemoteException, as
    * declared.
    */
   public void commit() throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_commit_21, null, 8461082169793485964L);
         return;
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
    * The version object is serialized and sent to the server. The conversion happens remotely, and
    * this stub keeps no state about it.
    */
   public void convertToVersion(UsageVersion usageVersion) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_convertToVersion_22, new Object[]{usageVersion}, 3609084325607901518L);
         return;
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
    * The returned object is cast to the interface type. If the server sends something else, the
    * ClassCastException is a RuntimeException and propagates unchanged.
    */
   public MetadataInterface copyTo(FolderInterface folderInterface, String name) throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_copyTo_23, new Object[]{folderInterface, name}, -8693026299199155888L);
         return (MetadataInterface) result;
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
    * The remote call returns the int result boxed as an Integer, which is unboxed here. A null
    * result would raise NullPointerException inside the try. The RuntimeException clause passes it
    * to the caller unchanged.
    */
   public int countAssociatedObjects(String association) throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_countAssociatedObjects_24, new Object[]{association}, -8632884651968850056L);
         return ((Integer) result).intValue();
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
    * The delete is carried out by the server. This stub stays usable as a reference, but later
    * calls depend on what the server then allows.
    */
   public void delete() throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_delete_25, null, 5524676105212060426L);
         return;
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

   public void deleteAttribute(String name) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_deleteAttribute_26, new Object[]{name}, -7430859456983296692L);
         return;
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
    * The whole list is sent in one remote call, not one call per name.
    */
   public void deleteAttributes(List names) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_deleteAttributes_27, new Object[]{names}, 5911159917882062437L);
         return;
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
    * Like addTransactionListener, this declares only RemoteException. Any other checked exception
    * from the server, ServiceException included, arrives as UnexpectedException.
    */
   public void destroy() throws RemoteException {
      try {
         this.ref.invoke(this, $method_destroy_28, null, 6818594404755407126L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      } 
   }

   /**
    * The list is whatever the server returns through RMI. Changes made to it here are not sent
    * back to the server.
    */
   public List getAccessControls() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getAccessControls_29, null, 2025869076689622458L);
         return (List) result;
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

   public String getAttribute(String name) throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getAttribute_30, new Object[]{name}, 2963675235010960570L);
         return (String) result;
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
    * The map comes back from the server by RMI. Editing it locally does not update the remote
    * attributes; use addAttribute or deleteAttribute for that.
    */
   public Map getAttributes() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getAttributes_31, null, 763275660637133954L);
         return (Map) result;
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
   
   public AuthorizationUtilInterface getAuthorizationUtil() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getAuthorizationUtil_32, null, -999185121169981046L);
         return (AuthorizationUtilInterface) result;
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
   
   public PublicObjectContainerInterface getContainer() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getContainer_33, null, 3548151657593238510L);
         return (PublicObjectContainerInterface) result;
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
    * The returned Date is produced remotely and cast here. A null from the server is returned as
    * null.
    */
   public Date getCreateDate() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getCreateDate_34, null, 8951706297049082161L);
         return (Date) result;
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
   
   public List getDataSourcesAndTargets() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getDataSourcesAndTargets_35, null, -655032882474642054L);
         return (List) result;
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
    * Only RemoteException is declared here. A checked failure on the server, including
    * ServiceException, is wrapped in UnexpectedException by the last catch.
    */
   public String getDescription() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getDescription_36, null, 6422245352532609268L);
         return (String) result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      } 
   }

   public List getDocuments() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getDocuments_37, null, 9220837545405194418L);
         return (List) result;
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
    * IllegalStateException is unchecked, so the RuntimeException clause rethrows it as is. It is
    * listed in the signature only to document it.
    */
   public String getEntityKey() throws ServiceException, IllegalStateException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getEntityKey_38, null, -4451258846044427579L);
         return (String) result;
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

   public String getEntityURL() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getEntityURL_39, null, -7922427105319074282L);
         return (String) result;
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
