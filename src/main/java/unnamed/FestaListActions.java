/*
 * A Function0 whose i selects one of four header actions on FestaListActivity. The actions close
 * the screen, open the region picker for a result, open a FESTA search for the selected region, or
 * open the web navigation menu. Each action that runs logs a click label through ClickLogger and
 * returns Unit.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.bridero.kint5.feature.festa.FestaListActivity;
import com.bridero.kint5.feature.region.RegionSelectActivity;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FestaListActions implements Function0 {
   /**
    * Values 0 to 2 pick a specific action; any other value falls to the menu branch.
    */
   public final int i;
   public final FestaListActivity activity;

   public FestaListActions(FestaListActivity activity, int i) {
      this.i = i;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      int caseIndex = this.i;
      Collection regionIds = null;
      FestaListActivity instance = this.activity;
      switch (caseIndex) {
         case 0:
            instance.finish();
            ClickLogger.logClick(instance, "header_뒤로");
            return Unit.INSTANCE;
         case 1: {
            IntentNavigator navigator = instance.getNavigator();
            ActivityResultLauncher launcher = instance.regionSelectLauncher;
            String regionId = (String) instance.getViewModel().selectedRegion.state.getValue();
            String referrer = ScreenType.이벤트목록.getScreenName();
            Context context = navigator.context;
            RegionSelectionMode mode = RegionSelectionMode.SINGLE;
            // A selected region becomes a one-element list. With none selected, the list falls
            // back to rg2.a, so the extra is never null.
            if (regionId != null) {
               regionIds = kotlin.collections.CollectionsKt.listOf(regionId);
            }

            if (regionIds == null) {
               regionIds = rg2.a;
            }

            Intent intent = new Intent(context, RegionSelectActivity.class);
            intent.putExtra("region_selection_mode", mode);
            // The extra is written as a String[] built from whichever list was chosen above.
            intent.putExtra("region_ids", (String[]) regionIds.toArray(new String[0]));
            intent.putExtra("referrer", referrer);
            navigator.launchForResult(launcher, intent);
            ClickLogger.logClick(instance, "header_도시선택");
            return Unit.INSTANCE;
         }
         case 2: {
            String regionId = (String) instance.getViewModel().selectedRegion.state.getValue();
            // With no region selected, nothing is opened and no click is logged.
            if (regionId != null) {
               IntentNavigator navigator = instance.getNavigator();
               SearchCategory category = SearchCategory.FESTA;
               Context context = navigator.context;
               navigator.navigate(SearchActivityCompanion.newIntent(context, regionId, category, false));
               ClickLogger.logClick(instance, "header_검색");
            }

            return Unit.INSTANCE;
         }
         // Handles every i other than 0, 1 and 2.
         default:
            instance.getNavigator().openWebPath("/navigation-menu", null);
            ClickLogger.logClick(instance, "header_햄버거선택");
            return Unit.INSTANCE;
      }
   }
}
