package com.ralnoro.net.connect;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.Properties;

/**
 * Logs on to a remote system over telnet and starts a server there by a script given in
 * properties, then reads the port on which the started server waits for its client.
 * <p>
 * The script is up to five steps: for each n from 1, wait for the text of property
 * <code>prompt</code>n (at most <code>promptTimeout</code>n seconds, default 30), then send
 * <code>response</code>n and a new line. An empty prompt sends its response without waiting. The
 * script stops at the first missing prompt. After the last step, the port is the number that
 * follows the text of <code>sasPortTag</code> (default "PORT=") in the remote output, waited for at
 * most <code>sasPortTagTimeout</code> seconds (default 60). A timeout of 0 waits for ever.
 * <p>
 * Telnet option requests of the remote are all refused, so the session stays a plain network
 * virtual terminal. With property <code>debugTelnetConnectClient</code> set, the remote output is
 * copied to System.out (what is sent is not, since it holds the password).
 */
public class ScriptingTool
{
    static final int MAX_STEPS = 5;
    static final int DEFAULT_PROMPT_TIMEOUT = 30;
    static final String DEFAULT_PORT_TAG = "PORT=";
    static final int DEFAULT_PORT_TAG_TIMEOUT = 60;

    /**
     * Telnet command bytes: interpret-as-command, the option negotiation verbs, and subnegotiation
     * begin and end.
     */
    private static final int IAC = 255;
    private static final int DONT = 254;
    private static final int DO = 253;
    private static final int WONT = 252;
    private static final int WILL = 251;
    private static final int SB = 250;
    private static final int SE = 240;

    private final Properties info;
    private final boolean debug;
    private Socket socket;
    private InputStream in;
    private OutputStream out;
    private int port = -1;

    /**
     * @param info the script and its options (see the class comment); null for none
     */
    public ScriptingTool(Properties info)
    {
        // A null info is an empty script: no steps, and the default port tag and timeout.
        this.info = info == null ? new Properties() : info;
        String d = this.info.getProperty("debugTelnetConnectClient");
        // Any non-empty value turns debug on, even "false".
        debug = d != null && d.length() > 0;
    }

    /**
     * Opens the telnet session to host and port, runs the script and reads the port of the
     * started server. The session stays open until disconnect, since closing it ends what the
     * script started.
     * @exception ConnectException if the session can't be opened, a prompt or the port tag does
     * not come in time, or the session ends first
     */
    public synchronized void connect(String host, int port) throws ConnectException
    {
        // Only one session at a time. Connecting again would lose the socket of the first session.
        if (socket != null)
            throw new ConnectException("ScriptingTool: already connected to " + socket.getInetAddress());
        try
        {
            socket = new Socket(host, port);
            in = new BufferedInputStream(socket.getInputStream());
            out = socket.getOutputStream();
            for (int n = 1; n <= MAX_STEPS; n++)
            {
                String prompt = info.getProperty("prompt" + n);
                if (prompt == null)
                    break;
                // An empty prompt sends its response without reading anything.
                if (prompt.length() > 0)
                    waitFor(prompt, seconds("promptTimeout" + n, DEFAULT_PROMPT_TIMEOUT));
                // A missing response sends just the new line.
                String response = info.getProperty("response" + n, "");
                // ISO-8859-1 turns each char below 256 into one byte, and telnet lines end in CR
                // LF.
                out.write((response + "\r\n").getBytes("ISO-8859-1"));
                out.flush();
            }
            // The port tag is waited for even when the script has no steps. The digits after the
            // tag are read against the same deadline as the tag itself.
            long deadline = waitFor(info.getProperty("sasPortTag", DEFAULT_PORT_TAG),
                seconds("sasPortTagTimeout", DEFAULT_PORT_TAG_TIMEOUT));
            this.port = readPort(deadline);
        }
        catch (IOException e)
        {
            // Any failure closes the session and resets the fields, so the tool can connect again.
            close();
            throw new ConnectException("ScriptingTool: " + host + ":" + port + ": " + e);
        }
        catch (ConnectException e)
        {
            // A ConnectException from a timeout or an ended session is passed on unwrapped.
            close();
            throw e;
        }
    }

    /**
     * @return the port the started server waits on, or -1 before a successful connect
     */
    public int getPort()
    {
        return port;
    }

    /**
     * Ends the telnet session.
     */
    public synchronized void disconnect() throws IOException
    {
        Socket s = socket;
        // The fields are cleared before the close, so the tool is reset even if the close throws.
        socket = null;
        in = null;
        out = null;
        port = -1;
        if (s != null)
            s.close();
    }

    private void close()
    {
        try
        {
            disconnect();
        }
        catch (IOException ignored)
        {
            // the failure being reported matters more
        }
    }

