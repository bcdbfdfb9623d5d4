/*
 * Holds a track type and a kind int, both fixed at construction.
 */
package app.media;

public class TrackTypeSupplier {
    public final int trackType;
    public final int kind;

    public TrackTypeSupplier(int trackType, int kind) {
        this.trackType = trackType;
        this.kind = kind;
    }
}
