<%@ page import="com.ralnoro.services.session.SessionContextInterface" %>
<html><head><title>Remote Services</title></head>
<body>
<p>Request: <%= request.getScheme() %>://<%= request.getServerName() %>:<%= request.getServerPort() %><%= request.getRequestURI() %></p>
<% SessionContextInterface context = (SessionContextInterface) session.getAttribute("com.ralnoro.services.session.SessionContextInterface"); %>
<p>User: <%= context == null ? "none" : context.getUserContext().getName() %></p>
<p>Session: <%= session.getId() %></p>
<p>Session context: <%= context == null ? "none" : context.getEntityKey() %></p>
</body></html>
