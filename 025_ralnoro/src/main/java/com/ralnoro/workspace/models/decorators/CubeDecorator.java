package com.ralnoro.workspace.models.decorators;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.util.Strings;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.models.DecoratableIcon;
import com.ralnoro.workspace.models.SimpleObject;

import java.rmi.RemoteException;

import javax.swing.Icon;

public class CubeDecorator extends AbstractDecoratorElement
{
	private static final WAdminResource bundle = WAdminResource.getBundle(CubeDecorator.class);

	/**
   * Gets the icon for the Cube decoration of the specified object.
   */
	public boolean decorateIcon(DecoratableIcon icon, SimpleObject obj) throws ServiceException, RemoteException
	{	
		Filter templateFilter = new Filter();

		// request skeletal structure and cube name
		templateFilter.setOMRTemplate("<Templates><Cube CubeName=\"\"/></Templates>");
		templateFilter.setOMRFlags(-2147483644);

		String key = obj.getID() + "/" + obj.getMetadataType();
		BrowseMetadataInterface meta = m_server.browseFetch(key, templateFilter);
		// The template asks for "CubeName" and the value is read as "CubeName".
		String cubeName = (String)meta.get("CubeName");
		// only decorate if the cube name is empty (i.e. a cube definition)
		boolean isCubeDefinition = (cubeName != null) && (Strings.trimmedLength(cubeName) == 0);
		if(isCubeDefinition)
		{
			Icon cubeIcon = bundle.getImageIcon("Decorator.CubeDefinition.image");
			icon.setSEDecoration(cubeIcon);
		}
		return isCubeDefinition;
	}
}
