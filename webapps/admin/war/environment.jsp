<%@ page contentType="text/html; charset=UTF-8" %>
<h2>Environment</h2>
<ul>
<li><a href="Users.do">Users</a></li>
<li><a href="SystemManagement.do">System Management</a></li>
<li><a href="Audit.do">Audit</a></li>
</ul>
