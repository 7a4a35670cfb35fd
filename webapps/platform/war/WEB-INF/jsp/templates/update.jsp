<%@ page contentType="text/html; charset=UTF-8" import="java.util.List, org.springframework.web.util.HtmlUtils, com.ralnoro.svcs.templates.webapp.Template" %>
<%@ taglib prefix="form" uri="http://www.springframework.org/tags/form" %>
<%!
	static String esc(Object o) {
		return o == null ? "" : HtmlUtils.htmlEscape(String.valueOf(o), "UTF-8");
	}
%>
<%
	String root = request.getContextPath();
	Template t = (Template) request.getAttribute("template");
	Object locale = t.getNotificationTemplate().getLocale();
	String id = t.getNotificationTemplate().getId();
	List<?> letterheads = (List<?>) request.getAttribute("letterheads");
%>
<html><head><title>Template</title></head><body>
<h1>Template <%= esc(t.getNotificationTemplate().getName()) %> (<%= esc(locale) %>)</h1>
<p>Versions: <%= esc(request.getAttribute("availableVersions")) %>; active: <%= esc(t.getActiveVersion()) %><%= t.isReadonly() ? " (read only: an older version or the digest template)" : "" %></p>

<form:form modelAttribute="template" servletRelativeAction="/templates/save" method="post">
	<form:hidden path="notificationTemplate.name"/>
	<form:hidden path="notificationTemplate.locale"/>
	<p><label>Version <form:select path="notificationTemplate.version" items="${availableVersions}"/></label>
		<button type="submit" name="action" value="">Show</button>
<% if (t.isReadonly()) { %>		<button type="submit" name="action" value="activate">Activate this version</button><% } %></p>
	<p><label>Description <form:input path="notificationTemplate.description" size="60" readonly="${template.readonly}"/></label></p>
	<p><label>HTML letterhead <form:select path="notificationTemplate.htmlLetterheadId">
		<form:option value="0">(none)</form:option>
<% if (letterheads != null) { %>		<form:options items="${letterheads}" itemValue="id" itemLabel="name"/><% } %>
	</form:select></label>
	<label>Text letterhead <form:select path="notificationTemplate.txtLetterheadId">
		<form:option value="0">(none)</form:option>
<% if (letterheads != null) { %>		<form:options items="${letterheads}" itemValue="id" itemLabel="name"/><% } %>
	</form:select></label></p>
	<h2>Subject</h2>
	<form:input path="subjectTemplate" size="100" readonly="${template.readonly}"/>
	<h2>HTML</h2>
	<form:textarea path="htmlTemplate" rows="8" cols="100" readonly="${template.readonly}"/>
	<h2>Text</h2>
	<form:textarea path="textTemplate" rows="6" cols="100" readonly="${template.readonly}"/>
	<h2>SMS</h2>
	<form:textarea path="smsTemplate" rows="2" cols="100" readonly="${template.readonly}"/>
	<p>Merge variables are written <code>$name$</code>.</p>
<% if (!t.isReadonly()) { %>	<p><button type="submit" name="action" value="save">Save</button></p><% } %>
</form:form>

<% if (id != null) { %>
<h2>Saved version in its letterhead</h2>
<form method="post" action="<%= root %>/templates/preview" target="_blank">
	<input type="hidden" name="id" value="<%= esc(id) %>"><input type="hidden" name="type" value="HTML">
	<input type="hidden" name="template" value="<%= esc(t.getHtmlTemplate()) %>">
	<button type="submit">Preview HTML</button>
</form>
<form method="post" action="<%= root %>/templates/preview" target="_blank">
	<input type="hidden" name="id" value="<%= esc(id) %>"><input type="hidden" name="type" value="Text">
	<input type="hidden" name="template" value="<%= esc(t.getTextTemplate()) %>">
	<button type="submit">Preview text</button>
</form>
<form method="post" action="<%= root %>/templates/getVariables" target="_blank">
	<input type="hidden" name="template" value="<%= esc(t.getHtmlTemplate()) %>">
	<button type="submit">Merge variables of the HTML</button>
</form>
<% } %>
<p><a href="<%= root %>/templates?locale=<%= esc(locale) %>">All templates</a></p>
</body></html>
