/*
 * Builds the rows of a lazy list for one of two screens, chosen by variant. Variant 0 adds a
 * calendar item, a sticky date header and one row per paged item. Variant 1 adds an optional
 * header and banner, then exactly one of a loading, error, empty or grouped-content section, with
 * a footer once paging is done. Each constructor sets variant and fills the shared Object fields
 * with the types its branch later casts them back to, so a field's meaning depends on variant.
 * invoke must receive a LazyListScope.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.paging.ItemSnapshotList;
import androidx.paging.LoadState;
import androidx.paging.compose.LazyPagingItems;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentSectionLambda implements Function1 {
    /**
     * 0 for the calendar constructor and 1 for the paged-list constructor; invoke treats every
     * value other than 0 like 1.
     */
    public final int variant;
    public final LazyPagingItems items;
    /**
     * Holds a LocalDate when variant is 0 and a LoadState otherwise; the other dual-named fields
     * split the same way.
     */
    public final Object dateOrLoadState;
    public final Object entriesOrShowHeader;
    public final Object settingsOrHeaderData;
    public final Function1 onItemAction;
    public final Function0 onAction;
    public final Object labelOrHeaderState;
    public final State state;
    public final Object handlerOrBannerVisible;
    /**
     * Holds the secondary Function2 row handler in variant 0 and the retry Function0 in variant 1,
     * so it is typed as the common kotlin.Function.
     */
    public final kotlin.Function callback;

    /**
     * loadResult decides which section invoke adds; only the footer check reads the paged items'
     * own load state.
     */
    public ContentSectionLambda(LoadState loadResult, LazyPagingItems items, Function1 onItemAction, State showHeader,
            ListHeaderData headerData, State headerState, State state, State bannerVisible,
            Function0 onAction, Function0 onRetry) {
        variant = 1;
        this.dateOrLoadState = loadResult;
        this.items = items;
        this.onItemAction = onItemAction;
        this.entriesOrShowHeader = showHeader;
        this.settingsOrHeaderData = headerData;
        this.labelOrHeaderState = headerState;
        this.state = state;
        handlerOrBannerVisible = bannerVisible;
        this.onAction = onAction;
        callback = onRetry;
    }

    /**
     * date, entries and settings go unchanged to CalendarContentLambda, while label and selection
     * go to the sticky date header.
     */
    public ContentSectionLambda(LazyPagingItems items, LocalDate date, List entries, DateTimeFormatter settings,
            Function1 onItemAction, Function0 onAction, String label, MutableState selection,
            Function2 primaryHandler, Function2 secondaryHandler) {
        variant = 0;
        this.items = items;
        this.dateOrLoadState = date;
        this.entriesOrShowHeader = entries;
        this.settingsOrHeaderData = settings;
        this.onItemAction = onItemAction;
        this.onAction = onAction;
        this.labelOrHeaderState = label;
        this.state = selection;
        handlerOrBannerVisible = primaryHandler;
        callback = secondaryHandler;
    }

    @Override
    public final Object invoke(Object receiver) {
        // Every field is copied to a local first, then cast per variant; a field of the wrong type
        // fails with ClassCastException here, not at construction.
        int variant = this.variant;
        kotlin.Function callback = this.callback;
        Object handlerOrBannerVisible = this.handlerOrBannerVisible;
        State state = this.state;
        Object labelOrHeaderState = this.labelOrHeaderState;
        Object settingsOrHeaderData = this.settingsOrHeaderData;
        Object entriesOrShowHeader = this.entriesOrShowHeader;
        LazyPagingItems items = this.items;
        Object dateOrLoadState = this.dateOrLoadState;
        switch (variant) {
            case 0:
                {
                    LocalDate date = (LocalDate) dateOrLoadState;
                    List entries = (List) entriesOrShowHeader;
                    DateTimeFormatter settings = (DateTimeFormatter) settingsOrHeaderData;
                    String label = (String) labelOrHeaderState;
                    MutableState selection = (MutableState) state;
                    Function2 primaryHandler = (Function2) handlerOrBannerVisible;
                    Function2 secondaryHandler = (Function2) callback;
                    LazyListScope builder = (LazyListScope) receiver;
                    // Dereferences the receiver so a null scope throws NullPointerException before
                    // any item is added.
                    builder.getClass();
                    Function0 onAction;
                    CalendarContentLambda calendarContent =
                            new CalendarContentLambda(date, entries, settings, this.onItemAction, onAction = this.onAction, 1);
                    // The calendar item is given no key and so is placed by position.
                    builder.item(null, null, (kotlin.jvm.functions.Function3) ComposeJavaJoins.composableLambda(743249239, calendarContent, true));
                    SectionItemContentLambda dateSection = new SectionItemContentLambda(label, onAction, selection, 0);
                    // The fixed key date_section means this branch adds exactly one date header.
                    builder.stickyHeader("date_section", null, (kotlin.jvm.functions.Function4) ComposeJavaJoins.composableLambda(-1831485237, dateSection, true));
                    int count = items.getItemCount();
                    ItemKeyLambda itemKey = new ItemKeyLambda(items, 0);
                    SectionItemContentLambda itemContent = new SectionItemContentLambda(items, primaryHandler, secondaryHandler, 1);
                    // Row count is the current paged item count; rows are keyed by ItemKeyLambda
                    // and every row's content type is null.
                    builder.items(count, itemKey, (Function1) index -> null, (kotlin.jvm.functions.Function4) ComposeJavaJoins.composableLambda(1987856046, itemContent, true));
                    return Unit.INSTANCE;
                }
            default:
                {
                    LoadState loadResult = (LoadState) dateOrLoadState;
                    State showHeader = (State) entriesOrShowHeader;
                    ListHeaderData headerData = (ListHeaderData) settingsOrHeaderData;
                    State headerState = (State) labelOrHeaderState;
                    State bannerVisible = (State) handlerOrBannerVisible;
                    Function0 onRetry = (Function0) callback;
                    LazyListScope builder = (LazyListScope) receiver;
                    builder.getClass();
                    // The header slot is added only while showHeader holds true.
                    if ((Boolean) showHeader.getValue()) {
                        ListSlot slot = ListSlot.Header;
                        SlotContentLambda header = new SlotContentLambda(headerData, headerState, state, 2);
                        builder.item(slot, null, (kotlin.jvm.functions.Function3) ComposeJavaJoins.composableLambda(729921297, header, true));
                    }
                    boolean headerShown = (Boolean) showHeader.getValue();
                    Function0 onAction = this.onAction;
                    // The banner needs both showHeader and bannerVisible to be true, so hiding the
                    // header also hides the banner.
                    if (headerShown && (Boolean) bannerVisible.getValue()) {
                        ListSlot slot = ListSlot.Banner;
                        ActionContentLambda banner = new ActionContentLambda(3, onAction);
                        builder.item(slot, null, (kotlin.jvm.functions.Function3) ComposeJavaJoins.composableLambda(-283018424, banner, true));
                    }
                    // Exactly one of loading, error, empty or content is emitted. Only
                    // NotLoading (a finished load) shows entries or the footer.
                    if (loadResult instanceof LoadState.Loading) {
                        builder.item(ListSlot.Loading, null, (kotlin.jvm.functions.Function3) LoadingSingletons.loading);
                    } else if (loadResult instanceof LoadState.Error) {
                        ListSlot slot = ListSlot.Error;
                        // The error slot receives the paged items, the retry callback and the
                        // failing load state.
                        SlotContentLambda error = new SlotContentLambda(items, onRetry, loadResult, 1);
                        builder.item(slot, null, (kotlin.jvm.functions.Function3) ComposeJavaJoins.composableLambda(-37003625, error, true));
                    } else {
                        // Any other LoadState subtype goes to Unreachable.fail().
                        if (!(loadResult instanceof LoadState.NotLoading)) {
                            Unreachable.fail();
                            return null;
                        }
                        // A finished load with zero items adds only the empty slot, which also
                        // receives onAction and bannerVisible.
                        if (items.getItemCount() == 0) {
                            ListSlot slot = ListSlot.Empty;
                            EmptyContentLambda empty = new EmptyContentLambda(3, onAction, bannerVisible);
                            builder.item(slot, null, (kotlin.jvm.functions.Function3) ComposeJavaJoins.composableLambda(1188746193, empty, true));
                        } else {
                            Function1 onItemAction = this.onItemAction;
                            // Dereferences onItemAction so a null callback fails before any
                            // grouping starts.
                            onItemAction.getClass();
                            // Grouping walks this snapshot of loaded items; unloaded placeholders
                            // come through as null and form their own runs with a null category.
                            ItemSnapshotList snapshot = items.getItemSnapshotList();
                            int end;
                            // Each run of consecutive entries sharing a category becomes one group
                            for (int start = 0; start < snapshot.size(); start = end) {
                                GroupedEntry entry = (GroupedEntry) snapshot.get(start);
                                EntryCategory category;
                                if (entry != null) {
                                    category = entry.category();
                                } else {
                                    category = null;
                                }
                                // Scans forward until the category differs by reference, leaving
                                // end one past the run. Example: categories A, A, B give runs from
                                // 0 to 2 and from 2 to 3.
                                for (end = start; end < snapshot.size(); end++) {
                                    GroupedEntry current = (GroupedEntry) snapshot.get(end);
                                    if ((current != null ? current.category() : null) != category) {
                                        break;
                                    }
                                }
                                // A null-category run gets no spacer and no header, only its rows.
                                if (category != null) {
                                    // preceding holds every snapshot entry before this run.
                                    List preceding = CollectionsKt.take(snapshot, start);
                                    precedingCheck: {
                                        if (preceding == null || !preceding.isEmpty()) {
                                            Iterator iterator = preceding.iterator();
                                            GroupedEntry previous;
                                            // A spacer is added only if some earlier entry has a
                                            // different category; the first run, or one preceded
                                            // only by its own category, gets none. Example: A, B
                                            // adds a spacer before B at start 1.
                                            do {
                                                if (!iterator.hasNext()) {
                                                    break precedingCheck;
                                                }
                                                previous = (GroupedEntry) iterator.next();
                                            } while ((previous != null ? previous.category() : null) == category);
                                            builder.item("spacer_" + category + "_" + start, null, (kotlin.jvm.functions.Function3) ListSingletons.spacer);
                                        }
                                    }
                                    // Spacer and header keys come from the category's string form
                                    // and the group's start index.
                                    String headerKey = "header_" + category + "_" + start;
                                    CategoryHeaderLambda categoryHeader = new CategoryHeaderLambda(category, 3);
                                    // Being sticky, the category header stays pinned while the
                                    // rows of its run scroll beneath it.
                                    builder.stickyHeader(headerKey, null, (kotlin.jvm.functions.Function4) ComposeJavaJoins.composableLambda(1474714953, categoryHeader, true));
                                }
                                // Each run is its own items call of end - start rows; the key,
                                // content-type and content lambdas receive start, the run's first
                                // snapshot index.
                                int groupSize = end - start;
                                EntryKeyLambda entryKey = new EntryKeyLambda(snapshot, start, 0);
                                EntryKeyLambda entryType = new EntryKeyLambda(snapshot, start, 1);
                                EntryContentLambda entryContent = new EntryContentLambda(items, start, onItemAction);
                                builder.items(groupSize, entryKey, entryType, (kotlin.jvm.functions.Function4) ComposeJavaJoins.composableLambda(-431268057, entryContent, true));
                            }
                            // The footer comes after all grouped rows and only once appending has
                            // reached the end of pagination.
                            if (items.getLoadState().getAppend().getEndOfPaginationReached()) {
                                builder.item(ListSlot.Footer, null, (kotlin.jvm.functions.Function3) ListSingletons.footer);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
