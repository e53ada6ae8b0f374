/*
 * Resumption hook for ProfileRepository.updateNickname: invokeSuspend stores the incoming result,
 * sets the sign bit of label with Integer.MIN_VALUE and calls updateNickname again with a null
 * first argument and this continuation.
 */
package unnamed;

public final class OwnerContinuation extends InterceptingContinuation {
    public Object result;
    public int label;
    public final ProfileRepository owner;

    public OwnerContinuation(ProfileRepository profileRepository, InterceptingContinuation interceptingContinuation) {
        super(interceptingContinuation);
        this.owner = profileRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateNickname(null, this);
    }
}
