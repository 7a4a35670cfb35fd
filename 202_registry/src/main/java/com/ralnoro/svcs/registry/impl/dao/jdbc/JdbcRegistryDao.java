/*
 * Stores a registry tree in two tables through Spring's JdbcTemplate. sas_registry holds one row
 * per branch with a random UUID id, its full path and its depth, which is the count of slashes in
 * the path. sas_registry_properties holds name/value rows keyed by that id. Subtree statements
 * match descendants with LIKE on the escaped path followed by "/%", and child lookups add a depth
 * filter. Property statements resolve the branch id from the path, either with a subquery or with
 * a separate lookup. setJdbcTemplate must be called before any other method, since every operation
 * goes through that field.
 */
package com.ralnoro.svcs.registry.impl.dao.jdbc;

import com.ralnoro.svcs.registry.impl.dao.RegistryDao;
import com.ralnoro.svcs.registry.server.Property;
import com.ralnoro.svcs.utils.JdbcUtils;
import com.ralnoro.svcs.utils.PathUtils;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.springframework.dao.DataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.PreparedStatementSetter;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.util.StringUtils;

public class JdbcRegistryDao implements RegistryDao {

  private static final String EMPTY_STRING = "";
  /**
   * Written in place of an empty value by toPersistableValue and turned back into "" by
   * toProperty. A stored value that already equals this token also reads back as an empty string.
   */
  private static final String EMPTY_STRING_TOKEN = "<empty>";

  private static String INSERT_BRANCH_SQL 
    = "insert into sas_registry (id, path, depth) values (?, ?, ?)";

  private static String SELECT_BRANCH_ID_SQL 
    = "select id from sas_registry where path = ?"; 
  
  /**
   * The LIKE prefix alone would match every descendant. The second parameter is the parent's depth
   * plus one, so only direct children match.
   */
  private static String SELECT_BRANCH_CHILDREN_SQL
    = "select path from sas_registry where path like ? escape '\\' and depth = ?";
  
  private static String SELECT_BRANCH_EXISTS_SQL 
    = "select id from sas_registry where path = ?";
  
  private static String UPDATE_BRANCH_RENAME_SQL
    = "update sas_registry set path = concat(?, substr(path, length(?) + 1)) where path = ? or path like ? escape '\\'";

  private static String DELETE_BRANCH_SQL
    = "delete from sas_registry where path = ? or path like ? escape '\\'";
  
  private static String DELETE_BRANCHES_SQL
    = "delete from sas_registry where path in (@)";
  
  private static String INSERT_PROPERTY_SQL 
    = "insert into sas_registry_properties (id, name, val) values (?, ?, ?)";
  
  private static String SELECT_PROPERTY_EXISTS_SQL 
    = "select r.id from sas_registry r, sas_registry_properties p where r.id = p.id and r.path = ? and p.name = ?";
  
  private static String SELECT_PROPERTY_SQL
    = "select val from sas_registry r, sas_registry_properties p where r.id = p.id and r.path = ? and p.name = ?";

  private static String SELECT_PROPERTIES_BY_NAME_SQL
    = "select name, val from sas_registry r, sas_registry_properties p where r.id = p.id and r.path = ? and p.name in (@)";

  private static String SELECT_PROPERTIES_SQL
    = "select name, val from sas_registry r, sas_registry_properties p where r.id = p.id and r.path = ?";
  
  private static String UPDATE_PROPERTY_SQL 
    = "update sas_registry_properties set val = ? where id = (select id from sas_registry where path = ?) and name = ?";

  private static String UPDATE_PROPERTY_RENAME_SQL 
    = "update sas_registry_properties set name = ? where id = (select id from sas_registry where path = ?) and name = ?";

  private static String DELETE_PROPERTY_SQL 
    = "delete from sas_registry_properties where id = (select id from sas_registry where path = ?) and name = ?";

  private static String DELETE_PROPERTIES_SQL
    = "delete from sas_registry_properties where id = (select id from sas_registry where path = ?) and name in (@)";
  
  private JdbcTemplate jdbcTemplate;
  
