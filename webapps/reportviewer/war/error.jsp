<%@ page contentType="text/html; charset=UTF-8" %><%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %><%--
  Forward "error": the exception the action handed to the error page and its messages.
--%><html><head><title>Error</title></head>
<body>
<h2>Error</h2>
<html:errors/>
<% Object e = request.getAttribute("javax.servlet.jsp.jspException");
   if (e instanceof Throwable) { %><p><%= org.apache.commons.lang.StringEscapeUtils.escapeHtml(String.valueOf(((Throwable) e).getMessage())) %></p><% } %>
<p><a href="Logon.do">Back</a></p>
</body></html>
