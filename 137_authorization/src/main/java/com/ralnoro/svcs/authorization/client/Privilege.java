/*
 * Models a privilege as an Authority pinned to OBJECT_TYPE, with constructors that differ in which
 * of id, name and description they supply, leaving the others null. Equality and hashing defer to
 * Authority, and equals also requires the other object to be a Privilege.
 */
package com.ralnoro.svcs.authorization.client;

import com.ralnoro.svcs.labeledentity.client.LabeledEntity;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class Privilege extends Authority implements Comparable<Privilege>, Serializable {
	private static final long serialVersionUID = 1L;
	public static final String OBJECT_TYPE_NAME = "WIP_Privilege";
	public static final long OBJECT_TYPE = 201L;
	
	public Privilege() {
		super(OBJECT_TYPE, null, null, (LabeledEntity) null);
	}
	
	public Privilege(String name) {
		super(OBJECT_TYPE, null, name, (LabeledEntity) null);
	}

	public Privilege(String name, LabeledEntity description) {
		super(OBJECT_TYPE, null, name, description);
	}

	public Privilege(String id, String name) {
		super(OBJECT_TYPE, id, name, (LabeledEntity) null);
	}

	public Privilege(String id, String name, LabeledEntity description) {
		super(OBJECT_TYPE, id, name, description);
	}

	public Privilege(String id, String name, String deName) {
		super(OBJECT_TYPE, id, name, deName);
	}

	@Override
	public int hashCode() {
		// Built only from the Authority hash, so Privileges equal under Authority's rules still
		// hash alike.
		return new HashCodeBuilder(47, 19).appendSuper(super.hashCode()).toHashCode();
	}

	@Override
	public boolean equals(Object obj) {
		// A null argument fails this instanceof test and returns false before the identity check.
		if (!(obj instanceof Privilege))
			return false;
		if (this == obj)
			return true;
		return super.equals(obj);
	}
	
	@Override
	public String toString() {
		return "Privilege [name=" + name + ", id=" + getId() + ", objectType=" + getObjectType() + "]";
	}

	@Override
	public int compareTo(Privilege o) {
		if (o == null)
			throw new IllegalArgumentException("Cannot compare to null");
		if (o.getId() == null || this.getId() == null)
			throw new IllegalArgumentException("Ids can't be null for comparison");
		// Order is reversed because o is compared to this: with ids "a" and "b", a.compareTo(b) is
		// "b".compareTo("a"), which is positive, so "b" sorts first.
		int ret = o.getId().compareTo(this.getId());
		if (ret == 0) {
			// On tied ids, a null authority text on either side counts as equal; otherwise the
			// text breaks the tie, also in reverse order.
			if (o.getAuthority() == null || this.getAuthority() == null)
				return 0;
			return o.getAuthority().compareTo(this.getAuthority());
		} else {
			return ret;
		}
	}
}
