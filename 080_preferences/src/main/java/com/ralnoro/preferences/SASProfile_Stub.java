/*
 * Forwards each call on SASProfileInterface and ProfileInterface to a remote profile object
 * through Java RMI, so a client can use that object through either interface without seeing the
 * network. When the class is initialised, a static block resolves a java.lang.reflect.Method for
 * every remote operation and stores it in a static field. The Method fields and the Class caches
 * used to find them are shared by all instances and never change after that. Each public method
 * packs its arguments into an Object array, boxing primitives, and passes them with its Method and
 * a fixed long to the inherited RemoteRef. It then casts the returned Object to the declared type
 * and sorts exceptions so callers see only the types the method declares.
 */
package com.ralnoro.preferences;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PersonInterface;
import com.ralnoro.services.user.ProfileDomain;
import com.ralnoro.services.user.ProfileInterface;
import com.ralnoro.services.user.UserContextInterface;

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
import java.util.Properties;
import java.util.Set;

/**
 * Each instance's only own state is the RemoteRef held by RemoteStub, so any number of stubs can
 * point at different remote profiles while sharing one static Method table. Because it implements
 * both interfaces plus Remote, one stub can be handed to code that expects either interface.
 */
public final class SASProfile_Stub extends RemoteStub implements SASProfileInterface, ProfileInterface, Remote {
    /**
     * RemoteStub is serializable, and stubs are usually passed by value between JVMs, so a fixed
     * serialVersionUID keeps a stub written by one JVM readable by another that has this same
     * class.
     */
    private static final long serialVersionUID = 2;
    /**
     * Each Method field is assigned exactly once in the static block and then read only by its
     * matching public method, which passes it to RemoteRef.invoke. A field left null would make
     * that call fail, so every method here needs a lookup line in the static block.
     */
    private static Method addAttributeMethod;
    private static Method addProfileMethod;
    private static Method clearCategoriesMethod;
    private static Method createMethod;
    private static Method createSubprofileMethod;
    private static Method deleteProfileMethod;
    private static Method destroyMethod;
    private static Method getAllAttributesMethod;
    private static Method getApplicationMethod;
    private static Method getAttributeMethod;
    private static Method getAttributeLookThroughMethod;
    private static Method getAttributeObjectMethod;
    private static Method getAttributeValueMethod;
    private static Method getAttributeValueAbovePersonLevelMethod;
    private static Method getAttributeValueAtPersonLevelMethod;
    private static Method getAttributesMethod;
    private static Method getCategoriesMethod;
    private static Method getCategoryNamesTopLevelMethod;
    private static Method getLocaleMethod;
    /**
     * Kept apart from getLocaleMethod because getLocale is overloaded: this one is the
     * single-String version declared on ProfileInterface, while getLocaleMethod is the no-argument
     * version declared on SASProfileInterface.
     */
    private static Method getLocaleByNameMethod;
    private static Method getParentProfileMethod;
    private static Method getPathFromRootMethod;
    private static Method getProfileMethod;
    /**
     * The two-argument overload of getProfile, with a String and a primitive boolean.
     * getProfileMethod holds the one-argument form, so each overload sends its own Method and its
     * own long.
     */
    private static Method getProfileCreateMethod;
    private static Method getPropertiesAtScopeMethod;
    private static Method getReposIdMethod;
    private static Method getRepositoryMethod;
    private static Method getRootProfileMethod;
    private static Method getSoftwareComponentNameMethod;
    private static Method getThemeMethod;
    private static Method getUserMethod;
    private static Method getUserContextMethod;
    private static Method isLoadedMethod;
    private static Method keySetMethod;
    private static Method loadMethod;
    private static Method persistMethod;
    private static Method refreshMethod;
    private static Method removeAttributeMethod;
    private static Method removeAttributeObjectMethod;
    private static Method removeAttributeValueMethod;
    private static Method removeAttributeValueGlobalMethod;
    private static Method removeProfileMethod;
    private static Method setAttributeMethod;
    private static Method setAttributeObjectMethod;
    private static Method setAttributeValueMethod;
    private static Method setAttributeValueGlobalMethod;
    private static Method setClientLocaleMethod;
    private static Method setDefaultPropertiesMethod;
    private static Method setLoadParametersMethod;
    private static Method setLocaleMethod;
    private static Method setParentProfileMethod;
    private static Method setRefreshCycleMethod;
    private static Method setSoftwareComponentNameMethod;
    private static Method setSoftwareComponentNameAsUnspecifiedMethod;
    private static Method updateAttributeValueGlobalMethod;
    private static Method valuesMethod;
    /**
     * These Class fields cache the results of classForName for the static block. Each starts null
     * and is set the first time a lookup needs that type, so the same class is resolved only once.
     */
    static Class profileInterfaceClass;
    static Class stringClass;
    static Class sasProfileInterfaceClass;
    static Class metadataInterfaceClass;
    static Class userContextInterfaceClass;
    static Class repositoryInterfaceClass;
    static Class profileDomainClass;
    static Class localeClass;
    static Class propertiesClass;

