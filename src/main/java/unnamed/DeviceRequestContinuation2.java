/*
 * Resumes a device request: each resumption stores the incoming value and calls the repository's
 * requestDevice again with this continuation.
 */
package unnamed;

import com.bridero.kint5.model.request.DeviceRequest;

public final class DeviceRequestContinuation2 extends Continuation3 {
    public DeviceRequest request;
    public Object result;
    public int resultState;
    public final DeviceInfoRepository owner;

    public DeviceRequestContinuation2(DeviceInfoRepository repository, Continuation3 completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of resultState before re-entering requestDevice; the lower bits are
        // kept.
        this.resultState |= Integer.MIN_VALUE;
        return owner.requestDevice(null, this);
    }
}
