/*
 * Member of a level that keeps its level through AbstractMember and hands its label, name and both
 * style layers to a Node wrapping the model member. A null model member fails in the Node
 * constructor with NullPointerException.
 */
package com.ralnoro.mdtable;

import com.ralnoro.collection.StaticPropertyBagInterface;

final class Member extends AbstractMember {
    /**
     * Package-visible delegate; getMetaMember returns the model member it wraps.
     */
    Node node;

    public Member(Level level, MemberInterface member) {
        super(level);
        this.node = new Node(member);
    }

    public final MemberInterface getMetaMember() {
        return (MemberInterface) node.getMetaNode();
    }

    public String getLabel() {
        return node.getLabel();
    }

    public String getName() {
        return node.getName();
    }

    public StaticPropertyBagInterface getDefaultCellStyle() {
        return node.getDefaultCellStyle();
    }

    public void setDefaultCellStyle(StaticPropertyBagInterface newValue) {
        node.setDefaultCellStyle(newValue);
    }

    public StaticPropertyBagInterface getDefaultLabelStyle() {
        return node.getDefaultLabelStyle();
    }

    public void setDefaultLabelStyle(StaticPropertyBagInterface newValue) {
        node.setDefaultLabelStyle(newValue);
    }

    public StaticPropertyBagInterface getModelDefaultCellStyle() {
        return node.getModelDefaultCellStyle();
    }

    public StaticPropertyBagInterface getModelDefaultLabelStyle() {
        return node.getModelDefaultLabelStyle();
    }

    /**
     * Reaches the table view through the level, which must be a Level for the cast to succeed.
     */
    public final MultidimensionalTableView getTableView() {
        return ((Level) this.getLevel()).getTableView();
    }
}
