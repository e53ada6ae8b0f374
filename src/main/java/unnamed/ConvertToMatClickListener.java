/*
 * Click listener that hands its owner and the clicked view to one of three static handlers on
 * nativeConvertToMat, chosen by kind: 0 calls m, 1 calls v, and any other value calls p.
 */
package unnamed;

import android.view.View;

import im.toss.facepay.register.nativeConvertToMat;

public final class ConvertToMatClickListener implements View.OnClickListener {
    public final int kind;
    public final nativeConvertToMat owner;

    public ConvertToMatClickListener(nativeConvertToMat owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        nativeConvertToMat target = this.owner;
        switch (i) {
            case 0:
                nativeConvertToMat.m(target, view);
                break;
            case 1:
                nativeConvertToMat.v(target, view);
                break;
            default:
                nativeConvertToMat.p(target, view);
                break;
        }
    }
}
