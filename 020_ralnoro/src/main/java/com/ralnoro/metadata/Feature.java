/*
 * Declares the metadata contract for a feature as a pair of associations, TargetFeatureMaps and
 * SourceFeatureMaps. Each is read as a list, with or without a loadNow flag, and set with or
 * without a state. GlobalFormula builds on this type.
 */
package com.ralnoro.metadata;

/**
Fields, calculated fields, formulas or calculated members.
 */
@Deprecated
public interface Feature extends PrimaryType {
	static final String ASSOCIATION_TARGETFEATUREMAPS_NAME = "TargetFeatureMaps";
	static final String ASSOCIATION_SOURCEFEATUREMAPS_NAME = "SourceFeatureMaps";
	
	void initializeRequiredObjects();
	void initializePredObjects();
	AssociationList getTargetFeatureMaps() throws MdException;
	AssociationList getSourceFeatureMaps() throws MdException;
	AssociationList getTargetFeatureMaps(boolean loadNow) throws MdException;
	AssociationList getSourceFeatureMaps(boolean loadNow) throws MdException;
	void setTargetFeatureMaps(AssociationList maps);
	void setTargetFeatureMaps(AssociationList maps, int state);
	void setSourceFeatureMaps(AssociationList maps);
	void setSourceFeatureMaps(AssociationList maps, int state);
}
