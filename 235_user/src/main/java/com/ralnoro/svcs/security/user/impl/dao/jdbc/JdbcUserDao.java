/*
 * Stores user accounts in the sas_users table through Spring's JdbcTemplate. Each row maps to a
 * full User, built from account, password, lock, login and POSIX parts, or to a lighter
 * UserDescriptor. Writes bind parameters by position against the column lists declared at the top,
 * and dates travel as numeric values through DateUtils in both directions. The revision column
 * acts as an optimistic lock: update checks and increments it, lock and unlock bump it, and
 * password and login-counter updates leave it alone. Single-row finders turn an empty result into
 * null, and list finders fall back to an empty list.
 */
package com.ralnoro.svcs.security.user.impl.dao.jdbc;

import com.ralnoro.svcs.dao.server.jdbc.AbstractJdbcDao;
import com.ralnoro.svcs.security.user.client.AccountInfo;
import com.ralnoro.svcs.security.user.client.LockedInfo;
import com.ralnoro.svcs.security.user.client.LoginInfo;
import com.ralnoro.svcs.security.user.client.PasswordInfo;
import com.ralnoro.svcs.security.user.client.PosixInfo;
import com.ralnoro.svcs.security.user.client.User;
import com.ralnoro.svcs.security.user.client.UserDescriptor;
import com.ralnoro.svcs.security.user.impl.dao.UserDao;
import com.ralnoro.svcs.utils.DateUtils;
import com.ralnoro.svcs.utils.JdbcUtils;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.dao.DataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.dao.OptimisticLockingFailureException;
import org.springframework.jdbc.core.PreparedStatementSetter;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.transaction.annotation.Transactional;

public class JdbcUserDao extends AbstractJdbcDao implements UserDao
{
    @SuppressWarnings("unused")
    private static final String TABLE = "sas_users";

    /**
     * Twenty-four columns written by create, in the order of its parameter indexes 1 to 24.
     * uidnumber and gidnumber are left out, so an inserted row gets whatever the table itself
     * supplies for them.
     */
    private static final String INSERT_COLUMNS = "id, revision, userid, firstname, lastname, displayname, department, email, phone, password, passworddate, accounttype, licensetype, " + 
                                                 "activationdate, deactivationdate, loginattempts, logincount, lastlogin, active, statusby, statusdate, locked, lockedby, lockeddate";
    
    /**
     * The same columns as INSERT_COLUMNS plus uidnumber and gidnumber, which toUser reads into
     * PosixInfo; every query mapped with UserMapper must select all of them.
     */
    private static final String SELECT_COLUMNS = "id, revision, userid, firstname, lastname, displayname, department, email, phone, password, passworddate, accounttype, licensetype, " + 
                                                 "activationdate, deactivationdate, loginattempts, logincount, lastlogin, active, statusby, statusdate, locked, lockedby, lockeddate, uidnumber, gidnumber";
    
    /**
     * The columns read by toUserDescriptor; any query mapped with UserDescriptorMapper must select
     * at least these four.
     */
    private static final String DESCRIPTOR_COLUMNS = "id, userid, displayname, email";

    /**
     * The placeholder count must stay at 24 (13 on the first line, 11 on the second), one for each
     * INSERT_COLUMNS entry, or the insert fails.
     */
    private static final String createSql =
        "insert into sas_users (" + INSERT_COLUMNS + ") values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " +
                               "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
    /**
     * Twenty set placeholders followed by id and the expected old revision, 22 in all. A
     * concurrent change to revision makes the where clause match zero rows.
     */
    private static final String updateSql = 
        "update sas_users set revision = ?, firstname = ?, lastname = ?, displayname = ?, department = ?, email = ?, phone = ?, " +
                             "accounttype = ?, licensetype = ?, activationdate = ?, deactivationdate = ?, loginattempts = ?, " +
                             "logincount = ?, lastlogin = ?, active = ?, statusby = ?, statusdate = ?, locked = ?, " +
                             "lockedby = ?, lockeddate = ? where id = ? and revision = ?";

    
    /**
     * Matched by userid rather than id, leaves revision untouched, and also resets the
     * failed-attempt counter to 0.
     */
    private static final String updatePasswordSql = 
        "update sas_users set password = ?, passworddate = ?, loginattempts = 0 where userid = ?";
    
