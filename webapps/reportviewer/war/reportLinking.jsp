<%@ page contentType="text/html; charset=UTF-8" %><%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %><%-- Input and forwards of the report linking dialog: the action messages. --%><html><head><title>Report Linking</title></head>
<body>
<h2>Report Linking</h2>
<html:errors/>

<p><a href="viewReport.do">Back to the report</a></p>
</body></html>
