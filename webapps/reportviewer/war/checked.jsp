<%@ page contentType="text/html; charset=UTF-8" %><html><head><title>checked</title></head><body><h2>checked</h2></body></html>
