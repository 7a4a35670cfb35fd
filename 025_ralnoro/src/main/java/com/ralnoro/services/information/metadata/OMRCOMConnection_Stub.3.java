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
 * Client-side proxy for a remote connection object. Every interface method forwards to the remote
 * object through the RemoteRef held by RemoteStub, so each call costs a network round trip and may
 * fail with RemoteException even where the local contract looks purely local.
 */
public final class OMRCOMConnection_Stub
  extends RemoteStub
  implements COMConnectionInterface, ConnectionInterface, PublicObjectInterface, MetadataInterface, Remote
{
  /**
   * Reflective handles passed to RemoteRef.invoke, one per remote method. Overloads such as
   * addNoteTextStore and addObjectProperty each get their own field, because the handle and hash
   * together select the exact signature on the server.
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
  private static Method $method_addNoteTextStore_9;
  private static Method $method_addNoteTextStore_10;
  private static Method $method_addObjectProperty_11;
  private static Method $method_addObjectProperty_12;
  private static Method $method_addPermissions_13;
  private static Method $method_addProcessorInterface_14;
  private static Method $method_addPrompt_15;
  private static Method $method_addPropertySet_16;
  private static Method $method_addProvider_17;
  private static Method $method_addRemark_18;
  private static Method $method_addResponsibleParty_19;
  private static Method $method_addTransactionListener_20;
  private static Method $method_addUsedByPrototype_21;
  private static Method $method_checkin_22;
  private static Method $method_checkout_23;
  private static Method $method_commit_24;
  private static Method $method_copyTo_25;
  private static Method $method_countAssociatedObjects_26;
  private static Method $method_delete_27;
  private static Method $method_deleteAttribute_28;
  private static Method $method_deleteAttributes_29;
  private static Method $method_destroy_30;
  private static Method $method_getAccessControls_31;
  private static Method $method_getApplicationProtocol_32;
  private static Method $method_getAttribute_33;
  private static Method $method_getAttributes_34;
  private static Method $method_getAuthenticationType_35;
  private static Method $method_getAuthorizationUtil_36;
  private static Method $method_getCommunicationProtocol_37;

  /**
   * The reference is kept in the inherited ref field and used by every method below. A stub built
   * with a reference to a different remote type would dispatch hashes the server does not
   * recognise.
   */
  public OMRCOMConnection_Stub(RemoteRef paramRemoteRef)
  {
    super(paramRemoteRef);
  }

  @Override
public void add() throws ServiceException, RemoteException
  {
    try
    {
      // The long argument is the method hash that the server uses to pick the target method. It
      // must stay paired with this method's exact signature. If the signature changes without a
      // matching hash, calls fail at the server rather than at compile time. No-argument methods
      // pass null instead of an empty array.
      this.ref.invoke(this, $method_add_0, null, 7442693827464960371L);

      return;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  @Override
public void addAccessControl(AccessControlEntryInterface paramAccessControlEntryInterface)
    throws ServiceException, RemoteException
  {
    try
    {
      // Arguments travel in the order of the remote signature. Reordering this array without
      // changing the server side would bind values to the wrong parameters.
      this.ref.invoke(this, $method_addAccessControl_1, new Object[] { paramAccessControlEntryInterface }, -1959013048160515739L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  @Override
public void addAttribute(String paramString1, String paramString2)
    throws ServiceException, RemoteException
  {
    try
    {
      // The two strings keep their positional meaning across the wire. Swapping them here silently
      // swaps them on the server.
      this.ref.invoke(this, $method_addAttribute_2, new Object[] { paramString1, paramString2 }, 761079132610767109L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  @Override
public void addAttributes(Map paramMap)
    throws ServiceException, RemoteException
  {
    try
    {
      // The map is passed as the sole argument. Its contents must be transferable to the server,
      // or the call fails with a RemoteException before reaching the remote method.
      this.ref.invoke(this, $method_addAttributes_3, new Object[] { paramMap }, 7593328259419364732L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  @Override
public void addDocument(DocumentInterface paramDocumentInterface)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_addDocument_4, new Object[] { paramDocumentInterface }, -8602279291696268165L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  @Override
public void addExtension(String paramString1, String paramString2, String paramString3)
    throws ServiceException, RemoteException
  {
    try
    {
      // Three strings are forwarded positionally. The server sees exactly these values, including
      // any nulls.
      this.ref.invoke(this, $method_addExtension_5, new Object[] { paramString1, paramString2, paramString3 }, -8576251689251054743L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  @Override
public void addGroup(GroupInterface paramGroupInterface)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_addGroup_6, new Object[] { paramGroupInterface }, -4510615404322099249L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  @Override
public void addImplementor(SoftwareComponentInterface paramSoftwareComponentInterface)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_addImplementor_7, new Object[] { paramSoftwareComponentInterface }, 3671917689200591261L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  @Override
public void addKeyword(String paramString) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_addKeyword_8, new Object[] { paramString }, 4441610229541387665L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  @Override
public void addNoteTextStore(TextStoreInterface paramTextStoreInterface)
    throws ServiceException, RemoteException
  {
    try
    {
      // This overload takes an existing text store and returns nothing. Its hash differs from the
      // four-string overload below, which creates and returns one.
      this.ref.invoke(this, $method_addNoteTextStore_9, new Object[] { paramTextStoreInterface }, 5903230379870836708L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  @Override
public TextStoreInterface addNoteTextStore(String paramString1, String paramString2, String paramString3, String paramString4)
    throws ServiceException, RemoteException
  {
    try
    {
      // The result is whatever the server returned for this overload. Its hash must match the
      // four-string signature, not the single-argument one above.
      Object localObject = this.ref.invoke(this, $method_addNoteTextStore_10, new Object[] { paramString1, paramString2, paramString3, paramString4 }, 9081379497953764428L);

      // A non-null result of another type makes this cast throw ClassCastException. That
      // propagates unchanged through the RuntimeException clause.
      return (TextStoreInterface)localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  @Override
public void addObjectProperty(PropertyInterface paramPropertyInterface)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_addObjectProperty_11, new Object[] { paramPropertyInterface }, -201275909706460916L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  @Override
public void addObjectProperty(String paramString1, String paramString2, String paramString3, String paramString4)
    throws ServiceException, RemoteException
  {
    try
    {
      // This overload returns nothing, unlike the four-string addNoteTextStore, even though both
      // send four strings.
      this.ref.invoke(this, $method_addObjectProperty_12, new Object[] { paramString1, paramString2, paramString3, paramString4 }, -623876053988348648L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  @Override
public void addPermissions(List paramList1, List paramList2)
    throws ServiceException, RemoteException
  {
    try
    {
      // Both lists go in one call, so the remote side receives them together rather than as two
      // separate updates.
      this.ref.invoke(this, $method_addPermissions_13, new Object[] { paramList1, paramList2 }, 4266949707165814556L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  @Override
public void addProcessorInterface(String paramString, ProcessorInterface paramProcessorInterface)
    throws ServiceException, RemoteException
  {
    try
    {
      // The name and the processor are sent as a pair. The processor argument must be transferable
      // to the server like any other argument.
      this.ref.invoke(this, $method_addProcessorInterface_14, new Object[] { paramString, paramProcessorInterface }, 765618523448401727L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  @Override
public void addPrompt(BaseOMRPromptInterface paramBaseOMRPromptInterface)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_addPrompt_15, new Object[] { paramBaseOMRPromptInterface }, 2387313239210872053L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  @Override
public void addPropertySet(PropertySetInterface paramPropertySetInterface)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_addPropertySet_16, new Object[] { paramPropertySetInterface }, -5307732752993837446L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  @Override
public void addProvider(ServerInterface paramServerInterface)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_addProvider_17, new Object[] { paramServerInterface }, -7037979865925183364L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  @Override
public void addRemark(RemarksInterface paramRemarksInterface)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_addRemark_18, new Object[] { paramRemarksInterface }, 1300461909816599354L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  @Override
public void addResponsibleParty(Responsibility paramResponsibility)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_addResponsibleParty_19, new Object[] { paramResponsibility }, -4792776271873261033L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  @Override
public void addTransactionListener(MetadataInterface paramMetadataInterface)
    throws RemoteException
  {
    try
    {
      // This method declares only RemoteException, so there is no ServiceException clause. A
      // ServiceException raised remotely ends up wrapped in UnexpectedException by the generic
      // handler.
      this.ref.invoke(this, $method_addTransactionListener_20, new Object[] { paramMetadataInterface }, -6511777332369908940L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      // With no ServiceException clause above, every checked exception other than RemoteException
      // lands here.
      throw localRemoteException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  @Override
public void addUsedByPrototype(MetadataInterface paramMetadataInterface)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_addUsedByPrototype_21, new Object[] { paramMetadataInterface }, -56984416780417172L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  @Override
public void checkin() throws ServiceException, RemoteException
  {
    try
    {
      // Only the hash identifies the operation, since there are no arguments. This holds for
      // checkin, checkout, commit and delete.
      this.ref.invoke(this, $method_checkin_22, null, -8833240841754761330L);

      return;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  @Override
public void checkout() throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_checkout_23, null, 6153307880765361497L);

      return;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  @Override
public void commit() throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_commit_24, null, 8461082169793485964L);

      return;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  @Override
public MetadataInterface copyTo(FolderInterface paramFolderInterface, String paramString)
    throws ServiceException, RemoteException
  {
    try
    {
      // The returned copy comes back from the server as a separate object. Changes made through
      // this stub do not touch it.
      Object localObject = this.ref.invoke(this, $method_copyTo_25, new Object[] { paramFolderInterface, paramString }, -8693026299199155888L);

      return (MetadataInterface)localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  @Override
public int countAssociatedObjects(String paramString) throws ServiceException, RemoteException
  {
    try
    {
      // The server returns the int boxed as Integer.
      Object localObject = this.ref.invoke(this, $method_countAssociatedObjects_26, new Object[] { paramString }, -8632884651968850056L);

      // Unboxing a null result would throw NullPointerException. Like any RuntimeException, it is
      // rethrown unchanged.
      return ((Integer)localObject).intValue();
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  @Override
public void delete() throws ServiceException, RemoteException
  {
    try
    {
      // A delete call that fails in transport leaves the remote state unknown. A RemoteException
      // here does not prove the object still exists.
      this.ref.invoke(this, $method_delete_27, null, 5524676105212060426L);

      return;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  @Override
public void deleteAttribute(String paramString)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_deleteAttribute_28, new Object[] { paramString }, -7430859456983296692L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  @Override
public void deleteAttributes(List paramList)
    throws ServiceException, RemoteException
  {
    try
    {
      // The list of names is sent as one argument. An empty list is forwarded as-is, and what it
      // means is decided by the server.
      this.ref.invoke(this, $method_deleteAttributes_29, new Object[] { paramList }, 5911159917882062437L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  @Override
public void destroy() throws RemoteException
  {
    try
    {
      // destroy declares no ServiceException. Any checked failure other than RemoteException is
      // wrapped in UnexpectedException.
      this.ref.invoke(this, $method_destroy_30, null, 6818594404755407126L);

      return;
    } catch (RuntimeException localRuntimeException) {
      // The unchecked rethrow comes first, so runtime failures are not converted by the generic
      // handler below.
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  @Override
public List getAccessControls()
    throws ServiceException, RemoteException
  {
    try
    {
      // The returned list is the server's result as received by this client. Changing it here does
      // not change the access controls on the server.
      Object localObject = this.ref.invoke(this, $method_getAccessControls_31, null, 2025869076689622458L);

      return (List)localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  @Override
public String getApplicationProtocol() throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getApplicationProtocol_32, null, 8372902118535073942L);

      return (String)localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  @Override
public String getAttribute(String paramString)
    throws ServiceException, RemoteException
  {
    try
    {
      // A null result is returned as null. The String cast only throws if the server sends a
      // non-String.
      Object localObject = this.ref.invoke(this, $method_getAttribute_33, new Object[] { paramString }, 2963675235010960570L);

      return (String)localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  @Override
public Map getAttributes()
    throws ServiceException, RemoteException
  {
    try
    {
      // The same applies to this map: changing it locally does not update the remote attributes.
      // Use addAttributes or deleteAttributes for that.
      Object localObject = this.ref.invoke(this, $method_getAttributes_34, null, 763275660637133954L);

      return (Map)localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  @Override
public String getAuthenticationType() throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getAuthenticationType_35, null, -1200760081355251509L);

      return (String)localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  @Override
public AuthorizationUtilInterface getAuthorizationUtil()
    throws ServiceException, RemoteException
  {
    try
    {
      // The returned object's type decides whether later calls on it are remote or local. This
      // method only casts it.
      Object localObject = this.ref.invoke(this, $method_getAuthorizationUtil_36, null, -999185121169981046L);

      return (AuthorizationUtilInterface)localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  @Override
public String getCommunicationProtocol() throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getCommunicationProtocol_37, null, 4611821971164323286L);

      return (String)localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
}
