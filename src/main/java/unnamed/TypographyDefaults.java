/*
 * Exposes a default font family and six text styles as constants, copied once from the font
 * families and typography tokens when the class loads. Each field refers to the same object as its
 * token; nothing is built or changed here.
 */
package unnamed;

public abstract class TypographyDefaults {
   public static final ExtendedRectangleShape defaultFont;
   public static final TextStyle3 labelFont;
   public static final TextStyle3 bodyFont;
   public static final TextStyle3 headlineFont;
   public static final TextStyle3 captionFont;
   public static final TextStyle3 subtitleFont;
   public static final TextStyle3 overlineFont;

   static {
      TextStyle3 label = TypographyTokens.label;
      defaultFont = FontFamilies.defaultFamily;
      labelFont = TypographyTokens.label;
      bodyFont = TypographyTokens.body;
      headlineFont = TypographyTokens.headline;
      captionFont = TypographyTokens.caption;
      subtitleFont = TypographyTokens.subtitle;
      overlineFont = TypographyTokens.overline;
   }
}
