package com.ralnoro.services.information.metadata.prompt;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.AuthorizationUtilInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.PropertyGroupInterface;
import com.ralnoro.services.information.metadata.TextStoreInterface;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.security.PermissionInterface;

import java.net.URI;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.Date;

public final class AbstractPromptImpl_Stub extends RemoteStub implements BaseOMRPromptInterface, PublicObjectInterface, MetadataInterface, Remote {

   // Fields

   // Each remote method below forwards its call through ref.invoke, passing its method and its method hash.
   private static java.lang.reflect.Method $method_getAuthorizationUtil_36;
   private static java.lang.reflect.Method $method_getContainer_37;
   private static java.lang.reflect.Method $method_getCreateDate_38;
   private static java.lang.reflect.Method $method_getCreatedBy_39;
   private static java.lang.reflect.Method $method_getDescription_40;
   private static java.lang.reflect.Method $method_getDocuments_41;
   private static java.lang.reflect.Method $method_getEntityKey_42;
   private static java.lang.reflect.Method $method_getEntityURL_43;
   private static java.lang.reflect.Method $method_getExtensions_44;
   private static java.lang.reflect.Method $method_getGUID_45;
   private static java.lang.reflect.Method $method_getGroups_46;
   private static java.lang.reflect.Method $method_getIdentifier_47;
   private static java.lang.reflect.Method $method_getIdentities_48;
   private static java.lang.reflect.Method $method_getImplementors_49;
   private static java.lang.reflect.Method $method_getKeywords_50;
   private static java.lang.reflect.Method $method_getLockedBy_51;
   private static java.lang.reflect.Method $method_getModifiedBy_52;
   private static java.lang.reflect.Method $method_getModifyDate_53;
   private static java.lang.reflect.Method $method_getName_54;
   private static java.lang.reflect.Method $method_getNoteTextStore_55;
   private static java.lang.reflect.Method $method_getNoteTextStores_56;
   private static java.lang.reflect.Method $method_getNoteTextStoresByRole_57;
   private static java.lang.reflect.Method $method_getObjectProperties_58;
   private static java.lang.reflect.Method $method_getObjectURI_59;
   private static java.lang.reflect.Method $method_getParent_60;
   private static java.lang.reflect.Method $method_getParentPath_61;
   private static java.lang.reflect.Method $method_getParents_62;
   private static java.lang.reflect.Method $method_getPath_63;
   private static java.lang.reflect.Method $method_getPathUrl_64;
   private static java.lang.reflect.Method $method_getPaths_65;
   private static java.lang.reflect.Method $method_getPermission_66;
   private static java.lang.reflect.Method $method_getPermissions_67;
   private static java.lang.reflect.Method $method_getPermissions_68;
   private static java.lang.reflect.Method $method_getPreviousVersionNames_69;
   private static java.lang.reflect.Method $method_getPrimaryPropertyGroup_70;
   private static java.lang.reflect.Method $method_getProcessorInterface_71;
   private static java.lang.reflect.Method $method_getPrompt_72;
   private static java.lang.reflect.Method $method_getPromptEnabledObject_73;
   private static java.lang.reflect.Method $method_getPromptReferences_74;
   private static java.lang.reflect.Method $method_getPrompts_75;

   public AuthorizationUtilInterface getAuthorizationUtil() throws ServiceException, RemoteException {
      try {
         final Object obj;
         obj = ref.invoke(this, $method_getAuthorizationUtil_36, null, -999185121169981046L);
         return ((AuthorizationUtilInterface)obj);
      } catch (final RuntimeException e) {
    throw e;
} catch (final RemoteException e) {
    throw e;
} catch (final ServiceException e) {
    throw e;
} catch (final Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
}
   }

   public PublicObjectContainerInterface getContainer() throws ServiceException, RemoteException {
      try {
         final Object obj;
         obj = ref.invoke(this, $method_getContainer_37, null, 3548151657593238510L);
         return ((PublicObjectContainerInterface)obj);
      } catch (final RuntimeException e) {
    throw e;
} catch (final RemoteException e) {
    throw e;
} catch (final ServiceException e) {
    throw e;
} catch (final Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
}
   }

