/*
 * Logs a client session on to the remote server and keeps track of the remote objects created for
 * it. GMS and OLAP connections are only marked ready. Other connections get a submit object, an
 * optional logtrap, the object factory stored in the connection, and a prodauth logon made with a
 * positional credential list. A profiler and a name mapper follow. Objects made during logon go in
 * a global vector, which deleteGlobalObjects stops in reverse order, while add, removeElement and
 * ostop keep a separate tracking vector. logon has to complete before newObject, map or logoff can
 * use these objects, and ready reports whether it has.
 */
package com.ralnoro.rmi;

import com.ralnoro.collection.hlist.HList;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.collection.hlist.StringItem;
import com.ralnoro.sasserver.inputstream.InputStreamInterface;
import com.ralnoro.sasserver.logtrap.LogTrapInterface;
import com.ralnoro.sasserver.mapname.MapNameInterface;
import com.ralnoro.sasserver.ofactory.corba.ofactory.OfactoryInterface;
import com.ralnoro.sasserver.profiler.ProfilerInterface;
import com.ralnoro.sasserver.rprdauth.ProdAuthInterface;
import com.ralnoro.sasserver.submit.SubmitInterface;

import java.util.Enumeration;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import org.omg.CORBA.COMM_FAILURE;

public class IOMFactory {
  private transient Rocf m_rocf;
  private transient Connection m_ctxt;
  private transient OfactoryInterface m_Ofactory;
  private transient SubmitInterface m_submit;
  private transient MapNameInterface m_mapper;
  private transient ProdAuthInterface m_prodauth;
  private transient LogTrapInterface m_logtrap;
  private transient ProfilerInterface m_profiler;
  private transient InputStreamInterface m_lt_istream;
  private transient SubmitInterface m_lt_submit;
  /**
   * Cache of names already resolved by map; it is checked before the mapper is asked.
   */
  private transient Properties m_cachemap = new Properties();
  private transient boolean m_sepTask;
  /**
   * Objects tracked through add and dropped again by removeElement or ostop; getObjects hands out
   * this live vector.
   */
  private transient Vector m_objvec = new Vector();
  /**
   * Objects obtained during logon; deleteGlobalObjects stops and empties them.
   */
  private transient Vector m_gobjvec = new Vector();
  private transient boolean m_ready;
  /**
   * logon clears each of these flags at its start and creates or fetches the matching object only
   * while its flag is false.
   */
  private transient boolean preallocatedLogTrap;
  private transient boolean preallocatedProdauth;
  private transient boolean preallocatedProfiler;
  private transient boolean preallocatedOfactory;
  private transient boolean preallocatedSubmit;
  private transient boolean preallocatedMapName;
  private transient boolean verbose;
  /**
   * Set only when logon itself created the logtrap, so logoff stops only a logtrap it owns.
   */
  private transient boolean locallyCreatedLogTrap;
  /**
   * Value returned by the prodauth logon; zero makes logon throw.
   */
  private transient int factoryId;
  // blanks the application entries of the prodauth logon list
  private transient boolean skipAppl;
  private transient HListInterface m_logonList;

  /**
   * Keeps the object creator, the connection and the separate-task flag; the factory stays not
   * ready until logon completes.
   */
  public IOMFactory(Rocf rocf, Connection ctxt, boolean sepTask) {
    this.m_rocf = rocf;
    this.m_ctxt = ctxt;
    this.m_sepTask = sepTask;
    m_ready = false;
  }

