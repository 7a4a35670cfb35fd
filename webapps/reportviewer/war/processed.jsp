<%@ page contentType="text/html; charset=UTF-8" %><html><head><title>processed</title></head><body><h2>processed</h2></body></html>
