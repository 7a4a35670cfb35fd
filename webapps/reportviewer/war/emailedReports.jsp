<%@ page contentType="text/html; charset=UTF-8" %><%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %><%-- Input and forwards of the e-mailed reports dialog: the action messages. --%><html><head><title>E-mailed Reports</title></head>
<body>
<h2>E-mailed Reports</h2>
<html:errors/>

<p><a href="viewReport.do">Back to the report</a></p>
</body></html>
