<%@ page contentType="text/html; charset=UTF-8" %><html><head><title>reportLinking</title></head><body><h2>reportLinking</h2></body></html>
