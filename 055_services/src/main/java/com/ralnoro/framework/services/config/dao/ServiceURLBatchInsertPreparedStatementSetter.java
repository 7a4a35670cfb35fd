package com.ralnoro.framework.services.config.dao;

import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Sets input parameters for a batch insertion <b>service_url</b> rows.
 */
final class ServiceURLBatchInsertPreparedStatementSetter extends AbstractBatchPreparedStatementSetter<ServiceURL>
{
  /**
   * Sets the input parameters for the specified statement.
   * @param preparedStatement the statement for which to set parameter values
   * @throws SQLException on a binding error
   */
  @Override
  public void setValues(final PreparedStatement preparedStatement, final int index)
      throws SQLException
  {
    ServiceURL item = get().get(index);
    // The parameter order must match the column order in the insert SQL; the ID is not bound.
    int i = 1;

    preparedStatement.setString(i++, item.getService());
    preparedStatement.setString(i++, item.getServletContext());
    preparedStatement.setString(i++, item.getServlet());
    // The updated time must not be null, and only the date part is stored.
    preparedStatement.setDate(i++, new Date(item.getUpdatedDTTM().getTime()));
    preparedStatement.setString(i++, item.getContext());
    preparedStatement.setString(i++, item.getObjectType());
  }
}
