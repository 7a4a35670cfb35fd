package com.ralnoro.dataexplorer;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.AccessControlEntryInterface;
import com.ralnoro.services.information.metadata.DocumentInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.GroupInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PropertyInterface;
import com.ralnoro.services.information.metadata.SoftwareComponentInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.util.UsageVersion;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.List;

/**
 * Client-side proxy for a remote data exploration entry. It holds no state beyond the inherited
 * remote reference, so every method below is a network round trip through ref.invoke and returns
 * whatever the server sends at that moment. The unqualified DataExplorationEntryInterface is the
 * one in this package. The second is written out in full because the two share a simple name.
 */
public final class OMRDataExplorationEntry_Stub extends RemoteStub implements DataExplorationEntryInterface, com.ralnoro.services.information.metadata.dataexplorer.DataExplorationEntryInterface, PublicObjectInterface, MetadataInterface, Remote {
     /**
      * One reflective Method per remote operation, passed to ref.invoke together with the matching
      * long hash. Overloads such as the two removeBookmark variants need separate fields and
      * separate hashes, because the hash is what tells the server which signature to run.
      */
     private static Method $method_getPropertySets_72;
     private static Method $method_getRemarksList_73;
     private static Method $method_getReposId_74;
     private static Method $method_getReposKey_75;
     private static Method $method_getRepository_76;
     private static Method $method_getRepositoryEntity_77;
     private static Method $method_getRepositoryName_78;
     private static Method $method_getResponsibleParties_79;
     private static Method $method_getState_80;
     private static Method $method_getTrackingId_81;
     private static Method $method_getType_82;
     private static Method $method_getTypeDescriptor_83;
     private static Method $method_getUsageVersion_84;
     private static Method $method_getUsedByPrototypes_85;
     private static Method $method_getUsingPrototype_86;
     private static Method $method_getVersion_87;
     private static Method $method_isAuthorized_88;
     private static Method $method_isCompatible_89;
     private static Method $method_isDeleted_90;
     private static Method $method_isDestroyed_91;
     private static Method $method_isLoggingEnabled_92;
     private static Method $method_isObjectAlive_93;
     private static Method $method_isReadCompatible_94;
     private static Method $method_logMessage_95;
     private static Method $method_mapNameToFilesystem_96;
     private static Method $method_mapUrlToFilesystem_97;
     private static Method $method_moveTo_98;
     private static Method $method_newServiceObject_99;
     private static Method $method_refresh_100;
     private static Method $method_removeAccessControl_101;
     private static Method $method_removeBookmark_102;
     private static Method $method_removeBookmark_103;
     private static Method $method_removeDocument_104;
     private static Method $method_removeExtension_105;
     private static Method $method_removeGroup_106;
     private static Method $method_removeImplementor_107;
     private static Method $method_removeKeyword_108;
     private static Method $method_removeObjectProperty_109;

     public List getPropertySets() throws ServiceException, RemoteException {
          List var_returnValue;

          try {
               // The long is the operation hash java.rmi uses to select the method on the server.
               // It must match the hash of this exact signature there, so changing a parameter or
               // return type without changing it makes the call fail on the remote side. A null
               // argument array means the operation takes no parameters.
               Object var_result = this.ref.invoke(this, $method_getPropertySets_72, (Object[])null, -8924469251878218100L);
               // The cast sits inside the try, so a ClassCastException from an unexpected result
               // type leaves through the RuntimeException branch unwrapped.
               var_returnValue = (List)var_result;
          } catch (RuntimeException e) {
               // Runtime exceptions pass through unchanged, including those raised while handling
               // the result. This catch and the ones after it must stay ahead of the final
               // Exception catch, or every failure would end up wrapped.
               throw e;
          } catch (RemoteException e) {
               // RemoteException is rethrown as is, so callers can tell transport failures apart
               // from application errors.
               throw e;
          } catch (ServiceException e) {
               // ServiceException is declared by this method, so it is rethrown rather than
               // wrapped. Without this branch it would reach the last catch and surface as an
               // UnexpectedException.
               throw e;
          } catch (Exception e) {
               // Only checked exceptions outside the throws clause reach here. UnexpectedException
               // is itself a RemoteException, so callers only ever see declared types or runtime
               // exceptions.
               throw new UnexpectedException("undeclared checked exception", e);
          }

          return var_returnValue;
     }

