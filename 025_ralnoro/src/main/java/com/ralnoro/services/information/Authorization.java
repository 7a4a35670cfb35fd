package com.ralnoro.services.information;

import java.io.Serializable;

/**
 * Represents an entry in the Authorization list for a folder or keyword.
 * <code>toString()</code> returns <code>identName + " " + authAction + " " + authType</code> plus the strings
 * that indicates the authorization source:
 * <dl><dt>explicit</dt><dd>"!"</dd><dt>ACT</dt><dd>"*"</dd><dt>indirect</dt><dd>"-"</dd></dl>
 */
public class Authorization implements Serializable {
	
	/**
	 * Serial version UID for the class. 
	 */
	private static final long serialVersionUID = 8558004602944133560L;

	/**
	 * Value for explicit authorization. 
	 */
	public static final int AUTHSOURCE_EXPLICIT = 1;

	/**
	 * Value for authorization from the default ACT. 
	 */
	public static final int AUTHSOURCE_ACT = 2;
	
	/**
	 * Value for indirect authorization. 
	 */
	public static final int AUTHSOURCE_INDIRECT = 3;
	
	/**
	 * Value for Grant authorization. 
	 */
	public static final String AUTHTYPE_GRANT = "Grant";
	
	/**
	 * Value for Deny authorization. 
	 */
	public static final String AUTHTYPE_DENY = "Deny";

	/**
	 * Value for Remove authorization. 
	 */
	public static final String AUTHTYPE_REMOVE = "Remove";
	
	/**
	 * The type of the ident being authorized.
	 */
	private String identType;
	
	/**
	 * The name of the ident being authorized.
	 */
	private String identName;
	
	/**
	 * The action being authorized for the object.
	 */
	private String authAction;
	
	/**
	 * The source of the authorization for the ident on the authAction for the object:
	 * explicit, from the ACT, or indirect.
	 */
	private int authSource;
	
	/**
	 * The disposition of the authorization designed to the ident on the authAction for the object.
	 */
	private String authType;
	
	/**
	 * The conditions on the authorization designed to the ident on the authAction for the object.
	 */
	private String conditions;
	
	/**
	 * Constructor for an authorization with only a type and conditions.
	 *
	 * @param authType the disposition of the authorization.
	 * @param conditions the conditions on the authorization.
	 */
	public Authorization(String authType, String conditions) {
		super();
		this.authType = authType;
		this.conditions = conditions;
		// Zero matches none of the AUTHSOURCE constants, so toString() adds no source marker for
		// this constructor.
		this.authSource = 0;
		this.identType = null;
		this.identName = null;
		this.authAction = null;
	}

	/**
	 * Full constructor.
	 *
	 * @param identType the type of the ident being authorized.
	 * @param identName the name of the ident being authorized.
	 * @param authAction the action being authorized for the object.
	 * @param authSource the source of the authorization for the ident on the authAction for the object.
	 * @param authType the disposition of the authorization designed to the ident on the authAction for the object.
	 * @param conditions the conditions on the authorization designed to the ident on the authAction for the object.
	 */
	public Authorization(String identType, String identName, String authAction,
			int authSource, String authType, String conditions) {
		super();
		this.identType = identType;
		this.identName = identName;
		this.authAction = authAction;
		this.authSource = authSource;
		this.authType = authType;
		this.conditions = conditions;
	}
	
	public String toString() {
		// Example: identName "u", authAction "Read", authType "Grant", source ACT gives "u Read
		// Grant*". identType and conditions are never printed.
		return (new StringBuffer())
			.append(identName)
			.append(" ")			
			.append(authAction)
			.append(" ")			
			.append(authType)
			.append(authSource == AUTHSOURCE_EXPLICIT ? "!" : "")
			.append(authSource == AUTHSOURCE_ACT ? "*" : "")
			.append(authSource == AUTHSOURCE_INDIRECT ? "-" : "")
			.toString();
	}

	/**
	 * Conditions accessor.
	 * 
	 * @return the conditions value.
	 */
	public final String getConditions() {
		return conditions;
	}

	/**
	 * Conditons mutator.
	 * 
	 * @param conditions the conditions value to set. 
	 */
	public final void setConditions(String conditions) {
		this.conditions = conditions;
	}

	/**
	 * Convenience method for determining if this authorization value
	 * indicates that the authorization is granted.
	 * 
	 * @return <code>true</code> if this authorization indicates it
	 * has been granted; <code>false</code> in any other case.
	 */
	public final boolean isAuthorized() 
	{
		// Only Grant, in any case, counts as authorized; Deny, Remove, null or any other value
		// gives false.
		return AUTHTYPE_GRANT.equalsIgnoreCase( authType ); 
	}

	/**
	 * AuthType accessor.
	 * 
	 * @return the authType value. 
	 */
	public final String getAuthType() {
		return authType;
	}

	/**
	 * AuthType mutator.
	 * 
	 * @param authType the authType value to set. 
	 */
	public final void setAuthType(String authType) {
		this.authType = authType;
	}

	/**
	 * AuthSource accessor.
	 * 
	 * @return the authSource value. 
	 */
	public final int getAuthSource() {
		return authSource;
	}

	/**
	 * AuthSource mutator.
	 * 
	 * @param authSource the value to set. 
	 */
	public final void setAuthSource(int authSource) {
		this.authSource = authSource;
	}

	/**
	 * IdentName accessor.
	 * 
	 * @return the name of the ident being authorized for the authorization. 
	 */
	public final String getIdentName() {
		return identName;
	}

	/**
	 * IdentName mutator.
	 * 
	 * @param identName the name of the ident being authorized. Can be <code>null</code>.
	 */
	public final void setIdentName(String identName) {
		this.identName = identName;
	}

	/**
	 * IdentType accessor.
	 * 
	 * @return the ident type value. 
	 */
	public final String getIdentType() {
		return identType;
	}

	/**
	 * IdentType mutator.
	 * 
	 * @param identType the value to set for the ident type value.
	 */
	public final void setIdentType(String identType) {
		this.identType = identType;
	}

	/**
	 * AuthAction accessor.
	 * 
	 * @return the authAction value. 
	 */
	public final String getAuthAction() {
		return authAction;
	}

	/**
	 * AuthAction mutator.
	 * 
	 * @param authAction The value to set for the authAction value. 
	 */
	public final void setAuthAction(String authAction) {
		this.authAction = authAction;
	}
}
