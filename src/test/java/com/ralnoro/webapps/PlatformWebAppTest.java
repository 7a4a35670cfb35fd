package com.ralnoro.webapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;

import flex.messaging.io.SerializationContext;
import flex.messaging.io.amf.client.AMFConnection;
import flex.messaging.io.amf.client.exceptions.ServerStatusException;
import flex.messaging.validators.ClassDeserializationValidator;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.remoting.httpinvoker.HttpInvokerClientInterceptor;
import org.springframework.remoting.httpinvoker.HttpInvokerProxyFactoryBean;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;

import com.ralnoro.svcs.comments.client.Comment;
import com.ralnoro.svcs.comments.client.CommentServiceInterface;
import com.ralnoro.svcs.commons.webservice.client.ProxyHelperNew;
import com.ralnoro.svcs.streaming.client.StreamFactoryServiceInterface;
import com.ralnoro.svcs.streaming.client.types.ReadLines;

/** The platform services' web parts (webapps/platform): exported services and servlets. */
public class PlatformWebAppTest
{
    private static WebAppServer app;

    @BeforeClass
    public static void start() throws Exception
    {
        System.setProperty("sas.container.identifier", "tomcat");
        app = new WebAppServer("platform");
    }

    @AfterClass
    public static void stop()
    {
        app.close();
    }

    @Test
    public void streamFactoryOverHttpRefusesUnknownStreamId()
    {
        HttpInvokerProxyFactoryBean client = new HttpInvokerProxyFactoryBean();
        client.setServiceInterface(StreamFactoryServiceInterface.class);
        client.setServiceUrl(app.getUrl() + "/remoting/StreamFactoryService");
        client.afterPropertiesSet();
        StreamFactoryServiceInterface streams = (StreamFactoryServiceInterface) client.getObject();
        try
        {
            streams.retrieveTextStream("{sas-svcsDropBoxKey}dropboxid=no-such-stream");
            fail("an unknown stream id was answered");
        }
        catch (IllegalStateException e)
        {
            // the drop box has no item under that id
        }
        try
        {
            streams.retrieveBinaryStream("no-such-stream");
            fail("a key without the drop box tag was answered");
        }
        catch (IllegalArgumentException e)
        {
            // not a drop box key
        }
    }

    @Test
    public void streamFactoryOverAmfRefusesUnknownStreamId() throws Exception
    {
        SerializationContext context = new SerializationContext();
        ClassDeserializationValidator validator = new ClassDeserializationValidator();
        validator.addAllowClassPattern("java\\.lang\\..*");
        context.setDeserializationValidator(validator);
        SerializationContext.setSerializationContext(context);
        AMFConnection amf = new AMFConnection();
        amf.connect(app.getUrl() + "/messagebroker/amf", context);
        try
        {
            amf.call("StreamFactoryService.retrieveTextStream", "{sas-svcsDropBoxKey}dropboxid=no-such-stream");
            fail("an unknown stream id was answered");
        }
        catch (ServerStatusException e)
        {
            assertTrue(String.valueOf(e.getData()), String.valueOf(e.getData()).contains("rootCause=java.lang.IllegalStateException"));
        }
        finally
        {
            amf.close();
        }
    }

    @Test
    public void requestPolicyNeedsTaskId() throws Exception
    {
        assertEquals(400, app.post("/httpRequestPolicy", "command=notify").status);
        assertEquals(200, app.post("/httpRequestPolicy", "command=notify&taskId=task-1").status);
    }

    @Test
    public void fileHandlerChecksItsRequest() throws Exception
    {
        WebAppServer.Response r = app.get("/files?SESSION_ID=s1&LIBREF_NAME=WORK");
        assertEquals(404, r.status);
        assertTrue(r.body.contains("No MEMBER_NAME specified in form fields."));
        assertEquals(400, app.post("/files", "a=1").status);
        // the session is looked up in the sessions' table: there is none under that id
        r = app.get("/files?SESSION_ID=s1&LIBREF_NAME=WORK&MEMBER_NAME=CLASS&MEMBER_TYPE=DATASET");
        assertTrue(r.body, r.body.contains("session required to get library member"));
        // a file sent before its uri: the upload's status, with the bundle's message
        r = app.send("POST", "/files", "--b\r\nContent-Disposition: form-data; name=\"file\"; filename=\"notes.txt\"\r\nContent-Type: text/plain\r\n\r\nQ3\r\n--b--\r\n",
            "multipart/form-data; boundary=b");
        assertEquals(200, r.status);
        assertTrue(r.body, r.body.contains("messageCode=\"error.badUri\" message=\"The%20location%20null%20is%20not%20valid.\""));
    }

    @Test
    public void sessionFileHandlerNeedsSecurityContext() throws Exception
    {
        WebAppServer.Response r = app.get("/sessionFiles?SESSION_ID=s1&uri=/x.log");
        assertEquals(401, r.status);
        assertTrue(r.body.contains("User security context is not valid"));
    }