    /**
     * Counters are computed in SQL from the stored values rather than from a User object. Revision
     * is not bumped, so a User read earlier still passes update's revision check.
     */
    private static final String successfulLoginSql =
        "update sas_users set loginattempts = 0, logincount = logincount + 1, lastlogin = ? where userid = ?";

    private static final String unsuccessfulLoginSql =
        "update sas_users set loginattempts = loginattempts + 1 where userid = ?";
    
    private static final String deleteSql = "delete from sas_users where userId = ?";

    /**
     * Lock and unlock both bump revision, so a User read before them fails update's check.
     * Example: read at revision 5, lock makes it 6, and update then sees 6 != 5 and throws.
     */
    private static final String lockSql = "update sas_users set revision = revision + 1, locked = 1, lockedby = ?, lockeddate = ? where userid = ?";
    
    /**
     * Besides clearing the lock fields, this also resets loginattempts to 0.
     */
    private static final String unlockSql = "update sas_users set revision = revision + 1, locked = 0, lockedby = null, lockeddate = null, loginattempts = 0 where userid = ?";
    
    /**
     * Compares upper-cased values on both sides, so a userid differing only in letter case counts
     * as existing; the other userid statements use plain equality.
     */
    private static final String existsSql     = "select id from sas_users where UPPER(userId) = UPPER(?)";

    private static final String selectRevisionSql         = "select revision from sas_users where userid = ?";
    private static final String selectByIdSql              = "select " + SELECT_COLUMNS + " from sas_users where id = ?";
    private static final String selectByUserIdSql         = "select " + SELECT_COLUMNS + " from sas_users where userid = ?";
    private static final String selectAll                 = "select " + SELECT_COLUMNS + " from sas_users";
    private static final String selectActive              = "select " + SELECT_COLUMNS + " from sas_users where active = 1";
    /**
     * Selects users whose active flag disagrees with their date window at one instant. Example
     * with the instant at 1000: active=1 and activation 2000 matches; active=1 and deactivation
     * 900 matches; active=0, activation 500 and no deactivation matches. A null activation date
     * never satisfies its comparison.
     */
    private static final String selectActivateDeactivate  = "select " + SELECT_COLUMNS + " from sas_users " +
                                                            "where (active = 1 and activationdate > ?) or " +
                                                            "(active = 1 and deactivationdate < ?) or " +
                                                            "(active = 0 and activationdate < ? and (deactivationdate is null or deactivationdate > ?))";
    
    private static final String selectDescriptorByIdSql         = "select " + DESCRIPTOR_COLUMNS + " from sas_users where id = ?";
    private static final String selectDescriptorByUserIdSql     = "select " + DESCRIPTOR_COLUMNS + " from sas_users where userid = ?";
    private static final String selectAllDescriptors      = "select " + DESCRIPTOR_COLUMNS + " from sas_users";

    /**
     * The active flag is bound as a parameter, so one statement serves both true and false.
     */
    private static final String selectDescriptorsByActive = "select " + DESCRIPTOR_COLUMNS + " from sas_users where active = ?";

    

