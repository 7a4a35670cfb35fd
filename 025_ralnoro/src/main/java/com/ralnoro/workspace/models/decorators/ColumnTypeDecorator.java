/*
 * Badges a column's icon in the south-east corner by its column type. It fetches the object's
 * SASColumnType from the server, then picks a character or numeric image.
 */
package com.ralnoro.workspace.models.decorators;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.WsColumnMetadataUtil;
import com.ralnoro.workspace.models.DecoratableIcon;
import com.ralnoro.workspace.models.SimpleObject;

import java.rmi.RemoteException;

import javax.swing.Icon;

public class ColumnTypeDecorator extends AbstractDecoratorElement
{
	private static final WAdminResource bundle = WAdminResource.getBundle(ColumnTypeDecorator.class);
	
	/**
   * Gets the icon for the Column Type (character or numeric) of the specified object.
   */
	public boolean decorateIcon(DecoratableIcon icon, SimpleObject obj) throws ServiceException, RemoteException
	{	
		Filter templateFilter = new Filter();

		// request skeletal structure and the value of SASColumnType
		templateFilter.setOMRTemplate("<Templates><Column SASColumnType=\"\"/></Templates>");
		templateFilter.setOMRFlags(-2147483644);

		// The fetch key is the object ID and metadata type joined by a slash, e.g. ID "A1" with
		// type "Column" gives "A1/Column".
		String key = obj.getID() + "/" + obj.getMetadataType();
		BrowseMetadataInterface meta = m_server.browseFetch(key, templateFilter);
		String columnType = (String)meta.get("SASColumnType");
		
		// Only a missing value skips decoration; an empty string still counts and is passed to the
		// type check.
		boolean isDecorated = (columnType != null);
		if(isDecorated)
		{
			Icon columnTypeIcon = null;

			if(WsColumnMetadataUtil.isColumnTypeCharacter(columnType))
			{
				columnTypeIcon = bundle.getImageIcon("Decorator.CharacterColumn.image");
			}
			else
			{
				// Any type not judged character, including an empty one, falls back to the numeric
				// image.
				columnTypeIcon = bundle.getImageIcon("Decorator.NumericColumn.image");
			}
			
			icon.setSEDecoration(columnTypeIcon);
		}
		return isDecorated;
	}
}
