<%@ page contentType="text/html; charset=UTF-8" %>
<p>Log off ${requestScope['_sas_admin_force_userid']} (${requestScope['_sas_admin_force_user_email']}), logged on ${requestScope['_sas_admin_force_user_logon']}?</p>
<form method="post" action="ForceUserLogoff.do">
<button type="submit" name="command" value="logoff">Log off</button>
<button type="submit" name="command" value="cancel">Cancel</button>
</form>
