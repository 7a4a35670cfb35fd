<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>Template</title></head><body>
<h1>Template ${template.notificationTemplate.name} (${template.notificationTemplate.locale})</h1>
<p>Versions: ${availableVersions}; active: ${template.activeVersion}</p>
<h2>Subject</h2><pre>${template.subjectTemplate}</pre>
<h2>HTML</h2><pre>${template.htmlTemplate}</pre>
<h2>Text</h2><pre>${template.textTemplate}</pre>
</body></html>