     public List getRemarksList() throws ServiceException, RemoteException {
          List var_returnValue;

          try {
               Object var_result = this.ref.invoke(this, $method_getRemarksList_73, (Object[])null, -2226885436011130726L);
               var_returnValue = (List)var_result;
          } catch (RuntimeException e) {
               throw e;
          } catch (RemoteException e) {
               throw e;
          } catch (ServiceException e) {
               throw e;
          } catch (Exception e) {
               throw new UnexpectedException("undeclared checked exception", e);
          }

          return var_returnValue;
     }

     /**
      * This method declares only RemoteException, so there is no ServiceException branch. Any
      * other checked exception is wrapped in UnexpectedException.
      */
     public String getReposId() throws RemoteException {
          String var_returnValue;

          try {
               Object var_result = this.ref.invoke(this, $method_getReposId_74, (Object[])null, -6821354962582609225L);
               var_returnValue = (String)var_result;
          } catch (RuntimeException e) {
               throw e;
          } catch (RemoteException e) {
               throw e;
          } catch (Exception e) {
               throw new UnexpectedException("undeclared checked exception", e);
          }

          return var_returnValue;
     }

     public String getReposKey() throws ServiceException, RemoteException {
          String var_returnValue;

          try {
               Object var_result = this.ref.invoke(this, $method_getReposKey_75, (Object[])null, -129831054376263649L);
               var_returnValue = (String)var_result;
          } catch (RuntimeException e) {
               throw e;
          } catch (RemoteException e) {
               throw e;
          } catch (ServiceException e) {
               throw e;
          } catch (Exception e) {
               throw new UnexpectedException("undeclared checked exception", e);
          }

          return var_returnValue;
     }

     public RepositoryInterface getRepository() throws RemoteException {
          RepositoryInterface var_returnValue;

          try {
               Object var_result = this.ref.invoke(this, $method_getRepository_76, (Object[])null, -111660984176700213L);
               var_returnValue = (RepositoryInterface)var_result;
          } catch (RuntimeException e) {
               throw e;
          } catch (RemoteException e) {
               throw e;
          } catch (Exception e) {
               throw new UnexpectedException("undeclared checked exception", e);
          }

          return var_returnValue;
     }

     /**
      * The result is returned as Object with no cast, so any type the server sends passes through
      * and the caller must check it.
      */
     public Object getRepositoryEntity() throws RemoteException {
          Object var_returnValue;

          try {
               Object var_result = this.ref.invoke(this, $method_getRepositoryEntity_77, (Object[])null, 7600504658432399519L);
               var_returnValue = var_result;
          } catch (RuntimeException e) {
               throw e;
          } catch (RemoteException e) {
               throw e;
          } catch (Exception e) {
               throw new UnexpectedException("undeclared checked exception", e);
          }

          return var_returnValue;
     }

     public String getRepositoryName() throws RemoteException {
          String var_returnValue;

          try {
               Object var_result = this.ref.invoke(this, $method_getRepositoryName_78, (Object[])null, -3871187540895422399L);
               var_returnValue = (String)var_result;
          } catch (RuntimeException e) {
               throw e;
          } catch (RemoteException e) {
               throw e;
          } catch (Exception e) {
               throw new UnexpectedException("undeclared checked exception", e);
          }

          return var_returnValue;
     }

     public List getResponsibleParties() throws ServiceException, RemoteException {
          List var_returnValue;

          try {
               Object var_result = this.ref.invoke(this, $method_getResponsibleParties_79, (Object[])null, -2103850685834747036L);
               var_returnValue = (List)var_result;
          } catch (RuntimeException e) {
               throw e;
          } catch (RemoteException e) {
               throw e;
          } catch (ServiceException e) {
               throw e;
          } catch (Exception e) {
               throw new UnexpectedException("undeclared checked exception", e);
          }

          return var_returnValue;
     }

