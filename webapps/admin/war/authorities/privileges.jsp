<%@ page contentType="text/html; charset=UTF-8" import="com.ralnoro.svcs.admin.webapp.authorities.forms.*" %>
<h2>Privileges of ${editRoleForm.role}</h2>
<form method="post" action="PickPrivileges.do">
<input type="hidden" name="role" value="${editRoleForm.role}">
<% EditRoleForm f = (EditRoleForm) session.getAttribute("editRoleForm");
   for (int i = 0; i < f.getPrivileges().size(); i++) { FormAuthority p = f.getPrivileges().get(i); %>
<p><label><input type="checkbox" name="privileges[<%= i %>].selected" value="true"<%= p.isSelected() ? " checked" : "" %>> <%= p.getLabel() %></label></p>
<% } %>
<%@ include file="/wizard.jspf" %>
</form>
