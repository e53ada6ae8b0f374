/*
 * Holds the state of a suspended FlowHolder.registerDevice call, keeping the resume result and the
 * values that must survive across suspension.
 */
package unnamed;

import com.bridero.kint5.model.request.DeviceRequest;

public final class DeviceRequestContinuation extends InterceptingContinuation {
    public Object result;
    public int state;
    public final FlowHolder owner;
    public UserProfile user;
    public SignUpRequest client;
    public DeviceRequest request;
    public String token;

    public DeviceRequestContinuation(FlowHolder owner, InterceptingContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit follows the Kotlin coroutine convention that marks this as a
        // resumed call; the argument is null because state is restored from this object.
        this.state |= Integer.MIN_VALUE;
        return this.owner.registerDevice(null, this);
    }
}
