/*
 * Keeps one row per recorded login in SAS_USER_X_TICKET, linking ticket id, user id, creation time
 * in milliseconds and person, through a JdbcTemplate. TicketRegistryDecorator adds rows and
 * deletes them by ticket id. Concurrent-login handling checks and reads them by user id.
 */
package com.ralnoro.svcs.security.authentication.users;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;

/**
 * JDBC implementation of {@link UserTicketDao}.
 * @see UserTicketDao
 *
 */
public class JdbcUserTicketDao implements UserTicketDao
{
   private JdbcTemplate jdbcTemplate;
   
   /**
    * The template is built once from the data source and reused for every query.
    */
   public JdbcUserTicketDao(DataSource dataSource){
      jdbcTemplate = new JdbcTemplate(dataSource);
   }
   
   public void saveUser(String userid, String ticket, long creationTime, String person) {
      jdbcTemplate.update("insert into SAS_USER_X_TICKET (TICKET_ID, USER_ID, CREATION_DTTM, PERSON) values (?, ?, ?, ?)", 
            new Object[]{ticket, userid, creationTime, person});      
   }

   public List<Map<String, Object>> getUsers(){
      // Each row becomes a map with keys ticketId, userId, creationTime and person. getLong yields
      // 0 when the column is SQL NULL.
      return jdbcTemplate.query("select * from SAS_USER_X_TICKET", new RowMapper<Map<String, Object>>(){
         public Map<String, Object> mapRow(ResultSet rs, int rowNum) throws SQLException
         {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("ticketId", rs.getString("TICKET_ID"));
            map.put("userId", rs.getString("USER_ID"));
            map.put("creationTime", rs.getLong("CREATION_DTTM"));
            map.put("person", rs.getString("PERSON"));
            return map;
         }
      });
   }   
   
   public boolean userExists(String userid) {
      // True for one or more rows with this user id.
      return jdbcTemplate.queryForObject("select count(*) from SAS_USER_X_TICKET where USER_ID = ?", new Object[]{userid}, Integer.class) > 0;
   }
   
   public String getTicketForUser(String userid) {
      // queryForObject needs exactly one row. It throws EmptyResultDataAccessException for none
      // and IncorrectResultSizeDataAccessException for several, which is why callers check
      // userExists first.
      return jdbcTemplate.queryForObject("select TICKET_ID from SAS_USER_X_TICKET where USER_ID = ?", String.class, userid);
   }
   
   public void deleteUser(String ticket) {
      // Deleting a ticket id with no row affects zero rows and raises no error.
      jdbcTemplate.update("delete from SAS_USER_X_TICKET where TICKET_ID = ?", new Object[]{ticket});
   }
}
