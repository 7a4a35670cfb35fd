/*
 * Decides whether a proposed name is free for an object by asking the object's metadata server for
 * objects of the same metadata type that carry that name. One shared instance without state serves
 * all callers. A count query runs first, and only when it finds matches are the matching objects
 * fetched and compared with the object by repository ID, so the object's own current name does not
 * block it.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.Root;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.MetadataServerInterface;

import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;

/**
 * Checks that a name is not used by another object of the same metadata type in the
 * repositories of the object's metadata server.
 */
public class UniqueNameValidator
{
  private static final UniqueNameValidator REPOSITORY_NAME_VALIDATOR = new UniqueNameValidator();

  /**
   * Returns the validator that looks for the name among the objects of the same type on the
   * object's metadata server.
   * @return the validator
   */
  public static UniqueNameValidator getRepositoryNameValidator()
  {
    return REPOSITORY_NAME_VALIDATOR;
  }

  /**
   * Tells whether the object may take the name: no other object of its metadata type has it.
   * The object itself having the name does not count.
   * @param item the object to be named; it must be an OMR object
   * @param name the proposed name
   * @return true if the name is not used by another object
   * @throws ServiceException if the search fails
   * @throws RemoteException if the metadata server cannot be reached
   */
  public boolean validateName(MetadataInterface item, String name)
    throws ServiceException, RemoteException
  {
    // The item's repository entity must be a Root; any other kind makes this cast throw
    // ClassCastException.
    String type = ((Root) item.getRepositoryEntity()).getCMetadataType();
    // Single quotes in the name are doubled and XML special characters escaped so the name
    // stays one literal in the search string.
    String query = "<XMLSelect search=\"" + type + "[@Name='" + name.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replaceAll("'", "''") + "']\"/>";

    Filter filter = new Filter();
    filter.setType(type);
    filter.setExplicitSearchString("omi", query);

    MetadataServerInterface server = (MetadataServerInterface) item.getRepository().getServer();
    // The cheap count comes first, so that the full search runs only when something matches.
    if (server.getCountNoSecurity(filter, null) == 0)
    {
      return true;
    }
    List found = server.search(filter);
    String reposId = item.getReposId();
    for (Iterator it = found.iterator(); it.hasNext();)
    {
      MetadataInterface other = (MetadataInterface) it.next();
      // Any match with a different repository ID, or any match at all when the item has no
      // repository ID yet, means the name is taken; a match that is the item itself is skipped.
      if (reposId == null || !reposId.equals(other.getReposId()))
      {
        return false;
      }
    }
    // Reached when every match was the item itself.
    return true;
  }
}
