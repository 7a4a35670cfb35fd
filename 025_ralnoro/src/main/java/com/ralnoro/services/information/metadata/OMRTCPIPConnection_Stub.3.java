package com.ralnoro.services.information.metadata;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.server.RemoteStub;

/**
 * Client stub for an object located on an OMR server.
 */
public final class OMRTCPIPConnection_Stub
    extends RemoteStub
    implements TCPIPConnectionInterface, ConnectionInterface, PublicObjectInterface, MetadataInterface, Remote {
  private static Method $method_getCreateDate_39;
  private static Method $method_getCreatedBy_40;
  private static Method $method_getDescription_41;
  private static Method $method_getDocuments_42;
  private static Method $method_getDomain_43;
  private static Method $method_getEntityKey_44;
  private static Method $method_getEntityURL_45;
  private static Method $method_getExtensions_46;
  private static Method $method_getGUID_47;
  private static Method $method_getGroups_48;
  private static Method $method_getHost_49;
  private static Method $method_getIdentifier_50;
  private static Method $method_getIdentities_51;
  private static Method $method_getImplementors_52;
  private static Method $method_getKeywords_53;
  private static Method $method_getLockedBy_54;
  private static Method $method_getModifiedBy_55;
  private static Method $method_getModifyDate_56;
  private static Method $method_getName_57;
  private static Method $method_getNoteTextStore_58;
  private static Method $method_getNoteTextStores_59;
  private static Method $method_getNoteTextStoresByRole_60;
  private static Method $method_getObjectProperties_61;
  private static Method $method_getObjectURI_62;
  private static Method $method_getParent_63;
  private static Method $method_getParentPath_64;
  private static Method $method_getParents_65;
  private static Method $method_getPath_66;
  private static Method $method_getPathUrl_67;
  private static Method $method_getPaths_68;
  private static Method $method_getPermission_69;
  private static Method $method_getPermissions_70;
  private static Method $method_getPermissions_71;
  private static Method $method_getPort_72;
  private static Method $method_getPreviousVersionNames_73;
  private static Method $method_getPrimaryPropertyGroup_74;
  private static Method $method_getProcessorInterface_75;
  private static Method $method_getPrompt_76;
  private static Method $method_getPrompts_77;
  private static Method $method_getProperties_78;
  private static Method $method_getPropertyBag_79;

  public java.util.Date getCreateDate()
    throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
  {
    try {
      Object result = ref.invoke(this, $method_getCreateDate_39, null, 8951706297049082161L); 
      return (java.util.Date) result;
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getCreatedBy()
    throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
  {
    try {
      Object result = ref.invoke(this, $method_getCreatedBy_40, null, -8861656628287700036L); 
      return (String) result;
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getDescription()
    throws java.rmi.RemoteException
  {
    try {
      Object result = ref.invoke(this, $method_getDescription_41, null, 6422245352532609268L); 
      return (String) result;
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  public java.util.List getDocuments()
    throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
  {
    try {
      Object result = ref.invoke(this, $method_getDocuments_42, null, 9220837545405194418L); 
      return (java.util.List) result;
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getDomain()
    throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
  {
    try {
      Object result = ref.invoke(this, $method_getDomain_43, null, 5469232271833949244L); 
      return (String) result;
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getEntityKey()
    throws com.ralnoro.services.ServiceException, IllegalStateException, java.rmi.RemoteException
  {
    try {
      Object result = ref.invoke(this, $method_getEntityKey_44, null, -4451258846044427579L); 
      return (String) result;
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getEntityURL()
    throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
  {
    try {
      Object result = ref.invoke(this, $method_getEntityURL_45, null, -7922427105319074282L); 
      return (String) result;
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  public java.util.List getExtensions()
    throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
  {
    try {
      Object result = ref.invoke(this, $method_getExtensions_46, null, -6484744825045916060L); 
      return (java.util.List) result;
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getGUID()
    throws java.rmi.RemoteException
  {
    try {
      Object result = ref.invoke(this, $method_getGUID_47, null, 3260985488095191836L); 
      return (String) result;
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  public java.util.List getGroups()
    throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
  {
    try {
      Object result = ref.invoke(this, $method_getGroups_48, null, -563451600141922064L); 
      return (java.util.List) result;
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getHost()
    throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
  {
    try {
      Object result = ref.invoke(this, $method_getHost_49, null, 6303500972804249791L); 
      return (String) result;
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getIdentifier()
    throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
  {
    try {
      Object result = ref.invoke(this, $method_getIdentifier_50, null, -8978735495292764410L); 
      return (String) result;
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  public java.util.List getIdentities()
    throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
  {
    try {
      Object result = ref.invoke(this, $method_getIdentities_51, null, 3284329200960785564L); 
      return (java.util.List) result;
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  public java.util.List getImplementors()
    throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
  {
    try {
      Object result = ref.invoke(this, $method_getImplementors_52, null, -1342738320897971246L); 
      return (java.util.List) result;
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  public java.util.List getKeywords()
    throws java.rmi.RemoteException
  {
    try {
      Object result = ref.invoke(this, $method_getKeywords_53, null, -232382517811083357L); 
      return (java.util.List) result;
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getLockedBy()
    throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
  {
    try {
      Object result = ref.invoke(this, $method_getLockedBy_54, null, 5286113507560349541L); 
      return (String) result;
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getModifiedBy()
    throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
  {
    try {
      Object result = ref.invoke(this, $method_getModifiedBy_55, null, 5887764925157528303L); 
      return (String) result;
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  public java.util.Date getModifyDate()
    throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
  {
    try {
      Object result = ref.invoke(this, $method_getModifyDate_56, null, -6340275859991883193L); 
      return (java.util.Date) result;
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getName()
    throws java.rmi.RemoteException
  {
    try {
      Object result = ref.invoke(this, $method_getName_57, null, 6317137956467216454L); 
      return (String) result;
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  public com.ralnoro.services.information.metadata.TextStoreInterface getNoteTextStore(String $param_String_1, String $param_String_2)
    throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
  {
    try {
      Object result = ref.invoke(this, $method_getNoteTextStore_58, new Object[] {$param_String_1, $param_String_2}, 8615468627639058808L); 
      return (com.ralnoro.services.information.metadata.TextStoreInterface) result;
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  public java.util.List getNoteTextStores()
    throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
  {
    try {
      Object result = ref.invoke(this, $method_getNoteTextStores_59, null, -6307334318002702637L); 
      return (java.util.List) result;
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  public java.util.List getNoteTextStoresByRole(String $param_String_1)
    throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
  {
    try {
      Object result = ref.invoke(this, $method_getNoteTextStoresByRole_60, new Object[] {$param_String_1}, -5310082019536688684L); 
      return (java.util.List) result;
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  public java.util.List getObjectProperties()
    throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
  {
    try {
      Object result = ref.invoke(this, $method_getObjectProperties_61, null, 3790727268128200946L); 
      return (java.util.List) result;
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  public java.net.URI getObjectURI()
    throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
  {
    try {
      Object result = ref.invoke(this, $method_getObjectURI_62, null, -3389451203774971578L); 
      return (java.net.URI) result;
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  public com.ralnoro.services.information.metadata.FolderInterface getParent()
    throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
  {
    try {
      Object result = ref.invoke(this, $method_getParent_63, null, -2900055588143422843L); 
      return (com.ralnoro.services.information.metadata.FolderInterface) result;
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getParentPath(String $param_String_1)
    throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
  {
    try {
      Object result = ref.invoke(this, $method_getParentPath_64, new Object[] {$param_String_1}, 7561765735949755548L); 
      return (String) result;
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  public java.util.List getParents()
    throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
  {
    try {
      Object result = ref.invoke(this, $method_getParents_65, null, -571488120429575443L); 
      return (java.util.List) result;
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getPath(String $param_String_1)
    throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
  {
    try {
      Object result = ref.invoke(this, $method_getPath_66, new Object[] {$param_String_1}, -7796083542636641799L); 
      return (String) result;
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  public com.ralnoro.services.information.metadata.PathUrl getPathUrl()
    throws com.ralnoro.services.ServiceException, IllegalStateException, java.rmi.RemoteException
  {
    try {
      Object result = ref.invoke(this, $method_getPathUrl_67, null, -5852690016123371910L); 
      return (com.ralnoro.services.information.metadata.PathUrl) result;
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  public java.util.List getPaths(String $param_String_1)
    throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
  {
    try {
      Object result = ref.invoke(this, $method_getPaths_68, new Object[] {$param_String_1}, 4691299650759510396L); 
      return (java.util.List) result;
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  public com.ralnoro.services.security.PermissionInterface getPermission(IdentityInterface $param_IdentityInterface_1, com.ralnoro.services.security.PermissionInterface $param_PermissionInterface_2)
    throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
  {
    try {
      Object result = ref.invoke(this, $method_getPermission_69, new Object[] {$param_IdentityInterface_1, $param_PermissionInterface_2}, -3552837499407280324L); 
      return (com.ralnoro.services.security.PermissionInterface) result;
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  public java.util.List getPermissions(IdentityInterface $param_IdentityInterface_1)
    throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
  {
    try {
      Object result = ref.invoke(this, $method_getPermissions_70, new Object[] {$param_IdentityInterface_1}, -1111078348527248939L); 
      return (java.util.List) result;
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  public java.util.List getPermissions(IdentityInterface $param_IdentityInterface_1, String[] $param_arrayOf_String_2)
    throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
  {
    try {
      Object result = ref.invoke(this, $method_getPermissions_71, new Object[] {$param_IdentityInterface_1, $param_arrayOf_String_2}, 2644692351012011472L); 
      return (java.util.List) result;
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  public int getPort()
    throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
  {
    try {
      Object result = ref.invoke(this, $method_getPort_72, null, -3104689063901708417L); 
      return ((Integer) result).intValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  public java.util.List getPreviousVersionNames()
    throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
  {
    try {
      Object result = ref.invoke(this, $method_getPreviousVersionNames_73, null, 7204703858847556635L); 
      return (java.util.List) result;
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  public com.ralnoro.services.information.metadata.PropertyGroupInterface getPrimaryPropertyGroup()
    throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
  {
    try {
      Object result = ref.invoke(this, $method_getPrimaryPropertyGroup_74, null, 2631389917080472673L); 
      return (com.ralnoro.services.information.metadata.PropertyGroupInterface) result;
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  public com.ralnoro.services.information.publicobject.ProcessorInterface getProcessorInterface(String $param_String_1)
    throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
  {
    try {
      Object result = ref.invoke(this, $method_getProcessorInterface_75, new Object[] {$param_String_1}, -7455685152787409860L); 
      return (com.ralnoro.services.information.publicobject.ProcessorInterface) result;
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  public com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface getPrompt()
    throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
  {
    try {
      Object result = ref.invoke(this, $method_getPrompt_76, null, -8198014781657294358L); 
      return (com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface) result;
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  public java.util.List getPrompts()
    throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
  {
    try {
      Object result = ref.invoke(this, $method_getPrompts_77, null, -1197915598759181214L); 
      return (java.util.List) result;
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  public java.util.List getProperties()
    throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
  {
    try {
      Object result = ref.invoke(this, $method_getProperties_78, null, 5989949758965917628L); 
      return (java.util.List) result;
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  public com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface getPropertyBag()
    throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
  {
    try {
      Object result = ref.invoke(this, $method_getPropertyBag_79, null, -8497447935041176273L); 
      return (com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface) result;
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

}
