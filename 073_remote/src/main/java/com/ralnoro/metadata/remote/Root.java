/*
 * Declares the remote contract for a CMetadata subtype with three attributes, LockedBy,
 * ChangeState and UsageVersion, and twenty-seven associations, each named by a string constant.
 * Each attribute has a value getter and a state getter, the two string ones also a max-length
 * getter, and setters with and without a state plus a state-only setter. Associations are read as
 * AssociationList, optionally with an isSorted flag, and written with or without a state. Three
 * single-valued associations also get single-object accessors. Every method declares
 * RemoteException, and every association getter also declares MdException.
 */
package com.ralnoro.metadata.remote;

public interface Root
    extends CMetadata
{
    /**
     * Each attribute constant spells the name used in its accessors, so LockedBy matches
     * getLockedBy, getLockedByState and setLockedBy.
     */
    public static final String ATTRIBUTE_LOCKEDBY_NAME = "LockedBy";
    /**
     * The attribute name is ChangeState, which is why its state accessors end in StateState
     * further down.
     */
    public static final String ATTRIBUTE_CHANGESTATE_NAME = "ChangeState";
    public static final String ATTRIBUTE_USAGEVERSION_NAME = "UsageVersion";

    /**
     * Association constants are plural for list-only associations and singular for exactly three,
     * TSObjectNamespace, UsingPrototype and PrimaryPropertyGroup, which also have single-object
     * accessors.
     */
    public static final String ASSOCIATION_CHANGES_NAME = "Changes";
    public static final String ASSOCIATION_CUSTOMASSOCIATIONS_NAME = "CustomAssociations";
    public static final String ASSOCIATION_KEYWORDS_NAME = "Keywords";
    public static final String ASSOCIATION_NOTES_NAME = "Notes";
    public static final String ASSOCIATION_PROMPTS_NAME = "Prompts";
    public static final String ASSOCIATION_REFERENCEDOBJECTS_NAME = "ReferencedObjects";
    public static final String ASSOCIATION_TARGETTRANSFORMATIONS_NAME = "TargetTransformations";
    /**
     * Although the constant is singular, the list getter is getTSObjectNamespaces, and the
     * single-object getter getTSObjectNamespace returns a TSNamespace.
     */
    public static final String ASSOCIATION_TSOBJECTNAMESPACE_NAME = "TSObjectNamespace";
    /**
     * getUsingPrototype returns a Root, so this association links an object to another object of
     * this same interface type.
     */
    public static final String ASSOCIATION_USINGPROTOTYPE_NAME = "UsingPrototype";
    public static final String ASSOCIATION_ACCESSCONTROLS_NAME = "AccessControls";
    public static final String ASSOCIATION_DOCUMENTS_NAME = "Documents";
    public static final String ASSOCIATION_EXTENSIONS_NAME = "Extensions";
    public static final String ASSOCIATION_EXTERNALIDENTITIES_NAME = "ExternalIdentities";
    public static final String ASSOCIATION_GROUPS_NAME = "Groups";
    public static final String ASSOCIATION_IMPLEMENTORS_NAME = "Implementors";
    public static final String ASSOCIATION_LOCALIZEDATTRIBUTES_NAME = "LocalizedAttributes";
    /**
     * Single-valued like UsingPrototype, and its single-object accessors use PropertyGroup.
     */
    public static final String ASSOCIATION_PRIMARYPROPERTYGROUP_NAME = "PrimaryPropertyGroup";
    public static final String ASSOCIATION_PROPERTIES_NAME = "Properties";
    public static final String ASSOCIATION_PROPERTYSETS_NAME = "PropertySets";
    public static final String ASSOCIATION_RESPONSIBLEPARTIES_NAME = "ResponsibleParties";
    public static final String ASSOCIATION_SOURCETRANSFORMATIONS_NAME = "SourceTransformations";
    public static final String ASSOCIATION_SPECSOURCETRANSFORMATIONS_NAME = "SpecSourceTransformations";
    public static final String ASSOCIATION_SPECTARGETTRANSFORMATIONS_NAME = "SpecTargetTransformations";
    public static final String ASSOCIATION_TIMESTAMPS_NAME = "Timestamps";
    public static final String ASSOCIATION_TREES_NAME = "Trees";
    /**
     * UsedByPrototypes is list-only, while UsingPrototype also has a single-object Root getter and
     * setter.
     */
    public static final String ASSOCIATION_USEDBYPROTOTYPES_NAME = "UsedByPrototypes";
    public static final String ASSOCIATION_VARIABLES_NAME = "Variables";

    /**
     * Both initializers take no arguments and return nothing, and they declare only
     * RemoteException, not MdException.
     */
    void initializeRequiredObjects() throws java.rmi.RemoteException;
    void initializePredObjects() throws java.rmi.RemoteException;
    /**
     * LockedBy is read as a string, with its state and maximum length read through the next two
     * calls.
     */
    java.lang.String getLockedBy() throws java.rmi.RemoteException;
    int getLockedByState() throws java.rmi.RemoteException;
    int getLockedByMaxLength() throws java.rmi.RemoteException;
    java.lang.String getChangeState() throws java.rmi.RemoteException;
    /**
     * The attribute is named ChangeState, so its state getter has the doubled name
     * getChangeStateState, and it returns the state int, not the string from getChangeState.
     */
    int getChangeStateState() throws java.rmi.RemoteException;
    int getChangeStateMaxLength() throws java.rmi.RemoteException;
    /**
     * UsageVersion is a double, so it has a state getter but no max-length getter, unlike LockedBy
     * and ChangeState.
     */
    double getUsageVersion() throws java.rmi.RemoteException;
    int getUsageVersionState() throws java.rmi.RemoteException;
    /**
     * List getters, one per association and in the order of the constants above, except that the
     * singular associations use a plural method name such as getTSObjectNamespaces or
     * getUsingPrototypes.
     */
    AssociationList getChanges() throws java.rmi.RemoteException, MdException;
    AssociationList getCustomAssociations() throws java.rmi.RemoteException, MdException;
    AssociationList getKeywords() throws java.rmi.RemoteException, MdException;
    AssociationList getNotes() throws java.rmi.RemoteException, MdException;
    AssociationList getPrompts() throws java.rmi.RemoteException, MdException;
    AssociationList getReferencedObjects() throws java.rmi.RemoteException, MdException;
    AssociationList getTargetTransformations() throws java.rmi.RemoteException, MdException;
    AssociationList getTSObjectNamespaces() throws java.rmi.RemoteException, MdException;
    /**
     * Single-object form of the TSObjectNamespace association, typed as TSNamespace instead of
     * AssociationList.
     */
    TSNamespace getTSObjectNamespace() throws java.rmi.RemoteException, MdException;
    AssociationList getUsingPrototypes() throws java.rmi.RemoteException, MdException;
    /**
     * Returns one Root for UsingPrototype, and neither this nor the other two single-object
     * getters has an isSorted overload.
     */
    Root getUsingPrototype() throws java.rmi.RemoteException, MdException;
    /**
     * The list getters resume here and run in constant order, from AccessControls down to
     * Variables.
     */
    AssociationList getAccessControls() throws java.rmi.RemoteException, MdException;
    AssociationList getDocuments() throws java.rmi.RemoteException, MdException;
    AssociationList getExtensions() throws java.rmi.RemoteException, MdException;
    AssociationList getExternalIdentities() throws java.rmi.RemoteException, MdException;
    AssociationList getGroups() throws java.rmi.RemoteException, MdException;
    AssociationList getImplementors() throws java.rmi.RemoteException, MdException;
    AssociationList getLocalizedAttributes() throws java.rmi.RemoteException, MdException;
    AssociationList getPrimaryPropertyGroups() throws java.rmi.RemoteException, MdException;
    /**
     * Single-object form for PrimaryPropertyGroup, returning a PropertyGroup.
     */
    PropertyGroup getPrimaryPropertyGroup() throws java.rmi.RemoteException, MdException;
    AssociationList getProperties() throws java.rmi.RemoteException, MdException;
    AssociationList getPropertySets() throws java.rmi.RemoteException, MdException;
    AssociationList getResponsibleParties() throws java.rmi.RemoteException, MdException;
    AssociationList getSourceTransformations() throws java.rmi.RemoteException, MdException;
    AssociationList getSpecSourceTransformations() throws java.rmi.RemoteException, MdException;
    AssociationList getSpecTargetTransformations() throws java.rmi.RemoteException, MdException;
    AssociationList getTimestamps() throws java.rmi.RemoteException, MdException;
    AssociationList getTrees() throws java.rmi.RemoteException, MdException;
    AssociationList getUsedByPrototypes() throws java.rmi.RemoteException, MdException;
    AssociationList getVariables() throws java.rmi.RemoteException, MdException;
    /**
     * Sorted-flag overloads follow, one for each of the twenty-seven list getters and in the same
     * order, with none for the single-object getters.
     */
    AssociationList getChanges(boolean isSorted) throws java.rmi.RemoteException, MdException;
    AssociationList getCustomAssociations(boolean isSorted) throws java.rmi.RemoteException, MdException;
    AssociationList getKeywords(boolean isSorted) throws java.rmi.RemoteException, MdException;
    AssociationList getNotes(boolean isSorted) throws java.rmi.RemoteException, MdException;
    AssociationList getPrompts(boolean isSorted) throws java.rmi.RemoteException, MdException;
    AssociationList getReferencedObjects(boolean isSorted) throws java.rmi.RemoteException, MdException;
    AssociationList getTargetTransformations(boolean isSorted) throws java.rmi.RemoteException, MdException;
    AssociationList getTSObjectNamespaces(boolean isSorted) throws java.rmi.RemoteException, MdException;
    AssociationList getUsingPrototypes(boolean isSorted) throws java.rmi.RemoteException, MdException;
    AssociationList getAccessControls(boolean isSorted) throws java.rmi.RemoteException, MdException;
    AssociationList getDocuments(boolean isSorted) throws java.rmi.RemoteException, MdException;
    AssociationList getExtensions(boolean isSorted) throws java.rmi.RemoteException, MdException;
    AssociationList getExternalIdentities(boolean isSorted) throws java.rmi.RemoteException, MdException;
    AssociationList getGroups(boolean isSorted) throws java.rmi.RemoteException, MdException;
    AssociationList getImplementors(boolean isSorted) throws java.rmi.RemoteException, MdException;
    AssociationList getLocalizedAttributes(boolean isSorted) throws java.rmi.RemoteException, MdException;
    AssociationList getPrimaryPropertyGroups(boolean isSorted) throws java.rmi.RemoteException, MdException;
    AssociationList getProperties(boolean isSorted) throws java.rmi.RemoteException, MdException;
    AssociationList getPropertySets(boolean isSorted) throws java.rmi.RemoteException, MdException;
    AssociationList getResponsibleParties(boolean isSorted) throws java.rmi.RemoteException, MdException;
    AssociationList getSourceTransformations(boolean isSorted) throws java.rmi.RemoteException, MdException;
    AssociationList getSpecSourceTransformations(boolean isSorted) throws java.rmi.RemoteException, MdException;
    AssociationList getSpecTargetTransformations(boolean isSorted) throws java.rmi.RemoteException, MdException;
    AssociationList getTimestamps(boolean isSorted) throws java.rmi.RemoteException, MdException;
    AssociationList getTrees(boolean isSorted) throws java.rmi.RemoteException, MdException;
    AssociationList getUsedByPrototypes(boolean isSorted) throws java.rmi.RemoteException, MdException;
    AssociationList getVariables(boolean isSorted) throws java.rmi.RemoteException, MdException;
    /**
     * Each string attribute has three setters: value only, value with a state int, and the state
     * alone through setLockedByState.
     */
    void setLockedBy(java.lang.String lockedBy) throws java.rmi.RemoteException;
    void setLockedBy(java.lang.String lockedBy, int state) throws java.rmi.RemoteException;
    void setLockedByState(int state) throws java.rmi.RemoteException;
    /**
     * The same three-setter pattern applies to ChangeState, again with the doubled name in
     * setChangeStateState.
     */
    void setChangeState(java.lang.String changeState) throws java.rmi.RemoteException;
    void setChangeState(java.lang.String changeState, int state) throws java.rmi.RemoteException;
    void setChangeStateState(int state) throws java.rmi.RemoteException;
    /**
     * UsageVersion can be set from a double or from a String, each with or without a state, for
     * four value setters in all.
     */
    void setUsageVersion(double usageVersion) throws java.rmi.RemoteException;
    void setUsageVersion(double usageVersion, int state) throws java.rmi.RemoteException;
    void setUsageVersion(java.lang.String usageVersion) throws java.rmi.RemoteException;
    void setUsageVersion(java.lang.String usageVersion, int state) throws java.rmi.RemoteException;
    /**
     * The state-only setter matches getUsageVersionState and takes no value.
     */
    void setUsageVersionState(int state) throws java.rmi.RemoteException;
    /**
     * Association setters take a whole AssociationList with or without a state, and no state-only
     * setter exists for any association, unlike the attributes.
     */
    void setChanges(AssociationList changes) throws java.rmi.RemoteException;
    void setChanges(AssociationList changes, int state) throws java.rmi.RemoteException;
    void setCustomAssociations(AssociationList customAssociations) throws java.rmi.RemoteException;
    void setCustomAssociations(AssociationList customAssociations, int state) throws java.rmi.RemoteException;
    void setKeywords(AssociationList keywords) throws java.rmi.RemoteException;
    void setKeywords(AssociationList keywords, int state) throws java.rmi.RemoteException;
    void setNotes(AssociationList notes) throws java.rmi.RemoteException;
    void setNotes(AssociationList notes, int state) throws java.rmi.RemoteException;
    void setPrompts(AssociationList prompts) throws java.rmi.RemoteException;
    void setPrompts(AssociationList prompts, int state) throws java.rmi.RemoteException;
    void setReferencedObjects(AssociationList referencedObjects) throws java.rmi.RemoteException;
    void setReferencedObjects(AssociationList referencedObjects, int state) throws java.rmi.RemoteException;
    void setTargetTransformations(AssociationList targetTransformations) throws java.rmi.RemoteException;
    void setTargetTransformations(AssociationList targetTransformations, int state) throws java.rmi.RemoteException;
    /**
     * The TSObjectNamespace list setters come in the usual pair, and the next line adds the
     * single-object form taking a TSNamespace.
     */
    void setTSObjectNamespaces(AssociationList tsObjectNamespaces) throws java.rmi.RemoteException;
    void setTSObjectNamespaces(AssociationList tsObjectNamespaces, int state) throws java.rmi.RemoteException;
    /**
     * Single-object setters exist only for the three singular associations and have no
     * state-taking overload.
     */
    void setTSObjectNamespace(TSNamespace tsObjectNamespace) throws java.rmi.RemoteException;
    void setUsingPrototypes(AssociationList usingPrototypes) throws java.rmi.RemoteException;
    void setUsingPrototypes(AssociationList usingPrototypes, int state) throws java.rmi.RemoteException;
    /**
     * Takes a Root, the same type as this interface, mirroring getUsingPrototype.
     */
    void setUsingPrototype(Root usingPrototype) throws java.rmi.RemoteException;
    void setAccessControls(AssociationList accessControls) throws java.rmi.RemoteException;
    void setAccessControls(AssociationList accessControls, int state) throws java.rmi.RemoteException;
    void setDocuments(AssociationList documents) throws java.rmi.RemoteException;
    void setDocuments(AssociationList documents, int state) throws java.rmi.RemoteException;
    void setExtensions(AssociationList extensions) throws java.rmi.RemoteException;
    void setExtensions(AssociationList extensions, int state) throws java.rmi.RemoteException;
    void setExternalIdentities(AssociationList externalIdentities) throws java.rmi.RemoteException;
    void setExternalIdentities(AssociationList externalIdentities, int state) throws java.rmi.RemoteException;
    void setGroups(AssociationList groups) throws java.rmi.RemoteException;
    void setGroups(AssociationList groups, int state) throws java.rmi.RemoteException;
    void setImplementors(AssociationList implementors) throws java.rmi.RemoteException;
    void setImplementors(AssociationList implementors, int state) throws java.rmi.RemoteException;
    void setLocalizedAttributes(AssociationList localizedAttributes) throws java.rmi.RemoteException;
    void setLocalizedAttributes(AssociationList localizedAttributes, int state) throws java.rmi.RemoteException;
    /**
     * The list pair and the single-object setter for PrimaryPropertyGroup sit side by side, as for
     * TSObjectNamespace and UsingPrototype.
     */
    void setPrimaryPropertyGroups(AssociationList primaryPropertyGroups) throws java.rmi.RemoteException;
    void setPrimaryPropertyGroups(AssociationList primaryPropertyGroups, int state) throws java.rmi.RemoteException;
    void setPrimaryPropertyGroup(PropertyGroup primaryPropertyGroup) throws java.rmi.RemoteException;
    /**
     * From here on the setters run in constant order down to Variables, each as a value-only and a
     * value-with-state overload.
     */
    void setProperties(AssociationList properties) throws java.rmi.RemoteException;
    void setProperties(AssociationList properties, int state) throws java.rmi.RemoteException;
    void setPropertySets(AssociationList propertySets) throws java.rmi.RemoteException;
    void setPropertySets(AssociationList propertySets, int state) throws java.rmi.RemoteException;
    void setResponsibleParties(AssociationList responsibleParties) throws java.rmi.RemoteException;
    void setResponsibleParties(AssociationList responsibleParties, int state) throws java.rmi.RemoteException;
    void setSourceTransformations(AssociationList sourceTransformations) throws java.rmi.RemoteException;
    void setSourceTransformations(AssociationList sourceTransformations, int state) throws java.rmi.RemoteException;
    void setSpecSourceTransformations(AssociationList specSourceTransformations) throws java.rmi.RemoteException;
    void setSpecSourceTransformations(AssociationList specSourceTransformations, int state) throws java.rmi.RemoteException;
    void setSpecTargetTransformations(AssociationList specTargetTransformations) throws java.rmi.RemoteException;
    void setSpecTargetTransformations(AssociationList specTargetTransformations, int state) throws java.rmi.RemoteException;
    void setTimestamps(AssociationList timestamps) throws java.rmi.RemoteException;
    void setTimestamps(AssociationList timestamps, int state) throws java.rmi.RemoteException;
    void setTrees(AssociationList trees) throws java.rmi.RemoteException;
    /**
     * Trees follows the same pair pattern, with no single-object setter because its constant is
     * plural.
     */
    void setTrees(AssociationList trees, int state) throws java.rmi.RemoteException;
    void setUsedByPrototypes(AssociationList usedByPrototypes) throws java.rmi.RemoteException;
    void setUsedByPrototypes(AssociationList usedByPrototypes, int state) throws java.rmi.RemoteException;
    /**
     * The last association pair; like every setter here, it declares only RemoteException and not
     * the MdException the getters declare.
     */
    void setVariables(AssociationList variables) throws java.rmi.RemoteException;
    void setVariables(AssociationList variables, int state) throws java.rmi.RemoteException;

}
