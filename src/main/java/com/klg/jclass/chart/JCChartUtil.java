package com.klg.jclass.chart;

/**
 * Static arithmetic shared by the chart area, its axes and their annotation: angle units
 * (0 degrees, 1 grads, 2 radians, as JCChartArea checks them), clamping, base-10 logarithms
 * and rounding to an axis precision (the number of digits after the decimal point; a
 * negative precision rounds to tens, hundreds...).
 */
public class JCChartUtil {

    public static final int DEGREES = 0;
    public static final int GRADS = 1;
    public static final int RADIANS = 2;

    /** True for one of the three angle units. */
    public static boolean validUnit(int unit) {
        return unit == DEGREES || unit == GRADS || unit == RADIANS;
    }

    /** One full turn in the given unit. */
    public static double fullCircle(int unit) {
        switch (unit) {
        case DEGREES: return 360.0;
        case GRADS: return 400.0;
        // Any other unit, including an invalid one, counts as radians.
        default: return 2 * Math.PI;
        }
    }

    /** Converts an angle from one unit to another. */
    public static double convertAngle(int fromUnit, int toUnit, double angle) {
        if (fromUnit == toUnit) {
            return angle;
        }
        // Through fractions of a turn: 90 degrees to grads is 90 / 360 * 400 = 100.
        return angle / fullCircle(fromUnit) * fullCircle(toUnit);
    }

    public static double degToRad(double degrees) {
        return degrees * Math.PI / 180.0;
    }

    /**
     * Where an angle lies on the circle, as a fraction of a full turn in [0, 1), counted from
     * the axis origin base (radians); a reversed axis runs the other way.
     */
    public static double getAngleRatio(int unit, double angle, double originBase, boolean reversed) {
        double rad = convertAngle(unit, RADIANS, angle);
        double a = reversed ? originBase - rad : originBase + rad;
        double turn = 2 * Math.PI;
        // Java's % keeps the dividend's sign, so a negative angle stays negative; adding one turn
        // brings it into [0, 2π).
        a = a % turn;
        if (a < 0) {
            a += turn;
        }
        // Origin 0 and 90 degrees give π/2, a ratio of 0.25.
        return a / turn;
    }

    /**
     * The angle of point index of numPoints spread evenly around a radar chart, in the given
     * unit; negative when reversed.
     */
    public static double getRadarAngle(int unit, int numPoints, int index, boolean reversed) {
        if (numPoints <= 0) {
            return 0.0;
        }
        // Four points in degrees: index 1 lies at 90, index 2 at 180.
        double angle = fullCircle(unit) * index / numPoints;
        return reversed ? -angle : angle;
    }

    public static int abs(int value) {
        return value < 0 ? -value : value;
    }

    public static double abs(double value) {
        return value < 0 ? -value : value;
    }

    public static double max(double a, double b) {
        return a > b ? a : b;
    }

    public static long clamp(long value, long min, long max) {
        return value < min ? min : (value > max ? max : value);
    }

    public static double clamp(double value, double min, double max) {
        return value < min ? min : (value > max ? max : value);
    }

    public static double log10(double value) {
        return Math.log(value) / Math.log(10.0);
    }

    /** The power of ten at or below value: 250 gives 2, 0.03 gives -2. */
    public static int intLog10(double value) {
        // The nudge keeps exact powers whose computed logarithm falls just short, such as 1000
        // giving 2.9999…, from dropping a step. Zero gives Integer.MIN_VALUE, and a negative value
        // gives 0, through the cast of -infinity and NaN.
        return (int)Math.floor(log10(value) + 1e-12);
    }

    /** Rounds value to precision digits after the decimal point. */
    public static double precCorrect(int precision, double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return value;
        }
        if (precision >= 0) {
            double f = Math.pow(10.0, precision);
            double scaled = value * f;
            // Past 1e15 a double holds no fraction, so rounding would gain nothing and a large
            // precision could overflow to infinity; the value is returned unrounded.
            if (Math.abs(scaled) > 1e15) {
                return value;
            }
            // Precision 2: 3.14159 scales to 314.159, rounds to 314 and gives 3.14. rint sends
            // halves to the even neighbour.
            return Math.rint(scaled) / f;
        }
        double f = Math.pow(10.0, -precision);
        // Precision -2 rounds to hundreds: 1234 gives 1200.
        return Math.rint(value / f) * f;
    }

    /** Half a unit in the last place kept by precision: the smallest step that survives it. */
    public static double calcError(int precision) {
        // Precision 2 gives 0.005; precision -1 gives 5.
        return 0.5 * Math.pow(10.0, -precision);
    }
}
