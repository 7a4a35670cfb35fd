/*
 * Wraps a ClientInfo object built from the current HTTP request so a page can read browser details
 * and optionally override them through tag attributes. loadBeanInstance looks for an existing
 * instance by id or ref in the tag scope and falls back to the session attribute "_ClientInfo".
 * newInstance builds a fresh one from the request. doStartTag publishes whatever ends up wrapped
 * under that same session key, so later tags and requests can find it. applyAttributes then
 * patches the object with any override that was set.
 */
package com.ralnoro.taglib.servlet.util;

public class ClientInfoTag extends com.ralnoro.taglib.BaseBodyTag
{

   private String browsertypeoverride;
   private String browserversionoverride;
   private String acceptoverride;
   private String useragentoverride;

   protected void initialize(boolean includeAttributes)
   {
      super.initialize(includeAttributes);
      if (includeAttributes)
      {
         browsertypeoverride = null;
         browserversionoverride = null;
         acceptoverride = null;
         useragentoverride = null;
      }
   }

   public void setBrowsertypeoverride(String value)
   {
      browsertypeoverride = value;
   }

   public void setBrowserversionoverride(String value)
   {
      browserversionoverride = value;
   }

   public void setAcceptoverride(String value)
   {
      acceptoverride = value;
   }

   public void setUseragentoverride(String value)
   {
      useragentoverride = value;
   }

   public void loadBeanInstance()
   {
      Object obj = null;
      // A ref is used only when no id is given; when both are set, the id wins.
      if (getRef() != null && getId() == null)
      {
         obj = pageContext.getAttribute(getRef(), getTagScope());
      }
      else if (getId() != null)
      {
         obj = pageContext.getAttribute(getId(), getTagScope());
      }
      // The session copy saved by doStartTag is the last fallback when scoped lookup finds
      // nothing.
      if (obj == null)
      {
         obj = pageContext.getAttribute("_ClientInfo", javax.servlet.jsp.PageContext.SESSION_SCOPE);
      }
      setWrappedObject(obj);
   }

   public Object newInstance() throws javax.servlet.jsp.JspException
   {
      Object rv = null;
      try
      {
         rv = new com.ralnoro.servlet.util.ClientInfo((javax.servlet.http.HttpServletRequest) pageContext.getRequest());
      }
      catch (Exception ex)
      {
         // A failed construction is only printed, so the method returns null instead of throwing.
         ex.printStackTrace(System.err);
      }
      return rv;
   }

   public int doStartTag() throws javax.servlet.jsp.JspException
   {
      if (getWrappedClassName() == null)
      {
         setWrappedClassName("com.ralnoro.servlet.util.ClientInfo");
      }
      super.doStartTag();
      // Whatever super.doStartTag returns, the body is always buffered, and the wrapped object is
      // stored in the session under "_ClientInfo".
      pageContext.setAttribute("_ClientInfo", getWrappedObject(), javax.servlet.jsp.PageContext.SESSION_SCOPE);
      return javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED;
   }

   protected void applyAttributes() throws javax.servlet.jsp.JspException
   {
      com.ralnoro.servlet.util.ClientInfo clientinfo = (com.ralnoro.servlet.util.ClientInfo) getWrappedObject();
      // Each override is applied only when its attribute was set; otherwise the value taken from
      // the request stays.
      if (browsertypeoverride != null)
         clientinfo.setBrowserType(browsertypeoverride);
      if (browserversionoverride != null)
         clientinfo.setBrowserVersion(browserversionoverride);
      if (acceptoverride != null)
         clientinfo.setAccept(acceptoverride);
      if (useragentoverride != null)
         clientinfo.setUserAgent(useragentoverride);
   }
   
   public int doAfterBody() throws javax.servlet.jsp.JspException
   {
     try 
     {
       // The buffered body is copied out once, and SKIP_BODY stops any second evaluation.
       if (getBodyContent() != null)
       {
         getBodyContent().writeOut(getBodyContent().getEnclosingWriter());
       }
     }
     catch (java.lang.Exception e)
     {
       e.printStackTrace(System.err);
       throw new javax.servlet.jsp.JspException(e.getMessage());
     }
     return javax.servlet.jsp.tagext.BodyTag.SKIP_BODY;
   }

}
