/*
 * Exposes a session service for JMX management. The constructor registers operations and one
 * read-only tabular attribute with the base class. Each public method forwards to the service,
 * logs failures through the optional logger, and rethrows. Those methods dereference
 * _sessionService without a null check, and it is set only by initTargetObject, so getTargetObject
 * has to run before any of them. The summary attribute turns each session summary record into a
 * table row of five strings, keyed by session context identifier.
 */
package com.ralnoro.services.session;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.util.AbstractMBean;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

import javax.management.MBeanParameterInfo;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeDataSupport;
import javax.management.openmbean.CompositeType;
import javax.management.openmbean.OpenType;
import javax.management.openmbean.SimpleType;
import javax.management.openmbean.TabularData;
import javax.management.openmbean.TabularDataSupport;
import javax.management.openmbean.TabularType;

public class SessionServiceMBean extends AbstractMBean
{
  /**
   * Class names passed to the base class as the declared type of the isQuiesced result and the
   * destroySession parameter.
   */
  private final String STRING_CLASS_NAME =
    String.class.getName();
  private final String BOOLEAN_CLASS_NAME =
    Boolean.class.getName();

  /**
   * Static because it is passed to super(), where instance fields cannot yet be read.
   */
  final static String MBEAN_DESCRIPTION =
    RB.getStringResource ("SessionServiceMBean.mBeanDescription.txt");
  private final String QUIESCE_DESCRIPTION =
    RB.getStringResource("SessionServiceMBean.quiesceDescription.txt");
  private final String IS_QUIESCED_DESCRIPTION =
    RB.getStringResource("SessionServiceMBean.isQuiescedDescription.txt");
  private final String DESTROY_SESSIONS_DESCRIPTION =
    RB.getStringResource("SessionServiceMBean.destroySessionsDescription.txt");
  private final String RESUME_DESCRIPTION =
    RB.getStringResource("SessionServiceMBean.resumeDescription.txt");
  private final String SESSION_SUMMARYDATA_DESCRIPTION =
    RB.getStringResource("SessionServiceMBean.sessionSummaryDescription.txt");
  private final String DESTROY_SESSION_DESCRIPTION =
    RB.getStringResource("SessionServiceMBean.destroySessionDescription.txt");
  private final String SESSIONCONTEXT_ID_PARM_NAME =
    RB.getStringResource("SessionServiceMBean.contextIdParmName.txt");
final String SESSIONCONTEXT_ID_PARM_DESCRIPTION =
    RB.getStringResource("SessionServiceMBean.contextIdParmDescription.txt");
public final static String RB_KEY = "SessionServiceMBean.";

/**
 * Item names for each summary row; the descriptions, the types and the itemValues built in
 * getSessionSummaryData must stay aligned with this array position by position.
 */
public final static String[] SUMMARY_DATA_NAMES =
  {  "User name",  "Session Context Identifier", "Email", "Login Time",
    "User Context Identifier"};
    public final static String[] SUMMARY_DATA_DESCRIPTIONS =
      { RB.getStringResource("SessionServiceMBean.userDescription.txt"),
        RB.getStringResource("SessionServiceMBean.sessionIdDescription.txt"),
        RB.getStringResource("SessionServiceMBean.emailDescription.txt"),
        RB.getStringResource("SessionServiceMBean.loginTimeDescription.txt"),
        RB.getStringResource("SessionServiceMBean.userIdDescription.txt")
      };
      /**
       * All five items are strings, so every value placed in a row must be a String or
       * CompositeDataSupport rejects it.
       */
      public final static OpenType[] SUMMARY_DATA_TYPES =
        { SimpleType.STRING, SimpleType.STRING, SimpleType.STRING,
          SimpleType.STRING, SimpleType.STRING };

      /**
       * The table key; it must be one of SUMMARY_DATA_NAMES, and two rows with the same session
       * context identifier cannot both be put into one table.
       */
      public final static String[] SUMMARY_DATA_INDEX_NAMES =
        { "Session Context Identifier"};

      public final static String SUMMARY_COMPOSITETYPE_NAME =
        "com.ralnoro.services.session.SummaryDataCt";
      public final static String SUMMARY_COMPOSITETYPE_DESCRIPTION =
        RB.getStringResource ("SessionServiceMBean.summaryCompositeDescription.txt");
      public final static String SUMMARY_TABULARTYPE_NAME =
        "com.ralnoro.services.session.SummaryDataTt";
      public final static String SUMMARY_TABULARTYPE_DESCRIPTION =
        RB.getStringResource ("SessionServiceMBean.summaryTabularDescription.txt");

