package com.ralnoro.doc.servlet;

import com.ralnoro.doc.Version;
import com.ralnoro.text.Message;

import java.io.IOException;
import java.net.URL;
import java.util.Date;
import java.util.Properties;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;

/**
 * This is an example of a servlet you configure on startup of a deployed
 * document server.
 */
public class HelpSetup extends HttpServlet
{
  public static final String RB_KEY = "HelpSetup.";
  private Properties props;

  public void init()
      throws ServletException
  {
    String initMessage = Message.format(
        RB.getStringResource(RB_KEY, "initializing.webapp.txt"),
        getWebAppName(), new Date());
    log(initMessage);

    String versionMessage = Message.format(RB.getStringResource(RB_KEY, "version.info.txt"),
        getVersion(), getBuildDate());
    log(versionMessage);

    // load up properties
    String properties_location = getServletConfig().getInitParameter("properties");

    try
    {
      // Whatever fails in this block, the catch installs an empty Properties, so the context
      // attribute below is never null.
      URL propertiesUrl = getServletContext().getResource(properties_location);

      loadProperties(propertiesUrl);
      // Records where the settings came from; an empty string marks that none were loaded.
      props.setProperty("bootstrap.filename", propertiesUrl.toString());
    }
    catch (Exception e)
    {
      System.out.println(RB.getStringResource(RB_KEY, "no.properties.txt"));
      props = new Properties();
      props.setProperty("bootstrap.filename", "");     
    }

    // share the properties with the rest of the web application
    getServletContext().setAttribute("com.ralnoro.doc.GLOBAL.PROPERTIES", props);

  }

  private void loadProperties(URL propertiesUrl)
  {
    if (propertiesUrl == null)
    {
      System.out.println(RB.getStringResource(RB_KEY, "no.properties.txt"));
      props=null;
      return;
    }
    try
    {
      // Created before load, so a failed read still leaves a non-null set, possibly partly filled.
      this.props = new Properties();
      this.props.load(propertiesUrl.openStream());
    }
    catch (IOException e)
    {
      e.printStackTrace();
      System.out.println(RB.getStringResource(RB_KEY, "no.properties.txt"));
    }
  }

  /**
   * Returns the name of this web application.
   */
  protected String getWebAppName()
  {
    return RB.getStringResource(RB_KEY, "webapp.name.txt");
  }

  /**
   * Returns the product version level of this application
   */
  protected String getVersion()
  {
    return Version.getVersion();
  }

  /**
   * Returns the date and time that this application was built
   */
  protected String getBuildDate()
  {
    return Version.getBuildDate();
  }

  public void destroy()
  {
    String msg = Message.format(RB.getStringResource(RB_KEY, "finalizing.webapp.txt"),
        getWebAppName(), new Date());
    log(msg);
    // Goes to both the servlet log and standard output.
    System.out.println(msg);
  }

}
