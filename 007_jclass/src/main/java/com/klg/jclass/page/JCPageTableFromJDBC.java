package com.klg.jclass.page;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.Vector;

import javax.swing.JOptionPane;

/**
 * This class provides the methods that create a <I>JCPageTable</I> from data 
 * in a JDBC <I>ResultSet</I>.
 * @see JCPageTable
 */
public class JCPageTableFromJDBC{
    public JCPageTableFromJDBC() {
    }

    /**
     * Creates a <I>JCPageTable</I> using the specified JDBC 
     * <I>ResultSet</I>.
     *
     * @param doc	Document where the table can be included
     * @param result	Source JDBC ResultSet
     */
    static public JCPageTable createTable(JCDocument doc, ResultSet result){
	JCPageTable pageTab=null;
	try{
	    ResultSetMetaData metaData=result.getMetaData();
            JCTextStyle textstyle=JCTextStyle.stringToStyle("default text");
            Vector colWidthList=new Vector(metaData.getColumnCount());
            for (int index=0;index<metaData.getColumnCount();index++) {
                // Display size is counted in characters but used as points, and widths never go
                // below 75 points.
                int pxwidth=Math.max(metaData.getColumnDisplaySize(index+1),75);
		colWidthList.add(new JCUnit.Measure(JCUnit.POINTS,pxwidth));
            }
            pageTab=new JCPageTable(doc,colWidthList);
	    pageTab.setAlignment(4);
            JCPageTable headers=pageTab.createHeaders();
            // JDBC columns are numbered from 1, so each index is shifted by one.
            for(int temp = 0; temp < metaData.getColumnCount(); temp++) {
		headers.getCellFrame(0,temp).printWithNewlines(textstyle,metaData.getColumnLabel(temp+1));
	    }
	    int row=0;
	    while(result.next()){
                for(int temp = 0; temp < metaData.getColumnCount(); temp++) {
		    pageTab.getCellFrame(row,temp).printWithNewlines(textstyle,result.getString(temp+1));
	        }
		row++;
	    }
	}catch(SQLException r) {
	    // On a SQL error a modal dialog is shown, and the method returns null or a partly filled
	    // table.
	    JOptionPane.showMessageDialog(null,r.toString(),"SQL error",
	    					JOptionPane.ERROR_MESSAGE);
        }catch (EndOfFrameException e){
	}
	return pageTab;
    }
}
