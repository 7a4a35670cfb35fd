<%@ page contentType="text/html; charset=UTF-8" %><html><head><title>logonFailure</title></head><body><h2>logonFailure</h2></body></html>
