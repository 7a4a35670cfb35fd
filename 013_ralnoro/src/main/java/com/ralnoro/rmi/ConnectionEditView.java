package com.ralnoro.rmi;

import com.ralnoro.swing.visuals.SwingCustomizerView;

/**
 * This class provides unified access to a full customizer panel.
 * Rather than have to break out properties, we can then simply customize
 * an entire Connection.
 * <p>
 */
public class ConnectionEditView extends SwingCustomizerView
{
    /**
     * Not final, so this resource prefix can be reassigned by other code.
     */
    public static String RB_KEY = "ConnectionEditView.";

    private transient ConnectionCustomizerConnectionPanel panel1;
    private transient ConnectionCustomizerPromptPanel panel2;
    private transient ConnectionCustomizerMiddlewarePanel panel3;
    private transient ConnectionCustomizerIOMPanel panel4;
    private transient ConnectionCustomizerEncryptionPanel panel5;
    private transient ConnectionCustomizerTestPanel panel6;
    private transient ConnectionCustomizerAdvancedPanel panel7;

    /**
     * Constructor setting up the components.
     */
    public ConnectionEditView()
    {
        super();
        // All tabs are built here, so they exist before setObject() can be called.
        setDefaultValues();
    } // ConnectionEditView()

    /**
     * Does nothing; the customizer panels are added by setDefaultValues().
     *
     */
    public void initialize()
    {
    } // initialize()

    /**
     * Adds the specific customizer panels as tabs.
     *
     */
    public void setDefaultValues()
    {
        panel1 = new ConnectionCustomizerConnectionPanel(RB.getStringResource(RB_KEY, "connectionPanel.title.txt"));
        // Tabs appear in the order they are added here.
        this.addTab(panel1);
        panel2 = new ConnectionCustomizerPromptPanel(RB.getStringResource(RB_KEY, "promptPanel.title.txt"));
        this.addTab(panel2);
        panel3 = new ConnectionCustomizerMiddlewarePanel(RB.getStringResource(RB_KEY, "middlewarePanel.title.txt"));
        this.addTab(panel3);
        panel4 = new ConnectionCustomizerIOMPanel(RB.getStringResource(RB_KEY, "iomPanel.title.txt"));
        this.addTab(panel4);
        panel5 = new ConnectionCustomizerEncryptionPanel(RB.getStringResource(RB_KEY, "encryptionPanel.title.txt"));
        this.addTab(panel5);
        panel6 = new ConnectionCustomizerTestPanel(RB.getStringResource(RB_KEY, "testPanel.title.txt"));
        this.addTab(panel6);
        panel7 = new ConnectionCustomizerAdvancedPanel(RB.getStringResource(RB_KEY, "advancedPanel.title.txt"));
        this.addTab(panel7);
    } // setDefaultValues()

    /**
     * Implementation of interface Customizer.
     * <br>
     * All we do is forward the same Connection to all of the sub-panels.
     *
     * @param bean Connection
     */
    public void setObject(Object bean)
    {
        // Anything other than a Connection is ignored and the panels keep their previous object.
        if ( bean instanceof Connection )
        {
            // Every panel gets the same instance, so edits in any tab go to one shared Connection.
            panel1.setObject(bean);
            panel2.setObject(bean);
            panel3.setObject(bean);
            panel4.setObject(bean);
            panel5.setObject(bean);
            panel6.setObject(bean);
            panel7.setObject(bean);
        }
    } // setObject(Object bean)
} // class ConnectionEditView
