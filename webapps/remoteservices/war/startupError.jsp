<html><head><title>Remote Services</title></head>
<body><p>The remote services failed to start.</p><pre><%= request.getAttribute("exception.message") %></pre></body></html>
