/*
 * A BasePendingResult whose failed result is always the Status given to its constructor.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class FailedStatusResult extends BasePendingResult {
   public final Status status;

   public FailedStatusResult(Status status) {
      super(null);
      this.status = status;
   }

   /**
    * Ignores failureStatus, so every failure reports the stored status.
    */
   @Override
   public final sw6 createFailedResult(Status failureStatus) {
      return this.status;
   }
}
