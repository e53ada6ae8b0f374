/*
 * Holds nine composable lambdas, each created once when the class loads. Each one is a d31 built
 * from its own numeric key, a ColorPalette member and false as the last argument.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class DesignTokens {
    /**
     * The nine key numbers are all distinct, so each lambda has its own key.
     */
    public static final ComposableLambda lambda1 = new d31(-1429684928, ColorPalette.N, false);
    public static final ComposableLambda lambda2 = new d31(-463596174, ColorPalette.Q, false);
    public static final ComposableLambda lambda3 = new d31(-773954579, ColorPalette.R, false);
    public static final ComposableLambda lambda4 = new d31(303717663, ColorPalette.U, false);
    public static final ComposableLambda lambda5 = new d31(2075817209, ColorPalette.T, false);
    public static final ComposableLambda lambda6 = new d31(-306947391, ColorPalette.O, false);
    public static final ComposableLambda lambda7 = new d31(1187266255, ColorPalette.S, false);
    public static final ComposableLambda lambda8 = new d31(-1132537920, ColorPalette.w, false);
    public static final ComposableLambda lambda9 = new d31(-358046007, ColorPalette.P, false);
}
