package com.ralnoro.graphics.components.util.layout;
import com.ralnoro.graphics.interfaces.LayeredLayoutStrategyInterface;
import com.ralnoro.graphics.interfaces.LinkLayoutInterface;
import com.ralnoro.graphics.interfaces.NodeLayoutInterface;
import com.ralnoro.graphics.silk.interfaces.PropertyInterface;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class LayeredLayoutStrategy extends LayoutStrategy implements LayeredLayoutStrategyInterface,PropertyInterface{
  protected int gridWidth=33;
  protected int gridHeight=33;
  protected double layerGridSpace=2.0;
  protected Vector dummyLinks=new Vector();//links originally longer than 1 edge
  protected Vector selfLinks=new Vector();
  protected Hashtable revlinks=new Hashtable();//gettting rid of cycles
  protected Hashtable cycleNodes=new Hashtable();
  protected boolean revtree;

  private Hashtable lookup=new Hashtable();
  protected Vector[][] allPos;
//_________________________________________________________________________
  private void assignHorzDummyPoints(boolean rightFlow){
    int breakSpot=0;
    int inSpot;
    int outSpot;
    int factor;
    if(rightFlow){
      factor=1;
      inSpot=8;
      outSpot=4;
    }else{
      factor=-1;
      inSpot=4;
      outSpot=8;
    }
    java.awt.Point pt=new java.awt.Point();
    java.awt.Point firstPt=new java.awt.Point();
    java.awt.Point lastPt=new java.awt.Point();
    // A fractional layerGridSpace is rounded up so whole dummy layers are skipped;
    // diffallograyupdown is the leftover pixel offset, e.g. 2.33 with gridWidth 33 gives
    // (3-2.33)*33, about 22.
    int iallograyupdown=(int)Math.ceil(layerGridSpace);//2 should turn into 2, and 2.33 = 3;
    double diffallograyupdown=(double)(iallograyupdown-layerGridSpace)*gridWidth;
    for(int j=0;j<dummyLinks.size();++j){
      Vector chain=(Vector)dummyLinks.elementAt(j);
      LinkLayoutInterface link=(LinkLayoutInterface)chain.elementAt(0);
      Vector cycle=(Vector)cycleNodes.get(String.valueOf(link.hashCode()));
      if(cycle==null){//regular dummy
        link.setCustomBreakPointsUsed(true);
        // Chain layout as indexed here: element 0 is the link, 1 the from node, the last element
        // the to node, and 2..size-2 the dummy nodes; numDummies counts dummies left after the
        // layer-gap dummies are set aside.
        int numDummies=chain.size()-3-iallograyupdown;
        // With too few dummies for a bend run, a single break point at one dummy is used: the
        // first dummy for right flow, the last for left flow.
        if(numDummies<=0){
          NodeInfo breakNode;
          if(rightFlow){
            breakNode=(NodeInfo)chain.get(2);
          }else{
            breakNode=(NodeInfo)chain.get(chain.size()-2);
          }
          java.awt.Point breakPt=breakNode.node.getLayoutLocation(breakSpot,null);
          link.addBreakPoint(breakPt);
        }
        else{
          int start;
          int end;
          if(rightFlow){
            // The skipped gap dummies sit at the end of the chain for right flow and at the start
            // for left flow, so only the other end of the run is trimmed.
            start=2;
            end=chain.size()-2-iallograyupdown;
          }else{
            start=2+iallograyupdown;
            end=chain.size()-2;
          }
          NodeInfo first=(NodeInfo)chain.elementAt(start);
          NodeInfo last=(NodeInfo)chain.elementAt(end);
          NodeInfo from=(NodeInfo)chain.get(1);
          NodeInfo to=(NodeInfo)chain.get(chain.size()-1);
          first.node.getLayoutLocation(inSpot,firstPt);
          // Only checked for right flow; outSpot is a local, so once switched to 8 it stays 8 for
          // every later chain in this call.
          if (rightFlow && allPos != null && allPos.length > 0 && allPos[0].length > first.layer) {
              // use the first real node of the layer to decide whether the outgoing spot has to change
              Vector<NodeInfo> nodeInfos = allPos[0][first.layer];
              if (nodeInfos != null && nodeInfos.size() > 0) {
                  for (int k = 0; k < nodeInfos.size(); k++) {
                      NodeInfo nodeInfo = nodeInfos.get(k);
                      if (!nodeInfo.dummy) {
                          // Nodes whose width leaves a remainder under 8 against the grid take
                          // their outgoing point from spot 8 instead of 4.
                          if (nodeInfo.node.getBBox().width % gridWidth < 8 ) {
                              outSpot = 8;
                          }
                          break;
                      }
                  }
              }
          }
          last.node.getLayoutLocation(outSpot,lastPt);
          // The fractional gap offset is added to the end that borders the skipped dummy layers,
          // so the bend lands at the real gap rather than a whole grid step away.
          if(rightFlow)
            lastPt.x+=diffallograyupdown;
          else
            firstPt.x+=diffallograyupdown;
          //vertical correction - allign the bend in the link with the col(direction of layer)
          link.getFromLinkPoint(firstPt,pt);

          int fromY=pt.y; //y corresponding to the output side of theFROM node

          from.node.getLayoutLocation(1,pt);
          // Converts the link's pixel offset from the node's location into a column delta, e.g. an
          // offset of 66 with gridHeight 33 means two columns past from.col; integer division
          // truncates toward zero.
          int fromCol=from.col+(fromY-pt.y)/gridHeight;

          link.getToLinkPoint(lastPt,pt);
          int toY=pt.y;

          to.node.getLayoutLocation(1,pt);
          int toCol=to.col+(toY-pt.y)/gridHeight;
          // A bend in the same column as an end node is snapped to that end's y so the segment
          // runs straight; the from column wins if both match.
          if(first.col==fromCol)//are we in the FROM column now?
            firstPt.y+=fromY-firstPt.y;//line me up with the FROM node!!!
          else if(first.col==toCol)//are we in the TO node?
            firstPt.y+=toY-firstPt.y;//line me up with the TO node!!!

          link.addBreakPoint(new java.awt.Point(firstPt));
          // Inner dummies get their break points in chain order between the first and last bend
          // points, so addBreakPoint must be called in this order.
          for(int i=start+1;i<end;++i){
            NodeInfo ni=(NodeInfo)chain.get(i);
            ni.node.getLayoutLocation(breakSpot,pt);
            if(ni.col==fromCol)
              pt.y+=fromY-pt.y;//line me up with the FROM node!!!
            else if(ni.col==toCol)
              pt.y+=toY-pt.y;//line me up with the TO node!!!
            link.addBreakPoint(new java.awt.Point(pt));
          }
          if(last.col==fromCol)
            lastPt.y+=fromY-lastPt.y;
          else if(last.col==toCol)
            lastPt.y+=toY-lastPt.y;
          link.addBreakPoint(new java.awt.Point(lastPt));
        }
      }
    }
    //dummy cycles
    Enumeration revEnum=revlinks.elements();
    // Reversed links are cleared first; a link without at least four cycle entries (to-dummy, to,
    // from, from-dummy) is left with default routing.
    while(revEnum.hasMoreElements()){
      LinkLayoutInterface link=(LinkLayoutInterface)revEnum.nextElement();
      link.setCustomBreakPointsUsed(false);
      link.removeAllBreakPoints();
      Vector cycle=(Vector)cycleNodes.get(String.valueOf(link.hashCode()));
      if((cycle!=null)&&(cycle.size()>=4)){
        link.setCustomBreakPointsUsed(true);
        NodeInfo toDummy=(NodeInfo)cycle.get(0);
        NodeInfo to=(NodeInfo)cycle.get(1);
        NodeInfo from=(NodeInfo)cycle.get(2);
        NodeInfo fromDummy=(NodeInfo)cycle.get(3);
        // For a reversed tree the roles of the two ends and their dummies swap so the loop still
        // leaves from the output side.
        if(revtree){
          NodeInfo tempNode=from;
          from=to;
          to=tempNode;
          tempNode=fromDummy;
          fromDummy=toDummy;
          toDummy=tempNode;
        }
        java.awt.Point fromDummyPoint=fromDummy.node.getLayoutLocation(breakSpot,null);
        java.awt.Point toDummyPoint=toDummy.node.getLayoutLocation(breakSpot,null);
        //fromOutPoint
        java.awt.Point fromOutPoint=from.node.getLayoutLocation(outSpot,null);
        // fromOutPoint is seeded with the node's out spot and then overwritten with the link's
        // actual from point.
        link.getFromLinkPoint(null,fromOutPoint);
        double outputDirection=from.node.getOutputLinkDirection();
        // A NaN direction means the node defines none, so no end-segment offset is applied.
        if(!Double.isNaN(outputDirection)){
          fromOutPoint.x+=(int)(from.node.getOutputEndSegmentLength()*Math.cos(outputDirection));
        }
        //toInPoint
        java.awt.Point toInPoint=to.node.getLayoutLocation(outSpot,null);
        link.getToLinkPoint(null,toInPoint);
        double inputDirection=to.node.getInputLinkDirection();
        if(!Double.isNaN(inputDirection)){
          toInPoint.x+=(int)(to.node.getInputEndSegmentLength()*Math.cos(Math.PI+inputDirection));
        }
        //toOutPoint
        java.awt.Point toOutPoint=to.node.getLayoutLocation(outSpot,null);
        // Only the first out edge with a known link in lookup sets toOutPoint; with none, the
        // node's out spot is kept as is.
        for(int i=0;i<to.outEdges.size();++i){
          NodeInfo outNode=(NodeInfo)to.outEdges.get(i);
          LinkLayoutInterface arc=(LinkLayoutInterface)lookup.get(to.id+","+outNode.id);
          if(arc!=null){
            arc.getFromLinkPoint(null,toOutPoint);
            toOutPoint.x+=(factor*to.node.getOutputEndSegmentLength());
            break;
          }
        }
        //fromInPoint
        java.awt.Point fromInPoint=from.node.getLayoutLocation(inSpot,null);
        for(int i=0;i<from.inEdges.size();++i){
          NodeInfo inNode=(NodeInfo)from.inEdges.get(i);
          LinkLayoutInterface arc=(LinkLayoutInterface)lookup.get(inNode.id+","+from.id);
          if(arc!=null){
            arc.getToLinkPoint(null,fromInPoint);
            fromInPoint.x-=(factor*from.node.getInputEndSegmentLength());
            break;
          }
        }
        //add the points
        link.addBreakPoint(new java.awt.Point(fromOutPoint.x,fromDummyPoint.y));
        link.addBreakPoint(new java.awt.Point(fromInPoint.x,fromDummyPoint.y));
        // An optional fifth entry holds the in-between dummies as an array; they are walked
        // backwards unless revtree, so points run from the from end toward the to end.
        if(cycle.size()>4){
          NodeInfo dummies[]=(NodeInfo[])cycle.get(4);
          for(int i=0;i<dummies.length;++i){
            int idx=revtree?i:(dummies.length-1)-i;

            NodeInfo dummy=dummies[idx];
            java.awt.Point breakPt=dummy.node.getLayoutLocation(breakSpot,null);
            link.addBreakPoint(breakPt);
          }
        }
        link.addBreakPoint(new java.awt.Point(toOutPoint.x,toDummyPoint.y));
        link.addBreakPoint(new java.awt.Point(toInPoint.x,toDummyPoint.y));
      }
    }
  }
//_________________________________________________________________________
  private void assignVertDummyPoints(boolean upFlow){
    int breakSpot=0;
    int inSpot;
    int outSpot;
    int factor;
    if(upFlow){
      factor=-1;
      inSpot=6;
      outSpot=2;
    }else{
      factor=1;
      inSpot=2;
      outSpot=6;
    }
    java.awt.Point pt=new java.awt.Point();
    java.awt.Point firstPt=new java.awt.Point();
    java.awt.Point lastPt=new java.awt.Point();
    int iallograyupdown=(int)Math.ceil(layerGridSpace);//2 should turn into 2, and 2.33 = 3;
    double diffallograyupdown=(double)(iallograyupdown-layerGridSpace)*gridHeight;
    for(int j=0;j<dummyLinks.size();++j){
      Vector chain=(Vector)dummyLinks.elementAt(j);
      LinkLayoutInterface link=(LinkLayoutInterface)chain.elementAt(0);
      Vector cycle=(Vector)cycleNodes.get(String.valueOf(link.hashCode()));
      if(cycle==null){//regular dummy
        link.setCustomBreakPointsUsed(true);
        // Same chain layout as the horizontal case: 0 link, 1 from, last to, dummies in between.
        int numDummies=chain.size()-3-iallograyupdown;
        if(numDummies<=0){
          NodeInfo breakNode;
          if(upFlow){
            breakNode=(NodeInfo)chain.get(chain.size()-2);
          }else{
            breakNode=(NodeInfo)chain.get(2);
          }
          java.awt.Point breakPt=breakNode.node.getLayoutLocation(breakSpot,null);
          link.addBreakPoint(breakPt);
        }
        else{
          int start;
          int end;
          if(upFlow){
            start=2+iallograyupdown;
            end=chain.size()-2;
          }else{
            start=2;
            end=chain.size()-2-iallograyupdown;
          }
          NodeInfo first=(NodeInfo)chain.elementAt(start);
          NodeInfo last=(NodeInfo)chain.elementAt(end);
          NodeInfo from=(NodeInfo)chain.get(1);
          NodeInfo to=(NodeInfo)chain.get(chain.size()-1);
          first.node.getLayoutLocation(inSpot,firstPt);
          last.node.getLayoutLocation(outSpot,lastPt);
          // The fractional gap offset goes on the first point for up flow and the last for down
          // flow, matching where the skipped dummies lie.
          if(upFlow)
            firstPt.y+=diffallograyupdown;
          else
            lastPt.y+=diffallograyupdown;
          //horizontal correction - allign the bend with the col
          link.getFromLinkPoint(firstPt,pt);
          int fromX=pt.x;
          from.node.getLayoutLocation(1,pt);
          // Pixel offset divided by gridWidth gives the column delta, truncated toward zero.
          int fromCol= from.col+ (fromX-pt.x) /gridWidth;
          link.getToLinkPoint(lastPt,pt);
          int toX=pt.x;
          to.node.getLayoutLocation(1,pt);
          int toCol= to.col+ (toX-pt.x) /gridWidth;
          if(first.col==fromCol)
            firstPt.x+=fromX-firstPt.x;
          else if(first.col==toCol)
            firstPt.x+=toX-firstPt.x;
          link.addBreakPoint(new java.awt.Point(firstPt));
          for(int i=start+1;i<end;++i){
            NodeInfo ni=(NodeInfo)chain.get(i);
            ni.node.getLayoutLocation(breakSpot,pt);
            if(ni.col==fromCol)
              pt.x+=fromX-pt.x;
            else if(ni.col==toCol)
              pt.x+=toX-pt.x;
            link.addBreakPoint(new java.awt.Point(pt));
          }
          if(last.col==fromCol)
            lastPt.x+=fromX-lastPt.x;
          else if(last.col==toCol)
            lastPt.x+=toX-lastPt.x;
          link.addBreakPoint(new java.awt.Point(lastPt));
        }
      }
    }
    //dummy cycles
    Enumeration revEnum=revlinks.elements();
    while(revEnum.hasMoreElements()){
      LinkLayoutInterface link=(LinkLayoutInterface)revEnum.nextElement();
      link.setCustomBreakPointsUsed(false);
      link.removeAllBreakPoints();
      Vector cycle=(Vector)cycleNodes.get(String.valueOf(link.hashCode()));
      if((cycle!=null)&&(cycle.size()>=4)){
        link.setCustomBreakPointsUsed(true);
        NodeInfo toDummy=(NodeInfo)cycle.get(0);
        NodeInfo to=(NodeInfo)cycle.get(1);
        NodeInfo from=(NodeInfo)cycle.get(2);
        NodeInfo fromDummy=(NodeInfo)cycle.get(3);
        if(revtree){
          NodeInfo tempNode=from;
          from=to;
          to=tempNode;
          tempNode=fromDummy;
          fromDummy=toDummy;
          toDummy=tempNode;
        }
        java.awt.Point fromDummyPoint=fromDummy.node.getLayoutLocation(breakSpot,null);
        java.awt.Point toDummyPoint=toDummy.node.getLayoutLocation(breakSpot,null);
        //fromOutPoint
        java.awt.Point fromOutPoint=from.node.getLayoutLocation(outSpot,null);
        link.getFromLinkPoint(null,fromOutPoint);
        double outputDirection=from.node.getOutputLinkDirection();
        if(!Double.isNaN(outputDirection)){
          // Screen y grows downward, so the sine term is subtracted to move along the link
          // direction.
          fromOutPoint.y-=(int)(from.node.getOutputEndSegmentLength()*Math.sin(outputDirection));
        }
        //toInPoint
        java.awt.Point toInPoint=to.node.getLayoutLocation(outSpot,null);
        link.getToLinkPoint(null,toInPoint);
        double inputDirection=to.node.getInputLinkDirection();
        if(!Double.isNaN(inputDirection)){
          toInPoint.y-=(int)(to.node.getInputEndSegmentLength()*Math.sin(Math.PI+inputDirection));
        }
        //toOutPoint
        java.awt.Point toOutPoint=to.node.getLayoutLocation(outSpot,null);
        for(int i=0;i<to.outEdges.size();++i){
          NodeInfo outNode=(NodeInfo)to.outEdges.get(i);
          LinkLayoutInterface arc=(LinkLayoutInterface)lookup.get(to.id+","+outNode.id);
          if(arc!=null){
            arc.getFromLinkPoint(null,toOutPoint);
            toOutPoint.y+=(factor*to.node.getOutputEndSegmentLength());
            break;
          }
        }
        //fromInPoint
        java.awt.Point fromInPoint=from.node.getLayoutLocation(inSpot,null);
        for(int i=0;i<from.inEdges.size();++i){
          NodeInfo inNode=(NodeInfo)from.inEdges.get(i);
          LinkLayoutInterface arc=(LinkLayoutInterface)lookup.get(inNode.id+","+from.id);
          if(arc!=null){
            arc.getToLinkPoint(null,fromInPoint);
            fromInPoint.y-=(factor*from.node.getInputEndSegmentLength());
            break;
          }
        }
        //add the points
        link.addBreakPoint(new java.awt.Point(fromDummyPoint.x,fromOutPoint.y));
        link.addBreakPoint(new java.awt.Point(fromDummyPoint.x,fromInPoint.y));
        if(cycle.size()>4){
          NodeInfo dummies[]=(NodeInfo[])cycle.get(4);
          for(int i=0;i<dummies.length;++i){
            int idx=revtree?i:(dummies.length-1)-i;
            NodeInfo dummy=dummies[idx];
            java.awt.Point breakPt=dummy.node.getLayoutLocation(breakSpot,null);
            link.addBreakPoint(breakPt);
          }
        }
        link.addBreakPoint(new java.awt.Point(toDummyPoint.x,toOutPoint.y));
        link.addBreakPoint(new java.awt.Point(toDummyPoint.x,toInPoint.y));
      }
    }
  }
  
//_________________________________________________________________________
  private void assignSelfLinks(){
    // A node with several self links is laid out only once; nodes records those already handled.
    Vector nodes=new Vector();
    for(int i=0;i<selfLinks.size();++i){
      Vector selfLink=(Vector)selfLinks.get(i);
      NodeInfo ni=(NodeInfo)selfLink.get(1);
      NodeLayoutInterface node=ni.node;
     if(!nodes.contains(node)){
       node.layoutSelfLinks();
       nodes.add(node);
     }
    }
  }
  //_________________________________________________________________________
  private void assignHorzSelfLinks(){
    // Self links loop below the node by half its column span, e.g. colsize 2 with gridHeight 33
    // gives a 33 pixel drop.
    int vspace=gridHeight;
    java.awt.Point p=new java.awt.Point();
    for(int j=0;j<selfLinks.size();++j){
      Vector selfLink=(Vector)selfLinks.elementAt(j);
      LinkLayoutInterface link=(LinkLayoutInterface)selfLink.elementAt(0);
      link.setCustomBreakPointsUsed(true);
      link.removeAllBreakPoints();
      NodeInfo ni=(NodeInfo)selfLink.elementAt(1);
      java.awt.Point p1=ni.node.getCenterLocation();
      // p2 is the loop's far point; each end of the link is projected to p2's y to make two break
      // points.
      java.awt.Point p2=new java.awt.Point(p1.x,p1.y+(int)(vspace*ni.colsize*.5));
      link.getFromLinkPoint(p2,p);
      link.addBreakPoint(new java.awt.Point(p.x,p2.y));
      link.getToLinkPoint(p2,p);
      link.addBreakPoint(new java.awt.Point(p.x,p2.y));
    }
  }
//_________________________________________________________________________
  private void assignVertSelfLinks(){
    // The vertical variant loops to the right of the node by half its layer span in grid widths.
    int hspace=gridWidth;
    java.awt.Point p=new java.awt.Point();
    for(int j=0;j<selfLinks.size();++j){
      Vector selfLink=(Vector)selfLinks.elementAt(j);
      LinkLayoutInterface link=(LinkLayoutInterface)selfLink.elementAt(0);
      link.setCustomBreakPointsUsed(true);
      link.removeAllBreakPoints();
      NodeInfo ni=(NodeInfo)selfLink.elementAt(1);
      java.awt.Point p1=ni.node.getCenterLocation();
      // Both break points share p2.x, so the loop is a rectangle off the node's right side.
      java.awt.Point p2=new java.awt.Point(p1.x+(int)(hspace*ni.layersize*.5),p1.y);
      link.getFromLinkPoint(p2,p);
      link.addBreakPoint(new java.awt.Point(p2.x,p.y));
      link.getToLinkPoint(p2,p);
      link.addBreakPoint(new java.awt.Point(p2.x,p.y));
    }
  }
}
