/*
 * A named, typed attribute with a list of string values and an optional category. The nested Type
 * enum maps the string type names to constants. Equality and hashing use all four fields, so
 * instances can act as set members, as IdentityProvider uses them.
 */
package com.ralnoro.svcs.identity.client;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class IdentityProperty implements Serializable
{
    private static final long serialVersionUID = 1L;
    public static final String TYPE_VALUE_STRING = "string";
    public static final String TYPE_VALUE_INTEGER = "integer";
    public static final String TYPE_VALUE_BOOLEAN = "boolean";
    public static final String TYPE_VALUE_DECIMAL = "decimal";
    public static final String TYPE_VALUE_DATETIME = "dateTime";

    public enum Type
    {
        STRING(TYPE_VALUE_STRING),
        INTEGER(TYPE_VALUE_INTEGER),
        BOOLEAN(TYPE_VALUE_BOOLEAN),
        DECIMAL(TYPE_VALUE_DECIMAL),
        DATETIME(TYPE_VALUE_DATETIME);
        
        private String value;
        
        private Type(String value)
        {
            this.value = value;
        }

        public String value()
        {
            return value;
        }
        
        /**
         * Returns the lower-case value, for example "dateTime", not the constant name DATETIME.
         */
        public String toString()
        {
            return value;
        }
        
        /**
         * The match is exact and case-sensitive. Anything unrecognized, including null or
         * "Decimal" with a capital D, becomes STRING instead of raising an error.
         */
        public static Type fromString(String value)
        {
            if (TYPE_VALUE_STRING.equals(value))
                return STRING;
            else if (TYPE_VALUE_INTEGER.equals(value))
                return INTEGER;
            else if (TYPE_VALUE_BOOLEAN.equals(value))
                return BOOLEAN;
            else if (TYPE_VALUE_DECIMAL.equals(value))
                return DECIMAL;
            else if (TYPE_VALUE_DATETIME.equals(value))
                return DATETIME;
            else
                return STRING;
        }
    }

    private Type type;
    private String name;
    private String category;
    private List<String> values;
    
    /**
     * Constructor.
     */
    public IdentityProperty()
    {
        super();
    }
    
    /**
     * Constructor.
     */
    public IdentityProperty(String name, Type type, String value)
    {        
        this(name, type, value, null);
    }
    
    /**
     * Constructor.
     */
    public IdentityProperty(String name, Type type, String value, String category)
    {        
        // Arrays.asList gives a fixed-size list, so adding to getValues() later fails. A null
        // value becomes a list holding one null, not a null list.
        this(name, type, Arrays.asList(value), category);
    }
    
    /**
     * Constructor.
     */
    public IdentityProperty(String name, Type type, List<String> values)
    {
        this(name, type, values, null);
    }
    
    /**
     * Constructor.
     */
    public IdentityProperty(String name, Type type, List<String> values, String category)
    {
        // The values list is stored as given, not copied, so a caller who still holds it can
        // change this property's values and its hash code.
        this.name = name;
        this.type = type;
        this.values = values;
        this.category = category;
    }

    public Type getType()
    {
        return type;
    }

    public void setType(Type type)
    {
        this.type = type;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getCategory()
    {
        return category;
    }
    
    public void setCategory(String category)
    {
        this.category = category;
    }
    
    public List<String> getValues()
    {
        return values;
    }

    public void setValues(List<String> values)
    {
        this.values = values;
    }
    
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        
        if (obj == null)
            return false;
        
        // Comparing exact classes means an instance of a subclass never equals a plain
        // IdentityProperty.
        if (getClass() != obj.getClass())
            return false;
        
        IdentityProperty other = (IdentityProperty)obj;
        
        // List equality depends on order, so the values [a, b] and [b, a] make two properties
        // unequal.
        return new EqualsBuilder()
            .append(this.name, other.getName())
            .append(this.category, other.getCategory())
            .append(this.type, other.getType())
            .append(this.values, other.getValues())
            .isEquals();
    }

    @Override
    public int hashCode()
    {
        // Hashes the same four fields that equals compares, keeping equal objects in the same hash
        // bucket.
        return new HashCodeBuilder(41, 39)
            .append(this.name)
            .append(this.category)
            .append(this.type)
            .append(this.values)
            .toHashCode();
    }
    
    @Override
    public String toString()
    {
        // Type and category are left out. For example, name "dept" with values [a, b] prints
        // "dept: [a, b]".
        return name + ": " + values;
    }
}
