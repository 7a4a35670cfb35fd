package com.ralnoro.metadata;

/**
 * <p>This is a representation of the TransformationStep metadata type.</p>
 *
 * The TransformationStep metadata type models pipeline steps in transformations.
 * Associations include Transformations step is part of and
 * TransformationActivities that step is associated with.
 */
@Deprecated
public interface TransformationStep extends AbstractTransformation {
  /**
   * Predecessor and successor dependencies are separate associations, so ordering between steps
   * lives on both ends and both must be kept in step when one side changes.
   */
  String ASSOCIATION_PREDECESSORDEPENDENCIES_NAME = "PredecessorDependencies";
  String ASSOCIATION_SUCCESSORDEPENDENCIES_NAME = "SuccessorDependencies";
  /**
   * A step can belong to several transformations, so this association is a list, not a single
   * owner.
   */
  String ASSOCIATION_TRANSFORMATIONS_NAME = "Transformations";
  String ASSOCIATION_ACTIVITIES_NAME = "Activities";

  /**
   * Determines all of the implicit objects , which are objects associated with the
   * main object instance that exist within an Open Metadata Interface repository.
   */
  void initializeRequiredObjects();

  /**
   * Determines all of the implicit and specific objects that exist for the main object.
   */
  void initializePredObjects();

  /**
   * Each getter with no argument reads the association without forcing a refresh; its boolean twin
   * below can force a reread.
   */
  AssociationList getPredecessorDependencies() throws MdException;

  AssociationList getSuccessorDependencies() throws MdException;

  AssociationList getTransformations() throws MdException;

  AssociationList getActivities() throws MdException;

  /**
   * Passing true for refresh rereads the dependencies instead of reusing what is already held.
   */
  AssociationList getPredecessorDependencies(boolean refresh) throws MdException;

  AssociationList getSuccessorDependencies(boolean refresh) throws MdException;

  AssociationList getTransformations(boolean refresh) throws MdException;

  AssociationList getActivities(boolean refresh) throws MdException;

  void setPredecessorDependencies(AssociationList predecessorDependencies);

  /**
   * The mode argument sets how the supplied list is applied to the current association; the
   * one-argument form leaves that choice to the implementation.
   */
  void setPredecessorDependencies(AssociationList predecessorDependencies, int mode);

  void setSuccessorDependencies(AssociationList successorDependencies);

  void setSuccessorDependencies(AssociationList successorDependencies, int mode);

  void setTransformations(AssociationList transformations);

  /**
   * The same mode rule holds for transformations and activities.
   */
  void setTransformations(AssociationList transformations, int mode);

  void setActivities(AssociationList activities);

  void setActivities(AssociationList activities, int mode);
}
