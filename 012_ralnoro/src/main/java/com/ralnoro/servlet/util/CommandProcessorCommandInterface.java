package com.ralnoro.servlet.util;

import com.ralnoro.util.Command;

import java.io.IOException;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * A command processor command contains all of the information necessary to use to act against a viewer or ModelInterface.
**/
public interface CommandProcessorCommandInterface extends Command {
  /**
   * returns the name of the command
   *  @return java.lang.String
  **/
  public String getName();
   /**
   * sets the name of the command
  *  @param name
  **/
  public void setName(String name);
  /**
   * method to perform the action associated with the CommandProcessorCommand.
   * @param obj the object the action is performed with
   * @throws java.io.IOException
  **/
  public void performAction(Object obj) throws IOException;
  /**
   * gets the object that this command is targeted at
   * @return java.lang.Object
  **/
  public Object getTarget();
  /**
   * sets the target object to the command
   * @param target
  **/
  public void setTarget(Object target);
  /**
   * sets HTTP Servlet locale information.
   * @param loc
  **/
  public void setLocale(Locale loc);
  /**
   * returns HTTP Servlet locale information.
   * @return java.util.Locale
  **/
  public Locale getLocale();
  /**
   * sets HTTP Servlet request information.
   * @param req
  **/
  public void setRequest(HttpServletRequest req);
  /**
   * gets HTTP Servlet request information.
  **/
  public HttpServletRequest getRequest();
  /**
   * sets HTTP Servlet response information.
   * @param res
  **/
  public void setResponse(HttpServletResponse res);
  /**
   * gets HTTP Servlet response information.
   * @return HttpServletResponse.  See J2EE specification for additional reference
  **/
  public HttpServletResponse getResponse();
}
