/*
 * Reads the PriceRepository view model's filterFlow during composition and, once it holds a
 * HomeLoaded value, flattens the home into a list of Row records, then draws them in a LazyColumn.
 * invoke adds the search, notifications, tickets and invite actions, then the announcement if
 * there is one, then each section's rows through addSection. show draws each Row as its own
 * composable, as plain text, or as a Button, and runs its onShow from a LaunchedEffect. Item
 * clicks and impressions are picked from two arrays by the section kind's ordinal.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelProvider;

import com.bridero.kint5.R;
import com.bridero.kint5.model.curation.BannerItem;
import com.bridero.kint5.model.curation.QuickMenuItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The loaded home (HomeScreen's content; its composable exists nowhere in the tree): the home's actions, the
 * service announcement, then each curation section of the home view model in order: the quick menu, banners (the
 * highlight carousel is the first commit's BannerCarousel), and content sections (their title, "more" and items). Clicks and impressions go to HomeScreen's callbacks, in the
 * order ViewModelScreen passes them.
 */
public final class ContentWrapper implements Function2 {
    public final Function0 onNotifications;
    public final Function0 onTickets;
    public final Function0 onInvite;
    public final Function1 onQuickMenuClick;
    public final Function0 onSearch;
    public final Function1 onAnnouncementClick;
    public final ScopedSlot onBannerClick;
    public final Function2 onBannerImpression;
    /** Item clicks and impressions by item kind (PriceKind order: article, POI, festa, ticket, TNA). */
    public final ClickTrackingAction[] itemClicks;
    /**
     * Indexed the same way as itemClicks. Both arrays hold five entries, so a section kind's
     * ordinal must lie in 0..4.
     */
    public final ContentSlot[] itemImpressions;
    public final Function1 onMoreClick;
    public final ScopedSlot onHighlightBannerClick;
    public final RemoteConfig settings;

    /**
     * The ten item callbacks come in kind order (article, POI, festa, ticket, TNA for clicks, then
     * the same for impressions) and are packed into the two arrays below.
     */
    public ContentWrapper(Function0 onNotifications, Function0 onTickets, Function0 onInvite, Function1 onQuickMenuClick,
            Function0 onSearch, Function1 onAnnouncementClick, ScopedSlot onBannerClick, Function2 onBannerImpression,
            ClickTrackingAction articleClick, ClickTrackingAction poiClick, ClickTrackingAction festaClick,
            ClickTrackingAction ticketClick, ClickTrackingAction tnaClick, ContentSlot articleImpression,
            ContentSlot poiImpression, ContentSlot festaImpression, ContentSlot ticketImpression,
            ContentSlot tnaImpression, Function1 onMoreClick, ScopedSlot onHighlightBannerClick, RemoteConfig settings) {
        this.onNotifications = onNotifications;
        this.onTickets = onTickets;
        this.onInvite = onInvite;
        this.onQuickMenuClick = onQuickMenuClick;
        this.onSearch = onSearch;
        this.onAnnouncementClick = onAnnouncementClick;
        this.onBannerClick = onBannerClick;
        this.onBannerImpression = onBannerImpression;
        // The literal's order fixes the dispatch: ordinal 0 reaches articleClick and ordinal 4
        // reaches tnaClick, so the kind's constants and these slots must stay aligned.
        this.itemClicks = new ClickTrackingAction[]{articleClick, poiClick, festaClick, ticketClick, tnaClick};
        this.itemImpressions = new ContentSlot[]{articleImpression, poiImpression, festaImpression, ticketImpression, tnaImpression};
        this.onMoreClick = onMoreClick;
        this.onHighlightBannerClick = onHighlightBannerClick;
        this.settings = settings;
    }

    /** A row of the page: a text, or a button when it has a click, or a first-commit composable (content); onShow
     * runs once when the row is composed. */
    private static final class Row {
        /**
         * Serves as both the LazyColumn item key and the LaunchedEffect key, so it must be unique
         * within one page's rows.
         */
        final String key;
        final String text;
        final Function0 onClick;
        final Function0 onShow;
        /**
         * When set, show draws only this composable and ignores text and onClick. onShow still
         * runs.
         */
        final Function2 content;

