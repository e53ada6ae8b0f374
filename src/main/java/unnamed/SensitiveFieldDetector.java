/*
 * Instances are told apart only by an int type code, and one class implements many interfaces: the
 * methods shown arrange items, supply spacings, collapse repeated stack frames, create binding
 * references and resolve values. Its static side classifies a TextView as sensitive input, turns a
 * TNA reservation into a ReservationItem, and opens or empties a sign-in session preferences file.
 * Each field check, the five private ones and isValidCardNumber, first consults
 * ErrorReporter3.disabled for its instance and reports any throwable to ErrorReporter3, answering
 * false, so a failing check never propagates.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.method.PasswordTransformationMethod;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.zzags;
import com.google.android.gms.internal.measurement.zzahq;
import com.google.android.gms.internal.measurement.zzaio;
import com.bridero.kint5.model.schedule.Reservation;

import java.lang.ref.ReferenceQueue;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.List;

import kotlin.text.Regex;

public final class SensitiveFieldDetector implements kotlin.coroutines.f, Arrangement, Painter, PointMapper, ValueInterpolator, ReferenceFactory, ValueSource {
   public static final SensitiveFieldDetector TYPE_TWO = new SensitiveFieldDetector(2);
   public static final SensitiveFieldDetector TYPE_FOUR = new SensitiveFieldDetector(4);
   public static final SensitiveFieldDetector TYPE_THIRTEEN = new SensitiveFieldDetector(13);
   public static final SensitiveFieldDetector TYPE_ZERO = new SensitiveFieldDetector(0);
   /**
    * Type code that picks the branch in toString and resolveValue.
    */
   public final int type;
   public static final SensitiveFieldDetector TYPE_NINETEEN = new SensitiveFieldDetector(19);
   public static final SensitiveFieldDetector TYPE_SIXTEEN = new SensitiveFieldDetector(16);
   public static final SensitiveFieldDetector TYPE_FIFTEEN = new SensitiveFieldDetector(15);
   public static final SensitiveFieldDetector TYPE_FOURTEEN = new SensitiveFieldDetector(14);
   public static final SensitiveFieldDetector TYPE_EIGHTEEN = new SensitiveFieldDetector(18);
   public static final SensitiveFieldDetector TYPE_SEVENTEEN = new SensitiveFieldDetector(17);
   public static final SensitiveFieldDetector TYPE_TWENTY = new SensitiveFieldDetector(20);
   public static final SensitiveFieldDetector TYPE_ONE = new SensitiveFieldDetector(1);

   public SensitiveFieldDetector(int type) {
      this.type = type;
   }

   public static final boolean isSensitiveInput(View view) {
      // All field checks run on TYPE_ZERO, so disabling that instance in ErrorReporter3 turns each
      // check off individually, while disabling the class skips the whole test.
      SensitiveFieldDetector detector = TYPE_ZERO;
      boolean disabled = ErrorReporter3.disabled.contains(SensitiveFieldDetector.class);
      boolean result;
      if (disabled) {
         result = false;
      } else {
         boolean sensitive = false;

         try {
            // Only TextViews are examined; any other view is not sensitive. The checks run in
            // order password, card number, name, address, phone, e-mail and stop at the first
            // match.
            if (view instanceof TextView) {
               sensitive = detector.isPasswordField((TextView)view);
               if (sensitive || detector.isValidCardNumber((TextView)view) || detector.isPersonNameField((TextView)view) || detector.isPostalAddressField((TextView)view) || detector.isPhoneField((TextView)view) || detector.isEmailField((TextView)view)) {
                  result = true;
                  return result;
               }
            }
         } catch (Throwable e) {
            ErrorReporter3.report(SensitiveFieldDetector.class, e);
            sensitive = false;
         }

         // Control reaches here only when no check matched, so sensitive is false.
         result = sensitive;
      }

      return result;
   }

   // Input type 128 is a text password variation.
   private boolean isPasswordField(TextView view) {
      if (ErrorReporter3.disabled.contains(this)) {
         return false;
      }
      try {
         // The input type must equal 128 exactly; a PasswordTransformationMethod on the view also
         // marks it as a password field.
         return view.getInputType() == 128 || view.getTransformationMethod() instanceof PasswordTransformationMethod;
      } catch (Throwable e) {
         ErrorReporter3.report(this, e);
         return false;
      }
   }

   // Input type 96 is a person name text variation.
   private boolean isPersonNameField(TextView view) {
      if (ErrorReporter3.disabled.contains(this)) {
         return false;
      }
      try {
         return view.getInputType() == 96;
      } catch (Throwable e) {
         ErrorReporter3.report(this, e);
         return false;
      }
   }

   // Input type 112 is a postal address text variation.
   private boolean isPostalAddressField(TextView view) {
      if (ErrorReporter3.disabled.contains(this)) {
         return false;
      }
      try {
         return view.getInputType() == 112;
      } catch (Throwable e) {
         ErrorReporter3.report(this, e);
         return false;
      }
   }

   // Input type 3 is the phone class.
   private boolean isPhoneField(TextView view) {
      if (ErrorReporter3.disabled.contains(this)) {
         return false;
      }
      try {
         return view.getInputType() == 3;
      } catch (Throwable e) {
         ErrorReporter3.report(this, e);
         return false;
      }
   }

   // Input type 32 is an e-mail text variation; otherwise the current text is matched.
   private boolean isEmailField(TextView view) {
      if (ErrorReporter3.disabled.contains(this)) {
         return false;
      }
      try {
         if (view.getInputType() == 32) {
            return true;
         }
         // Without the e-mail input type the current text decides: a null or empty text is not an
         // address, otherwise the whole text must match Patterns.EMAIL_ADDRESS.
         String text = ViewTextReader.readText(view);
         if (text != null && text.length() != 0) {
            return Patterns.EMAIL_ADDRESS.matcher(text).matches();
         }
         return false;
      } catch (Throwable e) {
         ErrorReporter3.report(this, e);
         return false;
      }
   }

   /**
    * Only Reservation.TNA is mapped; any other reservation goes to Assertions2.fail and, if that
    * returns, yields null. Dates are parsed with LocalDate.parse in ISO yyyy-MM-dd form; an
    * unparseable date is logged as a warning and left null rather than failing the whole item.
    */
   public static ReservationItem createReservationItem(
      LocalDate date, int week, Schedule schedule, ReservationBase reservation
   ) {
      // date, schedule and reservation must be non-null; getClass throws otherwise.
      date.getClass();
      schedule.getClass();
      reservation.getClass();
      if (reservation instanceof Reservation.TNA) {
         String id = schedule.id;
         Reservation.TNA tna = (Reservation.TNA)reservation;
         String image = tna.getImage();
         String orderId = tna.getOrderId();
         String bookedAtStr = tna.getBookedAt();
         String dateStr = tna.getDateOfUse();
         // The date of use must be present as a string, while start and end dates may be null and
         // are then left null.
         dateStr.getClass();
         LocalDate dateOfUse;
         try {
            dateOfUse = LocalDate.parse(dateStr);
         } catch (Exception e) {
            Logger2.instance.warn(e);
            dateOfUse = null;
         }

         String productId = tna.getProductId();
         String productName = tna.getProductName();
         ReservationKind type = ReservationKind.TNA;
         String startDateStr = tna.getStartDate();
         LocalDate startDate = null;
         if (startDateStr != null) {
            try {
               startDate = LocalDate.parse(startDateStr);
            } catch (Exception e) {
               Logger2.instance.warn(e);
               startDate = null;
            }
         }

         String endDateStr = tna.getEndDate();
         LocalDate endDate = null;
         if (endDateStr != null) {
            try {
               endDate = LocalDate.parse(endDateStr);
            } catch (Exception e) {
               Logger2.instance.warn(e);
            }
         }

         // The booking time stays a raw string; only the three dates are parsed.
         return new ReservationItem(
            date, id, week, image, orderId, bookedAtStr, dateOfUse, productId, productName, type, startDate, endDate
         );
      } else {
         Assertions2.fail();
         return null;
      }
   }

   /**
    * Opens a private preferences file whose name is the fixed prefix plus the Firebase app name;
    * mode 0 is MODE_PRIVATE.
    */
   public static SharedPreferences getSessionPreferences(Context context, String firebaseAppName) {
      return context.getSharedPreferences("com.google.firebase.auth.internal.browserSignInSessionStore." + firebaseAppName, 0);
   }

   /**
    * Removes every key through one editor; apply updates memory at once and writes to disk in the
    * background.
    */
   public static void clearPreferences(SharedPreferences sessionPreferences) {
      SharedPreferences.Editor editor = sessionPreferences.edit();

      for (String key : sessionPreferences.getAll().keySet()) {
         editor.remove(key);
      }

      editor.apply();
   }

   @Override
   public float getSpacing() {
      return 0.0F;
   }

   // Luhn checksum over 12 to 19 digits, whitespace ignored.
   public boolean isValidCardNumber(TextView view) {
      boolean result = false;
      if (ErrorReporter3.disabled.contains(this)) {
         return result;
      } else {
         try {
            String text = ViewTextReader.readText(view);
            // Whitespace anywhere is removed before the length check, so grouped input like "4111
            // 1111 1111 1111" counts as 16 digits.
            text = (new Regex("\\s")).replace((CharSequence)text, "");
            int len = text.length();
            if (len >= 12 && len <= 19) {
               int sum = 0;
               int multiplier = 0;

               // Digits are read right to left; multiplier flips after each one, so the second,
               // fourth and later digits from the right are doubled.
               for (int i = len + -1; -1 < i; i += -1) {
                  char ch = text.charAt(i);
                  // Any non-digit character left after stripping whitespace makes the number
                  // invalid.
                  if (!Character.isDigit(ch)) {
                     return result;
                  }

                  int digit = Character.digit((int)ch, 10);
                  if (digit < 0) {
                     throw new IllegalArgumentException("Char " + ch + " is not a decimal digit");
                  }

                  if (multiplier != 0) {
                     digit *= 2;
                     if (digit > 9) {
                        // Taking digit % 10 + 1 equals subtracting 9: 7 doubles to 14, which
                        // becomes 5.
                        digit = digit % 10 + 1;
                     }
                  }

                  sum += digit;
                  multiplier ^= 1;
               }

               // Worked example: for 4111111111111111 the eight undoubled ones give 8, the seven
               // doubled ones give 14 and the leading 4 doubles to 8, so sum is 30 and the number
               // passes.
               if (sum % 10 == 0) {
                  result = true;
               }

               return result;
            } else {
               return result;
            }
         } catch (Throwable e) {
            ErrorReporter3.report(this, e);
            return result;
         }
      }
   }

   @Override
   public ReferenceWrapper createReference(ViewDataBinding binding, int localFieldId, ReferenceQueue referenceQueue) {
      return (new ReferenceHolder(binding, localFieldId, referenceQueue)).reference;
   }

   @Override
   public void arrange(DensityScope density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
      // Any direction other than Ltr passes true as arrangeItems' final flag; vertical arrangement
      // always passes false.
      if (layoutDirection == LayoutDirection.Ltr) {
         LayoutAlignment.arrangeItems(totalSize, sizes, outPositions, false);
      } else {
         LayoutAlignment.arrangeItems(totalSize, sizes, outPositions, true);
      }
   }

   @Override
   public int getMinSpacing(int proposedSpacing) {
      return proposedSpacing;
   }

   @Override
   public void arrangeVertical(DensityScope density, int totalSize, int[] sizes, int[] outPositions) {
      LayoutAlignment.arrangeItems(totalSize, sizes, outPositions, false);
   }

   // Keeps at most ten copies of a repeating frame cycle.
   @Override
   public StackTraceElement[] collapseRepeatedFrames(StackTraceElement[] stackTrace) {
      // lastSeen maps each frame to the index where it last started a step; a frame seen before at
      // p suggests a cycle of length i - p, confirmed only if the next i - p frames equal those
      // starting at p and fit in the array.
      HashMap<StackTraceElement, Integer> lastSeen = new HashMap<>();
      // At most one frame is copied per input index, so an array of the input length always
      // suffices.
      StackTraceElement[] collapsed = new StackTraceElement[stackTrace.length];
      int collapsedCount = 0;
      int repeatCount = 1;
      int next;

      for (int i = 0; i < stackTrace.length; i = next + 1) {
         StackTraceElement element = stackTrace[i];
         Integer previousSeen = lastSeen.get(element);
         boolean isRepeat = false;
         if (previousSeen != null) {
            int cycleLength = i - previousSeen;
            if (i + cycleLength <= stackTrace.length) {
               isRepeat = true;
               for (int k = 0; k < cycleLength; k++) {
                  if (!stackTrace[previousSeen + k].equals(stackTrace[i + k])) {
                     isRepeat = false;
                     break;
                  }
               }
            }
         }

         if (isRepeat) {
            int cycleLength = i - previousSeen;
            // Past ten copies of a cycle, further repeats are skipped but still advance i; a
            // non-repeating frame resets the count to one.
            if (repeatCount < 10) {
               System.arraycopy(stackTrace, i, collapsed, collapsedCount, cycleLength);
               collapsedCount += cycleLength;
               ++repeatCount;
            }

            // Setting next to the cycle's last index makes the loop's increment land on the frame
            // just after the cycle.
            next = i + cycleLength - 1;
         } else {
            collapsed[collapsedCount] = stackTrace[i];
            collapsedCount++;
            repeatCount = 1;
            next = i;
         }

         lastSeen.put(element, i);
      }

      // Example: fifteen identical frames form cycles of length one; indexes 0 to 9 are kept and
      // 10 to 14 dropped, returning ten frames. If nothing was dropped the original array is
      // returned.
      StackTraceElement[] result = new StackTraceElement[collapsedCount];
      System.arraycopy(collapsed, 0, result, 0, collapsedCount);
      return collapsedCount < stackTrace.length ? result : stackTrace;
   }

   @Override
   public int getMaxSpacing(int proposedSpacing) {
      return proposedSpacing;
   }

   @Override
   public String toString() {
      // Only type 5 has a name; every other type prints Object's default.
      switch (this.type) {
         case 5:
            return "Arrangement#Center";
         default:
            return super.toString();
      }
   }

   /**
    * The type code picks the supplier: 13 reads zzahq.zza, 14 to 19 read zzags accessors, with 17
    * and 19 narrowed by an int cast, and every other code reads zzaio.zza; booleans and ints are
    * boxed on return.
    */
   @Override
   public Object resolveValue() {
      switch (this.type) {
         case 13: {
            boolean enabled = zzahq.zza();
            return enabled;
         }
         case 14: {
            List defaults = ListDefaults.empty;
            return zzags.zzP();
         }
         case 15: {
            List defaults = ListDefaults.empty;
            return zzags.zzaj();
         }
         case 16: {
            List defaults = ListDefaults.empty;
            return zzags.zzJ();
         }
         case 17: {
            List defaults = ListDefaults.empty;
            return (int)zzags.zzr();
         }
         case 18: {
            List defaults = ListDefaults.empty;
            return zzags.zzE();
         }
         case 19: {
            List defaults = ListDefaults.empty;
            return (int)zzags.zzao();
         }
         default: {
            boolean enabled = zzaio.zza();
            return enabled;
         }
      }
   }
}
