package com.ralnoro.rmi;

import com.ralnoro.sasserver.serverinfo.ServerInfoInterface;

import java.util.StringTokenizer;

/**
 * The encoding handshake J2Factory runs once a connection has its server info object: it asks the
 * server which character encodings it supports, keeps the list on the connection, picks the
 * connection's encoding when the server supports it (else the server's first one) and tells the
 * server to use it. Without a server info object the connection keeps its defaults.
 */
class Handshaker
{
    private final Rocf m_rocf;
    private final Connection m_ctxt;
    private final ServerInfoInterface m_info;

    Handshaker(Rocf rocf, Connection ctxt, ServerInfoInterface info)
    {
        m_rocf = rocf;
        m_ctxt = ctxt;
        m_info = info;
    }

    void handshake()
    {
        if (m_info == null)
            return;
        String encodings = m_info.getSupportedEncodings("");
        // A missing or blank list leaves the connection's encoding as it is and tells the server
        // nothing.
        if (encodings == null || encodings.trim().length() == 0)
            return;
        m_ctxt.setServerEncodings(encodings);
        String wanted = m_ctxt.getServerEncoding();
        String chosen = null;
        // The list is space-separated. The first token is the fallback; a case-insensitive match
        // replaces it. E.g. "latin1 utf-8" with "UTF-8" wanted picks "utf-8".
        StringTokenizer st = new StringTokenizer(encodings, " ");
        while (st.hasMoreTokens()) {
            String e = st.nextToken();
            if (chosen == null)
                chosen = e;
            if (e.equalsIgnoreCase(wanted)) {
                chosen = e;
                break;
            }
        }
        // The server is told before the connection records the choice.
        m_info.useEncoding(chosen, "");
        m_ctxt.setServerEncoding(chosen);
    }
}
