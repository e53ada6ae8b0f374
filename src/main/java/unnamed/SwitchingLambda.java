/*
 * Packs three deferred actions into one Function0, chosen by kind and run on invoke. Kind 0 builds
 * child serial descriptors, kind 1 launches a page-scroll task, and any other kind hands one list
 * element to a callback. payload, source and count carry each action's inputs, cast to the types
 * that branch expects.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class SwitchingLambda implements Function0 {
    public final int kind;
    public final int count;
    public final Object payload;
    public final Object source;

    /**
     * Fixes kind at 0: payload is the field name and source is the descriptor whose elementNames
     * supply the child names.
     */
    public SwitchingLambda(int count, String fieldName, EnumSerialDescriptor owner) {
        this.kind = 0;
        this.count = count;
        this.payload = fieldName;
        this.source = owner;
    }

    public SwitchingLambda(Object payload, Object source, int count, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.source = source;
        this.count = count;
    }

    @Override
    public final Object invoke() {
        int index = this.kind;
        int count = this.count;
        Object ownerObj = this.source;
        Object fieldNameObj = this.payload;
        switch (index) {
            case 0 -> {
                String fieldName = (String) fieldNameObj;
                GeneratedSerialDescriptor owner = (EnumSerialDescriptor) ownerObj;
                SerialDescriptor[] elements = new SerialDescriptor[count];
                int fieldIdx = 0;
                // Each child descriptor is named fieldName, a dot, then the element name. With
                // fieldName "Color", elementNames RED and BLUE, and count 2, the children are
                // "Color.RED" and "Color.BLUE", each of SerialKinds.objectKind with no children of
                // their own. count must not exceed the length of elementNames.
                while (fieldIdx < count) {
                    int currentIdx = fieldIdx;
                    String elementName = fieldName + "." + owner.elementNames[currentIdx];
                    SerialDescriptor element = DescriptorFactory.buildDescriptor(elementName, SerialKinds.objectKind, new SerialDescriptor[0]);
                    elements[currentIdx] = element;
                    fieldIdx++;
                }
                return elements;
            }
            case 1 -> {
                TaskScope scope = (TaskScope) fieldNameObj;
                DeepLinkData state = (DeepLinkData) ownerObj;
                // Starts a PageScrollTask for the state, with count as its argument, in scope;
                // whatever launch returns is ignored and Unit is returned.
                CommonUtils.launch(scope, null, null, new PageScrollTask(state, count, null, 0), 3);
                return Unit.INSTANCE;
            }
            default -> {
                Function1 tracker = (Function1) fieldNameObj;
                List list = (List) ownerObj;
                Object snapshotItem = CollectionsKt.I(count, list);
                TrackedItem snapshot = (TrackedItem) snapshotItem;
                // The tracker runs only when the element looked up by count is non-null; otherwise
                // nothing happens.
                if (snapshot != null) {
                    tracker.invoke(snapshot);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