  /**
   * Inserts a single property row under an already resolved branch id, storing an empty value as
   * the token.
   */
  private void doCreateProperty(final String id, final Property property) {
    jdbcTemplate.update(INSERT_PROPERTY_SQL, new PreparedStatementSetter() {
      public void setValues(PreparedStatement ps) throws SQLException {
        JdbcUtils.setParameterValue(ps, 1, Types.VARCHAR, id);
        JdbcUtils.setParameterValue(ps, 2, Types.NVARCHAR, property.getName());
        JdbcUtils.setParameterValue(ps, 3, Types.NVARCHAR, toPersistableValue(property.getValue()));
      }
    });
  }
  
  /**
   * For example, "/a/b" gives 2 and "/a" gives 1. The root "/" also gives 1, which is why
   * findBranchesByParent handles the root separately.
   */
  int getDepth(String path) {
    return StringUtils.countOccurrencesOf(path, "/");
  }
  
  /**
   * Null is kept as null, so a null value and an empty value stay distinct in storage.
   */
  String toPersistableValue(String value) {
    if (value == null) {
      return null;
    }
    else if (value.equals(EMPTY_STRING)) {
      return EMPTY_STRING_TOKEN;
    }
    else {
      return value;
    }
  }

  /**
   * Reverses toPersistableValue. Null and ordinary values pass through unchanged.
   */
  Property toProperty(String name, String value) {
    if (value != null && value.equals(EMPTY_STRING_TOKEN)) {
      return new Property(name, EMPTY_STRING);
    }
    else {
      return new Property(name, value);
    }
  }
  
