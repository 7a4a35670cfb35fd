<%@ page contentType="text/html; charset=UTF-8" %>
<h2>System Management</h2>
<ul>
<li><a href="ConfirmQuiesce.do">Quiesce</a></li>
<li><a href="Resume.do">Resume</a></li>
<li><a href="RestartNotify.do">Restart</a></li>
</ul>
