<%@ page contentType="text/html; charset=UTF-8" %>
<p>You are not a member of the administrators group, so you cannot use this application.</p>
