/*
 * Abstract base that joins zzb with BlockstoreApi; its only constructor hands zzb a null String.
 */
package unnamed;

import com.google.android.gms.internal.auth_blockstore.zzb;

public abstract class BlockstoreBaseService extends zzb implements BlockstoreApi {
     public static final int DEFAULT_CODE = 0;

     protected BlockstoreBaseService() {
          super((String)null);
     }

}
