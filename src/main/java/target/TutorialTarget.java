/*
 * Immutable pairing of a screen point, built from x and y, with an int id.
 */
package target;

import android.graphics.Point;

/** The point on screen that a tip points at. */
public final class TutorialTarget {
    public final Point point;
    public final int id;

    public TutorialTarget(int x, int y, int id) {
        this.point = new Point(x, y);
        this.id = id;
    }
}
