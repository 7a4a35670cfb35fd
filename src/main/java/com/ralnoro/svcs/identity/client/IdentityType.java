package com.ralnoro.svcs.identity.client;

/**
 * The kinds of identities, with their text values ("user", "group").
 */
public enum IdentityType {
    USER("user"),
    GROUP("group");

    private final String value;

    IdentityType(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * @throws IllegalArgumentException if the text is not the value of a type
     */
    public static IdentityType fromValue(String value) {
        // Matching is exact and case-sensitive, so "User" fails; a null value fails too and is
        // reported as "null".
        for (IdentityType t : values()) {
            if (t.value.equals(value)) {
                return t;
            }
        }
        throw new IllegalArgumentException(value);
    }

    /**
     * @throws IllegalArgumentException if the identity is neither a user nor a group
     */
    public static IdentityType fromIdentity(Identity identity) {
        // A subclass of User or Group maps to its parent's type; null matches neither and throws.
        if (identity instanceof User) {
            return USER;
        }
        if (identity instanceof Group) {
            return GROUP;
        }
        throw new IllegalArgumentException("Not a user or group: " + identity);
    }
}
