/*
 * Acts as the client-side proxy for the user service over Java RMI. Each remote method packs its
 * arguments into an Object array and passes it to the RemoteRef inherited from RemoteStub,
 * together with a reflected Method and a fixed long hash. The RemoteRef carries the call to the
 * server and returns the reply. Two static blocks run in textual order when the class is
 * initialized and fill the static Method fields through classForName and Class.getMethod, so every
 * forwarding call relies on that initialization having succeeded. Replies come back as Object and
 * are cast, or unboxed for primitive results. Unchecked exceptions and RemoteException pass
 * through unchanged, as does ServiceException where it is declared, and any other checked
 * exception is wrapped in UnexpectedException.
 */
package com.ralnoro.services.user;

import com.ralnoro.entities.EntityKeyInterface;
import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.ServiceConfigurationInterface;
import com.ralnoro.services.ServiceState;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.metadata.PersonInterface;
import com.ralnoro.services.mgmt.ServiceEvent;
import com.ralnoro.services.mgmt.ServiceNotificationBroadcasterInterface;
import com.ralnoro.services.mgmt.ServiceRemoteObserverInterface;
import com.ralnoro.services.security.RemoteCallbackHandler;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.List;
import java.util.Map;

import javax.security.auth.Subject;

/**
 * Declared final and implementing three interfaces, so a client can cast one stub to any of them;
 * calls on all three interfaces travel through the same ref and so reach the same remote object.
 */
