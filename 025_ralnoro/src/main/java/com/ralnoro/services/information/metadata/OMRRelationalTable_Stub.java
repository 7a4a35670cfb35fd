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
 * RMI stub that forwards relational table calls to the remote object.
 */
public final class OMRRelationalTable_Stub extends RemoteStub implements RelationalTableInterface, DataTableInterface,
      ClassifierInterface, PublicObjectInterface, MetadataInterface, Remote {
   private static Method $method_add_0;
   private static Method $method_addAccessControl_1;
   private static Method $method_addAttribute_2;
   private static Method $method_addAttributes_3;
   private static Method $method_addColumn_4;
   private static Method $method_addColumnAt_5;
   private static Method $method_addColumnHierarchy_6;
   private static Method $method_addDocument_7;
   private static Method $method_addExtension_8;
   private static Method $method_addForeignKey_9;
   private static Method $method_addGroup_10;
   private static Method $method_addImplementor_11;
   private static Method $method_addKeyword_12;
   private static Method $method_addNoteTextStore_13;
   private static Method $method_addNoteTextStore_14;
   private static Method $method_addObjectProperty_15;
   private static Method $method_addObjectProperty_16;
   private static Method $method_addPermissions_17;
   private static Method $method_addPrimaryKey_18;
   private static Method $method_addProcessorInterface_19;
   private static Method $method_addPrompt_20;
   private static Method $method_addPropertySet_21;
   private static Method $method_addRemark_22;
   private static Method $method_addResponsibleParty_23;
   private static Method $method_addRole_24;
   private static Method $method_addRole_25;
   private static Method $method_addTransactionListener_26;
   private static Method $method_addUniqueKey_27;
   private static Method $method_addUsedByPrototype_28;
   private static Method $method_checkin_29;
   private static Method $method_checkout_30;

   public OMRRelationalTable_Stub(RemoteRef server) {
      super(server);
   }

   public void add() throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_add_0, null, 7442693827464960371L);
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

   public void addAccessControl(AccessControlEntryInterface entry) throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_addAccessControl_1, new Object[]{entry}, -1959013048160515739L);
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

   public void addAttribute(String name, String value) throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_addAttribute_2, new Object[]{name, value}, 761079132610767109L);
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

   public void addAttributes(Map attributes) throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_addAttributes_3, new Object[]{attributes}, 7593328259419364732L);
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

   public void addColumn(ColumnInterface column) throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_addColumn_4, new Object[]{column}, 3150257241123914159L);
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

   public void addColumnAt(ColumnInterface column, int index) throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_addColumnAt_5, new Object[]{column, new Integer(index)}, 236828684024729807L);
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

   public void addColumnHierarchy(ColumnHierarchyInterface hierarchy) throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_addColumnHierarchy_6, new Object[]{hierarchy}, 8431492721129979445L);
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

   public void addDocument(DocumentInterface document) throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_addDocument_7, new Object[]{document}, -8602279291696268165L);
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
         ref.invoke(this, $method_addExtension_8, new Object[]{name, value, type}, -8576251689251054743L);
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

   public ForeignKeyInterface addForeignKey(String name, RelationalKeyInterface key) throws ServiceException, RemoteException {
      try {
         Object result = ref.invoke(this, $method_addForeignKey_9, new Object[]{name, key}, 1416739532685064540L);
         return (ForeignKeyInterface)result;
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

   public void addGroup(GroupInterface group) throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_addGroup_10, new Object[]{group}, -4510615404322099249L);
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

   public void addImplementor(SoftwareComponentInterface component) throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_addImplementor_11, new Object[]{component}, 3671917689200591261L);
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
         ref.invoke(this, $method_addKeyword_12, new Object[]{keyword}, 4441610229541387665L);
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

   public void addNoteTextStore(TextStoreInterface textStore) throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_addNoteTextStore_13, new Object[]{textStore}, 5903230379870836708L);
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

   public TextStoreInterface addNoteTextStore(String first, String second, String third, String fourth) throws ServiceException, RemoteException {
      try {
         Object result = ref.invoke(this, $method_addNoteTextStore_14, new Object[]{first, second, third, fourth}, 9081379497953764428L);
         return (TextStoreInterface)result;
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

   public void addObjectProperty(PropertyInterface property) throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_addObjectProperty_15, new Object[]{property}, -201275909706460916L);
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

   public void addObjectProperty(String first, String second, String third, String fourth) throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_addObjectProperty_16, new Object[]{first, second, third, fourth}, -623876053988348648L);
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

   public void addPermissions(List identities, List permissions) throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_addPermissions_17, new Object[]{identities, permissions}, 4266949707165814556L);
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

   public RelationalKeyInterface addPrimaryKey(String name, List columns) throws ServiceException, RemoteException {
      try {
         Object result = ref.invoke(this, $method_addPrimaryKey_18, new Object[]{name, columns}, 5910941817747230894L);
         return (RelationalKeyInterface)result;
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

   public void addProcessorInterface(String name, ProcessorInterface processor) throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_addProcessorInterface_19, new Object[]{name, processor}, 765618523448401727L);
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

   public void addPrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_addPrompt_20, new Object[]{prompt}, 2387313239210872053L);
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

   public void addPropertySet(PropertySetInterface propertySet) throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_addPropertySet_21, new Object[]{propertySet}, -5307732752993837446L);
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

   public void addRemark(RemarksInterface remark) throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_addRemark_22, new Object[]{remark}, 1300461909816599354L);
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
         ref.invoke(this, $method_addResponsibleParty_23, new Object[]{responsibility}, -4792776271873261033L);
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

   public void addRole(DataTableRoleInterface role) throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_addRole_24, new Object[]{role}, 3092995566242560423L);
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

   public void addRole(String first, String second) throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_addRole_25, new Object[]{first, second}, -9213414405897481506L);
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

   public void addTransactionListener(MetadataInterface listener) throws RemoteException {
      try {
         ref.invoke(this, $method_addTransactionListener_26, new Object[]{listener}, -6511777332369908940L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public RelationalKeyInterface addUniqueKey(String name, List columns) throws ServiceException, RemoteException {
      try {
         Object result = ref.invoke(this, $method_addUniqueKey_27, new Object[]{name, columns}, -3579982737607892644L);
         return (RelationalKeyInterface)result;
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

   public void addUsedByPrototype(MetadataInterface prototype) throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_addUsedByPrototype_28, new Object[]{prototype}, -56984416780417172L);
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

   public void checkin() throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_checkin_29, null, -8833240841754761330L);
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
         ref.invoke(this, $method_checkout_30, null, 6153307880765361497L);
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

   static Class class$(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
}
