package com.ralnoro.services.information.metadata.prompt;

import com.ralnoro.prompts.groups.PromptGroupInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.util.xmlpersist.PromptsReadingContext;

import java.rmi.RemoteException;

/**
 * An Active Metadata object that encapsulates a prompt group as an OMI Metadata object.
 * @see OMRPromptGroup
 */
public interface OMRPromptGroupInterface extends BaseOMRPromptInterface {

  /**
   * Gets the persisted prompt group information.
   *
   * @return String
   * @throws RemoteException, ServiceException
   */
  public String getGroupInfo() throws RemoteException, ServiceException;

  /**
   * Sets the persisted prompt group information.
   *
   * @param groupInfo String
   * @throws RemoteException, ServiceException
   */
  public void setGroupInfo(String groupInfo) throws RemoteException, ServiceException;

  /**
   * Gets the type of the prompt group.
   *
   * @return int
   * @throws RemoteException, ServiceException
   */
  public int getGroupType() throws RemoteException, ServiceException;

  /**
   * Sets the type of the prompt group.
   *
   * @param value int
   * @throws RemoteException, ServiceException
   */
  public void setGroupType(int value) throws RemoteException, ServiceException;

  /**
   * Returns an instance of the prompt group object.
   *
   * @return PromptGroupInterface
   * @throws RemoteException, ServiceException
   */
  public PromptGroupInterface getPromptGroup() throws RemoteException, ServiceException;

  /**
   * Returns an instance of the prompt group object, read with the given context.
   *
   * @param readingContext PromptsReadingContext
   * @return PromptGroupInterface
   * @throws RemoteException, ServiceException
   */
  public PromptGroupInterface getPromptGroup(PromptsReadingContext readingContext) throws RemoteException, ServiceException;
}
