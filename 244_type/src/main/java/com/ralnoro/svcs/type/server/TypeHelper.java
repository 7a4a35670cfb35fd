package com.ralnoro.svcs.type.server;

import com.ralnoro.svcs.common.client.ConfigurationException;
import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.security.audit.server.AuditUtils;
import com.ralnoro.svcs.security.group.client.GroupDescriptor;
import com.ralnoro.svcs.security.principal.client.Principal;
import com.ralnoro.svcs.security.role.client.RoleDescriptor;
import com.ralnoro.svcs.type.client.Type;
import com.ralnoro.svcs.type.client.TypeService;

import org.springframework.beans.factory.annotation.Required;

public class TypeHelper {
	
	private TypeService typeService;

	/**
	 * Sets the typeService property.
	 * 
	 * @param typeService
	 *            the new value of the typeService property.
	 */
	@Required
	public void setTypeService(TypeService typeService)
	{
		this.typeService = typeService;
	}
	
	/**
	 * Given the type name, this method returns the display name of the type
	 * 
	 * @param name
	 *            The type name
	 * @return The type display name
	 */
	public String getTypeDisplayName(String name)
	{
		try
		{
			// Names prefixed with "MOCK_" skip the type service lookup and are returned unchanged
			// as their own display name. A null name throws NullPointerException here.
			if (name.startsWith("MOCK_")) {	// Hardcoded for mock objects
				return name;
			}
			Type t = typeService.getTypeByName(name);
			return t.getDisplayName();
		}
		catch (ObjectNotFoundException e)
		{
			// A missing type becomes a ConfigurationException carrying the name, so callers never
			// receive null from a failed lookup.
			throw new ConfigurationException("Type was not found: " + name);
		}
	}
	
	/**
	 * Returns the audit member name, with the context type's display name appended in parentheses
	 * only for groups that have a context.
	 */
	public String getMemberNameWithContext(Principal p) {
		String member = AuditUtils.getMemberName(p);
		
		if (p instanceof GroupDescriptor) {
			GroupDescriptor gd = (GroupDescriptor) p;
			
			// The display name is looked up twice, once to test and once to append, so each group
			// with a context makes two service calls.
			if (gd.getContext() != null 
					&& getTypeDisplayName(gd.getContext().getObjectType()) != null) {
					
				member += " (" + getTypeDisplayName(gd.getContext().getObjectType()) + ")";
			}
		}
		
		return member;
	}
	
	public String getRoleNameWithContext(RoleDescriptor r) {
		
		String ret = r.getName();
		
		// The object identity must be non-null. An unknown type throws a ConfigurationException
		// instead of being left off the name.
		if (getTypeDisplayName(r.getObjectIdentity().getObjectType()) != null) {
			ret += " (" + getTypeDisplayName(r.getObjectIdentity().getObjectType()) + ")";
		}
		
		return ret;
	}

}
