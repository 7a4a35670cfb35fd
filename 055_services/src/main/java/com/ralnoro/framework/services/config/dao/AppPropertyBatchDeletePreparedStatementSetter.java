/*
 * Binds each delete batch row from the list passed to set(), keyed by the property set name and
 * the property name.
 */
package com.ralnoro.framework.services.config.dao;

import java.sql.PreparedStatement;
import java.sql.SQLException;

final class AppPropertyBatchDeletePreparedStatementSetter extends AbstractBatchPreparedStatementSetter<AppProperty>
{

    @Override
    public void setValues(final PreparedStatement ps, final int i) throws SQLException
    {
        AppProperty appProperty = get().get(i);
        // Index 1 takes the set name and index 2 takes the property name.
        ps.setString(1, appProperty.getPropertySetName());
        ps.setString(2, appProperty.getName());
    }
}
