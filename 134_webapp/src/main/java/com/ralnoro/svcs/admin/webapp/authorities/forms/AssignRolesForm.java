package com.ralnoro.svcs.admin.webapp.authorities.forms;

import java.util.HashSet;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;

/**
 * Form for granting roles to one identity of a given principal type.
 */
public class AssignRolesForm extends SelectedRolesForm {
	
	private static final Logger logger = Logger.getLogger(AssignRolesForm.class);	

	private static final long serialVersionUID = 94L;
	
	private String identity;
	private Set<FormPrincipal> availableIdentities = new HashSet<FormPrincipal>();
	private String type;
	
	public String getIdentity() {
		return identity;
	}

	public void setIdentity(String identity) {
		this.identity = identity;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
	
	public Set<FormPrincipal> getAvailableIdentities() {
		return availableIdentities;
	}

	public void setAvailableIdentities(Set<FormPrincipal> availableIdentities) {
		this.availableIdentities = availableIdentities;
	}

	/** we're presenting a UI that reflects state on the server.
	 * Most of this state can be defaulted on a full reset of the form. However,
	 * struts calls reset(mapping, request) before calling populate. So we want
	 * to preserve some of the form's values until we know we don't need them anymore.
	 * Here, we don't want to store the value of identity.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		// Identity and type are cleared on every request, so they must be submitted again each
		// time.
		identity = null;
		type = null;
		logger.debug("Struts reset called");
		super.reset(mapping, request);
	}
	
	public void reset() {
		logger.debug("Full reset called");
		// A fresh set, so any earlier reference to the old set is left untouched.
		availableIdentities = new HashSet<FormPrincipal>();
		identity = null;
		type = null;
		super.reset();
	}
	
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
		ActionErrors errors = super.validate(mapping, request);
		if (null == errors) {
			errors = new ActionErrors();
		}
		// A blank or whitespace-only identity counts as missing.
		if (null == identity || "".equals(identity.trim())) {
			errors.add("identity", new ActionMessage("assignRole.error.noIdentity.txt"));
		}
		return errors;
	}
}
