/*
 * Declares the contract for a transformation whose associated prompts and steps are read as
 * AssociationList values, each getter also having an overload that takes a refresh flag, and
 * written through setters with or without an int mode; the string constants hold the association
 * names.
 */
package com.ralnoro.metadata;

/**
 * Models transformations that are specially implemented as SAS interfaces.
 */
@Deprecated
public interface Transformation extends AbstractTransformation {
  String ASSOCIATION_ASSOCIATEDPROMPT_NAME = "AssociatedPrompt";
  String ASSOCIATION_STEPS_NAME = "Steps";

  void initializeRequiredObjects();

  void initializePredObjects();

  AssociationList getAssociatedPrompts() throws MdException;

  @SuppressWarnings("deprecation")
  AbstractPrompt getAssociatedPrompt() throws MdException;

  AssociationList getSteps() throws MdException;

  AssociationList getAssociatedPrompts(boolean refresh) throws MdException;

  AssociationList getSteps(boolean refresh) throws MdException;

  void setAssociatedPrompts(AssociationList associatedPrompts);

  void setAssociatedPrompts(AssociationList associatedPrompts, int mode);

  @SuppressWarnings("deprecation")
  void setAssociatedPrompt(AbstractPrompt associatedPrompt);

  void setSteps(AssociationList steps);

  void setSteps(AssociationList steps, int mode);
}
