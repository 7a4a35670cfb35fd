/*
 * Describes an identity provider: id, name, type, default flag, the identity types it supports,
 * its capabilities and its extra properties. Each collection is stored as a set and returned as a
 * fresh list. Unset collections give defaults or empty lists instead of null. Capabilities are
 * parsed from strings through the nested enum.
 */
package com.ralnoro.svcs.identity.client;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class IdentityProvider implements Serializable
{
    private static final long serialVersionUID = 1L;
    public static final String CAPABILITY_VALUE_READ = "read";
    public static final String CAPABILITY_VALUE_ADD = "add";
    public static final String CAPABILITY_VALUE_DELETE = "delete";
    public static final String CAPABILITY_VALUE_UPDATE = "update";
    
    public enum Capability
    {
        READ(CAPABILITY_VALUE_READ),
        ADD(CAPABILITY_VALUE_ADD),
        DELETE(CAPABILITY_VALUE_DELETE),
        UPDATE(CAPABILITY_VALUE_UPDATE);
        
        private String value;
        
        Capability(String value)
        {
            this.value = value;
        }
        
        public String value()
        {
            return value;
        }
        
        public static Capability fromString(String value)
        {
            // Unlike IdentityProperty.Type.fromString, an unknown or null value throws
            // IllegalArgumentException instead of falling back to a default.
            if (CAPABILITY_VALUE_READ.equals(value))
                return READ;
            else if (CAPABILITY_VALUE_ADD.equals(value))
                return ADD;
            else if (CAPABILITY_VALUE_DELETE.equals(value))
                return DELETE;
            else if (CAPABILITY_VALUE_UPDATE.equals(value))
                return UPDATE;
            else
                throw new IllegalArgumentException("Invalid capability: " + value);
        }
    }

    private String id;
    private String name;
    private String type;
    private boolean isDefault;
    private Set<IdentityType> supportedTypes;
    private Set<Capability> capabilities;
    private Set<IdentityProperty> properties;
    
    public IdentityProvider()
    {
        super();
    }
      
    public IdentityProvider(String id, String type, String name)
    {
        this.id = id;
        this.name = name;
        this.type = type;
    }
    
    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }
    
    public String getName()
    {
        return name;
    }
    
    public void setName(String name)
    {
        this.name = name;
    }
    
    public String getType()
    {
        return type;
    }
    
    public void setType(String type)
    {
        this.type = type;
    }
    
    public boolean isDefault()
    {
        return isDefault;
    }

    public void setDefault(boolean isDefault)
    {
        this.isDefault = isDefault;
    }

    public List<IdentityType> getSupportedTypes()
    {
        // A null or empty set returns every IdentityType as a fixed-size list. Otherwise it
        // returns a copy in insertion order.
        if (supportedTypes == null || supportedTypes.isEmpty())
        {
            // By default, a provider supports all identity types.
            return Arrays.asList(IdentityType.values());
        }
        else
        {
            return new ArrayList<IdentityType>(supportedTypes);
        }
    }
    
    public void setSupportedTypes(List<IdentityType> types)
    {
        // Duplicates collapse while keeping first-seen order, so [USER, GROUP, USER] is stored as
        // [USER, GROUP]. An empty list stores an empty set, which the getter then treats as all
        // types.
        this.supportedTypes = new LinkedHashSet<IdentityType>(types);
    }
    
    public boolean containsSupportedType(IdentityType type)
    {        
        // This does not use the all-types default from getSupportedTypes: with nothing set, it
        // returns false for every type.
        return (supportedTypes != null && supportedTypes.contains(type));
    }

    public List<Capability> getCapabilities()
    {
        return (capabilities == null) ? Collections.<Capability>emptyList() : new ArrayList<Capability>(capabilities);
    }
    
    public void setCapabilities(List<Capability> capabilities)
    {
        // A null list is ignored and the earlier capabilities stay in place. Any other list
        // replaces them with a copy that has duplicates removed.
        if (capabilities != null)
        {
            this.capabilities = new LinkedHashSet<Capability>(capabilities);
        }
    }
    
    public boolean hasCapability(Capability capability)
    {
        return (capabilities != null && capabilities.contains(capability));
    }
    
    public void addProperty(IdentityProperty property)
    {
        if (properties == null)
            properties = new HashSet<IdentityProperty>();
        
        properties.add(property);
    }
    
    public void setProperties(List<IdentityProperty> propertyList)
    {
        // This adds to any properties already present instead of replacing them. Duplicates,
        // judged by IdentityProperty.equals, collapse, and HashSet keeps no order.
        if (properties == null)
            properties = new HashSet<IdentityProperty>();
        
        properties.addAll(propertyList);
    }
    
    public List<IdentityProperty> getProperties()
    {
        // The list order follows the HashSet, not the order in which properties were added.
        return (properties == null) ? Collections.<IdentityProperty>emptyList() : new ArrayList<IdentityProperty>(properties);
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
        
        IdentityProvider other = (IdentityProvider)obj;
        
        // Properties are not part of equality or the hash code. A null set and an empty set of
        // supported types compare unequal, even though getSupportedTypes returns the same list for
        // both.
        return new EqualsBuilder()
            .append(this.id, other.getId())
            .append(this.name, other.getName())
            .append(this.type, other.getType())
            .append(this.isDefault, other.isDefault())
            .append(this.supportedTypes, other.supportedTypes)
            .append(this.capabilities, other.capabilities)
            .isEquals();
    }

    @Override
    public int hashCode()
    {
        return new HashCodeBuilder(17, 7)
            .append(this.id)
            .append(this.name)
            .append(this.type)
            .append(this.isDefault)
            .append(this.supportedTypes)
            .append(this.capabilities)
            .toHashCode();
    }
}
