/*
 * Writes a stack frame's pc, symbol, file, offset and importance under fixed field keys into an
 * EncoderContext. Callers use a single shared instance.
 */
package unnamed;

import java.io.IOException;

public final class StackFrameEncoder implements ValueEncoder {
    public static final StackFrameEncoder instance = new StackFrameEncoder();
    public static final FieldKey pcKey = FieldKey.of("pc");
    public static final FieldKey symbolKey = FieldKey.of("symbol");
    public static final FieldKey fileKey = FieldKey.of("file");
    public static final FieldKey offsetKey = FieldKey.of("offset");
    public static final FieldKey importanceKey = FieldKey.of("importance");

    @Override
    public final void encode(Object value, Object target) throws IOException {
        StackFrame stackFrame = (StackFrame) value;
        EncoderContext encoderContext = (EncoderContext) target;
        // The frame must be a StackFrameData; any other StackFrame implementation fails this cast.
        long pc = ((StackFrameData) stackFrame).pc;
        encoderContext.putLong(pcKey, pc);
        StackFrameData frameData = (StackFrameData) stackFrame;
        String symbol = frameData.symbol;
        encoderContext.put(symbolKey, symbol);
        encoderContext.put(fileKey, frameData.file);
        encoderContext.putLong(offsetKey, frameData.offset);
        // pc and offset are written as longs, and importance as an int.
        encoderContext.putInt(importanceKey, frameData.importance);
    }
}
