package com.ralnoro.framework.services.config.dao;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

/**
 * Maps a row from the <b>service_alias</b> to corresponding <b>ServiceAlias</b> object.
 */
public final class ServiceAliasRowMapper implements RowMapper<ServiceAlias>
{
  /**
   * Maps the row of the <code>ResultSet</code> on the current row to corresponding <b>ServiceAlias</b>.
   * @param resultSet the <code>ResultSet</code> to map (pre-initialized for the current row)
   * @param rowNum the number of the current row (ignored)
   * @return the <b>ServiceAlias</b> populated with values from the current row
   * @throws SQLException on a JDBC-related error reading the current row
   */
  @Override
  public ServiceAlias mapRow(final ResultSet resultSet, final int rowNum)
      throws SQLException
  {
    ServiceAlias serviceAlias = new ServiceAlias();

    // A SQL NULL ALIAS_ID becomes 0 here instead of null, because getLong returns a primitive.
    serviceAlias.setID(resultSet.getLong("ALIAS_ID"));
    serviceAlias.setServiceInterface(resultSet.getString("SERVICE_TXT"));
    serviceAlias.setAliasType(resultSet.getString("ALIAS_TYPE_TXT"));
    serviceAlias.setObjectType(resultSet.getString("OBJECT_TYPE_TXT"));
    // getDate returns only the date part of UPDATED_DTTM, so any time of day stored in the column
    // is lost on read.
    serviceAlias.setUpdatedDTTM(resultSet.getDate("UPDATED_DTTM"));
    serviceAlias.setContext(resultSet.getString("CONTEXT_TXT"));

    return serviceAlias;
  }

}
