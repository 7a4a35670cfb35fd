/*
 * Shows a dialog that edits a graph's axis settings through one AxisPropertiesPanel, whose title
 * also becomes the dialog title. Each constructor hands the owner and graph to the superclass
 * before it builds and places the panel.
 */
package com.ralnoro.graphics.util.componentsui;

import com.ralnoro.graphics.components.Graph;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Frame;

public class AxisPropertiesDialog extends GraphModelDialog
{
    private static final String RB_KEY = "AxisPropertiesDialog.";

    protected AxisPropertiesPanel axisPropertiesPanel; 
    	
    public AxisPropertiesDialog(Graph graph)
    {
        // The null is cast to Frame so that the Frame overload is chosen over the Dialog one.
        this ( (Frame) null, graph);
    }

    public AxisPropertiesDialog(Frame frame, Graph graph)
    {
        super(frame, graph);
        initAxisPropertiesPanel();    
        getContentPane().add(axisPropertiesPanel, BorderLayout.NORTH);   
    }
    
    public AxisPropertiesDialog(Dialog dialog, Graph graph)
    {
        super(dialog, graph);
        initAxisPropertiesPanel();    
        getContentPane().add(axisPropertiesPanel, BorderLayout.NORTH);   
    }
    
    
    
    /**
     * Reads the inherited graph field, so it must run only after the super constructor has
     * returned; the title is looked up once and used for both the panel and the window.
     */
    private void initAxisPropertiesPanel()
    {
        String title = RB.getStringResource(RB_KEY,"AxisProperties.txt");
        axisPropertiesPanel = new AxisPropertiesPanel(title);
        axisPropertiesPanel.setObject(graph);
        getContentPane().add(axisPropertiesPanel);  
        setTitle(title);          	
    }    
}
