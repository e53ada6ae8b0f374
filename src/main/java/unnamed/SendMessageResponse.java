/*
 * Carries a status code and a receiver id for a sent message. The no-argument constructor leaves
 * both unset and marks the instance with variant 1 instead of 0.
 */
package unnamed;

public final class SendMessageResponse {
    public final int variant;
    public int status;
    public String receiverId;

    public SendMessageResponse() {
        variant = 1;
    }

    public SendMessageResponse(int status, String receiverId) {
        variant = 0;
        this.status = status;
        this.receiverId = receiverId;
    }

    @Override
    public String toString() {
        // Instances made by either constructor use the readable form.
        switch (variant) {
            case 0:
            case 1:
                return "SendMessageResponse{" +
                        "receiverId='" + receiverId + '\'' +
                        ", status='" + (status == 1 ? "OK" : status == 2 ? "DISCARDED" : "null") + '\'' +
                        '}';
            default:
                return super.toString();
        }
    }
}
