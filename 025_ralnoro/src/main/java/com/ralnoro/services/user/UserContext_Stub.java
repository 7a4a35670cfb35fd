/*
 * Client-side proxy for a remote user context: each public method other than the constructor packs
 * its arguments into an Object array and sends them through the inherited RemoteRef, naming the
 * target operation by a reflective Method and a 64-bit hash. The reply is cast, or unwrapped from
 * its boxed form, to the declared return type. Two static initializers fill the shared Method
 * table at class load, in textual order, with the lazily cached Class fields feeding the first
 * block. The stub keeps no per-call state beyond that static table and the ref given to its
 * constructor. Runtime and remote exceptions, plus each method's declared checked exceptions, pass
 * through unchanged; any other checked exception is wrapped in UnexpectedException.
 */
package com.ralnoro.services.user;

import com.ralnoro.metadata.remote.MdCredential;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryGroup;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.security.ApplicationAuthorization;
import com.ralnoro.services.security.LoginCallbackHandler;
import com.ralnoro.services.security.RemoteCallbackHandler;
import com.ralnoro.services.session.SessionContextInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Extending RemoteStub supplies the protected ref field that every method forwards through, and
 * makes instances serializable through the RemoteObject machinery. Being final, the class keeps
 * its set of forwarded operations fixed, so a subclass cannot add methods that these static
 * descriptors do not cover.
 */
