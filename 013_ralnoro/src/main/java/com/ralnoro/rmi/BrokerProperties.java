/*
 * Serializable holder of a broker host and port, with value equality over both fields and a
 * readable string form.
 */
package com.ralnoro.rmi;

import java.io.Serializable;

public class BrokerProperties implements Serializable {
    private String m_host;
    private int m_port;
    
    public void setHost(String value) {
        m_host = value;
    }
    
    public String getHost() {
        return m_host;
    }
    
    public void setPort(int value) {
        m_port = value;
    }
    
    public int getPort() {
        return m_port;
    }

    /**
     * Two hosts match when both are null or both are equal, and only then is the port compared, so
     * ("a",1) and ("a",2) differ.
     */
    public boolean equals(BrokerProperties p) {
        String s = getHost();
        if (s == null) {
            if (p.getHost() != null) {
                return false;
            }
        }
        else if (p.getHost() == null) {
            return false;
        }
        else if (!s.equals(p.getHost())) {
            return false;
        }
        if (getPort() != p.getPort()) {
            return false;
        }
        return true;
    }

    public String toString() {
        return "BrokerProperties ("+getHost()+","+getPort()+")";
    }
}
