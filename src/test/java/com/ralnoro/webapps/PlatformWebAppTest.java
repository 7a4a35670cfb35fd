/*
 * Sets up the servers the "platform" web application needs, then starts it. A ComputeServer runs
 * on a temporary folder, and a MetadataServer's repository is loaded from metadata.xml filled in
 * with the compute server's port. The metadata port, the JAAS configuration, the container
 * identifier and the workspace root are published as system properties before the app starts,
 * because each value must exist before the step that reads it. The tests reach the app over Spring
 * HTTP invoker (including a chain of stateful workspace proxies), SOAP through the proxy helpers,
 * AMF, and plain servlet requests. These cover text streams, the drop box, the request policy,
 * file handlers, the notification template editors, comments and the logon form.
 */
package com.ralnoro.webapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.math.BigInteger;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;

import flex.messaging.io.SerializationContext;
import flex.messaging.io.amf.client.AMFConnection;
import flex.messaging.io.amf.client.exceptions.ServerStatusException;
import flex.messaging.validators.ClassDeserializationValidator;

import org.apache.commons.io.FileUtils;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.aop.aspectj.annotation.AspectJProxyFactory;
import org.springframework.remoting.httpinvoker.HttpComponentsHttpInvokerRequestExecutor;
import org.springframework.remoting.httpinvoker.HttpInvokerClientInterceptor;
import org.springframework.remoting.httpinvoker.HttpInvokerProxyFactoryBean;
import org.springframework.remoting.httpinvoker.HttpInvokerRequestExecutor;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;

import com.ralnoro.svcs.comments.client.Comment;
import com.ralnoro.svcs.comments.client.CommentServiceInterface;
import com.ralnoro.svcs.commons.webservice.client.ProxyHelperNew;
import com.ralnoro.svcs.commons.webservice.client.ProxyHelperNewStateful;
import com.ralnoro.svcs.remoting.aspects.ClientRemoteInvocationInterceptor;
import com.ralnoro.svcs.remoting.httpinvoker.stateful.ClientRemoteInvocationStatefulServiceIdProcessor;
import com.ralnoro.svcs.remoting.httpinvoker.stateful.ClientRemoteInvocationStatefulServiceResultIdProcessor;
import com.ralnoro.svcs.remoting.httpinvoker.stateful.HttpInvokerCreatesStatefulProxyFactoryBean;
import com.ralnoro.svcs.streaming.client.StreamFactoryServiceInterface;
import com.ralnoro.svcs.streaming.client.TextStreamServiceInterface;
import com.ralnoro.svcs.streaming.client.types.ArrayOfStringsType;
import com.ralnoro.svcs.streaming.client.types.ObjectFactory;
import com.ralnoro.svcs.streaming.client.types.ReadLines;
import com.ralnoro.svcs.streaming.client.types.ReadLinesResponse;
import com.ralnoro.svcs.streaming.client.types.StreamOpenModeType;
import com.ralnoro.svcs.streaming.client.types.TextStreamOpenMode;
import com.ralnoro.svcs.streaming.client.types.WriteLines;
import com.ralnoro.svcs.workspace.client.ConnectionExceptionHolder;
import com.ralnoro.svcs.workspace.client.FileServiceInterface;
import com.ralnoro.svcs.workspace.client.FilerefServiceInterface;
import com.ralnoro.svcs.workspace.client.GeneralServiceExceptionHolder;
import com.ralnoro.svcs.workspace.client.WorkspaceFactoryServiceInterface;
import com.ralnoro.svcs.workspace.client.WorkspaceServiceInterface;
import com.ralnoro.svcs.workspace.client.types.AssignFileref;

import computestandin.ComputeServer;
import omrstandin.MetadataServer;

/**
 * The platform services' web parts (webapps/platform): exported services and servlets. The
 * workspace services run on the compute server stand-in (on a temporary folder, where
 * bob's password differs from his logon's) that the metadata stand-in names (webapps/platform/
 * metadata.xml, here with the stand-in's free port).
 */
public class PlatformWebAppTest
{
    /**
     * The shared application for the class. Tests that log on through it call forgetCookies so its
     * session does not reach the next test.
     */
    private static WebAppServer app;
    private static ComputeServer compute;
    private static MetadataServer metadata;
    /**
     * The temporary folder holding the compute server's files and the workspaces. It is deleted in
     * stop.
     */
    private static File data;