   public Date getCreateDate() throws ServiceException, RemoteException {
      try {
         final Object obj;
         obj = ref.invoke(this, $method_getCreateDate_38, null, 8951706297049082161L);
         return ((Date)obj);
      } catch (final RuntimeException e) {
    throw e;
} catch (final RemoteException e) {
    throw e;
} catch (final ServiceException e) {
    throw e;
} catch (final Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
}
   }

   public String getCreatedBy() throws ServiceException, RemoteException {
      try {
         final Object obj;
         obj = ref.invoke(this, $method_getCreatedBy_39, null, -8861656628287700036L);
         return ((String)obj);
      } catch (final RuntimeException e) {
    throw e;
} catch (final RemoteException e) {
    throw e;
} catch (final ServiceException e) {
    throw e;
} catch (final Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
}
   }

   public String getDescription() throws RemoteException {
      try {
         final Object obj;
         obj = ref.invoke(this, $method_getDescription_40, null, 6422245352532609268L);
         return ((String)obj);
      } catch (final RuntimeException e) {
    throw e;
} catch (final RemoteException e) {
    throw e;
} catch (final Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
}
   }

   public java.util.List getDocuments() throws ServiceException, RemoteException {
      try {
         final Object obj;
         obj = ref.invoke(this, $method_getDocuments_41, null, 9220837545405194418L);
         return ((java.util.List)obj);
      } catch (final RuntimeException e) {
    throw e;
} catch (final RemoteException e) {
    throw e;
} catch (final ServiceException e) {
    throw e;
} catch (final Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
}
   }

   public String getEntityKey() throws ServiceException, IllegalStateException, RemoteException {
      try {
         final Object obj;
         obj = ref.invoke(this, $method_getEntityKey_42, null, -4451258846044427579L);
         return ((String)obj);
      } catch (final RuntimeException e) {
    throw e;
} catch (final RemoteException e) {
    throw e;
} catch (final ServiceException e) {
    throw e;
} catch (final Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
}
   }

   public String getEntityURL() throws ServiceException, RemoteException {
      try {
         final Object obj;
         obj = ref.invoke(this, $method_getEntityURL_43, null, -7922427105319074282L);
         return ((String)obj);
      } catch (final RuntimeException e) {
    throw e;
} catch (final RemoteException e) {
    throw e;
} catch (final ServiceException e) {
    throw e;
} catch (final Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
}
   }

   public java.util.List getExtensions() throws ServiceException, RemoteException {
      try {
         final Object obj;
         obj = ref.invoke(this, $method_getExtensions_44, null, -6484744825045916060L);
         return ((java.util.List)obj);
      } catch (final RuntimeException e) {
    throw e;
} catch (final RemoteException e) {
    throw e;
} catch (final ServiceException e) {
    throw e;
} catch (final Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
}
   }

   public String getGUID() throws RemoteException {
      try {
         final Object obj;
         obj = ref.invoke(this, $method_getGUID_45, null, 3260985488095191836L);
         return ((String)obj);
      } catch (final RuntimeException e) {
    throw e;
} catch (final RemoteException e) {
    throw e;
} catch (final Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
}
   }

   public java.util.List getGroups() throws ServiceException, RemoteException {
      try {
         final Object obj;
         obj = ref.invoke(this, $method_getGroups_46, null, -563451600141922064L);
         return ((java.util.List)obj);
      } catch (final RuntimeException e) {
    throw e;
} catch (final RemoteException e) {
    throw e;
} catch (final ServiceException e) {
    throw e;
} catch (final Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
}
   }

   public String getIdentifier() throws ServiceException, RemoteException {
      try {
         final Object obj;
         obj = ref.invoke(this, $method_getIdentifier_47, null, -8978735495292764410L);
         return ((String)obj);
      } catch (final RuntimeException e) {
    throw e;
} catch (final RemoteException e) {
    throw e;
} catch (final ServiceException e) {
    throw e;
} catch (final Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
}
   }

