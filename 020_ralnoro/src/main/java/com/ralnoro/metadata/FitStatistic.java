/*
 * Declares the metadata contract for a fit statistic: a numeric FitStatisticValue, a string Role
 * and an OwningTarget association. The value has a state but no max length, and it can be set from
 * a double or a String. Role has value, state and max-length getters. The owning target is
 * reachable as a list, optionally with loadNow, or as a single Target.
 */
package com.ralnoro.metadata;

/**
A fit statistic value for a target, identified by its role.
 */
@Deprecated
public interface FitStatistic extends SecondaryType {
	static final String ATTRIBUTE_FITSTATISTICVALUE_NAME = "FitStatisticValue";
	static final String ATTRIBUTE_ROLE_NAME = "Role";
	static final String ASSOCIATION_OWNINGTARGET_NAME = "OwningTarget";
	
	void initializeRequiredObjects();
	void initializePredObjects();
	double getFitStatisticValue();
	int getFitStatisticValueState();
	String getRole();
	int getRoleState();
	int getRoleMaxLength();
	AssociationList getOwningTargets() throws MdException;
	Target getOwningTarget() throws MdException;
	AssociationList getOwningTargets(boolean loadNow) throws MdException;
	void setFitStatisticValue(double value);
	void setFitStatisticValue(double value, int state);
	void setFitStatisticValue(String value);
	void setFitStatisticValue(String value, int state);
	void setFitStatisticValueState(int state);
	void setRole(String role);
	void setRole(String role, int state);
	void setRoleState(int state);
	void setOwningTargets(AssociationList targets);
	void setOwningTargets(AssociationList targets, int state);
	void setOwningTarget(Target target);
}
