package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.security.PermissionInterface;

import java.lang.reflect.Method;
import java.net.URI;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.Date;
import java.util.List;

/**
 * Client-side RMI proxy for the remote FTP server object. Each method packs its arguments, sends
 * them through the remote reference inherited from RemoteStub, and casts the reply. Only the
 * static Method handles are held here, so every call is a full round trip to the server and
 * nothing is cached between calls.
 */
public final class OMRFtpServer_Stub extends RemoteStub implements FtpServerInterface, ServerComponentInterface, ServerInterface, SoftwareComponentInterface, PublicObjectInterface, MetadataInterface, Remote {
   /**
    * Method handles are static, so all instances of this stub share them. Each handle is passed to
    * invoke together with the hash that matches its signature.
    */
   private static Method $method_getMinor_71;

   public int getMinor() throws ServiceException, RemoteException {
      try {
         // The long literal is the RMI method hash the server uses to choose which method to run.
         // It is tied to the method's signature, so renaming the method or changing its parameter
         // types on the remote interface needs a matching new hash, or the call fails on the
         // server side.
         Object result = this.ref.invoke(this, $method_getMinor_71, (Object[])null, 4501617262235881727L);
         // The cast and unboxing run inside the try. A reply of the wrong type therefore surfaces
         // as ClassCastException, and a null reply as NullPointerException. Both pass through the
         // RuntimeException clause unwrapped.
         return (Integer)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         // Any checked exception the method does not declare is wrapped in UnexpectedException,
         // which is a RemoteException subclass. Callers therefore only ever see the types in the
         // throws clause.
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   private static Method $method_getModifyDate_72;

   public Date getModifyDate() throws ServiceException, RemoteException {
      try {
         // A null reply passes through this cast and is returned as null; only a non-Date reply
         // fails here.
         Object result = this.ref.invoke(this, $method_getModifyDate_72, (Object[])null, -6340275859991883193L);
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

   private static Method $method_getName_73;

   /**
    * This method declares no ServiceException, so there is no clause to rethrow one as itself. Any
    * checked exception other than RemoteException falls to the last clause and arrives wrapped in
    * UnexpectedException. The same holds for getReposId, getRepository, getRepositoryEntity and
    * getRepositoryName.
    */
   public String getName() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getName_73, (Object[])null, 6317137956467216454L);
         return (String)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   private static Method $method_getObjectProperties_74;

   public List getObjectProperties() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getObjectProperties_74, (Object[])null, 3790727268128200946L);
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

   private static Method $method_getObjectURI_75;

   public URI getObjectURI() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getObjectURI_75, (Object[])null, -3389451203774971578L);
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

   private static Method $method_getParent_76;

   public FolderInterface getParent() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getParent_76, (Object[])null, -2900055588143422843L);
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

   private static Method $method_getParentPath_77;

   public String getParentPath(String param) throws ServiceException, RemoteException {
      try {
         // A single-element array carries the one argument. Methods without parameters pass a null
         // array instead of an empty one.
         Object result = this.ref.invoke(this, $method_getParentPath_77, new Object[]{param}, 7561765735949755548L);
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

   private static Method $method_getParents_78;

   public List getParents() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getParents_78, (Object[])null, -571488120429575443L);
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

   private static Method $method_getPath_79;

   public String getPath(String param) throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getPath_79, new Object[]{param}, -7796083542636641799L);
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

   private static Method $method_getPathUrl_80;

