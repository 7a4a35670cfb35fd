<html><head><title>Remote Services</title></head>
<body><p>The remote services are not ready yet. Try again in a moment.</p></body></html>
