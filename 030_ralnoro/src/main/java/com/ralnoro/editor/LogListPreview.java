/*
 * Previews a log or list display inside an appearance pane, built from the pane's working defaults
 * and with its popup menu disabled. Each left click or arrow-key release reports the token type
 * under the caret to the pane. setMap applies an attribute map's font and element coloring to the
 * preview and repaints it.
 */
package com.ralnoro.editor;

import java.awt.Font;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

public class LogListPreview extends LogListViewer
{
    public CodeEditorAppearancePane m_AppPane;

    public LogListPreview(int logOrLst, LogListHolder logData, CodeEditorAppearancePane appPane)
    {
        super(logOrLst, logData, appPane.getWorkingDefaults());
        m_AppPane = appPane;
        getPopupMenu().setEnabled(false);
        m_EditPane.addMouseListener(new MouseAdapter()
        {
            public void mouseClicked(MouseEvent e)
            {
                // The modifiers must equal exactly 16, the left-button mask, so clicks with other
                // buttons or with Shift or Ctrl held are ignored.
                if ((e.getID() == MouseEvent.MOUSE_CLICKED ||
                        e.getID() == MouseEvent.MOUSE_PRESSED ||
                        e.getID() == MouseEvent.MOUSE_RELEASED)
                        && e.getModifiers() == 16)
                {
                    SetSelectedItem();
                }
            }
        });
        m_EditPane.addKeyListener(new KeyAdapter()
        {
            // Handled on release, so the caret has already moved to its new position.
            public void keyReleased(KeyEvent e)
            {
                if (e.getKeyCode() == KeyEvent.VK_LEFT ||
                        e.getKeyCode() == KeyEvent.VK_RIGHT ||
                        e.getKeyCode() == KeyEvent.VK_UP ||
                        e.getKeyCode() == KeyEvent.VK_DOWN)
                {
                    SetSelectedItem();
                }
            }
        });

    }

    public void cleanup()
    {
        super.cleanup();
    }

    void setMap(AttributeMap map)
    {
        Font f = map.getFontAttributes();
        m_EditPane.setFont(f);
        ((LogListDocument)m_EditPane.getDocument()).getLanguageParser().setElementAttributeMap(map);
        // Repaints so the new font and element attributes show at once.
        m_EditPane.repaint();
    }

    /************************************************************************************************
     Tells the appearance pane which element type is under the caret.
     ***********************************************************************************************/
    private void SetSelectedItem()
    {
        int pos = m_EditPane.getCaretPosition();
        TokenInfo ti = m_EditPane.getCodeEditorDocument().getTokenInfo(pos);
        // The caret's token type tells the pane which element the user chose.
        short type = ti.getTokenType();
        m_AppPane.setClickedElement(type);
    }
}
