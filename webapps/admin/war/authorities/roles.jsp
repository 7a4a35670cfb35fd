<%@ page contentType="text/html; charset=UTF-8" import="com.ralnoro.svcs.admin.webapp.authorities.forms.*" %>
<h2>Roles of ${assignRolesForm.identity}</h2>
<form method="post" action="PickRoles.do">
<input type="hidden" name="identity" value="${assignRolesForm.identity}">
<input type="hidden" name="type" value="${assignRolesForm.type}">
<% AssignRolesForm f = (AssignRolesForm) session.getAttribute("assignRolesForm");
   for (int i = 0; i < f.getAvailableRoles().size(); i++) { FormAuthority r = f.getAvailableRoles().get(i); %>
<p><label><input type="checkbox" name="availableRoles[<%= i %>].selected" value="true"<%= r.isSelected() ? " checked" : "" %>> <%= r.getLabel() %></label></p>
<% } %>
<%@ include file="/wizard.jspf" %>
</form>
