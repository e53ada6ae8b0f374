/*
 * Handles two invitation actions of InviteFriendsActivity for a given InvitationInfo. Index 0
 * copies the invitation code to the clipboard and shows a snackbar, and any other index builds a
 * share message ending with the invitation URL and opens the system chooser. Both branches use the
 * activity passed at construction to get services and strings and to launch the chooser.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;

import com.bridero.kint5.feature.growth.InviteFriendsActivity;
import com.bridero.kint5.model.user.InvitationInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InviteFriendsLambda implements Function1 {
    public final InviteFriendsActivity activity;
    /**
     * 0 selects the copy branch; every other value selects the share branch.
     */
    public final int caseIndex;

    public InviteFriendsLambda(InviteFriendsActivity inviteFriendsActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = inviteFriendsActivity;
    }

    @Override
    public final Object invoke(Object object) {
        Object object2;
        int caseIndex = this.caseIndex;
        InviteFriendsActivity inviteFriendsActivity = this.activity;
        switch (caseIndex) {
            case 0:
                InvitationInfo invitationInfo = (InvitationInfo) object;
                int i = InviteFriendsActivity.$stable;
                object2 = invitationInfo.getCode();
                // If getSystemService returns null, getClass on the next line throws
                // NullPointerException before the cast. The code is used as both the clip label
                // and the clip text.
                Object systemService = inviteFriendsActivity.getSystemService("clipboard");
                systemService.getClass();
                ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText((CharSequence) object2, (CharSequence) object2));
                // The snackbar is shown only after the clip has been set.
                MessageUtils.showCustomSnackbar(inviteFriendsActivity, inviteFriendsActivity.getString(com.bridero.kint5.R.string.invite_friends_copy_code_message));
                return Unit.INSTANCE;
            default:
                invitationInfo = (InvitationInfo) object;
                i = InviteFriendsActivity.$stable;
                object2 = inviteFriendsActivity.getString(com.bridero.kint5.R.string.share_action_sheet_title);
                // Joins three parts with "\n": the title string, the description string and the
                // URL. For example, title T, description D and URL U give "T\nD\nU".
                object = inviteFriendsActivity.getString(com.bridero.kint5.R.string.invitation_link_message_title) + "\n" + inviteFriendsActivity.getString(com.bridero.kint5.R.string.invitation_link_message_description) + "\n" + invitationInfo.getUrl();
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", (String) object);
                intent.setType("text/plain");
                // FLAG_ACTIVITY_NEW_TASK is set on the inner SEND intent, not on the chooser that
                // wraps it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The chooser is titled with share_action_sheet_title, and the null third argument
                // passes no IntentSender for the chosen target.
                object = Intent.createChooser(intent, (CharSequence) object2, null);
                object.getClass();
                inviteFriendsActivity.startActivity((Intent) object);
                return Unit.INSTANCE;
        }
    }
}