    @Override
    public User create(final User u)
    {

        // Binds all 24 values by position. The password, account, login and lock parts, plus the
        // account type, are dereferenced without checks, so each must be set on u.
        jdbcTemplate.update(createSql, new PreparedStatementSetter()
        {
            public void setValues(PreparedStatement ps) throws SQLException
            {
                JdbcUtils.setParameterValue(ps, 1,  Types.VARCHAR,   u.getIdentifier());
                JdbcUtils.setParameterValue(ps, 2,  Types.NUMERIC,   u.getRevision());
                JdbcUtils.setParameterValue(ps, 3,  Types.VARCHAR,   u.getUserId());
                JdbcUtils.setParameterValue(ps, 4,  Types.NVARCHAR,  u.getFirstName());
                JdbcUtils.setParameterValue(ps, 5,  Types.NVARCHAR,  u.getLastName());
                JdbcUtils.setParameterValue(ps, 6,  Types.NVARCHAR,  u.getDisplayName());
                JdbcUtils.setParameterValue(ps, 7,  Types.NVARCHAR,  u.getDepartment());
                JdbcUtils.setParameterValue(ps, 8,  Types.VARCHAR,   u.getEmail());
                JdbcUtils.setParameterValue(ps, 9,  Types.VARCHAR,   u.getPhone());
                JdbcUtils.setParameterValue(ps,10,  Types.VARCHAR,   u.getPasswordInfo().getPassword());
                JdbcUtils.setParameterValue(ps,11,  Types.NUMERIC,   DateUtils.getNullSafeTime(u.getPasswordInfo().getCreated()));
                
                    
                // Account type is stored by enum constant name, which toUser turns back into the
                // constant with valueOf.
                JdbcUtils.setParameterValue(ps,12,  Types.VARCHAR,   u.getAccountInfo().getAccountType().name());
                JdbcUtils.setParameterValue(ps,13,  Types.VARCHAR,   u.getAccountInfo().getLicenseType());
                JdbcUtils.setParameterValue(ps,14,  Types.NUMERIC,   DateUtils.getNullSafeTime(u.getAccountInfo().getActivationDate()));
                JdbcUtils.setParameterValue(ps,15,  Types.NUMERIC,   DateUtils.getNullSafeTime(u.getAccountInfo().getDeactivationDate()));
                JdbcUtils.setParameterValue(ps,16,  Types.NUMERIC,   u.getLoginInfo().getLoginAttempts());
                JdbcUtils.setParameterValue(ps,17,  Types.NUMERIC,   u.getLoginInfo().getLoginCount());
                JdbcUtils.setParameterValue(ps,18,  Types.NUMERIC,   DateUtils.getNullSafeTime(u.getLoginInfo().getLastLogin()));
                // Boolean flags go into NUMERIC columns; toUser reads them back with getBoolean.
                JdbcUtils.setParameterValue(ps,19,  Types.NUMERIC,   u.getAccountInfo().isActive());
                JdbcUtils.setParameterValue(ps,20,  Types.VARCHAR,   u.getAccountInfo().getStatusBy());
                JdbcUtils.setParameterValue(ps,21,  Types.NUMERIC,   DateUtils.getNullSafeTime(u.getAccountInfo().getStatusDate()));
                JdbcUtils.setParameterValue(ps,22,  Types.NUMERIC,   u.getLockedInfo().isLocked());
                JdbcUtils.setParameterValue(ps,23,  Types.VARCHAR,   u.getLockedInfo().getLockedBy());
                JdbcUtils.setParameterValue(ps,24,  Types.NUMERIC,   DateUtils.getNullSafeTime(u.getLockedInfo().getLockedDate()));
                
            }
        });
        // Rereads by the identifier just inserted, so the result carries columns the insert did
        // not set, such as uidnumber and gidnumber.
        User ret = findByIdentifier(u.getIdentifier());
        return ret;
    }

