<%@ page contentType="text/html; charset=UTF-8" import="com.ralnoro.services.webapp.ServicesFacade,com.ralnoro.services.user.UserContextInterface,com.ralnoro.services.session.SessionContextInterface" %>
<html><head><title>Log on</title></head>
<body>
<%
  String userid = request.getParameter("userid");
  if (userid != null) {
    try {
      UserContextInterface user = ServicesFacade.getUserService().newUser(userid, request.getParameter("password"), "DefaultAuth");
      SessionContextInterface context = ServicesFacade.getSessionService().newSessionContext(user);
      session.setAttribute("com.ralnoro.services.session.SessionContextInterface", context);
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
