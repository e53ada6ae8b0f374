/*
 * Mutable record whose constraint, flags and isRtl are fixed when built. Every other field starts
 * false, 0, 0.0 or null, items included, so callers must create the list before adding to it.
 */
package unnamed;

import java.util.ArrayList;

public final class LineState {
  public final LayoutWidget constraint;
  public final int flags;
  public final boolean isRtl;
  public boolean flag1;
  public boolean flag2;
  public boolean flag3;
  public boolean flag4;
  public int index;
  public int count;
  public float fraction = 0.0F;
  public LayoutWidget slot2;
  public LayoutWidget slot3;
  public LayoutWidget slot4;
  public LayoutWidget slot5;
  public LayoutWidget slot6;
  public LayoutWidget slot7;
  public ArrayList items;

  public LineState(LayoutWidget constraint, int flags, boolean isRtl) {
    this.constraint = constraint;
    this.flags = flags;
    this.isRtl = isRtl;
  }
}
