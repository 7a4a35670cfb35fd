/*
 * Text model that adds a link URL, kept separately from the text.
 */
package com.ralnoro.models;

public class TextLinkModel
  extends StaticTextModel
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