public final class UserService_Stub
extends RemoteStub
implements UserServiceInterface, RemoteServiceInterface, ServiceNotificationBroadcasterInterface
{
	/**
	 * Stub instances are Serializable through RemoteObject. This constant therefore fixes the
	 * class's serial identity, and a peer holding this class with a different value rejects a
	 * serialized stub with InvalidClassException.
	 */
	private static final long serialVersionUID = 2L;

	/**
	 * Each Method field holds the interface method that one stub method forwards. All of them
	 * start null and are set by a static block before any instance can be used. Suffixes such as
	 * WithTwoContexts or WithObject mark which overload of the same name the field holds.
	 */
	private static java.lang.reflect.Method addServiceObserverMethod        = null;
	private static java.lang.reflect.Method configureMethod                 = null;
	private static java.lang.reflect.Method createProfileWithTwoContextsMethod = null;
	private static java.lang.reflect.Method createProfileMethod             = null;
	private static java.lang.reflect.Method destroyMethod                   = null;
	private static java.lang.reflect.Method getChallengeCallbackHandlerMethod = null;
	private static java.lang.reflect.Method getCreationTimeMethod           = null;
	private static java.lang.reflect.Method getEntityKeyMethod               = null;
	private static java.lang.reflect.Method getGroupsMethod                 = null;
	private static java.lang.reflect.Method getProfileMethod                = null;
	private static java.lang.reflect.Method getProfileDefinitionMethod      = null;
	private static java.lang.reflect.Method getServiceConfigurationMethod   = null;
	private static java.lang.reflect.Method getServiceConfigurationWithObjectMethod = null;
	private static java.lang.reflect.Method getServiceProxyMethod           = null;
	private static java.lang.reflect.Method getServiceStateMethod           = null;
	private static java.lang.reflect.Method getUserWithContextMethod        = null;
	private static java.lang.reflect.Method getUserMethod                   = null;
	private static java.lang.reflect.Method isAccessibleToRemoteClientsMethod = null;
	private static java.lang.reflect.Method isExportedMethod                = null;
	private static java.lang.reflect.Method loadProfileWithTwoContextsMethod = null;
	private static java.lang.reflect.Method loadProfileMethod                = null;
	private static java.lang.reflect.Method loadUserCredentialsMethod       = null;
	private static java.lang.reflect.Method loadUserCredentialsWithTwoContextsMethod = null;
	private static java.lang.reflect.Method newAuthenticatedUserMethod      = null;
	private static java.lang.reflect.Method newRemoteUserMethod             = null;
	private static java.lang.reflect.Method newUserWithContextMethod        = null;
	private static java.lang.reflect.Method newUserMethod                   = null;
	private static java.lang.reflect.Method newUserIdentityMethod           = null;
	private static java.lang.reflect.Method newUserWithInfoServiceMethod    = null;
	private static java.lang.reflect.Method notifyServiceObserversMethod    = null;
	private static java.lang.reflect.Method reconfigureMethod               = null;
	private static java.lang.reflect.Method removeAllServiceObserversMethod = null;
	private static java.lang.reflect.Method removeServiceObserverMethod     = null;
	private static java.lang.reflect.Method removeUserMethod                = null;
	private static java.lang.reflect.Method sameEntityMethod                = null;
	private static java.lang.reflect.Method setChallengeCallbackHandlerMethod = null;
	private static java.lang.reflect.Method setEntityKeyMethod              = null;
	private static java.lang.reflect.Method setServiceStateMethod           = null;
	private static java.lang.reflect.Method setUserMethod                   = null;
	// Methods added to UserServiceInterface after the ones above, resolved in the second static block.
	private static java.lang.reflect.Method newUserMethod_2_0 = null;
	/**
	 * In these field names, the first number after the method name equals the parameter count that
	 * is looked up for it, and the second number counts up from 0 in declaration order. For
	 * example, newUserMethod_3_1 is the three-parameter newUser overload and the second field of
	 * this group.
	 */
	private static java.lang.reflect.Method newUserMethod_3_1 = null;
	private static java.lang.reflect.Method newUserMethod_5_2 = null;
	private static java.lang.reflect.Method newUserMethod_6_3 = null;
	private static java.lang.reflect.Method newUserMethod_7_4 = null;
	private static java.lang.reflect.Method newRemoteUserMethod_2_5 = null;
	private static java.lang.reflect.Method getUserCountMethod_0_6 = null;
	private static java.lang.reflect.Method setGroupLoginEnabledMethod_1_7 = null;
	private static java.lang.reflect.Method getGroupLoginEnabledMethod_0_8 = null;
	private static java.lang.reflect.Method getSummaryDataMethod_1_9 = null;
	private static java.lang.reflect.Method fromByteArrayMethod_1_10 = null;
	private static java.lang.reflect.Method resetInternalPasswordMethod_5_11 = null;
	private static java.lang.reflect.Method userDestroyedMethod_1_12 = null;
	/**
	 * These Class fields serve as a load-once cache for the first static block. The ternary checks
	 * each field for null and assigns it on first use, so a class name repeated across lookups is
	 * resolved by classForName only once there; the second static block does not use these fields.
	 */
	private static Class broadcasterInterfaceClass        = null;
	private static Class remoteObserverInterfaceClass     = null;
	private static Class remoteServiceInterfaceClass      = null;
	private static Class serviceConfigurationInterfaceClass = null;
	private static Class userServiceInterfaceClass        = null;
	private static Class userContextInterfaceClass        = null;
	private static Class stringClass                      = null;
	private static Class entityKeyInterfaceClass          = null;
	private static Class personInterfaceClass             = null;
	private static Class objectClass                      = null;
	private static Class subjectClass                     = null;
	private static Class subjectMatterClass               = null;
	/**
	 * UserContext, not UserContextInterface, is the parameter type of some newUser overloads.
	 * getMethod matches parameter types exactly, so the two fields cannot be interchanged.
	 */
	private static Class userContextClass                 = null;
	private static Class informationServiceInterfaceClass = null;
	private static Class serviceEventClass                = null;
	private static Class remoteCallbackHandlerClass       = null;
	private static Class serviceStateClass                = null;
	// Resolve the remote method descriptors once when the stub class is loaded
	static
	{
		// Only NoSuchMethodException is caught here. A missing class has already been turned into
		// NoClassDefFoundError inside classForName, so either kind of failure ends class
		// initialization with an Error.
		try
		{
			// getMethod finds a public method, including one inherited from a superinterface, by
			// name and exact parameter types. The lookup is made on the broadcaster interface, so
			// the Method object passed to invoke belongs to that interface.
			addServiceObserverMethod = (broadcasterInterfaceClass != null ? broadcasterInterfaceClass : (broadcasterInterfaceClass = classForName("com.ralnoro.services.mgmt.ServiceNotificationBroadcasterInterface"))).
			getMethod(
				"addServiceObserver",

				( remoteObserverInterfaceClass != null ? remoteObserverInterfaceClass : (remoteObserverInterfaceClass = classForName("com.ralnoro.services.mgmt.ServiceRemoteObserverInterface")) )
			);
			configureMethod = (remoteServiceInterfaceClass != null ? remoteServiceInterfaceClass : (remoteServiceInterfaceClass = classForName("com.ralnoro.services.RemoteServiceInterface"))).
			getMethod(
				"configure",

				( serviceConfigurationInterfaceClass != null ? serviceConfigurationInterfaceClass : (serviceConfigurationInterfaceClass = classForName("com.ralnoro.services.ServiceConfigurationInterface")) )
			);
			// Two createProfile overloads differ only in their parameter lists. Passing
			// UserContextInterface twice, then String, selects the (context, context, String)
			// overload, which pairs with the three-argument stub method below.
			createProfileWithTwoContextsMethod = (userServiceInterfaceClass != null ? userServiceInterfaceClass : (userServiceInterfaceClass = classForName("com.ralnoro.services.user.UserServiceInterface"))).
			getMethod(
				"createProfile",

				( userContextInterfaceClass != null ? userContextInterfaceClass : (userContextInterfaceClass = classForName("com.ralnoro.services.user.UserContextInterface")) ),

				( userContextInterfaceClass != null ? userContextInterfaceClass : (userContextInterfaceClass = classForName("com.ralnoro.services.user.UserContextInterface")) ),

				( stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")) )
			);
			// The (context, String) createProfile overload. It must stay in createProfileMethod
			// because the two-argument stub method sends its array through this field.
			createProfileMethod = (userServiceInterfaceClass != null ? userServiceInterfaceClass : (userServiceInterfaceClass = classForName("com.ralnoro.services.user.UserServiceInterface"))).
			getMethod(
				"createProfile",

				( userContextInterfaceClass != null ? userContextInterfaceClass : (userContextInterfaceClass = classForName("com.ralnoro.services.user.UserContextInterface")) ),

				( stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")) )
			);
			// An empty Class array selects the no-argument overload. It matches the null argument
			// array that destroy passes to invoke.
			destroyMethod = (remoteServiceInterfaceClass != null ? remoteServiceInterfaceClass : (remoteServiceInterfaceClass = classForName("com.ralnoro.services.RemoteServiceInterface"))).
			getMethod(
				"destroy",
				new Class[]
					{
					}
			);
			getChallengeCallbackHandlerMethod = (userServiceInterfaceClass != null ? userServiceInterfaceClass : (userServiceInterfaceClass = classForName("com.ralnoro.services.user.UserServiceInterface"))).
			getMethod(
				"getChallengeCallbackHandler",
				new Class[]
					{
					}
			);
			getCreationTimeMethod = (remoteServiceInterfaceClass != null ? remoteServiceInterfaceClass : (remoteServiceInterfaceClass = classForName("com.ralnoro.services.RemoteServiceInterface"))).
			getMethod(
				"getCreationTime",
				new Class[]
					{
					}
			);
			// This method is looked up on EntityKeyInterface rather than on UserServiceInterface,
			// so the Method sent for getEntityKey is the one found through that interface.
			getEntityKeyMethod = (entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = classForName("com.ralnoro.entities.EntityKeyInterface"))).
			getMethod(
				"getEntityKey",
				new Class[]
					{
					}
			);
			getGroupsMethod = (userServiceInterfaceClass != null ? userServiceInterfaceClass : (userServiceInterfaceClass = classForName("com.ralnoro.services.user.UserServiceInterface"))).
			getMethod(
				"getGroups",

				( userContextInterfaceClass != null ? userContextInterfaceClass : (userContextInterfaceClass = classForName("com.ralnoro.services.user.UserContextInterface")) )
			);
			getProfileMethod = (userServiceInterfaceClass != null ? userServiceInterfaceClass : (userServiceInterfaceClass = classForName("com.ralnoro.services.user.UserServiceInterface"))).
			getMethod(
				"getProfile",

				( personInterfaceClass != null ? personInterfaceClass : (personInterfaceClass = classForName("com.ralnoro.services.information.metadata.PersonInterface")) ),

				( stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")) )
			);
			getProfileDefinitionMethod = (userServiceInterfaceClass != null ? userServiceInterfaceClass : (userServiceInterfaceClass = classForName("com.ralnoro.services.user.UserServiceInterface"))).
			getMethod(
				"getProfileDefinition",

				( stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")) )
			);
			// getServiceConfiguration is overloaded: this lookup takes the no-argument form, and
			// the next one takes the form with a single Object parameter.
			getServiceConfigurationMethod = (remoteServiceInterfaceClass != null ? remoteServiceInterfaceClass : (remoteServiceInterfaceClass = classForName("com.ralnoro.services.RemoteServiceInterface"))).
			getMethod(
				"getServiceConfiguration",
				new Class[]
					{
					}
			);
			getServiceConfigurationWithObjectMethod = (remoteServiceInterfaceClass != null ? remoteServiceInterfaceClass : (remoteServiceInterfaceClass = classForName("com.ralnoro.services.RemoteServiceInterface"))).
			getMethod(
				"getServiceConfiguration",

				( objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")) )
			);
			getServiceProxyMethod = (remoteServiceInterfaceClass != null ? remoteServiceInterfaceClass : (remoteServiceInterfaceClass = classForName("com.ralnoro.services.RemoteServiceInterface"))).
			getMethod(
				"getServiceProxy",
				new Class[]
					{
					}
			);
			getServiceStateMethod = (remoteServiceInterfaceClass != null ? remoteServiceInterfaceClass : (remoteServiceInterfaceClass = classForName("com.ralnoro.services.RemoteServiceInterface"))).
			getMethod(
				"getServiceState",
				new Class[]
					{
					}
			);
			// The two getUser overloads are kept apart by field name. The stub taking a context
			// and a String uses getUserWithContextMethod, and the String-only stub uses
			// getUserMethod.
			getUserWithContextMethod = (userServiceInterfaceClass != null ? userServiceInterfaceClass : (userServiceInterfaceClass = classForName("com.ralnoro.services.user.UserServiceInterface"))).
			getMethod(
				"getUser",

				( userContextInterfaceClass != null ? userContextInterfaceClass : (userContextInterfaceClass = classForName("com.ralnoro.services.user.UserContextInterface")) ),

				( stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")) )
			);
			getUserMethod = (userServiceInterfaceClass != null ? userServiceInterfaceClass : (userServiceInterfaceClass = classForName("com.ralnoro.services.user.UserServiceInterface"))).
			getMethod(
				"getUser",

				( stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")) )
			);
			isAccessibleToRemoteClientsMethod = (remoteServiceInterfaceClass != null ? remoteServiceInterfaceClass : (remoteServiceInterfaceClass = classForName("com.ralnoro.services.RemoteServiceInterface"))).
			getMethod(
				"isAccessibleToRemoteClients",
				new Class[]
					{
					}
			);
			isExportedMethod = (remoteServiceInterfaceClass != null ? remoteServiceInterfaceClass : (remoteServiceInterfaceClass = classForName("com.ralnoro.services.RemoteServiceInterface"))).
			getMethod(
				"isExported",
				new Class[]
					{
					}
			);
			// These are the loadProfile overloads with two contexts and with one context,
			// mirroring the createProfile pair above with the same parameter shapes.
			loadProfileWithTwoContextsMethod = (userServiceInterfaceClass != null ? userServiceInterfaceClass : (userServiceInterfaceClass = classForName("com.ralnoro.services.user.UserServiceInterface"))).
			getMethod(
				"loadProfile",

				( userContextInterfaceClass != null ? userContextInterfaceClass : (userContextInterfaceClass = classForName("com.ralnoro.services.user.UserContextInterface")) ),

				( userContextInterfaceClass != null ? userContextInterfaceClass : (userContextInterfaceClass = classForName("com.ralnoro.services.user.UserContextInterface")) ),

				( stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")) )
			);
			loadProfileMethod = (userServiceInterfaceClass != null ? userServiceInterfaceClass : (userServiceInterfaceClass = classForName("com.ralnoro.services.user.UserServiceInterface"))).
			getMethod(
				"loadProfile",

				( userContextInterfaceClass != null ? userContextInterfaceClass : (userContextInterfaceClass = classForName("com.ralnoro.services.user.UserContextInterface")) ),

				( stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")) )
			);
			loadUserCredentialsMethod = (userServiceInterfaceClass != null ? userServiceInterfaceClass : (userServiceInterfaceClass = classForName("com.ralnoro.services.user.UserServiceInterface"))).
			getMethod(
				"loadUserCredentials",

				( userContextInterfaceClass != null ? userContextInterfaceClass : (userContextInterfaceClass = classForName("com.ralnoro.services.user.UserContextInterface")) )
			);
			// loadUserCredentials with two context parameters. The ordering of lookups here does
			// not matter, but each field must hold the overload whose arity matches its stub
			// method.
			loadUserCredentialsWithTwoContextsMethod = (userServiceInterfaceClass != null ? userServiceInterfaceClass : (userServiceInterfaceClass = classForName("com.ralnoro.services.user.UserServiceInterface"))).
			getMethod(
				"loadUserCredentials",

				( userContextInterfaceClass != null ? userContextInterfaceClass : (userContextInterfaceClass = classForName("com.ralnoro.services.user.UserContextInterface")) ),

				( userContextInterfaceClass != null ? userContextInterfaceClass : (userContextInterfaceClass = classForName("com.ralnoro.services.user.UserContextInterface")) )
			);
			// javax.security.auth.Subject is loaded by name like the service types, so the Subject
			// class seen here comes from the class loader used by Class.forName.
			newAuthenticatedUserMethod = (userServiceInterfaceClass != null ? userServiceInterfaceClass : (userServiceInterfaceClass = classForName("com.ralnoro.services.user.UserServiceInterface"))).
			getMethod(
				"newAuthenticatedUser",

				( subjectClass != null ? subjectClass : (subjectClass = classForName("javax.security.auth.Subject")) )
			);
			newRemoteUserMethod = (userServiceInterfaceClass != null ? userServiceInterfaceClass : (userServiceInterfaceClass = classForName("com.ralnoro.services.user.UserServiceInterface"))).
			getMethod(
				"newRemoteUser",

				( subjectMatterClass != null ? subjectMatterClass : (subjectMatterClass = classForName("com.ralnoro.services.user.SubjectMatter")) )
			);
			// newUser taking UserContext plus three Strings. The String-only three-parameter
			// overload follows, and more newUser overloads are resolved in the second static
			// block.
			newUserWithContextMethod = (userServiceInterfaceClass != null ? userServiceInterfaceClass : (userServiceInterfaceClass = classForName("com.ralnoro.services.user.UserServiceInterface"))).
			getMethod(
				"newUser",

				( userContextClass != null ? userContextClass : (userContextClass = classForName("com.ralnoro.services.user.UserContext")) ),

				( stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")) ),

				( stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")) ),

				( stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")) )
			);
			newUserMethod = (userServiceInterfaceClass != null ? userServiceInterfaceClass : (userServiceInterfaceClass = classForName("com.ralnoro.services.user.UserServiceInterface"))).
			getMethod(
				"newUser",

				( stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")) ),

				( stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")) ),

				( stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")) )
			);
			// newUserIdentity takes two Object parameters followed by two Strings. Only exact
			// Class objects for Object and String match this signature.
			newUserIdentityMethod = (userServiceInterfaceClass != null ? userServiceInterfaceClass : (userServiceInterfaceClass = classForName("com.ralnoro.services.user.UserServiceInterface"))).
			getMethod(
				"newUserIdentity",

				( objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")) ),

				( objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")) ),

				( stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")) ),

				( stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")) )
			);
			// This lookup takes five parameter types, the last being InformationServiceInterface,
			// and it is the longest signature in this block.
			newUserWithInfoServiceMethod = (userServiceInterfaceClass != null ? userServiceInterfaceClass : (userServiceInterfaceClass = classForName("com.ralnoro.services.user.UserServiceInterface"))).
			getMethod(
				"newUserWithInfoService",

				( userContextClass != null ? userContextClass : (userContextClass = classForName("com.ralnoro.services.user.UserContext")) ),

				( stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")) ),

				( stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")) ),

				( stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")) ),

				( informationServiceInterfaceClass != null ? informationServiceInterfaceClass : (informationServiceInterfaceClass = classForName("com.ralnoro.services.information.InformationServiceInterface")) )
			);
			// Observer registration, notification and removal are all looked up on the broadcaster
			// interface, so these calls carry that interface's Method objects.
			notifyServiceObserversMethod = (broadcasterInterfaceClass != null ? broadcasterInterfaceClass : (broadcasterInterfaceClass = classForName("com.ralnoro.services.mgmt.ServiceNotificationBroadcasterInterface"))).
			getMethod(
				"notifyServiceObservers",

				( serviceEventClass != null ? serviceEventClass : (serviceEventClass = classForName("com.ralnoro.services.mgmt.ServiceEvent")) )
			);
			reconfigureMethod = (remoteServiceInterfaceClass != null ? remoteServiceInterfaceClass : (remoteServiceInterfaceClass = classForName("com.ralnoro.services.RemoteServiceInterface"))).
			getMethod(
				"reconfigure",

				( serviceConfigurationInterfaceClass != null ? serviceConfigurationInterfaceClass : (serviceConfigurationInterfaceClass = classForName("com.ralnoro.services.ServiceConfigurationInterface")) )
			);
			removeAllServiceObserversMethod = (broadcasterInterfaceClass != null ? broadcasterInterfaceClass : (broadcasterInterfaceClass = classForName("com.ralnoro.services.mgmt.ServiceNotificationBroadcasterInterface"))).
			getMethod(
				"removeAllServiceObservers",
				new Class[]
					{
					}
			);
			removeServiceObserverMethod = (broadcasterInterfaceClass != null ? broadcasterInterfaceClass : (broadcasterInterfaceClass = classForName("com.ralnoro.services.mgmt.ServiceNotificationBroadcasterInterface"))).
			getMethod(
				"removeServiceObserver",

				( remoteObserverInterfaceClass != null ? remoteObserverInterfaceClass : (remoteObserverInterfaceClass = classForName("com.ralnoro.services.mgmt.ServiceRemoteObserverInterface")) )
			);
			removeUserMethod = (userServiceInterfaceClass != null ? userServiceInterfaceClass : (userServiceInterfaceClass = classForName("com.ralnoro.services.user.UserServiceInterface"))).
			getMethod(
				"removeUser",

				( userContextInterfaceClass != null ? userContextInterfaceClass : (userContextInterfaceClass = classForName("com.ralnoro.services.user.UserContextInterface")) )
			);
			// sameEntity takes a parameter of the same interface type that declares it. The single
			// cached entityKeyInterfaceClass therefore serves both as the receiver of the lookup
			// and as its parameter type.
			sameEntityMethod = (entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = classForName("com.ralnoro.entities.EntityKeyInterface"))).
			getMethod(
				"sameEntity",

				( entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = classForName("com.ralnoro.entities.EntityKeyInterface")) )
			);
			setChallengeCallbackHandlerMethod = (userServiceInterfaceClass != null ? userServiceInterfaceClass : (userServiceInterfaceClass = classForName("com.ralnoro.services.user.UserServiceInterface"))).
			getMethod(
				"setChallengeCallbackHandler",

				( remoteCallbackHandlerClass != null ? remoteCallbackHandlerClass : (remoteCallbackHandlerClass = classForName("com.ralnoro.services.security.RemoteCallbackHandler")) )
			);
			setEntityKeyMethod = (entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = classForName("com.ralnoro.entities.EntityKeyInterface"))).
			getMethod(
				"setEntityKey",

				( stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")) )
			);
			// setServiceState takes a ServiceState object, whereas getServiceState returns a
			// primitive short; the two are not symmetric in type.
			setServiceStateMethod = (remoteServiceInterfaceClass != null ? remoteServiceInterfaceClass : (remoteServiceInterfaceClass = classForName("com.ralnoro.services.RemoteServiceInterface"))).
			getMethod(
				"setServiceState",

				( serviceStateClass != null ? serviceStateClass : (serviceStateClass = classForName("com.ralnoro.services.ServiceState")) )
			);
			setUserMethod = (userServiceInterfaceClass != null ? userServiceInterfaceClass : (userServiceInterfaceClass = classForName("com.ralnoro.services.user.UserServiceInterface"))).
			getMethod(
				"setUser",

				( userContextInterfaceClass != null ? userContextInterfaceClass : (userContextInterfaceClass = classForName("com.ralnoro.services.user.UserContextInterface")) )
			);
		}
		catch (NoSuchMethodException e)
		{
			// An Error thrown from a static initializer propagates as is rather than being wrapped
			// in ExceptionInInitializerError. The class is then marked erroneous, and later
			// attempts to use it fail with NoClassDefFoundError.
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/**
	 * This is the only constructor. RemoteStub stores the given RemoteRef in its protected ref
	 * field, which every forwarding method below uses to reach the server.
	 */
	public UserService_Stub(RemoteRef ref)
	{
		super(ref);
	}

	public void addServiceObserver(ServiceRemoteObserverInterface sroi)
	throws RemoteException
	{
		try
		{
			// invoke receives the proxy itself, the reflected Method, the argument array and a
			// 64-bit method hash. The server side identifies the target method by that hash, so
			// the literal must stay paired with this Method.
			ref.invoke(this, addServiceObserverMethod, new Object[] {sroi}, 3358301136874967496L);
		}
		catch (RuntimeException e)
		{
			// RuntimeException is caught before Exception so that unchecked failures, including
			// server-side runtime exceptions and local ClassCastException or NullPointerException,
			// reach the caller unwrapped.
			throw e;
		}
		catch (RemoteException e)
		{
			// RemoteException covers transport and marshalling failures as well as remote errors,
			// and it is always declared, so it is rethrown unchanged.
			throw e;
		}
		catch (Exception e)
		{
			// Any checked exception that this method does not declare ends up here. It is wrapped
			// in UnexpectedException, which is a RemoteException, with the original kept as the
			// cause.
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError, keeping only its
	 * message. This lets the static blocks look up classes without catching that exception. The
	 * one-argument Class.forName resolves names through this class's own defining loader.
	 */
	static Class classForName(String className){
		try{
			return Class.forName(className);
		}catch(ClassNotFoundException e){
			throw new NoClassDefFoundError(e.getMessage());
		}
	}	
	public void configure(ServiceConfigurationInterface sci)
	throws com.ralnoro.services.InitializationException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// configure declares InitializationException, but no catch clause names it. It reaches
			// the caller unwrapped only if it is a subtype of RuntimeException, RemoteException or
			// ServiceException; otherwise it is wrapped at the final clause.
			ref.invoke(this, configureMethod, new Object[] {sci}, -7638806536783146517L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			// ServiceException is declared by this method, so it is passed on as is instead of
			// falling through to the UnexpectedException wrapping.
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public ProfileInterface createProfile(UserContextInterface uci, UserContextInterface otherUci, String string)
	throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// invoke returns Object, which is cast to ProfileInterface. A reply of another type
			// throws ClassCastException and leaves through the RuntimeException clause, while a
			// null reply is returned as null.
			return (ProfileInterface)ref.invoke(this, createProfileWithTwoContextsMethod, new Object[] {uci, otherUci, string}, 8314779287388242206L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public ProfileInterface createProfile(UserContextInterface uci, String string)
	throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// The argument array order, context then String, must match the parameter order of
			// createProfileMethod, because the server passes the values to the method
			// positionally.
			return (ProfileInterface)ref.invoke(this, createProfileMethod, new Object[] {uci, string}, 7741590722544719204L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void destroy()
	throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// A null argument array is used for methods with no parameters, matching the empty
			// Class array used in the lookup.
			ref.invoke(this, destroyMethod, null, 6818594404755407126L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public RemoteCallbackHandler getChallengeCallbackHandler()
	throws java.rmi.RemoteException
	{
		try
		{
			// The reply object is cast to RemoteCallbackHandler. Nothing is sent, because the
			// getter takes no arguments.
			return (RemoteCallbackHandler)ref.invoke(this, getChallengeCallbackHandlerMethod, null, 4902333686219517873L);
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
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public long getCreationTime()
	throws java.rmi.RemoteException
	{
		try
		{
			{
				// A primitive long result arrives boxed as a Long and is unboxed here. A null
				// reply would throw NullPointerException, which propagates through the
				// RuntimeException clause. The inner braces have no effect.
				return ((Long)ref.invoke(this, getCreationTimeMethod, null, 1196664158189930362L)).longValue();
			}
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
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public String getEntityKey()
	throws java.rmi.RemoteException
	{
		try
		{
			// The Method sent here comes from the EntityKeyInterface lookup, while the hash
			// identifies the call on the server.
			return (String)ref.invoke(this, getEntityKeyMethod, null, -4451258846044427579L);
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
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public List getGroups(UserContextInterface uci)
	throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// The reply is cast to a raw List, so element types are not checked here. A mismatch
			// surfaces only later, when the caller casts the elements.
			return (List)ref.invoke(this, getGroupsMethod, new Object[] {uci}, -5358914659972170622L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public ProfileInterface getProfile(PersonInterface pi, String string)
	throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// Both the person object and the String are marshalled as arguments. The profile is
			// resolved on the server and returned as a ProfileInterface.
			return (ProfileInterface)ref.invoke(this, getProfileMethod, new Object[] {pi, string}, 8383553988433408115L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public ProfileDomain getProfileDefinition(String string)
	throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// The String argument is the only input sent. The reply is cast to ProfileDomain.
			return (ProfileDomain)ref.invoke(this, getProfileDefinitionMethod, new Object[] {string}, -7286359185508273849L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public ServiceConfigurationInterface getServiceConfiguration()
	throws java.rmi.RemoteException
	{
		try
		{
			// This is the no-argument overload. The following stub method uses the separate
			// one-Object Method field and its own hash.
			return (ServiceConfigurationInterface)ref.invoke(this, getServiceConfigurationMethod, null, -8426236086833868439L);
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
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public ServiceConfigurationInterface getServiceConfiguration(Object object)
	throws java.rmi.RemoteException
	{
		try
		{
			// The Object argument is marshalled as it stands, so whatever is passed must be
			// marshallable or the call fails with a RemoteException.
			return (ServiceConfigurationInterface)ref.invoke(this, getServiceConfigurationWithObjectMethod, new Object[] {object}, 2207269251729868601L);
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
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public RemoteServiceInterface getServiceProxy()
	throws java.rmi.RemoteException
	{
		try
		{
			// The reply is cast to RemoteServiceInterface. Casting it to a more specific type is
			// left to the caller.
			return (RemoteServiceInterface)ref.invoke(this, getServiceProxyMethod, null, -3688723810792663967L);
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
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public short getServiceState()
	throws java.rmi.RemoteException
	{
		try
		{
			{
				// A short result arrives as a Short and is unboxed. For example, a reply of Short
				// 3 is returned as the primitive 3.
				return ((Short)ref.invoke(this, getServiceStateMethod, null, 4411570363711723887L)).shortValue();
			}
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
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public UserContextInterface getUser(UserContextInterface uci, String string)
	throws java.rmi.RemoteException
	{
		try
		{
			// This overload sends a context and a String, and it uses getUserWithContextMethod
			// rather than the String-only field below.
			return (UserContextInterface)ref.invoke(this, getUserWithContextMethod, new Object[] {uci, string}, 5308858389741703332L);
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
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public UserContextInterface getUser(String string)
	throws java.rmi.RemoteException
	{
		try
		{
			// The String-only getUser sends a one-element array. Its hash differs from the
			// two-argument overload's hash.
			return (UserContextInterface)ref.invoke(this, getUserMethod, new Object[] {string}, -5501963935359307021L);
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
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public boolean isAccessibleToRemoteClients()
	throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			{
				// A boolean result arrives as a Boolean and is unboxed. Unlike the plain getters,
				// this method also declares ServiceException and passes it through.
				return ((Boolean)ref.invoke(this, isAccessibleToRemoteClientsMethod, null, -1840809400967501900L)).booleanValue();
			}
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public boolean isExported()
	throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			{
				// This follows the same Boolean unboxing and ServiceException pass-through as
				// isAccessibleToRemoteClients, with its own Method field and hash.
				return ((Boolean)ref.invoke(this, isExportedMethod, null, 2593304445733294379L)).booleanValue();
			}
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public ProfileInterface loadProfile(UserContextInterface uci, UserContextInterface otherUci, String string)
	throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// The three-argument loadProfile mirrors createProfile's argument shape: two contexts
			// and then a String, in that order.
			return (ProfileInterface)ref.invoke(this, loadProfileWithTwoContextsMethod, new Object[] {uci, otherUci, string}, 6578087860421146325L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public ProfileInterface loadProfile(UserContextInterface uci, String string)
	throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// This is the two-argument form, and it sends its values through loadProfileMethod.
			return (ProfileInterface)ref.invoke(this, loadProfileMethod, new Object[] {uci, string}, 2172336218681779476L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void loadUserCredentials(UserContextInterface uci)
	throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// For void methods, the value returned by invoke is ignored, and only exceptions carry
			// information back to the caller.
			ref.invoke(this, loadUserCredentialsMethod, new Object[] {uci}, -4819223860418094993L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void loadUserCredentials(UserContextInterface uci, UserContextInterface otherUci)
	throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// Both contexts are sent in the order given. The Method field with two contexts
			// selects the matching server overload.
			ref.invoke(this, loadUserCredentialsWithTwoContextsMethod, new Object[] {uci, otherUci}, 5504063172966542967L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public UserContextInterface newAuthenticatedUser(Subject subject)
	throws com.ralnoro.services.ServiceException, com.ralnoro.services.user.UserInitializationException, java.rmi.RemoteException
	{
		try
		{
			// The Subject is marshalled as the sole argument. The declared
			// UserInitializationException is passed through unwrapped only if it is a subtype of
			// ServiceException or one of the earlier caught types.
			return (UserContextInterface)ref.invoke(this, newAuthenticatedUserMethod, new Object[] {subject}, 3500330400463375794L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public UserContextInterface newRemoteUser(SubjectMatter subjectMatter)
	throws com.ralnoro.services.ServiceException, com.ralnoro.services.user.UserInitializationException, java.rmi.RemoteException
	{
		try
		{
			// This is the single-argument newRemoteUser. The overload that also takes a Map uses a
			// separate field set in the second static block.
			return (UserContextInterface)ref.invoke(this, newRemoteUserMethod, new Object[] {subjectMatter}, -5182237548800520257L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public UserContextInterface newUser(UserContext userContext, String string, String secondString, String thirdString)
	throws com.ralnoro.services.ServiceException, com.ralnoro.services.user.UserInitializationException, java.rmi.RemoteException
	{
		try
		{
			// The context is sent together with three Strings in positional order. The parameter
			// type looked up for the first argument is UserContext, not the interface.
			return (UserContextInterface)ref.invoke(this, newUserWithContextMethod, new Object[] {userContext, string, secondString, thirdString}, -6335395192221325020L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public UserContextInterface newUser(String string, String secondString, String thirdString)
	throws com.ralnoro.services.ServiceException, com.ralnoro.services.user.UserInitializationException, java.rmi.RemoteException
	{
		try
		{
			// This newUser sends three Strings only. Overloads with two, five, six and seven
			// parameters are handled further down.
			return (UserContextInterface)ref.invoke(this, newUserMethod, new Object[] {string, secondString, thirdString}, -2088078052269145846L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public UserIdentityInterface newUserIdentity(Object object, Object otherObject, String string, String secondString)
	throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// Four values are sent: two Objects and then two Strings. The reply is cast to
			// UserIdentityInterface.
			return (UserIdentityInterface)ref.invoke(this, newUserIdentityMethod, new Object[] {object, otherObject, string, secondString}, -4797937567068533939L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public UserContextInterface newUserWithInfoService(UserContext userContext, String string, String secondString, String thirdString, InformationServiceInterface isi)
	throws com.ralnoro.services.ServiceException, com.ralnoro.services.user.UserInitializationException, java.rmi.RemoteException
	{
		try
		{
			// Five values are sent, with the information service last. Their order must match the
			// Class array used in the lookup for newUserWithInfoServiceMethod.
			return (UserContextInterface)ref.invoke(this, newUserWithInfoServiceMethod, new Object[] {
																									  userContext, string, secondString, thirdString, isi
																								  },  -3774267063653497927L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void notifyServiceObservers(ServiceEvent serviceEvent)
	throws java.rmi.RemoteException
	{
		try
		{
			// The event is marshalled and sent in one call. Only RemoteException is declared, so
			// any other checked exception coming back is wrapped.
			ref.invoke(this, notifyServiceObserversMethod, new Object[] {serviceEvent}, 875986936339741142L);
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
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void reconfigure(ServiceConfigurationInterface sci)
	throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// reconfigure sends the new configuration. Unlike configure, it declares only
			// ServiceException and RemoteException.
			ref.invoke(this, reconfigureMethod, new Object[] {sci}, 6062828610493514301L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void removeAllServiceObservers()
	throws java.rmi.RemoteException
	{
		try
		{
			// No arguments are sent. The observer list that is cleared is the one held by the
			// remote object.
			ref.invoke(this, removeAllServiceObserversMethod, null, -6291271843615119117L);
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
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void removeServiceObserver(ServiceRemoteObserverInterface sroi)
	throws java.rmi.RemoteException
	{
		try
		{
			// The observer passed here is sent to the server, which matches it against its
			// registered observers there.
			ref.invoke(this, removeServiceObserverMethod, new Object[] {sroi}, -3287732431692655577L);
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
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public boolean removeUser(UserContextInterface uci)
	throws java.rmi.RemoteException
	{
		try
		{
			{
				// The Boolean reply is unboxed to report the server's result for the given
				// context.
				return ((Boolean)ref.invoke(this, removeUserMethod, new Object[] {uci}, 5124850867403151839L)).booleanValue();
			}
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
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public boolean sameEntity(EntityKeyInterface eki)
	throws java.rmi.RemoteException
	{
		try
		{
			{
				// The comparison runs on the server: eki is marshalled and compared remotely, not
				// against any local state of the stub.
				return ((Boolean)ref.invoke(this, sameEntityMethod, new Object[] {eki}, 6217177659109533481L)).booleanValue();
			}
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
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setChallengeCallbackHandler(RemoteCallbackHandler remoteCallbackHandler)
	throws java.rmi.RemoteException
	{
		try
		{
			// The handler is sent as the argument, and no value comes back.
			ref.invoke(this, setChallengeCallbackHandlerMethod, new Object[] {remoteCallbackHandler}, 7070180246584446208L);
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
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setEntityKey(String string)
	throws java.lang.IllegalStateException, java.rmi.RemoteException
	{
		try
		{
			// IllegalStateException is declared but unchecked, so it leaves through the
			// RuntimeException clause rather than through a clause of its own.
			ref.invoke(this, setEntityKeyMethod, new Object[] {string}, -926918065693531468L);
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
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setServiceState(ServiceState serviceState)
	throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
	{
		try
		{
			// The ServiceState object is marshalled to the server, while getServiceState returns a
			// short.
			ref.invoke(this, setServiceStateMethod, new Object[] {serviceState}, -6892721506547302352L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setUser(UserContextInterface uci)
	throws java.rmi.RemoteException
	{
		try
		{
			// The context is sent and no reply value is used.
			ref.invoke(this, setUserMethod, new Object[] {uci}, 2899633830405752303L);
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
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// Resolves the remote method descriptors of the methods declared later on UserServiceInterface
	static
	{
		try
		{
			// This block runs after the first static block and is never reached if that block
			// throws. It calls classForName for each type, and after the first load Class.forName
			// returns the already loaded Class object. All of these lookups are made on
			// UserServiceInterface.
			newUserMethod_2_0 = classForName("com.ralnoro.services.user.UserServiceInterface").getMethod("newUser", new Class[] {classForName("java.lang.String"), classForName("java.lang.String")});
			newUserMethod_3_1 = classForName("com.ralnoro.services.user.UserServiceInterface").getMethod("newUser", new Class[] {classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.util.Map")});
			newUserMethod_5_2 = classForName("com.ralnoro.services.user.UserServiceInterface").getMethod("newUser", new Class[] {classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String")});
			newUserMethod_6_3 = classForName("com.ralnoro.services.user.UserServiceInterface").getMethod("newUser", new Class[] {classForName("com.ralnoro.services.user.UserContext"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String")});
			newUserMethod_7_4 = classForName("com.ralnoro.services.user.UserServiceInterface").getMethod("newUser", new Class[] {classForName("com.ralnoro.services.user.UserContext"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.util.Map")});
			newRemoteUserMethod_2_5 = classForName("com.ralnoro.services.user.UserServiceInterface").getMethod("newRemoteUser", new Class[] {classForName("com.ralnoro.services.user.SubjectMatter"), classForName("java.util.Map")});
			getUserCountMethod_0_6 = classForName("com.ralnoro.services.user.UserServiceInterface").getMethod("getUserCount", new Class[] {});
			// Boolean.TYPE is the Class of the primitive boolean, so the interface method must
			// take boolean, not Boolean, for getMethod to find it.
			setGroupLoginEnabledMethod_1_7 = classForName("com.ralnoro.services.user.UserServiceInterface").getMethod("setGroupLoginEnabled", new Class[] {Boolean.TYPE});
			getGroupLoginEnabledMethod_0_8 = classForName("com.ralnoro.services.user.UserServiceInterface").getMethod("getGroupLoginEnabled", new Class[] {});
			getSummaryDataMethod_1_9 = classForName("com.ralnoro.services.user.UserServiceInterface").getMethod("getSummaryData", new Class[] {Boolean.TYPE});
			// byte[].class names the array type directly, because a primitive array type is not
			// looked up through classForName here.
			fromByteArrayMethod_1_10 = classForName("com.ralnoro.services.user.UserServiceInterface").getMethod("fromByteArray", new Class[] {byte[].class});
			resetInternalPasswordMethod_5_11 = classForName("com.ralnoro.services.user.UserServiceInterface").getMethod("resetInternalPassword", new Class[] {classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String")});
			userDestroyedMethod_1_12 = classForName("com.ralnoro.services.user.UserServiceInterface").getMethod("userDestroyed", new Class[] {classForName("com.ralnoro.services.user.UserContextInterface")});
		}
		catch (NoSuchMethodException e)
		{
			// This is the same failure path as in the first block: NoSuchMethodError leaves the
			// stub class erroneous, and later uses fail with NoClassDefFoundError.
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	public UserContextInterface newUser(String userID, String password)
	throws com.ralnoro.services.ServiceException, RemoteException, UserInitializationException
	{
		try
		{
			// Sends the user ID and password as a two-element array through the two-String newUser
			// overload.
			return (UserContextInterface)ref.invoke(this, newUserMethod_2_0, new Object[] {userID, password}, -1778970251120701325L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public UserContextInterface newUser(String userId, String password, Map options)
	throws com.ralnoro.services.ServiceException, RemoteException, UserInitializationException
	{
		try
		{
			// The Map is marshalled along with the Strings, so its keys and values must be
			// serializable, or the call fails with a RemoteException during marshalling.
			return (UserContextInterface)ref.invoke(this, newUserMethod_3_1, new Object[] {userId, password, options}, -7197229697099243651L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public UserContextInterface newUser(String userID, String password, String domain, String serverName, String clientID)
	throws RemoteException, com.ralnoro.services.ServiceException, UserInitializationException
	{
		try
		{
			// Five Strings are sent in order: user ID, password, domain, server name and client
			// ID. Their positions must match the five String parameters of the server method.
			return (UserContextInterface)ref.invoke(this, newUserMethod_5_2, new Object[] {userID, password, domain, serverName, clientID}, -5502959489274574884L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public UserContextInterface newUser(UserContext ownerCredentials, String userId, String password, String domain, String clientName, String clientDescription)
	throws RemoteException, com.ralnoro.services.ServiceException, UserInitializationException
	{
		try
		{
			// The owner context comes first, followed by five Strings, in the order of the
			// six-parameter lookup.
			return (UserContextInterface)ref.invoke(this, newUserMethod_6_3, new Object[] {ownerCredentials, userId, password, domain, clientName, clientDescription}, 3665534328199398737L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public UserContextInterface newUser(UserContext parent, String userId, String password, String domain, String clientName, String clientDescription, Map parms)
	throws RemoteException, com.ralnoro.services.ServiceException, UserInitializationException
	{
		try
		{
			// This is the seven-parameter form: a context, five Strings and then the Map, which is
			// marshalled last.
			return (UserContextInterface)ref.invoke(this, newUserMethod_7_4, new Object[] {parent, userId, password, domain, clientName, clientDescription, parms}, 6524197990908813651L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public UserContextInterface newRemoteUser(SubjectMatter subjectMatter, Map options)
	throws RemoteException, com.ralnoro.services.ServiceException, UserInitializationException
	{
		try
		{
			// This two-argument newRemoteUser adds a Map to the SubjectMatter, and it is distinct
			// from the one-argument field in the first block.
			return (UserContextInterface)ref.invoke(this, newRemoteUserMethod_2_5, new Object[] {subjectMatter, options}, -3595367629972615959L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public int getUserCount()
	throws com.ralnoro.services.ServiceException, RemoteException
	{
		try
		{
			// An int result arrives as an Integer and is unboxed. A null reply would throw
			// NullPointerException, which propagates unwrapped.
			return ((Integer)ref.invoke(this, getUserCountMethod_0_6, null, 3037837089170655251L)).intValue();
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setGroupLoginEnabled(boolean group)
	throws com.ralnoro.services.ServiceException, RemoteException
	{
		try
		{
			// The primitive is boxed so that it fits in the Object array. On the server it is
			// unboxed to match the boolean parameter found through Boolean.TYPE.
			ref.invoke(this, setGroupLoginEnabledMethod_1_7, new Object[] {new Boolean(group)}, -4886070079769219545L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public boolean getGroupLoginEnabled()
	throws com.ralnoro.services.ServiceException, RemoteException
	{
		try
		{
			// The Boolean reply is unboxed to the primitive result.
			return ((Boolean)ref.invoke(this, getGroupLoginEnabledMethod_0_8, null, -6041459447676796424L)).booleanValue();
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public SummaryData getSummaryData(boolean localOnly)
	throws com.ralnoro.services.ServiceException, RemoteException
	{
		try
		{
			// localOnly is boxed like the setter's flag, and the reply is cast to SummaryData.
			return (SummaryData)ref.invoke(this, getSummaryDataMethod_1_9, new Object[] {new Boolean(localOnly)}, 7537510289478417521L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public UserContextInterface fromByteArray(byte[] bytes)
	throws com.ralnoro.services.ServiceException, RemoteException
	{
		try
		{
			// The whole byte array travels as one element of the argument array. It is not spread
			// into separate arguments.
			return (UserContextInterface)ref.invoke(this, fromByteArrayMethod_1_10, new Object[] {bytes}, 1890567465660854256L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void resetInternalPassword(String callerCredLocator, String userIdentifier, String newPassword, String domain, String clientType)
	throws com.ralnoro.services.ServiceException, RemoteException
	{
		try
		{
			// Five Strings are sent in the declared order, starting with the caller credential
			// locator. Swapping any two would pass them to the wrong server parameters.
			ref.invoke(this, resetInternalPasswordMethod_5_11, new Object[] {callerCredLocator, userIdentifier, newPassword, domain, clientType}, 5729399870953703607L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void userDestroyed(UserContextInterface iuserContext)
	throws com.ralnoro.services.ServiceException, RemoteException
	{
		try
		{
			// The context is sent, and the void reply leaves only exceptions to report failure.
			ref.invoke(this, userDestroyedMethod_1_12, new Object[] {iuserContext}, 7012271216437769777L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (com.ralnoro.services.ServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
}
