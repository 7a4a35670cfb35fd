/*
 * Forwards every call on a user profile to a remote object through Java RMI. Each forwarding
 * method packs its arguments into an Object array, boxing primitives, and hands that array to the
 * RemoteRef stored by the constructor, together with a cached reflective Method and a fixed long.
 * The static initializer must finish before any call can run, because it resolves each Method from
 * the interface that declares it, and a missing method stops class initialization. Results come
 * back as Object and are cast, or unboxed for int and boolean returns. Every forwarding method
 * rethrows unchecked exceptions, RemoteException and its own declared checked exceptions
 * unchanged, and wraps any other checked exception in UnexpectedException.
 */
package com.ralnoro.solutions.services.user;

import com.ralnoro.preferences.ConfigurationPropertiesException;
import com.ralnoro.preferences.ConfigurationPropertiesInterface;
import com.ralnoro.preferences.SASProfileInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PersonInterface;
import com.ralnoro.services.user.ProfileDomain;
import com.ralnoro.services.user.ProfileInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.solutions.personalization.AlertNotificationType;
import com.ralnoro.solutions.personalization.CurrencyDisplay;
import com.ralnoro.solutions.personalization.CurrencyNumberFormat;
import com.ralnoro.solutions.personalization.EmailType;
import com.ralnoro.solutions.personalization.HelpSetting;
import com.ralnoro.solutions.personalization.LongDateFormat;
import com.ralnoro.solutions.personalization.ShortDateFormat;
import com.ralnoro.solutions.personalization.TimeDateFormat;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.Set;

/**
 * RMI stub that forwards each profile call through its remote reference.
 */
