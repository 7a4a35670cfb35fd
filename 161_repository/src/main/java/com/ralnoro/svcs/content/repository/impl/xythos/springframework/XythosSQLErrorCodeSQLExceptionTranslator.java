/*
 * Translates SQL exceptions through Spring's error-code mapping, first unwrapping a Xythos
 * SqlExceptionWithParameters so that its SQLException cause is translated instead of the wrapper.
 */
package com.ralnoro.svcs.content.repository.impl.xythos.springframework;

import com.xythos.common.SqlExceptionWithParameters;

import java.sql.SQLException;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.support.SQLErrorCodeSQLExceptionTranslator;

public class XythosSQLErrorCodeSQLExceptionTranslator extends SQLErrorCodeSQLExceptionTranslator {

	@Override
	public DataAccessException translate(String task, String sql, SQLException ex) {
		if ((Object) ex instanceof SqlExceptionWithParameters) {
			SqlExceptionWithParameters sewp = (SqlExceptionWithParameters) (Object) ex;
			// Without an SQLException cause, such as a null cause, control falls through and ex
			// itself is translated.
			if (sewp.getCause() != null && sewp.getCause() instanceof SQLException)
				return super.translate(task, sql, (SQLException) sewp.getCause());
		}

		return super.translate(task, sql, ex);
	}
}