     public int getState() throws RemoteException {
          int var_returnValue;

          try {
               // The int arrives boxed as an Integer and is unboxed here. A null result would
               // raise NullPointerException inside the try and leave through the RuntimeException
               // branch.
               Object var_result = this.ref.invoke(this, $method_getState_80, (Object[])null, 905183520575560769L);
               var_returnValue = ((Integer)var_result).intValue();
          } catch (RuntimeException e) {
               throw e;
          } catch (RemoteException e) {
               throw e;
          } catch (Exception e) {
               throw new UnexpectedException("undeclared checked exception", e);
          }

          return var_returnValue;
     }

     public int getTrackingId() throws RemoteException {
          int var_returnValue;

          try {
               Object var_result = this.ref.invoke(this, $method_getTrackingId_81, (Object[])null, -525969323502907592L);
               var_returnValue = ((Integer)var_result).intValue();
          } catch (RuntimeException e) {
               throw e;
          } catch (RemoteException e) {
               throw e;
          } catch (Exception e) {
               throw new UnexpectedException("undeclared checked exception", e);
          }

          return var_returnValue;
     }

     public String getType() throws RemoteException {
          String var_returnValue;

          try {
               Object var_result = this.ref.invoke(this, $method_getType_82, (Object[])null, 6339767745089472097L);
               var_returnValue = (String)var_result;
          } catch (RuntimeException e) {
               throw e;
          } catch (RemoteException e) {
               throw e;
          } catch (Exception e) {
               throw new UnexpectedException("undeclared checked exception", e);
          }

          return var_returnValue;
     }

     public TypeDescriptorInterface getTypeDescriptor() throws ServiceException, RemoteException {
          TypeDescriptorInterface var_returnValue;

          try {
               Object var_result = this.ref.invoke(this, $method_getTypeDescriptor_83, (Object[])null, -976193137741915495L);
               var_returnValue = (TypeDescriptorInterface)var_result;
          } catch (RuntimeException e) {
               throw e;
          } catch (RemoteException e) {
               throw e;
          } catch (ServiceException e) {
               throw e;
          } catch (Exception e) {
               throw new UnexpectedException("undeclared checked exception", e);
          }

          return var_returnValue;
     }

     public UsageVersion getUsageVersion() throws RemoteException {
          UsageVersion var_returnValue;

          try {
               Object var_result = this.ref.invoke(this, $method_getUsageVersion_84, (Object[])null, 2479627007455517193L);
               var_returnValue = (UsageVersion)var_result;
          } catch (RuntimeException e) {
               throw e;
          } catch (RemoteException e) {
               throw e;
          } catch (Exception e) {
               throw new UnexpectedException("undeclared checked exception", e);
          }

          return var_returnValue;
     }

     public List getUsedByPrototypes() throws ServiceException, RemoteException {
          List var_returnValue;

          try {
               Object var_result = this.ref.invoke(this, $method_getUsedByPrototypes_85, (Object[])null, -871703469105856936L);
               var_returnValue = (List)var_result;
          } catch (RuntimeException e) {
               throw e;
          } catch (RemoteException e) {
               throw e;
          } catch (ServiceException e) {
               throw e;
          } catch (Exception e) {
               throw new UnexpectedException("undeclared checked exception", e);
          }

          return var_returnValue;
     }

     public MetadataInterface getUsingPrototype() throws ServiceException, RemoteException {
          MetadataInterface var_returnValue;

          try {
               Object var_result = this.ref.invoke(this, $method_getUsingPrototype_86, (Object[])null, 5007665736335369826L);
               var_returnValue = (MetadataInterface)var_result;
          } catch (RuntimeException e) {
               throw e;
          } catch (RemoteException e) {
               throw e;
          } catch (ServiceException e) {
               throw e;
          } catch (Exception e) {
               throw new UnexpectedException("undeclared checked exception", e);
          }

          return var_returnValue;
     }

