/*
 * Resolves a privilege to the full instance known to the privilege service, matching on
 * identifier. A cache keyed by identifier is filled from the service on the first lookup and
 * reused afterwards. The service must therefore be set before any lookup is made.
 */
package com.ralnoro.svcs.security.privilege.server;

import com.ralnoro.svcs.common.client.ConfigurationException;
import com.ralnoro.svcs.security.privilege.client.Privilege;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Required;

public class PrivilegeHelper {

    private final Map<String, Privilege> privilegesById = new HashMap<String, Privilege>();

    private PrivilegeService privilegeService;

    @Required
    public void setPrivilegeService(final PrivilegeService privilegeService) {
        this.privilegeService = privilegeService;

    }

    private Privilege doGetPrivilege(final String identifier) {
        // The cache is filled only while it is empty, so if the service returns no privileges,
        // every call asks the service again. When two privileges share an identifier, the later
        // one overwrites the earlier.
        if (privilegesById.isEmpty()) {
            final List<Privilege> privileges = this.privilegeService.getPrivileges();
            for (final Privilege privilegeItem : privileges) {
                this.privilegesById.put(privilegeItem.getIdentifier(), privilegeItem);
            }
        }
        return this.privilegesById.get(identifier);
    }

    public Privilege getPrivilege(final Privilege requestedPrivilege) {
        final Privilege privilege = this.doGetPrivilege(requestedPrivilege.getIdentifier());
        if (null != privilege) {
            return privilege;
        }

        // An identifier the service does not know is reported as a configuration error instead of
        // being returned as null.
        throw new ConfigurationException("Privilege was not found: " + requestedPrivilege);

    }

    public String getPrivilegeName(final Privilege privilege) {
        return getPrivilege(privilege).getName();
    }

}