    @Override
    public User update(final User  u)
    {
        
        // The stored revision is looked up by userid, while the write below matches by id. If no
        // row has this userid, queryForObject throws EmptyResultDataAccessException.
        int revision = jdbcTemplate.queryForObject(selectRevisionSql, new Object[] { u.getUserId() }, Integer.class);
        // Example: stored 3 and u at 3 passes, and the row will move to 4. Stored 4 and u at 3
        // throws at once, before anything is written.
        if (revision != u.getRevision())
        {
            throw new OptimisticLockingFailureException(
                    "Could not update row, the data has changed since it was retrieved");
        }
        revision++;
        // u is changed before the write, so after a failed update the caller's object still holds
        // the incremented revision.
        u.setRevision(revision);
        
        
        // Parameter positions must follow the column order in updateSql; id and the prior revision
        // are bound last for the where clause. Password, passworddate, userid, uidnumber and
        // gidnumber are never changed here.
        int updated = jdbcTemplate.update(updateSql, new PreparedStatementSetter()
        {
            public void setValues(PreparedStatement ps) throws SQLException
            {
                JdbcUtils.setParameterValue(ps, 1,  Types.NUMERIC,   u.getRevision());
                JdbcUtils.setParameterValue(ps, 2,  Types.NVARCHAR,  u.getFirstName());
                JdbcUtils.setParameterValue(ps, 3,  Types.NVARCHAR,  u.getLastName());
                JdbcUtils.setParameterValue(ps, 4,  Types.NVARCHAR,  u.getDisplayName());
                JdbcUtils.setParameterValue(ps, 5,  Types.NVARCHAR,  u.getDepartment());
                JdbcUtils.setParameterValue(ps, 6,  Types.VARCHAR,   u.getEmail());
                JdbcUtils.setParameterValue(ps, 7,  Types.VARCHAR,   u.getPhone());
                JdbcUtils.setParameterValue(ps, 8,  Types.VARCHAR,   u.getAccountInfo().getAccountType().name());
                JdbcUtils.setParameterValue(ps, 9,  Types.VARCHAR,   u.getAccountInfo().getLicenseType());
                JdbcUtils.setParameterValue(ps,10,  Types.NUMERIC,   DateUtils.getNullSafeTime(u.getAccountInfo().getActivationDate()));
                JdbcUtils.setParameterValue(ps,11,  Types.NUMERIC,   DateUtils.getNullSafeTime(u.getAccountInfo().getDeactivationDate()));
                JdbcUtils.setParameterValue(ps,12,  Types.NUMERIC,   u.getLoginInfo().getLoginAttempts());
                JdbcUtils.setParameterValue(ps,13,  Types.NUMERIC,   u.getLoginInfo().getLoginCount());
                JdbcUtils.setParameterValue(ps,14,  Types.NUMERIC,   DateUtils.getNullSafeTime(u.getLoginInfo().getLastLogin()));
                JdbcUtils.setParameterValue(ps,15,  Types.NUMERIC,   u.getAccountInfo().isActive());
                JdbcUtils.setParameterValue(ps,16,  Types.VARCHAR,   u.getAccountInfo().getStatusBy());
                JdbcUtils.setParameterValue(ps,17,  Types.NUMERIC,   DateUtils.getNullSafeTime(u.getAccountInfo().getStatusDate()));
                JdbcUtils.setParameterValue(ps,18,  Types.NUMERIC,   u.getLockedInfo().isLocked());
                JdbcUtils.setParameterValue(ps,19,  Types.VARCHAR,   u.getLockedInfo().getLockedBy());
                JdbcUtils.setParameterValue(ps,20,  Types.NUMERIC,   DateUtils.getNullSafeTime(u.getLockedInfo().getLockedDate()));
                JdbcUtils.setParameterValue(ps,21,  Types.VARCHAR,   u.getIdentifier());
                // Undoes the increment to bind the revision the row is expected to still have:
                // with u at 4, this binds 3.
                JdbcUtils.setParameterValue(ps,22,  Types.NUMERIC,   u.getRevision() - 1);
                
            }
        });
        // Zero rows means the revision changed between the check above and this statement, or no
        // row has u's id.
        if (updated == 0)
        {
            throw new OptimisticLockingFailureException(
                    "Could not update row, the data has changed since it was retrieved");
        }
        // Returns a fresh copy from the database instead of u, so derived fields such as password
        // expiry are recomputed by toUser.
        User ret = findByIdentifier(u.getIdentifier());
        return ret;
    }
    
    @Override
    public void updatePassword(String uid, String password, Date date)
    {
        // date must not be null, because getTime is called on it directly. Revision is not
        // changed, so a User read earlier can still be updated.
        jdbcTemplate.update(updatePasswordSql, password, date.getTime(), uid);
    }


    @Override
    public void delete(String uid)
    {
        // Removes the row by userid without any revision check.
        jdbcTemplate.update(deleteSql, uid);
    }
    