     public MetadataInterface getVersion(String version) throws ServiceException, RemoteException {
          MetadataInterface var_returnValue;

          try {
               Object var_result = this.ref.invoke(this, $method_getVersion_87, new Object[]{version}, -7387317183264214761L);
               var_returnValue = (MetadataInterface)var_result;
          } catch (RuntimeException e) {
               throw e;
          } catch (RemoteException e) {
               throw e;
          } catch (ServiceException e) {
               throw e;
          } catch (Exception e) {
               throw new UnexpectedException("undeclared checked exception", e);
          }

          return var_returnValue;
     }

     /**
      * The permission string is sent as the only element of the argument array. The answer comes
      * back as a Boolean and is unboxed, with the same null behaviour as the int getters.
      */
     public boolean isAuthorized(String permission) throws ServiceException, RemoteException {
          boolean var_returnValue;

          try {
               Object var_result = this.ref.invoke(this, $method_isAuthorized_88, new Object[]{permission}, -7458754144697034750L);
               var_returnValue = ((Boolean)var_result).booleanValue();
          } catch (RuntimeException e) {
               throw e;
          } catch (RemoteException e) {
               throw e;
          } catch (ServiceException e) {
               throw e;
          } catch (Exception e) {
               throw new UnexpectedException("undeclared checked exception", e);
          }

          return var_returnValue;
     }

     public boolean isCompatible() throws RemoteException {
          boolean var_returnValue;

          try {
               Object var_result = this.ref.invoke(this, $method_isCompatible_89, (Object[])null, 4396838762240044315L);
               var_returnValue = ((Boolean)var_result).booleanValue();
          } catch (RuntimeException e) {
               throw e;
          } catch (RemoteException e) {
               throw e;
          } catch (Exception e) {
               throw new UnexpectedException("undeclared checked exception", e);
          }

          return var_returnValue;
     }

     public boolean isDeleted() throws RemoteException {
          boolean var_returnValue;

          try {
               Object var_result = this.ref.invoke(this, $method_isDeleted_90, (Object[])null, 8099807911319441201L);
               var_returnValue = ((Boolean)var_result).booleanValue();
          } catch (RuntimeException e) {
               throw e;
          } catch (RemoteException e) {
               throw e;
          } catch (Exception e) {
               throw new UnexpectedException("undeclared checked exception", e);
          }

          return var_returnValue;
     }

     public boolean isDestroyed() throws RemoteException {
          boolean var_returnValue;

          try {
               Object var_result = this.ref.invoke(this, $method_isDestroyed_91, (Object[])null, -1148092397092838689L);
               var_returnValue = ((Boolean)var_result).booleanValue();
          } catch (RuntimeException e) {
               throw e;
          } catch (RemoteException e) {
               throw e;
          } catch (Exception e) {
               throw new UnexpectedException("undeclared checked exception", e);
          }

          return var_returnValue;
     }

     public boolean isLoggingEnabled(int level, String category) throws RemoteException {
          boolean var_returnValue;

          try {
               // Primitive arguments are boxed because invoke takes an Object array. The server
               // reads them back by position, so the order here must match the declared parameter
               // order.
               Object var_result = this.ref.invoke(this, $method_isLoggingEnabled_92, new Object[]{new Integer(level), category}, 2969419144513885340L);
               var_returnValue = ((Boolean)var_result).booleanValue();
          } catch (RuntimeException e) {
               throw e;
          } catch (RemoteException e) {
               throw e;
          } catch (Exception e) {
               throw new UnexpectedException("undeclared checked exception", e);
          }

          return var_returnValue;
     }

     public boolean isObjectAlive() throws ServiceException, RemoteException {
          boolean var_returnValue;

          try {
               Object var_result = this.ref.invoke(this, $method_isObjectAlive_93, (Object[])null, 8154455009868232890L);
               var_returnValue = ((Boolean)var_result).booleanValue();
          } catch (RuntimeException e) {
               throw e;
          } catch (RemoteException e) {
               throw e;
          } catch (ServiceException e) {
               throw e;
          } catch (Exception e) {
               throw new UnexpectedException("undeclared checked exception", e);
          }

          return var_returnValue;
     }

