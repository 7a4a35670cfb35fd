<%@ page contentType="text/html; charset=UTF-8" %><%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %><%-- Forwards activeReportBuilder and backToBuilder: the report being edited. --%><html><head><title>Report Builder</title></head>
<body>
<h2>Report Builder</h2>
<html:errors/>
<p><a href="checkUnsavedChanges.do">Unsaved changes?</a> <a href="saveReport.do">Save</a></p>
<p><a href="viewReport.do">Back to the report</a></p>
</body></html>
