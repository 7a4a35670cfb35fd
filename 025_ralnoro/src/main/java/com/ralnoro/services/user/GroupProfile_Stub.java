/*
 * Forwards each group profile operation to a remote object over Java RMI. Each remote method packs
 * its arguments into an Object array, boxing any primitive, and passes them to the RemoteRef held
 * by the RemoteStub superclass, along with a reflected Method and a 64-bit method hash; any result
 * comes back as an Object and is cast to the declared return type. The static initializer must
 * resolve all thirty-one Method fields before any call can work, and it shares a set of lazily
 * filled Class cache fields with the class$ helper. Unchecked exceptions, RemoteException and any
 * declared ServiceException pass through unchanged; other checked exceptions are wrapped in
 * UnexpectedException.
 */
package com.ralnoro.services.user;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

 /**
  * Final client-side proxy that a caller holds in place of the real group profile. It implements
  * GroupProfileInterface for getGroupName and ProfileInterface for the remaining operations, so
  * the caller can use it through either type. It keeps no profile data of its own: every read and
  * write is a round trip through the remote reference.
  */
 public final class GroupProfile_Stub extends RemoteStub
   implements GroupProfileInterface, ProfileInterface, Remote
 {
   /**
    * Fixes the stream identity of the stub class, because stubs travel in serialized form between
    * client and server. Both sides must have matching values or deserialization fails with
    * InvalidClassException.
    */
   private static final long serialVersionUID = 2L;
   /**
    * Each Method field identifies one interface method for RemoteRef.invoke, and all of them are
    * assigned once in the static block at the end of the class. The numeric suffix ties a field to
    * its call site and to its getMethod line there, so a new method needs a new field, a new
    * lookup and a matching invoke.
    */
   private static Method $method_addAttribute_0;
   private static Method $method_addProfile_1;
   private static Method $method_create_2;
   private static Method $method_createSubprofile_3;
   private static Method $method_deleteProfile_4;
   private static Method $method_destroy_5;
   private static Method $method_getAllAttributes_6;
   private static Method $method_getApplication_7;
   private static Method $method_getAttribute_8;
   private static Method $method_getAttributes_9;
   /**
    * Resolved against GroupProfileInterface, not ProfileInterface, because getGroupName is
    * declared only on the group interface.
    */
   private static Method $method_getGroupName_10;
   private static Method $method_getLocale_11;
   private static Method $method_getParentProfile_12;
   private static Method $method_getPathFromRoot_13;
   /**
    * Two fields are needed for the getProfile overloads: suffix 14 is getProfile(String) and
    * suffix 15 is getProfile(String, boolean), and each carries its own method hash.
    */
   private static Method $method_getProfile_14;
   private static Method $method_getProfile_15;
   private static Method $method_getRootProfile_16;
   private static Method $method_getUserContext_17;
   private static Method $method_isLoaded_18;
   private static Method $method_keySet_19;
   private static Method $method_load_20;
   private static Method $method_persist_21;
   private static Method $method_refresh_22;
   private static Method $method_removeAttribute_23;
   private static Method $method_removeProfile_24;
   private static Method $method_setAttribute_25;
   private static Method $method_setLoadParameters_26;
   private static Method $method_setLocale_27;
   private static Method $method_setParentProfile_28;
   private static Method $method_setRefreshCycle_29;
   private static Method $method_values_30;

   /**
    * Class cache shared by the static block and class$. Each field starts null and is filled on
    * first use by the ternaries in the static block, so every class is loaded by name at most
    * once, however many Method lookups name it.
    */
   static Class class$com$sas$services$user$ProfileInterface;
   static Class class$java$lang$String;
   static Class class$com$sas$services$information$metadata$MetadataInterface;
   static Class class$com$sas$services$user$UserContextInterface;
   static Class class$com$sas$services$information$RepositoryInterface;
   static Class class$com$sas$services$user$ProfileDomain;
   static Class class$com$sas$services$user$GroupProfileInterface;
   static Class class$java$util$Locale;

   /**
    * Takes the live reference to the exported server object; every method of this class sends its
    * call through it.
    */
   public GroupProfile_Stub(RemoteRef ref)
   {
     // RemoteStub keeps the argument in its protected field ref, which each forwarding method
     // reads, so the reference is fixed for the life of the stub.
     super(ref);
   }

   /**
    * Sends path, name and value to the server's addAttribute; nothing is returned, so success
    * means only that the remote call completed without throwing.
    */
   public void addAttribute(String path, String name, String value)
     throws ServiceException, RemoteException
   {
     try
     {
       // The array order must match the parameter order of the interface method. The trailing long
       // is the method hash that the server-side dispatcher uses to choose the method, so it must
       // stay paired with this exact signature.
       this.ref.invoke(this, $method_addAttribute_0, new Object[] { path, name, value }, -4685489963834968689L);
     }
     catch (RuntimeException e) {
       throw e;
     } catch (RemoteException e) {
       // Transport and marshalling failures surface as RemoteException, which every method here
       // declares, so it is passed straight through.
       throw e;
     } catch (ServiceException e) {
       // A ServiceException thrown by the server implementation is rebuilt on the client and
       // rethrown as the declared checked type.
       throw e;
     } catch (Exception e) {
       // Any other checked exception cannot pass through a signature that does not declare it, so
       // it is wrapped with the original kept as the cause.
       throw new UnexpectedException("undeclared checked exception", e);
     }
   }
   /**
    * The boolean flag is boxed into a Boolean, because invoke carries arguments only as Objects;
    * the ProfileInterface argument is marshalled along with name.
    */
   public void addProfile(String name, ProfileInterface profile, boolean flag) throws ServiceException, RemoteException { try { this.ref.invoke(this, $method_addProfile_1, new Object[] { name, profile, new Boolean(flag) }, -5435945884363079652L); } catch (RuntimeException e) { throw e; } catch (RemoteException e) { throw e; } catch (ServiceException e) { throw e; } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); } }

   // Loads a class by name for the cached class$ fields.
   static Class class$(String className) {
     // Class.forName(String) resolves through the class loader that defined this stub, so the
     // named interfaces must be visible to that loader.
     try { return Class.forName(className);
     } catch (ClassNotFoundException e) {
       // Turning the checked ClassNotFoundException into an Error lets the static block call this
       // helper without declaring or catching it. Because the result is already an Error, class
       // initialization rethrows it as it is, and the stub class becomes unusable.
       throw new NoClassDefFoundError(e.getMessage()); } 
   }
   /**
    * Forwards four arguments in the order metadata, user context, repository, domain, which is the
    * same order the Class array for method 2 lists in the static block.
    */
   public void create(MetadataInterface metadata, UserContextInterface userContext, RepositoryInterface repository, ProfileDomain domain) throws ServiceException, RemoteException { try { this.ref.invoke(this, $method_create_2, new Object[] { metadata, userContext, repository, domain }, -5875863248486061276L); } catch (RuntimeException exception) { throw exception; } catch (RemoteException exception) { throw exception; } catch (ServiceException exception) { throw exception; } catch (Exception exception) { throw new UnexpectedException("undeclared checked exception", exception); }
   }
   public void createSubprofile(ProfileInterface profile) throws ServiceException, RemoteException {
     // Sends a single profile to the server's createSubprofile; any ServiceException raised there
     // is rethrown unchanged by the catch chain.
     try { this.ref.invoke(this, $method_createSubprofile_3, new Object[] { profile }, -2024563738402949297L); } catch (RuntimeException e) { throw e; } catch (RemoteException e) { throw e; } catch (ServiceException e) { throw e; } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
   }
   public void deleteProfile(String name) throws ServiceException, RemoteException {
     // Removes the named subprofile on the server side; a missing name is reported, if at all, by
     // the remote implementation.
     try { this.ref.invoke(this, $method_deleteProfile_4, new Object[] { name }, -5119021568989425210L); } catch (RuntimeException e) { throw e; } catch (RemoteException e) { throw e; } catch (ServiceException e) { throw e; } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
   }
   /**
    * Declares only RemoteException, so its catch chain has no ServiceException branch.
    */
   public void destroy() throws RemoteException {
     // No-argument calls pass null rather than an empty array. A checked exception other than
     // RemoteException coming back here, ServiceException included, ends in the Exception branch
     // and reaches the caller wrapped in UnexpectedException.
     try { this.ref.invoke(this, $method_destroy_5, null, 6818594404755407126L); } catch (RuntimeException e) { throw e; } catch (RemoteException e) { throw e; } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
   }
   public Map getAllAttributes(String path) throws ServiceException, RemoteException {
     // The unmarshalled result is cast to a raw Map; its key and value types are not checked here,
     // and a result of another type fails the cast with a ClassCastException, which is rethrown
     // unchanged.
     try { Object result = this.ref.invoke(this, $method_getAllAttributes_6, new Object[] { path }, 4605408004629773193L); return (Map)result; } catch (RuntimeException e) { throw e; } catch (RemoteException e) { throw e; } catch (ServiceException e) { throw e; } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
   }
   public String getApplication() throws RemoteException {
     // The application name comes from the server on each call; the stub caches nothing, so
     // repeated calls mean repeated round trips.
     try { Object result = this.ref.invoke(this, $method_getApplication_7, null, -7428050652508507550L); return (String)result; } catch (RuntimeException e) { throw e; } catch (RemoteException e) { throw e; } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
   }
   public String getAttribute(String path, String name) throws ServiceException, RemoteException {
     // Looks up one attribute by path and name and returns the String the server produced, or null
     // if the server returned null, since a cast of null succeeds.
     try { Object result = this.ref.invoke(this, $method_getAttribute_8, new Object[] { path, name }, -4342785428511159688L); return (String)result; } catch (RuntimeException e) { throw e; } catch (RemoteException e) { throw e; } catch (ServiceException e) { throw e; } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
   }
   public List getAttributes(String path, String name) throws ServiceException, RemoteException {
     // Same path and name arguments as getAttribute, but the server's reply is a List, which is
     // returned as a raw type.
     try { Object result = this.ref.invoke(this, $method_getAttributes_9, new Object[] { path, name }, 4068694828792726431L); return (List)result; } catch (RuntimeException e) { throw e; } catch (RemoteException e) { throw e; } catch (ServiceException e) { throw e; } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
   }
   public String getGroupName() throws RemoteException {
     // The only method whose Method object comes from GroupProfileInterface; it declares no
     // ServiceException.
     try { Object result = this.ref.invoke(this, $method_getGroupName_10, null, 5096023747426763719L); return (String)result; } catch (RuntimeException e) { throw e; } catch (RemoteException e) { throw e; } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
   }
   public Locale getLocale(String path) throws ServiceException, RemoteException {
     // Returns the Locale the server reports for the given path; Locale is serializable, so it
     // arrives as a copy.
     try { Object result = this.ref.invoke(this, $method_getLocale_11, new Object[] { path }, -2457400176128949116L); return (Locale)result; } catch (RuntimeException e) { throw e; } catch (RemoteException e) { throw e; } catch (ServiceException e) { throw e; } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
   }
   public ProfileInterface getParentProfile() throws ServiceException, RemoteException {
     // The parent is whatever object the remote reference unmarshalled, cast to ProfileInterface.
     try { Object result = this.ref.invoke(this, $method_getParentProfile_12, null, 1463031337351794631L); return (ProfileInterface)result; } catch (RuntimeException e) { throw e; } catch (RemoteException e) { throw e; } catch (ServiceException e) { throw e; } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
   }
   public String getPathFromRoot() throws ServiceException, RemoteException {
     // Returns the server's string for this profile's position from the root.
     try { Object result = this.ref.invoke(this, $method_getPathFromRoot_13, null, 8989446447454522479L); return (String)result; } catch (RuntimeException e) { throw e; } catch (RemoteException e) { throw e; } catch (ServiceException e) { throw e; } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
   }
   public ProfileInterface getProfile(String name) throws ServiceException, RemoteException {
     // One-argument overload, sent with the method hash for getProfile(String).
     try { Object result = this.ref.invoke(this, $method_getProfile_14, new Object[] { name }, 7236203906252316401L); return (ProfileInterface)result; } catch (RuntimeException e) { throw e; } catch (RemoteException e) { throw e; } catch (ServiceException e) { throw e; } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
   }
   public ProfileInterface getProfile(String name, boolean flag) throws ServiceException, RemoteException {
     // Two-argument overload: the flag is boxed into a Boolean, and the distinct hash tells the
     // server to call getProfile(String, boolean) rather than the one-argument form.
     try { Object result = this.ref.invoke(this, $method_getProfile_15, new Object[] { name, new Boolean(flag) }, -4343039186715932418L); return (ProfileInterface)result; } catch (RuntimeException e) { throw e; } catch (RemoteException e) { throw e; } catch (ServiceException e) { throw e; } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
   }
   public ProfileInterface getRootProfile() throws ServiceException, RemoteException {
     // Returns the root of the profile tree as the server reports it, cast to ProfileInterface.
     try { Object result = this.ref.invoke(this, $method_getRootProfile_16, null, 6943404436763667870L); return (ProfileInterface)result; } catch (RuntimeException e) { throw e; } catch (RemoteException e) { throw e; } catch (ServiceException e) { throw e; } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
   }
   public UserContextInterface getUserContext() throws RemoteException {
     // Returns the user context held by the remote profile; like the other accessors without
     // ServiceException, any non-remote checked exception is wrapped.
     try { Object result = this.ref.invoke(this, $method_getUserContext_17, null, -4198893674748472338L); return (UserContextInterface)result; } catch (RuntimeException e) { throw e; } catch (RemoteException e) { throw e; } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
   }
   public boolean isLoaded() throws RemoteException {
     // The result arrives boxed and is unboxed through a Boolean cast; a null reply would cause a
     // NullPointerException, which the RuntimeException branch rethrows.
     try { Object result = this.ref.invoke(this, $method_isLoaded_18, null, 5010975896746159459L); return ((Boolean)result).booleanValue(); } catch (RuntimeException e) { throw e; } catch (RemoteException e) { throw e; } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
   }
   public Set keySet() throws RemoteException {
     // Returns the server's key set as a raw Set; it is the unmarshalled object, not a live view
     // of server state.
     try { Object result = this.ref.invoke(this, $method_keySet_19, null, -3654007840389775963L); return (Set)result; } catch (RuntimeException e) { throw e; } catch (RemoteException e) { throw e; } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
   }
   /**
    * Forwards the four load parameters in the same order as create and setLoadParameters, which
    * share one parameter list in the static block.
    */
   public void load(MetadataInterface metadata, UserContextInterface userContext, RepositoryInterface repository, ProfileDomain domain) throws ServiceException, RemoteException {
	  try {
		    // Uses the hash for load; it differs from those of create and setLoadParameters even
		    // though the three take the same argument types, because the method name is part of
		    // the signature.
		    this.ref.invoke(this, $method_load_20, new Object[] { metadata, userContext, repository, domain }, 6353423056943822948L);
		  } catch (RuntimeException e) {
			    throw e;
			  } catch (RemoteException e) {
			    throw e;
			  } catch (ServiceException e) {
			    throw e;
			  } catch (Exception e) {
			    // As elsewhere, only checked exceptions outside the declared pair end up wrapped
			    // here.
			    throw new UnexpectedException("undeclared checked exception", e);
			  }
   }
   public void persist(String path, boolean flag) throws ServiceException, RemoteException {
     // Path plus a boxed Boolean flag; the argument count and types must match the Class array for
     // method 21.
     try { this.ref.invoke(this, $method_persist_21, new Object[] { path, new Boolean(flag) }, 7259474149463046356L); } catch (RuntimeException e) { throw e; } catch (RemoteException e) { throw e; } catch (ServiceException e) { throw e; } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
   }
   public void refresh() throws ServiceException, RemoteException {
     // Asks the server to refresh the profile; no argument array is sent.
     try { this.ref.invoke(this, $method_refresh_22, null, -1839555486148286050L); } catch (RuntimeException e) { throw e; } catch (RemoteException e) { throw e; } catch (ServiceException e) { throw e; } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
   }
   public void removeAttribute(String path, String name) throws ServiceException, RemoteException {
     // Sends path and name to removeAttribute on the server; no result is returned.
     try { this.ref.invoke(this, $method_removeAttribute_23, new Object[] { path, name }, 5574270211657338354L); } catch (RuntimeException e) { throw e; } catch (RemoteException e) { throw e; } catch (ServiceException e) { throw e; } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
   }
   public boolean removeProfile(String name) throws ServiceException, RemoteException {
     // Unboxes the server's Boolean reply to report whether the named profile was removed; a null
     // reply would fail with a NullPointerException here.
     try { Object result = this.ref.invoke(this, $method_removeProfile_24, new Object[] { name }, 3912305898369432613L); return ((Boolean)result).booleanValue(); } catch (RuntimeException e) { throw e; } catch (RemoteException e) { throw e; } catch (ServiceException e) { throw e; } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
   }
   public void setAttribute(String path, String name, String value) throws ServiceException, RemoteException {
     // Same three-String shape as addAttribute, told apart on the server only by its own method
     // hash.
     try { this.ref.invoke(this, $method_setAttribute_25, new Object[] { path, name, value }, -2658290091742671273L); } catch (RuntimeException e) { throw e; } catch (RemoteException e) { throw e; } catch (ServiceException e) { throw e; } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
   }
   /**
    * Stores the four load arguments on the server side, in the shared order of metadata, user
    * context, repository and domain.
    */
   public void setLoadParameters(MetadataInterface metadata, UserContextInterface userContext, RepositoryInterface repository, ProfileDomain domain) throws ServiceException, RemoteException { try { this.ref.invoke(this, $method_setLoadParameters_26, 
         new Object[] { metadata, userContext, repository, domain }, -2230850876582834690L); }
       catch (RuntimeException e) { 
         throw e; 
       } catch (RemoteException e) { 
         throw e; 
       } catch (ServiceException e) { 
         throw e; 
       } catch (Exception e) { 
         // Wraps any other checked exception, keeping the original as the cause.
         throw new UnexpectedException("undeclared checked exception", e); 
       } 
   }
   public void setLocale(String path, Locale locale) throws ServiceException, RemoteException {
     // Sends a path and a Locale; the Locale is marshalled by value.
     try { this.ref.invoke(this, $method_setLocale_27, new Object[] { path, locale }, -2783798554572929666L); } catch (RuntimeException e) { throw e; } catch (RemoteException e) { throw e; } catch (ServiceException e) { throw e; } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
   }
   public void setParentProfile(ProfileInterface profile) throws ServiceException, RemoteException {
     // Passes a profile to be set as parent on the server; it is marshalled the same way as the
     // profile argument of createSubprofile.
     try { this.ref.invoke(this, $method_setParentProfile_28, new Object[] { profile }, -5243488462114951466L); } catch (RuntimeException e) { throw e; } catch (RemoteException e) { throw e; } catch (ServiceException e) { throw e; } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
   }
   public void setRefreshCycle(long cycle) throws RemoteException {
     // The long cycle is boxed into a Long to fit the Object array, matching the Long.TYPE
     // parameter resolved for method 29.
     try { this.ref.invoke(this, $method_setRefreshCycle_29, new Object[] { new Long(cycle) }, -3407190172381254548L); } catch (RuntimeException e) { throw e; } catch (RemoteException e) { throw e; } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
   }
   public Collection values() throws RemoteException {
     // Returns the server's values as a raw Collection; each call is a fresh round trip.
     try { Object result = this.ref.invoke(this, $method_values_30, null, -2518452077531405751L); return (Collection)result; } catch (RuntimeException e) { throw e; } catch (RemoteException e) { throw e; } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
   }

   // Resolves the remote interface methods that the stub invokes.
   static
   {
     // Runs once when the class initializes, before any instance can send a call, so every Method
     // field is set before first use.
     try
     {
       // Pattern for every lookup below: the ternary reuses a cached Class if it is already loaded
       // and otherwise loads and stores it through class$, then getMethod picks the interface
       // method with that exact parameter list. Here three String entries select
       // addAttribute(String, String, String).
       $method_addAttribute_0 = (class$com$sas$services$user$ProfileInterface != null ? class$com$sas$services$user$ProfileInterface : (class$com$sas$services$user$ProfileInterface = class$("com.ralnoro.services.user.ProfileInterface"))).getMethod("addAttribute", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
       // Primitive parameters are matched with Boolean.TYPE, the class of the primitive boolean,
       // not Boolean.class; with the wrong one, getMethod would throw NoSuchMethodException.
       $method_addProfile_1 = (class$com$sas$services$user$ProfileInterface != null ? class$com$sas$services$user$ProfileInterface : (class$com$sas$services$user$ProfileInterface = class$("com.ralnoro.services.user.ProfileInterface"))).getMethod("addProfile", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$com$sas$services$user$ProfileInterface != null ? class$com$sas$services$user$ProfileInterface : (class$com$sas$services$user$ProfileInterface = class$("com.ralnoro.services.user.ProfileInterface")), Boolean.TYPE });
       $method_create_2 = (class$com$sas$services$user$ProfileInterface != null ? class$com$sas$services$user$ProfileInterface : (class$com$sas$services$user$ProfileInterface = class$("com.ralnoro.services.user.ProfileInterface"))).getMethod("create", new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")), class$com$sas$services$user$UserContextInterface != null ? class$com$sas$services$user$UserContextInterface : (class$com$sas$services$user$UserContextInterface = class$("com.ralnoro.services.user.UserContextInterface")), class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface")), class$com$sas$services$user$ProfileDomain != null ? class$com$sas$services$user$ProfileDomain : (class$com$sas$services$user$ProfileDomain = class$("com.ralnoro.services.user.ProfileDomain")) });
       $method_createSubprofile_3 = (class$com$sas$services$user$ProfileInterface != null ? class$com$sas$services$user$ProfileInterface : (class$com$sas$services$user$ProfileInterface = class$("com.ralnoro.services.user.ProfileInterface"))).getMethod("createSubprofile", new Class[] { class$com$sas$services$user$ProfileInterface != null ? class$com$sas$services$user$ProfileInterface : (class$com$sas$services$user$ProfileInterface = class$("com.ralnoro.services.user.ProfileInterface")) });
       $method_deleteProfile_4 = (class$com$sas$services$user$ProfileInterface != null ? class$com$sas$services$user$ProfileInterface : (class$com$sas$services$user$ProfileInterface = class$("com.ralnoro.services.user.ProfileInterface"))).getMethod("deleteProfile", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
       // An empty Class array selects the no-argument destroy.
       $method_destroy_5 = (class$com$sas$services$user$ProfileInterface != null ? class$com$sas$services$user$ProfileInterface : (class$com$sas$services$user$ProfileInterface = class$("com.ralnoro.services.user.ProfileInterface"))).getMethod("destroy", new Class[0]);
       $method_getAllAttributes_6 = (class$com$sas$services$user$ProfileInterface != null ? class$com$sas$services$user$ProfileInterface : (class$com$sas$services$user$ProfileInterface = class$("com.ralnoro.services.user.ProfileInterface"))).getMethod("getAllAttributes", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
       $method_getApplication_7 = (class$com$sas$services$user$ProfileInterface != null ? class$com$sas$services$user$ProfileInterface : (class$com$sas$services$user$ProfileInterface = class$("com.ralnoro.services.user.ProfileInterface"))).getMethod("getApplication", new Class[0]);
       $method_getAttribute_8 = (class$com$sas$services$user$ProfileInterface != null ? class$com$sas$services$user$ProfileInterface : (class$com$sas$services$user$ProfileInterface = class$("com.ralnoro.services.user.ProfileInterface"))).getMethod("getAttribute", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
       $method_getAttributes_9 = (class$com$sas$services$user$ProfileInterface != null ? class$com$sas$services$user$ProfileInterface : (class$com$sas$services$user$ProfileInterface = class$("com.ralnoro.services.user.ProfileInterface"))).getMethod("getAttributes", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
       // Looked up on GroupProfileInterface; getMethod here would not find a method that the group
       // interface does not declare or inherit.
       $method_getGroupName_10 = (class$com$sas$services$user$GroupProfileInterface != null ? class$com$sas$services$user$GroupProfileInterface : (class$com$sas$services$user$GroupProfileInterface = class$("com.ralnoro.services.user.GroupProfileInterface"))).getMethod("getGroupName", new Class[0]);
       $method_getLocale_11 = (class$com$sas$services$user$ProfileInterface != null ? class$com$sas$services$user$ProfileInterface : (class$com$sas$services$user$ProfileInterface = class$("com.ralnoro.services.user.ProfileInterface"))).getMethod("getLocale", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
       $method_getParentProfile_12 = (class$com$sas$services$user$ProfileInterface != null ? class$com$sas$services$user$ProfileInterface : (class$com$sas$services$user$ProfileInterface = class$("com.ralnoro.services.user.ProfileInterface"))).getMethod("getParentProfile", new Class[0]);
       $method_getPathFromRoot_13 = (class$com$sas$services$user$ProfileInterface != null ? class$com$sas$services$user$ProfileInterface : (class$com$sas$services$user$ProfileInterface = class$("com.ralnoro.services.user.ProfileInterface"))).getMethod("getPathFromRoot", new Class[0]);
       // getProfile is resolved twice, and the parameter arrays are what tell the overloads apart:
       // String alone here, String plus Boolean.TYPE on the next line.
       $method_getProfile_14 = (class$com$sas$services$user$ProfileInterface != null ? class$com$sas$services$user$ProfileInterface : (class$com$sas$services$user$ProfileInterface = class$("com.ralnoro.services.user.ProfileInterface"))).getMethod("getProfile", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
       $method_getProfile_15 = (class$com$sas$services$user$ProfileInterface != null ? class$com$sas$services$user$ProfileInterface : (class$com$sas$services$user$ProfileInterface = class$("com.ralnoro.services.user.ProfileInterface"))).getMethod("getProfile", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), Boolean.TYPE });
       $method_getRootProfile_16 = (class$com$sas$services$user$ProfileInterface != null ? class$com$sas$services$user$ProfileInterface : (class$com$sas$services$user$ProfileInterface = class$("com.ralnoro.services.user.ProfileInterface"))).getMethod("getRootProfile", new Class[0]);
       $method_getUserContext_17 = (class$com$sas$services$user$ProfileInterface != null ? class$com$sas$services$user$ProfileInterface : (class$com$sas$services$user$ProfileInterface = class$("com.ralnoro.services.user.ProfileInterface"))).getMethod("getUserContext", new Class[0]);
       $method_isLoaded_18 = (class$com$sas$services$user$ProfileInterface != null ? class$com$sas$services$user$ProfileInterface : (class$com$sas$services$user$ProfileInterface = class$("com.ralnoro.services.user.ProfileInterface"))).getMethod("isLoaded", new Class[0]);
       $method_keySet_19 = (class$com$sas$services$user$ProfileInterface != null ? class$com$sas$services$user$ProfileInterface : (class$com$sas$services$user$ProfileInterface = class$("com.ralnoro.services.user.ProfileInterface"))).getMethod("keySet", new Class[0]);
       // Same four-type parameter list as create and setLoadParameters; only the method name
       // differs between the three lookups.
       $method_load_20 = (class$com$sas$services$user$ProfileInterface != null ? class$com$sas$services$user$ProfileInterface : (class$com$sas$services$user$ProfileInterface = class$("com.ralnoro.services.user.ProfileInterface"))).getMethod("load", new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")), class$com$sas$services$user$UserContextInterface != null ? class$com$sas$services$user$UserContextInterface : (class$com$sas$services$user$UserContextInterface = class$("com.ralnoro.services.user.UserContextInterface")), class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface")), class$com$sas$services$user$ProfileDomain != null ? class$com$sas$services$user$ProfileDomain : (class$com$sas$services$user$ProfileDomain = class$("com.ralnoro.services.user.ProfileDomain")) });
       $method_persist_21 = (class$com$sas$services$user$ProfileInterface != null ? class$com$sas$services$user$ProfileInterface : (class$com$sas$services$user$ProfileInterface = class$("com.ralnoro.services.user.ProfileInterface"))).getMethod("persist", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), Boolean.TYPE });
       $method_refresh_22 = (class$com$sas$services$user$ProfileInterface != null ? class$com$sas$services$user$ProfileInterface : (class$com$sas$services$user$ProfileInterface = class$("com.ralnoro.services.user.ProfileInterface"))).getMethod("refresh", new Class[0]);
       $method_removeAttribute_23 = (class$com$sas$services$user$ProfileInterface != null ? class$com$sas$services$user$ProfileInterface : (class$com$sas$services$user$ProfileInterface = class$("com.ralnoro.services.user.ProfileInterface"))).getMethod("removeAttribute", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
       $method_removeProfile_24 = (class$com$sas$services$user$ProfileInterface != null ? class$com$sas$services$user$ProfileInterface : (class$com$sas$services$user$ProfileInterface = class$("com.ralnoro.services.user.ProfileInterface"))).getMethod("removeProfile", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
       $method_setAttribute_25 = (class$com$sas$services$user$ProfileInterface != null ? class$com$sas$services$user$ProfileInterface : (class$com$sas$services$user$ProfileInterface = class$("com.ralnoro.services.user.ProfileInterface"))).getMethod("setAttribute", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) });
       $method_setLoadParameters_26 = (class$com$sas$services$user$ProfileInterface != null ? class$com$sas$services$user$ProfileInterface : (class$com$sas$services$user$ProfileInterface = class$("com.ralnoro.services.user.ProfileInterface"))).getMethod("setLoadParameters", new Class[] { class$com$sas$services$information$metadata$MetadataInterface != null ? class$com$sas$services$information$metadata$MetadataInterface : (class$com$sas$services$information$metadata$MetadataInterface = class$("com.ralnoro.services.information.metadata.MetadataInterface")), class$com$sas$services$user$UserContextInterface != null ? class$com$sas$services$user$UserContextInterface : (class$com$sas$services$user$UserContextInterface = class$("com.ralnoro.services.user.UserContextInterface")), class$com$sas$services$information$RepositoryInterface != null ? class$com$sas$services$information$RepositoryInterface : (class$com$sas$services$information$RepositoryInterface = class$("com.ralnoro.services.information.RepositoryInterface")), class$com$sas$services$user$ProfileDomain != null ? class$com$sas$services$user$ProfileDomain : (class$com$sas$services$user$ProfileDomain = class$("com.ralnoro.services.user.ProfileDomain")) });
       $method_setLocale_27 = (class$com$sas$services$user$ProfileInterface != null ? class$com$sas$services$user$ProfileInterface : (class$com$sas$services$user$ProfileInterface = class$("com.ralnoro.services.user.ProfileInterface"))).getMethod("setLocale", new Class[] { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$util$Locale != null ? class$java$util$Locale : (class$java$util$Locale = class$("java.util.Locale")) });
       $method_setParentProfile_28 = (class$com$sas$services$user$ProfileInterface != null ? class$com$sas$services$user$ProfileInterface : (class$com$sas$services$user$ProfileInterface = class$("com.ralnoro.services.user.ProfileInterface"))).getMethod("setParentProfile", new Class[] { class$com$sas$services$user$ProfileInterface != null ? class$com$sas$services$user$ProfileInterface : (class$com$sas$services$user$ProfileInterface = class$("com.ralnoro.services.user.ProfileInterface")) });
       // Long.TYPE matches the primitive long parameter of setRefreshCycle.
       $method_setRefreshCycle_29 = (class$com$sas$services$user$ProfileInterface != null ? class$com$sas$services$user$ProfileInterface : (class$com$sas$services$user$ProfileInterface = class$("com.ralnoro.services.user.ProfileInterface"))).getMethod("setRefreshCycle", new Class[] { Long.TYPE });
       $method_values_30 = (class$com$sas$services$user$ProfileInterface != null ? class$com$sas$services$user$ProfileInterface : (class$com$sas$services$user$ProfileInterface = class$("com.ralnoro.services.user.ProfileInterface"))).getMethod("values", new Class[0]);
     }
     catch (NoSuchMethodException e)
     {
       // A missing interface method becomes a NoSuchMethodError; since that is an Error it fails
       // class initialization directly, and later uses of the class then throw
       // NoClassDefFoundError.
       throw new NoSuchMethodError("stub class initialization failed");
     }
   }
 }
