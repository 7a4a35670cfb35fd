package com.ralnoro.services.events.broker;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

@SASScope("ALL")
@BinaryCompatibilityOnly
public class EventBrokerServiceAdminClient
{
    private static final String RB_KEY = "EventBrokerServiceAdminClient.";

    /**
     * Shared by main and every command method; all message lookups use RB_KEY as a prefix, so a
     * resource key missing from the bundle makes getString throw at the point of use.
     */
    private static ResourceBundle rb = RB.getResources();


    /**
     * Parses "command -option value ..." and runs at most one command; an unknown or missing
     * command prints usage. The JVM always ends through System.exit, with -1 on a bad argument and
     * 0 otherwise, even when the command itself failed.
     */
    public static void main(String args[])
    {
        boolean shutdown      = false;
        boolean quiesce       = false;
        boolean update        = false;
        boolean displaythreads  = false;
        boolean killthread    = false;

        String host   = null;
        int    port   = 0;
        String thread = null;

        if (args.length > 0)
        {
            // Each command has its own copy of the option loop, so a change to option handling has
            // to be made in every branch to keep the commands consistent.
            if (args[0].equalsIgnoreCase("shutdown"))
            {
                // Only process command line arguments if the user specified
                // "shutdown". It doesn't make sense to process other arguments
                // if they didn't ask for a shutdown command.

                for (int i = 1; i+1 < args.length; i += 2)
                {
                    if (args[i].equalsIgnoreCase("-host"))
                    {
                        host = args[i+1];
                    }
                    else if (args[i].equalsIgnoreCase("-port"))
                    {
                        try
                        {
                            // Any integer is accepted here, including negatives or values above
                            // 65535; only a non-number is rejected, and an out-of-range port
                            // surfaces later as an exception from the Socket constructor.
                            port = Integer.parseInt(args[i+1]);
                        }
                        catch (NumberFormatException e)
                        {
                            System.err.println(rb.getString(RB_KEY+"badPort.txt"));
                            System.exit(-1);
                        }
                    }
                }

                if (host == null)
                {
                    host = "localhost";
                }

                // Zero is the "not given" marker, so "-port 0" is reported as a missing port
                // rather than as an invalid one.
                if (port == 0)
                {
                    System.err.println(rb.getString(RB_KEY+"portRequired.txt"));
                    System.exit(-1);
                }

                shutdown = true;
            }
            else if (args[0].equalsIgnoreCase("quiesce"))
            {
                // Only process command line arguments if the user specified
                // "quiesce". It doesn't make sense to process other arguments
                // if they didn't ask for a quiesce command.

                for (int i = 1; i+1 < args.length; i += 2)
                {
                    if (args[i].equalsIgnoreCase("-host"))
                    {
                        host = args[i+1];
                    }
                    else if (args[i].equalsIgnoreCase("-port"))
                    {
                        try
                        {
                            port = Integer.parseInt(args[i+1]);
                        }
                        catch (NumberFormatException e)
                        {
                            System.err.println(rb.getString(RB_KEY+"badPort.txt"));
                            System.exit(-1);
                        }
                    }
                }

                if (host == null)
                {
                    host = "localhost";
                }

                if (port == 0)
                {
                    System.err.println(rb.getString(RB_KEY+"portRequired.txt"));
                    System.exit(-1);
                }

                quiesce = true;
            }
            else if (args[0].equalsIgnoreCase("update"))
            {
                // Only process command line arguments if the user specified
                // "update". It doesn't make sense to process other arguments if
                // they didn't ask for an update command.

                for (int i = 1; i+1 < args.length; i += 2)
                {
                    if (args[i].equalsIgnoreCase("-host"))
                    {
                        host = args[i+1];
                    }
                    else if (args[i].equalsIgnoreCase("-port"))
                    {
                        try
                        {
                            port = Integer.parseInt(args[i+1]);
                        }
                        catch (NumberFormatException e)
                        {
                            System.err.println(rb.getString(RB_KEY+"badPort.txt"));
                            System.exit(-1);
                        }
                    }
                }

                if (host == null)
                {
                    host = "localhost";
                }

                if (port == 0)
                {
                    System.err.println(rb.getString(RB_KEY+"portRequired.txt"));
                    System.exit(-1);
                }

                update = true;
            }
            else if (args[0].equalsIgnoreCase("displaythreads"))
            {
                // Only process command line arguments if the user specified
                // "displaythreads". It doesn't make sense to process other
                // arguments if they didn't ask for a displaythreads command.

                for (int i = 1; i+1 < args.length; i += 2)
                {
                    if (args[i].equalsIgnoreCase("-host"))
                    {
                        host = args[i+1];
                    }
                    else if (args[i].equalsIgnoreCase("-port"))
                    {
                        try
                        {
                            port = Integer.parseInt(args[i+1]);
                        }
                        catch (NumberFormatException e)
                        {
                            System.err.println(rb.getString(RB_KEY+"badPort.txt"));
                            System.exit(-1);
                        }
                    }
                }

                if (host == null)
                {
                    host = "localhost";
                }

                if (port == 0)
                {
                    System.err.println(rb.getString(RB_KEY+"portRequired.txt"));
                    System.exit(-1);
                }

                displaythreads = true;
             }
            else if (args[0].equalsIgnoreCase("killthread"))
            {
               // Only process command line arguments if the user specified
               // "killthread". It doesn't make sense to process other
               // arguments if they didn't ask for a killthread command.

               for (int i = 1; i+1 < args.length; i += 2)
               {
                 // Unlike the other commands, killthread also accepts -thread, and that option is
                 // mandatory.
                 if (args[i].equalsIgnoreCase("-host"))
                     {
                        host = args[i+1];
                     }
                    else if (args[i].equalsIgnoreCase("-port"))
                    {
                        try
                        {
                            port = Integer.parseInt(args[i+1]);
                        }
                     catch (NumberFormatException e)
                        {
                            System.err.println(rb.getString(RB_KEY+"badPort.txt"));
                            System.exit(-1);
                        }
                     }
                    else if (args[i].equalsIgnoreCase("-thread"))
                    {
                      thread = args[i+1];
                    }
               }

               if (host == null)
               {
                   host = "localhost";
               }

               if (port == 0)
               {
                   System.err.println(rb.getString(RB_KEY+"portRequired.txt"));
                   System.exit(-1);
               }

               // Checked before the connection is made because killthread writes the name with
               // threadName.length(), which would fail on null.
               if (thread == null)
               {
                   System.err.println(rb.getString(RB_KEY+"threadRequired.txt"));
                   System.exit(-1);
               }

               killthread = true;
            }
        }

        // The instance holds no state; it is only needed because the command methods are instance
        // methods.
        EventBrokerServiceAdminClient admin =(new EventBrokerServiceAdminClient());
        if (shutdown)
        {
            admin.shutdown(host, port);
        }
		else if (quiesce)
        {
            admin.quiesce(host, port);
        }
		else if (update)
        {
            admin.update(host, port);
        }
        else if (displaythreads)
        {
            admin.displaythreads(host, port);
        }
        else if (killthread)
        {
            admin.killthread(host, port, thread);
        }
        else
        {
            System.out.println(rb.getString(RB_KEY+"usage.txt"));
            System.out.println("       shutdown       -host hostName -port portNumber");
            System.out.println("       quiesce        -host hostName -port portNumber");
            System.out.println("       update         -host hostName -port portNumber");
            System.out.println("       displaythreads -host hostName -port portNumber");
            System.out.println("       killthread     -host hostName -port portNumber -thread threadName");
        }

        // Reached even after a failed connection, since the command methods report errors on
        // stderr and return normally.
        System.exit(0);
    }

