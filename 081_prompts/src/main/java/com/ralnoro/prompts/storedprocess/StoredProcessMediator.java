package com.ralnoro.prompts.storedprocess;

import com.ralnoro.prompts.InvalidPromptValueException;
import com.ralnoro.prompts.PromptValueNotFoundException;
import com.ralnoro.prompts.PromptValuesInterface;
import com.ralnoro.prompts.ResultContainer;
import com.ralnoro.prompts.definitions.StoredProcessDefinitionInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.util.anno.NotNull;

import java.rmi.RemoteException;

/**
 *
 * Purpose: This interface provides a layer of abstraction over 
 *          the execution of the StoredProcess2Interface service. When you create a prompt 
 *          on a stored process (or alternatively a table prompt) you can indicate that you 
 *          wish each prompt in a certain group to obtain its values from the stored process output.
 *          You will do so by associating a group of prompts with certain stored process output parameters.
 *          On the other hand, you will also associate the group with its inputs. 
 *          The StoredProcessMediator object shields the prompt as well as its client from any knowledge of 
 *          the stored process service or its data types.
 *
 */

public interface StoredProcessMediator  {
  
  /**
   * Once true, execute throws and applyOutputs does nothing.
   */
  public boolean isDestroyed();
  
  /**
   * 
   * @param promptValues
   * @return the results of the execution of the stored process.
   * @throws RemoteException
   * @throws ServiceException
   * @throws PromptValueNotFoundException
   * @throws InvalidPromptValueException
   */
   public ResultContainer execute(@NotNull PromptValuesInterface promptValues)
      throws RemoteException, ServiceException, PromptValueNotFoundException, InvalidPromptValueException; 
   
   /**
    * This method is used to destroy the Stored Process Mediator
    * @throws RemoteException
    */
   public void destroy() throws RemoteException;
   
   /**
    * This method is used to retrieve the stored process prompt that is represented by this mediator.
    * @return the target stored process definition
    */
   public StoredProcessDefinitionInterface getTargetPrompt();

}
