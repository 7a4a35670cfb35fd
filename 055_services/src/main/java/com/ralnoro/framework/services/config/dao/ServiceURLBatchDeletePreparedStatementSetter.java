package com.ralnoro.framework.services.config.dao;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Sets input parameters for a batch deletion of <b>service_url</b> rows.
 */
final class ServiceURLBatchDeletePreparedStatementSetter extends AbstractBatchPreparedStatementSetter<ServiceURL>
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

    // Deletes by ID alone; an unsaved bean binds 0.
    preparedStatement.setLong(1, item.getID());
  }
}
