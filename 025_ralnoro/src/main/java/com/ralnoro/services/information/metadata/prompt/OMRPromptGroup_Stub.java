/*
 * Forwards every call on a remote prompt-group object to the server through the RemoteRef that
 * RemoteStub keeps in its ref field. Each public method packs its arguments into an Object array,
 * or passes null when there are none. It then calls ref.invoke with the matching cached Method
 * handle and that operation's fixed long hash, and casts or unboxes the Object that comes back.
 * The static initializer has to finish before any call can work, because it resolves every Method
 * handle by name and parameter types on one of four interfaces. It loads the Class objects it
 * needs through class$ and caches them in static fields. Exceptions are sorted the same way
 * everywhere: RuntimeException, RemoteException and, where declared, ServiceException pass
 * through, and any other Exception comes back wrapped as UnexpectedException.
 */
package com.ralnoro.services.information.metadata.prompt;
import com.ralnoro.prompts.groups.PromptGroupInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.AccessControlEntryInterface;
import com.ralnoro.services.information.metadata.AuthorizationUtilInterface;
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
import com.ralnoro.services.information.metadata.TextStoreInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import com.ralnoro.services.information.publicobject.Responsibility;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.services.security.PermissionInterface;
import com.ralnoro.util.UsageVersion;
import com.ralnoro.util.xmlpersist.PromptsReadingContext;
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
 * Remote stub for prompt groups. Holds the cached reflection Method handles
 * and the Class references that the stub uses to dispatch remote calls.
 */
