<%@ page contentType="text/html; charset=UTF-8" import="com.ralnoro.svcs.admin.webapp.authorities.forms.*" %>
<h2>Users and groups of ${bulkAssignRoleForm.role}</h2>
<form method="post" action="BulkAssignRole.do">
<% BulkAssignRoleForm f = (BulkAssignRoleForm) session.getAttribute("bulkAssignRoleForm"); %>
<h3>Users</h3>
<% for (int i = 0; i < f.getUsers().size(); i++) { FormPrincipal p = f.getUsers().get(i); %>
<p><label><input type="checkbox" name="users[<%= i %>].selected" value="true"<%= p.isSelected() ? " checked" : "" %>> <%= p.getDisplayName() %></label></p>
<% } %>
<h3>Groups</h3>
<% for (int i = 0; i < f.getGroups().size(); i++) { FormPrincipal p = f.getGroups().get(i); %>
<p><label><input type="checkbox" name="groups[<%= i %>].selected" value="true"<%= p.isSelected() ? " checked" : "" %>> <%= p.getDisplayName() %></label></p>
<% } %>
<%@ include file="/wizard.jspf" %>
</form>