     public boolean isReadCompatible() throws RemoteException {
          boolean var_returnValue;

          try {
               Object var_result = this.ref.invoke(this, $method_isReadCompatible_94, (Object[])null, -5239268838906397000L);
               var_returnValue = ((Boolean)var_result).booleanValue();
          } catch (RuntimeException e) {
               throw e;
          } catch (RemoteException e) {
               throw e;
          } catch (Exception e) {
               throw new UnexpectedException("undeclared checked exception", e);
          }

          return var_returnValue;
     }

     /**
      * A void operation, so the value from invoke is ignored. Only exceptions matter.
      */
     public void logMessage(int level, String category, String message, Throwable throwable) throws RemoteException {
          try {
               // The throwable travels with the call, so it must be serializable along with
               // everything it references, or marshalling fails with a RemoteException before the
               // server sees the message.
               this.ref.invoke(this, $method_logMessage_95, new Object[]{new Integer(level), category, message, throwable}, 906756488655417102L);
          } catch (RuntimeException e) {
               throw e;
          } catch (RemoteException e) {
               throw e;
          } catch (Exception e) {
               throw new UnexpectedException("undeclared checked exception", e);
          }
     }

     /**
      * IllegalArgumentException is unchecked. It needs no catch of its own and passes through the
      * RuntimeException branch.
      */
     public String mapNameToFilesystem(int mode, String name, String suffix) throws RemoteException, IllegalArgumentException {
          String var_returnValue;

          try {
               Object var_result = this.ref.invoke(this, $method_mapNameToFilesystem_96, new Object[]{new Integer(mode), name, suffix}, -2603739859729675193L);
               var_returnValue = (String)var_result;
          } catch (RuntimeException e) {
               throw e;
          } catch (RemoteException e) {
               throw e;
          } catch (Exception e) {
               throw new UnexpectedException("undeclared checked exception", e);
          }

          return var_returnValue;
     }

     /**
      * This method adds ServiceException to its throws clause, unlike mapNameToFilesystem. That is
      * why this one has the extra rethrow branch.
      */
     public String mapUrlToFilesystem(int mode, String url, String suffix) throws ServiceException, RemoteException, IllegalArgumentException {
          String var_returnValue;

          try {
               Object var_result = this.ref.invoke(this, $method_mapUrlToFilesystem_97, new Object[]{new Integer(mode), url, suffix}, 6144668774629123352L);
               var_returnValue = (String)var_result;
          } catch (RuntimeException e) {
               throw e;
          } catch (RemoteException e) {
               throw e;
          } catch (ServiceException e) {
               throw e;
          } catch (Exception e) {
               throw new UnexpectedException("undeclared checked exception", e);
          }

          return var_returnValue;
     }

     public void moveTo(FolderInterface folder) throws ServiceException, RemoteException {
          try {
               this.ref.invoke(this, $method_moveTo_98, new Object[]{folder}, 7580459055171175779L);
          } catch (RuntimeException e) {
               throw e;
          } catch (RemoteException e) {
               throw e;
          } catch (ServiceException e) {
               throw e;
          } catch (Exception e) {
               throw new UnexpectedException("undeclared checked exception", e);
          }
     }

     /**
      * The object created on the server is returned as plain Object with no cast. Its concrete
      * type is up to the server.
      */
     public Object newServiceObject() throws ServiceException, RemoteException {
          Object var_returnValue;

          try {
               Object var_result = this.ref.invoke(this, $method_newServiceObject_99, (Object[])null, -1437652691020425890L);
               var_returnValue = var_result;
          } catch (RuntimeException e) {
               throw e;
          } catch (RemoteException e) {
               throw e;
          } catch (ServiceException e) {
               throw e;
          } catch (Exception e) {
               throw new UnexpectedException("undeclared checked exception", e);
          }

          return var_returnValue;
     }

