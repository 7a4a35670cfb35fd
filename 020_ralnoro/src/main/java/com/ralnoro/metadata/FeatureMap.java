/*
 * Declares the metadata contract for a feature map as three associations: FeatureSources,
 * FeatureTargets and AssociatedClassifierMap. Sources and targets are lists, while the classifier
 * map is available both as a list and as a single ClassifierMap. List getters take an optional
 * loadNow flag and throw MdException, and list setters take an optional state.
 */
package com.ralnoro.metadata;

/**
Identifies the feature sources and feature targets of a mapping.
 */
@Deprecated
public interface FeatureMap extends AbstractTransformation {
	static final String ASSOCIATION_FEATURESOURCES_NAME = "FeatureSources";
	static final String ASSOCIATION_ASSOCIATEDCLASSIFIERMAP_NAME = "AssociatedClassifierMap";
	static final String ASSOCIATION_FEATURETARGETS_NAME = "FeatureTargets";
	
	void initializeRequiredObjects();
	void initializePredObjects();
	AssociationList getFeatureSources() throws MdException;
	AssociationList getAssociatedClassifierMaps() throws MdException;
	ClassifierMap getAssociatedClassifierMap() throws MdException;
	AssociationList getFeatureTargets() throws MdException;
	AssociationList getFeatureSources(boolean loadNow) throws MdException;
	AssociationList getAssociatedClassifierMaps(boolean loadNow) throws MdException;
	AssociationList getFeatureTargets(boolean loadNow) throws MdException;
	void setFeatureSources(AssociationList sources);
	void setFeatureSources(AssociationList sources, int state);
	void setAssociatedClassifierMaps(AssociationList maps);
	void setAssociatedClassifierMaps(AssociationList maps, int state);
	/**
	 * The single-value classifier map setter has no state overload.
	 */
	void setAssociatedClassifierMap(ClassifierMap map);
	void setFeatureTargets(AssociationList targets);
	void setFeatureTargets(AssociationList targets, int state);
}
