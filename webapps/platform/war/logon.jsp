<%@ page contentType="text/html; charset=UTF-8" import="com.ralnoro.services.webapp.ServicesFacade,com.ralnoro.services.user.UserContextInterface,com.ralnoro.services.session.SessionContextInterface" %>
<%@ page import="com.ralnoro.svcs.security.user.client.User,com.ralnoro.svcs.security.user.client.UserResourceService,com.ralnoro.svcs.security.user.impl.springframework.UserDetailsImpl,com.ralnoro.svcs.content.workspace.client.exception.WorkspaceNotFoundException" %>
<%@ page import="org.springframework.security.authentication.UsernamePasswordAuthenticationToken,org.springframework.security.core.context.SecurityContextImpl,org.springframework.security.web.context.HttpSessionSecurityContextRepository,org.springframework.web.context.support.WebApplicationContextUtils" %>
<html><head><title>Log on</title></head>
<body>
<%
  // Signs the user in through the core services and keeps his session context in the HTTP session,
  // where 254's workspace factory finds it (FoundationServicesUserSessionFactory), and his security
  // context, in which the file handler reaches his workspace (167), made at his first logon.
  String userid = request.getParameter("userid");
  if (userid != null) {
    try {
      UserContextInterface user = ServicesFacade.getUserService().newUser(userid, request.getParameter("password"), "DefaultAuth");
      SessionContextInterface context = ServicesFacade.getSessionService().newSessionContext(user);
      session.setAttribute(SessionContextInterface.class.getName(), context);
      UserDetailsImpl details = new UserDetailsImpl(null, new User(userid, null), null);
      SecurityContextImpl security = new SecurityContextImpl();
      security.setAuthentication(new UsernamePasswordAuthenticationToken(details, null, details.getAuthorities()));
      session.setAttribute(HttpSessionSecurityContextRepository.SPRING_SECURITY_CONTEXT_KEY, security);
      UserResourceService resources = (UserResourceService) WebApplicationContextUtils.getRequiredWebApplicationContext(application).getBean("userResourceService");
      try {
        resources.getUserWorkspace(details.getUser());
      } catch (WorkspaceNotFoundException e) {
        resources.createUserWorkspace(details.getUser());
      }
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
