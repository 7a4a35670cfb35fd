package com.ralnoro.svcs.authorization.acl.client;

import com.ralnoro.svcs.authorization.client.AuthorizationPrincipal;
import com.ralnoro.svcs.commons.ObjectIdentity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The access control list of an object: its entries (who may read, write, administer, delete,
 * create), its owner, the parent object whose list it may inherit from, and whether it does.
 */
public class AccessControlList implements Serializable {

    /**
     * There is no equals or hashCode, so two lists are equal only when they are the same instance.
     */
    private static final long serialVersionUID = 1L;

    /**
     * No constructor sets this field; it stays null until setObjectIdentity is called.
     */
    private ObjectIdentity objectIdentity;

    private List<AccessControlEntry> entries;

    private AuthorizationPrincipal owner;

    private ObjectIdentity parent;

    private boolean inheritable;

    /**
     * Entries start empty and never null; owner and parent start null and inheritable starts
     * false.
     */
    public AccessControlList() {
        this.entries = new ArrayList<AccessControlEntry>();
    }

    /**
     * @param entries the entries (copied)
     * @param parent the parent object, or null
     * @param inheritable whether entries of the parent's list apply too
     */
    public AccessControlList(List<AccessControlEntry> entries, AuthorizationPrincipal owner, ObjectIdentity parent,
            boolean inheritable) {
        // The list is copied, so later changes to the caller's list do not reach this ACL; null
        // gives an empty list.
        this.entries = entries == null ? new ArrayList<AccessControlEntry>() : new ArrayList<AccessControlEntry>(entries);
        this.owner = owner;
        this.parent = parent;
        this.inheritable = inheritable;
    }

    /** The object the list belongs to, or null until it is stored for one. */
    public ObjectIdentity getObjectIdentity() {
        return objectIdentity;
    }

    public void setObjectIdentity(ObjectIdentity objectIdentity) {
        this.objectIdentity = objectIdentity;
    }

    /** The entries (the live list). */
    public List<AccessControlEntry> getEntries() {
        return entries;
    }

    public void setEntries(List<AccessControlEntry> entries) {
        // Unlike the constructor, this keeps the given list itself. Null becomes an empty list, so
        // getEntries never returns null.
        this.entries = entries == null ? new ArrayList<AccessControlEntry>() : entries;
    }

    public AuthorizationPrincipal getOwner() {
        return owner;
    }

    public void setOwner(AuthorizationPrincipal owner) {
        this.owner = owner;
    }

    public ObjectIdentity getParent() {
        return parent;
    }

    public void setParent(ObjectIdentity parent) {
        this.parent = parent;
    }

    public boolean isInheritable() {
        return inheritable;
    }

    public void setInheritable(boolean inheritable) {
        this.inheritable = inheritable;
    }

    @Override
    public String toString() {
        // Prints every entry, which can be long for large lists.
        return "AccessControlList[object=" + objectIdentity + ", owner=" + owner + ", parent=" + parent
                + ", inheritable=" + inheritable + ", entries=" + entries + "]";
    }
}