    @Override
    public void lock(String uid, String who, Date when)
    {
        // The argument order must match lockSql's placeholders: who, then the lock time, then uid.
        jdbcTemplate.update(lockSql, new Object[] {
                who,
                DateUtils.getNullSafeTime(when),
                uid
        });
    }
    
    @Override
    public void unlock(String uid)
    {
        // Clears the lock and the failed-attempt count in one statement and bumps revision.
        jdbcTemplate.update(unlockSql, uid);
    }

    @Override
    public boolean exists(String userId)
    {
        // The extractor only reports whether any row came back; the selected id is never read.
        return jdbcTemplate.query(existsSql, new Object[] { userId }, new ResultSetExtractor<Boolean>()
        {
            @Override
            public Boolean extractData(ResultSet rs) throws SQLException, DataAccessException
            {
                return rs.next();
            }
        });
    }

    
    @Override
    public User findByIdentifier(String id)
    {
        try
        {
            // queryForObject throws EmptyResultDataAccessException on zero rows, which is caught
            // below to return null. More than one matching row still throws to the caller.
            User u = jdbcTemplate.queryForObject(selectByIdSql, new Object[] { id }, new UserMapper());
            return u;
        }
        catch (EmptyResultDataAccessException e)
        {

        }

        return null;
    }
    @Override
    public User findByUserId(String userId)
    {
        try
        {
            // Same null-on-empty handling as findByIdentifier, keyed by the exact userid.
            User u = jdbcTemplate.queryForObject(selectByUserIdSql, new Object[] { userId }, new UserMapper());
            return u;
        }
        catch (EmptyResultDataAccessException e)
        {

        }

        return null;
    }

    @Override
    public List<User> findAll()
    {
        
        try
        {
            // Maps every row through toUser; on that exception the caller gets a fresh empty list
            // instead.
            List<User> us = jdbcTemplate.query(selectAll, new Object[0], new UserMapper());
            return us;
        }
        catch (EmptyResultDataAccessException e)
        {

        }

        return new ArrayList<User>(0);
    }


    @Override
    public List<User> findActive()
    {
        
        try
        {
            // Only rows with active = 1, each mapped through toUser.
            List<User> us = jdbcTemplate.query(selectActive, new Object[0], new UserMapper());
            return us;
        }
        catch (EmptyResultDataAccessException e)
        {

        }

        return new ArrayList<User>(0);
    }
    

    @Override
    public List<User> findActivateDeactivate(long when)
    {
        try
        {
            // The same instant fills all four placeholders of selectActivateDeactivate, compared
            // against the stored numeric dates.
            List<User> us = jdbcTemplate.query(selectActivateDeactivate, new Object[] { when, when, when, when }, new UserMapper());
            return us;
        }
        catch (EmptyResultDataAccessException e)
        {

        }

        return new ArrayList<User>(0);
    }
    
    @Override
    public UserDescriptor findDescriptorByIdentifier(String id)
    {
        try
        {
            // Reads only the four descriptor columns; zero rows gives null.
            UserDescriptor ud = jdbcTemplate.queryForObject(selectDescriptorByIdSql, new Object[] { id }, new UserDescriptorMapper());
            return ud;
        }
        catch (EmptyResultDataAccessException e)
        {

        }

        return null;
    }


