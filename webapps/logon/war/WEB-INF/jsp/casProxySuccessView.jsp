<%@ page contentType="text/xml; charset=UTF-8" %><cas:serviceResponse xmlns:cas="http://www.yale.edu/tp/cas">
    <cas:proxySuccess>
        <cas:proxyTicket>${ticket}</cas:proxyTicket>
    </cas:proxySuccess>
</cas:serviceResponse>
