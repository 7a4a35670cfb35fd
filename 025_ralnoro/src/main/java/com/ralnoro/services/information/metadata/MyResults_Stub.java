package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ContentInfo;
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
 * This is the RMI stub class for the remote "MyResultsInterface."  It implements
 * the MyResultsInterface and the interfaces it extends.
 * <p>
 * Warning!  This code is compiler-generated -- DO NOT EDIT!
 **/
public final  class MyResults_Stub extends RemoteStub implements  
        com.ralnoro.services.information.metadata.MyResultsInterface,
        com.ralnoro.services.information.metadata.FolderInterface,
        com.ralnoro.services.information.publicobject.PublicObjectInterface,
        com.ralnoro.services.information.metadata.MetadataInterface,
        java.rmi.Remote { 
	/**
       * The version number of this class.  The serialization runtime uses serialVersionUID to
       * ensure compatablity of stub classes at runtime with remote interfaces
       **/
	  private static final long serialVersionUID = 2L;

/***************************************************************************
 *
 *  Data members
 *
 ***************************************************************************/
       private static java.lang.reflect.Method $method_add_0;
       private static java.lang.reflect.Method $method_addAccessControl_1;
       private static java.lang.reflect.Method $method_addAttribute_2;
       private static java.lang.reflect.Method $method_addAttributes_3;
       private static java.lang.reflect.Method $method_addChild_4;
       private static java.lang.reflect.Method $method_addDocument_5;
       private static java.lang.reflect.Method $method_addExtension_6;
       private static java.lang.reflect.Method $method_addGroup_7;
       private static java.lang.reflect.Method $method_addImplementor_8;
       private static java.lang.reflect.Method $method_addItem_9;
       private static java.lang.reflect.Method $method_addKeyword_10;
       private static java.lang.reflect.Method $method_addNewItem_11;
       private static java.lang.reflect.Method $method_addObjectProperty_12;
       private static java.lang.reflect.Method $method_addObjectProperty_13;
       private static java.lang.reflect.Method $method_addPermissions_14;
       private static java.lang.reflect.Method $method_addProcessorInterface_15;
       private static java.lang.reflect.Method $method_addPrompt_16;
       private static java.lang.reflect.Method $method_addPropertySet_17;
       private static java.lang.reflect.Method $method_addRemark_18;
       private static java.lang.reflect.Method $method_addResponsibleParty_19;
       private static java.lang.reflect.Method $method_addSubfolder_20;
       private static java.lang.reflect.Method $method_addTransactionListener_21;
       private static java.lang.reflect.Method $method_addUsedByPrototype_22;
       private static java.lang.reflect.Method $method_checkin_23;
       private static java.lang.reflect.Method $method_checkout_24;
       private static java.lang.reflect.Method $method_commit_25;
       private static java.lang.reflect.Method $method_copyTo_26;
       private static java.lang.reflect.Method $method_countAssociatedObjects_27;
       private static java.lang.reflect.Method $method_delete_28;
       private static java.lang.reflect.Method $method_deleteAttribute_29;
       private static java.lang.reflect.Method $method_deleteAttributes_30;
       private static java.lang.reflect.Method $method_deleteItem_31;
       private static java.lang.reflect.Method $method_deleteSubfolder_32;
       private static java.lang.reflect.Method $method_destroy_33;
       private static java.lang.reflect.Method $method_getAccessControls_34;
       private static java.lang.reflect.Method $method_getAttribute_35;
       private static java.lang.reflect.Method $method_getAttributes_36;
       private static java.lang.reflect.Method $method_getChildren_37;
       private static java.lang.reflect.Method $method_getChildren_38;
       private static java.lang.reflect.Method $method_getContainer_39;
       private static java.lang.reflect.Method $method_getContentCreateDate_40;
       private static java.lang.reflect.Method $method_getContentInfo_41;
       private static java.lang.reflect.Method $method_getContentModifyDate_42;
       private static java.lang.reflect.Method $method_getCreateDate_43;
       private static java.lang.reflect.Method $method_getDescription_44;
       private static java.lang.reflect.Method $method_getDocuments_45;
       private static java.lang.reflect.Method $method_getEntityKey_46;
       private static java.lang.reflect.Method $method_getEntityURL_47;
       private static java.lang.reflect.Method $method_getExtensions_48;
       private static java.lang.reflect.Method $method_getFolderType_49;
       private static java.lang.reflect.Method $method_getGUID_50;
       private static java.lang.reflect.Method $method_getGroups_51;
       private static java.lang.reflect.Method $method_getIdentifier_52;
       private static java.lang.reflect.Method $method_getIdentities_53;
       private static java.lang.reflect.Method $method_getImplementors_54;
       private static java.lang.reflect.Method $method_getItem_55;
       private static java.lang.reflect.Method $method_getItemByClass_56;
       private static java.lang.reflect.Method $method_getItemByType_57;
       private static java.lang.reflect.Method $method_getItemSublist_58;
       private static java.lang.reflect.Method $method_getItemSublist_59;
       private static java.lang.reflect.Method $method_getItems_60;
       private static java.lang.reflect.Method $method_getItemsByClass_61;
       private static java.lang.reflect.Method $method_getItemsByType_62;
       private static java.lang.reflect.Method $method_getKeywords_63;
       private static java.lang.reflect.Method $method_getLockedBy_64;
       private static java.lang.reflect.Method $method_getModifyDate_65;
       private static java.lang.reflect.Method $method_getName_66;
       private static java.lang.reflect.Method $method_getObjectProperties_67;
       private static java.lang.reflect.Method $method_getObjectURI_68;
       private static java.lang.reflect.Method $method_getParent_69;
       private static java.lang.reflect.Method $method_getParentPath_70;
       private static java.lang.reflect.Method $method_getParents_71;
       private static java.lang.reflect.Method $method_getPath_72;
       private static java.lang.reflect.Method $method_getPath_73;
       private static java.lang.reflect.Method $method_getPathUrl_74;
       private static java.lang.reflect.Method $method_getPathUrl_75;
       private static java.lang.reflect.Method $method_getPaths_76;
       private static java.lang.reflect.Method $method_getPermission_77;
       private static java.lang.reflect.Method $method_getPermissions_78;
       private static java.lang.reflect.Method $method_getPermissions_79;
       private static java.lang.reflect.Method $method_getPreviousVersionNames_80;
       private static java.lang.reflect.Method $method_getPrimaryPropertyGroup_81;
       private static java.lang.reflect.Method $method_getProcessorInterface_82;
       private static java.lang.reflect.Method $method_getPrompt_83;
       private static java.lang.reflect.Method $method_getPrompts_84;
       private static java.lang.reflect.Method $method_getPropertyBag_85;
       private static java.lang.reflect.Method $method_getPropertySets_86;
       private static java.lang.reflect.Method $method_getRemarksList_87;
       private static java.lang.reflect.Method $method_getReposId_88;
       private static java.lang.reflect.Method $method_getReposKey_89;
       private static java.lang.reflect.Method $method_getRepository_90;
       private static java.lang.reflect.Method $method_getRepositoryEntity_91;
       private static java.lang.reflect.Method $method_getRepositoryName_92;
       private static java.lang.reflect.Method $method_getResponsibleParties_93;
       private static java.lang.reflect.Method $method_getState_94;
       private static java.lang.reflect.Method $method_getSubfolder_95;
       private static java.lang.reflect.Method $method_getSubfolders_96;
       private static java.lang.reflect.Method $method_getTotalNumberOfItems_97;
       private static java.lang.reflect.Method $method_getTrackingId_98;
       private static java.lang.reflect.Method $method_getType_99;
       private static java.lang.reflect.Method $method_getTypeDescriptor_100;
       private static java.lang.reflect.Method $method_getUsageVersion_101;
       private static java.lang.reflect.Method $method_getUsedByPrototypes_102;
       private static java.lang.reflect.Method $method_getUsingPrototype_103;
       private static java.lang.reflect.Method $method_getVersion_104;
       private static java.lang.reflect.Method $method_hasDuplicate_105;
       private static java.lang.reflect.Method $method_hasDuplicateSubfolder_106;
       private static java.lang.reflect.Method $method_isAuthorized_107;
       private static java.lang.reflect.Method $method_isCompatible_108;
       private static java.lang.reflect.Method $method_isDeleted_109;
       private static java.lang.reflect.Method $method_isDestroyed_110;
       private static java.lang.reflect.Method $method_isEmpty_111;
       private static java.lang.reflect.Method $method_isItemNameUnique_112;
       private static java.lang.reflect.Method $method_isLoggingEnabled_113;
       private static java.lang.reflect.Method $method_isObjectAlive_114;
       private static java.lang.reflect.Method $method_isReadCompatible_115;
       private static java.lang.reflect.Method $method_logMessage_116;
       private static java.lang.reflect.Method $method_makeSubfolder_117;
       private static java.lang.reflect.Method $method_makeSubfolder_118;
       private static java.lang.reflect.Method $method_mapNameToFilesystem_119;
       private static java.lang.reflect.Method $method_mapUrlToFilesystem_120;
       private static java.lang.reflect.Method $method_moveMembersOnOverflow_121;
       private static java.lang.reflect.Method $method_moveTo_122;
       private static java.lang.reflect.Method $method_newChild_123;
       private static java.lang.reflect.Method $method_newServiceObject_124;
       private static java.lang.reflect.Method $method_refresh_125;
       private static java.lang.reflect.Method $method_removeAccessControl_126;
       private static java.lang.reflect.Method $method_removeChild_127;
       private static java.lang.reflect.Method $method_removeDocument_128;
       private static java.lang.reflect.Method $method_removeExtension_129;
       private static java.lang.reflect.Method $method_removeGroup_130;
       private static java.lang.reflect.Method $method_removeImplementor_131;
       private static java.lang.reflect.Method $method_removeItem_132;
       private static java.lang.reflect.Method $method_removeKeyword_133;
       private static java.lang.reflect.Method $method_removeObjectProperty_134;
       private static java.lang.reflect.Method $method_removePermissions_135;
       private static java.lang.reflect.Method $method_removePrompt_136;
       private static java.lang.reflect.Method $method_removePropertySet_137;
       private static java.lang.reflect.Method $method_removeResponsibleParty_138;
       private static java.lang.reflect.Method $method_removeSubfolder_139;
       private static java.lang.reflect.Method $method_removeUsedByPrototype_140;
       private static java.lang.reflect.Method $method_rollback_141;
       private static java.lang.reflect.Method $method_setAttribute_142;
       private static java.lang.reflect.Method $method_setAttributes_143;
       private static java.lang.reflect.Method $method_setContentCreateDate_144;
       private static java.lang.reflect.Method $method_setContentModifyDate_145;
       private static java.lang.reflect.Method $method_setDeleted_146;
       private static java.lang.reflect.Method $method_setDescription_147;
       private static java.lang.reflect.Method $method_setDocuments_148;
       private static java.lang.reflect.Method $method_setExtensions_149;
       private static java.lang.reflect.Method $method_setFolderType_150;
       private static java.lang.reflect.Method $method_setGUID_151;
       private static java.lang.reflect.Method $method_setGroups_152;
       private static java.lang.reflect.Method $method_setKeywords_153;
       private static java.lang.reflect.Method $method_setName_154;
       private static java.lang.reflect.Method $method_setObjectProperties_155;
       private static java.lang.reflect.Method $method_setPermission_156;
       private static java.lang.reflect.Method $method_setPrimaryPropertyGroup_157;
       private static java.lang.reflect.Method $method_setPrompt_158;
       private static java.lang.reflect.Method $method_setPrompts_159;
       private static java.lang.reflect.Method $method_setRemarksList_160;
       private static java.lang.reflect.Method $method_setRepository_161;
       private static java.lang.reflect.Method $method_setUsingPrototype_162;
       private static java.lang.reflect.Method $method_startTransaction_163;
       private static java.lang.reflect.Method $method_toByteArray_164;
       private static java.lang.reflect.Method $method_transactionEvent_165;
       private static java.lang.reflect.Method $method_uncheckout_166;
       private static java.lang.reflect.Method $method_update_167;
       private static java.lang.reflect.Method $method_updateFromBag_168;
       private static java.lang.reflect.Method $method_version_169;

       // Cached Class objects for the parameter and return types of the remote methods.

       static Class class$com$sas$services$information$metadata$MetadataInterface;

       static Class class$com$sas$services$information$metadata$AccessControlEntryInterface;

       static Class class$java$lang$String;

       static Class class$java$util$Map;

       static Class class$com$sas$services$information$publicobject$PublicObjectContainerInterface;

       static Class class$com$sas$services$information$publicobject$PublicObjectInterface;

       static Class class$com$sas$services$information$metadata$DocumentInterface;

       static Class class$com$sas$services$information$metadata$GroupInterface;

       static Class class$com$sas$services$information$metadata$SoftwareComponentInterface;

       static Class class$com$sas$services$information$metadata$FolderInterface;

       static Class class$com$sas$services$information$metadata$PropertyInterface;

       static Class class$java$util$List;

       static Class class$com$sas$services$information$publicobject$ProcessorInterface;

       static Class class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface;

       static Class class$com$sas$services$information$metadata$PropertySetInterface;

       static Class class$com$sas$services$information$metadata$RemarksInterface;

       static Class class$com$sas$services$information$publicobject$Responsibility;

       static Class class$java$lang$Class;

       static Class class$com$sas$services$information$metadata$IdentityInterface;

       static Class class$com$sas$services$security$PermissionInterface;

       static Class array$Ljava$lang$String;

       static Class class$java$lang$Throwable;

       static Class class$java$util$Date;

       static Class class$com$sas$services$information$metadata$PropertyGroupInterface;

       static Class class$com$sas$services$information$RepositoryInterface;

       static Class class$com$sas$services$information$metadata$propertybag$PropertyBagInterface;


  /**
   * The reference is stored by RemoteStub as the inherited field ref. Every method below goes
   * through it, so a stub built with a null reference fails on the first call.
   */
  public MyResults_Stub(RemoteRef paramRemoteRef)
  {
    super(paramRemoteRef);
  }

  /**
   * A no-argument operation passes null, not an empty array, as its argument list.
   */
  public void add()
    throws ServiceException, RemoteException
  {
    try
    {
      // The long value is the hash that RemoteRef.invoke uses to pick this method on the remote
      // side. It belongs to this exact name and parameter list, so changing the signature without
      // changing the hash sends the call to a method the server does not recognise.
      this.ref.invoke(this, $method_add_0, null, 7442693827464960371L);
    }
    catch (RuntimeException localRuntimeException)
    {
      // Unchecked exceptions, including ones thrown on the remote side, pass through as they are.
      // This clause has to come before the catch of Exception so they are not wrapped in
      // UnexpectedException.
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      // RemoteException covers transport and marshalling failures as well as remote ones. It is
      // declared by the method, so it is rethrown without wrapping.
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      // ServiceException is the application-level failure declared by the interface. Rethrowing it
      // keeps its type for callers.
      throw localServiceException;
    }
    catch (Exception localException)
    {
      // RemoteRef.invoke is declared to throw Exception. Any checked exception that this method
      // does not declare is wrapped here, so callers only ever see RuntimeException,
      // RemoteException, ServiceException or UnexpectedException. This catch must stay last,
      // because Java rejects a narrower catch placed after a wider one.
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public void addAccessControl(AccessControlEntryInterface paramAccessControlEntryInterface)
    throws ServiceException, RemoteException
  {
    try
    {
      // The array order must match the parameter order of the remote method. Here it is a
      // one-element array holding the entry exactly as the caller passed it.
      this.ref.invoke(this, $method_addAccessControl_1, new Object[] { paramAccessControlEntryInterface }, -8847387435231327470L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public void addAttribute(String paramString1, String paramString2)
    throws ServiceException, RemoteException
  {
    try
    {
      // The name and value go in the order they are declared. Swapping them in the array would
      // swap them on the remote side without any error.
      this.ref.invoke(this, $method_addAttribute_2, new Object[] { paramString1, paramString2 }, 761079132610767109L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public void addAttributes(Map paramMap)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_addAttributes_3, new Object[] { paramMap }, 7593328259419364732L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public void addChild(PublicObjectInterface paramPublicObjectInterface)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_addChild_4, new Object[] { paramPublicObjectInterface }, -6170913082888018538L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public void addDocument(DocumentInterface paramDocumentInterface)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_addDocument_5, new Object[] { paramDocumentInterface }, 4822487155378549369L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public void addExtension(String paramString1, String paramString2, String paramString3)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_addExtension_6, new Object[] { paramString1, paramString2, paramString3 }, -8576251689251054743L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public void addGroup(GroupInterface paramGroupInterface)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_addGroup_7, new Object[] { paramGroupInterface }, 3774210227220219229L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public void addImplementor(SoftwareComponentInterface paramSoftwareComponentInterface)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_addImplementor_8, new Object[] { paramSoftwareComponentInterface }, 1741872414616178972L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public void addItem(MetadataInterface paramMetadataInterface)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_addItem_9, new Object[] { paramMetadataInterface }, 5183777714473323102L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public void addKeyword(String paramString)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_addKeyword_10, new Object[] { paramString }, 4441610229541387665L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public MetadataInterface addNewItem(String paramString1, String paramString2)
    throws ServiceException, RemoteException
  {
    try
    {
      // The remote result comes back as Object and is cast to the declared return type.
      Object localObject = this.ref.invoke(this, $method_addNewItem_11, new Object[] { paramString1, paramString2 }, -8352361767422525906L);
      // If the remote side returns some other type, the ClassCastException is a RuntimeException.
      // It is rethrown unchanged by the first catch clause, not wrapped.
      return ((MetadataInterface)localObject);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public void addObjectProperty(PropertyInterface paramPropertyInterface)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_addObjectProperty_12, new Object[] { paramPropertyInterface }, 3147741962029631144L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * This four-String overload has its own handle and hash, separate from the single-argument
   * addObjectProperty above.
   */
  public void addObjectProperty(String paramString1, String paramString2, String paramString3, String paramString4)
    throws ServiceException, RemoteException
  {
    try
    {
      // The four strings keep their declared order in the array. Because all four have the same
      // type, a reordering here would not be caught at compile time.
      this.ref.invoke(this, $method_addObjectProperty_13, new Object[] { paramString1, paramString2, paramString3, paramString4 }, -623876053988348648L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * The two lists are sent as separate arguments in declared order, so the remote side tells them
   * apart by position only.
   */
  public void addPermissions(List paramList1, List paramList2)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_addPermissions_14, new Object[] { paramList1, paramList2 }, 4266949707165814556L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * The String and the processor are sent together in one call, in declared order.
   */
  public void addProcessorInterface(String paramString, ProcessorInterface paramProcessorInterface)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_addProcessorInterface_15, new Object[] { paramString, paramProcessorInterface }, -8419658830691266743L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public void addPrompt(BaseOMRPromptInterface paramBaseOMRPromptInterface)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_addPrompt_16, new Object[] { paramBaseOMRPromptInterface }, -5621238586262955824L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public void addPropertySet(PropertySetInterface paramPropertySetInterface)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_addPropertySet_17, new Object[] { paramPropertySetInterface }, 5613244649059673661L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public void addRemark(RemarksInterface paramRemarksInterface)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_addRemark_18, new Object[] { paramRemarksInterface }, -2623873714300352524L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public void addResponsibleParty(Responsibility paramResponsibility)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_addResponsibleParty_19, new Object[] { paramResponsibility }, -2543694365363642190L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public void addSubfolder(FolderInterface paramFolderInterface)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_addSubfolder_20, new Object[] { paramFolderInterface }, -8476805081930525602L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * This method does not declare ServiceException, so it has no separate clause for it.
   */
  public void addTransactionListener(MetadataInterface paramMetadataInterface)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_addTransactionListener_21, new Object[] { paramMetadataInterface }, 886476503012509840L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      // For this method a ServiceException coming back from the remote side lands here and reaches
      // the caller wrapped in UnexpectedException.
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public void addUsedByPrototype(MetadataInterface paramMetadataInterface)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_addUsedByPrototype_22, new Object[] { paramMetadataInterface }, -7334246136105475606L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public void checkin()
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_checkin_23, null, -8833240841754761330L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public void checkout()
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_checkout_24, null, 6153307880765361497L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  // Loads a class by name; a missing class surfaces as NoClassDefFoundError
  static Class class$(String paramString)
  {
    try
    {
      return Class.forName(paramString);
    }
    catch (ClassNotFoundException localClassNotFoundException)
    {
      // A missing class turns into an Error, so callers of this helper do not need a
      // checked-exception clause.
      throw new NoClassDefFoundError(localClassNotFoundException.getMessage());
    }
  }

  public void commit()
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_commit_25, null, 8461082169793485964L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public MetadataInterface copyTo(FolderInterface paramFolderInterface, String paramString)
    throws ServiceException, RemoteException
  {
    try
    {
      // The target folder and the String go in declared order. The copy comes back as a
      // MetadataInterface through the cast below.
      Object localObject = this.ref.invoke(this, $method_copyTo_26, new Object[] { paramFolderInterface, paramString }, 6772617554510660057L);
      return ((MetadataInterface)localObject);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public int countAssociatedObjects(String paramString)
    throws ServiceException, RemoteException
  {
    try
    {
      // A primitive int result comes back boxed as an Integer.
      Object localObject = this.ref.invoke(this, $method_countAssociatedObjects_27, new Object[] { paramString }, -8632884651968850056L);
      // Unboxing gives the plain count: a returned Integer of 3 becomes 3.
      return ((Integer)localObject).intValue();
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public void delete()
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_delete_28, null, 5524676105212060426L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public void deleteAttribute(String paramString)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_deleteAttribute_29, new Object[] { paramString }, -7430859456983296692L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public void deleteAttributes(List paramList)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_deleteAttributes_30, new Object[] { paramList }, 5911159917882062437L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public void deleteItem(MetadataInterface paramMetadataInterface)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_deleteItem_31, new Object[] { paramMetadataInterface }, -4945229699911740847L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public void deleteSubfolder(String paramString)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_deleteSubfolder_32, new Object[] { paramString }, 6688590737044009946L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Like addTransactionListener, this declares only RemoteException. Any ServiceException from the
   * remote side is wrapped by the final catch clause.
   */
  public void destroy()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_destroy_33, null, 6818594404755407126L);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public List getAccessControls()
    throws ServiceException, RemoteException
  {
    try
    {
      // The list is whatever object was returned by the remote call, cast to List without any copy
      // made here.
      Object localObject = this.ref.invoke(this, $method_getAccessControls_34, null, 2025869076689622458L);
      return ((List)localObject);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public String getAttribute(String paramString)
    throws ServiceException, RemoteException
  {
    try
    {
      // A null remote result casts cleanly and is returned to the caller as null.
      Object localObject = this.ref.invoke(this, $method_getAttribute_35, new Object[] { paramString }, 2963675235010960570L);
      return ((String)localObject);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public Map getAttributes()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getAttributes_36, null, 763275660637133954L);
      return ((Map)localObject);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public List getChildren()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getChildren_37, null, -959599642688700452L);
      return ((List)localObject);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * This overload takes a String and uses a different handle and hash from the no-argument
   * getChildren. The two must not be interchanged.
   */
  public List getChildren(String paramString)
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getChildren_38, new Object[] { paramString }, -7516628806672210400L);
      return ((List)localObject);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public PublicObjectContainerInterface getContainer()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, $method_getContainer_39, null, -8081904522636727050L);
      return ((PublicObjectContainerInterface)localObject);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public Date getContentCreateDate()
    throws ServiceException, RemoteException
  {
    try
    {
      // The Date is whatever the remote call returned. This method does no conversion or time-zone
      // adjustment.
      Object localObject = this.ref.invoke(this, $method_getContentCreateDate_40, null, -6786159478504750201L);
      return ((Date)localObject);
    }
    catch (RuntimeException localRuntimeException)
    {
      throw localRuntimeException;
    }
    catch (RemoteException localRemoteException)
    {
      throw localRemoteException;
    }
    catch (ServiceException localServiceException)
    {
      throw localServiceException;
    }
    catch (Exception localException)
    {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

	/**
	 * Each accessor follows the same pattern: call the remote object through the inherited ref,
	 * cast the result, and let only the declared exception types reach the caller. Everything else
	 * is wrapped.
	 */
	public ContentInfo getContentInfo() throws ServiceException, RemoteException {
		try {
			// A null argument array is passed for methods that take no parameters. The long value
			// identifies this method to the remote side, so it has to stay paired with this Method
			// field and this signature.
			Object result = ref.invoke(this, $method_getContentInfo_41, null, 5315328307505373182L);
			// The cast is inside the try, so a null result comes back as null. A result of another
			// type raises ClassCastException, which leaves through the RuntimeException clause
			// unwrapped.
			return (ContentInfo) result;
		} catch (RuntimeException e) {
			// Unchecked exceptions are rethrown as they are, before the general Exception clause
			// below can wrap them.
			throw e;
		} catch (RemoteException e) {
			// Transport and remote failures already match the throws clause, so they pass through
			// unchanged.
			throw e;
		} catch (ServiceException e) {
			// ServiceException is declared by this method, so it reaches the caller with its own
			// type.
			throw e;
		} catch (Exception e) {
			// This clause must stay last; placed earlier, it would catch the more specific cases
			// above. UnexpectedException is a RemoteException, so the wrapped cause still fits the
			// throws clause.
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public Date getContentModifyDate() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getContentModifyDate_42, null, -2539239537873965391L);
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

	public Date getCreateDate() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getCreateDate_43, null, 8951706297049082161L);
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

	/**
	 * This method declares only RemoteException, so there is no ServiceException clause. Any other
	 * checked exception ends up inside an UnexpectedException.
	 */
	public String getDescription() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_getDescription_44, null, 6422245352532609268L);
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
			Object result = ref.invoke(this, $method_getDocuments_45, null, 9220837545405194418L);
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
	 * IllegalStateException is unchecked, so listing it here is informational only. It reaches the
	 * caller through the RuntimeException clause.
	 */
	public String getEntityKey() throws ServiceException, IllegalStateException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getEntityKey_46, null, -4451258846044427579L);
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
			Object result = ref.invoke(this, $method_getEntityURL_47, null, -7922427105319074282L);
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

	public List getExtensions() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getExtensions_48, null, -6484744825045916060L);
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
	 * Same pattern as getContentInfo: ServiceException and RemoteException pass through, and other
	 * checked exceptions are wrapped.
	 */
	public String getFolderType() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getFolderType_49, null, 82485119353721794L);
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
	 * Like getDescription, this declares only RemoteException, so ServiceException gets no
	 * separate clause.
	 */
	public String getGUID() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_getGUID_50, null, 3260985488095191836L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public List getGroups() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getGroups_51, null, -563451600141922064L);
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

	public String getIdentifier() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getIdentifier_52, null, -8978735495292764410L);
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

	public List getIdentities() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getIdentities_53, null, 3284329200960785564L);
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

	public List getImplementors() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getImplementors_54, null, -1342738320897971246L);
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

	public MetadataInterface getItem(String name) throws ServiceException, RemoteException {
		try {
			// The argument array holds the parameters in declaration order, and name is forwarded
			// as given.
			Object result = ref.invoke(this, $method_getItem_55, new Object[] { name }, -2574409928205136519L);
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

	public MetadataInterface getItemByClass(String name, Class itemClass) throws ServiceException, RemoteException {
		try {
			// Arguments go in the order name, itemClass, matching the parameter list that the
			// method identifier refers to.
			Object result = ref.invoke(this, $method_getItemByClass_56, new Object[] { name, itemClass }, -2826762190339585372L);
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

	public MetadataInterface getItemByType(String name, String type) throws ServiceException, RemoteException {
		try {
			// Arguments go in the order name, type. Swapping them would still type-check, because
			// both are Strings.
			Object result = ref.invoke(this, $method_getItemByType_57, new Object[] { name, type }, -3961417785460631707L);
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
	 * This overload has its own Method field and its own identifier, separate from the
	 * three-argument version below. The two must not be interchanged.
	 */
	public List getItemSublist(int start, int count) throws ServiceException, RemoteException {
		try {
			// The int parameters are boxed because invoke takes an Object array. Their order is
			// start, then count.
			Object result = ref.invoke(this, $method_getItemSublist_58, new Object[] { new Integer(start), new Integer(count) }, -7077934152128504106L);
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
	 * This is the typed overload of getItemSublist. It uses a different Method field and
	 * identifier from the two-argument form.
	 */
	public List getItemSublist(int start, int count, String type) throws ServiceException, RemoteException {
		try {
			// Arguments go in the order start, count, type, matching the parameter list of this
			// overload.
			Object result = ref.invoke(this, $method_getItemSublist_59, new Object[] { new Integer(start), new Integer(count), type }, 2883209696978963991L);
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

	public List getItems() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getItems_60, null, -5479756850677035350L);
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

	public List getItemsByClass(Class itemClass) throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getItemsByClass_61, new Object[] { itemClass }, -8715157264329806954L);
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

	public List getItemsByType(String type) throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getItemsByType_62, new Object[] { type }, 6864106479745156699L);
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
	 * Like getName and getDescription, this declares no ServiceException, so that type has no
	 * clause of its own.
	 */
	public List getKeywords() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_getKeywords_63, null, -232382517811083357L);
			return (List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public String getLockedBy() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getLockedBy_64, null, 5286113507560349541L);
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

	public Date getModifyDate() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getModifyDate_65, null, -6340275859991883193L);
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

	public String getName() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_getName_66, null, 6317137956467216454L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public List getObjectProperties() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getObjectProperties_67, null, 3790727268128200946L);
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

	public URI getObjectURI() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getObjectURI_68, null, -3389451203774971578L);
			return (URI) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public FolderInterface getParent() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getParent_69, null, -5999348778138833175L);
			return (FolderInterface) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public String getParentPath(String name) throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getParentPath_70, new Object[] { name }, 7561765735949755548L);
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

	public List getParents() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getParents_71, null, -571488120429575443L);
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
	 * The no-argument getPath declares only RemoteException, while getPath(String) also declares
	 * ServiceException. Each overload keeps its own catch list and Method field.
	 */
	public String getPath() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_getPath_72, null, -5251162632552855607L);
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
	 * This is the named overload. It passes name as the single argument and uses a separate
	 * identifier from getPath().
	 */
	public String getPath(String name) throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getPath_73, new Object[] { name }, -7796083542636641799L);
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
	 * IllegalStateException is unchecked and arrives through the RuntimeException clause
	 * unchanged.
	 */
	public PathUrl getPathUrl() throws ServiceException, IllegalStateException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getPathUrl_74, null, -8990921028060625775L);
			return (PathUrl) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * This overload forwards name and uses its own Method field, distinct from the no-argument
	 * getPathUrl.
	 */
	public PathUrl getPathUrl(String name) throws ServiceException, IllegalStateException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getPathUrl_75, new Object[] { name }, 8182582069456259985L);
			return (PathUrl) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public List getPaths(String name) throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getPaths_76, new Object[] { name }, 4691299650759510396L);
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
	 * Both arguments are sent to the remote object in the order identity, permission. If RMI
	 * cannot marshal an argument, the failure surfaces as a RemoteException.
	 */
	public PermissionInterface getPermission(IdentityInterface identity, PermissionInterface permission) throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getPermission_77, new Object[] { identity, permission }, -8612590569786759687L);
			return (PermissionInterface) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * This single-argument overload is kept separate from getPermissions(identity, names) by its
	 * own Method field and identifier.
	 */
	public List getPermissions(IdentityInterface identity) throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getPermissions_78, new Object[] { identity }, 9174372858524116805L);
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

	public List getPermissions(IdentityInterface identity, String[] names) throws ServiceException, RemoteException {
		try {
			// The String array is passed as one element of the argument array rather than spread
			// out. Its order relative to identity must match the parameter list.
			Object result = ref.invoke(this, $method_getPermissions_79, new Object[] { identity, names }, 1467122482621036163L);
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

	public List getPreviousVersionNames() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getPreviousVersionNames_80, null, 7204703858847556635L);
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

	public PropertyGroupInterface getPrimaryPropertyGroup() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getPrimaryPropertyGroup_81, null, -8221239679697376077L);
			return (PropertyGroupInterface) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The name argument is forwarded as given. The result is cast to ProcessorInterface under the
	 * same rules as the other accessors.
	 */
	public ProcessorInterface getProcessorInterface(String name) throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getProcessorInterface_82, new Object[] { name }, 803625468217054639L);
			return (ProcessorInterface) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The result is cast to BaseOMRPromptInterface, and a null result returns null.
	 */
	public BaseOMRPromptInterface getPrompt() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getPrompt_83, null, -254650822067647184L);
			return (BaseOMRPromptInterface) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

    /**
     * Sets the pattern every method below follows. It invokes remotely, casts the result, rethrows
     * declared exceptions unchanged and wraps any other checked exception.
     */
    public List getPrompts()
        throws ServiceException, RemoteException
    {
        try
        {
            // A null argument array means the remote method takes no parameters. The long literal
            // is the operation hash for this signature and must match the value expected by the
            // receiving side.
            Object result = ref.invoke(this, $method_getPrompts_84, null, -1197915598759181214L);
            // The cast fails with ClassCastException if the remote side returns something other
            // than a List. A null result passes through as null.
            return (List) result;
        }
        catch(RuntimeException e)
        {
            // Unchecked exceptions are rethrown before the catch-all below. Without this they
            // would be wrapped in UnexpectedException and callers would lose the original type.
            throw e;
        }
        catch(RemoteException e)
        {
            // RemoteException is declared, so transport and server failures reach the caller
            // unchanged. It must be caught before Exception, or it would be wrapped a second time.
            throw e;
        }
        catch(ServiceException e)
        {
            // ServiceException is neither a RuntimeException nor a RemoteException, since the
            // catches above would otherwise make this one unreachable. It is declared here, so it
            // passes through as-is.
            throw e;
        }
        catch(Exception e)
        {
            // Any other checked exception cannot escape under this method's throws clause.
            // UnexpectedException is a RemoteException, so wrapping it keeps the signature while
            // preserving the cause.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public PropertyBagInterface getPropertyBag()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getPropertyBag_85, null, -8895282352666817743L);
            return (PropertyBagInterface) result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getPropertySets()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getPropertySets_86, null, -8924469251878218100L);
            return (List) result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getRemarksList()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getRemarksList_87, null, -2226885436011130726L);
            return (List) result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Only RemoteException is declared here. A ServiceException coming back from the remote side
     * therefore ends up wrapped in UnexpectedException by the catch-all, unlike methods that
     * declare it.
     */
    public String getReposId()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getReposId_88, null, -6821354962582609225L);
            return (String) result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getReposKey()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getReposKey_89, null, -129831054376263649L);
            return (String) result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException, so any checked failure other than RemoteException reaches the
     * caller as UnexpectedException.
     */
    public RepositoryInterface getRepository()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getRepository_90, null, -7853536929140648424L);
            return (RepositoryInterface) result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public Object getRepositoryEntity()
        throws RemoteException
    {
        try
        {
            // The result is returned uncast as Object. No type check happens on this side, and
            // callers must cast it themselves.
            Object result = ref.invoke(this, $method_getRepositoryEntity_91, null, 7600504658432399519L);
            return result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getRepositoryName()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getRepositoryName_92, null, -3871187540895422399L);
            return (String) result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getResponsibleParties()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getResponsibleParties_93, null, -2103850685834747036L);
            return (List) result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The int result crosses the wire boxed.
     */
    public int getState()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getState_94, null, 905183520575560769L);
            // Casting to Integer and auto-unboxing throws NullPointerException if the remote side
            // yields null. It throws ClassCastException for any other type.
            return (Integer) result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public FolderInterface getSubfolder(String name)
        throws ServiceException, RemoteException
    {
        try
        {
            // The argument array must list parameters in declaration order. The remote side binds
            // them by position, not by name.
            Object result = ref.invoke(this, $method_getSubfolder_95, new Object[] {
                name
            }, 7425976512976729363L);
            return (FolderInterface) result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getSubfolders()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getSubfolders_96, null, -137746283044323391L);
            return (List) result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The count arrives as a boxed Integer. A null result fails with NullPointerException during
     * unboxing rather than being read as zero.
     */
    public int getTotalNumberOfItems()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getTotalNumberOfItems_97, null, -7302201203350212350L);
            return (Integer) result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getTrackingId()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getTrackingId_98, null, -525969323502907592L);
            return (Integer) result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException, so other checked failures reach the caller wrapped.
     */
    public String getType()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getType_99, null, 6339767745089472097L);
            return (String) result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public TypeDescriptorInterface getTypeDescriptor()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getTypeDescriptor_100, null, 5399179324629519242L);
            return (TypeDescriptorInterface) result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public UsageVersion getUsageVersion()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getUsageVersion_101, null, -3157196169784891574L);
            return (UsageVersion) result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getUsedByPrototypes()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getUsedByPrototypes_102, null, -871703469105856936L);
            return (List) result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public MetadataInterface getUsingPrototype()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getUsingPrototype_103, null, 386345585017377701L);
            return (MetadataInterface) result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public MetadataInterface getVersion(String version)
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getVersion_104, new Object[] {
                version
            }, -3946630260179826853L);
            return (MetadataInterface) result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean hasDuplicate(String name, String type)
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_hasDuplicate_105, new Object[] {
                name, type
            }, -2389882877093995115L);
            // Unboxing the Boolean result throws NullPointerException if the remote side returns
            // null. The method never quietly yields false.
            return (Boolean) result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean hasDuplicateSubfolder(String name)
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_hasDuplicateSubfolder_106, new Object[] {
                name
            }, -5634004295841982079L);
            return (Boolean) result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The permission string is sent as given. Whether null or an unknown permission is rejected is
     * decided remotely, not here.
     */
    public boolean isAuthorized(String permission)
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_isAuthorized_107, new Object[] {
                permission
            }, -7458754144697034750L);
            return (Boolean) result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Like the other is* queries without ServiceException, any checked failure other than
     * RemoteException surfaces as UnexpectedException.
     */
    public boolean isCompatible()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_isCompatible_108, null, 4396838762240044315L);
            return (Boolean) result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isDeleted()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_isDeleted_109, null, 8099807911319441201L);
            return (Boolean) result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isDestroyed()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_isDestroyed_110, null, -1148092397092838689L);
            return (Boolean) result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isEmpty()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_isEmpty_111, null, 9136275027625107786L);
            return (Boolean) result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isItemNameUnique(MetadataInterface item)
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_isItemNameUnique_112, new Object[] {
                item
            }, 7445647601380543464L);
            return (Boolean) result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The int level is boxed so it fits in the Object[] argument array. The remote side receives
     * an Integer in position 0 and the category in position 1.
     */
    public boolean isLoggingEnabled(int level, String category)
        throws RemoteException
    {
        try
        {
            // Boxing here is required because ref.invoke accepts only an Object array. A primitive
            // cannot be placed in it directly.
            Object result = ref.invoke(this, $method_isLoggingEnabled_113, new Object[] {
                new Integer(level), category
            }, 2969419144513885340L);
            return (Boolean) result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isObjectAlive()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_isObjectAlive_114, null, 8154455009868232890L);
            return (Boolean) result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isReadCompatible()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_isReadCompatible_115, null, -5239268838906397000L);
            return (Boolean) result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Logging goes over the network like any other call. A broken connection therefore makes
     * logMessage itself throw RemoteException, and callers in error paths must be ready for that.
     */
    public void logMessage(int level, String category, String message, Throwable throwable)
        throws RemoteException
    {
        try
        {
            // The Throwable is sent as an argument, so it has to survive marshalling to the remote
            // side. The invoke result is ignored because the method is void.
            ref.invoke(this, $method_logMessage_116, new Object[] {
                new Integer(level), category, message, throwable
            }, 906756488655417102L);
            return;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Single-argument overload. It is routed by its own Method field and hash, separate from the
     * two-argument form below.
     */
    public FolderInterface makeSubfolder(String name)
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_makeSubfolder_117, new Object[] {
                name
            }, 129479421446078930L);
            return (FolderInterface) result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Two-argument overload. The description travels in position 1 of the argument array.
     */
    public FolderInterface makeSubfolder(String name, String description)
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_makeSubfolder_118, new Object[] {
                name, description
            }, 5537893692965229582L);
            return (FolderInterface) result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * IllegalArgumentException is unchecked, so the RuntimeException catch rethrows it unchanged.
     * Listing it in the throws clause only documents it. No ServiceException is declared, so one
     * would arrive wrapped in UnexpectedException.
     */
    public String mapNameToFilesystem(int mode, String name, String base)
        throws IllegalArgumentException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_mapNameToFilesystem_119, new Object[] {
                new Integer(mode), name, base
            }, -2603739859729675193L);
            return (String) result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares ServiceException as well as IllegalArgumentException. Both pass through unchanged,
     * unlike in mapNameToFilesystem.
     */
    public String mapUrlToFilesystem(int mode, String url, String base)
        throws ServiceException, IllegalArgumentException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_mapUrlToFilesystem_120, new Object[] {
                new Integer(mode), url, base
            }, 6144668774629123352L);
            return (String) result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean moveMembersOnOverflow()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_moveMembersOnOverflow_121, null, -3017997695512880933L);
            return (Boolean) result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The target folder is passed as an argument. When it is itself a remote object, RMI sends a
     * reference rather than a copy.
     */
    public void moveTo(FolderInterface folder)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_moveTo_122, new Object[] {
                folder
            }, -2034902831626191285L);
            return;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the new child already cast to PublicObjectInterface. Any other returned type fails
     * here with ClassCastException, after the remote call has already run.
     */
    public PublicObjectInterface newChild(String name, String type)
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_newChild_123, new Object[] {
                name, type
            }, -3696326007031627645L);
            return (PublicObjectInterface) result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public Object newServiceObject()
        throws ServiceException, RemoteException
    {
        try
        {
            // Returned as Object with no cast. The concrete type is whatever the remote side
            // produces.
            Object result = ref.invoke(this, $method_newServiceObject_124, null, -1437652691020425890L);
            return result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A void remote call. Success means only that no exception came back, since no result is
     * checked.
     */
    public void refresh()
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_refresh_125, null, -1839555486148286050L);
            return;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * If the remote side rejects the entry with a ServiceException, it reaches the caller
     * unchanged. A null entry is sent as null for the remote side to handle.
     */
    public void removeAccessControl(AccessControlEntryInterface entry)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_removeAccessControl_126, new Object[] {
                entry
            }, -1527077961722529729L);
            return;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

   /**
    * Every method below follows the same pattern. The arguments are packed into an Object array in
    * declaration order and sent with one remote invoke. Declared exceptions are rethrown as they
    * are, and any other checked exception is wrapped.
    */
   public void removeChild(PublicObjectInterface child) throws ServiceException, RemoteException {
      try {
         // The long constant is the RMI method hash for this exact signature, and it has to match
         // the one the server side computes for the same method. Renaming the method or changing a
         // parameter type on one side without the other leaves the two sides disagreeing on which
         // method is meant.
         this.ref.invoke(this, $method_removeChild_127, new Object[]{child}, -1840772696487831432L);
      } catch (RuntimeException e) {
         // RuntimeException is caught first so that unchecked failures from the remote side or the
         // transport reach the caller with their own type, instead of being wrapped by the final
         // catch.
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         // ServiceException is declared here, so it passes through unchanged. Because this catch
         // follows the RuntimeException and RemoteException catches without being unreachable,
         // ServiceException is neither a RuntimeException nor a RemoteException.
         throw e;
      } catch (Exception e) {
         // invoke is declared to throw Exception. Any checked exception this signature cannot
         // declare ends up here and is reported as UnexpectedException, which is a
         // RemoteException, with the original kept as its cause.
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void removeDocument(DocumentInterface document) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_removeDocument_128, new Object[]{document}, -8852048399202075089L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void removeExtension(String extension) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_removeExtension_129, new Object[]{extension}, -2243322018182452874L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void removeGroup(GroupInterface group) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_removeGroup_130, new Object[]{group}, -3912787000550096482L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void removeImplementor(SoftwareComponentInterface implementor) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_removeImplementor_131, new Object[]{implementor}, -1666983456099424359L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void removeItem(MetadataInterface item) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_removeItem_132, new Object[]{item}, 4722294790840837836L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * This method does not declare ServiceException. A ServiceException raised remotely therefore
    * reaches the caller only inside UnexpectedException, through the last catch. The same holds
    * for setDeleted, setDescription, setGUID, setName, setRepository, toByteArray and
    * transactionEvent.
    */
   public void removeKeyword(String keyword) throws RemoteException {
      try {
         this.ref.invoke(this, $method_removeKeyword_133, new Object[]{keyword}, -2945422562335956220L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void removeObjectProperty(PropertyInterface property) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_removeObjectProperty_134, new Object[]{property}, -2621398246677781241L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The two lists are sent as separate arguments in this order. The stub does not check them for
    * null, emptiness or matching length; whatever rule applies is enforced after the call leaves
    * this object.
    */
   public void removePermissions(List identities, List permissions) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_removePermissions_135, new Object[]{identities, permissions}, -1430451686368349931L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void removePrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_removePrompt_136, new Object[]{prompt}, 531244550902390795L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void removePropertySet(PropertySetInterface propertySet) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_removePropertySet_137, new Object[]{propertySet}, 6915855289119908557L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void removeResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_removeResponsibleParty_138, new Object[]{responsibility}, -1354786829323652222L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void removeSubfolder(String subfolder) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_removeSubfolder_139, new Object[]{subfolder}, -740700155480035133L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void removeUsedByPrototype(MetadataInterface prototype) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_removeUsedByPrototype_140, new Object[]{prototype}, 2762497933218791917L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void rollback() throws ServiceException, RemoteException {
      try {
         // Methods without parameters pass null rather than an empty array as the argument list.
         this.ref.invoke(this, $method_rollback_141, null, -2202008398766919932L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void setAttribute(String name, String value) throws ServiceException, RemoteException {
      try {
         // name goes first and value second. Swapping them in the array would silently store the
         // value under the wrong attribute, because both are Strings and no type check would catch
         // it.
         this.ref.invoke(this, $method_setAttribute_142, new Object[]{name, value}, -2458388572954640062L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void setAttributes(Map attributes) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setAttributes_143, new Object[]{attributes}, 8200640145628384533L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void setContentCreateDate(Date date) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setContentCreateDate_144, new Object[]{date}, -3026614709938785542L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void setContentModifyDate(Date date) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setContentModifyDate_145, new Object[]{date}, -5147168707197780719L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * setDeleted takes no arguments and declares only RemoteException, so every failure the caller
    * sees is either unchecked or a RemoteException.
    */
   public void setDeleted() throws RemoteException {
      try {
         this.ref.invoke(this, $method_setDeleted_146, null, -5004225688189518098L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void setDescription(String description) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setDescription_147, new Object[]{description}, 1187524813690193809L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void setDocuments(List documents) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setDocuments_148, new Object[]{documents}, 4887713659993296414L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void setExtensions(List extensions) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setExtensions_149, new Object[]{extensions}, -8569115626697169622L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void setFolderType(String folderType) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setFolderType_150, new Object[]{folderType}, -7787676360753664499L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * IllegalStateException is unchecked, so it arrives through the RuntimeException catch with its
    * type intact. Listing it in the throws clause changes nothing about how it travels.
    * setRepository behaves the same way.
    */
   public void setGUID(String guid) throws IllegalStateException, RemoteException {
      try {
         this.ref.invoke(this, $method_setGUID_151, new Object[]{guid}, -8022097097633271269L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void setGroups(List groups) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setGroups_152, new Object[]{groups}, -9212897321217132214L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void setKeywords(List keywords) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setKeywords_153, new Object[]{keywords}, -1309350114524522354L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void setName(String name) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setName_154, new Object[]{name}, 1344297395548290975L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void setObjectProperties(List properties) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setObjectProperties_155, new Object[]{properties}, 1537039905971296981L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void setPermission(IdentityInterface identity, PermissionInterface permission) throws ServiceException, RemoteException {
      try {
         // The identity comes first and the permission second, matching the parameter order of the
         // remote method that the hash names.
         this.ref.invoke(this, $method_setPermission_156, new Object[]{identity, permission}, -2638986286967711250L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void setPrimaryPropertyGroup(PropertyGroupInterface propertyGroup) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setPrimaryPropertyGroup_157, new Object[]{propertyGroup}, 5357499094413990366L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void setPrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setPrompt_158, new Object[]{prompt}, -7486118938728724040L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void setPrompts(List prompts) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setPrompts_159, new Object[]{prompts}, -2684518266735598211L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void setRemarksList(List remarks) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setRemarksList_160, new Object[]{remarks}, 3751382643998809091L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void setRepository(RepositoryInterface repository) throws IllegalStateException, RemoteException {
      try {
         this.ref.invoke(this, $method_setRepository_161, new Object[]{repository}, 120275404863820594L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void setUsingPrototype(MetadataInterface prototype) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_setUsingPrototype_162, new Object[]{prototype}, 8836526354904243383L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public MetadataInterface startTransaction() throws ServiceException, RemoteException {
      try {
         // The reply comes back as a plain Object and is only typed by the cast below.
         Object result = this.ref.invoke(this, $method_startTransaction_163, null, 5812944659680767189L);
         // The cast sits inside the try. A reply of another type raises ClassCastException, which
         // the RuntimeException catch passes on unchanged. A null reply is returned as null.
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

   public byte[] toByteArray() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_toByteArray_164, null, 8118768722891900725L);
         // A null reply is returned as null, so callers cannot assume a non-null array.
         return (byte[])result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void transactionEvent(MetadataInterface metadata) throws RemoteException {
      try {
         this.ref.invoke(this, $method_transactionEvent_165, new Object[]{metadata}, -76357989635253374L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void uncheckout() throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_uncheckout_166, null, -5716341387863267811L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void update() throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_update_167, null, 1280084423979775606L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void updateFromBag(PropertyBagInterface bag) throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_updateFromBag_168, new Object[]{bag}, 7833742152936447566L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void version() throws ServiceException, RemoteException {
      try {
         this.ref.invoke(this, $method_version_169, null, 8832550225779068552L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // Looks up, once, the reflective Method objects for the remote operations of the implemented interfaces.
   static {
		// One try covers every lookup, so the first signature that does not resolve ends the whole
		// block. Fields assigned before it keep their values but cannot be reached, because the
		// class never finishes initializing. The JVM runs this block under its
		// class-initialization lock, so other threads that touch the class wait until it
		// completes.
		try {
         // Every receiver and parameter type is read through a static Class cache. When the cache
         // is null, class$ is called with the fully qualified name and the result is stored in the
         // cache; otherwise the cached Class is used as it is. MetadataInterface is resolved here
         // for the first time, and every later lookup on it reuses this Class. getMethod with no
         // parameter types matches only the zero-argument add.
         $method_add_0 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("add");
         $method_addAccessControl_1 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAccessControl", class$com$sas$services$information$metadata$AccessControlEntryInterface != null ? class$com$sas$services$information$metadata$AccessControlEntryInterface : (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface")));
         // Arguments are evaluated left to right. The first java.lang.String test fills the String
         // cache, and the second argument reads that value back. On this line String is resolved
         // once, and MetadataInterface comes from the cache filled by the first lookup. Every
         // later line that names String reuses the same Class.
         $method_addAttribute_2 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttribute", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
         $method_addAttributes_3 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttributes", class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
         // addChild is resolved through PublicObjectContainerInterface, which is not in this
         // class's implements list. The lookup succeeds as long as that interface, or one it
         // extends, declares addChild with a PublicObjectInterface parameter.
         $method_addChild_4 = (class$com$sas$services$information$publicobject$PublicObjectContainerInterface != null ? class$com$sas$services$information$publicobject$PublicObjectContainerInterface : (class$com$sas$services$information$publicobject$PublicObjectContainerInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectContainerInterface"))).getMethod("addChild", class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")));
         $method_addDocument_5 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addDocument", class$com$sas$services$information$metadata$DocumentInterface != null ? class$com$sas$services$information$metadata$DocumentInterface : (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface")));
         $method_addExtension_6 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addExtension", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
         $method_addGroup_7 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addGroup", class$com$sas$services$information$metadata$GroupInterface != null ? class$com$sas$services$information$metadata$GroupInterface : (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface")));
         $method_addImplementor_8 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addImplementor", class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")));
         $method_addItem_9 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("addItem", class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")));
         $method_addKeyword_10 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addKeyword", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
         $method_addNewItem_11 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("addNewItem", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
         $method_addObjectProperty_12 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty", class$com$sas$services$information$metadata$PropertyInterface != null ? class$com$sas$services$information$metadata$PropertyInterface : (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface")));
         // Second addObjectProperty overload, taking four String parameters. It goes into _13, and
         // the PropertyInterface form above goes into _12. The two share a name, so only the
         // parameter list tells them apart.
         $method_addObjectProperty_13 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addObjectProperty", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
         $method_addPermissions_14 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPermissions", class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")), class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
         // PublicObjectInterface was already cached as the addChild parameter type, so only
         // ProcessorInterface is newly resolved here. The order of the lookups decides where each
         // Class is first loaded, but not the result.
         $method_addProcessorInterface_15 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("addProcessorInterface", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$com$sas$services$information$publicobject$ProcessorInterface != null ? class$com$sas$services$information$publicobject$ProcessorInterface : (class$com$sas$services$information$publicobject$ProcessorInterface = class$("com.ralnoro.services.information.publicobject.ProcessorInterface")));
         $method_addPrompt_16 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPrompt", class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")));
         $method_addPropertySet_17 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPropertySet", class$com$sas$services$information$metadata$PropertySetInterface != null ? class$com$sas$services$information$metadata$PropertySetInterface : (class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface")));
         $method_addRemark_18 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addRemark", class$com$sas$services$information$metadata$RemarksInterface != null ? class$com$sas$services$information$metadata$RemarksInterface : (class$com$sas$services$information$metadata$RemarksInterface = class$("com.ralnoro.services.information.metadata.RemarksInterface")));
         $method_addResponsibleParty_19 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addResponsibleParty", class$com$sas$services$information$publicobject$Responsibility != null ? class$com$sas$services$information$publicobject$Responsibility : (class$com$sas$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility")));
         $method_addSubfolder_20 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("addSubfolder", class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")));
         $method_addTransactionListener_21 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addTransactionListener", class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")));
         $method_addUsedByPrototype_22 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addUsedByPrototype", class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")));
         $method_checkin_23 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkin");
         $method_checkout_24 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkout");
         $method_commit_25 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("commit");
         $method_copyTo_26 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("copyTo", class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
         $method_countAssociatedObjects_27 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("countAssociatedObjects", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
         $method_delete_28 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("delete");
         $method_deleteAttribute_29 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttribute", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
         $method_deleteAttributes_30 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttributes", class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
         $method_deleteItem_31 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("deleteItem", class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")));
         $method_deleteSubfolder_32 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("deleteSubfolder", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
         $method_destroy_33 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("destroy");
         $method_getAccessControls_34 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAccessControls");
         $method_getAttribute_35 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttribute", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
         $method_getAttributes_36 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttributes");
         // getChildren appears twice, both on PublicObjectContainerInterface. _37 here has no
         // parameters, and _38 on the next line takes a String.
         $method_getChildren_37 = (class$com$sas$services$information$publicobject$PublicObjectContainerInterface != null ? class$com$sas$services$information$publicobject$PublicObjectContainerInterface : (class$com$sas$services$information$publicobject$PublicObjectContainerInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectContainerInterface"))).getMethod("getChildren");
         $method_getChildren_38 = (class$com$sas$services$information$publicobject$PublicObjectContainerInterface != null ? class$com$sas$services$information$publicobject$PublicObjectContainerInterface : (class$com$sas$services$information$publicobject$PublicObjectContainerInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectContainerInterface"))).getMethod("getChildren", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
         $method_getContainer_39 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getContainer");
         $method_getContentCreateDate_40 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getContentCreateDate");
         $method_getContentInfo_41 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getContentInfo");
         $method_getContentModifyDate_42 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getContentModifyDate");
         $method_getCreateDate_43 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getCreateDate");
         $method_getDescription_44 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDescription");
         $method_getDocuments_45 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDocuments");
         $method_getEntityKey_46 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityKey");
         $method_getEntityURL_47 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityURL");
         $method_getExtensions_48 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getExtensions");
         $method_getFolderType_49 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getFolderType");
         $method_getGUID_50 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGUID");
         $method_getGroups_51 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGroups");
         $method_getIdentifier_52 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getIdentifier");
         $method_getIdentities_53 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getIdentities");
         $method_getImplementors_54 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getImplementors");
         $method_getItem_55 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItem", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
         // The second parameter type is java.lang.Class itself, so this entry matches
         // getItemByClass(String, Class). The (String, String) form is getItemByType on the next
         // line.
         $method_getItemByClass_56 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItemByClass", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$Class != null ? class$java$lang$Class : (class$java$lang$Class = class$("java.lang.Class")));
         $method_getItemByType_57 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItemByType", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
         // A primitive int parameter needs Integer.TYPE, the Class for int. Integer.class is a
         // different type, and getMethod would throw NoSuchMethodException if it were used. In
         // this block every int position goes through Integer.TYPE, never through a name-based
         // cache.
         $method_getItemSublist_58 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItemSublist", Integer.TYPE, Integer.TYPE);
         // Same name as _58 with a trailing String. getMethod picks the overload by the full
         // parameter list, so the order int, int, String must match the interface declaration
         // exactly.
         $method_getItemSublist_59 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItemSublist", Integer.TYPE, Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
         $method_getItems_60 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItems");
         $method_getItemsByClass_61 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItemsByClass", class$java$lang$Class != null ? class$java$lang$Class : (class$java$lang$Class = class$("java.lang.Class")));
         $method_getItemsByType_62 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getItemsByType", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
         $method_getKeywords_63 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getKeywords");
         $method_getLockedBy_64 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getLockedBy");
         $method_getModifyDate_65 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getModifyDate");
         // getName is resolved on PublicObjectInterface, while setName (_154) is resolved on
         // MetadataInterface. Here a getter and a setter with matching names need not come from
         // the same interface.
         $method_getName_66 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getName");
         $method_getObjectProperties_67 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getObjectProperties");
         $method_getObjectURI_68 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getObjectURI");
         $method_getParent_69 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParent");
         $method_getParentPath_70 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParentPath", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
         $method_getParents_71 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParents");
         // The no-argument getPath is looked up on FolderInterface, while the String overload on
         // the next line is looked up on MetadataInterface. getMethod also searches
         // superinterfaces, so each lookup only needs the named interface, or one it extends, to
         // declare that exact signature.
         $method_getPath_72 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getPath");
         $method_getPath_73 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPath", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
         $method_getPathUrl_74 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl");
         $method_getPathUrl_75 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
         $method_getPaths_76 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPaths", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
         // PermissionInterface comes from com.ralnoro.services.security, outside this package.
         // getMethod needs a Class object for every parameter type, so IdentityInterface and
         // PermissionInterface must be resolvable when the stub class initializes, before any
         // remote call is made.
         $method_getPermission_77 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermission", class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")), class$com$sas$services$security$PermissionInterface != null ? class$com$sas$services$security$PermissionInterface : (class$com$sas$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface")));
         $method_getPermissions_78 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")));
         // [Ljava.lang.String; is the binary name of String[], the form Class.getName reports for
         // that array type. This two-parameter overload goes into _79; the single-parameter form
         // on the line above goes into _78.
         $method_getPermissions_79 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")), array$Ljava$lang$String != null ? array$Ljava$lang$String : (array$Ljava$lang$String = class$("[Ljava.lang.String;")));
         $method_getPreviousVersionNames_80 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPreviousVersionNames");
         $method_getPrimaryPropertyGroup_81 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrimaryPropertyGroup");
         $method_getProcessorInterface_82 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getProcessorInterface", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
         $method_getPrompt_83 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompt");
         $method_getPrompts_84 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPrompts");
         $method_getPropertyBag_85 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertyBag");
         $method_getPropertySets_86 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPropertySets");
         $method_getRemarksList_87 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRemarksList");
         $method_getReposId_88 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposId");
         $method_getReposKey_89 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposKey");
         $method_getRepository_90 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepository");
         $method_getRepositoryEntity_91 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryEntity");
         $method_getRepositoryName_92 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryName");
         $method_getResponsibleParties_93 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getResponsibleParties");
         $method_getState_94 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getState");
         $method_getSubfolder_95 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getSubfolder", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
         $method_getSubfolders_96 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getSubfolders");
         $method_getTotalNumberOfItems_97 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("getTotalNumberOfItems");
         $method_getTrackingId_98 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getTrackingId");
         $method_getType_99 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getType");
         $method_getTypeDescriptor_100 = (class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface"))).getMethod("getTypeDescriptor");
         $method_getUsageVersion_101 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsageVersion");
         $method_getUsedByPrototypes_102 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsedByPrototypes");
         $method_getUsingPrototype_103 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getUsingPrototype");
         $method_getVersion_104 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getVersion", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
         // hasDuplicate takes two Strings; hasDuplicateSubfolder on the next line takes one.
         $method_hasDuplicate_105 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("hasDuplicate", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
         $method_hasDuplicateSubfolder_106 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("hasDuplicateSubfolder", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
         $method_isAuthorized_107 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isAuthorized", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
         $method_isCompatible_108 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isCompatible");
         $method_isDeleted_109 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDeleted");
         $method_isDestroyed_110 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isDestroyed");
         $method_isEmpty_111 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("isEmpty");
         $method_isItemNameUnique_112 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("isItemNameUnique", class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")));
         // The parameter list is int then String. The int position must be Integer.TYPE for the
         // match to succeed.
         $method_isLoggingEnabled_113 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isLoggingEnabled", Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
         $method_isObjectAlive_114 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isObjectAlive");
         $method_isReadCompatible_115 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isReadCompatible");
         // logMessage takes an int, two Strings and a Throwable, in that order. Throwable is
         // resolved for the first time here.
         $method_logMessage_116 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("logMessage", Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$Throwable != null ? class$java$lang$Throwable : (class$java$lang$Throwable = class$("java.lang.Throwable")));
         $method_makeSubfolder_117 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("makeSubfolder", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
         // Two-String overload of makeSubfolder; the one-String form on the line above is _117.
         $method_makeSubfolder_118 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("makeSubfolder", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
         // mapNameToFilesystem and mapUrlToFilesystem on the next line both take (int, String,
         // String). Only the name tells these two entries apart.
         $method_mapNameToFilesystem_119 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapNameToFilesystem", Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
         $method_mapUrlToFilesystem_120 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapUrlToFilesystem", Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
         $method_moveMembersOnOverflow_121 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("moveMembersOnOverflow");
         $method_moveTo_122 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("moveTo", class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface")));
         $method_newChild_123 = (class$com$sas$services$information$publicobject$PublicObjectContainerInterface != null ? class$com$sas$services$information$publicobject$PublicObjectContainerInterface : (class$com$sas$services$information$publicobject$PublicObjectContainerInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectContainerInterface"))).getMethod("newChild", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
         $method_newServiceObject_124 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("newServiceObject");
         $method_refresh_125 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("refresh");
         $method_removeAccessControl_126 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeAccessControl", class$com$sas$services$information$metadata$AccessControlEntryInterface != null ? class$com$sas$services$information$metadata$AccessControlEntryInterface : (class$com$sas$services$information$metadata$AccessControlEntryInterface = class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface")));
         $method_removeChild_127 = (class$com$sas$services$information$publicobject$PublicObjectContainerInterface != null ? class$com$sas$services$information$publicobject$PublicObjectContainerInterface : (class$com$sas$services$information$publicobject$PublicObjectContainerInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectContainerInterface"))).getMethod("removeChild", class$com$sas$services$information$publicobject$PublicObjectInterface != null ? class$com$sas$services$information$publicobject$PublicObjectInterface : (class$com$sas$services$information$publicobject$PublicObjectInterface = class$("com.ralnoro.services.information.publicobject.PublicObjectInterface")));
         $method_removeDocument_128 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeDocument", class$com$sas$services$information$metadata$DocumentInterface != null ? class$com$sas$services$information$metadata$DocumentInterface : (class$com$sas$services$information$metadata$DocumentInterface = class$("com.ralnoro.services.information.metadata.DocumentInterface")));
         $method_removeExtension_129 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeExtension", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
         $method_removeGroup_130 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeGroup", class$com$sas$services$information$metadata$GroupInterface != null ? class$com$sas$services$information$metadata$GroupInterface : (class$com$sas$services$information$metadata$GroupInterface = class$("com.ralnoro.services.information.metadata.GroupInterface")));
         $method_removeImplementor_131 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeImplementor", class$com$sas$services$information$metadata$SoftwareComponentInterface != null ? class$com$sas$services$information$metadata$SoftwareComponentInterface : (class$com$sas$services$information$metadata$SoftwareComponentInterface = class$("com.ralnoro.services.information.metadata.SoftwareComponentInterface")));
         $method_removeItem_132 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("removeItem", class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")));
         $method_removeKeyword_133 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeKeyword", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
         $method_removeObjectProperty_134 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeObjectProperty", class$com$sas$services$information$metadata$PropertyInterface != null ? class$com$sas$services$information$metadata$PropertyInterface : (class$com$sas$services$information$metadata$PropertyInterface = class$("com.ralnoro.services.information.metadata.PropertyInterface")));
         $method_removePermissions_135 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePermissions", class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")), class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
         $method_removePrompt_136 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePrompt", class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")));
         $method_removePropertySet_137 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePropertySet", class$com$sas$services$information$metadata$PropertySetInterface != null ? class$com$sas$services$information$metadata$PropertySetInterface : (class$com$sas$services$information$metadata$PropertySetInterface = class$("com.ralnoro.services.information.metadata.PropertySetInterface")));
         $method_removeResponsibleParty_138 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeResponsibleParty", class$com$sas$services$information$publicobject$Responsibility != null ? class$com$sas$services$information$publicobject$Responsibility : (class$com$sas$services$information$publicobject$Responsibility = class$("com.ralnoro.services.information.publicobject.Responsibility")));
         $method_removeSubfolder_139 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("removeSubfolder", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
         $method_removeUsedByPrototype_140 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeUsedByPrototype", class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")));
         $method_rollback_141 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("rollback");
         $method_setAttribute_142 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttribute", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
         $method_setAttributes_143 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttributes", class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
         // java.util.Date is resolved for the first time here and reused by setContentModifyDate
         // on the next line.
         $method_setContentCreateDate_144 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("setContentCreateDate", class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
         $method_setContentModifyDate_145 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("setContentModifyDate", class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
         $method_setDeleted_146 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDeleted");
         $method_setDescription_147 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDescription", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
         $method_setDocuments_148 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDocuments", class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
         $method_setExtensions_149 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setExtensions", class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
         $method_setFolderType_150 = (class$com$sas$services$information$metadata$FolderInterface != null ? class$com$sas$services$information$metadata$FolderInterface : (class$com$sas$services$information$metadata$FolderInterface = class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod("setFolderType", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
         $method_setGUID_151 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGUID", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
         $method_setGroups_152 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGroups", class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
         $method_setKeywords_153 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setKeywords", class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
         $method_setName_154 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setName", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
         $method_setObjectProperties_155 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setObjectProperties", class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
         $method_setPermission_156 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPermission", class$com$sas$services$information$metadata$IdentityInterface != null ? class$com$sas$services$information$metadata$IdentityInterface : (class$com$sas$services$information$metadata$IdentityInterface = class$("com.ralnoro.services.information.metadata.IdentityInterface")), class$com$sas$services$security$PermissionInterface != null ? class$com$sas$services$security$PermissionInterface : (class$com$sas$services$security$PermissionInterface = class$("com.ralnoro.services.security.PermissionInterface")));
         $method_setPrimaryPropertyGroup_157 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrimaryPropertyGroup", class$com$sas$services$information$metadata$PropertyGroupInterface != null ? class$com$sas$services$information$metadata$PropertyGroupInterface : (class$com$sas$services$information$metadata$PropertyGroupInterface = class$("com.ralnoro.services.information.metadata.PropertyGroupInterface")));
         $method_setPrompt_158 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompt", class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface != null ? class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface : (class$com$sas$services$information$metadata$prompt$BaseOMRPromptInterface = class$("com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface")));
         $method_setPrompts_159 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPrompts", class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
         $method_setRemarksList_160 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRemarksList", class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
         // RepositoryInterface is in com.ralnoro.services.information, one package above this class.
         $method_setRepository_161 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRepository", class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface")));
         $method_setUsingPrototype_162 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setUsingPrototype", class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")));
         $method_startTransaction_163 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("startTransaction");
         $method_toByteArray_164 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("toByteArray");
         $method_transactionEvent_165 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("transactionEvent", class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")));
         $method_uncheckout_166 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("uncheckout");
         $method_update_167 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("update");
         // PropertyBagInterface is in the propertybag subpackage. Like every parameter type, it
         // must be loadable when the stub class initializes.
         $method_updateFromBag_168 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("updateFromBag", class$com$sas$services$information$metadata$propertybag$PropertyBagInterface != null ? class$com$sas$services$information$metadata$propertybag$PropertyBagInterface : (class$com$sas$services$information$metadata$propertybag$PropertyBagInterface = class$("com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface")));
         // version is the last entry. Once it resolves, the block completes and the class can be
         // used.
         $method_version_169 = (class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("version");
      } catch (NoSuchMethodException e) {
         // NoSuchMethodError is an Error, so the JVM lets it leave the static initializer as it is
         // and does not wrap it in ExceptionInInitializerError. The class is then marked as
         // failed. The first use sees this error, and every later attempt to use MyResults_Stub in
         // the same class loader gets NoClassDefFoundError. If one looked-up signature is no
         // longer declared, no stub of this class can be created at all; the failure is not
         // limited to that one method.
         throw new NoSuchMethodError("stub class initialization failed");
      }
   }
}
