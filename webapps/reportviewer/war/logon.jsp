<%@ page contentType="text/html; charset=UTF-8" session="false" import="com.ralnoro.apps.citation.model.pfs.PFSFactory,com.ralnoro.services.session.SessionContextInterface,com.ralnoro.svcs.authentication.client.SecurityContext,com.ralnoro.svcs.webapp.servlet.filters.SecurityFilter" %><%--
  The platform's logon (the security filter's logonUrl, and the page shown after logoff): logs the
  user on through the application's platform services helper (the metadata server) and keeps the
  platform session and its security context in the HTTP session, then goes on to the page asked for
  (with the key "wrsId" of the work the security filter kept from the request that led here).
--%><%
  String userid = request.getParameter("userid");
  String failure = null;
  if (userid != null && "POST".equals(request.getMethod())) {
    try {
      SessionContextInterface context = PFSFactory.getHelper().logon(userid, request.getParameter("password"), "DefaultAuth");
      javax.servlet.http.HttpSession session = request.getSession();
      session.setAttribute("com.ralnoro.services.session.SessionContextInterface", context);
      session.setAttribute(SecurityFilter.SECURITY_CONTEXT_ATTRIBUTE, new SecurityContext(userid, null));
      String target = request.getParameter("target");
      String wrsId = request.getParameter("wrsId");
      response.sendRedirect((target == null || target.length() == 0 || !target.endsWith(".do") ? "Logon.do" : target)
          + (wrsId == null || wrsId.length() == 0 ? "" : "?wrsId=" + java.net.URLEncoder.encode(wrsId, "UTF-8")));
      return;
    } catch (Exception e) {
      failure = String.valueOf(e.getMessage());
    }
  }
  String target = request.getParameter("target");
  String wrsId = request.getParameter("wrsId");
%><html><head><title>Log on</title></head>
<body>
<h2>Log on</h2>
<% if (failure != null) { %><p>Log on failed: <%= org.apache.commons.lang.StringEscapeUtils.escapeHtml(failure) %></p><% } %>
<form method="post" action="logon.jsp">
<input type="hidden" name="target" value="<%= target == null ? "Logon.do" : org.apache.commons.lang.StringEscapeUtils.escapeHtml(target) %>">
<% if (wrsId != null) { %><input type="hidden" name="wrsId" value="<%= org.apache.commons.lang.StringEscapeUtils.escapeHtml(wrsId) %>"><% } %>
User <input name="userid"> Password <input name="password" type="password"> <input type="submit" value="Log on">
</form>
</body></html>
