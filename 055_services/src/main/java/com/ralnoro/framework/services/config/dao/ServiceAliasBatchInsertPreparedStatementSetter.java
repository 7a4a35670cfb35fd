package com.ralnoro.framework.services.config.dao;

import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Sets input parameters for a batch insertion <b>service_alias</b> rows.
 */
final class ServiceAliasBatchInsertPreparedStatementSetter extends AbstractBatchPreparedStatementSetter<ServiceAlias>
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
    ServiceAlias item = get().get(index);
    // The parameter order must match the column order in the insert SQL; the ID is not bound
    // because it is assigned by the database.
    int i = 1;

    preparedStatement.setString(i++, item.getServiceInterface());
    preparedStatement.setString(i++, item.getAliasType());
    preparedStatement.setString(i++, item.getObjectType());
    // The updated time must not be null, and java.sql.Date keeps only the date, so the time of day
    // is dropped.
    preparedStatement.setDate(i++, new Date(item.getUpdatedDTTM().getTime()));
    preparedStatement.setString(i++, item.getContext());
  }
}