    @BeforeClass
    public static void start() throws Exception
    {
        // The same map first supplies the compute server's users and is then changed for the
        // metadata server.
        Map<String, String> users = new LinkedHashMap<String, String>();
        users.put("alice", "secret");
        users.put("bob", "other");
        users.put("bj\u00f8rg", "hemmelig");
        data = Files.createTempDirectory("platform-data").toFile();
        compute = new ComputeServer(users, data);
        // start returns the port actually bound, because 0 asks for a free one.
        int computePort = compute.start("127.0.0.1", 0);
        // This change is made after the compute server is built and before the metadata server.
        // The workspace test relies on this user's logon password differing from the compute
        // server's.
        users.put("bob", "pw2");
        metadata = new MetadataServer("Foundation", users);
        // The compute server's port is written into the metadata before the repository is loaded,
        // so the app can find the compute server.
        metadata.getRepository().load(WebAppServer.metadata("webapps/platform/metadata.xml", computePort, 0));
        System.setProperty("omr_host", "127.0.0.1");
        System.setProperty("omr_port", String.valueOf(metadata.start("127.0.0.1", 0)));
        // This is the JAAS configuration path inside the app's WEB-INF.
        System.setProperty("java.security.auth.login.config", "webapps/platform/war/WEB-INF/login.config");
        System.setProperty("sas.container.identifier", "tomcat");
        // The workspace root is placed under the temporary folder, so stop removes it too.
        System.setProperty("sas.workspace.root", new File(data, "workspaces").getPath());
        app = new WebAppServer("platform");
    }

    @AfterClass
    public static void stop()
    {
        // Shutdown runs in reverse order of start, and the temporary folder is removed last.
        app.close();
        metadata.stop();
        compute.stop();
        FileUtils.deleteQuietly(data);
    }

    /**
     * A client of the workspace services over HTTP after a logon at logon.jsp in the same HTTP
     * session: each stateful service a call returns is reached through the id the server answers.
     */
    private static WorkspaceFactoryServiceInterface workspaces(String user, String password) throws Exception
    {
        CloseableHttpClient http = HttpClients.createDefault();
        HttpPost logon = new HttpPost(app.getUrl() + "/logon.jsp");
        logon.setEntity(new UrlEncodedFormEntity(Arrays.asList(new BasicNameValuePair("userid", user), new BasicNameValuePair("password", password))));
        // The logon page must echo the user, so a refused logon fails here before any proxy is
        // built.
        assertTrue(EntityUtils.toString(http.execute(logon).getEntity()).contains("Logged on: " + user));
        AspectJProxyFactory executor = new AspectJProxyFactory(new HttpComponentsHttpInvokerRequestExecutor(http));
        ClientRemoteInvocationInterceptor ids = new ClientRemoteInvocationInterceptor();
        ids.setPreProcessors(Arrays.asList(new ClientRemoteInvocationStatefulServiceIdProcessor()));
        ids.setPostProcessors(Arrays.asList(new ClientRemoteInvocationStatefulServiceResultIdProcessor()));
        executor.addAspect(ids);
        Object service = null;
        String[][] chain = { { TextStreamServiceInterface.class.getName(), "TextStreamService", null }, { FilerefServiceInterface.class.getName(), "FilerefService", "openTextStream" },
            { FileServiceInterface.class.getName(), "FileService", "assignFileref" }, { WorkspaceServiceInterface.class.getName(), "WorkspaceService", "getFileService" },
            { WorkspaceFactoryServiceInterface.class.getName(), "WorkspaceFactoryService", "newWorkspaceByLogicalName" } };
        for (String[] link : chain)
        {
            HttpInvokerCreatesStatefulProxyFactoryBean client = new HttpInvokerCreatesStatefulProxyFactoryBean();
            client.setServiceInterface(Class.forName(link[0]));
            client.setServiceUrl(app.getUrl() + "/remoting/" + link[1]);
            // All five clients share this executor proxy, and with it the same HttpClient and
            // session.
            client.setHttpInvokerRequestExecutor((HttpInvokerRequestExecutor) executor.getProxy());
            // The first link, the text stream service, returns no stateful service, so it gets no
            // map.
            if (link[2] != null)
                client.setReturnsStatefulMethodsMap(Collections.singletonMap(link[2], service));
            // afterPropertiesSet must run after all the setters and before getObject, which
            // returns the built proxy.
            client.afterPropertiesSet();
            // The proxy just built becomes the value mapped by the next link's method.
            service = client.getObject();
        }
        return (WorkspaceFactoryServiceInterface) service;
    }

