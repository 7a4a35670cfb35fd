<%@ page contentType="text/html; charset=UTF-8" %><html><head><title>welcome</title></head><body><h2>welcome</h2></body></html>
