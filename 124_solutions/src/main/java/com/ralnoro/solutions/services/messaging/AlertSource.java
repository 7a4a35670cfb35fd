package com.ralnoro.solutions.services.messaging;

import com.ralnoro.solutions.cache.ObjectCacheFactory;
import com.ralnoro.solutions.services.metadata.SoftwareComponentInfo;

import java.io.IOException;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Properties;

public class AlertSource implements Serializable
{  
  private String urlAction = "";
  private String directive = "";
  private String softwareComponent = "";
  private String httpParameters = "";

  /**
   * Only urlAction is required.  Directive is required only if the action
   * corresponds to a director directive.  SoftwareComponentName and
   * HttpParameters are only optionally required.
   */
  public AlertSource(String urlAction, String directive,
                     String softwareComponentName, String httpParameters )
  {
    this.setUrlAction(urlAction);
    this.setDirective(directive);
    this.setSoftwareComponent(softwareComponentName);
    this.setHttpParameters(httpParameters);
  }

  public String getDirective() 
  {
    return this.directive;
  }

  /**
   * This particular getter does some extra processing as follows:
   * 
   * if the httpParameters property does not currently contain an
   * 'alertRequest' attribute, then we should append it.
   * 
   * The getUri() method will then use this value when it prepares
   * to imbed the alert infor in a url so that retrieving this alert
   * data by clicking the alert link is unambiguous with respect
   * to a regular http request.
   * 
   */
  public String getHttpParameters()
  {
    // This getter changes the stored field, so the marker is appended at most once, and any
    // existing text containing "alertRequest" suppresses it.
    if (this.httpParameters.indexOf("alertRequest") < 0)
    {
      // A separator is added only when parameters already exist, so an empty string becomes
      // "alertRequest=true" and "id=7" becomes "id=7&alertRequest=true".
      if (this.httpParameters.length() > 0)
        this.httpParameters += "&";
      
      this.httpParameters += "alertRequest=true";
    }

    return this.httpParameters;
  }

  public String getSoftwareComponent()
  {
    String softwareComponent;
    
    // An empty or null component falls back to "Solutions Common", so getUri always looks up some
    // component.
    if (this.softwareComponent == null || this.softwareComponent.equals(""))
      softwareComponent = "Solutions Common";
    else
      softwareComponent = this.softwareComponent;
      
    return softwareComponent;
  }

  public String getUrlAction()
  {
    return this.urlAction;
  }


  public void setDirective( String directive )
  {
    if ( directive == null )
    {
      this.directive = "";
    }
    else
    {
      this.directive = directive;
    }
  }

  public void setHttpParameters( String httpParameters )
  {
    if ( httpParameters == null )
    {
      this.httpParameters = "";
    }
    else
    {
      this.httpParameters = httpParameters;
    }
  }

  public void setHttpParameters( Properties properties )
  {

    Enumeration propEnum = properties.propertyNames();
    String key;
    String value;
    StringBuffer sb = new StringBuffer();
    int count = 0;

    while( propEnum.hasMoreElements() )
    {
      count ++;
      key = (String) propEnum.nextElement();
      value = properties.getProperty( key );
      if ( value != null )
      {
        // count also counts keys whose value is null, so if the first key is skipped the string
        // starts with "&".
        if ( count > 1 )
        {
          sb.append("&");
        }

        sb.append( key ).append( "=" ).append( value );
      }
    }

    this.httpParameters = sb.toString();
  }

  public void setSoftwareComponent( String softwareComponentName )
  {
    this.softwareComponent = softwareComponentName;
  }

  public void setUrlAction( String urlAction )
  {
    if ( urlAction == null )
    {
      this.urlAction = "";
    }
    else
    {
      this.urlAction = urlAction;
    }

  }

  public String getUri() throws AlertDataException 
  {
    SoftwareComponentInfo sci = null;

    try 
    {
      sci = ObjectCacheFactory.getSoftwareComponentInfo( getSoftwareComponent() );
    } 
    catch (IOException e) 
    {
      throw new AlertDataException (e);
    }

    StringBuffer uriBuffer = new StringBuffer();

    // Throws NullPointerException if the cache returns no component info.
    String uri = sci.getUri();
    uriBuffer.append( uri );
    if ( !uri.endsWith( "/" ) )
    {
      uriBuffer.append( "/" );
    }
    // A non-empty directive takes priority; urlAction is then ignored.
    if ( directive == null || directive.equals( "" ) )
    {
      uriBuffer.append( getUrlAction() );
    } 
    else 
    {
      uriBuffer.append( "Director.do?_directive=" + getDirective() );
    }

    String query = uriBuffer.toString();

    String httpParameters = getHttpParameters();

    if ( httpParameters != null )
    {

      // A directive URL already holds "?_directive=", so the parameters must then be joined with
      // "&" instead.
      if ( query.indexOf( "?" ) < 0 )
      {
        uriBuffer.append( "?" );
      }
      else
      {
        uriBuffer.append( "&" );
      }

      uriBuffer.append( httpParameters );

    }

    return uriBuffer.toString();
  }
}
