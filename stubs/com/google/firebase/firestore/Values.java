// Part of the stand-in for Cloud Firestore (com.google.firebase.firestore), written for this
// project. Turns objects into stored documents and back through Gson. A stored value is one of:
// null, Boolean, Long (whole numbers), Double, String, ArrayList or LinkedHashMap of such values.
package com.google.firebase.firestore;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Values {
    private static final Gson GSON = new GsonBuilder()
            .serializeNulls()
            .setExclusionStrategies(new ExclusionStrategy() {
                @Override
                public boolean shouldSkipField(FieldAttributes field) {
                    return field.getAnnotation(Exclude.class) != null;
                }

                @Override
                public boolean shouldSkipClass(Class<?> type) {
                    return false;
                }
            })
            .create();

    private Values() {
    }

    /** The fields of an object (a model or a map) as a stored document. */
    static LinkedHashMap<String, Object> toDocument(Object source) {
        if (source == null) {
            throw new IllegalArgumentException("A document cannot be null");
        }
        JsonElement tree = GSON.toJsonTree(source);
        if (!tree.isJsonObject()) {
            throw new IllegalArgumentException("A document must be an object with fields, not " + source.getClass().getName());
        }
        return documentFromJson(tree.getAsJsonObject());
    }

    /** A JSON object (from Gson or from the start-data file) as a stored document. */
    @SuppressWarnings("unchecked")
    static LinkedHashMap<String, Object> documentFromJson(JsonObject json) {
        return (LinkedHashMap<String, Object>) fromJson(json);
    }

    /** Any value a caller hands to a query, in stored form (so 3 and 3L compare alike). */
    static Object toValue(Object value) {
        return fromJson(GSON.toJsonTree(value));
    }

    /** A stored document read back as the given class; fields the class lacks are ignored. */
    static <T> T toObject(Map<String, Object> document, Class<T> type) {
        return GSON.fromJson(toJson(document), type);
    }

    /** A deep copy that callers may change without touching the store. */
    static LinkedHashMap<String, Object> copy(Map<String, Object> document) {
        return documentFromJson(toJson(document).getAsJsonObject());
    }

    static Object fromJson(JsonElement json) {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        if (json.isJsonObject()) {
            LinkedHashMap<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
                map.put(entry.getKey(), fromJson(entry.getValue()));
            }
            return map;
        }
        if (json.isJsonArray()) {
            ArrayList<Object> list = new ArrayList<>();
            for (JsonElement item : json.getAsJsonArray()) {
                list.add(fromJson(item));
            }
            return list;
        }
        JsonPrimitive primitive = json.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isString()) {
            return primitive.getAsString();
        }
        return number(primitive.getAsNumber());
    }

    /** Whole numbers become Long, the rest Double, as Firestore keeps them. */
    private static Object number(Number number) {
        if (number instanceof Double || number instanceof Float) {
            return number.doubleValue();
        }
        String text = number.toString();
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException notWhole) {
            return Double.parseDouble(text);
        }
    }

    static JsonElement toJson(Object value) {
        if (value == null) {
            return JsonNull.INSTANCE;
        }
        if (value instanceof Map) {
            JsonObject object = new JsonObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                object.add(String.valueOf(entry.getKey()), toJson(entry.getValue()));
            }
            return object;
        }
        if (value instanceof List) {
            JsonArray array = new JsonArray();
            for (Object item : (List<?>) value) {
                array.add(toJson(item));
            }
            return array;
        }
        if (value instanceof Boolean) {
            return new JsonPrimitive((Boolean) value);
        }
        if (value instanceof Number) {
            return new JsonPrimitive((Number) value);
        }
        return new JsonPrimitive(value.toString());
    }

    /** Equality of stored values; numbers compare by value (3 equals 3.0). */
    static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number && !(a instanceof Long && b instanceof Long)) {
            return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        }
        return a == null ? b == null : a.equals(b);
    }
}
