/*
 * Shows a process of transformation steps and text stores as a non-modal diagram dialog and keeps
 * the remote metadata in step with edits made on that diagram. The constructor builds the diagram
 * from the nodes and links of the ProcessOMAView, nodes before links, and only then attaches the
 * document and view listeners. Removals from the document go through processModelChange to
 * removeNode or removeLink, while view events go through processViewChange to testAddLink,
 * addLink, removeLink and createClonedMetadata, each of which marks the document as changed.
 * doSave writes the whole object store through a background request and clears that flag only on
 * success, and a text store that no transformation reads or writes is kept in the process's own
 * target list by addLink and removeLink.
 */
package com.ralnoro.console.plugins.services;

import com.ralnoro.graphics.components.pfd.PFDLink;
import com.ralnoro.graphics.components.pfd.PFDModelEvent;
import com.ralnoro.graphics.components.pfd.PFDModelListener;
import com.ralnoro.graphics.components.pfd.PFDPort;
import com.ralnoro.graphics.components.pfd.PFDPrimitive;
import com.ralnoro.graphics.components.pfd.PFDScrollView;
import com.ralnoro.graphics.components.pfd.PFDViewEvent;
import com.ralnoro.graphics.components.pfd.PFDViewListener;
import com.ralnoro.graphics.components.util.layout.LayeredLayoutStrategy;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.metadata.remote.TransformationActivity;
import com.ralnoro.metadata.remote.TransformationStep;
import com.ralnoro.text.Message;
import com.ralnoro.visuals.util.XMLCommandEvent;
import com.ralnoro.visuals.util.XMLCommandListener;
import com.ralnoro.visuals.util.XMLResourceLocator;
import com.ralnoro.visuals.util.XMLToolBar;
import com.ralnoro.visuals.util.XMLToolItem;
import com.ralnoro.visuals.util.XMLUtility;
import com.ralnoro.visuals.util.XMLVisualException;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.OpRequestUI;
import com.ralnoro.workspace.Workspace;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.datatransfer.StringSelection;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.net.URL;
import java.rmi.RemoteException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.WindowConstants;

/**
 * Drawing frame for the process.
 */
