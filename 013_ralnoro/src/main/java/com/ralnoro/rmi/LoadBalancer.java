/*
 * Splits client connections across a list of bounds read from a text file, one bound per
 * non-blank, non-comment line. load parses the file into LoadBalanceBound objects, keeping only
 * the valid ones and their line numbers, then calls validate to correct each bound's upper limits
 * against the previous bound and set its client capacity. balance picks the first valid bound that
 * still accepts clients, rewrites the caller's Connection from that bound and counts the client on
 * it. isBalancing and isEqual decide whether a connection matches the base bound by comparing only
 * the keys held in m_connectionProps.
 */
package com.ralnoro.rmi;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

public class LoadBalancer
{
    /**
     * Valid bounds in file order; validate, getBaseBound and getCurrentBound all depend on this
     * order.
     */
    private Vector    m_bounds;
    /**
     * Maps each connection key that is compared or copied to its default; the keys drive both
     * isEqual and setConnection, while the values are used only in isEqual to replace nulls.
     */
    private Hashtable m_connectionProps;
    private int       m_clientCount = 0;

    public LoadBalancer()
    {
        m_bounds = new Vector();
        m_connectionProps = new Hashtable();
        m_connectionProps.put(Connection.HOST,Connection.HOST_DEFAULT);
        m_connectionProps.put(Connection.USERNAME,Connection.USERNAME_DEFAULT);
        m_connectionProps.put(Connection.ARCHITECTURE,"PC");
        m_connectionProps.put(Connection.COMMAND,"");
    }
    
    public boolean load(String configFile)
    {
        boolean rc = false;
        File f = new File(configFile);
        if (!f.exists()) {
            System.out.println(configFile + " does not exist");
            return false;
        }
        if (!f.isFile()) {
            System.out.println(configFile + " is not a file");
            return false;
        }
        
        System.out.println("Load balancing using " + configFile);
        
        FileReader fr = null;
        int lines = 0;
        try {
            fr = new FileReader(f);
            BufferedReader in = new BufferedReader(fr);
            String line;
            while ((line = in.readLine()) != null) {
                lines++;
                line = line.trim();
                // Blank lines and lines starting with // or # are skipped but still counted, so
                // the line number stored on each bound matches the file.
                if ((line.length() == 0) ||
                    (line.startsWith("//")) ||
                    (line.startsWith("#"))) { continue; }
                
                LoadBalanceBound b = new LoadBalanceBound(line);
                if (b.isValid()) {
                    b.setLoadBalancer(this);
                    b.setLineNo(lines);
                    m_bounds.addElement(b);
                }
            }
            System.out.println(lines+" lines processed");
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (fr != null) {
                try { fr.close(); } catch (Exception ex) {}
            }
        }

        validate();
        return rc;
    }
    
    public Vector getBounds()
    {
        return m_bounds;
    }
    
    /**
     * Requires the bounds in file order. Each bound's capacity is its upper client bound minus the
     * previous one, so upper bounds 10 and 25 give 10 and 15 clients. If an upper client bound
     * falls below the previous one, say 5 after 10, it is raised to 10 and the bound gets 0
     * clients. A falling upper object bound is reset to 0.
     */
    protected void validate()
    {
        int lastUpper = 0;
        LoadBalanceBound last = null;
        for (int i = 0; i < m_bounds.size(); i++) {
            LoadBalanceBound b = (LoadBalanceBound) m_bounds.elementAt(i);
            if (last != null) {
                if (b.getUpperClientBound() < last.getUpperClientBound()) {
                    System.out.println("Upper client bound at line " +
                            b.getLineNo() +
                            " is not valid; the bound will be ignored");
                    b.setUpperClientBound(last.getUpperClientBound());
                }
                if (b.getUpperObjectBound() < last.getUpperObjectBound()) {
                    System.out.println("Upper object bound at line " +
                            b.getLineNo() +
                            " is not valid; the bound will be ignored");
                    b.setUpperObjectBound(0);
                }
            }
            b.setMaxClients(b.getUpperClientBound()-lastUpper);
            lastUpper = b.getUpperClientBound();
            last = b;
        }
    }
    
