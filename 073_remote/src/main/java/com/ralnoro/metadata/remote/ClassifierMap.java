/*
 * Extends Transformation with four associations: AssociatedRowSelector, ClassifierSources,
 * FeatureMaps and ClassifierTargets. Only AssociatedRowSelector also has typed accessors, which
 * return and take a RowSelector; the other three exist only as AssociationList values. Every list
 * getter declares MdException besides RemoteException and has a twin taking a refresh flag, and
 * every list setter has a twin taking an int state.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface ClassifierMap extends Transformation {
  /**
   * AssociatedRowSelector is named in the singular, while its list accessors add an s, as in
   * getAssociatedRowSelectors.
   */
  public static final String ASSOCIATION_ASSOCIATEDROWSELECTOR_NAME = "AssociatedRowSelector";

  public static final String ASSOCIATION_CLASSIFIERSOURCES_NAME = "ClassifierSources";

  public static final String ASSOCIATION_FEATUREMAPS_NAME = "FeatureMaps";

  public static final String ASSOCIATION_CLASSIFIERTARGETS_NAME = "ClassifierTargets";

  public void initializeRequiredObjects() throws RemoteException;

  public void initializePredObjects() throws RemoteException;

  public AssociationList getAssociatedRowSelectors()
      throws RemoteException, MdException;

  /**
   * Returns the association as one RowSelector rather than a list; it has no refresh overload and,
   * like the list getters, can throw MdException.
   */
  public RowSelector getAssociatedRowSelector() throws RemoteException,
      MdException;

  public AssociationList getClassifierSources() throws RemoteException,
      MdException;

  public AssociationList getFeatureMaps() throws RemoteException, MdException;

  public AssociationList getClassifierTargets() throws RemoteException,
      MdException;

  public AssociationList getAssociatedRowSelectors(boolean refresh)
      throws RemoteException, MdException;

  public AssociationList getClassifierSources(boolean refresh)
      throws RemoteException, MdException;

  public AssociationList getFeatureMaps(boolean refresh)
      throws RemoteException, MdException;

  public AssociationList getClassifierTargets(boolean refresh)
      throws RemoteException, MdException;

  public void setAssociatedRowSelectors(AssociationList associatedRowSelectors)
      throws RemoteException;

  public void setAssociatedRowSelectors(AssociationList associatedRowSelectors,
      int state) throws RemoteException;

  /**
   * The typed setter takes no state; a value can be given together with a state only through
   * setAssociatedRowSelectors with an AssociationList.
   */
  public void setAssociatedRowSelector(RowSelector associatedRowSelector)
      throws RemoteException;

  public void setClassifierSources(AssociationList classifierSources)
      throws RemoteException;

  public void setClassifierSources(AssociationList classifierSources, int state)
      throws RemoteException;

  public void setFeatureMaps(AssociationList featureMaps)
      throws RemoteException;

  public void setFeatureMaps(AssociationList featureMaps, int state)
      throws RemoteException;

  public void setClassifierTargets(AssociationList classifierTargets)
      throws RemoteException;

  public void setClassifierTargets(AssociationList classifierTargets, int state)
      throws RemoteException;
}
