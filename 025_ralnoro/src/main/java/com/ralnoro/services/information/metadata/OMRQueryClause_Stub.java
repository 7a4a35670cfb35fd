/*
 * Acts as the client-side RMI proxy for one remote query-clause metadata object: each interface
 * method forwards its call over the inherited RemoteRef and returns whatever the remote side sends
 * back. A forwarding method packs its arguments into an Object array, or passes null when there
 * are none. It then calls ref.invoke with a static Method object and a fixed long hash, which
 * together name the remote operation, and casts or unboxes the returned Object. The static
 * initializer at the end resolves all Method objects once by reflection, using the class$ helper
 * and a set of lazily filled Class fields; if any lookup fails, class initialization fails and no
 * call can run. All forwarding methods share one exception policy: unchecked exceptions and
 * RemoteException pass through untouched, ServiceException does too where it is declared, and any
 * other checked exception is wrapped in UnexpectedException.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.Responsibility;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.services.security.PermissionInterface;
import com.ralnoro.util.UsageVersion;

import java.lang.reflect.Method;
import java.net.URI;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Declared final and built on RemoteStub, so it inherits Serializable and the protected ref field
 * from RemoteObject; ref is the only instance state, and every forwarding method below goes
 * through it, so calls need no particular order on the client side.
 */
public final class OMRQueryClause_Stub extends RemoteStub implements QueryClauseInterface, PublicObjectInterface, MetadataInterface, Remote
{
  /**
   * Pins the serialization identity of the stub class; without it the runtime would derive one
   * from the class shape, and any change to that shape would make stubs serialized earlier fail to
   * deserialize.
   */
  private static final long serialVersionUID = 2L;
  /**
   * One static Method per remote operation, assigned by the static initializer and read only by
   * the forwarding method of the same name; the numeric suffix keeps overloads apart. Because a
   * failed lookup aborts class initialization, every one of these is set before any stub call can
   * run.
   */
  private static Method $method_add_0;
  private static Method $method_addAccessControl_1;
  private static Method $method_addAttribute_2;
  private static Method $method_addAttributes_3;
  private static Method $method_addColumn_4;
  private static Method $method_addDocument_5;
  private static Method $method_addExtension_6;
  private static Method $method_addGroup_7;
  private static Method $method_addImplementor_8;
  private static Method $method_addKeyword_9;
  /**
   * First of the two addObjectProperty overloads: this field holds the single PropertyInterface
   * form and the next holds the four-String form, each paired with its own hash at the call site.
   */
  private static Method $method_addObjectProperty_10;
  private static Method $method_addObjectProperty_11;
  private static Method $method_addPermissions_12;
  private static Method $method_addProcessorInterface_13;
  private static Method $method_addPrompt_14;
  private static Method $method_addPropertySet_15;
  private static Method $method_addRemark_16;
  private static Method $method_addResponsibleParty_17;
  private static Method $method_addTransactionListener_18;
  private static Method $method_addUsedByPrototype_19;
  private static Method $method_checkin_20;
  private static Method $method_checkout_21;
  private static Method $method_commit_22;
  private static Method $method_copyTo_23;
  private static Method $method_countAssociatedObjects_24;
  private static Method $method_delete_25;
  private static Method $method_deleteAttribute_26;
  private static Method $method_deleteAttributes_27;
  private static Method $method_destroy_28;
  private static Method $method_getAccessControls_29;
  private static Method $method_getAttribute_30;
  private static Method $method_getAttributes_31;
  private static Method $method_getColumns_32;
  private static Method $method_getContainer_33;
  private static Method $method_getCreateDate_34;
  private static Method $method_getDescription_35;
  private static Method $method_getDocuments_36;
  private static Method $method_getEntityKey_37;
  private static Method $method_getEntityURL_38;
  private static Method $method_getExtensions_39;
  private static Method $method_getGUID_40;
  private static Method $method_getGroups_41;
  private static Method $method_getIdentifier_42;
  private static Method $method_getIdentities_43;
  private static Method $method_getImplementors_44;
  private static Method $method_getKeywords_45;
  private static Method $method_getLockedBy_46;
  private static Method $method_getModifyDate_47;
  private static Method $method_getName_48;
  private static Method $method_getObjectProperties_49;
  private static Method $method_getObjectURI_50;
  private static Method $method_getParent_51;
  private static Method $method_getParentPath_52;
  private static Method $method_getParents_53;
  private static Method $method_getPath_54;
  /**
   * The no-argument getPathUrl; the next field holds its String overload, and both forwarding
   * methods cast the reply to PathUrl.
   */
  private static Method $method_getPathUrl_55;
  private static Method $method_getPathUrl_56;
  private static Method $method_getPaths_57;
  private static Method $method_getPermission_58;
  /**
   * The one-argument getPermissions; the next field holds the overload that also takes a String
   * array.
   */
  private static Method $method_getPermissions_59;
  private static Method $method_getPermissions_60;
  private static Method $method_getPreviousVersionNames_61;
  private static Method $method_getPrimaryPropertyGroup_62;
  private static Method $method_getProcessorInterface_63;
  private static Method $method_getPrompt_64;
  private static Method $method_getPrompts_65;
  private static Method $method_getPropertyBag_66;
  private static Method $method_getPropertySets_67;
  private static Method $method_getRemarksList_68;
  private static Method $method_getReposId_69;
  private static Method $method_getReposKey_70;
  private static Method $method_getRepository_71;
  private static Method $method_getRepositoryEntity_72;
  private static Method $method_getRepositoryName_73;
  private static Method $method_getResponsibleParties_74;
  private static Method $method_getSourceCode_75;
  private static Method $method_getState_76;
  private static Method $method_getTrackingId_77;
  private static Method $method_getType_78;
  private static Method $method_getTypeDescriptor_79;
  private static Method $method_getUsageVersion_80;
  private static Method $method_getUsedByPrototypes_81;
  private static Method $method_getUsingPrototype_82;
  private static Method $method_getVersion_83;
  private static Method $method_isAuthorized_84;
  private static Method $method_isCompatible_85;
  private static Method $method_isDeleted_86;
  private static Method $method_isDestroyed_87;
  private static Method $method_isLoggingEnabled_88;
  private static Method $method_isObjectAlive_89;
  private static Method $method_isReadCompatible_90;
  private static Method $method_logMessage_91;
  private static Method $method_mapNameToFilesystem_92;
  private static Method $method_mapUrlToFilesystem_93;
  private static Method $method_moveTo_94;
  private static Method $method_newServiceObject_95;
  private static Method $method_refresh_96;
  private static Method $method_removeAccessControl_97;
  private static Method $method_removeColumn_98;
  private static Method $method_removeDocument_99;
  private static Method $method_removeExtension_100;
  private static Method $method_removeGroup_101;
  private static Method $method_removeImplementor_102;
  private static Method $method_removeKeyword_103;
  private static Method $method_removeObjectProperty_104;
  private static Method $method_removePermissions_105;
  private static Method $method_removePrompt_106;
  private static Method $method_removePropertySet_107;
  private static Method $method_removeResponsibleParty_108;
  private static Method $method_removeUsedByPrototype_109;
  private static Method $method_rollback_110;
  private static Method $method_setAttribute_111;
  private static Method $method_setAttributes_112;
  private static Method $method_setColumns_113;
  private static Method $method_setDeleted_114;
  private static Method $method_setDescription_115;
  private static Method $method_setDocuments_116;
  private static Method $method_setExtensions_117;
  private static Method $method_setGUID_118;
  private static Method $method_setGroups_119;
  private static Method $method_setKeywords_120;
  private static Method $method_setName_121;
  private static Method $method_setObjectProperties_122;
  private static Method $method_setPermission_123;
  private static Method $method_setPrimaryPropertyGroup_124;
  private static Method $method_setPrompt_125;
  private static Method $method_setPrompts_126;
  private static Method $method_setRemarksList_127;
  private static Method $method_setRepository_128;
  private static Method $method_setSourceCode_129;
  private static Method $method_setUsingPrototype_130;
  private static Method $method_startTransaction_131;
  private static Method $method_toByteArray_132;
  private static Method $method_transactionEvent_133;
  private static Method $method_uncheckout_134;
  private static Method $method_update_135;
  private static Method $method_updateFromBag_136;
  private static Method $method_version_137;
  /**
   * Class cache fields used only while the static initializer runs: each starts null and is filled
   * through class$ the first time a lookup needs that type, so Class.forName runs at most once per
   * type.
   */
  static Class class$com$sas$services$information$metadata$MetadataInterface;
  static Class class$com$sas$services$information$metadata$AccessControlEntryInterface;
  /**
   * String is the most frequent parameter type in the lookups, so caching its Class spares a
   * Class.forName call at every later use.
   */
  static Class class$java$lang$String;
  static Class class$java$util$Map;
  static Class class$com$sas$services$information$metadata$QueryClauseInterface;
  static Class class$com$sas$services$information$metadata$ColumnInterface;
  static Class class$com$sas$services$information$metadata$DocumentInterface;
  static Class class$com$sas$services$information$metadata$GroupInterface;
  static Class class$com$sas$services$information$metadata$SoftwareComponentInterface;
  static Class class$com$sas$services$information$metadata$PropertyInterface;
  static Class class$java$util$List;
  static Class class$com$sas$services$information$publicobject$PublicObjectInterface;
  static Class class$com$sas$services$information$publicobject$ProcessorInterface;
  static Class class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface;
  static Class class$com$sas$services$information$metadata$PropertySetInterface;
  static Class class$com$sas$services$information$metadata$RemarksInterface;
  static Class class$com$sas$services$information$publicobject$Responsibility;
  static Class class$com$sas$services$information$metadata$FolderInterface;
  static Class class$com$sas$services$information$metadata$IdentityInterface;
  static Class class$com$sas$services$security$PermissionInterface;
  /**
   * Holds the Class of String[]; Class.forName accepts array types only in their descriptor form,
   * which is why the initializer loads it by that name.
   */
  static Class array$Ljava$lang$String;
  /**
   * Types the last parameter of logMessage in its lookup.
   */
  static Class class$java$lang$Throwable;
  static Class class$com$sas$services$information$metadata$PropertyGroupInterface;
  static Class class$com$sas$services$information$RepositoryInterface;
  static Class class$com$sas$services$information$metadata$TextStoreInterface;
  static Class class$com$sas$services$information$metadata$propertybag$PropertyBagInterface;

