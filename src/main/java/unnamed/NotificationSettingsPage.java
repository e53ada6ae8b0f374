package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import com.bridero.kint5.R;
import com.bridero.kint5.data.network.model.user.PushPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The notification settings page's content below its top bar (ViewModelContentHost's scaffold content; the first
 * commit has only the call): the title, a notice while the system keeps the app from notifying, the push switch
 * (once the backend's push preferences are in) and the marketing switch (once the profile's agreement is in), both
 * held while a request is under way, and the button that opens the system's notification settings for the app.
 */
final class NotificationSettingsPage implements Function3 {
    private final State screenState;
    private final Function0 onAction;
    private final Function1 onFirstItemEvent;
    private final Function1 onSecondItemEvent;
    private final State itemsState;
    private final State selectedState;
    private final State filterState;
    private final State loadingState;

    NotificationSettingsPage(State screenState, Function0 onAction, Function1 onFirstItemEvent, Function1 onSecondItemEvent,
            State itemsState, State selectedState, State filterState, State loadingState) {
        this.screenState = screenState;
        this.onAction = onAction;
        this.onFirstItemEvent = onFirstItemEvent;
        this.onSecondItemEvent = onSecondItemEvent;
        this.itemsState = itemsState;
        this.selectedState = selectedState;
        this.filterState = filterState;
        this.loadingState = loadingState;
    }

    @Override
    public Object invoke(Object padding, Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        boolean enabled = (Boolean) screenState.getValue();
        PushPreferences preferences = (PushPreferences) itemsState.getValue();
        Boolean push = (Boolean) selectedState.getValue();
        Boolean marketing = (Boolean) filterState.getValue();
        boolean idle = !(Boolean) loadingState.getValue();
        PlainScreen.show(new Object[] {
                ComposeJavaJoins.stringResource(R.string.my_page_notifications, composer),
                enabled ? null : ComposeJavaJoins.stringResource(R.string.notification_enable_banner_message, composer),
                preferences == null || push == null ? null
                        : new PlainScreen.Toggle(ComposeJavaJoins.stringResource(R.string.notification_setting_push, composer), push, idle, onFirstItemEvent),
                marketing == null ? null
                        : new PlainScreen.Toggle(ComposeJavaJoins.stringResource(R.string.accept_terms_marketing, composer), marketing, idle, onSecondItemEvent),
                new PlainScreen.Button(ComposeJavaJoins.stringResource(R.string.notification_enable_action, composer), true, onAction),
        }, PaddingKt.padding(Modifier.Companion, (PaddingValues) padding), composer);
        return Unit.INSTANCE;
    }
}
