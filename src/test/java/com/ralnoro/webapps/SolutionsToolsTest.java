/*
 * Tests the solutions command-line tools and client delegates against the solutions application.
 * SolutionsWebAppTest's static start and stop bring that application up once for the class and
 * shut it down afterwards. Most tests call the tools in this JVM: AlertsFactory.main takes a flag,
 * and each delegate call takes the SecurityDTO returned by authenticating admin. SiteStatus is the
 * exception and runs in a child JVM. Alerts for alertuser1 to alertuser3 persist in the
 * application between tests. The add, toggle and delete test deletes its own alert, and the
 * notification test deletes every alert of those users in its finally block, so the single-alert
 * count holds whatever order the tests run in.
 */
package com.ralnoro.webapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.ralnoro.services.events.broker.ListenerInterface;
import com.ralnoro.services.events.broker.MessageInterface;
import com.ralnoro.services.events.broker.flowengine.ResponseHandlerInterface;
import com.ralnoro.solutions.history.client.HistoryManagerDelegate;
import com.ralnoro.solutions.services.messaging.Alert;
import com.ralnoro.solutions.security.ServerException;
import com.ralnoro.solutions.security.client.SecurityManagementDelegate;
import com.ralnoro.solutions.security.dto.SecurityDTO;
import com.ralnoro.solutions.services.client.ContentDTO;
import com.ralnoro.solutions.services.client.ContentID;
import com.ralnoro.solutions.services.client.FileUploadClient;
import com.ralnoro.solutions.services.client.RepositoryAccessDelegate;
import com.ralnoro.solutions.services.client.ServiceClientException;
import com.ralnoro.solutions.services.messaging.AlertCondition;
import com.ralnoro.solutions.services.messaging.AlertEventMessage;
import com.ralnoro.solutions.services.messaging.AlertsFactory;
import com.ralnoro.solutions.services.messaging.templates.DAVFileIO;
import com.ralnoro.solutions.services.messaging.templates.InstallTemplates;
import com.ralnoro.solutions.services.util.SASServicesFactory;
import com.ralnoro.solutions.util.EventKey;

/**
 * The solutions tools that call the beans of the EJB container, which the solutions application
 * (started as in SolutionsWebAppTest) hosts.
 */
public class SolutionsToolsTest
{
    @BeforeClass
    public static void start() throws Exception
    {
        // Reuses SolutionsWebAppTest's whole setup, so this class talks to the same running
        // application.
        SolutionsWebAppTest.start();
    }

    @AfterClass
    public static void stop() throws Exception
    {
        SolutionsWebAppTest.stop();
    }

    @Test
    public void alertsFactoryAddsTogglesAndDeletesAnAlert() throws Exception
    {
        // -add must create exactly one active alert for alertuser1, whose first condition has the
        // value /public/reports.
        AlertsFactory.main(new String[] {"-add"});
        List alerts = AlertsFactory.findAllSubscribedAlerts("alertuser1");
        assertEquals(1, alerts.size());
        Alert alert = (Alert) alerts.get(0);
        assertTrue(alert.isActive());
        assertEquals("/public/reports", ((AlertCondition) alert.getConditions().get(0)).getValue());
        // -toggle flips the alert to inactive and -del removes it, looked up by the id read above.
        AlertsFactory.main(new String[] {"-toggle", alert.getId()});
        assertFalse(((Alert) AlertsFactory.findAllSubscribedAlerts("alertuser1").get(0)).isActive());
        AlertsFactory.main(new String[] {"-del", alert.getId()});
        assertTrue(AlertsFactory.findAllSubscribedAlerts("alertuser1").isEmpty());
    }

    @Test
    public void anAlertThatDoesNotExistIsNeitherToggledNorDeleted() throws Exception
    {
        // An unknown id makes both calls return false rather than throw.
        assertFalse(AlertsFactory.toggleActiveState("no-such-alert"));
        assertFalse(AlertsFactory.deleteAlert("no-such-alert"));
    }

