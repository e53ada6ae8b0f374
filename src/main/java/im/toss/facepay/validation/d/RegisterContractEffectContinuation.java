/*
 * Continuation frame for RegisterContractEffect.processFrames. It holds the effect to restore, the
 * last result and the label in flags, and on resumption it calls processFrames again with itself.
 */
package im.toss.facepay.validation.d;

import kotlin.coroutines.Continuation;

import coroutineimpl.ContinuationBase;

final class RegisterContractEffectContinuation extends ContinuationBase {

	public RegisterContractEffectContinuation(RegisterContractEffect owner, Continuation continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		int counter = slotB + 23;
		slotA = counter % 128;
		int parity = counter % 2;
		RegisterContractEffect owner = this.owner;
		this.result = result;
		// Setting the top bit tells processFrames to reuse this frame rather than wrap it;
		// processFrames clears the bit before reading the label.
		flags |= 0x80000000;
		if (parity != 0) {
			owner.processFrames(this);
			throw null;
		}
		Object outcome = owner.processFrames(this);
		int next = slotA + 15;
		slotB = next % 128;
		if (next % 2 == 0) {
			throw null;
		}
		return outcome;
	}

	public static int slotA;
	public static int slotB;
	public RegisterContractEffect effect;
	public Object result;
	public int flags;
	public final RegisterContractEffect owner;

	static {
		slotA = 0;
		slotB = 1;
	}

}