        Row(String key, String text, Function0 onClick, Function0 onShow) {
            this(key, text, onClick, onShow, null);
        }

        Row(String key, String text, Function0 onClick, Function0 onShow, Function2 content) {
            this.key = key;
            this.text = text;
            this.onClick = onClick;
            this.onShow = onShow;
            this.content = content;
        }
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When shouldExecute reports nothing to redo, the whole group is skipped and the previous
        // output stays.
        if (!ComposeJavaJoins.shouldExecute(composer, changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The screen's view model: the one ViewModelScreen was given, kept by the same owner.
        PriceRepository viewModel = new ViewModelProvider(ComposeJavaJoins.currentViewModelStoreOwner(composer)).get(PriceRepository.class);
        Object state = ComposeJavaJoins.collectAsState(viewModel.filterFlow, composer, 0).getValue();
        // Any other state draws nothing at all, not even the action rows.
        if (!(state instanceof HomeLoaded)) {
            return Unit.INSTANCE;
        }
        HomeLoaded home = (HomeLoaded) state;
        List<Row> rows = new ArrayList<>();
        // The four action rows always come first, in this order. Each has a click and no onShow,
        // so each is drawn as a button.
        rows.add(new Row("search", ComposeJavaJoins.stringResource(R.string.home_search, composer), onSearch, null));
        rows.add(new Row("notifications", ComposeJavaJoins.stringResource(R.string.my_page_notifications, composer), onNotifications, null));
        rows.add(new Row("tickets", ComposeJavaJoins.stringResource(R.string.home_offline_tickets, composer), onTickets, null));
        rows.add(new Row("invite", ComposeJavaJoins.stringResource(R.string.invite_friends_invite_button, composer), onInvite, null));
        Announcement announcement = home.announcement;
        if (announcement != null) {
            // The lambda captures the local announcement, so the click reports the announcement
            // shown in this composition.
            rows.add(new Row("announcement", announcement.getTitle(), () -> onAnnouncementClick.invoke(announcement), null));
        }
        // Resolved once here because stringResource needs the composer, which addSection does not
        // receive.
        String more = ComposeJavaJoins.stringResource(R.string.home_more, composer);
        for (HomeSection section : home.sections) {
            addSection(rows, section, more);
        }
        show(rows, composer);
        return Unit.INSTANCE;
    }

    private void addSection(List<Row> rows, HomeSection section, String more) {
        CuratedLayout layout = section.layout;
        SectionHeader header = section.header;
        // An empty title adds no header row. A non-empty title uses the bare section id as its
        // key.
        if (!header.title.isEmpty()) {
            rows.add(new Row(section.id, header.title, null, null));
        }
        // A highlight carousel returns early: none of its items becomes a row and no "more" row is
        // added, because BannerCarousel draws its cards and its own more card.
        if (layout == CuratedLayout.HIGHLIGHT_CAROUSEL) {
            // The first commit's highlight carousel: its banner cards (a click and DispatchTask 9's impression each),
            // then the "more" card.
            Function2 onBannerClick = (item, index) -> onHighlightBannerClick.invoke(layout, item, index);
            Function0 onMore = () -> onMoreClick.invoke(header);
            // The section's items are copied into a new list for the carousel.
            BannerSection banners = new BannerSection(section.id, new ArrayList<>(section.items), layout);
            rows.add(new Row(section.id + "/carousel", "", null, null, (Function2) (c, changed) -> {
                ScreenComponents.BannerCarousel(onBannerClick, onBannerImpression, onMore, banners, (Composer) c, 0);
                return Unit.INSTANCE;
            }));
            return;
        }
        for (int i = 0; i < section.items.size(); i++) {
            Object item = section.items.get(i);
            // The loop variable is not effectively final, so this copy gives each lambda its own
            // index. For example, the third item's click reports 2.
            Integer index = i;
            String key = section.id + "/" + i;
            // Quick menu and banner items are matched by type whatever the section kind. Any other
            // item becomes a row only when the section has a kind, and is skipped otherwise.
            if (item instanceof QuickMenuItem) {
                // The quick menu entry (BaseRecord.renderMenuItem: icon, name, badge).
                rows.add(new Row(key, "", null, null, (Function2) (c, changed) -> {
                    BaseRecord.renderMenuItem(onQuickMenuClick, (QuickMenuItem) item, null, (Composer) c, 0);
                    return Unit.INSTANCE;
                }));
            } else if (item instanceof BannerItem) {
                // A banner row's click passes the layout, the item and its index. Its impression
                // passes only the layout and the item.
                rows.add(new Row(key, ((BannerItem) item).getTitle(), () -> onBannerClick.invoke(layout, item, index),
                        () -> onBannerImpression.invoke(layout, item)));
            } else if (section.kind != null) {
                // For example, ordinal 2 sends the click to festaClick and the impression to
                // festaImpression, both given the section's layout and header.
                int kind = section.kind.ordinal();
                rows.add(new Row(key, itemTitle(item), () -> itemClicks[kind].invoke(layout, header, item, index, null),
                        () -> itemImpressions[kind].invoke(layout, header, item, null)));
            }
        }
        // Only sections with a kind and a landing link get the trailing "more" button, and it
        // reports the section's header.
        if (section.kind != null && header.landingLink != null) {
            rows.add(new Row(section.id + "/more", more, () -> onMoreClick.invoke(header), null));
        }
    }

    /**
     * Each of the first four types is tested in turn. Anything else is cast to TnaItem, so only
     * these five item types may reach this method.
     */
    private static String itemTitle(Object item) {
        if (item instanceof ArticleItem) return ((ArticleItem) item).title;
        if (item instanceof PoiItem) return ((PoiItem) item).title;
        if (item instanceof FestaUiModel) return ((FestaUiModel) item).title;
        if (item instanceof TicketItem) return ((TicketItem) item).title;
        return ((TnaItem) item).title;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void show(List<Row> rows, Composer composer) {
        // The builder captures this composition's rows. Each call rebuilds the lazy list's items
        // from them.
        Function1 content = (Function1) scopeArg -> {
            LazyListScope scope = (LazyListScope) scopeArg;
            for (Row row : rows) {
                // Every row becomes its own lazy item, keyed by row.key, so items stay matched to
                // their rows across recompositions.
                scope.item(row.key, null, (Function3) (item, c, itemChanged) -> {
                    Composer rowComposer = (Composer) c;
                    if (row.content != null) {
                        row.content.invoke(rowComposer, 0);
                    } else if (row.onClick == null) {
                        text(row.text, rowComposer);
                    } else {
                        Function3 label = (Function3) (rowScope, lc, lchanged) -> {
                            text(row.text, (Composer) lc);
                            return Unit.INSTANCE;
                        };
                        // onClick and the content are passed; the rest take their defaults.
                        ButtonKt.Button(row.onClick, null, true, null, null, null, null, null, null, label, rowComposer, 0, 0x1FE);
                    }
                    if (row.onShow != null) {
                        // The effect runs when the row enters composition. Its key does not
                        // change, so it runs only once while the row stays composed. A row
                        // scrolled out and back in is composed again, which runs onShow again.
                        ComposeJavaJoins.launchedEffect(row.key, (Function2) (effectScope, continuation) -> {
                            row.onShow.invoke();
                            return Unit.INSTANCE;
                        }, rowComposer, 0);
                    }
                    return Unit.INSTANCE;
                });
            }
            return Unit.INSTANCE;
        };
        // Every parameter but the content takes its default (mask 0x1FF).
        LazyDslKt.LazyColumn(null, null, null, false, null, null, null, false, null, content, composer, 0, 0x1FF);
    }

    private static void text(String text, Composer composer) {
        // Only the string is supplied. Mask 0x3FFFE leaves bit 0 clear, so every later parameter
        // takes its default.
        ComposeJavaJoins.text(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3FFFE);
    }
}
