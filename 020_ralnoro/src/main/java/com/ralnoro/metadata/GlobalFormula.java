/*
 * Declares the metadata contract for a global formula. It extends Feature with UniqueName,
 * Expression and GlobalFormulaRole string attributes and an AssociatedCube association. Each
 * attribute has value, state and max-length getters and setters with an optional state. The cube
 * is reachable as a list, with an optional loadNow flag, or as a single Cube.
 */
package com.ralnoro.metadata;

/**
A calculated member, measure or field whose value is computed 
from an expression contained within the object.
 */
@Deprecated
public interface GlobalFormula extends Feature {
	static final String ATTRIBUTE_UNIQUENAME_NAME = "UniqueName";
	static final String ATTRIBUTE_EXPRESSION_NAME = "Expression";
	static final String ATTRIBUTE_GLOBALFORMULAROLE_NAME = "GlobalFormulaRole";
	static final String ASSOCIATION_ASSOCIATEDCUBE_NAME = "AssociatedCube";
	
	void initializeRequiredObjects();
	void initializePredObjects();
	String getUniqueName();
	int getUniqueNameState();
	int getUniqueNameMaxLength();
	/**
	 * Expression holds the text the formula's value is computed from, and getExpressionMaxLength
	 * reports its length limit.
	 */
	String getExpression();
	int getExpressionState();
	int getExpressionMaxLength();
	String getGlobalFormulaRole();
	int getGlobalFormulaRoleState();
	int getGlobalFormulaRoleMaxLength();
	AssociationList getAssociatedCubes() throws MdException;
	Cube getAssociatedCube() throws MdException;
	AssociationList getAssociatedCubes(boolean loadNow) throws MdException;
	void setUniqueName(String name);
	void setUniqueName(String name, int state);
	void setUniqueNameState(int state);
	void setExpression(String expression);
	void setExpression(String expression, int state);
	void setExpressionState(int state);
	void setGlobalFormulaRole(String role);
	void setGlobalFormulaRole(String role, int state);
	void setGlobalFormulaRoleState(int state);
	void setAssociatedCubes(AssociationList cubes);
	void setAssociatedCubes(AssociationList cubes, int state);
	void setAssociatedCube(Cube cube);
}
