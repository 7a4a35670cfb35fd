/*
 * Composite key for a preference row, pairing user id with preference code. Equality and hashing
 * use both fields, and both must be non-null for equals and hashCode to work. The bean's finders
 * return collections of these, and ejbLoad reads it back from the entity context.
 */
package com.ralnoro.solutions.services.user.ejbs;

import java.io.Serializable;

public class UserPreferencesPK
    implements Serializable
{

    public String userId;

    public String preferenceCd;

    public UserPreferencesPK() {
    }

    public UserPreferencesPK(String user ,  String preferenceCd) {
            this.userId = user;
            this.preferenceCd = preferenceCd;
    }

    // getters.
    public String getUser() {
        return userId;
    }

    public String getPreferenceCd() {
        return preferenceCd;
    }

    /**
     * A null field on this key throws NullPointerException; null fields on the other key make the
     * result false.
     */
    public boolean equals( Object obj )
    {
        if ( (obj == null) || !(obj instanceof UserPreferencesPK) ) {
            return false;
        }
        UserPreferencesPK keyObject = (UserPreferencesPK)obj;
        if ( this.userId.equals(keyObject.userId)
                && this.preferenceCd.equals(keyObject.preferenceCd)) {
            return true;
        }
        return false;
    }

    /**
     * XOR of both hashes; if userId and preferenceCd hold the same string, the hash is 0.
     */
    public int hashCode() {
        return this.userId.hashCode() ^
                this.preferenceCd.hashCode();
    }

    public String toString() {
        return ( new StringBuffer("User Id: ").append(userId).
        append(", preferenceCd: ").append(preferenceCd).toString() );
    }
}