	/**
     *  Sends an event to the EventBrokerService configured for listening at the
     *  specified host and port, and requests the EventBrokerService to shutdown.
     *
     *  @param host The host name or IP address of the EBS server.
     *  @param port The port on which the EBS server should be listening.
     */
    private void shutdown(String host, int port)
    {
        String result;

        System.out.println(MessageFormat.format(rb.getString(RB_KEY+"shutdown.command.fmt.txt"), host, port));

        Socket socket = null;
        try
        {
            InetAddress address = InetAddress.getByName(host);
            // Neither a connect timeout nor a read timeout is set, so an unresponsive server can
            // block this client indefinitely.
            socket = new Socket(address, port);

            OutputStream os     = socket.getOutputStream();
            InputStream  is     = socket.getInputStream();
            // Both directions use UTF-8 explicitly so the exchange does not depend on the platform
            // default charset.
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
            BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));

            // The first thing we write to stream is the request.
            String command = "shutdown";
            // Request layout, one item per line: the command, then the language code, then the
            // country code. The server reads these by position, so their order must not change.
            writer.write(command, 0, command.length());
            writer.newLine();

            // Then we write our locale ...
            Locale locale = Locale.getDefault();
            String language = locale.getLanguage();
            // The country can be an empty string (for example a locale of just "en"); an empty
            // line is still written so the positions stay fixed.
            String country  = locale.getCountry();

            writer.write(language, 0, language.length());
            writer.newLine();
            writer.write(country, 0, country.length());
            writer.newLine();

