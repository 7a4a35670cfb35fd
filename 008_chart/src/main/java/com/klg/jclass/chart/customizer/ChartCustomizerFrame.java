/*
 * Hosts a JPropertyPage for a JCChart in a frame with a File menu for loading, applying and saving
 * chart properties, and a menu for the look and feel. getObject and setObject delegate to the
 * first JPropertyPage found by a depth-first search of the content pane. actionPerformed records
 * the chosen file action in dialogAction, asks for a file name through a shared FileDialog and
 * calls fileAction, which branches on that field. The static instance count and frames list cover
 * every frame constructed, so a look and feel change reaches all of them, and the process can exit
 * when the last frame is disposed with exitOnClose set.
 */
package com.klg.jclass.chart.customizer;

import com.klg.jclass.chart.JCChart;
import com.klg.jclass.chart.JCChartFactory;
import com.klg.jclass.chart.property.PropertyAccessModel;
import com.klg.jclass.chart.property.PropertyLoadFactory;
import com.klg.jclass.chart.property.PropertyLoadModel;
import com.klg.jclass.chart.property.html.JCHTMLFileAccessor;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.FileDialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

public class ChartCustomizerFrame extends JFrame implements ActionListener
{
    /**
     * Values for dialogAction; NONE means no file action has been chosen, and fileAction does
     * nothing for it.
     */
    public static final int NONE = 0;
    public static final int LOAD = 1;
    public static final int APPLY = 2;
    public static final int SAVE = 3;

    /**
     * Static, so calling setExitOnClose on any frame changes the behavior for all frames.
     */
    private static boolean exitOnClose = false;
    /**
     * Counts frames that have been constructed but not yet disposed; removeInstance uses it to
     * detect the last frame.
     */
    private static int instances = 0;

    private JMenuItem loadItem, applyItem;
    private JMenuItem saveItem, closeItem;
    /**
     * Created on first use and reused afterwards, so its title and mode are reset before each use.
     */
    private FileDialog dialog = null;
    private int dialogAction = NONE;

    /**
     * addInstance appends every constructed frame here, and setFramesLookAndFeel walks the list.
     */
    protected static Vector frames = new Vector();

    public ChartCustomizerFrame() {
        init();
    }

    public ChartCustomizerFrame(String title) {
        super(title);
        init();
    }

    /**
     * Both constructors run this, so every frame registers itself and gets the same menus.
     */
    private void init() {
        addInstance();

        // Create menus
        JMenuBar menubar = new JMenuBar();
        setJMenuBar(menubar);

        JMenu fileMenu = new JMenu(JCustomizerBundle.string("com.klg.jclass.chart.customizer.Key106"));
        menubar.add(fileMenu);

        loadItem = new JMenuItem(JCustomizerBundle.string("com.klg.jclass.chart.customizer.Key53"));
        loadItem.addActionListener(this);
	// The mnemonic is the first character of the localized string, so that string must not be
	// empty.
	fileMenu.setMnemonic(JCustomizerBundle.string("com.klg.jclass.chart.customizer.Key308").charAt(0));
        fileMenu.add(loadItem);

        applyItem = new JMenuItem(JCustomizerBundle.string("com.klg.jclass.chart.customizer.Key29"));
        applyItem.addActionListener(this);
        fileMenu.add(applyItem);

        saveItem = new JMenuItem(JCustomizerBundle.string("com.klg.jclass.chart.customizer.Key107"));
        saveItem.addActionListener(this);
        fileMenu.add(saveItem);

        fileMenu.addSeparator();
        closeItem = new JMenuItem(JCustomizerBundle.string("com.klg.jclass.chart.customizer.Key108"));
        closeItem.addActionListener(new java.awt.event.ActionListener() 
            {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Close only hides the frame; it does not dispose it, so the instance count
                    // and the exit check are left unchanged.
                    setVisible(false);
                }
            }
        );
        fileMenu.add(closeItem);

