<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>Templates</title></head><body>
<h1>Templates (${template.notificationTemplate.locale})</h1>
<p>${errMessage}</p>
<p>Locales: ${locales}</p>
<p>Templates: ${templates}</p>
</body></html>
