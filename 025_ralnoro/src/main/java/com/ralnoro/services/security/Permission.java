package com.ralnoro.services.security;

import com.ralnoro.services.information.metadata.MetadataInterface;

/**
 * Provides reference and operations on object permissions.
 */
public class Permission implements PermissionInterface
{
	static final long serialVersionUID = 3022884053421429873L;
private String _type = null;
private String _action = null;
private MetadataInterface _owner = null;

/**
 * Instantiates a permission to be used on an object.
 * @param type -- must be either GRANT, DENY, or REMOVE
 * @param action -- the action, such as "ReadMetadata"
 * @param owner -- the owner of the permission or null if unknown
 */
public Permission(String type, String action, MetadataInterface owner)
{
	// Case does not matter on input; the stored type is always the canonical constant.
	if (TYPE_GRANT.equalsIgnoreCase(type)) {
		_type = TYPE_GRANT;
	}
	else if (TYPE_DENY.equalsIgnoreCase(type)) {
		_type = TYPE_DENY;
	}
	else if (TYPE_REMOVE.equalsIgnoreCase(type)) {
		_type = TYPE_REMOVE;
	}
	else {
		throw new IllegalArgumentException();
	}
	_action = action;
	_owner = owner;
}
/**
 * Sets the permission's action
 * @param action the new action for the permission
 */
public void setAction(String action)
{
	_action = action;
}
/**
 * Gets the permission's action
 * @returns the string describing the action
 */
public String getAction()
{
	return _action;
}
/**
 * Sets the permission's type
 * @param type the new type (must be GRANT or DENY)
 */
public void setType(String type)
{
	// Only GRANT and DENY are accepted here, even though the constructor also allows REMOVE.
	if (type.equalsIgnoreCase("grant")) _type = "GRANT";
	else if (type.equalsIgnoreCase("deny")) _type = "DENY";
	else throw new IllegalArgumentException();
}
/**
 * Gets the permission's type
 * @returns the string describing the type
 */
public String getType()
{
	return _type;
}
/**
 * Sets the permission's owner
 * @param mi the new owner for the permission
 */
public void setOwningObject(MetadataInterface mi)
{
	_owner = mi;
}
/**
 * Gets the permission's owner
 * @returns the MetadataInterface describing the owning object
 */
public MetadataInterface getOwningObject()
{
	return _owner;
}

/**
 * Only action and type are compared; the owner is ignored, which matches hashCode.
 */
public boolean equals(Object obj)
{
	try {
		Permission o = (Permission)obj;
		// A null action matches only another null action. Passing null returns false.
		if (o == null) return false;
		if ((_action == null ? o.getAction() != null : !_action.equals(o.getAction())) || !_type.equals(o.getType())) return false;
		return true;
	}
	catch (ClassCastException ex) {
		return false;
	}
}

/**
 * Null fields are skipped, so two permissions with a null action hash alike.
 */
public int hashCode()
{
	int result = 17;
	if (_action != null) result = 37 * result + _action.hashCode();
	if (_type != null) result = 37 * result + _type.hashCode();
	return result;
}

}
