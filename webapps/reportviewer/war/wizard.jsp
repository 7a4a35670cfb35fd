<%@ page contentType="text/html; charset=UTF-8" %><%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %><%-- Forward startWizard: the wizard for a new report. --%><html><head><title>Report Wizard</title></head>
<body>
<h2>Report Wizard</h2>
<html:errors/>

<p><a href="openRV.do?rsAM=curr">Back to the report</a></p>
</body></html>
