/*
 * Click callback for curated home sections. For the item type chosen by kind, it opens the item's
 * screen through the navigator and then logs a selection event with the item's id, title,
 * position, type name, layout name, label and section title. The constructor only stores its
 * arguments. invoke casts its five untyped arguments according to kind, so the caller must pass
 * the item class that matches the kind.
 */
package unnamed;

import kotlin.Unit;

public final class ClickTrackingAction implements ItemClickCallback {
    /**
     * Selects the branch in invoke: 0 is an article, 1 a POI, 2 a festa, 3 a ticket, and any other
     * value a TNA item.
     */
    public final int kind;
    public final HomeFragment2 navigator;
    /**
     * Passed as the first argument to the selection log call in each branch.
     */
    public final HomeFragment2 tracker;

    public ClickTrackingAction(HomeFragment2 tracker, HomeFragment2 navigator,
                               int kind) {
        this.kind = kind;
        this.navigator = navigator;
        // Every case stores the same tracker. Reading PriceKind.Companion makes sure the PriceKind
        // class is initialised, and kind makes no difference to construction.
        switch (kind) {
            case 0: {PriceKindCompanion companion = PriceKind.Companion; this.tracker = tracker; return;}
            case 1: {PriceKindCompanion companion = PriceKind.Companion; this.tracker = tracker; return;}
            case 2: {PriceKindCompanion companion = PriceKind.Companion; this.tracker = tracker; return;}
            case 3: {PriceKindCompanion companion = PriceKind.Companion; this.tracker = tracker; return;}
            default: {PriceKindCompanion companion = PriceKind.Companion; this.tracker = tracker; return;}
        }
    }

    @Override
    public Object invoke(Object layoutArg, Object headerArg, Object itemArg, Object indexArg, Object labelArg) {
        int kind = this.kind;
        // Shared across branches and stays null when no label is passed; the branch then turns it
        // into an empty string.
        String str = null;
        HomeFragment2 navigator = this.navigator;
        switch (kind) {
            case 0: {
                CuratedLayout curated = (CuratedLayout) layoutArg;
                SectionHeader header = (SectionHeader) headerArg;
                // indexArg may be any Number; it is narrowed to int and logged as the position.
                int idx = ((Number) indexArg).intValue();
                ItemLabel label = (ItemLabel) labelArg;
                // getClass on curated and header throws NullPointerException early if either is
                // null, before any navigation happens.
                curated.getClass();
                header.getClass();

                ArticleItem article = (ArticleItem) itemArg;
                // Navigation runs before logging, so if the log call throws, the screen has
                // already been opened.
                navigator.getNavigator().openArticle(article.id);
                String id = article.id;
                String name = article.title;
                String type = ComposeStateUtils.typeName(PriceKind.ARTICLE);
                String context = MyPageHelpers.layoutTypeName(curated);
                if (label != null) str = label.text;
                // A null label and a label with null text both log as "".
                String label1 = str == null ? "" : str;
                String section = header.title;
                // The event carries the type name that ComposeStateUtils gives for this branch's
                // PriceKind and, as context, the type name of the curated layout.
                ComposeHelpers4Parts.logItemSelectEvent(tracker, id, name, idx, type, context, label1, section);
                return Unit.INSTANCE;
            }
            case 1: {
                CuratedLayout curated = (CuratedLayout) layoutArg;
                SectionHeader header = (SectionHeader) headerArg;
                int idx = ((Number) indexArg).intValue();
                ItemLabel label = (ItemLabel) labelArg;
                curated.getClass();
                header.getClass();

                PoiItem post = (PoiItem) itemArg;
                navigator.getNavigator().openPoi(post.id);
                String id = post.id;
                String name = post.title;
                String type = ComposeStateUtils.typeName(PriceKind.POI);
                String context = MyPageHelpers.layoutTypeName(curated);
                if (label != null) str = label.text;
                String label1 = str == null ? "" : str;
                String section = header.title;
                ComposeHelpers4Parts.logItemSelectEvent(tracker, id, name, idx, type, context, label1, section);
                return Unit.INSTANCE;
            }
            case 2: {
                CuratedLayout curated = (CuratedLayout) layoutArg;
                SectionHeader header = (SectionHeader) headerArg;
                int idx = ((Number) indexArg).intValue();
                ItemLabel label = (ItemLabel) labelArg;
                curated.getClass();
                header.getClass();

                FestaUiModel post = (FestaUiModel) itemArg;
                navigator.getNavigator().openFesta(post.id);
                String id = post.id;
                String name = post.title;
                String type = ComposeStateUtils.typeName(PriceKind.FESTA);
                String context = MyPageHelpers.layoutTypeName(curated);
                if (label != null) str = label.text;
                String label1 = str == null ? "" : str;
                String section = header.title;
                ComposeHelpers4Parts.logItemSelectEvent(tracker, id, name, idx, type, context, label1, section);
                return Unit.INSTANCE;
            }
            case 3: {
                CuratedLayout curated = (CuratedLayout) layoutArg;
                SectionHeader header = (SectionHeader) headerArg;
                int idx = ((Number) indexArg).intValue();
                ItemLabel label = (ItemLabel) labelArg;
                curated.getClass();
                header.getClass();

                TicketItem content = (TicketItem) itemArg;
                // Tickets navigate by targetId and targetType but log their own id, so the logged
                // id may differ from the target that was opened.
                navigator.getNavigator().openTicket(content.targetId, content.targetType);
                String id = content.id;
                String name = content.title;
                String type = ComposeStateUtils.typeName(PriceKind.TICKET);
                String context = MyPageHelpers.layoutTypeName(curated);
                if (label != null) str = label.text;
                String label1 = str == null ? "" : str;
                String section = header.title;
                ComposeHelpers4Parts.logItemSelectEvent(tracker, id, name, idx, type, context, label1, section);
                return Unit.INSTANCE;
            }
            default: {
                CuratedLayout curated = (CuratedLayout) layoutArg;
                SectionHeader header = (SectionHeader) headerArg;
                int idx = ((Number) indexArg).intValue();
                ItemLabel label = (ItemLabel) labelArg;
                curated.getClass();
                header.getClass();

                // Any kind other than 0 to 3 treats the item as a TnaItem; an item of another
                // class throws ClassCastException.
                TnaItem content = (TnaItem) itemArg;
                navigator.getNavigator().openTna(content.id);
                String id = content.id;
                String name = content.title;
                String type = ComposeStateUtils.typeName(PriceKind.TNA);
                String context = MyPageHelpers.layoutTypeName(curated);
                if (label != null) str = label.text;
                String label1 = str == null ? "" : str;
                String section = header.title;
                ComposeHelpers4Parts.logItemSelectEvent(tracker, id, name, idx, type, context, label1, section);
                return Unit.INSTANCE;
            }
        }
    }
}
