<%@ page import="com.ralnoro.bi.dashboard.config.LocalPFSUtil,com.ralnoro.services.user.UserContextInterface,com.ralnoro.services.session.SessionContextInterface" %>
<html><head><title>Log on</title></head>
<body>
<%
  // Signs the user in through the platform's user and session services and keeps the platform
  // session in the HTTP session, where the dashboard's servlets and Flex services look for it.
  String userid = request.getParameter("userid");
  if (userid != null) {
    try {
      UserContextInterface user = LocalPFSUtil.newUser(userid, request.getParameter("password"), "DefaultAuth");
      session.setAttribute(SessionContextInterface.class.getName(), user.getSessionContext());
      out.println("<p>Logged on: " + user.getName() + "</p>");
    } catch (Exception e) {
      out.println("<p>Log on failed: " + e.getMessage() + "</p>");
    }
  }
%>
<form method="post" action="logon.jsp">
<input name="userid"> <input name="password" type="password"> <input type="submit" value="Log on">
</form>
</body></html>
