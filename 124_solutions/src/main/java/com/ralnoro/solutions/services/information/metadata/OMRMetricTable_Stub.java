/*
 * Client-side RMI stub that forwards every call on the metric-table, table and metadata interfaces
 * to one remote object through the RemoteRef given to its constructor. Each remote method packs
 * its arguments into an Object array (null when there are none) and calls ref.invoke with a
 * reflected Method and a fixed long hash. It then casts or unboxes the reply. The reflected
 * Methods sit in static fields that the static initializer fills once, each looked up on the
 * interface that declares it, and a failed lookup leaves the class unusable. Every remote method
 * rethrows runtime and remote exceptions unchanged, rethrows ServiceException where it declares
 * it, and wraps any other Exception in UnexpectedException.
 */
package com.ralnoro.solutions.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.AccessControlEntryInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.RemarksInterface;
import com.ralnoro.services.security.PermissionInterface;
import com.ralnoro.solutions.metrics.MetricKeyColumn;
import com.ralnoro.solutions.metrics.MetricTable;
import com.ralnoro.solutions.metrics.MetricValueColumn;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Date;
import java.util.List;

public final class OMRMetricTable_Stub extends RemoteStub
  implements MetricTableInterface, TableInterface, MetadataInterface, Remote
{
  /**
   * Stubs are serialized when passed between JVMs, because RemoteStub is Serializable through
   * RemoteObject, so this value fixes the stream identity of the class. A client and a server
   * whose copies carry different values reject each other's stub with an InvalidClassException
   * during deserialization.
   */
  private static final long serialVersionUID = 2L;
  /**
   * Reflected Method objects for the first group of remote operations, one static field per
   * operation and per overload, shared by every instance. Each starts null and is written once by
   * the static initializer, then passed to ref.invoke so the RemoteRef knows which interface
   * method a call stands for. If a lookup fails, class initialization fails, so no method can run
   * with one of these still null.
   */
  private static Method $method_add_0;
  private static Method $method_addAccessControl_1;
  private static Method $method_addExtension_2;
  private static Method $method_addKeyword_3;
  private static Method $method_addPermissions_4;
  private static Method $method_addRemark_5;
  private static Method $method_commit_6;
  private static Method $method_copyTo_7;
  private static Method $method_delete_8;
  private static Method $method_getAccessControls_9;
  private static Method $method_getAsTransferObject_10;
  private static Method $method_getColumns_11;
  private static Method $method_getCreateDate_12;
  private static Method $method_getDescription_13;
  private static Method $method_getDisplayName_14;
  private static Method $method_getEntityKey_15;
  private static Method $method_getEntityURL_16;
  private static Method $method_getExtensions_17;
  private static Method $method_getGUID_18;
  private static Method $method_getIdentities_19;
  private static Method $method_getKeyColumnAsTransferObject_20;
  private static Method $method_getKeyColumnsAsTransferObjects_21;
  private static Method $method_getKeywords_22;
  private static Method $method_getLibref_23;
  private static Method $method_getModifyDate_24;
  private static Method $method_getName_25;
  private static Method $method_getParentPath_26;
  private static Method $method_getParents_27;
  private static Method $method_getPath_28;
  /**
   * getPathUrl is overloaded, so it needs two fields: this one for the form with no arguments and
   * the next for the form taking a String. Each is looked up with its own parameter list and
   * paired with its own hash in the matching method.
   */
  private static Method $method_getPathUrl_29;
  private static Method $method_getPathUrl_30;
  private static Method $method_getPaths_31;
  private static Method $method_getPermission_32;
  /**
   * Like getPathUrl, getPermissions has two overloads, one taking an identity and one taking an
   * identity and a String array, so each has its own field and its own hash.
   */
  private static Method $method_getPermissions_33;
  private static Method $method_getPermissions_34;
  private static Method $method_getPhysicalName_35;
  private static Method $method_getRemarksList_36;
  private static Method $method_getReposId_37;
  private static Method $method_getReposKey_38;
  private static Method $method_getRepository_39;
  private static Method $method_getRepositoryEntity_40;
  private static Method $method_getTrackingId_41;
  private static Method $method_getType_42;
  private static Method $method_getValueColumnAsTransferObject_43;
  private static Method $method_getValueColumnsAsTransferObjects_44;
  private static Method $method_isAuthorized_45;
  private static Method $method_isLoggingEnabled_46;
  private static Method $method_logMessage_47;
  private static Method $method_mapNameToFilesystem_48;
  private static Method $method_mapUrlToFilesystem_49;
  private static Method $method_moveTo_50;
  private static Method $method_newServiceObject_51;
  private static Method $method_refresh_52;
  private static Method $method_removeAccessControl_53;
  private static Method $method_removeExtension_54;
  private static Method $method_removeKeyword_55;
  private static Method $method_removePermissions_56;
  private static Method $method_rollback_57;
  private static Method $method_setDescription_58;
  private static Method $method_setGUID_59;
  private static Method $method_setKeywords_60;
  private static Method $method_setName_61;
  private static Method $method_setPermission_62;
  private static Method $method_setRemarksList_63;
  private static Method $method_setRepository_64;
  private static Method $method_startTransaction_65;
  private static Method $method_update_66;
    /**
     * Second group of reflected methods. Like the fields above, they are static, written once in
     * the static initializer and read by the matching public method. Unlike them, they are
     * resolved through class literals rather than the class$ cache. A few are looked up on
     * PublicObjectInterface rather than on MetadataInterface.
     */
    private static Method methodAddAttribute;
    private static Method methodAddAttributes;
    private static Method methodAddDocument;
    private static Method methodAddGroup;
    private static Method methodAddImplementor;
    private static Method methodAddObjectProperty;
    /**
     * Kept apart from methodAddObjectProperty because addObjectProperty is overloaded. This field
     * holds the form with four String parameters and the other holds the PropertyInterface form,
     * and each is sent with a different hash.
     */
    private static Method methodAddObjectPropertyStringStringStringString;
    private static Method methodAddProcessorInterface;
    private static Method methodAddPrompt;
    private static Method methodAddPropertySet;
    private static Method methodAddResponsibleParty;
    private static Method methodAddTransactionListener;
    private static Method methodAddUsedByPrototype;
    private static Method methodCheckin;
    private static Method methodCheckout;
    private static Method methodCountAssociatedObjects;
    private static Method methodDeleteAttribute;
    private static Method methodDeleteAttributes;
    private static Method methodDestroy;
    private static Method methodGetAttribute;
    private static Method methodGetAttributes;
    private static Method methodGetContainer;
    private static Method methodGetDocuments;
    private static Method methodGetGroups;
    private static Method methodGetIdentifier;
    private static Method methodGetImplementors;
    private static Method methodGetLockedBy;
    private static Method methodGetObjectProperties;
    private static Method methodGetObjectURI;
    private static Method methodGetParent;
    private static Method methodGetPreviousVersionNames;
    private static Method methodGetPrimaryPropertyGroup;
    private static Method methodGetProcessorInterface;
    private static Method methodGetPrompt;
    private static Method methodGetPrompts;
    private static Method methodGetPropertyBag;
    private static Method methodGetPropertySets;
    private static Method methodGetRepositoryName;
    private static Method methodGetResponsibleParties;
    private static Method methodGetState;
    private static Method methodGetTypeDescriptor;
    private static Method methodGetUsageVersion;
    private static Method methodGetUsedByPrototypes;
    private static Method methodGetUsingPrototype;
    private static Method methodGetVersion;
    private static Method methodIsCompatible;
    private static Method methodIsDeleted;
    private static Method methodIsDestroyed;
    private static Method methodIsObjectAlive;
    private static Method methodIsReadCompatible;
    private static Method methodRemoveDocument;
    private static Method methodRemoveGroup;
    private static Method methodRemoveImplementor;
    private static Method methodRemoveObjectProperty;
    private static Method methodRemovePrompt;
    private static Method methodRemovePropertySet;
    private static Method methodRemoveResponsibleParty;
    private static Method methodRemoveUsedByPrototype;
    private static Method methodSetAttribute;
    private static Method methodSetAttributes;
    private static Method methodSetDeleted;
    private static Method methodSetDocuments;
    private static Method methodSetExtensions;
    private static Method methodSetGroups;
    private static Method methodSetObjectProperties;
    private static Method methodSetPrimaryPropertyGroup;
    private static Method methodSetPrompt;
    private static Method methodSetPrompts;
    private static Method methodSetUsingPrototype;
    private static Method methodToByteArray;
    private static Method methodTransactionEvent;
    private static Method methodUncheckout;
    private static Method methodUpdateFromBag;
    private static Method methodVersion;
  /**
   * Lazily filled Class cache used only by the static initializer. Each reference checks the field
   * and, only when it is null, calls class$ to load the class and stores it in the same
   * expression, so a parameter type used many times, such as String, is loaded once. The
   * initializer refers to these names exactly as written, so renaming one means changing every use
   * in that block.
   */
  static Class class$com$sas$services$information$metadata$MetadataInterface;
  /**
   * More cache fields, one per interface or parameter type that the first group of lookups needs,
   * among them String, List and the parameter interfaces. They are package-private statics and
   * stay null until the initializer first touches them.
   */
  static Class class$com$sas$services$information$metadata$AccessControlEntryInterface; static Class class$java$lang$String; static Class class$java$util$List; static Class class$com$sas$services$information$metadata$RemarksInterface; static Class class$com$sas$services$information$metadata$FolderInterface; static Class class$com$sas$solutions$services$information$metadata$MetricTableInterface;
  /**
   * The array$ field holds the String[] class, loaded by its binary name because one
   * getPermissions overload takes a String array. The Throwable field serves the logMessage lookup
   * and the RepositoryInterface field the setRepository lookup.
   */
  static Class class$com$sas$solutions$services$information$metadata$TableInterface; static Class class$com$sas$services$information$metadata$IdentityInterface; static Class class$com$sas$services$security$PermissionInterface; static Class array$Ljava$lang$String; static Class class$java$lang$Throwable; static Class class$com$sas$services$information$RepositoryInterface;

  /**
   * The RMI runtime builds stubs reflectively through a public constructor that takes a single
   * RemoteRef, so this signature must stay as it is. RemoteObject keeps the reference in its ref
   * field, which every method here uses for invoke, and this class holds no other instance state.
   */
  public OMRMetricTable_Stub(RemoteRef ref)
  {
    super(ref);
  }

  /**
   * Every remote method has this shape: invoke with the reflected Method, an argument array and a
   * long hash that the server side uses to pick the operation. The hash goes with the method's
   * signature, so if the remote interface method changes, the Method lookup and this number must
   * change together or the server will not match the call.
   */
  public void add() throws ServiceException, RemoteException
  {
    try
    {
      // Passing null for the argument array is how a call with no arguments is sent. invoke blocks
      // until the server has finished the method, so add returns only after the remote work is
      // done or has failed.
      this.ref.invoke(this, $method_add_0, null, 7442693827464960371L);
      return;
    }
    catch (RuntimeException e)
    {
      // RuntimeException is caught first because it is also an Exception. Without this clause the
      // last catch would wrap unchecked failures, such as a ClassCastException or an exception
      // raised remotely, in UnexpectedException. Errors are not caught at all and propagate as
      // they are.
      throw e;
    } catch (RemoteException e) {
      // RemoteException covers transport and marshalling failures reported by the RemoteRef. The
      // method declares it, so it passes through untouched.
      throw e;
    } catch (ServiceException e) {
      // add declares ServiceException, so it passes through as thrown. Java rejects a catch for a
      // subtype placed after its supertype, so this order also shows that ServiceException is
      // neither a RuntimeException nor a RemoteException.
      throw e;
    } catch (Exception e) {
      // Whatever reaches this clause is a checked exception the method does not declare. Wrapping
      // it in UnexpectedException, itself a RemoteException, keeps the call inside its throws
      // clause and keeps the original attached as the cause.
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one AccessControlEntryInterface. The RemoteRef marshals the argument, so an entry that
   * cannot be marshalled fails the call before the server sees it, and the failure arrives through
   * the RemoteException clause.
   */
  public void addAccessControl(AccessControlEntryInterface entry) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_addAccessControl_1, new Object[] { entry }, -8847387435231327470L);
      return;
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

  /**
   * The three Strings travel in the order of the parameters, matching the three String classes
   * given to getMethod. All three slots have the same type, so swapping two values in the array
   * would hand the server the wrong value for a parameter without any error.
   */
  public void addExtension(String name, String type, String value) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_addExtension_2, new Object[] { name, type, value }, -8576251689251054743L);
      return;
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

  /**
   * Forwards one keyword string and returns nothing. Because the call is synchronous, a normal
   * return means the server finished the method. An empty or null keyword is sent as given, since
   * the stub checks no argument.
   */
  public void addKeyword(String keyword) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_addKeyword_3, new Object[] { keyword }, 4441610229541387665L);
      return;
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

  /**
   * Takes two raw Lists and sends them as they are. The stub checks neither their lengths nor
   * their element types, so any pairing of identities with permissions is left to the server. The
   * lookup uses List for both parameters to match the raw types.
   */
  public void addPermissions(List identities, List permissions) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_addPermissions_4, new Object[] { identities, permissions }, 4266949707165814556L);
      return;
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

  /**
   * Sends a single RemarksInterface. Like every argument here it crosses by marshalling, so the
   * server works on its own copy unless the object is an exported remote object, and later changes
   * to either side are not shared.
   */
  public void addRemark(RemarksInterface remark) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_addRemark_5, new Object[] { remark }, -2623873714300352524L);
      return;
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

  /**
   * Loads a class by name for the first group of lookups. Class.forName uses the loader that
   * defined this stub, so every named interface must be visible to that loader. A
   * ClassNotFoundException becomes a NoClassDefFoundError with the same message, an Error that
   * aborts class initialization just as a missing method does.
   */
  static Class class$(String className) { try { return Class.forName(className); } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Takes no arguments and returns no result, and the call blocks until the server returns. Any
   * checked failure that is neither a RemoteException nor a ServiceException reaches the caller as
   * UnexpectedException, with the original as its cause.
   */
  public void commit() throws ServiceException, RemoteException
  {
    try {
      this.ref.invoke(this, $method_commit_6, null, 8461082169793485964L);
      return;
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

  /**
   * Sends the folder and the new name in that order and casts the reply to MetadataInterface. The
   * cast runs inside the try, so a reply of another type raises ClassCastException, which the
   * first catch rethrows unchanged rather than wrapping it.
   */
  public MetadataInterface copyTo(FolderInterface folder, String name) throws ServiceException, RemoteException {
    try {
      return (MetadataInterface)this.ref.invoke(this, $method_copyTo_7, new Object[] { folder, name }, 6772617554510660057L);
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

  /**
   * Forwards delete with no arguments. The stub holds only the remote reference, so it stays
   * usable as a Java object afterwards, and how later calls on it behave is decided by the server.
   */
  public void delete() throws ServiceException, RemoteException
  {
    try {
      this.ref.invoke(this, $method_delete_8, null, 5524676105212060426L);
      return;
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

  /**
   * Returns the List the server sends back, cast from Object. A null reply passes through as null
   * because casting null never fails. The elements are whatever the server marshalled, typed only
   * as Object through the raw List.
   */
  public List getAccessControls() throws ServiceException, RemoteException {
    try {
      return (List)this.ref.invoke(this, $method_getAccessControls_9, null, 2025869076689622458L);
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

  /**
   * Resolved on MetricTableInterface rather than MetadataInterface, so this Method names that
   * interface. The reply is cast to MetricTable from the metrics package, so that class must be
   * loadable on the client for the reply to unmarshal at all.
   */
  public MetricTable getAsTransferObject() throws ServiceException, RemoteException {
    try {
      return (MetricTable)this.ref.invoke(this, $method_getAsTransferObject_10, null, 7443957166780322071L);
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

  /**
   * Resolved on TableInterface. The raw List carries no element type, so callers cast each element
   * themselves and find a wrong type only at that point.
   */
  public List getColumns() throws ServiceException, RemoteException {
    try {
      return (List)this.ref.invoke(this, $method_getColumns_11, null, 1617500752750709948L);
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

  /**
   * The reply is cast to Date. A Date is mutable and arrives by value, so changing the returned
   * object on the client alters nothing the server holds.
   */
  public Date getCreateDate() throws ServiceException, RemoteException {
    try {
      return (Date)this.ref.invoke(this, $method_getCreateDate_12, null, 8951706297049082161L);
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

  /**
   * getDescription declares only RemoteException, so its catch list has no ServiceException
   * clause. Only runtime and remote exceptions pass through, and every other Exception, of
   * whatever type, arrives wrapped in UnexpectedException.
   */
  public String getDescription() throws RemoteException {
    try {
      return (String)this.ref.invoke(this, $method_getDescription_13, null, 6422245352532609268L);
    }
    catch (RuntimeException e)
    {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Resolved on TableInterface, where the initializer looks it up. If the method moved to another
   * interface, that lookup would have to change with it or class initialization would fail.
   */
  public String getDisplayName() throws ServiceException, RemoteException {
    try {
      return (String)this.ref.invoke(this, $method_getDisplayName_14, null, -7835182114035863220L);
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

  /**
   * IllegalStateException in the throws clause is unchecked, so it needs no clause of its own.
   * When the server raises it, the RuntimeException clause rethrows it unchanged.
   */
  public String getEntityKey() throws ServiceException, IllegalStateException, RemoteException {
    try {
      return (String)this.ref.invoke(this, $method_getEntityKey_15, null, -4451258846044427579L);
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

  /**
   * Returns the String reply exactly as sent. The stub neither checks nor parses it as a URL, and
   * a null reply comes back as null.
   */
  public String getEntityURL() throws ServiceException, RemoteException {
    try {
      return (String)this.ref.invoke(this, $method_getEntityURL_16, null, -7922427105319074282L);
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

  /**
   * Raw List reply with the usual exception split. Each call goes to the server afresh, because
   * the stub keeps no result, so two calls can return different lists.
   */
  public List getExtensions() throws ServiceException, RemoteException {
    try {
      return (List)this.ref.invoke(this, $method_getExtensions_17, null, -6484744825045916060L);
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

  /**
   * Only RemoteException is declared, so the catch chain has three clauses. Any checked exception
   * other than a RemoteException is wrapped.
   */
  public String getGUID() throws RemoteException {
    try {
      return (String)this.ref.invoke(this, $method_getGUID_18, null, 3260985488095191836L);
    }
    catch (RuntimeException e)
    {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Reply cast to List. A reply of another type fails the cast inside the try and reaches the
   * caller as the ClassCastException itself, not as an UnexpectedException.
   */
  public List getIdentities() throws ServiceException, RemoteException {
    try {
      return (List)this.ref.invoke(this, $method_getIdentities_19, null, 3284329200960785564L);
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

  /**
   * Sends the column name and casts the reply to MetricKeyColumn, a metrics class that must be
   * loadable on the client. A null name is sent as null, because the stub checks no argument.
   */
  public MetricKeyColumn getKeyColumnAsTransferObject(String columnName) throws ServiceException, RemoteException {
    try {
      return (MetricKeyColumn)this.ref.invoke(this, $method_getKeyColumnAsTransferObject_20, new Object[] { columnName }, 300314957835612295L);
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

  /**
   * The plural form returns a raw List rather than a typed column. Like its single-column
   * counterpart, it is resolved on MetricTableInterface.
   */
  public List getKeyColumnsAsTransferObjects() throws ServiceException, RemoteException {
    try {
      return (List)this.ref.invoke(this, $method_getKeyColumnsAsTransferObjects_21, null, -2643806907597094265L);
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

  /**
   * Declares only RemoteException, while setKeywords also declares ServiceException. Each method's
   * catch list follows its own throws clause, so the two handle a server-side ServiceException
   * differently.
   */
  public List getKeywords() throws RemoteException {
    try {
      return (List)this.ref.invoke(this, $method_getKeywords_22, null, -232382517811083357L);
    }
    catch (RuntimeException e)
    {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * One of four operations the initializer resolves on TableInterface. The others are getColumns,
   * getDisplayName and getPhysicalName.
   */
  public String getLibref() throws ServiceException, RemoteException {
    try {
      return (String)this.ref.invoke(this, $method_getLibref_23, null, -5223715454856534996L);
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

  /**
   * Same shape as getCreateDate: a Date cast from the reply, with ServiceException passed through.
   */
  public Date getModifyDate() throws ServiceException, RemoteException {
    try {
      return (Date)this.ref.invoke(this, $method_getModifyDate_24, null, -6340275859991883193L);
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

  /**
   * Only RemoteException is declared, so there are three catch clauses. The stub does not remember
   * a name passed to setName, so each read asks the server.
   */
  public String getName() throws RemoteException {
    try {
      return (String)this.ref.invoke(this, $method_getName_25, null, 6317137956467216454L);
    }
    catch (RuntimeException e)
    {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one String, typed only as String, and returns the String reply. The stub does not limit
   * which values the argument may take.
   */
  public String getParentPath(String type) throws ServiceException, RemoteException {
    try {
      return (String)this.ref.invoke(this, $method_getParentPath_26, new Object[] { type }, 7561765735949755548L);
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

  /**
   * Returns a raw List, like the other collection getters. An empty result and a null result are
   * both passed through as the server sends them.
   */
  public List getParents() throws ServiceException, RemoteException {
    try {
      return (List)this.ref.invoke(this, $method_getParents_27, null, -571488120429575443L);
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

  /**
   * Same layout as getParentPath: one String argument, one String reply. The two are separate
   * remote operations with different hashes and Method fields.
   */
  public String getPath(String type) throws ServiceException, RemoteException {
    try {
      return (String)this.ref.invoke(this, $method_getPath_28, new Object[] { type }, -7796083542636641799L);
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

  /**
   * The overload with no arguments, paired with its own Method field and hash. The String overload
   * below is a different remote operation and must not share either.
   */
  public PathUrl getPathUrl() throws ServiceException, IllegalStateException, RemoteException {
    try {
      return (PathUrl)this.ref.invoke(this, $method_getPathUrl_29, null, -8990921028060625775L);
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

  /**
   * The overload taking a String. Its Method was resolved with a String parameter, so the server
   * dispatches to that overload and not to the one with no arguments.
   */
  public PathUrl getPathUrl(String type) throws ServiceException, IllegalStateException, RemoteException {
    try {
      return (PathUrl)this.ref.invoke(this, $method_getPathUrl_30, new Object[] { type }, 8182582069456259985L);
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

  /**
   * Takes the same String argument as getPath but expects a List reply. The cast to List fails at
   * run time as a ClassCastException if the server sends anything else.
   */
  public List getPaths(String type) throws ServiceException, RemoteException {
    try {
      return (List)this.ref.invoke(this, $method_getPaths_31, new Object[] { type }, 4691299650759510396L);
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

  /**
   * Sends two arguments, identity then permission, in the same order as the parameter classes
   * given to getMethod. The reply is cast to PermissionInterface.
   */
  public PermissionInterface getPermission(IdentityInterface identity, PermissionInterface permission) throws ServiceException, RemoteException {
    try {
      return (PermissionInterface)this.ref.invoke(this, $method_getPermission_32, new Object[] { identity, permission }, -8612590569786759687L);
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

  /**
   * The overload taking one identity. It returns a raw List and has its own hash, distinct from
   * the overload that also takes names.
   */
  public List getPermissions(IdentityInterface identity) throws ServiceException, RemoteException {
    try {
      return (List)this.ref.invoke(this, $method_getPermissions_33, new Object[] { identity }, 9174372858524116805L);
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

  /**
   * The String array goes in as one element of the argument array, not spread into it, and its
   * Method was resolved with the String[] class so the server sees a single array parameter. For
   * example, names a and b give an argument array of length two: the identity and the array.
   */
  public List getPermissions(IdentityInterface identity, String[] permissionNames) throws ServiceException, RemoteException {
    try {
      return (List)this.ref.invoke(this, $method_getPermissions_34, new Object[] { identity, permissionNames }, 1467122482621036163L);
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

  /**
   * Resolved on TableInterface and returns a String. ServiceException passes through as declared.
   */
  public String getPhysicalName() throws ServiceException, RemoteException {
    try {
      return (String)this.ref.invoke(this, $method_getPhysicalName_35, null, 835642441526636993L);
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

  /**
   * Returns a raw List. ServiceException is declared, so it reaches the caller unchanged.
   */
  public List getRemarksList() throws ServiceException, RemoteException {
    try {
      return (List)this.ref.invoke(this, $method_getRemarksList_36, null, -2226885436011130726L);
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

  /**
   * Declares only RemoteException and casts the reply to String. A checked exception of any other
   * kind becomes UnexpectedException.
   */
  public String getReposId() throws RemoteException {
    try {
      return (String)this.ref.invoke(this, $method_getReposId_37, null, -6821354962582609225L);
    }
    catch (RuntimeException e)
    {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Casts the reply to String. Unlike getReposId just above, it declares ServiceException and
   * rethrows it.
   */
  public String getReposKey() throws ServiceException, RemoteException {
    try {
      return (String)this.ref.invoke(this, $method_getReposKey_38, null, -129831054376263649L);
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

  /**
   * Casts the reply to RepositoryInterface. The object returned is whatever the server marshals,
   * which for an exported remote object is a stub for it.
   */
  public RepositoryInterface getRepository() throws RemoteException {
    try {
      return (RepositoryInterface)this.ref.invoke(this, $method_getRepository_39, null, -7853536929140648424L);
    }
    catch (RuntimeException e)
    {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the reply with no cast because the declared type is Object. The caller decides what it
   * holds, and a null reply comes back as null.
   */
  public Object getRepositoryEntity() throws RemoteException {
    try {
      return this.ref.invoke(this, $method_getRepositoryEntity_40, null, 7600504658432399519L);
    }
    catch (RuntimeException e)
    {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public int getTrackingId() throws RemoteException {
    try {
      // The reply arrives boxed as an Integer and is unboxed with intValue. A null reply would
      // throw NullPointerException here, which the RuntimeException clause rethrows as it is.
      return ((Integer)this.ref.invoke(this, $method_getTrackingId_41, null, -525969323502907592L)).intValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Casts the reply to String. Only RemoteException is declared, so there are three catch clauses.
   */
  public String getType() throws RemoteException {
    try {
      return (String)this.ref.invoke(this, $method_getType_42, null, 6339767745089472097L);
    }
    catch (RuntimeException e)
    {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Mirrors getKeyColumnAsTransferObject for value columns: the column name goes out and a
   * MetricValueColumn comes back. It is resolved on MetricTableInterface.
   */
  public MetricValueColumn getValueColumnAsTransferObject(String columnName) throws ServiceException, RemoteException {
    try {
      return (MetricValueColumn)this.ref.invoke(this, $method_getValueColumnAsTransferObject_43, new Object[] { columnName }, 4759286144759269509L);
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

  /**
   * The plural value-column form, returning a raw List. It is resolved on MetricTableInterface.
   */
  public List getValueColumnsAsTransferObjects() throws ServiceException, RemoteException {
    try {
      return (List)this.ref.invoke(this, $method_getValueColumnsAsTransferObjects_44, null, -5228235673068566676L);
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

  public boolean isAuthorized(String permission) throws ServiceException, RemoteException {
    try {
      // Sends the permission name and unboxes the Boolean reply. A null reply would raise
      // NullPointerException from booleanValue, which passes through the first catch.
      return ((Boolean)this.ref.invoke(this, $method_isAuthorized_45, new Object[] { permission }, -7458754144697034750L)).booleanValue();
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

  public boolean isLoggingEnabled(int level, String source) throws RemoteException {
    try {
      // The int level is boxed into an Integer for the argument array. Its Method was resolved
      // with Integer.TYPE, so the server unboxes it back to int; for example level 3 travels as
      // Integer 3 and arrives as int 3. The Boolean reply is unboxed the same way in reverse.
      return ((Boolean)this.ref.invoke(this, $method_isLoggingEnabled_46, new Object[] { new Integer(level), source }, 2969419144513885340L)).booleanValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void logMessage(int level, String source, String message, Throwable throwable) throws RemoteException {
    try {
      // Four arguments, with the level boxed first. The Throwable is marshalled with the rest, so
      // it must marshal like any other argument or the call fails through the RemoteException
      // clause.
      this.ref.invoke(this, $method_logMessage_47, new Object[] { new Integer(level), source, message, throwable }, 906756488655417102L);
      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * IllegalArgumentException is unchecked and reaches the caller through the RuntimeException
   * clause. No ServiceException is declared, so that catch is absent.
   */
  public String mapNameToFilesystem(int mode, String name, String path) throws IllegalArgumentException, RemoteException
  {
    try {
      return (String)this.ref.invoke(this, $method_mapNameToFilesystem_48, new Object[] { new Integer(mode), name, path }, -2603739859729675193L);
    }
    catch (RuntimeException e)
    {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Same argument layout as mapNameToFilesystem, with the int mode boxed first. This one also
   * declares ServiceException and rethrows it.
   */
  public String mapUrlToFilesystem(int mode, String url, String path) throws ServiceException, IllegalArgumentException, RemoteException {
    try {
      return (String)this.ref.invoke(this, $method_mapUrlToFilesystem_49, new Object[] { new Integer(mode), url, path }, 6144668774629123352L);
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

  /**
   * Sends the target folder and returns nothing. The folder is marshalled like any argument, so a
   * folder object that cannot be marshalled fails the call.
   */
  public void moveTo(FolderInterface folder) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_moveTo_50, new Object[] { folder }, -2034902831626191285L);
      return;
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

  /**
   * Declared as Object, so no cast is needed. The caller receives whatever the server marshals
   * back.
   */
  public Object newServiceObject() throws ServiceException, RemoteException {
    try {
      return this.ref.invoke(this, $method_newServiceObject_51, null, -1437652691020425890L);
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

  /**
   * No arguments and no result. As with every call here, the stub caches nothing, so values read
   * after a refresh come straight from the server.
   */
  public void refresh() throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_refresh_52, null, -1839555486148286050L);
      return;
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

  /**
   * Counterpart of addAccessControl with the same single-entry argument. Whether the server can
   * find the entry depends on how it compares the marshalled copy it receives.
   */
  public void removeAccessControl(AccessControlEntryInterface entry) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_removeAccessControl_53, new Object[] { entry }, -1527077961722529729L);
      return;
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

  /**
   * Takes only the name, where addExtension takes name, type and value.
   */
  public void removeExtension(String name) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_removeExtension_54, new Object[] { name }, -2243322018182452874L);
      return;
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

  /**
   * Declares only RemoteException, while addKeyword also declares ServiceException, so here a
   * server-side failure of any other checked type arrives wrapped.
   */
  public void removeKeyword(String keyword) throws RemoteException {
    try {
      this.ref.invoke(this, $method_removeKeyword_55, new Object[] { keyword }, -2945422562335956220L);
      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Same two raw Lists as addPermissions, in the same order. The stub does no checks on them.
   */
  public void removePermissions(List identities, List permissions) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_removePermissions_56, new Object[] { identities, permissions }, -1430451686368349931L);
      return;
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

  /**
   * No arguments or result. Any checked exception other than a RemoteException or ServiceException
   * arrives wrapped in UnexpectedException.
   */
  public void rollback() throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_rollback_57, null, -2202008398766919932L);
      return;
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

  /**
   * Declares only RemoteException. The description is sent as given, including null.
   */
  public void setDescription(String description) throws RemoteException {
    try {
      this.ref.invoke(this, $method_setDescription_58, new Object[] { description }, 1187524813690193809L);
      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * IllegalStateException is unchecked and passes through the RuntimeException clause. No
   * ServiceException catch is present.
   */
  public void setGUID(String guid) throws IllegalStateException, RemoteException {
    try {
      this.ref.invoke(this, $method_setGUID_59, new Object[] { guid }, -8022097097633271269L);
      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the whole List as one argument. Its Method was resolved with List, so any List
   * implementation is accepted here as long as it marshals.
   */
  public void setKeywords(List keywords) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_setKeywords_60, new Object[] { keywords }, -1309350114524522354L);
      return;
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

  /**
   * Declares only RemoteException. The stub keeps no copy of the name.
   */
  public void setName(String name) throws RemoteException {
    try {
      this.ref.invoke(this, $method_setName_61, new Object[] { name }, 1344297395548290975L);
      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Two arguments in the order identity, permission, matching the order in the Method lookup. It
   * returns nothing.
   */
  public void setPermission(IdentityInterface identity, PermissionInterface permission) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_setPermission_62, new Object[] { identity, permission }, -2638986286967711250L);
      return;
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

  /**
   * The raw List is sent whole. ServiceException is declared and rethrown.
   */
  public void setRemarksList(List remarks) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_setRemarksList_63, new Object[] { remarks }, 3751382643998809091L);
      return;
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

  /**
   * The repository is marshalled like any argument. IllegalStateException is unchecked and passes
   * through the RuntimeException clause.
   */
  public void setRepository(RepositoryInterface repository) throws IllegalStateException, RemoteException {
    try {
      this.ref.invoke(this, $method_setRepository_64, new Object[] { repository }, 120275404863820594L);
      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Casts the reply to MetadataInterface. The returned object is whatever the server marshals,
   * separate from this stub.
   */
  public MetadataInterface startTransaction() throws ServiceException, RemoteException {
    try {
      return (MetadataInterface)this.ref.invoke(this, $method_startTransaction_65, null, 5812944659680767189L);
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

  /**
   * No arguments or result. It follows the same catch order as add.
   */
  public void update() throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_update_66, null, 1280084423979775606L);
      return;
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

  // Resolves the remote interface methods once, when the stub class is loaded.
  static
  {
    // All 67 lookups of the first group share one try, so the first missing method stops the rest.
    // The NoSuchMethodError from the catch is an Error, so the JVM rethrows it as it is rather
    // than wrapping it in ExceptionInInitializerError. The class is then marked as failed, and
    // later attempts to use it raise NoClassDefFoundError.
    try
    {
      // Each lookup names the interface that declares the method and passes the exact parameter
      // classes. getMethod matches on those, so a type listed here must equal the interface's
      // declared parameter type, not a subtype. The conditional returns the cached Class if set,
      // otherwise it loads the class through class$ and stores it in the same step.
      $method_add_0 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("add", new Class[0]);
      $method_addAccessControl_1 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAccessControl", new Class[] { class$com$sas$services$information$metadata$AccessControlEntryInterface != null ? class$com$sas$services$information$metadata$AccessControlEntryInterface : (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface")) });
      // Three String parameters; the cache means String is loaded once here and reused for the
      // later two.
      $method_addExtension_2 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addExtension", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_addKeyword_3 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addKeyword", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_addPermissions_4 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPermissions", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")), class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      $method_addRemark_5 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addRemark", new Class[] { class$com$sas$services$information$metadata$RemarksInterface != null ? class$com$sas$services$information$metadata$RemarksInterface : (class$com$sas$services$information$metadata$RemarksInterface = class$("com.ralnoro.services.information.metadata.RemarksInterface")) });
      $method_commit_6 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("commit", new Class[0]);
      $method_copyTo_7 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("copyTo", new Class[] { class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_delete_8 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("delete", new Class[0]);
      $method_getAccessControls_9 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAccessControls", new Class[0]);
      // Looked up on MetricTableInterface, so that interface must declare getAsTransferObject
      // itself, or be able to find it through its super-interfaces, for getMethod to succeed.
      $method_getAsTransferObject_10 = (class$com$sas$solutions$services$information$metadata$MetricTableInterface != null ? class$com$sas$solutions$services$information$metadata$MetricTableInterface : (class$com$sas$solutions$services$information$metadata$MetricTableInterface = class$("com.ralnoro.solutions.services.information.metadata.MetricTableInterface"))).getMethod("getAsTransferObject", new Class[0]);
      // Looked up on TableInterface; getMethod searches public members, so the method must be
      // public there.
      $method_getColumns_11 = (class$com$sas$solutions$services$information$metadata$TableInterface != null ? class$com$sas$solutions$services$information$metadata$TableInterface : (class$com$sas$solutions$services$information$metadata$TableInterface = class$("com.ralnoro.solutions.services.information.metadata.TableInterface"))).getMethod("getColumns", new Class[0]);
      $method_getCreateDate_12 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getCreateDate", new Class[0]);
      $method_getDescription_13 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDescription", new Class[0]);
      // getDisplayName also comes from TableInterface.
      $method_getDisplayName_14 = (class$com$sas$solutions$services$information$metadata$TableInterface != null ? class$com$sas$solutions$services$information$metadata$TableInterface : (class$com$sas$solutions$services$information$metadata$TableInterface = class$("com.ralnoro.solutions.services.information.metadata.TableInterface"))).getMethod("getDisplayName", new Class[0]);
      $method_getEntityKey_15 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityKey", new Class[0]);
      $method_getEntityURL_16 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityURL", new Class[0]);
      $method_getExtensions_17 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getExtensions", new Class[0]);
      $method_getGUID_18 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGUID", new Class[0]);
      $method_getIdentities_19 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getIdentities", new Class[0]);
      $method_getKeyColumnAsTransferObject_20 = (class$com$sas$solutions$services$information$metadata$MetricTableInterface != null ? class$com$sas$solutions$services$information$metadata$MetricTableInterface : (class$com$sas$solutions$services$information$metadata$MetricTableInterface = class$("com.ralnoro.solutions.services.information.metadata.MetricTableInterface"))).getMethod("getKeyColumnAsTransferObject", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_getKeyColumnsAsTransferObjects_21 = (class$com$sas$solutions$services$information$metadata$MetricTableInterface != null ? class$com$sas$solutions$services$information$metadata$MetricTableInterface : (class$com$sas$solutions$services$information$metadata$MetricTableInterface = class$("com.ralnoro.solutions.services.information.metadata.MetricTableInterface"))).getMethod("getKeyColumnsAsTransferObjects", new Class[0]);
      $method_getKeywords_22 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getKeywords", new Class[0]);
      $method_getLibref_23 = (class$com$sas$solutions$services$information$metadata$TableInterface != null ? class$com$sas$solutions$services$information$metadata$TableInterface : (class$com$sas$solutions$services$information$metadata$TableInterface = class$("com.ralnoro.solutions.services.information.metadata.TableInterface"))).getMethod("getLibref", new Class[0]);
      $method_getModifyDate_24 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getModifyDate", new Class[0]);
      $method_getName_25 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getName", new Class[0]);
      $method_getParentPath_26 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParentPath", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_getParents_27 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParents", new Class[0]);
      $method_getPath_28 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPath", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      // getPathUrl is resolved twice with different parameter lists; an empty Class array selects
      // the overload with no arguments.
      $method_getPathUrl_29 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl", new Class[0]);
      // The same name with a single String parameter selects the other overload.
      $method_getPathUrl_30 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_getPaths_31 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPaths", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_getPermission_32 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermission", new Class[] { class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")), class$com$sas$services$security$PermissionInterface != null ? class$com$sas$services$security$PermissionInterface : (class$com$sas$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface")) });
      $method_getPermissions_33 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[] { class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")) });
      // The String[] class is loaded by its binary name, which Class.forName accepts for array
      // types. The result is cached in array$ like the other classes.
      $method_getPermissions_34 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[] { class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")), array$Ljava$lang$String != null ? array$Ljava$lang$String : (array$Ljava$lang$String = class$("[Ljava.lang.String;")) });
      $method_getPhysicalName_35 = (class$com$sas$solutions$services$information$metadata$TableInterface != null ? class$com$sas$solutions$services$information$metadata$TableInterface : (class$com$sas$solutions$services$information$metadata$TableInterface = class$("com.ralnoro.solutions.services.information.metadata.TableInterface"))).getMethod("getPhysicalName", new Class[0]);
      $method_getRemarksList_36 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRemarksList", new Class[0]);
      $method_getReposId_37 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposId", new Class[0]);
      $method_getReposKey_38 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposKey", new Class[0]);
      $method_getRepository_39 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepository", new Class[0]);
      $method_getRepositoryEntity_40 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryEntity", new Class[0]);
      $method_getTrackingId_41 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getTrackingId", new Class[0]);
      $method_getType_42 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getType", new Class[0]);
      $method_getValueColumnAsTransferObject_43 = (class$com$sas$solutions$services$information$metadata$MetricTableInterface != null ? class$com$sas$solutions$services$information$metadata$MetricTableInterface : (class$com$sas$solutions$services$information$metadata$MetricTableInterface = class$("com.ralnoro.solutions.services.information.metadata.MetricTableInterface"))).getMethod("getValueColumnAsTransferObject", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_getValueColumnsAsTransferObjects_44 = (class$com$sas$solutions$services$information$metadata$MetricTableInterface != null ? class$com$sas$solutions$services$information$metadata$MetricTableInterface : (class$com$sas$solutions$services$information$metadata$MetricTableInterface = class$("com.ralnoro.solutions.services.information.metadata.MetricTableInterface"))).getMethod("getValueColumnsAsTransferObjects", new Class[0]);
      $method_isAuthorized_45 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isAuthorized", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      // Integer.TYPE is the class for the primitive int; Integer.class would look for a method
      // taking an Integer and fail.
      $method_isLoggingEnabled_46 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isLoggingEnabled", new Class[] { Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      // Four parameters: a primitive int, two Strings and a Throwable, in that order.
      $method_logMessage_47 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("logMessage", new Class[] { Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$Throwable != null ? class$java$lang$Throwable : (class$java$lang$Throwable = class$("java.lang.Throwable")) });
      $method_mapNameToFilesystem_48 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapNameToFilesystem", new Class[] { Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_mapUrlToFilesystem_49 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapUrlToFilesystem", new Class[] { Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_moveTo_50 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("moveTo", new Class[] { class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")) });
      $method_newServiceObject_51 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("newServiceObject", new Class[0]);
      $method_refresh_52 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("refresh", new Class[0]);
      $method_removeAccessControl_53 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeAccessControl", new Class[] { class$com$sas$services$information$metadata$AccessControlEntryInterface != null ? class$com$sas$services$information$metadata$AccessControlEntryInterface : (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface")) });
      $method_removeExtension_54 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeExtension", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_removeKeyword_55 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeKeyword", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_removePermissions_56 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePermissions", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")), class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      $method_rollback_57 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("rollback", new Class[0]);
      $method_setDescription_58 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDescription", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_setGUID_59 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGUID", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_setKeywords_60 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setKeywords", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      $method_setName_61 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setName", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_setPermission_62 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPermission", new Class[] { class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")), class$com$sas$services$security$PermissionInterface != null ? class$com$sas$services$security$PermissionInterface : (class$com$sas$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface")) });
      $method_setRemarksList_63 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRemarksList", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      $method_setRepository_64 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRepository", new Class[] { class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface")) });
      $method_startTransaction_65 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("startTransaction", new Class[0]);
      $method_update_66 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("update", new Class[0]);
    }
    catch (NoSuchMethodException e) {
      // Turning the checked NoSuchMethodException into an Error is what lets it escape a static
      // initializer, which may not throw checked exceptions.
      throw new NoSuchMethodError("stub class initialization failed");
    }
        // Each lookup in this second group has its own try, but every catch throws the same error,
        // so one missing method still leaves the class unusable. These use class literals, which
        // need neither class$ nor the cache fields.
        try {
            methodAddAttribute = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addAttribute", new Class[]{java.lang.String.class, java.lang.String.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodAddAttributes = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addAttributes", new Class[]{java.util.Map.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodAddDocument = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addDocument", new Class[]{com.ralnoro.services.information.metadata.DocumentInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodAddGroup = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addGroup", new Class[]{com.ralnoro.services.information.metadata.GroupInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodAddImplementor = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addImplementor", new Class[]{com.ralnoro.services.information.metadata.SoftwareComponentInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodAddObjectProperty = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addObjectProperty", new Class[]{com.ralnoro.services.information.metadata.PropertyInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            // Same method name as the lookup above, with four String parameters, which selects the
            // other addObjectProperty overload.
            methodAddObjectPropertyStringStringStringString = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addObjectProperty", new Class[]{java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            // Looked up on PublicObjectInterface rather than MetadataInterface, so that interface
            // must be loadable when this stub initializes.
            methodAddProcessorInterface = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("addProcessorInterface", new Class[]{java.lang.String.class, com.ralnoro.services.information.publicobject.ProcessorInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodAddPrompt = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addPrompt", new Class[]{com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodAddPropertySet = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addPropertySet", new Class[]{com.ralnoro.services.information.metadata.PropertySetInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodAddResponsibleParty = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addResponsibleParty", new Class[]{com.ralnoro.services.information.publicobject.Responsibility.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            // The parameter type is MetadataInterface itself, so getMethod needs that exact
            // interface class.
            methodAddTransactionListener = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addTransactionListener", new Class[]{com.ralnoro.services.information.metadata.MetadataInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodAddUsedByPrototype = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addUsedByPrototype", new Class[]{com.ralnoro.services.information.metadata.MetadataInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodCheckin = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("checkin", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodCheckout = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("checkout", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodCountAssociatedObjects = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("countAssociatedObjects", new Class[]{java.lang.String.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodDeleteAttribute = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("deleteAttribute", new Class[]{java.lang.String.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodDeleteAttributes = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("deleteAttributes", new Class[]{java.util.List.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodDestroy = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("destroy", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetAttribute = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getAttribute", new Class[]{java.lang.String.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetAttributes = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getAttributes", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetContainer = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getContainer", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetDocuments = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getDocuments", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetGroups = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getGroups", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetIdentifier = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getIdentifier", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetImplementors = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getImplementors", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetLockedBy = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getLockedBy", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetObjectProperties = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getObjectProperties", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetObjectURI = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getObjectURI", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetParent = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getParent", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetPreviousVersionNames = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPreviousVersionNames", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetPrimaryPropertyGroup = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPrimaryPropertyGroup", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetProcessorInterface = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getProcessorInterface", new Class[]{java.lang.String.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetPrompt = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPrompt", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetPrompts = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPrompts", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetPropertyBag = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPropertyBag", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetPropertySets = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPropertySets", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetRepositoryName = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getRepositoryName", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetResponsibleParties = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getResponsibleParties", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetState = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getState", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetTypeDescriptor = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getTypeDescriptor", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetUsageVersion = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getUsageVersion", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetUsedByPrototypes = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getUsedByPrototypes", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetUsingPrototype = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getUsingPrototype", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            // getVersion takes one String; an empty Class array here would find no such method.
            methodGetVersion = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getVersion", new Class[]{java.lang.String.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodIsCompatible = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isCompatible", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodIsDeleted = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isDeleted", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodIsDestroyed = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isDestroyed", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodIsObjectAlive = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isObjectAlive", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodIsReadCompatible = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isReadCompatible", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodRemoveDocument = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeDocument", new Class[]{com.ralnoro.services.information.metadata.DocumentInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodRemoveGroup = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeGroup", new Class[]{com.ralnoro.services.information.metadata.GroupInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodRemoveImplementor = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeImplementor", new Class[]{com.ralnoro.services.information.metadata.SoftwareComponentInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodRemoveObjectProperty = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeObjectProperty", new Class[]{com.ralnoro.services.information.metadata.PropertyInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodRemovePrompt = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removePrompt", new Class[]{com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodRemovePropertySet = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removePropertySet", new Class[]{com.ralnoro.services.information.metadata.PropertySetInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodRemoveResponsibleParty = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeResponsibleParty", new Class[]{com.ralnoro.services.information.publicobject.Responsibility.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodRemoveUsedByPrototype = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeUsedByPrototype", new Class[]{com.ralnoro.services.information.metadata.MetadataInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodSetAttribute = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setAttribute", new Class[]{java.lang.String.class, java.lang.String.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodSetAttributes = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setAttributes", new Class[]{java.util.Map.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodSetDeleted = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setDeleted", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodSetDocuments = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setDocuments", new Class[]{java.util.List.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodSetExtensions = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setExtensions", new Class[]{java.util.List.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodSetGroups = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setGroups", new Class[]{java.util.List.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodSetObjectProperties = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setObjectProperties", new Class[]{java.util.List.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodSetPrimaryPropertyGroup = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setPrimaryPropertyGroup", new Class[]{com.ralnoro.services.information.metadata.PropertyGroupInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodSetPrompt = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setPrompt", new Class[]{com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodSetPrompts = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setPrompts", new Class[]{java.util.List.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodSetUsingPrototype = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setUsingPrototype", new Class[]{com.ralnoro.services.information.metadata.MetadataInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodToByteArray = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("toByteArray", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodTransactionEvent = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("transactionEvent", new Class[]{com.ralnoro.services.information.metadata.MetadataInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodUncheckout = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("uncheckout", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            // The parameter type is the property bag interface from the propertybag package.
            methodUpdateFromBag = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("updateFromBag", new Class[]{com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodVersion = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("version", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
  }

    /**
     * Methods from here on use the second group of Method fields but the same invoke-and-catch
     * pattern. The void ones fall off the end of the try instead of returning explicitly, which
     * behaves the same. Here the two Strings go in the order given.
     */
    public void addAttribute(java.lang.String value0, java.lang.String value1)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodAddAttribute, new Object[] { value0, value1 }, 761079132610767109L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the Map whole as one argument. Its Method was resolved with Map, so any Map
     * implementation that marshals is accepted.
     */
    public void addAttributes(java.util.Map value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodAddAttributes, new Object[] { value0 }, 7593328259419364732L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one DocumentInterface. The same parameter type is used by removeDocument.
     */
    public void addDocument(com.ralnoro.services.information.metadata.DocumentInterface value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodAddDocument, new Object[] { value0 }, 4822487155378549369L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one GroupInterface; removeGroup takes the same type.
     */
    public void addGroup(com.ralnoro.services.information.metadata.GroupInterface value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodAddGroup, new Object[] { value0 }, 3774210227220219229L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one SoftwareComponentInterface; removeImplementor takes the same type.
     */
    public void addImplementor(com.ralnoro.services.information.metadata.SoftwareComponentInterface value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodAddImplementor, new Object[] { value0 }, 1741872414616178972L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The PropertyInterface overload, dispatched with its own Method and hash.
     */
    public void addObjectProperty(com.ralnoro.services.information.metadata.PropertyInterface value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodAddObjectProperty, new Object[] { value0 }, 3147741962029631144L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The four-String overload. Its Method field and hash differ from the PropertyInterface form,
     * so the server runs the matching overload.
     */
    public void addObjectProperty(java.lang.String value0, java.lang.String value1, java.lang.String value2, java.lang.String value3)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodAddObjectPropertyStringStringStringString, new Object[] { value0, value1, value2, value3 }, -623876053988348648L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Its Method was resolved on PublicObjectInterface. It declares ServiceException once, and it
     * sends a name and a ProcessorInterface in that order.
     */
    public void addProcessorInterface(java.lang.String value0, com.ralnoro.services.information.publicobject.ProcessorInterface value1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodAddProcessorInterface, new Object[] { value0, value1 }, -8419658830691266743L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one prompt object; removePrompt and setPrompt take the same type.
     */
    public void addPrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodAddPrompt, new Object[] { value0 }, -5621238586262955824L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one PropertySetInterface; removePropertySet takes the same type.
     */
    public void addPropertySet(com.ralnoro.services.information.metadata.PropertySetInterface value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodAddPropertySet, new Object[] { value0 }, 5613244649059673661L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one Responsibility object from the publicobject package.
     */
    public void addResponsibleParty(com.ralnoro.services.information.publicobject.Responsibility value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodAddResponsibleParty, new Object[] { value0 }, -2543694365363642190L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException, so its catch list has three clauses. The argument may be this
     * stub itself or another MetadataInterface; the RemoteRef marshals it either way.
     */
    public void addTransactionListener(com.ralnoro.services.information.metadata.MetadataInterface value0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodAddTransactionListener, new Object[] { value0 }, 886476503012509840L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends another MetadataInterface as the argument. The server receives its marshalled form.
     */
    public void addUsedByPrototype(com.ralnoro.services.information.metadata.MetadataInterface value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodAddUsedByPrototype, new Object[] { value0 }, -7334246136105475606L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No arguments or result, with ServiceException passed through.
     */
    public void checkin()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodCheckin, null, -8833240841754761330L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No arguments or result; it blocks until the server returns.
     */
    public void checkout()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodCheckout, null, 6153307880765361497L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int countAssociatedObjects(java.lang.String value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            // The count arrives boxed as an Integer and is unboxed on the next line. A null reply
            // raises NullPointerException there, which the RuntimeException clause rethrows.
            Object result = ref.invoke(this, methodCountAssociatedObjects, new Object[] { value0 }, -8632884651968850056L);
            return ((Integer) result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one attribute name; deleteAttributes takes a List instead.
     */
    public void deleteAttribute(java.lang.String value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodDeleteAttribute, new Object[] { value0 }, -7430859456983296692L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the List whole, resolved with the List parameter type.
     */
    public void deleteAttributes(java.util.List value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodDeleteAttributes, new Object[] { value0 }, 5911159917882062437L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException. The stub itself is unchanged after the call.
     */
    public void destroy()
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodDestroy, null, 6818594404755407126L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one name and casts the reply to String; a null reply stays null.
     */
    public java.lang.String getAttribute(java.lang.String value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetAttribute, new Object[] { value0 }, 2963675235010960570L);
            return ((java.lang.String) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Casts the reply to Map. The map arrives by value, so changing it on the client changes
     * nothing on the server.
     */
    public java.util.Map getAttributes()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetAttributes, null, 763275660637133954L);
            return ((java.util.Map) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on PublicObjectInterface and cast to PublicObjectContainerInterface.
     */
    public com.ralnoro.services.information.publicobject.PublicObjectContainerInterface getContainer()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetContainer, null, -8081904522636727050L);
            return ((com.ralnoro.services.information.publicobject.PublicObjectContainerInterface) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a raw List, cast from the reply.
     */
    public java.util.List getDocuments()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetDocuments, null, 9220837545405194418L);
            return ((java.util.List) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a raw List, cast from the reply.
     */
    public java.util.List getGroups()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetGroups, null, -563451600141922064L);
            return ((java.util.List) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on PublicObjectInterface; the reply is cast to String.
     */
    public java.lang.String getIdentifier()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetIdentifier, null, -8978735495292764410L);
            return ((java.lang.String) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a raw List, cast from the reply.
     */
    public java.util.List getImplementors()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetImplementors, null, -1342738320897971246L);
            return ((java.util.List) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Casts the reply to String; null passes through.
     */
    public java.lang.String getLockedBy()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetLockedBy, null, 5286113507560349541L);
            return ((java.lang.String) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a raw List, cast from the reply.
     */
    public java.util.List getObjectProperties()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetObjectProperties, null, 3790727268128200946L);
            return ((java.util.List) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on PublicObjectInterface; the reply is cast to java.net.URI, which arrives by
     * value.
     */
    public java.net.URI getObjectURI()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetObjectURI, null, -3389451203774971578L);
            return ((java.net.URI) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a single FolderInterface, unlike getParents, which returns a List.
     */
    public com.ralnoro.services.information.metadata.FolderInterface getParent()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetParent, null, -5999348778138833175L);
            return ((com.ralnoro.services.information.metadata.FolderInterface) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a raw List, cast from the reply.
     */
    public java.util.List getPreviousVersionNames()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetPreviousVersionNames, null, 7204703858847556635L);
            return ((java.util.List) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Casts the reply to PropertyGroupInterface; setPrimaryPropertyGroup takes the same type.
     */
    public com.ralnoro.services.information.metadata.PropertyGroupInterface getPrimaryPropertyGroup()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetPrimaryPropertyGroup, null, -8221239679697376077L);
            return ((com.ralnoro.services.information.metadata.PropertyGroupInterface) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on PublicObjectInterface. It sends one String and casts the reply to
     * ProcessorInterface.
     */
    public com.ralnoro.services.information.publicobject.ProcessorInterface getProcessorInterface(java.lang.String value0)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetProcessorInterface, new Object[] { value0 }, 803625468217054639L);
            return ((com.ralnoro.services.information.publicobject.ProcessorInterface) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Casts the reply to the prompt interface; a null reply stays null.
     */
    public com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface getPrompt()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetPrompt, null, -254650822067647184L);
            return ((com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a raw List, cast from the reply.
     */
    public java.util.List getPrompts()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetPrompts, null, -1197915598759181214L);
            return ((java.util.List) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Casts the reply to PropertyBagInterface, the same type that updateFromBag accepts.
     */
    public com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface getPropertyBag()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetPropertyBag, null, -8895282352666817743L);
            return ((com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a raw List, cast from the reply.
     */
    public java.util.List getPropertySets()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetPropertySets, null, -8924469251878218100L);
            return ((java.util.List) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException; the reply is cast to String.
     */
    public java.lang.String getRepositoryName()
        throws java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetRepositoryName, null, -3871187540895422399L);
            return ((java.lang.String) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a raw List, cast from the reply.
     */
    public java.util.List getResponsibleParties()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetResponsibleParties, null, -2103850685834747036L);
            return ((java.util.List) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getState()
        throws java.rmi.RemoteException
    {
        try {
            // The state arrives as a boxed Integer and is unboxed; only RemoteException is
            // declared, so other checked exceptions are wrapped.
            Object result = ref.invoke(this, methodGetState, null, 905183520575560769L);
            return ((Integer) result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on PublicObjectInterface; the reply is cast to TypeDescriptorInterface.
     */
    public com.ralnoro.services.information.publicobject.TypeDescriptorInterface getTypeDescriptor()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetTypeDescriptor, null, 5399179324629519242L);
            return ((com.ralnoro.services.information.publicobject.TypeDescriptorInterface) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException and casts the reply to UsageVersion, which must be loadable on
     * the client to unmarshal.
     */
    public com.ralnoro.util.UsageVersion getUsageVersion()
        throws java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetUsageVersion, null, -3157196169784891574L);
            return ((com.ralnoro.util.UsageVersion) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a raw List, cast from the reply.
     */
    public java.util.List getUsedByPrototypes()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetUsedByPrototypes, null, -871703469105856936L);
            return ((java.util.List) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Casts the reply to MetadataInterface; setUsingPrototype takes the same type.
     */
    public com.ralnoro.services.information.metadata.MetadataInterface getUsingPrototype()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetUsingPrototype, null, 386345585017377701L);
            return ((com.ralnoro.services.information.metadata.MetadataInterface) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one String and casts the reply to MetadataInterface.
     */
    public com.ralnoro.services.information.metadata.MetadataInterface getVersion(java.lang.String value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetVersion, new Object[] { value0 }, -3946630260179826853L);
            return ((com.ralnoro.services.information.metadata.MetadataInterface) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isCompatible()
        throws java.rmi.RemoteException
    {
        try {
            // Boolean reply unboxed; a null reply raises NullPointerException through the first
            // catch.
            Object result = ref.invoke(this, methodIsCompatible, null, 4396838762240044315L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isDeleted()
        throws java.rmi.RemoteException
    {
        try {
            // Boolean reply unboxed; it declares only RemoteException.
            Object result = ref.invoke(this, methodIsDeleted, null, 8099807911319441201L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isDestroyed()
        throws java.rmi.RemoteException
    {
        try {
            // Boolean reply unboxed; it declares only RemoteException.
            Object result = ref.invoke(this, methodIsDestroyed, null, -1148092397092838689L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isObjectAlive()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            // Boolean reply unboxed; ServiceException is declared and rethrown.
            Object result = ref.invoke(this, methodIsObjectAlive, null, 8154455009868232890L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isReadCompatible()
        throws java.rmi.RemoteException
    {
        try {
            // Boolean reply unboxed; it declares only RemoteException.
            Object result = ref.invoke(this, methodIsReadCompatible, null, -5239268838906397000L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Counterpart of addDocument with the same parameter type.
     */
    public void removeDocument(com.ralnoro.services.information.metadata.DocumentInterface value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodRemoveDocument, new Object[] { value0 }, -8852048399202075089L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Counterpart of addGroup with the same parameter type.
     */
    public void removeGroup(com.ralnoro.services.information.metadata.GroupInterface value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodRemoveGroup, new Object[] { value0 }, -3912787000550096482L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Counterpart of addImplementor with the same parameter type.
     */
    public void removeImplementor(com.ralnoro.services.information.metadata.SoftwareComponentInterface value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodRemoveImplementor, new Object[] { value0 }, -1666983456099424359L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Takes only the PropertyInterface form; there is no four-String removal.
     */
    public void removeObjectProperty(com.ralnoro.services.information.metadata.PropertyInterface value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodRemoveObjectProperty, new Object[] { value0 }, -2621398246677781241L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Counterpart of addPrompt with the same parameter type.
     */
    public void removePrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodRemovePrompt, new Object[] { value0 }, 531244550902390795L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Counterpart of addPropertySet with the same parameter type.
     */
    public void removePropertySet(com.ralnoro.services.information.metadata.PropertySetInterface value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodRemovePropertySet, new Object[] { value0 }, 6915855289119908557L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Counterpart of addResponsibleParty with the same parameter type.
     */
    public void removeResponsibleParty(com.ralnoro.services.information.publicobject.Responsibility value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodRemoveResponsibleParty, new Object[] { value0 }, -1354786829323652222L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Counterpart of addUsedByPrototype with the same parameter type.
     */
    public void removeUsedByPrototype(com.ralnoro.services.information.metadata.MetadataInterface value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodRemoveUsedByPrototype, new Object[] { value0 }, 2762497933218791917L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Two Strings in order, the same layout as addAttribute, but a separate operation with its own
     * hash.
     */
    public void setAttribute(java.lang.String value0, java.lang.String value1)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodSetAttribute, new Object[] { value0, value1 }, -2458388572954640062L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the Map whole, the same layout as addAttributes.
     */
    public void setAttributes(java.util.Map value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodSetAttributes, new Object[] { value0 }, 8200640145628384533L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No arguments and declares only RemoteException.
     */
    public void setDeleted()
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodSetDeleted, null, -5004225688189518098L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the List whole as a single argument.
     */
    public void setDocuments(java.util.List value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodSetDocuments, new Object[] { value0 }, 4887713659993296414L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the List whole as a single argument.
     */
    public void setExtensions(java.util.List value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodSetExtensions, new Object[] { value0 }, -8569115626697169622L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the List whole as a single argument.
     */
    public void setGroups(java.util.List value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodSetGroups, new Object[] { value0 }, -9212897321217132214L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the List whole as a single argument.
     */
    public void setObjectProperties(java.util.List value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodSetObjectProperties, new Object[] { value0 }, 1537039905971296981L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one PropertyGroupInterface.
     */
    public void setPrimaryPropertyGroup(com.ralnoro.services.information.metadata.PropertyGroupInterface value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodSetPrimaryPropertyGroup, new Object[] { value0 }, 5357499094413990366L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one prompt object, the same type as addPrompt.
     */
    public void setPrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodSetPrompt, new Object[] { value0 }, -7486118938728724040L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the List of prompts whole.
     */
    public void setPrompts(java.util.List value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodSetPrompts, new Object[] { value0 }, -2684518266735598211L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one MetadataInterface as the argument.
     */
    public void setUsingPrototype(com.ralnoro.services.information.metadata.MetadataInterface value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodSetUsingPrototype, new Object[] { value0 }, 8836526354904243383L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public byte[] toByteArray()
        throws java.rmi.RemoteException
    {
        try {
            // Casts the reply to byte[]. The array is a fresh copy from the reply, so writing into
            // it changes nothing on the server.
            Object result = ref.invoke(this, methodToByteArray, null, 8118768722891900725L);
            return ((byte[]) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException and sends one MetadataInterface.
     */
    public void transactionEvent(com.ralnoro.services.information.metadata.MetadataInterface value0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodTransactionEvent, new Object[] { value0 }, -76357989635253374L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No arguments or result, with ServiceException passed through.
     */
    public void uncheckout()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodUncheckout, null, -5716341387863267811L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one PropertyBagInterface, the type that getPropertyBag returns.
     */
    public void updateFromBag(com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodUpdateFromBag, new Object[] { value0 }, 7833742152936447566L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No arguments or result. It is a void call despite its name, and ServiceException is rethrown
     * as declared.
     */
    public void version()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodVersion, null, 8832550225779068552L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

}
