package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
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
 * Client-side proxy for a remote MyDocuments object. It keeps no per-object state: every method
 * forwards through the inherited ref to the server, so each call is a network round trip and
 * reflects server state at that moment. The class is final and adds no logic of its own, so
 * behavior changes belong on the server side.
 */
public final class MyDocuments_Stub extends RemoteStub implements MyDocumentsInterface, FolderInterface, PublicObjectInterface, MetadataInterface, Remote {
   /**
    * Each static Method identifies one remote operation to ref.invoke. Overloads such as the two
    * makeSubfolder methods need separate fields, because the Method and the hash passed with it
    * must match the exact parameter list.
    */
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
   private static Method $method_getSubfolder_95;
   private static Method $method_getSubfolders_96;
   private static Method $method_getTotalNumberOfItems_97;
   private static Method $method_getTrackingId_98;
   private static Method $method_getType_99;
   private static Method $method_getTypeDescriptor_100;
   private static Method $method_getUsageVersion_101;
   private static Method $method_getUsedByPrototypes_102;
   private static Method $method_getUsingPrototype_103;
   private static Method $method_getVersion_104;
   private static Method $method_hasDuplicate_105;
   private static Method $method_hasDuplicateSubfolder_106;
   private static Method $method_isAuthorized_107;
   private static Method $method_isCompatible_108;
   private static Method $method_isDeleted_109;
   private static Method $method_isDestroyed_110;
   private static Method $method_isEmpty_111;
   private static Method $method_isItemNameUnique_112;
   private static Method $method_isLoggingEnabled_113;
   private static Method $method_isObjectAlive_114;
   private static Method $method_isReadCompatible_115;
   private static Method $method_logMessage_116;
   private static Method $method_makeSubfolder_117;
   private static Method $method_makeSubfolder_118;
   private static Method $method_mapNameToFilesystem_119;
   private static Method $method_mapUrlToFilesystem_120;
   private static Method $method_moveMembersOnOverflow_121;
   private static Method $method_moveTo_122;
   private static Method $method_newChild_123;
   private static Method $method_newServiceObject_124;
   private static Method $method_refresh_125;
   private static Method $method_removeAccessControl_126;
   
/**
 * Every method follows one pattern: marshal the arguments, call ref.invoke, then cast or unbox the
 * result and let only declared exceptions escape.
 */
public List getPrompts() throws ServiceException, RemoteException {
      
   try {
   
         // A null argument array means the remote method takes no parameters. The long is the
         // method hash that RemoteRef.invoke sends so the server can select the target method. It
         // must stay paired with this Method, and it changes whenever the remote signature
         // changes.
         Object $result = ref.invoke(this,$method_getPrompts_84,null,-1197915598759181214L);
         // The cast is unchecked against the server. If the server returns another type, the
         // ClassCastException is a RuntimeException and reaches the caller through the first
         // catch.
         return ((List)$result);
      
   } catch (RuntimeException $e) {
  	 // The catch order matters. RuntimeException comes first so unchecked errors, including
  	 // casting and unboxing failures, pass through unchanged. Then the declared RemoteException
  	 // and ServiceException are rethrown as-is. Exception must stay last, or it would swallow
  	 // them.
  	 throw $e;
   } catch (RemoteException $e) {
  	 throw $e;
   } catch (ServiceException $e) {
  	 throw $e;
   } catch (Exception $e) {
  	 // Any other checked exception is not in this method's throws clause. Wrapping it in
  	 // UnexpectedException, a RemoteException, keeps callers limited to the declared exception
  	 // types while keeping the cause.
  	 throw new UnexpectedException("undeclared checked exception",$e); 
   }
         
   }
   
public PropertyBagInterface getPropertyBag() throws ServiceException, RemoteException {
      
   try {
   
         Object $result = ref.invoke(this,$method_getPropertyBag_85,null,-8497447935041176273L);
         return ((PropertyBagInterface)$result);
      
   } catch (RuntimeException $e) {
  	 throw $e;
   } catch (RemoteException $e) {
  	 throw $e;
   } catch (ServiceException $e) {
  	 throw $e;
   } catch (Exception $e) {
  	 throw new UnexpectedException("undeclared checked exception",$e); 
   }
         
   }
   
public List getPropertySets() throws ServiceException, RemoteException {
      
   try {
   
         Object $result = ref.invoke(this,$method_getPropertySets_86,null,-8924469251878218100L);
         return ((List)$result);
      
   } catch (RuntimeException $e) {
  	 throw $e;
   } catch (RemoteException $e) {
  	 throw $e;
   } catch (ServiceException $e) {
  	 throw $e;
   } catch (Exception $e) {
  	 throw new UnexpectedException("undeclared checked exception",$e); 
   }
         
   }
   
public List getRemarksList() throws ServiceException, RemoteException {
      
   try {
   
         Object $result = ref.invoke(this,$method_getRemarksList_87,null,-2226885436011130726L);
         return ((List)$result);
      
   } catch (RuntimeException $e) {
  	 throw $e;
   } catch (RemoteException $e) {
  	 throw $e;
   } catch (ServiceException $e) {
  	 throw $e;
   } catch (Exception $e) {
  	 throw new UnexpectedException("undeclared checked exception",$e); 
   }
         
   }
   
public String getReposId() throws RemoteException {
      
   try {
   
         // This method declares only RemoteException. A checked exception that is neither a
         // RuntimeException nor a RemoteException therefore reaches the caller as
         // UnexpectedException, not in its own type. The same applies to every method here whose
         // throws clause omits ServiceException.
         Object $result = ref.invoke(this,$method_getReposId_88,null,-6821354962582609225L);
         return ((String)$result);
      
   } catch (RuntimeException $e) {
  	 throw $e;
   } catch (RemoteException $e) {
  	 throw $e;
   } catch (Exception $e) {
  	 throw new UnexpectedException("undeclared checked exception",$e); 
   }
         
   }
   
public String getReposKey() throws ServiceException, RemoteException {
      
   try {
   
         Object $result = ref.invoke(this,$method_getReposKey_89,null,-129831054376263649L);
         return ((String)$result);
      
   } catch (RuntimeException $e) {
  	 throw $e;
   } catch (RemoteException $e) {
  	 throw $e;
   } catch (ServiceException $e) {
  	 throw $e;
   } catch (Exception $e) {
  	 throw new UnexpectedException("undeclared checked exception",$e); 
   }
         
   }
   
public RepositoryInterface getRepository() throws RemoteException {
      
   try {
   
         Object $result = ref.invoke(this,$method_getRepository_90,null,-111660984176700213L);
         return ((RepositoryInterface)$result);
      
   } catch (RuntimeException $e) {
  	 throw $e;
   } catch (RemoteException $e) {
  	 throw $e;
   } catch (Exception $e) {
  	 throw new UnexpectedException("undeclared checked exception",$e); 
   }
         
   }
   
public Object getRepositoryEntity() throws RemoteException {
      
   try {
   
         Object $result = ref.invoke(this,$method_getRepositoryEntity_91,null,7600504658432399519L);
         // The result is returned uncast, so the caller decides the concrete type. A null from the
         // server comes back as null.
         return ($result);
      
   } catch (RuntimeException $e) {
  	 throw $e;
   } catch (RemoteException $e) {
  	 throw $e;
   } catch (Exception $e) {
  	 throw new UnexpectedException("undeclared checked exception",$e); 
   }
         
   }
   
public String getRepositoryName() throws RemoteException {
      
   try {
   
         Object $result = ref.invoke(this,$method_getRepositoryName_92,null,-3871187540895422399L);
         return ((String)$result);
      
   } catch (RuntimeException $e) {
  	 throw $e;
   } catch (RemoteException $e) {
  	 throw $e;
   } catch (Exception $e) {
  	 throw new UnexpectedException("undeclared checked exception",$e); 
   }
         
   }
   
public List getResponsibleParties() throws ServiceException, RemoteException {
      
   try {
   
         Object $result = ref.invoke(this,$method_getResponsibleParties_93,null,-2103850685834747036L);
         return ((List)$result);
      
   } catch (RuntimeException $e) {
  	 throw $e;
   } catch (RemoteException $e) {
  	 throw $e;
   } catch (ServiceException $e) {
  	 throw $e;
   } catch (Exception $e) {
  	 throw new UnexpectedException("undeclared checked exception",$e); 
   }
         
   }
   
public int getState() throws RemoteException {
      
   try {
   
         Object $result = ref.invoke(this,$method_getState_94,null,905183520575560769L);
         // Primitive results arrive boxed. If the server returns null, intValue() throws
         // NullPointerException. That is a RuntimeException, so it propagates unchanged and is not
         // wrapped.
         return ((Integer)$result).intValue();
      
   } catch (RuntimeException $e) {
  	 throw $e;
   } catch (RemoteException $e) {
  	 throw $e;
   } catch (Exception $e) {
  	 throw new UnexpectedException("undeclared checked exception",$e); 
   }
         
   }
   
public FolderInterface getSubfolder(String $param_String_1) throws ServiceException, RemoteException {
      
   try {
   
         // The array order must match the remote method's parameter order, since the server
         // unmarshals by position against the hash-selected signature.
         Object $result = ref.invoke(this,$method_getSubfolder_95,new Object[] {$param_String_1},311806701885225692L);
         return ((FolderInterface)$result);
      
   } catch (RuntimeException $e) {
  	 throw $e;
   } catch (RemoteException $e) {
  	 throw $e;
   } catch (ServiceException $e) {
  	 throw $e;
   } catch (Exception $e) {
  	 throw new UnexpectedException("undeclared checked exception",$e); 
   }
         
   }
   
public List getSubfolders() throws ServiceException, RemoteException {
      
   try {
   
         Object $result = ref.invoke(this,$method_getSubfolders_96,null,-137746283044323391L);
         return ((List)$result);
      
   } catch (RuntimeException $e) {
  	 throw $e;
   } catch (RemoteException $e) {
  	 throw $e;
   } catch (ServiceException $e) {
  	 throw $e;
   } catch (Exception $e) {
  	 throw new UnexpectedException("undeclared checked exception",$e); 
   }
         
   }
   
public int getTotalNumberOfItems() throws ServiceException, RemoteException {
      
   try {
   
         Object $result = ref.invoke(this,$method_getTotalNumberOfItems_97,null,-7302201203350212350L);
         return ((Integer)$result).intValue();
      
   } catch (RuntimeException $e) {
  	 throw $e;
   } catch (RemoteException $e) {
  	 throw $e;
   } catch (ServiceException $e) {
  	 throw $e;
   } catch (Exception $e) {
  	 throw new UnexpectedException("undeclared checked exception",$e); 
   }
         
   }
   
public int getTrackingId() throws RemoteException {
      
   try {
   
         Object $result = ref.invoke(this,$method_getTrackingId_98,null,-525969323502907592L);
         return ((Integer)$result).intValue();
      
   } catch (RuntimeException $e) {
  	 throw $e;
   } catch (RemoteException $e) {
  	 throw $e;
   } catch (Exception $e) {
  	 throw new UnexpectedException("undeclared checked exception",$e); 
   }
         
   }
   
public String getType() throws RemoteException {
      
   try {
   
         Object $result = ref.invoke(this,$method_getType_99,null,6339767745089472097L);
         return ((String)$result);
      
   } catch (RuntimeException $e) {
  	 throw $e;
   } catch (RemoteException $e) {
  	 throw $e;
   } catch (Exception $e) {
  	 throw new UnexpectedException("undeclared checked exception",$e); 
   }
         
   }
   
public TypeDescriptorInterface getTypeDescriptor() throws ServiceException, RemoteException {
      
   try {
   
         Object $result = ref.invoke(this,$method_getTypeDescriptor_100,null,-976193137741915495L);
         return ((TypeDescriptorInterface)$result);
      
   } catch (RuntimeException $e) {
  	 throw $e;
   } catch (RemoteException $e) {
  	 throw $e;
   } catch (ServiceException $e) {
  	 throw $e;
   } catch (Exception $e) {
  	 throw new UnexpectedException("undeclared checked exception",$e); 
   }
         
   }
   
public UsageVersion getUsageVersion() throws RemoteException {
      
   try {
   
         Object $result = ref.invoke(this,$method_getUsageVersion_101,null,2479627007455517193L);
         return ((UsageVersion)$result);
      
   } catch (RuntimeException $e) {
  	 throw $e;
   } catch (RemoteException $e) {
  	 throw $e;
   } catch (Exception $e) {
  	 throw new UnexpectedException("undeclared checked exception",$e); 
   }
         
   }
   
public List getUsedByPrototypes() throws ServiceException, RemoteException {
      
   try {
   
         Object $result = ref.invoke(this,$method_getUsedByPrototypes_102,null,-871703469105856936L);
         return ((List)$result);
      
   } catch (RuntimeException $e) {
  	 throw $e;
   } catch (RemoteException $e) {
  	 throw $e;
   } catch (ServiceException $e) {
  	 throw $e;
   } catch (Exception $e) {
  	 throw new UnexpectedException("undeclared checked exception",$e); 
   }
         
   }
   
public MetadataInterface getUsingPrototype() throws ServiceException, RemoteException {
      
   try {
   
         Object $result = ref.invoke(this,$method_getUsingPrototype_103,null,5007665736335369826L);
         return ((MetadataInterface)$result);
      
   } catch (RuntimeException $e) {
  	 throw $e;
   } catch (RemoteException $e) {
  	 throw $e;
   } catch (ServiceException $e) {
  	 throw $e;
   } catch (Exception $e) {
  	 throw new UnexpectedException("undeclared checked exception",$e); 
   }
         
   }
   
public MetadataInterface getVersion(String $param_String_1) throws ServiceException, RemoteException {
      
   try {
   
         Object $result = ref.invoke(this,$method_getVersion_104,new Object[] {$param_String_1},-7387317183264214761L);
         return ((MetadataInterface)$result);
      
   } catch (RuntimeException $e) {
  	 throw $e;
   } catch (RemoteException $e) {
  	 throw $e;
   } catch (ServiceException $e) {
  	 throw $e;
   } catch (Exception $e) {
  	 throw new UnexpectedException("undeclared checked exception",$e); 
   }
         
   }
   
public boolean hasDuplicate(String $param_String_1,String $param_String_2) throws ServiceException, RemoteException {
      
   try {
   
         // Both strings travel in declaration order. Swapping them would still type-check at the
         // server but change the meaning of the call.
         Object $result = ref.invoke(this,$method_hasDuplicate_105,new Object[] {$param_String_1,$param_String_2},-2389882877093995115L);
         return ((Boolean)$result).booleanValue();
      
   } catch (RuntimeException $e) {
  	 throw $e;
   } catch (RemoteException $e) {
  	 throw $e;
   } catch (ServiceException $e) {
  	 throw $e;
   } catch (Exception $e) {
  	 throw new UnexpectedException("undeclared checked exception",$e); 
   }
         
   }
   
public boolean hasDuplicateSubfolder(String $param_String_1) throws ServiceException, RemoteException {
      
   try {
   
         Object $result = ref.invoke(this,$method_hasDuplicateSubfolder_106,new Object[] {$param_String_1},-5634004295841982079L);
         return ((Boolean)$result).booleanValue();
      
   } catch (RuntimeException $e) {
  	 throw $e;
   } catch (RemoteException $e) {
  	 throw $e;
   } catch (ServiceException $e) {
  	 throw $e;
   } catch (Exception $e) {
  	 throw new UnexpectedException("undeclared checked exception",$e); 
   }
         
   }
   
public boolean isAuthorized(String $param_String_1) throws ServiceException, RemoteException {
      
   try {
   
         Object $result = ref.invoke(this,$method_isAuthorized_107,new Object[] {$param_String_1},-7458754144697034750L);
         return ((Boolean)$result).booleanValue();
      
   } catch (RuntimeException $e) {
  	 throw $e;
   } catch (RemoteException $e) {
  	 throw $e;
   } catch (ServiceException $e) {
  	 throw $e;
   } catch (Exception $e) {
  	 throw new UnexpectedException("undeclared checked exception",$e); 
   }
         
   }
   
public boolean isCompatible() throws RemoteException {
      
   try {
   
         Object $result = ref.invoke(this,$method_isCompatible_108,null,4396838762240044315L);
         return ((Boolean)$result).booleanValue();
      
   } catch (RuntimeException $e) {
  	 throw $e;
   } catch (RemoteException $e) {
  	 throw $e;
   } catch (Exception $e) {
  	 throw new UnexpectedException("undeclared checked exception",$e); 
   }
         
   }
   
public boolean isDeleted() throws RemoteException {
      
   try {
   
         Object $result = ref.invoke(this,$method_isDeleted_109,null,8099807911319441201L);
         return ((Boolean)$result).booleanValue();
      
   } catch (RuntimeException $e) {
  	 throw $e;
   } catch (RemoteException $e) {
  	 throw $e;
   } catch (Exception $e) {
  	 throw new UnexpectedException("undeclared checked exception",$e); 
   }
         
   }
   
public boolean isDestroyed() throws RemoteException {
      
   try {
   
         Object $result = ref.invoke(this,$method_isDestroyed_110,null,-1148092397092838689L);
         return ((Boolean)$result).booleanValue();
      
   } catch (RuntimeException $e) {
  	 throw $e;
   } catch (RemoteException $e) {
  	 throw $e;
   } catch (Exception $e) {
  	 throw new UnexpectedException("undeclared checked exception",$e); 
   }
         
   }
   
public boolean isEmpty() throws ServiceException, RemoteException {
      
   try {
   
         Object $result = ref.invoke(this,$method_isEmpty_111,null,9136275027625107786L);
         return ((Boolean)$result).booleanValue();
      
   } catch (RuntimeException $e) {
  	 throw $e;
   } catch (RemoteException $e) {
  	 throw $e;
   } catch (ServiceException $e) {
  	 throw $e;
   } catch (Exception $e) {
  	 throw new UnexpectedException("undeclared checked exception",$e); 
   }
         
   }
   
public boolean isItemNameUnique(MetadataInterface $param_MetadataInterface_1) throws ServiceException, RemoteException {
      
   try {
   
         Object $result = ref.invoke(this,$method_isItemNameUnique_112,new Object[] {$param_MetadataInterface_1},-3120174108419834345L);
         return ((Boolean)$result).booleanValue();
      
   } catch (RuntimeException $e) {
  	 throw $e;
   } catch (RemoteException $e) {
  	 throw $e;
   } catch (ServiceException $e) {
  	 throw $e;
   } catch (Exception $e) {
  	 throw new UnexpectedException("undeclared checked exception",$e); 
   }
         
   }
   
public boolean isLoggingEnabled(int $param_int_1,String $param_String_2) throws RemoteException {
      
   try {
   
         // The int is boxed because the argument array holds only objects. The server unboxes it
         // back to int by the signature the hash selects.
         Object $result = ref.invoke(this,$method_isLoggingEnabled_113,new Object[] {new Integer($param_int_1),$param_String_2},2969419144513885340L);
         return ((Boolean)$result).booleanValue();
      
   } catch (RuntimeException $e) {
  	 throw $e;
   } catch (RemoteException $e) {
  	 throw $e;
   } catch (Exception $e) {
  	 throw new UnexpectedException("undeclared checked exception",$e); 
   }
         
   }
   
public boolean isObjectAlive() throws ServiceException, RemoteException {
      
   try {
   
         Object $result = ref.invoke(this,$method_isObjectAlive_114,null,8154455009868232890L);
         return ((Boolean)$result).booleanValue();
      
   } catch (RuntimeException $e) {
  	 throw $e;
   } catch (RemoteException $e) {
  	 throw $e;
   } catch (ServiceException $e) {
  	 throw $e;
   } catch (Exception $e) {
  	 throw new UnexpectedException("undeclared checked exception",$e); 
   }
         
   }
   
public boolean isReadCompatible() throws RemoteException {
      
   try {
   
         Object $result = ref.invoke(this,$method_isReadCompatible_115,null,-5239268838906397000L);
         return ((Boolean)$result).booleanValue();
      
   } catch (RuntimeException $e) {
  	 throw $e;
   } catch (RemoteException $e) {
  	 throw $e;
   } catch (Exception $e) {
  	 throw new UnexpectedException("undeclared checked exception",$e); 
   }
         
   }
   
public void logMessage(int $param_int_1,String $param_String_2,String $param_String_3,Throwable $param_Throwable_4) throws RemoteException {
      
   try {
   
         // A void remote method still blocks until the server replies. The return value of invoke
         // is ignored, and exceptions follow the same catch chain as the value-returning methods.
         ref.invoke(this,$method_logMessage_116,new Object[] {new Integer($param_int_1),$param_String_2,$param_String_3,$param_Throwable_4},906756488655417102L);
      return;
      
   } catch (RuntimeException $e) {
  	 throw $e;
   } catch (RemoteException $e) {
  	 throw $e;
   } catch (Exception $e) {
  	 throw new UnexpectedException("undeclared checked exception",$e); 
   }
         
   }
   
public FolderInterface makeSubfolder(String $param_String_1) throws ServiceException, RemoteException {
      
   try {
   
         // This one-argument overload has its own Method field and hash. Calling it never reaches
         // the two-argument version.
         Object $result = ref.invoke(this,$method_makeSubfolder_117,new Object[] {$param_String_1},-1592719522784438389L);
         return ((FolderInterface)$result);
      
   } catch (RuntimeException $e) {
  	 throw $e;
   } catch (RemoteException $e) {
  	 throw $e;
   } catch (ServiceException $e) {
  	 throw $e;
   } catch (Exception $e) {
  	 throw new UnexpectedException("undeclared checked exception",$e); 
   }
         
   }
   
public FolderInterface makeSubfolder(String $param_String_1,String $param_String_2) throws ServiceException, RemoteException {
      
   try {
   
         // This is a distinct remote operation from the one-argument makeSubfolder. Keep this
         // field and hash together if either overload's signature changes.
         Object $result = ref.invoke(this,$method_makeSubfolder_118,new Object[] {$param_String_1,$param_String_2},9205646082851431090L);
         return ((FolderInterface)$result);
      
   } catch (RuntimeException $e) {
  	 throw $e;
   } catch (RemoteException $e) {
  	 throw $e;
   } catch (ServiceException $e) {
  	 throw $e;
   } catch (Exception $e) {
  	 throw new UnexpectedException("undeclared checked exception",$e); 
   }
         
   }
   
public String mapNameToFilesystem(int $param_int_1,String $param_String_2,String $param_String_3) throws IllegalArgumentException, RemoteException {
      
   try {
   
         // The IllegalArgumentException named in the throws clause is unchecked, so the
         // RuntimeException catch already passes it through. No separate catch is needed.
         Object $result = ref.invoke(this,$method_mapNameToFilesystem_119,new Object[] {new Integer($param_int_1),$param_String_2,$param_String_3},-2603739859729675193L);
         return ((String)$result);
      
   } catch (RuntimeException $e) {
  	 throw $e;
   } catch (RemoteException $e) {
  	 throw $e;
   } catch (Exception $e) {
  	 throw new UnexpectedException("undeclared checked exception",$e); 
   }
         
   }
   
public String mapUrlToFilesystem(int $param_int_1,String $param_String_2,String $param_String_3) throws ServiceException, IllegalArgumentException, RemoteException {
      
   try {
   
         // This method declares both ServiceException and IllegalArgumentException. The first is
         // rethrown by its own catch, and the second passes through the RuntimeException catch.
         Object $result = ref.invoke(this,$method_mapUrlToFilesystem_120,new Object[] {new Integer($param_int_1),$param_String_2,$param_String_3},6144668774629123352L);
         return ((String)$result);
      
   } catch (RuntimeException $e) {
  	 throw $e;
   } catch (RemoteException $e) {
  	 throw $e;
   } catch (ServiceException $e) {
  	 throw $e;
   } catch (Exception $e) {
  	 throw new UnexpectedException("undeclared checked exception",$e); 
   }
         
   }
   
public boolean moveMembersOnOverflow() throws ServiceException, RemoteException {
      
   try {
   
         Object $result = ref.invoke(this,$method_moveMembersOnOverflow_121,null,-3017997695512880933L);
         return ((Boolean)$result).booleanValue();
      
   } catch (RuntimeException $e) {
  	 throw $e;
   } catch (RemoteException $e) {
  	 throw $e;
   } catch (ServiceException $e) {
  	 throw $e;
   } catch (Exception $e) {
  	 throw new UnexpectedException("undeclared checked exception",$e); 
   }
         
   }
   
public void moveTo(FolderInterface $param_FolderInterface_1) throws ServiceException, RemoteException {
      
   try {
   
         // The folder argument is marshalled along with the call. What the server receives depends
         // on how the FolderInterface implementation serializes or exports itself.
         ref.invoke(this,$method_moveTo_122,new Object[] {$param_FolderInterface_1},7580459055171175779L);
      return;
      
   } catch (RuntimeException $e) {
  	 throw $e;
   } catch (RemoteException $e) {
  	 throw $e;
   } catch (ServiceException $e) {
  	 throw $e;
   } catch (Exception $e) {
  	 throw new UnexpectedException("undeclared checked exception",$e); 
   }
         
   }
   
public PublicObjectInterface newChild(String $param_String_1,String $param_String_2) throws ServiceException, RemoteException {
      
   try {
   
         // The result comes back typed as PublicObjectInterface. Callers that need a more specific
         // interface must cast it again themselves.
         Object $result = ref.invoke(this,$method_newChild_123,new Object[] {$param_String_1,$param_String_2},-8642708394687445570L);
         return ((PublicObjectInterface)$result);
      
   } catch (RuntimeException $e) {
  	 throw $e;
   } catch (RemoteException $e) {
  	 throw $e;
   } catch (ServiceException $e) {
  	 throw $e;
   } catch (Exception $e) {
  	 throw new UnexpectedException("undeclared checked exception",$e); 
   }
         
   }
   
public Object newServiceObject() throws ServiceException, RemoteException {
      
   try {
   
         Object $result = ref.invoke(this,$method_newServiceObject_124,null,-1437652691020425890L);
         return ($result);
      
   } catch (RuntimeException $e) {
  	 throw $e;
   } catch (RemoteException $e) {
  	 throw $e;
   } catch (ServiceException $e) {
  	 throw $e;
   } catch (Exception $e) {
  	 throw new UnexpectedException("undeclared checked exception",$e); 
   }
         
   }
   
public void refresh() throws ServiceException, RemoteException {
      
   try {
   
         // refresh sends no arguments and returns nothing. Its effect is entirely on the
         // server-side object, and no local cache here needs invalidating.
         ref.invoke(this,$method_refresh_125,null,-1839555486148286050L);
      return;
      
   } catch (RuntimeException $e) {
  	 throw $e;
   } catch (RemoteException $e) {
  	 throw $e;
   } catch (ServiceException $e) {
  	 throw $e;
   } catch (Exception $e) {
  	 throw new UnexpectedException("undeclared checked exception",$e); 
   }
         
   }
   
public void removeAccessControl(AccessControlEntryInterface $param_AccessControlEntryInterface_1) throws ServiceException, RemoteException {
      
   try {
   
         // The access control entry is sent as an argument, so it must be marshallable. A
         // marshalling failure surfaces as a RemoteException from invoke.
         ref.invoke(this,$method_removeAccessControl_126,new Object[] {$param_AccessControlEntryInterface_1},-1862049023385373997L);
      return;
      
   } catch (RuntimeException $e) {
  	 throw $e;
   } catch (RemoteException $e) {
  	 throw $e;
   } catch (ServiceException $e) {
  	 throw $e;
   } catch (Exception $e) {
  	 throw new UnexpectedException("undeclared checked exception",$e); 
   }
         
   }
   
   
}
