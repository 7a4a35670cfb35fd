<%@ page contentType="text/html; charset=UTF-8" %>
<h2>Audit</h2>
<table>
<tr><th></th><th>All</th><th>This year</th></tr>
<tr><td>Logons</td><td>${LOGINS}</td><td>${LOGINS_YTD}</td></tr>
<tr><td>Failed logons</td><td>${FAILED_LOGINS}</td><td>${FAILED_LOGINS_YTD}</td></tr>
<tr><td>Logoffs</td><td>${LOGOFFS}</td><td>${LOGOFFS_YTD}</td></tr>
<tr><td>Users</td><td>${USERS}</td><td>${USERS_YTD}</td></tr>
</table>
<p>${LAST_LOGIN_TEXT} ${LAST_LOGIN}</p>
