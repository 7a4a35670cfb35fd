/*
 * Delivers a notification to each recipient through the notifiers that recipient has chosen.
 * notify expands principals into users: groups go through GroupService and bare descriptors
 * through UserService. It then drops users lacking read permission on the context's "securable"
 * entry and reads each user's comma-separated notifier preference. Finally it calls each matching
 * registered Notifier with a one-user recipient set. setNotifiers must run first, because every
 * lookup uses the map it builds. A failure in one notifier is logged and does not stop the other
 * notifiers or users.
 */
package com.ralnoro.svcs.messaging.notification.impl;

import com.ralnoro.svcs.common.client.ConfigurationException;
import com.ralnoro.svcs.messaging.notification.client.NotificationContext;
import com.ralnoro.svcs.messaging.notification.client.NotificationException;
import com.ralnoro.svcs.messaging.notification.client.NotificationService;
import com.ralnoro.svcs.messaging.notification.client.Notifier;
import com.ralnoro.svcs.messaging.notification.client.NotifierType;
import com.ralnoro.svcs.messaging.system.impl.InternalMessageNotifier;
import com.ralnoro.svcs.prefs.client.PreferenceNode;
import com.ralnoro.svcs.prefs.client.PreferenceService;
import com.ralnoro.svcs.security.acl.client.AclSecurable;
import com.ralnoro.svcs.security.authorization.server.AccessDecisionManager;
import com.ralnoro.svcs.security.group.client.GroupDescriptor;
import com.ralnoro.svcs.security.group.client.GroupService;
import com.ralnoro.svcs.security.principal.client.Principal;
import com.ralnoro.svcs.security.user.client.User;
import com.ralnoro.svcs.security.user.client.UserDescriptor;
import com.ralnoro.svcs.security.user.client.UserService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.util.Assert;

