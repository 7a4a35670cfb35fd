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
 * Client-side proxy for a remote channel object: every interface method is forwarded through the
 * inherited RemoteRef, and nothing runs locally beyond exception sorting and casting the result.
 */
public final class OMRChannel_Stub extends RemoteStub implements ChannelInterface, EmbeddedObjectInterface, PublicObjectInterface, MetadataInterface, Remote {
   /**
    * One reflective Method per remote operation, passed to RemoteRef.invoke along with its
    * matching long hash; the suffix number only keeps the field names unique.
    */
   private static Method $method_add_0;
   private static Method $method_addAccessControl_1;
   private static Method $method_addAttribute_2;
   private static Method $method_addAttributes_3;
   private static Method $method_addContentSubscriber_4;
   private static Method $method_addDocument_5;
   private static Method $method_addEventSubscriber_6;
   private static Method $method_addExtension_7;
   private static Method $method_addGroup_8;
   private static Method $method_addImplementor_9;
   private static Method $method_addKeyword_10;
   private static Method $method_addNoteTextStore_11;
   private static Method $method_addNoteTextStore_12;
   private static Method $method_addObjectProperty_13;
   private static Method $method_addObjectProperty_14;
   private static Method $method_addPermissions_15;
   private static Method $method_addProcessorInterface_16;
   private static Method $method_addPrompt_17;
   private static Method $method_addPropertySet_18;
   private static Method $method_addRemark_19;
   private static Method $method_addResponsibleParty_20;
   private static Method $method_addSubscriberGroup_21;
   private static Method $method_addTransactionListener_22;
   private static Method $method_addUsedByPrototype_23;
   private static Method $method_checkin_24;
   private static Method $method_checkout_25;
   private static Method $method_commit_26;
   private static Method $method_copyTo_27;
   private static Method $method_countAssociatedObjects_28;
   private static Method $method_delete_29;
   private static Method $method_deleteAttribute_30;
   private static Method $method_deleteAttributes_31;
   private static Method $method_destroy_32;

   /**
    * All calls go through this reference, so it must point at the exported server object
    * implementing the same interfaces.
    */
   public OMRChannel_Stub(RemoteRef ref) {
      super(ref);
   }

   /**
    * Each stub method follows one pattern: unchecked exceptions and declared checked exceptions
    * pass through unchanged, and any other checked exception is wrapped in UnexpectedException.
    * The catch order matters because the final Exception clause would otherwise swallow the
    * declared types.
    */
   public void add() throws ServiceException, RemoteException {
      try {
         // The long value is the method hash the server uses to pick the operation; it has to
         // match the server's hash for this exact signature. A null argument array stands for a
         // call with no parameters.
         this.ref.invoke(this, $method_add_0, (Object[])null, 7442693827464960371L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         // Wrapping keeps the method within its throws clause, because the server side may raise
         // checked exceptions this signature does not declare.
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void addAccessControl(AccessControlEntryInterface accessControlEntry) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addAccessControl_1, new Object[]{accessControlEntry}, -1959013048160515739L);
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

   public void addAttribute(String attrName, String attrValue) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addAttribute_2, new Object[]{attrName, attrValue}, 761079132610767109L);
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
         this.ref.invoke(this, $method_addAttributes_3, new Object[]{attributes}, 7593328259419364732L);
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

   public void addContentSubscriber(ContentSubscriberInterface subscriber) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addContentSubscriber_4, new Object[]{subscriber}, 6873602637086753206L);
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