public class ProcessFrame
    extends JDialog
{
    /**
     * Constant required for java.io.serializable for
     * this class.
     */
    private static final long serialVersionUID = 3544672901606553657L;
    

    // Color components.
    private static final int COLOR_RED_180 = 180;
    /**
     * Together with COLOR_RED_180 and COLOR_BLUE_240, this gives the fill color (180, 195, 240)
     * that addToPFD uses for transformation step nodes.
     */
    private static final int COLOR_GREEN_195 = 195;
    private static final int COLOR_BLUE_240 = 240;

    /**
     * Together with COLOR_RED_255 and COLOR_BLUE_200, this gives the view background color (255,
     * 255, 200) set in the constructor.
     */
    private static final int COLOR_GREEN_255 = 255;
    private static final int COLOR_RED_255 = 255;
    private static final int COLOR_BLUE_200 = 200;
    
    // Shape dimensions
    private static final int TEXTSTORE_NODE_WIDTH = 75;
    /**
     * Text store nodes are drawn 75 by 20; addToPFD uses this size for every node whose metadata
     * is not a TransformationStep.
     */
    private static final int TEXTSTORE_NODE_HEIGHT = 20;
    /**
     * Transformation step nodes are drawn larger than text store nodes, at 120 by 40.
     */
    private static final int TRANSFORMATION_STEP_WIDTH = 120;
    private static final int TRANSFORMATION_STEP_HEIGHT = 40;
    
    // Frame dimensions
    private static final int FRAME_WIDTH = 600;
    /**
     * Initial size of the dialog is 600 by 300; it stays resizable.
     */
    private static final int FRAME_HEIGHT = 300;

    /**
     * Supplies the nodes and links that makePFD draws, the process the links are written into, and
     * the object store that is saved or discarded.
     */
    protected transient ProcessOMAView _omaView;
    /**
     * The drawing surface; it is created over _document, so document changes show up here, and its
     * events are handled by processViewChange.
     */
    protected ProcessView _view;
    /**
     * Holds the visual nodes and links; its changed flag drives the save prompt on close and the
     * save toolbar command.
     */
    protected ProcessDocument _document;
    
    /**
     * Tool bar.
     */
    protected XMLToolBar _toolBar;

    /**
     * Drag and drop adapter for the toolbar
     */
    protected transient CToolBarDnDAdapter _toolBarDnDAdapter = new CToolBarDnDAdapter();

    /**
     * Default location for placing nodes.
     */
    protected Point _defaultLocation = new Point( 10, 10);

    /**
     * The layout orientation.
     */
    protected int _layoutDirection = 0;

    /**
     * Set while a refused link is taken out of the document, so its removal leaves the metadata alone.
     */
    private boolean _ignoreModelRemoval = false;

    /**
     * Constructor.
     */
    public ProcessFrame(ProcessOMAView omaView)
        throws MdException
    {
        // The workspace is the dialog's owner.
        super(Workspace.getWorkspace());

        // The document has to exist before the view, because the view is constructed on it.
        _omaView = omaView;
        _document = new ProcessDocument();
        _view = new ProcessView( this, _document );

        // Initialize the view with the currently existing renderables.
        _view.initialize();

        // The view must be opaque for its background color to be painted.
        _view.setOpaque(true);
        _view.setBackground(new Color(COLOR_RED_255, COLOR_GREEN_255, COLOR_BLUE_200));
        _view.setToolTipEnabled(true);
        
        // Non-modal, so the rest of the workspace stays usable while the diagram is open.
        this.setModal(false);

        setSize( new Dimension( FRAME_WIDTH, FRAME_HEIGHT ) );

        this.setResizable( true );
        // The view is wrapped in a scroll view so that diagrams larger than the dialog can be
        // scrolled.
        this.getContentPane().add( new PFDScrollView( _view ), BorderLayout.CENTER );
        this.repaint();
        
        // Class-path location of the XML file that defines the toolbar tools.
        String toolBarName = "com/ralnoro/console/plugins/services/ProcessToolbar.xml";
        URL url =  null;
        
        try
        {
            // The URL is first looked up through XMLUtility; if that lookup throws an IOException,
            // the plain class-loader lookup of the same path is used instead.
            try
            {
                url = XMLUtility.urlFromFile( toolBarName, this.getClass().getClassLoader() );
            }
            catch( IOException ioe )
            {
                url = this.getClass().getClassLoader().getResource( toolBarName );
            }
            
            // Icons are looked up first under the plugin's own package and then under the shared
            // icon folder; each locator also falls back to the shared resource folder for .gif
            // files.
            _toolBar = new XMLToolBar( 
                url,  // definition file for tools
                new MyResourceLocator( "com/ralnoro/console/plugins/services/" ), // location of project-specific icons
                new MyResourceLocator( "com/ralnoro/visuals/res/GIF_16/" ),   // location of shared icons (sas/visuals)
                1 );   // display mode of the tools
            
            _toolBar.setFloatable( false );
            
            // The tool items and the toolbar components are paired by index, so item i is taken to
            // be drawn by component i.
            List toolItems = _toolBar.getToolItems();
            
            int numItems = toolItems.size();
            // Starting at index 1, every component from index 1 on is handed to the drag adapter,
            // and index 0 is never registered; the adapter itself skips items without an id.
            for( int i = 1; i < numItems; i++ )
            {
                Component component = _toolBar.getComponent( i );
                XMLToolItem toolItem = (XMLToolItem) toolItems.get(i);
                _toolBarDnDAdapter.addComponent( component, toolItem );
            }
            
            // Only the "_save_" command is acted on by this listener.
            _toolBar.addCommandListener( new CToolBarListener() );
        }
        catch( XMLVisualException e )
        {
            e.printStackTrace();
        }
        

        // The toolbar sits above the diagram, which fills the center.
        this.getContentPane().add( _toolBar, BorderLayout.NORTH );

        // Change updates are switched off while the stored nodes and links are copied in, then
        // switched back on before the renderables are built.
        _document.disableChangeUpdate();
        makePFD();
        _document.enableChangeUpdate();

        // Renderables are built only after makePFD has filled the document, so the initial diagram
        // is drawn in one pass.
        _view.buildRenderables();

        // Update the metadata when
        // elements of document change.
        _document.addPFDModelListener(new PFDModelListener()
        {
            // This listener is attached after makePFD, so the nodes and links added while building
            // the diagram never reach processModelChange.
            public void modelChanged(PFDModelEvent e)
            {
                processModelChange(e);
            }
        });

        // Listen to the view of the diagram
        _view.addPFDViewListener(new PFDViewListener()
        {
            public void viewChanged(PFDViewEvent e)
            {
                // View events are filtered by source inside processViewChange, so only events from
                // this frame's own view change the metadata.
                processViewChange(e);
            }
        });

        // do nothing so we can save if desired
        this.setDefaultCloseOperation( WindowConstants.DO_NOTHING_ON_CLOSE );

        // With closing set to do nothing, this handler alone decides whether the window goes away.
        addWindowListener( new WindowAdapter()
        {
            // Respond to the close event
            public void windowClosing( WindowEvent e )
            {
                // save changes ?
                try
                {
                    // doDataExchange returns true without asking when nothing has changed; it
                    // returns false only if the user cancels the save prompt.
                    boolean bDisposeOfFrame = doDataExchange( _document.isChanged() );

                    // On close, the dialog is disposed and this view is also removed from the view
                    // list of the metadata root, so the root no longer holds it.
                    if( bDisposeOfFrame )
                    {
                        // exit the frame...
                        e.getWindow().dispose();
                    
                        // get the "parent" 
                        Root process = _omaView.getMetadata();
                        
                        // remove the view from the views of the parent
                        process.getViewList().remove( _omaView );
                    }
                }
                catch( MdException ex )
                {
                    // A metadata error while saving leaves the dialog open and only logs the
                    // exception.
                    Workspace.getDefaultLogger().error( RB.getStringResource( "Error.doDataExchange.ex.txt" ), ex );
                }
                catch( RemoteException ex )
                {
                    Workspace.handleRemoteException( ex );
                }
            }
        });
    }

    /**
     * Determines whether a user wants to save changed data
     * 
     * @param saveToModel
     */
    public boolean doDataExchange( boolean saveToModel )
        throws MdException
    {
        // Starts as true, so an unchanged document or a Yes or No answer lets the caller close the
        // frame.
        boolean bDisposeOfFrame = true;
        try
        {
            // The prompt is shown only when saveToModel is true; the window handler passes the
            // document's changed flag here.
            if( saveToModel )
            {
                // Ask whether to save changes or not
                String strTitle = RB.getStringResource( "ProcessFrame.SaveChanges.title.txt" );
                // The message is formatted with the name of the process that is being edited.
                String strMessage = Message.format( RB.getResources(), "ProcessFrame.SaveChanges.message.fmt.txt", 
                                                    _omaView.getProcess().getName() );
                Object[] options = { RB.getStringResource( "ProcessFrame.SaveChanges.yes.txt" ), 
                                     RB.getStringResource( "ProcessFrame.SaveChanges.no.txt" ),
                                     RB.getStringResource( "ProcessFrame.SaveChanges.cancel.txt" ) };

                // The return value is an index into options, so 0 is the first button and 1 the
                // second; closing the prompt without a choice gives JOptionPane.CLOSED_OPTION,
                // which is -1.
                int choice = JOptionPane.showOptionDialog( this,
                                                           strMessage, strTitle, JOptionPane.YES_NO_CANCEL_OPTION,
                                                           JOptionPane.QUESTION_MESSAGE, null, options, options[0] );

                // No throws away the pending edits by disposing of the object store without
                // writing anything back.
                if( choice == 1 )    // NO
                {
                    // Discard changes
                    _omaView.getObjectStore().dispose();
                }
                else if( choice == 0) // YES
                {
                    // set the data
                    doSave( true );
                }
                else //cancel
                {
                    // Both the third button and a closed prompt (choice -1) end up here, so the
                    // frame stays open and the edits are kept.
                    bDisposeOfFrame = false;
                }
            }
        }
        catch( RemoteException e )
        {
            // Remote failures from the prompt text or the save are rethrown to the caller as
            // MdException.
            throw new MdException( e );
        }
        
        return bDisposeOfFrame;
    }
    
    /**
     * Saves the process and optionally disposes of the object store.
     * 
     * @param bDispose
     */
    public void doSave( boolean bDispose )
    {
        // tell the user that the write is occurring.
        OpRequestUI request = new OpRequestUI( this, 
            RB.getStringResource( "ProcessFrame.WriteMetadataProgressIndicator.Msg.Message.txt" ),
            RB.getStringResource( "ProcessFrame.WriteMetadataProgressIndicator.Msg.Title.txt" ) );

        // The write runs through OpRequestUI. The changed flag is cleared by ThreadWrite only
        // once the write has succeeded.
        request.execute( new ThreadWrite( bDispose ) );
    }

    /**
     * Class ThreadWrite is a Runnable invoked in a background thread.
     * 
     */
    class ThreadWrite 
        implements Runnable
    {
        /**
         * When true, the object store is disposed after a successful write, which is the case when
         * saving on close.
         */
        boolean _bDispose = false;
        
        ThreadWrite( boolean bDispose )
        {
            _bDispose = bDispose;
        }
        
        public void run()
        {
            try
            {
                // Writes every changed object of the store back to the metadata server; if this
                // throws, the changed flag stays set and the object store is not disposed.
                _omaView.getObjectStore().updatedMetadataAll();

                // Document is now in sync with the data in the metadata
                _document.setChanged( false );
                // Disposing happens only after a successful write, so a failed save on close still
                // keeps the edits in the store.
                if( _bDispose )
                {
                    _omaView.getObjectStore().dispose();
                }
            }
            catch( MdException e )
            {
                // Errors are shown to the user from the background run rather than thrown to the
                // caller of doSave.
                MessageUtil.displayMessage( e.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE );
            }
            catch( RemoteException e )
            {
                MessageUtil.displayRemoteExceptionMessage( e );                
            }
            
        }
    }
    
    /**
     * Getter for the default location for new node.
     */
    public final Point getDefaultLocation()
    {
        // This returns the shared Point, so every node that addToPFD creates starts at (10, 10)
        // until the view is laid out.
        return _defaultLocation;
    }

    /**
     * Getter for the PFD omaView used by the frame.
     */
    public final ProcessOMAView getOMAView()
    {
        return _omaView;
    }
    
    /**
     * Getter for the PFD view used by the frame.
     */
    public final ProcessView getView()
    {
        return _view;
    }

    /**
     * Getter for the PFD document used by the frame.
     */
    public final ProcessDocument getDocument()
    {
        return _document;
    }

    /**
     * Getter for the toolbar
     */
    public final XMLToolBar getToolBar()
    {
        return _toolBar;
    }

    /**
     * Sets a new layout for the PFD and repaints the PFD.
     */
    public void doPFDLayout()
    {
        // A fresh LayeredLayoutStrategy is created on each call, and the layout is then run
        // through the view.
        LayeredLayoutStrategy pfdLayout = new LayeredLayoutStrategy();
        _view.setPFDLayout(pfdLayout);
        _view.doPFDLayout(true);
    }

    /**
     * Creates the contents of the PFD diagram. Used to initialized it.
     */
    private void makePFD()
        throws MdException
    {
        // Nodes must be added before links, because addToPFD(ProcessLink) reads the visual node
        // that addToPFD(ProcessNode) stores on each endpoint.
        List nodes = _omaView.getNodes();
        int numNodes = nodes.size();
        for( int i = 0; i < numNodes; i++ )
        {
            ProcessNode node = (ProcessNode) nodes.get( i );
            addToPFD( node );
        }

        List links = _omaView.getLinks();
        int numLinks = links.size();
        for( int i = 0; i < numLinks; i++ )
        {
            ProcessLink link = (ProcessLink) links.get( i );
            addToPFD( link );
        }
    }

    /**
     * Adds a node to the PFD
     */
    public void addToPFD( ProcessNode node )
        throws MdException
    {
        try
        {
            // Every node is placed at the same default location, so nodes overlap until they are
            // moved or laid out.
            Point loc = getDefaultLocation();

            int pfdShape = 3;
            Dimension dim;
            Color color;
            // The shape code is 3 on both branches; only the size and the color depend on whether
            // the node holds a TransformationStep.
            if( node.getMetadataObject() instanceof TransformationStep )
            {
                dim = new Dimension( TRANSFORMATION_STEP_WIDTH, TRANSFORMATION_STEP_HEIGHT );
                color = new Color( COLOR_RED_180, COLOR_GREEN_195, COLOR_BLUE_240 );
            }
            else
            {
                dim = new Dimension( TEXTSTORE_NODE_WIDTH, TEXTSTORE_NODE_HEIGHT );
                pfdShape = 3;
                color = new Color( 0, 255, 200 );
            }

            // The label is the metadata object's name when the node is built; createClonedMetadata
            // later replaces this label text for copies.
            ProcessVisualNode visualNode =
                new ProcessVisualNode(     // create the visual node
                    loc,        // x, y point
                    dim,        // size
                    pfdShape,   // box shape
                    node.getMetadataObject().getName(),   // text
                    color,      // node color
                    node    );

            visualNode.setView( _view );
            // The back-reference from the ProcessNode to its visual node is what
            // addToPFD(ProcessLink) uses to find the ports of a link's endpoints.
            node.setVisualNode( visualNode );
            // Adding the visual node to the document is what makes it part of the diagram.
            _document.addPrimitive( visualNode );           
        }
        catch( RemoteException e )
        {
            throw new MdException( e );
        }
    }

    /**
     * Draws a stored link from the east port of its from node to the west port of its to node;
     * both endpoints must already have visual nodes from addToPFD(ProcessNode).
     */
    public void addToPFD( ProcessLink link )
    {
        ProcessNode from = link.getFromNode();
        ProcessNode to = link.getToNode();

        PFDPort fromPort = from.getVisualNode().getPort( "east" );
        // Each port end gets a segment of length 10; processViewChange uses the same length when
        // it redraws a link, so all links look alike.
        fromPort.setEndSegmentLength( 10 );

        PFDPort toPort = to.getVisualNode().getPort( "west" );
        toPort.setEndSegmentLength( 10 );

        ProcessVisualLink visualLink = new ProcessVisualLink( fromPort, toPort );
        // The link and its visual link are tied to each other in both directions.
        visualLink.setLink( link );
        link.setVisualLink( visualLink );

        visualLink.setSelectable( true );
        // Links are inserted at position 0 of the document instead of being appended like nodes.
        _document.addPrimitive( 0, visualLink );
    }

    void processModelChange( PFDModelEvent e )
    {
        // removeRefusedLink sets this flag while it takes a link out of the document, so that
        // removal does not also take the link out of the metadata.
        if( _ignoreModelRemoval )
        {
            return;
        }

        PFDPrimitive primitive = e.getPrimitive();

        ProcessVisualNode node = null;
        ProcessVisualNode fromNode = null;
        ProcessVisualNode toNode = null;
        PFDLink link = null;

        switch( e.getType() )
        {
            // Only this event type is acted on; every other model event is ignored.
            case 5:    // primitive removed
                if( primitive instanceof PFDLink )
                {
                    link = (PFDLink) primitive;
                    fromNode = (ProcessVisualNode) link.getFromNode();
                    toNode = (ProcessVisualNode) link.getToNode();

                    // A link without both endpoints has nothing to remove from the metadata, so it
                    // is skipped.
                    if( fromNode != null && toNode != null )
                    {
                        try
                        {
                            // removeLink returns without doing anything if either endpoint's
                            // metadata is already among the store's deleted objects, for example
                            // after removeNode has run for that endpoint.
                            removeLink( fromNode, toNode );
                        }
                        catch( MdException ex )
                        {
                            // Errors are shown to the user and not rethrown, so the diagram keeps
                            // the removal even when the metadata update fails.
                            MessageUtil.displayMetadataExceptionMessage( ex, "Accessing" );
                        }
                    }
                }
                else if( primitive instanceof ProcessVisualNode )
                {
                    node = (ProcessVisualNode) primitive;

                    try
                    {
                        removeNode( node );
                    }
                    catch( MdException ex )
                    {
                        MessageUtil.displayMetadataExceptionMessage( ex, "Accessing" );
                    }
                }
        }
    }

    /**
     * Processes a view change event. Updates the underlying metadata
     * when links are added or moved, and creates the metadata of
     * cloned nodes the first time they are affected by an event.
     * 
     * @param e The view event
     */
    void processViewChange( PFDViewEvent e )
    {
        // Only handle events of our own view
        if( e.getSource() != _view )
        {
            // Events raised by any other view are ignored.
            return;
        }
        try
        {
            ProcessVisualNode node = null;
            ProcessVisualNode fromNode = null;
            ProcessVisualNode toNode = null;

            switch( e.getType() )
            {
                // The link is first checked with testAddLink; a refused link is taken off the
                // diagram again, and the metadata is left untouched.
                case 9:
                    fromNode = (ProcessVisualNode) e.getNewFromNode();
                    toNode = (ProcessVisualNode) e.getNewToNode();

                    if( testAddLink( fromNode, toNode ) )
                    {
                        addLink( fromNode, toNode );
                    }
                    else
                    {
                        removeRefusedLink( e.getLink() );
                    }
                    break;

                // When one end of a link is moved, the old link is removed from the metadata
                // before the new one is added; if the new link is refused, a visual link between
                // the old endpoints is drawn again instead.
                case 10:
                    if( e.getProperty().equals( "fromNode" ) )
                    {
                        // The old from node and the unchanged to node together identify the
                        // metadata link to remove.
                        node = (ProcessVisualNode) e.getOldFromNode();
                        fromNode = (ProcessVisualNode) e.getNewFromNode();
                        toNode = (ProcessVisualNode) e.getNewToNode();

                        if( testAddLink( fromNode, toNode ) )
                        {
                            // removeLink runs before addLink, so the old link is already gone from
                            // the metadata when the new one is written.
                            removeLink( node, toNode );
                            addLink( fromNode, toNode );
                        }
                        else
                        {
                            // The moved link is taken out of the document without changing the
                            // metadata, and a fresh link is drawn between the old from node's east
                            // port and the to node's west port.
                            removeRefusedLink( e.getLink() );

                            PFDPort fromPort = node.getPort( "east" );
                            fromPort.setEndSegmentLength( 10 );

                            PFDPort toPort = toNode.getPort( "west" );
                            toPort.setEndSegmentLength( 10 );

                            ProcessVisualLink link = new ProcessVisualLink( fromPort, toPort );
                            link.setSelectable( true );
                            _document.addPrimitive( 0, link );
                        }
                    }
                    else if( e.getProperty().equals( "toNode" ) )
                    {
                        // This mirrors the fromNode branch: the old to node and the unchanged from
                        // node identify the link to remove, or the link to draw again when the
                        // move is refused.
                        node = (ProcessVisualNode) e.getOldToNode();
                        fromNode = (ProcessVisualNode) e.getNewFromNode();
                        toNode = (ProcessVisualNode) e.getNewToNode();

                        if( testAddLink( fromNode, toNode ) )
                        {
                            removeLink( fromNode, node );
                            addLink( fromNode, toNode );
                        }
                        else
                        {
                            removeRefusedLink( e.getLink() );

                            PFDPort fromPort = fromNode.getPort( "east" );
                            fromPort.setEndSegmentLength( 10 );

                            PFDPort toPort = node.getPort( "west" );
                            toPort.setEndSegmentLength( 10 );

                            ProcessVisualLink link = new ProcessVisualLink( fromPort, toPort );
                            link.setSelectable( true );
                            _document.addPrimitive( 0, link );
                        }
                    }

                    break;

                // For both event types, the value is an Enumeration of the objects concerned, and
                // each element is handled according to its type.
                case 6:
                case 7:
                    Enumeration en = (Enumeration) e.getValue();

                    while( en.hasMoreElements() )
                    {
                        Object object = en.nextElement();

                        if( object instanceof ProcessVisualNode )
                        {
                            ProcessVisualNode visualNode = (ProcessVisualNode) object;
                            // The metadata of a cloned node is created only the first time the
                            // node appears in such an event, because createClonedMetadata clears
                            // the cloned flag afterwards.
                            if( visualNode.isCloned() )
                            {
                                createClonedMetadata( visualNode );
                            }
                        }
                        else if( object instanceof PFDLink )
                        {
                            // Both endpoints of a link get their own metadata first when they are
                            // clones, and only then is the link written with addLink.
                            PFDLink link = (PFDLink) object;

                            fromNode = (ProcessVisualNode) link.getFromNode();

                            if( fromNode.isCloned() )
                            {
                                createClonedMetadata( fromNode );
                            }

                            toNode = (ProcessVisualNode) link.getToNode();

                            if( toNode.isCloned() )
                            {
                                createClonedMetadata( toNode );
                            }

                            addLink( fromNode, toNode );
                        }
                    }
                    break;
            }
        }
        catch( MdException ex )
        {
            // Any metadata failure stops the handling of the rest of this event, including the
            // remaining elements of an enumeration, and is reported to the user.
            MessageUtil.displayMetadataExceptionMessage( ex, "Accessing" );
        }
    }

    /**
     * Takes a refused link out of the document, leaving the metadata alone.
     */
    private void removeRefusedLink( PFDLink link )
    {
        // The finally block resets the flag even if removePrimitive throws, so later removals
        // still reach processModelChange.
        _ignoreModelRemoval = true;
        try
        {
            _document.removePrimitive( link );
        }
        finally
        {
            _ignoreModelRemoval = false;
        }
    }

    /**
     * Removes the corresponding element of metadata model when the node is
     * removed from the document.
     */
    private void removeNode( ProcessVisualNode node )
        throws MdException
    {
        try
        {
            // A TransformationStep node is expected to have at least one transformation, and that
            // transformation at least one compute location; only the first of each is removed
            // together with the step.
            if( node.getMetadataObject() instanceof TransformationStep )
            {
                TransformationStep ts = (TransformationStep) node.getMetadataObject();

                List TList = ts.getTransformations();

                // only one transformation for now
                Transformation transformation = (Transformation) TList.get(0);

                List CLList = transformation.getComputeLocations();
                
                // Only one compute location allowed
                DeployedComponent dc =
                    (DeployedComponent) CLList.get(0);

                MdObjectStore store = (MdObjectStore) ts.getObjectStore();

                // Remove each object itself from the store.
                store.removeObjectFromStore( ts, null );
                store.removeObjectFromStore( transformation, null );
                store.removeObjectFromStore( dc, null );

                _document.setChanged( true );
            }

            else if( node.getMetadataObject() instanceof TextStore )
            {
                // A TextStore node is expected to have at least one property; the first property
                // and its owning type are removed along with the store.
                TextStore textStore = (TextStore) node.getMetadataObject();

                List properties = textStore.getProperties();

                // only one property allowed
                Property property = (Property) properties.get(0);

                PropertyType propertyType = property.getOwningType();

                MdObjectStore store = (MdObjectStore) textStore.getObjectStore();

                store.removeObjectFromStore( textStore, null );
                store.removeObjectFromStore( property, null );
                store.removeObjectFromStore( propertyType, null );

                // Metadata objects of any other type are left in place, and the document is then
                // not marked as changed.
                _document.setChanged( true );
            }
        }
        catch( RemoteException e )
        {
            throw new MdException( e );
        }
    }

    /**
     * Tests whether adding such a link is legal. It is not legal if the
     * TransformationStep already outputs to a TextStore with the same name.
     */
    private boolean testAddLink( ProcessVisualNode fromNode, ProcessVisualNode toNode )
        throws MdException
    {
        // Only a link from a TransformationStep to a TextStore is checked; every other pairing is
        // allowed.
        boolean bSuccess = true;

        if( ( fromNode.getMetadataObject() instanceof TransformationStep )
            && ( toNode.getMetadataObject() instanceof TextStore ) )
        {
            try
            {
                TransformationStep ts = (TransformationStep) fromNode.getMetadataObject();

                List TList = ts.getTransformations();

                // only one transformation for now
                Transformation transformation = (Transformation) TList.get(0);

                TextStore textStore = (TextStore) toNode.getMetadataObject();

                TextStore target;

                // The output names of the first transformation are compared by equals: if the step
                // already writes a store named "Out", a new link to another store named "Out" is
                // refused. A link to a store that is already a target also matches its own name
                // and is refused.
                for( Iterator targetIter = transformation.getTransformationTargets().iterator();
                     targetIter.hasNext();
                )
                {
                    target = (TextStore) targetIter.next();

                    // Test for uniqueness of the output names
                    if( textStore.getName().equals( target.getName() ) )
                    {
                        bSuccess = false;
                        // The error dialog is shown here, so callers only have to drop the link
                        // when false is returned.
                        JOptionPane.showMessageDialog( _view,
                                                       RB.getStringResource( "ProcessFrame.OutputIsNotUnique.txt" ),
                                                       RB.getStringResource( "ProcessFrame.message.validation.title.txt" ),
                                                       JOptionPane.ERROR_MESSAGE );

                        break;
                    }
                }
            }
            catch( RemoteException e )
            {
                throw new MdException( e );
            }
        }

        return bSuccess;
    }

    /**
     * Adds a link between two visual nodes to the metadata
     * 
     * @param fromNode Initial node
     * @param toNode Final node
     */
    private void addLink( ProcessVisualNode fromNode, ProcessVisualNode toNode )
        throws MdException
    {
        try
        {
            // Only step-to-store and store-to-step links are written; any other pairing leaves the
            // metadata unchanged and does not mark the document as changed.
            if( fromNode.getMetadataObject() instanceof TransformationStep )
            {
                // TransformationStep output to TextStore
                if( toNode.getMetadataObject() instanceof TextStore )
                {
                    TransformationStep ts = (TransformationStep) fromNode.getMetadataObject();

                    List TList = ts.getTransformations();

                    // only one transformation for now
                    Transformation transformation = (Transformation) TList.get(0);

                    TextStore textStore = (TextStore) toNode.getMetadataObject();

                    // The store becomes an output of the step's first transformation.
                    transformation.getTransformationTargets().add( textStore );

                    boolean bRemove = false;

                    // A store that is now linked to a step must no longer be listed as a direct
                    // target of the process; removeLink(ta, textStore) takes it out through its
                    // TransformationActivity branch.
                    TransformationActivity ta = _omaView.getProcess();

                    for( Iterator messageIter = ta.getTransformationTargets().iterator(); messageIter.hasNext(); )
                    {
                        TextStore message = (TextStore) messageIter.next();

                        // check fqid since we could be comparing apples to oranges.
                        if( message.getFQID().equals( textStore.getFQID() ) )
                        {
                            bRemove = true;
                            break;
                        }
                    }

                    if( bRemove )
                    {
                        removeLink( ta, textStore );
                    }

                    _document.setChanged( true );
                }
            }
            else if( ( fromNode.getMetadataObject() instanceof TextStore )
                && ( toNode.getMetadataObject() instanceof TransformationStep ) )
            {
                TransformationStep ts = (TransformationStep) toNode.getMetadataObject();

                List TList = ts.getTransformations();

                // only one transformation for now
                Transformation transformation = (Transformation) TList.get(0);

                TextStore textStore = (TextStore) fromNode.getMetadataObject();

                // The store becomes an input of the step's first transformation, and it is then
                // taken out of the process's direct targets in the same way as in the output case.
                transformation.getTransformationSources().add( textStore );

                boolean bRemove = false;

                TransformationActivity ta = _omaView.getProcess();

                for( Iterator messageIter = ta.getTransformationTargets().iterator(); messageIter.hasNext(); )
                {
                    TextStore message = (TextStore) messageIter.next();

                    // check fqid since we could be comparing apples to oranges.
                    if( message.getFQID().equals( textStore.getFQID() ) )
                    {
                        bRemove = true;
                        break;
                    }
                }

                if( bRemove )
                {
                    removeLink( ta, textStore );
                }

                _document.setChanged( true );
            }
        }
        catch( RemoteException e )
        {
            throw new MdException( e );
        }
    }

    /**
     * Removes a link between two nodes from the metadata
     * 
     * @param fromNode Initial node
     * @param toNode Final node
     */
    private void removeLink( ProcessVisualNode fromNode, ProcessVisualNode toNode )
        throws MdException
    {
        // Works on the metadata objects behind the two visual nodes, so the link is removed by its
        // endpoints and not by the visual link.
        removeLink( fromNode.getMetadataObject(), toNode.getMetadataObject() );
    }

    /**
     * Removes a link between two nodes from the metadata
     * 
     * @param fromNode Initial node
     * @param toNode Final node
     */
    private void removeLink( CMetadata fromNode, CMetadata toNode )
        throws MdException
    {
        try
        {
            // The deleted objects are keyed by FQID; if either endpoint is already deleted, the
            // link is treated as gone together with its node, and nothing is changed.
            Map deletedObjects = _omaView.getObjectStore().getDeletedObjects();

            if( deletedObjects.containsKey( fromNode.getFQID() ) || deletedObjects.containsKey( toNode.getFQID() ) )
            {
                return;
            }

            // The branches are checked in order: a step as source, then a step as target, then the
            // process itself as source.
            if( fromNode instanceof TransformationStep )
            {
                TransformationStep ts = (TransformationStep) fromNode;

                List TList = ts.getTransformations();

                // only one transformation for now
                Transformation transformation = (Transformation) TList.get(0);

                TextStore textStore = (TextStore) toNode;

                transformation.getTransformationTargets().remove( textStore );

                // Once the store is read and written by no transformation, it is added back to the
                // process's targets, so a store without links is still part of the process.
                if( ( textStore.getTargetTransformations().size() == 0 )
                    && ( textStore.getSourceTransformations().size() == 0 ) )
                {
                    _omaView.getProcess().getTransformationTargets().add( textStore );
                }

                _document.setChanged( true );
            }
            else if( toNode instanceof TransformationStep )
            {
                TransformationStep ts = (TransformationStep) toNode;

                List TList = ts.getTransformations();

                // only one transformation for now
                Transformation transformation = (Transformation) TList.get(0);

                TextStore textStore = (TextStore) fromNode;

                transformation.getTransformationSources().remove( textStore );

                if( ( textStore.getTargetTransformations().size() == 0 )
                    && ( textStore.getSourceTransformations().size() == 0 ) )
                {
                    _omaView.getProcess().getTransformationTargets().add( textStore );
                }

                _document.setChanged( true );
            }
            // text store removed from the process targets
            else if( fromNode instanceof TransformationActivity )
            {
                // Used by addLink to take a store out of the process's direct targets once a step
                // reads or writes it.
                TransformationActivity ta = (TransformationActivity) fromNode;

                TextStore textStore = (TextStore) toNode;

                ta.getTransformationTargets().remove( textStore );

                _document.setChanged( true );
            }
        }
        catch( RemoteException e )
        {
            throw new MdException( e );
        }
    }

    /**
     * Creates metadata for a cloned transformation step (with its
     * transformation, DeployedComponent and properties) or a cloned
     * TextStore (with its required property). This method is called the
     * first time a cloned node of the diagram receives an event. This is
     * done in order to postpone metadata creation until the user completes some
     * action with the metadata object.
     */
    private void createClonedMetadata( ProcessVisualNode visualNode )
        throws MdException
    {
        // All new objects are created in the frame's own object store, so they are written or
        // discarded together with the rest of the edits.
        MdObjectStore mdObjectStore = _omaView.getObjectStore();
        MdFactory mdFactory = null;
                                                             
        TransformationActivity process = _omaView.getProcess();

        ProcessNode cloneNode = visualNode.getNode();
        CMetadata metadata = cloneNode.getMetadataObject();

        ProcessNode newNode = null;
        String name = "";

        try
        {
            mdFactory = mdObjectStore.getFactory();

            if( metadata instanceof TransformationStep )
            {
                // Each object is created through the store's factory with an empty name argument
                // and the first eight characters of the process's FQID as the final string
                // argument.
                TransformationStep ts = (TransformationStep)mdFactory.createComplexMetadataObject(
                                                    mdObjectStore,
                                                    null,
                                                    "",
                                                    "TransformationStep",
                                                    process.getFQID().substring( 0, 8 ),
                                                    null);

                String copyOfMsgFmt = RB.getStringResource( "ProcessFrame.copyNumberOf.fmt.txt" );

                // The copy number starts at 1 and is increased until the formatted name matches
                // the name of no step in the process: if the name built for 1 is taken, the one
                // for 2 is tried, and so on.
                int i = 1;
                boolean bTryAgain;

                // Find a step name not used yet in the process
                do
                {
                    name = Message.format( copyOfMsgFmt, new Integer( i++ ), metadata.getName());
                    bTryAgain = false;

                    for( Iterator steps = process.getSteps().iterator(); steps.hasNext(); )
                    {
                        TransformationStep step = (TransformationStep) steps.next();

                        if( step.getName().equals( name ) )
                        {
                            bTryAgain = true;
                            break;
                        }
                    }
                }

                while( bTryAgain );

                // The new name is set both on the step and on the diagram label, so what the user
                // sees matches the metadata.
                ts.setName( name );

                visualNode.getLabel().setText( name );
                ts.setDesc( metadata.getDesc() );

                ts.setTransformRole( ( (TransformationStep) metadata).getTransformRole() );

                // The new step joins the process's steps, so later copies check their names
                // against it too.
                process.getSteps().add( ts );

                // Create an empty transformation and associate it with the
                // transformation step
                Transformation transformation = (Transformation)mdFactory.createComplexMetadataObject(
                                                                mdObjectStore,
                                                                null, 
                                                                "", 
                                                                "Transformation", 
                                                                process.getFQID().substring(0,8), 
                                                                null);

                transformation.setName( RB.getStringResource( "ProcessFrame.transformName.txt" ) );
                transformation.setDesc( RB.getStringResource( "ProcessFrame.transformDesc.txt" ) );

                // The new transformation gets its name and description from resources, not from
                // the copied step, with the role "PROCESS".
                transformation.setTransformRole( "PROCESS" );

                // Associate transformation with this step
                ts.getTransformations().add( transformation );

                // Create a new metadata for DeployedComponent and associate it with
                // the transformation
                DeployedComponent location = (DeployedComponent)mdFactory.createComplexMetadataObject(
                                                                mdObjectStore, 
                                                                null, 
                                                                "", 
                                                                "DeployedComponent", 
                                                                process.getFQID().substring(0, 8), 
                                                                null );

                // The deployed component is copied field by field from the location held by the
                // cloned node, not from the metadata of the copied step.
                DeployedComponent cloneLocation = cloneNode.getLocation();

                location.setName( cloneLocation.getName() );
                location.setDesc( cloneLocation.getDesc() );
                location.setClassIdentifier( cloneLocation.getClassIdentifier() );

                // Creating association between component and
                // transformation
                transformation.getComputeLocations().add( location );

                // Copy the properties from the cloned step to  
                // the new step
                List list = ( (TransformationStep) metadata).getTransformations();

                // only one transformation for now
                Transformation cloneTransformation = (Transformation) list.get(0);

                Property cloneProperty;

                for( Iterator properties = cloneTransformation.getProperties().iterator(); properties.hasNext(); )
                {
                    cloneProperty = (Property) properties.next();

                    // Each copied property gets its own new PropertyType of SQL type VARCHAR,
                    // created with "String" as its name argument.
                    Property property = (Property)mdFactory.createComplexMetadataObject( 
                                                                mdObjectStore, 
                                                                null, 
                                                                "", 
                                                                "Property", 
                                                                process.getFQID().substring(0, 8), 
                                                                null); 

                    property.setName( cloneProperty.getName() );
                    property.setDesc( cloneProperty.getDesc() );
                    property.setPropertyName( cloneProperty.getPropertyName() );
                    property.setDefaultValue( cloneProperty.getDefaultValue() );

                    transformation.getProperties().add( property );

                    // Create String PropertyType
                    PropertyType propertyType = (PropertyType)mdFactory.createComplexMetadataObject( 
                                                                mdObjectStore, 
                                                                null, 
                                                                "String", 
                                                                "PropertyType", 
                                                                process.getFQID().substring( 0, 8 ), 
                                                                null  );

                    propertyType.setSQLType( Types.VARCHAR );
                    property.setOwningType( propertyType );

                }

                // A new ProcessNode for the new step replaces the node of the copy; clearing the
                // cloned flag keeps later events from creating the metadata again.
                newNode = new ProcessNode( ts );
                newNode.setLocation( location );

                visualNode.setNode( newNode );
                visualNode.setCloned( false );

                getDocument().setChanged( true );
            }

            else if( metadata instanceof TextStore )
            {
                TextStore textStore = (TextStore)mdFactory.createComplexMetadataObject( 
                                                                mdObjectStore, 
                                                                null, 
                                                                "", 
                                                                "TextStore", 
                                                                process.getFQID().substring( 0, 8 ), 
                                                                null );

                // Unlike steps, a copied text store gets one formatted name, and no uniqueness
                // check is made.
                name = Message.format( RB.getResources(), "ProcessFrame.copyOf.fmt.txt", metadata.getName() );

                textStore.setName( name );

                visualNode.getLabel().setText( name );

                textStore.setDesc( metadata.getDesc() );

                // The new store is added to the process's direct targets, in line with an unlinked
                // store being kept there until addLink connects it to a step.
                process.getTransformationTargets().add( textStore );

                // Copy the stored text of the cloned text store.
                textStore.setStoredText( ( (TextStore) metadata).getStoredText() );

                // Create the required property
                Property requiredProperty = (Property)mdFactory.createComplexMetadataObject( 
                                                                mdObjectStore, 
                                                                null, 
                                                                "", 
                                                                "Property", 
                                                                process.getFQID().substring(0, 8), 
                                                                null );

                // The required property is copied from the property held by the cloned node; it
                // gets a new PropertyType of SQL type BIT, created with "Boolean" as its name
                // argument.
                Property cloneProperty = cloneNode.getRequiredProperty(); 

                requiredProperty.setName( cloneProperty.getName() );
                requiredProperty.setDesc( cloneProperty.getDesc() );
                requiredProperty.setPropertyName( cloneProperty.getPropertyName() );
                requiredProperty.setDefaultValue( cloneProperty.getDefaultValue() );

                textStore.getProperties().add( requiredProperty );

                // Create boolean PropertyType
                PropertyType propertyType = (PropertyType)mdFactory.createComplexMetadataObject( 
                                                                mdObjectStore, 
                                                                null, 
                                                                "Boolean", 
                                                                "PropertyType", 
                                                                process.getFQID().substring( 0, 8 ), 
                                                                null );

                propertyType.setSQLType( Types.BIT );

                requiredProperty.setOwningType( propertyType );

                newNode = new ProcessNode(textStore);
                newNode.setRequiredProperty( requiredProperty);

                // As for steps, the new node replaces the copy's node, and the cloned flag is
                // cleared so the metadata is created only once.
                visualNode.setNode(newNode);
                visualNode.setCloned(false);

                getDocument().setChanged( true );
            }
        }
        catch( RemoteException e )
        {
            throw new MdException( e );
        }
    }


    /**
     * Handles the toolbar commands.
     */
    class CToolBarListener
        implements XMLCommandListener
    {
        public void processCommand( XMLCommandEvent e )
        {
            String cmd = e.getActionCommand();
        
            // Saving from the toolbar writes only when something has changed, and it keeps the
            // object store open, because the frame stays in use.
            if(cmd.equals( "_save_" ) )
            {
                if( _document.isChanged() )
                {
                    doSave( false );
                }
            }
        }        
    }

    /**
     * Keeps one CDragSource per draggable toolbar item; the list holds references to them for as
     * long as the adapter lives.
     */
    static class CToolBarDnDAdapter
    {
        /**
         * List(CDragSource)
         */
        List _dragSources = new ArrayList(5);

        /**
         * Makes the component of a toolbar item with an id a drag source.
         */
        public void addComponent( Component c, XMLToolItem toolItem )
        {
            String itemId = toolItem.getItemId();

            // Items without an id, whether null or empty, are left as plain buttons and cannot be
            // dragged.
            if( itemId != null && itemId.length() > 0 )
            {
                DragSource dragSource = new DragSource();
                CDragSource dragSourceImpl = new CDragSource( c, dragSource, itemId );
                _dragSources.add( dragSourceImpl );
            }
        }
    }

    static class CDragSource
        implements DragSourceListener, DragGestureListener
    {
        DragSource _dragSource;

        String _itemId;

        CDragSource( Component c, DragSource dragSource, String itemId )
        {
            _dragSource = dragSource;
            _itemId = itemId;
            // Registering the gesture recognizer on the component is what makes it draggable, for
            // both copy and move actions.
            _dragSource.createDefaultDragGestureRecognizer( c, DnDConstants.ACTION_COPY_OR_MOVE, this );
        }

        public void dragGestureRecognized( DragGestureEvent e )
        {
            // The drag carries only the item id as plain text, so a drop target has to map that id
            // to what it creates.
            StringSelection transferable = new StringSelection( _itemId );
            _dragSource.startDrag( e, DragSource.DefaultMoveDrop, transferable, this );
        }

        /**
         * The drag callbacks are empty; nothing happens on the source side after a drop.
         */
        public void dragDropEnd( DragSourceDropEvent e )
        {
        }

        public void dragEnter( DragSourceDragEvent e )
        {
        }

        public void dragExit( DragSourceEvent e )
        {
        }

        public void dragOver( DragSourceDragEvent e )
        {
        }

        public void dropActionChanged( DragSourceDragEvent e )
        {
        }
    }

    /**
     * Looks up resources relative to a fixed prefix. If a .gif is not found under the prefix, it
     * is tried again under "com/ralnoro/visuals/res/". Other missing resources, or a null prefix,
     * return null.
     */
    static class MyResourceLocator
        implements XMLResourceLocator
    {
        String _resource = null;

        MyResourceLocator( String resource )
        {
            _resource = resource;
        }

        public URL getResource( String extReference )
        {
            URL url = null;

            if( _resource != null )
            {
                // The prefix and the reference are joined directly, so each prefix passed in ends
                // with a slash.
                url = this.getClass().getClassLoader().getResource( _resource + extReference );                
                
                if( url == null )
                {
                    // Only .gif references get the second lookup; any other missing resource comes
                    // back as null.
                    if( extReference.endsWith( ".gif" ) )
                    {
                        // fall back to the default icon location
                        url = this.getClass().getClassLoader()
                            .getResource( "com/ralnoro/visuals/res/" + extReference );
                    }
                }
            }

            return url;
        }
    }
}
