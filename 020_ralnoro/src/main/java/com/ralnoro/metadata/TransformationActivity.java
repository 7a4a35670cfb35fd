/*
 * Declares the contract linking an activity to its steps and jobs, both read as AssociationList
 * getters with refresh-flag overloads and written through setters that optionally take an int
 * mode.
 */
package com.ralnoro.metadata;

@Deprecated
public interface TransformationActivity extends AbstractTransformation {

  String ASSOCIATION_STEPS_NAME = "Steps";
  String ASSOCIATION_JOBS_NAME = "Jobs";

  void initializeRequiredObjects();

  void initializePredObjects();

  AssociationList getSteps() throws MdException;

  AssociationList getJobs() throws MdException;

  AssociationList getSteps(boolean refresh) throws MdException;

  AssociationList getJobs(boolean refresh) throws MdException;

  void setSteps(AssociationList steps);

  void setSteps(AssociationList steps, int mode);

  void setJobs(AssociationList jobs);

  void setJobs(AssociationList jobs, int mode);
}
