<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>Letterhead</title></head><body>
<h1>Letterhead ${template.notificationTemplate.name} (${template.notificationTemplate.locale})</h1>
<p>Versions: ${availableVersions}; active: ${template.activeVersion}</p>
<h2>HTML</h2><pre>${template.htmlTemplate}</pre>
<h2>Text</h2><pre>${template.textTemplate}</pre>
</body></html>
