package unnamed;

import im.toss.facepay.register.g.FaceRegisterView;

import kotlin.jvm.functions.Function0;

/**
 * The lazy lookups of FaceRegisterView's overlay children, chosen by kind: 0 red circle, 1 blue
 * circle, 2 cushion progress, 3 dim guide, 4 white face line, 5 the face ring (red face line).
 */
public final class ViewInitializer implements Function0 {
    public final FaceRegisterView layout;
    public final int kind;

    public ViewInitializer(FaceRegisterView layout, int kind) {
        this.layout = layout;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return FaceRegisterView.getRedCircle(layout);
            case 1:
                return FaceRegisterView.getBlueCircle(layout);
            case 2:
                return FaceRegisterView.getCushionProgress(layout);
            case 3:
                return FaceRegisterView.getDimGuide(layout);
            case 4:
                return FaceRegisterView.getWhiteFaceLine(layout);
            default:
                return FaceRegisterView.getRedFaceLine(layout);
        }
    }
}
