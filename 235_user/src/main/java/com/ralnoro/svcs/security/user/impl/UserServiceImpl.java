/*
 * Manages user accounts. It creates, updates, deletes, locks and loads users, changes or resets
 * their passwords, authenticates them and records logon outcomes. As a Runnable it also turns
 * accounts active or inactive according to their activation and deactivation dates. Core fields go
 * through the user DAO, while extra attributes defined by the user type go through the attribute
 * DAO; they are merged against the type's definitions so that only editable, non-core attributes
 * are written. Each state change sends a TransactionalEvent pair carrying an AuditInfo, often
 * followed by a generic account-changed event, and privileges are checked through the access
 * decision manager. The static license table and core property list are shared by all instances.
 */
package com.ralnoro.svcs.security.user.impl;

import com.ralnoro.svcs.common.client.Attribute;
import com.ralnoro.svcs.common.client.ConfigurationException;
import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.event.server.Event;
import com.ralnoro.svcs.event.server.EventSender;
import com.ralnoro.svcs.event.server.TransactionalEvent;
import com.ralnoro.svcs.security.audit.server.AuditInfo;
import com.ralnoro.svcs.security.audit.server.AuditUtils;
import com.ralnoro.svcs.security.audit.server.Auditor;
import com.ralnoro.svcs.security.authentication.client.ClientSecurityContext;
import com.ralnoro.svcs.security.authentication.client.exception.AccountNotFoundException;
import com.ralnoro.svcs.security.authentication.client.exception.AccountNotInteractiveException;
import com.ralnoro.svcs.security.authentication.client.exception.AuthenticationException;
import com.ralnoro.svcs.security.authentication.client.exception.CredentialsExpiredException;
import com.ralnoro.svcs.security.authentication.impl.ServerSecurityContext;
import com.ralnoro.svcs.security.authentication.impl.springframework.SpringSecurityUtils;
import com.ralnoro.svcs.security.authentication.server.RunAsContext;
import com.ralnoro.svcs.security.authentication.server.RunAsManager;
import com.ralnoro.svcs.security.authorization.server.AccessDecisionManager;
import com.ralnoro.svcs.security.privilege.client.Privilege;
import com.ralnoro.svcs.security.privilege.server.PrivilegePrivileges;
import com.ralnoro.svcs.security.user.client.AccountInfo;
import com.ralnoro.svcs.security.user.client.AccountInfo.AccountType;
import com.ralnoro.svcs.security.user.client.AccountPrivileges;
import com.ralnoro.svcs.security.user.client.LicenseType;
import com.ralnoro.svcs.security.user.client.LockedInfo;
import com.ralnoro.svcs.security.user.client.LoginInfo;
import com.ralnoro.svcs.security.user.client.PosixInfo;
import com.ralnoro.svcs.security.user.client.User;
import com.ralnoro.svcs.security.user.client.UserDescriptor;
import com.ralnoro.svcs.security.user.client.UserPrivileges;
import com.ralnoro.svcs.security.user.client.UserService;
import com.ralnoro.svcs.security.user.client.exception.UserDeleteException;
import com.ralnoro.svcs.security.user.client.exception.UserExistsException;
import com.ralnoro.svcs.security.user.client.exception.UserIdNotFoundException;
import com.ralnoro.svcs.security.user.client.exception.UserIdentifierNotFoundException;
import com.ralnoro.svcs.security.user.client.exception.UserInvalidLoginStateDeleteException;
import com.ralnoro.svcs.security.user.client.exception.UserNotFoundException;
import com.ralnoro.svcs.security.user.client.exception.UserPasswordCycleException;
import com.ralnoro.svcs.security.user.client.exception.UserPasswordException;
import com.ralnoro.svcs.security.user.impl.dao.AttributeDao;
import com.ralnoro.svcs.security.user.impl.dao.PasswordHistoryDao;
import com.ralnoro.svcs.security.user.impl.dao.UserDao;
import com.ralnoro.svcs.security.user.impl.springframework.UserDetailsImpl;
import com.ralnoro.svcs.security.user.server.PasswordValidator;
import com.ralnoro.svcs.security.user.server.UserAdministrationService;
import com.ralnoro.svcs.security.user.server.UserAuthenticationService;
import com.ralnoro.svcs.security.user.server.UserServiceConfiguration;
import com.ralnoro.svcs.security.user.server.event.UserEvent;
import com.ralnoro.svcs.type.client.AttributeDefinition;
import com.ralnoro.svcs.type.client.Type;
import com.ralnoro.svcs.type.client.TypeService;
import com.ralnoro.svcs.type.impl.TypeAuditor;
import com.ralnoro.svcs.utils.EqualsUtils;
import com.ralnoro.svcs.validation.client.ValidationException;
import com.ralnoro.svcs.validation.client.ValidationService;
import com.ralnoro.svcs.validation.server.ValidationUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.context.MessageSource;
import org.springframework.security.authentication.AuthenticationManager;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.authentication.encoding.PasswordEncoder;
import org.springframework.security.core.Authentication;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 * <code>UserServiceImpl</code> contains the implementation of the services for managing users within the system.
 * Interactive users as well as system accounts are managed using the interfaces implemented by this class.
 * <p>
 * All users managed by this class are required to have a unique user ID.
 * </p>
 */
public class UserServiceImpl implements UserService, UserAdministrationService, UserAuthenticationService, Runnable {
	private static final Log log = LogFactory.getLog(UserServiceImpl.class);
	
	/**
	 * A date value that represents a password that has already expired.
	 */
	public static final Date EXPIRED = new Date(1000872000000L);
	/**
	 * Labels for the account attributes written into audit details by createUser, updateUser and
	 * the run pass.
	 */
	private static final String ATTRIBUTE_ACCOUNT_TYPE = "Account type";
	private static final String ATTRIBUTE_ACCOUNT_LICENSE = "Account license";
	private static final String ATTRIBUTE_ACCOUNT_ACTIVATION_DATE = "Account activation";
	private static final String ATTRIBUTE_ACCOUNT_DEACTIVATION_DATE = "Account deactivation";
	private static final String ATTRIBUTE_ACCOUNT_ACTIVE = "Account active";
	/**
	 * Action names given to AuditInfo for logon, logoff, timeout, password and lock events.
	 */
	private static final String ACTION_LOGON_FAILED = "logonFailed";
	private static final String ACTION_LOGON_SUCCESSFUL = "logonSuccessful";
	private static final String ACTION_LOGOFF_SUCCESSFUL = "logoffSuccessful";
	private static final String ACTION_TIMEOUT = "timeout";
	private static final String ACTION_USER_PASSWORD_UPDATE = "passwordUpdated";
	private static final String ACTION_ACCOUNT_LOCKED = "accountLocked";
	private static final String ACTION_ACCOUNT_UNLOCKED = "accountUnlocked";
	/**
	 * License types keyed by name. createUser and updateUser use it to reject unknown license
	 * names, and the display-value helper uses it to turn a name into its display name.
	 */
	private static Map<String, LicenseType> licenseTypesByName;
	/**
	 * The same license types in declaration order. It is wrapped as unmodifiable, so
	 * getLicenseTypes can return it directly.
	 */
	private static List<LicenseType> licenseTypes;
	private UserDao userDao;
	private AttributeDao attributeDao;
	private PasswordHistoryDao passwordHistoryDao;
	private EventSender eventSender;
	private Auditor auditor;
	private TypeService typeService;
	private ValidationService validationService;
	private PasswordValidator passwordValidator;
	private AuthenticationManager authenticationManager;
	/**
	 * Used when a new user has no account info or no license type. This default is applied without
	 * being checked against licenseTypesByName.
	 */
	private String defaultLicenseType = "dataconsumer";
	private RunAsManager runAsManager;
	private PasswordEncoder passwordEncoder;
	private AccessDecisionManager accessDecisionManager;
	private UserServiceConfiguration userServiceConfiguration;
	/**
	 * Passed to every privilege check so the access decision manager can build its denial
	 * messages.
	 */
	private final MessageSource messages = new UserMessages();
	
	// core properties held on the user record itself rather than as type attributes
	private static List<String> properties = new ArrayList<String>();
	
	static {
		// Runs once when the class loads. It builds the four license types, indexes them by name
		// and fills the core property list.
		licenseTypes = new ArrayList<LicenseType>();
		licenseTypes.add(new LicenseType("power", "Power user", "This user is a power user"));
		licenseTypes.add(new LicenseType("business", "Business user", "This user is a business user"));
		licenseTypes.add(new LicenseType("dataconsumer", "Data consumer", "This user is a data consumer"));
		licenseTypes.add(new LicenseType("administrator", "Administrator", "This user is an administrator"));
		licenseTypes = Collections.unmodifiableList(licenseTypes);
		licenseTypesByName = new HashMap<String, LicenseType>();
		for (LicenseType licenseType : licenseTypes) {
			licenseTypesByName.put(licenseType.getName(), licenseType);
		}
		licenseTypesByName = Collections.unmodifiableMap(licenseTypesByName);
		// Names of fields held on the user record itself. Attribute definitions with these names
		// are skipped by doMergeAttributes and doLoadAttributes, so they are never stored in or
		// loaded from the attribute DAO.
		properties.add("revision");
		properties.add("department");
		properties.add("displayName");
		properties.add("email");
		properties.add("firstName");
		properties.add("lastName");
		properties.add("phone");
		properties.add("userId");
	}
	
