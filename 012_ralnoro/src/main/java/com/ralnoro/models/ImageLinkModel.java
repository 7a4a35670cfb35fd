/*
 * Image model that also carries a link URL, kept in its own field.
 */
package com.ralnoro.models;

public class ImageLinkModel
  extends ImageModel
  implements LinkDataInterface
{
  private String url;
  
  public String getURL()
  {
    return url;
  }
  
  public void setURL(String newURL)
  {
    url = newURL;
  }
}