      private final static String QUIESCE_METHOD_NAME = "quiesce";
      private final static String IS_QUIESCED_METHOD_NAME = "isQuiesced";
      private final static String DESTROY_SESSIONS_METHOD_NAME =
        "destroySessions";
      private final static String RESUME_METHOD_NAME = "resume";

      private final static String SESSION_SUMMARYDATA_ATTRIBUTE_NAME =
        "SessionSummaryData";
      private final static String DESTROY_SESSION_METHOD_NAME =
        "destroySession";

      /**
       * Triggers the lazy service lookup and returns this object, so the registered operations run
       * on this class's own methods.
       */
      protected Object getTargetObject()
      {
        initTargetObject();
        return this;
      }

      // Looks up the session service on first use.
      private void initTargetObject() {
        // Once a lookup succeeds the reference is kept and the factory is not asked again.
        if(_sessionService==null) {
          try {
            _sessionService =
              (SessionService)(new SessionServiceFactory().getService(null));
          } catch(Exception e) {
            // Both checked failures and Errors from the factory are rethrown as
            // IllegalArgumentException, with the original kept as the cause.
            String msg = Message.format(RB.getResources(),
                                        "SessionServiceMBean.exceptionGetService.fmt.txt", e.toString());
            throw (IllegalArgumentException)(new IllegalArgumentException(msg)).initCause(e);
          } catch(Error e) {
            String msg = Message.format(RB.getResources(),
                                        "SessionServiceMBean.errorGetService.fmt.txt", e.toString());
            throw (IllegalArgumentException)(new IllegalArgumentException(msg)).initCause(e);
          }
        }
      }

      SessionServiceMBean()
      {
        this(null);
      }

      SessionServiceMBean(final LoggerInterface logger)
      {
        // The base class receives the MBean description before any operations or attributes are
        // added.
        super ( MBEAN_DESCRIPTION );

        _logger = logger;

        addMBeanOperation (IS_QUIESCED_METHOD_NAME,
                           IS_QUIESCED_DESCRIPTION, null, BOOLEAN_CLASS_NAME, 0);
        addMBeanOperation (QUIESCE_METHOD_NAME, QUIESCE_DESCRIPTION,
                           null, "void", 1);
        addMBeanOperation(RESUME_METHOD_NAME, RESUME_DESCRIPTION,
                          null,
                          "void", 1);
        addMBeanOperation(DESTROY_SESSIONS_METHOD_NAME,
                          DESTROY_SESSIONS_DESCRIPTION, null,
                          "void", 1);
        // The attribute name matches the getter getSessionSummaryData, and its declared type is
        // TabularData.
        addMBeanAttribute(SESSION_SUMMARYDATA_ATTRIBUTE_NAME,
                          "javax.management.openmbean.TabularData",
                          true, false, false, SESSION_SUMMARYDATA_DESCRIPTION);
        // Declares one String parameter, matching the signature of destroySession.
        addMBeanOperation(DESTROY_SESSION_METHOD_NAME,
                          DESTROY_SESSION_DESCRIPTION,
                          new MBeanParameterInfo[]{
                            new MBeanParameterInfo(SESSIONCONTEXT_ID_PARM_NAME,
                                                   STRING_CLASS_NAME,
                                                   SESSIONCONTEXT_ID_PARM_DESCRIPTION)},
                          "void", 1);

      }

      private LoggerInterface _logger = null;

      private SessionService _sessionService;

      public boolean isQuiesced() throws RemoteException
      {
        return _sessionService.isQuiesced();
      }

