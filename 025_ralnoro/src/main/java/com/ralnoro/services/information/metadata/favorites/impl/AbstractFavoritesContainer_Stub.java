/*
 * Client-side RMI stub that turns each call on a FavoritesContainer, PublicObjectInterface or
 * MetadataInterface reference into a remote invocation through the RemoteRef it was built with. A
 * static initializer runs when the class is initialized and resolves one reflective Method per
 * remote operation into shared static fields. Every stub method hands ref.invoke its Method, its
 * arguments boxed into an Object array (or null when there are none) and a fixed long, then casts
 * or unboxes the reply. Failures are filtered the same way throughout: unchecked exceptions and
 * RemoteException pass through, ServiceException passes through where the method declares it, and
 * any other checked exception is wrapped in UnexpectedException. Instances keep no per-instance
 * state beyond the inherited ref, so calls on one stub need no particular order.
 */
package com.ralnoro.services.information.metadata.favorites.impl;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.AccessControlEntryInterface;
import com.ralnoro.services.information.metadata.AuthorizationUtilInterface;
import com.ralnoro.services.information.metadata.DocumentInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.GroupInterface;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PropertyGroupInterface;
import com.ralnoro.services.information.metadata.PropertyInterface;
import com.ralnoro.services.information.metadata.PropertySetInterface;
import com.ralnoro.services.information.metadata.RemarksInterface;
import com.ralnoro.services.information.metadata.SoftwareComponentInterface;
import com.ralnoro.services.information.metadata.TextStoreInterface;
import com.ralnoro.services.information.metadata.favorites.FavoritesContainer;
import com.ralnoro.services.information.metadata.favorites.FavoritesGroup;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import com.ralnoro.services.information.publicobject.Responsibility;
import com.ralnoro.services.information.search.SortOrder;
import com.ralnoro.services.security.PermissionInterface;
import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.List;
import java.util.Map;

/**
 * Declared final, so no subclass can change how calls are forwarded. The stub lists
 * FavoritesContainer, PublicObjectInterface, MetadataInterface and Remote, so a holder can cast it
 * to any of them, and the resolved Method objects belong to those types or to types they are
 * looked up through. Extending RemoteStub supplies the protected ref field that every method calls
 * through, and RemoteObject's serialization of that reference.
 */
