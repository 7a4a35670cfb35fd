package com.ralnoro.services.plugins.publish.subscriber;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.OMRSubscriber;
import com.ralnoro.services.plugins.publish.ValidateMetadataInterface;

import java.rmi.RemoteException;

/**
 * Class to validate a metadata subscriber.
 */
public class ValidSubscriber implements ValidateMetadataInterface {
  
  // Folder that the subscriber is being created in.
  private final FolderInterface _folder;
  
  // Indicates the reason for a subscriber being invalid.
  private ServiceException _exception;

  /**
   * Construct a ValidSubscriber object.
   *
   * @param folder The folder that this subscriber belongs to.
   * @throws IllegalArgumentException Populated if the folder is null.
   */
  public ValidSubscriber(FolderInterface folder) throws IllegalArgumentException {
    // A folder is required because every validation checks the name against it.
    if (folder == null) {
      throw new IllegalArgumentException(RB.getStringResource("ValidSubscriber.specifyFolder.ex.txt"));
    }

    _folder = folder;
  }

  /**
   * Validates the subscriber with the given name against the folder by delegating to
   * OMRSubscriber.validate(FolderInterface, String), which returns a ServiceException
   * describing the problem, or null if the subscriber is valid.
   *
   * @param subscriber The subscriber to validate; must be an OMRSubscriber.
   * @param name The name to validate.
   * @return true if the subscriber is valid; false otherwise.
   */
  public boolean validate(MetadataInterface subscriber, String name) {
    boolean valid = true;

    try {
      // Throws ClassCastException if the object is not an OMRSubscriber; that exception is not
      // caught.
      _exception = ((OMRSubscriber) subscriber).validate(_folder, name);
    } catch (RemoteException rex) {
      // A remote failure counts as invalid and is kept so getMessage can report it.
      _exception = new ServiceException(rex);
    }

    // Overwritten on every call, so getMessage reflects only the latest validation.
    if (_exception != null) {
      valid = false;
    }

    return valid;
  }

  /**
   * Return a human readable explanation of invalidity to the end user: the localized message
   * of the last validation failure, or null if there was none.
   */
  public String getMessage() {
    return _exception == null ? null : _exception.getLocalizedMessage();
  }

}
