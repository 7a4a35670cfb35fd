/*
 * Declares, as a deprecated interface over CMetadata, the accessors for a metadata object's common
 * attributes and associations, plus a string constant naming each one. Each scalar attribute has a
 * value getter, an int state getter, a max-length getter when it is a string, two setters (with
 * and without a state), and a setter for the state alone. Associations are read as
 * AssociationList, either with no argument or with a boolean resolve flag, and every association
 * getter declares the checked MdException. Three associations are single-valued and also have a
 * getter and setter typed to the related object.
 */
package com.ralnoro.metadata;

/**
 * Deprecation applies to the whole interface, so the compiler warns on each use of Root, including
 * its use as the return and parameter type of the UsingPrototype accessors below.
 */
@Deprecated
public interface Root extends CMetadata {
  /**
   * Attribute constants hold the literal attribute name, and it matches the accessor suffix:
   * "LockedBy" goes with getLockedBy, getLockedByState and setLockedBy. In an interface these
   * modifiers are implicit.
   */
  public static final String ATTRIBUTE_LOCKEDBY_NAME = "LockedBy";
  public static final String ATTRIBUTE_CHANGESTATE_NAME = "ChangeState";
  public static final String ATTRIBUTE_USAGEVERSION_NAME = "UsageVersion";
  /**
   * Association constants use the association's own name. For list-only associations this is the
   * plural that the getter also uses, as with "Changes" and getChanges.
   */
  public static final String ASSOCIATION_CHANGES_NAME = "Changes";
  public static final String ASSOCIATION_CUSTOMASSOCIATIONS_NAME = "CustomAssociations";
  public static final String ASSOCIATION_KEYWORDS_NAME = "Keywords";
  public static final String ASSOCIATION_NOTES_NAME = "Notes";
  public static final String ASSOCIATION_PROMPTS_NAME = "Prompts";
  public static final String ASSOCIATION_REFERENCEDOBJECTS_NAME = "ReferencedObjects";
  public static final String ASSOCIATION_TARGETTRANSFORMATIONS_NAME = "TargetTransformations";
  /**
   * Single-valued associations keep a singular name in their constant. Here "TSObjectNamespace"
   * goes with both the list getter getTSObjectNamespaces and the typed getter
   * getTSObjectNamespace.
   */
  public static final String ASSOCIATION_TSOBJECTNAMESPACE_NAME = "TSObjectNamespace";
  public static final String ASSOCIATION_USINGPROTOTYPE_NAME = "UsingPrototype";
  public static final String ASSOCIATION_ACCESSCONTROLS_NAME = "AccessControls";
  public static final String ASSOCIATION_DOCUMENTS_NAME = "Documents";
  public static final String ASSOCIATION_EXTENSIONS_NAME = "Extensions";
  public static final String ASSOCIATION_EXTERNALIDENTITIES_NAME = "ExternalIdentities";
  public static final String ASSOCIATION_GROUPS_NAME = "Groups";
  public static final String ASSOCIATION_IMPLEMENTORS_NAME = "Implementors";
  public static final String ASSOCIATION_LOCALIZEDATTRIBUTES_NAME = "LocalizedAttributes";
  public static final String ASSOCIATION_PRIMARYPROPERTYGROUP_NAME = "PrimaryPropertyGroup";
  public static final String ASSOCIATION_PROPERTIES_NAME = "Properties";
  public static final String ASSOCIATION_PROPERTYSETS_NAME = "PropertySets";
  public static final String ASSOCIATION_RESPONSIBLEPARTIES_NAME = "ResponsibleParties";
  public static final String ASSOCIATION_SOURCETRANSFORMATIONS_NAME = "SourceTransformations";
  public static final String ASSOCIATION_SPECSOURCETRANSFORMATIONS_NAME = "SpecSourceTransformations";
  public static final String ASSOCIATION_SPECTARGETTRANSFORMATIONS_NAME = "SpecTargetTransformations";
  public static final String ASSOCIATION_TIMESTAMPS_NAME = "Timestamps";
  public static final String ASSOCIATION_TREES_NAME = "Trees";
  public static final String ASSOCIATION_USEDBYPROTOTYPES_NAME = "UsedByPrototypes";
  public static final String ASSOCIATION_VARIABLES_NAME = "Variables";
  