    /**
     * True when con matches the first valid bound's connection on the m_connectionProps keys; with
     * no valid bound nothing is balanced.
     */
    public boolean isBalancing(Connection con)
    {
        boolean rc = false;
        LoadBalanceBound bound = getBaseBound();
        if (bound == null) {
            return false;
        }
        Connection boundCon = bound.getConnection();
        rc = isEqual(con,boundCon);
        return rc;
    }
    
    private LoadBalanceBound getBaseBound()
    {
        LoadBalanceBound bound = null;
        for (int i = 0; i < m_bounds.size(); i++) {
            LoadBalanceBound lbb =
                (LoadBalanceBound) m_bounds.elementAt(i);
            if (lbb.isValid()) {
                bound = lbb;
                break;
            }
        }
        return bound;
    }
    
    public synchronized void addClient()
    {
        m_clientCount++;
    }

    public synchronized void removeClient()
    {
        if (m_clientCount > 0) {
            m_clientCount--;
        }
    }
    
    /**
     * Synchronized so that choosing a bound and counting the client on it happen together. When no
     * bound accepts clients, the base bound is returned and counted but con is left unchanged.
     */
    public synchronized LoadBalanceBound balance(Connection con)
    {
        LoadBalanceBound bound = getCurrentBound();
        if (bound != null) {
            System.out.println("Balancing client request");
            setConnection(con,bound);
        } else {
            bound = getBaseBound();
        }
        if (bound != null) { bound.addClient(); }
        return bound;
    }

    public boolean containsBound(LoadBalanceBound bound)
    {
        boolean rc = false;
        if (bound != null) {
            for (int i = 0; i < m_bounds.size(); i++) {
                LoadBalanceBound lbb =
                    (LoadBalanceBound) m_bounds.elementAt(i);
                if (lbb == bound) {
                    rc = true;
                    break;
                }
            }
        }
        return rc;
    }
    
    /**
     * Scans in file order, logging each valid bound it tries, and returns the first one that
     * accepts clients, or null when none does.
     */
    protected LoadBalanceBound getCurrentBound()
    {
        LoadBalanceBound bound = null;
        boolean first = true;
        for (int i = 0; i < m_bounds.size(); i++) {
            LoadBalanceBound lbb =
                (LoadBalanceBound) m_bounds.elementAt(i);
            if (lbb.isValid()) {
                if (lbb.isAcceptingClients()) {
                    System.out.println("" + lbb + "@" + i + " is accepting new clients");
                    bound = lbb;
                    break;
                } else {
                    System.out.println("" + lbb + "@" + i + " is not accepting new clients");
                }
                first = false;
            }
        }
        if (first) { bound = null; }
        return bound;
    }
    
    /**
     * The default keys are copied from the bound's connection first, then the bound's own
     * properties are written over them, so a property with the same key wins.
     */
    protected void setConnection(Connection target, LoadBalanceBound bound)
    {
        Connection con = bound.getConnection();
        Enumeration enumer = m_connectionProps.keys();
        while (enumer.hasMoreElements()) {
            String key = (String) enumer.nextElement();
            String value = con.getString(key);
            target.setString(key,value);
        }
        Properties p = bound.getProperties();
        if (p != null) {
            enumer = p.keys();
            while (enumer.hasMoreElements()) {
                String key = (String) enumer.nextElement();
                String value = (String) p.getProperty(key);
                target.setString(key,value);
            }
        }
    }
    
    /**
     * A missing value counts as its default, so an unset architecture equals "PC". Only the keys
     * in m_connectionProps are compared, and the first mismatch ends the loop.
     */
    protected boolean isEqual(Connection con1, Connection con2)
    {
        boolean rc = true;
        Enumeration enumer = m_connectionProps.keys();
        while (enumer.hasMoreElements()) {
            String key = (String) enumer.nextElement();
            String dfault = (String) m_connectionProps.get(key);
            
            String s1 = con1.getString(key);
            if (s1 == null) { s1 = dfault; }
            String s2 = con2.getString(key);
            if (s2 == null) { s2 = dfault; }
            if (!s1.equals(s2)) {
                rc = false;
                break;
            }
        }
        return rc;
    }

}
