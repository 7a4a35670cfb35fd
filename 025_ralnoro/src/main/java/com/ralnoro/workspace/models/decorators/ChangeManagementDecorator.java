package com.ralnoro.workspace.models.decorators;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.models.DecoratableIcon;
import com.ralnoro.workspace.models.SimpleBrowseObject;
import com.ralnoro.workspace.models.SimpleObject;

/**
 * ChangeManagementDecorator adds the Checked-out decoration only
 */
public class ChangeManagementDecorator extends AbstractDecoratorElement
{
  private static final WAdminResource bundle = WAdminResource.getBundle(ChangeManagementDecorator.class);

  /**
   * Decorates the icon if the specified object is checked out
   */
  public boolean decorateIcon(DecoratableIcon icon, SimpleObject obj)
    throws ServiceException, java.rmi.RemoteException
  {
    // Stays null when the object reports no lock, which leaves the icon undecorated.
    String lockedByValue = null;
    // Try to get the LockedBy from the object itself first
    if (obj instanceof SimpleBrowseObject)
    {
      // Browse objects already carry LockedBy, so no server round trip is made for them.
      lockedByValue = ((SimpleBrowseObject)obj).getLockedBy();
    }
    else
    {
      Filter f = new Filter();
      f.setOMRTemplate("<Templates><Root LockedBy=\"\"/></Templates>");
      f.setOMRFlags(-2147483628);

      // The browse key has the form "<id>/<metadata type>", as in every decorator here.
      String key = obj.getID()+"/"+obj.getMetadataType();
      BrowseMetadataInterface meta = m_server.browseFetch(key, f);

      // Try to get LockedBy
      lockedByValue = (String)meta.get("LockedBy");
    }
    // See if it is Locked
    boolean bLocked = false;
    // Both a null and an empty LockedBy mean not checked out; any non-empty value, even blank
    // spaces, counts as locked.
    if (lockedByValue != null && lockedByValue.length() > 0)
    {
      bLocked = true;
    }
    // If it is, add the decoration
    if (bLocked)
    {
      icon.setNEDecoration(bundle.getImageIcon("Decorator.CheckedOut.image"));
    }
    return bLocked;
  }
}