    private static FilerefServiceInterface fileref(WorkspaceServiceInterface workspace, String path) throws Exception
    {
        AssignFileref assign = new AssignFileref();
        assign.setExternalFile(path);
        return workspace.getFileService().assignFileref(assign);
    }

    private static TextStreamServiceInterface open(FilerefServiceInterface fileref, StreamOpenModeType mode) throws Exception
    {
        TextStreamOpenMode open = new TextStreamOpenMode();
        open.setOpenMode(mode);
        // Each stream is opened with a maximum line length of 256.
        open.setMaxLineLength(256);
        return fileref.openTextStream(open);
    }

    /**
     * A text stream written through 254's fileref service on the compute server, then opened for
     * reading, handed over in the drop box and read back through the SOAP endpoints of
     * /services/streaming; a file that doesn't exist and a login the compute server refuses.
     */
    @Test
    public void workspaceTextStreamWrittenAndReadBackOverSoap() throws Exception
    {
        WorkspaceServiceInterface workspace = workspaces("alice", "secret").newWorkspaceByLogicalName("Compute - Workspace Server");
        // The write stream is destroyed before the same path is opened a second time for reading.
        TextStreamServiceInterface stream = open(fileref(workspace, "~/reply.txt"), StreamOpenModeType.WRITE);
        WriteLines write = new WriteLines();
        write.setTextLines(new ArrayOfStringsType());
        write.getTextLines().setItem(Arrays.asList("Thank you,", "we will come with four people."));
        stream.writeLines(write);
        stream.destroy();
        // store hands the read stream to the drop box with the value 60000 and returns the key
        // that the SOAP retrieveTextStream call takes.
        String key = open(fileref(workspace, "~/reply.txt"), StreamOpenModeType.READ).store(BigInteger.valueOf(60000));

        String ns = "http://www.ralnoro.com/xml/schema/sas-svcs/streamingServiceCommons-9.3", types = "com.ralnoro.svcs.streaming.client.types";
        ProxyHelperNewStateful soap = new ProxyHelperNewStateful();
        // This first SOAP call retrieves the stream by its drop-box key. Its answer is read as
        // StreamBaseInterfaceId, and that value identifies the stream in the readLines call.
        Object id = soap.call(app.getUrl() + "/services/streaming", ns + "/wsdl/StreamFactoryServiceInterface/retrieveTextStream",
            "{" + ns + "-generated}RetrieveTextStreamStreamFactoryServiceInterfaceRequest", new Object[] { new ObjectFactory().createDropBoxKey(key) },
            new String[] { "jaxbMarshaller" }, "{" + ns + "-generated}RetrieveTextStreamStreamFactoryServiceInterfaceResponse", "jaxbMarshaller",
            "{" + ns + "-generated}StreamBaseInterfaceId", "jaxbMarshaller", types);
        ReadLines readLines = new ReadLines();
        readLines.setNumLinesRequested(10);
        // The id is sent as a JAXB element named StreamBaseInterfaceId in the generated namespace,
        // next to the request body. There is one marshaller name per input element.
        Object[] in = { new JAXBElement<String>(new QName(ns + "-generated", "StreamBaseInterfaceId"), String.class, (String) id), readLines };
        ReadLinesResponse read = (ReadLinesResponse) soap.call(app.getUrl() + "/services/streaming", ns + "/wsdl/TextStreamServiceInterface/readLines",
            "{" + ns + "-generated}ReadLinesTextStreamServiceInterfaceRequest", in, new String[] { "jaxbMarshaller", "jaxbMarshaller" }, null, "jaxbMarshaller", "jaxbMarshaller", types);
        assertEquals(Arrays.asList("Thank you,", "we will come with four people."), read.getTextLines().getItem());
        try
        {
            // Opening a missing file for reading fails on the server, and its message includes "No
            // such file or directory".
            open(fileref(workspace, "~/nothing.txt"), StreamOpenModeType.READ);
            fail("a file that doesn't exist was opened");
        }
        catch (GeneralServiceExceptionHolder e)
        {
            assertTrue(e.getMessage(), e.getMessage().contains("nothing.txt (No such file or directory)"));
        }
        try
        {
            // The app accepts this logon, but the compute server holds another password for the
            // user. Creating a workspace therefore fails with ConnectionExceptionHolder.
            workspaces("bob", "pw2").newWorkspaceByLogicalName("Compute - Workspace Server");
            fail("the compute server let bob in with another password");
        }
        catch (ConnectionExceptionHolder e)
        {
            assertTrue(e.getMessage(), e.getMessage().contains("The user bob could not be logged on to the server Compute - Workspace Server with any of the user's logins."));
        }
    }

