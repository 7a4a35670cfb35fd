package com.ralnoro.solutions.app.visuals;

import com.ralnoro.solutions.app.i18n.RB;
import com.ralnoro.solutions.util.ManifestInfo;
import com.ralnoro.swing.visuals.util.LayoutConstants;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.io.File;
import java.io.FilenameFilter;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/**
 * This class is responsible for creating and displaying the SAS Solutions Configuration details dialog.
 * It display the system properties and the java classpath, ext dir and boot path info
 */
public class ConfigurationDetailsDialog extends JDialog {
    private static final Logger LOG = Logger.getLogger( ConfigurationDetailsDialog.class.getName() );
    private JButton _okButton;
    private List _cpathJars;
    private List _extJars;
    private List _bootPathJars;

    DefaultMutableTreeNode CLASSPATH_NODE;
    DefaultMutableTreeNode EXT_NODE;
    DefaultMutableTreeNode BOOT_PATH_NODE;
    DefaultMutableTreeNode SYSTEM_PROPERTIES_NODE;

    private TreeModel _treeModel;
    ConfigDetailsPanel _detailsPanel;
    private JComponent _dragBar;

    /**
     * create a config details dialog leveraging off of an about dialog.
     * @param aboutBox a JDialog that has some info about a component
     */
    public ConfigurationDetailsDialog( JDialog aboutBox ) {
        // Modal with the about box as owner, so the about box stays blocked until this dialog is
        // dismissed.
        super( aboutBox, true );
        setTitle( MessageFormat.format( RB.getString("ConfigurationDetails.Title.fmt.txt"), aboutBox.getTitle() ) );
        // Paths and the tree model must exist before createGUI, which reads _treeModel and
        // SYSTEM_PROPERTIES_NODE.
        createPaths();
        createGUI();
    }

    public Dimension getPreferredSize() {
        Dimension prefSize = super.getPreferredSize();
        // at least display 2 panels by default
        if ( prefSize.width < 600 )
            prefSize.width = 600;
        if ( prefSize.height < 300 )
            prefSize.height = 300;

        return prefSize;
    }

    private void createPaths() {
        _cpathJars = getClassPathJars();
        _extJars = getExtDirJars();
        _bootPathJars = getBootPathJars();

        _treeModel = createTreeModel();
    }

    /**
     * Builds root with four children in fixed order: system properties, classpath, ext dirs, boot
     * path. Jars whose manifest cannot be read are logged and left out, so a category node may end
     * up with no children.
     */
    private TreeModel createTreeModel() {
        DefaultMutableTreeNode root = new DefaultMutableTreeNode( RB.getString("ConfigurationDetails.TreeModel.RootNode.txt") );
        SYSTEM_PROPERTIES_NODE = new DefaultMutableTreeNode( RB.getString("ConfigurationDetails.TreeModel.SystemPropertiesNode.txt") );
        root.add( SYSTEM_PROPERTIES_NODE );
        // add ManifestInfo objects to node
        CLASSPATH_NODE = new DefaultMutableTreeNode( RB.getString("ConfigurationDetails.TreeModel.ClasspathNode.txt") );
        root.add( CLASSPATH_NODE );
        Iterator iterator = _cpathJars.iterator();
        while ( iterator.hasNext() ) {
            String next = (String) iterator.next();
            ManifestInfo mInfo = ManifestInfo.getManifestInfoFromClasspath( next );
            if ( mInfo != null ) {
                CLASSPATH_NODE.add( new DefaultMutableTreeNode( mInfo ) );
            } else {
                LOG.log( Level.WARNING, "Unable to get manifest info for classpath jar: " + next );
            }
        }
        EXT_NODE = new DefaultMutableTreeNode( RB.getString("ConfigurationDetails.TreeModel.ExtPathNode.txt") );
        root.add( EXT_NODE );
        iterator = _extJars.iterator();
        while ( iterator.hasNext() ) {
            String next = (String) iterator.next();
            ManifestInfo mInfo = ManifestInfo.getManifestInfoFromExtDirs( next );
            if ( mInfo != null ) {
                EXT_NODE.add( new DefaultMutableTreeNode( mInfo ) );
            } else {
                LOG.log( Level.WARNING, "Unable to get manifest info for ext dir jar: " + next );
            }
        }
        BOOT_PATH_NODE = new DefaultMutableTreeNode( RB.getString("ConfigurationDetails.TreeModel.BootPathNode.txt") );
        root.add( BOOT_PATH_NODE );
        iterator = _bootPathJars.iterator();
        while ( iterator.hasNext() ) {
            String next = (String) iterator.next();
            ManifestInfo mInfo = ManifestInfo.getManifestInfoFromBootPath( next );
            if ( mInfo != null ) {
                BOOT_PATH_NODE.add( new DefaultMutableTreeNode( mInfo ) );
            } else {
                LOG.log( Level.WARNING, "Unable to get manifest info for boot path jar: " + next );
            }
        }
         return new DefaultTreeModel( root );
    }

