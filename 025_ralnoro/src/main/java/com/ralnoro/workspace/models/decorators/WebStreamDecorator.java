/*
 * Decides whether a physical table is a web stream by fetching its extensions and looking for one
 * whose name matches the web-stream marker; the parent class applies the badge.
 */
package com.ralnoro.workspace.models.decorators;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.workspace.models.SimpleObject;

import java.rmi.RemoteException;

public class WebStreamDecorator  extends AbstractWebStreamDecorator
{
  private static final String WEBSTREAM = "ETLS_WEB_STREAM";
 
  protected boolean isWebStreamTable(SimpleObject obj) throws ServiceException, RemoteException
  {
    Filter f = new Filter();
    f.setOMRTemplate("<Templates><PhysicalTable><Extensions/></PhysicalTable><Extension Name=\"\"/></Templates>");
    f.setOMRFlags(-2147483644);

    String key = obj.getID()+"/"+obj.getMetadataType();
    BrowseMetadataInterface meta = m_server.browseFetch(key, f);
    java.util.List lExtensions = (java.util.List)meta.get("Extensions");

    // A null list means no extensions and falls through to false.
    if (lExtensions != null) 
    {
      for (int ii = 0; ii < lExtensions.size(); ++ii) 
      {
        BrowseMetadataInterface extension = (BrowseMetadataInterface) lExtensions.get(ii);    
        // Matching is exact and case-sensitive, and a null extension name never matches since
        // equals is called on the constant.
        if(WEBSTREAM.equals(extension.getName())) 
          return true;
      }
    }
    return false;
  }
}
