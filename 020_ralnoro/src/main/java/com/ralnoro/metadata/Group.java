/*
 * Declares the metadata contract for a group as three list associations: Members,
 * GroupSubscriptions and SoftwareComponents. Each is read through a getter with an optional
 * loadNow flag that may throw MdException, and written through a setter with an optional state.
 * The group has no attributes or single-object accessors of its own.
 */
package com.ralnoro.metadata;

/**
A primary type that is a collection of members.
 */
@Deprecated
public interface Group extends PrimaryType {
	static final String ASSOCIATION_MEMBERS_NAME = "Members";
	static final String ASSOCIATION_GROUPSUBSCRIPTIONS_NAME = "GroupSubscriptions";
	static final String ASSOCIATION_SOFTWARECOMPONENTS_NAME = "SoftwareComponents";
	
	void initializeRequiredObjects();
	void initializePredObjects();
	AssociationList getMembers() throws MdException;
	AssociationList getGroupSubscriptions() throws MdException;
	AssociationList getSoftwareComponents() throws MdException;
	AssociationList getMembers(boolean loadNow) throws MdException;
	AssociationList getGroupSubscriptions(boolean loadNow) throws MdException;
	AssociationList getSoftwareComponents(boolean loadNow) throws MdException;
	void setMembers(AssociationList members);
	void setMembers(AssociationList members, int state);
	void setGroupSubscriptions(AssociationList subscriptions);
	void setGroupSubscriptions(AssociationList subscriptions, int state);
	void setSoftwareComponents(AssociationList softwareComponents);
	void setSoftwareComponents(AssociationList softwareComponents, int state);
}