	/**
	 * Handles a user changing their own password in three steps: prove the old password, apply the
	 * password rules, then hand the new hash to doResetPassword with isReset false, so the
	 * password date becomes now rather than EXPIRED.
	 */
	private void doChangePassword(User u, String oldPassword, String newPassword) throws AuthenticationException,
			UserPasswordException {
		// Encoded with a null salt. doResetPassword compares hashes with String.equals, so history
		// matches only occur when the encoder returns the same string for the same password.
		String newHash = passwordEncoder.encodePassword(newPassword, null);
		try {
			// verify the old password before accepting the new one
			doAuthenticate(u.getUserId(), oldPassword, false);
		} catch (CredentialsExpiredException e) {
			// expected and ignored (they are changing their password)
		}
		// Password rules are checked on the plain text, and only after the old password has been
		// accepted.
		passwordValidator.validate(u, newPassword);
		doResetPassword(u, newHash, false);
	}
	
	/**
	 * Authenticates through the Spring AuthenticationManager. When verifyInteractive is set, it
	 * also requires the resolved principal to be an interactive account.
	 */
	private void doAuthenticate(String userId, String password, boolean verifyInteractive)
			throws AuthenticationException {
		Assert.hasText(userId, "User ID is required");
		Assert.hasText(password, "Password is required");
		// Both values are trimmed before authentication, so a password with surrounding spaces is
		// tested without them.
		String cleanUserId = userId.trim();
		String cleanPassword = password.trim();
		try {
			Authentication authentication = authenticationManager.authenticate(new UsernamePasswordAuthenticationToken(cleanUserId, cleanPassword));
			// The interactive check applies only when the principal is a UserDetailsImpl.
			// Principals of any other kind pass without it.
			if(verifyInteractive && null != authentication.getPrincipal() && authentication.getPrincipal() instanceof UserDetailsImpl) {
				UserDetailsImpl userDetails = (UserDetailsImpl) authentication.getPrincipal();
				if(userDetails.getUser().getAccountInfo().getAccountType() != AccountType.INTERACTIVE) {
					throw new AccountNotInteractiveException("System accounts cannot logon interactively");
				}
			}
		} catch (org.springframework.security.core.AuthenticationException e) {
			// Spring authentication failures are passed to SpringSecurityUtils.handleException, so
			// callers see this service's own AuthenticationException types rather than Spring's.
			SpringSecurityUtils.handleException(e);
		}
	}
	
	/**
	 * Display text for account types in audit details. A type with no matching case, such as a
	 * null type, gives "<Unknown>" instead of failing.
	 */
	private String doGetAccountTypeDisplayValue(AccountType accountType) {
		switch (accountType) {
			case INTERACTIVE: return "Interactive";
			case SYSTEM: return "System";
			default:
				return "<Unknown>";
		}
	}
	
	/**
	 * Turns a license name into its display name. A null or unknown name gives "<Unknown>", so
	 * audit details never hold a null here.
	 */
	private String doGetLicenseTypeDisplayValue(String licenseTypeName) {
		LicenseType licenseType = licenseTypesByName.get(licenseTypeName);
		if(licenseType == null) {
			return "<Unknown>";
		} else {
			return licenseType.getDisplayName();
		}
	}
	
	/**
	 * Looks up the user type on every call. A missing type is treated as a configuration error
	 * rather than a lookup miss, because attribute merging and auditing cannot work without it.
	 */
	private Type doLoadType() {
		try {
			return typeService.getTypeByName("sas:user");
		} catch(ObjectNotFoundException e) {
			throw new ConfigurationException("Type is not defined 'sas:user'", e);
		}
	}
	
	/**
	 * Audit attributes are set only when the user type defines them, so a type without "createdBy"
	 * or "created" simply does not get them.
	 */
	private void doSetCreationAttributes(User u, Type type, String who, Date when) {
		if(type.hasAttribute("createdBy")) {
			u.setAttribute("createdBy", who);
		}
		if(type.hasAttribute("created")) {
			u.setAttribute("created", when);
		}
	}
	
	/**
	 * Same rule as doSetCreationAttributes, for the last-modified pair. Lock, unlock, password,
	 * timer and update paths all use it to stamp the change.
	 */
	private void doSetModificationAttributes(User u, Type type, String who, Date when) {
		if(type.hasAttribute("lastModifiedBy")) {
			u.setAttribute("lastModifiedBy", who);
		}
		if(type.hasAttribute("lastModified")) {
			u.setAttribute("lastModified", when);
		}
	}
	
	/**
	 * Stores a new password hash. First it rejects the hash if it equals the current one or any
	 * hash in the history. Then it trims the history, adds the outgoing hash, writes the new hash
	 * with its date and attributes, and sends two event pairs.
	 */
	private void doResetPassword(User u, String hash, boolean isReset) throws UserPasswordException {
		boolean debug = log.isDebugEnabled();
		if (debug) {
			log.debug("Changing password for account '" + u.getUserId() + "'");
		}
		// check against the current password
		if (hash.equals(u.getPasswordInfo().getPassword())) {
			// Both cycle checks throw UserPasswordCycleException before anything is written, so a
			// rejected password leaves the record and the history untouched.
			String message = "Failed to change password for '" + u.getUserId() + "' because password matches current password";
			log.debug(message);
			throw new UserPasswordCycleException(u.getUserId(), message);
		}
		// The history is sorted by Password's natural ordering, and the trimming loop below
		// removes index 0. Trimming therefore drops whatever that ordering places first.
		List<Password> usedPasswords = passwordHistoryDao.get(u.getUserId());
		// sort them to maintain a cache of recently used passwords
		Collections.sort(usedPasswords);
		// check against all other password used
		for (Password usedPassword : usedPasswords) {
			if (usedPassword.getPassword().equals(hash)) {
				String message = "Failed to change password for '" + u.getUserId() + "' because the password has already been used";
				log.debug(message);
				throw new UserPasswordCycleException(u.getUserId(), message);
			}
		}
		// cycle is the number of previous hashes kept before the outgoing one is added. For
		// example, with a configured cycle of 5, cycle is 4; a history of 4 is trimmed to 3, the
		// outgoing hash is added and 4 are stored, so the new password plus 4 earlier ones cannot
		// be reused.
		int cycle = userServiceConfiguration.getPasswordCycle() - 1;
		if (debug) {
			log.debug("Inspecting password history");
			log.debug("  Password cycle limit -> " + cycle);
			log.debug("  Password history size  -> " + usedPasswords.size());
		}
		// clean up cache, if needs be, to remove oldest passwords
		if (usedPasswords.size() >= cycle) {
			if (debug) {
				log.debug("  Password cache is over the limit");
			}
			// The isEmpty guard ends the loop when cycle is 0 or less, which happens with a
			// configured cycle of 1 or less. In that case the whole history is cleared before the
			// outgoing hash is added.
			while (!usedPasswords.isEmpty() && usedPasswords.size() >= cycle) {
				if (debug) {
					log.debug("  Removing oldest cached password for account '" + u.getUserId() + "' " + usedPasswords.get(usedPasswords.size()-1));
				}
				usedPasswords.remove(0);
			}
		}
		// add current to cache ready to update cache with new password
		String oldpassword = u.getPasswordInfo().getPassword();
		// The history is written back only when there is an outgoing hash to add. With no current
		// password, the trimming above is not saved.
		if (oldpassword != null) {
			usedPasswords.add(new Password(oldpassword, new Date()));
			passwordHistoryDao.set(u.getUserId(), usedPasswords);
		}
		// Only administrator resets of interactive accounts get the EXPIRED date. Own-password
		// changes and system accounts get the current time.
		userDao.updatePassword(u.getUserId(), hash, isReset && u.getAccountInfo().getAccountType() == AccountType.INTERACTIVE ? EXPIRED : new Date());
		
		// The modifier recorded is the caller from the client security context when one is valid.
		// Otherwise it is the account owner, for example when the change is made during logon.
		Type t = doLoadType();
		String currentUserId = u.getUserId();
		// fall back to the account owner when there is no valid security context
		if(ClientSecurityContext.isValid()) {
			currentUserId = ClientSecurityContext.getCurrentUserId();
		}
		doSetModificationAttributes(u, t, currentUserId, new Date());
		attributeDao.update(u, u.getAttributes());
		// The user whose password changed is recorded as the actor in both the password-update
		// audit and the account-changed audit.
		AuditInfo ai = new AuditInfo(ACTION_USER_PASSWORD_UPDATE, "sas:user", u.getIdentifier(), u.getUserId(), null, u.getUserId());
		eventSender.send((Event) new TransactionalEvent(new UserEvent.UserPasswordUpdateEvent(u, ai), new UserEvent.UserPasswordUpdatePostEvent(u, ai)));
		// generic account changed event with the user as the actor
		AuditInfo accountAi = new AuditInfo("accountChanged", "sas:user", u.getIdentifier(), u.getUserId(), null, u.getUserId());
		// The password change is recorded as an empty detail, so no hash values enter the audit
		// trail.
		AuditUtils.addEmptyAuditDetail(accountAi, "string", "password", "Password");
		eventSender.send((Event) new TransactionalEvent(new UserEvent.UserAccountUpdateEvent(u, u, accountAi), new UserEvent.UserAccountUpdatePostEvent(u, u, accountAi)));
		if (debug) {
			log.debug("New cache size -> " + usedPasswords.size());
			for (Password usedPassword : usedPasswords) {
				log.debug("  Cached password -> " + usedPassword);
			}
		}
	}
	
