/*
 * Holds the shared logic for lookup actions: it normalises path values and then hands them to the
 * subclass hooks. initialize stores the user context and then calls _initialize with the document.
 * The public lookup and add methods reject null, pass path values through Files.ensure92formatted
 * with that user, and give the resulting strings to _lookup and _add. initialize must run before
 * any lookup or add that converts a value, because the conversion reads the user field it sets.
 */
package com.ralnoro.services.information.metadata.lookup.actions;

import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.lookup.LookupResultsInterface;
import com.ralnoro.services.information.metadata.lookup.utils.Files;
import com.ralnoro.services.user.UserContextInterface;

import org.w3c.dom.Document;

public abstract class AbstractAction implements ActionInterface {
  
 /**
  * Prefix that marks a string as a path URL; in the String overloads only strings that start with
  * it are converted.
  */
 private static final String SBIP = "SBIP://";

  /**
   * Set by initialize and passed to every conversion; it is null until initialize has run.
   */
  protected UserContextInterface user;
  
  /**
   * Subclass hook that resolves a value already prepared by lookup: either a converted path URL
   * string or an unprefixed string as given.
   */
  protected abstract LookupResultsInterface _lookup (String old);
  protected abstract void _add(String old, String neo);
  protected abstract void _initialize(Document document);
  
  /* (non-Javadoc)
   * @see com.ralnoro.services.information.metadata.lookup.actions.ActionInterface#initialize(com.ralnoro.services.user.UserContextInterface, org.w3c.dom.Document)
   */
  public void initialize(UserContextInterface user, Document document) {
    this.user = user;
    // The user is stored before the subclass hook runs, so _initialize can already rely on it.
    _initialize(document);
  }
  
  /* (non-Javadoc)
   * @see com.ralnoro.services.information.metadata.lookup.actions.ActionInterface#lookup(java.lang.String)
   */
  public LookupResultsInterface lookup (String old) {
    if (null == old) throw new IllegalArgumentException("oldValue is null.");
    LookupResultsInterface rval;
    if (old.startsWith(SBIP)) {
      rval = lookup(new PathUrl(old));
    } else rval = _lookup(old);
    return rval;
  }

  /* (non-Javadoc)
   * @see com.ralnoro.services.information.metadata.lookup.actions.ActionInterface#lookup(com.ralnoro.services.information.metadata.PathUrl)
   */
  public LookupResultsInterface lookup (PathUrl old) {
    if (null == old) throw new IllegalArgumentException("oldValue is null.");
    // Unlike the String overload, this one converts a PathUrl whatever its prefix.
    PathUrl pathUrl = Files.ensure92formatted(user, old);
    return _lookup(pathUrl.toString());
  }
  
  /* (non-Javadoc)
   * @see com.ralnoro.services.information.metadata.lookup.actions.ActionInterface#add(com.ralnoro.services.information.metadata.PathUrl, com.ralnoro.services.information.metadata.PathUrl)
   */
  public void add (PathUrl old, PathUrl neo) {
    if (null == old) throw new IllegalArgumentException("oldValue is null.");
    if (null == neo) throw new IllegalArgumentException("newValue is null.");
    
    // Both values are converted with the same user before the pair is handed to _add.
    PathUrl pathUrlOLD = Files.ensure92formatted(user, old);
    PathUrl pathUrlNEW = Files.ensure92formatted(user, neo);
    _add(pathUrlOLD.toString(), pathUrlNEW.toString());
  }
  
  /* (non-Javadoc)
   * @see com.ralnoro.services.information.metadata.lookup.actions.ActionInterface#add(java.lang.String, java.lang.String)
   */
  public void add (String old, String neo) {
    if (null == old) throw new IllegalArgumentException("oldValue is null.");
    if (null == neo) throw new IllegalArgumentException("newValue is null.");
    
    PathUrl pathUrlOLD = null;
    PathUrl pathUrlNEW = null;
    
    if (old.startsWith(SBIP)) pathUrlOLD = Files.ensure92formatted(user, old);
    if (neo.startsWith(SBIP)) pathUrlNEW = Files.ensure92formatted(user, neo);
    
    // Each value that carries the SBIP prefix is converted; a value without it is
    // stored exactly as given.
    _add((null == pathUrlOLD) ? old : pathUrlOLD.toString(),
        (null == pathUrlNEW) ? neo : pathUrlNEW.toString());
  }
}
