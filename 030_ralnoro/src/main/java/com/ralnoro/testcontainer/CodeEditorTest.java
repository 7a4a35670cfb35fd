/*
 * Small test frame for the code editor, whose File menu opens editor windows and a modal options
 * dialog. Each "Open Editor" builds a new frame holding a CodeEditor made from the shared m_defs,
 * and every such frame gets the same window listener. OpenEditorAction remembers only the newest
 * frame. The listener therefore cleans that frame up through the action and any older frame by
 * pulling the CodeEditor out of its content pane. main builds the frame, then switches to the
 * system look and feel and restyles the tree that is already showing.
 */
package com.ralnoro.testcontainer;

import com.ralnoro.editor.CodeEditor;
import com.ralnoro.editor.CodeEditorDefaults;
import com.ralnoro.editor.CodeEditorGeneralPane;

import java.awt.HeadlessException;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.AbstractAction;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

public class CodeEditorTest extends JFrame
{
    JMenuBar menubar;
    OpenEditorAction openEditorAction = null;
    OptionsAction optionsAction = null;
    WindowListener windowListener = null;
    /**
     * One defaults object is handed to every editor that OpenEditorAction creates.
     */
    CodeEditorDefaults m_defs = new CodeEditorDefaults();

    public CodeEditorTest() throws HeadlessException
    {
        super("Code Editor Test");

        menubar = new JMenuBar();

        JMenu menu = new JMenu("File");
        menubar.add(menu);

        openEditorAction = new OpenEditorAction();
        JMenuItem openMenuItem = new JMenuItem(openEditorAction);
        menu.add(openMenuItem);

        optionsAction = new OptionsAction(this);
        // JMenu.add(Action) makes a menu item from the action, the same as the explicit JMenuItem
        // above.
        menu.add(optionsAction);

        // One listener is shared by every editor frame. Closing any JFrame that holds it cleans up
        // the editor in that frame.
        windowListener = new WindowAdapter()
        {
            public void windowClosing(WindowEvent e)
            {
                if(e.getWindow() instanceof JFrame)
                {
                    JFrame jf = (JFrame)e.getWindow();
                    if(jf == openEditorAction.f)
                        openEditorAction.cleanup();
                    else
                    {
                        // Older frames are no longer referenced by openEditorAction, so the editor
                        // is found as the first component of the content pane, where
                        // actionPerformed placed it.
                        jf.removeWindowListener(this);
                        ((CodeEditor)jf.getContentPane().getComponent(0)).cleanup();
                    }
                }
            }
        };

        // Closing this frame ends the program, taking any open editor frames with it.
        this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        this.setJMenuBar(menubar);
        this.setSize(500, 100);
        this.setVisible(true);
    }

    public static void main(String args[])
    {
        CodeEditorTest test = new CodeEditorTest();

        try
        {
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
			// The frame is already built and visible, so its components must be restyled for the
			// new look and feel to appear.
			SwingUtilities.updateComponentTreeUI(test);
        }
        catch (UnsupportedLookAndFeelException ex)
        {
        	ex.printStackTrace();
		}
        catch (ClassNotFoundException ex)
        {
        	ex.printStackTrace();
		}
        catch (InstantiationException ex)
        {
			ex.printStackTrace();
		}
        catch (IllegalAccessException ex)
        {
			ex.printStackTrace();
		}

    }

    class OpenEditorAction extends AbstractAction
    {
        CodeEditor codeEditor = null;
        JFrame f = null;

        public OpenEditorAction()
        {
            super("Open Editor");
        }

        public void actionPerformed(ActionEvent e)
        {
            // Each call replaces f and codeEditor, so only the latest editor frame stays reachable
            // through this action.
            f = new JFrame("Editor");
            f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
            f.setSize(200, 200);

            codeEditor = new CodeEditor(m_defs);
            f.getContentPane().add(codeEditor);

// getTitle here resolves to the enclosing CodeEditorTest frame, since AbstractAction has no such
// method.
System.out.println("Adding listener for window : " + f.getTitle() + " to window: " + getTitle());

            f.addWindowListener(windowListener);

            f.setVisible(true);
        }

        public void cleanup()
        {
            f.removeWindowListener(windowListener);
            codeEditor.cleanup();
            codeEditor = null;
            f = null;
        }
    }

    class OptionsAction extends AbstractAction
    {
        JFrame f;

        public OptionsAction(JFrame fin)
        {
            super("Options...");
            f = fin;
        }

        public void actionPerformed(ActionEvent e)
        {
            JDialog jd = new JDialog(f);
            // The pane edits a fresh CodeEditorDefaults, not the m_defs that the editors use.
            CodeEditorGeneralPane gp = new CodeEditorGeneralPane(jd, new CodeEditorDefaults(), true, true);
            jd.getContentPane().add(gp);
            jd.setSize(400, 400);
            jd.setModal(true);
            // The dialog is modal, so this call blocks until the dialog is closed, and the cleanup
            // below runs only afterwards.
            jd.setVisible(true);

            jd.getContentPane().removeAll();
            gp.cleanup();
            gp = null;
            jd = null;
        }
    }
}
