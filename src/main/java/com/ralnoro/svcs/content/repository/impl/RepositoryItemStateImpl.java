package com.ralnoro.svcs.content.repository.impl;

import com.ralnoro.svcs.content.repository.client.RepositoryItemState;

/**
 * A state a repository item can be put in: its identifier, its display name, and whether an item in
 * that state may have its metadata or content changed or be deleted. Two states are equal when
 * their identifiers are.
 */
public class RepositoryItemStateImpl implements RepositoryItemState {

    private static final long serialVersionUID = 1L;

    private final String identifier;
    private final String name;
    private final boolean metadataWriteable;
    private final boolean contentWriteable;
    private final boolean deleteable;

    /** A state that leaves its items fully changeable and deletable. */
    public RepositoryItemStateImpl(String identifier, String name) {
        this(identifier, name, true, true, true);
    }

    public RepositoryItemStateImpl(String identifier, String name, boolean metadataWriteable,
            boolean contentWriteable, boolean deleteable) {
        // Equality and hashing rest on the identifier, so it must not be null; the name may be.
        if (identifier == null) {
            throw new IllegalArgumentException("A repository item state needs an identifier");
        }
        this.identifier = identifier;
        this.name = name;
        this.metadataWriteable = metadataWriteable;
        this.contentWriteable = contentWriteable;
        this.deleteable = deleteable;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getName() {
        return name;
    }

    public boolean isMetadataWriteable() {
        return metadataWriteable;
    }

    public boolean isContentWriteable() {
        return contentWriteable;
    }

    public boolean isDeleteable() {
        return deleteable;
    }

    @Override
    public boolean equals(Object o) {
        // Compares with any RepositoryItemState by identifier alone, so states that differ in name
        // or permissions are still equal.
        return o instanceof RepositoryItemState && identifier.equals(((RepositoryItemState) o).getIdentifier());
    }

    @Override
    public int hashCode() {
        return identifier.hashCode();
    }

    @Override
    public String toString() {
        // Gives the identifier, not the display name; use getName for display.
        return identifier;
    }
}