      /**
       * Builds the composite and tabular types anew on each call, then adds one row per summary
       * record returned by the service.
       */
      public TabularData getSessionSummaryData() throws Exception
      {
        TabularData td = null;
        try
        {
          List list = _sessionService.invokeGetSummaryData(null, false);
          TabularType dataTypes = null;

          CompositeType dataType = null;
          dataType = new CompositeType(SUMMARY_COMPOSITETYPE_NAME,
                                       SUMMARY_COMPOSITETYPE_DESCRIPTION,
                                       SUMMARY_DATA_NAMES,
                                       SUMMARY_DATA_DESCRIPTIONS,
                                       SUMMARY_DATA_TYPES);

          dataTypes = new TabularType(SUMMARY_TABULARTYPE_NAME,
                                      SUMMARY_TABULARTYPE_DESCRIPTION,
                                      dataType,
                                      SUMMARY_DATA_INDEX_NAMES);

          td = new TabularDataSupport(dataTypes);
          for (Iterator itor = list.iterator(); itor.hasNext(); )
          {
            SummaryDataInterface sd = (SummaryDataInterface) itor.next();
            // Joins the addresses, each followed by two spaces; for example "a" and "b" give "a  b
            // ", and an empty list gives "".
            Iterator eitor = sd.getEmailAddresses().iterator();
            StringBuffer buf = new StringBuffer (INIT_BUFSIZE);
            while (eitor.hasNext())
            {
              buf.append (eitor.next());
              buf.append("  ");
            }

            // convert from ms login time to a GMT date string.
            Date d = new Date();
            // The login time is milliseconds since the epoch; for example 0 formats as
            // "01Jan1970:00:00:00 GMT" when the default locale is English.
            d.setTime(sd.getLoginTime());
            SimpleDateFormat s =
              new SimpleDateFormat("ddMMMyyyy:HH:mm:ss z");
            s.setTimeZone(TimeZone.getTimeZone("GMT"));
            String timeAsStr = s.format(d);


            // Order must match SUMMARY_DATA_NAMES: user name, session context id, emails, login
            // time, user id.
            Object[] itemValues =
              { sd.getUsername(), sd.getSessionContextUniqueId(),
                buf.toString (), timeAsStr, sd.getUniqueId() };

            CompositeData result = new CompositeDataSupport (dataType,
                                                             SUMMARY_DATA_NAMES, itemValues);
            // Throws if the table already holds a row with this session context identifier; the
            // exception is then logged and rethrown below.
            td.put (result);
          }
        }
        catch (Exception e)
        {
          // The logger is null when the no-argument constructor was used, so failures are then
          // rethrown without logging.
          if (_logger != null)
          {
            _logger.warn( RB.getStringResource( RB_KEY, "jmxSummaryDataError.txt"), e);
          }
          // Rethrows the same exception object, so callers see the original type and stack.
          throw e;
        }
        return td;
      }

      public void destroySession (String sessionContextId) throws Exception
      {
        try
        {
          // A false result means the identifier did not lead to a destroyed session and is
          // reported as an invalid id.
          boolean b = _sessionService.invokeDestroySession(null, sessionContextId, false);
          if (!b)
            throw new Exception (RB.getStringResource(RB_KEY,"invalidId.txt") );
        }
        catch (Exception e)
        {
          if (_logger != null)
          {


            // Only the identifier goes into the log message; the exception itself is not passed to
            // the logger.
            _logger.warn(Message.format( RB.getResources(), RB_KEY+
                                         "jmxDestroySessionError.fmt.txt", sessionContextId));

          }
          throw e;
        }
      }

      public void destroySessions() throws Exception {
        try
        {
          // Any Exception from the service is logged and rethrown unchanged.
          _sessionService.invokeDestroySessions(null, false);

        }
        catch (Exception e)
        {
          if (_logger != null)
          {
            _logger.warn( RB.getStringResource( RB_KEY, "jmxDestroySessionsError.txt" ), e);
          }
          throw e;
        }
      }

      public void quiesce() throws Exception {
        try
        {
          // Only ServiceException is caught; it is replaced by a plain Exception carrying just its
          // localized message, and other runtime exceptions pass through unlogged.
          _sessionService.invokeQuiesce(null, false);
        }
        catch (ServiceException e)
        {
          if (_logger != null)
          {
            _logger.warn( RB.getStringResource( RB_KEY,
                                                "jmxQuiesceError.txt"), e);
          }
          throw new Exception (e.getLocalizedMessage ());
        }
      }

      public void resume() throws Exception {
        try
        {
          // Handles failures the same way as quiesce: ServiceException becomes a plain Exception
          // holding its localized message.
          _sessionService.invokeResume(null, false);
        }
        catch (ServiceException e)
        {
          if (_logger != null)
          {
            _logger.warn( RB.getStringResource( RB_KEY, "jmxResumeError.txt"), e);
          }
          throw new Exception (e.getLocalizedMessage ());
        }

      }

      /**
       * Initial capacity of the email buffer; the StringBuffer grows past it when needed.
       */
      private final static int INIT_BUFSIZE = 100;

    }