    @Test
    public void streamFactoryOverHttpRefusesUnknownStreamId()
    {
        // This is a plain HTTP invoker client, built without a logon and without stateful id
        // processors.
        HttpInvokerProxyFactoryBean client = new HttpInvokerProxyFactoryBean();
        client.setServiceInterface(StreamFactoryServiceInterface.class);
        client.setServiceUrl(app.getUrl() + "/remoting/StreamFactoryService");
        client.afterPropertiesSet();
        StreamFactoryServiceInterface streams = (StreamFactoryServiceInterface) client.getObject();
        try
        {
            // A key with the drop-box tag but an unknown id raises IllegalStateException. A key
            // without the tag, tried below, raises IllegalArgumentException.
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
        // The client only deserializes classes matching java.lang. The context is set for this
        // thread and also passed to connect.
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
            // The server's fault data, rendered as a string, must name IllegalStateException as
            // its root cause.
            assertTrue(String.valueOf(e.getData()), String.valueOf(e.getData()).contains("rootCause=java.lang.IllegalStateException"));
        }
        finally
        {
            // The connection is closed in finally, whether the call failed as expected or not.
            amf.close();
        }
    }

    @Test
    public void requestPolicyNeedsTaskId() throws Exception
    {
        // The request policy answers 400 when taskId is missing and 200 once it is present.
        assertEquals(400, app.post("/httpRequestPolicy", "command=notify").status);
        assertEquals(200, app.post("/httpRequestPolicy", "command=notify&taskId=task-1").status);
    }

    @Test
    public void fileHandlerChecksItsRequest() throws Exception
    {
        // With a session id and libref but no member name, the handler answers 404 with a message.
        // A POST that is not multipart, tried next, gets 400.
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
        // after a logon, a file sent to a work: URI is stored in the user's workspace and read back
        assertTrue(app.post("/logon.jsp", "userid=alice&password=secret").body.contains("Logged on: alice"));
        // The uri part comes before the file part. The URI is a percent-encoded UTF-8 name, and
        // the non-ASCII content must read back unchanged.
        r = app.send("POST", "/files", "--b\r\nContent-Disposition: form-data; name=\"uri\"\r\n\r\nwork:///Gr%C3%BC%C3%9Fe.txt\r\n--b\r\n"
            + "Content-Disposition: form-data; name=\"file\"; filename=\"g.txt\"\r\nContent-Type: text/plain\r\n\r\nGrüße aus Zürich\r\n--b--\r\n", "multipart/form-data; boundary=b");
        assertTrue(r.body, r.body.contains("messageCode=\"info.fileCreated\""));
        assertEquals("Grüße aus Zürich", app.get("/files?uri=work:///Gr%C3%BC%C3%9Fe.txt").body);
        // Cookies are cleared so later tests start without this user's session.
        app.forgetCookies();
    }

