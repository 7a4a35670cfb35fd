<%@ page contentType="text/html; charset=UTF-8" %><html><head><title>properties</title></head><body><h2>properties</h2></body></html>