	// Create optional Look and Feel menu
	JMenu lookMenu = new JMenu(JCustomizerBundle.string("com.klg.jclass.chart.customizer.Key310"));
	JMenuItem Windows = new JMenuItem(JCustomizerBundle.string("com.klg.jclass.chart.customizer.Key311"));
	JMenuItem Motif = new JMenuItem(JCustomizerBundle.string("com.klg.jclass.chart.customizer.Key312"));
	JMenuItem Metal = new JMenuItem(JCustomizerBundle.string("com.klg.jclass.chart.customizer.Key313"));
	lookMenu.setMnemonic(JCustomizerBundle.string("com.klg.jclass.chart.customizer.Key309").charAt(0));
	lookMenu.add(Windows);
	lookMenu.add(Motif);
	lookMenu.add(Metal);
	menubar.add(lookMenu);
	// Each item passes a look and feel class name to setFramesLookAndFeel, which applies it to
	// every page and frame.
	Windows.addActionListener(
	    new java.awt.event.ActionListener()
	    {
		public void actionPerformed(java.awt.event.ActionEvent e) {
		    setFramesLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
		}
	    }
	);
	Motif.addActionListener(
	    new java.awt.event.ActionListener()
	    {
		public void actionPerformed(java.awt.event.ActionEvent e) {
		    setFramesLookAndFeel("com.sun.java.swing.plaf.motif.MotifLookAndFeel");
		}
	    }
	);
	Metal.addActionListener(
	    new java.awt.event.ActionListener()
	    {
		public void actionPerformed(java.awt.event.ActionEvent e) {
		    setFramesLookAndFeel("javax.swing.plaf.metal.MetalLookAndFeel");
		}
	    }
	);
    }

    public void actionPerformed(ActionEvent ae) {
        Object source = ae.getSource();

        if (source == saveItem || source == loadItem || source == applyItem) {
        // Need to put up filedialog to get the name of file
        if (dialog == null)
            dialog = new FileDialog(new JFrame());

            if (source == saveItem) {
                dialog.setTitle(JCustomizerBundle.string("com.klg.jclass.chart.customizer.Key36"));
                dialog.setMode(FileDialog.SAVE);
                dialogAction = SAVE;
            }
            else if (source == loadItem) {
                dialog.setTitle(JCustomizerBundle.string("com.klg.jclass.chart.customizer.Key35"));
                dialog.setMode(FileDialog.LOAD);
                dialogAction = LOAD;
            }
            else {
                // Apply opens the file dialog in load mode with the load title; only dialogAction
                // tells it apart from Load.
                dialog.setTitle(JCustomizerBundle.string("com.klg.jclass.chart.customizer.Key35"));
                dialog.setMode(FileDialog.LOAD);
                dialogAction = APPLY;
            }
            // FileDialog is modal, so this call blocks until the user picks a file or cancels.
            dialog.setVisible(true);
            String dir =  dialog.getDirectory();
            String file = dialog.getFile();
            // make sure it isn't set to (Cancel)
            if (dir == null || file == null || file.equals(""))
                return;
            // The directory string is joined directly to the file name with no separator added.
            String filename = dir + file;
            fileAction(filename);
        }
    }

    /**
     * Depends on dialogAction having been set by actionPerformed just before; the target chart
     * comes from the hosted property page.
     */
    protected void fileAction(String filename) {
        if (dialogAction == SAVE) {
            JCChart chart = (JCChart)getObject();
            try {
                // Output data properties are set on the chart before it is written; any exception
                // is printed and no error is shown to the user.
                JCChartFactory.setOutputDataPropertiesOnChart(chart, 1, null);
                JCChartFactory.saveChartToFile(chart, filename, 0);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
        else if (dialogAction == LOAD) {
            JCChart chart = (JCChart)getObject();
            JCChart chart2 = null;

            // A null chart name is replaced by an empty string before it is passed to
            // makeChartFromFile.
            String chartName = chart.getName();
            if (chartName == null)
                chartName = "";

            try {
                chart2 = JCChartFactory.makeChartFromFile(filename, chartName, 0);
            } catch (Exception e) {
                e.printStackTrace();
                // If loading fails, the current chart stays in place.
                return;
            }

            // Use default loader, replace current chart, and load in new chart.
            Container parent = chart.getParent();
            parent.remove(chart);
            parent.add(chart2);
            chart2.customizer = chart.customizer;
            chart.customizer = null;
            setObject(chart2);
            parent.validate();
        }
        else if (dialogAction == APPLY) {
            JCChart target = (JCChart)getObject();
            // A null name is replaced by an empty string before the accessor reads the file.
            if (target.getName() == null)
                target.setName("");
            // The accessor reads properties from the file, and the loader then applies them to the
            // chart; if reading throws, the loader still runs with whatever the accessor holds.
            PropertyAccessModel accessor = new JCHTMLFileAccessor(target);

            try {
                accessor.getProperties(filename);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // makeLoader can return null, and then no properties are applied.
            PropertyLoadModel loader = PropertyLoadFactory.makeLoader(target);
            if (loader!=null) {
                try {
                    loader.loadProperties(accessor, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void setExitOnClose(boolean flag) {
        exitOnClose = flag;
    }

    /**
     * Set the associated Object.  This will be passed down to any of
     * the JPropertyPage of this Frame.
     * @param target JCChart
     */
    public void setObject(Object target) {
        // If the frame holds no property page, the target is dropped.
        JPropertyPage page = getPropertyPageChild();
        if (page != null) {
            page.setObject(target);
        }
    }

    /*
     * Find the JPropertyPage child in this Frame.
     */
    private JPropertyPage getPropertyPageChild() {
        return getPropertyPageChild(getContentPane());
    }

    /*
     * Find the JPropertyPage child in the given container.
     */
    private JPropertyPage getPropertyPageChild(Container container) {
        // The search is depth-first in child order, so a page nested inside an earlier container
        // wins over a page that appears later as a sibling; null means no page was found.
        JPropertyPage p = null;
        Component[] c = container.getComponents();
        for (int i=0;i<c.length; i++) {
            if (c[i] instanceof JPropertyPage) {
                p = (JPropertyPage)c[i];
                break;
            } else if (c[i] instanceof Container) {
                // There could be an JPropertyPage
                p = getPropertyPageChild((Container)c[i]);
                if (p != null)
                    break;
            }
        }
        return p;
    }

    /**
     * Get the current associated object.
     * @returns the Object
     */
    public Object getObject() {
        JPropertyPage page = getPropertyPageChild();
        if (page == null)
            return null;
        else
            return (Object)page.getObject();
    }

    /**
     * Any JApplet that is a direct child of the frame is destroyed before the frame is disposed,
     * and the instance count is then decremented.
     */
    public synchronized void dispose() {
       Component[] c = getComponents();

       for (int i=0;i<c.length; i++) {
           if (c[i] instanceof JApplet) {
               ((JApplet)c[i]).destroy();
           }
       }
       super.dispose();
       removeInstance();
    }

    /**
     * With DISPOSE_ON_CLOSE, closing the window calls dispose, which reaches removeInstance and
     * the exit check.
     */
    private void addInstance() {
        // Frames dispose on close; the application exits when the last
        // frame is disposed and exitOnClose is set.
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        instances++;

	frames.addElement(this);
    }

    private void removeInstance() {
        instances--;
        // Exit happens only when the count reaches zero and exitOnClose is set.
        if (instances==0 && exitOnClose) {
            System.exit(0);
        }
    }

  /**
   * Sets a wait cursor on the first registered frame, applies the look and feel to every
   * registered page and then to every frame, and restores the default cursor at the end. The first
   * failure shows an error dialog and returns at once.
   */
  private static void setFramesLookAndFeel(String Name)  {
      int pages = JPropertyPage.pages.size();
      int frms = frames.size();
      StringBuffer result = new StringBuffer();

      ((JFrame)frames.elementAt(0)).setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

      for(int i = 0; i < pages; i++) {
         if(!lookAndFeel(Name, (JPropertyPage)JPropertyPage.pages.elementAt(i), result)) {
            JOptionPane.showMessageDialog(null, JCustomizerBundle.string("com.klg.jclass.chart.customizer.Key314") + "\n" + result.toString(), JCustomizerBundle.string("com.klg.jclass.chart.customizer.Key315"), JOptionPane.ERROR_MESSAGE);
            return;
         }
      }
      for(int i = 0; i < frms; i++) {
         if(!lookAndFeel(Name, (JFrame)frames.elementAt(i), result)) {
            JOptionPane.showMessageDialog(null, JCustomizerBundle.string("com.klg.jclass.chart.customizer.Key314") + "\n" + result.toString(), JCustomizerBundle.string("com.klg.jclass.chart.customizer.Key315"), JOptionPane.ERROR_MESSAGE);
            return;
         }
      }

      ((JFrame)frames.elementAt(0)).setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
   }

   /**
    * Sets the global look and feel and then refreshes the component tree of comp. Any of the four
    * exceptions is appended to result, prefixed with its class name, and makes the method return
    * false. A null comp returns true and changes nothing.
    */
   private static boolean lookAndFeel(String Name, Component comp, StringBuffer result) {
       boolean error = false;

       if(comp != null) {
           try {
               UIManager.setLookAndFeel(Name);
               SwingUtilities.updateComponentTreeUI(comp);
           } catch (ClassNotFoundException e) {
               error = true;
               result.append("ClassNotFoundException " + e.getMessage());
           } catch (InstantiationException e) {
               error = true;
               result.append("InstantiationException " + e.getMessage());
           } catch (IllegalAccessException e) {
               error = true;
               result.append("IllegalAccessException " + e.getMessage());
           } catch (javax.swing.UnsupportedLookAndFeelException e) {
               error = true;
               result.append("UnsupportedLookAndFeelException " + e.getMessage());
           }
       }
       return !error;
   }
}
