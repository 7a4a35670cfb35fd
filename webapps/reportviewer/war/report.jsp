<%@ page contentType="text/html; charset=UTF-8" %><html><head><title>report</title></head><body><h2>report</h2></body></html>