  public void setJdbcTemplate(JdbcTemplate jdbcTemplate) {
    this.jdbcTemplate = jdbcTemplate;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.ralnoro.svcs.registry.impl.dao.RegistryDao#createBranch(java.lang.String)
   */
  public void createBranch(final String path) {
    // Each call generates a fresh UUID as the branch id. Only this one row is inserted, and parent
    // branches are not created.
    jdbcTemplate.update(INSERT_BRANCH_SQL, new PreparedStatementSetter() {
      public void setValues(PreparedStatement ps) throws SQLException {
        JdbcUtils.setParameterValue(ps, 1, Types.VARCHAR, UUID.randomUUID().toString());
        JdbcUtils.setParameterValue(ps, 2, Types.NVARCHAR, path);
        JdbcUtils.setParameterValue(ps, 3, Types.NUMERIC, getDepth(path));
      }
    });
  }
  
  public void renameBranch(final String path, final String newName) {
    jdbcTemplate.update(UPDATE_BRANCH_RENAME_SQL, new PreparedStatementSetter() {
      public void setValues(PreparedStatement ps) throws SQLException {
        // The first parameter is the new full path; the second is the old path, whose length sets
        // where the kept suffix starts. The third parameter matches the branch itself and the
        // fourth matches its descendants.
        JdbcUtils.setParameterValue(ps, 1, Types.NVARCHAR, PathUtils.getParentPath(path) + "/" + newName);
        JdbcUtils.setParameterValue(ps, 2, Types.NVARCHAR, path);
        JdbcUtils.setParameterValue(ps, 3, Types.NVARCHAR, path);
        JdbcUtils.setParameterValue(ps, 4, Types.NVARCHAR, JdbcUtils.escapeWildcards(path) + "/%");
      }
    });
  }

  public void deleteBranch(final String path) {
    // Removes the branch and, through the "/%" pattern, every branch below it. The statement
    // touches only sas_registry.
    jdbcTemplate.update(DELETE_BRANCH_SQL, new PreparedStatementSetter() {
      public void setValues(PreparedStatement ps) throws SQLException {
        JdbcUtils.setParameterValue(ps, 1, Types.NVARCHAR, path);
        JdbcUtils.setParameterValue(ps, 2, Types.NVARCHAR, JdbcUtils.escapeWildcards(path) + "/%");
      }
    });
  }

  /**
   * Unlike deleteBranch, this removes only rows whose path exactly equals one of the given paths,
   * without their descendants.
   */
  public void deleteBranches(final List<String> paths) {
    // This return is required because buildInClause cannot handle an empty list: substring(0, -1)
    // would throw.
    if (paths.size() == 0)
      return;
    
    String sql = buildInClause(DELETE_BRANCHES_SQL, paths);
    jdbcTemplate.update(sql, new PreparedStatementSetter() {
      public void setValues(PreparedStatement ps) throws SQLException {
        for (int i = 0; i < paths.size(); i++) {
          JdbcUtils.setParameterValue(ps, i+1, Types.NVARCHAR, paths.get(i));
        }
      }
    });
  }
  
  public List<String> findBranchesByParent(final String path) {
    List<String> paths = jdbcTemplate.query(SELECT_BRANCH_CHILDREN_SQL, new PreparedStatementSetter() {
      public void setValues(PreparedStatement ps) throws SQLException {

        // Defaults for the root: "/%" with depth 1 selects the top-level branches, because "/"
        // itself also has depth 1.
        String wildPath = "/%";
        int level = 1;
        
        if (!path.equals("/")) {
          // For example, the parent "/a" gives depth 2 and the pattern "/a/%", which matches
          // "/a/b" but not "/a/b/c".
          level = getDepth(path) + 1;
          wildPath = JdbcUtils.escapeWildcards(path) + "/%";
        }
        
        JdbcUtils.setParameterValue(ps, 1, Types.NVARCHAR, wildPath);
        JdbcUtils.setParameterValue(ps, 2, Types.NUMERIC, level);
      }
    }, new RowMapper<String>() {
      public String mapRow(ResultSet rs, int rowNum) throws SQLException {
        return rs.getNString("path");
      }
    });
    
    return paths;
  }
  
  public boolean branchExists(final String path) {
    return jdbcTemplate.query(SELECT_BRANCH_EXISTS_SQL, new PreparedStatementSetter() {
      public void setValues(PreparedStatement ps) throws SQLException {
        ps.setNString(1, path);
      }
    }, new ResultSetExtractor<Boolean>() {
      public Boolean extractData(ResultSet rs) throws SQLException, DataAccessException {
        // True when at least one row has the path. Only the first row is examined.
        return rs.next();
      }
    });
  }
  
  public void createProperty(String path, Property property) {
    try {
      // queryForObject throws EmptyResultDataAccessException when no branch has this path. That
      // exception is caught below, so a missing branch makes this call do nothing.
      String id = jdbcTemplate.queryForObject(SELECT_BRANCH_ID_SQL, String.class, path);
      doCreateProperty(id, property);
    }
    catch (EmptyResultDataAccessException e) {
      // no node found - therefore treat this as a no-op (?)
    }
  }

  public void createProperties(String path, List<Property> properties) {
    // Unlike createProperty, nothing is caught here, so a missing branch raises
    // EmptyResultDataAccessException. The properties are then inserted one statement each.
    String id =  jdbcTemplate.queryForObject(SELECT_BRANCH_ID_SQL, String.class, path);
    for (Property property : properties) {
      doCreateProperty(id, property);
    }
  }
    
  public boolean propertyExists(final String path, final String name) {
    return jdbcTemplate.query(SELECT_PROPERTY_EXISTS_SQL, new PreparedStatementSetter() {
      public void setValues(PreparedStatement ps) throws SQLException {
        ps.setNString(1, path);
        ps.setNString(2, name);
      }
    }, new ResultSetExtractor<Boolean>() {
      public Boolean extractData(ResultSet rs) throws SQLException, DataAccessException {
        return rs.next();
      }
    });
  }

  public Property findProperty(final String path, final String name) {
    try {
      final String value 
        = jdbcTemplate.query(SELECT_PROPERTY_SQL, new PreparedStatementSetter() {
            public void setValues(PreparedStatement ps) throws SQLException {
              ps.setNString(1, path);
              ps.setNString(2, name);
            }
          }, new ResultSetExtractor<String>() {
            public String extractData(ResultSet rs) throws SQLException, DataAccessException {
              if (rs.next()) {
                return rs.getNString("val");
              }
              else {
                // Thrown from inside the extractor so that "no row" reaches the catch below and
                // yields null. A row whose value is null still returns a Property with a null
                // value.
                throw new EmptyResultDataAccessException(1); // force empty result on no records
              }
            }
          }); 
      return toProperty(name, value);
    }
    catch (EmptyResultDataAccessException e) {
      return null;
    }
  }
  
  public List<Property> findProperties(final String path) {
    // Returns an empty list when the branch is missing or has no properties.
    final List<Property> properties = jdbcTemplate.query(SELECT_PROPERTIES_SQL, new Object[] { path }, new RowMapper<Property>() {
      public Property mapRow(ResultSet rs, int rowNum) throws SQLException {
        return toProperty(rs.getNString("name"),rs.getNString("val"));
      }
    });

    return properties;
  }

  public List<Property> findPropertiesByName(final String path, final List<String> names) {
    // This early return is required because buildInClause cannot build an IN clause from an empty
    // list.
    if (names.size() == 0)
      return new ArrayList<Property>(0);
    
    String sql = buildInClause(SELECT_PROPERTIES_BY_NAME_SQL, names);
    final List<Property> properties = jdbcTemplate.query(sql, new PreparedStatementSetter() {
      public void setValues(PreparedStatement ps) throws SQLException {
        ps.setNString(1, path);
        for (int i = 0; i < names.size(); i++) {
          // The path takes parameter 1, so the names are bound from index 2 onward.
          ps.setNString(i + 2, names.get(i));
        }
      }
    }, new RowMapper<Property>() {
      public Property mapRow(ResultSet rs, int rowNum) throws SQLException {
        return toProperty(rs.getString("name"),rs.getString("val"));
      }
    });

    return properties;
  }

  public void updateProperty(final String path, final Property property) {
    jdbcTemplate.update(UPDATE_PROPERTY_SQL, new PreparedStatementSetter() {
      public void setValues(PreparedStatement ps) throws SQLException {
        JdbcUtils.setParameterValue(ps, 1, Types.NVARCHAR, toPersistableValue(property.getValue()));
        JdbcUtils.setParameterValue(ps, 2, Types.NVARCHAR, path);
        JdbcUtils.setParameterValue(ps, 3, Types.NVARCHAR, property.getName());
      }
    });
  }
  
  public void updateProperties(String path, List<Property> properties) {
    // One UPDATE is issued per property. A property with no existing row is not inserted, because
    // updateProperty only changes rows that already exist.
    for (Property property : properties) {
      updateProperty(path, property);
    }
  }
  
  public void deleteProperty(final String path, final String name) {
    jdbcTemplate.update(DELETE_PROPERTY_SQL, new PreparedStatementSetter() {
      public void setValues(PreparedStatement ps) throws SQLException {
        JdbcUtils.setParameterValue(ps, 1, Types.NVARCHAR, path);
        JdbcUtils.setParameterValue(ps, 2, Types.NVARCHAR, name);
      }
    });
  }

  /**
   * Builds one "?" per value, separated by commas, and puts the result where the '@' marker is.
   * For example, three values turn "in (@)" into "in (?,?,?)". The list must not be empty.
   */
  private String buildInClause(String sql, List<String> values) {
    String inClause = "";
    
    for (int i = 0; i < values.size(); i++) {
      inClause += "?,";
    }
    inClause = inClause.substring(0, inClause.length()-1);
    String ret = sql.replace("@",inClause);
    return ret;
  }
  
  public void deleteProperties(final String path, final List<String> names) {
    // This early return is required because buildInClause cannot handle an empty list.
    if (names.size() == 0)
      return;
    
    String sql = buildInClause(DELETE_PROPERTIES_SQL, names);
    jdbcTemplate.update(sql, new PreparedStatementSetter() {
      public void setValues(PreparedStatement ps) throws SQLException {
        ps.setNString(1, path);
        for (int i = 0; i < names.size(); i++) {
          ps.setNString(i+2, names.get(i));
        }
      }
    });
  }
  
  public void renameProperty(final String path, final String name,
      final String newName) {
    // Renames the property only under the branch at this path. If the name or the path is not
    // found, no row is updated.
    jdbcTemplate.update(UPDATE_PROPERTY_RENAME_SQL, new PreparedStatementSetter() {
      public void setValues(PreparedStatement ps) throws SQLException {
        ps.setNString(1, newName);
        ps.setNString(2, path);
        ps.setNString(3, name);
      }
    });
  }
  
}
