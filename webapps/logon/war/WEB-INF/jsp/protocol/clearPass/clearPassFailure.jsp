<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>Clear-pass</title></head><body>
<p>${description}</p>
</body></html>
