/*
 * Login selector for a server component, with an optional name for the label and an optional
 * IOMProperty for a spawner-ID choice. When the extra logins are switched on and the combo has at
 * most one entry, the spawner-ID display string is appended, and it is selected if the property
 * reads "True". On save, choosing that entry writes "True" to the property, any other choice
 * deletes it, and the superclass then saves. setEnabled, the tooltip and mnemonic setters forward
 * to the label and combo, and getTopLevelAncestor returns the container given to setOwningDialog
 * instead of the Swing parent chain.
 */
package com.ralnoro.workspace.mgmt.visuals.customizers.iom;

import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.workspace.mgmt.visuals.IOMServersLoginView;

import java.awt.Container;
import java.awt.event.ItemEvent;

public class CustomIOMServersLoginView extends IOMServersLoginView
{

    private static final long serialVersionUID = 1L;
    private Container m_owner;
    private IOMProperty m_useSpwID;

    public CustomIOMServersLoginView(ServerComponent serverComponent)
    {
        this(serverComponent, null, null);
    }

    /**
     * A non-null name becomes the component name and the label text plus a colon; for example,
     * "Host" shows "Host:".
     */
    public CustomIOMServersLoginView(ServerComponent serverComponent, String name, IOMProperty spwProp)
    {
        super(serverComponent);
        if(name != null)
        {
          setName(name);
          m_loginLabel.setText(name + ":");
        }
        
        m_loginLabel.setLabelFor(m_loginChoice);
        m_useSpwID = spwProp;
    }

    public CustomIOMServersLoginView(ServerComponent serverComponent, IOMProperty spwProp)
    {
        this(serverComponent, null, spwProp);
    }
    
    public CustomIOMServersLoginView(ServerComponent serverComponent, String name)
    {
        this(serverComponent, name, null);
    }
    
    public void setEnabled(boolean b)
    {
        m_loginChoice.setEnabled(b);
        m_loginLabel.setEnabled(b);
        super.setEnabled(b);
    }

    public Container getTopLevelAncestor()
    {
        // Null until setOwningDialog is called.
        return m_owner;
    }

    protected void onMoreLogins(ItemEvent e)
    {
        super.onMoreLogins(e);
        if (e.getStateChange() == ItemEvent.SELECTED && m_useSpwID != null)
        {
            // The size check keeps the spawner-ID entry from being appended again on later
            // selections.
            if (m_loginChoice.getModel().getSize() <= 1)
            {
                m_loginChoice
                        .addItem(IOMProperty
                                .getDisplayString(
                                        1,
                                        "Server.Property.UseSpawnerIDEntry.Value.xmlKey.txt"));
                m_useSpwID.readProperty();
                if (m_useSpwID.getDataValue().equals("True"))
                {
                    m_loginChoice
                            .setSelectedItem(IOMProperty
                                    .getDisplayString(
                                            1,
                                            "Server.Property.UseSpawnerIDEntry.Value.xmlKey.txt"));
                }
            }
        }
    }


    public void setDisplayedMnemonicIndex(int nIndex)
    {
        m_loginLabel.setDisplayedMnemonicIndex(nIndex);
    }

    public void setMnemonic(char cMnem)
    {
        m_loginLabel.setDisplayedMnemonic(cMnem);
    }
    
    public void setMnemonic(int mnemonic)
    {
        m_loginLabel.setDisplayedMnemonic(mnemonic);
    }

    public void setOwningDialog(Container cont)
    {
        m_owner = cont;
    }

    public void setToolTipText(String ttTxt)
    {
        m_loginChoice.setToolTipText(ttTxt);
        super.setToolTipText(ttTxt);
    }
        
    protected void _setViewProperties()
    {
        // The selection is read before the superclass saves, and a null selection would throw
        // here.
        String loginName = m_loginChoice.getSelectedItem().toString();
        if (m_useSpwID != null) 
        {
            if (loginName
                    .equals(IOMProperty
                            .getDisplayString(
                                    1,
                                    "Server.Property.UseSpawnerIDEntry.Value.xmlKey.txt"))
                    && m_useSpwID != null)
            {
                m_useSpwID.setPropertyValue("True");
                m_useSpwID.writeProperty();
            } else
            {
                m_useSpwID.deleteProperty();
            }
        }
            super._setViewProperties();
    }

}
