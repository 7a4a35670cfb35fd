package com.ralnoro.services.information.metadata.prompt;

import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.util.xmlpersist.PromptsReadingContext;

import java.rmi.RemoteException;

/**
 * An Active Metadata object that encapsulates a Prompt definition as an OMI Metadata object.
 * <div id="InterfaceType">Interface Type: Application Programming Interface</div>
 * @see MetadataInterface
 * @see OMRPromptDefinition
 */
public interface OMRPromptDefinitionInterface
    extends BaseOMRPromptInterface {

  /**
   * Gets the PromptDefinition Information.
   *
   * @return String
   * @throws RemoteException, ServiceException 
   */
  public String getPromptInfo()throws RemoteException, ServiceException ;

  /**
   * Set the PromptDefinition Information.
   *
   * @param promptInfo String
   * @throws RemoteException, ServiceException 
   */
  public void setPromptInfo(String promptInfo)throws RemoteException, ServiceException ;

  /**
   * Set the type of Prompt
   *
   * @param promptType - MetadataInterface: PROMPT_TYPE_VALUE_OK OR PROMPT_TYPE_COLUMN OR PROMPT_TYPE_ADD_ROWS
   * @throws RemoteException, ServiceException 
   */
  public void setPromptType(int promptType)throws RemoteException, ServiceException ;

  /**
   * gets the type of Prompt
   *
   * @return int
   * @throws RemoteException, ServiceException 
   */
  public int getPromptType()throws RemoteException, ServiceException ;

  /**
   * returns PromptDefinitionInterface encapsulated by an OMRPromptDefinition.
   * @return PromptDefinitionInterface
   * @throws RemoteException, ServiceException 
   */
  public PromptDefinitionInterface getPromptDefinition()throws RemoteException, ServiceException ;

  /**
   * returns PromptDefinitionInterface encapsulated by an OMRPromptDefinition
   *
   * @param readingContext PromptsReadingContext of the Prompt.
   * @return PromptDefinitionInterface
   * @throws RemoteException, ServiceException 
   */
  public PromptDefinitionInterface getPromptDefinition(final PromptsReadingContext readingContext)throws RemoteException, ServiceException ;

}
