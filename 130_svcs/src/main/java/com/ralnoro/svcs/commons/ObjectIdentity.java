/*
 * Identifies an object by a numeric type and a string identifier, used as a value key through
 * equals and hashCode. The type is kept twice: as a transient long used by getObjectType, equals
 * and hashCode, and as its decimal string, which is the form that gets serialized. readObject
 * rebuilds the long from that string, and each constructor and setter sets both forms together.
 */
package com.ralnoro.svcs.commons;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

import org.springframework.util.Assert;

public final class ObjectIdentity implements Serializable {
    private static final long serialVersionUID = 1L;
    private String identifier;
    private String objectType;
    /**
     * Transient, so readObject restores it from objectType, giving -1 when that string is null or
     * not a parseable long.
     */
    private transient long objectTypeId;

    public ObjectIdentity() {
    }

    @Deprecated
    public ObjectIdentity(String objectTypeId, String identifier) {
        // Null or blank text is rejected with IllegalArgumentException, and non-numeric text then
        // fails in Long.valueOf with NumberFormatException.
        Assert.hasText(objectTypeId, "ObjectType required");
        Assert.hasText(identifier, "Identifier required");
        this.objectTypeId = Long.valueOf(objectTypeId);
        this.objectType = objectTypeId;
        this.identifier = identifier;
    }

    public ObjectIdentity(long objectTypeId, String identifier) {
        Assert.hasText(identifier, "Identifier required");
        this.objectTypeId = objectTypeId;
        this.objectType = Long.toString(objectTypeId);
        this.identifier = identifier;
    }

    public ObjectIdentity(Identifiable identifiable) {
        this(identifiable.getObjectType(), identifiable.getId());

    }

    public long getObjectType() {
        return this.objectTypeId;
    }

    public String getId() {
        return identifier;
    }

    /**
     * Accepts null; equals and hashCode treat a null identifier as an ordinary value.
     */
    public void setId(String identifier) {
        this.identifier = identifier;
    }
    
    @Deprecated
    public void setObjectType(String objectTypeId) {
        this.objectTypeId = Long.valueOf(objectTypeId);
        this.objectType = objectTypeId;
    }

    public void setObjectType(long objectTypeId) {
        this.objectTypeId = objectTypeId;
        this.objectType = Long.toString(objectTypeId);
    }

    /**
     * For example, a serialized objectType of "20" restores objectTypeId 20, while a null or
     * unparseable one restores -1.
     */
    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
        ois.defaultReadObject();
        //  reset
        if(objectType != null) {
            try {
                objectTypeId = Long.valueOf(objectType);
            } catch(Exception ex) {
                objectTypeId = -1;
            }   
        }
        else {
            objectTypeId = -1;
        }
        
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        ObjectIdentity other = (ObjectIdentity) obj;
        if (identifier == null) {
            if (other.identifier != null)
                return false;
        } else if (!identifier.equals(other.identifier))
            return false;
        // Only the long is compared, so "020" passed to the deprecated setter and the long 20 give
        // equal identities.
        if (objectTypeId != other.objectTypeId)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((identifier == null) ? 0 : identifier.hashCode());
        // Long.hashCode folds the 64-bit value into 32 bits by XOR of its high and low halves.
        result = prime * result + new Long(objectTypeId).hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Object.toString calls the overridden hashCode, so the hex after '@' derives from the
        // identifier and type, not from object identity.
        sb.append(super.toString() + " [");
        sb.append("identifier=" + getId() + "; ");
        sb.append("objectType=" + getObjectType());
        return sb.toString();
    }


}
