<%@ page contentType="text/html; charset=UTF-8" import="org.springframework.binding.message.Message,org.springframework.webflow.execution.RequestContext,org.springframework.web.util.HtmlUtils" %>
<%-- The logon form of /login: user name and password, with the login ticket and the flow's key; posts back to the same address. --%>
<html><head><title>Logon</title></head><body>
<h1>Log on</h1>
<% for (Message m : ((RequestContext) request.getAttribute("flowRequestContext")).getMessageContext().getAllMessages()) { %>
<p class="error"><%= HtmlUtils.htmlEscape(m.getText()) %></p>
<% } %>
<form method="post">
<p><label for="username">User name</label> <input id="username" name="username" type="text" value=""/></p>
<p><label for="password">Password</label> <input id="password" name="password" type="password" value=""/></p>
<input type="hidden" name="lt" value="${loginTicket}"/>
<input type="hidden" name="execution" value="${flowExecutionKey}"/>
<input type="hidden" name="_eventId" value="submit"/>
<p><input type="submit" value="Log on"/></p>
</form>
</body></html>
