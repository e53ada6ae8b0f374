/*
 * Maps inflated views of two layouts, activity_main and item_main_content_tab, to their
 * data-binding objects. A static table turns each layout resource ID into a case number, and
 * getDataBinder then checks the root view's tag against the expected layout tag before it builds
 * the binding. An unknown layout, a missing tag or a mismatched tag all end in null, the last two
 * after an assertion failure or a logged error.
 */
package com.bridero.kint5.feature.main;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bridero.kint5.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityMainBinding;
import unnamed.Assertions;
import unnamed.DataBinderMapperBase;
import unnamed.ItemBinding;
import unnamed.Logger4;
import unnamed.StringAppender;
import unnamed.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapperBase {
   /**
    * Keys are layout resource IDs and values are 1 or 2. SparseIntArray.get returns 0 for an
    * absent key, so an unlisted layout fails the mappedId > 0 test and gets null.
    */
   public static final SparseIntArray layoutIdMap = new SparseIntArray(2);

   static {
      layoutIdMap.put(R.layout.activity_main, 1);
      layoutIdMap.put(R.layout.item_main_content_tab, 2);
   }

   @Override
   public final List collectDependencies() {
      ArrayList list = new ArrayList(1);
      // The only dependency is the base-adapters mapper from the androidx data-binding library.
      list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      return list;
   }

   @Override
   public final ViewDataBinding getDataBinder(View view, int layoutId) {
      int mappedId = layoutIdMap.get(layoutId);
      if (mappedId > 0) {
         Object tag = view.getTag();
         if (tag == null) {
            Assertions.fail("view must have a tag");
         } else {
            switch(mappedId) {
            case 1:
               if ("layout/activity_main_0".equals(tag)) {
                  SparseIntArray viewsWithIds = ActivityMainBinding.sViewsWithIds;
                  Object[] bindings = new Object[4];
                  // mapBindings fills four slots: 0 the root FrameLayout, 1 the ViewPager2, 2 the
                  // tab RecyclerView and 3 the ComposeView, which is what the casts below rely on.
                  ViewDataBinding.mapBindings(view, bindings, viewsWithIds, true);
                  ComposeView composeView = (ComposeView)bindings[3];
                  ViewPager2 pager = (ViewPager2)bindings[1];
                  RecyclerView tabList = (RecyclerView)bindings[2];
                  ActivityMainBinding binding = new ActivityMainBinding(view, composeView, pager, tabList);
                  binding.mDirtyFlags = -1L;
                  ((FrameLayout)bindings[0]).setTag(null);
                  // The root's own layout tag is cleared first, and the binding is then stored
                  // under R.id.dataBinding. Its dirty flags are set under the binding's lock, and
                  // executeBindings runs once before it is returned.
                  view.setTag(R.id.dataBinding, binding);
                  synchronized (binding) {
                     binding.mDirtyFlags = 1L;
                  }

                  binding.executeBindings();
                  return binding;
               }

               Logger4.logError(StringAppender.append(tag, "The tag for activity_main is invalid. Received: "));
               return null;
            case 2:
               if ("layout/item_main_content_tab_0".equals(tag)) {
                  return new ItemBinding(view);
               }

               Logger4.logError(StringAppender.append(tag, "The tag for item_main_content_tab is invalid. Received: "));
               return null;
            }
         }
      }

      return null;
   }
}
