package unnamed;


/** The discover screens' composable calls that Kotlin can't make without the Compose compiler (lowered forms). */
public final class DiscoverComposeJoins {
    private DiscoverComposeJoins() {
    }

    /** Arrangement.spacedBy(space): children [space] dp apart. */
    public static androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacedBy(float space) {
        return DiscoverScreenJoinsKt.arrangementSpacedBy(space);
    }
}