public final class OMRPromptGroup_Stub extends RemoteStub implements OMRPromptGroupInterface, 
                                                          BaseOMRPromptInterface, 
                                                          PublicObjectInterface, 
                                                          MetadataInterface, 
                                                          Remote
{
  /**
   * Stubs cross JVMs by Java serialization through RemoteObject, so this value is compared when a
   * stub is deserialized. A receiving side whose copy of the class declares a different value
   * rejects the stream with InvalidClassException, which means both ends must carry the same
   * number.
   */
  private static final long serialVersionUID = 2;
  /**
   * One cached Method handle per remote operation, held in static fields so every instance of the
   * stub shares them. The numeric suffix makes each field name unique, which is why overloaded
   * operations such as addObjectProperty, getPermissions and getPromptGroup each
   * appear twice under different numbers. A remote call can only be dispatched through a handle
   * that has been assigned; a field left null here cannot serve as the target of a reflective
   * invoke.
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
  private static Method $method_addObjectProperty_11;
  private static Method $method_addObjectProperty_12;
  private static Method $method_addPermissions_13;
  private static Method $method_addProcessorInterface_14;
  private static Method $method_addPrompt_15;
  private static Method $method_addPromptReference_16;
  private static Method $method_addPropertySet_17;
  private static Method $method_addReferencedPrompt_18;
  private static Method $method_addRemark_19;
  private static Method $method_addResponsibleParty_20;
  private static Method $method_addTransactionListener_21;
  private static Method $method_addUsedByPrototype_22;
  private static Method $method_addValueSource_23;
  private static Method $method_checkin_24;
  private static Method $method_checkout_25;
  private static Method $method_commit_26;
  private static Method $method_copyTo_27;
  private static Method $method_countAssociatedObjects_28;
  private static Method $method_delete_29;
  private static Method $method_deleteAttribute_30;
  private static Method $method_deleteAttributes_31;
  private static Method $method_destroy_32;
  private static Method $method_getAccessControls_33;
  private static Method $method_getAttribute_34;
  private static Method $method_getAttributes_35;
  private static Method $method_getContainer_37;
  private static Method $method_getCreateDate_38;
  private static Method $method_getDescription_40;
  private static Method $method_getDocuments_41;
  private static Method $method_getEntityKey_42;
  private static Method $method_getEntityURL_43;
  private static Method $method_getExtensions_44;
  private static Method $method_getGUID_45;
  private static Method $method_getGroupInfo_46;
  private static Method $method_getGroupType_47;
  private static Method $method_getGroups_48;
  private static Method $method_getIdentifier_49;
  private static Method $method_getIdentities_50;
  private static Method $method_getImplementors_51;
  private static Method $method_getKeywords_52;
  private static Method $method_getLockedBy_53;
  private static Method $method_getModifyDate_55;
  private static Method $method_getName_56;
  private static Method $method_getObjectProperties_60;
  private static Method $method_getObjectURI_61;
  private static Method $method_getParent_62;
  private static Method $method_getParentPath_63;
  private static Method $method_getParents_64;
  private static Method $method_getPath_65;
  /**
   * Handle for the no-argument getPathUrl. The overload taking a String has its own handle,
   * $method_getPathUrl_162, declared after the Class fields, so getPathUrl is another operation
   * that holds two handles.
   */
  private static Method $method_getPathUrl_66;
  private static Method $method_getPaths_67;
  private static Method $method_getPermission_68;
  private static Method $method_getPermissions_69;
  private static Method $method_getPermissions_70;
  private static Method $method_getPreviousVersionNames_71;
  private static Method $method_getPrimaryPropertyGroup_72;
  private static Method $method_getProcessorInterface_73;
  private static Method $method_getPrompt_74;
  private static Method $method_getPromptEnabledObject_75;
  private static Method $method_getPromptGroup_76;
  private static Method $method_getPromptGroup_77;
  private static Method $method_getPromptReferences_78;
  private static Method $method_getPrompts_79;
  private static Method $method_getPropertyBag_80;
  private static Method $method_getPropertySets_81;
  private static Method $method_getReferencedPrompts_82;
  private static Method $method_getRemarksList_83;
  private static Method $method_getReposId_84;
  private static Method $method_getReposKey_85;
  private static Method $method_getRepository_86;
  private static Method $method_getRepositoryEntity_87;
  private static Method $method_getRepositoryName_88;
  private static Method $method_getResponsibleParties_89;
  private static Method $method_getState_90;
  private static Method $method_getTrackingId_91;
  private static Method $method_getType_92;
  private static Method $method_getTypeDescriptor_93;
  private static Method $method_getUsageVersion_94;
  private static Method $method_getUsedByPrototypes_95;
  private static Method $method_getUsingPrototype_96;
  private static Method $method_getValueSources_97;
  private static Method $method_getVersion_98;
  private static Method $method_isAuthorized_99;
  private static Method $method_isCompatible_100;
  private static Method $method_isDeleted_101;
  private static Method $method_isDestroyed_102;
  private static Method $method_isLoggingEnabled_103;
  private static Method $method_isObjectAlive_104;
  private static Method $method_isPublic_105;
  private static Method $method_isReadCompatible_106;
  private static Method $method_logMessage_107;
  private static Method $method_mapNameToFilesystem_108;
  private static Method $method_mapUrlToFilesystem_109;
  private static Method $method_moveTo_110;
  private static Method $method_newServiceObject_111;
  private static Method $method_refresh_112;
  private static Method $method_removeAccessControl_113;
  private static Method $method_removeAllPromptReferences_114;
  private static Method $method_removeAllReferencedPrompts_115;
  private static Method $method_removeAllValueSources_116;
  private static Method $method_removeDocument_117;
  private static Method $method_removeExtension_118;
  private static Method $method_removeGroup_119;
  private static Method $method_removeImplementor_120;
  private static Method $method_removeKeyword_121;
  private static Method $method_removeObjectProperty_123;
  private static Method $method_removePermissions_124;
  private static Method $method_removePrompt_125;
  private static Method $method_removePromptEnabledObject_126;
  private static Method $method_removePromptReference_127;
  private static Method $method_removePropertySet_128;
  private static Method $method_removeReferencedPrompt_129;
  private static Method $method_removeResponsibleParty_130;
  private static Method $method_removeUsedByPrototype_131;
  private static Method $method_rollback_132;
  private static Method $method_setAttribute_133;
  private static Method $method_setAttributes_134;
  private static Method $method_setDeleted_135;
  private static Method $method_setDescription_136;
  private static Method $method_setDocuments_137;
  private static Method $method_setExtensions_138;
  private static Method $method_setGUID_139;
  private static Method $method_setGroupInfo_140;
  private static Method $method_setGroupType_141;
  private static Method $method_setGroups_142;
  private static Method $method_setKeywords_143;
  private static Method $method_setName_144;
  private static Method $method_setObjectProperties_146;
  private static Method $method_setPermission_147;
  private static Method $method_setPrimaryPropertyGroup_148;
  private static Method $method_setPrompt_149;
  private static Method $method_setPromptEnabledObject_150;
  private static Method $method_setPrompts_151;
  private static Method $method_setRemarksList_152;
  private static Method $method_setRepository_153;
  private static Method $method_setUsingPrototype_154;
  private static Method $method_startTransaction_155;
  private static Method $method_toByteArray_156;
  private static Method $method_transactionEvent_157;
  private static Method $method_uncheckout_158;
  private static Method $method_update_159;
  private static Method $method_updateFromBag_160;
  private static Method $method_version_161;
  /**
   * Class objects the static block fills lazily. Each field starts null and is set the first time
   * an entry needs that type: the entry tests the field, calls class$ when it is null and stores
   * the result. Every later entry then reuses the stored Class. These fields have package access
   * rather than private, so other classes in this package can read them too.
   */
  static Class class$com$sas$services$information$metadata$MetadataInterface;
  static Class class$com$sas$services$information$metadata$AccessControlEntryInterface;
  /**
   * Shared by every String parameter list in the static block. The four-String addObjectProperty
   * entry, for instance, reads this one field four times while building a single array.
   */
  static Class class$java$lang$String;
  static Class class$java$util$Map;
  static Class class$com$sas$services$information$metadata$DocumentInterface;
  static Class class$com$sas$services$information$metadata$GroupInterface;
  static Class class$com$sas$services$information$metadata$SoftwareComponentInterface;
  static Class class$com$sas$services$information$metadata$TextStoreInterface;
  static Class class$com$sas$services$information$metadata$PropertyInterface;
  /**
   * Used for every List parameter. addPermissions and removePermissions each name it twice, once
   * for each of their two List arguments.
   */
  static Class class$java$util$List;
  static Class class$com$sas$services$information$publicobject$PublicObjectInterface;
  static Class class$com$sas$services$information$publicobject$ProcessorInterface;
  static Class class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface;
  static Class class$com$sas$services$information$metadata$PropertySetInterface;
  static Class class$com$sas$services$information$metadata$RemarksInterface;
  static Class class$com$sas$services$information$publicobject$Responsibility;
  static Class class$com$sas$services$information$metadata$FolderInterface;
  static Class class$com$sas$services$information$metadata$prompt$OMRPromptGroupInterface;
  static Class class$com$sas$services$information$metadata$IdentityInterface;
  static Class class$com$sas$services$security$PermissionInterface;
  /**
   * Holds the Class of String[], which class$ loads by its binary array name for the second
   * getPermissions overload. Class.forName accepts array names in that descriptor form as well as
   * plain class names.
   */
  static Class array$Ljava$lang$String;
  static Class class$com$sas$util$xmlpersist$PromptsReadingContext;
  /**
   * Needed only for logMessage, whose fourth parameter is declared as Throwable.
   */
  static Class class$java$lang$Throwable;
  static Class class$com$sas$services$information$metadata$PropertyGroupInterface;
  static Class class$com$sas$services$information$RepositoryInterface;
  static Class class$com$sas$services$information$metadata$propertybag$PropertyBagInterface;
  /**
   * Handle for the getPathUrl overload that takes a String. Unlike the other handles, the static
   * block resolves it from class literals, so it never goes through class$ or the cached Class
   * fields.
   */
  private static java.lang.reflect.Method $method_getPathUrl_162;
    
    /**
     * Hands the reference to RemoteStub, which stores it in the inherited ref field. Every method
     * below calls through that field, so a stub built with a null reference fails with
     * NullPointerException on its first call; that exception then passes out through the
     * RuntimeException catch.
     */
    public OMRPromptGroup_Stub(RemoteRef remoteRef) {
        super(remoteRef);
    }
    
    /**
     * Runs the remote add operation. It takes no arguments, so null stands in for the argument
     * array, and the value invoke returns is discarded because the operation is void. The catch
     * chain rethrows RuntimeException, RemoteException and ServiceException unchanged and wraps
     * any other Exception, so a caller only sees this method's declared exceptions plus unchecked
     * ones.
     */
    public void add() throws ServiceException, RemoteException {
        try {
            // The long is the method hash that RemoteRef.invoke sends to name the operation. It
            // and $method_add_0 have to describe the same method; giving a handle another
            // operation's hash would ask the server for a different operation than the handle
            // describes.
            ref.invoke(this, $method_add_0, null,
						7442693827464960371L);
        } catch (RuntimeException e) {
            // Unchecked exceptions are rethrown before the catch-all below can wrap them. This
            // covers those raised inside the stub as well, such as NullPointerException from a
            // null ref.
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            // RemoteRef.invoke is declared to throw Exception, so any checked type not named in
            // this method's throws clause has to be converted. UnexpectedException extends
            // RemoteException, which keeps it within the declared exceptions while it carries the
            // caught exception as its cause.
            throw new UnexpectedException("undeclared checked exception",
					  e);
        }
    }
    
    /**
     * Sends one access-control entry as the only element of the argument array. The stub does no
     * checking of its own, so a null entry travels as a null element, and whatever the server does
     * with it is decided there.
     */
    public void addAccessControl(AccessControlEntryInterface entry)
	    throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addAccessControl_1,
					new Object[] { entry },
					-8847387435231327470L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
					  e);
        }
    }
    
    /**
     * Passes name and value in that order, matching the two-String signature the static block
     * resolved for $method_addAttribute_2. Swapping the arguments would not be caught here, since
     * both have the same type.
     */
    public void addAttribute(String name, String value)
	    throws ServiceException, RemoteException {
        try {
            ref
		.invoke(this, $method_addAttribute_2,
			new Object[] { name, value },
			761079132610767109L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
					  e);
        }
    }
    
    /**
     * The map goes as the only argument. Unless it is an exported remote object, RMI sends it as a
     * serialized copy, so its keys and values must be serializable. Changes the server makes to
     * its copy do not appear in the caller's map.
     */
    public void addAttributes(Map attributes)
	    throws ServiceException, RemoteException {
        try {
            ref
		.invoke(this, $method_addAttributes_3,
			new Object[] { attributes },
			7593328259419364732L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
					  e);
        }
    }
    
    /**
     * Forwards a single document argument through $method_addDocument_4. If the document is an
     * exported remote object, RMI sends its stub; otherwise it goes as a serialized copy.
     */
    public void addDocument(DocumentInterface document)
	    throws ServiceException, RemoteException {
        try {
            ref
		.invoke(this, $method_addDocument_4,
			new Object[] { document },
			4822487155378549369L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
					  e);
        }
    }
    
    /**
     * The three Strings are positional: first, second and third fill the three String parameters
     * of the resolved addExtension in that order. Nothing here tells them apart, so the caller has
     * to supply them in the order the remote method expects.
     */
    public void addExtension(String first,String second,String third)
	    throws ServiceException, RemoteException {
        try {
            ref
		.invoke(this, $method_addExtension_5,
			new Object[] { first,second,third },
			-8576251689251054743L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
					  e);
        }
    }

    /**
     * Forwards one group argument. Like every void method here, its only results are a normal
     * return or one of the exceptions the catch chain lets through.
     */
    public void addGroup(GroupInterface group)
	    throws ServiceException, RemoteException {
        try {
            ref
		.invoke(this, $method_addGroup_6,
			new Object[] { group },
			3774210227220219229L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
					  e);
        }
    }
    
    /**
     * Forwards one software-component argument through the handle resolved with a
     * SoftwareComponentInterface parameter.
     */
    public void addImplementor(SoftwareComponentInterface component)
	    throws ServiceException, RemoteException {
        try {
            ref
		.invoke(this, $method_addImplementor_7,
			new Object[] { component },
			1741872414616178972L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
					  e);
        }
    }
    
    /**
     * Sends a single keyword string. removeKeyword uses its own handle and hash for the reverse
     * operation, and its throws clause differs from this one.
     */
    public void addKeyword(String keyword)
	    throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addKeyword_8,
				       new Object[] { keyword },
				       4441610229541387665L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
					  e);
        }
    }
    
    
    
    /**
     * The PropertyInterface overload of addObjectProperty. It is bound to handle _11 and its own
     * hash, so the server can tell it apart from the four-String overload even though both share a
     * name.
     */
    public void addObjectProperty(PropertyInterface property)
	    throws ServiceException, RemoteException {
        try {
            ref
		.invoke(this, $method_addObjectProperty_11,
			new Object[] { property },
			3147741962029631144L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
					  e);
        }
    }
    
    /**
     * The four-String overload. It uses handle _12, which the static block resolved with four
     * String parameters, and a hash different from the PropertyInterface overload. The four values
     * travel in declaration order.
     */
    public void addObjectProperty(String first,
				  String second,
				  String third,
				  String fourth)
	    throws ServiceException, RemoteException {
        try {
            ref
		.invoke(this, $method_addObjectProperty_12,
			new Object[] { first, second,
				       third, fourth },
			-623876053988348648L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
					  e);
        }
    }
    
    /**
     * Sends two lists as separate elements of the argument array, so the remote call sees exactly
     * two parameters, not the lists' contents. Each list goes as a serialized copy unless it is an
     * exported remote object.
     */
    public void addPermissions(List firstList,
			       List secondList)
	    throws ServiceException, RemoteException {
        try {
            ref
		.invoke(this, $method_addPermissions_13,
			new Object[] { firstList, secondList },
			4266949707165814556L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
					  e);
        }
    }
    
    /**
     * The name and processor travel as two arguments. The handle for this operation is resolved on
     * PublicObjectInterface rather than MetadataInterface, with a String and a ProcessorInterface
     * parameter.
     */
    public void addProcessorInterface(String name,
				      ProcessorInterface processor)
	    throws ServiceException, RemoteException {
        try {
            ref
		.invoke(this, $method_addProcessorInterface_14,
			new Object[] { name, processor },
			-8419658830691266743L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
					  e);
        }
    }
    
    /**
     * Forwards one prompt. Its handle was resolved on MetadataInterface with a
     * BaseOMRPromptInterface parameter, and getMethod accepts a method inherited from a
     * superinterface.
     */
    public void addPrompt(BaseOMRPromptInterface prompt)
	    throws ServiceException, RemoteException {
        try {
            ref
		.invoke(this, $method_addPrompt_15,
			new Object[] { prompt },
			-5621238586262955824L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
					  e);
        }
    }
    
    /**
     * The throws clause names RemoteException before ServiceException, but clause order has no
     * effect; the catch chain still tries RuntimeException, RemoteException and ServiceException
     * before wrapping anything else.
     */
    public void addPromptReference(BaseOMRPromptInterface prompt)
	    throws RemoteException, ServiceException {
        try {
            ref
		.invoke(this, $method_addPromptReference_16,
			new Object[] { prompt },
			-8889374045919673341L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
					  e);
        }
    }
    
    /**
     * Forwards one property set. removePropertySet has a separate handle, so adding and removing
     * never share a method hash.
     */
    public void addPropertySet(PropertySetInterface propertySet)
	    throws ServiceException, RemoteException {
        try {
            ref
		.invoke(this, $method_addPropertySet_17,
			new Object[] { propertySet },
			5613244649059673661L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
					  e);
        }
    }
    
    /**
     * Forwards one prompt through the handle resolved on BaseOMRPromptInterface.
     * addPromptReference takes the same parameter type but uses a different handle and hash, so
     * the two must not be interchanged.
     */
    public void addReferencedPrompt(BaseOMRPromptInterface prompt)
	    throws RemoteException, ServiceException {
        try {
            ref.invoke(this, $method_addReferencedPrompt_18,
				      new Object[] { prompt },
				      -5017074837524117503L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
					  e);
        }
    }
    
    /**
     * Forwards a single remark through $method_addRemark_19 and discards the void result.
     */
    public void addRemark(RemarksInterface remark)
	    throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addRemark_19,
				   new Object[] { remark },
				   -2623873714300352524L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
					  e);
        }
    }
    
    /**
     * Forwards one Responsibility. It goes as a serialized copy unless it is an exported remote
     * object.
     */
    public void addResponsibleParty(Responsibility responsibility)
	    throws ServiceException, RemoteException {
        try {
            ref
		.invoke(this, $method_addResponsibleParty_20,
			new Object[] { responsibility },
			-2543694365363642190L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
					  e);
        }
    }
    
    /**
     * Declares only RemoteException, so no ServiceException catch exists here. Only
     * RuntimeException and RemoteException pass through unchanged, and every other Exception from
     * the call, of whatever type, is wrapped.
     */
    public void addTransactionListener(MetadataInterface listener)
	    throws RemoteException {
        try {
            ref
		.invoke(this, $method_addTransactionListener_21,
			new Object[] { listener },
			886476503012509840L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            // For this method the catch-all receives any checked exception other than
            // RemoteException, which is a wider set than in methods that also rethrow
            // ServiceException.
            throw new UnexpectedException("undeclared checked exception",
					  e);
        }
    }
    
    /**
     * Forwards one MetadataInterface. The resolved parameter type is MetadataInterface, so any
     * object implementing it can be passed.
     */
    public void addUsedByPrototype(MetadataInterface prototype)
	    throws ServiceException, RemoteException {
        try {
            ref
		.invoke(this, $method_addUsedByPrototype_22,
			new Object[] { prototype },
			-7334246136105475606L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
					  e);
        }
    }
    
    /**
     * Forwards one value source. Its handle is resolved on BaseOMRPromptInterface, with a
     * MetadataInterface parameter.
     */
    public void addValueSource(MetadataInterface valueSource)
	    throws RemoteException, ServiceException {
        try {
            ref
		.invoke(this, $method_addValueSource_23,
			new Object[] { valueSource },
			6707092623465724703L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
					  e);
        }
    }
    
    /**
     * A no-argument call, so null replaces the argument array. The stub keeps no check-in state;
     * whether checkin must follow checkout is decided on the server.
     */
    public void checkin() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_checkin_24, null,
					-8833240841754761330L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
					  e);
        }
    }
    
    /**
     * Forwards a no-argument checkout and discards the void result. It shares nothing with checkin
     * or uncheckout besides the ref.
     */
    public void checkout() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_checkout_25, null,
					6153307880765361497L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
					  e);
        }
    }
    
    // Loads a class by name, turning a missing class into a NoClassDefFoundError.
    static Class class$(String className) {
        Class result;
        try {
            // Class.forName with one argument loads and initializes the class through the loader
            // that defined this stub. Each name passed in therefore has to be visible to that
            // loader.
            result = Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Turning the checked ClassNotFoundException into an Error lets the static block call
            // class$ inside its expressions. That Error is not a NoSuchMethodException, so it
            // passes the static block's catch uncaught and class initialization fails with it.
            throw new NoClassDefFoundError(e.getMessage());
        }
        return result;
    }
    
    /**
     * Forwards a no-argument commit. Any transaction state lives on the server, since this stub
     * keeps no fields beyond the shared handles.
     */
    public void commit() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_commit_26, null,
				  8461082169793485964L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
					  e);
        }
    }

    /**
     * Sends the target folder and the new name as two arguments. result starts as null only so the
     * variable is definitely assigned; if invoke throws, the method exits through a catch before
     * the return is reached.
     */
    public MetadataInterface copyTo(FolderInterface folder, String name)  throws ServiceException, RemoteException {
    	Object result = null;
        try {
            result = ref.invoke(this, $method_copyTo_27,
			           new Object[] { folder,name },
				   6772617554510660057L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
					  e);
        }
        // A null reply casts to null and is returned as is. A reply of another type raises
        // ClassCastException here, outside the try, and reaches the caller unwrapped.
        return (MetadataInterface) result;
    }
    
    /**
     * Sends the association name and expects an Integer back. The count reaches the caller as a
     * primitive int through the unboxing after the try.
     */
    public int countAssociatedObjects(String association)
	    throws ServiceException, RemoteException {
        Object result = null;
        try {
            result = ref
		.invoke(this, $method_countAssociatedObjects_28,
			new Object[] { association },
			-8632884651968850056L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
					  e);
        }
        // The unboxing sits after the try, so the catch chain does not cover it. A null result
        // throws NullPointerException and a non-Integer result throws ClassCastException straight
        // to the caller; both are unchecked, so the outcome matches methods that unbox inside the
        // try.
        return ((Integer) result).intValue();
    }
    
    /**
     * Forwards a no-argument delete. The stub itself does not change state, so isDeleted on this
     * stub still asks the server.
     */
    public void delete() throws ServiceException, RemoteException {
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
            throw new UnexpectedException("undeclared checked exception",
					  e);
        }
    }
    
    /**
     * Sends one attribute name to delete. deleteAttributes takes a List of names through a
     * separate handle and hash.
     */
    public void deleteAttribute(String name)
	    throws ServiceException, RemoteException {
        try {
            ref
		.invoke(this, $method_deleteAttribute_30,
			new Object[] { name }, -7430859456983296692L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
					  e);
        }
    }
    
    /**
     * Sends the whole list of names as one argument, so the remote side receives a single List
     * rather than one call per name.
     */
    public void deleteAttributes(List names)
	    throws ServiceException, RemoteException {
        try {
            ref
		.invoke(this, $method_deleteAttributes_31,
			new Object[] { names }, 5911159917882062437L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
					  e);
        }
    }
    
    /**
     * Declares only RemoteException, so only RuntimeException and RemoteException pass through
     * unchanged. Every other Exception from the remote destroy comes back as UnexpectedException.
     */
    public void destroy() throws RemoteException {
        try {
            ref.invoke(this, $method_destroy_32, null,
				      6818594404755407126L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
					  e);
        }
    }
    
    /**
     * The reply is cast to a raw List, so element types are not checked here and each element is
     * cast by whoever reads it. A null reply returns null.
     */
    public List getAccessControls() throws ServiceException, RemoteException {
        Object result = null;
        try {
            result = ref.invoke(this, $method_getAccessControls_33,
				       null, 2025869076689622458L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
					  e);
        }
        return (List) result;
    }
    
    /**
     * Sends one name and casts the reply to String. A null reply comes back as null, and a
     * non-String reply raises ClassCastException through the RuntimeException catch.
     */
    public String getAttribute(String name)
	    throws ServiceException, RemoteException {
        Object result = null;
        try {
            result = ref
		.invoke(this, $method_getAttribute_34,
			new Object[] { name }, 2963675235010960570L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
					  e);
        }
        return (String) result;
    }
    
    /**
     * The reply is cast to a raw Map. It arrives as a deserialized copy unless the server returns
     * an exported remote object, so changing it does not change the server's attributes.
     */
    public Map getAttributes() throws ServiceException, RemoteException {
        Object result = null;
        try {
            result = ref.invoke(this, $method_getAttributes_35,
					null, 763275660637133954L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
					  e);
        }
        return (Map) result;
    }
    
    
    /**
     * The handle is resolved on PublicObjectInterface. If the server returns an exported remote
     * object as the container, RMI delivers a stub for it rather than a copy.
     */
    public PublicObjectContainerInterface getContainer()
	    throws ServiceException, RemoteException {
        Object result = null;
        try {
            result = ref.invoke(this, $method_getContainer_37,
					null, -8081904522636727050L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
					  e);
        }
        return (PublicObjectContainerInterface) result;
    }
    
    // methods from remote interfaces
    
    // implementation of getCreateDate()
    public Date getCreateDate()
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    // The cast sits inside the try, unlike in copyTo, so a ClassCastException here is caught
	    // and rethrown unchanged by the RuntimeException catch. The Date arrives as a deserialized
	    // copy.
	    Object $result = ref.invoke(this, $method_getCreateDate_38, null, 8951706297049082161L);
	    return ((java.util.Date) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    
    // implementation of getDescription()
    public String getDescription()
	throws RemoteException
    {
	try {
	    // Declares only RemoteException, so only unchecked exceptions and RemoteException pass
	    // through; any other Exception is wrapped as UnexpectedException.
	    Object $result = ref.invoke(this, $method_getDescription_40, null, 6422245352532609268L);
	    return ((java.lang.String) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getDocuments()
    public java.util.List getDocuments()
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    // Returns the reply cast to a raw List and leaves element types unchecked.
	    Object $result = ref.invoke(this, $method_getDocuments_41, null, 9220837545405194418L);
	    return ((java.util.List) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getEntityKey()
    public String getEntityKey()
	throws com.ralnoro.services.ServiceException, IllegalStateException, RemoteException
    {
	try {
	    // IllegalStateException appears in the throws clause but is unchecked, so the
	    // RuntimeException catch is what lets it through; it gets no catch of its own.
	    Object $result = ref.invoke(this, $method_getEntityKey_42, null, -4451258846044427579L);
	    return ((java.lang.String) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getEntityURL()
    public String getEntityURL()
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    // Sends no arguments and casts the reply to String. A null reply reaches the caller as
	    // null.
	    Object $result = ref.invoke(this, $method_getEntityURL_43, null, -7922427105319074282L);
	    return ((java.lang.String) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getExtensions()
    public java.util.List getExtensions()
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    // Returns the extensions as a raw List cast from the reply; the stub does not look at the
	    // elements.
	    Object $result = ref.invoke(this, $method_getExtensions_44, null, -6484744825045916060L);
	    return ((java.util.List) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getGUID()
    public String getGUID()
	throws RemoteException
    {
	try {
	    // Declares only RemoteException, so every checked exception other than RemoteException
	    // from this call is wrapped as UnexpectedException.
	    Object $result = ref.invoke(this, $method_getGUID_45, null, 3260985488095191836L);
	    return ((java.lang.String) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getGroupInfo()
    public String getGroupInfo()
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    // The handle is resolved on OMRPromptGroupInterface rather than MetadataInterface. The
	    // reply is cast to String.
	    Object $result = ref.invoke(this, $method_getGroupInfo_46, null, 1214876974100890398L);
	    return ((java.lang.String) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getGroupType()
    public int getGroupType()
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    // The handle comes from OMRPromptGroupInterface, and the reply is expected to be an
	    // Integer.
	    Object $result = ref.invoke(this, $method_getGroupType_47, null, -5617827232542017567L);
	    // The unboxing happens inside the try, so a null reply raises NullPointerException, which
	    // the RuntimeException catch rethrows unchanged instead of wrapping.
	    return ((java.lang.Integer) $result).intValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getGroups()
    public java.util.List getGroups()
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    // Returns the groups as a raw List. The stub keeps no copy, so each call makes a fresh
	    // remote round trip.
	    Object $result = ref.invoke(this, $method_getGroups_48, null, -563451600141922064L);
	    return ((java.util.List) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getIdentifier()
    public String getIdentifier()
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    // The handle is resolved on PublicObjectInterface. The reply is cast to String, and null
	    // passes through.
	    Object $result = ref.invoke(this, $method_getIdentifier_49, null, -8978735495292764410L);
	    return ((java.lang.String) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getIdentities()
    public java.util.List getIdentities()
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    // Returns the identities list cast from the reply, without checking the elements.
	    Object $result = ref.invoke(this, $method_getIdentities_50, null, 3284329200960785564L);
	    return ((java.util.List) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getImplementors()
    public java.util.List getImplementors()
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    // Forwards a no-argument call and casts the reply to a raw List.
	    Object $result = ref.invoke(this, $method_getImplementors_51, null, -1342738320897971246L);
	    return ((java.util.List) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getKeywords()
    public java.util.List getKeywords()
	throws RemoteException
    {
	try {
	    // Declares only RemoteException, so any other checked exception from the remote
	    // getKeywords comes back as UnexpectedException.
	    Object $result = ref.invoke(this, $method_getKeywords_52, null, -232382517811083357L);
	    return ((java.util.List) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getLockedBy()
    public String getLockedBy()
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    // Sends no arguments and casts the reply to String. The stub does not interpret the value.
	    Object $result = ref.invoke(this, $method_getLockedBy_53, null, 5286113507560349541L);
	    return ((java.lang.String) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    
    // implementation of getModifyDate()
    public Date getModifyDate()
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    // Like getCreateDate, the Date cast sits inside the try, and the value is a deserialized
	    // copy.
	    Object $result = ref.invoke(this, $method_getModifyDate_55, null, -6340275859991883193L);
	    return ((java.util.Date) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getName()
    public String getName()
	throws RemoteException
    {
	try {
	    // Declares only RemoteException, and its handle is resolved on PublicObjectInterface. Any
	    // checked exception other than RemoteException is wrapped.
	    Object $result = ref.invoke(this, $method_getName_56, null, 6317137956467216454L);
	    return ((java.lang.String) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    
    
    
    // implementation of getObjectProperties()
    public java.util.List getObjectProperties()
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    // Returns the object properties as a raw List cast from the reply.
	    Object $result = ref.invoke(this, $method_getObjectProperties_60, null, 3790727268128200946L);
	    return ((java.util.List) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getObjectURI()
    public java.net.URI getObjectURI()
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    // The handle is resolved on PublicObjectInterface. The reply is cast to java.net.URI,
	    // which is serializable and so arrives as a copy.
	    Object $result = ref.invoke(this, $method_getObjectURI_61, null, -3389451203774971578L);
	    return ((java.net.URI) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getParent()
    public FolderInterface getParent()
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    // If the folder the server returns is an exported remote object, the caller receives a
	    // stub for it. A null reply returns null.
	    Object $result = ref.invoke(this, $method_getParent_62, null, -5999348778138833175L);
	    return ((com.ralnoro.services.information.metadata.FolderInterface) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getParentPath(String)
    public String getParentPath(String $param_String_1)
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    // The single String argument is named $param_String_1 and goes as the only element of the
	    // argument array. The reply is cast to String.
	    Object $result = ref.invoke(this, $method_getParentPath_63, new java.lang.Object[] {$param_String_1}, 7561765735949755548L);
	    return ((java.lang.String) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getParents()
    public java.util.List getParents()
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    // Returns the parents as a raw List; each element's type is left for the caller to check.
	    Object $result = ref.invoke(this, $method_getParents_64, null, -571488120429575443L);
	    return ((java.util.List) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getPath(String)
    public String getPath(String $param_String_1)
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    // Sends one String and casts the reply to String. getPaths takes the same argument type
	    // but returns a List through a different handle.
	    Object $result = ref.invoke(this, $method_getPath_65, new java.lang.Object[] {$param_String_1}, -7796083542636641799L);
	    return ((java.lang.String) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getPathUrl()
    public PathUrl getPathUrl()
	throws com.ralnoro.services.ServiceException, IllegalStateException, RemoteException
    {
	try {
	    // The no-argument overload, using handle _66 resolved on PublicObjectInterface. The String
	    // overload at the end of the class uses _162 and its own hash.
	    Object $result = ref.invoke(this, $method_getPathUrl_66, null, -8990921028060625775L);
	    return ((com.ralnoro.services.information.metadata.PathUrl) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getPaths(String)
    public java.util.List getPaths(String $param_String_1)
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    // Sends one String and returns the reply cast to a raw List.
	    Object $result = ref.invoke(this, $method_getPaths_67, new java.lang.Object[] {$param_String_1}, 4691299650759510396L);
	    return ((java.util.List) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getPermission(IdentityInterface, PermissionInterface)
    public PermissionInterface getPermission(IdentityInterface $param_IdentityInterface_1, PermissionInterface $param_PermissionInterface_2)
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    // Sends the identity and the permission as two arguments, in the order the handle was
	    // resolved with. The reply is cast to PermissionInterface.
	    Object $result = ref.invoke(this,
					$method_getPermission_68,
					new java.lang.Object[] {$param_IdentityInterface_1,
								$param_PermissionInterface_2},
					-8612590569786759687L);
	    return ((com.ralnoro.services.security.PermissionInterface) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getPermissions(IdentityInterface)
    public java.util.List getPermissions(IdentityInterface $param_IdentityInterface_1)
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    // The one-argument getPermissions overload, bound to handle _69. The reply is cast to a
	    // raw List.
	    Object $result = ref.invoke(this, $method_getPermissions_69, new java.lang.Object[] {$param_IdentityInterface_1}, 9174372858524116805L);
	    return ((java.util.List) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getPermissions(IdentityInterface, String[])
    public java.util.List getPermissions(IdentityInterface $param_IdentityInterface_1, String[] $param_arrayOf_String_2)
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    // The String[] travels as one element of the Object array, not spread into it: for a
	    // two-name array the argument array still has length two. A null array is sent as a null
	    // element.
	    Object $result = ref.invoke(this,
					$method_getPermissions_70,
					new java.lang.Object[] {$param_IdentityInterface_1,
								$param_arrayOf_String_2},
					1467122482621036163L);
	    return ((java.util.List) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getPreviousVersionNames()
    public java.util.List getPreviousVersionNames()
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    // Returns the previous version names as a raw List cast from the reply.
	    Object $result = ref.invoke(this, $method_getPreviousVersionNames_71, null, 7204703858847556635L);
	    return ((java.util.List) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getPrimaryPropertyGroup()
    public PropertyGroupInterface getPrimaryPropertyGroup()
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    // Sends no arguments and casts the reply to PropertyGroupInterface. If the reply is an
	    // exported remote object, the caller gets a stub for it.
	    Object $result = ref.invoke(this, $method_getPrimaryPropertyGroup_72, null, -8221239679697376077L);
	    return ((com.ralnoro.services.information.metadata.PropertyGroupInterface) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getProcessorInterface(String)
    public ProcessorInterface getProcessorInterface(String $param_String_1)
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    // The handle is resolved on PublicObjectInterface with one String parameter. The reply is
	    // cast to ProcessorInterface.
	    Object $result = ref.invoke(this, $method_getProcessorInterface_73, new java.lang.Object[] {$param_String_1}, 803625468217054639L);
	    return ((com.ralnoro.services.information.publicobject.ProcessorInterface) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getPrompt()
    public BaseOMRPromptInterface getPrompt()
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    // The handle is looked up on MetadataInterface, and getMethod also finds a public method
	    // inherited from a superinterface. The reply is cast to BaseOMRPromptInterface.
	    Object $result = ref.invoke(this, $method_getPrompt_74, null, -254650822067647184L);
	    return ((com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getPromptEnabledObject()
    public MetadataInterface getPromptEnabledObject()
	throws RemoteException, com.ralnoro.services.ServiceException
    {
	try {
	    // The handle comes from BaseOMRPromptInterface. The reply is cast to MetadataInterface,
	    // and null passes through.
	    Object $result = ref.invoke(this, $method_getPromptEnabledObject_75, null, 8505494718424432695L);
	    return ((com.ralnoro.services.information.metadata.MetadataInterface) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getPromptGroup()
    public PromptGroupInterface getPromptGroup()
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    // The no-argument overload, bound to handle _76 on OMRPromptGroupInterface. The reply is
	    // cast to PromptGroupInterface.
	    Object $result = ref.invoke(this, $method_getPromptGroup_76, null, 2030256988626004673L);
	    return ((com.ralnoro.prompts.groups.PromptGroupInterface) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getPromptGroup(PromptsReadingContext)
    public PromptGroupInterface getPromptGroup(PromptsReadingContext $param_PromptsReadingContext_1)
	throws com.ralnoro.services.ServiceException, RemoteException
    {
	try {
	    // The overload taking a PromptsReadingContext, bound to handle _77. The context goes as a
	    // serialized copy unless it is an exported remote object.
	    Object $result = ref.invoke(this, $method_getPromptGroup_77, new java.lang.Object[] {$param_PromptsReadingContext_1}, 7759286408336878946L);
	    return ((com.ralnoro.prompts.groups.PromptGroupInterface) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getPromptReferences()
    public java.util.List getPromptReferences()
	throws RemoteException, com.ralnoro.services.ServiceException
    {
	try {
	    // The handle comes from BaseOMRPromptInterface. The reply is returned as a raw List.
	    Object $result = ref.invoke(this, $method_getPromptReferences_78, null, -4296861729779945213L);
	    return ((java.util.List) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (com.ralnoro.services.ServiceException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

	// remote invocation methods

	public List getPrompts() throws ServiceException, RemoteException {
		try {
			// No arguments. The cast to List inside the try means a wrong reply type surfaces as
			// ClassCastException through the RuntimeException catch.
			Object result = ref.invoke(this, $method_getPrompts_79, null,
					-1197915598759181214L);
			return (java.util.List) result;
		} catch (RuntimeException e) {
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
	 * Casts the reply to PropertyBagInterface. updateFromBag sends a bag the other way through its
	 * own handle.
	 */
	public PropertyBagInterface getPropertyBag() throws ServiceException,
			RemoteException {
		try {
			Object result = ref.invoke(this, $method_getPropertyBag_80, null,
					-8895282352666817743L);
			return (PropertyBagInterface) result;
		} catch (RuntimeException e) {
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
	 * Returns the property sets as a raw List cast from the reply.
	 */
	public List getPropertySets() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getPropertySets_81, null,
					-8924469251878218100L);
			return (java.util.List) result;
		} catch (RuntimeException e) {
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
	 * The handle is resolved on BaseOMRPromptInterface. The reply is cast to a raw List.
	 */
	public List getReferencedPrompts() throws RemoteException, ServiceException {
		try {
			Object result = ref.invoke(this, $method_getReferencedPrompts_82, null,
					3555069479179149817L);
			return (java.util.List) result;
		} catch (RuntimeException e) {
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
	 * Returns the remarks as a raw List; setRemarksList sends a list back through a separate
	 * handle.
	 */
	public List getRemarksList() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getRemarksList_83, null,
					-2226885436011130726L);
			return (java.util.List) result;
		} catch (RuntimeException e) {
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
	 * Declares only RemoteException, so any other checked exception from the call is wrapped. The
	 * reply is cast to String.
	 */
	public String getReposId() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_getReposId_84, null,
					-6821354962582609225L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends no arguments and casts the reply to String; ServiceException passes through unchanged.
	 */
	public String getReposKey() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getReposKey_85, null,
					-129831054376263649L);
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
	 * Declares only RemoteException. The reply is cast to RepositoryInterface, and a remote
	 * repository object arrives as a stub.
	 */
	public RepositoryInterface getRepository() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_getRepository_86, null,
					-7853536929140648424L);
			return (RepositoryInterface) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The reply is returned uncast as Object, so this method can raise no ClassCastException of
	 * its own, and the caller decides what type it is.
	 */
	public Object getRepositoryEntity() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_getRepositoryEntity_87, null,
					7600504658432399519L);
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
	 * Declares only RemoteException and casts the reply to String.
	 */
	public String getRepositoryName() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_getRepositoryName_88, null,
					-3871187540895422399L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the responsible parties as a raw List cast from the reply.
	 */
	public List getResponsibleParties() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getResponsibleParties_89, null,
					-2103850685834747036L);
			return (java.util.List) result;
		} catch (RuntimeException e) {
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
	 * Unboxes the reply as Integer inside the try. A null reply therefore becomes a
	 * NullPointerException that the RuntimeException catch rethrows as is.
	 */
	public int getState() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_getState_90, null,
					905183520575560769L);
			return ((Integer) result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Same unboxing as getState: the int is read from an Integer reply, and a null reply ends in
	 * NullPointerException.
	 */
	public int getTrackingId() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_getTrackingId_91, null,
					-525969323502907592L);
			return ((Integer) result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Declares only RemoteException. The reply is cast to String.
	 */
	public String getType() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_getType_92, null,
					6339767745089472097L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The handle is resolved on PublicObjectInterface. The reply is cast to
	 * TypeDescriptorInterface.
	 */
	public TypeDescriptorInterface getTypeDescriptor() throws ServiceException,
			RemoteException {
		try {
			Object result = ref.invoke(this, $method_getTypeDescriptor_93, null,
					5399179324629519242L);
			return (TypeDescriptorInterface) result;
		} catch (RuntimeException e) {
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
	 * Declares only RemoteException. The reply is cast to UsageVersion and arrives as a copy
	 * unless it is a remote object.
	 */
	public UsageVersion getUsageVersion() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_getUsageVersion_94, null,
					-3157196169784891574L);
			return (UsageVersion) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the prototypes using this object as a raw List cast from the reply.
	 */
	public List getUsedByPrototypes() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getUsedByPrototypes_95, null,
					-871703469105856936L);
			return (java.util.List) result;
		} catch (RuntimeException e) {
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
	 * Casts the reply to MetadataInterface. setUsingPrototype sets the value through a separate
	 * handle.
	 */
	public MetadataInterface getUsingPrototype() throws ServiceException,
			RemoteException {
		try {
			Object result = ref.invoke(this, $method_getUsingPrototype_96, null,
					386345585017377701L);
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
	 * The handle is resolved on BaseOMRPromptInterface. The reply is returned as a raw List.
	 */
	public List getValueSources() throws RemoteException, ServiceException {
		try {
			Object result = ref.invoke(this, $method_getValueSources_97, null,
					8261005876310139783L);
			return (java.util.List) result;
		} catch (RuntimeException e) {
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
	 * Sends one String and casts the reply to MetadataInterface. A null reply is passed on as
	 * null.
	 */
	public MetadataInterface getVersion(String param1) throws ServiceException,
			RemoteException {
		try {
			Object result = ref.invoke(this, $method_getVersion_98,
					new java.lang.Object[] { param1 }, -3946630260179826853L);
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
	 * Sends one String and unboxes a Boolean reply. A null reply raises NullPointerException,
	 * which passes through unwrapped.
	 */
	public boolean isAuthorized(String param1) throws ServiceException,
			RemoteException {
		try {
			Object result = ref.invoke(this, $method_isAuthorized_99,
					new java.lang.Object[] { param1 }, -7458754144697034750L);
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
	 * Declares only RemoteException and unboxes a Boolean reply inside the try.
	 */
	public boolean isCompatible() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_isCompatible_100, null,
					4396838762240044315L);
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
	 * Asks the server each time; the stub keeps no deleted flag, even after delete or setDeleted.
	 */
	public boolean isDeleted() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_isDeleted_101, null,
					8099807911319441201L);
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
	 * Unboxes the Boolean reply. This method declares only RemoteException.
	 */
	public boolean isDestroyed() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_isDestroyed_102, null,
					-1148092397092838689L);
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
	 * The int level and the String travel together in one two-element array, matching the handle
	 * resolved with Integer.TYPE and String.
	 */
	public boolean isLoggingEnabled(int param1, String param2)
			throws RemoteException {
		try {
			// The cast to int is a no-op; autoboxing turns the value into an Integer so it can sit
			// in the Object array, while the handle's Integer.TYPE parameter marks it as a
			// primitive int.
			Object result = ref.invoke(this, $method_isLoggingEnabled_103,
					new java.lang.Object[] { (int) param1, param2 },
					2969419144513885340L);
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
	 * Unboxes a Boolean reply. Unlike the other is-methods apart from isAuthorized and isPublic,
	 * this one also lets ServiceException through.
	 */
	public boolean isObjectAlive() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_isObjectAlive_104, null,
					8154455009868232890L);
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
	 * The handle comes from BaseOMRPromptInterface. The Boolean reply is unboxed inside the try.
	 */
	public boolean isPublic() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_isPublic_105, null,
					-5160160754093427264L);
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
	 * Declares only RemoteException and unboxes the Boolean reply.
	 */
	public boolean isReadCompatible() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_isReadCompatible_106, null,
					-5239268838906397000L);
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
	 * Sends four arguments: an int boxed as Integer, two Strings and a Throwable. The Throwable
	 * goes as a serialized copy, so everything it holds, including its cause, has to be
	 * serializable.
	 */
	public void logMessage(int param1, String param2, String param3,
			Throwable param4) throws RemoteException {
		try {
			ref.invoke(this, $method_logMessage_107,
					new java.lang.Object[] { (int) param1, param2, param3,
							param4 }, 906756488655417102L);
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
	 * IllegalArgumentException is unchecked and passes through the RuntimeException catch. The
	 * three arguments go in order as int, String, String.
	 */
	public String mapNameToFilesystem(int param1, String param2, String param3)
			throws IllegalArgumentException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_mapNameToFilesystem_108,
					new java.lang.Object[] { (int) param1, param2, param3 },
					-2603739859729675193L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Same argument layout as mapNameToFilesystem, but through its own handle and hash, and
	 * ServiceException is also passed through unchanged.
	 */
	public String mapUrlToFilesystem(int param1, String param2, String param3)
			throws ServiceException, IllegalArgumentException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_mapUrlToFilesystem_109,
					new java.lang.Object[] { (int) param1, param2, param3 },
					6144668774629123352L);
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
	 * Sends one folder. Anything the move changes lives on the server, since the stub holds no
	 * state to update.
	 */
	public void moveTo(FolderInterface param1) throws ServiceException,
			RemoteException {
		try {
			ref.invoke(this, $method_moveTo_110,
					new java.lang.Object[] { param1 }, -2034902831626191285L);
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
	 * The reply is returned as a plain Object with no cast, so the caller decides its type.
	 */
	public Object newServiceObject() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_newServiceObject_111, null,
					-1437652691020425890L);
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
	 * Forwards a no-argument refresh. This stub caches nothing, so later calls on it always go to
	 * the server anyway.
	 */
	public void refresh() throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_refresh_112, null,
					-1839555486148286050L);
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
	 * Sends one access-control entry for removal through a handle distinct from addAccessControl.
	 */
	public void removeAccessControl(AccessControlEntryInterface param1)
			throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeAccessControl_113,
					new java.lang.Object[] { param1 }, -1527077961722529729L);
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
	 * A no-argument call through a handle on BaseOMRPromptInterface. The throws clause lists
	 * RemoteException first, which does not affect the catch order.
	 */
	public void removeAllPromptReferences() throws RemoteException,
			ServiceException {
		try {
			ref.invoke(this, $method_removeAllPromptReferences_114,
					null, -4561101711582615494L);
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
	 * A no-argument call resolved on BaseOMRPromptInterface. Its hash differs from
	 * removeAllPromptReferences, which has the same shape.
	 */
	public void removeAllReferencedPrompts() throws RemoteException,
			ServiceException {
		try {
			ref.invoke(this, $method_removeAllReferencedPrompts_115,
					null, -8002585896241196604L);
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
	 * A no-argument call resolved on BaseOMRPromptInterface; the void result is discarded.
	 */
	public void removeAllValueSources() throws RemoteException,
			ServiceException {
		try {
			ref.invoke(this, $method_removeAllValueSources_116, null,
					-9092840625370930738L);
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
	 * Sends one document for removal, paired with the removeDocument handle and hash.
	 */
	public void removeDocument(DocumentInterface param1)
			throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeDocument_117,
					new java.lang.Object[] { param1 }, -8852048399202075089L);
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
	 * Sends only a String. addExtension takes three Strings, so the two operations do not mirror
	 * each other's arguments.
	 */
	public void removeExtension(String param1) throws ServiceException,
			RemoteException {
		try {
			ref.invoke(this, $method_removeExtension_118,
					new java.lang.Object[] { param1 }, -2243322018182452874L);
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
	 * Sends one group for removal through its own handle.
	 */
	public void removeGroup(GroupInterface param1) throws ServiceException,
			RemoteException {
		try {
			ref.invoke(this, $method_removeGroup_119,
					new java.lang.Object[] { param1 }, -3912787000550096482L);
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
	 * Sends one software component for removal. The handle is resolved with a
	 * SoftwareComponentInterface parameter.
	 */
	public void removeImplementor(SoftwareComponentInterface param1)
			throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_removeImplementor_120,
					new java.lang.Object[] { param1 }, -1666983456099424359L);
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
	 * this.ref and the class-qualified handle name the same inherited field and static handle as
	 * the shorter forms above. Only RemoteException is declared, so a checked
	 * ServiceException-like exception would come back wrapped.
	 */
	public void removeKeyword(String keyword) throws RemoteException {
		try {
			this.ref.invoke(this, OMRPromptGroup_Stub.$method_removeKeyword_121, new Object[] { keyword }, -2945422562335956220L);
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
	 * Sends the property to remove. There is a single removeObjectProperty handle, taking a
	 * PropertyInterface, and no four-String form.
	 */
	public void removeObjectProperty(PropertyInterface property) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, OMRPromptGroup_Stub.$method_removeObjectProperty_123, new Object[] { property }, -2621398246677781241L);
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
	 * Sends the identities and permissions lists as two separate elements, matching the two List
	 * parameters resolved for this handle.
	 */
	public void removePermissions(List identities, List permissions) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, OMRPromptGroup_Stub.$method_removePermissions_124, new Object[] { identities, permissions }, -1430451686368349931L);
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
	 * Sends one prompt for removal. The handle is resolved on MetadataInterface, like addPrompt.
	 */
	public void removePrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, OMRPromptGroup_Stub.$method_removePrompt_125, new Object[] { prompt }, 531244550902390795L);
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
	 * A no-argument call resolved on BaseOMRPromptInterface. The void result is discarded.
	 */
	public void removePromptEnabledObject() throws RemoteException, ServiceException {
		try {
			this.ref.invoke(this, OMRPromptGroup_Stub.$method_removePromptEnabledObject_126, null, -3656580319194598831L);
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
	 * Sends one prompt through the handle resolved on BaseOMRPromptInterface.
	 */
	public void removePromptReference(BaseOMRPromptInterface prompt) throws RemoteException, ServiceException {
		try {
			this.ref.invoke(this, OMRPromptGroup_Stub.$method_removePromptReference_127, new Object[] { prompt }, -3888104070983555041L);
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
	 * Sends one property set for removal, paired with hash and handle _128.
	 */
	public void removePropertySet(PropertySetInterface propertySet) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, OMRPromptGroup_Stub.$method_removePropertySet_128, new Object[] { propertySet }, 6915855289119908557L);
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
	 * Sends one prompt. removePromptReference takes the same type through a different handle, so
	 * the two must not be swapped.
	 */
	public void removeReferencedPrompt(BaseOMRPromptInterface prompt) throws RemoteException, ServiceException {
		try {
			this.ref.invoke(this, OMRPromptGroup_Stub.$method_removeReferencedPrompt_129, new Object[] { prompt }, 5985221619477614107L);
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
	 * Sends one Responsibility for removal. It goes as a copy unless it is an exported remote
	 * object.
	 */
	public void removeResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, OMRPromptGroup_Stub.$method_removeResponsibleParty_130, new Object[] { responsibility }, -1354786829323652222L);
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
	 * Sends one MetadataInterface for removal through the handle resolved with a MetadataInterface
	 * parameter.
	 */
	public void removeUsedByPrototype(MetadataInterface prototype) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, OMRPromptGroup_Stub.$method_removeUsedByPrototype_131, new Object[] { prototype }, 2762497933218791917L);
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
	 * Forwards a no-argument rollback. The stub does not track transactions, so its pairing with
	 * startTransaction and commit rests on the server.
	 */
	public void rollback() throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, OMRPromptGroup_Stub.$method_rollback_132, null, -2202008398766919932L);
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
	 * Name then value, matching the two-String handle. The handle differs from addAttribute's,
	 * even though both take the same parameters.
	 */
	public void setAttribute(String name, String value) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, OMRPromptGroup_Stub.$method_setAttribute_133, new Object[] { name, value }, -2458388572954640062L);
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
	 * Sends the whole map as one argument. setAttributes and addAttributes have separate handles
	 * and hashes.
	 */
	public void setAttributes(Map attributes) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, OMRPromptGroup_Stub.$method_setAttributes_134, new Object[] { attributes }, 8200640145628384533L);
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
	 * Declares only RemoteException. No arguments go out, and the stub's own state is unchanged
	 * afterwards.
	 */
	public void setDeleted() throws RemoteException {
		try {
			this.ref.invoke(this, OMRPromptGroup_Stub.$method_setDeleted_135, null, -5004225688189518098L);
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
	 * Declares only RemoteException. The description String is the only element of the argument
	 * array.
	 */
	public void setDescription(String description) throws RemoteException {
		try {
			this.ref.invoke(this, OMRPromptGroup_Stub.$method_setDescription_136, new Object[] { description }, 1187524813690193809L);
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
	 * Sends the document list as one argument and discards the void result.
	 */
	public void setDocuments(List documents) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, OMRPromptGroup_Stub.$method_setDocuments_137, new Object[] { documents }, 4887713659993296414L);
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
	 * Sends the extension list as a single List argument through handle _138.
	 */
	public void setExtensions(List extensions) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, OMRPromptGroup_Stub.$method_setExtensions_138, new Object[] { extensions }, -8569115626697169622L);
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
	 * IllegalStateException is unchecked, so it reaches the caller through the RuntimeException
	 * catch. Any checked exception other than RemoteException is wrapped.
	 */
	public void setGUID(String guid) throws IllegalStateException, RemoteException {
		try {
			this.ref.invoke(this, OMRPromptGroup_Stub.$method_setGUID_139, new Object[] { guid }, -8022097097633271269L);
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
	 * Sends one String through the handle resolved on OMRPromptGroupInterface.
	 */
	public void setGroupInfo(String groupInfo) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, OMRPromptGroup_Stub.$method_setGroupInfo_140, new Object[] { groupInfo }, -1094288620982962191L);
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
	 * The handle is resolved on OMRPromptGroupInterface with a single Integer.TYPE parameter.
	 */
	public void setGroupType(int groupType) throws ServiceException, RemoteException {
		try {
			// The int has to travel boxed inside the Object array. new Integer does the boxing
			// here, where isLoggingEnabled relies on autoboxing; either way the value matches the
			// handle's Integer.TYPE parameter.
			this.ref.invoke(this, OMRPromptGroup_Stub.$method_setGroupType_141, new Object[] { new Integer(groupType) }, -1262185035925499217L);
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
	 * Sends the group list as one argument. getGroups returns a list through a separate handle.
	 */
	public void setGroups(List groups) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, OMRPromptGroup_Stub.$method_setGroups_142, new Object[] { groups }, -9212897321217132214L);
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
	 * Sends a list of keywords in one call, whereas addKeyword and removeKeyword each send a
	 * single String.
	 */
	public void setKeywords(List keywords) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, OMRPromptGroup_Stub.$method_setKeywords_143, new Object[] { keywords }, -1309350114524522354L);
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
	 * Declares only RemoteException. The name String is the only argument.
	 */
	public void setName(String name) throws RemoteException {
		try {
			this.ref.invoke(this, OMRPromptGroup_Stub.$method_setName_144, new Object[] { name }, 1344297395548290975L);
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
	 * Sends the property list as one List argument through handle _146.
	 */
	public void setObjectProperties(List properties) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, OMRPromptGroup_Stub.$method_setObjectProperties_146, new Object[] { properties }, 1537039905971296981L);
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
	 * Sends an identity and a permission as two arguments, in the same order and types as
	 * getPermission uses.
	 */
	public void setPermission(IdentityInterface identity, PermissionInterface permission) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, OMRPromptGroup_Stub.$method_setPermission_147, new Object[] { identity, permission }, -2638986286967711250L);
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
	 * Sends one property group through the handle resolved with a PropertyGroupInterface
	 * parameter.
	 */
	public void setPrimaryPropertyGroup(PropertyGroupInterface propertyGroup) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, OMRPromptGroup_Stub.$method_setPrimaryPropertyGroup_148, new Object[] { propertyGroup }, 5357499094413990366L);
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
	 * Sends one prompt through the handle on MetadataInterface. getPrompt reads the value back
	 * through a separate handle.
	 */
	public void setPrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, OMRPromptGroup_Stub.$method_setPrompt_149, new Object[] { prompt }, -7486118938728724040L);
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
	 * The handle is resolved on BaseOMRPromptInterface, with a MetadataInterface parameter.
	 */
	public void setPromptEnabledObject(MetadataInterface promptEnabledObject) throws RemoteException, ServiceException {
		try {
			this.ref.invoke(this, OMRPromptGroup_Stub.$method_setPromptEnabledObject_150, new Object[] { promptEnabledObject }, 2310675776161969723L);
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
	 * Sends the prompt list as one argument. addPrompt and removePrompt work one prompt at a time
	 * through their own handles.
	 */
	public void setPrompts(List prompts) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, OMRPromptGroup_Stub.$method_setPrompts_151, new Object[] { prompts }, -2684518266735598211L);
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
	 * Sends the remarks list as a single List argument.
	 */
	public void setRemarksList(List remarks) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, OMRPromptGroup_Stub.$method_setRemarksList_152, new Object[] { remarks }, 3751382643998809091L);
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
	 * IllegalStateException passes through the RuntimeException catch. The repository goes as a
	 * stub if it is an exported remote object.
	 */
	public void setRepository(RepositoryInterface repository) throws IllegalStateException, RemoteException {
		try {
			this.ref.invoke(this, OMRPromptGroup_Stub.$method_setRepository_153, new Object[] { repository }, 120275404863820594L);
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
	 * Sends one MetadataInterface through the handle resolved with that parameter type.
	 */
	public void setUsingPrototype(MetadataInterface prototype) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, OMRPromptGroup_Stub.$method_setUsingPrototype_154, new Object[] { prototype }, 8836526354904243383L);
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
	 * No arguments. The reply is cast to MetadataInterface, and a null reply returns null.
	 */
	public MetadataInterface startTransaction() throws ServiceException, RemoteException {
		try {
			Object result = this.ref.invoke(this, OMRPromptGroup_Stub.$method_startTransaction_155, null, 5812944659680767189L);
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
	 * The cast to byte[] sits inside the try. The array is a deserialized copy, so changing it
	 * does not reach the server.
	 */
	public byte[] toByteArray() throws RemoteException {
		try {
			Object result = this.ref.invoke(this, OMRPromptGroup_Stub.$method_toByteArray_156, null, 8118768722891900725L);
			return (byte[]) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Declares only RemoteException. The metadata argument goes as a stub if it is an exported
	 * remote object, otherwise as a copy.
	 */
	public void transactionEvent(MetadataInterface metadata) throws RemoteException {
		try {
			this.ref.invoke(this, OMRPromptGroup_Stub.$method_transactionEvent_157, new Object[] { metadata }, -76357989635253374L);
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
	 * Forwards a no-argument uncheckout through its own handle, separate from checkout.
	 */
	public void uncheckout() throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, OMRPromptGroup_Stub.$method_uncheckout_158, null, -5716341387863267811L);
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
	 * Forwards a no-argument update. updateFromBag is a separate operation that takes a property
	 * bag.
	 */
	public void update() throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, OMRPromptGroup_Stub.$method_update_159, null, 1280084423979775606L);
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
	 * Sends the property bag as the single argument through the handle resolved with a
	 * PropertyBagInterface parameter.
	 */
	public void updateFromBag(PropertyBagInterface propertyBag) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, OMRPromptGroup_Stub.$method_updateFromBag_160, new Object[] { propertyBag }, 7833742152936447566L);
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
	 * Forwards a no-argument version call and discards the void result. getVersion, which takes a
	 * String and returns metadata, uses a different handle.
	 */
	public void version() throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, OMRPromptGroup_Stub.$method_version_161, null, 8832550225779068552L);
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

    static {
        // Runs once, under the JVM's class-initialization lock, before any stub method can run.
        // Every handle is written here and nowhere else, so all instances read the same values
        // without further synchronization. Each Class field is filled on its first use in the
        // entries below and reused after that.
        try {
            // First use of the MetadataInterface Class field: it is still null, so class$ loads
            // the interface and the assignment stores it, and every later entry takes the non-null
            // branch. getMethod with no parameter types selects the no-argument add, and it also
            // searches superinterfaces.
            OMRPromptGroup_Stub.$method_add_0 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("add");
            // Loads the AccessControlEntryInterface Class on this first use, then resolves
            // addAccessControl with that one parameter type.
            OMRPromptGroup_Stub.$method_addAccessControl_1 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addAccessControl",
                            new Class[]{class$com$sas$services$information$metadata$AccessControlEntryInterface != null
                                    ? class$com$sas$services$information$metadata$AccessControlEntryInterface
                                    : (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$(
                                            "com.ralnoro.services.information.metadata.AccessControlEntryInterface"))});
            // getMethod matches parameter types exactly, so addAttribute has to be declared with
            // two String parameters. The String Class is loaded here on its first use.
            OMRPromptGroup_Stub.$method_addAttribute_2 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addAttribute", new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null
                                    ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
            // Resolves addAttributes with a java.util.Map parameter. Because the match is exact, a
            // declaration using a Map subtype would not be found.
            OMRPromptGroup_Stub.$method_addAttributes_3 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addAttributes", new Class[]{class$java$util$Map != null ? class$java$util$Map
                            : (class$java$util$Map = class$("java.util.Map"))});
            // Loads DocumentInterface on first use and resolves addDocument with it as the single
            // parameter.
            OMRPromptGroup_Stub.$method_addDocument_4 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addDocument",
                            new Class[]{class$com$sas$services$information$metadata$DocumentInterface != null
                                    ? class$com$sas$services$information$metadata$DocumentInterface
                                    : (class$com$sas$services$information$metadata$DocumentInterface = class$(
                                            "com.ralnoro.services.information.metadata.DocumentInterface"))});
            // Reads the cached String Class three times to build a three-String signature for
            // addExtension.
            OMRPromptGroup_Stub.$method_addExtension_5 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addExtension", new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null
                                    ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")),
                            class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))});
            // Loads GroupInterface and resolves addGroup with that single parameter.
            OMRPromptGroup_Stub.$method_addGroup_6 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addGroup", new Class[]{class$com$sas$services$information$metadata$GroupInterface != null
                            ? class$com$sas$services$information$metadata$GroupInterface
                            : (class$com$sas$services$information$metadata$GroupInterface = class$(
                                    "com.ralnoro.services.information.metadata.GroupInterface"))});
            // Loads SoftwareComponentInterface on first use for the addImplementor signature.
            OMRPromptGroup_Stub.$method_addImplementor_7 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addImplementor",
                            new Class[]{class$com$sas$services$information$metadata$SoftwareComponentInterface != null
                                    ? class$com$sas$services$information$metadata$SoftwareComponentInterface
                                    : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$(
                                            "com.ralnoro.services.information.metadata.SoftwareComponentInterface"))});
            // Resolves addKeyword with one String, reusing the cached String Class.
            OMRPromptGroup_Stub.$method_addKeyword_8 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addKeyword", new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String"))});
            // The PropertyInterface overload of addObjectProperty. PropertyInterface is loaded
            // here on its first use.
            OMRPromptGroup_Stub.$method_addObjectProperty_11 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addObjectProperty",
                            new Class[]{class$com$sas$services$information$metadata$PropertyInterface != null
                                    ? class$com$sas$services$information$metadata$PropertyInterface
                                    : (class$com$sas$services$information$metadata$PropertyInterface = class$(
                                            "com.ralnoro.services.information.metadata.PropertyInterface"))});
            // The four-String overload. The two addObjectProperty handles differ only in their
            // parameter arrays, which is how getMethod tells the overloads apart.
            OMRPromptGroup_Stub.$method_addObjectProperty_12 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addObjectProperty", new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null
                                    ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")),
                            class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")),
                            class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))});
            // Loads the List Class on first use and builds a two-List signature for
            // addPermissions.
            OMRPromptGroup_Stub.$method_addPermissions_13 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addPermissions", new Class[]{class$java$util$List != null ? class$java$util$List
                            : (class$java$util$List = class$("java.util.List")), class$java$util$List != null
                                    ? class$java$util$List : (class$java$util$List = class$("java.util.List"))});
            // The first entry resolved on PublicObjectInterface, which is loaded here;
            // ProcessorInterface is loaded as the second parameter type.
            OMRPromptGroup_Stub.$method_addProcessorInterface_14 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null
                    ? class$com$sas$services$information$publicobject$PublicObjectInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$(
                            "com.ralnoro.services.information.publicobject.PublicObjectInterface")))
                    .getMethod("addProcessorInterface", new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String")),
                            class$com$sas$services$information$publicobject$ProcessorInterface != null
                                    ? class$com$sas$services$information$publicobject$ProcessorInterface
                                    : (class$com$sas$services$information$publicobject$ProcessorInterface = class$(
                                            "com.ralnoro.services.information.publicobject.ProcessorInterface"))});
            // Resolves addPrompt on MetadataInterface with a BaseOMRPromptInterface parameter.
            // That interface is loaded here on its first use.
            OMRPromptGroup_Stub.$method_addPrompt_15 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addPrompt",
                            new Class[]{class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                                    ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                                    : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$(
                                            "com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))});
            // Resolved on BaseOMRPromptInterface, using the same Class for both the target
            // interface and the parameter.
            OMRPromptGroup_Stub.$method_addPromptReference_16 = (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                    ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                    : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$(
                            "com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")))
                    .getMethod("addPromptReference",
                            new Class[]{class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                                    ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                                    : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$(
                                            "com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))});
            // Loads PropertySetInterface and resolves addPropertySet with it.
            OMRPromptGroup_Stub.$method_addPropertySet_17 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addPropertySet",
                            new Class[]{class$com$sas$services$information$metadata$PropertySetInterface != null
                                    ? class$com$sas$services$information$metadata$PropertySetInterface
                                    : (class$com$sas$services$information$metadata$PropertySetInterface = class$(
                                            "com.ralnoro.services.information.metadata.PropertySetInterface"))});
            // Resolved on BaseOMRPromptInterface with a parameter of that same type, like
            // addPromptReference.
            OMRPromptGroup_Stub.$method_addReferencedPrompt_18 = (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                    ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                    : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$(
                            "com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")))
                    .getMethod("addReferencedPrompt",
                            new Class[]{class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                                    ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                                    : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$(
                                            "com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))});
            // Loads RemarksInterface on first use for the addRemark signature.
            OMRPromptGroup_Stub.$method_addRemark_19 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addRemark", new Class[]{class$com$sas$services$information$metadata$RemarksInterface != null
                            ? class$com$sas$services$information$metadata$RemarksInterface
                            : (class$com$sas$services$information$metadata$RemarksInterface = class$(
                                    "com.ralnoro.services.information.metadata.RemarksInterface"))});
            // Loads Responsibility for the single parameter of addResponsibleParty.
            OMRPromptGroup_Stub.$method_addResponsibleParty_20 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addResponsibleParty",
                            new Class[]{class$com$sas$services$information$publicobject$Responsibility != null
                                    ? class$com$sas$services$information$publicobject$Responsibility
                                    : (class$com$sas$services$information$publicobject$Responsibility = class$(
                                            "com.ralnoro.services.information.publicobject.Responsibility"))});
            // The MetadataInterface Class serves both as the lookup target and as the parameter
            // type here.
            OMRPromptGroup_Stub.$method_addTransactionListener_21 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addTransactionListener",
                            new Class[]{class$com$sas$services$information$metadata$MetadataInterface != null
                                    ? class$com$sas$services$information$metadata$MetadataInterface
                                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                                            "com.ralnoro.services.information.metadata.MetadataInterface"))});
            // Resolved on MetadataInterface with a MetadataInterface parameter.
            OMRPromptGroup_Stub.$method_addUsedByPrototype_22 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("addUsedByPrototype",
                            new Class[]{class$com$sas$services$information$metadata$MetadataInterface != null
                                    ? class$com$sas$services$information$metadata$MetadataInterface
                                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                                            "com.ralnoro.services.information.metadata.MetadataInterface"))});
            // Resolved on BaseOMRPromptInterface, but its parameter type is MetadataInterface.
            OMRPromptGroup_Stub.$method_addValueSource_23 = (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                    ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                    : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$(
                            "com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")))
                    .getMethod("addValueSource",
                            new Class[]{class$com$sas$services$information$metadata$MetadataInterface != null
                                    ? class$com$sas$services$information$metadata$MetadataInterface
                                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                                            "com.ralnoro.services.information.metadata.MetadataInterface"))});
            // No-argument checkin on MetadataInterface.
            OMRPromptGroup_Stub.$method_checkin_24 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("checkin");
            // No-argument checkout on MetadataInterface.
            OMRPromptGroup_Stub.$method_checkout_25 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("checkout");
            // No-argument commit on MetadataInterface.
            OMRPromptGroup_Stub.$method_commit_26 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("commit");
            // Loads FolderInterface on first use; copyTo is resolved with a folder and a String,
            // in that order.
            OMRPromptGroup_Stub.$method_copyTo_27 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("copyTo", new Class[]{class$com$sas$services$information$metadata$FolderInterface != null
                            ? class$com$sas$services$information$metadata$FolderInterface
                            : (class$com$sas$services$information$metadata$FolderInterface = class$(
                                    "com.ralnoro.services.information.metadata.FolderInterface")), class$java$lang$String != null
                                            ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
            // Resolves countAssociatedObjects with one String parameter.
            OMRPromptGroup_Stub.$method_countAssociatedObjects_28 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("countAssociatedObjects",
                            new Class[]{class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String"))});
            // No-argument delete on MetadataInterface.
            OMRPromptGroup_Stub.$method_delete_29 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("delete");
            // Resolves deleteAttribute with one String.
            OMRPromptGroup_Stub.$method_deleteAttribute_30 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("deleteAttribute", new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String"))});
            // Resolves deleteAttributes with one List.
            OMRPromptGroup_Stub.$method_deleteAttributes_31 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("deleteAttributes", new Class[]{class$java$util$List != null ? class$java$util$List
                            : (class$java$util$List = class$("java.util.List"))});
            // No-argument destroy on MetadataInterface.
            OMRPromptGroup_Stub.$method_destroy_32 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("destroy");
            // No-argument getAccessControls.
            OMRPromptGroup_Stub.$method_getAccessControls_33 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getAccessControls");
            // Resolves getAttribute with one String.
            OMRPromptGroup_Stub.$method_getAttribute_34 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getAttribute", new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String"))});
            // No-argument getAttributes.
            OMRPromptGroup_Stub.$method_getAttributes_35 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getAttributes");
            // Resolved on PublicObjectInterface, which is already cached from the
            // addProcessorInterface entry.
            OMRPromptGroup_Stub.$method_getContainer_37 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null
                    ? class$com$sas$services$information$publicobject$PublicObjectInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$(
                            "com.ralnoro.services.information.publicobject.PublicObjectInterface")))
                    .getMethod("getContainer");
            // No-argument getCreateDate on MetadataInterface.
            OMRPromptGroup_Stub.$method_getCreateDate_38 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getCreateDate");
            // No-argument getDescription.
            OMRPromptGroup_Stub.$method_getDescription_40 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getDescription");
            // No-argument getDocuments.
            OMRPromptGroup_Stub.$method_getDocuments_41 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getDocuments");
            // No-argument getEntityKey.
            OMRPromptGroup_Stub.$method_getEntityKey_42 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getEntityKey");
            // No-argument getEntityURL.
            OMRPromptGroup_Stub.$method_getEntityURL_43 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getEntityURL");
            // No-argument getExtensions.
            OMRPromptGroup_Stub.$method_getExtensions_44 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getExtensions");
            // No-argument getGUID.
            OMRPromptGroup_Stub.$method_getGUID_45 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getGUID");
            // The first entry resolved on OMRPromptGroupInterface, which is loaded here and reused
            // for the other group-specific handles.
            OMRPromptGroup_Stub.$method_getGroupInfo_46 = (class$com$sas$services$information$metadata$prompt$OMRPromptGroupInterface != null
                    ? class$com$sas$services$information$metadata$prompt$OMRPromptGroupInterface
                    : (class$com$sas$services$information$metadata$prompt$OMRPromptGroupInterface = class$(
                            "com.ralnoro.services.information.metadata.prompt.OMRPromptGroupInterface")))
                    .getMethod("getGroupInfo");
            // Resolved on OMRPromptGroupInterface with no parameters.
            OMRPromptGroup_Stub.$method_getGroupType_47 = (class$com$sas$services$information$metadata$prompt$OMRPromptGroupInterface != null
                    ? class$com$sas$services$information$metadata$prompt$OMRPromptGroupInterface
                    : (class$com$sas$services$information$metadata$prompt$OMRPromptGroupInterface = class$(
                            "com.ralnoro.services.information.metadata.prompt.OMRPromptGroupInterface")))
                    .getMethod("getGroupType");
            // No-argument getGroups on MetadataInterface.
            OMRPromptGroup_Stub.$method_getGroups_48 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getGroups");
            // Resolved on PublicObjectInterface with no parameters.
            OMRPromptGroup_Stub.$method_getIdentifier_49 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null
                    ? class$com$sas$services$information$publicobject$PublicObjectInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$(
                            "com.ralnoro.services.information.publicobject.PublicObjectInterface")))
                    .getMethod("getIdentifier");
            // No-argument getIdentities.
            OMRPromptGroup_Stub.$method_getIdentities_50 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getIdentities");
            // No-argument getImplementors.
            OMRPromptGroup_Stub.$method_getImplementors_51 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getImplementors");
            // No-argument getKeywords.
            OMRPromptGroup_Stub.$method_getKeywords_52 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getKeywords");
            // No-argument getLockedBy.
            OMRPromptGroup_Stub.$method_getLockedBy_53 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getLockedBy");
            // No-argument getModifyDate.
            OMRPromptGroup_Stub.$method_getModifyDate_55 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getModifyDate");
            // Resolved on PublicObjectInterface with no parameters.
            OMRPromptGroup_Stub.$method_getName_56 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null
                    ? class$com$sas$services$information$publicobject$PublicObjectInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$(
                            "com.ralnoro.services.information.publicobject.PublicObjectInterface")))
                    .getMethod("getName");
            // No-argument getObjectProperties on MetadataInterface.
            OMRPromptGroup_Stub.$method_getObjectProperties_60 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getObjectProperties");
            // Resolved on PublicObjectInterface with no parameters.
            OMRPromptGroup_Stub.$method_getObjectURI_61 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null
                    ? class$com$sas$services$information$publicobject$PublicObjectInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$(
                            "com.ralnoro.services.information.publicobject.PublicObjectInterface")))
                    .getMethod("getObjectURI");
            // No-argument getParent on MetadataInterface.
            OMRPromptGroup_Stub.$method_getParent_62 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getParent");
            // Resolves getParentPath with one String.
            OMRPromptGroup_Stub.$method_getParentPath_63 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getParentPath", new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String"))});
            // No-argument getParents.
            OMRPromptGroup_Stub.$method_getParents_64 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getParents");
            // Resolves getPath with one String.
            OMRPromptGroup_Stub.$method_getPath_65 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPath", new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String"))});
            // The no-argument getPathUrl, resolved on PublicObjectInterface. The String overload
            // is resolved last, on MetadataInterface.
            OMRPromptGroup_Stub.$method_getPathUrl_66 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null
                    ? class$com$sas$services$information$publicobject$PublicObjectInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$(
                            "com.ralnoro.services.information.publicobject.PublicObjectInterface")))
                    .getMethod("getPathUrl");
            // Resolves getPaths with one String.
            OMRPromptGroup_Stub.$method_getPaths_67 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPaths", new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String"))});
            // Loads IdentityInterface and PermissionInterface on first use for the two-parameter
            // getPermission.
            OMRPromptGroup_Stub.$method_getPermission_68 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPermission",
                            new Class[]{class$com$sas$services$information$metadata$IdentityInterface != null
                                    ? class$com$sas$services$information$metadata$IdentityInterface
                                    : (class$com$sas$services$information$metadata$IdentityInterface = class$(
                                            "com.ralnoro.services.information.metadata.IdentityInterface")), class$com$sas$services$security$PermissionInterface != null
                                                    ? class$com$sas$services$security$PermissionInterface
                                                    : (class$com$sas$services$security$PermissionInterface = class$(
                                                            "com.ralnoro.services.security.PermissionInterface"))});
            // The one-parameter getPermissions overload, taking IdentityInterface.
            OMRPromptGroup_Stub.$method_getPermissions_69 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPermissions",
                            new Class[]{class$com$sas$services$information$metadata$IdentityInterface != null
                                    ? class$com$sas$services$information$metadata$IdentityInterface
                                    : (class$com$sas$services$information$metadata$IdentityInterface = class$(
                                            "com.ralnoro.services.information.metadata.IdentityInterface"))});
            // The two-parameter overload. The String[] Class is loaded here through its array name
            // and cached in its own field.
            OMRPromptGroup_Stub.$method_getPermissions_70 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPermissions",
                            new Class[]{class$com$sas$services$information$metadata$IdentityInterface != null
                                    ? class$com$sas$services$information$metadata$IdentityInterface
                                    : (class$com$sas$services$information$metadata$IdentityInterface = class$(
                                            "com.ralnoro.services.information.metadata.IdentityInterface")),
                                    OMRPromptGroup_Stub.array$Ljava$lang$String != null ? OMRPromptGroup_Stub.array$Ljava$lang$String
                                            : (OMRPromptGroup_Stub.array$Ljava$lang$String = class$("[Ljava.lang.String;"))});
            // No-argument getPreviousVersionNames.
            OMRPromptGroup_Stub.$method_getPreviousVersionNames_71 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPreviousVersionNames");
            // No-argument getPrimaryPropertyGroup.
            OMRPromptGroup_Stub.$method_getPrimaryPropertyGroup_72 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPrimaryPropertyGroup");
            // Resolved on PublicObjectInterface with one String parameter.
            OMRPromptGroup_Stub.$method_getProcessorInterface_73 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null
                    ? class$com$sas$services$information$publicobject$PublicObjectInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$(
                            "com.ralnoro.services.information.publicobject.PublicObjectInterface")))
                    .getMethod("getProcessorInterface", new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String"))});
            // Resolved on MetadataInterface with no parameters; getMethod also finds it if it is
            // inherited from a superinterface.
            OMRPromptGroup_Stub.$method_getPrompt_74 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPrompt");
            // Resolved on BaseOMRPromptInterface with no parameters.
            OMRPromptGroup_Stub.$method_getPromptEnabledObject_75 = (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                    ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                    : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$(
                            "com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")))
                    .getMethod("getPromptEnabledObject");
            // The no-argument getPromptGroup on OMRPromptGroupInterface.
            OMRPromptGroup_Stub.$method_getPromptGroup_76 = (class$com$sas$services$information$metadata$prompt$OMRPromptGroupInterface != null
                    ? class$com$sas$services$information$metadata$prompt$OMRPromptGroupInterface
                    : (class$com$sas$services$information$metadata$prompt$OMRPromptGroupInterface = class$(
                            "com.ralnoro.services.information.metadata.prompt.OMRPromptGroupInterface")))
                    .getMethod("getPromptGroup");
            // Loads PromptsReadingContext on first use for the one-parameter getPromptGroup
            // overload.
            OMRPromptGroup_Stub.$method_getPromptGroup_77 = (class$com$sas$services$information$metadata$prompt$OMRPromptGroupInterface != null
                    ? class$com$sas$services$information$metadata$prompt$OMRPromptGroupInterface
                    : (class$com$sas$services$information$metadata$prompt$OMRPromptGroupInterface = class$(
                            "com.ralnoro.services.information.metadata.prompt.OMRPromptGroupInterface")))
                    .getMethod("getPromptGroup",
                            new Class[]{class$com$sas$util$xmlpersist$PromptsReadingContext != null ? class$com$sas$util$xmlpersist$PromptsReadingContext
                                    : (class$com$sas$util$xmlpersist$PromptsReadingContext = class$(
                                            "com.ralnoro.util.xmlpersist.PromptsReadingContext"))});
            // Resolved on BaseOMRPromptInterface with no parameters.
            OMRPromptGroup_Stub.$method_getPromptReferences_78 = (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                    ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                    : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$(
                            "com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")))
                    .getMethod("getPromptReferences");
            // No-argument getPrompts on MetadataInterface.
            OMRPromptGroup_Stub.$method_getPrompts_79 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPrompts");
            // No-argument getPropertyBag.
            OMRPromptGroup_Stub.$method_getPropertyBag_80 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPropertyBag");
            // No-argument getPropertySets.
            OMRPromptGroup_Stub.$method_getPropertySets_81 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getPropertySets");
            // Resolved on BaseOMRPromptInterface with no parameters.
            OMRPromptGroup_Stub.$method_getReferencedPrompts_82 = (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                    ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                    : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$(
                            "com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")))
                    .getMethod("getReferencedPrompts");
            // No-argument getRemarksList.
            OMRPromptGroup_Stub.$method_getRemarksList_83 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getRemarksList");
            // No-argument getReposId.
            OMRPromptGroup_Stub.$method_getReposId_84 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getReposId");
            // No-argument getReposKey.
            OMRPromptGroup_Stub.$method_getReposKey_85 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getReposKey");
            // No-argument getRepository.
            OMRPromptGroup_Stub.$method_getRepository_86 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getRepository");
            // No-argument getRepositoryEntity.
            OMRPromptGroup_Stub.$method_getRepositoryEntity_87 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getRepositoryEntity");
            // No-argument getRepositoryName.
            OMRPromptGroup_Stub.$method_getRepositoryName_88 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getRepositoryName");
            // No-argument getResponsibleParties.
            OMRPromptGroup_Stub.$method_getResponsibleParties_89 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getResponsibleParties");
            // No-argument getState.
            OMRPromptGroup_Stub.$method_getState_90 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getState");
            // No-argument getTrackingId.
            OMRPromptGroup_Stub.$method_getTrackingId_91 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getTrackingId");
            // No-argument getType.
            OMRPromptGroup_Stub.$method_getType_92 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getType");
            // Resolved on PublicObjectInterface with no parameters.
            OMRPromptGroup_Stub.$method_getTypeDescriptor_93 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null
                    ? class$com$sas$services$information$publicobject$PublicObjectInterface
                    : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$(
                            "com.ralnoro.services.information.publicobject.PublicObjectInterface")))
                    .getMethod("getTypeDescriptor");
            // No-argument getUsageVersion.
            OMRPromptGroup_Stub.$method_getUsageVersion_94 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getUsageVersion");
            // No-argument getUsedByPrototypes.
            OMRPromptGroup_Stub.$method_getUsedByPrototypes_95 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getUsedByPrototypes");
            // No-argument getUsingPrototype.
            OMRPromptGroup_Stub.$method_getUsingPrototype_96 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getUsingPrototype");
            // Resolved on BaseOMRPromptInterface with no parameters.
            OMRPromptGroup_Stub.$method_getValueSources_97 = (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                    ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                    : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$(
                            "com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")))
                    .getMethod("getValueSources");
            // Resolves getVersion with one String.
            OMRPromptGroup_Stub.$method_getVersion_98 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("getVersion", new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String"))});
            // Resolves isAuthorized with one String.
            OMRPromptGroup_Stub.$method_isAuthorized_99 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("isAuthorized", new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String"))});
            // No-argument isCompatible.
            OMRPromptGroup_Stub.$method_isCompatible_100 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("isCompatible");
            // No-argument isDeleted.
            OMRPromptGroup_Stub.$method_isDeleted_101 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("isDeleted");
            // No-argument isDestroyed.
            OMRPromptGroup_Stub.$method_isDestroyed_102 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("isDestroyed");
            // Integer.TYPE stands for the primitive int; Integer.class would not match an int
            // parameter, and getMethod would throw.
            OMRPromptGroup_Stub.$method_isLoggingEnabled_103 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("isLoggingEnabled", new Class[]{Integer.TYPE, class$java$lang$String != null
                            ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
            // No-argument isObjectAlive on MetadataInterface.
            OMRPromptGroup_Stub.$method_isObjectAlive_104 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("isObjectAlive");
            // Resolved on BaseOMRPromptInterface with no parameters.
            OMRPromptGroup_Stub.$method_isPublic_105 = (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                    ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                    : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$(
                            "com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")))
                    .getMethod("isPublic");
            // No-argument isReadCompatible.
            OMRPromptGroup_Stub.$method_isReadCompatible_106 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("isReadCompatible");
            // Loads Throwable for the last of four parameters: int, String, String, Throwable.
            OMRPromptGroup_Stub.$method_logMessage_107 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("logMessage",
                            new Class[]{Integer.TYPE, class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null
                                            ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")),
                                            class$java$lang$Throwable != null ? class$java$lang$Throwable
                                                    : (class$java$lang$Throwable = class$("java.lang.Throwable"))});
            // Resolves mapNameToFilesystem with int, String, String, using Integer.TYPE for the
            // int.
            OMRPromptGroup_Stub.$method_mapNameToFilesystem_108 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("mapNameToFilesystem",
                            new Class[]{Integer.TYPE, class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null
                                            ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
            // Has the same parameter types as mapNameToFilesystem but a different name, so it gets
            // a separate handle.
            OMRPromptGroup_Stub.$method_mapUrlToFilesystem_109 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("mapUrlToFilesystem",
                            new Class[]{Integer.TYPE, class$java$lang$String != null ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null
                                            ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
            // Resolves moveTo with a FolderInterface, already cached from the copyTo entry.
            OMRPromptGroup_Stub.$method_moveTo_110 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("moveTo", new Class[]{class$com$sas$services$information$metadata$FolderInterface != null
                            ? class$com$sas$services$information$metadata$FolderInterface
                            : (class$com$sas$services$information$metadata$FolderInterface = class$(
                                    "com.ralnoro.services.information.metadata.FolderInterface"))});
            // No-argument newServiceObject.
            OMRPromptGroup_Stub.$method_newServiceObject_111 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("newServiceObject");
            // No-argument refresh.
            OMRPromptGroup_Stub.$method_refresh_112 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("refresh");
            // Resolves removeAccessControl with the cached AccessControlEntryInterface Class.
            OMRPromptGroup_Stub.$method_removeAccessControl_113 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removeAccessControl",
                            new Class[]{
                                    class$com$sas$services$information$metadata$AccessControlEntryInterface != null
                                            ? class$com$sas$services$information$metadata$AccessControlEntryInterface
                                            : (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$(
                                                    "com.ralnoro.services.information.metadata.AccessControlEntryInterface"))});
            // Resolved on BaseOMRPromptInterface with no parameters.
            OMRPromptGroup_Stub.$method_removeAllPromptReferences_114 = (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                    ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                    : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$(
                            "com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")))
                    .getMethod("removeAllPromptReferences");
            // Resolved on BaseOMRPromptInterface with no parameters.
            OMRPromptGroup_Stub.$method_removeAllReferencedPrompts_115 = (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                    ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                    : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$(
                            "com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")))
                    .getMethod("removeAllReferencedPrompts");
            // Resolved on BaseOMRPromptInterface with no parameters.
            OMRPromptGroup_Stub.$method_removeAllValueSources_116 = (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                    ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                    : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$(
                            "com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")))
                    .getMethod("removeAllValueSources");
            // Resolves removeDocument with DocumentInterface.
            OMRPromptGroup_Stub.$method_removeDocument_117 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removeDocument",
                            new Class[]{class$com$sas$services$information$metadata$DocumentInterface != null
                                    ? class$com$sas$services$information$metadata$DocumentInterface
                                    : (class$com$sas$services$information$metadata$DocumentInterface = class$(
                                            "com.ralnoro.services.information.metadata.DocumentInterface"))});
            // Resolves removeExtension with a single String.
            OMRPromptGroup_Stub.$method_removeExtension_118 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removeExtension", new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String"))});
            // Resolves removeGroup with GroupInterface.
            OMRPromptGroup_Stub.$method_removeGroup_119 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removeGroup", new Class[]{class$com$sas$services$information$metadata$GroupInterface != null
                            ? class$com$sas$services$information$metadata$GroupInterface
                            : (class$com$sas$services$information$metadata$GroupInterface = class$(
                                    "com.ralnoro.services.information.metadata.GroupInterface"))});
            // Resolves removeImplementor with SoftwareComponentInterface.
            OMRPromptGroup_Stub.$method_removeImplementor_120 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removeImplementor",
                            new Class[]{class$com$sas$services$information$metadata$SoftwareComponentInterface != null
                                    ? class$com$sas$services$information$metadata$SoftwareComponentInterface
                                    : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$(
                                            "com.ralnoro.services.information.metadata.SoftwareComponentInterface"))});
            // Resolves removeKeyword with one String.
            OMRPromptGroup_Stub.$method_removeKeyword_121 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removeKeyword", new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String"))});
            // Resolves removeObjectProperty with PropertyInterface only.
            OMRPromptGroup_Stub.$method_removeObjectProperty_123 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removeObjectProperty",
                            new Class[]{class$com$sas$services$information$metadata$PropertyInterface != null
                                    ? class$com$sas$services$information$metadata$PropertyInterface
                                    : (class$com$sas$services$information$metadata$PropertyInterface = class$(
                                            "com.ralnoro.services.information.metadata.PropertyInterface"))});
            // Resolves removePermissions with two Lists, like addPermissions.
            OMRPromptGroup_Stub.$method_removePermissions_124 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removePermissions", new Class[]{class$java$util$List != null ? class$java$util$List
                            : (class$java$util$List = class$("java.util.List")), class$java$util$List != null
                                    ? class$java$util$List : (class$java$util$List = class$("java.util.List"))});
            // Resolved on MetadataInterface with a BaseOMRPromptInterface parameter.
            OMRPromptGroup_Stub.$method_removePrompt_125 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removePrompt",
                            new Class[]{class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                                    ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                                    : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$(
                                            "com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))});
            // Resolved on BaseOMRPromptInterface with no parameters.
            OMRPromptGroup_Stub.$method_removePromptEnabledObject_126 = (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                    ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                    : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$(
                            "com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")))
                    .getMethod("removePromptEnabledObject");
            // Resolved on BaseOMRPromptInterface, taking that same type.
            OMRPromptGroup_Stub.$method_removePromptReference_127 = (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                    ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                    : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$(
                            "com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")))
                    .getMethod("removePromptReference",
                            new Class[]{class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                                    ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                                    : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$(
                                            "com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))});
            // Resolves removePropertySet with PropertySetInterface.
            OMRPromptGroup_Stub.$method_removePropertySet_128 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removePropertySet",
                            new Class[]{class$com$sas$services$information$metadata$PropertySetInterface != null
                                    ? class$com$sas$services$information$metadata$PropertySetInterface
                                    : (class$com$sas$services$information$metadata$PropertySetInterface = class$(
                                            "com.ralnoro.services.information.metadata.PropertySetInterface"))});
            // Resolved on BaseOMRPromptInterface, taking that same type.
            OMRPromptGroup_Stub.$method_removeReferencedPrompt_129 = (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                    ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                    : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$(
                            "com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")))
                    .getMethod("removeReferencedPrompt",
                            new Class[]{class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                                    ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                                    : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$(
                                            "com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))});
            // Resolves removeResponsibleParty with Responsibility.
            OMRPromptGroup_Stub.$method_removeResponsibleParty_130 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removeResponsibleParty",
                            new Class[]{class$com$sas$services$information$publicobject$Responsibility != null
                                    ? class$com$sas$services$information$publicobject$Responsibility
                                    : (class$com$sas$services$information$publicobject$Responsibility = class$(
                                            "com.ralnoro.services.information.publicobject.Responsibility"))});
            // Resolves removeUsedByPrototype with MetadataInterface.
            OMRPromptGroup_Stub.$method_removeUsedByPrototype_131 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("removeUsedByPrototype",
                            new Class[]{class$com$sas$services$information$metadata$MetadataInterface != null
                                    ? class$com$sas$services$information$metadata$MetadataInterface
                                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                                            "com.ralnoro.services.information.metadata.MetadataInterface"))});
            // No-argument rollback.
            OMRPromptGroup_Stub.$method_rollback_132 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("rollback");
            // Resolves setAttribute with two Strings.
            OMRPromptGroup_Stub.$method_setAttribute_133 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setAttribute", new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null
                                    ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))});
            // Resolves setAttributes with Map.
            OMRPromptGroup_Stub.$method_setAttributes_134 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setAttributes", new Class[]{class$java$util$Map != null ? class$java$util$Map
                            : (class$java$util$Map = class$("java.util.Map"))});
            // No-argument setDeleted.
            OMRPromptGroup_Stub.$method_setDeleted_135 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setDeleted");
            // Resolves setDescription with one String.
            OMRPromptGroup_Stub.$method_setDescription_136 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setDescription", new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String"))});
            // Resolves setDocuments with List.
            OMRPromptGroup_Stub.$method_setDocuments_137 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setDocuments", new Class[]{class$java$util$List != null ? class$java$util$List
                            : (class$java$util$List = class$("java.util.List"))});
            // Resolves setExtensions with List.
            OMRPromptGroup_Stub.$method_setExtensions_138 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setExtensions", new Class[]{class$java$util$List != null ? class$java$util$List
                            : (class$java$util$List = class$("java.util.List"))});
            // Resolves setGUID with one String.
            OMRPromptGroup_Stub.$method_setGUID_139 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setGUID", new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String"))});
            // Resolved on OMRPromptGroupInterface with one String.
            OMRPromptGroup_Stub.$method_setGroupInfo_140 = (class$com$sas$services$information$metadata$prompt$OMRPromptGroupInterface != null
                    ? class$com$sas$services$information$metadata$prompt$OMRPromptGroupInterface
                    : (class$com$sas$services$information$metadata$prompt$OMRPromptGroupInterface = class$(
                            "com.ralnoro.services.information.metadata.prompt.OMRPromptGroupInterface")))
                    .getMethod("setGroupInfo", new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String"))});
            // Resolved on OMRPromptGroupInterface with a primitive int parameter, named through
            // Integer.TYPE.
            OMRPromptGroup_Stub.$method_setGroupType_141 = (class$com$sas$services$information$metadata$prompt$OMRPromptGroupInterface != null
                    ? class$com$sas$services$information$metadata$prompt$OMRPromptGroupInterface
                    : (class$com$sas$services$information$metadata$prompt$OMRPromptGroupInterface = class$(
                            "com.ralnoro.services.information.metadata.prompt.OMRPromptGroupInterface")))
                    .getMethod("setGroupType", new Class[]{Integer.TYPE});
            // Resolves setGroups with List.
            OMRPromptGroup_Stub.$method_setGroups_142 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setGroups", new Class[]{class$java$util$List != null ? class$java$util$List
                            : (class$java$util$List = class$("java.util.List"))});
            // Resolves setKeywords with List.
            OMRPromptGroup_Stub.$method_setKeywords_143 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setKeywords", new Class[]{class$java$util$List != null ? class$java$util$List
                            : (class$java$util$List = class$("java.util.List"))});
            // Resolves setName with one String.
            OMRPromptGroup_Stub.$method_setName_144 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setName", new Class[]{class$java$lang$String != null ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String"))});
            // Resolves setObjectProperties with List.
            OMRPromptGroup_Stub.$method_setObjectProperties_146 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setObjectProperties", new Class[]{class$java$util$List != null ? class$java$util$List
                            : (class$java$util$List = class$("java.util.List"))});
            // Resolves setPermission with IdentityInterface and PermissionInterface, both cached
            // since the getPermission entry.
            OMRPromptGroup_Stub.$method_setPermission_147 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setPermission",
                            new Class[]{class$com$sas$services$information$metadata$IdentityInterface != null
                                    ? class$com$sas$services$information$metadata$IdentityInterface
                                    : (class$com$sas$services$information$metadata$IdentityInterface = class$(
                                            "com.ralnoro.services.information.metadata.IdentityInterface")), class$com$sas$services$security$PermissionInterface != null
                                                    ? class$com$sas$services$security$PermissionInterface
                                                    : (class$com$sas$services$security$PermissionInterface = class$(
                                                            "com.ralnoro.services.security.PermissionInterface"))});
            // Loads PropertyGroupInterface on first use for setPrimaryPropertyGroup.
            OMRPromptGroup_Stub.$method_setPrimaryPropertyGroup_148 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setPrimaryPropertyGroup",
                            new Class[]{class$com$sas$services$information$metadata$PropertyGroupInterface != null
                                    ? class$com$sas$services$information$metadata$PropertyGroupInterface
                                    : (class$com$sas$services$information$metadata$PropertyGroupInterface = class$(
                                            "com.ralnoro.services.information.metadata.PropertyGroupInterface"))});
            // Resolved on MetadataInterface with a BaseOMRPromptInterface parameter.
            OMRPromptGroup_Stub.$method_setPrompt_149 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setPrompt",
                            new Class[]{class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                                    ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                                    : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$(
                                            "com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface"))});
            // Resolved on BaseOMRPromptInterface with a MetadataInterface parameter.
            OMRPromptGroup_Stub.$method_setPromptEnabledObject_150 = (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null
                    ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface
                    : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$(
                            "com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")))
                    .getMethod("setPromptEnabledObject",
                            new Class[]{class$com$sas$services$information$metadata$MetadataInterface != null
                                    ? class$com$sas$services$information$metadata$MetadataInterface
                                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                                            "com.ralnoro.services.information.metadata.MetadataInterface"))});
            // Resolves setPrompts with List.
            OMRPromptGroup_Stub.$method_setPrompts_151 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setPrompts", new Class[]{class$java$util$List != null ? class$java$util$List
                            : (class$java$util$List = class$("java.util.List"))});
            // Resolves setRemarksList with List.
            OMRPromptGroup_Stub.$method_setRemarksList_152 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setRemarksList", new Class[]{class$java$util$List != null ? class$java$util$List
                            : (class$java$util$List = class$("java.util.List"))});
            // Loads RepositoryInterface on first use for setRepository.
            OMRPromptGroup_Stub.$method_setRepository_153 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setRepository",
                            new Class[]{class$com$sas$services$information$RepositoryInterface != null
                                    ? class$com$sas$services$information$RepositoryInterface
                                    : (class$com$sas$services$information$RepositoryInterface = class$(
                                            "com.ralnoro.services.information.RepositoryInterface"))});
            // Resolves setUsingPrototype with MetadataInterface.
            OMRPromptGroup_Stub.$method_setUsingPrototype_154 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("setUsingPrototype",
                            new Class[]{class$com$sas$services$information$metadata$MetadataInterface != null
                                    ? class$com$sas$services$information$metadata$MetadataInterface
                                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                                            "com.ralnoro.services.information.metadata.MetadataInterface"))});
            // No-argument startTransaction.
            OMRPromptGroup_Stub.$method_startTransaction_155 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("startTransaction");
            // No-argument toByteArray.
            OMRPromptGroup_Stub.$method_toByteArray_156 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("toByteArray");
            // Resolves transactionEvent with MetadataInterface.
            OMRPromptGroup_Stub.$method_transactionEvent_157 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("transactionEvent",
                            new Class[]{class$com$sas$services$information$metadata$MetadataInterface != null
                                    ? class$com$sas$services$information$metadata$MetadataInterface
                                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                                            "com.ralnoro.services.information.metadata.MetadataInterface"))});
            // No-argument uncheckout.
            OMRPromptGroup_Stub.$method_uncheckout_158 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("uncheckout");
            // No-argument update.
            OMRPromptGroup_Stub.$method_update_159 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("update");
            // Loads PropertyBagInterface on first use for updateFromBag.
            OMRPromptGroup_Stub.$method_updateFromBag_160 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("updateFromBag", new Class[]{class$com$sas$services$information$metadata$propertybag$PropertyBagInterface != null
                            ? class$com$sas$services$information$metadata$propertybag$PropertyBagInterface
                            : (class$com$sas$services$information$metadata$propertybag$PropertyBagInterface = class$(
                                    "com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface"))});
            // No-argument version on MetadataInterface.
            OMRPromptGroup_Stub.$method_version_161 = (class$com$sas$services$information$metadata$MetadataInterface != null
                    ? class$com$sas$services$information$metadata$MetadataInterface
                    : (class$com$sas$services$information$metadata$MetadataInterface = class$(
                            "com.ralnoro.services.information.metadata.MetadataInterface")))
                    .getMethod("version");
      // Uses class literals directly rather than the cached fields or class$, so this lookup does
      // not touch the lazy Class cache. It resolves getPathUrl taking one String on
      // MetadataInterface.
      $method_getPathUrl_162 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPathUrl", new Class[] {java.lang.String.class});
        } catch (NoSuchMethodException e) {
            // Any handle that cannot be found aborts class initialization with this Error. After
            // that the class is unusable, and later attempts to use it fail with
            // NoClassDefFoundError.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

  /**
   * The String overload of getPathUrl, bound to handle _162. It forwards the one argument and
   * casts the reply to PathUrl, with the same catch chain as the other methods.
   * IllegalStateException passes through the RuntimeException catch.
   */
  public com.ralnoro.services.information.metadata.PathUrl getPathUrl(java.lang.String $param_0) throws java.lang.IllegalStateException, com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getPathUrl_162, new Object[] {$param_0}, 8182582069456259985L);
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
