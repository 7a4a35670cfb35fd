/*
 * Holds a ray as a point (t = 1) and a normalized direction (t = 0), and intersects it with
 * polygon planes or with planes given in the form n·p + d = 0. The constructor stores the passed
 * points themselves, so later changes through either holder affect both.
 */
package com.ralnoro.graphics.util.jxd;

final class Ray {
    Point4 origin;
    Point4 direction;

    Ray(){
        this(new Point4(0, 0, 0, 1), new Point4(0, 0, -1, 0));
    }

    Ray(Point4 org, Point4 dir){
        origin = org;
        origin.t = 1;
        direction = dir;
        direction.t = 0;
        direction.normalize();
    }

    double distance(J3Polygon p, Point4 temp){
        Point4 intersect;
        intersect = temp;
        Point4 normal = p.getNormal();

        // With a unit direction the returned value is the distance along the ray; for example,
        // origin (0,0,5), direction (0,0,-1), center (0,0,0) and normal (0,0,1) give -5 / -1 = 5.
        double cangle = direction.dot(normal);
        double dist;
        // ray parallel to the polygon plane
        if(Math.abs(cangle) < Float.MIN_VALUE){
            dist = Float.NaN;
        } else {
            intersect.set(p.center);
            intersect.sub(origin);
            dist = intersect.dot(normal) / cangle;
        }
        return dist;
    }

    void intersectPoint(J3Polygon p, Point4 point, Point4 temp){
        double dist = distance(p, temp);
        // On a miss only x is set to NaN and y and z are left unchanged, so callers test x.
        if(Double.isNaN(dist)){
            point.x = Float.NaN;
        } else {
            point.x = direction.x;
            point.y = direction.y;
            point.z = direction.z;
            point.scale(dist);
            point.add(origin);
        }
    }

    /**
     * Ray parameter for the plane n·p + d = 0. There is no parallel check, so a zero cosTheta
     * gives an infinity or NaN.
     */
    double distanceToPlane(Point4 normal, double distanceToOrigin){
        double cosTheta = normal.dot(direction);
        double numerator = normal.dot(origin) + distanceToOrigin;
        double distance = -numerator / cosTheta;
        return distance;
    }

    /**
     * Copies the coordinates only, so t keeps the value 1 that the constructor set.
     */
    void setOrigin(Point4 org){
        origin.x = org.x;
        origin.y = org.y;
        origin.z = org.z;
    }

    void setOrigin(double x, double y, double z){
        origin.x = x;
        origin.y = y;
        origin.z = z;
    }

    void setDirection(Point4 dir){
        direction.x = dir.x;
        direction.y = dir.y;
        direction.z = dir.z;
        // Normalizing keeps distance results in true distance units; a zero vector cannot be
        // normalized into a usable direction.
        direction.normalize();
    }

    void setDirection(double x, double y, double z){
        direction.x = x;
        direction.y = y;
        direction.z = z;
        direction.normalize();
    }

}
