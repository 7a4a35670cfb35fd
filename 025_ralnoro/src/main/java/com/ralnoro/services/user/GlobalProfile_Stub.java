/*
 * Acts as the client-side proxy for a remote global profile object. Each interface method packs
 * its arguments into an Object array, boxing any primitives, and passes them to the inherited
 * remote reference together with a reflected Method and a fixed per-method hash. It then casts or
 * unboxes whatever the server sends back. The static initializer fills every Method field before
 * any call can run, and it loads each interface class only once through loadClass into the shared
 * Class fields. Returned exceptions pass through unchanged when they are RemoteException,
 * RuntimeException or, where the method declares it, ServiceException, and any other exception is
 * wrapped.
 */
package com.ralnoro.services.user;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PersonalRepositoryInterface;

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
 * Through RemoteStub it is serializable, so an instance can be handed to a client and used there.
 * It implements both profile interfaces, and calls from either interface go through the single
 * reference set in the constructor. Instances keep no other state, so one stub can serve any
 * number of calls.
 */
public final class GlobalProfile_Stub extends RemoteStub implements GlobalProfileInterface, ProfileInterface, Remote {
    /**
     * Kept fixed so that a stub serialized by one side still matches this class when the other
     * side reads it. A stream written with a different value fails to deserialize into this class.
     */
    private static final long serialVersionUID = 2L;
    /**
     * Holds one reflected Method for each remote operation. Each field is assigned only in the
     * static initializer and is read afterwards on every call. Overloaded operations get separate
     * fields, such as getLocaleMethod and getLocaleByNameMethod, so that each stub method passes
     * the exact signature it implements. A failed lookup aborts class initialization, so no stub
     * method ever runs with one of these fields still null.
     */
    private static Method addAttributeMethod;
    private static Method addMailMethod;
    private static Method addProfileMethod;
    private static Method createMethod;
    private static Method createSubprofileMethod;
    private static Method deleteProfileMethod;
    private static Method destroyMethod;
    private static Method getAllAttributesMethod;
    private static Method getApplicationMethod;
    private static Method getAttributeMethod;
    private static Method getAttributesMethod;
    private static Method getGroupProfileMethod;
    private static Method getGroupProfilesMethod;
    private static Method getLocaleMethod;
    private static Method getLocaleByNameMethod;
    private static Method getMailMethod;
    private static Method getNameMethod;
    private static Method getParentProfileMethod;
    private static Method getPathFromRootMethod;
    private static Method getPersonalRepositoryMethod;
    private static Method getProfileByNameMethod;
    private static Method getProfileWithFlagMethod;
    private static Method getRootProfileMethod;
    private static Method getUserContextMethod;
    private static Method isLoadedMethod;
    private static Method keySetMethod;
    private static Method loadMethod;
    private static Method persistMethod;
    private static Method refreshMethod;
    private static Method removeAttributeMethod;
    private static Method removeMailMethod;
    private static Method removeProfileMethod;
    private static Method setAttributeMethod;
    private static Method setLoadParametersMethod;
    private static Method setLocaleWithNameMethod;
    private static Method setLocaleMethod;
    private static Method setMailMethod;
    private static Method setNameMethod;
    private static Method setParentProfileMethod;
    private static Method setRefreshCycleMethod;
    private static Method valuesMethod;
    /**
     * Caches of the parameter and declaring classes, filled lazily while the static initializer
     * runs. Each use tests the field for null, loads the class through loadClass the first time,
     * and reuses the cached object after that. Only the initializer reads these fields.
     */
    static Class profileInterfaceClass;
    static Class stringClass;
    static Class globalProfileInterfaceClass;
    static Class metadataInterfaceClass;
    static Class userContextInterfaceClass;
    static Class repositoryInterfaceClass;
    static Class profileDomainClass;
    static Class localeClass;

    /**
     * The reference carries the endpoint of the exported server object. RemoteStub stores it in
     * the inherited ref field, and every method below calls invoke on that field.
     */
    public GlobalProfile_Stub(RemoteRef remoteRef) {
        super(remoteRef);
    }