    static {
        // Lookups run in a fixed order, and the first missing method stops the whole block, so no
        // later fields are assigned.
        try {
            // Shows the caching pattern used on every line: the first time stringClass is needed
            // it is null, so classForName("java.lang.String") runs and its result is stored. The
            // second and third operands on this same line then find it non-null and reuse it.
            // Three String parameters therefore give one class load and three references to the
            // same Class.
            addAttributeMethod = (profileInterfaceClass != null ? profileInterfaceClass : (profileInterfaceClass = classForName("com.ralnoro.services.user.ProfileInterface"))).getMethod("addAttribute", stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
            // The parameter list mixes reference types with Boolean.TYPE, the primitive boolean
            // class. Looking the method up with Boolean.class instead would not match a method
            // declared with a boolean parameter.
            addProfileMethod = (profileInterfaceClass != null ? profileInterfaceClass : (profileInterfaceClass = classForName("com.ralnoro.services.user.ProfileInterface"))).getMethod("addProfile", stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), profileInterfaceClass != null ? profileInterfaceClass : (profileInterfaceClass = classForName("com.ralnoro.services.user.ProfileInterface")), Boolean.TYPE);
            // Each lookup uses the interface that declares the method. clearCategories exists only
            // on SASProfileInterface, so asking ProfileInterface for it would throw
            // NoSuchMethodException and stop class initialisation.
            clearCategoriesMethod = (sasProfileInterfaceClass != null ? sasProfileInterfaceClass : (sasProfileInterfaceClass = classForName("com.ralnoro.preferences.SASProfileInterface"))).getMethod("clearCategories", new Class[0]);
            // The four-parameter list is identical for create, load and setLoadParameters. Only
            // the name string tells these three lookups apart, so each name must match its
            // interface exactly.
            createMethod = (profileInterfaceClass != null ? profileInterfaceClass : (profileInterfaceClass = classForName("com.ralnoro.services.user.ProfileInterface"))).getMethod("create", metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")), userContextInterfaceClass != null ? userContextInterfaceClass : (userContextInterfaceClass = classForName("com.ralnoro.services.user.UserContextInterface")), repositoryInterfaceClass != null ? repositoryInterfaceClass : (repositoryInterfaceClass = classForName("com.ralnoro.services.information.RepositoryInterface")), profileDomainClass != null ? profileDomainClass : (profileDomainClass = classForName("com.ralnoro.services.user.ProfileDomain")));
            createSubprofileMethod = (profileInterfaceClass != null ? profileInterfaceClass : (profileInterfaceClass = classForName("com.ralnoro.services.user.ProfileInterface"))).getMethod("createSubprofile", profileInterfaceClass != null ? profileInterfaceClass : (profileInterfaceClass = classForName("com.ralnoro.services.user.ProfileInterface")));
            deleteProfileMethod = (profileInterfaceClass != null ? profileInterfaceClass : (profileInterfaceClass = classForName("com.ralnoro.services.user.ProfileInterface"))).getMethod("deleteProfile", stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
            // An empty Class array selects the no-argument overload, since getMethod matches on
            // the exact parameter list.
            destroyMethod = (profileInterfaceClass != null ? profileInterfaceClass : (profileInterfaceClass = classForName("com.ralnoro.services.user.ProfileInterface"))).getMethod("destroy", new Class[0]);
            getAllAttributesMethod = (profileInterfaceClass != null ? profileInterfaceClass : (profileInterfaceClass = classForName("com.ralnoro.services.user.ProfileInterface"))).getMethod("getAllAttributes", stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
            getApplicationMethod = (profileInterfaceClass != null ? profileInterfaceClass : (profileInterfaceClass = classForName("com.ralnoro.services.user.ProfileInterface"))).getMethod("getApplication", new Class[0]);
            getAttributeMethod = (profileInterfaceClass != null ? profileInterfaceClass : (profileInterfaceClass = classForName("com.ralnoro.services.user.ProfileInterface"))).getMethod("getAttribute", stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
            getAttributeLookThroughMethod = (sasProfileInterfaceClass != null ? sasProfileInterfaceClass : (sasProfileInterfaceClass = classForName("com.ralnoro.preferences.SASProfileInterface"))).getMethod("getAttributeLookThrough", stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
            getAttributeObjectMethod = (sasProfileInterfaceClass != null ? sasProfileInterfaceClass : (sasProfileInterfaceClass = classForName("com.ralnoro.preferences.SASProfileInterface"))).getMethod("getAttributeObject", stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
            getAttributeValueMethod = (sasProfileInterfaceClass != null ? sasProfileInterfaceClass : (sasProfileInterfaceClass = classForName("com.ralnoro.preferences.SASProfileInterface"))).getMethod("getAttributeValue", stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
            getAttributeValueAbovePersonLevelMethod = (sasProfileInterfaceClass != null ? sasProfileInterfaceClass : (sasProfileInterfaceClass = classForName("com.ralnoro.preferences.SASProfileInterface"))).getMethod("getAttributeValueAbovePersonLevel", stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
            getAttributeValueAtPersonLevelMethod = (sasProfileInterfaceClass != null ? sasProfileInterfaceClass : (sasProfileInterfaceClass = classForName("com.ralnoro.preferences.SASProfileInterface"))).getMethod("getAttributeValueAtPersonLevel", stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
            getAttributesMethod = (profileInterfaceClass != null ? profileInterfaceClass : (profileInterfaceClass = classForName("com.ralnoro.services.user.ProfileInterface"))).getMethod("getAttributes", stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
            getCategoriesMethod = (sasProfileInterfaceClass != null ? sasProfileInterfaceClass : (sasProfileInterfaceClass = classForName("com.ralnoro.preferences.SASProfileInterface"))).getMethod("getCategories", new Class[0]);
            getCategoryNamesTopLevelMethod = (sasProfileInterfaceClass != null ? sasProfileInterfaceClass : (sasProfileInterfaceClass = classForName("com.ralnoro.preferences.SASProfileInterface"))).getMethod("getCategoryNamesTopLevel", new Class[0]);
            // The no-argument getLocale is looked up on SASProfileInterface. The next line looks
            // up the String overload on ProfileInterface, so the two overloads come from different
            // interfaces.
            getLocaleMethod = (sasProfileInterfaceClass != null ? sasProfileInterfaceClass : (sasProfileInterfaceClass = classForName("com.ralnoro.preferences.SASProfileInterface"))).getMethod("getLocale", new Class[0]);
            getLocaleByNameMethod = (profileInterfaceClass != null ? profileInterfaceClass : (profileInterfaceClass = classForName("com.ralnoro.services.user.ProfileInterface"))).getMethod("getLocale", stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
            getParentProfileMethod = (profileInterfaceClass != null ? profileInterfaceClass : (profileInterfaceClass = classForName("com.ralnoro.services.user.ProfileInterface"))).getMethod("getParentProfile", new Class[0]);
            getPathFromRootMethod = (profileInterfaceClass != null ? profileInterfaceClass : (profileInterfaceClass = classForName("com.ralnoro.services.user.ProfileInterface"))).getMethod("getPathFromRoot", new Class[0]);
            getProfileMethod = (profileInterfaceClass != null ? profileInterfaceClass : (profileInterfaceClass = classForName("com.ralnoro.services.user.ProfileInterface"))).getMethod("getProfile", stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
            // Same name as the line above but with an extra primitive boolean parameter.
            // getMethod's exact parameter matching is what lets one name give two distinct Method
            // objects.
            getProfileCreateMethod = (profileInterfaceClass != null ? profileInterfaceClass : (profileInterfaceClass = classForName("com.ralnoro.services.user.ProfileInterface"))).getMethod("getProfile", stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), Boolean.TYPE);
            // Integer.TYPE stands for a primitive int parameter. getPropertiesAtScope boxes its
            // argument into an Integer to fit the Object array, and the declared parameter type
            // here describes it as an int.
            getPropertiesAtScopeMethod = (sasProfileInterfaceClass != null ? sasProfileInterfaceClass : (sasProfileInterfaceClass = classForName("com.ralnoro.preferences.SASProfileInterface"))).getMethod("getPropertiesAtScope", Integer.TYPE);
            getReposIdMethod = (sasProfileInterfaceClass != null ? sasProfileInterfaceClass : (sasProfileInterfaceClass = classForName("com.ralnoro.preferences.SASProfileInterface"))).getMethod("getReposId", new Class[0]);
            getRepositoryMethod = (sasProfileInterfaceClass != null ? sasProfileInterfaceClass : (sasProfileInterfaceClass = classForName("com.ralnoro.preferences.SASProfileInterface"))).getMethod("getRepository", new Class[0]);
            getRootProfileMethod = (profileInterfaceClass != null ? profileInterfaceClass : (profileInterfaceClass = classForName("com.ralnoro.services.user.ProfileInterface"))).getMethod("getRootProfile", new Class[0]);
            getSoftwareComponentNameMethod = (sasProfileInterfaceClass != null ? sasProfileInterfaceClass : (sasProfileInterfaceClass = classForName("com.ralnoro.preferences.SASProfileInterface"))).getMethod("getSoftwareComponentName", new Class[0]);
            getThemeMethod = (sasProfileInterfaceClass != null ? sasProfileInterfaceClass : (sasProfileInterfaceClass = classForName("com.ralnoro.preferences.SASProfileInterface"))).getMethod("getTheme", new Class[0]);
            getUserMethod = (sasProfileInterfaceClass != null ? sasProfileInterfaceClass : (sasProfileInterfaceClass = classForName("com.ralnoro.preferences.SASProfileInterface"))).getMethod("getUser", new Class[0]);
            getUserContextMethod = (profileInterfaceClass != null ? profileInterfaceClass : (profileInterfaceClass = classForName("com.ralnoro.services.user.ProfileInterface"))).getMethod("getUserContext", new Class[0]);
            isLoadedMethod = (profileInterfaceClass != null ? profileInterfaceClass : (profileInterfaceClass = classForName("com.ralnoro.services.user.ProfileInterface"))).getMethod("isLoaded", new Class[0]);
            keySetMethod = (profileInterfaceClass != null ? profileInterfaceClass : (profileInterfaceClass = classForName("com.ralnoro.services.user.ProfileInterface"))).getMethod("keySet", new Class[0]);
            loadMethod = (profileInterfaceClass != null ? profileInterfaceClass : (profileInterfaceClass = classForName("com.ralnoro.services.user.ProfileInterface"))).getMethod("load", metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")), userContextInterfaceClass != null ? userContextInterfaceClass : (userContextInterfaceClass = classForName("com.ralnoro.services.user.UserContextInterface")), repositoryInterfaceClass != null ? repositoryInterfaceClass : (repositoryInterfaceClass = classForName("com.ralnoro.services.information.RepositoryInterface")), profileDomainClass != null ? profileDomainClass : (profileDomainClass = classForName("com.ralnoro.services.user.ProfileDomain")));
            persistMethod = (profileInterfaceClass != null ? profileInterfaceClass : (profileInterfaceClass = classForName("com.ralnoro.services.user.ProfileInterface"))).getMethod("persist", stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), Boolean.TYPE);
            refreshMethod = (profileInterfaceClass != null ? profileInterfaceClass : (profileInterfaceClass = classForName("com.ralnoro.services.user.ProfileInterface"))).getMethod("refresh", new Class[0]);
            removeAttributeMethod = (profileInterfaceClass != null ? profileInterfaceClass : (profileInterfaceClass = classForName("com.ralnoro.services.user.ProfileInterface"))).getMethod("removeAttribute", stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
            removeAttributeObjectMethod = (sasProfileInterfaceClass != null ? sasProfileInterfaceClass : (sasProfileInterfaceClass = classForName("com.ralnoro.preferences.SASProfileInterface"))).getMethod("removeAttributeObject", stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
            removeAttributeValueMethod = (sasProfileInterfaceClass != null ? sasProfileInterfaceClass : (sasProfileInterfaceClass = classForName("com.ralnoro.preferences.SASProfileInterface"))).getMethod("removeAttributeValue", stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
            removeAttributeValueGlobalMethod = (sasProfileInterfaceClass != null ? sasProfileInterfaceClass : (sasProfileInterfaceClass = classForName("com.ralnoro.preferences.SASProfileInterface"))).getMethod("removeAttributeValueGlobal", stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
            removeProfileMethod = (profileInterfaceClass != null ? profileInterfaceClass : (profileInterfaceClass = classForName("com.ralnoro.services.user.ProfileInterface"))).getMethod("removeProfile", stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
            setAttributeMethod = (profileInterfaceClass != null ? profileInterfaceClass : (profileInterfaceClass = classForName("com.ralnoro.services.user.ProfileInterface"))).getMethod("setAttribute", stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
            setAttributeObjectMethod = (sasProfileInterfaceClass != null ? sasProfileInterfaceClass : (sasProfileInterfaceClass = classForName("com.ralnoro.preferences.SASProfileInterface"))).getMethod("setAttributeObject", stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")));
            setAttributeValueMethod = (sasProfileInterfaceClass != null ? sasProfileInterfaceClass : (sasProfileInterfaceClass = classForName("com.ralnoro.preferences.SASProfileInterface"))).getMethod("setAttributeValue", stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
            setAttributeValueGlobalMethod = (sasProfileInterfaceClass != null ? sasProfileInterfaceClass : (sasProfileInterfaceClass = classForName("com.ralnoro.preferences.SASProfileInterface"))).getMethod("setAttributeValueGlobal", stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
            setClientLocaleMethod = (sasProfileInterfaceClass != null ? sasProfileInterfaceClass : (sasProfileInterfaceClass = classForName("com.ralnoro.preferences.SASProfileInterface"))).getMethod("setClientLocale", localeClass != null ? localeClass : (localeClass = classForName("java.util.Locale")));
            setDefaultPropertiesMethod = (sasProfileInterfaceClass != null ? sasProfileInterfaceClass : (sasProfileInterfaceClass = classForName("com.ralnoro.preferences.SASProfileInterface"))).getMethod("setDefaultProperties", propertiesClass != null ? propertiesClass : (propertiesClass = classForName("java.util.Properties")));
            setLoadParametersMethod = (profileInterfaceClass != null ? profileInterfaceClass : (profileInterfaceClass = classForName("com.ralnoro.services.user.ProfileInterface"))).getMethod("setLoadParameters", metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")), userContextInterfaceClass != null ? userContextInterfaceClass : (userContextInterfaceClass = classForName("com.ralnoro.services.user.UserContextInterface")), repositoryInterfaceClass != null ? repositoryInterfaceClass : (repositoryInterfaceClass = classForName("com.ralnoro.services.information.RepositoryInterface")), profileDomainClass != null ? profileDomainClass : (profileDomainClass = classForName("com.ralnoro.services.user.ProfileDomain")));
            setLocaleMethod = (profileInterfaceClass != null ? profileInterfaceClass : (profileInterfaceClass = classForName("com.ralnoro.services.user.ProfileInterface"))).getMethod("setLocale", stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), localeClass != null ? localeClass : (localeClass = classForName("java.util.Locale")));
            setParentProfileMethod = (profileInterfaceClass != null ? profileInterfaceClass : (profileInterfaceClass = classForName("com.ralnoro.services.user.ProfileInterface"))).getMethod("setParentProfile", profileInterfaceClass != null ? profileInterfaceClass : (profileInterfaceClass = classForName("com.ralnoro.services.user.ProfileInterface")));
            // Long.TYPE matches the primitive long parameter of setRefreshCycle, whose caller
            // wraps the value in a Long before the call.
            setRefreshCycleMethod = (profileInterfaceClass != null ? profileInterfaceClass : (profileInterfaceClass = classForName("com.ralnoro.services.user.ProfileInterface"))).getMethod("setRefreshCycle", Long.TYPE);
            setSoftwareComponentNameMethod = (sasProfileInterfaceClass != null ? sasProfileInterfaceClass : (sasProfileInterfaceClass = classForName("com.ralnoro.preferences.SASProfileInterface"))).getMethod("setSoftwareComponentName", stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
            setSoftwareComponentNameAsUnspecifiedMethod = (sasProfileInterfaceClass != null ? sasProfileInterfaceClass : (sasProfileInterfaceClass = classForName("com.ralnoro.preferences.SASProfileInterface"))).getMethod("setSoftwareComponentNameAsUnspecified", new Class[0]);
            updateAttributeValueGlobalMethod = (sasProfileInterfaceClass != null ? sasProfileInterfaceClass : (sasProfileInterfaceClass = classForName("com.ralnoro.preferences.SASProfileInterface"))).getMethod("updateAttributeValueGlobal", stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
            valuesMethod = (profileInterfaceClass != null ? profileInterfaceClass : (profileInterfaceClass = classForName("com.ralnoro.services.user.ProfileInterface"))).getMethod("values", new Class[0]);
        } catch (NoSuchMethodException e) {
            // Throwing an Error from a static initializer marks the class as failed. The first use
            // sees this NoSuchMethodError, and any later attempt to use the class gets
            // NoClassDefFoundError, so the stub cannot run with a partly filled Method table.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * The RemoteRef passed in is kept by the superclass as the protected field ref, which every
     * remote call in this class goes through. A stub made with a null ref would fail on its first
     * call.
     */
    public SASProfile_Stub(RemoteRef ref) {
        super(ref);
    }

    /**
     * Sends path, name and value to the remote addAttribute, declared on ProfileInterface, and
     * returns nothing. A failure reaches the caller as a RuntimeException, a RemoteException, a
     * ServiceException, or an UnexpectedException wrapping any other checked exception.
     */
    public void addAttribute(String path, String name, String value) throws RemoteException, ServiceException {
        try {
            // invoke marshals the arguments in array order, so the order must follow the declared
            // parameter list. The long sent with them names this operation to the remote side and
            // stays paired with this exact Method. A void method simply ignores what invoke
            // returns.
            this.ref.invoke(this, addAttributeMethod, new Object[]{path, name, value}, -4685489963834968689L);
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
     * The boolean is boxed with new Boolean because the argument array holds only objects. The
     * ProfileInterface argument is marshalled as RMI handles a remote or serializable value.
     */
    public void addProfile(String name, ProfileInterface profile, boolean flag) throws RemoteException, ServiceException {
        try {
            this.ref.invoke(this, addProfileMethod, new Object[]{name, profile, new Boolean(flag)}, -5435945884363079652L);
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
     * Converts the checked ClassNotFoundException into a NoClassDefFoundError, which is unchecked
     * and can be thrown from inside the static block's field expressions. A missing interface
     * class therefore fails class initialisation, keeping the message of the original exception.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * A null argument array is passed because the remote method has no parameters. Only
     * RemoteException is declared, so any other checked exception from the server arrives wrapped
     * in UnexpectedException.
     */
    public void clearCategories() throws RemoteException {
        try {
            this.ref.invoke(this, clearCategoriesMethod, null, 8168600207220565196L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends metadata, user context, repository and domain in that order to the remote create. The
     * argument layout is the same as load and setLoadParameters, so the Method field and the long
     * are the only things that pick which operation runs.
     */
    public void create(MetadataInterface metadata, UserContextInterface userContext, RepositoryInterface repository, ProfileDomain domain) throws RemoteException, ServiceException {
        try {
            this.ref.invoke(this, createMethod, new Object[]{metadata, userContext, repository, domain}, -5875863248486061276L);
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
     * Sends a single ProfileInterface argument to the remote createSubprofile. The throws clause
     * lists ServiceException before RemoteException, but catch order, not declaration order,
     * decides how an exception is handled.
     */
    public void createSubprofile(ProfileInterface profile) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, createSubprofileMethod, new Object[]{profile}, -2024563738402949297L);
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
     * Forwards one path string to the remote deleteProfile. Nothing comes back; success is shown
     * only by the absence of an exception.
     */
    public void deleteProfile(String path) throws RemoteException, ServiceException {
        try {
            this.ref.invoke(this, deleteProfileMethod, new Object[]{path}, -5119021568989425210L);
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
     * The no-argument remote destroy, with RemoteException as its only declared checked exception.
     * Other checked exceptions from the server come back wrapped.
     */
    public void destroy() throws RemoteException {
        try {
            this.ref.invoke(this, destroyMethod, null, 6818594404755407126L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The remote result is cast to Map. If the remote side sent back a different type, the cast
     * throws ClassCastException, which the first catch rethrows as is.
     */
    public Map getAllAttributes(String path) throws RemoteException, ServiceException {
        try {
            Object result = this.ref.invoke(this, getAllAttributesMethod, new Object[]{path}, 4605408004629773193L);
            // The cast works on the unmarshalled copy. Later changes to this map are not seen by
            // the remote object unless the server returns a remote reference.
            return ((Map)result);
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
     * Returns the remote object's application string. A null result passes straight through the
     * cast, so callers must allow for null.
     */
    public String getApplication() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, getApplicationMethod, null, -7428050652508507550L);
            return ((String)result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Takes a path and a name, in that order, from ProfileInterface. It returns the remote string
     * or throws ServiceException as declared.
     */
    public String getAttribute(String path, String name) throws RemoteException, ServiceException {
        try {
            Object result = this.ref.invoke(this, getAttributeMethod, new Object[]{path, name}, -4342785428511159688L);
            return ((String)result);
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
     * Declared on SASProfileInterface and passes ConfigurationPropertiesException through instead
     * of ServiceException. Its catch clause is placed before the generic Exception clause so it is
     * not wrapped.
     */
    public String getAttributeLookThrough(String name) throws ConfigurationPropertiesException, RemoteException {
        try {
            Object result = this.ref.invoke(this, getAttributeLookThroughMethod, new Object[]{name}, 6187883792937836843L);
            return ((String)result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ConfigurationPropertiesException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a MetadataInterface from the remote side. Only RemoteException is declared, so any
     * checked error from the server other than a RemoteException reaches the caller inside an
     * UnexpectedException.
     */
    public MetadataInterface getAttributeObject(String name) throws RemoteException {
        try {
            Object result = this.ref.invoke(this, getAttributeObjectMethod, new Object[]{name}, 2467961610478453378L);
            return ((MetadataInterface)result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Reads one value by name through the SASProfileInterface method. Its declared checked
     * exception is ServiceException, unlike the person-level variants below, which declare
     * ConfigurationPropertiesException.
     */
    public String getAttributeValue(String name) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, getAttributeValueMethod, new Object[]{name}, 2201629369911321484L);
            return ((String)result);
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
     * The same single-name lookup shape as getAttributeValue, but with its own Method and long, so
     * the remote side runs getAttributeValueAbovePersonLevel and not the plain read.
     */
    public String getAttributeValueAbovePersonLevel(String name) throws ConfigurationPropertiesException, RemoteException {
        try {
            Object result = this.ref.invoke(this, getAttributeValueAbovePersonLevelMethod, new Object[]{name}, 200502509725487695L);
            return ((String)result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ConfigurationPropertiesException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Pairs with getAttributeValueAbovePersonLevel: same argument, same exception handling,
     * different remote operation, chosen only by its Method field and long.
     */
    public String getAttributeValueAtPersonLevel(String name) throws ConfigurationPropertiesException, RemoteException {
        try {
            Object result = this.ref.invoke(this, getAttributeValueAtPersonLevelMethod, new Object[]{name}, -1786720701545223568L);
            return ((String)result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ConfigurationPropertiesException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends path then name and casts the result to a raw List. The element type is whatever the
     * server put in it, so callers must cast each element themselves.
     */
    public List getAttributes(String path, String name) throws RemoteException, ServiceException {
        try {
            Object result = this.ref.invoke(this, getAttributesMethod, new Object[]{path, name}, 4068694828792726431L);
            return ((List)result);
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
     * No arguments. The returned raw List is cast without checking its elements.
     * ConfigurationPropertiesException from the server is rethrown unchanged.
     */
    public List getCategories() throws ConfigurationPropertiesException, RemoteException {
        try {
            Object result = this.ref.invoke(this, getCategoriesMethod, null, -3467463417791979480L);
            return ((List)result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ConfigurationPropertiesException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Like getCategories but a separate remote operation. A non-List result would surface as
     * ClassCastException.
     */
    public List getCategoryNamesTopLevel() throws ConfigurationPropertiesException, RemoteException {
        try {
            Object result = this.ref.invoke(this, getCategoryNamesTopLevelMethod, null, 3701336185460402879L);
            return ((List)result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ConfigurationPropertiesException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The no-argument overload, bound to getLocaleMethod from SASProfileInterface. It declares
     * ConfigurationPropertiesException, while the String overload below declares ServiceException.
     */
    public Locale getLocale() throws ConfigurationPropertiesException, RemoteException {
        try {
            Object result = this.ref.invoke(this, getLocaleMethod, null, 4773309611129888469L);
            return ((Locale)result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ConfigurationPropertiesException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The named overload sends getLocaleByNameMethod. Using getLocaleMethod here would send a
     * Method with no parameters alongside a one-element argument array.
     */
    public Locale getLocale(String name) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, getLocaleByNameMethod, new Object[]{name}, -2457400176128949116L);
            return ((Locale)result);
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
     * Returns the remote parent as a ProfileInterface. What arrives depends on how the server
     * exports that object: a stub for an exported remote object, otherwise a serialized copy.
     */
    public ProfileInterface getParentProfile() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, getParentProfileMethod, null, 1463031337351794631L);
            return ((ProfileInterface)result);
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
     * Returns a String built on the remote side. ServiceException is passed through as declared.
     */
    public String getPathFromRoot() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, getPathFromRootMethod, null, 8989446447454522479L);
            return ((String)result);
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
     * The one-argument getProfile. It returns whatever ProfileInterface the server gives, which
     * may be null.
     */
    public ProfileInterface getProfile(String name) throws RemoteException, ServiceException {
        try {
            Object result = this.ref.invoke(this, getProfileMethod, new Object[]{name}, 7236203906252316401L);
            return ((ProfileInterface)result);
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
     * Boxes the create flag as a Boolean and sends it as the second argument. It must use
     * getProfileCreateMethod, whose parameter list ends with the primitive boolean.
     */
    public ProfileInterface getProfile(String name, boolean create) throws RemoteException, ServiceException {
        try {
            Object result = this.ref.invoke(this, getProfileCreateMethod, new Object[]{name, new Boolean(create)}, -4343039186715932418L);
            return ((ProfileInterface)result);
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
     * The int scope is boxed with new Integer because the argument array holds objects. The result
     * is cast to ConfigurationPropertiesInterface, so a remote return of a different type gives
     * ClassCastException.
     */
    public ConfigurationPropertiesInterface getPropertiesAtScope(int scope) throws ConfigurationPropertiesException, RemoteException {
        try {
            Object result = this.ref.invoke(this, getPropertiesAtScopeMethod, new Object[]{new Integer(scope)}, -5333979923205076254L);
            return ((ConfigurationPropertiesInterface)result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ConfigurationPropertiesException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A no-argument string read. With only RemoteException declared, any other checked exception
     * arrives wrapped.
     */
    public String getReposId() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, getReposIdMethod, null, -6821354962582609225L);
            return ((String)result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the remote side's RepositoryInterface after a cast, adding no state on the client.
     */
    public RepositoryInterface getRepository() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, getRepositoryMethod, null, -7853536929140648424L);
            return ((RepositoryInterface)result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the root of the remote profile tree as ProfileInterface, with ServiceException
     * passed through.
     */
    public ProfileInterface getRootProfile() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, getRootProfileMethod, null, 6943404436763667870L);
            return ((ProfileInterface)result);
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
     * A no-argument string read bound to SASProfileInterface's getSoftwareComponentName.
     * setSoftwareComponentName and setSoftwareComponentNameAsUnspecified below change the same
     * remote value.
     */
    public String getSoftwareComponentName() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, getSoftwareComponentNameMethod, null, -146410832458007091L);
            return ((String)result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the remote theme string. ConfigurationPropertiesException from the server is
     * rethrown as is.
     */
    public String getTheme() throws ConfigurationPropertiesException, RemoteException {
        try {
            Object result = this.ref.invoke(this, getThemeMethod, null, -5711247730122326348L);
            return ((String)result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ConfigurationPropertiesException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Casts the result to PersonInterface. Only RemoteException is declared.
     */
    public PersonInterface getUser() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, getUserMethod, null, 660329608572707259L);
            return ((PersonInterface)result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the remote UserContextInterface. No checked exception other than RemoteException is
     * declared.
     */
    public UserContextInterface getUserContext() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, getUserContextMethod, null, -4198893674748472338L);
            return ((UserContextInterface)result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The primitive boolean comes back boxed, so it is cast to Boolean and unwrapped. A null
     * result would throw NullPointerException during unboxing, and the first catch clause rethrows
     * it.
     */
    public boolean isLoaded() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, isLoadedMethod, null, 5010975896746159459L);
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
     * Returns the remote key set as a raw Set. Being a marshalled result, it does not track later
     * remote changes.
     */
    public Set keySet() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, keySetMethod, null, -3654007840389775963L);
            return ((Set)result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same four arguments and order as create, but sent with loadMethod and its own long, so the
     * remote side runs load.
     */
    public void load(MetadataInterface metadata, UserContextInterface userContext, RepositoryInterface repository, ProfileDomain domain) throws RemoteException, ServiceException {
        try {
            this.ref.invoke(this, loadMethod, new Object[]{metadata, userContext, repository, domain}, 6353423056943822948L);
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
     * Boxes the flag and sends it after the path, matching the String, boolean parameter list used
     * in the lookup for persistMethod.
     */
    public void persist(String path, boolean flag) throws RemoteException, ServiceException {
        try {
            this.ref.invoke(this, persistMethod, new Object[]{path, new Boolean(flag)}, 7259474149463046356L);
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
     * No arguments. ServiceException is passed through, and every other checked exception except
     * RemoteException is wrapped.
     */
    public void refresh() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, refreshMethod, null, -1839555486148286050L);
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
     * Sends path then name to the remote removeAttribute. Swapping them would still marshal
     * without error, since both are strings.
     */
    public void removeAttribute(String path, String name) throws RemoteException, ServiceException {
        try {
            this.ref.invoke(this, removeAttributeMethod, new Object[]{path, name}, 5574270211657338354L);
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
     * Returns the MetadataInterface that the remote removeAttributeObject gives back, after a
     * cast. Null results pass straight through.
     */
    public MetadataInterface removeAttributeObject(String name) throws RemoteException {
        try {
            Object result = this.ref.invoke(this, removeAttributeObjectMethod, new Object[]{name}, -2136536600788809898L);
            return ((MetadataInterface)result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares ServiceException, while removeAttributeValueGlobal below declares only
     * RemoteException, so a checked error the server raises there comes back wrapped in
     * UnexpectedException.
     */
    public void removeAttributeValue(String name) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, removeAttributeValueMethod, new Object[]{name}, 3763173246041469382L);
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
     * The global variant of removeAttributeValue, picked only by its Method field and long. The
     * argument layout is the same.
     */
    public void removeAttributeValueGlobal(String name) throws RemoteException {
        try {
            this.ref.invoke(this, removeAttributeValueGlobalMethod, new Object[]{name}, 5586854738303421320L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The remote boolean result is unboxed from a Boolean. If the server sends null, unboxing
     * throws NullPointerException, which the first catch rethrows.
     */
    public boolean removeProfile(String name) throws RemoteException, ServiceException {
        try {
            Object result = this.ref.invoke(this, removeProfileMethod, new Object[]{name}, 3912305898369432613L);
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
     * Same three-string argument layout as addAttribute, but with setAttributeMethod and its own
     * long, so the remote side runs setAttribute.
     */
    public void setAttribute(String path, String name, String value) throws RemoteException, ServiceException {
        try {
            this.ref.invoke(this, setAttributeMethod, new Object[]{path, name, value}, -2658290091742671273L);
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
     * Sends a name and a MetadataInterface. Only RemoteException is declared, so any other checked
     * exception from the server comes back wrapped.
     */
    public void setAttributeObject(String name, MetadataInterface object) throws RemoteException {
        try {
            this.ref.invoke(this, setAttributeObjectMethod, new Object[]{name, object}, -1907802469683450988L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Two strings, name then value. Only RemoteException is declared, unlike the global variants,
     * which declare ConfigurationPropertiesException.
     */
    public void setAttributeValue(String name, String value) throws RemoteException {
        try {
            this.ref.invoke(this, setAttributeValueMethod, new Object[]{name, value}, -5407238918661905053L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same arguments as setAttributeValue but a different remote operation.
     * ConfigurationPropertiesException is caught and rethrown before the generic wrap.
     */
    public void setAttributeValueGlobal(String name, String value) throws ConfigurationPropertiesException, RemoteException {
        try {
            this.ref.invoke(this, setAttributeValueGlobalMethod, new Object[]{name, value}, 4908109713468504956L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ConfigurationPropertiesException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a java.util.Locale, which is serializable, so it travels as a copy. The lookup uses
     * localeClass, cached in the static block.
     */
    public void setClientLocale(Locale locale) throws ConfigurationPropertiesException, RemoteException {
        try {
            this.ref.invoke(this, setClientLocaleMethod, new Object[]{locale}, 8546914439995158248L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ConfigurationPropertiesException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a java.util.Properties object as a serialized copy. Changing it on the client
     * afterwards has no effect on the remote side.
     */
    public void setDefaultProperties(Properties properties) throws RemoteException {
        try {
            this.ref.invoke(this, setDefaultPropertiesMethod, new Object[]{properties}, 3288057432914457707L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The third method with the metadata, user context, repository and domain layout. Only
     * setLoadParametersMethod and its long tell the remote side to run this operation and not
     * create or load.
     */
    public void setLoadParameters(MetadataInterface metadata, UserContextInterface userContext, RepositoryInterface repository, ProfileDomain domain) throws RemoteException, ServiceException {
        try {
            this.ref.invoke(this, setLoadParametersMethod, new Object[]{metadata, userContext, repository, domain}, -2230850876582834690L);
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
     * Sends a name and a Locale, in that order, matching the String, Locale lookup on
     * ProfileInterface.
     */
    public void setLocale(String name, Locale locale) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, setLocaleMethod, new Object[]{name, locale}, -2783798554572929666L);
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
     * Sends a ProfileInterface to be set as the remote object's parent. How it travels depends on
     * whether it is an exported remote object.
     */
    public void setParentProfile(ProfileInterface profile) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, setParentProfileMethod, new Object[]{profile}, -5243488462114951466L);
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
     * The primitive long is boxed with new Long to fit the argument array, matching the Long.TYPE
     * parameter used in the lookup.
     */
    public void setRefreshCycle(long cycle) throws RemoteException {
        try {
            this.ref.invoke(this, setRefreshCycleMethod, new Object[]{new Long(cycle)}, -3407190172381254548L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sets the remote software component name. ConfigurationPropertiesException is passed through
     * unchanged.
     */
    public void setSoftwareComponentName(String name) throws ConfigurationPropertiesException, RemoteException {
        try {
            this.ref.invoke(this, setSoftwareComponentNameMethod, new Object[]{name}, -3817359221148718747L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ConfigurationPropertiesException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No arguments, so null is sent as the argument array. It shares exception handling with
     * setSoftwareComponentName but is its own remote operation.
     */
    public void setSoftwareComponentNameAsUnspecified() throws ConfigurationPropertiesException, RemoteException {
        try {
            this.ref.invoke(this, setSoftwareComponentNameAsUnspecifiedMethod, null, 2903470430869532182L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ConfigurationPropertiesException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same name, value layout as setAttributeValueGlobal, told apart only by
     * updateAttributeValueGlobalMethod and its long.
     */
    public void updateAttributeValueGlobal(String name, String value) throws ConfigurationPropertiesException, RemoteException {
        try {
            this.ref.invoke(this, updateAttributeValueGlobalMethod, new Object[]{name, value}, 2353158738173468160L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ConfigurationPropertiesException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the remote values as a raw Collection. It matches keySet in having no declared
     * checked exceptions other than RemoteException.
     */
    public Collection values() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, valuesMethod, null, -2518452077531405751L);
            return ((Collection)result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
}