  /**
   * Takes the reference to the exported remote object and hands it to RemoteStub, which stores it
   * in ref; nothing else is set, so the stub is ready for calls as soon as its class has
   * initialized.
   */
  public OMRQueryClause_Stub(RemoteRef ref)
  {
    super(ref);
  }
  /**
   * No arguments, so null replaces the parameter array, and the void result of invoke is ignored.
   * The explicit branches rethrow RuntimeException, RemoteException and ServiceException as they
   * are; only a checked exception of another type reaches the last branch and is wrapped.
   */
  public void add() throws ServiceException, RemoteException {
    try {
      // The long is the method hash that the RMI stub protocol uses to pick the operation on the
      // remote side; it has to agree with the remote object's interface method, so a signature
      // change there needs a matching change here.
      this.ref.invoke(this, $method_add_0, null, 7442693827464960371L);
    } catch (RuntimeException e) {
      // Catching RuntimeException first keeps unchecked exceptions, including any raised by a cast
      // or unboxing inside the try, out of the generic Exception branch that would otherwise wrap
      // them.
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      // ServiceException can have a branch after the first two only because it is neither a
      // RuntimeException nor a RemoteException subclass; Java rejects a catch clause that an
      // earlier one already covers.
      throw e;
    } catch (Exception e) {
      // UnexpectedException extends RemoteException, so callers see an undeclared checked failure
      // as a remote failure, with the original exception kept as its cause.
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the entry as the single element of the argument array. RMI marshals it by value when it
   * is Serializable and as a stub when it is an exported remote object; an argument that is
   * neither fails during marshalling with a RemoteException subtype.
   */
  public void addAccessControl(AccessControlEntryInterface paramAccessControlEntryInterface) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_addAccessControl_1, new Object[] { paramAccessControlEntryInterface }, -8847387435231327470L);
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
   * Packs the two strings in parameter order; the remote side binds them by position, so swapping
   * them would swap their roles. Null strings are sent as null, with no check in the stub.
   */
  public void addAttribute(String paramString1, String paramString2) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_addAttribute_2, new Object[] { paramString1, paramString2 }, 761079132610767109L);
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
   * The whole map is serialized at call time, so the remote object gets a copy: later changes to
   * the caller's map are not seen, and a key or value that cannot be serialized makes the call
   * fail during marshalling.
   */
  public void addAttributes(Map paramMap) throws ServiceException, RemoteException
  {
    try {
      this.ref.invoke(this, $method_addAttributes_3, new Object[] { paramMap }, 7593328259419364732L);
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
   * One of the six operations whose Method comes from QueryClauseInterface rather than
   * MetadataInterface; the forwarding itself follows the same single-argument pattern as the other
   * adders.
   */
  public void addColumn(ColumnInterface paramColumnInterface) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_addColumn_4, new Object[] { paramColumnInterface }, -6349863503630418604L);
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
   * Forwards the document as a one-element array and discards the void result; a ServiceException
   * thrown remotely reaches the caller unchanged through its own branch instead of being wrapped.
   */
  public void addDocument(DocumentInterface paramDocumentInterface) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_addDocument_5, new Object[] { paramDocumentInterface }, 4822487155378549369L);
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
   * Three strings go out in declared order, matching the three String parameter types of the
   * lookup; nothing is checked locally, so null values are left to the remote side.
   */
  public void addExtension(String paramString1, String paramString2, String paramString3) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_addExtension_6, new Object[] { paramString1, paramString2, paramString3 }, -8576251689251054743L);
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
   * Passes the group through unchanged; the declared ServiceException keeps its own type on the
   * way back, while transport failures arrive as RemoteException subtypes.
   */
  public void addGroup(GroupInterface paramGroupInterface) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_addGroup_7, new Object[] { paramGroupInterface }, 3774210227220219229L);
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
   * Paired with removeImplementor further down; the two take the same argument type but use
   * different Method objects and hashes, so the remote side can tell them apart.
   */
  public void addImplementor(SoftwareComponentInterface paramSoftwareComponentInterface) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_addImplementor_8, new Object[] { paramSoftwareComponentInterface }, 1741872414616178972L);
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
   * Declares ServiceException, so it gets a catch branch of its own here; removeKeyword declares
   * only RemoteException and has no such branch.
   */
  public void addKeyword(String paramString) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_addKeyword_9, new Object[] { paramString }, 4441610229541387665L);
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
   * Uses the Method resolved with a PropertyInterface parameter; the four-String overload below
   * has a separate Method and hash, so the remote side can tell the two apart although they share
   * a name.
   */
  public void addObjectProperty(PropertyInterface paramPropertyInterface) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_addObjectProperty_10, new Object[] { paramPropertyInterface }, 3147741962029631144L);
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
   * Four strings travel in parameter order inside one array; this overload has its own Method and
   * hash, separate from the PropertyInterface form above.
   */
  public void addObjectProperty(String paramString1, String paramString2, String paramString3, String paramString4) throws ServiceException, RemoteException
  {
    try {
      this.ref.invoke(this, $method_addObjectProperty_11, new Object[] { paramString1, paramString2, paramString3, paramString4 }, -623876053988348648L);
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
   * Both lists go out in one call as two separate arguments; each is serialized independently, so
   * the remote side works on copies and later edits by the caller to either list have no effect on
   * it.
   */
  public void addPermissions(List paramList1, List paramList2) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_addPermissions_12, new Object[] { paramList1, paramList2 }, 4266949707165814556L);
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
   * Resolved on PublicObjectInterface, one of the seven operations taken from that interface; the
   * String and the processor travel together, in that order.
   */
  public void addProcessorInterface(String paramString, ProcessorInterface paramProcessorInterface) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_addProcessorInterface_13, new Object[] { paramString, paramProcessorInterface }, -8419658830691266743L);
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
   * Forwards the prompt object, whose type sits in a sub-package and is loaded by that longer name
   * in the initializer; a null prompt is sent as null.
   */
  public void addPrompt(BaseOMRPromptInterface paramBaseOMRPromptInterface) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_addPrompt_14, new Object[] { paramBaseOMRPromptInterface }, -5621238586262955824L);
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
   * Forwards one property set and returns nothing; removePropertySet is its counterpart, with its
   * own Method and hash.
   */
  public void addPropertySet(PropertySetInterface paramPropertySetInterface) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_addPropertySet_15, new Object[] { paramPropertySetInterface }, 5613244649059673661L);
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
   * Sends a single RemarksInterface; a checked exception from the call that is none of the
   * declared kinds arrives wrapped, with the original available through getCause.
   */
  public void addRemark(RemarksInterface paramRemarksInterface) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_addRemark_16, new Object[] { paramRemarksInterface }, -2623873714300352524L);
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
   * The Responsibility argument comes from the publicobject package, but the Method is still taken
   * from MetadataInterface, as its lookup in the initializer shows.
   */
  public void addResponsibleParty(Responsibility paramResponsibility) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_addResponsibleParty_17, new Object[] { paramResponsibility }, -2543694365363642190L);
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
   * Declares only RemoteException, so there is no ServiceException branch and any other checked
   * exception from the call is wrapped in UnexpectedException. When the listener is an exported
   * remote object, RMI passes a stub for it rather than a copy.
   */
  public void addTransactionListener(MetadataInterface paramMetadataInterface) throws RemoteException {
    try {
      this.ref.invoke(this, $method_addTransactionListener_18, new Object[] { paramMetadataInterface }, 886476503012509840L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Takes another MetadataInterface as its argument; that interface is both the lookup source and
   * this parameter's type, so the initializer reuses one cached Class for both.
   */
  public void addUsedByPrototype(MetadataInterface paramMetadataInterface) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_addUsedByPrototype_19, new Object[] { paramMetadataInterface }, -7334246136105475606L);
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
   * No-argument operation sent with a null parameter array; the stub keeps no state and checks no
   * call order, so any required sequence with checkout is left to the remote object.
   */
  public void checkin() throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_checkin_20, null, -8833240841754761330L);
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
   * Like checkin, sends only the Method and hash; nothing is cached locally, so the stub keeps no
   * record of whether a checkout is outstanding.
   */
  public void checkout() throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_checkout_21, null, 6153307880765361497L);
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
   * Loads a class by name for the static initializer's lookups. Turning ClassNotFoundException
   * into NoClassDefFoundError lets it run inside expressions without a checked exception; raised
   * during static initialization, the error makes the whole class unusable. Only the message is
   * kept, not the cause.
   */
  static Class class$(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * No-argument call whose void result is discarded; if the connection fails mid-call, the caller
   * gets a RemoteException and cannot tell from the stub alone whether the remote operation ran.
   */
  public void commit()
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_commit_22, null, 8461082169793485964L);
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
   * Sends the target folder and a String, then casts the returned Object to MetadataInterface. A
   * null reply passes the cast unchanged; a reply of any other type raises ClassCastException,
   * which leaves through the RuntimeException branch unwrapped.
   */
  public MetadataInterface copyTo(FolderInterface paramFolderInterface, String paramString) throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_copyTo_23, new Object[] { paramFolderInterface, paramString }, 6772617554510660057L);

      return (MetadataInterface)result;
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
   * Sends one String; the int result arrives boxed as an Integer and is unboxed before returning.
   */
  public int countAssociatedObjects(String paramString) throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_countAssociatedObjects_24, new Object[] { paramString }, -8632884651968850056L);

      // A null reply makes intValue throw NullPointerException here, and a non-Integer reply gives
      // ClassCastException; both are rethrown unwrapped by the RuntimeException branch.
      return ((Integer)result).intValue();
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
   * Sends no arguments; ServiceException, RemoteException and unchecked exceptions reach the
   * caller as they are. The stub records nothing about the deletion, so later calls are still sent
   * and their outcome depends on the remote object.
   */
  public void delete() throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_delete_25, null, 5524676105212060426L);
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
   * Sends the attribute name alone; counterpart of getAttribute and setAttribute, each with its
   * own Method and hash.
   */
  public void deleteAttribute(String paramString) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_deleteAttribute_26, new Object[] { paramString }, -7430859456983296692L);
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
   * Sends the whole list of names as one serialized argument, so the remote side receives them in
   * a single call rather than one round trip per name.
   */
  public void deleteAttributes(List paramList) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_deleteAttributes_27, new Object[] { paramList }, 5911159917882062437L);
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
   * Declares RemoteException only; with no ServiceException branch, any other checked exception
   * from the call becomes UnexpectedException. The stub keeps no destroyed flag, so isDestroyed
   * has to ask the remote side.
   */
  public void destroy() throws RemoteException {
    try {
      this.ref.invoke(this, $method_destroy_28, null, 6818594404755407126L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the remote result cast to a raw List; because RMI copies serializable results, changes
   * the caller makes to this list stay local unless sent back through another call.
   */
  public List getAccessControls() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getAccessControls_29, null, 2025869076689622458L);

      return (List)result;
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
   * Sends the name and casts the reply to String; a null reply is returned as null.
   */
  public String getAttribute(String paramString) throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getAttribute_30, new Object[] { paramString }, 2963675235010960570L);

      return (String)result;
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
   * Returns the remote map cast to a raw Map with no element types, so callers cast keys and
   * values themselves.
   */
  public Map getAttributes() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getAttributes_31, null, 763275660637133954L);

      return (Map)result;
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
   * Looked up on QueryClauseInterface; the reply is cast to List, and setColumns is the call that
   * replaces the list on the remote side.
   */
  public List getColumns() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getColumns_32, null, 1617500752750709948L);

      return (List)result;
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
   * Taken from PublicObjectInterface; the reply is cast to PublicObjectContainerInterface and,
   * when the container is itself an exported remote object, arrives as a stub for it.
   */
  public PublicObjectContainerInterface getContainer() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getContainer_33, null, -8081904522636727050L);

      return (PublicObjectContainerInterface)result;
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
   * Date is mutable, but the one returned here is a deserialized copy, so changing it affects only
   * the caller.
   */
  public Date getCreateDate() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getCreateDate_34, null, 8951706297049082161L);

      return (Date)result;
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
   * Declares only RemoteException, so a checked failure of any other kind comes back as
   * UnexpectedException; the String reply is returned as cast, null included.
   */
  public String getDescription() throws RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getDescription_35, null, 6422245352532609268L);

      return (String)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Fetches the documents as a raw List copy; addDocument, removeDocument and setDocuments change
   * the remote side, not this copy.
   */
  public List getDocuments() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getDocuments_36, null, 9220837545405194418L);

      return (List)result;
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
   * IllegalStateException in the throws clause is unchecked, so it needs no branch of its own: the
   * RuntimeException branch rethrows it unchanged.
   */
  public String getEntityKey() throws ServiceException, IllegalStateException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getEntityKey_37, null, -4451258846044427579L);

      return (String)result;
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
   * Returns the reply as a String; the stub does no URL parsing or checking of it.
   */
  public String getEntityURL() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getEntityURL_38, null, -7922427105319074282L);

      return (String)result;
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
   * Raw List reply; extensions are added one at a time with three strings by addExtension and
   * replaced in bulk by setExtensions.
   */
  public List getExtensions() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getExtensions_39, null, -6484744825045916060L);

      return (List)result;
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
   * RemoteException is the only declared checked exception; the reply is cast to String, and
   * setGUID is the write counterpart.
   */
  public String getGUID() throws RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getGUID_40, null, 3260985488095191836L);

      return (String)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Cast to List on return with untyped elements; the remote side builds the list, the stub only
   * passes it on.
   */
  public List getGroups() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getGroups_41, null, -563451600141922064L);

      return (List)result;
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
   * Resolved on PublicObjectInterface; returns the String reply of a call that has its own hash,
   * separate from getGUID and getReposId.
   */
  public String getIdentifier() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getIdentifier_42, null, -8978735495292764410L);

      return (String)result;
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
   * Takes no argument and returns a raw List, so callers cast its elements themselves.
   */
  public List getIdentities() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getIdentities_43, null, 3284329200960785564L);

      return (List)result;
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
   * Raw List reply, read side of addImplementor and removeImplementor.
   */
  public List getImplementors() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getImplementors_44, null, -1342738320897971246L);

      return (List)result;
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
   * Declares RemoteException only, while setKeywords also declares ServiceException; here that
   * exception type has no dedicated branch.
   */
  public List getKeywords() throws RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getKeywords_45, null, -232382517811083357L);

      return (List)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns a String cast from the reply; the stub holds no lock information of its own, so each
   * call asks the remote object afresh.
   */
  public String getLockedBy() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getLockedBy_46, null, 5286113507560349541L);

      return (String)result;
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
   * Like getCreateDate, returns a deserialized Date copy; two calls give two separate Date objects
   * even when the value is the same.
   */
  public Date getModifyDate() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getModifyDate_47, null, -6340275859991883193L);

      return (Date)result;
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
   * Looked up on PublicObjectInterface while setName comes from MetadataInterface; both still
   * reach the same remote object through ref.
   */
  public String getName() throws RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getName_48, null, 6317137956467216454L);

      return (String)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Raw List reply; each addObjectProperty overload adds to it on the remote side and
   * setObjectProperties replaces it.
   */
  public List getObjectProperties() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getObjectProperties_49, null, 3790727268128200946L);

      return (List)result;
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
   * Casts the reply to java.net.URI, an immutable type, so the deserialized value can be shared
   * without copying.
   */
  public URI getObjectURI() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getObjectURI_50, null, -3389451203774971578L);

      return (URI)result;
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
   * Returns the reply as a FolderInterface, the same type copyTo and moveTo take as their target.
   */
  public FolderInterface getParent() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getParent_51, null, -5999348778138833175L);

      return (FolderInterface)result;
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
   * Sends one String and returns the String reply; the stub does not interpret either.
   */
  public String getParentPath(String paramString) throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getParentPath_52, new Object[] { paramString }, 7561765735949755548L);

      return (String)result;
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
   * Returns a raw List where getParent returns a single FolderInterface; each is a separate remote
   * call with its own hash.
   */
  public List getParents() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getParents_53, null, -571488120429575443L);

      return (List)result;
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
   * Sends one String and returns a String; what the argument selects is decided remotely, since
   * the stub only forwards it.
   */
  public String getPath(String paramString) throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getPath_54, new Object[] { paramString }, -7796083542636641799L);

      return (String)result;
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
   * No-argument overload returning PathUrl; IllegalStateException is declared but, being
   * unchecked, is covered by the RuntimeException branch.
   */
  public PathUrl getPathUrl() throws ServiceException, IllegalStateException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getPathUrl_55, null, -8990921028060625775L);

      return (PathUrl)result;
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
   * String overload with its own Method and hash; the reply is cast to PathUrl like the
   * no-argument form.
   */
  public PathUrl getPathUrl(String paramString) throws ServiceException, IllegalStateException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getPathUrl_56, new Object[] { paramString }, 8182582069456259985L);

      return (PathUrl)result;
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
   * Sends one String and returns a raw List, where getPath with the same argument type returns a
   * single String.
   */
  public List getPaths(String paramString) throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getPaths_57, new Object[] { paramString }, 4691299650759510396L);

      return (List)result;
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
   * Sends an identity and a permission, in that order, and casts the reply to PermissionInterface;
   * setPermission takes the same pair of types.
   */
  public PermissionInterface getPermission(IdentityInterface paramIdentityInterface, PermissionInterface paramPermissionInterface) throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getPermission_58, new Object[] { paramIdentityInterface, paramPermissionInterface }, -8612590569786759687L);

      return (PermissionInterface)result;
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
   * One-argument overload held in its own Method field; the reply is a raw List.
   */
  public List getPermissions(IdentityInterface paramIdentityInterface) throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getPermissions_59, new Object[] { paramIdentityInterface }, 9174372858524116805L);

      return (List)result;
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
   * The String array is sent as a single serialized argument and a null array as null; its lookup
   * type is the String[] Class loaded by descriptor name.
   */
  public List getPermissions(IdentityInterface paramIdentityInterface, String[] paramArrayOfString) throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getPermissions_60, new Object[] { paramIdentityInterface, paramArrayOfString }, 1467122482621036163L);

      return (List)result;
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
   * Returns the reply as a raw List; getVersion is the separate call that takes one String and
   * returns a MetadataInterface.
   */
  public List getPreviousVersionNames() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getPreviousVersionNames_61, null, 7204703858847556635L);

      return (List)result;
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
   * Returns the reply cast to PropertyGroupInterface; setPrimaryPropertyGroup is the write
   * counterpart.
   */
  public PropertyGroupInterface getPrimaryPropertyGroup() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getPrimaryPropertyGroup_62, null, -8221239679697376077L);

      return (PropertyGroupInterface)result;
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
   * Sends a String and casts the reply to ProcessorInterface; resolved on PublicObjectInterface
   * together with addProcessorInterface.
   */
  public ProcessorInterface getProcessorInterface(String paramString) throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getProcessorInterface_63, new Object[] { paramString }, 803625468217054639L);

      return (ProcessorInterface)result;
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
   * Casts the reply to BaseOMRPromptInterface, the same type addPrompt, removePrompt and setPrompt
   * take.
   */
  public BaseOMRPromptInterface getPrompt() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getPrompt_64, null, -254650822067647184L);

      return (BaseOMRPromptInterface)result;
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
   * Raw List reply; setPrompts replaces the whole remote list in one call.
   */
  public List getPrompts() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getPrompts_65, null, -1197915598759181214L);

      return (List)result;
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
   * Casts the reply to PropertyBagInterface; updateFromBag sends a bag of the same type the other
   * way.
   */
  public PropertyBagInterface getPropertyBag() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getPropertyBag_66, null, -8895282352666817743L);

      return (PropertyBagInterface)result;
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
   * Raw List reply, read side of addPropertySet and removePropertySet.
   */
  public List getPropertySets() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getPropertySets_67, null, -8924469251878218100L);

      return (List)result;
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
   * Returns a raw List; addRemark adds one remark while setRemarksList replaces the whole list.
   */
  public List getRemarksList() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getRemarksList_68, null, -2226885436011130726L);

      return (List)result;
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
   * Declares RemoteException only and returns a String cast from the reply.
   */
  public String getReposId() throws RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getReposId_69, null, -6821354962582609225L);

      return (String)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Unlike getReposId, also declares ServiceException and so rethrows it through its own branch.
   */
  public String getReposKey() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getReposKey_70, null, -129831054376263649L);

      return (String)result;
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
   * Returns the reply cast to RepositoryInterface and declares RemoteException only; setRepository
   * is the write counterpart.
   */
  public RepositoryInterface getRepository() throws RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getRepository_71, null, -7853536929140648424L);

      return (RepositoryInterface)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the reply as a plain Object with no cast, so a reply of any type, null included,
   * reaches the caller without a ClassCastException.
   */
  public Object getRepositoryEntity() throws RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getRepositoryEntity_72, null, 7600504658432399519L);

      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the String reply; RemoteException is the only declared checked exception.
   */
  public String getRepositoryName() throws RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getRepositoryName_73, null, -3871187540895422399L);

      return (String)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Raw List reply, read side of addResponsibleParty and removeResponsibleParty.
   */
  public List getResponsibleParties() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getResponsibleParties_74, null, -2103850685834747036L);

      return (List)result;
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
   * Resolved on QueryClauseInterface; casts the reply to TextStoreInterface, the type
   * setSourceCode sends.
   */
  public TextStoreInterface getSourceCode() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getSourceCode_75, null, 3315635301808859012L);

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

  /**
   * The int comes back boxed as an Integer and is unboxed before returning.
   */
  public int getState() throws RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getState_76, null, 905183520575560769L);

      // Unboxing a null reply throws NullPointerException here; like any unchecked exception
      // inside the try, the first catch rethrows it rather than wrapping it.
      return ((Integer)result).intValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Also unboxes an Integer reply, so a null reply ends the same way as in getState.
   */
  public int getTrackingId() throws RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getTrackingId_77, null, -525969323502907592L);

      return ((Integer)result).intValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the String reply; RemoteException is the only declared checked exception.
   */
  public String getType() throws RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getType_78, null, 6339767745089472097L);

      return (String)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Resolved on PublicObjectInterface; casts the reply to TypeDescriptorInterface.
   */
  public TypeDescriptorInterface getTypeDescriptor() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getTypeDescriptor_79, null, 5399179324629519242L);

      return (TypeDescriptorInterface)result;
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
   * Casts the reply to UsageVersion; RemoteException is the only declared checked exception.
   */
  public UsageVersion getUsageVersion() throws RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getUsageVersion_80, null, -3157196169784891574L);

      return (UsageVersion)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Raw List reply; addUsedByPrototype and removeUsedByPrototype change it on the remote side.
   */
  public List getUsedByPrototypes() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getUsedByPrototypes_81, null, -871703469105856936L);

      return (List)result;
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
   * Casts the reply to MetadataInterface; setUsingPrototype is the write counterpart.
   */
  public MetadataInterface getUsingPrototype() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getUsingPrototype_82, null, 386345585017377701L);

      return (MetadataInterface)result;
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
   * Sends one String and casts the reply to MetadataInterface; a null reply passes through
   * unchanged.
   */
  public MetadataInterface getVersion(String paramString) throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_getVersion_83, new Object[] { paramString }, -3946630260179826853L);

      return (MetadataInterface)result;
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
   * Sends one String and unboxes a Boolean reply; a null reply makes booleanValue throw
   * NullPointerException, rethrown unwrapped.
   */
  public boolean isAuthorized(String paramString) throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_isAuthorized_84, new Object[] { paramString }, -7458754144697034750L);

      return ((Boolean)result).booleanValue();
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
   * No arguments; the boolean arrives boxed and is unboxed, with RemoteException as the only
   * declared checked exception.
   */
  public boolean isCompatible() throws RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_isCompatible_85, null, 4396838762240044315L);

      return ((Boolean)result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Asks the remote object every time, since setDeleted on this stub records nothing locally.
   */
  public boolean isDeleted() throws RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_isDeleted_86, null, 8099807911319441201L);

      return ((Boolean)result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the unboxed remote answer; destroy and isDestroyed both declare only RemoteException.
   */
  public boolean isDestroyed() throws RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_isDestroyed_87, null, -1148092397092838689L);

      return ((Boolean)result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The int argument is boxed into an Integer because the argument array holds objects; the lookup
   * used Integer.TYPE, so the call still matches the primitive int parameter.
   */
  public boolean isLoggingEnabled(int paramInt, String paramString) throws RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_isLoggingEnabled_88, new Object[] { new Integer(paramInt), paramString }, 2969419144513885340L);

      return ((Boolean)result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Declares ServiceException as well, unlike isCompatible, isDeleted, isDestroyed and
   * isReadCompatible; the Boolean reply is unboxed.
   */
  public boolean isObjectAlive() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_isObjectAlive_89, null, 8154455009868232890L);

      return ((Boolean)result).booleanValue();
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
   * No-argument boolean query, distinct from isCompatible by Method and hash; RemoteException
   * only.
   */
  public boolean isReadCompatible() throws RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_isReadCompatible_90, null, -5239268838906397000L);

      return ((Boolean)result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Boxes the int and sends it with two strings and a Throwable; the Throwable is serialized with
   * its state, so a non-serializable field in it makes the call fail during marshalling.
   */
  public void logMessage(int paramInt, String paramString1, String paramString2, Throwable paramThrowable) throws RemoteException
  {
    try {
      this.ref.invoke(this, $method_logMessage_91, new Object[] { new Integer(paramInt), paramString1, paramString2, paramThrowable }, 906756488655417102L);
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
   * Boxes the int and sends it with two strings; IllegalArgumentException is declared but
   * unchecked, so it passes through the RuntimeException branch. There is no ServiceException
   * branch here, unlike mapUrlToFilesystem.
   */
  public String mapNameToFilesystem(int paramInt, String paramString1, String paramString2)
    throws IllegalArgumentException, RemoteException
  {
    try {
      Object result = this.ref.invoke(this, $method_mapNameToFilesystem_92, new Object[] { new Integer(paramInt), paramString1, paramString2 }, -2603739859729675193L);

      return (String)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Same argument layout as mapNameToFilesystem, but also declares ServiceException and rethrows
   * it through its own branch.
   */
  public String mapUrlToFilesystem(int paramInt, String paramString1, String paramString2)
    throws ServiceException, IllegalArgumentException, RemoteException
  {
    try {
      Object result = this.ref.invoke(this, $method_mapUrlToFilesystem_93, new Object[] { new Integer(paramInt), paramString1, paramString2 }, 6144668774629123352L);

      return (String)result;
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
   * Sends the target folder and discards the void result; the stub caches nothing, so a later
   * getParent call asks the remote object again.
   */
  public void moveTo(FolderInterface paramFolderInterface) throws ServiceException, RemoteException
  {
    try {
      this.ref.invoke(this, $method_moveTo_94, new Object[] { paramFolderInterface }, -2034902831626191285L);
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
   * Returns the reply uncast as Object, leaving its type to the caller.
   */
  public Object newServiceObject() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_newServiceObject_95, null, -1437652691020425890L);

      return result;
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
   * No-argument call; anything it updates lives on the remote side, since this stub has no cached
   * fields of its own.
   */
  public void refresh() throws ServiceException, RemoteException
  {
    try {
      this.ref.invoke(this, $method_refresh_96, null, -1839555486148286050L);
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
   * Sends one access-control entry, mirroring addAccessControl with a different Method and hash.
   */
  public void removeAccessControl(AccessControlEntryInterface paramAccessControlEntryInterface) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_removeAccessControl_97, new Object[] { paramAccessControlEntryInterface }, -1527077961722529729L);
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
   * Resolved on QueryClauseInterface, like addColumn; sends a single ColumnInterface.
   */
  public void removeColumn(ColumnInterface paramColumnInterface) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_removeColumn_98, new Object[] { paramColumnInterface }, 4960267983103298458L);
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
   * Sends one document, mirroring addDocument with a different Method and hash.
   */
  public void removeDocument(DocumentInterface paramDocumentInterface) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_removeDocument_99, new Object[] { paramDocumentInterface }, -8852048399202075089L);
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
   * Sends one String, whereas addExtension sends three; each form has its own Method and hash.
   */
  public void removeExtension(String paramString) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_removeExtension_100, new Object[] { paramString }, -2243322018182452874L);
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
   * Sends one group, mirroring addGroup; ServiceException keeps its type through its own branch.
   */
  public void removeGroup(GroupInterface paramGroupInterface) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_removeGroup_101, new Object[] { paramGroupInterface }, -3912787000550096482L);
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
   * Sends one SoftwareComponentInterface, mirroring addImplementor.
   */
  public void removeImplementor(SoftwareComponentInterface paramSoftwareComponentInterface) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_removeImplementor_102, new Object[] { paramSoftwareComponentInterface }, -1666983456099424359L);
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
   * Declares only RemoteException, so it has no ServiceException branch; any other checked
   * exception from the call is wrapped in UnexpectedException.
   */
  public void removeKeyword(String paramString) throws RemoteException {
    try {
      this.ref.invoke(this, $method_removeKeyword_103, new Object[] { paramString }, -2945422562335956220L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Only the PropertyInterface form exists for removal in this stub; there is no four-String
   * counterpart to the second addObjectProperty.
   */
  public void removeObjectProperty(PropertyInterface paramPropertyInterface) throws ServiceException, RemoteException
  {
    try {
      this.ref.invoke(this, $method_removeObjectProperty_104, new Object[] { paramPropertyInterface }, -2621398246677781241L);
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
   * Sends two lists as separate serialized arguments, in the same layout as addPermissions.
   */
  public void removePermissions(List paramList1, List paramList2) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_removePermissions_105, new Object[] { paramList1, paramList2 }, -1430451686368349931L);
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
   * Sends one prompt, mirroring addPrompt with a different Method and hash.
   */
  public void removePrompt(BaseOMRPromptInterface paramBaseOMRPromptInterface) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_removePrompt_106, new Object[] { paramBaseOMRPromptInterface }, 531244550902390795L);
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
   * Sends one property set, mirroring addPropertySet.
   */
  public void removePropertySet(PropertySetInterface paramPropertySetInterface) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_removePropertySet_107, new Object[] { paramPropertySetInterface }, 6915855289119908557L);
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
   * Sends one Responsibility, mirroring addResponsibleParty.
   */
  public void removeResponsibleParty(Responsibility paramResponsibility) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_removeResponsibleParty_108, new Object[] { paramResponsibility }, -1354786829323652222L);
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
   * Sends one MetadataInterface, mirroring addUsedByPrototype.
   */
  public void removeUsedByPrototype(MetadataInterface paramMetadataInterface) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_removeUsedByPrototype_109, new Object[] { paramMetadataInterface }, 2762497933218791917L);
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
   * No-argument call; the stub holds no transaction state of its own, so nothing local is undone.
   */
  public void rollback() throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_rollback_110, null, -2202008398766919932L);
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
   * Sends two strings in declared order, like addAttribute, but with its own Method and hash so
   * the remote side runs the set operation.
   */
  public void setAttribute(String paramString1, String paramString2) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_setAttribute_111, new Object[] { paramString1, paramString2 }, -2458388572954640062L);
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
   * Serializes the whole map at call time, so later edits to the caller's map are not seen
   * remotely.
   */
  public void setAttributes(Map paramMap) throws ServiceException, RemoteException
  {
    try {
      this.ref.invoke(this, $method_setAttributes_112, new Object[] { paramMap }, 8200640145628384533L);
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
   * Resolved on QueryClauseInterface; sends the replacement list as one serialized argument.
   */
  public void setColumns(List paramList) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_setColumns_113, new Object[] { paramList }, -2637739861141720740L);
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
   * No arguments and RemoteException only; unlike delete, it declares no ServiceException, so that
   * exception type has no branch here.
   */
  public void setDeleted() throws RemoteException {
    try {
      this.ref.invoke(this, $method_setDeleted_114, null, -5004225688189518098L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one String; RemoteException is the only declared checked exception.
   */
  public void setDescription(String paramString) throws RemoteException {
    try {
      this.ref.invoke(this, $method_setDescription_115, new Object[] { paramString }, 1187524813690193809L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the replacement document list as one serialized argument.
   */
  public void setDocuments(List paramList) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_setDocuments_116, new Object[] { paramList }, 4887713659993296414L);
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
   * Sends the replacement extension list as one serialized argument.
   */
  public void setExtensions(List paramList) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_setExtensions_117, new Object[] { paramList }, -8569115626697169622L);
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
   * Declares IllegalStateException, which as an unchecked exception is rethrown by the
   * RuntimeException branch; no ServiceException branch.
   */
  public void setGUID(String paramString) throws IllegalStateException, RemoteException {
    try {
      this.ref.invoke(this, $method_setGUID_118, new Object[] { paramString }, -8022097097633271269L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the replacement group list as one serialized argument.
   */
  public void setGroups(List paramList) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_setGroups_119, new Object[] { paramList }, -9212897321217132214L);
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
   * Declares ServiceException, unlike getKeywords and removeKeyword, so that exception keeps its
   * own branch here.
   */
  public void setKeywords(List paramList) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_setKeywords_120, new Object[] { paramList }, -1309350114524522354L);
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
   * Sends one String; RemoteException only, although its lookup comes from MetadataInterface and
   * getName's from PublicObjectInterface.
   */
  public void setName(String paramString) throws RemoteException {
    try {
      this.ref.invoke(this, $method_setName_121, new Object[] { paramString }, 1344297395548290975L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the replacement property list as one serialized argument.
   */
  public void setObjectProperties(List paramList) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_setObjectProperties_122, new Object[] { paramList }, 1537039905971296981L);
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
   * Sends an identity and a permission in that order, matching the argument pair of getPermission.
   */
  public void setPermission(IdentityInterface paramIdentityInterface, PermissionInterface paramPermissionInterface) throws ServiceException, RemoteException
  {
    try {
      this.ref.invoke(this, $method_setPermission_123, new Object[] { paramIdentityInterface, paramPermissionInterface }, -2638986286967711250L);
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
   * Sends one PropertyGroupInterface, the write side of getPrimaryPropertyGroup.
   */
  public void setPrimaryPropertyGroup(PropertyGroupInterface paramPropertyGroupInterface) throws ServiceException, RemoteException
  {
    try {
      this.ref.invoke(this, $method_setPrimaryPropertyGroup_124, new Object[] { paramPropertyGroupInterface }, 5357499094413990366L);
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
   * Sends one prompt, the write side of getPrompt.
   */
  public void setPrompt(BaseOMRPromptInterface paramBaseOMRPromptInterface) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_setPrompt_125, new Object[] { paramBaseOMRPromptInterface }, -7486118938728724040L);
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
   * Sends the replacement prompt list as one serialized argument.
   */
  public void setPrompts(List paramList) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_setPrompts_126, new Object[] { paramList }, -2684518266735598211L);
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
   * Sends the replacement remarks list as one serialized argument.
   */
  public void setRemarksList(List paramList) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_setRemarksList_127, new Object[] { paramList }, 3751382643998809091L);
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
   * Declares IllegalStateException and RemoteException only; an exported RepositoryInterface
   * argument travels as a stub rather than a copy.
   */
  public void setRepository(RepositoryInterface paramRepositoryInterface) throws IllegalStateException, RemoteException {
    try {
      this.ref.invoke(this, $method_setRepository_128, new Object[] { paramRepositoryInterface }, 120275404863820594L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Resolved on QueryClauseInterface; sends one TextStoreInterface, the type getSourceCode
   * returns.
   */
  public void setSourceCode(TextStoreInterface paramTextStoreInterface) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_setSourceCode_129, new Object[] { paramTextStoreInterface }, 2717764505726188487L);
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
   * Sends one MetadataInterface, the write side of getUsingPrototype.
   */
  public void setUsingPrototype(MetadataInterface paramMetadataInterface) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_setUsingPrototype_130, new Object[] { paramMetadataInterface }, 8836526354904243383L);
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
   * Returns the reply cast to MetadataInterface; a null reply passes the cast, and any other type
   * raises ClassCastException unwrapped.
   */
  public MetadataInterface startTransaction() throws ServiceException, RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_startTransaction_131, null, 5812944659680767189L);

      return (MetadataInterface)result;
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
   * Casts the reply to byte[]; the array is a deserialized copy, so the caller may modify it
   * without affecting the remote object.
   */
  public byte[] toByteArray() throws RemoteException {
    try {
      Object result = this.ref.invoke(this, $method_toByteArray_132, null, 8118768722891900725L);

      return (byte[])result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one MetadataInterface and declares RemoteException only, so any other checked exception
   * from the call is wrapped.
   */
  public void transactionEvent(MetadataInterface paramMetadataInterface)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_transactionEvent_133, new Object[] { paramMetadataInterface }, -76357989635253374L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * No-argument call, distinct from checkin and checkout by Method and hash.
   */
  public void uncheckout() throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_uncheckout_134, null, -5716341387863267811L);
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
   * No-argument call whose void result is discarded; ServiceException keeps its own branch.
   */
  public void update() throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_update_135, null, 1280084423979775606L);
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
   * Sends a PropertyBagInterface whole; whether it travels as a copy or a stub depends on whether
   * it is serializable or an exported remote object.
   */
  public void updateFromBag(PropertyBagInterface paramPropertyBagInterface) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_updateFromBag_136, new Object[] { paramPropertyBagInterface }, 7833742152936447566L);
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
   * No-argument void call, distinct from getVersion, which takes a String and returns an object.
   */
  public void version() throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_version_137, null, 8832550225779068552L);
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

  static {
    // Runs once, when the class initializes and before any stub call can run. Each statement finds
    // a Method by name and exact parameter types, loading the interface Class through its cache
    // field on first use. getMethod on an interface also sees inherited methods, so the interface
    // named is where the lookup starts.
    try { $method_add_0 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("add", new Class[0]);
      $method_addAccessControl_1 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAccessControl", new Class[] { class$com$sas$services$information$metadata$AccessControlEntryInterface != null ? class$com$sas$services$information$metadata$AccessControlEntryInterface : (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface")) });
      $method_addAttribute_2 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttribute", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_addAttributes_3 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttributes", new Class[] { class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")) });
      // addColumn is looked up on QueryClauseInterface, like the other column and source-code
      // operations, whereas most operations start from MetadataInterface.
      $method_addColumn_4 = (class$com$sas$services$information$metadata$QueryClauseInterface != null ? class$com$sas$services$information$metadata$QueryClauseInterface : (class$com$sas$services$information$metadata$QueryClauseInterface = class$("com.ralnoro.services.information.metadata.QueryClauseInterface"))).getMethod("addColumn", new Class[] { class$com$sas$services$information$metadata$ColumnInterface != null ? class$com$sas$services$information$metadata$ColumnInterface : (class$com$sas$services$information$metadata$ColumnInterface = class$("com.ralnoro.services.information.metadata.ColumnInterface")) });
      $method_addDocument_5 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addDocument", new Class[] { class$com$sas$services$information$metadata$DocumentInterface != null ? class$com$sas$services$information$metadata$DocumentInterface : (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface")) });
      $method_addExtension_6 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addExtension", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_addGroup_7 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addGroup", new Class[] { class$com$sas$services$information$metadata$GroupInterface != null ? class$com$sas$services$information$metadata$GroupInterface : (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface")) });
      $method_addImplementor_8 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addImplementor", new Class[] { class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) });
      $method_addKeyword_9 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addKeyword", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_addObjectProperty_10 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty", new Class[] { class$com$sas$services$information$metadata$PropertyInterface != null ? class$com$sas$services$information$metadata$PropertyInterface : (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface")) });
      $method_addObjectProperty_11 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_addPermissions_12 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPermissions", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")), class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      // PublicObjectInterface is the starting point for this and the other public-object
      // operations, such as getName and getContainer.
      $method_addProcessorInterface_13 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("addProcessorInterface", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$com$sas$services$information$publicobject$ProcessorInterface != null ? class$com$sas$services$information$publicobject$ProcessorInterface : (class$com$sas$services$information$publicobject$ProcessorInterface = class$("com.ralnoro.services.information.publicobject.ProcessorInterface")) });
      $method_addPrompt_14 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPrompt", new Class[] { class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")) });
      $method_addPropertySet_15 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPropertySet", new Class[] { class$com$sas$services$information$metadata$PropertySetInterface != null ? class$com$sas$services$information$metadata$PropertySetInterface : (class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface")) });
      $method_addRemark_16 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addRemark", new Class[] { class$com$sas$services$information$metadata$RemarksInterface != null ? class$com$sas$services$information$metadata$RemarksInterface : (class$com$sas$services$information$metadata$RemarksInterface = class$("com.ralnoro.services.information.metadata.RemarksInterface")) });
      $method_addResponsibleParty_17 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addResponsibleParty", new Class[] { class$com$sas$services$information$publicobject$Responsibility != null ? class$com$sas$services$information$publicobject$Responsibility : (class$com$sas$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility")) });
      $method_addTransactionListener_18 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addTransactionListener", new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
      $method_addUsedByPrototype_19 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addUsedByPrototype", new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
      $method_checkin_20 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkin", new Class[0]);
      $method_checkout_21 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkout", new Class[0]);
      $method_commit_22 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("commit", new Class[0]);
      $method_copyTo_23 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("copyTo", new Class[] { class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_countAssociatedObjects_24 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("countAssociatedObjects", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_delete_25 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("delete", new Class[0]);
      $method_deleteAttribute_26 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttribute", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_deleteAttributes_27 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttributes", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      $method_destroy_28 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("destroy", new Class[0]);
      $method_getAccessControls_29 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAccessControls", new Class[0]);
      $method_getAttribute_30 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttribute", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_getAttributes_31 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttributes", new Class[0]);
      $method_getColumns_32 = (class$com$sas$services$information$metadata$QueryClauseInterface != null ? class$com$sas$services$information$metadata$QueryClauseInterface : (class$com$sas$services$information$metadata$QueryClauseInterface = class$("com.ralnoro.services.information.metadata.QueryClauseInterface"))).getMethod("getColumns", new Class[0]);
      $method_getContainer_33 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getContainer", new Class[0]);
      $method_getCreateDate_34 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getCreateDate", new Class[0]);
      $method_getDescription_35 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDescription", new Class[0]);
      $method_getDocuments_36 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDocuments", new Class[0]);
      $method_getEntityKey_37 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityKey", new Class[0]);
      $method_getEntityURL_38 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityURL", new Class[0]);
      $method_getExtensions_39 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getExtensions", new Class[0]);
      $method_getGUID_40 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGUID", new Class[0]);
      $method_getGroups_41 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGroups", new Class[0]);
      $method_getIdentifier_42 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getIdentifier", new Class[0]);
      $method_getIdentities_43 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getIdentities", new Class[0]);
      $method_getImplementors_44 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getImplementors", new Class[0]);
      $method_getKeywords_45 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getKeywords", new Class[0]);
      $method_getLockedBy_46 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getLockedBy", new Class[0]);
      $method_getModifyDate_47 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getModifyDate", new Class[0]);
      $method_getName_48 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getName", new Class[0]);
      $method_getObjectProperties_49 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getObjectProperties", new Class[0]);
      $method_getObjectURI_50 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getObjectURI", new Class[0]);
      $method_getParent_51 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParent", new Class[0]);
      $method_getParentPath_52 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParentPath", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_getParents_53 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParents", new Class[0]);
      $method_getPath_54 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPath", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_getPathUrl_55 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl", new Class[0]);
      $method_getPathUrl_56 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_getPaths_57 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPaths", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_getPermission_58 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermission", new Class[] { class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")), class$com$sas$services$security$PermissionInterface != null ? class$com$sas$services$security$PermissionInterface : (class$com$sas$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface")) });
      $method_getPermissions_59 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[] { class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")) });
      // The String[] parameter type is loaded by its descriptor name and cached in its own field,
      // keeping this overload apart from the one-argument getPermissions above.
      $method_getPermissions_60 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[] { class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")), array$Ljava$lang$String != null ? array$Ljava$lang$String : (array$Ljava$lang$String = class$("[Ljava.lang.String;")) });
      $method_getPreviousVersionNames_61 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPreviousVersionNames", new Class[0]);
      $method_getPrimaryPropertyGroup_62 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrimaryPropertyGroup", new Class[0]);
      $method_getProcessorInterface_63 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getProcessorInterface", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_getPrompt_64 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompt", new Class[0]);
      $method_getPrompts_65 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompts", new Class[0]);
      $method_getPropertyBag_66 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertyBag", new Class[0]);
      $method_getPropertySets_67 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertySets", new Class[0]);
      $method_getRemarksList_68 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRemarksList", new Class[0]);
      $method_getReposId_69 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposId", new Class[0]);
      $method_getReposKey_70 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposKey", new Class[0]);
      $method_getRepository_71 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepository", new Class[0]);
      $method_getRepositoryEntity_72 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryEntity", new Class[0]);
      $method_getRepositoryName_73 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryName", new Class[0]);
      $method_getResponsibleParties_74 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getResponsibleParties", new Class[0]);
      $method_getSourceCode_75 = (class$com$sas$services$information$metadata$QueryClauseInterface != null ? class$com$sas$services$information$metadata$QueryClauseInterface : (class$com$sas$services$information$metadata$QueryClauseInterface = class$("com.ralnoro.services.information.metadata.QueryClauseInterface"))).getMethod("getSourceCode", new Class[0]);
      $method_getState_76 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getState", new Class[0]);
      $method_getTrackingId_77 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getTrackingId", new Class[0]);
      $method_getType_78 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getType", new Class[0]);
      $method_getTypeDescriptor_79 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getTypeDescriptor", new Class[0]);
      $method_getUsageVersion_80 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsageVersion", new Class[0]);
      $method_getUsedByPrototypes_81 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsedByPrototypes", new Class[0]);
      $method_getUsingPrototype_82 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsingPrototype", new Class[0]);
      $method_getVersion_83 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getVersion", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_isAuthorized_84 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isAuthorized", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_isCompatible_85 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isCompatible", new Class[0]);
      $method_isDeleted_86 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDeleted", new Class[0]);
      $method_isDestroyed_87 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDestroyed", new Class[0]);
      // Integer.TYPE stands for the primitive int parameter; Integer's own class would not match,
      // because getMethod compares parameter types exactly.
      $method_isLoggingEnabled_88 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isLoggingEnabled", new Class[] { Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_isObjectAlive_89 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isObjectAlive", new Class[0]);
      $method_isReadCompatible_90 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isReadCompatible", new Class[0]);
      // Four parameter types in order: primitive int, two Strings and Throwable, matching the
      // array logMessage builds.
      $method_logMessage_91 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("logMessage", new Class[] { Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$Throwable != null ? class$java$lang$Throwable : (class$java$lang$Throwable = class$("java.lang.Throwable")) });
      $method_mapNameToFilesystem_92 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapNameToFilesystem", new Class[] { Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_mapUrlToFilesystem_93 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapUrlToFilesystem", new Class[] { Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_moveTo_94 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("moveTo", new Class[] { class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")) });
      $method_newServiceObject_95 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("newServiceObject", new Class[0]);
      $method_refresh_96 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("refresh", new Class[0]);
      $method_removeAccessControl_97 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeAccessControl", new Class[] { class$com$sas$services$information$metadata$AccessControlEntryInterface != null ? class$com$sas$services$information$metadata$AccessControlEntryInterface : (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface")) });
      $method_removeColumn_98 = (class$com$sas$services$information$metadata$QueryClauseInterface != null ? class$com$sas$services$information$metadata$QueryClauseInterface : (class$com$sas$services$information$metadata$QueryClauseInterface = class$("com.ralnoro.services.information.metadata.QueryClauseInterface"))).getMethod("removeColumn", new Class[] { class$com$sas$services$information$metadata$ColumnInterface != null ? class$com$sas$services$information$metadata$ColumnInterface : (class$com$sas$services$information$metadata$ColumnInterface = class$("com.ralnoro.services.information.metadata.ColumnInterface")) });
      $method_removeDocument_99 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeDocument", new Class[] { class$com$sas$services$information$metadata$DocumentInterface != null ? class$com$sas$services$information$metadata$DocumentInterface : (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface")) });
      $method_removeExtension_100 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeExtension", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_removeGroup_101 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeGroup", new Class[] { class$com$sas$services$information$metadata$GroupInterface != null ? class$com$sas$services$information$metadata$GroupInterface : (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface")) });
      $method_removeImplementor_102 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeImplementor", new Class[] { class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) });
      $method_removeKeyword_103 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeKeyword", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_removeObjectProperty_104 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeObjectProperty", new Class[] { class$com$sas$services$information$metadata$PropertyInterface != null ? class$com$sas$services$information$metadata$PropertyInterface : (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface")) });
      $method_removePermissions_105 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePermissions", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")), class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      $method_removePrompt_106 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePrompt", new Class[] { class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")) });
      $method_removePropertySet_107 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePropertySet", new Class[] { class$com$sas$services$information$metadata$PropertySetInterface != null ? class$com$sas$services$information$metadata$PropertySetInterface : (class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface")) });
      $method_removeResponsibleParty_108 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeResponsibleParty", new Class[] { class$com$sas$services$information$publicobject$Responsibility != null ? class$com$sas$services$information$publicobject$Responsibility : (class$com$sas$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility")) });
      $method_removeUsedByPrototype_109 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeUsedByPrototype", new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
      $method_rollback_110 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("rollback", new Class[0]);
      $method_setAttribute_111 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttribute", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_setAttributes_112 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttributes", new Class[] { class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")) });
      $method_setColumns_113 = (class$com$sas$services$information$metadata$QueryClauseInterface != null ? class$com$sas$services$information$metadata$QueryClauseInterface : (class$com$sas$services$information$metadata$QueryClauseInterface = class$("com.ralnoro.services.information.metadata.QueryClauseInterface"))).getMethod("setColumns", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      $method_setDeleted_114 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDeleted", new Class[0]);
      $method_setDescription_115 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDescription", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_setDocuments_116 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDocuments", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      $method_setExtensions_117 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setExtensions", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      $method_setGUID_118 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGUID", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_setGroups_119 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGroups", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      $method_setKeywords_120 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setKeywords", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      $method_setName_121 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setName", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_setObjectProperties_122 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setObjectProperties", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      $method_setPermission_123 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPermission", new Class[] { class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")), class$com$sas$services$security$PermissionInterface != null ? class$com$sas$services$security$PermissionInterface : (class$com$sas$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface")) });
      $method_setPrimaryPropertyGroup_124 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrimaryPropertyGroup", new Class[] { class$com$sas$services$information$metadata$PropertyGroupInterface != null ? class$com$sas$services$information$metadata$PropertyGroupInterface : (class$com$sas$services$information$metadata$PropertyGroupInterface = class$("com.ralnoro.services.information.metadata.PropertyGroupInterface")) });
      $method_setPrompt_125 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompt", new Class[] { class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")) });
      $method_setPrompts_126 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompts", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      $method_setRemarksList_127 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRemarksList", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      $method_setRepository_128 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRepository", new Class[] { class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface")) });
      $method_setSourceCode_129 = (class$com$sas$services$information$metadata$QueryClauseInterface != null ? class$com$sas$services$information$metadata$QueryClauseInterface : (class$com$sas$services$information$metadata$QueryClauseInterface = class$("com.ralnoro.services.information.metadata.QueryClauseInterface"))).getMethod("setSourceCode", new Class[] { class$com$sas$services$information$metadata$TextStoreInterface != null ? class$com$sas$services$information$metadata$TextStoreInterface : (class$com$sas$services$information$metadata$TextStoreInterface = class$("com.ralnoro.services.information.metadata.TextStoreInterface")) });
      $method_setUsingPrototype_130 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setUsingPrototype", new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
      $method_startTransaction_131 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("startTransaction", new Class[0]);
      $method_toByteArray_132 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("toByteArray", new Class[0]);
      $method_transactionEvent_133 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("transactionEvent", new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
      $method_uncheckout_134 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("uncheckout", new Class[0]);
      $method_update_135 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("update", new Class[0]);
      $method_updateFromBag_136 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("updateFromBag", new Class[] { class$com$sas$services$information$metadata$propertybag$PropertyBagInterface != null ? class$com$sas$services$information$metadata$propertybag$PropertyBagInterface : (class$com$sas$services$information$metadata$propertybag$PropertyBagInterface = class$("com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface")) });
      $method_version_137 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("version", new Class[0]);
    } catch (NoSuchMethodException e) {
      // NoSuchMethodError is an Error, so it leaves the static initializer as itself rather than
      // wrapped in ExceptionInInitializerError; the class is then marked as failed and later uses
      // throw NoClassDefFoundError. The original exception's message is dropped.
      throw new NoSuchMethodError("stub class initialization failed");
    }
  }
}
