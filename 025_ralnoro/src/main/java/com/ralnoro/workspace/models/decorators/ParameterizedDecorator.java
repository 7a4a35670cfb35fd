/*
 * Treats an object as parameterized when its server metadata lists at least one prompt, so that
 * the parent class can badge it.
 */
package com.ralnoro.workspace.models.decorators;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.workspace.models.SimpleObject;

import java.rmi.RemoteException;

public class ParameterizedDecorator extends AbstractParameterizedDecorator
{
  protected boolean isObjectParameterized(SimpleObject obj) throws ServiceException, RemoteException
  {
    Filter f = new Filter();
    f.setOMRTemplate("<Templates><Root><Prompts/></Root></Templates>");
    f.setOMRFlags(-2147483628);

    String key = obj.getID()+"/"+obj.getMetadataType();
    // Server and remote exceptions propagate to decorateIcon, which then sets no badge.
    BrowseMetadataInterface meta = m_server.browseFetch(key, f);
    java.util.List lPrompts = (java.util.List)meta.get("Prompts");
    // A null Prompts list and an empty one both count as not parameterized.
    if (lPrompts != null && ! lPrompts.isEmpty())
    {
      return true;
    }
    else
    {
      return false;
    }
  }
}
