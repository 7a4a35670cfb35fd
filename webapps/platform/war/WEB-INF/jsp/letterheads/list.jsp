<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>Letterheads</title></head><body>
<h1>Letterheads (${template.notificationTemplate.locale})</h1>
<p>${errMessage}</p>
<p>In use: ${inUseLetterheads}</p>
<p>Locales: ${locales}</p>
<p>Letterheads: ${templates}</p>
</body></html>
