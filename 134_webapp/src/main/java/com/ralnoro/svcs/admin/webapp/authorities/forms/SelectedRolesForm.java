package com.ralnoro.svcs.admin.webapp.authorities.forms;

import com.ralnoro.svcs.admin.webapp.forms.WizardForm;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

/**
 * Abstract class to represent a form that has a single
 * role selected from a list.
 *
 */
public abstract class SelectedRolesForm extends WizardForm {
	
	private static final long serialVersionUID = 94L;

	/**
	 * Never null after construction or reset(), but setAvailableRoles can put null here, and
	 * reset(mapping, request) would then fail.
	 */
	private List<FormAuthority> availableRoles = new ArrayList<FormAuthority>();
	protected String role;
	
	public List<FormAuthority> getAvailableRoles() {
		return availableRoles;
	}

	public void setAvailableRoles(List<FormAuthority> roles) {
		this.availableRoles = roles;
	}
	
	/** normally, we depend on reset(mapping, request) to keep track
	 * of the selected identity and other values the user might need.
	 * However, in this case, we never *want* a mix of remembered values
	 * and freshly entered ones. In that case, we want to allow a full
	 * reset.
	 */
	public void reset() {
		this.availableRoles = new ArrayList<FormAuthority>();
		this.role = null;
	}
	
	/** normally, we only want to clear out the state of this form
	 * on super.reset(mapping, request), since we call reset()
	 * if we want to coerce a full reset.
	 */
	public void reset(ActionMapping mapping,
			HttpServletRequest request) {
		// Keeps the list but clears the ticks so that only the boxes posted in this request end up
		// selected.
		for (FormAuthority role : this.availableRoles ) {
			role.setSelected(false);
		}
		super.reset(mapping, request);
	}
	
	public String getRole() {
		return role;
	}

	public void setRole(String role) {
		this.role = role;
	}
}
