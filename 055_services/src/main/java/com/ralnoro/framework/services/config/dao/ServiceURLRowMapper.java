package com.ralnoro.framework.services.config.dao;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

/**
 * Maps a row from the <b>service_url</b> to corresponding <b>ServiceURL</b>.
 */
public final class ServiceURLRowMapper implements RowMapper<ServiceURL>
{
  /**
   * Maps the row of the <code>ResultSet</code> on the current row to corresponding <b>ServiceURL</b>.
   * @param resultSet the <code>ResultSet</code> to map (pre-initialized for the current row)
   * @param rowNum the number of the current row (ignored)
   * @return the <b>ServiceURL</b> populated with values from the current row
   * @throws SQLException on a JDBC-related error reading the current row
   */
  @Override
  public ServiceURL mapRow(final ResultSet resultSet, final int rowNum)
      throws SQLException
  {
    ServiceURL serviceURL = new ServiceURL();

    // A SQL NULL SERVICEURL_ID is read as 0.
    serviceURL.setID(resultSet.getLong("SERVICEURL_ID"));
    serviceURL.setService(resultSet.getString("SERVICE_TXT"));
    serviceURL.setServletContext(resultSet.getString("SERVLETCONTEXT_TXT"));
    serviceURL.setServlet(resultSet.getString("SERVLET_TXT"));
    // getDate drops the time of day stored in UPDATED_DTTM.
    serviceURL.setUpdatedDTTM(resultSet.getDate("UPDATED_DTTM"));
    serviceURL.setContext(resultSet.getString("CONTEXT_TXT"));
    serviceURL.setObjectType(resultSet.getString("OBJECT_TYPE_TXT"));

    return serviceURL;
  }
}
