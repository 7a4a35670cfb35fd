<%@ page contentType="text/html; charset=UTF-8" import="com.ralnoro.framework.webapp.util.Messages" %>
<%-- The page of the actions: the title, the messages and the content page they chose. --%>
<% Messages messages = (Messages) request.getAttribute("com.ralnoro.web.messages");
   String content = (String) request.getAttribute("com.ralnoro.web.content_file"); %>
<html>
<head><title>${requestScope['com.ralnoro.web.title']}</title></head>
<body>
<h1>${requestScope['com.ralnoro.web.title']} ${requestScope['com.ralnoro.web.title_addon']}</h1>
<% if (messages != null) { %>
<div id="messages">
<% if (messages.getErrorTitle() != null) { %><h3><%= messages.getErrorTitle() %></h3><% } %>
<% for (String m : messages.getErrors()) { %><p class="error">Error: <%= m %></p><% } %>
<% if (messages.getWarningTitle() != null) { %><h3><%= messages.getWarningTitle() %></h3><% } %>
<% for (String m : messages.getWarnings()) { %><p class="warning">Warning: <%= m %></p><% } %>
<% if (messages.getInfoTitle() != null) { %><h3><%= messages.getInfoTitle() %></h3><% } %>
<% for (String m : messages.getInfos()) { %><p class="info"><%= m %></p><% } %>
</div>
<% } %>
<% org.apache.struts.action.ActionMessages errors = (org.apache.struts.action.ActionMessages) request.getAttribute(org.apache.struts.Globals.ERROR_KEY);
   for (java.util.Iterator<?> i = errors == null ? null : errors.get(); i != null && i.hasNext(); ) { %><p class="error">Error: <%= com.ralnoro.svcs.admin.webapp.i18n.RB.get(((org.apache.struts.action.ActionMessage) i.next()).getKey()) %></p><% } %>
<% if (content != null) { %><jsp:include page="<%= content %>"/><% } %>
</body>
</html>