    private void createGUI() {
        JPanel contentPane = new JPanel();
        contentPane.setLayout(new BorderLayout(10, 10));
        contentPane.setBorder( LayoutConstants.TAB_BORDER );
        setContentPane( contentPane );

        // add the centerPanel comprising of the config info details
        JPanel centerPanel = new JPanel();
        // One row, three columns: tree, drag bar, details panel, in that add order.
        centerPanel.setLayout( new AutoSizingGridLayout(1, 3, 0, 0, true, true, true) );
        JTree tree = new JTree();
        tree.setCellRenderer( new ConfigTreeCellRenderer() );
        // The root is hidden so the four category nodes appear as top-level entries with expand
        // handles.
        tree.setRootVisible( false );
        tree.setShowsRootHandles( true );
        tree.setModel( _treeModel );
        JScrollPane scrollPane = new JScrollPane( tree );
        scrollPane.setPreferredSize( new Dimension(150, 150));
        centerPanel.add( scrollPane );
        centerPanel.add( new DragBar( centerPanel, scrollPane ) );
        _detailsPanel = new ConfigDetailsPanel( this );
        centerPanel.add( _detailsPanel );
        // The listener is added before the selection is set so the initial selection below reaches
        // the details panel.
        tree.addTreeSelectionListener( new ConfigTreeListener( _detailsPanel ) );
        // Selecting root then system properties makes that node's details show as soon as the
        // dialog opens.
        tree.setSelectionPath( new TreePath( new Object[]{ _treeModel.getRoot(), SYSTEM_PROPERTIES_NODE } ) ); // automatically display system properties info

        contentPane.add( centerPanel, BorderLayout.CENTER );
        // add the button panel to the bottom of the panel
        contentPane.add( createButtonPanel(), BorderLayout.SOUTH );
        // Enter triggers the OK button; _okButton is only assigned inside createButtonPanel, so
        // that call must come first.
        getRootPane().setDefaultButton( _okButton );
    }

    private JPanel createButtonPanel() {
        JPanel buttonPanel = new JPanel();
        buttonPanel.setLayout( new FlowLayout( FlowLayout.CENTER ));
        _okButton = new JButton( new JDialogOKAction( this ));
        buttonPanel.add( _okButton );
        // Deferred because the button is not yet in a displayed window; focus requests only
        // succeed once it is showing.
        SwingUtilities.invokeLater( new Runnable() {
            public void run() {
                _okButton.requestFocusInWindow();
            }
        });
        return buttonPanel;
    }

    // get the classpath jars as a List
    private List getClassPathJars(){
        List list = new ArrayList();
        // get the classpath jars
        String cPath = System.getProperty( "java.class.path" );
        if ( cPath != null && cPath.length() > 0 ) {
            String CLASSPATH_DELIMITER = System.getProperty( "path.separator" );
            // get the jars listed in the classpath
            StringTokenizer st = new StringTokenizer( cPath, CLASSPATH_DELIMITER );
            while ( st.hasMoreTokens() ) {
                String next = st.nextToken();
                if ( next.endsWith( ".jar" )) {
                    File file = new File( next );
                    if ( file.exists() && file.isFile() ) {
                        list.add( file.getName() );
                    }
                }
            }
            return list;
        }
        return list;
    }