	/**
	 * Locks an account only if it is not already locked; an already locked account is silently
	 * skipped with no write and no event. The user is loaded through getUserByUserId, so an
	 * unknown ID throws UserNotFoundException.
	 */
	private void doLockUser(Type t, String uid, String who, Date when) throws UserNotFoundException {
		User u = getUserByUserId(uid);
		if (!u.getLockedInfo().isLocked()) {
			// The lock is written through the user DAO, and the modification attributes go
			// separately through the attribute DAO. Both writes happen before the events that
			// report them.
			userDao.lock(uid, who, when);
			doSetModificationAttributes(u, t, who, when);
			attributeDao.update(u, u.getAttributes());
			AuditInfo ai = AuditUtils.generateAuditInfo(u, null, u.getUserId(), ACTION_ACCOUNT_LOCKED);
			eventSender.send((Event) new TransactionalEvent(new UserEvent.UserLockEvent(u, ai), new UserEvent.UserLockPostEvent(u, ai)));
			// generic account changed event
			AuditInfo accountAi = new AuditInfo("accountChanged", "sas:user", u.getIdentifier(), u.getUserId(), null);
			AuditUtils.addAuditDetail(accountAi, "boolean", "locked", "Locked", "false", "true");
			eventSender.send((Event) new TransactionalEvent(new UserEvent.UserAccountUpdateEvent(u, u, accountAi), new UserEvent.UserAccountUpdatePostEvent(u, u, accountAi)));
		}
	}
	
	/**
	 * Mirror of doLockUser. It acts only when the account is currently locked and records the
	 * Locked detail as true to false.
	 */
	private void doUnlockUser(Type t, String uid, String who, Date when) throws UserNotFoundException {
		User u = getUserByUserId(uid);
		if (u.getLockedInfo().isLocked()) {
			userDao.unlock(uid);
			doSetModificationAttributes(u, t, who, when);
			attributeDao.update(u, u.getAttributes());
			AuditInfo ai = AuditUtils.generateAuditInfo(u, null, u.getUserId(), ACTION_ACCOUNT_UNLOCKED);
			eventSender.send((Event) new TransactionalEvent(new UserEvent.UserUnlockEvent(u, ai), new UserEvent.UserUnlockPostEvent(u, ai)));
			// generic account changed event
			AuditInfo accountAi = new AuditInfo("accountChanged", "sas:user", u.getIdentifier(), u.getUserId(), null);
			AuditUtils.addAuditDetail(accountAi, "boolean", "locked", "Locked", "true", "false");
			eventSender.send((Event) new TransactionalEvent(new UserEvent.UserAccountUpdateEvent(u, u, accountAi), new UserEvent.UserAccountUpdatePostEvent(u, u, accountAi)));
		}
	}
	
	/**
	 * Flattens an attribute list into a name-to-value map. With duplicate names the last value
	 * wins, and null values are kept as map entries.
	 */
	private Map<String,Serializable> doAttributesByName(List<Attribute> attributes) {
		Map<String,Serializable> map = new HashMap<String,Serializable>(attributes.size());
		for(Attribute attribute: attributes) {
			map.put(attribute.getName(), attribute.getValue());
		}
		return map;
	}
	
	/**
	 * Builds the attribute list to store from the type's definitions, not from the caller's list.
	 * Each editable, non-core definition gets the caller's value, or null when the caller omitted
	 * it; names the type does not define are dropped. For example, if the type defines editable
	 * "title" and "site" and the caller sends only "title" and "foo", the result is title=value,
	 * site=null.
	 */
	private List<Attribute> doMergeAttributes(Type type, List<Attribute> attributes) {
		Map<String,Serializable> attributesByName = doAttributesByName(attributes);
		List<Attribute> ret = new ArrayList<Attribute>();
		for(AttributeDefinition definition: type.getAttributeDefinitions()) {
			// skip core properties and anything that is not editable
			if(properties.contains(definition.getName()) || !definition.isEditable()) {
				if(log.isDebugEnabled()) {
					log.debug("Ignoring update to non-editable property " + definition.getName());
				}
			} else {
				ret.add(new Attribute(definition.getName(), attributesByName.get(definition.getName())));
			}
		}
		return ret;
	}
	
	/**
	 * Rebuilds a user's attributes from the attribute DAO with one entry per non-core definition.
	 * Unlike doMergeAttributes this includes non-editable definitions, and a definition with no
	 * stored value appears with a null value.
	 */
	private void doLoadAttributes(Type t, User u) {
		List<Attribute> attributes = attributeDao.findByIdentifiable(u);
		Map<String, Serializable> attributesByName = doAttributesByName(attributes);
		List<Attribute> current = new ArrayList<Attribute>();
		for(AttributeDefinition definition : t.getAttributeDefinitions()) {
			if(properties.contains(definition.getName())) {
				continue;
			}
			current.add(new Attribute(definition.getName(), attributesByName.get(definition.getName())));
		}
		u.setAttributes(current);
	}

	/**
	 * Loads attributes user by user with the same type instance, so a list costs one type lookup
	 * but one attribute query per user.
	 */
	private void doLoadAttributes(Type t, List<User> us) {
		for(User u: us) {
			doLoadAttributes(t, u);
		}
	}
	
	@Required
	public void setUserDao(UserDao userDao) {
		this.userDao = userDao;
	}
	
	@Required
	public void setAttributeDao(AttributeDao attributeDao) {
		this.attributeDao = attributeDao;
	}
	
	@Required
	public void setPasswordHistoryDao(PasswordHistoryDao passwordHistoryDao) {
		this.passwordHistoryDao = passwordHistoryDao;
	}
	
	@Required
	public void setAuthenticationManager(AuthenticationManager authenticationManager) {
		this.authenticationManager = authenticationManager;
	}
	
	@Required
	public void setEventSender(EventSender eventSender) {
		this.eventSender = eventSender;
	}
	
	@Required
	public void setTypeService(TypeService typeService) {
		this.typeService = typeService;
	}
	
	@Required
	public void setAuditor(Auditor auditor) {
		this.auditor = auditor;
	}
	
	@Required
	public void setValidationService(ValidationService validationService) {
		this.validationService = validationService;
	}
	
	@Required
	public void setPasswordValidator(PasswordValidator passwordValidator) {
		this.passwordValidator = passwordValidator;
	}
	
	@Required
	public void setPasswordEncoder(PasswordEncoder passwordEncoder) {
		this.passwordEncoder = passwordEncoder;
	}
	
	/**
	 * Optional. When not set, new users without a license type get "dataconsumer".
	 */
	public void setDefaultLicenseType(String defaultLicenseType) {
		this.defaultLicenseType = defaultLicenseType;
	}
	
	@Required
	public void setAccessDecisionManager(AccessDecisionManager accessDecisionManager) {
		this.accessDecisionManager = accessDecisionManager;
	}
	
	@Required
	public void setRunAsManager(RunAsManager runAsManager) {
		this.runAsManager = runAsManager;
	}
	
	@Required
	public void setUserServiceConfiguration(UserServiceConfiguration userServiceConfiguration) {
		this.userServiceConfiguration = userServiceConfiguration;
	}
	
	/**
	 * Resolves the caller from the client security context. Returns null instead of throwing when
	 * no user has that ID.
	 */
	@Transactional(readOnly = true)
	public User getCurrentUser() {
		try {
			return getUserByUserId(ClientSecurityContext.getCurrentUserId());
		} catch (UserNotFoundException e) {
			return null;
		}
	}
	
