package unnamed;

import androidx.compose.foundation.gestures.TargetedFlingBehavior;
import androidx.compose.foundation.gestures.snapping.SnapPosition;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.pager.PageSize;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.pager.PagerKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import androidx.compose.ui.layout.ContentScale;

import com.bridero.kint5.R;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The onboarding screen: the pages in a horizontal pager (the intro picture, then each feature's
 * picture, name and description), then the sign-in and browse buttons. Each page change is
 * reported to onPageChanged with the page shown.
 */
public final class OnboardingScreenContent {
    /** foundation HorizontalPager (its name carries the Dp mangling Java can't write). */
    private static final MethodHandle HORIZONTAL_PAGER;

    static {
        try {
            HORIZONTAL_PAGER = MethodHandles.publicLookup().findStatic(PagerKt.class, "HorizontalPager-oI3XNZo",
                    MethodType.methodType(void.class, PagerState.class, Modifier.class, PaddingValues.class, PageSize.class,
                            int.class, float.class, Alignment.Vertical.class, TargetedFlingBehavior.class, boolean.class,
                            boolean.class, Function1.class, NestedScrollConnection.class, SnapPosition.class,
                            kotlin.jvm.functions.Function4.class, Composer.class, int.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private OnboardingScreenContent() {
    }

    public static void show(List<? extends OnboardingPage> onboardingPages, Function0<Unit> onLoginClick,
            Function0<Unit> onRegisterClick, Function1 onTermsClick, Composer composer, int changed) {
        Composer c = composer.startRestartGroup(-870127411);
        // rememberPagerState(initialPage = 0, offset = 0f, pageCount): both defaults taken.
        PagerState pagerState = PagerStateKt.rememberPagerState(0, 0.0f, () -> onboardingPages.size(), c, 0, 3);
        int currentPage = pagerState.getCurrentPage();
        // Re-run for every page shown, the first one included.
        ComposeJavaJoins.launchedEffect(Integer.valueOf(currentPage), (scope, continuation) -> {
            onTermsClick.invoke(onboardingPages.get(currentPage));
            return Unit.INSTANCE;
        }, c, 0);
        Function1<LazyListScope, Unit> content = list -> {
            list.item(null, null, (item, ic, ich) -> {
                // The pager takes 70% of the screen's height, so that both buttons show below it.
                pager(pagerState, onboardingPages, ((LazyItemScope) item).fillParentMaxHeight(Modifier.Companion, 0.7f), ic);
                return Unit.INSTANCE;
            });
            list.item(null, null, (item, ic, ich) -> {
                button(R.string.onboarding_login, onLoginClick, ic);
                return Unit.INSTANCE;
            });
            list.item(null, null, (item, ic, ich) -> {
                button(R.string.onboarding_browse, onRegisterClick, ic);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        };
        // LazyColumn(modifier = fillMaxSize, every other parameter defaulted, content).
        LazyDslKt.LazyColumn(ScreenModifiers.fillMaxSize(Modifier.Companion), null, null, false, null,
                null, null, false, null, content, c, 0, 0x1FE);
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope((rc, rch) -> {
                show(onboardingPages, onLoginClick, onRegisterClick, onTermsClick, rc,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    private static void pager(PagerState pagerState, List<? extends OnboardingPage> pages, Modifier modifier, Composer c) {
        // HorizontalPager(state, modifier, every other parameter defaulted, pageContent).
        Object pageContent = ComposeJavaJoins.composableLambda(-1183220414,
                (kotlin.jvm.functions.Function4<Object, Integer, Composer, Integer, Unit>) (pagerScope, index, pc, pch) -> {
                    page(pages.get(index), pc);
                    return Unit.INSTANCE;
                }, true);
        try {
            HORIZONTAL_PAGER.invoke(pagerState, modifier, null, null, 0, 0.0f, null, null,
                    false, false, null, null, null, pageContent, c, 0, 0, 0x1FFC);
        } catch (Throwable t) {
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            if (t instanceof Error) throw (Error) t;
            throw new RuntimeException(t);
        }
    }

    private static void page(OnboardingPage page, Composer c) {
        if (page instanceof FeaturePage) {
            FeaturePage feature = (FeaturePage) page;
            Function1<LazyListScope, Unit> content = list -> {
                list.item(null, null, (item, ic, ich) -> {
                    // The picture takes at most 60% of the page, so the feature's name and description show.
                    ComposeJavaJoins.image(ComposeJavaJoins.painterResource(feature.getDrawableRes(), ic, 0), null,
                            ((LazyItemScope) item).fillParentMaxHeight(ScreenModifiers.fillMaxWidth(Modifier.Companion), 0.6f), null, ContentScale.Companion.getFit(),
                            1.0f, ic, 0, 8 | 32);
                    return Unit.INSTANCE;
                });
                list.item(null, null, (item, ic, ich) -> {
                    ComposeJavaJoins.text(ComposeJavaJoins.stringResource(feature.getTitleRes(), ic),
                            ScreenModifiers.padding(Modifier.Companion, 24.0f, 8.0f), 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                            null, ic, 0, 0, 0x3FFFC);
                    return Unit.INSTANCE;
                });
                list.item(null, null, (item, ic, ich) -> {
                    ComposeJavaJoins.text(ComposeJavaJoins.stringResource(feature.getDescriptionRes(), ic),
                            ScreenModifiers.padding(Modifier.Companion, 24.0f, 0.0f), 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                            null, ic, 0, 0, 0x3FFFC);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            };
            LazyDslKt.LazyColumn(ScreenModifiers.fillMaxSize(Modifier.Companion), null, null, false, null,
                    null, null, false, null, content, c, 0, 0x1FE);
        } else {
            ComposeJavaJoins.image(ComposeJavaJoins.painterResource(R.drawable.onboarding_fullscreen, c, 0), null,
                    ScreenModifiers.fillMaxSize(Modifier.Companion), null, ContentScale.Companion.getCrop(),
                    1.0f, c, 0, 8 | 32);
        }
    }

    private static void button(int textRes, Function0<Unit> onClick, Composer c) {
        // Button(onClick, modifier = full width with 24dp side and 4dp vertical padding, defaults, content).
        ButtonKt.Button(onClick,
                ScreenModifiers.padding(ScreenModifiers.fillMaxWidth(Modifier.Companion), 24.0f, 4.0f),
                false, null, null, null, null, null, null,
                (kotlin.jvm.functions.Function3) ComposeJavaJoins.composableLambda(-1559326204, (kotlin.jvm.functions.Function3<Object, Composer, Integer, Unit>) (row, bc, bch) -> {
                    ComposeJavaJoins.text(ComposeJavaJoins.stringResource(textRes, bc), Modifier.Companion, 0L, 0L, 0L, null,
                            0L, 0, false, 0, 0, null, bc, 0, 0, 0x3FFFC);
                    return Unit.INSTANCE;
                }, true),
                c, 0, 0x1FC);
    }
}
