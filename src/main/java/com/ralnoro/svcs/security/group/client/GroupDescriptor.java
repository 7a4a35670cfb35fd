package com.ralnoro.svcs.security.group.client;

import com.ralnoro.svcs.common.client.AbstractRevisionable;
import com.ralnoro.svcs.security.acl.client.AclGroup;
import com.ralnoro.svcs.security.acl.client.AclPrincipal;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * The identity of a group: its name and description, the context it was defined in (an
 * organization, a tenant, ...) and its identifier and revision, without its members. As a
 * principal (of memberships and ACL entries) a group is known by its identifier.
 */
public class GroupDescriptor extends AbstractRevisionable implements AclGroup {

	private static final long serialVersionUID = 1L;

	/**
	 * Every constructor chains to the no-argument one, so each group is created with this object
	 * type.
	 */
	private static final String OBJECT_TYPE = "sas:group";

	private GroupContext context;

	private String name;

	private String description;

	public GroupDescriptor() {
		super(OBJECT_TYPE);
	}

	public GroupDescriptor(String name) {
		this();
		this.name = name;
	}

	/**
	 * Chains through this(name), so the object type and name are set before the context.
	 */
	public GroupDescriptor(GroupContext context, String name) {
		this(name);
		this.context = context;
	}

	public GroupDescriptor(GroupContext context, String name, String description) {
		this(context, name);
		this.description = description;
	}

	public GroupContext getContext() {
		return context;
	}

	public void setContext(GroupContext context) {
		this.context = context;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * @return the identifier
	 */
	public String getPrincipalId() {
		return getIdentifier();
	}

	/**
	 * @return the name
	 */
	public String getPrincipalName() {
		return name;
	}

	/**
	 * Orders by principal name, a principal without name first.
	 */
	public int compareTo(AclPrincipal o) {
		String other = o.getPrincipalName();
		// A null name sorts before any named principal; two principals without names compare as 0.
		if (name == null) {
			return other == null ? 0 : -1;
		}
		// String.compareTo is case-sensitive, so "Admins" sorts before "admins". Two groups with
		// the same name compare as 0, whatever their identifiers.
		return other == null ? 1 : name.compareTo(other);
	}

	@Override
	public String toString() {
		// The description is left out of toString.
		final ToStringBuilder sb = new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE);
		sb.append("identifier", getIdentifier());
		sb.append("revision", getRevision());
		sb.append("name", name);
		sb.append("context", context);
		return sb.toString();
	}
}
