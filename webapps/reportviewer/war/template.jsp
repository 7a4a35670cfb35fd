<%@ page contentType="text/html; charset=UTF-8" %><html><head><title>template</title></head><body><h2>template</h2></body></html>