    @Test
    public void alertEventMessageParsesItsMessageBack() throws Exception
    {
        AlertCondition condition = new AlertCondition();
        condition.setAttribute("KPI");
        condition.setValue("100");
        List conditions = new ArrayList();
        conditions.add(condition);
        AlertEventMessage message = new AlertEventMessage(conditions);
        message.setUrl("http://www.vendor.example");
        message.setSoftwareComponent("Solutions Common");
        // Parsing the toString form must give back a message with the same text and the same
        // condition attribute and value.
        AlertEventMessage parsed = new AlertEventMessage(message.toString());
        assertEquals(message.toString(), parsed.toString());
        assertEquals("KPI", ((AlertCondition) parsed.getAlertConditions().get(0)).getAttribute());
        assertEquals("100", ((AlertCondition) parsed.getAlertConditions().get(0)).getValue());
    }

    @Test(expected = ServerException.class)
    public void aUserThatDoesNotExistIsNotAuthenticated() throws Exception
    {
        // An unknown user must make authenticate throw ServerException, which the expected
        // attribute requires.
        new SecurityManagementDelegate().authenticate("nobody", "x", "DefaultAuth");
    }

    /** SiteStatus ends with System.exit, so it runs in its own process; -text writes status<time>.txt. */
    @Test
    public void siteStatusWritesItsTextReport() throws Exception
    {
        File dir = Files.createTempDirectory("sitestatus").toFile();
        StringBuilder cp = new StringBuilder();
        // Each entry is made absolute because the child JVM runs in the temp directory, where
        // relative class path entries would not resolve.
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator))
        {
            cp.append(new File(entry).getAbsolutePath()).append(File.pathSeparator);
        }
        // Uses the java of this JVM's java.home and passes on solutions.ejb.port and the WebLogic
        // JNDI factory so the child can reach the beans.
        Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", cp.toString(),
            "-Dsolutions.ejb.port=" + System.getProperty("solutions.ejb.port"),
            "-Djava.naming.factory.initial=weblogic.jndi.WLInitialContextFactory",
            "com.ralnoro.solutions.status.SiteStatus", "-text").directory(dir).inheritIO().start();
        // Exit code 0 is required, which SiteStatus returns through System.exit.
        assertEquals(0, p.waitFor());
        File[] reports = dir.listFiles();
        // The directory was created empty, so its single file must be the report.
        assertEquals(1, reports.length);
        // The "\A" delimiter makes the whole file one token, so next() returns the full report.
        String report = new Scanner(reports[0], "UTF-8").useDelimiter("\\A").next();
        assertTrue(report, report.contains("Solutions Common"));
        assertTrue(report, report.contains("Metadata repository                : Foundation"));
        // the connections come through the user context the application holds
        assertTrue(report, report.contains("SAS Metadata Server"));
    }

    /** The upload goes to the file servlet where the application runs, which refuses a handle of no session. */
    @Test
    public void theFileServletRefusesAnUploadWithoutASession() throws Exception
    {
        ContentDTO content = new ContentDTO();
        content.setId(new ContentID(new Integer(1)));
        content.setPath("/Solutions/Templates/Notice");
        content.setType("template");
        content.setDocType("file");
        content.setContents(new File("webapps/solutions/login.config"));
        try {
            // The handle names no session, so the upload must throw ServiceClientException with
            // exactly this message; fail() runs if it returns.
            FileUploadClient.uploadFile(new SecurityDTO("no-such-session"), content);
            fail();
        } catch (ServiceClientException e) {
            assertEquals("Failed to get a session context, possibly user handle is invalid", e.getMessage());
        }
    }

    /** DAVFileIO's upload goes through the file servlet into the solutions' content (the WebDAV stand-in); its download reads it back. */
    @Test
    public void davFileIOReadsBackTheTemplateItUploaded() throws Exception
    {
        // Authenticating gives the SecurityDTO that the history, upload and download calls below
        // need.
        SecurityDTO admin = new SecurityManagementDelegate().authenticate("admin", "pw", "DefaultAuth");
        // the logon wrote its history record, which the history bean reads back
        assertFalse(new HistoryManagerDelegate().getHistoryByUser("admin", admin).isEmpty());
        File dir = Files.createTempDirectory("templates").toFile();
        File template = new File(dir, "moved.vm");
        Files.write(template.toPath(), "The report $REPORT moved.".getBytes("UTF-8"));
        // Uploads the local file to the content path; getFile then downloads moved.vm from that
        // path into back, where its text must equal what was written.
        new DAVFileIO().putFile(admin, template.getPath(), "/Solutions/Templates/Notice", null);
        File back = new File(dir, "back");
        back.mkdir();
        new DAVFileIO().getFile(admin, "moved.vm", "/Solutions/Templates/Notice", back.getPath(), null);
        assertEquals("The report $REPORT moved.", new String(Files.readAllBytes(new File(back, "moved.vm").toPath()), "UTF-8"));
    }

    /**
     * -addmove then -send: the alert listener matches the two alerts on MyReport and sends one
     * notification event to the broker, with each subscriber's address (found through the
     * repository group Foundation) and the template InstallTemplates put into the content.
     */
    @Test
    public void aMatchedAlertNotifiesItsSubscribersWithTheInstalledTemplate() throws Exception
    {
        File template = new File(Files.createTempDirectory("templates").toFile(), "notification");
        Files.write(template.toPath(), "Dear $USER_NAME, the report moved.".getBytes("UTF-8"));
        File list = File.createTempFile("templates", ".properties");
        // Each line maps a source to an install path: the template file goes to the en path, and
        // the ".folder1" line names the fr path.
        Files.write(list.toPath(), (template.getPath() + "=/Solutions/Templates/SAS_Solutions_ContentMoved/en\n.folder1=/Solutions/Templates/SAS_Solutions_ContentMoved/fr\n").getBytes("UTF-8"));
        SecurityDTO admin = new SecurityManagementDelegate().authenticate("admin", "pw", "DefaultAuth");
        // false installs the listed templates; the same call with true removes them further on.
        new InstallTemplates().install(admin, list.getPath(), false);
        Received notifications = new Received();
        // Registered before -addmove and -send so the notification cannot be sent before anyone
        // listens; the finally block removes it.
        SASServicesFactory.getEventBrokerService().addEventListener(EventKey.SAS_ALERT_NOTIFICATION, 0, notifications);
        try {
            AlertsFactory.main(new String[] {"-addmove"});
            AlertsFactory.main(new String[] {"-send"});
            // poll waits up to 30 seconds and gives null if no event came, which makes the next
            // assertion fail.
            String body = notifications.bodies.poll(30, TimeUnit.SECONDS);
            // The one event must carry both subscribers' addresses, the en template path, and
            // nothing for alertuser3.
            assertTrue(body, body.contains("<EmailAddress>robin.ashdown@example.com</EmailAddress>"));
            assertTrue(body, body.contains("<EmailAddress>alex.penhallow@example.com</EmailAddress>"));
            assertTrue(body, body.contains("path=\"/Solutions/Templates/SAS_Solutions_ContentMoved/en\""));
            assertFalse(body, body.contains("alertuser3"));
            // -uninstall removes the template and passes over the folder line
            new InstallTemplates().install(admin, list.getPath(), true);
            ContentDTO installed = new ContentDTO();
            installed.setPath("/Solutions/Templates/SAS_Solutions_ContentMoved/en");
            installed.setFileName("notification");
            // After uninstalling, the template file must no longer exist at its install path.
            assertFalse(new RepositoryAccessDelegate().contentExists(admin, installed));
        } finally {
            SASServicesFactory.getEventBrokerService().removeEventListener(EventKey.SAS_ALERT_NOTIFICATION, 0, notifications);
            // Deletes every alert of the three users, so other tests, and later runs, start with
            // no alerts.
            for (String user : new String[] {"alertuser1", "alertuser2", "alertuser3"})
                for (Object alert : AlertsFactory.findAllSubscribedAlerts(user))
                    AlertsFactory.deleteAlert(((Alert) alert).getId());
        }
    }

    /** Keeps the body of each event the broker hands it. */
    static class Received extends UnicastRemoteObject implements ListenerInterface
    {
        private static final long serialVersionUID = 1L;
        final BlockingQueue<String> bodies = new LinkedBlockingQueue<String>();

        Received() throws RemoteException
        {
        }

        public void handleEvent(MessageInterface message, ResponseHandlerInterface handler) throws RemoteException
        {
            try {
                // Any failure to read the body is passed back to the broker as a RemoteException
                // carrying only the exception's text.
                bodies.add(message.getBodyAsString());
            } catch (Exception e) {
                throw new RemoteException(e.toString());
            }
        }
    }
}