   /**
    * IllegalStateException is unchecked, so listing it here changes nothing at compile time. If
    * the server throws it, it reaches the caller through the RuntimeException clause rather than
    * being wrapped.
    */
   public PathUrl getPathUrl() throws ServiceException, IllegalStateException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getPathUrl_80, (Object[])null, -5852690016123371910L);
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
    * This overload has its own Method handle and hash, separate from the no-argument getPathUrl.
    * The server tells overloads apart only by the hash, so the two must never share one.
    */
   private static Method $method_getPathUrl_81;

   public PathUrl getPathUrl(String param) throws ServiceException, IllegalStateException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getPathUrl_81, new Object[]{param}, 1313704443948581275L);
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

   private static Method $method_getPaths_82;

   public List getPaths(String param) throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getPaths_82, new Object[]{param}, 4691299650759510396L);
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

   private static Method $method_getPermission_83;

   public PermissionInterface getPermission(IdentityInterface identity, PermissionInterface permission) throws ServiceException, RemoteException {
      try {
         Object[] args = new Object[]{identity, permission};
         // The array order must match the parameter order of the remote method, identity first and
         // permission second, because the server unpacks the arguments by position.
         Object result = this.ref.invoke(this, $method_getPermission_83, args, -3552837499407280324L);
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

   private static Method $method_getPermissions_84;

   public List getPermissions(IdentityInterface identity) throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getPermissions_84, new Object[]{identity}, -1111078348527248939L);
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

   private static Method $method_getPermissions_85;

   /**
    * This overload differs from the single-argument getPermissions only by the names array, and it
    * is routed by its own hash.
    */
   public List getPermissions(IdentityInterface identity, String[] names) throws ServiceException, RemoteException {
      try {
         // The names array is serialized with the call. Changes the server makes to it are not
         // seen by the caller, and later changes by the caller do not reach the server.
         Object[] args = new Object[]{identity, names};
         Object result = this.ref.invoke(this, $method_getPermissions_85, args, 2644692351012011472L);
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

   private static Method $method_getPlatform_86;

   public String getPlatform() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getPlatform_86, (Object[])null, 3450916216261410965L);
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

   private static Method $method_getPreviousVersionNames_87;

   public List getPreviousVersionNames() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getPreviousVersionNames_87, (Object[])null, 7204703858847556635L);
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

   private static Method $method_getPrimaryPropertyGroup_88;

   public PropertyGroupInterface getPrimaryPropertyGroup() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getPrimaryPropertyGroup_88, (Object[])null, 2631389917080472673L);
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

   private static Method $method_getProcessorInterface_89;

   public ProcessorInterface getProcessorInterface(String param) throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getProcessorInterface_89, new Object[]{param}, -7455685152787409860L);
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

   private static Method $method_getProductIdentifier_90;

   public String getProductIdentifier() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getProductIdentifier_90, (Object[])null, -1655088405974265158L);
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

   private static Method $method_getProductName_91;

   public String getProductName() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getProductName_91, (Object[])null, -9043466181679416747L);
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

   private static Method $method_getPrompt_92;

   public BaseOMRPromptInterface getPrompt() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getPrompt_92, (Object[])null, -8198014781657294358L);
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

   private static Method $method_getPrompts_93;

   public List getPrompts() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getPrompts_93, (Object[])null, -1197915598759181214L);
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

   private static Method $method_getProperties_94;

   public List getProperties() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getProperties_94, (Object[])null, 5989949758965917628L);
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

   private static Method $method_getProperties_95;

   public List getProperties(String param) throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getProperties_95, new Object[]{param}, 149520881598568722L);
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

   private static Method $method_getProperty_96;

   public PropertyInterface getProperty(String param) throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getProperty_96, new Object[]{param}, -8736257700302729955L);
         return (PropertyInterface)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   private static Method $method_getPropertyBag_97;

   public PropertyBagInterface getPropertyBag() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getPropertyBag_97, (Object[])null, -8497447935041176273L);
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

   private static Method $method_getPropertyGroups_98;

   public List getPropertyGroups() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getPropertyGroups_98, (Object[])null, 1465415836212588516L);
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

   private static Method $method_getPropertySets_99;

   public List getPropertySets() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getPropertySets_99, (Object[])null, -8924469251878218100L);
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

   private static Method $method_getRemarksList_100;

   public List getRemarksList() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getRemarksList_100, (Object[])null, -2226885436011130726L);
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

   private static Method $method_getReposId_101;

   public String getReposId() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getReposId_101, (Object[])null, -6821354962582609225L);
         return (String)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   private static Method $method_getReposKey_102;

   public String getReposKey() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getReposKey_102, (Object[])null, -129831054376263649L);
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

   private static Method $method_getRepository_103;

   public RepositoryInterface getRepository() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getRepository_103, (Object[])null, -111660984176700213L);
         return (RepositoryInterface)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   private static Method $method_getRepositoryEntity_104;

   public Object getRepositoryEntity() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getRepositoryEntity_104, (Object[])null, 7600504658432399519L);
         // The reply is returned without a cast. Whatever object the server sends back is handed
         // on as is, so a type mismatch only shows up where the caller casts it.
         return result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   private static Method $method_getRepositoryName_105;

   public String getRepositoryName() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getRepositoryName_105, (Object[])null, -3871187540895422399L);
         return (String)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   private static Method $method_getResponsibleParties_106;

   public List getResponsibleParties() throws ServiceException, RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getResponsibleParties_106, (Object[])null, -2103850685834747036L);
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
}
