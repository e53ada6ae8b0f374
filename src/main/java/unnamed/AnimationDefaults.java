package unnamed;

import java.util.Map;

public abstract class AnimationDefaults {
    public static final AnimationSpec defaultTween;

    static {
        // Touches the shared threshold table so it is initialized first
        Map thresholds = VisibilityThresholds.thresholds;
        // Built once at class load, so every user shares this single spec instance.
        defaultTween = AnimationSpecDefaults.spring(0.0f, 400.0f, 1, new PackedOffset(4294967297L));
    }
}
