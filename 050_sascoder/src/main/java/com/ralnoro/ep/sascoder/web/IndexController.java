/*
 * Maps fixed URLs to view names for a Spring MVC application; most GET handlers return a logical
 * view named after their own path segment, and the view resolver locates the page. No model data
 * is added, so each page renders from its template alone. A POST to /index renders the same view
 * as the GET. /paas is the only handler that changes server state: it marks the HTTP session
 * before showing the index page.
 */
package com.ralnoro.ep.sascoder.web;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Controller
public class IndexController {
  @RequestMapping(value="/index", method = RequestMethod.GET)
  public String showIndex() {
      return "index";
  }
  @RequestMapping(value="/internal", method = RequestMethod.GET)
  public String showInternal() {
      return "internal";
  }
  @RequestMapping(value="/run", method = RequestMethod.GET)
  public String runReport() {
      return "run";
  }
  @RequestMapping(value="/report", method = RequestMethod.GET)
  public String showReport() {
      return "report";
  }
  @RequestMapping(value="/password", method = RequestMethod.GET)
  public String changePassword() {
      return "password";
  }
  @RequestMapping(value="/nosasfound", method = RequestMethod.GET)
  public String noSasFound() {
      return "nosasfound";
  }
  @RequestMapping(value="/409", method = RequestMethod.GET)
  public String badConfig() {
      return "409";
  }
  /**
   * Accepting POST as well lets a form or redirect that posts to /index land on the same page
   * instead of getting 405 Method Not Allowed from Spring.
   */
  @RequestMapping(value="/index", method = RequestMethod.POST)
  public String postIndex() {
      return "index";
  }
  @RequestMapping(value="/main", method = RequestMethod.GET)
  public String showMainPage() {
      return "main";
  }
  @RequestMapping(value="/not_supported", method = RequestMethod.GET)
  public String showNotSupported() {
      return "not_supported";
  }
  @RequestMapping(value="/no_access", method = RequestMethod.GET)
  public String showNoAccess() {
      return "no_access";
  }
  @RequestMapping(value="/signout", method = RequestMethod.GET)
  public String showSignOut() {
      return "signout";
  }
  @RequestMapping(value="/mobile", method = RequestMethod.GET)
  public String showMobile() {
      return "mobile";
  }
  @RequestMapping(value="/tablet", method = RequestMethod.GET)
  public String showTablet() {
      return "tablet";
  }
  
  @RequestMapping(value="/ctm", method = RequestMethod.GET)
  public String showCtm() {
      return "ctm";
  }
  
  @RequestMapping(value="/ctmHost", method = RequestMethod.GET)
  public String showCtmHost() {
      return "ctmHost";
  }
  @RequestMapping(value="/toobig", method = RequestMethod.GET)
  public String tooBig() {
      return "toobig";
  }
  @RequestMapping(value="/empty", method = RequestMethod.GET)
  public String empty() {
      return "empty";
  }
	/**
	 * Stores SASMode=cloudSSO in the HTTP session and then renders the index view. getSession()
	 * with no argument creates a session if none exists, so the attribute is always set, and later
	 * requests in the same session can read it.
	 */
	@RequestMapping(value = "/paas", method = RequestMethod.GET)
  public String getSession(HttpServletRequest nativeRequest,
      HttpServletResponse response) throws Exception {
		nativeRequest.getSession().setAttribute("SASMode", "cloudSSO");
		return "index";
	}
}
