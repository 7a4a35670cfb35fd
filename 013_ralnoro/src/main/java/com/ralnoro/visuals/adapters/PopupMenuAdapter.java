/*
 * Shows a context menu on a component, with entries gathered from a list of registered command
 * producers each time the menu opens. Mouse presses and releases that are popup triggers call
 * showPopupMenu, which empties the single PopupMenu, asks every producer for commands for the
 * current context and click position, and rebuilds the items from them. Each item gets a
 * CommandDispatcher bound to its command, the context and the error handler. setComponent moves
 * the menu and this mouse listener to the new component, and deserialization repeats that wiring.
 */
package com.ralnoro.visuals.adapters;

import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.OrderedCollectionInterface;
import com.ralnoro.lang.BooleanDataInterface;
import com.ralnoro.util.Command;
import com.ralnoro.util.CommandDispatcher;
import com.ralnoro.util.CommandManager;
import com.ralnoro.util.CommandsInterface;
import com.ralnoro.util.ContextCommandsConsumerInterface;
import com.ralnoro.util.ContextCommandsInterface;
import com.ralnoro.util.MenuCommand;
import com.ralnoro.util.MenuSeparatorCommand;
import com.ralnoro.util.errorhandlers.ErrorHandlerInterface;
import com.ralnoro.util.errorhandlers.SupportsErrorHandlerInterface;

import java.awt.CheckboxMenuItem;
import java.awt.Component;
import java.awt.Menu;
import java.awt.MenuContainer;
import java.awt.MenuItem;
import java.awt.PopupMenu;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.Beans;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

