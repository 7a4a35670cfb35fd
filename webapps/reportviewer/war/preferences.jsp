<%@ page contentType="text/html; charset=UTF-8" %><html><head><title>preferences</title></head><body><h2>preferences</h2></body></html>