  /**
   * Performs the prodauth logon and creates the frequently used
   * subobjects (submit, logtrap, prodauth, profiler, mapname).
   */
  public void logon() throws Exception {
    String key;
    // GMS and OLAP connections need no subobjects or prodauth logon, so they are ready at once.
    if (m_ctxt.isGMS() || m_ctxt.isOLAP())
      m_ready = true;
    else {
      if (m_Ofactory == null) { //prevent double-init      
        this.preallocatedLogTrap = false;
        this.preallocatedProdauth = false;
        this.preallocatedProfiler = false;
        this.preallocatedOfactory = false;
        this.preallocatedMapName = false;
        this.preallocatedSubmit = false;
        //-- create and/or update objects
        key = "Singleton:" + SubmitInterface.class.getName();
        m_submit = null;
        if (m_submit == null) {
          m_submit = (SubmitInterface) m_rocf.newInstance(
            SubmitInterface.class, m_ctxt);
          // Stored under "Singleton:" plus the interface name so other code holding the connection
          // can look it up.
          m_ctxt.setObject(key, m_submit);
        }
        String istmt = m_ctxt.getInitialStatement();
        if ((istmt != null) && (istmt.length() > 0)) {
          // A non-empty initial statement is handed to submit before the logon.
          m_submit.setProgramText(istmt);
        }
        m_ctxt.getSASVersion();
        // The logtrap is created only when the connection asks for one; its print stream comes
        // from the connection.
        if (!preallocatedLogTrap && m_ctxt.isLogTrap()) {
          m_logtrap = (LogTrapInterface) m_rocf.newInstance(
            LogTrapInterface.class, m_ctxt);
          key = "Singleton:" + LogTrapInterface.class.getName();
          m_ctxt.setObject(key, m_logtrap);
          m_logtrap.setPrintStream(m_ctxt._getLogTrapOut());
          this.locallyCreatedLogTrap = true;
        }
        if (m_logtrap != null) {
          // The logtrap's own stream and submit are kept so preallocatedObject recognizes them
          // too.
          m_lt_istream = m_logtrap.getInputStream();
          m_lt_submit = m_logtrap.getSubmit();
        }
        //client tracing
        this.verbose = m_ctxt.isTraceProxyClient();
        if (!preallocatedOfactory) {
          // the ofactory is kept in the connection under IOMBaseClient.FACTORYKEY
          Object obj = m_ctxt.getObject(IOMBaseClient.FACTORYKEY);
          m_Ofactory = (OfactoryInterface) obj;
        }
        if (!preallocatedProdauth)
          m_prodauth = (ProdAuthInterface) m_rocf.newInstance(
            ProdAuthInterface.class, m_ctxt);
        // prodauth reads this list by position: USERID 0, PASSWORD 1, Funnel 2, APPLUSER 3,
        // APPLPWD 4, then APPLCLS 5 only when an initial class is set, and APPLDATA last; pos ends
        // at 7 with a class and 6 without.
        HListInterface l = new HList();
        int pos = 0;
        l.addItem(m_ctxt.getUsername(), pos++, "USERID");
        l.addItem(m_ctxt.getPassword(), pos++, "PASSWORD");
        l.addItem("FALSE", pos++, "Funnel");

        //--application user context
        String applUser = m_ctxt.getApplicationUsername();
        // Without a distinct application user, the logon user and password stand in for the
        // application credentials.
        if (applUser == null)
          applUser = m_ctxt.getUsername();
        l.addItem(applUser, pos++, "APPLUSER");
        String applPassword = m_ctxt.getApplicationPassword();
        if (applPassword == null)
          applPassword = m_ctxt.getPassword();
        l.addItem(applPassword, pos++, "APPLPWD");
        //--applcls
        String applClass = m_ctxt.getInitialClass();
        if (applClass != null)
          l.addItem(applClass, pos++, "APPLCLS");
        //--appldata
        HListInterface applData = getApplicationData(m_ctxt);
        l.addItem(applData, pos++, "APPLDATA");
        // blank the application entries again, from the end backwards
        if (skipAppl) {
          // Walking pos back overwrites only the application entries: with a class, pos 7 blanks 6
          // (APPLDATA), 5 (APPLCLS), 4 (APPLPWD) and 3 (APPLUSER); without one, pos 6 blanks 5, 4
          // and 3, so USERID, PASSWORD and Funnel stay intact.
          pos--; l.setItem(pos, new HList());
          pos--; l.setItem(pos, "");
          pos--; l.setItem(pos, "");
          if (applClass != null) {
            pos--; l.setItem(pos, "");
          }
        }

        // When this throws, m_ready stays false but m_Ofactory is already set from the connection.
        factoryId = (int) m_prodauth.logon(l);
        if (factoryId == 0)
          throw new RuntimeException("prodauth logon failed");
        //-- profiler
        if (!preallocatedProfiler && m_ctxt.isProfiler()) {
          m_profiler = (ProfilerInterface) m_rocf.newInstance(
            ProfilerInterface.class, m_ctxt); //get profiler
        }
        if (!preallocatedMapName) {
          m_mapper = (MapNameInterface) m_rocf.newInstance(
            MapNameInterface.class, m_ctxt);
          //--update map search path
          String sd = m_ctxt.getSearchDataSets();
          if (sd != null) {
            HList hl = new HList();
            // The search path splits on spaces and commas with empty tokens dropped, so "a, b"
            // gives the list [a, b].
            StringTokenizer st = new StringTokenizer(sd, " ,");
            while (st.hasMoreElements()) {
              String tok = st.nextToken();
              hl.addItem(new StringItem(tok));
            }
            m_mapper.setSearch(hl);
          }
        }
        // A null profiler or logtrap is skipped by addGlobalObject; deleteGlobalObjects later
        // stops the rest from the end, submit first.
        addGlobalObject(m_profiler);
        addGlobalObject(m_logtrap);
        addGlobalObject(m_Ofactory);
        addGlobalObject(m_mapper);
        addGlobalObject(m_submit);
        m_ready = true;
      } //end !initialized
    } //end GMS
  }

  /**
   * Only the first occurrence is removed; add already keeps duplicates out.
   */
  void removeElement(Object o) {
    int indx = m_objvec.indexOf(o);
    if (indx >= 0)
      m_objvec.removeElementAt(indx);
  }

  // stops a remote object through its connection and stops tracking it
  void ostop(Object o) {
    // Only RemoteBaseClient instances are stopped, each through its own connection; any other
    // object is just dropped from tracking.
    _p("ostop " + o);
    if (o != null) {
      int hndl;
      if (o instanceof RemoteBaseClient) {
        RemoteBaseClient rbc = (RemoteBaseClient) o;
        hndl = rbc._RemoteObject_getSCLHandle();
        String nm = o.getClass().getName();
        _p("_TERM_ " + hndl + " " + nm);
        Connection c = rbc._RemoteObject_getContext();
        c.stop(rbc);
      }
      removeElement(o);
    }
  }

