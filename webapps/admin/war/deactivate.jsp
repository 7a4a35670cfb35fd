<%@ page contentType="text/html; charset=UTF-8" import="java.util.*" %>
<%-- Confirms the deactivation of the servers ticked on the maintenance page; DeactivateServer.do
     reads them from the session. --%>
<% String[] ticked = request.getParameterValues("server");
   List<String> servers = ticked == null ? new ArrayList<String>() : new ArrayList<String>(Arrays.asList(ticked));
   session.setAttribute(com.ralnoro.svcs.admin.webapp.util.AdminKeys.DEACTIVATE_SERVERS_LIST, servers); %>
<html><body>
<h2>Deactivate servers</h2>
<ul><% for (String s : servers) { %><li><%= org.apache.struts.util.ResponseUtils.filter(s) %></li><% } %></ul>
<form method="post" action="DeactivateServer.do">
<button type="submit" name="command" value="deactivate">Deactivate</button>
<button type="submit" name="command" value="cancel">Cancel</button>
</form>
</body></html>
