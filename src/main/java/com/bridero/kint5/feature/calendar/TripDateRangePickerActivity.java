/*
 * Reads an optional trip start date and end date from the launching intent and hands both to a
 * Compose screen. On API 33 and later each date is read with the typed getSerializableExtra. On
 * older versions the untyped getter is followed by an instanceof check, so a missing or wrongly
 * typed extra becomes null instead of a cast failure.
 */
package com.bridero.kint5.feature.calendar;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import java.io.Serializable;
import java.time.LocalDate;

import org.jetbrains.annotations.NotNull;

import unnamed.AnalyticsTracker2;
import unnamed.ComponentActivityBase;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import unnamed.ComposeContentSetter;
import unnamed.TripDateRangeContent;
import unnamed.TripDateRangePickerCompanion;

public final class TripDateRangePickerActivity extends ComponentActivityBase {
   @NotNull
   public static final TripDateRangePickerCompanion Companion = new TripDateRangePickerCompanion();
   public AnalyticsTracker2 uiState;

   public TripDateRangePickerActivity() {
      super(13);
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      Intent intent = this.getIntent();
      // Calling getClass throws NullPointerException if getIntent returned null, before any extra
      // is read.
      intent.getClass();
      Serializable extra;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
         extra = intent.getSerializableExtra("start_date", LocalDate.class);
      } else {
         Serializable rawStart = intent.getSerializableExtra("start_date");
         Serializable start;
         if (rawStart instanceof LocalDate) {
            start = rawStart;
         } else {
            start = null;
         }

         extra = (LocalDate)start;
      }

      LocalDate startDate = (LocalDate)extra;
      intent = this.getIntent();
      intent.getClass();
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
         extra = intent.getSerializableExtra("end_date", LocalDate.class);
      } else {
         Serializable rawEnd = intent.getSerializableExtra("end_date");
         extra = null;
         // An absent extra comes back as null, and instanceof is false for null, so extra stays
         // null in that case too.
         if (rawEnd instanceof LocalDate) {
            extra = rawEnd;
         }
      }

      // Either date may be null here; TripDateRangeContent receives both along with the activity.
      ComposeContentSetter.setContent(this, new ComposableLambdaImpl(-1355329982, true, new TripDateRangeContent(this, startDate, (LocalDate)extra, 0)));
   }
}
