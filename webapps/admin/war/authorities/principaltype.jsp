<%@ page contentType="text/html; charset=UTF-8" %>
<h2>Assign roles to a user or a group</h2>
<form method="post" action="PickPrincipalType.do">
<p><label><input type="radio" name="type" value="User" ${assignRolesForm.type == 'User' ? 'checked' : ''}> User</label>
<label><input type="radio" name="type" value="Group" ${assignRolesForm.type == 'Group' ? 'checked' : ''}> Group</label></p>
<%@ include file="/wizard.jspf" %>
</form>