    /** @return the timeout property in seconds, or its default if absent or not a number */
    private int seconds(String name, int defaultSeconds)
    {
        String value = info.getProperty(name);
        if (value == null)
            return defaultSeconds;
        try
        {
            // A negative value counts as 0, which means waiting for ever. For example, "-5" gives
            // 0.
            return Math.max(0, Integer.parseInt(value.trim()));
        }
        catch (NumberFormatException e)
        {
            return defaultSeconds;
        }
    }

    /**
     * Reads the remote output until it ends with text.
     * @return the deadline used (0 for none), so that what follows the text can be read by it
     */
    private long waitFor(String text, int timeoutSeconds) throws IOException, ConnectException
    {
        // With 0 there is no deadline. Otherwise 30 seconds gives now + 30000 ms, and the long
        // product cannot overflow int.
        long deadline = timeoutSeconds == 0 ? 0 : System.currentTimeMillis() + timeoutSeconds * 1000L;
        StringBuffer seen = new StringBuffer();
        while (true)
        {
            int c = readChar(deadline, text);
            seen.append((char) c);
            // seen keeps only the last text.length() characters, a sliding window that is compared
            // with text after each character.
            if (seen.length() > text.length())
                seen.deleteCharAt(0);
            if (seen.toString().equals(text))
                return deadline;
        }
    }

    /** Reads the port number, skipping blanks before it. */
    private int readPort(long deadline) throws IOException, ConnectException
    {
        // Blanks and tabs between the tag and the digits are skipped. For example, "PORT= 5012\r"
        // gives 5012.
        int c = readChar(deadline, "port number");
        while (c == ' ' || c == '\t')
            c = readChar(deadline, "port number");
        StringBuffer digits = new StringBuffer();
        while (c >= '0' && c <= '9')
        {
            digits.append((char) c);
            // Reading stops at six digits, so parseInt never sees a number that could overflow.
            // Such a number is refused below.
            if (digits.length() > 5)
                break;
            c = readChar(deadline, "end of the port number");
        }
        // The character that ended the digits has already been read and is dropped. It shows up
        // only in the message.
        int p = digits.length() == 0 || digits.length() > 5 ? -1 : Integer.parseInt(digits.toString());
        // 0 and anything above 65535 are not port numbers.
        if (p <= 0 || p > 65535)
            throw new ConnectException("ScriptingTool: no port number after the port tag, found '" + digits
                + (char) c + "'");
        return p;
    }

    /**
     * Reads one character of the remote output, answering the telnet commands met before it.
     * @param what what is waited for, for the message of a timeout
     */
    private int readChar(long deadline, String what) throws IOException, ConnectException
    {
        while (true)
        {
            int c = readByte(deadline, what);
            if (c != IAC)
            {
                if (debug)
                    System.out.print((char) c);
                return c;
            }
            // Two-byte commands other than those handled below are dropped.
            int command = readByte(deadline, what);
            // IAC IAC stands for a data byte of 255.
            if (command == IAC)
                return IAC;
            if (command == DO || command == WILL)
            {
                int option = readByte(deadline, what);
                // Every option is refused: DO is answered WONT and WILL is answered DONT. The
                // answer is flushed at once, since the remote may wait for it.
                out.write(new byte[] { (byte) IAC, (byte) (command == DO ? WONT : DONT), (byte) option });
                out.flush();
            }
            else if (command == DONT || command == WONT)
                readByte(deadline, what);
            else if (command == SB)
            {
                int prev = 0;
                // Subnegotiation bytes are skipped up to IAC SE. An IAC IAC pair inside is data,
                // so prev is reset so that a following SE does not end the skip.
                for (int b = readByte(deadline, what); !(prev == IAC && b == SE); b = readByte(deadline, what))
                    prev = prev == IAC && b == IAC ? 0 : b;
            }
        }
    }

    private int readByte(long deadline, String what) throws IOException, ConnectException
    {
        // The timeout is set before every byte, so one deadline bounds a whole wait rather than
        // each read.
        if (deadline == 0)
            socket.setSoTimeout(0);
        else
        {
            long left = deadline - System.currentTimeMillis();
            if (left <= 0)
                throw new ConnectException("ScriptingTool: timed out waiting for '" + what + "'");
            // left is positive here, and the min keeps the cast within int.
            socket.setSoTimeout((int) Math.min(left, Integer.MAX_VALUE));
        }
        int b;
        try
        {
            b = in.read();
        }
        catch (SocketTimeoutException e)
        {
            throw new ConnectException("ScriptingTool: timed out waiting for '" + what + "'");
        }
        // -1 means the remote closed the session.
        if (b < 0)
            throw new ConnectException("ScriptingTool: the session ended while waiting for '" + what + "'");
        return b;
    }
}
