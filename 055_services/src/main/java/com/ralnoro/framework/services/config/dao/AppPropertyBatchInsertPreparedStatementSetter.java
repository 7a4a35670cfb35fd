/*
 * Binds each insert batch row from the list passed to set(), putting the value at index 1, ahead
 * of the set name and the property name that follow it.
 */
package com.ralnoro.framework.services.config.dao;

import java.sql.PreparedStatement;
import java.sql.SQLException;

final class AppPropertyBatchInsertPreparedStatementSetter extends AbstractBatchPreparedStatementSetter<AppProperty>
{

    @Override
    public void setValues(final PreparedStatement ps, final int i) throws SQLException
    {
        AppProperty appProperty = get().get(i);
        ps.setString(1, appProperty.getValue());
        ps.setString(2, appProperty.getPropertySetName());
        ps.setString(3, appProperty.getName());
    }
}