    // get the ext jars from all the directories listed in the ext dirs property as a List
    private List getExtDirJars(){
        List list = new ArrayList();
        // get the ext dir path
        String extDirs = System.getProperty( "java.ext.dirs" );
        if ( extDirs != null && extDirs.length() > 0 ) {
            String EXT_DIR_DELIMITER = System.getProperty( "path.separator" );
            StringTokenizer st = new StringTokenizer( extDirs, EXT_DIR_DELIMITER );
            while ( st.hasMoreTokens() ) {
                List jars = getJarsInDir( st.nextToken() );
                if ( !jars.isEmpty() ) {
                    list.addAll( jars );
                }
            }
            return list;
        }
        return list;
    }

    // get the boot jars as a List
    private List getBootPathJars() {
        List list = new ArrayList();

        String bootPath = System.getProperty( "sun.boot.class.path" );
        if ( bootPath != null && bootPath.length() > 0 ) {
            String BOOT_PATH_DELIMITER = System.getProperty( "path.separator" );
            StringTokenizer st = new StringTokenizer( bootPath, BOOT_PATH_DELIMITER );
            while ( st.hasMoreTokens() ) {
                String next = st.nextToken();
                if ( next.endsWith( ".jar" ) ) {
                    File file = new File( next );
                    if ( file.exists() && file.isFile() ) {
                        list.add( file.getName() );
                    }
                }
            }
            return list;
        }
        return list;
    }

    /**
     * Returns an empty list if dir is not a directory, cannot be listed (listFiles gives null), or
     * any exception occurs; exceptions are swallowed.
     */
    private List getJarsInDir( String dir ){
        List list = new ArrayList();
        try {
            File file = new File( dir );
            if ( !file.isDirectory() ) {
                return list;
            }
            FilenameFilter filter = new FilenameFilter() {
                public boolean accept(File dir, String name) {
                    return name.endsWith(".jar");
                }
            };
            File[] files = file.listFiles( filter );
            if ( files != null ) {
                int cnt = files.length;
                for ( int i = 0; i < cnt; i++ ) {
                    if ( files[i].exists() && files[i].isFile() ) {
                        list.add( files[i].getName() );
                    }
                }
                return list;
            }
        } catch  ( Exception ex ) {}
        return list;
    }

    // The only purpose of this class is to provide a quick way to display JSplitPane-like panes,
    // but where only left hand panel can resize
    /**
     * Listener for the DragBar.
     * Repsonsible for updating the GUI on a mouse press, drag, and release.
     */
    class DragBarListener extends MouseAdapter implements MouseMotionListener {
        private DragBar _dragBar;
        private JComponent _parent;
        private JComponent _leftComponent;
        private boolean _dragging;
        /**
         * Always true here, so the left component resizes live while dragging and the bar is never
         * drawn opaque.
         */
        private boolean _continuousLayout = true;

        /**
         * Construct a DragBarListener, which is responsible for listening to mouse moves and pressed
         *
         * @param dragBar a bar that initiates and performs resize operations
         * @param parent the parent that will move left or right when dragBar moves.
         * @param left the component that will resize on drag
         */
        public DragBarListener( DragBar dragBar, JComponent parent, JComponent left ) {
            _dragBar = dragBar;
            _parent = parent;
            _leftComponent = left;
        }

        private DragBar getDragBar( Point point ) {
            if ( _dragBar.getBounds().contains( point ) ) {
                return _dragBar;
            }
            return null;
        }

        public void mousePressed( MouseEvent event ) {
            if ( getDragBar( event.getPoint() ) != null ) {
                // if continuous layout (live), then don't show temp draw
                if ( !_continuousLayout ) {
                    _dragBar.setTransparency( false );
                }
                _dragging = true;
                _parent.repaint();
            }
        }

        // adjust left and right components (resize them)
        public void mouseReleased( MouseEvent event ) {
            // always resume transparency on mouse release
            _dragBar.setTransparency( true );

            _dragging = false;
            if ( !_continuousLayout ) {
                // Only reached when layout is not continuous; the width is the bar's x minus the
                // left component's x.
                int newWidth = _dragBar.getLocation().x - _leftComponent.getLocation().x;
                Dimension prefSize = _leftComponent.getPreferredSize();
                prefSize.width = newWidth;
                _leftComponent.setPreferredSize( prefSize );
                // tell parent that a child componentSize has changed
                _parent.revalidate();
                _parent.repaint();
            }
        }

