/*
 * Writes a session record into an encoder context as twelve named fields, through one shared
 * instance with no per-call state. Each field descriptor is created once and reused, and encode
 * adds the fields in a fixed order starting with generator and ending with generatorType.
 */
package unnamed;

import java.io.IOException;

public final class SessionEncoder implements ObjectEncoder {
    public static final SessionEncoder INSTANCE = new SessionEncoder();
    public static final FieldDescriptor GENERATOR_KEY = FieldDescriptor.of("generator");
    public static final FieldDescriptor IDENTIFIER_KEY = FieldDescriptor.of("identifier");
    public static final FieldDescriptor APP_QUALITY_SESSION_ID_KEY = FieldDescriptor.of("appQualitySessionId");
    public static final FieldDescriptor STARTED_AT_KEY = FieldDescriptor.of("startedAt");
    public static final FieldDescriptor ENDED_AT_KEY = FieldDescriptor.of("endedAt");
    public static final FieldDescriptor CRASHED_KEY = FieldDescriptor.of("crashed");
    public static final FieldDescriptor APP_KEY = FieldDescriptor.of("app");
    public static final FieldDescriptor USER_KEY = FieldDescriptor.of("user");
    public static final FieldDescriptor OS_KEY = FieldDescriptor.of("os");
    public static final FieldDescriptor DEVICE_KEY = FieldDescriptor.of("device");
    public static final FieldDescriptor EVENTS_KEY = FieldDescriptor.of("events");
    public static final FieldDescriptor GENERATOR_TYPE_KEY = FieldDescriptor.of("generatorType");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The object must be a Session that is also a SessionData, otherwise a ClassCastException
        // is thrown before anything is written; the second argument must be an EncoderContext.
        Session sessionObject = (Session) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        SessionData session = (SessionData) sessionObject;
        // Any IOException from add stops encoding and propagates, leaving the fields added so far
        // in the context.
        encoderContext.add(GENERATOR_KEY, session.generator);
        // The identifier is written as bytes in ReportEncoding.CHARSET rather than as a string, so
        // its byte form is fixed by that charset.
        byte[] bytes = session.identifier.getBytes(ReportEncoding.CHARSET);
        encoderContext.add(IDENTIFIER_KEY, bytes);
        encoderContext.add(APP_QUALITY_SESSION_ID_KEY, session.appQualitySessionId);
        encoderContext.add(STARTED_AT_KEY, session.startedAt);
        encoderContext.add(ENDED_AT_KEY, session.endedAt);
        encoderContext.add(CRASHED_KEY, session.crashed);
        encoderContext.add(APP_KEY, session.app);
        encoderContext.add(USER_KEY, session.user);
        encoderContext.add(OS_KEY, session.os);
        encoderContext.add(DEVICE_KEY, session.device);
        encoderContext.add(EVENTS_KEY, session.events);
        encoderContext.add(GENERATOR_TYPE_KEY, session.generatorType);
    }
}
