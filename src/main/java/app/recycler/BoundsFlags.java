package app.recycler;

/**
 * One nibble per comparison: child start against parent start (bits 0-3), child start against
 * parent end (4-7), child end against parent start (8-11), child end against parent end (12-15).
 * In each nibble bit 0 allows greater, bit 1 equal and bit 2 less; an empty nibble is not checked.
 */
public class BoundsFlags {
    public int flags;
    public int parentStart;
    public int parentEnd;
    public int childStart;
    public int childEnd;

    static int compare(int x, int y) {
        // Maps greater, equal and less to 1, 2 and 4, the same bits a nibble uses to allow them.
        return x > y ? 1 : x == y ? 2 : 4;
    }

    static boolean allows(int nibble, int x, int y) {
        return nibble == 0 || (nibble & compare(x, y)) != 0;
    }

    public boolean matches() {
        // Each nibble is masked with 7, so its bit 3 is ignored. For example, flags 0x3000
        // requires childEnd >= parentEnd.
        return allows(this.flags & 7, this.childStart, this.parentStart)
                && allows((this.flags >> 4) & 7, this.childStart, this.parentEnd)
                && allows((this.flags >> 8) & 7, this.childEnd, this.parentStart)
                && allows((this.flags >> 12) & 7, this.childEnd, this.parentEnd);
    }
}
