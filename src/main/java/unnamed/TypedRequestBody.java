/*
 * Final request body that passes a string, a schedule update result and a payload straight to
 * BaseRequestBody.
 */
package unnamed;

public final class TypedRequestBody extends BaseRequestBody {

	public TypedRequestBody(String str, ScheduleUpdateResult scheduleUpdateResult, RequestPayload requestPayload) {
		super(str, scheduleUpdateResult, requestPayload);
	}
}