     /**
      * Refresh happens on the server side only. This proxy caches nothing, so there is no local
      * copy to update afterwards.
      */
     public void refresh() throws ServiceException, RemoteException {
          try {
               this.ref.invoke(this, $method_refresh_100, (Object[])null, -1839555486148286050L);
          } catch (RuntimeException e) {
               throw e;
          } catch (RemoteException e) {
               throw e;
          } catch (ServiceException e) {
               throw e;
          } catch (Exception e) {
               throw new UnexpectedException("undeclared checked exception", e);
          }
     }

     public void removeAccessControl(AccessControlEntryInterface entry) throws ServiceException, RemoteException {
          try {
               this.ref.invoke(this, $method_removeAccessControl_101, new Object[]{entry}, -1862049023385373997L);
          } catch (RuntimeException e) {
               throw e;
          } catch (RemoteException e) {
               throw e;
          } catch (ServiceException e) {
               throw e;
          } catch (Exception e) {
               throw new UnexpectedException("undeclared checked exception", e);
          }
     }

     /**
      * MdException and ServiceException each need their own rethrow ahead of the Exception catch.
      * If either branch were removed, that exception would reach the caller wrapped in
      * UnexpectedException instead of as itself.
      */
     public void removeBookmark(com.ralnoro.services.information.metadata.dataexplorer.BookmarkEntryInterface bookmark) throws RemoteException, MdException, ServiceException {
          try {
               this.ref.invoke(this, $method_removeBookmark_102, new Object[]{bookmark}, 4434638947139498716L);
          } catch (RuntimeException e) {
               throw e;
          } catch (RemoteException e) {
               throw e;
          } catch (MdException e) {
               throw e;
          } catch (ServiceException e) {
               throw e;
          } catch (Exception e) {
               throw new UnexpectedException("undeclared checked exception", e);
          }
     }

     /**
      * This overload takes a name rather than a bookmark object. It uses its own Method field and
      * hash, so swapping them with the overload above would route the call to the wrong server
      * method.
      */
     public void removeBookmark(String bookmarkName) throws RemoteException, MdException, ServiceException {
          try {
               this.ref.invoke(this, $method_removeBookmark_103, new Object[]{bookmarkName}, -6765871470464449043L);
          } catch (RuntimeException e) {
               throw e;
          } catch (RemoteException e) {
               throw e;
          } catch (MdException e) {
               throw e;
          } catch (ServiceException e) {
               throw e;
          } catch (Exception e) {
               throw new UnexpectedException("undeclared checked exception", e);
          }
     }

     public void removeDocument(DocumentInterface document) throws ServiceException, RemoteException {
          try {
               this.ref.invoke(this, $method_removeDocument_104, new Object[]{document}, -626157738803042824L);
          } catch (RuntimeException e) {
               throw e;
          } catch (RemoteException e) {
               throw e;
          } catch (ServiceException e) {
               throw e;
          } catch (Exception e) {
               throw new UnexpectedException("undeclared checked exception", e);
          }
     }

     public void removeExtension(String extensionName) throws ServiceException, RemoteException {
          try {
               this.ref.invoke(this, $method_removeExtension_105, new Object[]{extensionName}, -2243322018182452874L);
          } catch (RuntimeException e) {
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
               this.ref.invoke(this, $method_removeGroup_106, new Object[]{group}, -3683212088916611931L);
          } catch (RuntimeException e) {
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
               this.ref.invoke(this, $method_removeImplementor_107, new Object[]{implementor}, -4242807329324674108L);
          } catch (RuntimeException e) {
               throw e;
          } catch (RemoteException e) {
               throw e;
          } catch (ServiceException e) {
               throw e;
          } catch (Exception e) {
               throw new UnexpectedException("undeclared checked exception", e);
          }
     }

     /**
      * This method declares only RemoteException, so any other checked exception from the call is
      * wrapped.
      */
     public void removeKeyword(String keyword) throws RemoteException {
          try {
               this.ref.invoke(this, $method_removeKeyword_108, new Object[]{keyword}, -2945422562335956220L);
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
               this.ref.invoke(this, $method_removeObjectProperty_109, new Object[]{property}, 8562020026125038827L);
          } catch (RuntimeException e) {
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