   public void addDocument(DocumentInterface doc) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addDocument_5, new Object[]{doc}, -8602279291696268165L);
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

   public void addEventSubscriber(EventSubscriberInterface eventSubscriber) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addEventSubscriber_6, new Object[]{eventSubscriber}, -3252068854678051278L);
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

   public void addExtension(String extName, String extID, String productKey) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addExtension_7, new Object[]{extName, extID, productKey}, -8576251689251054743L);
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
         this.ref.invoke(this, $method_addGroup_8, new Object[]{group}, -4510615404322099249L);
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

   public void addImplementor(SoftwareComponentInterface implementor) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addImplementor_9, new Object[]{implementor}, 3671917689200591261L);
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
         this.ref.invoke(this, $method_addKeyword_10, new Object[]{keyword}, 4441610229541387665L);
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

   public void addNoteTextStore(TextStoreInterface note) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addNoteTextStore_11, new Object[]{note}, 5903230379870836708L);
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
    * This overload has its own Method field and hash, separate from the single-argument
    * addNoteTextStore above. RMI identifies the call by signature hash, not by name.
    */
   public TextStoreInterface addNoteTextStore(String language, String codeset, String text, String name) throws ServiceException, RemoteException {
      try {
         Object $result = this.ref.invoke(this, $method_addNoteTextStore_12, new Object[]{language, codeset, text, name}, 9081379497953764428L);
         // The cast sits inside the try, so a wrong result type raises ClassCastException and
         // leaves through the RuntimeException clause unwrapped.
         return (TextStoreInterface)$result;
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
         this.ref.invoke(this, $method_addObjectProperty_13, new Object[]{property}, -201275909706460916L);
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
    * This overload is dispatched under a different hash than addObjectProperty(PropertyInterface),
    * although both share a name.
    */
   public void addObjectProperty(String name, String value, String setAsName, String setAsType) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addObjectProperty_14, new Object[]{name, value, setAsName, setAsType}, -623876053988348648L);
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
         this.ref.invoke(this, $method_addPermissions_15, new Object[]{identities, permissions}, 4266949707165814556L);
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

   public void addProcessorInterface(String idPart, ProcessorInterface processor) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addProcessorInterface_16, new Object[]{idPart, processor}, 765618523448401727L);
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
         this.ref.invoke(this, $method_addPrompt_17, new Object[]{prompt}, 2387313239210872053L);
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

   public void addPropertySet(PropertySetInterface ps) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addPropertySet_18, new Object[]{ps}, -5307732752993837446L);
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
         this.ref.invoke(this, $method_addRemark_19, new Object[]{remark}, 1300461909816599354L);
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
         this.ref.invoke(this, $method_addResponsibleParty_20, new Object[]{responsibility}, -4792776271873261033L);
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

   public void addSubscriberGroup(GroupInterface group) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addSubscriberGroup_21, new Object[]{group}, 7333412660384891635L);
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
    * Only RemoteException is declared here, so there is no ServiceException clause. A
    * ServiceException coming back from the server reaches the caller wrapped in
    * UnexpectedException.
    */
   public void addTransactionListener(MetadataInterface transactionListener) throws RemoteException {
      try {
         this.ref.invoke(this, $method_addTransactionListener_22, new Object[]{transactionListener}, -6511777332369908940L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void addUsedByPrototype(MetadataInterface proto) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_addUsedByPrototype_23, new Object[]{proto}, -56984416780417172L);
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
         this.ref.invoke(this, $method_checkin_24, (Object[])null, -8833240841754761330L);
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
         this.ref.invoke(this, $method_checkout_25, (Object[])null, 6153307880765361497L);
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
    * Loads a class by name and turns ClassNotFoundException into NoClassDefFoundError, which is
    * unchecked and can therefore be thrown from static initialisation code.
    */
   static Class class$(java.lang.String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException notFound) {
         throw new NoClassDefFoundError(notFound.getMessage());
      }
   }

   public void commit() throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_commit_26, (Object[])null, 8461082169793485964L);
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

   public MetadataInterface copyTo(FolderInterface targetParentFolder, String newName) throws ServiceException, RemoteException {
      try {
         // The returned object is whatever the server sends back for the copy and is only cast
         // here; nothing is checked on the client side.
         Object $result = this.ref.invoke(this, $method_copyTo_27, new Object[]{targetParentFolder, newName}, -8693026299199155888L);
         return (MetadataInterface)$result;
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
    * $result is declared outside the try so it can be unboxed after the exception handling.
    */
   public int countAssociatedObjects(String name_spec) throws ServiceException, RemoteException {
      Object $result;
      try {
         $result = this.ref.invoke(this, $method_countAssociatedObjects_28, new Object[]{name_spec}, -8632884651968850056L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }

      // This unboxing runs outside the try. If the server returns null, the resulting
      // NullPointerException reaches the caller directly and is not sorted by the handlers above.
      return (Integer)$result;
   }

   /**
    * delete takes no arguments and is dispatched only by its hash, with a null argument array.
    */
   public void delete() throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_delete_29, (Object[])null, 5524676105212060426L);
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

   public void deleteAttribute(String attrName) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_deleteAttribute_30, new Object[]{attrName}, -7430859456983296692L);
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
    * The whole list is sent as one argument in a single remote call, so it must be serializable
    * for the transport.
    */
   public void deleteAttributes(List attributeNames) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_deleteAttributes_31, new Object[]{attributeNames}, 5911159917882062437L);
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
    * Like addTransactionListener, this declares only RemoteException. Any ServiceException from
    * the server therefore arrives as UnexpectedException.
    */
   public void destroy() throws RemoteException {
      try {
         this.ref.invoke(this, $method_destroy_32, (Object[])null, 6818594404755407126L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

}
