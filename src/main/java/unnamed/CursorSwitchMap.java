/*
 * Builds a lookup table once, at class load, indexed by HandleKind ordinal.
 */
package unnamed;

// Maps HandleKind ordinals to the case labels of switches over HandleKind.
public abstract class CursorSwitchMap {
    public static final int[] $SwitchMap$unnamed$HandleKind;

    static {
        int[] map = new int[HandleKind.values().length];
        // Each store has its own try, so a NoSuchFieldError leaves only that slot at 0 and the
        // others still fill.
        try {
            HandleKind handle = HandleKind.Cursor;
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            HandleKind handle = HandleKind.Cursor;
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            HandleKind handle = HandleKind.Cursor;
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$HandleKind = map;
    }
}
