package unnamed;

/**
 * Holds the marker token used for resume operations.
 */
public abstract class ResumeTokenHolder {
    /**
     * Single token created once when the class loads and shared by all users.
     */
    public static final NamedToken resumeToken = new NamedToken("RESUME_TOKEN", 5);
}