  /**
   * Both initializers take no arguments, return nothing and declare no checked exception. So
   * unlike the association getters, callers need no MdException handling around them.
   */
  public abstract void initializeRequiredObjects(); 
  public abstract void initializePredObjects(); 
  /**
   * LockedBy and ChangeState are strings, so each comes with its value, an int state and an int
   * maximum length. The state is kept apart from the value and can be changed on its own through
   * the matching state setter.
   */
  public abstract String getLockedBy(); 
  public abstract int getLockedByState(); 
  public abstract int getLockedByMaxLength(); 
  public abstract String getChangeState(); 
  public abstract int getChangeStateState(); 
  public abstract int getChangeStateMaxLength(); 
  /**
   * UsageVersion is a double, so it has a state getter but no max-length getter, unlike the two
   * string attributes above.
   */
  public abstract double getUsageVersion(); 
  public abstract int getUsageVersionState(); 
  /**
   * No-arg association getters return the whole association as an AssociationList and declare
   * MdException, so each caller must catch or rethrow it. Every one of them has a twin below that
   * takes a resolve flag.
   */
  public abstract AssociationList getChanges() throws MdException; 
  public abstract AssociationList getCustomAssociations() throws MdException; 
  public abstract AssociationList getKeywords() throws MdException; 
  public abstract AssociationList getNotes() throws MdException; 
  public abstract AssociationList getPrompts() throws MdException; 
  public abstract AssociationList getReferencedObjects() throws MdException; 
  public abstract AssociationList getTargetTransformations() throws MdException; 
  /**
   * TSObjectNamespace can be read two ways: as a list through the plural getter, or as one
   * TSNamespace through the singular getter. The singular form has no resolve overload.
   */
  public abstract AssociationList getTSObjectNamespaces() throws MdException; 
  public abstract TSNamespace getTSObjectNamespace() throws MdException; 
  public abstract AssociationList getUsingPrototypes() throws MdException; 
  /**
   * The prototype association is typed to Root itself, so the object returned here can be asked
   * for its own getUsingPrototype in turn. UsedByPrototypes is declared as a separate list
   * association.
   */
  public abstract Root getUsingPrototype() throws MdException; 
  public abstract AssociationList getAccessControls() throws MdException; 
  public abstract AssociationList getDocuments() throws MdException; 
  public abstract AssociationList getExtensions() throws MdException; 
  public abstract AssociationList getExternalIdentities() throws MdException; 
  public abstract AssociationList getGroups() throws MdException; 
  public abstract AssociationList getImplementors() throws MdException; 
  public abstract AssociationList getLocalizedAttributes() throws MdException; 
  public abstract AssociationList getPrimaryPropertyGroups() throws MdException; 
  /**
   * PrimaryPropertyGroup follows the same single-valued pattern as TSObjectNamespace, narrowing to
   * one PropertyGroup. Properties and PropertySets, just below, are list-only.
   */
  public abstract PropertyGroup getPrimaryPropertyGroup() throws MdException; 
  public abstract AssociationList getProperties() throws MdException; 
  public abstract AssociationList getPropertySets() throws MdException; 
  public abstract AssociationList getResponsibleParties() throws MdException; 
  public abstract AssociationList getSourceTransformations() throws MdException; 
  public abstract AssociationList getSpecSourceTransformations() throws MdException; 
  public abstract AssociationList getSpecTargetTransformations() throws MdException; 
  public abstract AssociationList getTimestamps() throws MdException; 
  public abstract AssociationList getTrees() throws MdException; 
  public abstract AssociationList getUsedByPrototypes() throws MdException; 
  public abstract AssociationList getVariables() throws MdException; 
  /**
   * Resolve overloads exist only for the list getters. Which flag value the no-arg forms match is
   * left to the implementing class, since no default is declared here.
   */
  public abstract AssociationList getChanges(boolean resolve) throws MdException; 
  public abstract AssociationList getCustomAssociations(boolean resolve) throws MdException; 
  public abstract AssociationList getKeywords(boolean resolve) throws MdException; 
  public abstract AssociationList getNotes(boolean resolve) throws MdException; 
  public abstract AssociationList getPrompts(boolean resolve) throws MdException; 
  public abstract AssociationList getReferencedObjects(boolean resolve) throws MdException; 
  public abstract AssociationList getTargetTransformations(boolean resolve) throws MdException; 
  public abstract AssociationList getTSObjectNamespaces(boolean resolve) throws MdException; 
  public abstract AssociationList getUsingPrototypes(boolean resolve) throws MdException; 
  public abstract AssociationList getAccessControls(boolean resolve) throws MdException; 
  public abstract AssociationList getDocuments(boolean resolve) throws MdException; 
  public abstract AssociationList getExtensions(boolean resolve) throws MdException; 
  public abstract AssociationList getExternalIdentities(boolean resolve) throws MdException; 
  public abstract AssociationList getGroups(boolean resolve) throws MdException; 
  public abstract AssociationList getImplementors(boolean resolve) throws MdException; 
  public abstract AssociationList getLocalizedAttributes(boolean resolve) throws MdException; 
  public abstract AssociationList getPrimaryPropertyGroups(boolean resolve) throws MdException; 
  public abstract AssociationList getProperties(boolean resolve) throws MdException; 
  public abstract AssociationList getPropertySets(boolean resolve) throws MdException; 
  public abstract AssociationList getResponsibleParties(boolean resolve) throws MdException; 
  public abstract AssociationList getSourceTransformations(boolean resolve) throws MdException; 
  public abstract AssociationList getSpecSourceTransformations(boolean resolve) throws MdException; 
  public abstract AssociationList getSpecTargetTransformations(boolean resolve) throws MdException; 
  public abstract AssociationList getTimestamps(boolean resolve) throws MdException; 
  public abstract AssociationList getTrees(boolean resolve) throws MdException; 
  public abstract AssociationList getUsedByPrototypes(boolean resolve) throws MdException; 
  public abstract AssociationList getVariables(boolean resolve) throws MdException; 
  /**
   * Each scalar attribute has three setters: one for the value alone, one for the value together
   * with a state, and one for the state alone. None of them declares a checked exception.
   */
  public abstract void setLockedBy(String lockedBy); 
  public abstract void setLockedBy(String lockedBy, int state); 
  public abstract void setLockedByState(int state); 
  /**
   * ChangeState follows the same three-setter pattern as LockedBy. Its length limit is exposed
   * only through getChangeStateMaxLength, and no setter signature enforces it.
   */
  public abstract void setChangeState(String changeState); 
  public abstract void setChangeState(String changeState, int state); 
  public abstract void setChangeStateState(int state); 
  /**
   * UsageVersion can be set from a double or from a String. The String forms declare no checked
   * exception, so text that cannot be read as a number gives the caller no compile-time signal.
   */
  public abstract void setUsageVersion(double usageVersion); 
  public abstract void setUsageVersion(double usageVersion, int state); 
  public abstract void setUsageVersion(String usageVersion); 
  public abstract void setUsageVersion(String usageVersion, int state); 
  public abstract void setUsageVersionState(int state); 
  /**
   * Association setters take a whole AssociationList, optionally with a state. Unlike the
   * attributes, associations have no setter for the state alone.
   */
  public abstract void setChanges(AssociationList changes); 
  public abstract void setChanges(AssociationList changes, int state); 
  public abstract void setCustomAssociations(AssociationList customAssociations); 
  public abstract void setCustomAssociations(AssociationList customAssociations, int state); 
  public abstract void setKeywords(AssociationList keywords); 
  public abstract void setKeywords(AssociationList keywords, int state); 
  public abstract void setNotes(AssociationList notes); 
  public abstract void setNotes(AssociationList notes, int state); 
  public abstract void setPrompts(AssociationList prompts); 
  public abstract void setPrompts(AssociationList prompts, int state); 
  public abstract void setReferencedObjects(AssociationList referencedObjects); 
  public abstract void setReferencedObjects(AssociationList referencedObjects, int state); 
  public abstract void setTargetTransformations(AssociationList targetTransformations); 
  public abstract void setTargetTransformations(AssociationList targetTransformations, int state); 
  /**
   * The list setters for TSObjectNamespaces replace the association as a list.
   * setTSObjectNamespace, below, takes one TSNamespace and has no state argument.
   */
  public abstract void setTSObjectNamespaces(AssociationList tsObjectNamespaces); 
  public abstract void setTSObjectNamespaces(AssociationList tsObjectNamespaces, int state); 
  public abstract void setTSObjectNamespace(TSNamespace tsObjectNamespace); 
  public abstract void setUsingPrototypes(AssociationList usingPrototypes); 
  public abstract void setUsingPrototypes(AssociationList usingPrototypes, int state); 
  /**
   * setUsingPrototype accepts a Root, matching getUsingPrototype, and like the other singular
   * setters it has no state overload.
   */
  public abstract void setUsingPrototype(Root usingPrototype); 
  public abstract void setAccessControls(AssociationList accessControls); 
  public abstract void setAccessControls(AssociationList accessControls, int state); 
  public abstract void setDocuments(AssociationList documents); 
  public abstract void setDocuments(AssociationList documents, int state); 
  public abstract void setExtensions(AssociationList extensions); 
  public abstract void setExtensions(AssociationList extensions, int state); 
  public abstract void setExternalIdentities(AssociationList externalIdentities); 
  public abstract void setExternalIdentities(AssociationList externalIdentities, int state); 
  public abstract void setGroups(AssociationList groups); 
  public abstract void setGroups(AssociationList groups, int state); 
  public abstract void setImplementors(AssociationList implementors); 
  public abstract void setImplementors(AssociationList implementors, int state); 
  public abstract void setLocalizedAttributes(AssociationList localizedAttributes); 
  public abstract void setLocalizedAttributes(AssociationList localizedAttributes, int state); 
  /**
   * PrimaryPropertyGroups has the usual two list setters. The singular setter just below sets one
   * PropertyGroup without a state.
   */
  public abstract void setPrimaryPropertyGroups(AssociationList primaryPropertyGroups); 
  public abstract void setPrimaryPropertyGroups(AssociationList primaryPropertyGroups, int state); 
  public abstract void setPrimaryPropertyGroup(PropertyGroup primaryPropertyGroup); 
  public abstract void setProperties(AssociationList properties); 
  public abstract void setProperties(AssociationList properties, int state); 
  public abstract void setPropertySets(AssociationList propertySets); 
  public abstract void setPropertySets(AssociationList propertySets, int state); 
  public abstract void setResponsibleParties(AssociationList responsibleParties); 
  public abstract void setResponsibleParties(AssociationList responsibleParties, int state); 
  public abstract void setSourceTransformations(AssociationList sourceTransformations); 
  public abstract void setSourceTransformations(AssociationList sourceTransformations, int state); 
  public abstract void setSpecSourceTransformations(AssociationList specSourceTransformations); 
  public abstract void setSpecSourceTransformations(AssociationList specSourceTransformations, int state); 
  public abstract void setSpecTargetTransformations(AssociationList specTargetTransformations); 
  public abstract void setSpecTargetTransformations(AssociationList specTargetTransformations, int state); 
  public abstract void setTimestamps(AssociationList timestamps); 
  public abstract void setTimestamps(AssociationList timestamps, int state); 
  public abstract void setTrees(AssociationList trees); 
  public abstract void setTrees(AssociationList trees, int state); 
  public abstract void setUsedByPrototypes(AssociationList usedByPrototypes); 
  public abstract void setUsedByPrototypes(AssociationList usedByPrototypes, int state); 
  /**
   * Variables is the last list association, with the same pair of list setters as the others, and
   * no singular accessor.
   */
  public abstract void setVariables(AssociationList variables); 
  public abstract void setVariables(AssociationList variables, int state); 
}
