<%@ page contentType="text/html; charset=UTF-8" %><%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %><%-- Input of the define format dialog: the data item and format of the dialog's form (session attribute defineFormatForm). --%><html><head><title>Define Format</title></head>
<body>
<h2>Define Format</h2>
<html:errors/>
<% Object f = session.getAttribute("defineFormatForm"); if (f != null) { %><p>Format: <%= org.apache.commons.lang.StringEscapeUtils.escapeHtml(String.valueOf(((com.ralnoro.apps.citation.view.beans.DefineFormatFormBean) f).getSASFormatName())) %></p><% } %>
<p><a href="openRV.do?rsAM=curr">Back to the report</a></p>
</body></html>
