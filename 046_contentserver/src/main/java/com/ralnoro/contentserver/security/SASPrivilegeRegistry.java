package com.ralnoro.contentserver.security;

import java.util.HashSet;
import java.util.Set;

import javax.jcr.NamespaceRegistry;
import javax.jcr.RepositoryException;

import org.apache.commons.lang.ArrayUtils;
import org.apache.jackrabbit.core.fs.FileSystem;
import org.apache.jackrabbit.core.security.authorization.PrivilegeBits;
import org.apache.jackrabbit.core.security.authorization.PrivilegeRegistry;
import org.apache.jackrabbit.spi.Name;

/**
 * This class returns the names of the requested custom privileges along with the built-in names.
 */
public class SASPrivilegeRegistry extends PrivilegeRegistry {

    public SASPrivilegeRegistry(
            final NamespaceRegistry nsRegistry,
            final FileSystem fileSystem) throws RepositoryException {
        super(nsRegistry, fileSystem);
    }

    /**
     * {@inheritDoc}
     *
     * @see org.apache.jackrabbit.core.security.authorization.PrivilegeRegistry#getNames(org.apache.jackrabbit.core.security.authorization.PrivilegeBits)
     */
    @Override
    public Name[] getNames(final PrivilegeBits privilegeBits) {
        // strip out all custom elements that are requested
        final Set<Name> names = new HashSet<Name>();
        // The loop tests the caller's bits but clears matches from this copy, so the caller's
        // instance is never changed.
        final PrivilegeBits bits = PrivilegeBits.getInstance(privilegeBits);
        for (final PrivilegeRegistry.Definition def : this.registeredPrivileges.values()) {
            // Each custom definition whose bits are all included is named once, and its bits are
            // removed. The built-in lookup then sees only the bits left over.
            if (def.isCustom && privilegeBits.includes(def.bits)) {
	      names.add(def.getName());
	      bits.diff(def.bits);
	    }
        }

        // compute the remaining names and prepare the return
        Name[] ret = super.getNames(bits);
        // Built-in names come first, then custom names in HashSet order, which is unspecified.
        ret = (Name[]) ArrayUtils.addAll(ret, names.toArray(new Name[names.size()]));

        return ret;
    }
}
