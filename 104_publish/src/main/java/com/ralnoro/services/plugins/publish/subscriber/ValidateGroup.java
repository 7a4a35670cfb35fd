package com.ralnoro.services.plugins.publish.subscriber;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.FilterComponent;
import com.ralnoro.services.information.FilterInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.FilteredFolderInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.GroupInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.plugins.publish.ValidateMetadataInterface;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;

/**
 * Class to check that a group is being defined uniquely in a specified folder.
 */
public final class ValidateGroup implements ValidateMetadataInterface
{
    /** The folder in which the group will be defined. */
    private final FolderInterface _groupFolder;
    /** Message string describing the problem with the group name, if validate argument group was invalid */
    private String _message;
    /** Exception thrown while trying to validate group name. For any Exception, group name is invalid. */
    private Exception _exception;

    /**
     * Construct a ValidateGroup object to check that a group name is unique in the
     * specified folder.
     * @param groupFolder - the folder in which the group will be defined.
     */
    public ValidateGroup(FolderInterface groupFolder) throws IllegalArgumentException {
      // No message is given; a null folder makes uniqueness checking impossible.
      if (groupFolder == null) {
        throw new IllegalArgumentException();
      }
      _groupFolder = groupFolder;
    }

    /**
     * Validate the name assigned to a group. Group name must be unique in 
     * the specified folder (i.e. _groupFolder)
     * @see ValidateMetadataInterface
     */
    public boolean validate(MetadataInterface md, String name) throws IllegalArgumentException
    {
      if (md == null || name == null) {
        throw new IllegalArgumentException();
      }
      boolean isValid = true;

      // Clears the previous result so getMessage and getException reflect only this call.
      _exception = null;
      _message = null;
      
      try
      {
	// A non-group object gives ClassCastException, which is caught and treated as invalid.
	GroupInterface g = (GroupInterface) md;
        // Search the group folder for any group with specified name.
        // If any group is found, its not unique in folder so isValid should be false
        RepositoryInterface repos = g.getRepository();
        FilterInterface filter = Group.createFilter();
        filter.setName(name);
        // Filter component on the group's repository id.
        filter.setFilterComponent(new FilterComponent("Id", 11,
            g.getReposId()));
	FilteredFolderInterface fFolder = repos.searchTreeFromBase(_groupFolder, filter);
	// Valid only when the search finds nothing; any match means the name is already taken.
	isValid = (fFolder == null || fFolder.getItems().size() == 0);
      }
      catch (IllegalArgumentException iaix)
      {
        _exception = iaix;
      }
      catch (ServiceException sex)
      {
        _exception = sex;
      }
      catch (RemoteException rex)
      {
        _exception = rex;
      }
      catch (ClassCastException ccix)
      {
        _exception = ccix;
      }
      finally
      {
        // Any caught failure makes the name invalid, even when the search never ran.
        if (_exception != null)
        {
          isValid = false;
        }
      }

      if (!isValid) {
        // Failures also produce the "name not unique" message; call getException to find the real
        // cause.
        _message = Message.format(RB.getResources(), "ValidGroup.nameNotUnique.fmt.txt", name);
      }

      return isValid;
    }

    /**
     * @see ValidateMetadataInterface
     */
    public String getMessage()
    {
        return _message;
    }

    /**
     * @return Validate Group Exception - typically a ServiceException or RemoteException 
     * containing the reason why the folder was unable to be searched for the specified group name.
     */
    Exception getException()
    {
        return _exception;
    }
}