        public void mouseDragged( MouseEvent event ) {
            dragTo( event.getPoint() );
        }

        private final void dragTo( Point point ) {
            // Drags that did not begin on the bar are ignored.
            if ( !_dragging ) {
                return;
            }
            // do not allow the split bar to slide off the panel
            int x = point.x;
            int width = _parent.getSize().width;
            int buffer = 25;
            if ( x < buffer ) {
                x = buffer;
            }
            if ( x + _dragBar.getWidth() + buffer > width ) {
                x = width - (_dragBar.getWidth() + buffer);
            }
            // move component to newX location
            _dragBar.setLocation( x, _dragBar.getLocation().y );
            // if continuous layout (live), then resize left component too
            if ( _continuousLayout ) {
                // adjust size of left component
                int newWidth = x - _leftComponent.getLocation().x;
                Dimension prefSize = _leftComponent.getPreferredSize();
                prefSize.width = newWidth;
                _leftComponent.setPreferredSize( prefSize );
                // tell parent that a child componentSize has changed
                _parent.revalidate();
            }
            // repaint the bar at its new location
            _dragBar.repaint();
        }

        public void mouseMoved(MouseEvent e) {
            // nothing
        }
   }

    /**
     * Splitbar resides between the left and center pane.
     * It is responsible for resizing left panel and shifting center panel
     */
    class DragBar extends JComponent {
        private boolean _transparency = true;

        /**
         * Construct a drag bar for the parent's left component
         *
         * @param parent the container where the component moves--initiates drag listening
         * @param leftComponent the component that is resized with the bar movement
         */
        public DragBar( JComponent parent, JComponent leftComponent ) {
            // 5 pixels is the bar's grab width between the tree and the details panel.
            setPreferredSize( new Dimension( 5, 5 ) );
            setCursor( Cursor.getPredefinedCursor( Cursor.W_RESIZE_CURSOR ));
            // add listeners
            DragBarListener listener = new DragBarListener( this, parent, leftComponent );
            // Listens on the parent because the bar itself is moved during the drag and would lose
            // the events.
            parent.addMouseListener( listener );
            parent.addMouseMotionListener( listener );
        }

        public boolean isTransparency() {
            return _transparency;
        }

        public void setTransparency( boolean transparency ) {
            _transparency = transparency;
        }

        /**
         * Only paint the DragBar if its not intended to be transparent
         * @param gc the Graphics context to render to
         */
        public void paintComponent( Graphics gc ) {
            if ( _transparency ) {
                return;
            }
            gc.setColor( getForeground() );
            gc.fillRect( 0, 0, getSize().width, getSize().height );
        }
    }

    /**
     * This is required so that no icon is used by this row in the tree.
     * Then set the insets to look slightly bette in the GUI
     */
    class ConfigTreeCellRenderer extends DefaultTreeCellRenderer{
        /**
         * Construct a renderer that gives a margin around tree nodes
         */
        public ConfigTreeCellRenderer () {
            setBorder( new EmptyBorder( 0, 2, 0, 2 ) );
        }
        /**
         * Returns a customized renderer component for the specified tree cell.
         *
         * @param tree     - The tree representing this cell.
         * @param value    - The tree cell.
         * @param selected - true if the cell is selected, false otherwise.
         * @param expanded - true if the tree node is expanded, false otherwise.
         * @param leaf     - The tree node is leaf, false otherwise.
         * @param row      - The tree node row position.
         * @param focus    - true if the specified node has focus, false otherwise.
         * @return this renderer, configured for the specified tree cell without an icon.
         */
        public Component getTreeCellRendererComponent(JTree tree,
                                                  Object value,
                                                  boolean selected,
                                                  boolean expanded,
                                                  boolean leaf,
                                                  int row,
                                                  boolean focus) {
            super.getTreeCellRendererComponent( tree, value, selected, expanded, leaf, row, focus );
            // The icon is cleared after super sets it, so tree rows show text only.
            setIcon( null );
            return this;
        }
    }

}