    public void addAttribute(String string, String secondString, String thirdString) throws ServiceException, RemoteException {
        try {
            // invoke sends this stub, the Method, the argument array and the per-method hash to
            // the server, and it blocks until a reply or an exception comes back. The long
            // constant is the hash the server uses to identify this operation, so each stub method
            // keeps its own constant. The three strings are sent in signature order, and nulls are
            // sent as they are.
            ref.invoke(this, addAttributeMethod, new Object[] { string, secondString, thirdString }, -4685489963834968689L);
        } catch (RemoteException remoteexception) {
            // The catch order matters. The declared and unchecked types are rethrown first so that
            // they reach the caller unchanged, and only what remains falls through to the final
            // Exception handler, which would otherwise absorb them.
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (RuntimeException runtimeexception) {
            // Unchecked failures, whether raised locally or rethrown from the server by the
            // reference, pass straight through without any wrapping.
            throw runtimeexception;
        } catch (Exception exception) {
            // Any other checked exception cannot leave through this method's signature. It is
            // therefore wrapped in UnexpectedException, which is itself a RemoteException, and the
            // original exception is kept as the cause.
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void addMail(String string) throws ServiceException, RemoteException {
        try {
            // Even a single argument goes in a one-element array, because invoke takes every
            // argument list as an Object array.
            ref.invoke(this, addMailMethod, new Object[] { string }, 1734390458181120740L);
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void addProfile(String string, ProfileInterface profileinterface, boolean bool) throws ServiceException, RemoteException {
        try {
            // The boolean is boxed into a Boolean because the argument array can hold only
            // objects. The matching lookup in the initializer records this parameter as the
            // primitive boolean type.
            ref.invoke(this, addProfileMethod, new Object[] { string, profileinterface, new Boolean(bool) }, -5435945884363079652L);
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    // Resolves a class by name, turning a missing class into a linkage error.
    static Class loadClass(String string) {
        try {
            // Class.forName with a single argument uses the class loader of this stub class, so
            // every named interface must be visible to that loader.
            return Class.forName(string);
        } catch (ClassNotFoundException classnotfoundexception) {
            // NoClassDefFoundError is an Error, so when it is raised inside the static initializer
            // it escapes as it is. It keeps the text of the original message but does not keep the
            // ClassNotFoundException as its cause.
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    public void create(MetadataInterface metadatainterface, UserContextInterface usercontextinterface, RepositoryInterface repositoryinterface, ProfileDomain profiledomain) throws ServiceException, RemoteException {
        try {
            // The four arguments must follow the order of the create signature looked up in the
            // initializer, because the array is matched position by position against that Method's
            // parameters. A null argument is sent as null.
            ref.invoke(this, createMethod, new Object[] { metadatainterface, usercontextinterface, repositoryinterface, profiledomain }, -5875863248486061276L);
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void createSubprofile(ProfileInterface profileinterface) throws ServiceException, RemoteException {
        try {
            // The profile is sent as an argument. Whether it arrives at the server as a copy or as
            // a remote reference depends on how that object is exported, and this stub does not
            // decide that.
            ref.invoke(this, createSubprofileMethod, new Object[] { profileinterface }, -2024563738402949297L);
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void deleteProfile(String string) throws ServiceException, RemoteException {
        try {
            // Only the name is sent. A ServiceException the server raises for that name reaches
            // the caller unchanged through its own handler.
            ref.invoke(this, deleteProfileMethod, new Object[] { string }, -5119021568989425210L);
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void destroy() throws RemoteException {
        try {
            // A call with no arguments passes null in place of an empty argument array.
            ref.invoke(this, destroyMethod, null, 6818594404755407126L);
        } catch (RemoteException remoteexception) {
            // This method does not declare ServiceException, so it has no handler for it. Any
            // checked exception the server returns, other than a RemoteException, reaches the
            // caller as an UnexpectedException.
            throw remoteexception;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public Map getAllAttributes(String string) throws ServiceException, RemoteException {
        try {
            // The reply comes back as a plain Object and is only cast. A null reply passes through
            // as null. A reply of another type raises ClassCastException, which is a
            // RuntimeException and is rethrown by that handler.
            Object object = ref.invoke(this, getAllAttributesMethod, new Object[] { string }, 4605408004629773193L);
            return (Map)object;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public String getApplication() throws RemoteException {
        try {
            // The string is returned exactly as the server sent it. Like destroy, this method has
            // no ServiceException handler.
            Object object = ref.invoke(this, getApplicationMethod, null, -7428050652508507550L);
            return (String)object;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public String getAttribute(String string, String secondString) throws ServiceException, RemoteException {
        try {
            // The two strings are sent in signature order. Sending them in the other order would
            // query a different attribute without raising any error here.
            Object object = ref.invoke(this, getAttributeMethod, new Object[] { string, secondString }, -4342785428511159688L);
            return (String)object;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public List getAttributes(String string, String secondString) throws ServiceException, RemoteException {
        try {
            // The raw List is returned as it came off the wire, and its element types are not
            // checked here.
            Object object = ref.invoke(this, getAttributesMethod, new Object[] { string, secondString }, 4068694828792726431L);
            return (List)object;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public GroupProfileInterface getGroupProfile(String string) throws RemoteException {
        try {
            // The cast only checks that the returned object implements GroupProfileInterface. That
            // object may itself be another remote stub rather than a local copy.
            Object object = ref.invoke(this, getGroupProfileMethod, new Object[] { string }, -7170466406232803392L);
            return (GroupProfileInterface)object;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public List getGroupProfiles() throws RemoteException {
        try {
            // No arguments are sent. The list is whatever the server returned, and a null reply
            // stays null.
            Object object = ref.invoke(this, getGroupProfilesMethod, null, 1114407995252462226L);
            return (List)object;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public Locale getLocale() throws ServiceException, RemoteException {
        try {
            // The no-argument getLocale is dispatched with the Method looked up on
            // GlobalProfileInterface.
            Object object = ref.invoke(this, getLocaleMethod, null, 4773309611129888469L);
            return (Locale)object;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public Locale getLocale(String string) throws ServiceException, RemoteException {
        try {
            // This overload takes a name and has its own Method field and hash, so the server can
            // tell it apart from the no-argument form above. Its Method is looked up on
            // ProfileInterface.
            Object object = ref.invoke(this, getLocaleByNameMethod, new Object[] { string }, -2457400176128949116L);
            return (Locale)object;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public List getMail() throws ServiceException, RemoteException {
        try {
            // The list of mail entries is returned unchecked, and its element types are not
            // verified by the cast.
            Object object = ref.invoke(this, getMailMethod, null, -2943143701605733392L);
            return (List)object;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public String getName() throws RemoteException {
        try {
            // getName declares only RemoteException, so a checked failure from the server other
            // than RemoteException arrives wrapped in UnexpectedException.
            Object object = ref.invoke(this, getNameMethod, null, 6317137956467216454L);
            return (String)object;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public ProfileInterface getParentProfile() throws ServiceException, RemoteException {
        try {
            // The parent profile is returned as whatever the server sent, and a null reply is
            // passed through as null.
            Object object = ref.invoke(this, getParentProfileMethod, null, 1463031337351794631L);
            return (ProfileInterface)object;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public String getPathFromRoot() throws ServiceException, RemoteException {
        try {
            // The path string is returned as it is, and this stub does not parse or check its
            // format.
            Object object = ref.invoke(this, getPathFromRootMethod, null, 8989446447454522479L);
            return (String)object;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public PersonalRepositoryInterface getPersonalRepository() throws ServiceException, RemoteException {
        try {
            // The cast requires the reply to implement PersonalRepositoryInterface. A reply of any
            // other type raises ClassCastException, which is rethrown unchanged.
            Object object = ref.invoke(this, getPersonalRepositoryMethod, null, -3320211328994425812L);
            return (PersonalRepositoryInterface)object;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public ProfileInterface getProfile(String string) throws ServiceException, RemoteException {
        try {
            // The single-argument getProfile uses getProfileByNameMethod, which is kept apart from
            // the flagged overload below.
            Object object = ref.invoke(this, getProfileByNameMethod, new Object[] { string }, 7236203906252316401L);
            return (ProfileInterface)object;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public ProfileInterface getProfile(String string, boolean bool) throws ServiceException, RemoteException {
        try {
            // The boolean flag is boxed and sent after the name. This overload uses its own Method
            // field and hash, separate from the single-argument getProfile.
            Object object = ref.invoke(this, getProfileWithFlagMethod, new Object[] { string, new Boolean(bool) }, -4343039186715932418L);
            return (ProfileInterface)object;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public ProfileInterface getRootProfile() throws ServiceException, RemoteException {
        try {
            // The root profile comes back as a ProfileInterface, and the cast does not check which
            // profile it is.
            Object object = ref.invoke(this, getRootProfileMethod, null, 6943404436763667870L);
            return (ProfileInterface)object;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public UserContextInterface getUserContext() throws RemoteException {
        try {
            // The user context is returned as sent. Like the other methods without
            // ServiceException in their signature, this one has only three handlers.
            Object object = ref.invoke(this, getUserContextMethod, null, -4198893674748472338L);
            return (UserContextInterface)object;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public boolean isLoaded() throws RemoteException {
        try {
            Object object = ref.invoke(this, isLoadedMethod, null, 5010975896746159459L);
            // The reply is unboxed inside the try. A null reply raises NullPointerException and a
            // non-Boolean reply raises ClassCastException, and both leave through the
            // RuntimeException handler.
            return ((Boolean)object).booleanValue();
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public Set keySet() throws RemoteException {
        try {
            // The raw Set is returned exactly as received, with no copying here.
            Object object = ref.invoke(this, keySetMethod, null, -3654007840389775963L);
            return (Set)object;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void load(MetadataInterface metadatainterface, UserContextInterface usercontextinterface, RepositoryInterface repositoryinterface, ProfileDomain profiledomain) throws ServiceException, RemoteException {
        try {
            // load takes the same four parameter types as create, in the same order. It still has
            // its own Method and hash, so the two operations remain distinct on the server.
            ref.invoke(this, loadMethod, new Object[] { metadatainterface, usercontextinterface, repositoryinterface, profiledomain }, 6353423056943822948L);
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void persist(String string, boolean bool) throws ServiceException, RemoteException {
        try {
            // The name goes first and the boxed flag second, matching the String and primitive
            // boolean lookup for persist.
            ref.invoke(this, persistMethod, new Object[] { string, new Boolean(bool) }, 7259474149463046356L);
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void refresh() throws ServiceException, RemoteException {
        try {
            // No arguments are sent. A ServiceException from the server reaches the caller
            // unchanged.
            ref.invoke(this, refreshMethod, null, -1839555486148286050L);
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void removeAttribute(String string, String secondString) throws ServiceException, RemoteException {
        try {
            // The two strings are sent in signature order, the same layout that getAttribute uses.
            ref.invoke(this, removeAttributeMethod, new Object[] { string, secondString }, 5574270211657338354L);
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void removeMail(String string) throws ServiceException, RemoteException {
        try {
            // A single mail string is sent. Any ServiceException the server raises for it is
            // rethrown unchanged.
            ref.invoke(this, removeMailMethod, new Object[] { string }, 7006341249208495331L);
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public boolean removeProfile(String string) throws ServiceException, RemoteException {
        try {
            // The boolean result is unboxed in the same way as in isLoaded. A missing or wrongly
            // typed reply surfaces as a RuntimeException instead of a false result.
            Object object = ref.invoke(this, removeProfileMethod, new Object[] { string }, 3912305898369432613L);
            return ((Boolean)object).booleanValue();
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void setAttribute(String string, String secondString, String thirdString) throws ServiceException, RemoteException {
        try {
            // setAttribute sends three strings in the same layout as addAttribute, but under a
            // different Method and hash.
            ref.invoke(this, setAttributeMethod, new Object[] { string, secondString, thirdString }, -2658290091742671273L);
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void setLoadParameters(MetadataInterface metadatainterface, UserContextInterface usercontextinterface, RepositoryInterface repositoryinterface, ProfileDomain profiledomain) throws ServiceException, RemoteException {
        try {
            // This call carries the same four parameter types as create and load, each placed by
            // position into the argument array.
            ref.invoke(this, setLoadParametersMethod, new Object[] { metadatainterface, usercontextinterface, repositoryinterface, profiledomain }, -2230850876582834690L);
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void setLocale(String string, Locale locale) throws ServiceException, RemoteException {
        try {
            // This setLocale overload sends a name and a Locale, and it is dispatched through
            // setLocaleWithNameMethod from ProfileInterface.
            ref.invoke(this, setLocaleWithNameMethod, new Object[] { string, locale }, -2783798554572929666L);
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void setLocale(Locale locale) throws ServiceException, RemoteException {
        try {
            // The single-Locale overload is dispatched through setLocaleMethod from
            // GlobalProfileInterface. It keeps a hash distinct from the named form.
            ref.invoke(this, setLocaleMethod, new Object[] { locale }, 563794985142013496L);
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void setMail(String string) throws ServiceException, RemoteException {
        try {
            // One string is sent, as with addMail and removeMail, but under its own Method and
            // hash.
            ref.invoke(this, setMailMethod, new Object[] { string }, 1737063264999487635L);
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void setName(String string) throws RemoteException {
        try {
            // setName declares only RemoteException, so a checked server error other than
            // RemoteException arrives as an UnexpectedException.
            ref.invoke(this, setNameMethod, new Object[] { string }, 1344297395548290975L);
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void setParentProfile(ProfileInterface profileinterface) throws ServiceException, RemoteException {
        try {
            // The parent profile is sent as an argument. How it travels to the server depends on
            // whether that object is an exported remote object.
            ref.invoke(this, setParentProfileMethod, new Object[] { profileinterface }, -5243488462114951466L);
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void setRefreshCycle(long refreshCycle) throws RemoteException {
        try {
            // The long is boxed into a Long for the argument array. The lookup in the initializer
            // records this parameter as the primitive long type.
            ref.invoke(this, setRefreshCycleMethod, new Object[] { new Long(refreshCycle) }, -3407190172381254548L);
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public Collection values() throws RemoteException {
        try {
            // The raw Collection is returned as received. A reply of another type raises
            // ClassCastException, which is rethrown through the RuntimeException handler.
            Object object = ref.invoke(this, valuesMethod, null, -2518452077531405751L);
            return (Collection)object;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    // Looks up the remote interface methods this stub dispatches through.
    static {
        // Runs once, when the class is initialized, before any stub method can be called. Every
        // lookup must succeed here; otherwise the class never finishes initializing.
        try {
            // Each Class operand uses the cache-or-load idiom. The field is tested for null,
            // filled through loadClass on first use, and reused by every later operand, so String
            // is loaded only once even though it appears many times. getMethod finds only public
            // methods, and the parameter classes must match the declared signature exactly.
            addAttributeMethod = (profileInterfaceClass != null ? profileInterfaceClass : (profileInterfaceClass = loadClass("com.ralnoro.services.user.ProfileInterface"))).getMethod("addAttribute", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
            addMailMethod = (globalProfileInterfaceClass != null ? globalProfileInterfaceClass : (globalProfileInterfaceClass = loadClass("com.ralnoro.services.user.GlobalProfileInterface"))).getMethod("addMail", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
            // Boolean.TYPE selects the primitive boolean parameter. Boolean.class would match no
            // method, and initialization would abort with NoSuchMethodError.
            addProfileMethod = (profileInterfaceClass != null ? profileInterfaceClass : (profileInterfaceClass = loadClass("com.ralnoro.services.user.ProfileInterface"))).getMethod("addProfile", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), profileInterfaceClass != null ? profileInterfaceClass : (profileInterfaceClass = loadClass("com.ralnoro.services.user.ProfileInterface")), Boolean.TYPE });
            createMethod = (profileInterfaceClass != null ? profileInterfaceClass : (profileInterfaceClass = loadClass("com.ralnoro.services.user.ProfileInterface"))).getMethod("create", new Class[] { metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")), userContextInterfaceClass != null ? userContextInterfaceClass : (userContextInterfaceClass = loadClass("com.ralnoro.services.user.UserContextInterface")), repositoryInterfaceClass != null ? repositoryInterfaceClass : (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface")), profileDomainClass != null ? profileDomainClass : (profileDomainClass = loadClass("com.ralnoro.services.user.ProfileDomain")) });
            createSubprofileMethod = (profileInterfaceClass != null ? profileInterfaceClass : (profileInterfaceClass = loadClass("com.ralnoro.services.user.ProfileInterface"))).getMethod("createSubprofile", new Class[] { profileInterfaceClass != null ? profileInterfaceClass : (profileInterfaceClass = loadClass("com.ralnoro.services.user.ProfileInterface")) });
            deleteProfileMethod = (profileInterfaceClass != null ? profileInterfaceClass : (profileInterfaceClass = loadClass("com.ralnoro.services.user.ProfileInterface"))).getMethod("deleteProfile", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
            // The empty Class array selects the overload of destroy that takes no parameters.
            destroyMethod = (profileInterfaceClass != null ? profileInterfaceClass : (profileInterfaceClass = loadClass("com.ralnoro.services.user.ProfileInterface"))).getMethod("destroy", new Class[0]);
            getAllAttributesMethod = (profileInterfaceClass != null ? profileInterfaceClass : (profileInterfaceClass = loadClass("com.ralnoro.services.user.ProfileInterface"))).getMethod("getAllAttributes", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
            getApplicationMethod = (profileInterfaceClass != null ? profileInterfaceClass : (profileInterfaceClass = loadClass("com.ralnoro.services.user.ProfileInterface"))).getMethod("getApplication", new Class[0]);
            getAttributeMethod = (profileInterfaceClass != null ? profileInterfaceClass : (profileInterfaceClass = loadClass("com.ralnoro.services.user.ProfileInterface"))).getMethod("getAttribute", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
            getAttributesMethod = (profileInterfaceClass != null ? profileInterfaceClass : (profileInterfaceClass = loadClass("com.ralnoro.services.user.ProfileInterface"))).getMethod("getAttributes", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
            // Lookups resolved on GlobalProfileInterface, such as this one, bind the Method to
            // that interface instead of to ProfileInterface.
            getGroupProfileMethod = (globalProfileInterfaceClass != null ? globalProfileInterfaceClass : (globalProfileInterfaceClass = loadClass("com.ralnoro.services.user.GlobalProfileInterface"))).getMethod("getGroupProfile", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
            getGroupProfilesMethod = (globalProfileInterfaceClass != null ? globalProfileInterfaceClass : (globalProfileInterfaceClass = loadClass("com.ralnoro.services.user.GlobalProfileInterface"))).getMethod("getGroupProfiles", new Class[0]);
            // The two getLocale lookups differ in both parameter list and interface. The
            // no-argument form is resolved on GlobalProfileInterface, and the String form on the
            // next line is resolved on ProfileInterface.
            getLocaleMethod = (globalProfileInterfaceClass != null ? globalProfileInterfaceClass : (globalProfileInterfaceClass = loadClass("com.ralnoro.services.user.GlobalProfileInterface"))).getMethod("getLocale", new Class[0]);
            getLocaleByNameMethod = (profileInterfaceClass != null ? profileInterfaceClass : (profileInterfaceClass = loadClass("com.ralnoro.services.user.ProfileInterface"))).getMethod("getLocale", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
            getMailMethod = (globalProfileInterfaceClass != null ? globalProfileInterfaceClass : (globalProfileInterfaceClass = loadClass("com.ralnoro.services.user.GlobalProfileInterface"))).getMethod("getMail", new Class[0]);
            getNameMethod = (globalProfileInterfaceClass != null ? globalProfileInterfaceClass : (globalProfileInterfaceClass = loadClass("com.ralnoro.services.user.GlobalProfileInterface"))).getMethod("getName", new Class[0]);
            getParentProfileMethod = (profileInterfaceClass != null ? profileInterfaceClass : (profileInterfaceClass = loadClass("com.ralnoro.services.user.ProfileInterface"))).getMethod("getParentProfile", new Class[0]);
            getPathFromRootMethod = (profileInterfaceClass != null ? profileInterfaceClass : (profileInterfaceClass = loadClass("com.ralnoro.services.user.ProfileInterface"))).getMethod("getPathFromRoot", new Class[0]);
            getPersonalRepositoryMethod = (globalProfileInterfaceClass != null ? globalProfileInterfaceClass : (globalProfileInterfaceClass = loadClass("com.ralnoro.services.user.GlobalProfileInterface"))).getMethod("getPersonalRepository", new Class[0]);
            getProfileByNameMethod = (profileInterfaceClass != null ? profileInterfaceClass : (profileInterfaceClass = loadClass("com.ralnoro.services.user.ProfileInterface"))).getMethod("getProfile", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
            // String followed by the primitive boolean picks the flagged getProfile, separate from
            // the one-String overload on the previous line.
            getProfileWithFlagMethod = (profileInterfaceClass != null ? profileInterfaceClass : (profileInterfaceClass = loadClass("com.ralnoro.services.user.ProfileInterface"))).getMethod("getProfile", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), Boolean.TYPE });
            getRootProfileMethod = (profileInterfaceClass != null ? profileInterfaceClass : (profileInterfaceClass = loadClass("com.ralnoro.services.user.ProfileInterface"))).getMethod("getRootProfile", new Class[0]);
            getUserContextMethod = (profileInterfaceClass != null ? profileInterfaceClass : (profileInterfaceClass = loadClass("com.ralnoro.services.user.ProfileInterface"))).getMethod("getUserContext", new Class[0]);
            isLoadedMethod = (profileInterfaceClass != null ? profileInterfaceClass : (profileInterfaceClass = loadClass("com.ralnoro.services.user.ProfileInterface"))).getMethod("isLoaded", new Class[0]);
            keySetMethod = (profileInterfaceClass != null ? profileInterfaceClass : (profileInterfaceClass = loadClass("com.ralnoro.services.user.ProfileInterface"))).getMethod("keySet", new Class[0]);
            // By this point the four parameter classes are already cached by the create lookup, so
            // only the null tests run here.
            loadMethod = (profileInterfaceClass != null ? profileInterfaceClass : (profileInterfaceClass = loadClass("com.ralnoro.services.user.ProfileInterface"))).getMethod("load", new Class[] { metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")), userContextInterfaceClass != null ? userContextInterfaceClass : (userContextInterfaceClass = loadClass("com.ralnoro.services.user.UserContextInterface")), repositoryInterfaceClass != null ? repositoryInterfaceClass : (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface")), profileDomainClass != null ? profileDomainClass : (profileDomainClass = loadClass("com.ralnoro.services.user.ProfileDomain")) });
            persistMethod = (profileInterfaceClass != null ? profileInterfaceClass : (profileInterfaceClass = loadClass("com.ralnoro.services.user.ProfileInterface"))).getMethod("persist", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), Boolean.TYPE });
            refreshMethod = (profileInterfaceClass != null ? profileInterfaceClass : (profileInterfaceClass = loadClass("com.ralnoro.services.user.ProfileInterface"))).getMethod("refresh", new Class[0]);
            removeAttributeMethod = (profileInterfaceClass != null ? profileInterfaceClass : (profileInterfaceClass = loadClass("com.ralnoro.services.user.ProfileInterface"))).getMethod("removeAttribute", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
            removeMailMethod = (globalProfileInterfaceClass != null ? globalProfileInterfaceClass : (globalProfileInterfaceClass = loadClass("com.ralnoro.services.user.GlobalProfileInterface"))).getMethod("removeMail", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
            removeProfileMethod = (profileInterfaceClass != null ? profileInterfaceClass : (profileInterfaceClass = loadClass("com.ralnoro.services.user.ProfileInterface"))).getMethod("removeProfile", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
            setAttributeMethod = (profileInterfaceClass != null ? profileInterfaceClass : (profileInterfaceClass = loadClass("com.ralnoro.services.user.ProfileInterface"))).getMethod("setAttribute", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
            setLoadParametersMethod = (profileInterfaceClass != null ? profileInterfaceClass : (profileInterfaceClass = loadClass("com.ralnoro.services.user.ProfileInterface"))).getMethod("setLoadParameters", new Class[] { metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")), userContextInterfaceClass != null ? userContextInterfaceClass : (userContextInterfaceClass = loadClass("com.ralnoro.services.user.UserContextInterface")), repositoryInterfaceClass != null ? repositoryInterfaceClass : (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface")), profileDomainClass != null ? profileDomainClass : (profileDomainClass = loadClass("com.ralnoro.services.user.ProfileDomain")) });
            // setLocale with a name and a Locale is resolved on ProfileInterface, and the Locale
            // class is cached on this first use.
            setLocaleWithNameMethod = (profileInterfaceClass != null ? profileInterfaceClass : (profileInterfaceClass = loadClass("com.ralnoro.services.user.ProfileInterface"))).getMethod("setLocale", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), localeClass != null ? localeClass : (localeClass = loadClass("java.util.Locale")) });
            // The single-Locale setLocale is resolved on GlobalProfileInterface and reuses the
            // Locale class cached on the previous line.
            setLocaleMethod = (globalProfileInterfaceClass != null ? globalProfileInterfaceClass : (globalProfileInterfaceClass = loadClass("com.ralnoro.services.user.GlobalProfileInterface"))).getMethod("setLocale", new Class[] { localeClass != null ? localeClass : (localeClass = loadClass("java.util.Locale")) });
            setMailMethod = (globalProfileInterfaceClass != null ? globalProfileInterfaceClass : (globalProfileInterfaceClass = loadClass("com.ralnoro.services.user.GlobalProfileInterface"))).getMethod("setMail", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
            setNameMethod = (globalProfileInterfaceClass != null ? globalProfileInterfaceClass : (globalProfileInterfaceClass = loadClass("com.ralnoro.services.user.GlobalProfileInterface"))).getMethod("setName", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
            // The parameter type is ProfileInterface itself, which the cache already holds from
            // the declaring-class operand.
            setParentProfileMethod = (profileInterfaceClass != null ? profileInterfaceClass : (profileInterfaceClass = loadClass("com.ralnoro.services.user.ProfileInterface"))).getMethod("setParentProfile", new Class[] { profileInterfaceClass != null ? profileInterfaceClass : (profileInterfaceClass = loadClass("com.ralnoro.services.user.ProfileInterface")) });
            // Long.TYPE selects the primitive long parameter that the stub boxes when it makes the
            // call.
            setRefreshCycleMethod = (profileInterfaceClass != null ? profileInterfaceClass : (profileInterfaceClass = loadClass("com.ralnoro.services.user.ProfileInterface"))).getMethod("setRefreshCycle", new Class[] { Long.TYPE });
            // The last lookup is values. After it completes, every Method field used by the stub
            // methods is set.
            valuesMethod = (profileInterfaceClass != null ? profileInterfaceClass : (profileInterfaceClass = loadClass("com.ralnoro.services.user.ProfileInterface"))).getMethod("values", new Class[0]);
        } catch (NoSuchMethodException nosuchmethodexception) {
            // NoSuchMethodError is an Error, so it escapes class initialization unwrapped. The
            // first use of the class fails with it, and later uses fail with NoClassDefFoundError.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
}