  /**
   * verbose is read from the connection's client-trace setting during logon, so nothing is printed
   * before then.
   */
  void _p(String s) {
    if (verbose)
      System.out.println(this.getClass().getName() + "::" + s);
  }

  /**
   * Logs off prodauth and stops a locally created logtrap.
   */
  public void logoff() throws Exception {
    // A null prodauth means logon never reached the prodauth step, as with GMS or OLAP
    // connections.
    if (m_prodauth == null)
      return;
    try {
      m_prodauth.logoff();
    }
    catch (COMM_FAILURE cfe) { }
    catch (Exception e) {
      System.out.println("Warning: Error logging off client");
    }
    if (this.locallyCreatedLogTrap) {
      if (m_logtrap != null) {
        ((RemoteBaseClient) m_logtrap).stop();
        m_logtrap = null;
      }
    }
  }

  /**
   * Relogon with a different application user; not implemented, always throws.
   * @param applUser application user - same as userid if not "different user"
   * @param applPwd application password - same as password if not "different user"
   */
  public void reset(String applUser, String applPwd) {
    throw new RuntimeException(this.getClass().getName() + ":reset not implemented");
  }

  /**
   * Compares by identity against the objects logon obtained, including the logtrap's stream and
   * submit; null gives false.
   */
  public boolean preallocatedObject(Object o) {
    boolean r = false;
    if (o != null)
      r = o == m_Ofactory || o == m_submit || o == m_logtrap ||
        o == m_mapper || o == m_profiler || o == m_lt_istream || o == m_lt_submit;
    return r;
  }

  public boolean ready() {
    return m_ready;
  }

  /**
   * Creates a new instance of the remote object through the ofactory.
   * @param remoteObjName iom path on the back end
   */
  public Object newObject(String remoteObjName) throws Exception {
    // Needs the factory set by logon; calling this beforehand dereferences a null m_Ofactory.
    return m_Ofactory.createObject(remoteObjName);
  }

  public void destroy(int objectId) {
    // Ids of zero or less are ignored; otherwise the factory's opaque object is only traced and a
    // notice printed, with no call to the factory.
    if (objectId > 0) {
      if (m_Ofactory == null) {
        _p("m_Ofactory=null, skip destroy " + objectId);
      }
      else {
        RemoteBaseClient rbc = (RemoteBaseClient) m_Ofactory;
        Object opaqueObj = rbc._RemoteObject_getObject();
        _p("destroy:m_Ofactory=" + m_Ofactory + " obj=" + opaqueObj);
        System.out.println(this.getClass().getName() + "::ofactory needs a destroy");
      }
    }
  }

  /**
   * When no mapper exists, null is returned and nothing is cached.
   */
  String map(String name) {
    String ret = m_cachemap.getProperty(name);
    if (ret == null) {
      if (m_mapper == null)
        ret = null;
      else {
        ret = m_mapper.map(name);
        m_cachemap.put(name, ret);
      }
    }
    return ret;
  }

  void add(Object o) {
    // Null and duplicate objects are never added, and none at all while the connection's
    // SKIPOBJECTTRACKING flag is set.
    if ((o != null) && !m_objvec.contains(o) &&
      !m_ctxt.getBoolean(Connection.SKIPOBJECTTRACKING)) {
      m_objvec.addElement(o);
    }
  }

  Vector getObjects() {
    return m_objvec;
  }

  void addGlobalObject(Object o) {
    if ((o != null) && !m_gobjvec.contains(o))
      m_gobjvec.addElement(o);
  }

  void deleteGlobalObjects() {
    // Works from the last element, stopping each object, removing it here and then from the
    // connection, until the vector is empty.
    while (m_gobjvec.size() > 0) {
      int i = m_gobjvec.size() - 1;
      Object o = m_gobjvec.elementAt(i);
      _p("delete " + o);
      ostop(o);
      m_gobjvec.removeElementAt(i);
      m_ctxt.removeElement(o);
    }
  }

  Vector getGlobalObjects() {
    return m_gobjvec;
  }

  int factoryId() {
    return 0;
  }

  /**
   * Each application-data property becomes an item named by its key at the next position; order
   * follows the Properties enumeration, and no properties give an empty list.
   */
  protected HListInterface getApplicationData(Connection c) {
    HListInterface l = new HList();
    int pos = 0;
    Properties p = c._getApplicationData();
    if (p != null) {
      Enumeration e = p.propertyNames();
      while (e.hasMoreElements()) {
        String key = (String) e.nextElement();
        String value = p.getProperty(key);
        l.addItem(value, pos++, key);
      }
    }
    return l;
  }

  /**
   * When this method is called, the application user, password, class
   * and data are blanked in the prodauth logon.
   */
  void setSkipAppl(boolean b) {
    skipAppl = b;
  }
}
