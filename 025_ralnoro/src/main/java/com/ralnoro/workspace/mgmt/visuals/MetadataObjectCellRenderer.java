/*
 * List cell renderer that replaces the default text of metadata objects with a type-specific label
 * and shows the string "None" as the localized none text. The static getDisplayName builds that
 * label and is also callable directly.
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

public class MetadataObjectCellRenderer extends DefaultListCellRenderer
{
	private static final long serialVersionUID = 1L;
	/**
	 * Resource bundle
	 */
	private static final WAdminResource bundle = WAdminResource.getBundle(DBMSLibnamePropertyView.class);
	
	@Override
	public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
	{
		// The superclass sets colours, selection state and toString text first; only the text is
		// replaced afterwards, so the same component is returned.
		Component comp = super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);

		if(value instanceof String)
		{
			// Only the exact string "None" is relabelled; other strings keep their default text.
			if(((String)value).toString().equals("None"))
			{
				setText(bundle.getString("Common.None.txt"));
			}
		}
		if(value instanceof Root)
		{
			setText(getDisplayName((Root)value));
		}

		return comp;
	}

	public static String getDisplayName(Root root)
	{
		try
		{
			String strDisplayName = root.getName();
			// The type checks are separate ifs, so for an object matching several types the last
			// match wins; an Identity with a non-empty display name overrides any earlier label.
			if(root instanceof Login)
			{
				strDisplayName = ((Login)root).getUserID();
				
				try
				{
					// With a domain, the user ID is combined with the domain name through the
					// bundle format; a domain lookup failure is logged and the plain user ID is
					// kept.
					AuthenticationDomain domain = ((Login)root).getDomain();
					if(domain != null) {
						strDisplayName = bundle.formatString("MetadataObjectCellRenderer.DomainQualifiedUserID.fmt.txt",
								                             domain.getName(), strDisplayName);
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
			if(root instanceof Directory)
			{
				strDisplayName = ((Directory)root).getDirectoryName();
			}
			if(root instanceof File)
			{
				strDisplayName = ((File)root).getFileName();
			}
			if(root instanceof SASFileRef)
			{
				strDisplayName = ((SASFileRef)root).getFileref();
			}
			// DisplayName for an Identity is optional
			if(root instanceof Identity)
			{
				if(((Identity)root).getDisplayName().length() > 0)
				{
					strDisplayName = ((Identity)root).getDisplayName();
				}
			}
			return strDisplayName;
		}
		catch (RemoteException exc)
		{
			Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
		}
		// A remote failure returns null, which the renderer then passes to setText.
		return null;
	}
}
