package unnamed;

import java.time.LocalDate;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Builds a lazy list in one of two layouts, chosen by variant. The two constructors share fields,
 * so each Object field holds a different type depending on which constructor ran. invoke casts
 * those fields by variant.
 */
public final class ContentSectionLambda implements Function1 {
    public final int variant;
    public final PagedItems items;
    public final Object dateOrLoadState;
    public final Object entriesOrShowHeader;
    public final Object settingsOrHeaderData;
    public final Function1 onItemAction;
    public final Function0 onAction;
    public final Object labelOrHeaderState;
    public final ValueState state;
    public final Object handlerOrBannerVisible;
    public final FunctionRef callback;

    /**
     * Variant 1 is a paged list with an optional header and banner, then a loading, error, empty
     * or grouped-content section.
     */
    public ContentSectionLambda(LoadResult loadResult, PagedItems items, Function1 onItemAction, ValueState showHeader,
            ListHeaderData headerData, ValueState headerState, ValueState state, ValueState bannerVisible,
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
     * Variant 0 is a calendar block, a sticky "date_section" header, then one row per paged item.
     */
    public ContentSectionLambda(PagedItems items, LocalDate date, List entries, CalendarSettings settings,
            Function1 onItemAction, Function0 onAction, String label, MutableValueState selection,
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
        int variant = this.variant;
        FunctionRef callback = this.callback;
        Object handlerOrBannerVisible = this.handlerOrBannerVisible;
        ValueState state = this.state;
        Object labelOrHeaderState = this.labelOrHeaderState;
        Object settingsOrHeaderData = this.settingsOrHeaderData;
        Object entriesOrShowHeader = this.entriesOrShowHeader;
        PagedItems items = this.items;
        Object dateOrLoadState = this.dateOrLoadState;
        // Only 0 takes the calendar branch; every other variant value falls to default. The casts
        // there fail if the fields came from the variant 0 constructor.
        switch (variant) {
            case 0:
                {
                    LocalDate date = (LocalDate) dateOrLoadState;
                    List entries = (List) entriesOrShowHeader;
                    CalendarSettings settings = (CalendarSettings) settingsOrHeaderData;
                    String label = (String) labelOrHeaderState;
                    MutableValueState selection = (MutableValueState) state;
                    Function2 primaryHandler = (Function2) handlerOrBannerVisible;
                    Function2 secondaryHandler = (Function2) callback;
                    LazyListBuilder builder = (LazyListBuilder) receiver;
                    // getClass() throws NullPointerException on a null receiver before anything is
                    // added.
                    builder.getClass();
                    Function0 onAction;
                    CalendarContentLambda calendarContent =
                            new CalendarContentLambda(date, entries, settings, this.onItemAction, onAction = this.onAction, 1);
                    // The call order here is the list order: calendar block, date header, then the
                    // items.
                    LazyListBuilder.addItem(builder, null, new ComposableBlock(743249239, calendarContent, true), 3);
                    SectionContentLambda dateSection = new SectionContentLambda(label, onAction, selection, 0);
                    LazyListBuilder.addHeader(builder, "date_section", new ComposableBlock(-1831485237, dateSection, true));
                    // The item count is read once, when this lambda runs.
                    int count = items.itemCount();
                    ItemKeyLambda itemKey = new ItemKeyLambda(items, 0);
                    SectionContentLambda itemContent = new SectionContentLambda(items, primaryHandler, secondaryHandler, 1);
                    LazyListBuilder.addItems(builder, count, itemKey, new ComposableBlock(1987856046, itemContent, true), 4);
                    return Unit.INSTANCE;
                }
            default:
                {
                    LoadResult loadResult = (LoadResult) dateOrLoadState;
                    ValueState showHeader = (ValueState) entriesOrShowHeader;
                    ListHeaderData headerData = (ListHeaderData) settingsOrHeaderData;
                    ValueState headerState = (ValueState) labelOrHeaderState;
                    ValueState bannerVisible = (ValueState) handlerOrBannerVisible;
                    Function0 onRetry = (Function0) callback;
                    LazyListBuilder builder = (LazyListBuilder) receiver;
                    builder.getClass();
                    // showHeader is read again below; both reads must agree for the banner rule to
                    // hold.
                    if ((Boolean) showHeader.getValue()) {
                        ListSlot slot = ListSlot.Header;
                        SlotContentLambda header = new SlotContentLambda(headerData, headerState, state, 2);
                        LazyListBuilder.addItem(builder, slot, new ComposableBlock(729921297, header, true), 2);
                    }
                    boolean headerShown = (Boolean) showHeader.getValue();
                    Function0 onAction = this.onAction;
                    // The banner needs the header too: with showHeader false it is never added,
                    // even when bannerVisible is true.
                    if (headerShown && (Boolean) bannerVisible.getValue()) {
                        ListSlot slot = ListSlot.Banner;
                        ActionContentLambda banner = new ActionContentLambda(3, onAction);
                        LazyListBuilder.addItem(builder, slot, new ComposableBlock(-283018424, banner, true), 2);
                    }
                    // Exactly one of loading, error, empty or content is emitted. Only
                    // LoadResultSuccess shows entries or the footer.
                    if (loadResult instanceof LoadResultLoading) {
                        LazyListBuilder.addItem(builder, ListSlot.Loading, LoadingSingletons.loading, 2);
                    } else if (loadResult instanceof LoadResultError) {
                        ListSlot slot = ListSlot.Error;
                        SlotContentLambda error = new SlotContentLambda(items, onRetry, loadResult, 1);
                        LazyListBuilder.addItem(builder, slot, new ComposableBlock(-37003625, error, true), 2);
                    } else {
                        // Any other LoadResult subtype goes to Unreachable.fail().
                        if (!(loadResult instanceof LoadResultSuccess)) {
                            Unreachable.fail();
                            return null;
                        }
                        // A successful load with no items shows the Empty slot, and no footer.
                        if (items.itemCount() == 0) {
                            ListSlot slot = ListSlot.Empty;
                            EmptyContentLambda empty = new EmptyContentLambda(3, onAction, bannerVisible);
                            LazyListBuilder.addItem(builder, slot, new ComposableBlock(1188746193, empty, true), 2);
                        } else {
                            Function1 onItemAction = this.onItemAction;
                            onItemAction.getClass();
                            SnapshotList snapshot = items.snapshot();
                            int end;
                            // Each run of consecutive entries sharing a category becomes one group
                            for (int start = 0; start < snapshot.length(); start = end) {
                                GroupedEntry entry = (GroupedEntry) snapshot.get(start);
                                EntryCategory category;
                                // A null entry gets a null category, so a run of nulls forms its
                                // own group. For example, categories A,A,B,null,null,A give groups
                                // [0,2), [2,3), [3,5) and [5,6).
                                if (entry != null) {
                                    category = entry.category();
                                } else {
                                    category = null;
                                }
                                // end starts at start and that element always matches itself, so
                                // groupSize is at least 1 and the outer loop always advances.
                                for (end = start; end < snapshot.length(); end++) {
                                    GroupedEntry current = (GroupedEntry) snapshot.get(end);
                                    if ((current != null ? current.category() : null) != category) {
                                        break;
                                    }
                                }
                                // Groups with a null category get neither a spacer nor a header.
                                if (category != null) {
                                    List preceding = CollectionsKt.W(snapshot, start);
                                    precedingCheck: {
                                        // A spacer goes in once any element of preceding has a
                                        // category other than this group's. An empty preceding
                                        // list adds none.
                                        if (preceding == null || !preceding.isEmpty()) {
                                            Iterator iterator = preceding.iterator();
                                            GroupedEntry previous;
                                            do {
                                                if (!iterator.hasNext()) {
                                                    break precedingCheck;
                                                }
                                                previous = (GroupedEntry) iterator.next();
                                            } while ((previous != null ? previous.category() : null) == category);
                                            LazyListBuilder.addItem(builder, "spacer_" + category, ListSingletons.spacer, 2);
                                        }
                                    }
                                    // Spacer and header keys come from the category's string form.
                                    String headerKey = "header_" + category;
                                    CategoryHeaderLambda categoryHeader = new CategoryHeaderLambda(category, 3);
                                    LazyListBuilder.addHeader(builder, headerKey, new ComposableBlock(1474714953, categoryHeader, true));
                                }
                                int groupSize = end - start;
                                EntryKeyLambda entryKey = new EntryKeyLambda(snapshot, start, 0);
                                EntryKeyLambda entryType = new EntryKeyLambda(snapshot, start, 1);
                                // entryContent reads from items at the same start offset that the
                                // key lambdas use on snapshot.
                                EntryContentLambda entryContent = new EntryContentLambda(items, start, onItemAction);
                                builder.addItemRange(groupSize, entryKey, entryType, new ComposableBlock(-431268057, entryContent, true));
                            }
                            // The footer comes after all groups, and only once append has reached
                            // its end.
                            if (items.loadStates().append.endReached) {
                                LazyListBuilder.addItem(builder, ListSlot.Footer, ListSingletons.footer, 2);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
