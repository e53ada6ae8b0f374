/*
 * Converts a GeoJSON FeatureCollection to and from JSON, and refuses any format other than JSON.
 * Reading takes the whole incoming element as a JSON object and hands it to
 * FeatureCollection.Companion.a. Writing builds the object by hand: "type", then an optional
 * "bbox" array, then a "features" array whose entries come from FeatureSerializer.toJsonObject.
 * The shared descriptor is built once in the static block, names the type and adds no elements, so
 * the structure is defined only by these two methods.
 */
package unnamed;

import io.github.dellisd.spatialk.geojson.BoundingBox;
import io.github.dellisd.spatialk.geojson.Feature;
import io.github.dellisd.spatialk.geojson.FeatureCollection;

import java.util.Iterator;

import kotlin.text.StringsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class FeatureCollectionSerializer implements KSerializer {
    /**
     * A class-kind descriptor named "FeatureCollection" with no type parameters. Its element count
     * is whatever the builder holds, and nothing is added to the builder here.
     */
    public static final SerialDescriptorImpl descriptor;
    public static final FeatureCollectionSerializer INSTANCE = new FeatureCollectionSerializer();

    static {
        SerialDescriptor[] descriptorArr = new SerialDescriptor[0];
        if (!StringsKt.isBlank("FeatureCollection")) {
            DescriptorBuilder descriptorBuilder = new DescriptorBuilder("FeatureCollection");
            descriptor = new SerialDescriptorImpl("FeatureCollection", StructureKinds.CLASS, descriptorBuilder.elementNames.size(), ArrayUtilsKt.toList(descriptorArr), descriptorBuilder);
        } else {
            Logger4.illegalArgument("Blank serial names are prohibited");
            descriptor = null;
        }
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        JsonDecoder jsonDecoder;
        // Only a JSON decoder can supply a raw element; any other decoder falls through to the
        // SerializationException.
        if (decoder instanceof JsonDecoder) {
            jsonDecoder = (JsonDecoder) decoder;
        } else {
            jsonDecoder = null;
        }
        if (jsonDecoder != null) {
            return FeatureCollection.Companion.a(JsonUtil.getJsonObject(jsonDecoder.decodeJsonElement()));
        }
        throw new SerializationException("This class can only be loaded from JSON");
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        JsonEncoder jsonEncoder;
        FeatureCollection value = (FeatureCollection) obj;
        if (encoder instanceof JsonEncoder) {
            jsonEncoder = (JsonEncoder) encoder;
        } else {
            jsonEncoder = null;
        }
        if (jsonEncoder != null) {
            JsonObjectBuilder jsonObjectBuilder = new JsonObjectBuilder();
            SharedUtil.put(jsonObjectBuilder, "type", "FeatureCollection");
            // bbox is written only when present, with one number per coordinate, so a 2D box of
            // four values becomes a four-element array.
            BoundingBox bbox = value.getBbox();
            if (bbox != null) {
                JsonArrayBuilder bboxBuilder = new JsonArrayBuilder();
                for (double d : bbox.getCoordinates()) {
                    bboxBuilder.add(JsonUtil.jsonPrimitive(d));
                }
                jsonObjectBuilder.put("bbox", bboxBuilder.build());
            }
            JsonArrayBuilder featuresBuilder = new JsonArrayBuilder();
            // Features keep their list order, and an empty collection still writes "features": [].
            Iterator<Feature> it = value.getFeatures().iterator();
            while (it.hasNext()) {
                Feature feature = it.next();
                featuresBuilder.content.add(FeatureSerializer.toJsonObject(feature));
            }
            jsonObjectBuilder.put("features", featuresBuilder.build());
            jsonEncoder.encodeJsonElement(jsonObjectBuilder.build());
            return;
        }
        throw new SerializationException("This class can only be saved as JSON");
    }
}