            // Without this flush the buffered request would not reach the server before readLine
            // blocks waiting for the reply.
            writer.flush();

            // and now we wait for a one string response.
            System.out.println(rb.getString(RB_KEY+"result.txt"));
            // A null reply means the server closed the connection without sending a line.
            if ((result = reader.readLine()) != null)
            {
                System.out.println(result);
            }
            else
            {
                System.out.println(rb.getString(RB_KEY+"noResult.txt"));
            }
        }
        catch (java.net.UnknownHostException ae)
        {
            System.err.println(MessageFormat.format(rb.getString(RB_KEY+"unknownHostException.fmt.txt"),ae.getMessage()));
        }
        catch (IOException ioe)
        {
            System.err.println(MessageFormat.format(rb.getString(RB_KEY+"ioException.fmt.txt"),ioe.getMessage()));
        }
        finally
        {
            try
            {
                if (socket != null)
                {
                    // Closing the socket also closes the reader and writer built on its streams;
                    // any error while closing is ignored because the result has already been
                    // reported.
                    socket.close();
                }
            }
            catch (IOException ioe){}
        }
    }


	/**
     *  Sends an event to the EventBrokerService configured for listening at
		the specified host and port, and requests the EventBrokerService to quiesce.
     *
     *  @param host The host name or IP address of the EBS server.
     *  @param port The port on which the EBS server should be listening.
     */
    private void quiesce(String host, int port)
    {
        String result;

        System.out.println(MessageFormat.format(rb.getString(RB_KEY+"quiesce.command.fmt.txt"), host, port));

        Socket socket = null;
        try
        {
            InetAddress address = InetAddress.getByName(host);
            socket = new Socket(address, port);

            OutputStream os     = socket.getOutputStream();
            InputStream  is     = socket.getInputStream();
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
            BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));

            // The first thing we write to stream is the request.
            String command = "quiesce";
            writer.write(command, 0, command.length());
            writer.newLine();

            // Then we write our locale ...
            Locale locale = Locale.getDefault();
            String language = locale.getLanguage();
            String country  = locale.getCountry();

            writer.write(language, 0, language.length());
            writer.newLine();
            writer.write(country, 0, country.length());
            writer.newLine();

            writer.flush();

            // and now we wait for a one string response.
            System.out.println(rb.getString(RB_KEY+"result.txt"));
            if ((result = reader.readLine()) != null)
            {
                System.out.println(result);
            }
            else
            {
                System.out.println(rb.getString(RB_KEY+"noResult.txt"));
            }
        }
        catch (java.net.UnknownHostException ae)
        {
            System.err.println(MessageFormat.format(rb.getString(RB_KEY+"unknownHostException.fmt.txt"),ae.getMessage()));
        }
        catch (IOException ioe)
        {
            System.err.println(MessageFormat.format(rb.getString(RB_KEY+"ioException.fmt.txt"),ioe.getMessage()));
        }
        finally
        {
            try
            {
                if (socket != null)
                {
                    socket.close();
                }
            }
            catch (IOException ioe){}
        }
    }

	/**
     *  Sends an event to the EventBrokerService configured for listening at the
     *  specified host and port, and requests the EventBrokerService to update
     *	configuration.
     *
     *  @param host The host name or IP address of the EBS server.
     *  @param port The port on which the EBS server should be listening.
     */
    private void update(String host, int port)
    {
        String result;

        System.out.println(MessageFormat.format(rb.getString(RB_KEY+"update.command.fmt.txt"), host, port));

        Socket socket = null;
        try
        {
            InetAddress address = InetAddress.getByName(host);
            socket = new Socket(address, port);

            OutputStream os     = socket.getOutputStream();
            InputStream  is     = socket.getInputStream();
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
            BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));

            // The first thing we write to stream is the request.
            String command = "update";
            writer.write(command, 0, command.length());
            writer.newLine();

            // Then we write our locale ...
            Locale locale = Locale.getDefault();
            String language = locale.getLanguage();
            String country  = locale.getCountry();

            writer.write(language, 0, language.length());
            writer.newLine();
            writer.write(country, 0, country.length());
            writer.newLine();

            writer.flush();

            // and now we wait for a one string response.
            System.out.println(rb.getString(RB_KEY+"result.txt"));
            if ((result = reader.readLine()) != null)
            {
                System.out.println(result);
            }
            else
            {
                System.out.println(rb.getString(RB_KEY+"noResult.txt"));
            }
        }
        catch (java.net.UnknownHostException ae)
        {
            System.err.println(MessageFormat.format(rb.getString(RB_KEY+"unknownHostException.fmt.txt"),ae.getMessage()));
        }
        catch (IOException ioe)
        {
            System.err.println(MessageFormat.format(rb.getString(RB_KEY+"ioException.fmt.txt"),ioe.getMessage()));
        }
        finally
        {
            try
            {
                if (socket != null)
                {
                    socket.close();
                }
            }
            catch (IOException ioe){}
        }
    }

	/**
     *  Sends an event to the EventBrokerService configured for listening at the
     *  specified host and port, and requests the EventBrokerService list
	 *	displayable threads.
     *
     *  @param host The host name or IP address of the EBS server.
     *  @param port The port on which the EBS server should be listening.
     */
    private void displaythreads(String host, int port)
    {
        String result;

        System.out.println(MessageFormat.format(rb.getString(RB_KEY+"displayThreads.command.fmt.txt"), host, port));

        Socket socket = null;
        try
        {
            InetAddress address = InetAddress.getByName(host);
            socket = new Socket(address, port);

            OutputStream os     = socket.getOutputStream();
            InputStream  is     = socket.getInputStream();
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
            BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));

            // The first thing we write to stream is the request.
            String command = "displaythreads";
            writer.write(command, 0, command.length());
            writer.newLine();

            // Then we write our locale ...
            Locale locale = Locale.getDefault();
            String language = locale.getLanguage();
            String country  = locale.getCountry();

            writer.write(language, 0, language.length());
            writer.newLine();
            writer.write(country, 0, country.length());
            writer.newLine();

            writer.flush();

             // and now we wait for a response.

            System.out.println(rb.getString(RB_KEY+"result.txt"));
            // The reply here can span several lines, and all of them are printed until the server
            // closes the stream. The first line is read separately only to tell an empty reply
            // apart from one with content.
            if ((result = reader.readLine()) != null)
            {
                while(result != null)
                 {
                    System.out.println(result);
                      result = reader.readLine();
                 }
            }
            else
            {
                System.out.println(rb.getString(RB_KEY+"noResult.txt"));
            }
        }
        catch (java.net.UnknownHostException ae)
        {
            System.err.println(MessageFormat.format(rb.getString(RB_KEY+"unknownHostException.fmt.txt"),ae.getMessage()));
        }
        catch (IOException ioe)
        {
            System.err.println(MessageFormat.format(rb.getString(RB_KEY+"ioException.fmt.txt"),ioe.getMessage()));
        }
        finally
        {
            try
            {
                if (socket != null)
                {
                    socket.close();
                }
            }
            catch (IOException ioe){}
        }
    }

    /**
     *  Sends an event to the EventBrokerService configured for listening at the
     *  specified host and port, and requests the EventBrokerService kill a displayable thread.
     *
     *  @param host The host name or IP address of the EBS server.
     *  @param port The port on which the EBS server should be listening.
     */
    private void killthread(String host, int port, String threadName)
    {
        String result;

        // The thread name is passed as a third format argument, so this message pattern can refer
        // to it.
        System.out.println(MessageFormat.format(rb.getString(RB_KEY+"killThread.command.fmt.txt"), host, port,threadName));

        Socket socket = null;
        try
        {
            InetAddress address = InetAddress.getByName(host);
            socket = new Socket(address, port);

            OutputStream os     = socket.getOutputStream();
            InputStream  is     = socket.getInputStream();
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
            BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));

            // The first thing we write to stream is the request.
            String command = "killthread";
            writer.write(command, 0, command.length());
            writer.newLine();

            // Then we write our locale ...
            Locale locale = Locale.getDefault();
            String language = locale.getLanguage();
            String country  = locale.getCountry();

            writer.write(language, 0, language.length());
            writer.newLine();
            writer.write(country, 0, country.length());
            writer.newLine();

            // Then we write the thread name ...
            writer.write(threadName, 0, threadName.length());
            writer.newLine();

            writer.flush();

            // and now we wait for a one string response.
            System.out.println(rb.getString(RB_KEY+"result.txt"));
            if ((result = reader.readLine()) != null)
            {
                System.out.println(result);
            }
            else
            {
                System.out.println(rb.getString(RB_KEY+"noResult.txt"));
            }
        }
        catch (java.net.UnknownHostException ae)
        {
            System.err.println(MessageFormat.format(rb.getString(RB_KEY+"unknownHostException.fmt.txt"),ae.getMessage()));
        }
        catch (IOException ioe)
        {
            System.err.println(MessageFormat.format(rb.getString(RB_KEY+"ioException.fmt.txt"),ioe.getMessage()));
        }
        finally
        {
            try
            {
                if (socket != null)
                {
                    socket.close();
                }
            }
            catch (IOException ioe){}
        }
    }
}
