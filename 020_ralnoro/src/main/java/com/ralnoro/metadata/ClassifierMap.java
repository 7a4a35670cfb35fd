/*
 * A deprecated Transformation with four associations and no attributes. AssociatedRowSelector has
 * list and singular forms, the singular returning a RowSelector. ClassifierSources, FeatureMaps
 * and ClassifierTargets are available only as AssociationLists. Each getter, with or without a
 * boolean, can throw MdException.
 */
package com.ralnoro.metadata;

@Deprecated
public interface ClassifierMap
        extends Transformation {
    public static final String ASSOCIATION_ASSOCIATEDROWSELECTOR_NAME = "AssociatedRowSelector";
    public static final String ASSOCIATION_CLASSIFIERSOURCES_NAME = "ClassifierSources";
    public static final String ASSOCIATION_FEATUREMAPS_NAME = "FeatureMaps";
    public static final String ASSOCIATION_CLASSIFIERTARGETS_NAME = "ClassifierTargets";

    void initializeRequiredObjects();

    void initializePredObjects();

    /**
     * AssociatedRowSelector is the only association here with a singular getter and setter.
     */
    AssociationList getAssociatedRowSelectors()
            throws MdException;

    RowSelector getAssociatedRowSelector()
            throws MdException;

    /**
     * These three associations are reached only through AssociationList getters.
     */
    AssociationList getClassifierSources()
            throws MdException;

    AssociationList getFeatureMaps()
            throws MdException;

    AssociationList getClassifierTargets()
            throws MdException;

    AssociationList getAssociatedRowSelectors(boolean flag)
            throws MdException;

    AssociationList getClassifierSources(boolean flag)
            throws MdException;

    AssociationList getFeatureMaps(boolean flag)
            throws MdException;

    AssociationList getClassifierTargets(boolean flag)
            throws MdException;

    /**
     * Each association can be replaced as a list, optionally with a state, and the row selector
     * can also be set as one RowSelector.
     */
    void setAssociatedRowSelectors(AssociationList associationList);

    void setAssociatedRowSelectors(AssociationList associationList, int state);

    void setAssociatedRowSelector(RowSelector rowSelector);

    void setClassifierSources(AssociationList associationList);

    void setClassifierSources(AssociationList associationList, int state);

    void setFeatureMaps(AssociationList associationList);

    void setFeatureMaps(AssociationList associationList, int state);

    void setClassifierTargets(AssociationList associationList);

    void setClassifierTargets(AssociationList associationList, int state);
}