public final class UserContext_Stub extends RemoteStub
   implements UserContextInterface, Remote {

   /**
    * Pins the serialized form's version. A stub serialized where this value differs from the
    * receiving class is rejected with InvalidClassException, so any change must reach every side
    * that exchanges these stubs.
    */
   private static final long serialVersionUID = 2L;

   /**
    * One static Method per remote operation, assigned once during class initialization and handed
    * to ref.invoke with the matching hash. The numeric suffix only keeps overloads apart: the
    * three getIdentityByDomain descriptors are _24, _25 and _26, each bound to a different
    * parameter list.
    */
   private static Method $method_addException_0;
   private static Method $method_addIdentity_1;
   // Methods added to UserContextInterface after the others, resolved in the second static block.
   private static Method addUserIdentityListenerMethod_1_0 = null;
   /**
    * These fields carry an explicit null initializer, unlike the $method_ fields. Because the
    * declarations sit textually above both static blocks, the initializers run first and the
    * second block's assignments survive; declared below that block, they would reset the
    * descriptors to null after it ran.
    */
   private static Method hasCapabilityMethod_2_1 = null;
   private static Method getActionsMethod_1_2 = null;
   private static Method getActionsMethod_2_3 = null;
   /**
    * Bound to a varargs method, so the descriptor is looked up with String[].class as its single
    * parameter type; at the reflection level a varargs parameter is just an array.
    */
   private static Method getGrantedApplicationActionsMethod_1_4 = null;
   private static Method $method_addLogChangeListener_2;
   private static Method $method_addRepository_3;
   private static Method $method_addRepositoryGroup_4;
   private static Method $method_addServer_5;
   /**
    * Two authenticate descriptors, told apart only by parameter list: _6 has none and _7 takes an
    * identity and a Map.
    */
   private static Method $method_authenticate_6;
   private static Method $method_authenticate_7;
   private static Method $method_clearExceptions_8;
   private static Method $method_destroy_9;
   private static Method $method_enableLocalAdminMode_10;
   private static Method $method_getAppSource_11;
   private static Method $method_getAuthRepository_12;
   private static Method $method_getAuthRepositoryName_13;
   private static Method $method_getAuthServer_14;
   private static Method $method_getAuthServerName_15;
   private static Method $method_getChallengeCallbackHandler_16;
   private static Method $method_getClientSource_17;
   private static Method $method_getDescription_18;
   private static Method $method_getExceptions_19;
   private static Method $method_getGroups_20;
   private static Method $method_getIDPropagation_21;
   private static Method $method_getIdentities_22;
   private static Method $method_getIdentitiesByDomain_23;
   private static Method $method_getIdentityByDomain_24;
   private static Method $method_getIdentityByDomain_25;
   private static Method $method_getIdentityByDomain_26;
   private static Method $method_getKey_27;
   private static Method $method_getLocale_28;
   private static Method $method_getLogger_29;
   private static Method $method_getLoginCallback_30;
   private static Method $method_getLoginTime_31;
   private static Method $method_getName_32;
   private static Method $method_getPerson_33;
   private static Method $method_getPersonFQID_34;
   private static Method $method_getPrincipals_35;
   private static Method $method_getPrivateCredentials_36;
   private static Method $method_getProfile_37;
   private static Method $method_getPublicCredentials_38;
   private static Method $method_getRepositories_39;
   private static Method $method_getRepository_40;
   private static Method $method_getRepositoryGroup_41;
   private static Method $method_getResolvedUserId_42;
   private static Method $method_getRoles_43;
   private static Method $method_getServer_44;
   private static Method $method_getServers_45;
   private static Method $method_getSessionContext_46;
   private static Method $method_getSharedResource_47;
   private static Method $method_getUniqueId_48;
   private static Method $method_isDestroyed_49;
   private static Method $method_isInAnyGroup_50;
   private static Method $method_isInAnyRole_51;
   private static Method $method_isInGroup_52;
   private static Method $method_isInRole_53;
   private static Method $method_isInternalUser_54;
   private static Method $method_putSharedResource_55;
   private static Method $method_refreshRepositoryData_56;
   private static Method $method_removeIdentity_57;
   private static Method $method_removeRepository_58;
   private static Method $method_removeRepositoryGroup_59;
   private static Method $method_removeServer_60;
   /**
    * This descriptor and the next are looked up on CredentialResolver rather than on
    * UserContextInterface, so their declaring class differs from the other entries even though
    * this stub forwards them the same way.
    */
   private static Method $method_requestCredentialList_61;
   private static Method $method_requestCredentials_62;
   private static Method $method_setAppSource_63;
   private static Method $method_setChallengeCallbackHandler_64;
   private static Method $method_setClientSource_65;
   private static Method $method_setKey_66;
   private static Method $method_setLocale_67;
   private static Method $method_setName_68;
   private static Method $method_setPerson_69;
   private static Method $method_setSessionContext_70;
   private static Method $method_toByteArray_71;

   /**
    * RMI creates stub classes reflectively through a one-argument RemoteRef constructor, so this
    * signature must stay as it is. RemoteObject keeps the reference as the protected field ref
    * used by every forwarding method.
    */
   public UserContext_Stub(RemoteRef remoteRef) {
      super(remoteRef);
   }

   /**
    * Forwarding pattern shared by every method below: build the argument array, call ref.invoke,
    * convert the reply, and sort thrown exceptions into pass-through or wrapped.
    */
   public void addException(Exception exception) throws RemoteException {
      try {
         // The params array holds one element per declared parameter, in declaration order,
         // matching the Method resolved in the static block. The long is the operation hash the
         // remote side uses to select the method, so it must stay paired with this descriptor.
         ref.invoke(this, $method_addException_0, new Object[] { exception }, -4450727401779849877L);
      } catch (RuntimeException e) {
         // RuntimeException is caught first so unchecked failures, including a ClassCastException
         // from a reply cast inside the try, reach the caller with their own type instead of being
         // wrapped by the last clause.
         throw e;
      } catch (RemoteException e) {
         // Transport and marshalling failures, such as a non-serializable argument reported as a
         // MarshalException, are RemoteExceptions and are rethrown as they are.
         throw e;
      } catch (Exception e) {
         // ref.invoke is declared to throw Exception, so this final clause is required to compile.
         // It turns any checked exception the method does not declare into an UnexpectedException
         // with the original as cause, keeping the throws list accurate.
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The identity is the single marshalled argument. With a void return the invoke result is
    * ignored, so only an exception signals failure.
    */
   public void addIdentity(UserIdentityInterface identity) throws RemoteException {
      try {
         ref.invoke(this, $method_addIdentity_1, new Object[] { identity }, 8854892516422679405L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The listener travels as the call's only argument, so it must be marshallable; otherwise the
    * call fails with a RemoteException subtype before the remote method runs.
    */
   public void addLogChangeListener(LogChangeListener listener) throws RemoteException {
      try {
         ref.invoke(this, $method_addLogChangeListener_2, new Object[] { listener }, 870645074421715553L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The parameter is typed Object, and the descriptor was resolved with java.lang.Object as its
    * parameter class. getMethod matches parameter types exactly, so narrowing the type here
    * without changing both sides would break the lookup.
    */
   public void addRepository(Object repository) throws RemoteException {
      try {
         ref.invoke(this, $method_addRepository_3, new Object[] { repository }, -4248867123079072564L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Adds ServiceException to the pass-through list. That catch sits after RuntimeException and
    * RemoteException, which compiles only because ServiceException is a subtype of neither.
    */
   public void addRepositoryGroup(RepositoryGroup group) throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_addRepositoryGroup_4, new Object[] { group }, 5816471326830070764L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Same shape as addRepositoryGroup: one argument, no reply, and ServiceException passed
    * through.
    */
   public void addServer(ServerInterface server) throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_addServer_5, new Object[] { server }, 3426548475321923834L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * A no-argument call passes a null array rather than an empty one, matching the descriptor
    * resolved with a null parameter list.
    */
   public boolean authenticate() throws RemoteException {
      try {
         Object result = ref.invoke(this, $method_authenticate_6, (Object[])null, -6651437185132666076L);
         // RMI returns a primitive result boxed, so the boolean arrives as a Boolean and is
         // unwrapped here.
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
    * Both arguments go in declaration order, identity first and the Map second, matching the
    * descriptor's parameter classes UserIdentityInterface and Map. Every value in the Map must be
    * marshallable for the call to be sent.
    */
   public boolean authenticate(UserIdentityInterface identity, Map params) throws RemoteException {
      try {
         Object result = ref.invoke(this, $method_authenticate_7, new Object[] { identity, params }, 4095375365087858995L);
         return ((Boolean)result).booleanValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // Resolves a class by name for the reflective method lookups in the static initializer.
   static Class loadClass(String className) {
      // Class.forName resolves the name through the class loader of this stub class.
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         // The checked ClassNotFoundException becomes NoClassDefFoundError, an Error, so the
         // static blocks' lookups need no handler for it. Raised during class initialization, it
         // aborts loading of this class.
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   /**
    * A no-argument void call: null params, and the invoke result is discarded.
    */
   public void clearExceptions() throws RemoteException {
      try {
         ref.invoke(this, $method_clearExceptions_8, (Object[])null, -5754315920586216802L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Forwards with no arguments; the remote side decides what destroying means, and this stub
    * keeps no local state to change.
    */
   public void destroy() throws RemoteException {
      try {
         ref.invoke(this, $method_destroy_9, (Object[])null, 6818594404755407126L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The string value is the only argument. ServiceException from the remote side passes through
    * unchanged, alongside the runtime and remote exceptions.
    */
   public void enableLocalAdminMode(String value) throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_enableLocalAdminMode_10, new Object[] { value }, 4718932180766267037L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The reply is cast to String inside the try, so a mismatched reply type surfaces as a
    * ClassCastException through the RuntimeException clause.
    */
   public String getAppSource() throws RemoteException {
      try {
         Object result = ref.invoke(this, $method_getAppSource_11, (Object[])null, -3542972690557607196L);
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
    * No arguments; the reply is cast to RepositoryInterface. ServiceException is declared, so it
    * is passed through rather than wrapped.
    */
   public RepositoryInterface getAuthRepository() throws ServiceException, RemoteException {
      try {
         Object result = ref.invoke(this, $method_getAuthRepository_12, (Object[])null, 4301028074520905476L);
         return (RepositoryInterface)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Same as getAuthRepository except that the reply is expected as a String.
    */
   public String getAuthRepositoryName() throws ServiceException, RemoteException {
      try {
         Object result = ref.invoke(this, $method_getAuthRepositoryName_13, (Object[])null, -192926035324516635L);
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
    * The reply is cast to ServerInterface, with ServiceException passed through as declared.
    */
   public ServerInterface getAuthServer() throws ServiceException, RemoteException {
      try {
         Object result = ref.invoke(this, $method_getAuthServer_14, (Object[])null, 4799241685458238285L);
         return (ServerInterface)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * No arguments, a String reply, and ServiceException passed through.
    */
   public String getAuthServerName() throws ServiceException, RemoteException {
      try {
         Object result = ref.invoke(this, $method_getAuthServerName_15, (Object[])null, -1189175424726508741L);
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
    * The reply is cast to RemoteCallbackHandler. Only runtime and remote exceptions are declared,
    * so a remote ServiceException would arrive wrapped in UnexpectedException.
    */
   public RemoteCallbackHandler getChallengeCallbackHandler() throws RemoteException {
      try {
         Object result = ref.invoke(this, $method_getChallengeCallbackHandler_16, (Object[])null, 4902333686219517873L);
         return (RemoteCallbackHandler)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * No arguments and a String reply; only runtime and remote exceptions are passed through
    * unchanged.
    */
   public String getClientSource() throws RemoteException {
      try {
         Object result = ref.invoke(this, $method_getClientSource_17, (Object[])null, -3602364898185445281L);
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
    * A plain getter forwarded with a null argument array; the reply is cast to String.
    */
   public String getDescription() throws RemoteException {
      try {
         Object result = ref.invoke(this, $method_getDescription_18, (Object[])null, 6422245352532609268L);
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
    * The reply is cast to an Exception array; the array type must match exactly, since a cast from
    * Object[] to Exception[] fails at run time.
    */
   public Exception[] getExceptions() throws RemoteException {
      try {
         Object result = ref.invoke(this, $method_getExceptions_19, (Object[])null, 7470999815449716981L);
         return (Exception[])result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Returns a raw List, so element types are not checked here; callers cast the elements
    * themselves.
    */
   public List getGroups() throws ServiceException, RemoteException {
      try {
         Object result = ref.invoke(this, $method_getGroups_20, (Object[])null, -563451600141922064L);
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
    * No arguments and a String reply; ServiceException is declared and passed through.
    */
   public String getIDPropagation() throws ServiceException, RemoteException {
      try {
         Object result = ref.invoke(this, $method_getIDPropagation_21, (Object[])null, -7748738565896274875L);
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
    * A raw List reply with no declared service failure, so only runtime and remote exceptions
    * reach the caller as they are.
    */
   public List getIdentities() throws RemoteException {
      try {
         Object result = ref.invoke(this, $method_getIdentities_22, (Object[])null, 3284329200960785564L);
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
    * Three arguments in declaration order: domain, flag, qualifier.
    */
   public List getIdentitiesByDomain(String domain, boolean flag, String qualifier) throws ServiceException, RemoteException {
      try {
         // params is an Object array, so the primitive flag is boxed with new Boolean. The
         // descriptor was resolved with Boolean.TYPE, and the RMI runtime writes the value back
         // out as a primitive boolean for that parameter.
         Object result = ref.invoke(this, $method_getIdentitiesByDomain_23, new Object[] { domain, new Boolean(flag), qualifier }, -4110810758891468442L);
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
    * One of three getIdentityByDomain overloads. Each carries its own descriptor and hash, so
    * calling this one-argument form never reaches the two- or three-argument implementation.
    */
   public UserIdentityInterface getIdentityByDomain(String domain) throws RemoteException {
      try {
         Object result = ref.invoke(this, $method_getIdentityByDomain_24, new Object[] { domain }, 357501235260772788L);
         return (UserIdentityInterface)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Two-argument overload. Its descriptor _25 was resolved with (String, boolean), so the boxed
    * flag must stay the second element of params.
    */
   public UserIdentityInterface getIdentityByDomain(String domain, boolean flag) throws ServiceException, RemoteException {
      try {
         Object result = ref.invoke(this, $method_getIdentityByDomain_25, new Object[] { domain, new Boolean(flag) }, 3377403726510342155L);
         return (UserIdentityInterface)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Three-argument overload. It shares its parameter list with getIdentitiesByDomain but has its
    * own descriptor and hash, so the remote side tells them apart by hash.
    */
   public UserIdentityInterface getIdentityByDomain(String domain, boolean flag, String qualifier) throws ServiceException, RemoteException {
      try {
         Object result = ref.invoke(this, $method_getIdentityByDomain_26, new Object[] { domain, new Boolean(flag), qualifier }, 7645034739965098887L);
         return (UserIdentityInterface)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * A plain String getter. The value travels in the reply and is not cached in the stub, so every
    * call goes to the remote side.
    */
   public String getKey() throws RemoteException {
      try {
         Object result = ref.invoke(this, $method_getKey_27, (Object[])null, -2120189679580693355L);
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
    * The reply is cast to Locale; ServiceException is declared and passed through.
    */
   public Locale getLocale() throws ServiceException, RemoteException {
      try {
         Object result = ref.invoke(this, $method_getLocale_28, (Object[])null, 4773309611129888469L);
         return (Locale)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The reply is cast to LoggerInterface, whatever concrete object the remote side marshals back.
    */
   public LoggerInterface getLogger() throws RemoteException {
      try {
         Object result = ref.invoke(this, $method_getLogger_29, (Object[])null, 800084159461827266L);
         return (LoggerInterface)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * No arguments; the reply is cast to LoginCallbackHandler.
    */
   public LoginCallbackHandler getLoginCallback() throws RemoteException {
      try {
         Object result = ref.invoke(this, $method_getLoginCallback_30, (Object[])null, 5674010884108639456L);
         return (LoginCallbackHandler)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * No arguments; the result arrives as a boxed Long and is unwrapped here.
    */
   public long getLoginTime() throws RemoteException {
      try {
         Object result = ref.invoke(this, $method_getLoginTime_31, (Object[])null, 7791411219639390808L);
         // Unwrapping a Long to long keeps the full 64-bit value, so no range is lost between the
         // remote side and the caller.
         return ((Long)result).longValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Returns the remote name as a String; there is no local copy to fall back on if the call
    * fails.
    */
   public String getName() throws RemoteException {
      try {
         Object result = ref.invoke(this, $method_getName_32, (Object[])null, 6317137956467216454L);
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
    * The reply is cast to IdentityInterface, the same type setPerson sends.
    */
   public IdentityInterface getPerson() throws RemoteException {
      try {
         Object result = ref.invoke(this, $method_getPerson_33, (Object[])null, 7861399063878369608L);
         return (IdentityInterface)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * No arguments and a String reply, with only runtime and remote exceptions passed through.
    */
   public String getPersonFQID() throws RemoteException {
      try {
         Object result = ref.invoke(this, $method_getPersonFQID_34, (Object[])null, 7089288018560755849L);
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
    * The reply is a raw Set; element types are not checked at this point.
    */
   public Set getPrincipals() throws RemoteException {
      try {
         Object result = ref.invoke(this, $method_getPrincipals_35, (Object[])null, 8258070201706256130L);
         return (Set)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Same shape as getPrincipals, a raw Set reply with no arguments.
    */
   public Set getPrivateCredentials() throws RemoteException {
      try {
         Object result = ref.invoke(this, $method_getPrivateCredentials_36, (Object[])null, 6974649562308919324L);
         return (Set)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The reply is cast to ProfileInterface.
    */
   public ProfileInterface getProfile() throws RemoteException {
      try {
         Object result = ref.invoke(this, $method_getProfile_37, (Object[])null, -7324771839610702574L);
         return (ProfileInterface)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * A raw Set reply, forwarded exactly like getPrivateCredentials but with its own descriptor and
    * hash.
    */
   public Set getPublicCredentials() throws RemoteException {
      try {
         Object result = ref.invoke(this, $method_getPublicCredentials_38, (Object[])null, -5287559915103307877L);
         return (Set)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * No arguments and a raw List reply.
    */
   public List getRepositories() throws RemoteException {
      try {
         Object result = ref.invoke(this, $method_getRepositories_39, (Object[])null, -4196921483274694748L);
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
    * The lookup name is the single argument. The reply is cast to RepositoryInterface, and a null
    * reply casts without error and reaches the caller as null.
    */
   public RepositoryInterface getRepository(String name) throws ServiceException, RemoteException {
      try {
         Object result = ref.invoke(this, $method_getRepository_40, new Object[] { name }, -3763813892371365813L);
         return (RepositoryInterface)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Name in, RepositoryGroup out; ServiceException is passed through.
    */
   public RepositoryGroup getRepositoryGroup(String name) throws ServiceException, RemoteException {
      try {
         Object result = ref.invoke(this, $method_getRepositoryGroup_41, new Object[] { name }, -4766260589898235658L);
         return (RepositoryGroup)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * No arguments and a String reply; ServiceException is declared and rethrown unchanged.
    */
   public String getResolvedUserId() throws ServiceException, RemoteException {
      try {
         Object result = ref.invoke(this, $method_getResolvedUserId_42, (Object[])null, 4362749611575560236L);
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
    * A raw List reply, with ServiceException passed through.
    */
   public List getRoles() throws ServiceException, RemoteException {
      try {
         Object result = ref.invoke(this, $method_getRoles_43, (Object[])null, 6399147863052528081L);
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
    * Takes one String argument and casts the reply to ServerInterface.
    */
   public ServerInterface getServer(String name) throws ServiceException, RemoteException {
      try {
         Object result = ref.invoke(this, $method_getServer_44, new Object[] { name }, -4197824614227011048L);
         return (ServerInterface)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * No arguments and a raw List reply; unlike getServer it declares no ServiceException.
    */
   public List getServers() throws RemoteException {
      try {
         Object result = ref.invoke(this, $method_getServers_45, (Object[])null, -6785247519345950146L);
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
    * The reply is cast to SessionContextInterface, the type setSessionContext sends.
    */
   public SessionContextInterface getSessionContext() throws RemoteException {
      try {
         Object result = ref.invoke(this, $method_getSessionContext_46, (Object[])null, 6816209978422798840L);
         return (SessionContextInterface)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Returns the reply uncast, so the value's type is whatever the remote side stored under the
    * key.
    */
   public Object getSharedResource(String key) throws RemoteException {
      try {
         Object result = ref.invoke(this, $method_getSharedResource_47, new Object[] { key }, -6261861995032904665L);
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
    * A String getter forwarded with a null argument array.
    */
   public String getUniqueId() throws RemoteException {
      try {
         Object result = ref.invoke(this, $method_getUniqueId_48, (Object[])null, -5415610404947447783L);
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
    * The boolean result arrives boxed and is unwrapped, as in authenticate.
    */
   public boolean isDestroyed() throws RemoteException {
      try {
         Object result = ref.invoke(this, $method_isDestroyed_49, (Object[])null, -1148092397092838689L);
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
    * The groups List is marshalled as one argument, and the boxed boolean reply is unwrapped.
    */
   public boolean isInAnyGroup(List groups) throws ServiceException, RemoteException {
      try {
         Object result = ref.invoke(this, $method_isInAnyGroup_50, new Object[] { groups }, -1319105306209689732L);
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
    * Same forwarding as isInAnyGroup with its own descriptor and hash; the roles List is the only
    * argument.
    */
   public boolean isInAnyRole(List roles) throws ServiceException, RemoteException {
      try {
         Object result = ref.invoke(this, $method_isInAnyRole_51, new Object[] { roles }, -1898519697510660920L);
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
    * Sends a single group name and unwraps the boolean reply; ServiceException is passed through.
    */
   public boolean isInGroup(String group) throws ServiceException, RemoteException {
      try {
         Object result = ref.invoke(this, $method_isInGroup_52, new Object[] { group }, 165341882774866193L);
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
    * Sends a single role name and unwraps the boolean reply.
    */
   public boolean isInRole(String role) throws ServiceException, RemoteException {
      try {
         Object result = ref.invoke(this, $method_isInRole_53, new Object[] { role }, 8646669013750693281L);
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
    * No arguments; the boxed boolean reply is unwrapped, with ServiceException passed through.
    */
   public boolean isInternalUser() throws ServiceException, RemoteException {
      try {
         Object result = ref.invoke(this, $method_isInternalUser_54, (Object[])null, 809304028261584864L);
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
    * Sends key and value in that order and returns the reply uncast, as getSharedResource does.
    */
   public Object putSharedResource(String key, Object value) throws RemoteException {
      try {
         Object result = ref.invoke(this, $method_putSharedResource_55, new Object[] { key, value }, -3667767243600536041L);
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
    * No arguments and no reply; success is signalled only by returning without an exception.
    */
   public void refreshRepositoryData() throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_refreshRepositoryData_56, (Object[])null, -4254559494770296284L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The identity is the single argument, and there is no reply to convert.
    */
   public void removeIdentity(UserIdentityInterface identity) throws RemoteException {
      try {
         ref.invoke(this, $method_removeIdentity_57, new Object[] { identity }, 4429811723646787116L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The parameter is typed Object, matching the descriptor resolved with java.lang.Object, as for
    * addRepository.
    */
   public void removeRepository(Object repository) throws RemoteException {
      try {
         ref.invoke(this, $method_removeRepository_58, new Object[] { repository }, -1927590233595920601L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The group is the single argument, and ServiceException passes through.
    */
   public void removeRepositoryGroup(RepositoryGroup group) throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_removeRepositoryGroup_59, new Object[] { group }, -860357706726449425L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The server is the single argument, and ServiceException passes through.
    */
   public void removeServer(ServerInterface server) throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_removeServer_60, new Object[] { server }, -2199610674855805405L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Uses descriptor _61, resolved on CredentialResolver, and declares MdException instead of
    * ServiceException.
    */
   public List requestCredentialList(String domain, boolean flag, String qualifier) throws MdException, RemoteException {
      try {
         Object result = ref.invoke(this, $method_requestCredentialList_61, new Object[] { domain, new Boolean(flag), qualifier }, 2472931751941424874L);
         return (List)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (MdException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Same arguments as requestCredentialList, with the flag boxed; the reply is cast to
    * MdCredential.
    */
   public MdCredential requestCredentials(String domain, boolean flag, String qualifier) throws MdException, RemoteException {
      try {
         Object result = ref.invoke(this, $method_requestCredentials_62, new Object[] { domain, new Boolean(flag), qualifier }, 7366044096857549377L);
         return (MdCredential)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (MdException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * A single String argument with no reply.
    */
   public void setAppSource(String appSource) throws RemoteException {
      try {
         ref.invoke(this, $method_setAppSource_63, new Object[] { appSource }, -6210312206806143246L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The handler is marshalled as the only argument, so it must be serializable or a remote object
    * for the call to be sent.
    */
   public void setChallengeCallbackHandler(RemoteCallbackHandler handler) throws RemoteException {
      try {
         ref.invoke(this, $method_setChallengeCallbackHandler_64, new Object[] { handler }, 7070180246584446208L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * A single String argument with no reply.
    */
   public void setClientSource(String clientSource) throws RemoteException {
      try {
         ref.invoke(this, $method_setClientSource_65, new Object[] { clientSource }, 4989914899696549424L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * A single String argument with no reply; only runtime and remote exceptions are passed
    * through.
    */
   public void setKey(String key) throws RemoteException {
      try {
         ref.invoke(this, $method_setKey_66, new Object[] { key }, 8162400368245051549L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends the Locale; ServiceException is declared and passed through.
    */
   public void setLocale(Locale locale) throws ServiceException, RemoteException {
      try {
         ref.invoke(this, $method_setLocale_67, new Object[] { locale }, 563794985142013496L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (ServiceException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * A single String argument with no reply.
    */
   public void setName(String name) throws RemoteException {
      try {
         ref.invoke(this, $method_setName_68, new Object[] { name }, 1344297395548290975L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * IllegalStateException is unchecked, so the RuntimeException clause already rethrows it and no
    * separate catch is needed.
    */
   public void setPerson(IdentityInterface person) throws IllegalStateException, RemoteException {
      try {
         ref.invoke(this, $method_setPerson_69, new Object[] { person }, -2650040351913296027L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The session context is the single argument, with no reply.
    */
   public void setSessionContext(SessionContextInterface sessionContext) throws RemoteException {
      try {
         ref.invoke(this, $method_setSessionContext_70, new Object[] { sessionContext }, 6001077782825670957L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * No arguments; the reply is cast to byte[], so anything else arrives as a ClassCastException
    * through the RuntimeException clause.
    */
   public byte[] toByteArray() throws RemoteException {
      try {
         Object result = ref.invoke(this, $method_toByteArray_71, (Object[])null, 8118768722891900725L);
         return (byte[])result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // Lazily resolved class references used by the method lookups below.
   static Class $class_UserContextInterface;
   /**
    * Class caches filled on first use inside the first static block; each field holds the Class
    * for one parameter type or declaring interface.
    */
   static Class $class_Exception;
   static Class $class_UserIdentityInterface;
   static Class $class_LogChangeListener;
   static Class $class_Object;
   static Class $class_RepositoryGroup;
   static Class $class_ServerInterface;
   static Class $class_Map;
   static Class $class_String;
   static Class $class_List;
   /**
    * Loaded only by name from the static block, because the requestCredential descriptors are
    * declared on this interface rather than on UserContextInterface.
    */
   static Class $class_CredentialResolver;
   static Class $class_RemoteCallbackHandler;
   static Class $class_Locale;
   static Class $class_IdentityInterface;
   static Class $class_SessionContextInterface;

   static {
      // Each assignment reuses a cached Class when its field is non-null and otherwise loads and
      // stores it. So $class_UserContextInterface is loaded on this line and reused by every later
      // line in the block.
      try {
         $method_addException_0 = ($class_UserContextInterface != null ? $class_UserContextInterface : ($class_UserContextInterface = loadClass("com.ralnoro.services.user.UserContextInterface"))).getMethod("addException", new Class[] { $class_Exception != null ? $class_Exception : ($class_Exception = loadClass("java.lang.Exception"))});
         $method_addIdentity_1 = ($class_UserContextInterface != null ? $class_UserContextInterface : ($class_UserContextInterface = loadClass("com.ralnoro.services.user.UserContextInterface"))).getMethod("addIdentity", new Class[] { $class_UserIdentityInterface != null ? $class_UserIdentityInterface : ($class_UserIdentityInterface = loadClass("com.ralnoro.services.user.UserIdentityInterface"))});
         $method_addLogChangeListener_2 = ($class_UserContextInterface != null ? $class_UserContextInterface : ($class_UserContextInterface = loadClass("com.ralnoro.services.user.UserContextInterface"))).getMethod("addLogChangeListener", new Class[] { $class_LogChangeListener != null ? $class_LogChangeListener : ($class_LogChangeListener = loadClass("com.ralnoro.services.user.LogChangeListener"))});
         $method_addRepository_3 = ($class_UserContextInterface != null ? $class_UserContextInterface : ($class_UserContextInterface = loadClass("com.ralnoro.services.user.UserContextInterface"))).getMethod("addRepository", new Class[] { $class_Object != null ? $class_Object : ($class_Object = loadClass("java.lang.Object"))});
         $method_addRepositoryGroup_4 = ($class_UserContextInterface != null ? $class_UserContextInterface : ($class_UserContextInterface = loadClass("com.ralnoro.services.user.UserContextInterface"))).getMethod("addRepositoryGroup", new Class[] { $class_RepositoryGroup != null ? $class_RepositoryGroup : ($class_RepositoryGroup = loadClass("com.ralnoro.services.information.RepositoryGroup"))});
         $method_addServer_5 = ($class_UserContextInterface != null ? $class_UserContextInterface : ($class_UserContextInterface = loadClass("com.ralnoro.services.user.UserContextInterface"))).getMethod("addServer", new Class[] { $class_ServerInterface != null ? $class_ServerInterface : ($class_ServerInterface = loadClass("com.ralnoro.services.information.ServerInterface"))});
         // A null parameter array stands for an empty parameter list in getMethod, selecting the
         // no-argument authenticate rather than the two-argument overload on the next line.
         $method_authenticate_6 = ($class_UserContextInterface != null ? $class_UserContextInterface : ($class_UserContextInterface = loadClass("com.ralnoro.services.user.UserContextInterface"))).getMethod("authenticate", (Class[])null);
         // Parameter classes must follow declaration order: swapping the UserIdentityInterface and
         // Map entries would make getMethod throw NoSuchMethodException.
         $method_authenticate_7 = ($class_UserContextInterface != null ? $class_UserContextInterface : ($class_UserContextInterface = loadClass("com.ralnoro.services.user.UserContextInterface"))).getMethod("authenticate", new Class[] { $class_UserIdentityInterface != null ? $class_UserIdentityInterface : ($class_UserIdentityInterface = loadClass("com.ralnoro.services.user.UserIdentityInterface")), $class_Map != null ? $class_Map : ($class_Map = loadClass("java.util.Map"))});
         $method_clearExceptions_8 = ($class_UserContextInterface != null ? $class_UserContextInterface : ($class_UserContextInterface = loadClass("com.ralnoro.services.user.UserContextInterface"))).getMethod("clearExceptions", (Class[])null);
         $method_destroy_9 = ($class_UserContextInterface != null ? $class_UserContextInterface : ($class_UserContextInterface = loadClass("com.ralnoro.services.user.UserContextInterface"))).getMethod("destroy", (Class[])null);
         $method_enableLocalAdminMode_10 = ($class_UserContextInterface != null ? $class_UserContextInterface : ($class_UserContextInterface = loadClass("com.ralnoro.services.user.UserContextInterface"))).getMethod("enableLocalAdminMode", new Class[] { $class_String != null ? $class_String : ($class_String = loadClass("java.lang.String"))});
         $method_getAppSource_11 = ($class_UserContextInterface != null ? $class_UserContextInterface : ($class_UserContextInterface = loadClass("com.ralnoro.services.user.UserContextInterface"))).getMethod("getAppSource", (Class[])null);
         $method_getAuthRepository_12 = ($class_UserContextInterface != null ? $class_UserContextInterface : ($class_UserContextInterface = loadClass("com.ralnoro.services.user.UserContextInterface"))).getMethod("getAuthRepository", (Class[])null);
         $method_getAuthRepositoryName_13 = ($class_UserContextInterface != null ? $class_UserContextInterface : ($class_UserContextInterface = loadClass("com.ralnoro.services.user.UserContextInterface"))).getMethod("getAuthRepositoryName", (Class[])null);
         $method_getAuthServer_14 = ($class_UserContextInterface != null ? $class_UserContextInterface : ($class_UserContextInterface = loadClass("com.ralnoro.services.user.UserContextInterface"))).getMethod("getAuthServer", (Class[])null);
         $method_getAuthServerName_15 = ($class_UserContextInterface != null ? $class_UserContextInterface : ($class_UserContextInterface = loadClass("com.ralnoro.services.user.UserContextInterface"))).getMethod("getAuthServerName", (Class[])null);
         $method_getChallengeCallbackHandler_16 = ($class_UserContextInterface != null ? $class_UserContextInterface : ($class_UserContextInterface = loadClass("com.ralnoro.services.user.UserContextInterface"))).getMethod("getChallengeCallbackHandler", (Class[])null);
         $method_getClientSource_17 = ($class_UserContextInterface != null ? $class_UserContextInterface : ($class_UserContextInterface = loadClass("com.ralnoro.services.user.UserContextInterface"))).getMethod("getClientSource", (Class[])null);
         $method_getDescription_18 = ($class_UserContextInterface != null ? $class_UserContextInterface : ($class_UserContextInterface = loadClass("com.ralnoro.services.user.UserContextInterface"))).getMethod("getDescription", (Class[])null);
         $method_getExceptions_19 = ($class_UserContextInterface != null ? $class_UserContextInterface : ($class_UserContextInterface = loadClass("com.ralnoro.services.user.UserContextInterface"))).getMethod("getExceptions", (Class[])null);
         $method_getGroups_20 = ($class_UserContextInterface != null ? $class_UserContextInterface : ($class_UserContextInterface = loadClass("com.ralnoro.services.user.UserContextInterface"))).getMethod("getGroups", (Class[])null);
         $method_getIDPropagation_21 = ($class_UserContextInterface != null ? $class_UserContextInterface : ($class_UserContextInterface = loadClass("com.ralnoro.services.user.UserContextInterface"))).getMethod("getIDPropagation", (Class[])null);
         $method_getIdentities_22 = ($class_UserContextInterface != null ? $class_UserContextInterface : ($class_UserContextInterface = loadClass("com.ralnoro.services.user.UserContextInterface"))).getMethod("getIdentities", (Class[])null);
         // Boolean.TYPE is the primitive boolean class. Boolean.class would not match a primitive
         // parameter, and the lookup would fail.
         $method_getIdentitiesByDomain_23 = ($class_UserContextInterface != null ? $class_UserContextInterface : ($class_UserContextInterface = loadClass("com.ralnoro.services.user.UserContextInterface"))).getMethod("getIdentitiesByDomain", new Class[] { $class_String != null ? $class_String : ($class_String = loadClass("java.lang.String")), Boolean.TYPE, $class_String != null ? $class_String : ($class_String = loadClass("java.lang.String"))});
         $method_getIdentityByDomain_24 = ($class_UserContextInterface != null ? $class_UserContextInterface : ($class_UserContextInterface = loadClass("com.ralnoro.services.user.UserContextInterface"))).getMethod("getIdentityByDomain", new Class[] { $class_String != null ? $class_String : ($class_String = loadClass("java.lang.String"))});
         $method_getIdentityByDomain_25 = ($class_UserContextInterface != null ? $class_UserContextInterface : ($class_UserContextInterface = loadClass("com.ralnoro.services.user.UserContextInterface"))).getMethod("getIdentityByDomain", new Class[] { $class_String != null ? $class_String : ($class_String = loadClass("java.lang.String")), Boolean.TYPE});
         $method_getIdentityByDomain_26 = ($class_UserContextInterface != null ? $class_UserContextInterface : ($class_UserContextInterface = loadClass("com.ralnoro.services.user.UserContextInterface"))).getMethod("getIdentityByDomain", new Class[] { $class_String != null ? $class_String : ($class_String = loadClass("java.lang.String")), Boolean.TYPE, $class_String != null ? $class_String : ($class_String = loadClass("java.lang.String"))});
         $method_getKey_27 = ($class_UserContextInterface != null ? $class_UserContextInterface : ($class_UserContextInterface = loadClass("com.ralnoro.services.user.UserContextInterface"))).getMethod("getKey", (Class[])null);
         $method_getLocale_28 = ($class_UserContextInterface != null ? $class_UserContextInterface : ($class_UserContextInterface = loadClass("com.ralnoro.services.user.UserContextInterface"))).getMethod("getLocale", (Class[])null);
         $method_getLogger_29 = ($class_UserContextInterface != null ? $class_UserContextInterface : ($class_UserContextInterface = loadClass("com.ralnoro.services.user.UserContextInterface"))).getMethod("getLogger", (Class[])null);
         $method_getLoginCallback_30 = ($class_UserContextInterface != null ? $class_UserContextInterface : ($class_UserContextInterface = loadClass("com.ralnoro.services.user.UserContextInterface"))).getMethod("getLoginCallback", (Class[])null);
         $method_getLoginTime_31 = ($class_UserContextInterface != null ? $class_UserContextInterface : ($class_UserContextInterface = loadClass("com.ralnoro.services.user.UserContextInterface"))).getMethod("getLoginTime", (Class[])null);
         $method_getName_32 = ($class_UserContextInterface != null ? $class_UserContextInterface : ($class_UserContextInterface = loadClass("com.ralnoro.services.user.UserContextInterface"))).getMethod("getName", (Class[])null);
         $method_getPerson_33 = ($class_UserContextInterface != null ? $class_UserContextInterface : ($class_UserContextInterface = loadClass("com.ralnoro.services.user.UserContextInterface"))).getMethod("getPerson", (Class[])null);
         $method_getPersonFQID_34 = ($class_UserContextInterface != null ? $class_UserContextInterface : ($class_UserContextInterface = loadClass("com.ralnoro.services.user.UserContextInterface"))).getMethod("getPersonFQID", (Class[])null);
         $method_getPrincipals_35 = ($class_UserContextInterface != null ? $class_UserContextInterface : ($class_UserContextInterface = loadClass("com.ralnoro.services.user.UserContextInterface"))).getMethod("getPrincipals", (Class[])null);
         $method_getPrivateCredentials_36 = ($class_UserContextInterface != null ? $class_UserContextInterface : ($class_UserContextInterface = loadClass("com.ralnoro.services.user.UserContextInterface"))).getMethod("getPrivateCredentials", (Class[])null);
         $method_getProfile_37 = ($class_UserContextInterface != null ? $class_UserContextInterface : ($class_UserContextInterface = loadClass("com.ralnoro.services.user.UserContextInterface"))).getMethod("getProfile", (Class[])null);
         $method_getPublicCredentials_38 = ($class_UserContextInterface != null ? $class_UserContextInterface : ($class_UserContextInterface = loadClass("com.ralnoro.services.user.UserContextInterface"))).getMethod("getPublicCredentials", (Class[])null);
         $method_getRepositories_39 = ($class_UserContextInterface != null ? $class_UserContextInterface : ($class_UserContextInterface = loadClass("com.ralnoro.services.user.UserContextInterface"))).getMethod("getRepositories", (Class[])null);
         $method_getRepository_40 = ($class_UserContextInterface != null ? $class_UserContextInterface : ($class_UserContextInterface = loadClass("com.ralnoro.services.user.UserContextInterface"))).getMethod("getRepository", new Class[] { $class_String != null ? $class_String : ($class_String = loadClass("java.lang.String"))});
         $method_getRepositoryGroup_41 = ($class_UserContextInterface != null ? $class_UserContextInterface : ($class_UserContextInterface = loadClass("com.ralnoro.services.user.UserContextInterface"))).getMethod("getRepositoryGroup", new Class[] { $class_String != null ? $class_String : ($class_String = loadClass("java.lang.String"))});
         $method_getResolvedUserId_42 = ($class_UserContextInterface != null ? $class_UserContextInterface : ($class_UserContextInterface = loadClass("com.ralnoro.services.user.UserContextInterface"))).getMethod("getResolvedUserId", (Class[])null);
         $method_getRoles_43 = ($class_UserContextInterface != null ? $class_UserContextInterface : ($class_UserContextInterface = loadClass("com.ralnoro.services.user.UserContextInterface"))).getMethod("getRoles", (Class[])null);
         $method_getServer_44 = ($class_UserContextInterface != null ? $class_UserContextInterface : ($class_UserContextInterface = loadClass("com.ralnoro.services.user.UserContextInterface"))).getMethod("getServer", new Class[] { $class_String != null ? $class_String : ($class_String = loadClass("java.lang.String"))});
         $method_getServers_45 = ($class_UserContextInterface != null ? $class_UserContextInterface : ($class_UserContextInterface = loadClass("com.ralnoro.services.user.UserContextInterface"))).getMethod("getServers", (Class[])null);
         $method_getSessionContext_46 = ($class_UserContextInterface != null ? $class_UserContextInterface : ($class_UserContextInterface = loadClass("com.ralnoro.services.user.UserContextInterface"))).getMethod("getSessionContext", (Class[])null);
         $method_getSharedResource_47 = ($class_UserContextInterface != null ? $class_UserContextInterface : ($class_UserContextInterface = loadClass("com.ralnoro.services.user.UserContextInterface"))).getMethod("getSharedResource", new Class[] { $class_String != null ? $class_String : ($class_String = loadClass("java.lang.String"))});
         $method_getUniqueId_48 = ($class_UserContextInterface != null ? $class_UserContextInterface : ($class_UserContextInterface = loadClass("com.ralnoro.services.user.UserContextInterface"))).getMethod("getUniqueId", (Class[])null);
         $method_isDestroyed_49 = ($class_UserContextInterface != null ? $class_UserContextInterface : ($class_UserContextInterface = loadClass("com.ralnoro.services.user.UserContextInterface"))).getMethod("isDestroyed", (Class[])null);
         $method_isInAnyGroup_50 = ($class_UserContextInterface != null ? $class_UserContextInterface : ($class_UserContextInterface = loadClass("com.ralnoro.services.user.UserContextInterface"))).getMethod("isInAnyGroup", new Class[] { $class_List != null ? $class_List : ($class_List = loadClass("java.util.List"))});
         $method_isInAnyRole_51 = ($class_UserContextInterface != null ? $class_UserContextInterface : ($class_UserContextInterface = loadClass("com.ralnoro.services.user.UserContextInterface"))).getMethod("isInAnyRole", new Class[] { $class_List != null ? $class_List : ($class_List = loadClass("java.util.List"))});
         $method_isInGroup_52 = ($class_UserContextInterface != null ? $class_UserContextInterface : ($class_UserContextInterface = loadClass("com.ralnoro.services.user.UserContextInterface"))).getMethod("isInGroup", new Class[] { $class_String != null ? $class_String : ($class_String = loadClass("java.lang.String"))});
         $method_isInRole_53 = ($class_UserContextInterface != null ? $class_UserContextInterface : ($class_UserContextInterface = loadClass("com.ralnoro.services.user.UserContextInterface"))).getMethod("isInRole", new Class[] { $class_String != null ? $class_String : ($class_String = loadClass("java.lang.String"))});
         $method_isInternalUser_54 = ($class_UserContextInterface != null ? $class_UserContextInterface : ($class_UserContextInterface = loadClass("com.ralnoro.services.user.UserContextInterface"))).getMethod("isInternalUser", (Class[])null);
         // The two-parameter list (String, Object) must match putSharedResource exactly; a
         // narrower value type here would not match the Object parameter.
         $method_putSharedResource_55 = ($class_UserContextInterface != null ? $class_UserContextInterface : ($class_UserContextInterface = loadClass("com.ralnoro.services.user.UserContextInterface"))).getMethod("putSharedResource", new Class[] { $class_String != null ? $class_String : ($class_String = loadClass("java.lang.String")), $class_Object != null ? $class_Object : ($class_Object = loadClass("java.lang.Object"))});
         $method_refreshRepositoryData_56 = ($class_UserContextInterface != null ? $class_UserContextInterface : ($class_UserContextInterface = loadClass("com.ralnoro.services.user.UserContextInterface"))).getMethod("refreshRepositoryData", (Class[])null);
         $method_removeIdentity_57 = ($class_UserContextInterface != null ? $class_UserContextInterface : ($class_UserContextInterface = loadClass("com.ralnoro.services.user.UserContextInterface"))).getMethod("removeIdentity", new Class[] { $class_UserIdentityInterface != null ? $class_UserIdentityInterface : ($class_UserIdentityInterface = loadClass("com.ralnoro.services.user.UserIdentityInterface"))});
         $method_removeRepository_58 = ($class_UserContextInterface != null ? $class_UserContextInterface : ($class_UserContextInterface = loadClass("com.ralnoro.services.user.UserContextInterface"))).getMethod("removeRepository", new Class[] { $class_Object != null ? $class_Object : ($class_Object = loadClass("java.lang.Object"))});
         $method_removeRepositoryGroup_59 = ($class_UserContextInterface != null ? $class_UserContextInterface : ($class_UserContextInterface = loadClass("com.ralnoro.services.user.UserContextInterface"))).getMethod("removeRepositoryGroup", new Class[] { $class_RepositoryGroup != null ? $class_RepositoryGroup : ($class_RepositoryGroup = loadClass("com.ralnoro.services.information.RepositoryGroup"))});
         $method_removeServer_60 = ($class_UserContextInterface != null ? $class_UserContextInterface : ($class_UserContextInterface = loadClass("com.ralnoro.services.user.UserContextInterface"))).getMethod("removeServer", new Class[] { $class_ServerInterface != null ? $class_ServerInterface : ($class_ServerInterface = loadClass("com.ralnoro.services.information.ServerInterface"))});
         // The declaring class here is CredentialResolver, so these two lookups depend on that
         // interface being loadable alongside UserContextInterface.
         $method_requestCredentialList_61 = ($class_CredentialResolver != null ? $class_CredentialResolver : ($class_CredentialResolver = loadClass("com.ralnoro.metadata.remote.CredentialResolver"))).getMethod("requestCredentialList", new Class[] { $class_String != null ? $class_String : ($class_String = loadClass("java.lang.String")), Boolean.TYPE, $class_String != null ? $class_String : ($class_String = loadClass("java.lang.String"))});
         $method_requestCredentials_62 = ($class_CredentialResolver != null ? $class_CredentialResolver : ($class_CredentialResolver = loadClass("com.ralnoro.metadata.remote.CredentialResolver"))).getMethod("requestCredentials", new Class[] { $class_String != null ? $class_String : ($class_String = loadClass("java.lang.String")), Boolean.TYPE, $class_String != null ? $class_String : ($class_String = loadClass("java.lang.String"))});
         $method_setAppSource_63 = ($class_UserContextInterface != null ? $class_UserContextInterface : ($class_UserContextInterface = loadClass("com.ralnoro.services.user.UserContextInterface"))).getMethod("setAppSource", new Class[] { $class_String != null ? $class_String : ($class_String = loadClass("java.lang.String"))});
         $method_setChallengeCallbackHandler_64 = ($class_UserContextInterface != null ? $class_UserContextInterface : ($class_UserContextInterface = loadClass("com.ralnoro.services.user.UserContextInterface"))).getMethod("setChallengeCallbackHandler", new Class[] { $class_RemoteCallbackHandler != null ? $class_RemoteCallbackHandler : ($class_RemoteCallbackHandler = loadClass("com.ralnoro.services.security.RemoteCallbackHandler"))});
         $method_setClientSource_65 = ($class_UserContextInterface != null ? $class_UserContextInterface : ($class_UserContextInterface = loadClass("com.ralnoro.services.user.UserContextInterface"))).getMethod("setClientSource", new Class[] { $class_String != null ? $class_String : ($class_String = loadClass("java.lang.String"))});
         $method_setKey_66 = ($class_UserContextInterface != null ? $class_UserContextInterface : ($class_UserContextInterface = loadClass("com.ralnoro.services.user.UserContextInterface"))).getMethod("setKey", new Class[] { $class_String != null ? $class_String : ($class_String = loadClass("java.lang.String"))});
         $method_setLocale_67 = ($class_UserContextInterface != null ? $class_UserContextInterface : ($class_UserContextInterface = loadClass("com.ralnoro.services.user.UserContextInterface"))).getMethod("setLocale", new Class[] { $class_Locale != null ? $class_Locale : ($class_Locale = loadClass("java.util.Locale"))});
         $method_setName_68 = ($class_UserContextInterface != null ? $class_UserContextInterface : ($class_UserContextInterface = loadClass("com.ralnoro.services.user.UserContextInterface"))).getMethod("setName", new Class[] { $class_String != null ? $class_String : ($class_String = loadClass("java.lang.String"))});
         $method_setPerson_69 = ($class_UserContextInterface != null ? $class_UserContextInterface : ($class_UserContextInterface = loadClass("com.ralnoro.services.user.UserContextInterface"))).getMethod("setPerson", new Class[] { $class_IdentityInterface != null ? $class_IdentityInterface : ($class_IdentityInterface = loadClass("com.ralnoro.services.information.metadata.IdentityInterface"))});
         $method_setSessionContext_70 = ($class_UserContextInterface != null ? $class_UserContextInterface : ($class_UserContextInterface = loadClass("com.ralnoro.services.user.UserContextInterface"))).getMethod("setSessionContext", new Class[] { $class_SessionContextInterface != null ? $class_SessionContextInterface : ($class_SessionContextInterface = loadClass("com.ralnoro.services.session.SessionContextInterface"))});
         $method_toByteArray_71 = ($class_UserContextInterface != null ? $class_UserContextInterface : ($class_UserContextInterface = loadClass("com.ralnoro.services.user.UserContextInterface"))).getMethod("toByteArray", (Class[])null);
      } catch (NoSuchMethodException e) {
         // The checked NoSuchMethodException becomes an Error. Thrown from a static initializer,
         // it aborts class initialization, and later attempts to use the class fail with
         // NoClassDefFoundError.
         throw new NoSuchMethodError("stub class initialization failed");
      }
   }

   // Resolves the remote method descriptors of the methods declared later on UserContextInterface
   static {
      // Runs after the first block because static initializers execute in textual order. It does
      // not use the $class_ caches and calls loadClass for every class it needs.
      try {
         addUserIdentityListenerMethod_1_0 = loadClass("com.ralnoro.services.user.UserContextInterface").getMethod("addUserIdentityListener", new Class[] {loadClass("com.ralnoro.services.user.UserIdentityListener")});
         // Both parameters are String, in the order action then object, matching hasCapability's
         // signature.
         hasCapabilityMethod_2_1 = loadClass("com.ralnoro.services.user.UserContextInterface").getMethod("hasCapability", new Class[] {loadClass("java.lang.String"), loadClass("java.lang.String")});
         getActionsMethod_1_2 = loadClass("com.ralnoro.services.user.UserContextInterface").getMethod("getActions", new Class[] {loadClass("java.lang.String")});
         // Resolved with Boolean.TYPE so it binds to the (String, boolean) overload, kept distinct
         // from getActionsMethod_1_2.
         getActionsMethod_2_3 = loadClass("com.ralnoro.services.user.UserContextInterface").getMethod("getActions", new Class[] {loadClass("java.lang.String"), Boolean.TYPE});
         // String[].class is used directly rather than through loadClass, since an array class
         // cannot be named the way these lookups name the other classes.
         getGrantedApplicationActionsMethod_1_4 = loadClass("com.ralnoro.services.user.UserContextInterface").getMethod("getGrantedApplicationActions", new Class[] {String[].class});
      } catch (NoSuchMethodException e) {
         // Same failure handling as the first block: a missing method here also aborts class
         // initialization.
         throw new NoSuchMethodError("stub class initialization failed");
      }
   }

   /**
    * UserIdentityListener needs no import because it shares this class's package. The listener is
    * the single marshalled argument.
    */
   public void addUserIdentityListener(UserIdentityListener listener)
   throws RemoteException
   {
      try
      {
         // This descriptor was assigned in the second static block; it is usable because both
         // blocks finish before any instance method can run.
         ref.invoke(this, addUserIdentityListenerMethod_1_0, new Object[] {listener}, 6683431021492540915L);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         // Same wrapping rule as the other methods: any checked exception outside the throws
         // clause becomes UnexpectedException.
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Sends action and object in that order and unwraps the boxed boolean reply in the same
    * expression.
    */
   public boolean hasCapability(String action, String object)
   throws ServiceException, RemoteException
   {
      try
      {
         // Cast and unwrap happen inside the try, so a non-Boolean reply surfaces as a
         // ClassCastException through the RuntimeException clause.
         return ((Boolean)ref.invoke(this, hasCapabilityMethod_2_1, new Object[] {action, object}, 2195486100201671123L)).booleanValue();
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (ServiceException e)
      {
         // ServiceException is declared on this method, so it is rethrown instead of being
         // wrapped.
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * One-argument overload; it uses descriptor getActionsMethod_1_2 and its own hash, so it never
    * reaches the boolean variant.
    */
   public List getActions(String object)
   throws ServiceException, RemoteException
   {
      try
      {
         // The raw List reply is returned directly from the invoke expression without an
         // intermediate variable.
         return (List)ref.invoke(this, getActionsMethod_1_2, new Object[] {object}, 1973330148266767604L);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (ServiceException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The boolean is boxed into params, and the runtime writes it back out as the primitive
    * parameter that getActionsMethod_2_3 was resolved with.
    */
   public List getActions(String object, boolean inclIncludes)
   throws ServiceException, RemoteException
   {
      try
      {
         return (List)ref.invoke(this, getActionsMethod_2_3, new Object[] {object, new Boolean(inclIncludes)}, -4021555445671856097L);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (ServiceException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Varargs parameter: inside the method, names is a String array. A call with no names gives an
    * empty array, which is still sent as one argument.
    */
   public Map<String,ApplicationAuthorization> getGrantedApplicationActions(String... names)
   throws ServiceException, RemoteException
   {
      try
      {
         // names is wrapped as the sole element of a new Object array. Passed bare, a String array
         // would also fit the Object[] parameter, and names {"a","b"} would be spread into two
         // arguments for a one-parameter method. The cast to the generic Map type is unchecked, so
         // wrongly typed entries show up only when callers read them.
         return (Map<String,ApplicationAuthorization>)ref.invoke(this, getGrantedApplicationActionsMethod_1_4, new Object[] {names}, -2643410311794270668L);
      }
      catch (RuntimeException e)
      {
         throw e;
      }
      catch (RemoteException e)
      {
         throw e;
      }
      catch (ServiceException e)
      {
         // ServiceException from the remote side passes through unchanged, matching the throws
         // clause.
         throw e;
      }
      catch (Exception e)
      {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
}
