/*
 * Stands in for the query transfer service (outside code that no package
 * registry serves), which the report viewer exports queries to: an HTTP server on 127.0.0.1 that
 * answers the calls of the program's client (com.ralnoro.svcs.querytransfer.proxy) at
 * /QueryTransferService, speaks protocol version 1, echoes, and accepts each transfer and keeps
 * it in memory.
 */
package querytransferstandin;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.springframework.remoting.httpinvoker.SimpleHttpInvokerServiceExporter;

import com.ralnoro.svcs.querytransfer.client.QueryTransferInterfaceV1;
import com.ralnoro.svcs.querytransfer.client.Response;
import com.ralnoro.svcs.querytransfer.proxy.QueryTransferService;
import com.ralnoro.svcs.querytransfer.proxy.Transfer;
import com.sun.net.httpserver.HttpServer;

/**
 * Start: {@code java -cp ... querytransferstandin.QueryTransferServer [-port 0]}; prints the
 * service's URL, then each transfer it accepts, and runs until stopped.
 */
public final class QueryTransferServer implements QueryTransferService
{
    private final List<Transfer> transfers = Collections.synchronizedList(new ArrayList<Transfer>());
    private HttpServer server;
    private boolean print;

    public long negotiateProtocol(List<Long> desiredVersions, String logUser)
    {
        return desiredVersions != null && desiredVersions.contains(Long.valueOf(1L)) ? 1L : 0L;
    }

    public String echo(String text)
    {
        return text;
    }

    /** Keeps the transfer; one without a protocol version agreed on is refused. */
    public Response transfer(Transfer transfer)
    {
        if (transfer == null || transfer.getVersion() != 1L)
        {
            return new Response(QueryTransferInterfaceV1.Status.FAILURE_TERMINAL, "No protocol version was agreed on.");
        }
        transfers.add(transfer);
        if (print)
        {
            System.out.println("Transfer " + transfers.size() + ": user " + transfer.getAuthUserName() + "@"
                + transfer.getAuthDomain() + ", map " + transfer.getInformationMapURL() + " "
                + transfer.getIMapExtendedAttributes() + ", selection " + transfer.getUserSelectionContext());
        }
        return new Response(QueryTransferInterfaceV1.Status.SUCCESS, "Transfer " + transfers.size() + " accepted.");
    }

    /** The transfers accepted so far, oldest first. */
    public List<Transfer> getTransfers()
    {
        return new ArrayList<Transfer>(transfers);
    }

    /** Starts listening on 127.0.0.1 and the port (0: a free one); returns the service's URL. */
    public synchronized String start(int port) throws IOException
    {
        SimpleHttpInvokerServiceExporter exporter = new SimpleHttpInvokerServiceExporter();
        exporter.setService(this);
        exporter.setServiceInterface(QueryTransferService.class);
        exporter.afterPropertiesSet();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/QueryTransferService", exporter);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/QueryTransferService";
    }

    public synchronized void stop()
    {
        if (server != null)
        {
            server.stop(0);
            server = null;
        }
    }

    public static void main(String[] args) throws Exception
    {
        boolean portGiven = args.length == 2 && args[0].equals("-port");
        int port = portGiven ? Integer.parseInt(args[1]) : 0;
        if (args.length != 0 && !portGiven)
        {
            throw new IllegalArgumentException("usage: " + QueryTransferServer.class.getName() + " [-port 0]");
        }
        QueryTransferServer server = new QueryTransferServer();
        server.print = true;
        System.out.println("Query transfer service stand-in at " + server.start(port));
        synchronized (server)
        {
            server.wait();
        }
    }
}
