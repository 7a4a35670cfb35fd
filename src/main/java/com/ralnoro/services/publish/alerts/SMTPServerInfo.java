package com.ralnoro.services.publish.alerts;

/**
 * The SMTP server a mail alert transport sends through: host, port (-1 for the mail provider's
 * default), and the user and password it logs on with (null when the server needs no login).
 */
public class SMTPServerInfo
{
    /**
     * All fields are final; other settings need a new instance.
     */
    private final String _host;
    private final int _port;
    private final String _user;
    private final String _password;

    /**
     * No checks: port -1 and a null user or password are kept as given.
     */
    public SMTPServerInfo(String host, int port, String user, String password)
    {
        _host = host;
        _port = port;
        _user = user;
        _password = password;
    }

    public String getHost()
    {
        return _host;
    }

    public int getPort()
    {
        return _port;
    }

    public String getUser()
    {
        return _user;
    }

    public String getPassword()
    {
        return _password;
    }
}