    @Override
    public UserDescriptor findDescriptorByUserId(String userId)
    {
        try
        {
            // Descriptor lookup by exact userid, with null when nothing matches.
            UserDescriptor ud = jdbcTemplate.queryForObject(selectDescriptorByUserIdSql, new Object[] { userId }, new UserDescriptorMapper());
            return ud;
        }
        catch (EmptyResultDataAccessException e)
        {

        }

        return null;
    }

    
    @Override
    public List<UserDescriptor> findAllDescriptors()
    {
        
        try
        {
            // Every row becomes a UserDescriptor, with an empty list as the fallback.
            List<UserDescriptor> uds = jdbcTemplate.query(selectAllDescriptors, new Object[0], new UserDescriptorMapper());
            return uds;
        }
        catch (EmptyResultDataAccessException e)
        {

        }

        return new ArrayList<UserDescriptor>(0);
    }

    
    @Override
    @Transactional(readOnly = true)  
    public List<UserDescriptor> findDescriptorsByActive(boolean active)
    {
        try
        {
            List<UserDescriptor> uds = jdbcTemplate.query(selectDescriptorsByActive, new Object[] { active }, new UserDescriptorMapper());
            return uds;
            
        }
        catch (EmptyResultDataAccessException e)
        {

        }

        return new ArrayList<UserDescriptor>(0);
    }
    
    
    @Override
    public void successfulLogin(String uid)
    {
        // The login time comes from this JVM's clock, not the database's, as epoch milliseconds.
        jdbcTemplate.update(successfulLoginSql, new Object[] { (new Date()).getTime(), uid});
    }

    @Override
    public void unsuccessfulLogin(String uid)
    {
        // Only loginattempts changes; revision and lock state are left as they are.
        jdbcTemplate.update(unsuccessfulLoginSql, new Object[] {uid});
    }
    
    
    /**
     * Builds just the login part from lastlogin, loginattempts and logincount, the same reads
     * toUser does, without toUser's getObject null check on lastlogin.
     */
    static final class LoginInfoMapper implements RowMapper<LoginInfo>
    {
        @Override
        public LoginInfo mapRow(ResultSet rs, int rowNum) throws SQLException
        {
            LoginInfo li = new LoginInfo();
            
            li.setLastLogin(DateUtils.getNullSafeDate(rs, "lastlogin"));
            li.setLoginAttempts(rs.getLong("loginattempts"));
            li.setLoginCount(rs.getLong("logincount"));
            
            return li;
        }       
    }
    /**
     * Delegates to toUserDescriptor, so the query must select the DESCRIPTOR_COLUMNS names.
     */
    static final class UserDescriptorMapper implements RowMapper<UserDescriptor>
    {
        @Override
        public UserDescriptor mapRow(ResultSet rs, int rowNum) throws SQLException
        {
            return toUserDescriptor(rs);
        }       
    }
    
    /**
     * Delegates to toUser, so the query must select every SELECT_COLUMNS name.
     */
    static final class UserMapper implements RowMapper<User>
    {
        @Override
        public User mapRow(ResultSet rs, int rowNum) throws SQLException
        {
            return toUser(rs);
        }       
    }
    
    /**
     * Unlike UserMapper, this advances the cursor itself and maps only the first row. It returns
     * null when there is none and ignores any later rows.
     */
    static final class UserResultSetExtractor implements ResultSetExtractor<User>
    {
        @Override
        public User extractData(ResultSet rs) throws SQLException, DataAccessException
        {
            if (rs.next())
            {
                return toUser(rs);
            }

            return null;
        }
    
    }
    /**
     * Reads by column name, so the order of columns in the select does not matter.
     */
    protected static UserDescriptor toUserDescriptor(ResultSet rs) throws SQLException
    {
        UserDescriptor ud = new UserDescriptor();
        
        ud.setIdentifier(rs.getString("id"));
        ud.setUserId(rs.getString("userid"));
        ud.setDisplayName(rs.getString("displayname"));
        ud.setEmail(rs.getString("email"));
        
        return ud;
    }

