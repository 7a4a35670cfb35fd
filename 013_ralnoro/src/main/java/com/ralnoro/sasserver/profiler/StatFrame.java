/*
 * AWT window holding a grid of text labels that callers fill by row and column. setup must run
 * before setVal. It installs a GridBagLayout with one empty label per cell and widens the first
 * two columns five to one. Closing the window disposes it.
 */
package com.ralnoro.sasserver.profiler;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Label;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

public class StatFrame extends Frame
    implements WindowListener
{
    Label[][] m_field;
    int m_rows;
    int m_columns;
    boolean useGridLayout=false;
    GridBagLayout gbl;


    public StatFrame()
    {
	addWindowListener(this);
    }

    public StatFrame(String name)
    {
	super(name);
	addWindowListener(this);
    }


    public void setup (int rows, int columns)
    {
	m_rows=rows;
	m_columns=columns;

	gbl=new GridBagLayout();
	setLayout( gbl );


	m_field=new Label[rows][columns];
	for (int  i=0;i<rows;i++)
	{
	    for (int j=0;j<columns;j++)
	    {
		String contents="";
		m_field[i][j]=new Label(contents);

		add(m_field[i][j]);


		//Set constraints for the label.
		GridBagConstraints c = new GridBagConstraints();
		c.fill = GridBagConstraints.BOTH;
		c.gridx = j;
		c.gridy = i;
		c.gridwidth = 1;
		c.gridheight = 1;

		// weight columns 1 and 2 more then the others
		// they have the class name and method name
		c.weightx=(j<2?5.0:1.0);
		// With no vertical weight, rows keep their natural height instead of stretching with the
		// window.
		c.weighty=0.0;

		gbl.setConstraints (m_field[i][j], c);

    	    }
	}


    }

    public void setVal (int row, int col, String val)
    {
	// Out-of-range cells are ignored. Before setup both limits are zero, so every call is dropped.
	if ((m_rows>row)&&(m_columns>col))
	    m_field[row][col].setText(val);
    }



    public void windowActivated( WindowEvent e ){}
    public void windowClosed( WindowEvent e ){}
    public void windowClosing( WindowEvent e )
    {
	dispose();
    } 
 
    public void windowDeactivated( WindowEvent e ){}
    public void windowDeiconified( WindowEvent e ){}
    public void windowIconified( WindowEvent e ){}
    public void windowOpened( WindowEvent e ){}
}
