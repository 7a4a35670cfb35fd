package com.ralnoro.svcs.authorization.client;

import com.ralnoro.svcs.labeledentity.client.LabeledEntity;

import java.io.Serializable;

import org.springframework.security.core.GrantedAuthority;

/**
 * A privilege or role: a stored object (with an object type code and an id) whose name is the
 * authority granted, with a description given as localized labels or as a plain name.
 */
public abstract class Authority implements GrantedAuthority, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Only the type code is final. Id and name feed hashCode, so changing them on an authority
     * held in a hash set, or used as a map key, loses it there.
     */
    private final long objectType;

    private String id;

    protected String name;

    private LabeledEntity description;

    private String descriptionName;

    protected Authority(long objectType, String id, String name, LabeledEntity description) {
        this.objectType = objectType;
        this.id = id;
        this.name = name;
        this.description = description;
    }

    protected Authority(long objectType, String id, String name, String descriptionName) {
        // The cast picks the LabeledEntity constructor; a bare null would match both constructors
        // and not compile.
        this(objectType, id, name, (LabeledEntity) null);
        // The constructors set only one of description and descriptionName. Neither takes part in
        // equals.
        this.descriptionName = descriptionName;
    }

    /** The code of the kind of stored object (for example that of privileges). */
    public long getObjectType() {
        return objectType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** The name, which is the authority granted. */
    @Override
    public String getAuthority() {
        // Spring Security compares granted authorities by this string, so the name is the
        // privilege or role that is checked.
        return name;
    }

    /** The localized description, or null. */
    public LabeledEntity getDescription() {
        return description;
    }

    public void setDescription(LabeledEntity description) {
        this.description = description;
    }

    /** The description given as plain text, or null. */
    public String getDescriptionName() {
        return descriptionName;
    }

    /** Equal if of the same class, object type, id and name. */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing classes keeps equals symmetric across subclasses; authorities of different
        // subclasses never match, even with equal type, id and name.
        if (obj == null || obj.getClass() != getClass()) {
            return false;
        }
        Authority other = (Authority) obj;
        return objectType == other.objectType && eq(id, other.id) && eq(name, other.name);
    }

    private static boolean eq(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public int hashCode() {
        // The 64-bit type code is folded into 32 bits; objectType 5 with null id and name gives 5,
        // then 155, then 4805.
        int h = (int) (objectType ^ (objectType >>> 32));
        h = 31 * h + (id == null ? 0 : id.hashCode());
        return 31 * h + (name == null ? 0 : name.hashCode());
    }
}
