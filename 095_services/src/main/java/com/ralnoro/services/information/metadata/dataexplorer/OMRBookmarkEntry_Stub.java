/*
 * Forwards calls on a bookmark entry to a remote object through the RemoteRef given to its
 * constructor, acting as a client-side RMI stub. Each remote method puts its arguments into an
 * Object array, or passes null when there are none, and boxes any primitives. It then calls
 * ref.invoke with a java.lang.reflect.Method resolved once in the static initializer and with that
 * method's RMI hash, and casts or unboxes the reply to the declared return type. Exceptions are
 * filtered the same way in every method: runtime exceptions, remote exceptions and the method's
 * declared checked exceptions pass through, and any other exception is wrapped in
 * UnexpectedException. The only state is the inherited reference and the shared static Method and
 * Class caches, and the stub itself imposes no order on calls.
 */
package com.ralnoro.services.information.metadata.dataexplorer;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.AccessControlEntryInterface;
import com.ralnoro.services.information.metadata.DocumentInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.GroupInterface;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.PropertyGroupInterface;
import com.ralnoro.services.information.metadata.PropertyInterface;
import com.ralnoro.services.information.metadata.PropertySetInterface;
import com.ralnoro.services.information.metadata.RemarksInterface;
import com.ralnoro.services.information.metadata.SoftwareComponentInterface;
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
 * A final stub that implements the bookmark, public-object and metadata interfaces together with
 * Remote, so one instance can be given to code that expects any of them. RemoteStub, through
 * RemoteObject, supplies the ref field and the serialization of that reference. It also bases
 * equals and hashCode on the reference, so two stubs that point at the same remote object compare
 * equal even though they are different client objects.
 */
public final class OMRBookmarkEntry_Stub extends RemoteStub implements BookmarkEntryInterface, PublicObjectInterface, MetadataInterface, Remote {
    /**
     * The serialization version of the stub. A stub carried inside an RMI call or reply is
     * deserialized against the receiver's copy of this class, and a different value on that side
     * makes deserialization fail with InvalidClassException.
     */
    private static final long serialVersionUID = 2;
    /**
     * Reflective handles for the remote operations, one per distinct signature. The static
     * initializer fills them before any stub instance can exist, and every remote method reads one
     * as the Method argument of ref.invoke. The numeric suffix only keeps overloads apart, so _9
     * and _10 are both addObjectProperty with different parameter lists.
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
     * This is the overload that takes one PropertyInterface. Its sibling in the next field takes
     * four strings, and each one is resolved with its own parameter types so the two stay
     * distinct.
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
    private static Method $method_copyTo_22;
    private static Method $method_countAssociatedObjects_23;
    private static Method $method_delete_24;
    private static Method $method_deleteAttribute_25;
    private static Method $method_deleteAttributes_26;
    private static Method $method_destroy_27;
    private static Method $method_getAccessControls_28;
    private static Method $method_getAttribute_29;
    private static Method $method_getAttributes_30;
    private static Method $method_getContainer_31;
    private static Method $method_getCreateDate_32;
    private static Method $method_getDataExplorationId_33;
    private static Method $method_getDataExplorationURL_34;
    private static Method $method_getDataModelState_35;
    private static Method $method_getDescription_36;
    private static Method $method_getDocuments_37;
    private static Method $method_getEntityKey_38;
    private static Method $method_getEntityURL_39;
    private static Method $method_getExtensions_40;
    private static Method $method_getGUID_41;
    private static Method $method_getGroups_42;
    private static Method $method_getIdentifier_43;
    private static Method $method_getIdentities_44;
    private static Method $method_getImplementors_45;
    private static Method $method_getKeywords_46;
    private static Method $method_getLockedBy_47;
    private static Method $method_getModifyDate_48;
    private static Method $method_getName_49;
    private static Method $method_getObjectProperties_50;
    private static Method $method_getObjectURI_51;
    private static Method $method_getParent_52;
    private static Method $method_getParentPath_53;
    private static Method $method_getParents_54;
    private static Method $method_getPath_55;
    /**
     * getPathUrl is overloaded. This field is the no-argument form and the next field is the form
     * that takes a delimiter string, and each has its own hash in its stub method.
     */
    private static Method $method_getPathUrl_56;
    private static Method $method_getPathUrl_57;
    private static Method $method_getPaths_58;
    private static Method $method_getPermission_59;
    /**
     * getPermissions is overloaded. This field takes an identity only, and the next field takes an
     * identity plus a String array of permission names.
     */
    private static Method $method_getPermissions_60;
    private static Method $method_getPermissions_61;
    private static Method $method_getPreviousVersionNames_62;
    private static Method $method_getPrimaryPropertyGroup_63;
    private static Method $method_getProcessorInterface_64;
    private static Method $method_getPrompt_65;
    private static Method $method_getPrompts_66;
    private static Method $method_getPropertyBag_67;
    private static Method $method_getPropertySets_68;
    private static Method $method_getRemarksList_69;
    private static Method $method_getReposId_70;
    private static Method $method_getReposKey_71;
    private static Method $method_getRepository_72;
    private static Method $method_getRepositoryEntity_73;
    private static Method $method_getRepositoryName_74;
    private static Method $method_getResponsibleParties_75;
    private static Method $method_getState_76;
    private static Method $method_getTextStore_77;
    private static Method $method_getTrackingId_78;
    private static Method $method_getType_79;
    private static Method $method_getTypeDescriptor_80;
    private static Method $method_getUsageVersion_81;
    private static Method $method_getUsedByPrototypes_82;
    private static Method $method_getUsingPrototype_83;
    private static Method $method_getVersion_84;
    private static Method $method_isAuthorized_85;
    private static Method $method_isCompatible_86;
    private static Method $method_isDefault_87;
    private static Method $method_isDeleted_88;
    private static Method $method_isDestroyed_89;
    private static Method $method_isLoggingEnabled_90;
    private static Method $method_isObjectAlive_91;
    private static Method $method_isReadCompatible_92;
    private static Method $method_logMessage_93;
    private static Method $method_mapNameToFilesystem_94;
    private static Method $method_mapUrlToFilesystem_95;
    private static Method $method_moveTo_96;
    private static Method $method_newServiceObject_97;
    private static Method $method_refresh_98;
    private static Method $method_removeAccessControl_99;
    private static Method $method_removeDocument_100;
    private static Method $method_removeExtension_101;
    private static Method $method_removeGroup_102;
    private static Method $method_removeImplementor_103;
    private static Method $method_removeKeyword_104;
    private static Method $method_removeObjectProperty_105;
    private static Method $method_removePermissions_106;
    private static Method $method_removePrompt_107;
    private static Method $method_removePropertySet_108;
    private static Method $method_removeResponsibleParty_109;
    private static Method $method_removeUsedByPrototype_110;
    private static Method $method_rollback_111;
    private static Method $method_setAttribute_112;
    private static Method $method_setAttributes_113;
    private static Method $method_setDataExplorationId_114;
    private static Method $method_setDataExplorationURL_115;
    private static Method $method_setDataModelState_116;
    private static Method $method_setDefault_117;
    private static Method $method_setDeleted_118;
    private static Method $method_setDescription_119;
    private static Method $method_setDocuments_120;
    private static Method $method_setExtensions_121;
    private static Method $method_setGUID_122;
    private static Method $method_setGroups_123;
    private static Method $method_setKeywords_124;
    private static Method $method_setName_125;
    private static Method $method_setObjectProperties_126;
    private static Method $method_setPermission_127;
    private static Method $method_setPrimaryPropertyGroup_128;
    private static Method $method_setPrompt_129;
    private static Method $method_setPrompts_130;
    private static Method $method_setRemarksList_131;
    private static Method $method_setRepository_132;
    private static Method $method_setUsingPrototype_133;
    private static Method $method_startTransaction_134;
    private static Method $method_toByteArray_135;
    private static Method $method_transactionEvent_136;
    private static Method $method_uncheckout_137;
    private static Method $method_update_138;
    private static Method $method_updateFromBag_139;
    private static Method $method_version_140;
    /**
     * Lazily filled Class caches used by the static initializer. Each lookup tests its field for
     * null, calls class$ the first time and reuses the stored Class after that. Within
     * initialization, each class name is therefore loaded at most once even when it appears in
     * many signatures.
     */
    static Class class$com$sas$services$information$metadata$MetadataInterface;
    static Class class$com$sas$services$information$metadata$AccessControlEntryInterface;
    static Class class$java$lang$String;
    static Class class$java$util$Map;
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
    /**
     * Cache for the bookmark entry interface. Nine lookups below are made against it: the data
     * exploration id and URL getters and setters, the data model state getter and setter,
     * getTextStore, isDefault and setDefault.
     */
    static Class class$com$sas$services$information$metadata$dataexplorer$BookmarkEntryInterface;
    static Class class$com$sas$services$information$metadata$IdentityInterface;
    static Class class$com$sas$services$security$PermissionInterface;
    /**
     * The Class of String[], loaded by its JVM descriptor name. It is the second parameter type of
     * the two-argument getPermissions lookup, and a plain String Class would not match that
     * signature.
     */
    static Class array$Ljava$lang$String;
    /**
     * The Class of Throwable, used only as the fourth parameter type of the logMessage lookup.
     */
    static Class class$java$lang$Throwable;
    static Class class$com$sas$services$information$metadata$PathUrl;
    static Class class$com$sas$services$information$metadata$PropertyGroupInterface;
    static Class class$com$sas$services$information$RepositoryInterface;
    static Class class$com$sas$services$information$metadata$propertybag$PropertyBagInterface;

