<%@ page contentType="text/html; charset=UTF-8" %><html><head><title>builder</title></head><body><h2>builder</h2></body></html>