   public java.util.List getIdentities() throws ServiceException, RemoteException {
      try {
         final Object obj;
         obj = ref.invoke(this, $method_getIdentities_48, null, 3284329200960785564L);
         return ((java.util.List)obj);
      } catch (final RuntimeException e) {
    throw e;
} catch (final RemoteException e) {
    throw e;
} catch (final ServiceException e) {
    throw e;
} catch (final Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
}
   }

   public java.util.List getImplementors() throws ServiceException, RemoteException {
      try {
         final Object obj;
         obj = ref.invoke(this, $method_getImplementors_49, null, -1342738320897971246L);
         return ((java.util.List)obj);
      } catch (final RuntimeException e) {
    throw e;
} catch (final RemoteException e) {
    throw e;
} catch (final ServiceException e) {
    throw e;
} catch (final Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
}
   }

   public java.util.List getKeywords() throws RemoteException {
      try {
         final Object obj;
         obj = ref.invoke(this, $method_getKeywords_50, null, -232382517811083357L);
         return ((java.util.List)obj);
      } catch (final RuntimeException e) {
    throw e;
} catch (final RemoteException e) {
    throw e;
} catch (final Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
}
   }

   public String getLockedBy() throws ServiceException, RemoteException {
      try {
         final Object obj;
         obj = ref.invoke(this, $method_getLockedBy_51, null, 5286113507560349541L);
         return ((String)obj);
      } catch (final RuntimeException e) {
    throw e;
} catch (final RemoteException e) {
    throw e;
} catch (final ServiceException e) {
    throw e;
} catch (final Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
}
   }

   public String getModifiedBy() throws ServiceException, RemoteException {
      try {
         final Object obj;
         obj = ref.invoke(this, $method_getModifiedBy_52, null, 5887764925157528303L);
         return ((String)obj);
      } catch (final RuntimeException e) {
    throw e;
} catch (final RemoteException e) {
    throw e;
} catch (final ServiceException e) {
    throw e;
} catch (final Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
}
   }

   public Date getModifyDate() throws ServiceException, RemoteException {
      try {
         final Object obj;
         obj = ref.invoke(this, $method_getModifyDate_53, null, -6340275859991883193L);
         return ((Date)obj);
      } catch (final RuntimeException e) {
    throw e;
} catch (final RemoteException e) {
    throw e;
} catch (final ServiceException e) {
    throw e;
} catch (final Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
}
   }

   public String getName() throws RemoteException {
      try {
         final Object obj;
         obj = ref.invoke(this, $method_getName_54, null, 6317137956467216454L);
         return ((String)obj);
      } catch (final RuntimeException e) {
    throw e;
} catch (final RemoteException e) {
    throw e;
} catch (final Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
}
   }

   public TextStoreInterface getNoteTextStore(final String role, final String name) throws ServiceException, RemoteException {
      try {
         final Object obj;
         obj = ref.invoke(this, $method_getNoteTextStore_55, new Object[] {role, name}, 8615468627639058808L);
         return ((TextStoreInterface)obj);
      } catch (final RuntimeException e) {
    throw e;
} catch (final RemoteException e) {
    throw e;
} catch (final ServiceException e) {
    throw e;
} catch (final Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
}
   }

   public java.util.List getNoteTextStores() throws ServiceException, RemoteException {
      try {
         final Object obj;
         obj = ref.invoke(this, $method_getNoteTextStores_56, null, -6307334318002702637L);
         return ((java.util.List)obj);
      } catch (final RuntimeException e) {
    throw e;
} catch (final RemoteException e) {
    throw e;
} catch (final ServiceException e) {
    throw e;
} catch (final Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
}
   }

   public java.util.List getNoteTextStoresByRole(final String role) throws ServiceException, RemoteException {
      try {
         final Object obj;
         obj = ref.invoke(this, $method_getNoteTextStoresByRole_57, new Object[] {role}, -5310082019536688684L);
         return ((java.util.List)obj);
      } catch (final RuntimeException e) {
    throw e;
} catch (final RemoteException e) {
    throw e;
} catch (final ServiceException e) {
    throw e;
} catch (final Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
}
   }

