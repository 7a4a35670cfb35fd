package com.ralnoro.sasserver.imdb;

import static org.junit.Assert.assertEquals;

import com.ralnoro.iom.SASGMS.IGMSAppl;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.LinkedList;

import org.junit.Before;
import org.junit.Test;
import org.omg.CORBA.StringHolder;

public class IMDBTableDelegateTest {

    /**
     * Replies are used in order, and after the two added in setUp every request gets OK.
     */
    private final LinkedList<String> replies = new LinkedList<String>();
    private String lastRequest;
    private IMDBTableDelegate table;

    /**
     * Data set 7 with WHEN variable 9, queried for variables 1 and 2; its two rows have the
     * relative rows 11 and 12 with WHEN values 100 and 200.
     */
    @Before
    public void setUp() {
        table = new IMDBTableDelegate();
        table.delegate.setDefaultValues();
        table.gms = (IGMSAppl) Proxy.newProxyInstance( IGMSAppl.class.getClassLoader(),
            new Class[] { IGMSAppl.class }, new InvocationHandler() {
                public Object invoke( Object proxy, Method m, Object[] args ) {
                    if ( m.getName().equals( "DoRequest" ) ) {
                        lastRequest = ( String ) args[0];
                        ( ( StringHolder ) args[1] ).value = replies.isEmpty() ? "OK" : replies.removeFirst();
                    }
                    return null;
                }
            } );
        replies.add( "1^7^9" );
        replies.add( "2^a^b^11^100^c^d^12^200" );
        // Read-only is turned off before the query, so the edits below are sent as requests.
        table.setReadOnly( false );
        table.setQuery( "select^7^x^return^1^2" );
    }

    @Test
    public void setColumnVerifiesEachRowWithItsDataSetPair() {
        table.setColumn( 2, new Object[] { "x", "y" } );
        // Each row is first verified by its relative row and WHEN value. The updates then follow
        // in row order, all in one request.
        assertEquals( "VERIFY^7^0^EQ^11^9^EQ^100^VERIFY^7^0^EQ^12^9^EQ^200"
            + "^UPDATE^7^11^9^100^2^x^UPDATE^7^12^9^200^2^y", lastRequest );
    }

    @Test
    public void rowsAfterADeletedRowKeepTheirOwnRelativeRow() {
        // After row 1 is deleted, row 1 is the former second row, so the edit carries relative row
        // 12 and WHEN value 200.
        table.deleteRow( 1 );
        table.setCell( 1, 1, "z" );
        assertEquals( "VERIFY^7^0^EQ^12^9^EQ^200^UPDATE^7^12^9^200^1^z", lastRequest );
    }
}