	/**
	 * Creates a user after checking the caller holds the manage-user-accounts privilege. It fills
	 * defaults, validates the account dates and license, rejects duplicate user IDs, checks and
	 * encodes the password, stores the record and attributes, and sends a create event plus
	 * activate and lock events where they apply.
	 */
	@Transactional
	public User createUser(User u) throws UserExistsException, UserPasswordException {
		Assert.notNull(u, "User required");
		Assert.notNull(u.getPasswordInfo(), "User password is required");
		accessDecisionManager.checkPrivilege(AccountPrivileges.PRIVILEGE_MANAGE_USER_ACCOUNTS, messages);
		Type type = doLoadType();
		String who = ServerSecurityContext.getCurrentUserId();
		Date now = new Date();
		// setup defaults
		u.setContext(ServerSecurityContext.getCurrentTenant());
		// The identifier is always a fresh random UUID, and the revision always starts at 1,
		// whatever the caller supplied.
		u.setIdentifier(UUID.randomUUID().toString());
		u.setRevision(1L);
		// The password date starts at EXPIRED, so a new account's password counts as already
		// expired from the start.
		u.getPasswordInfo().setCreated(EXPIRED);
		// With no account info the user gets the defaults: interactive, default license, no dates,
		// active. Supplied account info keeps its own active flag unless an activation date
		// overrides it below.
		if (u.getAccountInfo() == null) {
			u.setAccountInfo(new AccountInfo());
			u.getAccountInfo().setAccountType(AccountType.INTERACTIVE);
			u.getAccountInfo().setActivationDate(null);
			u.getAccountInfo().setDeactivationDate(null);
			u.getAccountInfo().setLicenseType(defaultLicenseType);
			u.getAccountInfo().setActive(true);// by default a user is active
		} else {
			if (u.getAccountInfo().getAccountType() == null) {
				u.getAccountInfo().setAccountType(AccountType.INTERACTIVE);
			}
			
			if (u.getAccountInfo().getLicenseType() == null) {
				u.getAccountInfo().setLicenseType(defaultLicenseType);
			} else {
				// An explicit license type must be one of the four names in licenseTypesByName,
				// otherwise a ValidationException is thrown.
				if (u.getAccountInfo().getLicenseType() != null && !licenseTypesByName.containsKey(u.getAccountInfo().getLicenseType())) {
					throw new ValidationException("License type is invalid: " + u.getAccountInfo().getLicenseType());
				}
			}
			// A deactivation date equal to or before the current time is rejected, because a new
			// user would start already past deactivation.
			if (u.getAccountInfo().getDeactivationDate() != null && u.getAccountInfo().getDeactivationDate().getTime() <= now.getTime()) {
				throw new ValidationException("Deactivation date must be in the future for newly created users: " + u.getAccountInfo().getDeactivationDate());
			}
			if (u.getAccountInfo().getActivationDate() != null) {
				if (u.getAccountInfo().getDeactivationDate() != null && u.getAccountInfo().getDeactivationDate().getTime() <= u.getAccountInfo().getActivationDate().getTime()) {
					throw new ValidationException("Activation date must be before deactivation date");
				}
				// The activation date decides the initial state. For example, an activation date
				// of yesterday gives active=true, while one of tomorrow gives inactive, and the
				// run pass activates it once the date has passed.
				u.getAccountInfo().setActive(u.getAccountInfo().getActivationDate().before(now));
			}
		}
		// The creator and the creation time are recorded as the status change even when the status
		// came from defaults.
		u.getAccountInfo().setStatusBy(who);
		u.getAccountInfo().setStatusDate(now);
		// Lock info defaults to unlocked. If the caller asks for a locked user, the creator and
		// the current time are recorded as the lock owner and lock time.
		if (u.getLockedInfo() == null) {
			u.setLockedInfo(new LockedInfo());
		}
		if (u.getLockedInfo().isLocked()) {
			u.getLockedInfo().setLockedBy(who);
			u.getLockedInfo().setLockedDate(now);
		}
		// Login history and POSIX info are always reset, so any values the caller supplied for
		// them are discarded.
		u.setLoginInfo(new LoginInfo());
		u.getLoginInfo().setLastLogin(null);
		u.getLoginInfo().setLoginAttempts(0L);
		u.getLoginInfo().setLoginCount(0L);
		// start with empty posix info
		u.setPosixInfo(new PosixInfo());
		// Merging before validation means the validator sees exactly the attribute set that will
		// be stored, with omitted definitions present as null.
		u.setAttributes(doMergeAttributes(type, u.getAttributes()));
		// also set create and update attributes
		doSetCreationAttributes(u, type, who, now);
		doSetModificationAttributes(u, type, who, now);
		// validate the data
		ValidationUtils.validate(validationService, u);
		// The duplicate check runs after validation, so invalid input is reported before a
		// duplicate user ID.
		if (userExists(u.getUserId())) {
			throw new UserExistsException(u.getUserId(), "User exists with user ID " + u.getUserId() + ".");
		}
		// validate the rules of the password
		passwordValidator.validate(u, u.getPasswordInfo().getPassword());
		// encode the password
		u.getPasswordInfo().setPassword(passwordEncoder.encodePassword(u.getPasswordInfo().getPassword(), null));
		// The password is encoded at this point, so both the user record and the attributes are
		// stored with the hash, never the plain text.
		User created = userDao.create(u);
		created.setAttributes(attributeDao.create(u, u.getAttributes()));
		// The generated audit details are extended with display values for the account fields and
		// lock state; no previous values are recorded because the user is new.
		AuditInfo ai = auditor.generateAuditInfoWithDetails("created", null, created.getUserId(), null, created);
		// substitute display values for the raw account values
		ai.addDetail("string", "accountType", ATTRIBUTE_ACCOUNT_TYPE, null, doGetAccountTypeDisplayValue(u.getAccountInfo().getAccountType()));
		ai.addDetail("string", "accountLicense", ATTRIBUTE_ACCOUNT_LICENSE, null, doGetLicenseTypeDisplayValue(u.getAccountInfo().getLicenseType()));
		AuditUtils.addAuditDetail(ai, "date", "accountActivation", ATTRIBUTE_ACCOUNT_ACTIVATION_DATE, null, u.getAccountInfo().getActivationDate());
		AuditUtils.addAuditDetail(ai, "date", "accountDeactivation", ATTRIBUTE_ACCOUNT_DEACTIVATION_DATE, null, u.getAccountInfo().getDeactivationDate());
		ai.addDetail("boolean", "accountActive", ATTRIBUTE_ACCOUNT_ACTIVE, null, Boolean.toString(u.getAccountInfo().getActive()));
		ai.addDetail("boolean", "locked", "Locked", null, Boolean.toString(u.getLockedInfo().isLocked()));
		eventSender.send((Event) new TransactionalEvent(new UserEvent.UserCreateEvent(created, ai), new UserEvent.UserCreatePostEvent(created, ai)));
		
		// send events for the user being initially active and/or locked, as for an existing record
		if (created.getAccountInfo().isActive()) {
			// Activation and lock events are sent after the create event, as if the new record had
			// changed state, so listeners for those events also see new users.
			AuditInfo activeAi = new AuditInfo("activated", "sas:user", created.getIdentifier(), created.getUserId(), null);
			eventSender.send((Event) new TransactionalEvent(new UserEvent.UserActivateEvent(created, activeAi), new UserEvent.UserActivatePostEvent(created, activeAi)));
		}
		
		if (created.getLockedInfo().isLocked()) {
			// The lock audit info is built from the input user, while the event carries the
			// created user.
			AuditInfo lockAi = AuditUtils.generateAuditInfo(u, null, u.getUserId(), ACTION_ACCOUNT_LOCKED);
			eventSender.send((Event) new TransactionalEvent(new UserEvent.UserLockEvent(created, lockAi), new UserEvent.UserLockPostEvent(created, lockAi)));
		}
		
		return created;
	}
	
	/**
	 * Creates users one at a time in list order. The first failure stops the loop and propagates,
	 * so later users are not created.
	 */
	@Transactional
	public List<User> createUsers(List<User> us) throws UserExistsException, UserPasswordException {
		Assert.notNull(us, "Users required");
		List<User> ret = new ArrayList<User>(us.size());
		for (User u : us) {
			ret.add(createUser(u));
		}
		return ret;
	}
	
