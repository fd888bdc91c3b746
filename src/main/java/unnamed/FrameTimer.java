/*
 * Holds a timer's on flag, start time, step and phase as public fields.
 */
package unnamed;

public final class FrameTimer {
    public boolean active;
    public long startTime;
    public int step;
    public int phase = 0;
}
