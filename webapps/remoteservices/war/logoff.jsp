<% session.invalidate(); %>
<html><head><title>Remote Services</title></head>
<body><p>The session has ended.</p></body></html>
