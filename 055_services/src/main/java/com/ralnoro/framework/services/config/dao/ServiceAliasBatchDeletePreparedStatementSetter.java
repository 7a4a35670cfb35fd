package com.ralnoro.framework.services.config.dao;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Sets input parameters for a batch deletion of <b>service_alias</b> rows.
 */
final class ServiceAliasBatchDeletePreparedStatementSetter extends AbstractBatchPreparedStatementSetter<ServiceAlias>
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

    // getID returns a Long, so an alias with no ID causes a NullPointerException when it is
    // unboxed here.
    preparedStatement.setLong(1, item.getID());
  }
}
