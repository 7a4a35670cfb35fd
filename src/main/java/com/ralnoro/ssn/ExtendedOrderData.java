package com.ralnoro.ssn;

import org.w3c.dom.Element;

/**
 * What a depot adds to an order it holds, kept in the order's order.xml as
 * &lt;extended user="who added it" time="yyyyMMddHHmmss"&gt;&lt;description&gt;..&lt;/description&gt;&lt;note&gt;..&lt;/note&gt;&lt;/extended&gt;:
 * the description given in the depot (in place of the ordered one), a note, and who added the
 * order and when. Changes are kept by write.
 */
public class ExtendedOrderData
{
    private final OrderData order;
    private final Element orderElement;

    ExtendedOrderData(OrderData order, Element orderElement)
    {
        this.order = order;
        this.orderElement = orderElement;
    }

    /** The description given in the depot; null when none was given. */
    public String getDescription()
    {
        // When there is no extended element, extended(false) gives a detached one. Reads then find
        // nothing and leave the document unchanged.
        return OrderData.text(OrderData.child(extended(false), "description"));
    }

    public void setDescription(String description)
    {
        setText("description", description);
    }

    public void removeDescription()
    {
        remove("description");
    }

    /** The note given in the depot; null when none was given. */
    public String getNote()
    {
        return OrderData.text(OrderData.child(extended(false), "note"));
    }

    public void setNote(String note)
    {
        setText("note", note);
    }

    public void removeNote()
    {
        remove("note");
    }

    /** Who added the order to the depot; "" when not recorded. */
    public String getUser()
    {
        // DOM getAttribute returns "" for an attribute that is absent.
        return extended(false).getAttribute("user");
    }

    public void setUser(String user)
    {
        extended(true).setAttribute("user", user);
    }

    /** When the order was added (yyyyMMddHHmmss); "" when not recorded. */
    public String getTime()
    {
        return extended(false).getAttribute("time");
    }

    public void setTime(String time)
    {
        extended(true).setAttribute("time", time);
    }

    /** Writes the order file with these data; whether that worked. */
    public boolean write()
    {
        // Setters change only the document in memory; nothing reaches the file until this call.
        return order.write();
    }

    private Element extended(boolean create)
    {
        // Only create attaches a new element, so getters never add to the document.
        Element extended = OrderData.child(orderElement, "extended");
        if (extended == null)
        {
            extended = orderElement.getOwnerDocument().createElement("extended");
            if (create)
            {
                orderElement.appendChild(extended);
            }
        }
        return extended;
    }

    private void setText(String tag, String value)
    {
        Element extended = extended(true);
        Element element = OrderData.child(extended, tag);
        if (element == null)
        {
            element = orderElement.getOwnerDocument().createElement(tag);
            extended.appendChild(element);
        }
        // setTextContent replaces whatever the element held before.
        element.setTextContent(value);
    }

    private void remove(String tag)
    {
        // Removing never creates the extended element. An emptied extended element is left in
        // place.
        Element extended = OrderData.child(orderElement, "extended");
        Element element = extended == null ? null : OrderData.child(extended, tag);
        if (element != null)
        {
            extended.removeChild(element);
        }
    }
}
