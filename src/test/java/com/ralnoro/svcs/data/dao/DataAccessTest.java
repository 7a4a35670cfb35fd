/*
 * Exercises the in-memory DAO's create, find, findAll and delete on a minimal identifiable item.
 * It also runs a JDBC insert into an H2 in-memory table that returns each row's generated key as a
 * string.
 */
package com.ralnoro.svcs.data.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.sql.Connection;
import java.sql.Statement;
import java.sql.Types;

import org.h2.jdbcx.JdbcDataSource;
import org.junit.Test;

import com.ralnoro.svcs.commons.Identifiable;
import com.ralnoro.svcs.commons.ObjectNotFoundException;
import com.ralnoro.svcs.data.dao.jdbc.SqlInsert;
import com.ralnoro.svcs.data.dao.memory.MemoryGenericDAO;

/** The services' data access: objects kept by id in memory, rows inserted over JDBC with their keys. */
public class DataAccessTest {

  /**
   * The smallest Identifiable the DAO can store: an id it can set, plus an object type.
   */
  static class Item implements Identifiable {
    private String id;
    private long type;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public long getObjectType() { return type; }
    public void setObjectType(long type) { this.type = type; }
  }

  @Test
  public void memoryDaoKeepsObjectsById() throws Exception {
    MemoryGenericDAO<Item> dao = new MemoryGenericDAO<Item>();
    // create fills in the id, which is checked next.
    Item item = dao.create(new Item());
    assertNotNull(item.getId());
    assertEquals(item, dao.find(item.getId()));
    assertEquals(1, dao.findAll().size());
    dao.delete(item);
    // After deletion find gives null, while a second delete throws ObjectNotFoundException.
    assertNull(dao.find(item.getId()));
    try {
      dao.delete(item);
      fail("deleted twice");
    } catch (ObjectNotFoundException expected) {
    }
  }

  @Test
  public void insertReturnsGeneratedKeys() throws Exception {
    JdbcDataSource ds = new JdbcDataSource();
    // DB_CLOSE_DELAY=-1 keeps the named in-memory database alive after the first connection
    // closes, so the table still exists for the insert's own connections.
    ds.setURL("jdbc:h2:mem:sqlinsert;DB_CLOSE_DELAY=-1");
    try (Connection c = ds.getConnection(); Statement s = c.createStatement()) {
      s.execute("create table t(id bigint auto_increment primary key, name varchar(20), flag boolean)");
    }
    // One SQL type per placeholder, in order; "ID" names the key column that is read back.
    SqlInsert insert = new SqlInsert(ds, "insert into t(name, flag) values(?, ?)", "ID", true,
        Types.VARCHAR, Types.BOOLEAN);
    // auto_increment starts at 1, so the two inserts return the keys "1" and "2".
    assertEquals("1", insert.insert(new Object[] {"x", true}));
    assertEquals("2", insert.insert(new Object[] {"y", false}));
  }
}
