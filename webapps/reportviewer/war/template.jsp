<%@ page contentType="text/html; charset=UTF-8" %><%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %><%-- Input and forwards of the new-from-template dialog: the action messages. --%><html><head><title>New Report from a Template</title></head>
<body>
<h2>New Report from a Template</h2>
<html:errors/>

<p><a href="viewReport.do">Back to the report</a></p>
</body></html>
