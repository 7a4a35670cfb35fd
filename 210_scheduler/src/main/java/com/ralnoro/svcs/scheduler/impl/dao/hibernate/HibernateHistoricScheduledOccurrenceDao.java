/*
 * Stores and loads historic scheduled occurrences through Hibernate, building on the generic
 * mutable DAO base. create commits in its own new transaction, and onLoad hands back a clone of
 * each loaded object rather than the instance itself. findByScheduledOccurrenceQuery assembles
 * native SQL from the optional date and user filters, binds the values positionally in the same
 * order the conditions were written, and sorts by runDate, newest first.
 */
package com.ralnoro.svcs.scheduler.impl.dao.hibernate;

import com.ralnoro.svcs.common.client.ObjectExistsException;
import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.dao.server.hibernate.HibernateMutableDao;
import com.ralnoro.svcs.scheduler.client.HistoricScheduledOccurrence;
import com.ralnoro.svcs.scheduler.impl.dao.HistoricScheduledOccurrenceDao;

import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * The implementation of the HistoricScheduledOccurrenceDao using Hibernate.
 */
@Repository
public class HibernateHistoricScheduledOccurrenceDao extends HibernateMutableDao<HistoricScheduledOccurrence> implements
    HistoricScheduledOccurrenceDao
{
  /**
   * Logger instance.
   */
  private static final Log logger =
      LogFactory.getLog(HibernateHistoricScheduledOccurrenceDao.class);

  /**
   * Query name for occurrences by user.
   */
  protected static final String HISTORIC_SCHEDULED_OCCURRENCES_BY_USER = "histOccByUser";

  /**
   * Query name for occurrences by schedule name.
   */
  protected static final String HISTORIC_SCHEDULED_OCCURRENCES_BY_SCHEDULE_NAME = "histOccBySchedName";

  /**
   * Query name for occurrences by job name.
   */
  protected static final String HISTORIC_SCHEDULED_OCCURRENCES_BY_JOB_NAME = "histOccByJobName";

  /**
   * Query name for occurrences by date.
   */
  protected static final String HISTORIC_SCHEDULED_OCCURRENCES_BY_DATE = "histOccByDate";

  /**
   * Query name for occurrences by date and user.
   */
  protected static final String HISTORIC_SCHEDULED_OCCURRENCES_BY_DATE_AND_USER = "histOccByDateAndUser";

  /**
   * Query name for occurrences by whether they ran.
   */
  protected static final String HISTORIC_SCHEDULED_OCCURRENCES_BY_DID_RUN = "histOccByDidRun";

  /**
   * Create an instance of a HibernateHistoricScheduledOccurrenceDao.
   *
   * @param sessionFactory
   *          the SessionFactory used to access the database.
   */
  public HibernateHistoricScheduledOccurrenceDao(final SessionFactory sessionFactory)
  {
    super(sessionFactory);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  @Transactional(propagation = Propagation.REQUIRES_NEW)
  public HistoricScheduledOccurrence create(final HistoricScheduledOccurrence historicScheduledOccurrence) throws
      ObjectExistsException
  {
    // REQUIRES_NEW makes Spring suspend any caller transaction around this call, so the new row
    // commits or rolls back on its own.
    return super.create(historicScheduledOccurrence);
  }

  @Override
  public void delete(HistoricScheduledOccurrence historicScheduledOccurrence) throws ObjectNotFoundException
  {
    super.delete(historicScheduledOccurrence);
  }
  
  @Override
  public HistoricScheduledOccurrence onLoad(HistoricScheduledOccurrence j)
  {

    if (logger.isDebugEnabled()) {
      logger.debug("Running onLoad: " + j);
    }

    HistoricScheduledOccurrence clone = null;
    try {
      // If cloning fails, the error is logged and null is returned in place of the loaded object.
      clone = j.clone();
    }
    catch (CloneNotSupportedException ex) {
      logger.error("CloneNotSupportedException ecountered. ", ex);
    }

    return clone;

  }

  @Override
  public List<HistoricScheduledOccurrence> findByScheduledOccurrenceQuery(String scheduleName, String jobName,
      Date fromDate, Date toDate, String user)
  {
    // order 1 makes buildQueryStringSort choose desc, since only 0 gives asc.
    String orderby = "runDate";
    int order = 1;
    Session session = null;
    List<HistoricScheduledOccurrence> list;
    
    session = getSession();
    // The transaction begun here is committed only after list returns; if the query throws, the
    // commit is skipped.
    session.beginTransaction();
    String queryString = buildQueryStringWithoutSort(scheduleName, jobName, fromDate, toDate, user);
    queryString += buildQueryStringSort(orderby, order);
    // addEntity maps each row of the native result onto HistoricScheduledOccurrence.
    Query sqlQuery = session.createSQLQuery(queryString).addEntity(HistoricScheduledOccurrence.class);
    // Parameters are bound from 0 in the order fromDate, toDate, user, which must match the order
    // buildQueryStringWithoutSort writes the placeholders; with only toDate and user given, toDate
    // goes to 0 and user to 1.
    int index = 0;
    if (fromDate != null) {
      sqlQuery.setTimestamp(index++, fromDate);
    }
    if (toDate != null) {
      sqlQuery.setTimestamp(index++, toDate);
    }
    if (user != null) {
      sqlQuery.setString(index++, user);
    }
    list = sqlQuery.list();
    session.getTransaction().commit();
    
    return list;
  }

  private String buildQueryStringWithoutSort(String scheduleName, String jobName, Date fromDate, Date toDate, String user)
  {
    StringBuffer queryStringBuffer = new StringBuffer();
    
    queryStringBuffer.append("select * from sas_hist_sched_occs");
    
    // only the date and user criteria produce conditions
    if (fromDate != null || toDate != null || user != null) {
      queryStringBuffer.append(" where ");
    }
    
    // and is empty before the first condition and "and" after it, so with fromDate and user set
    // the text reads "select * from sas_hist_sched_occs where  runDate >= ? and owner = ?".
    boolean startand = false;
    String and = "";
    
    // TODO: As we support the other queriable fields we will need to add code 
    // to construct the where
    
    // from and to date
    if (fromDate != null) {
      queryStringBuffer.append( and + " runDate >= ? " );
      if (startand == false) {
        startand = true;
        and = "and";
      }
    }

    if (toDate != null) {
      queryStringBuffer.append( and + " runDate <= ? " );
      if (startand == false) {
        startand = true;
        and = "and";
      }
    }


    // user
    if (user != null) {
      // The user condition is written last, so and need not be updated after it.
      queryStringBuffer.append(and + " owner = ?");
    }
    
    return queryStringBuffer.toString();
  }

  /**
   * Returns " order by runDate desc" for the call above; order 0 gives asc, any other value desc,
   * and a null orderby gives an empty string.
   */
  private String buildQueryStringSort(String orderby, int order)
  {
    StringBuffer queryStringBuffer = new StringBuffer();
    
    if (orderby != null) {
      queryStringBuffer.append(" order by " + orderby);
      if (order == 0) {
        queryStringBuffer.append(" asc");
      } else {
        queryStringBuffer.append(" desc");
      }
    }
    
    return queryStringBuffer.toString();
  }

}