  /**
   * Wraps a remote reference. The argument becomes the inherited ref field that every remote
   * method below dispatches through, and the stub keeps no other per-instance state.
   */
  public OMRBookmarkEntry_Stub(RemoteRef remoteRef)
  {
    super(remoteRef);
  }

  /**
   * Runs the remote add with no arguments. As a void operation, the value returned by invoke is
   * ignored. Apart from RemoteException and unchecked exceptions, ServiceException is the only
   * checked failure that reaches the caller as itself.
   */
  public void add() throws ServiceException, RemoteException
  {
    // Every remote method follows this shape: a single invoke inside a try, then a chain of
    // catches that rethrows what the signature allows and wraps the rest. The last catch is needed
    // because RemoteRef.invoke is declared to throw any Exception.
    try
    {
      // A null argument array marks a call with no arguments. The final long is this method's RMI
      // hash, which the server matches against its own method table, so it must stay in step with
      // the remote interface's signature.
      this.ref.invoke(this, $method_add_0, null, 7442693827464960371L);

      return;
    } catch (RuntimeException e) {
      // RuntimeException is caught first, so unchecked failures, including those thrown on the
      // server and carried back by RMI, reach the caller unchanged instead of being wrapped below.
      // RemoteException then passes through as it is, because every signature here declares it.
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      // ServiceException is this operation's declared checked failure from the remote side, so it
      // is rethrown unchanged.
      throw e;
    }
    catch (Exception e)
    {
      // Any other checked exception is not in the signature. UnexpectedException is a
      // RemoteException subclass, so wrapping keeps the method within its throws clause and keeps
      // the original exception as the cause.
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one access control entry as the only element of the argument array. The entry has to be
   * marshallable by RMI, and a marshalling failure reaches the caller as a RemoteException.
   */
  public void addAccessControl(AccessControlEntryInterface accessControl) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_addAccessControl_1, new Object[] { accessControl }, -8847387435231327470L);

      return;
    } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the name first and the value second. The array order must follow the two String
   * parameters of the resolved Method, because the server binds arguments by position.
   */
  public void addAttribute(String name, String value) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_addAttribute_2, new Object[] { name, value }, 761079132610767109L);

      return;
    } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the whole attributes map as a single argument, so many attributes cost one round trip.
   * The stub does not look inside the map, so an empty map still makes the remote call.
   */
  public void addAttributes(Map attributes) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_addAttributes_3, new Object[] { attributes }, 7593328259419364732L);

      return;
    } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Forwards one document to the remote addDocument. removeDocument below is its counterpart and
   * uses the same one-element packing and the same exception set.
   */
  public void addDocument(DocumentInterface document) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_addDocument_4, new Object[] { document }, 4822487155378549369L);

      return;
    } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends three strings in the order name, value, type, matching the three String parameter types
   * used when this Method was resolved. A swapped pair would still be accepted by the stub,
   * because all three have the same type.
   */
  public void addExtension(String name, String value, String type) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_addExtension_5, new Object[] { name, value, type }, -8576251689251054743L);

      return;
    } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Adds one group through the remote object. A null group is packed as a null array element,
   * since the stub does no argument checking of its own.
   */
  public void addGroup(GroupInterface group) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_addGroup_6, new Object[] { group }, 3774210227220219229L);

      return;
    } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Forwards one software component as the only argument. The stub performs no validation or
   * duplicate check, so any such rules belong to the remote object.
   */
  public void addImplementor(SoftwareComponentInterface implementor) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_addImplementor_7, new Object[] { implementor }, 1741872414616178972L);

      return;
    } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Adds a keyword with ServiceException declared. removeKeyword declares only RemoteException, so
   * the two calls differ in which checked failures reach the caller without being wrapped.
   */
  public void addKeyword(String keyword) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_addKeyword_8, new Object[] { keyword }, 4441610229541387665L);

      return;
    } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The single-object overload, bound to the _9 Method and to its own hash. The field and the hash
   * both belong to this PropertyInterface signature, not to the four-string form.
   */
  public void addObjectProperty(PropertyInterface property) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_addObjectProperty_9, new Object[] { property }, 3147741962029631144L);

      return;
    } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The four-string overload, bound to the _10 Method. The strings are sent in parameter order
   * name, value, type, group, and all four share one type, so their order is not checked here.
   */
  public void addObjectProperty(String name, String value, String type, String group) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_addObjectProperty_10, new Object[] { name, value, type, group }, -623876053988348648L);

      return;
    } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends two lists, identities first and permissions second. The stub does not compare their
   * lengths or contents, so any pairing between the two lists is decided remotely.
   */
  public void addPermissions(List identities, List permissions) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_addPermissions_11, new Object[] { identities, permissions }, 4266949707165814556L);

      return;
    } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Resolved against the public-object interface rather than the metadata interface. Sends the
   * name and then the processor, the order of the String and ProcessorInterface parameter types in
   * the lookup.
   */
  public void addProcessorInterface(String name, ProcessorInterface processor) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_addProcessorInterface_12, new Object[] { name, processor }, -8419658830691266743L);

      return;
    } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Adds one prompt in a separate round trip. setPrompt, setPrompts and removePrompt use the same
   * single-call path, so the stub adds no batching or ordering between them.
   */
  public void addPrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_addPrompt_13, new Object[] { prompt }, -5621238586262955824L);

      return;
    } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Forwards one property set. The matching removal is removePropertySet below, which takes the
   * same parameter type.
   */
  public void addPropertySet(PropertySetInterface propertySet) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_addPropertySet_14, new Object[] { propertySet }, 5613244649059673661L);

      return;
    } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Adds one remark per remote call. setRemarksList below sends a whole list in one call instead.
   */
  public void addRemark(RemarksInterface remark) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_addRemark_15, new Object[] { remark }, -2623873714300352524L);

      return;
    } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Adds one Responsibility, a type from the public-object package, while the lookup itself is
   * made on the metadata interface.
   */
  public void addResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_addResponsibleParty_16, new Object[] { responsibility }, -2543694365363642190L);

      return;
    } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Registers a listener with the remote object. Only RemoteException is declared, so a checked
   * exception of any other kind coming back from the call is wrapped in UnexpectedException by the
   * last catch.
   */
  public void addTransactionListener(MetadataInterface listener) throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_addTransactionListener_17, new Object[] { listener }, 886476503012509840L);

      return;
    } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends another metadata object as the argument. The parameter type used for the lookup is the
   * metadata interface itself, which the stub also implements.
   */
  public void addUsedByPrototype(MetadataInterface prototype) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_addUsedByPrototype_18, new Object[] { prototype }, -7334246136105475606L);

      return;
    } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Runs checkin remotely with no arguments. The stub tracks no checkout state, so pairing with
   * checkout or uncheckout is not enforced here.
   */
  public void checkin() throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_checkin_19, null, -8833240841754761330L);

      return;
    } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Runs checkout remotely. Together with checkin and uncheckout, it is one of three no-argument
   * void calls whose exceptions are filtered the same way.
   */
  public void checkout() throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_checkout_20, null, 6153307880765361497L);

      return;
    } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  // Loads a class by name for the lazily cached Class fields.
  static Class class$(String className)
  {
    try {
      // Class.forName loads through the class loader that defined this stub class, so every named
      // interface must be visible to that loader.
      return Class.forName(className); } catch (ClassNotFoundException e) {
      // The checked ClassNotFoundException becomes a NoClassDefFoundError that carries only the
      // message. Being an Error, it can leave the static initializer without being caught there,
      // and it makes class initialization fail.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Commits remotely. startTransaction, commit and rollback are separate remote calls with no
   * client-side transaction state, so each one is a round trip of its own.
   */
  public void commit() throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_commit_21, null, 8461082169793485964L);

      return;
    } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the target folder and the new name, then casts the reply to MetadataInterface. A null
   * reply casts to null. A reply of another type raises ClassCastException, which the
   * RuntimeException catch rethrows unchanged.
   */
  public MetadataInterface copyTo(FolderInterface folder, String name) throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_copyTo_22, new Object[] { folder, name }, 6772617554510660057L);

      return (MetadataInterface)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns an int, so the result arrives in its Integer wrapper and is unboxed here. For example,
   * a reply of Integer 3 for an association name yields 3.
   */
  public int countAssociatedObjects(String association) throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_countAssociatedObjects_23, new Object[] { association }, -8632884651968850056L);

      return ((Integer)result).intValue(); } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Runs delete remotely with no argument array. Nothing in the stub clears ref afterwards, so
   * later calls still go to the same remote object.
   */
  public void delete() throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_delete_24, null, 5524676105212060426L);

      return;
    } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Removes one named attribute per call. deleteAttributes below sends many names in a single
   * list.
   */
  public void deleteAttribute(String name) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_deleteAttribute_25, new Object[] { name }, -7430859456983296692L);

      return;
    } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the list of names as one argument, so removing n attributes costs one remote call here
   * instead of n calls to deleteAttribute. For example, a list of 3 names is one round trip.
   */
  public void deleteAttributes(List names) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_deleteAttributes_26, new Object[] { names }, 5911159917882062437L);

      return;
    } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Asks the remote object to run destroy. Only RemoteException is declared, so any other checked
   * exception from the server arrives wrapped in UnexpectedException.
   */
  public void destroy() throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_destroy_27, null, 6818594404755407126L);

      return;
    } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Fetches the access controls. The reply is cast to a raw List with no check on the element
   * types, so a wrong element type only shows when the caller casts an element.
   */
  public List getAccessControls() throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getAccessControls_28, null, 2025869076689622458L);

      return (List)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the attribute name and casts the reply to String. A null reply stays null, because a
   * cast of null never fails.
   */
  public String getAttribute(String name) throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getAttribute_29, new Object[] { name }, 2963675235010960570L);

      return (String)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the attribute map from the server, cast to a raw Map with no check on its keys or
   * values.
   */
  public Map getAttributes() throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getAttributes_30, null, 763275660637133954L);

      return (Map)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Resolved from the public-object interface. Returns the reply cast to
   * PublicObjectContainerInterface, with ClassCastException if the server sends another type.
   */
  public PublicObjectContainerInterface getContainer() throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getContainer_31, null, -8081904522636727050L);

      return (PublicObjectContainerInterface)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the creation date as a java.util.Date. The cast is the only processing, and the stub
   * does no time-zone or format conversion.
   */
  public Date getCreateDate() throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getCreateDate_32, null, 8951706297049082161L);

      return (Date)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * One of the bookmark-specific calls resolved against BookmarkEntryInterface. It declares
   * MdException as well as ServiceException, and both get their own rethrow before the
   * UnexpectedException wrapper.
   */
  public String getDataExplorationId() throws MdException, ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getDataExplorationId_33, null, -7510638930593394249L);

      return (String)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (MdException e) {
      // Each declared checked exception has its own rethrow, so it reaches the caller with its own
      // type instead of being wrapped.
      throw e; } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the bookmark's exploration location typed as PathUrl, the same type that
   * setDataExplorationURL sends.
   */
  public PathUrl getDataExplorationURL() throws MdException, ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getDataExplorationURL_34, null, 4892984769845985739L);

      return (PathUrl)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (MdException e) {
      throw e; } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the data model state as a String. setDataModelState sends a String in the opposite
   * direction, with the same three exception types.
   */
  public String getDataModelState() throws MdException, ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getDataModelState_35, null, -1396840251318135905L);

      return (String)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (MdException e) {
      throw e; } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Declares only RemoteException, so a ServiceException from the server would arrive wrapped in
   * UnexpectedException rather than as itself.
   */
  public String getDescription() throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getDescription_36, null, 6422245352532609268L);

      return (String)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the documents as a raw List. addDocument, removeDocument and setDocuments change them.
   */
  public List getDocuments() throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getDocuments_37, null, 9220837545405194418L);

      return (List)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * IllegalStateException appears in the throws clause but is unchecked. The RuntimeException
   * catch therefore covers it, and it reaches the caller unchanged.
   */
  public String getEntityKey() throws ServiceException, IllegalStateException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getEntityKey_38, null, -4451258846044427579L);

      return (String)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the entity URL as a plain String, unlike getPathUrl, which casts its reply to PathUrl.
   */
  public String getEntityURL() throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getEntityURL_39, null, -7922427105319074282L);

      return (String)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the extensions list. addExtension, removeExtension and setExtensions change it.
   */
  public List getExtensions() throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getExtensions_40, null, -6484744825045916060L);

      return (List)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Declares only RemoteException. The reply is cast to String with no format check.
   */
  public String getGUID() throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getGUID_41, null, 3260985488095191836L);

      return (String)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the group list from the server. addGroup, removeGroup and setGroups change it.
   */
  public List getGroups() throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getGroups_42, null, -563451600141922064L);

      return (List)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Resolved from the public-object interface. Returns its reply as a String.
   */
  public String getIdentifier() throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getIdentifier_43, null, -8978735495292764410L);

      return (String)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the identities as a raw List, while the permission methods take single
   * IdentityInterface values.
   */
  public List getIdentities() throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getIdentities_44, null, 3284329200960785564L);

      return (List)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the implementors as a raw List. addImplementor and removeImplementor change it one
   * element at a time.
   */
  public List getImplementors() throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getImplementors_45, null, -1342738320897971246L);

      return (List)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Declares only RemoteException, while setKeywords also declares ServiceException, so the two
   * calls differ in which failures arrive unwrapped.
   */
  public List getKeywords() throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getKeywords_46, null, -232382517811083357L);

      return (List)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the lock holder as a String. The stub caches nothing, so each call is a new round trip
   * and can return a different value after checkout or checkin.
   */
  public String getLockedBy() throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getLockedBy_47, null, 5286113507560349541L);

      return (String)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Fetches the modification date on every call, because the stub keeps no copy of earlier
   * replies.
   */
  public Date getModifyDate() throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getModifyDate_48, null, -6340275859991883193L);

      return (Date)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Resolved from the public-object interface, while setName is resolved from the metadata
   * interface. Only RemoteException is declared.
   */
  public String getName() throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getName_49, null, 6317137956467216454L);

      return (String)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the object properties as a raw List. The two addObjectProperty overloads and
   * removeObjectProperty change it.
   */
  public List getObjectProperties() throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getObjectProperties_50, null, 3790727268128200946L);

      return (List)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Resolved from the public-object interface, and the reply is cast to java.net.URI.
   */
  public URI getObjectURI() throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getObjectURI_51, null, -3389451203774971578L);

      return (URI)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns a single parent as a FolderInterface, while getParents below returns a List.
   */
  public FolderInterface getParent() throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getParent_52, null, -5999348778138833175L);

      return (FolderInterface)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the delimiter unchanged. The stub does not check it, so an empty or null delimiter is
   * handled, if at all, by the remote side.
   */
  public String getParentPath(String delimiter) throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getParentPath_53, new Object[] { delimiter }, 7561765735949755548L);

      return (String)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns all parents as a raw List in one call.
   */
  public List getParents() throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getParents_54, null, -571488120429575443L);

      return (List)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Takes the same delimiter argument as getParentPath and getPaths, and each of the three is an
   * independent round trip.
   */
  public String getPath(String delimiter) throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPath_55, new Object[] { delimiter }, -7796083542636641799L);

      return (String)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The no-argument overload, bound to the _56 Method. IllegalStateException is unchecked and
   * passes through the RuntimeException catch.
   */
  public PathUrl getPathUrl() throws ServiceException, IllegalStateException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPathUrl_56, null, -8990921028060625775L);

      return (PathUrl)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The delimiter overload, bound to the _57 Method. Its hash differs from the no-argument form,
   * so the two reach different server methods.
   */
  public PathUrl getPathUrl(String delimiter) throws ServiceException, IllegalStateException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPathUrl_57, new Object[] { delimiter }, 8182582069456259985L);

      return (PathUrl)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the delimiter and returns the server's reply as a raw List.
   */
  public List getPaths(String delimiter) throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPaths_58, new Object[] { delimiter }, 4691299650759510396L);

      return (List)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the identity and then the permission, and returns a PermissionInterface. The array order
   * must follow the resolved parameter types, IdentityInterface then PermissionInterface.
   */
  public PermissionInterface getPermission(IdentityInterface identity, PermissionInterface permission) throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPermission_59, new Object[] { identity, permission }, -8612590569786759687L);

      return (PermissionInterface)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The single-argument overload, bound to _60. It returns a raw List.
   */
  public List getPermissions(IdentityInterface identity) throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPermissions_60, new Object[] { identity }, 9174372858524116805L);

      return (List)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The overload bound to _61. The String array travels as one element inside the argument array,
   * so for names {"a","b"} the array holds two entries, the identity and the whole names array,
   * not three.
   */
  public List getPermissions(IdentityInterface identity, String[] permissionNames) throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPermissions_61, new Object[] { identity, permissionNames }, 1467122482621036163L);

      return (List)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns version names as a raw List. getVersion below takes a version name string as its
   * argument.
   */
  public List getPreviousVersionNames() throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPreviousVersionNames_62, null, 7204703858847556635L);

      return (List)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the reply cast to PropertyGroupInterface. setPrimaryPropertyGroup sends one in the
   * other direction.
   */
  public PropertyGroupInterface getPrimaryPropertyGroup() throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPrimaryPropertyGroup_63, null, -8221239679697376077L);

      return (PropertyGroupInterface)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Resolved from the public-object interface. Sends the given name and returns the reply as a
   * ProcessorInterface, or null when the reply is null.
   */
  public ProcessorInterface getProcessorInterface(String name) throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getProcessorInterface_64, new Object[] { name }, 803625468217054639L);

      return (ProcessorInterface)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns a single prompt, while getPrompts below returns a list.
   */
  public BaseOMRPromptInterface getPrompt() throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPrompt_65, null, -254650822067647184L);

      return (BaseOMRPromptInterface)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns all prompts as a raw List in one call.
   */
  public List getPrompts() throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPrompts_66, null, -1197915598759181214L);

      return (List)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns a PropertyBagInterface. updateFromBag sends one back in a separate call.
   */
  public PropertyBagInterface getPropertyBag() throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPropertyBag_67, null, -8895282352666817743L);

      return (PropertyBagInterface)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the property sets as a raw List. addPropertySet and removePropertySet change it.
   */
  public List getPropertySets() throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPropertySets_68, null, -8924469251878218100L);

      return (List)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the remarks as a raw List. setRemarksList sends a whole list back.
   */
  public List getRemarksList() throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getRemarksList_69, null, -2226885436011130726L);

      return (List)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Declares only RemoteException, unlike getReposKey, which also declares ServiceException.
   */
  public String getReposId() throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getReposId_70, null, -6821354962582609225L);

      return (String)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Declares ServiceException, so a failure of that kind reaches the caller as itself, unlike in
   * getReposId.
   */
  public String getReposKey() throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getReposKey_71, null, -129831054376263649L);

      return (String)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Casts the reply to RepositoryInterface. setRepository is the matching setter and declares
   * IllegalStateException.
   */
  public RepositoryInterface getRepository() throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getRepository_72, null, -7853536929140648424L);

      return (RepositoryInterface)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the reply as an Object with no cast, so any type the server sends reaches the caller,
   * and the caller must cast it.
   */
  public Object getRepositoryEntity() throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getRepositoryEntity_73, null, 7600504658432399519L);

      return result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the repository name as a String. Only RemoteException is declared.
   */
  public String getRepositoryName() throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getRepositoryName_74, null, -3871187540895422399L);

      return (String)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the responsible parties as a raw List. addResponsibleParty and removeResponsibleParty
   * change it.
   */
  public List getResponsibleParties() throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getResponsibleParties_75, null, -2103850685834747036L);

      return (List)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Unboxes an Integer reply to int, so for example Integer 0 becomes 0. The meaning of the values
   * is not defined in this stub.
   */
  public int getState() throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getState_76, null, 905183520575560769L);

      return ((Integer)result).intValue(); } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * A bookmark-specific call. It returns a TextStore from the metadata remote package and declares
   * MdException in addition to ServiceException.
   */
  public TextStore getTextStore() throws MdException, ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getTextStore_77, null, -3450770879755641538L);

      return (TextStore)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (MdException e) {
      throw e; } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Unboxes the Integer reply to int. Only RemoteException is declared.
   */
  public int getTrackingId() throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getTrackingId_78, null, -525969323502907592L);

      return ((Integer)result).intValue(); } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the type as a String. Only RemoteException is declared.
   */
  public String getType() throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getType_79, null, 6339767745089472097L);

      return (String)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Resolved from the public-object interface. The reply is cast to TypeDescriptorInterface.
   */
  public TypeDescriptorInterface getTypeDescriptor() throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getTypeDescriptor_80, null, 5399179324629519242L);

      return (TypeDescriptorInterface)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns a UsageVersion and declares only RemoteException.
   */
  public UsageVersion getUsageVersion() throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getUsageVersion_81, null, -3157196169784891574L);

      return (UsageVersion)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the prototypes that use this object, as a raw List. addUsedByPrototype and
   * removeUsedByPrototype change it.
   */
  public List getUsedByPrototypes() throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getUsedByPrototypes_82, null, -871703469105856936L);

      return (List)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns one prototype as a MetadataInterface. setUsingPrototype sends one.
   */
  public MetadataInterface getUsingPrototype() throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getUsingPrototype_83, null, 386345585017377701L);

      return (MetadataInterface)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends a version name and casts the reply to MetadataInterface.
   */
  public MetadataInterface getVersion(String versionName) throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getVersion_84, new Object[] { versionName }, -3946630260179826853L);

      return (MetadataInterface)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the permission name and unboxes the Boolean reply, so Boolean.TRUE yields true. The
   * check runs remotely on every call, because nothing is cached here.
   */
  public boolean isAuthorized(String permission)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isAuthorized_85, new Object[] { permission }, -7458754144697034750L);

      return ((Boolean)result).booleanValue(); } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Unboxes the Boolean reply. Only RemoteException is declared.
   */
  public boolean isCompatible() throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isCompatible_86, null, 4396838762240044315L);

      return ((Boolean)result).booleanValue(); } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * A bookmark-specific call. It unboxes a Boolean reply and declares MdException and
   * ServiceException.
   */
  public boolean isDefault() throws MdException, ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isDefault_87, null, 4674683381362175238L);

      return ((Boolean)result).booleanValue(); } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (MdException e) {
      throw e; } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Unboxes the Boolean reply. Only RemoteException is declared.
   */
  public boolean isDeleted() throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isDeleted_88, null, 8099807911319441201L);

      return ((Boolean)result).booleanValue(); } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Unboxes the Boolean reply. Only RemoteException is declared.
   */
  public boolean isDestroyed() throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isDestroyed_89, null, -1148092397092838689L);

      return ((Boolean)result).booleanValue(); } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The int level is boxed into an Integer because the argument array holds only objects, and the
   * lookup used Integer.TYPE to match the primitive parameter. For example, level 3 goes out as
   * Integer 3 and comes back as a Boolean.
   */
  public boolean isLoggingEnabled(int level, String category) throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isLoggingEnabled_90, new Object[] { new Integer(level), category }, 2969419144513885340L);

      return ((Boolean)result).booleanValue(); } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Unboxes the Boolean reply and, unlike the other is-methods, declares ServiceException.
   */
  public boolean isObjectAlive() throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isObjectAlive_91, null, 8154455009868232890L);

      return ((Boolean)result).booleanValue(); } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Unboxes the Boolean reply. Only RemoteException is declared.
   */
  public boolean isReadCompatible() throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isReadCompatible_92, null, -5239268838906397000L);

      return ((Boolean)result).booleanValue(); } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Boxes the level and sends category, message and throwable as four elements in parameter order.
   * The throwable is marshalled with the call, so it must be serializable for the call to succeed.
   */
  public void logMessage(int level, String category, String message, Throwable throwable) throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_logMessage_93, new Object[] { new Integer(level), category, message, throwable }, 906756488655417102L);

      return;
    } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Boxes the option into an Integer. IllegalArgumentException is unchecked and leaves through the
   * RuntimeException catch, and no ServiceException is declared here.
   */
  public String mapNameToFilesystem(int option, String name, String extension) throws IllegalArgumentException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_mapNameToFilesystem_94, new Object[] { new Integer(option), name, extension }, -2603739859729675193L);

      return (String)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Uses the same packing as mapNameToFilesystem, but with a URL string, and it declares
   * ServiceException.
   */
  public String mapUrlToFilesystem(int option, String url, String extension) throws ServiceException, IllegalArgumentException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_mapUrlToFilesystem_95, new Object[] { new Integer(option), url, extension }, 6144668774629123352L);

      return (String)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the target folder as the only argument, which is the same FolderInterface type that
   * copyTo sends.
   */
  public void moveTo(FolderInterface folder) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_moveTo_96, new Object[] { folder }, -2034902831626191285L);

      return;
    } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the reply as an uncast Object, so the caller decides its type.
   */
  public Object newServiceObject() throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_newServiceObject_97, null, -1437652691020425890L);

      return result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Runs refresh remotely. It has no arguments and no result.
   */
  public void refresh() throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_refresh_98, null, -1839555486148286050L);

      return;
    } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Removes one access control entry. It mirrors addAccessControl and uses the same parameter
   * type.
   */
  public void removeAccessControl(AccessControlEntryInterface accessControl) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeAccessControl_99, new Object[] { accessControl }, -1527077961722529729L);

      return;
    } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Removes one document. It mirrors addDocument.
   */
  public void removeDocument(DocumentInterface document) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeDocument_100, new Object[] { document }, -8852048399202075089L);

      return;
    } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends only a name, while addExtension sends name, value and type.
   */
  public void removeExtension(String name) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeExtension_101, new Object[] { name }, -2243322018182452874L);

      return;
    } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Removes one group. It mirrors addGroup.
   */
  public void removeGroup(GroupInterface group) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeGroup_102, new Object[] { group }, -3912787000550096482L);

      return;
    } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Removes one implementor. It mirrors addImplementor.
   */
  public void removeImplementor(SoftwareComponentInterface implementor) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeImplementor_103, new Object[] { implementor }, -1666983456099424359L);

      return;
    } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Declares only RemoteException, unlike addKeyword, so a ServiceException from the server would
   * arrive wrapped in UnexpectedException.
   */
  public void removeKeyword(String keyword) throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeKeyword_104, new Object[] { keyword }, -2945422562335956220L);

      return;
    } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Removes one PropertyInterface. There is no four-string form of removal.
   */
  public void removeObjectProperty(PropertyInterface property) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeObjectProperty_105, new Object[] { property }, -2621398246677781241L);

      return;
    } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends identities and then permissions, the same packing as addPermissions.
   */
  public void removePermissions(List identities, List permissions) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removePermissions_106, new Object[] { identities, permissions }, -1430451686368349931L);

      return;
    } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Removes one prompt, the counterpart of addPrompt.
   */
  public void removePrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removePrompt_107, new Object[] { prompt }, 531244550902390795L);

      return;
    } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Removes one property set, the counterpart of addPropertySet.
   */
  public void removePropertySet(PropertySetInterface propertySet) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removePropertySet_108, new Object[] { propertySet }, 6915855289119908557L);

      return;
    } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Removes one Responsibility, the counterpart of addResponsibleParty.
   */
  public void removeResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeResponsibleParty_109, new Object[] { responsibility }, -1354786829323652222L);

      return;
    } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Removes one prototype, the counterpart of addUsedByPrototype.
   */
  public void removeUsedByPrototype(MetadataInterface prototype) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeUsedByPrototype_110, new Object[] { prototype }, 2762497933218791917L);

      return;
    } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Rolls back remotely. There is no client-side transaction state to reset.
   */
  public void rollback() throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_rollback_111, null, -2202008398766919932L);

      return;
    } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Uses the same name-then-value packing as addAttribute, sent to a different remote method.
   */
  public void setAttribute(String name, String value) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setAttribute_112, new Object[] { name, value }, -2458388572954640062L);

      return;
    } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the whole map in one call, the same packing as addAttributes.
   */
  public void setAttributes(Map attributes) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setAttributes_113, new Object[] { attributes }, 8200640145628384533L);

      return;
    } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * A bookmark-specific setter that sends the id string and declares MdException.
   */
  public void setDataExplorationId(String id) throws MdException, ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setDataExplorationId_114, new Object[] { id }, -1947957845611640759L);

      return;
    } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (MdException e) {
      throw e; } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * A bookmark-specific setter that sends a PathUrl, the type getDataExplorationURL returns.
   */
  public void setDataExplorationURL(PathUrl url) throws MdException, ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setDataExplorationURL_115, new Object[] { url }, -2180395761674891254L);

      return;
    } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (MdException e) {
      throw e; } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * A bookmark-specific setter that sends the state string.
   */
  public void setDataModelState(String state) throws MdException, ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setDataModelState_116, new Object[] { state }, 8398944107269478783L);

      return;
    } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (MdException e) {
      throw e; } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Boxes the boolean into a Boolean for the argument array, and the lookup used Boolean.TYPE to
   * match the primitive parameter. For example, true is sent as Boolean true.
   */
  public void setDefault(boolean isDefault) throws MdException, ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setDefault_117, new Object[] { new Boolean(isDefault) }, 6083044228518973505L);

      return;
    } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (MdException e) {
      throw e; } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Runs setDeleted remotely with no arguments and declares only RemoteException.
   */
  public void setDeleted() throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setDeleted_118, null, -5004225688189518098L);

      return;
    } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the description and declares only RemoteException.
   */
  public void setDescription(String description) throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setDescription_119, new Object[] { description }, 1187524813690193809L);

      return;
    } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the whole document list in one call.
   */
  public void setDocuments(List documents) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setDocuments_120, new Object[] { documents }, 4887713659993296414L);

      return;
    } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the whole extension list in one call.
   */
  public void setExtensions(List extensions) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setExtensions_121, new Object[] { extensions }, -8569115626697169622L);

      return;
    } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * IllegalStateException is unchecked, so it passes through the RuntimeException catch.
   */
  public void setGUID(String guid) throws IllegalStateException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setGUID_122, new Object[] { guid }, -8022097097633271269L);

      return;
    } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the whole group list in one call.
   */
  public void setGroups(List groups) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setGroups_123, new Object[] { groups }, -9212897321217132214L);

      return;
    } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the keyword list and declares ServiceException, unlike getKeywords.
   */
  public void setKeywords(List keywords) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setKeywords_124, new Object[] { keywords }, -1309350114524522354L);

      return;
    } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Resolved from the metadata interface, while getName comes from the public-object interface.
   */
  public void setName(String name) throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setName_125, new Object[] { name }, 1344297395548290975L);

      return;
    } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the whole property list in one call.
   */
  public void setObjectProperties(List properties) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setObjectProperties_126, new Object[] { properties }, 1537039905971296981L);

      return;
    } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the identity and then the permission, the same order as in getPermission.
   */
  public void setPermission(IdentityInterface identity, PermissionInterface permission) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setPermission_127, new Object[] { identity, permission }, -2638986286967711250L);

      return;
    } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one property group, the counterpart of getPrimaryPropertyGroup.
   */
  public void setPrimaryPropertyGroup(PropertyGroupInterface propertyGroup) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setPrimaryPropertyGroup_128, new Object[] { propertyGroup }, 5357499094413990366L);

      return;
    } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one prompt, while setPrompts sends a list.
   */
  public void setPrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setPrompt_129, new Object[] { prompt }, -7486118938728724040L);

      return;
    } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the whole prompt list in one call.
   */
  public void setPrompts(List prompts) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setPrompts_130, new Object[] { prompts }, -2684518266735598211L);

      return;
    } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the whole remarks list in one call.
   */
  public void setRemarksList(List remarks) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setRemarksList_131, new Object[] { remarks }, 3751382643998809091L);

      return;
    } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the repository. IllegalStateException is unchecked and passes through unchanged.
   */
  public void setRepository(RepositoryInterface repository) throws IllegalStateException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setRepository_132, new Object[] { repository }, 120275404863820594L);

      return;
    } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one prototype, the counterpart of getUsingPrototype.
   */
  public void setUsingPrototype(MetadataInterface prototype) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setUsingPrototype_133, new Object[] { prototype }, 8836526354904243383L);

      return;
    } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the reply cast to MetadataInterface.
   */
  public MetadataInterface startTransaction() throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_startTransaction_134, null, 5812944659680767189L);

      return (MetadataInterface)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Casts the reply to byte[], and a null reply stays null.
   */
  public byte[] toByteArray() throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_toByteArray_135, null, 8118768722891900725L);

      return (byte[])result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the source object and declares only RemoteException.
   */
  public void transactionEvent(MetadataInterface source) throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_transactionEvent_136, new Object[] { source }, -76357989635253374L);

      return;
    } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Runs uncheckout remotely with no arguments.
   */
  public void uncheckout() throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_uncheckout_137, null, -5716341387863267811L);

      return;
    } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Runs update remotely with no arguments.
   */
  public void update() throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_update_138, null, 1280084423979775606L);

      return;
    } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one property bag, the type that getPropertyBag returns.
   */
  public void updateFromBag(PropertyBagInterface propertyBag) throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_updateFromBag_139, new Object[] { propertyBag }, 7833742152936447566L);

      return;
    } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Runs version remotely with no arguments.
   */
  public void version() throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_version_140, null, 8832550225779068552L);

      return;
    } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  // Looks up the remote interface methods once for use by every stub call.
  static {
    // All the lookups share one try, so the first unresolved name or signature abandons the
    // remaining assignments and the class never finishes initializing.
    try {
      // The first lookup finds the metadata interface cache null, loads the class through class$
      // and stores it, and later lines reuse the stored Class. The zero-length Class array selects
      // the no-parameter method.
      $method_add_0 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("add", new Class[0]);
      // getMethod needs the declared parameter types exactly, so a supertype or subtype here
      // throws NoSuchMethodException.
      $method_addAccessControl_1 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAccessControl", new Class[] { class$com$sas$services$information$metadata$AccessControlEntryInterface != null ? class$com$sas$services$information$metadata$AccessControlEntryInterface : (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface")) });

      // The String class is cached on first use here and reused for every later String parameter.
      $method_addAttribute_2 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttribute", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });

      // Map is the raw interface type, which matches the raw Map parameter.
      $method_addAttributes_3 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttributes", new Class[] { class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")) });

      $method_addDocument_4 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addDocument", new Class[] { class$com$sas$services$information$metadata$DocumentInterface != null ? class$com$sas$services$information$metadata$DocumentInterface : (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface")) });

      $method_addExtension_5 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addExtension", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });

      $method_addGroup_6 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addGroup", new Class[] { class$com$sas$services$information$metadata$GroupInterface != null ? class$com$sas$services$information$metadata$GroupInterface : (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface")) });

      $method_addImplementor_7 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addImplementor", new Class[] { class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) });

      $method_addKeyword_8 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addKeyword", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });

      // The first addObjectProperty overload, resolved by its single PropertyInterface parameter.
      $method_addObjectProperty_9 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty", new Class[] { class$com$sas$services$information$metadata$PropertyInterface != null ? class$com$sas$services$information$metadata$PropertyInterface : (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface")) });

      // The second addObjectProperty overload, resolved by its four String parameters.
      $method_addObjectProperty_10 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });

      $method_addPermissions_11 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPermissions", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")), class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });

      // The first lookup against the public-object interface, which also fills that cache.
      $method_addProcessorInterface_12 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("addProcessorInterface", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$com$sas$services$information$publicobject$ProcessorInterface != null ? class$com$sas$services$information$publicobject$ProcessorInterface : (class$com$sas$services$information$publicobject$ProcessorInterface = class$("com.ralnoro.services.information.publicobject.ProcessorInterface")) });

      $method_addPrompt_13 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPrompt", new Class[] { class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")) });

      $method_addPropertySet_14 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPropertySet", new Class[] { class$com$sas$services$information$metadata$PropertySetInterface != null ? class$com$sas$services$information$metadata$PropertySetInterface : (class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface")) });

      $method_addRemark_15 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addRemark", new Class[] { class$com$sas$services$information$metadata$RemarksInterface != null ? class$com$sas$services$information$metadata$RemarksInterface : (class$com$sas$services$information$metadata$RemarksInterface = class$("com.ralnoro.services.information.metadata.RemarksInterface")) });

      $method_addResponsibleParty_16 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addResponsibleParty", new Class[] { class$com$sas$services$information$publicobject$Responsibility != null ? class$com$sas$services$information$publicobject$Responsibility : (class$com$sas$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility")) });

      // The metadata interface appears both as the declaring class and as the parameter type.
      $method_addTransactionListener_17 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addTransactionListener", new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });

      $method_addUsedByPrototype_18 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addUsedByPrototype", new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });

      // checkin, checkout and commit are resolved with empty parameter arrays.
      $method_checkin_19 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkin", new Class[0]);
      $method_checkout_20 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkout", new Class[0]);
      $method_commit_21 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("commit", new Class[0]);
      $method_copyTo_22 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("copyTo", new Class[] { class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });

      $method_countAssociatedObjects_23 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("countAssociatedObjects", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });

      $method_delete_24 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("delete", new Class[0]);

      $method_deleteAttribute_25 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttribute", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });

      $method_deleteAttributes_26 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttributes", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });

      $method_destroy_27 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("destroy", new Class[0]);

      $method_getAccessControls_28 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAccessControls", new Class[0]);

      $method_getAttribute_29 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttribute", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });

      $method_getAttributes_30 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttributes", new Class[0]);

      $method_getContainer_31 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getContainer", new Class[0]);

      $method_getCreateDate_32 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getCreateDate", new Class[0]);

      // The first lookup against BookmarkEntryInterface, which also fills that cache.
      $method_getDataExplorationId_33 = (class$com$sas$services$information$metadata$dataexplorer$BookmarkEntryInterface != null ? class$com$sas$services$information$metadata$dataexplorer$BookmarkEntryInterface : (class$com$sas$services$information$metadata$dataexplorer$BookmarkEntryInterface = class$("com.ralnoro.services.information.metadata.dataexplorer.BookmarkEntryInterface"))).getMethod("getDataExplorationId", new Class[0]);

      $method_getDataExplorationURL_34 = (class$com$sas$services$information$metadata$dataexplorer$BookmarkEntryInterface != null ? class$com$sas$services$information$metadata$dataexplorer$BookmarkEntryInterface : (class$com$sas$services$information$metadata$dataexplorer$BookmarkEntryInterface = class$("com.ralnoro.services.information.metadata.dataexplorer.BookmarkEntryInterface"))).getMethod("getDataExplorationURL", new Class[0]);

      $method_getDataModelState_35 = (class$com$sas$services$information$metadata$dataexplorer$BookmarkEntryInterface != null ? class$com$sas$services$information$metadata$dataexplorer$BookmarkEntryInterface : (class$com$sas$services$information$metadata$dataexplorer$BookmarkEntryInterface = class$("com.ralnoro.services.information.metadata.dataexplorer.BookmarkEntryInterface"))).getMethod("getDataModelState", new Class[0]);

      $method_getDescription_36 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDescription", new Class[0]);

      $method_getDocuments_37 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDocuments", new Class[0]);

      $method_getEntityKey_38 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityKey", new Class[0]);

      $method_getEntityURL_39 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityURL", new Class[0]);

      $method_getExtensions_40 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getExtensions", new Class[0]);

      $method_getGUID_41 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGUID", new Class[0]);

      $method_getGroups_42 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGroups", new Class[0]);

      $method_getIdentifier_43 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getIdentifier", new Class[0]);

      $method_getIdentities_44 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getIdentities", new Class[0]);

      $method_getImplementors_45 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getImplementors", new Class[0]);

      $method_getKeywords_46 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getKeywords", new Class[0]);

      $method_getLockedBy_47 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getLockedBy", new Class[0]);

      $method_getModifyDate_48 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getModifyDate", new Class[0]);

      // getName is resolved from the public-object interface, not the metadata interface.
      $method_getName_49 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getName", new Class[0]);

      $method_getObjectProperties_50 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getObjectProperties", new Class[0]);

      $method_getObjectURI_51 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getObjectURI", new Class[0]);

      $method_getParent_52 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParent", new Class[0]);

      $method_getParentPath_53 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParentPath", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });

      $method_getParents_54 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParents", new Class[0]);

      $method_getPath_55 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPath", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });

      // The no-argument getPathUrl form.
      $method_getPathUrl_56 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl", new Class[0]);

      // The delimiter form of getPathUrl.
      $method_getPathUrl_57 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });

      $method_getPaths_58 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPaths", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });

      $method_getPermission_59 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermission", new Class[] { class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")), class$com$sas$services$security$PermissionInterface != null ? class$com$sas$services$security$PermissionInterface : (class$com$sas$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface")) });

      // The identity-only form of getPermissions.
      $method_getPermissions_60 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[] { class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")) });

      // The String array parameter uses the cached array class.
      $method_getPermissions_61 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[] { class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")), array$Ljava$lang$String != null ? array$Ljava$lang$String : (array$Ljava$lang$String = class$("[Ljava.lang.String;")) });

      $method_getPreviousVersionNames_62 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPreviousVersionNames", new Class[0]);

      $method_getPrimaryPropertyGroup_63 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrimaryPropertyGroup", new Class[0]);

      $method_getProcessorInterface_64 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getProcessorInterface", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });

      $method_getPrompt_65 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompt", new Class[0]);

      $method_getPrompts_66 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompts", new Class[0]);

      $method_getPropertyBag_67 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertyBag", new Class[0]);

      $method_getPropertySets_68 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertySets", new Class[0]);

      $method_getRemarksList_69 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRemarksList", new Class[0]);

      $method_getReposId_70 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposId", new Class[0]);

      $method_getReposKey_71 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposKey", new Class[0]);

      $method_getRepository_72 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepository", new Class[0]);

      $method_getRepositoryEntity_73 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryEntity", new Class[0]);

      $method_getRepositoryName_74 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryName", new Class[0]);

      $method_getResponsibleParties_75 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getResponsibleParties", new Class[0]);

      $method_getState_76 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getState", new Class[0]);

      // getTextStore is resolved from BookmarkEntryInterface.
      $method_getTextStore_77 = (class$com$sas$services$information$metadata$dataexplorer$BookmarkEntryInterface != null ? class$com$sas$services$information$metadata$dataexplorer$BookmarkEntryInterface : (class$com$sas$services$information$metadata$dataexplorer$BookmarkEntryInterface = class$("com.ralnoro.services.information.metadata.dataexplorer.BookmarkEntryInterface"))).getMethod("getTextStore", new Class[0]);

      $method_getTrackingId_78 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getTrackingId", new Class[0]);

      $method_getType_79 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getType", new Class[0]);

      $method_getTypeDescriptor_80 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getTypeDescriptor", new Class[0]);

      $method_getUsageVersion_81 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsageVersion", new Class[0]);

      $method_getUsedByPrototypes_82 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsedByPrototypes", new Class[0]);

      $method_getUsingPrototype_83 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsingPrototype", new Class[0]);

      $method_getVersion_84 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getVersion", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });

      $method_isAuthorized_85 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isAuthorized", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });

      $method_isCompatible_86 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isCompatible", new Class[0]);

      // isDefault is resolved from BookmarkEntryInterface.
      $method_isDefault_87 = (class$com$sas$services$information$metadata$dataexplorer$BookmarkEntryInterface != null ? class$com$sas$services$information$metadata$dataexplorer$BookmarkEntryInterface : (class$com$sas$services$information$metadata$dataexplorer$BookmarkEntryInterface = class$("com.ralnoro.services.information.metadata.dataexplorer.BookmarkEntryInterface"))).getMethod("isDefault", new Class[0]);

      $method_isDeleted_88 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDeleted", new Class[0]);

      $method_isDestroyed_89 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDestroyed", new Class[0]);

      // Integer.TYPE stands for primitive int. Using the Integer wrapper class here would not
      // match the signature.
      $method_isLoggingEnabled_90 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isLoggingEnabled", new Class[] { Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });

      $method_isObjectAlive_91 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isObjectAlive", new Class[0]);

      $method_isReadCompatible_92 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isReadCompatible", new Class[0]);

      // Throwable is the fourth parameter type.
      $method_logMessage_93 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("logMessage", new Class[] { Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$Throwable != null ? class$java$lang$Throwable : (class$java$lang$Throwable = class$("java.lang.Throwable")) });

      // The first parameter is primitive int, like in isLoggingEnabled.
      $method_mapNameToFilesystem_94 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapNameToFilesystem", new Class[] { Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });

      $method_mapUrlToFilesystem_95 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapUrlToFilesystem", new Class[] { Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });

      $method_moveTo_96 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("moveTo", new Class[] { class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")) });

      $method_newServiceObject_97 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("newServiceObject", new Class[0]);

      $method_refresh_98 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("refresh", new Class[0]);

      $method_removeAccessControl_99 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeAccessControl", new Class[] { class$com$sas$services$information$metadata$AccessControlEntryInterface != null ? class$com$sas$services$information$metadata$AccessControlEntryInterface : (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface")) });

      $method_removeDocument_100 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeDocument", new Class[] { class$com$sas$services$information$metadata$DocumentInterface != null ? class$com$sas$services$information$metadata$DocumentInterface : (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface")) });

      $method_removeExtension_101 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeExtension", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });

      $method_removeGroup_102 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeGroup", new Class[] { class$com$sas$services$information$metadata$GroupInterface != null ? class$com$sas$services$information$metadata$GroupInterface : (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface")) });

      $method_removeImplementor_103 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeImplementor", new Class[] { class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) });

      $method_removeKeyword_104 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeKeyword", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });

      $method_removeObjectProperty_105 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeObjectProperty", new Class[] { class$com$sas$services$information$metadata$PropertyInterface != null ? class$com$sas$services$information$metadata$PropertyInterface : (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface")) });

      $method_removePermissions_106 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePermissions", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")), class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });

      $method_removePrompt_107 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePrompt", new Class[] { class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")) });

      $method_removePropertySet_108 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePropertySet", new Class[] { class$com$sas$services$information$metadata$PropertySetInterface != null ? class$com$sas$services$information$metadata$PropertySetInterface : (class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface")) });

      $method_removeResponsibleParty_109 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeResponsibleParty", new Class[] { class$com$sas$services$information$publicobject$Responsibility != null ? class$com$sas$services$information$publicobject$Responsibility : (class$com$sas$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility")) });

      $method_removeUsedByPrototype_110 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeUsedByPrototype", new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });

      $method_rollback_111 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("rollback", new Class[0]);

      $method_setAttribute_112 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttribute", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });

      $method_setAttributes_113 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttributes", new Class[] { class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")) });

      // The start of the bookmark-specific setters.
      $method_setDataExplorationId_114 = (class$com$sas$services$information$metadata$dataexplorer$BookmarkEntryInterface != null ? class$com$sas$services$information$metadata$dataexplorer$BookmarkEntryInterface : (class$com$sas$services$information$metadata$dataexplorer$BookmarkEntryInterface = class$("com.ralnoro.services.information.metadata.dataexplorer.BookmarkEntryInterface"))).getMethod("setDataExplorationId", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });

      $method_setDataExplorationURL_115 = (class$com$sas$services$information$metadata$dataexplorer$BookmarkEntryInterface != null ? class$com$sas$services$information$metadata$dataexplorer$BookmarkEntryInterface : (class$com$sas$services$information$metadata$dataexplorer$BookmarkEntryInterface = class$("com.ralnoro.services.information.metadata.dataexplorer.BookmarkEntryInterface"))).getMethod("setDataExplorationURL", new Class[] { class$com$sas$services$information$metadata$PathUrl != null ? class$com$sas$services$information$metadata$PathUrl : (class$com$sas$services$information$metadata$PathUrl = class$("com.ralnoro.services.information.metadata.PathUrl")) });

      $method_setDataModelState_116 = (class$com$sas$services$information$metadata$dataexplorer$BookmarkEntryInterface != null ? class$com$sas$services$information$metadata$dataexplorer$BookmarkEntryInterface : (class$com$sas$services$information$metadata$dataexplorer$BookmarkEntryInterface = class$("com.ralnoro.services.information.metadata.dataexplorer.BookmarkEntryInterface"))).getMethod("setDataModelState", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });

      // Boolean.TYPE stands for primitive boolean.
      $method_setDefault_117 = (class$com$sas$services$information$metadata$dataexplorer$BookmarkEntryInterface != null ? class$com$sas$services$information$metadata$dataexplorer$BookmarkEntryInterface : (class$com$sas$services$information$metadata$dataexplorer$BookmarkEntryInterface = class$("com.ralnoro.services.information.metadata.dataexplorer.BookmarkEntryInterface"))).getMethod("setDefault", new Class[] { Boolean.TYPE });

      $method_setDeleted_118 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDeleted", new Class[0]);

      $method_setDescription_119 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDescription", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });

      $method_setDocuments_120 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDocuments", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });

      $method_setExtensions_121 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setExtensions", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });

      $method_setGUID_122 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGUID", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });

      $method_setGroups_123 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGroups", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });

      $method_setKeywords_124 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setKeywords", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });

      // setName is resolved from the metadata interface.
      $method_setName_125 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setName", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });

      $method_setObjectProperties_126 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setObjectProperties", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });

      $method_setPermission_127 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPermission", new Class[] { class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")), class$com$sas$services$security$PermissionInterface != null ? class$com$sas$services$security$PermissionInterface : (class$com$sas$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface")) });

      $method_setPrimaryPropertyGroup_128 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrimaryPropertyGroup", new Class[] { class$com$sas$services$information$metadata$PropertyGroupInterface != null ? class$com$sas$services$information$metadata$PropertyGroupInterface : (class$com$sas$services$information$metadata$PropertyGroupInterface = class$("com.ralnoro.services.information.metadata.PropertyGroupInterface")) });

      $method_setPrompt_129 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompt", new Class[] { class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")) });

      $method_setPrompts_130 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompts", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });

      $method_setRemarksList_131 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRemarksList", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });

      // RepositoryInterface comes from the information package.
      $method_setRepository_132 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRepository", new Class[] { class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface")) });

      $method_setUsingPrototype_133 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setUsingPrototype", new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });

      $method_startTransaction_134 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("startTransaction", new Class[0]);

      $method_toByteArray_135 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("toByteArray", new Class[0]);

      $method_transactionEvent_136 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("transactionEvent", new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });

      $method_uncheckout_137 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("uncheckout", new Class[0]);

      $method_update_138 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("update", new Class[0]);

      // The property bag type comes from its own package.
      $method_updateFromBag_139 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("updateFromBag", new Class[] { class$com$sas$services$information$metadata$propertybag$PropertyBagInterface != null ? class$com$sas$services$information$metadata$propertybag$PropertyBagInterface : (class$com$sas$services$information$metadata$propertybag$PropertyBagInterface = class$("com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface")) });

      // This is the last lookup, and once it succeeds all 141 Method fields are set.
      $method_version_140 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("version", new Class[0]);
    }
    catch (NoSuchMethodException e) {
      // NoSuchMethodError is an Error, so it escapes the initializer directly and the class is
      // marked failed. Any later use of the stub class then gets NoClassDefFoundError instead of a
      // partly filled set of Method fields.
      throw new NoSuchMethodError("stub class initialization failed");
    }
  }
}