public class PopupMenuAdapter implements MouseListener,SupportsErrorHandlerInterface
                                                                 ,ContextCommandsConsumerInterface
                                                                 ,ContextCommandsInterface,Serializable
{
    static final long serialVersionUID = -2043108492555610492L;

    /**
     * Optional context passed to producers and dispatchers; when it is null, getContext
     * substitutes the component.
     */
    protected Object context;
    protected Component component;
    protected boolean popupMenuEnabled;
    protected PopupMenu popupMenu;    
    protected boolean separatorsAdded;
    protected ErrorHandlerInterface errHandler;
    /**
     * Created lazily by addContextCommandsProducer, so null means no producer has been added yet.
     */
    protected OrderedCollectionInterface  commandProducers;

    public PopupMenuAdapter()
    {
        setDefaultValues();
    }

    public PopupMenuAdapter(Component comp)
    {
        this();
        setComponent(comp);
    }

    public PopupMenuAdapter(Component comp,ContextCommandsInterface[] producers)
    {
        this();
        setComponent(comp);
        if (producers!=null)
            for (int i=0;i<producers.length;i++) addContextCommandsProducer(producers[i]);
    }

    public void setDefaultValues()
    {
        separatorsAdded = true;
        popupMenuEnabled = true;
    }

    public Object clone() throws CloneNotSupportedException
    {
        // The clone shares the producers but has no component and default flags; the context,
        // error handler and menu are not carried over.
        PopupMenuAdapter clone = new PopupMenuAdapter(null,getContextCommandsProducers());

        return(clone);
    }

    public ContextCommandsInterface[] getContextCommandsProducers()
    {
        ContextCommandsInterface[] producerArray;
    
        if (commandProducers==null)
        {
            return(CommandManager.getEmptyContextCommandsInterfaceArray());
        }
        else
        {
            int       count;
            Enumeration producerEnum;
            
            count = commandProducers.count();
            producerArray = new ContextCommandsInterface[count];
            producerEnum = commandProducers.getItems();
            
            // Both checks bound the copy, so the loop cannot run past the array or the enumeration
            // if the two disagree.
            for (int i=0;i<count && producerEnum.hasMoreElements();i++)
                producerArray[i] = (ContextCommandsInterface)producerEnum.nextElement();
            
            return(producerArray);
        }    
    }

    public void addContextCommandsProducer(ContextCommandsInterface producer)
    {
        if (commandProducers==null) commandProducers = newCommandProducerList();
        commandProducers.add(producer);
    }

    public void removeContextCommandsProducer(ContextCommandsInterface producer)
    {
        if (commandProducers!=null) commandProducers.remove(producer);
    }

    /** Collects the commands of all producers, with a separator between producers if enabled. */
    public Command[] getContextCommands(Object context,int x,int y)
    {
        Command[]       cmds;
        ContextCommandsInterface[]  ccp;

        ccp = getContextCommandsProducers();
        Vector workVector = new Vector();

        for (int i=0;i<ccp.length;i++)
        {
            cmds = ccp[i].getContextCommands(context,x,y);
            if (cmds!=null && cmds.length!=0)
            {
                // A separator only goes between two non-empty producer results, so results [A,B],
                // [] and [C] become A, B, separator, C, and the list never starts with a
                // separator.
                if (workVector.size()!=0 && isSeparatorsAdded()) workVector.addElement(MenuSeparatorCommand.instance());
                for (int j=0;j<cmds.length;j++) workVector.addElement(cmds[j]);
            }    
        }

        if (workVector.size()==0)
        {
            cmds = CommandManager.getEmptyCommandArray();
        }
        else
        {
            cmds = new Command[workVector.size()];
            workVector.copyInto(cmds);
        }

        return(cmds);
    }

    public boolean isSeparatorsAdded()
    {
        return(separatorsAdded);
    }

    public void setSeparatorsAdded(boolean addSeparators)
    {
        separatorsAdded = addSeparators;
    }

    public void mouseClicked(MouseEvent event)
    {
    }

    public void mouseEntered(MouseEvent event)
    {
    }

    public void mouseExited(MouseEvent event)
    {
    }

    public void mouseReleased(MouseEvent event)
    {
        // Popup triggers are checked on both press and release because platforms differ in which
        // of the two events reports them.
        if (event.isPopupTrigger())
        {
            showPopupMenu(event.getX(),event.getY());
        }            
    }

    public void mousePressed(MouseEvent event)
    {
        if (event.isPopupTrigger())
        {
            showPopupMenu(event.getX(),event.getY());
        }            
    }

    public Component getComponent()
    {
        return(component);
    }

    public void setComponent(Component comp)
    {
        // Components are compared by reference, so setting the same component again does not
        // rewire the listener.
        if (comp!=component)
        {
            component = comp;
            
            connectPopupToComponent();
        }    
    }
    
    /** Moves the popup menu and the mouse listener from the previous parent to the current component. */
    protected void connectPopupToComponent()
    {
        Component comp;
        
        // At design time no menu is attached and no listener is registered.
        if (Beans.isDesignTime()) return;
        
        PopupMenu       popMenu = getPopupMenu();
        // The menu is detached from its previous parent first, which keeps it in only one
        // container and stops the old component from opening it.
        MenuContainer   popParent = popMenu.getParent();
        if (popParent!=null) 
        {
            popParent.remove(popMenu);
            if (popParent instanceof Component) ((Component)popParent).removeMouseListener(this);
        }    

        comp = getComponent();
        if (comp!=null) 
        {
            // Uses the field directly, which the getPopupMenu call above has made non-null;
            // removing the listener before adding it keeps it registered only once.
            comp.add(popupMenu);
            comp.removeMouseListener(this);
            comp.addMouseListener(this);
        }
    }
    
    private void readObject(ObjectInputStream stream) throws ClassNotFoundException, IOException
    {
        stream.defaultReadObject();
        // Restores the menu and listener wiring on the component once the fields have been read.
        connectPopupToComponent();
    }

    public void showPopupMenu(int x,int y)
    {
        Component comp;

        comp = getComponent();
        if (comp!=null && isPopupMenuEnabled())
        {
            PopupMenu popMenu = getPopupMenu();

            // The menu is rebuilt from scratch on every popup so that its commands reflect the
            // current context and click position.
            popMenu.removeAll();
            populatePopupMenu(popMenu,x,y);
            popMenu.show(comp,x,y);
        }
    }

    public void setPopupMenuEnabled(boolean enabled)
    {
        popupMenuEnabled = enabled;
    }

    public boolean isPopupMenuEnabled()
    {
        return(popupMenuEnabled);
    }

    public Object getContext()
    {
        return((context==null) ? getComponent() : context);
    }

    public void setContext(Object cntxt)
    {
        context = cntxt;
    }

    protected void populatePopupMenu(PopupMenu popupMenu,int x,int y)
    {
        Object    context;
        Command[] cmds;

        context = getContext();
        cmds = getContextCommands(context,x,y);
        populateMenu(popupMenu,cmds);

    }

    protected void populateMenu(Menu menu,Command[] cmds)
    {
        MenuItem menuItem;
        
        for (int i=0;i<cmds.length;i++)
        {
            menuItem = newPopupMenuItem(cmds[i]);            
            // Only a Menu created for a command with sub-commands is filled recursively, and it
            // gets no listener of its own.
            if (menuItem instanceof Menu && cmds[i] instanceof CommandsInterface)
            {
                populateMenu((Menu)menuItem,((CommandsInterface)cmds[i]).getCommands());
            }
            else
            {
                // Checkbox items report through an ItemListener rather than an ActionListener, so
                // the dispatcher is attached to match.
                if (menuItem instanceof CheckboxMenuItem)
                {
                    ((CheckboxMenuItem)menuItem).addItemListener(newCommandDispatcher(cmds[i]));                        
                }    
                else
                {    
                    menuItem.addActionListener(newCommandDispatcher(cmds[i]));
                }    
            }

            menu.add(menuItem);
        }
    }

    protected PopupMenu getPopupMenu()
    {
        if (popupMenu == null) popupMenu = newPopupMenu();
        return(popupMenu);
    }

    protected PopupMenu newPopupMenu()
    {
        return(new PopupMenu());
    }

    protected CommandDispatcher newCommandDispatcher(Command command)
    {
        CommandDispatcher cmdDispatcher;

        // The context is read when the dispatcher is built; since the menu is rebuilt on each
        // popup, it reflects the context at that moment.
        cmdDispatcher = new CommandDispatcher(command,getContext());
        cmdDispatcher.setErrorHandler(getErrorHandler());
        return(cmdDispatcher);
    }

    protected OrderedCollectionInterface newCommandProducerList()
    {
        return(new OrderedCollection());
    }

    protected MenuItem newPopupMenuItem(Command command)
    {
        String        name;
        MenuItem menuItem=null;

        name = command.getText();    
    
        // Order of choice: a non-empty sub-command list gives a submenu, then a boolean command
        // gives a checkbox showing its current state, then a separator command gives a "-" label,
        // which AWT draws as a separator line, and otherwise a plain item.
        if (command instanceof CommandsInterface && 
            ((CommandsInterface)command).getCommands()!=null &&
            ((CommandsInterface)command).getCommands().length>0)
        {
            menuItem = new Menu(name);
        }
        else
        {
            if (command instanceof BooleanDataInterface)
            {
                menuItem = new CheckboxMenuItem(name,((BooleanDataInterface)command).getBooleanData());
            }    
            else
            {        
                if (command instanceof MenuCommand && ((MenuCommand)command).isSeparator())
                {
                    menuItem = new MenuItem("-");
                }    
                else
                {
                    menuItem = new MenuItem(name);
                }
            }        
        }

        // Every kind of item, submenus and separators included, is disabled when its command
        // reports that it cannot execute.
        menuItem.setEnabled(command.isExecutable());
        return(menuItem);                
    }    

    public void setErrorHandler(ErrorHandlerInterface errorHandler)
    {
        errHandler = errorHandler;
    }

    public ErrorHandlerInterface getErrorHandler()
    {
        return(errHandler);
    }
}
