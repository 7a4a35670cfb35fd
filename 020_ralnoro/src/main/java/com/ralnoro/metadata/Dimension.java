/*
 * Declares the metadata contract for a cube dimension: four named attributes and five named
 * associations, each reached through typed getters and setters. Each attribute getter has a
 * companion state getter, and the three string attributes also have a maximum-length getter.
 * Setters come in a plain form and a form that also takes a state. Association getters come in a
 * no-argument form and a form taking a loadNow flag, and they throw MdException.
 */
package com.ralnoro.metadata;

/**
A dimension or dimension hierarchy used in a cube.  This can be a single hierarchy or multiple hierarchies.
 */
@Deprecated
public interface Dimension extends Classifier {
	/**
	 * Attribute name constants come first and association name constants follow. Each value
	 * matches the stem of its accessors; for example, DimensionType goes with getDimensionType and
	 * setDimensionType.
	 */
	static final String ATTRIBUTE_DIMENSIONTYPE_NAME = "DimensionType";
	static final String ATTRIBUTE_CARDINALITY_NAME = "Cardinality";
	static final String ATTRIBUTE_UNIQUENAME_NAME = "UniqueName";
	static final String ATTRIBUTE_SORTORDER_NAME = "SortOrder";
	static final String ASSOCIATION_ASSOCIATEDOLAPSCHEMA_NAME = "AssociatedOLAPSchema";
	static final String ASSOCIATION_CUBES_NAME = "Cubes";
	static final String ASSOCIATION_HIERARCHIES_NAME = "Hierarchies";
	static final String ASSOCIATION_LEVELS_NAME = "Levels";
	static final String ASSOCIATION_MEASURES_NAME = "Measures";

	void initializeRequiredObjects();
	void initializePredObjects();
	String getDimensionType();
	int getDimensionTypeState();
	int getDimensionTypeMaxLength();
	/**
	 * Cardinality is the only numeric attribute here, so it has no max-length getter, and
	 * setCardinality accepts the value either as a double or as a String.
	 */
	double getCardinality();
	int getCardinalityState();
	String getUniqueName();
	int getUniqueNameState();
	int getUniqueNameMaxLength();
	String getSortOrder();
	int getSortOrderState();
	int getSortOrderMaxLength();
	AssociationList getAssociatedOLAPSchemas() throws MdException;
	/**
	 * The schema association is exposed both as the list from getAssociatedOLAPSchemas and as a
	 * single OLAPSchema. Only the list form has a loadNow overload, and the single-value setter
	 * takes no state.
	 */
	OLAPSchema getAssociatedOLAPSchema() throws MdException;
	AssociationList getCubes() throws MdException;
	AssociationList getHierarchies() throws MdException;
	AssociationList getLevels() throws MdException;
	AssociationList getMeasures() throws MdException;
	AssociationList getAssociatedOLAPSchemas(boolean loadNow) throws MdException;
	AssociationList getCubes(boolean loadNow) throws MdException;
	AssociationList getHierarchies(boolean loadNow) throws MdException;
	AssociationList getLevels(boolean loadNow) throws MdException;
	AssociationList getMeasures(boolean loadNow) throws MdException;
	void setDimensionType(String type);
	void setDimensionType(String type, int state);
	void setDimensionTypeState(int state);
	void setCardinality(double card);
	void setCardinality(double card, int state);
	void setCardinality(String card);
	void setCardinality(String card, int state);
	void setCardinalityState(int state);
	void setUniqueName(String unique);
	void setUniqueName(String unique, int state);
	void setUniqueNameState(int state);
	void setSortOrder(String order);
	void setSortOrder(String order, int state);
	void setSortOrderState(int state);
	void setAssociatedOLAPSchemas(AssociationList schemas);
	void setAssociatedOLAPSchemas(AssociationList schemas, int state);
	void setAssociatedOLAPSchema(OLAPSchema schema);
	void setCubes(AssociationList cubes);
	void setCubes(AssociationList cubes, int state);
	void setHierarchies(AssociationList hierarchies);
	void setHierarchies(AssociationList hierarchies, int state);
	void setLevels(AssociationList levels);
	void setLevels(AssociationList levels, int state);
	void setMeasures(AssociationList measures);
	void setMeasures(AssociationList measures, int state);
}