public final class AbstractFavoritesContainer_Stub extends RemoteStub
    implements FavoritesContainer, PublicObjectInterface, MetadataInterface,
            Remote {
    /**
     * Fixed serialization version for the stub class itself. A stub written to a stream and read
     * in another JVM is checked against this value, so both sides must agree on it or
     * ObjectInputStream rejects the stream with InvalidClassException.
     */
    private static final long serialVersionUID = 2L;

    /**
     * One static Method per remote operation, written once by the static initializer and read by
     * the matching stub method. The suffixes keep every field name unique, which overloaded
     * operations need. Each stub method must pass the field whose parameter types match its own
     * signature, or the call goes out under another operation's Method.
     */
    private static Method $method_add_0;
    private static Method $method_addAccessControl_1;
    private static Method $method_addAttribute_2;
    private static Method $method_addAttributes_3;
    private static Method $method_addDocument_4;
    private static Method $method_addExtension_5;
    private static Method $method_addFavorite_6;
    private static Method $method_addFavoritesGroup_7;
    private static Method $method_addGroup_8;
    private static Method $method_addImplementor_9;
    private static Method $method_addKeyword_10;
    /**
     * The two addObjectProperty overloads get separate fields. The static initializer resolves _13
     * with a single PropertyInterface parameter and _14 with four String parameters. Each stub
     * overload passes its own field, so the remote side sees the variant the caller chose.
     */
    private static Method $method_addObjectProperty_13;
    private static Method $method_addObjectProperty_14;
    private static Method $method_addPermissions_15;
    private static Method $method_addProcessorInterface_16;
    private static Method $method_addPrompt_17;
    private static Method $method_addPropertySet_18;
    private static Method $method_addRemark_19;
    private static Method $method_addResponsibleParty_20;
    private static Method $method_addTransactionListener_21;
    private static Method $method_addUsedByPrototype_22;
    private static Method $method_checkin_23;
    private static Method $method_checkout_24;
    private static Method $method_commit_25;
    private static Method $method_containsFavorite_26;
    private static Method $method_copyTo_27;
    private static Method $method_countAssociatedObjects_28;
    private static Method $method_delete_29;
    private static Method $method_deleteAttribute_30;
    private static Method $method_deleteAttributes_31;
    private static Method $method_destroy_32;
    private static Method $method_getAccessControls_33;
    private static Method $method_getAttribute_34;
    private static Method $method_getAttributes_35;
    private static Method $method_getChildCount_38;
    /**
     * Both getChildren overloads come from PublicObjectContainerInterface. _39 is resolved with an
     * empty parameter list and _40 with one String, and the stub methods pair them the same way.
     */
    private static Method $method_getChildren_39;
    private static Method $method_getChildren_40;
    private static Method $method_getContainer_41;
    private static Method $method_getCreateDate_42;
    private static Method $method_getDescription_44;
    private static Method $method_getDocuments_45;
    private static Method $method_getEntityKey_46;
    private static Method $method_getEntityURL_47;
    private static Method $method_getExtensions_48;
    private static Method $method_getFavoriteCount_49;
    private static Method $method_getFavoriteIndex_50;
    /**
     * Both getFavorites overloads come from FavoritesContainer. _51 takes no parameter and _52
     * takes a SortOrder array; the array class is resolved by its binary name in the static
     * initializer.
     */
    private static Method $method_getFavorites_51;
    private static Method $method_getFavorites_52;
    private static Method $method_getFavoritesGroupIndex_53;
    private static Method $method_getFavoritesGroups_54;
    private static Method $method_getGUID_55;
    private static Method $method_getGroups_56;
    private static Method $method_getIdentifier_57;
    private static Method $method_getIdentities_58;
    private static Method $method_getImplementors_59;
    private static Method $method_getKeywords_60;
    private static Method $method_getLockedBy_61;
    private static Method $method_getMaxCapacity_62;
    private static Method $method_getModifyDate_64;
    private static Method $method_getName_65;
    private static Method $method_getObjectProperties_69;
    private static Method $method_getObjectURI_70;
    private static Method $method_getParent_71;
    private static Method $method_getParentPath_72;
    private static Method $method_getParents_73;
    private static Method $method_getPath_74;
    /**
     * Holds the no-argument getPathUrl, resolved from PublicObjectInterface. The String-taking
     * overload lives in $method_getPathUrl_168, declared further down and resolved separately.
     */
    private static Method $method_getPathUrl_75;
    private static Method $method_getPaths_76;
    private static Method $method_getPermission_77;
    /**
     * The three permission lookups each have their own field. getPermission_77 takes an identity
     * and a permission, getPermissions_78 takes only an identity, and getPermissions_79 adds a
     * String array of permission names.
     */
    private static Method $method_getPermissions_78;
    private static Method $method_getPermissions_79;
    private static Method $method_getPreviousVersionNames_80;
    private static Method $method_getPrimaryPropertyGroup_81;
    private static Method $method_getProcessorInterface_82;
    private static Method $method_getPrompt_83;
    private static Method $method_getPrompts_84;
    private static Method $method_getPropertyBag_85;
    private static Method $method_getPropertySets_86;
    private static Method $method_getRemarksList_87;
    private static Method $method_getReposId_88;
    private static Method $method_getReposKey_89;
    private static Method $method_getRepository_90;
    private static Method $method_getRepositoryEntity_91;
    private static Method $method_getRepositoryName_92;
    private static Method $method_getResponsibleParties_93;
    private static Method $method_getState_94;
    private static Method $method_getTotalFavoriteCount_95;
    private static Method $method_getTrackingId_96;
    private static Method $method_getType_97;
    private static Method $method_getTypeDescriptor_98;
    private static Method $method_getUsageVersion_99;
    private static Method $method_getUsedByPrototypes_100;
    private static Method $method_getUsingPrototype_101;
    private static Method $method_getVersion_102;
    private static Method $method_hasDuplicateFavoritesGroup_103;
    private static Method $method_insertFavorite_104;
    private static Method $method_insertFavoritesGroup_105;
    private static Method $method_isAuthorized_106;
    private static Method $method_isCompatible_107;
    private static Method $method_isDeleted_108;
    private static Method $method_isDestroyed_109;
    private static Method $method_isEmpty_110;
    private static Method $method_isLoggingEnabled_111;
    private static Method $method_isObjectAlive_112;
    private static Method $method_isReadCompatible_113;
    private static Method $method_logMessage_114;
    private static Method $method_mapNameToFilesystem_115;
    private static Method $method_mapUrlToFilesystem_116;
    private static Method $method_moveFavorite_117;
    private static Method $method_moveTo_118;
    private static Method $method_newChild_119;
    private static Method $method_newServiceObject_120;
    private static Method $method_refresh_121;
    private static Method $method_removeAccessControl_122;
    private static Method $method_removeAll_123;
    private static Method $method_removeAllFavorites_124;
    private static Method $method_removeAllFavoritesGroups_125;
    private static Method $method_removeDocument_126;
    private static Method $method_removeExtension_127;
    private static Method $method_removeFavorite_128;
    private static Method $method_removeFavoritesGroup_129;
    private static Method $method_removeGroup_130;
    private static Method $method_removeImplementor_131;
    private static Method $method_removeKeyword_132;
    private static Method $method_removeObjectProperty_134;
    private static Method $method_removePermissions_135;
    private static Method $method_removePrompt_136;
    private static Method $method_removePropertySet_137;
    private static Method $method_removeResponsibleParty_138;
    private static Method $method_removeUsedByPrototype_139;
    private static Method $method_rollback_140;
    private static Method $method_setAttribute_141;
    private static Method $method_setAttributes_142;
    private static Method $method_setDeleted_143;
    private static Method $method_setDescription_144;
    private static Method $method_setDocuments_145;
    private static Method $method_setExtensions_146;
    private static Method $method_setGUID_147;
    private static Method $method_setGroups_148;
    private static Method $method_setKeywords_149;
    private static Method $method_setMaxCapacity_150;
    private static Method $method_setName_151;
    private static Method $method_setObjectProperties_153;
    private static Method $method_setPermission_154;
    private static Method $method_setPrimaryPropertyGroup_155;
    private static Method $method_setPrompt_156;
    private static Method $method_setPrompts_157;
    private static Method $method_setRemarksList_158;
    private static Method $method_setRepository_159;
    private static Method $method_setUsingPrototype_160;
    private static Method $method_startTransaction_161;
    private static Method $method_toByteArray_162;
    private static Method $method_transactionEvent_163;
    private static Method $method_uncheckout_164;
    private static Method $method_update_165;
    private static Method $method_updateFromBag_166;
    private static Method $method_version_167;
    /**
     * Class objects cached lazily for the static initializer. Each field is null until the first
     * expression that needs it loads the class by name through class$ and stores the result, so
     * later expressions reuse the same Class instead of loading it again. The array$L fields hold
     * array classes, loaded by the bracketed binary names that Class.forName accepts for arrays.
     * The static initializer is their only user in this class.
     */
    static Class class$com$sas$services$information$metadata$MetadataInterface,
            class$com$sas$services$information$metadata$AccessControlEntryInterface,
            class$java$lang$String, class$java$util$Map,
            class$com$sas$services$information$metadata$DocumentInterface,
            class$com$sas$services$information$metadata$favorites$FavoritesContainer,
            class$com$sas$services$information$metadata$favorites$FavoritesGroup,
            class$com$sas$services$information$metadata$GroupInterface,
            class$com$sas$services$information$metadata$SoftwareComponentInterface,
            class$com$sas$services$information$metadata$TextStoreInterface,
            class$com$sas$services$information$metadata$PropertyInterface,
            class$java$util$List,
            class$com$sas$services$information$publicobject$PublicObjectInterface,
            class$com$sas$services$information$publicobject$ProcessorInterface,
            class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface,
            class$com$sas$services$information$metadata$PropertySetInterface,
            class$com$sas$services$information$metadata$RemarksInterface,
            class$com$sas$services$information$publicobject$Responsibility,
            class$com$sas$services$information$metadata$FolderInterface,
            class$com$sas$services$information$publicobject$PublicObjectContainerInterface,
            array$Lcom$sas$services$information$search$SortOrder,
            class$com$sas$services$information$metadata$IdentityInterface,
            class$com$sas$services$security$PermissionInterface,
            array$Ljava$lang$String, class$java$lang$Throwable,
            class$com$sas$services$information$metadata$PropertyGroupInterface,
            class$com$sas$services$information$RepositoryInterface,
            class$com$sas$services$information$metadata$propertybag$PropertyBagInterface;
    /**
     * Method for the getPathUrl overload that takes a String. It is resolved last in the static
     * initializer, straight from MetadataInterface with class literals. The no-argument
     * getPathUrl_75 comes from PublicObjectInterface instead.
     */
    private static java.lang.reflect.Method $method_getPathUrl_168;

    // Constructors

    public AbstractFavoritesContainer_Stub(RemoteRef ref) {
        // RemoteStub keeps the reference in the protected ref field that every method below
        // invokes through. A stub built with a null ref would throw NullPointerException inside
        // the first call's try block, and the RuntimeException clause would rethrow it unchanged.
        super(ref);
    }
    /**
     * Forwards the no-argument add operation, resolved from MetadataInterface. Null stands for an
     * empty argument list, and any reply is ignored because the operation is void.
     * RemoteRef.invoke takes the long constant as the method's hash, so each constant has to stay
     * paired with its own Method field.
     */
    public void add()
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_add_0, null,
                    7442693827464960371L);
        } catch (RuntimeException e) {
            // Comes first so unchecked exceptions leave unchanged, including ClassCastException or
            // NullPointerException raised inside the try block. Placed after the final Exception
            // clause, they would be caught there and wrapped.
            throw e;
        } catch (RemoteException e) {
            // Transport failures and remote exceptions reach the caller as the same
            // RemoteException object, without wrapping.
            throw e;
        } catch (ServiceException e) {
            // add declares ServiceException, so one raised by the remote operation is rethrown as
            // it arrived rather than wrapped.
            throw e;
        } catch (Exception e) {
            // RemoteRef.invoke declares Exception, so any other checked exception cannot leave
            // this method as declared. It is wrapped in java.rmi.UnexpectedException, itself a
            // RemoteException, with the original as its cause.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Sends one AccessControlEntryInterface as the only element of the argument array to
     * addAccessControl on MetadataInterface. A null argument is still placed in the array and
     * marshalled as null; any check on it belongs to the remote side.
     */
    public void addAccessControl(AccessControlEntryInterface p1)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addAccessControl_1, new Object[]{p1},
                    -8847387435231327470L);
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
     * Packs the two String arguments into the array in declaration order, then invokes
     * MetadataInterface.addAttribute. The order matters: swapping the two elements would send them
     * to the remote method in the wrong positions, since the array is matched to parameters by
     * position.
     */
    public void addAttribute(String p1, String p2)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addAttribute_2, new Object[]{p1, p2},
                    761079132610767109L);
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
     * Passes the Map as a single argument to addAttributes. The Map is raw, so this stub imposes
     * nothing on its key or value types; whatever it holds must survive RMI marshalling, or the
     * call fails with a RemoteException-derived error.
     */
    public void addAttributes(Map p1)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addAttributes_3, new Object[]{p1},
                    7593328259419364732L);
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
     * Forwards one DocumentInterface to MetadataInterface.addDocument. The method returns nothing,
     * so success is signalled only by the absence of an exception; a ServiceException from the
     * remote side surfaces unchanged.
     */
    public void addDocument(DocumentInterface p1)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addDocument_4, new Object[]{p1},
                    4822487155378549369L);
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
     * Three Strings go out in order as the arguments of addExtension. The Method was resolved with
     * three String parameter types, so this call shape has to match that lookup exactly.
     */
    public void addExtension(String p1, String p2, String p3)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addExtension_5, new Object[]{p1, p2, p3},
                    -8576251689251054743L);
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
     * Adds a favorite through the FavoritesContainer Method rather than a MetadataInterface one,
     * because the static initializer looks addFavorite up on FavoritesContainer. The single
     * MetadataInterface argument is passed as one array element.
     */
    public void addFavorite(MetadataInterface p1)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addFavorite_6, new Object[]{p1},
                    7631468587895900778L);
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
     * Forwards a FavoritesGroup to FavoritesContainer.addFavoritesGroup. Whether duplicate group
     * names are allowed is decided remotely; hasDuplicateFavoritesGroup further down lets a caller
     * check a name first.
     */
    public void addFavoritesGroup(FavoritesGroup p1)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addFavoritesGroup_7, new Object[]{p1},
                    6501482620269563158L);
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
     * Sends one GroupInterface to MetadataInterface.addGroup. The counterpart removeGroup uses its
     * own Method field and hash, so the two operations cannot be confused on the wire.
     */
    public void addGroup(GroupInterface p1)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addGroup_8, new Object[]{p1},
                    3774210227220219229L);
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
     * Forwards a SoftwareComponentInterface to addImplementor. getImplementors and
     * removeImplementor read and undo the same association through their own stub methods.
     */
    public void addImplementor(SoftwareComponentInterface p1)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addImplementor_9, new Object[]{p1},
                    1741872414616178972L);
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
     * Sends a single keyword String to addKeyword. Unlike removeKeyword further down, this method
     * declares ServiceException and so lets it through unchanged instead of wrapping it.
     */
    public void addKeyword(String p1)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addKeyword_10, new Object[]{p1},
                    4441610229541387665L);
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
     * The PropertyInterface overload: it passes $method_addObjectProperty_13, whose lookup used a
     * PropertyInterface parameter, so the remote side receives this variant rather than the
     * four-String one.
     */
    public void addObjectProperty(PropertyInterface p1)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addObjectProperty_13, new Object[]{p1},
                    3147741962029631144L);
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
     * The four-String overload packs its arguments in order into a four-element array and uses
     * $method_addObjectProperty_14. Example: arguments a, b, c, d become {a, b, c, d}, matched by
     * position to the four String parameters resolved for that Method.
     */
    public void addObjectProperty(String p1, String p2, String p3, String p4)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addObjectProperty_14, new Object[]{p1, p2, p3, p4},
                    -623876053988348648L);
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
     * Both Lists go out as separate elements, identity list first and permission list second,
     * matching the two List parameters the Method was resolved with. Because both parameters share
     * the raw type List, nothing at this layer catches a swapped pair.
     */
    public void addPermissions(List p1, List p2)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addPermissions_15, new Object[]{p1, p2},
                    4266949707165814556L);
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
     * Registers a ProcessorInterface under a String key through the PublicObjectInterface Method.
     * getProcessorInterface, further down, sends the same kind of String to read one back.
     */
    public void addProcessorInterface(String p1, ProcessorInterface p2)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addProcessorInterface_16, new Object[]{p1, p2},
                    -8419658830691266743L);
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
     * Forwards a BaseOMRPromptInterface to addPrompt on MetadataInterface. setPrompt, setPrompts
     * and removePrompt each have their own Method and hash constant.
     */
    public void addPrompt(BaseOMRPromptInterface p1)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addPrompt_17, new Object[]{p1},
                    -5621238586262955824L);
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
     * Sends a PropertySetInterface to addPropertySet. The reply is ignored; getPropertySets is the
     * matching read.
     */
    public void addPropertySet(PropertySetInterface p1)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addPropertySet_18, new Object[]{p1},
                    5613244649059673661L);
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
     * Forwards one RemarksInterface to addRemark. There is no single-remark removal here;
     * setRemarksList replaces the list as a whole.
     */
    public void addRemark(RemarksInterface p1)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addRemark_19, new Object[]{p1},
                    -2623873714300352524L);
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
     * Sends a Responsibility to addResponsibleParty on MetadataInterface. removeResponsibleParty
     * passes the same type under a different Method.
     */
    public void addResponsibleParty(Responsibility p1)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addResponsibleParty_20, new Object[]{p1},
                    -2543694365363642190L);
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
     * Declares only RemoteException, so there is no ServiceException clause. Any checked exception
     * other than RemoteException, ServiceException included, falls into the final clause and
     * reaches the caller as UnexpectedException with the original as cause.
     */
    public void addTransactionListener(MetadataInterface p1)
            throws RemoteException {
        try {
            ref.invoke(this, $method_addTransactionListener_21, new Object[]{p1},
                    886476503012509840L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Forwards a MetadataInterface to addUsedByPrototype. The argument type matches the stub's own
     * interface, so another stub of this kind can be passed; RMI marshals it like any other
     * argument.
     */
    public void addUsedByPrototype(MetadataInterface p1)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addUsedByPrototype_22, new Object[]{p1},
                    -7334246136105475606L);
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
     * No-argument void call to MetadataInterface.checkin. Like every void operation here, it
     * passes null for the arguments and ignores the reply.
     */
    public void checkin()
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_checkin_23, null,
                    -8833240841754761330L);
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
     * Forwards checkout with no arguments. uncheckout and checkin are separate remote operations
     * with their own Methods; this stub keeps no checkout state to tie them together.
     */
    public void checkout()
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_checkout_24, null,
                    6153307880765361497L);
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
     * Sends commit with no arguments. startTransaction, commit and rollback all go to the remote
     * object; the stub only forwards them and keeps no transaction state locally.
     */
    public void commit()
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_commit_25, null,
                    8461082169793485964L);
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
     * Returns the remote answer to containsFavorite, resolved on FavoritesContainer.
     */
    public boolean containsFavorite(MetadataInterface p1)
            throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_containsFavorite_26, new Object[]{p1},
                    3480337341224325553L);
            // The reply comes back boxed as a Boolean and is unboxed here. A null reply would
            // throw NullPointerException and a non-Boolean reply ClassCastException; both happen
            // inside the try block and are rethrown unchanged by the RuntimeException clause.
            return ((Boolean) $result).booleanValue();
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
     * Sends the target FolderInterface and a String, in that order, to copyTo.
     */
    public MetadataInterface copyTo(FolderInterface p1, String p2)
            throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_copyTo_27, new Object[]{p1, p2},
                    6772617554510660057L);
            // The reply is cast to MetadataInterface. A null reply passes the cast and is returned
            // as null; a reply of another type fails with ClassCastException, rethrown unchanged.
            return ((MetadataInterface) $result);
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
     * Sends one String to countAssociatedObjects and returns an int.
     */
    public int countAssociatedObjects(String p1)
            throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_countAssociatedObjects_28, new Object[]{p1},
                    -8632884651968850056L);
            // The count arrives boxed as an Integer and is unboxed with intValue. Example: a
            // remote 3 arrives as Integer 3 and is returned as 3; a null reply raises
            // NullPointerException instead of returning 0.
            return ((Integer) $result).intValue();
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
     * Forwards the no-argument delete to MetadataInterface. It is distinct from destroy and
     * setDeleted, which use their own Methods and declare fewer exceptions.
     */
    public void delete()
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_delete_29, null,
                    5524676105212060426L);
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
     * Sends one attribute name to deleteAttribute. deleteAttributes, next, takes a List of names
     * in a single call.
     */
    public void deleteAttribute(String p1)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_deleteAttribute_30, new Object[]{p1},
                    -7430859456983296692L);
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
	 * Forwards a raw List of attribute names as one argument. The List is not spread across the
	 * array; it travels as one element, matching the single List parameter the Method was resolved
	 * with.
	 */
	public void deleteAttributes(List attributeNames) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_deleteAttributes_31, new Object[] { attributeNames }, 5911159917882062437L);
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
	 * Declares only RemoteException, so a ServiceException raised remotely would reach the caller
	 * wrapped in UnexpectedException. No arguments are sent and the reply is ignored.
	 */
	public void destroy() throws RemoteException {
		try {
			ref.invoke(this, $method_destroy_32, null, 6818594404755407126L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the reply of getAccessControls as a raw List. The cast checks only that the reply is
	 * a List, or null; element types are not checked here.
	 */
	public List getAccessControls() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getAccessControls_33, null, 2025869076689622458L);
			return ((List) $result);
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
	 * Sends the attribute name and returns the reply cast to String. A null reply is returned as
	 * null, so a caller cannot tell from this stub alone whether null means the attribute is
	 * missing or its value is null.
	 */
	public String getAttribute(String attributeName) throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getAttribute_34, new Object[] { attributeName }, 2963675235010960570L);
			return ((String) $result);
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
	 * Returns the reply of getAttributes as a raw Map, or null if the remote side sends none.
	 * Changes a caller makes to that Map are not sent back by this stub; setAttributes or
	 * addAttributes do that.
	 */
	public Map getAttributes() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getAttributes_35, null, 763275660637133954L);
			return ((Map) $result);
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
	 * Queries getChildCount through the PublicObjectContainerInterface Method, a type not named in
	 * this class's implements clause; the lookup only needs the method to be public on that
	 * interface. The Integer reply is unboxed.
	 */
	public int getChildCount() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getChildCount_38, null, -4047708983218406137L);
			return ((Integer) $result).intValue();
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
	 * The no-argument getChildren, bound to $method_getChildren_39 and returning the reply as a
	 * raw List.
	 */
	public List getChildren() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getChildren_39, null, -959599642688700452L);
			return ((List) $result);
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
	 * The String-filtered getChildren, bound to $method_getChildren_40. The filter String is the
	 * only array element; passing the wrong Method field would send a no-argument call with one
	 * argument attached.
	 */
	public List getChildren(String childType) throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getChildren_40, new Object[] { childType }, -7516628806672210400L);
			return ((List) $result);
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
	 * Returns the reply of getContainer, resolved on PublicObjectInterface, cast to
	 * PublicObjectContainerInterface. A null reply passes the cast.
	 */
	public PublicObjectContainerInterface getContainer() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getContainer_41, null, -8081904522636727050L);
			return ((PublicObjectContainerInterface) $result);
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
	 * Returns the remote creation date. The fully qualified java.util.Date is used because Date is
	 * not imported; the cast accepts null.
	 */
	public java.util.Date getCreateDate() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getCreateDate_42, null, 8951706297049082161L);
			return ((java.util.Date) $result);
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
	 * Declares only RemoteException. A String reply is returned as is; a ServiceException from the
	 * remote side would be wrapped in UnexpectedException rather than rethrown.
	 */
	public String getDescription() throws RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getDescription_44, null, 6422245352532609268L);
			return ((String) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the reply of getDocuments as a raw List. addDocument, removeDocument and
	 * setDocuments change the same association through their own calls.
	 */
	public List getDocuments() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getDocuments_45, null, 9220837545405194418L);
			return ((List) $result);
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
	 * Declares IllegalStateException, ServiceException and RemoteException. IllegalStateException
	 * is unchecked, so the RuntimeException clause rethrows it; no separate clause is needed.
	 */
	public String getEntityKey() throws ServiceException, IllegalStateException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getEntityKey_46, null, -4451258846044427579L);
			return ((String) $result);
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
	 * Sends no arguments and returns the reply of getEntityURL cast to String, null included.
	 */
	public String getEntityURL() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getEntityURL_47, null, -7922427105319074282L);
			return ((String) $result);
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
	 * Returns the reply of getExtensions as a raw List. addExtension takes three Strings per
	 * entry, while setExtensions takes a List and removeExtension a single String.
	 */
	public List getExtensions() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getExtensions_48, null, -6484744825045916060L);
			return ((List) $result);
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
	 * Returns the FavoritesContainer favorite count. The reply must be a non-null Integer;
	 * otherwise the unboxing throws inside the try block and the RuntimeException clause passes
	 * the error on.
	 */
	public int getFavoriteCount() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getFavoriteCount_49, null, 6517912527500486027L);
			return ((Integer) $result).intValue();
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
	 * Sends one favorite and returns its index as an int unboxed from Integer. The parameter type
	 * is written fully qualified but is the same imported MetadataInterface.
	 */
	public int getFavoriteIndex(com.ralnoro.services.information.metadata.MetadataInterface favorite) throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getFavoriteIndex_50, new Object[] { favorite }, -8220921003210799256L);
			return ((Integer) $result).intValue();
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
	 * The no-argument getFavorites, bound to $method_getFavorites_51. The reply is a raw List.
	 */
	public List getFavorites() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getFavorites_51, null, -2612461459449256839L);
			return ((List) $result);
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
	 * Sends the SortOrder array as a single element of the argument array, not spread out:
	 * {sortOrders}. A null array still counts as one argument and is marshalled as null. Bound to
	 * $method_getFavorites_52, resolved with the SortOrder array class.
	 */
	public List getFavorites(SortOrder[] sortOrders) throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getFavorites_52, new Object[] { sortOrders }, 2183203714796703781L);
			return ((List) $result);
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
	 * Sends one FavoritesGroup to getFavoritesGroupIndex and unboxes the Integer reply. The int
	 * returned is whatever the remote side chose; the stub does not check it.
	 */
	public int getFavoritesGroupIndex(FavoritesGroup group) throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getFavoritesGroupIndex_53, new Object[] { group }, 6289847701763870771L);
			return ((Integer) $result).intValue();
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
	 * Returns the reply of getFavoritesGroups as a raw List, or null. insertFavoritesGroup and
	 * moveFavorite work with positions in remote lists, which callers can inspect here first.
	 */
	public List getFavoritesGroups() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getFavoritesGroups_54, null, 3404588855932272395L);
			return ((List) $result);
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
	 * Declares only RemoteException and returns the reply of getGUID as a String. setGUID, further
	 * down, sends a value for the same operation group under a different Method.
	 */
	public String getGUID() throws RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getGUID_55, null, 3260985488095191836L);
			return ((String) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the reply of getGroups as a raw List. setGroups replaces the set in one call, while
	 * addGroup and removeGroup change one entry each.
	 */
	public List getGroups() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getGroups_56, null, -563451600141922064L);
			return ((List) $result);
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
	 * Forwards getIdentifier through the PublicObjectInterface Method, not the MetadataInterface
	 * one, because the static initializer looks it up there.
	 */
	public String getIdentifier() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getIdentifier_57, null, -8978735495292764410L);
			return ((String) $result);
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
	 * Returns the reply of getIdentities as a raw List. Elements can be passed back to
	 * getPermission or getPermissions, which take an IdentityInterface.
	 */
	public List getIdentities() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getIdentities_58, null, 3284329200960785564L);
			return ((List) $result);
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
	 * Returns the reply of getImplementors as a raw List; this stub does not check element types.
	 */
	public List getImplementors() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getImplementors_59, null, -1342738320897971246L);
			return ((List) $result);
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
	 * Declares only RemoteException. So, unlike addKeyword and setKeywords, a ServiceException
	 * here reaches the caller inside UnexpectedException.
	 */
	public List getKeywords() throws RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getKeywords_60, null, -232382517811083357L);
			return ((List) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the reply of getLockedBy as a String, null included. checkout and uncheckout change
	 * the remote lock state; this stub caches none of it.
	 */
	public String getLockedBy() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getLockedBy_61, null, 5286113507560349541L);
			return ((String) $result);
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
	 * Reads the FavoritesContainer capacity as an int unboxed from Integer. setMaxCapacity boxes
	 * an int the same way for the write.
	 */
	public int getMaxCapacity() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getMaxCapacity_62, null, -7724847392167162105L);
			return ((Integer) $result).intValue();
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
	 * Returns the remote modification date as java.util.Date, or null. Each call goes to the
	 * remote side; no value is cached in the stub.
	 */
	public java.util.Date getModifyDate() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getModifyDate_64, null, -6340275859991883193L);
			return ((java.util.Date) $result);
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
	 * Declares only RemoteException and forwards getName through the PublicObjectInterface Method.
	 * setName, the writer, is resolved on MetadataInterface.
	 */
	public String getName() throws RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getName_65, null, 6317137956467216454L);
			return ((String) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

  /**
   * Same forwarding pattern in compact form: the raw List reply is returned as is, and the
   * one-line catch chain keeps the same clause order as the methods above.
   */
  public java.util.List getObjectProperties() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
    Object _result = ref.invoke(this, $method_getObjectProperties_69, null, 3790727268128200946L);
    return (java.util.List) _result;
    } catch (RuntimeException e) { throw e; } catch (java.rmi.RemoteException e) { throw e; } catch (com.ralnoro.services.ServiceException e) { throw e; } catch (java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Returns the reply cast to java.net.URI through the PublicObjectInterface Method. A null reply
   * passes the cast.
   */
  public java.net.URI getObjectURI() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
    Object _result = ref.invoke(this, $method_getObjectURI_70, null, -3389451203774971578L);
    return (java.net.URI) _result;
    } catch (RuntimeException e) { throw e; } catch (java.rmi.RemoteException e) { throw e; } catch (com.ralnoro.services.ServiceException e) { throw e; } catch (java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Returns the reply of getParent cast to FolderInterface. moveTo and copyTo take a
   * FolderInterface destination of the same type.
   */
  public com.ralnoro.services.information.metadata.FolderInterface getParent() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
    Object _result = ref.invoke(this, $method_getParent_71, null, -5999348778138833175L);
    return (com.ralnoro.services.information.metadata.FolderInterface) _result;
    } catch (RuntimeException e) { throw e; } catch (java.rmi.RemoteException e) { throw e; } catch (com.ralnoro.services.ServiceException e) { throw e; } catch (java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Sends the pathType String as the only argument and returns the String reply. getPath and
   * getPaths take the same kind of argument.
   */
  public java.lang.String getParentPath(java.lang.String pathType) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
    Object _result = ref.invoke(this, $method_getParentPath_72, new Object[] {pathType}, 7561765735949755548L);
    return (java.lang.String) _result;
    } catch (RuntimeException e) { throw e; } catch (java.rmi.RemoteException e) { throw e; } catch (com.ralnoro.services.ServiceException e) { throw e; } catch (java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Returns every parent from getParents as a raw List, whereas getParent, above, returns a single
   * FolderInterface.
   */
  public java.util.List getParents() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
    Object _result = ref.invoke(this, $method_getParents_73, null, -571488120429575443L);
    return (java.util.List) _result;
    } catch (RuntimeException e) { throw e; } catch (java.rmi.RemoteException e) { throw e; } catch (com.ralnoro.services.ServiceException e) { throw e; } catch (java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Sends pathType and returns one path String. getPaths, a few methods below, returns a List for
   * the same kind of argument.
   */
  public java.lang.String getPath(java.lang.String pathType) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
    Object _result = ref.invoke(this, $method_getPath_74, new Object[] {pathType}, -7796083542636641799L);
    return (java.lang.String) _result;
    } catch (RuntimeException e) { throw e; } catch (java.rmi.RemoteException e) { throw e; } catch (com.ralnoro.services.ServiceException e) { throw e; } catch (java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * The no-argument getPathUrl, bound to $method_getPathUrl_75 and resolved on
   * PublicObjectInterface. It declares IllegalStateException, which the RuntimeException clause
   * passes through.
   */
  public com.ralnoro.services.information.metadata.PathUrl getPathUrl() throws com.ralnoro.services.ServiceException, java.lang.IllegalStateException, java.rmi.RemoteException {
    try {
    Object _result = ref.invoke(this, $method_getPathUrl_75, null, -8990921028060625775L);
    return (com.ralnoro.services.information.metadata.PathUrl) _result;
    } catch (RuntimeException e) { throw e; } catch (java.rmi.RemoteException e) { throw e; } catch (com.ralnoro.services.ServiceException e) { throw e; } catch (java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Sends pathType and returns the raw List reply of getPaths, or null.
   */
  public java.util.List getPaths(java.lang.String pathType) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
    Object _result = ref.invoke(this, $method_getPaths_76, new Object[] {pathType}, 4691299650759510396L);
    return (java.util.List) _result;
    } catch (RuntimeException e) { throw e; } catch (java.rmi.RemoteException e) { throw e; } catch (com.ralnoro.services.ServiceException e) { throw e; } catch (java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Sends an identity and a permission, in that order, and returns the reply cast to
   * PermissionInterface.
   */
  public com.ralnoro.services.security.PermissionInterface getPermission(com.ralnoro.services.information.metadata.IdentityInterface identity, com.ralnoro.services.security.PermissionInterface permission) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
    Object _result = ref.invoke(this, $method_getPermission_77, new Object[] {identity, permission}, -8612590569786759687L);
    return (com.ralnoro.services.security.PermissionInterface) _result;
    } catch (RuntimeException e) { throw e; } catch (java.rmi.RemoteException e) { throw e; } catch (com.ralnoro.services.ServiceException e) { throw e; } catch (java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * One-argument getPermissions, bound to $method_getPermissions_78; the single IdentityInterface
   * is the array's only element.
   */
  public java.util.List getPermissions(com.ralnoro.services.information.metadata.IdentityInterface identity) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
    Object _result = ref.invoke(this, $method_getPermissions_78, new Object[] {identity}, 9174372858524116805L);
    return (java.util.List) _result;
    } catch (RuntimeException e) { throw e; } catch (java.rmi.RemoteException e) { throw e; } catch (com.ralnoro.services.ServiceException e) { throw e; } catch (java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Two-argument getPermissions, bound to $method_getPermissions_79. The String array is passed as
   * one element next to the identity, {identity, permissionNames}, matching the IdentityInterface
   * and String-array parameter types of the lookup.
   */
  public java.util.List getPermissions(com.ralnoro.services.information.metadata.IdentityInterface identity, java.lang.String[] permissionNames) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
    Object _result = ref.invoke(this, $method_getPermissions_79, new Object[] {identity, permissionNames}, 1467122482621036163L);
    return (java.util.List) _result;
    } catch (RuntimeException e) { throw e; } catch (java.rmi.RemoteException e) { throw e; } catch (com.ralnoro.services.ServiceException e) { throw e; } catch (java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Returns the raw List reply of getPreviousVersionNames. A name from it can be sent back through
   * getVersion.
   */
  public java.util.List getPreviousVersionNames() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
    Object _result = ref.invoke(this, $method_getPreviousVersionNames_80, null, 7204703858847556635L);
    return (java.util.List) _result;
    } catch (RuntimeException e) { throw e; } catch (java.rmi.RemoteException e) { throw e; } catch (com.ralnoro.services.ServiceException e) { throw e; } catch (java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Returns the reply cast to PropertyGroupInterface, null included. setPrimaryPropertyGroup sends
   * the same type back.
   */
  public com.ralnoro.services.information.metadata.PropertyGroupInterface getPrimaryPropertyGroup() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
    Object _result = ref.invoke(this, $method_getPrimaryPropertyGroup_81, null, -8221239679697376077L);
    return (com.ralnoro.services.information.metadata.PropertyGroupInterface) _result;
    } catch (RuntimeException e) { throw e; } catch (java.rmi.RemoteException e) { throw e; } catch (com.ralnoro.services.ServiceException e) { throw e; } catch (java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Sends the name String through the PublicObjectInterface Method and casts the reply to
   * ProcessorInterface. It pairs with addProcessorInterface, which registers one under such a
   * name.
   */
  public com.ralnoro.services.information.publicobject.ProcessorInterface getProcessorInterface(java.lang.String name) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
    Object _result = ref.invoke(this, $method_getProcessorInterface_82, new Object[] {name}, 803625468217054639L);
    return (com.ralnoro.services.information.publicobject.ProcessorInterface) _result;
    } catch (RuntimeException e) { throw e; } catch (java.rmi.RemoteException e) { throw e; } catch (com.ralnoro.services.ServiceException e) { throw e; } catch (java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Returns the single prompt cast to BaseOMRPromptInterface. getPrompts, next, returns the whole
   * list.
   */
  public com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface getPrompt() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
    Object _result = ref.invoke(this, $method_getPrompt_83, null, -254650822067647184L);
    return (com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface) _result;
    } catch (RuntimeException e) { throw e; } catch (java.rmi.RemoteException e) { throw e; } catch (com.ralnoro.services.ServiceException e) { throw e; } catch (java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Returns the raw List reply of getPrompts. setPrompts replaces it in one call.
   */
  public java.util.List getPrompts() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
    Object _result = ref.invoke(this, $method_getPrompts_84, null, -1197915598759181214L);
    return (java.util.List) _result;
    } catch (RuntimeException e) { throw e; } catch (java.rmi.RemoteException e) { throw e; } catch (com.ralnoro.services.ServiceException e) { throw e; } catch (java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Returns the reply cast to PropertyBagInterface. updateFromBag, near the end, sends a bag of
   * that type back.
   */
  public PropertyBagInterface getPropertyBag() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
    Object _result = ref.invoke(this, $method_getPropertyBag_85, null, -8895282352666817743L);
    return (PropertyBagInterface) _result;
    } catch (RuntimeException e) { throw e; } catch (java.rmi.RemoteException e) { throw e; } catch (com.ralnoro.services.ServiceException e) { throw e; } catch (java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Returns the raw List reply of getPropertySets.
   */
  public java.util.List getPropertySets() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
    Object _result = ref.invoke(this, $method_getPropertySets_86, null, -8924469251878218100L);
    return (java.util.List) _result;
    } catch (RuntimeException e) { throw e; } catch (java.rmi.RemoteException e) { throw e; } catch (com.ralnoro.services.ServiceException e) { throw e; } catch (java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Returns the raw List reply of getRemarksList. setRemarksList sends a List back for the same
   * data.
   */
  public java.util.List getRemarksList() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
    Object _result = ref.invoke(this, $method_getRemarksList_87, null, -2226885436011130726L);
    return (java.util.List) _result;
    } catch (RuntimeException e) { throw e; } catch (java.rmi.RemoteException e) { throw e; } catch (com.ralnoro.services.ServiceException e) { throw e; } catch (java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Declares only RemoteException, so a ServiceException raised remotely is wrapped. The String
   * reply is returned as is.
   */
  public java.lang.String getReposId() throws java.rmi.RemoteException {
    try {
    Object _result = ref.invoke(this, $method_getReposId_88, null, -6821354962582609225L);
    return (java.lang.String) _result;
    } catch (RuntimeException e) { throw e; } catch (java.rmi.RemoteException e) { throw e; } catch (java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Returns the reply of getReposKey as a String. Unlike getReposId just above, it declares
   * ServiceException and rethrows it unchanged.
   */
  public java.lang.String getReposKey() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
    Object _result = ref.invoke(this, $method_getReposKey_89, null, -129831054376263649L);
    return (java.lang.String) _result;
    } catch (RuntimeException e) { throw e; } catch (java.rmi.RemoteException e) { throw e; } catch (com.ralnoro.services.ServiceException e) { throw e; } catch (java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Declares only RemoteException and casts the reply to RepositoryInterface; setRepository is its
   * writer.
   */
  public com.ralnoro.services.information.RepositoryInterface getRepository() throws java.rmi.RemoteException {
    try {
    Object _result = ref.invoke(this, $method_getRepository_90, null, -7853536929140648424L);
    return (com.ralnoro.services.information.RepositoryInterface) _result;
    } catch (RuntimeException e) { throw e; } catch (java.rmi.RemoteException e) { throw e; } catch (java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * The reply is returned with no cast at all, so any type the remote side sends, or null, reaches
   * the caller, and this method cannot fail with ClassCastException.
   */
  public java.lang.Object getRepositoryEntity() throws java.rmi.RemoteException {
    try {
    Object _result = ref.invoke(this, $method_getRepositoryEntity_91, null, 7600504658432399519L);
    return _result;
    } catch (RuntimeException e) { throw e; } catch (java.rmi.RemoteException e) { throw e; } catch (java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Declares only RemoteException and returns the String reply of getRepositoryName.
   */
  public java.lang.String getRepositoryName() throws java.rmi.RemoteException {
    try {
    Object _result = ref.invoke(this, $method_getRepositoryName_92, null, -3871187540895422399L);
    return (java.lang.String) _result;
    } catch (RuntimeException e) { throw e; } catch (java.rmi.RemoteException e) { throw e; } catch (java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Returns the raw List reply of getResponsibleParties. addResponsibleParty and
   * removeResponsibleParty change it one Responsibility at a time.
   */
  public java.util.List getResponsibleParties() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
    Object _result = ref.invoke(this, $method_getResponsibleParties_93, null, -2103850685834747036L);
    return (java.util.List) _result;
    } catch (RuntimeException e) { throw e; } catch (java.rmi.RemoteException e) { throw e; } catch (com.ralnoro.services.ServiceException e) { throw e; } catch (java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Declares only RemoteException. The Integer reply is unboxed with intValue; a null reply raises
   * NullPointerException rather than a default value.
   */
  public int getState() throws java.rmi.RemoteException {
    try {
    Object _result = ref.invoke(this, $method_getState_94, null, 905183520575560769L);
    return ((java.lang.Integer) _result).intValue();
    } catch (RuntimeException e) { throw e; } catch (java.rmi.RemoteException e) { throw e; } catch (java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Unboxes the Integer reply of FavoritesContainer.getTotalFavoriteCount. It is a separate remote
   * operation from getFavoriteCount, with its own Method and hash, so the stub cannot derive one
   * count from the other.
   */
  public int getTotalFavoriteCount() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
    Object _result = ref.invoke(this, $method_getTotalFavoriteCount_95, null, -8702511927088416812L);
    return ((java.lang.Integer) _result).intValue();
    } catch (RuntimeException e) { throw e; } catch (java.rmi.RemoteException e) { throw e; } catch (com.ralnoro.services.ServiceException e) { throw e; } catch (java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Declares only RemoteException and unboxes the Integer reply of getTrackingId.
   */
  public int getTrackingId() throws java.rmi.RemoteException {
    try {
    Object _result = ref.invoke(this, $method_getTrackingId_96, null, -525969323502907592L);
    return ((java.lang.Integer) _result).intValue();
    } catch (RuntimeException e) { throw e; } catch (java.rmi.RemoteException e) { throw e; } catch (java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Declares only RemoteException and returns the String reply of getType. newChild, further down,
   * takes a type String as its second argument.
   */
  public java.lang.String getType() throws java.rmi.RemoteException {
    try {
    Object _result = ref.invoke(this, $method_getType_97, null, 6339767745089472097L);
    return (java.lang.String) _result;
    } catch (RuntimeException e) { throw e; } catch (java.rmi.RemoteException e) { throw e; } catch (java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Casts the reply of the PublicObjectInterface getTypeDescriptor to TypeDescriptorInterface,
   * which is named fully qualified because it is not imported.
   */
  public com.ralnoro.services.information.publicobject.TypeDescriptorInterface getTypeDescriptor() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
    Object _result = ref.invoke(this, $method_getTypeDescriptor_98, null, 5399179324629519242L);
    return (com.ralnoro.services.information.publicobject.TypeDescriptorInterface) _result;
    } catch (RuntimeException e) { throw e; } catch (java.rmi.RemoteException e) { throw e; } catch (com.ralnoro.services.ServiceException e) { throw e; } catch (java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Declares only RemoteException and casts the reply to the fully qualified UsageVersion type,
   * which is not imported.
   */
  public com.ralnoro.util.UsageVersion getUsageVersion() throws java.rmi.RemoteException {
    try {
    Object _result = ref.invoke(this, $method_getUsageVersion_99, null, -3157196169784891574L);
    return (com.ralnoro.util.UsageVersion) _result;
    } catch (RuntimeException e) { throw e; } catch (java.rmi.RemoteException e) { throw e; } catch (java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Returns the raw List reply of getUsedByPrototypes. addUsedByPrototype and
   * removeUsedByPrototype change it one entry at a time.
   */
  public java.util.List getUsedByPrototypes() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
    Object _result = ref.invoke(this, $method_getUsedByPrototypes_100, null, -871703469105856936L);
    return (java.util.List) _result;
    } catch (RuntimeException e) { throw e; } catch (java.rmi.RemoteException e) { throw e; } catch (com.ralnoro.services.ServiceException e) { throw e; } catch (java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e); }
  }

    /**
     * Returns the reply of getUsingPrototype cast to MetadataInterface; setUsingPrototype is its
     * writer.
     */
    public MetadataInterface getUsingPrototype() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getUsingPrototype_101, null, 386345585017377701L);
            return (com.ralnoro.services.information.metadata.MetadataInterface) result;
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
     * Sends the version String and casts the reply to MetadataInterface. A name taken from
     * getPreviousVersionNames is one kind of value a caller can send.
     */
    public MetadataInterface getVersion(String version) throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getVersion_102, new Object[] {
                    version
                }, -3946630260179826853L);
            return (com.ralnoro.services.information.metadata.MetadataInterface) result;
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
     * Sends a folder name to FavoritesContainer.hasDuplicateFavoritesGroup and unboxes the Boolean
     * reply. The check and a later addFavoritesGroup are two separate remote calls, so nothing
     * here keeps the answer valid between them.
     */
    public boolean hasDuplicateFavoritesGroup(String folderName) throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_hasDuplicateFavoritesGroup_103, new Object[] {
                    folderName
                }, 3856376061274191038L);
            return ((Boolean) result).booleanValue();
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
     * Sends the favorite and its position. The int is boxed as new Integer(index) because the
     * argument array holds only objects; the Method was resolved with Integer.TYPE, so the remote
     * side receives a primitive int.
     */
    public void insertFavorite(MetadataInterface object, int index) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_insertFavorite_104, new Object[] {
                    object, new Integer(index)
                }, 1458563959410611003L);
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
     * Same boxing as insertFavorite: the group and new Integer(index) become a two-element array.
     * The stub does not check the index against any list size.
     */
    public void insertFavoritesGroup(FavoritesGroup favoritesGroup, int index) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_insertFavoritesGroup_105, new Object[] {
                    favoritesGroup, new Integer(index)
                }, -5862718993302418036L);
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
     * Sends a permission name and unboxes the Boolean reply. A null reply raises
     * NullPointerException rather than being read as false.
     */
    public boolean isAuthorized(String permission) throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_isAuthorized_106, new Object[] {
                    permission
                }, -7458754144697034750L);
            return ((Boolean) result).booleanValue();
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
     * Declares only RemoteException and unboxes the Boolean reply of isCompatible.
     */
    public boolean isCompatible() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isCompatible_107, null, 4396838762240044315L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException and unboxes the reply of isDeleted. setDeleted and delete are
     * the remote operations that may change it; the stub keeps no flag.
     */
    public boolean isDeleted() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isDeleted_108, null, 8099807911319441201L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException and unboxes the Boolean reply of isDestroyed, which relates to
     * destroy above.
     */
    public boolean isDestroyed() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isDestroyed_109, null, -1148092397092838689L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unboxes the Boolean reply of FavoritesContainer.isEmpty. It is a separate remote call from
     * getFavoriteCount, so the two answers come from different moments.
     */
    public boolean isEmpty() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_isEmpty_110, null, 9136275027625107786L);
            return ((Boolean) result).booleanValue();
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
     * Boxes severity as new Integer(severity) ahead of the component String, matching the int and
     * String parameter types the Method was resolved with, then unboxes the Boolean reply.
     */
    public boolean isLoggingEnabled(int severity, String component) throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isLoggingEnabled_111, new Object[] {
                    new Integer(severity), component
                }, 2969419144513885340L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unboxes the Boolean reply of isObjectAlive. A stub whose remote object is unreachable fails
     * with RemoteException on this call rather than returning false.
     */
    public boolean isObjectAlive() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_isObjectAlive_112, null, 8154455009868232890L);
            return ((Boolean) result).booleanValue();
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
     * Declares only RemoteException and unboxes the Boolean reply of isReadCompatible.
     */
    public boolean isReadCompatible() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isReadCompatible_113, null, -5239268838906397000L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends severity boxed as an Integer, then component, message and throwable, as a four-element
     * array. The Throwable travels as an ordinary argument, so it must be serializable for
     * marshalling to succeed.
     */
    public void logMessage(int severity, String component, String message, Throwable throwable) throws RemoteException {
        try {
            ref.invoke(this, $method_logMessage_114, new Object[] {
                    new Integer(severity), component, message, throwable
                }, 906756488655417102L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boxes the int, then the two Strings, and returns the String reply. IllegalArgumentException
     * is unchecked, so the RuntimeException clause passes it on; ServiceException is not declared
     * and would be wrapped.
     */
    public String mapNameToFilesystem(int cntxt, String ent, String ext) throws IllegalArgumentException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_mapNameToFilesystem_115, new Object[] {
                    new Integer(cntxt), ent, ext
                }, -2603739859729675193L);
            return (java.lang.String) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same argument shape as mapNameToFilesystem, an int boxed as Integer followed by two Strings,
     * but this method declares ServiceException and rethrows it unchanged.
     */
    public String mapUrlToFilesystem(int cntxt, String url, String fileExtension) throws ServiceException, IllegalArgumentException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_mapUrlToFilesystem_116, new Object[] {
                    new Integer(cntxt), url, fileExtension
                }, 6144668774629123352L);
            return (java.lang.String) result;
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
     * Sends the favorite and the target index, boxed, to FavoritesContainer.moveFavorite. Example:
     * moving an item to index 0 sends {item, Integer 0}; range checks happen only on the remote
     * side.
     */
    public void moveFavorite(MetadataInterface favoritesItem, int index) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_moveFavorite_117, new Object[] {
                    favoritesItem, new Integer(index)
                }, 8279933920079930997L);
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
     * Sends the destination FolderInterface as the only argument to MetadataInterface.moveTo.
     * copyTo also takes a name; this call does not.
     */
    public void moveTo(FolderInterface parentFolder) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_moveTo_118, new Object[] {
                    parentFolder
                }, -2034902831626191285L);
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
     * Sends the two Strings, in order, through the PublicObjectContainerInterface Method and casts
     * the reply to PublicObjectInterface.
     */
    public PublicObjectInterface newChild(String keyword, String metadataType) throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_newChild_119, new Object[] {
                    keyword, metadataType
                }, -3696326007031627645L);
            return (com.ralnoro.services.information.publicobject.PublicObjectInterface) result;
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
     * Returns the reply of newServiceObject as a plain Object. The explicit cast to Object never
     * fails.
     */
    public Object newServiceObject() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_newServiceObject_120, null, -1437652691020425890L);
            return (java.lang.Object) result;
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
     * No-argument void call. The stub caches no fields, so it has nothing local to refresh; the
     * call affects only the remote object.
     */
    public void refresh() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_refresh_121, null, -1839555486148286050L);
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
     * Sends one AccessControlEntryInterface to removeAccessControl, the counterpart of
     * addAccessControl, under its own Method and hash.
     */
    public void removeAccessControl(AccessControlEntryInterface accessEntry) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeAccessControl_122, new Object[] {
                    accessEntry
                }, -1527077961722529729L);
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
     * Forwards FavoritesContainer.removeAll with no arguments. It is a separate remote operation
     * from removeAllFavorites and removeAllFavoritesGroups; this stub does not build it from those
     * two calls.
     */
    public void removeAll() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeAll_123, null, -8769766718210093917L);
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
     * No-argument call to FavoritesContainer.removeAllFavorites; the reply is ignored.
     */
    public void removeAllFavorites() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeAllFavorites_124, null, -4190441310913945429L);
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
     * No-argument call to FavoritesContainer.removeAllFavoritesGroups; the reply is ignored.
     */
    public void removeAllFavoritesGroups() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeAllFavoritesGroups_125, null, 8426061373580969865L);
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
     * Sends the DocumentInterface to remove as the only argument.
     */
    public void removeDocument(DocumentInterface document) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeDocument_126, new Object[] {
                    document
                }, -8852048399202075089L);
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
     * Sends the extension String as the only argument to removeExtension.
     */
    public void removeExtension(String extension) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeExtension_127, new Object[] {
                    extension
                }, -2243322018182452874L);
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
     * Sends the favorite to remove to FavoritesContainer.removeFavorite. containsFavorite can be
     * asked first, but as a separate remote call.
     */
    public void removeFavorite(MetadataInterface object) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeFavorite_128, new Object[] {
                    object
                }, -9106426456467308548L);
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
     * Sends the FavoritesGroup to remove as the only argument, through its FavoritesContainer
     * Method.
     */
    public void removeFavoritesGroup(FavoritesGroup favoritesGroup) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeFavoritesGroup_129, new Object[] {
                    favoritesGroup
                }, 3410300732223314598L);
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
     * Sends the GroupInterface as the only argument to removeGroup.
     */
    public void removeGroup(GroupInterface group) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeGroup_130, new Object[] {
                    group
                }, -3912787000550096482L);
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
     * Sends the SoftwareComponentInterface as the only argument to removeImplementor.
     */
    public void removeImplementor(SoftwareComponentInterface softwareComponent) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeImplementor_131, new Object[] {
                    softwareComponent
                }, -1666983456099424359L);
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
     * Declares only RemoteException, so, unlike addKeyword, a ServiceException raised remotely
     * reaches the caller wrapped in UnexpectedException.
     */
    public void removeKeyword(String keyword) throws RemoteException {
        try {
            ref.invoke(this, $method_removeKeyword_132, new Object[] {
                    keyword
                }, -2945422562335956220L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

  /**
     * Removes the specified property from this object.
     *
     * @param objectProperty
     *            the object property to remove
     */
  public void removeObjectProperty(PropertyInterface objectProperty) throws ServiceException, RemoteException {
    try {
      // Goes through the PropertyInterface-typed Method; there is a single removeObjectProperty,
      // unlike the two addObjectProperty overloads.
      this.ref.invoke(this, $method_removeObjectProperty_134, new Object[] {objectProperty}, -2621398246677781241L);
      return;
    } catch (RuntimeException runtimeexception) {
      throw runtimeexception;
    } catch (RemoteException remoteexception) {
      throw remoteexception;
    } catch (ServiceException serviceexception) {
      throw serviceexception;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Removes permissions from this object for the identities in the specified list.
   *
   * @param identityList
   *            the list of identities for which permissions are removed.
   *
   * @param permissionList
   *            the list of permissions to be removed for each identity in the given identityList.
   */
  public void removePermissions(List identityList, List permissionList) throws ServiceException, RemoteException {
    try {
      // Both Lists are sent as separate elements, identity list first, matching the two List
      // parameter types. Both share the raw List type, so a swapped pair is not caught here.
      this.ref.invoke(this, $method_removePermissions_135, new Object[] {identityList, permissionList}, -1430451686368349931L);
      return;
    } catch (RuntimeException runtimeexception) {
      throw runtimeexception;
    } catch (RemoteException remoteexception) {
      throw remoteexception;
    } catch (ServiceException serviceexception) {
      throw serviceexception;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Removes the specified prompt from this object.
   *
   * @param prompt
   *            the prompt to remove
   */
  public void removePrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
    try {
      // Passes the prompt as the only array element under the removePrompt Method and its own
      // hash.
      this.ref.invoke(this, $method_removePrompt_136, new Object[] {prompt}, 531244550902390795L);
      return;
    } catch (RuntimeException runtimeexception) {
      throw runtimeexception;
    } catch (RemoteException remoteexception) {
      throw remoteexception;
    } catch (ServiceException serviceexception) {
      throw serviceexception;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Removes the specified property set from this object.
   *
   * @param propertySet
   *            the property set to remove
   */
  public void removePropertySet(PropertySetInterface propertySet) throws ServiceException, RemoteException {
    try {
      // Passes the property set as the only element under the removePropertySet Method.
      this.ref.invoke(this, $method_removePropertySet_137, new Object[] {propertySet}, 6915855289119908557L);
      return;
    } catch (RuntimeException runtimeexception) {
      throw runtimeexception;
    } catch (RemoteException remoteexception) {
      throw remoteexception;
    } catch (ServiceException serviceexception) {
      throw serviceexception;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Removes the given responsible party from this object.
   *
   * @param responsibility
   *            the responsible party to remove
   */
  public void removeResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException {
    try {
      // Passes the Responsibility as the only element; the remote side decides which stored entry
      // it matches.
      this.ref.invoke(this, $method_removeResponsibleParty_138, new Object[] {responsibility}, -1354786829323652222L);
      return;
    } catch (RuntimeException runtimeexception) {
      throw runtimeexception;
    } catch (RemoteException remoteexception) {
      throw remoteexception;
    } catch (ServiceException serviceexception) {
      throw serviceexception;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Detaches this object from the specified prototype.
   *
   * @param prototype
   *            the prototype to detach
   */
  public void removeUsedByPrototype(MetadataInterface prototype) throws ServiceException, RemoteException {
    try {
      // Passes the prototype as the only element under the removeUsedByPrototype Method.
      this.ref.invoke(this, $method_removeUsedByPrototype_139, new Object[] {prototype}, 2762497933218791917L);
      return;
    } catch (RuntimeException runtimeexception) {
      throw runtimeexception;
    } catch (RemoteException remoteexception) {
      throw remoteexception;
    } catch (ServiceException serviceexception) {
      throw serviceexception;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Discards changes made to this object.
   */
  public void rollback() throws ServiceException, RemoteException {
    try {
      // No-argument void call; nothing local is restored, since the stub holds no copy of the
      // object's data.
      this.ref.invoke(this, $method_rollback_140, null, -2202008398766919932L);
      return;
    } catch (RuntimeException runtimeexception) {
      throw runtimeexception;
    } catch (RemoteException remoteexception) {
      throw remoteexception;
    } catch (ServiceException serviceexception) {
      throw serviceexception;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Sets the value of the specified attribute.
   *
   * @param publicProperty
   *            the attribute name
   * @param value
   *            value to be placed in the attribute
   */
  public void setAttribute(String publicProperty, String value) throws ServiceException, RemoteException {
    try {
      // Sends the name and value in that order as a two-element array matching the two String
      // parameters; swapping them would go unnoticed at this layer.
      this.ref.invoke(this, $method_setAttribute_141, new Object[] {publicProperty, value}, -2458388572954640062L);
      return;
    } catch (RuntimeException runtimeexception) {
      throw runtimeexception;
    } catch (RemoteException remoteexception) {
      throw remoteexception;
    } catch (ServiceException serviceexception) {
      throw serviceexception;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Sets the attributes associated with this object.
   *
   * @param attributes
   *            The attributes associated with this object.
   */
  public void setAttributes(Map attributes) throws ServiceException, RemoteException {
    try {
      // Sends the raw Map as one argument. Its contents must survive RMI marshalling or the call
      // fails before reaching the remote operation.
      this.ref.invoke(this, $method_setAttributes_142, new Object[] {attributes}, 8200640145628384533L);
      return;
    } catch (RuntimeException runtimeexception) {
      throw runtimeexception;
    } catch (RemoteException remoteexception) {
      throw remoteexception;
    } catch (ServiceException serviceexception) {
      throw serviceexception;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /** Marks this object as deleted. */
  public void setDeleted() throws RemoteException {
    try {
      // Only RemoteException is declared, so any other checked exception, ServiceException
      // included, is wrapped in UnexpectedException.
      this.ref.invoke(this, $method_setDeleted_143, null, -5004225688189518098L);
      return;
    } catch (RuntimeException runtimeexception) {
      throw runtimeexception;
    } catch (RemoteException remoteexception) {
      throw remoteexception;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Sets the description associated with this object.
   *
   * @param description
   *            description of this object
   */
  public void setDescription(String description) throws RemoteException {
    try {
      // Only RemoteException is declared; the String, null included, is sent as the single
      // argument.
      this.ref.invoke(this, $method_setDescription_144, new Object[] {description}, 1187524813690193809L);
      return;
    } catch (RuntimeException runtimeexception) {
      throw runtimeexception;
    } catch (RemoteException remoteexception) {
      throw remoteexception;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Associates documents with this object.
   *
   * @param documentList
   *            a list of documents
   */
  public void setDocuments(List documentList) throws ServiceException, RemoteException {
    try {
      // The whole List travels as one argument, matching the single List parameter of the Method.
      this.ref.invoke(this, $method_setDocuments_145, new Object[] {documentList}, 4887713659993296414L);
      return;
    } catch (RuntimeException runtimeexception) {
      throw runtimeexception;
    } catch (RemoteException remoteexception) {
      throw remoteexception;
    } catch (ServiceException serviceexception) {
      throw serviceexception;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Associates extensions with this object.
   *
   * @param extensionList
   *            a list of extensions
   */
  public void setExtensions(List extensionList) throws ServiceException, RemoteException {
    try {
      // The List goes out as one argument, with the same single-List shape as setDocuments.
      this.ref.invoke(this, $method_setExtensions_146, new Object[] {extensionList}, -8569115626697169622L);
      return;
    } catch (RuntimeException runtimeexception) {
      throw runtimeexception;
    } catch (RemoteException remoteexception) {
      throw remoteexception;
    } catch (ServiceException serviceexception) {
      throw serviceexception;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Sets the GUID associated with this object.
   *
   * @param guid
   *            the GUID associated with this object
   */
  public void setGUID(String guid) throws IllegalStateException, RemoteException {
    try {
      // Declares IllegalStateException and RemoteException but not ServiceException.
      // IllegalStateException is unchecked and passes through the RuntimeException clause.
      this.ref.invoke(this, $method_setGUID_147, new Object[] {guid}, -8022097097633271269L);
      return;
    } catch (RuntimeException runtimeexception) {
      throw runtimeexception;
    } catch (RemoteException remoteexception) {
      throw remoteexception;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Associates a list of groups with this object.
   *
   * @param groupList
   *            a list of groups
   */
  public void setGroups(List groupList) throws ServiceException, RemoteException {
    try {
      // The whole List of groups goes out as one argument.
      this.ref.invoke(this, $method_setGroups_148, new Object[] {groupList}, -9212897321217132214L);
      return;
    } catch (RuntimeException runtimeexception) {
      throw runtimeexception;
    } catch (RemoteException remoteexception) {
      throw remoteexception;
    } catch (ServiceException serviceexception) {
      throw serviceexception;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Sets the keywords associated with this object.
   *
   * @param keywords
   *            list of keywords to associate with this object
   */
  public void setKeywords(List keywords) throws ServiceException, RemoteException {
    try {
      // Sends the keyword List as one argument. Unlike removeKeyword, this method lets
      // ServiceException through unchanged.
      this.ref.invoke(this, $method_setKeywords_149, new Object[] {keywords}, -1309350114524522354L);
      return;
    } catch (RuntimeException runtimeexception) {
      throw runtimeexception;
    } catch (RemoteException remoteexception) {
      throw remoteexception;
    } catch (ServiceException serviceexception) {
      throw serviceexception;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Sets the maximum capacity of this container.
   *
   * @param capacity
   *            the maximum capacity
   */
  public void setMaxCapacity(int capacity) throws ServiceException, RemoteException {
    try {
      // Boxes capacity as new Integer(capacity) because the argument array holds objects; the
      // Method was resolved with Integer.TYPE, so the remote side receives a primitive int.
      // Example: 50 goes out as Integer 50. The stub does not check the value, so zero or negative
      // numbers are sent as given.
      this.ref.invoke(this, $method_setMaxCapacity_150, new Object[] {new Integer(capacity)}, -1607539616317722242L);
      return;
    } catch (RuntimeException runtimeexception) {
      throw runtimeexception;
    } catch (RemoteException remoteexception) {
      throw remoteexception;
    } catch (ServiceException serviceexception) {
      throw serviceexception;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Sets the name associated with this object.
   *
   * @param name
   *            name of this object
   */
  public void setName(String name) throws RemoteException {
    try {
      // Only RemoteException is declared, so a ServiceException raised remotely reaches the caller
      // wrapped.
      this.ref.invoke(this, $method_setName_151, new Object[] {name}, 1344297395548290975L);
      return;
    } catch (RuntimeException runtimeexception) {
      throw runtimeexception;
    } catch (RemoteException remoteexception) {
      throw remoteexception;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Sets the object properties for this object.
   *
   * @param objectPropertyList
   *            list of object properties
   */
  public void setObjectProperties(List objectPropertyList) throws ServiceException, RemoteException {
    try {
      // The List goes out as one argument.
      this.ref.invoke(this, $method_setObjectProperties_153, new Object[] {objectPropertyList}, 1537039905971296981L);
      return;
    } catch (RuntimeException runtimeexception) {
      throw runtimeexception;
    } catch (RemoteException remoteexception) {
      throw remoteexception;
    } catch (ServiceException serviceexception) {
      throw serviceexception;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Associates an identity and permission with this object.
   *
   * @param identity
   *            the identity the permission applies to
   * @param permission
   *            the permission to set
   */
  public void setPermission(IdentityInterface identity, PermissionInterface permission) throws ServiceException, RemoteException {
    try {
      // Sends identity then permission, matching the IdentityInterface and PermissionInterface
      // parameter types, the same pair getPermission takes.
      this.ref.invoke(this, $method_setPermission_154, new Object[] {identity, permission}, -2638986286967711250L);
      return;
    } catch (RuntimeException runtimeexception) {
      throw runtimeexception;
    } catch (RemoteException remoteexception) {
      throw remoteexception;
    } catch (ServiceException serviceexception) {
      throw serviceexception;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Sets the primary property group for this object.
   *
   * @param primaryPropertyGroup
   *            primary property group for this object
   */
  public void setPrimaryPropertyGroup(PropertyGroupInterface primaryPropertyGroup) throws ServiceException, RemoteException {
    try {
      // Sends the PropertyGroupInterface as the only argument.
      this.ref.invoke(this, $method_setPrimaryPropertyGroup_155, new Object[] {primaryPropertyGroup}, 5357499094413990366L);
      return;
    } catch (RuntimeException runtimeexception) {
      throw runtimeexception;
    } catch (RemoteException remoteexception) {
      throw remoteexception;
    } catch (ServiceException serviceexception) {
      throw serviceexception;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Associates the specified prompt with this object.
   *
   * @param prompt
   *            the specified prompt for this object
   */
  public void setPrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
    try {
      // Sends the prompt as the only argument; addPrompt, by contrast, adds to the list rather
      // than setting one prompt.
      this.ref.invoke(this, $method_setPrompt_156, new Object[] {prompt}, -7486118938728724040L);
      return;
    } catch (RuntimeException runtimeexception) {
      throw runtimeexception;
    } catch (RemoteException remoteexception) {
      throw remoteexception;
    } catch (ServiceException serviceexception) {
      throw serviceexception;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Associates a list of prompts with this object.
   *
   * @param promptList
   *            a list of prompts
   */
  public void setPrompts(List promptList) throws ServiceException, RemoteException {
    try {
      // The prompt List goes out as one argument.
      this.ref.invoke(this, $method_setPrompts_157, new Object[] {promptList}, -2684518266735598211L);
      return;
    } catch (RuntimeException runtimeexception) {
      throw runtimeexception;
    } catch (RemoteException remoteexception) {
      throw remoteexception;
    } catch (ServiceException serviceexception) {
      throw serviceexception;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Associates remarks with this object.
   *
   * @param remarksList
   *            a list of remarks
   */
  public void setRemarksList(List remarksList) throws ServiceException, RemoteException {
    try {
      // The remarks List goes out as one argument.
      this.ref.invoke(this, $method_setRemarksList_158, new Object[] {remarksList}, 3751382643998809091L);
      return;
    } catch (RuntimeException runtimeexception) {
      throw runtimeexception;
    } catch (RemoteException remoteexception) {
      throw remoteexception;
    } catch (ServiceException serviceexception) {
      throw serviceexception;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Associates a repository with this object.
   *
   * @param repository
   *            the repository for this object
   */
  public void setRepository(RepositoryInterface repository) throws IllegalStateException, RemoteException {
    try {
      // Declares IllegalStateException and RemoteException only; the RepositoryInterface is the
      // single argument.
      this.ref.invoke(this, $method_setRepository_159, new Object[] {repository}, 120275404863820594L);
      return;
    } catch (RuntimeException runtimeexception) {
      throw runtimeexception;
    } catch (RemoteException remoteexception) {
      throw remoteexception;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Associates the specified prototype with this object.
   *
   * @param prototype
   *            the prototype to use
   */
  public void setUsingPrototype(MetadataInterface prototype) throws ServiceException, RemoteException {
    try {
      // Sends the prototype as the only argument; getUsingPrototype reads it back.
      this.ref.invoke(this, $method_setUsingPrototype_160, new Object[] {prototype}, 8836526354904243383L);
      return;
    } catch (RuntimeException runtimeexception) {
      throw runtimeexception;
    } catch (RemoteException remoteexception) {
      throw remoteexception;
    } catch (ServiceException serviceexception) {
      throw serviceexception;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Starts a transaction on this object.
   *
   * @return returns the transacted object
   */
  public MetadataInterface startTransaction() throws ServiceException, RemoteException {
    try {
      // The only call here that returns the object a transaction was started on. The reply is a
      // separate MetadataInterface reference, which may be another stub.
      Object object = this.ref.invoke(this, $method_startTransaction_161, null, 5812944659680767189L);
      // A null reply is returned as null; a reply of another type fails the cast, and the
      // RuntimeException clause rethrows the ClassCastException.
      return (MetadataInterface)object;
    } catch (RuntimeException runtimeexception) {
      throw runtimeexception;
    } catch (RemoteException remoteexception) {
      throw remoteexception;
    } catch (ServiceException serviceexception) {
      throw serviceexception;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Creates a byte array representing this object.
   *
   * @return byte[] byte array representing this object
   */
  public byte[] toByteArray() throws RemoteException {
    try {
      // Only RemoteException is declared. The byte array comes back as the reply object.
      Object object = this.ref.invoke(this, $method_toByteArray_162, null, 8118768722891900725L);
      // The cast to byte[] accepts null; any other reply type raises ClassCastException, rethrown
      // unchanged.
      return (byte[])object;
    } catch (RuntimeException runtimeexception) {
      throw runtimeexception;
    } catch (RemoteException remoteexception) {
      throw remoteexception;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Passes a transaction event for this object.
   *
   * @param transact
   *            transaction
   */
  public void transactionEvent(MetadataInterface transact) throws RemoteException {
    try {
      // Only RemoteException is declared; the MetadataInterface argument is sent as the single
      // element.
      this.ref.invoke(this, $method_transactionEvent_163, new Object[] {transact}, -76357989635253374L);
      return;
    } catch (RuntimeException runtimeexception) {
      throw runtimeexception;
    } catch (RemoteException remoteexception) {
      throw remoteexception;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Removes the checked-out status of this object.
   */
  public void uncheckout() throws ServiceException, RemoteException {
    try {
      // No-argument void call; it undoes a checkout on the remote side only.
      this.ref.invoke(this, $method_uncheckout_164, null, -5716341387863267811L);
      return;
    } catch (RuntimeException runtimeexception) {
      throw runtimeexception;
    } catch (RemoteException remoteexception) {
      throw remoteexception;
    } catch (ServiceException serviceexception) {
      throw serviceexception;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Updates this object.
   */
  public void update() throws ServiceException, RemoteException {
    try {
      // No-argument void call, distinct from updateFromBag, which carries data.
      this.ref.invoke(this, $method_update_165, null, 1280084423979775606L);
      return;
    } catch (RuntimeException runtimeexception) {
      throw runtimeexception;
    } catch (RemoteException remoteexception) {
      throw remoteexception;
    } catch (ServiceException serviceexception) {
      throw serviceexception;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Updates this object from the given property bag.
   *
   * @param inputInstance
   *            the property bag from which to update
   */
  public void updateFromBag(PropertyBagInterface inputInstance) throws ServiceException, RemoteException {
    try {
      // Sends the PropertyBagInterface as the only argument; getPropertyBag is the matching read.
      this.ref.invoke(this, $method_updateFromBag_166, new Object[] {inputInstance}, 7833742152936447566L);
      return;
    } catch (RuntimeException runtimeexception) {
      throw runtimeexception;
    } catch (RemoteException remoteexception) {
      throw remoteexception;
    } catch (ServiceException serviceexception) {
      throw serviceexception;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Versions this object.
   */
  public void version() throws ServiceException, RemoteException {
    try {
      // No-argument void call under the version Method, distinct from getVersion, which takes a
      // String and returns an object.
      this.ref.invoke(this, $method_version_167, null, 8832550225779068552L);
      return;
    } catch (RuntimeException runtimeexception) {
      throw runtimeexception;
    } catch (RemoteException remoteexception) {
      throw remoteexception;
    } catch (ServiceException serviceexception) {
      throw serviceexception;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }

  // Resolves the remote interface methods that this stub dispatches to.
  static
  {
    // Runs once, during class initialization, so every Method field is set before any stub method
    // can run. A single failed lookup aborts initialization, and the JVM then refuses further use
    // of the class.
    try
    {
      // Each lookup reads the cached Class field if it is set, or else loads the interface through
      // class$ and stores it in the same expression, so MetadataInterface is loaded at most once
      // even though most lines name it. An empty Class array selects the overload that takes no
      // parameters.
      $method_add_0 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("add", new Class[0]);
      $method_addAccessControl_1 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAccessControl", new Class[] { class$com$sas$services$information$metadata$AccessControlEntryInterface != null ? class$com$sas$services$information$metadata$AccessControlEntryInterface : (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface")) });
      $method_addAttribute_2 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttribute", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_addAttributes_3 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttributes", new Class[] { class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")) });
      $method_addDocument_4 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addDocument", new Class[] { class$com$sas$services$information$metadata$DocumentInterface != null ? class$com$sas$services$information$metadata$DocumentInterface : (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface")) });
      $method_addExtension_5 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addExtension", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      // Favorites operations are looked up on FavoritesContainer. getMethod also finds public
      // methods inherited from superinterfaces, so the type used here only has to expose the
      // method, not declare it itself.
      $method_addFavorite_6 = (class$com$sas$services$information$metadata$favorites$FavoritesContainer != null ? class$com$sas$services$information$metadata$favorites$FavoritesContainer : (class$com$sas$services$information$metadata$favorites$FavoritesContainer = class$("com.ralnoro.services.information.metadata.favorites.FavoritesContainer"))).getMethod("addFavorite", new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
      $method_addFavoritesGroup_7 = (class$com$sas$services$information$metadata$favorites$FavoritesContainer != null ? class$com$sas$services$information$metadata$favorites$FavoritesContainer : (class$com$sas$services$information$metadata$favorites$FavoritesContainer = class$("com.ralnoro.services.information.metadata.favorites.FavoritesContainer"))).getMethod("addFavoritesGroup", new Class[] { class$com$sas$services$information$metadata$favorites$FavoritesGroup != null ? class$com$sas$services$information$metadata$favorites$FavoritesGroup : (class$com$sas$services$information$metadata$favorites$FavoritesGroup = class$("com.ralnoro.services.information.metadata.favorites.FavoritesGroup")) });
      $method_addGroup_8 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addGroup", new Class[] { class$com$sas$services$information$metadata$GroupInterface != null ? class$com$sas$services$information$metadata$GroupInterface : (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface")) });
      $method_addImplementor_9 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addImplementor", new Class[] { class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) });
      $method_addKeyword_10 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addKeyword", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      // The two addObjectProperty lookups differ only in their parameter arrays: one
      // PropertyInterface here, four Strings on the next line. That difference is what sets _13
      // apart from _14.
      $method_addObjectProperty_13 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty", new Class[] { class$com$sas$services$information$metadata$PropertyInterface != null ? class$com$sas$services$information$metadata$PropertyInterface : (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface")) });
      $method_addObjectProperty_14 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_addPermissions_15 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPermissions", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")), class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      // addProcessorInterface is resolved on PublicObjectInterface. The ProcessorInterface class
      // is cached and loaded the same way as the others.
      $method_addProcessorInterface_16 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("addProcessorInterface", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$com$sas$services$information$publicobject$ProcessorInterface != null ? class$com$sas$services$information$publicobject$ProcessorInterface : (class$com$sas$services$information$publicobject$ProcessorInterface = class$("com.ralnoro.services.information.publicobject.ProcessorInterface")) });
      $method_addPrompt_17 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPrompt", new Class[] { class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")) });
      $method_addPropertySet_18 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPropertySet", new Class[] { class$com$sas$services$information$metadata$PropertySetInterface != null ? class$com$sas$services$information$metadata$PropertySetInterface : (class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface")) });
      $method_addRemark_19 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addRemark", new Class[] { class$com$sas$services$information$metadata$RemarksInterface != null ? class$com$sas$services$information$metadata$RemarksInterface : (class$com$sas$services$information$metadata$RemarksInterface = class$("com.ralnoro.services.information.metadata.RemarksInterface")) });
      $method_addResponsibleParty_20 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addResponsibleParty", new Class[] { class$com$sas$services$information$publicobject$Responsibility != null ? class$com$sas$services$information$publicobject$Responsibility : (class$com$sas$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility")) });
      $method_addTransactionListener_21 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addTransactionListener", new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
      $method_addUsedByPrototype_22 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addUsedByPrototype", new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
      $method_checkin_23 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkin", new Class[0]);
      $method_checkout_24 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkout", new Class[0]);
      $method_commit_25 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("commit", new Class[0]);
      $method_containsFavorite_26 = (class$com$sas$services$information$metadata$favorites$FavoritesContainer != null ? class$com$sas$services$information$metadata$favorites$FavoritesContainer : (class$com$sas$services$information$metadata$favorites$FavoritesContainer = class$("com.ralnoro.services.information.metadata.favorites.FavoritesContainer"))).getMethod("containsFavorite", new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
      $method_copyTo_27 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("copyTo", new Class[] { class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_countAssociatedObjects_28 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("countAssociatedObjects", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_delete_29 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("delete", new Class[0]);
      $method_deleteAttribute_30 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttribute", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_deleteAttributes_31 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttributes", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      $method_destroy_32 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("destroy", new Class[0]);
      $method_getAccessControls_33 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAccessControls", new Class[0]);
      $method_getAttribute_34 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttribute", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_getAttributes_35 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttributes", new Class[0]);
      // Child-listing operations are resolved on PublicObjectContainerInterface, loaded and cached
      // like the other interfaces.
      $method_getChildCount_38 = (class$com$sas$services$information$publicobject$PublicObjectContainerInterface != null ? class$com$sas$services$information$publicobject$PublicObjectContainerInterface : (class$com$sas$services$information$publicobject$PublicObjectContainerInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectContainerInterface"))).getMethod("getChildCount", new Class[0]);
      $method_getChildren_39 = (class$com$sas$services$information$publicobject$PublicObjectContainerInterface != null ? class$com$sas$services$information$publicobject$PublicObjectContainerInterface : (class$com$sas$services$information$publicobject$PublicObjectContainerInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectContainerInterface"))).getMethod("getChildren", new Class[0]);
      $method_getChildren_40 = (class$com$sas$services$information$publicobject$PublicObjectContainerInterface != null ? class$com$sas$services$information$publicobject$PublicObjectContainerInterface : (class$com$sas$services$information$publicobject$PublicObjectContainerInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectContainerInterface"))).getMethod("getChildren", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_getContainer_41 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getContainer", new Class[0]);
      $method_getCreateDate_42 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getCreateDate", new Class[0]);
      $method_getDescription_44 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDescription", new Class[0]);
      $method_getDocuments_45 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDocuments", new Class[0]);
      $method_getEntityKey_46 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityKey", new Class[0]);
      $method_getEntityURL_47 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityURL", new Class[0]);
      $method_getExtensions_48 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getExtensions", new Class[0]);
      $method_getFavoriteCount_49 = (class$com$sas$services$information$metadata$favorites$FavoritesContainer != null ? class$com$sas$services$information$metadata$favorites$FavoritesContainer : (class$com$sas$services$information$metadata$favorites$FavoritesContainer = class$("com.ralnoro.services.information.metadata.favorites.FavoritesContainer"))).getMethod("getFavoriteCount", new Class[0]);
      $method_getFavoriteIndex_50 = (class$com$sas$services$information$metadata$favorites$FavoritesContainer != null ? class$com$sas$services$information$metadata$favorites$FavoritesContainer : (class$com$sas$services$information$metadata$favorites$FavoritesContainer = class$("com.ralnoro.services.information.metadata.favorites.FavoritesContainer"))).getMethod("getFavoriteIndex", new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
      $method_getFavorites_51 = (class$com$sas$services$information$metadata$favorites$FavoritesContainer != null ? class$com$sas$services$information$metadata$favorites$FavoritesContainer : (class$com$sas$services$information$metadata$favorites$FavoritesContainer = class$("com.ralnoro.services.information.metadata.favorites.FavoritesContainer"))).getMethod("getFavorites", new Class[0]);
      // The SortOrder array is loaded by its binary array name, the bracket-L form Class.forName
      // needs for array types, so this lookup matches getFavorites(SortOrder[]) and not the
      // no-argument overload above.
      $method_getFavorites_52 = (class$com$sas$services$information$metadata$favorites$FavoritesContainer != null ? class$com$sas$services$information$metadata$favorites$FavoritesContainer : (class$com$sas$services$information$metadata$favorites$FavoritesContainer = class$("com.ralnoro.services.information.metadata.favorites.FavoritesContainer"))).getMethod("getFavorites", new Class[] { array$Lcom$sas$services$information$search$SortOrder != null ? array$Lcom$sas$services$information$search$SortOrder : (array$Lcom$sas$services$information$search$SortOrder = class$("[Lcom.ralnoro.services.information.search.SortOrder;")) });
      $method_getFavoritesGroupIndex_53 = (class$com$sas$services$information$metadata$favorites$FavoritesContainer != null ? class$com$sas$services$information$metadata$favorites$FavoritesContainer : (class$com$sas$services$information$metadata$favorites$FavoritesContainer = class$("com.ralnoro.services.information.metadata.favorites.FavoritesContainer"))).getMethod("getFavoritesGroupIndex", new Class[] { class$com$sas$services$information$metadata$favorites$FavoritesGroup != null ? class$com$sas$services$information$metadata$favorites$FavoritesGroup : (class$com$sas$services$information$metadata$favorites$FavoritesGroup = class$("com.ralnoro.services.information.metadata.favorites.FavoritesGroup")) });
      $method_getFavoritesGroups_54 = (class$com$sas$services$information$metadata$favorites$FavoritesContainer != null ? class$com$sas$services$information$metadata$favorites$FavoritesContainer : (class$com$sas$services$information$metadata$favorites$FavoritesContainer = class$("com.ralnoro.services.information.metadata.favorites.FavoritesContainer"))).getMethod("getFavoritesGroups", new Class[0]);
      $method_getGUID_55 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGUID", new Class[0]);
      $method_getGroups_56 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGroups", new Class[0]);
      $method_getIdentifier_57 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getIdentifier", new Class[0]);
      $method_getIdentities_58 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getIdentities", new Class[0]);
      $method_getImplementors_59 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getImplementors", new Class[0]);
      $method_getKeywords_60 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getKeywords", new Class[0]);
      $method_getLockedBy_61 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getLockedBy", new Class[0]);
      $method_getMaxCapacity_62 = (class$com$sas$services$information$metadata$favorites$FavoritesContainer != null ? class$com$sas$services$information$metadata$favorites$FavoritesContainer : (class$com$sas$services$information$metadata$favorites$FavoritesContainer = class$("com.ralnoro.services.information.metadata.favorites.FavoritesContainer"))).getMethod("getMaxCapacity", new Class[0]);
      $method_getModifyDate_64 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getModifyDate", new Class[0]);
      $method_getName_65 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getName", new Class[0]);
      $method_getObjectProperties_69 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getObjectProperties", new Class[0]);
      $method_getObjectURI_70 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getObjectURI", new Class[0]);
      $method_getParent_71 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParent", new Class[0]);
      $method_getParentPath_72 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParentPath", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_getParents_73 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParents", new Class[0]);
      $method_getPath_74 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPath", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_getPathUrl_75 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getPathUrl", new Class[0]);
      $method_getPaths_76 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPaths", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_getPermission_77 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermission", new Class[] { class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")), class$com$sas$services$security$PermissionInterface != null ? class$com$sas$services$security$PermissionInterface : (class$com$sas$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface")) });
      $method_getPermissions_78 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[] { class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")) });
      // The String array parameter is loaded by name the same way as SortOrder[], which separates
      // getPermissions_79 from the one-argument overload on the line before.
      $method_getPermissions_79 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[] { class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")), array$Ljava$lang$String != null ? array$Ljava$lang$String : (array$Ljava$lang$String = class$("[Ljava.lang.String;")) });
      $method_getPreviousVersionNames_80 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPreviousVersionNames", new Class[0]);
      $method_getPrimaryPropertyGroup_81 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrimaryPropertyGroup", new Class[0]);
      $method_getProcessorInterface_82 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getProcessorInterface", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_getPrompt_83 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompt", new Class[0]);
      $method_getPrompts_84 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompts", new Class[0]);
      $method_getPropertyBag_85 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertyBag", new Class[0]);
      $method_getPropertySets_86 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertySets", new Class[0]);
      $method_getRemarksList_87 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRemarksList", new Class[0]);
      $method_getReposId_88 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposId", new Class[0]);
      $method_getReposKey_89 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposKey", new Class[0]);
      $method_getRepository_90 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepository", new Class[0]);
      $method_getRepositoryEntity_91 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryEntity", new Class[0]);
      $method_getRepositoryName_92 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryName", new Class[0]);
      $method_getResponsibleParties_93 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getResponsibleParties", new Class[0]);
      $method_getState_94 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getState", new Class[0]);
      $method_getTotalFavoriteCount_95 = (class$com$sas$services$information$metadata$favorites$FavoritesContainer != null ? class$com$sas$services$information$metadata$favorites$FavoritesContainer : (class$com$sas$services$information$metadata$favorites$FavoritesContainer = class$("com.ralnoro.services.information.metadata.favorites.FavoritesContainer"))).getMethod("getTotalFavoriteCount", new Class[0]);
      $method_getTrackingId_96 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getTrackingId", new Class[0]);
      $method_getType_97 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getType", new Class[0]);
      $method_getTypeDescriptor_98 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getTypeDescriptor", new Class[0]);
      $method_getUsageVersion_99 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsageVersion", new Class[0]);
      $method_getUsedByPrototypes_100 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsedByPrototypes", new Class[0]);
      $method_getUsingPrototype_101 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsingPrototype", new Class[0]);
      $method_getVersion_102 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getVersion", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_hasDuplicateFavoritesGroup_103 = (class$com$sas$services$information$metadata$favorites$FavoritesContainer != null ? class$com$sas$services$information$metadata$favorites$FavoritesContainer : (class$com$sas$services$information$metadata$favorites$FavoritesContainer = class$("com.ralnoro.services.information.metadata.favorites.FavoritesContainer"))).getMethod("hasDuplicateFavoritesGroup", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      // Integer.TYPE is the Class for primitive int. Passing Integer's own class would not match
      // insertFavorite(MetadataInterface, int), and getMethod would throw NoSuchMethodException.
      $method_insertFavorite_104 = (class$com$sas$services$information$metadata$favorites$FavoritesContainer != null ? class$com$sas$services$information$metadata$favorites$FavoritesContainer : (class$com$sas$services$information$metadata$favorites$FavoritesContainer = class$("com.ralnoro.services.information.metadata.favorites.FavoritesContainer"))).getMethod("insertFavorite", new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")), Integer.TYPE });
      $method_insertFavoritesGroup_105 = (class$com$sas$services$information$metadata$favorites$FavoritesContainer != null ? class$com$sas$services$information$metadata$favorites$FavoritesContainer : (class$com$sas$services$information$metadata$favorites$FavoritesContainer = class$("com.ralnoro.services.information.metadata.favorites.FavoritesContainer"))).getMethod("insertFavoritesGroup", new Class[] { class$com$sas$services$information$metadata$favorites$FavoritesGroup != null ? class$com$sas$services$information$metadata$favorites$FavoritesGroup : (class$com$sas$services$information$metadata$favorites$FavoritesGroup = class$("com.ralnoro.services.information.metadata.favorites.FavoritesGroup")), Integer.TYPE });
      $method_isAuthorized_106 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isAuthorized", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_isCompatible_107 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isCompatible", new Class[0]);
      $method_isDeleted_108 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDeleted", new Class[0]);
      $method_isDestroyed_109 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDestroyed", new Class[0]);
      $method_isEmpty_110 = (class$com$sas$services$information$metadata$favorites$FavoritesContainer != null ? class$com$sas$services$information$metadata$favorites$FavoritesContainer : (class$com$sas$services$information$metadata$favorites$FavoritesContainer = class$("com.ralnoro.services.information.metadata.favorites.FavoritesContainer"))).getMethod("isEmpty", new Class[0]);
      $method_isLoggingEnabled_111 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isLoggingEnabled", new Class[] { Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_isObjectAlive_112 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isObjectAlive", new Class[0]);
      $method_isReadCompatible_113 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isReadCompatible", new Class[0]);
      $method_logMessage_114 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("logMessage", new Class[] { Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$Throwable != null ? class$java$lang$Throwable : (class$java$lang$Throwable = class$("java.lang.Throwable")) });
      $method_mapNameToFilesystem_115 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapNameToFilesystem", new Class[] { Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_mapUrlToFilesystem_116 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapUrlToFilesystem", new Class[] { Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_moveFavorite_117 = (class$com$sas$services$information$metadata$favorites$FavoritesContainer != null ? class$com$sas$services$information$metadata$favorites$FavoritesContainer : (class$com$sas$services$information$metadata$favorites$FavoritesContainer = class$("com.ralnoro.services.information.metadata.favorites.FavoritesContainer"))).getMethod("moveFavorite", new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")), Integer.TYPE });
      $method_moveTo_118 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("moveTo", new Class[] { class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")) });
      $method_newChild_119 = (class$com$sas$services$information$publicobject$PublicObjectContainerInterface != null ? class$com$sas$services$information$publicobject$PublicObjectContainerInterface : (class$com$sas$services$information$publicobject$PublicObjectContainerInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectContainerInterface"))).getMethod("newChild", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_newServiceObject_120 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("newServiceObject", new Class[0]);
      $method_refresh_121 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("refresh", new Class[0]);
      $method_removeAccessControl_122 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeAccessControl", new Class[] { class$com$sas$services$information$metadata$AccessControlEntryInterface != null ? class$com$sas$services$information$metadata$AccessControlEntryInterface : (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface")) });
      $method_removeAll_123 = (class$com$sas$services$information$metadata$favorites$FavoritesContainer != null ? class$com$sas$services$information$metadata$favorites$FavoritesContainer : (class$com$sas$services$information$metadata$favorites$FavoritesContainer = class$("com.ralnoro.services.information.metadata.favorites.FavoritesContainer"))).getMethod("removeAll", new Class[0]);
      $method_removeAllFavorites_124 = (class$com$sas$services$information$metadata$favorites$FavoritesContainer != null ? class$com$sas$services$information$metadata$favorites$FavoritesContainer : (class$com$sas$services$information$metadata$favorites$FavoritesContainer = class$("com.ralnoro.services.information.metadata.favorites.FavoritesContainer"))).getMethod("removeAllFavorites", new Class[0]);
      $method_removeAllFavoritesGroups_125 = (class$com$sas$services$information$metadata$favorites$FavoritesContainer != null ? class$com$sas$services$information$metadata$favorites$FavoritesContainer : (class$com$sas$services$information$metadata$favorites$FavoritesContainer = class$("com.ralnoro.services.information.metadata.favorites.FavoritesContainer"))).getMethod("removeAllFavoritesGroups", new Class[0]);
      $method_removeDocument_126 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeDocument", new Class[] { class$com$sas$services$information$metadata$DocumentInterface != null ? class$com$sas$services$information$metadata$DocumentInterface : (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface")) });
      $method_removeExtension_127 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeExtension", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_removeFavorite_128 = (class$com$sas$services$information$metadata$favorites$FavoritesContainer != null ? class$com$sas$services$information$metadata$favorites$FavoritesContainer : (class$com$sas$services$information$metadata$favorites$FavoritesContainer = class$("com.ralnoro.services.information.metadata.favorites.FavoritesContainer"))).getMethod("removeFavorite", new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
      $method_removeFavoritesGroup_129 = (class$com$sas$services$information$metadata$favorites$FavoritesContainer != null ? class$com$sas$services$information$metadata$favorites$FavoritesContainer : (class$com$sas$services$information$metadata$favorites$FavoritesContainer = class$("com.ralnoro.services.information.metadata.favorites.FavoritesContainer"))).getMethod("removeFavoritesGroup", new Class[] { class$com$sas$services$information$metadata$favorites$FavoritesGroup != null ? class$com$sas$services$information$metadata$favorites$FavoritesGroup : (class$com$sas$services$information$metadata$favorites$FavoritesGroup = class$("com.ralnoro.services.information.metadata.favorites.FavoritesGroup")) });
      $method_removeGroup_130 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeGroup", new Class[] { class$com$sas$services$information$metadata$GroupInterface != null ? class$com$sas$services$information$metadata$GroupInterface : (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface")) });
      $method_removeImplementor_131 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeImplementor", new Class[] { class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) });
      $method_removeKeyword_132 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeKeyword", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_removeObjectProperty_134 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeObjectProperty", new Class[] { class$com$sas$services$information$metadata$PropertyInterface != null ? class$com$sas$services$information$metadata$PropertyInterface : (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface")) });
      $method_removePermissions_135 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePermissions", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")), class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      $method_removePrompt_136 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePrompt", new Class[] { class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")) });
      $method_removePropertySet_137 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePropertySet", new Class[] { class$com$sas$services$information$metadata$PropertySetInterface != null ? class$com$sas$services$information$metadata$PropertySetInterface : (class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface")) });
      $method_removeResponsibleParty_138 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeResponsibleParty", new Class[] { class$com$sas$services$information$publicobject$Responsibility != null ? class$com$sas$services$information$publicobject$Responsibility : (class$com$sas$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility")) });
      $method_removeUsedByPrototype_139 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeUsedByPrototype", new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
      $method_rollback_140 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("rollback", new Class[0]);
      $method_setAttribute_141 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttribute", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_setAttributes_142 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttributes", new Class[] { class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")) });
      $method_setDeleted_143 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDeleted", new Class[0]);
      $method_setDescription_144 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDescription", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_setDocuments_145 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDocuments", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      $method_setExtensions_146 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setExtensions", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      $method_setGUID_147 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGUID", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_setGroups_148 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGroups", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      $method_setKeywords_149 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setKeywords", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      $method_setMaxCapacity_150 = (class$com$sas$services$information$metadata$favorites$FavoritesContainer != null ? class$com$sas$services$information$metadata$favorites$FavoritesContainer : (class$com$sas$services$information$metadata$favorites$FavoritesContainer = class$("com.ralnoro.services.information.metadata.favorites.FavoritesContainer"))).getMethod("setMaxCapacity", new Class[] { Integer.TYPE });
      $method_setName_151 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setName", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
      $method_setObjectProperties_153 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setObjectProperties", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      $method_setPermission_154 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPermission", new Class[] { class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")), class$com$sas$services$security$PermissionInterface != null ? class$com$sas$services$security$PermissionInterface : (class$com$sas$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface")) });
      $method_setPrimaryPropertyGroup_155 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrimaryPropertyGroup", new Class[] { class$com$sas$services$information$metadata$PropertyGroupInterface != null ? class$com$sas$services$information$metadata$PropertyGroupInterface : (class$com$sas$services$information$metadata$PropertyGroupInterface = class$("com.ralnoro.services.information.metadata.PropertyGroupInterface")) });
      $method_setPrompt_156 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompt", new Class[] { class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")) });
      $method_setPrompts_157 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompts", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      $method_setRemarksList_158 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRemarksList", new Class[] { class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")) });
      $method_setRepository_159 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRepository", new Class[] { class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface")) });
      $method_setUsingPrototype_160 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setUsingPrototype", new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
      $method_startTransaction_161 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("startTransaction", new Class[0]);
      $method_toByteArray_162 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("toByteArray", new Class[0]);
      $method_transactionEvent_163 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("transactionEvent", new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")) });
      $method_uncheckout_164 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("uncheckout", new Class[0]);
      $method_update_165 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("update", new Class[0]);
      $method_updateFromBag_166 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("updateFromBag", new Class[] { class$com$sas$services$information$metadata$propertybag$PropertyBagInterface != null ? class$com$sas$services$information$metadata$propertybag$PropertyBagInterface : (class$com$sas$services$information$metadata$propertybag$PropertyBagInterface = class$("com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface")) });
      $method_version_167 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("version", new Class[0]);
            // Uses class literals directly, which the language resolves without class$ or the
            // cached fields. It picks the getPathUrl overload that takes a String from
            // MetadataInterface, while getPathUrl_75 holds the no-argument one.
            $method_getPathUrl_168 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPathUrl", new Class[] {java.lang.String.class});
    }
    catch (NoSuchMethodException e)
    {
      // Turns a failed lookup into an Error. Thrown from a static initializer it propagates as is,
      // the class is marked as failed, and later attempts to use the stub get
      // NoClassDefFoundError.
      throw new NoSuchMethodError("stub class initialization failed");
    }
  }

    // Loads a class by name, turning a missing class into a NoClassDefFoundError.
    static Class class$(String className) {
        try {
            // Class.forName with one argument uses the calling class's defining loader and
            // initializes the named class. It also accepts the bracketed array names used above.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // NoClassDefFoundError is an Error, so it escapes the static initializer's
            // NoSuchMethodException handler and fails class initialization. It carries only the
            // ClassNotFoundException's message; that exception is not attached as cause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * The String overload of getPathUrl, bound to $method_getPathUrl_168. The argument is sent as
     * a single element, and the reply is cast to PathUrl, null included.
     */
    public com.ralnoro.services.information.metadata.PathUrl getPathUrl(java.lang.String $param_0) throws java.lang.IllegalStateException, com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Its hash constant differs from getPathUrl_75's, so the remote side can tell the two
            // getPathUrl overloads apart even though they share a name.
            Object $result = ref.invoke(this, $method_getPathUrl_168, new Object[] {$param_0}, 8182582069456259985L);
            return (com.ralnoro.services.information.metadata.PathUrl) $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }


}