public class NotificationServiceImpl
        implements
        NotificationService {
    private static final Log log = LogFactory.getLog(NotificationServiceImpl.class);

    /**
     * Holds one notifier per type. It is filled by setNotifiers and is null before that call.
     */
    private Map<NotifierType, Notifier> notifiers;
    private GroupService groupService;
    private UserService userService;
    private PreferenceService preferenceService;
    private AccessDecisionManager accessDecisionManager;

    /**
     * An unregistered type, including null, throws ConfigurationException. The String overload
     * below returns null instead.
     */
    private Notifier getNotifierType(NotifierType nt) {
        if (!notifiers.containsKey(nt)) {
            throw new ConfigurationException(
                    "Notifier type is not registered properly: "
                            + nt);
        }
        return notifiers.get(nt);
    }

    /**
     * GroupDescriptor is tested first. Any principal that is neither a group nor a User is cast to
     * UserDescriptor, so any other kind throws ClassCastException. A user named directly and also
     * reached through a group ends up in one set.
     */
    private Set<UserDescriptor> resolvePrincipals(List<Principal> ps) {
        Set<UserDescriptor> us = new HashSet<UserDescriptor>(
                ps.size());
        List<UserDescriptor> userDescriptorsToResolve = new ArrayList<UserDescriptor>();
        Set<GroupDescriptor> groupsToResolve = new HashSet<GroupDescriptor>();

        for (Principal p : ps) {
            if (p instanceof GroupDescriptor) {
                groupsToResolve.add((GroupDescriptor) p);
            } else if (p instanceof User) {
                us.add((User) p);
            } else {
                userDescriptorsToResolve
                        .add((UserDescriptor) p);
            }
        }

        // The services are called only when there is something to resolve.
        if (!userDescriptorsToResolve.isEmpty()) {
            us.addAll(userService
                    .getUsersByUserDescriptors(userDescriptorsToResolve));
        }

        if (!groupsToResolve.isEmpty()) {
            Set<UserDescriptor> uds = groupService
                    .resolveMemberships(groupsToResolve);
            if (!uds.isEmpty()) {
                us.addAll(uds);
            }
        }

        return us;
    }

    /**
     * Required configuration for this service. The list of notifiers must
     * be configured.
     * 
     * @param notifiers
     */
    @Required
    public void setNotifiers(List<Notifier> notifiers) {
        // Each call replaces the whole map. A duplicate type throws ConfigurationException after
        // the earlier notifiers have already been put in the new map.
        Assert.notEmpty(notifiers,
                "Notifiers are required");
        this.notifiers = new HashMap<NotifierType, Notifier>(
                notifiers.size());
        for (Notifier n : notifiers) {
            if (this.notifiers.containsKey(n
                    .getNotifierType())) {
                throw new ConfigurationException(
                        "Notifier has been registered already: "
                                + n.getNotifierType());
            }
            log.info("Registering notifier " + n);
            this.notifiers.put(n.getNotifierType(), n);
        }

    }

    @Required
    public void setUserService(UserService userService) {
        this.userService = userService;
    }

    @Required
    public void setGroupService(GroupService groupService) {
        this.groupService = groupService;
    }

    @Required
    public void setPreferenceService(
            PreferenceService preferenceService) {
        this.preferenceService = preferenceService;
    }

    @Required
    public void setAccessDecisionManager(
            AccessDecisionManager accessDecisionManager) {
        this.accessDecisionManager = accessDecisionManager;
    }

    /**
     * @see com.ralnoro.svcs.messaging.notification.client.NotificationService#getNotifierTypes()
     */
    public List<NotifierType> getNotifierTypes() {
        // Returns a read-only copy of the HashMap keys, in no defined order.
        return Collections
                .unmodifiableList(new ArrayList<NotifierType>(
                        notifiers.keySet()));
    }

    private List<NotifierType> getNotfierTypesForUser(
            UserDescriptor user) {
        List<NotifierType> notifierTypes = new ArrayList<NotifierType>(
                0);

        // get the notification preferences for the user
        PreferenceNode pn = preferenceService
                .getUserPreferenceNodeByUserId(user
                        .getUserId());
        // If the user has no value set, the internal message notifier's identifier is used as the
        // default.
        String ntPrefs = preferenceService
                .getPreference(
                        pn,
                        "preference.user.notification.types",
                        InternalMessageNotifier.NOTIFIER_TYPE.getIdentifier());
        // Tokens are not trimmed. Example: "email,internal" yields two tokens, but "email, x"
        // yields " x", which is matched with its leading space.
        StringTokenizer st = new StringTokenizer(
                ntPrefs, ",");
        while (st.hasMoreTokens()) {
            String nType = st.nextToken();
            // check that this notifier type is available
            notifierTypes.add(getNotifierType(nType));
        }

        return notifierTypes;
    }

    /**
     * Scans a fresh copy of the registered types and returns the first whose identifier matches
     * ignoring case, or null. Example: "email" matches EmailNotifier's "EMAIL".
     */
    private NotifierType getNotifierType(
            String notifierType) {
        NotifierType nType = null;
        List<NotifierType> notifierTypes = getNotifierTypes();
        for (NotifierType nt : notifierTypes) {
            if (nt.getIdentifier().equalsIgnoreCase(
                    notifierType)) {
                nType = nt;
                break;
            }
        }
        return nType;
    }

    private boolean canGetNotification(
            UserDescriptor user, AclSecurable aclSecurable) {
        boolean ret = false;
        // If securable has not been specified then
        // return true
        //
        ret = aclSecurable != null ? accessDecisionManager
                .hasReadPermission(aclSecurable, user)
                : true;

        return ret;
    }

    /**
     * Process the specified notification.
     * 
     * @param nc
     * @throws NotificationException
     */
    public void notify(NotificationContext nc)
            throws NotificationException {
        Assert.notNull(nc,
                "Notification context is required");
        Assert.notEmpty(nc.getRecipients(),
                "Notification context recipients is required");
        Assert.notNull(nc.getMessageContext(),
                "Notification message context is required");

        Set<UserDescriptor> users = this
                .resolvePrincipals(nc.getRecipients());

        List<NotifierType> notifierTypes = null;
        Set<UserDescriptor> uRecipient = null;
        for (UserDescriptor u : users) {
            // The same context entry is read for every user. A value that is not an AclSecurable
            // throws ClassCastException and ends the whole call.
            AclSecurable aclSecurable = (AclSecurable) nc
                    .getMessageContext().get(
                            "securable");
            boolean canGetNotification = canGetNotification(
                    u, aclSecurable);
            if (canGetNotification) {
                // A one-element set means each notifier handles one user per call, so
                // EmailNotifier sends one mail per user here.
                uRecipient = new HashSet<UserDescriptor>(
                        1);
                uRecipient.add(u);
                notifierTypes = getNotfierTypesForUser(u);
                for (NotifierType notfierType : notifierTypes) {
                    // Catching Exception also covers notifier assertion failures and the
                    // ConfigurationException from a null type, so one bad preference entry skips
                    // only that channel.
                    try {
                        getNotifierType(notfierType)
                                .notify(uRecipient,
                                        nc.getMessageContext());
                    } catch (Exception e) {
                        log.error(
                                "Error sending notification. ",
                                e);
                    }
                }
            }
        }
    }
}
