/*
 * Query options for identity searches that add a descriptorBased flag to the shared QueryOptions
 * paging and filtering settings. The flag is part of equals and hashCode on top of the
 * superclass's own fields.
 */
package com.ralnoro.svcs.identity.client;

import com.ralnoro.commons.restsupport.query.QueryOptions;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class IdentityQueryOptions extends QueryOptions
{
    private static final long serialVersionUID = 1L;
    /**
     * A single instance shared by every reader of this constant. It is mutable through the public
     * setter, and descriptorBased starts true here as in any new instance.
     */
    public static final IdentityQueryOptions DEFAULT_OPTIONS = new IdentityQueryOptions();
    public static final int DEFAULT_PAGE_LIMIT = 50;

    private boolean descriptorBased = true;
    
    public boolean isDescriptorBased()
    {
        return descriptorBased;
    }

    public void setDescriptorBased(boolean descriptorBased)
    {
        this.descriptorBased = descriptorBased;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;

        if (obj == null)
            return false;

        if (getClass() != obj.getClass())
            return false;

        IdentityQueryOptions other = (IdentityQueryOptions)obj;

        // Two options are equal only if the superclass fields match and the flag matches.
        return new EqualsBuilder()
                .appendSuper(super.equals(obj))
                .append(this.descriptorBased, other.isDescriptorBased())
                .isEquals();
    }

    @Override
    public int hashCode()
    {
        // The hash code mirrors equals by combining the superclass hash code with the flag.
        return new HashCodeBuilder(51, 13).appendSuper(super.hashCode()).append(this.descriptorBased).toHashCode();
    }
}
