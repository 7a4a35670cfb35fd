<%@ page contentType="text/html; charset=UTF-8" import="org.springframework.web.util.HtmlUtils, com.ralnoro.svcs.templates.webapp.Letterhead" %>
<%@ taglib prefix="form" uri="http://www.springframework.org/tags/form" %>
<%!
	static String esc(Object o) {
		return o == null ? "" : HtmlUtils.htmlEscape(String.valueOf(o), "UTF-8");
	}
%>
<%
	String root = request.getContextPath();
	Letterhead t = (Letterhead) request.getAttribute("template");
	Object locale = t.getNotificationTemplate().getLocale();
%>
<html><head><title>Letterhead</title></head><body>
<h1>Letterhead <%= esc(t.getNotificationTemplate().getName()) %> (<%= esc(locale) %>)</h1>
<p>Versions: <%= esc(request.getAttribute("availableVersions")) %>; active: <%= esc(t.getActiveVersion()) %><%= t.isReadonly() ? " (an older version is shown: it can only be activated)" : "" %></p>

<form:form modelAttribute="template" servletRelativeAction="/letterheads/save" method="post">
	<form:hidden path="notificationTemplate.name"/>
	<form:hidden path="notificationTemplate.locale"/>
	<p><label>Version <form:select path="notificationTemplate.version" items="${availableVersions}"/></label>
		<button type="submit" name="action" value="">Show</button>
<% if (t.isReadonly()) { %>		<button type="submit" name="action" value="activate">Activate this version</button><% } %></p>
	<p><label>Description <form:input path="notificationTemplate.description" size="60" readonly="${template.readonly}"/></label></p>
	<h2>HTML</h2>
	<form:textarea path="htmlTemplate" rows="8" cols="100" readonly="${template.readonly}"/>
	<h2>Text</h2>
	<form:textarea path="textTemplate" rows="6" cols="100" readonly="${template.readonly}"/>
	<p>The template's body goes where <code>$_SAS_TEMPLATE_BODY$</code> stands.</p>
<% if (!t.isReadonly()) { %>	<p><button type="submit" name="action" value="save">Save</button></p><% } %>
</form:form>
<p><a href="<%= root %>/letterheads?locale=<%= esc(locale) %>">All letterheads</a></p>
</body></html>