   public java.util.List getObjectProperties() throws ServiceException, RemoteException {
      try {
         final Object obj;
         obj = ref.invoke(this, $method_getObjectProperties_58, null, 3790727268128200946L);
         return ((java.util.List)obj);
      } catch (final RuntimeException e) {
    throw e;
} catch (final RemoteException e) {
    throw e;
} catch (final ServiceException e) {
    throw e;
} catch (final Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
}
   }

   public URI getObjectURI() throws ServiceException, RemoteException {
      try {
         final Object obj;
         obj = ref.invoke(this, $method_getObjectURI_59, null, -3389451203774971578L);
         return ((URI)obj);
      } catch (final RuntimeException e) {
    throw e;
} catch (final RemoteException e) {
    throw e;
} catch (final ServiceException e) {
    throw e;
} catch (final Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
}
   }

   public FolderInterface getParent() throws ServiceException, RemoteException {
      try {
         final Object obj;
         obj = ref.invoke(this, $method_getParent_60, null, -2900055588143422843L);
         return ((FolderInterface)obj);
      } catch (final RuntimeException e) {
    throw e;
} catch (final RemoteException e) {
    throw e;
} catch (final ServiceException e) {
    throw e;
} catch (final Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
}
   }

   public String getParentPath(final String pathType) throws ServiceException, RemoteException {
      try {
         final Object obj;
         obj = ref.invoke(this, $method_getParentPath_61, new Object[] {pathType}, 7561765735949755548L);
         return ((String)obj);
      } catch (final RuntimeException e) {
    throw e;
} catch (final RemoteException e) {
    throw e;
} catch (final ServiceException e) {
    throw e;
} catch (final Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
}
   }

   public java.util.List getParents() throws ServiceException, RemoteException {
      try {
         final Object obj;
         obj = ref.invoke(this, $method_getParents_62, null, -571488120429575443L);
         return ((java.util.List)obj);
      } catch (final RuntimeException e) {
    throw e;
} catch (final RemoteException e) {
    throw e;
} catch (final ServiceException e) {
    throw e;
} catch (final Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
}
   }

   public String getPath(final String pathType) throws ServiceException, RemoteException {
      try {
         final Object obj;
         obj = ref.invoke(this, $method_getPath_63, new Object[] {pathType}, -7796083542636641799L);
         return ((String)obj);
      } catch (final RuntimeException e) {
    throw e;
} catch (final RemoteException e) {
    throw e;
} catch (final ServiceException e) {
    throw e;
} catch (final Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
}
   }

   public PathUrl getPathUrl() throws ServiceException, IllegalStateException, RemoteException {
      try {
         final Object obj;
         obj = ref.invoke(this, $method_getPathUrl_64, null, -5852690016123371910L);
         return ((PathUrl)obj);
      } catch (final RuntimeException e) {
    throw e;
} catch (final RemoteException e) {
    throw e;
} catch (final ServiceException e) {
    throw e;
} catch (final Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
}
   }

   public java.util.List getPaths(final String pathType) throws ServiceException, RemoteException {
      try {
         final Object obj;
         obj = ref.invoke(this, $method_getPaths_65, new Object[] {pathType}, 4691299650759510396L);
         return ((java.util.List)obj);
      } catch (final RuntimeException e) {
    throw e;
} catch (final RemoteException e) {
    throw e;
} catch (final ServiceException e) {
    throw e;
} catch (final Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
}
   }

   public PermissionInterface getPermission(final IdentityInterface identity, final PermissionInterface permission) throws ServiceException, RemoteException {
      try {
         final Object obj;
         obj = ref.invoke(this, $method_getPermission_66, new Object[] {identity, permission}, -3552837499407280324L);
         return ((PermissionInterface)obj);
      } catch (final RuntimeException e) {
    throw e;
} catch (final RemoteException e) {
    throw e;
} catch (final ServiceException e) {
    throw e;
} catch (final Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
}
   }