    /**
     * The editors reach the template services over HTTP: their clients are pointed at this
     * application's own /remoting (as -Dsas.templates.service.url does on a start line; the free
     * port is known only after the start).
     */
    @Test
    public void editorsSaveAndReadBackTemplateAndLetterhead() throws Exception
    {
        WebApplicationContext spring = WebApplicationContextUtils.getRequiredWebApplicationContext(app.getContext().getServletContext());
        for (String name : new String[] {"NotificationTemplateService", "NotificationLetterheadService"})
            spring.getBean("&n" + name.substring(1), HttpInvokerClientInterceptor.class).setServiceUrl(app.getUrl() + "/remoting/" + name);
        app.post("/letterheads/create", "templateName=corporate&locale=en&description=Corp");
        app.post("/letterheads/save", "notificationTemplate.name=corporate.st&notificationTemplate.locale=en"
                + "&htmlTemplate=%3Cdiv%3EACME%3C/div%3E&textTemplate=ACME+f%C3%BCr+%3C%3E&action=save");
        WebAppServer.Response r = app.get("/letterheads/corporate.st?locale=en");
        assertTrue(r.body, r.body.contains("&lt;div&gt;ACME&lt;/div&gt;</textarea>") && r.body.contains("ACME f&uuml;r &lt;&gt;</textarea>"));
        app.post("/templates/create", "templateName=welcome&locale=en&description=d");
        app.post("/templates/create", "templateName=welcome&locale=en&description=d");
        assertTrue(app.get("/templates?locale=en").body.contains("ERROR: Object already exists."));
        app.post("/templates/save", "notificationTemplate.name=welcome.st&notificationTemplate.locale=en"
                + "&notificationTemplate.htmlLetterheadId=0&notificationTemplate.txtLetterheadId=0"
                + "&subjectTemplate=Hi&htmlTemplate=Hello+%24name%24&textTemplate=Hello&smsTemplate=&action=save");
        r = app.get("/templates/welcome.st?locale=en");
        assertTrue(r.body, r.body.contains("Versions: [1, 2]; active: 2") && r.body.contains("Hello $name$</textarea>"));
        // saved with no letterhead ("0"): the text preview is the template alone
        String id = r.body.replaceAll("(?s).*name=\"id\" value=\"([^\"]+)\".*", "$1");
        r = app.post("/templates/preview", "template=Hello&type=Text&id=" + id);
        assertEquals(r.body, 200, r.status);
        assertEquals("Hello", r.body);
        // a letterhead deleted in a locale without templates
        app.post("/letterheads/create", "templateName=tete&locale=it&description=d");
        id = app.get("/letterheads?locale=it").body.replaceAll("(?s).*name=\"templateId\" value=\"([^\"]+)\".*", "$1");
        assertEquals(302, app.post("/letterheads/delete", "locale=it&templateId=" + id).status);
        assertTrue(!app.get("/letterheads?locale=it").body.contains("tete.st"));
    }

    @Test
    public void commentsAddedAndListedOverHttp()
    {
        HttpInvokerProxyFactoryBean client = new HttpInvokerProxyFactoryBean();
        client.setServiceInterface(CommentServiceInterface.class);
        client.setServiceUrl(app.getUrl() + "/remoting/CommentService");
        client.afterPropertiesSet();
        CommentServiceInterface comments = (CommentServiceInterface) client.getObject();
        for (String subject : new String[] {"first", "second"})
        {
            Comment comment = new Comment();
            comment.setObjectType(7);
            comment.setObjectId("report-1");
            comment.setAuthor("alice");
            comment.setSubject(subject);
            assertTrue(comments.create(comment) > 0);
        }
        List<?> listed = comments.find(7, "report-1");
        assertEquals(2, listed.size());
        assertEquals("second", ((Comment) listed.get(1)).getSubject());
        assertEquals("second", ((Comment) comments.findWithSubject(7, "report-1", "sec").get(0)).getSubject());
        assertEquals("first", comments.getById(((Comment) listed.get(0)).getId()).getSubject());
        assertEquals(0, comments.find(7, "report-2").size());
        try
        {
            comments.create(new Comment());
            fail("a comment without subject was stored");
        }
        catch (RuntimeException e)
        {
            assertEquals("Comment is missing required subject text.", e.getMessage());
        }
    }

    @Test
    public void editorsRefuseBlankName() throws Exception
    {
        WebAppServer.Response r = app.post("/letterheads/create", "templateName=%20&locale=en&description=d");
        assertEquals(302, r.status);
        assertTrue(r.location, r.location.contains("/letterheads") && r.location.endsWith("?locale=en"));
        r = app.post("/templates/create", "templateName=&locale=fr&description=d");
        assertTrue(r.location, r.location.contains("/templates") && r.location.endsWith("?locale=fr"));
    }

    @Test
    public void streamingSoapEndpointRefusesUnknownStreamId()
    {
        String ns = "http://www.ralnoro.com/xml/schema/sas-svcs/streamingServiceCommons-9.3";
        ReadLines readLines = new ReadLines();
        readLines.setNumLinesRequested(2);
        Object[] in = { new JAXBElement<String>(new QName(ns + "-generated", "StreamBaseInterfaceId"), String.class, "no-such-stream"), readLines };
        try
        {
            new ProxyHelperNew().call(app.getUrl() + "/services/streaming", ns + "/wsdl/TextStreamServiceInterface/readLines",
                "{" + ns + "-generated}ReadLinesTextStreamServiceInterfaceRequest", in, new String[] { "jaxbMarshaller", "jaxbMarshaller" },
                null, "jaxbMarshaller", "jaxbMarshaller", "com.ralnoro.svcs.streaming.client.types");
            fail("an unknown stream id was answered");
        }
        catch (RuntimeException e)
        {
            assertTrue(e.getMessage(), e.getMessage().contains("unable to find an object matching the passed id"));
        }
    }
}
