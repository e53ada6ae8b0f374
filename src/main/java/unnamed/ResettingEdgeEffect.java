/*
 * EdgeEffect that sets pullDistance to 0 before passing each pull, absorb and release on to the
 * platform. Within this class, pullDistance is only ever set to 0. The constructor records
 * scaledSize as a float from nl9.g(context).a.
 */
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

public final class ResettingEdgeEffect extends EdgeEffect {
    public float pullDistance;
    public final float scaledSize;

    @Override
    public final void onPull(float deltaDistance) {
        this.pullDistance = 0f;
        super.onPull(deltaDistance);
    }

    public ResettingEdgeEffect(Context context) {
        super(context);
        this.scaledSize = nl9.g(context).a * 1.0F;
    }

    @Override
    public final void onAbsorb(int velocity) {
        this.pullDistance = 0f;
        super.onAbsorb(velocity);
    }

    @Override
    public final void onPull(float deltaDistance, float displacement) {
        this.pullDistance = 0f;
        super.onPull(deltaDistance, displacement);
    }

    @Override
    public final void onRelease() {
        this.pullDistance = 0f;
        super.onRelease();
    }
}