	/**
	 * Compares the caller's user with the stored one field by field and applies only the
	 * differences to a clone. Each change is audited: account changes go to accountAi, profile and
	 * attribute changes to userAi. It writes only when something changed, reloads the result,
	 * checks privileges and sends update events.
	 */
	@Transactional
	public User updateUser(User u) throws UserNotFoundException {
		Assert.notNull(u, "User is required");
		Assert.notNull(u.getAccountInfo(), "User account information is required");
		Assert.notNull(u.getLockedInfo(), "User lock information is required");
		Assert.notNull(u.getPosixInfo(), "User posix information is required");
		
		long start = System.currentTimeMillis();
		
		boolean accountUpdated = false;
		boolean userUpdated = false;
		
		// The user ID cannot be changed through this method, because it is only used to find the
		// existing record.
		User existing = getUserByUserId(u.getUserId());
		Type type = doLoadType();

		User toUpdate;
		try {
			// The clone receives the changes while existing keeps the stored state. The audit
			// details and update events need both, so they must stay separate objects.
			toUpdate = existing.clone();
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
		AuditInfo userAi = new AuditInfo("updated", "sas:user", existing.getIdentifier(), existing.getUserId(), null);
		AuditInfo accountAi = new AuditInfo("accountChanged", "sas:user", existing.getIdentifier(), existing.getUserId(), null);
		
		// the user performing the update
		String who = ServerSecurityContext.getCurrentUserId();
		Date now = new Date();

		// check for updates - each attribute present which is changed will be granular audited
		if (!EqualsUtils.equals(toUpdate.getAccountInfo().getAccountType(), u.getAccountInfo().getAccountType())) {
			// Account type changes are audited with display values, not raw enum names.
			accountAi.addDetail("string", "accountType", ATTRIBUTE_ACCOUNT_TYPE, doGetAccountTypeDisplayValue(toUpdate.getAccountInfo().getAccountType()), doGetAccountTypeDisplayValue(u.getAccountInfo().getAccountType()));
			toUpdate.getAccountInfo().setAccountType(u.getAccountInfo().getAccountType());
			accountUpdated = true;
		}
		if (!EqualsUtils.equals(toUpdate.getAccountInfo().getLicenseType(), u.getAccountInfo().getLicenseType())) {
			// A license change must name a known license type. A null new license type fails this
			// check too, because the map holds no null key.
			if (!licenseTypesByName.containsKey(u.getAccountInfo().getLicenseType())) {
				throw new ValidationException("License type is invalid: " + u.getAccountInfo().getLicenseType());
			}
			accountAi.addDetail("string", "accountLicense", ATTRIBUTE_ACCOUNT_LICENSE, doGetLicenseTypeDisplayValue(toUpdate.getAccountInfo().getLicenseType()), doGetLicenseTypeDisplayValue(u.getAccountInfo().getLicenseType()));
			toUpdate.getAccountInfo().setLicenseType(u.getAccountInfo().getLicenseType());
			accountUpdated = true;
		}
		if (!EqualsUtils.equals(toUpdate.getAccountInfo().getActivationDate(), u.getAccountInfo().getActivationDate())) {
			AuditUtils.addAuditDetail(accountAi, "date", "accountActivation", ATTRIBUTE_ACCOUNT_ACTIVATION_DATE, toUpdate.getAccountInfo().getActivationDate(), u.getAccountInfo().getActivationDate());
			toUpdate.getAccountInfo().setActivationDate(u.getAccountInfo().getActivationDate());
			accountUpdated = true;
		}
		if (!EqualsUtils.equals(toUpdate.getAccountInfo().getDeactivationDate(), u.getAccountInfo().getDeactivationDate())) {
			AuditUtils.addAuditDetail(accountAi, "date", "accountDeactivation", ATTRIBUTE_ACCOUNT_DEACTIVATION_DATE, toUpdate.getAccountInfo().getDeactivationDate(), u.getAccountInfo().getDeactivationDate());
			toUpdate.getAccountInfo().setDeactivationDate(u.getAccountInfo().getDeactivationDate());
			accountUpdated = true;
		}
		// in case activation / deactivation has updated, make sure the value represents the scheduled de/activation date
		if (toUpdate.getAccountInfo().getActivationDate() != null) {
			// When dates are present they decide the active flag. With an activation date, active
			// means that date is before now.
			if (toUpdate.getAccountInfo().getDeactivationDate() != null && toUpdate.getAccountInfo().getDeactivationDate().getTime() <= toUpdate.getAccountInfo().getActivationDate().getTime()) {
				throw new ValidationException("Activation date must be before deactivation date");
			}
			toUpdate.getAccountInfo().setActive(u.getAccountInfo().getActivationDate().before(now));
		}
		// only a deactivation date is set - active until that date
		if (toUpdate.getAccountInfo().getActivationDate() == null && toUpdate.getAccountInfo().getDeactivationDate() != null) {
			// With only a deactivation date the account is treated as active, and the next check
			// then limits that to dates still in the future.
			toUpdate.getAccountInfo().setActive(true);
		}
		// An account that is active but past its deactivation date is switched off. For example,
		// activation yesterday and deactivation tomorrow gives active; deactivation an hour ago
		// gives inactive.
		if (toUpdate.getAccountInfo().isActive()) {
			if (toUpdate.getAccountInfo().getDeactivationDate() != null) {
				toUpdate.getAccountInfo().setActive(u.getAccountInfo().getDeactivationDate().after(now));
			}
		}
		// The requested active flag is applied only when neither date is set; otherwise the value
		// computed from the dates wins. In both cases a mismatch records the status change, audits
		// the before and after values, and sends an activate or deactivate event for the resulting
		// state.
		if (!EqualsUtils.equals(Boolean.valueOf(u.getAccountInfo().getActive()), Boolean.valueOf(toUpdate.getAccountInfo().getActive()))) {
			// don't allow updating of active when dates are present
			if (toUpdate.getAccountInfo().getActivationDate() == null && toUpdate.getAccountInfo().getDeactivationDate() == null) {
				toUpdate.getAccountInfo().setActive(u.getAccountInfo().isActive());
			}
			accountAi.addDetail("boolean", "accountActive", ATTRIBUTE_ACCOUNT_ACTIVE, Boolean.toString(existing.getAccountInfo().getActive()), Boolean.toString(toUpdate.getAccountInfo().getActive()));
			toUpdate.getAccountInfo().setStatusBy(who);
			toUpdate.getAccountInfo().setStatusDate(now);
			if (toUpdate.getAccountInfo().isActive()) {
				AuditInfo ai = new AuditInfo("activated", "sas:user", toUpdate.getIdentifier(), toUpdate.getUserId(), null);
				eventSender.send((Event) new TransactionalEvent(new UserEvent.UserActivateEvent(toUpdate, ai), new UserEvent.UserActivatePostEvent(toUpdate, ai)));
			} else {
				AuditInfo ai = new AuditInfo("deactivated", "sas:user", toUpdate.getIdentifier(), toUpdate.getUserId(), null);
				eventSender.send((Event) new TransactionalEvent(new UserEvent.UserDeactivateEvent(toUpdate, ai), new UserEvent.UserDeactivatePostEvent(toUpdate, ai)));
			}
			accountUpdated = true;
		}
		// A change in lock state also records or clears the lock owner and time, and sends a lock
		// or unlock event built from the caller's user.
		if (!EqualsUtils.equals(Boolean.valueOf(toUpdate.getLockedInfo().isLocked()), Boolean.valueOf(u.getLockedInfo().isLocked()))) {
			toUpdate.getLockedInfo().setLocked(u.getLockedInfo().isLocked());
			if (toUpdate.getLockedInfo().isLocked()) {
				AuditInfo ai = AuditUtils.generateAuditInfo(u, null, u.getUserId(), ACTION_ACCOUNT_LOCKED);
				eventSender.send((Event) new TransactionalEvent(new UserEvent.UserLockEvent(u, ai), new UserEvent.UserLockPostEvent(u, ai)));
				// track who locked the account and when
				toUpdate.getLockedInfo().setLockedBy(who);
				toUpdate.getLockedInfo().setLockedDate(now);
				accountAi.addDetail("boolean", "locked", "Locked", "false", "true");
			} else {
				AuditInfo ai = AuditUtils.generateAuditInfo(u, null, u.getUserId(), ACTION_ACCOUNT_UNLOCKED);
				eventSender.send((Event) new TransactionalEvent(new UserEvent.UserUnlockEvent(u, ai), new UserEvent.UserUnlockPostEvent(u, ai)));
				// when unlocking, always reset the lock details
				toUpdate.getLockedInfo().setLockedBy(null);
				toUpdate.getLockedInfo().setLockedDate(null);
				accountAi.addDetail("boolean", "locked", "Locked", "true", "false");
			}
			// reset the failed attempts whenever the lock state changes
			toUpdate.getLoginInfo().setLoginAttempts(0L);
			// Failed login attempts are reset whenever the lock state changes in either direction,
			// so an unlocked account starts counting afresh.
			accountUpdated = true;
		}
		// check for updates to generic fields
		if (!EqualsUtils.equals(toUpdate.getDepartment(), u.getDepartment())) {
			// Changes to profile fields mark the user as updated but add no granular detail here.
			// Attribute differences are detailed by TypeAuditor below.
			toUpdate.setDepartment(u.getDepartment());
			userUpdated = true;
		}
		if (!EqualsUtils.equals(toUpdate.getDisplayName(), u.getDisplayName())) {
			toUpdate.setDisplayName(u.getDisplayName());
			userUpdated = true;
		}
		if (!EqualsUtils.equals(toUpdate.getEmail(), u.getEmail())) {
			toUpdate.setEmail(u.getEmail());
			userUpdated = true;
		}
		if (!EqualsUtils.equals(toUpdate.getFirstName(), u.getFirstName())) {
			toUpdate.setFirstName(u.getFirstName());
			userUpdated = true;
		}
		if (!EqualsUtils.equals(toUpdate.getLastName(), u.getLastName())) {
			toUpdate.setLastName(u.getLastName());
			userUpdated = true;
		}
		if (!EqualsUtils.equals(toUpdate.getPhone(), u.getPhone())) {
			toUpdate.setPhone(u.getPhone());
			userUpdated = true;
		}
		// merge attributes so that old/missing are set to null, then granularly audit
		u.setAttributes(doMergeAttributes(type, u.getAttributes()));
		// TypeAuditor writes the attribute differences between the stored and merged user into
		// userAi. Its result decides whether the merged attributes replace the clone's.
		if(TypeAuditor.generateAuditDetails(userAi, type, existing, u)) {
			toUpdate.setAttributes(u.getAttributes());
			userUpdated = true;
		}
		User updated = u;
		
		// nothing happened to the account = do not write
		if(!accountUpdated && !userUpdated) {
			// When nothing differs, the stored user is returned without any write, event or
			// privilege check.
			return existing;
		}
		// Write order: stamp the modification attributes, update the user record, then replace the
		// attribute set through attributeDao.set.
		doSetModificationAttributes(toUpdate, type, who, now);
		updated = userDao.update(toUpdate);
		attributeDao.set(updated, toUpdate.getAttributes());

		// Reloaded by user ID so the returned user carries the stored state and freshly loaded
		// attributes.
		updated = getUserByUserId(updated.getUserId());
		// Profile changes to someone else need either the manage-user-accounts or the manage-users
		// privilege; a user editing their own details needs neither. These checks run after the
		// writes above.
		if(userUpdated) {
			// updating another user's details requires a user management privilege
			if(!ClientSecurityContext.getCurrentUserId().equals(updated.getUserId())) {
				accessDecisionManager.checkAnyPrivileges(messages, new Privilege[]{AccountPrivileges.PRIVILEGE_MANAGE_USER_ACCOUNTS, UserPrivileges.PRIVILEGE_MANAGE_USERS});
			}
			eventSender.send((Event) new TransactionalEvent(new UserEvent.UserUpdateEvent(toUpdate, existing, userAi), new UserEvent.UserUpdatePostEvent(toUpdate, existing, userAi)));
		}
		// Any account-level change, even to the caller's own account, needs the
		// manage-user-accounts privilege.
		if(accountUpdated) {
			// account changes require the account management privilege
			accessDecisionManager.checkPrivilege(AccountPrivileges.PRIVILEGE_MANAGE_USER_ACCOUNTS, messages);
			eventSender.send((Event) new TransactionalEvent(new UserEvent.UserAccountUpdateEvent(toUpdate, existing, accountAi), new UserEvent.UserAccountUpdatePostEvent(toUpdate, existing, accountAi)));
		}
		
		if (log.isDebugEnabled()) {
			log.debug("Update user took " + (System.currentTimeMillis() - start) + "ms");
		}
		return updated;
	}
	
	/**
	 * Updates users in list order. The first exception stops the loop, and the results keep the
	 * input order.
	 */
	@Transactional
	public List<User> updateUsers(List<User> us) throws UserNotFoundException {
		Assert.notNull(us, "Users required");
		List<User> ret = new ArrayList<User>(us.size());
		for (User u : us) {
			ret.add(updateUser(u));
		}
		return ret;
	}
	
	/**
	 * Changes the caller's own password. The old password must still be supplied, and
	 * doChangePassword verifies it.
	 */
	@Transactional
	public void changePassword(String oldPassword, String newPassword) throws AuthenticationException,
			UserPasswordException {
		Assert.hasText(oldPassword, "Old password is required");
		Assert.hasText(newPassword, "New password is required");
		// a user changing their own password needs no extra privilege
		doChangePassword(getCurrentUser(), oldPassword, newPassword);
	}
	
	/**
	 * Changes a named user's password using the old password rather than a privilege check. A
	 * lookup miss is rethrown as AccountNotFoundException, so callers see an authentication-style
	 * failure.
	 */
	@Transactional
	public void changePasswordByUserId(String userId, String oldPassword, String newPassword) throws AuthenticationException,
			UserPasswordException {
		Assert.hasText(userId, "User ID is required");
		Assert.hasText(oldPassword, "Old password is required");
		Assert.hasText(newPassword, "New password is required");
		try {
			doChangePassword(getUserByUserId(userId), oldPassword, newPassword);
		} catch (UserNotFoundException e) {
			throw new AccountNotFoundException("Account was not found", e);
		}
	}
	
	/**
	 * Public entry for credential checks. Setting interactive rejects system accounts with
	 * AccountNotInteractiveException.
	 */
	@Override
	public void authenticate(String userId, String password, boolean interactive) throws AuthenticationException {
		// authentication has specific throwable types for failures
		doAuthenticate(userId, password, interactive);
	}
	
	/**
	 * Administrator reset. It needs the manage-user-accounts privilege and skips the old-password
	 * check; through isReset true, an interactive account's new password is dated EXPIRED.
	 */
	@Transactional
	public void resetPassword(String uid, String password) throws UserNotFoundException, UserPasswordException {
		Assert.hasText(uid, "User ID is required");
		Assert.hasText(password, "New password is required");
		// test privilege to manage user accounts
		accessDecisionManager.checkPrivilege(AccountPrivileges.PRIVILEGE_MANAGE_USER_ACCOUNTS, messages);
		User u = getUserByUserId(uid);
		// validate the rules of the password
		passwordValidator.validate(u, password);
		String hash = passwordEncoder.encodePassword(password, null);
		doResetPassword(u, hash, true);
	}
	
	/**
	 * Deletes a user that has never logged in. The privilege is checked as the caller before the
	 * run-as context grants super-user authority for the load and removal.
	 */
	@Override
	@Transactional
	public void deleteUser(String uid) throws UserNotFoundException, UserDeleteException {
		Assert.hasText(uid, "User ID is required");
		accessDecisionManager.checkPrivilege(AccountPrivileges.PRIVILEGE_MANAGE_USER_ACCOUNTS, messages);
		// run with super user authority to load and remove the user
		RunAsContext rac = runAsManager.buildRunWithAuthorityContext(new String[]{PrivilegePrivileges.PRIVILEGE_PRIVILEGE_SUPER_USER.getIdentifier()});
		// The try block ensures rac.reset runs even when the load, the login check or a delete
		// throws.
		try {
			rac.run();
			User u = getUserByUserId(uid);
			// once the user has logged in, they cannot be removed
			if (u.getLoginInfo().getLoginCount() > 0) {
				// Any recorded login blocks deletion, so only accounts with a login count of 0 can
				// be removed.
				throw new UserInvalidLoginStateDeleteException(uid, "User cannot be be deleted once they have logged into the system");
			}
			AuditInfo ai = AuditUtils.generateAuditInfo(u, null, u.getUserId(), "deleted");
			// The delete event is sent before the rows are removed, so its listeners can still
			// read the user.
			eventSender.send((Event) new TransactionalEvent(new UserEvent.UserDeleteEvent(u, ai), new UserEvent.UserDeletePostEvent(u, ai)));
			// The user record is removed first, then the user's attributes through the attribute
			// DAO.
			userDao.delete(u.getUserId());
			attributeDao.deleteByIdentifiable(u);
		} finally {
			rac.reset();
		}
	}
	
	/**
	 * Deletes users one at a time, so each deletion checks the privilege and the login count
	 * again. The first failure stops the loop.
	 */
	@Transactional
	public void deleteUsers(List<String> uids) throws UserNotFoundException, UserDeleteException {
		Assert.notEmpty(uids, "User IDs are required");
		for (String uid : uids) {
			deleteUser(uid);
		}
	}
	
	/**
	 * Locks one user as the current caller. Locking an already locked user is accepted and does
	 * nothing.
	 */
	@Override
	@Transactional
	public void lockUser(String uid) throws UserNotFoundException {
		Assert.hasText(uid, "User ID is required");
		accessDecisionManager.checkPrivilege(AccountPrivileges.PRIVILEGE_MANAGE_USER_ACCOUNTS, messages);
		Type t = doLoadType();
		doLockUser(t, uid, ClientSecurityContext.getCurrentUserId(), new Date());
	}
	
	/**
	 * The privilege check and type lookup happen once. Every user locked in this call shares the
	 * same locker and timestamp.
	 */
	@Transactional
	public void lockUsers(List<String> uids) throws UserNotFoundException {
		Assert.notEmpty(uids, "User IDs are required");
		accessDecisionManager.checkPrivilege(AccountPrivileges.PRIVILEGE_MANAGE_USER_ACCOUNTS, messages);
		Type t = doLoadType();
		String who = ClientSecurityContext.getCurrentUserId();
		Date when = new Date();
		for (String uid : uids) {
			doLockUser(t, uid, who, when);
		}
	}
	
	/**
	 * Unlocks one user as the current caller. An already unlocked user is left unchanged.
	 */
	@Override
	@Transactional
	public void unlockUser(String uid) throws UserNotFoundException {
		Assert.hasText(uid, "User ID is required");
		accessDecisionManager.checkPrivilege(AccountPrivileges.PRIVILEGE_MANAGE_USER_ACCOUNTS, messages);
		Type t = doLoadType();
		doUnlockUser(t, uid, ClientSecurityContext.getCurrentUserId(), new Date());
	}
	
	/**
	 * Batch counterpart of unlockUser, with one privilege check and a shared unlocker and
	 * timestamp.
	 */
	@Transactional
	public void unlockUsers(List<String> uids) throws UserNotFoundException {
		Assert.notEmpty(uids, "User IDs are required");
		accessDecisionManager.checkPrivilege(AccountPrivileges.PRIVILEGE_MANAGE_USER_ACCOUNTS, messages);
		Type t = doLoadType();
		String who = ClientSecurityContext.getCurrentUserId();
		Date when = new Date();
		for (String uid : uids) {
			doUnlockUser(t, uid, who, when);
		}
	}
	
	/**
	 * Delegates to the DAO. Only the record's existence is checked, not its active or lock state.
	 */
	@Transactional(readOnly = true)
	public boolean userExists(String userId) {
		Assert.hasText(userId, "User ID is required");
		return userDao.exists(userId);
	}
	
	/**
	 * Resolves a user through the descriptor's identifier. A missing identifier throws
	 * UserIdentifierNotFoundException.
	 */
	@Transactional(readOnly = true)
	public User getUserByUserDescriptor(UserDescriptor userDescriptor) throws UserNotFoundException {
		Assert.notNull(userDescriptor, "User descriptor is required");
		User u = getUserByIdentifier(userDescriptor.getIdentifier());
		doLoadAttributes(doLoadType(), u);
		return u;
	}
	
	/**
	 * Single-user lookup used by most other methods. A miss throws UserIdNotFoundException, and a
	 * hit comes back with its type attributes loaded.
	 */
	@Transactional(readOnly = true)
	public User getUserByUserId(String userId) throws UserNotFoundException {
		Assert.hasText(userId, "User ID is required");
		User u = userDao.findByUserId(userId);
		if (u == null) {
			throw new UserIdNotFoundException(userId, "User does not exist");
		}
		doLoadAttributes(doLoadType(), u);
		return u;
	}
	
	/**
	 * Returns the lightweight descriptor without loading attributes or the user type.
	 */
	@Transactional(readOnly = true)
	public UserDescriptor getUserDescriptorByUserId(String userId) throws UserNotFoundException {
		Assert.hasText(userId, "User ID is required");
		UserDescriptor userDescriptor = userDao.findDescriptorByUserId(userId);
		if (userDescriptor == null) {
			throw new UserIdNotFoundException(userId, "User does not exist");
		}
		return userDescriptor;
	}
	
	/**
	 * Looks a user up by generated identifier and loads its attributes. A miss throws
	 * UserIdentifierNotFoundException.
	 */
	@Override
	@Transactional(readOnly = true)
	public User getUserByIdentifier(String id) throws UserNotFoundException {
		Assert.hasText(id, "Identifier is required");
		User u = userDao.findByIdentifier(id);
		if (u == null) {
			throw new UserIdentifierNotFoundException(id, "User does not exist");
		}
		doLoadAttributes(doLoadType(), u);
		return u;
	}
	
	/**
	 * Descriptor lookup by identifier. A miss throws, unlike the list variants, which skip misses.
	 */
	@Override
	@Transactional(readOnly = true)
	public UserDescriptor getUserDescriptorByIdentifier(String id) throws UserNotFoundException {
		Assert.hasText(id, "Identifier is required");
		UserDescriptor userDescriptor = userDao.findDescriptorByIdentifier(id);
		if (userDescriptor == null) {
			throw new UserIdentifierNotFoundException(id, "User does not exist");
		}
		return userDescriptor;
	}
	
	/**
	 * Batch load that keeps the input order and drops descriptors whose users no longer exist, so
	 * the result may be shorter than the input.
	 */
	@Transactional(readOnly = true)
	public List<User> getUsersByUserDescriptors(List<UserDescriptor> userDescriptors) {
		Assert.notEmpty(userDescriptors, "User descriptors are required");
		List<User> us = new ArrayList<User>(userDescriptors.size());
		for (UserDescriptor userDescriptor : userDescriptors) {
			User u = userDao.findByIdentifier(userDescriptor.getIdentifier());
			if (u != null) {
				// for the list fetching, silently ignore missing entries
				us.add(u);
			}
		}
		doLoadAttributes(doLoadType(), us);
		return us;
	}
	
	/**
	 * Batch load by user ID. Unknown IDs are skipped silently, and attributes are loaded after all
	 * users are found.
	 */
	@Transactional(readOnly = true)
	public List<User> getUsersByUserIds(List<String> uids) {
		Assert.notEmpty(uids, "User IDs are required");
		List<User> us = new ArrayList<User>(uids.size());
		for (String uid : uids) {
			User u = userDao.findByUserId(uid);
			if (u != null) {
				us.add(u);
			}
		}
		doLoadAttributes(doLoadType(), us);
		return us;
	}
	
	/**
	 * Batch load by identifier with the same skip-missing rule. An empty input list fails the
	 * notEmpty assertion.
	 */
	@Override
	@Transactional(readOnly = true)
	public List<User> getUsersByIdentifiers(List<String> ids) {
		Assert.notEmpty(ids, "Identifiers required");
		List<User> us = new ArrayList<User>(ids.size());
		for (String id : ids) {
			User u = userDao.findByIdentifier(id);
			if (u != null) {
				// for the list fetching, silently ignore missing entries
				us.add(u);
			}
		}
		doLoadAttributes(doLoadType(), us);
		return us;
	}
	
	/**
	 * Returns descriptors only. Unknown identifiers are skipped, and the input order is kept.
	 */
	@Override
	@Transactional(readOnly = true)
	public List<UserDescriptor> getUserDescriptorsByIdentifiers(List<String> ids) {
		Assert.notEmpty(ids, "Identifiers required");
		List<UserDescriptor> uds = new ArrayList<UserDescriptor>(ids.size());
		for (String id : ids) {
			UserDescriptor userDescriptor = userDao.findDescriptorByIdentifier(id);
			if (userDescriptor != null) {
				// for the list fetching, silently ignore missing entries
				uds.add(userDescriptor);
			}
		}
		return uds;
	}
	
	/**
	 * Descriptor batch by user ID. Unknown IDs are skipped.
	 */
	@Override
	@Transactional(readOnly = true)
	public List<UserDescriptor> getUserDescriptorsByUserIds(List<String> uids) {
		Assert.notEmpty(uids, "User IDs are required");
		List<UserDescriptor> uds = new ArrayList<UserDescriptor>(uids.size());
		for (String uid : uids) {
			UserDescriptor userDescriptor = userDao.findDescriptorByUserId(uid);
			if (userDescriptor != null) {
				// for the list fetching, silently ignore missing entries
				uds.add(userDescriptor);
			}
		}
		return uds;
	}
	
	/**
	 * Loads every user, then fills attributes one query per user.
	 */
	@Transactional(readOnly = true)
	public List<User> getAllUsers() {
		List<User> us = userDao.findAll();
		doLoadAttributes(doLoadType(), us);
		return us;
	}
	
	/**
	 * Which users count as active is decided by the DAO query, not by the dates checked here.
	 */
	@Transactional(readOnly = true)
	public List<User> getActiveUsers() {
		List<User> us = userDao.findActive();
		doLoadAttributes(doLoadType(), us);
		return us;
	}
	
	/**
	 * Descriptors need no type lookup or attribute loading, so the DAO result is returned as it
	 * is.
	 */
	@Transactional(readOnly = true)
	public List<UserDescriptor> getAllUserDescriptors() {
		List<UserDescriptor> uds = userDao.findAllDescriptors();
		return uds;
	}
	
	/**
	 * Asks the DAO for descriptors whose active flag is true.
	 */
	@Transactional(readOnly = true)
	public List<UserDescriptor> getActiveUserDescriptors() {
		List<UserDescriptor> uds = userDao.findDescriptorsByActive(true);
		return uds;
	}
	
	/**
	 * Returns a new list of license names in HashMap key order, which is not the declaration order
	 * used by getLicenseTypes.
	 */
	public List<String> getUserLicenseTypes() {
		return new ArrayList<String>(licenseTypesByName.keySet());
	}
	
	/**
	 * Returns the shared unmodifiable list, so callers cannot change it.
	 */
	public List<LicenseType> getLicenseTypes() {
		return licenseTypes;
	}
	
	/**
	 * Delegates to the password validator, so these rules match the ones applied in createUser and
	 * the password change paths.
	 */
	public List<String> getPasswordRules() {
		return passwordValidator.getPasswordRules();
	}
	
	/**
	 * Records a successful credential check straight through the DAO, without loading the user or
	 * its attributes.
	 */
	@Override
	@Transactional
	public void authenticationSuccessful(String uid) throws UserNotFoundException {
		Assert.hasText(uid, "User ID is required");
		// update the login record directly without loading attributes
		userDao.successfulLogin(uid);
	}
	
	/**
	 * The audited user comes from the server security context; uid is only checked for text and
	 * does not pick the user.
	 */
	@Override
	@Transactional
	public void logonSuccessful(String uid) throws UserNotFoundException {
		Assert.hasText(uid, "User ID is required");
		User u = ServerSecurityContext.getCurrentUser();
		
		AuditInfo ai = AuditUtils.generateAuditInfo(u, null, u.getUserId(), ACTION_LOGON_SUCCESSFUL);
		eventSender.send((Event) new TransactionalEvent(new UserEvent.UserLogonEvent(u, ai), new UserEvent.UserLogonPostEvent(u, ai)));
	}
	
	/**
	 * Loads the user record without attributes and sends a logoff audit event with the user as the
	 * actor.
	 */
	@Override
	@Transactional
	public void logoffSuccessful(String uid) throws UserNotFoundException {
		Assert.hasText(uid, "User ID is required");
		User u = userDao.findByUserId(uid);
		
		AuditInfo ai = new AuditInfo(ACTION_LOGOFF_SUCCESSFUL, "sas:user", u.getIdentifier(), u.getUserId(), null, u.getUserId());
		eventSender.send((Event) new TransactionalEvent(new UserEvent.UserLogoffEvent(u, ai), new UserEvent.UserLogoffPostEvent(u, ai)));
	}
	
	/**
	 * Same shape as logoffSuccessful, sending a timeout audit event with the user as the actor.
	 */
	@Override
	@Transactional
	public void timeout(String uid) throws UserNotFoundException {
		Assert.hasText(uid, "User ID is required");
		User u = userDao.findByUserId(uid); 
		
		AuditInfo ai = new AuditInfo(ACTION_TIMEOUT, "sas:user", u.getIdentifier(), u.getUserId(), null, u.getUserId());
		eventSender.send((Event) new TransactionalEvent(new UserEvent.UserTimeoutEvent(u, ai), new UserEvent.UserTimeoutPostEvent(u, ai)));
	}
	
	/**
	 * Counts a failed logon and locks the account when the count reaches the configured limit. An
	 * unknown uid does nothing and throws no exception.
	 */
	@Override
	@Transactional
	public void authenticationUnsuccessful(String uid) throws UserNotFoundException {
		Assert.hasText(uid, "User ID is required");
		// load the record directly without attributes
		User u = userDao.findByUserId(uid);
		if (u != null) {
			Date now = new Date();
			// count the failed attempt
			u.getLoginInfo().setLoginAttempts(u.getLoginInfo().getLoginAttempts() + 1);
			// lock the account and prevent further intrusion
			if (u.getLoginInfo().getLoginAttempts() >= userServiceConfiguration.getLogonFailedAttemptsAllowed()) {
				// For example, with 3 failures allowed and 2 already counted, this failure makes
				// 3, so the account locks with the account itself recorded as the locker. Later
				// failures keep counting while it stays locked.
				Type t = doLoadType();
				u.getLockedInfo().setLocked(true);
				u.getLockedInfo().setLockedBy(uid);
				u.getLockedInfo().setLockedDate(now);
				doSetModificationAttributes(u, t, uid, now);
				attributeDao.update(u, u.getAttributes());
			}
			// The user is written on every failure so the incremented count persists. Only the
			// logon-failed event is sent; no lock event is raised on this path.
			userDao.update(u);
			AuditInfo ai = new AuditInfo(ACTION_LOGON_FAILED, "sas:user", u.getIdentifier(), u.getUserId(), null, u.getUserId());
			eventSender.send((Event) new TransactionalEvent(new UserEvent.UserLogonFailedEvent(u, ai), new UserEvent.UserLogonFailedPostEvent(u, ai)));
		}
	}
	
	/**
	 * Timer pass that runs as the internal system user. It reconciles the active flag of each
	 * account returned by the DAO for the current time with its activation and deactivation dates,
	 * then audits and saves each change.
	 */
	@Override
	@Transactional
	public void run() {
		// act as the internal system user to load the users that need to be activated or deactivated
		RunAsContext rac = runAsManager.buildRunAsSystemContext();
		// The try block ensures the system context is reset even when a user update throws partway
		// through the batch.
		try {
			rac.run();
			Date now = new Date();
			// The DAO selects candidates by the current time in milliseconds. The checks below
			// decide the actual change.
			List<User> us = userDao.findActivateDeactivate(now.getTime());
			if(us.isEmpty()) {
				if (log.isDebugEnabled()) {
					log.debug("User account timer - found 0 users to act on [now: " + now.getTime() + "]");
				}
			} else {
				if (log.isInfoEnabled()) {
					log.info("User account timer - found " + us.size() + " user(s) to act on [now: " + now.getTime() + "]");
				}
				for(User u : us) {
					User existing;
					try {
						// existing keeps the pre-change state for the audit detail and the
						// account-update event, while u is modified.
						existing = u.clone();
					} catch (CloneNotSupportedException e) {
						throw new IllegalStateException(e);
					}
					// check if the user needs to be activated or deactivated
					// the potential states are: inactive -> active, active -> inactive
					if(!u.getAccountInfo().isActive() && (u.getAccountInfo().getActivationDate() == null || u.getAccountInfo().getActivationDate().before(now)) && (u.getAccountInfo().getDeactivationDate() == null || u.getAccountInfo().getDeactivationDate().after(now))) {
						// Activation needs an inactive account whose activation date, if set, has
						// passed and whose deactivation date, if set, is still ahead. For example,
						// activation an hour ago with no deactivation date activates the account.
						if (log.isInfoEnabled()) {
							log.info("  activating " + u.getUserId() + " [active: " + u.getAccountInfo().isActive() + "  activate: " + u.getAccountInfo().getActivationDate() + "  deactivate: " + u.getAccountInfo().getDeactivationDate() + "]");
						}
						// Deactivation applies to an active account whose activation date is still
						// in the future, or whose deactivation date has passed.
						u.getAccountInfo().setActive(true);
					} else if ((u.getAccountInfo().isActive() && u.getAccountInfo().getActivationDate() != null && u.getAccountInfo().getActivationDate().after(now))
							|| (u.getAccountInfo().isActive() && u.getAccountInfo().getDeactivationDate() != null && u.getAccountInfo().getDeactivationDate().before(now))) {
						if (log.isInfoEnabled()) {
							log.info("  deactivating " + u.getUserId() + " [active: " + u.getAccountInfo().isActive() + "  activate: " + u.getAccountInfo().getActivationDate() + "  deactivate: " + u.getAccountInfo().getDeactivationDate() + "]");
						}
						u.getAccountInfo().setActive(false);
					} else {
						// A candidate that meets neither rule is logged and skipped, with no write
						// or event.
						log.error("Unexpected state - active: " + u.getAccountInfo().isActive() + "  activate: " + u.getAccountInfo().getActivationDate() + "  deactivate: " + u.getAccountInfo().getDeactivationDate() + "]");
						continue;
					}
					// The status change is credited to the current caller ID, which is the system
					// user under the run-as context.
					u.getAccountInfo().setStatusBy(ClientSecurityContext.getCurrentUserId());
					u.getAccountInfo().setStatusDate(now);
					AuditInfo accountAi = new AuditInfo("accountChanged", "sas:user", u.getIdentifier(), u.getUserId(), null);
					// This detail uses the three-argument addDetail, unlike updateUser, which
					// records the full detail form.
					accountAi.addDetail(ATTRIBUTE_ACCOUNT_ACTIVE, Boolean.toString(existing.getAccountInfo().getActive()), Boolean.toString(u.getAccountInfo().getActive()));
					if (u.getAccountInfo().isActive()) {
						AuditInfo ai = new AuditInfo("activated", "sas:user", u.getIdentifier(), u.getUserId(), null);
						eventSender.send((Event) new TransactionalEvent(new UserEvent.UserActivateEvent(u, ai), new UserEvent.UserActivatePostEvent(u, ai)));
					} else {
						AuditInfo ai = new AuditInfo("deactivated", "sas:user", u.getIdentifier(), u.getUserId(), null);
						eventSender.send((Event) new TransactionalEvent(new UserEvent.UserDeactivateEvent(u, ai), new UserEvent.UserDeactivatePostEvent(u, ai)));
					}
					// Modification attributes are set on the user object before the DAO update,
					// but no attribute DAO write follows on this path.
					doSetModificationAttributes(u, doLoadType(), ClientSecurityContext.getCurrentUserId(), now);
					User updated = userDao.update(u);
					// The account-update event carries the saved user and the pre-change clone, so
					// listeners can compare them.
					eventSender.send((Event) new TransactionalEvent(new UserEvent.UserAccountUpdateEvent(updated, existing, accountAi), new UserEvent.UserAccountUpdatePostEvent(updated, existing, accountAi)));
				}
			}
		} finally {
			// Resets the run-as context so the system identity does not stay on the thread after
			// the pass.
			rac.reset();
		}
	}

	/**
	 * Stamps the current caller and time into the user's modification attributes and saves only
	 * the attributes. The user record itself is not written.
	 */
	@Override
	@Transactional
	public void setModificationAttributes(String uid) throws UserNotFoundException {
		User u = getUserByUserId(uid);
		Type t = doLoadType();
		doSetModificationAttributes(u, t, ClientSecurityContext.getCurrentUserId(), new Date());
		attributeDao.update(u, u.getAttributes());
	}
}
