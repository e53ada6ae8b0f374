/*
 * Allocates job scheduler ids from a counter kept in the WorkDatabase preference
 * "next_job_scheduler_id". It writes the successor back before returning the current value. When
 * the stored value falls outside 0..maxId, the counter is reset so that this call returns 0 and
 * the next returns 1.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.Preference;

import java.util.concurrent.Callable;

public final class NextJobIdAllocator implements Callable {
    public final nq3 holder;
    public final int maxId;

    public NextJobIdAllocator(nq3 holder, int maxId) {
        this.holder = holder;
        this.maxId = maxId;
    }

    @Override
    public final Object call() {
        WorkDatabase workDatabase = (WorkDatabase) this.holder.a;
        zd6 dao = (zd6) workDatabase.preferenceDao();
        Long storedId = dao.a("next_job_scheduler_id");
        // A missing value counts as 0, and the cast to int keeps only the low 32 bits of the
        // stored long. The successor written next wraps to 0 after Integer.MAX_VALUE.
        int currentId = (int) (storedId != null ? storedId.longValue() : 0L);
        ((zd6) workDatabase.preferenceDao()).b(new Preference("next_job_scheduler_id", (long) (currentId == Integer.MAX_VALUE ? 0 : currentId + 1)));
        // An id outside [0, maxId] restarts the sequence
        if (currentId < 0 || currentId > this.maxId) {
            zd6 dao2 = (zd6) workDatabase.preferenceDao();
            // Example with maxId 10: a stored 12 first writes 13, which this line overwrites with
            // 1, and the call returns 0.
            dao2.b(new Preference("next_job_scheduler_id", 1L));
            currentId = 0;
        }
        return Integer.valueOf(currentId);
    }
}
