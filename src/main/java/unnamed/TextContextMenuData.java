/*
 * Holds a list of context-menu components, with EMPTY wrapping rg2.a. toString joins the
 * components with newline-tab separators through wn4.a and closes the text with ')' through ui7.n.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class TextContextMenuData {
    public final List components;

    @NotNull
    public static final pe8 Companion = new pe8();
    public static final TextContextMenuData EMPTY = new TextContextMenuData(rg2.a);

    public TextContextMenuData(List components) {
        this.components = components;
    }

    @Override
    public final String toString() {
        return ui7.n(')', "TextContextMenuData(components=", wn4.a(this.components, "\n\t", null, 56));
    }

}