public final class SolutionsProfile_Stub
	extends RemoteStub
	implements SolutionsProfileInterface, SASProfileInterface, ProfileInterface, Remote
{
	/**
	 * Fixes the serialization version of the stub at 2. A stub sent between JVMs is read back only
	 * if the receiving class declares the same value; a mismatch makes deserialization fail with
	 * InvalidClassException. Change it only together with every peer that exchanges these stubs.
	 */
	private static final long serialVersionUID = 2;
	
	/**
	 * Reflective handles, one per remote operation. The static initializer fills them once, and
	 * the matching method reads its handle on every call. The numeric suffix only keeps overloads
	 * apart, such as the two getLocale handles; the remote operation is chosen by the Method
	 * together with the long passed to invoke, not by the field name.
	 */
	private static Method $method_addAttribute_0;
	private static Method $method_addProfile_1;
	private static Method $method_clearCategories_2;
	private static Method $method_create_3;
	private static Method $method_createSubprofile_4;
	private static Method $method_destroy_5;
	private static Method $method_get_6;
	private static Method $method_getAlertNotificationType_7;
	private static Method $method_getApplication_8;
	private static Method $method_getAttribute_9;
	private static Method $method_getAttributeLookThrough_10;
	private static Method $method_getAttributeObject_11;
	private static Method $method_getAttributeValue_12;
	private static Method $method_getAttributeValueAbovePersonLevel_13;
	private static Method $method_getAttributes_14;
	private static Method $method_getCalendarStartDay_15;
	private static Method $method_getCategories_16;
	private static Method $method_getCategoryNamesTopLevel_17;
	private static Method $method_getCurrencyDisplay_18;
	private static Method $method_getCurrencyNumberFormat_19;
	private static Method $method_getEmailType_20;
	private static Method $method_getHelpSetting_21;
	private static Method $method_getLocale_22;
	private static Method $method_getLocale_23;
	private static Method $method_getLongDateFormat_24;
	private static Method $method_getNumberOfDisplayRecords_25;
	private static Method $method_getParentProfile_26;
	private static Method $method_getPathFromRoot_27;
	private static Method $method_getProfile_28;
	private static Method $method_getPropertiesAtScope_29;
	private static Method $method_getReposId_30;
	private static Method $method_getRepository_31;
	private static Method $method_getRootProfile_32;
	private static Method $method_getShortDateFormat_33;
	private static Method $method_getSoftwareComponentName_34;
	private static Method $method_getTheme_35;
	private static Method $method_getTimeDateFormat_36;
	private static Method $method_getUser_37;
	private static Method $method_getUserContext_38;
	private static Method $method_isCalendarWeekNumberDisplayed_39;
	private static Method $method_isLoaded_40;
	private static Method $method_isQuickHelpOn_41;
	private static Method $method_keySet_42;
	private static Method $method_load_43;
	private static Method $method_persist_44;
	private static Method $method_refresh_45;
	private static Method $method_removeAttributeObject_46;
	private static Method $method_removeAttributeValue_47;
	private static Method $method_removeProfile_48;
	private static Method $method_setAttribute_49;
	private static Method $method_setAttributeObject_50;
	private static Method $method_setAttributeValue_51;
	private static Method $method_setClientLocale_52;
	private static Method $method_setDefaultProperties_53;
	private static Method $method_setDefaults_54;
	private static Method $method_setLocale_55;
	private static Method $method_setParentProfile_56;
	private static Method $method_setRefreshCycle_57;
	private static Method $method_setSoftwareComponentName_58;
	private static Method $method_setSoftwareComponentNameAsUnspecified_59;
	private static Method $method_values_60;
    /**
     * Handles filled in the second phase of the static initializer, each by its own try block and
     * a class literal. They serve the methods that follow values() and obey the same rule as the
     * handles above: a null here would reach ref.invoke on every call to its method.
     */
    private static Method methodDeleteProfile;
    private static Method methodGetAllAttributes;
    private static Method methodGetAttributeValueAtPersonLevel;
    private static Method methodGetProfile;
    private static Method methodRemoveAttribute;
    private static Method methodRemoveAttributeValueGlobal;
    private static Method methodSetAttributeValueGlobal;
    private static Method methodSetLoadParameters;
    private static Method methodUpdateAttributeValueGlobal;
	
	/**
	 * Cached Class objects for the lookups in the static initializer. They start as null. The
	 * first ternary that needs a type loads it through class$ and stores it, and later lookups of
	 * the same type reuse the stored object instead of calling Class.forName again. They are
	 * package-private and static, so they are shared by every stub instance.
	 */
	static Class class$com$sas$services$user$ProfileInterface;
	static Class class$java$lang$String;
	static Class class$com$sas$preferences$SASProfileInterface;
	static Class class$com$sas$services$information$metadata$MetadataInterface;
	static Class class$com$sas$services$user$UserContextInterface;
	static Class class$com$sas$services$information$RepositoryInterface;
	static Class class$com$sas$services$user$ProfileDomain;
	static Class class$com$sas$solutions$services$user$SolutionsProfileInterface;
	static Class class$java$util$Locale;
	static Class class$java$util$Properties;
	
	/**
	 * Resolves every Method handle once, when the class is initialized. If this block does not
	 * complete, no stub of this class can be created or used.
	 */
	static
	{
		// One try covers all the first-phase lookups, so the first missing method skips every
		// lookup after it. That costs nothing extra, because the catch below fails class
		// initialization anyway.
		try
		{
			// Finds addAttribute(String, String, String) on ProfileInterface. The first ternary
			// loads and caches ProfileInterface, and the first String ternary loads
			// java.lang.String. The two String ternaries after it read the cached value, so each
			// type is loaded once here and then reused by every later lookup.
			$method_addAttribute_0 = (class$com$sas$services$user$ProfileInterface == null ? (class$com$sas$services$user$ProfileInterface = SolutionsProfile_Stub.class$("com.ralnoro.services.user.ProfileInterface")) : class$com$sas$services$user$ProfileInterface).getMethod("addAttribute", (class$java$lang$String == null ? (class$java$lang$String = SolutionsProfile_Stub.class$("java.lang.String")) : class$java$lang$String), (class$java$lang$String == null ? (class$java$lang$String = SolutionsProfile_Stub.class$("java.lang.String")) : class$java$lang$String), (class$java$lang$String == null ? (class$java$lang$String = SolutionsProfile_Stub.class$("java.lang.String")) : class$java$lang$String));
			
			// Boolean.TYPE stands for the primitive boolean, so this matches addProfile(String,
			// ProfileInterface, boolean) and would not match an overload declared with a Boolean
			// wrapper parameter.
			$method_addProfile_1 = (class$com$sas$services$user$ProfileInterface == null ? (class$com$sas$services$user$ProfileInterface = SolutionsProfile_Stub.class$("com.ralnoro.services.user.ProfileInterface")) : class$com$sas$services$user$ProfileInterface).getMethod("addProfile", (class$java$lang$String == null ? (class$java$lang$String = SolutionsProfile_Stub.class$("java.lang.String")) : class$java$lang$String), (class$com$sas$services$user$ProfileInterface == null ? (class$com$sas$services$user$ProfileInterface = SolutionsProfile_Stub.class$("com.ralnoro.services.user.ProfileInterface")) : class$com$sas$services$user$ProfileInterface), (Class)Boolean.TYPE);
			
			// An empty parameter list matches only the no-argument clearCategories. getMethod
			// searches public members, including those an interface inherits, so the lookup
			// succeeds wherever SASProfileInterface gets the method from.
			$method_clearCategories_2 = (class$com$sas$preferences$SASProfileInterface == null ? (class$com$sas$preferences$SASProfileInterface = SolutionsProfile_Stub.class$("com.ralnoro.preferences.SASProfileInterface")) : class$com$sas$preferences$SASProfileInterface).getMethod("clearCategories");
			
			// The four parameter types must match the declaration exactly, in order:
			// MetadataInterface, UserContextInterface, RepositoryInterface, ProfileDomain. The
			// same list is used again for load and for setLoadParameters.
			$method_create_3 = (class$com$sas$services$user$ProfileInterface == null ? (class$com$sas$services$user$ProfileInterface = SolutionsProfile_Stub.class$("com.ralnoro.services.user.ProfileInterface")) : class$com$sas$services$user$ProfileInterface).getMethod("create", (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = SolutionsProfile_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface), (class$com$sas$services$user$UserContextInterface == null ? (class$com$sas$services$user$UserContextInterface = SolutionsProfile_Stub.class$("com.ralnoro.services.user.UserContextInterface")) : class$com$sas$services$user$UserContextInterface), (class$com$sas$services$information$RepositoryInterface == null ? (class$com$sas$services$information$RepositoryInterface = SolutionsProfile_Stub.class$("com.ralnoro.services.information.RepositoryInterface")) : class$com$sas$services$information$RepositoryInterface), (class$com$sas$services$user$ProfileDomain == null ? (class$com$sas$services$user$ProfileDomain = SolutionsProfile_Stub.class$("com.ralnoro.services.user.ProfileDomain")) : class$com$sas$services$user$ProfileDomain));
			
			$method_createSubprofile_4 = (class$com$sas$services$user$ProfileInterface == null ? (class$com$sas$services$user$ProfileInterface = SolutionsProfile_Stub.class$("com.ralnoro.services.user.ProfileInterface")) : class$com$sas$services$user$ProfileInterface).getMethod("createSubprofile", (class$com$sas$services$user$ProfileInterface == null ? (class$com$sas$services$user$ProfileInterface = SolutionsProfile_Stub.class$("com.ralnoro.services.user.ProfileInterface")) : class$com$sas$services$user$ProfileInterface));
			
			$method_destroy_5 = (class$com$sas$services$user$ProfileInterface == null ? (class$com$sas$services$user$ProfileInterface = SolutionsProfile_Stub.class$("com.ralnoro.services.user.ProfileInterface")) : class$com$sas$services$user$ProfileInterface).getMethod("destroy");
			
			// Methods specific to SolutionsProfileInterface, such as get(String), are looked up on
			// that interface. The other handles come from ProfileInterface or SASProfileInterface,
			// depending on which one the lookup names.
			$method_get_6 = (class$com$sas$solutions$services$user$SolutionsProfileInterface == null ? (class$com$sas$solutions$services$user$SolutionsProfileInterface = SolutionsProfile_Stub.class$("com.ralnoro.solutions.services.user.SolutionsProfileInterface")) : class$com$sas$solutions$services$user$SolutionsProfileInterface).getMethod("get", (class$java$lang$String == null ? (class$java$lang$String = SolutionsProfile_Stub.class$("java.lang.String")) : class$java$lang$String));
			
			$method_getAlertNotificationType_7 = (class$com$sas$solutions$services$user$SolutionsProfileInterface == null ? (class$com$sas$solutions$services$user$SolutionsProfileInterface = SolutionsProfile_Stub.class$("com.ralnoro.solutions.services.user.SolutionsProfileInterface")) : class$com$sas$solutions$services$user$SolutionsProfileInterface).getMethod("getAlertNotificationType");
			
			$method_getApplication_8 = (class$com$sas$services$user$ProfileInterface == null ? (class$com$sas$services$user$ProfileInterface = SolutionsProfile_Stub.class$("com.ralnoro.services.user.ProfileInterface")) : class$com$sas$services$user$ProfileInterface).getMethod("getApplication");
			
			$method_getAttribute_9 = (class$com$sas$services$user$ProfileInterface == null ? (class$com$sas$services$user$ProfileInterface = SolutionsProfile_Stub.class$("com.ralnoro.services.user.ProfileInterface")) : class$com$sas$services$user$ProfileInterface).getMethod("getAttribute", (class$java$lang$String == null ? (class$java$lang$String = SolutionsProfile_Stub.class$("java.lang.String")) : class$java$lang$String), (class$java$lang$String == null ? (class$java$lang$String = SolutionsProfile_Stub.class$("java.lang.String")) : class$java$lang$String));
			
			$method_getAttributeLookThrough_10 = (class$com$sas$preferences$SASProfileInterface == null ? (class$com$sas$preferences$SASProfileInterface = SolutionsProfile_Stub.class$("com.ralnoro.preferences.SASProfileInterface")) : class$com$sas$preferences$SASProfileInterface).getMethod("getAttributeLookThrough", (class$java$lang$String == null ? (class$java$lang$String = SolutionsProfile_Stub.class$("java.lang.String")) : class$java$lang$String));
			
			$method_getAttributeObject_11 = (class$com$sas$preferences$SASProfileInterface == null ? (class$com$sas$preferences$SASProfileInterface = SolutionsProfile_Stub.class$("com.ralnoro.preferences.SASProfileInterface")) : class$com$sas$preferences$SASProfileInterface).getMethod("getAttributeObject", (class$java$lang$String == null ? (class$java$lang$String = SolutionsProfile_Stub.class$("java.lang.String")) : class$java$lang$String));
			
			$method_getAttributeValue_12 = (class$com$sas$preferences$SASProfileInterface == null ? (class$com$sas$preferences$SASProfileInterface = SolutionsProfile_Stub.class$("com.ralnoro.preferences.SASProfileInterface")) : class$com$sas$preferences$SASProfileInterface).getMethod("getAttributeValue", (class$java$lang$String == null ? (class$java$lang$String = SolutionsProfile_Stub.class$("java.lang.String")) : class$java$lang$String));
			
			$method_getAttributeValueAbovePersonLevel_13 = (class$com$sas$preferences$SASProfileInterface == null ? (class$com$sas$preferences$SASProfileInterface = SolutionsProfile_Stub.class$("com.ralnoro.preferences.SASProfileInterface")) : class$com$sas$preferences$SASProfileInterface).getMethod("getAttributeValueAbovePersonLevel", (class$java$lang$String == null ? (class$java$lang$String = SolutionsProfile_Stub.class$("java.lang.String")) : class$java$lang$String));
			
			$method_getAttributes_14 = (class$com$sas$services$user$ProfileInterface == null ? (class$com$sas$services$user$ProfileInterface = SolutionsProfile_Stub.class$("com.ralnoro.services.user.ProfileInterface")) : class$com$sas$services$user$ProfileInterface).getMethod("getAttributes", (class$java$lang$String == null ? (class$java$lang$String = SolutionsProfile_Stub.class$("java.lang.String")) : class$java$lang$String), (class$java$lang$String == null ? (class$java$lang$String = SolutionsProfile_Stub.class$("java.lang.String")) : class$java$lang$String));
			
			$method_getCalendarStartDay_15 = (class$com$sas$solutions$services$user$SolutionsProfileInterface == null ? (class$com$sas$solutions$services$user$SolutionsProfileInterface = SolutionsProfile_Stub.class$("com.ralnoro.solutions.services.user.SolutionsProfileInterface")) : class$com$sas$solutions$services$user$SolutionsProfileInterface).getMethod("getCalendarStartDay");
			
			$method_getCategories_16 = (class$com$sas$preferences$SASProfileInterface == null ? (class$com$sas$preferences$SASProfileInterface = SolutionsProfile_Stub.class$("com.ralnoro.preferences.SASProfileInterface")) : class$com$sas$preferences$SASProfileInterface).getMethod("getCategories");
			
			$method_getCategoryNamesTopLevel_17 = (class$com$sas$preferences$SASProfileInterface == null ? (class$com$sas$preferences$SASProfileInterface = SolutionsProfile_Stub.class$("com.ralnoro.preferences.SASProfileInterface")) : class$com$sas$preferences$SASProfileInterface).getMethod("getCategoryNamesTopLevel");
			
			$method_getCurrencyDisplay_18 = (class$com$sas$solutions$services$user$SolutionsProfileInterface == null ? (class$com$sas$solutions$services$user$SolutionsProfileInterface = SolutionsProfile_Stub.class$("com.ralnoro.solutions.services.user.SolutionsProfileInterface")) : class$com$sas$solutions$services$user$SolutionsProfileInterface).getMethod("getCurrencyDisplay");
			
			$method_getCurrencyNumberFormat_19 = (class$com$sas$solutions$services$user$SolutionsProfileInterface == null ? (class$com$sas$solutions$services$user$SolutionsProfileInterface = SolutionsProfile_Stub.class$("com.ralnoro.solutions.services.user.SolutionsProfileInterface")) : class$com$sas$solutions$services$user$SolutionsProfileInterface).getMethod("getCurrencyNumberFormat");
			
			$method_getEmailType_20 = (class$com$sas$solutions$services$user$SolutionsProfileInterface == null ? (class$com$sas$solutions$services$user$SolutionsProfileInterface = SolutionsProfile_Stub.class$("com.ralnoro.solutions.services.user.SolutionsProfileInterface")) : class$com$sas$solutions$services$user$SolutionsProfileInterface).getMethod("getEmailType");
			
			$method_getHelpSetting_21 = (class$com$sas$solutions$services$user$SolutionsProfileInterface == null ? (class$com$sas$solutions$services$user$SolutionsProfileInterface = SolutionsProfile_Stub.class$("com.ralnoro.solutions.services.user.SolutionsProfileInterface")) : class$com$sas$solutions$services$user$SolutionsProfileInterface).getMethod("getHelpSetting");
			
			// Two getLocale handles are resolved here. This one is the no-argument form on
			// SASProfileInterface, and the next one is the String form on ProfileInterface. The
			// parameter lists, not the field names, select the overload, and each handle is paired
			// with its own long at its call site.
			$method_getLocale_22 = (class$com$sas$preferences$SASProfileInterface == null ? (class$com$sas$preferences$SASProfileInterface = SolutionsProfile_Stub.class$("com.ralnoro.preferences.SASProfileInterface")) : class$com$sas$preferences$SASProfileInterface).getMethod("getLocale");
			
			$method_getLocale_23 = (class$com$sas$services$user$ProfileInterface == null ? (class$com$sas$services$user$ProfileInterface = SolutionsProfile_Stub.class$("com.ralnoro.services.user.ProfileInterface")) : class$com$sas$services$user$ProfileInterface).getMethod("getLocale", (class$java$lang$String == null ? (class$java$lang$String = SolutionsProfile_Stub.class$("java.lang.String")) : class$java$lang$String));
			
			$method_getLongDateFormat_24 = (class$com$sas$solutions$services$user$SolutionsProfileInterface == null ? (class$com$sas$solutions$services$user$SolutionsProfileInterface = SolutionsProfile_Stub.class$("com.ralnoro.solutions.services.user.SolutionsProfileInterface")) : class$com$sas$solutions$services$user$SolutionsProfileInterface).getMethod("getLongDateFormat");
			
			$method_getNumberOfDisplayRecords_25 = (class$com$sas$solutions$services$user$SolutionsProfileInterface == null ? (class$com$sas$solutions$services$user$SolutionsProfileInterface = SolutionsProfile_Stub.class$("com.ralnoro.solutions.services.user.SolutionsProfileInterface")) : class$com$sas$solutions$services$user$SolutionsProfileInterface).getMethod("getNumberOfDisplayRecords");
			
			$method_getParentProfile_26 = (class$com$sas$services$user$ProfileInterface == null ? (class$com$sas$services$user$ProfileInterface = SolutionsProfile_Stub.class$("com.ralnoro.services.user.ProfileInterface")) : class$com$sas$services$user$ProfileInterface).getMethod("getParentProfile");
			
			$method_getPathFromRoot_27 = (class$com$sas$services$user$ProfileInterface == null ? (class$com$sas$services$user$ProfileInterface = SolutionsProfile_Stub.class$("com.ralnoro.services.user.ProfileInterface")) : class$com$sas$services$user$ProfileInterface).getMethod("getPathFromRoot");
			
			$method_getProfile_28 = (class$com$sas$services$user$ProfileInterface == null ? (class$com$sas$services$user$ProfileInterface = SolutionsProfile_Stub.class$("com.ralnoro.services.user.ProfileInterface")) : class$com$sas$services$user$ProfileInterface).getMethod("getProfile", (class$java$lang$String == null ? (class$java$lang$String = SolutionsProfile_Stub.class$("java.lang.String")) : class$java$lang$String));
			
			// Integer.TYPE selects getPropertiesAtScope(int). Like the boolean and long parameters
			// elsewhere, the primitive type must be named here even though the call site passes a
			// boxed Integer.
			$method_getPropertiesAtScope_29 = (class$com$sas$preferences$SASProfileInterface == null ? (class$com$sas$preferences$SASProfileInterface = SolutionsProfile_Stub.class$("com.ralnoro.preferences.SASProfileInterface")) : class$com$sas$preferences$SASProfileInterface).getMethod("getPropertiesAtScope", (Class)Integer.TYPE);
			
			$method_getReposId_30 = (class$com$sas$preferences$SASProfileInterface == null ? (class$com$sas$preferences$SASProfileInterface = SolutionsProfile_Stub.class$("com.ralnoro.preferences.SASProfileInterface")) : class$com$sas$preferences$SASProfileInterface).getMethod("getReposId");
			
			$method_getRepository_31 = (class$com$sas$preferences$SASProfileInterface == null ? (class$com$sas$preferences$SASProfileInterface = SolutionsProfile_Stub.class$("com.ralnoro.preferences.SASProfileInterface")) : class$com$sas$preferences$SASProfileInterface).getMethod("getRepository");
			
			$method_getRootProfile_32 = (class$com$sas$services$user$ProfileInterface == null ? (class$com$sas$services$user$ProfileInterface = SolutionsProfile_Stub.class$("com.ralnoro.services.user.ProfileInterface")) : class$com$sas$services$user$ProfileInterface).getMethod("getRootProfile");
			
			$method_getShortDateFormat_33 = (class$com$sas$solutions$services$user$SolutionsProfileInterface == null ? (class$com$sas$solutions$services$user$SolutionsProfileInterface = SolutionsProfile_Stub.class$("com.ralnoro.solutions.services.user.SolutionsProfileInterface")) : class$com$sas$solutions$services$user$SolutionsProfileInterface).getMethod("getShortDateFormat");
			
			$method_getSoftwareComponentName_34 = (class$com$sas$preferences$SASProfileInterface == null ? (class$com$sas$preferences$SASProfileInterface = SolutionsProfile_Stub.class$("com.ralnoro.preferences.SASProfileInterface")) : class$com$sas$preferences$SASProfileInterface).getMethod("getSoftwareComponentName");
			
			$method_getTheme_35 = (class$com$sas$preferences$SASProfileInterface == null ? (class$com$sas$preferences$SASProfileInterface = SolutionsProfile_Stub.class$("com.ralnoro.preferences.SASProfileInterface")) : class$com$sas$preferences$SASProfileInterface).getMethod("getTheme");
			
			$method_getTimeDateFormat_36 = (class$com$sas$solutions$services$user$SolutionsProfileInterface == null ? (class$com$sas$solutions$services$user$SolutionsProfileInterface = SolutionsProfile_Stub.class$("com.ralnoro.solutions.services.user.SolutionsProfileInterface")) : class$com$sas$solutions$services$user$SolutionsProfileInterface).getMethod("getTimeDateFormat");
			
			$method_getUser_37 = (class$com$sas$preferences$SASProfileInterface == null ? (class$com$sas$preferences$SASProfileInterface = SolutionsProfile_Stub.class$("com.ralnoro.preferences.SASProfileInterface")) : class$com$sas$preferences$SASProfileInterface).getMethod("getUser");
			
			$method_getUserContext_38 = (class$com$sas$services$user$ProfileInterface == null ? (class$com$sas$services$user$ProfileInterface = SolutionsProfile_Stub.class$("com.ralnoro.services.user.ProfileInterface")) : class$com$sas$services$user$ProfileInterface).getMethod("getUserContext");
			
			$method_isCalendarWeekNumberDisplayed_39 = (class$com$sas$solutions$services$user$SolutionsProfileInterface == null ? (class$com$sas$solutions$services$user$SolutionsProfileInterface = SolutionsProfile_Stub.class$("com.ralnoro.solutions.services.user.SolutionsProfileInterface")) : class$com$sas$solutions$services$user$SolutionsProfileInterface).getMethod("isCalendarWeekNumberDisplayed");
			
			$method_isLoaded_40 = (class$com$sas$services$user$ProfileInterface == null ? (class$com$sas$services$user$ProfileInterface = SolutionsProfile_Stub.class$("com.ralnoro.services.user.ProfileInterface")) : class$com$sas$services$user$ProfileInterface).getMethod("isLoaded");
			
			$method_isQuickHelpOn_41 = (class$com$sas$solutions$services$user$SolutionsProfileInterface == null ? (class$com$sas$solutions$services$user$SolutionsProfileInterface = SolutionsProfile_Stub.class$("com.ralnoro.solutions.services.user.SolutionsProfileInterface")) : class$com$sas$solutions$services$user$SolutionsProfileInterface).getMethod("isQuickHelpOn");
			
			$method_keySet_42 = (class$com$sas$services$user$ProfileInterface == null ? (class$com$sas$services$user$ProfileInterface = SolutionsProfile_Stub.class$("com.ralnoro.services.user.ProfileInterface")) : class$com$sas$services$user$ProfileInterface).getMethod("keySet");
			
			// load shares the four-type parameter list of create. Only the method name tells the
			// two handles apart.
			$method_load_43 = (class$com$sas$services$user$ProfileInterface == null ? (class$com$sas$services$user$ProfileInterface = SolutionsProfile_Stub.class$("com.ralnoro.services.user.ProfileInterface")) : class$com$sas$services$user$ProfileInterface).getMethod("load", (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = SolutionsProfile_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface), (class$com$sas$services$user$UserContextInterface == null ? (class$com$sas$services$user$UserContextInterface = SolutionsProfile_Stub.class$("com.ralnoro.services.user.UserContextInterface")) : class$com$sas$services$user$UserContextInterface), (class$com$sas$services$information$RepositoryInterface == null ? (class$com$sas$services$information$RepositoryInterface = SolutionsProfile_Stub.class$("com.ralnoro.services.information.RepositoryInterface")) : class$com$sas$services$information$RepositoryInterface), (class$com$sas$services$user$ProfileDomain == null ? (class$com$sas$services$user$ProfileDomain = SolutionsProfile_Stub.class$("com.ralnoro.services.user.ProfileDomain")) : class$com$sas$services$user$ProfileDomain));
			
			$method_persist_44 = (class$com$sas$services$user$ProfileInterface == null ? (class$com$sas$services$user$ProfileInterface = SolutionsProfile_Stub.class$("com.ralnoro.services.user.ProfileInterface")) : class$com$sas$services$user$ProfileInterface).getMethod("persist", (class$java$lang$String == null ? (class$java$lang$String = SolutionsProfile_Stub.class$("java.lang.String")) : class$java$lang$String), (Class)Boolean.TYPE);
			
			$method_refresh_45 = (class$com$sas$services$user$ProfileInterface == null ? (class$com$sas$services$user$ProfileInterface = SolutionsProfile_Stub.class$("com.ralnoro.services.user.ProfileInterface")) : class$com$sas$services$user$ProfileInterface).getMethod("refresh");
			
			$method_removeAttributeObject_46 = (class$com$sas$preferences$SASProfileInterface == null ? (class$com$sas$preferences$SASProfileInterface = SolutionsProfile_Stub.class$("com.ralnoro.preferences.SASProfileInterface")) : class$com$sas$preferences$SASProfileInterface).getMethod("removeAttributeObject", (class$java$lang$String == null ? (class$java$lang$String = SolutionsProfile_Stub.class$("java.lang.String")) : class$java$lang$String));
			
			$method_removeAttributeValue_47 = (class$com$sas$preferences$SASProfileInterface == null ? (class$com$sas$preferences$SASProfileInterface = SolutionsProfile_Stub.class$("com.ralnoro.preferences.SASProfileInterface")) : class$com$sas$preferences$SASProfileInterface).getMethod("removeAttributeValue", (class$java$lang$String == null ? (class$java$lang$String = SolutionsProfile_Stub.class$("java.lang.String")) : class$java$lang$String));
			
			$method_removeProfile_48 = (class$com$sas$services$user$ProfileInterface == null ? (class$com$sas$services$user$ProfileInterface = SolutionsProfile_Stub.class$("com.ralnoro.services.user.ProfileInterface")) : class$com$sas$services$user$ProfileInterface).getMethod("removeProfile", (class$java$lang$String == null ? (class$java$lang$String = SolutionsProfile_Stub.class$("java.lang.String")) : class$java$lang$String));
			
			$method_setAttribute_49 = (class$com$sas$services$user$ProfileInterface == null ? (class$com$sas$services$user$ProfileInterface = SolutionsProfile_Stub.class$("com.ralnoro.services.user.ProfileInterface")) : class$com$sas$services$user$ProfileInterface).getMethod("setAttribute", (class$java$lang$String == null ? (class$java$lang$String = SolutionsProfile_Stub.class$("java.lang.String")) : class$java$lang$String), (class$java$lang$String == null ? (class$java$lang$String = SolutionsProfile_Stub.class$("java.lang.String")) : class$java$lang$String), (class$java$lang$String == null ? (class$java$lang$String = SolutionsProfile_Stub.class$("java.lang.String")) : class$java$lang$String));
			
			$method_setAttributeObject_50 = (class$com$sas$preferences$SASProfileInterface == null ? (class$com$sas$preferences$SASProfileInterface = SolutionsProfile_Stub.class$("com.ralnoro.preferences.SASProfileInterface")) : class$com$sas$preferences$SASProfileInterface).getMethod("setAttributeObject", (class$java$lang$String == null ? (class$java$lang$String = SolutionsProfile_Stub.class$("java.lang.String")) : class$java$lang$String), (class$com$sas$services$information$metadata$MetadataInterface == null ? (class$com$sas$services$information$metadata$MetadataInterface = SolutionsProfile_Stub.class$("com.ralnoro.services.information.metadata.MetadataInterface")) : class$com$sas$services$information$metadata$MetadataInterface));
			
			$method_setAttributeValue_51 = (class$com$sas$preferences$SASProfileInterface == null ? (class$com$sas$preferences$SASProfileInterface = SolutionsProfile_Stub.class$("com.ralnoro.preferences.SASProfileInterface")) : class$com$sas$preferences$SASProfileInterface).getMethod("setAttributeValue", (class$java$lang$String == null ? (class$java$lang$String = SolutionsProfile_Stub.class$("java.lang.String")) : class$java$lang$String), (class$java$lang$String == null ? (class$java$lang$String = SolutionsProfile_Stub.class$("java.lang.String")) : class$java$lang$String));
			
			$method_setClientLocale_52 = (class$com$sas$preferences$SASProfileInterface == null ? (class$com$sas$preferences$SASProfileInterface = SolutionsProfile_Stub.class$("com.ralnoro.preferences.SASProfileInterface")) : class$com$sas$preferences$SASProfileInterface).getMethod("setClientLocale", (class$java$util$Locale == null ? (class$java$util$Locale = SolutionsProfile_Stub.class$("java.util.Locale")) : class$java$util$Locale));
			
			$method_setDefaultProperties_53 = (class$com$sas$preferences$SASProfileInterface == null ? (class$com$sas$preferences$SASProfileInterface = SolutionsProfile_Stub.class$("com.ralnoro.preferences.SASProfileInterface")) : class$com$sas$preferences$SASProfileInterface).getMethod("setDefaultProperties", (class$java$util$Properties == null ? (class$java$util$Properties = SolutionsProfile_Stub.class$("java.util.Properties")) : class$java$util$Properties));
			
			$method_setDefaults_54 = (class$com$sas$solutions$services$user$SolutionsProfileInterface == null ? (class$com$sas$solutions$services$user$SolutionsProfileInterface = SolutionsProfile_Stub.class$("com.ralnoro.solutions.services.user.SolutionsProfileInterface")) : class$com$sas$solutions$services$user$SolutionsProfileInterface).getMethod("setDefaults", (class$java$util$Properties == null ? (class$java$util$Properties = SolutionsProfile_Stub.class$("java.util.Properties")) : class$java$util$Properties));
			
			$method_setLocale_55 = (class$com$sas$services$user$ProfileInterface == null ? (class$com$sas$services$user$ProfileInterface = SolutionsProfile_Stub.class$("com.ralnoro.services.user.ProfileInterface")) : class$com$sas$services$user$ProfileInterface).getMethod("setLocale", (class$java$lang$String == null ? (class$java$lang$String = SolutionsProfile_Stub.class$("java.lang.String")) : class$java$lang$String), (class$java$util$Locale == null ? (class$java$util$Locale = SolutionsProfile_Stub.class$("java.util.Locale")) : class$java$util$Locale));
			
			$method_setParentProfile_56 = (class$com$sas$services$user$ProfileInterface == null ? (class$com$sas$services$user$ProfileInterface = SolutionsProfile_Stub.class$("com.ralnoro.services.user.ProfileInterface")) : class$com$sas$services$user$ProfileInterface).getMethod("setParentProfile", (class$com$sas$services$user$ProfileInterface == null ? (class$com$sas$services$user$ProfileInterface = SolutionsProfile_Stub.class$("com.ralnoro.services.user.ProfileInterface")) : class$com$sas$services$user$ProfileInterface));
			
			// Long.TYPE selects setRefreshCycle(long). The call site boxes the value into a Long
			// before it goes into the argument array.
			$method_setRefreshCycle_57 = (class$com$sas$services$user$ProfileInterface == null ? (class$com$sas$services$user$ProfileInterface = SolutionsProfile_Stub.class$("com.ralnoro.services.user.ProfileInterface")) : class$com$sas$services$user$ProfileInterface).getMethod("setRefreshCycle", (Class)Long.TYPE);
			
			$method_setSoftwareComponentName_58 = (class$com$sas$preferences$SASProfileInterface == null ? (class$com$sas$preferences$SASProfileInterface = SolutionsProfile_Stub.class$("com.ralnoro.preferences.SASProfileInterface")) : class$com$sas$preferences$SASProfileInterface).getMethod("setSoftwareComponentName", (class$java$lang$String == null ? (class$java$lang$String = SolutionsProfile_Stub.class$("java.lang.String")) : class$java$lang$String));
			
			$method_setSoftwareComponentNameAsUnspecified_59 = (class$com$sas$preferences$SASProfileInterface == null ? (class$com$sas$preferences$SASProfileInterface = SolutionsProfile_Stub.class$("com.ralnoro.preferences.SASProfileInterface")) : class$com$sas$preferences$SASProfileInterface).getMethod("setSoftwareComponentNameAsUnspecified");
			
			$method_values_60 = (class$com$sas$services$user$ProfileInterface == null ? (class$com$sas$services$user$ProfileInterface = SolutionsProfile_Stub.class$("com.ralnoro.services.user.ProfileInterface")) : class$com$sas$services$user$ProfileInterface).getMethod("values");
		}
		catch (NoSuchMethodException ex)
		{
			// Turns the checked lookup failure into an Error, so class initialization fails. The
			// first use of the stub throws this NoSuchMethodError, and later attempts to use the
			// class throw NoClassDefFoundError. This happens whenever a loaded interface lacks a
			// method with exactly the listed parameter types.
			throw new NoSuchMethodError("stub class initialization failed");
		}
        // Second phase: these lookups use class literals instead of the class$ cache, so the named
        // interfaces are loaded as ordinary constants. Each lookup has its own try, but each catch
        // throws the same Error, so any failure still ends initialization.
        try {
            methodDeleteProfile = com.ralnoro.services.user.ProfileInterface.class.getMethod("deleteProfile", new Class[]{java.lang.String.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetAllAttributes = com.ralnoro.services.user.ProfileInterface.class.getMethod("getAllAttributes", new Class[]{java.lang.String.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetAttributeValueAtPersonLevel = com.ralnoro.preferences.SASProfileInterface.class.getMethod("getAttributeValueAtPersonLevel", new Class[]{java.lang.String.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            // This getProfile takes (String, boolean) and is a different overload from the one
            // held in $method_getProfile_28. Each overload has its own handle and its own long, so
            // the remote side can tell the two apart.
            methodGetProfile = com.ralnoro.services.user.ProfileInterface.class.getMethod("getProfile", new Class[]{java.lang.String.class, boolean.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodRemoveAttribute = com.ralnoro.services.user.ProfileInterface.class.getMethod("removeAttribute", new Class[]{java.lang.String.class, java.lang.String.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodRemoveAttributeValueGlobal = com.ralnoro.preferences.SASProfileInterface.class.getMethod("removeAttributeValueGlobal", new Class[]{java.lang.String.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodSetAttributeValueGlobal = com.ralnoro.preferences.SASProfileInterface.class.getMethod("setAttributeValueGlobal", new Class[]{java.lang.String.class, java.lang.String.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            // setLoadParameters has the same four parameter types as create and load. Passing the
            // class literals in that exact order is what makes the match succeed.
            methodSetLoadParameters = com.ralnoro.services.user.ProfileInterface.class.getMethod("setLoadParameters", new Class[]{com.ralnoro.services.information.metadata.MetadataInterface.class, com.ralnoro.services.user.UserContextInterface.class, com.ralnoro.services.information.RepositoryInterface.class, com.ralnoro.services.user.ProfileDomain.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodUpdateAttributeValueGlobal = com.ralnoro.preferences.SASProfileInterface.class.getMethod("updateAttributeValueGlobal", new Class[]{java.lang.String.class, java.lang.String.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
	}
	
	/**
	 * Takes the remote reference that carries every call this stub makes. The stub keeps no other
	 * per-instance state.
	 */
	public SolutionsProfile_Stub(
			RemoteRef ref)
	{
		// RemoteStub stores the reference in its inherited protected field ref, which every method
		// below reads. With a null reference, each call would throw NullPointerException from
		// ref.invoke; that is a RuntimeException, so it would reach the caller unwrapped.
		super(ref);
	}
	
	/**
	 * Sends the three strings unchanged, in parameter order, and returns nothing. Every forwarding
	 * method below follows the same pattern: build the argument array, call ref.invoke, then sort
	 * the thrown exceptions into those passed through and those wrapped.
	 */
	public void addAttribute(
			String $param_String_1,
			String $param_String_2,
			String $param_String_3)
		throws RemoteException, ServiceException
	{
		// Only the invoke call sits inside the try, so every exception from marshalling, transport
		// or the remote method goes through the catch chain below.
		try
		{
			// The long identifies this operation to the remote side together with the Method; it
			// must stay paired with this exact signature. The returned Object is ignored because
			// the method is void.
			ref.invoke(this, $method_addAttribute_0, new Object[]
						{$param_String_1, $param_String_2, $param_String_3}, -4685489963834968689L);
		}
		
		catch (RuntimeException ex)
		{
			// Unchecked exceptions are caught first and rethrown as they are. Without this branch,
			// the final Exception branch would wrap them in UnexpectedException.
			throw ex;
		}
		catch (RemoteException ex)
		{
			// RemoteException, the type used for call failures, passes through unchanged. It is
			// declared by every method here, so no wrapping is needed.
			throw ex;
		}
		
		catch (ServiceException ex)
		{
			// ServiceException is declared by this method, so it reaches the caller as thrown. It
			// must be caught before the general Exception branch, or it would be wrapped.
			throw ex;
		}
		
		catch (Exception ex)
		{
			// ref.invoke is declared to throw Exception, so this branch keeps the method within
			// its throws clause. Any other checked exception is wrapped with its cause kept.
			// UnexpectedException is a RemoteException, so callers see it as a call failure.
			// Errors match none of these branches and propagate unchanged.
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}
	
	/**
	 * The boolean argument travels boxed. For example, addProfile("child", p, true) sends the
	 * array {"child", p, Boolean.TRUE}.
	 */
	public void addProfile(
			String $param_String_1,
			ProfileInterface $param_ProfileInterface_2,
			boolean $param_boolean_3)
		throws RemoteException, ServiceException
	{
		try
		{
			// The argument array holds only objects, so the primitive is wrapped first. The Method
			// handle records that the parameter is declared as boolean.
			ref.invoke(this, $method_addProfile_1, new Object[]
						{$param_String_1, $param_ProfileInterface_2,
						new Boolean($param_boolean_3)}, -5435945884363079652L);
		}
		
		catch (RuntimeException ex)
		{
			throw ex;
		}
		catch (RemoteException ex)
		{
			throw ex;
		}
		
		catch (ServiceException ex)
		{
			throw ex;
		}
		
		catch (Exception ex)
		{
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}
	
	/**
	 * Loads a class by name for the lazy Class caches used in the static initializer.
	 */
	static Class class$(
			String $param_String_1)
	{
		try
		{
			// The one-argument Class.forName loads through the class loader that defined this
			// stub, so the interfaces must be visible to that loader.
			return Class.forName($param_String_1);
		}
		catch (ClassNotFoundException ex)
		{
			// Turns a missing class into NoClassDefFoundError. Only the message is carried over,
			// not the ClassNotFoundException itself. Because this runs inside static
			// initialization, the error stops initialization just as a missing method does.
			throw new NoClassDefFoundError(ex.getMessage());
		}
		
	}
	
	/**
	 * Declares only RemoteException, so the catch chain has no branch for another checked type.
	 * Any other checked exception the remote call raises is wrapped in UnexpectedException.
	 */
	public void clearCategories()
		throws RemoteException
	{
		try
		{
			// A no-argument operation passes null, not an empty array, as the argument array.
			ref.invoke(this, $method_clearCategories_2, null, 8168600207220565196L);
		}
		
		catch (RuntimeException ex)
		{
			throw ex;
		}
		catch (RemoteException ex)
		{
			throw ex;
		}
		
		catch (Exception ex)
		{
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}
	
	/**
	 * Sends the four collaborators in declaration order. Their order must match the parameter list
	 * used to resolve $method_create_3.
	 */
	public void create(
			MetadataInterface $param_MetadataInterface_1,
			UserContextInterface $param_UserContextInterface_2,
			RepositoryInterface $param_RepositoryInterface_3,
			ProfileDomain $param_ProfileDomain_4)
		throws RemoteException, ServiceException
	{
		try
		{
			ref.invoke(this, $method_create_3, new Object[]
						{$param_MetadataInterface_1,
						$param_UserContextInterface_2,
						$param_RepositoryInterface_3,
						$param_ProfileDomain_4}, -5875863248486061276L);
		}
		
		catch (RuntimeException ex)
		{
			throw ex;
		}
		catch (RemoteException ex)
		{
			throw ex;
		}
		
		catch (ServiceException ex)
		{
			throw ex;
		}
		
		catch (Exception ex)
		{
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}
	
	/**
	 * Forwards a single ProfileInterface argument. The throws clause lists ServiceException before
	 * RemoteException, but the catch order below is what sets how each one is handled.
	 */
	public void createSubprofile(
			ProfileInterface $param_ProfileInterface_1)
		throws ServiceException, RemoteException
	{
		try
		{
			ref.invoke(this, $method_createSubprofile_4, new Object[] {$param_ProfileInterface_1}, -2024563738402949297L);
		}
		
		catch (RuntimeException ex)
		{
			throw ex;
		}
		catch (RemoteException ex)
		{
			throw ex;
		}
		
		catch (ServiceException ex)
		{
			throw ex;
		}
		
		catch (Exception ex)
		{
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}
	
	/**
	 * Declares only RemoteException, so a ServiceException or any other checked exception from the
	 * remote side would come back wrapped in UnexpectedException.
	 */
	public void destroy()
		throws RemoteException
	{
		try
		{
			ref.invoke(this, $method_destroy_5, null, 6818594404755407126L);
		}
		
		catch (RuntimeException ex)
		{
			throw ex;
		}
		catch (RemoteException ex)
		{
			throw ex;
		}
		
		catch (Exception ex)
		{
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}
	
	/**
	 * The result is cast to String. A null result passes the cast and is returned as null. A
	 * result of another type throws ClassCastException, which leaves through the RuntimeException
	 * branch.
	 */
	public String get(
			String $param_String_1)
		throws ServiceException, RemoteException
	{
		try
		{
			// The single key is sent in a one-element array, and the remote return value is cast
			// before it is handed back.
			return (String)ref.invoke(this, $method_get_6, new Object[] {$param_String_1}, 3304158814484152378L);
		}
		
		catch (RuntimeException ex)
		{
			throw ex;
		}
		catch (RemoteException ex)
		{
			throw ex;
		}
		
		catch (ServiceException ex)
		{
			throw ex;
		}
		
		catch (Exception ex)
		{
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}
	
	/**
	 * The returned Object is cast to AlertNotificationType. The value has to arrive as an instance
	 * of that class on the caller's side for the cast to succeed.
	 */
	public AlertNotificationType getAlertNotificationType()
		throws ServiceException, RemoteException
	{
		try
		{
			return (AlertNotificationType)ref.invoke(this, $method_getAlertNotificationType_7, null, 4493075169985843877L);
		}
		
		catch (RuntimeException ex)
		{
			throw ex;
		}
		catch (RemoteException ex)
		{
			throw ex;
		}
		
		catch (ServiceException ex)
		{
			throw ex;
		}
		
		catch (Exception ex)
		{
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}
	
	/**
	 * Declares only RemoteException, so any other checked exception is wrapped in
	 * UnexpectedException.
	 */
	public String getApplication()
		throws RemoteException
	{
		try
		{
			return (String)ref.invoke(this, $method_getApplication_8, null, -7428050652508507550L);
		}
		
		catch (RuntimeException ex)
		{
			throw ex;
		}
		catch (RemoteException ex)
		{
			throw ex;
		}
		
		catch (Exception ex)
		{
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}
	
	/**
	 * Takes two strings, sent in parameter order. Swapping them at a call site changes which
	 * values the remote side receives, because the array is positional.
	 */
	public String getAttribute(
			String $param_String_1,
			String $param_String_2)
		throws RemoteException, ServiceException
	{
		try
		{
			return (String)ref.invoke(this, $method_getAttribute_9, new Object[]
							{$param_String_1, $param_String_2}, -4342785428511159688L);
		}
		
		catch (RuntimeException ex)
		{
			throw ex;
		}
		catch (RemoteException ex)
		{
			throw ex;
		}
		
		catch (ServiceException ex)
		{
			throw ex;
		}
		
		catch (Exception ex)
		{
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}
	
	/**
	 * The declared checked type here is ConfigurationPropertiesException instead of
	 * ServiceException, so the catch chain lets that type through unchanged.
	 */
	public String getAttributeLookThrough(
			String $param_String_1)
		throws ConfigurationPropertiesException, RemoteException
	{
		try
		{
			return (String)ref.invoke(this, $method_getAttributeLookThrough_10, new Object[] {$param_String_1}, 6187883792937836843L);
		}
		
		catch (RuntimeException ex)
		{
			throw ex;
		}
		catch (RemoteException ex)
		{
			throw ex;
		}
		
		catch (ConfigurationPropertiesException ex)
		{
			// Rethrown unchanged because the method declares it. Any other checked exception, a
			// ServiceException for instance, falls to the wrapping branch below.
			throw ex;
		}
		
		catch (Exception ex)
		{
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}
	
	/**
	 * Returns a MetadataInterface and declares only RemoteException, so any checked exception
	 * other than RemoteException comes back wrapped.
	 */
	public MetadataInterface getAttributeObject(
			String $param_String_1)
		throws RemoteException
	{
		try
		{
			return (MetadataInterface)ref.invoke(this, $method_getAttributeObject_11, new Object[] {$param_String_1}, 2467961610478453378L);
		}
		
		catch (RuntimeException ex)
		{
			throw ex;
		}
		catch (RemoteException ex)
		{
			throw ex;
		}
		
		catch (Exception ex)
		{
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}
	
	/**
	 * Declares ServiceException. The no-person-level and person-level variants below declare
	 * ConfigurationPropertiesException instead, so the same failure kind can arrive as different
	 * types depending on which method is called.
	 */
	public String getAttributeValue(
			String $param_String_1)
		throws RemoteException, ServiceException
	{
		try
		{
			return (String)ref.invoke(this, $method_getAttributeValue_12, new Object[] {$param_String_1}, 2201629369911321484L);
		}
		
		catch (RuntimeException ex)
		{
			throw ex;
		}
		catch (RemoteException ex)
		{
			throw ex;
		}
		
		catch (ServiceException ex)
		{
			throw ex;
		}
		
		catch (Exception ex)
		{
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}
	
	/**
	 * Passes ConfigurationPropertiesException through unchanged; a ServiceException thrown by the
	 * remote side would be wrapped.
	 */
	public String getAttributeValueAbovePersonLevel(
			String $param_String_1)
		throws ConfigurationPropertiesException, RemoteException
	{
		try
		{
			return (String)ref.invoke(this, $method_getAttributeValueAbovePersonLevel_13, new Object[] {$param_String_1}, 200502509725487695L);
		}
		
		catch (RuntimeException ex)
		{
			throw ex;
		}
		catch (RemoteException ex)
		{
			throw ex;
		}
		
		catch (ConfigurationPropertiesException ex)
		{
			throw ex;
		}
		
		catch (Exception ex)
		{
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}
	
	/**
	 * Returns a raw List from the remote result. Its elements are not checked here, so a wrong
	 * element type shows up only when the caller uses an element.
	 */
	public List getAttributes(
			String $param_String_1,
			String $param_String_2)
		throws RemoteException, ServiceException
	{
		try
		{
			return (List)ref.invoke(this, $method_getAttributes_14, new Object[]
							{$param_String_1, $param_String_2}, 4068694828792726431L);
		}
		
		catch (RuntimeException ex)
		{
			throw ex;
		}
		catch (RemoteException ex)
		{
			throw ex;
		}
		
		catch (ServiceException ex)
		{
			throw ex;
		}
		
		catch (Exception ex)
		{
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}
	
	/**
	 * Primitive return: the remote side's Integer result is unboxed before it is returned.
	 */
	public int getCalendarStartDay()
		throws ServiceException, RemoteException
	{
		try
		{
			// Cast, then unbox. For example, a remote result of Integer 1 returns 1. A null result
			// throws NullPointerException at intValue(), and a result of another type throws
			// ClassCastException; both leave through the RuntimeException branch.
			return ((java.lang.Integer)ref.invoke(this, $method_getCalendarStartDay_15, null, -5673952531742219045L)).intValue();
		}
		
		catch (RuntimeException ex)
		{
			throw ex;
		}
		catch (RemoteException ex)
		{
			throw ex;
		}
		
		catch (ServiceException ex)
		{
			throw ex;
		}
		
		catch (Exception ex)
		{
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}
	
	/**
	 * Returns the remote List cast to the raw type and declares ConfigurationPropertiesException
	 * as its checked type.
	 */
	public List getCategories()
		throws ConfigurationPropertiesException, RemoteException
	{
		try
		{
			return (List)ref.invoke(this, $method_getCategories_16, null, -3467463417791979480L);
		}
		
		catch (RuntimeException ex)
		{
			throw ex;
		}
		catch (RemoteException ex)
		{
			throw ex;
		}
		
		catch (ConfigurationPropertiesException ex)
		{
			throw ex;
		}
		
		catch (Exception ex)
		{
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}
	
	/**
	 * Same shape as getCategories: no arguments, a raw List result, and
	 * ConfigurationPropertiesException passed through.
	 */
	public List getCategoryNamesTopLevel()
		throws ConfigurationPropertiesException, RemoteException
	{
		try
		{
			return (List)ref.invoke(this, $method_getCategoryNamesTopLevel_17, null, 3701336185460402879L);
		}
		
		catch (RuntimeException ex)
		{
			throw ex;
		}
		catch (RemoteException ex)
		{
			throw ex;
		}
		
		catch (ConfigurationPropertiesException ex)
		{
			throw ex;
		}
		
		catch (Exception ex)
		{
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}
	
	/**
	 * The result is cast to CurrencyDisplay. A null result is returned as null, because casting
	 * null never fails.
	 */
	public CurrencyDisplay getCurrencyDisplay()
		throws ServiceException, RemoteException
	{
		try
		{
			return (CurrencyDisplay)ref.invoke(this, $method_getCurrencyDisplay_18, null, -7561124637031739047L);
		}
		
		catch (RuntimeException ex)
		{
			throw ex;
		}
		catch (RemoteException ex)
		{
			throw ex;
		}
		
		catch (ServiceException ex)
		{
			throw ex;
		}
		
		catch (Exception ex)
		{
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}
	
	/**
	 * The result is cast to CurrencyNumberFormat. ServiceException and RemoteException pass
	 * through unchanged.
	 */
	public CurrencyNumberFormat getCurrencyNumberFormat()
		throws ServiceException, RemoteException
	{
		try
		{
			return (CurrencyNumberFormat)ref.invoke(this, $method_getCurrencyNumberFormat_19, null, 8104555147357219334L);
		}
		
		catch (RuntimeException ex)
		{
			throw ex;
		}
		catch (RemoteException ex)
		{
			throw ex;
		}
		
		catch (ServiceException ex)
		{
			throw ex;
		}
		
		catch (Exception ex)
		{
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}
	
	/**
	 * The result is cast to EmailType. Any undeclared checked exception is wrapped in
	 * UnexpectedException.
	 */
	public EmailType getEmailType()
		throws ServiceException, RemoteException
	{
		try
		{
			return (EmailType)ref.invoke(this, $method_getEmailType_20, null, -5060168742854078159L);
		}
		
		catch (RuntimeException ex)
		{
			throw ex;
		}
		catch (RemoteException ex)
		{
			throw ex;
		}
		
		catch (ServiceException ex)
		{
			throw ex;
		}
		
		catch (Exception ex)
		{
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}
	
	/**
	 * The result is cast to HelpSetting. It follows the same pattern as the other no-argument
	 * getters on SolutionsProfileInterface.
	 */
	public HelpSetting getHelpSetting()
		throws ServiceException, RemoteException
	{
		try
		{
			return (HelpSetting)ref.invoke(this, $method_getHelpSetting_21, null, 3428351966667463758L);
		}
		
		catch (RuntimeException ex)
		{
			throw ex;
		}
		catch (RemoteException ex)
		{
			throw ex;
		}
		
		catch (ServiceException ex)
		{
			throw ex;
		}
		
		catch (Exception ex)
		{
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}
	
	/**
	 * The no-argument getLocale, bound to $method_getLocale_22 from SASProfileInterface. It
	 * declares ConfigurationPropertiesException, unlike the String overload below.
	 */
	public Locale getLocale()
		throws ConfigurationPropertiesException, RemoteException
	{
		try
		{
			return (Locale)ref.invoke(this, $method_getLocale_22, null, 4773309611129888469L);
		}
		
		catch (RuntimeException ex)
		{
			throw ex;
		}
		catch (RemoteException ex)
		{
			throw ex;
		}
		
		catch (ConfigurationPropertiesException ex)
		{
			throw ex;
		}
		
		catch (Exception ex)
		{
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}
	
	/**
	 * The String overload, bound to $method_getLocale_23 from ProfileInterface. It declares
	 * ServiceException, so the two overloads pass different checked types through.
	 */
	public Locale getLocale(
			String $param_String_1)
		throws ServiceException, RemoteException
	{
		try
		{
			return (Locale)ref.invoke(this, $method_getLocale_23, new Object[] {$param_String_1}, -2457400176128949116L);
		}
		
		catch (RuntimeException ex)
		{
			throw ex;
		}
		catch (RemoteException ex)
		{
			throw ex;
		}
		
		catch (ServiceException ex)
		{
			throw ex;
		}
		
		catch (Exception ex)
		{
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}
	
	/**
	 * The result is cast to LongDateFormat. A different result type fails with ClassCastException.
	 */
	public LongDateFormat getLongDateFormat()
		throws ServiceException, RemoteException
	{
		try
		{
			return (LongDateFormat)ref.invoke(this, $method_getLongDateFormat_24, null, -8947407693298731980L);
		}
		
		catch (RuntimeException ex)
		{
			throw ex;
		}
		catch (RemoteException ex)
		{
			throw ex;
		}
		
		catch (ServiceException ex)
		{
			throw ex;
		}
		
		catch (Exception ex)
		{
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}
	
	/**
	 * Primitive int return: the remote result must be a non-null Integer.
	 */
	public int getNumberOfDisplayRecords()
		throws ServiceException, RemoteException
	{
		try
		{
			// For example, Integer 25 from the remote side returns 25. A null result throws
			// NullPointerException at intValue(), which reaches the caller unwrapped.
			return ((java.lang.Integer)ref.invoke(this, $method_getNumberOfDisplayRecords_25, null, -1448602035590143384L)).intValue();
		}
		
		catch (RuntimeException ex)
		{
			throw ex;
		}
		catch (RemoteException ex)
		{
			throw ex;
		}
		
		catch (ServiceException ex)
		{
			throw ex;
		}
		
		catch (Exception ex)
		{
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}
	
	/**
	 * Returns the remote result cast to ProfileInterface. Whatever object the remote side returns
	 * must implement that interface on the caller's side.
	 */
	public ProfileInterface getParentProfile()
		throws ServiceException, RemoteException
	{
		try
		{
			return (ProfileInterface)ref.invoke(this, $method_getParentProfile_26, null, 1463031337351794631L);
		}
		
		catch (RuntimeException ex)
		{
			throw ex;
		}
		catch (RemoteException ex)
		{
			throw ex;
		}
		
		catch (ServiceException ex)
		{
			throw ex;
		}
		
		catch (Exception ex)
		{
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}
	
	/**
	 * The result is cast to String. ServiceException is declared and passed through.
	 */
	public String getPathFromRoot()
		throws ServiceException, RemoteException
	{
		try
		{
			return (String)ref.invoke(this, $method_getPathFromRoot_27, null, 8989446447454522479L);
		}
		
		catch (RuntimeException ex)
		{
			throw ex;
		}
		catch (RemoteException ex)
		{
			throw ex;
		}
		
		catch (ServiceException ex)
		{
			throw ex;
		}
		
		catch (Exception ex)
		{
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}
	
	/**
	 * The one-argument getProfile, bound to $method_getProfile_28. The two-argument overload near
	 * the end uses a different handle and a different long.
	 */
	public ProfileInterface getProfile(
			String $param_String_1)
		throws RemoteException, ServiceException
	{
		try
		{
			return (ProfileInterface)ref.invoke(this, $method_getProfile_28, new Object[] {$param_String_1}, 7236203906252316401L);
		}
		
		catch (RuntimeException ex)
		{
			throw ex;
		}
		catch (RemoteException ex)
		{
			throw ex;
		}
		
		catch (ServiceException ex)
		{
			throw ex;
		}
		
		catch (Exception ex)
		{
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}
	
	/**
	 * Primitive int argument: the value is boxed before it is sent.
	 */
	public ConfigurationPropertiesInterface getPropertiesAtScope(
			int $param_int_1)
		throws RemoteException, ConfigurationPropertiesException
	{
		try
		{
			// For example, getPropertiesAtScope(3) sends the array {Integer 3}. The Method handle
			// declares the parameter as int, matching the Integer.TYPE lookup.
			return (ConfigurationPropertiesInterface)ref.invoke(this, $method_getPropertiesAtScope_29, new Object[]
						{new Integer($param_int_1)}, -5333979923205076254L);
		}
		
		catch (RuntimeException ex)
		{
			throw ex;
		}
		catch (RemoteException ex)
		{
			throw ex;
		}
		
		catch (ConfigurationPropertiesException ex)
		{
			throw ex;
		}
		
		catch (Exception ex)
		{
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}
	
	/**
	 * Declares only RemoteException. The result is cast to String and may be null.
	 */
	public String getReposId()
		throws RemoteException
	{
		try
		{
			return (String)ref.invoke(this, $method_getReposId_30, null, -6821354962582609225L);
		}
		
		catch (RuntimeException ex)
		{
			throw ex;
		}
		catch (RemoteException ex)
		{
			throw ex;
		}
		
		catch (Exception ex)
		{
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}
	
	/**
	 * Returns the remote result cast to RepositoryInterface. Only RemoteException is declared, so
	 * any other checked exception is wrapped.
	 */
	public RepositoryInterface getRepository()
		throws RemoteException
	{
		try
		{
			return (RepositoryInterface)ref.invoke(this, $method_getRepository_31, null, -7853536929140648424L);
		}
		
		catch (RuntimeException ex)
		{
			throw ex;
		}
		catch (RemoteException ex)
		{
			throw ex;
		}
		
		catch (Exception ex)
		{
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}
	
	/**
	 * The result is cast to ProfileInterface. ServiceException is declared and passed through.
	 */
	public ProfileInterface getRootProfile()
		throws ServiceException, RemoteException
	{
		try
		{
			return (ProfileInterface)ref.invoke(this, $method_getRootProfile_32, null, 6943404436763667870L);
		}
		
		catch (RuntimeException ex)
		{
			throw ex;
		}
		catch (RemoteException ex)
		{
			throw ex;
		}
		
		catch (ServiceException ex)
		{
			throw ex;
		}
		
		catch (Exception ex)
		{
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}
	
	/**
	 * The result is cast to ShortDateFormat. The exception handling matches the other format
	 * getters.
	 */
	public ShortDateFormat getShortDateFormat()
		throws ServiceException, RemoteException
	{
		try
		{
			return (ShortDateFormat)ref.invoke(this, $method_getShortDateFormat_33, null, 8432164766966125968L);
		}
		
		catch (RuntimeException ex)
		{
			throw ex;
		}
		catch (RemoteException ex)
		{
			throw ex;
		}
		
		catch (ServiceException ex)
		{
			throw ex;
		}
		
		catch (Exception ex)
		{
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}
	
	/**
	 * Declares only RemoteException. The result is cast to String.
	 */
	public String getSoftwareComponentName()
		throws RemoteException
	{
		try
		{
			return (String)ref.invoke(this, $method_getSoftwareComponentName_34, null, -146410832458007091L);
		}
		
		catch (RuntimeException ex)
		{
			throw ex;
		}
		catch (RemoteException ex)
		{
			throw ex;
		}
		
		catch (Exception ex)
		{
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}
	
	/**
	 * The result is cast to String. ConfigurationPropertiesException is declared and passed
	 * through.
	 */
	public String getTheme()
		throws ConfigurationPropertiesException, RemoteException
	{
		try
		{
			return (String)ref.invoke(this, $method_getTheme_35, null, -5711247730122326348L);
		}
		
		catch (RuntimeException ex)
		{
			throw ex;
		}
		catch (RemoteException ex)
		{
			throw ex;
		}
		
		catch (ConfigurationPropertiesException ex)
		{
			throw ex;
		}
		
		catch (Exception ex)
		{
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}
	
	/**
	 * The result is cast to TimeDateFormat. ServiceException is declared and passed through.
	 */
	public TimeDateFormat getTimeDateFormat()
		throws ServiceException, RemoteException
	{
		try
		{
			return (TimeDateFormat)ref.invoke(this, $method_getTimeDateFormat_36, null, 5810086842549440656L);
		}
		
		catch (RuntimeException ex)
		{
			throw ex;
		}
		catch (RemoteException ex)
		{
			throw ex;
		}
		
		catch (ServiceException ex)
		{
			throw ex;
		}
		
		catch (Exception ex)
		{
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}
	
	/**
	 * The result is cast to PersonInterface, which is imported only for this return type. Only
	 * RemoteException is declared.
	 */
	public PersonInterface getUser()
		throws RemoteException
	{
		try
		{
			return (PersonInterface)ref.invoke(this, $method_getUser_37, null, 660329608572707259L);
		}
		
		catch (RuntimeException ex)
		{
			throw ex;
		}
		catch (RemoteException ex)
		{
			throw ex;
		}
		
		catch (Exception ex)
		{
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}
	
	/**
	 * The result is cast to UserContextInterface. Any checked exception other than RemoteException
	 * is wrapped.
	 */
	public UserContextInterface getUserContext()
		throws RemoteException
	{
		try
		{
			return (UserContextInterface)ref.invoke(this, $method_getUserContext_38, null, -4198893674748472338L);
		}
		
		catch (RuntimeException ex)
		{
			throw ex;
		}
		catch (RemoteException ex)
		{
			throw ex;
		}
		
		catch (Exception ex)
		{
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}
	
	/**
	 * Primitive boolean return: the remote result must be a non-null Boolean.
	 */
	public boolean isCalendarWeekNumberDisplayed()
		throws ServiceException, RemoteException
	{
		try
		{
			// Boolean.TRUE returns true. A null result throws NullPointerException at
			// booleanValue(), which passes through as a RuntimeException.
			return ((java.lang.Boolean)ref.invoke(this, $method_isCalendarWeekNumberDisplayed_39, null, -3533253945084573806L)).booleanValue();
		}
		
		catch (RuntimeException ex)
		{
			throw ex;
		}
		catch (RemoteException ex)
		{
			throw ex;
		}
		
		catch (ServiceException ex)
		{
			throw ex;
		}
		
		catch (Exception ex)
		{
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}
	
	/**
	 * Boolean return with only RemoteException declared. A null or non-Boolean result surfaces as
	 * a RuntimeException, not as a remote failure.
	 */
	public boolean isLoaded()
		throws RemoteException
	{
		try
		{
			return ((java.lang.Boolean)ref.invoke(this, $method_isLoaded_40, null, 5010975896746159459L)).booleanValue();
		}
		
		catch (RuntimeException ex)
		{
			throw ex;
		}
		catch (RemoteException ex)
		{
			throw ex;
		}
		
		catch (Exception ex)
		{
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}
	
	/**
	 * The result is unboxed like isCalendarWeekNumberDisplayed's, but this method also passes
	 * ServiceException through.
	 */
	public boolean isQuickHelpOn()
		throws ServiceException, RemoteException
	{
		try
		{
			return ((java.lang.Boolean)ref.invoke(this, $method_isQuickHelpOn_41, null, -893138291532338158L)).booleanValue();
		}
		
		catch (RuntimeException ex)
		{
			throw ex;
		}
		catch (RemoteException ex)
		{
			throw ex;
		}
		
		catch (ServiceException ex)
		{
			throw ex;
		}
		
		catch (Exception ex)
		{
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}
	
	/**
	 * Returns a raw Set built from the remote result, without checking its elements.
	 */
	public Set keySet()
		throws RemoteException
	{
		try
		{
			return (Set)ref.invoke(this, $method_keySet_42, null, -3654007840389775963L);
		}
		
		catch (RuntimeException ex)
		{
			throw ex;
		}
		catch (RemoteException ex)
		{
			throw ex;
		}
		
		catch (Exception ex)
		{
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}
	
	/**
	 * Sends the same four collaborators as create, in the same order. The different Method handle
	 * and long are what tell the two operations apart.
	 */
	public void load(
			MetadataInterface $param_MetadataInterface_1,
			UserContextInterface $param_UserContextInterface_2,
			RepositoryInterface $param_RepositoryInterface_3,
			ProfileDomain $param_ProfileDomain_4)
		throws RemoteException, ServiceException
	{
		try
		{
			ref.invoke(this, $method_load_43, new Object[]
						{$param_MetadataInterface_1,
						$param_UserContextInterface_2,
						$param_RepositoryInterface_3,
						$param_ProfileDomain_4}, 6353423056943822948L);
		}
		
		catch (RuntimeException ex)
		{
			throw ex;
		}
		catch (RemoteException ex)
		{
			throw ex;
		}
		
		catch (ServiceException ex)
		{
			throw ex;
		}
		
		catch (Exception ex)
		{
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}
	
	/**
	 * The String goes in as is, and the boolean is boxed into a Boolean in the second slot.
	 */
	public void persist(
			String $param_String_1,
			boolean $param_boolean_2)
		throws RemoteException, ServiceException
	{
		try
		{
			// For example, persist("name", false) sends the array {"name", Boolean.FALSE}.
			ref.invoke(this, $method_persist_44, new Object[]
						{$param_String_1, new Boolean($param_boolean_2)}, 7259474149463046356L);
		}
		
		catch (RuntimeException ex)
		{
			throw ex;
		}
		catch (RemoteException ex)
		{
			throw ex;
		}
		
		catch (ServiceException ex)
		{
			throw ex;
		}
		
		catch (Exception ex)
		{
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}
	
	/**
	 * A no-argument call with a null argument array. It passes ServiceException through.
	 */
	public void refresh()
		throws ServiceException, RemoteException
	{
		try
		{
			ref.invoke(this, $method_refresh_45, null, -1839555486148286050L);
		}
		
		catch (RuntimeException ex)
		{
			throw ex;
		}
		catch (RemoteException ex)
		{
			throw ex;
		}
		
		catch (ServiceException ex)
		{
			throw ex;
		}
		
		catch (Exception ex)
		{
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}
	
	/**
	 * Returns the remote result cast to MetadataInterface, which may be null. Only RemoteException
	 * is declared.
	 */
	public MetadataInterface removeAttributeObject(
			String $param_String_1)
		throws RemoteException
	{
		try
		{
			return (MetadataInterface)ref.invoke(this, $method_removeAttributeObject_46, new Object[] {$param_String_1}, -2136536600788809898L);
		}
		
		catch (RuntimeException ex)
		{
			throw ex;
		}
		catch (RemoteException ex)
		{
			throw ex;
		}
		
		catch (Exception ex)
		{
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}
	
	/**
	 * Void and one argument. ServiceException is passed through, and any other checked exception
	 * is wrapped.
	 */
	public void removeAttributeValue(
			String $param_String_1)
		throws RemoteException, ServiceException
	{
		try
		{
			ref.invoke(this, $method_removeAttributeValue_47, new Object[] {$param_String_1}, 3763173246041469382L);
		}
		
		catch (RuntimeException ex)
		{
			throw ex;
		}
		catch (RemoteException ex)
		{
			throw ex;
		}
		
		catch (ServiceException ex)
		{
			throw ex;
		}
		
		catch (Exception ex)
		{
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}
	
	/**
	 * Boolean return: the remote result is cast to Boolean and unboxed.
	 */
	public boolean removeProfile(
			String $param_String_1)
		throws RemoteException, ServiceException
	{
		try
		{
			// A remote result of Boolean.FALSE returns false. A null result throws
			// NullPointerException, which reaches the caller unwrapped through the
			// RuntimeException branch.
			return ((java.lang.Boolean)ref.invoke(this, $method_removeProfile_48, new Object[] {$param_String_1}, 3912305898369432613L)).booleanValue();
		}
		
		catch (RuntimeException ex)
		{
			throw ex;
		}
		catch (RemoteException ex)
		{
			throw ex;
		}
		
		catch (ServiceException ex)
		{
			throw ex;
		}
		
		catch (Exception ex)
		{
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}
	
	/**
	 * Takes three strings in parameter order, like addAttribute. The handle and the long are what
	 * separate the two operations.
	 */
	public void setAttribute(
			String $param_String_1,
			String $param_String_2,
			String $param_String_3)
		throws RemoteException, ServiceException
	{
		try
		{
			ref.invoke(this, $method_setAttribute_49, new Object[]
						{$param_String_1, $param_String_2, $param_String_3}, -2658290091742671273L);
		}
		
		catch (RuntimeException ex)
		{
			throw ex;
		}
		catch (RemoteException ex)
		{
			throw ex;
		}
		
		catch (ServiceException ex)
		{
			throw ex;
		}
		
		catch (Exception ex)
		{
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}
	
	/**
	 * Sends a String and a MetadataInterface. Only RemoteException is declared, so any other
	 * checked exception is wrapped.
	 */
	public void setAttributeObject(
			String $param_String_1,
			MetadataInterface $param_MetadataInterface_2)
		throws RemoteException
	{
		try
		{
			ref.invoke(this, $method_setAttributeObject_50, new Object[] {$param_String_1, $param_MetadataInterface_2}, -1907802469683450988L);
		}
		
		catch (RuntimeException ex)
		{
			throw ex;
		}
		catch (RemoteException ex)
		{
			throw ex;
		}
		
		catch (Exception ex)
		{
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}
	
	/**
	 * Two strings, void result. Only RemoteException is declared, unlike the Global variants near
	 * the end, which also pass ConfigurationPropertiesException through.
	 */
	public void setAttributeValue(
			String $param_String_1,
			String $param_String_2)
		throws RemoteException
	{
		try
		{
			ref.invoke(this, $method_setAttributeValue_51, new Object[] {$param_String_1, $param_String_2}, -5407238918661905053L);
		}
		
		catch (RuntimeException ex)
		{
			throw ex;
		}
		catch (RemoteException ex)
		{
			throw ex;
		}
		
		catch (Exception ex)
		{
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}
	
	/**
	 * Sends the Locale as the only argument. ConfigurationPropertiesException is passed through.
	 */
	public void setClientLocale(
			Locale $param_Locale_1)
		throws ConfigurationPropertiesException, RemoteException
	{
		try
		{
			ref.invoke(this, $method_setClientLocale_52, new Object[] {$param_Locale_1}, 8546914439995158248L);
		}
		
		catch (RuntimeException ex)
		{
			throw ex;
		}
		catch (RemoteException ex)
		{
			throw ex;
		}
		
		catch (ConfigurationPropertiesException ex)
		{
			throw ex;
		}
		
		catch (Exception ex)
		{
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}
	
	/**
	 * Sends the Properties object as the only argument. Only RemoteException is declared.
	 */
	public void setDefaultProperties(
			Properties $param_Properties_1)
		throws RemoteException
	{
		try
		{
			ref.invoke(this, $method_setDefaultProperties_53, new Object[] {$param_Properties_1}, 3288057432914457707L);
		}
		
		catch (RuntimeException ex)
		{
			throw ex;
		}
		catch (RemoteException ex)
		{
			throw ex;
		}
		
		catch (Exception ex)
		{
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}
	
	/**
	 * Has the same shape as setDefaultProperties but is bound to the SolutionsProfileInterface
	 * method through $method_setDefaults_54 and its own long.
	 */
	public void setDefaults(
			Properties $param_Properties_1)
		throws RemoteException
	{
		try
		{
			ref.invoke(this, $method_setDefaults_54, new Object[] {$param_Properties_1}, 185015586866487549L);
		}
		
		catch (RuntimeException ex)
		{
			throw ex;
		}
		catch (RemoteException ex)
		{
			throw ex;
		}
		
		catch (Exception ex)
		{
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}
	
	/**
	 * The String overload's counterpart for writing: it sends the key and the Locale in that order
	 * and declares ServiceException.
	 */
	public void setLocale(
			String $param_String_1,
			Locale $param_Locale_2)
		throws ServiceException, RemoteException
	{
		try
		{
			ref.invoke(this, $method_setLocale_55, new Object[] {$param_String_1, $param_Locale_2}, -2783798554572929666L);
		}
		
		catch (RuntimeException ex)
		{
			throw ex;
		}
		catch (RemoteException ex)
		{
			throw ex;
		}
		
		catch (ServiceException ex)
		{
			throw ex;
		}
		
		catch (Exception ex)
		{
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}
	
	/**
	 * Sends one ProfileInterface argument. ServiceException is passed through.
	 */
	public void setParentProfile(
			ProfileInterface $param_ProfileInterface_1)
		throws ServiceException, RemoteException
	{
		try
		{
			ref.invoke(this, $method_setParentProfile_56, new Object[] {$param_ProfileInterface_1}, -5243488462114951466L);
		}
		
		catch (RuntimeException ex)
		{
			throw ex;
		}
		catch (RemoteException ex)
		{
			throw ex;
		}
		
		catch (ServiceException ex)
		{
			throw ex;
		}
		
		catch (Exception ex)
		{
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}
	
	/**
	 * Primitive long argument: the value is boxed before it goes into the array.
	 */
	public void setRefreshCycle(
			long $param_long_1)
		throws RemoteException
	{
		try
		{
			// For example, setRefreshCycle(60000L) sends the array {Long 60000}. The handle
			// declares the parameter as long.
			ref.invoke(this, $method_setRefreshCycle_57, new Object[] {new Long($param_long_1)}, -3407190172381254548L);
		}
		
		catch (RuntimeException ex)
		{
			throw ex;
		}
		catch (RemoteException ex)
		{
			throw ex;
		}
		
		catch (Exception ex)
		{
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}
	
	/**
	 * One String argument. ConfigurationPropertiesException is passed through.
	 */
	public void setSoftwareComponentName(
			String $param_String_1)
		throws ConfigurationPropertiesException, RemoteException
	{
		try
		{
			ref.invoke(this, $method_setSoftwareComponentName_58, new Object[] {$param_String_1}, -3817359221148718747L);
		}
		
		catch (RuntimeException ex)
		{
			throw ex;
		}
		catch (RemoteException ex)
		{
			throw ex;
		}
		
		catch (ConfigurationPropertiesException ex)
		{
			throw ex;
		}
		
		catch (Exception ex)
		{
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}
	
	/**
	 * No arguments, so the argument array is null. ConfigurationPropertiesException is passed
	 * through.
	 */
	public void setSoftwareComponentNameAsUnspecified()
		throws ConfigurationPropertiesException, RemoteException
	{
		try
		{
			ref.invoke(this, $method_setSoftwareComponentNameAsUnspecified_59, null, 2903470430869532182L);
		}
		
		catch (RuntimeException ex)
		{
			throw ex;
		}
		catch (RemoteException ex)
		{
			throw ex;
		}
		
		catch (ConfigurationPropertiesException ex)
		{
			throw ex;
		}
		
		catch (Exception ex)
		{
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}
	
	/**
	 * Returns a raw Collection from the remote result. Only RemoteException is declared.
	 */
	public Collection values()
		throws RemoteException
	{
		try
		{
			return (Collection)ref.invoke(this, $method_values_60, null, -2518452077531405751L);
		}
		
		catch (RuntimeException ex)
		{
			throw ex;
		}
		catch (RemoteException ex)
		{
			throw ex;
		}
		
		catch (Exception ex)
		{
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

    /**
     * The methods from here to the end use the handles resolved in the second phase. They follow
     * the same catch order as the methods above.
     */
    public void deleteProfile(java.lang.String value0)
        throws java.rmi.RemoteException, com.ralnoro.services.ServiceException
    {
        try {
            // One String argument, paired with methodDeleteProfile and its own long.
            ref.invoke(this, methodDeleteProfile, new Object[] { value0 }, -5119021568989425210L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the remote result as a raw Map. ServiceException is passed through.
     */
    public java.util.Map getAllAttributes(java.lang.String value0)
        throws java.rmi.RemoteException, com.ralnoro.services.ServiceException
    {
        try {
            // The result is held as Object and cast on return. A null result returns null, and a
            // non-Map result throws ClassCastException through the RuntimeException branch.
            Object result = ref.invoke(this, methodGetAllAttributes, new Object[] { value0 }, 4605408004629773193L);
            return ((java.util.Map) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The person-level counterpart of getAttributeValueAbovePersonLevel. It declares the same
     * ConfigurationPropertiesException.
     */
    public java.lang.String getAttributeValueAtPersonLevel(java.lang.String value0)
        throws com.ralnoro.preferences.ConfigurationPropertiesException, java.rmi.RemoteException
    {
        try {
            // The result is held as Object, then cast to String on return.
            Object result = ref.invoke(this, methodGetAttributeValueAtPersonLevel, new Object[] { value0 }, -1786720701545223568L);
            return ((java.lang.String) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.preferences.ConfigurationPropertiesException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The two-argument getProfile overload. Its boolean is boxed, unlike the one-argument form
     * bound to $method_getProfile_28.
     */
    public com.ralnoro.services.user.ProfileInterface getProfile(java.lang.String value0, boolean value1)
        throws java.rmi.RemoteException, com.ralnoro.services.ServiceException
    {
        try {
            // Boolean.valueOf gives the same value that new Boolean gives elsewhere. For example,
            // getProfile("p", true) sends the array {"p", Boolean.TRUE}.
            Object result = ref.invoke(this, methodGetProfile, new Object[] { value0, Boolean.valueOf(value1) }, -4343039186715932418L);
            return ((com.ralnoro.services.user.ProfileInterface) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends two strings in parameter order. ServiceException is passed through.
     */
    public void removeAttribute(java.lang.String value0, java.lang.String value1)
        throws java.rmi.RemoteException, com.ralnoro.services.ServiceException
    {
        try {
            ref.invoke(this, methodRemoveAttribute, new Object[] { value0, value1 }, 5574270211657338354L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException, so any checked exception the remote side raises, other than
     * RemoteException, is wrapped in UnexpectedException.
     */
    public void removeAttributeValueGlobal(java.lang.String value0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodRemoveAttributeValueGlobal, new Object[] { value0 }, 5586854738303421320L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends two strings. ConfigurationPropertiesException is passed through.
     */
    public void setAttributeValueGlobal(java.lang.String value0, java.lang.String value1)
        throws com.ralnoro.preferences.ConfigurationPropertiesException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodSetAttributeValueGlobal, new Object[] { value0, value1 }, 4908109713468504956L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.preferences.ConfigurationPropertiesException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the same four collaborators as create and load, in the order used to resolve
     * methodSetLoadParameters.
     */
    public void setLoadParameters(com.ralnoro.services.information.metadata.MetadataInterface value0, com.ralnoro.services.user.UserContextInterface value1, com.ralnoro.services.information.RepositoryInterface value2, com.ralnoro.services.user.ProfileDomain value3)
        throws java.rmi.RemoteException, com.ralnoro.services.ServiceException
    {
        try {
            ref.invoke(this, methodSetLoadParameters, new Object[] { value0, value1, value2, value3 }, -2230850876582834690L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Has the same argument shape and exception handling as setAttributeValueGlobal; the separate
     * handle and long select a different remote operation.
     */
    public void updateAttributeValueGlobal(java.lang.String value0, java.lang.String value1)
        throws com.ralnoro.preferences.ConfigurationPropertiesException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodUpdateAttributeValueGlobal, new Object[] { value0, value1 }, 2353158738173468160L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.preferences.ConfigurationPropertiesException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

}
