<%@ page contentType="text/html; charset=UTF-8" import="java.util.List, org.springframework.web.util.HtmlUtils, com.ralnoro.svcs.template.client.NotificationLetterhead" %>
<%@ taglib prefix="form" uri="http://www.springframework.org/tags/form" %>
<%!
	static String esc(Object o) {
		return o == null ? "" : HtmlUtils.htmlEscape(String.valueOf(o), "UTF-8");
	}
%>
<%
	String root = request.getContextPath();
	Object locale = ((com.ralnoro.svcs.templates.webapp.Letterhead) request.getAttribute("template")).getNotificationTemplate().getLocale();
	List<?> locales = (List<?>) request.getAttribute("locales");
	List<?> templates = (List<?>) request.getAttribute("templates");
	Object inUse = request.getAttribute("inUseLetterheads");
%>
<html><head><title>Letterheads</title></head><body>
<h1>Letterheads (<%= esc(locale) %>)</h1>
<p class="message"><%= esc(request.getAttribute("errMessage")) %></p>
<% if (inUse != null && !"".equals(inUse)) { %><p class="message">In use by templates, not deleted: <%= esc(inUse) %></p><% } %>

<form:form modelAttribute="template" servletRelativeAction="/letterheads" method="post">
	<label>Locale <form:input path="notificationTemplate.locale" list="locales" size="8"/></label>
	<datalist id="locales"><% if (locales != null) for (Object l : locales) { %><option value="<%= esc(l) %>"><% } %></datalist>
	<button type="submit">Show</button>
</form:form>

<form method="post" action="<%= root %>/letterheads/delete">
	<input type="hidden" name="locale" value="<%= esc(locale) %>">
	<table border="1" cellpadding="4">
		<tr><th></th><th>Name</th><th>Description</th><th>Version</th></tr>
<% if (templates != null) for (Object o : templates) { NotificationLetterhead t = (NotificationLetterhead) o; %>
		<tr><td><input type="checkbox" name="templateId" value="<%= esc(t.getId()) %>"></td>
			<td><a href="<%= root %>/letterheads/<%= esc(t.getName()) %>?locale=<%= esc(t.getLocale()) %>"><%= esc(t.getName()) %></a></td>
			<td><%= esc(t.getDescription()) %></td><td><%= esc(t.getVersion()) %></td></tr>
<% } %>
	</table>
	<button type="submit">Delete the ticked</button>
</form>

<h2>New letterhead</h2>
<form method="post" action="<%= root %>/letterheads/create">
	<input type="hidden" name="locale" value="<%= esc(locale) %>">
	<label>Name <input name="templateName"></label>
	<label>Description <input name="description" size="40"></label>
	<button type="submit">Create</button>
</form>
<p><a href="<%= root %>/templates?locale=<%= esc(locale) %>">Templates</a></p>
</body></html>
