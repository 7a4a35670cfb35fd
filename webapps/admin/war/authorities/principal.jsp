<%@ page contentType="text/html; charset=UTF-8" import="com.ralnoro.svcs.admin.webapp.authorities.forms.*" %>
<h2>Choose the ${assignRolesForm.type}</h2>
<form method="post" action="PickPrincipal.do">
<input type="hidden" name="type" value="${assignRolesForm.type}">
<select name="identity">
<% AssignRolesForm f = (AssignRolesForm) session.getAttribute("assignRolesForm");
   if (f.getAvailableIdentities() != null) for (FormPrincipal p : f.getAvailableIdentities()) { %><option value="<%= p.getId() %>"><%= p.getDisplayName() %></option><% } %>
</select>
<%@ include file="/wizard.jspf" %>
</form>