    /**
     * Builds a full User from the row the cursor is already on, reading by column name, and
     * derives the password expiry as it goes.
     */
    protected static User toUser(ResultSet rs) throws SQLException
    {
        User u = new User();
        
        u.setIdentifier(rs.getString("id"));
        // getLong returns 0 for a SQL NULL revision.
        u.setRevision(rs.getLong("revision"));
        u.setUserId(rs.getString("userid"));
        u.setFirstName(rs.getString("firstname"));
        u.setLastName(rs.getString("lastname"));
        u.setDisplayName(rs.getString("displayname"));
        u.setDepartment(rs.getString("department"));
        u.setEmail(rs.getString("email"));
        u.setPhone(rs.getString("phone"));

        AccountInfo ai = new AccountInfo();
        // valueOf throws IllegalArgumentException for a name that is not a constant and
        // NullPointerException for a null column.
        ai.setAccountType(AccountInfo.AccountType.valueOf(rs.getString("accounttype")));
        ai.setLicenseType(rs.getString("licensetype"));

        // Each date column is first checked with getObject so that a SQL NULL becomes a null Date;
        // the same pattern repeats for every date below.
        Object actDate = rs.getObject("activationdate");
        if (actDate != null)
        {
            ai.setActivationDate(DateUtils.getNullSafeDate(rs, "activationdate"));
        }
        else
        {
            ai.setActivationDate(null);
        }

        Object deActDate = rs.getObject("deactivationdate");
        if (deActDate != null)
        {
            ai.setDeactivationDate(DateUtils.getNullSafeDate(rs, "deactivationdate"));
        }
        else
        {
            ai.setDeactivationDate(null);
        }

        // JDBC getBoolean maps 0 to false and 1 to true, matching the numeric flags written by
        // create and update.
        ai.setActive(rs.getBoolean("active"));
        ai.setStatusBy(rs.getString("statusby"));

        Object statDate = rs.getObject("statusdate");
        if (statDate != null)
        {
            ai.setStatusDate(DateUtils.getNullSafeDate(rs, "statusdate"));
        }
        else
        {
            ai.setStatusDate(null);
        }

        u.setAccountInfo(ai);

        PasswordInfo pi = new PasswordInfo();
        pi.setPassword(rs.getString("password"));
        Object pwDate = rs.getObject("passworddate");
        if (pwDate != null)
        {
            pi.setCreated(DateUtils.getNullSafeDate(rs, "passworddate"));
        }
        else
        {
            pi.setCreated(null);
        }

        // Expired defaults to false. Expiration is set only for INTERACTIVE accounts that have a
        // password date; for others it stays unset.
        pi.setExpired(false);
        if (ai.getAccountType() == AccountInfo.AccountType.INTERACTIVE)
        {
            if (pi.getCreated() != null)
            {
                // Interactive passwords expire 30 days after they were set
                long passwordLifeMillis = 30L * 24l * 60l * 60l * 1000l;

                // Example: created at 1,000,000,000,000 ms gives an expiration of
                // 1,002,592,000,000, since 30 days is 2,592,000,000 ms.
                pi.setExpiration(new Date(pi.getCreated().getTime() + passwordLifeMillis));
                // The comparison is strict, so at exactly the expiration millisecond the password
                // is not yet expired.
                pi.setExpired(pi.getExpiration().getTime() < System.currentTimeMillis());
            }
        }
        u.setPasswordInfo(pi);

        LockedInfo li = new LockedInfo();
        // The lock flag is read from its numeric column by getBoolean, like active.
        li.setLocked(rs.getBoolean("locked"));
        li.setLockedBy(rs.getString("lockedby"));

        Object lockDate = rs.getObject("lockeddate");
        if (lockDate != null)
        {
            li.setLockedDate(DateUtils.getNullSafeDate(rs, "lockeddate"));
        }
        else
        {
            li.setLockedDate(null);
        }
        u.setLockedInfo(li);

        LoginInfo lo = new LoginInfo();

        Object lastDate = rs.getObject("lastlogin");
        if (lastDate != null)
        {
            lo.setLastLogin(DateUtils.getNullSafeDate(rs, "lastlogin"));
        }
        else
        {
            lo.setLastLogin(null);
        }
        // getLong returns 0 for NULL counters, which successfulLogin and unsuccessfulLogin then
        // build on.
        lo.setLoginAttempts(rs.getLong("loginattempts"));
        lo.setLoginCount(rs.getLong("logincount"));

        u.setLoginInfo(lo);

        PosixInfo po = new PosixInfo();
        // getInt returns 0 for a SQL NULL, so an unset POSIX id cannot be told apart from 0.
        po.setGidNumber(rs.getInt("gidnumber"));
        po.setUidNumber(rs.getInt("uidnumber"));

        u.setPosixInfo(po);
        
        return u;
    }




}
