package com.ralnoro.services.information.metadata.prompt;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.MetadataInterface;

import java.rmi.RemoteException;
import java.util.List;

/**
 * The common interface of the prompt metadata objects (prompt definitions and prompt groups).
 * A prompt is attached to the metadata object it is enabled for, may take its values from other
 * metadata objects (value sources), and may reference, or be referenced by, other prompts.
 * @see AbstractPromptImpl
 */
public interface BaseOMRPromptInterface extends MetadataInterface {

  /**
   * Detaches this prompt from the object it is enabled for.
   */
  public void removePromptEnabledObject() throws RemoteException, ServiceException;

  /**
   * Attaches this prompt to the object it is enabled for.
   * @param metaObject the prompt-enabled object
   */
  public void setPromptEnabledObject(MetadataInterface metaObject) throws RemoteException, ServiceException;

  /**
   * Returns the object this prompt is enabled for, or null.
   * @return the prompt-enabled object
   */
  public MetadataInterface getPromptEnabledObject() throws RemoteException, ServiceException;

  /**
   * Adds an object the prompt takes its values from.
   * @param metaObject the value source
   */
  public void addValueSource(MetadataInterface metaObject) throws RemoteException, ServiceException;

  /**
   * Returns the objects the prompt takes its values from.
   * @return a list of {@link MetadataInterface} objects
   */
  public List getValueSources() throws RemoteException, ServiceException;

  /**
   * Removes all the value sources of this prompt.
   */
  public void removeAllValueSources() throws RemoteException, ServiceException;

  /**
   * Adds a prompt referencing this prompt.
   * @param prompt the referencing prompt
   */
  public void addPromptReference(BaseOMRPromptInterface prompt) throws RemoteException, ServiceException;

  /**
   * Removes a prompt referencing this prompt.
   * @param prompt the referencing prompt
   */
  public void removePromptReference(BaseOMRPromptInterface prompt) throws RemoteException, ServiceException;

  /**
   * Removes all the prompts referencing this prompt.
   */
  public void removeAllPromptReferences() throws RemoteException, ServiceException;

  /**
   * Returns the prompts referencing this prompt.
   * @return a list of {@link BaseOMRPromptInterface} objects
   */
  public List getPromptReferences() throws RemoteException, ServiceException;

  /**
   * Adds a prompt this prompt references.
   * @param prompt the referenced prompt
   */
  public void addReferencedPrompt(BaseOMRPromptInterface prompt) throws RemoteException, ServiceException;

  /**
   * Removes a prompt this prompt references.
   * @param prompt the referenced prompt
   */
  public void removeReferencedPrompt(BaseOMRPromptInterface prompt) throws RemoteException, ServiceException;

  /**
   * Removes all the prompts this prompt references.
   */
  public void removeAllReferencedPrompts() throws RemoteException, ServiceException;

  /**
   * Returns the prompts this prompt references.
   * @return a list of {@link BaseOMRPromptInterface} objects
   */
  public List getReferencedPrompts() throws RemoteException, ServiceException;

  /**
   * Tells whether this prompt is public (shared) rather than owned by one object.
   * @return true if the prompt is public
   */
  public boolean isPublic() throws ServiceException, RemoteException;
}
