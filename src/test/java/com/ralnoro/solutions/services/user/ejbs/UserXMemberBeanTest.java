/*
 * Checks against an in-memory H2 database that the bean's home copy method gives every user of a
 * source member to a target dimension and member. The test creates the schema and table and seeds
 * one row for "ann". It then subclasses the bean so each of its connections opens the same named
 * database. It runs the copy twice and reads dimension 2 back through the test's own statement.
 */
package com.ralnoro.solutions.services.user.ejbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.junit.Test;

public class UserXMemberBeanTest {

    /**
     * DB_CLOSE_DELAY=-1 keeps the named in-memory database alive after a connection closes, so the
     * bean's own connections see the table made here.
     */
    private static final String URL = "jdbc:h2:mem:userxmember;DB_CLOSE_DELAY=-1";

    /** Copying twice leaves the user associated once with the target member, source system kept. */
    @Test
    public void copyAssociatesTheSourceMembersUsersWithTheTargetMember() throws Exception {
        Connection conn = DriverManager.getConnection(URL);
        Statement st = conn.createStatement();
        try {
            st.execute("CREATE SCHEMA SASSDM");
            st.execute("CREATE TABLE SASSDM.USER_X_MEMBER (USER_ID VARCHAR(32), DIMENSION_RK INT, MEMBER_RK INT,"
                    + " SOURCE_SYSTEM_RK INT, PRIMARY KEY (USER_ID, DIMENSION_RK, MEMBER_RK))");
            st.execute("INSERT INTO SASSDM.USER_X_MEMBER VALUES ('ann', 1, 10, 5)");
            // getConnection is overridden so the bean reads and writes the test's database through
            // new connections to the same URL.
            UserXMemberBean bean = new UserXMemberBean() {
                protected Connection getConnection() throws SQLException {
                    return DriverManager.getConnection(URL);
                }
            };
            // The same copy is run twice and both calls must return 1; the primary key on user,
            // dimension and member means the rerun must not add a second row for ann.
            assertEquals(1, bean.ejbHomeCopy(1, new int[] {10}, 2, 20));
            assertEquals(1, bean.ejbHomeCopy(1, new int[] {10}, 2, 20));
            ResultSet rs = st.executeQuery("SELECT USER_ID, MEMBER_RK, SOURCE_SYSTEM_RK FROM SASSDM.USER_X_MEMBER"
                    + " WHERE DIMENSION_RK = 2");
            assertTrue(rs.next());
            assertEquals("ann", rs.getString(1));
            assertEquals(20, rs.getInt(2));
            // The source system 5 of the seed row is carried over to the copied row.
            assertEquals(5, rs.getInt(3));
            assertFalse(rs.next());
        } finally {
            // DROP ALL OBJECTS empties the shared database, which outlives this connection because
            // of the close delay, so the schema can be created again on the next run.
            st.execute("DROP ALL OBJECTS");
            conn.close();
        }
    }
}