    @Test
    public void sessionFileHandlerNeedsSecurityContext() throws Exception
    {
        // Without a logon, the session file handler answers 401 with a security-context message.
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
        // The first letter is replaced with "n" (for example, "&notificationTemplateService"). The
        // & prefix returns the factory bean itself rather than the proxy it produces. This lets
        // each client's service URL be pointed at this app's own /remoting.
        WebApplicationContext spring = WebApplicationContextUtils.getRequiredWebApplicationContext(app.getContext().getServletContext());
        for (String name : new String[] {"NotificationTemplateService", "NotificationLetterheadService"})
            spring.getBean("&n" + name.substring(1), HttpInvokerClientInterceptor.class).setServiceUrl(app.getUrl() + "/remoting/" + name);
        app.post("/letterheads/create", "templateName=corporate&locale=en&description=Corp");
        app.post("/letterheads/save", "notificationTemplate.name=corporate.st&notificationTemplate.locale=en"
                + "&htmlTemplate=%3Cdiv%3EACME%3C/div%3E&textTemplate=ACME+f%C3%BCr+%3C%3E&action=save");
        WebAppServer.Response r = app.get("/letterheads/corporate.st?locale=en");
        // The editor shows the saved texts HTML-escaped inside textareas. The markup becomes &lt;
        // and &gt;, and the ü arrives as &uuml;.
        assertTrue(r.body, r.body.contains("&lt;div&gt;ACME&lt;/div&gt;</textarea>") && r.body.contains("ACME f&uuml;r &lt;&gt;</textarea>"));
        app.post("/templates/create", "templateName=welcome&locale=en&description=d");
        // A second create with the same name and locale is refused, and the list page shows the
        // error.
        app.post("/templates/create", "templateName=welcome&locale=en&description=d");
        assertTrue(app.get("/templates?locale=en").body.contains("ERROR: Object already exists."));
        // Letterhead ids of 0 mean the template is saved with no letterhead.
        app.post("/templates/save", "notificationTemplate.name=welcome.st&notificationTemplate.locale=en"
                + "&notificationTemplate.htmlLetterheadId=0&notificationTemplate.txtLetterheadId=0"
                + "&subjectTemplate=Hi&htmlTemplate=Hello+%24name%24&textTemplate=Hello&smsTemplate=&action=save");
        r = app.get("/templates/welcome.st?locale=en");
        // The edit page must list two versions with the second one active, and show the HTML
        // template with $name$ unescaped.
        assertTrue(r.body, r.body.contains("Versions: [1, 2]; active: 2") && r.body.contains("Hello $name$</textarea>"));
        // saved with no letterhead ("0"): the text preview is the template alone
        String id = r.body.replaceAll("(?s).*name=\"id\" value=\"([^\"]+)\".*", "$1");
        r = app.post("/templates/preview", "template=Hello&type=Text&id=" + id);
        assertEquals(r.body, 200, r.status);
        assertEquals("Hello", r.body);
        // a letterhead deleted in a locale without templates
        app.post("/letterheads/create", "templateName=tete&locale=it&description=d");
        // The same regex pattern extracts the last templateId on the Italian list page.
        id = app.get("/letterheads?locale=it").body.replaceAll("(?s).*name=\"templateId\" value=\"([^\"]+)\".*", "$1");
        // A delete answers with a 302 redirect, after which the list no longer shows the
        // letterhead.
        assertEquals(302, app.post("/letterheads/delete", "locale=it&templateId=" + id).status);
        assertTrue(!app.get("/letterheads?locale=it").body.contains("tete.st"));
    }

    @Test
    public void commentsAddedAndListedOverHttp()
    {
        // This is a plain HTTP invoker client, with no logon, for the comment service.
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
            // create must return a positive id for each stored comment.
            assertTrue(comments.create(comment) > 0);
        }
        List<?> listed = comments.find(7, "report-1");
        // Both comments are listed for object type 7 and id "report-1", and the assertions expect
        // them in creation order.
        assertEquals(2, listed.size());
        assertEquals("second", ((Comment) listed.get(1)).getSubject());
        assertEquals("second", ((Comment) comments.findWithSubject(7, "report-1", "sec").get(0)).getSubject());
        assertEquals("first", comments.getById(((Comment) listed.get(0)).getId()).getSubject());
        // Another object id has no comments, so the result is an empty list rather than null.
        assertEquals(0, comments.find(7, "report-2").size());
        try
        {
            // A comment without a subject is refused, and the server's exception message reaches
            // the client unchanged.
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
        // A name made only of a space, and on the next request an empty name, are both answered
        // with a redirect back to the list for the same locale.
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
        // The id was never issued, so the endpoint cannot find a stream for it.
        Object[] in = { new JAXBElement<String>(new QName(ns + "-generated", "StreamBaseInterfaceId"), String.class, "no-such-stream"), readLines };
        try
        {
            // ProxyHelperNew is used here, and the call must fail with a RuntimeException naming
            // the unmatched id.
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

    /** A user whose name has a letter outside ASCII logs on at the form, posted in the character set the page declares, as a browser posts it. */
    @Test
    public void logonFormLetsOnAUserNamedOutsideAscii() throws Exception
    {
        String type = app.get("/logon.jsp").contentType;
        // The charset is the text after "charset=" to the end of the header. For example,
        // "text/html;charset=UTF-8" gives "UTF-8". This assumes the charset is the last parameter.
        String charset = type.substring(type.indexOf("charset=") + 8);
        // Only the user name is encoded in that charset; the ASCII password needs no encoding.
        String body = app.post("/logon.jsp", "userid=" + java.net.URLEncoder.encode("bj\u00f8rg", charset) + "&password=hemmelig").body;
        assertTrue(type + ": " + body, body.contains("Logged on: bj\u00f8rg"));
        // Cookies are cleared so the next test does not start inside this user's session.
        app.forgetCookies();
    }
}
