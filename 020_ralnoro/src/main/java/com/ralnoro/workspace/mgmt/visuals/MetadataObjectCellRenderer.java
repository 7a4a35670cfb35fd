/*
 * A list cell renderer that replaces the default text with a readable name for metadata objects
 * and a localized label for the "None" entry. getDisplayName starts from the object's name and
 * lets each matching type override it. A Login shows its user ID, qualified by its domain name
 * when it has a domain. Directory, File and SASFileRef show their directory name, file name or
 * fileref, and an Identity shows its display name when that is non-empty. The checks run in order,
 * so a later match wins.
 */
package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.metadata.remote.AuthenticationDomain;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.File;
import com.ralnoro.metadata.remote.Identity;
import com.ralnoro.metadata.remote.Login;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.SASFileRef;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;

import java.awt.Component;
import java.rmi.RemoteException;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/**
 * MetadataObjectCellRenderer provides convenience methods to display the name or
 * a more meaningful name for a metadata object
 */
public class MetadataObjectCellRenderer
  extends DefaultListCellRenderer
{
  private static final long serialVersionUID = 1L;

  private static final WAdminResource bundle = WAdminResource.getBundle(DBMSLibnamePropertyView.class);

  //------------------------ Input Method ------------------------//

  public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
  {
    // The superclass sets colors, selection and text from the value; the setText calls below
    // change only the text of this same component.
    Component comp = super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);

    // Only a String equal to "None" is replaced; other strings keep their default text.
    if ((value instanceof String) && ((String)value).toString().equals("None"))
    {
      setText(bundle.getString("Common.None.txt"));
    }

    if (value instanceof Root)
    {
      // When getDisplayName returns null after a remote error, the cell gets null text.
      setText(getDisplayName((Root) value));
    }

    return comp;
  }

  //------------------------ Static Methods ------------------------//

  public static String getDisplayName(Root root)
  {
    try
    {
      String strDisplayName = root.getName();

      if (root instanceof Login)
      {
        strDisplayName = ((Login)root).getUserID();
        // If the domain lookup fails, the error is logged and the unqualified user ID is kept.
        try
        {
          AuthenticationDomain domain = ((Login)root).getDomain();
          if (domain != null)
          {
            strDisplayName =
              bundle.formatString("MetadataObjectCellRenderer.DomainQualifiedUserID.fmt.txt", domain.getName(),
                strDisplayName);
          }
        }
        catch (MdException exc)
        {
          Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
        }
        catch (RemoteException exc)
        {
          Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
        }
      }
      if (root instanceof Directory)
      {
        strDisplayName = ((Directory)root).getDirectoryName();
      }
      if (root instanceof File)
      {
        strDisplayName = ((File)root).getFileName();
      }
      if (root instanceof SASFileRef)
      {
        strDisplayName = ((SASFileRef)root).getFileref();
      }
      // An empty Identity display name keeps whatever name was chosen earlier.
      if ((root instanceof Identity) && ((Identity)root).getDisplayName().length() > 0)
      {
        strDisplayName = ((Identity)root).getDisplayName();
      }
      return strDisplayName;
    }
    catch (RemoteException exc)
    {
      Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
      // A remote error while reading names is logged and gives null.
      return null;
    }
  }
}