   public java.util.List getPermissions(final IdentityInterface identity) throws ServiceException, RemoteException {
      try {
         final Object obj;
         obj = ref.invoke(this, $method_getPermissions_67, new Object[] {identity}, -1111078348527248939L);
         return ((java.util.List)obj);
      } catch (final RuntimeException e) {
    throw e;
} catch (final RemoteException e) {
    throw e;
} catch (final ServiceException e) {
    throw e;
} catch (final Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
}
   }

   public java.util.List getPermissions(final IdentityInterface identity, final String[] permissionNames) throws ServiceException, RemoteException {
      try {
         final Object obj;
         obj = ref.invoke(this, $method_getPermissions_68, new Object[] {identity, permissionNames}, 2644692351012011472L);
         return ((java.util.List)obj);
      } catch (final RuntimeException e) {
    throw e;
} catch (final RemoteException e) {
    throw e;
} catch (final ServiceException e) {
    throw e;
} catch (final Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
}
   }

   public java.util.List getPreviousVersionNames() throws ServiceException, RemoteException {
      try {
         final Object obj;
         obj = ref.invoke(this, $method_getPreviousVersionNames_69, null, 7204703858847556635L);
         return ((java.util.List)obj);
      } catch (final RuntimeException e) {
    throw e;
} catch (final RemoteException e) {
    throw e;
} catch (final ServiceException e) {
    throw e;
} catch (final Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
}
   }

   public PropertyGroupInterface getPrimaryPropertyGroup() throws ServiceException, RemoteException {
      try {
         final Object obj;
         obj = ref.invoke(this, $method_getPrimaryPropertyGroup_70, null, 2631389917080472673L);
         return ((PropertyGroupInterface)obj);
      } catch (final RuntimeException e) {
    throw e;
} catch (final RemoteException e) {
    throw e;
} catch (final ServiceException e) {
    throw e;
} catch (final Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
}
   }

   public ProcessorInterface getProcessorInterface(final String processorName) throws ServiceException, RemoteException {
      try {
         final Object obj;
         obj = ref.invoke(this, $method_getProcessorInterface_71, new Object[] {processorName}, -7455685152787409860L);
         return ((ProcessorInterface)obj);
      } catch (final RuntimeException e) {
    throw e;
} catch (final RemoteException e) {
    throw e;
} catch (final ServiceException e) {
    throw e;
} catch (final Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
}
   }

   public BaseOMRPromptInterface getPrompt() throws ServiceException, RemoteException {
      try {
         final Object obj;
         obj = ref.invoke(this, $method_getPrompt_72, null, -8198014781657294358L);
         return ((BaseOMRPromptInterface)obj);
      } catch (final RuntimeException e) {
    throw e;
} catch (final RemoteException e) {
    throw e;
} catch (final ServiceException e) {
    throw e;
} catch (final Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
}
   }

   public MetadataInterface getPromptEnabledObject() throws ServiceException, RemoteException {
      try {
         final Object obj;
         obj = ref.invoke(this, $method_getPromptEnabledObject_73, null, -4096071827422259888L);
         return ((MetadataInterface)obj);
      } catch (final RuntimeException e) {
    throw e;
} catch (final RemoteException e) {
    throw e;
} catch (final ServiceException e) {
    throw e;
} catch (final Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
}
   }

   public java.util.List getPromptReferences() throws ServiceException, RemoteException {
      try {
         final Object obj;
         obj = ref.invoke(this, $method_getPromptReferences_74, null, -4296861729779945213L);
         return ((java.util.List)obj);
      } catch (final RuntimeException e) {
    throw e;
} catch (final RemoteException e) {
    throw e;
} catch (final ServiceException e) {
    throw e;
} catch (final Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
}
   }

   public java.util.List getPrompts() throws ServiceException, RemoteException {
      try {
         final Object obj;
         obj = ref.invoke(this, $method_getPrompts_75, null, -1197915598759181214L);
         return ((java.util.List)obj);
      } catch (final RuntimeException e) {
    throw e;
} catch (final RemoteException e) {
    throw e;
} catch (final ServiceException e) {
    throw e;
} catch (final Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
}
   }

}
